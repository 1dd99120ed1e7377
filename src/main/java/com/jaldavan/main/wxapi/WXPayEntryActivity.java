/*
 * Receives payment callbacks from the WeChat SDK. onCreate hands the launching intent to the API
 * created for this activity, which calls back onReq or onResp here. onResp turns the response's
 * error code into a string, posts it on the default EventBus and closes the screen, while requests
 * are ignored.
 */
package com.jaldavan.main.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat delivers a pay result here; its code is posted as "wx_pay" for PayMoneyActivity.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are not posted, but they still finish the activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("wx_pay", String.valueOf(resp.errCode)));
        }
        finish();
    }
}
