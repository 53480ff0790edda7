// Stand-in for the location plugin's fused location client: its request code, stored options and the updates started.
package location;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
  public final int activityRequestCode;
  public final LocationOptions locationOptions;
  /** Options of every update request, in order. */
  public final List<LocationOptions> updateRequests = new ArrayList<>();

  public LocationClient(int activityRequestCode, LocationOptions locationOptions) {
    this.activityRequestCode = activityRequestCode;
    this.locationOptions = locationOptions;
  }

  public void requestPositionUpdates(LocationOptions options) {
    updateRequests.add(options);
  }
}
