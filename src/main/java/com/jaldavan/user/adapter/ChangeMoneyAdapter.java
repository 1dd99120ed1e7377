/*
 * Binds shop prize items into list rows showing each prize's title and logo and a price area
 * styled by the type string given at construction. Type "0" shows a yuan price on a red button,
 * and any other type shows a diamond price with an icon. Tapping a row with type "1" opens a gold
 * exchange dialog for that item. Any other type routes to the play shop screen with the item's
 * title, code and RMB price.
 */
package com.jaldavan.user.adapter;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.views.ChangeGoldDialog;

public class ChangeMoneyAdapter extends BaseQuickAdapter<ShopItemBean, BaseViewHolder> {

    /**
     * Mode flag compared against "0" and "1"; both checks call equals on it, so it must be
     * non-null.
     */
    String type;
    public ChangeMoneyAdapter(String type) {
        super(R.layout.user_item_change_money);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopItemBean bean) {
        helper.setText(R.id.tv_shop_name, bean.prizeTitle);
        CommonBindingAdapters.loadImage(helper.findView(R.id.shop_iv_bg), bean.logo);
        helper.findView(R.id.ll_shop_content).setOnClickListener(v -> {
            if (type.equals("1")) {
                showChangeialog(bean);
            } else {
                ARouter.getInstance().build("/user/play_shop")
                        .withString("shopTitle", bean.prizeTitle)
                        .withString("shopCode", bean.prizeCode)
                        .withString("shopPrize", bean.prizeRmbPrice)
                        .navigation();
            }
        });
        initTypeView(helper, bean);
    }

    /**
     * Type "0" shows the RMB price formatted by UtilUI.formtAtm on a red background with no icon.
     * Any other value, including "1", shows the raw diamond price string with the diamond icon on
     * its left.
     */
    void initTypeView(BaseViewHolder helper, ShopItemBean bean) {
        LinearLayout view  = helper.findView(R.id.ll_shop_atm);
        TextView tv_atm  = helper.findView(R.id.tv_shop_atm);
        if (type.equals("0")) {
            view.setBackgroundResource(R.drawable.main_shape_deafult_red_btn);
            tv_atm.setCompoundDrawablesWithIntrinsicBounds(null, null, null,null);
            tv_atm.setText("￥" + UtilUI.formtAtm(bean.prizeRmbPrice));
        } else {
            view.setBackgroundResource(R.drawable.main_shape_deafult_btn);
            tv_atm.setText(bean.prizeDiamondPrice);
            Drawable drawable= getContext().getResources().getDrawable(R.mipmap.esport_tab_zuan_icon);
            tv_atm.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null,null);
        }
    }

    public void showChangeialog(ShopItemBean bean) {
        ChangeGoldDialog.newInstance(getContext())
                .showDialog(getContext(), bean);
    }
}
