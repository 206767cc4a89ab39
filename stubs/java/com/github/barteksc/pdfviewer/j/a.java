// Stand-in for android-pdf-viewer's DocumentSource (not served; the app names it j.a): where a
// document comes from. The first commit's copy j.b (FileSource) implements it.
package com.github.barteksc.pdfviewer.j;

import android.content.Context;

import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public interface a {
    com.shockwave.pdfium.a a(Context context, PdfiumCore core, String password) throws IOException;
}
