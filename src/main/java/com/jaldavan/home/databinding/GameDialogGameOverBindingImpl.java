/*
 * Concrete binding for game_dialog_game_over. It maps eleven view ids to slots, and mapBindings
 * fills an array of 12 from the inflated tree. The slots go to the parent in its parameter order,
 * and the root RelativeLayout is kept here.
 */
package com.jaldavan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

public class GameDialogGameOverBindingImpl extends GameDialogGameOverBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Numbering starts at 1 because slot 0 is always the root. The array therefore holds 11
		// ids plus the root.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.over_ll_center, 1);
		sViewsWithIds.put(R.id.over_iv_mine_header, 2);
		sViewsWithIds.put(R.id.over_tv_mine_name, 3);
		sViewsWithIds.put(R.id.over_tv_match_num, 4);
		sViewsWithIds.put(R.id.over_iv_friend_header, 5);
		sViewsWithIds.put(R.id.over_tv_friend_name, 6);
		sViewsWithIds.put(R.id.over_tv_follow, 7);
		sViewsWithIds.put(R.id.over_iv_top, 8);
		sViewsWithIds.put(R.id.over_tv_start, 9);
		sViewsWithIds.put(R.id.over_tv_change, 10);
		sViewsWithIds.put(R.id.over_tv_home, 11);
	}
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public GameDialogGameOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Null sIncludes means the layout has no included sub-layouts to resolve.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private GameDialogGameOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to match the parent's parameters. For example, overIvFriendHeader
		// takes slot 5 and overIvMineHeader takes slot 2. The 0 means no observable fields.
		super(bindingComponent, root, 0
			, (com.jaldavan.main.views.CircleImageView) bindings[5]
			, (com.jaldavan.main.views.CircleImageView) bindings[2]
			, (android.widget.ImageView) bindings[8]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[9]
			);
		// The root has no public field, so it is held here, its plain tag is cleared and
		// setRootTag links this binding to it.
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	/**
	 * Begins fully set. invalidateAll in the constructor lowers it to 0x1, and executeBindings
	 * returns it to 0.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
