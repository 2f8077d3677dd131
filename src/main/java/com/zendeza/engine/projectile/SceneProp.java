package com.zendeza.engine.projectile;

/**
 * The user object of a scene prop's mesh. Shots that hit a prop raise no impact event.
 */
public class SceneProp{
}
