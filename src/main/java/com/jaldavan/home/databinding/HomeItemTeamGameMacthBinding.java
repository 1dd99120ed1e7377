package com.jaldavan.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for home_item_team_game_macth, a layout whose screen is not in this source: it binds no views.
 */
public abstract class HomeItemTeamGameMacthBinding extends ViewDataBinding {
  protected HomeItemTeamGameMacthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
