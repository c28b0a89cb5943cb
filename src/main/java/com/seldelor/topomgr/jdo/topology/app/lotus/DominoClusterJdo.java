/*
 * Persists DominoCluster model objects as JDO records that add one managed string field,
 * clusterName_, to the inherited app-server-cluster state. The public persistJdo entry computes
 * GUID results for the incoming object, optionally merges duplicate master records, and correlates
 * GUIDs. It then finds or creates the matching record and queues every change in a JdoUpdateMap,
 * which updatePersistentStore later applies. Lookups check the update map before the store, so
 * records queued earlier in the same run are reused. Display names fall back from clusterName to
 * ip:port to managedSystemName. The JDO hooks at the end route every read and write of
 * clusterName_ through the attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoCluster;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class DominoClusterJdo 
extends AppServerClusterJdo
implements DominoCluster, PersistenceCapable
{

	/**
	 * One logger is shared by all instances and by the static persistence helpers.
	 */
	private static Logger log_ = LogFactory.getLogger(DominoClusterJdo.class);
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoCluster";
	/**
	 * Read and write this field only through jdoGetclusterName_ and jdoSetclusterName_; plain
	 * field access skips the StateManager checks in those accessors.
	 */
	public String clusterName_;

	/**
	 * Returns the model interface name, and updateJdoByObj passes it as the class argument to BiDi
	 * normalization.
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.lotus.DominoCluster";
	}
	
	//----------------------------------------------------------------------------------------------------
	// DMCG: constructors for jdo and obj
	//----------------------------------------------------------------------------------------------------
	public DominoClusterJdo(Guid guid, TopologyActionContext ctx) 
	{
		// Any exception thrown while setting up the new record is printed and logged but not
		// rethrown, so the caller gets the instance even if it is only partly set up.
		try {
			// A null guid asks for a freshly generated unique id, and a non-null one is adopted
			// unchanged.
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
			// The primary key is built from the guid and the context version, so it must come
			// after setGuid.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a regular session user is recorded as creator; no session or a non-regular user
			// records "system", and lastModifiedBy starts out equal to createdBy.
			if (ctx.getSessionContext()!= null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	// empty constructors for JDO
	public DominoClusterJdo() 
	{
		// Used by the static registration block and by jdoNewInstance; it sets no guid, pk or
		// audit fields.
		setAttrPrioCache();
	}
	
	//----------------------------------------------------------------------------------------------------
	// DMCG: access methods
	//----------------------------------------------------------------------------------------------------

	public String getClusterName() throws AttributeNotSetException {
		// Throws instead of returning null when unset; callers that only need a presence test
		// should use hasClusterName.
		if (jdoGetclusterName_(this) == null) throw new AttributeNotSetException();
		return jdoGetclusterName_(this);
	}
	public void setClusterName(String clusterName) {
		// Goes through the StateManager-aware setter so a managed instance records the change.
		jdoSetclusterName_(this,clusterName);
	}
	public boolean hasClusterName() {
		return (jdoGetclusterName_(this) != null);
	}


	/**
	 * Returns every record of this class at the context's version, and excludeSubclass is passed
	 * on unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(DominoClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	/**
	 * Same as getAll but narrowed further to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm =ctx.getPersistenceManager();
		return getAllWithRunId(DominoClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	/**
	 * Garbage-collects records of this class for the context version through the inherited helper.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(DominoClusterJdo.class, ctx.getVersion(), ctx);
	}
    /**
     * Adds clusterName to the inherited attribute map only when it is set, so an unset name leaves
     * no key rather than a null value.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasClusterName())	m.put("clusterName", getClusterName());
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        return m;
    }

    public String generateDisplayName() throws AttributeNotSetException 
{
        log_.debug("generateDisplayName() start");
        String name = "";
String str = "";
boolean attrNotSet = false;

log_.debug("temporary hack");
boolean disabled = false;

disabled = false;
if (hasClusterName()) {
    // The string concatenation turns the name into a String even if the getter's value is not one.
    str = ""+getClusterName();
} else {
    attrNotSet = true;
}
if (attrNotSet || str == null || str.equals("")) {
	log_.debug("attribute clusterName not set");
	// Reached when clusterName is missing or empty; the rule chain returns an empty string only
	// when every fallback also failed.
	name = this.generateDisplayNameWithNamingRule0();

	if (name == null || name.equals("")) {
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
	}
        
}
 else 
{
    name = name + str;
}
    // Both the direct and the fallback name pass through purifyString with 192.
    return purifyString(name, 192);
}
/**
 * Rule 0 tests clusterName again and hands over to rule 1 when it is missing or empty.
 */
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException 
{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
String str = "";
boolean attrNotSet = false;

boolean disabled = false;
boolean disabledExist = false;

disabled = false;
if (hasClusterName()) {
    str = ""+getClusterName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist) {
	log_.debug("attribute clusterName is disabled and not set");
}
else if ( !(disabled && disabledExist) && !attrNotSet && str != null && !str.equals("")) {
    name = name + str;
} else {
    log_.debug("attribute clusterName not set or null value");
    name = this.generateDisplayNameWithNamingRule1();
    
    log_.debug("name0=" + name);
    return name;
}

    return name;
}
/**
 * Rule 1 builds "ip:port"; if either part is missing it drops what it has and returns rule 2's
 * result.
 */
private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException 
{
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
String str = "";
boolean attrNotSet = false;

boolean disabled = false;
boolean disabledExist = false;

disabled = false;
if (hasIp()) {
    // The ip's own display name is used, so an AttributeNotSetException raised inside that call
    // propagates to the caller.
    str = ""+((BaseJdo)getIp()).generateDisplayName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist) {
	log_.debug("attribute ip is disabled and not set");
}
else if ( !(disabled && disabledExist) && !attrNotSet && str != null && !str.equals("")) {
    name = name + str;
} else {
    log_.debug("attribute ip not set or null value");
    name = this.generateDisplayNameWithNamingRule2();
    
    log_.debug("name1=" + name);
    return name;
}

disabled = false;
if (hasPort()) {
    str = ""+getPort();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist) {
	log_.debug("attribute port is disabled and not set");
}
else if ( !(disabled && disabledExist) && !attrNotSet && str != null && !str.equals("")) {
    // The port is appended after a colon to the ip part built above.
    name = name + ":" + str;
} else {
    log_.debug("attribute port not set or null value");
    // This fallback discards the ip already placed in name, so a half-built "ip:" is never
    // returned.
    name = this.generateDisplayNameWithNamingRule2();
    
    log_.debug("name1=" + name);
    return name;
}

    return name;
}
/**
 * Rule 2 is the last fallback: it returns managedSystemName, or an empty string that makes
 * generateDisplayName throw.
 */
private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException 
{
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
String str = "";
boolean attrNotSet = false;

boolean disabled = false;
boolean disabledExist = false;

disabled = false;
if (hasManagedSystemName()) {
    str = ""+getManagedSystemName();
} else {
    attrNotSet = true;
}
if (disabled && !disabledExist) {
	log_.debug("attribute managedSystemName is disabled and not set");
}
else if ( !(disabled && disabledExist) && !attrNotSet && str != null && !str.equals("")) {
    name = name + str;
} else {
    log_.debug("attribute managedSystemName not set or null value");
    log_.info("unexpected error: cannot generate displayName");
}

    return name;
}
// returns the persisted/updated jdo
public static DominoClusterJdo persistJdo(DominoCluster obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	// Starts with a fresh, empty source-token map for callers that do not track tokens across
	// objects.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoCluster, TopologyActionContext)");
	DominoClusterJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoCluster, TopologyActionContext)");
	return returnValue;
}
public static DominoClusterJdo persistJdo(DominoCluster obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoCluster, Map, TopologyActionContext)");
	// Only this overload computes GUIDs, reconciles and correlates; the six-argument overload
	// assumes guidMap is already filled.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
try {
// guidMap receives the GuidResult list for the object, and dependencyMap is scratch space for the
// naming utility.
guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
// Start reconciliation of CI
if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
  List masterGuids = getGuidMasters(obj, guidMap);
  // More than one master guid means several stored records describe this one object and must be
  // folded into one.
  if ( masterGuids != null && masterGuids.size() > 1 ) {
    ArrayList masterJdos = new ArrayList();
    for (int i=0; i<masterGuids.size(); i++) {
        Guid aMasterGuid = (Guid)masterGuids.get(i);
        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );
    }
    // If no durable record can be chosen, merging is skipped and processing continues with the
    // unchanged guid list.
    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    if (durableJdo != null) {
    // Removing the durable record leaves only the records to be merged into it.
    masterJdos.remove(durableJdo);
    GuidResult gResult = getGuidResult(guidMap, obj);
    List guids = gResult.getGuidList();
    // move guid root to first in list so later processing applies all non-explicitly set attributes to the root object
    Guid durableGuid = durableJdo.getGuid();
    guids.remove(durableGuid);
    guids.add(0, durableGuid);
    // merge every remaining transient jdo into the durable one
    for (int i=0; i<masterJdos.size(); i++) {
      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
      if (transientJdo != null)
        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
    }
    }
  }
}
// End reconciliation of CI
// Start guid correlation algorithm - add new guid to guidList if appropriate
if ( props.getTopomgrGuidAliasing() ) {
    // Correlation may add further guids to guidMap for the later lookup and for updateGuids.
    correlateGuids(guidMap, ctx.getVersion());
}
// End guid correlation algorithm
}catch (Throwable ex) {
// Any failure in guid computation, merging or correlation is logged and reported as a
// MissingKeyException, so nothing is persisted from a null or partial guidMap.
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
}
// A fresh processed set starts the recursive update, and all changes gather in updateMap until the
// next call writes them.
DominoClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
// Applies the queued updates; the GUID update below runs only after this returns.
updatePersistentStore(updateMap, ctx, stknGuidMap);
log_.debug("Updating GUIDs");
// Start updating GUIDs after successful commit
if (props.getTopomgrGuidAliasing()) {
    // The connection is taken from the Kodo persistence manager and closed in the finally block; a
    // failure to close is only logged.
    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try {
        updateGuids(guidMap, conn);
    }
    finally {
        try {
            conn.close();
        } catch (Exception ex) {
            log_.error("Unexpected error", ex);
        }
    }
}
// End updating GUIDs
log_.debug("Updating GUIDs - done");
log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoCluster, Map, TopologyActionContext)");
return jdo;
}
/**
 * Finds the record for obj by its top guid, creates one if none exists, and queues all attribute,
 * delete-flag, priority and runId changes in updateMap.
 */
public static DominoClusterJdo persistJdo(DominoCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
	String attrPriosFromDb = null;
ctx.getAuditLog();
ctx.getPersistenceManager();
// look for an existing Jdo for that obj, if there's none, create a new one
// if jdo exists but is not instance of DominoClusterJdo, create new one

BaseJdo existingJdo =  findJdo(obj, guidMap, ctx, updateMap);
// No record exists, so a new one is created under the top guid; without a top guid the object
// cannot be keyed and MissingKeyException is thrown.
if (existingJdo == null) {
	Guid masterGuid = getTopGuid(guidMap, obj);
	if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		throw new MissingKeyException();
	}
	DominoClusterJdo jdo = new DominoClusterJdo(masterGuid, ctx);
	try {
		// Objects with a source token map that token to their guid, while objects without one
		// collect their guids in a shared Set stored under the empty-string key.
		if (obj.hasSourceToken()) {
			stknGuidMap.put(obj.getSourceToken(), masterGuid);
		}
		else if (stknGuidMap.containsKey("")) {
			Set s = (Set)stknGuidMap.get("");
			s.add(masterGuid);
			stknGuidMap.remove("");
			stknGuidMap.put("", s);
		}
		else {
			Set s = new HashSet();
			s.add(masterGuid);
			stknGuidMap.put("", s);
		}
		
	}
	catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
	// The new record is queued before its attributes are applied, so the findJdo call further down
	// finds it in updateMap by guid.
	updateMap.add(jdo, new JdoNewUpdate(jdo)); // add to updateMap for update of persistent store during commit
	log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

	try { 
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
	} catch (GuidExistsException ex) { 
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	}
}
else {
	// A no-op entry registers the stored record in updateMap so later lookups in this run find it
	// there.
	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	// read the data source info of the existing jdo
	 if (existingJdo != null && existingJdo.hasAttrPrios() == true)
		 {
			 // The stored attribute-priority string is passed to updateJdoByObj so prioritization
			 // can compare incoming sources with recorded ones.
			 attrPriosFromDb = ((BaseJdo)existingJdo).getAttrPrios();
		 	if (attrPriosFromDb != null)
			log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
		 }
	try {
		if (obj.hasSourceToken()) {
			stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		}
		else if (stknGuidMap.containsKey("")) {
			Set s = (Set)stknGuidMap.get("");
			s.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", s);
		}
		else {
			Set s = new HashSet();
			s.add(existingJdo.getGuid());
			stknGuidMap.put("", s);
		}
		
	}
	catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
	// A record marked deleted is revived by queuing deleted=false.
	if (existingJdo.getDeleted()) {
		// undelete the existing jdo
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	}
        // Priority is only ever lowered: an incoming value of 2 against a stored 5 queues 2, and
        // an incoming 7 changes nothing.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

	// The stored record is updated in place when it is this class or a subclass, replaced by a new
	// instance when it is a superclass, and only logged otherwise.
	if (DominoClusterJdo.class.isAssignableFrom(existingJdo.getClass())) {
		try { 
			((DominoClusterJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
		} catch (GuidExistsException ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
		// runId is stamped after the attribute updates, and only when it differs from the current
		// request's run.
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	}
	else if (existingJdo.getClass().isAssignableFrom(DominoClusterJdo.class)) {
		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		DominoClusterJdo jdo;
		try {
			// The replacement keeps the old guid and primary key, so it takes the stored record's
			// identity.
			jdo = new DominoClusterJdo(existingJdo.getGuid(), ctx);
			jdo.setPk(existingJdo.getPk());
		}
		catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			throw new MissingKeyException();
		}
		// Inherited state is copied to the replacement before morphJdo and before the incoming
		// attributes are applied on top.
		existingJdo.copyJdo(jdo, updateMap);
		morphJdo(existingJdo, jdo, updateMap);
		try { 
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
		} catch (GuidExistsException ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}
	}
	else {
		// Incompatible stored class: only an error is logged and nothing is updated for this
		// object.
		try { 
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DominoClusterJdo", existingJdo.getClass().getName()})); 
		} catch (AttributeNotSetException ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
			}
	}
}
// return new Jdo (which need not be the same object as the passed obj)
// NOTE: in the insert case the result is the same, but in the update case
// the result may contain any mixture of old and updated elements
DominoClusterJdo objToReturn = null;
BaseJdo bjdo = null;
try {
// Looks up the record again through updateMap so the caller gets whichever instance now holds the
// guid, including a morphed replacement.
bjdo = findJdo(obj, guidMap, ctx, updateMap);
objToReturn = (DominoClusterJdo) bjdo;
}catch (ClassCastException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
try {
bjdo.getGuid();
throw new GuidExistsException(((BaseJdo)existingJdo).getGuid(), existingJdo);
}catch (AttributeNotSetException iex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
}catch (GuidExistsException iex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
throw iex;
}
}


// On a missing result the test lookup runs only so its attribute-mismatch errors reach the log;
// null is still returned.
if (objToReturn == null || ! (objToReturn instanceof DominoClusterJdo)) {
	findJdoTest(obj, ctx, updateMap);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DominoClusterJdo"}));

}
return objToReturn;
}

	/**
	 * Same as the two-argument persistJdo, but with a source-token map supplied by the caller.
	 */
	public static DominoClusterJdo persistJdo3(DominoCluster obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException 
    {
        
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoCluster, TopologyActionContext, Map");
		DominoClusterJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoCluster, TopologyActionContext, Map");
    	return returnValue;

    }




	/**
	 * Returns null when the object carries no guid, and also when reading the guid throws
	 * AttributeNotSetException.
	 */
	public static BaseJdo getJdoByGuid(DominoCluster obj, TopologyActionContext ctx) 
    {
try {
if ((!obj.hasGuid()) || (obj.getGuid() == null))
	return null;
return getJdoByGuid(obj.getGuid(), ctx);
}catch (AttributeNotSetException ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
return null;
}
}
/**
 * Reads the stored record by master guid; a null master guid gives null, or MissingKeyException
 * when there is no top guid either.
 */
public static BaseJdo getJdo(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
{
NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
HashMap dependencyMap = new HashMap(13);
List guidMap = null;

try {
// Any failure in GUID computation or in the store read below is logged and turned into a null
// result.
guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
}catch (Throwable ex) {
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
return null;
}

Guid masterGuid = getMasterGuid(guidMap, obj);
if (masterGuid == null) {
	// if obj has no guid at all, throw exception
	if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
	// if top-guid does not match obj, return null
	return null;
} else {
	try {
		return getJdoByGuidInternal(masterGuid, ctx);
	}catch (Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	}
}
}
// Note: this goes with the assumption that there should be only one Jdo per logical object in the CMDB
// i.e. once an object has been found with the first GUID in the guidMap there can be no further objects with the same logical key
// (which may not be matching on the other GUIDs in the guidMap)
public static BaseJdo findJdo(DominoCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	// use top guid
	Guid guid = getTopGuid(guidMap, obj);

	// Searches queued records by the top guid first, then the store by master guid; these two
	// guids can differ, so a queued record may match where the store would not.
	if (guid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
		throw new MissingKeyException();
	}

	log_.debug("Looking for object " + obj + " with GUID " + guid);
	// first look in updateMap for updated versions only
	Set updatedJdos = updateMap.getJdos();
	// Each queued record whose guid cannot be read is logged and skipped, and the scan continues.
	for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
		BaseJdo j = (BaseJdo) iter.next();
		try {
			if ((j.getGuid()).equals(guid)) {
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
				}
		}catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
	}
	// if not found, read by master guid
	Guid masterGuid = getMasterGuid(guidMap, obj);
	// A null master guid means nothing is stored yet, which tells persistJdo to create a new
	// record.
	if (masterGuid == null)
		return null;
	else
		return getJdoByGuidInternal(masterGuid, ctx);
}
// second version of findJdo that uses the keys of obj instead of the guid list,
// then falls back to the superclass lookup
public static BaseJdo findJdo(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Tries the key-based lookup for this class, then the superclass lookup; MissingKeyException
    // is raised only if both lookups report missing keys.
    boolean missingKey = false;
    try {
	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;
    } catch (MissingKeyException mkex) {
	    missingKey = true;
    }
    try {
       return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
     } catch (MissingKeyException mkex) {
	 if (missingKey) {
	     throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoCluster");
	 }
	 return null;
     }
}
/**
 * Matches queued records of this class by clusterName through sameJdo, and otherwise falls back to
 * the guid-based getJdo.
 */
public static BaseJdo findSpecificJdo(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	Map objKeys = null;
    try {
        // first look in updateMap for updated versions only
        Set updatedJdos = updateMap.getJdos();
        // The keys are computed once before the scan and reused for every queued candidate.
        objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof DominoCluster) {
					if (DominoClusterJdo.class.isAssignableFrom(j.getClass())) {
                        if (((DominoClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						    return j;
                        }
                    }
                }
            }
            // if not found, read from the persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else 
                return null;
	}
    finally {
        // The finally block clears the key map on both normal return and exception.
        if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
        }
    }
}
/**
 * Diagnostic twin of the key-based findJdo, used after a failed persist to log which attributes
 * differ.
 */
public static BaseJdo findJdoTest(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	 BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
     if (jdo != null)
         return jdo;
     else
         return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
}
/**
 * Same scan as findSpecificJdo but using sameJdoTest, which logs each clusterName mismatch it
 * sees.
 */
public static BaseJdo findSpecificJdoTest(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
            // first look in updateMap for updated versions only
            Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof DominoCluster) {
					if (((DominoClusterJdo)j).sameJdoTest(obj, ctx, updateMap)) {
						return j;
					}
                }
            }
            // if not found, read from the persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else 
                return null;
}
// compares the key values of obj with the latest values of this jdo in the updateMap
public boolean sameJdo(DominoCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // True only when objKeys has a clusterName equal to this record's latest value, with pending
    // updateMap changes taking precedence over the field; a missing key gives false.
    boolean notSame = false;
    if (!notSame){
        if (objKeys.get("clusterName") != null) {
            String objVal =  (String)objKeys.get("clusterName");
            String jdoVal = (String)findLatestValue(this, "clusterName", jdoGetclusterName_ (this ), updateMap );
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        } else { notSame = true; }
    }
	
    if (!notSame) return true; else return false;
}
// test version returns same True if all attributes of obj and this (exisitng jdo) are equal
// returns false if at least one attribute differs
public boolean sameJdoTest(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	// An object without clusterName counts as a match here, unlike in sameJdo; a mismatch or an
	// unreadable name is logged with a stack trace.
	boolean notSame = false;
	if (!notSame){
		try {
			// findLatestValue compares against values that were changed in updateMap
			if (obj.hasClusterName()) {
				String objVal =  purifyString( obj.getClusterName(), 192);
				String jdoVal = (String)findLatestValue(this, "clusterName", jdoGetclusterName_ (this), updateMap  );
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoCluster", jdoVal, objVal}), new Exception()); // print stack too
	            }
			}
		} catch (AttributeNotSetException ex) { 
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoCluster", "clusterName"}), new Exception());
			notSame = true;
		}
		

	}
	
	
	
	if (!notSame) return true; else return false;

}
/**
 * Only clusterName is a key; when it is unset the map stays empty, so sameJdo rejects every queued
 * candidate.
 */
public static Map getJdoKeys(DominoCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
	
	try {
		if (obj.hasClusterName()) {
		    keys.put("clusterName", purifyString( obj.getClusterName(), 192));
		}
	} catch (AttributeNotSetException ex) { 
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoCluster", "clusterName"}), new Exception());
		
	}
	

	return keys;
}
	/**
	 * Similar if ip is similar and port is equal, or failing that if managedSystemName is equal; a
	 * null value on either side fails that rule, so matching managed-system names still count when
	 * the ports differ.
	 */
	public boolean similarJdo(DominoClusterJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;

		
		if (!notSimilar){		
			if (AppServerClusterJdo.jdoGetip_(this) != null && AppServerClusterJdo.jdoGetip_(obj) != null) {
				if (!AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj)) ) notSimilar = true;
			} else notSimilar = true;
		}
		if (!notSimilar){		
			if (AppServerClusterJdo.jdoGetport_(this) != null && AppServerClusterJdo.jdoGetport_(obj) != null) {
				if (!AppServerClusterJdo.jdoGetport_(this).equals(AppServerClusterJdo.jdoGetport_(obj)) ) notSimilar = true;
			} else notSimilar = true;
		}
		// The first rule matched, so the managed-system-name check is skipped.
		if (!notSimilar) return true;
		notSimilar = false;
		
		if (!notSimilar){		
			if (AppServerClusterJdo.jdoGetmanagedSystemName_(this) != null && AppServerClusterJdo.jdoGetmanagedSystemName_(obj) != null) {
				if (!AppServerClusterJdo.jdoGetmanagedSystemName_(this).equals(AppServerClusterJdo.jdoGetmanagedSystemName_(obj)) ) notSimilar = true;
			} else notSimilar = true;
		}
		if (!notSimilar) return true;
		

	return false;
}


	/**
	 * Applies the incoming object's clusterName to this record as a queued update, subject to BiDi
	 * normalization and source prioritization, then delegates the inherited attributes to the
	 * superclass.
	 */
	public void updateJdoByObj(DominoCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		String tmp = null;
		Integer tmpInt = null;
		// Both collections belong to updateMap and are shared with the superclass call, which sees
		// this class name already appended.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();

		classNames.add("com.seldelor.platform.model.topology.app.lotus.DominoCluster");

		// store location of incoming ci as DataSource if not already there
		Guid mssGuid = ctx.getMssGuid();
		// get logical datasource id of entry
		int incomingDataSourceId = -99999;
		// Without an attribute-priority helper the source id stays -99999 and the stored-source
		// map stays empty, so shouldWrite keeps its default of true.
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
		// Check whether the jdo has already been processed
		if (processedObjs.contains(obj))
			return;


		try {
			// Bi-Dir transformation
			String bidiFormat=null;
			boolean endLookup=false;
			boolean bidiTransform = true;

			// Lookup bidi format attribute
			if (hasBidiFormat()) {
				bidiFormat=getBidiFormat();
			}
			
			// Flag 2 uses the object's own format when this record has none, flag 1 falls back to
			// automatic detection, and flags 3 and 4 turn transformation off; these flags also
			// stop the context lookup below.
			if (obj.hasBidiFlag()) {
				int bidiFlag=obj.getBidiFlag();
				if (bidiFlag==2) {

					endLookup=true;

					if (bidiFormat==null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag==1) {
					endLookup = true;

					if (bidiFormat==null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup=true;
					bidiTransform=false;
				}

			}
			
			// Without a decision from the flag, a missing context format turns transformation off,
			// and otherwise the context format fills a missing record format.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// The chosen format is written back onto the incoming object, or cleared there when it
			// is null or fails verification.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
				obj.setBidiFormat(bidiFormat);
			else
				obj.setBidiFormat(null);

		
			try {
				if (obj.hasClusterName()) {
					// The value passes through purifyString before normalization, matching the
					// form getJdoKeys uses for key comparison.
					String strVal = purifyString(obj.getClusterName(), 192);
										if (bidiTransform) {
						log_.debug("BiDi Transf of clusterName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "clusterName", getClassName(), bidiFormat);
					}
					// default prioritization logic
					boolean shouldWrite = true;

					// if we dont have logic to change puts, ignore 
					if ( apc_ != null ) {
						// Prioritization can veto the write based on the incoming source id and
						// the sources recorded for this attribute.
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
						attrsAndDataSourcesInDb,
						classNames,
						"clusterName");
					}

					if(shouldWrite){
						updateMap.add(this, new JdoPrimitiveUpdate(this, "clusterName", strVal));
						tmp = "clusterName";
						// The attribute is recorded in lower case ("clustername") with the source
						// id that set it.
						tmp = tmp.toLowerCase();
						tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
		
				}
			} catch (AttributeNotSetException ex) {log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Runs after this class's attribute so the inherited fields are handled within the
			// same try block and error mapping.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} 
			catch (Exception ex) {
				// Every failure is logged and rethrown as MissingKeyException, except a
				// GuidExistsException, which keeps its type.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
				if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
				else if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
				else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
	}

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Inherited fields are copied even when the target has another class; only clusterName_ is
		// skipped in that case.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof DominoClusterJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
			}
		DominoClusterJdo jdo = (DominoClusterJdo) copyToJdo;
try {
// A null name is not copied, so the target's own value is kept.
if (jdoGetclusterName_(this) !=  null) jdoSetclusterName_ (jdo ,jdoGetclusterName_(this));
} catch (Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		// This class adds no referenced records of its own, so reference removal and deletion only
		// delegate.
		super.removeJdoRefs(ctx);
	}
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restoring only clears the deleted flag; no attributes are reloaded.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// just set to not deleted
		undelete();
	}

	/**
	 * A fresh reference map starts the cycle tracking for a top-level comparison.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already in refMap gets a new result object without comparing, which stops the
        // recursion on cyclic references.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(this, o);

		// Compare the superclass
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		// Now compare the instance variables of this class
		DominoClusterJdo obj;
		// When o is not this class, only the inherited comparison is returned.
		try {
			obj =  (DominoClusterJdo) o;
		} catch (Exception ex) { return results; }

// A name present on just one side is reported as a difference with null on the other side.
if ((jdoGetclusterName_(this) != null) || (jdoGetclusterName_(obj) != null)) {
	if (jdoGetclusterName_(this) == null)
		results.addNestedResults("clusterName", new PrimitiveCompareResults(null, jdoGetclusterName_(obj)));
	else if (jdoGetclusterName_(obj) == null)
		results.addNestedResults("clusterName", new PrimitiveCompareResults(jdoGetclusterName_(this), null));
	else if (! jdoGetclusterName_(this).equals(jdoGetclusterName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoClusterJdo - Diff = clusterName" );
                    results.addNestedResults("clusterName", new PrimitiveCompareResults(jdoGetclusterName_(this), jdoGetclusterName_(obj)));
}

}


		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	/**
	 * Uses the same clusterName comparison as compareJdo but delegates to the superclass's merge
	 * comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(this, o);

		// Compare the superclass
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		// Now compare the instance variables of this class
		DominoClusterJdo obj;
		try {
			obj =  (DominoClusterJdo) o;
		} catch (Exception ex) { return results; }

if ((jdoGetclusterName_(this) != null) || (jdoGetclusterName_(obj) != null)) {
	if (jdoGetclusterName_(this) == null)
		results.addNestedResults("clusterName", new PrimitiveCompareResults(null, jdoGetclusterName_(obj)));
	else if (jdoGetclusterName_(obj) == null)
		results.addNestedResults("clusterName", new PrimitiveCompareResults(jdoGetclusterName_(this), null));
	else if (! jdoGetclusterName_(this).equals(jdoGetclusterName_(obj))) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoClusterJdo - Diff = clusterName" );
                    results.addNestedResults("clusterName", new PrimitiveCompareResults(jdoGetclusterName_(this), jdoGetclusterName_(obj)));
}

}


		return results;
	}



	/** Determines whether a versioned (version != 0) jdo with the guid of this object exists.
	 *
	 * @param ctx TopologyActionContext of the current run.
	 *
	 * @return true if such a jdo was found.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// JDOQL filter that finds a record with this guid at any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
        	String paramDecl = "java.lang.String guidParam";
        	List paramList = new Vector();
        	paramList.add(jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, DominoClusterJdo.class, ctx.getPersistenceManager(), true) != null;
	}

//----------------------------------------------------------------- JDO generated code starts here

	private static int jdoInheritedFieldCount = AppServerClusterJdo.jdoGetManagedFieldCount ();
	/**
	 * Per-class JDO metadata for the one managed field, registered in the static block below.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	
	static Class appServerClusterJdoClass;
	static Class stringClass;
	static Class dominoClusterJdoClass;
	
	/**
	 * Fixed serial id so serialized instances stay compatible across builds of this class.
	 */
	private static final long serialVersionUID = 4247728189194980884L;
	
	
	/**
	 * Resolves the superclass and String types, then registers field names, types, flags, the
	 * superclass and a prototype instance with JDOImplHelper.
	 */
	static 
	{
		appServerClusterJdoClass = appServerClusterJdoClass != null ? appServerClusterJdoClass : lookupClass("com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo");
		jdoPersistenceCapableSuperclass = appServerClusterJdoClass;
		stringClass = stringClass != null ? stringClass : lookupClass("java.lang.String");
		jdoFieldNames = new String[]{"clusterName_" };
		jdoFieldTypes = new Class[]{ stringClass };
		jdoFieldFlags = new byte[] { 21 };
		dominoClusterJdoClass = dominoClusterJdoClass != null ? dominoClusterJdoClass : lookupClass("com.seldelor.topomgr.jdo.topology.app.lotus.DominoClusterJdo");
		JDOImplHelper.registerClass(dominoClusterJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoClusterJdo());

	}
	
	/**
	 * A missing class is raised as NoClassDefFoundError, so a lookup failure in the static block
	 * fails class initialization.
	 */
	static Class lookupClass(String className) {
	    try {
		return Class.forName(className);
	    } catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	    }
	}


	/**
	 * Creates a managed instance bound to the StateManager, with key fields copied from the object
	 * id.
	 */
	@Override public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		DominoClusterJdo result = new DominoClusterJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
		}

	@Override public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		DominoClusterJdo result = new DominoClusterJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		return result;
		}

	/**
	 * Managed field numbers are global across the hierarchy: this class's one field comes after
	 * all inherited ones.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 1 + AppServerClusterJdo.jdoGetManagedFieldCount ();
		}

	@Override public void jdoReplaceField(int index) {
		// If the superclass chain manages 20 fields, index 20 maps to i=0 (clusterName_), and any
		// index below 20 is passed to the superclass.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField (index);
			return;
			}
		switch (i) {
			// The StateManager supplies the new value, for example when loading the field from the
			// store.
			case 0: this.clusterName_ = (String) this.jdoStateManager.replacingStringField(this, index); break;
			default: throw new IllegalArgumentException();
			}
		}

	@Override public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			this.jdoReplaceField (fieldNumbers [i]);
		}

	@Override public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField (index);
			return;
			}
		switch (i) {
			// Hands the current field value to the StateManager, for example when it flushes
			// changes.
			case 0: this.jdoStateManager.providedStringField(this, index, this.clusterName_); break;
			default: throw new IllegalArgumentException();
			}
		}

	@Override public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			this.jdoProvideField (fieldNumbers [i]);
		}

	protected void jdoCopyField(DominoClusterJdo obj, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField (obj, index);
			return;
			}
		switch (i) {
			case 0: this.clusterName_ = obj.clusterName_; break;
			default: throw new IllegalArgumentException();
			}
		}

	@Override public void jdoCopyFields(Object other, int[] fieldNumbers) {
		// Copying is allowed only between instances managed by the same StateManager, and never on
		// an unmanaged instance.
		if (((DominoClusterJdo) other).jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++)
			this.jdoCopyField((DominoClusterJdo) other, fieldNumbers[i]);
		}

	/**
	 * Reads the field directly when flags are non-positive, no StateManager is attached, or the
	 * field is loaded; otherwise the StateManager fetches it.
	 */
	public static final String  jdoGetclusterName_(DominoClusterJdo inst) {
		if (inst.jdoFlags <= 0)
			return inst.clusterName_;
		StateManager sm = inst.jdoStateManager;
		if (sm == null)
			return inst.clusterName_;
		int i = jdoInheritedFieldCount + 0;
		if (sm.isLoaded(inst, i))
			return inst.clusterName_;
		return (String) sm.getStringField(inst, i, inst.clusterName_);
	}

	/**
	 * Writes directly when flags are zero or no StateManager is attached; otherwise the
	 * StateManager gets the old and new values so it can track the change.
	 */
	public static final void jdoSetclusterName_(DominoClusterJdo inst,  String val) {
		if (inst.jdoFlags == 0) {
			inst.clusterName_ = val;
			return;
			}
		StateManager sm = inst.jdoStateManager;
		if (sm == null) {
			inst.clusterName_ = val;
			return;
			}
		sm.setStringField(inst, jdoInheritedFieldCount + 0, inst.clusterName_, val);
	}


	/**
	 * jdoPreSerialize runs before default serialization so the written object has its managed
	 * fields ready.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Deserialization is the default, and no StateManager is attached to the restored instance.
	 */
	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}



}
