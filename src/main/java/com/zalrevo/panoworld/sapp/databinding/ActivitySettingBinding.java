/*
 * Exposes the settings screen views of R.layout.activity_setting as final fields: a TitleBar, five
 * TextViews and a Button. Static factories either inflate that layout or wrap an already inflated
 * root, and each one ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. ActivitySettingBindingImpl finds the seven views by id and passes them
 * to the constructor, so the fields are fixed once a factory returns. Clicks and texts have to be
 * wired on these fields by the caller.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Holds the title bar, the setting rows, the version text and the logout button of the settings
 * screen. There are no bindable variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final TextView passwordReset;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView trashClean;

  @NonNull
  public final TextView version;

  /**
   * The subclass passes the views in this parameter order: agreement, logoutBtn, passwordReset,
   * privacy, titleBar, trashClean, version.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, Button logoutBtn, TextView passwordReset, TextView privacy,
      TitleBar titleBar, TextView trashClean, TextView version) {
    // The superclass comes first. After that, the seven views are copied into the final fields in
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    // logoutBtn is the only Button. The other views apart from titleBar are TextViews.
    this.logoutBtn = logoutBtn;
    this.passwordReset = passwordReset;
    this.privacy = privacy;
    this.titleBar = titleBar;
    this.trashClean = trashClean;
    this.version = version;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true. With false, root only gives
    // layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a tree that is not attached to any parent.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view passed in must be the root of activity_setting, because the overload below casts
    // the result to ActivitySettingBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_setting.
    return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
