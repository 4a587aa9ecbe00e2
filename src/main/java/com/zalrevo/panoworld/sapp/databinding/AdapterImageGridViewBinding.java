/*
 * Wraps the adapter_image_grid_view layout, whose only exposed view is one ImageView. It offers
 * static inflate and bind helpers that return this binding type. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones that take it explicitly.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public abstract class AdapterImageGridViewBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView imageView;

  protected AdapterImageGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageView) {
    // The subclass passes 0 local fields, since nothing observable is bound.
    super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
  }

  //static methods
  // inflate
  @NonNull
  public static AdapterImageGridViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // parent supplies layout parameters for the root even when attachToParent is false.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AdapterImageGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_image_grid_view, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static AdapterImageGridViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageGridViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent: the returned ImageView root has no container layout parameters.
    return (AdapterImageGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_image_grid_view, null, false, bindingComponent);
  }
  // bind
  @NonNull
  public static AdapterImageGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageGridViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated adapter_image_grid_view layout.
    return (AdapterImageGridViewBinding)bind(bindingComponent, view, R.layout.adapter_image_grid_view);
  }
}
