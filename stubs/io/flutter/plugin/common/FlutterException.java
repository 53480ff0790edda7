// Stand-in for the Flutter host: an error envelope decoded on the calling side.
package io.flutter.plugin.common;

public class FlutterException extends RuntimeException {
  public final String code;
  public final Object details;

  public FlutterException(String code, String message, Object details) {
    super(message);
    this.code = code;
    this.details = details;
  }
}
