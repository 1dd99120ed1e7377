/*
 * Downloads a zipped web game into a folder on external storage named by game and version, and
 * loads that game into a WebView, falling back to a remote address when it is not on disk. One
 * shared instance holds the URL, name and version from the last downloadHtml call, and
 * getDownloadPath and getGamePath build their paths from those fields. loadWeb therefore finds a
 * local copy only after downloadHtml has set the same name and version. The download runs in the
 * background, and only its success or failure is reported, as a toast.
 */
package com.jaldavan.home.manager;

import android.os.Build;
import android.webkit.WebView;

import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.UtilUI;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebLoadManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile WebLoadManager instance = null;
    private String gamePath = "/web-mobile/index.html";
    private String appPath = "/clownFish/game";
    private String gameUrl;
    private String gameName;
    private String gameVersion;

    private WebLoadManager() {
    }

    public static WebLoadManager getInstance() {
        // The first check skips locking once the instance exists, and the second, under the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (WebLoadManager.class) {
                if (instance == null) {
                    instance = new WebLoadManager();
                }
            }
        }
        return instance;
    }

    public String getGamePath() {
        // Gives the folder plus "/web-mobile/index.html", or the empty/null SD path unchanged so
        // callers can test it.
        String path = getDownloadPath();
        if (!StringUtils.isNull(path)) {
            path += gamePath;
        }

        return path;
    }

    /**
     * sd卡路径 + appPath + 游戏名 + "/" + 版本号
     */
    public String getDownloadPath() {
        String path = UtilUI.getSDPath();
        if (!StringUtils.isNull(path)) {
            // gameName follows appPath with no separator, so SD path "/sdcard", name "Fish",
            // version "1.0" gives "/sdcard/clownFish/gameFish/1.0". Before downloadHtml runs, both
            // fields are null and Java appends "null".
            path += appPath + gameName + "/" + gameVersion;
        }

        return path;
    }

    private boolean isHaveGame(String appPath) {
        if (StringUtils.isNull(appPath)) {
            return false;
        }

        // Any existing file or directory at the path counts as present.
        File file = new File(appPath);
        if (!file.exists()) {
            return false;
        }

        return true;
    }

    public void downloadHtml(String url, String gameName, String gameVersion) {
        this.gameUrl = url;
        this.gameName = gameName;
        this.gameVersion = gameVersion;
        // Reads the three fields set just above, so they must be assigned first.
        String path = getDownloadPath();
        if (StringUtils.isNull(path)) return;
        File file = new File(path);
        if (!file.exists()) {
            // Creates the whole folder chain so the task has a directory to write into.
            file.mkdirs();
        }
        // The archive is saved as web-mobile.zip inside the game/version folder, with progress
        // callbacks at most every 100 ms.
        DownloadTask task = new DownloadTask.Builder(url, file)
                .setFilename("web-mobile.zip")
                .setMinIntervalMillisCallbackProcess(100) // 下载监听频率回调
                .build();
        task.enqueue(new WebLoadManager.SampleListener() {
            @Override
            protected void completed(DownloadTask task) {
                DToastX.showX(BaseApplication.getInstance(), "下载成功");
            }

            @Override
            protected void error(DownloadTask task, Exception e) {
                DToastX.showX(BaseApplication.getInstance(), "下载失败");
            }
        });
    }

    public void loadWeb(WebView webView, String path) {

        // Chooses the local index page when it exists on disk; otherwise loads the given address
        // unless it is empty.
        if (isHaveGame(getGamePath())) {
            // File access is widened before loading, so the local page can read the files beside
            // it.
            initWebHttp(webView);
            webView.loadUrl("file://" + getGamePath());
        } else {
            if (!StringUtils.isNullString(path))
                webView.loadUrl(path);
        }
    }

    /**
     * 通过 反射改变 WebView的方法，让WebView可以前端可以访问本地文件
     *
     * @param webView
     */
    private void initWebHttp(WebView webView) {
        try {
            // Calls setAllowFileAccessFromFileURLs(true) through reflection, only from API 16
            // (JELLY_BEAN) upward. Any reflection failure is printed and the page still loads.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                Class<?> clazz = webView.getSettings().getClass();
                Method method = clazz.getMethod(
                        "setAllowFileAccessFromFileURLs", boolean.class);//利用反射机制去修改设置对象
                // getMethod throws NoSuchMethodException rather than returning null, so a missing
                // method ends in the catch block.
                if (method != null) {
                    method.invoke(webView.getSettings(), true);//修改设置
                }
            }

        } catch (IllegalArgumentException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives empty bodies for the other DownloadListener3 callbacks, so anonymous subclasses
     * override only completed and error.
     */
    abstract class SampleListener extends DownloadListener3 {

        @Override
        protected void canceled(@androidx.annotation.NonNull DownloadTask task) {

        }

        @Override
        protected void started(@androidx.annotation.NonNull DownloadTask task) {

        }

        @Override
        public void connected(@androidx.annotation.NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {

        }

        @Override
        public void progress(@androidx.annotation.NonNull DownloadTask task, long currentOffset, long totalLength) {

        }

        @Override
        public void retry(@androidx.annotation.NonNull DownloadTask task, @androidx.annotation.NonNull ResumeFailedCause cause) {

        }

        @Override
        protected void warn(@androidx.annotation.NonNull DownloadTask task) {

        }
    }
}
