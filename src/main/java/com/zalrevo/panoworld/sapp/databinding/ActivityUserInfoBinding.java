/*
 * Declares the views of the activity_user_info layout as public final fields plus a bindable view
 * model slot, and offers static factories that either inflate that layout or bind an already
 * inflated view. Each factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_user_info, which builds the concrete subclass. That subclass passes the found
 * views into the protected constructor and implements setViewModel. The overloads without a
 * component fill in DataBindingUtil's default component.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.viewmodel.UserInfoSettingViewModel;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the views of the profile edit layout and its view model variable, which it shares with the
 * first-login profile screen. The concrete subclass does the binding work.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final View barHeight;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText englishName;

  @NonNull
  public final EditText gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null until something assigns it, so getViewModel can return null and callers must check.
   */
  @Bindable
  protected UserInfoSettingViewModel mViewModel;

  /**
   * The view arguments come in alphabetical field order and are stored as given; _localFieldCount
   * tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView avatar, View barHeight, EditText birthday, LinearLayout birthdayLayout,
      LinearLayout container, EditText englishName, EditText gender, LinearLayout genderLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.barHeight = barHeight;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.container = container;
    this.englishName = englishName;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UserInfoSettingViewModel viewModel);

  @Nullable
  public UserInfoSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the result is detached and the XML root's
    // layout parameters are not resolved against any parent.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating again, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of activity_user_info.
    return (ActivityUserInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_info);
  }
}
