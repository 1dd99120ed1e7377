/*
 * Holds the user's profile and wallet counts as public fields on a view model base. Two helpers
 * subtract a cost, given as a decimal string, from the gold or diamond balance in place.
 */
package com.jaldavan.main.bean;

import android.text.TextUtils;

import com.jaldavan.common.contract.BaseCustomViewModel;

import java.util.List;

public class UserDataViewModel extends BaseCustomViewModel {

    public String userId;
    public String token;
    public int goldNum;//金币
    public String remark; //备注
    public int isRlogin;
    public int matchType;//比赛类型
    public int matchNum;//可参赛场次
    public int reviveNum;//复活卡数量
    public int isMember;//月卡小标
    public int isKyc;//KYC认证

    /**
     * Leaves goldNum unchanged when cost is null, empty or not an int. For example, goldNum 50 and
     * cost "20" give 30, and nothing stops the result from going below zero.
     */
    public void changeGoldNum(String cost) {
        if (TextUtils.isEmpty(cost)) return;
        try {
            goldNum = goldNum - Integer.parseInt(cost);
        } catch (Exception e) {
        }

    }

    /**
     * Follows the same rules as changeGoldNum, but applies them to diamondNum.
     */
    public void changeDiamondNum(String cost) {
        if (TextUtils.isEmpty(cost)) return;
        try {
            diamondNum = diamondNum - Integer.parseInt(cost);
        } catch (Exception e) {
        }

    }

    public int diamondNum;//钻石

    public int diamondTicketNum;//钻石券
    public int friends;//好友数量
    public String headPhoto;//头像
    public String nikeName;//昵称
    public String birthday;//出生


    public String fans;//粉丝
    public String follows;//关注
    public String dynamics;//动态
    public int sex;

    public String starSign;//星座
    public String location;//地址
    public int isAttention;//是否关注


    public List<LikeGameBean> oftenGames;//常玩游戏
}
