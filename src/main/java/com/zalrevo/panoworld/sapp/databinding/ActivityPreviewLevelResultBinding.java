/*
 * Gives typed access to the level result screen's four result labels, its progress bar and its
 * re-record and next buttons. A concrete subclass finds the views by id and passes them once to
 * the protected constructor, so the fields are fixed for the life of the binding. Callers obtain
 * an instance only through the static inflate or bind methods. The overloads without a component
 * supply DataBindingUtil's default component and forward to the component overloads, which give
 * the layout id to the data binding library.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

/**
 * Holds the four result labels, the waiting progress bar and the re-record and next buttons of the
 * level result screen. There are no bindable variables.
 */
public abstract class ActivityPreviewLevelResultBinding extends ViewDataBinding {
  /**
   * great, louder, tryAgain and wonderful are separate TextViews, so which of them shows is
   * decided by caller code; this binding sets no visibility.
   */
  @NonNull
  public final TextView great;

  @NonNull
  public final TextView louder;

  @NonNull
  public final Button nextBtn;

  /**
   * A platform ProgressBar, unlike the xui HorizontalProgressView used on the preview homework
   * screen.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button reRecord;

  @NonNull
  public final TextView tryAgain;

  @NonNull
  public final TextView wonderful;

  /**
   * The subclass passes the views in this parameter order: great, louder, nextBtn, progressBar,
   * reRecord, tryAgain, wonderful.
   */
  protected ActivityPreviewLevelResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView great, TextView louder, Button nextBtn, ProgressBar progressBar, Button reRecord,
      TextView tryAgain, TextView wonderful) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.great = great;
    this.louder = louder;
    this.nextBtn = nextBtn;
    this.progressBar = progressBar;
    this.reRecord = reRecord;
    this.tryAgain = tryAgain;
    this.wonderful = wonderful;
  }

  @NonNull
  public static ActivityPreviewLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityPreviewLevelResultBinding>inflateInternal(inflater, R.layout.activity_preview_level_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewLevelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLevelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id activity_preview_level_result decides which concrete binding the library
    // creates.
    return ViewDataBinding.<ActivityPreviewLevelResultBinding>inflateInternal(inflater, R.layout.activity_preview_level_result, null, false, component);
  }

  @NonNull
  public static ActivityPreviewLevelResultBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewLevelResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_preview_level_result.
    return (ActivityPreviewLevelResultBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview_level_result);
  }
}
