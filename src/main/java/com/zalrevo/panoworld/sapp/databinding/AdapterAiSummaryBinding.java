/*
 * Declares the typed view handles for the adapter_ai_summary layout: a RadiusImageView and two
 * text views. It also provides static helpers that inflate that layout, or attach to an already
 * inflated root, and return the binding cast to this type. It holds no bindable variables, so the
 * concrete subclass only has to fill in the view fields. The overloads without a component
 * argument forward DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class AdapterAiSummaryBinding extends ViewDataBinding {
  // views
  public final com.xuexiang.xui.widget.imageview.RadiusImageView image;
  public final android.widget.TextView name;
  public final android.widget.TextView time;

  protected AdapterAiSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.xuexiang.xui.widget.imageview.RadiusImageView image,android.widget.TextView name,android.widget.TextView time) {
    // The view fields are final and set once here, from the views the subclass found in the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
        this.time = time;
  }

  //static methods
  // inflate
  @NonNull
  public static AdapterAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // parent is still handed on, so the root gets layout parameters from it even when
      // attachToParent is false.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AdapterAiSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_summary, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static AdapterAiSummaryBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAiSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the returned root carries no layout parameters
    // from a container.
    return (AdapterAiSummaryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ai_summary, null, false, bindingComponent);
  }
  // bind
  @NonNull
  public static AdapterAiSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterAiSummaryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated adapter_ai_summary layout.
    return (AdapterAiSummaryBinding)bind(bindingComponent, view, R.layout.adapter_ai_summary);
  }
}
