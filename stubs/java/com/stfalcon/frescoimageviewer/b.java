// Stand-in for frescoimageviewer (not served): b.c_2 is the short name some callers give
// ImageViewer.Builder.
package com.stfalcon.frescoimageviewer;

import android.content.Context;

import java.util.List;

public class b {
    public static class c_2<T> extends ImageViewer.Builder<T> {
        public c_2(Context context, List<T> images) {
            super(context, images);
        }
    }
}
