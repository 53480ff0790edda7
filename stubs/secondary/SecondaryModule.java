// Stand-in for the image-decoding library's module system: the secondary module.
package secondary;

import modules.Module;

public final class SecondaryModule implements Module {
}
