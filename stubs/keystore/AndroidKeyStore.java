// Stand-in for the secure-storage plugin's Android Keystore source (a device service): keeps the context it serves.
package keystore;

import android.content.Context;

public final class AndroidKeyStore implements KeyStoreSource {
  public final Context context;

  public AndroidKeyStore(Context context) {
    this.context = context;
  }
}
