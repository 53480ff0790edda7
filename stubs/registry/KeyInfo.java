// Stand-in for Tink's keyset info entry: a key's type URL, id and status.
package registry;

public final class KeyInfo {
  public final String typeUrl;
  public final int keyId;
  public final int status;

  public KeyInfo(String typeUrl, int keyId, int status) {
    this.typeUrl = typeUrl;
    this.keyId = keyId;
    this.status = status;
  }
}
