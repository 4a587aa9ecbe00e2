/*
 * Exposes the eight id-tagged views of the report detail layout as final fields so the calling
 * screen can fill them itself, since the layout binds no data. The inflate overloads all go
 * through inflateInternal with this layout id, and the bind overloads wrap an existing root. The
 * generated subclass locates the views and passes them to the constructor once, after which the
 * fields never change.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Holds the status bar spacer, title bar, pupil header (with the level letter) and result list of the report detail screen.
 * There are no bindable variables.
 */
public abstract class ActivityReportDetailBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View barLayout;

  @NonNull
  public final ImageView headImage;

  /**
   * Nothing in the binding writes this text; the caller sets it.
   */
  @NonNull
  public final TextView level;

  @NonNull
  public final TextView name;

  /**
   * The binding sets neither an adapter nor a layout manager; both are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * The subclass passes the views in this parameter order: barLayout, headImage, level, name,
   * recyclerView, time, titleBar, titleName.
   */
  protected ActivityReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barLayout, ImageView headImage, TextView level, TextView name, RecyclerView recyclerView, TextView time,
      TitleBar titleBar, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.headImage = headImage;
    this.level = level;
    this.name = name;
    this.recyclerView = recyclerView;
    this.time = time;
    this.titleBar = titleBar;
    this.titleName = titleName;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated root view.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ActivityReportDetailBinding>inflateInternal(inflater, R.layout.activity_report_detail, null, false, component);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_report_detail.
    return (ActivityReportDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_report_detail);
  }
}
