/*
 * Gives typed access to the login layout's six id'd views and holds the LoginViewModel layout
 * variable. Every inflate overload ends in inflateInternal with R.layout.activity_login, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). bind follows the same
 * pattern for a view that is already inflated. setViewModel is abstract, while getViewModel only
 * returns mViewModel, so it reflects whatever the subclass last stored there.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.zalrevo.panoworld.sapp.viewmodel.LoginViewModel;

/**
 * Typed holder for the views of R.layout.activity_login and its viewModel variable. Each public
 * field is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView forgetPasswordLink;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final ImageButton passwordVisibleBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText username;

  @Bindable
  protected LoginViewModel mViewModel;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgetPasswordLink, Button loginBtn, EditText password,
      ImageButton passwordVisibleBtn, TitleBar titleBar, EditText username) {
    // The base class is set up before the view fields; the concrete class passes 0 because nothing
    // observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordLink = forgetPasswordLink;
    this.loginBtn = loginBtn;
    this.password = password;
    this.passwordVisibleBtn = passwordVisibleBtn;
    this.titleBar = titleBar;
    this.username = username;
  }

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; the returned object is the
    // concrete binding class for this layout.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
