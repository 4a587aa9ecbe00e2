package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Binding for fragment_me, the profile tab: avatar, name and points, and one row per entry
 * the pupil can open. The layout declares no variables.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView myClazzes;

  @NonNull
  public final TextView myMessages;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView profileEditBtn;

  @NonNull
  public final TextView reports;

  @NonNull
  public final TextView setting;

  @NonNull
  public final TextView taskList;

  @NonNull
  public final TextView workList;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView help, TextView myClazzes, TextView myMessages, TextView nickname,
      TextView points, TextView profileEditBtn, TextView reports, TextView setting,
      TextView taskList, TextView workList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.help = help;
    this.myClazzes = myClazzes;
    this.myMessages = myMessages;
    this.nickname = nickname;
    this.points = points;
    this.profileEditBtn = profileEditBtn;
    this.reports = reports;
    this.setting = setting;
    this.taskList = taskList;
    this.workList = workList;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_me layout for this cast to hold.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
