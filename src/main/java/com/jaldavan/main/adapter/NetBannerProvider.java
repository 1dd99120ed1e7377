/*
 * Gives the banner view holder its item layout, and on each bind loads that page's string into the
 * banner_bg view through the shared circle image loader.
 */
package com.jaldavan.main.adapter;

import android.view.View;

import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.R;
import com.zhpan.bannerview.holder.ViewHolder;

public class NetBannerProvider implements ViewHolder<String> {
    @Override
    public int getLayoutId() {
        return R.layout.main_item_banner_item_view;
    }

    @Override
    public void onBind(View itemView, String data, int position, int size) {
        // 数据绑定
        CommonBindingAdapters.loadImageCircle(itemView.findViewById(R.id.banner_bg), data, 10);
    }
}
