import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JOptionPane;

final class CPUFrame$8
   extends AbstractAction
{

private final Component parent;
private final CPUFrame frame;

CPUFrame$8(CPUFrame frame,Component parent, String name, Icon icon) {
	super(name, icon);
	this.frame = frame;
	this.parent = parent;
	
}
 public void actionPerformed(ActionEvent e) {
	 				String number = javax.swing.JOptionPane.showInputDialog ( parent,
				   				 ResourceBundle.getBundle("Messages").getString("msg_type_in_break"),
				   				ResourceBundle.getBundle("Messages").getString("com_break"),
				   				 javax.swing.JOptionPane.PLAIN_MESSAGE);
				   	 
				   	 // A null value means the dialog was cancelled, so no breakpoint is set.
				   	 if( number != null ){
				   	 	try {
				   	 		// Only a plain decimal integer parses. Input like "0x10", " 5" or an
				   	 		// empty string throws NumberFormatException, which shows the error
				   	 		// dialog instead of setting a breakpoint.
				   	 		int i = Integer.parseInt( number );
				   	 		frame.cpu.insertBreakpoint(i);
				   	 	}
				   	 	catch( NumberFormatException e1 ) {
				   	 		javax.swing.JOptionPane.showMessageDialog( parent,
				   				 ResourceBundle.getBundle("Messages").getString("msg_error_number_input"),
				   				 ResourceBundle.getBundle("Messages").getString("msg_error"),
				   			 			  javax.swing.JOptionPane.ERROR_MESSAGE);
				   		}
				   	 }
				 }
	
}
