import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Results between frames, the date view, deleting a frame and the two-table seating. */
public class ResultsTest {

    private JFrame jf;

    /** Writes file1.sm4 with seven players and these frames, starts the program as main does. */
    private Match start(String frames) throws Exception {
        Files.deleteIfExists(Paths.get(JFrame.iniFile));
        Files.writeString(Paths.get("file1.sm4"), "SnookerManager4\n\n[Player]\n"
                + "name=Ann;id=0;\nname=Bob;id=1;\nname=Cid;id=2;\nname=Dan;id=3;\n"
                + "name=Eve;id=4;\nname=Fay;id=5;\nname=Gus;id=6;\n[EndPlayer]\n\n"
                + "[Frames]\n" + frames + "[EndFrames]\n\n[Venue]\nClub\n[EndVenue]\n");
        JFrame.main(new String[0]);
        DialogMatch dlg = (DialogMatch) StartTest.waitForWindow(DialogMatch.class);
        jf = (JFrame) dlg.getOwner();
        return dlg.getMatch();
    }

    private static Window close(Class<?> type) throws Exception {
        Window w = StartTest.waitForWindow(type);
        SwingUtilities.invokeAndWait(w::dispose);
        SwingUtilities.invokeAndWait(() -> { });   // lets the code after the modal dialog finish
        return w;
    }

    private DialogResults openResults() throws Exception {
        SwingUtilities.invokeLater(() -> jf.showDlgResults(0));
        return (DialogResults) StartTest.waitForWindow(DialogResults.class);
    }

    private static int count(String text, String part) {
        return text.split(part, -1).length - 1;
    }

    private static String file() throws Exception {
        return Files.readString(Paths.get("file1.sm4"));
    }

    @After
    public void disposeWindows() throws Exception {
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    w.dispose();
                }
            });
        }
    }

    @Test
    public void deletingOneFrameKeepsTheOtherFrames() throws Exception {
        String frame = "datum=Jan 1, 2020;idPlayer0=0;idPlayer1=1;score0=7;score1=0;listEvents=[];\n";
        Match match = start(frame + frame + "datum=Jan 1, 2020;idPlayer0=2;idPlayer1=3;score0=0;score1=5;listEvents=[];\n");
        close(DialogMatch.class);
        close(DialogNotification.class);
        DialogResults dlg = openResults();
        SwingUtilities.invokeAndWait(() -> dlg.deleteFrames(0));
        assertEquals(1, match.getListFramesFromFile().size());
        assertEquals(5, match.getListFramesFromFile().get(0).getScore1());
        assertEquals(1, count(file(), "score0=0;score1=5;"));
    }
}
