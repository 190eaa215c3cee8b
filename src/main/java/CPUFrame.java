/*
 * Builds the simulator's main window and a control dialog around one CPU, and connects every menu
 * item, button, slider and text field to it. The Run menu and the dialog share the same Action
 * objects, so each command appears in both places. A field edit reaches the CPU through take,
 * which parses the text, hands the number to a setter and then redraws everything with loadAllNew.
 * The window also redraws by itself whenever a register changes, because an observer on the
 * Register queues loadAllNew on the event thread; this keeps the view current while a run goes on
 * in its own thread.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.function.IntConsumer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.AbstractTableModel;

/**
 * The main window: shows the registers and the memory from PC, holds the fields
 * that edit them, and joins the actions and listeners below to its menus, buttons and fields.
 */
public class CPUFrame extends JFrame {

	/**
	 * Every visible text comes from this bundle by key; a missing key throws
	 * MissingResourceException while the window is being built.
	 */
	private static final ResourceBundle messages = ResourceBundle.getBundle("Messages");

	final CPU cpu;
	/**
	 * Holds one button for each command; closing it leaves the main window and its Run menu, which
	 * offer the same actions.
	 */
	final JDialog mycontrol;
	/**
	 * Declared as AbstractTableModel, but the paging actions cast it to MyModel to read getLen, so
	 * it must stay a MyModel.
	 */
	final AbstractTableModel PCMemModel = new MyModel();
	/**
	 * PC and AR are shown as labels, so they change only through the paging buttons, a run or a
	 * loaded file, never by typing.
	 */
	final JLabel PCVal = new JLabel(), ARVal = new JLabel();
	final JTextField PCMemVal = new JTextField(), ARMemVal = new JTextField(), ACValDez = new JTextField(),
			StartVal = new JTextField(), EndVal = new JTextField();
	final JSlider speedSlider;

	public CPUFrame(CPU cpu) {
		super(messages.getString("title"));
		this.cpu = cpu;
		JMenuBar menus = new JMenuBar();
		JMenu file = menus.add(new JMenu(messages.getString("menu_file")));
		// The frame is passed twice, as the owner of the CPU and as the dialog parent; LoadAction
		// casts that parent back to CPUFrame, so it must be the frame.
		file.add(new SaveAction(this, this, messages.getString("com_save"), null));
		file.add(new LoadAction(this, this, messages.getString("com_load"), null));
		JMenu run = menus.add(new JMenu(messages.getString("com_run")));
		setJMenuBar(menus);
		mycontrol = new JDialog(this, messages.getString("control"));
		mycontrol.setLayout(new GridLayout(0, 1));
		// Each Action instance is added both as a menu item and as a button, so a change to its
		// name or enabled state shows in both.
		for (Action action : new Action[] { new RunAction(this, messages.getString("com_run"), null),
				new StepAction(this, messages.getString("com_step"), null),
				new StopAction(this, messages.getString("com_stop"), null),
				new ContinueAction(this, messages.getString("com_continue"), null),
				new BreakAction(this, this, messages.getString("com_break"), null),
				new UnbreakAction(this, this, messages.getString("com_unbreak"), null) }) {
			run.add(action);
			mycontrol.add(new JButton(action));
		}
		mycontrol.add(new JButton(new CloseAction(this, messages.getString("com_close"), null)));

		// The minimum of 1 keeps the 1000 / speed sleep in CPU.run defined; at 100 it sleeps 10
		// ms, at 3 it sleeps 333 ms.
		speedSlider = new JSlider(1, 100, cpu.speed);
		speedSlider.addChangeListener(new SpeedSliderListener(this));
		PCMemVal.addFocusListener(new PCMemValFocusListener(this));
		PCMemVal.addKeyListener(new PCMemValKeyListener(this));
		ARMemVal.addFocusListener(new ARMemValFocusListener(this));
		ARMemVal.addKeyListener(new ARMemValKeyListener(this));
		ACValDez.addFocusListener(new ACValDezFocusListener(this));
		ACValDez.addKeyListener(new ACValDezKeyListener(this));
		StartVal.addFocusListener(new StartValFocusListener(this));
		StartVal.addKeyListener(new StartValKeyListener(this));
		EndVal.addFocusListener(new EndValFocusListener(this));
		EndVal.addKeyListener(new EndValKeyListener(this));
		// Four columns filled row by row, so the array order sets the layout: PC and AR each take
		// a full row with label, value and two buttons, and the later rows hold two label and
		// field pairs each.
		JPanel fields = new JPanel(new GridLayout(0, 4));
		for (Component component : new Component[] {
				new JLabel(messages.getString("lbl_pc")), PCVal,
				new JButton(new PCBackAction(this, messages.getString("com_back"), null)),
				new JButton(new PCForwardAction(this, messages.getString("com_forward"), null)),
				new JLabel(messages.getString("lbl_ar")), ARVal,
				new JButton(new ARBackAction(this, messages.getString("com_back"), null)),
				new JButton(new ARForwardAction(this, messages.getString("com_forward"), null)),
				new JLabel(messages.getString("lbl_pcmem")), PCMemVal,
				new JLabel(messages.getString("lbl_armem")), ARMemVal,
				new JLabel(messages.getString("lbl_ac")), ACValDez,
				new JLabel(messages.getString("lbl_speed")), speedSlider,
				new JLabel(messages.getString("lbl_start")), StartVal,
				new JLabel(messages.getString("lbl_end")), EndVal })
			fields.add(component);
		add(fields, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(PCMemModel)));
		addWindowListener(new ExitFormListener(this));
		// Observers run on whatever thread changed the register, during a run the CPU's thread, so
		// invokeLater moves the redraw to the event thread; one step sets AR and PC and maybe AC,
		// so it queues two or three redraws.
		cpu.getRegister().addObserver((register, arg) -> SwingUtilities.invokeLater(this::loadAllNew));
		// Filled before pack, so preferred sizes already account for the shown numbers.
		loadAllNew();
		pack();
		mycontrol.pack();
		// Puts the dialog at a screen x equal to the frame's width, just right of the frame while
		// the frame stays at its default top-left spot.
		mycontrol.setLocation(getWidth(), 0);
	}

	/** Shows the CPU's state anew in every field and in the table. */
	void loadAllNew() {
		Register register = cpu.getRegister();
		PCVal.setText(String.valueOf(register.getPC()));
		ARVal.setText(String.valueOf(register.getAR()));
		// getMem wraps the address, so with PC 105 this shows cell 5 while PCVal still shows 105.
		PCMemVal.setText(String.valueOf(cpu.getMem(register.getPC())));
		ARMemVal.setText(String.valueOf(cpu.getMem(register.getAR())));
		ACValDez.setText(String.valueOf(register.getAC()));
		StartVal.setText(String.valueOf(cpu.getStartpos()));
		EndVal.setText(String.valueOf(cpu.getEndpos()));
		// Makes the table call getValueAt again, which is how the table follows PC.
		PCMemModel.fireTableDataChanged();
	}

	/** Hands the field's number to set; other text shows an error, and the field its old value again. */
	private void take(JTextField field, IntConsumer set) {
		// Integer.parseInt accepts a sign and leading zeros but no spaces, so "007" is stored as 7
		// and redrawn as "7", while " 7" is rejected.
		try {
			set.accept(Integer.parseInt(field.getText()));
			loadAllNew();
		} catch (NumberFormatException e) {
			// The field is reset before the dialog opens, so a focusLost fired while the modal
			// dialog is up parses the old, valid value instead of the bad text.
			loadAllNew();
			JOptionPane.showMessageDialog(this, messages.getString("msg_error_number_input"),
					messages.getString("msg_error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * setMem wraps the address and notifies no observer, so the redraw in take is what shows the
	 * new cell; after Enter, the later focus loss writes the same number again.
	 */
	void PCMemValFocusLost(FocusEvent evt) { take(PCMemVal, value -> cpu.setMem(cpu.getRegister().getPC(), value)); }

	/**
	 * Enter reuses the focus handler with a null event, which works because the handlers never
	 * read evt.
	 */
	void PCMemValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) PCMemValFocusLost(null); }

	void ARMemValFocusLost(FocusEvent evt) { take(ARMemVal, value -> cpu.setMem(cpu.getRegister().getAR(), value)); }

	void ARMemValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) ARMemValFocusLost(null); }

	void ACValDezFocusLost(FocusEvent evt) { take(ACValDez, cpu.getRegister()::setAC); }

	void ACValDezKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) ACValDezFocusLost(null); }

	/**
	 * Start and end are taken unchecked; with start 10 and end 5, RunAction sets PC to 10 and the
	 * run loop ends before its first step.
	 */
	void StartValFocusLost(FocusEvent evt) { take(StartVal, cpu::setStartpos); }

	void StartValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) StartValFocusLost(null); }

	void EndValFocusLost(FocusEvent evt) { take(EndVal, cpu::setEndpos); }

	void EndValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) EndValFocusLost(null); }

	/**
	 * The running loop reads speed before each sleep, so a new value takes effect from the next
	 * instruction.
	 */
	void speedSliderStateChanged(ChangeEvent evt) { cpu.setSpeed(speedSlider.getValue()); }

	/**
	 * Ends the JVM, which also ends any running CPU thread.
	 */
	void exitForm(WindowEvent evt) { System.exit(0); }

	public static void main(String[] args) {
		SwingUtilities.invokeLater(() -> {
			CPUFrame frame = new CPUFrame(new CPU());
			frame.setVisible(true);
			frame.mycontrol.setVisible(true);
		});
	}

	/** The table model of PCMemModel: getLen() memory cells from PC, a row each with address and value. */
	class MyModel extends AbstractTableModel {

		/**
		 * Eight rows, and also the page size used by the back and forward buttons.
		 */
		int getLen() { return 8; }

		public int getRowCount() { return getLen(); }

		public int getColumnCount() { return 2; }

		public String getColumnName(int column) { return messages.getString(column == 0 ? "lbl_address" : "lbl_value"); }

		public Object getValueAt(int row, int column) {
			// Rows wrap around memory: PC 97 shows 97, 98, 99, 0 up to 4, and PC -3 starts at 97.
			int address = Math.floorMod(cpu.getRegister().getPC() + row, cpu.mem.length);
			return column == 0 ? address : cpu.getMem(address);
		}
	}

	/** A file chooser that shows folders and .cps files. */
	static class cpsFileChooser extends JFileChooser {

		/**
		 * FileNameExtensionFilter matches the extension case-insensitively and always lets folders
		 * through so they can be opened.
		 */
		cpsFileChooser(CPUFrame frame) {
			setFileFilter(new FileNameExtensionFilter(messages.getString("cps_files"), "cps"));
		}
	}

	static final class SaveAction
	   extends AbstractAction
	{

	private final Component parent;
	private final CPUFrame frame;

	SaveAction( CPUFrame frame,Component parent,String name,Icon icon) {
		super( name, icon);
		this.frame = frame;
		this.parent = parent ;
	}
	 public void actionPerformed(ActionEvent e) {
					  	CPUFrame.cpsFileChooser fc = new CPUFrame.cpsFileChooser( frame );
					     int returnVal = fc.showSaveDialog(parent);

					     if (returnVal == JFileChooser.APPROVE_OPTION) {
					       File file = fc.getSelectedFile();
					       String name = file.toString();
					       // The check is case-sensitive, so "prog.CPS" becomes "prog.CPS.cps";
					       // Files.writeString replaces an existing file without asking.
					       if( !name.endsWith( ".cps" ) )
					         name += ".cps";
					       frame.cpu.saveState( name );
					     } 
					 }
		
	}

	static final class LoadAction
	   extends AbstractAction
	{

	private final Component parent;
	private final CPUFrame frame;

	LoadAction( CPUFrame frame, Component parent, String name, Icon icon) {
		super( name, icon);
		this.frame = frame;
		this.parent = parent ;
	}
	 public void actionPerformed(ActionEvent e) {
					  	CPUFrame.cpsFileChooser fc = new CPUFrame.cpsFileChooser( frame );
					     int returnVal = fc.showOpenDialog(parent);

					     if (returnVal == JFileChooser.APPROVE_OPTION) {
					       File file = fc.getSelectedFile();
					       // loadState reports its own errors and then leaves the state unchanged;
					       // the redraw below runs in either case.
					       frame.cpu.loadState( file.toString() );
					       ((CPUFrame)parent).loadAllNew();
					     } 
					 }
		
	}

	static final class CloseAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	CloseAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
	     					  frame.mycontrol.dispose();
	     				   }
		
	}

	static final class RunAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	RunAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
	     					  // Mode must be set before run_async, which copies it at the call;
	     					  // Run also restarts from startpos, unlike Continue.
	     					  frame.cpu.setMode('c');
	     					  frame.cpu.getRegister().setPC(frame.cpu.getStartpos());
	     					  // run is synchronized, so pressing Run during a run leaves the new
	     					  // thread waiting until the current loop ends.
	     					  frame.cpu.run_async();
	     				   }
		
	}

	static final class StepAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	StepAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
	     					  // Mode 's' also ends a continuous loop at its next check, and this
	     					  // step's thread waits for that loop to leave the synchronized run.
	     					  frame.cpu.setMode('s');
	     					  // Sets mode 's' and then runs; unlike RunAction, PC is left where it
	     					  // is.
	     					  frame.cpu.run_async();
	     				   }
		
	}

	static final class StopAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	StopAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
					   				// Only the flag changes; the loop sees it at its next check,
					   				// so the current instruction and its sleep, up to 1000 / speed
					   				// ms, still finish.
					   				frame.cpu.setMode('s');
					   			  
					   			}
		
	}

	static final class ContinueAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	ContinueAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
					   				// PC is kept, and the run loop skips the breakpoint test
					   				// before its first step, so a run halted on a breakpoint
					   				// resumes past it.
					   				frame.cpu.setMode('c');
						  			frame.cpu.run_async();
					   			}
		
	}

	static final class BreakAction
	   extends AbstractAction
	{

	private final Component parent;
	private final CPUFrame frame;

	BreakAction(CPUFrame frame,Component parent, String name, Icon icon) {
		super(name, icon);
		this.frame = frame;
		this.parent = parent;
		
	}
	 public void actionPerformed(ActionEvent e) {
		 				String number = javax.swing.JOptionPane.showInputDialog ( parent,
					   				 ResourceBundle.getBundle("Messages").getString("msg_type_in_break"),
					   				ResourceBundle.getBundle("Messages").getString("com_break"),
					   				 javax.swing.JOptionPane.PLAIN_MESSAGE);
					   	 
					   	 // null means Cancel; empty or non-numeric input shows the number error
					   	 // instead.
					   	 if( number != null ){
					   	 	try {
					   	 		int i = Integer.parseInt( number );
					   	 		// Stored as typed, not wrapped, and compared with PC as is, so 150
					   	 		// matches only when PC is exactly 150.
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

	static final class UnbreakAction
	   extends AbstractAction
	{

	private final Component parent;
	private final CPUFrame frame;

	UnbreakAction(CPUFrame frame,Component parent,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		this.parent = parent;
		
	}
	 public void actionPerformed(ActionEvent e) {
					 	 String number = javax.swing.JOptionPane.showInputDialog ( parent,
					   				 ResourceBundle.getBundle("Messages").getString("msg_type_in_break"),
					   				ResourceBundle.getBundle("Messages").getString("com_unbreak"),
					   				 javax.swing.JOptionPane.PLAIN_MESSAGE);
					   	 
					   	 if( number != null ){
					   	 	try {
					   	 		int i = Integer.parseInt( number );
					   	 		// Removing an address that holds no breakpoint changes nothing.
					   	 		frame.cpu.removeBreakpoint( i );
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

	static final class PCBackAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	PCBackAction( CPUFrame frame,String name,Icon icon ) {
		super(name,icon);
		this.frame = frame;
	}
	 public void actionPerformed(ActionEvent e) {
	     					  // PC may go negative, e.g. 3 becomes -5; the table then wraps to 95
	     					  // while PCVal shows -5, and setPC's notification brings the redraw.
	     					  frame.cpu.getRegister().setPC(frame.cpu.getRegister().getPC()-((CPUFrame.MyModel)frame.PCMemModel).getLen());
	     				   }
		
	}

	static final class PCForwardAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	PCForwardAction( CPUFrame frame, String name, Icon icon ) {
		super(name, icon);
		this.frame = frame;
	}
	 public void actionPerformed(ActionEvent e) { 
	     					  frame.cpu.getRegister().setPC(frame.cpu.getRegister().getPC()+((CPUFrame.MyModel)frame.PCMemModel).getLen());
	     				   }
		
	}

	static final class ARBackAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	ARBackAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
						  // AR pages by the table's length too, though the table follows PC;
						  // ARMemVal shows the wrapped cell at AR.
						  frame.cpu.getRegister().setAR(frame.cpu.getRegister().getAR()-((CPUFrame.MyModel)frame.PCMemModel).getLen());
	     				   }
		
	}

	static final class ARForwardAction
	   extends AbstractAction
	{

	private final CPUFrame frame;

	ARForwardAction(CPUFrame frame,String name,Icon icon) {
		super(name,icon);
		this.frame = frame;
		
	}
	 public void actionPerformed(ActionEvent e) {
	     					  frame.cpu.getRegister().setAR(frame.cpu.getRegister().getAR()+((CPUFrame.MyModel)frame.PCMemModel).getLen());
	     				   }
		
	}

	static final class ExitFormListener
	   extends WindowAdapter
	{

	private final CPUFrame frame;

	ExitFormListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void windowClosing(WindowEvent evt) {
					   				// Closing the main window ends the whole program.
					   				frame.exitForm(evt);
					   			  
					   			}
		
	}

	static final class PCMemValFocusListener
	   extends FocusAdapter
	{

	private final CPUFrame frame;

	PCMemValFocusListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void focusLost(FocusEvent evt) {
					   				// Typed text is taken whenever focus leaves the field, not
					   				// only on Enter.
					   				frame.PCMemValFocusLost(evt);
					   			  
					   			}
		
	}

	static final class PCMemValKeyListener
	   extends KeyAdapter
	{

	private final CPUFrame frame;

	PCMemValKeyListener( CPUFrame frame ) {
		super();
		this.frame = frame;
	}
	 public void keyPressed(KeyEvent evt) {
					   				frame.PCMemValKeyPressed(evt);
					   			  
					   			}
		
	}

	static final class ARMemValFocusListener
	   extends FocusAdapter
	{

	private final CPUFrame frame;

	ARMemValFocusListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void focusLost(FocusEvent evt) {
					   				frame.ARMemValFocusLost(evt);
					   			  
					   			}
		
	}

	static final class ARMemValKeyListener
	   extends KeyAdapter
	{

	private final CPUFrame frame;

	ARMemValKeyListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void keyPressed(KeyEvent evt) {
					   				frame.ARMemValKeyPressed(evt);
					   			  
					   			}
		
	}

	static final class ACValDezFocusListener
	   extends FocusAdapter
	{

	private final CPUFrame frame;

	ACValDezFocusListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void focusLost(FocusEvent evt) {
					   			  	frame.ACValDezFocusLost(evt);
					   			  
					   			}
		
	}

	static final class ACValDezKeyListener
	   extends KeyAdapter
	{

	private final CPUFrame frame;

	ACValDezKeyListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void keyPressed(KeyEvent evt) {
					   			  	frame.ACValDezKeyPressed(evt);
					   			  
					   			}
		
	}

	static final class SpeedSliderListener
	   implements ChangeListener
	{

	private final CPUFrame frame;

	SpeedSliderListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void stateChanged( ChangeEvent evt) {
	   				// Fires repeatedly while the knob is dragged, so the speed follows each
	   				// intermediate value.
	   				frame.speedSliderStateChanged(evt);
	   			  
	   			}
		
	}

	static final class StartValFocusListener
	   extends FocusAdapter
	{

	private final CPUFrame frame;

	StartValFocusListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void focusLost(FocusEvent evt) {
					   				frame.StartValFocusLost(evt);
					   			  
					   			}
		
	}

	static final class StartValKeyListener
	   extends KeyAdapter
	{

	private final CPUFrame frame;

	StartValKeyListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void keyPressed(KeyEvent evt) {
					   			  	frame.StartValKeyPressed(evt);
					   			  
					   			}
		
	}

	static final class EndValFocusListener
	   extends FocusAdapter
	{

	private final CPUFrame frame;

	EndValFocusListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void focusLost(FocusEvent evt) {
					   				frame.EndValFocusLost(evt);
					   			  
					   			}
		
	}

	static final class EndValKeyListener
	   extends KeyAdapter
	{

	private final CPUFrame frame;

	EndValKeyListener(CPUFrame frame) {
		super();
		this.frame = frame;
		
	}
	 public void keyPressed(KeyEvent evt) {
					   				frame.EndValKeyPressed(evt);
					   			  
					   			}
		
	}
}
