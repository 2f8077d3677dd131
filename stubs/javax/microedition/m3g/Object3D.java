package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): the
 * base of the scene graph's objects, holding the user object.
 */
public abstract class Object3D {
	private Object userObject;

	public Object getUserObject(){
		return userObject;
	}

	public void setUserObject(Object userObject){
		this.userObject=userObject;
	}
}
