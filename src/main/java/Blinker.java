/*
 * Measures elapsed time as a stopwatch and, on its own thread, runs one of three timed jobs chosen
 * by index. start() records the start instant with System.nanoTime and launches run(). stop()
 * records the end instant and sets exitThread, after which the elapsed getters read that frozen
 * interval instead of the live clock; gibDate formats the result. run() never reads exitThread, so
 * stop() does not cut a running wait short.
 */
import javax.swing.JPanel;

public class Blinker implements Runnable { 
   private Thread thread = null;
   private boolean exitThread;
   private final long nanoSecondsPerMillisecond = 1000000l;
   private final long nanoSecondsPerSecond = 1000000000l;
   private final long nanoSecondsPerMinute = 60000000000l;
   private final long nanoSecondsPerHour = 3600000000000l;
   private long startzeit = 0;
   private long stopzeit  = 0;
   public String strAnzeige;
   public JFrame jFrame;
   private JPanel pan;
   private DialogInput dlgInput;
   private DialogMatch dlgNewMatch;
   private DialogNewMatch dialogNewMatch;
   /**
    * Picks the run() branch and is fixed by the constructor. Cases 0 and 1 close the input
    * dialog's notification after a wait; case 2 blinks a match dialog.
    */
   private int index = 0;
   /**
    * Multiplied by factorNotification to give the sleep per pass in milliseconds: the default 10
    * gives 10 * 100 = 1000 ms.
    */
   private int timeStepNotification = 10;
   private final int factorNotification = 100;
   /**
    * Number of sleep passes in cases 0 and 1; case 2 overwrites it with 2.
    */
   private int anz=1;
   
   public Blinker(DialogInput dlg){
       dlgInput = dlg;
       index = 1;
   }
   
    public Blinker(DialogMatch dlg, int index){
       dlgNewMatch = dlg;
       this.index = index;
   }
    
    public Blinker(DialogNewMatch dlg, int index){
       dialogNewMatch = dlg;
       this.index = index;
   }
    
   public Blinker(JFrame f, DialogInput dlg){
       jFrame = f;
       dlgInput = dlg;
       index = 0;
   }
   
   public Blinker(JFrame f, int index){
       jFrame = f;
       this.index = index;
   }
   
   

   //Getter & Setter
    public String gibDate() {
        // Builds m:ss from the minute and second getters and pads seconds below 10 with a zero:
        // 125 s elapsed gives 2 and 5, so "2:05". Minutes wrap at 60, so 3725 s also shows "2:05";
        // hours come only from getElapsedHours.
        strAnzeige = getElapsedMinutes() + ":";
        if (getElapsedSeconds() < 10l) {
            strAnzeige += "0" + getElapsedSeconds();
        } else {
            strAnzeige += "" + getElapsedSeconds();
        }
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
    public void start() {
        exitThread = false;
        thread = new Thread(this);
        thread.start();
        // The start instant is taken after the thread is launched, and all elapsed getters measure
        // from it.
        startzeit = System.nanoTime();
    }
    
    public void stop() {
        stopzeit = System.nanoTime();
        exitThread = true;
    }
    public void run() {
        // Computed once on entry, so a later setStepTimeNotification does not change a wait that
        // is already running.
        long dauer = timeStepNotification*factorNotification;
        boolean status = true;
        switch (index) {
            case 0: // Anzeige des Dialoges bis er selber auf dem Schirm verschwindet
                // With a non-positive step, both the wait and the dispose are skipped.
                if (timeStepNotification > 0) {
                    while (anz > 0) {
                        // Ein kleiner Moment warten.
                        try {
                            Thread.sleep(dauer);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        anz--;
                    }
                    dlgInput.disposeDlgNotification();
                }
                break;
            case 1: // Nach Ablauf der wählbaren Zeit verschwindet der Dialog von alleine
                while (anz > 0) {
                    status = !status;
                    // Ein kleiner Moment warten.
                    try {
                        Thread.sleep(dauer);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    anz--;
                }
                // Called once after the last pass. With anz already 0 this runs at once.
                dlgInput.disposeDlgNotification();
                break;
            case 2: // blinken des Buttons
                // Forces two passes regardless of setAnz: blinken(true) then blinken(false), each
                // followed by 500 ms, about one second in total.
                anz = 2;
                while (anz > 0) {            
                    // The DialogMatch target is used when set; otherwise the DialogNewMatch from
                    // the other constructor is used.
                    if (dlgNewMatch != null) dlgNewMatch.blinken(status);
                    else dialogNewMatch.blinken(status);
                    status = !status;                    
                    try {
                        Thread.sleep(500); // 0,5 sec
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    anz--;
                }
                break;
        }
    }
    
    public long getElapsedSeconds() {
        long elapsedTime = 0l;
        // Before stop() the live clock is used; after it, the stored end instant is used, so the
        // reading no longer advances.
        if (!exitThread) {
            elapsedTime = System.nanoTime() - startzeit;
        }
        else {
            elapsedTime = stopzeit - startzeit;
        }
        // Whole seconds within the current minute: 125 000 000 000 ns gives 125 s, and 125 % 60 =
        // 5.
        return (elapsedTime/nanoSecondsPerSecond)%60;
    }

    public long getElapsedMinutes() {
        long elapsedTime;
        if (!exitThread) {
            elapsedTime = System.nanoTime() - startzeit;
        }
        else {
            elapsedTime = stopzeit - startzeit;
        }
        
        return (elapsedTime/nanoSecondsPerMinute)%60 ;
    }

    public long getElapsedHours() {
                long elapsedTime;
        if (!exitThread) {
            elapsedTime = System.nanoTime() - startzeit;
        }
        else {
            elapsedTime = stopzeit - startzeit;
        }
        // Not reduced modulo anything, so the hour count keeps growing.
        return (elapsedTime/nanoSecondsPerHour);
    }
   
    public boolean isExitThread() {
        return exitThread;
    }

    /**
     * Setting true without calling stop() makes the getters use stopzeit as last recorded.
     */
    public void setExitThread(boolean exitThread) {
        this.exitThread = exitThread;
    }

    public int getTimeStepNotification() {
        return timeStepNotification;
    }

    public void setStepTimeNotification(int timeNotification) {
        this.timeStepNotification = timeNotification;
    }

    /**
     * Only cases 0 and 1 read this. Set it before start() so the wait spans anz passes of
     * timeStepNotification * 100 ms.
     */
    public void setAnz(int anz) {
        this.anz = anz;
    }

    

   
}
