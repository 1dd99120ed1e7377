/*
 * Shows a full-width pop-up at the bottom with options to share a web page to a WeChat friend or
 * to moments. Each button closes the pop first. Cancel stops there; the other two build a web-page
 * message from the ShareModel's url, title and description and send it to the chosen scene. Each
 * SharePop needs its activity, which only newInstance sets, to inflate the pop and reach WeChat.
 */
package com.jaldavan.main.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.jaldavan.main.R;
import com.jaldavan.main.bean.ShareModel;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * 分享弹窗：微信好友、朋友圈
 */
public class SharePop {
    /**
     * Set only by newInstance; a SharePop built with new holds null here.
     */
    Activity activity;

    public interface PopListener {
        void onListener();
    }

    public static SharePop newInstance(Activity activity) {
        SharePop pop = new SharePop();
        pop.activity = activity;
        return pop;
    }

    /**
     * onShare runs once a share is handed to WeChat, onDismiss when the pop closes; a share WeChat
     * doesn't take is told to the listener.
     */
    public void showBuyPop(View parent, ShareModel model, PopListener onShare, PopListener onDismiss, IUiListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.main_pop_share, null);
        // The final true makes the pop focusable, so it receives key events such as back while
        // shown.
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Runs on every close, including the one each button press causes.
        pop.setOnDismissListener(onDismiss::onListener);
        View.OnClickListener click = v -> {
            pop.dismiss();
            if (v.getId() == R.id.tv_cancel) return;
            WXWebpageObject web = new WXWebpageObject();
            web.webpageUrl = model.shareUrl;
            WXMediaMessage msg = new WXMediaMessage(web);
            msg.title = model.shareTitle;
            msg.description = model.shareDesc;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            // Only the moments button picks the timeline; the friend button goes to the chat
            // scene.
            req.scene = v.getId() == R.id.tv_wx_circle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            // The outcome rests only on sendReq's result: true runs onShare, and false reports a
            // UiError with code -1. Whether the user finishes the share inside WeChat is not
            // awaited.
            if (WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID").sendReq(req)) {
                onShare.onListener();
            } else {
                listener.onError(new UiError(-1, "分享失败"));
            }
        };
        view.findViewById(R.id.tv_wx_friend).setOnClickListener(click);
        view.findViewById(R.id.tv_wx_circle).setOnClickListener(click);
        view.findViewById(R.id.tv_cancel).setOnClickListener(click);
        // Anchored to the bottom of parent's window.
        pop.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
