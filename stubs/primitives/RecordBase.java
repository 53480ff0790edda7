// Stand-in for Tink's AES-GCM-SIV-style GCM parameters: IV and tag sizes (checked where the primitive is built).
package primitives;

public final class RecordBase {
  public final int ivSize;
  public final int tagSize;

  public RecordBase(int ivSize, int tagSize) {
    this.ivSize = ivSize;
    this.tagSize = tagSize;
  }
}
