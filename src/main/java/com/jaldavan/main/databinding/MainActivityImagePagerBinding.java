/*
 * Gives typed access to the previewed ImageView and offers static ways to get a binding. The
 * inflate overloads inflate main_activity_image_pager, and bind wraps a view already inflated from
 * it. Each short overload fills in the default DataBindingComponent and delegates to its
 * deprecated twin, which takes the component explicitly.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

/**
 * Binding for main_activity_image_pager: the previewed image.
 */
public abstract class MainActivityImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  protected MainActivityImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, from the view that the subclass maps.
    this.ivImage = ivImage;
  }

  @NonNull
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root. attachToRoot
    // decides whether the view is added to root.
    return ViewDataBinding.<MainActivityImagePagerBinding>inflateInternal(inflater, R.layout.main_activity_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the view is not attached and gets no layout params from a parent.
    return ViewDataBinding.<MainActivityImagePagerBinding>inflateInternal(inflater, R.layout.main_activity_image_pager, null, false, component);
  }

  public static MainActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against this layout's id; the cast assumes the view came from that layout.
    return (MainActivityImagePagerBinding)bind(component, view, R.layout.main_activity_image_pager);
  }
}
