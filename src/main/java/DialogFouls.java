/*
 * Shows an undecorated dialog where one foul worth 4 to 7 points is picked, by button or by number
 * key, and passes the choice to the DialogInput given to the constructor. initComponents builds
 * two rows of four buttons, one for fouls without a potted ball and one for fouls with one, plus a
 * Close button. setColors applies a colour scheme by index. setIcon stores the modus, shows or
 * hides the "with potted ball" row, enables only the buttons that modus allows and re-packs. Each
 * foul button handler and each accepted number key in getKey ends in addFoul, which adds 4 to the
 * button index, calls DialogInput.addFoul with the stored modus and disposes the dialog, so one
 * showing yields at most one foul.
 */
import calsalio.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JFrame;

/**
 * The colour arrays read in setColors (colorDialog_Fouls, color_blau_weiss, color_rot_gelb,
 * colorDialogRahmen, colorButton, color_schwarz_weiss) are not declared in this class and come
 * through the Konstanten interface it implements.
 */
public class DialogFouls extends javax.swing.JDialog implements Konstanten {

    private JFrame parent;          // Parent-Frame
    /**
     * Receives every foul entered here through addFoul, so it must be non-null before any foul
     * button or number key is used, or addFoul throws a NullPointerException.
     */
    private DialogInput dlgInput;   // Dialog-Input
    private Color[] colors;         // Farben
    private int indexPlayer = 0;    // Index des Spielers
    /**
     * Stays 0 until setIcon sets it, and is passed unchanged to dlgInput.addFoul, so a foul
     * entered before setIcon is called is reported with modus 0.
     */
    private int modus = 0;          // Modus
      
    /** Dialog fuer die Eingabe von Fouls **/
    public DialogFouls(JFrame parent, DialogInput dlg, boolean modal, Color colBackground) {
        // When modal is true, a later setVisible(true) blocks the caller until dispose is called
        // by addFoul, Enter or the Close button.
        super(parent, modal);
        this.parent = parent;
        this.dlgInput = dlg;

        // Must run before the lines below, because panCenter only exists after initComponents; the
        // background and white/black bevel border set next replace the defaults from
        // initComponents, and setColors later replaces both again.
        initComponents();
        
        
        // Hintergrundfarbe
        panCenter.setBackground(colBackground);
        // Rahmen
        panCenter.setBorder( BorderFactory.createBevelBorder( javax.swing.border.BevelBorder.RAISED,
                                                               new Color(255,255,255), new Color(0,0,0),
                                                               new Color(255,255,255), new Color(0,0,0) ) );
    }
    
    /** setzt die Farben
     * @param index Index des Farbschemas */
    public void setColors( int index ) {
        // The index selects one entry from each of the six arrays, so every array needs an entry
        // at that index or an ArrayIndexOutOfBoundsException is thrown; for index 1, for example,
        // the panel takes colorDialog_Fouls[1] and the border takes colorDialogRahmen[1].
        panCenter.setBackground( colorDialog_Fouls[index] );
        lblTitel1.setForeground( color_blau_weiss[index]);
        lblTitel2.setForeground( color_blau_weiss[index]);
        // All eight key labels, [0] to [7], share one colour from color_rot_gelb, while the two
        // titles above share one from color_blau_weiss.
        lblFoul1.setForeground( color_rot_gelb[index]);
        lblFoul2.setForeground( color_rot_gelb[index]);
        lblFoul3.setForeground( color_rot_gelb[index]);
        lblFoul4.setForeground( color_rot_gelb[index]);
        lblFoul5.setForeground( color_rot_gelb[index]);
        lblFoul6.setForeground( color_rot_gelb[index]);
        lblFoul7.setForeground( color_rot_gelb[index]);
        lblFoul0.setForeground( color_rot_gelb[index]);
        // Replaces the bevel border from the constructor with a 5-pixel line border, so after this
        // call the dialog no longer has the raised look.
        panCenter.setBorder( BorderFactory.createLineBorder( colorDialogRahmen[index], 5 ) );
        
        // Only the Close button is recoloured; the eight foul buttons keep the grey text set in
        // initComponents.
        butClose.setBackground( colorButton[index] );
        butClose.setForeground( color_schwarz_weiss[index] );
    }
    
    /** Foul eintragen
     * @param value Wert des Fouls
     * @param red TRUE=rot, FALSE=farbig */
    public void addFoul( int value, boolean red ) {
        // The index 0 to 3 becomes the foul value 4 to 7, matching the button text: butFoul2
        // passes 2 and 6 is sent on. Disposing right after means the dialog hands over exactly one
        // foul per showing.
        dlgInput.addFoul( value + 4, red, modus );
        dispose();
    }
    
    /** setzt das Icon
     * @param modus Modus der Eingabe
     * @param icon Icon */
    public void setIcon( int modus, Icon icon ) {
        // The modus is saved before the switches so that a later addFoul reports the same modus
        // that decided which buttons are enabled.
        this.modus = modus;
        lblIcon.setIcon( icon );
        
        // Fouls mit versenkter Kugel anzeigen ?
        switch( modus ) {
            // Only MOD_COLOR hides the "with potted ball" row and shrinks the preferred height
            // from 415 to 255 pixels; the 160 pixels between them make room for that row, whose
            // preferred height is 165. The pack at the end sizes the dialog to the new preferred
            // size.
            case Frame.MOD_COLOR:
            // ohne versenkte Kugel
            panFoulsWith.setVisible( false );
            setPreferredSize( new Dimension( 470, 255 ) );
            break;
            
            default:
            // mit versenkter Kugel
            panFoulsWith.setVisible( true );
            setPreferredSize( new Dimension( 470, 415 ) );
            break;
        }
        
        // nur relevante Fouls anzeigen
        butFoulColor0.setEnabled( true );
        // All six buttons that any modus can disable are re-enabled first, so buttons disabled by
        // an earlier call do not stay disabled when the same dialog is reused with another modus.
        butFoulColor1.setEnabled( true );
        butFoulColor2.setEnabled( true );
        butFoul0.setEnabled( true );
        butFoul1.setEnabled( true );
        butFoul2.setEnabled( true );
        
        // Each step disables the lowest values in both rows: MOD_BLUE takes away 4, MOD_PINK takes
        // away 4 and 5, and MOD_BLACK takes away 4, 5 and 6. The value-7 buttons butFoul3 and
        // butFoulColor3 are not touched here, and MOD_COLOR and any other modus leave all of them
        // enabled.
        switch( modus ) {
            case Frame.MOD_BLUE:
            butFoulColor0.setEnabled( false );
            butFoul0.setEnabled( false );
            break;
            
            case Frame.MOD_PINK:
            butFoulColor0.setEnabled( false );
            butFoulColor1.setEnabled( false );
            butFoul0.setEnabled( false );
            butFoul1.setEnabled( false );
            break;
            
            case Frame.MOD_BLACK:
            butFoulColor0.setEnabled( false );
            butFoulColor1.setEnabled( false );
            butFoulColor2.setEnabled( false );
            butFoul0.setEnabled( false );
            butFoul1.setEnabled( false );
            butFoul2.setEnabled( false );
            break;

        }
        // pack is needed after the visibility and preferred-size changes; without it the dialog
        // keeps its previous size and the hidden or shown row would be cut off or leave a gap.
        pack();
    }    
   
    
    /** Abfrage der Taste
     * @param evt KeyEvent */
    public void getKey( KeyEvent evt ) {
        // The paired cases below map the top-row digit and the keypad digit with the same number
        // to the same action, so both key sets behave alike.
        int code = evt.getExtendedKeyCode();
        switch( code ) {
            
            // Keys 0 to 3 match the labels [0] to [3] over the "with potted ball" buttons and call
            // addFoul with red=true. Keys 4 to 7 match the labels [4] to [7] over the "without"
            // buttons and call addFoul with red=false. In both groups the value is index + 4, so
            // key 0 enters a 4 and key 4 also enters a 4. A key enters only a foul whose button
            // setIcon left enabled, and keys 0 to 3 only while their row is shown.
            case KeyEvent.VK_0:
            case KeyEvent.VK_NUMPAD0:
            if( panFoulsWith.isVisible() && butFoulColor0.isEnabled() ) addFoul( 0, true );
            break;
            
            case KeyEvent.VK_1:
            case KeyEvent.VK_NUMPAD1:
            if( panFoulsWith.isVisible() && butFoulColor1.isEnabled() ) addFoul( 1, true );
            break;
            
            case KeyEvent.VK_2:
            case KeyEvent.VK_NUMPAD2:
            if( panFoulsWith.isVisible() && butFoulColor2.isEnabled() ) addFoul( 2, true );
            break;
            
            case KeyEvent.VK_3:
            case KeyEvent.VK_NUMPAD3:
            if( panFoulsWith.isVisible() && butFoulColor3.isEnabled() ) addFoul( 3, true );
            break;
            
            case KeyEvent.VK_4:
            case KeyEvent.VK_NUMPAD4:
            if( butFoul0.isEnabled() ) addFoul( 0, false );
            break;
            
            case KeyEvent.VK_5:
            case KeyEvent.VK_NUMPAD5:
            if( butFoul1.isEnabled() ) addFoul( 1, false );
            break;
            
            case KeyEvent.VK_6:
            case KeyEvent.VK_NUMPAD6:
            if( butFoul2.isEnabled() ) addFoul( 2, false );
            break;
            
            case KeyEvent.VK_7:
            case KeyEvent.VK_NUMPAD7:
            // This case has no enabled check, matching setIcon, which never disables butFoul3.
            addFoul( 3, false );
            break;
            
            // Enter closes the dialog without calling dlgInput, so no foul is recorded.
            case KeyEvent.VK_ENTER:
            dispose();
            break;
            
        }
    }
    
/** This method is called from within the constructor to
 * initialize the form.
 * WARNING: Do NOT modify this code. The content of this method is
 * always regenerated by the Form Editor.
 */
    private void initComponents() {

        // The components form one tree under panCenter: panFoulsWithout (title, key labels [4] to
        // [7], buttons 4 to 7), then panFoulsWith (icon and title, key labels [0] to [3], buttons
        // 4 to 7), then panSouth with Close.
        panCenter = new javax.swing.JPanel();
        panFoulsWithout = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        lblTitel1 = new javax.swing.JLabel();
        panKeys1 = new javax.swing.JPanel();
        jLabel8 = new javax.swing.JLabel();
        lblFoul4 = new javax.swing.JLabel();
        lblFoul5 = new javax.swing.JLabel();
        lblFoul6 = new javax.swing.JLabel();
        lblFoul7 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        butFoul0 = new javax.swing.JButton();
        butFoul1 = new javax.swing.JButton();
        butFoul2 = new javax.swing.JButton();
        butFoul3 = new javax.swing.JButton();
        panFoulsWith = new javax.swing.JPanel();
        panTitel2 = new javax.swing.JPanel();
        lblIcon = new javax.swing.JLabel();
        lblTitel2 = new javax.swing.JLabel();
        panKeys2 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        lblFoul0 = new javax.swing.JLabel();
        lblFoul1 = new javax.swing.JLabel();
        lblFoul2 = new javax.swing.JLabel();
        lblFoul3 = new javax.swing.JLabel();
        panFouls2 = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        butFoulColor0 = new javax.swing.JButton();
        butFoulColor1 = new javax.swing.JButton();
        butFoulColor2 = new javax.swing.JButton();
        butFoulColor3 = new javax.swing.JButton();
        panSouth = new javax.swing.JPanel();
        butClose = new javax.swing.JButton();

        // Because the dialog is undecorated, it has no title bar to close it with; it closes
        // through dispose in addFoul, Enter in getKey or the Close button.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setUndecorated(true);
        setResizable(false);
        // This dialog-level listener forwards to formKeyPressed, whose body is empty, so number
        // keys reach getKey only through the key-released listeners on butFoul0 and butClose.
        addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                formKeyPressed(evt);
            }
        });

        // These colours and this bevel border are overwritten by the constructor and again by
        // setColors.
        panCenter.setBackground(new java.awt.Color(255, 228, 224));
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        panCenter.setPreferredSize(new java.awt.Dimension(465, 420));
        // panCenter lays out its three sub-panels in the order they are added below, with the
        // vertical gap set to 0; panFoulsWithout and panFoulsWith use the same layout.
        VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
        verticalFlowLayout1.setVgap(0);
        panCenter.setLayout(verticalFlowLayout1);

        panFoulsWithout.setOpaque(false);
        VerticalFlowLayout verticalFlowLayout2 = new VerticalFlowLayout();
        verticalFlowLayout2.setVgap(0);
        panFoulsWithout.setLayout(verticalFlowLayout2);

        jPanel3.setOpaque(false);
        // The 55-pixel spacer jPanel5 matches the 55-pixel lblIcon in the other row, so both
        // 370-pixel titles start at the same horizontal position.
        jPanel3.setPreferredSize(new java.awt.Dimension(420, 40));
        jPanel3.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(55, 30));
        jPanel3.add(jPanel5);

        lblTitel1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 30));
        lblTitel1.setForeground(new java.awt.Color(0, 0, 255));
        lblTitel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTitel1.setText("Foul without potted ball");
        lblTitel1.setPreferredSize(new java.awt.Dimension(370, 33));
        jPanel3.add(lblTitel1);

        panFoulsWithout.add(jPanel3);

        panKeys1.setOpaque(false);
        // The label row holds an empty 55-pixel jLabel8 and four 80-pixel labels with a 5-pixel
        // gap, the same widths and gap as the button row below (spacer jPanel2 plus four 80-pixel
        // buttons), so each [n] label sits above its button.
        panKeys1.setPreferredSize(new java.awt.Dimension(440, 25));
        panKeys1.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 0));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 16));
        jLabel8.setForeground(new java.awt.Color(255, 0, 0));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setPreferredSize(new java.awt.Dimension(55, 25));
        panKeys1.add(jLabel8);

        lblFoul4.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul4.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul4.setText("[4]");
        lblFoul4.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys1.add(lblFoul4);

        lblFoul5.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul5.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul5.setText("[5]");
        lblFoul5.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys1.add(lblFoul5);

        lblFoul6.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul6.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul6.setText("[6]");
        lblFoul6.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys1.add(lblFoul6);

        lblFoul7.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul7.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul7.setText("[7]");
        lblFoul7.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys1.add(lblFoul7);

        panFoulsWithout.add(panKeys1);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(440, 85));
        jPanel4.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 0));

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(55, 60));
        jPanel4.add(jPanel2);

        // The shown text "4" and the index 0 passed by this button's handler agree because addFoul
        // adds 4.
        butFoul0.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoul0.setForeground(new java.awt.Color(102, 102, 102));
        butFoul0.setText("4");
        butFoul0.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoul0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoul0ActionPerformed(evt);
            }
        });
        // butFoul0 is the only foul button with a key listener; its key-released event goes to
        // getKey, while its key-pressed handler does nothing.
        butFoul0.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                butFoul0KeyPressed(evt);
            }
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butFoul0KeyReleased(evt);
            }
        });
        jPanel4.add(butFoul0);

        butFoul1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoul1.setForeground(new java.awt.Color(102, 102, 102));
        butFoul1.setText("5");
        butFoul1.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoul1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoul1ActionPerformed(evt);
            }
        });
        jPanel4.add(butFoul1);

        butFoul2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoul2.setForeground(new java.awt.Color(102, 102, 102));
        butFoul2.setText("6");
        butFoul2.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoul2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoul2ActionPerformed(evt);
            }
        });
        jPanel4.add(butFoul2);

        butFoul3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoul3.setForeground(new java.awt.Color(102, 102, 102));
        butFoul3.setText("7");
        butFoul3.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoul3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoul3ActionPerformed(evt);
            }
        });
        jPanel4.add(butFoul3);

        panFoulsWithout.add(jPanel4);

        panCenter.add(panFoulsWithout);

        panFoulsWith.setOpaque(false);
        // This 470 by 165 row is the part that setIcon hides for MOD_COLOR, and its visibility
        // also decides whether keys 0 to 3 are accepted in getKey.
        panFoulsWith.setPreferredSize(new java.awt.Dimension(470, 165));
        VerticalFlowLayout verticalFlowLayout3 = new VerticalFlowLayout();
        verticalFlowLayout3.setVgap(0);
        panFoulsWith.setLayout(verticalFlowLayout3);

        panTitel2.setOpaque(false);
        panTitel2.setPreferredSize(new java.awt.Dimension(300, 50));
        panTitel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 5, 0));

        lblIcon.setFont(new java.awt.Font("Tahoma", 1, 18));
        lblIcon.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        // The image is read from the root of the class path at construction, so it must be present
        // there; setIcon later replaces it with the icon for the current modus.
        lblIcon.setIcon(new javax.swing.ImageIcon(getClass().getResource("/red.png"))); // NOI18N
        lblIcon.setPreferredSize(new java.awt.Dimension(55, 50));
        panTitel2.add(lblIcon);

        lblTitel2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 30));
        lblTitel2.setForeground(new java.awt.Color(0, 0, 255));
        lblTitel2.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        lblTitel2.setText("Foul with potted ball");
        lblTitel2.setPreferredSize(new java.awt.Dimension(370, 40));
        panTitel2.add(lblTitel2);

        panFoulsWith.add(panTitel2);

        panKeys2.setOpaque(false);
        panKeys2.setPreferredSize(new java.awt.Dimension(440, 25));
        panKeys2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 5, 0));

        jLabel7.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        jLabel7.setForeground(new java.awt.Color(255, 0, 0));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setPreferredSize(new java.awt.Dimension(55, 25));
        panKeys2.add(jLabel7);

        lblFoul0.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul0.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul0.setText("[0]");
        lblFoul0.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys2.add(lblFoul0);

        lblFoul1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul1.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul1.setText("[1]");
        lblFoul1.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys2.add(lblFoul1);

        lblFoul2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul2.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul2.setText("[2]");
        lblFoul2.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys2.add(lblFoul2);

        lblFoul3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18));
        lblFoul3.setForeground(new java.awt.Color(255, 0, 0));
        lblFoul3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblFoul3.setText("[3]");
        lblFoul3.setPreferredSize(new java.awt.Dimension(80, 25));
        panKeys2.add(lblFoul3);

        panFoulsWith.add(panKeys2);

        // panFouls2 keeps the JPanel default FlowLayout, centred with a 5-pixel horizontal gap,
        // which equals the gap set on panKeys2 so the buttons line up under the labels [0] to [3].
        panFouls2.setOpaque(false);
        panFouls2.setPreferredSize(new java.awt.Dimension(440, 90));

        jPanel6.setOpaque(false);
        jPanel6.setPreferredSize(new java.awt.Dimension(55, 60));
        panFouls2.add(jPanel6);

        butFoulColor0.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoulColor0.setForeground(new java.awt.Color(102, 102, 102));
        butFoulColor0.setText("4");
        butFoulColor0.setPreferredSize(new java.awt.Dimension(80, 80));
        // Each butFoulColorN handler calls addFoul with index N and red=true, so this row always
        // reports red fouls.
        butFoulColor0.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoulColor0ActionPerformed(evt);
            }
        });
        panFouls2.add(butFoulColor0);

        butFoulColor1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoulColor1.setForeground(new java.awt.Color(102, 102, 102));
        butFoulColor1.setText("5");
        butFoulColor1.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoulColor1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoulColor1ActionPerformed(evt);
            }
        });
        panFouls2.add(butFoulColor1);

        butFoulColor2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoulColor2.setForeground(new java.awt.Color(102, 102, 102));
        butFoulColor2.setText("6");
        butFoulColor2.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoulColor2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoulColor2ActionPerformed(evt);
            }
        });
        panFouls2.add(butFoulColor2);

        butFoulColor3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 42));
        butFoulColor3.setForeground(new java.awt.Color(102, 102, 102));
        butFoulColor3.setText("7");
        butFoulColor3.setPreferredSize(new java.awt.Dimension(80, 80));
        butFoulColor3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFoulColor3ActionPerformed(evt);
            }
        });
        panFouls2.add(butFoulColor3);

        panFoulsWith.add(panFouls2);

        panCenter.add(panFoulsWith);

        panSouth.setBackground(new java.awt.Color(255, 255, 204));
        panSouth.setOpaque(false);
        panSouth.setPreferredSize(new java.awt.Dimension(370, 90));

        butClose.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 36));
        butClose.setText("Close");
        butClose.setPreferredSize(new java.awt.Dimension(140, 80));
        butClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butCloseActionPerformed(evt);
            }
        });
        // A key released while Close has focus also goes to getKey, so a digit still enters a foul
        // and Enter closes without one.
        butClose.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butCloseKeyReleased(evt);
            }
        });
        panSouth.add(butClose);

        panCenter.add(panSouth);

        getContentPane().add(panCenter, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void butCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butCloseActionPerformed
        dispose();
    }//GEN-LAST:event_butCloseActionPerformed

    /**
     * The four handlers for the "with potted ball" row pass red=true, the "without" handlers
     * further down pass red=false, and each passes its button's index 0 to 3.
     */
    private void butFoulColor3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoulColor3ActionPerformed
        addFoul( 3, true );
    }//GEN-LAST:event_butFoulColor3ActionPerformed

    private void butFoulColor2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoulColor2ActionPerformed
        addFoul( 2, true );
    }//GEN-LAST:event_butFoulColor2ActionPerformed

    private void butFoulColor1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoulColor1ActionPerformed
        addFoul( 1, true );
    }//GEN-LAST:event_butFoulColor1ActionPerformed

    private void butFoulColor0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoulColor0ActionPerformed
        addFoul( 0, true );
    }//GEN-LAST:event_butFoulColor0ActionPerformed

    /**
     * Index 3 becomes the value 7 in addFoul; this button is never disabled by setIcon.
     */
    private void butFoul3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoul3ActionPerformed
        addFoul( 3, false );
    }//GEN-LAST:event_butFoul3ActionPerformed

    private void butFoul2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoul2ActionPerformed
        addFoul( 2, false );
    }//GEN-LAST:event_butFoul2ActionPerformed

    private void butFoul1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoul1ActionPerformed
        addFoul( 1, false );
    }//GEN-LAST:event_butFoul1ActionPerformed

    private void butFoul0ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFoul0ActionPerformed
        addFoul( 0, false );
    }//GEN-LAST:event_butFoul0ActionPerformed

    private void formKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_formKeyPressed
        
    }//GEN-LAST:event_formKeyPressed

    private void butFoul0KeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butFoul0KeyPressed
        
    }//GEN-LAST:event_butFoul0KeyPressed

    /**
     * Forwarding on release rather than press means one keystroke triggers getKey once, even if
     * the key repeats while held down.
     */
    private void butFoul0KeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butFoul0KeyReleased
        getKey( evt );
    }//GEN-LAST:event_butFoul0KeyReleased

    /**
     * Same forwarding as for butFoul0, so keyboard entry still works after focus moves to the
     * Close button.
     */
    private void butCloseKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butCloseKeyReleased
        getKey( evt );
    }//GEN-LAST:event_butCloseKeyReleased
    
// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butClose;
    /**
     * butFoul0 to butFoul3 form the "without potted ball" row and show the values 4 to 7; indexes
     * 0 to 2 can be disabled by setIcon.
     */
    private javax.swing.JButton butFoul0;
    private javax.swing.JButton butFoul1;
    private javax.swing.JButton butFoul2;
    private javax.swing.JButton butFoul3;
    /**
     * butFoulColor0 to butFoulColor3 form the "with potted ball" row and enter red fouls; the
     * whole row is hidden in MOD_COLOR.
     */
    private javax.swing.JButton butFoulColor0;
    private javax.swing.JButton butFoulColor1;
    private javax.swing.JButton butFoulColor2;
    private javax.swing.JButton butFoulColor3;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    /**
     * lblFoul0 to lblFoul3 label the keys over the "with" row and lblFoul4 to lblFoul7 over the
     * "without" row; setColors recolours all eight.
     */
    private javax.swing.JLabel lblFoul0;
    private javax.swing.JLabel lblFoul1;
    private javax.swing.JLabel lblFoul2;
    private javax.swing.JLabel lblFoul3;
    private javax.swing.JLabel lblFoul4;
    private javax.swing.JLabel lblFoul5;
    private javax.swing.JLabel lblFoul6;
    private javax.swing.JLabel lblFoul7;
    private javax.swing.JLabel lblIcon;
    private javax.swing.JLabel lblTitel1;
    private javax.swing.JLabel lblTitel2;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panFouls2;
    /**
     * setIcon toggles the visibility of panFoulsWith, and getKey reads it to accept or ignore keys
     * 0 to 3.
     */
    private javax.swing.JPanel panFoulsWith;
    private javax.swing.JPanel panFoulsWithout;
    private javax.swing.JPanel panKeys1;
    private javax.swing.JPanel panKeys2;
    private javax.swing.JPanel panSouth;
    private javax.swing.JPanel panTitel2;
    // End of variables declaration//GEN-END:variables
    
}
