/*
 * Gives typed access to the views of the activity_check_point_follow_textbooks layout, and the
 * static ways to create that layout or attach to it. Each inflate or bind call passes the layout
 * id to the data binding library, which returns a concrete subclass that has already filled the
 * six public view fields through the protected constructor. Callers then use the fields directly
 * instead of looking views up by id. The fields are final, so a binding stays tied to the one view
 * tree it was created with.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public abstract class ActivityCheckPointFollowTextbooksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * The views must arrive in this parameter order, because a subclass passes them by position. The
   * superclass keeps the component, the root view and the count of observed local fields.
   */
  protected ActivityCheckPointFollowTextbooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EasyIndicator easyIndicator,
      RelativeLayout loadingView, ProgressBar progressBar, TitleBar titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.easyIndicator = easyIndicator;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  /**
   * Uses the process-wide default component. A non-null root gives the top view its layout params
   * even when attachToRoot is false.
   */
  @NonNull
  public static ActivityCheckPointFollowTextbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointFollowTextbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckPointFollowTextbooksBinding)ViewDataBinding.<ActivityCheckPointFollowTextbooksBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_textbooks, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the top view gets no layout params until a container adds it.
   */
  @NonNull
  public static ActivityCheckPointFollowTextbooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointFollowTextbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCheckPointFollowTextbooksBinding)ViewDataBinding.<ActivityCheckPointFollowTextbooksBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_textbooks, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from this same layout, because the library matches
   * it by this layout id.
   */
  public static ActivityCheckPointFollowTextbooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowTextbooksBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckPointFollowTextbooksBinding)bind(component, view, R.layout.activity_check_point_follow_textbooks);
  }
}
