package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_dialog_login_code, a layout whose screen is not in this source: it binds no views.
 */
public abstract class UserDialogLoginCodeBinding extends ViewDataBinding {
  protected UserDialogLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
