/*
 * Wraps one work entry kept in a JavaSpace: the object holds a local copy in entry_ and moves it
 * to and from the space under the caller's transaction. create sets a fresh id and default flags,
 * then writes the entry. read, take and takeIfExists build a template from newEntry, usually keyed
 * by the current id, and replace entry_ with what the space returns. Flag changes edit entry_ and
 * go through write, which retries every ten seconds while the space reports memory shortage.
 * lease_ is both the lease for writes and the wait timeout for blocking reads and takes.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.j_spaces.core.MemoryShortageException;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.space.JavaSpace;

public class WorkItem
{

	/**
	 * Local copy of the space entry. Its fields stay null until create or a successful read or
	 * take fills them, and getId, isDeleted, isAborted and isSeenByUI need them set.
	 */
	protected WorkEntry entry_;
	protected JavaSpace space_;
	protected static final long FOREVER = Long.MAX_VALUE;
    public static final long DEFAULT_LEASE = Long.MAX_VALUE;
	
	/**
	 * Passed as the lease to every write from entry_ and as the timeout in milliseconds to every
	 * read and take. Long.MAX_VALUE gives an unlimited lease and an unbounded wait.
	 */
	protected long lease_ = DEFAULT_LEASE;
	 
	 private static final Logger LOG = LogFactory.getLogger(WorkItem.class );
	 
	 public static final int ROOT = -1;
	public static final String NULL_CONTEXT = "NULL_CONTEXT";
	 
	 public WorkItem( JavaSpace space )
	 {
	 	space_ = space;
	 	// newEntry can be overridden, so a subclass's own entry type is used here and in most
	 	// templates below.
	 	entry_ = (WorkEntry) newEntry();	 
	 }
	 
	 /**
	  * Create a new work item in the space
	  * @param txn Transaction to perform the operation on
	  * @param parent work item id of the parent, ROOT if has no parent
	     * @param runid runid of the associated discover run, 0 otherwise
	  */
	 public void create( Transaction txn, int parent, long runid, String context, AnchorHandle anchor ) 
	 										  			throws DiscoverException
	 {

	 	// Loops only when the space throws MemoryShortageException; every other outcome returns or
	 	// throws. Each pass asks the sequence generator again, so a retried write carries a new
	 	// id.
	 	while(true) 
     	try
	 	{
	 		// get an id from the sequence generator
	 		entry_.id = SequenceGenerator.nextSequence( space_, txn ); 
	 		entry_.isDeleted = Boolean.FALSE;
	 		entry_.isSeenByUI = Boolean.FALSE;
	 		entry_.isObserved = Boolean.FALSE;
	 		entry_.isAborted = Boolean.FALSE;
	 		entry_.parent = new Integer(parent);
	 		entry_.runId = new Long( runid );
	 		entry_.context = context;
	 		entry_.anchor = anchor;
	        space_.write( entry_, txn, lease_ );
	        LOG.debug( "WorkItem.create() : New Entry Created. ID = " + entry_.id );
	        return;
	 	}
	 	catch ( MemoryShortageException ex ) 
     	{ 
           // Pauses 10000 ms before the next attempt. An interrupt restores the thread's interrupt
           // flag and ends the loop with a DiscoverException.
           LOG.info( DiscoverEngineLocalizedMessages.getString("WorkItem.I.0") );
           
           // wait and retry the write
           try { Thread.sleep(10000); }
           catch (InterruptedException e)
           {
               Thread.currentThread().interrupt();
               throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.1"), e );
           }
     	}
	 	catch ( TransactionException ex )
	 	{
	 		// Transaction failures are wrapped without logging, here and in the methods below;
	 		// other exceptions are logged first.
	 		throw new DiscoverException( ex );
	 	}
	 	catch ( Exception ex )
	 	{
	 		LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.0"), ex );
	 		throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.1"), ex );
	 	}
	 }
	
	public boolean take( Transaction txn, Boolean isSeenByUI ) 
	 									throws DiscoverException
	{	
		// note this is a BLOCKING call, check to see if it exists first
		try
		{
			// Only isSeenByUI is set, so the template matches any entry with that flag, or any
			// entry at all if the argument is null. The take waits up to lease_ ms and returns
			// null on timeout, which leaves entry_ unchanged.
			WorkEntry template = (WorkEntry)newEntry(); 
			template.isSeenByUI = isSeenByUI;
			WorkEntry res = (WorkEntry) space_.take( template, txn, lease_ );
			if ( res == null )
				return false;
			entry_ = res;
			return true;
		}
	 	catch ( TransactionException ex )
	 	{
	 		throw new DiscoverException( ex );
	 	}
	 	catch ( Exception ex )
	 	{
	 		LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.2"), ex );
	 		throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.3"), ex );
	 	}
	}
	 		
	/**
	 * take this specific event, if exist
	 */
	public boolean takeIfExists( Transaction txn ) throws DiscoverException
	{
		try
		{
			WorkEntry template = (WorkEntry)newEntry(); 
			// Matches on id alone. takeIfExists returns null when no entry with this id is
			// present, and waits up to lease_ only while a matching entry is held by another
			// transaction.
			template.id = entry_.id;
			WorkEntry res = (WorkEntry) space_.takeIfExists( template, txn, lease_ );
			if ( res == null )
				return false;

			// Goes through setEntry, unlike the other readers, so a subclass that overrides
			// setEntry sees this result.
			setEntry( res );
			return true;
		}
	 	catch ( TransactionException ex )
	 	{
	 		throw new DiscoverException( ex );
	 	}
	 	catch ( Exception ex )
	 	{
	 		LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.4"), ex );
	 		throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.5"), ex );
	 	}
	}
	
	/**
	 * clear the workitem of all children and itself
	 */
	 public void clear( Transaction txn ) throws DiscoverException
	 {
	 	try
	 	{
	 		WorkEntry template = (WorkEntry)newEntry();
	 		template.id = entry_.id;
	 		CollationSpace.clear( space_, txn, template );
	 	}
	 	catch ( DiscoverException dex )
	 	{
	 		// A DiscoverException from the clear passes through unwrapped; anything else is logged
	 		// and wrapped.
	 		throw dex;
	 	}
	 	catch ( Exception ex )
	 	{
	 		LOG.error( DiscoverEngineLocalizedMessages.getString("WorkItem.E.6"), ex );
	 		throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.7"), ex );
	 	}
	 }
	 
	public boolean read( Transaction txn ) throws DiscoverException
	{
		try
		{
			WorkEntry template = (WorkEntry)newEntry();
			template.id = entry_.id;
			// Blocking read: waits up to lease_ ms for an entry with the current id and leaves it
			// in the space.
			WorkEntry res = (WorkEntry)space_.read( template, txn, lease_ );
			if ( res == null )
				return false;
			
			entry_ = res;				
			return true;
		}
		catch ( TransactionException ex )
		{
			throw new DiscoverException( ex );
		}
		catch ( Exception ex )
		{
			LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.8"), ex );
			throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.9"), ex );
		}

	}
	public boolean read( Transaction txn, int id ) throws DiscoverException
	{
		try
		{
			WorkEntry template = (WorkEntry)newEntry();
			template.id = new Integer( id );
			// Looks up the given id, not the current one; on success this object takes on that
			// item's state.
			WorkEntry res = (WorkEntry)space_.readIfExists( template, txn, lease_ );
			if ( res == null )
				return false;
			
			entry_ = res;				
			return true;
		}
		catch ( TransactionException ex )
		{
			throw new DiscoverException( ex );
		}
		catch ( Exception ex )
		{
			LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.10"), ex );
			throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.11"), ex );
		}

	}
	
	
	/**
	 * Take this specific event from the space; returns false if it
	 * doesn't exist anymore
	 */
	public boolean take( Transaction txn ) throws DiscoverException
	{
		try
		{
			WorkEntry template = (WorkEntry) newEntry();
			template.id = entry_.id;
			// Removing the entry lets a later write put back an edited copy instead of adding a
			// second one.
			WorkEntry res = (WorkEntry) space_.take( template, txn, lease_ );
			if( res == null )
				return false;
			entry_ = res;
			return true;
		}
		catch ( TransactionException ex )
		{
			throw new DiscoverException( ex );
		}
		catch ( Exception ex )
		{
			LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.12"), ex );
			throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.13"), ex );
		}

	}
	
	public void take( Transaction txn, int id ) throws DiscoverException
	{
		try
		{
			WorkEntry template = (WorkEntry) newEntry();
			template.id = new Integer( id );
			WorkEntry res = (WorkEntry) space_.take( template, txn, lease_ );
			// On a null result entry_ keeps its old contents and nothing tells the caller.
			if ( res != null )
				entry_ = res;
		}
		catch ( TransactionException ex )
		{
			throw new DiscoverException( ex );
		}
		catch ( Exception ex )
		{
			LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.14"), ex );
			throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.15"), ex );
		}

	}

	public void updateSeenByUI( Transaction txn, boolean isSeenByUI ) throws DiscoverException
	{
		// Edits only the local copy before writing. JavaSpace.write always adds a new entry, so an
		// earlier copy in the space stays unless it was taken first.
		entry_.isSeenByUI = new Boolean( isSeenByUI );
		write( txn );
	}
	
	public void updateObserved( Transaction txn, boolean isObserved ) throws DiscoverException
	{
		entry_.isObserved = new Boolean( isObserved );
		write( txn );
	}
	
	public void clearAllSeenByUI( Transaction txn ) throws DiscoverException
	{
		WorkEntry template = new WorkEntry();
		template.isSeenByUI = Boolean.TRUE;
		
		try
		{
			while( true )
			{
				// Each entry flagged TRUE is taken and written back with FALSE. The rewritten copy
				// no longer matches, so the loop ends once no TRUE entries remain. Rewrites use
				// DEFAULT_LEASE, not lease_.
				WorkEntry entry = (WorkEntry)space_.takeIfExists( template, txn, lease_ );
				
				if ( entry == null )
					break;
				
				entry.isSeenByUI = Boolean.FALSE;
				space_.write( entry, txn, DEFAULT_LEASE );
			}
		}
		catch ( TransactionException ex )
		{
			throw new DiscoverException( ex );
		}
		catch ( Exception ex )
		{
			LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.16"), ex );
			throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.17"), ex );
		}
	}
	
	protected void write( Transaction txn ) throws DiscoverException
	{
		
		// Same retry rule as create: only MemoryShortageException loops, with a 10000 ms pause
		// between attempts.
		while(true) 
		{
			try
			{
				space_.write( entry_, txn, lease_ );
				return;
			}
			catch ( MemoryShortageException mse ) 
		     { 
		           LOG.info( DiscoverEngineLocalizedMessages.getString("WorkItem.I.0"));
		              
		           // wait and retry the write
		           try { Thread.sleep(10000); }
		           catch (InterruptedException e)
		           {
		               Thread.currentThread().interrupt();
		               throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.19"), e );
		           }
		        }
			catch ( TransactionException ex )
			{
				throw new DiscoverException( ex );
			}
			catch ( Exception ex )
			{
				LOG.error(DiscoverEngineLocalizedMessages.getString("WorkItem.E.18"), ex );
				throw new DiscoverException( DiscoverEngineLocalizedMessages.getString("WorkItem.E.19"), ex );
			}
        }//end while

	}
	
	protected void update( Transaction txn ) throws DiscoverException
	{
		// Every update clears isSeenByUI, so the rewritten entry matches take(txn, Boolean.FALSE)
		// again.
		entry_.isSeenByUI = Boolean.FALSE;
		write( txn );
	}

	public void delete( Transaction txn ) throws DiscoverException
	{
		// set lease time, because of marking for deletions
		lease_ = 10000;
		// The flagged entry is written with a 10000 ms lease, so the space drops it after ten
		// seconds. lease_ stays 10000 for this object, which also cuts later read and take waits
		// to ten seconds.
		entry_.isDeleted = Boolean.TRUE;
		update( txn );	
	}
	
	public void abort( Transaction txn ) throws DiscoverException
	{
		// Same as delete: a ten-second lease, and the same lasting change to lease_.
		lease_ = 10000;
		entry_.isAborted = Boolean.TRUE;
		update( txn );	
	}
	
	/**
	 * Getters
	 */
	public int getId()
	{
		return entry_.id.intValue();
	}
	
	public int getParent()
	{
		if ( entry_.parent == null )
			return ROOT;	// root codition 
		return entry_.parent.intValue();		
	}
	
	public boolean isDeleted()
	{
		return entry_.isDeleted.booleanValue();
	}
	
	public boolean isAborted()
	{
		return entry_.isAborted.booleanValue();
	}
	
	public boolean isSeenByUI()
	{
		return entry_.isSeenByUI.booleanValue();
	}
	
	public boolean equals( Object obj )
	{
		// Equality and hashCode use only the entry id, so two objects holding the same entry are
		// equal even if their other fields differ.
		if (!(obj instanceof WorkItem))
			return false;
		else
			return entry_.id.equals( ((WorkItem)obj).entry_.id );		
	}

	public int hashCode()
	{
		return entry_.id == null ? 0 : entry_.id.hashCode();
	}

	/**
	 * @return Returns the context.
	 */
	public String getContext() {
		return entry_.context;
	}
    
    /**
     * @return Returns the anchor.
     */
    public AnchorHandle getAnchor() {
        return entry_.anchor;
    }
    
    /**
     * @return Returns the run ID if there is one
     */
    public long getRunId()
    {
       // Unlike the other getters, this one accepts a null entry or runId and reports 0.
       if ( entry_ == null ) return 0;
       if ( entry_.runId == null ) return 0; 	
       return entry_.runId.longValue();
    }

	public String toString()
	{
		 return "[id="+getId()+",parent="+getParent()+
	    ",isDeleted="+isDeleted()+",isAborted="+isAborted()+
	    ",isSeenByUI="+isSeenByUI()+",Context="+getContext()+",RunID="+getRunId()+
	    ",Anchor="+getAnchor()+"]";

	}
	
	public void setLease( long lease )
	{
		lease_ = lease;
	}
	
	public long getLease()
	{
		return lease_;
	}

	/**
	 * Subclasses override this to supply their own entry type. Every template here comes from it
	 * except in clearAllSeenByUI, which builds a WorkEntry directly.
	 */
	protected Entry newEntry() 
	{ 
		return new WorkEntry();
	}
	
	protected void setEntry( WorkEntry entry )
	{
		entry_ = entry;	
	}
	
	/**
	 * Space entry holding the state of a work item; WorkItem itself is not an entry
	 */
	public static class WorkEntry implements Entry
	{
		
		/**
		 * Fields are public wrapper types so the space can match them; in a template, each null
		 * field matches any value.
		 */
		public Integer id; 
		public Integer parent;
		public Boolean isDeleted;
		public Boolean isSeenByUI;
		public Boolean isObserved;
		public String context;
		public Long runId;
		public Boolean isAborted;
		public AnchorHandle anchor;	//AnchorId for the ObjectId
		
	}
}
