// Stand-in for the image-decoding library's module system: the module used when no other is chosen.
package fallback;

import modules.Module;

public final class FallbackModule implements Module {
}
