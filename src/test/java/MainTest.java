/*
 * Runs the Main MIDlet in a headless MicroEmulator and checks its player state, painted pixels and
 * lifecycle after key presses. Setup starts the emulator before each test and keeps the canvas it
 * finds.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;
import javax.microedition.media.Player;
import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class MainTest {
	Canv cnv;

	@Before
	public void startApp(){
		org.microemu.app.Headless.main(new String[]{"--usesystemclassloader", "Main"});
		cnv = Main.midlet.cnv;
	}

	int pixel(Image img, int x, int y){
		int[] rgb = new int[1];
		img.getRGB(rgb, 0, 1, x, y, 1, 1);
		// The mask drops the alpha byte so results compare against plain 0xRRGGBB constants.
		return rgb[0] & 0xFFFFFF;
	}

	@Test
	public void startShowsScreenAndPlaysTune(){
		assertEquals(Player.STARTED, cnv.plr.getState());
		// Paints into an off-screen image of the canvas's size so single pixels can be read back.
		Image img = Image.createImage(cnv.w, cnv.h);
		cnv.paint(img.getGraphics());
		assertEquals(0, pixel(img, 2, 2));
		assertEquals(0x00FF00, pixel(img, 2, cnv.h - 20));
		assertEquals(0xFFFFFF, pixel(img, cnv.w / 2 - 30, cnv.h / 2 - 30));
		assertEquals(0xFFFFFF, pixel(img, cnv.w / 2 + 30, cnv.h / 2 + 30));
	}

	@Test
	public void leftSoftKeyStopsTune(){
		cnv.keyPressed(-6);
		assertNotEquals(Player.STARTED, cnv.plr.getState());
	}

	@Test
	public void otherKeyStartsTuneAgain(){
		cnv.keyPressed(-6);
		cnv.keyPressed(49);
		assertEquals(Player.STARTED, cnv.plr.getState());
	}

	@Test
	public void rightSoftKeyDestroysMidlet(){
		cnv.keyPressed(-7);
		assertNotSame(Main.midlet, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void resumeAfterPauseKeepsOneTuneThatLeftSoftKeyStops() throws Exception{
		MIDletBridge.getMIDletAccess(Main.midlet).pauseApp();
		MIDletBridge.getMIDletAccess(Main.midlet).startApp();
		Main.midlet.cnv.keyPressed(-6);
		// cnv still holds the canvas from setup, so checking it and the current canvas fails if
		// resuming left an earlier player running.
		assertNotEquals(Player.STARTED, cnv.plr.getState());
		assertNotEquals(Player.STARTED, Main.midlet.cnv.plr.getState());
	}
}
