/*
 * Maps an OracleInstance model object onto a persistent record whose public fields hold the
 * instance's own attributes: SID, hostname, port, the database and parent server links, and three
 * child collections. Each attribute follows one rule: a null field means unset, has* tests for
 * null, and get* throws AttributeNotSetException rather than returning null. persistJdo computes
 * guids for the object, then finds a matching record or creates one. It queues every change as an
 * update object in a shared JdoUpdateMap, recursing into parent, database and children, and only
 * then writes the map to the store. Matching tries the pending updates first, then the store by
 * guid, then key attributes (SID with host or hostname, plus home). compareJdo reports
 * per-attribute differences between two such records.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInstance;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue;
import com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Wraps java object <class>OracleInstance</class>
 */

public class OracleInstanceJdo extends DatabaseServerJdo implements OracleInstance {
    /**
     * Shared by all instances; many failures in this class are caught and logged here instead of
     * thrown, so problems often show only in the log.
     */
    private static Logger log_ = LogFactory.getLogger(OracleInstanceJdo.class);

    /**
     * Returned by getClassName and used as the message of the MissingKeyException that findJdo
     * throws when neither key lookup has enough keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance";    

    public String getClassName() {
	return OBJECT_CLASS_NAME;
    }

    /**
     * Null means unset; a non-empty value is a Vector, filled with OracleSGAValueJdo records by
     * updateJdoByObj, and compareJdo casts each element to that type.
     */
    public List SGAValues_;

    /**
     * Null means unset; part of both key sets in sameJdo and sameJdoTest, and the second half of
     * the display name.
     */
    public String SID_;

    /**
     * Same unset rule as SGAValues_; updateJdoByObj fills it with OracleBackgroundProcessJdo
     * records and compareJdo casts to that type.
     */
    public List backgroundProcesses_;

    /**
     * Only used as a match key in the second key set (SID, hostname, home), not in the first one.
     */
    public String hostname_;

    /**
     * Boxed so null can stand for unset; getPort unboxes and setPort boxes.
     */
    public Integer port_;

    /**
     * Typed as the record class, so setDatabase only accepts OracleDatabase values that are
     * OracleDatabaseJdo instances.
     */
    public OracleDatabaseJdo database_;

    /**
     * Holds the parent OracleServerJdo exposed through getParent and setParent; updateJdoByObj
     * also adds this record to that parent's instances list.
     */
    public OracleServerJdo parentOracleInstance_;

    /**
     * Same unset rule as SGAValues_; filled with OracleServerProcessJdo records by updateJdoByObj.
     */
    public List serverProcesses_;

    /**
     * Builds a brand-new record for the version in ctx; with a null guid a fresh one is generated
     * from IdGenerator, otherwise the given guid is reused, which is how morphing keeps an
     * existing identity.
     */
    public OracleInstanceJdo(Guid guid, TopologyActionContext ctx) {
	super();
	try {
	    // Generate the globally unique guid
	    if (guid == null) {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else {
		setGuid(guid);
	    }

	    // The key comes from constructPk on the guid and the context version, so getGuid must
	    // already be set; version, run id, priority and context IP are all copied from the current
	    // request.
	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setContextIp(ctx.getRequestContext().getContextIp());
	    setDeleted(false);
	    // Only a session flagged as a regular user is recorded by name; a missing session or any
	    // other user is recorded as "system".
	    if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser() == true))
		setCreatedBy(ctx.getSessionContext().getUserName());
	    else
		setCreatedBy("system");
	    // At creation the last modifier equals the creator and the timestamp is the current
	    // wall-clock time in milliseconds.
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	} catch (Exception e) {
	    // A failure is only logged, so the constructor still returns a record with whatever fields
	    // were set before the exception.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
	}
    }

    /**
     * Sets no guid, key, version or audit fields; every attribute starts unset.
     */
    public OracleInstanceJdo() {
	super();
    }

    /**
     * Copies the list into a new array in iteration order; the array is new but holds the same
     * element references. Call hasSGAValues first, as getAllAttributes does, to avoid the
     * exception.
     */
    public OracleSGAValue[] getSGAValues() throws com.seldelor.platform.model.AttributeNotSetException {
	if( SGAValues_ == null) {
	    throw new AttributeNotSetException();
	}
	OracleSGAValue[] values = new OracleSGAValue[SGAValues_.size()];
	java.util.Iterator iter = SGAValues_.iterator();
	int i = 0;
	while (iter.hasNext()) {
	    values[i++] = (OracleSGAValue) iter.next();
	}
	return values;
    }

    /**
     * Replaces the list with a new Vector copied from the array; an empty array still leaves the
     * attribute set (hasSGAValues true), and a null array throws NullPointerException at
     * value.length.
     */
    public void setSGAValues(OracleSGAValue[] value) {
	SGAValues_ = new java.util.Vector();	for (int i = 0; i < value.length; i++) {
	    SGAValues_.add(value[i]);
	}
    }

    public boolean hasSGAValues() {
	return (SGAValues_ != null);
    }

    /**
     * Creates the list on first use and rejects duplicates by equals: adding A to [A] leaves [A]
     * and returns false, adding B gives [A, B] and returns true.
     */
    public boolean addSGAValues(OracleSGAValue obj) {
	if (SGAValues_ == null) {
	    SGAValues_ = new java.util.Vector();
	}
	if (!SGAValues_.contains(obj)) {
	    SGAValues_.add(obj);
	    return true;
	} else {
	    return false;
	}
    }
    
    /**
     * Returns true only when an equal element was present; Vector.remove takes out the first equal
     * element.
     */
    public boolean removeSGAValues(OracleSGAValue obj) {
	if (SGAValues_ == null) {
	    SGAValues_ = new java.util.Vector();
	}
	if (SGAValues_.contains(obj)) {
	    SGAValues_.remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Throws instead of returning null, so an unset SID is distinguishable from a value.
     */
    public String getSID() throws com.seldelor.platform.model.AttributeNotSetException {
	if( SID_ == null) {
	    throw new AttributeNotSetException();
	}
	return SID_;
    }

    public void setSID(String value) {
	SID_ = value;
    }

    public boolean hasSID() {
	return (SID_ != null);
    }

    /**
     * Same copy rule as getSGAValues, cast to OracleBackgroundProcess.
     */
    public OracleBackgroundProcess[] getBackgroundProcesses() throws com.seldelor.platform.model.AttributeNotSetException {
	if( backgroundProcesses_ == null) {
	    throw new AttributeNotSetException();
	}
	OracleBackgroundProcess[] values = new OracleBackgroundProcess[backgroundProcesses_.size()];
	java.util.Iterator iter = backgroundProcesses_.iterator();
	int i = 0;
	while (iter.hasNext()) {
	    values[i++] = (OracleBackgroundProcess) iter.next();
	}
	return values;
    }

    /**
     * Same replace-and-copy rule as setSGAValues.
     */
    public void setBackgroundProcesses(OracleBackgroundProcess[] value) {
	backgroundProcesses_ = new java.util.Vector();	for (int i = 0; i < value.length; i++) {
	    backgroundProcesses_.add(value[i]);
	}
    }

    public boolean hasBackgroundProcesses() {
	return (backgroundProcesses_ != null);
    }

    /**
     * Same lazy creation and duplicate rule as addSGAValues.
     */
    public boolean addBackgroundProcesses(OracleBackgroundProcess obj) {
	if (backgroundProcesses_ == null) {
	    backgroundProcesses_ = new java.util.Vector();
	}
	if (!backgroundProcesses_.contains(obj)) {
	    backgroundProcesses_.add(obj);
	    return true;
	} else {
	    return false;
	}
    }
    
    public boolean removeBackgroundProcesses(OracleBackgroundProcess obj) {
	if (backgroundProcesses_ == null) {
	    backgroundProcesses_ = new java.util.Vector();
	}
	if (backgroundProcesses_.contains(obj)) {
	    backgroundProcesses_.remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    public String getHostname() throws com.seldelor.platform.model.AttributeNotSetException {
	if( hostname_ == null) {
	    throw new AttributeNotSetException();
	}
	return hostname_;
    }

    public void setHostname(String value) {
	hostname_ = value;
    }

    public boolean hasHostname() {
	return (hostname_ != null);
    }

    /**
     * Unboxes port_; an unset port throws rather than yielding 0.
     */
    public int getPort() throws com.seldelor.platform.model.AttributeNotSetException {
	if( port_ == null) {
	    throw new AttributeNotSetException();
	}
	return port_.intValue();
    }

    /**
     * Wraps the int so that port 0 still counts as set.
     */
    public void setPort(int value) {
	port_ = new Integer(value);
    }

    public boolean hasPort() {
	return (port_ != null);
    }

    public OracleDatabase getDatabase() throws com.seldelor.platform.model.AttributeNotSetException {
	if( database_ == null) {
	    throw new AttributeNotSetException();
	}
	return database_;
    }

    /**
     * The cast throws ClassCastException for any OracleDatabase that is not an OracleDatabaseJdo;
     * null is accepted and unsets the link.
     */
    public void setDatabase(OracleDatabase value) {
	database_ = (OracleDatabaseJdo) value;
    }

    public boolean hasDatabase() {
	return (database_ != null);
    }

    /**
     * Returns the stored OracleServerJdo, which is an OracleServer.
     */
    public com.seldelor.platform.model.topology.app.db.oracle.OracleServer getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        if(parentOracleInstance_ == null) {
    	    throw new AttributeNotSetException();
        }
        return parentOracleInstance_;
    }
 
    /**
     * Same cast rule as setDatabase, for OracleServerJdo.
     */
    public void setParent(com.seldelor.platform.model.topology.app.db.oracle.OracleServer value) {
        parentOracleInstance_ = (OracleServerJdo) value;
    }

    public boolean hasParent() {
        return (parentOracleInstance_ != null);
    }
  
    /**
     * Same copy rule as getSGAValues, cast to OracleServerProcess.
     */
    public OracleServerProcess[] getServerProcesses() throws com.seldelor.platform.model.AttributeNotSetException {
	if( serverProcesses_ == null) {
	    throw new AttributeNotSetException();
	}
	OracleServerProcess[] values = new OracleServerProcess[serverProcesses_.size()];
	java.util.Iterator iter = serverProcesses_.iterator();
	int i = 0;
	while (iter.hasNext()) {
	    values[i++] = (OracleServerProcess) iter.next();
	}
	return values;
    }

    public void setServerProcesses(OracleServerProcess[] value) {
	serverProcesses_ = new java.util.Vector();	for (int i = 0; i < value.length; i++) {
	    serverProcesses_.add(value[i]);
	}
    }

    public boolean hasServerProcesses() {
	return (serverProcesses_ != null);
    }

    public boolean addServerProcesses(OracleServerProcess obj) {
	if (serverProcesses_ == null) {
	    serverProcesses_ = new java.util.Vector();
	}
	if (!serverProcesses_.contains(obj)) {
	    serverProcesses_.add(obj);
	    return true;
	} else {
	    return false;
	}
    }
    
    public boolean removeServerProcesses(OracleServerProcess obj) {
	if (serverProcesses_ == null) {
	    serverProcesses_ = new java.util.Vector();
	}
	if (serverProcesses_.contains(obj)) {
	    serverProcesses_.remove(obj);
	    return true;
	} else {
	    return false;
	}
    }

    /*****************************************************
      Get all instances of this class
    ******************************************************/
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
	// Delegates to the inherited query for this class and the context's version; excludeSubclass
	// is passed through unchanged.
	PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleInstanceJdo.class, 
	              ctx.getVersion(), 
		      excludeSubclass, 
		      pm);
    }

    /*****************************************************
      Get all instances of this class with specified runId
    ******************************************************/
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also restricted to the run id of the current request.
        return getAllWithRunId(OracleInstanceJdo.class, 
	              ctx.getVersion(), 
		      ctx.getRequestContext().getRunId(), 
		      excludeSubclass, 
		      pm);
    }

    /*****************************************************
      Garbage collect instances of this class for the
      current version.
    ******************************************************/
    public static void gcJdo(TopologyActionContext ctx) {
        // Runs the inherited garbage collection for this class limited to the context's version.
        gcJdo(OracleInstanceJdo.class, ctx.getVersion(), ctx);
    }
    
    public java.util.Map getAllAttributes() {
	// Starts from the superclass map and adds each set attribute under its bean name; unset
	// attributes are left out rather than mapped to null. Arrays are fresh copies from the getters
	// and port is boxed. Because has* is checked first, the catch blocks only fire if a getter
	// throws despite has* being true.
	java.util.Map attributes = super.getAllAttributes();
	try { if( hasSGAValues()) attributes.put("SGAValues", getSGAValues());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasSID()) attributes.put("SID", getSID());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasBackgroundProcesses()) attributes.put("backgroundProcesses", getBackgroundProcesses());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasHostname()) attributes.put("hostname", getHostname());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasPort()) attributes.put("port", new Integer(getPort()));
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasDatabase()) attributes.put("database", getDatabase());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasParent()) attributes.put("parent", getParent());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	try { if( hasServerProcesses()) attributes.put("serverProcesses", getServerProcesses());
	} catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	return attributes;
    }
    
    /**
     * Joins the host's display name and the SID with a colon, then passes the result to
     * purifyString with a limit of 192. Example: host display name db01 and SID ORCL give
     * db01:ORCL; with no host the result is :ORCL. An unset SID makes getSID throw, and that
     * exception propagates to the caller.
     */
    public String generateDisplayName() throws AttributeNotSetException {
	String name = "";
	String part = "";
	if (getHost() != null) {
	    part = "" + ((BaseJdo)this.getHost()).generateDisplayName();
	}
	name += part;
	part = "" + this.getSID();
	name += ":" + part;
	return purifyString(name, 192);
    }
    
    /*****************************************
     Persist java object to jdo objects
    *****************************************/
    public static OracleInstanceJdo persistJdo(OracleInstance obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
	// Entry point when the caller does not need the source-token map; a throwaway HashMap collects
	// it.
	return persistJdo(obj, new HashMap(), ctx);
    }

    /*****************************************
     Persist java object to jdo objects
    *****************************************/
    public static OracleInstanceJdo persistJdo(OracleInstance obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // Outer persist: computes guids, builds every change into an update map, writes the map in
        // one step, then updates guids. Guid correlation runs before the build and updateGuids
        // after the write, both only when guid aliasing is on in Props.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	java.util.HashMap dependencyMap	= new HashMap(13);
	java.util.List guidMap = null;
	try {
	    // A Throwable from guid computation or correlation is only logged; the build continues
	    // with whatever guidMap holds at that point.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	    if (Props.getTopomgrGuidAliasing()) {
		correlateGuids(guidMap);
	    }
	} catch(Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	}

	JdoUpdateMap updateMap = new JdoUpdateMap();
	
	// The fresh processedObjs set and updateMap are shared by every recursive persist this call
	// triggers, so nothing is written to the store until this call returns.
	OracleInstanceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	// Writes all queued updates at once; before this line no record in updateMap has its new
	// values in the store.
	updatePersistentStore(updateMap, ctx);

	log_.debug("Updating GUIDs");
	// Runs after the store write so the guid changes apply to records that now exist.
	if (Props.getTopomgrGuidAliasing()) {
	    updateGuids(guidMap);
	}
	log_.debug("Updating GUIDs - done");
	return jdo;
    }

    /*****************************************
     Do not call directly. Use persistJdo above
    *****************************************/
    public static OracleInstanceJdo persistJdo(OracleInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
	 
	// Persist nested object references
	try {
	    // Inner step, called through the persistJdo overloads above. The parent is persisted
	    // before this object, so the parent lookup inside updateJdoByObj runs after that persist.
	    // A parent that cannot be read is logged and skipped.
	    if (obj.hasParent()) {
	        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
	} catch (com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}
	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// Looks in the pending updates first, then in the store by master guid; null means no record
	// exists for this object yet.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {
	    // A new record needs a top guid; without one the object cannot be identified, so
	    // MissingKeyException is thrown after logging the object.
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();
	    }

	    OracleInstanceJdo jdo = new OracleInstanceJdo(masterGuid, ctx);

	    try {
		// With a source token the map gets token -> guid. Without one, the guid joins a Set stored
		// under one shared key for all objects that have no token, so those guids are kept
		// together rather than lost.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
		} else {
		    if (stknGuidMap.containsKey("")) {
			Set guidSet = (Set) stknGuidMap.get("");
			guidSet.add(masterGuid);
			stknGuidMap.remove("");
			stknGuidMap.put("", guidSet);
		    } else {
			Set guidSet = new HashSet();
			guidSet.add(masterGuid);
			stknGuidMap.put("", guidSet);
		    }
		}
	    } catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }

	    // Registered as new before its fields are filled, so recursive lookups through updateMap
	    // during updateJdoByObj already see this record.
	    updateMap.add(jdo, new JdoNewUpdate(jdo));
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	    
	    // overwrite is true for a new record, so every set attribute of obj is queued.
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

	} else {
	    // An existing record is registered in updateMap even when nothing about it changes, so
	    // later findJdo calls in this run find it there.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    try {
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		} else {
		    if (stknGuidMap.containsKey("")) {
			Set guidSet = (Set) stknGuidMap.get("");
			guidSet.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", guidSet);
		    } else {
			Set guidSet = new HashSet();
			guidSet.add(existingJdo.getGuid());
			stknGuidMap.put("", guidSet);
		    }
		}
	    } catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }

	    // Lower priority numbers win: a request with priority 2 against a record with priority 5
	    // gives overwrite true; priority 7 against 5 gives false, so only attributes still unset
	    // on the record are filled. A soft-deleted record is always overwritten.
	    boolean overwrite = (existingJdo.getDeleted() || 
		(ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

	    // Queued as an update, so the record stays deleted in memory until the store write.
	    if (existingJdo.getDeleted()) {
		// undelete the existing object
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
	    // Only a strictly smaller number is stored; equal priority overwrites but leaves the
	    // priority as is.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		// set this object to current importer priority 
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    }
	    // Record of this class or a subclass: updated in place, and the run id is refreshed so
	    // getAllWithRunId finds it for this run.
	    if (OracleInstanceJdo.class.isAssignableFrom(existingJdo.getClass())) {
		// object exists and it is of the correct class
		((OracleInstanceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		}
	    } else if (existingJdo.getClass().isAssignableFrom(OracleInstanceJdo.class)) {
		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                OracleInstanceJdo jdo;
		try {
		    jdo = new OracleInstanceJdo(existingJdo.getGuid(), ctx);
		    jdo.setPk(existingJdo.getPk());
		} catch(AttributeNotSetException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                    throw new MissingKeyException();
		}
		existingJdo.copyJdo(jdo, updateMap);
		morphJdo(existingJdo, jdo, updateMap);
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

	    } else {
		// Record of an unrelated class: it is soft-deleted and a new OracleInstanceJdo with the
		// same guid is built and filled from obj.
		log_.debug("Want class OracleInstanceJdo, got " + existingJdo.getClass().getName());
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
		try {
		    OracleInstanceJdo jdo = new OracleInstanceJdo(existingJdo.getGuid(), ctx);
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }
	    }
	}
	
	// Looks the object up again after all updates, since the morph and replace branches leave a
	// different record than existingJdo.
	BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
	// Null is returned when the found record is not an OracleInstanceJdo; findJdoTest then runs
	// only for its logging, and its result is ignored.
	OracleInstanceJdo objToReturn = (foundJdo instanceof OracleInstanceJdo) ? (OracleInstanceJdo) foundJdo : null;
	if (objToReturn == null || !(objToReturn instanceof OracleInstanceJdo)) {
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleInstanceJdo"}));
	}
	return objToReturn;
    }


    /*****************************************
     Persist java object to jdo objects
    *****************************************/
    public static java.util.Map persistJdo2(OracleInstance obj, TopologyActionContext ctx) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
	// Same as persistJdo but returns the source-token map (token -> guid, plus the shared set of
	// guids without a token) instead of the record.
	java.util.Map stknGuidMap = new HashMap();
	persistJdo(obj, stknGuidMap, ctx);
	return stknGuidMap;
    }

    /*****************************************************
      Return object with given guid
    ******************************************************/
    public static BaseJdo getJdoByGuid(OracleInstance obj, TopologyActionContext ctx) {
	// Returns null when obj has no guid, or when reading it throws, rather than throwing.
	try {
	    if (!obj.hasGuid() || obj.getGuid() == null) {
		return null;
	    }
	    return getJdoByGuid(obj.getGuid(), ctx);
	} catch(AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    return null;
	}
    }
       
    /*****************************************************
      Return object with given java object as template
    ******************************************************/
    public static BaseJdo getJdo(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {	
    	// Looks a record up only by the master guid computed from obj. Guid computation failure
    	// yields null.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	java.util.HashMap dependencyMap	= new HashMap(13);
	java.util.List guidMap = null;
	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	} catch(Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}     
	Guid masterGuid = getMasterGuid(guidMap, obj);
	// No master guid but a top guid: the object can be identified yet has no stored match, so null
	// lets callers fall back to key matching. No guid at all throws MissingKeyException.
	if (masterGuid == null) {
	    Guid topGuid = getTopGuid(guidMap, obj);
	    if (topGuid == null) {
		throw new MissingKeyException();
	    }
	    return null;
	} 

	try {
	    // Any Throwable from the store lookup is logged and turned into null.
	    return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
    }

    /**
     * @param obj with links to other objects
     */
    public static BaseJdo findJdo(OracleInstance obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException  {
        // A top guid is required before searching; without one MissingKeyException is thrown, so
        // callers cannot silently create keyless records.
        Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	    throw new MissingKeyException();
	} else {
	    log_.debug("Looking for object " + obj + " with GUID " + guid);
	}
	
	// Pending records come first, so an object created or morphed earlier in this run is found
	// before it exists in the store.
	java.util.Set updatedJdos = updateMap.getJdos();
	java.util.Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		// A pending record whose guid is unset is logged and skipped instead of ending the search.
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	    } catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }
	}

	// Falls back to the store only by master guid; without one the result is null.
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    return null;
	}
	return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * @param obj with links to other objects
     */
    public static BaseJdo findJdo(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException  {

	// Tries class-specific keys, then the superclass lookup. MissingKeyException escapes only when
	// both lack keys; if just one lacks keys the result is the other's match or null. Example:
	// specific throws and super returns null gives null; both throw gives the exception with
	// OBJECT_CLASS_NAME.
	boolean missingKey = false;

	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	} catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
	    missingKey = true;
	}

	try {
	    return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
	} catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
	    if (missingKey) {
		throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
	    }
	    return null;
	}
    }

    /**
     * Builds obj's key map once and checks each pending OracleInstanceJdo with sameJdo, then tries
     * getJdo by guid.
     */
    public static BaseJdo findSpecificJdo(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException  {
	java.util.Map objKeys = null;
	try {
	    java.util.Set updatedJdos = updateMap.getJdos();
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    java.util.Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
	        BaseJdo j = (BaseJdo)iter.next();
		if (j instanceof OracleInstanceJdo && ((OracleInstanceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	            return j;
		}
	    }
	    
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	} finally {
	    // The key map is cleared on every exit, including when getJdo throws MissingKeyException.
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
	return null;
    }
    
    /**
     * Same order as findJdo(obj, ctx, updateMap) but lets MissingKeyException from either step
     * escape, and uses sameJdoTest, which logs each mismatching key.
     */
    public static BaseJdo findJdoTest(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException  {

	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
        }

	return DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    /**
     * Compares each pending record directly against obj with sameJdoTest instead of a precomputed
     * key map.
     */
    public static BaseJdo findSpecificJdoTest(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException  {

        java.util.Set updatedJdos = updateMap.getJdos();
	java.util.Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    if (j instanceof OracleInstance && ((OracleInstanceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	        return j;
	    }
	}
	
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}

	return null;
    }

    /**
     * Two alternative identities: SID, host and home, or SID, hostname and home. A set matches
     * only if every key is present in objKeys and compares equal to the value findLatestValue
     * gives for this record; a missing key fails that set. Example: keys with SID, hostname and
     * home but no host fail the first set and can still match on the second.
     */
    public boolean sameJdo(OracleInstance obj, java.util.Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	boolean notSame = false;
                                                
	if (!notSame) {
	    if (objKeys.get("SID") != null) {
		String objVal = (String) objKeys.get("SID"); 
		String jdoVal = (String) findLatestValue(this, "SID", SID_, updateMap); 
		
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	} 
	                                                
	if (!notSame) {
	    if (objKeys.get("host") != null) {
		BaseJdo objVal = (BaseJdo) objKeys.get("host"); 
		BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", host_, updateMap); 
		
		if (!jdoCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	} 
	                                                
	if (!notSame) {
	    if (objKeys.get("home") != null) {
		String objVal = (String) objKeys.get("home"); 
		String jdoVal = (String) findLatestValue(this, "home", home_, updateMap); 
		
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	} 
                                                            	if (!notSame) { return true; } 

	// Resets the flag so the second key set is judged on its own.
	notSame = false;

	if (!notSame) {
	    if (objKeys.get("SID") != null) {
		String objVal = (String) objKeys.get("SID"); 
		String jdoVal = (String) findLatestValue(this, "SID", SID_, updateMap); 
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	} 
	if (!notSame) {
	    if (objKeys.get("hostname") != null) {
		String objVal = (String) objKeys.get("hostname"); 
		String jdoVal = (String) findLatestValue(this, "hostname", hostname_, updateMap); 
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	} 
	if (!notSame) {
	    if (objKeys.get("home") != null) {
		String objVal = (String) objKeys.get("home"); 
		String jdoVal = (String) findLatestValue(this, "home", home_, updateMap); 
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	} 
	                                                if (!notSame) { return true; } 

	return false;
    }

    /**
     * Same two key sets as sameJdo, but read straight from obj, and an attribute obj does not have
     * is skipped and counts as matching. Example: obj with only a matching SID passes the first
     * set. Each mismatch is logged with a new Exception for its stack trace, and
     * ComputerSystemJdo.findJdo may throw MissingKeyException out of this method.
     */
    public boolean sameJdoTest(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
	boolean notSame = false;
        
	if (!notSame) {
            try {
                if (obj.hasSID()) {
                    String objVal = purifyString(obj.getSID(), 192); 
                    String jdoVal = (String) findLatestValue(this, "SID", SID_, updateMap); 
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", jdoVal, objVal}), new Exception());
                    }
                }                     
            } catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "SID"}), new Exception());
                notSame = true;
            }
	}    
	if (!notSame) {
            try {
                if (obj.hasHost()) {
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap); 
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", host_, updateMap); 
                    
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", jdoVal, objVal}), new Exception());
                    }
                }                     
            } catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "host"}), new Exception());
                notSame = true;
            }
	}    
	if (!notSame) {
            try {
                if (obj.hasHome()) {
                    String objVal = purifyString(obj.getHome(), 192); 
                    String jdoVal = (String) findLatestValue(this, "home", home_, updateMap); 
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", jdoVal, objVal}), new Exception());
                    }
                }                     
            } catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "home"}), new Exception());
                notSame = true;
            }
	}    
			            if (!notSame) { return true; } 

	// Second key set, checked only when the first did not match.
	notSame = false;
	if (!notSame) {
            try {
                if (obj.hasSID()) {
                    String objVal = purifyString(obj.getSID(), 192); 
                    String jdoVal = (String) findLatestValue(this, "SID", SID_, updateMap); 
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", jdoVal, objVal}), new Exception());
                    }
                }                     
            } catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "SID"}), new Exception());
                notSame = true;
            }
	}    
	if (!notSame) {
            try {
                if (obj.hasHostname()) {
                    String objVal = purifyString(obj.getHostname(), 192); 
                    String jdoVal = (String) findLatestValue(this, "hostname", hostname_, updateMap); 
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", jdoVal, objVal}), new Exception());
                    }
                }                     
            } catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "hostname"}), new Exception());
                notSame = true;
            }
	}    
	if (!notSame) {
            try {
                if (obj.hasHome()) {
                    String objVal = purifyString(obj.getHome(), 192); 
                    String jdoVal = (String) findLatestValue(this, "home", home_, updateMap); 
                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", jdoVal, objVal}), new Exception());
                    }
                }                     
            } catch(AttributeNotSetException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "home"}), new Exception());
                notSame = true;
            }
	}    
			            if (!notSame) { return true; } 

	return false;
    }

    /**
     * Collects obj's key values for sameJdo: SID, home and hostname passed through purifyString
     * with a limit of 192, and host resolved to its ComputerSystemJdo record. Each key is added
     * only when obj has it. A MissingKeyException while resolving host is logged and host is left
     * out, which makes the first key set in sameJdo fail.
     */
    public static java.util.Map getJdoKeys(OracleInstance obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	java.util.Map keys = new HashMap(13);
	
	try {
	    if (obj.hasSID()) {
		keys.put("SID", purifyString(obj.getSID(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "SID"}), new Exception());
	}
	try {
	    if (obj.hasHost()) {
		keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "host"}), new Exception());
	} catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	}
	try {
	    if (obj.hasHome()) {
		keys.put("home", purifyString(obj.getHome(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "home"}), new Exception());
	}
	try {
	    if (obj.hasSID()) {
		keys.put("SID", purifyString(obj.getSID(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "SID"}), new Exception());
	}
	try {
	    if (obj.hasHostname()) {
		keys.put("hostname", purifyString(obj.getHostname(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "hostname"}), new Exception());
	}
	try {
	    if (obj.hasHome()) {
		keys.put("home", purifyString(obj.getHome(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", "home"}), new Exception());
	}

	return keys;
    }

    /**
     * Looser match used when comparing collections: similar if the primarySAP_ records are similar
     * and keyName_ values are equal, or else if managedSystemName_ values are equal. A null on
     * either side fails that test, and a null argument is never similar.
     */
    public boolean similarJdo(OracleInstanceJdo obj) {
       	if (obj == null) {
	    return false;
	}
        
	boolean notSimilar = false;
        
	if (!notSimilar) {
            if (primarySAP_ == null || obj.primarySAP_ == null) {
                notSimilar = true;
            } else if (!primarySAP_.similarJdo(obj.primarySAP_)) {
                notSimilar = true;
            } 
	} 
	if (!notSimilar) {
            if (keyName_ == null || obj.keyName_ == null) {
                notSimilar = true;
            } else if (!keyName_.equals(obj.keyName_)) {
                notSimilar = true;
            } 
	}
	if (!notSimilar) return true; 
	notSimilar = false;

	if (!notSimilar) {
            if (managedSystemName_ == null || obj.managedSystemName_ == null) {
                notSimilar = true;
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                notSimilar = true;
            } 
	}
	if (!notSimilar) return true; 
	                        
	return false;
    }

    /*****************************************
     Update jdo object with latest object data
    *****************************************/
    public void updateJdoByObj(OracleInstance obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

	// Returns without queuing anything when obj is already in processedObjs; the set is shared
	// across all recursive calls of one persist.
	if (processedObjs.contains(obj)) {
	    return;
	}
	
	try {
	    // The bidi format comes from the record if set, else from the request, else a fixed
	    // default; it is then written onto obj together with flag 3, so obj is changed as a side
	    // effect.
	    String bidiFormat = null;
	    if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    } else {
		bidiFormat = ctx.getRequestContext().getBidiFormat();
	    }
	    if (bidiFormat == null) {
		bidiFormat = "ILYNN";
	    }
	    // Read from the request, not from obj, so setting obj's flag below does not affect the
	    // transformation checks.
	    int bidiFlag  = ctx.getRequestContext().getBidiFlag();
	
	    obj.setBidiFormat(bidiFormat);
	    obj.setBidiFlag(3);

	try { 
	    // A scalar is applied when obj has it and either the record's field is unset or overwrite
	    // is true. With updateNow false, as every persistJdo caller passes, the change is only
	    // queued and the field keeps its old value until the store write.
	    if (obj.hasSID() && (SID_ == null || overwrite)) {
		String strVal = purifyString(obj.getSID(), 192); 
		// The BiDi transformation runs only when the request's flag is not 3, using obj's format.
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
		    log_.debug("BiDi Transf ofSID");
		    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "SID", strVal));
		if (updateNow) {
		    SID_ = strVal;
		} 
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	try { 
	    if (obj.hasHostname() && (hostname_ == null || overwrite)) {
		String strVal = purifyString(obj.getHostname(), 192); 
		if (obj.hasBidiFormat() && (bidiFlag != 3)) {
		    log_.debug("BiDi Transf ofhostname");
		    strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
		}
		updateMap.add(this, new JdoPrimitiveUpdate(this, "hostname", strVal));
		if (updateNow) {
		    hostname_ = strVal;
		} 
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }

	// The superclass attributes are queued after SID and hostname and before the links and
	// collections below.
	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

		try { 
	    // Every non-null element is persisted, even when the list is not replaced; null elements
	    // are warned about and dropped. Example: [a, null, b] persists a and b and builds a
	    // two-element list. The whole list is then replaced as one Contains array update, only if
	    // the field is unset or overwrite holds.
	    if (obj.hasSGAValues()) {
		OracleSGAValue[] array = obj.getSGAValues();
		List newSet = new Vector();
		if (array != null) {
		    for (int i = 0; i < array.length; i++) {
			if (array[i] == null) { 
			    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue"}));
			} else {
			    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    newSet.add((OracleSGAValueJdo) bj);
			}
		    }
		}

		if (SGAValues_ == null || overwrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "SGAValues", newSet.toArray(new OracleSGAValue[0]), false, Contains.class, false));
		    if (updateNow) {
			log_.debug("Updating Now SGAValues");
			SGAValues_ = newSet;
		    }
		}
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	try { 
	    // Same element and replace rule as SGAValues.
	    if (obj.hasBackgroundProcesses()) {
		OracleBackgroundProcess[] array = obj.getBackgroundProcesses();
		List newSet = new Vector();
		if (array != null) {
		    for (int i = 0; i < array.length; i++) {
			if (array[i] == null) { 
			    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleBackgroundProcess"}));
			} else {
			    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    newSet.add((OracleBackgroundProcessJdo) bj);
			}
		    }
		}

		if (backgroundProcesses_ == null || overwrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "backgroundProcesses", newSet.toArray(new OracleBackgroundProcess[0]), false, Contains.class, false));
		    if (updateNow) {
			log_.debug("Updating Now backgroundProcesses");
			backgroundProcesses_ = newSet;
		    }
		}
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	try { 
	    // Reads the port twice, once for the queued update and once for the immediate field when
	    // updateNow is set.
	    if (obj.hasPort() && (port_ == null || overwrite)) {
		updateMap.add(this, new JdoPrimitiveUpdate(this, "port", new Integer(obj.getPort())));
		if (updateNow) {
		    port_ = new Integer(obj.getPort());
		}
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	try { 
	    // The database is persisted whether or not the link is replaced; the Contains link is
	    // queued only when unset or overwrite.
	    if (obj.hasDatabase()) {
		BaseJdo bj = (OracleDatabaseJdo) persistOther(obj.getDatabase(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		if (database_ == null || overwrite) {
		    updateMap.add(this, new JdoObjectUpdate(this, "database", bj, false, Contains.class, false));
		    if (updateNow) {
			database_ = (OracleDatabaseJdo) bj;
		    }
		}
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	try { 
            // The parent link is queued whenever the parent record is found. When the link is
            // unset or overwrite holds, this record is also queued for adding to the parent's
            // instances list, and every current member of that list is registered in updateMap. A
            // parent that is not found is skipped silently.
            if (obj.hasParent()) {
                OracleServerJdo parentJdo = (OracleServerJdo) OracleServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                if (parentJdo != null) {
		    updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
		    if (parentOracleInstance_ == null || overwrite) {
			if (updateNow) {
			    log_.debug("Updating Now parentOracleInstance");
			    parentOracleInstance_ = parentJdo;
                        }
			updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "instances", this, Contains.class, false));
			java.util.List instanceList = parentJdo.instances_;
			if (instanceList != null) {
			    java.util.Iterator instanceIter = instanceList.iterator();
			    while (instanceIter.hasNext()) {
				com.ibm.cdb.topomgr.jdo.BaseJdo instanceJdo = (com.ibm.cdb.topomgr.jdo.BaseJdo) instanceIter.next();
				updateMap.add(instanceJdo, new JdoNoOpUpdate(instanceJdo));
			    }
			}
                    } 
                }
            }
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	try { 
	    // Same element and replace rule as SGAValues.
	    if (obj.hasServerProcesses()) {
		OracleServerProcess[] array = obj.getServerProcesses();
		List newSet = new Vector();
		if (array != null) {
		    for (int i = 0; i < array.length; i++) {
			if (array[i] == null) { 
			    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess"}));
			} else {
			    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			    newSet.add((OracleServerProcessJdo) bj);
			}
		    }
		}

		if (serverProcesses_ == null || overwrite) {
		    updateMap.add(this, new JdoArrayUpdate(this, "serverProcesses", newSet.toArray(new OracleServerProcess[0]), false, Contains.class, false));
		    if (updateNow) {
			log_.debug("Updating Now serverProcesses");
			serverProcesses_ = newSet;
		    }
		}
	    } 
	} catch(AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
	} catch(Exception e) {
	    // Any failure ends the update: a MissingKeyException is rethrown as is, and every other
	    // exception becomes a new MissingKeyException, so that is the only checked failure callers
	    // see.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
	    if (e instanceof MissingKeyException) {
		throw (MissingKeyException) e;
	    } else {
		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}
    }

    /*****************************************
     Copy Jdo object to another Jdo
    *****************************************/
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	// Copies the superclass part, then every non-null field of this class; fields that are null
	// here leave the target's values in place. Lists are assigned by reference, so both records
	// share the same list objects. A target of another class gets only the superclass part plus a
	// logged error.
	super.copyJdo(copyToJdo, updateMap);
	OracleInstanceJdo jdo;
	if (!(copyToJdo instanceof OracleInstanceJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
        }
	jdo = (OracleInstanceJdo) copyToJdo;
	try {
        if (SID_ != null) jdo.SID_= SID_;

        if (hostname_ != null) jdo.hostname_= hostname_;

        if (SGAValues_ != null) jdo.SGAValues_= SGAValues_;

        if (backgroundProcesses_ != null) jdo.backgroundProcesses_= backgroundProcesses_;

        if (port_ != null) jdo.port_= port_;

        if (database_ != null) jdo.database_= database_;

        if (parentOracleInstance_ != null) jdo.parentOracleInstance_ = parentOracleInstance_;

        if (serverProcesses_ != null) jdo.serverProcesses_= serverProcesses_;

	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * These overrides add nothing to the inherited behaviour.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
	super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedJdos) throws com.seldelor.platform.model.AttributeNotSetException {
	super.removeJdoRefs(ctx, removedJdos);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
	super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedJdos) throws com.seldelor.platform.model.AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedJdos);
    }

    /*****************************************
     Restore soft deleted Jdo
    *****************************************/
    public void restoreJdo(TopologyActionContext ctx) {
	// Only clears the soft-delete flag on this record; ctx is not used.
	this.undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// Starts a comparison with an empty pair map.
	return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
	// When refMap already has an entry for this pair, an empty result is returned without
	// comparing fields.
	if (refMap.get(this, o) != null) {
	    return new com.seldelor.comparison.ObjectCompareResults(this, o);
	}
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	OracleInstanceJdo obj;

	try {
	    // A record of another class yields only the differences found by the superclass.
	    obj = (OracleInstanceJdo) o;
	} catch(Exception e) {
	    return results;
	}
	// Each left element is paired with the first right element it is similarJdo to; a non-empty
	// nested diff is recorded as a match, and an unpaired left element is recorded as left-only.
	// Then each right element with no similar left element is recorded as right-only. Example:
	// left {A, B}, right {A2, C} with A similar to A2 gives the A/A2 diff, B left-only and C
	// right-only. Both empty or null means nothing is reported.
	com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
	java.util.Collection left = SGAValues_;
	java.util.Collection right = obj.SGAValues_;
	if ((left == null || left.size() == 0) && (right == null || right.size() == 0))
	{
	} else {
	    if (left != null) {
		java.util.Iterator leftIter = left.iterator();
		while (leftIter.hasNext()) {
		    OracleSGAValueJdo jdoLeft = (OracleSGAValueJdo) leftIter.next();
		    boolean matchFound = false;
		    if (right != null) {
			java.util.Iterator rightIter = right.iterator();
			while (rightIter.hasNext()) {
			    OracleSGAValueJdo jdoRight = (OracleSGAValueJdo) rightIter.next();
			    if (jdoLeft.similarJdo(jdoRight)) {
				com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
				    arrayCmp.addNestedResultsMatch(r);
				}
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SGAValues, left missing");
			arrayCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
		    }
		}
	    }

	    if (right != null) {
		java.util.Iterator rightIter = right.iterator();
		while (rightIter.hasNext()) {
		    OracleSGAValueJdo jdoRight = (OracleSGAValueJdo) rightIter.next();
		    boolean matchFound = false;
		    if (left != null) {
			java.util.Iterator leftIter = left.iterator();
			while (leftIter.hasNext()) {
			    OracleSGAValueJdo jdoLeft = (OracleSGAValueJdo) leftIter.next();
			    if (jdoRight.similarJdo(jdoLeft)) {
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SGAValues, right missing");
			arrayCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
		    }
		}
	    }
	}
	if (!arrayCmp.isEmpty()) {
	    results.addNestedResults("SGAValues", arrayCmp);
	}
	// Reports a difference when exactly one side is null or both are set and not equal; both null
	// reports nothing.
	if ((SID_ != null) || (obj.SID_ != null)) {
	    if (SID_ == null) {
		results.addNestedResults("SID", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.SID_));
    	    } else if (obj.SID_ == null) {
		results.addNestedResults("SID", new com.seldelor.comparison.PrimitiveCompareResults(SID_, null));
    	    } else  if (!SID_.equals(obj.SID_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = SID");
		results.addNestedResults("SID", new com.seldelor.comparison.PrimitiveCompareResults(SID_, obj.SID_));
    	    } 
	}
	// Same matching as SGAValues, applied to background processes.
	com.seldelor.comparison.ArrayCompareResults bgCmp = new com.seldelor.comparison.ArrayCompareResults();
	java.util.Collection leftBg = backgroundProcesses_;
	java.util.Collection rightBg = obj.backgroundProcesses_;
	if ((leftBg == null || leftBg.size() == 0) && (rightBg == null || rightBg.size() == 0))
	{
	} else {
	    if (leftBg != null) {
		java.util.Iterator leftIter = leftBg.iterator();
		while (leftIter.hasNext()) {
		    OracleBackgroundProcessJdo jdoLeft = (OracleBackgroundProcessJdo) leftIter.next();
		    boolean matchFound = false;
		    if (rightBg != null) {
			java.util.Iterator rightIter = rightBg.iterator();
			while (rightIter.hasNext()) {
			    OracleBackgroundProcessJdo jdoRight = (OracleBackgroundProcessJdo) rightIter.next();
			    if (jdoLeft.similarJdo(jdoRight)) {
				com.seldelor.comparison.ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
				if (!r.isEmpty()) {
				    bgCmp.addNestedResultsMatch(r);
				}
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = backgroundProcesses, left missing");
			bgCmp.addNestedResultsLeft(new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null));
		    }
		}
	    }

	    if (rightBg != null) {
		java.util.Iterator rightIter = rightBg.iterator();
		while (rightIter.hasNext()) {
		    OracleBackgroundProcessJdo jdoRight = (OracleBackgroundProcessJdo) rightIter.next();
		    boolean matchFound = false;
		    if (leftBg != null) {
			java.util.Iterator leftIter = leftBg.iterator();
			while (leftIter.hasNext()) {
			    OracleBackgroundProcessJdo jdoLeft = (OracleBackgroundProcessJdo) leftIter.next();
			    if (jdoRight.similarJdo(jdoLeft)) {
				matchFound = true;
				break;
			    }
			}
		    }
		    if (!matchFound) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = backgroundProcesses, right missing");
			bgCmp.addNestedResultsRight(new com.seldelor.comparison.ObjectCompareResults(null, jdoRight));
		    }
		}
	    }
	}
	if (!bgCmp.isEmpty()) {
	    results.addNestedResults("backgroundProcesses", bgCmp);
	}
	// Same three cases as SID.
	if ((hostname_ != null) || (obj.hostname_ != null)) {
	    if (hostname_ == null) {
		results.addNestedResults("hostname", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.hostname_));
    	    } else if (obj.hostname_ == null) {
		results.addNestedResults("hostname", new com.seldelor.comparison.PrimitiveCompareResults(hostname_, null));
    	    } else  if (!hostname_.equals(obj.hostname_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = hostname");
		results.addNestedResults("hostname", new com.seldelor.comparison.PrimitiveCompareResults(hostname_, obj.hostname_));
    	    } 
	}
	// Same three cases, comparing the boxed values with Integer.equals.
	if ((port_ != null) || (obj.port_ != null)) {
	    if (port_ == null) {
		results.addNestedResults("port", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.port_));
    	    } else if (obj.port_ == null) {
		results.addNestedResults("port", new com.seldelor.comparison.PrimitiveCompareResults(port_, null));
    	    } else  if (!port_.equals(obj.port_)) {
log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = port");
		results.addNestedResults("port", new com.seldelor.comparison.PrimitiveCompareResults(port_, obj.port_));
    	    } 
	}
    	// A link present on only one side is reported as a whole object; when both are present
    	// their records are compared in depth with the same refMap.
    	if ((database_ == null) && (obj.database_ != null)) {
log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = database");
	    results.addNestedResults("database", new com.seldelor.comparison.ObjectCompareResults(null, obj.database_));
    	} else if ((database_ != null) && (obj.database_ == null)) {
log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInstanceJdo - Diff = database");
	    results.addNestedResults("database", new com.seldelor.comparison.ObjectCompareResults(database_, null));
	} else if ((database_ != null) || (obj.database_ != null)) {
	    com.seldelor.comparison.ObjectCompareResults r = database_.compareJdo(obj.database_, includeDynamic, includeDeep, refMap);
    	    if (!r.isEmpty()) {
    		results.addNestedResults("database", r);
            }
    	}
	return results;
    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	// JDOQL filter: a record with this guid and a version other than 0; the result is true when
	// the single-result query returns anything.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(guid_);
	return runQuerySingle(filter, paramDecl, paramList, OracleInstanceJdo.class, ctx.getPersistenceManager(), true) != null;
    }
}
