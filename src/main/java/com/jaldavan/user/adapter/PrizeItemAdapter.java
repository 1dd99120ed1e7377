/*
 * Binds prize records into list rows and shows how long each prize can still be claimed. The
 * constructor asks SystemDictManager for the claim window in days and keeps 7 until that answer
 * arrives, then redraws every row. Each row adds the window to createTime to get an expiry instant
 * for DateTimeUtils.dateDiff. Only rows with state 0 show the remaining-time label and open
 * AddressListActivity on click.
 */
package com.jaldavan.user.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.PrizeItemBean;
import com.jaldavan.user.ui.AddressListActivity;

import java.util.List;

public class PrizeItemAdapter extends BaseQuickAdapter<PrizeItemBean, BaseViewHolder> {
    /**
     * Claim window in days used by initEndTime. Every row shares it, and the dictionary callback
     * replaces it.
     */
    int oldTime = 7;
    public PrizeItemAdapter(Context context) {
        super(R.layout.user_item_prize_record_view);
        SystemDictManager.newInstance(context.getApplicationContext()).getSystemDictBean(new WorkListener<SystemDictBean>() {
            @Override
            public void workSuccess(SystemDictBean value) {
                List<TypeBean>prizeTime = value != null ? value.prizeTime : null;
                if(value != null && null != prizeTime && prizeTime.size() > 0){
                    // The first prizeTime code must be a decimal integer string, or parseInt
                    // throws. Rows bound before this callback are bound again with the new count.
                    PrizeItemAdapter.this.oldTime  = Integer.parseInt(prizeTime.get(0).code);
                    notifyDataSetChanged();
                }
            }
        });
    }
    @Override
    protected void convert(BaseViewHolder holder, PrizeItemBean item) {
        String title = item.gamePrize;
        // Quantity is appended only above one: with rewardNum 3 the name is followed by x3, while
        // 1 shows the bare name.
        if(item.rewardNum > 1){
            title = title + "x" + item.rewardNum;
        }
        holder.setText(R.id.tv_prize_name, title);
        ImageView imageView = holder.findView(R.id.iv_prize_icon);

        // Rows without a logo get a bundled icon, which also replaces any image left from a
        // recycled row.
        if( !TextUtils.isEmpty(item.prizeLogo)){
            CommonBindingAdapters.loadImage(imageView,item.prizeLogo);
        }else{
            imageView.setImageResource(R.mipmap.notify_type_bisai);
        }
        final TextView tvPrizeTime = holder.findView(R.id.tv_prize_time);
        final TextView tvPrizeTimeOld = holder.findView(R.id.tv_prize_time_old);
        tvPrizeTime.setText("获奖时间："+DateTimeUtils.format(item.createTime*1000L,"yyyy-MM-dd"));
        String timeLeft=  DateTimeUtils.dateDiff(initEndTime(item.createTime));
        // An empty dateDiff result shows the expired text, "即将过期" is shown as is, and any other
        // value gets the remaining-time prefix.
        if(TextUtils.isEmpty(timeLeft)){
            tvPrizeTimeOld.setText("已过期");
        }else{
            if(timeLeft.equals("即将过期")){
                tvPrizeTimeOld.setText(timeLeft);
            }else{
                tvPrizeTimeOld.setText("剩余："+timeLeft);
            }
        }
        tvPrizeTimeOld.setVisibility(item.state ==0?View.VISIBLE:View.GONE);
        final TextView btnLiaison = holder.findView(R.id.btn_liaison);
        btnLiaison.setTextColor(ContextCompat.getColor(getContext(),item.state ==0 ? R.color.white: R.color.color_999999));
        btnLiaison.setBackgroundResource(item.state ==0 ?R.drawable.main_shape_deafult_red_btn:R.drawable.main_shape_f2f4f7_20dp);
        btnLiaison.setText(item.state ==0 ? "领取奖品" :"已领取");
        // The listener checks state again at click time, so rows whose state is not 0 ignore taps.
        btnLiaison.setOnClickListener(v -> {
            if(item.state ==0){
                Intent intent = new Intent(getContext(),AddressListActivity.class);
                intent.putExtra("prizeId",item.id);
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Converts seconds to an expiry in milliseconds: createTime 1,000,000 with 7 days gives
     * 1,000,000 + 604,800 = 1,604,800 s, returned as 1,604,800,000.
     */
    long initEndTime(long time){
        long tempTime = time  + oldTime * 24 * 60 * 60;
        return tempTime * 1000;
    }
}
