/*
 * Builds the shared instance on the first call. synchronized stops concurrent first calls from
 * creating two.
 */
package app.collect;

public final class LazySingleton {
    public static LazySingleton instance;

    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new LazySingleton();
        }
    }
}
