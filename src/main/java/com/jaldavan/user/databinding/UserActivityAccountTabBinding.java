/*
 * Abstract binding base that exposes three views of its layout as public final fields: a header,
 * an XTabLayout and a ViewPager. A subclass finds the views and passes them in. The constructor
 * first lets ViewDataBinding take the component and root, then stores each view.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;

/**
 * Binding for user_activity_account_tab: the header, the tabs and their pages.
 */
public abstract class UserActivityAccountTabBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected UserActivityAccountTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
