// Stand-in for a Kotlin lambda of the flow library: the function applied to each collected value.
package Z;

import java.io.Serializable;

public abstract class m_2$c implements Serializable {
  public abstract Object invoke(Object value);
}
