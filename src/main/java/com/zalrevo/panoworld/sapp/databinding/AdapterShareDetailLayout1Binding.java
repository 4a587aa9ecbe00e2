/*
 * Abstract binding for the header row of a shared moment's detail page, with two bindable
 * variables beside three views found by id. The subclass's setData and setIsLike store the value,
 * set a dirty bit (0x1 for data, 0x2 for isLike), notify property ids 3 and 4 and request a
 * rebind. On rebind it reads showName, time and text from the Moment and picks one of two like
 * drawables. Factories resolve adapter_share_detail_layout1 and forward the calls without a
 * component to the deprecated overloads.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView;

/**
 * Header row of a shared moment's detail page. The data variable fills the name, time and text;
 * isLike picks the like icon. Avatar, image grid and the like click are left to the holder.
 */
public abstract class AdapterShareDetailLayout1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageGridView images;

  @NonNull
  public final LinearLayout like;

  /**
   * Null until setData is called; a null Moment makes the subclass clear the name, time and text
   * views.
   */
  @Bindable
  protected Moment mData;

  /**
   * false until setIsLike is called.
   */
  @Bindable
  protected boolean mIsLike;

  /**
   * The subclass passes headImage, images and like from slots 5, 7 and 6.
   */
  protected AdapterShareDetailLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headImage, ImageGridView images, LinearLayout like) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.images = images;
    this.like = like;
  }

  /**
   * Data and isLike can be set in either order: each sets its own dirty bit, and the next rebind
   * applies both.
   */
  public abstract void setData(@Nullable Moment data);

  @Nullable
  public Moment getData() {
    return mData;
  }

  public abstract void setIsLike(boolean isLike);

  /**
   * Returns the stored value; the icon shows it only after the pending rebind has run.
   */
  public boolean getIsLike() {
    return mIsLike;
  }

  @NonNull
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters; with true the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterShareDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterShareDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout1, null, false, component);
  }

  @NonNull
  public static AdapterShareDetailLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of adapter_share_detail_layout1.
    return (AdapterShareDetailLayout1Binding) ViewDataBinding.bind(component, view, R.layout.adapter_share_detail_layout1);
  }
}
