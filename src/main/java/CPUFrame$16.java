import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class CPUFrame$16
   extends KeyAdapter
{

private final CPUFrame frame;

CPUFrame$16( CPUFrame frame ) {
	super();
	this.frame = frame;
}
 /**
  * Passes key presses to the frame; all handling lives in PCMemValKeyPressed.
  */
 public void keyPressed(KeyEvent evt) {
				   				frame.PCMemValKeyPressed(evt);
				   			  
				   			}
	
}
