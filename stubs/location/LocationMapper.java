// Stand-in for the location plugin: a Location as a map of its values.
package location;

import android.location.Location;
import java.util.HashMap;

public final class LocationMapper {
  private LocationMapper() {}

  public static HashMap<String, Object> toMap(Location location) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("latitude", location.getLatitude());
    map.put("longitude", location.getLongitude());
    map.put("timestamp", location.getTime());
    map.put("altitude", location.getAltitude());
    map.put("accuracy", (double) location.getAccuracy());
    map.put("heading", (double) location.getBearing());
    map.put("speed", (double) location.getSpeed());
    map.put("is_mocked", location.isMock());
    return map;
  }
}
