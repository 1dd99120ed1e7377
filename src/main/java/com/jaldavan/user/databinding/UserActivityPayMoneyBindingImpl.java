/*
 * Binds the pay-money layout to its typed parent class. A static table gives eight view ids the
 * array slots 1 to 8, and mapBindings fills a nine-slot array from the inflated root. The
 * constructor casts each slot to the view type the parent expects, and slot 0 is the root
 * LinearLayout. No variables or expressions are bound, so the dirty-flag methods only track that a
 * rebind was requested, and executeBindings just clears that request. invalidateAll runs last in
 * the constructor, after the root tag is set, so the first rebind request comes from a fully built
 * object.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.user.R;

public class UserActivityPayMoneyBindingImpl extends UserActivityPayMoneyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is an index into the array that the private constructor receives.
        // btn_pay sits at 8, which is why the array size passed below is 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.tv_pay_title, 2);
        sViewsWithIds.put(R.id.tv_pay_atm, 3);
        sViewsWithIds.put(R.id.rl_wx_pay, 4);
        sViewsWithIds.put(R.id.iv_wx_pay, 5);
        sViewsWithIds.put(R.id.rl_zfb_pay, 6);
        sViewsWithIds.put(R.id.iv_zfb_pay, 7);
        sViewsWithIds.put(R.id.btn_pay, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityPayMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityPayMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is not in the id table because it holds the root. This class keeps that view
        // itself rather than passing it to the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
