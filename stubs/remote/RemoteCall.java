// Stand-in for Play services: a call that writes its request to the client's service for a completion source.
package remote;

public interface RemoteCall {
  void writeToParcel(Object client, Object completionSource);
}
