// Stand-in for Tink's KMS envelope key: parameters and output prefix.
package primitives;

import bytes.Bytes;
import keys.Key;

public final class HybridKey extends Key {
  public final HybridParameters parameters;
  public final Bytes outputPrefix;

  public HybridKey(HybridParameters parameters, Bytes outputPrefix) {
    this.parameters = parameters;
    this.outputPrefix = outputPrefix;
  }
}
