/*
 * Tracks one seed-creation task as a SeedCreateEntry in a JavaSpace, holding a result, an MD5 key
 * of that result and a status code. create digests the result and returns early if any entry with
 * the same key is already in the space; otherwise it hands the result to the shared "scwitem"
 * ResultPersister and stores what comes back before calling the base create. take waits for an
 * entry with a given status that is neither deleted nor aborted and removes it, while
 * checkByStatus only reads one. getResult rebuilds the Result through the same persister.
 */
package com.seldelor.discover.engine;

import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.platform.logger.Log;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.SecurityUtils;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.space.JavaSpace;

/**
 * This is type of WorkItem represents data processing pertaining to creatings seeds.
 *
 *
 * @see WorkItem
 * @see SeedCreateEntry
 */
public class SeedCreateWorkItem extends WorkItem {
  /**
   * These codes index STATUS_STRING, so 1, 2 and 3 read as "new", "manual" and "done"; index 0,
   * "invalid", has no constant here.
   */
  public static final int STATUS_NEW = 1;
  public static final int STATUS_MANUAL = 2;
  public static final int STATUS_DONE = 3;

  private static final Logger LOG = LogFactory.getLogger(SeedCreateWorkItem.class);
  private static final String[] STATUS_STRING = {"invalid", "new", "manual", "done"};
  /**
   * getResult and setResult both pass this name to getPersister, whose per-directory cache hands
   * them the same persister writing under var in the home directory.
   */
  public static final String PERSIST_DIR = "scwitem";

  /**
   * Creates a work item with an empty entry.
   * @param space the JavaSpace this item works with
   */
  public SeedCreateWorkItem(JavaSpace space) {
    super(space);
    entry_ = new SeedCreateEntry();
  }

  /**
   * cast work item to seed create work item
   * @param orig the work item whose entry is taken over
   * @exception DiscoverException if the original work item's entry is not a SeedCreateEntry
   */
  public SeedCreateWorkItem(WorkItem orig) throws DiscoverException{
    super(orig.space_);
    // Only the entry's type is checked; after the cast both items refer to the same entry object.
    if (!(orig.entry_ instanceof SeedCreateEntry)) {
      LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("SeedCreateWorkItem.E.0", new Object[] {orig.entry_.getClass().getName()}));
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.1"));
    }
    entry_ = (SeedCreateEntry)orig.entry_;
  }

  /**
   * @return The Result object attached to this work item entity.
   */
  public Result getResult() {
    // The entry's result field holds a File when persisting succeeded, or the Result itself when
    // it was null or the write failed; getFromFile accepts either and gives null if the file
    // cannot be read.
    return ResultPersister.getPersister(PERSIST_DIR).getFromFile(getEntry().result);
  }

  /**
   * @return the class name of the Result object embedded.
   */
  public String getResultClassName() {
    String className = getResult().getClass().getName();
    // Strips the package, so "a.b.IpResult" gives lastIndexOf 3 and the substring "IpResult"; a
    // name with no dot gives -1, so the whole name is kept.
    return className.substring(className.lastIndexOf('.') + 1);
  }

  /**
   * @return the current status of this
   */
  public int getStatus() {
    return getEntry().status.intValue();
  }

  /**
   * @return The String representation of the status for this item.
   */
  public String getStatusString() {
    // A status of 2 returns "manual"; any value outside 0 to 3 throws
    // ArrayIndexOutOfBoundsException.
    return STATUS_STRING[getStatus()];
  }

  protected void setResult(Result result) {
    // Replaces the entry's result with the persister's return value, which is a File on success.
    getEntry().result = ResultPersister.getPersister(PERSIST_DIR).persistToFile(result);
  }

  protected void setStatus(int status) {
    getEntry().status = new Integer(status);
  }

  protected void setResultKey(String key) {
    getEntry().resultKey = key;
  }

  protected SeedCreateEntry getEntry() {
    return (SeedCreateEntry)entry_;
  }

  // API, override to implement more specific take
  // require status
  @Override
  public void take(Transaction txn, int status) throws DiscoverException {
    try {
      // Fields left null in a JavaSpace template match anything, so this matches on status and the
      // two flags only.
      SeedCreateEntry template = (SeedCreateEntry)newEntry();
      template.status = new Integer(status);
      template.isDeleted = Boolean.FALSE;
      template.isAborted = Boolean.FALSE;
      // Each take waits up to 10000 ms and returns null on timeout, so the loop ends only when an
      // entry is taken or an exception is thrown.
      while (true) {
        entry_ = (SeedCreateEntry)space_.take(template, txn, 10000L);
        if (entry_ == null) {
          ;
        } else {
          return;
        }
      }
    } catch (InterruptedException ex) {
      LOG.debug("SeedCreateWorkItem.take", ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.2"), ex);
    } catch (TransactionException ex) {
      throw new DiscoverException(ex);
    } catch (Exception ex) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.3"), ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.4"), ex);
    }
  }

  public boolean checkByStatus(Transaction txn, int status) throws DiscoverException {
    try {
      SeedCreateEntry template = (SeedCreateEntry)newEntry();
      template.status = new Integer(status);
      template.isDeleted = Boolean.FALSE;
      template.isAborted = Boolean.FALSE;

      // readIfExists leaves the entry in the space and uses lease_ as its wait time; a match
      // replaces entry_ with the copy that was read.
      SeedCreateEntry res = (SeedCreateEntry)space_.readIfExists(template, txn, lease_);
      if (res == null) {
        return false;
      } else {
        entry_ = res;
        LOG.debug("checkByStatus found entry : " + this.toString());
        return true;
      }
    } catch (InterruptedException ex) {
      LOG.debug("checkByStatus interrupted");
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.5"), ex);
    } catch (TransactionException ex) {
      throw new DiscoverException(ex);
    } catch (Exception ex) {
      LOG.error(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.6"), ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.7"), ex);
    }
  }

  public void updateStatus(Transaction txn, int status) throws DiscoverException {
    getEntry().status = new Integer(status);
    update(txn);
  }

  public void create(Transaction txn, Result result, int parent, long runid, String context, AnchorHandle anchor) throws DiscoverException {
    LOG.debug("SeedCreateWorkItem.create : Getting MD5 Hash " );
    // The digest is the duplicate key: the same result content yields the same key, and a null
    // digest aborts creation.
    String resultKey = SecurityUtils.getMessageDigest(result, "MD5");
    LOG.debug("SeedCreateWorkItem.create : Got an MD5 Hash : " + resultKey );
    if (resultKey == null) {
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.8"));
    }

    try {
      SeedCreateEntry template = (SeedCreateEntry)newEntry();
      // Only resultKey is set, so a matching entry of any status counts as a duplicate.
      template.resultKey = resultKey;

      LOG.debug("SeedCreateWorkItem.create : Reading the space with template : " + template );
      if (space_.readIfExists(template, txn, Long.MAX_VALUE) != null) {
        LOG.debug("SeedCreateWorkItem.create : Item matching the template already exists!");
        return;
      }
    } catch (TransactionException ex) {
      throw new DiscoverException(ex);
    } catch (Exception ex){
      Log.error(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.9"), ex);
      throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.10"));
    }

    // These run only after the duplicate check, so a duplicate result is never written to a file.
    setResult(result);
    setStatus(STATUS_NEW);
    setResultKey(resultKey);

    super.create(txn, parent, runid, context, anchor);
  }

  @Override
  protected Entry newEntry() {
    return new SeedCreateEntry();
  }

  /**
   * This class represents the Work Entity for the purpose of Seed Creation Work type.
   *
   *
   * @see SeedCreateWorkItem
   */
  public static class SeedCreateEntry extends WorkEntry {
    public String resultKey;
    /**
     * Holds either a File from ResultPersister or the Result itself.
     */
    public Object result;
    public Integer status;
  }
}
