/**
 * Keeps four ints reachable by index 0 to 3 and builds new quadruples from two existing ones.
 * tauschen reads this quadruple at positions given by the other one's values, starting the read at
 * an offset of 0 to 3 that wraps around. tauschen2 is the same without offset. Both return a fresh
 * object and leave their inputs untouched, while toString and ausgeben show the four values.
 */
public class Tupel4 {

    private int z0;
    private int z1;
    private int z2;
    private int z3;

    public Tupel4(int z0, int z1, int z2, int z3) {
        this.z0 = z0;
        this.z1 = z1;
        this.z2 = z2;
        this.z3 = z3;
    }
    
    // Umgang mit Zahlen
    public int getZahl(int index)
    {
        // Any index other than 0 to 3 falls through the switch and yields 0.
        int z = 0;
        switch(index)
        {
            case 0: z = z0; break;
            case 1: z = z1; break;
            case 2: z = z2; break;
            case 3: z = z3; break;
        }
        return z;
    }
    
    public void setZahl(int index, int zahl)
    {
        // Any index other than 0 to 3 writes nothing.
        switch(index)
        {
            case 0: z0 = zahl; break;
            case 1: z1 = zahl; break;
            case 2: z2 = zahl; break;
            case 3: z3 = zahl; break;
        }
    }
    
    // mit einem anderen Tupel tauschen
    public Tupel4 tauschen(Tupel4 t, int zufallszahl)
    {
        // Result slot i becomes this[t[(i + zufallszahl) mod 4]]. For example, this=(10,20,30,40),
        // t=(3,2,1,0) and zufallszahl=2 give (this[1], this[0], this[3], this[2]) = (20,10,40,30).
        Tupel4 tNeu = new Tupel4(0, 0, 0, 0);
        switch(zufallszahl)
        {
            case 0: {
                // An entry of t outside 0 to 3 makes getZahl return 0 for that slot.
                tNeu.setZahl(0, this.getZahl(t.getZahl(0)));
                tNeu.setZahl(1, this.getZahl(t.getZahl(1)));
                tNeu.setZahl(2, this.getZahl(t.getZahl(2)));
                tNeu.setZahl(3, this.getZahl(t.getZahl(3)));
            } break;
            case 1: {
                tNeu.setZahl(0, this.getZahl(t.getZahl(1)));
                tNeu.setZahl(1, this.getZahl(t.getZahl(2)));
                tNeu.setZahl(2, this.getZahl(t.getZahl(3)));
                tNeu.setZahl(3, this.getZahl(t.getZahl(0)));
            } break;
            case 2: {
                tNeu.setZahl(0, this.getZahl(t.getZahl(2)));
                tNeu.setZahl(1, this.getZahl(t.getZahl(3)));
                tNeu.setZahl(2, this.getZahl(t.getZahl(0)));
                tNeu.setZahl(3, this.getZahl(t.getZahl(1)));
            } break;
            case 3: {
                tNeu.setZahl(0, this.getZahl(t.getZahl(3)));
                tNeu.setZahl(1, this.getZahl(t.getZahl(0)));
                tNeu.setZahl(2, this.getZahl(t.getZahl(1)));
                tNeu.setZahl(3, this.getZahl(t.getZahl(2)));
            } break;
            
        }
        // With zufallszahl outside 0 to 3, no case runs and the result is (0, 0, 0, 0).
        return tNeu;
    }

    public Tupel4 tauschen2(Tupel4 t)
    {
        // Equivalent to tauschen with offset 0: slot i becomes this[t[i]].
        Tupel4 tNeu = new Tupel4(0, 0, 0, 0);
        tNeu.setZahl(0, this.getZahl(t.getZahl(0)));
        tNeu.setZahl(1, this.getZahl(t.getZahl(1)));
        tNeu.setZahl(2, this.getZahl(t.getZahl(2)));
        tNeu.setZahl(3, this.getZahl(t.getZahl(3)));
        return tNeu;
    }

    
    // Anzeigen
    public String toString()
    {
        return "("+z0+", "+z1+", "+z2+", "+z3+")";
    }
    
    public void ausgeben(String s)
    {
        System.out.println(s+": "+toString());
    }

    public int getZ0() {
        return z0;
    }

    public void setZ0(int z0) {
        this.z0 = z0;
    }

    public int getZ1() {
        return z1;
    }

    public void setZ1(int z1) {
        this.z1 = z1;
    }

    public int getZ2() {
        return z2;
    }

    public void setZ2(int z2) {
        this.z2 = z2;
    }

    public int getZ3() {
        return z3;
    }

    public void setZ3(int z3) {
        this.z3 = z3;
    }

        
}
