/*
 * Holds the header and web view of main_activity_web and offers static inflate and bind entries.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.ProgressWebView;
import com.jaldavan.main.R;

/**
 * Typed handles for main_activity_web: a header bar and a ProgressWebView.
 */
public abstract class MainActivityWebBinding extends ViewDataBinding {
	@NonNull
	public final HeaderViewLayout lyHeadView;
	@NonNull
	public final ProgressWebView webView;

	/**
	 * Both views are final and set once here, from the views the subclass maps.
	 */
	protected MainActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderViewLayout lyHeadView, ProgressWebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.lyHeadView = lyHeadView;
		this.webView = webView;
	}

	@NonNull
	public static MainActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MainActivityWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		// Inflates by layout id; attachToRoot decides whether the view joins root.
		return ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, root, attachToRoot, component);
	}

	@NonNull
	public static MainActivityWebBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static MainActivityWebBinding inflate(LayoutInflater inflater, Object component) {
		// Has no parent, so the view is not attached and gets no parent layout params.
		return ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, null, false, component);
	}

	public static MainActivityWebBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MainActivityWebBinding bind(@NonNull View view, Object component) {
		// Binds against this layout's id; the cast assumes the view came from main_activity_web.
		return (MainActivityWebBinding)bind(component, view, R.layout.main_activity_web);
	}
}
