// Stand-in for the serialization library's reflection helpers: a constructor as readable text.
package reflection;

import java.lang.reflect.Constructor;
import java.util.StringJoiner;

public final class ReflectionUtils {
  private ReflectionUtils() {}

  public static String constructorToString(Constructor<?> constructor) {
    StringJoiner params = new StringJoiner(", ", "(", ")");
    for (Class<?> type : constructor.getParameterTypes()) {
      params.add(type.getSimpleName());
    }
    return constructor.getDeclaringClass().getName() + "#" + constructor.getDeclaringClass().getSimpleName() + params;
  }
}
