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
 * Binding for homework_scene_follow_view: the scene picture, two sentence options and the
 * play / record / play-back controls. The layout declares no variables.
 */
public abstract class HomeworkSceneFollowViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView option1Btn;

  @NonNull
  public final TextView option2Btn;

  @NonNull
  public final ImageView originalPlay;

  @NonNull
  public final ImageView originalPlayGif;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final ImageView userPlay;

  @NonNull
  public final ImageView userPlayDisable;

  @NonNull
  public final ImageView userPlayGif;

  protected HomeworkSceneFollowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView option1Btn, TextView option2Btn,
      ImageView originalPlay, ImageView originalPlayGif, ImageView record, TextView recordHint,
      ImageView recording, ImageView userPlay, ImageView userPlayDisable, ImageView userPlayGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.option1Btn = option1Btn;
    this.option2Btn = option2Btn;
    this.originalPlay = originalPlay;
    this.originalPlayGif = originalPlayGif;
    this.record = record;
    this.recordHint = recordHint;
    this.recording = recording;
    this.userPlay = userPlay;
    this.userPlayDisable = userPlayDisable;
    this.userPlayGif = userPlayGif;
  }

  @NonNull
  public static HomeworkSceneFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkSceneFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkSceneFollowViewBinding>inflateInternal(inflater, R.layout.homework_scene_follow_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkSceneFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkSceneFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkSceneFollowViewBinding>inflateInternal(inflater, R.layout.homework_scene_follow_view, null, false, component);
  }

  public static HomeworkSceneFollowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeworkSceneFollowViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a homework_scene_follow_view layout for this cast to hold.
    return (HomeworkSceneFollowViewBinding)bind(component, view, R.layout.homework_scene_follow_view);
  }
}
