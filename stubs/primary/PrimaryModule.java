// Stand-in for the image-decoding library's module system: the primary module.
package primary;

import modules.Module;

public final class PrimaryModule implements Module {
}
