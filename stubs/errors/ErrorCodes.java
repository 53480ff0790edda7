// Stand-in for the location plugin: the error codes reported to Dart, each with its description.
package errors;

public enum ErrorCodes {
  errorWhileAcquiringPosition("An error occurred while acquiring the device's position."),
  locationServicesDisabled("The location services on the device are disabled.");

  private final String description;

  ErrorCodes(String description) {
    this.description = description;
  }

  public String description() {
    return description;
  }
}
