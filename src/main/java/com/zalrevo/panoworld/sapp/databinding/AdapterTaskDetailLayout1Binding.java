/*
 * Exposes the views of the task-detail item layout (text fields, head image, image grid, question
 * list and video player) and holds the Moment that feeds its texts. Callers create an instance
 * with an inflate overload, or attach to an existing view with bind, and then hand a Moment to
 * setData. The implementation stores that Moment in mData and schedules the text views for a
 * refresh. Every overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.adapter_task_detail_layout1.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.moment.Moment;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VideoPlayView;
import com.zalrevo.panoworld.sapp.views.imagegridview.ImageGridView;

public abstract class AdapterTaskDetailLayout1Binding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageGridView images;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final RecyclerView questionRecycleView;

  @NonNull
  public final TextView userType;

  @NonNull
  public final VideoPlayView videoLayout;

  /**
   * Holds the last Moment passed to setData, stored by reference. It may be null, and the subclass
   * reads it when bindings run.
   */
  @Bindable
  protected Moment mData;

  /**
   * The views arrive already cast from the layout map. The parameter order must match the order in
   * which the subclass passes them, because two TextViews sit among the parameters and a swap
   * would still compile.
   */
  protected AdapterTaskDetailLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView headImage, ImageGridView images,
      TextView nickname, RecyclerView questionRecycleView, TextView userType,
      VideoPlayView videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImage = headImage;
    this.images = images;
    this.nickname = nickname;
    this.questionRecycleView = questionRecycleView;
    this.userType = userType;
    this.videoLayout = videoLayout;
  }

  /**
   * Implementations store the value and request a rebind. Null is accepted and leads to null text
   * in the bound views.
   */
  public abstract void setData(@Nullable Moment data);

  @Nullable
  public Moment getData() {
    // Returns the stored reference, or null if setData has not been called yet.
    return mData;
  }

  @NonNull
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three-argument inflate paths end here. root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<AdapterTaskDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_task_detail_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterTaskDetailLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is unattached and no layout params are resolved for
    // its root.
    return ViewDataBinding.<AdapterTaskDetailLayout1Binding>inflateInternal(inflater, R.layout.adapter_task_detail_layout1, null, false, component);
  }

  public static AdapterTaskDetailLayout1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterTaskDetailLayout1Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout rather than inflating a new one.
    return (AdapterTaskDetailLayout1Binding)bind(component, view, R.layout.adapter_task_detail_layout1);
  }
}
