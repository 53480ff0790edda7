// Stand-in for Tink's KMS envelope AEAD parameters: KEK URI, DEK template and variant.
package aead;

import core.Parameters;
import proto.KeyTemplateProto;

public final class KmsEnvelopeAeadParameters extends Parameters {
  public final String kekUri;
  public final KeyTemplateProto dekTemplate;
  public final OutputPrefixes.Variant variant;

  public KmsEnvelopeAeadParameters(String kekUri, KeyTemplateProto dekTemplate, OutputPrefixes.Variant variant) {
    this.kekUri = kekUri;
    this.dekTemplate = dekTemplate;
    this.variant = variant;
  }
}
