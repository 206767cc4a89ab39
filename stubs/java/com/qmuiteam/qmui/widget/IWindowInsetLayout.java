// Stand-in for QMUI's IWindowInsetLayout: the served QMUI 2.0.1 no longer has it, and the first
// commit's copy of the window-inset helper (com.qmuiteam.qmui.d.n_2) uses it. A layout that applies
// window insets itself: as a Rect (API 19) or as WindowInsets / WindowInsetsCompat; true when
// consumed.
package com.qmuiteam.qmui.widget;

import android.graphics.Rect;

public interface IWindowInsetLayout {
    boolean applySystemWindowInsets19(Rect insets);

    boolean applySystemWindowInsets21(Object insets);
}
