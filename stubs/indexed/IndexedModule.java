// Stand-in for the image-decoding library's module system: a module at the index it was given.
package indexed;

import modules.Module;

public final class IndexedModule implements Module {
  public final int index;

  public IndexedModule(int index) {
    this.index = index;
  }
}
