// Stand-in for Tink's legacy KMS AEAD parameters: the remote key URI and variant.
package aead;

import core.Parameters;

public final class KmsAeadParameters extends Parameters {
  public final String keyUri;
  public final OutputPrefixes.Variant variant;

  public KmsAeadParameters(String keyUri, OutputPrefixes.Variant variant) {
    this.keyUri = keyUri;
    this.variant = variant;
  }
}
