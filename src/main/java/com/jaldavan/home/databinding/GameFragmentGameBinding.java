/*
 * Holds typed references to the views of the game_fragment_game layout, with static factories that
 * either inflate that layout or wrap a view already inflated from it. Every factory passes
 * R.layout.game_fragment_game to the data binding runtime. The runtime builds the concrete
 * binding, which hands the views it found to the protected constructor, and each view lands in a
 * final public field. Callers inflate or bind once and then reach views through these fields
 * instead of findViewById. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.home.R;
import com.jaldavan.main.views.AnimatorImageView;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * The class is abstract so the runtime can return a layout-specific subclass. The fields are final
 * and set only in the constructor, so they stay fixed for the life of the binding.
 */
public abstract class GameFragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvTop;

  /**
   * This is the layout's root; the shown implementation fills it from index 0 of the mapped view
   * array.
   */
  @NonNull
  public final RelativeLayout clContentView;

  @NonNull
  public final RecyclerView commRecylerview;

  @NonNull
  public final TextView commTitle;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final AnimatorImageView ivTopSign;

  @NonNull
  public final LoadingEmptyView llEmptyView;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout scrollAppbar;

  @NonNull
  public final CollapsingToolbarLayout scrollCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout scrollCoordinatorLayout;

  @NonNull
  public final LinearLayout scrollImageBannerLayout;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Subclasses must pass the views in exactly this parameter order, matching each cast to its
   * slot. _localFieldCount tells the base class how many observable fields the binding tracks.
   */
  protected GameFragmentGameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BannerViewPager bvTop, RelativeLayout clContentView,
      RecyclerView commRecylerview, TextView commTitle, IndicatorView indicatorView,
      AnimatorImageView ivTopSign, LoadingEmptyView llEmptyView, HeaderViewLayout lyHeadView,
      SmartRefreshLayout refreshLayout, AppBarLayout scrollAppbar,
      CollapsingToolbarLayout scrollCollapsingToolbarLayout,
      CoordinatorLayout scrollCoordinatorLayout, LinearLayout scrollImageBannerLayout,
      ViewPager scrollViewpager, XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvTop = bvTop;
    this.clContentView = clContentView;
    this.commRecylerview = commRecylerview;
    this.commTitle = commTitle;
    this.indicatorView = indicatorView;
    this.ivTopSign = ivTopSign;
    this.llEmptyView = llEmptyView;
    this.lyHeadView = lyHeadView;
    this.refreshLayout = refreshLayout;
    this.scrollAppbar = scrollAppbar;
    this.scrollCollapsingToolbarLayout = scrollCollapsingToolbarLayout;
    this.scrollCoordinatorLayout = scrollCoordinatorLayout;
    this.scrollImageBannerLayout = scrollImageBannerLayout;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  /**
   * Convenience overload that supplies the default component and forwards to the four-argument
   * form.
   */
  @NonNull
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only when attachToRoot is
    // true, and returns the binding created for it. A null root means no parent layout params are
    // applied.
    return ViewDataBinding.<GameFragmentGameBinding>inflateInternal(inflater, R.layout.game_fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<GameFragmentGameBinding>inflateInternal(inflater, R.layout.game_fragment_game, null, false, component);
  }

  public static GameFragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against the game_fragment_game layout id; the cast assumes the
    // result is this binding type.
    return (GameFragmentGameBinding)bind(component, view, R.layout.game_fragment_game);
  }
}
