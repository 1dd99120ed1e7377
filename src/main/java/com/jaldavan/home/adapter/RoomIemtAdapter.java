/*
 * Binds match room entries showing the prize, sign-up count, entry cost and a look that depends on
 * the room's state, and routes clicks either to sign-up or into the room. convert sets the texts,
 * then initClickView wires the clicks and changMatchState picks icons and labels from the state
 * string. Tapping a room that has not started and that the user has not joined runs isSignUpGame.
 * That method reads the cached user profile into userDataInfo, checks the gold or ticket balance,
 * and either shows a shortfall dialog or calls signUpNetWork. On success the cost is taken from
 * that cached profile, the profile is saved, the item is marked signed up and the user enters the
 * room.
 */
package com.jaldavan.home.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomItemBean;
import com.jaldavan.home.ui.GameRankActivity;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.ruffian.library.RTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

public class RoomIemtAdapter extends BaseQuickAdapter<RoomItemBean, BaseViewHolder> {
    /**
     * The loading dialog is created on the first sign-up and reused for later ones.
     */
    private BetterDialog betterDialog;
    /**
     * Cached user profile, loaded in isSignUpGame and later changed and saved by signUpSuccess.
     */
    UserDataViewModel userDataInfo;

    public RoomIemtAdapter() {
        super(R.layout.esports_room_list_item_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoomItemBean itemBean) {
        // The quantity suffix appears only when rewardNum is positive, e.g. a rewardNum of 3
        // appends "x3"; 0 or less appends nothing.
        String prize = itemBean.rewardNum > 0 ? "x" + itemBean.rewardNum : "";
        helper.setText(R.id.tv_prize_name, itemBean.gamePrize + prize);
        // Shown as signed-up count over capacity, e.g. "5/10".
        helper.setText(R.id.tv_person, itemBean.signUpNum + "/" + itemBean.roomMaxNum);

        initClickView(helper, itemBean);
        changMatchState(helper, itemBean);
    }


    private void initClickView(@NonNull BaseViewHolder helper, RoomItemBean itemBean) {
        helper.findView(R.id.ll_right).setOnClickListener(view -> {
            // Quick repeat taps are dropped so that one tap cannot start two sign-ups.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // Taps on ended rooms ("2") are ignored. The state must not be null, since equals is
            // called on it.
            if (itemBean.state.equals("2")) {
                return;
            }
            roomItemClick(itemBean);
        });


        // The rank button opens GameRankActivity with the room id, whatever the login status or
        // room state.
        helper.findView(R.id.tv_rank).setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), GameRankActivity.class);
            intent.putExtra("roomId", itemBean.id);
            getContext().startActivity(intent);
        });
    }

    void changMatchState(BaseViewHolder helper, RoomItemBean itemBean) {
        ImageView ivMatchIcon = helper.findView(R.id.iv_match_icon);
        TextView tvMatchState = helper.findView(R.id.tv_match_state);
        RTextView tvMatchTicket = helper.findView(R.id.tv_match_ticket);
        ImageView ivHeader = helper.findView(R.id.iv_header);
        LinearLayout llPrize = helper.findView(R.id.ll_prize);
        ImageView ivPrize = helper.findView(R.id.iv_prize);
        RelativeLayout layoutContent = helper.findView(R.id.rl_content);

        // The position wraps modulo 3 across three colour themes, e.g. position 4 gives 1, which
        // selects the red prize pill and room_item_bg2.
        int itemPosition = this.getItemPosition(itemBean);
        if (itemPosition >= 3) {
            itemPosition = itemPosition % 3;
        }
        switch (itemPosition) {
            case 0:
                llPrize.setBackgroundResource(R.drawable.main_shape_f98c1e_50dp);
                layoutContent.setBackgroundResource(R.mipmap.room_item_bg1);
                break;
            case 1:
                llPrize.setBackgroundResource(R.drawable.main_shape_fe1e1e_50dp);
                layoutContent.setBackgroundResource(R.mipmap.room_item_bg2);
                break;
            case 2:
                llPrize.setBackgroundResource(R.drawable.main_shape_1979d9_50dp);
                layoutContent.setBackgroundResource(R.mipmap.room_item_bg3);
                break;
        }
        CommonBindingAdapters.loadImage(ivPrize, itemBean.prizeLogo);
        // The ticket view, the header and the paint flags are reset on every bind because holders
        // are recycled. Each state branch below then changes only what differs.
        tvMatchTicket.setVisibility(View.VISIBLE);
        tvMatchTicket.setText("x" + itemBean.ticketNum);
        tvMatchTicket.setIconNormal(getContext().getResources().getDrawable(ticketType(itemBean.ticketType)));
        ivHeader.setVisibility(View.GONE);
        // Clearing all paint flags removes any strike-through left over from an in-match row.
        tvMatchTicket.getPaint().setFlags(0);

        if (itemBean.state.equals("0")) {//未开赛
            ivMatchIcon.setImageResource(R.mipmap.room_item_match_icon);
            tvMatchState.setText((itemBean.isSignUp == 1) ? "已报名" : "报名");

        } else if (itemBean.state.equals("1")) {//比赛中
            ivMatchIcon.setImageResource(R.mipmap.room_item_matching_icon);
            // Rooms in a match show their entry cost struck through.
            tvMatchTicket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvMatchState.setText((itemBean.isSignUp == 1) ? "已报名" : "观战");

        } else if (itemBean.state.equals("2")) {//已结束
            ivMatchIcon.setImageResource(R.mipmap.room_item_match_end_icon);
            tvMatchState.setText("获奖者");
            tvMatchTicket.setVisibility(View.GONE);
            ivHeader.setVisibility(View.VISIBLE);
            // The winner's avatar is loaded only when awardUser exists; otherwise the header stays
            // visible with whatever image it already had.
            if (itemBean.awardUser != null) {
                CommonBindingAdapters.loadImage(ivHeader, itemBean.awardUser.headPhoto);
            }
        }
    }

    int ticketType(String ticketType) {
        // Only the exact string "jinbi" selects the gold icon; every other value uses the ticket
        // icon. ticketType must not be null.
        if (ticketType.equals("jinbi")) {
            return R.mipmap.room_gold_icon;
        } else {
            return R.mipmap.room_ticket_icon;
        }
    }

    void roomItemClick(RoomItemBean itemBean) {
        if (itemBean.state.equals("0")) {//未开赛
            // Users who have already signed up enter directly with join type 1.
            if (itemBean.isSignUp == 1) {
                trunGameRoom(itemBean.chatRoomCode, itemBean.id, 1, itemBean.gameUrl);
            } else {
                isSignUpGame(itemBean);
            }
        } else if (itemBean.state.equals("1")) {//比赛中
            // For rooms in a match, signed-up users join as type 1 and all others as type 2, which
            // matches the spectate label shown to them. Ended rooms fall through and do nothing.
            trunGameRoom(itemBean.chatRoomCode, itemBean.id, (itemBean.isSignUp == 1) ? 1 : 2, itemBean.gameUrl);
        }
    }

    //报名
    void isSignUpGame(RoomItemBean itemBean) {
        // The profile comes from local storage, so the balance check uses the cached counts rather
        // than a fresh server value.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        if (itemBean.ticketType.equals("jinbi")) {
            // For example, a goldNum of 50 against a ticketNum of 100 opens the gold shortfall
            // dialog and sends no request; equal amounts pass.
            if ((userDataInfo.goldNum < itemBean.ticketNum)) {
                showDialog(true);
                return;
            }
        } else {
            if ((userDataInfo.diamondTicketNum < itemBean.ticketNum)) {
                showDialog(false);
                return;
            }
        }
        signUpNetWork(itemBean);
    }

    //金币或门票不足弹框
    private void showDialog(boolean isJinbi) {
        String title = isJinbi ? "金币不足" : "门票不足";
        String content = isJinbi ? "请获取更多金币" : "请获取更多门票";
        String leftText = isJinbi ? "做任务" : "去抽奖";
        String rightText = isJinbi ? "去兑换" : "开通会员";

        // For gold, the first action opens a task web page with the login token attached; for
        // tickets it does nothing. The second action opens the exchange screen on tab 1 for gold,
        // or a membership web page with the token for tickets.
        DialogUtils.showTwoDialog(getContext(), null, title, content, leftText, rightText, () -> {
            if (isJinbi) {
                String url = "https://h5.app.example/signIn.html?token=" + LoginUtils.getToken();
                ARouter.getInstance().build("/main/Web")
                        .withString("url", url)
                        .navigation();
            }
        }, () -> {
            if (isJinbi) {
                ARouter.getInstance().build("/user/change_money")
                        .withInt("tabIndex", 1)
                        .navigation();
            } else {
                String url = "https://h5.app.example/vipcenter.html?token=" + LoginUtils.getToken();
                ARouter.getInstance().build("/main/Web")
                        .withString("url", url)
                        .navigation();
            }
        });
    }

    //进入游戏房间
    void trunGameRoom(String chatRoomId, String roomId, int joinType, String gameUrl) {
        // joinType is passed as match_type, the room's chat code as chatRoomId and the room id as
        // arena_id.
        ARouter.getInstance().build("/game/match_web")
                .withString("url", gameUrl)
                .withString("arena_id", roomId)
                .withString("chatRoomId", chatRoomId)
                .withInt("match_type", joinType)
                .navigation();

    }


    void showLoadingDialog() {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(getContext());
        }
        // The tip text is set here; both response callbacks dismiss the dialog.
        betterDialog.setTextTip("正在报名");
    }


    /**
     * Posts the room id to sign up. userDataInfo must already have been loaded by isSignUpGame,
     * because signUpSuccess updates it.
     */
    public void signUpNetWork(RoomItemBean itemBean) {
        showLoadingDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", itemBean.id);
        PostRequest post = EasyHttp.post("/gameRoom/signUp");
        post.cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext()))
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        betterDialog.dismiss();
                        DToastX.showX(getContext(), e.getMessage());

                        // Two error codes still change the local item: 411 marks it signed up and
                        // 413 moves it to state "1". The row is rebound for every error.
                        if (e.getCode() == 411) {
                            itemBean.isSignUp = 1;
                        } else if (e.getCode() == 413) {
                            itemBean.state = "1";
                        }
                        notifyItemChanged(getItemPosition(itemBean));
                    }

                    @Override
                    public void onSuccess(String data) {
                        betterDialog.dismiss();
                        signUpSuccess(itemBean);
                    }
                });
    }

    void signUpSuccess(RoomItemBean itemBean) {
        DToastX.showX(getContext(), "报名成功！");

        // The cost is taken locally from the same currency checked in isSignUpGame, then the
        // profile is written back so that later checks see the lower balance.
        if (itemBean.ticketType.equals("jinbi")) {
            userDataInfo.goldNum -= itemBean.ticketNum;
        } else {
            userDataInfo.diamondTicketNum -= itemBean.ticketNum;
        }
        MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
        itemBean.isSignUp = 1;
        notifyItemChanged(getItemPosition(itemBean));
        // After a successful sign-up the user goes straight into the room with join type 1.
        trunGameRoom(itemBean.chatRoomCode, itemBean.id, 1, itemBean.gameUrl);
    }


}
