import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CPUFrame$22
   extends FocusAdapter
{

private final CPUFrame frame;

CPUFrame$22(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes focus loss to the frame; all handling lives in StartValFocusLost.
  */
 public void focusLost(FocusEvent evt) {
				   				frame.StartValFocusLost(evt);
				   			  
				   			}
	
}
