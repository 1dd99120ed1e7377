/*
 * Abstract binding base for the contact tabs layout. It exposes the header, an XTabLayout and a
 * ViewPager as public final fields. A subclass looks the views up and passes them to the
 * constructor, which stores them after handing the root to ViewDataBinding.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;

/**
 * Binding for user_activity_liaison_view: the contact tabs.
 */
public abstract class UserActivityLiaisonViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected UserActivityLiaisonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, XTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
