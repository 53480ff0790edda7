// Stand-in for the PDF viewer library: where a document is opened from.
package pdf;

import android.content.Context;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import java.io.FileNotFoundException;

public interface DocumentSource {
  PdfDocument openDocument(Context context, PdfiumCore core, String password) throws FileNotFoundException;
}
