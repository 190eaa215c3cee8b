import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class CPUFrame$10
   extends AbstractAction
{

private final CPUFrame frame;

CPUFrame$10( CPUFrame frame,String name,Icon icon ) {
	super(name,icon);
	this.frame = frame;
}
 public void actionPerformed(ActionEvent e) {
     					  // Moves PC back by the model's length; PC 20 with length 4 gives 16.
     					  frame.cpu.getRegister().setPC(frame.cpu.getRegister().getPC()-((CPUFrame.MyModel)frame.PCMemModel).getLen());
     				   }
	
}
