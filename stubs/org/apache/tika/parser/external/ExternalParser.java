// Stand-in for Apache Tika: the external parser's feeder, writing the input to the process's stdin and closing it.
package org.apache.tika.parser.external;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class ExternalParser {
  public static void b(Process process, InputStream in) {
    try (OutputStream stdin = process.getOutputStream()) {
      in.transferTo(stdin);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
