/*
 * End-to-end tests that start the program through JFrame.main via ResultsTest.open, which writes
 * file1.sm4 with seven players Ann to Gus (ids 0 to 6) and waits for the New Match dialog. The
 * helpers drive the real dialogs: first finds a component by type, openWith clicks a button whose
 * dialog is modal and waits for that dialog, and seat puts players at the table as the list does.
 * Window lookup, EDT execution and key typing come from StartTest, ScoreEntryTest and ResultsTest.
 * After each test all windows are disposed and the ini file and club.sm4 are deleted, so settings
 * and the last file never carry over into the next test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * The main window's jobs as main starts them, with the seven players of ResultsTest.open in
 * file1.sm4: New Match, Files, Settings, a frame from start to stop, reds on table, the clock.
 */
public class MainWindowTest {

    /**
     * Tests read this file to check what the program stored, such as the [LastFile] and [ColorMod]
     * sections.
     */
    static final Path INI = Path.of(JFrame.iniFile);

    @After
    public void disposeWindows() throws Exception {
        ResultsTest.disposeAll();
        // club.sm4 is created by the Files test; deleting it here keeps that test repeatable.
        Files.deleteIfExists(INI);
        Files.deleteIfExists(Path.of("club.sm4"));
    }

    /**
     * The search is depth first through ResultsTest.all, a parent before its children, so the
     * first match in that order is returned. It throws instead of returning null so a missing
     * widget fails with its type name.
     */
    static <T extends Component> T first(Container c, Class<T> type) {
        for (Component child : ResultsTest.all(c, new ArrayList<>())) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the button that opens a modal dialog, and returns the dialog once it shows. */
    static Window openWith(Container c, String button, Class<?> type) throws InterruptedException {
        // The click is queued with invokeLater, not invokeAndWait: the modal dialog it opens keeps
        // the click from returning until the dialog closes, and the test thread must stay free to
        // find and drive that dialog.
        SwingUtilities.invokeLater(ScoreEntryTest.find(c, button)::doClick);
        return StartTest.waitForWindow(type);
    }

    /** Seats the players as a click in the list does, Okay, then closes the Start notice. */
    static void seat(DialogMatch dlg, String... names) throws Exception {
        // setSelectedValue does not run the list's click handler, so setPlayerForMatch is called
        // for each name as that handler would.
        ScoreEntryTest.onEdt(() -> {
            JList<?> list = first(dlg, JList.class);
            for (String name : names) {
                list.setSelectedValue(name, false);
                dlg.setPlayerForMatch();
            }
            ScoreEntryTest.find(dlg, "Okay").doClick();
        });
        // The Start notice that follows Okay is then awaited and disposed.
        ResultsTest.close(DialogNotification.class);
    }

    @Test
    public void newMatchSavesTheAddedPlayersAndSeatsThemAtTable1() throws Exception {
        DialogMatch dlg = ResultsTest.open("");
        for (String name : new String[] {"Anna", "Bert"}) {
            // Add Player opens a DialogConfirm; Enter in its text field confirms the typed name.
            Window confirm = openWith(dlg, "Add Player", DialogConfirm.class);
            ScoreEntryTest.onEdt(() -> {
                JTextField text = first(confirm, JTextField.class);
                text.setText(name);
                ScoreEntryTest.type(text, KeyEvent.VK_ENTER);
            });
        }
        // Every button whose text contains the table option is clicked, choosing one table with
        // two players before seating.
        ScoreEntryTest.onEdt(() -> {
            for (Component c : ResultsTest.all(dlg, new ArrayList<>())) {
                if (c instanceof AbstractButton && ((AbstractButton) c).getText().contains("1 Table - 2 players")) {
                    ((AbstractButton) c).doClick();
                }
            }
        });
        seat(dlg, "Anna", "Bert");
        String file = ResultsTest.file();
        // The assertion expects the added players to get ids 7 and 8, the next after the file's
        // ids 0 to 6, and to be written to the data file at once.
        assertTrue(file, file.contains("name=Anna;id=7;") && file.contains("name=Bert;id=8;"));
        Frame frame = dlg.getMatch().getListFramesInMatch().get(0);
        // The first frame in the match is table 1, with the two seated players in the order they
        // were chosen.
        assertEquals("7-8", frame.getIdPlayer0() + "-" + frame.getIdPlayer1());
    }

    @Test
    public void filesMakesANewFileAndBringsBackAnotherOnesPlayers() throws Exception {
        DialogMatch dlg = ResultsTest.open("");
        // New File with the name "club" and Apply are expected to create club.sm4, record it as
        // the last file in the ini, and leave the player list empty.
        Window files = openWith(dlg, "Files", DialogFiles.class);
        ScoreEntryTest.onEdt(() -> {
            ScoreEntryTest.find(files, "New File").doClick();
            first(files, JTextField.class).setText("club");
            ScoreEntryTest.find(files, "Apply").doClick();
        });
        assertTrue(Files.exists(Path.of("club.sm4")));
        assertTrue(Files.readString(INI).contains("[LastFile]\nclub.sm4\n"));
        assertEquals(0, dlg.listModel.size());

        // Reopening Files and choosing file1 must switch back: the ini names file1.sm4 again and
        // the list is refilled with its seven players, Ann first.
        DialogFiles again = (DialogFiles) openWith(dlg, "Files", DialogFiles.class);
        ScoreEntryTest.onEdt(() -> {
            first(again, JList.class).setSelectedValue("file1", false);
            again.selectFile();                                 // as a click in the list does
            ScoreEntryTest.find(again, "Apply").doClick();
        });
        assertTrue(Files.readString(INI).contains("[LastFile]\nfile1.sm4\n"));
        assertEquals(7, dlg.listModel.size());
        assertEquals("Ann", dlg.listModel.get(0));
    }

    @Test
    public void settingsGiveTheNextFrameSixRedsAndSaveTheLightColourMode() throws Exception {
        DialogMatch dlg = ResultsTest.open("");
        Window settings = openWith(dlg, "Settings", DialogSettings.class);
        ScoreEntryTest.onEdt(() -> {
            // The buttons with the texts "6" and "light" set the reds for the next frame and the
            // colour mode; the assertion expects light to be saved as colour mode 0.
            ScoreEntryTest.find(settings, "6").doClick();
            ScoreEntryTest.find(settings, "light").doClick();
            ScoreEntryTest.find(settings, "Close").doClick();
        });
        seat(dlg, "Ann", "Bob");
        Frame frame = dlg.getMatch().getListFramesInMatch().get(0);
        // Reds left on the table are the frame's reds minus the reds already booked; a new frame
        // has no events, so this is 6.
        assertEquals(6, frame.getNumberReds() - frame.countEventsRed());
        assertTrue(Files.readString(INI).contains("[ColorMod]\n0\n"));
    }

    @Test
    public void frameStoppedWithYesIsSavedAndRankedAsAWinForTheLeader() throws Exception {
        DialogMatch dlg = ResultsTest.open("");
        // The main window is the owner of the New Match dialog.
        JFrame jf = (JFrame) dlg.getOwner();
        KeyEvent end = ScoreEntryTest.key(jf, KeyEvent.KEY_RELEASED, KeyEvent.VK_END);
        ScoreEntryTest.onEdt(() -> jf.getKeyJFrame(end));        // no frame yet: nothing to stop
        seat(dlg, "Ann", "Bob");
        // key 1 on the main window opens Ann's input; key 1 there pots a red, Enter ends the visit
        SwingUtilities.invokeLater(() -> jf.getKeyJFrame(ScoreEntryTest.key(jf, KeyEvent.KEY_RELEASED, KeyEvent.VK_1)));
        DialogInput input = (DialogInput) StartTest.waitForWindow(DialogInput.class);
        // Also queued, since potting the red shows a notification that is closed on the next line.
        SwingUtilities.invokeLater(() -> input.getKeyForm(ScoreEntryTest.key(input, KeyEvent.KEY_RELEASED, KeyEvent.VK_1), -1, 1, "test"));
        ResultsTest.close(DialogNotification.class);
        ScoreEntryTest.onEdt(() -> input.getKeyForm(ScoreEntryTest.key(input, KeyEvent.KEY_RELEASED, KeyEvent.VK_ENTER), -1, 1, "test"));
        ScoreEntryTest.pressEnterOnYes();                       // to "Stop frame?"
        // Enter on the main window asks to stop the frame; the Yes answer queued just before
        // handles that question, so the frame is stopped and saved before this call returns.
        ScoreEntryTest.onEdt(() -> jf.getKeyJFrame(ScoreEntryTest.key(jf, KeyEvent.KEY_RELEASED, KeyEvent.VK_ENTER)));
        // Ann (id 0) against Bob (id 1), 1:0 after the one red.
        assertTrue(ResultsTest.file().contains("idPlayer0=0;idPlayer1=1;score0=1;score1=0;"));
        ScoreEntryTest.onEdt(() -> jf.getKeyJFrame(end));        // stopped already: counted once
        assertEquals(1, dlg.getMatch().getPlayer(0).getNumberOfWins());

        // The results dialog is modal, so it is opened with invokeLater and awaited.
        SwingUtilities.invokeLater(() -> jf.showDlgResults(0));
        StartTest.waitForWindow(DialogResults.class);
        Match match = dlg.getMatch();
        SetData leader = match.getListRankingAllFrames().get(0);
        // The ranking's first entry is expected to be Ann with one win out of one frame, and Bob
        // second with none.
        assertEquals("Ann 1 of 1", match.getPlayer(leader.getId()).getName() + " " + leader.getNrWins() + " of " + leader.getNrFrames());
        assertEquals(0, match.getListRankingAllFrames().get(1).getNrWins());
    }

    @Test
    public void redsOnTableMinusAndPlusChangeTheRunningFrameByOneRed() throws Exception {
        DialogMatch dlg = ResultsTest.open("");
        JFrame jf = (JFrame) dlg.getOwner();
        seat(dlg, "Ann", "Bob");
        Frame frame = dlg.getMatch().getListFramesInMatch().get(0);
        // The button's text is the reds left on table 1, 15 at the start.
        AbstractButton reds = ScoreEntryTest.find(jf, "15");     // the Reds on Table button of table 1
        int points = frame.getPointsRemaining();
        for (String step : new String[] {"-", "+"}) {
            // The same dialog is opened twice, first pressing "-" and then "+", and reads the
            // frame after each.
            SwingUtilities.invokeLater(() -> jf.showDlgRedBalls(0, frame, (JButton) reds));   // as its click does
            Window dialog = StartTest.waitForWindow(DialogRedBalls.class);
            ScoreEntryTest.onEdt(() -> ScoreEntryTest.find(dialog, step).doClick());
            ScoreEntryTest.onEdt(() -> { });                   // lets showDlgRedBalls finish
            int redsNow = step.equals("-") ? 14 : 15;
            assertEquals(redsNow + "", reds.getText());
            // One red is worth 8 of the remaining points (the red plus the black after it), so "-"
            // takes 8 off and "+" gives them back: after "-", 14 reds and points - 8; after "+",
            // 15 and points again.
            assertEquals(points - 8 * (15 - redsNow), frame.getPointsRemaining());
        }
    }

    @Test
    public void clockShowsTheTimeOfDay() throws Exception {
        JFrame jf = (JFrame) ResultsTest.open("").getOwner();
        // Up to 100 tries 50 ms apart, about five seconds. The expected text is rebuilt each try,
        // so a minute change between the clock update and the check is outlasted.
        for (int i = 0; i < 100; i++) {
            String now = LocalTime.now().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
            if (ResultsTest.labels(jf).contains(now)) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no label shows the time of day");
    }
}
