/*
 * Confirms and performs a shop purchase. showDialog picks the currency from prizeExchangeType (0
 * means gold, anything else means diamonds) and shows the price in a confirm dialog. On confirm it
 * passes the same choice and price to buy. buy posts the item code to "/user/buyPrize". On success
 * it adjusts the stored user's gold or diamond count by that price, saves the user back under
 * "userInfo", and posts "buyShopGold" or "buyShopDiamond" with the price over EventBus.
 */
package com.jaldavan.user.views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.ShopItemBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 商城兑换：prizeExchangeType 0 用金币，其他用钻石
 */
public class BuyShopDialog {

    /**
     * Returns a new instance with no state; the context used later is the one given to showDialog.
     */
    public static BuyShopDialog newInstance(Context context) {
        return new BuyShopDialog();
    }

    public void showDialog(Context context, ShopItemBean item) {
        // For example, type 0 with a gold price of "100" asks to spend 100 gold, while type 2 uses
        // the diamond price.
        boolean gold = item.prizeExchangeType == 0;
        // The price stays a string throughout: it is shown in the dialog, passed to the balance
        // update and posted with the event.
        String price = gold ? item.prizeGoldPrice : item.prizeDiamondPrice;
        // The cancel button has no listener and only closes the dialog; a purchase happens only
        // through the positive button.
        new AlertDialog.Builder(context)
                .setTitle(item.prizeTitle)
                .setMessage("确定花费" + price + (gold ? "金币" : "钻石") + "兑换？")
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", (dialog, which) -> buy(context, item, gold, price))
                .show();
    }

    void buy(Context context, ShopItemBean item, boolean gold, String price) {
        HashMap<String, String> map = new HashMap<>();
        // Only the item code is sent; the displayed price is not part of the request.
        map.put("prizeCode", item.prizeCode);
        EasyHttp.post("/user/buyPrize")
                .addInterceptor(GlobalData.getHeadParam(context))
                .upJson(map)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(context, e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        DToastX.showX(context, "兑换成功");
                        UserDataViewModel user = LoginUtils.getUserLocalData();
                        if (user != null) {
                            // The local balance changes by the same price string shown in the
                            // dialog; how the change is applied depends on the change methods.
                            if (gold) user.changeGoldNum(price);
                            else user.changeDiamondNum(price);
                            MmkvHelper.getInstance().putObject("userInfo", user);
                        }
                        // The event value carries the price, so subscribers know how much was
                        // spent and in which currency.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance(gold ? "buyShopGold" : "buyShopDiamond", price));
                    }
                });
    }
}
