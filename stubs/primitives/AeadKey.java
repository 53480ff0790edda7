// Stand-in for Tink's legacy KMS AEAD key: the remote key URI (typeUrl) and output prefix.
package primitives;

import bytes.Bytes;
import keys.Key;

public final class AeadKey extends Key {
  public final Params parameters;
  public final Bytes outputPrefix;

  public AeadKey(Params parameters, Bytes outputPrefix) {
    this.parameters = parameters;
    this.outputPrefix = outputPrefix;
  }

  public static final class Params {
    public final String typeUrl;

    public Params(String typeUrl) {
      this.typeUrl = typeUrl;
    }
  }
}
