// Stand-in for the core library: a listener that applies window insets to a view.
package viewcompat;

import android.view.View;

public interface InsetsListener {
  InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets);
}
