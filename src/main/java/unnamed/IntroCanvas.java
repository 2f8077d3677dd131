/*
 * Plays /intro.3gp full screen on this canvas, then exits the MIDlet when playback ends or on any
 * key or touch. The constructor realizes and prefetches the player, reads its duration, sets full
 * volume, binds the video to the canvas and starts it, then starts a thread that runs run(). run
 * polls the media time and repaints until the duration is reached. Every exit path calls close,
 * which releases the player and stream, and then calls destroyApp(true).
 */
package unnamed;

import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

public final class IntroCanvas extends Canvas implements Runnable
{
    private int width, height;
    private long duration;
    private Player player;
    private InputStream stream;

    public IntroCanvas() {
        this.setFullScreenMode(true);

        width = this.getWidth();
        height = this.getHeight();

        this.repaint();

        try
        {
            // The resource is loaded through VideoPlayer.midlet, so startApp must set that field
            // before this canvas is built.
            stream = VideoPlayer.midlet.getClass().getResourceAsStream("/intro.3gp");
            player = Manager.createPlayer(stream, "video/3gpp");

            player.realize();
            player.prefetch();

            // The duration is read after prefetch and is the bound that ends the loop in run.
            duration = player.getDuration();

            VolumeControl volume = (VolumeControl)player.getControl("VolumeControl");
            if (volume != null)
            {
                volume.setLevel(100);
            }

            VideoControl screen = (VideoControl)player.getControl("VideoControl");
            if (screen != null)
            {
                // Direct video renders onto this canvas, sized to the full canvas width and height
                // that were read above.
                screen.initDisplayMode(VideoControl.USE_DIRECT_VIDEO, this);
                screen.setDisplayFullScreen(false);
                screen.setDisplaySize(width, height);
                screen.setDisplayLocation(0, 0);
                screen.setVisible(true);

                // Playback starts only when a VideoControl exists, so without one the player is
                // never started.
                player.start();
            }

        } catch(Exception exception) {
            close(); 
            VideoPlayer.midlet.destroyApp(true);
        }

        new Thread(this).start();
    }

    public final void paint(final Graphics graphics)
    {
        graphics.setColor(0xFF000000);
        graphics.fillRect(0, 0, width, height);
    }

    protected final void keyPressed(final int keyCode)
    {
        close(); 
        VideoPlayer.midlet.destroyApp(true);
    }

    protected final void pointerPressed(final int x, final int y)
    {
        close(); 
        VideoPlayer.midlet.destroyApp(true);
    }

    private void close()
    {
        try
        {
            // A repeated call finds the fields already null, and the resulting exception is
            // swallowed by the empty catch.
            player.stop();
            player.close();

            stream.close();

            stream = null;
            player = null;
            
                    System.gc();
        } catch(Exception exception) {
        }
    }

    public final void run()
    {
        try
        {
            // If setup failed and the player is null, the exception ends the loop and control
            // falls through to close and destroyApp.
            while(player.getMediaTime() < duration)
            { 
                this.repaint();
                Thread.sleep(1);
            }

        } catch(Exception exception) {
        }

        close();
        VideoPlayer.midlet.destroyApp(true);
    }
}
