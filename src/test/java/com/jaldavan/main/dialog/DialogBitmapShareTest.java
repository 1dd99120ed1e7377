/*
 * Tests DialogBitmapShare's share entries with an image served by the test server. Each test shows
 * the dialog over a plain AppCompatActivity, and loaded() polls until the top ImageView has a
 * drawable. Share entries refuse with a toast before the image arrives. Afterwards the
 * ly_wchat_circle entry closes the dialog and sends a request that shows up in the log, and the
 * ly_qq_log entry saves the image to Pictures only once permission is granted.
 */
package com.jaldavan.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaldavan.TestSupport;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ShareModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DialogBitmapShareTest {
    AppCompatActivity activity;

    @Before
    public void setUp() {
        TestSupport.startServer();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.tearDown();
    }

    DialogBitmapShare show() {
        ShareModel model = new ShareModel();
        // The image URL points at the running server, so it must be started in setUp before show()
        // is called.
        model.shareBitmpUrl = TestSupport.server.baseUrl() + "/share/share_bitmp.png";
        DialogBitmapShare dialog = new DialogBitmapShare(activity, model);
        dialog.show();
        return dialog;
    }

    void loaded(DialogBitmapShare dialog) {
        ImageView image = dialog.findViewById(R.id.iv_top_bg);
        TestSupport.waitUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void weChatRefusesUntilTheImageIsLoaded() {
        DialogBitmapShare dialog = show();
        // A tap before the image has loaded only shows a toast, and the dialog stays open.
        dialog.findViewById(R.id.ly_wchat_log).performClick();
        assertEquals("请等待图片加载完成再分享", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        loaded(dialog);
        dialog.findViewById(R.id.ly_wchat_circle).performClick();
        assertFalse(dialog.isShowing());
        // No WeChat is installed here, so the served SDK turns the request down.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("sendReq failed for wechat app signature check failed")));
    }

    @Test
    public void qqSavesTheImageOnceTheStoragePermissionIsGranted() {
        // Storage is mounted so the Pictures directory under external storage can be created and
        // written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File pictures = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        DialogBitmapShare dialog = show();
        loaded(dialog);
        dialog.findViewById(R.id.ly_qq_log).performClick();
        assertTrue(dialog.isShowing());
        // Without the granted permissions the tap keeps the dialog open and does not even create
        // the Pictures directory.
        assertFalse(pictures.exists());

        // After CAMERA and READ_EXTERNAL_STORAGE are granted, the same tap closes the dialog and
        // writes exactly one file.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        dialog.findViewById(R.id.ly_qq_log).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, pictures.listFiles().length);
    }
}
