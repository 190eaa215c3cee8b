import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class CPUFrame$25
   extends KeyAdapter
{

private final CPUFrame frame;

CPUFrame$25(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes key presses to the frame; all handling lives in EndValKeyPressed.
  */
 public void keyPressed(KeyEvent evt) {
				   				frame.EndValKeyPressed(evt);
				   			  
				   			}
	
}
