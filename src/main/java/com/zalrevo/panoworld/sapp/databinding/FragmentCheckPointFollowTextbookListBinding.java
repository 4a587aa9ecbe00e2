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
 * Binding for fragment_check_point_follow_textbook_list: one grid of follow-reading textbooks.
 * The layout declares no variables.
 */
public abstract class FragmentCheckPointFollowTextbookListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  protected FragmentCheckPointFollowTextbookListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static FragmentCheckPointFollowTextbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckPointFollowTextbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPointFollowTextbookListBinding>inflateInternal(inflater, R.layout.fragment_check_point_follow_textbook_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckPointFollowTextbookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckPointFollowTextbookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckPointFollowTextbookListBinding>inflateInternal(inflater, R.layout.fragment_check_point_follow_textbook_list, null, false, component);
  }

  public static FragmentCheckPointFollowTextbookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCheckPointFollowTextbookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentCheckPointFollowTextbookListBinding)bind(component, view, R.layout.fragment_check_point_follow_textbook_list);
  }
}
