/*
 * Shows an undecorated modal dialog with a red-ball icon whose centred text is a count. The minus
 * and plus buttons, or the 0 and 1 keys, move the count by one between 0 and maxReds. setData
 * loads the start count and limit, enables both buttons and starts the uhr timer. The count is
 * then read back with getAnzRedBalls, because nothing here passes it to the parent. countSeconds
 * closes the dialog once it has been called more than 30 times after setData; clicking the count
 * or pressing Enter closes it at once.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import calsalio.VerticalFlowLayout;

/**
 *
 * 
 * SHOW Reds on simple button Red(2) + 
 */

public class DialogRedBalls1 extends javax.swing.JDialog {

    /**
     * Owner of the modal dialog; stored but not otherwise consulted by the shown code.
     */
    private JFrame parent;
    
    private int indexFrame;                 // index of the current PanelTable
    /**
     * Current count; setNumberRedBalls keeps it in 0..maxReds and mirrors it into butIcon's text.
     */
    private int anzRedBalls;
    /**
     * Upper bound for setNumberRedBalls, set by setData.
     */
    private int maxReds; 
    private String folder = "";
    /**
     * The icon is loaded from a classpath resource at construction, because field initializers run
     * before the constructor body.
     */
    private Icon icon = new ImageIcon(getClass().getResource(folder + "/red70.png"));    
    private Frame frame;        // current PanelTable
    private DialogInput dlg;    // Dialog for INput the fraction
    private Uhr uhr = new Uhr(this);        // Timer to hide the dialog after some seconds if no action take place to get back focus of the table
    /**
     * Ticks counted by countSeconds since the last setData.
     */
    private int countSeconds;
    
    
    /**
     * Creates new form DialogRedBalls1
     */
    public DialogRedBalls1(JFrame parent, DialogInput dlg, Color colBackgroundDialog) {        
        // The true flag makes the dialog modal, so showing it blocks the caller until dispose.
        super(parent, true);
        this.parent = parent;
        // Creates panCenter and the buttons, so it must come before the colour and border setup
        // below.
        initComponents();
        
        this.dlg = dlg;        
  
        // Replaces the generated green background with the caller's colour, and the plain bevel
        // border with one of explicit white and black shades.
        panCenter.setBackground(colBackgroundDialog);
        panCenter.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, 
            new java.awt.Color(255, 255, 255), 
            new java.awt.Color(0, 0, 0),
            new java.awt.Color(255, 255, 255),
            new java.awt.Color(0, 0, 0)));
        
    }
    
    /**
     * Decide if the dialog must be hiden after some seconds (if no action).
     */

    
    public void countSeconds() {
                
        countSeconds++;
        
        // Each call counts as one tick toward the 30-tick limit below.
        long time = 5 - countSeconds / 10;
        long min = time / 60L;
        long sec = time % 60L;
        String sMin = min + ":";
        String sSec = sec + "";
        if (sec < 10L) sSec = "0" + sec;
       
        int dauer = 30;   
        
        if (countSeconds > dauer) { // 30 seconds    
            // Stops the timer before dispose so no further ticks reach a closed dialog; the reset
            // lets a later setData start from zero.
            uhr.stop();
            countSeconds = 0;
            dispose();
        }
    }
    
    /**
     * Adapt the number of Red-Balls
     * @param anz 
     */
    
    public void setNumberRedBalls(int anz) {
            
        //  anz: + or - 1
        
        anzRedBalls += anz;
        
        // Both buttons are re-enabled first, so a button disabled at a limit works again once the
        // count moves away from it.
        butRedBallsPlus.setEnabled(true);
        butRedBallsMinor.setEnabled(true);
        // A button is disabled only when a step overshoots. For example, with maxReds 15, going
        // from 14 to 15 leaves plus enabled, and the next +1 gives 16, which is clamped back to 15
        // and disables plus.
        if (anzRedBalls > maxReds) {
            anzRedBalls = maxReds;
            butRedBallsPlus.setEnabled(false);
        }
        
        // The lower bound is 0, handled the same way: a -1 at 0 gives -1, which is reset to 0 and
        // disables minus.
        if (anzRedBalls < 0) {
            anzRedBalls = 0;
            butRedBallsMinor.setEnabled(false);
        }
        
        butIcon.setText(anzRedBalls + "");
    }
    
    /**
     * Initiate the dialog
     * @param indexFrame index of the player (current player) in the array of PlayerSkinF
     * @param frame PlayerSkinF current Frame (group of tables)
     * @param anz number of Red-Balls of the current frame
     */
    public void setData(int indexFrame, Frame frame, int anz, int maxReds) {
        this.indexFrame = indexFrame;
        this.frame = frame;
        this.anzRedBalls = anz;
        this.maxReds = maxReds;
        
        // The given count is shown as passed; a clamp to 0..maxReds happens only on the next step.
        butIcon.setText(anzRedBalls + "");
        
      
        // The timer is started and the tick counter reset, so the 30-tick limit counts from this
        // call.
        uhr.start();
        countSeconds = 0;
       
        // Requests focus for plus, whose key listener sends 1, 0 and Enter to getKeyEvent.
        butRedBallsPlus.requestFocus();
        // Both buttons are enabled regardless of the count, which also undoes the generated
        // disabled state of minus; limits are enforced on the next step.
        butRedBallsPlus.setEnabled(true);
        butRedBallsMinor.setEnabled(true);
    }

    
    
    public int getIndexFrame() {
        return indexFrame;
    }

    public void setIndexFrame(int indexFrame) {
        this.indexFrame = indexFrame;
    }

    public int getAnzRedBalls() {
        return anzRedBalls;
    }

    public void setAnzRedBalls(int anzRedBalls) {
        this.anzRedBalls = anzRedBalls;
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        panCenter = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        butRedBallsMinor = new javax.swing.JButton();
        butIcon = new javax.swing.JButton();
        butRedBallsPlus = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Undecorated with no title bar, so closing is through the count button, Enter or the
        // timeout.
        setUndecorated(true);
        setResizable(false);
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                formKeyReleased(evt);
            }
        });

        panCenter.setBackground(new java.awt.Color(204, 255, 204));
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        panCenter.setPreferredSize(new java.awt.Dimension(310, 105));
        panCenter.setLayout(new VerticalFlowLayout());

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(300, 90));

        butRedBallsMinor.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 60));
        butRedBallsMinor.setText("-");
        // Minus starts disabled in the generated form and is enabled by setData.
        butRedBallsMinor.setEnabled(false);
        butRedBallsMinor.setPreferredSize(new java.awt.Dimension(80, 80));
        butRedBallsMinor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butRedBallsMinorActionPerformed(evt);
            }
        });
        butRedBallsMinor.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butRedBallsMinorKeyReleased(evt);
            }
        });
        jPanel4.add(butRedBallsMinor);

        butIcon.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 48));
        butIcon.setForeground(new java.awt.Color(255, 255, 255));
        butIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/red70.png"))); // NOI18N
        // Placeholder text; setData overwrites it with the real count.
        butIcon.setText("15");
        butIcon.setBorderPainted(false);
        butIcon.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        butIcon.setOpaque(false);
        butIcon.setPreferredSize(new java.awt.Dimension(100, 80));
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

    private void butRedBallsMinorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butRedBallsMinorActionPerformed
        
        setNumberRedBalls(-1);
    }//GEN-LAST:event_butRedBallsMinorActionPerformed

    private void butRedBallsPlusActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butRedBallsPlusActionPerformed

        setNumberRedBalls(+1);
    }//GEN-LAST:event_butRedBallsPlusActionPerformed

    private void formKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyReleased
        
    }//GEN-LAST:event_formKeyReleased

    private void butIconActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butIconActionPerformed
        // Clicking the count closes the dialog and keeps anzRedBalls as last stepped.
        dispose();
    }//GEN-LAST:event_butIconActionPerformed

    private void butRedBallsPlusKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butRedBallsPlusKeyReleased
        
       getKeyEvent(evt);
       
    }//GEN-LAST:event_butRedBallsPlusKeyReleased

    private void butRedBallsMinorKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butRedBallsMinorKeyReleased
        
        getKeyEvent(evt);
        
    }//GEN-LAST:event_butRedBallsMinorKeyReleased

    private void butIconKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butIconKeyReleased
        getKeyEvent(evt);
        
    }//GEN-LAST:event_butIconKeyReleased
    
   
    /**
     * Key listeners of all three buttons route here. Unlike the buttons, keys are not checked for
     * being enabled, so a key pressed at a limit is absorbed by the clamp in setNumberRedBalls;
     * for example, 0 at a count of 0 leaves 0.
     */
    public void getKeyEvent(java.awt.event.KeyEvent evt) {
        
        // digit and numpad codes: 1 = plus, 0 = minus, Enter = close
       
        if (evt.getKeyCode() == KeyEvent.VK_1 || evt.getKeyCode() == KeyEvent.VK_NUMPAD1) { 
            setNumberRedBalls(1);

        }
        
        if (evt.getKeyCode() == KeyEvent.VK_0 || evt.getKeyCode() == KeyEvent.VK_NUMPAD0) {
            setNumberRedBalls(-1);
        }
        
        // Enter closes without a further step, leaving the count for getAnzRedBalls.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {dispose();}
    }
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butIcon;
    private javax.swing.JButton butRedBallsMinor;
    private javax.swing.JButton butRedBallsPlus;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel panCenter;
    // End of variables declaration//GEN-END:variables
}
