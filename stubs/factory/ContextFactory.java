// Stand-in for the image-decoding library: a factory keeping the context and configuration it was made with.
package factory;

import android.content.Context;
import config.FactoryConfig;

public final class ContextFactory implements Factory {
  public final Context context;
  public final FactoryConfig config;

  public ContextFactory(Context context, FactoryConfig config) {
    this.context = context;
    this.config = config;
  }
}
