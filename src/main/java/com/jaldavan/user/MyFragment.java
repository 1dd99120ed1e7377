package com.jaldavan.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.ScaleAnimation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.databinding.UserFragmentViewBinding;
import com.jaldavan.user.set.SettingActivity;
import com.jaldavan.user.ui.CollectActivity;
import com.jaldavan.user.ui.EditUserInfoActivity;
import com.jaldavan.user.ui.LiaisonActivity;
import com.jaldavan.user.ui.MyPackageActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;
import com.jaldavan.user.ui.ShopCenterActivity;
import com.jaldavan.user.ui.message.ConversationListActivity;
import com.jaldavan.user.views.FeedbackDialog;
import com.google.gson.Gson;
import com.meiqia.core.MQManager;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends MvvmLazyFragment<UserFragmentViewBinding, IMvvmBaseViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_view;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateView();
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void updateView() {
        if (!isAdded()) return;
        if (LoginUtils.isIfLogin(getContext(), false)) {
            viewDataBinding.lyLoginDataContent.setVisibility(View.VISIBLE);
            viewDataBinding.lyLogoutDataContent.setVisibility(View.GONE);
            getUserData();
        } else {
            viewDataBinding.lyLoginDataContent.setVisibility(View.GONE);
            viewDataBinding.lyLogoutDataContent.setVisibility(View.VISIBLE);
            initUserDataView(null);
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLoadMyUser(MessageValueEvenbus valueEvenbus) {
        if (valueEvenbus.message.equals("my_data")) {
            if (LoginUtils.isIfLogin(getContext(), false)) {
                getUserData();
            }
        } else if (valueEvenbus.message.equals("main_tab")) {
            if (valueEvenbus.value.equals("2")) {
                isVisible();
            }
        } else if (valueEvenbus.message.equals("haveMsg")) {
            getUnreadCount();
        }
    }

    ScaleAnimation animation_suofang;

    private void initView() {
        viewDataBinding.tvLoginBt.setOnClickListener(view -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            startActivity(new Intent(getContext(), LoginActivity.class));
        });
        viewDataBinding.ivHeadImg.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            ARouter.getInstance().build("/user/Center")
                    .navigation();
        });
        viewDataBinding.tvName.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), EditUserInfoActivity.class));
        });
        viewDataBinding.llUserInfo.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), EditUserInfoActivity.class));
        });
        viewDataBinding.mineLlTrends.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            ARouter.getInstance().build("/user/Center")
                    .navigation();
        });
        viewDataBinding.mineLlFriend.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), LiaisonActivity.class));
        });
        viewDataBinding.mineLlFollow.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            Intent intent = new Intent(getContext(), LiaisonActivity.class);
            intent.putExtra("topTab", 1);
            startActivity(intent);
        });
        viewDataBinding.mineLlFans.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            Intent intent = new Intent(getContext(), LiaisonActivity.class);
            intent.putExtra("topTab", 2);
            startActivity(intent);
        });
        viewDataBinding.userTvMessage.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), ConversationListActivity.class));
        });
        viewDataBinding.userTvShop.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), ShopCenterActivity.class));
        });
        viewDataBinding.userTvCollect.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), CollectActivity.class));
        });
        viewDataBinding.userTvVip.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            ARouter.getInstance().build("/main/Web").withString("url", "https://h5.app.example/vipcenter.html?token=" + LoginUtils.getToken()).navigation();
        });
        viewDataBinding.userTvPackage.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), MyPackageActivity.class));
        });
        viewDataBinding.userTvFeedback.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            showFeedDialog();
        });
        viewDataBinding.userTvPrize.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            startActivity(new Intent(getContext(), PrizeRecordActivity.class));
        });
        viewDataBinding.userTvSetting.setOnClickListener(view -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            startActivity(new Intent(getContext(), SettingActivity.class));
        });
        viewDataBinding.tvGold.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
        });
        viewDataBinding.tvDiamond.setOnClickListener(view -> {
            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
            ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 0).navigation();
        });
    }

    //单聊
    private void trunPrivateMsg(String targetId, String title) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        RongIM.getInstance().startConversation(getContext(), conversationType, targetId, title, null);
    }

    private void showFeedDialog() {
        FeedbackDialog dialog = FeedbackDialog.newInstance(getContext());
        dialog.showDialog(getContextActivity(), viewDataBinding.lyContent, () -> { }, content -> submitFeedbackNet(content, dialog));
    }

    @Override
    public void timeReceiver() {
        if (LoginUtils.isIfLogin(getContext(), false)) {
            getUserData();
        }
    }

    void submitFeedbackNet(String content, FeedbackDialog dialog) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("remark", content);
        PostRequest request = EasyHttp.post("/userQuestion/save")
                .cacheKey(this.getClass().getSimpleName()).
                        addInterceptor(GlobalData.getHeadParam(getContext()));
        request.upJson(trunJson(objectMap)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showX(getContextActivity(), e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                ApiResult apiResult = new Gson().fromJson(response, ApiResult.class);
                dialog.dissmissDialog();
                DToastX.showX(getContextActivity(), "提交成功！");
            }
        });
    }

    private Disposable disposable;

    void getUserData() {
        showLoading();
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("id", "");
        PostRequest request = EasyHttp.post("/user/userInfo")
                .cacheKey(this.getClass().getSimpleName()).
                        addInterceptor(GlobalData.getHeadParam(getContext()));
        disposable = request.upJson(objectMap).execute(new SimpleCallBack<UserDataViewModel>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContextActivity(), e);
                showContent();
            }

            @Override
            public void onSuccess(UserDataViewModel userDataModel) {
                showContent();
                if (userDataModel != null) {
                    userDataInfo = userDataModel;
                    MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("updateUserInfo", "updateUserInfo"));
                    initUserDataView(userDataModel);
                }
            }
        });
    }

    UserDataViewModel userDataInfo;

    void initUserDataView(UserDataViewModel body) {
        getUnreadCount();
        if (body == null) {
            viewDataBinding.tvGold.setText("金币：0");
            viewDataBinding.tvDiamond.setText("钻石：0");
            viewDataBinding.tvLife.setText("复活币：0");
            viewDataBinding.tvTicket.setText("门票：0");

            viewDataBinding.mineTvTrends.setText("0");
            viewDataBinding.mineTvFriend.setText("0");
            viewDataBinding.mineTvFollow.setText("0");
            viewDataBinding.mineTvFans.setText("0");
            return;
        }
        viewDataBinding.tvName.setUserData(body.nikeName, body.sex, body.isMember );
        viewDataBinding.ivHeadImg.setHeaderBg(body.isMember, body.headPhoto);
        viewDataBinding.tvGold.setText("金币：" + body.goldNum);
        viewDataBinding.tvDiamond.setText("钻石：" + body.diamondNum);
        viewDataBinding.tvLife.setText("复活币：" + body.reviveNum);
        viewDataBinding.tvTicket.setText("门票：" + body.diamondTicketNum);

        viewDataBinding.mineTvTrends.setText("" + body.dynamics);
        viewDataBinding.mineTvFriend.setText("" + body.friends);
        viewDataBinding.mineTvFollow.setText(body.follows);
        viewDataBinding.mineTvFans.setText(body.fans);
    }

    private void getUnreadCount() {
        RongIM.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unreadCount) {
                if (unreadCount > 0) {
                    viewDataBinding.messagePoint.setVisibility(View.VISIBLE);
                } else {
                    viewDataBinding.messagePoint.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    private void toMeiQiaChat(Context context) {
        Intent intent;
        Map<String, String> clientInfo = new HashMap<>();
        if (LoginUtils.isIfLogin(context, false)) {
            clientInfo.put("customerId", userDataInfo.userId);
            MQManager.getInstance(context).updateClientInfo(clientInfo, null);
            intent = new MQIntentBuilder(context).setClientInfo(clientInfo).setCustomizedId(userDataInfo.userId).build();
        } else {
            clientInfo.put("name", "游客" + DeviceIdUtil.getDeviceId(context));
            intent = new MQIntentBuilder(context).setClientInfo(clientInfo).build();
        }
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animation_suofang != null) animation_suofang.cancel();
        EasyHttp.cancelSubscription(disposable);
    }
}
