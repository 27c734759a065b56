/*
 * Runs the main window of a snooker scorer for one or two tables: two players per table with
 * scores, current breaks, the last three events, points and reds remaining, a play-time clock and
 * the time of day. Opening the window calls newMatch, which reads the ini file and the last data
 * file, runs the setup dialog and starts the first frame. startFrame then takes frames from the
 * match's list, one per table. Input dialogs change frame0 and frame1, and the aktualisieren
 * methods redraw both tables from them. stopFrame scores finished frames and saves them into a
 * text file made of [Player], [Frames] and [Venue] sections.
 */
import calsalio.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.URL;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

public class JFrame extends javax.swing.JFrame implements Konstanten {

    private MySystem mySystem = MySystem.getMySystem();
    /**
     * Index into every color array from Konstanten, such as colorFrame_Enabled and colorButton. It
     * starts dark and may be replaced from the ini file by readIniFile or from the settings
     * dialog.
     */
    private int colorMod = COL_DARK;

    private ArrayList<MyButton> listeLabels = new ArrayList();
    private ArrayList<MyButton> listeLabelsResult0 = new ArrayList();
    private ArrayList<MyButton> listeLabelsResult1 = new ArrayList();
    private ArrayList<MyButton> listeLabelsResult2 = new ArrayList();
    private ArrayList<MyButton> listeLabelsResult3 = new ArrayList();

    private ArrayList<Integer> listBreakpoints0 = new ArrayList();
    private ArrayList<Integer> listBreakpoints1 = new ArrayList();
    private ArrayList<Integer> listBreakpoints2 = new ArrayList();
    private ArrayList<Integer> listBreakpoints3 = new ArrayList();

    private ArrayList<Frame> listFrames;
    DefaultListModel<String> listModel = new DefaultListModel<>();

    /**
     * Event lists of frame0 and frame1, captured in startFrame and handed to the player info
     * dialog by info(int).
     */
    private ListEvents listEvents0;
    private ListEvents listEvents1;

    private int breiteButton = 80;

    /**
     * The current match, null until newMatch runs. enableObjects, readDataPlayer,
     * aktualisierenScore and others use it without a null check, so none of them may run before
     * the first newMatch.
     */
    private Match match = null;

    /**
     * Frames now shown on table 1 and table 2. frame1 stays null unless the match uses two tables;
     * newFrames and setPlayer3 replace both.
     */
    private Frame frame0 = null;
    private Frame frame1 = null;

    private final JButton butRespotetBlack = null;

    private long time = 0;

    /**
     * uhr is started with each frame and stopped when it ends. uhrTime is started once in the
     * constructor and is not stopped anywhere in this class.
     */
    private final Uhr uhr = new Uhr(this, 0);
    private final Uhr uhrTime = new Uhr(this, 4);
    /**
     * Ticks of play time; aktualisierenSpielzeit shows one second for every ten counts. It is set
     * back to zero when new frames are taken.
     */
    private int countSecondsPlayTime;
    private int countSecondsShowInput;// zählt die Sekunden beim Anzeigen des Input-Dialogs

    /**
     * Formatted minute and second strings for up to three clocks; only strSeconds2 is filled from
     * a counter and shown.
     */
    private String strSeconds0;
    private String strSeconds1;
    private String strSeconds2;// angezeigte Spielzeit

    private String namesPlayers;

    /**
     * The dialogs are built while the fields are initialized, so they take the colors of the
     * starting colorMod; setColorsDialogs and info re-theme some of them later. Field initializers
     * run in source order, so dlgInput must be declared before dlgRedBalls and blinker, which
     * receive it; a later declaration would hand them null.
     */
    private DialogResults dlgResults = new DialogResults(this, true, colorDialog[colorMod]);
    private DialogInfo dlgInfo = new DialogInfo(this, true, colorDialog1[colorMod]);
    private DialogInput dlgInput = new DialogInput(this, true, colorDialog_Input[colorMod], colorDialog[colorMod]);
    private DialogSettings dlgSettings = new DialogSettings(this, true, colorDialog[colorMod], this);
    private DialogMatch dlgNewMatch = new DialogMatch(this, true, colorDialog[colorMod]);
    private DialogRedBalls dlgRedBalls = new DialogRedBalls(this, dlgInput, colorDialog[colorMod], DialogRedBalls.VAR_REDS_ON_TABLE);
    private DialogNotification dlgNotification = new DialogNotification(this, null);
    private boolean showPlayerTime = false;

    private boolean interruptTime = false;// true, solange der Frame unterbrochen ist
    private int anzRedAdded0 = 0;// Anzahl der hinzugefügten Reds in aktuellem Frame für Table1
    private int anzRedAdded1 = 0;// Anzahl der hinzugefügten Reds in aktuellem Frame für Table2
    private Blinker blinker = new Blinker(this, dlgInput);

    private boolean showNotification = true;// Soll eine Notification angezeigt werden?
    /**
     * Passed to the input dialog each time it opens and read back from the settings dialog.
     */
    private boolean removeWithRequest = true;

    private int anzSchritteListeEvents = 0; // aktuelle Anzahl der Schritte bei LastEvents
    private boolean askBallRespotted = false; // wenn true, dann am Anfang des Frames nachfragen, ob Respotted Black

    private boolean playSoundByColor = false;
    private boolean playApplause = false;
    /**
     * Decides in aktualisierenLastEvents whether both last-events panels are visible.
     */
    private boolean showLastEvents = true;
    /**
     * When true, startFrame skips the start notification and leaves the play clock stopped;
     * newMatch sets it back to false.
     */
    private boolean newFile = false;

    /**
     * Desktop property holding the platform's default sound action. getDesktopProperty returns
     * null where the property does not exist, so this field can be null.
     */
    private final Runnable runnable = (Runnable) Toolkit.getDefaultToolkit().getDesktopProperty("win.sound.default");
    final static String pfadFensterIcon = "snookermanager.png";
    private String filenameMP3 = "applause-01.mp3";
    /**
     * playMp3 uses only mp3Play, and only when playApplause is set.
     */
    private MP3Player mp3Player = new MP3Player(filenameMP3, this);
    private PlayMP3 mp3Play = new PlayMP3(filenameMP3);

    private Player player0;
    private Player player1;
    private Player player2;
    private Player player3;

    /**
     * Index of the next unused frame in the match's frame list. newFrames advances it by one per
     * table, so in a two-table match it moves in steps of two.
     */
    private int numberFrames0 = 0;
    private int numberFrames1 = 0;

    /**
     * True between stopFrame and the next startFrame, and again after newMatch.
     */
    private boolean frameFinisched = true;
    /**
     * Interval passed to the input dialog; the constructor and showDialogSettings replace it with
     * values from the settings dialog.
     */
    private int timeStepNotification = 20;

    /**
     * Used both to split file sections into lines and to build them; saveData adds one platform
     * line separator at the end through println.
     */
    String lineSep = "\n";
    /**
     * iniFile stores the last data file and the color mode. Data files carry dateiendung, which
     * the new-match dialog also receives.
     */
    final static String iniFile = "SnookerManager4.smi";
    final static String dateiendung = ".sm4";
    private String currentFile = "file1" + dateiendung;
    /**
     * Raw text of the [Frames] section as last read from currentFile, one frame per line, less any
     * lines deleted since. writeListFrames appends it after the newly finished frames.
     */
    private String framesFromFile = "";

    /**
     * Whether a frame is in play; it gates showDlgInput and decides whether startStop starts or
     * stops.
     */
    private boolean frameStarted = false;

    /**
     * When set, aktualisierenSpielzeit swaps the table picture on every displayed second.
     */
    private boolean blinkingTable = false;
    private String venue = "Bonus Forchheim";
    /**
     * Which player button was chosen last at each table: 0 or 1 for table 1, 2 or 3 for table 2,
     * -1 before any choice. aktualisierenAhead reads these to decide whose side Ahead or Behind
     * describes.
     */
    private int idPlayerFrame0 = -1;// zuletzt gewählter Spieler an Table 1
    private int idPlayerFrame1 = -1;
    private boolean start = false; // Ist true vor dem ersten Frame für den match
    /**
     * [Player] section text as last read by readFile.
     */
    private String playersFromFile = "";

    /**
     * Builds the widgets, sets the window icon from the class path, starts the time-of-day clock
     * and applies the default dark colors. The ini file and match data are read later, when the
     * window opens.
     */
    public JFrame() {

        // Must run first, since every later line touches components it creates.
        initComponents();
        // The system class loader looks the icon up at the class-path root; a missing file gives a
        // null URL.
        URL url = ClassLoader.getSystemResource(pfadFensterIcon);
        Image img = getToolkit().getImage(url);
        setIconImage(img);

        uhrTime.start();
        // requestFocus is overridden to focus the table picture, whose key listener feeds the
        // shortcuts.
        requestFocus();
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.black, Color.white, Color.black));

        butVenue.setText(venue);
        butVenue.setBackground(colorDialogNotification[colorMod]);

        // The notification interval comes from the settings dialog and is forwarded to the input
        // dialog before the first frame starts.
        timeStepNotification = dlgSettings.getTimeStep();
        dlgInput.setTimeStepNotification(timeStepNotification);

        // Only table-1 colors are set here, because match is still null and setColors skips the
        // table-2 block.
        setColors(colorMod);
        butSpieler0.setBackground(colorButtonSpieler[colorMod]);
        butSpieler1.setBackground(colorButtonSpieler[colorMod]);
        butSpieler2.setBackground(colorButtonSpieler[colorMod]);
        butSpieler3.setBackground(colorButtonSpieler[colorMod]);
    }

    /**
     * Re-themes the new-match, settings, notification and input dialogs to mode mod. dlgInfo is
     * re-themed separately in info(), and the other dialogs keep their construction colors.
     */
    public void setColorsDialogs(int mod) {

        dlgNewMatch.setColors(mod);
        dlgSettings.setColors(mod);
        dlgNotification.setColors(mod);
        dlgInput.setColors(mod);
    }

    /**
     * Backgrounds and most label colors follow the mod argument, while buttons, borders and
     * last-event labels use the colorMod field; every call in this class passes colorMod, so the
     * two agree. Table-2 widgets are colored only once a match exists, and a one-table match gets
     * the disabled background for that panel instead.
     */
    public void setColors(int mod) {

        this.setBackground(colorFrame_Enabled[mod]);
        panCenter.setBackground(colorFrame_Enabled[mod]);

        lblTime0.setForeground(color_schwarz_gelb[mod]);
        lblTime.setForeground(color_rot_weiss[mod]);

        butShowDlgResults.setBackground(colorButton[colorMod]);
        butShowDlgResults.setForeground(color_schwarz_weiss[colorMod]);
        butNewMatch.setBackground(colorButton[colorMod]);
        butNewMatch.setForeground(color_schwarz_weiss[colorMod]);

        panMiddle.setBackground(colorFrame_Enabled[mod]);

        panPartie0.setBorder(BorderFactory.createLineBorder(colorFrameRahmen[colorMod], 2));
        panPartie1.setBorder(BorderFactory.createLineBorder(colorFrameRahmen[colorMod], 2));

        panMiddle.setBorder(BorderFactory.createLineBorder(colorFrameRahmen[colorMod], 2));
        lblPicture.setBorder(BorderFactory.createLineBorder(color_schwarz_weiss[colorMod], 4));

        panNorth.setBackground(colorFrame_Enabled[mod]);
        lblTimeNow.setForeground(color_schwarz_gelb[mod]);

        butBeenden.setBackground(colorButton[colorMod]);
        butBeenden.setForeground(color_schwarz_weiss[colorMod]);
        butInfo.setBackground(colorButton[colorMod]);
        butInfo.setForeground(color_schwarz_weiss[colorMod]);
        butFrameInterrupted.setBackground(colorButton[colorMod]);
        butFrameInterrupted.setForeground(color_schwarz_weiss[colorMod]);
        butVenue.setBackground(colorTextfeld[colorMod]);
        butVenue.setForeground(color_schwarz_weiss[colorMod]);

        panPartie0.setBackground(colorFrame_Enabled[mod]);
        lblFrame0.setForeground(color_schwarz_gelb[mod]);
        lblBreak0.setForeground(color_schwarz_gelb[mod]);
        lblBreak1.setForeground(color_schwarz_gelb[mod]);
        lblLastEvent0.setForeground(color_schwarz_gelb[mod]);

        lblAhead0.setForeground(color_schwarz_gelb[mod]);
        lblRemaining0.setForeground(color_schwarz_gelb[mod]);
        lblRedsOnTable0.setForeground(color_schwarz_gelb[mod]);

        lblTable0.setForeground(color_blau_weiss[mod]);
        lblFrameNumber0.setForeground(color_blau_weiss[mod]);
        lblBreakScore0.setForeground(color_blau_weiss[mod]);
        lblBreakScore1.setForeground(color_blau_weiss[mod]);
        lblDifference0.setForeground(color_blau_weiss[mod]);
        lblPointsRemaining0.setForeground(color_blau_weiss[mod]);

        butSpieler0.setForeground(color_rot_weiss[mod]);
        butSpieler1.setForeground(color_rot_weiss[mod]);
        lblScore0.setForeground(color_rot_weiss[mod]);
        lblScore1.setForeground(color_rot_weiss[mod]);
        butSpieler0.setBorder(new LineBorder(colorFrameRahmen[colorMod], 3, true));
        butSpieler1.setBorder(new LineBorder(colorFrameRahmen[colorMod], 3, true));

        lblLastEvent00.setForeground(color_schwarz_weiss[colorMod]);
        lblLastEvent10.setForeground(color_schwarz_weiss[colorMod]);
        lblLastEvent01.setForeground(color_schwarz_weiss[colorMod]);
        lblLastEvent11.setForeground(color_schwarz_weiss[colorMod]);
        lblLastEvent02.setForeground(color_schwarz_weiss[colorMod]);
        lblLastEvent12.setForeground(color_schwarz_weiss[colorMod]);

        butInfo0.setBackground(colorButton[colorMod]);
        butInfo0.setForeground(color_schwarz_weiss[colorMod]);

        if (match != null) {

            if (!match.isTwoTable()) {
                panPartie1.setBackground(colorFrame_Disabled[mod]);
            } else {
                panPartie1.setBackground(colorFrame_Enabled[mod]);
                lblFrame1.setForeground(color_schwarz_gelb[mod]);
                lblBreak2.setForeground(color_schwarz_gelb[mod]);
                lblBreak3.setForeground(color_schwarz_gelb[mod]);
                lblLastEvent1.setForeground(color_schwarz_gelb[mod]);
                lblAhead1.setForeground(color_schwarz_gelb[mod]);
                lblRemaining1.setForeground(color_schwarz_gelb[mod]);
                lblRedsOnTable1.setForeground(color_schwarz_gelb[mod]);

                lblTable2.setForeground(color_blau_weiss[mod]);
                lblFrameNumber1.setForeground(color_blau_weiss[mod]);
                lblBreakScore2.setForeground(color_blau_weiss[mod]);
                lblBreakScore3.setForeground(color_blau_weiss[mod]);
                lblDifference1.setForeground(color_blau_weiss[mod]);
                lblPointsRemaining1.setForeground(color_blau_weiss[mod]);

                butSpieler2.setForeground(color_rot_weiss[mod]);
                butSpieler3.setForeground(color_rot_weiss[mod]);
                lblScore2.setForeground(color_rot_weiss[mod]);
                lblScore3.setForeground(color_rot_weiss[mod]);
                butSpieler2.setBorder(new LineBorder(colorFrameRahmen[colorMod], 3, true));
                butSpieler3.setBorder(new LineBorder(colorFrameRahmen[colorMod], 3, true));

                butInfo1.setBackground(colorButtonSpieler[colorMod]);
                butInfo1.setForeground(color_schwarz_weiss[colorMod]);

                lblLastEvent20.setForeground(color_schwarz_weiss[colorMod]);
                lblLastEvent30.setForeground(color_schwarz_weiss[colorMod]);
                lblLastEvent21.setForeground(color_schwarz_weiss[colorMod]);
                lblLastEvent31.setForeground(color_schwarz_weiss[colorMod]);
                lblLastEvent22.setForeground(color_schwarz_weiss[colorMod]);
                lblLastEvent32.setForeground(color_schwarz_weiss[colorMod]);

            }
        }
    }

    /**
     * Opens the reds dialog for one table with the reds still on it, the red count minus red
     * events (15 with 6 potted gives 9), and the match's starting count. A null frame does
     * nothing, as for table 2 in a one-table match. Points remaining are refreshed once the dialog
     * returns.
     */
    public void showDlgRedBalls(int index, Frame frame, JButton but) {

        if (frame != null) {
            dlgRedBalls.setData(index, frame, frame.getNumberReds() - frame.countEventsRed(), match.getNumberRedsInMatch());
            dlgRedBalls.setLocationRelativeTo(but);
            dlgRedBalls.setVisible(true);

            requestFocus();
            aktualisierenPointsRemaining();
        }
    }

    /**
     * Adds anz to the frame's red count and shows the new remainder on that table's button.
     * Example: 15 reds, 3 red events and anz 2 give 17, and the button reads 14. Index 0 means
     * table 1; any other value means table 2.
     */
    public void setNumberOfRedBalls(int index, Frame frame, int anz) {
        frame.setNumberReds(frame.getNumberReds() + anz);

        int anzRed = frame.getNumberReds() - frame.countEventsRed();
        if (index == 0) {
            butRedsOnTable0.setText(anzRed + "");
        } else {
            butRedsOnTable1.setText(anzRed + "");
        }
        requestFocus();
    }

    /**
     * Loads the ini file. A missing or unreadable file gives an empty string and leaves
     * currentFile and colorMod unchanged. Otherwise currentFile is replaced by the [LastFile]
     * section, which is empty if that section is absent. A non-numeric [ColorMod] makes
     * Integer.valueOf throw NumberFormatException, and an empty one sets COL_LIGHT without
     * repainting.
     */
    public void readIniFile() {
        String daten = openFile(iniFile);
        if (!daten.equals("")) {
            currentFile = getTeilstring(daten, "[LastFile]", "[EndLastFile]");
            String strColorMod = getTeilstring(daten, "[ColorMod]", "[EndColorMod]");
            if (!strColorMod.equals("")) {
                colorMod = Integer.valueOf(strColorMod);
                setColors(colorMod);
            } else {
                colorMod = COL_LIGHT;
            }
            System.out.println("\nJFrame readIniFile:   " + currentFile);
        } else {
            System.out.println("JFrame Keine Daten");
        }

    }

    /**
     * Swaps the table picture between its normal and blink images. It has no effect unless
     * blinkingTable is set, so aktualisierenSpielzeit can call it on every tick.
     */
    public void blinkingTable(boolean on) {
        if (blinkingTable) {
            if (on) {
                lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5.png")));
            } else {
                lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5_blink.png")));
            }
        }
    }

    /**
     * Loads a data file and spreads its sections over match, the raw-text fields and the venue
     * button. Players are parsed before frames, and both parsers clear their match lists first, so
     * match must exist. The raw text is returned so the caller can tell a missing or empty file,
     * which gives an empty string, from a loaded one.
     */
    public String readFile(String file) {
        System.out.println("JFrame readFile currentFile=" + file);
        String daten = openFile(file);
        if (!daten.equals("")) {

            playersFromFile = readPlayers(daten);

            framesFromFile = readFrames(daten);

            venue = readVenue(daten);

            readDataPlayer(playersFromFile);

            readDataFrames(framesFromFile);
            butVenue.setText(venue);
            dlgNewMatch.setVenue(venue);
        } else {
            System.out.println("JFrame readFile Keine Daten");
        }
        return daten;
    }

    /**
     * Re-reads only the [Frames] section of currentFile. readDataFrames also empties
     * getListeFramesNew, so frames written earlier in this session move from the new list into
     * framesFromFile, and writeListFrames does not write them twice.
     */
    public void readFramesFromFile() {
        String daten = openFile(currentFile);
        framesFromFile = readFrames(daten);
        readDataFrames(framesFromFile);
    }

    /**
     * Each section reader returns the trimmed text between its tags, or an empty string when the
     * section is absent or empty.
     */
    public String readPlayers(String daten) {
        return getTeilstring(daten, "[Player]", "[EndPlayer]");
    }

    public String readFrames(String daten) {
        return getTeilstring(daten, "[Frames]", "[EndFrames]");
    }

    public String readVenue(String daten) {
        return getTeilstring(daten, "[Venue]", "[EndVenue]");
    }

    public String getVenue() {
        return venue;
    }

    /**
     * Keeps the field and the venue button in step; nothing is written to disk here.
     */
    public void setVenue(String venue) {
        this.venue = venue;
        this.butVenue.setText(venue);
    }

    /**
     * Each line of the [Player] section is split at ';' into name then numeric id, each optionally
     * prefixed with a key and '=' that getWert strips. Example: the line x=Alpha;y=7 adds a Player
     * named Alpha with id 7. The match's player list is cleared first, so the file fully replaces
     * it.
     */
    public void readDataPlayer(String daten) throws NumberFormatException {
        match.getListPlayers().clear();
        StringTokenizer st1 = new StringTokenizer(daten, lineSep); // Datensatz Player in einzelne Zeilen zerlegen

        while (st1.hasMoreTokens()) {
            String zeile = st1.nextToken();                     // Nimmt nächste Zeile
            StringTokenizer st = new StringTokenizer(zeile, ";");
            String name = getWert(st.nextToken());                     // Nimmt next Token (Name)
            String strId = getWert(st.nextToken());                    // Nimmt next Token (String id)
            // A non-numeric id throws NumberFormatException, and a line without a second field
            // throws NoSuchElementException from nextToken; players from earlier lines stay added
            // in either case.
            int id = Integer.valueOf(strId);
            match.addPlayer(new Player(name, id));
        }
    }

    /**
     * Each line holds date, first and second player id, first and second score and an optional
     * event list, separated by ';' and each stripped of any key= prefix. Frames are rebuilt with
     * -1 in the argument after the scores and go into getListFramesFromFile.
     */
    public void readDataFrames(String daten) throws NumberFormatException {
        match.getListFramesFromFile().clear();
        match.getListeFramesNew().clear(); // the frames saved so far are now in daten
        StringTokenizer st1 = new StringTokenizer(daten, lineSep); // Datensatz Frames in einzelne Zeilen zerlegen

        while (st1.hasMoreTokens()) {
            String zeile = st1.nextToken();                     // Nimmt nächste Zeile
            StringTokenizer st = new StringTokenizer(zeile, ";");
            String date = getWert(st.nextToken());
            String strIdPlayer0 = getWert(st.nextToken());
            String strIdPlayer1 = getWert(st.nextToken());

            String strScore0 = getWert(st.nextToken());
            String strScore1 = getWert(st.nextToken());
            int idPlayer0 = Integer.valueOf(strIdPlayer0);
            int idPlayer1 = Integer.valueOf(strIdPlayer1);
            int score0 = Integer.valueOf(strScore0);
            int score1 = Integer.valueOf(strScore1);
            // The event field is optional, so lines with only five fields still load, with an
            // empty event string.
            String strListEvents = "";
            if (st.hasMoreTokens()) {
                strListEvents = getWert(st.nextToken());
            }

            match.getListFramesFromFile().add(new Frame(date, idPlayer0, idPlayer1, score0, score1, -1, strListEvents));
        }
    }

    /**
     * Drops every frame line that begins with dateDelete, then rewrites currentFile with players
     * from match, the remaining lines and the venue field. The test is a prefix match on the raw
     * line, so one call can remove several frames.
     */
    public void deleteFrames(String dateDelete) {
        String strNew = "";
        StringTokenizer st1 = new StringTokenizer(framesFromFile, lineSep); // Datensatz Frames in einzelne Zeilen zerlegen

        while (st1.hasMoreTokens()) {
            String zeile = st1.nextToken();                     // Nimmt nächste Zeile
            if (!zeile.startsWith(dateDelete)) {
                // Kept lines are rejoined with '\n', the same separator the parsers split on.
                strNew += zeile + "\n";
            }
        }
        framesFromFile = strNew;
        writeDaten(framesFromFile);
    }

    // Method zum Löschen des Frames aus dem File
    public void deleteFrame(Frame frame) {

        // Removes from the stored history every line whose parsed Frame matches the given frame by
        // isFrame, then rewrites currentFile through writeDaten. Lines are parsed exactly as in
        // readDataFrames, so a malformed line throws here too; kept lines are copied back
        // unchanged.
        System.out.println("JFrame: deleteFrame:  ");

        String strNew = "";
        StringTokenizer st1 = new StringTokenizer(framesFromFile, lineSep); // Datensatz Frames in einzelne Zeilen zerlegen

        while (st1.hasMoreTokens()) {
            String zeile = st1.nextToken();
            StringTokenizer st = new StringTokenizer(zeile, ";");
            String date = getWert(st.nextToken());
            String strIdPlayer0 = getWert(st.nextToken());
            String strIdPlayer1 = getWert(st.nextToken());

            String strScore0 = getWert(st.nextToken());
            String strScore1 = getWert(st.nextToken());
            int idPlayer0 = Integer.valueOf(strIdPlayer0);
            int idPlayer1 = Integer.valueOf(strIdPlayer1);
            int score0 = Integer.valueOf(strScore0);
            int score1 = Integer.valueOf(strScore1);
            String strListEvents = "";
            if (st.hasMoreTokens()) {
                strListEvents = getWert(st.nextToken());
            }

            Frame frameFromList = new Frame(date, idPlayer0, idPlayer1, score0, score1, -1, strListEvents);

            if (!frameFromList.isFrame(frame)) {
                strNew += zeile + "\n";
            }
        }

        framesFromFile = strNew;
        writeDaten(framesFromFile);
    }

    /**
     * Returns the text after the first '='. With no '=', indexOf gives -1, the index becomes 0 and
     * the whole string comes back. Example: score=42 gives 42.
     */
    public String getWert(String s) {
        int index = s.indexOf("=") + 1;
        return s.substring(index);
    }

    /**
     * Writes a complete data file to currentFile: players from match, the given frame text as it
     * is, and the venue field. The frames string must already end with a separator, since
     * [EndFrames] follows it directly.
     */
    public void writeDaten(String frames) {
        System.out.println("JFrame writeData:    frames=" + frames + lineSep);

        String s = "SnookerManager4" + lineSep + lineSep;
        s = s + "[Player]" + lineSep;
        s = s + this.writeListPlayer();
        s = s + "[EndPlayer]" + lineSep + lineSep;
        s = s + "[Frames]" + lineSep;
        s = s + frames; // Zum Löschen der Frames
        s = s + "[EndFrames]" + lineSep + lineSep;
        s = s + "[Venue]" + lineSep;
        s = s + this.writeVenue() + lineSep;
        s = s + "[EndVenue]" + lineSep + lineSep;

        saveData(currentFile, s);
    }

    public void writeIniData() {
        writeIniData("");
    }

    /**
     * Stores currentFile and colorMod under the tags readIniFile looks for, followed by a free
     * message line that readIniFile does not read.
     */
    public void writeIniData(String message) {
        System.out.println("JFrame writeIniData:    message=" + message);

        String s = "SnookerManager4" + lineSep + lineSep;
        s = s + "[LastFile]" + lineSep;
        s = s + currentFile + lineSep;
        s = s + "[EndLastFile]" + lineSep + lineSep;
        s = s + "[ColorMod]" + lineSep;
        s = s + colorMod + lineSep;
        s = s + "[EndColorMod]" + lineSep + lineSep;
        s = s + message + lineSep;

        saveData(iniFile, s);
    }

    // Sichert die Daten in currentFile
    public void writeData(boolean writePlayers, boolean writeFrames, boolean writeVenue) {
        // Rebuilds currentFile from its own sections plus one part from memory: players from match
        // when writePlayers is set, frames from writeListFrames when writeFrames is set, the venue
        // field when writeVenue is set. Each true flag appends its own complete set of three
        // sections after the header. The file is read three times before it is overwritten.
        System.out.println("JFrame writeData:    currentFile=" + currentFile + "; " + writePlayers + "; " + writeFrames + "; " + writeVenue);
        String datenPlayer = readPlayers(openFile(currentFile));
        String dataFramesHistory = readFrames(openFile(currentFile));
        // This local venue shadows the field and holds the file's venue; only the writeVenue
        // branch uses the field, through writeVenue().
        String venue = readVenue(openFile(currentFile));

        String s = "SnookerManager4" + lineSep + lineSep;
        if (writePlayers) {
            s = s + "[Player]" + lineSep;
            s = s + this.writeListPlayer();
            s = s + "[EndPlayer]" + lineSep + lineSep;
            s = s + "[Frames]" + lineSep;
            s = s + dataFramesHistory + lineSep;
            s = s + "[EndFrames]" + lineSep + lineSep;
            s = s + "[Venue]" + lineSep;
            s = s + venue + lineSep;
            s = s + "[EndVenue]" + lineSep + lineSep;
        }

        if (writeFrames) {
            s = s + "[Player]" + lineSep;
            s = s + datenPlayer + lineSep;
            s = s + "[EndPlayer]" + lineSep + lineSep;
            s = s + "[Frames]" + lineSep;
            s = s + writeListFrames()+ lineSep;
            s = s + "[EndFrames]" + lineSep + lineSep;
            s = s + "[Venue]" + lineSep;
            s = s + venue + lineSep;
            s = s + "[EndVenue]" + lineSep + lineSep;
        }
        
        if(writeVenue){
            s = s + "[Player]" + lineSep;
            s = s + datenPlayer + lineSep;
            s = s + "[EndPlayer]" + lineSep + lineSep;
            s = s + "[Frames]" + lineSep;
            s = s + dataFramesHistory+ lineSep;
            s = s + "[EndFrames]" + lineSep + lineSep;
            s = s + "[Venue]" + lineSep;
            s = s + this.writeVenue() + lineSep;
            s = s + "[EndVenue]" + lineSep + lineSep;
        }

        saveData(currentFile, s);

    }

    // Sichert die Daten je nach mod in file
    public void writeData(String file, int mod) {
        // Rewrites a file with its sections chosen by mod: -1 writes empty sections, 0 takes all
        // three from memory, 1 only players, 2 only frames, 3 only the venue, and the rest is
        // copied from the file as it was. Any other mod writes the header alone. stopFrame and
        // shutDown use mode 2.
        System.out.println("\nJFrame writeData:    file=" + file + "; mod=" + mod);
        // The file is read before it is overwritten, so the copied sections hold its previous
        // content; for a missing file they are empty.
        String dataPlayer = readPlayers(openFile(file));
        String dataFramesHistory = readFrames(openFile(file));
        String dataVenue = readVenue(openFile(file));

        String s = "SnookerManager4" + lineSep + lineSep;
        switch (mod) {
            case -1:
                s = s + "[Player]" + lineSep;
                s = s + "[EndPlayer]" + lineSep + lineSep;
                s = s + "[Frames]" + lineSep;
                s = s + "[EndFrames]" + lineSep + lineSep;
                s = s + "[Venue]" + lineSep;
                s = s + "[EndVenue]" + lineSep + lineSep;
                break;
            case 0:
                s = s + "[Player]" + lineSep;
                s = s + writeListPlayer();
                s = s + "[EndPlayer]" + lineSep + lineSep;
                s = s + "[Frames]" + lineSep;
                s = s + writeListFrames() + lineSep;
                s = s + "[EndFrames]" + lineSep + lineSep;
                s = s + "[Venue]" + lineSep;
                s = s + this.venue + lineSep;
                s = s + "[EndVenue]" + lineSep + lineSep;
                break;

            case 1:
                s = s + "[Player]" + lineSep;
                s = s + writeListPlayer();
                s = s + "[EndPlayer]" + lineSep + lineSep;
                s = s + "[Frames]" + lineSep;
                s = s + dataFramesHistory + lineSep;
                s = s + "[EndFrames]" + lineSep + lineSep;
                s = s + "[Venue]" + lineSep;
                s = s + dataVenue + lineSep;
                s = s + "[EndVenue]" + lineSep + lineSep;
                break;
            case 2:
                s = s + "[Player]" + lineSep;
                s = s + dataPlayer + lineSep;
                s = s + "[EndPlayer]" + lineSep + lineSep;
                s = s + "[Frames]" + lineSep;
                s = s + this.writeListFrames() + lineSep;
                s = s + "[EndFrames]" + lineSep + lineSep;
                s = s + "[Venue]" + lineSep;
                s = s + dataVenue + lineSep;
                s = s + "[EndVenue]" + lineSep + lineSep;
                break;
            case 3:
                s = s + "[Player]" + lineSep;
                s = s + dataPlayer + lineSep;
                s = s + "[EndPlayer]" + lineSep + lineSep;
                s = s + "[Frames]" + lineSep;
                s = s + dataFramesHistory + lineSep;
                s = s + "[EndFrames]" + lineSep + lineSep;
                s = s + "[Venue]" + lineSep;
                s = s + venue + lineSep;
                s = s + "[EndVenue]" + lineSep + lineSep;
                break;
            default:
                break;
        }

        saveData(file, s);
    }

    public void writeData(String file, String daten) {
        System.out.println("\nJFrame writeData:    file=" + file + "; daten=\n" + daten);
        saveData(file, daten);
    }

    public String writeVenue() {
        return venue;

    }

    /**
     * Frames of the current match saved since the file was last read (getListeFramesNew) come
     * first, in match order, followed by framesFromFile: the file's frames as last read, less those
     * deleted since. So each frame is written once, and a deleted frame stays deleted.
     */
    public String writeListFrames() {
        // Frames are taken in match order, but only those that are also in getListeFramesNew,
        // which stopFrame fills with scored frames; unplayed frames are left out.
        System.out.println("JFrame: writeListFrames ");
        String s = "";

        for (int i = 0; i < match.getListFramesInMatch().size(); i++) {
            Frame frame = match.getListFramesInMatch().get(i);

            if (match.getListeFramesNew().contains(frame)) {
                s += frame.writeFrame() + lineSep;
            }
        }
        // A separator follows the history only when there is one, so an empty history adds no
        // blank line before the caller's own separator.
        if(framesFromFile.equals("")){
            s += framesFromFile;
        }else{
            s += framesFromFile + lineSep;
        }
        return s;
    }

    /**
     * One writePlayer line per player of the match, each ended by lineSep; an empty player list
     * gives an empty string.
     */
    public String writeListPlayer() {
        String s = "";
        for (int i = 0; i < match.getListPlayers().size(); i++) {
            Player p = match.getListPlayers().get(i);
            s = s + p.writePlayer() + lineSep;
        }
        return s;
    }

    /**
     * Reads a whole file into a buffer sized by the file's length. A missing or unreadable file
     * returns an empty string, which callers treat as no data. FileReader decodes with the
     * platform default charset while saveData writes UTF-8; each replace call then turns one
     * listed two-character sequence into a single character.
     */
    public String openFile(String fileName) {
        try {
            File file = new File(fileName);
            int size = (int) file.length();

            int chars_read = 0;
            FileReader in = new FileReader(file);

            char[] data = new char[size];
            // ready() ends the loop once no more characters are available without blocking. The
            // result uses the count actually read, so multi-byte characters leave part of the
            // buffer unused.
            while (in.ready()) {
                chars_read += in.read(data, chars_read, size - chars_read);
            }
            in.close();
            String s = new String(data, 0, chars_read);
            // Als UTF-8 gespeicherte Umlaute korrigieren
            s = s.replace("\u00c3\u201e", "\u00c4");
            s = s.replace("\u00c3\u2013", "\u00d6");
            s = s.replace("\u00c3\u0153", "\u00dc");
            s = s.replace("\u00c3\u00a4", "\u00e4");
            s = s.replace("\u00c3\u00b6", "\u00f6");
            s = s.replace("\u00c3\u00bc", "\u00fc");
            s = s.replace("\u00c3\u0178", "\u00df");
            return s;
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Overwrites file with daten in UTF-8; println adds one platform line separator at the end. An
     * IOException while opening or closing is caught and the method returns without any message.
     */
    public void saveData(String file, String daten) {
        try {
            FileOutputStream fout = new FileOutputStream(file);
            PrintWriter oout = new PrintWriter(new OutputStreamWriter(fout, "UTF-8"));
            oout.println(daten);
            oout.flush();
            oout.close();
            fout.close();
        } catch (IOException e) {
        }
    }

    /**
     * Same extraction as readPlayers.
     */
    public String readDataFromFile(String s) {
        return getTeilstring(s, "[Player]", "[EndPlayer]");
    }

    /**
     * Returns the trimmed text between the line after tag s1 and the start of tag s2, or an empty
     * string when s2 does not lie beyond that point. Example: for [Venue], a line break, Hall, a
     * line break and [EndVenue], m is 0+7+1=8, n is 13, and the result is Hall. With [Player]
     * directly followed by [EndPlayer], m and n are both 9, so the result is empty. If s1 is
     * missing, m becomes s1's length.
     */
    public String getTeilstring(String s, String s1, String s2) {
        String antwort = "";
        int m = s.indexOf(s1) + s1.length() + 1;    //m zeigt auf das erste Zeichen nach s1 und dem Zeilenumbruch
        int n = s.indexOf(s2);
        if (n > m) {
            antwort = s.substring(m, n).trim();
        }
        return antwort;
    }

    /**
     * Maps an event's action to an icon file under folder: red and added red share one image, as
     * do black and respotted black. A null event or an unlisted action gives null. A missing image
     * yields a null URL, on which the ImageIcon constructor fails.
     */
    public Icon getIconEvent(Event e, String folder) {
        Icon icon = null;
        if (e == null) {
            return null;
        }

        switch (e.getAction()) {
            case Event.NULL:
                icon = new ImageIcon(getClass().getResource(folder + "/null.png"));
                break;
            case Event.RED:
            case Event.ADD_RED:
                icon = new ImageIcon(getClass().getResource(folder + "/red.png"));
                break;
            case Event.YELLOW:
                icon = new ImageIcon(getClass().getResource(folder + "/yellow.png"));
                break;
            case Event.GREEN:
                icon = new ImageIcon(getClass().getResource(folder + "/green.png"));
                break;
            case Event.BROWN:
                icon = new ImageIcon(getClass().getResource(folder + "/brown.png"));
                break;
            case Event.BLUE:
                icon = new ImageIcon(getClass().getResource(folder + "/blue.png"));
                break;
            case Event.PINK:
                icon = new ImageIcon(getClass().getResource(folder + "/pink.png"));
                break;
            case Event.BLACK:
            case Event.RESPOTTED_BLACK:
                icon = new ImageIcon(getClass().getResource(folder + "/black.png"));
                break;
            case Event.FREEBALL:
                icon = new ImageIcon(getClass().getResource(folder + "/freeball.png"));
                break;
            case Event.FOUL:
                icon = new ImageIcon(getClass().getResource(folder + "/foul.png"));
                break;
            case Event.FOUL_RED:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_red.png"));
                break;
            case Event.FOUL_YELLOW:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_yellow.png"));
                break;
            case Event.FOUL_GREEN:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_green.png"));
                break;
            case Event.FOUL_BROWN:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_brown.png"));
                break;
            case Event.FOUL_BLUE:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_blue.png"));
                break;
            case Event.FOUL_PINK:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_pink.png"));
                break;
            case Event.FOUL_BLACK:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_black.png"));
                break;
            default:
                icon = null;
                break;
        }

        return icon;
    }

    /**
     * Same icon choice as getIconEvent but keyed by a plain number: 1 to 6 are the colors from red
     * to pink, 7 and 8 black, 9 the free ball and 10 to 17 the foul images. Other values give
     * null.
     */
    public Icon getIcon(int modus, String folder) {
        Icon icon = null;
        switch (modus) {
            case 1:
                icon = new ImageIcon(getClass().getResource(folder + "/red.png"));
                break;
            case 2:
                icon = new ImageIcon(getClass().getResource(folder + "/yellow.png"));
                break;
            case 3:
                icon = new ImageIcon(getClass().getResource(folder + "/green.png"));
                break;
            case 4:
                icon = new ImageIcon(getClass().getResource(folder + "/brown.png"));
                break;
            case 5:
                icon = new ImageIcon(getClass().getResource(folder + "/blue.png"));
                break;
            case 6:
                icon = new ImageIcon(getClass().getResource(folder + "/pink.png"));
                break;
            case 7:
            case 8:
                icon = new ImageIcon(getClass().getResource(folder + "/black.png"));
                break;
            case 9:
                icon = new ImageIcon(getClass().getResource(folder + "/freeball.png"));
                break;
            case 10:
                icon = new ImageIcon(getClass().getResource(folder + "/foul.png"));
                break;
            case 11:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_red.png"));
                break;
            case 12:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_yellow.png"));
                break;
            case 13:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_green.png"));
                break;
            case 14:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_brown.png"));
                break;
            case 15:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_blue.png"));
                break;
            case 16:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_pink.png"));
                break;
            case 17:
                icon = new ImageIcon(getClass().getResource(folder + "/foul_black.png"));
                break;
            default:
                icon = null;
                break;
        }

        return icon;
    }

    /**
     * Builds anz non-breaking spaces for HTML label text; 3 gives "&nbsp;&nbsp;&nbsp;", and 0 or
     * less gives "".
     */
    private String addLehrzeichen(int anz) {
        String str = "";
        for (int i = 0; i < anz; i++) {
            str += "&nbsp;";
        }

        return str;
    }

    /**
     * Puts the window back to an empty state: score widgets disabled, all scores and frame numbers
     * 0, and numberFrames0 reset so the next newFrames starts at the first frame of the list.
     * enableObjects reads match, so match must be set before this runs.
     */
    public void reset() {
        enableObjects(false);
        this.lblScore0.setText("0");
        this.lblScore1.setText("0");
        this.lblScore2.setText("0");
        this.lblScore3.setText("0");
        numberFrames0 = 0;
        numberFrames1 = 0;
        lblFrameNumber0.setText("" + numberFrames0);
        lblFrameNumber1.setText("" + numberFrames1);
    }

    /**
     * Enables or disables the score widgets of both tables. Table-2 widgets follow status only in
     * a two-table match; in a one-table match they are forced off and their last-event labels
     * hidden, whatever status is.
     */
    public void enableObjects(boolean status) {
        this.panSpieler2.setEnabled(status);
        this.panSpieler3.setEnabled(status);
        this.panPartie1.setEnabled(status);
        this.butInfo0.setEnabled(status);

        this.lblScore0.setEnabled(status);
        this.lblScore1.setEnabled(status);

        this.lblAhead0.setEnabled(status);
        this.lblDifference0.setEnabled(status);
        this.lblRemaining0.setEnabled(status);
        this.lblPointsRemaining0.setEnabled(status);

        this.lblRedsOnTable0.setEnabled(status);
        this.butRedsOnTable0.setEnabled(status);

        this.lblLastEvent0.setEnabled(status);
        this.lblBreak0.setEnabled(status);
        this.lblBreak1.setEnabled(status);
        this.lblBreakScore0.setEnabled(status);
        this.lblBreakScore1.setEnabled(status);

        this.butSpieler2.setEnabled(status);
        this.butSpieler3.setEnabled(status);
        this.panDates1.setEnabled(status);

        this.butInfo1.setEnabled(status);
        this.lblScore2.setEnabled(status);
        this.lblScore3.setEnabled(status);

        this.lblAhead1.setEnabled(status);
        this.lblDifference1.setEnabled(status);
        this.lblRemaining1.setEnabled(status);
        this.lblPointsRemaining1.setEnabled(status);

        this.lblTable2.setEnabled(status);
        this.lblFrame1.setEnabled(status);
        this.lblFrameNumber1.setEnabled(status);
        this.lblRedsOnTable1.setEnabled(status);
        this.butRedsOnTable1.setEnabled(status);

        lblLastEvent0.setVisible(status);
        lblBreakScore2.setVisible(status);
        lblBreakScore3.setVisible(status);
        lblLastEvent20.setVisible(status);
        lblLastEvent21.setVisible(status);
        lblLastEvent22.setVisible(status);
        lblLastEvent30.setVisible(status);
        lblLastEvent31.setVisible(status);
        lblLastEvent32.setVisible(status);

        lblBreak2.setEnabled(status);
        lblBreak3.setEnabled(status);
        lblLastEvent1.setEnabled(status);

        // The grey set here is replaced by setColors at the end of the method, which sets both
        // panel backgrounds again.
        panPartie0.setBackground(new Color(190, 180, 180));
        panPartie1.setBackground(new Color(190, 180, 180));

        if (status) {
            panPartie0.setBackground(colorFrame_Enabled[colorMod]);

            if (match.isTwoTable()) {
                panPartie1.setBackground(colorFrame_Disabled[colorMod]);
            }
        }

        // Bei nur einem Tisch bleibt Table 2 deaktiviert
        if (!match.isTwoTable()) {
            // Setting status to false makes the block below apply the disabled state to table 2
            // only.
            status = false;

            this.butSpieler2.setEnabled(status);
            this.butSpieler3.setEnabled(status);

            this.butInfo1.setEnabled(status);
            this.lblScore2.setEnabled(status);
            this.lblScore3.setEnabled(status);

            this.lblAhead1.setEnabled(status);
            this.lblDifference1.setEnabled(status);
            this.lblRemaining1.setEnabled(status);
            this.lblPointsRemaining1.setEnabled(status);

            this.lblTable2.setEnabled(status);
            this.lblFrame1.setEnabled(status);
            this.lblFrameNumber1.setEnabled(status);
            this.lblRedsOnTable1.setEnabled(status);
            this.butRedsOnTable1.setEnabled(status);

            lblBreakScore2.setVisible(status);
            lblBreakScore3.setVisible(status);
            lblLastEvent20.setVisible(status);
            lblLastEvent21.setVisible(status);
            lblLastEvent22.setVisible(status);
            lblLastEvent30.setVisible(status);
            lblLastEvent31.setVisible(status);
            lblLastEvent32.setVisible(status);

            this.panDates1.setEnabled(status);
            this.lblBreak2.setEnabled(status);
            this.lblBreak3.setEnabled(status);
            this.lblLastEvent1.setEnabled(status);
        }

        // Restores foregrounds and backgrounds after the enable calls.
        setColors(colorMod);

        requestFocus();
    }

    /**
     * Formats play time as minutes and two-digit seconds and shows it. Only index 2 reads a
     * counter, so indexes 0 and 1 store 0:00. Ten counts make one displayed second: 754 counts
     * give 75 seconds, shown as 1:15, and 605 counts show 1:00. Minutes are not padded. Even and
     * odd seconds alternate the table picture when blinking is on.
     */
    private void aktualisierenSpielzeit(int index) {
        int time = 0;
        switch (index) {
            case 2:
                time = countSecondsPlayTime / 10;
                break;
        }

        int min = time / 60;
        int sec = time % 60;

        String sMin = min + ":";
        String sSec = sec + "";
        if (sec < 10) {
            sSec = "0" + sec;
        }
        switch (index) {
            case 0:
                strSeconds0 = sMin + sSec;
                break;
            case 1:
                strSeconds1 = sMin + sSec;
                break;
            case 2:
                strSeconds2 = sMin + sSec;
                break;
        }
        lblTime.setText(strSeconds2);
        if (time % 2 == 0) {
            blinkingTable(true);
        } else {
            blinkingTable(false);
        }
    }

    /**
     * Shows the program info dialog in the current colors and then returns focus to the table
     * picture.
     */
    private void info() {
        dlgInfo.setColors(colorMod);
        dlgInfo.setLocationRelativeTo(this);
        dlgInfo.setVisible(true);
        requestFocus();
    }

    /**
     * Focus always goes to the table picture, whose key listener routes keys to getKeyJFrame; the
     * requestFocus calls after each dialog keep the shortcuts working.
     */
    @Override
    public void requestFocus() {
        lblPicture.requestFocus();
    }

    /**
     * Builds a north bar with Shut down, Info, the venue button, Frame interrupted and the clock.
     * Below it sit the table-1 panel, a middle column with play time, the start/stop picture,
     * Results and New Match, and the table-2 panel. Texts such as 147, 11 and 15 are placeholders
     * replaced once a match loads.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        panCenter = new JPanel();
        panSpieler = new JPanel();
        panPartie0 = new JPanel();
        lblTable0 = new JLabel();
        lblFrame0 = new JLabel();
        lblFrameNumber0 = new JLabel();
        panSpieler0 = new JPanel();
        butSpieler0 = new JButton();
        lblScore0 = new JLabel();
        panSpieler1 = new JPanel();
        butSpieler1 = new JButton();
        lblScore1 = new JLabel();
        panDates0 = new JPanel();
        panBreak0 = new JPanel();
        lblBreak0 = new JLabel();
        lblBreakScore0 = new JLabel();
        panLast0 = new JPanel();
        lblLastEvent0 = new JLabel();
        panLast00 = new JPanel();
        lblLastEvent00 = new JLabel();
        lblLastEvent10 = new JLabel();
        panLast01 = new JPanel();
        lblLastEvent01 = new JLabel();
        lblLastEvent11 = new JLabel();
        panLast02 = new JPanel();
        lblLastEvent02 = new JLabel();
        lblLastEvent12 = new JLabel();
        panBreak1 = new JPanel();
        lblBreak1 = new JLabel();
        lblBreakScore1 = new JLabel();
        jPanel3 = new JPanel();
        lblAhead0 = new JLabel();
        lblDifference0 = new JLabel();
        lblRemaining0 = new JLabel();
        lblPointsRemaining0 = new JLabel();
        panInfo0 = new JPanel();
        lblRedsOnTable0 = new JLabel();
        butRedsOnTable0 = new JButton();
        jPanel7 = new JPanel();
        butInfo0 = new JButton();
        panMiddle = new JPanel();
        jPanel10 = new JPanel();
        lblTime0 = new JLabel();
        lblTime = new JLabel();
        lblPicture = new JLabel();
        butShowDlgResults = new JButton();
        jPanel5 = new JPanel();
        butNewMatch = new JButton();
        panPartie1 = new JPanel();
        lblTable2 = new JLabel();
        lblFrame1 = new JLabel();
        lblFrameNumber1 = new JLabel();
        panSpieler2 = new JPanel();
        butSpieler2 = new JButton();
        lblScore2 = new JLabel();
        panSpieler3 = new JPanel();
        butSpieler3 = new JButton();
        lblScore3 = new JLabel();
        panDates1 = new JPanel();
        panBreak2 = new JPanel();
        lblBreak2 = new JLabel();
        lblBreakScore2 = new JLabel();
        panLast1 = new JPanel();
        lblLastEvent1 = new JLabel();
        panLast2 = new JPanel();
        lblLastEvent20 = new JLabel();
        lblLastEvent30 = new JLabel();
        panLast3 = new JPanel();
        lblLastEvent21 = new JLabel();
        lblLastEvent31 = new JLabel();
        panLast4 = new JPanel();
        lblLastEvent22 = new JLabel();
        lblLastEvent32 = new JLabel();
        panBreak3 = new JPanel();
        lblBreak3 = new JLabel();
        lblBreakScore3 = new JLabel();
        jPanel4 = new JPanel();
        lblAhead1 = new JLabel();
        lblDifference1 = new JLabel();
        lblRemaining1 = new JLabel();
        lblPointsRemaining1 = new JLabel();
        panInfo2 = new JPanel();
        lblRedsOnTable1 = new JLabel();
        butRedsOnTable1 = new JButton();
        jPanel2 = new JPanel();
        butInfo1 = new JButton();
        panNorth = new JPanel();
        pan1 = new JPanel();
        butBeenden = new JButton();
        butInfo = new JButton();
        pan2 = new JPanel();
        butVenue = new JButton();
        pan3 = new JPanel();
        butFrameInterrupted = new JButton();
        jPanel1 = new JPanel();
        lblTimeNow = new JLabel();

        // Closing is not automatic: windowClosing calls shutDown, which asks first and only then
        // saves and exits. windowOpened starts the first match.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Snooker Manager4");
        setBackground(new Color(0, 0, 0));
        setPreferredSize(new Dimension(1120, 672));
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                formWindowClosing(evt);
            }

            public void windowOpened(WindowEvent evt) {
                formWindowOpened(evt);
            }
        });
        // The frame and most controls forward released keys to getKeyJFrame, so the shortcuts work
        // whichever of them has focus.
        addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                formKeyReleased(evt);
            }
        });

        panCenter.setBackground(new Color(0, 0, 255));
        panCenter.setBorder(BorderFactory.createEtchedBorder());
        panCenter.setPreferredSize(new Dimension(1214, 680));
        panCenter.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                panCenterKeyReleased(evt);
            }
        });
        panCenter.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        panSpieler.setOpaque(false);
        panSpieler.setPreferredSize(new Dimension(1200, 610));
        panSpieler.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        panPartie0.setBackground(new Color(238, 234, 228));
        panPartie0.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 255), 3));
        panPartie0.setPreferredSize(new Dimension(460, 565));
        panPartie0.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        // Font style 0 is plain and 1 is bold, the values of Font.PLAIN and Font.BOLD.
        lblTable0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblTable0.setForeground(new Color(0, 0, 255));
        lblTable0.setHorizontalAlignment(SwingConstants.LEFT);
        lblTable0.setText("Table 1");
        lblTable0.setVerticalAlignment(SwingConstants.BOTTOM);
        lblTable0.setHorizontalTextPosition(SwingConstants.CENTER);
        lblTable0.setPreferredSize(new Dimension(190, 30));
        panPartie0.add(lblTable0);

        lblFrame0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblFrame0.setHorizontalAlignment(SwingConstants.RIGHT);
        lblFrame0.setText("Frame");
        lblFrame0.setVerticalAlignment(SwingConstants.BOTTOM);
        lblFrame0.setPreferredSize(new Dimension(90, 30));
        lblFrame0.setVerticalTextPosition(SwingConstants.BOTTOM);
        panPartie0.add(lblFrame0);

        lblFrameNumber0.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblFrameNumber0.setForeground(new Color(0, 0, 255));
        lblFrameNumber0.setHorizontalAlignment(SwingConstants.CENTER);
        lblFrameNumber0.setText("11");
        lblFrameNumber0.setPreferredSize(new Dimension(70, 30));
        panPartie0.add(lblFrameNumber0);

        panSpieler0.setEnabled(false);
        panSpieler0.setMinimumSize(new Dimension(350, 100));
        panSpieler0.setOpaque(false);
        panSpieler0.setPreferredSize(new Dimension(210, 220));
        panSpieler0.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                panSpieler0MouseClicked(evt);
            }
        });
        panSpieler0.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        butSpieler0.setBackground(new Color(204, 204, 204));
        butSpieler0.setFont(new Font("Arial Rounded MT Bold", 0, 30)); // NOI18N
        butSpieler0.setText("Player 1");
        butSpieler0.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        butSpieler0.setHorizontalTextPosition(SwingConstants.CENTER);
        butSpieler0.setOpaque(false);
        butSpieler0.setPreferredSize(new Dimension(190, 100));
        butSpieler0.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butSpieler0MouseClicked(evt);
            }
        });
        butSpieler0.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butSpieler0KeyReleased(evt);
            }
        });
        panSpieler0.add(butSpieler0);

        lblScore0.setFont(new Font("Arial Narrow", 0, 140)); // NOI18N
        lblScore0.setForeground(new Color(255, 0, 0));
        lblScore0.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore0.setText("147");
        lblScore0.setPreferredSize(new Dimension(200, 120));
        panSpieler0.add(lblScore0);

        panPartie0.add(panSpieler0);

        panSpieler1.setEnabled(false);
        panSpieler1.setOpaque(false);
        panSpieler1.setPreferredSize(new Dimension(210, 220));
        panSpieler1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                panSpieler1MouseClicked(evt);
            }
        });
        panSpieler1.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        butSpieler1.setBackground(new Color(204, 204, 204));
        butSpieler1.setFont(new Font("Arial Rounded MT Bold", 0, 30)); // NOI18N
        butSpieler1.setText("Player 2");
        butSpieler1.setOpaque(false);
        butSpieler1.setPreferredSize(new Dimension(190, 100));
        butSpieler1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butSpieler1MouseClicked(evt);
            }
        });
        butSpieler1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butSpieler1KeyReleased(evt);
            }
        });
        panSpieler1.add(butSpieler1);

        lblScore1.setFont(new Font("Arial Narrow", 0, 140)); // NOI18N
        lblScore1.setForeground(new Color(255, 0, 0));
        lblScore1.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore1.setText("147");
        lblScore1.setPreferredSize(new Dimension(200, 120));
        panSpieler1.add(lblScore1);

        panPartie0.add(panSpieler1);

        panDates0.setOpaque(false);
        panDates0.setPreferredSize(new Dimension(420, 180));
        panDates0.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        panBreak0.setOpaque(false);
        panBreak0.setPreferredSize(new Dimension(90, 180));

        // Stacks the break caption over its score with no vertical gap, inside a 180-pixel column.
        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setVgap(0);
        panBreak0.setLayout(verticalFlowLayout2);

        lblBreak0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblBreak0.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreak0.setText("Break");
        lblBreak0.setHorizontalTextPosition(SwingConstants.LEADING);
        lblBreak0.setPreferredSize(new Dimension(90, 30));
        panBreak0.add(lblBreak0);

        lblBreakScore0.setFont(new Font("Arial Rounded MT Bold", 0, 48)); // NOI18N
        lblBreakScore0.setForeground(new Color(0, 0, 255));
        lblBreakScore0.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreakScore0.setText("0");
        lblBreakScore0.setHorizontalTextPosition(SwingConstants.CENTER);
        lblBreakScore0.setPreferredSize(new Dimension(90, 45));
        panBreak0.add(lblBreakScore0);

        panDates0.add(panBreak0);

        panLast0.setOpaque(false);
        panLast0.setPreferredSize(new Dimension(180, 180));

        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setVgap(0);
        panLast0.setLayout(verticalFlowLayout1);

        lblLastEvent0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblLastEvent0.setHorizontalAlignment(SwingConstants.CENTER);
        lblLastEvent0.setText("Last");
        lblLastEvent0.setPreferredSize(new Dimension(60, 30));
        panLast0.add(lblLastEvent0);

        // Each of the three event rows holds two labels, left for the table's first player and
        // right for the second; formatEventString fills one of them per event.
        panLast00.setOpaque(false);
        panLast00.setPreferredSize(new Dimension(120, 45));
        panLast00.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        lblLastEvent00.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent00.setHorizontalAlignment(SwingConstants.LEFT);
        lblLastEvent00.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLastEvent00.setPreferredSize(new Dimension(70, 45));
        panLast00.add(lblLastEvent00);

        lblLastEvent10.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent10.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLastEvent10.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLastEvent10.setPreferredSize(new Dimension(70, 45));
        panLast00.add(lblLastEvent10);

        panLast0.add(panLast00);

        panLast01.setOpaque(false);
        panLast01.setPreferredSize(new Dimension(120, 45));
        panLast01.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        lblLastEvent01.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent01.setHorizontalAlignment(SwingConstants.LEFT);
        lblLastEvent01.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLastEvent01.setPreferredSize(new Dimension(70, 45));
        panLast01.add(lblLastEvent01);

        lblLastEvent11.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent11.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLastEvent11.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLastEvent11.setPreferredSize(new Dimension(70, 45));
        panLast01.add(lblLastEvent11);

        panLast0.add(panLast01);

        panLast02.setOpaque(false);
        panLast02.setPreferredSize(new Dimension(120, 45));
        panLast02.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        lblLastEvent02.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent02.setHorizontalAlignment(SwingConstants.LEFT);
        lblLastEvent02.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLastEvent02.setPreferredSize(new Dimension(70, 45));
        panLast02.add(lblLastEvent02);

        lblLastEvent12.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent12.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLastEvent12.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLastEvent12.setPreferredSize(new Dimension(70, 45));
        panLast02.add(lblLastEvent12);

        panLast0.add(panLast02);

        panDates0.add(panLast0);

        panBreak1.setOpaque(false);
        panBreak1.setPreferredSize(new Dimension(90, 180));

        VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
        verticalFlowLayout3.setVgap(0);
        panBreak1.setLayout(verticalFlowLayout3);

        lblBreak1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblBreak1.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreak1.setText("Break");
        lblBreak1.setHorizontalTextPosition(SwingConstants.LEADING);
        lblBreak1.setPreferredSize(new Dimension(90, 30));
        panBreak1.add(lblBreak1);

        lblBreakScore1.setFont(new Font("Arial Rounded MT Bold", 0, 48)); // NOI18N
        lblBreakScore1.setForeground(new Color(0, 0, 255));
        lblBreakScore1.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreakScore1.setText("0");
        lblBreakScore1.setHorizontalTextPosition(SwingConstants.CENTER);
        lblBreakScore1.setPreferredSize(new Dimension(90, 45));
        panBreak1.add(lblBreakScore1);

        panDates0.add(panBreak1);

        panPartie0.add(panDates0);

        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new Dimension(430, 50));
        jPanel3.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        lblAhead0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblAhead0.setHorizontalAlignment(SwingConstants.CENTER);
        lblAhead0.setText("Behind");
        lblAhead0.setPreferredSize(new Dimension(95, 50));
        jPanel3.add(lblAhead0);

        lblDifference0.setFont(new Font("Arial Narrow", 1, 48)); // NOI18N
        lblDifference0.setForeground(new Color(0, 0, 255));
        lblDifference0.setHorizontalAlignment(SwingConstants.LEFT);
        lblDifference0.setText("0");
        lblDifference0.setHorizontalTextPosition(SwingConstants.CENTER);
        lblDifference0.setPreferredSize(new Dimension(80, 50));
        jPanel3.add(lblDifference0);

        lblRemaining0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblRemaining0.setHorizontalAlignment(SwingConstants.RIGHT);
        lblRemaining0.setText("Remaining ");
        lblRemaining0.setPreferredSize(new Dimension(140, 50));
        jPanel3.add(lblRemaining0);

        lblPointsRemaining0.setFont(new Font("Arial Narrow", 1, 48)); // NOI18N
        lblPointsRemaining0.setForeground(new Color(0, 0, 255));
        lblPointsRemaining0.setHorizontalAlignment(SwingConstants.LEFT);
        lblPointsRemaining0.setText("147");
        lblPointsRemaining0.setHorizontalTextPosition(SwingConstants.CENTER);
        lblPointsRemaining0.setPreferredSize(new Dimension(90, 50));
        jPanel3.add(lblPointsRemaining0);

        panPartie0.add(jPanel3);

        panInfo0.setOpaque(false);
        panInfo0.setPreferredSize(new Dimension(430, 60));
        panInfo0.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        lblRedsOnTable0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblRedsOnTable0.setText(" Reds on Table ");
        lblRedsOnTable0.setPreferredSize(new Dimension(180, 60));
        panInfo0.add(lblRedsOnTable0);

        butRedsOnTable0.setFont(new Font("Arial Rounded MT Bold", 0, 30)); // NOI18N
        butRedsOnTable0.setForeground(new Color(255, 255, 255));
        // The reds count is drawn over the red ball image, which turns black on rollover; a click
        // opens the reds dialog.
        butRedsOnTable0.setIcon(new ImageIcon(getClass().getResource("/red60.png"))); // NOI18N
        butRedsOnTable0.setBorder(null);
        butRedsOnTable0.setBorderPainted(false);
        butRedsOnTable0.setContentAreaFilled(false);
        butRedsOnTable0.setHorizontalTextPosition(SwingConstants.CENTER);
        butRedsOnTable0.setLabel("15");
        butRedsOnTable0.setPreferredSize(new Dimension(70, 60));
        butRedsOnTable0.setRolloverIcon(new ImageIcon(getClass().getResource("/black60.png"))); // NOI18N
        butRedsOnTable0.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butRedsOnTable0MouseClicked(evt);
            }
        });
        butRedsOnTable0.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butRedsOnTable0KeyReleased(evt);
            }
        });
        panInfo0.add(butRedsOnTable0);

        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new Dimension(30, 20));
        panInfo0.add(jPanel7);

        butInfo0.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butInfo0.setText("Info");
        butInfo0.setPreferredSize(new Dimension(120, 60));
        butInfo0.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butInfo0MouseClicked(evt);
            }
        });
        butInfo0.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butInfo0KeyReleased(evt);
            }
        });
        panInfo0.add(butInfo0);

        panPartie0.add(panInfo0);

        panSpieler.add(panPartie0);

        panMiddle.setBackground(new Color(245, 245, 245));
        panMiddle.setPreferredSize(new Dimension(180, 565));

        jPanel10.setOpaque(false);
        jPanel10.setPreferredSize(new Dimension(155, 125));

        lblTime0.setFont(new Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblTime0.setHorizontalAlignment(SwingConstants.CENTER);
        lblTime0.setText("Time (min) ");
        lblTime0.setVerticalAlignment(SwingConstants.BOTTOM);
        lblTime0.setPreferredSize(new Dimension(120, 30));
        lblTime0.setVerticalTextPosition(SwingConstants.BOTTOM);
        jPanel10.add(lblTime0);

        lblTime.setFont(new Font("Arial Rounded MT Bold", 0, 54)); // NOI18N
        lblTime.setForeground(new Color(255, 0, 0));
        lblTime.setHorizontalAlignment(SwingConstants.CENTER);
        lblTime.setText("00:00");
        lblTime.setPreferredSize(new Dimension(150, 70));
        jPanel10.add(lblTime);

        panMiddle.add(jPanel10);

        lblPicture.setFont(new Font("Arial Rounded MT Bold", 0, 48)); // NOI18N
        lblPicture.setForeground(new Color(255, 255, 255));
        lblPicture.setHorizontalAlignment(SwingConstants.CENTER);
        // The table picture doubles as the start/stop control: a click calls startStop, and
        // setStartStop changes its image and text.
        lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5_red.png"))); // NOI18N
        lblPicture.setText("Start");
        lblPicture.setHorizontalTextPosition(SwingConstants.CENTER);
        lblPicture.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                lblPictureMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                lblPictureMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                lblPictureMouseExited(evt);
            }
        });
        lblPicture.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                lblPictureKeyReleased(evt);
            }
        });
        panMiddle.add(lblPicture);

        butShowDlgResults.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butShowDlgResults.setText("Results");
        butShowDlgResults.setPreferredSize(new Dimension(150, 70));
        butShowDlgResults.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butShowDlgResultsMouseClicked(evt);
            }
        });
        butShowDlgResults.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butShowDlgResultsActionPerformed(evt);
            }
        });
        butShowDlgResults.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butShowDlgResultsKeyReleased(evt);
            }
        });
        panMiddle.add(butShowDlgResults);

        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new Dimension(50, 30));
        panMiddle.add(jPanel5);

        butNewMatch.setFont(new Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        butNewMatch.setForeground(new Color(0, 0, 255));
        butNewMatch.setText("New Match");
        butNewMatch.setPreferredSize(new Dimension(150, 40));
        butNewMatch.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                butNewMatchMouseReleased(evt);
            }
        });
        butNewMatch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butNewMatchActionPerformed(evt);
            }
        });
        butNewMatch.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butNewMatchKeyReleased(evt);
            }
        });
        panMiddle.add(butNewMatch);

        panSpieler.add(panMiddle);

        panPartie1.setBackground(new Color(238, 234, 228));
        panPartie1.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 255), 3));
        panPartie1.setPreferredSize(new Dimension(460, 565));
        panPartie1.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        lblTable2.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblTable2.setForeground(new Color(0, 0, 255));
        lblTable2.setHorizontalAlignment(SwingConstants.LEFT);
        lblTable2.setText("Table 2");
        lblTable2.setVerticalAlignment(SwingConstants.BOTTOM);
        lblTable2.setHorizontalTextPosition(SwingConstants.CENTER);
        lblTable2.setPreferredSize(new Dimension(190, 30));
        panPartie1.add(lblTable2);

        lblFrame1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblFrame1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblFrame1.setText("Frame");
        lblFrame1.setVerticalAlignment(SwingConstants.BOTTOM);
        lblFrame1.setPreferredSize(new Dimension(90, 30));
        lblFrame1.setVerticalTextPosition(SwingConstants.BOTTOM);
        panPartie1.add(lblFrame1);

        lblFrameNumber1.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblFrameNumber1.setForeground(new Color(0, 0, 255));
        lblFrameNumber1.setHorizontalAlignment(SwingConstants.CENTER);
        lblFrameNumber1.setText("11");
        lblFrameNumber1.setPreferredSize(new Dimension(70, 30));
        panPartie1.add(lblFrameNumber1);

        panSpieler2.setBackground(new Color(245, 245, 245));
        panSpieler2.setEnabled(false);
        panSpieler2.setMinimumSize(new Dimension(350, 100));
        panSpieler2.setOpaque(false);
        panSpieler2.setPreferredSize(new Dimension(210, 220));
        panSpieler2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                panSpieler2MouseClicked(evt);
            }
        });
        panSpieler2.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        butSpieler2.setBackground(new Color(204, 204, 204));
        butSpieler2.setFont(new Font("Arial Rounded MT Bold", 0, 30)); // NOI18N
        butSpieler2.setText("Player 3");
        butSpieler2.setHorizontalTextPosition(SwingConstants.CENTER);
        butSpieler2.setOpaque(false);
        butSpieler2.setPreferredSize(new Dimension(190, 100));
        butSpieler2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butSpieler2MouseClicked(evt);
            }
        });
        butSpieler2.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butSpieler2KeyReleased(evt);
            }
        });
        panSpieler2.add(butSpieler2);

        lblScore2.setFont(new Font("Arial Narrow", 0, 140)); // NOI18N
        lblScore2.setForeground(new Color(255, 0, 0));
        lblScore2.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore2.setText("147");
        lblScore2.setPreferredSize(new Dimension(200, 120));
        panSpieler2.add(lblScore2);

        panPartie1.add(panSpieler2);

        panSpieler3.setEnabled(false);
        panSpieler3.setMinimumSize(new Dimension(350, 100));
        panSpieler3.setOpaque(false);
        panSpieler3.setPreferredSize(new Dimension(210, 220));
        panSpieler3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                panSpieler3MouseClicked(evt);
            }
        });
        panSpieler3.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        butSpieler3.setBackground(new Color(204, 204, 204));
        butSpieler3.setFont(new Font("Arial Rounded MT Bold", 0, 30)); // NOI18N
        butSpieler3.setText("Player 4");
        butSpieler3.setHorizontalTextPosition(SwingConstants.CENTER);
        butSpieler3.setOpaque(false);
        butSpieler3.setPreferredSize(new Dimension(190, 100));
        butSpieler3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butSpieler3MouseClicked(evt);
            }
        });
        butSpieler3.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butSpieler3KeyReleased(evt);
            }
        });
        panSpieler3.add(butSpieler3);

        lblScore3.setFont(new Font("Arial Narrow", 0, 140)); // NOI18N
        lblScore3.setForeground(new Color(255, 0, 0));
        lblScore3.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore3.setText("147");
        lblScore3.setPreferredSize(new Dimension(200, 120));
        panSpieler3.add(lblScore3);

        panPartie1.add(panSpieler3);

        panDates1.setOpaque(false);
        panDates1.setPreferredSize(new Dimension(420, 180));
        panDates1.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        panBreak2.setOpaque(false);
        panBreak2.setPreferredSize(new Dimension(90, 180));

        VerticalFlowLayout verticalFlowLayout4 = new VerticalFlowLayout();
        verticalFlowLayout4.setVgap(0);
        panBreak2.setLayout(verticalFlowLayout4);

        lblBreak2.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblBreak2.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreak2.setText("Break");
        lblBreak2.setHorizontalTextPosition(SwingConstants.LEADING);
        lblBreak2.setPreferredSize(new Dimension(90, 30));
        panBreak2.add(lblBreak2);

        lblBreakScore2.setFont(new Font("Arial Rounded MT Bold", 0, 48)); // NOI18N
        lblBreakScore2.setForeground(new Color(0, 0, 255));
        lblBreakScore2.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreakScore2.setText("0");
        lblBreakScore2.setHorizontalTextPosition(SwingConstants.CENTER);
        lblBreakScore2.setPreferredSize(new Dimension(90, 45));
        panBreak2.add(lblBreakScore2);

        panDates1.add(panBreak2);

        panLast1.setOpaque(false);
        panLast1.setPreferredSize(new Dimension(180, 180));

        VerticalFlowLayout verticalFlowLayout5 = new VerticalFlowLayout();
        verticalFlowLayout5.setVgap(0);
        panLast1.setLayout(verticalFlowLayout5);

        lblLastEvent1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblLastEvent1.setHorizontalAlignment(SwingConstants.CENTER);
        lblLastEvent1.setText("Last");
        lblLastEvent1.setPreferredSize(new Dimension(60, 30));
        panLast1.add(lblLastEvent1);

        panLast2.setOpaque(false);
        panLast2.setPreferredSize(new Dimension(120, 45));
        panLast2.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        lblLastEvent20.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent20.setHorizontalAlignment(SwingConstants.LEFT);
        lblLastEvent20.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLastEvent20.setPreferredSize(new Dimension(70, 45));
        panLast2.add(lblLastEvent20);

        lblLastEvent30.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent30.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLastEvent30.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLastEvent30.setPreferredSize(new Dimension(70, 45));
        panLast2.add(lblLastEvent30);

        panLast1.add(panLast2);

        panLast3.setOpaque(false);
        panLast3.setPreferredSize(new Dimension(120, 45));
        panLast3.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        lblLastEvent21.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent21.setHorizontalAlignment(SwingConstants.LEFT);
        lblLastEvent21.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLastEvent21.setPreferredSize(new Dimension(70, 45));
        panLast3.add(lblLastEvent21);

        lblLastEvent31.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent31.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLastEvent31.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLastEvent31.setPreferredSize(new Dimension(70, 45));
        panLast3.add(lblLastEvent31);

        panLast1.add(panLast3);

        panLast4.setOpaque(false);
        panLast4.setPreferredSize(new Dimension(120, 45));
        panLast4.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));

        lblLastEvent22.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent22.setHorizontalAlignment(SwingConstants.LEFT);
        lblLastEvent22.setHorizontalTextPosition(SwingConstants.RIGHT);
        lblLastEvent22.setPreferredSize(new Dimension(70, 45));
        panLast4.add(lblLastEvent22);

        lblLastEvent32.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        lblLastEvent32.setHorizontalAlignment(SwingConstants.RIGHT);
        lblLastEvent32.setHorizontalTextPosition(SwingConstants.LEFT);
        lblLastEvent32.setPreferredSize(new Dimension(70, 45));
        panLast4.add(lblLastEvent32);

        panLast1.add(panLast4);

        panDates1.add(panLast1);

        panBreak3.setOpaque(false);
        panBreak3.setPreferredSize(new Dimension(90, 180));

        VerticalFlowLayout verticalFlowLayout6 = new VerticalFlowLayout();
        verticalFlowLayout6.setVgap(0);
        panBreak3.setLayout(verticalFlowLayout6);

        lblBreak3.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblBreak3.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreak3.setText("Break");
        lblBreak3.setHorizontalTextPosition(SwingConstants.LEADING);
        lblBreak3.setPreferredSize(new Dimension(90, 30));
        panBreak3.add(lblBreak3);

        lblBreakScore3.setFont(new Font("Arial Rounded MT Bold", 0, 48)); // NOI18N
        lblBreakScore3.setForeground(new Color(0, 0, 255));
        lblBreakScore3.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreakScore3.setText("0");
        lblBreakScore3.setHorizontalTextPosition(SwingConstants.CENTER);
        lblBreakScore3.setPreferredSize(new Dimension(90, 45));
        panBreak3.add(lblBreakScore3);

        panDates1.add(panBreak3);

        panPartie1.add(panDates1);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new Dimension(430, 50));
        jPanel4.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        lblAhead1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblAhead1.setHorizontalAlignment(SwingConstants.CENTER);
        lblAhead1.setText("Behind");
        lblAhead1.setPreferredSize(new Dimension(95, 50));
        jPanel4.add(lblAhead1);

        lblDifference1.setFont(new Font("Arial Narrow", 1, 48)); // NOI18N
        lblDifference1.setForeground(new Color(0, 0, 255));
        lblDifference1.setHorizontalAlignment(SwingConstants.LEFT);
        lblDifference1.setText("0");
        lblDifference1.setHorizontalTextPosition(SwingConstants.CENTER);
        lblDifference1.setPreferredSize(new Dimension(80, 50));
        jPanel4.add(lblDifference1);

        lblRemaining1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblRemaining1.setHorizontalAlignment(SwingConstants.RIGHT);
        lblRemaining1.setText("Remaining ");
        lblRemaining1.setPreferredSize(new Dimension(140, 50));
        jPanel4.add(lblRemaining1);

        lblPointsRemaining1.setFont(new Font("Arial Narrow", 1, 48)); // NOI18N
        lblPointsRemaining1.setForeground(new Color(0, 0, 255));
        lblPointsRemaining1.setHorizontalAlignment(SwingConstants.LEFT);
        lblPointsRemaining1.setText("147");
        lblPointsRemaining1.setHorizontalTextPosition(SwingConstants.CENTER);
        lblPointsRemaining1.setPreferredSize(new Dimension(90, 50));
        jPanel4.add(lblPointsRemaining1);

        panPartie1.add(jPanel4);

        panInfo2.setOpaque(false);
        panInfo2.setPreferredSize(new Dimension(430, 60));
        panInfo2.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));

        lblRedsOnTable1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblRedsOnTable1.setText(" Reds on Table ");
        lblRedsOnTable1.setPreferredSize(new Dimension(180, 60));
        panInfo2.add(lblRedsOnTable1);

        butRedsOnTable1.setFont(new Font("Arial Rounded MT Bold", 0, 30)); // NOI18N
        butRedsOnTable1.setForeground(new Color(255, 255, 255));
        butRedsOnTable1.setIcon(new ImageIcon(getClass().getResource("/red60.png"))); // NOI18N
        butRedsOnTable1.setBorderPainted(false);
        butRedsOnTable1.setContentAreaFilled(false);
        butRedsOnTable1.setHorizontalTextPosition(SwingConstants.CENTER);
        butRedsOnTable1.setLabel("15");
        butRedsOnTable1.setPreferredSize(new Dimension(70, 60));
        butRedsOnTable1.setRolloverIcon(new ImageIcon(getClass().getResource("/black60.png"))); // NOI18N
        butRedsOnTable1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butRedsOnTable1MouseClicked(evt);
            }
        });
        butRedsOnTable1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butRedsOnTable1KeyReleased(evt);
            }
        });
        panInfo2.add(butRedsOnTable1);

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(30, 20));
        panInfo2.add(jPanel2);

        butInfo1.setFont(new Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butInfo1.setText("Info");
        butInfo1.setPreferredSize(new Dimension(120, 60));
        butInfo1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butInfo1MouseClicked(evt);
            }
        });
        butInfo1.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butInfo1KeyReleased(evt);
            }
        });
        panInfo2.add(butInfo1);

        panPartie1.add(panInfo2);

        panSpieler.add(panPartie1);

        panCenter.add(panSpieler);

        getContentPane().add(panCenter, BorderLayout.CENTER);

        panNorth.setBackground(new Color(245, 245, 245));
        panNorth.setBorder(BorderFactory.createEtchedBorder());
        panNorth.setPreferredSize(new Dimension(1200, 64));
        panNorth.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 1));

        pan1.setOpaque(false);
        pan1.setPreferredSize(new Dimension(330, 45));
        pan1.setLayout(new FlowLayout(FlowLayout.LEFT));

        butBeenden.setFont(new Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        butBeenden.setForeground(new Color(0, 0, 255));
        butBeenden.setText("Shut down");
        butBeenden.setPreferredSize(new Dimension(130, 40));
        butBeenden.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                butBeendenMouseReleased(evt);
            }
        });
        butBeenden.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butBeendenActionPerformed(evt);
            }
        });
        butBeenden.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butBeendenKeyReleased(evt);
            }
        });
        pan1.add(butBeenden);

        butInfo.setFont(new Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        butInfo.setText("Info");
        butInfo.setPreferredSize(new Dimension(90, 40));
        butInfo.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                butInfoMouseReleased(evt);
            }
        });
        butInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butInfoActionPerformed(evt);
            }
        });
        butInfo.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butInfoKeyReleased(evt);
            }
        });
        pan1.add(butInfo);

        panNorth.add(pan1);

        pan2.setOpaque(false);
        pan2.setPreferredSize(new Dimension(440, 55));

        butVenue.setFont(new Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        butVenue.setText("Bonus, Forchheim");
        butVenue.setPreferredSize(new Dimension(430, 45));
        butVenue.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                butVenueMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                butVenueMouseExited(evt);
            }
        });
        pan2.add(butVenue);

        panNorth.add(pan2);

        pan3.setOpaque(false);
        pan3.setPreferredSize(new Dimension(330, 45));
        pan3.setLayout(new FlowLayout(FlowLayout.RIGHT));

        butFrameInterrupted.setFont(new Font("Arial Rounded MT Bold", 0, 16)); // NOI18N
        butFrameInterrupted.setForeground(new Color(0, 0, 255));
        butFrameInterrupted.setText("Frame interrupted");
        // Stays disabled until startFrame enables it.
        butFrameInterrupted.setEnabled(false);
        butFrameInterrupted.setPreferredSize(new Dimension(180, 40));
        butFrameInterrupted.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                butFrameInterruptedMouseClicked(evt);
            }
        });
        butFrameInterrupted.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butFrameInterruptedKeyReleased(evt);
            }
        });
        pan3.add(butFrameInterrupted);

        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(10, 20));
        pan3.add(jPanel1);

        // Filled by setTime with the time of day.
        lblTimeNow.setFont(new Font("Arial Rounded MT Bold", 0, 42)); // NOI18N
        lblTimeNow.setHorizontalAlignment(SwingConstants.CENTER);
        lblTimeNow.setText("00:00");
        lblTimeNow.setPreferredSize(new Dimension(120, 40));
        pan3.add(lblTimeNow);

        panNorth.add(pan3);

        getContentPane().add(panNorth, BorderLayout.NORTH);

        // Sizes the window from the preferred sizes set above, including 1120 by 672 for the
        // frame.
        pack();
    }

    private void butSpieler1MouseClicked(MouseEvent evt) {
        showDlgInput(frame0, player1, 1, 1);
    }

    /**
     * Opens score input for one player, but only while a frame is in play. The button is
     * highlighted and the chosen side remembered before the dialog opens, and both tables are
     * redrawn after it closes. table is 1 or 2; idPlayerFrame is 0 to 3, the button's position
     * from left to right.
     */
    public void showDlgInput(Frame frame, Player p, int table, int idPlayerFrame) {
        if (frameStarted) {

            setBackgroundPlayer(p, idPlayerFrame);
            dlgInput.setData(match, frame, p, table);
            dlgInput.setPlaySoundByColor(playSoundByColor);
            dlgInput.setRemoveWithRequest(removeWithRequest);
            dlgInput.setAskBallRespotted(askBallRespotted);
            dlgInput.setTimeStepNotification(timeStepNotification);
            dlgInput.setRemoveWithRequest(removeWithRequest);
            // Sizes the dialog to the data just set before placing it next to the play-time label.
            dlgInput.pack();
            dlgInput.setLocationRelativeTo(lblTime);
            dlgInput.setVisible(true);

            aktualisierenAnzeigen(frame);

            requestFocus();
        }
    }

    /**
     * Opens settings filled with the current values. After it returns, only the reds count,
     * removeWithRequest, askBallRespotted, notification time and color mode are read back here.
     * The new reds count replaces both frames' counts, including reds added during the frame, and
     * the displays are refreshed.
     */
    public void showDialogSettings() {
        dlgSettings.setDaten(match.getNumberRedsInMatch(), removeWithRequest, showPlayerTime, askBallRespotted, playSoundByColor, blinkingTable, playApplause, showLastEvents, colorMod);
        dlgSettings.setColors(colorMod);
        dlgSettings.setLocationRelativeTo(this);
        dlgSettings.setVisible(true);

        match.setNumberRedsInMatch(dlgSettings.getAnzahlReds());
        removeWithRequest = dlgSettings.getRemoveWithRequest();
        askBallRespotted = dlgSettings.getAskBallRespotted();
        timeStepNotification = dlgSettings.getTimeNotification();
        colorMod = dlgSettings.getColorMod();
        setColors(colorMod);
        if (frame0 != null) {
            frame0.setNumberReds(dlgSettings.getAnzahlReds());
        }
        if (frame1 != null) {
            frame1.setNumberReds(dlgSettings.getAnzahlReds());
        }
        aktualisierenAnzahlReds();
        aktualisierenPointsRemaining();

        requestFocus();

    }

    private void butInfoActionPerformed(ActionEvent evt) {
    }

    /**
     * Re-reads saved frames before showing results, so frames written by stopFrame appear; nr is
     * passed to the dialog as the frame to show.
     */
    public void showDlgResults(int nr) {
        readFramesFromFile();
        dlgResults.setResultsFrames(match);

        dlgResults.setNummerFrame(nr);
        dlgResults.setLocationRelativeTo(this);
        dlgResults.setVisible(true);
        requestFocus();

    }

    public void setFrameStarted() {
        frameStarted = true;
    }

    /**
     * During a frame it asks for confirmation through notification mode 2 and stops only on yes;
     * otherwise it starts the next frame at once.
     */
    public void startStop() {   // Wird bei Frame start/Stop aufgerufen
        if (frameStarted) {
            dlgNotification.setDaten(match, this, 2, frame0, frame1);
            dlgNotification.setLocationRelativeTo(lblPicture);
            dlgNotification.setVisible(true);

            // The answer is read after the dialog closes; a no leaves the frame running.
            if (dlgNotification.isAnswer()) {
                stopFrame();
            }
        } else {
            startFrame();
        }

        requestFocus();
    }

    /**
     * Starts the next frame or frames: newFrames picks them from the match, each gets red mode and
     * the match's starting reds, and the window is enabled. Unless newFile is set, notification
     * mode 0 is shown and the play clock restarts from zero. While a frame runs, New Match, Shut
     * down and Results are disabled. With no frames left, newFrames keeps frame0 and frame1, which
     * are set up again.
     */
    public void startFrame() {  // Starter bei Start des Frame
        frameFinisched = false;
        setStartStop(true);

        newFrames();                // holt die nächsten Frames aus match
        frame0.setModus(Frame.MOD_RED);
        listEvents0 = frame0.getListEvents();          // Stellt List Table 0 ein
        frame0.setNumberReds(match.getNumberRedsInMatch());// Anzahl Reds Table0 wieder auf start_wert stellen
        aktualisierenAnzeigen(frame0);

        if (match.isTwoTable()) {
            frame1.setModus(Frame.MOD_RED);
            listEvents1 = frame1.getListEvents();
            frame1.setNumberReds(match.getNumberRedsInMatch());    // Anzahl Reds Table1 wieder auf startwert stellen
            aktualisierenAnzeigen(frame1);
        }
        enableObjects(true);

        butShowDlgResults.setEnabled(false);
        butFrameInterrupted.setEnabled(true);
        // Clears the highlight and break labels left from the previous frame.
        resetColorPlayer();
        if (!newFile) {
            dlgNotification.setDaten(match, this, 0, frame0, frame1);
            dlgNotification.setLocationRelativeTo(lblPicture);
            dlgNotification.setVisible(true);
            uhr.start();
            countSecondsPlayTime = 0;
            aktualisierenSpielzeit(2);
        }
        setFrameStarted();
        butNewMatch.setEnabled(false);
        butBeenden.setEnabled(false);

        requestFocus();
    }

    /**
     * Plays applause only when the option is on.
     */
    public void playMp3() {
        if (playApplause) {
            mp3Play.starten();
        }
    }

    /**
     * Sets frameStarted and shows on the table picture what Enter does next: Stop during a frame,
     * Next between frames. Between frames the image depends on colorMod; both named modes use the
     * same image, and other values keep the old one.
     */
    public void setStartStop(boolean status) {
        frameStarted = status;
        lblPicture.setForeground(Color.white);

        if (frameStarted) {
            lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5.png")));
            lblPicture.setText("<html><h2 align = \"center\">[Enter]</h2><p align = \"center\">Stop</p></html>");
        } else {

            switch (colorMod) {
                case COL_LIGHT:
                    lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5_red1.png")));
                    break;
                case COL_DARK:
                    lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5_red1.png")));
                    break;
            }
            lblPicture.setText("<html><h2 align = \"center\">[Enter]</h2><p align = \"center\">Next</p></html>");
        }
    }

    /**
     * Ends the frame or frames: scores are counted from the events and stored, today's date is set
     * in the locale's medium style, and the player with the higher score gets the win. Example: 64
     * to 30 gives player0 the frame. A tie sets no winner and adds no win.
     */
    public void stopFrame() {   // Starter bei Stop des Frame
        frameFinisched = true;
        setStartStop(false);
        int anz0 = frame0.countScore(0);
        int anz1 = frame0.countScore(1);
        frame0.setFrameFinisched(true);
        frame0.setScore0(anz0);
        frame0.setScore1(anz1);

        String date = LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
        frame0.setDate(date);
        if (anz0 > anz1) {
            frame0.setIdWinnerFrame(frame0.getIdPlayer0());
            match.addWin(frame0.getIdPlayer0());

        }
        if (anz1 > anz0) {
            frame0.setIdWinnerFrame(frame0.getIdPlayer1());
            match.addWin(frame0.getIdPlayer1());
        }

        // hasScore decides whether the frame counts; a frame without a score is neither counted as
        // played, listed as new nor saved.
        if (frame0.hasScore()) {
            match.addFramePlayed(frame0.getIdPlayer0());
            match.addFramePlayed(frame0.getIdPlayer1());
            match.getListeFramesNew().add(frame0);
            frame0.getListEvents().write();
            // Saved right away, so the file is current after each table. Mode 2 takes frames from
            // memory and copies players and venue from the file.
            writeData(currentFile, 2);
        }

        if (match.isTwoTable()) {
            frame1.setFrameFinisched(true);

            int anz2 = frame1.countScore(0);
            int anz3 = frame1.countScore(1);
            frame1.setScore0(anz2);
            frame1.setScore1(anz3);

            frame1.setDate(date);
            if (anz2 > anz3) {
                frame1.setIdWinnerFrame(frame1.getIdPlayer0());
                match.addWin(frame1.getIdPlayer0());

            }
            if (anz3 > anz2) {
                frame1.setIdWinnerFrame(frame1.getIdPlayer1());
                match.addWin(frame1.getIdPlayer1());
            }
            if (frame1.hasScore()) {
                match.addFramePlayed(frame1.getIdPlayer0());
                match.addFramePlayed(frame1.getIdPlayer1());
                match.getListeFramesNew().add(frame1);
                frame1.getListEvents().write();
                // Written again after table 2; frame0 is still in the new-frames list, so both
                // finished frames are stored.
                writeData(currentFile, 2);
            }
        }
        butNewMatch.setEnabled(true);
        butBeenden.setEnabled(true);
        butSpieler0.setEnabled(false);
        butSpieler1.setEnabled(false);
        butSpieler2.setEnabled(false);
        butSpieler3.setEnabled(false);
        // Stops the play clock only; the time-of-day clock runs on its own Uhr.
        uhr.stop();
        butShowDlgResults.setEnabled(true);
        requestFocus();
    }

    long time1 = 0;
    boolean pressed = false;

    private javax.swing.JButton butBeenden;
    private javax.swing.JButton butFrameInterrupted;
    private javax.swing.JButton butInfo;
    private javax.swing.JButton butInfo0;
    private javax.swing.JButton butInfo1;
    private javax.swing.JButton butNewMatch;
    private javax.swing.JButton butRedsOnTable0;
    private javax.swing.JButton butRedsOnTable1;
    private javax.swing.JButton butShowDlgResults;
    private javax.swing.JButton butSpieler0;
    private javax.swing.JButton butSpieler1;
    private javax.swing.JButton butSpieler2;
    private javax.swing.JButton butSpieler3;
    private javax.swing.JButton butVenue;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JLabel lblAhead0;
    private javax.swing.JLabel lblAhead1;
    private javax.swing.JLabel lblBreak0;
    private javax.swing.JLabel lblBreak1;
    private javax.swing.JLabel lblBreak2;
    private javax.swing.JLabel lblBreak3;
    private javax.swing.JLabel lblBreakScore0;
    private javax.swing.JLabel lblBreakScore1;
    private javax.swing.JLabel lblBreakScore2;
    private javax.swing.JLabel lblBreakScore3;
    private javax.swing.JLabel lblDifference0;
    private javax.swing.JLabel lblDifference1;
    private javax.swing.JLabel lblFrame0;
    private javax.swing.JLabel lblFrame1;
    private javax.swing.JLabel lblFrameNumber0;
    private javax.swing.JLabel lblFrameNumber1;
    private javax.swing.JLabel lblLastEvent0;
    private javax.swing.JLabel lblLastEvent00;
    private javax.swing.JLabel lblLastEvent01;
    private javax.swing.JLabel lblLastEvent02;
    private javax.swing.JLabel lblLastEvent1;
    private javax.swing.JLabel lblLastEvent10;
    private javax.swing.JLabel lblLastEvent11;
    private javax.swing.JLabel lblLastEvent12;
    private javax.swing.JLabel lblLastEvent20;
    private javax.swing.JLabel lblLastEvent21;
    private javax.swing.JLabel lblLastEvent22;
    private javax.swing.JLabel lblLastEvent30;
    private javax.swing.JLabel lblLastEvent31;
    private javax.swing.JLabel lblLastEvent32;
    private javax.swing.JLabel lblPicture;
    private javax.swing.JLabel lblPointsRemaining0;
    private javax.swing.JLabel lblPointsRemaining1;
    private javax.swing.JLabel lblRedsOnTable0;
    private javax.swing.JLabel lblRedsOnTable1;
    private javax.swing.JLabel lblRemaining0;
    private javax.swing.JLabel lblRemaining1;
    private javax.swing.JLabel lblScore0;
    private javax.swing.JLabel lblScore1;
    private javax.swing.JLabel lblScore2;
    private javax.swing.JLabel lblScore3;
    private javax.swing.JLabel lblTable0;
    private javax.swing.JLabel lblTable2;
    private javax.swing.JLabel lblTime;
    private javax.swing.JLabel lblTime0;
    private javax.swing.JLabel lblTimeNow;
    private javax.swing.JPanel pan1;
    private javax.swing.JPanel pan2;
    private javax.swing.JPanel pan3;
    private javax.swing.JPanel panBreak0;
    private javax.swing.JPanel panBreak1;
    private javax.swing.JPanel panBreak2;
    private javax.swing.JPanel panBreak3;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panDates0;
    private javax.swing.JPanel panDates1;
    private javax.swing.JPanel panInfo0;
    private javax.swing.JPanel panInfo2;
    private javax.swing.JPanel panLast0;
    private javax.swing.JPanel panLast00;
    private javax.swing.JPanel panLast01;
    private javax.swing.JPanel panLast02;
    private javax.swing.JPanel panLast1;
    private javax.swing.JPanel panLast2;
    private javax.swing.JPanel panLast3;
    private javax.swing.JPanel panLast4;
    private javax.swing.JPanel panMiddle;
    private javax.swing.JPanel panNorth;
    private javax.swing.JPanel panPartie0;
    private javax.swing.JPanel panPartie1;
    private javax.swing.JPanel panSpieler;
    private javax.swing.JPanel panSpieler0;
    private javax.swing.JPanel panSpieler1;
    private javax.swing.JPanel panSpieler2;
    private javax.swing.JPanel panSpieler3;

    // Tastensteuerung des Hauptfensters
    public void getKeyJFrame(KeyEvent evt) {
        // Keys 1 to 4, also on the number pad, open input for players 1 to 4. S and Enter toggle
        // start and stop with confirmation. End stops a running frame at once. Keys 3 and 4 need
        // frame1, which exists only after a two-table frame has been set up.
        switch (evt.getExtendedKeyCode()) {
            // getExtendedKeyCode matches letters and digits by the key code for the active
            // keyboard layout.
            case KeyEvent.VK_1:
            case KeyEvent.VK_NUMPAD1:
                showDlgInput(frame0, player0, 1, 0);
                break;
            case KeyEvent.VK_S:
            case KeyEvent.VK_ENTER:
                startStop();
                break;
            case KeyEvent.VK_END:
                if (frameStarted) {
                    stopFrame();
                }
                break;
            case KeyEvent.VK_2:
            case KeyEvent.VK_NUMPAD2:
                showDlgInput(frame0, player1, 1, 1);
                break;
            case KeyEvent.VK_3:
            case KeyEvent.VK_NUMPAD3:
                if (frame1 != null) {
                    showDlgInput(frame1, player2, 2, 2);
                }
                break;
            case KeyEvent.VK_4:
            case KeyEvent.VK_NUMPAD4:
                if (frame1 != null) {
                    showDlgInput(frame1, player3, 2, 3);
                }
                break;
            default:
                break;

        }
    }

    private void panSpieler1MouseClicked(MouseEvent evt) {
    }

    private void butFrameInterruptedMouseClicked(MouseEvent evt) {

        interruptFrame();
    }

    /**
     * Pauses play time while notification mode 1 is shown: countSeconds skips counting as long as
     * interruptTime is true, and the flag is cleared once setVisible returns.
     */
    public void interruptFrame() throws HeadlessException {
        interruptTime = true;

        dlgNotification.setDaten(match, this, 1, null, null);
        dlgNotification.setLocationRelativeTo(lblPicture);
        dlgNotification.setVisible(true);
        interruptTime = false;

        requestFocus();

    }

    /**
     * At program start or when newMatch is true, a fresh Match is built, the ini file picks the
     * data file, that file is loaded and the setup dialog runs. Otherwise the user confirms first
     * through notification mode 3. On yes the existing match is reset and reloaded without
     * re-reading the ini file; on no only the reds buttons change. Both paths end by setting
     * frameFinisched and showing the starting reds.
     */
    public void newMatch(boolean isStart, boolean newMatch) throws HeadlessException {
        System.out.println("JFrame newMatch: isStart=" + isStart + "; newMatch=" + newMatch);
        newFile = false;
        if (isStart || newMatch) {// Wird vor dem ersten Frame des Matches aufgerufen
            System.out.println("JFrame newMatch: 2");

            // The match must exist before reset and readFile, which both use it.
            match = new Match();
            reset();

            readIniFile(); // Datei aus SnookerManager4.smi lesen

            readFile(currentFile);
            // With newMatch false, this dialog call also starts the first frame.
            showDialogNewMatch(isStart, newMatch);

            enableObjects(true);
            // Names the players from the first one or two frames of the list, the same frames
            // startFrame has just taken.
            setPlayer3();
            setStartStop(true);
            dlgNewMatch.setVenue(venue);

        } else {  // neuer Match nach Rückfrage
            dlgNotification.setDaten(match, this, 3, frame0, frame1);
            dlgNotification.setLocationRelativeTo(lblPicture);
            dlgNotification.setVisible(true);
            if (dlgNotification.isAnswer()) {
                System.out.println("JFrame newMatch: 1");

                reset();
                readFile(currentFile);
                showDialogNewMatch(isStart, newMatch);
                enableObjects(true);
                setPlayer3();
                setStartStop(true);

                dlgNewMatch.setVenue(venue);
            }
        }

        frameFinisched = true;
        // The reds buttons show the match's starting count, whichever path ran.
        butRedsOnTable0.setText(match.getNumberRedsInMatch() + "");
        butRedsOnTable1.setText(match.getNumberRedsInMatch() + "");
        requestFocus();
    }

    /**
     * Hands the match, file name and colors to the setup dialog, then builds the frame list with
     * createFrames once it returns. frameStarted follows isStart, and start keeps isStart for
     * isStart(). When newMatch is false the first frame starts right away.
     */
    public void showDialogNewMatch(boolean isStart, boolean newMatch) {
        start = isStart;
        dlgNewMatch.setMatch(match, isStart);
        dlgNewMatch.setCurrentFile(currentFile);
        dlgNewMatch.setDateiendung(dateiendung);
        dlgNewMatch.setColBackgroundDialog(colorDialog[colorMod]);
        match.setFixedPlayersAtFrame(dlgNewMatch.isFixedPlayersAtFrame());

        dlgNewMatch.setLocationRelativeTo(this);
        dlgNewMatch.setVisible(true);

        match.createFrames();

        if (isStart) {
            frameStarted = true;
        } else {
            frameStarted = false;
        }
        if (!newMatch) {
            this.startFrame();
        }
        requestFocus();
    }

    public String getCurrentFile() {
        return currentFile;
    }

    public void setCurrentFile(String currentFile) {
        this.currentFile = currentFile;
    }

    /**
     * Closing the window asks for confirmation, as the Shut down button does.
     */
    private void formWindowClosing(WindowEvent evt) {
        shutDown();
    }

    private void panSpieler0MouseClicked(MouseEvent evt) {
    }

    private void butSpieler0MouseClicked(MouseEvent evt) {
        showDlgInput(frame0, player0, 1, 0);

    }

    private void butSpieler0KeyReleased(KeyEvent evt) {

    }

    /**
     * Table-2 buttons pass frame1, which is null in a one-table match; enableObjects and
     * setPlayer3 keep those buttons disabled then.
     */
    private void butSpieler2MouseClicked(MouseEvent evt) {
        showDlgInput(frame1, player2, 2, 2);
    }

    private void butSpieler2KeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void panSpieler2MouseClicked(MouseEvent evt) {
    }

    private void butSpieler3MouseClicked(MouseEvent evt) {
        showDlgInput(frame1, player3, 2, 3);
    }

    private void butSpieler3KeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void panSpieler3MouseClicked(MouseEvent evt) {
    }

    /**
     * A key released anywhere on the frame is handled like one on the table picture.
     */
    void formKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void panCenterKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    /**
     * The first match setup runs when the window opens, with isStart true and newMatch false.
     */
    private void formWindowOpened(WindowEvent evt) {
        newMatch(true, false);
    }

    private void butBeendenKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butNewMatchKeyReleased(KeyEvent evt) {
    }

    private void butInfoKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butFrameInterruptedKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butInfo0KeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butSpieler1KeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butShowDlgResultsKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butInfo1KeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    /**
     * Clicking the table picture works like pressing Enter or S.
     */
    private void lblPictureMouseClicked(MouseEvent evt) {
        startStop();

    }

    private void lblPictureMouseEntered(MouseEvent evt) {
        lblPicture.setForeground(Color.black);
    }

    /**
     * On leaving, the image is redrawn from frameStarted as setStartStop does, the text turns
     * white again and focus returns to the picture.
     */
    private void lblPictureMouseExited(MouseEvent evt) {
        if (frameStarted) {
            lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5.png")));
        } else {

            switch (colorMod) {
                case COL_LIGHT:
                    lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5_red1.png")));
                    break;
                case COL_DARK:
                    lblPicture.setIcon(new ImageIcon(getClass().getResource("/table5_red1.png")));
                    break;
            }
        }
        lblPicture.setForeground(Color.white);
        requestFocus();
    }

    private void butRedsOnTable0KeyReleased(KeyEvent evt) {
    }

    private void butRedsOnTable0MouseClicked(MouseEvent evt) {
        showDlgRedBalls(0, frame0, butRedsOnTable0);
    }

    private void butInfo0MouseClicked(MouseEvent evt) {
        info(0);
    }

    private void butInfo1MouseClicked(MouseEvent evt) {
        info(1);
    }

    private void butShowDlgResultsMouseClicked(MouseEvent evt) {

    }

    private void butRedsOnTable1MouseClicked(MouseEvent evt) {
        showDlgRedBalls(1, frame1, butRedsOnTable1);
    }

    private void butRedsOnTable1KeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butInfoMouseReleased(MouseEvent evt) {
        info();
    }

    private void butNewMatchMouseReleased(MouseEvent evt) {
    }

    private void butBeendenMouseReleased(MouseEvent evt) {
    }

    private void lblPictureKeyReleased(KeyEvent evt) {
        getKeyJFrame(evt);
    }

    private void butVenueMouseEntered(MouseEvent evt) {
    }

    private void butVenueMouseExited(MouseEvent evt) {
    }

    /**
     * New Match takes the confirmation path of newMatch.
     */
    private void butNewMatchActionPerformed(ActionEvent evt) {
        newMatch(false, false);
    }

    private void butBeendenActionPerformed(ActionEvent evt) {
        shutDown();
    }

    private void butShowDlgResultsActionPerformed(ActionEvent evt) {
        showDlgResults(0);
    }

    /**
     * Opens the player info dialog for table 1 (index 0) or table 2 (index 1) with that frame and
     * the event list captured in startFrame, then redraws both tables after it closes.
     */
    public void info(int index) {
        DialogPlayerInfo dlg = new DialogPlayerInfo(this, true, colBackground1);
        switch (index) {
            case 0:
                dlg.setDaten(match, frame0, listEvents0);
                break;
            case 1:
                dlg.setDaten(match, frame1, listEvents1);
                break;
        }
        dlg.setLocationRelativeTo(this);
        dlg.setVisible(true);
        switch (index) {
            case 0:
                aktualisierenAnzeigen(frame0);
                break;
            case 1:
                aktualisierenAnzeigen(frame1);
                break;

        }
        requestFocus();
    }

    /**
     * Asks for confirmation. On yes, currentFile and colorMod go to the ini file, finished frames
     * are written to currentFile with mode 2 and the process exits. On no the window stays open.
     */
    public void shutDown() throws HeadlessException {
        // A path without a leading slash is resolved against this class's package, which here is
        // the class-path root because the class has no package.
        Icon icon = new ImageIcon(getClass().getResource("iconsLarge/question.png"));
        String str1 = "Shut down?";
        String str2 = "";
        String str3 = "";
        DialogConfirm dlg = new DialogConfirm(this, true);
        dlg.setData(icon, str1, str2, str3, false);

        dlg.setLocationRelativeTo(this);
        dlg.pack();
        dlg.setVisible(true);

        if (dlg.isAnswer()) {
            writeIniData();
            writeData(currentFile, 2);              // speichert die aktuellen Frames
            System.exit(0);
        }
    }

    // Hebt den gewählten Player-Button hervor und setzt den anderen Button des Tisches zurück
    private void setBackgroundPlayer(Player p, int idPlayerFrame) {

        // Marks the chosen button and resets the other button of the same table: table 1 uses ids
        // 0 and 1, table 2 ids 2 and 3, and other ids change nothing. The id is stored per table
        // for aktualisierenAhead.
        switch (idPlayerFrame) {
            case 0:
                butSpieler0.setBackground(colorButtonSpielerSelect[colorMod]);
                butSpieler1.setBackground(colorButtonSpieler[colorMod]);
                idPlayerFrame0 = idPlayerFrame;
                break;
            case 1:
                butSpieler0.setBackground(colorButtonSpieler[colorMod]);
                butSpieler1.setBackground(colorButtonSpielerSelect[colorMod]);
                idPlayerFrame0 = idPlayerFrame;
                break;
            case 2:
                butSpieler3.setBackground(colorButtonSpieler[colorMod]);
                butSpieler2.setBackground(colorButtonSpielerSelect[colorMod]);
                idPlayerFrame1 = idPlayerFrame;
                break;
            case 3:
                butSpieler2.setBackground(colorButtonSpieler[colorMod]);
                butSpieler3.setBackground(colorButtonSpielerSelect[colorMod]);
                idPlayerFrame1 = idPlayerFrame;
                break;

        }

    }

    /**
     * Gives all four player buttons the normal color and blanks the break scores, as at the start
     * of a frame.
     */
    public void resetColorPlayer() {

        butSpieler0.setBackground(colorButtonSpieler[colorMod]);
        butSpieler1.setBackground(colorButtonSpieler[colorMod]);
        butSpieler2.setBackground(colorButtonSpieler[colorMod]);
        butSpieler3.setBackground(colorButtonSpieler[colorMod]);
        lblBreakScore0.setText("");
        lblBreakScore1.setText("");
        lblBreakScore2.setText("");
        lblBreakScore3.setText("");

    }

    // Generiert die Namen der Player
    private void setPlayer() {
        // Names the buttons from the current frames: [n] is the key for that player, and the name
        // comes from match. Each table's two players get index 0 and 1, their side within their
        // own frame. Table-2 buttons are reset to placeholders first and named only in a two-table
        // match.
        player0 = match.getPlayer(frame0.getIdPlayer0());
        player1 = match.getPlayer(frame0.getIdPlayer1());
        if (player0 != null) {
            player0.setIndex(0);
            player1.setIndex(1);
            String name0 = "<html><h1 align = \"center\">[1]</h1><p align = \"center\">" + player0.getName() + "</p></html>";
            String name1 = "<html><h1 align = \"center\">[2]</h1><p align = \"center\">" + player1.getName() + "</p></html>";
            butSpieler0.setText(name0);
            butSpieler1.setText(name1);
            butSpieler0.setEnabled(true);
            butSpieler1.setEnabled(true);
            butSpieler2.setText("Player 3");
            butSpieler3.setText("Player 4");

            if (match.isTwoTable()) {
                player2 = match.getPlayer(frame1.getIdPlayer0());
                player3 = match.getPlayer(frame1.getIdPlayer1());
                player2.setIndex(0);
                player3.setIndex(1);
                String name2 = "<html><h1 align = \"center\">[3]</h1><p align = \"center\">" + player2.getName() + "</p></html>";
                String name3 = "<html><h1 align = \"center\">[4]</h1><p align = \"center\">" + player3.getName() + "</p></html>";
                butSpieler2.setText(name2);
                butSpieler3.setText(name3);
                butSpieler2.setEnabled(true);
                butSpieler3.setEnabled(true);
            }
        }
    }

    // Generiert die Namen der Player
    private void setPlayer2() {
        // Like setPlayer, but takes players by position from the match's player-id list: the first
        // two for table 1, the next two for table 2. The return value of getIdsPlayersInMatch is
        // not used here. Nothing changes when the match has no players.
        ArrayList<Integer> listIdsPlayer = match.getListIdsPlayerInMatch();
        match.getIdsPlayersInMatch();

        if (match.getListPlayers().size() > 0) {

            player0 = match.getPlayer(listIdsPlayer.get(0));
            player1 = match.getPlayer(listIdsPlayer.get(1));

            player0.setIndex(0);
            player1.setIndex(1);
            String name0 = "<html><h1 align = \"center\">[1]</h1><p align = \"center\">" + player0.getName() + "</p></html>";
            String name1 = "<html><h1 align = \"center\">[2]</h1><p align = \"center\">" + player1.getName() + "</p></html>";
            butSpieler0.setText(name0);
            butSpieler1.setText(name1);
            butSpieler0.setEnabled(true);
            butSpieler1.setEnabled(true);
            butSpieler2.setText("Player 3");
            butSpieler3.setText("Player 4");

            if (match.isTwoTable()) {
                player2 = match.getPlayer(listIdsPlayer.get(2));
                player3 = match.getPlayer(listIdsPlayer.get(3));
                player2.setIndex(0);
                player3.setIndex(1);
                String name2 = "<html><h1 align = \"center\">[3]</h1><p align = \"center\">" + player2.getName() + "</p></html>";
                String name3 = "<html><h1 align = \"center\">[4]</h1><p align = \"center\">" + player3.getName() + "</p></html>";
                butSpieler2.setText(name2);
                butSpieler3.setText(name3);
                butSpieler2.setEnabled(true);
                butSpieler3.setEnabled(true);
            }
        }
    }

    // wird in newMatch aufgerufen
    private void setPlayer3() {
        // Sets frame0 and frame1 to the first and second frames of the list; each table's buttons
        // are named only when both of its players are found. An empty frame list makes get(0)
        // throw.
        match.getIdsPlayersInMatch();
        int idPlayer0, idPlayer1;
        frame0 = match.getListFramesInMatch().get(0);
        idPlayer0 = frame0.getIdPlayer0();
        idPlayer1 = frame0.getIdPlayer1();

        player0 = match.getPlayer(idPlayer0);
        player1 = match.getPlayer(idPlayer1);

        if (player0 != null && player1 != null) {
            player0.setIndex(0);
            player1.setIndex(1);

            String name0 = "<html><h1 align = \"center\">[1]</h1><p align = \"center\">" + player0.getName() + "</p></html>";
            String name1 = "<html><h1 align = \"center\">[2]</h1><p align = \"center\">" + player1.getName() + "</p></html>";
            butSpieler0.setText(name0);
            butSpieler1.setText(name1);
            butSpieler0.setEnabled(true);
            butSpieler1.setEnabled(true);
            butSpieler2.setText("Player 3");
            butSpieler3.setText("Player 4");
        }
        if (match.isTwoTable()) {
            frame1 = match.getListFramesInMatch().get(1);

            idPlayer0 = frame1.getIdPlayer0();
            idPlayer1 = frame1.getIdPlayer1();
            player2 = match.getPlayer(idPlayer0);
            player3 = match.getPlayer(idPlayer1);
            if (player2 != null && player3 != null) {
                player2.setIndex(0);
                player3.setIndex(1);
                String name2 = "<html><h1 align = \"center\">[3]</h1><p align = \"center\">" + player2.getName() + "</p></html>";
                String name3 = "<html><h1 align = \"center\">[4]</h1><p align = \"center\">" + player3.getName() + "</p></html>";
                butSpieler2.setText(name2);
                butSpieler3.setText(name3);
                butSpieler2.setEnabled(true);
                butSpieler3.setEnabled(true);
            }
        }
    }

    // Holt die nächsten Frames aus dem Match
    private void newFrames() {
        // Takes the frame at numberFrames0 for table 1 and, in a two-table match, the next one for
        // table 2, so the list is used in pairs. The labels show 1-based positions: with two
        // tables the first call shows 1 and 2, the next 3 and 4. Once the index reaches the list's
        // size, nothing changes.
        if (numberFrames0 < match.getListFramesInMatch().size()) {
            frame0 = match.getListFramesInMatch().get(numberFrames0);
            numberFrames0++;
            lblFrameNumber0.setText("" + numberFrames0);
            frame0.setModus(Frame.MOD_RED);
            if (match.isTwoTable()) {
                frame1 = match.getListFramesInMatch().get(numberFrames0);
                numberFrames0++;
                frame1.setModus(Frame.MOD_RED);
                lblFrameNumber1.setText("" + numberFrames0);
            }

            setPlayer();
            butShowDlgResults.setEnabled(false);
            butNewMatch.setEnabled(true);
            // The play-time count restarts with the new frames.
            countSecondsPlayTime = 0;
            butShowDlgResults.setEnabled(false);

        }
    }

    // Aktualisiert Score, Break, Differenz etc. 
    public void aktualisierenAnzeigen(Frame frame) {
        // Refreshes both tables whatever frame is passed; the parameter is not read.
        aktualisierenScore();
        aktualisierenBreakScore();
        aktualisierenAhead();   //Anzeige ob vorne oder hinten
        aktualisierenPointsRemaining();
        aktualisierenAnzahlReds();
        aktualisierenLastEvents();
    }

    /**
     * Highest break of a player in a frame, the maximum of that player's break-point list; 0 for a
     * null frame or an empty list. Example: breaks 12, 45 and 8 give 45.
     */
    public int aktualisierenBestBreak(Frame frame, int id) {
        int max = 0;

        if (frame != null) {
            ArrayList<Integer> listBreakpoints = frame.getListBreakpoints(match.getPlayer(id).getId());

            for (int i = 0; i < listBreakpoints.size(); i++) {
                max = Math.max(max, listBreakpoints.get(i));
            }
        }

        return max;
    }

    /**
     * Shows the frame's red count minus its red events: 15 with 4 reds potted shows 11.
     */
    public void aktualisierenAnzahlReds() {
        if (frame0 != null) {
            butRedsOnTable0.setText(frame0.getNumberReds() - frame0.countEventsRed() + "");
        }

        if (frame1 != null) {
            butRedsOnTable1.setText(frame1.getNumberReds() - frame1.countEventsRed() + "");
        }
    }

    // Berechnet Punkte, die noch übrig sind
    public void aktualisierenPointsRemaining() {
        // The values come from Frame.getPointsRemaining; table 2 is refreshed only in a two-table
        // match that has a second frame.
        int anz = 0;
        if (frame0 != null) {
            anz = frame0.getPointsRemaining();
            lblPointsRemaining0.setText(anz + "");
        }

        if (match.isTwoTable() && frame1 != null) {
            anz = frame1.getPointsRemaining();
            lblPointsRemaining1.setText(anz + "");
        }
    }

    // Berechnet die Differenz zwischen den Playern und zeigt, ob der zuletzt
    // gewählte Player vorne ist
    public void aktualisierenAhead() {
        // Shows the point gap and whether the last-chosen player of each table leads. For table 1
        // the view is player 0's when idPlayerFrame0 is 0 and player 1's otherwise, including -1
        // before any choice; a tie reads Behind. Example: 30 to 45 with player 0 chosen shows 15
        // and Behind, and with player 1 chosen, Ahead. Table 2 works the same way, with id 2 as
        // its first player.
        int anz0 = 0;
        int anz1 = 0;

        if (frame0 != null) {
            anz0 = frame0.countScore(0);
            anz1 = frame0.countScore(1);
            lblDifference0.setText(Math.abs(anz0 - anz1) + "");

            if (idPlayerFrame0 == 0) {
                if (anz0 > anz1) {
                    lblAhead0.setText("Ahead");
                } else {
                    lblAhead0.setText("Behind");
                }
            } else {
                if (anz0 < anz1) {
                    lblAhead0.setText("Ahead");
                } else {
                    lblAhead0.setText("Behind");
                }
            }
        }

        if (match.isTwoTable() && frame1 != null) {
            anz0 = frame1.countScore(0);
            anz1 = frame1.countScore(1);
            lblDifference1.setText(Math.abs(anz0 - anz1) + "");

            if (idPlayerFrame1 == 2) {

                if (anz0 > anz1) {
                    lblAhead1.setText("Ahead");
                } else {
                    lblAhead1.setText("Behind");
                }
            } else {
                if (anz0 < anz1) {
                    lblAhead1.setText("Ahead");
                } else {
                    lblAhead1.setText("Behind");
                }

            }
        }
    }

    /**
     * Resets the step counter for last events and clears all event labels.
     */
    public void aktualisierenLabelsEvents() {
        anzSchritteListeEvents = 0;
        formatLabelsLastEvents();
    }

    /**
     * Blanks the text and icon of all twelve last-event labels, three rows of two per table.
     */
    public void formatLabelsLastEvents() {

        lblLastEvent00.setText("");
        lblLastEvent01.setText("");
        lblLastEvent02.setText("");
        lblLastEvent10.setText("");
        lblLastEvent11.setText("");
        lblLastEvent12.setText("");
        lblLastEvent20.setText("");
        lblLastEvent21.setText("");
        lblLastEvent22.setText("");
        lblLastEvent30.setText("");
        lblLastEvent31.setText("");
        lblLastEvent32.setText("");
        lblLastEvent00.setIcon(null);
        lblLastEvent01.setIcon(null);
        lblLastEvent02.setIcon(null);
        lblLastEvent10.setIcon(null);
        lblLastEvent11.setIcon(null);
        lblLastEvent12.setIcon(null);
        lblLastEvent20.setIcon(null);
        lblLastEvent21.setIcon(null);
        lblLastEvent22.setIcon(null);
        lblLastEvent30.setIcon(null);
        lblLastEvent31.setIcon(null);
        lblLastEvent32.setIcon(null);

    }

    /**
     * Shows up to the three latest events per table, newest in the top row; with two events the
     * newer is on top and the older below it. The labels are cleared first, so rows without an
     * event stay empty. showLastEvents only shows or hides the panels; they are filled either way.
     */
    public void aktualisierenLastEvents() {
        panDates0.setVisible(showLastEvents);
        panDates1.setVisible(showLastEvents);
        formatLabelsLastEvents();
        if (frame0 != null) {
            Event e0 = null;
            Event e1 = null;
            Event e2 = null;
            ListEvents list = frame0.getListEvents();

            switch (list.size()) {
                case 0:
                    break;
                case 1:
                    e0 = list.get(0);
                    formatEventString(e0, lblLastEvent00, lblLastEvent10);
                    break;
                case 2:
                    e0 = list.get(1);
                    formatEventString(e0, lblLastEvent00, lblLastEvent10);
                    e1 = list.get(0);
                    formatEventString(e1, lblLastEvent01, lblLastEvent11);
                    break;
                default:
                    e0 = list.get(list.size() - 1);
                    formatEventString(e0, lblLastEvent00, lblLastEvent10);
                    e1 = list.get(list.size() - 2);
                    formatEventString(e1, lblLastEvent01, lblLastEvent11);
                    e2 = list.get(list.size() - 3);
                    formatEventString(e2, lblLastEvent02, lblLastEvent12);
                    break;
            }
        }

        if (frame1 != null) {
            Event e0 = null;
            Event e1 = null;
            Event e2 = null;
            ListEvents list = frame1.getListEvents();

            switch (list.size()) {
                case 0:
                    break;
                case 1:
                    e0 = list.get(0);
                    formatEventString(e0, lblLastEvent20, lblLastEvent30);
                    break;
                case 2:
                    e0 = list.get(1);
                    formatEventString(e0, lblLastEvent20, lblLastEvent30);
                    e1 = list.get(0);
                    formatEventString(e1, lblLastEvent21, lblLastEvent31);
                    break;
                default:
                    e0 = list.get(list.size() - 1);
                    formatEventString(e0, lblLastEvent20, lblLastEvent30);
                    e1 = list.get(list.size() - 2);
                    formatEventString(e1, lblLastEvent21, lblLastEvent31);
                    e2 = list.get(list.size() - 3);
                    formatEventString(e2, lblLastEvent22, lblLastEvent32);
                    break;
            }
        }
    }

    /**
     * Puts an event's icon and number into the left label for the table's first player, or into
     * the right label otherwise, clearing both first. A red shows a number only when its value is
     * above 1; free balls and fouls always show their value; other balls show only the icon.
     * Example: a foul with value 4 shows the foul icon and 4. e must not be null.
     */
    public void formatEventString(Event e, JLabel lab0, JLabel lab1) {
        lab0.setIcon(null);
        lab0.setText("");
        lab1.setIcon(null);
        lab1.setText("");
        Icon icon = getIconEvent(e, "iconsMiddle2");
        String strAction = "";

        switch (e.getAction()) {
            case Event.RED:
                if (e.getValue() > 1) {
                    strAction = e.getValue() + "";
                }
                break;
            case Event.FREEBALL:
            case Event.FOUL:
            case Event.FOUL_RED:
            case Event.FOUL_YELLOW:
            case Event.FOUL_GREEN:
            case Event.FOUL_BROWN:
            case Event.FOUL_BLUE:
            case Event.FOUL_PINK:
            case Event.FOUL_BLACK:
                strAction = e.getValue() + "";
                break;
            default:
                break;
        }

        if (e.getIndexPlayer() == 0) {
            lab0.setIcon(icon);
            lab0.setText(strAction);
        } else {
            lab1.setIcon(icon);
            lab1.setText(strAction);
        }

    }

    /**
     * Scores are recounted from each frame's events on every refresh, not kept in fields.
     */
    public void aktualisierenScore() {
        if (frame0 != null) {
            int anz0 = frame0.countScore(0);
            int anz1 = frame0.countScore(1);
            lblScore0.setText(anz0 + "");
            lblScore1.setText(anz1 + "");
        }

        if (match.isTwoTable() && frame1 != null) {
            int anz2 = frame1.countScore(0);
            int anz3 = frame1.countScore(1);
            lblScore2.setText(anz2 + "");
            lblScore3.setText(anz3 + "");
        }
    }

    // Zeigt den Break-Score für den Spieler an, der den letzten Stoß
    // ausgeführt hat
    public void aktualisierenBreakScore() {
        // Shows the current break only for the player who made the last event and blanks the other
        // side; with no events the labels keep their text. Example: when the last event belongs to
        // player 1, lblBreakScore1 shows that player's last break and lblBreakScore0 is empty.
        if (frame0 != null) {
            ListEvents list = frame0.getListEvents();

            if (list.size() > 0) {
                Event last = list.get(list.size() - 1);

                int anz = frame0.getLastBreakScore(last.getIndexPlayer());

                lblBreakScore0.setText("");
                lblBreakScore1.setText("");
                if (last.getIndexPlayer() == 0) {
                    lblBreakScore0.setText(anz + "");
                }
                if (last.getIndexPlayer() == 1) {
                    lblBreakScore1.setText(anz + "");
                }
            }
        }

        if (frame1 != null) {
            ListEvents list = frame1.getListEvents();

            if (list.size() > 0) {
                Event last = list.get(list.size() - 1);   // sucht das letzte Event

                int anz = frame1.getLastBreakScore(last.getIndexPlayer());

                lblBreakScore2.setText("");
                lblBreakScore3.setText("");
                if (last.getIndexPlayer() == 0) {
                    lblBreakScore2.setText(anz + "");
                }
                if (last.getIndexPlayer() == 1) {
                    lblBreakScore3.setText(anz + "");
                }
            }
        }
    }

    public boolean isBlinkingTable() {
        return blinkingTable;
    }

    public void setBlinkingTable(boolean blinkingTable) {
        this.blinkingTable = blinkingTable;
    }

    public int getAnzRedAdded0() {
        return anzRedAdded0;
    }

    public void setAnzRedAdded0(int anzRedAdded0) {
        this.anzRedAdded0 = anzRedAdded0;
    }

    public int getAnzRedAdded1() {
        return anzRedAdded1;
    }

    public void setAnzRedAdded1(int anzRedAdded1) {
        this.anzRedAdded1 = anzRedAdded1;
    }

    /**
     * One tick of play time, skipped while the frame is interrupted; the display is redrawn on
     * every counted tick.
     */
    public void countSeconds() {
        if (!interruptTime) {
            countSecondsPlayTime++;
            aktualisierenSpielzeit(2);
        }
    }

    /**
     * Shows the time of day in the default locale's short format.
     */
    public void setTime() {
        lblTimeNow.setText(LocalTime.now().format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)));
    }

    public void countSecondsShowInput() {
        countSecondsShowInput++;
    }

    public int getColorMod() {
        return colorMod;
    }

    public void setColorMod(int colorMod) {
        this.colorMod = colorMod;
    }

    public String getFramesFromFile() {
        return framesFromFile;
    }

    public void setFramesFromFile(String framesFromFile) {
        this.framesFromFile = framesFromFile;
    }

    public boolean isPlayApplause() {
        return playApplause;
    }

    public void setPlayApplause(boolean playApplause) {
        this.playApplause = playApplause;
    }

    public boolean isFrameFinisched() {
        return frameFinisched;
    }

    public void setFrameFinisched(boolean frameFinisched) {
        this.frameFinisched = frameFinisched;
    }

    public boolean isNewFile() {
        return newFile;
    }

    public void setNewFile(boolean newFile) {
        this.newFile = newFile;
    }

    public boolean isStart() {
        return start;
    }

    public void setStart(boolean start) {
        this.start = start;
    }

    /**
     * Builds and shows the window on the Swing event thread; windowOpened then starts the first
     * match setup.
     */
    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new JFrame().setVisible(true);
            }
        });
    }
}
