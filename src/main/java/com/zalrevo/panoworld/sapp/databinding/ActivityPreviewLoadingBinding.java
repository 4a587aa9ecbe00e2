/*
 * Typed entry points for the preview loading layout. Each inflate overload ends in inflateInternal
 * with the layout id, and each bind overload casts the result of ViewDataBinding.bind for an
 * already inflated root. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent.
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

/**
 * Binding of the preview loading screen, which only shows a progress indicator; it has no view
 * fields and no bindable variables.
 */
public abstract class ActivityPreviewLoadingBinding extends ViewDataBinding {
  /**
   * Called only by the generated subclass, which passes a local field count of 0 because nothing
   * is observed.
   */
  protected ActivityPreviewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params to the inflated root view and does
    // not receive it as a child.
    return ViewDataBinding.<ActivityPreviewLoadingBinding>inflateInternal(inflater, R.layout.activity_preview_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes have no parent to build layout
    // params from.
    return ViewDataBinding.<ActivityPreviewLoadingBinding>inflateInternal(inflater, R.layout.activity_preview_loading, null, false, component);
  }

  @NonNull
  public static ActivityPreviewLoadingBinding bind(@NonNull View view) {
    // Uses the default component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_preview_loading.
    return (ActivityPreviewLoadingBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview_loading);
  }
}
