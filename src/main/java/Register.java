import java.util.Observable;

/**
 * The registers PC, AR and AC. Every change is told to the observers, so the
 * window follows the machine while it runs and after paging.
 */
public class Register extends Observable {

	private volatile int pc, ar, ac;

	public int getPC() { return pc; }

	public void setPC(int pc) { this.pc = pc; changed(); }

	public int getAR() { return ar; }

	public void setAR(int ar) { this.ar = ar; changed(); }

	public int getAC() { return ac; }

	public void setAC(int ac) { this.ac = ac; changed(); }

	private void changed() {
		setChanged();
		notifyObservers();
	}
}
