/*
 * Inflates or attaches to the activity_password_set layout and holds its four views and the
 * viewModel variable. The concrete subclass fills password and passwordConfirmation from the model
 * whenever setViewModel runs. It copies each edit back through setPassword or
 * setPasswordConfirmation, so once a model is set it holds what the user last typed in each field.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.zalrevo.panoworld.sapp.viewmodel.PasswordSetViewModel;

/**
 * Typed holder for the views of R.layout.activity_password_set and its viewModel variable. Each
 * public field is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityPasswordSetBinding extends ViewDataBinding {
  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText passwordConfirmation;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The concrete subclass's text watchers read this on every edit; when it is null, typed text is
   * dropped rather than stored.
   */
  @Bindable
  protected PasswordSetViewModel mViewModel;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityPasswordSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button okBtn, EditText password, EditText passwordConfirmation, TitleBar titleBar) {
    // A local field count of 0 means the base class keeps no slots for observable fields of this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.okBtn = okBtn;
    this.password = password;
    this.passwordConfirmation = passwordConfirmation;
    this.titleBar = titleBar;
  }

  @Nullable
  public PasswordSetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Assigning a new model replaces both EditText texts with its getPassword and
   * getPasswordConfirmation values on the next rebind.
   */
  public abstract void setViewModel(@Nullable PasswordSetViewModel viewModel);

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attachment, so the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordSetBinding>inflateInternal(inflater, R.layout.activity_password_set, null, false, component);
  }

  public static ActivityPasswordSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_password_set layout.
    return (ActivityPasswordSetBinding)bind(component, view, R.layout.activity_password_set);
  }
}
