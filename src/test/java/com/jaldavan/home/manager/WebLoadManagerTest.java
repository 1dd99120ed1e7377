/*
 * Tests WebLoadManager's download-then-load flow under Robolectric against the server started by
 * TestSupport. downloadHtml fetches a zip in the background and reports the outcome by toast.
 * loadWeb then chooses between the remote page URL and the local file at getGamePath. setUp must
 * mount external storage, register the okdownload provider and give the storage free space before
 * any download begins.
 */
package com.jaldavan.home.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.webkit.WebView;

import com.jaldavan.TestSupport;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WebLoadManagerTest {
    StandInServer server;
    WebLoadManager manager = WebLoadManager.getInstance();

    @Before
    public void setUp() {
        server = TestSupport.startServer();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Robolectric creates no manifest provider (a device creates okdownload's at start) and
        // reports no free space unless told.
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        // Registers 100 total, 100 free and 100 available blocks, so any free-space check made
        // before writing the zip sees room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 100, 100);
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    @Test
    public void downloadsTheZipAndLoadsTheLocalPageOnceItIsThere() throws Exception {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        manager.downloadHtml(server.baseUrl() + "/games/web-mobile.zip", "g5", "1.0");
        // The download finishes off the main thread, so the zip is read only after the "下载成功"
        // toast appears; reading earlier could find a partial or missing file.
        TestSupport.waitUntil(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File zip = new File(manager.getDownloadPath(), "web-mobile.zip");
        // Comparing byte for byte with the file the server serves shows the zip is stored
        // unchanged, under getDownloadPath and named after the last segment of the URL.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/games/web-mobile.zip")), Files.readAllBytes(zip.toPath()));
        // No file exists yet at getGamePath, so loadWeb falls back to the remote URL it was given.
        manager.loadWeb(webView, "https://h5.app.example/games/g5.html");
        assertEquals("https://h5.app.example/games/g5.html", shadowOf(webView).getLastLoadedUrl());
        // An empty file at getGamePath is enough to switch loadWeb to the local copy; the parent
        // directories are created first because getGamePath's folder need not exist yet.
        File index = new File(manager.getGamePath());
        index.getParentFile().mkdirs();
        index.createNewFile();
        // a device's default, which Robolectric's settings don't share
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        manager.loadWeb(webView, "https://h5.app.example/games/g5.html");
        assertEquals("file://" + manager.getGamePath(), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
    }

    @Test
    public void failedDownloadToastsAndMissingGameLoadsThePath() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // Port 1 on the loopback address has nothing listening, so the download fails and the test
        // waits for the "下载失败" toast.
        manager.downloadHtml("http://127.0.0.1:1/games/web-mobile.zip", "g6", "1.0");
        TestSupport.waitUntil(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // With storage reported as removed, loadWeb keeps the remote URL even though game g6 was
        // requested.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        manager.loadWeb(webView, "https://h5.app.example/games/g6.html");
        assertEquals("https://h5.app.example/games/g6.html", shadowOf(webView).getLastLoadedUrl());
    }
}
