/*
 * Stores one configuration item with two optional attributes, connectionRetryAttempts and
 * sqlProperties, layered over the fields of JBossPersistenceManagerJdo. The public persistJdo
 * entry points start by resolving the incoming model object's GUIDs and, when enabled, merging
 * duplicate stored records. The six-argument persistJdo then finds the matching record (first
 * among records already queued in the JdoUpdateMap, then by database lookup) and creates, updates
 * or morphs it. updateJdoByObj only queues JdoPrimitiveUpdate entries into that shared map, which
 * is applied afterwards by updatePersistentStore. The trailing static jdoGet/jdoSet helpers and
 * jdoReplaceField/jdoProvideField route the two fields through the JDO StateManager, indexed after
 * the superclass's managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import kodo.runtime.KodoPersistenceManager;

/**
 * Both declared fields are read and written through the static jdoGet/jdoSet helpers rather than
 * directly. This lets the StateManager load them lazily and track changes once the instance is
 * managed.
 */
public class JBossJDBC2PMJdo
    extends com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo
    implements javax.jdo.spi.PersistenceCapable, JBossJDBC2PM
{

    private static Logger log_ = LogFactory.getLogger(JBossJDBC2PMJdo.class);

    /**
     * Returned by getClassName. It is appended to the update map's class-name list for
     * prioritization checks and passed as the class name to BiDi normalization of sqlProperties.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM";

    /**
     * The number of times to retry a database connection.
     * @attribute name=connectionRetryAttempts displayLabel=connectionRetryAttempts description="The number of times to retry a database connection." required=false 
     */
    public Integer connectionRetryAttempts_;

    /**
     * Allows users to specify the isolation level as well as other properties of a connection-specific nature.
     * @attribute name=sqlProperties displayLabel=sqlProperties description="Allows users to specify the isolation level as well as other properties of a connection-specific nature." required=false blob=true
     */
    public String sqlProperties_;

    public String getClassName() { return OBJECT_CLASS_NAME; }


    /**
     * Builds a new record for ctx's version, stamped with the request's run id and priority and
     * marked not deleted. createdBy is the session user only for a regular user, otherwise
     * "system". Any exception in these steps is logged and swallowed, so the caller can receive an
     * object whose later fields were never set.
     */
    public JBossJDBC2PMJdo(Guid guid, TopologyActionContext ctx)
    {
	try {
	    if (guid == null) {
		// A null guid means the caller has no identity yet, so a fresh unique id is turned into a
		// Guid.
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else {
		setGuid(guid);
	    }
	    // The primary key is built from the GUID plus the version, so this must run after setGuid.
	    // The same GUID at two versions yields two distinct keys.
	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // Guards against a missing session context as well as a non-regular user; both cases fall
	    // back to "system".
	    if ((ctx.getSessionContext() != null) &&
		ctx.getSessionContext().isRegularUser()) {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    } else {
		setCreatedBy("system");
	    }
	    // Creation counts as the first modification, so lastModifiedBy and lastModifiedTime start
	    // equal to the creator and the current clock.
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();
	} catch (Exception ex) {
	    // The failure is both printed to standard error and logged, then dropped rather than
	    // rethrown.
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	}
    }

    /**
     * Used by jdoNewInstance and by the static registration block. It sets no GUID, key or
     * version, since a StateManager fills those in for loaded instances.
     */
    public JBossJDBC2PMJdo() { 
	setAttrPrioCache();
    }

    /**
     * Null in the field means "unset", which is kept distinct from 0 by throwing
     * AttributeNotSetException. Callers check hasConnectionRetryAttempts first to avoid the
     * exception.
     */
    public int getConnectionRetryAttempts() throws AttributeNotSetException 
    {
	if (jdoGetconnectionRetryAttempts_(this) == null) {
	    throw new AttributeNotSetException();
	}
	return jdoGetconnectionRetryAttempts_(this).intValue();
    }

    /**
     * The int is boxed and stored through jdoSetconnectionRetryAttempts_, so a managed instance
     * reports the change to its StateManager.
     */
    public void setConnectionRetryAttempts(int connectionRetryAttempts)  
    {
	jdoSetconnectionRetryAttempts_(this, new Integer(connectionRetryAttempts));
    }

    public boolean hasConnectionRetryAttempts() 
    {
	return (jdoGetconnectionRetryAttempts_(this) != null);
    }

    /**
     * Like getConnectionRetryAttempts, a null field throws rather than returning null, so callers
     * test hasSqlProperties first.
     */
    public String getSqlProperties() throws AttributeNotSetException 
    {
	if (jdoGetsqlProperties_(this) == null) {
	    throw new AttributeNotSetException();
	}
	return jdoGetsqlProperties_(this);
    }

    public void setSqlProperties(String sqlProperties)  
    {
	jdoSetsqlProperties_(this, sqlProperties);
    }

    public boolean hasSqlProperties() 
    {
	return (jdoGetsqlProperties_(this) != null);
    }

    /**
     * Class-Specific getAll() method
     */
    public static java.util.Collection getAll(TopologyActionContext ctx,
					      boolean excludeSubclass)
    {
        // Returns every stored record of this class at ctx's version. excludeSubclass is passed
        // straight to BaseJdo.getAll.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

        return BaseJdo.getAll(JBossJDBC2PMJdo.class, ctx.getVersion(),
			      excludeSubclass, pm);
    }

    /**
     * Class-Specific getAllWithRunId() method
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
						       boolean excludeSubclass)
    {
        // Same as getAll, but restricted to records carrying the current request's run id.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

        return BaseJdo.getAllWithRunId(JBossJDBC2PMJdo.class,ctx.getVersion(), 
				       ctx.getRequestContext().getRunId(), 
				       excludeSubclass, pm);
    }


    /**
     * Class-Specific gcJdo() method
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
	// Delegates collection for this class at ctx's version to BaseJdo.gcJdo.
	BaseJdo.gcJdo(JBossJDBC2PMJdo.class,ctx.getVersion(), ctx);
    }

    /**
     * Adds the two attributes to the superclass map only when set, so an absent key means unset
     * rather than null. The catch blocks are reached only if a field becomes null between the has
     * check and the read.
     */
    public Map getAllAttributes() {
	Map m = super.getAllAttributes();

	try {
	    if (hasConnectionRetryAttempts()) {
		m.put("connectionRetryAttempts", new Integer(getConnectionRetryAttempts()));
	    }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
	try {
	    if (hasSqlProperties()) {
		m.put("sqlProperties", getSqlProperties());
	    }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

	return m;
    }

    /**
     * The name starts empty and nothing in the block appends to it, so the result is purifyString
     * applied to that string with the 192 limit also used for managedSystemName keys.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
	log_.debug("generateDisplayName() start");
	String name = "";

	if (true) {   // Temporary hack
	    String str= "";
	    boolean attrNotSet = false;

	    log_.debug("temporary hack");
	    boolean disabled = false;
	}
	return purifyString(name, 192);
    }

    /**
     * Naming rule 0 uses this record's instance value. For example, instance 3 gives "3". An unset
     * instance falls through to rule 1 (managedSystemName).
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	// @todo implementation
	boolean disabled = false;
	boolean disabledExist = false;

	disabled = false;
	// Appending the instance value to the empty string yields its decimal text.
	if (hasInstance()) 
	    str += getInstance();
	else 
	    attrNotSet = true;

	// With disabled fixed at false, this test always passes, so the disabled branch after it is
	// not reached.
	if (!(disabled && !disabledExist)) {
	    // non-disable case
	    if ((disabled && disabledExist) || // if other rules not existing
		 attrNotSet ||
		str == null ||
		str.equals("")) {
		log_.debug("attribute instance not set or null value");
		name = generateDisplayNameWithNamingRule1();
		log_.debug("name0=" + name);
		return name;
	    } else {
		name += str;
		return name;
	    }
	}
	log_.debug("attribute instance is disabled and not set");
	return name;
    }
 
    /**
     * Naming rule 1 returns managedSystemName when it is set and non-empty, for example "srv1".
     * Otherwise it logs and returns the empty name.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule1() start");
	String name = "";
	String str = "";
	boolean attrNotSet = false;

	// @todo implementation
	boolean disabled = false;
	boolean disabledExist = false;

	disabled = false;
	if (hasManagedSystemName()) 
	    str += getManagedSystemName();
	else 
	    attrNotSet = true;

	if (!(disabled && !disabledExist)) {
	    // non-disable case
	    if ((disabled && disabledExist) || // if other rules not existing
		 attrNotSet ||
		str == null ||
		str.equals("")) {
		log_.debug("attribute managedSystemName not set or null value");
	    } else {
		name += str;
		return name;
	    }
	    // Reached only when managedSystemName is unset or empty; the empty name is returned.
	    log_.info("unexpected error: cannot generate displayName");
	    return name;
	}
	log_.debug("attribute managedSystemName is disabled and not set");
	return name;
    }

    /**
     * Convenience entry that starts with an empty source-token map; see the three-argument
     * persistJdo for the full sequence.
     */
    public static JBossJDBC2PMJdo persistJdo(JBossJDBC2PM obj,
					 TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: "  +
		   "persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM, TopologyActionContext)");

	JBossJDBC2PMJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);

	log_.debug("EXIT:  "  +
		   "persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM, TopologyActionContext)");

	return returnValue;
    }

    /**
     * Top-level persist of one model object. It computes GUID results, optionally merges several
     * matching masters into one durable record, queues all changes via the six-argument
     * persistJdo, applies them with updatePersistentStore, and finally records GUID aliases over a
     * raw JDBC connection. stknGuidMap is filled with source-token to GUID entries along the way.
     */
    public static JBossJDBC2PMJdo persistJdo(JBossJDBC2PM obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: "  +
		   "persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM, Map, TopologyActionContext)");

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	// Fresh per call; computeGuidResults fills it while resolving obj, and it is not reused
	// afterwards.
	Map dependencyMap = new HashMap(13);
	List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
	    // The resulting list is what getGuidMasters, getGuidResult, getTopGuid and getMasterGuid
	    // read later, so every lookup below depends on it.
	    guidMap = namingUtil.computeGuidResults (obj, dependencyMap,
						     ctx.getVersion());

	    // Merging runs only when both reconciliation settings are on.
	    if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
	        // handle merge
		List masterGuids = getGuidMasters(obj, guidMap);
		// More than one master GUID means the incoming object resolves to several stored records.
		// For example, with masters A and B both are loaded, one is chosen as durable, and the
		// other is merged into it.
		if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList existingJdos = new ArrayList();
		    for (int i = 0; i < masterGuids.size(); i++) {
			Guid aMasterGuid = (Guid) masterGuids.get(i);
			existingJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

		    // When no durable record can be chosen, this returns null and the merge step is
		    // skipped entirely, leaving the GUID order unchanged.
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(existingJdos);
		    if (durableJdo != null) {
		    // remove the durable object
                    existingJdos.remove(durableJdo);

                    // reorder so Durable ID is at the start of the list.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable GUID to the front of this object's GUID list. For example,
                    // [B, A] with durable A becomes [A, B].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge the remaining objects into the durable object
		    for (int i = 0; i < existingJdos.size(); i++) {
			// Masters that getJdoByGuidInternal could not load sit in the list as null and are
			// skipped. Each remaining record's changes are queued into the same updateMap.
			BaseJdo transientJdo = (BaseJdo) existingJdos.get(i);
			if (transientJdo != null)
		            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		    }	
		    }
		}
	    }

	    // GUID aliasing first correlates the computed GUIDs for ctx's version. It then writes them
	    // through updateGuids after the store update below.
	    if (props.getTopomgrGuidAliasing()) {
		correlateGuids(guidMap, ctx.getVersion());
	    }
	} catch (Throwable ex) {
	    // Any Throwable from GUID computation, merging or correlation is logged and replaced by a
	    // MissingKeyException carrying only the message, so the original type is not propagated.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// Starts with an empty processed set. The call only queues work in updateMap, which is why
	// updatePersistentStore must follow before the GUID correlation is written.
	JBossJDBC2PMJdo jdo = persistJdo(obj, guidMap, ctx,
				     new HashSet(), updateMap, stknGuidMap);

        // Perform operations on persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

	// Report the correlation of this CI's GUIDs now that all CIs are persisted.
	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing()) {
	    // The connection is taken from the persistence manager cast to KodoPersistenceManager. It
	    // is closed in the finally block, and a failure to close is only logged.
	    Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
	    try {
		updateGuids(guidMap, conn);
	    } finally {
		try {
		    conn.close();
		} catch (Exception ex) {
		    log_.error("Unexpected error", ex);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  "  +
		   "persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM, Map, TopologyActionContext)");

	return jdo;
    }

    /**
     * Core step, also reachable recursively with a shared updateMap and processedObjs. A new
     * record is created under the top GUID, an existing one of this class or a subclass is updated
     * in place, and a superclass record is morphed into this class. The returned value is looked
     * up again from updateMap at the end.
     */
    public static JBossJDBC2PMJdo persistJdo(JBossJDBC2PM obj,
				       List guidMap,
				       TopologyActionContext ctx,
				       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for new records, so prioritization sees no stored data sources for them.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

	// Checks records already queued in updateMap before querying by GUID. An object reached twice
	// in one persist therefore reuses the same instance.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	if (existingJdo == null) {
                //
		// Object doesn't currently exist

                // find top level Guid for the CI
		Guid masterGuid = getTopGuid(guidMap, obj);
		// Without a top GUID there is no identity to create the record under.
		if (masterGuid == null) {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                          new Object[] {obj}));
                    throw new MissingKeyException();
                }

		JBossJDBC2PMJdo jdo = new JBossJDBC2PMJdo(masterGuid, ctx);

                try {
		    // Objects with a source token map it to their GUID. Objects without one are pooled
		    // under the "" key as a Set of GUIDs. For example, two untokened objects G1 and G2
		    // leave "" mapped to {G1, G2}.
		    if (obj.hasSourceToken()) {
		        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Nothing we can do about this
                }

                // Put the new jdo into the update map first, then populate
                // its attributes and children.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object "+ jdo + " to updateMap with GUID " + masterGuid);

                // The new record is already in updateMap, so recursive lookups during this call
                // find it instead of creating a duplicate.
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

        } else {
	    //
	    // Object already exists, just update it

	    // First add it to the update map so subsequent refers
	    // will use the same JDO.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		// The stored attribute priorities are read once and passed down, so prioritization in
		// updateJdoByObj can compare them with the incoming data source.
		if (existingJdo != null && existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }

                // Same source-token bookkeeping as for a new record, but using the existing
                // record's GUID.
                try {
                    if (obj.hasSourceToken()) { 
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                    } else if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Nothing we can do about this
                }

	    // A record previously marked deleted is revived by a queued update rather than by changing
	    // it directly.
	    if (existingJdo.getDeleted()) {
		// The object is being updated again, so mark it as not deleted.
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	    }
	    // A lower number wins. With stored priority 5, an incoming 3 replaces it, while an
	    // incoming 7 leaves 5 in place.
	    if (ctx.getRequestContext().getPriority() < 
		existingJdo.getPriority()) {
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	    } 

	    // There are three cases. A record of this class or a subclass is updated in place, a
	    // record of a superclass is morphed into this class, and any other class only gets an
	    // error logged with nothing queued.
	    if (JBossJDBC2PMJdo.class.isAssignableFrom(existingJdo.getClass())) { 
	    
		try {
		    ((JBossJDBC2PMJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}

		// Keeps the record's run id in step with the request, so getAllWithRunId finds it for this
		// run.
		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    // update the runId in the jdo as well.  
		    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		}

	    } else if (existingJdo.getClass().isAssignableFrom(JBossJDBC2PMJdo.class)) {

		// The stored record is a superclass instance, so a new instance of this class is built
		// with the same GUID and primary key to take its place.
		log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                JBossJDBC2PMJdo jdo;
                try {
                    // first get the component part
                    jdo = new JBossJDBC2PMJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copy the current jdo to a stub jdo and convert existingJdo into
                // a stub
                existingJdo.copyJdo(jdo, updateMap);
                // copyJdo runs first so the superclass attributes are carried into the new
                // instance before morphJdo swaps the records in updateMap. The incoming values are
                // then applied on top.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                // Nothing is queued for an unrelated class. The lookup below then finds that
                // record, and the cast fails into the ClassCastException path.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"JBossJDBC2PMJdo",existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Nothing we can do about this
                }
            }
	}

 	JBossJDBC2PMJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
		// Looks up the top GUID in updateMap again, returning whichever record the branches above
		// left there: new, existing or morphed.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (JBossJDBC2PMJdo) bjdo;
	} catch (ClassCastException ex) {
        	// A record of an incompatible class holds this GUID, so the failure is reported as
        	// GuidExistsException carrying that record. If its GUID cannot be read, the error is
        	// logged and null is returned.
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		try {
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		} catch (AttributeNotSetException iex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			// something is really broken
		} catch (GuidExistsException iex) {
                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			throw iex;
		}
        }

	// Before logging, findJdoTest is run so its sameJdoTest comparisons log each key mismatch for
	// the object.
	if (objToReturn == null || !(objToReturn instanceof JBossJDBC2PMJdo)) {
		// Something is wrong, everything else should have been handled above
    		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
								     new Object[] {"JBossJDBC2PMJdo"}));	
	}
        return objToReturn; 
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with ctx and the map in a different argument
     * order.
     */
    public static JBossJDBC2PMJdo persistJdo3(JBossJDBC2PM obj,
                                              TopologyActionContext ctx,
                                              Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
	log_.debug("ENTRY: "  +
		   "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM, TopologyActionContext, Map");

	JBossJDBC2PMJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  "  +
		   "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM, TopologyActionContext, Map");

	return returnValue;
    }

    /**
     * Looks up only by the object's own GUID. Null is returned when the GUID is unset, null, or
     * fails to read.
     */
    public static BaseJdo getJdoByGuid(JBossJDBC2PM obj,
		                    TopologyActionContext ctx)
    {
	try {
	    if (obj.hasGuid() && obj.getGuid() != null)
		return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
	return null;
    }

    /**
     * Database lookup by master GUID. It throws MissingKeyException only when not even a top GUID
     * exists. A top GUID without a master GUID returns null, meaning the object is not stored yet.
     * Lookup errors are logged and also yield null.
     */
    public static BaseJdo getJdo(JBossJDBC2PM obj,
					 TopologyActionContext ctx,
					 JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	Map dependencyMap = new HashMap(13);
	List guidMap = null;

	try {
	    guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion());
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
	        throw new MissingKeyException();
            else
            	return null;
        }

	try {
	    return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
    } 

    /**
     * Linear scan of the records queued in updateMap for one whose GUID equals the top GUID,
     * falling back to a database lookup by master GUID. For example, a record queued earlier under
     * G is returned without any query.
     */
    public static BaseJdo findJdo(JBossJDBC2PM obj,
                                          List guidMap,
					  TopologyActionContext ctx,
				       	  JdoUpdateMap updateMap)
	throws MissingKeyException
    {
        Guid guid;

        // find top level Guid for the CI
	guid = getTopGuid(guidMap, obj);
	if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
								 new Object[] {obj}));
            throw new MissingKeyException();
        }
	log_.debug("Looking for object "+ obj +" with GUID " + guid);

	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    try {
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo "+ j +" for object "+ obj +" with GUID " + guid);
		    return j;
		}
	    } catch (AttributeNotSetException ex) {
                // A queued record whose GUID cannot be read is logged and skipped, and the scan
                // continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		// the guid should be set if the jdo is in the updateMap
            }
	}
        Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null)
		return null;
	return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries this class's identifying keys first, then the superclass's. MissingKeyException
     * escapes only when both lookups throw; a single failure just yields null.
     */
    public static BaseJdo findJdo(JBossJDBC2PM obj,
                                          TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
            throws MissingKeyException
    {
	boolean missingKey = false;

	BaseJdo jdo = null;
	try {
	    jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null)
		return jdo;
        } catch (MissingKeyException mkex) {
	    // Remembered so the superclass lookup can tell whether both levels lacked keys.
	    missingKey = true;
        }

	// If we're in a subclass
	// then search for the super class keys
	try {
	    jdo = com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.findJdo(obj, ctx, updateMap);
	    if (jdo != null)
		return jdo;
        } catch (MissingKeyException mkex) {
	    if (missingKey) {
	       throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM");
	    } else {
		return null;
	    }
        }
	return null;
    }

    /**
     * Builds this object's key map once, then tests it against every queued record of this class
     * with sameJdo before falling back to getJdo. The map is cleared in finally whether or not a
     * match is found.
     */
    public static BaseJdo findSpecificJdo(JBossJDBC2PM obj,
                                          TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	Map objKeys = null;
	try {
	    Set updatedJdos = updateMap.getJdos();
            // populate the current object's keys...
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
	        BaseJdo j = (BaseJdo) iter.next();
	        if (j instanceof JBossJDBC2PMJdo) {
		    if ((((JBossJDBC2PMJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) 
		        return j;
	        }
            }
	    // do query
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) 
	        return jdo;
	} finally {
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
	return null;
    }

    /**
     * Diagnostic variant of findJdo. It uses sameJdoTest, which reads keys straight from obj and
     * logs each mismatch, then falls back to the superclass variant.
     */
    public static BaseJdo findJdoTest(JBossJDBC2PM obj,
                                          TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;

	return com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.findJdoTest(obj, ctx, updateMap);
    } 

    public static BaseJdo findSpecificJdoTest(JBossJDBC2PM obj,
                                          TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
	throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    if (j instanceof JBossJDBC2PM) {
		if (((JBossJDBC2PMJdo)j).sameJdoTest(obj, ctx, updateMap))
		    return j;
	    }
	}
	// do query
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null)
	    return jdo;

	return null;
    }

    // compare stored jdo to object based on displayKeys (or semi Naming Rule)
    public boolean sameJdo(JBossJDBC2PM obj, 
                            Map objKeys,
			    TopologyActionContext ctx,
			    JdoUpdateMap updateMap)
    {
	boolean notSame = false;

	// check displayKey String[Set]:[instance]
	if (!notSame) {
	    // check for attribute instance

	    if (objKeys.get("instance") != null) {
		Integer objVal = (Integer)objKeys.get("instance");
		// findLatestValue receives both the stored field value and updateMap, so the comparison
		// considers changes queued in this persist.
		Integer jdoVal = (Integer)findLatestValue(this,
							  "instance",
							  com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetinstance_(this),
							  updateMap);
		if (jdoVal != null && jdoVal.equals(objVal)) {
		} else {
		    notSame = true;
		}
	    } else
		notSame = true;
	}

	if (!notSame) 
	    return true;  // should be the same

	// check displayKey String[Set]:[managedSystemName]
	notSame = false;

	// check for attribute managedSystemName

	if (objKeys.get("managedSystemName") != null) {
	    String objVal = (String)objKeys.get("managedSystemName");
	    String jdoVal = (String)findLatestValue(this,
						    "managedSystemName",
						    com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this),
						    updateMap);
	    
	    // Compared with stringCompare rather than equals; objVal was already purified to 192 by
	    // getJdoKeys.
	    if (!stringCompare(objVal, jdoVal)) {
		notSame = true;
	    }
	} else
	    notSame = true;

	if (!notSame) 
	    return true;  // should be the same

	return false;
    }

    /**
     * Applies the same either-key rule as sameJdo but reads obj directly and logs each mismatch
     * with a new Exception for its stack trace. A key that obj does not set is not a mismatch, so
     * an obj with no instance returns true at the first check.
     */
    public boolean sameJdoTest(JBossJDBC2PM obj, 
			       TopologyActionContext ctx,
			       JdoUpdateMap updateMap)
	throws MissingKeyException
    {

	boolean notSame = false;

	// check for attribute instance

	if (!notSame) {
	try {
	    if (obj.hasInstance()) {
		int objVal = obj.getInstance();
		Integer jdoVal = (Integer )findLatestValue(this,
							 "instance",
							 com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetinstance_(this),
							 updateMap);
		if (!(jdoVal != null && jdoVal.intValue() == objVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
								 jdoVal,
								 new Integer(objVal)}), new Exception());
    		}
	    } 
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
								 "instance"}), new Exception());
		notSame = true;
	}
        }

	if (!notSame) 
	    return true;  // should be the same

	notSame = false;

	// check for attribute managedSystemName

	if (!notSame) {
	try {
	    if (obj.hasManagedSystemName()) {
		// Purified with the same 192 limit as getJdoKeys, so both matching paths compare the same
		// form of the name.
		String objVal = purifyString(obj.getManagedSystemName(), 192);
		String jdoVal = (String)findLatestValue(this,
						   "managedSystemName",
						   com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this),
						   updateMap);
		if (!stringCompare(objVal, jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
								 jdoVal,
								 objVal}), new Exception());
    		}
	    } 
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
										 "managedSystemName"}), new Exception());
		notSame = true;
	}
        }

	if (!notSame) 
	    return true;  // should be the same

	return false;
    }

    // get jdo attribute value knowing its max length
    public static Map getJdoKeys(JBossJDBC2PM obj, 
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
    {
	Map keys = new HashMap(13);

	// populate with keys
	try {
	    if (obj.hasInstance()) {
		int objVal;
		objVal = obj.getInstance();
		keys.put("instance",new Integer(objVal));
	    } 
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
								 "instance"}), new Exception());
	}

	try {
	if (obj.hasManagedSystemName()) {
		String objVal = purifyString(obj.getManagedSystemName(), 192);
		keys.put("managedSystemName",objVal);
	    }
	} catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								 new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM",
								 "managedSystemName"}), new Exception());
	}

	return keys;
    }


    // Determines whether the given jdo resolves to the same object.
    public boolean similarJdo(JBossJDBC2PMJdo obj)
    {
	if (obj == null)
	    return false;

	boolean notSimilar = false;

	if (true) {
	
	    // check for attribute instance

	    if (!notSimilar) {
	        if (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetinstance_(this) != null &&
	             com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetinstance_(obj) != null) {
	            if (!com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetinstance_(this).equals(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetinstance_(obj)))
		        notSimilar = true;
	        } else
	            notSimilar = true;
	    }

	    if (!notSimilar) 
	        return true;  // should be the same

	    // check for attribute managedSystemName

	    notSimilar = false;
	    if (!notSimilar) {
	        if (com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this) != null &&
	             com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(obj) != null) {
	            if (!com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(this).equals(com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetmanagedSystemName_(obj)))
		        notSimilar = true;
	        } else
	            notSimilar = true;
	    }

	    if (!notSimilar) 
	        return true;  // should be the same
        }


	return false;
    }


    public void updateJdoByObj(JBossJDBC2PM obj,
                               List guidMap,
			       TopologyActionContext ctx,
			       Set processedObjs,
			       JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
	throws MissingKeyException, GuidExistsException 
    {

        // Both structures belong to updateMap and are shared across the whole persist. This
        // class's name is appended on every call, before the processed check and the superclass
        // update.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Keeps its placeholder when apc_ is null. In that case shouldWrite stays true below, so
        // every set attribute is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
	// An object already in processedObjs is skipped; its attributes were queued earlier in this
	// persist.
	if (processedObjs.contains(obj))
	    return; // Already processed this one

	boolean shouldWrite;

	try {
		// Determine the BiDi Format
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;

		// Chooses the BiDi format. The record's saved format wins. Otherwise flag 2 takes obj's
		// own format, flag 1 auto-detects from obj, and flags 3 or 4 turn transformation off.
		// Without a deciding flag the request's format is used, and with no request format
		// transformation is off.
		if (hasBidiFormat()) {	// if its been here before, then use it again
			bidiFormat = getBidiFormat();
		} 

		if (obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2) {
				endLookup = true;
				    if (bidiFormat == null) {	// First time seen use this..
					if (obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				    } 
			} else if (bidiFlag == 1) { // Notation Automatic
				endLookup = true;
				// Make a guess at the BiDi Format
				    if (bidiFormat == null) {	
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); 
				    }
			} else if (bidiFlag == 3  || bidiFlag == 4) {
				endLookup = true;
				bidiTransform = false;		
			}
		}

		if (!endLookup) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();	
			if (ctxBidiFormat  == null) {
				bidiTransform = false;
			} else {
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
		} 

		// obj itself is modified: an absent or invalid format is written back as null, and a valid
		// one is written back unchanged.
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
			obj.setBidiFormat(bidiFormat); 
		} else {
			obj.setBidiFormat(null);
		}

		log_.debug("Prioritization: updateJdoByObj calling super update.");

		// The superclass queues its attributes first. Its exceptions fall through to the outer
		// catch, so this class's attributes are then not queued.
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	try {

	    if (obj.hasConnectionRetryAttempts()) 
	    {

		//////////////////////////
		// Prioritization Code
		shouldWrite = true;
                if (apc_ != null) {
                    // Gives the prioritizer the incoming source id, the stored per-attribute
                    // sources and the class chain. A false result leaves the stored value
                    // untouched.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                              attrsAndDataSourcesInDb,
                                                              classNames,
                                                              "connectionRetryAttempts");
                }


		if (shouldWrite) {

		// Queues the new value and records under the lower-cased key "connectionretryattempts"
		// which data source supplied it.
		updateMap.add(this,
			new JdoPrimitiveUpdate(this,
			"connectionRetryAttempts",
			(Integer  )new Integer	(obj.getConnectionRetryAttempts())));
                    String tmp = "connectionRetryAttempts";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
	    }
	} catch (AttributeNotSetException ex) { 
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	try {

	    if (obj.hasSqlProperties()) 
	    {

	       	// Purified as a blob rather than truncated like a key, and normalized for BiDi only
	       	// when transformation stayed enabled.
	       	String strVal = purifyBlob(obj.getSqlProperties());
		if (bidiTransform) { 
			log_.debug("BiDi Transf of sqlProperties");
			strVal = 
			BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sqlProperties", 
			getClassName(),
			bidiFormat);
        	}

		//////////////////////////
		// Prioritization Code
		shouldWrite = true;
                if (apc_ != null) {
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                           attrsAndDataSourcesInDb,
                                                           classNames,
                                                           "sqlProperties");
                }

		if (shouldWrite) {

		// for JDO
		updateMap.add(this,
			new JdoPrimitiveUpdate(this,
			"sqlProperties",
			strVal));
                    String tmp = "sqlProperties";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
                }
	    }
	} catch (AttributeNotSetException ex) { 
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	} catch (Exception ex) { 
	    // MissingKeyException and GuidExistsException are rethrown as they are. Any other
	    // exception becomes a MissingKeyException, so callers see only those two types.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException)
		throw (MissingKeyException)ex;
	    if (ex instanceof GuidExistsException)
	        throw (GuidExistsException)ex;
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }

    /**
     * This method will copy the attributes of the jdo this
     * method is called on into the jdo passed in as an argument.
     *
     * @param copyToJdo The jdo that the attributes will be copied into.
     *
     * @param updateMap the updateMap that is used to track all changes
     * in a given persist.
     *
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	// The superclass fields are copied first. Only non-null fields are copied, so a null here
	// leaves the target's value as it was.
	super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof JBossJDBC2PMJdo)) {
            // A target of another class keeps only the superclass fields just copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
	JBossJDBC2PMJdo jdo = (JBossJDBC2PMJdo)copyToJdo;

	try {
	    if (jdoGetconnectionRetryAttempts_(this) != null) 
	    {
		// for JDO
		jdoSetconnectionRetryAttempts_(jdo,(Integer  )jdoGetconnectionRetryAttempts_(this));
	    }
	    if (jdoGetsqlProperties_(this) != null) 
	    {
		// for JDO
		jdoSetsqlProperties_(jdo,(String )jdoGetsqlProperties_(this));
	    }
	} catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
	super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.removeJdoRefs(ctx, removedGuidSet);
    }


    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring ignores ctx and only clears the deleted state through undelete.
        undelete();

    }

    /**
     * Compare this object to the passed in object.
     * @param dynamic flag to indicate if the custom/dynamic fields
     * should be compared (true == compare dynamic fields, false
     * otherwise).
     * @param deep flag to indicate if containment relationships should
     * be compared (true == compare contained relationships, false otherwise).
     * @return the results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean dynamic,
                                           boolean deep)
    {
	// Starts with an empty map of already compared pairs.
	return compareJdo(o, dynamic, deep, new TwoDimensionalMap());
    }

    /**
     * Compare this object to the passed in object.
     * @param dynamic flag to indicate if the custom/dynamic fields
     * should be compared (true == compare dynamic fields, false
     * otherwise).
     * @param deep flag to indicate if containment relationships should
     * be compared (true == compare contained relationships, false otherwise).
     * @param refMap a map of the already compared objects so circular
     * objects aren't incorrectly flagged as different when
     * they are actually the same.
     * @return the results of the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean dynamic,
                                           boolean deep,
                                           TwoDimensionalMap refMap)
    {
	// A pair already in refMap returns empty results, which stops cycles between records that
	// refer to each other.
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = 
	    super.compareJdo(o, dynamic, deep, refMap);

        JBossJDBC2PMJdo obj;
        try {
            // When o is not this class, the cast fails and only the superclass results are
            // returned.
            obj = (JBossJDBC2PMJdo)o;
        } catch (Exception ex) {
            // fall back to just return results from super.
            return results;
        }

	// Adds a nested result only on a difference. Both null adds nothing; one null records the pair
	// with null; for example 3 and 5 record (3, 5); equal values add nothing.
	if (jdoGetconnectionRetryAttempts_(this) != null || jdoGetconnectionRetryAttempts_(obj) != null) {
	if (jdoGetconnectionRetryAttempts_(this) == null) 
	    results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(null,jdoGetconnectionRetryAttempts_(obj)));
	else if (jdoGetconnectionRetryAttempts_(obj) == null) 
	    results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(jdoGetconnectionRetryAttempts_(this),null));
	else if (!jdoGetconnectionRetryAttempts_(this).equals(jdoGetconnectionRetryAttempts_(obj))){
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJDBC2PMJdo - Diff = connectionRetryAttempts");
	    results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(jdoGetconnectionRetryAttempts_(this),jdoGetconnectionRetryAttempts_(obj)));
	}
        }
	if (jdoGetsqlProperties_(this) != null || jdoGetsqlProperties_(obj) != null) {
	if (jdoGetsqlProperties_(this) == null) 
	    results.addNestedResults("sqlProperties", new PrimitiveCompareResults(null,jdoGetsqlProperties_(obj)));
	else if (jdoGetsqlProperties_(obj) == null) 
	    results.addNestedResults("sqlProperties", new PrimitiveCompareResults(jdoGetsqlProperties_(this),null));
	else if (!jdoGetsqlProperties_(this).equals(jdoGetsqlProperties_(obj))){
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJDBC2PMJdo - Diff = sqlProperties");
	    results.addNestedResults("sqlProperties", new PrimitiveCompareResults(jdoGetsqlProperties_(this),jdoGetsqlProperties_(obj)));
	}
        }
        return results;
    }

    /**
     * Compare this object to the passed in object for the purpose of determining if they
     * resolve to the same object (for a merge).
     * @param dynamic flag to indicate if the custom/dynamic fields
     * should be compared (true == compare dynamic fields, false
     * otherwise).
     * @param deep flag to indicate if containment relationships should
     * be compared (true == compare contained relationships, false otherwise).
     * @return the results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean dynamic,
                                           boolean deep)
    {
	// Starts with an empty map of already compared pairs.
	return compareJdoForMerge(o, dynamic, deep, new TwoDimensionalMap());
    }

    /**
     * Compare this object to the passed in object for the purpose of determining if they
     * resolve to the same object (for a merge).
     * @param dynamic flag to indicate if the custom/dynamic fields
     * should be compared (true == compare dynamic fields, false
     * otherwise).
     * @param deep flag to indicate if containment relationships should
     * be compared (true == compare contained relationships, false otherwise).
     * @param refMap a map of the already compared objects so circular
     * objects aren't incorrectly flagged as different when
     * they are actually the same.
     * @return the results of the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                           boolean dynamic,
                                           boolean deep,
                                           TwoDimensionalMap refMap)
    {
	// A pair already in refMap returns empty results, which stops cycles between records that
	// refer to each other.
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = 
	    super.compareJdoForMerge(o, dynamic, deep, refMap);

        JBossJDBC2PMJdo obj;
        try {
            // When o is not this class, the cast fails and only the superclass merge results are
            // returned.
            obj = (JBossJDBC2PMJdo)o;
        } catch (Exception ex) {
            // fall back to just return results from super.
            return results;
        }

	// Same difference rules as compareJdo, applied to the merge comparison.
	if (jdoGetconnectionRetryAttempts_(this) != null || jdoGetconnectionRetryAttempts_(obj) != null) {
	if (jdoGetconnectionRetryAttempts_(this) == null) 
	    results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(null,jdoGetconnectionRetryAttempts_(obj)));
	else if (jdoGetconnectionRetryAttempts_(obj) == null) 
	    results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(jdoGetconnectionRetryAttempts_(this),null));
	else if (!jdoGetconnectionRetryAttempts_(this).equals(jdoGetconnectionRetryAttempts_(obj))){
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJDBC2PMJdo - Diff = connectionRetryAttempts");
	    results.addNestedResults("connectionRetryAttempts", new PrimitiveCompareResults(jdoGetconnectionRetryAttempts_(this),jdoGetconnectionRetryAttempts_(obj)));
	}
        }
	if (jdoGetsqlProperties_(this) != null || jdoGetsqlProperties_(obj) != null) {
	if (jdoGetsqlProperties_(this) == null) 
	    results.addNestedResults("sqlProperties", new PrimitiveCompareResults(null,jdoGetsqlProperties_(obj)));
	else if (jdoGetsqlProperties_(obj) == null) 
	    results.addNestedResults("sqlProperties", new PrimitiveCompareResults(jdoGetsqlProperties_(this),null));
	else if (!jdoGetsqlProperties_(this).equals(jdoGetsqlProperties_(obj))){
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJDBC2PMJdo - Diff = sqlProperties");
	    results.addNestedResults("sqlProperties", new PrimitiveCompareResults(jdoGetsqlProperties_(this),jdoGetsqlProperties_(obj)));
	}
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
	// JDOQL filter matching this record's GUID at any non-zero version. Any single hit makes the
	// method return true.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";

	List paramList = new Vector();
	paramList.add(jdoGetguid_(this));

	Object result =
	    runQuerySingle(filter, paramDecl, paramList,
			   JBossJDBC2PMJdo.class,
			   ctx.getPersistenceManager(), true);
	if (result != null)
	    return true;
	return false;
    }



/* ----- JDO generated code starts here ----- */


    private static int jdoInheritedFieldCount;

    /**
     * The order of names here fixes the relative indexes 0 and 1 used by every switch below. The
     * types and flags arrays follow the same order.
     */
    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    /**
     * Class objects are cached lazily through loadClass the first time the static block needs
     * them.
     */
    static Class persistenceManagerJdoClass;

    static Class integerClass;

    static Class stringClass;

    static Class jdoClass;

    static{

	// Absolute field index equals this count plus the relative index, so this class's fields
	// follow the superclass's.
	jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetManagedFieldCount();

	jdoPersistenceCapableSuperclass = (persistenceManagerJdoClass != null) ? persistenceManagerJdoClass : (persistenceManagerJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo"));

	jdoFieldNames = new String[] {

		"connectionRetryAttempts_",

		"sqlProperties_",

	};

	jdoFieldTypes = new Class[] {

		(integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")),

		(stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),

	};

	// One flag byte per field, in jdoFieldNames order.
	jdoFieldFlags = new byte[] {

		21,

		21,

	};

	// Registers the field metadata and a prototype built by the no-argument constructor.
	// JDOImplHelper can then create instances through jdoNewInstance.
	javax.jdo.spi.JDOImplHelper.registerClass((jdoClass != null) ? jdoClass : (jdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossJDBC2PMJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JBossJDBC2PMJdo());
	}

	/**
	 * The checked ClassNotFoundException becomes a NoClassDefFoundError, so a missing class fails
	 * class initialization.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * New hollow instance bound to sm and flagged LOAD_REQUIRED, with its key fields taken from
	 * id.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object id) {
		JBossJDBC2PMJdo res = new JBossJDBC2PMJdo();
		res.jdoStateManager = sm;
		res.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
		res.jdoCopyKeyFieldsFromObjectId(id);
		return res;

	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		JBossJDBC2PMJdo res = new JBossJDBC2PMJdo();
		res.jdoStateManager = sm;
		res.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
		return res;

	}

	/**
	 * Two own fields plus the superclass count; subclasses add theirs on top of this.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 2 + com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossPersistenceManagerJdo.jdoGetManagedFieldCount();

	}

	/**
	 * Maps an absolute index to this class's fields. For example, if the superclass reported 10,
	 * index 11 gives i = 1 (sqlProperties_), while index 4 goes to the superclass. Any index past
	 * this class's two fields throws IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		int i = index - jdoInheritedFieldCount;

		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}

		switch (i) {

		case 0:
		connectionRetryAttempts_ = (Integer  )jdoStateManager.replacingObjectField(this, index);
		return;

		case 1:
		sqlProperties_ = (String )jdoStateManager.replacingStringField(this, index);
		return;

		default:
		throw new IllegalArgumentException();

		}

	}

	/**
	 * Replaces each listed field in array order through jdoReplaceField.
	 */
	public void jdoReplaceFields(int[] fields) {
		for(int i = 0; i < fields.length; i++) {
			jdoReplaceField(fields[i]);

		}

	}

	/**
	 * Hands the current value at an absolute index to the StateManager, using the same offset rule
	 * as jdoReplaceField.
	 */
	public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;

		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}

		switch (i) {

		case 0:
		jdoStateManager.providedObjectField(this, index, connectionRetryAttempts_);
		return;

		case 1:
		jdoStateManager.providedStringField(this, index, sqlProperties_);
		return;

		default:
		throw new IllegalArgumentException();

		}

	}

	public void jdoProvideFields(int[] fields) {
		for(int i = 0; i < fields.length; i++) {
			jdoProvideField(fields[i]);

		}

	}

	/**
	 * Copies one field from other using the same index offset; lower indexes go to the superclass.
	 */
	protected void jdoCopyField(JBossJDBC2PMJdo other, int index) {
		int i = index - jdoInheritedFieldCount;

		if (i < 0) {
			super.jdoCopyField(other, index);
			return;
		}

		switch (i) {

		case 0:
		connectionRetryAttempts_ = other.connectionRetryAttempts_;
		return;

		case 1:
		sqlProperties_ = other.sqlProperties_;
		return;

		default:
		throw new IllegalArgumentException();

		}

	}

	/**
	 * Both instances must share one non-null StateManager, or the copy is refused with an
	 * exception.
	 */
	public void jdoCopyFields(Object obj, int[] fields) {
		JBossJDBC2PMJdo other = (JBossJDBC2PMJdo)obj;
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}

		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}

		for(int i = 0; i < fields.length; i++) {
			jdoCopyField(other, fields[i]);

		}

	}

/* ----- 'get' methods for all fields ----- */

	public static final Integer jdoGetconnectionRetryAttempts_(JBossJDBC2PMJdo x) {
		// Returns the field directly when flags are not positive, when unmanaged, or when already
		// loaded. Otherwise it asks the StateManager, which may load the value.
		if (x.jdoFlags <= 0)
			return x.connectionRetryAttempts_;
		javax.jdo.spi.StateManager sm = x.jdoStateManager;
		if (sm == null)
			return x.connectionRetryAttempts_;
		int i = jdoInheritedFieldCount + 0;
		if (sm.isLoaded(x, i))
			return x.connectionRetryAttempts_;
		return (Integer  )sm.getObjectField(x, i, x.connectionRetryAttempts_);
	}

	public static final String jdoGetsqlProperties_(JBossJDBC2PMJdo x) {
		if (x.jdoFlags <= 0)
			return x.sqlProperties_;
		javax.jdo.spi.StateManager sm = x.jdoStateManager;
		if (sm == null)
			return x.sqlProperties_;
		int i = jdoInheritedFieldCount + 1;
		if (sm.isLoaded(x, i))
			return x.sqlProperties_;
		return (String )sm.getStringField(x, i, x.sqlProperties_);
	}

/* ----- 'set' methods for all fields ----- */


	public static final void jdoSetconnectionRetryAttempts_(JBossJDBC2PMJdo x, Integer v) {
		// Writes directly only when flags are zero or no StateManager is attached. Otherwise the
		// StateManager receives both the old and the new value.
		if (x.jdoFlags == 0) {
			x.connectionRetryAttempts_ = v;
			return;
		}
		javax.jdo.spi.StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.connectionRetryAttempts_ = v;
			return;
		}

		sm.setObjectField(x, jdoInheritedFieldCount + 0, x.connectionRetryAttempts_, v);
	}

	public static final void jdoSetsqlProperties_(JBossJDBC2PMJdo x, String v) {
		if (x.jdoFlags == 0) {
			x.sqlProperties_ = v;
			return;
		}
		javax.jdo.spi.StateManager sm = x.jdoStateManager;
		if (sm == null) {
			x.sqlProperties_ = v;
			return;
		}

		sm.setStringField(x, jdoInheritedFieldCount + 1, x.sqlProperties_, v);
	}


	// Make sure we do any necessary pre-serialization.

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {

		// jdoPreSerialize runs before default serialization so the written state is ready to be
		// written.
		jdoPreSerialize();



		out.defaultWriteObject();

	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		// Uses default deserialization only, with no extra steps on read.
		in.defaultReadObject();
	}

	private static final long serialVersionUID = 3064226475999020631L;
}
