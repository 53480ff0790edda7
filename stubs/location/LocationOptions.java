// Stand-in for the location plugin: the options location updates are requested with.
package location;

public final class LocationOptions {
  public final int accuracy;
  public final long distanceFilter;
  public final long timeInterval;

  public LocationOptions(int accuracy, long distanceFilter, long timeInterval) {
    this.accuracy = accuracy;
    this.distanceFilter = distanceFilter;
    this.timeInterval = timeInterval;
  }
}
