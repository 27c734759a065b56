/**
 * MP3-Player des Hauptfensters: spielt die MP3-Datei ueber PlayMP3 ab.
 */
public class MP3Player extends PlayMP3 {

    public MP3Player(String filenameMP3, JFrame parent) {
        super(filenameMP3);
    }
}
