package javax.microedition.media;

import javax.microedition.media.control.VideoControl;
import javax.microedition.media.control.VolumeControl;

import org.microemu.midp.media.BasicPlayer;

/**
 * Stand-in for a phone's video player (a device, not rebuilt): its media time runs on the clock from
 * start() up to the duration and halts at stop() or close(). It is its own volume and video
 * control, keeping the level and mute; it draws no frames, so the display settings go nowhere.
 */
final class StandInPlayer extends BasicPlayer implements VolumeControl,VideoControl {
	private final String contentType;
	private final long duration;
	private long played;
	private long startedAt=-1;
	private int level;
	private boolean muted;

	StandInPlayer(String contentType,long duration){
		this.contentType=contentType;
		this.duration=duration;
	}

	public long getDuration(){
		return duration;
	}

	public synchronized long getMediaTime(){
		long time=played;
		if(startedAt>=0){
			time+=(System.currentTimeMillis()-startedAt)*1000;
		}
		return Math.min(time,duration);
	}

	public synchronized void start() throws MediaException{
		if(startedAt<0){
			startedAt=System.currentTimeMillis();
		}
		super.start();
	}

	public synchronized void stop() throws MediaException{
		halt();
		super.stop();
	}

	public synchronized void close(){
		halt();
		setState(CLOSED);
	}

	private void halt(){
		played=getMediaTime();
		startedAt=-1;
	}

	public String getContentType(){
		return contentType;
	}

	public Control[] getControls(){
		return new Control[]{this};
	}

	public Control getControl(String type){
		return type.equals("VolumeControl")||type.equals("VideoControl")?this:null;
	}

	public void setMute(boolean mute){
		muted=mute;
	}

	public boolean isMuted(){
		return muted;
	}

	public int setLevel(int level){
		this.level=Math.max(0,Math.min(100,level));
		return this.level;
	}

	public int getLevel(){
		return level;
	}

	public Object initDisplayMode(int mode,Object arg){
		return null;
	}

	public void setDisplayFullScreen(boolean fullScreenMode){
	}

	public void setDisplaySize(int width,int height){
	}

	public void setDisplayLocation(int x,int y){
	}

	public void setVisible(boolean visible){
	}
}
