/*
 * Gives typed access to the preview homework screen's views: the title row with back button,
 * progress bar and step label, the question title, the container that holds the question view, and
 * the next button. A concrete subclass looks the views up by id and passes them once to the
 * protected constructor. Callers obtain an instance only through the static inflate or bind
 * methods; the overloads without a component add DataBindingUtil's default component and forward
 * to the component overloads, which give the layout id to the data binding library.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

/**
 * Holds the title row (back button, progress, step), the question title, the question container and
 * the next button of the preview homework screen. There are no bindable variables.
 */
public abstract class ActivityPreviewHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  /**
   * A FrameLayout, so question views added to it are stacked; the caller decides what goes in and
   * when it is cleared.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button nextBtn;

  /**
   * A HorizontalProgressView from the xui library rather than the platform ProgressBar.
   */
  @NonNull
  public final HorizontalProgressView progressBar;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView title;

  /**
   * A plain RelativeLayout holding the title row, with no title API of its own.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * The subclass passes the views in this parameter order: backButton, container, nextBtn,
   * progressBar, step, title, titleBar.
   */
  protected ActivityPreviewHomeworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, FrameLayout container, Button nextBtn,
      HorizontalProgressView progressBar, TextView step, TextView title, RelativeLayout titleBar) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.step = step;
    this.title = title;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_preview_homework into root; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityPreviewHomeworkBinding>inflateInternal(inflater, R.layout.activity_preview_homework, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewHomeworkBinding>inflateInternal(inflater, R.layout.activity_preview_homework, null, false, component);
  }

  @NonNull
  public static ActivityPreviewHomeworkBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewHomeworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_preview_homework.
    return (ActivityPreviewHomeworkBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview_homework);
  }
}
