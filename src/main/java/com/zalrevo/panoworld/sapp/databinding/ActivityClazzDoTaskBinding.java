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
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed holder for the views of R.layout.activity_clazz_do_task. Each public field is one view of
 * that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityClazzDoTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityClazzDoTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzDoTaskBinding>inflateInternal(inflater, R.layout.activity_clazz_do_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClazzDoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzDoTaskBinding>inflateInternal(inflater, R.layout.activity_clazz_do_task, null, false, component);
  }

  public static ActivityClazzDoTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzDoTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_clazz_do_task layout.
    return (ActivityClazzDoTaskBinding)bind(component, view, R.layout.activity_clazz_do_task);
  }
}
