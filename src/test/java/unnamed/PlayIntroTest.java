/*
 * Launches the MIDlet in the emulator and reads the intro canvas's private player by reflection.
 * It checks that the player plays at volume 100 and survives a pause and resume on the same
 * canvas. After destroyApp(false), the MIDlet must still be alive 7.5 seconds later with light 0
 * at 80, then be gone within 3 more seconds with its player closed.
 */
package unnamed;

import static org.junit.Assert.*;

import com.nokia.mid.ui.DeviceControl;

import java.lang.reflect.Field;

import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class PlayIntroTest {
	@Test
	public void playsTheIntroToItsEndWithTheBacklightOn() throws Exception {
		Emulator.start();
		IntroCanvas canvas = (IntroCanvas) Emulator.current();
		Field field = IntroCanvas.class.getDeclaredField("player");
		field.setAccessible(true);
		Player player = (Player) field.get(canvas);
		assertEquals(Player.STARTED, player.getState());
		assertEquals(100, ((VolumeControl) player.getControl("VolumeControl")).getLevel());

		MIDletAccess access = MIDletBridge.getMIDletAccess(VideoPlayer.midlet);
		access.pauseApp();
		access.startApp();
		Thread.sleep(300);
		assertSame(canvas, Emulator.current());
		assertEquals(Player.STARTED, player.getState());

		VideoPlayer.midlet.destroyApp(false);
		assertFalse(Emulator.destroyedWithin(7500));
		assertEquals(new Integer(80), DeviceControl.levels.get(new Integer(0)));
		assertTrue(Emulator.destroyedWithin(3000));
		assertEquals(Player.CLOSED, player.getState());
	}
}
