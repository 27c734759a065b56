/**
 * Holds two ints, nr0 and nr1, with getters and setters; toString formats them as "Pair (nr0;
 * nr1)", and ausgeben prints that text to standard output.
 */
public class PairPlayers {
    private int nr0;
    private int nr1;

    public PairPlayers(int nr0, int nr1) {
        this.nr0 = nr0;
        this.nr1 = nr1;
    }

    public int getNr0() {
        return nr0;
    }

    public void setNr0(int nr0) {
        this.nr0 = nr0;
    }

    public int getNr1() {
        return nr1;
    }

    public void setNr1(int nr1) {
        this.nr1 = nr1;
    }
    
    
    // Anzeigen
    public String toString()
    {
        return "Pair ("+nr0+"; "+nr1+")";
    }
    
    public void ausgeben()
    {
        System.out.println(toString());
    }
}
