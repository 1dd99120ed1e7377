package com.jaldavan.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for game_fragment_room_user, a layout whose screen is not in this source: it binds no views.
 */
public abstract class GameFragmentRoomUserBinding extends ViewDataBinding {
  protected GameFragmentRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
