/*
 * Keeps the backlight on, when DeviceControl exists, by calling setLights(0, 80) every 7 seconds
 * after a first 7-second delay.
 */
package unnamed;

import com.nokia.mid.ui.DeviceControl;

import java.util.Timer;
import java.util.TimerTask;

public final class LightTimer extends TimerTask
	{
	    private Timer timer;
	    
	    public LightTimer()
	    {
	        try
	        {
	            // If this class lookup fails, no timer is made and run is never scheduled.
	            Class.forName("com.nokia.mid.ui.DeviceControl");
	            timer = new Timer();
	            timer.scheduleAtFixedRate(this, 7000, 7000);	    	
	        }catch(ClassNotFoundException cnfe){}
	    }
	    
	    public final void run()
	    {
	        DeviceControl.setLights(0,80);
         }
	}
