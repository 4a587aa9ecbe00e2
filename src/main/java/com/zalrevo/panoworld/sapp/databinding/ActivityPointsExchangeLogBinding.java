/*
 * Gives typed access to the tab indicator, title bar and view pager of the points exchange log
 * screen, so callers need no findViewById lookups. Callers get an instance only through the static
 * inflate or bind methods. The overloads without a component fill in DataBindingUtil's default
 * component and forward; the component overloads hand the layout id to the data binding library,
 * which builds the concrete subclass that passes the found views into the protected constructor.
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
 * Typed holder for the views of R.layout.activity_points_exchange_log. Each public field is one
 * view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityPointsExchangeLogBinding extends ViewDataBinding {
  @NonNull
  public final EasyIndicator tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityPointsExchangeLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EasyIndicator tabs, TitleBar titleBar, ViewPager viewPager) {
    // The base class keeps the component, the root and the count of observable local fields; the
    // concrete subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityPointsExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters and the returned binding's
    // root is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsExchangeLogBinding>inflateInternal(inflater, R.layout.activity_points_exchange_log, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsExchangeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsExchangeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsExchangeLogBinding>inflateInternal(inflater, R.layout.activity_points_exchange_log, null, false, component);
  }

  public static ActivityPointsExchangeLogBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the protected bind from ViewDataBinding; the cast assumes the library returns a binding
   * for this layout.
   */
  @Deprecated
  public static ActivityPointsExchangeLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_points_exchange_log layout.
    return (ActivityPointsExchangeLogBinding)bind(component, view, R.layout.activity_points_exchange_log);
  }
}
