package com.zendeza.engine.entities;

/**
 * Anything that shots can damage.
 */
public interface Targetable{
	int getHealth();

	void applyDamage(int part,Targetable attacker,int damage,float distanceSq);

	Weapon getWeapon();
}
