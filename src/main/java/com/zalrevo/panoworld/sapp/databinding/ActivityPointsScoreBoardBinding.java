/*
 * Exposes the points score board's views as final public fields, so activity code can fill the
 * podium and the list directly. A concrete subclass finds each view by id and calls the protected
 * constructor once; after that the fields are never reassigned. The static inflate overloads
 * either attach to a given parent or create a detached root, and the bind overloads wrap a view
 * that was inflated from this layout elsewhere. The forms without a component pass
 * DataBindingUtil's default component on to the component forms.
 */
package com.zalrevo.panoworld.sapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevo.panoworld.sapp.R;

/**
 * Holds the views of the points score board: a custom title row, the three podium places and the
 * list of the other places. There are no bindable variables.
 */
public abstract class ActivityPointsScoreBoardBinding extends ViewDataBinding {
  /**
   * Typed as a TextView; no click handling is set here, as the layout binds no expressions.
   */
  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView championAvatar;

  /**
   * name1 to name3 and score1 to score3 come from the ids name_1 to name_3 and score_1 to score_3,
   * so the same digit marks the same place in both.
   */
  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  @NonNull
  public final LinearLayout oneLayout;

  @NonNull
  public final TextView pointExchangeLink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rulesLink;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final ImageView secondPlaceAvatar;

  /**
   * The field name follows the id third_price_avatar as it stands; renaming the id renames this
   * field.
   */
  @NonNull
  public final ImageView thirdPriceAvatar;

  @NonNull
  public final LinearLayout threeLayout;

  /**
   * A plain RelativeLayout container, so it has no title or click API of its own.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout twoLayout;

  /**
   * The subclass passes the views in this parameter order: backButton, championAvatar, name1,
   * name2, name3, oneLayout, pointExchangeLink, recyclerView, rulesLink, score1, score2, score3,
   * secondPlaceAvatar, thirdPriceAvatar, threeLayout, titleBar, twoLayout.
   */
  protected ActivityPointsScoreBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, ImageView championAvatar, TextView name1, TextView name2, TextView name3,
      LinearLayout oneLayout, TextView pointExchangeLink, RecyclerView recyclerView,
      TextView rulesLink, TextView score1, TextView score2, TextView score3,
      ImageView secondPlaceAvatar, ImageView thirdPriceAvatar, LinearLayout threeLayout,
      RelativeLayout titleBar, LinearLayout twoLayout) {
    // The base class must be set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.championAvatar = championAvatar;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.oneLayout = oneLayout;
    this.pointExchangeLink = pointExchangeLink;
    this.recyclerView = recyclerView;
    this.rulesLink = rulesLink;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.secondPlaceAvatar = secondPlaceAvatar;
    this.thirdPriceAvatar = thirdPriceAvatar;
    this.threeLayout = threeLayout;
    this.titleBar = titleBar;
    this.twoLayout = twoLayout;
  }

  @NonNull
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and forwards to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_points_score_board into root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityPointsScoreBoardBinding>inflateInternal(inflater, R.layout.activity_points_score_board, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsScoreBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPointsScoreBoardBinding>inflateInternal(inflater, R.layout.activity_points_score_board, null, false, component);
  }

  @NonNull
  public static ActivityPointsScoreBoardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointsScoreBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of activity_points_score_board.
    return (ActivityPointsScoreBoardBinding) ViewDataBinding.bind(component, view, R.layout.activity_points_score_board);
  }
}
