/*
 * Holds shared colour constants for the user interface as static fields of an interface, so any
 * class that implements it can use them without a prefix. Single Color values come first; later
 * fields reuse them by reference in two-element arrays and in a pair of parallel twelve-entry
 * tables. Interface fields are initialised in the order they are written, so a field can only name
 * constants declared above it.
 */
import java.awt.Color;

// **************************
// * Konstanten und Farben  *
// **************************
public interface Konstanten {
	
	/**
	 * Small int codes kept beside the colours; the two-element arrays below have valid indices 0
	 * and 1 only.
	 */
	public static final int COL_LIGHT=0;
	public static final int COL_DARK=1;
	public static final int COL_BLUE=2;
	
	
	//Special-COlors
	public static final Color schwarz 		= new Color(0,0,0);
	public static final Color weiss 		= new Color(255,255,255);
	public static final Color rot			= new Color(255,0,0);
	public static final Color blau 			= new Color(0,0,255);
	public static final Color beige 		= new Color(238,234,228);
	/**
	 * grau1 and grau3 have the same RGB values, so Color.equals treats them as equal even though
	 * they are different objects.
	 */
	public static final Color grau1 		= new Color(60,60, 60);
	public static final Color hellgrau1 	= new Color(90,90, 90);
	public static final Color dunkel1 		= new Color(190,180, 180);
	public static final Color dunkel2 		= new Color(100,100, 100);
	public static final Color gelb_dunkel 	= new Color(242,246,80);
	public static final Color grau2 		= new Color(200,200,200);
	public static final Color grau3 		= new Color(60,60,60);
	public static final Color grau4			= new Color(80,80,80);
	public static final Color grau5			= new Color(120,120,120);
	public static final Color gruen_hell	= new Color(134,214,54);
	public static final Color dunkel3		= new Color(150,150,150);
	public static final Color weinrot1		= new Color(181,3,3);
	public static final Color weinrot2		= new Color(139,19,51);
	/**
	 * hellgrau uses the same RGB values as colBackground1 and colBackground2 further down, so the
	 * three compare equal by value.
	 */
	public static final Color hellgrau 		= new Color(240,240,244);
	public static final Color hellblau		= new Color(224,241,255);
	public static final Color rosa			= new Color(255,209,209);

	
	public static final Color colSelectFrame0				= new Color(153,204,255);
	/**
	 * colSelectFrame1 has the same RGB value as grau5 but is a separate object, so comparing the
	 * two with == gives false.
	 */
	public static final Color colSelectFrame1				= new Color(120,120,120);
	public static final Color colSelectWinner0 			= new Color(226,236,255);
	public static final Color colSelectWinner1			= new Color(181,3,3);
							
	public static final Color colBackground1				= new Color(240,240,244);
	public static final Color colBackground2				= new Color(240,240,244);
	public static final Color colBackgroundDialog0			= new Color(224,241,255);
	public static final Color colBackgroundDialog1			= new Color(95,51,90);
	public static final Color colBackgroundDialog2			= new Color(197,211,241);
	public static final Color colBackgroundDialog3			= new Color(149,47,62);
	public static final Color colBackgroundDialog4			= new Color(96,97,83);
									
									
	public static final Color colBlinken0					= new Color(155,153,153);//Periodically Color-Code for activated Potbutton
	/**
	 * colBlinken1 points to the same object as weinrot1, so both names give one shared Color
	 * instance.
	 */
	public static final Color colBlinken1					= weinrot1;	
						
		
	/**
	 * Each pair array holds references to the named colours above. The colours must be declared
	 * before these arrays, because a forward reference in an initializer does not compile. Java
	 * arrays can still have their elements reassigned even when the field is final.
	 */
	public static final Color[] colorFrame_Enabled			=	{beige,grau1};
	public static final Color[] colorFrame_Disabled			=	{dunkel1,dunkel2};
	public static final Color[] colorDialog_Input			=	{hellgrau,hellgrau1};
	public static final Color[] colorDialogNotification		=	{rosa,weinrot2};
	public static final Color[] colorDialog_Fouls			=	{hellblau,weinrot2};
	public static final Color[] colorDialog_Settings		=	{hellblau,weinrot2};
	public static final Color[] colorDialog_Match			=	{hellblau,weinrot2};
	public static final Color[] colorDialog_InfoFrame		=	{beige,weinrot2};
	public static final Color[] colorDialog					=	{colBackgroundDialog0,weinrot1};
	public static final Color[] colorDialog1				=	{colBackgroundDialog2,colBackgroundDialog1};
	public static final Color[] color_schwarz_gelb			=	{schwarz,gelb_dunkel};
	public static final Color[] color_blau_weiss			=	{blau,weiss};
	public static final Color[] color_rot_weiss				=	{rot,weiss};
	public static final Color[] color_rot_gelb				=	{rot,gelb_dunkel};
	public static final Color[] color_schwarz_weiss			=	{schwarz,weiss};
	public static final Color[] color_rot_schwarz			=	{rot,schwarz};
	/**
	 * Despite its name, this pair holds blau and the dark red weinrot1, not a light blue.
	 */
	public static final Color[] color_blau_hellblau			=	{blau,weinrot1};
	
	public static final Color[] colorButtonSpieler			=	{grau2,grau3};
	public static final Color[] colorButtonSpieler_Disabled	=	{grau2,grau3};
	public static final Color[] colorButtonSpielerSelect	=	{gruen_hell,weinrot2};
	public static final Color[] colorButton					=	{grau2,grau4};
	public static final Color[] colorButton_Disabled		=	{grau2,grau3};
	public static final Color[] colorButton2				=	{gruen_hell,grau4};
	public static final Color[] colorButton_Blinken			=	{colBlinken0,weinrot2};
	public static final Color[] colorFrameRahmen			=	{blau,weiss};
	public static final Color[] colorDialogRahmen			=	{grau3,weiss};
	public static final Color[] colorButtonRahmen			=	{schwarz,weiss};
	public static final Color[] colorTextfeld				=	{grau2,grau5};
	public static final Color[] colorFrameProgess			= 	{weiss,grau4};
	public static final Color[] colorFrameProgess_Text		= 	{schwarz,weiss};
	public static final Color[] colorFrameRanking_Sieger	= 	{colSelectWinner0,weinrot2};
	public static final Color[] colorFrameRanking_Zeile		= 	{colSelectFrame0,grau5};
	public static final Color[] colorFrameProgess_Sieger	= 	{colSelectWinner0,grau5};
	
	//Array of supported colors
	static final Color[] colors=
    {
       Color.white,
	   Color.red,
	   Color.yellow,
	   new Color(0,153,0),
       
       new Color(153,102,0),
	   Color.blue,
       Color.pink,
	   Color.black,

	   new Color(204,153,0),
	   new Color(102,153,255),
	   new Color(255,204,204),
	   new Color(153,153,153)
    };
	
	/**
	 * colorsFont has twelve entries, the same count as colors, so one index is valid for both
	 * tables. For example, index 2 is yellow in colors and black here, and index 7 is black in
	 * colors and white here.
	 */
	static final Color[] colorsFont=
    {
       Color.white,
	   Color.white,
	   Color.black,
	   Color.black,

	   Color.black,
	   Color.white,
       Color.black,
	   Color.white,

	   Color.black,
	   Color.black,
	   Color.black,
	   Color.black
    };
}
