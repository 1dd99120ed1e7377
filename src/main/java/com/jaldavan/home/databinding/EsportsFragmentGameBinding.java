package com.jaldavan.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EsportsFragmentGameBinding extends ViewDataBinding {
  protected EsportsFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
