/*
 * Exposes the views of the reply layout as typed fields and offers two ways to get them: inflate a
 * new copy of R.layout.activity_clazz_reply, or bind a tree already inflated from it. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id, and the overloads without
 * a component argument fill in DataBindingUtil's default component. ActivityClazzReplyBindingImpl
 * looks up the views by id and hands them to the constructor, which only stores them.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.zalrevo.panoworld.sapp.ui.clazz.view.SelectImageAndVideoView;
import com.zalrevo.panoworld.sapp.ui.clazz.view.VoiceView;

/**
 * Typed holder for the views of R.layout.activity_clazz_reply. Each public field is one view of
 * that layout with an id, assigned once in the constructor.
 */
public abstract class ActivityClazzReplyBinding extends ViewDataBinding {
  /**
   * Comes from R.id.head_image, slot 2 of the Impl's lookup; the Impl asks for 6 slots, five ids
   * plus the root LinearLayout in slot 0.
   */
  @NonNull
  public final ImageView headImage;

  /**
   * Comes from R.id.layout_yy, slot 4. It is typed as the app's VoiceView, so the layout must
   * declare that class or the Impl's cast fails.
   */
  @NonNull
  public final VoiceView layoutYy;

  @NonNull
  public final TextView name;

  /**
   * Comes from R.id.select_image_video_voice, slot 5. It is another app view class and is cast the
   * same way.
   */
  @NonNull
  public final SelectImageAndVideoView selectImageVideoVoice;

  @NonNull
  public final TitleBar titleBar;

  // Views come in field order; the Impl passes them in exactly this order.
  protected ActivityClazzReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, VoiceView layoutYy, TextView name,
      SelectImageAndVideoView selectImageVideoVoice, TitleBar titleBar) {
    // The Impl passes 0 as the local field count because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.layoutYy = layoutYy;
    this.name = name;
    this.selectImageVideoVoice = selectImageVideoVoice;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component. When attachToRoot is true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityClazzReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClazzReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzReplyBinding>inflateInternal(inflater, R.layout.activity_clazz_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityClazzReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClazzReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClazzReplyBinding>inflateInternal(inflater, R.layout.activity_clazz_reply, null, false, component);
  }

  public static ActivityClazzReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClazzReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_clazz_reply layout.
    return (ActivityClazzReplyBinding)bind(component, view, R.layout.activity_clazz_reply);
  }
}
