import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$4
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$4(CPUFrame frame,String name,Icon icon) {
	super(name,icon);
	this.frame = frame;
	
}
 public void actionPerformed(ActionEvent e) {
     					  // The mode is set and PC is reset to the start position before the
     					  // asynchronous run begins.
     					  frame.cpu.setMode('c');
     					  frame.cpu.getRegister().setPC(frame.cpu.getStartpos());
     					  frame.cpu.run_async();
     				   }
	
}
