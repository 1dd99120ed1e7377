/*
 * Hosts a match web page in a WebView and links it to native UI and the game server. The page
 * calls JsInteration.sendMsgToMoblie with JSON. The bridge reads the message type and posts
 * typeAction to the main-thread handler, which resizes the layout, fills the player drawer
 * fragment, shows the win, fail or revive dialogs, and posts to /gameRoom endpoints. Native
 * replies go back through sendGameMessage, which loads a javascript: URL carrying JSON built by
 * toJsonStr. ARouter injection in onCreate must run before the init methods, because they read the
 * injected fields.
 */
package com.jaldavan.home.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomBeginBean;
import com.jaldavan.home.bean.RoomOverBean;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.home.databinding.GameActivityMatchWebViewBinding;
import com.jaldavan.home.dialog.RoomFailDialog;
import com.jaldavan.home.dialog.RoomLifeDialog;
import com.jaldavan.home.dialog.RoomWinDialog;
import com.jaldavan.home.fragment.RoomUserFragment;
import com.jaldavan.main.bean.ApiWebResult;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.manager.ChatRoomManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.VibratorManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MatchWebActivity extends MvvmBaseActivity<GameActivityMatchWebViewBinding, IMvvmBaseViewModel> {

    /**
     * Loaded into the WebView by initView, which skips loading when StringUtils.isNullString
     * reports it as null.
     */
    String url;

    String title;

    /**
     * Filled from the "haveHeader" extra. When true, the header is shown with a colored status
     * bar; otherwise the header is hidden and the navigation bar is hidden.
     */
    boolean isHeader = false;

    /**
     * Sent as roomId in every /gameRoom request, as arena_id in every message to the page, and as
     * roomId to GameRankActivity.
     */
    String arena_id;

    /**
     * Value 2 is observer mode: there is no vibration on begin and no result dialogs, and the back
     * icon also collapses the layout. Dismissing the fail dialog in an ongoing arena switches to
     * 2.
     */
    int match_type;//2 ---观察


    /**
     * Joined in onCreate and left in onDestroy; both steps are skipped when it is empty.
     */
    String chatRoomId;

    /**
     * Reloaded from MMKV under "userInfo" on message 1001 and on every round result. isMine and
     * isWin compare its userId with player ids, so a 1001 message must arrive before 1200.
     */
    UserDataViewModel userDataInfo;
    RoomWinDialog roomWinDialog;
    RoomFailDialog roomFailDialog;
    RoomLifeDialog roomLifeDialog;

    Gson gson;
    RoomUserFragment userFragment;

    /**
     * webWith, webHeight and scale hold the full-size WebView measurements taken on the first
     * round start; scale is height divided by width. matchEndView restores this size.
     */
    float scale;
    float webHeight;
    float webWith;

    /**
     * Created on the main thread, so runnables posted from the JavaScript bridge thread run where
     * views may be touched; also delays the rank screen.
     */
    Handler handler = new Handler();
    /**
     * Copied from the latest result's isArenaOver; finish opens the rank screen only while it is
     * true.
     */
    boolean isGameOver;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_match_web_view;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adapts screen density to a 375-wide design; it runs before super.onCreate so it comes
        // ahead of the base activity's setup.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        // Must come before the init calls below, which read isHeader, title, url and chatRoomId.
        ARouter.getInstance().inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initHeaderView();
        initView();
        initUserFragment();
        initChatRoom();
    }

    void initChatRoom() {
        if (TextUtils.isEmpty(chatRoomId))
            return;
        ChatRoomManager.getInstance().joinChatRoom(chatRoomId);
    }

    void quitChatRoom() {
        if (TextUtils.isEmpty(chatRoomId))
            return;
        ChatRoomManager.getInstance().quitChatRoom(chatRoomId);
    }


    void initUserFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Reuses a fragment already registered under the "matchWeb" tag, such as one restored
        // after recreation, so a second copy is not added.
        userFragment = (RoomUserFragment) fragmentManager.findFragmentByTag("matchWeb");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (userFragment == null) {
            userFragment = RoomUserFragment.newInstance();
            fragmentTransaction.add(R.id.content, userFragment, "matchWeb");
            // Unlike commit, this does not throw if the activity state has already been saved.
            fragmentTransaction.commitAllowingStateLoss();
        }
        // A transparent scrim keeps the web game fully visible while the player drawer is open.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
    }

    private void initHeaderView() {
        binding.lyHeadView.setVisibility(isHeader ? View.VISIBLE : View.GONE);
        binding.lyHeadView.initHeadData(this, title);
        if (isHeader) {
            ImmersionBar.with(this)
                    .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                    .fitsSystemWindows(true)
                    .autoDarkModeEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
        }
    }

    //初始化数据
    private void initView() {
        WebSettings settings = binding.webView.getSettings();
        String ua = settings.getUserAgentString();
        // The "match_cat/" suffix is appended to the default user agent, so the page and server
        // see it on every request.
        ua += "match_cat/";
        settings.setUserAgentString(ua);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // Cached resources are used even when stale, and only cache misses go to the network;
        // onDestroy clears this cache.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        viewDataBinding.webView.getSettings().setTextZoom(100);

        //添加js监听
        viewDataBinding.webView.addJavascriptInterface(new JsInteration(), "android");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // HTTP subresources inside an HTTPS page are blocked.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });

        viewDataBinding.webView.setBackgroundColor(Color.TRANSPARENT);
        // Together with the transparent color, this lets the layout behind the WebView show
        // through.
        viewDataBinding.webView.getBackground().setAlpha(0);
        if (!StringUtils.isNullString(url))
            viewDataBinding.webView.loadUrl(url);
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }


    /**
     * Bridge object called by the page. WebView invokes its methods on a background thread, not
     * the main thread.
     */
    public class JsInteration {
        //用于js本身的接口
        @JavascriptInterface
        public void sendMsgToMoblie(String jsonStr) {
            Log.e("web", "web==" + jsonStr);
            // Parsed into the untyped ApiWebResult only to read type. The raw string is passed on
            // so typeAction can parse it again with the data class for that type.
            ApiWebResult jsonData = getGson().fromJson(jsonStr, ApiWebResult.class);
            // Hands off to the main thread, because typeAction touches views and dialogs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    typeAction(jsonData.getType(), jsonStr);
                }
            });
        }
    }


    @Override
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 对应web 回调 action
     *
     * @param type
     */
    private void typeAction(int type, String jsonStr) {
        // Dispatches on the page's message type. Types with no case are ignored, since there is no
        // default branch.
        switch (type) {
            case 1002://关闭web
                finish();
                break;
            case 1001:// 初始化用户数据
                // Replies to the page with type 1001, sending the stored user profile together
                // with the current match_type.
                userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
                userDataInfo.matchType = match_type;
                sendGameMessage(type, userDataInfo);
                break;
            case 1200://开始PK
                // Closes a win dialog left over from the previous round before the layout shrinks
                // for the new one.
                dissWinDialog();
                matchBeginView();

                // The TypeToken keeps the generic argument, so Gson builds a RoomBeginBean for
                // data instead of a generic map.
                Type type1200 = new TypeToken<ApiWebResult<RoomBeginBean>>() {
                }.getType();
                ApiWebResult apiWebResult1200 = getGson().fromJson(jsonStr, type1200);
                RoomBeginBean beginBean = (RoomBeginBean) apiWebResult1200.getData();
                initBeginData(beginBean);

                break;
            case 1201://结束PK
                matchEndView();
                Type type1201 = new TypeToken<ApiWebResult<RoomOverBean>>() {
                }.getType();
                ApiWebResult apiWebResult = getGson().fromJson(jsonStr, type1201);
                RoomOverBean overBean = (RoomOverBean) apiWebResult.getData();
                roomOverView(overBean);
                break;
            // 1204 and 1205 are echoed back with empty data. The same codes are sent after a
            // successful revive (1204) and on a loss in an ongoing arena (1205).
            case 1204:
                sendGameMessage(1204, "");
                break;
            case 1205:
                sendGameMessage(1205, "");
                break;
            case 1206://更新用户数据
                Type type1206 = new TypeToken<ApiWebResult<RoomUserBean>>() {
                }.getType();
                ApiWebResult apiWebResult1206 = getGson().fromJson(jsonStr, type1206);
                RoomUserBean roomUserBean = (RoomUserBean) apiWebResult1206.getData();
                updateUserList(roomUserBean);
                break;
            case 1104://Web退出游戏接口
                // The quit request is only started here; finish runs at once without waiting for
                // the response.
                qiutNetWork();
                finish();
                break;


        }
    }

    //开始PK
    void matchBeginView() {
        if (match_type != 2) VibratorManager.start(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams(); //WebView的布局参数
        RelativeLayout.LayoutParams froLayoutParams = (RelativeLayout.LayoutParams) binding.llWebFrame.getLayoutParams(); //边框的布局参数
        // Measured only once, while the WebView is still full size. Later rounds reuse these
        // values, so the view does not shrink again from an already reduced size.
        if (webWith == 0) {
            webWith = binding.webView.getMeasuredWidth();
            webHeight = binding.webView.getMeasuredHeight();
            scale = webHeight / webWith;
        }
        int sideMargin = DensityUtils.dip2px(this, 35);
        int topMargin = DensityUtils.dip2px(this, 80);
        int frameInset = DensityUtils.dip2px(this, 16);
        // Example: if dip2px returns 105, 240 and 48 px and webWith is 1080 with scale 2.0, then
        // px = 1080 - 210 = 870 and py = 1740. The frame becomes 966 by 1836 px, placed 192 px
        // from the top.
        float px = webWith - 2 * sideMargin;

        float py = scale * px;
        layoutParams.setMargins(0, topMargin, 0, 0);
        layoutParams.width = (int) px;
        layoutParams.height = (int) py;
        binding.webView.setLayoutParams(layoutParams);

        // The frame sits frameInset above and to each side of the WebView, so it is larger by 2 *
        // frameInset in each dimension.
        froLayoutParams.setMargins(0, topMargin - frameInset, 0, 0);
        froLayoutParams.width = (int) px + 2 * frameInset;
        froLayoutParams.height = (int) py + 2 * frameInset;

        binding.llWebFrame.setLayoutParams(froLayoutParams);

        binding.llWebFrame.setVisibility(View.VISIBLE);
        binding.roomIvBack.setVisibility(View.VISIBLE);
        binding.roomTvScore.setVisibility(View.VISIBLE);

        // Opens the player drawer and unlocks it for swiping; matchEndView locks it closed again.
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);

        // Sends type 1003 to the page. An observer also collapses the layout right away, because
        // no result dialog will follow.
        binding.roomIvBack.setOnClickListener(v -> {
            sendGameMessage(1003, "");
            if (match_type == 2)
                matchEndView();
        });
    }

    //更新组件数据
    void updateUserList(RoomUserBean userBean) {
        if (userFragment != null)
            userFragment.updateUserItem(userBean);
    }

    //初始数据
    void initBeginData(RoomBeginBean beginBean) {
        if (beginBean == null)
            return;
        isMine(beginBean);
        // userFragment is always set in onCreate, so it exists by the time a begin message
        // arrives; the drawer lists the watching players.
        userFragment.initUserListData(beginBean.watchPlayerList);
        if (beginBean.mineUser == null) {
            binding.roomTvScore.setVisibility(View.GONE);
        } else {
            binding.roomTvScore.setVisibility(View.VISIBLE);
            // A zero score falls back to scoreArena: score 0 with scoreArena 120 shows "120",
            // while score 35 shows "35".
            int score = beginBean.mineUser.score == 0 ? beginBean.mineUser.scoreArena : beginBean.mineUser.score;
            binding.roomTvScore.setText("" + score);
        }

        beginBean.playerList.size();
    }

    /**
     * Sets mineUser to the first playerList entry whose playerId equals the stored user's id. If
     * no entry matches, mineUser keeps its parsed value.
     */
    void isMine(RoomBeginBean beginBean) {
        if (beginBean == null || beginBean.playerList == null)
            return;
        for (int i = 0; i < beginBean.playerList.size(); i++) {
            RoomUserBean item = beginBean.playerList.get(i);
            if (item.playerId.equals(userDataInfo.userId)) {
                beginBean.mineUser = item;
                break;
            }
        }
    }


    //赛事结束
    void matchEndView() {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.webView.getLayoutParams(); //WebView的布局参数

        // Restores the zero margins and the full size captured by the first matchBeginView call.
        layoutParams.setMargins(0, 0, 0, 0);
        layoutParams.width = (int) webWith;
        layoutParams.height = (int) webHeight;
        binding.webView.setLayoutParams(layoutParams);
        binding.llWebFrame.setVisibility(View.GONE);
        binding.roomIvBack.setVisibility(View.GONE);
        binding.roomTvScore.setVisibility(View.GONE);

        binding.roomIvUserOne.setVisibility(View.GONE);
        binding.roomIvUserTwo.setVisibility(View.GONE);

        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        // Locked closed so the drawer cannot be swiped open until the next round. openUserFragment
        // also checks whether the frame is visible.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }


    void sendGameMessage(int type, Object object) {
        String jsonStr = toJsonStr(type, object);

        Log.e("web", "webTo==" + jsonStr);

        // Backslashes are doubled so that JSON escapes survive the single-quoted JavaScript
        // literal. For example, Gson's a\"b is written as a\\"b, and the page receives a\"b again.
        binding.webView.loadUrl("javascript:sendGameMessage('" + jsonStr.replace("\\", "\\\\") + "')");
    }

    String toJsonStr(int type, Object object) {
        // type and arena_id are sent as strings, and a null arena_id becomes "null". For example,
        // toJsonStr(1204, "") with arena_id "77" yields type "1204", arena_id "77" and data "", in
        // HashMap order.
        Map<String, Object> valueMap = new HashMap<>();
        valueMap.put("type", type + "");
        valueMap.put("arena_id", arena_id + "");
        valueMap.put("data", object);
        return getGson().toJson(valueMap);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The cache is cleared and the WebView is removed from its parent before destroy; leaving
        // the chat room comes last.
        binding.webView.clearCache(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
        quitChatRoom();
    }

    private void roomOverView(RoomOverBean overBean) {
        // Recorded before the observer check, so finish opens the rank screen for observers too.
        isGameOver = overBean.isArenaOver;
        if (match_type == 2)//只是观察不做处理
            return;
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);

        // Sets isWin and mineUserBean from the stored user id; the dialog choice below and
        // roomFailDialog depend on both.
        isWin(overBean);
        if (overBean.isWin) {
            roomWinDialog(overBean);
        } else {
            // A revive is offered only when revives remain and the arena continues. For example,
            // reviveNum 1 with isArenaOver false shows the revive dialog, while reviveNum 0 shows
            // failure.
            if (userDataInfo.reviveNum <= 0 || overBean.isArenaOver) {//一次没有复命
                roomFailDialog(overBean);
            } else {//剩余一次分为复命
                roomLifeDialog(overBean);
            }
        }
    }


    //判断是不是胜利者
    private void isWin(RoomOverBean overBean) {
        if (overBean != null && userDataInfo.userId.equals(overBean.winPlayerId))
            overBean.isWin = true;
        for (int i = 0; i < overBean.playerResults.size(); i++) {
            RoomUserBean roomUserBean = overBean.playerResults.get(i);
            if (roomUserBean.playerId.equals(userDataInfo.userId)) {
                overBean.mineUserBean = roomUserBean;
                break;
            }
        }
    }


    //胜利
    void roomWinDialog(RoomOverBean data) {
        // Created once and then reused; later rounds only refresh it with updateView. The listener
        // reads the result back from the dialog, so it always sees the latest round.
        if (roomWinDialog == null) {
            roomWinDialog = new RoomWinDialog(this, data, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    // The left button closes the page and the activity only when the arena is
                    // over.
                    if (roomWinDialog.getGameOverBean().isArenaOver) {
                        sendGameMessage(1002, "");
                        finish();
                    }
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                }
            });
        } else {
            roomWinDialog.updateView(data);
        }
        roomWinDialog.show();

    }

    //结束
    void dissWinDialog() {
        if (roomWinDialog != null)
            roomWinDialog.dismiss();
    }


    //失败
    void roomFailDialog(RoomOverBean data) {
        // Does nothing when isWin found no entry for this user in playerResults.
        if (data.mineUserBean == null)
            return;
        // For a loss in an ongoing arena, the page is told with 1205. The server is then asked to
        // remove the user from the room in either case.
        if (!data.isArenaOver)
            sendGameMessage(1205, "");
        overNetWork(userDataInfo);
        if (roomFailDialog == null) {
            roomFailDialog = new RoomFailDialog(this, data, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    if (roomFailDialog.getGameOverBean().isArenaOver) {
                        sendGameMessage(1002, "");
                        finish();
                    } else {
                        // Leaving an ongoing arena this way puts the activity into observer mode
                        // for all later rounds.
                        match_type = 2;
                    }
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                }
            });
        } else {
            roomFailDialog.updateView(data);
        }
        roomFailDialog.show();
    }


    //复活
    void roomLifeDialog(RoomOverBean overBean) {
        if (roomLifeDialog == null) {
            roomLifeDialog = new RoomLifeDialog(this, overBean, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    // The left button spends a revive through the server; the right button gives
                    // up and shows the failure dialog with the same result.
                    lifeNetWork(roomLifeDialog.getGameOverBean());
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                    roomFailDialog(roomLifeDialog.getGameOverBean());
                }
            });
        } else {
            roomLifeDialog.updateView(overBean);
        }
        roomLifeDialog.show();
    }


    public void lifeNetWork(RoomOverBean gameOverBean) {
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", arena_id);
        PostRequest request = EasyHttp.post("/gameRoom/useRevive")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(param);
        // A failed request or a non-ok reply falls back to the failure dialog for the same round
        // result.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                roomFailDialog(gameOverBean);
                DToastX.showX(getBaseContext(), e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                ApiResult apiResult = getGson().fromJson(s, ApiResult.class);
                if (apiResult.isOk()) {
                    signUpSuccess();
                    return;
                }
                DToastX.showX(getContextActivity(), apiResult.getMsg());
                roomFailDialog(gameOverBean);
            }
        });
    }

    //复命成功
    void signUpSuccess() {
        roomLifeDialog.dismiss();
        DToastX.showX(this, "您已经复活！");
        sendGameMessage(1204, "");
        // Decrements the local revive count and saves the profile under "userInfo", so the reload
        // in the next roomOverView sees the new count.
        userDataInfo.reviveNum--;
        MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes the activity; it only tries to open the player drawer.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            openUserFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void openUserFragment() {
        // The drawer opens only during a round, while the frame around the shrunken WebView is
        // visible.
        if (binding.llWebFrame.getVisibility() != View.VISIBLE)
            return;
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
    }

    //移除用户
    public void overNetWork(UserDataViewModel data) {
        if (data == null)
            return;
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", arena_id);
        param.put("userId", data.userId);
        PostRequest request = EasyHttp.post("/gameRoom/removeRoomUser")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(param);
        // Both callbacks ignore the outcome, so removal failures are not reported.
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    //退出
    public void qiutNetWork() {
        Map<String, Object> param = new HashMap<>();
        param.put("roomId", arena_id);
        PostRequest request = EasyHttp.post("/gameRoom/quit")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this))
                .upJson(param);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showX(getContextActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(String s) {
                ApiResult apiResult = getGson().fromJson(s, ApiResult.class);
                // Only a failed request or a non-ok reply shows a toast.
                if (apiResult.isOk()) {
                    return;
                }
                DToastX.showX(getContextActivity(), apiResult.getMsg());
            }
        });
    }

    @Override
    public void finish() {
        // Runs before super.finish on every finish path, including web messages 1002 and 1104 and
        // the dialog buttons.
        trunRankView();
        super.finish();
    }

    //查看比赛数据
    private void trunRankView() {
        // Only after an arena-over result; the rank screen for arena_id opens 2 seconds after
        // finish.
        if (isGameOver) {
            if (handler == null) {
                Intent intent = new Intent(BaseApplication.getInstance(), GameRankActivity.class);
                intent.putExtra("roomId", arena_id);
                startActivity(intent);
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(BaseApplication.getInstance(), GameRankActivity.class);
                        intent.putExtra("roomId", arena_id);
                        startActivity(intent);
                    }
                }, 2000);

            }
        }
    }
}
