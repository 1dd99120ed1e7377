/*
 * Takes the ViewPager from the single mapped slot and passes it to the base binding.
 */
package com.jaldavan.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

public class MainFragmentPicGalleryBindingImpl extends MainFragmentPicGalleryBinding {

    public MainFragmentPicGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id table, so only the tagged root is mapped, and the root is cast to the
        // ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MainFragmentPicGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewPager) bindings[0]);
        // Clears the mapping tag before setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
