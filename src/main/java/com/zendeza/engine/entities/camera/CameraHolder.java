/*
 * Keeps one Camera, made with the class, that every caller of getInstance().getCamera() shares.
 */
package com.zendeza.engine.entities.camera;

import javax.microedition.m3g.Camera;

/**
 * Holds the game's Camera.
 */
public final class CameraHolder{
	private static CameraHolder instance=new CameraHolder();
	private Camera camera=new Camera();

	public static CameraHolder getInstance(){
		return instance;
	}

	public Camera getCamera(){
		return camera;
	}
}
