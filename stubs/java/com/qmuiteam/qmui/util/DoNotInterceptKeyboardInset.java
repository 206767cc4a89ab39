// Stand-in for QMUI's DoNotInterceptKeyboardInset: the served QMUI 2.0.1 no longer has it, and the
// first commit's copy of the window-inset helper (com.qmuiteam.qmui.d.n_2) reads it. Marks a layout
// class whose keyboard inset the helper must not take.
package com.qmuiteam.qmui.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DoNotInterceptKeyboardInset {
}
