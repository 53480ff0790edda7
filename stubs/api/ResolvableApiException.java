// Stand-in for Play services: a failure the user can resolve through the status's intent.
package api;

import com.google.android.gms.common.api.Status;

public class ResolvableApiException extends ApiException {
  public ResolvableApiException(Status status) {
    super(status);
  }
}
