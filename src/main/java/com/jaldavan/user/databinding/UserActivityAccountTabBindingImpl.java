/*
 * Concrete binding for the account tab layout. A static table maps each view id to a slot, and
 * mapBindings walks the root view to fill a four-slot array. The private constructor then casts
 * slots 1 to 3 into the header, tab and pager fields of the base class.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

public class UserActivityAccountTabBindingImpl extends UserActivityAccountTabBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 3, which is why mapBindings gets a size of 4. Changing the
        // layout's ids means updating this table and the casts below together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public UserActivityAccountTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private UserActivityAccountTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HeaderViewLayout) bindings[1]
            , (XTabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        // Clears any tag left on the root, then setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }
}
