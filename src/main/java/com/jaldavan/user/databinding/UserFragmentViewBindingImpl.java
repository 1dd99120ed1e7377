/*
 * Binds thirty id-carrying views, among them a header image, a name, counts for trends, friends,
 * follows and fans, currency counters and a set of menu entries. A static table gives each id a
 * slot from 1 to 30, and mapBindings fills a 31-slot array from the inflated tree. The private
 * constructor casts every slot, slot 0 included, to its view type and passes all thirty-one to the
 * parent. Once the fields are set, the content view's tag is cleared and this binding is attached
 * to the root.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jaldavan.user.R;

public class UserFragmentViewBindingImpl extends UserFragmentViewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must be unique and lie below the array size given to mapBindings.
        // Adding an id needs a new slot, a larger size and a new constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_iv_top_bg, 1);
        sViewsWithIds.put(R.id.iv_head_img, 2);
        sViewsWithIds.put(R.id.ly_login_data_content, 3);
        sViewsWithIds.put(R.id.ll_user_info, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.ly_logout_data_content, 7);
        sViewsWithIds.put(R.id.tv_login_bt, 8);
        sViewsWithIds.put(R.id.mine_ll_trends, 9);
        sViewsWithIds.put(R.id.mine_tv_trends, 10);
        sViewsWithIds.put(R.id.mine_ll_friend, 11);
        sViewsWithIds.put(R.id.mine_tv_friend, 12);
        sViewsWithIds.put(R.id.mine_ll_follow, 13);
        sViewsWithIds.put(R.id.mine_tv_follow, 14);
        sViewsWithIds.put(R.id.mine_ll_fans, 15);
        sViewsWithIds.put(R.id.mine_tv_fans, 16);
        sViewsWithIds.put(R.id.tv_gold, 17);
        sViewsWithIds.put(R.id.tv_diamond, 18);
        sViewsWithIds.put(R.id.tv_life, 19);
        sViewsWithIds.put(R.id.tv_ticket, 20);
        sViewsWithIds.put(R.id.ll_bottom, 21);
        sViewsWithIds.put(R.id.user_tv_message, 22);
        sViewsWithIds.put(R.id.message_point, 23);
        sViewsWithIds.put(R.id.user_tv_shop, 24);
        sViewsWithIds.put(R.id.user_tv_collect, 25);
        sViewsWithIds.put(R.id.user_tv_vip, 26);
        sViewsWithIds.put(R.id.user_tv_package, 27);
        sViewsWithIds.put(R.id.user_tv_prize, 28);
        sViewsWithIds.put(R.id.user_tv_feedback, 29);
        sViewsWithIds.put(R.id.user_tv_setting, 30);
    }

    public UserFragmentViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30. Slot 0 has no entry in the id table; mapBindings fills
        // it from the view's binding tag instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private UserFragmentViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. For example, tv_diamond (slot 18) is passed before
        // tv_gold (slot 17), following the alphabetical order of the names. Each cast must
        // therefore match the parent's parameter at that position, and because many arguments
        // share TextView or LinearLayout, a swap would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (com.jaldavan.main.views.UserHeaderLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (com.jaldavan.main.views.UserNameLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        // lyContent's binding tag is cleared after it is stored, as the other bindings do for
        // root; setRootTag then records this binding on root.
        this.lyContent.setTag(null);
        setRootTag(root);
    }
}
