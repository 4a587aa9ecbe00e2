/*
 * Holds typed references to six views of R.layout.activity_check_point_videodub_dub_play,
 * including the app's EmptyControlVideo player, and provides static inflate and bind factories.
 * Each factory without a component argument fetches DataBindingUtil.getDefaultComponent() and
 * hands off to its counterpart that takes one. That counterpart inflates or binds by this layout
 * id and casts the result. The final fields are set once in the protected constructor, which the
 * shown Impl calls with views it mapped from the layout's ids.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.views.EmptyControlVideo;

/**
 * Typed holder for the views of R.layout.activity_check_point_videodub_dub_play. Each public field
 * is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCheckPointVideodubDubPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button dubBtn;

  @NonNull
  public final TextView subtitleView;

  /**
   * A plain LinearLayout in this layout; backButton and titleName are exposed as separate fields
   * of their own.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleName;

  /**
   * Typed as EmptyControlVideo, so the layout must use that class at video_player or the cast in
   * the Impl throws ClassCastException.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityCheckPointVideodubDubPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, Button dubBtn, TextView subtitleView,
      LinearLayout titleBar, TextView titleName, EmptyControlVideo videoPlayer) {
    // Runs before any assignment because Java requires it, so the base class already holds the
    // root when the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.dubBtn = dubBtn;
    this.subtitleView = subtitleView;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root together with attachToRoot true adds the inflated view to root.
    return ViewDataBinding.<ActivityCheckPointVideodubDubPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned view is unattached and takes no parent layout
    // params.
    return ViewDataBinding.<ActivityCheckPointVideodubDubPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub_play, null, false, component);
  }

  public static ActivityCheckPointVideodubDubPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_point_videodub_dub_play layout.
    return (ActivityCheckPointVideodubDubPlayBinding)bind(component, view, R.layout.activity_check_point_videodub_dub_play);
  }
}
