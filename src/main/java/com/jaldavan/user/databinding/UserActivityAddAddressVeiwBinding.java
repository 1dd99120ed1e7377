/*
 * Abstract ViewDataBinding base with no view fields, extended by
 * UserActivityAddAddressVeiwBindingImpl.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserActivityAddAddressVeiwBinding extends ViewDataBinding {
  protected UserActivityAddAddressVeiwBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The Impl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
