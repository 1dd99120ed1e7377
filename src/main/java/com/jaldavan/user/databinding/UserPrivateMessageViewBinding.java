/*
 * Abstract binding that keeps a header bar, the tvEmpty TextView and a ListView as final fields.
 * The constructor sets each one once, from views a subclass finds in the inflated layout.
 */
package com.jaldavan.user.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for user_private_message_view: the conversation list.
 */
public abstract class UserPrivateMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final ListView listView;

  /**
   * Each view parameter has its own type, so an out-of-order call fails to compile.
   */
  protected UserPrivateMessageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, TextView tvEmpty, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.tvEmpty = tvEmpty;
    this.listView = listView;
  }
}
