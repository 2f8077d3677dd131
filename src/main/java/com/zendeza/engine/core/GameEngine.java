package com.zendeza.engine.core;

import javax.microedition.m3g.World;

/**
 * The engine: the World that the game plays in and the game session.
 */
public final class GameEngine{
	private static GameEngine instance=new GameEngine();
	private World world=new World();
	private GameSession session=new GameSession();

	public static GameEngine getInstance(){
		return instance;
	}

	public World getWorld(){
		return world;
	}

	public GameSession getSession(){
		return session;
	}
}
