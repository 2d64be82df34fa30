package com.norvavel.io.interfac;

/**
 * 存放游戏编号
 */
public class Params {
	/**
	 * 游戏id
	 */
	public static String gameId = "YOUR_GAME_ID";
}
