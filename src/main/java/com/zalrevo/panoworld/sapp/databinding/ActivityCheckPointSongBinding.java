/*
 * Gives typed access to the 21 views of the activity_check_point_song layout, and the static ways
 * to inflate or bind it. A concrete subclass finds the views and passes them to the protected
 * constructor, which stores each one in a final public field. Callers then reach the views
 * directly. The fields include a title bar, loading views, a seek bar, several ImageView buttons,
 * a tab indicator and a ViewPager. The inflate and bind overloads differ only in the parent
 * container, whether the view is attached to it, and the binding component.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public abstract class ActivityCheckPointSongBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout barLayout;

  @NonNull
  public final TextView cTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadiusImageView image;

  /**
   * loadingContainer is a RelativeLayout, while the next field, loadingView, is a separate
   * MiniLoadingView.
   */
  @NonNull
  public final RelativeLayout loadingContainer;

  @NonNull
  public final MiniLoadingView loadingView;

  @NonNull
  public final ImageView microphoneBtn;

  @NonNull
  public final ImageView modeSequenceBtn;

  @NonNull
  public final ImageView modeSingleBtn;

  @NonNull
  public final ImageView nextBtn;

  /**
   * pauseBtn and playBtn are separate ImageViews, so showing one does not change the other.
   */
  @NonNull
  public final ImageView pauseBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView prevBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout songNameLayout;

  @NonNull
  public final ViewPager songViewpager;

  @NonNull
  public final EasyIndicator tabs;

  /**
   * time and cTime are two different TextViews, and both come from the same layout.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The 21 views come in alphabetical order of field name, not in the order of their mapping
   * slots. For example, barLayout is first here but comes from slot 8, so a subclass has to pass
   * each view by name and keep this order.
   */
  protected ActivityCheckPointSongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout barLayout, TextView cTime, LinearLayout container,
      RadiusImageView image, RelativeLayout loadingContainer, MiniLoadingView loadingView,
      ImageView microphoneBtn, ImageView modeSequenceBtn, ImageView modeSingleBtn,
      ImageView nextBtn, ImageView pauseBtn, ImageView playBtn, ImageView prevBtn,
      ProgressBar progressBar, SeekBar seekBar, LinearLayout songNameLayout, ViewPager songViewpager,
      EasyIndicator tabs, TextView time, TextView title, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLayout = barLayout;
    this.cTime = cTime;
    this.container = container;
    this.image = image;
    this.loadingContainer = loadingContainer;
    this.loadingView = loadingView;
    this.microphoneBtn = microphoneBtn;
    this.modeSequenceBtn = modeSequenceBtn;
    this.modeSingleBtn = modeSingleBtn;
    this.nextBtn = nextBtn;
    this.pauseBtn = pauseBtn;
    this.playBtn = playBtn;
    this.prevBtn = prevBtn;
    this.progressBar = progressBar;
    this.seekBar = seekBar;
    this.songNameLayout = songNameLayout;
    this.songViewpager = songViewpager;
    this.tabs = tabs;
    this.time = time;
    this.title = title;
    this.titleBar = titleBar;
  }

  /**
   * Delegates with the default component. A non-null root supplies layout params for the top view
   * even when attachToRoot is false.
   */
  @NonNull
  public static ActivityCheckPointSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_check_point_song through the library, which returns the matching
   * concrete subclass, so the cast matches what comes back.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckPointSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCheckPointSongBinding)ViewDataBinding.<ActivityCheckPointSongBinding>inflateInternal(inflater, R.layout.activity_check_point_song, root, attachToRoot, component);
  }

  /**
   * There is no parent container, so the top view has no layout params until something adds it.
   */
  @NonNull
  public static ActivityCheckPointSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityCheckPointSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCheckPointSongBinding)ViewDataBinding.<ActivityCheckPointSongBinding>inflateInternal(inflater, R.layout.activity_check_point_song, null, false, component);
  }

  /**
   * The view must be the top of a tree inflated from this same layout, because the library matches
   * it by this layout id.
   */
  public static ActivityCheckPointSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointSongBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCheckPointSongBinding)bind(component, view, R.layout.activity_check_point_song);
  }
}
