import java.io.File;

import jaco.mp3.player.MP3Player;

//-------------------------------------------------------------------------------

/**
 * Klasse zum Abspielen von MP3-Dateien
 *
 */
public class PlayMP3 
{
    private String filenameMP3 = "applause-01.mp3";

    /**
     * Konstruktor
     * @param filenameMP3 Name der MP3-Datei
     */
    public PlayMP3(String filenameMP3) 
    {
        // The only constructor always overwrites the default file name above.
        this.filenameMP3 = filenameMP3;
    }

    /**
     * Starten einer MP3-Datei in einem extra Thread
     */
    public void starten()
    {
        // A relative name is resolved against the working directory.
        File f = new File(filenameMP3);      
        
        // Player konstruieren
        final MP3Player mp3Player = new MP3Player(new File[]{f});
        
        // Thread zum Abspielen eines Sounds starten
        new Thread()
        {
            @Override
            public void run()
            {
                // play() runs on the new thread, so starten returns at once; any exception there
                // is only printed, never passed to the caller.
                try
                {
                    mp3Player.play();
                }
                catch(Exception ex)
                {
                    System.out.println(ex.getMessage());
                }
            }
        }.start();
    }
    
}
