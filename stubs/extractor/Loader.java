// Stand-in for the media player library: loads an optional extractor's constructor.
package extractor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface Loader {
  interface Listener {
    interface Handler {
      Constructor<?> getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
  }
}
