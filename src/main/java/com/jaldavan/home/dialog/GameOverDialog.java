/*
 * Shows a full-screen end-of-match dialog with a win or loss icon, the user's and the opponent's
 * avatars and names, the match score, and a start button whose text follows the rematch state. The
 * constructor sets up the window and finds the views once in initView, then calls updateView.
 * updateView stores the bean, reloads the user stored under "userInfo", decides isWin and fills
 * the views, and it can be called again later with a new bean. The owner moves the start button
 * between states with changeTvStart, and onClick forwards taps to OnDialogListener without
 * dismissing the dialog.
 */
package com.jaldavan.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameOverBean;
import com.jaldavan.home.bean.GameUserBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;

public class GameOverDialog extends Dialog implements View.OnClickListener {

    /**
     * 按钮监听
     */
    private OnDialogListener listener;

    /**
     * Holds the start-button state set by changeTvStart. It is 0 for the initial rematch prompt, 1
     * for waiting, 2 for opponent ready and 3 for opponent left. onClick forwards a start tap only
     * in states 0 and 2.
     */
    public int state ;

    //整个弹出View
    View view;

    //bean对象
    GameOverBean gameOverBean;

    //头部图标
    ImageView ivIsWin;

    //开始、换对手、回首页按钮
    TextView tvStart,tvChange,tvHome;

    //我的头像，名字
    ImageView ivMine;
    TextView tvMine;

    //朋友
    ImageView ivFriend;
    TextView tvFriend;

    //对局胜比数
    TextView tvMatchNum;

    //关注
    TextView tvFollow;

    //是赢还是输
    boolean isWin;

    //用户对象
    UserDataViewModel userDataInfo;

    public GameOverDialog(@NonNull Context context , GameOverBean gameOverBean , OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        // requestWindowFeature must come before setContentView; Android throws if features are
        // requested after the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_game_over);
        // Views are looked up on the decor view, which contains the content set above.
        view = getWindow().getDecorView();
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        // initView must run before updateView, because updateView writes into the views initView
        // finds.
        initView();
        updateView(gameOverBean);
    }

    /**
     * 是赢还是没赢
     */
    private void isWin(){
        // A null bean counts as a loss. userDataInfo must be non-null here, since its userId is
        // read before the comparison.
        if(gameOverBean!=null&&userDataInfo.userId.equals(gameOverBean.winPlayerId)){
            isWin = true;
        }else{
            isWin = false;
        }
    }

    /**
     * 初始化view和监听
     */
    private void initView() {

        //头部图标
        ivIsWin = view.findViewById(R.id.over_iv_top);

        //按钮
        tvStart = view.findViewById(R.id.over_tv_start);
        tvChange = view.findViewById(R.id.over_tv_change);
        tvHome = view.findViewById(R.id.over_tv_home);

        //两个头像
        ivMine = view.findViewById(R.id.over_iv_mine_header);
        tvMine = view.findViewById(R.id.over_tv_mine_name);

        ivFriend = view.findViewById(R.id.over_iv_friend_header);
        tvFriend = view.findViewById(R.id.over_tv_friend_name);

        //比赛数
        tvMatchNum = view.findViewById(R.id.over_tv_match_num);

        //关注
        tvFollow = view.findViewById(R.id.over_tv_follow);
        tvFollow.setOnClickListener(this);

        //按钮监听
        tvStart.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        tvHome.setOnClickListener(this);

    }


    /**
     * 开始刷新数据
     */
    public void updateView(GameOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
        // The user is reloaded on every update, so a change to the stored user appears the next
        // time the dialog is refreshed.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        isWin();
        initData();
    }

    /**
     * 刷新数据
     */
    private void initData() {
        //根据输赢选择头部图标
        ivIsWin.setImageResource(isWin?R.mipmap.game_over_success_icon:R.mipmap.game_over_fail_icon);
        //调整位置的适配
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivIsWin.getLayoutParams();
        // Sets a negative bottom margin of 60dp when won and 80dp when lost, converted to pixels
        // for the screen density.
        layoutParams.setMargins(0,0,0,-DensityUtils.dip2px(getContext(),isWin?60:80));
        //开始按钮刷新
        changeTvStart(0);
        //初始化头像view
        initUserVeiw();
    }

    /**
     * 用户view
     */
    private void initUserVeiw() {

        CommonBindingAdapters.loadCircleImage(ivMine,userDataInfo.headPhoto);
        tvMine.setText(userDataInfo.nikeName);

        int mineScore = 0;
        int friendScore = 0;

        // playerList and roomScoreArr are parallel, so the score at index i belongs to the player
        // at index i, and roomScoreArr must be at least as long as playerList. For example, with
        // players [me, other] and scores [3, 1] the label reads "3 : 1". If more than one entry is
        // not the user, the last such entry sets the opponent's avatar, name and score.
        for(int i = 0 ; i<gameOverBean.playerList.size();i++){
            GameUserBean gameUserBean = gameOverBean.playerList.get(i);
            if(gameUserBean.playerId.equals(userDataInfo.userId)){
                mineScore = gameOverBean.roomScoreArr.get(i);
            }else{
                friendScore = gameOverBean.roomScoreArr.get(i);

                CommonBindingAdapters.loadCircleImage(ivFriend,gameUserBean.head);
                tvFriend.setText(gameUserBean.name);
            }
        }

        tvMatchNum.setText(mineScore+" : "+friendScore);

    }


    /**
     * 改变开始按钮的状态
     */
    public void changeTvStart(int state) {
        this.state = state;
        // Values outside 0 to 3 still update state but leave the button text unchanged.
        switch (state) {
            case 0:
                tvStart.setText(isWin?"再来一局":"不服，再来一局");
                break;
            case 1:
                tvStart.setText("等待对方");
                break;
            case 2:
                tvStart.setText("对方已准备，马上再战");
                break;
            case 3:
                tvStart.setText("对方已离开");
                break;
        }
    }


    /**
     * Click监听
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.over_tv_start) {
            // A start tap in state 1 or 3 does nothing.
            if(state == 0||state == 2) {
                listener.onLeftButton();
            }
        } else if (id == R.id.over_tv_home || id == R.id.over_tv_change) {
            listener.onRightButton();
        }
    }
}
