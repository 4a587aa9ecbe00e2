/*
 * Gives typed access to the image and text views of the share-item layout, and creates bindings
 * for it or attaches them to existing views. Every inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.adapter_share_item, which tells that helper which
 * layout to inflate or map. The class declares no bindable data, so callers only read the two
 * public view fields after they get an instance.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;

public abstract class AdapterShareItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Receives views the subclass has already located. The three leading arguments go straight to
   * ViewDataBinding, and each view is stored once in a final field.
   */
  protected AdapterShareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static AdapterShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies whatever component was registered through DataBindingUtil.setDefaultComponent, then
    // delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. When root is null, nothing is
    // attached and no layout params are taken from a parent.
    return ViewDataBinding.<AdapterShareItemBinding>inflateInternal(inflater, R.layout.adapter_share_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AdapterShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached. Its
    // root layout attributes get no parent LayoutParams until the caller adds it somewhere.
    return ViewDataBinding.<AdapterShareItemBinding>inflateInternal(inflater, R.layout.adapter_share_item, null, false, component);
  }

  public static AdapterShareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterShareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing adapter_share_item hierarchy instead of inflating a new one. The cast
    // relies on the helper returning a binding for this layout.
    return (AdapterShareItemBinding)bind(component, view, R.layout.adapter_share_item);
  }
}
