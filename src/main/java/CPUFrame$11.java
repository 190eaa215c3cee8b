import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$11
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$11( CPUFrame frame, String name, Icon icon ) {
	super(name, icon);
	this.frame = frame;
}
 public void actionPerformed(ActionEvent e) { 
     					  // Moves PC forward by the model's length; PC 20 with length 4 gives 24.
     					  frame.cpu.getRegister().setPC(frame.cpu.getRegister().getPC()+((CPUFrame.MyModel)frame.PCMemModel).getLen());
     				   }
	
}
