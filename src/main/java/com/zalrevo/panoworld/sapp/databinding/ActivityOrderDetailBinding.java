/*
 * Typed access to the order detail layout's code, copyBtn, goodsName and titleBar views, with
 * inflate and bind entry points keyed to R.layout.activity_order_detail. Overloads without a
 * component argument delegate to the deprecated ones using DataBindingUtil.getDefaultComponent().
 * The concrete class fills a five-slot array, the root plus four ids, and passes the views in this
 * constructor's parameter order.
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

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed holder for the views of R.layout.activity_order_detail. Each public field is one view of
 * that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  /**
   * A TextView, not a Button; the concrete class casts slot 4 to TextView.
   */
  @NonNull
  public final TextView copyBtn;

  @NonNull
  public final TextView goodsName;

  /**
   * Taken from slot 1 of the concrete class's array.
   */
  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView code, TextView copyBtn, TextView goodsName, TitleBar titleBar) {
    // _localFieldCount is 0 from the concrete class because no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.copyBtn = copyBtn;
    this.goodsName = goodsName;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding for this layout, cast to the abstract type.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_detail layout.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
