import java.util.ArrayList;
import java.util.Random;

/**
 *
 * Match contains the main data of the match.
 */
public class Match 
{
    /**
     * Passed to every Frame this match creates; a new value only affects frames created after it
     * is set.
     */
    private int  numberRedsInMatch = 15;  // number of red balls at the Snooker table
    // create the players of a match
    private Player player0 = new Player("Karl M.", 0);
    private Player player1 = new Player("Uwe", 1);
    private Player player2 = new Player("Karl N.", 2);
    private Player player3 = new Player("Dirk", 3);
    private Player player4 = new Player("Felix", 4);
    private Player player5 = new Player("Jan", 5);
    private Player player6 = new Player("Timo", 6);
    /**
     * Positions must equal player ids, because lookups elsewhere use listPlayers.get(id).
     */
    private ArrayList<Player> listPlayers = new ArrayList();  // list of players
    private ArrayList<Integer> listIdsPlayerInMatch = new ArrayList();  // list of ids of the players participating in this match
    /**
     * Used by creatFrames2TablesTournier to map each chosen pairing through tauschen2 before
     * frames are built.
     */
    private Pairing idsPlayersInMatch = new Pairing(0,0,0,0);  // ids of players playing this frame
    private ArrayList<Frame> listFramesInMatch = new ArrayList(); // list of frames being played temporarily
    private ArrayList<Frame> listFramesFromFile = new ArrayList(); // list of all frames read from the file
    private ArrayList<Frame> listeFramesNew = new ArrayList();   // list of frames to be added 
    private ArrayList<Frame> listeFramesPreviouslyTemp = new ArrayList();   // list of temporarily stored frames, to deal with the case that the "Frame"-button was pushed by mistake
    private ArrayList<Frame> listeFramesTemorary = new ArrayList();   // list of temporarily stored frames
    private ArrayList<Frame> listFramesOnDate = new ArrayList();   // list of frames on a specific date
    private int[][] listPairs = {{0,1,2,3},{2,0,3,1},{1,2,3,0},{3,2,1,0},{2,0,1,3},{0,3,2,1}};
    // defines pairings of the players in the 6 frames
    private int[][] pairs0 = {{0,1,2,3},{2,0,3,1},{1,2,3,0}};
    private int[][] pairs1 = {{3,2,1,0},{2,0,1,3},{0,3,2,1}};
    private int[][] pairs2 = {{1,0,3,2},{3,1,2,0},{3,0,1,2}};
    private int[][] pairs3 = {{1,0,3,2},{1,3,2,0},{2,1,0,3}};
    private Pairing t0 = new Pairing (0,1,2,3);
    private Pairing t1 = new Pairing  (2,0,3,1);
    private Pairing t2 = new Pairing  (1,2,3,0);
    private Pairing t3 = new Pairing  (3,2,1,0);
    private Pairing t4 = new Pairing  (2,0,1,3);
    private Pairing t5 = new Pairing  (0,3,2,1);
    private Pairing t6 = new Pairing (1,0,3,2);
    private Pairing t7 = new Pairing  (3,1,2,0);
    private Pairing t8 = new Pairing  (3,0,1,2);
    private Pairing t9 = new Pairing  (1,0,3,2);
    private Pairing t10 = new Pairing (3,1,2,0);
    private Pairing t11 = new Pairing (3,0,1,2);

    /**
     * Must hold t0 to t5 in this order: creatFrames2TablesTournier reads index add+z with add 0 or
     * 3 and z 0 to 2, so t0-t2 form one group and t3-t5 the other.
     */
    private ArrayList<Pairing> paarungen = new ArrayList();
    private ArrayList<Pairing> paarungen0 = new ArrayList();  // list of combinations
    private ArrayList<Pairing> paarungen1 = new ArrayList(); 
    private ArrayList<Pairing> paarungen2 = new ArrayList(); 
    private ArrayList<Pairing> paarungen3 = new ArrayList(); 
    
    private ArrayList<Integer> listPlayerIds = new ArrayList(); // list of the ids of the players defining the ranking
    private ArrayList<SetData> listRankingAllFrames    // ranking of all frames
            = new ArrayList();  
    private ArrayList<SetData> listRankingCurrent    // ranking according to the new frames
            = new ArrayList(); 
    private ArrayList<SetData> listRankingByDate = new ArrayList();// ranking in the frames on a Specific date
    private boolean twoTable = false;
    private boolean fixedPlayersAtFrame =true;
    
 //--------------------------------------------
    public Match() 
    {
     // Fills the pairing lists; without it paarungen stays empty and creating two-table tournament
     // or fixed-player frames would fail on paarungen.get.
     erzeugePaarungslisten ();   
    }
//--------------------------------------------
    /**
     * Return index of frame in list.  The index may either be an index in the list
     * of new frames to be added to the list of data of older frames, or it is the index of a frame
     * that was added to the list of older frames in the previous frame-addition.
     * @param frame
     * @param list
     * @return 
     */
    public int getFrameIndexInList (Frame frame, ArrayList<Frame> list)
    {
      // Stays -1 when no frame in the list matches according to Frame.isFrame; otherwise the first
      // match wins.
      int index = -1;
      for (int i=0;i<list.size();i++)
      {
          Frame f = list.get(i);
          if (frame.isFrame(f))
          {
            index = i;
            break;  
          }
      }
      return index;
    }
    /**
     * Returns a copy of a list of frames.
     * @param list
     * @return 
     */
    public  ArrayList<Frame> copyFrames (ArrayList<Frame> list)
    {
        // The new list holds the same Frame objects, so changing a frame through the copy also
        // changes it in the source list.
        ArrayList<Frame> listTemp = new ArrayList();
        for (int i=0;i<list.size();i++)
        {
         Frame f = list.get(i);  
         listTemp.add(f);
        }
        return listTemp;
    }
    /**
     * List of possible parings
     */
    public void erzeugePaarungslisten ()
    {
    // Each call appends again, so a second call would duplicate every pairing.
    paarungen0.add(t0);
    paarungen0.add(t1);  
    paarungen0.add(t2);
    paarungen1.add(t3); 
    paarungen1.add(t4); 
    paarungen1.add(t5);
    paarungen2.add(t6); 
    paarungen2.add(t7); 
    paarungen2.add(t8); 
    paarungen3.add(t9); 
    paarungen3.add(t10); 
    paarungen3.add(t11);
    
    paarungen.add(t0);
    paarungen.add(t1);  
    paarungen.add(t2);
    paarungen.add(t3); 
    paarungen.add(t4); 
    paarungen.add(t5);
    }
    /**
     * Delete a player from the player-list.
     */
    public boolean removePlayer (int index)
    {
      // Only negative indexes are rejected; an index at or past the size throws. Later players
      // move down one position.
      if (index>-1)
      {  
       listPlayers.remove(index);
       return true;
      }
      else
       return false;
      
    }
    /**
     * Add another player (with a new id) to the pool of players in this match.
     */
    public void addPlayer (Player p)
    {
      // Appended at the end, so the new player's id must equal the current size for id-based
      // lookups to hit it.
      listPlayers.add(p);
    }
    /**
     * First, all players at the tournament are deemed to be participating in the tournament.
     */
    public void addPlayerToListPlayer ()
    {
     // Calling this twice appends the ids 0 to 3 a second time.
     listIdsPlayerInMatch.add(0);  // the players are entered into the list in order of their id
     listIdsPlayerInMatch.add(1);
     listIdsPlayerInMatch.add(2);
     listIdsPlayerInMatch.add(3);
     createListPlayerIds ();
    }
    /**
     * List of ids of players in the list of players.
     */
    public void createListPlayerIds ()
    {
      listPlayerIds.clear();
    }
    /**
     * Return true, if this player has not played a single frame.
     */
    public boolean hasPlayerNoFrame (Player player)
    {
     boolean status = true;  
     int id = player.getId();
     // Only frames read from the file count; with no frames loaded every player reports true.
     for (int i=0;i<listFramesFromFile.size();i++)
     {
      Frame frame = listFramesFromFile.get(i);
      if ( (id==frame.getIdPlayer0()) || (id==frame.getIdPlayer1()) )
      {
       status = false;  
       break; 
      }
     }
     return status;
    }
    public void anzeigenListPlayer()
    {
     for (int i=0;i<listPlayers.size();i++)
     {
         Player player = listPlayers.get(i);
     }
    }
    public void anzeigenListIdsPlayerInMatch()
    {
     String s = "\nMatch: anzeigenListIdsPlayerInMatch: ";
     for (int i=0;i<listIdsPlayerInMatch.size();i++)
     {
     int id = listIdsPlayerInMatch.get(i);  
     s = s+id+"; ";
     }
     System.out.println(s);
    }
    /**
     * Get the greatest id-number of all players.
     */
    public int getIdMax ()
    {
     // Returns -1 when there are no players.
     int max = -1;
     for (int i=0;i<listPlayers.size();i++)
     {
         Player player = listPlayers.get(i);
         int id = player.getId();  
         if (id>max)
         {
             max = id;
         }
     }
     return max;
    }
    /**
     * In the list of Player-objects, assign to each player of the match 
     * its position in the match.
     */
    public void setPlayerInMatch ()
    {
      for (int i=0;i<listIdsPlayerInMatch.size();i++)
      {
         int id = listIdsPlayerInMatch.get(i); 
         // The id is used as a position in listPlayers; i becomes the player's position in the
         // match.
         Player p = listPlayers.get(id);
         p.setIdInMatch(i);
      }
    }
    public ArrayList<Integer> getListIdsPlayerInMatch()
    {
     // Returns the internal list itself, so changes made by the caller change the match.
     return listIdsPlayerInMatch;   
    }
    public void setListIdsPlayerInMatch(ArrayList<Integer> listIdsPlayerInMatch)
    {
        // Keeps the given list itself; later changes by the caller show up here.
        this.listIdsPlayerInMatch = listIdsPlayerInMatch;
    }
    /**
     * Replace player with index <index> in the table by the player
     * with the id, idPlayer.
     */
    public void setPlayer (int index, int idPlayer)
    {
      listIdsPlayerInMatch.set(index, idPlayer);
      int len = 2;
      if (twoTable)
        len = 4;
      // Only the first two positions, or four with two tables, are refreshed, so the list must
      // hold at least that many ids.
      for (int i=0;i<len;i++)
      {
        int id =  listIdsPlayerInMatch.get(i);
        // With no players loaded, the ids are stored but no Player is updated.
        if (listPlayers.size()>0)
        {  
         Player p = listPlayers.get(id);
         p.setIdInMatch(i);
        }
      }
     }
     /**
      * Add a player with the index idPlayer to the list listIdsPlayerInMatch.
      */    
     public void addPlayer (int idPlayer)
     {
       listIdsPlayerInMatch.add(idPlayer);
     }
    /**
     * With status set and two tables, the four players are placed in a random order;
     * otherwise the order stays as it is.
     */
   public void  randomizeOrder (boolean status)
   {
       System.out.println("\nMatch: randomizeOrder statue="+status);
    if (status && twoTable)  // four different players are playing (in one of the 6 pairings)
    {
       // All four ids are read before any set call; otherwise an early write could overwrite a
       // value not yet saved. Both branches need at least four entries, even with one table.
       int z0 = listIdsPlayerInMatch.get(0);
       int z1 = listIdsPlayerInMatch.get(1);
       int z2 = listIdsPlayerInMatch.get(2);
       int z3 = listIdsPlayerInMatch.get(3);
       int n0 = zufallszahl(4);
       int n1 = zufallszahl(4);
       int n2 = zufallszahl(4);
       int n3 = zufallszahl(4);
       // Redraw until each position differs from the earlier ones, so n0 to n3 are a permutation
       // of 0 to 3. Example: n0=2, n1=0, n2=3, n3=1 moves z0 to position 2.
       while (n1==n0)
        n1 = zufallszahl(4); 
       while ( (n2==n0) || (n2==n1) )
        n2 = zufallszahl(4);
       while ( (n3==n0) || (n3==n1) || (n3==n2) )
        n3 = zufallszahl(4);
       listIdsPlayerInMatch.set(n0,z0);
       listIdsPlayerInMatch.set(n1,z1);
       listIdsPlayerInMatch.set(n2,z2);
       listIdsPlayerInMatch.set(n3,z3);
    for (int i=0;i<listIdsPlayerInMatch.size();i++)
      {
        int id = listIdsPlayerInMatch.get(i);
        Player p = listPlayers.get(id);
        p.setIdInMatch(i);
      }
    }   
    else // four different players are playing
    {
       // The order stays unchanged; this branch only refreshes each player's position in the
       // match.
       int z0 = listIdsPlayerInMatch.get(0);
       int z1 = listIdsPlayerInMatch.get(1);
       int z2 = listIdsPlayerInMatch.get(2);
       int z3 = listIdsPlayerInMatch.get(3);
       listIdsPlayerInMatch.set(0,z0);
       listIdsPlayerInMatch.set(1,z1);
       listIdsPlayerInMatch.set(2,z2);
       listIdsPlayerInMatch.set(3,z3);
    for (int i=0;i<listIdsPlayerInMatch.size();i++)
      {
        int id = listIdsPlayerInMatch.get(i);
        Player p = listPlayers.get(id);
        p.setIdInMatch(i);
      } 
    
    }
   }
   
    public Pairing randomizeOrder2 (boolean status, int index, Pairing tupelPaarungen)
    {
    Pairing tupelPaarungenNeu = null;
    
    if (status && twoTable)
    {
       tupelPaarungenNeu = new Pairing (0,0,0,0);  
    for (int i=0;i<listIdsPlayerInMatch.size();i++)
      {
        int id = listIdsPlayerInMatch.get(i);
        Player p = listPlayers.get(id);
        p.setIdInMatch(i);
        p.anzeigen();
      }
    }   
      
        return null; 
     }
    
    public void clearLists ()
    {
       listFramesInMatch.clear();
       for (int i=0;i<listPlayers.size();i++)
       {
           Player player = listPlayers.get(i);
           player.setNumberOfWins(0);
       }
    }
    
    /**
     * Creates the frames for the current tournament.
     */
    public void createFrames ()
    {
        // Clears earlier frames and win counts first, so repeated calls don't pile up frames. The
        // three creators below are exclusive by twoTable and fixedPlayersAtFrame, so only one adds
        // frames.
        clearLists ();
        createFrame1Table();
        creatFrames2TablesTournier ();
        creatFrames2TablesFixedPlayers ();
    }
    
    public void creatFrames2TablesTournier ()
    {
    Pairing p;    
    if ( (twoTable) && (fixedPlayersAtFrame==false) )
    {
     int z = 0,z0=0,z1=0,z2=0;
     // z chooses which group of three pairings is played first; z0, z1 and z2 are redrawn until
     // they form a permutation of 0 to 2, used for both groups.
     z = zufallszahl(2);
     z0 = zufallszahl(3);
     z1 = zufallszahl(3);
     z2 = zufallszahl(3);
     while(z0==z1)
      z1 = zufallszahl(3);
     while( (z2==z0) || (z2==z1) )
      z2 = zufallszahl(3);
         int add = 0,index=0;
         p = null; 
         Pairing pNeu;
         ArrayList<Pairing> listTemp =new ArrayList();  // List containing the pairings of both groups
         // Example: z=1, z0=2, z1=0, z2=1 takes paarungen entries 5, 3, 4, then 2, 0, 1.
         switch (z)
         {
             case 0:                 
                 add = 0;
                 p = paarungen.get(add+z0);
                 listTemp.add(p);
                 p = paarungen.get(add+z1);
                 listTemp.add(p);
                 p = paarungen.get(add+z2);
                 listTemp.add(p);                  
                 add = 3;
                 p = paarungen.get(add+z0);
                 listTemp.add(p);
                 p = paarungen.get(add+z1);
                 listTemp.add(p);
                 p = paarungen.get(add+z2);
                 listTemp.add(p);
               break;
           case 1:
               add = 3;
               p = paarungen.get(add+z0);
                 listTemp.add(p);
                 p = paarungen.get(add+z1);
                 listTemp.add(p);
                 p = paarungen.get(add+z2);
                 listTemp.add(p);
              add = 0;    
               p = paarungen.get(add+z0);
                 listTemp.add(p);
                 p = paarungen.get(add+z1);
                 listTemp.add(p);
                 p = paarungen.get(add+z2);
                 listTemp.add(p);
               break;
         }
         // Each pairing gives two frames, Z0 against Z1 numbered 2i and Z2 against Z3 numbered
         // 2i+1, so six pairings give frames 0 to 11.
         for (int i=0;i<listTemp.size();i++)
         {
          p = listTemp.get(i);
          pNeu = idsPlayersInMatch.tauschen2(p);
          // create the two frames of a group:
          Frame frame = new Frame(this, pNeu.getZ0(), pNeu.getZ1(), 2*i, this.numberRedsInMatch);
          listFramesInMatch.add(frame);
          frame = new Frame(this, pNeu.getZ2(), pNeu.getZ3(), (2*i)+1, this.numberRedsInMatch);
          listFramesInMatch.add(frame);
         }
    }
    }
    public void creatFrames2TablesFixedPlayers ()
    {
    Pairing p;    
    if ( (twoTable) && (fixedPlayersAtFrame) )
    {
        
     // Always the first pairing, mapped through tauschen2 to the seated ids.
     p = idsPlayersInMatch.tauschen2(paarungen.get(0));
     ArrayList<Pairing> listTemp =new ArrayList();  // List containing the single fixed pairing
     listTemp.add(p);
     // Twelve rounds of two frames each give 24 frames, numbered 0 to 23.
     int anzahlPaarungen = 6*2;
     for (int i=0;i<anzahlPaarungen;i++)
         {
          p = listTemp.get(0);
          // create the two frames of a group:
          Frame frame = new Frame(this, p.getZ0(), p.getZ1(), 2*i, this.numberRedsInMatch);
          listFramesInMatch.add(frame);
          frame = new Frame(this, p.getZ2(), p.getZ3(), (2*i)+1, this.numberRedsInMatch);
          listFramesInMatch.add(frame);
         
         }
    }
    
    }
    
    public void createFrame1Table ()
    {
     if (twoTable==false)
     {
     // 25 frames, numbered 0 to 24, all between the first two ids in listIdsPlayerInMatch, so that
     // list needs at least two entries.
     for (int i=0;i<25;i++)  
     { 
        Frame frame = new Frame(this, listIdsPlayerInMatch.get(0),listIdsPlayerInMatch.get(1),
                i, this.numberRedsInMatch);
        listFramesInMatch.add(frame);
     }
    }
    }
    
    // sorting an array in descending order, moving the player ids along
    public int[] sort (int [] array)
    {
     // Bubble sort, descending. Equal values are never swapped, so ties keep their order.
     // listPlayerIds is swapped in step and must have at least as many entries as the array.
     for (int i=0;i<array.length;i++)
        for (int j=1;j<array.length;j++)
        {
            if (array[j-1]<array[j])
            {
                int k = array[j];
                array[j] = array[j-1];
                array[j-1]=k;
                k = listPlayerIds.get(j);
                listPlayerIds.set(j, listPlayerIds.get(j-1));
                listPlayerIds.set(j-1, k);
            }
        }
       return array; 
    }
     /**
      * Sorts in place by wins, descending, keeping the order of ties.
      */
     public ArrayList<SetData> sort (ArrayList<SetData> list)
    {
     SetData temp = null;
     for (int i=0;i<list.size();i++)
        for (int j=1;j<list.size();j++)
        {
            SetData p1 =  list.get(j-1);
            SetData p2 =  list.get(j);
            if (p1.getNrWins()<p2.getNrWins())
            {
                // Both swapped entries are replaced by new SetData objects built from them, so
                // references held elsewhere no longer point into the list.
                temp = new SetData(p2);
                p2 = new SetData(p1);
                p1 = new SetData(temp);
                list.set(j, p2);
                list.set(j-1, p1);
            }
        }
       return list; 
    }
    /**
     * It is assumed that the list "listFramesFromFile" is completely filled from 
     * the frame-file.
     */
    public void createRankingAllFrames ()
    {
      this.listRankingAllFrames.clear();
      for (int i=0;i<listFramesFromFile.size();i++)
      {
       Frame frame = listFramesFromFile.get(i);
       int id0 = frame.getIdPlayer0();
       int id1 = frame.getIdPlayer1();
       int score0 = frame.getScore0();
       int score1 = frame.getScore1();
       // A drawn frame counts for neither player. A decided frame adds one frame to both and one
       // win to the winner. Example: 0 beats 1 twice and loses once gives id 0 2 wins in 3 frames
       // and id 1 1 win in 3 frames.
       if (score0>score1)
       {
        addWins(id0, 1, 1, listRankingAllFrames);
        addWins (id1, 0, 1, listRankingAllFrames);
       }
       if (score0<score1)
       {
        addWins(id0, 0,1, listRankingAllFrames);
        addWins(id1, 1,1, listRankingAllFrames);
       } 
      }
    }
    /**
     * Creates a ranking list based on the new frames.
     */
    public void createRankingCurrently ()
    {
      this.listRankingCurrent.clear();
      // Entries appear in order of first appearance; the result isn't sorted.
      for (int i=0;i<listeFramesNew.size();i++)
      {
       Frame frame = listeFramesNew.get(i);
       int id0 = frame.getIdPlayer0();
       int id1 = frame.getIdPlayer1();
       int score0 = frame.getScore0();
       int score1 = frame.getScore1();
       if (score0>score1)
       {
        addWins(id0, 1, 1, listRankingCurrent);
        addWins (id1, 0, 1, listRankingCurrent);
       }
       if (score0<score1)
       {
        addWins(id0, 0,1, listRankingCurrent);
        addWins(id1, 1,1, listRankingCurrent);
       } 
      }
    }
    // ------------------------------------
    /**
     * It is assumed that the list "listFramesFromFile" is completely filled from 
     * the frame-file.
     */
    public void createListFramesOnDate (String date)
    {
      this.listFramesOnDate.clear();
      for (int i=0;i<listFramesFromFile.size();i++)
      {
          Frame frame = listFramesFromFile.get(i);
          // Every frame from the file is renumbered with its file position, including frames on
          // other dates.
          frame.setNummer(i);
          String dateFrame = frame.getDate();
          // date must not be null. A frame without a date simply doesn't match.
          if (date.equals(dateFrame))
          {
           listFramesOnDate.add(frame);
          }
      }
    }
    /**
     * Assume that the list "listFramesOnDate" is filled for the date.
     */
    public void createRankingByDate (String date)
    {
      this.listRankingByDate.clear();
      // listFramesOnDate must be built first by createListFramesOnDate.
      for (int i=0;i<listFramesOnDate.size();i++)
      {
       Frame frame = listFramesOnDate.get(i);
       int id0 = frame.getIdPlayer0();
       int id1 = frame.getIdPlayer1();
       int score0 = frame.getScore0();
       int score1 = frame.getScore1();
       if (score0>score1)
       {
        addWins(id0, 1, 1, listRankingByDate);
        addWins (id1, 0, 1, listRankingByDate);
       }
       if (score0<score1)
       {
        addWins(id0, 0, 1, listRankingByDate);
        addWins(id1, 1, 1, listRankingByDate);
       } 
      }
    }
    // ------------------------------------
    public int hasPair (int id,ArrayList<SetData> list)
    {
    int index = -1;
    for (int i=0;i<list.size();i++)
    {
     SetData p = list.get(i);
     // addWins keeps at most one entry per id, so the first match is the only one.
     if (p.getId()==id)
     {
         index = i;
         break;
     }
    }
    return index;
    }
    public void addWins (int id, int wins, int frames, ArrayList<SetData> list)
    {
       // A new entry starts with the given wins and frames; an existing one has them added.
       SetData pair = new SetData(id, wins, frames);
       int index = hasPair (id, list);
       if (index==-1)
       {
       list.add(pair);
       }
       else
       {
       SetData p = list.get(index);
       p.setNrWins(p.getNrWins()+wins);
       p.setNrFrames(p.getNrFrames()+frames);
       }
    }
    
    
    public void ausgebenListRankingAllFrames (String str)
    {
  
     str =str+" ListRankingAllFrames: ";
     for (int i=0;i<listRankingAllFrames.size();i++)
     {
         SetData p = listRankingAllFrames.get(i);
         str = str + "(" + p.getId() + "; " + p.getNrWins() + "), ";
     }
     System.out.println(str);
    }
    
    public void anzeigenRanking (int [] array,String s)
    {
     String str = "Ranking: ";
     for (int i=0;i<array.length;i++)
         str = str+array[i]+", ";
     System.out.println("Match anzeigenRanking "+s+"   "+str);
    }
    public Player getPlayer (int idP)
    {
        // null only when the list is empty; an idP outside the list throws.
        if (listPlayers.isEmpty()==true)
           return null;
        else
        return listPlayers.get(idP);
    }
    public int zufallszahl(int min, int max)
    {
     // Bounds are inclusive; max must be at least min, otherwise nextInt throws. Example: (1,6)
     // gives 1 to 6.
     Random r = new Random();
     return min + r.nextInt(max-min+1); // from min to max
    }
    public int zufallszahl(int max)
    {
     Random r = new Random();
     // max must be positive, otherwise nextInt throws.
     return r.nextInt(max);  // from 0 to max-1
    }
    public ArrayList<Player> getListPlayers()
    {
    return listPlayers;   
    }
    public void setListPlayers(ArrayList<Player> listPlayers)
    {
     this.listPlayers = listPlayers;   
    }
     public ArrayList<Frame> getListFramesInMatch()
    {
    return listFramesInMatch;   
    }
    public void setListFramesInMatch(ArrayList<Frame> listFramesInMatch)
    {
     this.listFramesInMatch = listFramesInMatch;   
    }
    public void addWin (int indexSpieler)// index of the player
    {
    // indexSpieler is a position in listPlayers.
    Player player = getPlayer (indexSpieler);
      player.addWin();
    }
    public void addFramePlayed(int indexSpieler)// index of the player
    {
    Player player = getPlayer (indexSpieler);
      player.sumFramesPlayed();
    }
    public int getNumberRedsInMatch()
    {
      return numberRedsInMatch;  
    }
    public void setNumberRedsInMatch(int numberRedsInMatch)
    {
      this.numberRedsInMatch = numberRedsInMatch;  
    }

    public Player getPlayer0()
    {
        return player0;
    }
    public void setPlayer0(Player player0)
    {
        this.player0 = player0;
    }
    public Player getPlayer1()
    {
        return player1;
    }
    public void setPlayer1(Player player1)
    {
        this.player1 = player1;
    }
    public Player getPlayer2()
    {
        return player2;
    }
    public void setPlayer2(Player player2)
    {
        this.player2 = player2;
    }
    public Player getPlayer3()
    {
        return player3;
    }
    public void setPlayer3(Player player3)
    {
        this.player3 = player3;
    }
    public boolean isTwoTable()
    {
      return twoTable;
    }
    public void setTwoTable(boolean twoTable)
    {
        this.twoTable = twoTable;
    }
    
    public ArrayList<Integer> getListPlayerIds()
    {
        return listPlayerIds;
    }
    
    public Pairing getIdsPlayersInMatch ()
    {
        return idsPlayersInMatch;
    }
    public void setIdsPlayersInMatch (Pairing idsPlayersInMatch)
    {
        this.idsPlayersInMatch =idsPlayersInMatch ;
    }
     public ArrayList<Frame> getListFramesFromFile()
    {
     return listFramesFromFile;
    }
     public void setListFramesFromFile(ArrayList<Frame> listFramesFromFile)
    {
        this.listFramesFromFile=listFramesFromFile;
    }
     public ArrayList<SetData> getListRankingAllFrames()
     {
         return this.listRankingAllFrames;
     }
     public void setListRankingAllFrames(ArrayList<SetData> list)
     {
         this.listRankingAllFrames = list;
     }
     public ArrayList<SetData> getListRankingCurrently()
     {
         return this.listRankingCurrent;
     }
     public ArrayList<Frame> getListeFramesNew()
    {
        return this.listeFramesNew;
    }
    
    public void setListeFramesNew(ArrayList<Frame> liste)
    {
     this.listeFramesNew = liste;   
    }

    public ArrayList<Frame> getListeFramesPreviouslyTemp()
    {
        return this.listeFramesPreviouslyTemp;
    }
    
    public void setListeFramesPreviouslyTemp(ArrayList<Frame> liste)
    {
     this.listeFramesPreviouslyTemp = liste;   
    }
     public boolean isFixedPlayersAtFrame()
     {
      return this.fixedPlayersAtFrame;   
     }
     public void setFixedPlayersAtFrame(boolean fixedPlayersAtFrame)
     {
        this.fixedPlayersAtFrame =fixedPlayersAtFrame ;
     }
     public ArrayList<Frame> getListFramesTemorary()
     {
      return this.listeFramesTemorary;   
     }
     public void setListeFramesTemorary(ArrayList<Frame> list)
     {
      this.listeFramesTemorary = list;   
     }
    public ArrayList<SetData> getListRankingByDate()
     {
      return this.listRankingByDate;   
     }
    public void setListRankingByDate(ArrayList<SetData> list)
     {
      this.listRankingByDate=list;   
     }
    public ArrayList<Frame> getListFramesOnDate()
     {
      return this.listFramesOnDate;   
     }
    public void setListFramesOnDate(ArrayList<Frame> list)
     {
      this.listFramesOnDate=list;   
     }
    
}
