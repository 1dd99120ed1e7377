/*
 * Shows a full-screen notice after a won room round. It tells the user whether the contest has
 * ended or moves on to the next round, and shows the score from the bean. OK dismisses the dialog
 * and then calls the listener's left-button callback. The constructor finds the views, then
 * updateView stores the bean, reloads the user stored under "userInfo", sets isWin and fills the
 * texts. Calling updateView again rewrites both texts for the new bean.
 */
package com.jaldavan.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomOverBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;

/**
 * 单局赢得比赛提示和自动匹配
 */
public class RoomWinDialog extends Dialog implements View.OnClickListener {

    /**
     * 确认监听
     */
    private OnDialogListener listener;

    public int state ;

    //整个弹出View
    View view;

    //bean对象
    RoomOverBean gameOverBean;

    //内容
    TextView tvContent;

    //分数
    TextView tvScore;

    //确定按钮
    TextView tvButton;

    //是赢还是输
    boolean isWin;

    //用户对象
    UserDataViewModel userDataInfo;

    public RoomWinDialog(@NonNull Context context , RoomOverBean gameOverBean , OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        // requestWindowFeature has to precede setContentView; the order is enforced by Android.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_win_view);
        view = getWindow().getDecorView();
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        initView();
        updateView(gameOverBean);
    }

    /**
     * 是赢还是没赢
     */
    private void isWin(){
        // isWin is only ever assigned true here, so it stays true across repeated updateView
        // calls.
        if(gameOverBean!=null&&userDataInfo.userId.equals(gameOverBean.winPlayerId)){
            isWin = true;
        }
    }

    /**
     * 初始化view和监听
     */
    private void initView() {

        //内容和分数
        tvContent = view.findViewById(R.id.room_tv_content);
        tvScore = view.findViewById(R.id.room_tv_score);

        tvButton = view.findViewById(R.id.room_tv_ok);
        tvButton.setOnClickListener(this);
    }


    /**
     * 开始刷新数据
     */
    public void updateView(RoomOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
        // isWin dereferences this user whenever the bean is non-null, so a stored user must
        // already exist.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        isWin();
        initData();
    }

    /**
     * 获取bean对象
     */
    public RoomOverBean getGameOverBean(){
        return gameOverBean;
    }

    /**
     * 刷新数据
     */
    private void initData() {
        //isArenaOver为true表示比赛已结束
        if(gameOverBean.isArenaOver){
            tvContent.setText("恭喜您获得胜利，最终排名请查看排行榜");
            //分数
            tvScore.setText("最终积分："+gameOverBean.mineUserBean.score);
        }else{
            tvContent.setText("恭喜您获得胜利，自动进入下一轮");
            //分数
            tvScore.setText("当前积分："+gameOverBean.mineUserBean.score );
        }

    }


    /**
     * Click监听
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.room_tv_ok) {
            // Dismisses before the callback, so the listener runs with the dialog already closed.
            dismiss();
            listener.onLeftButton();//按确定
        }
    }
}
