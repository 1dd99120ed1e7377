/*
 * Binding for the esports_activity_room_list layout, with one final field per view that has an id,
 * from the top bar and user header to the tab strip and view pager. The static inflate and bind
 * methods are the entry points. Each one resolves to that layout resource and lets the data
 * binding library build the concrete subclass that fills the fields. The class has no variable
 * setters, so callers use only these view fields.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class EsportsActivityRoomListBinding extends ViewDataBinding {
	@NonNull
	public final RelativeLayout clContentView;
	@NonNull
	public final ImageView ivBarLeft;
	@NonNull
	public final ImageView ivTopBg;
	@NonNull
	public final AppBarLayout scrollAppbar;
	@NonNull
	public final CollapsingToolbarLayout scrollCollapsingToolbarLayout;
	@NonNull
	public final CoordinatorLayout scrollCoordinatorLayout;
	@NonNull
	public final ViewPager scrollViewpager;
	@NonNull
	public final XTabLayout tabLayout;
	@NonNull
	public final TextView tvBarRight;
	@NonNull
	public final TextView tvBarTitle;
	@NonNull
	public final TextView tvDiamond;
	@NonNull
	public final TextView tvGold;
	/**
	 * An ImageView, not a TextView, whatever its name suggests.
	 */
	@NonNull
	public final ImageView tvHeadLeft;
	@NonNull
	public final TextView tvLife;
	@NonNull
	public final TextView tvTicket;
	@NonNull
	public final TextView tvUserNameTop;
	@NonNull
	public final CircleImageView userIvHeader;
	@NonNull
	public final RelativeLayout userTopBaseHead;
	@NonNull
	public final RelativeLayout userTopHead;
	@NonNull
	public final TextView userTvName;

	/**
	 * Only stores the views it is given. The subclass finds them in the inflated tree and passes
	 * them in this order, and the superclass keeps the root, the component and the count of
	 * observed fields.
	 */
	protected EsportsActivityRoomListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout clContentView, ImageView ivBarLeft, ImageView ivTopBg, AppBarLayout scrollAppbar, CollapsingToolbarLayout scrollCollapsingToolbarLayout, CoordinatorLayout scrollCoordinatorLayout, ViewPager scrollViewpager, XTabLayout tabLayout, TextView tvBarRight, TextView tvBarTitle, TextView tvDiamond, TextView tvGold, ImageView tvHeadLeft, TextView tvLife, TextView tvTicket, TextView tvUserNameTop, CircleImageView userIvHeader, RelativeLayout userTopBaseHead, RelativeLayout userTopHead, TextView userTvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clContentView = clContentView;
		this.ivBarLeft = ivBarLeft;
		this.ivTopBg = ivTopBg;
		this.scrollAppbar = scrollAppbar;
		this.scrollCollapsingToolbarLayout = scrollCollapsingToolbarLayout;
		this.scrollCoordinatorLayout = scrollCoordinatorLayout;
		this.scrollViewpager = scrollViewpager;
		this.tabLayout = tabLayout;
		this.tvBarRight = tvBarRight;
		this.tvBarTitle = tvBarTitle;
		this.tvDiamond = tvDiamond;
		this.tvGold = tvGold;
		this.tvHeadLeft = tvHeadLeft;
		this.tvLife = tvLife;
		this.tvTicket = tvTicket;
		this.tvUserNameTop = tvUserNameTop;
		this.userIvHeader = userIvHeader;
		this.userTopBaseHead = userTopBaseHead;
		this.userTopHead = userTopHead;
		this.userTvName = userTvName;
	}

	@NonNull
	public static EsportsActivityRoomListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Uses the default binding component, so no custom binding adapters are supplied.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static EsportsActivityRoomListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates the layout into root, attaching it only when attachToRoot is true. The root
		// still supplies layout params either way.
		return ViewDataBinding.<EsportsActivityRoomListBinding>inflateInternal(inflater, R.layout.esports_activity_room_list, root, attachToRoot, component);
	}

	@NonNull
	public static EsportsActivityRoomListBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent, so the layout's root is left unattached and its XML layout
		// params have no parent to apply them.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static EsportsActivityRoomListBinding inflate(LayoutInflater inflater, Object component) {
		// Same as the parent-less path above, with the component given explicitly.
		return ViewDataBinding.<EsportsActivityRoomListBinding>inflateInternal(inflater, R.layout.esports_activity_room_list, null, false, component);
	}

	public static EsportsActivityRoomListBinding bind(@NonNull View view) {
		// Wraps a view that was already inflated from this layout, instead of inflating a new one.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static EsportsActivityRoomListBinding bind(@NonNull View view, Object component) {
		// The cast relies on the view coming from esports_activity_room_list, so that the library
		// returns this binding type.
		return (EsportsActivityRoomListBinding)bind(component, view, R.layout.esports_activity_room_list);
	}
}
