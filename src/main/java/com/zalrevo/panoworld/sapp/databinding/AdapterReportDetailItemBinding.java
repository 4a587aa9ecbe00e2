/*
 * Abstract binding for a single result item in the report detail list: a FrameLayout root whose
 * one TextView is exposed as text. Callers get an instance through inflate or bind, which look up
 * adapter_report_detail_item via ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads.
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

/**
 * Typed access to the numbered circle of a report detail result. There are no bindable variables.
 */
public abstract class AdapterReportDetailItemBinding extends ViewDataBinding {
  /**
   * Slot 1 of the two-slot array the subclass builds; slot 0 is the root.
   */
  @NonNull
  public final TextView text;

  /**
   * The subclass passes the views in this parameter order: text.
   */
  protected AdapterReportDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    // The subclass passes 0 local fields because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the item is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportDetailItemBinding>inflateInternal(inflater, R.layout.adapter_report_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the item's root is neither attached nor given parent layout parameters.
    return ViewDataBinding.<AdapterReportDetailItemBinding>inflateInternal(inflater, R.layout.adapter_report_detail_item, null, false, component);
  }

  @NonNull
  public static AdapterReportDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of adapter_report_detail_item.
    return (AdapterReportDetailItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_report_detail_item);
  }
}
