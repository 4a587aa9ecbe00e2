/*
 * Gives typed access to the six views of activity_check_point_follow_question_play: a back button,
 * header and title bar layouts, a container, a play image and a RecyclerView. The binding is built
 * through static inflate and bind factories. Every factory funnels into inflateInternal or bind
 * with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and passes them to
 * the protected constructor.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

public abstract class ActivityCheckPointFollowQuestionPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView play;

  @NonNull
  public final RecyclerView questionIndexRv;

  @NonNull
  public final LinearLayout titleBar;

  /**
   * The argument order must match the casts in the subclass constructor, which takes each view
   * from a fixed slot of the bindings array.
   */
  protected ActivityCheckPointFollowQuestionPlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout container, LinearLayout header,
      ImageView play, RecyclerView questionIndexRv, LinearLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.header = header;
    this.play = play;
    this.questionIndexRv = questionIndexRv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointFollowQuestionPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_question_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowQuestionPlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add binding.getRoot() to a view
    // hierarchy.
    return ViewDataBinding.<ActivityCheckPointFollowQuestionPlayBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_question_play, null, false, component);
  }

  public static ActivityCheckPointFollowQuestionPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowQuestionPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the top of this layout; otherwise the cast to this type does
    // not hold.
    return (ActivityCheckPointFollowQuestionPlayBinding)bind(component, view, R.layout.activity_check_point_follow_question_play);
  }
}
