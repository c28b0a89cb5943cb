/*
 * Maps a JDBC data-source model object onto a persistent JDO record and compares or copies such
 * records. persistJdo computes GUIDs with the naming utility and persists the parent first. It
 * then finds any existing record, searching the pending JdoUpdateMap before the store, and
 * creates, reuses, morphs or replaces that record. Every attribute change is queued in the update
 * map, and updatePersistentStore is called with it only at the end. Key matching tries domain plus
 * name, then server plus name, before falling back to the superclass lookups. A caller-supplied
 * source-token map collects the GUID chosen for each persisted object, and compareJdo walks fields
 * recursively, threading a reference map through nested comparisons.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDriver;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.JDBCDataSourceJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**************************************************************************
 * OracleAppJDBCDataSourceJdo class is where the JDO definition is made 
 * for OracleAppJDBCDataSource.
 */
@SuppressWarnings({"unchecked"})
public class OracleAppJDBCDataSourceJdo extends JDBCDataSourceJdo implements OracleAppJDBCDataSource {

    // Shared by every instance and static helper here; most failures in this class are written to
    // this logger instead of being thrown.
    private static Logger log_ = LogFactory.getLogger(OracleAppJDBCDataSourceJdo.class);
    // JDO creates persistent instances through a public no-argument constructor; this one leaves
    // guid, primary key and the audit fields unset.
    public OracleAppJDBCDataSourceJdo(){
    
    }
    // The same model interface name that getClassName returns.
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource";

    // Reports the model interface's name rather than this JDO class's name.
    public String getClassName() {
        return ("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource");
    }

    /*********************************
     * CONSTRUCTOR - OracleAppJDBCDataSourceJdo
     *
     */
    public OracleAppJDBCDataSourceJdo(Guid guid, TopologyActionContext ctx) {
        // All setup runs in one try block, so a failure part-way (for example a null request
        // context) is only logged: the later fields stay unset and the caller still receives the
        // object.
        try {
            // A null guid means a brand-new object, so a unique id is generated and wrapped;
            // otherwise the caller's guid is kept, as persistJdo does when reusing or replacing a
            // record.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from the guid just set and the context version, so setGuid
            // must run before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id, priority and context IP come from the request; persistJdo later compares
            // priority and run id against them to decide what a new request may overwrite.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a session flagged as a regular user names the creator; a missing session or any
            // other session records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Creation counts as the first modification, so last-modified user mirrors the creator
            // and the time is the current millisecond clock.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /*********************************
     * Jdo Attributes now defined for OracleAppJDBCDataSource
     **********************************/
    public OracleAppJDBCConnectionPoolJdo jdbcConnectionPool_;
    // Accessor pattern used for every attribute below: a null field means unset and makes the
    // getter throw AttributeNotSetException, while hasX is the non-throwing test.
    public OracleAppJDBCConnectionPool getJdbcConnectionPool() throws AttributeNotSetException { 
        if (jdbcConnectionPool_ == null) {
            throw new AttributeNotSetException();
        } else {
            return(jdbcConnectionPool_);
        }
    }
    // The cast means a model object that is not the pool JDO class fails with ClassCastException;
    // null passes the cast and clears the reference.
    public void setJdbcConnectionPool(OracleAppJDBCConnectionPool jdbcConnectionPool){ 
        jdbcConnectionPool_ = (OracleAppJDBCConnectionPoolJdo)jdbcConnectionPool;
    } 
    public boolean hasJdbcConnectionPool() {
        return (jdbcConnectionPool_ != null); 
    } 
    // Null means unset; updateJdoByObj fills it with the incoming value after purifyString with a
    // limit of 192 and an optional bidi transformation.
    public String password_;
    public String getPassword() throws AttributeNotSetException { 
        if (password_ == null) {
            throw new AttributeNotSetException();
        } else {
            return(password_);
        }
    }
    public void setPassword(String password){ 
        password_ = password;
    } 
    public boolean hasPassword() {
        return (password_ != null); 
    } 
    public String transactionLevel_;
    public String getTransactionLevel() throws AttributeNotSetException { 
        if (transactionLevel_ == null) {
            throw new AttributeNotSetException();
        } else {
            return(transactionLevel_);
        }
    }
    public void setTransactionLevel(String transactionLevel){ 
        transactionLevel_ = transactionLevel;
    } 
    public boolean hasTransactionLevel() {
        return (transactionLevel_ != null); 
    } 
    public OracleAppJDBCDriverJdo jdbcDriver_;
    public OracleAppJDBCDriver getJdbcDriver() throws AttributeNotSetException { 
        if (jdbcDriver_ == null) {
            throw new AttributeNotSetException();
        } else {
            return(jdbcDriver_);
        }
    }
    public void setJdbcDriver(OracleAppJDBCDriver jdbcDriver){ 
        jdbcDriver_ = (OracleAppJDBCDriverJdo)jdbcDriver;
    } 
    public boolean hasJdbcDriver() {
        return (jdbcDriver_ != null); 
    } 
    // Boxed so that null can stand for unset; the getter unboxes only after the null check.
    public Boolean manageLocalTransactions_;
    public boolean getManageLocalTransactions() throws AttributeNotSetException { 
        if (manageLocalTransactions_ == null) {
            throw new AttributeNotSetException();
        } else {
            return((boolean)manageLocalTransactions_);
        }
    }
    // Always wraps the primitive, so after any call hasManageLocalTransactions is true; this
    // setter cannot make the attribute unset again.
    public void setManageLocalTransactions(boolean manageLocalTransactions){ 
        manageLocalTransactions_ = new Boolean(manageLocalTransactions);
    } 
    public boolean hasManageLocalTransactions() {
        return (manageLocalTransactions_ != null); 
    } 
    public String user_;
    public String getUser() throws AttributeNotSetException { 
        if (user_ == null) {
            throw new AttributeNotSetException();
        } else {
            return(user_);
        }
    }
    public void setUser(String user){ 
        user_ = user;
    } 
    public boolean hasUser() {
        return (user_ != null); 
    } 
    public String jndiName_;
    public String getJndiName() throws AttributeNotSetException { 
        if (jndiName_ == null) {
            throw new AttributeNotSetException();
        } else {
            return(jndiName_);
        }
    }
    public void setJndiName(String jndiName){ 
        jndiName_ = jndiName;
    } 
    public boolean hasJndiName() {
        return (jndiName_ != null); 
    } 
    // Boxed for the same unset-as-null rule; getLoginTimeout unboxes it only after the null check.
    public Integer loginTimeout_;
    public int getLoginTimeout() throws AttributeNotSetException { 
        if (loginTimeout_ == null) {
            throw new AttributeNotSetException();
        } else {
            return((int)loginTimeout_);
        }
    }
    // Like the boolean setters, any call marks the attribute as set; there is no value meaning
    // unset.
    public void setLoginTimeout(int loginTimeout){ 
        loginTimeout_ = new Integer(loginTimeout);
    } 
    public boolean hasLoginTimeout() {
        return (loginTimeout_ != null); 
    } 
    // Boxed flag following the same null-means-unset rule as manageLocalTransactions_.
    public Boolean activeSQLTrace_;
    public boolean getActiveSQLTrace() throws AttributeNotSetException { 
        if (activeSQLTrace_ == null) {
            throw new AttributeNotSetException();
        } else {
            return((boolean)activeSQLTrace_);
        }
    }
    public void setActiveSQLTrace(boolean activeSQLTrace){ 
        activeSQLTrace_ = new Boolean(activeSQLTrace);
    } 
    public boolean hasActiveSQLTrace() {
        return (activeSQLTrace_ != null); 
    } 

    // Loads records of this class at the context's version through the inherited helper, passing
    // excludeSubclass through unchanged.
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleAppJDBCDataSourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    // Same query as getAll, additionally restricted to the run id of the current request.
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleAppJDBCDataSourceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), 
            excludeSubclass, pm);
    }

    // Runs the inherited garbage-collection helper for this class at the context's version.
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(OracleAppJDBCDataSourceJdo.class, ctx.getVersion(), ctx);
    }

    /**********************************************
     * Method to get all the attributes of this object in a Map form.
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds only attributes that are set, so an unset
        // attribute is absent from the map rather than present with a null value; each catch can
        // only fire if a getter throws despite its has-check.
        Map attributes = super.getAllAttributes();
        try { if (this.hasJdbcConnectionPool()) { attributes.put("jdbcConnectionPool", this.getJdbcConnectionPool()); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasPassword()) { attributes.put("password", this.getPassword()); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasTransactionLevel()) { attributes.put("transactionLevel", this.getTransactionLevel()); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasJdbcDriver()) { attributes.put("jdbcDriver", this.getJdbcDriver()); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        // Primitive getters are re-boxed because map values must be objects; loginTimeout and
        // activeSQLTrace below follow the same rule.
        try { if (this.hasManageLocalTransactions()) { attributes.put("manageLocalTransactions", new Boolean(this.getManageLocalTransactions())); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasUser()) { attributes.put("user", this.getUser()); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasJndiName()) { attributes.put("jndiName", this.getJndiName()); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasLoginTimeout()) { attributes.put("loginTimeout", new Integer(this.getLoginTimeout())); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        try { if (this.hasActiveSQLTrace()) { attributes.put("activeSQLTrace", new Boolean(this.getActiveSQLTrace())); } }
        catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
        return(attributes);
    }

    /**********************************************
     * Method to generate the display name for this object
     */
    public String generateDisplayName() throws AttributeNotSetException { 
        // The display name is built solely from the name attribute; getName can throw
        // AttributeNotSetException, which propagates to the caller.
        String name = ""; 
        String nameText = ""; 
        nameText = ""+getName( );

        name = name + nameText; 
        // The result passes through purifyString with limit 192, the same limit used for names in
        // key matching, so display names and stored names go through the same processing.
        return purifyString(name, 192);
    }

    /**********************************************
     * Method to persist this object
     */
    public static OracleAppJDBCDataSourceJdo persistJdo(OracleAppJDBCDataSource obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // Convenience overload that supplies a fresh source-token map, which is discarded once the
        // call returns.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**********************************************
     * Method to persist this object
     */
    public static OracleAppJDBCDataSourceJdo persistJdo(OracleAppJDBCDataSource obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {

        // The naming utility derives the guid results for obj and its dependencies; dependencyMap
        // is only scratch space for that computation.
        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any Throwable here is logged and swallowed, so guidMap stays null and the persist
            // below still runs with it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // When aliasing is enabled, computed guids are correlated with existing ones before
            // lookup, and updateGuids runs only after the store has been updated.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Gathers every insert and attribute change for obj and the objects it references; none of
        // it reaches the store until updatePersistentStore below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // The processed-object set starts empty and is shared by the whole recursive persist, so
        // nested calls can skip objects already handled in this call.
        OracleAppJDBCDataSourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes the queued updates only after the whole graph has been walked, so lookups during
        // the walk see pending records in updateMap rather than the store.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return(jdo);
    }

    /**********************************************
     * Method to persist this object, along with a TopologyActionContext and a JdoUpdateMap
     */
    public static OracleAppJDBCDataSourceJdo persistJdo(OracleAppJDBCDataSource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {

        // persist the parent first if it is set
        try {
            // The parent is persisted before this object so it already sits in updateMap when this
            // object's own lookup and attribute updates run; an unset parent is only logged.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // find the jdo to update
        OracleAppJDBCDataSourceJdo jdo = null;
        // Resolves the record by top guid, checking pending updates in updateMap first and then
        // the store by master guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // create the jdo object if one is not found
        if (existingJdo == null) {
            // Object does not exist --> need to add
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is nothing to key a new record on, so the persist fails
            // with MissingKeyException.
            if (masterGuid == null) {
                // could not determine guid.  Need to throw an exception.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // The new record takes the master guid and is stamped with the context's version, run
            // id, priority and creator by the constructor.
            jdo = new OracleAppJDBCDataSourceJdo(masterGuid, ctx);
            // Check if we need to save the sourceToken->guid mapping for this
            // object
            try {
                  // Objects with a source token map token to guid; objects without one share the
                  // empty-string key, whose value is a set of guids. For example, two untokened
                  // objects g1 and g2 leave "" mapped to {g1, g2}.
                  if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                  } else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                  }
            } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            
            // Registering the insert before processing attributes lets findJdo, which scans the
            // update map by guid, find this record while referenced objects are being persisted.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            // updateNow is false, so values are only queued; overwrite is true because a new
            // record has no existing values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {
            // Object exists in DB.  Figure out whether need to update or not.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Check if we need to save the sourceToken->guid mapping for this
            // object
            try {
                  // Existing records get the same source-token bookkeeping as new ones, using the
                  // stored guid; the no-op entry added just above places the record in updateMap
                  // even when no attribute changes.
                  if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                  } else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s = (java.util.Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                  }
            } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // flag to indicate whether to override existing object
            boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // overwrite is true for deleted records or when the request's priority number is less
            // than or equal to the stored one. For request 2 against stored 5 incoming values
            // replace stored ones; for request 5 against stored 2 only unset attributes are
            // filled. A deleted record is also queued for undeletion here.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The record adopts the request's priority only when it is strictly lower; an equal
            // priority leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The stored record is this class or a subclass, so it is updated in place.
            if (OracleAppJDBCDataSourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // found the class that corresponds to obj directly;
                // just do the updates directly
                jdo = (OracleAppJDBCDataSourceJdo) existingJdo;
                // The overwrite flag decides whether set attributes are replaced or kept; unset
                // ones are filled either way.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // Stamping the current run id lets getAllWithRunId find records touched by this
                // run.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(OracleAppJDBCDataSourceJdo.class)) {
                // super class of obj found -- conflict
                // morph the found object into obj's class
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                // The stored record belongs to a superclass of this class, so a replacement of
                // this class is built with the same guid.
                OracleAppJDBCDataSourceJdo tmpJdo;
                try {
                    tmpJdo =
                    new OracleAppJDBCDataSourceJdo(existingJdo.getGuid(), ctx);
                    // The replacement keeps the stored primary key instead of the one the
                    // constructor derived from guid and version, so it occupies the same row
                    // identity.
                    tmpJdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                    ex);
                    throw new MissingKeyException();
                }
                // Inherited values are copied onto the replacement first, then morphJdo queues the
                // swap, and only then are incoming values applied with the same overwrite rule.
                existingJdo.copyJdo(tmpJdo, updateMap);
                morphJdo(existingJdo, tmpJdo, updateMap);
                tmpJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                jdo = tmpJdo;
            } else {
                // neither have this class as a subclass
                log_.debug("Want class OracleAppJDBCDataSourceJdo, got "+existingJdo.getClass().getName());
                // The stored record's class is unrelated to this one, so it is queued as deleted
                // and a new record of this class is built with the same guid; if that fails, jdo
                // stays null and only a log entry remains.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    jdo = new OracleAppJDBCDataSourceJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The return value comes from a fresh lookup by top guid, not from the local jdo variable;
        // a result that is not of this class yields null after the logging below.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OracleAppJDBCDataSourceJdo objToReturn = (foundJdo instanceof OracleAppJDBCDataSourceJdo) ? (OracleAppJDBCDataSourceJdo) foundJdo : null;

        if (objToReturn == null || (! (objToReturn instanceof OracleAppJDBCDataSourceJdo))) {
            // run the test lookup for diagnostics, then report the failure
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"OracleAppJDBCDataSourceJdo"}));
        }

        return(objToReturn);
    }

    /**********************************************
     * Method to persist this object, returns a map to the instance based on a source token
     */
    public static Map persistJdo2(OracleAppJDBCDataSource obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
    
        // Returns the source-token map filled during the persist: tokens map to guids, and
        // untokened objects' guids are gathered under the empty string.
        java.util.Map stknGuidMap = new java.util.HashMap();
        persistJdo(obj, stknGuidMap, ctx);
            return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(OracleAppJDBCDataSource obj, TopologyActionContext ctx) {
        try {
			// Without a guid on the model object there is nothing to look up, so null is returned;
			// an unreadable guid is logged and also yields null.
			if (! obj.hasGuid()) {
				return (null);
			} else if (obj.getGuid() == null) {
				return (null);
			} else {
				return (getJdoByGuid((Guid)obj.getGuid(), ctx));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return (null);
		}
    }

    /**********************************************
     * Method to lookup the object by its master guid
     * @param obj Object to lookup
     * @param ctx TopologyActionContext
     * @param updateMap The updated Jdo Map
     * @return BaseJdo
     */
    public static BaseJdo getJdo(OracleAppJDBCDataSource obj, 
                                 TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Guid results are recomputed here; any failure is logged and reported as not found rather
        // than as a missing key.
        com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return(null);
        }

        // A missing master guid throws only when the top guid is also missing; if a top guid
        // exists the object is treated as not found.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                // could not determine guid.  Need to throw an exception.
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Any lookup error is logged and turned into a not-found result.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }

    /**********************************************
     * Method to find the jdo given the obj and its guid map, context and the update map
     */
    public static BaseJdo findJdo(OracleAppJDBCDataSource obj, List guidMap, TopologyActionContext ctx, 
                                  JdoUpdateMap updateMap) throws MissingKeyException {

        // The top guid is mandatory; without it the lookup cannot proceed and throws
        // MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            // got missing key exception - throw it on up
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending records are scanned before the store so that objects created earlier in this
        // persist, not yet written, are found; a record whose guid cannot be read is skipped.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return(j);
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // continue - will ignore this object here
            }
        }
        
        // try to get it directly (by master GUID)
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Only when the update map holds no match is the store queried by master guid; a missing
        // master guid means no store lookup and a null result.
        if (masterGuid == null) {
            // could not determine guid.
            return null;
        }

        return ( getJdoByGuidInternal(masterGuid, ctx) );
    }

    
    /**********************************************
     * Method will find the correct JDO for the object
     * It looks for the JDO specific to this class first (in the JdoUpdateMap, then by guid),
     * then falls back to the super class lookup.
     * @param obj The object for which the JDO is searched
     * @param ctx The TopologyActionContext used while searching
     * @param updateMap The updateMap which is looked up for JDO first
     * @return the JDO found, or null
     * @throws MissingKeyException 
     */ 
    public static BaseJdo findJdo(OracleAppJDBCDataSource obj, 
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // First search for the obj specifically (based on class) and the related Object Map
        boolean missingKey = false;
        // Lookup runs in two stages: first this class's key matching, then the superclass's. A
        // MissingKeyException in the first stage is remembered, not thrown.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return(jdo);
            }
        } catch (MissingKeyException mkex) {
            // Most likely, could not derive the guid to lookup by, remember this fact for later
            missingKey = true;
        }
        // Outcomes: if both stages miss a key the exception is thrown with this model's interface
        // name; if only the superclass stage misses one the result is null; otherwise the
        // superclass result is returned as is.
        try {
            // Now search for the object in the super class
            return (JDBCDataSourceJdo.findJdo(obj, ctx, updateMap));
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                // Could not search by guid or search by obj map - give up
                throw (new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource"));
            } else {
                // Could not search by obj, but did not miss any key to try, therefore 
                // clean failure - object not found.
                return (null);
            }
        }
    }

    /**********************************************
     * @return Method Will try to find whether the JDO is available in unflushed jdo Map..
     * @throws MissingKeyException 
     */ 
    public static BaseJdo findSpecificJdo(OracleAppJDBCDataSource obj, 
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The key map is built once per call and reused for every candidate, then cleared in the
        // finally block whether or not a match was found.
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            // get object map keys for the object
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Only pending records of this JDO class are candidates, each tested with sameJdo
            // against the precomputed keys.
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof OracleAppJDBCDataSourceJdo) {
                    if (((OracleAppJDBCDataSourceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return(j);
                    }
                }
            }
            
            // No pending match: fall back to the store lookup by master guid, which may throw
            // MissingKeyException.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return(jdo);
            }
    
            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**********************************************
     * Method to lookup the object, falling back to the super class lookup
     */
    public static BaseJdo findJdoTest(OracleAppJDBCDataSource obj, 
                                      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Same order as findJdo, this class first and then the superclass, but using the logging
        // matchers.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) { return(jdo); }
        return(JDBCDataSourceJdo.findJdoTest(obj, ctx, updateMap));
    }

    public static BaseJdo findSpecificJdoTest(OracleAppJDBCDataSource obj, 
                                              TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Unlike findSpecificJdo, keys are not precomputed; sameJdoTest resolves domain and server
        // for each candidate.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            // Candidates are filtered on the model interface this class implements.
            if (j instanceof OracleAppJDBCDataSource) {
                if (((OracleAppJDBCDataSourceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return(j);
                }
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return(jdo);
        }

        return null;
    }

    /**********************************************
     * Method to determine if this Jdo is same as in the given map.
     */
    public boolean sameJdo(OracleAppJDBCDataSource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Matching uses two key sets: domain plus name, then server plus name. A key absent from
        // objKeys counts as a mismatch. Stored values come from findLatestValue, which takes
        // pending updates into account. For example, keys {domain D, name "ds1"} against a record
        // with domain E fail the first set, but still match if the record's server equals the key
        // server and its name is "ds1".
        boolean notSame = false;
    
        // check domain
        if (!notSame) {
            // getJdoKeys can store a null domain when the domain lookup finds nothing, and get()
            // then treats that like an absent key.
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", domain_, updateMap);
    
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
         
        // check name
        if (!notSame) {
            // Names in objKeys were already passed through purifyString with limit 192, so they
            // compare against stored names in the same form.
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
    
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
                }
        }
    
        // The first set failed, so the flag is reset and the second set is tried; a first-set
        // match returns true without checking the server.
        if (notSame) {
            notSame =  false;
            // check server
            if (!notSame) {
                if (objKeys.get("server") != null) {
                    BaseJdo objVal = (BaseJdo) objKeys.get("server");
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", server_, updateMap);
    
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }
             
            // check name
            if (!notSame) {
                if (objKeys.get("name") != null) {
                    String objVal = (String) objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                    }
            }
    
            if (notSame) {
                return(false);
            }
        }
    
        // Reached when either key set matched completely.
        return(true);
    }



    /**********************************************
     * Method to determine if this is the JDO we are looking to update
     */
    public boolean sameJdoTest(OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Unlike sameJdo, attributes the model object lacks are skipped instead of counting as
        // mismatches, so an object with only a matching name matches the first set. Each mismatch
        // is logged with a new Exception to capture a stack trace.
        boolean notSame = false;
    
        // check domain
        if (!notSame) {
            try {
                if (obj.hasDomain()) {
                    // The model's domain is resolved to its JDO before comparison; that lookup may
                    // throw MissingKeyException, which propagates.
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "domain", domain_, updateMap);
    
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "domain"}), new Exception());
                notSame = true;
            }
        }
        // check name
        try {
            if (!notSame && obj.hasName()) {
                // The incoming name is processed with purifyString at limit 192 before comparison,
                // matching how names are stored.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
    
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name"}), new Exception());
            notSame = true;
        }
    
        // First set failed, so the flag is reset and server plus name is tried with the same
        // skip-if-absent rule.
        if (notSame) {
            notSame =  false;
            // check server
            if (!notSame) {
                try {
                    // The server lookup, like the domain lookup, may throw MissingKeyException out
                    // of this method.
                    if (obj.hasServer()) {
                        BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "server", server_, updateMap);
    
                        if (!jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "server"}), new Exception());
                    notSame = true;
                }
            }
            // check name
            try {
                if (!notSame && obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name"}), new Exception());
                notSame = true;
            }
    
            if (notSame) {
                return(false);
            }
        }
    
        return(true);
    }



    /**********************************************
     * Method to return a generic map of the jdoKeys
     * <p>
     * The JDO keys include: 
     * <li> domain
     * <li> name
     * <li> server
     * </p>
     * @param obj the object to take the keys from
     * @return map of key name to value
     */
    public static Map getJdoKeys(OracleAppJDBCDataSource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Builds at most three entries: domain and server resolved to their JDOs, and the
        // processed name. 13 is only the initial map capacity.
        Map keys = new HashMap(13);

        try {
            if (obj.hasDomain()) {
                // A MissingKeyException from the domain lookup only leaves the key out, which
                // sameJdo then treats as a mismatch for the first key set.
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "domain"}), new Exception());
        } catch (MissingKeyException mkex) {
            // Missing generic key is fine	
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            // Name is the only string key and is stored after purifyString with limit 192.
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name"}), new Exception());
        }

        try {
            // The server key feeds the second key set in sameJdo; a missing key here behaves as
            // for domain.
            if (obj.hasServer()) {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "server"}), new Exception());
        } catch (MissingKeyException mkex) {
            // Missing generic key is fine	
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            // Writes the same name key again with the same value, so the map is unchanged.
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", "name"}), new Exception());
        }


        return(keys);
    }


    /**********************************************
     * Method to determine if the given object matches the jdo
     */
    public boolean similarJdo(OracleAppJDBCDataSourceJdo obj) {
    
        // A null argument is never similar.
        if (obj == null) {
            return(false);
        }

        boolean notSimilar = false;
    
        // check name
        if (!notSimilar) {
            // Similarity rests on name alone, and both names must be set: two records with null
            // names are not similar.
            if (name_ != null && obj.name_ != null) {
                if (!(name_.equals(obj.name_))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
    
    
        if (notSimilar) {
            return(false);
        }
        return(true);
    }
    

    /*******************************
     * Method to update the JDO attributes defined for this object
     * 
     */
     
    public void updateJdoByObj(OracleAppJDBCDataSource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

        // check if this object has been processed already
        if (processedObjs.contains(obj)) {
            // Returns early for objects already in the processed set; because processedObjs is
            // shared, this check is what lets recursion through persistOther stop at objects
            // handled earlier.
            return;
        }

        // Every failure below is caught by the outer catch at the end and rethrown as
        // MissingKeyException.
        try {

        // determine the bidiFormat and bidiFlag to use
        String bidiFormat = null;
        // The bidi format prefers this record's stored format, then the request's, then a fixed
        // default string.
        if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        } else {
            bidiFormat = ctx.getRequestContext().getBidiFormat();
        }
        if (bidiFormat == null) {
            bidiFormat = "ILYNN";
        }
        // The request's flag is read before the model object is modified; the string attributes
        // below are transformed only when the model has a bidi format and this flag differs from
        // 3.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        // The incoming model object is modified here: its bidi format and flag are overwritten
        // before the superclass processes inherited attributes.
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

        // call super's updateJdoByObj now
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

        // Iterate through all obj attributes defined and assign to the JDO
        try {
            // The superclass call has already handled inherited attributes; each attribute of this
            // class below is applied only when the model has it set.
            if (obj.hasJdbcConnectionPool()) {
                // The referenced pool is persisted or found through persistOther even when the
                // reference will not be replaced, so it is in the update map either way.
                BaseJdo bj = (OracleAppJDBCConnectionPoolJdo) persistOther(obj.getJdbcConnectionPool(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                // Set-if-unset-or-overwrite rule, applied to every attribute below.
                if (jdbcConnectionPool_ == null || overwrite) {
                    updateMap.add(this, new JdoObjectUpdate(this, "jdbcConnectionPool", bj, false, null, false));
                    // With updateNow false, which is how persistJdo calls this method, the field
                    // stays unchanged and only the queued update carries the value.
                    if (updateNow) {
                        jdbcConnectionPool_ = (OracleAppJDBCConnectionPoolJdo)bj;
                    }
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }	


        try {
            //to take care of the attr
			if (obj.hasPassword()) {
                // An existing password is kept unless overwrite is true.
                if (password_ == null || overwrite) {
                    // String attributes pass through purifyString with limit 192 before the
                    // optional bidi transformation, and the same final value goes into both the
                    // queued update and the field.
                    String strVal = purifyString(obj.getPassword(), 192);
					if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "password");
						strVal =
							com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null
								);
					} 
                    // Queued as a primitive update naming the persistent field.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "password", strVal));
                    if (updateNow) {
                        password_ = strVal;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            //to take care of the attr
            if (obj.hasTransactionLevel()) {
                if (transactionLevel_ == null || overwrite) {
                    String strVal = purifyString(obj.getTransactionLevel(), 192);
					if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "transactionLevel");
						strVal =
							com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null
								);
					} 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "transactionLevel", strVal));
                    if (updateNow) {
                        transactionLevel_ = strVal;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
    
        try {
            if (obj.hasJdbcDriver()) {
                // The driver is handled like the pool: persistOther always runs for it, and only
                // the reference update depends on the rule below.
                BaseJdo bj = (OracleAppJDBCDriverJdo) persistOther(obj.getJdbcDriver(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                // The driver reference is replaced only when it is unset here or overwrite is
                // true.
                if (jdbcDriver_ == null || overwrite) {
                    updateMap.add(this, new JdoObjectUpdate(this, "jdbcDriver", bj, false, null, false));
                    if (updateNow) {
                        jdbcDriver_ = (OracleAppJDBCDriverJdo)bj;
                    }
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }	


        try {
            //to take care of the attr
			if (obj.hasManageLocalTransactions()) {
                // Boolean attributes skip string processing and are boxed for the update entry.
                if (manageLocalTransactions_ == null || overwrite) {
                    // The getter is called again rather than reusing a value, so update and field
                    // hold separately boxed equal values.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "manageLocalTransactions", new Boolean(obj.getManageLocalTransactions())));
                    if (updateNow) {
                        manageLocalTransactions_ = new Boolean(obj.getManageLocalTransactions());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            //to take care of the attr
			if (obj.hasUser()) {
                // The user value gets the same string processing as password and transactionLevel.
                if (user_ == null || overwrite) {
                    String strVal = purifyString(obj.getUser(), 192);
					if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "user");
						strVal =
							com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null
								);
					} 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "user", strVal));
                    if (updateNow) {
                        user_ = strVal;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            //to take care of the attr
			if (obj.hasJndiName()) {
                if (jndiName_ == null || overwrite) {
                    String strVal = purifyString(obj.getJndiName(), 192);
					if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
						log_.debug("BiDi Transf of" + "jndiName");
						strVal =
							com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(
								strVal,
								obj.getBidiFormat(),
								null
								);
					} 
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "jndiName", strVal));
                    if (updateNow) {
                        jndiName_ = strVal;
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            //to take care of the attr
			if (obj.hasLoginTimeout()) {
                // The integer timeout is boxed for the update entry and is not passed through any
                // string processing.
                if (loginTimeout_ == null || overwrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "loginTimeout", new Integer(obj.getLoginTimeout())));
                    if (updateNow) {
                        loginTimeout_ = new Integer(obj.getLoginTimeout());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            //to take care of the attr
			if (obj.hasActiveSQLTrace()) {
                // Last attribute; the same boxed-boolean pattern as manageLocalTransactions.
                if (activeSQLTrace_ == null || overwrite) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "activeSQLTrace", new Boolean(obj.getActiveSQLTrace())));
                    if (updateNow) {
                        activeSQLTrace_ = new Boolean(obj.getActiveSQLTrace());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        } catch (Exception ex) {
            // something bad happened here
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Any exception, including runtime ones such as a failed cast of a persistOther
            // result, is logged and surfaced as MissingKeyException, so callers see a single
            // exception type.
            if (ex instanceof MissingKeyException) {
                // just re-throw
                throw ((MissingKeyException) ex);
            } else {
                // need to throw something here to indicate failure
                throw (new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")));
            }
        }
    }

    /**********************************************
     * Method to copy this JDO to another JDO
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies inherited fields first; a target of another class then receives
        // only those.
        super.copyJdo(copyToJdo, updateMap);

        if ( !(copyToJdo instanceof OracleAppJDBCDataSourceJdo) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        OracleAppJDBCDataSourceJdo jdo = (OracleAppJDBCDataSourceJdo)copyToJdo;
        //assign all the JDO attributes
        try {
            // Only set fields are copied, so the target keeps its own values where this record is
            // unset. Referenced pool and driver JDOs are shared by reference, not duplicated.
            if (this.jdbcConnectionPool_ != null) { jdo.jdbcConnectionPool_ = this.jdbcConnectionPool_; }
            if (this.password_ != null) { jdo.password_ = this.password_; }
            if (this.transactionLevel_ != null) { jdo.transactionLevel_ = this.transactionLevel_; }
            if (this.jdbcDriver_ != null) { jdo.jdbcDriver_ = this.jdbcDriver_; }
            if (this.manageLocalTransactions_ != null) { jdo.manageLocalTransactions_ = this.manageLocalTransactions_; }
            if (this.user_ != null) { jdo.user_ = this.user_; }
            if (this.jndiName_ != null) { jdo.jndiName_ = this.jndiName_; }
            if (this.loginTimeout_ != null) { jdo.loginTimeout_ = this.loginTimeout_; }
            if (this.activeSQLTrace_ != null) { jdo.activeSQLTrace_ = this.activeSQLTrace_; }
        } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }	
    }


    /**********************************************
     * Method to remove references of this JDO
     *
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
		// Delegates entirely to the superclass implementation.
		super.removeJdoRefs(ctx);
	}


    /**********************************************
     * Method to remove references of this JDO
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set of Guid
     *
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		// Delegates entirely to the superclass, including its AttributeNotSetException.
		super.removeJdoRefs(ctx, removedGuidSet);
	}


    /**********************************************
     * Method to delete the dependencies and removes them
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
		// Delegates entirely to the superclass implementation.
		super.deleteJdoRefs(ctx);
	}


    /**********************************************
     * Method to delete the dependencies and removes them
     *
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set of Guid
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		// Delegates entirely to the superclass, including its AttributeNotSetException.
		super.deleteJdoRefs(ctx, removedGuidSet);
	}


    /**********************************************
     * Method to restore this JDO
     *
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // undelete this JDO
        this.undelete();
    }


    /**********************************************
     * Compares this JdoObject with another JdoObject to determine if they are
     * the same or not.
     *
     * @param o JdoObject
     * @param includeDynamic boolean
     * @param includeDeep boolean
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A top-level comparison starts with an empty reference map; nested calls share the
        // caller's map.
        return(compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }


    /**********************************************
     * Method to compare this JDO to another JDO
     *
     * @param o the JDO object to compare to
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // Check whether this has been compared before
        if (refMap.get(this, o) != null) {
            // Already compared -- return an ObjectCompareResults with self and other
            // set to the jdos
            return(new ObjectCompareResults(this, (Object)o));
        }

        // A pair already present in refMap returns results carrying only the two records and no
        // field differences, which stops repeated comparison of the same pair through mutual
        // references.
        ObjectCompareResults results;

        // Differences in inherited fields come first, and this class's differences are added to
        // the same results object.
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        OracleAppJDBCDataSourceJdo obj;
        try {
            // If the other record is not of this class the cast fails and only the inherited
            // comparison is returned.
            obj = (OracleAppJDBCDataSourceJdo)o;
        } catch (Exception ex) {
            /* either error or cannot compare - just return */
            return (results);
        }

        // check jdbcConnectionPool
        if (this.jdbcConnectionPool_ == null && obj.jdbcConnectionPool_ != null) {
            // A reference set on one side only yields an ObjectCompareResults with null for the
            // missing side.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = jdbcConnectionPool");
            results.addNestedResults("jdbcConnectionPool", new ObjectCompareResults(null, obj.jdbcConnectionPool_));
        } else if (this.jdbcConnectionPool_ != null && obj.jdbcConnectionPool_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = jdbcConnectionPool");
            results.addNestedResults("jdbcConnectionPool", new ObjectCompareResults(this.jdbcConnectionPool_, null));
        } else if (this.jdbcConnectionPool_ != null || obj.jdbcConnectionPool_ != null) {
            // Given the two branches above, this branch runs only when both references are set; it
            // compares them recursively with the shared refMap and records the result only if it
            // holds differences.
            ObjectCompareResults r = this.jdbcConnectionPool_.compareJdo(obj.jdbcConnectionPool_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("jdbcConnectionPool", r);
            }
        }	

        // check password
        if ((this.password_ != null || obj.password_ != null)) {
            // Primitive fields use a three-way check: one side null, or both set and unequal. For
            // example, user "a" here against null there yields PrimitiveCompareResults("a", null).
            // Only the unequal case writes a debug line.
            if (this.password_ == null) {
                results.addNestedResults("password", new PrimitiveCompareResults(null, obj.password_));
            } else if (obj.password_ == null) {
                results.addNestedResults("password", new PrimitiveCompareResults(this.password_, null));
            } else if (!this.password_.equals(obj.password_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = password");
                results.addNestedResults("password", new PrimitiveCompareResults(this.password_, obj.password_));
            }
        }

        // check transactionLevel
        if ((this.transactionLevel_ != null || obj.transactionLevel_ != null)) {
            if (this.transactionLevel_ == null) {
                results.addNestedResults("transactionLevel", new PrimitiveCompareResults(null, obj.transactionLevel_));
            } else if (obj.transactionLevel_ == null) {
                results.addNestedResults("transactionLevel", new PrimitiveCompareResults(this.transactionLevel_, null));
            } else if (!this.transactionLevel_.equals(obj.transactionLevel_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = transactionLevel");
                results.addNestedResults("transactionLevel", new PrimitiveCompareResults(this.transactionLevel_, obj.transactionLevel_));
            }
        }

        // check jdbcDriver
        if (this.jdbcDriver_ == null && obj.jdbcDriver_ != null) {
            // The driver reference follows the same one-sided-null and recursive rules as the
            // pool.
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = jdbcDriver");
            results.addNestedResults("jdbcDriver", new ObjectCompareResults(null, obj.jdbcDriver_));
        } else if (this.jdbcDriver_ != null && obj.jdbcDriver_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = jdbcDriver");
            results.addNestedResults("jdbcDriver", new ObjectCompareResults(this.jdbcDriver_, null));
        } else if (this.jdbcDriver_ != null || obj.jdbcDriver_ != null) {
            ObjectCompareResults r = this.jdbcDriver_.compareJdo(obj.jdbcDriver_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) {
                results.addNestedResults("jdbcDriver", r);
            }
        }	

        // check manageLocalTransactions
        if ((this.manageLocalTransactions_ != null || obj.manageLocalTransactions_ != null)) {
            if (this.manageLocalTransactions_ == null) {
                results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(null, obj.manageLocalTransactions_));
            } else if (obj.manageLocalTransactions_ == null) {
                results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(this.manageLocalTransactions_, null));
            } else if (!this.manageLocalTransactions_.equals(obj.manageLocalTransactions_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = manageLocalTransactions");
                results.addNestedResults("manageLocalTransactions", new PrimitiveCompareResults(this.manageLocalTransactions_, obj.manageLocalTransactions_));
            }
        }

        // check user
        if ((this.user_ != null || obj.user_ != null)) {
            // Both unset means no entry; a value set on just one side is always reported, even
            // without a debug line.
            if (this.user_ == null) {
                results.addNestedResults("user", new PrimitiveCompareResults(null, obj.user_));
            } else if (obj.user_ == null) {
                results.addNestedResults("user", new PrimitiveCompareResults(this.user_, null));
            } else if (!this.user_.equals(obj.user_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = user");
                results.addNestedResults("user", new PrimitiveCompareResults(this.user_, obj.user_));
            }
        }

        // check jndiName
        if ((this.jndiName_ != null || obj.jndiName_ != null)) {
            if (this.jndiName_ == null) {
                results.addNestedResults("jndiName", new PrimitiveCompareResults(null, obj.jndiName_));
            } else if (obj.jndiName_ == null) {
                results.addNestedResults("jndiName", new PrimitiveCompareResults(this.jndiName_, null));
            } else if (!this.jndiName_.equals(obj.jndiName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = jndiName");
                results.addNestedResults("jndiName", new PrimitiveCompareResults(this.jndiName_, obj.jndiName_));
            }
        }

        // check loginTimeout
        if ((this.loginTimeout_ != null || obj.loginTimeout_ != null)) {
            if (this.loginTimeout_ == null) {
                results.addNestedResults("loginTimeout", new PrimitiveCompareResults(null, obj.loginTimeout_));
            } else if (obj.loginTimeout_ == null) {
                results.addNestedResults("loginTimeout", new PrimitiveCompareResults(this.loginTimeout_, null));
            } else if (!this.loginTimeout_.equals(obj.loginTimeout_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = loginTimeout");
                results.addNestedResults("loginTimeout", new PrimitiveCompareResults(this.loginTimeout_, obj.loginTimeout_));
            }
        }

        // check activeSQLTrace
        if ((this.activeSQLTrace_ != null || obj.activeSQLTrace_ != null)) {
            if (this.activeSQLTrace_ == null) {
                results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(null, obj.activeSQLTrace_));
            } else if (obj.activeSQLTrace_ == null) {
                results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(this.activeSQLTrace_, null));
            } else if (!this.activeSQLTrace_.equals(obj.activeSQLTrace_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppJDBCDataSourceJdo - Diff = activeSQLTrace");
                results.addNestedResults("activeSQLTrace", new PrimitiveCompareResults(this.activeSQLTrace_, obj.activeSQLTrace_));
            }
        }

        return (results);
    }

    /**********************************************
     * Method to determine if a versioned copy of this JDO exists
     *
     * @param ctx TopologyActionContext
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) { 
        // JDOQL filter for a record with this guid at any non-zero version; the guid parameter is
        // declared as a String.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam"; 
        List paramList = new java.util.Vector();
        // The one declared parameter, bound in the order paramDecl lists it.
        paramList.add(guid_);
    
        // Any single match counts as existing; the query runs against this class in the context's
        // persistence manager.
        return (runQuerySingle(filter, paramDecl, paramList, OracleAppJDBCDataSourceJdo.class, ctx.getPersistenceManager(), true) != null);
    }
}
