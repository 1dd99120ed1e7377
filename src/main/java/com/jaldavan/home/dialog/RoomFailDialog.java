/*
 * Shows a full-screen elimination notice for a room match: a fixed message plus the user's score
 * from the bean. Its single OK button closes the dialog and then calls the listener's left-button
 * callback. The constructor finds the views in initView, then runs updateView, which stores the
 * bean, reloads the user stored under "userInfo", sets isWin and writes the texts. getGameOverBean
 * returns whichever bean was passed last.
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
 * 使用的比赛回合数输，淘汰提示
 */
public class RoomFailDialog extends Dialog implements View.OnClickListener {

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

    public RoomFailDialog(@NonNull Context context , RoomOverBean gameOverBean , OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        // requestWindowFeature has to precede setContentView, as Android rejects feature requests
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_fail_view);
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
        // isWin is only ever assigned true here, so once set it stays true across later updateView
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
        // isWin reads userId from this object whenever the bean is non-null, so a stored user must
        // exist by then.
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
        tvContent.setText("很遗憾，您被淘汰");
        //分数
        tvScore.setText("获得积分："+gameOverBean.mineUserBean.score+",最终排名请查看排行榜");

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
