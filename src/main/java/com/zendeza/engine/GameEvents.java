package com.zendeza.engine;

/**
 * Game-wide events. The game reads the counts.
 */
public final class GameEvents{
	public static int impacts=0;

	public static void notifyImpact(){
		impacts++;
	}
}
