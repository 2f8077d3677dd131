package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt):
 * what a pick found: the ray as given, the distance as a multiple of its direction, the node hit
 * and the normal there.
 */
public class RayIntersection {
	float[] ray={0,0,0,0,0,1};
	float distance;
	Node intersected;
	final float[] normal={0,0,1};

	public void getRay(float[] ray){
		System.arraycopy(this.ray,0,ray,0,6);
	}

	public float getDistance(){
		return distance;
	}

	public Node getIntersected(){
		return intersected;
	}

	public float getNormalX(){
		return normal[0];
	}

	public float getNormalY(){
		return normal[1];
	}

	public float getNormalZ(){
		return normal[2];
	}
}
