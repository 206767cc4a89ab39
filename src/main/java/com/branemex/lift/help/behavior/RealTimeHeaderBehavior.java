/*
 * A CoordinatorLayout behavior that makes its child depend on the sibling whose id is amap, so the
 * child is notified each time that sibling changes. The change callback computes a progress
 * fraction of the sibling's travel, leaves the child untouched and returns true.
 */
package com.branemex.lift.help.behavior;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.branemex.lift.help.R;
import com.branemex.lift.help.utils.DensityUtils;

import java.lang.ref.WeakReference;

public class RealTimeHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    private WeakReference<View> dependentRef;
    private Context context;
    public RealTimeHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        new ArgbEvaluator();
        this.context = context;

    }

    private View getDependentView() {
        return dependentRef.get();
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        // Matches by id and replaces the stored weak reference on each matching call.
        if (dependency.getId() == R.id.amap) {
            dependentRef = new WeakReference<>(dependency);
            return true;
        }
        return false;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        Resources r = getDependentView().getResources();

        // The fraction is |translationY| divided by the height minus 48dp. It is computed only
        // while the translation is smaller than that span. Example: if 48dp is 144 px and height
        // is 1000, the span is 856, and translationY -428 gives 0.5.
        if (Math.abs(dependency.getTranslationY())<dependency.getHeight()-DensityUtils.dp2px(context,48)) {
            float progress = Math.abs(dependency.getTranslationY() / (dependency.getHeight()-DensityUtils.dp2px(context,48)));
        }
        return true;
    }
}
