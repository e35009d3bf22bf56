import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
	public Display dsp;
	public Canv cnv;
	public static Main midlet;
	
	public Main(){
		// Canv reaches the MIDlet through this static field, so it must be set before startApp
		// builds the canvas.
		midlet = this;
	}
	
	public void startApp(){
		dsp = Display.getDisplay(this);
		// The canvas, and with it the player, is built once: startApp runs again after pauseApp.
		if (cnv == null) cnv = new Canv();
		dsp.setCurrent(cnv);
    }
	
	public void pauseApp(){
        
    }
	
    public void destroyApp(boolean unconditional){
        notifyDestroyed();
    }
}
