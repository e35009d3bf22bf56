/*
 * Shows a full-screen splash: a logo centred over black, a green frame and two soft-key labels,
 * while a MIDI resource loops. The constructor loads the image and starts the player; keyPressed
 * then stops or restarts that player, or ends the MIDlet through Main.midlet.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class Canv extends Canvas{
	public int w, h;
	public int align;
	public Image img;
	public Player plr;
	
	public Canv(){
		setFullScreenMode(true);
		w = getWidth();
		h = getHeight();
		align = Graphics.HCENTER | Graphics.TOP;
		try{
			img = Image.createImage("/logo.png");
			plr = Manager.createPlayer(getClass().getResourceAsStream("/sound.mid"), "audio/midi");
			plr.realize();
			plr.prefetch();
			// A loop count of -1 makes the player repeat indefinitely.
			plr.setLoopCount(-1);
			plr.start();
		}catch (Exception e){
			e.printStackTrace();
		}
		
	}
	
	public void paint(Graphics g){
			setFullScreenMode(true);
			g.setColor(0);
			g.fillRect(0, 0, w, h);
			// The logo is centred on the screen midpoint.
			g.drawImage(img, (w/2), (h/2), Graphics.VCENTER | Graphics.HCENTER); 
			g.setColor(0,255,0);
			g.drawLine(0, h-20, w-1, h-20);
			g.drawRect(0, 0, w-1, h-1);
			g.drawLine(w/2, h-20, w/2, h);
			// The label is centred at three quarters of the width, so w=240 gives 180 and it sits
			// over the right half; the next label uses 60, over the left half.
			g.drawString("Выход", ((w/2)/2)+(w/2), h-20, align);
			g.drawString("Выкл. звук", (w/2)/2, h-20, align);
				
			repaint();
		}
	
	public void keyPressed(int key){
		// right soft key exits
		if (key == -7){
		Main.midlet.destroyApp(true);
	    } 
		// left soft key stops the music, any other key resumes it
	    else if (key == -6){
			try {
				plr.stop();
			} catch (Exception e){}
		}
	    else{
			try{
				plr.start();
			}catch (Exception e){}
	    }
	
		
   }
	
   public void keyRepeated(int key){
		
   }
	
   
}
