/*
 * Turns mouse, keyboard and sub-dialog input for one player's visit into Event records appended to
 * the current Frame's event list, and keeps the on-screen ball buttons in step with the frame's
 * mode. setData must run before any input, because it binds match, frame and player and picks the
 * starting mode. Every booking goes through addBallPotted, addFoul or addFreeBall, followed by
 * showDlgNotification, isFrameball and refresh calls on parent. setModus writes the mode into
 * frame and sets button states together. The counter countSecondsShowInput is reset by almost
 * every action, and when it runs out finish() closes the dialog.
 */
import calsalio.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

@SuppressWarnings("serial")

public class DialogInput extends JDialog implements Konstanten{
    /**
     * The program's own window type: it supplies the colour mode, the icons, the sound and the
     * score refreshes. It must not be null, since the constructor already calls getColorMod on it.
     */
    JFrame parent;
    /**
     * Set by setData or setMatch; undo and isFrameball look up players through it.
     */
    Match match;
    /**
     * Set only by setData; almost every input method reads it, so those methods need setData to
     * have run first.
     */
    Frame frame;
    /**
     * Side length in pixels of each square ball button and the foul icon button, and the height of
     * the respotted black button.
     */
    private int breiteButton = 100;
    /**
     * Eight ball buttons whose list index equals their ball index: 0 is hidden, 1 is red and 2 to
     * 7 are the colours in sequence order. Code indexes this list directly by mode or action, so
     * the order built in erzeugeButtonsBalls must stay as it is.
     */
    private ArrayList<MyButton> listeLabels = new ArrayList();
    /**
     * Created by erzeugeButtonsBalls. disableButtonsColors dereferences it, so no mode change may
     * happen before the constructor has built the ball buttons.
     */
    private JButton butRespotetBlack = null;
    private JButton butFoulIcon = null;
    /**
     * Player whose visit is being entered; each new Event takes its player index from here.
     */
    private Player currentPlayer = null;
    private Player lastPlayer = null;
    /**
     * One instance is reused for every notification and for the undo confirmation; undo reads its
     * answer as soon as setVisible returns.
     */
    private DialogNotification dlgNotification = new DialogNotification(this, true);
    /**
     * The AWT desktop property win.sound.default is a Runnable that plays the system default sound
     * on Windows and is null on other platforms, which is why addBallPotted checks it before
     * calling run.
     */
    private final Runnable runnable = (Runnable)Toolkit.getDefaultToolkit().getDesktopProperty("win.sound.default");
    /**
     * When true, a colour potted in colour mode also plays the system default sound.
     */
    private boolean playSoundByColor = false;
    /**
     * Passed to every notification; in colour mode it also raises the blinker count from 1 to 6.
     */
    private boolean askBallRespotted = true;
    /**
     * When true, undo asks for confirmation before removing the last event; when false, it removes
     * it at once.
     */
    private boolean removeWithRequest = true;
    /**
     * Index of the player last loaded by setData. Starting at -1 makes the first setData take the
     * player-change branch, unless a player index is itself -1.
     */
    private int indexPlayer = -1;
    /**
     * Player index seen by the last addEventNull call, so repeated calls for the same player add
     * at most one NULL event.
     */
    private int indexLastPlayer = -1;
    /**
     * Created with parent and this dialog; showDlgNotification sets its count through setAnz
     * before each notification.
     */
    private Blinker blinker;
    
    /**
     * Stopped while a sub-dialog is open and in finish; setData, undo and showDlgNotification
     * start it again.
     */
    private Uhr uhr = new Uhr(this, 3);
    /**
     * Started by press() when the red button goes down and stopped by release().
     */
    private Uhr timer = new Uhr(this, 6);
    private Uhr timerClicks = new Uhr(this, 7);
    /**
     * Ticks of the exit countdown. Nearly every action sets it back to 0, so the dialog closes
     * only after a stretch without input; see countSecondsShowInput() for the numbers.
     */
    private int countSecondsShowInput;
    /**
     * How long red has been held, counted in calls to countSecondsTimer(); release() compares it
     * with 5.
     */
    private int countSecondsTimer;
    private int countSecondsTimerClicks;

    /**
     * First constructor colour, used for the centre panel and both red-ball dialogs; setColors
     * later replaces the panel colour with the one for the colour mode.
     */
    private Color colBackground;
            
    /**
     * Gets the second constructor colour instead of the first.
     */
    private DialogFouls dlgFouls;
    /**
     * Above 0, showDlgNotification shows its dialog; at 0 or below, no notification appears at
     * all. setTimeStepNotification also passes it on to the blinker.
     */
    private int timeStepNotification = 15;
    private int factorNotification = 100;
    /**
     * Two instances of the same dialog class, made in two variants in the constructor. The number
     * read back through getAnzRedBalls becomes the value of the red or free-ball event that is
     * booked.
     */
    private DialogRedBalls dlgRedBalls = null;
    private DialogRedBalls dlgFreeball = null;
    /**
     * Ball index of the button last pressed or released, or -1 when the key came through a button
     * that is not a ball; release() decides what to book from it.
     */
    private int indexButton = 0;
    /**
     * Set by isFrameball to the leading player's name before a frameball notification is shown.
     */
    private String namePlayer = "";
    
    /**
     * Last event booked or shown by this dialog, or null. setData clears it on a player change,
     * and addEventNull writes a NULL event only while it is null.
     */
    private Event event = null;
    
    /**
     * Classpath resource loaded as the window icon.
     */
    static final String pfadFensterIcon = "snookermanager.png";    
    
    
    /**
     * initComponents must run first, because everything after it uses the panels and buttons it
     * creates. erzeugeButtonsBalls must run before any setModus or disableButtonsColors call,
     * because it creates butRespotetBlack. The requestFocus call here does nothing, since frame is
     * still null.
     */
    public DialogInput(JFrame parent, boolean modal, Color col1, Color col2) {
        super(parent, modal);
        this.parent = parent;
        initComponents();

        // Looked up through the system class loader, so the image has to be on the application
        // classpath.
        URL url = ClassLoader.getSystemResource(pfadFensterIcon);
        Image img = this.getToolkit().getImage(url);
        this.setIconImage(img);         
       
        colBackground = col1;
        
        panCenter.setBackground(colBackground);
        dlgFouls = new DialogFouls(parent, this, true, col2);
        blinker = new Blinker(parent, this);
        erzeugeButtonsBalls(listeLabels, panPoints);
        setTextButtons();
        requestFocus();
        
        boolean frameball = false;
        
        // This bevel border lasts only until setColors runs, which swaps it for a coloured line
        // border.
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(255, 255, 255), new Color(0, 0, 0), new Color(255, 255, 255), new Color(0, 0, 0)));
        
        dlgRedBalls = new DialogRedBalls(parent, this, colBackground, DialogRedBalls.VAR_NUMBER_OF_REDS);
        dlgFreeball = new DialogRedBalls(parent, this, colBackground, DialogRedBalls.VAR_FREEBALL);

        dlgNotification.setColors(parent.getColorMod());
        dlgFouls.setColors(parent.getColorMod());
    }
    
    
    /**
     * mod indexes every colour array from Konstanten, so it must be a valid index for all of them.
     * The fouls dialog takes its colour mode from parent again rather than from mod. The method
     * ends with setTextButtons, because the key hints carry their own accent colour for each mode.
     */
    public void setColors(int mod){
        panCenter.setBackground(colorDialog_Input[mod]);
        lblTable.setForeground(color_rot_gelb[mod]);
        lblName.setForeground(color_rot_weiss[mod]);
        lblPoints.setForeground(color_schwarz_gelb[mod]);
        
        jLabel2.setForeground(color_rot_weiss[mod]);
        jLabel3.setForeground(color_rot_weiss[mod]);
        jLabel4.setForeground(color_rot_weiss[mod]);
        jLabel5.setForeground(color_rot_weiss[mod]);
        jLabel6.setForeground(color_rot_weiss[mod]);
        jLabel7.setForeground(color_rot_weiss[mod]);
        jLabel8.setForeground(color_rot_weiss[mod]);
        jLabel9.setForeground(color_rot_weiss[mod]);
        
        dlgFouls.setColors(parent.getColorMod());               
        // Replaces the bevel border set in the constructor with a 5-pixel line border in the
        // mode's frame colour.
        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
        
        butSwitchModus.setBackground(colorButton[mod]);
        butSwitchModus.setForeground(color_schwarz_weiss[mod]);
        
        butFreeBall.setBackground(colorButton[mod]);
        butFreeBall.setForeground(color_schwarz_weiss[mod]);
        
        butFoul.setBackground(colorButton[mod]);
        butFoul.setForeground(color_schwarz_weiss[mod]);
        
        butUndo.setBackground(colorButton[mod]);
        butUndo.setForeground(color_schwarz_weiss[mod]);
        
        butExit.setBackground(colorButton[mod]);
        butExit.setForeground(color_schwarz_weiss[mod]);        
        
        setTextButtons();
    }
    
    /**
     * Moves keyboard focus to the button that matches the frame's mode, so the next key lands on a
     * ball button whose listener forwards it to getKeyForm. In colour mode focus goes to yellow,
     * the first colour button. In other modes, or before setData, focus does not move.
     */
    @Override 
    public void requestFocus(){
        if (frame != null){
            switch (frame.getModus()){
                case Frame.MOD_RED:
                    listeLabels.get(1).requestFocus();
                    break;
                case Frame.MOD_YELLOW:
                case Frame.MOD_GREEN:
                case Frame.MOD_BROWN:
                case Frame.MOD_BLUE:
                case Frame.MOD_PINK:
                case Frame.MOD_BLACK:
                    // The mode value is used directly as a list index here, so the yellow-to-black
                    // mode constants must lie within 0 to 7, the range of listeLabels.
                    listeLabels.get(frame.getModus()).requestFocus();
                    break;
                case Frame.MOD_COLOR:
                    listeLabels.get(2).requestFocus();
                    break;
                default:
                    break;
            }
        }        
    }
    
    /**
     * Writes the key hint above each control label as HTML: red accents in light mode, yellow in
     * dark mode, and a black hint for the switch button in dark mode. Any other colour mode keeps
     * the current texts.
     */
    private void setTextButtons(){
        switch (parent.getColorMod()){
            case COL_LIGHT:
                butUndo.setText("<html><h1 align = \"center\"><font color=red>[U]</font></h1><p align = \"center\">Undo</p></html>");
                butSwitchModus.setText("<html><h1 align = \"center\"><font color=red>[S]</font></h1><p align = \"center\">&nbsp;&nbsp;</p></html>");
                butFreeBall.setText("<html><h1 align = \"center\"><font color=red>[B]</font></h1><p align = \"center\">Free Ball</p></html>");
                butFoul.setText("<html><h1 align = \"center\"><font color=red>[F]</font></h1><p align = \"center\">Foul</p></html>");
                break;
            case COL_DARK:
                butUndo.setText("<html><h1 align = \"center\"><font color=yellow>[U]</font></h1><p align = \"center\">Undo</p></html>");
                butSwitchModus.setText("<html><h1 align = \"center\"><font color=black>[S]</font></h1><p align = \"center\">&nbsp;&nbsp;</p></html>");
                butFreeBall.setText("<html><h1 align = \"center\"><font color=yellow>[B]</font></h1><p align = \"center\">Free Ball</p></html>");
                butFoul.setText("<html><h1 align = \"center\"><font color=yellow>[F]</font></h1><p align = \"center\">Foul</p></html>");
                break;
            default:
                break;
        }
    }
    
    
    
    
    
    /**
     * Affects only later notifications and blinker counts, not one already on screen.
     */
    public void setAskBallRespotted(boolean askBallRespotted){
        this.askBallRespotted = askBallRespotted;    
    }
    public void setMatch(Match match){
        this.match = match;
    }
   
    /**
     * Shows the newest event, with its icon and its player's name, before removing it. After a
     * removal the frame goes back to the mode stored in that event, so the buttons show the state
     * from before it was booked. For example, undoing a red booked in red mode, which had switched
     * to colour mode, brings back red mode. The event field keeps the shown event even when the
     * user says no.
     */
    public void undo(){
        uhr.stop();
        
        if (frame.getListEvents().size() > 0){
            event = frame.getListEvents().getLast();
            
            Icon icon = parent.getIconEvent(event, "/iconsExtraLarge");
            
            Player player = null;
            
            // Events store a player slot of 0 or 1, not an id, so the slot is mapped to the
            // frame's player id and then to the match's player.
            if (event.getIndexPlayer() == 0){
                player = match.getPlayer(frame.getIdPlayer0());
            }
            else{
                player = match.getPlayer(frame.getIdPlayer1());
            }
            
            String name = player.getName();
        
            if (removeWithRequest){
                dlgNotification.setDaten(parent, DialogNotification.UNDO, event, icon, name, askBallRespotted);
                dlgNotification.setLocationRelativeTo(DialogInput.this);
                dlgNotification.setVisible(true);

                // Read after setVisible returns, that is, once the user has answered the
                // notification.
                if (dlgNotification.isAnswer()){
                    event = frame.getListEvents().removeLast();
                    // Uses the mode recorded when the event was created, not the frame's current
                    // one.
                    setModus(frame, event.getModus());
                    aktualisierenAnzahlReds();
                }
            }
            else{
                event = frame.getListEvents().removeLast();
                setModus(frame, event.getModus());
                aktualisierenAnzahlReds();
            }
        }

        aktualisierenLastEvents();
        
        // The clock restarts and the countdown resets whether or not anything was removed.
        uhr.start();
        countSecondsShowInput = 0;
        
    }
    
   
    /**
     * Binds the dialog to a match, a frame and the player at the table; every input method needs
     * this first. When the player differs from the last one loaded, the starting mode is chosen
     * from the reds left (getNumberReds minus countEventsRed). For example, 15 reds with 9 red
     * events leaves 6, so red mode. With none left, colour mode becomes yellow and the clearance
     * starts; any other mode carries over.
     */
    public void setData(Match match, Frame frame, Player player, int table){
        this.match = match;
        this.frame = frame;
        
        this.currentPlayer = player;
        
        setColors(parent.getColorMod());
        
        lblTable.setText("Table " + table + ": ");
        lblName.setText(player.getName());
        
        // The player's name has already been read above, so player is dereferenced before this
        // null check.
        if ((player != null) && (indexPlayer != player.getIndex())){
            //wenn der Spieler gewechselt wurde
            
            int anzRedBalls = frame.getNumberReds() - frame.countEventsRed();
            
            // Any red left means the new visit starts on red, whatever mode the previous player
            // left.
            if (anzRedBalls > 0){
                frame.setModus(Frame.MOD_RED);
            }
            else{
                if (frame.getModus() == Frame.MOD_COLOR){
                    frame.setModus(Frame.MOD_YELLOW);
                }
            }
            
            indexPlayer = player.getIndex();
            // Clearing event lets addEventNull record this visit if it ends without a booking.
            event = null;
        }
        
        // Applies the button states even when the mode has not changed, because a new frame or
        // player may come with different buttons.
        setModus(frame, frame.getModus());
        aktualisierenAnzahlReds();        
        
        aktualisierenLastEvents();        
        uhr.start();
        
    }
    
    private void enableButtonRed(){
        enableButtonColor(1);
    }
   
    private void disableButtonRed(){
        disableButtonColor(1);
    }
    
    /**
     * Enabling and disabling a single ball both keep its own colours; only disableButtonsColors
     * greys the buttons out.
     */
    private void enableButtonColor(int index){
        MyButton but = null;
        
        but = listeLabels.get(index);
        but.setEnabled(true);
        but.setBackground(colors[index]);
        but.setForeground(colorsFont[index]);        
    }
    
    private void disableButtonColor(int index){
        MyButton but = null;
        
        but = listeLabels.get(index);
        but.setEnabled(false);
        but.setBackground(colors[index]);
        but.setForeground(colorsFont[index]);        
    }
    
    /**
     * Covers indexes 2 to 7, the six colours; the red and respotted black buttons are left alone.
     */
    private void enableButtonsColors(){
        MyButton but = null;
        
        for (int i = 2; i < 8; i++){
            but = listeLabels.get(i);
            but.setEnabled(true);
            but.setBackground(colors[i]);
            but.setForeground(colorsFont[i]);
        }
    }
    
    /**
     * Greys indexes 2 to 7 with the disabled colour of the current colour mode, for both
     * background and text, so the ball icon is what stands out.
     */
    private void disableButtonsColors(){
        MyButton but = null;
        
        for (int i = 2; i < 8; i++){
            but = listeLabels.get(i);
            but.setEnabled(false);
            but.setBackground(colorButtonSpieler_Disabled[parent.getColorMod()]);
            but.setForeground(colorButtonSpieler_Disabled[parent.getColorMod()]);
        }
        
        // Also disables the respotted black button, so a caller that wants it enabled must do so
        // after this call, as setModus does.
        butRespotetBlack.setEnabled(false);
    }
    
    public void aktualisierenLastEvents(){
        parent.aktualisierenLastEvents();
    }
    
    /**
     * Shows the reds still on the table as the red button's text. The subtraction runs before the
     * string concatenation, so 15 reds and 4 red events give "11", not a joined string.
     */
    public void aktualisierenAnzahlReds(){
        listeLabels.get(1).setText(frame.getNumberReds() - frame.countEventsRed() + "");
    }
    
    
    /**
     * Books a FREEBALL event with the value chosen in the free-ball dialog and the current mode.
     * It does not change the mode.
     */
    public void addFreeBall(int value){
        event = new Event(currentPlayer.getIndex(), Event.FREEBALL, value, frame.getModus());
        frame.getListEvents().add(event);
        
        showDlgNotification(DialogNotification.FREEBALL);
        isFrameball();
        requestFocus();
    }
    
    private int getValueFreeball(){
        int value = 0;
        
        switch (frame.getModus()){
                case Frame.MOD_RED:
                case Frame.MOD_YELLOW:
                case Frame.MOD_GREEN:
                case Frame.MOD_BROWN:
                case Frame.MOD_BLUE:
                case Frame.MOD_PINK:
                case Frame.MOD_BLACK:
                    value = frame.getModus();
                    break;
                default:
                    value = 0;
                    break;
            }
        return value;
    }
    
    
    
    
    /**
     * Switches only between red and colour mode. For example, colour mode with 0 reds left goes to
     * yellow instead of red, which starts the clearance. Clearance and respotted modes are left as
     * they are. Called by the S key, the S button and finish.
     */
    public void switchModus(){
        countSecondsShowInput = 0;
        Event e = null;
        
        switch (frame.getModus()){
            case Frame.MOD_RED:
                //wenn modus = roter Ball -> modus = farbe
                setModus(frame, Frame.MOD_COLOR);
                break;
            case Frame.MOD_COLOR:
                if (frame.getNumberReds() - frame.countEventsRed() > 0){
                    setModus(frame, Frame.MOD_RED);
                    
                }
                else{
                    setModus(frame, Frame.MOD_YELLOW);
                }
                
                break;
            default:
                break;
        }
        aktualisierenAnzahlReds();
        aktualisierenLastEvents();
    }
    
    /**
     * Central entry for a potted ball. In red mode it books a red whose value is the number of
     * reds and moves to colour mode. In clearance modes it hands over to playingColors. In
     * respotted black mode it only books the event. In colour mode it books the colour, may play
     * sounds, and goes back to red, or to yellow when no reds remain. Any other mode books nothing
     * but still refreshes and checks for a frameball.
     */
    public void addBallPotted(int indexAction, int value){
        Event last = frame.getListEvents().getLast();
        
        if (last != null){
            // A NULL event marks a visit without a score. It is dropped only if it belongs to the
            // current player, whose scoring now cancels it; one left by the opponent stays.
            if ((last.getAction() == Event.NULL) && (last.getIndexPlayer() == currentPlayer.getIndex())){
                //eventNULL löschen
                frame.getListEvents().removeLast();
            }
        }
        
                switch (frame.getModus()){
                    case Frame.MOD_RED:
                        // The event stores the mode at booking time, which undo later uses to
                        // restore the buttons.
                        event = new Event(currentPlayer.getIndex(), indexAction, value, frame.getModus());
                        frame.getListEvents().add(event);
                        
                        showDlgNotification(DialogNotification.NORMAL);
                        setModus(frame, Frame.MOD_COLOR);
                        break;

                    case Frame.MOD_YELLOW:
                    case Frame.MOD_GREEN:
                    case Frame.MOD_BROWN:
                    case Frame.MOD_BLUE:
                    case Frame.MOD_PINK:
                    case Frame.MOD_BLACK:
                        playingColors(indexAction, value);
                        break;

                    case Frame.MOD_RESPOTED_BLACK:
                        event = new Event(currentPlayer.getIndex(), indexAction, value, frame.getModus());
                        frame.getListEvents().add(event);
                        showDlgNotification(DialogNotification.NORMAL);
                        break;

                    case Frame.MOD_COLOR:
                        event = new Event(currentPlayer.getIndex(), indexAction, value, frame.getModus());
                        frame.getListEvents().add(event);
                        // Button 6 is pink and 7 is black (setModus enables them for MOD_PINK and
                        // MOD_BLACK), so these two colours also play parent's mp3.
                        if ((indexAction == 6) || (indexAction == 7)){
                            parent.playMp3();
                        }
                        // Plays only when the option is on and the platform supplied the Windows
                        // sound Runnable.
                        if (playSoundByColor && (runnable != null)){
                            runnable.run();
                        }

                        showDlgNotification(DialogNotification.COLOR);

                        // The count is read after the colour event is appended; with no reds left
                        // the frame moves to yellow for the clearance.
                        if (frame.getNumberReds() - frame.countEventsRed() > 0){
                            setModus(frame, Frame.MOD_RED);
                        }
                        else{
                            setModus(frame, Frame.MOD_YELLOW);
                        }
                        break;

                    default:
                        break;
                }

            
                aktualisierenAnzahlReds();

               
                aktualisierenLastEvents();
        
        // Runs after every pot, so a lead that can no longer be caught is announced at once.
        isFrameball();
        requestFocus();
        
    }
    /**
     * Writes a NULL event marking that the current player's visit produced no booking. Example:
     * player A is loaded by setData and exits without input, so one NULL event with A's index is
     * added. A second call for A adds nothing, because indexLastPlayer now equals A's index.
     */
    public void addEventNull(){
    
        if ((event == null) && (indexLastPlayer != currentPlayer.getIndex())){
            event = new Event(currentPlayer.getIndex(), Event.NULL, 0, frame.getModus());
            frame.getListEvents().add(event);
            
            // Reset right away, so the NULL event itself never counts as a booking for the next
            // call.
            event = null;
        }        
        indexLastPlayer = currentPlayer.getIndex();
        
        requestFocus();
    }
    
    /**
     * Compares the two frame scores with the points still on the table. The parent refreshes and
     * the countdown reset below run every time, whether or not a frameball is found.
     */
    public void isFrameball(){               
        int anz0 = frame.countScore(0);
        int anz1 = frame.countScore(1);
        int ahead = Math.abs(anz0 - anz1);
        int anzremaining = frame.getPointsRemaining();
        
        // The trailing player cannot catch up once the gap exceeds the points left. For example,
        // 60 to 20 with 35 remaining gives ahead 40 > 35. namePlayer is then set to the leader's
        // name, because showDlgNotification(7) reads it; currentPlayer stays the player at the
        // table.
        if (ahead > anzremaining){
            if (anz0 > anz1){
                namePlayer = match.getPlayer(frame.getIdPlayer0()).getName();
            }
            if (anz1 > anz0){
                namePlayer = match.getPlayer(frame.getIdPlayer1()).getName();
            }
            parent.playMp3();
            
            showDlgNotification(DialogNotification.FRAMEBALL);
            
        }
        // These refresh calls run on every booking path, since addBallPotted, addFoul and
        // addFreeBall all end here.
        parent.aktualisierenAhead();
        parent.aktualisierenPointsRemaining();
        parent.aktualisierenScore();
        parent.aktualisierenBreakScore();
        
        parent.aktualisierenAnzahlReds();
        
        countSecondsShowInput = 0;
    }
    
    
    /**
     * Handles a colour potted during the clearance. Any index from 2 to 7 is booked first; only
     * then does the order check decide whether the sequence moves on. Yellow always moves to
     * green. Each later colour moves on only if isFarbeGespielt reports the previous index as
     * played: a blue (5) reaches pink only when isFarbeGespielt(4) holds. frame.addBallPotted gets
     * the index of the ball just potted.
     */
    public void playingColors(int indexAction, int value){
        Event e = null;
        
        // Indexes outside 2 to 7, including red, are ignored and nothing is booked.
        if ((indexAction > 1) && (indexAction < 8)){
            e = new Event(currentPlayer.getIndex(), indexAction, value, frame.getModus());
            frame.getListEvents().add(e);
            
            if (currentPlayer.getId() > -1){
            }
            // The notification comes before the mode change, so it shows while the buttons still
            // offer the ball just potted.
            showDlgNotification(DialogNotification.NORMAL);
            
            switch (indexAction){
                case Event.YELLOW:                  
                    //zulässig
                    frame.addBallPotted(2);                       
                    setModus(frame, Frame.MOD_GREEN);
                    break;
                case Event.GREEN:
                    if (frame.isFarbeGespielt(2)){
                        //zulässig
                        frame.addBallPotted(3);                       
                        setModus(frame, Frame.MOD_BROWN);
                    }
                    break;
                case Event.BROWN:
                    if (frame.isFarbeGespielt(3)){
                        //zulässig
                        setModus(frame, Frame.MOD_BLUE);
                        frame.addBallPotted(4);
                    }
                    break;
                case Event.BLUE:
                    if (frame.isFarbeGespielt(4)){
                        //zulässig
                        frame.addBallPotted(5);                       
                        setModus(frame, Frame.MOD_PINK);
                    }
                    break;
                case Event.PINK:
                    if (frame.isFarbeGespielt(5)){
                        //zulässig
                        frame.addBallPotted(6);                       
                        setModus(frame,Frame.MOD_BLACK);
                    }
                    break;
                case Event.BLACK:
                    if (frame.isFarbeGespielt(6)){
                        //zulässig
                        frame.addBallPotted(7);
                        // Called before setting MOD_NULL because setModus has no case for that
                        // mode and would leave the colour buttons enabled.
                        disableButtonsColors();
                        
                        setModus(frame, Frame.MOD_NULL);                        
                        
                        int anz0 = frame.countScore(0);
                        int anz1 = frame.countScore(1);

                        // Level scores after the last black, for example 70 to 70, bring respotted
                        // black mode; any other result leaves MOD_NULL and the frame is over.
                        if (anz0 == anz1){
                            setModus(frame, Frame.MOD_RESPOTED_BLACK);
                            butRespotetBlack.setEnabled(true);
                        }
                        
                        
                    }
                    break;

                default:
                    break;
            }
            

        }
    
    }
    
    
    /**
     * Books a foul of the given value. Without ballSpotted, it appends a plain FOUL event and the
     * mode stays. With ballSpotted, the action code becomes the mode plus 10. In clearance modes
     * the ball on then counts as gone and the sequence moves on as after a legal pot. In red mode
     * the foul is booked only while reds remain.
     */
    public void addFoul(int value, boolean ballSpotted, int modus){
        
        
        if (!ballSpotted){
            // Plain foul: the event records value and mode, but neither the balls nor the mode
            // change.
            event = new Event(currentPlayer.getIndex(), Event.FOUL, value, frame.getModus());

            frame.getListEvents().add(event);            
            
            showDlgNotification(DialogNotification.FOUL);        
        }
        else{

            switch (frame.getModus()){
                case Frame.MOD_RED:
                    //roter Ball
                    
                    if (frame.getNumberReds() - frame.countEventsRed() > 0){
                        
                        // The action is the current mode offset by 10, so foul events with a ball
                        // removed carry the ball through its mode.
                        event = new Event(currentPlayer.getIndex(), frame.getModus()+10, value, frame.getModus());
                        event.anzeigen2("addFoul 2");
                        frame.getListEvents().add(event);
                        
                        showDlgNotification(DialogNotification.FOUL);
                        
                        // Read again after the event is appended, so the mode follows the list
                        // that includes the new event; once no red is left, yellow is next.
                        if (frame.getNumberReds() - frame.countEventsRed() > 0){
                            setModus(frame, Frame.MOD_RED);
                        }
                        else{
                            setModus(frame, Frame.MOD_YELLOW);
                        }
                        
                    }
                    
                    break;
                // Also covers colour mode, where the inner switch has no case, so only the event
                // is booked and the mode stays.
                default:
                    
                //farbiger Ball
                    
                    event = new Event(currentPlayer.getIndex(), frame.getModus()+10, value, frame.getModus());
                    event.anzeigen2("default ");
                    frame.getListEvents().add(event);
                    
                    showDlgNotification(DialogNotification.FOUL);                   
                    
                    
                    // Each step calls frame.addBallPotted with the index of the ball on and moves
                    // one colour along, like the legal pots in playingColors.
                    switch (frame.getModus()){
                        case Frame.MOD_YELLOW:
                            //gelb frei                    
                            frame.addBallPotted(2);                       
                            setModus(frame, Frame.MOD_GREEN);
                            break;
                        case Frame.MOD_GREEN:
                            //grün  frei
                            
                            frame.addBallPotted(3);                       
                            setModus(frame, Frame.MOD_BROWN);
                            break;
                        case Frame.MOD_BROWN:
                            //braun frei
                            
                            frame.addBallPotted(4);                       
                            setModus(frame, Frame.MOD_BLUE);
                            break;
                        case Frame.MOD_BLUE:
                            //blau frei
                            
                            frame.addBallPotted(5);                       
                            setModus(frame, Frame.MOD_PINK);
                            break;
                        case Frame.MOD_PINK:
                            //pink frei
                            
                            frame.addBallPotted(6);                       
                            setModus(frame,Frame.MOD_BLACK);
                            break;
                        case Frame.MOD_BLACK:
                        case Frame.MOD_RESPOTED_BLACK:
                            //schwarz frei                  
                            
                            frame.addBallPotted(7);                       
                            // As after a legal black: the frame ends (mode 0), or a tie brings
                            // the respotted black (mode 8).
                            disableButtonsColors();
                            setModus(frame, (frame.countScore(0) == frame.countScore(1)) ? Frame.MOD_RESPOTED_BLACK : Frame.MOD_NULL);
                            break;
                        default:
                            break;
                    }
                        
                    
                    break;
            }
            
        
        }

        
        // Both branches end with the same refresh, frameball check and focus move.
        aktualisierenAnzahlReds();
        
       
        aktualisierenLastEvents();
        
        isFrameball();
        requestFocus();
        
    }
    
    /**
     * Gathers icon and name for the notification type. Ball, foul and free-ball types use the
     * newest event and the current player. The frameball type uses namePlayer set by isFrameball.
     * Change-player has no icon, and types without a case get no event, no icon and an empty name.
     */
    public void showDlgNotification(int type){
        countSecondsShowInput = 0;
        dlgNotification.setColors(parent.getColorMod());
        Event e = null;
        Icon icon = null;
        String name = "";
        boolean autostop = true;
        
        // The blinker count is 1 by default and is raised to 6 below only for a colour-mode pot
        // with askBallRespotted on.
        blinker.setAnz(1);
        
        switch (type){
            case DialogNotification.NORMAL:
            case DialogNotification.FOUL:
            case DialogNotification.FREEBALL:
                e = frame.getListEvents().getLast();
                icon = parent.getIconEvent(e, "/iconsExtraLarge");
                
                name = currentPlayer.getName();
                
                break;
            case DialogNotification.COLOR:
                e = frame.getListEvents().getLast();
                icon = parent.getIconEvent(e, "/iconsExtraLarge");
                
                name = currentPlayer.getName();
                
                if (askBallRespotted){
                    blinker.setAnz(6);
                }
                break;
            case DialogNotification.CHANGE_PLAYER:
                e = null;
                icon = null;
                
                name = currentPlayer.getName();
                break;
            
            case DialogNotification.FRAMEBALL:
                e = null;
                icon = null;
                name = namePlayer;
                break;
            default:
                break;
        }
        
        // The whole dialog is skipped when notifications are turned off, and then uhr is neither
        // stopped nor restarted here.
        if (timeStepNotification > 0){
            if (autostop){
                blinker.start();
                countSecondsShowInput = 0;
            }
            // The exit clock is stopped while the notification is shown, and both counters are
            // zeroed afterwards, so reading it never counts toward closing the input.
            uhr.stop();
            blinker.stop();        
            
            dlgNotification.setDaten(parent, type, e, icon, name, askBallRespotted);
            dlgNotification.setLocationRelativeTo(DialogInput.this);
            
            dlgNotification.setVisible(true);
            countSecondsShowInput = 0;
            countSecondsTimer = 0;
            
            uhr.start();
        }
        
    }
    
    /**
     * Lets other code close the notification; the countdown restarts too.
     */
    public void disposeDlgNotification(){
        countSecondsShowInput = 0;
        dlgNotification.dispose();
    }
    
    /**
     * Writes the mode into frame before setting the buttons, so both agree whenever a mode change
     * goes through here. Each clearance mode leaves exactly one colour button enabled. MOD_NULL
     * and unknown values change only the frame mode and leave the buttons as they are.
     */
    public void setModus(Frame frame, int modus){
        frame.setModus(modus);
        
        switch (modus){
            case Frame.MOD_RED:
                enableButtonRed();
                disableButtonsColors();     
                break;
            // Yellow is the only clearance mode that also switches red off; the later clearance
            // modes do not touch the red button.
            case Frame.MOD_YELLOW:
                //gelb frei
                disableButtonRed();
                disableButtonsColors();     //alle deaktivieren
                enableButtonColor(2);       //nur gelb aktivieren
                break;
            case Frame.MOD_GREEN:
                disableButtonsColors();
                enableButtonColor(3);
                break;
            case Frame.MOD_BROWN:
                disableButtonsColors();
                enableButtonColor(4);
                break;
            case Frame.MOD_BLUE:
                disableButtonsColors();
                enableButtonColor(5);
                break;
            case Frame.MOD_PINK:
                disableButtonsColors();
                enableButtonColor(6);
                break;
            case Frame.MOD_BLACK:
                disableButtonsColors();
                enableButtonColor(7);
                break;
            case Frame.MOD_RESPOTED_BLACK: //respotted black
                disableButtonsColors();
                // Has to follow disableButtonsColors, which switches this button off.
                butRespotetBlack.setEnabled(true);
                break;
            case Frame.MOD_COLOR: //farbige Bälle
                // Red off and all six colours on: after a red, any colour may be nominated.
                disableButtonRed();
                enableButtonsColors();
                break;
        
        
        }
        
    }
    
    /**
     * 0 when no red press is in progress. press() sets it to 1, and release() books that number as
     * the red value after a short hold. getKeyForm overwrites it with its own argument.
     */
    private int countClicks = 0;
    private JButton butExit;
    private JButton butFoul;
    private JButton butFreeBall;
    private JButton butSwitchModus;
    private JButton butUndo;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JLabel lblName;
    private JLabel lblTable;
    private JPanel panCenter;
    private JPanel panKeyNotes;
    private JPanel panPoints;
   
    
    /**
     * Each call also resets the exit countdown, so it counts as activity.
     */
    public void countSecondsTimerClicks(){
        countSecondsTimerClicks++;
        countSecondsShowInput = 0;
    }
    /**
     * Created in erzeugeButtonsBalls and recoloured in setColors; the constructor builds it before
     * any setColors call.
     */
    JLabel lblPoints = null;
    /**
     * Fills the points row from left to right: the label, then the eight ball buttons. It then
     * calls the builders for the respotted black button and the foul icon button. The constructor
     * calls it exactly once.
     */
    private void erzeugeButtonsBalls(ArrayList<MyButton> liste, final JPanel pan){
        String text = "<html><p align = \"center\">Potted</p><p align = \"center\">Ball</p></html>";
        lblPoints = new JLabel(text);
        
        lblPoints.setBackground(color_schwarz_gelb[parent.getColorMod()]);        
        
        lblPoints.setFont(new Font("Arial Rounded MT Bold", 0, 20)); 
        lblPoints.setHorizontalAlignment(SwingConstants.CENTER);
        lblPoints.setPreferredSize(new Dimension(80, 40));
        
        pan.add(lblPoints);
        
        for (int i = 0; i < 8; i++){
            MyButton but = new MyButton(i, "");
            // Button 0 is built and listed but hidden, which keeps each list index equal to its
            // ball index.
            if (i == 0){                
                but.setVisible(false);
            }
            but.setForeground(colorsFont[i]);
            but.setBackground(colors[i]);
            
            but.setFont(new Font("Arial Rounded MT Bold", 0, 60)); 
            // Overrides colorsFont with white text for indexes 1, 3, 4, 5 and 7 (red, green,
            // brown, blue and black by setModus's mapping); yellow and pink keep their font
            // colour.
            if ((i == 1) || (i == 3) || (i == 4) || (i == 5) || (i == 7)){
                but.setForeground(new Color(255, 255, 255));
            }
            but.setHorizontalAlignment(SwingConstants.CENTER);
            but.setPreferredSize(new Dimension(breiteButton, breiteButton));
            
            // Each button shows its own ball icon; icon 9 is the pressed look that all ball
            // buttons share, swapped in on press and back on release.
            Icon icon = parent.getIcon(i, "/iconsXXL");
            Icon icon2 = parent.getIcon(9, "/iconsXXL");

            but.setIcon(icon);            
            
            but.setActionCommand("");
            
            // With no border and no filled content area, only the icon and the centred text are
            // drawn.
            but.setBorderPainted(false);
            but.setContentAreaFilled(false);
            
            but.setHorizontalTextPosition(SwingConstants.CENTER);
            
            // Pressing starts the hold timer only for the red button, and from the keyboard only
            // with key 1, the one key whose release ends the hold. Releasing any enabled ball
            // button books the pot through release().
            but.addMouseListener(new MouseAdapter(){
                @Override
                public void mousePressed(MouseEvent evt){
                    if (but.isEnabled()){
                        but.setIcon(icon2);
                        indexButton = but.getIndex();
                        if (indexButton == 1){
                            press();
                        }
                    }
                }
                @Override
                public void mouseReleased(MouseEvent evt){
                    if (but.isEnabled()){
                        but.setIcon(icon);
                        indexButton = but.getIndex();
                        
                        release();
                    }

                }
            });
            
            but.addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent evt) {
                    if (but.isEnabled()){
                    
                        but.setIcon(icon);
                        indexButton = but.getIndex();
                        // Hands the key to getKeyForm with this button's index and one click, so
                        // the key decides the ball, not the focused button. Key 3 while red has
                        // focus books green if the mode allows it.
                        getKeyForm(evt, indexButton, 1, "erzeugeButtonsBalls: keyReleased");

                    }
                    

                }
                @Override
                public void keyPressed(KeyEvent evt){
                    if (but.isEnabled()){
                    
                        but.setIcon(icon2);
                        indexButton = but.getIndex();
                        // The extended key code lets the top-row 1 and the numpad 1 both start a
                        // red hold.
                        int code = evt.getExtendedKeyCode();
                        if ((indexButton == 1) && ((code == KeyEvent.VK_1) || (code == KeyEvent.VK_NUMPAD1))){
                            press();
                        }
                    }
                }
            });
            
            pan.add(but);
            liste.add(but);
        }
        
        // Added after the eight ball buttons, so the respotted black button sits at the right end
        // of the row.
        erzeugeButtonRespotedBlack(pan);
        erzeugeButtonFoul(pan);
        
    }
    
    /**
     * The countClicks guard makes repeated calls during one hold, such as key auto-repeat sending
     * keyPressed again, start the timer only once. The red count starts at 1 and the hold count at
     * 0.
     */
    public void press(){
        if (countClicks == 0){
            countClicks++;
            countSecondsTimer = 0;
            timer.start();
            countSecondsShowInput = 0;
        }
    }
    
    /**
     * Books according to indexButton. A colour index books a pot whose value is that index. Red is
     * decided by hold length: under 5 ticks books one red of value countClicks (1 after press),
     * and 5 or more opens the red-ball dialog. For example, 3 ticks gives addBallPotted(1, 1) and
     * 7 ticks opens the dialog. Index 0 or -1 books nothing.
     */
    public void release(){
        
        // The colour's value equals its ball index: blue, button 5, books value 5.
        if (indexButton > 1){
            //kein Rotball
            addBallPotted(indexButton, indexButton);
        }
        
        if (indexButton == 1){
            //roter Ball
            if (countSecondsTimer < 5){
                //weniger als 5 sekunden
                addBallPotted(indexButton, countClicks);
            }
            else{
                showDlgRedBalls(indexButton, frame);
            }
            // The hold state is reset after every red release, so the next press starts from zero.
            timer.stop();
            countSecondsTimer = 0;
            
            countClicks = 0;
            countSecondsShowInput = 0;
        }
    }

    /**
     * Setting it to null through setEvent lets addEventNull write a NULL event again.
     */
    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    
    
    /**
     * One tick of a red hold; release() compares the total with 5.
     */
    public void countSecondsTimer() {
        countSecondsTimer++;
    }

    /**
     * setModus enables this button in mode 8, and disableButtonsColors switches it off. Releasing
     * it while enabled books a black (7) and disables it again.
     */
    public void erzeugeButtonRespotedBlack(JPanel pan){
        butRespotetBlack = new JButton("<html><p align = \"center\">Respotted</p><p align = \"center\">Black</p></html>");
        butRespotetBlack.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        butRespotetBlack.setPreferredSize(new Dimension(110, breiteButton));
        butRespotetBlack.setBackground(Color.black);
        butRespotetBlack.setForeground(Color.white);
        // Passes -1, so only the key decides what is booked; key 7 books a black in respotted
        // mode.
        butRespotetBlack.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                getKeyForm(evt, -1, 1, "erzeugeButtonRespotedBlack: keyReleased");
            }
        });
        
        butRespotetBlack.addMouseListener(new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent evt){

            }
            @Override
            public void mouseReleased(MouseEvent evt){
                if (butRespotetBlack.isEnabled()){
                    // In respotted black mode addBallPotted only appends the event and shows the
                    // notification; disabling the button afterwards makes one release book one
                    // black.
                    addBallPotted(7, 7);
                    butRespotetBlack.setEnabled(false);
                }
                
            }

        });
        
        pan.add(butRespotetBlack);        
        
    }
    
    /**
     * Builds the foul icon button: icon 10, pressed look 9. Releasing it opens the fouls dialog,
     * and its keys go to getKeyForm with -1.
     */
    public void erzeugeButtonFoul(JPanel pan){
      
        butFoulIcon = new JButton();
        butFoulIcon.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        butFoulIcon.setPreferredSize(new Dimension(breiteButton, breiteButton));
        
        Icon icon = parent.getIcon(10, "/iconsXXL");
        Icon icon2 = parent.getIcon(9, "/iconsXXL");

        butFoulIcon.setIcon(icon);            
        
        butFoulIcon.setActionCommand("");
        
        butFoulIcon.setBorderPainted(false);
        butFoulIcon.setContentAreaFilled(false);
        
        butFoulIcon.setHorizontalTextPosition(SwingConstants.CENTER);
        
        butFoulIcon.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                getKeyForm(evt, -1, 1, "erzeugeButtonFoul: keyReleased");
            }
        });
        
        // The icon switches back only after the fouls dialog has returned from setVisible.
        butFoulIcon.addMouseListener(new MouseAdapter(){
            @Override
            public void mousePressed(MouseEvent evt){
                butFoulIcon.setIcon(icon2);
            }
            @Override
            public void mouseReleased(MouseEvent evt){
                showDlgFouls();
                butFoulIcon.setIcon(icon);
            }

        });
        
    }

    public void setPlaySoundByColor(boolean playSoundByColor) {
        this.playSoundByColor = playSoundByColor;
    }

    public void setRemoveWithRequest(boolean removeWithRequest) {
        this.removeWithRequest = removeWithRequest;
    }
    
    /**
     * Stops the exit clock and shows the fouls dialog with the icon at the index of the current
     * mode. Nothing here restarts uhr; a later showDlgNotification, setData or undo starts it
     * again.
     */
    public void showDlgFouls(){
        uhr.stop();
        dlgFouls.setIcon(frame.getModus(), parent.getIcon(frame.getModus(), "/iconsLarge"));
        dlgFouls.setLocationRelativeTo(DialogInput.this);
        dlgFouls.setVisible(true);       
        countSecondsShowInput = 0;
    }
    
    /**
     * Called once per tick. The remaining value is 3 minus whole tens of ticks: ticks 1 to 9 show
     * 3, 10 to 19 show 2, 20 to 29 show 1, and tick 30 gives 0 and calls finish. The value appears
     * in the Exit button with the accent colour of the mode.
     */
    public void countSecondsShowInput(){
        countSecondsShowInput++;
        long time = 3 - (countSecondsShowInput / 10);
        
        long min = time / 60;
        long sec = time % 60;
        String sMin = min + ":";
        String sSec = sec + "";
        if (sec < 10){
            sSec = "0" + sec;
        }
        String strSeconds = "Exit [" + time + "]";
        
        
        switch (parent.getColorMod()){
            case COL_LIGHT:
                butExit.setText("<html><h1 align = \"center\"><font color=red>[Enter]</font></h1><p align = \"center\">Exit [" + time + "] </p></html>");
                break;
            case COL_DARK:
                butExit.setText("<html><h1 align = \"center\"><font color=yellow>[Enter]</font></h1><p align = \"center\">Exit [" + time + "] </p></html>");
                break;
            default:
                break;
        }
        
        
        // Uses <= so any later tick past zero also ends the input.
        if ((time <= 0)){
            
            finish();
            
        }
        
    }
    
    /**
     * Ends this visit's input: stops the clock, flips between red and colour mode, possibly
     * records a NULL event, and closes the dialog. addEventNull runs after switchModus, so a NULL
     * event stores the flipped mode. Exit, the Enter key and the countdown all end here.
     */
    public void finish(){
        countSecondsShowInput = 0;
        uhr.stop();
        countSecondsTimer = 0;
        
        // A visit that ends in colour mode leaves the frame on red for the next input; setData can
        // still override this on a player change.
        switchModus();
        addEventNull();
        dispose();
    }
    
    public void setTimeStepNotification(int timeStepNotification){
        this.timeStepNotification = timeStepNotification;
        blinker.setStepTimeNotification(timeStepNotification);
    }
    
    /**
     * Stops the exit clock and asks for the number of reds, showing the dialog next to the red
     * button. The answer is booked as one red event whose value is that count: a count of 2 gives
     * addBallPotted(1, 2). Afterwards the hold state is cleared. With no frame it does nothing.
     */
    public void showDlgRedBalls(int index, Frame frame){
        if (frame != null){
            uhr.stop();
            dlgRedBalls.setData(index, frame, 1, frame.getNumberReds());

            dlgRedBalls.setLocationRelativeTo(listeLabels.get(1));
            dlgRedBalls.setVisible(true);
            addBallPotted(1, dlgRedBalls.getAnzRedBalls());

            countSecondsShowInput = 0;
            countClicks = 0;
            countSecondsTimer = 0;
        }

    }
    
    
    public void showDlgFreeBall(){
        
        if (frame != null){
            uhr.stop();
            // Same pattern as showDlgRedBalls with the free-ball variant, except that the first
            // argument is the frame number instead of a button index.
            dlgFreeball.setData(frame.getNummer(), frame, 1, frame.getNumberReds());
            
            dlgFreeball.setLocationRelativeTo(butFreeBall);
            dlgFreeball.setVisible(true);
            addFreeBall(dlgFreeball.getAnzRedBalls());

            countSecondsShowInput = 0;
            countClicks = 0;
            countSecondsTimer = 0;
        }

    }
    
    
   
    /**
     * Builds the fixed layout: panCenter stacks four rows. They are the table and player name, the
     * key hints [1] to [7], the points row that erzeugeButtonsBalls fills, and the control
     * buttons. Only the constructor calls this, before any field below is used.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        panCenter = new JPanel();
        jPanel3 = new JPanel();
        lblTable = new JLabel();
        lblName = new JLabel();
        panKeyNotes = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jLabel8 = new JLabel();
        jLabel9 = new JLabel();
        panPoints = new JPanel();
        jPanel2 = new JPanel();
        butSwitchModus = new JButton();
        butFoul = new JButton();
        butFreeBall = new JButton();
        butUndo = new JButton();
        butExit = new JButton();

        // The window's close button does nothing; the dialog is left through finish().
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("Input");
        setPreferredSize(new Dimension(1000, 420));
        panCenter.setBackground(new Color(238, 236, 236));
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panCenter.setPreferredSize(new Dimension(1100, 400));
        panCenter.setLayout(new VerticalFlowLayout());

        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new Dimension(820, 70));
        jPanel3.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 5));

        lblTable.setFont(new Font("Arial Rounded MT Bold", 0, 48));
        lblTable.setForeground(new Color(255, 0, 0));
        lblTable.setText("Table 1:");
        jPanel3.add(lblTable);

        lblName.setFont(new Font("Arial Rounded MT Bold", 0, 48));
        lblName.setForeground(new Color(0, 0, 255));
        lblName.setText("Name");
        jPanel3.add(lblName);

        panCenter.add(jPanel3);

        panKeyNotes.setBackground(new Color(225, 225, 225));
        panKeyNotes.setOpaque(false);
        panKeyNotes.setPreferredSize(new Dimension(950, 30));
        panKeyNotes.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));

        // jLabel1 has no text. At 80 pixels it matches lblPoints, so with the same 5-pixel gaps
        // [1] to [7] (100 pixels each) sit over the ball buttons; hidden button 0 takes no space
        // in the flow.
        jLabel1.setFont(new Font("Tahoma", 1, 14));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jLabel1.setPreferredSize(new Dimension(80, 25));
        panKeyNotes.add(jLabel1);

        jLabel2.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel2.setForeground(new Color(255, 0, 0));
        jLabel2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2.setText("[1]");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        jLabel2.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel2);

        jLabel3.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel3.setForeground(new Color(255, 0, 0));
        jLabel3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3.setText("[2]");
        jLabel3.setVerticalAlignment(SwingConstants.TOP);
        jLabel3.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel3);

        jLabel4.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel4.setForeground(new Color(255, 0, 0));
        jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4.setText("[3]");
        jLabel4.setVerticalAlignment(SwingConstants.TOP);
        jLabel4.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel4);

        jLabel5.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel5.setForeground(new Color(255, 0, 0));
        jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel5.setText("[4]");
        jLabel5.setVerticalAlignment(SwingConstants.TOP);
        jLabel5.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel5);

        jLabel6.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel6.setForeground(new Color(255, 0, 0));
        jLabel6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel6.setText("[5]");
        jLabel6.setVerticalAlignment(SwingConstants.TOP);
        jLabel6.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel6);

        jLabel7.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel7.setForeground(new Color(255, 0, 0));
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel7.setText("[6]");
        jLabel7.setVerticalAlignment(SwingConstants.TOP);
        jLabel7.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel7);

        jLabel8.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        jLabel8.setForeground(new Color(255, 0, 0));
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("[7]");
        jLabel8.setVerticalAlignment(SwingConstants.TOP);
        jLabel8.setPreferredSize(new Dimension(100, 40));
        panKeyNotes.add(jLabel8);

        jLabel9.setFont(new Font("Tahoma", 1, 16));
        jLabel9.setForeground(new Color(255, 0, 0));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setVerticalAlignment(SwingConstants.TOP);
        jLabel9.setPreferredSize(new Dimension(110, 25));
        panKeyNotes.add(jLabel9);

        panCenter.add(panKeyNotes);

        panPoints.setBackground(new Color(225, 225, 225));
        panPoints.setOpaque(false);
        // The points row that erzeugeButtonsBalls fills later; its left FlowLayout matches the one
        // in panKeyNotes, which keeps the hints aligned.
        panPoints.setPreferredSize(new Dimension(1000, 130));
        panPoints.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 1));
        panCenter.add(panPoints);

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(1000, 120));
        jPanel2.setLayout(new FlowLayout(FlowLayout.CENTER, 30, 5));

        butSwitchModus.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        // Loaded from the classpath root through this class's resources.
        butSwitchModus.setIcon(new ImageIcon(getClass().getResource("/change.png")));
        butSwitchModus.setText("S");
        butSwitchModus.setHorizontalTextPosition(SwingConstants.CENTER);
        butSwitchModus.setPreferredSize(new Dimension(180, 100));
        butSwitchModus.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                butSwitchModusMouseReleased(evt);
            }
        });
        butSwitchModus.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                butSwitchModusKeyReleased(evt);
            }
        });
        jPanel2.add(butSwitchModus);

        butFoul.setFont(new Font("Arial Rounded MT Bold", 0, 30));
        butFoul.setText("Foul");
        butFoul.setPreferredSize(new Dimension(170, 100));
        butFoul.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                butFoulMouseReleased(evt);
            }
        });
        butFoul.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                butFoulKeyReleased(evt);
            }
        });
        jPanel2.add(butFoul);

        butFreeBall.setFont(new Font("Arial Rounded MT Bold", 0, 30));
        butFreeBall.setText("Free Ball");
        butFreeBall.setPreferredSize(new Dimension(180, 100));
        butFreeBall.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                butFreeBallMouseReleased(evt);
            }
        });
        butFreeBall.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                butFreeBallKeyReleased(evt);
            }
        });
        jPanel2.add(butFreeBall);

        butUndo.setFont(new Font("Arial Rounded MT Bold", 0, 30));
        butUndo.setText("Undo");
        butUndo.setActionCommand("");
        butUndo.setHorizontalTextPosition(SwingConstants.CENTER);
        butUndo.setPreferredSize(new Dimension(120, 100));
        butUndo.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                butUndoMouseReleased(evt);
            }
        });
        butUndo.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                butUndoKeyReleased(evt);
            }
        });
        jPanel2.add(butUndo);

        butExit.setFont(new Font("Arial Rounded MT Bold", 0, 30));
        // Placeholder text, replaced by the countdown label on the first tick.
        butExit.setText("Exit [5]");
        // Names Exit itself as the next focus target, so focus traversal from Exit stays on it.
        butExit.setNextFocusableComponent(butExit);
        butExit.setPreferredSize(new Dimension(160, 100));
        butExit.addMouseListener(new MouseAdapter() {
            // Exit reacts to mouseClicked, which Swing fires only when press and release happen at
            // the same spot; the other buttons react on mouseReleased.
            @Override
            public void mouseClicked(MouseEvent evt) {
                butExitMouseClicked(evt);
            }
        });
        butExit.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent evt) {
                butExitKeyReleased(evt);
            }
        });
        jPanel2.add(butExit);

        panCenter.add(jPanel2);

        getContentPane().add(panCenter, BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents

    /**
     * Keys on Exit still go through getKeyForm, so Enter finishes and ball keys keep working.
     */
    private void butExitKeyReleased(KeyEvent evt) {//GEN-FIRST:event_butExitKeyReleased
        getKeyForm(evt, -1, 1, "butCloseKeyReleased");                
    }//GEN-LAST:event_butExitKeyReleased

    private void butExitMouseClicked(MouseEvent evt) {//GEN-FIRST:event_butExitMouseClicked
        finish();
    }//GEN-LAST:event_butExitMouseClicked
    
    final void butUndoKeyReleased(KeyEvent evt) {
        getKeyForm(evt, -1, 1, "butUndoKeyReleased");
    }

    private void butSwitchModusKeyReleased(KeyEvent evt) {
        getKeyForm(evt, -1, 1, "butSwitchModusKeyReleased");    
    }

    private void butFreeBallKeyReleased(KeyEvent evt) {
        
    }

    private void butFreeBallMouseReleased(MouseEvent evt) {
        showDlgFreeBall();
    }

    private void butSwitchModusMouseReleased(MouseEvent evt) {
        switchModus();
    }

    private void butUndoMouseReleased(MouseEvent evt) {
        undo();
    }

    private void butFoulMouseReleased(MouseEvent evt) {
        showDlgFouls();
    }

    private void butFoulKeyReleased(KeyEvent evt) {
        getKeyForm(evt, -1, 1, "erzeugeButtonFoul: keyReleased");
    }
    
    /**
     * This is the shared key handler for all buttons. buttonIndex is stored as indexButton, and is -1 for
     * buttons that are not balls. Unknown keys are only logged.
     */
    public void getKeyForm(KeyEvent evt, int buttonIndex, int countClicks, String source){                 
        // Replaces whatever index the calling listener set; key 1 and the colour keys set their
        // own index below.
        indexButton = buttonIndex;
        switch (evt.getExtendedKeyCode()){
            // Enter closes the input through the same path as the Exit button and the countdown.
            case KeyEvent.VK_ENTER:
                finish();
                break;
            // Three keys lead to undo: period, U and the numpad decimal key.
            case KeyEvent.VK_PERIOD:
            case KeyEvent.VK_U:
            case KeyEvent.VK_DECIMAL:
                undo();
                break;
            // Key 1 books red only in red mode. The countClicks argument (1 from every caller
            // here) becomes the red count of a short hold. release() also decides short against
            // long by countSecondsTimer, which is 0 unless press() ran. A tap while Exit has focus
            // therefore books one red of value 1.
            case KeyEvent.VK_1:
            case KeyEvent.VK_NUMPAD1:
                if (frame.getModus() == Frame.MOD_RED){
                    indexButton = 1;
                    this.countClicks = countClicks;
                    release();
                             
                }

                break;
            // A colour key is accepted in its own clearance mode or in colour mode, and books the
            // ball index as its value.
            case KeyEvent.VK_2:
            case KeyEvent.VK_NUMPAD2:
                    
                //gelb     
                if ((frame.getModus() == Frame.MOD_YELLOW) || (frame.getModus() == Frame.MOD_COLOR)){
                    addBallPotted(2, 2);
                    indexButton = 2;
                }
                            
                break;
            case KeyEvent.VK_3:
            case KeyEvent.VK_NUMPAD3:
                //grün
                if ((frame.getModus() == Frame.MOD_GREEN) || (frame.getModus() == Frame.MOD_COLOR)){
                    indexButton = 3;
                    addBallPotted(3, 3);
                }
                    
                break;
            case KeyEvent.VK_4:
            case KeyEvent.VK_NUMPAD4:
                //braun
                if ((frame.getModus() == Frame.MOD_BROWN) || (frame.getModus() == Frame.MOD_COLOR)){
                    indexButton = 4;
                    addBallPotted(4, 4);
                }
                    
                break;
            case KeyEvent.VK_5:
            case KeyEvent.VK_NUMPAD5:
                //blau
                if ((frame.getModus() == Frame.MOD_BLUE) || (frame.getModus() == Frame.MOD_COLOR)){
                    indexButton = 5;
                    addBallPotted(5, 5);
                }
                    
                break;
            case KeyEvent.VK_6:
            case KeyEvent.VK_NUMPAD6:
                //pink
                if ((frame.getModus() == Frame.MOD_PINK) || (frame.getModus() == Frame.MOD_COLOR)){
                    indexButton = 6;
                    addBallPotted(6, 6);
                }
                    
                break;
            // Black also works in respotted black mode, the only key besides the button that books
            // the respotted black.
            case KeyEvent.VK_7:
            case KeyEvent.VK_NUMPAD7:
                //schwarz
                if ((frame.getModus() == Frame.MOD_BLACK) || (frame.getModus() == Frame.MOD_COLOR) || (frame.getModus() == Frame.MOD_RESPOTED_BLACK)){
                    indexButton = 7;
                    addBallPotted(7, 7);
                }
                    
                break;
                
            case KeyEvent.VK_B:
                showDlgFreeBall();
                break;
            // F and numpad 0 both open the fouls dialog.
            case KeyEvent.VK_F:
            case KeyEvent.VK_NUMPAD0:
                showDlgFouls();
                
                break;
            case KeyEvent.VK_S:
                switchModus();
                
                break;
                
            // Keys with no case only print their code to standard output.
            default:
                System.out.println("DialogInput getKeyForm: default=" + evt.getExtendedKeyCode());
                break;
        }
        
        
    }
    
   
}
