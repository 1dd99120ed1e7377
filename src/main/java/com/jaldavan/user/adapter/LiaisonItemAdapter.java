/*
 * Binds contacts into rows with nickname and avatar. For list types "2" and "5", rows whose
 * isFriend is 0 show an action button, labelled as add friend for type "2" and as follow for type
 * "5". Either label sends the same follow request, and on success the bean is marked and the row
 * redrawn, which hides the button. Tapping a row opens that user's center, with double taps
 * filtered out.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.LiaisonBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LiaisonItemAdapter extends BaseQuickAdapter<LiaisonBean, BaseViewHolder> {

    private String type;

    public LiaisonItemAdapter(String type) {
        super(R.layout.user_liaison_item_view);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiaisonBean bean) {
        helper.setText(R.id.tv_liaison_name, bean.nickName);

        ImageView iv = helper.findView(R.id.user_iv_photo);
        TextView btn_liaison = helper.findView(R.id.btn_liaison);
        // The else branch hides the button because rows are recycled, and a reused view could
        // still show it from an earlier contact.
        if (type.equals("2") && bean.isFriend == 0 || type.equals("5") && bean.isFriend == 0) { //添加好友
            btn_liaison.setVisibility(View.VISIBLE);
            btn_liaison.setText(type.equals("2") ? "加为好友" : "关注");
            btn_liaison.setOnClickListener(v -> {
                followNetWork(bean);//添加好友
            });
        } else {
            btn_liaison.setVisibility(View.GONE);
        }

        LinearLayout ll_content = helper.findView(R.id.ll_content);
        ll_content.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) return;
            ARouter.getInstance().build("/user/Center")
                    .withString("userId", bean.userId)
                    .navigation();
        });

        CommonBindingAdapters.loadImage(iv, bean.headPhoto);
    }

    /**
     * Holds the operType of the latest request so the success callback can store it; since the
     * button only appears when isFriend is 0, calls from the button always set it to 1.
     */
    int likeState;

    /**
     * 关注
     */
    void followNetWork(LiaisonBean itemBean) {
        // Refuses to follow oneself when a cached user exists; with no cached user, the request
        // goes ahead.
        UserDataViewModel userData = LoginUtils.getUserLocalData();
        if (userData != null && userData.userId.equals(itemBean.userId)) {
            DToastX.showX(getContext(),"不能关注自己哦~");
            return;

        }
        likeState = itemBean.isFriend == 0 ? 1 : 0;

        HashMap<String, String> map = new HashMap<>();
        map.put("majorUserId", itemBean.userId);
        map.put("operType", "" + likeState);
        EasyHttp.post("/user/operAttention")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(map)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(String response) {
                        itemBean.isFriend = likeState;
                        notifyItemChanged(getItemPosition(itemBean));
                        // An addFriend event tells other screens that a contact changed; it
                        // carries no user id.
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("addFriend","addFriend"));
                    }
                });

    }
}
