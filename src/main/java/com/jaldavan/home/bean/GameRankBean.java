/*
 * Pairs one rank entry for the user with a list of entries.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class GameRankBean {
	public RankUserBean userRank;
	public List<RankUserBean> rankList;
}
