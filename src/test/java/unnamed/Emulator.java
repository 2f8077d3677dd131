package unnamed;

import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts VideoPlayer in a headless MicroEmulator, as its host does, with the system class loader so
 * that a test sees the MIDlet's own classes.
 */
final class Emulator {
	static void start() throws Exception {
		new Thread(new Runnable() {
			public void run() {
				Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.VideoPlayer"});
			}
		}).start();
		long end = System.currentTimeMillis() + 10000;
		while (VideoPlayer.midlet == null && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
	}

	/**
	 * The MIDlet's current screen, once it has set one. The test asks the display that the MIDlet
	 * made: Display.getDisplay from here could race startApp's and make a second one.
	 */
	static Displayable current() throws Exception {
		MIDletAccess access = MIDletBridge.getMIDletAccess(VideoPlayer.midlet);
		long end = System.currentTimeMillis() + 10000;
		while ((access.getDisplayAccess() == null || access.getDisplayAccess().getCurrent() == null)
				&& System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		return access.getDisplayAccess().getCurrent();
	}

	/** True once the MIDlet is destroyed within millis: the emulator's launcher is then current. */
	static boolean destroyedWithin(long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		while (MIDletBridge.getCurrentMIDlet() == VideoPlayer.midlet && System.currentTimeMillis() < end) {
			Thread.sleep(10);
		}
		return MIDletBridge.getCurrentMIDlet() != VideoPlayer.midlet;
	}
}
