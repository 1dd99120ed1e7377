/*
 * Binding for the game_activity_web_view layout, with two view fields: a header layout and a
 * progress web view. The static inflate and bind overloads resolve to that layout, and the data
 * binding library builds the concrete subclass that fills both fields.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.ProgressWebView;
import com.jaldavan.home.R;

public abstract class GameActivityWebViewBinding extends ViewDataBinding {
	@NonNull
	public final HeaderViewLayout lyHeadView;
	@NonNull
	public final ProgressWebView webView;

	/**
	 * Stores the two views that the subclass found in the inflated tree.
	 */
	protected GameActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderViewLayout lyHeadView, ProgressWebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lyHeadView = lyHeadView;
		this.webView = webView;
	}

	@NonNull
	public static GameActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Falls through to the component overload with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static GameActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates the layout under root and attaches it only when attachToRoot is true.
		return ViewDataBinding.<GameActivityWebViewBinding>inflateInternal(inflater, R.layout.game_activity_web_view, root, attachToRoot, component);
	}

	@NonNull
	public static GameActivityWebViewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static GameActivityWebViewBinding inflate(LayoutInflater inflater, Object component) {
		// No parent, so the inflated root is returned unattached.
		return ViewDataBinding.<GameActivityWebViewBinding>inflateInternal(inflater, R.layout.game_activity_web_view, null, false, component);
	}

	public static GameActivityWebViewBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GameActivityWebViewBinding bind(@NonNull View view, Object component) {
		// Expects a view inflated from game_activity_web_view.
		return (GameActivityWebViewBinding)bind(component, view, R.layout.game_activity_web_view);
	}
}
