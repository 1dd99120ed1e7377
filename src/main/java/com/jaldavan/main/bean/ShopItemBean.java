/*
 * Plain data holder for one shop prize entry, with every price kept as a string, plus its title,
 * logo, category, status and exchange type.
 */
package com.jaldavan.main.bean;

public class ShopItemBean {

    public String createTime;
    public String prizeDiamondPrice; //所需钻石数量
    public String prizeTitle; //名称
    public String logo;
    public String prizeAttrType;
    public String prizeRmbPrice;
    public String prizeCategory;
    public String prizeRemark; //描述
    public String prizeCode;
    public String status;
    public int prizeExchangeType; //兑换卷类型
    public String prizeGoldPrice; //所需金币数量
    public String prizePushType;

}
