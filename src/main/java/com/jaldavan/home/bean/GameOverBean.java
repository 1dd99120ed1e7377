/*
 * Holds a winner player id, a player list and integer room scores.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class GameOverBean {
	public String winPlayerId;
	public List<GameUserBean> playerList;
	public List<Integer> roomScoreArr;
}
