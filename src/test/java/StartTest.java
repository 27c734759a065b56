/*
 * Checks start-up: the window icon is on the classpath, and main shows the main window with the
 * New Match dialog owned by it, followed by the Start notice. waitForWindow is the polling helper
 * that every test class uses to find a showing window of a given type.
 */
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The start: main opens the main window with the New Match dialog over it. */
public class StartTest {

    static Window waitForWindow(Class<?> type) throws InterruptedException {
        // Up to 200 tries 50 ms apart, about ten seconds, from the test thread; the first showing
        // window of the type wins.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(type.getName() + " not shown");
    }

    @Test
    public void mainShowsWindowAndNewMatchDialog() throws Exception {
        assertNotNull(ClassLoader.getSystemResource(JFrame.pfadFensterIcon));
        JFrame.main(new String[0]);
        Window frame = waitForWindow(JFrame.class);
        Window dialog = waitForWindow(DialogMatch.class);
        assertSame(frame, dialog.getOwner());
        assertTrue(frame.isShowing());
        // Queued because the Start notice shows once the New Match dialog closes.
        SwingUtilities.invokeLater(dialog::dispose);
        Window notification = waitForWindow(DialogNotification.class);
        SwingUtilities.invokeAndWait(() -> {
            notification.dispose();
            frame.dispose();
        });
    }
}
