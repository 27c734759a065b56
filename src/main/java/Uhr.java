//-------------------------------------------------------------------------------
//          Klasse für Uhr
//-------------------------------------------------------------------------------

public class Uhr implements Runnable 
{
    private Thread thread = null;
    /**
     * Volatile because stop() sets it on the caller's thread while run() polls it on the worker
     * thread; the getElapsed methods also read it to choose live or frozen time.
     */
    private volatile boolean exitThread;
    private final long nanoSecondsPerMillisecond = 1_000_000;
    /**
     * 1,000,000,000 ns per second, which makes 6e10 per minute and 3.6e12 per hour below.
     */
    private final long nanoSecondsPerSecond = 1_000 * nanoSecondsPerMillisecond;
    private final long nanoSecondsPerMinute = 60 * nanoSecondsPerSecond;
    private final long nanoSecondsPerHour = 60 * nanoSecondsPerMinute;
    private long startzeit = 0L;
    private long stopzeit = 0L;
    public String strAnzeige;
    public JFrame jFrame;
    /**
     * Selects which callback run() calls; the two DialogRedBalls constructors fix it at 5.
     */
    public int var = 0;
    public DialogInput dlgInput;
    public DialogRedBalls dlgRedBalls;
    public DialogRedBalls1 dlgRedBalls1;
    
    public Uhr(JFrame jf, int var)
    {
        this.jFrame = jf;
        this.var = var;
    }
    
    public Uhr(DialogInput dlgI, int var)
    {
        this.dlgInput = dlgI;
        this.var = var;
    }
    
    public Uhr(DialogRedBalls dlgR)
    {
        this.dlgRedBalls = dlgR;
        this.var = 5;
    }
    
    public Uhr(DialogRedBalls1 dlgR)
    {
        this.dlgRedBalls1 = dlgR;
        this.var = 5;
    }
    
    /**
     * Formats elapsed time as minutes:seconds with seconds zero-padded, so 125 s gives "2:05".
     * Minutes wrap at 60, so whole hours are dropped, and the result is also stored in strAnzeige.
     */
    public String gibDate()
    {
        long sec = getElapsedSeconds();
        strAnzeige = getElapsedMinutes()+":";
        if(sec < 10) strAnzeige += "0"+sec;
        else strAnzeige += ""+sec;
        return strAnzeige;
    }

    public String getStrAnzeige() {
        return strAnzeige;
    }

    public void setStrAnzeige(String strAnzeige) {
        this.strAnzeige = strAnzeige;
    }

    public void resetStrAnzeige() {
        this.strAnzeige = "0:00";
    }
           
    public void start()
    {
        // Clearing exitThread first lets run() enter its loop; startzeit is recorded once the
        // thread has been started.
        exitThread = false;
        thread = new Thread(this);
        thread.start();
        startzeit = System.nanoTime();
    }
    
    public void stop()
    {
        // stopzeit is recorded before exitThread is set, so the getElapsed methods switch to the
        // frozen interval only once it is valid.
        stopzeit = System.nanoTime();
        exitThread = true;
    }
    
    @Override
    public void run()
    {
        // Pause between callbacks in ms. Case 4 raises it to 10 s and case 6 sets it back to 100;
        // otherwise it keeps its last value.
        long dauer = 100;
        boolean status = true;
        
        // var bestimmt, welche Anzeige regelmäßig aktualisiert wird
        while(!exitThread)
        {
            // var picks the callback: 0, 2 and 4 use jFrame; 3, 6 and 7 use dlgInput; 5 uses
            // dlgRedBalls or dlgRedBalls1. The matching field must be non-null. Other values only sleep.
            switch(var)
            {
                case 0: jFrame.countSeconds(); break;
                case 2: jFrame.countSecondsShowInput(); break;
                case 3: dlgInput.countSecondsShowInput(); break;
                case 4: jFrame.setTime(); dauer = 10000; break;
                case 5: if(dlgRedBalls != null) dlgRedBalls.countSeconds(); else dlgRedBalls1.countSeconds(); break;
                case 6: dauer = 100; dlgInput.countSecondsTimer(); break;
                case 7: dlgInput.countSecondsTimerClicks(); break;
            }
            
            try
            {
                // exitThread is checked only after this sleep, so the loop can run up to one more
                // pause after stop().
                Thread.sleep(dauer);
            }
            catch(InterruptedException exp)
            {
                // An interrupt is only printed, and the loop carries on.
                exp.printStackTrace();
            }
        }
    }
    
    public long getElapsedSeconds()
    {
        long elapsedTime = 0;
        
        if(exitThread == false)
        {
            elapsedTime = System.nanoTime() - startzeit;
        }
        else
        {
            elapsedTime = stopzeit - startzeit;
        }

        // Gives whole seconds within the current minute, 0 to 59; for example, 125 s gives 5.
        return (elapsedTime / nanoSecondsPerSecond) % 60;
    }

    public long getElapsedMinutes()
    {
        long elapsedTime;
        if(exitThread == false)
            elapsedTime = System.nanoTime() - startzeit;
        else 
            elapsedTime = stopzeit - startzeit;
        
        // Gives whole minutes within the current hour, 0 to 59.
        return (elapsedTime / nanoSecondsPerMinute) % 60;
    }
        
    public long getElapsedHours()
    {
        long elapsedTime;
        if(exitThread == false)
            elapsedTime = System.nanoTime() - startzeit;
        else 
            elapsedTime = stopzeit - startzeit;
        
        // Total hours, without wrapping.
        return (elapsedTime / nanoSecondsPerHour);
    }

    public boolean isExitThread() {
        return exitThread;
    }

    public void setExitThread(boolean exitThread) {
        this.exitThread = exitThread;
    }
    
    
}
