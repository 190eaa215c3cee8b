import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JFileChooser;

final class CPUFrame$1
   extends AbstractAction
{

private final Component parent;
private final CPUFrame frame;

CPUFrame$1( CPUFrame frame,Component parent,String name,Icon icon) {
	super( name, icon);
	this.frame = frame;
	this.parent = parent ;
}
 public void actionPerformed(ActionEvent e) {
				  	CPUFrame.cpsFileChooser fc = new CPUFrame.cpsFileChooser( frame );
				     int returnVal = fc.showSaveDialog(parent);

				     // Cancelling or closing the dialog saves nothing.
				     if (returnVal == JFileChooser.APPROVE_OPTION) {
				       File file = fc.getSelectedFile();
				       String name = file.toString();
				       // The extension is added only when missing, so "prog" is saved as
				       // "prog.cps" and "prog.cps" stays as it is.
				       if( !name.endsWith( ".cps" ) )
				         name = new StringBuffer( name ).append( ".cps" ).toString();
				       frame.cpu.saveState( name );
				     } 
				 }
	
}
