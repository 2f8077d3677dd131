/*
 * Serves as the MIDlet entry point. The first startApp publishes this instance in the static
 * midlet field, which the canvases use to load the video and to exit, starts the Lights backlight
 * timer and shows the IntroCanvas. destroyApp(true) cancels the timer and ends the MIDlet, while
 * destroyApp(false) does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class VideoPlayer extends MIDlet {
	 
    //  MIDlet
    public static VideoPlayer midlet;     
   
    private static Lights lights;
 
    public VideoPlayer() {
        
    }
 
    public void startApp() { 
        // On resume the intro is already playing: nothing is made again.
        if (midlet == this) {
            return;
        }
        midlet = this;   
        lights = new Lights();
    	
        // create and set the canvas
        IntroCanvas canvas = new IntroCanvas();  
        Display.getDisplay(this).setCurrent(canvas);          
    }
 
    public void pauseApp() {
        
    }
 
    public void destroyApp(boolean unconditional) {
        if (unconditional) {  
            try{
            	// Cancelling stops further backlight calls, and any exception, such as lights
            	// still being null, is ignored so that notifyDestroyed is still reached.
            	lights.cancel();
            }catch(Exception e){}
        	notifyDestroyed();
            
        }           
     }    
}
