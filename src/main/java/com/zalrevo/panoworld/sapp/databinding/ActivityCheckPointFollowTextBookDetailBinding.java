/*
 * Binding for activity_check_point_follow_text_book_detail that exposes fourteen views and two
 * nullable Boolean variables, basicFinish and completeFinish. The views include a banner, a title
 * bar, loading, download and progress views, and the two finish buttons with their images. The
 * variables are @Bindable fields read through plain getters. Their setters are abstract, so the
 * concrete subclass can mark a dirty bit, notify observers and schedule a rebind that updates the
 * finish images and icon visibility. Static inflate and bind factories all resolve to
 * inflateInternal or bind with this layout id, and use DataBindingUtil.getDefaultComponent() when
 * no component is passed.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevo.panoworld.sapp.R;
import com.zalrevo.panoworld.sapp.views.CircleProgressView;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.youth.banner.Banner;

public abstract class ActivityCheckPointFollowTextBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout basicBtnFinish;

  @NonNull
  public final ImageView basicBtnFinishImg;

  @NonNull
  public final ConstraintLayout completeBtnFinish;

  @NonNull
  public final ImageView completeBtnFinishImg;

  @NonNull
  public final ImageView completeFinishIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton down;

  @NonNull
  public final LinearLayout downloadFinishView;

  @NonNull
  public final RelativeLayout downloadView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final RelativeLayout progressImage;

  @NonNull
  public final CircleProgressView progressViewCircle;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Null is allowed; the subclass reads it through safeUnbox, so null behaves like false when the
   * views are updated.
   */
  @Bindable
  protected Boolean mBasicFinish;

  /**
   * Same null rule as mBasicFinish: null counts as false in the views.
   */
  @Bindable
  protected Boolean mCompleteFinish;

  /**
   * The subclass passes the views in exactly this order, each one cast from its slot in the
   * bindings array.
   */
  protected ActivityCheckPointFollowTextBookDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout basicBtnFinish,
      ImageView basicBtnFinishImg, ConstraintLayout completeBtnFinish,
      ImageView completeBtnFinishImg, ImageView completeFinishIcon, LinearLayout container,
      ImageButton down, LinearLayout downloadFinishView, RelativeLayout downloadView,
      RelativeLayout loadingView, RelativeLayout progressImage,
      CircleProgressView progressViewCircle, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.basicBtnFinish = basicBtnFinish;
    this.basicBtnFinishImg = basicBtnFinishImg;
    this.completeBtnFinish = completeBtnFinish;
    this.completeBtnFinishImg = completeBtnFinishImg;
    this.completeFinishIcon = completeFinishIcon;
    this.container = container;
    this.down = down;
    this.downloadFinishView = downloadFinishView;
    this.downloadView = downloadView;
    this.loadingView = loadingView;
    this.progressImage = progressImage;
    this.progressViewCircle = progressViewCircle;
    this.titleBar = titleBar;
  }

  /**
   * An implementation must store the value, flag it dirty and request a rebind; writing
   * mBasicFinish directly would leave the views unchanged.
   */
  public abstract void setBasicFinish(@Nullable Boolean BasicFinish);

  /**
   * Returns the stored value as is, possibly null; it is not unboxed here.
   */
  @Nullable
  public Boolean getBasicFinish() {
    return mBasicFinish;
  }

  /**
   * Counterpart of setBasicFinish for the completion state.
   */
  public abstract void setCompleteFinish(@Nullable Boolean CompleteFinish);

  @Nullable
  public Boolean getCompleteFinish() {
    return mCompleteFinish;
  }

  @NonNull
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here or in the two-argument deprecated overload, and both use this
    // layout resource.
    return ViewDataBinding.<ActivityCheckPointFollowTextBookDetailBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_text_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckPointFollowTextBookDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckPointFollowTextBookDetailBinding>inflateInternal(inflater, R.layout.activity_check_point_follow_text_book_detail, null, false, component);
  }

  public static ActivityCheckPointFollowTextBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckPointFollowTextBookDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Requires view to be the top view of this layout; otherwise the cast to this type does not
    // hold.
    return (ActivityCheckPointFollowTextBookDetailBinding)bind(component, view, R.layout.activity_check_point_follow_text_book_detail);
  }
}
