package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_layout_type0, a layout whose screen is not in this source: it binds no views.
 */
public abstract class UserLayoutType0Binding extends ViewDataBinding {
  protected UserLayoutType0Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
