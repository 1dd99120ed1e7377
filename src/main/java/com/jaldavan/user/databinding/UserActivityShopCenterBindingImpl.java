/*
 * Wires user_activity_shop_center to UserActivityShopCenterBinding. Nine view ids map to slots 1
 * to 9 of a ten-slot array that mapBindings fills from the root. The private constructor casts
 * each slot to the parent's field type. Slot 0, the root RelativeLayout, becomes lyContent.
 * Nothing is bound to variables, so the dirty flag only marks a requested rebind until
 * executeBindings resets it to 0.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.user.R;

public class UserActivityShopCenterBindingImpl extends UserActivityShopCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.ly_head_view, 2);
        sViewsWithIds.put(R.id.ly_gold_view, 3);
        sViewsWithIds.put(R.id.mine_ll_zuan, 4);
        sViewsWithIds.put(R.id.mine_tv_zuan, 5);
        sViewsWithIds.put(R.id.mine_ll_gold, 6);
        sViewsWithIds.put(R.id.mine_tv_gold, 7);
        sViewsWithIds.put(R.id.layout_bottom, 8);
        sViewsWithIds.put(R.id.content, 9);
    }

    public UserActivityShopCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the highest slot (content at 9) plus one; a smaller size would leave no
        // slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityShopCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.lyContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 under the lock, and requestRebind is called outside it.
                // hasPendingBindings then reports true until executeBindings clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
