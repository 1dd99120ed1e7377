/*
 * Tests the user-module screens against the test server: the mine fragment inside MainActivity,
 * login, settings, profile editing, contacts and collections. The tap helper clicks, idles the
 * main looper a second and pops the next recorded start, so tests read started screens in the
 * order they were opened. Login state is read through MmkvHelper's "token" and "userInfo" keys and
 * LoginUtils, and tests change the user by writing those keys directly.
 */
package com.jaldavan.user;

import static com.jaldavan.TestSupport.login;
import static com.jaldavan.TestSupport.waitUntil;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.TestSupport;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.MainActivity;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.databinding.UserFragmentViewBinding;
import com.jaldavan.user.set.SettingActivity;
import com.jaldavan.user.ui.*;
import com.jaldavan.user.ui.message.ConversationListActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.*;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    static Intent tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Returns null when the click started nothing, in which case opened() throws on
        // getComponent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String opened(View v) {
        String name = tap(v).getComponent().getClassName();
        // Keeps the text from the last dot on, so "com.jaldavan.user.LoginActivity" becomes
        // ".LoginActivity".
        return name.substring(name.lastIndexOf('.'));
    }

    static <T extends Activity> T start(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id, String typed, int field) {
        // A null typed value skips the field, so callers pass 0 as the field id when nothing is
        // typed.
        if (typed != null) ((EditText) a.findViewById(field)).setText(typed);
        a.findViewById(id).performClick();
    }

    static RecyclerView list(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A null type returns the first fragment's list; otherwise every fragment checked
            // needs arguments, or getArguments() throws.
            if (type == null || type.equals(f.getArguments().getString("type"))) {
                RecyclerView list = f.getView().findViewById(com.jaldavan.common.R.id.recylerview);
                list.measure(0, 0);
                // Laying the list out at 1080 by 2000 makes RecyclerView bind holders for the rows
                // the tests reach.
                list.layout(0, 0, 1080, 2000);
                return list;
            }
        }
        return null;
    }

    UserFragmentViewBinding mine() {
        // MainActivity's content container holds MyFragment, whose binding exposes the mine page's
        // views.
        return ((MyFragment) start(MainActivity.class).getSupportFragmentManager().findFragmentById(com.jaldavan.main.R.id.content)).viewDataBinding;
    }

    @Test
    public void loggedOutShowsZerosAndTheMessageDotAndEntriesAskForLogIn() {
        UserFragmentViewBinding b = mine();
        assertEquals("金币：0", b.tvGold.getText().toString());
        assertEquals(View.GONE, b.messagePoint.getVisibility());
        // An incoming private message shows the message dot even while logged out.
        RongIMClient.getInstance().receiveMessage(PRIVATE, "10003", "阿强");
        assertEquals(View.VISIBLE, b.messagePoint.getVisibility());
        assertEquals(".LoginActivity", opened(b.tvLoginBt));
        assertEquals(".LoginActivity", opened(b.userTvPackage));
    }

    @Test
    public void loggedInLoadsTheUserAndEachEntryOpensItsScreen() {
        String token = login().token;
        // Clearing the cached userInfo makes the fragment fetch the user from the server, which
        // supplies 500 gold and the nickname "小明" and stores them locally.
        MmkvHelper.getInstance().putObject("userInfo", null);
        RongIMClient.getInstance().receiveMessage(PRIVATE, "10009", "客服");
        UserFragmentViewBinding b = mine();
        waitUntil(() -> "金币：500".equals(b.tvGold.getText().toString()));
        assertEquals(View.VISIBLE, b.messagePoint.getVisibility());
        assertEquals("小明", LoginUtils.getUserLocalData().nikeName);

        assertEquals(".UserDetailActivity", opened(b.ivHeadImg));
        assertEquals(".EditUserInfoActivity", opened(b.llUserInfo));
        // The friend, follow and fans entries open the same screen with topTab 0, 1 and 2.
        assertEquals(0, tap(b.mineLlFriend).getIntExtra("topTab", 0));
        assertEquals(1, tap(b.mineLlFollow).getIntExtra("topTab", 0));
        assertEquals(2, tap(b.mineLlFans).getIntExtra("topTab", 0));
        ListView chats = Robolectric.buildActivity(ConversationListActivity.class, tap(b.userTvMessage)).setup().get().findViewById(R.id.list_view);
        // An unread conversation is listed as name plus count, "客服（1）"; opening it clears the
        // count, leaving just "客服".
        assertEquals("客服（1）", chats.getAdapter().getItem(0));
        shadowOf(chats).performItemClick(0);
        assertEquals("客服", chats.getAdapter().getItem(0));
        assertEquals(".ShopCenterActivity", opened(b.userTvShop));
        assertEquals(".CollectActivity", opened(b.userTvCollect));
        // The VIP page URL carries the current token as a query parameter.
        assertEquals("https://h5.app.example/vipcenter.html?token=" + token, tap(b.userTvVip).getStringExtra("url"));
        assertEquals(".MyPackageActivity", opened(b.userTvPackage));
        assertEquals(".PrizeRecordActivity", opened(b.userTvPrize));
        assertEquals(".SettingActivity", opened(b.userTvSetting));
        // Gold opens the package screen on tab 1 and diamonds on tab 0.
        assertEquals(1, tap(b.tvGold).getIntExtra("tabIndex", -1));
        assertEquals(0, tap(b.tvDiamond).getIntExtra("tabIndex", -1));

        b.userTvFeedback.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View submit = pop.getContentView().findViewById(R.id.tv_submit);
        // Submitting empty feedback only shows a toast; after text is entered, it is posted as
        // "remark" to /userQuestion/save.
        submit.performClick();
        assertEquals("请输入反馈内容", getTextOfLatestToast());
        ((EditText) pop.getContentView().findViewById(R.id.et_content)).setText("希望多出新游戏");
        submit.performClick();
        waitUntil(() -> "提交成功！".equals(getTextOfLatestToast()));
        assertEquals("希望多出新游戏", server.lastRequest("/userQuestion/save").get("remark").getAsString());
    }

    @Test
    public void logInRefusesEmptyFieldsThenStoresUserAndToken() {
        Activity a = start(LoginActivity.class);
        // Fields are checked in order: an empty phone number is reported first, then an empty
        // code.
        click(a, R.id.btn_login, null, 0);
        assertEquals("请输入手机号", getTextOfLatestToast());
        click(a, R.id.btn_login, "13800138000", R.id.et_phone);
        assertEquals("请输入验证码", getTextOfLatestToast());
        click(a, R.id.btn_login, "1234", R.id.et_code);
        waitUntil(a::isFinishing);
        // A successful login stores the token the server issued for user 10001 under "token".
        assertEquals("standin-token-10001", MmkvHelper.getInstance().getObject("token", String.class));
    }

    @Test
    public void settingsShowVersionAndCacheAndLogOut() throws Exception {
        login();
        // A 4096-byte file in the cache directory gives the settings screen a known size to format
        // and then clear to 0.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img");
        Files.write(cached.toPath(), new byte[4096]);
        Activity a = start(SettingActivity.class);
        assertEquals("V1.0", text(a, R.id.tv_update_version));
        assertEquals(Formatter.formatFileSize(a, 4096), text(a, R.id.tv_cache));
        click(a, R.id.rly_cache, null, 0);
        assertEquals(Formatter.formatFileSize(a, 0), text(a, R.id.tv_cache));
        assertEquals("https://h5.app.example/privacy.html", tap(a.findViewById(R.id.tv_yisi_xieyi)).getStringExtra("url"));
        assertEquals(".KycActivity", opened(a.findViewById(R.id.tv_game_kyc)));
        // Logging out removes the token and the stored user, then finishes the screen.
        click(a, R.id.tv_logout, null, 0);
        assertNull(MmkvHelper.getInstance().getObject("token", String.class));
        assertNull(LoginUtils.getUserLocalData());
        waitUntil(a::isFinishing);
    }

    @Test
    public void editInfoSavesTheNicknamePackageShowsIt() {
        login();
        Activity a = start(EditUserInfoActivity.class);
        // A nickname of a single space counts as empty, so the save is refused.
        click(a, R.id.tv_save, " ", R.id.et_nickname);
        assertEquals("请输入昵称", getTextOfLatestToast());
        click(a, R.id.tv_save, "大明", R.id.et_nickname);
        waitUntil(a::isFinishing);
        // The saved nickname reaches both the server's userInfo data and the local user, and the
        // package screen still shows 500 gold.
        assertEquals("大明", server.route("/user/userInfo").getAsJsonObject("data").get("nikeName").getAsString());
        assertEquals("大明", LoginUtils.getUserLocalData().nikeName);
        Activity p = start(MyPackageActivity.class);
        assertEquals("金币：500", text(p, R.id.tv_gold));
    }

    @Test
    public void contactsFollowBackRefusesSelfCollectOpensRooms() {
        UserDataViewModel me = login();
        // topTab 2 opens the contacts pager on its third page, the one whose list fragment has
        // type "5" and holds one row.
        LiaisonActivity a = Robolectric.buildActivity(LiaisonActivity.class, new Intent().putExtra("topTab", 2)).setup().get();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem());
        waitUntil(() -> list(a, "5").getAdapter().getItemCount() == 1);
        TextView button = list(a, "5").findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_liaison);
        // Storing the row's own user id, 10003, as the local user makes following refuse with the
        // self-follow toast.
        me.userId = "10003";
        MmkvHelper.getInstance().putObject("userInfo", me);
        button.performClick();
        assertEquals("不能关注自己哦~", getTextOfLatestToast());
        // Logging in again restores the real user, so the follow goes through, hides the button
        // and posts majorUserId 10003.
        login();
        button.performClick();
        waitUntil(() -> list(a, "5").findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_liaison).getVisibility() == View.GONE);
        assertEquals("10003", server.lastRequest("/user/operAttention").get("majorUserId").getAsString());

        CollectActivity c = start(CollectActivity.class);
        waitUntil(() -> list(c, null).getAdapter().getItemCount() == 2);
        // The collection list holds two games, and tapping the first one's image opens its rooms
        // with gameId g1.
        assertEquals("g1", tap(list(c, null).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.game_iv_bg)).getStringExtra("gameId"));
    }
}
