/*
 * Holds typed references to five views of R.layout.activity_check_point_videodub_dub_download,
 * among them a CircleProgressView and a TitleBar, and offers static ways to create or attach the
 * binding. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * inflateInternal or the protected bind with this layout's id and cast the result. The protected
 * constructor sets the final fields once, and the shown
 * ActivityCheckPointVideodubDubDownloadBindingImpl calls it with views looked up by id.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.zalrevo.panoworld.sapp.views.CircleProgressView;

/**
 * Typed holder for the views of R.layout.activity_check_point_videodub_dub_download. Each public
 * field is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCheckPointVideodubDubDownloadBinding extends ViewDataBinding {
  /**
   * In the shown Impl this is slot 3 of the mapped array, yet it is the first view argument
   * because arguments follow field order.
   */
  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final ImageView downloadCompleteImage;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the app's CircleProgressView, so the layout must use that class at progress_view or
   * the cast in the Impl fails.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityCheckPointVideodubDubDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button downloadBtn, ImageView downloadCompleteImage, ImageView image,
      CircleProgressView progressView, TitleBar titleBar) {
    // Java requires the super call first, so the base class stores the root and component before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.downloadCompleteImage = downloadCompleteImage;
    this.image = image;
    this.progressView = progressView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<ActivityCheckPointVideodubDubDownloadBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view comes back unattached and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<ActivityCheckPointVideodubDubDownloadBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_download, null, false, component);
  }

  public static ActivityCheckPointVideodubDubDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_point_videodub_dub_download layout.
    return (ActivityCheckPointVideodubDubDownloadBinding)bind(component, view, R.layout.activity_check_point_videodub_dub_download);
  }
}
