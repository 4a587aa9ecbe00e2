/*
 * Holds the messages screen's five id'd views and resolves R.layout.activity_messages for every
 * inflate and bind entry point. The two deprecated inflate overloads do the work through
 * inflateInternal. The shorter overloads only add the default component. The layout declares no
 * variables, so the concrete class's setVariable ignores every id.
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
 * Typed holder for the views of R.layout.activity_messages. Each public field is one view of that
 * layout with an id, assigned once in the constructor.
 */
public abstract class ActivityMessagesBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no subtype methods; the concrete class casts slot 4 to
   * View.
   */
  @NonNull
  public final View noticeCount;

  /**
   * Also a plain View, taken from slot 3.
   */
  @NonNull
  public final View remindCount;

  @NonNull
  public final EasyIndicator tabs;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View noticeCount, View remindCount, EasyIndicator tabs, TitleBar titleBar,
      ViewPager viewPager) {
    // The concrete class passes 0 local fields, since no observable data is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeCount = noticeCount;
    this.remindCount = remindCount;
    this.tabs = tabs;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated binding is the concrete subclass chosen for this layout id, returned as the
    // abstract type.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, null, false, component);
  }

  public static ActivityMessagesBinding bind(@NonNull View view) {
    // Adds the default component and requires that view be the root of an inflated
    // activity_messages layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_messages layout.
    return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
  }
}
