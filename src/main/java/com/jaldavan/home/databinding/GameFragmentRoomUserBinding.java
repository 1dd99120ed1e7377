/*
 * Exposes the players' RecyclerView as a final field. The protected constructor sets it once from
 * the view that the subclass finds.
 */
package com.jaldavan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for game_fragment_room_user: the players' list.
 */
public abstract class GameFragmentRoomUserBinding extends ViewDataBinding {
  /**
   * RoomUserFragment sets the layout manager and adapter on this view.
   */
  @NonNull
  public final RecyclerView rvUser;

  protected GameFragmentRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUser = rvUser;
  }
}
