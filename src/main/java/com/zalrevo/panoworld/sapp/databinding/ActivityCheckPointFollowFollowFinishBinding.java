/*
 * Binds the views of the activity_check_point_follow_follow_finish layout by keeping nine final
 * view references and offering static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). The concrete subclass locates the views
 * and hands them to the protected constructor, so callers reach each view through these fields
 * instead of looking it up themselves.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ActivityCheckPointFollowFollowFinishBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RadiusImageView image;

  @NonNull
  public final TextView once;

  @NonNull
  public final Button openWork;

  @NonNull
  public final Button shareWork;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final View view2;

  /**
   * Only a subclass calls this, passing views it has already located; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityCheckPointFollowFollowFinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout header, RadiusImageView image,
      TextView once, Button openWork, Button shareWork, LinearLayout titleBar, TextView titleName,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.header = header;
    this.image = image;
    this.once = once;
    this.openWork = openWork;
    this.shareWork = shareWork;
    this.titleBar = titleBar;
    this.titleName = titleName;
    this.view2 = view2;
  }

  /**
   * Equivalent to the deprecated four-argument overload called with the default component.
   */
  @NonNull
  public static ActivityCheckPointFollowFollowFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowFollowFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated top view and
    // the view is not added to it.
    return ViewDataBinding.<ActivityCheckPointFollowFollowFinishBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_follow_finish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowFollowFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowFollowFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top view's parent-dependent layout attributes are not applied
    // until the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<ActivityCheckPointFollowFollowFinishBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_follow_finish, null, false, component);
  }

  public static ActivityCheckPointFollowFollowFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowFollowFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the top view of this same layout.
    return (ActivityCheckPointFollowFollowFinishBinding)bind(component, view, R.layout.activity_check_point_follow_follow_finish);
  }
}
