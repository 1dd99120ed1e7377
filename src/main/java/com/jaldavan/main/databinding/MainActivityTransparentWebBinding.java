package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_activity_transparent_web, a layout whose screen is not in this source: it binds no views.
 */
public abstract class MainActivityTransparentWebBinding extends ViewDataBinding {
  protected MainActivityTransparentWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
