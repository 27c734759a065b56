/*
 * Shows a results dialog for a match in two columns: the left one ranks players by wins and lists
 * stored frames under date headings, and the right one replays a single frame event by event with
 * running scores. setResultsFrames stores the Match and builds the all-frames view. Clicking a
 * heading switches between that view and setResultsFramesOnDate, which rebuilds the same column
 * from the match's per-date lists. Clicking a frame row calls selectPanFrame, which highlights the
 * row and has setMatchFrameProgress fill the right column from getListFramesFromFile by position.
 * Right-clicking opens a confirmation; the deleteFrames methods then shrink the match lists, tell
 * parent, and the all-frames view is rebuilt.
 */
import calsalio.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Colour arrays come from Konstanten and are always indexed by the mode parent.getColorMod
 * returns. Beyond the Match it was given, the dialog keeps only view state: which view is shown,
 * which row is selected and which frame the progress column displays.
 */
public class DialogResults extends javax.swing.JDialog implements Konstanten {
    
    /**
     * Owner window. It is asked for the colour mode index and event icons, and it is told about
     * best breaks and deleted frames.
     */
    JFrame parent;
    ArrayList <Frame> listeFrames = null;
    ArrayList <Frame> listeFramesWithDate = null;
    
    /**
     * Frame position shown last in the progress column. setMatchFrameProgress writes it, step
     * moves it relative to its current value, and setHistory or setNummerFrame can set it
     * directly.
     */
    int nummerFrame = 0;
    
    private JLabel labLeer = new JLabel();
    private JLabel labPlayer0 = new JLabel();
    private JLabel labPlayer1 = new JLabel();
          
    /**
     * Captured once when the dialog is built, so the header keeps this date even if the dialog
     * stays open past midnight.
     */
    private LocalDate todaysDate = LocalDate.now();
    
    /**
     * Stays null until setResultsFrames runs. The view builders check for null, but
     * setMatchFrameProgress, the delete methods and createListFramesTemporary use it directly, so
     * they need setResultsFrames to have been called first.
     */
    private Match match;
    /**
     * Pixels allowed per row when the results column's preferred height is computed. Rows are 20
     * or 22 high, plus the 5-pixel vertical gap of the panel's default FlowLayout, so 30 per row
     * leaves a little spare.
     */
    private int hoehe1 = 30;
    /**
     * Same for the progress column, whose rows are 30 high with no vertical gap. At 40 per row, 15
     * rows request 600 pixels.
     */
    private int hoehe2 = 40;
    private int nrFrameAlt = -1;
    /**
     * Row panel highlighted by the last selectPanFrame call, kept so the next selection can reset
     * its background.
     */
    private JPanel panVorher = null;
    private String fontFamily = "Arial";
    /**
     * Counts frame rows while a view is built. In the all-frames view it equals the frame's
     * position in getListFramesFromFile, which is what setMatchFrameProgress and deleteFrames(int)
     * index.
     */
    private int indexFrame = -1;
    /**
     * Date of the frame row built just before. When the next frame's date differs, a new date
     * heading is started.
     */
    private String dateLast = "";
    /**
     * True while the all-frames view is shown. The heading click handler in createPanelRanking
     * reads it to decide which view to switch to.
     */
    private boolean allFrames = true;
    
    
    /**
     * Builds the Swing tree first, then overrides the generated background, header date and
     * border. setColors later replaces colour and border again once results are set.
     */
    public DialogResults(JFrame parent, boolean modal, Color colBackground) {
        super(parent, modal);
        this.parent = parent;
        
        initComponents();
        
        panCenter.setBackground(colBackground);
        
        // A 30-pixel scroll step moves the ranking column by about one row per wheel notch or
        // arrow click.
        scrPanResultWinner.getVerticalScrollBar().setUnitIncrement(30);  
        scrPanFrameHistory.getVerticalScrollBar().setUnitIncrement(30);  
        
        // The MEDIUM localized style follows the default locale, so the date text differs between
        // systems.
        lblHeute.setText(todaysDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)));
        
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED, new Color(255, 255, 255), new Color(0, 0, 0), new Color(255, 255, 255), new Color(0, 0, 0)));
    }  
    
      
    /**
     * mod must be a valid index into each colour array used here. The five-pixel line border
     * replaces the bevel border set in the constructor.
     */
    public void setColors(int mod){
        panCenter.setBackground(colorDialog_InfoFrame[mod]);
                
        lblHeute.setForeground(color_schwarz_gelb[mod]);  
        lblTitelResults.setForeground(color_blau_weiss[mod]);   
        lblTitelHistory.setForeground(color_blau_weiss[mod]);   
                
        butExit.setBackground(colorButton[mod]);
        butExit.setForeground(color_schwarz_weiss[mod]); 
        
        panResultsFrames.setBackground(colorFrameProgess[mod]);   
        panFrameProgress.setBackground(colorFrameProgess[mod]);   
                
        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
    }

    
    /**
     * The match must be stored before setResultsFramesAll runs, because that method does nothing
     * while match is null. Colours are applied first so the rows it builds pick up the current
     * mode.
     */
    public void setResultsFrames(Match match){
        this.match = match;
        setColors(parent.getColorMod());
        setResultsFramesAll();
    }
    
    
    /**
     * Switches to the date view before any row is built. Each frame row carries the frame's
     * position in getListFramesFromFile. The two header rows are added even when there is no match.
     */
    public void setResultsFramesOnDate(String date){
        int width1;
        int width2;
        int width3;
        int width4;
        
        boolean isSelectable;
        boolean isDate;

        
        // Set before any row exists, so a left click on any heading built below switches back to
        // the all-frames view.
        allFrames = false;
        panResultsFrames.removeAll();
        panResultsFrames.repaint();
        
        // The progress column is emptied too. It stays empty until a frame row in the new view is
        // clicked.
        panFrameProgress.removeAll();
        panFrameProgress.repaint();       
        panFrameProgress.updateUI();
        
        width1 = 200;
        width2 = 40;
        width3 = 100;    
        width4 = 10;     
        
        isSelectable = false;
        isDate = false;
        
        JPanel pan = createPanelRanking("Ranking", Font.BOLD, color_rot_gelb[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);  
        panResultsFrames.add(pan);
               
        width1 = 90;
        width2 = 70;
        width3 = 70;
        width4 = 70;      
        
        pan = createPanelResults("Player",   Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.LEFT, width1, "Wins",  Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width2, "Frames", Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width3, "%Wins", Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width4, -1, -1, isSelectable, isDate, "");
        panResultsFrames.add(pan);
        
        // Without a match only the two header rows remain, and the column keeps its previous
        // preferred height.
        if(match != null){
            // Both per-date lists must be rebuilt for this date before getListFramesOnDate and
            // getListRankingByDate are read below.
            match.createListFramesOnDate(date);
            match.createRankingByDate(date);
            ArrayList <SetData> list = match.sort(match.getListRankingByDate());
            
            for(int i = 0; i < list.size(); i++){
                SetData pair = list.get(i);
                isSelectable = false;
                isDate = false;    
                        
                int id = pair.getId();
                int anzWins = pair.getNrWins();
                int anzFrames = pair.getNrFrames();            
                Player player = match.getPlayer(id);
                String name = player.getName();

                // For example, 3 wins in 4 frames gives 75, and 1 win in 6 frames rounds up to 17
                // (see getProzent).
                int prozent = getProzent(anzWins, anzFrames);

                width1 = 90;
                width2 = 70;
                width3 = 70;
                width4 = 70;   
                // winner -2 marks a ranking row, so createPanelResults highlights the name cell.
                // nrFrame -1 means a right-click deletion finds no frame at that position.
                pan = createPanelResults(name,     Font.PLAIN, color_rot_weiss[parent.getColorMod()],   colorFrameProgess_Sieger[parent.getColorMod()],   SwingConstants.LEFT, width1, anzWins+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.CENTER, width2, anzFrames+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.CENTER, width3, prozent+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.CENTER, width4, -2, -1, isSelectable, isDate, "");                

                panResultsFrames.add(pan);                
            }
            
            // Blank spacer row between the ranking and the frame list.
            pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.CENTER, width2, isSelectable);    
            panResultsFrames.add(pan);   
            
            width1 = 250;
            width2 = 10;
            width3 = 10;            
                       
            pan = createPanelResults("Frames on ",   Font.BOLD, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.LEFT, width1, " ",  Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width2, " ",  Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width3, " ",  Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width3, -1, -1, isSelectable, isDate, "");
            panResultsFrames.add(pan);
            
            isSelectable = true;
            isDate = true;            
            
            width1 = 320;
            width2 = 5;
            width3 = 80;            
            
            // The date heading is selectable, so it recolours on hover. A left click on it returns
            // to the all-frames view because allFrames is false here.
            pan = createPanelRanking(date, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
            panResultsFrames.add(pan);      
                                    
            // indexFrame is still counted in this loop, but the rows built here pass
            // frame.getNummer() as their frame number instead.
            indexFrame = -1;     
            for(int i = 0; i < match.getListFramesOnDate().size(); i++){  
                
                Frame frame = match.getListFramesOnDate().get(i);
                isDate = false; 
                
                int id0 = frame.getIdPlayer0();
                int id1 = frame.getIdPlayer1();
                // getPlayer is expected to return a player for each id stored in the frame,
                // because getName is called on the result without a check.
                Player p0 = match.getPlayer(id0);
                Player p1 = match.getPlayer(id1);
                String name0 = p0.getName();
                String name1 = p1.getName();
                int anz0 = frame.getScore0();
                int anz1 = frame.getScore1();
                
                // Player 0's score is left-padded and player 1's right-padded to three characters,
                // so the colon stays centred. For example, 7 and 12 become "  7" and "12 ", giving
                // "  7 : 12 ". Scores of three or more digits are left unchanged.
                String scoreText0 = ""+ anz0;
                if(scoreText0.length() < 2){scoreText0 = " "+ scoreText0;}
                if(scoreText0.length() < 3){scoreText0 = " "+ scoreText0;}
                
                String scoreText1 = "" + anz1;
                if(scoreText1.length() < 2){scoreText1 = scoreText1+" ";}
                if(scoreText1.length() < 3){scoreText1 = scoreText1+" ";}
                
                String formatScore = scoreText0 +" : "+ scoreText1;
                
                // A drawn frame keeps winner -1, so neither name cell is highlighted.
                int winner = -1;
                if (anz0 > anz1) {winner =0;}
                if (anz0 < anz1) {winner =1;}
                
                isSelectable = true;
                isDate = false; 
        
                width1 = 100;
                width2 = 80;
                width3 = 100;            
                width4 = 10;     
                
                indexFrame++;
                
                // No frame date is passed here, so the confirmation text for a right-click starts
                // with the separator spaces.
                pan = createPanelResults(name0,  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()],  SwingConstants.RIGHT, width1, formatScore, Font.PLAIN, color_rot_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width2, name1,  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, width3, "",  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, width4, winner, frame.getNummer(), isSelectable, isDate, "");
                panResultsFrames.add(pan);  
            }
            
            // FlowLayout's preferred size assumes a single row, so the height is set from the row
            // count for the scroll pane to scroll. For example, 3 players and 5 frames make 2 + 3
            // + 1 + 1 + 1 + 5 = 13 rows, which is 390 pixels.
            panResultsFrames.setPreferredSize(new Dimension(300, panResultsFrames.getComponentCount() * hoehe1));
        
            // updateUI reinstalls the look-and-feel delegate, which revalidates the panel so the
            // newly added rows are laid out.
            panResultsFrames.repaint();
            panResultsFrames.updateUI();   
        }
    }
    

    
    /**
     * Rebuilds the results column from the whole stored match: a ranking over all frames, then
     * every frame of getListFramesFromFile under a heading for each run of equal dates. Each row
     * carries its position in that list. Without a match nothing is cleared or rebuilt, but
     * allFrames still becomes true.
     */
    public void setResultsFramesAll(){
        int width1;
        int width2;
        int width3;
        int width4;
        
        boolean isSelectable;
        boolean isDate;
        
        allFrames = true;
        if(match != null){
            // The all-frames ranking must be computed before getListRankingAllFrames is read at
            // the sort below.
            match.createRankingAllFrames();

            panResultsFrames.removeAll();
            panResultsFrames.repaint();
            
            panFrameProgress.removeAll();
            panFrameProgress.repaint();       
            panFrameProgress.updateUI();
            
            indexFrame = -1;
            width1 = 200;
            width2 = 40;
            width3 = 100;       
            width4 = 10;     
            
            isSelectable = false;
            isDate = false;
        
            JPanel pan = createPanelRanking("Ranking", Font.BOLD, color_rot_gelb[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);  
            panResultsFrames.add(pan);
                   
            width1 = 90;
            width2 = 70;
            width3 = 70;      
            width4 = 70;     
            
            // Column header row. winner -1 and nrFrame -1 give it no highlight and no frame to
            // select or delete.
            pan = createPanelResults("Player",   Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.LEFT, width1, "Wins",  Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width2, "Frames", Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width3, "%Wins", Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width4, -1, -1, isSelectable, isDate, "");
            panResultsFrames.add(pan);

            // match.sort orders the per-player records, each carrying a player id, win count and
            // frame count, before one row is built per player.
            ArrayList <SetData> list = match.sort(match.getListRankingAllFrames());
            
            for(int i = 0; i < list.size(); i++){
                SetData pair = list.get(i);
                isSelectable = false;
                isDate = false;    
                
                int id = pair.getId();
                int anzWins = pair.getNrWins();
                int anzFrames = pair.getNrFrames();
                
                Player player = match.getPlayer(id);
                
                String name = player.getName();

                int prozent = getProzent(anzWins, anzFrames);

                width1 = 90;
                width2 = 70;
                width3 = 70;      
                width4 = 70;      
                pan = createPanelResults(name,     Font.PLAIN, color_rot_weiss[parent.getColorMod()],   colorFrameProgess_Sieger[parent.getColorMod()],  SwingConstants.LEFT, width1, anzWins+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width2, anzFrames+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width3, prozent+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.CENTER, width3, -2, -1, isSelectable, isDate, "");                

                panResultsFrames.add(pan);                
            }
            
            width1 = 200;
            width2 = 10;
            width3 = 10;            
            // Spacer row, then the non-selectable "Frames all" heading. A left click on it still
            // switches to the date view, using its own label as the date.
            pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.CENTER, width2, isSelectable);    
            panResultsFrames.add(pan);   
                                    
            pan = createPanelRanking("Frames all", Font.BOLD, color_rot_gelb[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);  
            panResultsFrames.add(pan);
            
            isDate = true;
            isSelectable = true;
            width1 = 320;
            width2 = 5;
            width3 = 80;       
            
            // The first frame's date heading is added before the loop, so the loop sees an
            // unchanged date for that frame and adds no second heading. With an empty list,
            // dateLast keeps its earlier value, but the loop below never compares it.
            if(match.getListFramesFromFile().size() > 0){
                Frame frame = match.getListFramesFromFile().get(0);
                dateLast = frame.getDate();
                isSelectable = true;
                isDate = true;
                
                pan = createPanelRanking(dateLast, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                panResultsFrames.add(pan);
            }
            
            pan = createPanelRanking(dateLast, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                           
            // Frames appear in list order. A date heading groups only adjacent frames, so a date
            // that reappears after another date gets a second heading.
            for(int i = 0; i < match.getListFramesFromFile().size(); i++){            
                Frame frame = match.getListFramesFromFile().get(i);
                String date = frame.getDate(); 
                isSelectable =false;
                isDate = false;
            
                width1 = 320;
                width2 = 5;
                width3 = 80;            
                // For example, dates A, A, B produce: heading A, frame, frame, spacer, heading B,
                // frame.
                if(!dateLast.equals(date)){
                    pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                    panResultsFrames.add(pan);                              
                    
                    isSelectable = true;
                    isDate = true;
                    pan = createPanelRanking(date, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                    panResultsFrames.add(pan);
                } 
                dateLast = date;   
                isDate = false;
                int id0 = frame.getIdPlayer0();
                int id1 = frame.getIdPlayer1();
                
                Player p0 = match.getPlayer(id0);
                Player p1 = match.getPlayer(id1);
                String dateframe = frame.getDate();
                String name0 = p0.getName();
                String name1 = p1.getName();
                int anz0 = frame.getScore0();
                int anz1 = frame.getScore1();
                
                String scoreText0 = ""+ anz0;
                if(scoreText0.length() < 2){scoreText0 = " "+ scoreText0;}
                if(scoreText0.length() < 3){scoreText0 = " "+ scoreText0;}
                
                String scoreText1 = "" + anz1;
                if(scoreText1.length() < 2){scoreText1 = scoreText1+" ";}
                if(scoreText1.length() < 3){scoreText1 = scoreText1+" ";}
                               
                String formatScore = scoreText0 +" : "+ scoreText1;
                
                int winner = -1;
                if (anz0 > anz1) {winner =0;}
                if (anz0 < anz1) {winner =1;}
                
                isSelectable = true;
                isDate = false;
        
                width1 = 100;
                width2 = 80;
                width3 = 100;       
                
                width4 = 10;     
                
                // Incremented once per frame, so here indexFrame equals i and identifies the row's
                // frame by its list position.
                indexFrame++;
                
                // dateframe is passed so the single-frame delete confirmation can show the frame's
                // date with the names and score.
                pan = createPanelResults(name0,  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.RIGHT, width1, formatScore, Font.PLAIN, color_rot_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width2, name1,  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, width3, "",  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, width4, winner, indexFrame, isSelectable, isDate, dateframe);
                panResultsFrames.add(pan);                
            }
            
            // Trailing blank row after the last frame.
            pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
            panResultsFrames.add(pan);
            
            panResultsFrames.setPreferredSize(new Dimension(300, panResultsFrames.getComponentCount() * hoehe1));
        
            panResultsFrames.repaint();
            panResultsFrames.updateUI();
         }
    } 
    
    
    
    /**
     * Builds either view in one method: allFrames picks both the ranking list and the heading
     * text. The frame rows below are taken from getListFramesFromFile in both modes and grouped by
     * date. Only the all-frames branch seeds dateLast from the first frame and adds that frame's
     * heading before the loop.
     */
    public void setResults(boolean allFrames, String date){    
        int width1;
        int width2;
        int width3;
        int width4;
        
        boolean isSelectable;
        boolean isDate;        
        
        System.out.println("DialogResults: setResultsFramesAll ");
        
        
        // The field is updated so later heading clicks toggle relative to the view built here.
        this.allFrames =allFrames;
        if(match != null){
            // The ranking for the chosen mode is recomputed before the matching list is read at
            // the sort below.
            if(allFrames){
                match.createRankingAllFrames();
            }else{
                match.createRankingByDate(date);
            }            
            panResultsFrames.removeAll();
            panResultsFrames.repaint();
            
            panFrameProgress.removeAll();
            panFrameProgress.repaint();       
            panFrameProgress.updateUI();
            
            indexFrame = -1;
            width1 = 200;
            width2 = 40;
            width3 = 100;       
            width4 = 10;     
            
            isSelectable = false;
            isDate = false;
        
            JPanel pan = createPanelRanking("Ranking", Font.BOLD, color_rot_gelb[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);  
            panResultsFrames.add(pan);
                   
            width1 = 90;
            width2 = 70;
            width3 = 70;      
            width4 = 70;     
            
            pan = createPanelResults("Player",   Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.LEFT, width1, "Wins",  Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width2, "Frames", Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width3, "%Wins", Font.BOLD, color_blau_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],   SwingConstants.CENTER, width4, -1, -1, isSelectable, isDate, "");
            panResultsFrames.add(pan);
            
            
            ArrayList <SetData> list = null;
            if(allFrames){
                list = match.sort(match.getListRankingAllFrames());
            }else{
                list = match.sort(match.getListRankingByDate());
            }
            
            for(int i = 0; i < list.size(); i++){
                SetData pair = list.get(i);
                isSelectable = false;
                isDate = false;    
                      
                int id = pair.getId();
                
                int anzWins = pair.getNrWins();                
                
                int anzFrames = pair.getNrFrames();
                
                Player player = match.getPlayer(id);
                
                String name = player.getName();

                int prozent = getProzent(anzWins, anzFrames);

                width1 = 90;
                width2 = 70;
                width3 = 70;      
                width4 = 70;      
                pan = createPanelResults(name,     Font.PLAIN, color_rot_weiss[parent.getColorMod()],   colorFrameProgess_Sieger[parent.getColorMod()],  SwingConstants.LEFT, width1, anzWins+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width2, anzFrames+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width3, prozent+"",  Font.PLAIN, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.CENTER, width3, -2, -1, isSelectable, isDate, "");                

                panResultsFrames.add(pan);                
            }
            
            width1 = 200;
            width2 = 10;
            width3 = 10;            
            pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.CENTER, width2, isSelectable);    
            panResultsFrames.add(pan);   
                    
            width1 = 250;
            width2 = 10;
            width3 = 10;
            // Only the heading text depends on the mode; both variants are non-selectable
            // headings.
            if(allFrames){
                pan = createPanelRanking("Frames all", Font.BOLD, color_rot_gelb[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);  
            }else{
                pan = createPanelRanking("Frames on", Font.BOLD, color_rot_gelb[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);                
            }
            panResultsFrames.add(pan);
            
            
            isDate = true;
            isSelectable = true;
            width1 = 320;
            width2 = 5;
            width3 = 80; 
            
            Frame frame = null;
            if(allFrames){
                if(match.getListFramesFromFile().size() > 0){
                    frame = match.getListFramesFromFile().get(0);
                    dateLast = frame.getDate();
                    isSelectable = true;
                    isDate = true;
                    
                    pan = createPanelRanking(dateLast, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                    panResultsFrames.add(pan);
                }
            }else{
                for(int i = 0; i < match.getListFramesOnDate().size(); i++){
                    frame = match.getListFramesOnDate().get(i);                    
                }     
            }
            
            pan = createPanelRanking(dateLast, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                           
            // Same date grouping as setResultsFramesAll: a date change inserts a spacer and a
            // selectable date heading before the frame row.
            for(int i = 0; i < match.getListFramesFromFile().size(); i++){            
                frame = match.getListFramesFromFile().get(i);
                String strDate = frame.getDate(); 
                isSelectable =false;
                isDate = false;
                
                width1 = 320;
                width2 = 5;
                width3 = 80;            
                if(!dateLast.equals(strDate)){
                    
                    pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                    panResultsFrames.add(pan); 
                    
                    isSelectable = true;
                    isDate = true;
                    pan = createPanelRanking(strDate, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, "", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
                    
                    panResultsFrames.add(pan);
                } 
                dateLast = strDate;   
                isDate = false;
                int id0 = frame.getIdPlayer0();
                int id1 = frame.getIdPlayer1();
                
                Player p0 = match.getPlayer(id0);
                Player p1 = match.getPlayer(id1);
                String dateframe = frame.getDate();
                String name0 = p0.getName();
                String name1 = p1.getName();
                int anz0 = frame.getScore0();
                int anz1 = frame.getScore1();
                
                String scoreText0 = ""+ anz0;
                if(scoreText0.length() < 2){scoreText0 = " "+ scoreText0;}
                if(scoreText0.length() < 3){scoreText0 = " "+ scoreText0;}
                
                String scoreText1 = "" + anz1;
                if(scoreText1.length() < 2){scoreText1 = scoreText1+" ";}
                if(scoreText1.length() < 3){scoreText1 = scoreText1+" ";}
                               
                String formatScore = scoreText0 +" : "+ scoreText1;
                
                int winner = -1;
                if (anz0 > anz1) {winner =0;}
                if (anz0 < anz1) {winner =1;}
                
                isSelectable = true;
                isDate = false;
        
                width1 = 100;
                width2 = 80;
                width3 = 100;       
                width4 = 10;     
                
                // As in setResultsFramesAll, indexFrame equals the loop index i here, so rows
                // identify frames by file-list position.
                indexFrame++;
                
                pan = createPanelResults(name0,  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.RIGHT, width1, formatScore, Font.PLAIN, color_rot_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, width2, name1,  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()],  colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, width3, "",  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, width4, winner, indexFrame, isSelectable, isDate, dateframe);
                
                panResultsFrames.add(pan);  
                
            }
            
            pan = createPanelRanking(" ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT, width1, " ", Font.BOLD, color_schwarz_weiss[parent.getColorMod()], SwingConstants.LEFT, width2, isSelectable);
            panResultsFrames.add(pan);
            
            // Preferred height is row count times hoehe1, for the same scrolling reason as in the
            // other builders.
            panResultsFrames.setPreferredSize(new Dimension(300, panResultsFrames.getComponentCount() * hoehe1));
        
            panResultsFrames.repaint();
            panResultsFrames.updateUI();
         }
    } 
    
     
    
    /**
     * Replaces the contents of getListFramesTemorary with the frames of getListFramesFromFile in
     * the same order. The same Frame references are added to both lists.
     */
    public void createListFramesTemporary(){        
        match.getListFramesTemorary().clear();
        for(int i = 0; i < match.getListFramesFromFile().size(); i++){
            Frame frame = match.getListFramesFromFile().get(i);
            match.getListFramesTemorary().add(frame);            
        }
    }
    
    
    /**
     * Both counts arrive as double, so the division is done in floating point. Adding 0.005 before
     * scaling and truncating rounds to the nearest percent: 1 of 6 gives (0.1667 + 0.005) × 100 =
     * 17.17, which becomes 17. With zero frames and zero wins, 0.0 / 0.0 is NaN, and the int cast
     * turns it into 0.
     */
    private int getProzent(double anz, double von){
        double result = (anz / von)+ 0.005;        
        result = result * 100;
        return (int)result;
    }
    
       
    /**
     * Fills the progress column for one frame: a "Frame n" heading, the two player names, a 0 : 0
     * start row, and one row per event showing the scores after that event. Best breaks are
     * refreshed before the finished check. An unfinished frame therefore leaves the column empty
     * but still updates parent.
     */
    public void setMatchFrameProgress(int nrFrame){   
        panFrameProgress.removeAll();
        panFrameProgress.repaint();
              
        JPanel pan = null;     
         
        // Stored so step can move relative to the frame shown last.
        nummerFrame = nrFrame;
        
        Frame frame = null;
        
        // nrFrame is a position in getListFramesFromFile in both views: createListFramesOnDate
        // numbers the date view's frames that way, and deleteFrames(int) reads them there too.
        frame = match.getListFramesFromFile().get(nummerFrame);
        
        // Called once with 0 and once with 1, so parent refreshes the best-break display for both
        // sides of this frame.
        parent.aktualisierenBestBreak(frame, 0);
        parent.aktualisierenBestBreak(frame, 1);
        
        boolean isSelectable = false;
        boolean isDate = false;
        if(frame.isFrameFinisched()){
            // The heading counts from 1, so position 0 reads "Frame 1".
            pan = createPanelResults("Frame "+ (nrFrame+1), Font.BOLD, color_rot_gelb[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, 100, "", Font.PLAIN, color_rot_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.CENTER, 80, "", Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()], SwingConstants.LEFT, 100, "",  Font.PLAIN, color_schwarz_weiss[parent.getColorMod()], colorFrameProgess[parent.getColorMod()],  SwingConstants.LEFT, 100, -1, frame.getNummer(), isSelectable, isDate, "");
            panFrameProgress.add(pan);
            
            int id0 = frame.getIdPlayer0();
            int id1 = frame.getIdPlayer1();
            Player p0 = match.getPlayer(id0);
            Player p1 = match.getPlayer(id1);
            String name0 = p0.getName();
            String name1 = p1.getName();
            
            pan = createPanelResults2(name0, Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.RIGHT, " - ", Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.CENTER, name1,  Font.BOLD, color_blau_weiss[parent.getColorMod()], SwingConstants.LEFT);
            panFrameProgress.add(pan);
            
            // Start row with both scores "0". createPanelProgress gives it no highlight, and
            // because each event row is inserted above it, it ends up as the last row.
            pan = createPanelProgress(null, "", "0", "0", "", null);
            panFrameProgress.add(pan);
            
            int score0_last = -1;
            int score1_last = -1;
             
            ListEvents listEvents = frame.getListEvents();
            
            // Events are processed oldest first; the insertion at index 2 below reverses them on
            // screen, so the newest event appears at the top.
            for (int j = 0; j < listEvents.size(); j++) {
                Icon icon0 = null;
                Icon icon1 = null;
                
                Event e = listEvents.get(j);
        
                int action = e.getAction();
                String strAction0 = "";
                String strAction1 = "";
                
                
                // getScore is asked for the total after the first j + 1 events, so each row shows
                // the running score after its own event.
                int score0 = listEvents.getScore(0, j + 1);
                int score1 = listEvents.getScore(1, j + 1);
                
                String strScore0 = "";
                String strScore1 = "";
                strScore0 = score0+"";
                strScore1 = score1+"";
                
                // Only the acting player's side gets an icon. Fouls, fouls on a red and free balls
                // also show the event value as text. A red with value 1 shows only the icon, while
                // a higher value also shows the number.
                if(e.getIndexPlayer() == 0){
                    strAction0 = "";
                    if(e.getAction() == Event.FOUL){
                        strAction0 = e.getValue()+"";
                    }
                    if(e.getAction() == Event.FOUL_RED){
                        strAction0 = e.getValue()+"";
                    }
                    if(e.getAction() == Event.FREEBALL){
                        strAction0 = e.getValue()+"";
                    }
                    if(e.getAction() == Event.RED){
                        if(e.getValue() > 1){
                            strAction0 = ""+ e.getValue();
                        }
                    }
                    
                    // The icon comes from the iconsMiddle set. Whether icon0 is null later decides
                    // which side createPanelProgress highlights.
                    icon0 = parent.getIconEvent(e, "iconsMiddle");
                }else{                        
                    strAction1 = "";
                    if(e.getAction() == Event.FOUL){
                        strAction1 = e.getValue()+"";
                    }
                    if(e.getAction() == Event.FOUL_RED){
                        strAction1 =e.getValue()+"";
                    }
                    if(e.getAction() == Event.FREEBALL){
                        strAction1 = e.getValue()+"";
                    }
                    if(e.getAction() == Event.RED){
                        if(e.getValue() > 1){
                            strAction1 = ""+ e.getValue();
                        }
                    }
                    
                    icon1 = parent.getIconEvent(e, "iconsMiddle");
                }//end if           

                score0_last = score0;
                score1_last = score1;
                
                // newest event goes directly below the name and start rows
                pan = createPanelProgress(icon0, strAction0, strScore0, strScore1, strAction1, icon1);
                panFrameProgress.add(pan, 2);
            }//end j
            
            // Height is row count times hoehe2. For example, 12 events plus heading, names and
            // start row make 15 rows, which is 600 pixels.
            panFrameProgress.setPreferredSize(new Dimension(300, panFrameProgress.getComponentCount() * hoehe2));
        
            panFrameProgress.repaint();
            panFrameProgress.updateUI();
        }
            
    }
    
    
    /**
     * Builds one 300×30 progress row of five labels, 75 + 60 + 20 + 60 + 75 = 290 pixels wide:
     * player 0's icon with its text to the left, player 0's score, a gap, player 1's score, and
     * player 1's icon with its text to the right.
     */
    public JPanel createPanelProgress(Icon icon0, String action0, String score0, String score1, String action1, Icon icon1){
        JLabel lblIcon0;
        JLabel lblScore0;
        JLabel lblIcon1;
        JLabel lblScore1;
        JLabel lblIcon2;
        
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(300, 30));
        pan.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
        // The row panel is transparent, so only labels made opaque paint a background.
        pan.setOpaque(false);
        
        lblIcon0 = new JLabel(); 
        lblIcon0.setBackground(colorFrameProgess[parent.getColorMod()]);
        lblIcon0.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblIcon0.setFont(new java.awt.Font("Tahoma", 0, 18)); 
        lblIcon0.setHorizontalAlignment(SwingConstants.RIGHT);
        lblIcon0.setPreferredSize(new Dimension(75, 30));
        lblIcon0.setIcon(icon0);
        lblIcon0.setText(action0);
        lblIcon0.setOpaque(true);
        // The text is placed left of the icon, so a foul value on player 0's side sits on the
        // outer edge with the icon next to the score.
        lblIcon0.setHorizontalTextPosition(SwingConstants.LEFT);
        pan.add(lblIcon0);           
            
        lblScore0 = new JLabel();
        lblScore0.setBackground(colorFrameProgess[parent.getColorMod()]);
        lblScore0.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblScore0.setFont(new java.awt.Font("Tahoma", 0, 18));
        lblScore0.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore0.setPreferredSize(new Dimension(60, 30));
        lblScore0.setText(score0);
        lblScore0.setOpaque(false);
        pan.add(lblScore0);
            
        lblIcon2 = new JLabel(); 
        lblIcon2.setBackground(new Color(255, 255, 0));
        lblIcon2.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblIcon2.setFont(new java.awt.Font("Tahoma", 1, 18));
        lblIcon2.setHorizontalAlignment(SwingConstants.RIGHT);
        lblIcon2.setPreferredSize(new Dimension(20, 30));
        pan.add(lblIcon2);
            
        lblScore1 = new JLabel();
        lblScore1.setBackground(new Color(255, 0, 255));
        lblScore1.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblScore1.setFont(new java.awt.Font("Tahoma", 0, 18));
        lblScore1.setHorizontalAlignment(SwingConstants.CENTER);
        lblScore1.setPreferredSize(new Dimension(60, 30));
        lblScore1.setText(score1);
        pan.add(lblScore1); 
            
        lblIcon1 = new JLabel(); 
        lblIcon1.setBackground(colorFrameProgess[parent.getColorMod()]);
        lblIcon1.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        lblIcon1.setFont(new java.awt.Font("Tahoma", 0, 18));
        lblIcon1.setHorizontalAlignment(SwingConstants.LEFT);
        lblIcon1.setPreferredSize(new Dimension(75, 30));
        lblIcon1.setIcon(icon1);
        lblIcon1.setText(action1);
        pan.add(lblIcon1);       
        
        // The 0 : 0 start row stays unhighlighted. Every other row highlights the acting player's
        // icon and score cells: player 0's side when icon0 is non-null, otherwise player 1's side.
        if(!score0.equals("0") || !score1.equals("0")){
                if(icon0 != null){
                    lblIcon0.setOpaque(true);
                    lblIcon0.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                    lblScore0.setOpaque(true);
                    lblScore0.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);  
                    lblScore1.setOpaque(false);
                    lblScore1.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                    lblIcon1.setOpaque(false);
                    lblIcon1.setBackground(colorFrameProgess_Sieger[parent.getColorMod()]);
                }else{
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
     * Removes every frame whose date string equals deleteDate from getListFramesFromFile, then
     * passes the date to parent as a "datum=" argument. Walking from the end keeps the indices
     * still to be visited valid after each removal, whereas a forward loop would skip the entry
     * following each removed one.
     */
    public void deleteFrames(String deleteDate){
        Frame frame;
        for(int i = match.getListFramesFromFile().size()-1; i >= 0; i--){
            frame = match.getListFramesFromFile().get(i);    
            String date = frame.getDate();
            
            if(date.equals(deleteDate)){
                match.getListFramesFromFile().remove(i);               
            }
        }
        
        parent.deleteFrames("datum="+deleteDate);
    }    
    
    
    /**
     * Same removal as deleteFrames(String): every frame with this exact date leaves the file list,
     * then parent receives the "datum=" argument.
     */
    public void deleteFramesOnDate(String actuelDate){         
        Frame frame;
        for(int i = match.getListFramesFromFile().size()-1; i >= 0; i--){
            frame = match.getListFramesFromFile().get(i);    
            String date = frame.getDate();
            
            if(date.equals(actuelDate)){
                match.getListFramesFromFile().remove(i);
            }
        }
        
        parent.deleteFrames("datum="+actuelDate);
    }
    
    /**
     * Removes the frame at this position in getListFramesFromFile and its entry in
     * getListeFramesNew. If getFrameIndexInList still finds it in the file list, that entry is
     * removed as well. The Frame is then passed to parent.deleteFrame. A position outside the
     * list, such as the -1 of ranking and header rows, changes nothing.
     */
    public void deleteFrames(int index){        
        int i;        
        System.out.println("DialogResults deleteFrames index = "+ index  +"   match.getListFramesFromFile().size() = "+ match.getListFramesFromFile().size());
        
        Frame frame = null;
        if(index >= 0 && index < match.getListFramesFromFile().size()){
            frame = match.getListFramesFromFile().get(index);
            
            match.getListFramesFromFile().remove(index);            
            
            // The Frame object is used to find its entry in the other list, because positions
            // there can differ from the file list.
            i = match.getFrameIndexInList(frame, match.getListeFramesNew());
            if(i > -1){
                match.getListeFramesNew().remove(i);
            }            
                        
            i = match.getFrameIndexInList(frame, match.getListFramesFromFile());
            if(i > -1){
                match.getListFramesFromFile().remove(i);
            }             
            
            parent.deleteFrame(frame);
        }
    }
    
    
    /**
     * Asks before deleting either one frame (singleFrame, by list position) or all frames of a
     * date. The incoming title and text are replaced here, and date is passed to DialogConfirm for
     * display. The answer is read once setVisible returns. On yes, the chosen delete runs and the
     * all-frames view is rebuilt, even if the date view was showing.
     */
    public void showDialogConfirm(boolean singleFrame, int frameNumber, String date, String text, String title){
        System.out.println("DialogResults showDialogConfirm ");
        
        // getResource resolves the path relative to this class's package on the classpath.
        javax.swing.Icon icon = new ImageIcon(getClass().getResource("iconsLarge/question.png"));        
        
        title = "Remove frames from";
        text = "";
        if(singleFrame){
            title = "Remove frame";
        }
        
    
        DialogConfirm dlg = new DialogConfirm(parent, this, true);
        dlg.setData(icon, title, text, date, false);
        dlg.setLocationRelativeTo(this);
        dlg.pack();
        dlg.setVisible(true);
        
        boolean answer = dlg.isAnswer();
        
        System.out.println("DialogResults showDialogConfirm answer "+ answer +"  Frame: "+ date);
        
        if(answer){
            // A ranking row passes frameNumber -1, so confirming there deletes nothing but still
            // rebuilds the all-frames view.
            if(!singleFrame){
                deleteFrames(date);
            }else{
                deleteFrames(frameNumber);
            }
            
            // Rebuilding from the shortened getListFramesFromFile makes each row's stored position
            // match the list again.
            setResultsFramesAll();
        }
    }
    
       
    
    /**
     * Builds a 320×22 heading row of two labels. Only the first label listens to the mouse: hover
     * recolours it when isSelectable is true, a left press switches views, and a right press
     * offers to delete every frame whose date equals label1.
     */
    public JPanel createPanelRanking(String label1, int bold1, Color color1, int align1, int width1,    String label2, int bold2, Color color2, int align2, int width2, boolean isSelectable){
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(320,22));
        pan.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        
        
        JLabel lab1 = new JLabel(label1);
        lab1.setFont(new java.awt.Font(fontFamily, bold1, 18));
        lab1.setOpaque(true); 
        lab1.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab1.setForeground(color1);
        lab1.setHorizontalAlignment(align1);  
        lab1.addMouseListener(new java.awt.event.MouseAdapter(){
            
            public void mouseExited(java.awt.event.MouseEvent evt){
                // The hover colour is applied on enter and removed on exit only for selectable
                // headings, such as date headings.
                if(isSelectable){
                    lab1.setBackground(colorFrameProgess[parent.getColorMod()]);
                }
            }    
            
            public void mouseEntered(java.awt.event.MouseEvent evt){
                if(isSelectable){
                    lab1.setBackground(colorFrameRanking_Zeile[parent.getColorMod()]);
                }
            } 
            
            public void mousePressed(java.awt.event.MouseEvent evt){
                if(evt.getButton() == java.awt.event.MouseEvent.BUTTON1){
                    
                    // Left click toggles the view. From the date view any heading returns to all
                    // frames; from the all-frames view it shows the frames on label1. isSelectable only
                    // controls the hover colour, so non-selectable headings react to clicks as
                    // well.
                    if(!allFrames){
                        setResultsFramesAll(); 
                    }else{
                        setResultsFramesOnDate(label1);
                    }
                }
                
                // label1 is the date to delete. For headings such as "Ranking", no frame date in
                // getListFramesFromFile matches, so no frame is removed from that list.
                if(evt.getButton() == java.awt.event.MouseEvent.BUTTON3){
                    showDialogConfirm(false, -1, label1, label2, label2);                    
                }
            }
        });
        
        
        lab1.setPreferredSize(new Dimension(width1, 20));
        pan.add(lab1);
        
        JLabel lab2 = new JLabel(label2);
        lab2.setFont(new java.awt.Font(fontFamily, bold2, 18));
        lab2.setOpaque(true); 
        lab2.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab2.setForeground(color2);
        lab2.setHorizontalAlignment(align2);
        lab2.setPreferredSize(new Dimension(width2, 20));
        pan.add(lab2);
        
        return pan;
    }
    
    
    /**
     * Builds one 320×20 row of four labels, used for header, ranking and frame rows. winner picks
     * the highlighted cell: 0 or -2 highlights the first label, 1 the third, and any other value
     * none. nrFrame and isSelectable are handed to selectPanFrame on click, and frameDate appears
     * only in the delete confirmation text.
     */
    public JPanel createPanelResults(String text1, int bold1, Color color1, Color background1, int align1, int width1,    String text2, int bold2, Color color2, Color background2, int align2, int width2,    String text3, int bold3, Color color3, Color background3, int align3, int width3,    String text4, int bold4, Color color4, Color background4, int align4, int width4,     int winner, int nrFrame, boolean isSelectable, boolean isDate, String frameDate){
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(320, 20));
        pan.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 0));
        
        
        
        JLabel lab1 = new JLabel(text1);
        lab1.setFont(new java.awt.Font(fontFamily, bold1, 18));
        lab1.setOpaque(true); 
        lab1.setBackground(background1);
        lab1.setForeground(color1);
        lab1.setHorizontalAlignment(align1);
        lab1.setPreferredSize(new Dimension(width1, 20));
        lab1.addMouseListener(new java.awt.event.MouseAdapter(){
            public void mousePressed(java.awt.event.MouseEvent evt){ 
                
            }
            
            public void mouseReleased(java.awt.event.MouseEvent evt){
                // Only the first label tells buttons apart: a left release selects the row and a
                // right release asks to delete this one frame. The other three labels select on
                // any button.
                if(evt.getButton() == java.awt.event.MouseEvent.BUTTON1){
                    selectPanFrame(nrFrame, pan, winner, isSelectable);
                }
                
                 if(evt.getButton() == java.awt.event.MouseEvent.BUTTON3){
                    // Joins the frame date, first name, score text and second name with spaces
                    // into the text shown in the confirmation.
                    String s = frameDate +"     "+ text1 +"  "+ text2 +"  "+ text3;
                     
                    showDialogConfirm(true, nrFrame, s, text2, text2);                    
                }
            }
        });
        pan.add(lab1);
        
        JLabel lab2 = new JLabel(text2);
        lab2.setFont(new java.awt.Font(fontFamily, bold2, 18));
        // Labels 2 to 4 are transparent, so their background arguments do not show and the row
        // panel's colour shows through them instead.
        lab2.setOpaque(false); 
        lab2.setBackground(background2);
        lab2.setForeground(color2);
        lab2.setHorizontalAlignment(align2);
        lab2.setPreferredSize(new Dimension(width2, 20));
        lab2.addMouseListener(new java.awt.event.MouseAdapter(){
            public void mousePressed(java.awt.event.MouseEvent evt){  
                
            }
            public void mouseReleased(java.awt.event.MouseEvent evt){
                selectPanFrame(nrFrame, pan, winner, isSelectable);
            }
        });
        pan.add(lab2);
        
        JLabel lab3 = new JLabel(text3);
        lab3.setFont(new java.awt.Font(fontFamily, bold3, 18));
        lab3.setOpaque(false); 
        lab3.setBackground(background3);
        lab3.setForeground(color3);
        lab3.setHorizontalAlignment(align3);
        lab3.setPreferredSize(new Dimension(width3, 20));
        lab3.addMouseListener(new java.awt.event.MouseAdapter(){
            public void mousePressed(java.awt.event.MouseEvent evt){  
                
            }
            public void mouseReleased(java.awt.event.MouseEvent evt){
                selectPanFrame(nrFrame, pan, winner, isSelectable);
            }
        });
        pan.add(lab3);
        
        JLabel lab4 = new JLabel(text4);
        lab4.setFont(new java.awt.Font(fontFamily, bold4, 18));
        lab4.setOpaque(false); 
        lab4.setBackground(background4);
        lab4.setForeground(color4);
        lab4.setHorizontalAlignment(align4);
        lab4.setPreferredSize(new Dimension(width4, 20));
        lab4.addMouseListener(new java.awt.event.MouseAdapter(){
            public void mousePressed(java.awt.event.MouseEvent evt){  
                
            }
            public void mouseReleased(java.awt.event.MouseEvent evt){
                selectPanFrame(nrFrame, pan, winner, isSelectable);
            }
        });
        pan.add(lab4);
        
        // The first label's background1 is overwritten here, so its colour depends only on winner.
        lab1.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab3.setBackground(colorFrameProgess[parent.getColorMod()]);
        
        lab1.setOpaque(false);  
        lab3.setOpaque(false);
        if(winner == 0){
            lab1.setOpaque(true);  
            lab1.setBackground(colorFrameRanking_Sieger[parent.getColorMod()]); 
        }
        
        if(winner == 1){
            lab3.setOpaque(true);           
            lab3.setBackground(colorFrameRanking_Sieger[parent.getColorMod()]);
        }
        
        if(winner == -2){
            lab1.setOpaque(true);  
            lab1.setBackground(colorFrameRanking_Sieger[parent.getColorMod()]); 
        }
        
        return pan;
    }
    
    /**
     * Does nothing for non-selectable rows. Otherwise the progress column is rebuilt for nrFrame,
     * this row gets the selection colour and the previously selected row reverts. Clicking the row
     * that is already selected sets and then resets the same panel, so it ends up unhighlighted.
     */
    public void selectPanFrame(int nrFrame, JPanel pan, int winner, boolean selectabel){
        if(selectabel){
            if(panVorher == null){
                pan.setBackground(colorFrameRanking_Zeile[parent.getColorMod()]);
                setMatchFrameProgress(nrFrame);
            }else{
                setMatchFrameProgress(nrFrame);
                pan.setBackground(colorFrameRanking_Zeile[parent.getColorMod()]);
                panVorher.setBackground(colorFrameProgess[parent.getColorMod()]);
            }

            // Remembered even if a later rebuild removes the panel from the column; resetting its
            // background then only affects the detached panel.
            panVorher = pan;
        }
    }
    
    
    /**
     * Builds the 290×30 names row of the progress column: the first name right-aligned in 100
     * pixels, a 20-pixel separator, then the second name in 100 pixels, centred as a group.
     */
    public JPanel createPanelResults2(String text1, int bold1, Color color1, int align1,    String text2, int bold2, Color color2, int align2,    String text3, int bold3, Color color3, int align3){
        JPanel pan = new JPanel();
        pan.setBackground(colorFrameProgess[parent.getColorMod()]);
        pan.setPreferredSize(new Dimension(290, 30));
        pan.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
                
        JLabel lab1 = new JLabel(text1);
        lab1.setFont(new java.awt.Font(fontFamily, bold1, 18));
        lab1.setOpaque(true); 
        lab1.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab1.setForeground(color1);
        lab1.setHorizontalAlignment(align1);
        lab1.setPreferredSize(new Dimension(100, 25));
        pan.add(lab1);
        
        JLabel lab2 = new JLabel(text2);
        lab2.setFont(new java.awt.Font(fontFamily, bold2, 18));
        lab2.setOpaque(true); 
        lab2.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab2.setForeground(color2);
        lab2.setHorizontalAlignment(align2);
        lab2.setPreferredSize(new Dimension(20, 25));
        pan.add(lab2);
        
        JLabel lab3 = new JLabel(text3);
        lab3.setFont(new java.awt.Font(fontFamily, bold3, 18));
        lab3.setOpaque(true); 
        lab3.setBackground(colorFrameProgess[parent.getColorMod()]);
        lab3.setForeground(color3);
        lab3.setHorizontalAlignment(align3);
        lab3.setPreferredSize(new Dimension(100, 25));
        pan.add(lab3);
                
        return pan;
    }
    
    public void setResults(String date, String title){
        lblTitelResults.setText(title);
    }
    
    
    /**
     * Sets the progress column's title and the frame position that step moves from, and stores
     * frameList in listeFrames.
     */
    public void setHistory(String date, String title, ArrayList <Frame> frameList, int number){
        lblTitelHistory.setText(title);
        this.listeFrames = frameList;
        this.nummerFrame = number;        
    }
       
    /**
     * Counts over getListFramesInMatch, whereas setMatchFrameProgress indexes the file list.
     */
    private int getNumberFramesFinisched(){
        int anz = 0;
        for(int i = 0; i < match.getListFramesInMatch().size(); i++){
            Frame frame = match.getListFramesInMatch().get(i);
            if(frame.isFrameFinisched()){
               anz++; 
            }
        }
        return anz;    
    }
    
    /**
     * Moves the shown frame by step positions and clamps it to 0 … max-1, where max counts
     * finished frames in getListFramesInMatch. For example, at 4 with max 5, a step of +1 gives 5,
     * which is clamped back to 4. With max 0, the second clamp leaves -1, which is then passed to
     * setMatchFrameProgress.
     */
    private void step(int step){
        int max = getNumberFramesFinisched();
        
        nummerFrame = nummerFrame + step;
        
        if(nummerFrame < 0){
            nummerFrame = 0;
        }
        if(nummerFrame >= max){
            nummerFrame = max-1;
        }
        
        if(nummerFrame < 1){
        }
        if(nummerFrame >= max-1){
        }
        
        setMatchFrameProgress(nummerFrame);  
        
    }
    
    public int getNummerFrame() {
        return nummerFrame;
    }

    public void setNummerFrame(int nummerFrame) {
        this.nummerFrame = nummerFrame;
    }

    /**
     * Builds the fixed layout. panCenter (760×560, BorderLayout) holds jPanel3 in the centre, with
     * the results and progress columns side by side; each column is a title panel over a 340×360
     * scroll pane. The Close button panel sits at the south. The scrolled panels start at 300×600
     * until a builder sets their height from the row count.
     */
    private void initComponents()
    {
        groupFrames = new javax.swing.ButtonGroup();
        panCenter = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        panResults = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        lblTitelResults = new javax.swing.JLabel();
        lblHeute = new javax.swing.JLabel();
        scrPanResultWinner = new javax.swing.JScrollPane();
        panResultsFrames = new javax.swing.JPanel();
        panHistory = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        lblTitelHistory = new javax.swing.JLabel();
        scrPanFrameHistory = new javax.swing.JScrollPane();
        panFrameProgress = new javax.swing.JPanel();
        panButton = new javax.swing.JPanel();
        butExit = new javax.swing.JButton();

        // With no window decorations and the close request ignored, the dialog closes through
        // dispose in the Close button's handlers.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setUndecorated(true);
        addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyReleased(java.awt.event.KeyEvent evt)
            {
                formKeyReleased(evt);
            }
        });

        panCenter.setBackground(new java.awt.Color(238, 240, 240));
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        panCenter.setPreferredSize(new java.awt.Dimension(760, 560));
        panCenter.setLayout(new java.awt.BorderLayout());

        jPanel3.setOpaque(false);
        jPanel3.setPreferredSize(new java.awt.Dimension(755, 420));

        panResults.setOpaque(false);
        panResults.setPreferredSize(new java.awt.Dimension(370, 450));
        panResults.setLayout(new VerticalFlowLayout());

        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(250, 80));

        lblTitelResults.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblTitelResults.setForeground(new java.awt.Color(0, 0, 255));
        lblTitelResults.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitelResults.setText("Ranking - Frames");
        lblTitelResults.setPreferredSize(new java.awt.Dimension(300, 40));
        jPanel1.add(lblTitelResults);

        lblHeute.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblHeute.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder text; the constructor replaces it with today's date.
        lblHeute.setText("31.12.2022");
        lblHeute.setPreferredSize(new java.awt.Dimension(300, 30));
        jPanel1.add(lblHeute);

        panResults.add(jPanel1);

        // Horizontal scrolling is turned off, so only the preferred height set by the builders
        // decides how far the column scrolls.
        scrPanResultWinner.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanResultWinner.setViewportBorder(javax.swing.BorderFactory.createEtchedBorder());
        scrPanResultWinner.setPreferredSize(new java.awt.Dimension(340, 360));

        panResultsFrames.setBackground(new java.awt.Color(255, 255, 255));
        panResultsFrames.setPreferredSize(new java.awt.Dimension(300, 600));
        // panResultsFrames is the panel the builders clear and refill; the scroll pane shows it as
        // its viewport.
        scrPanResultWinner.setViewportView(panResultsFrames);

        panResults.add(scrPanResultWinner);

        jPanel3.add(panResults);

        panHistory.setOpaque(false);
        panHistory.setPreferredSize(new java.awt.Dimension(370, 450));
        panHistory.setLayout(new VerticalFlowLayout());

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(170, 80));

        lblTitelHistory.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        lblTitelHistory.setForeground(new java.awt.Color(0, 0, 255));
        lblTitelHistory.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitelHistory.setText("Frame Progress");
        lblTitelHistory.setPreferredSize(new java.awt.Dimension(300, 40));
        jPanel2.add(lblTitelHistory);

        panHistory.add(jPanel2);

        scrPanFrameHistory.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrPanFrameHistory.setPreferredSize(new java.awt.Dimension(340, 360));

        panFrameProgress.setBackground(new java.awt.Color(255, 255, 255));
        panFrameProgress.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panFrameProgress.setPreferredSize(new java.awt.Dimension(300, 600));
        // The zero vertical gap stacks progress rows without spacing.
        panFrameProgress.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 0));
        scrPanFrameHistory.setViewportView(panFrameProgress);

        panHistory.add(scrPanFrameHistory);

        jPanel3.add(panHistory);

        panCenter.add(jPanel3, java.awt.BorderLayout.CENTER);

        panButton.setOpaque(false);
        panButton.setPreferredSize(new java.awt.Dimension(755, 70));

        butExit.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butExit.setText("Close");
        butExit.setPreferredSize(new java.awt.Dimension(120, 60));
        butExit.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                butExitActionPerformed(evt);
            }
        });
        butExit.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                butExitKeyPressed(evt);
            }
        });
        panButton.add(butExit);

        panCenter.add(panButton, java.awt.BorderLayout.SOUTH);

        getContentPane().add(panCenter, java.awt.BorderLayout.CENTER);

        pack();
    }

    /**
     * Both the button click and the Enter key end up here or in the same dispose call, releasing
     * the dialog's window resources.
     */
    private void butExitActionPerformed(java.awt.event.ActionEvent evt){
        dispose();
    }

    private void butExitKeyPressed(java.awt.event.KeyEvent evt)
    {
        // Enter while the button has focus closes the dialog the same way a click does.
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
            dispose();
        }
    }

    private void formKeyReleased(java.awt.event.KeyEvent evt)
    {
        if(evt.getKeyCode() == java.awt.event.KeyEvent.VK_ENTER)
        {
        }
    }

    private javax.swing.JButton butExit;
    private javax.swing.ButtonGroup groupFrames;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JLabel lblHeute;
    private javax.swing.JLabel lblTitelHistory;
    private javax.swing.JLabel lblTitelResults;
    private javax.swing.JPanel panButton;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panFrameProgress;
    private javax.swing.JPanel panHistory;
    private javax.swing.JPanel panResults;
    private javax.swing.JPanel panResultsFrames;
    private javax.swing.JScrollPane scrPanFrameHistory;
    private javax.swing.JScrollPane scrPanResultWinner;
}
