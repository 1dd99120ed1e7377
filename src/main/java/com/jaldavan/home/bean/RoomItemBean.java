package com.jaldavan.home.bean;

/**
 * A match room. state: "0" not started, "1" running, "2" ended; ticketType "jinbi" costs gold.
 */
public class RoomItemBean {
	public String id;
	public String gameId;
	public String gameUrl;
	public String chatRoomCode;
	public String gamePrize;
	public String prizeLogo;
	public int rewardNum;
	public int signUpNum;
	public int roomMaxNum;
	public String state;
	public int isSignUp;
	public String ticketType;
	public int ticketNum;
	public RankUserBean awardUser;
}
