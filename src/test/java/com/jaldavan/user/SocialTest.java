package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.TestSupport;
import com.jaldavan.main.MainActivity;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.user.adapter.DynamicItemAdapter;
import com.jaldavan.user.bean.DynamicItemBean;
import com.jaldavan.user.fragment.DynamicFragment;
import com.jaldavan.user.ui.UserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import server.StandInServer;

/**
 * The dynamic tab, DynamicItemAdapter's actions and the user centre, against the stand-in server.
 */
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

    static DynamicFragment feed(androidx.fragment.app.FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicFragment) return (DynamicFragment) f;
        }
        return null;
    }

    static List<DynamicItemBean> rows(DynamicFragment f) {
        RecyclerView list = f.getView() == null ? null : f.getView().findViewById(com.jaldavan.common.R.id.recylerview);
        return list == null || list.getAdapter() == null ? null : ((DynamicItemAdapter) list.getAdapter()).getData();
    }

    static String name(android.app.Activity a) {
        return ((TextView) ((ViewGroup) a.findViewById(R.id.tv_name)).getChildAt(0)).getText().toString();
    }

    static void click(DynamicFragment f, int row, int id) {
        RecyclerView list = f.getView().findViewById(com.jaldavan.common.R.id.recylerview);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(id).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void dynamicTabListsThePostsAndItsActionsWork() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(com.jaldavan.main.R.id.main_rl_dynamic).performClick();
        DynamicFragment f = feed(activity);
        TestSupport.waitUntil(() -> rows(f) != null && rows(f).size() == 3);
        DynamicItemBean other = rows(f).get(0);

        click(f, 0, R.id.iv_like);
        TestSupport.waitUntil(() -> other.likeState == 1);
        assertEquals(13, other.likeNum);
        assertEquals("1", server.lastRequest("/user/operPraise").get("operType").getAsString());

        click(f, 0, R.id.iv_more);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.waitUntil(() -> other.isAttention == 1);
        assertEquals("10002", server.lastRequest("/user/operAttention").get("majorUserId").getAsString());

        click(f, 1, R.id.iv_message);
        assertEquals("不能给自己发消息哦~", ShadowToast.getTextOfLatestToast());
        click(f, 0, R.id.iv_message);
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            public void onSuccess(List<Conversation> list) {
                assertEquals("小红", list.get(0).getConversationTitle());
            }

            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });

        click(f, 0, R.id.iv_share);
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(com.jaldavan.main.R.id.tv_wx_friend));

        click(f, 0, R.id.iv_img2);
        Intent gallery = next();
        assertEquals(1, gallery.getIntExtra("position", -1));
        PicGalleryActivity pics = Robolectric.buildActivity(PicGalleryActivity.class, gallery).setup().get();
        assertEquals(3, ((ViewGroup) pics.findViewById(android.R.id.content)).getChildCount() == 1
                ? ((androidx.viewpager.widget.ViewPager) ((ViewGroup) pics.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount() : 0);

        click(f, 1, R.id.iv_more);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.waitUntil(() -> rows(f).size() == 2);
        assertEquals("d2", server.lastRequest("/user/deleteDymatic").get("dynamicId").getAsString());

        click(f, 0, R.id.mation_iv_user_header);
        Intent centre = next();
        assertEquals(UserDetailActivity.class.getName(), centre.getComponent().getClassName());
        assertEquals("10002", centre.getStringExtra("userId"));
    }

    @Test
    public void userCentreShowsTheUserAndTheirPostsAndNoIdMeansTheLoggedInUser() {
        ARouter.getInstance().build("/user/Center").withString("userId", "10002").navigation();
        UserDetailActivity centre = Robolectric.buildActivity(UserDetailActivity.class, next()).setup().get();
        DynamicFragment f = feed(centre);
        UserDetailActivity a = centre;
        TestSupport.waitUntil(() -> "小红".equals(name(a)) && rows(f) != null && rows(f).size() > 0);
        assertEquals(1, rows(f).size());
        click(f, 0, R.id.mation_iv_user_header);
        assertEquals("https://media-bucket.example/head/10002.png", next().getStringExtra("url"));

        UserDetailActivity me = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        TestSupport.waitUntil(() -> "小明".equals(name(me)));
    }
}
