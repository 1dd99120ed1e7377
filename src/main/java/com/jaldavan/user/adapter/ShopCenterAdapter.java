/*
 * Binds shop items into cells, showing one price and opening a purchase dialog when a cell's
 * content area is tapped. Type 0 shows prizeGoldPrice in tv_shop_gold and hides tv_shop_zuan. Any
 * other prizeExchangeType does the reverse with prizeDiamondPrice.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.user.R;
import com.jaldavan.user.views.BuyShopDialog;

public class ShopCenterAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {

    public ShopCenterAdapter() {
        super(R.layout.user_item_shop_center);
    }
    @Override
    protected void convert(final BaseViewHolder holder, final ShopItemBean item) {
        holder.setText(R.id.tv_shop_name,item.prizeTitle);
        final ImageView imageView = holder.findView(R.id.shop_iv_bg);
        // Both price views are set visible or hidden on every bind, so a recycled cell never shows
        // both prices.
        if(item.prizeExchangeType == 0) {
            holder.setText(R.id.tv_shop_gold,item.prizeGoldPrice);
            holder.setVisible(R.id.tv_shop_gold,true);
            holder.setVisible(R.id.tv_shop_zuan,false);
        }else{
            holder.setVisible(R.id.tv_shop_gold,false);
            holder.setVisible(R.id.tv_shop_zuan,true);
            holder.setText(R.id.tv_shop_zuan,item.prizeDiamondPrice);
        }
        CommonBindingAdapters.loadImage(imageView,item.logo);
        View llContent = holder.findView(R.id.ll_shop_content);
        llContent.setOnClickListener(v -> showBuyDialog(item));
    }
    /**
     * Builds the dialog with the adapter's context and passes it the tapped item.
     */
    public void showBuyDialog(ShopItemBean shopItemBean){
        BuyShopDialog.newInstance(getContext()).showDialog(getContext(),shopItemBean);
    }
}
