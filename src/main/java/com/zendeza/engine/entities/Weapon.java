package com.zendeza.engine.entities;

/**
 * A weapon and the damage that each of its shots does.
 */
public final class Weapon{
	private int damage;

	public Weapon(int damage){
		this.damage=damage;
	}

	public int getDamage(){
		return damage;
	}
}
