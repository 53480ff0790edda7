// Stand-in for the media player library: input data that could not be parsed.
package common;

import java.io.IOException;

public class DataParseException extends IOException {
  public DataParseException(String message) {
    super(message);
  }
}
