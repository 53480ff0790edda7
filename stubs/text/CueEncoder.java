// Stand-in for the media player library: writes cues and their duration as bytes.
package text;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.List;

public final class CueEncoder {
  private CueEncoder() {}

  /**
   * Writes only cue text; the library marshals whole cues as Bundles.
   */
  public static byte[] encode(List<CharSequence> cues, long durationUs) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (DataOutputStream out = new DataOutputStream(bytes)) {
      out.writeLong(durationUs);
      out.writeInt(cues.size());
      for (CharSequence cue : cues) out.writeUTF(cue.toString());
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return bytes.toByteArray();
  }
}
