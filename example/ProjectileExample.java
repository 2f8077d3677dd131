/*
 * Builds a small scene and runs shots through it frame by frame. main gives the session player a
 * weapon that does 25 damage and places three radius-1 spheres: a PlayerActor target on +z, a mesh
 * with no user object on +x and a SceneProp on -x. It fires four shots from the origin along +z,
 * +x, -x and +y, steps Projectile.updateAll, then prints the target's health and the GameEvents
 * impact count.
 */
import com.zendeza.engine.GameEvents;
import com.zendeza.engine.core.GameEngine;
import com.zendeza.engine.entities.PlayerActor;
import com.zendeza.engine.entities.Weapon;
import com.zendeza.engine.projectile.Projectile;
import com.zendeza.engine.projectile.ProjectileConfig;
import com.zendeza.engine.projectile.SceneProp;

import javax.microedition.m3g.Appearance;
import javax.microedition.m3g.CompositingMode;
import javax.microedition.m3g.Mesh;
import javax.microedition.m3g.World;

/**
 * The engine's example: the session player shoots at a target, a wall, a scene prop and into empty
 * space.
 */
public final class ProjectileExample{
	public static void main(String[] args){
		GameEngine engine=GameEngine.getInstance();
		engine.getSession().player=new PlayerActor(100,new Weapon(25));
		PlayerActor target=new PlayerActor(100,new Weapon(10));
		World world=engine.getWorld();
		world.addChild(sphere(0,0,10,target));
		world.addChild(sphere(10,0,0,null));
		world.addChild(sphere(-10,0,0,new SceneProp()));

		ProjectileConfig config=new ProjectileConfig();
		config.speed=2;
		config.range=50;
		config.impactEffect=1;
		config.trailEffect=2;
		float[][] directions={{0,0,1},{1,0,0},{-1,0,0},{0,1,0}};
		for(int i=0;i<directions.length;i++){
			Projectile.add(new Projectile(config,new float[]{0,0,0},directions[i]));
		}
		// Runs while frame*speed is below range: with speed 2 and range 50 that is frames 0 to 24,
		// 25 updates, enough to carry a shot 50 units.
		for(int frame=0;frame*config.speed<config.range;frame++){
			Projectile.updateAll();
		}
		System.out.println("target health: "+target.getHealth());
		System.out.println("impacts: "+GameEvents.impacts);
	}

	/**
	 * Each sphere has radius 1 and a CompositingMode left at its default, REPLACE.
	 */
	private static Mesh sphere(float x,float y,float z,Object userObject){
		Appearance appearance=new Appearance();
		appearance.setCompositingMode(new CompositingMode());
		Mesh mesh=new Mesh(1,appearance);
		mesh.setTranslation(x,y,z);
		mesh.setUserObject(userObject);
		return mesh;
	}
}
