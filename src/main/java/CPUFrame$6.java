import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$6
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$6(CPUFrame frame,String name,Icon icon) {
	super(name,icon);
	this.frame = frame;
	
}
 public void actionPerformed(ActionEvent e) {
				   				// Only switches the mode to 's'; no run is started here.
				   				frame.cpu.setMode('s');
				   			  
				   			}
	
}
