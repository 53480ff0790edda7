// Stand-in for Tink's GCM key: parameters, the secret key bytes (in a holder) and output prefix.
package primitives;

import bytes.Bytes;
import keys.Key;
import secret.SecretBytes;

public final class GcmKey extends Key {
  public final RecordBase parameters;
  public final Secret secret;
  public final Bytes outputPrefix;

  public GcmKey(RecordBase parameters, SecretBytes keyBytes, Bytes outputPrefix) {
    this.parameters = parameters;
    this.secret = new Secret(keyBytes);
    this.outputPrefix = outputPrefix;
  }

  public static final class Secret {
    public final Object value;

    Secret(Object value) {
      this.value = value;
    }
  }
}
