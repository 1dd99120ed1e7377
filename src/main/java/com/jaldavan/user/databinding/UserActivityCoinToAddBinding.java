package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_activity_coin_to_add, a layout whose screen is not in this source: it binds no views.
 */
public abstract class UserActivityCoinToAddBinding extends ViewDataBinding {
  protected UserActivityCoinToAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
