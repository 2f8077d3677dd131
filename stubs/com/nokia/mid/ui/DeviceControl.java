package com.nokia.mid.ui;

import java.util.Hashtable;

/**
 * Stand-in for Nokia's device API, which is not served: a phone's lights are a device. It keeps the
 * level that each light was last set to and prints one line saying so.
 */
public class DeviceControl {
	public static final Hashtable levels=new Hashtable();

	public static void setLights(int num,int level){
		levels.put(new Integer(num),new Integer(level));
		System.out.println("DeviceControl: light "+num+" set to "+level);
	}
}
