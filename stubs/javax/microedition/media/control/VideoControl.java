package javax.microedition.media.control;

import javax.microedition.media.Control;
import javax.microedition.media.MediaException;

/**
 * Stand-in for JSR 135's VideoControl, which MicroEmulator lacks: just the members that the
 * canvases call.
 */
public interface VideoControl extends Control {
	int USE_DIRECT_VIDEO=1;

	Object initDisplayMode(int mode,Object arg);

	void setDisplayFullScreen(boolean fullScreenMode) throws MediaException;

	void setDisplaySize(int width,int height) throws MediaException;

	void setDisplayLocation(int x,int y);

	void setVisible(boolean visible);
}
