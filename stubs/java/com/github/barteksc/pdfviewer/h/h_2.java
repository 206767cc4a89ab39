// Stand-in for android-pdf-viewer's OnTapListener (not served; the app names it h.h_2):
// a(event) = onTap, true when the tap was handled.
package com.github.barteksc.pdfviewer.h;

import android.view.MotionEvent;

public interface h_2 {
    boolean a(MotionEvent event);
}
