package com.jaldavan.home.bean;

import java.util.List;

/**
 * The start of a PK: its players and watchers; mineUser is filled in by the app.
 */
public class RoomBeginBean {
	public List<RoomUserBean> playerList;
	public List<RoomUserBean> watchPlayerList;
	public RoomUserBean mineUser;
}
