// Stand-in for Play services: a failed call carrying its status.
package api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
  public final Status status;

  public ApiException(Status status) {
    super("status " + status.h);
    this.status = status;
  }
}
