package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_activity_image_pager, a layout whose screen is not in this source: it binds no views.
 */
public abstract class MainActivityImagePagerBinding extends ViewDataBinding {
  protected MainActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
