/*
 * Declares the public face of the registration password step's binding: two id-tagged views
 * exposed as final fields and one bindable view model slot. Instances come from the inflate or
 * bind factories, which end in ViewDataBinding code that creates the generated subclass. That
 * subclass passes the views to the constructor and implements setViewModel. setViewModel stores
 * the model, marks it dirty and schedules a rebind that pushes its password values into the
 * fields.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.viewmodel.RegisterPasswordSetViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Holds the OK button and title bar of the registration password step plus its view model
 * variable. The two password fields have no ids; they are bound to the view model only.
 */
public abstract class ActivityRegisterPasswordSetBinding extends ViewDataBinding {
  /**
   * Exposed for the caller to wire up; the binding sets no listener on it.
   */
  @NonNull
  public final Button okBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected RegisterPasswordSetViewModel mViewModel;

  /**
   * Parameter order is okBtn then titleBar; the subclass fills them from slots 4 and 3.
   */
  protected ActivityRegisterPasswordSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button okBtn, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.titleBar = titleBar;
  }

  /**
   * Null is allowed; the next rebind then passes null text to both password fields.
   */
  public abstract void setViewModel(@Nullable RegisterPasswordSetViewModel viewModel);

  @Nullable
  public RegisterPasswordSetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated root view.
    return ViewDataBinding.<ActivityRegisterPasswordSetBinding>inflateInternal(inflater, R.layout.activity_register_password_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes have nothing to apply to.
    return ViewDataBinding.<ActivityRegisterPasswordSetBinding>inflateInternal(inflater, R.layout.activity_register_password_set, null, false, component);
  }

  @NonNull
  public static ActivityRegisterPasswordSetBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterPasswordSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_register_password_set.
    return (ActivityRegisterPasswordSetBinding) ViewDataBinding.bind(component, view, R.layout.activity_register_password_set);
  }
}
