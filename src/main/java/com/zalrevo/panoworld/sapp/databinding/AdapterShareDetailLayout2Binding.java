/*
 * Declares the binding for adapter_share_detail_layout2, either built by the inflate overloads
 * from a LayoutInflater or wrapped around an already inflated root by bind. The overloads without
 * a component pass DataBindingUtil's default component on to the deprecated overloads, so every
 * route ends in one ViewDataBinding call with this layout id. The concrete subclass supplies the
 * views through the protected constructor.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

/**
 * Typed access to the liker area of a shared moment: the area itself and its avatar list. There are
 * no bindable variables.
 */
public abstract class AdapterShareDetailLayout2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout likeLayout;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller must set both before
   * items show.
   */
  @NonNull
  public final RecyclerView likeRecycleView;

  /**
   * The subclass passes the views in this parameter order: likeLayout, likeRecycleView.
   */
  protected AdapterShareDetailLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout likeLayout, RecyclerView likeRecycleView) {
    // The subclass passes 0 as the local field count, because the layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.likeLayout = likeLayout;
    this.likeRecycleView = likeRecycleView;
  }

  @NonNull
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return ViewDataBinding.<AdapterShareDetailLayout2Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned detached, and its root layout params are
    // not resolved against any parent.
    return ViewDataBinding.<AdapterShareDetailLayout2Binding>inflateInternal(inflater, R.layout.adapter_share_detail_layout2, null, false, component);
  }

  @NonNull
  public static AdapterShareDetailLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterShareDetailLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of adapter_share_detail_layout2.
    return (AdapterShareDetailLayout2Binding) ViewDataBinding.bind(component, view, R.layout.adapter_share_detail_layout2);
  }
}
