/*
 * Lets the operator choose the players for a match. A list shows every player of the current
 * Match, and each click on a list entry puts that player on the next seat: seats 0–1 for one
 * table, 0–3 for two tables. The game mode toggles go through setModusGaming, which sets how many
 * seats exist, pushes the mode into the Match and clears all seats. numberPosition tracks the seat
 * filled last. Adding or removing players and changing the venue update the Match and ask the
 * parent frame to write the current file. setMatch must run before any list action, because those
 * actions use match directly.
 */
import calsalio.VerticalFlowLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Implements Konstanten, which supplies the color arrays used below, such as colorButton and
 * color_schwarz_weiss; each array is indexed by a color mode.
 */
public class DialogMatch extends JDialog implements Konstanten {
    /**
     * The match being set up. It is null until setMatch runs, so list clicks, adding and removing
     * all depend on setMatch being called first.
     */
    private Match match;

    /**
     * Holds only the player names, in the same order as match.getListPlayers(), so a list index is
     * also an index into the match's player list.
     */
    DefaultListModel listModel = new DefaultListModel();

    /**
     * The seat filled last. -1 means none; 0 and 1 are table 1, 2 and 3 are table 2.
     * setPlayerForMatch advances it, and setMatch, setModusGaming and removePlayer reset it to -1.
     */
    private int numberPosition = -1;
    Blinker blinker = new Blinker(this, 2);

    /**
     * false means one table with two seats, true means two tables with four seats; setModusGaming
     * keeps it in step with the match.
     */
    private boolean twoTable = false;
    /**
     * Only matters when twoTable is true, where it separates the two two-table modes.
     */
    private boolean fixedPlayersAtFrame = false;

    /**
     * The owning frame. It supplies the color mode and handles writing the data file, results,
     * settings and shutdown.
     */
    JFrame parent;
    boolean isStart = false;

    String lineSep = "\n";

    private String iniFile;
    private String dateiendung;
    private String currentFile;

    private Color colBackgroundDialog;

    /**
     * Default venue until setVenue changes it.
     */
    private String venue = "Green Table Westfield";

    /**
     * Built once with the dialog and reused by each info() call.
     */
    private DialogInfo dlgInfo = new DialogInfo(parent, true, null);

    private final MyCellRenderer cellRenderer = new MyCellRenderer();
    private int mHoveredJListIndex = -1;


    private boolean newFile = false;

    private DialogSettings dlgSettings = new DialogSettings(null, true, parent);

    /**
     * The last mode given to setColors; setPlayerForMatch and info use it instead of asking the
     * parent again.
     */
    private int colorMod = 0;


    /**
     * Builds the widgets, then sets HTML texts on the mode toggles so each can show a second line.
     * Okay gets the disabled colors of the parent's current color mode.
     */
    public DialogMatch(JFrame parent, boolean modal, Color colBackground) {
        super(parent, modal);
        this.parent = parent;
        
        initComponents();

        // HTML paragraphs let a toggle text wrap onto two left-aligned lines.
        String name = "<html><p align = \"left\">1 Table - 2 players</p></html>";
        togModus0.setText(name);

        name = "<html><p align = \"left\">2 Tables - 4 players</p><p align = \"left\"> "
                + "Everybody against everybody"
                + "</p></html>";
        togModus1.setText(name);

        name = "<html><p align = \"left\">2 Tables - 4 players</p><p align = \"left\"> "
                + "Players keep on table"
                + "</p></html>";
        togModus2.setText(name);
        
        butOkay.setBackground(colorButton_Disabled[parent.getColorMod()]);
        butOkay.setForeground(color_schwarz_gelb[parent.getColorMod()]);
    }
    
    /**
     * Raised bevel with white highlights and black shadows; the JRadioButton overload below
     * applies the same border.
     */
    public void setBorder(JPanel panel) {
        panel.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED,
                new Color(255, 255, 255), 
                new Color(0, 0, 0), 
                new Color(255, 255, 255), new Color(0, 0, 0)));
    }

    public void setBorder(JRadioButton panel) {
        panel.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED,
                new Color(255, 255, 255), 
                new Color(0, 0, 0),
                new Color(255, 255, 255), 
                new Color(0, 0, 0)));
    }

    /**
     * The new id is one above the highest id so far, e.g. with ids 1 to 7 the new player gets 8.
     * The list is refilled from the match afterwards, so the new name appears at the match's
     * position for it.
     */
    public void addPlayer(String name) {
        int id = match.getIdMax() + 1;
        match.addPlayer(new Player(name, id));
        fillListPlayer();
        // Persists the change at once by having the parent write the current file, with 1 as the
        // second argument.
        parent.writeData(currentFile, 1);
    }

    /**
     * Rebuilds the model from scratch, so its order always equals match.getListPlayers();
     * removePlayer and setPlayerForMatch depend on this. An empty player list leaves the model
     * empty.
     */
    public void fillListPlayer() {
        listModel.clear();
        for(int i = 0; i < match.getListPlayers().size(); i++) {
            Player p = match.getListPlayers().get(i);
            listModel.addElement(p.getName());
        } 
    }

    public Match getMatch() {
        return match;
    }

    /**
     * match is stored first because setModusGaming writes the mode into the match only when match
     * is non-null. The table count comes from the match, while fixedPlayersAtFrame keeps this
     * dialog's earlier value.
     */
    public void setMatch(Match match, boolean isStart) {
        this.match = match;

        this.isStart = isStart;
        // On a start, match.addPlayerToListPlayer runs before the list is filled, so the list
        // shows the result of that call.
        if(isStart) match.addPlayerToListPlayer();

        fillListPlayer();

        twoTable = match.isTwoTable();
        
        setModusGaming(twoTable, fixedPlayersAtFrame);

        butOkay.setEnabled(false);
        
        
        // A freshly set match starts with all four seat buttons showing their default labels and
        // no seat filled.
        butPlayer0.setText("Player 1");
        butPlayer1.setText("Player 2");
        butPlayer2.setText("Player 3");
        butPlayer3.setText("Player 4");

        numberPosition = -1;
        
        // Applied last, so every widget, including Okay's disabled colors, matches the parent's
        // current color mode.
        setColors(parent.getColorMod());        
    }

    /**
     * Recolors only the seat button at numberPosition: true gives the blink color, false the
     * normal button color. With numberPosition at -1 no case matches and nothing changes.
     */
    public void blinken(boolean status) {
        switch(numberPosition) {
            case 0:
                if(status) butPlayer0.setBackground(colorButton_Blinken[parent.getColorMod()]);
                else butPlayer0.setBackground(colorButton[parent.getColorMod()]);
                break;
            case 1:
                if(status) butPlayer1.setBackground(colorButton_Blinken[parent.getColorMod()]);
                else butPlayer1.setBackground(colorButton[parent.getColorMod()]);
                break;
            case 2:
                if(status) butPlayer2.setBackground(colorButton_Blinken[parent.getColorMod()]);
                else butPlayer2.setBackground(colorButton[parent.getColorMod()]);
                break;
            case 3:
                if(status) butPlayer3.setBackground(colorButton_Blinken[parent.getColorMod()]);
                else butPlayer3.setBackground(colorButton[parent.getColorMod()]);
                break;
        }
    }

    /**
     * Lays out three columns inside panCenter: seats, mode toggles and venue on the left (360
     * wide), the player list and Okay in the middle (200 wide), and the command buttons on the
     * right (180 wide). With 1 pixel gaps these fit the 760 wide panel.
     */
    private void initComponents() {

        grpTable = new ButtonGroup();
        panCenter = new JPanel();
        panTables = new JPanel();
        lblPlayerInMatch = new JLabel();
        jPanel5 = new JPanel();
        lblTable1 = new JLabel();
        butPlayer0 = new JButton();
        lblVs1 = new JLabel();
        butPlayer1 = new JButton();
        panTable2 = new JPanel();
        lblTable2 = new JLabel();
        butPlayer2 = new JButton();
        lblVs2 = new JLabel();
        butPlayer3 = new JButton();
        jPanel8 = new JPanel();
        lblGameMod = new JLabel();
        togModus0 = new JToggleButton();
        togModus1 = new JToggleButton();
        togModus2 = new JToggleButton();
        jPanel9 = new JPanel();
        lblVenue = new JLabel();
        butVenue = new JButton();
        jPanel4 = new JPanel();
        lblListPlayer = new JLabel();
        jScrollPane1 = new JScrollPane();
        listPlayer = new JList<String>();
        butOkay = new JButton();
        jPanel7 = new JPanel();
        butInfo = new JButton();
        butAddPlayer = new JButton();
        butDeletePlayer = new JButton();
        jPanel1 = new JPanel();
        butResults = new JButton();
        butFile = new JButton();
        butSettings = new JButton();
        butShutDown = new JButton();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("New Match");
        // The dialog has no title bar or close button, so it is closed through its own buttons;
        // Okay disposes it.
        setUndecorated(true);
        setResizable(false);
        // Zero gaps, so panCenter fills the content pane and pack() sizes the dialog to it.
        getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        panCenter.setBackground(new Color(251, 251, 230));
        panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panCenter.setPreferredSize(new Dimension(760, 495));
        panCenter.setLayout(new FlowLayout(FlowLayout.CENTER, 1, 5));

        panTables.setOpaque(false);
        panTables.setPreferredSize(new Dimension(360, 480));
        panTables.setLayout(new VerticalFlowLayout());

        lblPlayerInMatch.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        lblPlayerInMatch.setForeground(new Color(0, 0, 255));
        lblPlayerInMatch.setText("Players in Match");
        lblPlayerInMatch.setPreferredSize(new Dimension(210, 40));
        panTables.add(lblPlayerInMatch);

        jPanel5.setOpaque(false);
        jPanel5.setPreferredSize(new Dimension(350, 70));
        jPanel5.setLayout(new FlowLayout(FlowLayout.LEFT));

        lblTable1.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        lblTable1.setForeground(new Color(255, 0, 0));
        lblTable1.setText("Table 1");
        lblTable1.setPreferredSize(new Dimension(200, 17));
        jPanel5.add(lblTable1);

        butPlayer0.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        butPlayer0.setText("Player 1");
        butPlayer0.setPreferredSize(new Dimension(150, 40));
        jPanel5.add(butPlayer0);

        lblVs1.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        lblVs1.setHorizontalAlignment(SwingConstants.CENTER);
        lblVs1.setText("-");
        lblVs1.setPreferredSize(new Dimension(20, 17));
        jPanel5.add(lblVs1);

        butPlayer1.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        butPlayer1.setText("Player 2");
        butPlayer1.setPreferredSize(new Dimension(150, 40));
        jPanel5.add(butPlayer1);

        panTables.add(jPanel5);

        panTable2.setOpaque(false);
        panTable2.setPreferredSize(new Dimension(350, 70));
        panTable2.setLayout(new FlowLayout(FlowLayout.LEFT));

        lblTable2.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        lblTable2.setForeground(new Color(255, 0, 0));
        lblTable2.setText("Table 2");
        lblTable2.setPreferredSize(new Dimension(200, 17));
        panTable2.add(lblTable2);

        butPlayer2.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        butPlayer2.setText("Player 3");
        butPlayer2.setPreferredSize(new Dimension(150, 40));
        panTable2.add(butPlayer2);

        lblVs2.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        lblVs2.setHorizontalAlignment(SwingConstants.CENTER);
        lblVs2.setText("-");
        lblVs2.setPreferredSize(new Dimension(20, 17));
        panTable2.add(lblVs2);

        butPlayer3.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        butPlayer3.setText("Player 4");
        butPlayer3.setPreferredSize(new Dimension(150, 40));
        panTable2.add(butPlayer3);

        panTables.add(panTable2);

        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new Dimension(350, 200));
        jPanel8.setLayout(new VerticalFlowLayout());

        lblGameMod.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        lblGameMod.setForeground(new Color(255, 0, 0));
        lblGameMod.setText("Game Mode");
        lblGameMod.setPreferredSize(new Dimension(320, 17));
        jPanel8.add(lblGameMod);

        // All three mode toggles share grpTable, so selecting one deselects the others. togModus0,
        // the one-table mode, is selected first, which matches twoTable starting as false.
        grpTable.add(togModus0);
        togModus0.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        togModus0.setSelected(true);
        togModus0.setText("jToggleButton1");
        togModus0.setHorizontalAlignment(SwingConstants.LEFT);
        togModus0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                togModus0ActionPerformed(evt);
            }
        });
        jPanel8.add(togModus0);

        grpTable.add(togModus1);
        togModus1.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        togModus1.setText("jToggleButton1");
        togModus1.setHorizontalAlignment(SwingConstants.LEFT);
        togModus1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                togModus1ActionPerformed(evt);
            }
        });
        jPanel8.add(togModus1);

        grpTable.add(togModus2);
        togModus2.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        togModus2.setText("jToggleButton1");
        togModus2.setHorizontalAlignment(SwingConstants.LEFT);
        togModus2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                togModus2ActionPerformed(evt);
            }
        });
        jPanel8.add(togModus2);

        panTables.add(jPanel8);

        jPanel9.setOpaque(false);
        jPanel9.setPreferredSize(new Dimension(350, 70));
        jPanel9.setLayout(new FlowLayout(FlowLayout.LEFT));

        lblVenue.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        lblVenue.setForeground(new Color(255, 0, 0));
        lblVenue.setText("Venue");
        lblVenue.setPreferredSize(new Dimension(200, 17));
        jPanel9.add(lblVenue);

        butVenue.setFont(new Font("Arial Rounded MT Bold", 0, 18));
        // Initial text only; both setVenue methods replace it, and the private one offers the
        // current text as the default.
        butVenue.setText("Green Table - Westfield");
        butVenue.setPreferredSize(new Dimension(330, 40));
        butVenue.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butVenueActionPerformed(evt);
            }
        });
        jPanel9.add(butVenue);

        panTables.add(jPanel9);

        panCenter.add(panTables);

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new Dimension(200, 480));
        jPanel4.setLayout(new VerticalFlowLayout());

        lblListPlayer.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        lblListPlayer.setForeground(new Color(0, 0, 255));
        lblListPlayer.setText("List Players");
        lblListPlayer.setPreferredSize(new Dimension(150, 40));
        jPanel4.add(lblListPlayer);

        jScrollPane1.setPreferredSize(new Dimension(180, 326));

        listPlayer.setBorder(BorderFactory.createEtchedBorder());
        listPlayer.setFont(new Font("Times New Roman", 0, 24));
        // The list reads from listModel, which fillListPlayer keeps in step with the match.
        listPlayer.setModel(listModel);
        listPlayer.setMaximumSize(new Dimension(33, 180));
        // The mouse press selects the entry before mouseClicked fires, so setPlayerForMatch sees
        // the entry just clicked.
        listPlayer.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                listPlayerMouseClicked(evt);
            }
            public void mouseEntered(MouseEvent evt) {
                listPlayerMouseEntered(evt);
            }
        });
        listPlayer.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                listPlayerValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(listPlayer);

        jPanel4.add(jScrollPane1);

        butOkay.setBackground(new Color(204, 255, 204));
        butOkay.setFont(new Font("Arial Rounded MT Bold", 0, 36));
        butOkay.setText("Okay");
        // Stays disabled until setPlayerForMatch fills the last seat of the current mode.
        butOkay.setEnabled(false);
        butOkay.setPreferredSize(new Dimension(180, 90));
        butOkay.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butOkayActionPerformed(evt);
            }
        });
        jPanel4.add(butOkay);

        panCenter.add(jPanel4);

        jPanel7.setOpaque(false);
        jPanel7.setPreferredSize(new Dimension(180, 480));
        jPanel7.setLayout(new VerticalFlowLayout());

        butInfo.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butInfo.setText("Info");
        butInfo.setPreferredSize(new Dimension(90, 40));
        // The info dialog opens from the mouse-release handler; the action and key handlers of
        // this button do nothing.
        butInfo.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                butInfoMouseReleased(evt);
            }
        });
        butInfo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butInfoActionPerformed(evt);
            }
        });
        butInfo.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butInfoKeyReleased(evt);
            }
        });
        jPanel7.add(butInfo);

        butAddPlayer.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butAddPlayer.setText("Add Player");
        butAddPlayer.setPreferredSize(new Dimension(180, 40));
        butAddPlayer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butAddPlayerActionPerformed(evt);
            }
        });
        jPanel7.add(butAddPlayer);

        butDeletePlayer.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butDeletePlayer.setText("Remove");
        butDeletePlayer.setPreferredSize(new Dimension(180, 40));
        butDeletePlayer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butDeletePlayerActionPerformed(evt);
            }
        });
        jPanel7.add(butDeletePlayer);

        // Empty transparent spacer, 150 high, that separates the player buttons from Results,
        // Files, Settings and Shut down.
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(140, 150));
        jPanel7.add(jPanel1);

        butResults.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butResults.setText("Results");
        butResults.setPreferredSize(new Dimension(180, 40));
        butResults.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butResultsActionPerformed(evt);
            }
        });
        jPanel7.add(butResults);

        butFile.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butFile.setForeground(new Color(0, 0, 255));
        butFile.setText("Files");
        butFile.setPreferredSize(new Dimension(180, 40));
        butFile.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butFileActionPerformed(evt);
            }
        });
        butFile.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butFileKeyReleased(evt);
            }
        });
        jPanel7.add(butFile);

        butSettings.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butSettings.setForeground(new Color(0, 0, 255));
        butSettings.setText("Settings");
        butSettings.setPreferredSize(new Dimension(180, 40));
        butSettings.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butSettingsActionPerformed(evt);
            }
        });
        butSettings.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butSettingsKeyReleased(evt);
            }
        });
        jPanel7.add(butSettings);

        butShutDown.setFont(new Font("Arial Rounded MT Bold", 0, 24));
        butShutDown.setForeground(new Color(0, 0, 255));
        butShutDown.setText("Shut down");
        butShutDown.setPreferredSize(new Dimension(180, 40));
        butShutDown.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                butShutDownActionPerformed(evt);
            }
        });
        butShutDown.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent evt) {
                butShutDownKeyReleased(evt);
            }
        });
        jPanel7.add(butShutDown);

        panCenter.add(jPanel7);

        getContentPane().add(panCenter);

        pack();
    }

    private void listPlayerValueChanged(ListSelectionEvent evt) {
    }

    /**
     * Every click on the list seats the selected player on the next seat.
     */
    private void listPlayerMouseClicked(MouseEvent evt) {
        setPlayerForMatch();
    }

    /**
     * Only closes the dialog; setPlayerForMatch has already stored each chosen seat in the match.
     */
    private void butOkayActionPerformed(ActionEvent evt) {
        dispose();
    }

    /**
     * Cancel, or a null or empty name, adds nothing; otherwise addPlayer also saves the file.
     */
    private void butAddPlayerActionPerformed(ActionEvent evt) {
        DialogConfirm dlg = new DialogConfirm(parent, true);
        dlg.setData("", "Add Player", "Name of Player", "Cancel", "Okay");
        dlg.setLocationRelativeTo(this);
        dlg.pack();
        dlg.setVisible(true);
        if (dlg.isAnswer()) {
            String name = dlg.getText(); 
            if(name != null && !name.equals("")) {
                addPlayer(name);
            }
        }

    }

    private void butDeletePlayerActionPerformed(ActionEvent evt) {
        removePlayer();
    }

    private void butFileActionPerformed(ActionEvent evt) {
        showDlgFiles();
    }

    private void butFileKeyReleased(KeyEvent evt) {

    }

    private void butShutDownActionPerformed(ActionEvent evt) {
        parent.shutDown();
    }

    private void butShutDownKeyReleased(KeyEvent evt) {
        
    }

    private void butVenueActionPerformed(ActionEvent evt) {
        setVenue();
    }

    private void butInfoMouseReleased(MouseEvent evt) {
        info();
    }

    private void butInfoActionPerformed(ActionEvent evt) {
        
    }

    private void butInfoKeyReleased(KeyEvent evt) {
        
    }

    /**
     * The three toggles map to (twoTables, fixedPlayers) pairs: togModus0 to (false, false),
     * togModus1 to (true, false), togModus2 to (true, true).
     */
    private void togModus0ActionPerformed(ActionEvent evt) {
        setModusGaming(false, false);
    }

    private void togModus1ActionPerformed(ActionEvent evt) {
        setModusGaming(true, false);
    }

    private void togModus2ActionPerformed(ActionEvent evt) {
        setModusGaming(true, true);
    }

    private void listPlayerMouseEntered(MouseEvent evt) {
        Point p = new Point(evt.getX(), evt.getY());
        
        int index = listPlayer.locationToIndex(p);
    }

    private void butResultsActionPerformed(ActionEvent evt) {
        parent.showDlgResults(0);
    }

    private void butSettingsActionPerformed(ActionEvent evt) {
        showDialogSettings();
    }

    private void butSettingsKeyReleased(KeyEvent evt) {

    }

    /**
     * Stores mod for later calls and recolors every widget from the Konstanten arrays at that
     * index, so mod must be a valid index into each array. Okay always gets the disabled colors
     * here, whether it is enabled or not.
     */
    public void setColors(int mod) {
        colorMod = mod;
        panCenter.setBackground(colorDialog_Match[mod]);
        
        lblPlayerInMatch.setForeground(color_rot_gelb[mod]);
        lblListPlayer.setForeground(color_rot_gelb[mod]);
        lblTable1.setForeground(color_rot_gelb[mod]);
        lblTable2.setForeground(color_rot_gelb[mod]);
        lblGameMod.setForeground(color_rot_gelb[mod]);
        lblVenue.setForeground(color_rot_gelb[mod]);
        lblVs1.setForeground(color_schwarz_gelb[mod]);
        lblVs2.setForeground(color_schwarz_gelb[mod]);

        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));

        butOkay.setBackground(colorButton_Disabled[mod]);
        butOkay.setForeground(color_schwarz_weiss[mod]);
        
        butInfo.setBackground(colorButton[mod]);
        butInfo.setForeground(color_schwarz_weiss[mod]);
        
        butAddPlayer.setBackground(colorButton[mod]);
        butAddPlayer.setForeground(color_schwarz_weiss[mod]);
        
        butDeletePlayer.setBackground(colorButton[mod]);
        butDeletePlayer.setForeground(color_schwarz_weiss[mod]);
        
        butResults.setBackground(colorButton[mod]);
        butResults.setForeground(color_schwarz_weiss[mod]);
        
        butFile.setBackground(colorButton[mod]);
        butFile.setForeground(color_schwarz_weiss[mod]);
        
        butSettings.setBackground(colorButton[mod]);
        butSettings.setForeground(color_schwarz_weiss[mod]);
        
        butShutDown.setBackground(colorButton[mod]);
        butShutDown.setForeground(color_schwarz_weiss[mod]);
        
        listPlayer.setBackground(colorTextfeld[mod]);
        listPlayer.setForeground(color_schwarz_weiss[mod]);
        
        butPlayer0.setBackground(colorButton[mod]);
        butPlayer0.setForeground(color_schwarz_weiss[mod]);

        butPlayer1.setBackground(colorButton[mod]);
        butPlayer1.setForeground(color_schwarz_weiss[mod]);

        butPlayer2.setBackground(colorButton[mod]);
        butPlayer2.setForeground(color_schwarz_weiss[mod]);

        butPlayer3.setBackground(colorButton[mod]);
        butPlayer3.setForeground(color_schwarz_weiss[mod]);

        togModus0.setBackground(colorButton[mod]);
        togModus0.setForeground(color_schwarz_weiss[mod]);

        togModus1.setBackground(colorButton[mod]);
        togModus1.setForeground(color_schwarz_weiss[mod]);

        togModus2.setBackground(colorButton[mod]);
        togModus2.setForeground(color_schwarz_weiss[mod]);

        butVenue.setBackground(colorButton[mod]);
        butVenue.setForeground(color_schwarz_weiss[mod]);
    }

    /**
     * The parent shows the settings, then the ini data is written so the settings are saved.
     */
    public void showDialogSettings() {
        parent.showDialogSettings();
        parent.writeIniData();
    }

    /**
     * Recolors the shared info dialog with the current mode before showing it, then requests focus
     * back for this dialog.
     */
    private void info() {
        dlgInfo.setColors(colorMod);
        dlgInfo.setLocationRelativeTo(this);
        dlgInfo.setVisible(true);
        requestFocus();
    }

    /**
     * Offers the current button text as the default. On confirmation with a non-empty name, the
     * venue field, the button, the parent's venue and the file (writeData with 3) are all updated;
     * otherwise nothing changes.
     */
    private void setVenue() {
        String alt = butVenue.getText();

        DialogConfirm dlg = new DialogConfirm(parent, true);
        dlg.setData(alt, "Add Venue", "Name of Venue", "Cancel", "Okay");
        dlg.setLocationRelativeTo(this);
        dlg.pack();
        dlg.setVisible(true);
        if (dlg.isAnswer()) {
            String name = dlg.getText();
            if(name != null && !name.equals("")) {
                venue = name;
                butVenue.setText(venue);
                parent.setVenue(venue);
                parent.writeData(currentFile, 3);
            }
        }
    }

    /**
     * A new DialogFiles is created for each call and given currentFile and dateiendung before it
     * is shown next to this dialog.
     */
    public void showDlgFiles() {
        DialogFiles dlgFiles = new DialogFiles(parent);
        dlgFiles.setCurrentFile(currentFile, dateiendung);
        dlgFiles.pack();
        dlgFiles.setLocationRelativeTo(this);
        dlgFiles.setVisible(true);
    }

    /**
     * Works on the selected list index, which equals the player's index in match.getListPlayers()
     * because fillListPlayer keeps both lists in the same order. With nothing selected the index
     * is -1 and nothing happens.
     */
    public void removePlayer() {
        int index = listPlayer.getSelectedIndex();
        if (index > -1) {
            Player player = match.getListPlayers().get(index);
            // The result chooses which confirmation text showDialogConfirm displays.
            boolean hasNoFrame = match.hasPlayerNoFrame(player);

            String name = listPlayer.getSelectedValue();

            boolean answer = showDialogConfirm(name, hasNoFrame);

            // After a removal every seat is cleared and numberPosition reset, because seats were
            // filled with list indexes, which shift once an entry is gone.
            if (answer) {
                match.removePlayer(index);

                butPlayer0.setText("Player 1");
                butPlayer1.setText("Player 2");
                butPlayer2.setText("Player 3");
                butPlayer3.setText("Player 4");

                numberPosition = -1;

                fillListPlayer();

                parent.writeData(currentFile, 1);
            }
            else System.out.println("DialogNewMatch removePlayer hasNoFrame=" + hasNoFrame);
        }
    }

    /**
     * Stores both flags, shows the table 2 widgets only for two tables, selects the matching
     * toggle and clears all seats. Example: (true, true) shows table 2 and selects only togModus2;
     * (false, true) hides table 2 and selects only togModus0, though fixedPlayersAtFrame stays
     * true.
     */
    public void setModusGaming(boolean twoTables, boolean fixedPlayers) {
        twoTable = twoTables;
        fixedPlayersAtFrame = fixedPlayers;
        
        lblTable2.setVisible(twoTable);
        lblVs2.setVisible(twoTable);
        butPlayer2.setVisible(twoTable);
        butPlayer3.setVisible(twoTable);
        
        // Exactly one toggle ends up selected for every flag pair, which keeps the group right
        // when the call comes from setMatch rather than from a click.
        togModus0.setSelected(!twoTable);
        togModus1.setSelected(twoTable && !fixedPlayersAtFrame);
        togModus2.setSelected(twoTable && fixedPlayersAtFrame);
        
        numberPosition = -1;

        // Without a match only the widgets change; setMatch calls this method again once a match
        // is set, so the mode reaches the match then.
        if(match != null) {
            match.setTwoTable(twoTable);
            match.setFixedPlayersAtFrame(fixedPlayersAtFrame);
        }

        // A mode change voids any seating, so Okay is disabled until the seats are filled again.
        butOkay.setEnabled(false);
        butPlayer0.setText("Player 1");
        butPlayer1.setText("Player 2");
        butPlayer2.setText("Player 3");
        butPlayer3.setText("Player 4");
    }

    /**
     * With no list entry selected, no seat changes.
     */
    public void setPlayerForMatch() {
        if (listPlayer.getSelectedIndex() < 0) return;   // no player selected, no seat changes
        // advance to the next seat, starting over after the last one
        if(twoTable) {
            if (numberPosition == 3) numberPosition = -1;
        }
        else {
            if (numberPosition == 1) numberPosition = -1;
        }
        
        numberPosition++;
        // idP is the list position, not the player's id field; it matches the index in the match's
        // list because fillListPlayer keeps the same order. Picking the same entry again puts it
        // on the next seat as well.
        int idP = listPlayer.getSelectedIndex();
        String name = listPlayer.getSelectedValue();

        // The seat is stored twice: through match.setPlayer and in the match's
        // getIdsPlayersInMatch object.
        match.setPlayer(numberPosition, idP);
        match.getIdsPlayersInMatch().setZahl(numberPosition, idP);

        blinker.start();
        switch(numberPosition) {
            case 0:
                butPlayer0.setText(name);
                break;
            case 1:
                butPlayer1.setText(name);
                break;
            case 2:
                butPlayer2.setText(name);
                break;
            case 3:
                butPlayer3.setText(name);
                break;
        }

        blinker.stop();

        // Okay is disabled after each seat and enabled only when the seat just filled is the last
        // one: 1 for one table, 3 for two tables.
        butOkay.setEnabled(false);
        butOkay.setBackground(colorButton[colorMod]);
        butOkay.setForeground(color_schwarz_gelb[colorMod]);
        
        if(twoTable) {
            if (numberPosition == 3) {
                butOkay.setEnabled(true);
                butOkay.setBackground(colorButton[colorMod]);
                butOkay.setForeground(color_schwarz_gelb[colorMod]);
            }
        }
        else {
            if (numberPosition == 1) {
                butOkay.setEnabled(true);
                butOkay.setBackground(colorButton[colorMod]);
                butOkay.setForeground(color_schwarz_gelb[colorMod]);
            }
        }

        // Runs after every seat change, once the new seat is stored in the match.
        match.createListPlayerIds();
    }

    /**
     * Shows one of two texts. For a player without frames it shows the name with a question icon
     * and false as the last argument. For a player with frames it shows, with no icon and true,
     * that the name has frames and can't be removed. Returns the dialog's isAnswer().
     */
    public boolean showDialogConfirm(String name, boolean hasNoFrame) {
        // A relative resource name resolves against this class's package on the classpath.
        Icon icon = new ImageIcon(getClass().getResource("iconsLarge/question.png"));
        String title = "Remove Player";
        String message = "";
        String detail = name;

        DialogConfirm dlg = new DialogConfirm(parent, this, true);

        if(hasNoFrame) dlg.setData(icon, title, message, detail, false);
        else {
            icon = null;
            title = "";
            message = "Player " + name + " has frames!";
            detail = name + " can't be removed!";
            dlg.setData(icon, title, message, detail, true);
        }

        dlg.setLocationRelativeTo(this);
        dlg.pack();
        dlg.setVisible(true);

        return dlg.isAnswer();
    }

    private JButton butAddPlayer;
    private JButton butDeletePlayer;
    private JButton butFile;
    private JButton butInfo;
    private JButton butOkay;
    private JButton butPlayer0;
    private JButton butPlayer1;
    private JButton butPlayer2;
    private JButton butPlayer3;
    private JButton butResults;
    private JButton butSettings;
    private JButton butShutDown;
    private JButton butVenue;
    private ButtonGroup grpTable;
    private JPanel jPanel1;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel7;
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JScrollPane jScrollPane1;
    private JLabel lblGameMod;
    private JLabel lblListPlayer;
    private JLabel lblPlayerInMatch;
    private JLabel lblTable1;
    private JLabel lblTable2;
    private JLabel lblVenue;
    private JLabel lblVs1;
    private JLabel lblVs2;
    private JList<String> listPlayer;
    private JPanel panCenter;
    private JPanel panTable2;
    private JPanel panTables;
    private JToggleButton togModus0;
    private JToggleButton togModus1;
    private JToggleButton togModus2;

    public String getIniFile() {
        return iniFile;
    }

    public void setIniFile(String iniFile) {
        this.iniFile = iniFile;
    }

    public String getDateiendung() {
        return dateiendung;
    }

    public void setDateiendung(String dateiendung) {
        this.dateiendung = dateiendung;
    }

    public String getCurrentFile() {
        return currentFile;
    }

    public void setCurrentFile(String currentFile) {
        this.currentFile = currentFile;
    }

    public Color getColBackgroundDialog() {
        return colBackgroundDialog;
    }

    public boolean isTwoTable() {
        return twoTable;
    }

    /**
     * Sets only the field; unlike setModusGaming it updates neither the widgets nor the match.
     */
    public void setTwoTable(boolean twoTable) {
        this.twoTable = twoTable;
    }

    public void setColBackgroundDialog(Color colBackgroundDialog) {
        this.colBackgroundDialog = colBackgroundDialog;
    }

    public String getVenue() {
        return venue;
    }

    /**
     * Updates the field and the button only; unlike the venue button's handler it neither informs
     * the parent nor writes the file.
     */
    public void setVenue(String venue) {
        this.venue = venue;
        butVenue.setText(venue);
    }

    public boolean isFixedPlayersAtFrame() {
        return fixedPlayersAtFrame;
    }

    /**
     * Sets only the field; the toggles and the match change only through setModusGaming.
     */
    public void setFixedPlayersAtFrame(boolean fixedPlayersAtFrame) {
        this.fixedPlayersAtFrame = fixedPlayersAtFrame;
    }

    /**
     * newFile is read and written only through these two accessors in this class.
     */
    public boolean isNewFile() {
        return newFile;
    }

    public void setNewFile(boolean newFile) {
        this.newFile = newFile;
    }
}
