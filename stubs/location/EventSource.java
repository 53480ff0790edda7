// Stand-in for the location plugin: receives each new position.
package location;

import android.location.Location;

public interface EventSource {
  void sendLocation(Location location);
}
