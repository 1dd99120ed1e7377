package com.jaldavan.main.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds no views: no screen in the app opens its layout.
 */
public class MainActivityTransparentWebBindingImpl extends MainActivityTransparentWebBinding {

    public MainActivityTransparentWebBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
