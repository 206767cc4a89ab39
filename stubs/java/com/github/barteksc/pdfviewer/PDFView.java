// Stand-in for android-pdf-viewer's PDFView (not served; the renderer, pdfium, is native): a(file) =
// fromFile gives a Configurator (b) over the first commit's FileSource (j.b); its a() = load opens
// the document through PdfiumCore off the main thread, then the view shows its pages as blank
// sheets with their numbers, one under the other (or side by side with swipeHorizontal), scrolled
// by dragging when swipe is enabled; a tap goes to the OnTapListener. Configurator short names as
// the app calls them: d = enableSwipe, e = swipeHorizontal, c = enableDoubletap, a(int) =
// defaultPage, a(h_2) = onTap, a(boolean) = enableAnnotationRendering, a(String) = password,
// a(scroll.a) = scrollHandle, b(boolean) = enableAntialiasing, b(int) = spacing (dp).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.h.h_2;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

public class PDFView extends RelativeLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private b config;
    private int pageCount;
    private int currentPage;
    private Throwable loadError;
    private float offset;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.LTGRAY);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return config != null && config.onTap != null && config.onTap.a(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (config == null || !config.swipe || pageCount == 0) return false;
                float max = Math.max(0, pageCount * pageExtent() - (config.horizontal ? getWidth() : getHeight()));
                offset = Math.max(0, Math.min(max, offset + (config.horizontal ? dx : dy)));
                currentPage = Math.min(pageCount - 1, (int) (offset / pageExtent()));
                invalidate();
                return true;
            }
        });
    }

    /** fromFile */
    public b a(File file) {
        return new b(new com.github.barteksc.pdfviewer.j.b(file));
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public Throwable getLoadError() {
        return loadError;
    }

    private float pageExtent() {
        float spacing = config.spacing * getResources().getDisplayMetrics().density;
        // Every page gets the same height, 1.414 times the view width, or the full width when
        // horizontal, unlike android-pdf-viewer, which sizes each page from its own dimensions.
        return (config.horizontal ? getWidth() : getWidth() * 1.414f) + spacing;
    }

    private void load(final b config) {
        this.config = config;
        pageCount = 0;
        loadError = null;
        final Context context = getContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                PdfiumCore core = new PdfiumCore(context);
                // Only the page count is read from the document, and pages are never rendered,
                // unlike android-pdf-viewer, which draws each page's content through pdfium.
                final int pages = core.getPageCount(config.source.a(context, core, config.password));
                main.post(() -> {
                    pageCount = pages;
                    currentPage = Math.max(0, Math.min(config.defaultPage, pages - 1));
                    offset = 0;
                    invalidate();
                    post(() -> {
                        offset = currentPage * pageExtent();
                        invalidate();
                    });
                });
            } catch (Throwable t) {
                main.post(() -> {
                    loadError = t;
                    invalidate();
                });
            }
        }, "pdf-loader").start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        if (loadError != null) {
            paint.setColor(Color.RED);
            // A failed load draws its message in red here, while android-pdf-viewer draws nothing
            // and passes the error to its OnErrorListener, or logs it when none is set.
            canvas.drawText(String.valueOf(loadError.getMessage()), getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        if (config == null || pageCount == 0) return;
        float extent = pageExtent();
        float spacing = config.spacing * density;
        for (int i = 0; i < pageCount; i++) {
            float start = i * extent - offset;
            float end = start + extent - spacing;
            if (end < 0 || start > (config.horizontal ? getWidth() : getHeight())) continue;
            paint.setColor(Color.WHITE);
            if (config.horizontal) canvas.drawRect(start, 0, end, getHeight(), paint);
            else canvas.drawRect(0, start, getWidth(), end, paint);
            paint.setColor(Color.DKGRAY);
            float mid = (start + end) / 2;
            canvas.drawText((i + 1) + " / " + pageCount, config.horizontal ? mid : getWidth() / 2f,
                    config.horizontal ? getHeight() / 2f : mid, paint);
        }
    }

    /** Configurator */
    public class b {
        private final com.github.barteksc.pdfviewer.j.a source;
        private boolean swipe = true;
        private boolean horizontal;
        /**
         * Double tap, annotation rendering, antialiasing and the scroll handle are stored but
         * never read, so this stub has no zoom and no handle, unlike android-pdf-viewer.
         */
        private boolean doubletap = true;
        private int defaultPage;
        private h_2 onTap;
        private boolean annotationRendering;
        private String password;
        private com.github.barteksc.pdfviewer.scroll.a scrollHandle;
        private boolean antialiasing = true;
        private int spacing;

        private b(com.github.barteksc.pdfviewer.j.a source) {
            this.source = source;
        }

        public b d(boolean enable) { swipe = enable; return this; }
        public b e(boolean horizontal) { this.horizontal = horizontal; return this; }
        public b c(boolean enable) { doubletap = enable; return this; }
        public b a(int page) { defaultPage = page; return this; }
        public b a(h_2 listener) { onTap = listener; return this; }
        public b a(boolean enable) { annotationRendering = enable; return this; }
        public b a(String password) { this.password = password; return this; }
        public b a(com.github.barteksc.pdfviewer.scroll.a handle) { scrollHandle = handle; return this; }
        public b b(boolean enable) { antialiasing = enable; return this; }
        public b b(int spacing) { this.spacing = spacing; return this; }

        /** load */
        public void a() {
            load(this);
        }
    }
}
