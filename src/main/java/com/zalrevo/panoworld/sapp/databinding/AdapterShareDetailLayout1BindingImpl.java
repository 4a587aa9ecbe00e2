package com.zalrevo.panoworld.sapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Copies showName, time and text from the bound Moment into three text views and shows the liked
 * or not-liked icon for isLike.
 */
public class AdapterShareDetailLayout1BindingImpl extends AdapterShareDetailLayout1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 are the expression-bound views (name, time, text, like icon), found by their
    // binding tags; slots 5 to 7 are looked up by id. With the root that makes 8 slots.
    sViewsWithIds.put(R.id.head_image, 5);
    sViewsWithIds.put(R.id.like, 6);
    sViewsWithIds.put(R.id.images, 7);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;

  public AdapterShareDetailLayout1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AdapterShareDetailLayout1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Field order: headImage, images, like.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L forces a full rebind; it lies inside both masks that executeBindings tests.
        mDirtyFlags = 0x4L;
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
    // 3 is the data variable and 4 is isLike; any other id is rejected.
    if (3 == variableId) {
      setData((com.zalrevo.panoworld.sapp.models.api.moment.Moment) variable);
    }
    else if (4 == variableId) {
      setIsLike((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable com.zalrevo.panoworld.sapp.models.api.moment.Moment Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setIsLike(boolean IsLike) {
    this.mIsLike = IsLike;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalrevo.panoworld.sapp.models.api.moment.Moment data = mData;
    boolean isLike = mIsLike;
    java.lang.String dataText = null;
    java.lang.String dataShowName = null;
    java.lang.String dataTime = null;
    android.graphics.drawable.Drawable isLikeDrawable = null;

    // 0x5L covers the data flag and the full-rebind flag.
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null Moment all three strings stay null, so the text views are emptied.
                if (data != null) {
                    // read data.text
                    dataText = data.getText();
                    // read data.showName
                    dataShowName = data.getShowName();
                    // read data.time
                    dataTime = data.getTime();
                }
    }
    // 0x6L covers the isLike flag and the full-rebind flag.
    if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(isLike) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read isLike ? @drawable/dianzan1 : @drawable/dianzan
            isLikeDrawable = ((isLike) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.dianzan1)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.dianzan)));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataShowName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataText);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, isLikeDrawable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): isLike
      flag 2 (0x4L): null
      flag 3 (0x8L): isLike ? @drawable/dianzan1 : @drawable/dianzan
      flag 4 (0x10L): isLike ? @drawable/dianzan1 : @drawable/dianzan
    flag mapping end*/
}
