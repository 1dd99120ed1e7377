/*
 * Concrete binding for the main activity layout. The static table maps each view id to a slot in
 * an array that mapBindings fills from the root view, and the constructor passes those slots to
 * the parent's typed fields. With no variables or observed fields, the dirty-flag cycle only moves
 * one flag: invalidateAll sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.jaldavan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not listed because it holds the root DrawerLayout itself. The ids map to slots
        // 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_view, 1);
        sViewsWithIds.put(R.id.cv_content_view, 2);
        sViewsWithIds.put(R.id.iv_mine_header, 3);
        sViewsWithIds.put(R.id.main_rl_game, 4);
        sViewsWithIds.put(R.id.main_iv_game, 5);
        sViewsWithIds.put(R.id.main_tv_game, 6);
        sViewsWithIds.put(R.id.main_rl_esports, 7);
        sViewsWithIds.put(R.id.main_iv_esports, 8);
        sViewsWithIds.put(R.id.main_tv_esports, 9);
        sViewsWithIds.put(R.id.main_rl_dynamic, 10);
        sViewsWithIds.put(R.id.main_iv_dynamic, 11);
        sViewsWithIds.put(R.id.main_tv_dynamic, 12);
        sViewsWithIds.put(R.id.ll, 13);
        sViewsWithIds.put(R.id.content, 14);
    }

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then casts each slot to its view type in the parent's parameter
        // order. Slot 0 is the root DrawerLayout.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (com.jaldavan.main.views.CustomNoTouchViewPager) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.jaldavan.main.views.UserHeaderLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.jaldavan.main.views.AnimatorImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root DrawerLayout's tag before setRootTag attaches this binding to the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags. Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings clears the flags, and the initial all-ones
            // value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so this returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because no view has anything bound to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
