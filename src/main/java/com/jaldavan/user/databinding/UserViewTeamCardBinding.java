package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for user_view_team_card, a layout whose screen is not in this source: it binds no views.
 */
public abstract class UserViewTeamCardBinding extends ViewDataBinding {
  protected UserViewTeamCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
