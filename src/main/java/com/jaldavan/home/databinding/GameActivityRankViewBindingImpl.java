/*
 * Maps the rank page's views into the binding by id, with the RelativeLayout root in slot 0 and
 * the six named views in slots 1 to 6.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;

public class GameActivityRankViewBindingImpl extends GameActivityRankViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run header, bottom bar, avatar, name, rank, score; the array size 7 passed to
        // mapBindings covers them plus the root.
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.iv_rank_head, 3);
        sViewsWithIds.put(R.id.tv_rank_name, 4);
        sViewsWithIds.put(R.id.tv_rank_num, 5);
        sViewsWithIds.put(R.id.tv_rank_score, 6);
    }

    public GameActivityRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GameActivityRankViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots into the superclass's alphabetical parameters: the avatar in
        // slot 3 comes first, the root in slot 0 third.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[0]
            , (HeaderViewLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // The root's tag is cleared before setRootTag ties this binding to it.
        this.lyContent.setTag(null);
        setRootTag(root);
    }
}
