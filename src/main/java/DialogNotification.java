/*
 * Builds a borderless Swing dialog that shows either a match-state prompt or a summary of one
 * scoring event, with optional Yes/No buttons, and keeps the user's choice in answer. A caller
 * constructs it with one of two owners, then calls one of the setDaten overloads. Each overload
 * first applies a colour theme through setColors, then shows or hides three text rows, an icon
 * label and the button panel, sets a preferred size and packs. The event overload stores its type
 * in modus and hands off to one of the setEvent, setUndo, setFreeBall or setFrameball helpers. The
 * button and Enter-key handlers set answer and dispose the dialog, so the caller reads isAnswer
 * afterwards.
 */
import calsalio.VerticalFlowLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;


public class DialogNotification extends JDialog implements Konstanten {

  /**
   * Starts false, so every way of closing other than a Yes action leaves the dialog answering no.
   */
  private boolean answer = false;
  /**
   * Only the second constructor or a setDaten call sets this; the Yes/No handlers dispose the
   * dialog only once it is non-null.
   */
  JFrame parent;
  DialogInput parent1;
  DialogPlayerInfo parent2;
  /**
   * These codes serve both as the note of the match overload of setDaten (0 to 3) and as the event
   * type of the event overload; CHANGE_PLAYER has no case in either switch.
   */
  public static final int NORMAL = 0;
  public static final int COLOR = 1;
  public static final int FOUL = 2;
  public static final int UNDO = 3;
  public static final int CHANGE_PLAYER = 4;
  public static final int FREEBALL = 5;
  public static final int ADD_RED = 6;
  public static final int FRAMEBALL = 7;
  /**
   * Read only by setEventColor, which the event overload of setDaten reaches after storing this
   * flag.
   */
  private boolean askBallRespotted;
  /**
   * The two heights set the size of event views: heigth1 (380x330) is used when the button panel
   * is shown, heigth2 (380x210) when only text and icon are shown.
   */
  private int width = 380;
  private int heigth1 = 330;
  private int heigth2 = 210;
  private int modus = NORMAL;
  
  /**
   * Builds the dialog over a DialogInput owner without setting parent, so until setDaten supplies
   * one, Yes and No only notify parent1 and do not dispose this dialog themselves.
   */
  public DialogNotification(DialogInput parent, boolean modal) {
    super(parent, modal);
    this.parent1 = parent;
    initComponents();
    // This bevel border lasts only until setColors runs, which replaces it with a coloured line
    // border.
    panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, 
        new Color(255, 255, 255), new Color(0, 0, 0), new Color(255, 255, 255),
        new Color(0, 0, 0)));

  }


  /**
   * Always modal, with the DialogPlayerInfo as window owner while frame is kept as parent for
   * theme lookups and closing.
   */
  public DialogNotification(JFrame frame, DialogPlayerInfo parent) {
    super(parent, true);
    this.parent = frame;
    this.parent2 = parent;
    initComponents();
    panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, 
        new Color(255, 255, 255), new Color(0, 0, 0), new Color(255, 255, 255),
        new Color(0, 0, 0)));

  }




  /*************************************************************************
   *  setze Farben
   */

  public void setColors(int mod) {
    // mod picks one entry from each theme array, so it has to be a valid index into all of them.
    panCenter.setBackground(colorDialogNotification[mod]);
    lblLine1.setForeground(color_schwarz_weiss[mod]);
    lblLine2.setForeground(color_rot_gelb[mod]);
    lblLine3.setForeground(color_schwarz_weiss[mod]);
    lblIcon.setForeground(color_schwarz_weiss[mod]);
    butYes.setBackground(colorButton[mod]);
    butNo.setBackground(colorButton[mod]);
    butYes.setForeground(color_schwarz_weiss[mod]);
    butNo.setForeground(color_schwarz_weiss[mod]);
    // The 5-pixel line border replaces whatever border the constructor set.
    panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
  }

  
  
  /***********************************************************************
   * Start, Unterbrechung, Frame-Abbruch oder neues Match
   */

  public void setDaten(Match match, JFrame parent, int note, Frame frame1, Frame frame2) {
    Player player0;
    Player player1;
    Player player2;
    Player player3;
    Icon icon;
    int id0;
    int id1;

    // The colour mode is taken from this parent, so every call re-themes the dialog before
    // changing its content.
    this.parent = parent;
    setColors(parent.getColorMod());


    switch (note) {
      // Start prompt: only the Start button is shown unless two tables run with players not fixed
      // per frame. In that case rows 1 and 3 list both pairings and the dialog widens to 580x270.
      // Otherwise no size is set here and pack uses whatever preferred size was last set,
      // initially 420x250.
      case NORMAL // 0
          :

        lblLine1.setVisible(false);
        lblLine2.setVisible(false);
        lblLine3.setVisible(false);
        lblIcon.setVisible(false);
        butNo.setVisible(false);
        lblLine1.setText("Run time");
        butYes.setText("Start");
        butYes.setPreferredSize(new Dimension(150, 100));


        // es werden 2 Tische angezeigt, und die Spieler sind nicht fixiert
        if (match.isTwoTable() && !match.isFixedPlayersAtFrame()) {
          lblLine1.setVisible(true);
          lblLine3.setVisible(true);
          
          // Spieler an Tisch 1
          id0 = frame1.getIdPlayer0();
          id1 = frame1.getIdPlayer1();
          player0 = match.getPlayer(id0);
          player1 = match.getPlayer(id1);

          // Spieler an Tisch 2
          id0 = frame2.getIdPlayer0();
          id1 = frame2.getIdPlayer1();
          player2 = match.getPlayer(id0);
          player3 = match.getPlayer(id1);

          lblLine1.setText("Table 1: " + player0.getName() + " vs. " + player1.getName());
          lblLine3.setText("Table 2: " + player2.getName() + " vs. " + player3.getName());

          setPreferredSize(new Dimension(580, 270));
        }

        break;


      // Interruption notice with a single Ok button at 520x240.
      case COLOR // 1
          :

        lblLine1.setVisible(false);
        lblLine2.setVisible(true);
        lblLine3.setVisible(true);
        lblIcon.setVisible(false);
        butNo.setVisible(false);
        lblLine2.setText("Frame interrupted.");
        lblLine3.setText("Continue with Ok.");
        butYes.setText("Ok");
        butYes.setPreferredSize(new Dimension(150, 100));
        setPreferredSize(new Dimension(520, 240));
        break;


      // FOUL and UNDO differ only in the question text; both show the question icon with Yes and
      // No at 420x210. The icon is loaded from the class path relative to this class.
      case FOUL // 2
          :

        icon = new ImageIcon(getClass().getResource("iconsLarge/question.png"));

        lblLine1.setVisible(false);
        lblLine2.setVisible(false);
        lblLine3.setVisible(false);
        lblIcon.setVisible(true);
        lblIcon.setText("Stop frame?");
        lblIcon.setIcon(icon);
        butYes.setText("Yes");
        butNo.setVisible(true);
        butYes.setPreferredSize(new Dimension(100, 100));
        setPreferredSize(new Dimension(420, 210));
        break;


      case UNDO // 3
          :

        icon = new ImageIcon(getClass().getResource("iconsLarge/question.png"));

        lblLine1.setVisible(false);
        lblLine2.setVisible(false);
        lblLine3.setVisible(false);
        lblIcon.setVisible(true);
        lblIcon.setText("New match?");
        lblIcon.setIcon(icon);
        butYes.setText("Yes");
        butNo.setVisible(true);
        butYes.setPreferredSize(new Dimension(100, 100));
        setPreferredSize(new Dimension(420, 210));
        break;

    }


    pack();
  }


  
  /***********************************************************************
   * Anzeige eines Events je nach Typ
   */

  
  public void setDaten(JFrame mainFrame, int type, Event event, 
      Icon icon, String string, boolean askBallRespotted) {

    // Every event view starts from the same reset: all text rows and both buttons hidden, the icon
    // label visible and empty. Each helper then turns on only what it needs. A type without a
    // case, such as CHANGE_PLAYER, keeps that empty view and the previous size.
    parent = mainFrame;
    setColors(parent.getColorMod());
    
    this.askBallRespotted = askBallRespotted;

    lblLine1.setVisible(false);
    lblLine2.setVisible(false);
    lblLine3.setVisible(false);
    lblIcon.setVisible(true);
    lblIcon.setText("");
    panButtons.setVisible(false);
    butNo.setVisible(false);
    modus = type;

    switch (type) {
      case NORMAL // 0
          :
        setEventNormal(event, icon, string);
        break;

      case COLOR // 1
          :
        setEventColor(event, icon, string);
        break;

      case FOUL // 2
          :
        setEventFoul(event, icon, string);
        break;

      case UNDO // 3
          :
        setUndo(event, icon, string);
        break;

      case FREEBALL // 5
          :
        setFreeBall(event, icon, string);
        break;

      case ADD_RED // 6
          :
        setEventAddRed(event, icon, string);
        break;

      case FRAMEBALL // 7
          :
        setFrameball(event, icon, string);
        break;
    }

    if (parent1 != null) parent1.disposeDlgNotification();
    if (parent2 != null) parent2.disposeDlgNotification();

    
  }




  /*************************************************************
   *   Undo-Abfrage
   */

  public void setUndo(Event event, Icon icon, String string) {

    // The only event view that shows No. Row 1 asks the question, row 2 carries the caller's text,
    // and the icon label shows a count or word depending on the undone action.
    lblLine1.setVisible(true);
    lblLine1.setText("Undo?");

    lblLine2.setVisible(true);
    lblLine2.setText(string);

    lblIcon.setIcon(icon);
    lblIcon.setText("");

    // Aktion des Events
    switch (event.getAction()) {
      // A red count is shown only above one. For example, value 3 shows "3" beside the icon, while
      // value 1 leaves the label blank.
      case Event.RED:
        lblIcon.setText("");
        if (event.getValue() > 1) lblIcon.setText(event.getValue() + "");
        break;

      case Event.FREEBALL:
        lblIcon.setText("Free Ball");
        break;

      case Event.FOUL:
        lblIcon.setText(event.getValue() + "");
        break;

      case Event.FOUL_RED:
        lblIcon.setText(event.getValue() + "");
        break;
    }

    panButtons.setVisible(true);
    butNo.setVisible(true);
    // The buttons make this view taller: 380x330.
    setPreferredSize(new Dimension(width, heigth1));
    pack();
  }



  /***********************************************************************
   * Normallauf
   */

  public void setEventNormal(Event event, Icon icon, String string) {

    lblLine2.setVisible(true);
    lblLine2.setText(string);
    lblIcon.setIcon(icon);
    // Same rule as in setUndo, so a single red shows only the icon and a multi-red event shows its
    // count.
    if (event.getAction() == Event.RED && event.getValue() > 1) {
      lblIcon.setText(event.getValue() + "");
    } else lblIcon.setText("");
    setPreferredSize(new Dimension(width, heigth2));
    pack();
  }
  
  /***********************************************************************
   * Add Red
   */

  public void setEventAddRed(Event event, Icon icon, String string) {
    // Add-red, frameball and free-ball views share the 380x210 layout and differ only in the fixed
    // word beside the icon.
    lblLine2.setVisible(true);
    lblLine2.setText(string);
    lblIcon.setVisible(true);
    lblIcon.setIcon(icon);
    lblIcon.setText("Add Red");
    setPreferredSize(new Dimension(width, heigth2));
    pack();
  }

  /***********************************************************************
   * Schlussball
   */

  public void setFrameball(Event event, Icon icon, String string) {
    lblLine2.setVisible(true);
    lblLine2.setText(string);
    lblIcon.setVisible(true);
    lblIcon.setIcon(icon);
    lblIcon.setText("Frameball");
    setPreferredSize(new Dimension(width, heigth2));
    pack();
  }
  
  /***********************************************************************
   * Ball respotted
   */
  public void setEventColor(Event event, Icon icon, String string) {
    lblLine2.setText(string);
    lblIcon.setIcon(icon);

    lblLine2.setVisible(true);
    // Only when the caller asked whether the ball was respotted does the button panel appear, with
    // just the Yes button, since No stays hidden from the reset in setDaten. The dialog then grows
    // from 380x210 to 380x330.
    if (askBallRespotted) {
      lblLine3.setVisible(true);
      lblLine3.setText("Ball respotted?");
      panButtons.setVisible(true);
      setPreferredSize(new Dimension(width, heigth1));
    }
    else {
      panButtons.setVisible(false);
      setPreferredSize(new Dimension(width, heigth2));
    }
    pack();
  }


  /***********************************************************************
   * Foul
   */

  public void setEventFoul(Event event, Icon icon, String string) {
    lblLine2.setVisible(true);
    lblLine2.setText(string);
    lblIcon.setIcon(icon);
    // Shows the event's value beside the icon for any foul, with no lower bound.
    lblIcon.setText(event.getValue() + "");
    setPreferredSize(new Dimension(width, heigth2));
    pack();
  }

  /***********************************************************************
   * Freeball
   */

  public void setFreeBall(Event event, Icon icon, String string) {

    lblLine2.setVisible(true);
    lblLine2.setText(string);
    lblIcon.setIcon(icon);
    lblIcon.setText("Free Ball");
    setPreferredSize(new Dimension(width, heigth2));
    pack();
  }


  
  private void initComponents() {//GEN-BEGIN:initComponents
    panCenter = new JPanel();
    lblLine1 = new JLabel();
    lblLine2 = new JLabel();
    lblIcon = new JLabel();
    lblLine3 = new JLabel();
    panButtons = new JPanel();
    butYes = new JButton();
    butNo = new JButton();

// Undecorated and ignoring the window close request, so the dialog closes only through its buttons
// or the Enter key handlers.
setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
setBackground(new Color(255, 204, 204));
setUndecorated(true);
setPreferredSize(new Dimension(420, 250));
setResizable(false);
// Enter released while the dialog itself has focus closes it with answer false.
addKeyListener(new java.awt.event.KeyAdapter() {
  public void keyReleased(java.awt.event.KeyEvent evt) {
    formKeyReleased(evt);
  }
});

panCenter.setBackground(new Color(255, 228, 224));
     panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
     panCenter.setPreferredSize(new Dimension(220, 279));
     VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();    
     verticalFlowLayout1.setAlignment(1);
     panCenter.setLayout(verticalFlowLayout1);

// Font style 1 is bold and 0 is plain; all labels have fixed 380-pixel widths so the vertical
// layout centres them as equal rows.
lblLine1.setFont(new Font("Arial Rounded MT Bold", 1, 30));
lblLine1.setForeground(new Color(0, 0, 255));
lblLine1.setHorizontalAlignment(SwingConstants.CENTER);
lblLine1.setText("Undo last action?");
lblLine1.setPreferredSize(new Dimension(380, 50));
panCenter.add(lblLine1);

lblLine2.setFont(new Font("Arial Rounded MT Bold", 1, 48));
lblLine2.setForeground(new Color(255, 0, 0));
lblLine2.setHorizontalAlignment(SwingConstants.CENTER);
lblLine2.setText("Last action:");
lblLine2.setPreferredSize(new Dimension(380, 50));
panCenter.add(lblLine2);

lblIcon.setFont(new Font("Arial Rounded MT Bold", 0, 48));
lblIcon.setHorizontalAlignment(SwingConstants.CENTER);
lblIcon.setText("Icon");
lblIcon.setIconTextGap(20);
lblIcon.setPreferredSize(new Dimension(380, 80));
panCenter.add(lblIcon);

lblLine3.setFont(new Font("Arial Rounded MT Bold", 1, 30));
lblLine3.setForeground(new Color(0, 0, 255));
lblLine3.setHorizontalAlignment(SwingConstants.CENTER);
lblLine3.setText("Remove last action?");
lblLine3.setPreferredSize(new Dimension(380, 50));
panCenter.add(lblLine3);

panButtons.setBackground(new Color(254, 242, 246));
panButtons.setOpaque(false);
panButtons.setPreferredSize(new Dimension(380, 110));
// The 40-pixel horizontal gap separates Yes and No when both are shown.
panButtons.setLayout(new FlowLayout(FlowLayout.CENTER, 40, 5));

butYes.setFont(new Font("Arial Rounded MT Bold", 0, 36));
butYes.setText("Yes");
butYes.setNextFocusableComponent(butYes);
butYes.setPreferredSize(new Dimension(100, 100));
butYes.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent evt) {
    butYesActionPerformed(evt);
  }
});
// Enter is handled twice on Yes: the press sets answer to true, and the release disposes the
// dialog even when parent is null.
butYes.addKeyListener(new java.awt.event.KeyAdapter() {
  public void keyPressed(java.awt.event.KeyEvent evt) {
    butYesKeyPressed(evt);
  }
  public void keyReleased(java.awt.event.KeyEvent evt) {
    butYesKeyReleased(evt);
  }
});

panButtons.add(butYes);

butNo.setFont(new Font("Arial Rounded MT Bold", 0, 36));
butNo.setText("No");
butNo.setPreferredSize(new Dimension(100, 100));
butNo.addActionListener(new ActionListener() {
  public void actionPerformed(ActionEvent evt) {
    butNoActionPerformed(evt);
  }
});
butNo.addKeyListener(new java.awt.event.KeyAdapter() {
  public void keyPressed(java.awt.event.KeyEvent evt) {
    butNoKeyPressed(evt);
  }
});

panButtons.add(butNo);

panCenter.add(panButtons);

getContentPane().add(panCenter, BorderLayout.CENTER);

pack();
  }//GEN-END:initComponents

  /**
   * Yes by mouse or Space: records true, closes itself if a parent is known, and tells whichever
   * owner was given to drop its reference through disposeDlgNotification.
   */
  private void butYesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_butYesActionPerformed
    answer = true;
    if (parent != null) dispose();
    if (parent1 != null) parent1.disposeDlgNotification();
    if (parent2 != null) parent2.disposeDlgNotification();
  }//GEN-LAST:event_butYesActionPerformed

  /**
   * Mirrors the Yes handler with answer false.
   */
  private void butNoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_butNoActionPerformed
    answer = false;
    if (parent != null) dispose();
    if (parent1 != null) parent1.disposeDlgNotification();
    if (parent2 != null) parent2.disposeDlgNotification();
  }//GEN-LAST:event_butNoActionPerformed


  /**
   * Same steps as the Yes action, triggered by pressing Enter while Yes has focus.
   */
  private void butYesKeyPressed(KeyEvent evt) {//GEN-FIRST:event_butYesKeyPressed
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
      answer = true;
      if (parent != null) dispose();
      if (parent1 != null) parent1.disposeDlgNotification();
      if (parent2 != null) parent2.disposeDlgNotification();
    }
  }//GEN-LAST:event_butYesKeyPressed

  private void butNoKeyPressed(KeyEvent evt) {//GEN-FIRST:event_butNoKeyPressed
  }//GEN-LAST:event_butNoKeyPressed

  /**
   * Disposes unconditionally on Enter release, so the dialog closes even when only parent1 or
   * parent2 is set.
   */
  private void butYesKeyReleased(KeyEvent evt) {//GEN-FIRST:event_butYesKeyReleased
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
      dispose();
    }
  }//GEN-LAST:event_butYesKeyReleased

  /**
   * Enter on the dialog itself counts as no and closes without notifying either owner.
   */
  private void formKeyReleased(KeyEvent evt) {//GEN-FIRST:event_formKeyReleased
    if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
      answer = false;
      dispose();
    }
  }//GEN-LAST:event_formKeyReleased


  /**
   * Valid after the dialog has closed; it still holds the last choice if the dialog is reused.
   */
  public boolean isAnswer() {
    return answer;
  }


  public void setAnswer(boolean answer) {
    this.answer = answer;
  }


  /**
   * Holds the event type last passed to the event overload of setDaten, so a caller can tell which
   * view produced the answer.
   */
  public int getModus() {
    return modus;
  }


  public void setModus(int modus) {
    this.modus = modus;
  }

  


  private JButton butNo;
  private JButton butYes;
  private JLabel lblIcon;
  private JLabel lblLine1;
  private JLabel lblLine2;
  private JLabel lblLine3;
  private JPanel panButtons;
  private JPanel panCenter;


}
