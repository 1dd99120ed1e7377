/*
 * Plain holder for one game entry, every field a string, usable where a BaseCustomViewModel is
 * expected.
 */
package com.jaldavan.home.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

public class GameItemBean extends BaseCustomViewModel {
	public String id;
	public String logo;
	public String gameUrl;
	public String gameName;
	public String gameCategory;//	游戏类别
	public String sports;
	public String playNum;
	public String gameWeight;
	public String recommend;
	public String createTime;
}
