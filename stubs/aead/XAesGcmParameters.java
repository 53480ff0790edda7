// Stand-in for Tink's X-AES-GCM parameters: salt size and variant (the salt size is checked where the primitive is built).
package aead;

import core.Parameters;

public final class XAesGcmParameters extends Parameters {
  public final int saltSize;
  public final OutputPrefixes.Variant variant;

  /**
   * Any salt size is kept here; Tink rejects one outside 8 to 12 bytes on creation.
   */
  public XAesGcmParameters(int saltSize, OutputPrefixes.Variant variant) {
    this.saltSize = saltSize;
    this.variant = variant;
  }
}
