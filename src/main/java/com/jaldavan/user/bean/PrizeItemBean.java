package com.jaldavan.user.bean;

/**
 * A won prize. state 0 is unclaimed; createTime is in seconds.
 */
public class PrizeItemBean {
    public String id;
    public String gamePrize;
    public int rewardNum;
    public String prizeLogo;
    public long createTime;
    public int state;
}
