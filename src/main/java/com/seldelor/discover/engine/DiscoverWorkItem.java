package com.seldelor.discover.engine;

import com.seldelor.discover.agent.AgentDefinition;
import com.seldelor.discover.anchor.AnchorHandle;
import com.seldelor.discover.engine.messages.DiscoverEngineLocalizedMessages;
import com.seldelor.discover.result.Result;
import com.seldelor.discover.seed.Seed;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.InterMessageUtils;

import java.rmi.ServerException;

import net.jini.core.entry.Entry;
import net.jini.core.transaction.Transaction;
import net.jini.core.transaction.TransactionException;
import net.jini.space.JavaSpace;

/**
 * DiscoverWorkItem.
 * 
 * <code><pre>
 * CLASS:
 *  extends WorkItem
 *  
 * RESPONSIBILITES:
 *  Represent a uniquely identifiable piece of discovery work item as an entry.
 *  Additional data specific to a discovery work item is organized with access 
 *  methods in an inner class, DiscoverEntry. Operations on the space are not 
 *  wrapped in a transaction here; callers pass the transaction to use.
 * </pre></code>
 */
public class DiscoverWorkItem extends WorkItem {
    /**
     * status_, status constants.
     */
    public static final int STATUS_NEW = 1;
    public static final int STATUS_FAILED = 2;
    public static final int STATUS_DISCOVERED = 3;
    public static final int STATUS_DISCOVERING = 4;
    public static final int STATUS_STORED = 5;
    public static final int STATUS_STORING = 6;

    /**
     * Indexed directly by the status value, so entry 0 is a placeholder and entry n must name the
     * constant whose value is n. A new status needs its string at that same position, or
     * getStatusString throws ArrayIndexOutOfBoundsException.
     */
    private final static String STATUS_STRING[] = {"invalid", "new", "failed", 
                                                   "discovered", "discovering",
                                                   "stored", "storing" };

    private static final Logger LOG = LogFactory.getLogger(DiscoverWorkItem.class);

    public static final String PERSIST_DIR = "dwitem";

    /**
     * DiscoverWorkItem, constructs a new instance of a discover work item that has no 
     * property values other than the base classes.  This version of the constructor
     * builds a new work item associating it with a space.
     * 
     * @param space - associate this instance with the given space.
     */
    public DiscoverWorkItem(JavaSpace space) {
        super(space);
        entry_ = new DiscoverEntry();
    }

    /**
     * DiscoverWorkItem, constructs a new instance of a discover work item and
     * init from a WorkItem instance.  This constructor will throw
     * DiscoverException if wi is not a Discover Entry.
     * 
     * @param wi - deproxy'd workitem is an actual workitem and can be converted.
     * 
     * @throws DiscoverException if the workitem is not a discover entry.
     */
    public DiscoverWorkItem(WorkItem wi) throws DiscoverException {
        // The space and the entry object are shared with wi, not copied, so changes through either
        // wrapper affect the same DiscoverEntry.
        super(wi.space_);
        // check to see if the entry is really accessable as DiscoverEntry    	
        if (!(wi.entry_ instanceof DiscoverEntry)) {
            LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.0", new Object[]{wi.entry_.getClass().getName()}));
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.1"));
        }
        entry_ = (DiscoverEntry) wi.entry_;
    }

    /**
     * getSeed, access methods to convert inner entry to flat access methods.
     */
    public Seed getSeed() {
        return getEntry().seed;
    }

    public Seed getAlternate() {
        return getEntry().alternate;
    }

    public String getSeedClassName() {
        String className = getSeed().getClass().getName();
        // Keeps the part after the last dot: "a.b.SomeSeed" gives "SomeSeed". With no package,
        // lastIndexOf returns -1, so the whole name is kept.
        return className.substring(className.lastIndexOf('.')+1);
    }

    public Result getResult() {	
        // Every call loads the result from the PERSIST_DIR persister. A result without a seed is
        // still returned after the error is logged.
        Result res = ResultPersister.getPersister(PERSIST_DIR).getFromFile(getEntry().result);

        if (res != null && res.getSeed() == null) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.2"));
        }

        return res;
    }

    public int getStatus() {
        // status is null on a fresh entry until setStatus runs, so this throws
        // NullPointerException before create or a successful fetch.
        return getEntry().status.intValue();
    }

    public String getStatusString() {
        return STATUS_STRING[getStatus()];
    }

    public String getAgentDescription() {
        return getAgentDef() + "(" + getSeed() + ")";
    }

    public AgentDefinition getAgentDef() {
        return getEntry().agent;
    }

    public int getStorageAttempts() {
        // Null until create sets it to 0.
        return getEntry().storageAttempts.intValue();
    }

    /**
     * setSeed, access methods to convert inner entry to flat access methods.
     */
    protected void setSeed(Seed seed) {
        getEntry().seed = seed;
    }

    protected void setAlternate(Seed alternate) {
        getEntry().alternate = alternate;
    }

    protected void setStatus(int status) {
        getEntry().status = new Integer(status);
    }

    public void setResult(Result result) { 
        // The entry's seed is copied into the result before persisting, so a reloaded result
        // carries a seed; getResult logs an error when it does not.
        if (result != null && getEntry().seed != null) {
            result.setSeed(getEntry().seed);
        }
        // The entry keeps only the reference returned by the persister, not the Result object
        // itself.
        getEntry().result = ResultPersister.getPersister(PERSIST_DIR).persistToFile(result);
    }
    
    protected void setAgentDef(AgentDefinition agent) {
        // agentName is kept next to agent because create and checkByAnchor match on the name. A
        // null agent throws NullPointerException here.
        getEntry().agent = agent;
        getEntry().agentName = agent.getName();
    }

    public void setStorageAttempts(int attempts) {
        getEntry().storageAttempts = new Integer(attempts);
    }

    /**
     * getEntry, convert entry_ to specific work item type.
     */
    protected DiscoverEntry getEntry() {
        return (DiscoverEntry) entry_;
    }

    /**
     * setEntry, set the wrapped WorkEntry object that defines this work item.
     *
     * @param entry - the work entry to wrap.
     */
    protected void setEntry(WorkItem.WorkEntry entry) {
        // Anything other than a DiscoverEntry throws ClassCastException.
        entry_ = (DiscoverEntry) entry;
    }

    public String toString() {
        StringBuffer res = new StringBuffer("[");

        try {
            res.append("id="+getId()+",");
            res.append("seed="+getSeed()+",");
            res.append("alternate="+getAlternate()+",");
            res.append("anchor="+getAnchor()+",");            
            res.append("runId="+getRunId()+",");

            String name = (getAgentDef() != null) ? getAgentDef().toString() : "null";
            res.append("agentClass="+name+",");
            res.append("status="+getStatusString()+",");

            // A result is only listed for these statuses. getResult goes to the persister, so
            // toString loads the result for them.
            if (getStatus() == STATUS_DISCOVERED ||
                getStatus() == STATUS_STORED ||
                getStatus() == STATUS_STORING) {
                res.append("result="+InterMessageUtils.getResultMessage(getResult())+",");
            }

            res.append("isSeen="+isSeenByUI()+",");
            res.append("isDeleted="+isDeleted()+",");
            res.append("isAborted="+isAborted()+"]");
        }
        catch (NullPointerException ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.3"), ex);
            res.append("*error*");
        }

        return res.toString();
    }

    /**
     * takeByStatus, take the next work item with the given status that is neither
     * deleted nor aborted.
     * 
     * @param txn - retrieve from the space under this transaction.
     * @param status - to search on.
     * 
     * @return boolean - result of the operation, true if a work item of the requested status was found.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public boolean takeByStatus(Transaction txn, int status) throws DiscoverException {
        try {
            DiscoverEntry res;
            DiscoverEntry template = (DiscoverEntry) newEntry();
            template.status = new Integer(status);
            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;
            // JavaSpace matching treats null template fields as wildcards, so only status and the
            // two flags constrain the match. take blocks for up to lease_ milliseconds. A null
            // result means the wait ran out, and entry_ keeps its previous value.
            res = (DiscoverEntry) space_.take(template, txn, lease_);
            if (res == null) {
                return false;
            }
            entry_ = res;
        }
        catch (InterruptedException ex) {
            LOG.debug("takeByStatus interrupted");
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.4"), ex);
        }
        catch (TransactionException ex) {
            throw new DiscoverException(ex);
        }
        catch (java.rmi.ServerException sex) {
            Throwable cause = sex.getCause();
            if (cause instanceof TransactionException) {
                throw new DiscoverException(cause);
            }
            LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.5", new Object[]{sex}));
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.6", new Object[]{sex}));
        }
        catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.5", new Object[]{ex}));
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.6", new Object[]{ex}));
        }

        return true;
    }

    /**
     * readByStatus, read a discovery work item by status.
     * 
     * @param txn - under the following transaction.
     * @param status - req'd status.
     * 
     * @return boolean - true if a work item of the requested status was read.
     */
    public boolean readByStatus(Transaction txn, int status) throws DiscoverException {
        try {
            DiscoverEntry res;
            DiscoverEntry template = (DiscoverEntry) newEntry();
            template.status = new Integer(status);
            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;
            // read copies the entry and leaves it in the space, so several workers can read the
            // same item; only take removes it for one holder.
            res = (DiscoverEntry) space_.read(template, txn, lease_);
            if (res == null) {
                return false;
            }
            entry_ = res;
        }
        catch (InterruptedException ex) {
            LOG.debug("readByStatus interrupted");
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.7"), ex);
        }
        catch (TransactionException ex) {
            throw new DiscoverException(ex);
        }
        catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.8"), ex);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.9"), ex);
        }

        return true;
    }


    /**
     * takeForStorage, take the work item with this id from the space when it is in
     * storing status (storing is true) or discovered status (storing is false).
     * 
     * @param txn - under the following transaction.
     * @param storing - whether to look for the storing or the discovered status.
     * 
     * @return boolean - true if a matching work item was taken.
     */
    public boolean takeForStorage(Transaction txn, boolean storing) throws DiscoverException {
        try {
            DiscoverEntry res;
            DiscoverEntry template = (DiscoverEntry) newEntry();

            // Matching on id limits the take to the item this object currently represents, so
            // getId must already hold that item's id, e.g. from an earlier read.
            template.id = new Integer(getId());

            if (storing) {
                template.status = new Integer(STATUS_STORING);
            } else {
                template.status = new Integer(STATUS_DISCOVERED);
            }

            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;

            LOG.debug("Taking workitem with id: "+template.id);
            res = (DiscoverEntry) space_.take(template, txn, lease_);

            if (res == null) {
                return false;
            }
            // reject an entry that is deleted or not in the requested status
            if (res.isDeleted || !res.status.equals(template.status)) {
                LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.10", new Object[]{res}));
                return false;
            }
            entry_ = res;
        }
        catch (InterruptedException ex) {
            LOG.debug("takeForStorage interrupted");
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.11"),ex);
        }
        catch (TransactionException ex) {
            throw new DiscoverException(ex);
        }
        catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.12"), ex);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.13"), ex);
        }

        return true;
    }

    /**
     * readForStorage, read a discovered work item. This will leave the discover workitem status
     * untouched. The read blocks until a matching entry is available or the lease duration passes.
     * 
     * @param txn - under the following transaction.
     */
    public boolean readForStorage(Transaction txn) throws DiscoverException {
        try {
            LOG.debug("Inside readForStorage()");
            DiscoverEntry res;
            DiscoverEntry template = (DiscoverEntry) newEntry();

            template.status = new Integer(STATUS_DISCOVERED);
            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;

            // Blocks up to lease_ milliseconds. The matched entry stays in the space with its
            // status unchanged.
            res = (DiscoverEntry) space_.read(template, txn, lease_);
            if (res == null) {
                return false;
            }
            
            LOG.debug("Got a entry to readForStorage : "+res.status+"/"+res.isDeleted);
            // reject an entry that is deleted or not in the requested status
            if (res.isDeleted || !res.status.equals(template.status)) {
                LOG.error(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.10", new Object[]{res}));
                return false;
            }
            entry_ = res;

            LOG.debug("Set the entry to : "+res.status+"/"+res.isDeleted);
        }
        catch (InterruptedException ex) {
            LOG.debug("readForStorage interrupted");
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.14"), ex);
        }
        catch (TransactionException ex) {
            throw new DiscoverException(ex);
        }
        catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.15"), ex);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.16"), ex);
        }

        return true;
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
            DiscoverEntry res;
            DiscoverEntry template = (DiscoverEntry) newEntry();

            template.status = new Integer(status);

            // Any runId of 0 or below disables the run filter, not only -1.
            if (runId > 0) {
                template.runId = new Long(runId);
            }

            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;

            // readIfExists returns null at once when nothing matches. lease_ bounds the wait only
            // when a match is held by another transaction.
            res = (DiscoverEntry) space_.readIfExists(template, txn, lease_);

            if (res == null) {
                return false;
            }
            // On a hit, entry_ is replaced by the copy from the space, so this check also loads
            // the found item into this object.
            entry_ = res;
            LOG.debug("checkByStatus found entry : " + toString());
        }
        catch (InterruptedException ex) {
            LOG.debug("checkByStatus interrupted");
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.17"), ex);
        }
        catch (TransactionException ex) {
            throw new DiscoverException(ex);
        }
        catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.18"), ex);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.19"), ex);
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
     * checkByAnchor, eg. find all workitems, not only created, that conform to
     * seed, agent, anchor, runId
     */
    public boolean checkByAnchor(Transaction txn, Seed seed, AgentDefinition agent, AnchorHandle anchor, long runid) throws DiscoverException {
        try {
            DiscoverEntry res;
            // No status is set, so items in every state match. runId is always set, so a
            // non-positive runid is matched literally rather than ignored. agent must be non-null.
            DiscoverEntry template = (DiscoverEntry) newEntry();

            template.isDeleted = Boolean.FALSE;
            template.isAborted = Boolean.FALSE;
            template.seed = seed;
            template.agentName = agent.getName();

            template.anchor = anchor;
            template.runId = new Long (runid);

            res = (DiscoverEntry) space_.readIfExists(template, txn, lease_);

            if (res == null) {
                return false;
            }
            entry_ = res;
            LOG.debug("checkByAnchor found entry : " + toString());
        }
        catch (InterruptedException ex) {
            LOG.debug("checkByAnchor interrupted");
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.20"), ex);
        }
        catch (TransactionException ex) {
            throw new DiscoverException(ex);
        }
        catch (Exception ex) {
            LOG.error(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.21"), ex);
            throw new DiscoverException(DiscoverEngineLocalizedMessages.getString("DiscoverWorkItem.E.22"), ex);
        }

        return true;
    }

    /**
     * create, create a new discover workitem of new status. Should an entry with the
     * same seed and agent (and anchor, when seedParentId is not -1) already exist, no
     * workitem is created.
     * 
     * @param txn - under the following transaction.
     * @param seed - is the seed to discover.
     * @param agent - the agent to discover with.
     * @param parent - for tracing view of scheduled results.
     * @param runid - the run this work item belongs to.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public void create(Transaction txn, Seed seed, Seed alternate, AgentDefinition agent, int parent, long runid, 
            String context, AnchorHandle anchor, int seedParentId) throws DiscoverException {
        // check for existence.
        try {	
            DiscoverEntry template = (DiscoverEntry) newEntry();

            template.seed = seed;
            template.agentName = agent.getName();

            // With seedParentId -1 the anchor stays null and acts as a wildcard. An item for the
            // same seed and agent under any anchor then counts as existing.
            if (seedParentId != -1) {
                template.anchor = anchor;
            }

            // if already exists, don't create another.
            Entry e = space_.readIfExists(template, txn, Long.MAX_VALUE);
            if (e != null) {
                // Nothing in this object is changed on this path. The caller cannot tell from the
                // return whether an item was written.
                return;
            }
        } catch (TransactionException tex) {	    
            throw new DiscoverException(tex);
        } catch (Exception ex) {
            LOG.debug("create workitem failed: " +ex); 
            throw new  DiscoverException(DiscoverEngineLocalizedMessages.getFormattedString("DiscoverWorkItem.E.23", new Object[]{ex}));
        }

        // Fields are set only after the existence check passes. storageAttempts starts at 0 so
        // that getStorageAttempts and incrementStorageAttempts can unbox it.
        setSeed(seed);
        setAlternate(alternate);
        setAgentDef(agent);
        setStatus(STATUS_NEW);
        setStorageAttempts(0);
        super.create(txn, parent, runid, context, anchor);
    }

    /**
     * updateDiscovered, store the result and update the status to discovered.
     * 
     * @param txn - under the following transaction.
     * @param result - of discovery.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public void updateDiscovered(Transaction txn, Result result) throws DiscoverException {
        // The result is persisted before the status changes, so if persisting throws, the item is
        // not marked discovered.
        setResult(result);
        setStatus(STATUS_DISCOVERED);

        super.update(txn);
    }

    /**
     * updateFailed, update the status to failed.
     * 
     * @param txn - under the following transaction.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public void updateFailed(Transaction txn) throws DiscoverException {
        setStatus(STATUS_FAILED);
        super.update(txn);
    }

    /**
     * updateFailed, update the status to failed but store a result in case object is used
     * to transport information back to an initiator.
     * 
     * @param txn - under the following transaction.
     * @param result - the result to store.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public void updateFailed(Transaction txn, Result result) throws DiscoverException {
        setResult(result);
        setStatus(STATUS_FAILED);	
        super.update(txn);	
    }

    /**
     * updateNew, update the status to new.
     * 
     * @param txn - under the following transaction.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public void updateNew(Transaction txn) throws DiscoverException {
        setStatus(STATUS_NEW);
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
     * incrementStorageAttempts, update the number of storage attempts that have failed for this work item in
     * the space.
     * 
     * @param txn - under the following transaction.
     * 
     * @throws DiscoverException - is thrown in case of unrecoverable error or contract violation.
     */
    public void incrementStorageAttempts(Transaction txn) throws DiscoverException {
        // Read-modify-update on this object's copy. The count is only as current as the entry this
        // object last took or read.
        setStorageAttempts(getStorageAttempts()+1);
        LOG.debug("Incremented # storage attempts to : "+getStorageAttempts());
        super.update(txn);
    }

    /**
     * newEntry, create a new instance of the discover entry and return it.
     */
    protected Entry newEntry() {
        // All fields start null, so a fresh entry matches anything until template fields are set.
        return new DiscoverEntry();
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // INNER CLASS
    ///////////////////////////////////////////////////////////////////////////////////
    /**
     * DiscoverEntry, wrapper object for the work entry data.
     * 
     * <code><pre>
     * CLASS:
     *  extending WorkItem.WorkEntry
     *  
     * RESPONSIBILITES:
     *  Entry data for discover workitem classes.
     * </pre></code>
     */    
    public static class DiscoverEntry extends WorkEntry {
        /**
         * seed, maintain an instance of the seed that this work item represents.
         */
        public Seed seed;

        /**
         * alternate, an optional alternate object to go with seed.
         */
        public Seed alternate;

        /**
         * status, maintain the discover workitem status, whether it has been discovered or stored.
         */
        public Integer status;

        /**
         * result, reference to the persisted result.
         */
        public Object result;

        /**
         * agentName, the name of the agent used to create this work item.
         */
        public String agentName;

        /**
         * agent, maintain an instance of the agent that this work item was created by.
         */
        public AgentDefinition agent;
        
        /** 
         * storageAttempts, the number of times that the storage of an entry has failed.
         */
        public Integer storageAttempts;
    }
}
