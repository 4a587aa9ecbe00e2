/*
 * Gives typed access to the fourteen views of the adapter_clazz_comment layout. It also provides
 * static helpers that inflate that layout or wrap an existing root in this binding type. There are
 * no bindable variables, so content reaches these views only through the public final fields. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those overloads call into ViewDataBinding and cast the
 * result.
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

public abstract class AdapterClazzCommentBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView btnComment;
  public final android.widget.ImageView btnDelete;
  public final android.widget.ImageView dianZan;
  public final android.widget.ImageView headImage;
  /**
   * Typed as the app's VoiceView, so callers reach its own methods without a cast.
   */
  public final com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView layoutYy;
  public final android.widget.TextView likeCount;
  public final android.widget.ImageView likeImage;
  public final android.widget.TextView likeNames;
  public final android.view.View line;
  public final android.widget.TextView name;
  /**
   * The nested RecyclerView is exposed as it is; it shows no rows until the holder of this binding
   * gives it an adapter and a layout manager.
   */
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.widget.TextView tag;
  public final android.widget.TextView time;
  public final android.view.View view;

  protected AdapterClazzCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView btnComment,android.widget.ImageView btnDelete,android.widget.ImageView dianZan,android.widget.ImageView headImage,com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView layoutYy,android.widget.TextView likeCount,android.widget.ImageView likeImage,android.widget.TextView likeNames,android.view.View line,android.widget.TextView name,androidx.recyclerview.widget.RecyclerView recyclerView,android.widget.TextView tag,android.widget.TextView time,android.view.View view) {
    // Fields are assigned in parameter order, which is alphabetical by name. A subclass must pass
    // the views in exactly this order, or they land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.btnDelete = btnDelete;
        this.dianZan = dianZan;
        this.headImage = headImage;
        this.layoutYy = layoutYy;
        this.likeCount = likeCount;
        this.likeImage = likeImage;
        this.likeNames = likeNames;
        this.line = line;
        this.name = name;
        this.recyclerView = recyclerView;
        this.tag = tag;
        this.time = time;
        this.view = view;
  }

  //static methods
  // inflate
  @NonNull
  public static AdapterClazzCommentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
      // parent is passed on so the root takes its layout parameters from it, even when
      // attachToParent is false.
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterClazzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (AdapterClazzCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_clazz_comment, parent, attachToParent, bindingComponent);
  }
  @NonNull
  public static AdapterClazzCommentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterClazzCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attaching: the root comes back without layout parameters from a container.
    return (AdapterClazzCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_clazz_comment, null, false, bindingComponent);
  }
  // bind
  @NonNull
  public static AdapterClazzCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterClazzCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes view is the root of an inflated adapter_clazz_comment layout.
    return (AdapterClazzCommentBinding)bind(bindingComponent, view, R.layout.adapter_clazz_comment);
  }
}
