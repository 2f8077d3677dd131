/*
 * Checks Projectile through its static calls: add queues a shot, updateAll moves every queued shot
 * one step, and clearAll drops them all. Each test places spheres in the engine's shared World,
 * fires from the origin at speed 2 with range 100, and reads the ShotMarkers, target health and
 * GameEvents.impacts that result.
 */
package com.zendeza.engine.projectile;

import static org.junit.Assert.*;

import com.zendeza.engine.GameEvents;
import com.zendeza.engine.core.GameEngine;
import com.zendeza.engine.entities.PlayerActor;
import com.zendeza.engine.entities.Weapon;
import com.zendeza.fx.markers.ShotMarker;

import java.util.Vector;

import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;

import org.junit.Before;
import org.junit.Test;

public class ProjectileTest{
	/**
	 * The World and the impact counter outlive each test, so setUp empties both lists and each
	 * test compares impacts against a count it saved first.
	 */
	private World world=GameEngine.getInstance().getWorld();
	private ProjectileConfig config=new ProjectileConfig();

	@Before
	public void setUp(){
		Projectile.clearAll();
		while(world.getChildCount()>0){
			world.removeChild(world.getChild(0));
		}
		GameEngine.getInstance().getSession().player=new PlayerActor(100,new Weapon(25));
		config.speed=2;
		config.range=100;
		config.impactEffect=5;
		config.trailEffect=7;
	}

	/** A sphere of radius 1 at (x, y, z) holding userObject, blended as given (0: no mode set). */
	private void sphere(float x,float y,float z,Object userObject,int blending){
		CompositingMode mode=new CompositingMode();
		mode.setBlending(blending);
		Appearance appearance=new Appearance();
		// With blending 0 the mode is never set, so the appearance's CompositingMode stays null.
		if(blending!=0){
			appearance.setCompositingMode(mode);
		}
		Mesh mesh=new Mesh(1,appearance);
		mesh.setTranslation(x,y,z);
		mesh.setUserObject(userObject);
		world.addChild(mesh);
	}

	private void fire(float dx,float dy,float dz){
		Projectile.add(new Projectile(config,new float[]{0,0,0},new float[]{dx,dy,dz}));
	}

	private static void frames(int count){
		for(int i=0;i<count;i++){
			Projectile.updateAll();
		}
	}

	/**
	 * Gathers the ShotMarker children of the world in child order, as a new Vector on each call.
	 */
	private Vector markers(){
		Vector markers=new Vector();
		for(int i=0;i<world.getChildCount();i++){
			if(world.getChild(i) instanceof ShotMarker){
				markers.addElement(world.getChild(i));
			}
		}
		return markers;
	}

	@Test
	public void aTargetInRangeTakesThePlayersDamageOnceTheShotReachesIt(){
		PlayerActor target=new PlayerActor(100,new Weapon(1));
		PlayerActor dead=new PlayerActor(0,new Weapon(1));
		sphere(0,0,10,target,CompositingMode.REPLACE);
		sphere(10,0,0,dead,CompositingMode.REPLACE);
		int impacts=GameEvents.impacts;
		fire(0,0,1);
		fire(1,0,0);
		// After 4 frames a shot has moved 8 units, short of the target's surface at 10 - 1 = 9, so
		// nothing is damaged yet.
		frames(4);
		assertEquals(100,target.getHealth());
		assertEquals(2,markers().size());
		ShotMarker trail=(ShotMarker)markers().elementAt(0);
		float[] at=new float[3];
		trail.getTranslation(at);
		assertEquals(7,trail.getEffect());
		// The trail marker, effect 7 (trailEffect), sits at the shot's position, z = 4 * 2 = 8.
		assertEquals(8,at[2],0.001f);

		frames(2);
		// After 6 frames (12 units) the shot has passed z = 9: the target loses the session
		// player's 25, not its own weapon's 1, and the already dead actor stays at 0.
		assertEquals(75,target.getHealth());
		assertEquals(0,dead.getHealth());
		assertEquals(impacts,GameEvents.impacts);
		Vector markers=markers();
		assertEquals(4,markers.size());
		assertEquals(0,((ShotMarker)markers.elementAt(0)).getEffect());
		assertEquals(5,((ShotMarker)markers.elementAt(1)).getEffect());
		((ShotMarker)markers.elementAt(0)).getTranslation(at);
		// A marker with effect 0 is expected at the hit point z = 9, the impact marker (effect 5)
		// after it, and the trail is off the world.
		assertEquals(9,at[2],0.001f);
		assertNull(trail.getParent());
	}

	@Test
	public void onlyAPlainHitCountsAnImpact(){
		// Neither a hit on a SceneProp nor a hit on an ALPHA-blended mesh raises an impact.
		sphere(10,0,0,new SceneProp(),CompositingMode.REPLACE);
		sphere(0,10,0,null,CompositingMode.ALPHA);
		int impacts=GameEvents.impacts;
		fire(1,0,0);
		fire(0,1,0);
		frames(6);
		assertEquals(impacts,GameEvents.impacts);

		sphere(0,0,10,null,CompositingMode.REPLACE);
		fire(0,0,1);
		frames(6);
		assertEquals(impacts+1,GameEvents.impacts);

		// A mesh with no CompositingMode counts as plain, like REPLACE, and raises the second
		// impact.
		sphere(0,0,-10,null,0);
		fire(0,0,-1);
		frames(6);
		assertEquals(impacts+2,GameEvents.impacts);
	}

	@Test
	public void aHitBeyondRangeEndsAtOnceAndAMissAtAFifthOfRange(){
		sphere(0,0,150,null,CompositingMode.REPLACE);
		fire(0,0,1);
		frames(1);
		// The sphere at 150 lies beyond range 100, so the shot leaves no marker even after a
		// single frame.
		assertEquals(0,markers().size());

		fire(0,1,0);
		// A miss lasts range / 5 = 20 units: after 9 frames (18 units) its marker remains, and the
		// 10th frame (20 units) removes it.
		frames(9);
		assertEquals(1,markers().size());
		frames(1);
		assertEquals(0,markers().size());
	}

	@Test
	public void clearAllDropsEveryShot(){
		PlayerActor target=new PlayerActor(100,new Weapon(1));
		sphere(0,0,10,target,CompositingMode.REPLACE);
		fire(0,0,1);
		fire(0,0,1);
		// Dropped before any update, the two shots neither damage the target nor leave a marker.
		Projectile.clearAll();
		frames(6);
		assertEquals(100,target.getHealth());
		assertEquals(0,markers().size());
	}
}
