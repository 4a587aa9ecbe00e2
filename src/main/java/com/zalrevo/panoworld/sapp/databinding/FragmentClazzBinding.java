package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalrevo.panoworld.sapp.ui.clazz.view.TitleBar;

/**
 * Binding for fragment_clazz, the class-circle tab: the week's moments in a scrolling list,
 * with a second title bar pinned at the top once the first one has scrolled away. The layout
 * declares no variables.
 */
public abstract class FragmentClazzBinding extends ViewDataBinding {
  @NonNull
  public final Button clazzJoinBtn;

  @NonNull
  public final TextView lastWeek;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final NestedScrollView lslContainer;

  @NonNull
  public final RecyclerView momentRecyclerView;

  @NonNull
  public final FrameLayout momentView;

  @NonNull
  public final TextView nextWeek;

  @NonNull
  public final LinearLayout noClazzView;

  @NonNull
  public final TextView noMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The project's own TitleBar, which exposes getmCenterLayout() for moving the title view.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TitleBar titleBar1;

  @NonNull
  public final TextView toTop;

  /**
   * ClazzFragment also reaches this view through findViewById(R.id.tv_time).
   */
  @NonNull
  public final TextView tvTime;

  protected FragmentClazzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button clazzJoinBtn, TextView lastWeek, LinearLayout loadingView, NestedScrollView lslContainer,
      RecyclerView momentRecyclerView, FrameLayout momentView, TextView nextWeek,
      LinearLayout noClazzView, TextView noMore, ProgressBar progressBar,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, TitleBar titleBar1, TextView toTop,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clazzJoinBtn = clazzJoinBtn;
    this.lastWeek = lastWeek;
    this.loadingView = loadingView;
    this.lslContainer = lslContainer;
    this.momentRecyclerView = momentRecyclerView;
    this.momentView = momentView;
    this.nextWeek = nextWeek;
    this.noClazzView = noClazzView;
    this.noMore = noMore;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.titleBar1 = titleBar1;
    this.toTop = toTop;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClazzBinding>inflateInternal(inflater, R.layout.fragment_clazz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClazzBinding>inflateInternal(inflater, R.layout.fragment_clazz, null, false, component);
  }

  public static FragmentClazzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentClazzBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_clazz layout for this cast to hold.
    return (FragmentClazzBinding)bind(component, view, R.layout.fragment_clazz);
  }
}
