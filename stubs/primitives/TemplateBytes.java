// Stand-in for Tink's serialized key template bytes (a KMS envelope key's DEK template).
package primitives;

import bytes.Bytes;

public final class TemplateBytes {
  public final Bytes bytes;

  public TemplateBytes(byte[] bytes) {
    this.bytes = Bytes.copyFrom(bytes);
  }
}
