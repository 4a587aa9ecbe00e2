/*
 * Inflates or attaches to the activity_points_exchange_detail layout and holds its three
 * id-bearing views: the code text, a copy text and a close image. Every inflate overload ends in
 * inflateInternal with this layout id, and every bind overload ends in the base bind with the same
 * id. Each uses DataBindingUtil's default component unless one is passed.
 */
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
 * Typed holder for the views of R.layout.activity_points_exchange_detail. Each public field is one
 * view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityPointsExchangeDetailBinding extends ViewDataBinding {
  /**
   * A plain TextView; this class does not set its text, so whatever it shows comes from the
   * caller.
   */
  @NonNull
  public final TextView code;

  /**
   * copy is a TextView, not a Button, so any click handler must be set on it by the caller.
   */
  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView ivClose;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityPointsExchangeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView code, TextView copy, ImageView ivClose) {
    // _localFieldCount is passed up unchanged so the base class can size its observable-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.copy = copy;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityPointsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_points_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPointsExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned root view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityPointsExchangeDetailBinding>inflateInternal(inflater, R.layout.activity_points_exchange_detail, null, false, component);
  }

  public static ActivityPointsExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointsExchangeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_points_exchange_detail layout.
    return (ActivityPointsExchangeDetailBinding)bind(component, view, R.layout.activity_points_exchange_detail);
  }
}
