/*
 * Binds the profile tab layout, a root ScrollView with an avatar image and ten text views found by
 * id. The constructor maps the tree into a twelve-slot array, casts each slot to ImageView or
 * TextView in the base constructor's order, and marks the binding dirty. The layout has no
 * variables or observed fields, so executeBindings only resets the dirty flags.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class FragmentMeBindingImpl extends FragmentMeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 11 are the views with ids, in layout order. Slot 0 is the root ScrollView.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.nickname, 2);
    sViewsWithIds.put(R.id.points, 3);
    sViewsWithIds.put(R.id.profile_edit_btn, 4);
    sViewsWithIds.put(R.id.my_clazzes, 5);
    sViewsWithIds.put(R.id.my_messages, 6);
    sViewsWithIds.put(R.id.task_list, 7);
    sViewsWithIds.put(R.id.work_list, 8);
    sViewsWithIds.put(R.id.reports, 9);
    sViewsWithIds.put(R.id.setting, 10);
    sViewsWithIds.put(R.id.help, 11);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven ids from the static block, in slots 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Base parameters are in field-name order, so the slots are read out of sequence. avatar comes
    // from slot 1, then help from slot 11, myClazzes from slot 5, and workList last from slot 8.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Only the root's mapping tag is cleared; views mapped by id keep their own tags.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the view fields and root tag are set, this leaves the binding dirty until its
    // first executeBindings.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked; the local field count passed to the
    // base is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
