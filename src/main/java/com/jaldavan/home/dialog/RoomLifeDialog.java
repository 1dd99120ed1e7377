/*
 * Shows a full-screen prompt after a lost round, with OK and cancel buttons. Both buttons dismiss
 * the dialog; OK then calls the listener's left-button callback and cancel calls the right-button
 * one. initData sets no text, so tvContent keeps whatever the layout defines. The bean and user
 * loaded in updateView feed only isWin and getGameOverBean.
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
 * 单局输了提示
 */
public class RoomLifeDialog extends Dialog implements View.OnClickListener {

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

    //取消按钮
    TextView tvBtnCancel;

    //确定按钮
    TextView tvButton;

    //是赢还是输
    boolean isWin;

    //用户对象
    UserDataViewModel userDataInfo;

    public RoomLifeDialog(@NonNull Context context , RoomOverBean gameOverBean , OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        // requestWindowFeature must run before setContentView, which installs the layout looked up
        // below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_life_view);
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
        // isWin is only ever assigned true here, so it keeps that value through later updateView
        // calls.
        if(gameOverBean!=null&&userDataInfo.userId.equals(gameOverBean.winPlayerId)){
            isWin = true;
        }
    }

    /**
     * 初始化view和监听
     */
    private void initView() {

        //内容和取消按钮
        tvContent = view.findViewById(R.id.room_tv_content);
        tvBtnCancel = view.findViewById(R.id.room_tv_cancel);

        tvButton = view.findViewById(R.id.room_tv_ok);
        tvButton.setOnClickListener(this);
        tvBtnCancel.setOnClickListener(this);
    }



    /**
     * 开始刷新数据
     */
    public void updateView(RoomOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
        // isWin reads userId from this object whenever a non-null bean is passed, so a stored user
        // must exist at that point.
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

    }


    /**
     * Click监听
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.room_tv_ok) {
            // Both branches dismiss before calling back, so the listener always runs with the
            // dialog closed.
            dismiss();
            listener.onLeftButton();//按确定
        } else if (id == R.id.room_tv_cancel) {
            dismiss();
            listener.onRightButton();
        }
    }
}
