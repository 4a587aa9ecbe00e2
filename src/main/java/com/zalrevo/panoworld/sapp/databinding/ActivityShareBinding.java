/*
 * Exposes the RecyclerView gridView and the TextView tvClose of R.layout.activity_share as final
 * fields. Static factories either inflate that layout or wrap an existing root, and every path
 * passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ActivityShareBindingImpl finds
 * both views and a RelativeLayout root and fills the fields through the constructor, so they are
 * set as soon as a factory returns.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

/**
 * Holds the share target grid and the close button of the share panel. There are no bindable
 * variables.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final TextView tvClose;

  /**
   * The subclass passes the views in this parameter order: gridView, tvClose.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gridView, TextView tvClose) {
    // The superclass is set up before the two views are stored, and the fields are final, so the
    // references never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.tvClose = tvClose;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only if attachToRoot is true. With false, the caller adds the
    // returned root view.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View view) {
    // Uses the default component. The view has to be the root of activity_share for the cast in
    // the overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_share.
    return (ActivityShareBinding) ViewDataBinding.bind(component, view, R.layout.activity_share);
  }
}
