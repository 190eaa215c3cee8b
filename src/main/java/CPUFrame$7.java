import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$7
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$7(CPUFrame frame,String name,Icon icon) {
	super(name,icon);
	this.frame = frame;
	
}
 public void actionPerformed(ActionEvent e) {
				   				// Sets mode 'c' and runs from the current PC, without resetting it
				   				// to the start position.
				   				frame.cpu.setMode('c');
					  			frame.cpu.run_async();
				   			}
	
}
