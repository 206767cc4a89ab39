// Stand-in for pdfium-android's PdfDocument (served as 1.9.0, but it is native code; the app names
// it com.shockwave.pdfium.a): an opened PDF file and its page count.
package com.shockwave.pdfium;

public class a {
    final int pageCount;
    final long size;

    a(int pageCount, long size) {
        this.pageCount = pageCount;
        this.size = size;
    }
}
