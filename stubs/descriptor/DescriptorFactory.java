// Stand-in for the encoder library's descriptor factory: a field descriptor (name left blank) over a copy of the properties.
package descriptor;

import app.encoding.FieldDescriptor;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DescriptorFactory {
  public static FieldDescriptor create(Map properties) {
    return new FieldDescriptor("", Collections.unmodifiableMap(new HashMap<>(properties)));
  }
}
