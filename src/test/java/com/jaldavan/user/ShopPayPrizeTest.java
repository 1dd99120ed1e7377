/*
 * Drives the shop, currency exchange, payment and prize screens under Robolectric against a local
 * server whose replies each test can rewrite before the screen asks. Before every test the server
 * starts and the user logs in, and both are torn down after. route(...) hands back the live reply
 * JSON, so edits to it shape the next answer, and lastRequest(...) shows what the app sent.
 * Screens open the way the app opens them: a click or ARouter navigation records an Intent, next()
 * takes it off the started-activity queue, and Robolectric builds the target with it, so extras
 * arrive as in the app.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldavan.TestSupport;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.jaldavan.user.databinding.UserActivityAccountTabBinding;
import com.jaldavan.user.databinding.UserActivityKycViewBinding;
import com.jaldavan.user.databinding.UserActivityPayMoneyBinding;
import com.jaldavan.user.databinding.UserActivityShopCenterBinding;
import com.jaldavan.user.ui.AddressListActivity;
import com.jaldavan.user.ui.ChangeMoneyActivity;
import com.jaldavan.user.ui.KycActivity;
import com.jaldavan.user.ui.PayMoneyActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;
import com.jaldavan.user.ui.ShopCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import server.StandInServer;

/**
 * Shop, change money, pay with KYC, and prizes with their claim, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPayPrizeTest {
    StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        TestSupport.login();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    /**
     * Waits until the adapter holds more than pos items and a view holder exists at pos, then
     * returns that row's view. Both checks are needed because data can arrive before layout
     * creates the holder, and findViewHolderForAdapterPosition gives null until then. root must
     * contain a RecyclerView with the common module's list id.
     */
    static View row(View root, int pos) {
        RecyclerView r = root.findViewById(com.jaldavan.common.R.id.recylerview);
        TestSupport.waitUntil(() -> r.getAdapter() != null && ((BaseQuickAdapter) r.getAdapter()).getData().size() > pos
                && r.findViewHolderForAdapterPosition(pos) != null);
        return r.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Runs up to a second of main-looper work so a posted startActivity lands, then pops the
     * oldest started Intent. It returns null when nothing was started, which the last prize test
     * relies on.
     */
    static Intent next() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Clicks the positive button of the newest dialog; that dialog must be an appcompat
     * AlertDialog or the cast throws.
     */
    static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads the binding attached to the content view's first child, which exists only if the
     * activity set its layout through data binding; the cast to T is unchecked, so a wrong binding
     * type fails at the assignment.
     */
    static <T> T bind(Activity a) {
        return (T) androidx.databinding.DataBindingUtil.getBinding(((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void shopBuysWithGoldOrDiamondsAndItsRowsOpenChangeMoney() {
        ShopCenterActivity shop = Robolectric.buildActivity(ShopCenterActivity.class).setup().get();
        UserActivityShopCenterBinding b = bind(shop);
        // The logged-in user starts with 500 gold; buying row 0 (prize code s1) and confirming
        // leaves 200, so that item costs 300.
        assertEquals("500", b.mineTvGold.getText().toString());
        row(b.content, 0).performClick();
        confirm();
        // Polls rather than asserting, since the purchase reply arrives asynchronously; both the
        // header text and the saved user data must update.
        TestSupport.waitUntil(() -> "200".equals(b.mineTvGold.getText().toString()));
        assertEquals(200, LoginUtils.getUserLocalData().goldNum);
        assertEquals("s1", server.lastRequest("/user/buyPrize").get("prizeCode").getAsString());
        // Row 1 is paid in diamonds, which drop to 40.
        row(b.content, 1).performClick();
        confirm();
        TestSupport.waitUntil(() -> "40".equals(b.mineTvZuan.getText().toString()));
        assertEquals(40, LoginUtils.getUserLocalData().diamondNum);

        // These edits change the live reply object, so the next buyPrize answers with code 500 and
        // this message.
        server.route("/user/buyPrize").addProperty("code", 500);
        server.route("/user/buyPrize").addProperty("msg", "金币不足");
        row(b.content, 0).performClick();
        confirm();
        // An error shows the server's msg as a toast and leaves gold at 200.
        TestSupport.waitUntil(() -> "金币不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("200", b.mineTvGold.getText().toString());

        // Tapping the gold header opens the exchange screen on tab 1.
        b.mineLlGold.performClick();
        Intent change = next();
        assertEquals(ChangeMoneyActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(1, change.getIntExtra("tabIndex", -1));
    }

    @Test
    public void changeMoneyExchangesGoldOrOpensPayForDiamonds() {
        // Navigating by route only records the Intent; next() collects it, so the activity is
        // built with the tabIndex extra the route set.
        ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
        ChangeMoneyActivity a = Robolectric.buildActivity(ChangeMoneyActivity.class, next()).setup().get();
        UserActivityAccountTabBinding b = bind(a);
        assertEquals(1, b.viewPager.getCurrentItem());
        // Tab 1 holds the gold exchanges; its row 0 (g1000) takes gold from 500 to 1500 and leaves
        // 110 diamonds.
        row(page(b, 1), 0).performClick();
        confirm();
        TestSupport.waitUntil(() -> LoginUtils.getUserLocalData().goldNum == 1500);
        assertEquals(110, LoginUtils.getUserLocalData().diamondNum);
        assertEquals("g1000", server.lastRequest("/user/exchangeGold").get("prizeCode").getAsString());

        // Tab 0's first row opens the pay screen instead of a dialog, passing the pack's code and
        // price as string extras.
        b.viewPager.setCurrentItem(0);
        row(page(b, 0), 0).performClick();
        Intent pay = next();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("d60", pay.getStringExtra("shopCode"));
        assertEquals("6", pay.getStringExtra("shopPrize"));
    }

    @Test
    public void payAsksForKycThenOrdersAndBillingAnswersUnpaid() {
        ARouter.getInstance().build("/user/play_shop").withString("shopTitle", "60钻石")
                .withString("shopCode", "d60").withString("shopPrize", "6").navigation();
        // The controller is kept so the activity can be paused and resumed after KYC.
        ActivityController<PayMoneyActivity> c = Robolectric.buildActivity(PayMoneyActivity.class, next()).setup();
        UserActivityPayMoneyBinding b = bind(c.get());
        // Title and price come from the shopTitle and shopPrize extras; the price string "6" is
        // shown with two decimals.
        assertEquals("购买：60钻石", b.tvPayTitle.getText().toString());
        assertEquals("￥6.00", b.tvPayAtm.getText().toString());
        // With no KYC on record, paying opens the KYC screen instead of ordering.
        b.btnPay.performClick();
        Intent kyc = next();
        assertEquals(KycActivity.class.getName(), kyc.getComponent().getClassName());

        KycActivity k = Robolectric.buildActivity(KycActivity.class, kyc).setup().get();
        UserActivityKycViewBinding kb = bind(k);
        // An empty name, then an empty card number, are each rejected with a toast and no request,
        // checked in that order.
        kb.btnSubmit.performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        kb.etName.setText("小明");
        kb.btnSubmit.performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/user/kyc"));
        kb.etCard.setText("440300199805200011");
        kb.btnSubmit.performClick();
        // Valid input submits; success finishes the screen and sets isKyc to 1 both locally and in
        // the server's userInfo reply.
        TestSupport.waitUntil(k::isFinishing);
        assertEquals(1, LoginUtils.getUserLocalData().isKyc);
        assertEquals(1, server.route("/user/userInfo").getAsJsonObject("data").get("isKyc").getAsInt());

        // Pause and resume run the activity's resume path again after KYC, so the next pay click
        // orders instead of reopening KYC.
        c.pause().resume();
        b.rlZfbPay.performClick();
        // Lets the payment-method click settle on the main looper before paying.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        b.btnPay.performClick();
        TestSupport.waitUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The Alipay order goes to the top-up endpoint with the pack code, and the test then sees
        // the "取消支付" toast.
        assertEquals("d60", server.lastRequest("/alipay/ali_pay_unifiedorder_cz").get("prizeCode").getAsString());

        b.rlWxPay.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        b.btnPay.performClick();
        // After the WeChat order request the toast still reads "取消支付" until a pay response
        // arrives.
        TestSupport.waitUntil(() -> server.lastRequest("/wxPay/weixin_pay_unifiedorder_cz") != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // errCode -2, WeChat's user-cancel code, makes the entry activity toast a cancel and
        // finish; 0, its success code, toasts success.
        assertTrue(wxPays(-2).isFinishing());
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        wxPays(0);
        assertEquals("支付成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void membershipOrdersByAlipayFromTheAlipayMembershipEndpoint() {
        // Marking the user as KYC'd and logging in again stores that flag locally, so paying skips
        // the KYC screen.
        server.route("/user/userInfo").getAsJsonObject("data").addProperty("isKyc", 1);
        TestSupport.login();
        // payType 1 makes the pay screen order a membership: the Alipay vip endpoint with
        // memberCode, and no WeChat order.
        ARouter.getInstance().build("/user/play_shop").withInt("payType", 1).withString("shopTitle", "月卡会员")
                .withString("shopCode", "vip30").withString("shopPrize", "30").navigation();
        UserActivityPayMoneyBinding b = bind(Robolectric.buildActivity(PayMoneyActivity.class, next()).setup().get());
        b.rlZfbPay.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        b.btnPay.performClick();
        TestSupport.waitUntil(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("vip30", server.lastRequest("/alipay/ali_pay_unifiedorder_vip").get("memberCode").getAsString());
        assertNull(server.lastRequest("/wxPay/weixin_pay_unifiedorder_vip"));
    }

    /** WeChat hands its pay response to the app's entry activity. */
    static WXPayEntryActivity wxPays(int errCode) {
        // Builds the response the way WeChat delivers it: the PayResp is written into a bundle
        // beside the SDK's token key and sent through MMessageActV2, which starts the entry
        // activity.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = new android.os.Bundle();
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        resp.toBundle(args.bundle);
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // next() takes the Intent MMessageActV2 started, so the built activity receives the
        // response extras.
        return Robolectric.buildActivity(WXPayEntryActivity.class, next()).setup().get();
    }

    @Test
    public void prizesShowDeadlinesAndAClaimReloadsTheList() {
        // Times are in seconds. The rows' ages become 8 days for prize 0, 23 hours for prize 1,
        // and 6 days 1 hour for a copy of prize 0 appended as a third row.
        long now = System.currentTimeMillis() / 1000, day = 86400;
        JsonArray prizes = server.route("/user/prizeList").getAsJsonArray("data");
        prizes.get(0).getAsJsonObject().addProperty("createTime", now - 8 * day);
        prizes.get(1).getAsJsonObject().addProperty("createTime", now - day + 3600);
        JsonObject soon = prizes.get(0).getAsJsonObject().deepCopy();
        soon.addProperty("createTime", now - 6 * day - 3600);
        prizes.add(soon);
        // State 0 marks prize 1 as unclaimed, so its row shows the claim button and the time left.
        prizes.get(1).getAsJsonObject().addProperty("state", 0);

        ARouter.getInstance().build("/user/prize_record").navigation();
        PrizeRecordActivity a = Robolectric.buildActivity(PrizeRecordActivity.class, next()).setup().get();
        View root = a.findViewById(com.jaldavan.common.R.id.content);
        // Expected labels: 8 days old shows expired, 23 hours old shows 6 days remaining, and 6
        // days 1 hour old shows about to expire.
        assertEquals("已过期", text(row(root, 0), R.id.tv_prize_time_old));
        assertEquals("话费10元x2", text(row(root, 1), R.id.tv_prize_name));
        assertTrue(text(row(root, 1), R.id.tv_prize_time_old).startsWith("剩余：6天"));
        assertEquals("即将过期", text(row(root, 2), R.id.tv_prize_time_old));

        // Claiming opens the address list with the prize id; picking address a2 sends receivePrize
        // and finishes the list.
        row(root, 1).findViewById(R.id.btn_liaison).performClick();
        Intent claim = next();
        assertEquals("w2", claim.getStringExtra("prizeId"));
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class, claim).setup().get();
        // Set before the pick so the list reload after the claim returns the prize as claimed.
        prizes.get(1).getAsJsonObject().addProperty("state", 1);
        row(addresses.findViewById(com.jaldavan.common.R.id.content), 1).performClick();
        TestSupport.waitUntil(addresses::isFinishing);
        assertEquals("a2", server.lastRequest("/user/receivePrize").get("addressId").getAsString());
        // After the reload the button reads claimed, the deadline is hidden, and clicking the
        // button no longer starts anything.
        TestSupport.waitUntil(() -> "已领取".equals(text(row(root, 1), R.id.btn_liaison)));
        assertEquals(View.GONE, row(root, 1).findViewById(R.id.tv_prize_time_old).getVisibility());
        row(root, 1).findViewById(R.id.btn_liaison).performClick();
        assertNull(next());
    }

    /**
     * Relies on getItem returning the fragment the pager shows; a fragment never added has no
     * view, and row() would then fail on null.
     */
    static View page(UserActivityAccountTabBinding b, int i) {
        return ((androidx.fragment.app.FragmentPagerAdapter) b.viewPager.getAdapter()).getItem(i).getView();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
