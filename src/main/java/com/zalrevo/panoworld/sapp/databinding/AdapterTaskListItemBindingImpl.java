/*
 * Concrete binding for the task-list card. It maps ten slots from the inflated hierarchy into the
 * parent's view fields and binds no data. The CardView root fills slot 0 and also serves as the
 * rootView field, so no separate root field is kept. The dirty-flag cycle only tracks whether a
 * rebind is pending and clears that state when bindings run.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class AdapterTaskListItemBindingImpl extends AdapterTaskListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Nine views mapped by id take slots 1 to 9. Slot 0 is reserved for the root.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.type_name1, 2);
    sViewsWithIds.put(R.id.type_name2, 3);
    sViewsWithIds.put(R.id.publish_time, 4);
    sViewsWithIds.put(R.id.end_time, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.buttons_view, 7);
    sViewsWithIds.put(R.id.to_do, 8);
    sViewsWithIds.put(R.id.task_btn_status, 9);
  }

  public AdapterTaskListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots in total, one more than the id map because the root takes slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private AdapterTaskListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Only the root has its tag reset; every other slot comes from the id map.
    this.rootView.setTag(null);
    setRootTag(root);
    // Sets the pending flag to 0x1, so the first executeBindings has something to clear.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // No variables are declared here. Any id is acknowledged with true, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no view updates to run. Clearing the flag ends the pending state that
      // hasPendingBindings reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
