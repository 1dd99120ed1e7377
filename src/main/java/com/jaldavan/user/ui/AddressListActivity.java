/*
 * Hosts the address list fragment under a titled header and claims a prize with the chosen
 * address. The prize id comes from the launching intent's "prizeId" extra, and claim() posts it
 * together with the address id to "/user/receivePrize". On success it shows a toast, posts a
 * "bindAddSuccess" EventBus event and closes. On error it shows the exception as a toast and stays
 * open.
 */
package com.jaldavan.user.ui;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.bean.AddressBean;
import com.jaldavan.user.fragment.AddressListFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 收货地址：选择一个地址领取奖品 prizeId
 */
public class AddressListActivity extends BaseRecyclerActivity {

    @Override
    protected Fragment initFragment() {
        return new AddressListFragment();
    }

    @Override
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this, "选择收货地址");
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Takes the selected address and sends both ids as strings in a JSON body.
     */
    public void claim(AddressBean address) {
        HashMap<String, String> map = new HashMap<>();
        // Read from the intent at claim time, so a missing extra sends null.
        map.put("prizeId", getIntent().getStringExtra("prizeId"));
        map.put("addressId", address.id);
        EasyHttp.post("/user/receivePrize")
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(map)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(AddressListActivity.this, e);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        DToastX.showX(AddressListActivity.this, "领取成功");
                        // Announces the claim on the default EventBus before the screen closes.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("bindAddSuccess", "bindAddSuccess"));
                        finish();
                    }
                });
    }
}
