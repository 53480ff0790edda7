// Stand-in for the location plugin: receives an error code.
package errors;

public interface ErrorCallback {
  void onError(ErrorCodes error);
}
