/**
 * Singleton fuer das System des Programms, erreichbar ueber getMySystem().
 */
public class MySystem {

    private static final MySystem mySystem = new MySystem();

    private MySystem() {
    }

    public static MySystem getMySystem() {
        return mySystem;
    }
}
