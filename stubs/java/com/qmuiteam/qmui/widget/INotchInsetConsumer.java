// Stand-in for QMUI's INotchInsetConsumer: the served QMUI 2.0.1 no longer has it, and the first
// commit's copy of the window-inset helper (com.qmuiteam.qmui.d.n_2) uses it. A view that handles
// notch insets itself; true stops the helper from descending into it.
package com.qmuiteam.qmui.widget;

public interface INotchInsetConsumer {
    boolean notifyInsetMaybeChanged();
}
