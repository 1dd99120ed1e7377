package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_activity_guide, a layout whose screen is not in this source: it binds no views.
 */
public abstract class MainActivityGuideBinding extends ViewDataBinding {
  protected MainActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
