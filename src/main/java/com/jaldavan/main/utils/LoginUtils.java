/*
 * Decides the log-in state from the token held in MMKV storage: a user counts as logged in while
 * that token is non-empty. The check can also route to the "/user/Login" screen. A refresh fetches
 * the user profile, stores it under "userInfo" and then posts an updateUserInfo event so screens
 * can redraw.
 */
package com.jaldavan.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {

    public static boolean isLogin() {
        // TextUtils.isEmpty treats null as empty, so a token never stored counts as logged out.
        return !TextUtils.isEmpty(getToken());
    }

    /**
     * Whether a user is logged in; when not and jump is set, the log-in screen opens.
     */
    public static boolean isIfLogin(Context context, boolean jump) {
        if (isLogin()) {
            return true;
        }
        if (jump) {
            ARouter.getInstance().build("/user/Login").navigation(context);
        }
        return false;
    }

    /**
     * Gives the same result as isIfLogin and opens the same log-in route.
     */
    public static boolean isOneClickLogin(Context context, boolean jump) {
        return isIfLogin(context, jump);
    }

    public static String getToken() {
        return MmkvHelper.getInstance().getObject("token", String.class);
    }

    public static UserDataViewModel getUserLocalData() {
        return MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
    }

    /**
     * Reloads the user from the server, stores it and posts "updateUserInfo".
     */
    public static void getUserDataUpdata(Context context) {
        // No request is sent without a token.
        if (!isLogin()) {
            return;
        }
        EasyHttp.post("/user/userInfo")
                .addInterceptor(GlobalData.getHeadParam(context))
                .upJson("{}")
                .execute(new SimpleCallBack<UserDataViewModel>() {
                    // A failed refresh changes nothing: the stored profile stays and no event is
                    // posted.
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(UserDataViewModel data) {
                        MmkvHelper.getInstance().putObject("userInfo", data);
                        // Posted only after the profile is stored, so a subscriber calling
                        // getUserLocalData gets the new data.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("updateUserInfo", "updateUserInfo"));
                    }
                });
    }
}
