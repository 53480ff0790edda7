// Stand-in for the Pdfium renderer: an opened document, keeping its file descriptor and password.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

public final class PdfDocument {
  public final ParcelFileDescriptor parcelFileDescriptor;
  public final String password;

  PdfDocument(ParcelFileDescriptor fd, String password) {
    this.parcelFileDescriptor = fd;
    this.password = password;
  }
}
