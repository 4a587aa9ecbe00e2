/*
 * Concrete binding for the follow-textbooks layout. It finds the layout's views in one pass, hands
 * the six views that have ids to the public fields, and keeps the root view privately. The class
 * binds no variables, so its rebind cycle only sets and clears mDirtyFlags under the object's
 * lock.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class ActivityCheckPointFollowTextbooksBindingImpl extends ActivityCheckPointFollowTextbooksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array needs
    // 7 slots, numbered 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.loading_view, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.easy_indicator, 5);
    sViewsWithIds.put(R.id.vp, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCheckPointFollowTextbooksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills those 7 slots, so the private constructor gets every
    // view already found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCheckPointFollowTextbooksBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The views are passed by slot. For example, R.id.container was put in slot 4, so bindings[4]
    // becomes the container field. A view of another type in a slot would make its cast throw.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.xuexiang.xui.widget.tabbar.EasyIndicator) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    // Slot 0 is the root LinearLayout. Its marker tag is cleared after mapping, and setRootTag
    // stores this binding on root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every flag bit; this call replaces them with the
    // single bit 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps writes to the flag from different threads consistent.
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
    // With nothing to bind, a rebind only clears the flags. After that, hasPendingBindings returns
    // false until the next invalidateAll.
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
