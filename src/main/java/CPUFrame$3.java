import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$3
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$3(CPUFrame frame,String name,Icon icon) {
	super(name,icon);
	this.frame = frame;
	
}
 public void actionPerformed(ActionEvent e) {
     					  // Disposes only the frame's mycontrol window; the CPU is left untouched
     					  // here.
     					  frame.mycontrol.dispose();
     				   }
	
}
