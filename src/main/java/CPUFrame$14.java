import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CPUFrame$14
   extends WindowAdapter
{

private final CPUFrame frame;

CPUFrame$14(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes the window-close request to the frame's exitForm handler.
  */
 public void windowClosing(WindowEvent evt) {
				   				frame.exitForm(evt);
				   			  
				   			}
	
}
