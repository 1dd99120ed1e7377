package com.jaldavan.home.bean;

public class EsportItemBean {
	//			{
	//			id: String	标识
	//			logo: String	游戏logo
	//			bgLogo: String	游戏封面
	//			gameName: String	游戏名称
	//			gameCategory	: String	游戏类别
	//			sports: String	游戏体育项目
	//			playNum: String	参与人数
	//			gameWeight: String	游戏权重
	//			recommend: String	推荐值
	//			createTime: String	创建时间
	//			isCollect: Int	是否被收藏
	//			}

	public String id;
	public String logo;
	public String bgLogo;
	public String gameName;
	public String gameCategory;
	public String sports;
	/**
	 * A count kept as a String, so parse it before doing arithmetic.
	 */
	public String playNum;
	public String gameWeight;
	public String recommend;
	public String createTime;
	/**
	 * A primitive int, so it reads 0 until set and can never be null like the String fields.
	 */
	public int isCollect;

}
