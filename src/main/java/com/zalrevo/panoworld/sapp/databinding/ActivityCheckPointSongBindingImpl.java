/*
 * Concrete binding for the song layout. A single mapBindings pass fills a 22-slot array: the root
 * goes in slot 0 and the 21 views with ids go in slots 1 to 21. The constructor casts each slot
 * and passes it up in the superclass's field order. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the object's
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

public class ActivityCheckPointSongBindingImpl extends ActivityCheckPointSongBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are slots in the bindings array. Slot 0 is left for the root, so the highest
    // slot, 21, means the array needs 22 entries.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.loading_container, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.container, 4);
    sViewsWithIds.put(R.id.song_name_layout, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.bar_layout, 8);
    sViewsWithIds.put(R.id.seek_bar, 9);
    sViewsWithIds.put(R.id.c_time, 10);
    sViewsWithIds.put(R.id.time, 11);
    sViewsWithIds.put(R.id.mode_sequence_btn, 12);
    sViewsWithIds.put(R.id.mode_single_btn, 13);
    sViewsWithIds.put(R.id.prev_btn, 14);
    sViewsWithIds.put(R.id.play_btn, 15);
    sViewsWithIds.put(R.id.pause_btn, 16);
    sViewsWithIds.put(R.id.loading_view, 17);
    sViewsWithIds.put(R.id.next_btn, 18);
    sViewsWithIds.put(R.id.microphone_btn, 19);
    sViewsWithIds.put(R.id.tabs, 20);
    sViewsWithIds.put(R.id.song_viewpager, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCheckPointSongBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 22 must cover every slot number in sViewsWithIds; a slot outside it would not fit
    // in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ActivityCheckPointSongBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter order, so slots jump around. For
    // example, cTime was mapped to slot 10, and bindings[10] is the second argument. A wrong view
    // type in a slot would make its cast throw.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.xuexiang.xui.widget.progress.loading.MiniLoadingView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ProgressBar) bindings[3]
        , (android.widget.SeekBar) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[21]
        , (com.xuexiang.xui.widget.tabbar.EasyIndicator) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (com.xuexiang.xui.widget.actionbar.TitleBar) bindings[1]
        );
    // Slot 0 is the root LinearLayout. Its marker tag is cleared after mapping, and setRootTag
    // stores this binding on root so it can be found from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The dirty field's initializer runs after super returns and sets all bits. This call narrows
    // them to 0x1 and schedules a rebind.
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

  /**
   * The binding has no variables, so any id is accepted and nothing is stored.
   */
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
    // The only work in a rebind is to clear the flags. That makes hasPendingBindings false until
    // invalidateAll sets the bit again.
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
