/*
 * Holds the rank page views that code reaches directly: the header, the content root and the
 * bottom bar's round avatar and its name, rank number and score texts.
 */
package com.jaldavan.home.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.CircleImageView;

/**
 * Binding for game_activity_rank_view: the title bar, and the bottom bar with the user's entry.
 */
public abstract class GameActivityRankViewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivRankHead;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The RelativeLayout root of the page.
   */
  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankScore;

  /**
   * Parameters come in alphabetical field order and are stored as given; the subclass supplies
   * each one from its mapped views.
   */
  protected GameActivityRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivRankHead, LinearLayout llBottom, RelativeLayout lyContent,
      HeaderViewLayout lyHeadView, TextView tvRankName, TextView tvRankNum, TextView tvRankScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRankHead = ivRankHead;
    this.llBottom = llBottom;
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvRankScore = tvRankScore;
  }
}
