/*
 * Declares the typed view fields of the user-info settings layout and a bindable view model slot.
 * It also offers static factories that inflate that layout or bind an existing view to it.
 * Subclasses receive the views through the constructor and must implement setViewModel. Each
 * factory without a component argument forwards to the overload that takes
 * DataBindingUtil.getDefaultComponent(), which hands the layout id to ViewDataBinding.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivityUserInfoSettingBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final EditText birthday;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final EditText englishName;

  @NonNull
  public final EditText gender;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected UserInfoSettingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the view parameters
   * arrive already cast from the mapped layout.
   */
  protected ActivityUserInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView avatar, EditText birthday, LinearLayout birthdayLayout,
      EditText englishName, EditText gender, LinearLayout genderLayout, Button okBtn,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.birthday = birthday;
    this.birthdayLayout = birthdayLayout;
    this.englishName = englishName;
    this.gender = gender;
    this.genderLayout = genderLayout;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable UserInfoSettingViewModel viewModel);

  @Nullable
  public UserInfoSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root gets no parent layout parameters.
    return ViewDataBinding.<ActivityUserInfoSettingBinding>inflateInternal(inflater, R.layout.activity_user_info_setting, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built. The view is expected to be this layout's root,
    // and the cast fails if a different binding comes back.
    return (ActivityUserInfoSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_info_setting);
  }
}
