import javax.swing.JButton;

/**
 *
 * This class allows to react to the button by either its info containing the index or 
 * the text of the button.
 */
public class MyButton extends JButton
{
   /**
    * Lets a listener identify which button fired without comparing the button text.
    */
   private int index; 
   /**
    * Starts at zero and changes only through setAnzahlKlicks.
    */
   private int anzahlKlicks=0;// Number of times that a player-button was clicked
   public int getIndex()
   {
     return index;  
   }
   public void setIndex (int index)
   {
       this.index = index;
   }
   
   public MyButton (int index, String text)
   {
       super(text);
       this.index =  index;  
   }
   public int getAnzahlKlicks()
   {
     return anzahlKlicks;  
   }
   public void setAnzahlKlicks(int anzahlKlicks)
   {
       this.anzahlKlicks =  anzahlKlicks;  
   }
}
