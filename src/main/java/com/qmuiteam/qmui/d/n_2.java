/*
 * Lays out a container's window insets. The constructor installs an insets listener on the target
 * that forwards the raw insets to the layout held weakly in b. The a(ViewGroup, ...) overloads
 * then do the per-child work. Each overload first decides whether the bottom inset is a keyboard:
 * it must be at least a pixels and the target's class must lack DoNotInterceptKeyboardInset. It
 * gives that inset to the target as bottom padding, or to an IWindowInsetKeyboardConsumer. It then
 * trims the remaining rect per child by the child's docking layout params, and either pads the
 * child or passes the insets down. The framework WindowInsets path is used when
 * QMUINotchHelper.isNotchOfficialSupport() is true, and the WindowInsetsCompat path otherwise; a
 * Rect path serves API 19.
 */
package com.qmuiteam.qmui.d;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.DoNotInterceptKeyboardInset;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUINotchHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class n_2 {

    /**
     * Only a weak reference is held, so this helper does not keep the layout alive; once it is
     * collected, both listeners return the insets untouched.
     */
    private final WeakReference<com.qmuiteam.qmui.widget.IWindowInsetLayout> b;
    /**
     * Bottom-inset threshold worked out by QMUIDisplayHelper.dp2px from 100 and the target's context. A bottom inset
     * at or above it is treated as the keyboard.
     */
    private final int a;
    // keyboard padding
    private static final Object d = new Object();

    /**
     * Static, so every instance shares it; b(View) matches entries with isInstance, so registering
     * a base class also covers all of its subclasses.
     */
    private static ArrayList<Class<? extends ViewGroup>> e = new ArrayList<>();
    /**
     * Nesting depth of a(ViewGroup, WindowInsets) on this instance: it is raised on entry and
     * lowered on exit, so c == 1 marks the outermost call.
     */
    private int c = 0;

    /**
     * Descends every ViewGroup, but stops at an INotchInsetConsumer whose notifyInsetMaybeChanged() returns true.
     */
    private void a(View view) {
        // notifyInsetMaybeChanged() is called before the ViewGroup check, so a consumer that is a
        // plain View is still notified; only a true result prunes the subtree.
        if (!(view instanceof com.qmuiteam.qmui.widget.INotchInsetConsumer) || !((com.qmuiteam.qmui.widget.INotchInsetConsumer) view).notifyInsetMaybeChanged()) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = ((ViewGroup) view);
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    a(viewGroup.getChildAt(i));
                }
            }
        }
    }

    /**
     * a is fixed here from the target's context and is not recomputed later, for example on a
     * configuration change.
     */
    public n_2(ViewGroup target, com.qmuiteam.qmui.widget.IWindowInsetLayout listener) {
        b = new WeakReference<>(listener);
        a = QMUIDisplayHelper.dp2px(target.getContext(), 100);
        // When QMUINotchHelper.isNotchOfficialSupport() is true, the framework listener is used. The insets given to a(ViewGroup,
        // Object) must then be WindowInsets, not WindowInsetsCompat.
        if (QMUINotchHelper.isNotchOfficialSupport()) {
            a(target);
        } else {
            // On devices without official notch support, insets arrive through the compat listener
            // instead of the framework one.
            ViewCompat.setOnApplyWindowInsetsListener(target, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat originInsets) {
                    // Insets are consumed only when the API level is at least 21, the listener is
                    // still reachable and it reports handling them; otherwise the original object
                    // is returned unchanged.
                    if (Build.VERSION.SDK_INT >= 21 && b.get() != null && b.get().applySystemWindowInsets21(originInsets)) {
                        // Already consumed insets are returned as is; otherwise system insets are
                        // consumed first, and stable insets only if something is still left.
                        if (originInsets.isConsumed()) {
                            return originInsets;
                        }
                        WindowInsetsCompat consumed = originInsets.consumeSystemWindowInsets();
                        if (consumed.isConsumed()) {
                            return consumed;
                        }
                        return consumed.consumeStableInsets();
                    }
                    return originInsets;
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.P)
    private void a(ViewGroup target) {
        // Mirrors the compat listener, but also consumes the display cutout so it is not reported
        // past this view.
        target.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets originInsets) {
                if (b.get() != null && b.get().applySystemWindowInsets21(originInsets)) {
                    WindowInsets consumed = originInsets.consumeSystemWindowInsets();
                    // getDisplayCutout() is null on screens without a cutout, so
                    // consumeDisplayCutout() is only called when there is one to remove.
                    if (consumed.getDisplayCutout() != null) {
                        consumed = consumed.consumeDisplayCutout();
                    }
                    if (consumed.isConsumed()) {
                        return consumed;
                    }
                    return consumed.consumeStableInsets();
                }
                return originInsets;
            }
        });
    }

    /**
     * True for children that get insets passed through recursively instead of applied as padding.
     * These are IWindowInsetLayout, DrawerLayout, CoordinatorLayout, and any class in e.
     */
    public static boolean b(View child) {
        boolean exempt = child instanceof com.qmuiteam.qmui.widget.IWindowInsetLayout
                || child instanceof DrawerLayout || child instanceof CoordinatorLayout;
        if (exempt) return true;
        // With e empty, only the three built-in types are exempt.
        for (Class<? extends ViewGroup> ignoreClazz : e) {
            if (ignoreClazz.isInstance(child)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overload chosen for arguments whose static type is ViewGroup, such as target. It returns
     * true only when the class is not annotated with DoNotInterceptKeyboardInset.
     */
    private boolean b(ViewGroup child) {
        // getAnnotation looks at the runtime class of target, so the annotation on a subclass
        // decides, not the declared type.
        if (child.getClass().getAnnotation(DoNotInterceptKeyboardInset.class) == null) {
            return true;
        }
        return false;
    }

    @TargetApi(19)
    public static boolean c(View child) {
        // True means the child is skipped entirely. For example, a plain TextView without
        // fitsSystemWindows gets nothing, while a DrawerLayout is visited even without that flag.
        return !child.getFitsSystemWindows() && !b(child);
    }

    /**
     * ConstraintLayout children are trimmed by their parent constraints; all other children are
     * trimmed by FrameLayout gravity, or by the default.
     */
    public void a(View child, Rect outRect) {
        final ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof ConstraintLayout.LayoutParams) {
            a(child, outRect, (ConstraintLayout.LayoutParams) lp);
        } else {
            a(child, outRect, lp);
        }
    }

    @SuppressLint("RtlHardcoded")
    public void a(View child, Rect outRect, ViewGroup.LayoutParams lp) {
        // -1 doubles as FrameLayout's unspecified gravity, so both non-FrameLayout params and an
        // unset gravity fall back to TOP|LEFT.
        int dockEdge = -1;
        if (lp instanceof FrameLayout.LayoutParams) {
            dockEdge = ((FrameLayout.LayoutParams) lp).gravity;
        }
        if (dockEdge == -1) {
            dockEdge = Gravity.TOP | Gravity.LEFT;
        }
        // The masks drop the relative bits, so START counts as LEFT and END as RIGHT whatever the
        // layout direction. Centered gravity matches no case and keeps both sides. For example, a
        // 200px-wide, wrap-height child with RIGHT|BOTTOM turns (10,50,20,80) into (0,0,20,80).
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (dockEdge & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    outRect.right = 0;
                    break;
                case Gravity.RIGHT:
                    outRect.left = 0;
                    break;
            }
        }
        if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            switch (dockEdge & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    outRect.bottom = 0;
                    break;
                case Gravity.BOTTOM:
                    outRect.top = 0;
                    break;
            }
        }
    }

    public void a(View child, Rect outRect, ConstraintLayout.LayoutParams lp) {
        // Only WRAP_CONTENT sides are trimmed, and the left and top constraints are checked first.
        // So a child tied to the parent on both sides keeps its left inset and loses its right
        // one.
        if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (lp.leftToLeft == ConstraintLayout.LayoutParams.PARENT_ID) {
                //right has ballast
                outRect.right = 0;
            } else if (lp.rightToRight == ConstraintLayout.LayoutParams.PARENT_ID) {
                //left has ballast
                outRect.left = 0;
            }
        }
        if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            if (lp.topToTop == ConstraintLayout.LayoutParams.PARENT_ID) {
                //bottom has ballast
                outRect.bottom = 0;
            } else if (lp.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                //top has ballast
                outRect.top = 0;
            }
        }
    }

    @TargetApi(19)
    public boolean a(ViewGroup target, Rect originRect) {
        boolean insetConsumed = false;
        // With a = 300, a bottom inset of 800 counts as the keyboard and becomes the target's
        // padding, while 48 resets the padding to 0 and is passed on to the children.
        final boolean keyboardShown = originRect.bottom >= a && b(target);
        if (keyboardShown) {
            if (target instanceof com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) {
                ((com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) target).onHandleKeyboard(originRect.bottom);
            } else {
                QMUIViewHelper.setPaddingBottom(target, originRect.bottom);
            }
            // The tag is set to d only while the keyboard is shown, and is cleared to null
            // otherwise.
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, d);
            // This mutates the caller's Rect, and it must happen before the loop so that no child
            // receives the keyboard height again.
            originRect.bottom = 0;
        } else {
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
            if (target instanceof com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) {
                ((com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) target).onHandleKeyboard(0);
            } else {
                QMUIViewHelper.setPaddingBottom(target, 0);
            }
        }
        for (int i = 0; i < target.getChildCount(); i++) {
            View child = target.getChildAt(i);

            if (!c(child)) {
                // Each child gets its own copy, so trimming one child's docked sides does not leak
                // into its siblings.
                Rect childRect = new Rect(originRect);
                a(child, childRect);
                if (!b(child)) {
                    // Non-exempt children take the trimmed rect as their whole padding, replacing
                    // whatever padding they had.
                    child.setPadding(childRect.left, childRect.top, childRect.right, childRect.bottom);
                } else {
                    boolean childDispatch;
                    if (child instanceof com.qmuiteam.qmui.widget.IWindowInsetLayout) {
                        childDispatch = ((com.qmuiteam.qmui.widget.IWindowInsetLayout) child).applySystemWindowInsets19(childRect);
                    } else {
                        // The cast holds because every exempt type other than IWindowInsetLayout is a ViewGroup.
                        childDispatch = a((ViewGroup) child, childRect);
                    }
                    // childDispatch is computed before the OR, so every child still receives
                    // insets after one reports consumption; padded children never count.
                    insetConsumed = insetConsumed || childDispatch;
                }

            }
        }
        return insetConsumed;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public boolean a(ViewGroup target, WindowInsets originInsets) {
        c++;
        if (QMUINotchHelper.isNotchOfficialSupport()) {
            if (c == 1) {
                // The cast selects a(View), the notch notification walk, rather than a(ViewGroup),
                // which would install a new listener.
                a((View) target);
            }
            // remove the display cutout
            originInsets = originInsets.consumeDisplayCutout();
        }
        boolean insetConsumed = false;
        // Unlike the Rect path, originInsets is left intact; the keyboard height is instead
        // removed per child through bottom.
        final boolean keyboardShown = originInsets.getSystemWindowInsetBottom() >= a && b(target);
        if (keyboardShown) {
            if (target instanceof com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) {
                ((com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) target).onHandleKeyboard(originInsets.getSystemWindowInsetBottom());
            } else {
                QMUIViewHelper.setPaddingBottom(target, originInsets.getSystemWindowInsetBottom());
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, d);
        } else {
            if (target instanceof com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) {
                ((com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) target).onHandleKeyboard(0);
            } else {
                QMUIViewHelper.setPaddingBottom(target, 0);
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
        }
        for (int i = 0; i < target.getChildCount(); i++) {
            View child = target.getChildAt(i);

            if (!c(child)) {
                // For example, system insets (0,60,0,800) with the keyboard shown give the child
                // (0,60,0,0); with a 48px navigation bar, the child gets (0,60,0,48).
                int bottom = keyboardShown ? 0 : originInsets.getSystemWindowInsetBottom();

                Rect rect = new Rect(originInsets.getSystemWindowInsetLeft(),
                        originInsets.getSystemWindowInsetTop(),
                        originInsets.getSystemWindowInsetRight(),
                        bottom);

                a(child, rect);
                // The child receives a new insets object whose system insets are the trimmed rect,
                // and it decides for itself how to apply them.
                WindowInsets dispatchInsets = child.dispatchApplyWindowInsets(originInsets.replaceSystemWindowInsets(rect));
                insetConsumed = insetConsumed || dispatchInsets.isConsumed();
            }
        }
        // Restores the depth so that the next top-level pass notifies notch consumers again.
        c--;
        return insetConsumed;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean a(ViewGroup target, WindowInsetsCompat originInsets) {
        boolean insetConsumed = false;
        // The keyboard handling is the same as on the framework path; this path differs in how the
        // side insets are widened.
        final boolean keyboardShown = originInsets.getSystemWindowInsetBottom() >= a && b(target);
        if (keyboardShown) {
            if (target instanceof com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) {
                ((com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) target).onHandleKeyboard(originInsets.getSystemWindowInsetBottom());
            } else {
                QMUIViewHelper.setPaddingBottom(target, originInsets.getSystemWindowInsetBottom());
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, d);
        } else {
            if (target instanceof com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) {
                ((com.qmuiteam.qmui.widget.IWindowInsetKeyboardConsumer) target).onHandleKeyboard(0);
            } else {
                QMUIViewHelper.setPaddingBottom(target, 0);
            }
            target.setTag(R.id.qmui_window_inset_keyboard_area_consumer, null);
        }
        for (int i = 0; i < target.getChildCount(); i++) {
            View child = target.getChildAt(i);

            if (!c(child)) {
                int bottom = keyboardShown ? 0 : originInsets.getSystemWindowInsetBottom();

                int left = originInsets.getSystemWindowInsetLeft();
                int right = originInsets.getSystemWindowInsetRight();
                // in landscape, take the larger of each side inset and the helper's side value
                if (QMUINotchHelper.hasNotch(target)
                        && target.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // For example, with a left system inset of 0 and a helper safe inset of 80 in
                    // landscape, the child's left inset becomes 80.
                    left = Math.max(left, QMUINotchHelper.getSafeInsetLeft(target));
                    right = Math.max(right, QMUINotchHelper.getSafeInsetRight(target));
                }

                Rect rect = new Rect(left,
                        originInsets.getSystemWindowInsetTop(),
                        right,
                        bottom);

                a(child, rect);
                WindowInsetsCompat dispatchInsets = ViewCompat.dispatchApplyWindowInsets(child, originInsets.replaceSystemWindowInsets(rect));
                // A null result from ViewCompat is treated as not consumed.
                insetConsumed = insetConsumed || (dispatchInsets != null && dispatchInsets.isConsumed());
            }
        }
        return insetConsumed;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean a(ViewGroup target, Object originInsets) {
        // The argument must match the branch. WindowInsetsCompat passed on the QMUINotchHelper.isNotchOfficialSupport() path, or
        // the reverse, throws ClassCastException.
        if (QMUINotchHelper.isNotchOfficialSupport()) {
            return a(target, (WindowInsets) originInsets);
        } else {
            return a(target, (WindowInsetsCompat) originInsets);
        }
    }

}
