/*
 * Lets the user pay for one item, either a membership or a top-up, with WeChat Pay or Alipay, and
 * shows a toast with the result. The pay button first checks verification (isKyc == 1) on the user
 * info that onResume reloads from MMKV, and sends unverified users to KycActivity. It then posts
 * the item code to a server endpoint chosen by payType to create an order. A WeChat order becomes
 * a PayReq handed to the WeChat API, and its outcome arrives later as a sticky EventBus "wx_pay"
 * event. An Alipay order string goes to PayTask on a worker thread, and the outcome is posted back
 * to the main thread through mHandler.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.PayResult;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.bean.WxChatPayData;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityPayMoneyBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayMoneyActivity extends MvvmBaseActivity<UserActivityPayMoneyBinding, IMvvmBaseViewModel> {
    /**
     * A value of 1 selects the "_vip" endpoints with a "memberCode" parameter; any other value
     * selects the "_cz" endpoints with "prizeCode".
     */
    int payType;//1开通会员
    String shopCode;
    String shopTitle;

    String shopPrize;

    /**
     * True means WeChat Pay. It is only set through changeImgBg so the flag and the two check
     * icons stay in step, and initView makes WeChat the default.
     */
    boolean isWxPay;
    private IWXAPI api;
    UserDataViewModel userDataInfo;//用户认证信息
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the UI thread even though payV2 sends from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccess(false);
                    } else {
                        DToastX.showX(getApplicationContext(), "取消支付");
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_pay_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ImmersionBar.with(PayMoneyActivity.this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .autoDarkModeEnable(true)
                .init();

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // initView runs first so a payment channel is already selected before the item text is
        // filled in.
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, not once, so a change stored while another screen such as
        // KycActivity was in front is seen on return.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
    }

    /**
     * False when no user info is stored, and true only when isKyc is exactly 1.
     */
    boolean isKyc() {
        if (userDataInfo == null) {
            return false;
        }
        return userDataInfo.isKyc == 1;
    }

    void initView() {
        changeImgBg(true);
        binding.lyHeadView.initHeadData(this, "充值");
        binding.lyHeadView.showLine(false);
        binding.rlWxPay.setOnClickListener(view -> {
            changeImgBg(true);
        });
        binding.rlZfbPay.setOnClickListener(view -> {
            changeImgBg(false);
        });


        binding.btnPay.setOnClickListener(view -> {
            // Skips rapid repeat taps so one tap creates at most one order request.
            if (DoubleClickUtils.isDoubleClick())
                return;
            // Unverified users are sent to verification and nothing is ordered; the next onResume
            // reloads userDataInfo before they tap again.
            if (!isKyc()) {
                trunKycActivity();
                return;
            }
            if (isWxPay) {
                wxchatPay(shopCode);
            } else {
                getAliPayInfo(shopCode);
            }
        });

    }

    void trunKycActivity() {
        startActivity(new Intent(this, KycActivity.class));
    }


    void initData() {
        // With no item code the title and price keep whatever the layout shows.
        if (TextUtils.isEmpty(shopCode)) {
            return;
        }
        binding.tvPayTitle.setText("购买：" + shopTitle);
        binding.tvPayAtm.setText("￥" + UtilUI.formtAtm(shopPrize));
    }

    /**
     * Sets exactly one of the two icons to the checked image: true checks WeChat, false checks
     * Alipay.
     */
    void changeImgBg(boolean isWxPay1) {
        this.isWxPay = isWxPay1;
        binding.ivWxPay.setImageResource(isWxPay1 ? R.mipmap.pay_checked_icon : R.mipmap.pay_check_icon);
        binding.ivZfbPay.setImageResource(isWxPay1 ? R.mipmap.pay_check_icon : R.mipmap.pay_checked_icon);
    }

    private BetterDialog betterDialog;

    /**
     * Creates the dialog once and reuses it, and the request callbacks dismiss this same instance.
     */
    private void showLoadingDialog() {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在生成订单");
    }


    void wxchatPay(String code) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        // Example: payType 1 with code "A" sends {"memberCode":"A"} to
        // /wxPay/weixin_pay_unifiedorder_vip; payType 2 sends {"prizeCode":"A"} to
        // /wxPay/weixin_pay_unifiedorder_cz.
        if (payType == 1)
            params.put("memberCode", code);
        else
            params.put("prizeCode", code);
        String url;
        if (payType == 1) {
            url = "/wxPay/weixin_pay_unifiedorder_vip";
        } else {
            url = "/wxPay/weixin_pay_unifiedorder_cz";
        }
        PostRequest request = EasyHttp.post(
                url)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext()));
        ((PostRequest) request.upJson(params)).execute(new SimpleCallBack<WxChatPayData>() {

            @Override
            public void onError(ApiException e) {
                // The loading dialog is dismissed on both error and success so it never stays on
                // screen.
                betterDialog.dismiss();
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(WxChatPayData data) {
                betterDialog.dismiss();
                // Copies the server's signed prepay fields into a WeChat PayReq, with the package
                // value fixed to "Sign=WXPay". sendReq only opens WeChat; the outcome comes back
                // through onWxPayMessageValue.
                PayReq req = new PayReq();
                req.appId = data.appid;
                req.partnerId = data.partnerid;
                req.prepayId = data.prepayid;
                req.packageValue = "Sign=WXPay";
                req.nonceStr = data.noncestr;
                req.timeStamp = data.timestamp;
                req.sign = data.sign;
                api.sendReq(req);
            }
        });
    }


    /**
     * Uses the same parameter and endpoint choice as wxchatPay, but with the /alipay paths.
     */
    void getAliPayInfo(String code) {
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        if (payType == 1)
            params.put("memberCode", code);
        else
            params.put("prizeCode", code);

        String url;
        if (payType == 1) {
            url = "/alipay/ali_pay_unifiedorder_vip";
        } else {
            url = "/alipay/ali_pay_unifiedorder_cz";
        }
        PostRequest request = EasyHttp.post(
                url)
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext()));
        //发送请求
        ((PostRequest) request.upJson(params)).execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                betterDialog.dismiss();
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(String info) {
                betterDialog.dismiss();
                // The raw body is parsed as an ApiResult, and its data string is the order info
                // handed to payV2.
                ApiResult<String> dataInfo = getGson().fromJson(info, ApiResult.class);
                payV2(dataInfo.getData());
            }
        });
    }


    /**
     * PayTask.payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and
     * reports back through mHandler with SDK_PAY_FLAG.
     */
    public void payV2(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(PayMoneyActivity.this);
            // The true argument lets the Alipay SDK show its own loading view.
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Sticky, so a result posted while this screen was not subscribed is still delivered; it
     * arrives on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWxPayMessageValue(MessageValueEvenbus messageValueEvenbus) {
        if (messageValueEvenbus.message.equals("wx_pay")) {
            // Only value "0" counts as success, and other values of "wx_pay" produce no message.
            if (messageValueEvenbus.value.equals("0"))
                paySuccess(true);
        }
    }

    /**
     * 支付成功
     */
    void paySuccess(boolean isWxchat) {
        DToastX.showX(getApplicationContext(), "支付成功！");
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model; the screen works on the binding and its own fields.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }
}
