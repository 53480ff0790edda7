// Stand-in for the audio plugin's bound function reference: invokes the named two-argument method on its receiver.
package audio;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodHandlerReference {
  public final int arity;
  public final Object receiver;
  public final Class<?> owner;
  public final String name;
  public final String signature;
  public final int flags;

  public MethodHandlerReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    this.arity = arity;
    this.receiver = receiver;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.flags = flags;
  }

  /** Calls the method; what it throws is thrown unchanged (a checked throwable wrapped). */
  public Object invoke(Object first, Object second) {
    // Any public method of this name and arity may run; the signature is ignored.
    for (Method method : owner.getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == arity) {
        try {
          return method.invoke(receiver, first, second);
        } catch (InvocationTargetException e) {
          Throwable cause = e.getCause();
          if (cause instanceof RuntimeException) throw (RuntimeException) cause;
          if (cause instanceof Error) throw (Error) cause;
          throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        }
      }
    }
    throw new NoSuchMethodError(owner.getName() + "." + name);
  }
}
