/*
 * Binds collected games into rows showing each game's name and logo; tapping the logo opens the
 * game's room list through ARouter, passing the game id, the name and the background logo URL as
 * the gameUrl extra.
 */
package com.jaldavan.user.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.CollectBean;

public class CollectItemAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    public CollectItemAdapter() {
        super(R.layout.user_collect_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean bean) {
        helper.setText(R.id.tv_game_name, bean.gameName);
        ImageView iv = helper.findView(R.id.game_iv_bg);
        CommonBindingAdapters.loadImage(iv, bean.logo);
        // Only the image is clickable, not the whole row, and the listener captures this bean, so
        // it is set again on each bind.
        iv.setOnClickListener(v -> {
            ARouter.getInstance().build("/game/room_list")
                    .withString("gameId", bean.id)
                    .withString("gameName", bean.gameName)
                    .withString("gameUrl", bean.bgLogo)
                    .navigation();
        });
    }
}
