/*
 * Creates a binding from a static table that maps three ids to slots 1 to 3. mapBindings fills a
 * four-slot array from the inflated tree. The private constructor casts those slots to
 * HeaderViewLayout, TextView and ListView, in the parent's parameter order.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public class UserPrivateMessageViewBindingImpl extends UserPrivateMessageViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.tv_empty, 2);
        sViewsWithIds.put(R.id.list_view, 3);
    }

    public UserPrivateMessageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserPrivateMessageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderViewLayout) bindings[1]
            , (TextView) bindings[2]
            , (ListView) bindings[3]
            );
        // The root's layout tag is cleared, and then setRootTag records this binding on the root
        // view.
        root.setTag(null);
        setRootTag(root);
    }
}
