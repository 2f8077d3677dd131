package com.zendeza.engine.core;

import com.zendeza.engine.entities.PlayerActor;

/**
 * The game being played. The game sets its player.
 */
public final class GameSession{
	public PlayerActor player;
}
