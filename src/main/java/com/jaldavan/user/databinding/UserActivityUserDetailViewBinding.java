package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserActivityUserDetailViewBinding extends ViewDataBinding {
  protected UserActivityUserDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
