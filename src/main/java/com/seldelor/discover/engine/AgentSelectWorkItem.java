package com.seldelor.discover.engine;

import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.seed.AbstractSeed;
import com.seldelor.discover.seed.Seed;
import com.seldelor.discover.seed.net.IpAddressSeed;
import com.seldelor.discover.seed.sys.SessionSeed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.net.IpAddress;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.space.JavaSpace;

/**
 * The AgentSelectWorkItem is a WorkItem that represents an agent selection
 *
 */
public class AgentSelectWorkItem extends WorkItem
{
  private static final Logger LOG = LogFactory.getLogger(AgentSelectWorkItem.class);
   
  /**
   * This method is responsible for creating a workitem entity and inserting
   * it into the space or a repository.
   * 
   * @param txn The transaction under which this operation is to be carried out
   * @param seed The seed that defines this workitem
   * @param parent The workitem that is the parent of this workitem
   * @param runid The runid that this operation belongs to.
   */
  public void create(Transaction txn, com.seldelor.discover.seed.Seed seed,
                     int parent, long runid, String context, AnchorHandle anchor) throws DiscoverException 
  {
    LOG.debug("create " + txn + "," + seed  + "," + parent + "," + runid + "," + context + "," + anchor);

    // Check if the AgentSelectEntry exists -
    String elemKey = null;
    Seed alternate = null;

    try
    {
      AgentSelectEntry template = (AgentSelectEntry) newEntry();
      // The child seed is read from the seed as passed in, before seed is replaced by the result
      // of stripChildren(), so the alternate comes from the original seed.
      alternate = ((AbstractSeed)seed).getChildSeed();
      seed = ((AbstractSeed)seed).stripChildren();
      // Fields left null in a JavaSpace template match any value, so this lookup matches on seed
      // and anchor only.
      template.seed = seed;
      template.anchor = anchor;

      LOG.debug("Checking if the AgentSelectEntry exists with template " + template);
      // Any existing entry with the same seed and anchor means the work item is already present,
      // and nothing new is written.
      if(space_.readIfExists(template, txn, Long.MAX_VALUE) != null) {
          LOG.debug("AgentSelectEntry matched with template " + entry_);
          LOG.debug("Not creating a new seed. A workitem matching the seed exists : " + seed);
          return;
      }

      // SessionGroup Discovery: 
      // If it is a Seed of type SessionSeed, also check for Frontend element private key
      template = (AgentSelectEntry) newEntry();
      // This is an exact class-name match, so subclasses of SessionSeed do not get the element-key
      // check.
      if (seed.getClass().getName().equals("com.seldelor.discover.seed.sys.SessionSeed")) {
          elemKey = ((SessionSeed)seed).getElementKey();
          template.elementKey = elemKey;
      }
      // If the workitem is for a Frontend (created by SessionGroup Discovery),
      // it would have elementKey in it and check if there is a workitem with
      // the same elementKey still un-consumed (not deleted)
      if(template.elementKey != null){
          // The fresh template carries only elementKey, so any entry with the same key blocks
          // creation, whatever its seed or anchor.
          LOG.debug("Now Checking if the AgentSelectEntry exists with template " + toString(template));
          AgentSelectEntry tout = 
              (AgentSelectEntry) space_.readIfExists(template, txn, Long.MAX_VALUE);
          if(tout != null) {
              LOG.debug("AgentSelectEntry matched with template " + toString(tout));
              LOG.debug("Not creating a new seed. A workitem matching the seed exists : " + seed);
              return;
          }
      }
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      // Transaction failures are wrapped with their cause and not logged. Other failures are
      // logged, and the thrown exception does not carry the cause.
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.2"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.2"));
    }
    
     // Initialise the entry...
    getEntry().seed = seed;
    // elementKey stays null unless the seed is a SessionSeed.
    getEntry().alternate = alternate;

    try
    {
      // This must follow the seed assignment above, because getSeedClassName() reads the seed from
      // the entry. For an IpAddressSeed the caller's context is replaced by the dotted address.
      if(getSeedClassName().equals("IpAddressSeed"))
      {
        IpAddress ia = ((IpAddressSeed)seed).getIpAddress();
        context = ia.getDotNotation();
      }
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.3"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.4"));
    }
    
    // A newly created work item always starts unselected.
    getEntry().isSelected = Boolean.FALSE;
    getEntry().elementKey = elemKey;

    super.create(txn, parent, runid, context, anchor);
    
  } // create
  
  /**
   * Method responsible for retrieving an AgentSelectWorkItem from the repository.
   * 
   * @param txn The transaction under which the entry is to be read
   * @param isSelected The state of the agent selection task.
   * @param isSeenByUI  
   */
  public void take(Transaction txn, Boolean isSelected, Boolean isSeenByUI) throws DiscoverException
  {
    try
    {
      AgentSelectEntry template = (AgentSelectEntry) newEntry();

      // A null isSelected or isSeenByUI in the template matches either value. Only entries that
      // are neither deleted nor aborted are taken.
      template.isSelected = isSelected;
      template.isDeleted = Boolean.FALSE;
      template.isAborted = Boolean.FALSE;
      template.isSeenByUI = isSeenByUI;
      
      // lease_ is passed as the wait time. If nothing matches within it, take returns null,
      // entry_ is left as it was and the take fails.
      AgentSelectEntry res = (AgentSelectEntry) space_.take(template, txn, lease_);
      if (res == null)
      {
        throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.4"));
      }
      entry_ = res;
    }
    catch (InterruptedException ex)
    {
      LOG.debug("AgentSelectWorkItem.take",ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.5"), ex);
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.6"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.6"), ex);
    }

  } // take

  /**
   * Method responsible for retrieving an AgentSelectWorkItem from the space
   * where the work item has been selcted/not selected
   * 
   * @param txn The transaction under which the entry is to be read
   * @param selected The state of the agent selection task.
   * @return boolean Returns TRUE if the requested entry is found else returns FALSE
   */
    
  public boolean checkSelected(Transaction txn, boolean selected) throws DiscoverException
  {
    try
    {
      AgentSelectEntry template = (AgentSelectEntry) newEntry();

      template.isSelected = new Boolean(selected);
      template.isDeleted = Boolean.FALSE;
      template.isAborted = Boolean.FALSE;
      
      // This is read only not a take
      AgentSelectEntry res = (AgentSelectEntry) space_.readIfExists(template, txn, lease_);
      
      // When nothing matches, entry_ keeps its previous value.
      if(res == null)
        return false;
      
      entry_ = res;
      // Dont set isDeleted here..
      
      LOG.debug("checkSelected found entry : " + this.toString());

    }
    catch (InterruptedException ex)
    {
      LOG.debug("checkSelected interrupted");
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.7"), ex);
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.8"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.8"), ex);
    }

    return true;
    
  } // checkSelected


 /**
   * Method that keeps track of whether an agent has been selected.
   * Sets the isSelected field and updates the workitem.
   * 
   * @param txn Transaction under which the operation is to be carried out
   * @param isSelected state of the value to be set
   */
  public void updateAgentSelected(Transaction txn, boolean isSelected)
    throws DiscoverException
  {
    // The field is set before update(txn) so that the update sees the new value.
    getEntry().isSelected = new Boolean(isSelected);
    update(txn);
    
  } // updateAgentSelected

  /** Returns the seed represented by this workitem. */
  public com.seldelor.discover.seed.Seed getSeed()
  {
    return getEntry().seed;
  }

  /** Returns the alternate seed associated with this workitem. */
  public com.seldelor.discover.seed.Seed getAlternate()
  {
    return getEntry().alternate;
  }

  /**
   * Returns the class name of the associated seed (sans the package name).
   */
  public String getSeedClassName() 
  {
    // This returns the string "null" rather than null, so callers such as create() can call
    // equals() on the result directly.
    if(getSeed() == null)
      return "null";
    
    String className = getSeed().getClass().getName();

    // For example, com.seldelor.discover.seed.net.IpAddressSeed gives IpAddressSeed. A name
    // without a dot is returned whole, since lastIndexOf gives -1.
    return className.substring(className.lastIndexOf('.') + 1);
    
  } // end getSeedClassName
  
  /**
   * Returns TRUE or FALSE 
   */
  public boolean isSelected() {
      // This throws NullPointerException if isSelected was never set on the entry.
      return getEntry().isSelected.booleanValue();
  }

  /**
   * Returns the element key
   */
  public String getElementKey() {
      return getEntry().elementKey;
  }

  /**
   * debug toString
   */
  public String toString()
  {
    // This needs a non-null entry_, which is not the case after a take that found nothing.
    return new String("AgentSelectEntry [ " +
        "RunID :" + entry_.runId +
        ", ID :" + entry_.id +
        ", Context :" + entry_.context +
        ", Seed : " + ((AgentSelectEntry)entry_).seed +
        ", Alternate : " + ((AgentSelectEntry)entry_).alternate +
        ", isSelected : " + ((AgentSelectEntry)entry_).isSelected +
        ", elementKey : " + ((AgentSelectEntry)entry_).elementKey +
         "]");
  }

  /**
   * debug toString
   */
  public String toString(AgentSelectEntry entry)
  {
    return new String("AgentSelectEntry [ " +
        "RunID :" + entry.runId +
        ", ID :" + entry.id +
        ", Context :" + entry.context +
        ", Seed : " + entry.seed +
        ", Alternate : " + entry.alternate +
        ", isSelected : " + entry.isSelected +
        ", elementKey : " + entry.elementKey +
         "]");
  }

  /** Constructs an empty entry. */
  public AgentSelectWorkItem(JavaSpace space)
  {
    super(space);
    entry_ = new AgentSelectEntry();
  }

  /** Constructs an entry from the specified WorkItem. */
  public AgentSelectWorkItem(WorkItem item) throws DiscoverException
  {
    super(item.space_);
    
    // Only an entry of the AgentSelect type can be wrapped, otherwise the getters' casts would
    // fail later.
    if(!(item.entry_ instanceof AgentSelectEntry))
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getFormattedString("AgentSelectWorkItem.E.0",                new Object[]{item.entry_.getClass().getName()}));
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AgentSelectWorkItem.E.1"));
    }
    
    // The entry object is shared with item, not copied, so changes made through either one are
    // visible to both.
    entry_ = (AgentSelectEntry) item.entry_;
  }

  /** Specialized entry class for AgentSelect workitems. */
  public static class AgentSelectEntry extends WorkItem.WorkEntry
  {
    /** The seed object represented by this work item. */
    public com.seldelor.discover.seed.Seed seed;
    
    /** The alternate seed associated with this work item. */
    public com.seldelor.discover.seed.Seed alternate;
    
    /** State of whether the agent is selected or not */
    public Boolean isSelected;

    /** Frontend element private key, needed for SessionGroup */
    public String elementKey;

    
  } // AgentSelectEntry

  /** Returns the associated work entry cast into the specialized entry type. */
  protected AgentSelectEntry getEntry()
  {
    return  (AgentSelectEntry) entry_;
  }

  /** Creates a new entry each specific subclass. */
  protected Entry newEntry()
  {
    // Every field of the new entry is null, so until fields are set it works as a template that
    // matches any AgentSelectEntry.
    return new AgentSelectEntry();
  }

}
