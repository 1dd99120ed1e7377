package com.jaldavan.home.bean;

/**
 * A banner of the game centre. skipType 0 opens skipUrl as a web page, 1 opens gameUrl as a game.
 */
public class GameBannerBean {
	public String picUrl;
	public int skipType;
	public String skipUrl;
	public String gameUrl;
}
