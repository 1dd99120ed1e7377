/*
 * Binds ranking entries and shows each entry's score, nickname, a user ID line and avatar. Each
 * rank is the item's list position plus one. Rank 1 gets an icon instead of a number, ranks 2 and
 * 3 get their own text colours, and every other rank is grey.
 */
package com.jaldavan.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RankUserBean;

public class GameRankAdapter extends BaseQuickAdapter<RankUserBean, BaseViewHolder> {
    public GameRankAdapter() {
        super(R.layout.game_item_rank_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RankUserBean itemBean) {
        TextView tvNum = helper.findView(R.id.tv_num);
        // The rank comes from position alone, so the list must already be sorted; position 0 gives
        // rank 1.
        int rank = this.getItemPosition(itemBean) + 1;
        // Clears a left icon that a recycled holder may still carry from a rank 1 row.
        tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (rank == 1) {
            // The text is emptied so that only the icon shows for first place.
            tvNum.setText("");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.rank_noe_icon);
            tvNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (rank == 2) {
            tvNum.setTextColor(Color.parseColor("#FF2D2D"));
            tvNum.setText(rank + "");
        } else if (rank == 3) {
            tvNum.setTextColor(Color.parseColor("#7D77FF"));
            tvNum.setText(rank + "");
        }else{
            tvNum.setTextColor(Color.parseColor("#999999"));
            tvNum.setText(rank + "");
        }
        helper.setText(R.id.tv_score, itemBean.score);
        helper.setText(R.id.tv_liaison_name, itemBean.nikeName);
        helper.setText(R.id.tv_liaison_content, "丑鱼ID："+itemBean.userId);

        //小头像
        ImageView imageView = helper.findView(R.id.user_iv_photo);
        CommonBindingAdapters.loadImage(imageView, itemBean.headPhoto);
    }
}
