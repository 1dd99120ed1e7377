/*
 * Abstract binding base for the KYC layout. It exposes the submit TextView, the ID number and name
 * EditTexts and the header as public final fields. The constructor takes the views in that order,
 * which is not the order their ids appear in the subclass's table, and stores them after
 * ViewDataBinding takes the root.
 */
package com.jaldavan.user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;

/**
 * Binding for user_activity_kyc_view: the name and ID number fields and the submit button.
 */
public abstract class UserActivityKycViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  protected UserActivityKycViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, EditText etCard, EditText etName, HeaderViewLayout lyHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCard = etCard;
    this.etName = etName;
    this.lyHeadView = lyHeadView;
  }
}
