/*
 * Concrete binding for esports_activity_room_list. It maps the layout's view ids to array slots
 * and lets mapBindings fill that array from the inflated tree. It then passes the slots to the
 * parent constructor in that constructor's parameter order. There are no bound expressions, so a
 * rebind only clears the dirty flag.
 */
package com.jaldavan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

public class EsportsActivityRoomListBindingImpl extends EsportsActivityRoomListBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Slots index the array that mapBindings returns. Slot 0 is the root, so the ids start at
		// 1 and run to 19.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.iv_top_bg, 1);
		sViewsWithIds.put(R.id.user_top_head, 2);
		sViewsWithIds.put(R.id.iv_bar_left, 3);
		sViewsWithIds.put(R.id.tv_bar_title, 4);
		sViewsWithIds.put(R.id.tv_bar_right, 5);
		sViewsWithIds.put(R.id.scroll_coordinatorLayout, 6);
		sViewsWithIds.put(R.id.scroll_appbar, 7);
		sViewsWithIds.put(R.id.scroll_collapsingToolbarLayout, 8);
		sViewsWithIds.put(R.id.user_iv_header, 9);
		sViewsWithIds.put(R.id.user_tv_name, 10);
		sViewsWithIds.put(R.id.tv_gold, 11);
		sViewsWithIds.put(R.id.tv_diamond, 12);
		sViewsWithIds.put(R.id.tv_life, 13);
		sViewsWithIds.put(R.id.tv_ticket, 14);
		sViewsWithIds.put(R.id.tab_layout, 15);
		sViewsWithIds.put(R.id.scroll_Viewpager, 16);
		sViewsWithIds.put(R.id.user_top_base_head, 17);
		sViewsWithIds.put(R.id.tv_head_left, 18);
		sViewsWithIds.put(R.id.tv_user_name_top, 19);
	}

	public EsportsActivityRoomListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// The array size of 20 is the root slot plus 19 ids. The null sIncludes means there are no
		// included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}
	private EsportsActivityRoomListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order. For example, ivBarLeft
		// takes slot 3 and ivTopBg takes slot 1. The leading 0 means no observable fields are
		// tracked.
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[0]
			, (android.widget.ImageView) bindings[3]
			, (android.widget.ImageView) bindings[1]
			, (com.google.android.material.appbar.AppBarLayout) bindings[7]
			, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
			, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
			, (androidx.viewpager.widget.ViewPager) bindings[16]
			, (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[15]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[11]
			, (android.widget.ImageView) bindings[18]
			, (android.widget.TextView) bindings[13]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[19]
			, (com.jaldavan.main.views.CircleImageView) bindings[9]
			, (android.widget.RelativeLayout) bindings[17]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.TextView) bindings[10]
			);
		// clContentView is slot 0, the root. Its plain tag is cleared, and setRootTag then
		// attaches this binding to the root.
		this.clContentView.setTag(null);
		setRootTag(root);
		// Marks the binding dirty so that a first rebind is scheduled.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		// Schedules executeBindings instead of running it at once.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			// Any nonzero bit counts as pending, including the all-ones starting value.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// No variable ids are handled here. Every call reports true without storing anything.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With zero tracked fields, no change notification can need a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Nothing is bound, so running the bindings just clears the flags.
			mDirtyFlags = 0;
		}
	}
	/**
	 * Starts with every bit set. Field initialisers run after super() returns, and then the
	 * constructor's invalidateAll narrows the value to 0x1.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
