/*
 * Declares the views of one AI course list item, namely a background image, an icon and a name
 * label, together with a bindable AiCourseItem model. A subclass supplies the views through the
 * constructor and implements setModel, and getModel returns whatever it stored. The static inflate
 * and bind overloads without a component forward to those using
 * DataBindingUtil.getDefaultComponent(), which pass R.layout.adapter_ai_course_item to
 * ViewDataBinding.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.models.api.nv.home.AiCourseItem;

public abstract class AdapterAiCourseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView name;

  /**
   * Set only through the subclass's setModel; null until then.
   */
  @Bindable
  protected AiCourseItem mModel;

  /**
   * The views arrive already cast; _localFieldCount is the number of observable fields to track.
   */
  protected AdapterAiCourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView icon1, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.icon1 = icon1;
    this.name = name;
  }

  public abstract void setModel(@Nullable AiCourseItem model);

  @Nullable
  public AiCourseItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterAiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // item view itself.
    return ViewDataBinding.<AdapterAiCourseItemBinding>inflateInternal(inflater, R.layout.adapter_ai_course_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAiCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAiCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent.
    return ViewDataBinding.<AdapterAiCourseItemBinding>inflateInternal(inflater, R.layout.adapter_ai_course_item, null, false, component);
  }

  @NonNull
  public static AdapterAiCourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAiCourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this item layout; the cast fails if a different binding is
    // produced.
    return (AdapterAiCourseItemBinding) ViewDataBinding.bind(component, view, R.layout.adapter_ai_course_item);
  }
}
