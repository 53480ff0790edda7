// Stand-in for the media player library: told the network type when it changes.
package network;

public interface NetworkListener {
  void onNetworkTypeChanged(int networkType);
}
