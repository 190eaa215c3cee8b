import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class CPUFrame$18
   extends KeyAdapter
{

private final CPUFrame frame;

CPUFrame$18(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes key presses to the frame; all handling lives in ARMemValKeyPressed.
  */
 public void keyPressed(KeyEvent evt) {
				   				frame.ARMemValKeyPressed(evt);
				   			  
				   			}
	
}
