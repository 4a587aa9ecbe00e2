/*
 * Builds the concrete binding for activity_check_point_follow_basic. The public constructor walks
 * the root once with mapBindings, which collects the root and every view listed in sViewsWithIds
 * into an array indexed by slot. The private constructor then casts each slot into the parent's
 * fields. Dirty-flag bookkeeping is kept only so rebind requests work, and executeBindings just
 * clears the flag because nothing is bound.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Concrete binding for a layout with no variables or expressions. It only resolves views by id.
 */
public class ActivityCheckPointFollowBasicBindingImpl extends ActivityCheckPointFollowBasicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; each id maps to the slot cast in the constructor below.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers differ from the parent's field order: title_bar is slot 1 yet the tenth
    // constructor argument, and back_button is slot 2 yet the first.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.back_button, 2);
    sViewsWithIds.put(R.id.question_index_rv, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.record_hint, 5);
    sViewsWithIds.put(R.id.btn_layout, 6);
    sViewsWithIds.put(R.id.original_play, 7);
    sViewsWithIds.put(R.id.original_play_gif, 8);
    sViewsWithIds.put(R.id.record, 9);
    sViewsWithIds.put(R.id.recording, 10);
    sViewsWithIds.put(R.id.user_play, 11);
    sViewsWithIds.put(R.id.user_play_disable, 12);
    sViewsWithIds.put(R.id.user_play_gif, 13);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCheckPointFollowBasicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: slot 0 for the root plus the thirteen ids mapped above, in slots 1 to
    // 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityCheckPointFollowBasicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        );
    // The root has no entry in sViewsWithIds, so it arrives in slot 0. Clearing its tag and then
    // calling setRootTag stores this binding on root, so a later bind of the same view finds it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding has; the initial value with every bit set also counts
        // as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until executeBindings runs, because both the field's
        // initial value and invalidateAll leave the flags non-zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No layout variables exist, so every id is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the parent was given a count of 0), so no change ever asks
    // for a rebind.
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
