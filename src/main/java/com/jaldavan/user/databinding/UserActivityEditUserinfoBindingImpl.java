/*
 * Concrete binding for the edit-user-info layout. The static table gives the header, nickname
 * field and save button slots 1 to 3, and mapBindings fills a four-slot array from the root view.
 * The private constructor casts each slot to its view type and passes it to the base class.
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

public class UserActivityEditUserinfoBindingImpl extends UserActivityEditUserinfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1, so three ids need an array size of 4. A wrong slot here would make the
        // matching cast below fail or bind the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.et_nickname, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
    }

    public UserActivityEditUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserActivityEditUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderViewLayout) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        // The root's tag is cleared before setRootTag marks it as owned by this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
