// Stand-in for Apache Tika: a decorator passing character output on to the wrapped SAX handler.
package org.apache.tika.sax;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class SafeContentHandler {
  public final ContentHandler handler;

  public SafeContentHandler(ContentHandler handler) {
    this.handler = handler;
  }

  public interface Output {
    void write(char[] ch, int start, int length) throws SAXException;
  }

  /** Character output. */
  public static void a(SafeContentHandler safe, char[] ch, int start, int length) throws SAXException {
    // Unfiltered here; Tika replaces invalid XML characters.
    safe.handler.characters(ch, start, length);
  }

  /** Whitespace output. */
  public static void b(SafeContentHandler safe, char[] ch, int start, int length) throws SAXException {
    safe.handler.ignorableWhitespace(ch, start, length);
  }
}
