/*
 * Fills the view fields of HomeworkPictureChooseViewBinding from an inflated
 * homework_picture_choose_view tree. The static sViewsWithIds table gives each id'd view a slot,
 * and mapBindings walks the tree once to fill a 28-element array. The private constructor then
 * casts those slots into the superclass parameters. mDirtyFlags is the only mutable state;
 * invalidateAll sets it and executeBindings resets it, each under the instance lock.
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
public class HomeworkPictureChooseViewBindingImpl extends HomeworkPictureChooseViewBinding {

  /**
   * Null because the layout has no include tags to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 27 are the views with ids, in layout order. Slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.play, 1);
    sViewsWithIds.put(R.id.play_gif, 2);
    sViewsWithIds.put(R.id.options_1, 3);
    sViewsWithIds.put(R.id.image_1, 4);
    sViewsWithIds.put(R.id.radio_btn_1_uncheck, 5);
    sViewsWithIds.put(R.id.radio_btn_1_check, 6);
    sViewsWithIds.put(R.id.radio_btn_1_correct, 7);
    sViewsWithIds.put(R.id.radio_btn_1_wrong, 8);
    sViewsWithIds.put(R.id.options_2, 9);
    sViewsWithIds.put(R.id.image_2, 10);
    sViewsWithIds.put(R.id.radio_btn_2_uncheck, 11);
    sViewsWithIds.put(R.id.radio_btn_2_check, 12);
    sViewsWithIds.put(R.id.radio_btn_2_correct, 13);
    sViewsWithIds.put(R.id.radio_btn_2_wrong, 14);
    sViewsWithIds.put(R.id.options_3, 15);
    sViewsWithIds.put(R.id.image_3, 16);
    sViewsWithIds.put(R.id.radio_btn_3_uncheck, 17);
    sViewsWithIds.put(R.id.radio_btn_3_check, 18);
    sViewsWithIds.put(R.id.radio_btn_3_correct, 19);
    sViewsWithIds.put(R.id.radio_btn_3_wrong, 20);
    sViewsWithIds.put(R.id.options_4, 21);
    sViewsWithIds.put(R.id.image_4, 22);
    sViewsWithIds.put(R.id.radio_btn_4_uncheck, 23);
    sViewsWithIds.put(R.id.radio_btn_4_check, 24);
    sViewsWithIds.put(R.id.radio_btn_4_correct, 25);
    sViewsWithIds.put(R.id.radio_btn_4_wrong, 26);
    // check_btn takes the last slot, 27, which fixes the array size used below.
    sViewsWithIds.put(R.id.check_btn, 27);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeworkPictureChooseViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 is the root slot plus 27 id slots. A smaller count would leave later slots such as
    // check_btn unmapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private HomeworkPictureChooseViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The casts follow the superclass's alphabetical parameter order, so slots appear out of
    // sequence. For example, radioBtn1Check is bindings[6] and radioBtn1Uncheck is bindings[5]
    // because uncheck comes first in the layout.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[27]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[26]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Only the root's mapping tag is cleared; views mapped by id keep their own tags.
    this.mboundView0.setTag(null);
    // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the same
    // view returns this instance instead of mapping again.
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled, so hasPendingBindings is true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the single flag this layout has, replacing the all-ones starting value.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for a later frame rather than running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-ones value the field starts
        // with.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value, since there is no variable to hold it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // After this reset, hasPendingBindings reports false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
