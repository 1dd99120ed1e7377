package com.jaldavan;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Starts the stand-in server for a test, points the app at it, and waits for its answers.
 */
public final class TestSupport {
    public static StandInServer server;

    public static StandInServer startServer() {
        server = StandInServer.start(0);
        EasyHttp.getInstance().setBaseUrl(server.baseUrl());
        return server;
    }

    /**
     * Stops the server, lets the next test's Application init ARouter again, and forgets the last
     * click, whose time the next test's restarted clock would read as a double click.
     */
    public static void tearDown() {
        try {
            Field lastClick = DoubleClickUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (server != null) {
            server.stop();
            server = null;
        }
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    /**
     * Runs the main looper, its clock moving on with real time, until the condition holds: for
     * answers that come from the server and for animations.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Stores the stand-in server's user and token, as log-in does. */
    public static UserDataViewModel login() {
        UserDataViewModel user = new com.google.gson.Gson().fromJson(
                server.route("/user/userInfo").get("data"), UserDataViewModel.class);
        MmkvHelper.getInstance().putObject("token", user.token);
        MmkvHelper.getInstance().putObject("userInfo", user);
        return user;
    }
}
