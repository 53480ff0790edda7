// Stand-in for the barcode scanner's bundled message runtime: the message base class, its default-instance registry and the initialized check.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** t(op, arg) answers the runtime: 1 memoized-initialized byte, 2 memoize, 3 message info, 4 new instance, 5 new builder, 6 default instance. */
public abstract class O0_2<M extends O0_2, B extends K0_2> implements s1 {
  private static final Map<Class<?>, O0_2> DEFAULTS = new ConcurrentHashMap<>();

  public static void o(Class<?> type, O0_2 defaultInstance) {
    DEFAULTS.put(type, defaultInstance);
  }

  /** The registered default instance of type, initializing the class first if needed. */
  static O0_2 defaultFor(Class<?> type) {
    O0_2 found = DEFAULTS.get(type);
    if (found == null) {
      try {
        Class.forName(type.getName(), true, type.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException(e);
      }
      found = DEFAULTS.get(type);
    }
    if (found == null) throw new IllegalStateException("no default instance registered for " + type.getName());
    return found;
  }

  public abstract Object t(int op, O0_2 arg);

  /** A new builder starting from this message type's default. */
  public final K0_2 j() {
    return (K0_2) t(5, null);
  }

  /** Whether message is initialized, using and (when memoize) storing its memoized answer. */
  public static boolean q(O0_2 message, boolean memoize) {
    byte memo = (Byte) message.t(1, null);
    if (memo == 1) return true;
    if (memo == 0) return false;
    boolean initialized = y1_2.c.a(message.getClass()).c(message);
    if (memoize) message.t(2, initialized ? message : null);
    return initialized;
  }
}
