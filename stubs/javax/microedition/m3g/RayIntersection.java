package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt):
 * what a pick found: the ray as given, the distance as a multiple of its direction and the node
 * hit.
 */
public class RayIntersection {
	float[] ray={0,0,0,0,0,1};
	float distance;
	Node intersected;

	public void getRay(float[] ray){
		System.arraycopy(this.ray,0,ray,0,6);
	}

	public float getDistance(){
		return distance;
	}

	public Node getIntersected(){
		return intersected;
	}
}
