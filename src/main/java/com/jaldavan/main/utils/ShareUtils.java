/*
 * Sends a bitmap to WeChat as an image message or saves it as a PNG file. sharePic attaches a JPEG
 * thumbnail 120 px wide at quality 80 and picks the chat or moments scene. saveScreenShot writes
 * into the Pictures folder of external storage and reports to a Tencent IUiListener: the file's
 * path on success, or a UiError with code -1 on failure.
 */
package com.jaldavan.main.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ShareUtils {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Shares the image to WeChat: type 0 a friend, 1 moments.
     */
    public static void sharePic(Context context, Bitmap bitmap, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        // Keeps the aspect ratio in integer math: a 1080x1920 image gives 120 * 1920 / 1080 = 213
        // px tall. Math.max keeps a very wide image at least 1 px tall.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 120, Math.max(1, 120 * bitmap.getHeight() / bitmap.getWidth()), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
        msg.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time gives each request its own transaction id.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any type other than 0 goes to moments.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Saves the image as a PNG in the storage's Pictures folder and reports the file's path.
     */
    public static void saveScreenShot(Bitmap bitmap, Activity activity, IUiListener listener, int type) {
        String sdPath = UtilUI.getSDPath();
        // An unmounted storage gives an empty path, which is reported as a failure before anything
        // is written.
        if (sdPath.isEmpty()) {
            listener.onError(new UiError(-1, "保存失败"));
            return;
        }
        File dir = new File(sdPath, Environment.DIRECTORY_PICTURES);
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        try {
            // If the folder can't be made, opening the stream throws and the failure is reported
            // below.
            dir.mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
        } catch (Exception e) {
            listener.onError(new UiError(-1, "保存失败"));
            return;
        }
        // Reached only after the stream has closed, so the file is complete when its path is
        // reported.
        listener.onComplete(file.getAbsolutePath());
    }
}
