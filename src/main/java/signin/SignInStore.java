/*
 * Wraps one SharedPreferences file opened in mode 0, Context.MODE_PRIVATE, and readString looks a
 * key up under the per-object lock, returning null when the key is absent.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/** Reads values from the sign-in shared preferences under a lock. */
public final class SignInStore {
  public static final ReentrantLock instanceLock = new ReentrantLock();
  public static SignInStore instance;
  public final ReentrantLock lock = new ReentrantLock();
  public final SharedPreferences prefs;

  public SignInStore(Context context) {
    prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
  }

  public final String readString(String key) {
    lock.lock();
    try {
      return prefs.getString(key, null);
    } finally {
      // Unlocking in finally releases the lock even when getString throws, such as the
      // ClassCastException it raises for a non-string value.
      lock.unlock();
    }
  }
}
