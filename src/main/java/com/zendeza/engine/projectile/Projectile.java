/*
 * Simulates straight-line shots that advance a fixed step per update and resolve hits by ray
 * picking against the scene. Shots are registered in the shared static activeShots list with add,
 * advanced together by updateAll once per tick, and dropped by clearAll. Each update picks from
 * the shot's current position along its direction, then steps forward by speed and compares the
 * squared distance travelled from origin with the squared distance to the picked hit. Once the
 * travel reaches the hit, it damages a Targetable user object, spawns effects and retires the
 * shot. A trail marker follows the shot in flight and is removed when the shot ends.
 */
package com.zendeza.engine.projectile;

import com.zendeza.fx.markers.ShotMarker;
import com.zendeza.engine.GameEvents;
import com.zendeza.engine.effects.ShotEffects;
import com.zendeza.engine.entities.Targetable;
import com.zendeza.engine.entities.camera.CameraHolder;
import com.zendeza.engine.core.GameEngine;

import java.util.Vector;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.Node;
import javax.microedition.m3g.RayIntersection;
import javax.microedition.m3g.World;

public final class Projectile{
	private ProjectileConfig config;
	private static Vector activeShots=new Vector();
	private float[] origin;
	/**
	 * position starts as a copy of origin, so the per-update advance leaves origin untouched as
	 * the fixed reference for every distance check.
	 */
	private float[] position=new float[3];
	private float[] direction;
	private boolean finished=false;
	private ShotMarker marker=null;

	public Projectile(ProjectileConfig config,float[] origin,float[] localDirection){
		this.config=config;
		this.origin=origin;
		this.direction=localDirection;
		position[0]=origin[0];
		position[1]=origin[1];
		position[2]=origin[2];
	}

	public static void add(Projectile shot){
		activeShots.addElement(shot);
	}

	public static void clearAll(){
		activeShots.removeAllElements();
		activeShots=new Vector();
	}

	public static void updateAll(){
		// Finished shots are collected here and removed after the loop, so activeShots is not
		// changed while it is being indexed.
		Vector toFinish=new Vector();
		for(int i=0;i<activeShots.size();i++){
			Projectile p=(Projectile)activeShots.elementAt(i);

			World world=GameEngine.getInstance().getWorld();
			RayIntersection ri=new RayIntersection();
			Camera camera=CameraHolder.getInstance().getCamera();

			// The pick starts at the position before this update's step, and scope -1 matches
			// every node's scope mask.
			boolean hit=world.pick(-1,p.position[0],p.position[1],p.position[2],
				p.direction[0],p.direction[1],p.direction[2],ri);

			// advance projectile along its flight direction
			p.position[0]+=p.direction[0]*p.config.speed;
			p.position[1]+=p.direction[1]*p.config.speed;
			p.position[2]+=p.direction[2]*p.config.speed;

			// Squared distances avoid a square root and are compared only with other squared
			// values, the hit distance and the range.
			float movedDistSq=(p.position[0]-p.origin[0])*(p.position[0]-p.origin[0])+
				(p.position[1]-p.origin[1])*(p.position[1]-p.origin[1])+
				(p.position[2]-p.origin[2])*(p.position[2]-p.origin[2]);

			float[] rayOut=new float[6];
			ri.getRay(rayOut);

			if(hit){
				float t=ri.getDistance();
				// The hit point is the ray origin plus direction times t, taken from the ray
				// stored in the intersection.
				float hitX=rayOut[0]+rayOut[3]*t;
				float hitY=rayOut[1]+rayOut[4]*t;
				float hitZ=rayOut[2]+rayOut[5]*t;
				float hitDistSq=(hitX-p.origin[0])*(hitX-p.origin[0])+
					(hitY-p.origin[1])*(hitY-p.origin[1])+
					(hitZ-p.origin[2])*(hitZ-p.origin[2]);

				// Hits beyond range are ignored: with range 50, a hit 30 away (900 < 2500) is
				// handled, and a hit 60 away ends the shot at once.
				if(hitDistSq<p.config.range*p.config.range){
					// With a unit direction and speed 10, a hit 25 away is reached on the third
					// update, when 900 >= 625.
					if(movedDistSq>=hitDistSq){
						Node hitNode=ri.getIntersected();
						if(p.marker!=null){
							p.marker.remove();
						}
						Targetable attacker=GameEngine.getInstance().getSession().player;
						Object userObj=hitNode.getUserObject();
						if(userObj!=null&&userObj instanceof Targetable){
							Targetable target=(Targetable)userObj;
							ShotEffects.getInstance().spawn(0,null,ri,world,camera,p,1);
							if(target.getHealth()>0){


								// This is the squared distance from this update's pick origin to
								// the hit, passed to applyDamage along with the player's weapon
								// damage.
								float distSq=(hitX-rayOut[0])*(hitX-rayOut[0])+
									(hitY-rayOut[1])*(hitY-rayOut[1])+
									(hitZ-rayOut[2])*(hitZ-rayOut[2]);
								target.applyDamage(-1,attacker,attacker.getWeapon().getDamage(),distSq);
							}
						}
						else if((userObj==null||!(userObj instanceof SceneProp))
							&&(((Mesh)hitNode).getAppearance(0).getCompositingMode()==null
							||((Mesh)hitNode).getAppearance(0).getCompositingMode().getBlending()!=CompositingMode.ALPHA)){
							// The impact event fires only for a node that is neither Targetable
							// nor a SceneProp and whose first appearance is not alpha-blended.
							GameEvents.notifyImpact();
						}
						// The impact effect is spawned for every resolved hit, so a Targetable hit
						// gets both this and effect 0.
						ShotEffects.getInstance().spawn(p.config.impactEffect,null,ri,world,camera,p,1);
						p.finished=true;
					}else{
						// hit something but projectile hasn't traveled far enough to reach it yet
						if(p.marker==null){
							// The trail marker is created once with repeat -1 and only
							// repositioned on later updates.
							p.marker=ShotEffects.getInstance().spawn(p.config.trailEffect,p.position,ri,world,camera,p,1);
							p.marker.setRepeat(-1);
						}else{
							p.marker.setPosition(p.position[0],p.position[1],p.position[2]);
						}
					}
				}else{
					// A hit out of range ends the shot without any impact effect.
					p.finished=true;
					if(p.marker!=null){
						p.marker.remove();
					}
				}
			}else{
				// nothing hit: keep flying for a fifth of the range
				if(movedDistSq<p.config.range/5.0f*(p.config.range/5.0f)){
					if(p.marker==null){
						p.marker=ShotEffects.getInstance().spawn(p.config.trailEffect,p.position,ri,world,camera,p,1);
						p.marker.setRepeat(-1);
					}else{
						p.marker.setPosition(p.position[0],p.position[1],p.position[2]);
					}
				}else{
					// With no hit and range 50, the shot ends once it is 10 units from origin,
					// when the squared travel reaches 100.
					p.finished=true;
					if(p.marker!=null){
						p.marker.remove();
					}
				}
			}

			if(p.finished){
				toFinish.addElement(p);
			}
		}
		for(int j=0;j<toFinish.size();j++){
			activeShots.removeElement(toFinish.elementAt(j));
		}
		toFinish.removeAllElements();
	}

}
