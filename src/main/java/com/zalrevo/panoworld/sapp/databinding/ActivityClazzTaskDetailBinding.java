/*
 * Gives typed access to the title bar, SmartRefreshLayout and RecyclerView of the task detail
 * layout. New trees come from the inflate overloads with R.layout.activity_clazz_task_detail;
 * existing ones are wrapped by the bind overloads. The shorter overloads supply DataBindingUtil's
 * default component and delegate to the deprecated ones, which reach ViewDataBinding.
 * ActivityClazzTaskDetailBindingImpl resolves the ids into slots and calls the constructor with
 * the found views.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed holder for the views of R.layout.activity_clazz_task_detail. Each public field is one view
 * of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityClazzTaskDetailBinding extends ViewDataBinding {
  /**
   * Comes from R.id.recycler_view, which is slot 3 of the 4 the Impl maps. The root is slot 0.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Comes from R.id.refresh_layout, slot 2, and is passed to the constructor as bindings[2]. This
   * is between bindings[3] for the list and bindings[1] for the title bar, because the field order
   * is alphabetical.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityClazzTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component that is neither null nor a DataBindingComponent is rejected by ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzTaskDetailBinding>inflateInternal(inflater, R.layout.activity_clazz_task_detail, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the layout's root gets no layout parameters from one.
   */
  @NonNull
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClazzTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzTaskDetailBinding>inflateInternal(inflater, R.layout.activity_clazz_task_detail, null, false, component);
  }

  /**
   * The view passed in must already be inflated from this layout.
   */
  public static ActivityClazzTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_clazz_task_detail layout.
    return (ActivityClazzTaskDetailBinding)bind(component, view, R.layout.activity_clazz_task_detail);
  }
}
