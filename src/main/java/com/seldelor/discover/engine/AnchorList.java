package com.seldelor.discover.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.ArrayList;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.space.JavaSpace;

/**
 * This entry object is responsible for saving the 
 * ArrayList that holds the insertion points 
 * per runId
 */
public class AnchorList
{
  /** JavaSpace instance used for persistent storage. */
  protected JavaSpace space_;

  /** The entry object for interacting with the persistent store. */
  protected AnchorEntry entry_;

  /** Default lease time */
  protected static final long FOREVER = Long.MAX_VALUE;
  /**
   * This is static and not final, so a change applies to every AnchorList. It serves both as the
   * lease on writes and as the wait time on reads and takes.
   */
  protected static long lease_ = FOREVER;

  private static final Logger LOG = 
    LogFactory.getLogger(AnchorList.class);
    
  /** Specialized Entry class. */
  public static class AnchorEntry implements Entry
  {
    /**
     * Entry fields must be object types so that null can act as a wildcard. A template with a null
     * runId matches every run.
     */
    public Long runId;
    public ArrayList list;
    
  } // AnchorEntry

  /* Constructs a new anchor list object */
  public AnchorList(JavaSpace space)
  {
    space_ = space;
    entry_ = new AnchorEntry();

  } // AnchorList

  /**
   * Writes the anchor ArrayList into the persistent store.
   * 
   * @param txn The transaction under which to perform the write.
   * @param runId the runId to be written on to the persistent store
   * @param list the ArrayList to ba written into the persistent store
   *
   */
   public void create(Transaction txn, long runId, ArrayList list)
    throws DiscoverException
  {
    try
    {
      // create reuses and overwrites the current entry_ object instead of building a new one.
      entry_.runId = new Long(runId);
      entry_.list =  list;

      LOG.debug("AnchorList.create() : New anchor list created for runId: " + runId);
      // The space stores a serialized copy. Changes to list after this point are not persisted
      // until the entry is written again. Calling create twice for one runId leaves two entries,
      // and read or take may return either.
      space_.write(entry_, txn, lease_);
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.0"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.1"), ex);
    }

  } // create
   
   /* Writes the anchor ArrayList into the persistent store under the protection of 
     a transaction. Local method only */
   protected void write(Transaction txn)
    throws DiscoverException
  {
    try
    {
      space_.write(entry_, txn, lease_);
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.2"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.3"), ex);
    }

  } // write
   
   /* reads the persistent store for the arrayList under a transaction 
    * for the corresponding runId
    *
    */
   public boolean read(Transaction txn, long runId)
    throws DiscoverException
    {
      try
      {
        AnchorEntry template = new AnchorEntry();

        template.runId = new Long(runId);

        // readIfExists returns null at once when nothing matches. It waits up to lease_ only while
        // a matching entry is held by another transaction.
        AnchorEntry res = (AnchorEntry)space_.readIfExists(template, txn, lease_);
        
        if(res == null)
          return false;

        // On a miss, entry_ keeps its previous contents.
        entry_ = res;
      }
      catch(net.jini.core.transaction.TransactionException ex)
      {
        throw new DiscoverException(ex);
      }
      catch(Exception ex)
      {
        LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.4"),ex);
        throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.5"), ex);
      }

      return true;
    }

  public boolean take(Transaction txn, long id) throws DiscoverException
  {
      return take (txn, new Long (id));
  }

  public boolean take(Transaction txn, Long id)
    throws DiscoverException
  {
    try
    {
      AnchorEntry template = new AnchorEntry();

      // A null id matches the entry of any run.
      template.runId = id;

      // take blocks until a match appears or lease_ runs out, which with FOREVER means
      // indefinitely. It returns null only on timeout.
      AnchorEntry res = (AnchorEntry)space_.take(template, txn, lease_);
      if (res == null)
          return false;
      entry_ = res;
      
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.6"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.7"), ex);
    }

    return true;
    
  } // take

  /**
   * Updates the AnchorList for the runId.
   * @param txn The transaction to be used
   * @param id The runId whose list is replaced.
   * @param list The new list for the runId mentioned.
   */
  public void updateList(Transaction txn, long id, ArrayList list)
    throws DiscoverException
  {
    try
    {
        // Any existing entry for the run is removed without waiting for one to appear. The new
        // list is then written under this runId, whether or not an entry existed.
        AnchorEntry template = new AnchorEntry();
        template.runId = new Long(id);
        space_.takeIfExists(template, txn, lease_);
        
        entry_.runId = template.runId;
        entry_.list = list;
        
        // The take and the write share txn, so under a transaction the replacement is atomic. With
        // a null txn, a failure here leaves the run with no entry.
        space_.write(entry_, txn, lease_);
    }
    catch(net.jini.core.transaction.TransactionException ex)
    {
      throw new DiscoverException(ex);
    }
    catch(Exception ex)
    {
      LOG.error(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.8"),ex);
      throw new DiscoverException(com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages.getString("AnchorList.E.9"), ex);
    }

    
  } // updateList

  /**Returns the anchor list. */
  public ArrayList getList()
  {
    // The list object held by entry_ is returned, so changes to it reach the space only through a
    // later write.
    return entry_.list;
    
  }

  public long getRunId()
  {
    // This throws NullPointerException if no create or successful read or take has set runId.
    return entry_.runId.longValue();
    
  }

 
   
  
} // AnchorList
