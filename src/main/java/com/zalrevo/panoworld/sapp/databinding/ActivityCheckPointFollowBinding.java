/*
 * Gives typed inflate and bind entry points for R.layout.activity_check_point_follow, and declares
 * no view fields, so callers reach the layout only through the root view that ViewDataBinding
 * holds. Each overload without a component argument fetches DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that takes one. That overload calls inflateInternal or the
 * protected bind with this layout id and casts the result. The shown subclass
 * ActivityCheckPointFollowBindingImpl supplies the constructor arguments.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Typed holder for the views of R.layout.activity_check_point_follow. Each public field is one
 * view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCheckPointFollowBinding extends ViewDataBinding {
  /**
   * Protected so only subclasses build it; _localFieldCount is the number of observable fields the
   * subclass tracks, and the shown Impl passes 0.
   */
  protected ActivityCheckPointFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is null unless one was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityCheckPointFollowBinding>inflateInternal(inflater, R.layout.activity_check_point_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached, and LayoutInflater applies no parent
    // layout params to its root.
    return ViewDataBinding.<ActivityCheckPointFollowBinding>inflateInternal(inflater, R.layout.activity_check_point_follow, null, false, component);
  }

  public static ActivityCheckPointFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_point_follow layout.
    return (ActivityCheckPointFollowBinding)bind(component, view, R.layout.activity_check_point_follow);
  }
}
