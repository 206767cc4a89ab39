/*
 * Fills a record screen's views from a RecordActivity. The activity's liftNo, liftBrand and
 * pageType are plain fields read once per pass, not observables, so the only triggers are
 * setActivity (bit 0x1) and invalidateAll (bit 0x2). Either one makes executeBindings recompute
 * and apply every value. pageType picks which of two string resources statusText shows, and two
 * reused listeners forward the back and monitor clicks to the activity.
 */
package com.branemex.lift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.branemex.lift.help.ViewBindings;
import com.branemex.lift.ui.lift.record.RecordActivity;

public class RecordImpl extends Record {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // mapBindings fills slot 6 of the 7-slot array by this id; that view becomes recordList.
    sViewsWithIds.put(2131362419, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView backButton;

  @NonNull
  private final TextView monitorText;

  @NonNull
  private final TextView detailText;

  // listeners
  private RecordImpl.BackClickListenerImpl backClickListener;

  private RecordImpl.MonitorClickListenerImpl monitorClickListener;

  /**
   * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RecordImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RecordImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable slots: nothing is registered for change events, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0, (TextView) bindings[4], (RecyclerView) bindings[6],
        (TextView) bindings[1]);
    this.titleText.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backButton = (ImageView) bindings[2];
    this.backButton.setTag(null);
    this.monitorText = (TextView) bindings[3];
    this.monitorText.setTag(null);
    this.detailText = (TextView) bindings[5];
    this.detailText.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setActivity(@Nullable RecordActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(133);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RecordActivity activity = this.activity;
    RecordImpl.BackClickListenerImpl activityBackClick = null;
    java.lang.String activityLiftNo = null;
    RecordImpl.MonitorClickListenerImpl activityMonitorClick = null;
    java.lang.String activityLiftBrand = null;
    java.lang.String stringActivityPageTypeRecordRouterRecordRouterResourceIdStringStatusText = null;

    // 0x3 covers both bits, so any pending change recomputes everything; with a null activity the
    // strings and listeners stay null and pageType stays 0.
    if ((dirtyFlags & 0x3L) != 0) {
      int activityPageType = 0;
      if (activity != null) {
        if (backClickListener == null) {
          backClickListener = new RecordImpl.BackClickListenerImpl();
        }
        activityBackClick = backClickListener.setValue(activity);
        // read activity.liftNo
        activityLiftNo = activity.liftNo;
        if (monitorClickListener == null) {
          monitorClickListener = new RecordImpl.MonitorClickListenerImpl();
        }
        activityMonitorClick = monitorClickListener.setValue(activity);
        // read activity.pageType
        activityPageType = activity.pageType;
        // read activity.liftBrand
        activityLiftBrand = activity.liftBrand;
      }

      // Example: pageType 1 selects the first string resource, while 0, 2 or a null activity
      // selects the second. The 0x8 and 0x4 bits are set on the local copy only.
      boolean activityPageTypeIsOne = activityPageType == 1;
      dirtyFlags |= activityPageTypeIsOne ? 0x8L : 0x4L;

      // the status text resource depends on whether the page type is 1
      stringActivityPageTypeRecordRouterRecordRouterResourceIdStringStatusText = statusText.getResources()
          .getString(activityPageTypeIsOne ? 2131755214 : 2131755154);
    }
    // Same mask as above, so views are written only when their values were just recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, activityLiftNo);
      ViewBindings.setOnClick(this.backButton, activityBackClick);
      ViewBindings.setOnClick(this.monitorText, activityMonitorClick);
      TextViewBindingAdapter.setText(this.detailText, activityLiftBrand);
      TextViewBindingAdapter.setText(this.statusText, stringActivityPageTypeRecordRouterRecordRouterResourceIdStringStatusText);
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 lies inside mask 0x3, so this forces a full refresh and replaces any pending bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (133 == variableId) {
      setActivity((RecordActivity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // Listener Stub Implementations
  public static class MonitorClickListenerImpl implements View.OnClickListener {
    private RecordActivity value;

    @Override
    public void onClick(View arg0) {
      this.value.monitor(arg0);
    }

    /**
     * Returns null for a null activity so no listener is bound, otherwise this instance pointed at
     * it; the same objects are reused across passes.
     */
    public RecordImpl.MonitorClickListenerImpl setValue(RecordActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
  }

  public static class BackClickListenerImpl implements View.OnClickListener {
    private RecordActivity value;

    @Override
    public void onClick(View arg0) {
      this.value.back(arg0);
    }

    public RecordImpl.BackClickListenerImpl setValue(RecordActivity value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
