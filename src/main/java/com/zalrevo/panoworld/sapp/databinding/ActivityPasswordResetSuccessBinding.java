package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Typed holder for the views of R.layout.activity_password_reset_success. Each public field is one
 * view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityPasswordResetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button backLoginBtn;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityPasswordResetSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button backLoginBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLoginBtn = backLoginBtn;
  }

  @NonNull
  public static ActivityPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordResetSuccessBinding>inflateInternal(inflater, R.layout.activity_password_reset_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordResetSuccessBinding>inflateInternal(inflater, R.layout.activity_password_reset_success, null, false, component);
  }

  public static ActivityPasswordResetSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_password_reset_success layout.
    return (ActivityPasswordResetSuccessBinding)bind(component, view, R.layout.activity_password_reset_success);
  }
}
