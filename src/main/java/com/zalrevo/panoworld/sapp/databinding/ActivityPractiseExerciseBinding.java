/*
 * Gives typed access to the exit button, the title and the level list of the practise exercise
 * layout. The static inflate and bind methods are the only way to get an instance. The overloads
 * without a component fill in DataBindingUtil's default component, and the component overloads
 * give the layout id to the data binding library, which creates the concrete subclass that passes
 * the found views into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

/**
 * Holds the exit button, the lesson title and the level list of the homework games screen. There
 * are no bindable variables.
 */
public abstract class ActivityPractiseExerciseBinding extends ViewDataBinding {
  /**
   * A TextView, not a Button; click handling is left to caller code, since the layout binds no
   * expressions.
   */
  @NonNull
  public final TextView exitBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the views in this parameter order: exitBtn, recyclerView, title.
   */
  protected ActivityPractiseExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exitBtn, RecyclerView recyclerView, TextView title) {
    // The base class is set up first; the three views are then assigned once and stay fixed.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBtn = exitBtn;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_practise_exercise; a different id would produce
    // a binding of another type.
    return ViewDataBinding.<ActivityPractiseExerciseBinding>inflateInternal(inflater, R.layout.activity_practise_exercise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPractiseExerciseBinding>inflateInternal(inflater, R.layout.activity_practise_exercise, null, false, component);
  }

  @NonNull
  public static ActivityPractiseExerciseBinding bind(@NonNull View view) {
    // Passes the default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPractiseExerciseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_practise_exercise.
    return (ActivityPractiseExerciseBinding) ViewDataBinding.bind(component, view, R.layout.activity_practise_exercise);
  }
}
