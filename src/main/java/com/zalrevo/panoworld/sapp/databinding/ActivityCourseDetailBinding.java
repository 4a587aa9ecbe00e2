/*
 * Gives typed access to the views of the course detail layout, held in 19 fields. The inflate
 * overloads create a new tree from R.layout.activity_course_detail, and the bind overloads wrap
 * one already inflated. Each overload without a component argument forwards DataBindingUtil's
 * default component to its deprecated twin, and that twin calls ViewDataBinding with the layout
 * id. A subclass resolves the views and passes them to the protected constructor, which only
 * stores them.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Typed holder for the views of R.layout.activity_course_detail. Each public field is one view of
 * that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCourseDetailBinding extends ViewDataBinding {
  /**
   * The fields are listed alphabetically by name, and that order fixes the constructor's parameter
   * order.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout buttonsView;

  @NonNull
  public final TextView chapterInfo;

  @NonNull
  public final TextView clazzName;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView homeworkBtn;

  @NonNull
  public final ImageView homeworkBtnStatus;

  /**
   * This FrameLayout is a separate field from the homeworkBtn text and homeworkBtnStatus image
   * next to it. Each has its own id in the layout.
   */
  @NonNull
  public final FrameLayout homeworkBtnView;

  @NonNull
  public final TextView knowledgeInfo;

  @NonNull
  public final TextView lesson;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final TextView prepBtn;

  @NonNull
  public final ImageView prepBtnStatus;

  /**
   * This FrameLayout mirrors the homework trio: the prepBtn text and prepBtnStatus image each have
   * a separate field.
   */
  @NonNull
  public final FrameLayout prepBtnView;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teachingGoal;

  @NonNull
  public final TextView time;

  /**
   * This is the one view here from the XUI library; the other 18 are platform widgets.
   */
  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout buttonsView, TextView chapterInfo, TextView clazzName,
      ImageView cover, TextView homeworkBtn, ImageView homeworkBtnStatus,
      FrameLayout homeworkBtnView, TextView knowledgeInfo, TextView lesson, ProgressBar loadingView,
      ScrollView mainView, TextView prepBtn, ImageView prepBtnStatus, FrameLayout prepBtnView,
      TextView teacherName, TextView teachingGoal, TextView time, TitleBar titleBar) {
    // The constructor takes 22 parameters: 3 for the base class and 19 views. Many neighbours
    // share a type, such as chapterInfo and clazzName as TextViews, so swapping two of them still
    // compiles but labels the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonsView = buttonsView;
    this.chapterInfo = chapterInfo;
    this.clazzName = clazzName;
    this.cover = cover;
    this.homeworkBtn = homeworkBtn;
    this.homeworkBtnStatus = homeworkBtnStatus;
    this.homeworkBtnView = homeworkBtnView;
    this.knowledgeInfo = knowledgeInfo;
    this.lesson = lesson;
    this.loadingView = loadingView;
    this.mainView = mainView;
    this.prepBtn = prepBtn;
    this.prepBtnStatus = prepBtnStatus;
    this.prepBtnView = prepBtnView;
    this.teacherName = teacherName;
    this.teachingGoal = teachingGoal;
    this.time = time;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding rejects a component that is neither null nor a DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseDetailBinding>inflateInternal(inflater, R.layout.activity_course_detail, null, false, component);
  }

  /**
   * Uses the default component. The view must already be inflated from this layout.
   */
  public static ActivityCourseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_course_detail layout.
    return (ActivityCourseDetailBinding)bind(component, view, R.layout.activity_course_detail);
  }
}
