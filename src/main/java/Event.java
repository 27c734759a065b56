// This class defines an Event
// Examples are: "Yellow potted", "Red added" ...

public class Event {

	/**
	 * Compared by isPlayer; Frame.countScore treats any event whose index differs from the
	 * requested player as the opponent's.
	 */
	private int indexPlayer;	// given as index , therefore values from [0,1] representing [player0, player1]
	/**
	 * Holds one of the codes below; isFoul and hasValue classify it by numeric range, so its exact
	 * value matters.
	 */
	private int action;
	/**
	 * Points of the action; for a RED event Frame.countColorPotted adds it as a count of reds, and
	 * for FREEBALL it uses it as an array index, so it must be 0 to 7 there.
	 */
	private int value;
	/**
	 * Left out of write, so events restored by Frame.readListEvents get -1 here.
	 */
	private int modus;

	// constant definitions
	// must be the same as in Frame
	public static final int NULL = 0;
	/**
	 * Codes 1 to 7 equal each ball's point value and index Frame's eight-slot arrays; hasValue
	 * relies on them being contiguous.
	 */
	public static final int RED = 1;
	public static final int YELLOW = 2;
	public static final int GREEN = 3;
	public static final int BROWN = 4;
	public static final int BLUE = 5;
	public static final int PINK = 6;
	public static final int BLACK = 7;
	public static final int RESPOTTED_BLACK = 8;
	public static final int FREEBALL = 9;
	public static final int FOUL = 10;	// allgemeiner Foul
	// and definite Fouls
	public static final int FOUL_RED = 11;
	/**
	 * The range FOUL to FOUL_BLACK, 10 to 17, must stay contiguous because isFoul tests only its
	 * bounds.
	 */
	public static final int FOUL_YELLOW = 12;
	public static final int FOUL_GREEN = 13;
	public static final int FOUL_BROWN = 14;
	public static final int FOUL_BLUE = 15;
	public static final int FOUL_PINK = 16;
	public static final int FOUL_BLACK = 17;
	//
	public static final int ADD_RED = 18;

	// names for counted representation
	public static final String STR_NULL = "No score";
	public static final String STR_RED = "Red";
	public static final String STR_YELLOW = "Yellow";
	public static final String STR_GREEN = "Green";
	public static final String STR_BROWN = "Brown";
	public static final String STR_BLUE = "Blue";
	public static final String STR_PINK = "Pink";
	public static final String STR_BLACK = "Black";
	public static final String STR_RESPOTTED_BLACK = "Respotted Black";
	public static final String STR_FOUL = "Foul";
	public static final String STR_FOUL_RED = "Foul";	// "Definite Foul RED" ;; it is RED that was fouled
	public static final String STR_FREEBALL = "Free Ball";
	public static final String STR_ADD_RED = "Add Red";

	public Event(int indexPlayer, int action, int value, int mod){
		this.indexPlayer = indexPlayer;
		this.action = action;
		this.value = value;
		modus = mod;
	}

	// receive Event
	public Event getEvent(){
		return this;
	}

	/**
	 * FREEBALL (9) and ADD_RED (18) fall outside the range and count as no foul.
	 */
	public boolean isFoul(){
		if (action >= Event.FOUL && action <= Event.FOUL_BLACK){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * RESPOTTED_BLACK and FREEBALL also score in Frame.countScore but lie outside 1 to 7, so this
	 * returns false for them.
	 */
	public boolean hasValue(){	// give color information
		if (action >= Event.RED && action <= Event.BLACK) {
			return true;
		}else{
			return false;
		}
	}

	public boolean isPlayer (int idP){
		if (indexPlayer == idP){
			return true;
		}else{
			return false;
		}
	}

	// zeigt String für Event "i" an
	// Anfangsbuchstabe gross
	public String getString(int i){
		// The code comes from the argument, not this event's action, but foul labels append this
		// event's value: FOUL with value 4 gives "Foul(4)". Unknown codes return the empty string.
		String s = "";
		switch (i){
		case NULL:
			s = STR_NULL;
			break;
		case RED:
			s = STR_RED;
			break;
		case YELLOW:
			s = STR_YELLOW;
			break;
		case GREEN:
			s = STR_GREEN;
			break;
		case BROWN:
			s = STR_BROWN;
			break;
		case BLUE:
			s = STR_BLUE;
			break;
		case PINK:
			s = STR_PINK;
			break;
		case BLACK:
			s = STR_BLACK;
			break;
		case RESPOTTED_BLACK:
			s = STR_RESPOTTED_BLACK;
			break;
		case FREEBALL:
			s = STR_FREEBALL;
			break;
		case FOUL:
			s = STR_FOUL + "(" + value + ")";
			break;
		case FOUL_RED:
			s = "FoulRED" + "(" + value + ")";
			break;
		case FOUL_YELLOW:
			s = "FoulYELLOW" + "(" + value + ")";
			break;
		case FOUL_GREEN:
			s = "FoulGREEN" + "(" + value + ")";
			break;
		case FOUL_BROWN:
			s = "FoulBROWN" + "(" + value + ")";
			break;
		case FOUL_BLUE:
			s = "FoulBLUE" + "(" + value + ")";
			break;
		case FOUL_PINK:
			s = "FoulPINK" + "(" + value + ")";
			break;
		case FOUL_BLACK:
			s = "FoulBLACK" + "(" + value + ")";
			break;
		case ADD_RED:
			s = STR_ADD_RED;
			break;
		default:
			break;
		}
		return s;
	}

	/**
	 * Produces e.g. "indexPlayer=0,action=1,value=1,#"; Frame.readListEvents splits records on '#'
	 * and fields on ',' and reads the first three, so this field order must stay fixed.
	 */
	public String write(){
		return "indexPlayer=" + indexPlayer + ","
				+ "action=" + action + ","
				+ "value=" + value + ","
				+"#";
	}

	public String ausgeben(){
		// Used by both display methods; the label comes from getString applied to this event's
		// action.
		return ("(" + indexPlayer + ", action: " + action + " - " + getString(action) + ", " + value + ", " + modus + ")");
	}

	public void anzeigen(){
		System.out.println("event: " + ausgeben());
	}

	public void anzeigen2(String s){
		System.out.println(s + ": " + ausgeben());
	}

	public int getIndexPlayer() {
		return indexPlayer;
	}

	public void setIndexPlayer(int indexPlayer) {
		this.indexPlayer = indexPlayer;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public int getModus() {
		return modus;
	}

	public void setModus(int modus) {
		this.modus = modus;
	}



}
