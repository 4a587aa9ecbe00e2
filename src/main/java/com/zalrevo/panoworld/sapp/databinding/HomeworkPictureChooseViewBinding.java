/*
 * Holds typed, final references to the 27 id-carrying views of the homework_picture_choose_view
 * layout, so code that uses it reaches each option, mark and button directly. The six static
 * factories form three chains (inflate with a parent, inflate without one, and bind). In each
 * chain the short form fills in DataBindingUtil's default component and calls its deprecated long
 * form, which hands R.layout.homework_picture_choose_view to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. HomeworkPictureChooseViewBindingImpl passes the mapped views to the
 * protected constructor, so each field is set once and then never reassigned.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Binding for homework_picture_choose_view: the question audio button, four picture options
 * each with its unchecked / checked / correct / wrong marks, and the CHECK button. The layout
 * declares no variables.
 */
public abstract class HomeworkPictureChooseViewBinding extends ViewDataBinding {
  @NonNull
  public final Button checkBtn;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * Option containers come before their picture and marks in the layout: options1 holds slot 3,
   * image1 slot 4 and its marks slots 5 to 8.
   */
  @NonNull
  public final LinearLayout options1;

  @NonNull
  public final LinearLayout options2;

  @NonNull
  public final LinearLayout options3;

  @NonNull
  public final LinearLayout options4;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playGif;

  /**
   * Each option n has four mark views: Uncheck, Check, Correct and Wrong. This class only holds
   * them; which one is visible is left to the code using the binding.
   */
  @NonNull
  public final ImageView radioBtn1Check;

  @NonNull
  public final ImageView radioBtn1Correct;

  @NonNull
  public final ImageView radioBtn1Uncheck;

  @NonNull
  public final ImageView radioBtn1Wrong;

  @NonNull
  public final ImageView radioBtn2Check;

  @NonNull
  public final ImageView radioBtn2Correct;

  @NonNull
  public final ImageView radioBtn2Uncheck;

  @NonNull
  public final ImageView radioBtn2Wrong;

  @NonNull
  public final ImageView radioBtn3Check;

  @NonNull
  public final ImageView radioBtn3Correct;

  @NonNull
  public final ImageView radioBtn3Uncheck;

  @NonNull
  public final ImageView radioBtn3Wrong;

  @NonNull
  public final ImageView radioBtn4Check;

  @NonNull
  public final ImageView radioBtn4Correct;

  @NonNull
  public final ImageView radioBtn4Uncheck;

  @NonNull
  public final ImageView radioBtn4Wrong;

  /**
   * Parameters are in alphabetical field order, not layout order. A subclass must pass the views
   * in exactly this order, or a field would point at the wrong view.
   */
  protected HomeworkPictureChooseViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button checkBtn, ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, LinearLayout options1, LinearLayout options2, LinearLayout options3,
      LinearLayout options4, ImageView play, ImageView playGif, ImageView radioBtn1Check,
      ImageView radioBtn1Correct, ImageView radioBtn1Uncheck, ImageView radioBtn1Wrong,
      ImageView radioBtn2Check, ImageView radioBtn2Correct, ImageView radioBtn2Uncheck,
      ImageView radioBtn2Wrong, ImageView radioBtn3Check, ImageView radioBtn3Correct,
      ImageView radioBtn3Uncheck, ImageView radioBtn3Wrong, ImageView radioBtn4Check,
      ImageView radioBtn4Correct, ImageView radioBtn4Uncheck, ImageView radioBtn4Wrong) {
    // HomeworkPictureChooseViewBindingImpl passes 0 here because nothing in the layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.options4 = options4;
    this.play = play;
    this.playGif = playGif;
    this.radioBtn1Check = radioBtn1Check;
    this.radioBtn1Correct = radioBtn1Correct;
    this.radioBtn1Uncheck = radioBtn1Uncheck;
    this.radioBtn1Wrong = radioBtn1Wrong;
    this.radioBtn2Check = radioBtn2Check;
    this.radioBtn2Correct = radioBtn2Correct;
    this.radioBtn2Uncheck = radioBtn2Uncheck;
    this.radioBtn2Wrong = radioBtn2Wrong;
    this.radioBtn3Check = radioBtn3Check;
    this.radioBtn3Correct = radioBtn3Correct;
    this.radioBtn3Uncheck = radioBtn3Uncheck;
    this.radioBtn3Wrong = radioBtn3Wrong;
    this.radioBtn4Check = radioBtn4Check;
    this.radioBtn4Correct = radioBtn4Correct;
    this.radioBtn4Uncheck = radioBtn4Uncheck;
    this.radioBtn4Wrong = radioBtn4Wrong;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout params and the caller adds binding.getRoot() itself.
   */
  @NonNull
  public static HomeworkPictureChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkPictureChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id is what makes inflateInternal inflate this particular layout and
    // return its binding as this type.
    return ViewDataBinding.<HomeworkPictureChooseViewBinding>inflateInternal(inflater, R.layout.homework_picture_choose_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static HomeworkPictureChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeworkPictureChooseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach mean the returned root view is detached and unsized by any
    // parent.
    return ViewDataBinding.<HomeworkPictureChooseViewBinding>inflateInternal(inflater, R.layout.homework_picture_choose_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one, using the default
   * component.
   */
  public static HomeworkPictureChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeworkPictureChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a homework_picture_choose_view layout for this cast to hold.
    return (HomeworkPictureChooseViewBinding)bind(component, view, R.layout.homework_picture_choose_view);
  }
}
