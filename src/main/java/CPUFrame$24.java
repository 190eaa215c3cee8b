import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CPUFrame$24
   extends FocusAdapter
{

private final CPUFrame frame;

CPUFrame$24(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes focus loss to the frame; all handling lives in EndValFocusLost.
  */
 public void focusLost(FocusEvent evt) {
				   				frame.EndValFocusLost(evt);
				   			  
				   			}
	
}
