// Stand-in for Tink's prefixed primitive wrapper: a raw primitive and the output prefix put before its ciphertexts.
package wrapped;

import bytes.Bytes;

public final class PrefixedPrimitive {
  public final Object primitive;
  public final Bytes prefix;

  public PrefixedPrimitive(Object primitive, byte[] prefix) {
    this.primitive = primitive;
    this.prefix = Bytes.copyFrom(prefix);
  }
}
