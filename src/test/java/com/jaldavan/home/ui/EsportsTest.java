/*
 * Drives the esports screens end to end under Robolectric against the server started by
 * TestSupport: the esports tab's game list, GameRoomListActivity sign-up and its error codes,
 * GameRankActivity, and MatchWebActivity's page bridge and result dialogs. Screens are opened by
 * routing with ARouter and then building the Intent that Robolectric recorded, so each next() call
 * consumes one recorded start, in order. Messages from the page enter through the WebView's
 * "android" JavaScript interface, and the activity's replies to the page are read back from the
 * WebView's last loaded URL. Individual tests change server routes to force failure codes.
 */
package com.jaldavan.home.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.TestSupport;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.main.MainActivity;
import com.jaldavan.main.ui.WebActivity;
import com.jaldavan.main.utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;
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

import java.util.concurrent.TimeUnit;

import io.rong.imlib.RongIMClient;
import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class EsportsTest {
    /**
     * Single quotes are swapped for double quotes by fromPage. The first player carries scoreArena
     * 30, which the match screen shows as the room score; the second carries a plain score of 5.
     */
    static final String PLAYERS = "[{'playerId':'10001','scoreArena':30},{'playerId':'20002','score':5}]";
    StandInServer server;
    MatchWebActivity match;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.tearDown();
    }

    /**
     * getNextStartedActivity removes and returns the oldest recorded start, or null when no
     * activity was started since the last call.
     */
    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static RecyclerView list(Fragment f) {
        return f.getView().findViewById(com.jaldavan.common.R.id.recylerview);
    }

    static int rows(Fragment f) {
        // Returns 0 while the fragment is missing or has no view yet, so waitUntil conditions can
        // poll before the list exists without throwing.
        return f == null || f.getView() == null ? 0 : adapter(list(f)).getData().size();
    }

    static BaseQuickAdapter adapter(View list) {
        return (BaseQuickAdapter) ((RecyclerView) list).getAdapter();
    }

    static View view(Fragment f, int row, int id) {
        RecyclerView list = list(f);
        // Measuring and laying the list out at 1080 by 5000 makes RecyclerView bind view holders;
        // a row that has never been laid out has no holder, and the lookup below would then fail.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    static void tap(Fragment f, int row, int id) {
        // Idling the main looper for a second first lets queued main-thread work, such as adapter
        // updates, run so the tapped row reflects the latest data.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view(f, row, id).performClick();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static String text(Fragment f, int row, int id) {
        return text(view(f, row, id));
    }

    /**
     * Logs in, routes to the room list for game e1, and returns only once both tabs are filled.
     * Fragment 0 holds five rooms, and its shortfall dialog asks for more gold; fragment 1 holds
     * one room, and its shortfall dialog asks for tickets.
     */
    GameRoomListActivity rooms() {
        TestSupport.login();
        ARouter.getInstance().build("/game/room_list").withString("gameId", "e1").navigation();
        GameRoomListActivity a = Robolectric.buildActivity(GameRoomListActivity.class, next()).setup().get();
        TestSupport.waitUntil(() -> a.fragments.size() == 2 && rows(a.fragments.get(0)) == 5 && rows(a.fragments.get(1)) == 1);
        return a;
    }

    /**
     * Returns the controller rather than the activity so a caller can drive the lifecycle itself,
     * as the chat-r2 case does with pause, stop and destroy.
     */
    ActivityController<MatchWebActivity> open(String chatRoomId) {
        TestSupport.login();
        ARouter.getInstance().build("/game/match_web").withString("arena_id", "r1").withString("chatRoomId", chatRoomId).withInt("match_type", 1).navigation();
        ActivityController<MatchWebActivity> c = Robolectric.buildActivity(MatchWebActivity.class, next()).setup();
        match = c.get();
        return c;
    }

    // asking leaves the room
    static boolean inRoom(String id) {
        // The callback must run during quitChatRoom for the result to count; in[0] is true only
        // when the quit succeeded, which means the activity had joined. A one-element array is
        // used because the anonymous callback can only write to an effectively final variable.
        boolean[] in = {false};
        RongIMClient.getInstance().quitChatRoom(id, new RongIMClient.OperationCallback() {
            public void onSuccess() { in[0] = true; }

            public void onError(RongIMClient.ErrorCode errorCode) { }
        });
        return in[0];
    }

    /**
     * Builds {"type":N,"data":...} from single-quoted text; for example, type 1001 with data {}
     * becomes {"type":1001,"data":{}}.
     */
    void fromPage(int type, String data) {
        ((MatchWebActivity.JsInteration) shadowOf((WebView) match.findViewById(R.id.web_view)).getJavascriptInterface("android"))
                .sendMsgToMoblie(("{'type':" + type + ",'data':" + data + "}").replace('\'', '"'));
        TestSupport.waitUntil(() -> true);
    }

    String page() {
        // Prefixing "" turns a null URL, when nothing has been loaded yet, into "null", so the
        // contains checks never throw.
        return "" + shadowOf((WebView) match.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    boolean toPage(int type) {
        // Replies to the page carry the type as a quoted string, so a check for 1003 looks for
        // "type":"1003".
        return page().contains("\"type\":\"" + type + "\"");
    }

    void over(String winner, boolean arenaOver) {
        // Sends message 1201 with the winner and the arena-over flag; the single player result
        // gives player 10001 a score of 12, which both the win and fail dialogs display.
        fromPage(1201, "{'winPlayerId':'" + winner + "','isArenaOver':" + arenaOver + ",'playerResults':[{'playerId':'10001','score':12}]}");
    }

    @Test
    public void esportsTabListsGamesCollectNeedsLogInAndRowOpensTheRooms() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the bottom-bar entry that adds the esports tab to MainActivity's fragments.
        main.findViewById(com.jaldavan.main.R.id.main_rl_esports).performClick();
        // the drawer's mine page comes first
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        TestSupport.waitUntil(() -> rows(tab.getChildFragmentManager().findFragmentById(R.id.esports_content)) == 3);
        Fragment games = tab.getChildFragmentManager().findFragmentById(R.id.esports_content);
        // While logged out, the collect control is hidden and tapping a row opens LoginActivity
        // instead of the room list.
        assertEquals(View.GONE, view(games, 0, R.id.layout_collect).getVisibility());
        tap(games, 0, R.id.rl_content);
        assertEquals("com.jaldavan.user.LoginActivity", next().getComponent().getClassName());

        TestSupport.login();
        // Logging in alone does not refresh the list; the "login" event tells the fragment to
        // reload, which then shows the collect controls.
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("login", "login"));
        TestSupport.waitUntil(() -> view(games, 0, R.id.layout_collect).getVisibility() == View.VISIBLE);
        // Row 1 is already collected in the server's data, before any tap.
        assertEquals("已收藏", text(games, 1, R.id.tv_collect_title));
        tap(games, 0, R.id.layout_collect);
        TestSupport.waitUntil(() -> "已收藏".equals(text(games, 0, R.id.tv_collect_title)));
        assertEquals("e1", server.lastRequest("/userGameCollect/collect").get("gameId").getAsString());

        tap(games, 0, R.id.rl_content);
        Intent rooms = next();
        assertEquals(GameRoomListActivity.class.getName(), rooms.getComponent().getClassName());
        assertEquals("e1", rooms.getStringExtra("gameId"));
    }

    @Test
    public void roomListShowsUserAndRoomsSignsUpOrMarksRowOnError() {
        // Gives the user 900 gold in the userInfo route before the screen loads it.
        server.route("/user/userInfo").getAsJsonObject("data").addProperty("goldNum", 900);
        GameRoomListActivity a = rooms();
        assertEquals("小明", text(a.findViewById(R.id.user_tv_name)));
        TestSupport.waitUntil(() -> "金币：900".equals(text(a.findViewById(R.id.tv_gold))));
        a.findViewById(R.id.tv_bar_right).performClick();
        assertEquals("com.jaldavan.user.ui.PrizeRecordActivity", next().getComponent().getClassName());
        Fragment gold = a.fragments.get(0);
        // Room row 1 costs more than the user's gold, so a dialog appears; its negative button
        // opens WebActivity.
        tap(gold, 1, R.id.ll_right);
        AlertDialog shortOf = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请获取更多金币", text(shortOf.findViewById(android.R.id.message)));
        shortOf.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(WebActivity.class.getName(), next().getComponent().getClassName());
        tap(a.fragments.get(1), 0, R.id.ll_right);
        assertEquals("请获取更多门票", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));

        // Signing up for row 0 shows the "正在报名" loading dialog until the request returns, then
        // starts MatchWebActivity with match_type 1.
        tap(gold, 0, R.id.ll_right);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("正在报名", text(loading.findViewById(com.jaldavan.main.R.id.tv_tip)));
        TestSupport.waitUntil(() -> !loading.isShowing());
        Intent match = next();
        assertEquals(MatchWebActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("r1", server.lastRequest("/gameRoom/signUp").get("roomId").getAsString());
        assertEquals(1, match.getIntExtra("match_type", 0));
        // The local user data drops from 900 to 800 gold, so row 0 cost 100.
        assertEquals(800, LoginUtils.getUserLocalData().goldNum);

        // Code 411 marks the row "已报名" instead of opening the match.
        server.route("/gameRoom/signUp").addProperty("code", 411);
        tap(gold, 0, R.id.ll_right);
        TestSupport.waitUntil(() -> "已报名".equals(text(gold, 0, R.id.tv_match_state)));
        // Code 413 marks row 4 "观战", and tapping that row again opens the match with match_type 2.
        server.route("/gameRoom/signUp").addProperty("code", 413);
        tap(gold, 4, R.id.ll_right);
        TestSupport.waitUntil(() -> "观战".equals(text(gold, 4, R.id.tv_match_state)));
        tap(gold, 4, R.id.ll_right);
        assertEquals(2, next().getIntExtra("match_type", 0));
    }

    @Test
    public void rankListsTheRoomAndTheUsersEntry() {
        // Row 3's rank button opens the rank for room r4.
        tap(rooms().fragments.get(0), 3, R.id.tv_rank);
        GameRankActivity a = Robolectric.buildActivity(GameRankActivity.class, next()).setup().get();
        TestSupport.waitUntil(() -> a.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE);
        assertEquals("r4", server.lastRequest("/gameRoom/rank").get("roomId").getAsString());
        // The footer shows the user's own entry at place 2, which also appears as the second row
        // of the list.
        assertEquals("排名\n2", text(a.findViewById(R.id.tv_rank_num)));
        assertEquals("2", text(a.getSupportFragmentManager().findFragmentById(R.id.content), 1, R.id.tv_num));
    }

    @Test
    public void matchJoinsTheChatRoomRunsThePkAndQuits() {
        // Once the activity has been destroyed, quitting chat-r2 fails, so the room it joined was
        // left again on the way out.
        open("chat-r2").pause().stop().destroy();
        assertFalse(inRoom("chat-r2"));
        open("chat-r1");
        assertTrue(inRoom("chat-r1"));
        // The match WebView never loads mixed content.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) match.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
        // Page message 1001 gets a reply that carries the match type from the route.
        fromPage(1001, "{}");
        assertTrue(page().contains("\"matchType\":1"));
        // Message 1200 fills both the player and watcher lists; the room score comes from the
        // first player's scoreArena, and the player adapter holds two entries.
        fromPage(1200, "{'playerList':" + PLAYERS + ",'watchPlayerList':" + PLAYERS + "}");
        assertEquals("30", text(match.findViewById(R.id.room_tv_score)));
        BaseQuickAdapter<RoomUserBean, ?> players = adapter(match.findViewById(R.id.rv_user));
        assertEquals(2, players.getData().size());
        // Message 1206 updates only the matching player, so the entry for 20002 goes from 5 to 9.
        fromPage(1206, "{'playerId':'20002','score':9}");
        assertEquals(9, players.getData().get(1).score);
        // The back button does not finish the activity directly; it sends 1003 to the page, and
        // only the page's 1104 closes the activity and triggers the quit request.
        match.findViewById(R.id.room_iv_back).performClick();
        assertTrue(toPage(1003));
        fromPage(1104, "{}");
        assertTrue(match.isFinishing());
        TestSupport.waitUntil(() -> server.lastRequest("/gameRoom/quit") != null);
    }

    @Test
    public void pkEndShowsWinOrReviveOrFailAndArenaOverOpensTheRank() {
        open("chat-r1");
        // A win by 10001 shows the win dialog with the score from playerResults.
        over("10001", false);
        assertEquals("当前积分：12", text(match.roomWinDialog.findViewById(R.id.room_tv_score)));
        // A loss with the arena still open offers a revive; confirming it tells the page with 1204
        // and sets reviveNum to 1.
        over("20002", false);
        match.roomLifeDialog.findViewById(R.id.room_tv_ok).performClick();
        TestSupport.waitUntil(() -> toPage(1204));
        assertEquals(1, LoginUtils.getUserLocalData().reviveNum);

        // With useRevive failing, the revive leads to the fail dialog and a removeRoomUser
        // request.
        server.route("/gameRoom/useRevive").addProperty("code", 500);
        over("20002", false);
        match.roomLifeDialog.findViewById(R.id.room_tv_ok).performClick();
        TestSupport.waitUntil(() -> match.roomFailDialog != null && match.roomFailDialog.isShowing());
        assertEquals("获得积分：12,最终排名请查看排行榜", text(match.roomFailDialog.findViewById(R.id.room_tv_score)));
        TestSupport.waitUntil(() -> server.lastRequest("/gameRoom/removeRoomUser") != null);

        // With the arena over, confirming the fail dialog sends 1002 and finishes the activity;
        // the rank screen for r1 starts only after a delay, so the looper is idled two seconds
        // before reading it.
        over("20002", true);
        match.roomFailDialog.findViewById(R.id.room_tv_ok).performClick();
        assertTrue(match.isFinishing() && toPage(1002));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent rank = next();
        assertEquals(GameRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals("r1", rank.getStringExtra("roomId"));
    }
}
