/*
 * Plays /intro.3gp over this full-screen canvas and exits the MIDlet when playback ends or on any
 * key or touch. The constructor prepares the player, sets full volume, binds direct video to the
 * canvas and starts playback, then starts a thread that runs run(). Unlike IntroCanvas, the video
 * is sized to a fixed 640 by 360 rather than to the canvas. The loop in run only sleeps and never
 * repaints. Every exit goes through close, which stops and releases the player and stream, and
 * then through destroyApp(true).
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

public class MyCanvas extends Canvas implements Runnable {
	private int wi, hi;  
    private long duration;  
 
    private Player p;  
    private InputStream is;  
 
    public MyCanvas() { 
    	setFullScreenMode(true);  
    	wi = getWidth();  
    	hi = getHeight();  
    	repaint();  
 
    	try { 
    		is = VideoPlayer.midlet.getClass().getResourceAsStream("/intro.3gp");  
 
    		p = Manager.createPlayer(is, "video/3gpp");  
    		p.realize();  
    		p.prefetch();  
 
    		duration = p.getDuration();  
 
    		// receive the VolumeControl for the Player
    		VolumeControl volume = (VolumeControl) p
    				.getControl("VolumeControl");
 
    		// Set audio level to maximum  
    		if (volume != null) {
    			volume.setLevel(100);  
    		}
 
    		// receive the VideoControl for the Player
    		VideoControl screen = (VideoControl) p.getControl("VideoControl");
    		if (screen != null) {
    			screen.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, this);  
    			screen.setDisplayFullScreen(false);  
    			// The size is fixed at 640 by 360 whatever wi and hi are.
    			screen.setDisplaySize(640, 360);  
    			screen.setDisplayLocation(0, 0);  
    			screen.setVisible(true);  
 
    			// start the video
    			p.start();  
    		}
 
    	} catch (Exception e) { 
    		close();   
    		VideoPlayer.midlet.destroyApp(true);  
    	}
 
    	new Thread(this).start();  
    }
 
    public void paint(Graphics g) { 
    	// This fills the whole canvas with black behind the video layer.
    	g.setColor(0x000000);  
    	g.fillRect(0, 0, wi, hi);  
    }
 
    protected void keyPressed(int keyCode) { 
    	// close the player
    	close();  
    	VideoPlayer.midlet.destroyApp(true);  
    	return;  
    }
 
    protected void pointerPressed(int x, int y) { 
    	close();  
    	VideoPlayer.midlet.destroyApp(true);  
    	return;  
    }
 
    private void close() { 
    	try { 
    		// Any exception, including null fields on a second call, leaves the remaining steps
    		// undone and is ignored.
    		p.stop();  
    		p.close();  
    		is.close();  
    		is = null;  
    		p = null;  
    		System.gc();  
    	} catch (Exception e) { 
    	}
    }
 
    public void run() { 
    	try { 
    		// The loop ends when the media time reaches the duration, or on any exception,
    		// including a null player after a failed setup.
    		while (p.getMediaTime() < duration) {
    			// wait
    			Thread.sleep(1);  
    		}
    	} catch (Exception e) { 
    	}
 
    	// playback finished: close the player
    	close();  
    	VideoPlayer.midlet.destroyApp(true);  
    }
}
