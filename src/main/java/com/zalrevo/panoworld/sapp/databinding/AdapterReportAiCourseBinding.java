/*
 * Abstract binding for one AI course report row. Its static inflate and bind factories hand the
 * adapter_report_ai_course layout to ViewDataBinding, which returns the concrete binding, and the
 * three public final fields then give direct access to the row's views. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which do the work.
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
 * Typed access to the cover, name and time of an AI course report row. There are no bindable
 * variables; the adapter fills the views.
 */
public abstract class AdapterReportAiCourseBinding extends ViewDataBinding {
  /**
   * Slot 1 in the subclass's id table.
   */
  @NonNull
  public final ImageView image;

  /**
   * Slot 2 in the subclass's id table.
   */
  @NonNull
  public final TextView name;

  /**
   * Slot 3 in the subclass's id table.
   */
  @NonNull
  public final TextView time;

  /**
   * The subclass passes the views in this parameter order: image, name, time.
   */
  protected AdapterReportAiCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView name, TextView time) {
    // The subclass passes 0 here, since the row observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static AdapterReportAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout parameters; with true the row is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterReportAiCourseBinding>inflateInternal(inflater, R.layout.adapter_report_ai_course, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterReportAiCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAiCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the row's layout attributes have no parent to resolve against.
    return ViewDataBinding.<AdapterReportAiCourseBinding>inflateInternal(inflater, R.layout.adapter_report_ai_course, null, false, component);
  }

  @NonNull
  public static AdapterReportAiCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterReportAiCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of adapter_report_ai_course.
    return (AdapterReportAiCourseBinding) ViewDataBinding.bind(component, view, R.layout.adapter_report_ai_course);
  }
}
