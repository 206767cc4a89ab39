/*
 * Binds a FaultRecordActivity to its layout. The constructor collects the views found by tag or
 * id, clears their tags and forces a full first pass. setActivity stores the activity, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then takes and clears the bits and, when either
 * bit is set, points one cached click listener at the activity and attaches it to the ImageView,
 * so a click calls the activity's back method. No observables are tracked, so a pass follows only
 * setActivity or invalidateAll.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.branemex.lift.ui.lift.record.FaultRecordActivity;

public class ActivityFaultRecordBindingImpl extends ActivityFaultRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by tag; the number is the slot mapBindings fills in its array
    // of 4, so the title lands at 2 and the list at 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.branemex.lift.R.id.title, 2);
    sViewsWithIds.put(com.branemex.lift.R.id.recyclerView, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.ImageView imageView;
  /**
   * Created on the first pass with a non-null activity and reused after that, so the ImageView
   * keeps the same listener object across rebinds.
   */
  private FaultRecordBackClickListener backListener;

  private long mDirtyFlags = -1L;

  public ActivityFaultRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityFaultRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // mapBindings found these views by their tags; the tags are cleared once each view is held in
    // a field.
    this.rootLayout.setTag(null);
    this.imageView = (android.widget.ImageView) bindings[1];
    this.imageView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the force-all bit and lies inside the 0x3 mask in executeBindings, so the
        // next pass runs every binding even if no activity was set.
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
    // value that is not a FaultRecordActivity fails the cast.
    if (133 == variableId) {
      setActivity((FaultRecordActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable FaultRecordActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is ever registered and no change can arrive
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the bits in one locked step means a change marked after this point
      // schedules its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FaultRecordActivity activity = this.activity;
    FaultRecordBackClickListener activityOnClickJavaLangObjectAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



            if (activity != null) {
                FaultRecordBackClickListener value = (backListener == null) ? (backListener = new FaultRecordBackClickListener()) : backListener;
                activityOnClickJavaLangObjectAndroidViewViewOnClickListener = value.setActivity(activity);
            }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null activity the listener stays null, and null is what setDebouncedClickListener
        // receives for the ImageView.
        com.branemex.lift.help.ViewBindings.setDebouncedClickListener(this.imageView, activityOnClickJavaLangObjectAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class FaultRecordBackClickListener implements android.view.View.OnClickListener{
    private FaultRecordActivity value;
    public FaultRecordBackClickListener setActivity(FaultRecordActivity value) {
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
