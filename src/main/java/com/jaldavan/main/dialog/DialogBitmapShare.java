/*
 * Dialog that shows a share image loaded from the model's URL and shares that image when one of
 * three targets is tapped. onClick maps each target to a share type. showBuyPopBitmap takes the
 * bitmap the image view currently draws. Types 0 and 1 hand it to ShareUtils.sharePic and close
 * the dialog. Type 2 first passes a permission check on AppManager's current activity, then calls
 * ShareUtils.saveScreenShot. The image must finish loading before any share works.
 */
package com.jaldavan.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.jaldavan.base.base.AppManager;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.ShareUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.List;

public class DialogBitmapShare extends Dialog implements View.OnClickListener {


    ShareModel shareModel;
    ImageView imageView;
    /**
     * Bitmap read from the image view, re-read on every share attempt.
     */
    Bitmap bitmap;


    public DialogBitmapShare(Context context, ShareModel shareModel) {
        super(context, R.style.upgrade_dialog);
        // Window features must be requested before setContentView, so this order cannot be
        // swapped.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_dialog_share_bitmap);
        this.setCanceledOnTouchOutside(true);
        this.shareModel = shareModel;
        // Runs after shareModel is assigned, because initView reads the image URL from it.
        initView();

    }


    private void initView() {

        imageView = findViewById(R.id.iv_top_bg);
        CommonBindingAdapters.loadImage(imageView, shareModel.shareBitmpUrl);

        findViewById(R.id.ly_wchat_log).setOnClickListener(this);
        findViewById(R.id.ly_wchat_circle).setOnClickListener(this);
        findViewById(R.id.ly_qq_log).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // The three tap targets map to share types 0, 1 and 2. Any other id does nothing.
        int id = v.getId();
        if (id == R.id.ly_wchat_log) {
            showBuyPopBitmap(0);

        } else if (id == R.id.ly_wchat_circle) {
            showBuyPopBitmap(1);

        } else if (id == R.id.ly_qq_log) {

            showBuyPopBitmap(2);
        }
    }


    /**
     * A null drawable or one that is not a BitmapDrawable, as before loading finishes, shows a
     * toast and shares nothing. Types 0 and 1 dismiss at once. Type 2 dismisses only once saving
     * starts. Any other value does nothing.
     */
    public void showBuyPopBitmap(int shareType) {
        Drawable drawable = imageView.getDrawable();
        bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        if (bitmap == null) {
            DToastX.showX(getContext(), "请等待图片加载完成再分享");
            return;
        }
        switch (shareType) {
            case 0:
                ShareUtils.sharePic(getContext(), bitmap, 0);
                dismiss();
                break;
            case 1:
                ShareUtils.sharePic(getContext(), bitmap, 1);
                dismiss();
                break;
            case 2:
                checkPermissions(bitmap);
                break;
        }
    }

    //申请权限
    void checkPermissions(Bitmap bitmap) {


        // Permissions are checked and requested against AppManager's current activity, not the
        // dialog's context.
        Activity currentActivity = AppManager.getInstance().currentActivity();
        // The check covers camera and read storage only, while the request also asks for write
        // storage. Holding the first two starts saving at once.
        if (XXPermissions.isHasPermission(currentActivity,
                Permission.CAMERA,
                Permission.READ_EXTERNAL_STORAGE)) {
            saveScreenShot(bitmap);
        } else {
            XXPermissions.with(currentActivity)
                    .constantRequest() //可设置被拒绝后继续申请，直到用户授权或者永久拒绝
                    .permission(
                            Permission.CAMERA,
                            Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.READ_EXTERNAL_STORAGE
                    )
                    .request(new OnPermission() {

                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // Saves only when every requested permission is granted. A partial
                            // grant leaves the dialog open with nothing saved.
                            if (isAll) {
                                saveScreenShot(bitmap);
                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // When quick is set, the user is sent to the app's permission
                            // settings; otherwise nothing happens.
                            if (quick) {
                                XXPermissions.gotoPermissionSettings(getContext());
                            }

                        }
                    });
        }
    }


    /**
     * Listener passed to ShareUtils.saveScreenShot; all three callbacks ignore the outcome.
     */
    IUiListener mIUiListener = new IUiListener() {
        @Override
        public void onComplete(Object o) {

        }

        @Override
        public void onError(UiError uiError) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Passes type 0 with the current activity and the listener, then closes the dialog right after
     * the call without waiting for any callback.
     */
    private void saveScreenShot(Bitmap bitmap) {
        ShareUtils.saveScreenShot(bitmap, AppManager.getInstance().currentActivity(), mIUiListener, 0);
        dismiss();
    }


}
