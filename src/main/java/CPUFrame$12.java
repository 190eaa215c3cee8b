import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$12
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$12(CPUFrame frame,String name,Icon icon) {
	super(name,icon);
	this.frame = frame;
	
}
 public void actionPerformed(ActionEvent e) {
					  // Moves AR back by the model's length; AR 20 with length 4 gives 16.
					  frame.cpu.getRegister().setAR(frame.cpu.getRegister().getAR()-((CPUFrame.MyModel)frame.PCMemModel).getLen());
     				   }
	
}
