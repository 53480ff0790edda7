// Stand-in for the secure-storage plugin's key store factory.
package keystore;

import android.content.Context;
import java.io.IOException;
import java.security.GeneralSecurityException;
import storage.KeyStoreParams;

public interface Creator {
  KeyStoreSource createSecureKeyStore(Context context, KeyStoreParams params) throws IOException, GeneralSecurityException;
}
