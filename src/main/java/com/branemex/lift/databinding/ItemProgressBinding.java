/*
 * Holds the views of one progress node as public final fields: the dot with a line above and below
 * it, the node name and time texts, tvArrow and a photo view. No variable is bound, so whoever
 * fills the row sets these views directly.
 */
package com.branemex.lift.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Base binding for one node of a task's progress: the dot and the lines above and below it, the node
 * name, its time, the action text and the photo.
 */
public abstract class ItemProgressBinding extends ViewDataBinding {

    @NonNull
    public final View viewLineBottom;

    @NonNull
    public final View viewDot;

    @NonNull
    public final SimpleDraweeView ivImage;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvNodeName;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final View viewLineTop;

    /**
     * Arguments are stored in the order given. viewLineBottom, viewDot and viewLineTop are all
     * plain Views, so swapping any two still compiles but draws the wrong part of the node.
     */
    protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View viewLineBottom,
            View viewDot,
            SimpleDraweeView ivImage,
            TextView tvTime,
            TextView tvNodeName,
            TextView tvArrow,
            View viewLineTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewLineBottom = viewLineBottom;
        this.viewDot = viewDot;
        this.ivImage = ivImage;
        this.tvTime = tvTime;
        this.tvNodeName = tvNodeName;
        this.tvArrow = tvArrow;
        this.viewLineTop = viewLineTop;
    }
}
