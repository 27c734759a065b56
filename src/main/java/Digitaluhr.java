/*
 * Shows a minutes:seconds stopwatch in a bordered label. start records the start time and launches
 * a thread that refreshes the label once a second. stop records the end time and raises the
 * volatile exitThread flag, which ends that loop and makes the elapsed-time getters measure up to
 * the stop time instead of now.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Digitaluhr extends JPanel implements Runnable
{
	private static final long serialVersionUID = 1L;
	private JLabel label;
	private Font   font = new Font("Verdana", Font.PLAIN, 36);
	private Thread thread = null;
	private volatile boolean exitThread;
 
	// Umrechnungsfaktoren fuer die mit System.nanoTime() gemessenen Zeiten
	private final long nanoSecondsPerMillisecond = 1000000;
    /**
     * Derived factors: 1,000,000 ns per millisecond, so 1e9 per second, 6e10 per minute and 3.6e12
     * per hour.
     */
    private final long nanoSecondsPerSecond = 1000 * nanoSecondsPerMillisecond;
    private final long nanoSecondsPerMinute = 60 * nanoSecondsPerSecond;
    private final long nanoSecondsPerHour   = 60 * nanoSecondsPerMinute;
  
    private long stopWatchStartTime = 0L;
    private long stopWatchStopTime = 0L;
    
    public String strAnzeige;
    
	public Digitaluhr()
	{
		super();
		label = new JLabel();
		label.setFont(font);
		add(label);
		label.setPreferredSize(new Dimension(130,40));
		label.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
		label.setBackground(new Color(200, 255, 204));
		label.setOpaque(true);
		label.setHorizontalAlignment(JLabel.CENTER);
		
		label.setText("0:00");
	}
	
	
	public void setText(String strTxt)
	{
		label.setText(strTxt);;
		
	}

	/**
	 * Minutes are unpadded and seconds padded to two digits; 125 s elapsed gives 2 and 5, shown as
	 * "2:05". Hours are not shown, so the minutes wrap at 60.
	 */
	private void gibDate()
	{
		strAnzeige = "";
		long sec = getElapsedSeconds();
		strAnzeige += getElapsedMinutes() + ":";
		
		if(sec<10)
		  strAnzeige += "0" + sec;
		else
			strAnzeige += "" + sec;
			
		label.setText(strAnzeige);
	}
	
	public String getStrAnzeige() {
		return strAnzeige;
	}

	public void start() 
	{
	    exitThread = false;
	    stopWatchStartTime = System.nanoTime();
	    thread = new Thread(this);
	    thread.start();
	    
	  }

	  public void stop() 
	  {
		stopWatchStopTime =  System.nanoTime();
	    exitThread = true;
	  }

	  
     /**
      * If stop comes during the sleep, the loop ends without another refresh, so the label can lag
      * the final time by under a second; an interrupt is only printed and the loop goes on.
      */
     public void run() 
	  {
	    while (!exitThread) 
	    {
		      gibDate();
		      try 
		      {
		         Thread.sleep(1000);
		      } catch (InterruptedException ex) 
		      {
				ex.printStackTrace();
		      }
	    }
	}
    
    
    public long getElapsedSeconds()
    {
    	long elapsedTime;
    	
    	if(!exitThread)
    	   elapsedTime = System.nanoTime() - stopWatchStartTime;
    	else
       	   elapsedTime = stopWatchStopTime - stopWatchStartTime;
           
        // Whole seconds modulo 60; for 125.3e9 ns this is 125 % 60 = 5.
        return (elapsedTime/nanoSecondsPerSecond) % 60;
    }
    
    public long getElapsedMinutes()
    {
       long elapsedTime; 
    	
      if(!exitThread)
          elapsedTime = System.nanoTime() - stopWatchStartTime;
       else
         elapsedTime = stopWatchStopTime - stopWatchStartTime;
           
        return (elapsedTime/nanoSecondsPerMinute) % 60;
    }
    
    public long getElapsedHours()
    {
       long elapsedTime;
    	
       if(!exitThread)
          elapsedTime = System.nanoTime() - stopWatchStartTime;
       else
         elapsedTime = stopWatchStopTime - stopWatchStartTime;
           
        return (elapsedTime/nanoSecondsPerHour);
    }
    
	public boolean isExitThread() {
		return exitThread;
	}
    
	/**
	 * Sets the flag without recording a stop time, so the getters then measure up to whatever
	 * stopWatchStopTime last held.
	 */
	public void setExitThread(boolean isExit)
	{
		  exitThread = isExit;
	}
}
