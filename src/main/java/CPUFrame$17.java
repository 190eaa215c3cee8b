import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CPUFrame$17
   extends FocusAdapter
{

private final CPUFrame frame;

CPUFrame$17(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes focus loss to the frame; all handling lives in ARMemValFocusLost.
  */
 public void focusLost(FocusEvent evt) {
				   				frame.ARMemValFocusLost(evt);
				   			  
				   			}
	
}
