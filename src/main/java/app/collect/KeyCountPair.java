/*
 * Immutable pair of a PairKey and an Integer count, both taken from a ValuePair. Equality and
 * hashing both use key and count, so equal instances hash alike.
 */
package app.collect;

import compare.Equality;
import holder.ValuePair;
import java.util.Arrays;

public final class KeyCountPair {
  public final PairKey key;
  public final Integer count;

  /**
   * The first and second values are cast, so a ValuePair holding other types fails here with
   * ClassCastException.
   */
  public KeyCountPair(ValuePair pair) {
    this.key = (PairKey) pair.first;
    this.count = (Integer) pair.second;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof KeyCountPair)) {
      return false;
    }
    KeyCountPair keyCountPair = (KeyCountPair) obj;
    return Equality.areEqual(this.key, keyCountPair.key)
        && Equality.areEqual(this.count, keyCountPair.count)
        && Equality.areEqual(null, null)
        && Equality.areEqual(null, null);
  }

  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.key, this.count, null, null});
  }
}
