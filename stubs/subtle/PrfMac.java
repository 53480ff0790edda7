// Stand-in for Tink's PrfMac: a MAC that keeps the first tagSize bytes of its PRF's output.
package subtle;

import java.security.GeneralSecurityException;

public final class PrfMac {
  public final HmacPrf prf;
  public final int tagSize;

  public PrfMac(HmacPrf prf, int tagSize) throws GeneralSecurityException {
    if (tagSize < 10) throw new GeneralSecurityException("tag size too small, need at least 10 bytes");
    if (tagSize > prf.mac.getMacLength()) throw new GeneralSecurityException("tag size too big");
    this.prf = prf;
    this.tagSize = tagSize;
  }
}
