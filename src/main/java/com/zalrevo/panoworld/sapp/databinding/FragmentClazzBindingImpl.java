/*
 * Binds the fragment_clazz layout by mapping its root and 15 id'd views into one array and handing
 * each slot, cast to its type, to the FragmentClazzBinding fields. A single dirty bit, under this
 * object's lock, tracks whether a rebind is pending. The constructor maps the views, tags the root
 * and then calls invalidateAll, so a pass is always pending right after construction. With nothing
 * to bind, each later pass only resets that bit.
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
 * The layout has no variables or expressions, so binding only clears the dirty flag and never
 * touches a view.
 */
public class FragmentClazzBindingImpl extends FragmentClazzBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts, so mapBindings has no included bindings to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 are the views with ids, in layout order. Slot 0 is the root FrameLayout.
    sViewsWithIds.put(R.id.loading_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.no_clazz_view, 3);
    sViewsWithIds.put(R.id.clazz_join_btn, 4);
    sViewsWithIds.put(R.id.moment_view, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.lsl_container, 7);
    sViewsWithIds.put(R.id.title_bar, 8);
    sViewsWithIds.put(R.id.last_week, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(R.id.next_week, 11);
    sViewsWithIds.put(R.id.moment_recycler_view, 12);
    sViewsWithIds.put(R.id.no_more, 13);
    sViewsWithIds.put(R.id.title_bar_1, 14);
    sViewsWithIds.put(R.id.to_top, 15);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentClazzBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size: slot 0 for the root plus slots 1 to 15, so it must stay above the
    // highest index put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentClazzBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed. The view arguments follow the
    // superclass parameter order, which is alphabetical by field name, not slot order:
    // clazzJoinBtn takes slot 4, lastWeek slot 9 and tvTime slot 10.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ProgressBar) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.zalrevo.panoworld.sapp.ui.clazz.view.TitleBar) bindings[8]
        , (com.zalrevo.panoworld.sapp.ui.clazz.view.TitleBar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root's mapping tag is cleared; views mapped by id keep their own tags.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on that view can return it instead of
    // mapping again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, so setting it marks the whole layout dirty, and
        // hasPendingBindings stays true until executeBindings runs.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared under the same lock that invalidateAll and hasPendingBindings use, so a check
      // never sees a half-finished update.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
