/*
 * Abstract binding that keeps three final view references: a header bar, a user-head layout and a
 * user-name layout. The constructor sets each one once, from views a subclass finds in the
 * inflated layout.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;

/**
 * Binding for user_activity_user_detail_view: the user's head and name over their posts.
 */
public abstract class UserActivityUserDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final UserHeaderLayout ivHeadImg;

  @NonNull
  public final UserNameLayout tvName;

  /**
   * The three view parameters all have different types, so passing them out of order fails to
   * compile.
   */
  protected UserActivityUserDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, UserHeaderLayout ivHeadImg, UserNameLayout tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.ivHeadImg = ivHeadImg;
    this.tvName = tvName;
  }
}
