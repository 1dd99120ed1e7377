/*
 * Finds the header and the web view through an id table and passes them to the base binding.
 */
package com.jaldavan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.ProgressWebView;
import com.jaldavan.main.R;

public class MainActivityWebBindingImpl extends MainActivityWebBinding {

    /**
     * ly_head_view maps to slot 1 and web_view to slot 2; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public MainActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor's parameter order, header first and then web
        // view.
        super(bindingComponent, root, 0
            , (HeaderViewLayout) bindings[1]
            , (ProgressWebView) bindings[2]
            );
        // Clears the root's mapping tag, then setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
