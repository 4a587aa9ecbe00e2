/*
 * Exposes four views of R.layout.activity_task_list as final fields: a TitleBar, a
 * SmartRefreshLayout, a RecyclerView and a TextView named noClazzView. Static factories either
 * inflate that layout or wrap a root that is already inflated, and each one passes the layout id
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass finds the views and fills the fields
 * through the constructor, so they are set once a factory returns. Refresh callbacks and list
 * adapters are attached by the caller on these fields.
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
 * Holds the title bar, the refreshable task list and the empty view of the task list screen. There
 * are no bindable variables.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final TextView noClazzView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views in this parameter order: noClazzView, recyclerView,
   * refreshLayout, titleBar.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noClazzView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    // The superclass is initialised before the four views are stored. Each field takes the
    // argument of the same name, so the caller's argument order decides which view each field
    // refers to.
    super(_bindingComponent, _root, _localFieldCount);
    this.noClazzView = noClazzView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true. Otherwise the caller adds
    // it.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  @NonNull
  public static ActivityTaskListBinding bind(@NonNull View view) {
    // The view has to be the root of activity_task_list for the cast in the overload below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_task_list.
    return (ActivityTaskListBinding) ViewDataBinding.bind(component, view, R.layout.activity_task_list);
  }
}
