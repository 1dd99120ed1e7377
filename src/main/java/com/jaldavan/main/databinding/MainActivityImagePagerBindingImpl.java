/*
 * Finds the image view through an id table and hands it to the base binding, then ties the root to
 * this binding.
 */
package com.jaldavan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.main.R;

public class MainActivityImagePagerBindingImpl extends MainActivityImagePagerBinding {

    /**
     * Views found by id rather than by a binding tag: iv_image maps to slot 1, with slot 0 for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    public MainActivityImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MainActivityImagePagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the root's mapping tag before setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
