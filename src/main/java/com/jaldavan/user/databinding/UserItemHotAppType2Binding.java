package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_item_hot_app_type2, a layout whose screen is not in this source: it binds no views.
 */
public abstract class UserItemHotAppType2Binding extends ViewDataBinding {
  protected UserItemHotAppType2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
