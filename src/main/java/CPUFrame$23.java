import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class CPUFrame$23
   extends KeyAdapter
{

private final CPUFrame frame;

CPUFrame$23(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes key presses to the frame; all handling lives in StartValKeyPressed.
  */
 public void keyPressed(KeyEvent evt) {
				   			  	frame.StartValKeyPressed(evt);
				   			  
				   			}
	
}
