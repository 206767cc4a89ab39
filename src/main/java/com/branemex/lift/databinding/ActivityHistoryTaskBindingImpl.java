/*
 * Binds a HistoryTaskActivity to its layout: the back image gets a cached click listener that
 * calls the activity's back method, and titleText shows the activity's typeTitle field.
 * setActivity sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when either bit is set, recomputes
 * and writes both values. No observables are registered, so typeTitle is read only on such a pass.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.historytask.HistoryTaskActivity;

public class ActivityHistoryTaskBindingImpl extends ActivityHistoryTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the list is found by id, at slot 3 of 4; the root, title and image fill slots 0 to 2,
    // and the constructor clears their tags.
    sViewsWithIds.put(com.branemex.lift.R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView imageView;
  /**
   * Created on the first pass with a non-null activity and reused after that, so the image keeps
   * the same listener object across rebinds.
   */
  private HistoryTaskBackClickListener backListener;

  private long mDirtyFlags = -1L;

  public ActivityHistoryTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityHistoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[2];
    this.imageView.setTag(null);
    this.titleText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, forcing both the listener and the title to be rewritten on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 133 is accepted; any other id returns false and changes nothing, and a
    // value of another type fails the cast.
    if (133 == variableId) {
      setActivity((HistoryTaskActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable HistoryTaskActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is ever registered, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits in one locked step means a change marked later schedules its
      // own pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String activityTypeTitle = null;
    HistoryTaskBackClickListener activityOnClickJavaLangObjectAndroidViewViewOnClickListener = null;
    HistoryTaskActivity activity = this.activity;

    if ((dirtyFlags & 0x3L) != 0) {



            if (activity != null) {
                HistoryTaskBackClickListener value = (backListener == null) ? (backListener = new HistoryTaskBackClickListener()) : backListener;
                activityOnClickJavaLangObjectAndroidViewViewOnClickListener = value.setActivity(activity);


                // read activity.typeTitle
                activityTypeTitle = activity.typeTitle;
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null activity both values stay null and are written that way: null goes to the
        // image's listener setter and to the title text.
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.imageView, activityOnClickJavaLangObjectAndroidViewViewOnClickListener);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityTypeTitle);
    }
  }
  // Listener Stub Implementations
  public static class HistoryTaskBackClickListener implements android.view.View.OnClickListener{
    private HistoryTaskActivity value;
    public HistoryTaskBackClickListener setActivity(HistoryTaskActivity value) {
      this.value = value;
      // Returning null for a null activity lets the result go straight to the view as an absent
      // listener.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.back(arg0); 
    }
  }
  // dirty flag
  /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
