/*
 * Renames the intro.3gp resource aside, starts the MIDlet and expects it destroyed within a
 * second.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class UnplayableIntroTest {
	@Test
	public void aMissingIntroEndsTheMidletAtOnce() throws Exception {
		File intro = new File(VideoPlayer.class.getResource("/intro.3gp").toURI());
		File aside = new File(intro.getPath() + ".aside");
		assertTrue(intro.renameTo(aside));
		try {
			Emulator.start();
			assertTrue(Emulator.destroyedWithin(1000));
		} finally {
			// Puts the intro back even when an assertion fails, so that later tests find it.
			aside.renameTo(intro);
		}
	}
}
