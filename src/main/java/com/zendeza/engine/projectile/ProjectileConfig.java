package com.zendeza.engine.projectile;

/**
 * How a kind of shot flies: set by the caller and read by Projectile.
 */
public final class ProjectileConfig{
	public float speed;
	public float range;
	public int impactEffect;
	public int trailEffect;
}
