/*
 * Concrete binding for the chapter-list layout. One mapBindings pass fills four slots: the root
 * LinearLayout and the three views that have ids. The constructor casts the three views and passes
 * them up to the public fields. No variables are bound, so the rebind methods only set, test and
 * clear mDirtyFlags under the object's lock.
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

public class ActivityCheckPointVideodubChapterListBindingImpl extends ActivityCheckPointVideodubChapterListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers for the three views with ids. Slot 0 is the root, so the bindings array needs 4
    // entries.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.tabs, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCheckPointVideodubChapterListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCheckPointVideodubChapterListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The superclass order is tabs, titleBar, viewPager, so the slots are passed as 2, 1, 3.
    super(bindingComponent, root, 0
        , (com.xuexiang.xui.widget.tabbar.TabSegment) bindings[2]
        , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    // The marker tag on the root is cleared after mapping. setRootTag then lets the library find
    // this binding from root.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and asks for a rebind.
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
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
