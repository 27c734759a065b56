/*
 * Shows one frame's state for two players side by side: name, score, best break, foul points,
 * potted counts per ball, reds left, and a scrollable list of every event with running scores.
 * setDaten is the entry point. It stores the match and frame, recolours the dialog, builds the
 * ball buttons and then calls the aktualisieren methods and showMatchFrameProgress, which read
 * their numbers from the frame. undo removes the frame's last event, optionally after a
 * confirmation dialog, and repeats the same refresh calls. Colours come from arrays in Konstanten
 * indexed by the parent's colour mode, and some numbers and icons come from methods on the parent
 * window.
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
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Gets its colour arrays and the colors table for the ball buttons from Konstanten. The fields
 * below hold the frame being shown and the widgets that the refresh methods write into.
 */
public class DialogPlayerInfo extends JDialog implements Konstanten {
   
    /**
     * Set by setDaten and used to look players up by id, both for the names and for the undo
     * confirmation.
     */
    private Match match;
    private Frame frame;
    /**
     * Player ids taken from the frame in setDaten; they are used only to look up names.
     */
    private int indexPlayer0;
    private int indexPlayer1;
    /**
     * Side indices passed to the frame's count methods. setNames fixes them to 0 and 1, so side 0
     * is shown in the left column.
     */
    private int index0;
    private int index1;
    private JFrame parent;
    /**
     * One button per ball index 0 to 7 for each side, in index order; aktualisierenBallsPotted
     * writes count i into element i.
     */
    private ArrayList<MyButton> listeLabelsResult0;
    private ArrayList<MyButton> listeLabelsResult1;
    private int listeBallsPotted[] = new int[8];
    private int anzSchritteListeEvents = 0;
    /**
     * Stored by setDaten; showMatchFrameProgress reads frame.getListEvents() into a local of the
     * same name instead of using this field.
     */
    private ListEvents listEvents;
    private int hoehe1 = 33;
    private int hoehe2 = 40;   // Höhe einer Zeile in der Framefortschrittsliste
    /**
     * When true, undo asks for confirmation through dlgNotification before removing an event; when
     * false it removes the event at once.
     */
    private boolean removeWithRequest = true;
	
    /**
     * Created once with the dialog and reused for every undo confirmation; disposeDlgNotification
     * releases it.
     */
    private DialogNotification dlgNotification = new DialogNotification(parent, this);
    private String fontFamily = "Arial";
    /**
     * Holds the event most recently removed by undo; stays null until the first removal.
     */
    private Event event = null;
    
    /**
     * Builds the widgets, then sets a 30-pixel scroll step, three quarters of a 40-pixel progress
     * row (hoehe2). The raised bevel set here is replaced by a coloured line border once setColors
     * runs.
     */
    public DialogPlayerInfo(JFrame parent, boolean modal, Color colBackground) {
        super(parent, modal);
        this.parent = parent;
        initComponents();
          scrPanFrameProgress.getVerticalScrollBar().setUnitIncrement(30);
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,new Color(255,255,255), new Color(0,0,0), new Color(255,255,255), new Color(0,0,0)));

	}

    /**
     * Recolours the fixed widgets for colour mode mod, which must be a valid index into every
     * colour array used. Captions and names share one colour, the two scores another, and the
     * best-break and foul numbers a third. Rows of the progress list are not touched here; they
     * pick up the mode when showMatchFrameProgress rebuilds them.
     */
    public void setColors(int mod){
        
        panCenter.setBackground(colorDialog_InfoFrame[mod]);
        lblName0.setForeground(color_schwarz_weiss[mod]);
        lblName1.setForeground(color_schwarz_weiss[mod]);
        lblFrameProgress.setForeground(color_schwarz_weiss[mod]);
        lblScore00.setForeground(color_schwarz_weiss[mod]);
        lblScore10.setForeground(color_schwarz_weiss[mod]);
        lblMax00.setForeground(color_schwarz_weiss[mod]);
        lblMax01.setForeground(color_schwarz_weiss[mod]);
        lblMax10.setForeground(color_schwarz_weiss[mod]);
        lblMax11.setForeground(color_schwarz_weiss[mod]);
        lblRedsTitel0.setForeground(color_schwarz_weiss[mod]);
        lblFoulpoints00.setForeground(color_schwarz_weiss[mod]);
        lblFoulpoints01.setForeground(color_schwarz_weiss[mod]);
        lblFoulpoints10.setForeground(color_schwarz_weiss[mod]);
        lblFoulpoints11.setForeground(color_schwarz_weiss[mod]);
        lblScore0.setForeground(color_rot_gelb[mod]);
        lblScore1.setForeground(color_rot_gelb[mod]);
        lblMaxBreak0.setForeground(color_blau_weiss[mod]);
        lblMaxBreak1.setForeground(color_blau_weiss[mod]);
        lblFoulPoints0.setForeground(color_blau_weiss[mod]);
        lblFoulPoints1.setForeground(color_blau_weiss[mod]);
        
        lblScore10.setBackground(colorButton[mod]);
        butUndo.setBackground(colorButton[mod]);
        butExit.setBackground(colorButton[mod]);
        butUndo.setForeground(color_schwarz_weiss[mod]);
        butExit.setForeground(color_schwarz_weiss[mod]);
        
        panFrameProgress.setBackground(colorFrameProgess[mod]);
        // A 5-pixel line border in the mode's frame colour replaces the constructor's bevel
        // border.
        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
        
    }
    
	/**
	 * Loads a frame into the dialog. Colours are applied first even when frame is null; with a
	 * null frame nothing else changes, so the previous data stays on screen. The order inside
	 * matters: setNames sets index0 and index1, which the aktualisieren methods pass to the frame,
	 * and the ball-button lists must be filled before aktualisierenBallsPotted indexes into them.
	 */
	public void setDaten(Match match, Frame frame, ListEvents listEvents){
		this.match = match;
		this.frame = frame;
        this.setColors(parent.getColorMod());
        if(frame != null){
            indexPlayer0 = frame.getIdPlayer0();
            indexPlayer1 = frame.getIdPlayer1();            
            
	        // Fresh lists on each call, so button i sits at list index i for this frame.
	        listeBallsPotted = new int[8];
	        listeLabelsResult0 = new ArrayList<>();
	        listeLabelsResult1 = new ArrayList<>();
            this.listEvents = listEvents;
	
	        setNames(indexPlayer0, indexPlayer1);
	        erzeugeButtonsResult(listeLabelsResult0, panPlayedBalls0);
	        erzeugeButtonsResult(listeLabelsResult1, panPlayedBalls1);
            // Reds left are the frame's total reds minus its red events; for example, 15 reds and
            // 4 red events show 11.
            butRedsOnTable.setText((frame.getNumberReds() - frame.countEventsRed()) + "");
	        aktualisierenBallsPotted();
	        aktualisierenFoulPoints();
	        aktualisierenScore();
	        aktualisierenBestBreaks(frame);
                
            // The event list is rebuilt last, after the numbers above.
            showMatchFrameProgress();
        }
	}
    
	/**
	 * Both values come from the parent window, once for side 0 and once for side 1, and are shown
	 * as plain numbers.
	 */
	public void aktualisierenBestBreaks(Frame frame){
         int max0 = parent.aktualisierenBestBreak(frame, 0);
         int max1 = parent.aktualisierenBestBreak(frame, 1);
         lblMaxBreak0.setText(max0 + "");
         lblMaxBreak1.setText(max1 + "");
     }
    
    /**
     * Builds a 290 by 22 row of three 18-point labels that are 90, 80 and 90 pixels wide, each
     * with its own text, style, colour and alignment. With 5-pixel gaps the row needs
     * 5+90+5+80+5+90+5 = 280 pixels, so all three fit on one line.
     */
    public JPanel createPanelResults(String str1, int fett1, Color col1, int ausrichtung1, String str2, int fett2, Color col2, int ausrichtung2, String str3, int fett3, Color col3, int ausrichtung3){
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(290,22));
        pan.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT, 5, 0));
        
        JLabel lab1 = new JLabel(str1);
        lab1.setFont(new Font(fontFamily, fett1,18));
        lab1.setOpaque(true);
        lab1.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab1.setForeground(col1);
        lab1.setHorizontalAlignment(ausrichtung1);
        lab1.setPreferredSize(new Dimension(90, 20));
        pan.add(lab1);
        
        JLabel lab2 = new JLabel(str2);
        lab2.setFont(new Font(fontFamily, fett2, 18));
        lab2.setOpaque(true);
        lab2.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab2.setForeground(col2);
        lab2.setHorizontalAlignment(ausrichtung2);
        lab2.setPreferredSize(new Dimension(80, 20));
        pan.add(lab2);
        
        JLabel lab3 = new JLabel(str3);
        lab3.setFont(new Font(fontFamily,fett3,18));
        lab3.setOpaque(true);
        lab3.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab3.setForeground(col3);
        lab3.setHorizontalAlignment(ausrichtung3);
        lab3.setPreferredSize(new Dimension(90, 20));
        pan.add(lab3);
        
        return pan;
    }
    
    /**
     * Rebuilds the progress list from scratch out of the frame's events. A 0 : 0 start row comes
     * first, then one row per event is inserted at index 0, so the newest event ends up on top and
     * the start row at the bottom. Each row shows the acting player's icon and value on that
     * player's side, plus both scores. Only panels added to panFrameProgress appear.
     */
    public void showMatchFrameProgress(){
         // Clearing first keeps earlier rows from piling up when the list is rebuilt after an
         // undo.
         panFrameProgress.removeAll();
         panFrameProgress.repaint();
         JPanel pan = null;
         int nummerFrame = 0;
         pan = createPanelResults("Frame " + (nummerFrame + 1), Font.BOLD, color_rot_weiss[parent.getColorMod()], SwingConstants.LEFT, "", Font.PLAIN, color_rot_weiss[parent.getColorMod()], SwingConstants.CENTER, "", Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT);
               
         int id0 = frame.getIdPlayer0();
         int id1 = frame.getIdPlayer1();
         Player p0 = match.getPlayer(id0);
         Player p1 = match.getPlayer(id1);
         String name0 = p0.getName();         
         String name1 = p1.getName();
         pan = createPanelResults2(name0, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.RIGHT, " - ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.CENTER, name1, Font.BOLD, color_blau_weiss[parent.getColorMod()] , SwingConstants.LEFT);

        int score0_last = -1;
        int score1_last = -1;
        // Start row with no icons and both scores "0"; createPanelFrameProgress leaves it
        // unhighlighted for that reason.
        pan = createPanelFrameProgress(null, "", "0", "0", "", null);
        panFrameProgress.add(pan);
        ListEvents listEvents = frame.getListEvents();
        // Neueste Ereignisse stehen oben
        for(int j = 0; j < listEvents.size(); j++){
            Icon icon0 = null;
            Icon icon1 = null;
            // Each event fills only its own player's side; the other side's icon stays null and
            // its text empty.
            Event e = listEvents.get(j);
            String strAction0 = "";
            String strAction1 = "";
            // Scores are requested at position j + 1, one past the loop index, for each player.
            int score0 = listEvents.getScore(0, j + 1);
            int score1 = listEvents.getScore(1, j + 1);
            String strScore0 = "";
            String strScore1 = "";
            strScore0 = score0 + "";
            strScore1 = score1 + "";
            if(e.getIndexPlayer() == 0){
                strAction0 = "";
                switch(e.getAction()){
                   // A red shows its value as text only when it is above 1, so a single red is
                   // shown by its icon alone, while a value of 3 shows "3". Free balls and every
                   // foul kind listed always show their value; any other action shows only the
                   // icon.
                   case Event.RED: if(e.getValue() > 1){ strAction0 = "" + e.getValue();} break;
                   case Event.FREEBALL: case Event.FOUL: case Event.FOUL_RED: case Event.FOUL_YELLOW: case Event.FOUL_GREEN: case Event.FOUL_BROWN: case Event.FOUL_BLUE: case Event.FOUL_PINK: case Event.FOUL_BLACK: strAction0 = e.getValue() + ""; break;
                }
                // A non-null icon0 marks the row as player 0's for the highlighting in
                // createPanelFrameProgress.
                icon0 = parent.getIconEvent(e, "iconsMiddle");
            }
            else{
                strAction1 = "";
                switch(e.getAction()){
                   case Event.RED: if(e.getValue() > 1){ strAction1 = "" + e.getValue();} break;
                   case Event.FREEBALL: case Event.FOUL: case Event.FOUL_RED: case Event.FOUL_YELLOW: case Event.FOUL_GREEN: case Event.FOUL_BROWN: case Event.FOUL_BLUE: case Event.FOUL_PINK: case Event.FOUL_BLACK: strAction1 = e.getValue() + ""; break;
                }
                icon1 = parent.getIconEvent(e, "iconsMiddle");
            }
            score0_last = score0;
            score1_last = score1;
            pan = createPanelFrameProgress(icon0, strAction0, strScore0, strScore1, strAction1, icon1);
            // Inserting at position 0 puts each later event above the earlier ones.
            panFrameProgress.add(pan, 0);
        }
        
        // The height follows the row count: a start row plus 5 events gives 6 rows and 6 * 40 =
        // 240 pixels. Because the preferred size is set explicitly, the scroll pane takes this
        // height as its scroll range, so it is recomputed after every rebuild.
        int n = panFrameProgress.getComponentCount();
        panFrameProgress.setPreferredSize(new Dimension(300,n * hoehe2));
        
         panFrameProgress.repaint();
         // Repaint and updateUI make the replaced rows visible without waiting for another layout
         // pass.
         panFrameProgress.updateUI();
    }
    
    /**
     * Builds one 230-pixel progress row of five labels with no gaps: player 0's icon and text
     * (60), score 0 (50), a 10-pixel spacer, score 1 (50), and player 1's icon and text (60), so
     * 60+50+10+50+60 = 230. With the progress panel 300 wide and 2-pixel gaps, two rows would need
     * 464 pixels, so FlowLayout puts each row on its own line.
     */
    public JPanel createPanelFrameProgress(Icon icon0, String str0, String score0, String score1, String str1, Icon icon1){
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(230,30));
        pan.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT, 0, 0));
        // The row panel itself is transparent, so the progress panel's background shows through
        // wherever a label is not opaque.
        pan.setOpaque(false);
        
        JLabel lblIcon0 = new JLabel();
        lblIcon0.setBackground(colorFrameProgess[parent.getColorMod()]);
        lblIcon0.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblIcon0.setFont(new Font(fontFamily,Font.PLAIN, 18));
        lblIcon0.setHorizontalAlignment(SwingConstants.RIGHT);
        lblIcon0.setPreferredSize(new Dimension(60, 30));
        lblIcon0.setIcon(icon0);
        lblIcon0.setText(str0);
        lblIcon0.setOpaque(true);
        // Places the text to the left of the icon, next to the score column.
        lblIcon0.setHorizontalTextPosition(SwingConstants.LEFT);
        pan.add(lblIcon0);
        
        JLabel lblScore0 = new JLabel();
        lblScore0.setBackground(colorFrameProgess[parent.getColorMod()]);
        lblScore0.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblScore0.setFont(new Font(fontFamily,Font.PLAIN, 18));
        lblScore0.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore0.setPreferredSize(new Dimension(50, 30));
        lblScore0.setText(score0);
        lblScore0.setOpaque(false);
        pan.add(lblScore0);
        
        JLabel lblIcon2 = new JLabel();
        // JLabel is not opaque by default, so this background and those of the next two labels are
        // not painted unless the highlighting below makes the label opaque, which also replaces
        // the colour.
        lblIcon2.setBackground(new Color(255,255,0));
        lblIcon2.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblIcon2.setFont(new Font(fontFamily,Font.BOLD, 18));
        lblIcon2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblIcon2.setPreferredSize(new Dimension(10, 30));
        pan.add(lblIcon2);
        
        JLabel lblScore1 = new JLabel();
        lblScore1.setBackground(new Color(255,0,255));
        lblScore1.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblScore1.setFont(new Font(fontFamily,Font.PLAIN, 18));
        lblScore1.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore1.setPreferredSize(new Dimension(50,30));
        lblScore1.setText(score1);
        pan.add(lblScore1);
        
        JLabel lblIcon1 = new JLabel();
        lblIcon1.setBackground(new Color(255,255,255));
        lblIcon1.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblIcon1.setFont(new Font(fontFamily,Font.PLAIN, 18));
        lblIcon1.setHorizontalAlignment(SwingConstants.LEFT);
        lblIcon1.setPreferredSize(new Dimension(60, 30));
        lblIcon1.setIcon(icon1);
        lblIcon1.setText(str1);
        pan.add(lblIcon1);
        
        // Die Seite des Spielers, der das Ereignis hatte, wird hervorgehoben
        if(score0.equals("0") && score1.equals("0")){}
        else{
            // The side is chosen only by whether icon0 is null. A non-null icon0 makes the left
            // icon and score opaque in the highlight colour and the right pair transparent;
            // otherwise the right pair is highlighted.
            if(icon0 != null){
                lblIcon0.setOpaque(true);
                lblIcon0.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                lblScore0.setOpaque(true);
                lblScore0.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                lblScore1.setOpaque(false);
                lblScore1.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                lblIcon1.setOpaque(false);
                lblIcon1.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);               
            }
            else{
                lblIcon0.setOpaque(false);
                lblIcon0.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                lblScore0.setOpaque(false);
                lblScore0.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                lblScore1.setOpaque(true);
                lblScore1.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                lblIcon1.setOpaque(true);
                lblIcon1.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
            }
        }
            
        return pan;
    }
    
    /**
     * Like createPanelResults, but centred and 30 high, with labels 100, 20 and 100 wide.
     * showMatchFrameProgress fills it with the two names around " - ".
     */
    public JPanel createPanelResults2(String str1, int fett1, Color col1, int ausrichtung1, String str2, int fett2, Color col2, int ausrichtung2, String str3, int fett3, Color col3, int ausrichtung3){
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(290,30));
        pan.setLayout(new java.awt.FlowLayout(FlowLayout.CENTER, 5, 0));
        
        JLabel lab1 = new JLabel(str1);
        lab1.setFont(new Font(fontFamily, fett1,18));
        lab1.setOpaque(true);
        lab1.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab1.setForeground(col1);
        lab1.setHorizontalAlignment(ausrichtung1);
        lab1.setPreferredSize(new Dimension(100, 25));
        pan.add(lab1);
        
        JLabel lab2 = new JLabel(str2);
        lab2.setFont(new Font(fontFamily, fett2, 18));
        lab2.setOpaque(true);
        lab2.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab2.setForeground(col2);
        lab2.setHorizontalAlignment(ausrichtung2);
        lab2.setPreferredSize(new Dimension(20, 25));
        pan.add(lab2);
        
        JLabel lab3 = new JLabel(str3);
        lab3.setFont(new Font(fontFamily,fett3,18));
        lab3.setOpaque(true);
        lab3.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab3.setForeground(col3);
        lab3.setHorizontalAlignment(ausrichtung3);
        lab3.setPreferredSize(new Dimension(100, 25));
        pan.add(lab3);
        
        return pan;
    }
    
    /**
     * Only resets the step counter; no widget changes.
     */
    public void aktualisierenLabelsEvents(){

        anzSchritteListeEvents = 0;
    }
    
	/**
	 * Looks up both players by id and shows their names, id0 on the left. The side indices are set
	 * to 0 and 1 whatever the ids are, so later counts read the frame's sides, not player ids.
	 */
	public void setNames(int id0, int id1){ 
        match.getListIdsPlayerInMatch();
        Player player0 = match.getPlayer(id0);    
        Player player1 = match.getPlayer(id1);

        index0 = 0;
        index1 = 1;
        lblName0.setText(player0.getName());
        lblName1.setText(player1.getName());
    }
	

    /**
     * Writes the frame's potted counts for each side into the ball buttons, element i into button
     * i. The array must not be longer than the 8 buttons built by erzeugeButtonsResult, or get(i)
     * throws IndexOutOfBoundsException. A shorter array leaves the remaining buttons unchanged.
     */
    public void aktualisierenBallsPotted(){
        int liste[] = frame.countColorPotted(index0);
        for(int i = 0; i < liste.length; i++){
            listeLabelsResult0.get(i).setText(liste[i] + "");
        }
        
        liste = frame.countColorPotted(index1);
        for(int i = 0; i < liste.length; i++){
            listeLabelsResult1.get(i).setText(liste[i] + "");
        }
    }
    
    /**
     * Both totals come from the frame for sides index0 and index1; the "147" set in initComponents
     * shows only until this runs.
     */
    public void aktualisierenScore(){
        lblScore0.setText(frame.countScore(index0) + "");
        lblScore1.setText(frame.countScore(index1) + "");
    }
 
    /**
     * Foul points follow the same pattern as the score, one frame call per side.
     */
    public void aktualisierenFoulPoints() {
       lblFoulPoints0.setText(frame.countFoulpoints(index0)  + "");
       lblFoulPoints1.setText(frame.countFoulpoints(index1) + "");
    }
    
    /**
     * Builds 8 ball buttons, indexes 0 to 7, and adds each one to both the panel and the list.
     * Button 0 is hidden but still added, so list positions keep matching ball indexes. Each
     * button is 54 by 54, with its background from colors[i] and its icon from the parent for
     * index i. The text is drawn centred over the icon, and there is no border or filled content
     * area, so the icon is what shows.
     */
    private void erzeugeButtonsResult(ArrayList<MyButton> liste, JPanel pan){
        int breiteButton = 54;
        for(int i = 0; i < 8; i++){
            MyButton but = new MyButton(i, "0");
            if(i == 0){
               but.setVisible(false);
            }
            but.setBackground(colors[i]);
            but.setFont(new Font(fontFamily, Font.PLAIN, 24));
            // Dunkle Kugeln bekommen weiße Schrift
            if(i == 1 || i == 3 || i == 4 || i == 5 || i == 7) {
                but.setForeground(new Color(255,255,255));
            }
            but.setHorizontalAlignment(JButton.CENTER);
            but.setPreferredSize(new Dimension(breiteButton, breiteButton));
            but.setIcon(parent.getIcon(i, "/iconsLarge"));
            // No action listener is added, so clicking these buttons does nothing.
            but.setActionCommand("");
            but.setBorderPainted(false);
            but.setContentAreaFilled(false);
            but.setHorizontalTextPosition(JButton.CENTER);
            pan.add(but);
            liste.add(but);
        }
    }
 
    /**
     * Builds the fixed layout once. panCenter holds three columns: the player 0 card above the
     * reds counter, the frame progress list in a scroll pane, and the player 1 card above the Undo
     * and Close buttons. Each card uses BorderLayout, with the name at the top and, in the centre,
     * the ball buttons followed by the score, best-break and foul-point boxes. Texts such as
     * "147", "15" and "Name" are placeholders that setDaten overwrites.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        panCenter = new JPanel();
        jPanel1 = new JPanel();
        panPlayer0 = new JPanel();
        panDat0 = new JPanel();
        panPlayedBalls0 = new JPanel();
        jPanel4 = new JPanel();
        lblBreak24 = new JLabel();
        lblScore00 = new JLabel();
        lblScore0 = new JLabel();
        jPanel11 = new JPanel();
        lblMax00 = new JLabel();
        lblMax01 = new JLabel();
        lblMaxBreak0 = new JLabel();
        jPanel6 = new JPanel();
        lblFoulpoints00 = new JLabel();
        lblFoulpoints01 = new JLabel();
        lblFoulPoints0 = new JLabel();
        panName0 = new JPanel();
        lblName0 = new JLabel();
        jPanel9 = new JPanel();
        lblRedsTitel0 = new JLabel();
        butRedsOnTable = new JButton();
        panVerlauf = new JPanel();
        lblFrameProgress = new JLabel();
        scrPanFrameProgress = new JScrollPane();
        panFrameProgress = new JPanel();
        jPanel3 = new JPanel();
        panPlayer1 = new JPanel();
        panDat1 = new JPanel();
        panPlayedBalls1 = new JPanel();
        jPanel7 = new JPanel();
        lblBreak25 = new JLabel();
        lblScore10 = new JLabel();
        lblScore1 = new JLabel();
        jPanel10 = new JPanel();
        lblMax10 = new JLabel();
        lblMax11 = new JLabel();
        lblMaxBreak1 = new JLabel();
        jPanel8 = new JPanel();
        lblFoulpoints10 = new JLabel();
        lblFoulpoints11 = new JLabel();
        lblFoulPoints1 = new JLabel();
        panName1 = new JPanel();
        lblName1 = new JLabel();
        jPanel2 = new JPanel();
        jPanel5 = new JPanel();
        butUndo = new JButton();
        butExit = new JButton();

        // Closing the window disposes the dialog, the same as the Close button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
       
        setResizable(false);
        panCenter.setBackground(new Color(238, 240, 240));
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panCenter.setMinimumSize(new Dimension(970, 255));
        panCenter.setPreferredSize( new Dimension(910, 400));
       
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(310, 380));
        // Stacks the player 0 card above the reds row.
        jPanel1.setLayout(new VerticalFlowLayout());

        panPlayer0.setBorder(BorderFactory.createEtchedBorder());
        panPlayer0.setOpaque(false);
        panPlayer0.setPreferredSize(new Dimension(240,300));
        panPlayer0.setLayout(new BorderLayout());

        panDat0.setOpaque(false);
        panDat0.setPreferredSize(new Dimension(210, 120));
       
        panPlayedBalls0.setOpaque(false);
        panPlayedBalls0.setPreferredSize(new Dimension(240,110));

        panPlayedBalls0.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));

        panDat0.add(panPlayedBalls0);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new Dimension(100, 100));
        
        lblBreak24.setFont(new Font("Tahoma", Font.BOLD, 14));
        lblBreak24.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreak24.setPreferredSize(new Dimension(60, 16));
        jPanel4.add(lblBreak24);

        lblScore00.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblScore00.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore00.setText("Score");
        lblScore00.setPreferredSize(new Dimension(70, 16));
        jPanel4.add(lblScore00);

        lblScore0.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 48));
        lblScore0.setForeground(new Color(255, 0, 0));
        lblScore0.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore0.setText("147");
        lblScore0.setPreferredSize(new Dimension(90, 60));
        jPanel4.add(lblScore0);

        panDat0.add(jPanel4);

        jPanel11.setOpaque(false);
        jPanel11.setPreferredSize(new Dimension(90, 100));

        lblMax00.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblMax00.setHorizontalAlignment(SwingConstants.CENTER);
        lblMax00.setText("Max");
        lblMax00.setPreferredSize(new Dimension(70, 16));
        jPanel11.add(lblMax00);

        lblMax01.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblMax01.setHorizontalAlignment(SwingConstants.CENTER);
        lblMax01.setText("Break");
        lblMax01.setPreferredSize(new Dimension(70, 16));
        jPanel11.add(lblMax01);

        lblMaxBreak0.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 48));
        lblMaxBreak0.setForeground(new Color(0, 0, 255));
        lblMaxBreak0.setHorizontalAlignment(SwingConstants.CENTER);
        lblMaxBreak0.setText("0");
        lblMaxBreak0.setPreferredSize(new Dimension(90, 60));
        jPanel11.add(lblMaxBreak0);

        panDat0.add(jPanel11);

        jPanel6.setOpaque(false);
        jPanel6.setPreferredSize(new Dimension(90, 100));

        lblFoulpoints00.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblFoulpoints00.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoulpoints00.setText("Foul");
        lblFoulpoints00.setPreferredSize(new Dimension(70, 16));
        jPanel6.add(lblFoulpoints00);

        lblFoulpoints01.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblFoulpoints01.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoulpoints01.setText("Points");
        lblFoulpoints01.setPreferredSize(new Dimension(70, 16));
        jPanel6.add(lblFoulpoints01);

        lblFoulPoints0.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 48));
        lblFoulPoints0.setForeground(new Color(0, 0, 255));
        lblFoulPoints0.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoulPoints0.setText("0");
        lblFoulPoints0.setPreferredSize(new Dimension(90, 60));
        jPanel6.add(lblFoulPoints0);

        panDat0.add(jPanel6);

        panPlayer0.add(panDat0, BorderLayout.CENTER);

        panName0.setOpaque(false);

        lblName0.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 36));
        lblName0.setHorizontalAlignment(SwingConstants.CENTER);
        lblName0.setText("Name");
        lblName0.setHorizontalTextPosition(SwingConstants.CENTER);
        lblName0.setPreferredSize(new Dimension(220, 44));
        panName0.add(lblName0);

        panPlayer0.add(panName0, BorderLayout.PAGE_START);

        jPanel1.add(panPlayer0);

        jPanel9.setOpaque(false);

        lblRedsTitel0.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblRedsTitel0.setText(" Reds on Table ");
        lblRedsTitel0.setPreferredSize(new Dimension(140, 60));
        jPanel9.add(lblRedsTitel0);

        butRedsOnTable.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 30));
        butRedsOnTable.setForeground(new Color(255, 255, 255));
        // The image is loaded from the classpath root; if it is missing, getResource returns null
        // and constructing the ImageIcon fails.
        butRedsOnTable.setIcon(new ImageIcon(getClass().getResource("/red60.png")));
        butRedsOnTable.setBorderPainted(false);
        butRedsOnTable.setContentAreaFilled(false);
        butRedsOnTable.setHorizontalTextPosition(SwingConstants.CENTER);
        // setLabel is the older name for setText; setDaten and undo replace this count.
        butRedsOnTable.setLabel("15");
        butRedsOnTable.setPreferredSize(new Dimension(70, 60));
        butRedsOnTable.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butRedsOnTableActionPerformed(evt);
            }
        });

        jPanel9.add(butRedsOnTable);

        jPanel1.add(jPanel9);

        panCenter.add(jPanel1);

        panVerlauf.setOpaque(false);
        panVerlauf.setPreferredSize(new Dimension(260, 380));

        lblFrameProgress.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 24));
        lblFrameProgress.setHorizontalAlignment(SwingConstants.CENTER);
        lblFrameProgress.setText("Frame Progress");
        lblFrameProgress.setPreferredSize(new Dimension(270, 30));
        lblFrameProgress.setVerticalTextPosition(SwingConstants.BOTTOM);
        panVerlauf.add(lblFrameProgress);

        scrPanFrameProgress.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanFrameProgress.setPreferredSize(new Dimension(260, 335));

        panFrameProgress.setBackground(new Color(255, 255, 255));
        panFrameProgress.setForeground(new Color(153, 255, 153));
        // Starting height only; showMatchFrameProgress replaces it with the row count times
        // hoehe2.
        panFrameProgress.setPreferredSize(new Dimension(250, 2000));

        
        // Left-aligned with no vertical gap, so the 30-pixel rows, each too wide to share a line,
        // stack directly below one another.
        panFrameProgress.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 0));
        scrPanFrameProgress.setViewportView(panFrameProgress);

        panVerlauf.add(scrPanFrameProgress);

        panCenter.add(panVerlauf);

        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new Dimension(310,380));
        jPanel3.setLayout(new VerticalFlowLayout());

        panPlayer1.setBorder(BorderFactory.createEtchedBorder());
        panPlayer1.setOpaque(false);
        panPlayer1.setPreferredSize(new Dimension(240, 300));
        panPlayer1.setLayout(new BorderLayout());

        panDat1.setOpaque(false);
        panDat1.setPreferredSize(new Dimension(320, 150));

        panPlayedBalls1.setOpaque(false);
        panPlayedBalls1.setPreferredSize(new Dimension(240, 110));

        panPlayedBalls1.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 1));

        panDat1.add(panPlayedBalls1);

        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new Dimension(100, 100));

        lblBreak25.setFont(new Font("Tahoma", Font.BOLD, 14));
        lblBreak25.setHorizontalAlignment(SwingConstants.CENTER);
        lblBreak25.setPreferredSize(new Dimension(60, 16));
        jPanel7.add(lblBreak25);

        lblScore10.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblScore10.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore10.setText("Score");
        lblScore10.setPreferredSize(new Dimension(70, 16));
        jPanel7.add(lblScore10);

        lblScore1.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 48));
        lblScore1.setForeground(new Color(255, 0, 0));
        lblScore1.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore1.setText("147");
        lblScore1.setPreferredSize(new Dimension(90, 60));
        jPanel7.add(lblScore1);

        panDat1.add(jPanel7);

        jPanel10.setOpaque(false);
        jPanel10.setPreferredSize(new Dimension(90, 100));

        lblMax10.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblMax10.setHorizontalAlignment(SwingConstants.CENTER);
        lblMax10.setText("Max");
        lblMax10.setPreferredSize(new Dimension(70, 16));
        jPanel10.add(lblMax10);

        lblMax11.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblMax11.setHorizontalAlignment(SwingConstants.CENTER);
        lblMax11.setText("Break");
        lblMax11.setPreferredSize(new Dimension(70, 16));
        jPanel10.add(lblMax11);

        lblMaxBreak1.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 48));
        lblMaxBreak1.setForeground(new Color(0, 0, 255));
        lblMaxBreak1.setHorizontalAlignment(SwingConstants.CENTER);
        lblMaxBreak1.setText("0");
        lblMaxBreak1.setPreferredSize(new Dimension(90, 60));
        jPanel10.add(lblMaxBreak1);

        panDat1.add(jPanel10);

        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new Dimension(90, 100));

        lblFoulpoints10.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblFoulpoints10.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoulpoints10.setText("Foul");
        lblFoulpoints10.setPreferredSize(new Dimension(70, 16));
        jPanel8.add(lblFoulpoints10);

        lblFoulpoints11.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 18));
        lblFoulpoints11.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoulpoints11.setText("Points");
        lblFoulpoints11.setPreferredSize(new Dimension(70, 16));
        jPanel8.add(lblFoulpoints11);

        lblFoulPoints1.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 48));
        lblFoulPoints1.setForeground(new Color(0, 0, 255));
        lblFoulPoints1.setHorizontalAlignment(SwingConstants.CENTER);
        lblFoulPoints1.setText("0");
        lblFoulPoints1.setPreferredSize(new Dimension(90, 60));
        jPanel8.add(lblFoulPoints1);

        panDat1.add(jPanel8);

        panPlayer1.add(panDat1,BorderLayout.CENTER);

        panName1.setOpaque(false);

        lblName1.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 36));
        lblName1.setHorizontalAlignment(SwingConstants.CENTER);
        lblName1.setText("Name");
        lblName1.setHorizontalTextPosition(SwingConstants.CENTER);
        lblName1.setPreferredSize(new Dimension(220, 44));
        panName1.add(lblName1);

        panPlayer1.add(panName1, BorderLayout.PAGE_START);

        jPanel3.add(panPlayer1);

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(800, 70));

        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setAlignment(1);
        jPanel2.setLayout(verticalFlowLayout2);

        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new Dimension(240, 80));

        butUndo.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 24));
        butUndo.setText("Undo");
        
        butUndo.setActionCommand("");
        butUndo.setHorizontalTextPosition(SwingConstants.CENTER);
        butUndo.setPreferredSize(new Dimension(100, 70));
        // A click on Undo runs undo(); key releases on the button go to an empty handler.
        butUndo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butUndoActionPerformed(evt);
            }
        });
        butUndo.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butUndoKeyReleased(evt);
            }
        });
        jPanel5.add(butUndo);

        butExit.setFont(new Font("Arial Rounded MT Bold", Font.PLAIN, 24));

        butExit.setText("Close");
        butExit.setPreferredSize(new Dimension(100, 70));
        butExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butExitActionPerformed(evt);
            }
        });

        jPanel5.add(butExit);

        jPanel2.add(jPanel5);

        jPanel3.add(jPanel2);

        panCenter.add(jPanel3);
        // pack sizes the dialog from the preferred sizes set above; panCenter asks for 910 by 400.
        getContentPane().add(panCenter, BorderLayout.CENTER);
        pack();
    }//GEN-END:initComponents

    /**
     * Close disposes only this dialog; dlgNotification is released separately through
     * disposeDlgNotification.
     */
    private void butExitActionPerformed(ActionEvent evt) {//GEN-FIRST:event_butExitActionPerformed
        dispose();
    }//GEN-LAST:event_butExitActionPerformed

    private void butUndoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_butUndoActionPerformed
        undo();
    }//GEN-LAST:event_butUndoActionPerformed

    /**
     * Registered for key releases on the Undo button; the body is empty, so they change nothing.
     */
    private void butUndoKeyReleased(KeyEvent evt) {
    }

    /**
     * Registered for clicks on the reds button; the body is empty, so clicks change nothing.
     */
    private void butRedsOnTableActionPerformed(ActionEvent evt) {
    }

    public void disposeDlgNotification(){
        dlgNotification.dispose();
    }
    
    /**
     * Removes the frame's newest event. With an empty event list, only the progress list is
     * rebuilt. Otherwise the event's icon and the acting player's name are looked up for the
     * confirmation dialog. When removeWithRequest is true, the event is removed only if the dialog
     * reports a yes answer; when false, it is removed at once. Either way, every display is
     * refreshed afterwards.
     */
    public void undo() {
        if(frame.getListEvents().size() > 0){
		// Peeks only; the event stays in the list until removeLast below.
		Event e = frame.getListEvents().getLast();
		Icon icon = parent.getIconEvent(e, "/iconsExtraLarge");
		Player player = null;
		if(e.getIndexPlayer() == 0){
		   player = match.getPlayer(frame.getIdPlayer0());
		}
		else{
		   player = match.getPlayer(frame.getIdPlayer1());
		}
                
		String name = player.getName();
                if(removeWithRequest){ 
                    dlgNotification.setDaten(parent, DialogNotification.UNDO, e,  icon, name, false);
                    dlgNotification.setLocationRelativeTo(this);
                    dlgNotification.setVisible(true);
                    // The answer is read right after setVisible returns, so this relies on
                    // setVisible blocking until the user has answered.
                    if(dlgNotification.isAnswer()){
                        event = frame.getListEvents().removeLast();
                        // The frame's mode is set back to the mode stored in the removed event.
                        frame.setModus(event.getModus());
                    }
                }
                else{
                    event = frame.getListEvents().removeLast();
                    frame.setModus(event.getModus());                    
                }
                
                // These refreshes also run when the user declines, which leaves the shown values
                // as they were.
                aktualisierenBallsPotted();
                aktualisierenFoulPoints();
                aktualisierenScore();
                butRedsOnTable.setText((frame.getNumberReds() - frame.countEventsRed()) + "");
                aktualisierenBestBreaks(frame);
                aktualisierenLastEvents();
	}
        
        showMatchFrameProgress();

    }
    
    /**
     * Forwards to the parent so it can refresh after an undo.
     */
    public void aktualisierenLastEvents(){
        parent.aktualisierenLastEvents();
    }
    
    public boolean isRemoveWithRequest() {
        return removeWithRequest;
    }

    public void setRemoveWithRequest(boolean removeWithRequest) {
        this.removeWithRequest = removeWithRequest;
    }
    
    /**
     * Widgets created in initComponents; setColors and the aktualisieren methods change their
     * colours and text later.
     */
    private javax.swing.JButton butExit;
    private javax.swing.JButton butRedsOnTable;
    private javax.swing.JButton butUndo;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel11;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel lblBreak24;
    private javax.swing.JLabel lblBreak25;
    private javax.swing.JLabel lblFoulPoints0;
    private javax.swing.JLabel lblFoulPoints1;
    private javax.swing.JLabel lblFoulpoints00;
    private javax.swing.JLabel lblFoulpoints01;
    private javax.swing.JLabel lblFoulpoints10;
    private javax.swing.JLabel lblFoulpoints11;
    private javax.swing.JLabel lblFrameProgress;
    private javax.swing.JLabel lblMax00;
    private javax.swing.JLabel lblMax01;
    private javax.swing.JLabel lblMax10;
    private javax.swing.JLabel lblMax11;
    private javax.swing.JLabel lblMaxBreak0;
    private javax.swing.JLabel lblMaxBreak1;
    private javax.swing.JLabel lblName0;
    private javax.swing.JLabel lblName1;
    private javax.swing.JLabel lblRedsTitel0;
    private javax.swing.JLabel lblScore0;
    private javax.swing.JLabel lblScore00;
    private javax.swing.JLabel lblScore1;
    private javax.swing.JLabel lblScore10;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panDat0;
    private javax.swing.JPanel panDat1;
    private javax.swing.JPanel panFrameProgress;
    private javax.swing.JPanel panName0;
    private javax.swing.JPanel panName1;
    private javax.swing.JPanel panPlayedBalls0;
    private javax.swing.JPanel panPlayedBalls1;
    private javax.swing.JPanel panPlayer0;
    private javax.swing.JPanel panPlayer1;
    private javax.swing.JPanel panVerlauf;
    private javax.swing.JScrollPane scrPanFrameProgress;

}
