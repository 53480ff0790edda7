// Stand-in for the Pdfium renderer's core: opens documents from file descriptors, keeping the ones it opened.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import java.util.ArrayList;
import java.util.List;

public final class PdfiumCore {
  public final Context context;
  public final List<PdfDocument> opened = new ArrayList<>();

  public PdfiumCore(Context context) {
    this.context = context;
  }

  /** Opens the document in fd with the password. */
  public PdfDocument h(ParcelFileDescriptor fd, String password) {
    // Reads nothing from fd, so a wrong password or unreadable file never fails here, unlike
    // Pdfium, which throws.
    PdfDocument document = new PdfDocument(fd, password);
    opened.add(document);
    return document;
  }
}
