/*
 * Gives typed access to the three views of the activity_check_point_videodub_chapter_list layout:
 * a TabSegment, a TitleBar and a ViewPager. The static inflate and bind methods pass this layout
 * id to the data binding library, which returns a concrete subclass that has already found the
 * views and handed them to the protected constructor. The views are kept in final public fields
 * for direct use.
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
import com.xuexiang.xui.widget.tabbar.TabSegment;

public abstract class ActivityCheckPointVideodubChapterListBinding extends ViewDataBinding {
  /**
   * Here the tabs are a TabSegment, not the EasyIndicator used by the song and textbook bindings,
   * so code written for those bindings does not apply to this field.
   */
  @NonNull
  public final TabSegment tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The order is fixed: tabs, titleBar, then viewPager. A subclass passes the views by position in
   * this order.
   */
  protected ActivityCheckPointVideodubChapterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabSegment tabs, TitleBar titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Delegates with the default component. When root is non-null, it supplies layout params for the
   * top view even if attachToRoot is false.
   */
  @NonNull
  public static ActivityCheckPointVideodubChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityCheckPointVideodubChapterListBinding)ViewDataBinding.<ActivityCheckPointVideodubChapterListBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_chapter_list, root, attachToRoot, component);
  }

  /**
   * There is no parent container, so the top view gets no layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityCheckPointVideodubChapterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubChapterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCheckPointVideodubChapterListBinding)ViewDataBinding.<ActivityCheckPointVideodubChapterListBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_chapter_list, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from this same layout, because the library matches
   * it by this layout id.
   */
  public static ActivityCheckPointVideodubChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckPointVideodubChapterListBinding)bind(component, view, R.layout.activity_check_point_videodub_chapter_list);
  }
}
