// Stand-in for Play services: the handle of the remote party a contract call is dispatched to.
package remote;

public interface RemoteHandle {
}
