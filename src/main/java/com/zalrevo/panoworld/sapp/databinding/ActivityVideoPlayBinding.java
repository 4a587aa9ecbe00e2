/*
 * Declares the typed views of the video play layout, a title bar and a VideoPlayView, with no data
 * variables. The static inflate and bind overloads without a component forward to those taking
 * DataBindingUtil.getDefaultComponent(). Those pass R.layout.activity_video_play to
 * ViewDataBinding, which builds the matching binding.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VideoPlayView;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final VideoPlayView videoPlayView;

  /**
   * The subclass hands in the views already cast; _localFieldCount is the number of observable
   * fields to track.
   */
  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar, VideoPlayView videoPlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.videoPlayView = videoPlayView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or whether root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of the video play layout; the cast fails if a different binding
    // is produced.
    return (ActivityVideoPlayBinding) ViewDataBinding.bind(component, view, R.layout.activity_video_play);
  }
}
