/*
 * Exposes the EasyIndicator, TitleBar and ViewPager of R.layout.activity_report_list as final
 * fields, and offers static factories that either inflate that layout or wrap a root that is
 * already inflated. Each factory ends in a ViewDataBinding helper that is given the layout id. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The fields are
 * filled once, in the constructor, by ActivityReportListBindingImpl after it has looked the views
 * up, so a caller can read them as soon as a factory returns.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

/**
 * Holds the tab indicator, title bar and view pager of the report list layout. There are no
 * bindable variables.
 */
public abstract class ActivityReportListBinding extends ViewDataBinding {
  @NonNull
  public final EasyIndicator tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in this parameter order: tabs, titleBar, viewPager.
   */
  protected ActivityReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EasyIndicator tabs, TitleBar titleBar, ViewPager viewPager) {
    // The superclass must be initialised before the view references are stored. Because the fields
    // are final, the stored views stay the same for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers never have to
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. When attachToRoot is false, root only
    // supplies layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view tree, and no parent layout parameters are
    // applied to its root.
    return ViewDataBinding.<ActivityReportListBinding>inflateInternal(inflater, R.layout.activity_report_list, null, false, component);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View view) {
    // Uses the default component, like the no-component inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_report_list.
    return (ActivityReportListBinding) ViewDataBinding.bind(component, view, R.layout.activity_report_list);
  }
}
