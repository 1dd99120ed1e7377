package com.jaldavan.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GameActivityMatchWebViewBinding extends ViewDataBinding {
  protected GameActivityMatchWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
