package com.jaldavan.user.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds no views: no screen in the app opens its layout.
 */
public class UserActivityPublishTrendsBindingImpl extends UserActivityPublishTrendsBinding {

    public UserActivityPublishTrendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
