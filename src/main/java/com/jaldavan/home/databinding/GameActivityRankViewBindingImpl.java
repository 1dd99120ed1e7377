package com.jaldavan.home.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds no views: no screen of this source opens its layout.
 */
public class GameActivityRankViewBindingImpl extends GameActivityRankViewBinding {

    public GameActivityRankViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
