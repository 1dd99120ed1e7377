/*
 * Binds game entries into a list row with the game's name, player count and logo. A bottom strip's
 * background cycles through four shapes by list position. Tapping the row opens the game's web
 * page after a login check. An optional fixed width from the constructor is applied to each row
 * before binding; zero keeps the layout's own width.
 */
package com.jaldavan.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.main.utils.LoginUtils;

public class GameItemAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {
    /**
     * Width in pixels given to each item's root view; 0 means the layout width is left alone.
     */
    int itemWidth;


    public GameItemAdapter(int itemWidth) {
        super(R.layout.game_list_item_view);
        this.itemWidth = itemWidth;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameItemBean itemBean) {
        initItemWidth(helper);
        helper.setText(R.id.tv_game_name, itemBean.gameName);
        helper.setText(R.id.tv_game_person, itemBean.playNum + "人正在玩");
        ImageView ivGameBg = helper.findView(R.id.iv_game_bg);
        LinearLayout bottomLayout = helper.findView(R.id.ll_bottom_bg);
        CommonBindingAdapters.loadImage(ivGameBg, itemBean.logo);
        changeItemBg(bottomLayout, itemBean);
        helper.findView(R.id.rl_content).setOnClickListener(view -> {
            // If the login check fails, the click is ignored and no page opens.
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }
            ARouter.getInstance().build("/game/game_web")
                    .withString("url", itemBean.gameUrl)
                    .withString("title", itemBean.gameName)
                    .navigation();
        });
    }


    void initItemWidth(BaseViewHolder helper) {
        if (this.itemWidth == 0) {
            return;
        }

        RelativeLayout rlContent = helper.findView(R.id.rl_content);
        // The cast requires rl_content to be the item's root view inside the RecyclerView. The
        // width is written straight into that params object.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rlContent.getLayoutParams();
        params.width = itemWidth;
    }

    void changeItemBg(LinearLayout layout, GameItemBean itemBean) {
        // The position wraps modulo 4 to pick one of four backgrounds, e.g. position 6 gives 2 and
        // so shape_game_bottom_bg3. A negative position matches no case and leaves the background
        // unchanged.
        int itemPosition = this.getItemPosition(itemBean);
        if (itemPosition >= 4) {
            itemPosition = itemPosition % 4;
        }
        switch (itemPosition) {
            case 0:
                layout.setBackgroundResource(R.drawable.shape_game_bottom_bg1);
                break;

            case 1:
                layout.setBackgroundResource(R.drawable.shape_game_bottom_bg2);
                break;
            case 2:
                layout.setBackgroundResource(R.drawable.shape_game_bottom_bg3);
                break;
            case 3:
                layout.setBackgroundResource(R.drawable.shape_game_bottom_bg4);
                break;

        }
    }
}
