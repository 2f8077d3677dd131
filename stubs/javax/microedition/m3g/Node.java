package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): a
 * scene graph node, with a translation and a parent.
 */
public abstract class Node extends Object3D {
	final float[] translation=new float[3];
	Group parent;

	public void setTranslation(float tx,float ty,float tz){
		translation[0]=tx;
		translation[1]=ty;
		translation[2]=tz;
	}

	public void getTranslation(float[] xyz){
		System.arraycopy(translation,0,xyz,0,3);
	}

	public Node getParent(){
		return parent;
	}
}
