package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainActivityImagePagerBinding extends ViewDataBinding {
  protected MainActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
