package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_pay_result, a layout whose screen is not in this source: it binds no views.
 */
public abstract class MainPayResultBinding extends ViewDataBinding {
  protected MainPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
