// Stand-in for Tink's KMS envelope AEAD: the DEK template it makes data keys from and the remote AEAD that wraps them.
package primitives;

import aead.AeadPrimitive;
import proto.TemplateProto;

public final class ElementIterator {
  /** The associated data used when wrapping data keys. */
  public static final byte[] DEFAULT_BYTES = new byte[0];
  public final TemplateProto dekTemplate;
  public final AeadPrimitive remote;

  public ElementIterator(TemplateProto dekTemplate, AeadPrimitive remote) {
    this.dekTemplate = dekTemplate;
    this.remote = remote;
  }
}
