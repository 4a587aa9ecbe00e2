/*
 * Exposes the image and text views of the follow-question layout and offers inflate and bind entry
 * points for it. Each overload resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.check_point_follow_question_view. The versions without a component fill in
 * DataBindingUtil's default. No bindable data is declared, so callers set the image and text
 * themselves.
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

public abstract class CheckPointFollowQuestionViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Stores the views the subclass pulled out of the layout map. The three leading arguments belong
   * to ViewDataBinding.
   */
  protected CheckPointFollowQuestionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static CheckPointFollowQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckPointFollowQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the view is added
    // to a non-null root.
    return ViewDataBinding.<CheckPointFollowQuestionViewBinding>inflateInternal(inflater, R.layout.check_point_follow_question_view, root, attachToRoot, component);
  }

  @NonNull
  public static CheckPointFollowQuestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckPointFollowQuestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<CheckPointFollowQuestionViewBinding>inflateInternal(inflater, R.layout.check_point_follow_question_view, null, false, component);
  }

  public static CheckPointFollowQuestionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckPointFollowQuestionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from this layout instead of creating a new one. The cast
    // assumes the helper returns this binding type.
    return (CheckPointFollowQuestionViewBinding)bind(component, view, R.layout.check_point_follow_question_view);
  }
}
