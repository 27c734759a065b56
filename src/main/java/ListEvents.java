import java.util.ArrayList;

	// ***************************
	// *  Liste von Event Objekte*
	// ***************************

	
	public class ListEvents extends ArrayList<Event>
	{
		private Event event;
		
		public int getLastBreakScore(int idPlayer)
		{
			int anz=0;
			ArrayList<Integer> list= createListBreakpoints(idPlayer);
			if(list.size()>0)
				anz=list.get(list.size()-1);
			return anz;
		}
		public void endOfBreak(ArrayList<Integer> list,int sum)
		{
			list.add(sum);
			sum=0;
		}
		
		/**
		 * Splits the events into breaks and returns one total per break, counting only the valued
		 * events of idPlayer, so breaks by others give 0. A break closes after the last event,
		 * before an action 0, a foul or the other player's event, and between two consecutive
		 * action 1 events.
		 */
		public ArrayList<Integer> createListBreakpoints(int idPlayer)
		{
			ArrayList<Integer> list= new ArrayList<Integer>();	
			Event event=null;
			Event eventNext=null;
			
			int sum=0;
			
			for(int i=0;i<size();i++)
			{
				event=get(i);
				
				if(i<size()-1)
				eventNext=get(i+1);
				
				if(eventNext==null|| (eventNext.getAction()==Event.RED&&event.getAction()==Event.RED)	//last Red
					||eventNext.getIndexPlayer()!=event.getIndexPlayer()	//other player
					||eventNext.getAction()==Event.NULL	//end Break
					||eventNext.isFoul())	//next Event == FOUL	
					{
						eventNext=null;
						if(event.isPlayer(idPlayer)&&event.hasValue())
								sum+=event.getValue();
						
						endOfBreak(list,sum);
						sum=0;
					}					
				else if(event.isPlayer(idPlayer)&&event.hasValue())
						sum+=event.getValue();
				
				// Cleared on every pass so that on the last index eventNext stays null and the
				// final break is always closed.
				eventNext=null;
			}
				
			return list;
		}
		public int countEventsRed()
		{
			int anz=0;
			for(int i=0;i<size();i++)
			{
				Event e=get(i);
				
				if(e.getAction()==Event.RED)
					anz+=e.getValue();
				
				// Action 11 adds one regardless of its value.
				if(e.getAction()==Event.FOUL_RED)
					anz++;
					
			}
			return anz;
		}
		/**
		 * Returns -1 when there are no events.
		 */
		public int getLastPlayer()
		{
			if(size()>0)
			{
				return this.get(size()-1).getIndexPlayer();
			}
			return -1;
		}
		/**
		 * Throws IndexOutOfBoundsException on an empty list, whereas getLast returns null.
		 */
		public Event removeLast()
		{
			Event e=this.get(size()-1);
			this.remove(size()-1);
			return e;
		}
		public Event getLast()
		{	
			Event e=null;
			if(this.size()>0)
			e=this.get(size()-1);
			return e;
		}
		public String write()
		{
			String s="[";
			for(int i=0;i<size();i++)
				s+=this.get(i).write();
			s+="]";
			return s;
		}
		/**	Print Events to System.out
		*/
		public void anzeigen()
		{
			String s="ListeEvents: ";
			for(int i=0;i<size();i++)
			{
				s=s+"\n"+this.get(i).ausgeben();			
			}
			System.out.println(s);	
		}
		public String toStringByPlayer(int indexPlayer)
		{
			String s="Player "+indexPlayer+": ";
			for(int i=0;i<size();i++)
			{
				Event e=this.get(i);
				int action=e.getAction();
				if(e.getIndexPlayer()==indexPlayer)
					s=s+e.getString(action)+", ";
			}
						
			return s;
		}
		/**
		 * Sums events 0 to bis-1, so bis must not exceed size(). Actions 10 to 17 score for the
		 * opponent of the player they belong to, never for that player.
		 */
		public int getScore(int indexPlayer,int bis)
		{
			int score=0;
			for(int i=0;i<bis;i++)
			{
				Event e=this.get(i);
				//eigene Aktionen außerhalb von 10..17
				if(e.getIndexPlayer()==indexPlayer)
					if(e.getAction()<Event.FOUL||e.getAction()>Event.FOUL_BLACK)
					score+=e.getValue();
				//Gegner hat gefoult -> entspr. Punkte gutgeschrieben
				if(e.getIndexPlayer()!=indexPlayer&&e.getAction()>=Event.FOUL&&e.getAction()<=Event.FOUL_BLACK)
					score+=e.getValue();
			}
			return score;
		}
		public int getAnzRedRemaining(int maxRed)
		{
			int anz=maxRed;
			for(int i=0;i<size();i++)
			{
				Event e=this.get(i);
				switch(e.getAction())
				{
					case Event.RED:
					case Event.FOUL_RED:
						anz--;
						break;
					default:
						break;
				};
			}
			return anz;
		}
		public int getAnzRedPotted()
		{
			int anz=0;
			for(int i=0;i<size();i++)
			{
				Event e=this.get(i);
				switch(e.getAction())
				{
					case Event.RED:
						anz++;
						break;
					case Event.FOUL_RED:
						anz++;
						break;
					default:
						break;
				};
			}
			return anz;
		}
		
}
