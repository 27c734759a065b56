/*
 * Shows an undecorated dialog that asks a yes/no question, shows a notice confirmed with Okay, or
 * edits one line of text, and records the choice in answer. The caller builds it with a parent
 * that supplies the colour mode and fills it through one of the two setData overloads; both also
 * apply colours via setColors. The caller then displays it. Every way out is a button or Enter,
 * and each ends in dispose(): Yes or Enter in the text field set answer true, while No and Okay
 * set it false. Afterwards isAnswer and getText give the result.
 */
import java.awt.event.KeyEvent;

import javax.swing.Icon;
import javax.swing.JDialog;

/**
 * Konstanten supplies the colour arrays that setColors indexes by mode.
 */
public class DialogConfirm extends javax.swing.JDialog implements Konstanten  {
    /**
     * Stays false unless Yes, or Enter in the text field, closes the dialog.
     */
    private boolean answer = false;
    /**
     * Both setData overloads read the colour mode from this, so it must not be null by then.
     */
    private JFrame parent = null;
    
    
    public DialogConfirm(JFrame parent, boolean modal) {
        super(parent, modal);
        this.parent = parent;
        initComponents();
        // This bevel border shows only until setColors, called from either setData, replaces it
        // with a 5-pixel line border.
        this.panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255,255,255), new java.awt.Color(0,0,0), new java.awt.Color(255,255,255), new java.awt.Color(0,0,0)));
    }
    
    public DialogConfirm(JFrame parent, JDialog dlg, boolean modal) {
        super(parent, modal);
        this.parent = parent;
        initComponents();
        this.panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255,255,255), new java.awt.Color(0,0,0), new java.awt.Color(255,255,255), new java.awt.Color(0,0,0)));
    }
    
    public void setColors(int mod) {        
        panCenter.setBackground(colorDialogNotification[mod]);        
        lblZeile1.setForeground(color_schwarz_weiss[mod]);
        lblZeile2.setForeground(color_schwarz_weiss[mod]);
        lblZeile3.setForeground(color_rot_gelb[mod]);
        lblIcon.setForeground(color_schwarz_weiss[mod]);
        butConfirm0.setBackground(colorButton[mod]);
        butConfirm1.setBackground(colorButton[mod]);
        butConfirm2.setBackground(colorButton[mod]);        
        butConfirm0.setForeground(color_schwarz_weiss[mod]);
        butConfirm1.setForeground(color_schwarz_weiss[mod]);
        butConfirm2.setForeground(color_schwarz_weiss[mod]);
        panCenter.setBorder(javax.swing.BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
    }
    
    /**
     * Returns the field's current text, which can still be read after dispose. Only the text-entry
     * overload of setData fills it.
     */
    public String getText() {
        return txtInput.getText();
    }

    
    /**
     * Question or notice form: rows whose string is empty are hidden, and a null string fails on
     * equals. This overload never shows a hidden row again, so on a reused instance rows stay
     * hidden until the text-entry overload shows rows 2 and 3.
     */
    public void setData(Icon icon, String line1, String line2, String line3, boolean okayOnly ) {
         setColors(parent.getColorMod());       
         butConfirm0.setVisible(true); 
         butConfirm1.setVisible(true); 
         butConfirm2.setVisible(false);
         panZeile4.setVisible(false);
         
         lblIcon.setIcon(icon);
         lblZeile1.setText(line1);
         lblZeile2.setText(line2);
         lblZeile3.setText(line3);
         lblIcon.setVisible(true);
         
         if (line1.equals(""))
             panZeile1.setVisible(false);
         if (line2.equals(""))
             panZeile2.setVisible(false);
         if (line3.equals(""))
             panZeile3.setVisible(false);
         
        // Only Okay remains, and it answers false; the icon is hidden as well.
        if (okayOnly) { // soll in diesem Dialog nur ein Hinweis ausgegeben und mit "Okay" bestätigt werden...
            butConfirm0.setVisible(false); 
            butConfirm1.setVisible(false); 
            butConfirm2.setVisible(true);
            lblIcon.setVisible(false);
        }
    }
    
    /**
     * Text-entry form: row 1 is hidden, input prefills the field, and the two buttons get caller
     * labels. confirm1 goes on the button that answers true and confirm0 on the one that answers
     * false.
     */
    public void setData(String input, String line2, String line3, String confirm0, String confirm1) {
        setColors(parent.getColorMod());
        txtInput.setText(input);
        lblZeile2.setText(line2);
        lblZeile3.setText(line3);      
        panZeile1.setVisible(false); 
        panZeile2.setVisible(true); 
        panZeile3.setVisible(true);
        panZeile4.setVisible(true);
        butConfirm0.setVisible(true); 
        butConfirm1.setVisible(true); 
        butConfirm2.setVisible(false);
        butConfirm0.setText(confirm0);
        butConfirm1.setText(confirm1);
    }
  
    private void initComponents() {//GEN-BEGIN:initComponents
        panCenter = new javax.swing.JPanel();
        panZeile1 = new javax.swing.JPanel();
        lblIcon = new javax.swing.JLabel();
        lblZeile1 = new javax.swing.JLabel();
        panZeile2 = new javax.swing.JPanel();
        lblZeile2 = new javax.swing.JLabel();
        panZeile3 = new javax.swing.JPanel();
        lblZeile3 = new javax.swing.JLabel();
        panZeile4 = new javax.swing.JPanel();
        txtInput = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        butConfirm1 = new javax.swing.JButton();
        butConfirm0 = new javax.swing.JButton();
        butConfirm2 = new javax.swing.JButton();

        // The window's close control does nothing, so the dialog ends only through a button or
        // Enter in the text field.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setUndecorated(true);
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255, 255, 255), new java.awt.Color(0, 0, 0), new java.awt.Color(255, 255, 255), new java.awt.Color(0, 0, 0)));
        panCenter.setLayout(new calsalio.VerticalFlowLayout());

        panZeile1.setOpaque(false);
        lblIcon.setFont(new java.awt.Font("Tahoma", 1, 36));
        // Loaded from the classpath root; the first setData overload replaces it with the caller's
        // icon.
        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/red.png")));
        lblIcon.setPreferredSize(new java.awt.Dimension(80, 50));
        panZeile1.add(lblIcon);

        lblZeile1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        lblZeile1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblZeile1.setText("Zeile1");
        lblZeile1.setPreferredSize(new java.awt.Dimension(360, 30));
        panZeile1.add(lblZeile1);

        panCenter.add(panZeile1);

        panZeile2.setOpaque(false);
        lblZeile2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        lblZeile2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblZeile2.setText("Zeile2");
        lblZeile2.setPreferredSize(new java.awt.Dimension(360, 30));
        panZeile2.add(lblZeile2);

        panCenter.add(panZeile2);

        panZeile3.setOpaque(false);
        lblZeile3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        lblZeile3.setForeground(new java.awt.Color(255, 0, 0));
        lblZeile3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblZeile3.setText("Zeile3");
        lblZeile3.setPreferredSize(new java.awt.Dimension(360, 30));
        panZeile3.add(lblZeile3);

        panCenter.add(panZeile3);

        panZeile4.setOpaque(false);
        panZeile4.setPreferredSize(new java.awt.Dimension(370, 50));
        txtInput.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        txtInput.setPreferredSize(new java.awt.Dimension(360, 40));
        // Reacts on key release, so the dialog closes when Enter is let go.
        txtInput.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtInputKeyReleased(evt);
            }
        });

        panZeile4.add(txtInput);

        panCenter.add(panZeile4);

        jPanel3.setOpaque(false);
        // Buttons are added in the order Yes, No, Okay, so Yes appears left of No, with a 20-pixel
        // gap between them.
        jPanel3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 20, 5));

        butConfirm1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        butConfirm1.setText("Yes");
        butConfirm1.setPreferredSize(new java.awt.Dimension(120, 70));
        butConfirm1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butConfirm1ActionPerformed(evt);
            }
        });
        // Enter on a focused button acts like a click; each button has a matching key listener.
        butConfirm1.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butConfirm1KeyReleased(evt);
            }
        });

        jPanel3.add(butConfirm1);

        butConfirm0.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        butConfirm0.setText("No");
        butConfirm0.setPreferredSize(new java.awt.Dimension(120, 70));
        butConfirm0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butConfirm0ActionPerformed(evt);
            }
        });
        butConfirm0.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butConfirm0KeyReleased(evt);
            }
        });

        jPanel3.add(butConfirm0);

        butConfirm2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24));
        butConfirm2.setText("Okay");
        butConfirm2.setPreferredSize(new java.awt.Dimension(120, 70));
        butConfirm2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butConfirm2ActionPerformed(evt);
            }
        });
        butConfirm2.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butConfirm2KeyReleased(evt);
            }
        });

        jPanel3.add(butConfirm2);

        panCenter.add(jPanel3);

        getContentPane().add(panCenter, java.awt.BorderLayout.CENTER);

        pack();
    }//GEN-END:initComponents

    /**
     * Disposing the dialog lets a caller blocked on a modal display continue and read the answer.
     */
    private void butConfirm0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butConfirm0ActionPerformed
        answer = false;
        this.dispose();
    }//GEN-LAST:event_butConfirm0ActionPerformed

    private void butConfirm1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butConfirm1ActionPerformed
        answer = true;
        this.dispose();
    }//GEN-LAST:event_butConfirm1ActionPerformed

    private void butConfirm0KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butConfirm0KeyReleased
        if (evt.getKeyCode () == KeyEvent.VK_ENTER) { 
            answer = false;
            this.dispose();   
        }
    }//GEN-LAST:event_butConfirm0KeyReleased

    private void butConfirm1KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butConfirm1KeyReleased
        if (evt.getKeyCode () == KeyEvent.VK_ENTER) { 
            answer = true;
            this.dispose();   
        }
    }//GEN-LAST:event_butConfirm1KeyReleased

    
    
    /**
     * Okay answers false just like No, so a notice never reports yes.
     */
    private void butConfirm2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butConfirm2ActionPerformed
        this.answer = false;
        this.dispose();
    }//GEN-LAST:event_butConfirm2ActionPerformed

    private void butConfirm2KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butConfirm2KeyReleased
        if (evt.getKeyCode () == KeyEvent.VK_ENTER) { 
            answer = false;
            this.dispose();   
        }
    }//GEN-LAST:event_butConfirm2KeyReleased

    /**
     * Enter in the text field confirms like Yes, and the typed text stays readable through
     * getText.
     */
    private void txtInputKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtInputKeyReleased
        if (evt.getKeyCode () == KeyEvent.VK_ENTER) { 
            answer = true;
            this.dispose();   
        }
    }//GEN-LAST:event_txtInputKeyReleased
    
    /**
     * Meant to be read after the dialog closes; before that it holds false or the result of an
     * earlier closing.
     */
    public boolean isAnswer() {
        return answer;
    }
 // Variablendeklaration - nicht modifizieren//GEN-BEGIN:variables
 private javax.swing.JButton butConfirm0;
 private javax.swing.JButton butConfirm1;
 private javax.swing.JButton butConfirm2;
 private javax.swing.JPanel jPanel3;
 private javax.swing.JLabel lblIcon;
 private javax.swing.JLabel lblZeile1;
 private javax.swing.JLabel lblZeile2;
 private javax.swing.JLabel lblZeile3;
 private javax.swing.JPanel panCenter;
 private javax.swing.JPanel panZeile1;
 private javax.swing.JPanel panZeile2;
 private javax.swing.JPanel panZeile3;
 private javax.swing.JPanel panZeile4;
 private javax.swing.JTextField txtInput;
 // Ende der Variablendeklaration//GEN-END:variables
    
}
