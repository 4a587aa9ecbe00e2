package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.viewmodel.clazz.RecordYyViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * View holder for R.layout.activity_record_yy plus the RecordYyViewModel variable. View fields are
 * set once in the constructor.
 */
public abstract class ActivityRecordYyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView sure;

  @NonNull
  public final TextView time;

  @NonNull
  public final TitleBar titleBar;

  /**
   * May be null. The Impl then shows default state and ignores clicks.
   */
  @Bindable
  protected RecordYyViewModel mViewModel;

  protected ActivityRecordYyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      ImageView record, ImageView sure, TextView time, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.record = record;
    this.sure = sure;
    this.time = time;
    this.titleBar = titleBar;
  }

  @Nullable
  public RecordYyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented in ActivityRecordYyBindingImpl, where setting it marks the view-model-dependent
   * views dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecordYyViewModel viewModel);

  @NonNull
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the tree is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use it directly.
   *
   * @Deprecated Use DataBindingUtil.inflate() and ViewDataBinding.setDefaultComponent() to provide
   * custom DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordYyBinding>inflateInternal(inflater, R.layout.activity_record_yy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use it directly.
   *
   * @Deprecated Use DataBindingUtil.inflate() and ViewDataBinding.setDefaultComponent() to provide
   * custom DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityRecordYyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordYyBinding>inflateInternal(inflater, R.layout.activity_record_yy, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_record_yy layout.
   */
  public static ActivityRecordYyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind view. You shouldn't use it directly.
   *
   * @Deprecated Use DataBindingUtil.bind() and ViewDataBinding.setDefaultComponent() to provide
   * custom DataBindingComponent instance.
   */
  @Deprecated
  public static ActivityRecordYyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecordYyBinding)bind(component, view, R.layout.activity_record_yy);
  }
}
