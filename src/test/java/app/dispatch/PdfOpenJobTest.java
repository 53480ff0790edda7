package app.dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: a document Uri opened read-only through the content resolver and handed to Pdfium. */
@RunWith(RobolectricTestRunner.class)
public class PdfOpenJobTest {
  /** Another app's provider sharing files from its cache directory. */
  public static class SharedFiles extends ContentProvider {
    static String mode;

    @Override public boolean onCreate() { return true; }
    @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
    @Override public String getType(Uri uri) { return "application/pdf"; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String m) throws FileNotFoundException {
      mode = m;
      File file = new File(getContext().getCacheDir(), uri.getLastPathSegment());
      return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(m));
    }
  }

  @Test
  public void contentUriOpensReadOnlyAndReachesTheCoreWithThePassword() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    byte[] pdf = "%PDF-1.4\n%%EOF\n".getBytes("US-ASCII");
    Files.write(new File(context.getCacheDir(), "doc.pdf").toPath(), pdf);
    Robolectric.buildContentProvider(SharedFiles.class).create("docs");
    PdfiumCore core = new PdfiumCore(context);

    PdfDocument doc = new MultiAdapter(Uri.parse("content://docs/doc.pdf")).openDocument(context, core, "pw");
    assertEquals("r", SharedFiles.mode);
    assertEquals("pw", doc.password);
    assertSame(doc, core.opened.get(0));
    byte[] read = new byte[pdf.length];
    try (FileInputStream in = new FileInputStream(doc.parcelFileDescriptor.getFileDescriptor())) {
      assertEquals(pdf.length, in.read(read));
    }
    assertArrayEquals(pdf, read);
    FileOutputStream out = new FileOutputStream(doc.parcelFileDescriptor.getFileDescriptor());
    assertThrows(IOException.class, () -> out.write(1));
  }

  @Test
  public void missingFileThrowsFileNotFound() {
    Context context = RuntimeEnvironment.getApplication();
    Robolectric.buildContentProvider(SharedFiles.class).create("docs");
    PdfiumCore core = new PdfiumCore(context);
    assertThrows(FileNotFoundException.class, () ->
        new MultiAdapter(Uri.parse("content://docs/none.pdf")).openDocument(context, core, "pw"));
    Uri gone = Uri.fromFile(new File(context.getCacheDir(), "gone.pdf"));
    assertThrows(FileNotFoundException.class, () -> new MultiAdapter(gone).openDocument(context, core, null));
    assertTrue(core.opened.isEmpty());
  }
}
