// Stand-in for the secure-storage plugin's key store: the source of the keys that protect stored values.
package keystore;

public interface KeyStoreSource {}
