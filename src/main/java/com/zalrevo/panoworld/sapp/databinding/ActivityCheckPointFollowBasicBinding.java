/*
 * Gives typed access to the thirteen views with ids in activity_check_point_follow_basic, from the
 * back button and the question index list to the record and play image views. Each inflate
 * overload reaches inflateInternal with this layout's id, and each bind overload casts the result
 * of the base bind for the same id. The overloads without a component fill in DataBindingUtil's
 * default component. The fields are final and set once, by the Impl subclass through the protected
 * constructor.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

/**
 * Typed holder for the views of R.layout.activity_check_point_follow_basic. Each public field is
 * one view of that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityCheckPointFollowBasicBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView originalPlay;

  /**
   * Separate from originalPlay, with its own id. The binding sets neither view's visibility, so
   * switching between them is up to the screen.
   */
  @NonNull
  public final ImageView originalPlayGif;

  @NonNull
  public final RecyclerView questionIndexRv;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final ImageView recording;

  /**
   * Here titleBar is a plain LinearLayout, not the XUI TitleBar of the course detail binding, so
   * TitleBar methods are not available on it.
   */
  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final ImageView userPlay;

  /**
   * userPlay, userPlayDisable and userPlayGif are three distinct views, and nothing in the binding
   * ties their visibility together.
   */
  @NonNull
  public final ImageView userPlayDisable;

  @NonNull
  public final ImageView userPlayGif;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityCheckPointFollowBasicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout btnLayout, LinearLayout container,
      ImageView originalPlay, ImageView originalPlayGif, RecyclerView questionIndexRv,
      ImageView record, TextView recordHint, ImageView recording, LinearLayout titleBar,
      ImageView userPlay, ImageView userPlayDisable, ImageView userPlayGif) {
    // The component, the root and the observed-field count go to the parent before any field is
    // set; the Impl passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.btnLayout = btnLayout;
    this.container = container;
    this.originalPlay = originalPlay;
    this.originalPlayGif = originalPlayGif;
    this.questionIndexRv = questionIndexRv;
    this.record = record;
    this.recordHint = recordHint;
    this.recording = recording;
    this.titleBar = titleBar;
    this.userPlay = userPlay;
    this.userPlayDisable = userPlayDisable;
    this.userPlayGif = userPlayGif;
  }

  @NonNull
  public static ActivityCheckPointFollowBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointFollowBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less variant below; the layout id decides
    // which view tree is built.
    return ViewDataBinding.<ActivityCheckPointFollowBasicBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_basic, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointFollowBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointFollowBasicBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_basic, null, false, component);
  }

  public static ActivityCheckPointFollowBasicBinding bind(@NonNull View view) {
    // Lets a view inflated elsewhere, for example by an activity's setContentView, get this
    // binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowBasicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_check_point_follow_basic layout.
    return (ActivityCheckPointFollowBasicBinding)bind(component, view, R.layout.activity_check_point_follow_basic);
  }
}
