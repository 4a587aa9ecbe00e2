/*
 * Exposes the TitleBar and the four TextViews of R.layout.activity_school_message_detail as final
 * fields: content, name, time and title. Static factories either inflate the layout or wrap an
 * existing root. Every path reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id, and the overloads without a component pass the default component.
 * ActivitySchoolMessageDetailBindingImpl finds the views and hands them to the constructor, so the
 * fields are set before any factory returns. Callers fill the texts directly, since the layout
 * binds no expressions.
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
 * Holds the title bar and the title, sender, time and content texts of a school message. There are
 * no bindable variables.
 */
public abstract class ActivitySchoolMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The subclass passes the views in this parameter order: content, name, time, title, titleBar.
   */
  protected ActivitySchoolMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView name, TextView time, TextView title, TitleBar titleBar) {
    // The superclass is set up first, and then each view passed in is stored in the field of the
    // same name. The order of the parameters, not the order of the ids in the layout, decides
    // which view ends up in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.name = name;
    this.time = time;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is attached to root only when attachToRoot is true. Otherwise
    // the caller places it.
    return ViewDataBinding.<ActivitySchoolMessageDetailBinding>inflateInternal(inflater, R.layout.activity_school_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is not attached to anything and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySchoolMessageDetailBinding>inflateInternal(inflater, R.layout.activity_school_message_detail, null, false, component);
  }

  @NonNull
  public static ActivitySchoolMessageDetailBinding bind(@NonNull View view) {
    // Passes the default component. The view given here has to be the root of this layout for the
    // cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_school_message_detail.
    return (ActivitySchoolMessageDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_school_message_detail);
  }
}
