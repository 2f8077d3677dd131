/*
 * Repeats setLights(0, 80) every 7 seconds, but only when the DeviceControl class loads, and
 * VideoPlayer cancels it on exit.
 */
package unnamed;

import com.nokia.mid.ui.DeviceControl;

import java.util.Timer;
import java.util.TimerTask;

public class Lights extends TimerTask {
	Timer timer;
	
	public Lights(){
		try{
			Class.forName("com.nokia.mid.ui.DeviceControl");
			timer = new Timer();
			timer.scheduleAtFixedRate(this, 7000, 7000);	    	
		}catch(ClassNotFoundException cnfe){}
	}
	
	public void run(){
		DeviceControl.setLights(0,80);
	}		
}
