// Stand-in for Tink's SecretKeyAccess: the token that allows reading secret key bytes.
package core;

public final class SecretKeyAccess {
  public static final SecretKeyAccess INSTANCE = new SecretKeyAccess();

  private SecretKeyAccess() {}
}
