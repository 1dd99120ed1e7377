/*
 * Asks the user to confirm a diamond-for-gold exchange of a shop item and, on confirmation, posts
 * the item's prizeCode to /user/exchangeGold with the header interceptor from GlobalData. On
 * success it shows a toast, adjusts the locally cached user's diamond and gold counts from the
 * item's two prices, and saves the user back under the "userInfo" key. It then posts an
 * "updateUserInfo" event so listening screens reload. On failure it only shows the error toast.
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
 * 钻石兑换金币：花费 prizeDiamondPrice 钻石，得到 prizeGoldPrice 金币
 */
public class ChangeGoldDialog {

    public static ChangeGoldDialog newInstance(Context context) {
        return new ChangeGoldDialog();
    }

    public void showDialog(Context context, ShopItemBean bean) {
        new AlertDialog.Builder(context)
                .setTitle(bean.prizeTitle)
                .setMessage("确定花费" + bean.prizeDiamondPrice + "钻石兑换？")
                .setNegativeButton("取消", null)
                .setPositiveButton("兑换", (dialog, which) -> change(context, bean))
                .show();
    }

    void change(Context context, ShopItemBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("prizeCode", bean.prizeCode);
        EasyHttp.post("/user/exchangeGold")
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
                        // With no locally stored user the cache is left alone, but the update
                        // event below is still posted.
                        if (user != null) {
                            user.changeDiamondNum(bean.prizeDiamondPrice);
                            user.changeGoldNum("-" + bean.prizeGoldPrice);
                            MmkvHelper.getInstance().putObject("userInfo", user);
                        }
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("updateUserInfo", "updateUserInfo"));
                    }
                });
    }
}
