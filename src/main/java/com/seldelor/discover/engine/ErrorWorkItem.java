package com.seldelor.discover.engine;

import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.space.JavaSpace;

/**
 * ErrorWorkItem, interpret error data.
 * 
 * <code><pre>
 * CLASS:
 *  extends WorkItem
 *  
 * RESPONSIBILITES:
 *  Extends WorkItem with error status, message and reschedule data.
 * </pre></code>
 */
public class ErrorWorkItem extends WorkItem {
	/**
	 * status, constants.
	 */
	public final static int STATUS_NEW = 1;
	public final static int STATUS_RESOLVED = 2;
	public final static int STATUS_RESCHEDULE = 3;
    public final static int STATUS_RESCHEDULE_PENDING = 4;

	/**
	 * Indexed directly by the status value; entry 0 is a placeholder and entry n must name the
	 * constant whose value is n.
	 */
	private final static String STATUS_STRING[] = {"invalid", "new", "resolved", "reschedule", "reschedule pending" };
		
    private static final Logger LOG = LogFactory.getLogger(ErrorWorkItem.class);
    
	/**
	 * ErrorWorkItem, constructs a new instance of an error work item that has no 
	 * property values other than the base classes.  This version of the constructor
	 * builds a new work item associating it with a space.
	 * 
	 * @param space - associate this instance with the given space.
	 */
	public ErrorWorkItem(JavaSpace space) {
		super(space);
	    entry_ = new ErrorEntry();
	}

	/**
	 * getStatus, min access methods to convert inner entry to flat access methods.
	 */
	public int getStatus() { 
		return getEntry().status.intValue(); 
	}

	/**
	 * getStatusString, return a printable representation of the status flag. 
	 */
	public String getStatusString() { 
		return STATUS_STRING[getStatus()]; 
	}

	/**
	 * getMessage, inner entry access methods to convert inner entry to flat access methods.
	 */
	public String getMessage() { 
		return getEntry().message; 
	}

	/**
	 * isStored, flag to indicate that this error report is generated from the store response,
	 * and should be displayed differently from the normal discover error tree.
	 *
	 * @return true if an store error report, false if discover error report.
	 */
	public boolean isStored() {
		if (getEntry().isStored != null) {
			// Entries written without the flag have null here, which counts as a discover error.
			return getEntry().isStored.booleanValue();
		}
		return false;
	}

	/**
	 * setStatus, min set methods to convert inner entry entry to flat access methods.
	 */
	protected void setStatus(int status) { 
		getEntry().status = new Integer(status); 
	}

	/**
	 * setAnchor, properties required to reference the root error node.
	 */
	protected void setAnchor(AnchorHandle anchor) {
		getEntry().anchor = anchor;
	}

	/**
	 * setMessage, properties required to reference the root error node.
	 */
	protected void setMessage(String message) { 
		getEntry().message = message; 
	}

	/**
	 * setSeed, seed of work item is part of the error message for reschedule's.
	 */
	protected void setSeed(Seed seed) { 
		getEntry().seed = seed; 
	}

	/**
	 * setAlternate, alternates are part of the error message for reschedule's.
	 */
	protected void setAlternate(Seed alternate) { 
		getEntry().alternate = alternate; 
	}

	/**
	 * getSeed, access the seed of this error item, if any.
	 */
	public Seed getSeed() { 
		return getEntry().seed; 
	}

	/**
	 * getAlternate, access the alternate of this error item, if any.
	 */
	public Seed getAlternate() { 
		return getEntry().alternate; 
	}

	/**
	 * setAgentDef, agents are part of the error message for reschedule's.
	 */
	protected void setAgentDef(AgentDefinition agent) { 
		getEntry().agent = agent; 
	}

	/**
	 * getAgentDef, access the agent of this error item, if any.
	 */
	public AgentDefinition getAgentDef() { 
		return getEntry().agent; 
	}

    
	/**
	 * create, write a new error work item of new status, removing an existing error
	 * entry of the same parent first.
	 * 
	 * @param txn - following transaction will link this operation.
	 * @param parent - of this work item.
	 * @param runid - of this work item belongs to.
	 * @param context - of parent.
	 * @param message - to generate the new entry with.
	 * @param anchor - of the given node.
	 */
	public void create (Transaction txn, int parent, long runid, String context, String message, AnchorHandle anchor) throws DiscoverException {
		// remove an existing error entry for this parent
		try {	
			ErrorEntry template = (ErrorEntry) newEntry();
			template.parent = new Integer(parent);
			// Only parent is set, so an error entry of any status or run for this parent matches,
			// and at most one is removed. Long.MAX_VALUE only bounds a wait on a match locked by
			// another transaction. The removal is part of txn and is undone if txn aborts.
			space_.takeIfExists(template, txn, Long.MAX_VALUE);
		}
		catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.0"),ex);
			// The cause is not chained; only the log line above records it.
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.1"));
		}
		
		// Non-root anchors are written into the message text, e.g. "timeout" becomes "timeout
		// [anchor:X]", with X being the anchor's toString.
		if (anchor != null && !anchor.isRoot()) {		
			setMessage(message + " [anchor:" + anchor + "]");
		}
		else {
			setMessage(message);
		}
		
		setStatus(STATUS_NEW);

		super.create(txn, parent, runid, context, anchor);
	}

	/**
	 * createReschedule, reschedule errors store additional info about 
	 * the particular seed/agent pair that caused the reschedule to
	 * take place.
	 */
	public void createReschedule(Transaction txn, int parent, long runid, String context, AnchorHandle anchor, 
		  AgentDefinition agent, Seed seed, Seed alternate) throws DiscoverException {
		// Unlike create, no earlier entry for the parent is removed and the message is fixed.
		// Seed, alternate and agent are stored so the pair can be rescheduled.
		setStatus(STATUS_RESCHEDULE);
		setMessage("reschedule error");
		setAnchor(anchor);
		setAgentDef(agent);
		setSeed(seed);
		setAlternate(alternate);
		super.create(txn, parent, runid, context, anchor);
	}

   /**
    * takeIfExists, take the next error item in the space with given status. It will return 
    * true if it took an entry, otherwise false.
    * 
    * @param txn - polling under
    * @param status - required.
    * 
    * @return boolean - false if there is no entry of requested status, true if there is one reported in entry_.
    */
   public boolean takeIfExists(Transaction txn, int status) throws DiscoverException {
      return takeIfExists(txn, status, null);
   }

   /**
    * takeIfExists, take the next error item in the space with given status. It will return 
    * true if it took an entry, otherwise false.
    * 
    * @param txn - polling under
    * @param status - required.
    * @param observed - client flag.
    * 
    * @return boolean - false if there is no entry of requested status, true if there is one reported in entry_.
    */
   public boolean takeIfExists(Transaction txn, int status, boolean observed) throws DiscoverException {
      return takeIfExists(txn, status, new Boolean(observed));
   }
   
   /**
    * takeIfExists, take the next error item in the space with given status. It will return 
    * true if it took an entry, otherwise false.
    * 
    * @param txn - polling under
    * @param status - required.
    * @param observed - client flag, or null to match any.
    * 
    * @return boolean - false if there is no entry of requested status, true if there is one reported in entry_.
    */
   public boolean takeIfExists(Transaction txn, int status, Boolean observed) throws DiscoverException {
		try {
			ErrorEntry res;
			ErrorEntry template = (ErrorEntry) newEntry();
			template.status = new Integer(status);
			template.isDeleted = Boolean.FALSE;
			template.isAborted = Boolean.FALSE;	
			// A null observed leaves isObserved as a wildcard, so the two-argument overload
			// matches observed and unobserved entries alike. The boolean overload always filters.
			template.isObserved = observed;
			// A timeout of 0 returns at once, even when the only match is held by another
			// transaction.
			res = (ErrorEntry) space_.takeIfExists(template, txn, 0);
			if (res == null) {
				return false;
			}
			entry_ = res;
		}
		catch (InterruptedException ex) {
		   throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.2"), ex);
		}
		catch (Exception ex) {
		    LOG.error(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.3"), ex);
		    throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.4"), ex);
		}

		return true;
   }	
   
   /**
    * take, take the next error item in the space with given status. It will store the instance
    * in entry_ or throw DiscoverException exception in case of unrecoverable error or contract violation.
    * 
    * @param txn - polling under
    * @param status - required.
    */
   public void take(Transaction txn, int status) throws DiscoverException {
		try {
			ErrorEntry template = (ErrorEntry) newEntry();
			template.status = new Integer(status);
			template.isDeleted = Boolean.FALSE;
			template.isAborted = Boolean.FALSE;
			// Blocks up to lease_ milliseconds. A null on timeout leaves entry_ as it was and fails
			// the take.
			ErrorEntry res = (ErrorEntry)space_.take(template, txn, lease_);
			if (res == null) {
				throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.7"));
			}
			entry_ = res;
		}
		catch (InterruptedException ex) {
			LOG.debug("ErrorWorkItem.take",ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.5"), ex);
		}
		catch (TransactionException ex) {
			throw new DiscoverException(ex);
		}
		catch (Exception ex) {
			LOG.error(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.6"), ex);
			throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.7"), ex);
		}
   }   

	/**
	 * checkByStatus, check if there is an entry with given status (in given run) without
	 * blocking.
	 * 
	 * @param txn - under the following transaction.
	 * @param status - req'd status.
	 * @param runId - run id or -1 if not filter on this.
	 * 
	 * @return boolean - true if a matching entry exists.
	 */     
	public boolean checkByStatus(Transaction txn, int status, long runId) throws DiscoverException {
	    try {
	    	ErrorEntry res;
	    	ErrorEntry template = (ErrorEntry) newEntry();
	    
			template.status = new Integer(status);
			// Any runId of 0 or below disables the run filter, not only -1.
			if (runId > 0) {
				template.runId = new Long(runId);
			}
			template.isDeleted = Boolean.FALSE;
			template.isAborted = Boolean.FALSE;

			// readIfExists returns null at once when nothing matches. lease_ bounds the wait only
			// for a match held by another transaction.
			res = (ErrorEntry) space_.readIfExists(template, txn, lease_);
			if (res == null) {
				return false;
			}
			entry_ = res;
			LOG.debug("checkByStatus found entry : " + toString());
	    }
	    catch (InterruptedException ex) {
	    	LOG.debug("checkByStatus interrupted");
    		throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.8"), ex);
	    }
	    catch (TransactionException ex) {
	        throw new DiscoverException(ex);
	    }
	    catch (Exception ex) {
	      LOG.error(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.9"), ex);
	      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.10"), ex);
	    }

		return true;
	}
            
	/**
	 * checkByStatus, check if there is an entry with given status in any run.
	 * 
	 * @param txn - under the following transaction.
	 * @param status - req'd status.
	 * 
	 * @return boolean - true if a matching entry exists.
	 */     
	public boolean checkByStatus(Transaction txn, int status) throws DiscoverException {
		return checkByStatus(txn, status, -1);
	}

	
	/**
	 * updateResolved, update the status to resolved.
	 * 
	 * @param txn - under the following transaction.
	 * 
	 * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
	 */
	public void updateResolved(Transaction txn) throws DiscoverException {
		setStatus(STATUS_RESOLVED);
		super.update(txn);
	}

   /**
    * updateStatus, update the status of this work item and update the entry on the space. 
    * 
    * @param txn - under the following transaction.
    * @param status - to assign.
    * 
    * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
    */
   public void updateStatus(Transaction txn, int status) throws DiscoverException {
      setStatus(status);
      super.update(txn);
   }


	/**
	 * getEntry, convert entry_ to specific work item type.
	 */
	protected ErrorEntry getEntry() {
		// Anything other than an ErrorEntry throws ClassCastException.
		return (ErrorEntry) entry_;
	}
	
	/**
	 * newEntry, create a new instance of the error entry and return it.
	 */
	protected Entry newEntry() {
   		return new ErrorEntry();
	}
	
	/**
	 * toString, debugging aid; appends the error specific fields to the base description.
	 */
	public String toString() {
      StringBuffer res = new StringBuffer(super.toString());

      try {
         res.append(", [status="+getStatusString()+",");
	 res.append("message="+getMessage()+",");
         res.append("isStored="+isStored());
		 
	 // Seed, alternate and agent are only set by createReschedule, so they are listed only for the
	 // reschedule statuses.
	 if (getStatus() == STATUS_RESCHEDULE || 
	     getStatus() == STATUS_RESCHEDULE_PENDING) {
            res.append(", seed="+getSeed()+",");
	    res.append(", alternate="+getAlternate()+",");
	    res.append("agent="+getAgentDef());
         }
		 
	 res.append("]");
	 }
	 catch (NullPointerException ex) {
	    LOG.error(DiscoverEngineLocalizedMessages.getString("ErrorWorkItem.E.11"), ex);
            res.append("*error*");
	 }
	 return res.toString();
   }

	///////////////////////////////////////////////////////////////////////////////
	// Inner Class
	/**
	 * ErrorEntry, wrapper object for the work entry data.
	 * 
	 * <code><pre>
	 * CLASS:
	 *  extending WorkItem.WorkEntry
	 *  
	 * RESPONSIBILITES:
	 *  Entry data for error workitem classes.
	 * </pre></code>
	 */
	public static class ErrorEntry extends WorkEntry {
		/**
		 * status, maintain the error workitem status, whether it has been resolved or not.
		 */
		public Integer status;
	
		/**
		 * message, of the error report/handling.
		 */
		public String message;
                
                /**
                 * flag whether this failure report concerns a store failure; null is treated
                 * as false. Used for display purposes.
                 */
                public Boolean isStored;

		/**
		 * seed, copy of the original seed that caused the reschedule.
		 */
		public Seed seed;
		
		/**
		 * alternate, copy of the original alternate that caused the reschedule.
		 */
		public Seed alternate;
		
		/**
		 * agent, copy of the original agent that caused the reschedule.
		 */
		public AgentDefinition agent;
	}
}
