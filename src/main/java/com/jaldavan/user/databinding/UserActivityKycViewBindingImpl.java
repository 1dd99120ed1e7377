/*
 * Concrete binding for the KYC layout. The static table gives header, name, card and submit slots
 * 1 to 4, and mapBindings fills a five-slot array from the root view. The private constructor
 * reads the slots in reverse to match the base constructor's argument order.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public class UserActivityKycViewBindingImpl extends UserActivityKycViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, btn_submit goes to slot 4, and bindings[4] is the first argument below,
        // becoming btnSubmit. Reordering either side without the other would mis-cast the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.et_card, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public UserActivityKycViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserActivityKycViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (HeaderViewLayout) bindings[1]
            );
        // Clears any tag on the root, then setRootTag ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
