package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Binding for homework_picture_word_match_view: ten cards to be matched in pairs. The layout
 * declares no variables.
 */
public abstract class HomeworkPictureWordMatchViewBinding extends ViewDataBinding {
  /**
   * Each card carries android:tag "0" to "9", its index into the view's card list.
   */
  @NonNull
  public final ImageView card0;

  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final ImageView card4;

  @NonNull
  public final ImageView card5;

  @NonNull
  public final ImageView card6;

  @NonNull
  public final ImageView card7;

  @NonNull
  public final ImageView card8;

  @NonNull
  public final ImageView card9;

  protected HomeworkPictureWordMatchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView card0, ImageView card1, ImageView card2, ImageView card3,
      ImageView card4, ImageView card5, ImageView card6, ImageView card7, ImageView card8,
      ImageView card9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card0 = card0;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
  }

  @NonNull
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeworkPictureWordMatchViewBinding>inflateInternal(inflater, R.layout.homework_picture_word_match_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkPictureWordMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeworkPictureWordMatchViewBinding>inflateInternal(inflater, R.layout.homework_picture_word_match_view, null, false, component);
  }

  public static HomeworkPictureWordMatchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeworkPictureWordMatchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a homework_picture_word_match_view layout for this cast to hold.
    return (HomeworkPictureWordMatchViewBinding)bind(component, view, R.layout.homework_picture_word_match_view);
  }
}
