// Stand-in for the secure-storage plugin's key store options (not read by the Android key store here).
package storage;

public final class KeyStoreParams {}
