/*
 * Inflates or attaches to the activity_points_exchange layout and exposes its six id-bearing
 * views: a title bar, the point totals, a rules link, and a list inside a refresh container. The
 * layout has no variables, so the concrete subclass only looks up the views once. Its
 * executeBindings clears the dirty flags without touching any view, so all content must be set on
 * these fields by the caller.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed holder for the views of R.layout.activity_points_exchange. Each public field is one view
 * of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityPointsExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Wraps recyclerView; the two come from separate id lookups, slots 5 and 6 in the concrete
   * subclass.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rulesLink;

  @NonNull
  public final TitleBar titleBar;

  /**
   * totalPoint and usefulPoint are plain TextViews that no binding expression writes, so their
   * text comes only from code using this class.
   */
  @NonNull
  public final TextView totalPoint;

  @NonNull
  public final TextView usefulPoint;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityPointsExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView rulesLink, TitleBar titleBar, TextView totalPoint, TextView usefulPoint) {
    // Receives 0 as the local field count from the concrete subclass, since there is nothing
    // observable to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rulesLink = rulesLink;
    this.titleBar = titleBar;
    this.totalPoint = totalPoint;
    this.usefulPoint = usefulPoint;
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete type comes from the layout id passed here; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityPointsExchangeBinding>inflateInternal(inflater, R.layout.activity_points_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsExchangeBinding>inflateInternal(inflater, R.layout.activity_points_exchange, null, false, component);
  }

  /**
   * Use on a view already inflated from activity_points_exchange, for instance by setContentView.
   */
  public static ActivityPointsExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_points_exchange layout.
    return (ActivityPointsExchangeBinding)bind(component, view, R.layout.activity_points_exchange);
  }
}
