package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): how
 * a surface is blended, REPLACE unless set.
 */
public class CompositingMode extends Object3D {
	public static final int ALPHA=64;
	public static final int REPLACE=68;

	private int blending=REPLACE;

	public int getBlending(){
		return blending;
	}

	public void setBlending(int mode){
		blending=mode;
	}
}
