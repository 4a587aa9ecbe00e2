/*
 * Gives typed access to the views of activit_ai_course_detail through the usual ViewDataBinding
 * entry points. Every inflate overload ends in inflateInternal with this layout's id, and both
 * bind overloads hand the view to the base bind with the same id. The overloads without a
 * component fill in DataBindingUtil's default component. The fields are final and set once, by the
 * Impl subclass through the protected constructor.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed holder for the views of R.layout.activit_ai_course_detail. Each public field is one view
 * of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivitAiCourseDetailBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a widget type, so only View methods are available on bar_layout
   * without a cast.
   */
  @NonNull
  public final View barLayout;

  @NonNull
  public final TextView finishTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout reportLayout;

  /**
   * Typed as the XUI TitleBar, so its own setters need no cast.
   */
  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivitAiCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barLayout, TextView finishTag, ImageView image, TextView name, RecyclerView recyclerView,
      LinearLayout reportLayout, TitleBar titleBar) {
    // _localFieldCount is the number of observed fields; the Impl passes 0 because the layout has
    // no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.finishTag = finishTag;
    this.image = image;
    this.name = name;
    this.recyclerView = recyclerView;
    this.reportLayout = reportLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitAiCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitAiCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitAiCourseDetailBinding>inflateInternal(inflater, R.layout.activit_ai_course_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitAiCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, giving a detached root that the caller places
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitAiCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitAiCourseDetailBinding>inflateInternal(inflater, R.layout.activit_ai_course_detail, null, false, component);
  }

  public static ActivitAiCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitAiCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activit_ai_course_detail layout.
    return (ActivitAiCourseDetailBinding)bind(component, view, R.layout.activit_ai_course_detail);
  }
}
