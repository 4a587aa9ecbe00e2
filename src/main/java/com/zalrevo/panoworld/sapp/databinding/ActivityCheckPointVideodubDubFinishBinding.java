/*
 * Holds typed references to seven views of R.layout.activity_check_point_videodub_dub_finish and
 * offers static inflate and bind factories for it. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it. Those inflate or
 * bind by this layout's id and cast the result to this type. The protected constructor assigns the
 * final view fields once, and the shown Impl subclass supplies them after mapping the layout's ids
 * to array slots.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Typed holder for the views of R.layout.activity_check_point_videodub_dub_finish. Each public
 * field is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCheckPointVideodubDubFinishBinding extends ViewDataBinding {
  /**
   * Declared as a TextView rather than a Button, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView againBtn;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView dubblingName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button shareBtn;

  /**
   * Here titleBar is a plain LinearLayout, unlike the TitleBar widget held by the download and
   * text books bindings.
   */
  @NonNull
  public final LinearLayout titleBar;

  /**
   * The Impl passes slot 5 for this field and slot 6 for shareBtn; swapping the two arguments
   * there would silently exchange the buttons, since both are typed Button.
   */
  @NonNull
  public final Button workShowBtn;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityCheckPointVideodubDubFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView againBtn, ImageButton backButton, TextView dubblingName,
      ImageView image, Button shareBtn, LinearLayout titleBar, Button workShowBtn) {
    // The super call must come first, so the base class holds the root before these seven fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.againBtn = againBtn;
    this.backButton = backButton;
    this.dubblingName = dubblingName;
    this.image = image;
    this.shareBtn = shareBtn;
    this.titleBar = titleBar;
    this.workShowBtn = workShowBtn;
  }

  @NonNull
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null unless DataBindingUtil.setDefaultComponent was called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<ActivityCheckPointVideodubDubFinishBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is returned unattached and no parent layout params
    // reach its root.
    return ViewDataBinding.<ActivityCheckPointVideodubDubFinishBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_finish, null, false, component);
  }

  public static ActivityCheckPointVideodubDubFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_point_videodub_dub_finish layout.
    return (ActivityCheckPointVideodubDubFinishBinding)bind(component, view, R.layout.activity_check_point_videodub_dub_finish);
  }
}
