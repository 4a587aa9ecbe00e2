/*
 * Gives typed access to a song-list entry's album name, its album size and an image view typed as
 * RadiusImageView. Instances come from the inflate overloads, or from bind on an existing view,
 * and each path passes R.layout.check_point_song_list_item to a ViewDataBinding helper. No
 * bindable data is declared, so callers fill the three views directly.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class CheckPointSongListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView albumName;

  @NonNull
  public final TextView albumSize;

  @NonNull
  public final RadiusImageView image;

  /**
   * Callers must pass the views in parameter order: albumName, albumSize, then image. The two
   * TextViews would still compile if swapped.
   */
  protected CheckPointSongListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView albumName, TextView albumSize, RadiusImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumName = albumName;
    this.albumSize = albumSize;
    this.image = image;
  }

  @NonNull
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the item is added to root. With attachToRoot
    // false, root only supplies layout params, and with a null root it supplies nothing.
    return ViewDataBinding.<CheckPointSongListItemBinding>inflateInternal(inflater, R.layout.check_point_song_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CheckPointSongListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the item comes back detached and its root layout params
    // are not resolved.
    return ViewDataBinding.<CheckPointSongListItemBinding>inflateInternal(inflater, R.layout.check_point_song_list_item, null, false, component);
  }

  public static CheckPointSongListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CheckPointSongListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from check_point_song_list_item. The cast assumes the
    // helper returned this binding type.
    return (CheckPointSongListItemBinding)bind(component, view, R.layout.check_point_song_list_item);
  }
}
