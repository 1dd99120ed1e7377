package com.jaldavan.home.bean;

/**
 * A player of a match room, with the scores of the current PK and of the arena.
 */
public class RoomUserBean {
	public String playerId;
	public String head;
	public String name;
	public int score;
	public int scoreArena;
}
