/*
 * Gives typed access to the 13 views of the activity_check_point_videodub_dub layout. Among them
 * are buttons and images, a RecyclerView, two TextViews, two LinearLayouts and an
 * EmptyControlVideo player from the app's own videodub views package. The static inflate and bind
 * methods give this layout id to the data binding library, which returns a concrete subclass. That
 * subclass has already passed every view to the protected constructor, which stores each one in a
 * final public field.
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
import com.zalrevo.panoworld.sapp.ui.checkpoint.videodub.views.EmptyControlVideo;

public abstract class ActivityCheckPointVideodubDubBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView questionIndexRv;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView recordHint;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final TextView subtitleView;

  /**
   * Unlike the other bindings, titleBar here is a plain LinearLayout, not a TitleBar, so TitleBar
   * methods do not apply to it.
   */
  @NonNull
  public final LinearLayout titleBar;

  /**
   * userPlay, userPlayDisable and userPlayGif are three separate views; changing one does not
   * affect the others.
   */
  @NonNull
  public final ImageButton userPlay;

  @NonNull
  public final ImageButton userPlayDisable;

  @NonNull
  public final ImageView userPlayGif;

  /**
   * The player's type is the app's own EmptyControlVideo, so a cast in the subclass fails unless
   * the layout uses that view.
   */
  @NonNull
  public final EmptyControlVideo videoPlayer;

  /**
   * All 13 views arrive in alphabetical order of field name, from backButton to videoPlayer. A
   * subclass passes them by position in that order.
   */
  protected ActivityCheckPointVideodubDubBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButton, LinearLayout header, ImageView playBtn,
      RecyclerView questionIndexRv, ImageView record, TextView recordHint, ImageView recording,
      TextView subtitleView, LinearLayout titleBar, ImageButton userPlay,
      ImageButton userPlayDisable, ImageView userPlayGif, EmptyControlVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.header = header;
    this.playBtn = playBtn;
    this.questionIndexRv = questionIndexRv;
    this.record = record;
    this.recordHint = recordHint;
    this.recording = recording;
    this.subtitleView = subtitleView;
    this.titleBar = titleBar;
    this.userPlay = userPlay;
    this.userPlayDisable = userPlayDisable;
    this.userPlayGif = userPlayGif;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Delegates with the default component. A non-null root supplies layout params for the top view
   * even when attachToRoot is false.
   */
  @NonNull
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckPointVideodubDubBinding)ViewDataBinding.<ActivityCheckPointVideodubDubBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub, root, attachToRoot, component);
  }

  /**
   * There is no parent container, so the top view gets no layout params until something adds it.
   */
  @NonNull
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckPointVideodubDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCheckPointVideodubDubBinding)ViewDataBinding.<ActivityCheckPointVideodubDubBinding>inflateInternal(inflater, R.layout.activity_check_point_videodub_dub, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from this same layout, because the library matches
   * it by this layout id.
   */
  public static ActivityCheckPointVideodubDubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointVideodubDubBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckPointVideodubDubBinding)bind(component, view, R.layout.activity_check_point_videodub_dub);
  }
}
