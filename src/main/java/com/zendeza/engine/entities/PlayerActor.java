package com.zendeza.engine.entities;

/**
 * A player: a health that damage is taken off, and a weapon.
 */
public class PlayerActor implements Targetable{
	private int health;
	private Weapon weapon;

	public PlayerActor(int health,Weapon weapon){
		this.health=health;
		this.weapon=weapon;
	}

	public int getHealth(){
		return health;
	}

	public void applyDamage(int part,Targetable attacker,int damage,float distanceSq){
		health-=damage;
	}

	public Weapon getWeapon(){
		return weapon;
	}
}
