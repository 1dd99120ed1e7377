package com.jaldavan.home.bean;

public class RankUserBean {
	public String headPhoto;//    头像图片
	public String userId;//   用户id
	public String nikeName;//   用户昵称
	/**
	 * Rank and score arrive as Strings; parse them before comparing numerically.
	 */
	public String seq;//   用户排名
	public String score;//   当前用户分数
}
