import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CPUFrame$15
   extends FocusAdapter
{

private final CPUFrame frame;

CPUFrame$15(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes focus loss to the frame; all handling lives in PCMemValFocusLost.
  */
 public void focusLost(FocusEvent evt) {
				   				frame.PCMemValFocusLost(evt);
				   			  
				   			}
	
}
