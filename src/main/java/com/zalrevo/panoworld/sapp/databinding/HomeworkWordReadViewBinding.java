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
 * Binding for homework_word_read_view: picture, word and the play / record / play-back
 * controls. The layout declares no variables.
 */
public abstract class HomeworkWordReadViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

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
  public final TextView text;

  @NonNull
  public final ImageView userPlay;

  @NonNull
  public final ImageView userPlayDisable;

  @NonNull
  public final ImageView userPlayGif;

  protected HomeworkWordReadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView originalPlay, ImageView originalPlayGif, ImageView record,
      TextView recordHint, ImageView recording, TextView text, ImageView userPlay,
      ImageView userPlayDisable, ImageView userPlayGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.originalPlay = originalPlay;
    this.originalPlayGif = originalPlayGif;
    this.record = record;
    this.recordHint = recordHint;
    this.recording = recording;
    this.text = text;
    this.userPlay = userPlay;
    this.userPlayDisable = userPlayDisable;
    this.userPlayGif = userPlayGif;
  }

  @NonNull
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkWordReadViewBinding>inflateInternal(inflater, R.layout.homework_word_read_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkWordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkWordReadViewBinding>inflateInternal(inflater, R.layout.homework_word_read_view, null, false, component);
  }

  public static HomeworkWordReadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeworkWordReadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a homework_word_read_view layout for this cast to hold.
    return (HomeworkWordReadViewBinding)bind(component, view, R.layout.homework_word_read_view);
  }
}
