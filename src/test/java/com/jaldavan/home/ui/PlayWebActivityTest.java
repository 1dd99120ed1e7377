/*
 * Tests PlayWebActivity, which hosts a 1v1 game page. setUp logs in, routes /game/game_web with a
 * URL and a title, and builds the activity from the recorded Intent. Messages from the page go
 * through the "android" interface's sendMsgToMoblie, and replies come back as
 * javascript:sendGameMessage(...) URLs read from the WebView. Message 1100 builds gameOverDialog;
 * later 1101, 1102 and 1103 messages act on that dialog and are ignored while it does not exist.
 */
package com.jaldavan.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.TestSupport;
import com.jaldavan.home.R;
import com.jaldavan.main.bean.UserDataViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PlayWebActivityTest {
    static final String URL = "https://h5.app.example/game/1v1.html";
    StandInServer server;
    UserDataViewModel user;
    PlayWebActivity activity;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        user = TestSupport.login();
        // The title "五子棋" and the URL travel as route extras, which the activity reads when it is
        // built.
        ARouter.getInstance().build("/game/game_web").withString("url", URL).withString("title", "五子棋").navigation();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(PlayWebActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    void fromPage(String json) {
        PlayWebActivity.JsInteration bridge = (PlayWebActivity.JsInteration) shadowOf((WebView) activity.findViewById(R.id.web_view)).getJavascriptInterface("android");
        bridge.sendMsgToMoblie(json);
        TestSupport.waitUntil(() -> true);
    }

    String toPage() {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    /**
     * The playerList puts the logged-in user first and 20002 "小红" second, and roomScoreArr is
     * [mine, friend]; for example, 3 and 1 show as "3 : 1".
     */
    void gameOver(String winner, int mine, int friend) {
        fromPage("{\"type\":1100,\"data\":{\"winPlayerId\":\"" + winner + "\",\"playerList\":["
                + "{\"playerId\":\"" + user.userId + "\",\"name\":\"" + user.nikeName + "\"},"
                + "{\"playerId\":\"20002\",\"name\":\"小红\"}],\"roomScoreArr\":[" + mine + "," + friend + "]}}");
    }

    String text(int id) {
        return ((TextView) activity.gameOverDialog.findViewById(id)).getText().toString();
    }

    int topIcon() {
        ImageView top = activity.gameOverDialog.findViewById(R.id.over_iv_top);
        // The resource id the drawable was created from tells the success icon from the fail icon.
        return shadowOf(top.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void routeLoadsTheGameAndPage1001GetsTheStoredUser() {
        assertEquals(URL, toPage());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, ((WebView) activity.findViewById(R.id.web_view)).getSettings().getMixedContentMode());
        fromPage("{\"type\":1001}");
        assertTrue(toPage().startsWith("javascript:sendGameMessage('{"));
        assertTrue(toPage().contains("\"type\":\"1001\""));
        assertTrue(toPage().contains("\"userId\":\"" + user.userId + "\""));
    }

    @Test
    public void gameOverShowsWinOrLossWithTheScoreAndPostsGameOver() {
        gameOver(user.userId, 3, 1);
        assertTrue(activity.gameOverDialog.isShowing());
        assertEquals(R.mipmap.game_over_success_icon, topIcon());
        assertEquals("3 : 1", text(R.id.over_tv_match_num));
        assertEquals("小红", text(R.id.over_tv_friend_name));
        assertEquals("再来一局", text(R.id.over_tv_start));
        // The game result is posted to the server asynchronously, so the test polls for the
        // request.
        TestSupport.waitUntil(() -> server.lastRequest("/gameRoom/gameOver1v1") != null);

        gameOver("20002", 0, 2);
        // The same dialog is reused for a second result: the icon, score and button text all
        // switch to the loss state.
        assertEquals(R.mipmap.game_over_fail_icon, topIcon());
        assertEquals("0 : 2", text(R.id.over_tv_match_num));
        assertEquals("不服，再来一局", text(R.id.over_tv_start));
    }

    @Test
    public void pageMessagesChangeTheStartButton() {
        gameOver(user.userId, 1, 0);
        // Tapping start both shows "等待对方" and sends 1101 to the page.
        activity.gameOverDialog.findViewById(R.id.over_tv_start).performClick();
        assertEquals("等待对方", text(R.id.over_tv_start));
        assertTrue(toPage().contains("\"type\":\"1101\""));
        fromPage("{\"type\":1101}");
        // An incoming 1101 means the opponent is ready, while 1103 means the opponent has left;
        // each replaces the button text.
        assertEquals("对方已准备，马上再战", text(R.id.over_tv_start));
        fromPage("{\"type\":1103}");
        assertEquals("对方已离开", text(R.id.over_tv_start));

        gameOver(user.userId, 2, 0);
        // Message 1102 vibrates the device and dismisses the dialog, with the button text left at
        // "对方已离开".
        fromPage("{\"type\":1102}");
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertFalse(activity.gameOverDialog.isShowing());
        assertEquals("对方已离开", text(R.id.over_tv_start));
    }

    @Test
    public void startButtonMessagesBeforeGameOverAreIgnored() {
        fromPage("{\"type\":1101}");
        fromPage("{\"type\":1102}");
        // Without a prior 1100, neither message creates the dialog, so the field stays null.
        assertNull(activity.gameOverDialog);
    }

    @Test
    public void page1002Closes() {
        fromPage("{\"type\":1002}");
        // Message 1002 from the page finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
