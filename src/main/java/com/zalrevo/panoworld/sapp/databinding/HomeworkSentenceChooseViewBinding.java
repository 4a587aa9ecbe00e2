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
 * Binding for homework_sentence_choose_view: the question audio button, the sentence and four
 * options. The layout declares no variables.
 */
public abstract class HomeworkSentenceChooseViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView option0;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playGif;

  protected HomeworkSentenceChooseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView option0, TextView option1, TextView option2,
      TextView option3, ImageView play, ImageView playGif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.option0 = option0;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.play = play;
    this.playGif = playGif;
  }

  @NonNull
  public static HomeworkSentenceChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkSentenceChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkSentenceChooseViewBinding>inflateInternal(inflater, R.layout.homework_sentence_choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkSentenceChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkSentenceChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkSentenceChooseViewBinding>inflateInternal(inflater, R.layout.homework_sentence_choose_view, null, false, component);
  }

  public static HomeworkSentenceChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeworkSentenceChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a homework_sentence_choose_view layout for this cast to hold.
    return (HomeworkSentenceChooseViewBinding)bind(component, view, R.layout.homework_sentence_choose_view);
  }
}
