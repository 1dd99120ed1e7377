/*
 * Hosts a full-screen web game in a WebView and relays messages between the page and native code.
 * Launch extras give the url, the title and whether a header is shown. onCreate injects them, sets
 * up the header bar and the WebView, then loads the url. The page calls sendMsgToMoblie on the
 * "android" bridge object; the bridge reads the message type and passes the full JSON, through the
 * main-thread handler, to typeAction. typeAction closes the screen, sends stored user info back,
 * or shows and updates a game-over dialog. Native-to-page messages go through sendGameMessage,
 * which loads a javascript: URL that calls the page's sendGameMessage function with a JSON string
 * of type and data.
 */
package com.jaldavan.home.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameOverBean;
import com.jaldavan.home.databinding.GameActivityWebViewBinding;
import com.jaldavan.home.dialog.GameOverDialog;
import com.jaldavan.main.bean.ApiWebResult;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.utils.VibratorManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.HashMap;

public class PlayWebActivity extends MvvmBaseActivity<GameActivityWebViewBinding, IMvvmBaseViewModel> {
    /**
     * These three are assigned from intent extras during ARouter injection in onCreate. They are
     * package-private so the injector in the same package can write them.
     */
    String url;
    String title;
    /**
     * False is the fallback used when the haveHeader extra is missing.
     */
    boolean isHeader = false;

    /**
     * Null until the first 1100 result arrives, then reused. typeAction checks for null before
     * handling 1101 and 1103, and dissDialog checks it for 1102.
     */
    GameOverDialog gameOverDialog;
    Gson gson;
    /**
     * Built in the constructor, which runs on the main thread, so posts through it run on the main
     * looper. onDestroy clears its pending posts.
     */
    Handler handler;

    public PlayWebActivity() {
        handler = new Handler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, ahead of anything the base class does there.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection must come before initHeaderView and initView, because they read title,
        // isHeader and url.
        ARouter.getInstance().inject(this);
        initHeaderView();
        initView();
    }

    private void initHeaderView() {
        // initHeadData still receives the title when the header is hidden.
        binding.lyHeadView.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        binding.lyHeadView.initHeadData(this, title);
        if (isHeader) {
            ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(findViewById(com.jaldavan.main.R.id.top_view)).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        }
    }

    private void initView() {
        //设置UA
        WebSettings settings = binding.webView.getSettings();
        String userAgent = settings.getUserAgentString();
        // The suffix "match_cat/" is appended to the default user agent with no separator.
        settings.setUserAgentString(userAgent + "match_cat/");
        //支持javascript
        settings.setJavaScriptEnabled(true);//设置js可用
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过Js打开新窗口
        settings.setAllowFileAccess(true);// 设置可以访问文件
        settings.setSupportZoom(true);//设置是否可以缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        // Cached resources are used whenever present, even if stale; the network is used only on a
        // cache miss. onDestroy clears this cache.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);//是否开启DOM存储
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);// 扩大比例的缩放
        settings.setLoadWithOverviewMode(true);// 自适应屏幕

        //设置文字大小不随系统设置改变 ▲
        viewDataBinding.webView.getSettings().setTextZoom(100);
        //设置JS方法 ▲
        viewDataBinding.webView.addJavascriptInterface(new JsInteration(), "android");
        //https 页面不加载 http 资源 ▲
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page never proceeds past it.
                handler.cancel();
            }
        });

        //背景透明
        viewDataBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Sets the background drawable's alpha to 0 as well as the background colour, so the page
        // can draw over what lies beneath.
        viewDataBinding.webView.getBackground().setAlpha(0);
        // If url is null or empty, as judged by StringUtils.isNullString, nothing loads and the
        // WebView stays blank.
        if (!StringUtils.isNullString(url)) {
            viewDataBinding.webView.loadUrl(url);
        }
    }

    @Override
    public Gson getGson() {
        // Created lazily on first use and shared by the bridge parse, typeAction and toJsonStr.
        if (gson == null)
            gson = new Gson();
        return gson;
    }

    private void typeAction(int type, String result) {
        // Type codes not listed here are ignored.
        switch (type) {
            case 1002:
                // 1002 from the page closes this screen. With the back key swallowed, this is how
                // the page ends the game.
                finish();
                break;
            case 1001:
                // 1001 is answered with the same type, carrying the user info object stored in
                // MMKV under "userInfo".
                sendGameMessage(type, MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class));
                break;
            case 1100:
                //游戏结束，显示对战结果
                Type resultType = new TypeToken<ApiWebResult<GameOverBean>>() {
                }.getType();
                // Parses the full message a second time, now with the generic type, so data
                // becomes a GameOverBean. The bridge's raw parse only needed the type.
                ApiWebResult<GameOverBean> data = getGson().fromJson(result, resultType);
                gameOverActivity(data.getData());
                break;
            case 1101:
                // 1101 that arrives before any game-over dialog exists does nothing.
                if (gameOverDialog != null)
                    gameOverDialog.changeTvStart(2);
                break;
            case 1102:
                // 1102 vibrates and hides the dialog, then falls through so the dialog state is
                // also set to 3.
                VibratorManager.start(this);
                dissDialog();
                // 继续执行 1103 的处理
            case 1103:
                if (gameOverDialog != null)
                    gameOverDialog.changeTvStart(3);
                break;
        }
    }

    /**
     * 信息通讯Native->web
     */
    void sendGameMessage(int type, Object data) {
        String loadUrl = toJsonStr(type, data);
        Log.e("web", "webTo==" + loadUrl);
        // Backslashes are doubled so the JSON escapes survive inside the single-quoted JS literal.
        // For example, \" in the JSON becomes \\" in the script, which JS reads back as \".
        binding.webView.loadUrl("javascript:sendGameMessage('" + loadUrl.replace("\\", "\\\\") + "')");
    }

    String toJsonStr(int type, Object data) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The type is stored as a string, so 1001 is serialized as "1001" beside the data object.
        hashMap.put("type", type + "");
        hashMap.put("data", data);
        return getGson().toJson(hashMap);
    }

    /**
     * 结算界面
     */
    void gameOverActivity(GameOverBean gameOverBean) {
        // Reports the game over to the server each time a result is shown, before the dialog
        // opens.
        overNetWork();
        // The dialog is built once with the first bean; later results refresh it through
        // updateView and show it again.
        if (gameOverDialog == null) {
            gameOverDialog = new GameOverDialog(this, gameOverBean, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    sendGameMessage(1101, "");
                    // The left button tells the page 1101 and moves the dialog from state 0 to 1;
                    // other states are left unchanged.
                    if (gameOverDialog.state == 0) {
                        gameOverDialog.changeTvStart(1);
                    }
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                    // The right button hides the dialog first, then tells the page 1103.
                    gameOverDialog.dismiss();
                    sendGameMessage(1103, "");
                }
            });
        } else {
            gameOverDialog.updateView(gameOverBean);
        }

        gameOverDialog.show();
    }

    /**
     * 收起结算界面
     */
    void dissDialog() {
        // Does nothing before the first game-over result has created the dialog.
        if (gameOverDialog == null) {
            return;
        }
        gameOverDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.clearCache(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Drops queued bridge runnables, so typeAction does not run against a destroyed WebView.
        handler.removeCallbacksAndMessages(null);
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
    }

    @Override
    protected int getBindingVariable() {
        // This screen uses no view model: binding variable 0 and a null view model.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so leaving the screen relies on the page sending 1002 or some
        // other call to finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void overNetWork() {
        // Both the response and any error are ignored. The cache key is the class's simple name,
        // "PlayWebActivity".
        EasyHttp.post("/gameRoom/gameOver1v1")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(String s) {
                    }
                });
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {
    }

    /**
     * 提供android(web)调用
     */
    public class JsInteration {
        @JavascriptInterface
        public void sendMsgToMoblie(String jsonStr) {//web to native
            Log.e("web", "web==" + jsonStr);
            // Parsed with the raw ApiWebResult type only to read the type code. This runs on the
            // WebView's bridge thread, not the main thread.
            ApiWebResult data = getGson().fromJson(jsonStr, ApiWebResult.class);
            //切换到主线程处理
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // typeAction touches dialogs and the WebView, so it runs on the main thread.
                    // It receives the original string so that 1100 can re-parse it.
                    typeAction(data.getType(), jsonStr);
                }
            });
        }
    }
}
