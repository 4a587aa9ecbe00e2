/*
 * Abstract binding for one report detail row, holding a type name label and a nested RecyclerView
 * for its results. The static factories resolve adapter_report_detail through ViewDataBinding and
 * return the generated subclass, whose constructor supplies the views found by id. The overloads
 * without a component only add DataBindingUtil's default component and delegate.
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
 * Typed access to the type name and the result list of a report detail row. There are no bindable
 * variables.
 */
public abstract class AdapterReportDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the subclass's id table even though it is declared first: parameters
   * follow field order, not slot order.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from slot 1 of the subclass's id table.
   */
  @NonNull
  public final TextView typeName;

  /**
   * The subclass passes the views in this parameter order: recyclerView, typeName.
   */
  protected AdapterReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView typeName) {
    // The subclass passes 0 local fields, since nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.typeName = typeName;
  }

  @NonNull
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters; with true the row is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportDetailBinding>inflateInternal(inflater, R.layout.adapter_report_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root's layout attributes are not resolved against any parent.
    return ViewDataBinding.<AdapterReportDetailBinding>inflateInternal(inflater, R.layout.adapter_report_detail, null, false, component);
  }

  @NonNull
  public static AdapterReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of adapter_report_detail.
    return (AdapterReportDetailBinding) ViewDataBinding.bind(component, view, R.layout.adapter_report_detail);
  }
}
