import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JFileChooser;

final class CPUFrame$2
   extends AbstractAction
{

private final Component parent;
private final CPUFrame frame;

CPUFrame$2( CPUFrame frame, Component parent, String name, Icon icon) {
	super( name, icon);
	this.frame = frame;
	this.parent = parent ;
}
 public void actionPerformed(ActionEvent e) {
				  	CPUFrame.cpsFileChooser fc = new CPUFrame.cpsFileChooser( frame );
				     int returnVal = fc.showOpenDialog(parent);

				     // Cancelling the dialog loads nothing.
				     if (returnVal == JFileChooser.APPROVE_OPTION) {
				       File file = fc.getSelectedFile();
				       // The state is loaded before loadAllNew, so the refresh reads the new
				       // state; parent is cast to CPUFrame and must be one.
				       frame.cpu.loadState( file.toString() );
				       ((CPUFrame)parent).loadAllNew();
				     } 
				 }
	
}
