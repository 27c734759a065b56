/*
 * Tests score entry in DialogInput against a match and frame built directly, not through the main
 * window's dialogs. The main window is started once per class and serves as the dialogs' owner and
 * as the source of the colour mode. Before each test a fresh input dialog, a match with Anna and
 * Bert at indices 0 and 1, and a 15-red frame are built on the EDT. Each test runs its steps in
 * one onEdt block; dialogs that would block are answered by typeWhenShown tasks queued before the
 * call that shows them. The static helpers key, type, find, onEdt and pressEnterOnYes are shared
 * with the other test classes.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Score entry on one table: the main window started as main does (with Anna and Bert in the data
 * file), and an input dialog, match and frame built as the main window builds them. Notifications
 * are off (step 0), as the settings allow, so no notice blocks.
 */
public class ScoreEntryTest {

    /**
     * Written before the main window starts and deleted when the class is done.
     */
    static final Path DATA = Path.of("file1.sm4");
    static JFrame main;
    DialogInput input;
    Match match;
    Frame frame;
    Player anna;
    Player bert;

    @BeforeClass
    public static void startMainWindow() throws Exception {
        Files.writeString(DATA, "SnookerManager4\n\n[Player]\nname=Anna;id=0;\nname=Bert;id=1;\n[EndPlayer]\n");
        JFrame.main(new String[0]);
        main = (JFrame) StartTest.waitForWindow(JFrame.class);
        Window newMatch = StartTest.waitForWindow(DialogMatch.class);
        // The Start notice shows after the New Match dialog closes, so the dispose is queued
        // rather than waited on, and the notice is awaited and closed next.
        SwingUtilities.invokeLater(newMatch::dispose);
        Window start = StartTest.waitForWindow(DialogNotification.class);
        SwingUtilities.invokeAndWait(start::dispose);
    }

    @AfterClass
    public static void stopMainWindow() throws Exception {
        SwingUtilities.invokeAndWait(main::dispose);
        Files.deleteIfExists(DATA);
    }

    @Before
    public void setUp() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Both colours are picked by the main window's current colour mode.
            input = new DialogInput(main, true, Konstanten.colorDialog_Input[main.getColorMod()],
                    Konstanten.colorDialog[main.getColorMod()]);
            input.setTimeStepNotification(0);
            match = new Match();
            anna = new Player("Anna", 0);
            bert = new Player("Bert", 1);
            match.addPlayer(anna);
            match.addPlayer(bert);
            anna.setIndex(0);
            bert.setIndex(1);
            newFrame(15);
        });
    }

    void newFrame(int reds) {
        // Anna and Bert take player positions 0 and 1; the last argument is the number of reds.
        frame = new Frame(match, 0, 1, 0, reds);
        frame.setModus(1);
    }

    /** One visit: the pots as the ball buttons book them, then Exit. */
    void visit(Player p, int... balls) {
        // Each visit hands the player to the dialog and ends with finish, so the next visit starts
        // with the other player.
        input.setData(match, frame, p, 1);
        for (int b : balls) {
            input.addBallPotted(b, b);
        }
        input.finish();
    }

    /**
     * invokeAndWait passes an exception thrown on the EDT back to the caller, so a failing step
     * fails the test.
     */
    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    @Test
    public void breakEndsWhereTheOtherPlayerComesIn() throws Exception {
        onEdt(() -> {
            visit(anna, 1, 7);
            visit(bert, 1, 6);
            visit(anna, 1);
        });
        // Anna's list is expected to hold 8 (red 1 plus black 7), a 0 where Bert's visit came in,
        // then 1, with 1 as her last break.
        assertEquals(Arrays.asList(8, 0, 1), frame.getListBreakpoints(0));
        assertEquals(1, frame.getLastBreakScore(0));
    }

    @Test
    public void frameBallNoticeLeavesThePlayerAtTheTable() throws Exception {
        onEdt(() -> {
            newFrame(1);
            visit(anna, 1, 7, 2, 3, 4, 5);
            visit(bert, 6, 7);
        });
        // With one red: Anna 1 + 7 + 2 + 3 + 4 + 5 = 22, Bert 6 + 7 = 13, and both visits are
        // booked in full.
        assertEquals(22, frame.countScore(0));
        assertEquals(13, frame.countScore(1));
    }

    @Test
    public void keyOneBooksOneRed() throws Exception {
        onEdt(() -> {
            input.setData(match, frame, anna, 1);
            // as released on the S, Undo, Foul or Exit button
            input.getKeyForm(key(input, KeyEvent.KEY_RELEASED, KeyEvent.VK_1), -1, 1, "test");
            input.finish();
        });
        assertEquals(1, frame.countScore(0));
        // One red booked leaves 15 - 1 = 14 reds on the table.
        assertEquals(14, frame.getNumberReds() - frame.countEventsRed());
    }

    @Test
    public void keyOneTappedAfterAnotherKeyOnTheRedBallBooksOneRed() throws Exception {
        boolean[] chooser = {false};
        onEdt(() -> {
            AbstractButton hidden = find(input, "");            // ball button 0, just before the red
            // The component at index 2 of that button's panel is taken as the red ball button.
            Component red = hidden.getParent().getComponent(2);
            input.setData(match, frame, anna, 1);
            type(red, KeyEvent.VK_ENTER);                       // Anna's visit ends with a miss
            for (int i = 0; i < 5; i++) {
                input.countSecondsTimer();                      // the hold threshold passes
            }
            input.setData(match, frame, bert, 1);
            // This check runs only if a red ball chooser shows while the EDT is busy with the
            // steps below; it records that and closes it, and the test expects no chooser at all.
            SwingUtilities.invokeLater(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof DialogRedBalls && w.isShowing()) {
                        chooser[0] = true;
                        w.dispose();
                    }
                }
            });
            type(red, KeyEvent.VK_1);
            input.finish();
        });
        assertFalse(chooser[0]);
        assertEquals(1, frame.countScore(1));
        assertEquals(14, frame.getNumberReds() - frame.countEventsRed());
    }

    @Test
    public void enterOnYesAnswersTheUndoQuestionWithYes() throws Exception {
        onEdt(() -> {
            input.setRemoveWithRequest(true);
            input.setData(match, frame, anna, 1);
            input.addBallPotted(1, 1);
            pressEnterOnYes();
            input.undo();
            input.finish();
        });
        // Undo answered with Yes takes back the red: no points, and all 15 reds are on the table
        // again.
        assertEquals(0, frame.countScore(0));
        assertEquals(15, frame.getNumberReds() - frame.countEventsRed());
    }

    @Test
    public void infoDialogCountsAFreeBall() throws Exception {
        onEdt(() -> {
            input.setData(match, frame, anna, 1);
            input.addFreeBall(1);
            input.finish();
            new DialogPlayerInfo(main, true, Konstanten.colBackground1)
                    .setDaten(match, frame, frame.getListEvents());
        });
        // countColorPotted(0)[1] is where the assertion expects a free ball booked as 1 to be
        // counted.
        assertEquals(1, frame.countColorPotted(0)[1]);
    }

    @Test
    public void infoDialogUndoOfARedPutsItBackOnTheTable() throws Exception {
        String[] reds = new String[2];
        onEdt(() -> {
            input.setData(match, frame, anna, 1);
            input.addBallPotted(1, 1);
            DialogPlayerInfo info = new DialogPlayerInfo(main, true, Konstanten.colBackground1);
            info.setDaten(match, frame, frame.getListEvents());
            // After one red the Reds on Table button reads 14; undo must set it back to 15.
            AbstractButton button = find(info, "14");            // its Reds on Table
            pressEnterOnYes();
            info.undo();
            reds[0] = button.getText();
            input.finish();
        });
        assertEquals("15", reds[0]);
    }

    @Test
    public void foulKeysBookOnlyTheFoulsOnOfferAndAFoulOnTheBlackEndsTheFrame() throws Exception {
        // An array, because the lambda cannot assign a local variable.
        int[] booked = new int[1];
        onEdt(() -> {
            input.setData(match, frame, anna, 1);
            frame.setModus(19);                                 // a colour after a red: no "with potted ball" row
            typeWhenShown(DialogFouls.class, "Close", KeyEvent.VK_0);
            input.showDlgFouls();
            frame.setModus(7);                                  // on the black: 4 to 6 are disabled
            typeWhenShown(DialogFouls.class, "Close", KeyEvent.VK_4);
            input.showDlgFouls();
            booked[0] = frame.getListEvents().size();
            typeWhenShown(DialogFouls.class, "Close", KeyEvent.VK_3);   // 7, with the black potted
            input.showDlgFouls();
            input.finish();
        });
        // The first two dialogs must book nothing; the foul of 7 goes to Bert, and mode 0 is
        // expected once the foul on the black ends the frame.
        assertEquals(0, booked[0]);
        assertEquals(7, frame.countScore(1));
        assertEquals(0, frame.getModus());
    }

    @Test
    public void respottedBlackBooksNothingWhileDisabled() throws Exception {
        onEdt(() -> {
            input.setData(match, frame, anna, 1);
            AbstractButton black = find(input, "<html><p align = \"center\">Respotted</p><p align = \"center\">Black</p></html>");
            // The mouse release is sent straight to the button, bypassing a click, to check that
            // the disabled button books no points.
            black.dispatchEvent(new MouseEvent(black, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                    0, 1, 1, 1, false, MouseEvent.BUTTON1));
            input.finish();
        });
        assertEquals(0, frame.countScore(0));
    }

    /** A key event as the toolkit delivers it, with its extended key code. */
    static KeyEvent key(Component source, int id, int code) {
        // The override makes the extended key code equal the key code for any code that reads
        // getExtendedKeyCode.
        return new KeyEvent(source, id, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED) {
            @Override
            public int getExtendedKeyCode() {
                return getKeyCode();
            }
        };
    }

    /** Once the notification shows, Enter is pressed and released on its Yes button. */
    static void pressEnterOnYes() {
        typeWhenShown(DialogNotification.class, "Yes", KeyEvent.VK_ENTER);
    }

    /** Once a window of the type shows, the key is typed on its button; then it is closed. */
    static void typeWhenShown(Class<?> type, String button, int code) {
        // If no matching window is showing yet, the task queues itself again, with no limit, so
        // other EDT work such as showing the modal dialog runs in between. The window is disposed
        // even if typing throws.
        SwingUtilities.invokeLater(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    try {
                        type(find((Container) w, button), code);
                    } finally {
                        w.dispose();
                    }
                    return;
                }
            }
            typeWhenShown(type, button, code);
        });
    }

    /** The key pressed and released on the component, as its key listeners get it. */
    static void type(Component c, int code) {
        // The listeners are called directly, not through the event queue, so this runs at once on
        // the caller's thread: every listener gets the press before any gets the release.
        for (KeyListener l : c.getKeyListeners()) {
            l.keyPressed(key(c, KeyEvent.KEY_PRESSED, code));
        }
        for (KeyListener l : c.getKeyListeners()) {
            l.keyReleased(key(c, KeyEvent.KEY_RELEASED, code));
        }
    }

    static AbstractButton find(Container c, String text) {
        // Depth first, exact text match; null when no button has the text.
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton b = find((Container) child, text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
