/*
 * Exercises the posts feed inside the main screen and a user's centre page against the local
 * server. Posts live in a DynamicFragment's RecyclerView, which is looked up afresh on each call,
 * so checks poll until the fragment has a view and its adapter holds the expected rows. click()
 * lays the list out large enough for every row to have a view holder, presses a control in one row
 * and returns any activity that started. That one helper covers likes, menus, messages, sharing
 * and navigation.
 */
package com.jaldavan.user;

import static com.jaldavan.TestSupport.waitUntil;
import static io.rong.imlib.model.Conversation.ConversationType.PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.TestSupport;
import com.jaldavan.main.MainActivity;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.user.adapter.DynamicItemAdapter;
import com.jaldavan.user.bean.DynamicItemBean;
import com.jaldavan.user.fragment.DynamicFragment;
import com.jaldavan.user.ui.UserDetailActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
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
     * Returns null until a DynamicFragment with a view exists; only the first such fragment is
     * used.
     */
    RecyclerView list(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment && f.getView() != null) return f.getView().findViewById(com.jaldavan.common.R.id.recylerview);
        }
        return null;
    }

    List<DynamicItemBean> rows(FragmentActivity a) {
        RecyclerView list = list(a);
        return list == null ? null : ((DynamicItemAdapter) list.getAdapter()).getData();
    }

    Intent click(FragmentActivity a, int row, int id) {
        RecyclerView list = list(a);
        // An unspecified measure and a 20000-pixel-tall layout give every row a view holder, so
        // any row can be clicked; the method returns null when the click started no activity.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * tv_name is a container whose first child holds the display name.
     */
    static String name(Activity a) {
        return ((TextView) ((ViewGroup) a.findViewById(R.id.tv_name)).getChildAt(0)).getText().toString();
    }

    @Test
    public void dynamicTabListsPostsAndItsActionsWork() {
        com.google.gson.JsonArray posts = server.route("/dynamic/list").getAsJsonArray("data");
        // Appending a copy of post 0 gives four rows, two of them by the same author.
        posts.add(posts.get(0).deepCopy());
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(com.jaldavan.main.R.id.main_rl_dynamic).performClick();
        waitUntil(() -> rows(a) != null && rows(a).size() == 4);
        DynamicItemBean other = rows(a).get(0);
        click(a, 0, R.id.iv_like);
        // Liking row 0 raises its count to 13 and sends operType 1.
        waitUntil(() -> other.likeNum == 13);
        assertEquals("1", server.lastRequest("/user/operPraise").get("operType").getAsString());

        click(a, 0, R.id.iv_more);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Following from the menu marks both posts by that author, including the copy at row 3.
        waitUntil(() -> other.isAttention == 1);
        assertEquals(1, rows(a).get(3).isAttention);
        assertEquals("10002", server.lastRequest("/user/operAttention").get("majorUserId").getAsString());

        // Row 1 is the logged-in user's own post: messaging is refused with a toast, and later its
        // menu item 0 deletes it, leaving three rows.
        click(a, 1, R.id.iv_message);
        assertEquals("不能给自己发消息哦~", ShadowToast.getTextOfLatestToast());
        RongIMClient.getInstance().receiveMessage(PRIVATE, "10002", "小红");
        click(a, 0, R.id.iv_message);
        // Opening the chat from row 0 clears the unread message just received from that user.
        assertEquals(0, RongIMClient.getInstance().openConversation(PRIVATE, "10002", null).getUnreadMessageCount());

        click(a, 0, R.id.iv_share);
        // Sharing to WeChat friends ends in the failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.jaldavan.main.R.id.tv_wx_friend).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        // Clicking the second image opens the gallery at index 1.
        Intent gallery = click(a, 0, R.id.iv_img2);
        PicGalleryActivity pics = Robolectric.buildActivity(PicGalleryActivity.class, gallery).setup().get();
        ViewPager pager = (ViewPager) ((ViewGroup) pics.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());

        click(a, 1, R.id.iv_more);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        waitUntil(() -> rows(a).size() == 3);
        assertEquals("d2", server.lastRequest("/user/deleteDymatic").get("dynamicId").getAsString());

        assertEquals("10002", click(a, 0, R.id.mation_iv_user_header).getStringExtra("userId"));
    }

    @Test
    public void userCentreShowsTheUserAndTheirPosts() {
        // The userId extra picks whose page loads; built with no extra, the page shows the
        // logged-in user.
        ARouter.getInstance().build("/user/Center").withString("userId", "10002").navigation();
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        waitUntil(() -> "小红".equals(name(a)) && rows(a) != null && rows(a).size() > 0);
        assertEquals(1, rows(a).size());
        assertEquals("https://media-bucket.example/head/10002.png", click(a, 0, R.id.mation_iv_user_header).getStringExtra("url"));
        UserDetailActivity me = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        waitUntil(() -> "小明".equals(name(me)));
    }
}
