import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$5
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$5(CPUFrame frame,String name,Icon icon) {
	super(name,icon);
	this.frame = frame;
	
}
 public void actionPerformed(ActionEvent e) {
     					  frame.cpu.setMode('s');
     					  // Sets mode 's' and then runs; unlike CPUFrame$4, PC is left where it
     					  // is.
     					  frame.cpu.run_async();
     				   }
	
}
