// Stand-in for the media player library: holds the network type it observed.
package util;

public final class NetworkTypeObserver {
  private final int networkType;

  public NetworkTypeObserver(int networkType) {
    this.networkType = networkType;
  }

  public int getNetworkType() {
    return networkType;
  }
}
