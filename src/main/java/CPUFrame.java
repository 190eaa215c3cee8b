import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;
import java.util.function.IntConsumer;

import javax.swing.Action;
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
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.AbstractTableModel;

/**
 * The main window: shows the registers and the memory from PC, holds the fields
 * that edit them, and joins the actions and listeners CPUFrame$1 to CPUFrame$25.
 * It has no anonymous classes, as their names would clash with those.
 */
public class CPUFrame extends JFrame {

	private static final ResourceBundle messages = ResourceBundle.getBundle("Messages");

	final CPU cpu;
	final JDialog mycontrol;
	final AbstractTableModel PCMemModel = new MyModel();
	final JLabel PCVal = new JLabel(), ARVal = new JLabel();
	final JTextField PCMemVal = new JTextField(), ARMemVal = new JTextField(), ACValDez = new JTextField(),
			StartVal = new JTextField(), EndVal = new JTextField();
	final JSlider speedSlider;

	public CPUFrame(CPU cpu) {
		super(messages.getString("title"));
		this.cpu = cpu;
		JMenuBar menus = new JMenuBar();
		JMenu file = menus.add(new JMenu(messages.getString("menu_file")));
		file.add(new CPUFrame$1(this, this, messages.getString("com_save"), null));
		file.add(new CPUFrame$2(this, this, messages.getString("com_load"), null));
		JMenu run = menus.add(new JMenu(messages.getString("com_run")));
		setJMenuBar(menus);
		mycontrol = new JDialog(this, messages.getString("control"));
		mycontrol.setLayout(new GridLayout(0, 1));
		for (Action action : new Action[] { new CPUFrame$4(this, messages.getString("com_run"), null),
				new CPUFrame$5(this, messages.getString("com_step"), null),
				new CPUFrame$6(this, messages.getString("com_stop"), null),
				new CPUFrame$7(this, messages.getString("com_continue"), null),
				new CPUFrame$8(this, this, messages.getString("com_break"), null),
				new CPUFrame$9(this, this, messages.getString("com_unbreak"), null) }) {
			run.add(action);
			mycontrol.add(new JButton(action));
		}
		mycontrol.add(new JButton(new CPUFrame$3(this, messages.getString("com_close"), null)));

		speedSlider = new JSlider(1, 100, cpu.speed);
		speedSlider.addChangeListener(new CPUFrame$21(this));
		PCMemVal.addFocusListener(new CPUFrame$15(this));
		PCMemVal.addKeyListener(new CPUFrame$16(this));
		ARMemVal.addFocusListener(new CPUFrame$17(this));
		ARMemVal.addKeyListener(new CPUFrame$18(this));
		ACValDez.addFocusListener(new CPUFrame$19(this));
		ACValDez.addKeyListener(new CPUFrame$20(this));
		StartVal.addFocusListener(new CPUFrame$22(this));
		StartVal.addKeyListener(new CPUFrame$23(this));
		EndVal.addFocusListener(new CPUFrame$24(this));
		EndVal.addKeyListener(new CPUFrame$25(this));
		JPanel fields = new JPanel(new GridLayout(0, 4));
		for (Component component : new Component[] {
				new JLabel(messages.getString("lbl_pc")), PCVal,
				new JButton(new CPUFrame$10(this, messages.getString("com_back"), null)),
				new JButton(new CPUFrame$11(this, messages.getString("com_forward"), null)),
				new JLabel(messages.getString("lbl_ar")), ARVal,
				new JButton(new CPUFrame$12(this, messages.getString("com_back"), null)),
				new JButton(new CPUFrame$13(this, messages.getString("com_forward"), null)),
				new JLabel(messages.getString("lbl_pcmem")), PCMemVal,
				new JLabel(messages.getString("lbl_armem")), ARMemVal,
				new JLabel(messages.getString("lbl_ac")), ACValDez,
				new JLabel(messages.getString("lbl_speed")), speedSlider,
				new JLabel(messages.getString("lbl_start")), StartVal,
				new JLabel(messages.getString("lbl_end")), EndVal })
			fields.add(component);
		add(fields, BorderLayout.NORTH);
		add(new JScrollPane(new JTable(PCMemModel)));
		addWindowListener(new CPUFrame$14(this));
		cpu.getRegister().addObserver((register, arg) -> SwingUtilities.invokeLater(this::loadAllNew));
		loadAllNew();
		pack();
		mycontrol.pack();
		mycontrol.setLocation(getWidth(), 0);
	}

	/** Shows the CPU's state anew in every field and in the table. */
	void loadAllNew() {
		Register register = cpu.getRegister();
		PCVal.setText(String.valueOf(register.getPC()));
		ARVal.setText(String.valueOf(register.getAR()));
		PCMemVal.setText(String.valueOf(cpu.getMem(register.getPC())));
		ARMemVal.setText(String.valueOf(cpu.getMem(register.getAR())));
		ACValDez.setText(String.valueOf(register.getAC()));
		StartVal.setText(String.valueOf(cpu.getStartpos()));
		EndVal.setText(String.valueOf(cpu.getEndpos()));
		PCMemModel.fireTableDataChanged();
	}

	/** Hands the field's number to set; other text shows an error, and the field its old value again. */
	private void take(JTextField field, IntConsumer set) {
		try {
			set.accept(Integer.parseInt(field.getText()));
			loadAllNew();
		} catch (NumberFormatException e) {
			loadAllNew();
			JOptionPane.showMessageDialog(this, messages.getString("msg_error_number_input"),
					messages.getString("msg_error"), JOptionPane.ERROR_MESSAGE);
		}
	}

	void PCMemValFocusLost(FocusEvent evt) { take(PCMemVal, value -> cpu.setMem(cpu.getRegister().getPC(), value)); }

	void PCMemValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) PCMemValFocusLost(null); }

	void ARMemValFocusLost(FocusEvent evt) { take(ARMemVal, value -> cpu.setMem(cpu.getRegister().getAR(), value)); }

	void ARMemValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) ARMemValFocusLost(null); }

	void ACValDezFocusLost(FocusEvent evt) { take(ACValDez, cpu.getRegister()::setAC); }

	void ACValDezKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) ACValDezFocusLost(null); }

	void StartValFocusLost(FocusEvent evt) { take(StartVal, cpu::setStartpos); }

	void StartValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) StartValFocusLost(null); }

	void EndValFocusLost(FocusEvent evt) { take(EndVal, cpu::setEndpos); }

	void EndValKeyPressed(KeyEvent evt) { if (evt.getKeyCode() == KeyEvent.VK_ENTER) EndValFocusLost(null); }

	void speedSliderStateChanged(ChangeEvent evt) { cpu.setSpeed(speedSlider.getValue()); }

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

		int getLen() { return 8; }

		public int getRowCount() { return getLen(); }

		public int getColumnCount() { return 2; }

		public String getColumnName(int column) { return messages.getString(column == 0 ? "lbl_address" : "lbl_value"); }

		public Object getValueAt(int row, int column) {
			int address = Math.floorMod(cpu.getRegister().getPC() + row, cpu.mem.length);
			return column == 0 ? address : cpu.getMem(address);
		}
	}

	/** A file chooser that shows folders and .cps files. */
	static class cpsFileChooser extends JFileChooser {

		cpsFileChooser(CPUFrame frame) {
			setFileFilter(new FileNameExtensionFilter(messages.getString("cps_files"), "cps"));
		}
	}
}
