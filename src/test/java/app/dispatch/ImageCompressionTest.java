/*
 * Checks image compression run through a CompressHandler, which is built from a Flutter MethodCall
 * with positional arguments. Each reply, or error code, is added to replies. With id 22,
 * TaskRunnable replies with compressed JPEG bytes, while CallbackTaskRunnable writes to a
 * destination path and replies with that path. Source images are 200 × 100 red JPEGs tagged with
 * an EXIF orientation. Native graphics mode makes Bitmap encode and decode for real, so output
 * sizes can be checked.
 */
package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import compress.CompressHandler;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** J4: TaskRunnable 22 compresses to bytes, CallbackTaskRunnable 22 to a file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCompressionTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final List<Object> replies = new ArrayList<>();

  /**
   * A success reply is recorded as its result, an error as its code, and notImplemented as that
   * word. This lets one list show both the order and the kind of each reply.
   */
  private CompressHandler handler(String method, Object... args) {
    return new CompressHandler(new MethodCall(method, Arrays.asList(args)), new MethodChannel.Result() {
      @Override public void success(Object result) { replies.add(result); }
      @Override public void error(String code, String message, Object details) { replies.add(code); }
      @Override public void notImplemented() { replies.add("notImplemented"); }
    });
  }

  /**
   * The file is first written as a quality-100 JPEG, then its EXIF orientation is set and saved in
   * place.
   */
  private File jpeg(String name, int orientation) throws Exception {
    Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.RED);
    File file = new File(context.getCacheDir(), name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
    }
    ExifInterface exif = new ExifInterface(file.getPath());
    exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
    exif.saveAttributes();
    return file;
  }

  @Test
  public void jpegComesBackAsSmallerJpegBytesOfTheAskedSize() throws Exception {
    File src = jpeg("src.jpg", ExifInterface.ORIENTATION_NORMAL);
    // The expected output is a 50 × 25 JPEG, smaller than the quality-100 source.
    new TaskRunnable(handler("compressWithFile", src.getPath(), 50, 25, 50, 0, false, 0, false, 0, 0), context, 22).run();
    byte[] bytes = (byte[]) replies.get(0);
    assertTrue(bytes.length < src.length());
    // FF D8 is the JPEG start-of-image marker.
    assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
    Bitmap out = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    assertEquals(50, out.getWidth());
    assertEquals(25, out.getHeight());
  }

  @Test
  public void fileVariantWritesTheDestinationAndSwapsSizeForExifRotation() throws Exception {
    File src = jpeg("rot.jpg", ExifInterface.ORIENTATION_ROTATE_90);
    String dest = new File(context.getCacheDir(), "out.jpg").getPath();
    // The source is tagged as rotated 90 degrees, yet the written image is still expected at the
    // requested 40 × 20.
    new CallbackTaskRunnable(handler("compressWithFileAndGetFile", src.getPath(), 40, 20, 80, dest, 0, true, 0, false, 0, 0), context, 22).run();
    // The reply is the destination path itself, not the image bytes.
    assertEquals(dest, replies.get(0));
    byte[] written = Files.readAllBytes(new File(dest).toPath());
    Bitmap out = BitmapFactory.decodeByteArray(written, 0, written.length);
    assertEquals(40, out.getWidth());
    assertEquals(20, out.getHeight());
  }

  @Test
  public void unknownFormatOrUnreadableSourceRepliesNull() throws Exception {
    String src = jpeg("fmt.jpg", ExifInterface.ORIENTATION_NORMAL).getPath();
    String missing = new File(context.getCacheDir(), "missing.jpg").getPath();
    String dest = new File(context.getCacheDir(), "never.jpg").getPath();
    // The first two calls use the valid source and differ from the working calls by one integer
    // argument, 2 and 7. The last two point at a file that does not exist.
    new TaskRunnable(handler("c", src, 10, 10, 50, 0, false, 2, false, 0, 0), context, 22).run();
    new CallbackTaskRunnable(handler("c", src, 10, 10, 50, dest, 0, false, 7, false, 0, 0), context, 22).run();
    new TaskRunnable(handler("c", missing, 10, 10, 50, 0, true, 0, false, 0, 0), context, 22).run();
    new CallbackTaskRunnable(handler("c", missing, 10, 10, 50, dest, 0, true, 1, false, 0, 0), context, 22).run();
    // Each of the four cases replies with a successful null, in call order, and no error code.
    assertEquals(Arrays.asList(null, null, null, null), replies);
  }
}
