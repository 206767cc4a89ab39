// Stand-in for android-pdf-viewer's ScrollHandle (not served; the app names it scroll.a and only
// passes null, so it has no members here).
package com.github.barteksc.pdfviewer.scroll;

public interface a {
}
