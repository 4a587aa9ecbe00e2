/*
 * Fills the typed view fields of ActivityCheckPointVideodubTextBooksBinding. The public
 * constructor lets mapBindings collect the root and six id views into seven slots. The private one
 * casts each slot into the superclass constructor and then schedules a rebind through
 * invalidateAll. Since the layout has no variables or observed fields, executeBindings only resets
 * the dirty flag.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class ActivityCheckPointVideodubTextBooksBindingImpl extends ActivityCheckPointVideodubTextBooksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; each id maps to the slot cast in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.loading_view, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    // container is slot 4 but the first argument to super, cast to LinearLayout; the order of
    // arguments follows the superclass, so renumbering a slot needs the matching cast changed too.
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.easy_indicator, 5);
    sViewsWithIds.put(R.id.vp, 6);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityCheckPointVideodubTextBooksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 covers the root at slot 0 and the six ids in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityCheckPointVideodubTextBooksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (com.xuexiang.xui.widget.tabbar.EasyIndicator) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ProgressBar) bindings[3]
        , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the root's inflation tag; setRootTag then binds this object to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one dirty bit exists; requestRebind schedules executeBindings, which resets it.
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
    // No layout variables exist, so every id is ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because there is nothing observed whose change could need a rebind.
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
