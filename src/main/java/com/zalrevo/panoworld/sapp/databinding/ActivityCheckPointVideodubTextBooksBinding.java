/*
 * Holds typed references to six views of R.layout.activity_check_point_videodub_text_books, among
 * them a ViewPager, an EasyIndicator and a loading RelativeLayout with a ProgressBar, and offers
 * static inflate and bind factories. Factories lacking a component argument take
 * DataBindingUtil.getDefaultComponent() and pass it to the variant that accepts one. That variant
 * inflates or binds using this layout's id and casts the result. The protected constructor assigns
 * each final view field once, and the shown Impl supplies the views after mapping ids to slots.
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

/**
 * Typed holder for the views of R.layout.activity_check_point_videodub_text_books. Each public
 * field is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCheckPointVideodubTextBooksBinding extends ViewDataBinding {
  /**
   * In the shown Impl this is slot 4 but the first view argument, because arguments follow field
   * order rather than slot order.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EasyIndicator easyIndicator;

  /**
   * Slot 2 in the Impl, passed third, after easyIndicator from slot 5.
   */
  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TitleBar titleBar;

  /**
   * An androidx ViewPager, slot 6, passed last; the layout must use that class at vp or the cast
   * in the Impl fails.
   */
  @NonNull
  public final ViewPager vp;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityCheckPointVideodubTextBooksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, EasyIndicator easyIndicator,
      RelativeLayout loadingView, ProgressBar progressBar, TitleBar titleBar, ViewPager vp) {
    // The super call has to come first, so the root and component are stored before these fields
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.easyIndicator = easyIndicator;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @NonNull
  public static ActivityCheckPointVideodubTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null unless one was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityCheckPointVideodubTextBooksBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_text_books, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointVideodubTextBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubTextBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached, with no parent layout params applied to
    // its root.
    return ViewDataBinding.<ActivityCheckPointVideodubTextBooksBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_text_books, null, false, component);
  }

  public static ActivityCheckPointVideodubTextBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubTextBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_point_videodub_text_books layout.
    return (ActivityCheckPointVideodubTextBooksBinding)bind(component, view, R.layout.activity_check_point_videodub_text_books);
  }
}
