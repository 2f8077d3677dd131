package javax.microedition.m3g;

/**
 * Stand-in for JSR 184 (M3G), which is not served, drawing nothing (a renderer is not rebuilt): a
 * node with children; pick finds the nearest Mesh that a ray hits.
 */
public class Group extends Node {
	private final java.util.Vector children=new java.util.Vector();

	public void addChild(Node child){
		children.addElement(child);
		child.parent=this;
	}

	public void removeChild(Node child){
		if(children.removeElement(child)){
			child.parent=null;
		}
	}

	public int getChildCount(){
		return children.size();
	}

	public Node getChild(int index){
		return (Node)children.elementAt(index);
	}

	/**
	 * Casts the ray origin + t * direction (t >= 0) in this group's coordinates through its
	 * descendants and fills ri with the nearest Mesh hit, t being the distance. The scope is not
	 * used: every node is in every scope.
	 */
	public boolean pick(int scope,float ox,float oy,float oz,float dx,float dy,float dz,RayIntersection ri){
		ri.ray=new float[]{ox,oy,oz,dx,dy,dz};
		ri.intersected=null;
		pick(ri,0,0,0);
		return ri.intersected!=null;
	}

	private void pick(RayIntersection ri,float x,float y,float z){
		for(int i=0;i<children.size();i++){
			Node child=getChild(i);
			float cx=x+child.translation[0],cy=y+child.translation[1],cz=z+child.translation[2];
			if(child instanceof Mesh){
				((Mesh)child).intersect(ri,cx,cy,cz);
			}else if(child instanceof Group){
				((Group)child).pick(ri,cx,cy,cz);
			}
		}
	}
}
