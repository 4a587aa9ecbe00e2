package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * View holder for R.layout.activity_privacy_confirmation. Each field is a view from that layout
 * and is set once in the constructor, never reassigned.
 */
public abstract class ActivityPrivacyConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button agreementBtn;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final TextView content;

  @NonNull
  public final Button neagtiveBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The Impl passes 0
   * because this layout binds no variables.
   */
  protected ActivityPrivacyConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button agreementBtn, LinearLayout buttonsView, TextView content,
      Button neagtiveBtn, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBtn = agreementBtn;
    this.buttonsView = buttonsView;
    this.content = content;
    this.neagtiveBtn = neagtiveBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPrivacyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot true the inflated tree
    // is added to root; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use it directly.
   *
   * @Deprecated Use DataBindingUtil.inflate() and ViewDataBinding.setDefaultComponent() to provide
   * custom DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyConfirmationBinding>inflateInternal(inflater, R.layout.activity_privacy_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to inflate bindings. You shouldn't use it directly.
   *
   * @Deprecated Use DataBindingUtil.inflate() and ViewDataBinding.setDefaultComponent() to provide
   * custom DataBindingComponent instance.
   */
  @NonNull
  @Deprecated
  public static ActivityPrivacyConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrivacyConfirmationBinding>inflateInternal(inflater, R.layout.activity_privacy_confirmation, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_privacy_confirmation layout.
   */
  public static ActivityPrivacyConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to bind view. You shouldn't use it directly.
   *
   * @Deprecated Use DataBindingUtil.bind() and ViewDataBinding.setDefaultComponent() to provide
   * custom DataBindingComponent instance.
   */
  @Deprecated
  public static ActivityPrivacyConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPrivacyConfirmationBinding)bind(component, view, R.layout.activity_privacy_confirmation);
  }
}
