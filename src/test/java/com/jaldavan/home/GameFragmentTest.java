/*
 * Runs MainActivity with the test server and checks its game centre tab. It covers the banner,
 * recommended games and type tabs filled from the server, the error and log-in pages with their
 * retry buttons, and pull-to-refresh. It also covers the banner and sign-in taps that open web
 * pages or ask for log-in first. Each test builds the activity afresh through start() and waits on
 * the main looper for the server's answers.
 */
package com.jaldavan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jaldavan.TestSupport;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.home.databinding.GameFragmentGameBinding;
import com.jaldavan.home.adapter.GameItemAdapter;
import com.jaldavan.home.fragment.GameListFragment;
import com.jaldavan.home.ui.PlayWebActivity;
import com.jaldavan.main.ui.WebActivity;
import com.jaldavan.main.MainActivity;
import com.jaldavan.main.databinding.MainActivityMainBinding;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The start: MainActivity with its game centre tab, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class GameFragmentTest {
    StandInServer server;
    MainActivity activity;
    GameFragment game;

    @Before
    public void setUp() {
        server = TestSupport.startServer();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    GameFragmentGameBinding start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the drawer's mine page comes first
        game = (GameFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Returns the fragment's data binding, so tests reach its views by field.
        return game.viewDataBinding;
    }

    int recommended(GameFragmentGameBinding b) {
        // No adapter yet counts as zero recommended games.
        return b.commRecylerview.getAdapter() == null ? 0 : b.commRecylerview.getAdapter().getItemCount();
    }

    String emptyText(GameFragmentGameBinding b) {
        return ((TextView) b.llEmptyView.findViewById(com.jaldavan.common.R.id.empty_tv_text)).getText().toString();
    }

    Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsTheGameCentreFilledFromTheServer() {
        GameFragmentGameBinding b = start();
        MainActivityMainBinding main = (MainActivityMainBinding) androidx.databinding.DataBindingUtil.getBinding(
                activity.findViewById(com.jaldavan.main.R.id.drawer_layout));
        assertTrue(main.mainRlGame.isSelected());
        TestSupport.waitUntil(() -> recommended(b) > 0 && game.fragments.size() > 0);
        assertEquals(View.VISIBLE, b.commTitle.getVisibility());
        assertEquals(View.GONE, b.llEmptyView.getVisibility());
        // There is one pager page for each entry of the server's gameType list, and the first page
        // is titled 休闲.
        assertEquals(server.route("/systemDict/list").getAsJsonObject("data").getAsJsonArray("gameType").size(),
                b.scrollViewpager.getAdapter().getCount());
        assertEquals("休闲", b.scrollViewpager.getAdapter().getPageTitle(0));

        main.ivMineHeader.performClick();
        // the drawer slides on draw passes, which the host doesn't run by itself
        TestSupport.waitUntil(() -> {
            main.drawerLayout.computeScroll();
            // Each poll advances the slide one step, and the wait ends once the start drawer
            // counts as open.
            return main.drawerLayout.isDrawerOpen(Gravity.START);
        });
    }

    @Test
    public void failedListShowsItsPageAndRetryRerunsTheRequests() {
        // Port 1 refuses the connection, so the first requests fail and the network error page
        // shows.
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1");
        GameFragmentGameBinding b = start();
        TestSupport.waitUntil(() -> emptyText(b).startsWith("网络异常"));
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
        b.llEmptyView.findViewById(com.jaldavan.common.R.id.empty_btn).performClick();
        TestSupport.waitUntil(() -> recommended(b) > 0);
        assertEquals(View.GONE, b.llEmptyView.getVisibility());
    }

    @Test
    public void logInAndOtherErrorCodesGetTheirOwnPages() {
        // Code 501 from the recommend route gives the log-in page, whose button starts
        // LoginActivity.
        server.route("/gameList/recommendList").addProperty("code", 501);
        GameFragmentGameBinding b = start();
        TestSupport.waitUntil(() -> "请重新登录".equals(emptyText(b)));
        b.llEmptyView.findViewById(com.jaldavan.common.R.id.empty_btn).performClick();
        assertEquals("com.jaldavan.user.LoginActivity", nextStarted().getComponent().getClassName());

        server.route("/gameList/recommendList").addProperty("code", 500);
        // workNets reruns the requests directly; code 500 gives the generic failure page.
        game.workNets();
        TestSupport.waitUntil(() -> "获取数据失败".equals(emptyText(b)));
    }

    @Test
    public void pullToRefreshReloadsTheCurrentTabAndTheRecommendedGames() {
        GameFragmentGameBinding b = start();
        TestSupport.waitUntil(() -> recommended(b) > 0 && game.fragments.size() > 0);
        b.scrollViewpager.setCurrentItem(1);
        assertEquals(1, game.curTab);
        // Removing dataFrom and replacing data with an empty object makes the refreshed recommend
        // list come back empty.
        server.route("/gameList/recommendList").remove("dataFrom");
        server.route("/gameList/recommendList").add("data", new com.google.gson.JsonObject());
        b.refreshLayout.autoRefresh();
        // Advances the main looper's clock by three seconds so tasks the refresh posts with a
        // delay get to run.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        TestSupport.waitUntil(() -> recommended(b) == 0);
        assertEquals(View.GONE, b.commTitle.getVisibility());
        // Tab index 1 requests gameType "2", which shows that the refresh reloads the selected
        // tab.
        assertEquals("2", server.lastRequest("/gameList/list").get("gameType").getAsString());
    }

    @Test
    public void pullToRefreshAfterARetryReloadsTheShownTab() {
        server.route("/gameList/recommendList").addProperty("code", 500);
        GameFragmentGameBinding b = start();
        // A failing recommend route still lets the type tabs load, so the pager is built once
        // before the retry.
        TestSupport.waitUntil(() -> "获取数据失败".equals(emptyText(b)) && game.fragments.size() > 0);
        Object firstAdapter = b.scrollViewpager.getAdapter();
        server.route("/gameList/recommendList").remove("code");
        b.llEmptyView.findViewById(com.jaldavan.common.R.id.empty_btn).performClick();
        // The retry builds a new pager adapter; the test waits for it, then checks that the
        // fragment at curTab is attached and has loaded rows.
        TestSupport.waitUntil(() -> recommended(b) > 0 && b.scrollViewpager.getAdapter() != firstAdapter);
        GameListFragment shown = (GameListFragment) game.fragments.get(game.curTab);
        assertTrue(shown.isAdded());
        androidx.recyclerview.widget.RecyclerView list = shown.getView().findViewById(com.jaldavan.common.R.id.recylerview);
        TestSupport.waitUntil(() -> ((GameItemAdapter) list.getAdapter()).getData().size() > 0);
        com.google.gson.JsonObject before = server.lastRequest("/gameList/list");
        b.refreshLayout.autoRefresh();
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        // The wait ends when lastRequest returns a different object than before the refresh, that
        // is, once another list request has arrived.
        TestSupport.waitUntil(() -> server.lastRequest("/gameList/list") != before);
    }

    @Test
    public void bannerTapsOpenTheWebPageOrTheGameAfterLogInAndAnEmptyUrlNothing() {
        // Blanks the skipUrl of the banner entry at index 2, for the empty-URL case tapped last.
        server.route("/systemRotatePic/pic").getAsJsonArray("data").get(2).getAsJsonObject().addProperty("skipUrl", "");
        GameFragmentGameBinding b = start();
        // The banner view's first child is its ViewPager; after moving to page 1 without
        // animation, the test waits for three child pages to tap in turn.
        ViewPager pages = (ViewPager) b.bvTop.getChildAt(0);
        TestSupport.waitUntil(() -> pages.getAdapter() != null);
        pages.setCurrentItem(1, false);
        TestSupport.waitUntil(() -> pages.getChildCount() == 3);
        pages.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.app.example/activity.html", web.getStringExtra("url"));
        // Moves the clock on by a second between taps, so the next tap isn't read as a double
        // click of the last one.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        pages.getChildAt(1).performClick();
        assertEquals("com.jaldavan.user.LoginActivity", nextStarted().getComponent().getClassName());
        TestSupport.login();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        pages.getChildAt(1).performClick();
        Intent play = nextStarted();
        assertEquals(PlayWebActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://h5.app.example/games/g5.html", play.getStringExtra("url"));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        pages.getChildAt(2).performClick();
        // The page with the empty skipUrl starts no activity.
        assertNull(nextStarted());
    }

    @Test
    public void signInAsksForLogInFirstThenOpensTheSignInPageWithTheToken() {
        GameFragmentGameBinding b = start();
        b.ivTopSign.performClick();
        assertEquals("com.jaldavan.user.LoginActivity", nextStarted().getComponent().getClassName());
        // The returned token is expected at the end of the sign-in URL.
        String token = TestSupport.login().token;
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        b.ivTopSign.performClick();
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.app.example/signIn.html?token=" + token, web.getStringExtra("url"));
    }
}
