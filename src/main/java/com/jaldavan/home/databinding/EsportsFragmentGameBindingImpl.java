/*
 * Finds the esports tab's header by id while mapping the inflated layout and hands it to the
 * binding's constructor; slot 0 is the root.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;

public class EsportsFragmentGameBindingImpl extends EsportsFragmentGameBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header's slot 1 must match the cast below, and the array size 2 given to mapBindings
        // leaves room for the root in slot 0.
        sViewsWithIds.put(R.id.ly_head_view, 1);
    }

    public EsportsFragmentGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EsportsFragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderViewLayout) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }
}
