/*
 * Wraps a SeedCreateEntry in a JavaSpace work item that carries one discovery Result through the
 * statuses new, manual and done. The create method hashes the result with MD5 and reads the space
 * for an entry with that key. If one exists, it returns without writing anything. Otherwise it
 * persists the result to a file under PERSIST_DIR, stores what the persister returns in the entry,
 * and hands off to the base create. The take and checkByStatus methods match by status among
 * entries that are neither deleted nor aborted, and they replace the held entry with the one
 * found, so the getters then describe that entry. The updateStatus method changes the status
 * locally before calling update.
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

public class SeedCreateWorkItem extends WorkItem {
    /**
     * These codes index STATUS_STRING directly, so a new code needs a matching string at the same
     * position; index 0, "invalid", has no constant.
     */
    public static final int STATUS_NEW    = 1;
    public static final int STATUS_MANUAL = 2;
    public static final int STATUS_DONE   = 3;

    private static final Logger LOG = LogFactory.getLogger(SeedCreateWorkItem.class);
    /**
     * Indexed by getStatus(), so a status outside 0 to 3 makes getStatusString throw
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] STATUS_STRING = new String[] {
        "invalid","new","manual","done" };

    /**
     * Passed to ResultPersister.getPersister both when writing (setResult) and when reading
     * (getResult), so both sides use the same persister.
     */
    public static final String PERSIST_DIR = "scwitem";

    /**
     * Constructs a SeedCreateWorkItem with the given space reference.
     */
    public SeedCreateWorkItem(JavaSpace space) {
        super(space);
        // The entry starts with every field null; the fields are filled only by the setters,
        // create, take or checkByStatus.
        entry_ = new SeedCreateEntry();
    }

    /**
     * Makes a SeedCreateWorkItem to wrap the given base WorkItem.
     * @exception DiscoverException if item is not of proper type.
     */
    public SeedCreateWorkItem(WorkItem item) throws DiscoverException {
        // After the type check this wrapper shares the space and the very same entry object with
        // the wrapped item, so changes made through either one are visible through the other.
        super(item.space_);
        if (!(item.entry_ instanceof SeedCreateEntry)) {
            LOG.error(DiscoverEngineLocalizedMessages.getFormattedString(
                        "SeedCreateWorkItem.E.0", new Object[] {item.entry_.getClass().getName()}));
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.1"));
        }
        entry_ = (SeedCreateEntry) item.entry_;
    }

    public Result getResult() { 
        // The entry holds only what persistToFile returned, so the Result itself is loaded from
        // file again on every call.
        return ResultPersister.getPersister(PERSIST_DIR).getFromFile(getEntry().result); 
    }
    
    public String getResultClassName() {
        String className = getResult().getClass().getName();
        // Keeps the text after the last dot, so "a.b.PortListResult" yields "PortListResult". A
        // name with no dot is returned whole, because lastIndexOf gives -1 and substring then
        // starts at 0.
        return className.substring(className.lastIndexOf('.') + 1);
    }
    
    /**
     * Throws NullPointerException if status was never set, as on a freshly constructed item.
     */
    public int getStatus() { return getEntry().status.intValue(); }
    public String getStatusString() { return STATUS_STRING[getStatus()]; }

    protected void setResult(Result result) {
        getEntry().result = ResultPersister.getPersister(PERSIST_DIR).persistToFile(result);  
    }

    protected void setStatus(int status) {
        // Changes only the local entry; nothing in the space changes until create or update writes
        // it.
        getEntry().status = new Integer(status);
    }

    protected void setResultKey(String key) {
        getEntry().resultKey = key;
    }

    protected SeedCreateEntry getEntry() { return (SeedCreateEntry) entry_; }

    /**
     * Does an ordinary blocking take operation. Will
     * locate an item of the given status.
     *
     * @param status what the item's status should be.
     * @exception DiscoverException if interrupted/no response from JS or some other bad exception.
     */
    @Override
    public void take(Transaction txn, int status) throws DiscoverException {
        try {
            // A fresh template leaves the other fields null, which JavaSpace matching treats as
            // wildcards, so only status, isDeleted and isAborted constrain the match.
            SeedCreateEntry template = (SeedCreateEntry) newEntry();
            template.status = new Integer(status);	
            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;
            // The lease_ value serves as the take timeout; if no match arrives in time, take
            // returns null and entry_ becomes null.
            entry_ = (SeedCreateEntry) space_.take(template, txn, lease_);
        } 
        catch (InterruptedException ex) {
            LOG.debug("SeedCreateWorkItem.take", ex);
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.2"), ex);
        } catch (TransactionException ex) {
            throw new DiscoverException(ex);
        } catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.3"), ex);
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.4"), ex);
        }
    }
    
    /**
     * Checks if there are any entries of status "status". 
     * If found, returns true. 	 
     * 
     * @param status what the item's status should be.
     * @return true if entry found with given status, false otherwise.
     */
    public boolean checkByStatus(Transaction txn, int status) throws DiscoverException {
        try {
            SeedCreateEntry template = (SeedCreateEntry) newEntry();
            template.status = new Integer(status);
            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;
            // Unlike take, readIfExists leaves the entry in the space, and it returns null when no
            // entry matches.
            SeedCreateEntry res = (SeedCreateEntry) space_.readIfExists(template, txn, lease_);
            if (res == null) return false;
            // The held entry is replaced only when a match is found; when false is returned,
            // entry_ is left as it was.
            entry_ = res;
            LOG.debug("checkByStatus found entry : " + toString());
        } catch (InterruptedException ex) {
            LOG.debug("checkByStatus interrupted");
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.5"), ex);
        } catch (TransactionException ex) {
            throw new DiscoverException(ex);
        } catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.6"), ex);
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.7"), ex);
        }
        return true;
    }

    /**
     * Updates the taken work item's status.
     */
    public void updateStatus(Transaction txn, int status) throws DiscoverException {
        // The status is set before update(txn), so that call sees the new value.
        getEntry().status = new Integer(status);	
        update(txn);
    }

    /**
     * SeedCreateWorkItem specific method that does an exist check before creating.
     */
    public void create(Transaction txn, Result result, int parent, 
                       long runid, String context, AnchorHandle anchor)
       throws DiscoverException { 
        LOG.debug("SeedCreateWorkItem.create : " + "Getting MD5 Hash ");
        // The key is an MD5 digest of the result, so two results with equal digests count as the
        // same seed; a null digest stops creation with an exception.
        String resultKey = SecurityUtils.getMessageDigest(result, "MD5");
        LOG.debug("SeedCreateWorkItem.create : " + "Got an MD5 Hash : " + resultKey);
        if (resultKey == null)
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.8"));

        // Try to find it via a template lookup.
        try {
            // Only resultKey is set, so any entry with that key matches, whatever its status or
            // its deleted and aborted flags.
            SeedCreateEntry template = (SeedCreateEntry) newEntry();
            template.resultKey = resultKey;
            LOG.debug("SeedCreateWorkItem.create : " + 
                      "Reading the space with template : " + template);
            // A found entry ends create quietly with nothing written, which keeps a second entry
            // for the same result out of the space.
            Object obj = space_.readIfExists(template, txn, Long.MAX_VALUE);
            if (obj != null) {
                LOG.debug("SeedCreateWorkItem.create : " + "Item matching the template already exists!");
                return;
            }
        } catch (TransactionException ex) { 
            throw new DiscoverException(ex); 
        } catch (Exception ex) { 
            Log.error(DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.9"), ex);
            throw new DiscoverException(
                    DiscoverEngineLocalizedMessages.getString("SeedCreateWorkItem.E.10"));
        }

        // The base create takes no result, status or key argument, so these values must be in the
        // entry before that call.
        setResult(result);
        setStatus(STATUS_NEW);
        setResultKey(resultKey);
        super.create(txn, parent, runid, context, anchor);
    }
    
    @Override
    protected Entry newEntry() { return new SeedCreateEntry(); }

    /** Entry specialization for SeedCreateWorkItem. */
    public static class SeedCreateEntry extends WorkItem.WorkEntry {
        /**
         * Public fields and a public no-argument constructor, as JavaSpace entries require; null
         * fields act as wildcards when the entry is used as a template.
         */
        public String  resultKey;
        public Object  result;
        public Integer status;

        public SeedCreateEntry() { }
    }
}
