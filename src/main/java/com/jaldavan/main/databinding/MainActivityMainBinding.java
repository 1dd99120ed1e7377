/*
 * Declares the typed binding for the main activity layout, exposing its views as final fields that
 * the constructor fills once from views a concrete subclass resolves. All static inflate and bind
 * overloads lead into the data binding library for R.layout.main_activity_main. The overloads
 * without a component argument pass DataBindingUtil's default component. No binding variables are
 * declared, so the class gives typed view access only.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldavan.main.R;
import com.jaldavan.main.views.AnimatorImageView;
import com.jaldavan.main.views.CustomNoTouchViewPager;
import com.jaldavan.main.views.UserHeaderLayout;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout clMainView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CustomNoTouchViewPager cvContentView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final UserHeaderLayout ivMineHeader;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView mainIvDynamic;

  @NonNull
  public final AnimatorImageView mainIvEsports;

  @NonNull
  public final ImageView mainIvGame;

  @NonNull
  public final RelativeLayout mainRlDynamic;

  @NonNull
  public final RelativeLayout mainRlEsports;

  @NonNull
  public final RelativeLayout mainRlGame;

  @NonNull
  public final TextView mainTvDynamic;

  @NonNull
  public final TextView mainTvEsports;

  @NonNull
  public final TextView mainTvGame;

  /**
   * Takes already resolved views in exactly this parameter order. MainActivityMainBindingImpl
   * passes its array slots by position, so reordering these parameters needs the same change in
   * that call. _localFieldCount goes to the base unchanged.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clMainView, FrameLayout content, CustomNoTouchViewPager cvContentView,
      DrawerLayout drawerLayout, UserHeaderLayout ivMineHeader, LinearLayout ll,
      ImageView mainIvDynamic, AnimatorImageView mainIvEsports, ImageView mainIvGame,
      RelativeLayout mainRlDynamic, RelativeLayout mainRlEsports, RelativeLayout mainRlGame,
      TextView mainTvDynamic, TextView mainTvEsports, TextView mainTvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainView = clMainView;
    this.content = content;
    this.cvContentView = cvContentView;
    this.drawerLayout = drawerLayout;
    this.ivMineHeader = ivMineHeader;
    this.ll = ll;
    this.mainIvDynamic = mainIvDynamic;
    this.mainIvEsports = mainIvEsports;
    this.mainIvGame = mainIvGame;
    this.mainRlDynamic = mainRlDynamic;
    this.mainRlEsports = mainRlEsports;
    this.mainRlGame = mainRlGame;
    this.mainTvDynamic = mainTvDynamic;
    this.mainTvEsports = mainTvEsports;
    this.mainTvGame = mainTvGame;
  }

  /**
   * Inflates the layout under root and attaches it only when attachToRoot is true. root may be
   * null.
   */
  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that the component mapping
    // creates for it.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  /**
   * Wraps a view already inflated from main_activity_main instead of inflating a new one.
   */
  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the library builds the binding for it. The cast assumes the view
    // came from this layout.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
