import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

final class CPUFrame$19
   extends FocusAdapter
{

private final CPUFrame frame;

CPUFrame$19(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes focus loss to the frame; all handling lives in ACValDezFocusLost.
  */
 public void focusLost(FocusEvent evt) {
				   			  	frame.ACValDezFocusLost(evt);
				   			  
				   			}
	
}
