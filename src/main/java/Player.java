/**
 * Holds a player's name and id, with counters for wins and frames played, a per-match id and an
 * index. The two-argument constructor starts both counters at zero, and addWin and sumFramesPlayed
 * each add one. writePlayer, anzeigen and ausgeben render the name and id as text in different
 * layouts.
 */
public class Player {

    // Spielername
    private String name;
    private int id;
    private int idInMatch;
    /**
     * Set by neither constructor, so it is 0 until setIndex is called.
     */
    private int index;
    private int numberOfWins;
    private int numberOfFramesPlayed;

    public Player(String name, int id, int numberOfWins, int numberOfFramesPlayed) {
        this.name = name;
        this.id = id;
        // -1 until setIdInMatch assigns a per-match id.
        this.idInMatch = -1;
        this.numberOfWins = numberOfWins;
        this.numberOfFramesPlayed = numberOfFramesPlayed;
    }

    public Player(String name, int id) {
        this.name = name;
        this.id = id;
        this.idInMatch = -1;
        this.numberOfWins = 0;
        this.numberOfFramesPlayed = 0;
    }

    public void addWin() {
        numberOfWins++;
    }

    public void sumFramesPlayed() {
        numberOfFramesPlayed++;
    }

    public int getNumberOfFramesPlayed() {
        return numberOfFramesPlayed;
    }

    public void setNumberOfFramesPlayed(int numberOfFramesPlayed) {
        this.numberOfFramesPlayed = numberOfFramesPlayed;
    }

    public int getNumberOfWins() {
        return numberOfWins;
    }

    public void setNumberOfWins(int numberOfWins) {
        this.numberOfWins = numberOfWins;
    }

    public int getIdInMatch() {
        return idInMatch;
    }

    public void setIdInMatch(int idInMatch) {
        this.idInMatch = idInMatch;
    }

    public String writePlayer() {
        // Builds key=value pairs, each ended by ';'; for example, name "Max" and id 3 give
        // "name=Max;id=3;".
        return "name=" + name + ";id=" + id + ";";
    }

    public void anzeigen() {
        int len = name.length();
        String s = name;
        // Pads the name with spaces to width 10; names of 10 or more characters get no padding.
        for (int i = 0; i < 10 - len; i++) {
            s += " ";
        }
        System.out.println("Spieler: " + s + " id[" + id + "]    idInMatch[" + idInMatch + "] ");
    }

    public String ausgeben() {
        return "Spieler: id=" + id + "; " + name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
