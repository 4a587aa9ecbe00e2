package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

/**
 * Binding for fragment_check_point_song_list: the list of song albums of one textbook series.
 * The layout declares no variables.
 */
public abstract class FragmentCheckPointSongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView songsRecyclerView;

  protected FragmentCheckPointSongListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView songsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songsRecyclerView = songsRecyclerView;
  }

  @NonNull
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPointSongListBinding>inflateInternal(inflater, R.layout.fragment_check_point_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckPointSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPointSongListBinding>inflateInternal(inflater, R.layout.fragment_check_point_song_list, null, false, component);
  }

  public static FragmentCheckPointSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCheckPointSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_check_point_song_list layout for this cast to hold.
    return (FragmentCheckPointSongListBinding)bind(component, view, R.layout.fragment_check_point_song_list);
  }
}
