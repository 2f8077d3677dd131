package com.zendeza.fx.markers;

import javax.microedition.m3g.Group;

/**
 * A shot effect placed in the world, played repeat times (-1: without end).
 */
public class ShotMarker extends Group{
	private int effect;
	private int repeat;

	public ShotMarker(int effect){
		this.effect=effect;
	}

	public int getEffect(){
		return effect;
	}

	public void setPosition(float x,float y,float z){
		setTranslation(x,y,z);
	}

	public void setRepeat(int repeat){
		this.repeat=repeat;
	}

	public void remove(){
		((Group)getParent()).removeChild(this);
	}
}
