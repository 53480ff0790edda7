// Stand-in for the image-decoding library: makes a factory for a context.
package factory;

import android.content.Context;
import config.FactoryConfig;

public interface FactoryProvider {
  Factory createFactory(Context context, FactoryConfig config) throws Exception;
}
