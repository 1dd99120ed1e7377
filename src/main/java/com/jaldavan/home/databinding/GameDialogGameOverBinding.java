/*
 * Binding for the game_dialog_game_over layout. It exposes eleven views: two circular headers,
 * name and count labels, a top image, a centre row and several text buttons. The static inflate
 * and bind methods resolve to that layout, and the library supplies the concrete subclass that
 * fills these fields from the inflated tree.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;

public abstract class GameDialogGameOverBinding extends ViewDataBinding {
	@NonNull
	public final CircleImageView overIvFriendHeader;
	@NonNull
	public final CircleImageView overIvMineHeader;
	@NonNull
	public final ImageView overIvTop;
	@NonNull
	public final LinearLayout overLlCenter;
	@NonNull
	public final TextView overTvChange;
	@NonNull
	public final TextView overTvFollow;
	@NonNull
	public final TextView overTvFriendName;
	@NonNull
	public final TextView overTvHome;
	@NonNull
	public final TextView overTvMatchNum;
	@NonNull
	public final TextView overTvMineName;
	@NonNull
	public final TextView overTvStart;

	/**
	 * Only assigns the views passed in by the subclass. The superclass keeps the root, the binding
	 * component and the observed-field count.
	 */
	protected GameDialogGameOverBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView overIvFriendHeader, CircleImageView overIvMineHeader, ImageView overIvTop, LinearLayout overLlCenter, TextView overTvChange, TextView overTvFollow, TextView overTvFriendName, TextView overTvHome, TextView overTvMatchNum, TextView overTvMineName, TextView overTvStart) {
		super(_bindingComponent, _root, _localFieldCount);
		this.overIvFriendHeader = overIvFriendHeader;
		this.overIvMineHeader = overIvMineHeader;
		this.overIvTop = overIvTop;
		this.overLlCenter = overLlCenter;
		this.overTvChange = overTvChange;
		this.overTvFollow = overTvFollow;
		this.overTvFriendName = overTvFriendName;
		this.overTvHome = overTvHome;
		this.overTvMatchNum = overTvMatchNum;
		this.overTvMineName = overTvMineName;
		this.overTvStart = overTvStart;
	}

	@NonNull
	public static GameDialogGameOverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Delegates with the default binding component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static GameDialogGameOverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates the dialog layout under root, attaching it only if attachToRoot is true.
		return ViewDataBinding.<GameDialogGameOverBinding>inflateInternal(inflater, R.layout.game_dialog_game_over, root, attachToRoot, component);
	}

	@NonNull
	public static GameDialogGameOverBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static GameDialogGameOverBinding inflate(LayoutInflater inflater, Object component) {
		// Inflates without a parent, so nothing is attached.
		return ViewDataBinding.<GameDialogGameOverBinding>inflateInternal(inflater, R.layout.game_dialog_game_over, null, false, component);
	}

	public static GameDialogGameOverBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GameDialogGameOverBinding bind(@NonNull View view, Object component) {
		// Casts the library's result, so the view must come from game_dialog_game_over.
		return (GameDialogGameOverBinding)bind(component, view, R.layout.game_dialog_game_over);
	}
}
