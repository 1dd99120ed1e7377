/*
 * Holds the views of the match page that code reaches directly, from the drawer layout at the root
 * down to the web view, the score text and the two player images.
 */
package com.jaldavan.home.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for game_activity_match_web_view: the match page, its PK frame, back button, score and
 * player marks, in a drawer layout whose right drawer holds the players' list.
 */
public abstract class GameActivityMatchWebViewBinding extends ViewDataBinding {
  /**
   * The root view, through which the right drawer with the players' list is opened or closed.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout llWebFrame;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ImageView roomIvBack;

  @NonNull
  public final ImageView roomIvUserOne;

  @NonNull
  public final ImageView roomIvUserTwo;

  @NonNull
  public final TextView roomTvScore;

  @NonNull
  public final WebView webView;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so each view must line up with
   * its parameter; all eight are stored as given.
   */
  protected GameActivityMatchWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, LinearLayout llWebFrame, HeaderViewLayout lyHeadView,
      ImageView roomIvBack, ImageView roomIvUserOne, ImageView roomIvUserTwo, TextView roomTvScore,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.llWebFrame = llWebFrame;
    this.lyHeadView = lyHeadView;
    this.roomIvBack = roomIvBack;
    this.roomIvUserOne = roomIvUserOne;
    this.roomIvUserTwo = roomIvUserTwo;
    this.roomTvScore = roomTvScore;
    this.webView = webView;
  }
}
