package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Binding for fragment_check_point, the self-study tab. CheckPointFragment shows the title bar
 * and the list once classes arrive, or the join-class prompt when there are none. The layout
 * declares no variables.
 */
public abstract class FragmentCheckPointBinding extends ViewDataBinding {
  @NonNull
  public final Button clazzJoinBtn;

  @NonNull
  public final LinearLayout noClazzView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  protected FragmentCheckPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clazzJoinBtn, LinearLayout noClazzView, ProgressBar progressBar,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzJoinBtn = clazzJoinBtn;
    this.noClazzView = noClazzView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPointBinding>inflateInternal(inflater, R.layout.fragment_check_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPointBinding>inflateInternal(inflater, R.layout.fragment_check_point, null, false, component);
  }

  public static FragmentCheckPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCheckPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_check_point layout for this cast to hold.
    return (FragmentCheckPointBinding)bind(component, view, R.layout.fragment_check_point);
  }
}
