/*
 * Tracks one snooker frame between two players, addressed by index 0 and 1. The first constructor
 * builds a live frame; the second rebuilds a finished one from a stored date, player ids, scores
 * and an event string. Scores and potted-ball tallies are not kept as running totals but derived
 * each time by scanning listEvents, the sequence of Event objects. writeFrame serializes the frame
 * with its computed scores, and readListEvents parses an event string enclosed in square brackets
 * back into events. Remaining table points come either from the current modus via
 * getPointsRemaining or from the potted-colour flags via pointsRemaining.
 */
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.StringTokenizer;

// This class defines a frame

public class Frame {
	// define attributes

	private MySystem mySystem = MySystem.getMySystem();	// Singleton

	private int nummer;	// sequential number of the frame in the match
	/**
	 * Only read by getId; no code here assigns it, so it stays 0.
	 */
	private int id;
	/**
	 * Set to numberReds by the live constructor; the restoring constructor leaves it 0.
	 */
	private int anzRedRemaining;
	/**
	 * Foul points per player index, used as a stack: addFoul appends, subFoul removes the last
	 * entry, summeFoulpunkte totals it.
	 */
	private ArrayList<Integer> listeFoulpunkte0 = new ArrayList<Integer>();
	private ArrayList<Integer> listeFoulpunkte1 = new ArrayList<Integer>();
	private ArrayList<Integer> listBreakpoints0 = new ArrayList<Integer>();
	private ArrayList<Integer> listBreakpoints1 = new ArrayList<Integer>();

	private int[] listeGespielteFarben = new int[8];

	private int maxBreak0 = 0;		// max value from break
	private int maxBreak1 = 0;		// max value from break
	/**
	 * Indexed by ball value 0 to 7; pointsRemaining subtracts the index of each flagged slot from
	 * 2 upward, so slots 0 and 1 never affect it.
	 */
	private Boolean[] listeFarbeGespielt = {false, false, false, false, false, false, false, false};

	/**
	 * Codes 0 to 17 mirror the Event constants of the same names; MOD_COLOR and MOD_COLORS lie
	 * outside that range.
	 */
	public static final int MOD_NULL = 0;
	public static final int MOD_RED = 1;
	public static final int MOD_YELLOW = 2;
	public static final int MOD_GREEN = 3;
	public static final int MOD_BROWN = 4;
	public static final int MOD_BLUE = 5;
	public static final int MOD_PINK = 6;
	public static final int MOD_BLACK = 7;
	public static final int MOD_RESPOTED_BLACK = 8;
	public static final int MOD_FREEBALL = 9;	// free ball
	public static final int MOD_COLOR = 19;
	public static final int MOD_COLORS = 20;
	public static final int MOD_FOUL = 10;	// allgemeiner Foul
	// and definite Fouls
	public static final int MOD_FOUL_RED = 11;
	public static final int MOD_FOUL_YELLOW = 12;
	public static final int MOD_FOUL_GREEN = 13;
	public static final int MOD_FOUL_BROWN = 14;
	public static final int MOD_FOUL_BLUE = 15;
	public static final int MOD_FOUL_PINK = 16;
	public static final int MOD_FOUL_BLACK = 17;




	/**
	 * Selects the branch in getPointsRemaining; while it is MOD_NULL that method returns 0.
	 */
	private int modus = MOD_NULL;	// initially set to NULL

	private Match match;

	/**
	 * Spotted state of each ball on the table, indexed like listBallsValue,
	 * which holds the point value of each ball.
	 */
	private int[] listBallsSpotted = {0,0,0,0,0,0,0,0};
	private int[] listBallsValue = {0,1,2,3,4,5,6,7};
	public static final int Spotted_RED = 0;
	public static final int Spotted_COLOR = 1;

	private int lastAction = MOD_NULL;

	private boolean frameFinisched = false;
	private ListEvents listEvents;	// Liste von Ereignissen, die in diesem Rahmen für GUI der History angehäuft werden
	private String strResult = ""; 	// String fuer Resultat des Frames, der waehrend des Spiels sich anhäuft mit oberer Liste
	// Für Anzeige in GUI
	private String strHistory = "";
	private int anzRedAdded = 0;
	private int idPlayer0 = -1;
	private int idPlayer1 = -1;
	/**
	 * Stays -1 until setIdWinnerFrame is called.
	 */
	private int idWinnerFrame = -1;
	/**
	 * Stored scores, set only by the restoring constructor or setters; live totals come from
	 * countScore, while isFrame and hasScore compare these stored ones.
	 */
	private int score0;
	private int score1;
	private String date = "";
	/**
	 * The live constructor overwrites this; a restored frame keeps 5, which getPointsRemaining and
	 * pointsRemaining then use.
	 */
	private int numberReds = 5;	// Number of reds when this frame is initialized


	// Konstructoren
	public Frame(Match m, int idP0, int idP1, int nr, int numberReds){
		match = m;
		idPlayer0 = idP0;
		idPlayer1 = idP1;
		nummer = nr;
		this.numberReds = numberReds;
		anzRedRemaining = numberReds;
		listEvents = new ListEvents();
	}

	/**
	 * Restores a finished frame; match stays null, numberReds keeps its default, and the parsed
	 * events carry modus -1.
	 */
	public Frame(String date, int idP0, int idP1, int score0, int score1, int nr, String strListEvents){

		this.date = date;
		this.idPlayer0 = idP0;
		this.idPlayer1 = idP1;
		this.score0 = score0;
		this.score1 = score1;
		this.nummer = nr;

		listEvents = new ListEvents();
		readListEvents(strListEvents);
		frameFinisched = true;
	}

	public boolean isFrame(Frame f){
		// Identity is date, both player ids and both stored scores; nummer and events are ignored,
		// so two frames matching on all five count as the same.
		if (	date.equals(f.getDate())
				&& idPlayer0 == f.getIdPlayer0()
				&& idPlayer1 == f.getIdPlayer1()
				&& score0 == f.getScore0()
				&& score1 == f.getScore1()){
			return true;
		}else{
			return false;
		}
	}

	public boolean isFrame(String date, int id0, int id1, int sc0, int sc1){
		if (	date.equals(this.date)
				&& idPlayer0 == id0
				&& idPlayer1 == id1
				&& score0 == sc0
				&& score1 == sc1){
			return true;
		}else{
			return false;
		}
	}

	public boolean hasScore (){
		// Reads the stored scores, not the events, so a live frame answers false unless setScore0
		// or setScore1 was called.
		if (score0 > 0 || score1 > 0){
			return true;	// if one player has potted a ball .... some kind of score has been made
		}else{
			return false;
		}
	}


	// Return number of RED events in this frame
	public int countEventsRed(){
		return listEvents.countEventsRed();
	}


	// Parses the events between "[" and "]" and appends them to listEvents
	public void readListEvents(String strListEvents){
		// Only the text between the first "[" and the first "]" is parsed; each '#'-separated
		// record needs at least three comma tokens in Event.write order, else nextToken throws
		// NoSuchElementException, and a non-integer value throws NumberFormatException. Parsed
		// events are appended to whatever listEvents already holds.
		String daten = getTeilstring(strListEvents, "[", "]");

		StringTokenizer st1 = new StringTokenizer(daten, "#");
		while (st1.hasMoreTokens()){
			String zeile = st1.nextToken();

			StringTokenizer st = new StringTokenizer(zeile, ",");
			String strIndexPlayer = getWert(st.nextToken());
			String strAction = getWert(st.nextToken());
			String strValue = getWert(st.nextToken());

			int indexPlayer = Integer.valueOf(strIndexPlayer);
			int action = Integer.valueOf(strAction);
			int value = Integer.valueOf(strValue);
			int modus = -1;

			Event e = new Event(indexPlayer, action, value, modus);
			listEvents.add(e);

		}

	}

	public String getWert(String s){
		// Without '=' indexOf gives -1, so the index becomes 0 and the whole token is returned.
		int index = s.indexOf("=") + 1;
		return s.substring(index);
	}

	public String getTeilstring(String s, String s1, String s2){
		String antwort = "";
		// Uses the first occurrence of each delimiter: for "x[ab]" m is 2 and n is 4, giving "ab";
		// when s2 is absent or not after s1, n is not above m and the empty string is returned.
		int m = s.indexOf(s1) + s1.length();

		int n = s.indexOf(s2);
		if (n > m){
			antwort = s.substring(m, n).trim();
		}
		return antwort;
	}

	public String ausgeben(){
		String str = "Frame: " + date
				+ "; idPlayer0=" + idPlayer0
				+ "; idPlayer1=" + idPlayer1
				+ "; score0=" + score0
				+ "; score1=" + score1;
		return str;
	}

	@Override
	public String toString(){
		// Same key=value layout as the start of writeFrame's record, without the event list.
		String str = "datum=" + date
				+ ";idPlayer0=" + idPlayer0
				+ ";idPlayer1=" + idPlayer1
				+ ";score0=" + score0
				+ ";score1=" + score1 + ";";
		return str;
	}

	public void anzeigen(String str){
		System.out.println(str + ": " + ausgeben());
	}

	public String writeFrame(){
		// These locals, computed from the events, shadow the stored score0 and score1 fields, so a
		// live frame writes its actual score.
		int score0 = countScore(0);
		int score1 = countScore(1);
		// Preparation of date tag
		LocalDate todaysDate = LocalDate.now();
		// The record is stamped with today's date in the locale's medium format, not with the date
		// field.
		String formattedDate =  todaysDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));

		String s = "datum=" + formattedDate
					+ ";idPlayer0=" + idPlayer0
					+ ";idPlayer1=" + idPlayer1
					+ ";score0=" + score0
					+ ";score1=" + score1
					+ ";listEvents=" + listEvents.write()
					+ ";";
		return s;

	}


	public int getIdWinnerFrame() {
		return idWinnerFrame;
	}

	public void setIdWinnerFrame(int idWinnerFrame) {
		this.idWinnerFrame = idWinnerFrame;
	}

	public int getId() {
		return id;
	}

	public int getIdPlayer0() {
		return idPlayer0;
	}

	public void setIdPlayer0(int idPlayer0) {
		this.idPlayer0 = idPlayer0;
	}

	public int getIdPlayer1() {
		return idPlayer1;
	}

	public void setIdPlayer1(int idPlayer1) {
		this.idPlayer1 = idPlayer1;
	}


	public int getAnzRedAdded() {
		return anzRedAdded;
	}

	public void setAnzRedAdded(int anzRedAdded) {
		this.anzRedAdded = anzRedAdded;
	}

	public void addBallPotted(int index){
		listeFarbeGespielt[index] = true;
	}

	public void subBallPotted(int index){
		listeFarbeGespielt[index] = false;
	}

	public boolean isFarbeGespielt(int index){
		return listeFarbeGespielt[index];
	}

	public void addFoul(int indexSpieler, int value){
		// Indices other than 0 and 1 are ignored.
		if ( indexSpieler == 0)
			listeFoulpunkte0.add(value);
		if (indexSpieler == 1)
			listeFoulpunkte1.add(value);
	}

	public void subFoul(int indexSpieler){
		// Removes the most recent entry; on an empty list remove(-1) throws
		// IndexOutOfBoundsException.
		if (indexSpieler == 0)
			listeFoulpunkte0.remove((listeFoulpunkte0.size() - 1));
		if (indexSpieler == 1)
			listeFoulpunkte1.remove((listeFoulpunkte1.size() - 1));
	}

	public void setMaxBreak(int indexSpieler){
	}

	public int summeFoulpunkte(int indexPlayer){
		int anz = 0;
		// indexPlayer must be 0 or 1; any other value leaves this null and the loop throws
		// NullPointerException.
		ArrayList<Integer> listeFoulpunkte = null;
		if (indexPlayer == 0)
			listeFoulpunkte = listeFoulpunkte0;
		if (indexPlayer == 1)
			listeFoulpunkte = listeFoulpunkte1;

		for (int i=0; i < listeFoulpunkte.size(); i++){
			anz += listeFoulpunkte.get(i);
		}
		return anz;
	}

	public int[] countColorPotted(int indexPlayer){
		// Slots are ball values: a RED event adds its value as the number of reds, other colours
		// add one each, and a FREEBALL adds one to the slot named by its value. Example: RED value
		// 2, BLACK and FREEBALL value 5 give slot 1 = 2, slot 7 = 1, slot 5 = 1. Fouls are not
		// counted.
		int[] liste = new int[8];

		for (int i=0; i < listEvents.size(); i++){
			Event e = listEvents.get(i);

			if (e.getIndexPlayer() == indexPlayer){
				if (e.getAction() == Event.RED){
					liste[e.getAction()] = liste[e.getAction()] + e.getValue();
				}
				if (e.getAction() > Event.RED && e.getAction() <= Event.BLACK){
					liste[e.getAction()] = liste[e.getAction()] + 1;
				}
				if (e.getAction() == Event.FREEBALL){
					liste[e.getValue()] = liste[e.getValue()] + 1;
				}
			}
		}
		return liste;
	}

	// returns current table points of remaining balls
	public int getPointsRemaining(){
		int anz = 0;

		int anzReds = numberReds - countEventsRed();
		// Each red left is worth 8 (1 for the red plus 7 for a black) and the colours sum to 27;
		// with 5 reds and 2 RED events this gives 3*8+27 = 51, which MOD_RED keeps.
		anz = anzReds * 8 + 27;

		switch (modus){
		case Frame.MOD_NULL:
			anz = 0;
			break;
		case Frame.MOD_RED:
			break;
		// On the colours the base is replaced by the sum of those left: from green 3+4+5+6+7 = 25,
		// from black only 7; MOD_YELLOW and codes without a case keep the base.
		case Frame.MOD_GREEN:
			anz = 25;
			break;
		case Frame.MOD_BROWN:
			anz = 22;
			break;
		case Frame.MOD_BLUE:
			anz = 18;
			break;
		case Frame.MOD_PINK:
			anz = 13;
			break;
		case Frame.MOD_BLACK:
			anz = 7;
			break;
		// Falls through to default with no effect, since anz is already 0.
		case Frame.MOD_RESPOTED_BLACK:
			anz = 0;
		default:
			break;
		}

		return anz;
	}

	public int pointsRemaining(int anzRed){
		int anz = 0;

		// More reds than the frame started with returns 0; example: 5 reds, anzRed 5, yellow and
		// green flagged gives 0*8+27-2-3 = 22.
		if (anzRed <= numberReds){
			anz = numberReds - anzRed;
		} else
			return anz;

		anz = anz * 8 + 27;

		for (int i=2; i < listeFarbeGespielt.length; i++){
			if (listeFarbeGespielt[i])
				anz -= i;
		}

		return anz;
	}

	public ArrayList<Integer> getListBreakpoints(int idPlayer){
		// defined to enable to obtain list delegated to listEvent
		return listEvents.createListBreakpoints(idPlayer);
	}

	public int getLastBreakScore(int idPlayer){
		// defined to enable to obtain list delegated to listEvent
		return listEvents.getLastBreakScore(idPlayer);
	}


	public int countScore (int indexPlayer){
		// Adds the value of this player's potting events and of the opponent's fouls: player 0
		// potting RED 1 and BLACK 7 while player 1 fouls for 4 gives player 0 a total of 12.
		// ADD_RED and NULL events add nothing.
		int anz = 0;	// generally scored points for player
		for (int i=0; i<listEvents.size(); i++){
			Event e = listEvents.get(i);

			if (e.getIndexPlayer() == indexPlayer){
				switch (e.getAction()){	// return value of action

				case Event.RED:
				case Event.YELLOW:
				case Event.GREEN:
				case Event.BROWN:
				case Event.BLUE:
				case Event.PINK:
				case Event.BLACK:
				case Event.RESPOTTED_BLACK:
				case Event.FREEBALL:
					anz += e.getValue();
					break;
				default:
					break;
				}
			} else {
				// compute fouls given for other player

				switch (e.getAction()){	// return value of action
				case Event.FOUL:
				case Event.FOUL_RED:
				case Event.FOUL_YELLOW:
				case Event.FOUL_GREEN:
				case Event.FOUL_BROWN:
				case Event.FOUL_BLUE:
				case Event.FOUL_PINK:
				case Event.FOUL_BLACK:
					anz += e.getValue();
					break;
				default:
					break;
				}
			}	// else
		}
		return anz;
	}

	public int countFoulpoints(int indexPlayer){
		// The opponent-foul half of countScore on its own.
		int anz = 0;

		for (int i=0; i<listEvents.size(); i++){
			Event e = listEvents.get(i);
			if (e.getIndexPlayer() != indexPlayer){

				// compute fouls given for other player
				switch (e.getAction()){	// return value of action
				case Event.FOUL:
				case Event.FOUL_RED:
				case Event.FOUL_YELLOW:
				case Event.FOUL_GREEN:
				case Event.FOUL_BROWN:
				case Event.FOUL_BLUE:
				case Event.FOUL_PINK:
				case Event.FOUL_BLACK:
					anz += e.getValue();
					break;
				default:
					break;
				}
			}
		}
		return anz;
	}

	public int getMaxBreak0(int anz){
		// Raises the stored maximum only; a smaller anz leaves it unchanged.
		maxBreak0 = Math.max(maxBreak0, anz);
		return maxBreak0;
	}

	public int getMaxBreak0(){
		return maxBreak0;
	}

	public int getMaxBreak1(int anz){
		maxBreak1 = Math.max(maxBreak1, anz);
		return maxBreak1;
	}

	public int getMaxBreak1(){
		return maxBreak1;
	}

	public void setMaxBreak1(int maxBreak1) {
		this.maxBreak1 = maxBreak1;
	}

	public void setMaxBreak0(int maxBreak0) {
		this.maxBreak0 = maxBreak0;
	}

	public ArrayList<Integer> getListeFoulpunkte0() {
		return listeFoulpunkte0;
	}

	public void setListeFoulpunkte0(ArrayList<Integer> listeFoulpunkte0) {
		this.listeFoulpunkte0 = listeFoulpunkte0;
	}

	public ArrayList<Integer> getListeFoulpunkte1() {
		return listeFoulpunkte1;
	}

	public void setListeFoulpunkte1(ArrayList<Integer> listeFoulpunkte1) {
		this.listeFoulpunkte1 = listeFoulpunkte1;
	}

	public boolean isFrameFinisched() {
		return frameFinisched;
	}

	public void setFrameFinisched(boolean frameFinisched) {
		this.frameFinisched = frameFinisched;
	}

	public int getModus() {
		return modus;
	}

	public void setModus(int modus) {
		this.modus = modus;
	}

	public int getNummer() {
		return nummer;
	}

	public void setNummer(int nummer) {
		this.nummer = nummer;
	}

	public int[] getListBallsSpotted() {
		return listBallsSpotted;
	}

	public int getNumberReds() {
		return numberReds;
	}

	public void setNumberReds(int numberReds) {
		this.numberReds = numberReds;
	}

	public void setListBallsSpotted(int[] listBallsSpotted) {
		this.listBallsSpotted = listBallsSpotted;
	}

	public int[] getListBallsValue() {
		return listBallsValue;
	}

	public void setListBallsValue(int[] listBallsValue) {
		this.listBallsValue = listBallsValue;
	}

	public ListEvents getListEvents() {
		return listEvents;
	}

	public void setListEvents(ListEvents listEvents) {
		this.listEvents = listEvents;
	}

	public String getStrResult() {
		return strResult;
	}

	public void setStrResult(String strResult) {
		this.strResult = strResult;
	}

	public String getStrHistory() {
		return strHistory;
	}

	public void setStrHistory(String strHistory) {
		this.strHistory = strHistory;
	}

	public int getScore0() {
		return score0;
	}

	public void setScore0(int score0) {
		this.score0 = score0;
	}

	public int getScore1() {
		return score1;
	}

	public void setScore1(int score1) {
		this.score1 = score1;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}


}
