package com.jaldavan.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for game_activity_match_web_view, a layout whose screen is not in this source: it binds no views.
 */
public abstract class GameActivityMatchWebViewBinding extends ViewDataBinding {
  protected GameActivityMatchWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
