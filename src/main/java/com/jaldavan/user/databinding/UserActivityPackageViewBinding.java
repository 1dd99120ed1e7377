/*
 * Abstract binding base for the package layout. It exposes a header and four TextViews for the
 * gold, diamond, life and ticket balances as public final fields. A subclass looks up the views
 * and passes them to the constructor, which stores each one after ViewDataBinding has taken the
 * component and root.
 */
package com.jaldavan.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for user_activity_package_view: the user's balances.
 */
public abstract class UserActivityPackageViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvTicket;

  protected UserActivityPackageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, TextView tvGold, TextView tvDiamond, TextView tvLife, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.tvGold = tvGold;
    this.tvDiamond = tvDiamond;
    this.tvLife = tvLife;
    this.tvTicket = tvTicket;
  }
}
