package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): a
 * mesh's appearance, holding its CompositingMode (null until one is set).
 */
public class Appearance extends Object3D {
	private CompositingMode compositingMode;

	public CompositingMode getCompositingMode(){
		return compositingMode;
	}

	public void setCompositingMode(CompositingMode compositingMode){
		this.compositingMode=compositingMode;
	}
}
