/*
 * Tests the results dialog, the date view, deleting frames and two-table seating against the data
 * file that open writes. open, close, file, all, labels and disposeAll are shared with the other
 * test classes. Each test first closes the New Match dialog and the Start notice, then plays
 * frames with playAndStop, which books one pot directly and stops the frame on the EDT. Assertions
 * count exact score strings in the saved file, so a frame written twice or lost shows up as a
 * wrong count. After each test every window is disposed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/** Results between frames, the date view, deleting a frame and the two-table seating. */
public class ResultsTest {

    /**
     * The main window of the running test, set by start.
     */
    private JFrame jf;

    /** Writes file1.sm4 with seven players and these frames, starts the program as main does. */
    static DialogMatch open(String frames) throws Exception {
        // Without the ini file the program starts from its defaults; the tests expect it to read
        // file1.sm4 then.
        Files.deleteIfExists(Paths.get(JFrame.iniFile));
        // The data file holds a header line, a [Player] block of name/id lines, the caller's frame
        // lines inside [Frames], and a [Venue] block.
        Files.writeString(Paths.get("file1.sm4"), "SnookerManager4\n\n[Player]\n"
                + "name=Ann;id=0;\nname=Bob;id=1;\nname=Cid;id=2;\nname=Dan;id=3;\n"
                + "name=Eve;id=4;\nname=Fay;id=5;\nname=Gus;id=6;\n[EndPlayer]\n\n"
                + "[Frames]\n" + frames + "[EndFrames]\n\n[Venue]\nClub\n[EndVenue]\n");
        // main returns while its windows show up later, so the New Match dialog is awaited by
        // polling.
        JFrame.main(new String[0]);
        return (DialogMatch) StartTest.waitForWindow(DialogMatch.class);
    }

    /**
     * Returns the match of the New Match dialog; its frame lists are read by the tests as the
     * program changes them.
     */
    private Match start(String frames) throws Exception {
        DialogMatch dlg = open(frames);
        jf = (JFrame) dlg.getOwner();
        return dlg.getMatch();
    }

    static Window close(Class<?> type) throws Exception {
        Window w = StartTest.waitForWindow(type);
        SwingUtilities.invokeAndWait(w::dispose);
        SwingUtilities.invokeAndWait(() -> { });   // lets the code after the modal dialog finish
        return w;
    }

    private DialogResults openResults() throws Exception {
        // Queued because the results dialog is modal; the test thread waits for it to show.
        SwingUtilities.invokeLater(() -> jf.showDlgResults(0));
        return (DialogResults) StartTest.waitForWindow(DialogResults.class);
    }

    /** Pots one ball for player index 0 or 1 in the running frame, then stops the frame. */
    private void playAndStop(Frame frame, int player, int ball) throws Exception {
        // The Event gets the ball as both action and value, the way saved listEvents entries pair
        // them, such as action=7,value=7 for the black.
        frame.getListEvents().add(new Event(player, ball, ball, 0));
        SwingUtilities.invokeAndWait(jf::stopFrame);
    }

    private static int count(String text, String part) {
        // The limit -1 keeps trailing empty strings, so a match at the very end is counted:
        // splitting "a;b;" on ";" gives three parts, two matches. part is a regular expression,
        // and the score strings used here hold no special characters.
        return text.split(part, -1).length - 1;
    }

    static String file() throws Exception {
        return Files.readString(Paths.get("file1.sm4"));
    }

    /**
     * Depth first, each parent before its children; the list passed in is filled and returned.
     */
    static List<Component> all(Container c, List<Component> list) {
        for (Component child : c.getComponents()) {
            list.add(child);
            if (child instanceof Container) {
                all((Container) child, list);
            }
        }
        return list;
    }

    static List<String> labels(Container c) {
        List<String> texts = new ArrayList<>();
        for (Component child : all(c, new ArrayList<>())) {
            if (child instanceof JLabel) {
                texts.add(((JLabel) child).getText());
            }
        }
        return texts;
    }

    private static void click(Container c, String text, int id) throws Exception {
        for (Component child : all(c, new ArrayList<>())) {
            // The mouse event goes straight to the first label with exactly this text, on the EDT,
            // as a press or release as the caller chooses.
            if (child instanceof JLabel && text.equals(((JLabel) child).getText())) {
                SwingUtilities.invokeAndWait(() -> child.dispatchEvent(new MouseEvent(child, id,
                        System.currentTimeMillis(), 0, 1, 1, 1, false, MouseEvent.BUTTON1)));
                return;
            }
        }
        throw new AssertionError("no label " + text);
    }

    @After
    public void disposeWindows() throws Exception {
        disposeAll();
    }

    static void disposeAll() throws Exception {
        // Three passes on the EDT, so windows that only appear after an earlier pass closed the
        // one before them are disposed too.
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    w.dispose();
                }
            });
        }
    }

    @Test
    public void resultsBetweenFramesSaveEachFrameOnceAndDeletedFrameStaysDeleted() throws Exception {
        // The file's one frame, Cid against Dan 4:0, must stay in the file exactly once while new
        // frames are saved.
        Match match = start("datum=Jan 1, 2020;idPlayer0=2;idPlayer1=3;score0=4;score1=0;listEvents=[];\n");
        close(DialogMatch.class);
        close(DialogNotification.class);
        playAndStop(match.getListFramesInMatch().get(0), 0, Event.BLACK);   // 7:0
        openResults();
        close(DialogResults.class);
        // Queued because starting a frame shows the Start notice, which is then closed.
        SwingUtilities.invokeLater(jf::startFrame);
        close(DialogNotification.class);
        playAndStop(match.getListFramesInMatch().get(1), 1, Event.BLUE);    // 0:5
        // Each frame of the match is counted once in the file even though results were opened
        // between them.
        assertEquals(1, count(file(), "score0=7;score1=0;"));
        assertEquals(1, count(file(), "score0=0;score1=5;"));
        assertEquals(1, count(file(), "score0=4;score1=0;"));

        DialogResults dlg = openResults();
        // The frame scored 0:5 is found by its place in the list read from the file and deleted
        // through the results dialog.
        for (int i = 0; i < match.getListFramesFromFile().size(); i++) {
            if (match.getListFramesFromFile().get(i).getScore1() == 5) {
                int index = i;
                SwingUtilities.invokeAndWait(() -> dlg.deleteFrames(index));
            }
        }
        close(DialogResults.class);
        SwingUtilities.invokeLater(jf::startFrame);
        close(DialogNotification.class);
        playAndStop(match.getListFramesInMatch().get(2), 0, Event.PINK);    // 6:0
        // After the next frame is saved, the deleted 0:5 frame must not return, while the others
        // stay once each.
        assertEquals(0, count(file(), "score0=0;score1=5;"));
        assertEquals(1, count(file(), "score0=7;score1=0;"));
        assertEquals(1, count(file(), "score0=6;score1=0;"));
    }

    @Test
    public void dateViewShowsTheClickedFrame() throws Exception {
        // Two frames on different dates, with different scores, so the view can show which frame
        // was chosen.
        start("datum=Jan 1, 2020;idPlayer0=0;idPlayer1=1;score0=7;score1=0;listEvents=[indexPlayer=0,action=7,value=7,#];\n"
                + "datum=Jan 2, 2020;idPlayer0=2;idPlayer1=3;score0=0;score1=5;listEvents=[indexPlayer=1,action=5,value=5,#];\n");
        close(DialogMatch.class);
        close(DialogNotification.class);
        DialogResults dlg = openResults();
        click(dlg, "Jan 2, 2020", MouseEvent.MOUSE_PRESSED);     // heading: frames on that date
        click(dlg, "  0 : 5  ", MouseEvent.MOUSE_RELEASED);      // its only frame
        // Only the clicked frame's break of 5 may show; the other frame's 7 must not.
        assertTrue(labels(dlg).contains("5"));
        assertFalse(labels(dlg).contains("7"));
    }

    @Test
    public void deletingOneFrameKeepsTheOtherFrames() throws Exception {
        String frame = "datum=Jan 1, 2020;idPlayer0=0;idPlayer1=1;score0=7;score1=0;listEvents=[];\n";
        Match match = start(frame + frame + "datum=Jan 1, 2020;idPlayer0=2;idPlayer1=3;score0=0;score1=5;listEvents=[];\n");
        close(DialogMatch.class);
        close(DialogNotification.class);
        DialogResults dlg = openResults();
        // The assertions expect only the 0:5 frame to remain in the list and in the file after
        // this delete.
        SwingUtilities.invokeAndWait(() -> dlg.deleteFrames(0));
        assertEquals(1, match.getListFramesFromFile().size());
        assertEquals(5, match.getListFramesFromFile().get(0).getScore1());
        assertEquals(1, count(file(), "score0=0;score1=5;"));
    }

    @Test
    public void playersKeepOnTablePlayTheSeatedPlayers() throws Exception {
        Match match = start("");
        // The same New Match dialog that start waited for; it is needed here to reach its list.
        DialogMatch dlg = (DialogMatch) StartTest.waitForWindow(DialogMatch.class);
        SwingUtilities.invokeAndWait(() -> {
            for (Component c : all(dlg.getContentPane(), new ArrayList<>())) {
                // The option is chosen before seating, and seating four players is expected to
                // fill two tables.
                if (c instanceof AbstractButton && ((AbstractButton) c).getText().contains("keep on table")) {
                    ((AbstractButton) c).doClick();
                }
            }
            for (Component c : all(dlg.getContentPane(), new ArrayList<>())) {
                if (c instanceof JList) {
                    // The file lists ids 0 to 6 in order, so these list indices are also the
                    // player ids; the expected seating pairs 4 with 5 at table 1 and 6 with 2 at
                    // table 2.
                    for (int id : new int[] {4, 5, 6, 2}) {
                        ((JList<?>) c).setSelectedIndex(id);
                        dlg.setPlayerForMatch();
                    }
                }
            }
        });
        close(DialogMatch.class);
        close(DialogNotification.class);
        Frame table1 = match.getListFramesInMatch().get(0);
        Frame table2 = match.getListFramesInMatch().get(1);
        assertEquals("4-5 6-2", table1.getIdPlayer0() + "-" + table1.getIdPlayer1() + " "
                + table2.getIdPlayer0() + "-" + table2.getIdPlayer1());
    }
}
