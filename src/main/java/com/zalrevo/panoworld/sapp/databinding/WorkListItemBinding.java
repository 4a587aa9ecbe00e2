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
 * Binding for work_list_item: cover image, name, time and share button of one work or report.
 * The layout declares no variables.
 */
public abstract class WorkListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView time;

  protected WorkListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView shareBtn, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.shareBtn = shareBtn;
    this.time = time;
  }

  @NonNull
  public static WorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkListItemBinding>inflateInternal(inflater, R.layout.work_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WorkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WorkListItemBinding>inflateInternal(inflater, R.layout.work_list_item, null, false, component);
  }

  public static WorkListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a work_list_item layout for this cast to hold.
    return (WorkListItemBinding)bind(component, view, R.layout.work_list_item);
  }
}
