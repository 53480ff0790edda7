// Stand-in for Tink's KeyData proto: only its key material kinds are used here.
package proto;

public final class KeyDataProto {
  private KeyDataProto() {}

  public enum KeyMaterialType {
    UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE
  }
}
