import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class CPUFrame$21
   implements ChangeListener
{

private final CPUFrame frame;

CPUFrame$21(CPUFrame frame) {
	super();
	this.frame = frame;
	
}
 /**
  * Passes every slider change to the frame's speedSliderStateChanged handler.
  */
 public void stateChanged( ChangeEvent evt) {
   				frame.speedSliderStateChanged(evt);
   			  
   			}
	
}
