import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class CPUFrame$20
   extends KeyAdapter
{

private final CPUFrame frame;

CPUFrame$20(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes key presses to the frame; all handling lives in ACValDezKeyPressed.
  */
 public void keyPressed(KeyEvent evt) {
				   			  	frame.ACValDezKeyPressed(evt);
				   			  
				   			}
	
}
