/*
 * Shows an information window with an HTML text about the snooker app, a picture and a Close
 * button. The constructor builds the components first, then loads the HTML from getInfotext into
 * the read-only text pane. setColors can be called afterwards to recolor the panel and button by
 * theme index. Clicking Close, or releasing any key while it has focus, disposes the dialog.
 */
import calsalio.VerticalFlowLayout;

import java.awt.Color;

import javax.swing.BorderFactory;

/**
 * Implementing Konstanten lets setColors use its color arrays without qualifying them.
 */
public class DialogInfo extends javax.swing.JDialog implements Konstanten {
    /**
     * These three values are put into the HTML header by getInfotext, and titel appears three
     * times in that text.
     */
    private String datumRelease="12/01/2022";
    private String version="1.2";
    private String titel="SnookerManager4";
    
    public DialogInfo(java.awt.Frame parent, boolean modal, Color colBackground) {
        super(parent, modal);
        initComponents();
        // The content type has to be set before setText so the string is parsed as HTML rather
        // than shown with its tags as plain text.
        txtPaneInfotext.setContentType("text/html");
        txtPaneInfotext.setText(getInfotext());
        // Moving the caret to 0 keeps the scroll view at the top of the text instead of wherever
        // setText left it.
        txtPaneInfotext.setCaretPosition(0);
     }
    
    /**
     * mod picks the same index in four parallel arrays, so it has to be valid for all of them or
     * an ArrayIndexOutOfBoundsException is thrown. The components must already exist, which the
     * constructor guarantees.
     */
    public void setColors(int mod) {
        panCenter.setBackground(colorDialog_Match[mod]);
        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
        butClose.setBackground(colorButton[mod]);
        butClose.setForeground(color_schwarz_weiss[mod]);
    }
    
    /**
     * Builds the whole dialog text as one HTML string from fixed markup plus the titel, version
     * and datumRelease fields, so only those fields vary.
     */
    public String getInfotext() {
        String message="<html><h1><font color=red>"+titel+"</font></h1>"
                +"<h2>Author: Jane Doe, Sampletown, Germany</h2>"
                +"<h3>Version "+version+" from " +datumRelease+"</h3>"
                +"<h3>Contact: <font color=red>www.app-author.example</font></h3>"
                + "<p>With this app, you can manage <font color=red><b>Snooker matches </b></font>with 2 players. </p>"
                + "<p>You also can manage a little tournament <font color=red><b>Every man against every man</b></font> "
                +    "playing with 4 players on 2 tables.</p>"

             + "<br><h3>Short instruction</h3>"
                +"<ul><li>Add <font color=red><b> Players </b></font></li>"
                +"<li>Choose <font color=red><b>1 table </b></font>or <font color=red><b>2 tables </b></font></li>"
                 +"<li>Click on <font color=red><b> List Players </b></font>to set the players for match</li>"
               
                +"<li>Apply</li></ul>"
             

                +"<br><ul><li>Click on <font color=red><b>Start </b></font>to start a frame</li>"
                +"<li>Click on <font color=red><b>Player 1 - 4 </b></font>"
                +    "or press on keyboard numbers <font color=red><b>[1] to [4] </b></font></li>"
                +"<li>Window for input will open</li>"
                 +"<li>Set points, set fouls, make undo</li></ul>"
                
                +"<br><ul><li>After stopping a frame, click on <font color=red><b>Results </b></font>"
                + "to get information about the frame progess.</li></ul>"
                +"<p>Please read the manual to get all information how to use the "
                + "<font color=red><b>"+ titel+ "</b></font>"
                
                
                
                  + "</p>"
                         + "<p>Have fun with the <font color=red><b>"+titel+ "</b></font></p>"
                         +"<br><br></html>"                ;

           
        return message;
    }
    
    /**
     * Builds the component tree: panCenter holds pan1 (the scrolling text pane and the image
     * label) above pan2 (the Close button). pack then sizes the window to the preferred sizes set
     * here.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        panCenter = new javax.swing.JPanel();
        pan1 = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtPaneInfotext = new javax.swing.JTextPane();
        jLabel1 = new javax.swing.JLabel();
        pan2 = new javax.swing.JPanel();
        butClose = new javax.swing.JButton();

        // Closing through the window frame disposes the dialog, the same result as the Close
        // button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Snooker Manager");
        panCenter.setPreferredSize(new java.awt.Dimension(520, 640));
        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setHgap(0);
        verticalFlowLayout2.setVgap(0);
        verticalFlowLayout2.setVerticalFill(true);
        panCenter.setLayout(verticalFlowLayout2);

        pan1.setOpaque(false);
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setHorizontalFill(false);
        pan1.setLayout(verticalFlowLayout1);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 360));
        txtPaneInfotext.setEditable(false);
        txtPaneInfotext.setFont(new java.awt.Font("Times New Roman", 0, 18));
        // The text pane's fixed preferred height of 400 px is taller than the 360 px scroll pane,
        // so that 400 px is the range that can be scrolled.
        txtPaneInfotext.setPreferredSize(new java.awt.Dimension(500, 400));
        jScrollPane1.setViewportView(txtPaneInfotext);

        pan1.add(jScrollPane1);

        // The image is loaded from the classpath root. If it is missing, getResource returns null
        // and the ImageIcon constructor throws a NullPointerException.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/snooker.png")));
        jLabel1.setBorder(new javax.swing.border.SoftBevelBorder(javax.swing.border.BevelBorder.RAISED));
        jLabel1.setPreferredSize(new java.awt.Dimension(366, 200));
        pan1.add(jLabel1);

        panCenter.add(pan1);

        pan2.setOpaque(false);
        butClose.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        butClose.setText("Close");
        butClose.setPreferredSize(new java.awt.Dimension(120, 40));
        butClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butCloseActionPerformed(evt);
            }
        });

        // The handler does not check which key was released, so any key released on the focused
        // button closes the dialog.
        butClose.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butCloseKeyReleased(evt);
            }
        });

        pan2.add(butClose);

        panCenter.add(pan2);

        // panCenter sits at the top of the content pane's BorderLayout, with its size set by its
        // 520x640 preferred size.
        getContentPane().add(panCenter, java.awt.BorderLayout.PAGE_START);

        pack();
    }//GEN-END:initComponents

    private void butCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butCloseActionPerformed
       dispose();
    }//GEN-LAST:event_butCloseActionPerformed

    private void butCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butCloseKeyReleased
        dispose();
    }//GEN-LAST:event_butCloseKeyReleased

    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butClose;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JPanel pan1;
    private javax.swing.JPanel pan2;
    private javax.swing.JPanel panCenter;
    private javax.swing.JTextPane txtPaneInfotext;
    // End of variables declaration//GEN-END:variables
    
}
