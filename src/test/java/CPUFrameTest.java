/*
 * Builds the window on the event thread around a fresh CPU, then drives it only through its menu
 * items, control-window buttons and field listeners, checking the machine and the shown text.
 * Helpers click on the event thread and wait for a run by polling a condition, taking the CPU's
 * monitor and draining the event queue. A Swing timer answers every modal dialog and records the
 * message of each error dialog in shown.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/** Drives the window as main builds it: its menu items, buttons, fields and the dialogs they open. */
public class CPUFrameTest {

	@Rule public TemporaryFolder folder = new TemporaryFolder();
	@Rule public Timeout timeout = Timeout.seconds(20);

	private final CPU cpu = new CPU();
	private final Register register = cpu.getRegister();
	/**
	 * Messages of the error dialogs that the answering timer closed, in the order they appeared.
	 */
	private final List<Object> shown = new ArrayList<>();
	private final String numberError = ResourceBundle.getBundle("Messages").getString("msg_error_number_input");
	private CPUFrame frame;
	private Timer answering;

	@Before
	public void show() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			frame = new CPUFrame(cpu);
			frame.setVisible(true);
			frame.mycontrol.setVisible(true);
		});
		// At speed 100 a continuous run sleeps 1000 / 100 = 10 ms after each instruction, so every
		// run here ends well inside the timeout.
		frame.speedSlider.setValue(100);
	}

	@After
	public void close() {
		if (answering != null)
			answering.stop();
		frame.dispose();
	}

	@Test
	public void runComputesFromTheStartPositionAndStopsAtTheEnd() throws Exception {
		// RunAction resets PC from 50 to startpos 0, so AC = 7 + 5 = 12 is stored in cell 12;
		// after the third instruction PC is 3, past endpos 2, and the run stops.
		program(110, 311, 212, 999); // LDA 10, ADD 11, STA 12; cell 3 lies behind the end
		cpu.setMem(10, 7);
		cpu.setMem(11, 5);
		cpu.setEndpos(2);
		register.setPC(50);
		// Menu 1 is the run menu; its items follow the constructor's action array: 0 Run, 1 Step,
		// 2 Stop, 3 Continue, 4 Break, 5 Unbreak.
		menu(1, 0);
		await(() -> register.getPC() == 3);
		assertEquals(12, cpu.getMem(12));
		assertEquals(12, register.getAR());
		assertEquals("12", frame.ACValDez.getText());
	}

	@Test
	public void stepExecutesOneInstruction() throws Exception {
		program(110, 311);
		cpu.setMem(10, 7);
		step();
		assertEquals(1, register.getPC());
		assertEquals(7, register.getAC());
	}

	@Test
	public void breakpointStopsARunAndContinueGoesOnFromIt() throws Exception {
		program(311, 311, 311);
		cpu.setMem(11, 1);
		cpu.setEndpos(2);
		answer("x");
		menu(1, 4);
		assertTrue(shown.contains(numberError));
		answer("1");
		menu(1, 4);
		// The breakpoint is checked only after a step, so the run executes cell 0 and stops at PC
		// 1 with AC 1; Continue steps over cell 1 the same way and reaches PC 3 with AC 3.
		menu(1, 0);
		await(() -> register.getPC() == 1);
		assertEquals(1, register.getAC());
		click(button(frame.mycontrol, CPUFrame.ContinueAction.class));
		await(() -> register.getPC() == 3);
		assertEquals(3, register.getAC());
		menu(1, 5);
		menu(1, 0);
		// With the breakpoint removed, Run starts again from 0 and adds three more times: 3 + 3 =
		// 6.
		await(() -> register.getAC() == 6);
		assertEquals(3, register.getPC());
	}

	@Test
	public void stopEndsAContinuousRun() throws Exception {
		// Cell 1 jumps back to 0, so only the mode change can end this run.
		program(310, 500); // adds cell 10 for ever
		cpu.setMem(10, 1);
		menu(1, 0);
		while (register.getAC() < 3)
			Thread.sleep(5);
		menu(1, 2);
		// Returns only once the run thread has left the synchronized run, proving that the loop
		// saw mode 's'.
		await(() -> true);
	}

	@Test
	public void saveThenLoadGivesBackTheState() throws Exception {
		program(110, 311);
		register.setAC(-4);
		cpu.setEndpos(7);
		String name = new File(folder.getRoot(), "prog").toString();
		answer(name);
		menu(0, 0);
		// The cells, AC and end position are overwritten so the assertions can only pass if
		// loading restored them.
		program(0, 0);
		register.setAC(0);
		cpu.setEndpos(99);
		// SaveAction appended ".cps" to "prog", so this is the file that was written.
		answer(name + ".cps");
		menu(0, 1);
		assertEquals(311, cpu.getMem(1));
		assertEquals(-4, register.getAC());
		assertEquals(7, cpu.getEndpos());
		assertEquals("-4", frame.ACValDez.getText());
	}

	@Test
	public void loadingABrokenFileShowsAnErrorAndKeepsTheState() throws Exception {
		File broken = folder.newFile("broken.cps");
		// nextInt fails at "x", so loadState shows one error and returns before writing anything.
		Files.writeString(broken.toPath(), "1 2 3 x");
		answer(broken.toString());
		menu(0, 1);
		assertEquals(1, shown.size());
		assertEquals(0, register.getPC());
	}

	@Test
	public void jzJumpsOnlyWhenACIsZero() throws Exception {
		// 605 is JZ 5: with AC 1 PC only advances to 1, with AC 0 it jumps to 5.
		program(605, 605);
		register.setAC(1);
		step();
		assertEquals(1, register.getPC());
		register.setAC(0);
		step();
		assertEquals(5, register.getPC());
	}

	@Test
	public void addressesWrapAroundTheMemory() throws Exception {
		// PC becomes 0 - 8 = -8; the table and getMem wrap it with floorMod to 92.
		click(button(frame.getContentPane(), CPUFrame.PCBackAction.class));
		assertEquals(92, frame.PCMemModel.getValueAt(0, 0));
		type(frame.PCMemVal, "199", true); // LDA 99 at cell 92
		assertEquals(199, cpu.getMem(92));
		cpu.setMem(99, 42);
		// The step reads cell 92 through PC -8, loads AR 99 and so AC gets cell 99.
		step();
		assertEquals(42, register.getAC());
	}

	@Test
	public void pagingMovesPCAndARByTheTableLength() throws Exception {
		// PC and AR each go 0 + 8 + 8 - 8 = 8.
		click(button(frame.getContentPane(), CPUFrame.PCForwardAction.class));
		click(button(frame.getContentPane(), CPUFrame.PCForwardAction.class));
		click(button(frame.getContentPane(), CPUFrame.PCBackAction.class));
		click(button(frame.getContentPane(), CPUFrame.ARForwardAction.class));
		click(button(frame.getContentPane(), CPUFrame.ARForwardAction.class));
		click(button(frame.getContentPane(), CPUFrame.ARBackAction.class));
		// Drains the refreshes that the register observer queued with invokeLater.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals("8", frame.PCVal.getText());
		assertEquals("8", frame.ARVal.getText());
		assertEquals(8, frame.PCMemModel.getValueAt(0, 0));
	}

	@Test
	public void fieldsSetTheMachineOnEnterAndOnFocusLoss() throws Exception {
		// With AR 3, ARMemVal writes cell 3; Enter and focus loss alternate so both listener kinds
		// are used.
		register.setAR(3);
		type(frame.PCMemVal, "110", true);
		type(frame.ARMemVal, "7", false);
		type(frame.ACValDez, "-12", true);
		type(frame.StartVal, "4", false);
		type(frame.EndVal, "9", true);
		assertEquals(110, cpu.getMem(0));
		assertEquals(7, cpu.getMem(3));
		assertEquals(-12, register.getAC());
		assertEquals(4, cpu.getStartpos());
		assertEquals(9, cpu.getEndpos());
	}

	@Test
	public void badTextInAFieldShowsAnErrorAndKeepsTheValue() throws Exception {
		// The empty answer only closes the error dialog.
		answer("");
		type(frame.ACValDez, "0x10", true);
		assertEquals(List.of(numberError), shown);
		assertEquals(0, register.getAC());
		// take refreshes every field before showing the error, so the field shows AC's old value.
		assertEquals("0", frame.ACValDez.getText());
	}

	@Test
	public void theSliderSetsTheSpeed() {
		// The change listener runs inside setValue, so the speed is already set when it returns.
		frame.speedSlider.setValue(37);
		assertEquals(37, cpu.speed);
	}

	@Test
	public void closeDisposesTheControlWindowAndTheMenuStillWorks() throws Exception {
		click(button(frame.mycontrol, CPUFrame.CloseAction.class));
		assertFalse(frame.mycontrol.isDisplayable());
		// Item 1 is StepAction; the menu keeps its own reference to the action after the dialog is
		// gone.
		menu(1, 1);
		await(() -> register.getPC() == 1);
	}

	private void program(int... cells) {
		for (int i = 0; i < cells.length; i++)
			cpu.setMem(i, cells[i]);
	}

	private void menu(int menu, int item) throws Exception {
		click(frame.getJMenuBar().getMenu(menu).getItem(item));
	}

	/** Clicks on the event thread, as a user does. */
	private static void click(AbstractButton button) throws Exception {
		SwingUtilities.invokeAndWait(button::doClick);
	}

	private void step() throws Exception {
		int pc = register.getPC();
		click(button(frame.mycontrol, CPUFrame.StepAction.class));
		// Waits for PC to change, so this helper suits only steps that move PC.
		await(() -> register.getPC() != pc);
	}

	/** Waits until the condition holds, then until the run ends and the window has shown it. */
	private void await(BooleanSupplier condition) throws Exception {
		while (!condition.getAsBoolean())
			Thread.sleep(5);
		// run is synchronized on the CPU, so entering its monitor waits until the run thread has
		// returned.
		synchronized (cpu) {
		}
		SwingUtilities.invokeAndWait(() -> {});
	}

	/** The button in the container whose action is of the given class. */
	private static JButton button(Container container, Class<?> action) {
		for (Component component : container.getComponents()) {
			if (component instanceof JButton && action.isInstance(((JButton) component).getAction()))
				return (JButton) component;
			// Searches nested containers depth-first; returns null if no button carries such an
			// action.
			JButton button = component instanceof Container ? button((Container) component, action) : null;
			if (button != null)
				return button;
		}
		return null;
	}

	/** Types the text into the field, then presses Enter or takes the focus away, as its listeners hear it. */
	private static void type(JTextField field, String text, boolean enter) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			field.setText(text);
			if (enter)
				for (KeyListener listener : field.getKeyListeners())
					listener.keyPressed(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			else
				for (FocusListener listener : field.getFocusListeners())
					listener.focusLost(new FocusEvent(field, FocusEvent.FOCUS_LOST));
		});
	}

	/** From now on answers each modal dialog with the text, as input or as the file chosen, and keeps its message. */
	private void answer(String text) {
		if (answering != null)
			answering.stop();
		// The timer fires on the event thread, which keeps dispatching while a modal dialog waits.
		answering = new Timer(20, e -> {
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && ((JDialog) window).isModal() && window.isShowing()) {
					// The first component of the dialog's content pane is taken as either the file
					// chooser or the option pane.
					Component content = ((JDialog) window).getContentPane().getComponent(0);
					if (content instanceof JFileChooser) {
						((JFileChooser) content).setSelectedFile(new File(text));
						((JFileChooser) content).approveSelection();
					} else {
						JOptionPane pane = (JOptionPane) content;
						if (pane.getMessageType() == JOptionPane.ERROR_MESSAGE)
							shown.add(pane.getMessage());
						// The input value is set before the value, because setting the value
						// closes the dialog and input dialogs then return the input value.
						pane.setInputValue(text);
						pane.setValue(JOptionPane.OK_OPTION);
					}
				}
		});
		answering.start();
	}
}
