/*
 * Drives GameListFragment inside a bare AppCompatActivity against a fresh test server for each
 * test, covering first load, paging, refresh, the empty and error pages, log-in and row taps. Each
 * test shows the fragment and waits on the looper until the rows or the empty-page text change. It
 * then checks the fragment's fields and the last request the server recorded for /gameList/list.
 * Several tests point EasyHttp at port 1 on the loopback address, where the connection is refused,
 * to force a network failure, and point it back before retrying.
 */
package com.jaldavan.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaldavan.TestSupport;
import com.jaldavan.common.R;
import com.jaldavan.home.fragment.GameListFragment;
import com.jaldavan.user.LoginActivity;
import com.sun.net.httpserver.HttpServer;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerFragmentTest {
    StandInServer server;
    AppCompatActivity activity;
    GameListFragment fragment;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    void show(String gameType) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = GameListFragment.newInstance(gameType);
        // commitNow creates the fragment's view at once, so list() and mEmptyView are ready when
        // show returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    RecyclerView list() {
        return fragment.getView().findViewById(R.id.recylerview);
    }

    int rows() {
        // Before the first answer listLiveInfo may be null; that counts as zero rows.
        return fragment.listLiveInfo == null ? 0 : fragment.listLiveInfo.size();
    }

    String emptyText() {
        return ((TextView) fragment.mEmptyView.findViewById(R.id.empty_tv_text)).getText().toString();
    }

    JsonArray games() {
        // The tests edit this array in place to change what the server answers on its next
        // request.
        return server.route("/gameList/list").getAsJsonObject("data").getAsJsonArray("beanList");
    }

    @Test
    public void firstPageListsTheGamesOfItsType() {
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        int ofType = 0;
        // Counts the server's games whose gameCategory is "1", the number of rows the first page
        // is expected to show.
        for (int i = 0; i < games().size(); i++) {
            if ("1".equals(games().get(i).getAsJsonObject().get("gameCategory").getAsString())) ofType++;
        }
        assertEquals(ofType, rows());
        assertEquals("1", server.lastRequest("/gameList/list").get("gameType").getAsString());
        assertEquals("1", server.lastRequest("/gameList/list").get("currentPage").getAsString());
        assertEquals(View.GONE, fragment.mEmptyView.getVisibility());
    }

    @Test
    public void loadMoreStopsAtAnEmptyPage() {
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        int first = rows();
        fragment.initMoreData();
        // Page two adds nothing, so the row count stays at the first count and hasNextPage turns
        // false.
        TestSupport.waitUntil(() -> !fragment.hasNextPage);
        assertEquals("2", server.lastRequest("/gameList/list").get("currentPage").getAsString());
        assertEquals(first, rows());
        // With no next page this call sends nothing: currentPage stays 2 and the last recorded
        // request is still page 2. The always-true wait just runs the looper one step.
        fragment.initMoreData();
        TestSupport.waitUntil(() -> true);
        assertEquals(2, fragment.currentPage);
        assertEquals("2", server.lastRequest("/gameList/list").get("currentPage").getAsString());
    }

    @Test
    public void failedLoadMoreAsksForTheSamePageAgain() {
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1");
        fragment.initMoreData();
        // After the failed page-2 request currentPage falls back to 1, so the retry asks for page
        // 2 again rather than page 3.
        TestSupport.waitUntil(() -> fragment.currentPage == 1);
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
        fragment.initMoreData();
        TestSupport.waitUntil(() -> !fragment.hasNextPage);
        assertEquals("2", server.lastRequest("/gameList/list").get("currentPage").getAsString());
    }

    @Test
    public void refreshDropsTheAnswerOfALoadMoreStillOnItsWay() throws Exception {
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        // The refresh is expected to return one more row than now, because one extra game is added
        // further down.
        int refreshed = rows() + 1;
        byte[] page2 = ("{\"code\":0,\"data\":{\"beanList\":[" + games().get(0) + "]}}").getBytes(StandardCharsets.UTF_8);
        CountDownLatch release = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Holds every request until release is counted down, then answers with a page holding the
        // first game; an interrupted wait returns without answering.
        slow.createContext("/", ex -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                return;
            }
            ex.sendResponseHeaders(200, page2.length);
            ex.getResponseBody().write(page2);
            ex.close();
        });
        slow.start();
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:" + slow.getAddress().getPort());
        fragment.initMoreData();
        // The base URL is restored right after initMoreData, so only the load-more goes to the
        // held server and the refresh goes to the test server.
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
        JsonObject extra = games().get(0).getAsJsonObject().deepCopy();
        extra.addProperty("id", "g-new");
        games().add(extra);
        fragment.refreshLayout.autoRefresh();
        TestSupport.waitUntil(() -> rows() == refreshed);
        release.countDown();
        long end = System.currentTimeMillis() + 1000;
        // Waits up to a second after the held page is released; if its row were appended the count
        // would move off refreshed and the assertion below would fail.
        TestSupport.waitUntil(() -> rows() != refreshed || System.currentTimeMillis() > end);
        slow.stop(0);
        assertEquals(refreshed, rows());
    }

    @Test
    public void pullToRefreshReloadsTheFirstPage() {
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        int before = rows();
        JsonObject extra = games().get(0).getAsJsonObject().deepCopy();
        extra.addProperty("id", "g-new");
        games().add(extra);
        fragment.refreshLayout.autoRefresh();
        // The added game with id g-new makes the first page one row longer, and the refresh puts
        // currentPage back at 1.
        TestSupport.waitUntil(() -> rows() == before + 1);
        assertEquals(1, fragment.currentPage);
    }

    @Test
    public void emptyFirstPageShowsTheEmptyPage() {
        // A type that matches no games gives an empty first page.
        show("no-such-type");
        TestSupport.waitUntil(() -> "暂无游戏".equals(emptyText()));
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, fragment.mEmptyView.getVisibility());
    }

    @Test
    public void failedConnectionShowsNetErrorAndRetryReloads() {
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1");
        show("1");
        TestSupport.waitUntil(() -> emptyText().startsWith("网络异常"));
        TextView retry = fragment.mEmptyView.findViewById(R.id.empty_btn);
        assertEquals("重新加载", retry.getText().toString());
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
        retry.performClick();
        TestSupport.waitUntil(() -> rows() > 0);
    }

    @Test
    public void logInPageOpensLogInAndTheListLoadsOnceLoggedIn() {
        // Flags the list route with login=true, for which the fragment shows the log-in empty
        // page.
        server.route("/gameList/list").addProperty("login", true);
        show("1");
        TestSupport.waitUntil(() -> "请重新登录".equals(emptyText()));
        TextView button = fragment.mEmptyView.findViewById(R.id.empty_btn);
        assertEquals("登录", button.getText().toString());
        button.performClick();
        // Builds LoginActivity from the intent the button started, fills in phone and code, and
        // taps log-in; the list then loads without another tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(com.jaldavan.user.R.id.et_phone)).setText("13800000000");
        ((EditText) login.findViewById(com.jaldavan.user.R.id.et_code)).setText("1234");
        login.findViewById(com.jaldavan.user.R.id.btn_login).performClick();
        TestSupport.waitUntil(() -> rows() > 0);
    }

    @Test
    public void rowTapLoggedOutAsksForLogIn() {
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        clickFirstRow();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With no log-in done in this test, a row tap starts LoginActivity.
        assertEquals("com.jaldavan.user.LoginActivity", next.getComponent().getClassName());
    }

    @Test
    public void rowTapLoggedInOpensTheGameWithUrlAndTitle() {
        // Stores the server's user and token first, so the tap opens the game instead.
        TestSupport.login();
        show("1");
        TestSupport.waitUntil(() -> rows() > 0);
        clickFirstRow();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jaldavan.home.ui.PlayWebActivity", next.getComponent().getClassName());
        JsonObject first = games().get(0).getAsJsonObject();
        assertEquals(first.get("gameUrl").getAsString(), next.getStringExtra("url"));
        assertEquals(first.get("gameName").getAsString(), next.getStringExtra("title"));
    }

    void clickFirstRow() {
        RecyclerView list = list();
        // Forces a measure and a 1080x1920 layout so the adapter binds a view holder for position
        // 0; findViewHolderForAdapterPosition returns null for positions that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.jaldavan.home.R.id.rl_content).performClick();
    }
}
