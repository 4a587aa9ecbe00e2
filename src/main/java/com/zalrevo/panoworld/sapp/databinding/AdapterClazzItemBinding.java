/*
 * Declares the view handles and the single bindable model of the adapter_clazz_item layout: an
 * image, four text views and a nullable Clazz. getModel returns whatever the subclass stored
 * through its setModel. The subclass's setModel is also where rebinds are requested. The static
 * inflate and bind helpers forward DataBindingUtil's default component to the deprecated overloads
 * that take one, and cast the result to this type.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public abstract class AdapterClazzItemBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView image;
  public final android.widget.TextView jwTeacherNme;
  public final android.widget.TextView name;
  public final android.widget.TextView over;
  public final android.widget.TextView teacherName;
  // variables
  @Bindable
  @Nullable
  protected com.zalrevo.panoworld.sapp.models.api.clazz.Clazz mModel;

  protected AdapterClazzItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView image,android.widget.TextView jwTeacherNme,android.widget.TextView name,android.widget.TextView over,android.widget.TextView teacherName) {
    // The subclass passes 0 here: the model is a plain field, so no observable fields are tracked
    // for changes.
    super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.jwTeacherNme = jwTeacherNme;
        this.name = name;
        this.over = over;
        this.teacherName = teacherName;
  }
  //getters
  @Nullable
  public com.zalrevo.panoworld.sapp.models.api.clazz.Clazz getModel() {
    // Returns the last value given to setModel, or null before any call and after setModel(null).
    return mModel;
  }

  //variable methods
  public abstract void setModel(@Nullable com.zalrevo.panoworld.sapp.models.api.clazz.Clazz Model);

  //static methods
  // inflate
  @NonNull
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // parent is handed on so the root gets layout parameters from it even when attachToParent is
      // false.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AdapterClazzItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_clazz_item, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterClazzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With no parent and no attaching, the root is returned without container layout parameters.
    return (AdapterClazzItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_clazz_item, null, false, bindingComponent);
  }
  // bind
  @NonNull
  public static AdapterClazzItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterClazzItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated adapter_clazz_item layout.
    return (AdapterClazzItemBinding)bind(bindingComponent, view, R.layout.adapter_clazz_item);
  }
}
