package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): a
 * mesh with one Appearance. It has no vertex buffers: its mesh is a sphere of the given radius
 * around its translation.
 */
public class Mesh extends Node {
	private final float radius;
	private final Appearance appearance;

	public Mesh(float radius,Appearance appearance){
		this.radius=radius;
		this.appearance=appearance;
	}

	public Appearance getAppearance(int index){
		return appearance;
	}

	/** Takes the ray's nearest crossing ahead of its origin with the sphere around (cx, cy, cz). */
	void intersect(RayIntersection ri,float cx,float cy,float cz){
		float[] r=ri.ray;
		float px=r[0]-cx,py=r[1]-cy,pz=r[2]-cz;
		float a=r[3]*r[3]+r[4]*r[4]+r[5]*r[5];
		float b=px*r[3]+py*r[4]+pz*r[5];
		float c=px*px+py*py+pz*pz-radius*radius;
		float disc=b*b-a*c;
		if(a==0||disc<0){
			return;
		}
		float root=(float)Math.sqrt(disc);
		float t=(-b-root)/a;
		if(t<0){
			t=(-b+root)/a;
		}
		if(t<0||ri.intersected!=null&&t>=ri.distance){
			return;
		}
		ri.intersected=this;
		ri.distance=t;
	}
}
