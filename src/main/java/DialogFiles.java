/*
 * Runs a modal dialog for picking, renaming or creating the data file that the owning window works
 * with. setCurrentFile must be called first: it stores the file ending, reads the current file
 * through the parent and lists every matching file in the working directory. A click in the list
 * loads that file's data, and New File switches to a fresh name. Apply or Enter builds the full
 * name, hands it and either that data or -1 to the parent's write call, and then disposes the
 * dialog. The shared fields dateiendung, currentFile, datenFile and newFile carry state between
 * these handlers.
 */
import calsalio.VerticalFlowLayout;

import java.awt.Color;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;

public class DialogFiles extends javax.swing.JDialog implements Konstanten {

    private Match match;
    /**
     * The JList is bound to this model in initComponents, so clearing and refilling it in
     * fillListFiles updates the visible list directly.
     */
    DefaultListModel listModel = new DefaultListModel();
    private int numberSelected = -1;

    private boolean twoTable = false;
    JFrame parent;
    private String currentFile = "";
    private String currentFileTemp = "";
    private String dateiendung = "";
    private String datenFile = "";

    private boolean changeCurrentFile = false;
    private boolean newFile = false;

    public DialogFiles(JFrame parent) {
        // The true flag makes the dialog modal, so showing it blocks input to the parent until
        // dispose is called.
        super(parent, true);
        this.parent = parent;
        initComponents();
        newFile = false;
        panCenter.setBackground(new Color(240, 240, 240));
        panCenter.setBorder(BorderFactory.createBevelBorder(
                javax.swing.border.BevelBorder.RAISED,
                new java.awt.Color(255, 255, 255),
                new java.awt.Color(0, 0, 0),
                new java.awt.Color(255, 255, 255),
                new java.awt.Color(0, 0, 0)));
        // setColors replaces the bevel border and grey background set just above with the theme's
        // line border and colours.
        setColors(parent.getColorMod());
    }

    /**
     * mod indexes every Konstanten colour array, so it must lie within their bounds. The buttons
     * read the index again from parent.getColorMod() rather than from mod.
     */
    public void setColors(int mod) {
        panCenter.setBackground(colorDialog_Match[mod]);
        panCenter.setBorder(BorderFactory.createLineBorder(colorDialogRahmen[mod], 5));
        lblList.setForeground(color_blau_weiss[mod]);
        lblCurrentfile.setForeground(color_blau_weiss[mod]);
        lblEndung.setForeground(color_blau_weiss[mod]);

        listFiles.setBackground(colorTextfeld[mod]);
        listFiles.setForeground(color_schwarz_weiss[mod]);
        txtCurrentFile.setBackground(colorTextfeld[mod]);
        txtCurrentFile.setForeground(color_schwarz_weiss[mod]);

        butNewFile.setBackground(colorButton[parent.getColorMod()]);
        butNewFile.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        butApply.setBackground(colorButton[parent.getColorMod()]);
        butApply.setForeground(color_schwarz_weiss[parent.getColorMod()]);
        butClose.setBackground(colorButton[parent.getColorMod()]);
        butClose.setForeground(color_schwarz_weiss[parent.getColorMod()]);
    }

    /**
     * Returns the names of the non-directory entries in dir as an unordered set, without filtering
     * by file ending.
     */
    public Set<String> listFilesUsingJavaIO(String dir) {
        return Stream.of(new File(dir).listFiles())
                .filter(file -> !file.isDirectory())
                .map(File::getName)
                .collect(Collectors.toSet());
    }

    /**
     * Lists the names of entries in the JVM working directory (user.dir) that end with the current
     * ending, in no guaranteed order. File.list returns null when the directory cannot be read,
     * and fillListFiles checks for that.
     */
    public String[] getFileNames() {

        String[] pathnames = null;

        // Creates a new File instance by converting the given pathname string 
        // into an abstract pathname 
        String userDirectory = System.getProperty("user.dir");
        File f = new File(userDirectory);

        // Creates an anonymous implementation of FilenameFilter 
        FilenameFilter filter = new FilenameFilter() {
            // dateiendung is read when accept runs, not when the filter is created, so the filter
            // uses the ending last stored by setCurrentFile.
            public boolean accept(File f, String name) {
                // Returns true if the name ends with the current file extension
                return name.endsWith(dateiendung);
            }
        };
        /* Populates the array with the names of the files that match the 
         * filter 
         */

        pathnames = f.list(filter);

        f.listFiles(filter);
        return pathnames;
    }

    /**
     * Rebuilds the list from disk each time it is called, showing names without their ending.
     */
    public void fillListFiles() {
        listModel.clear();
        String s;

        String[] pathnames = getFileNames();
        if (pathnames != null) {
            for (int i = 0; i < pathnames.length; i++) {
                s = pathnames[i];
                // String.replace removes every occurrence, not only the suffix: with ending ".x",
                // "game.x" becomes "game" and "a.x.x" becomes "a".
                s = s.replace(dateiendung, "");
                listModel.addElement(s);
            }
        }
    }

    public Match getMatch() {
        return match;
    }

    public boolean isChangeCurrentFile() {
        return changeCurrentFile;
    }

    public boolean isNewFile() {
        return newFile;
    }

    public void setNewFile(boolean newFile) {
        this.newFile = newFile;
    }

    /**
     * last is the full name including the ending. It is kept in currentFileTemp as the fallback
     * for an empty text field, and its content is read into datenFile before the ending is
     * stripped for display.
     */
    public void setCurrentFile(String last, String dateiendung) {
        System.out.println("\n\nDialogFiles setCurrentFile:  last=" + last);
        this.dateiendung = dateiendung;
        currentFileTemp = last;
        // datenFile holds what is written back under the chosen name when Apply is pressed without
        // New File.
        datenFile = parent.readFile(last);
        last = last.replace(dateiendung, "");
        currentFile = last;
        txtCurrentFile.setText(currentFile);
        // Must run after dateiendung is assigned, because the listing filter and the ending
        // stripping both use it.
        fillListFiles();
    }

    /**
     * Builds the full name from the text field. With ending ".x", "game" becomes "game.x",
     * "game.x" is left as it is, and an empty field falls back to the name given to
     * setCurrentFile.
     */
    public String getCurrentFile() {
        currentFile = txtCurrentFile.getText();
        if (!currentFile.equals("")) {
            if (currentFile.endsWith(dateiendung) == false) {
                currentFile += dateiendung;
            }
        } else {
            currentFile = currentFileTemp;
        }

        return currentFile;
    }

    /**
     * Appends the ending only if it is missing: "b" becomes "b.x", and "b.x" stays unchanged.
     */
    public String getFileWithEnding(String file) {
        if (file.endsWith(dateiendung)) {
            return file;
        }
        file += dateiendung;
        return file;
    }

    /**
     * Puts the default name in the text field and sets newFile, so applyFile writes with -1
     * instead of the loaded data. Editing the text afterwards keeps the flag set, so the typed
     * name is still written as a new file.
     */
    public void newFile() {
        currentFile = "newFile";
        txtCurrentFile.setText(currentFile);
        currentFile = txtCurrentFile.getText() + dateiendung;
        newFile = true;
    }

    /**
     * This method is called from within the constructor to initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is always
     * regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        grpTable = new javax.swing.ButtonGroup();
        panCenter = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        lblList = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        listFiles = new javax.swing.JList<>();
        panTables = new javax.swing.JPanel();
        lblCurrentfile = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        txtCurrentFile = new javax.swing.JTextField();
        lblEndung = new javax.swing.JLabel();
        butNewFile = new javax.swing.JButton();
        butApply = new javax.swing.JButton();
        butClose = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("New Match");
        setUndecorated(true);
        setResizable(false);
        getContentPane().setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 0, 0));

        panCenter.setBackground(new java.awt.Color(255, 204, 204));
        panCenter.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(255, 255, 255), new java.awt.Color(0, 0, 0), new java.awt.Color(255, 255, 255), new java.awt.Color(0, 0, 0)));
        panCenter.setPreferredSize(new java.awt.Dimension(390, 260));

        jPanel4.setOpaque(false);
        jPanel4.setPreferredSize(new java.awt.Dimension(150, 240));

        lblList.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblList.setForeground(new java.awt.Color(0, 0, 255));
        lblList.setText("List Files");
        jPanel4.add(lblList);

        jScrollPane1.setPreferredSize(new java.awt.Dimension(140, 200));

        listFiles.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        // Binding the shared listModel here is what lets fillListFiles drive the list contents.
        listFiles.setModel(listModel
        );
        listFiles.setMaximumSize(new java.awt.Dimension(33, 180));
        listFiles.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                listFilesMouseClicked(evt);
            }
        });
        listFiles.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                listFilesValueChanged(evt);
            }
        });
        jScrollPane1.setViewportView(listFiles);

        jPanel4.add(jScrollPane1);

        panCenter.add(jPanel4);

        panTables.setOpaque(false);
        panTables.setPreferredSize(new java.awt.Dimension(190, 240));
        // Stacks the label, name row and three buttons vertically in the right-hand panel.
        panTables.setLayout(new VerticalFlowLayout());

        lblCurrentfile.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 18)); // NOI18N
        lblCurrentfile.setForeground(new java.awt.Color(0, 0, 255));
        lblCurrentfile.setText("Current File");
        lblCurrentfile.setPreferredSize(new java.awt.Dimension(220, 17));
        panTables.add(lblCurrentfile);

        jPanel6.setOpaque(false);

        txtCurrentFile.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        txtCurrentFile.setText("file1");
        txtCurrentFile.setPreferredSize(new java.awt.Dimension(130, 30));
        txtCurrentFile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                txtCurrentFileActionPerformed(evt);
            }
        });
        // The Enter key is handled on key release and applies the file. The text field's own
        // action handler is empty.
        txtCurrentFile.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txtCurrentFileKeyReleased(evt);
            }
        });
        jPanel6.add(txtCurrentFile);

        lblEndung.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 14)); // NOI18N
        lblEndung.setText(".sm4");
        lblEndung.setPreferredSize(new java.awt.Dimension(40, 20));
        jPanel6.add(lblEndung);

        panTables.add(jPanel6);

        butNewFile.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butNewFile.setText("New File");
        butNewFile.setPreferredSize(new java.awt.Dimension(150, 50));
        butNewFile.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butNewFileActionPerformed(evt);
            }
        });
        panTables.add(butNewFile);

        butApply.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butApply.setText("Apply");
        butApply.setPreferredSize(new java.awt.Dimension(120, 50));
        butApply.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butApplyActionPerformed(evt);
            }
        });
        panTables.add(butApply);

        butClose.setFont(new java.awt.Font("Arial Rounded MT Bold", 0, 24)); // NOI18N
        butClose.setText("Close");
        butClose.setPreferredSize(new java.awt.Dimension(120, 50));
        butClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                butCloseActionPerformed(evt);
            }
        });
        panTables.add(butClose);

        panCenter.add(panTables);

        getContentPane().add(panCenter);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void listFilesValueChanged(javax.swing.event.ListSelectionEvent evt) {//GEN-FIRST:event_listFilesValueChanged
    }//GEN-LAST:event_listFilesValueChanged

    /**
     * A click selects and loads the file. Selection changes on their own, for example from arrow
     * keys, go to the empty listFilesValueChanged and load nothing.
     */
    private void listFilesMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_listFilesMouseClicked
        selectFile();
    }//GEN-LAST:event_listFilesMouseClicked

    /**
     * getSelectedIndex returns -1 when nothing is selected, so a click on an empty list leaves the
     * current data and name unchanged.
     */
    public void selectFile() {
        int index = listFiles.getSelectedIndex();
        String filename = listFiles.getSelectedValue();
        if (index > -1) {
            // The list shows names without their ending, so the ending is added back before
            // reading the file.
            datenFile = parent.readFile(filename + dateiendung);
            currentFile = filename;
            txtCurrentFile.setText(currentFile);
            // Choosing an existing file cancels a pending New File, so Apply writes the loaded
            // data instead of -1.
            newFile = false;
        }
    }

    private void butApplyActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butApplyActionPerformed
        applyFile();
    }//GEN-LAST:event_butApplyActionPerformed

    /**
     * Order matters here: the parent gets the name and writes its ini data before the file is
     * written. A new file is written with -1. Otherwise the data read at load or selection time is
     * written under the possibly renamed name and then read back.
     */
    public void applyFile() throws HeadlessException {

        String s = getCurrentFile();
        System.out.println("\n\nDialogFiles applyFile: " + s);
        parent.setCurrentFile(s);
        parent.writeIniData();

        if (newFile) {
            parent.writeData(s,-1);
        } else {
            parent.writeData(s,datenFile);
            parent.readFile(s);

        }
        // Refreshing the list picks up a file that the write may have created, before the parent
        // starts a new match and the dialog closes.
        fillListFiles();
        parent.newMatch(true,true);
        dispose();
    }

    private void txtCurrentFileActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_txtCurrentFileActionPerformed
    }//GEN-LAST:event_txtCurrentFileActionPerformed

    /**
     * Closes the dialog without writing anything. The parent's current file stays as it was before
     * the dialog opened.
     */
    private void butCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butCloseActionPerformed
        dispose();
    }//GEN-LAST:event_butCloseActionPerformed

    /**
     * Enter runs the same path as the Apply button. Other keys only edit the text, which is read
     * later by getCurrentFile.
     */
    private void txtCurrentFileKeyReleased(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_txtCurrentFileKeyReleased
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            applyFile();
        }
    }//GEN-LAST:event_txtCurrentFileKeyReleased

    private void butNewFileActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_butNewFileActionPerformed
        newFile();
    }//GEN-LAST:event_butNewFileActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton butApply;
    private javax.swing.JButton butClose;
    private javax.swing.JButton butNewFile;
    /**
     * This button group is created but no buttons are added to it in initComponents.
     */
    private javax.swing.ButtonGroup grpTable;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel lblCurrentfile;
    private javax.swing.JLabel lblEndung;
    private javax.swing.JLabel lblList;
    /**
     * Holds the names of the listed files with their ending stripped.
     */
    private javax.swing.JList<String> listFiles;
    private javax.swing.JPanel panCenter;
    private javax.swing.JPanel panTables;
    /**
     * Holds the file name without its ending. getCurrentFile adds the ending back when the name is
     * applied.
     */
    private javax.swing.JTextField txtCurrentFile;
    // End of variables declaration//GEN-END:variables
}
