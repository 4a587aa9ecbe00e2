/*
 * Inflates or attaches to the activity_password_reset layout and holds its five views and the
 * viewModel variable. Callers get an instance from an inflate or bind factory, which yields the
 * concrete subclass in this package. Its setViewModel stores the model in mViewModel, marks it
 * dirty and requests a rebind. After that, username and verificationCode show the model's text,
 * and each edit is written back through the model's setters.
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
import com.zalrevo.panoworld.sapp.viewmodel.PasswordResetViewModel;
import com.zalrevo.panoworld.sapp.views.CountDownButton;

/**
 * Typed holder for the views of R.layout.activity_password_reset and its viewModel variable. Each
 * public field is one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText username;

  @NonNull
  public final EditText verificationCode;

  @NonNull
  public final CountDownButton verifyCodeBtn;

  /**
   * Assigned only through setViewModel and null until then; while null, both EditTexts get null
   * text and typed edits are not written anywhere.
   */
  @Bindable
  protected PasswordResetViewModel mViewModel;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityPasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button nextBtn, TitleBar titleBar, EditText username, EditText verificationCode,
      CountDownButton verifyCodeBtn) {
    // The concrete subclass passes 0 as the local field count, since no observable field of this
    // layout is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextBtn = nextBtn;
    this.titleBar = titleBar;
    this.username = username;
    this.verificationCode = verificationCode;
    this.verifyCodeBtn = verifyCodeBtn;
  }

  @Nullable
  public PasswordResetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete subclass also calls notifyPropertyChanged, so listeners on this binding see the
   * new model.
   */
  public abstract void setViewModel(@Nullable PasswordResetViewModel viewModel);

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which DataBindingUtil returns as null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout params are not resolved against a container
    // and nothing is attached.
    return ViewDataBinding.<ActivityPasswordResetBinding>inflateInternal(inflater, R.layout.activity_password_reset, null, false, component);
  }

  public static ActivityPasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_password_reset layout.
    return (ActivityPasswordResetBinding)bind(component, view, R.layout.activity_password_reset);
  }
}
