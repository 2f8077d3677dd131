package com.zendeza.engine.effects;

import com.zendeza.fx.markers.ShotMarker;

import javax.microedition.m3g.Camera;
import javax.microedition.m3g.RayIntersection;
import javax.microedition.m3g.World;

/**
 * Places the markers of shot effects in the world.
 */
public final class ShotEffects{
	private static ShotEffects instance=new ShotEffects();

	public static ShotEffects getInstance(){
		return instance;
	}

	/**
	 * Adds a marker for effect to world at position or, where that is null, at ri's hit point: the
	 * ray's origin plus its direction times the distance.
	 */
	public ShotMarker spawn(int effect,float[] position,RayIntersection ri,World world,Camera camera,Object shot,int repeat){
		ShotMarker marker=new ShotMarker(effect);
		if(position==null){
			float[] ray=new float[6];
			ri.getRay(ray);
			float t=ri.getDistance();
			position=new float[]{ray[0]+ray[3]*t,ray[1]+ray[4]*t,ray[2]+ray[5]*t};
		}
		marker.setPosition(position[0],position[1],position[2]);
		marker.setRepeat(repeat);
		world.addChild(marker);
		return marker;
	}
}
