package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for view_user_detail_head, a layout whose screen is not in this source: it binds no views.
 */
public abstract class ViewUserDetailHeadBinding extends ViewDataBinding {
  protected ViewUserDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
