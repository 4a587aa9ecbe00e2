/*
 * Binds a Moment to the task-detail item. Texts from the Moment go into content, nickname and
 * userType, while the head image, grid, list and video views are only located and never filled
 * here. setData records the new value and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits under the instance lock before touching any view.
 * Either bit triggers the same three setText calls, so a full invalidate and a data change do the
 * same work.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public class AdapterTaskDetailLayout1BindingImpl extends AdapterTaskDetailLayout1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only these four views are found by id. Slots 1 to 3 are located by mapBindings without an
    // entry here.
    sViewsWithIds.put(R.id.head_image, 4);
    sViewsWithIds.put(R.id.video_layout, 5);
    sViewsWithIds.put(R.id.images, 6);
    sViewsWithIds.put(R.id.question_recycle_view, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public AdapterTaskDetailLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: slot 0 is the root, slots 1 to 3 are the text views and slots 4 to 7 are the
    // views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterTaskDetailLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (com.zalrevo.panoworld.sapp.ui.clazz.view.VideoPlayView) bindings[5]
        );
    // Tags are reset only on the root and on the slots missing from sViewsWithIds.
    this.content.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nickname.setTag(null);
    this.userType.setTag(null);
    setRootTag(root);
    // Narrows the all-ones starting flags to 0x2, so the first pass fills the texts even if
    // setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 3 is the same id that setData passes to notifyPropertyChanged. Any other id gets false, and
    // nothing is stored.
    if (3 == variableId) {
      setData((com.zalrevo.panoworld.sapp.models.api.moment.Moment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.zalrevo.panoworld.sapp.models.api.moment.Moment Data) {
    // The field is written before the flag is set under the lock, so an executeBindings that sees
    // bit 0x1 reads this value. Repeated calls only OR in the same bit, so the latest Moment wins.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners on this binding that the variable changed, then asks for a
    // rebind.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared in one locked step. A setData that arrives while the views
      // are being updated therefore sets a fresh bit instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrevo.panoworld.sapp.models.api.moment.Moment data = mData;
    java.lang.String dataText = null;
    java.lang.String dataShowName = null;
    java.lang.String dataTime = null;

    // The mask 0x3 covers bit 0x1 (data set) and bit 0x2 (invalidateAll). After the constructor,
    // for example, the flags are 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so the Moment is
    // read.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null Moment, all three strings stay null and the views below receive null
                // text.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.showName
                    dataShowName = data.getShowName();
                    // read data.time
                    dataTime = data.getTime();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataShowName);
      // userType is filled from getTime.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userType, dataTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
