/*
 * Drives the Swing window that com.main opens from end to end. It fills the first text field and
 * the first password field, clicks the first button, waits for a dialog and then checks the new
 * database row.
 */
package pp;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

public class comTest {

	/**
	 * Depth-first search that tests each child before descending into it. It returns the first
	 * match in that order, or null when no component of the type exists.
	 */
	static <T> T first(Container c, Class<T> type) {
		for (Component k : c.getComponents()) {
			if (type.isInstance(k)) {
				return type.cast(k);
			}
			if (k instanceof Container) {
				T t = first((Container) k, type);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	@Test
	void registerInsertsMember() throws Exception {
		com.main(new String[0]);
		JFrame jf = (JFrame) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JFrame).findFirst().get();
		String name = "win" + System.nanoTime();
		// The components are changed on the event dispatch thread, as Swing requires.
		SwingUtilities.invokeLater(() -> {
			first(jf, JTextField.class).setText(name);
			first(jf, JPasswordField.class).setText("pw1");
			first(jf, JButton.class).doClick();
		});
		JDialog d = null;
		// Polls up to 50 times at 100 ms, about five seconds in all; d stays null if no dialog
		// shows.
		for (int i = 0; i < 50 && d == null; i++) {
			Thread.sleep(100);
			d = (JDialog) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null);
		}
		SwingUtilities.invokeAndWait(d::dispose);
		int id = duixiangTest.lastId();
		assertEquals("[" + id + ", " + name + ", 156, pw1]", Arrays.toString(new sqldao().find(id).get(0)));
		jf.dispose();
	}

}
