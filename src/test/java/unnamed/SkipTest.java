/*
 * Starts the MIDlet, checks that it stays alive for half a second, then presses key 5 and expects
 * it gone within a second.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class SkipTest {
	@Test
	public void aKeyPressEndsTheIntroAtOnce() throws Exception {
		Emulator.start();
		Emulator.current();
		assertFalse(Emulator.destroyedWithin(500));
		MIDletBridge.getMIDletAccess(VideoPlayer.midlet).getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
		assertTrue(Emulator.destroyedWithin(1000));
	}
}
