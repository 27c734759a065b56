/*
 * Builds an undecorated settings dialog where the user picks the number of red balls, a
 * notification length, two confirmation checkboxes and a light or dark color mode. The owner
 * pushes the current values in with setDaten and reads the choices back through getAnzahlReds,
 * getTimeNotification, getRemoveWithRequest and getAskBallRespotted, so these getters return
 * whatever the widgets show at the time of the call. Only the color-mode radios act at once: their
 * handlers store colorMod and call the parent's setColors and setColorsDialogs. The timeStep field
 * is shared: setDaten reads it to preselect a notification radio, and getTimeNotification rewrites
 * it from the selection.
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

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.BevelBorder;

/**
 * Implements Konstanten so that COL_LIGHT, COL_DARK and the color arrays indexed by mode can be
 * used without qualification.
 */
public class DialogSettings extends javax.swing.JDialog implements Konstanten {

	/**
	 * Holds the f constructor argument, not the Frame owner passed to super; setDaten and the
	 * color-mode handlers call into it, so it must be non-null before either runs.
	 */
	JFrame parent;

	/**
	 * Notification lengths; setDaten matches timeStep against the literals 0, 7 and 15, so
	 * changing these values without changing those cases leaves no notification radio preselected.
	 */
	final int timeStepOff = 0;
	final int timeStepShort = 7;
	final int timeStepLong = 15;
	/**
	 * Starts at the short step, so before any setTimeStep or getTimeNotification call setDaten
	 * preselects Short.
	 */
	int timeStep = timeStepShort;
	/**
	 * Defaults to light and is overwritten by setDaten and by the color-mode handlers.
	 */
	private int colorMod = COL_LIGHT;

	private JButton butClose;
	private ButtonGroup butGroupAnzahlRote;
	private ButtonGroup butGroupColorMod;
	private ButtonGroup butGroupTimeNotification;
	private JCheckBox chbAskBallRespotted;
	private JCheckBox chbRequest;
	private JPanel jPanel1;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel7;
	private JLabel lblColorMod;
	private JLabel lblNumberOfReds;
	private JLabel lblShowNotification;
	private JPanel panCenter;
	private JPanel panSouth;
	private JRadioButton radAnzahlRote0;
	private JRadioButton radAnzahlRote1;
	private JRadioButton radAnzahlRote2;
	private JRadioButton radAnzahlRote3;
	private JRadioButton radColorMod0;
	private JRadioButton radColorMod1;
	private JRadioButton radTimeNotification0;
	private JRadioButton radTimeNotification1;
	private JRadioButton radTimeNotification2;

	/**
	 * Creates new form DialogSettings
	 */
	public DialogSettings(java.awt.Frame parent, boolean modal,
			Color colBackground, JFrame f) {

		// initComponents must run before panCenter is touched, because it creates panCenter; the
		// plain bevel set there is then replaced by one with explicit white highlights and black
		// shadows.
		super(parent, modal);

		initComponents();

		this.parent = f;
		// Overrides the default background chosen in initComponents with the caller's color.
		panCenter.setBackground(colBackground);
		panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,
				new Color(255, 255, 255), new Color(0, 0, 0), new Color(255,
						255, 255), new Color(0, 0, 0)));
	}

	/**
	 * Creates new form DialogSettings
	 */
	public DialogSettings(java.awt.Frame parent, boolean modal, JFrame f) {

		super(parent, modal);

		initComponents();

		this.parent = f;

		// Same setup as the other constructor, but with a fixed pale blue background instead of a
		// caller-supplied one.
		panCenter.setBackground(new Color(224, 241, 255));
		panCenter.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,
				new Color(255, 255, 255), new Color(0, 0, 0), new Color(255,
						255, 255), new Color(0, 0, 0)));
	}

	/**
	 * setzt die Daten der Einstellungen, die geändert werden koennen
	 */
	public void setDaten(int anzReds, boolean statusRequest,
			boolean statusShowPlayerTime, boolean askBallRespotted,
			boolean playSoundByColor, boolean isBlinkingTable,
			boolean playApplause, boolean showLastEvents, int colMod) {

		// The red-ball radios can be changed only when the parent reports the frame finished;
		// otherwise they just show the current count.
		radAnzahlRote0.setEnabled(parent.isFrameFinisched());
		radAnzahlRote1.setEnabled(parent.isFrameFinisched());
		radAnzahlRote2.setEnabled(parent.isFrameFinisched());
		radAnzahlRote3.setEnabled(parent.isFrameFinisched());

		// A count other than 3, 6, 10 or 15 selects nothing, so the previous selection stays.
		switch (anzReds) {

		case 3:
			radAnzahlRote0.setSelected(true);
			break;

		case 6:
			radAnzahlRote1.setSelected(true);
			break;

		case 10:
			radAnzahlRote2.setSelected(true);
			break;

		case 15:
			radAnzahlRote3.setSelected(true);
			break;
		}

		chbRequest.setSelected(statusRequest);
		chbAskBallRespotted.setSelected(askBallRespotted);

		// The notification radio is chosen from the timeStep field, not from a parameter, so
		// callers set it through setTimeStep beforehand; for example timeStep 15 selects Long.
		switch (timeStep) {

		case 0:
			radTimeNotification0.setSelected(true);
			break;

		case 7:
			radTimeNotification1.setSelected(true);
			break;

		case 15:
			radTimeNotification2.setSelected(true);
			break;
		}

		colorMod = colMod;

		// setSelected does not fire the radio's action listener, so this only marks the radio and
		// does not trigger the parent's recoloring; only a user click does that.
		switch (colMod) {

		case COL_LIGHT:
			radColorMod0.setSelected(true);
			break;

		case COL_DARK:
			radColorMod1.setSelected(true);
			break;
		}
	}

	/**
	 * mod is used as an index into every color array from Konstanten, so it must be valid for each
	 * of them. Only panCenter gets a background because all row panels are non-opaque and let it
	 * show through; its bevel border is replaced by a 5-pixel line border in the mode's frame
	 * color.
	 */
	public void setColors(int mod) {

		panCenter.setBackground(colorDialog_Settings[mod]);
		lblNumberOfReds.setForeground(color_schwarz_gelb[mod]);
		radAnzahlRote0.setForeground(color_schwarz_gelb[mod]);
		radAnzahlRote1.setForeground(color_schwarz_gelb[mod]);
		radAnzahlRote2.setForeground(color_schwarz_gelb[mod]);
		radAnzahlRote3.setForeground(color_schwarz_gelb[mod]);
		lblShowNotification.setForeground(color_schwarz_gelb[mod]);
		radTimeNotification0.setForeground(color_schwarz_gelb[mod]);
		radTimeNotification1.setForeground(color_schwarz_gelb[mod]);
		radTimeNotification2.setForeground(color_schwarz_gelb[mod]);
		chbRequest.setForeground(color_schwarz_gelb[mod]);
		chbAskBallRespotted.setForeground(color_schwarz_gelb[mod]);
		lblColorMod.setForeground(color_schwarz_gelb[mod]);
		radColorMod0.setForeground(color_schwarz_gelb[mod]);
		radColorMod1.setForeground(color_schwarz_gelb[mod]);

		panCenter.setBorder(BorderFactory.createLineBorder(
				colorDialogRahmen[mod], 5));

		butClose.setBackground(colorButton[mod]);
		butClose.setForeground(color_schwarz_weiss[mod]);
	}

	/**
	 * liefert die Anzahl der roten Kugeln
	 * 
	 * @return int
	 */
	public int getAnzahlReds() {

		// Starts at 3, which covers both the first radio and no selection; the button group lets
		// at most one later test succeed, so with the 10 radio selected only the second test fires
		// and 10 is returned.
		int n = 3;

		if (radAnzahlRote1.isSelected()) {
			n = 6;
		}

		if (radAnzahlRote2.isSelected()) {
			n = 10;
		}

		if (radAnzahlRote3.isSelected()) {
			n = 15;
		}

		return n;
	}

	/**
	 * liefert, ob vor einem Undo nachgefragt wird
	 * 
	 * @return boolean
	 */
	public boolean getRemoveWithRequest() {

		return chbRequest.isSelected();
	}

	/**
	 * liefert, ob nachgefragt wird, ob die Kugel wiederaufgestzt werden darf
	 * 
	 * @return boolean
	 */
	public boolean getAskBallRespotted() {

		return chbAskBallRespotted.isSelected();
	}

	/**
	 * Copies the selected notification radio into timeStep and returns it, so the choice also
	 * persists for the next setDaten; with no radio selected the previous timeStep comes back
	 * unchanged. For example, selecting Short yields 7.
	 */
	public int getTimeNotification() {

		if (radTimeNotification0.isSelected()) {

			timeStep = timeStepOff;
		}
		if (radTimeNotification1.isSelected()) {

			timeStep = timeStepShort;
		}
		if (radTimeNotification2.isSelected()) {

			timeStep = timeStepLong;
		}
		return timeStep;
	}

	/**
	 * Builds the widget tree: each row is a non-opaque, left-aligned FlowLayout panel added to
	 * panCenter in display order (red count, notification, undo request, respot question, color
	 * mode, close), and panCenter goes into the center of the content pane.
	 */
	private void initComponents() {
		butGroupAnzahlRote = new javax.swing.ButtonGroup();
		butGroupTimeNotification = new javax.swing.ButtonGroup();
		butGroupColorMod = new javax.swing.ButtonGroup();
		panCenter = new javax.swing.JPanel();
		jPanel1 = new javax.swing.JPanel();
		lblNumberOfReds = new JLabel();
		radAnzahlRote0 = new javax.swing.JRadioButton();
		radAnzahlRote1 = new javax.swing.JRadioButton();
		radAnzahlRote2 = new javax.swing.JRadioButton();
		radAnzahlRote3 = new javax.swing.JRadioButton();
		jPanel5 = new javax.swing.JPanel();
		lblShowNotification = new javax.swing.JLabel();
		radTimeNotification0 = new javax.swing.JRadioButton();
		radTimeNotification1 = new javax.swing.JRadioButton();
		radTimeNotification2 = new javax.swing.JRadioButton();
		jPanel3 = new javax.swing.JPanel();
		chbRequest = new javax.swing.JCheckBox();
		jPanel4 = new javax.swing.JPanel();
		chbAskBallRespotted = new javax.swing.JCheckBox();
		jPanel7 = new javax.swing.JPanel();
		lblColorMod = new javax.swing.JLabel();
		radColorMod0 = new javax.swing.JRadioButton();
		radColorMod1 = new javax.swing.JRadioButton();
		panSouth = new javax.swing.JPanel();
		butClose = new javax.swing.JButton();

		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle("Settings");
		// Without window decorations there is no title bar to close the dialog from; the Close
		// button disposes it.
		setUndecorated(true);
		setPreferredSize(new Dimension(275, 340));
		addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				formKeyPressed(evt);
			}
		});

		panCenter.setBackground(new java.awt.Color(251, 251, 230));
		panCenter.setBorder(BorderFactory
				.createBevelBorder(BevelBorder.RAISED));
		panCenter.setPreferredSize(new Dimension(275, 340));
		VerticalFlowLayout verticalFlowLayout1 = new VerticalFlowLayout();
		verticalFlowLayout1.setHorizontalFill(false);
		panCenter.setLayout(verticalFlowLayout1);

		jPanel1.setOpaque(false);
		jPanel1.setPreferredSize(new Dimension(260, 60));
		jPanel1.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

		lblNumberOfReds.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		lblNumberOfReds.setText("Number of Red Balls");
		lblNumberOfReds.setPreferredSize(new Dimension(290, 15));
		jPanel1.add(lblNumberOfReds);

		// The group makes the four count radios mutually exclusive; a group with no member
		// selected is still possible, and getAnzahlReds treats it as 3.
		butGroupAnzahlRote.add(radAnzahlRote0);
		radAnzahlRote0.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radAnzahlRote0.setText("3");
		radAnzahlRote0.setOpaque(false);
		radAnzahlRote0.setPreferredSize(new Dimension(50, 23));
		radAnzahlRote0.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radAnzahlRote0ActionPerformed(evt);
			}
		});

		jPanel1.add(radAnzahlRote0);

		butGroupAnzahlRote.add(radAnzahlRote1);
		radAnzahlRote1.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radAnzahlRote1.setText("6");
		radAnzahlRote1.setOpaque(false);
		radAnzahlRote1.setPreferredSize(new Dimension(50, 23));
		radAnzahlRote1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radAnzahlRote1ActionPerformed(evt);
			}
		});

		jPanel1.add(radAnzahlRote1);

		butGroupAnzahlRote.add(radAnzahlRote2);
		radAnzahlRote2.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radAnzahlRote2.setText("10");
		radAnzahlRote2.setOpaque(false);
		radAnzahlRote2.setPreferredSize(new Dimension(50, 23));
		radAnzahlRote2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radAnzahlRote2ActionPerformed(evt);
			}
		});

		jPanel1.add(radAnzahlRote2);

		butGroupAnzahlRote.add(radAnzahlRote3);
		radAnzahlRote3.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radAnzahlRote3.setText("15");
		radAnzahlRote3.setOpaque(false);
		radAnzahlRote3.setPreferredSize(new Dimension(50, 23));
		radAnzahlRote3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radAnzahlRote3ActionPerformed(evt);
			}
		});

		jPanel1.add(radAnzahlRote3);

		panCenter.add(jPanel1);

		jPanel5.setOpaque(false);
		jPanel5.setPreferredSize(new Dimension(260, 60));
		jPanel5.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

		lblShowNotification.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		lblShowNotification.setText("Show Notification");
		lblShowNotification.setPreferredSize(new Dimension(240, 15));
		jPanel5.add(lblShowNotification);

		// Same exclusive-group pattern for the three lengths; the labels Off, Short and Long map
		// to timeStepOff, timeStepShort and timeStepLong in getTimeNotification.
		butGroupTimeNotification.add(radTimeNotification0);
		radTimeNotification0.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radTimeNotification0.setText("Off");
		radTimeNotification0.setOpaque(false);
		radTimeNotification0.setPreferredSize(new Dimension(80, 23));
		radTimeNotification0
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						radTimeNotification0ActionPerformed(evt);
					}
				});

		jPanel5.add(radTimeNotification0);

		butGroupTimeNotification.add(radTimeNotification1);
		radTimeNotification1.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radTimeNotification1.setText("Short");
		radTimeNotification1.setOpaque(false);
		radTimeNotification1.setPreferredSize(new Dimension(80, 23));
		radTimeNotification1
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						radTimeNotification1ActionPerformed(evt);
					}
				});

		jPanel5.add(radTimeNotification1);

		butGroupTimeNotification.add(radTimeNotification2);
		radTimeNotification2.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radTimeNotification2.setText("Long");
		radTimeNotification2.setOpaque(false);
		radTimeNotification2.setPreferredSize(new Dimension(80, 23));
		radTimeNotification2
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						radTimeNotification2ActionPerformed(evt);
					}
				});

		jPanel5.add(radTimeNotification2);

		panCenter.add(jPanel5);

		jPanel3.setOpaque(false);
		jPanel3.setPreferredSize(new Dimension(260, 40));
		jPanel3.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

		chbRequest.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		chbRequest.setText("Request Undo ");
		chbRequest.setOpaque(false);
		chbRequest.setPreferredSize(new Dimension(250, 23));
		chbRequest.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				chbRequestActionPerformed(evt);
			}
		});

		jPanel3.add(chbRequest);

		panCenter.add(jPanel3);

		jPanel4.setOpaque(false);
		jPanel4.setPreferredSize(new Dimension(260, 40));
		jPanel4.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

		chbAskBallRespotted.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		chbAskBallRespotted.setText("Ask Ball Respotted");
		chbAskBallRespotted.setOpaque(false);
		chbAskBallRespotted.setPreferredSize(new Dimension(250, 23));
		chbAskBallRespotted
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						chbAskBallRespottedActionPerformed(evt);
					}
				});

		jPanel4.add(chbAskBallRespotted);

		panCenter.add(jPanel4);

		jPanel7.setOpaque(false);
		jPanel7.setPreferredSize(new Dimension(260, 60));
		jPanel7.setLayout(new java.awt.FlowLayout(FlowLayout.LEFT));

		lblColorMod.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		lblColorMod.setText("Color mod");
		lblColorMod.setPreferredSize(new Dimension(240, 15));
		jPanel7.add(lblColorMod);

		// The color-mode radios are the only widgets whose handlers do work; see
		// radColorMod0ActionPerformed.
		butGroupColorMod.add(radColorMod0);
		radColorMod0.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radColorMod0.setText("light");
		radColorMod0.setOpaque(false);
		radColorMod0.setPreferredSize(new Dimension(80, 23));
		radColorMod0.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radColorMod0ActionPerformed(evt);
			}
		});

		jPanel7.add(radColorMod0);

		butGroupColorMod.add(radColorMod1);
		radColorMod1.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		radColorMod1.setText("dark");
		radColorMod1.setOpaque(false);
		radColorMod1.setPreferredSize(new Dimension(80, 23));
		radColorMod1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				radColorMod1ActionPerformed(evt);
			}
		});

		jPanel7.add(radColorMod1);

		panCenter.add(jPanel7);

		panSouth.setOpaque(false);
		panSouth.setPreferredSize(new Dimension(260, 40));

		butClose.setFont(new Font("Arial Rounded MT Bold", 0, 18));
		butClose.setText("Close");
		butClose.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				butCloseActionPerformed(evt);
			}
		});

		panSouth.add(butClose);

		panCenter.add(panSouth);

		getContentPane().add(panCenter, BorderLayout.CENTER);

		// pack sizes the dialog from the preferred sizes, 275 by 340 for both the dialog and
		// panCenter.
		pack();
	}

	/**
	 * dispose releases the window but keeps the components and their selection state, so the
	 * getters can still be read after closing.
	 */
	private void butCloseActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}

	/**
	 * The selection is not acted on here; getAnzahlReds reads it when the owner asks.
	 */
	private void radAnzahlRote0ActionPerformed(java.awt.event.ActionEvent evt) {
	}

	private void radAnzahlRote1ActionPerformed(java.awt.event.ActionEvent evt) {
	}

	private void radAnzahlRote2ActionPerformed(java.awt.event.ActionEvent evt) {
	}

	private void radAnzahlRote3ActionPerformed(java.awt.event.ActionEvent evt) {
	}

	private void chbRequestActionPerformed(java.awt.event.ActionEvent evt) {
	}

	private void chbAskBallRespottedActionPerformed(
			java.awt.event.ActionEvent evt) {
	}

	private void formKeyPressed(java.awt.event.KeyEvent evt) {

	}

	/**
	 * The selection is not acted on here; getTimeNotification reads it when called.
	 */
	private void radTimeNotification0ActionPerformed(
			java.awt.event.ActionEvent evt) {
	}

	private void radTimeNotification1ActionPerformed(
			java.awt.event.ActionEvent evt) {
	}

	private void radTimeNotification2ActionPerformed(
			java.awt.event.ActionEvent evt) {
	}

	/**
	 * Assigns colorMod before the parent calls, then recolors the main window and its dialogs
	 * immediately, unlike the other settings, which wait for the getters.
	 */
	private void radColorMod0ActionPerformed(java.awt.event.ActionEvent evt) {

		colorMod = COL_LIGHT;
		parent.setColors(colorMod);
		parent.setColorsDialogs(colorMod);
	}

	private void radColorMod1ActionPerformed(java.awt.event.ActionEvent evt) {
		colorMod = COL_DARK;
		parent.setColors(colorMod);
		parent.setColorsDialogs(colorMod);
	}

	/**
	 * Returns the stored step without reading the radios, so it can differ from the on-screen
	 * choice until getTimeNotification runs.
	 */
	public int getTimeStep() {
		return timeStep;
	}

	/**
	 * Sets the value setDaten uses to preselect a notification radio; only 0, 7 and 15 match one.
	 */
	public void setTimeStep(int timeStep) {
		this.timeStep = timeStep;
	}

	public int getColorMod() {
		return colorMod;
	}

	/**
	 * Stores the mode without touching the radios or any colors.
	 */
	public void setColorMod(int colorMod) {
		this.colorMod = colorMod;
	}
}
