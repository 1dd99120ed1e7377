/*
 * Exposes only the header of the esports tab layout; the list container is reached by its id,
 * esports_content, rather than through this binding.
 */
package com.jaldavan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for esports_fragment_game: the title bar over the list's container.
 */
public abstract class EsportsFragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * Stores the header reference passed in by the subclass.
   */
  protected EsportsFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
  }
}
