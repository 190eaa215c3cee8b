import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.JOptionPane;

/**
 * The accumulator machine: 100 memory cells, the registers, breakpoints, a start
 * and end position and a speed. A cell holds opcode * 100 + address:
 * 1 LDA, 2 STA, 3 ADD, 4 SUB, 5 JMP, 6 JZ; any other value does nothing.
 */
public class CPU {

	final int[] mem = new int[100];
	private final Register reg = new Register();
	private final Set<Integer> breakpoints = ConcurrentHashMap.newKeySet();
	private volatile char mode = 's';
	private volatile int startpos = 0, endpos = 99;
	/** Instructions a second that a continuous run executes. */
	volatile int speed = 5;

	public Register getRegister() { return reg; }

	/** 'c' runs continuously, 's' executes single steps and stops a continuous run. */
	public void setMode(char mode) { this.mode = mode; }

	public int getStartpos() { return startpos; }

	public void setStartpos(int startpos) { this.startpos = startpos; }

	public int getEndpos() { return endpos; }

	public void setEndpos(int endpos) { this.endpos = endpos; }

	public void setSpeed(int speed) { this.speed = speed; }

	/** The cell at an address, which wraps modulo the memory's size. */
	public int getMem(int address) { return mem[Math.floorMod(address, mem.length)]; }

	public void setMem(int address, int value) { mem[Math.floorMod(address, mem.length)] = value; }

	public void insertBreakpoint(int address) { breakpoints.add(address); }

	public void removeBreakpoint(int address) { breakpoints.remove(address); }

	/** Runs the machine in the current mode on a thread of its own and returns at once. */
	public void run_async() {
		char m = mode;
		new Thread(() -> run(m)).start();
	}

	/** One step in mode 's'; in mode 'c' until PC leaves startpos..endpos, meets a breakpoint or the mode changes. */
	private synchronized void run(char m) {
		if (m == 's') {
			step();
			return;
		}
		boolean stepped = false;
		while (mode == 'c' && reg.getPC() >= startpos && reg.getPC() <= endpos
				&& !(stepped && breakpoints.contains(reg.getPC()))) {
			step();
			stepped = true;
			try {
				Thread.sleep(1000 / speed);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	private void step() {
		int cell = getMem(reg.getPC());
		reg.setAR(cell % 100);
		reg.setPC(reg.getPC() + 1);
		int value = getMem(reg.getAR());
		switch (cell / 100) {
		case 1: reg.setAC(value); break;
		case 2: setMem(reg.getAR(), reg.getAC()); break;
		case 3: reg.setAC(reg.getAC() + value); break;
		case 4: reg.setAC(reg.getAC() - value); break;
		case 5: reg.setPC(reg.getAR()); break;
		case 6: if (reg.getAC() == 0) reg.setPC(reg.getAR()); break;
		}
	}

	/** Writes PC, AR, AC, start and end position on one line, then the memory, ten cells a line. */
	public void saveState(String name) {
		StringBuilder text = new StringBuilder(reg.getPC() + " " + reg.getAR() + " " + reg.getAC()
				+ " " + startpos + " " + endpos + "\n");
		for (int i = 0; i < mem.length; i++)
			text.append(mem[i]).append(i % 10 == 9 ? "\n" : " ");
		try {
			Files.writeString(Path.of(name), text);
		} catch (IOException | RuntimeException e) {
			error(e);
		}
	}

	/** Reads what saveState writes; a file that can't be read or parsed leaves the state as it was. */
	public void loadState(String name) {
		int[] values = new int[5 + mem.length];
		try (Scanner in = new Scanner(new File(name))) {
			for (int i = 0; i < values.length; i++)
				values[i] = in.nextInt();
		} catch (IOException | RuntimeException e) {
			error(e);
			return;
		}
		System.arraycopy(values, 5, mem, 0, mem.length);
		startpos = values[3];
		endpos = values[4];
		reg.setAC(values[2]);
		reg.setAR(values[1]);
		reg.setPC(values[0]);
	}

	private static void error(Exception e) {
		JOptionPane.showMessageDialog(null, e.toString(),
				ResourceBundle.getBundle("Messages").getString("msg_error"), JOptionPane.ERROR_MESSAGE);
	}
}
