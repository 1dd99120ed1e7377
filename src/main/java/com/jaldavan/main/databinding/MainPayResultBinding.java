/*
 * Binding base for a layout with no view handles or bound variables; it only forwards its
 * arguments.
 */
package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MainPayResultBinding extends ViewDataBinding {
  protected MainPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
