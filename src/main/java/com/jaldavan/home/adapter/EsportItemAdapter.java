/*
 * Binds each esports game entry into a list row showing its name, player count and background
 * image. Tapping the row opens that game's room list, and a second button toggles it as a
 * favourite. convert fills the row and then calls initClick to bind that button, whose click runs
 * likeNetWork. On a successful response the item's isCollect flag is flipped locally and the row
 * is rebound through notifyItemChanged, so the label and icon follow that flag.
 */
package com.jaldavan.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.EsportItemBean;
import com.jaldavan.main.bean.CollectBean;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

public class EsportItemAdapter extends BaseQuickAdapter<EsportItemBean, BaseViewHolder> {
    public EsportItemAdapter() {
        super(R.layout.esports_list_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EsportItemBean itemBean) {
        helper.setText(R.id.tv_game_name, itemBean.gameName);
        // The player count gets a suffix meaning people currently playing, e.g. playNum 12 shows
        // "12人正在玩".
        helper.setText(R.id.tv_game_person, itemBean.playNum + "人正在玩");

        ImageView ivGameBg = helper.findView(R.id.iv_game_bg);
        CommonBindingAdapters.loadImage(ivGameBg, itemBean.bgLogo);
        RelativeLayout rlContent = helper.findView(R.id.rl_content);
        rlContent.setOnClickListener(v -> {
            // Navigation happens only when this login check returns true; otherwise the click does
            // nothing here.
            if (LoginUtils.isOneClickLogin(getContext(), true)) {
                // The background logo is passed to the room list screen as gameUrl, together with
                // the game's id and name.
                ARouter.getInstance().build("/game/room_list")
                        .withString("gameId", itemBean.id)
                        .withString("gameName", itemBean.gameName)
                        .withString("gameUrl", itemBean.bgLogo)
                        .navigation();
            }
        });
        initClick(helper, itemBean);
    }

    void initClick(BaseViewHolder helper, EsportItemBean itemBean) {
        ImageView ivCollectIcon = helper.findView(R.id.iv_collect_icon);
        ViewGroup ltCollect = helper.findView(R.id.layout_collect);
        // An isCollect of 1 means collected; any other value shows the uncollected label and icon.
        helper.setText(R.id.tv_collect_title, itemBean.isCollect == 1 ? "已收藏" : "收藏");
        // The favourite control is hidden for users who are not logged in, so likeNetWork can only
        // be reached while logged in.
        ltCollect.setVisibility(LoginUtils.isLogin() ? View.VISIBLE : View.GONE);
        ivCollectIcon.setImageResource(itemBean.isCollect == 1 ? R.mipmap.esports_collected_icon : R.mipmap.esports_collect_icon);

        ltCollect.setOnClickListener(v -> likeNetWork(itemBean));
    }

    void likeNetWork(EsportItemBean itemBean) {
        // The target state is worked out before the request: 0 becomes 1, and any other value
        // becomes 0. Only the game id is sent, and the new state is applied only in onSuccess.
        final int likeState = itemBean.isCollect == 0 ? 1 : 0;
        HashMap<String, Object> params = new HashMap<>();
        params.put("gameId", itemBean.id);
        PostRequest post = EasyHttp.post("/userGameCollect/collect");
        post.cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(params)
                .execute(new SimpleCallBack<CollectBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(CollectBean data) {
                        itemBean.isCollect = likeState;
                        // Rebinding the row runs initClick again, so the label and icon reflect
                        // the new isCollect.
                        notifyItemChanged(getItemPosition(itemBean));
                    }
                });
    }
}
