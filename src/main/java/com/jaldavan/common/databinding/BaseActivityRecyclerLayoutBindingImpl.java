/*
 * Resolves the list-screen layout's views into the binding's fields by id, with the root in slot
 * 0, the header in slot 1 and the content frame in slot 2.
 */
package com.jaldavan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;

public class BaseActivityRecyclerLayoutBindingImpl extends BaseActivityRecyclerLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the bindings array; they must match the casts in the private
        // constructor, and the array size 3 covers slots 0 to 2.
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.content, 2);
    }

    public BaseActivityRecyclerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BaseActivityRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (HeaderViewLayout) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.llMainLayout.setTag(null);
        setRootTag(root);
    }
}
