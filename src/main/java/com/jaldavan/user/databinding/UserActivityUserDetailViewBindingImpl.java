/*
 * Creates a binding from a static table that maps three view ids to slots 1 to 3. mapBindings
 * fills a four-slot array from the inflated tree. The private constructor casts slots 1, 2 and 3
 * to HeaderViewLayout, UserHeaderLayout and UserNameLayout and hands them to the parent.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;
import com.jaldavan.user.R;

public class UserActivityUserDetailViewBindingImpl extends UserActivityUserDetailViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.iv_head_img, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public UserActivityUserDetailViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserActivityUserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderViewLayout) bindings[1]
            , (UserHeaderLayout) bindings[2]
            , (UserNameLayout) bindings[3]
            );
        // The root's tag is cleared, and then setRootTag stores this binding on it so that
        // DataBindingUtil can look the binding up from the view.
        root.setTag(null);
        setRootTag(root);
    }
}
