/*
 * Carries a room id, a winner id, player results, a separate RoomUserBean and two flags.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class RoomOverBean {
	public String roomId;
	public String winPlayerId;
	public boolean isArenaOver;
	public List<RoomUserBean> playerResults;
	public RoomUserBean mineUserBean;
	public boolean isWin;
}
