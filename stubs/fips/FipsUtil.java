// Stand-in for Tink's FIPS utility: whether only FIPS algorithms may be used, and each algorithm's fit.
package fips;

public final class FipsUtil {
  /** Set when only FIPS-compatible algorithms are allowed. */
  public static volatile boolean onlyFips;

  private FipsUtil() {}

  public enum AlgorithmCompatibility {
    ALGORITHM_NOT_FIPS;

    public boolean isCompatible() {
      return !onlyFips;
    }
  }
}
