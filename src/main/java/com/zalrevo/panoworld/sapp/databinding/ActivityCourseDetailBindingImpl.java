/*
 * Builds the view holder for the course detail screen. The public constructor has mapBindings walk
 * the root and fill an array of views using sViewsWithIds. The private constructor then casts each
 * slot and hands the views to the superclass. Construction ends with invalidateAll, which sets
 * flag 0x1 and requests a rebind. The later executeBindings only clears that flag, and each method
 * that reads or writes mDirtyFlags does so under synchronized(this).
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
public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

  /**
   * Null means the layout has no included sub-layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its array slot; mapBindings uses it to decide where each found view is
   * stored.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; each id maps to the slot cast in the constructor below.
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must stay in step with the constructor's casts: avatar goes to slot 8, and
    // bindings[8] is cast to ImageView as the first view argument.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.main_view, 2);
    sViewsWithIds.put(R.id.cover, 3);
    sViewsWithIds.put(R.id.chapter_info, 4);
    sViewsWithIds.put(R.id.lesson, 5);
    sViewsWithIds.put(R.id.clazz_name, 6);
    sViewsWithIds.put(R.id.time, 7);
    sViewsWithIds.put(R.id.avatar, 8);
    sViewsWithIds.put(R.id.teacher_name, 9);
    sViewsWithIds.put(R.id.teaching_goal, 10);
    sViewsWithIds.put(R.id.knowledge_info, 11);
    sViewsWithIds.put(R.id.buttons_view, 12);
    sViewsWithIds.put(R.id.prep_btn_view, 13);
    sViewsWithIds.put(R.id.prep_btn, 14);
    sViewsWithIds.put(R.id.prep_btn_status, 15);
    sViewsWithIds.put(R.id.homework_btn_view, 16);
    sViewsWithIds.put(R.id.homework_btn, 17);
    sViewsWithIds.put(R.id.homework_btn_status, 18);
    sViewsWithIds.put(R.id.loading_view, 19);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array length: the root in slot 0 plus 19 ids in slots 1 to 19, so a new id needs a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the superclass constructor's parameter types in order, or construction
    // fails with ClassCastException; the 0 means no observable local fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root's tag drops the layout marker left for mapping; setRootTag then records
    // this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the single flag so the first rebind pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces the all-ones start value of mDirtyFlags with just
        // 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings resets the flags to 0.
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
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to write to views; clearing the flags is all that makes
    // hasPendingBindings return false.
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
