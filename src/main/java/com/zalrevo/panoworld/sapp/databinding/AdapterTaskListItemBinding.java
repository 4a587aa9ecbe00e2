/*
 * Gives typed access to the views of the task-list card: the title row, two type labels, the
 * publish and end times, a divider, and a button row holding a to-do button and a status image. It
 * declares no bindable data, so callers fill these views directly after they create the binding
 * with inflate or attach it with bind. Every overload passes R.layout.adapter_task_list_item to a
 * ViewDataBinding helper and uses the default DataBindingComponent unless a component is supplied.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public abstract class AdapterTaskListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView publishTime;

  /**
   * Holds the same CardView that the subclass uses as the binding root, so getRoot() and this
   * field refer to one object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView taskBtnStatus;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Button toDo;

  @NonNull
  public final TextView typeName1;

  @NonNull
  public final TextView typeName2;

  /**
   * The parameter order must match the casts the subclass makes. Two RelativeLayouts and four
   * TextViews sit among the parameters, so a swapped pair of either type would still compile.
   */
  protected AdapterTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsView, View divider, TextView endTime, TextView publishTime,
      CardView rootView, ImageView taskBtnStatus, RelativeLayout title, Button toDo,
      TextView typeName1, TextView typeName2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsView = buttonsView;
    this.divider = divider;
    this.endTime = endTime;
    this.publishTime = publishTime;
    this.rootView = rootView;
    this.taskBtnStatus = taskBtnStatus;
    this.title = title;
    this.toDo = toDo;
    this.typeName1 = typeName1;
    this.typeName2 = typeName2;
  }

  @NonNull
  public static AdapterTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card and adds it to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<AdapterTaskListItemBinding>inflateInternal(inflater, R.layout.adapter_task_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTaskListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterTaskListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the card is returned detached and its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<AdapterTaskListItemBinding>inflateInternal(inflater, R.layout.adapter_task_list_item, null, false, component);
  }

  public static AdapterTaskListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterTaskListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from adapter_task_list_item instead of creating a new
    // one.
    return (AdapterTaskListItemBinding)bind(component, view, R.layout.adapter_task_list_item);
  }
}
