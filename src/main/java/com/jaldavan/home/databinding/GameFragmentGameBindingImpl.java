/*
 * Concrete binding for game_fragment_game. A static table assigns each view id a slot in the array
 * that mapBindings fills by walking the root, and the private constructor casts those slots into
 * the parent's fields. The layout has no variables or observed fields, so the rebind cycle only
 * flips a dirty flag. Construction calls invalidateAll, which sets the flag and requests a rebind,
 * and executeBindings then clears the flag without touching any view.
 */
package com.jaldavan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

public class GameFragmentGameBindingImpl extends GameFragmentGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 1 to 14 hold the views that have ids, and slot 0 is the root. That is why 15 is
        // passed as the array size and clContentView reads bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.iv_top_sign, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scroll_coordinatorLayout, 4);
        sViewsWithIds.put(R.id.scroll_appbar, 5);
        sViewsWithIds.put(R.id.scroll_collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.scroll_imageBanner_layout, 7);
        sViewsWithIds.put(R.id.bv_top, 8);
        sViewsWithIds.put(R.id.indicator_view, 9);
        sViewsWithIds.put(R.id.comm_title, 10);
        sViewsWithIds.put(R.id.comm_recylerview, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.scroll_Viewpager, 13);
        sViewsWithIds.put(R.id.ll_empty_view, 14);
    }
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * narrows the flags to a single bit.
     */
    private long mDirtyFlags = -1L;

    public GameFragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GameFragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the table above; for example R.id.bv_top maps to 8, so bvTop
        // receives bindings[8]. The 0 local field count matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.zhpan.indicator.IndicatorView) bindings[9]
            , (com.jaldavan.main.views.AnimatorImageView) bindings[2]
            , (com.jaldavan.common.views.LoadingEmptyView) bindings[14]
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[12]
            );
        this.clContentView.setTag(null);
        // Stores this binding on the root view so the data binding runtime can find it again from
        // that view.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is guarded by this lock here, in hasPendingBindings and in executeBindings,
        // so reads and writes stay consistent across threads.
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
        // The binding has no variables to store, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false; there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
