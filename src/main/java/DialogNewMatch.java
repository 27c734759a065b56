/*
 * Runs the dialog that sets up a new match: it shows the players of a Match in a list, lets the
 * user add or remove players, choose one or two tables, and fill the table seats by clicking
 * names, then hands off to the parent frame to start play. setMatch must be called before the list
 * or seat handlers are used, because they dereference match without a null check. The fields
 * numberPosition and twoTable are shared by setPlayer, setTwoTable, blinken and removePlayer:
 * twoTable fixes how many seats exist (2 or 4), and numberPosition tracks the last seat filled.
 * After each change to players or files, the parent's writeIniData and writeData are called with
 * currentFile to persist the state. Apply only becomes enabled once the last seat of the current
 * mode has been filled.
 */
import java.awt.Color;

import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class DialogNewMatch extends JDialog {

    /**
     * Null until setMatch runs; addPlayer, fillList, removePlayer, setPlayer and Apply use it
     * directly, so they need setMatch first, while setTwoTable guards against null because the
     * constructor calls it before any match exists.
     */
    private Match match;
    /**
     * Backs listPlayer and holds player names in the same order as match.getListPlayers(), so a
     * list index doubles as an index into the match's players, which removePlayer and setPlayer
     * rely on.
     */
    DefaultListModel listModel = new DefaultListModel();
    /**
     * Index of the last filled seat, with -1 meaning none; valid seats are 0 to 1 with one table
     * and 0 to 3 with two. setMatch, setTwoTable and removePlayer reset it to -1.
     */
    private int numberPosition = -1;
    /**
     * Built with this dialog; setPlayer starts and stops it around the update of a seat label.
     */
    Blinker blinker = new Blinker(this, 2);
    private boolean twoTable = false;
    /**
     * The owning frame; this dialog calls its writeIniData, writeData, setStartStop and shutDown
     * methods.
     */
    JFrame parent;
    boolean isStart = false;
    String lineSep = "\n";
    private String iniFile;
    private String dateiendung;
    /**
     * Name passed to parent.writeData on every save; it changes only through setCurrentFile or a
     * choice made in DialogFiles.
     */
    private String currentFile;
    private Color colBackgroundDialog;

    /**
     * Creates new form DialogNewMatch
     */
    public DialogNewMatch(JFrame parent, boolean modal, Color colBackground) {
        // initComponents creates panCenter, so it must run before the background colour is set;
        // the given colour then replaces the default set inside initComponents.
        super(parent, modal);
        this.parent = parent;
        initComponents();
        panCenter.setBackground(colBackground);
        // match is still null here, so this only hides the second table, since twoTable starts
        // false, and resets the seat labels.
        setTwoTable(twoTable);
    }

    /**
     * The new id is one above the match's current maximum, so with ids 1, 2 and 5 the new player
     * gets 6. Both ini and data are written before the list is rebuilt from the match.
     */
    public void addPlayer(String name) {
        int id = match.getIdMax() + 1;
        match.addPlayer(new Player(name, id));
        parent.writeIniData();
        parent.writeData(currentFile, 1);
        fillList();
    }

    /**
     * The model is cleared first and then refilled in match order, so each model index i names the
     * same player as match.getListPlayers().get(i); with no players the list ends up empty.
     */
    public void fillList() {
        listModel.clear();
        for (int i = 0; i < match.getListPlayers().size(); i++) {
            Player p = match.getListPlayers().get(i);
            listModel.addElement(p.getName());
        }
    }

    public Match getMatch() {
        return match;
    }

    /**
     * When isStart is true, match.addPlayerToListPlayer runs before fillList, so the list shows
     * whatever that call adds.
     */
    public void setMatch(Match match, boolean isStart) {
        this.match = match;

        this.isStart = isStart;
        if (isStart) {
            match.addPlayerToListPlayer();
        }
        fillList();

        // The table mode is taken from the match. Calling setSelected does not fire the radio
        // buttons' action listeners, so setTwoTable is called here.
        twoTable = match.isTwoTable();
        if (twoTable) {
            radTable2.setSelected(twoTable);
        } else {
            radTable1.setSelected(!twoTable);
        }
        setTwoTable(twoTable);

        // No seat is filled yet after loading a match, so Apply starts disabled.
        butApply.setEnabled(false);

        lblPlayer0.setText("Player 1");
        lblPlayer1.setText("Player 2");
        lblPlayer2.setText("Player 3");
        lblPlayer3.setText("Player 4");
        numberPosition = -1;
    }

    /**
     * A true status paints the current seat's label with colAktiv and a false status with
     * colNichtAktiv2. The labels were made opaque in initComponents, which is what lets
     * setBackground show.
     */
    public void blinken(boolean status) {
//        Die Endposition besteht aus 4 Labels:
//        lblPlayer0, lblPlayer1, lblPlayer2, lblPlayer3
//        numberPosition zeigt welches Label betroffen ist
        Color colNichtAktiv = new Color(155, 153, 153);
        Color colAktiv2 = new Color(150, 205, 150);
        Color colAktiv = new Color(230, 230, 230);
        Color colNichtAktiv2 = new Color(220, 220, 220);
        colNichtAktiv2 = new Color(215, 217, 226);
        colAktiv = new Color(180, 235, 180);
        // There is no default branch, so with numberPosition at -1 no label changes colour.
        switch (this.numberPosition) {
            case 0:
                if (status) {
                    lblPlayer0.setBackground(colAktiv);
                } else {
                    lblPlayer0.setBackground(colNichtAktiv2);
                }
                break;
            case 1:
                if (status) {
                    lblPlayer1.setBackground(colAktiv);
                } else {
                    lblPlayer1.setBackground(colNichtAktiv2);
                }
                break;
            case 2:
                if (status) {
                    lblPlayer2.setBackground(colAktiv);
                } else {
                    lblPlayer2.setBackground(colNichtAktiv2);
                }
                break;
            case 3:
                if (status) {
                    lblPlayer3.setBackground(colAktiv);
                } else {
                    lblPlayer3.setBackground(colNichtAktiv2);
                }
                break;
        }
    }

    /**
     * Builds three columns inside panCenter: the seat labels with the table and order options, the
     * player list with the Files button, and the add, remove, Apply and shut-down buttons.
     * FlowLayout and preferred sizes place everything, and pack at the end sizes the dialog around
     * panCenter's 750 by 360.
     */
    private void initComponents() {

        grpTable = new javax.swing.ButtonGroup();
        panCenter = new javax.swing.JPanel();
        panTables = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        lblPlayer0 = new javax.swing.JLabel();
        lblMiddle0 = new javax.swing.JLabel();
        lblPlayer1 = new javax.swing.JLabel();
        panTable2 = new javax.swing.JPanel();
        lblTable2 = new javax.swing.JLabel();
        lblPlayer2 = new javax.swing.JLabel();
        lblMiddle2 = new javax.swing.JLabel();
        lblPlayer3 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        radTable1 = new javax.swing.JRadioButton();
        radTable2 = new javax.swing.JRadioButton();
        chbRandomizeOrder = new javax.swing.JCheckBox();
        jPanel6 = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        listPlayer = new javax.swing.JList<>();
        butFile = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        butAddPlayer = new javax.swing.JButton();
        butDeletePlayer = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        butApply = new javax.swing.JButton();
        butShutDown = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("New Match");
        // Without decorations there is no title bar or close button, so the dialog's own buttons
        // are what end it.
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        panCenter.setBackground(new java.awt.Color(251, 251, 230));
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
        panCenter.setPreferredSize(new java.awt.Dimension(750, 360));
        panCenter.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 1, 5));

        panTables.setOpaque(false);
        panTables.setPreferredSize(new java.awt.Dimension(300, 350));

        jLabel4.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 0, 255));
        jLabel4.setText("Players in Match");
        jLabel4.setPreferredSize(new java.awt.Dimension(210, 40));
        panTables.add(jLabel4);

        jPanel5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new java.awt.Dimension(290, 80));
        jPanel5.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        jLabel1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 0, 0));
        jLabel1.setText("Table 1");
        jLabel1.setPreferredSize(new java.awt.Dimension(200, 17));
        jPanel5.add(jLabel1);

        lblPlayer0.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblPlayer0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPlayer0.setText("Player 1");
        lblPlayer0.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // Opaque is required here, or the background colours set in blinken would not be drawn.
        lblPlayer0.setOpaque(true);
        lblPlayer0.setPreferredSize(new java.awt.Dimension(120, 40));
        jPanel5.add(lblPlayer0);

        lblMiddle0.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lblMiddle0.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMiddle0.setText("-");
        lblMiddle0.setPreferredSize(new java.awt.Dimension(20, 17));
        jPanel5.add(lblMiddle0);

        lblPlayer1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblPlayer1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPlayer1.setText("Player 2");
        lblPlayer1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblPlayer1.setOpaque(true);
        lblPlayer1.setPreferredSize(new java.awt.Dimension(120, 40));
        jPanel5.add(lblPlayer1);

        panTables.add(jPanel5);

        panTable2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        panTable2.setOpaque(false);
        panTable2.setPreferredSize(new java.awt.Dimension(290, 80));
        panTable2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        lblTable2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblTable2.setForeground(new java.awt.Color(255, 0, 0));
        lblTable2.setText("Table 2");
        lblTable2.setPreferredSize(new java.awt.Dimension(200, 17));
        panTable2.add(lblTable2);

        lblPlayer2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblPlayer2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPlayer2.setText("Player 3");
        lblPlayer2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblPlayer2.setOpaque(true);
        lblPlayer2.setPreferredSize(new java.awt.Dimension(120, 40));
        panTable2.add(lblPlayer2);

        lblMiddle2.setFont(new java.awt.Font("Tahoma", 1, 14)); // NOI18N
        lblMiddle2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblMiddle2.setText("-");
        lblMiddle2.setPreferredSize(new java.awt.Dimension(20, 17));
        panTable2.add(lblMiddle2);

        lblPlayer3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblPlayer3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblPlayer3.setText("Player 4");
        lblPlayer3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        lblPlayer3.setOpaque(true);
        lblPlayer3.setPreferredSize(new java.awt.Dimension(120, 40));
        panTable2.add(lblPlayer3);

        panTables.add(panTable2);

        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new java.awt.Dimension(280, 80));
        jPanel8.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        // grpTable makes the two radio buttons exclusive; radTable1 starts selected to match
        // twoTable's initial false.
        grpTable.add(radTable1);
        radTable1.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        radTable1.setForeground(new java.awt.Color(0, 0, 255));
        radTable1.setSelected(true);
        radTable1.setText("1 Table");
        radTable1.setOpaque(false);
        radTable1.setPreferredSize(new java.awt.Dimension(140, 30));
        radTable1.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                radTable1StateChanged(evt);
            }
        });
        // The change listener is empty; switching the table mode happens through this action
        // listener, which calls setTwoTable.
        radTable1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radTable1ActionPerformed(evt);
            }
        });
        jPanel8.add(radTable1);

        grpTable.add(radTable2);
        radTable2.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        radTable2.setForeground(new java.awt.Color(0, 0, 255));
        radTable2.setText("2 Tables");
        radTable2.setOpaque(false);
        radTable2.setPreferredSize(new java.awt.Dimension(130, 30));
        radTable2.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                radTable2StateChanged(evt);
            }
        });
        radTable2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radTable2ActionPerformed(evt);
            }
        });
        jPanel8.add(radTable2);

        chbRandomizeOrder.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        chbRandomizeOrder.setForeground(new java.awt.Color(0, 0, 255));
        // Starts checked; other code reads it through isRandomizeOrder.
        chbRandomizeOrder.setSelected(true);
        chbRandomizeOrder.setText("Randomize Order");
        chbRandomizeOrder.setOpaque(false);
        jPanel8.add(chbRandomizeOrder);

        panTables.add(jPanel8);

        jPanel6.setOpaque(false);
        panTables.add(jPanel6);

        panCenter.add(panTables);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(200, 350));

        jLabel3.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 0, 255));
        jLabel3.setText("List Players");
        jLabel3.setPreferredSize(new java.awt.Dimension(150, 40));
        jPanel4.add(jLabel3);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(180, 240));

        listPlayer.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        listPlayer.setFont(new java.awt.Font("Times New Roman", 0, 24)); // NOI18N
        // listPlayer shows listModel directly, so fillList's changes appear without any further
        // call.
        listPlayer.setModel(listModel);

        listPlayer.setMaximumSize(new java.awt.Dimension(33, 180));
        // Seats are assigned on each mouse click rather than on selection change, so every click
        // moves to the next seat, even a click on a name already chosen.
        listPlayer.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                listPlayerMouseClicked(evt);
            }
        });
        listPlayer.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                listPlayerValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(listPlayer);

        jPanel4.add(jScrollPane1);

        butFile.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butFile.setForeground(new java.awt.Color(0, 0, 255));
        butFile.setText("Files");
        butFile.setPreferredSize(new java.awt.Dimension(180, 40));
        butFile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butFileActionPerformed(evt);
            }
        });
        butFile.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butFileKeyReleased(evt);
            }
        });
        jPanel4.add(butFile);

        panCenter.add(jPanel4);

        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new java.awt.Dimension(180, 350));

        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(70, 40));
        jPanel7.add(jPanel2);

        butAddPlayer.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butAddPlayer.setText("Add Player");
        butAddPlayer.setPreferredSize(new java.awt.Dimension(180, 40));
        butAddPlayer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butAddPlayerActionPerformed(evt);
            }
        });
        jPanel7.add(butAddPlayer);

        butDeletePlayer.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butDeletePlayer.setText("Remove");
        butDeletePlayer.setPreferredSize(new java.awt.Dimension(180, 40));
        butDeletePlayer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butDeletePlayerActionPerformed(evt);
            }
        });
        jPanel7.add(butDeletePlayer);

        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new java.awt.Dimension(70, 55));
        jPanel7.add(jPanel1);

        butApply.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 36)); // NOI18N
        butApply.setText("Apply");
        // Stays disabled until setPlayer has filled the last seat of the current mode.
        butApply.setEnabled(false);
        butApply.setPreferredSize(new java.awt.Dimension(180, 90));
        butApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butApplyActionPerformed(evt);
            }
        });
        jPanel7.add(butApply);

        butShutDown.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butShutDown.setForeground(new java.awt.Color(0, 0, 255));
        butShutDown.setText("Shut down");
        butShutDown.setPreferredSize(new java.awt.Dimension(180, 40));
        butShutDown.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butShutDownActionPerformed(evt);
            }
        });
        butShutDown.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                butShutDownKeyReleased(evt);
            }
        });
        jPanel7.add(butShutDown);

        panCenter.add(jPanel7);

        getContentPane().add(panCenter);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void listPlayerValueChanged(javax.swing.event.ListSelectionEvent evt) {//GEN-FIRST:event_listPlayerValueChanged
    }//GEN-LAST:event_listPlayerValueChanged

    private void listPlayerMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_listPlayerMouseClicked
        setPlayer();
    }//GEN-LAST:event_listPlayerMouseClicked

    /**
     * createFrames runs before the dialog closes and before the ini and data writes, so those
     * writes happen after the match has its frames; setStartStop(true) comes last.
     */
    private void butApplyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butApplyActionPerformed
        match.createFrames();
        dispose();
        parent.writeIniData();
        parent.writeData(currentFile, 1);
        parent.setStartStop(true);

    }//GEN-LAST:event_butApplyActionPerformed

    private void radTable2StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_radTable2StateChanged
    }//GEN-LAST:event_radTable2StateChanged

    private void radTable1StateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_radTable1StateChanged
    }//GEN-LAST:event_radTable1StateChanged

    /**
     * Choosing a mode through setTwoTable also clears every seat and disables Apply.
     */
    private void radTable1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radTable1ActionPerformed
        setTwoTable(false);
    }//GEN-LAST:event_radTable1ActionPerformed

    private void radTable2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radTable2ActionPerformed
        setTwoTable(true);
    }//GEN-LAST:event_radTable2ActionPerformed

    private void butAddPlayerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butAddPlayerActionPerformed
        // showInputDialog returns null when cancelled and an empty string when confirmed blank;
        // both cases add nothing, while any other text, even only spaces, is added.
        String name = JOptionPane.showInputDialog(listPlayer, "Name of Player", "", JOptionPane.INFORMATION_MESSAGE);
        if (name == null || name.equals("")) {
            // Abbruch
        } else {
            addPlayer(name);
        }
    }//GEN-LAST:event_butAddPlayerActionPerformed

    private void butDeletePlayerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butDeletePlayerActionPerformed
        removePlayer();
    }//GEN-LAST:event_butDeletePlayerActionPerformed

    private void butFileActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butFileActionPerformed
        showDlgFiles();
    }//GEN-LAST:event_butFileActionPerformed

    private void butFileKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butFileKeyReleased
    }//GEN-LAST:event_butFileKeyReleased

    private void butShutDownActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butShutDownActionPerformed
        parent.shutDown();
    }//GEN-LAST:event_butShutDownActionPerformed

    private void butShutDownKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_butShutDownKeyReleased

    }//GEN-LAST:event_butShutDownKeyReleased

    /**
     * The choice is read from DialogFiles right after setVisible returns. A changed file becomes
     * currentFile; a new file is first written with flag -1, then ini and data are written with
     * flag 1. Without a change the earlier name stays.
     */
    public void showDlgFiles() {
        System.out.println("DialogNewMatch showDlgFiles:  currentFile=" + this.currentFile);
        String last = this.currentFile;
        DialogFiles dlgFiles = new DialogFiles(parent);
        dlgFiles.setCurrentFile(this.currentFile, this.dateiendung);

        dlgFiles.pack();
        dlgFiles.setLocationRelativeTo(this);
        dlgFiles.setVisible(true);

        if (dlgFiles.isChangeCurrentFile()) {
            this.currentFile = dlgFiles.getCurrentFile();
            if (dlgFiles.isNewFile()) {
                parent.writeData(currentFile, -1);
            }

            parent.writeIniData();
            parent.writeData(currentFile, 1);
        } else {
            this.currentFile = last;
        }
    }

    /**
     * With no selection the index is -1 and nothing happens. Otherwise the player at the same
     * index in the match is checked for frames, and the confirm dialog's answer decides whether it
     * is removed.
     */
    public void removePlayer() {
        int index = listPlayer.getSelectedIndex();
        if (index > -1) {
            Player player = match.getListPlayers().get(index);
            boolean hasNoFrame = match.hasPlayerNoFrame(player);

            String name = listPlayer.getSelectedValue();
            boolean answer = showDialogConfirm(name, hasNoFrame);

            if (answer) {
                // Seat choices are stored in the match as list indexes, which shift after a
                // removal, so all seat labels and numberPosition are reset before saving and
                // rebuilding the list.
                match.removePlayer(index);
                lblPlayer0.setText("Player 1");
                lblPlayer1.setText("Player 2");
                lblPlayer2.setText("Player 3");
                lblPlayer3.setText("Player 4");
                numberPosition = -1;
                parent.writeData(currentFile, 1);
                fillList();
            } else {
                System.out.println("DialogNewMatch removePlayer hasNoFrame=" + hasNoFrame);
            }
        }
    }

    /**
     * With one table the labels of the second table are hidden. In either mode the seats are
     * cleared and Apply is disabled, so switching from two tables to one after three seats were
     * filled drops all three.
     */
    public void setTwoTable(boolean status) {
        twoTable = status;

        lblTable2.setVisible(twoTable);
        lblMiddle2.setVisible(twoTable);
        lblPlayer2.setVisible(twoTable);
        lblPlayer3.setVisible(twoTable);

        numberPosition = -1;

        if (match != null) {
            match.setTwoTable(twoTable);
        }

        butApply.setEnabled(false);

        lblPlayer0.setText("Player 1");
        lblPlayer1.setText("Player 2");
        lblPlayer2.setText("Player 3");
        lblPlayer3.setText("Player 4");
    }

    public boolean isRandomizeOrder() {
        return chbRandomizeOrder.isSelected();
    }

    /**
     * Moves numberPosition to the next seat, wrapping after the last one. With one table, clicks
     * give seats 0 and 1 and enable Apply; a third click resets 1 to -1 and starts again at seat 0
     * with Apply disabled. With two tables, the cycle runs 0 to 3.
     */
    public void setPlayer() {

//Prüfe erst, ob alle Positionen schon besetzt sind.
//Nur dann kann die Positionsnummer auf 0 gesetzt werden.

        if (twoTable) {
            // The reset happens before the increment, so after the last seat the next click lands
            // on seat 0, not on -1.
            if (numberPosition == 3) {
                numberPosition = -1;
            }
        } else {
            if (numberPosition == 1) {
                numberPosition = -1;
            }
        }

        numberPosition++;

        // Index and name both come from the current selection and refer to the same entry, because
        // listModel mirrors the match's player order.
        int indexList = listPlayer.getSelectedIndex();
        String name = listPlayer.getSelectedValue();

        // The match stores the list index for this seat, not the name.
        match.setPlayer(numberPosition, indexList);

        // Blinker zeigen die Position an
        // numberPosition  0 1 2 3
        // PlayerLabel     1 2 3 4

        blinker.start();

        switch (numberPosition) {
            case 0:
                lblPlayer0.setText(name);
                break;
            case 1:
                lblPlayer1.setText(name);
                break;
            case 2:
                lblPlayer2.setText(name);
                break;
            case 3:
                lblPlayer3.setText(name);
                break;
        }

        blinker.stop();

        // Apply is turned off first and then back on only when this click filled the last seat, so
        // any earlier seat leaves it disabled.
        butApply.setEnabled(false);

        if (twoTable) {
            if (numberPosition == 3) {
                butApply.setEnabled(true);
            }
        } else {
            if (numberPosition == 1) {
                butApply.setEnabled(true);
            }
        }

        // Runs after every seat assignment, so the match rebuilds its player ids from the latest
        // seating.
        match.createListPlayerIds();
    }

    /**
     * The icon is loaded relative to this class's package. A player without frames gets a question
     * with that icon; a player with frames gets a notice saying the player can't be removed, with
     * no icon and true as the last setData argument. The method returns the dialog's isAnswer
     * after setVisible returns.
     */
    public boolean showDialogConfirm(String name, boolean hasNoFrame) {
        Icon icon = new ImageIcon(this.getClass().getResource("iconsLarge/question.png"));
        String title = "Remove Player";
        String subtitle = "";
        String text = name;
        DialogConfirm dlg = new DialogConfirm(parent, this, true);

        if (hasNoFrame) {
            dlg.setData(icon, title, subtitle, text, false);
        } else {
            title = "";
            subtitle = "Player " + name + " has frames!";
            text = name + " can't be removed!";
            dlg.setData(null, title, subtitle, text, true);
        }

        dlg.setLocationRelativeTo(this);
        dlg.pack();
        dlg.setVisible(true);

        return dlg.isAnswer();
    }

    public String getIniFile() {
        return iniFile;
    }

    public void setIniFile(String iniFile) {
        this.iniFile = iniFile;
    }

    /**
     * Handed to DialogFiles together with currentFile in showDlgFiles.
     */
    public String getDateiendung() {
        return dateiendung;
    }

    public void setDateiendung(String dateiendung) {
        this.dateiendung = dateiendung;
    }

    public String getCurrentFile() {
        return currentFile;
    }

    /**
     * addPlayer, removePlayer, Apply and showDlgFiles all pass this value to parent.writeData.
     */
    public void setCurrentFile(String currentFile) {
        this.currentFile = currentFile;
    }

    public Color getColBackgroundDialog() {
        return colBackgroundDialog;
    }

    public void setColBackgroundDialog(Color colBackgroundDialog) {
        this.colBackgroundDialog = colBackgroundDialog;
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butAddPlayer;
    private javax.swing.JButton butApply;
    private javax.swing.JButton butDeletePlayer;
    private javax.swing.JButton butFile;
    private javax.swing.JButton butShutDown;

    private javax.swing.JCheckBox chbRandomizeOrder;
    private javax.swing.ButtonGroup grpTable;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblMiddle0;
    private javax.swing.JLabel lblMiddle2;
    /**
     * lblPlayer0 to lblPlayer3 are seats 0 to 3: seats 0 and 1 sit at table 1, and seats 2 and 3
     * sit inside panTable2 for table 2.
     */
    private javax.swing.JLabel lblPlayer0;
    private javax.swing.JLabel lblPlayer1;
    private javax.swing.JLabel lblPlayer2;
    private javax.swing.JLabel lblPlayer3;
    private javax.swing.JLabel lblTable2;
    private javax.swing.JList<String> listPlayer;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panTable2;
    private javax.swing.JPanel panTables;
    private javax.swing.JRadioButton radTable1;
    private javax.swing.JRadioButton radTable2;
    // End of variables declaration//GEN-END:variables
}
