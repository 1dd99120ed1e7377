/*
 * Maps the match page's views into the binding by id; the drawer layout root takes slot 0 and the
 * seven named views take slots 1 to 7.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;

public class GameActivityMatchWebViewBindingImpl extends GameActivityMatchWebViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this order: header, web frame, web view, back button, score, then the two
        // player images; they must match the casts in the private constructor.
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.ll_web_frame, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.room_iv_back, 4);
        sViewsWithIds.put(R.id.room_tv_score, 5);
        sViewsWithIds.put(R.id.room_iv_user_one, 6);
        sViewsWithIds.put(R.id.room_iv_user_two, 7);
    }

    public GameActivityMatchWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GameActivityMatchWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the slots into the superclass's alphabetical parameters, e.g. slot 4,
        // the back button, becomes the fourth view argument.
        super(bindingComponent, root, 0
            , (DrawerLayout) bindings[0]
            , (LinearLayout) bindings[2]
            , (HeaderViewLayout) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[5]
            , (WebView) bindings[3]
            );
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
    }
}
