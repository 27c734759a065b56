/*
 * Shows a small undecorated modal dialog where the user steps a ball count up or down with the
 * minus and plus buttons or the 1 and 0 keys, in one of three modes chosen by the var argument.
 * The constructor builds the form and picks the title, size and icon for the mode. setData then
 * loads the start count and limit, runs the button clamp and starts the uhr timer. In
 * VAR_REDS_ON_TABLE mode one step goes to the parent through setNumberOfRedBalls and the dialog
 * closes. In the other modes the count stays here for getAnzRedBalls.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JDialog;

import calsalio.VerticalFlowLayout;

/**
 * Dialog for managing Red-Balls (add/remove)
 */
public class DialogRedBalls extends JDialog implements Konstanten {

    /**
     * Supplies the icons and colour mode and receives the red-ball step; the constructor,
     * setColors callers and setData all call it, so it must not be null.
     */
    private JFrame parent;
    /**
     * Only stored here and handed back to parent.setNumberOfRedBalls, together with frame, when a
     * step is made in VAR_REDS_ON_TABLE mode.
     */
    private int indexFrame;                 // index of the current PanelTable
    /**
     * Current count, shown as the text of butIcon after every change.
     */
    private int anzRedBalls;
    /**
     * Upper limit used only in VAR_NUMBER_OF_REDS mode; enableButtons swaps in fixed limits for
     * the other two modes.
     */
    private int maxReds; 
    private String folder = "";
    private Icon icon = null;              
    private Frame frame;        // current PanelTable
    private DialogInput dlg;    // Dialog for INput the fraction
    private Uhr uhr = new Uhr(this);        // Timer to hide the dialog after some seconds if no action take place to get back focus of the table
    /**
     * Number of countSeconds calls since the last setData; compared against dauer to close the
     * dialog.
     */
    private int countSeconds;
    /**
     * Mode codes passed as var; they choose the title, icon, upper limit, closing delay and
     * whether a single step closes the dialog.
     */
    public static final int VAR_REDS_ON_TABLE = 0;
    public static final int VAR_NUMBER_OF_REDS = 1;
    public static final int VAR_FREEBALL = 2;
    private int var = VAR_REDS_ON_TABLE;

    /**
     * Creates new form DialogRedBalls
     */
    public DialogRedBalls(JFrame parent, DialogInput dlg, Color colBackgroundDialog, int var) {     
        // The true flag makes the dialog modal, so showing it blocks the caller until dispose.
        super(parent, true);
        this.parent = parent;
        this.var = var;
       
        // Must run first because it creates panCenter, lblTitel, panTitel and the buttons used by
        // every following line.
        initComponents();
        panCenter.setBackground(colBackgroundDialog);
        panCenter.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, 
            new java.awt.Color(255, 255, 255), 
            new java.awt.Color(0, 0, 0),
            new java.awt.Color(255, 255, 255),
            new java.awt.Color(0, 0, 0)));        
        panCenter.setPreferredSize(new Dimension(300, 150));
               
        String folder = "/iconsExtraLarge";
        // The red event selects the icon for the two red-ball modes; the freeball case replaces it
        // with a FREEBALL event before asking the parent.
        Event e = new Event(0, Event.RED, 0, 0);
        
        switch (var) {
            case VAR_REDS_ON_TABLE: 
                lblTitel.setText("Change number of Red balls");
                panTitel.setVisible(true);
                if (parent != null) icon = parent.getIconEvent(e, folder);       
                break;
            case VAR_NUMBER_OF_REDS: 
                lblTitel.setText("");
                panTitel.setVisible(false);
                // With the title hidden, the panel is shrunk from 150 to 100 pixels high so no
                // empty band remains.
                panCenter.setPreferredSize(new Dimension(300, 100));
                if (parent != null) icon = parent.getIconEvent(e, folder);
                break;
            case VAR_FREEBALL: 
                lblTitel.setText("Freeball value");
                panTitel.setVisible(true);
                e = new Event(0, Event.FREEBALL, 0, 0);
                icon = parent.getIconEvent(e, folder);
                break;    
        }     
                    
        butIcon.setIcon(icon);
      
        // Packed after the mode has set sizes and title visibility, so the window takes the chosen
        // preferred size.
        pack();
        // At this point anzRedBalls and maxReds are still 0. In VAR_NUMBER_OF_REDS mode the count
        // is therefore clamped to 1 and only minus is disabled; setData reruns this with real
        // values.
        enableButtons();
                     
        // Replaces the background and bevel border set above with the colour mode's background and
        // a line border.
        setColors(parent.getColorMod());    
    
    }
    
    /**
     * mod indexes the colour arrays from Konstanten. It recolours the panel, the title and both
     * step buttons and draws a 5-pixel line border. It is called again from setData and
     * aktualisierenValue, so a mode changed in the parent shows when the dialog is reused.
     */
    public void setColors(int mod) {        
        //  mod: white/black mode
        
        panCenter.setBackground(colorDialogNotification[mod]);        
        lblTitel.setForeground(color_schwarz_weiss[mod]);   
        
        butRedBallMinor.setBackground(colorButton[mod]);
        butRedBallMinor.setForeground(color_schwarz_gelb[mod]);
        
        butRedBallsPlus.setBackground(colorButton[mod]);
        butRedBallsPlus.setForeground(color_schwarz_gelb[mod]);
        
        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));            
        
        
    }
    
    //  aktualisieren value
    //  anz: + or - 1
    
    public void aktualisierenValue(int anz) {
        
        setColors(parent.getColorMod());
        
        switch (var) {
            case VAR_REDS_ON_TABLE: 
                // No clamp on this path; the range 1 to 20 holds only because setData ran
                // enableButtons, and the buttons and keys act only while enabled.
                anzRedBalls += anz;            
                butIcon.setText(anzRedBalls + "");            
                
                // Passes the step (+1 or -1), not the new total, along with the stored indexFrame
                // and frame.
                parent.setNumberOfRedBalls(indexFrame, frame, anz); // redBalls vem Splayer verändern und die Anzeige auf dem Split neu berechnen!

                // The dialog closes after one step, so each opening in this mode changes the
                // parent's count by exactly one.
                dispose();
                break;
            case VAR_NUMBER_OF_REDS: 
            case VAR_FREEBALL: 
                // The count stays in the dialog; enableButtons below clamps it and sets which
                // buttons may step again.
                anzRedBalls += anz;
                
                butRedBallsPlus.setEnabled(true);
                butRedBallMinor.setEnabled(true);
                
                enableButtons();
                break;
        }
        
    }
    
    public void enableButtons() {
        
        // maxReds is kept only in VAR_NUMBER_OF_REDS mode; the switch overrides it with 20 on the
        // table and 7 for freeball, and the lower limit is always 1.
        int max = maxReds;
        int min = 1;
        
        switch (var) {
            case VAR_REDS_ON_TABLE: 
                max = 20;
                break;
            case VAR_FREEBALL: 
                max = 7;
                break;
        }
      
        butRedBallsPlus.setEnabled(true);
        butRedBallMinor.setEnabled(true);
        // Clamp into 1..max first, then disable at the edges. For example, in freeball mode a
        // count of 8 becomes 7 and plus is disabled, and a count of 1 disables minus.
        if (anzRedBalls > max) {
            anzRedBalls = max;
        }               

        if (anzRedBalls < min) {
            anzRedBalls = min;
        }
        if (anzRedBalls == max) butRedBallsPlus.setEnabled(false);

        if (anzRedBalls == min) butRedBallMinor.setEnabled(false);
        
        // Refreshes the shown number after any clamp, so the label always matches anzRedBalls.
        butIcon.setText(anzRedBalls + "");
    }
   
    
    /**
     * Initiate the dialog
     * @param indexFrame index of the player (current player) in the array of PlayerSkinF
     * @param frame PlayerSkinF current Frame (group of tables)
     * @param anz number of Red-Balls of the current frame
     */
    public void setData(int indexFrame, Frame frame, int anz, int maxReds) {
        // Call before setVisible: the dialog is modal, so setVisible(true) blocks and a later call
        // would only run after the dialog closed.
        this.indexFrame = indexFrame;
        this.frame = frame;
        this.anzRedBalls = anz;
        this.maxReds = maxReds;
        
        enableButtons();
        
        // The counter is reset together with the timer start, so the closing delay counts from
        // this call.
        uhr.start();
        countSeconds = 0;     

        setColors(parent.getColorMod());       
    }
    
    /**
     * Decide if the dialog must be hiden after some seconds (if no action).
     */

    
    public void countSeconds() {
                
        // Each call is one tick; dauer is measured in calls, not in a clock unit of its own.
        countSeconds++;
        
        long time = 5 - countSeconds / 10;
        long min = time / 60L;
        long sec = time % 60L;
        String sMin = min + ":";
        String sSec = sec + "";
        if (sec < 10L) sSec = "0" + sec;
          
        // Wait 30 sec if VAR Reds on Table
        // Wait 60 sec if Freeball
        int dauer = 30;
        // Freeball mode doubles the allowed ticks from 30 to 60.
        switch (var) {
            case VAR_FREEBALL: 
                dauer = 60;
                break;
        }
        
        // Closes on the 31st call (61st in freeball mode) and stops uhr, so no further ticks
        // arrive for a disposed dialog.
        if (countSeconds > dauer) {
            uhr.stop();
            countSeconds = 0;
            dispose();
        }
    }
    
    /**
     * index of the current table (PanelTable)
     * @return index
     */

    public int getIndexFrame() {
        return indexFrame;
    }

    /**
     * index of the current table (PanelTable)
     * @param indexFrame
     */

    public void setIndexFrame(int indexFrame) {
        this.indexFrame = indexFrame;
    }

    public int getAnzRedBalls() {
        return anzRedBalls;
    }

    public void setAnzRedBalls(int anzRedBalls) {
        this.anzRedBalls = anzRedBalls;
    }

   
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        panCenter = new javax.swing.JPanel();
        panTitel = new javax.swing.JPanel();
        lblTitel = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        butRedBallMinor = new javax.swing.JButton();
        butIcon = new javax.swing.JButton();
        butRedBallsPlus = new javax.swing.JButton();

        // Undecorated with no title bar, so the dialog closes only through the count button,
        // Enter, the timeout or a step in VAR_REDS_ON_TABLE mode.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);

        panCenter.setBackground(new java.awt.Color(204, 255, 204));
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        // Stacks the title panel above the button row.
        panCenter.setLayout(new VerticalFlowLayout());

        panTitel.setOpaque(false);
        panTitel.setPreferredSize(new java.awt.Dimension(300, 35));

        lblTitel.setFont(new java.awt.Font("Tahoma", 1, 18));
        lblTitel.setForeground(new java.awt.Color(0, 0, 255));
        lblTitel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblTitel.setText("Change number of Red Balls");
        lblTitel.setPreferredSize(new java.awt.Dimension(280, 33));
        panTitel.add(lblTitel);

        panCenter.add(panTitel);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(280, 88));

        butRedBallMinor.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 60));
        butRedBallMinor.setText("-");
        butRedBallMinor.setPreferredSize(new java.awt.Dimension(80, 80));
        butRedBallMinor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butRedBallMinorActionPerformed(evt);
            }
        });
        butRedBallMinor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butRedBallMinorKeyReleased(evt);
            }
        });
        jPanel4.add(butRedBallMinor);

        butIcon.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 48));
        // Placeholder text; enableButtons overwrites it with the real count.
        butIcon.setText("15");
        butIcon.setBorder(null);
        butIcon.setBorderPainted(false);
        butIcon.setContentAreaFilled(false);
        butIcon.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butIcon.setOpaque(false);
        butIcon.setPreferredSize(new java.awt.Dimension(100, 80));
        // The rollover-selected icon is loaded from a classpath resource when the form is built.
        butIcon.setRolloverSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/black70.png")));
        butIcon.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butIconActionPerformed(evt);
            }
        });
        butIcon.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butIconKeyReleased(evt);
            }
        });
        jPanel4.add(butIcon);

        butRedBallsPlus.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 60));
        butRedBallsPlus.setText("+");
        butRedBallsPlus.setPreferredSize(new java.awt.Dimension(80, 80));
        butRedBallsPlus.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butRedBallsPlusActionPerformed(evt);
            }
        });
        butRedBallsPlus.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butRedBallsPlusKeyReleased(evt);
            }
        });
        jPanel4.add(butRedBallsPlus);

        panCenter.add(jPanel4);

        getContentPane().add(panCenter, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void butRedBallMinorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butRedBallMinorActionPerformed
        aktualisierenValue(-1);
    }//GEN-LAST:event_butRedBallMinorActionPerformed

    private void butRedBallsPlusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butRedBallsPlusActionPerformed

        aktualisierenValue(+1);
    }//GEN-LAST:event_butRedBallsPlusActionPerformed

    private void butIconActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butIconActionPerformed
        // Clicking the count closes the dialog and keeps the value as last stepped.
        dispose();
    }//GEN-LAST:event_butIconActionPerformed

    private void butRedBallsPlusKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butRedBallsPlusKeyReleased

       getKeyEvent(evt);
       
    }//GEN-LAST:event_butRedBallsPlusKeyReleased

    private void butRedBallMinorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butRedBallMinorKeyReleased
        
        getKeyEvent(evt);
        
    }//GEN-LAST:event_butRedBallMinorKeyReleased

    private void butIconKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butIconKeyReleased
        getKeyEvent(evt);
        
    }//GEN-LAST:event_butIconKeyReleased
    
   
    /**
     * All three buttons' key listeners route here. In VAR_REDS_ON_TABLE mode a 1 or 0 also closes
     * the dialog through aktualisierenValue.
     */
    public void getKeyEvent(java.awt.event.KeyEvent evt) {
        
        // digit and numpad codes: 1 = plus, 0 = minus, Enter = close
       
        // A step counts only while its button is enabled, as enableButtons set it.
        if ((evt.getKeyCode() == KeyEvent.VK_1 || evt.getKeyCode() == KeyEvent.VK_NUMPAD1) && butRedBallsPlus.isEnabled()) { 
            aktualisierenValue(1);

        }
        
        if ((evt.getKeyCode() == KeyEvent.VK_0 || evt.getKeyCode() == KeyEvent.VK_NUMPAD0) && butRedBallMinor.isEnabled()) {
            aktualisierenValue(-1);
        }
        
        // Enter closes without a further step; in the keep-in-dialog modes the count read
        // afterwards is the last stepped value.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {dispose();}
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butIcon;
    private javax.swing.JButton butRedBallMinor;
    private javax.swing.JButton butRedBallsPlus;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel lblTitel;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panTitel;
    // End of variables declaration//GEN-END:variables

    public static int getVAR_REDS_ON_TABLE() {
        return VAR_REDS_ON_TABLE;
    }

    public static int getVAR_NUMBER_OF_REDS() {
        return VAR_NUMBER_OF_REDS;
    }

    public static int getVAR_FREEBALL() {
        return VAR_FREEBALL;
    }
    
    
}
