/**
 * Holds a triple of id, win count and frame count, printable as "text: (id; wins; frames)". The
 * copy constructor takes all three int values from another instance, so later setter calls on one
 * do not affect the other.
 */
public class SetData {

    private int id0, nrWins0, nrFrames0;

    public SetData(int id, int nrWins, int nrFrames) {
        this.id0 = id;
        this.nrWins0 = nrWins;
        this.nrFrames0 = nrFrames;
    }

    public SetData(SetData sd) {
        this.id0 = sd.id0;
        this.nrWins0 = sd.nrWins0;
        this.nrFrames0 = sd.nrFrames0;
    }

    public void anzeigen(String text) {
        // Ausgabe des Tripels
        String ergebnis = "(" + id0 + "; " + nrWins0 + "; " + nrFrames0 + ")";
        // For example, text "A" with values 4, 2 and 7 prints "A: (4; 2; 7)".
        System.out.println(text + ": " + ergebnis);
    }

    public int getId() {
        return id0;
    }

    public void setId(int id0) {
        this.id0 = id0;
    }

    public int getNrWins() {
        return nrWins0;
    }

    public void setNrWins(int nrWins0) {
        this.nrWins0 = nrWins0;
    }

    public int getNrFrames() {
        return nrFrames0;
    }

    public void setNrFrames(int nrFrames0) {
        this.nrFrames0 = nrFrames0;
    }

}
