package com.jaldavan.home.bean;

/**
 * A player of a 1v1 game.
 */
public class GameUserBean {
	public String playerId;
	public String head;
	public String name;
}
