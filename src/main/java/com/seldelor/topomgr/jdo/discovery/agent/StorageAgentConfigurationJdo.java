/*
 * Maps the StorageAgentConfiguration model onto a JDO persistent class that adds a nullable
 * activeDisksOnly flag and an fdiskCommand string to the fields kept by AgentConfigurationJdo.
 * Persisting runs in one order: persistJdo(obj, ctx) and persistJdo(obj, map, ctx) compute guid
 * results and may merge duplicate masters or alias guids. The six-argument persistJdo then finds
 * or creates the matching JDO, and updateJdoByObj queues each attribute change in a shared
 * JdoUpdateMap. Only after that does updatePersistentStore write the queued changes. Lookups check
 * the pending update map before the database, and every field read or write goes through the
 * static jdoGet/jdoSet accessors, which defer to a JDO StateManager when one is attached.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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

/**
 * The state manager numbers this class's fields after the parent's managed fields:
 * activeDisksOnly_ is the inherited count plus 0 and fdiskCommand_ is the inherited count plus 1,
 * matching the order of jdoFieldNames below.
 */
public class StorageAgentConfigurationJdo extends AgentConfigurationJdo implements PersistenceCapable, StorageAgentConfiguration {
    private transient static Logger log_ = LogFactory.getLogger(StorageAgentConfigurationJdo.class);

    /**
     * Holds the model interface name, not this class's name; getClassName returns it,
     * updateJdoByObj records it in the update map's class names and passes it to BiDi
     * normalization.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration";
    /**
     * Boxed so that null can mean "not set"; hasActiveDisksOnly and getActiveDisksOnly rely on
     * that, and reads should use jdoGetactiveDisksOnly_ so an unloaded value is fetched through
     * the state manager.
     */
    public java.lang.Boolean activeDisksOnly_;
    /**
     * Null means "not set". Values queued by updateJdoByObj have already passed through
     * purifyString with 192 and, when enabled, BiDi normalization.
     */
    public java.lang.String fdiskCommand_;
    public String getClassName() {
        return StorageAgentConfigurationJdo.OBJECT_CLASS_NAME;
    }
    /**
     * A null guid gets a freshly generated unique id; otherwise the caller's guid is kept, as the
     * morph path in persistJdo does to keep an object's identity. Any exception is logged and
     * swallowed, so a caller can receive an object with only some of its bookkeeping fields set.
     */
    public StorageAgentConfigurationJdo (Guid guid, TopologyActionContext ctx) {
        super ();
        try {
        	if (guid == null) {
        		setGuid(constructGuid(IdGenerator.generateUniqueId()));
        	} else {
        		setGuid(guid);
        	}
            // The primary key is built from the guid and the context version, so it must come
            // after setGuid; the same guid under two versions yields two different keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Set the creator: the session user, or "system" otherwise.
            if ((ctx.getSessionContext () != null) && ctx.getSessionContext ().isRegularUser()) {
                setCreatedBy (ctx.getSessionContext ().getUserName ());
            }
            else {
                setCreatedBy ("system");
            }
            // A new object starts with the same user as creator and last modifier.
            setLastModifiedBy(getCreatedBy());
            // Set lastModifiedTime_ with current time
            setLastModifiedTime (System.currentTimeMillis ());
    
            // Set the attrPrios_
            setAttrPrioCache();
        } catch (Exception ex) {
        	ex.printStackTrace();
        	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Used by jdoNewInstance and by the static registration below; it sets no guid, key, version
     * or run id, so such instances depend on the state manager or on later setters for those.
     */
    public StorageAgentConfigurationJdo () {
        super ();
        // Set the attrPrios_
        setAttrPrioCache();
    }

    /**
     * A null stored value raises AttributeNotSetException instead of a NullPointerException from
     * unboxing, so callers such as getAllAttributes check hasActiveDisksOnly first.
     */
    public boolean getActiveDisksOnly () throws AttributeNotSetException {
        if (jdoGetactiveDisksOnly_(this) == null)
            throw new AttributeNotSetException ();
        return jdoGetactiveDisksOnly_(this).booleanValue ();
    }
    /**
     * Always stores a non-null Boolean, so after this call hasActiveDisksOnly is true; there is no
     * setter path here that clears the flag back to null.
     */
    public void setActiveDisksOnly (boolean activeDisksOnly) {
        jdoSetactiveDisksOnly_(this, new Boolean(activeDisksOnly));
    }
    public boolean hasActiveDisksOnly () {
        return jdoGetactiveDisksOnly_(this) != null;
    }

    /**
     * Same contract as getActiveDisksOnly: null stored value means not set and raises
     * AttributeNotSetException.
     */
    public String getFdiskCommand ()throws AttributeNotSetException {
        if (jdoGetfdiskCommand_(this) == null)
            throw new AttributeNotSetException ();
        return jdoGetfdiskCommand_(this);
    }
    /**
     * Unlike the boolean setter, this accepts null, which makes hasFdiskCommand false again.
     */
    public void setFdiskCommand (String fdiskCommand) {
        jdoSetfdiskCommand_(this, fdiskCommand);
    }
    public boolean hasFdiskCommand () {
        return jdoGetfdiskCommand_(this) != null;
    }

    /**
     * Queries every stored object of this class for the context version; excludeSubclass is passed
     * through to the shared query to decide whether subclass instances are included.
     */
    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager ();
        return getAll (StorageAgentConfigurationJdo.class, ctx.getVersion (), excludeSubclass, pm);
    }

    /**
     * Narrows getAll to objects whose run id equals the current request's run id, the value that
     * persistJdo refreshes on each update.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(StorageAgentConfigurationJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates clean-up to the shared gcJdo for this class and the context version.
     */
    public static void gcJdo (TopologyActionContext ctx) {
        gcJdo (StorageAgentConfigurationJdo.class, ctx.getVersion (), ctx);
    }


    /**
     * Starts from the parent's map and adds only the set fields, keyed by attribute name without
     * the trailing underscore; an unset field leaves no key rather than a null value.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
    try {
        if (hasActiveDisksOnly()) {
            attributes.put("activeDisksOnly", new Boolean(getActiveDisksOnly()));
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
        if (hasFdiskCommand()) {
            attributes.put("fdiskCommand", getFdiskCommand());
        }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
        return attributes;
    }


    
    /**
     * Uses the name attribute when it is set and not empty; otherwise it falls back to
     * generateDisplayNameWithNamingRule0 and throws if that also yields nothing. Example: name
     * "diskAgent" gives "diskAgent"; with no name and familyName "Storage" the fallback gives
     * "Storage".
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;

    log_.debug("temporary hack");
        disabled = false;
        if (hasName()) {
            value = "" +  getName();
        } else {
            attrNotSet = true;
        }
        // The "" + prefix above means value is a string; an empty name is treated the same as a
        // missing one and sends control to the naming rule.
        if (!attrNotSet && value != null && !value.equals("")) {
            name += value;
        } else {
            log_.debug("attribute name not set");
            name =  generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The result passes through purifyString with 192, the same argument used for key values
        // in getJdoKeys and sameJdoTest and for fdiskCommand.
        return purifyString(name, 192);
    }

    /**
     * Builds familyName, then ":" and name, skipping any part that is unset or empty and logging
     * it at info level. Example: familyName "Storage" and name "disk1" give "Storage:disk1"; with
     * neither set it returns "" and generateDisplayName throws.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasFamilyName()) {
            value = "" +  getFamilyName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute familyName is disabled and not set");
        } else if (disabled && disabledExist ||
                               attrNotSet ||
                               value == null ||
                               value.equals("")) {
            log_.debug("attribute familyName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += value;
        }

        // Only the name part gets a ":" prefix, so a lone familyName is returned without a
        // separator.
        disabled = false;
        if (hasName()) {
            value = "" +  getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist ||
                               attrNotSet ||
                               value == null ||
                               value.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + value;
        }

        return name;
    }

    /**
     * Entry point with no caller-supplied source-token map: a fresh HashMap is passed on, so
     * token-to-guid results of this call are not visible to the caller.
     */
    public static StorageAgentConfigurationJdo persistJdo (StorageAgentConfiguration obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration, TopologyActionContext)");
        StorageAgentConfigurationJdo returnValue = null;
        returnValue = persistJdo( obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration, TopologyActionContext)");
        return returnValue;
    }
    /**
     * Resolves identity first and persists second: guid results are computed, optionally merged
     * and aliased, then the six-argument persistJdo queues every change in one JdoUpdateMap, and
     * updatePersistentStore writes them in one step. Merge updates from the reconciliation step
     * land in the same map, so they are written together with the object's own changes.
     */
    public static StorageAgentConfigurationJdo persistJdo (StorageAgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap ();

        try {
            // dependencyMap is new for each call and is only handed to computeGuidResults here.
            guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());

            // determine if any guids match, and if so, merge incoming obj into matching master CIs if necessary
            if (props.getReconciliationEnhancementsEnabled () && props.getReconciliationMergeEnabled()) {
                // Merging is only attempted when the incoming object matches more than one stored
                // master; with zero or one master the guid list stays as computed.
                List masterGuids = getGuidMasters (obj, guidMap);
                if (masterGuids != null && masterGuids.size () > 1) {
                    //decide which of the masters is the durable and which is the transient
                    ArrayList masterJdos = new ArrayList();
                    // masterJdos is filled index by index so it stays aligned with masterGuids; a
                    // guid with no stored object contributes a null entry, which the merge loop
                    // skips.
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When MergeUtility picks no durable master, no guid is reordered and nothing
                    // is merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    //ensure durable is first in guid mast list (so outgoing objects have the right guid)
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The list is changed in place inside the GuidResult, so later getTopGuid and
                    // getMasterGuid calls on guidMap see the new order. Example: guids [g2, g1]
                    // with durable g1 become [g1, g2]; removing before add(0) keeps g1 from
                    // appearing twice.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    //merge over the transient guids into the durable for each type
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo == null) {
                            continue;
                        }
                        MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            //support for guid aliasing
            if (props.getTopomgrGuidAliasing()) { 
            	// Aliases are correlated before persisting so the lookups below use the correlated
            	// guids; updateGuids writes them back only after the store has been updated.
            	correlateGuids(guidMap, ctx.getVersion ());
            }
        } catch (Throwable ex) {
            // Any Throwable from guid computation, merging or aliasing reaches the caller as
            // MissingKeyException with localized text; the original cause is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty for each top-level call, so updateJdoByObj's early return
        // only affects repeat visits within this one persist.
        StorageAgentConfigurationJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet (), updateMap, stknGuidMap);

        // persist the changes
        updatePersistentStore (updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        // support for guid aliasing
        if (props.getTopomgrGuidAliasing()) {
        	// The JDBC connection comes from the persistence manager and is closed in the finally
        	// block even when updateGuids throws; a failure while closing is logged and not
        	// rethrown.
        	Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager ()).getConnection ();
        	try {
        		updateGuids (guidMap, conn);
        	} finally {
        		try {
        			conn.close ();
        		} catch (Exception ex) {
        			log_.error("Unexpected error", ex);
        		}
        	}
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds an existing JDO for obj, first in updateMap and then in the database, and takes one of
     * four paths: create, update in place, morph a stored superclass instance into this class, or
     * log a class mismatch. It then looks the object up again and returns that result, which can
     * be null.
     */
    public static StorageAgentConfigurationJdo persistJdo (StorageAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        
        StorageAgentConfigurationJdo jdo = null;
        
        ctx.getAuditLog ();
        ctx.getPersistenceManager ();


        BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);

        // No existing match: creating a new object requires the top guid from guidMap, and without
        // it the object lacks enough key attributes and MissingKeyException is thrown.
        if (existingJdo == null) {
            // Check if the object has enough keys to determine the guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid==null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException ();
            }
            jdo = new StorageAgentConfigurationJdo (masterGuid, ctx);
            try {
                // Records which guid this object received: an object with a source token maps
                // token to guid, while objects without one have their guids collected in a Set
                // under the "" key, so values in stknGuidMap are either a Guid or a Set.
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }   
            // Queued before updateJdoByObj so that lookups during the update, and the findJdo
            // after this branch, find the new object in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo)); 
 log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // In case of new jdo, attrPriosFromDb is null.
                jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch(GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // Add object to the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // In case of existingJdo, get values from DB.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Priorities stored with the existing object are passed to updateJdoByObj together
                // with the new values.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A soft-deleted object that is reported again is revived by queuing deleted = false.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)));

            // Priority only moves to a smaller number. Example: stored 5 and request 3 queues 3;
            // stored 5 and request 7 queues nothing.
            if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer (ctx.getRequestContext ().getPriority ())));
            }

            // The stored object is this class or a subclass of it, so it is updated in place
            // without changing its class.
            if ((StorageAgentConfigurationJdo.class).isAssignableFrom (existingJdo.getClass ())) {
                
                jdo = (StorageAgentConfigurationJdo)existingJdo;
                try {
                    ((StorageAgentConfigurationJdo)jdo).updateJdoByObj (obj, guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only when it differs, which keeps getAllWithRunId in
                // step with the latest request that touched the object.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass ().isAssignableFrom (StorageAgentConfigurationJdo.class)) {
    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass ());

                try {
                    jdo = new StorageAgentConfigurationJdo (existingJdo.getGuid(), ctx);
                    // The stored key replaces the one the constructor built from the current
                    // version, so the replacement keeps the stored row's identity.
                    jdo.setPk (existingJdo.getPk ());
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException ();
                }

                existingJdo.copyJdo (jdo, updateMap);

                morphJdo (existingJdo, jdo, updateMap);

                try {
                    // In case of morph jdo, get values from DB.
                    jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch(GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Report the class mismatch
                try{
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),
                    "StorageAgentConfigurationJdo", existingJdo.getClass().getName()}));
                }
                catch(AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        StorageAgentConfigurationJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The second lookup returns whatever now holds the top guid in updateMap or the
            // database; if that object is of another class, the cast fails and a
            // GuidExistsException is raised.
            bjdo = findJdo (obj, guidMap, ctx, updateMap);
            objToReturn = (StorageAgentConfigurationJdo)bjdo;
        } catch(ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch(AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch(GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }           
        }
        // A null result runs findJdoTest, whose comparisons log each key mismatch, and then logs
        // an error; null is still returned, so callers must handle it.
        if(objToReturn==null || !(objToReturn instanceof StorageAgentConfigurationJdo)) {
            findJdoTest (obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] {"StorageAgentConfigurationJdo"}));
        }
        return objToReturn;
    }

    /**
     * Persists the specified StorageAgentConfiguration.
     *
     * @param obj the configuration to be persisted
     * @param ctx the topology action context to use
     * @return a persistent StorageAgentConfigurationJdo object
     * @exception MissingKeyException if the "natural key" of obj is not set
     */
    public static StorageAgentConfigurationJdo persistJdo3(StorageAgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        // Same behavior as persistJdo(obj, stknGuidMap, ctx), only with the map as the last
        // argument.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration, TopologyActionContext, Map");
        StorageAgentConfigurationJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the guid carried on the incoming object; without one, or when reading it fails,
     * it returns null.
     */
    public static BaseJdo getJdoByGuid(StorageAgentConfiguration obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes guid results on its own and loads the master from the database. It returns null
     * when no master guid exists but a top guid does, and throws MissingKeyException when neither
     * can be derived; database errors are logged and turned into null.
     */
    public static BaseJdo getJdo(StorageAgentConfiguration obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap (13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults (obj,
                dependencyMap, ctx.getVersion ());
        } catch (Throwable ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null ) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid==null) {
                throw new MissingKeyException ();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  
            return null;
        }
    }

    /**
     * Checks the pending updateMap first, comparing each queued JDO's guid with the top guid in a
     * linear scan, so objects created earlier in this run are found before they are stored. Only
     * then does it fall back to a database read by master guid.
     */
    public static BaseJdo findJdo (StorageAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        //query the updateMap first
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));

            throw new MissingKeyException ();
        }
log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null ) {
            return null;
        }
        //otherwise try to pick up from the db
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the key-attribute lookup for this class, then the parent class lookup.
     * MissingKeyException is thrown only when both lookups report missing keys; if only the parent
     * does, the result is null.
     */
    public static BaseJdo findJdo (StorageAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);

            if (jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return AgentConfigurationJdo.findJdo (obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey)
                throw new MissingKeyException ("com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration");
            else
                return null;
        }
    }

    /**
     * Builds the key map once and compares it against each queued JDO of this class through
     * sameJdo before falling back to getJdo; the finally block clears the key map on every exit,
     * including exceptions.
     */
    public static BaseJdo findSpecificJdo (StorageAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	Map objKeys = null;
	try {
 
                    
	    Set updatedJdos = updateMap.getJdos ();

	    objKeys = getJdoKeys (obj, ctx, updateMap);


	    for (Iterator iter = updatedJdos.iterator (); iter.hasNext ();) {
		BaseJdo j = (BaseJdo)iter.next ();
	
		if ( (j instanceof StorageAgentConfigurationJdo) && ((StorageAgentConfigurationJdo)j).sameJdo (obj, objKeys, ctx, updateMap))
		    return j;
	    }
            
	    BaseJdo jdo = getJdo (obj, ctx, updateMap);

	    if (jdo != null) {
		return jdo;
	    }
	    
	    return null;
	}
	finally {
	    if( objKeys != null ) {
		objKeys.clear();
		objKeys = null;
	    }
	}

    }

    /**
     * Same order as findJdo, but with comparisons that log each mismatch; persistJdo calls it
     * after a failed lookup to record why nothing matched. A MissingKeyException from either step
     * propagates.
     */
    public static BaseJdo findJdoTest (StorageAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return AgentConfigurationJdo.findJdoTest (obj, ctx, updateMap);
       
    }

    /**
     * Scans queued objects with sameJdoTest and then falls back to getJdo.
     */
    public static BaseJdo findSpecificJdoTest (StorageAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos ();

        for (Iterator iter = updatedJdos.iterator (); iter.hasNext ();) {
            BaseJdo j = (BaseJdo)iter.next ();

            if ( (j instanceof StorageAgentConfiguration) && ((StorageAgentConfigurationJdo)j).sameJdoTest (obj, ctx, updateMap))
                return j;
        }

        BaseJdo jdo = getJdo (obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;

    }

    /**
     * A match needs both familyName and name in objKeys, and each must equal this object's current
     * value; a key absent from objKeys counts as a mismatch. Example: keys {familyName: "Storage",
     * name: "disk1"} match only when both values compare equal.
     */
    public boolean sameJdo (StorageAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	String objVal;
	String jdoVal;
        
	boolean notSame = false;

        
        if (!notSame) {
            if (objKeys.get ("familyName") != null) {
                objVal = (String)objKeys.get ("familyName");
                // The current value is resolved through findLatestValue with the update map, not
                // read from the field alone.
                jdoVal = (String)findLatestValue (this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                if (!stringCompare (objVal, jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;

        }
        if (!notSame) {
            if (objKeys.get ("name") != null) {
                objVal = (String)objKeys.get ("name");
                jdoVal = (String)findLatestValue (this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
                if (!stringCompare (objVal, jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;

        }
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Unlike sameJdo, an attribute the incoming object does not set is skipped rather than treated
     * as a mismatch. Only a set value that differs, or one that cannot be read, makes it false,
     * and each case is logged with a fresh Exception so the log carries a stack trace.
     */
    public boolean sameJdoTest (StorageAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        String objVal;
        String jdoVal;
        
        boolean notSame = false; 
         
        if (!notSame) {
            try {
                if (obj.hasFamilyName()) {
                    objVal = purifyString(obj.getFamilyName(), 192);
                    jdoVal = (String)findLatestValue (this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                    if (!stringCompare (objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {"com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration", jdoVal, objVal}), new Exception());    
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {"com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration", "familyName"}), new Exception());    
                    notSame = true;
            }
        }
        try {
            // The name check runs only if familyName did not already decide a mismatch.
            if (!notSame && obj.hasName()) {
                objVal = purifyString(obj.getName(), 192);
                jdoVal = (String)findLatestValue (this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
                if (!stringCompare (objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration", jdoVal, objVal}), new Exception());    
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration", "name"}), new Exception());    
                notSame = true;
        }
        if (!notSame)
            return true;
        else
            return false;
    }


    /**
     * Collects the two identifying attributes after purifyString with 192, so they compare like
     * values that were stored the same way. Unset attributes are left out; an object with neither
     * produces an empty map, and sameJdo then matches nothing.
     */
    public static Map getJdoKeys (StorageAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {


	Map keys = new HashMap (13);


        try {
            if (obj.hasFamilyName()) {

                keys.put ("familyName", purifyString(obj.getFamilyName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {"com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration", "familyName"}), new Exception());    

        }

        try {
            if (obj.hasName()) {

                keys.put ("name", purifyString(obj.getName(), 192));

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {"com.seldelor.platform.model.discovery.agent.StorageAgentConfiguration", "name"}), new Exception());    

        }

	return keys;

    }

    /**
     * Compares the stored familyName and name fields of two JDOs directly, without the update map.
     * A null on either side of either field makes them not similar, so two objects with no name
     * are never similar.
     */
    public boolean similarJdo (StorageAgentConfigurationJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            if (ConfigurationJdo.jdoGetfamilyName_(this) != null && 
                ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
                if (!ConfigurationJdo.jdoGetfamilyName_(this).equals (ConfigurationJdo.jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            if (ConfigurationJdo.jdoGetname_(this) != null && 
                ConfigurationJdo.jdoGetname_(obj) != null) {
                if (!ConfigurationJdo.jdoGetname_(this).equals (ConfigurationJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Applies the incoming object's values as queued updates: BiDi format settings are resolved
     * first, the parent then updates the inherited attributes, and finally this class queues its
     * two fields. Failures other than MissingKeyException and GuidExistsException are rethrown as
     * MissingKeyException.
     */
    public void updateJdoByObj (StorageAgentConfiguration obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
        Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        String strVal;
        
        java.util.Map attrsThatWereSet;
        ArrayList classNames;
        int dataSourceId;
        Map dependencyMap;
        // attrsThatWereSet and classNames are lists owned by the update map, so the class name
        // added here is visible to later stages of the same persist.
        attrsThatWereSet = updateMap.getAttrsThatWereSet();
        classNames = updateMap.getClassNames();
        classNames.add(StorageAgentConfigurationJdo.OBJECT_CLASS_NAME);


        ctx.getMssGuid();
        dataSourceId = -99999;
        
        dependencyMap = new HashMap ();

        // Returns early for an object already in processedObjs, so a repeat visit in one persist
        // queues nothing.
        if (processedObjs.contains (obj))
            return;
        try {
            
            boolean bidiTransform = true;
            boolean bidiLookupComplete = false;
            String bidiFormat = null;
            
            // Step 1: 
            // Get the value of bidiFormat if there is any in the existing Jdo Obj
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            
            // Identify whether this Obj has bidiFlag, if so then the values 
            // will override the existing/default/other values
            if (obj.hasBidiFlag()) {
                // A format already stored on this JDO wins over the incoming one in cases 2 and 1;
                // the incoming or detected format is used only when nothing is stored.
                int boFlag = obj.getBidiFlag();
                if (boFlag == 2) {
                    // 2 = the bidi format of the data is specified in the bidiFormat field
                    bidiLookupComplete = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (boFlag == 1) {
                    // 1 = no format is specified - attempt to determine the format
                    bidiLookupComplete = true;
                    
                    if (bidiFormat == null) {
                        // attempt to determine the bidi format
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (boFlag == 3 || boFlag == 4) {
                    // 3 and 4 = no transformation
                    bidiLookupComplete = true;
                    bidiTransform = false;
                }
            } 

            // no format has been specified and no flag has been set to indicate that no format should be used 
            // use the attrs from the ctx object
            if (!bidiLookupComplete) { 
                // try to obtain the format from the ctx object
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat(); 
                
                // If the context doesn't have a format then we set the bidiTransform flag to false
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                // override the default or null value... important
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
         
            // Verify the format
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj (obj, guidMap, ctx,
                processedObjs, updateMap, stknGuidMap, attrPriosFromDb);


            try {
                // Queued whenever the incoming object sets the flag, without comparing it with the
                // current value.
                if (obj.hasActiveDisksOnly())
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "activeDisksOnly", new Boolean (obj.getActiveDisksOnly())));
            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if (obj.hasFdiskCommand()) {
                    // The command is passed through purifyString with 192 and then, when
                    // transformation is on, normalized for this attribute and class with the
                    // resolved format.
                    strVal = purifyString(obj.getFdiskCommand(), 192);
                    if(bidiTransform) {
                        log_.debug("BiDi Transf of fdiskCommand");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization (strVal, "fdiskCommand", getClassName(), bidiFormat);
                        }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "fdiskCommand", strVal));
                }
            } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }

    /**
     * Copies field values into another JDO by direct accessor writes, not through updateMap; the
     * morph path in persistJdo relies on this. Only non-null values are copied, so a target keeps
     * its own value where this object has none.
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        StorageAgentConfigurationJdo jdo;

        super.copyJdo (copyToJdo, updateMap);

        // A target of another class still receives the parent's fields, but not this class's two.
        if (!(copyToJdo instanceof StorageAgentConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        jdo = (StorageAgentConfigurationJdo)copyToJdo;

        try {

            if (jdoGetactiveDisksOnly_(this) != null)
                 jdoSetactiveDisksOnly_(jdo, jdoGetactiveDisksOnly_(this));

            if (jdoGetfdiskCommand_(this) != null) {
                 jdoSetfdiskCommand_(jdo, jdoGetfdiskCommand_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Reference removal and deletion, in this overload and the three below, are handled by the
     * parent alone because this class adds no reference fields.
     */
    public void removeJdoRefs (TopologyActionContext ctx) {
        super.removeJdoRefs (ctx);
    }

    public void removeJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs (ctx, removedGuidSet);
    }

    public void deleteJdoRefs (TopologyActionContext ctx) {
        super.deleteJdoRefs (ctx);
    }

    public void deleteJdoRefs (TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs (ctx, removedGuidSet);
    }

    /**
     * Restoring means clearing the deleted mark; ctx is not used.
     */
    public void restoreJdo (TopologyActionContext ctx) {
        super.undelete ();
    }

    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, 
					   boolean includeDynamic, 
					   boolean includeDeep){
	return compareJdo (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }

    /**
     * A pair already recorded in refMap yields a bare result without comparing fields. Otherwise
     * the parent compares inherited fields, and each local field adds a nested result when exactly
     * one side is null or the values differ. Example: "a" here and null there gives ("a", null);
     * both null adds nothing.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, 
					   boolean includeDynamic, 
					   boolean includeDeep,
					   TwoDimensionalMap refMap){

	if (refMap.get (this, o) != null)
	    return new ObjectCompareResults (this, o);

        ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);

        StorageAgentConfigurationJdo obj;
        
        try {
            // A non-matching class returns only the parent's results.
            obj = (StorageAgentConfigurationJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetactiveDisksOnly_(this) != null || jdoGetactiveDisksOnly_(obj) != null) {
            if (jdoGetactiveDisksOnly_(this) == null)
                results.addNestedResults ("activeDisksOnly", new PrimitiveCompareResults (null, jdoGetactiveDisksOnly_(obj)));
            else if (jdoGetactiveDisksOnly_(obj) == null)
                results.addNestedResults ("activeDisksOnly", new PrimitiveCompareResults (jdoGetactiveDisksOnly_(this), null));
            else if (!jdoGetactiveDisksOnly_(this).equals (jdoGetactiveDisksOnly_(obj))) {
log_.debug("com.seldelor.topomgr.jdo.discovery.agent.StorageAgentConfigurationJdo - Diff = activeDisksOnly");
                results.addNestedResults ("activeDisksOnly", new PrimitiveCompareResults (jdoGetactiveDisksOnly_(this), jdoGetactiveDisksOnly_(obj)));
 }
        }
        if (jdoGetfdiskCommand_(this) != null || jdoGetfdiskCommand_(obj) != null) {
            if (jdoGetfdiskCommand_(this) == null)
                results.addNestedResults ("fdiskCommand", new PrimitiveCompareResults (null, jdoGetfdiskCommand_(obj)));
            else if (jdoGetfdiskCommand_(obj) == null)
                results.addNestedResults ("fdiskCommand", new PrimitiveCompareResults (jdoGetfdiskCommand_(this), null));
            else if (!jdoGetfdiskCommand_(this).equals (jdoGetfdiskCommand_(obj))) {
log_.debug("com.seldelor.topomgr.jdo.discovery.agent.StorageAgentConfigurationJdo - Diff = fdiskCommand");
                results.addNestedResults ("fdiskCommand", new PrimitiveCompareResults (jdoGetfdiskCommand_(this), jdoGetfdiskCommand_(obj)));
 }
        }

        return results;
    }

    /**
     * Starts a merge comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
					   boolean includeDynamic, 
					   boolean includeDeep){
	return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap ());
    }

    /**
     * Field logic is identical to compareJdo; only the parent call differs, delegating to the
     * parent's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, 
					   boolean includeDynamic, 
					   boolean includeDeep,
					   TwoDimensionalMap refMap){

	if (refMap.get (this, o) != null)
	    return new ObjectCompareResults (this, o);

        ObjectCompareResults results = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);

        StorageAgentConfigurationJdo obj;
        
        try {
            obj = (StorageAgentConfigurationJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if (jdoGetactiveDisksOnly_(this) != null || jdoGetactiveDisksOnly_(obj) != null) {
            if (jdoGetactiveDisksOnly_(this) == null)
                results.addNestedResults ("activeDisksOnly", new PrimitiveCompareResults (null, jdoGetactiveDisksOnly_(obj)));
            else if (jdoGetactiveDisksOnly_(obj) == null)
                results.addNestedResults ("activeDisksOnly", new PrimitiveCompareResults (jdoGetactiveDisksOnly_(this), null));
            else if (!jdoGetactiveDisksOnly_(this).equals (jdoGetactiveDisksOnly_(obj))) {
log_.debug("com.seldelor.topomgr.jdo.discovery.agent.StorageAgentConfigurationJdo - Diff = activeDisksOnly");
                results.addNestedResults ("activeDisksOnly", new PrimitiveCompareResults (jdoGetactiveDisksOnly_(this), jdoGetactiveDisksOnly_(obj)));
 }
        }
        if (jdoGetfdiskCommand_(this) != null || jdoGetfdiskCommand_(obj) != null) {
            if (jdoGetfdiskCommand_(this) == null)
                results.addNestedResults ("fdiskCommand", new PrimitiveCompareResults (null, jdoGetfdiskCommand_(obj)));
            else if (jdoGetfdiskCommand_(obj) == null)
                results.addNestedResults ("fdiskCommand", new PrimitiveCompareResults (jdoGetfdiskCommand_(this), null));
            else if (!jdoGetfdiskCommand_(this).equals (jdoGetfdiskCommand_(obj))) {
log_.debug("com.seldelor.topomgr.jdo.discovery.agent.StorageAgentConfigurationJdo - Diff = fdiskCommand");
                results.addNestedResults ("fdiskCommand", new PrimitiveCompareResults (jdoGetfdiskCommand_(this), jdoGetfdiskCommand_(obj)));
 }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for any object of this class with the same guid and a version other than
     * 0; true means at least one such row exists.
     */
    public boolean versionedJdoExists (TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector ();

        paramList.add (ConfigurationJdo.jdoGetguid_(this));

        return (runQuerySingle (filter, paramDecl, paramList, StorageAgentConfigurationJdo.class, ctx.getPersistenceManager (), true) != null);
    }

    /**
     * A fixed serial version keeps serialized instances readable across builds of this class.
     */
    private static final long serialVersionUID = -8079494047605969880L;
    

    /**
     * Class objects are loaded on first use through classForName and cached in these fields.
     */
    static Class agentConfigurationJdoClass;
    static Class booleanClass;
    static Class stringClass;
    static Class storageAgentConfigurationJdoClass;
    /**
     * Read once at class initialization; every local field index is offset by this value.
     */
    private static int jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount ();
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Names, types and flags are parallel arrays in the same order as the case numbers in the
     * switches below.
     */
    private static String jdoFieldNames[] = {"activeDisksOnly_", "fdiskCommand_"};
    private static Class jdoFieldTypes[] = {(booleanClass != null) ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))};
    private static byte jdoFieldFlags[] = {21, 21};

    static {
        // Registration hands the JDO helper a prototype built with the no-argument constructor, so
        // that constructor, including setAttrPrioCache, runs during class initialization.
        jdoPersistenceCapableSuperclass = (agentConfigurationJdoClass != null) ? agentConfigurationJdoClass : (agentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo"));
        JDOImplHelper.registerClass((storageAgentConfigurationJdoClass != null) ? storageAgentConfigurationJdoClass : (storageAgentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.agent.StorageAgentConfigurationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StorageAgentConfigurationJdo());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used in
     * static field initializers.
     */
    static Class classForName(String name) {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * jdoFlags is set to 1, above the 0 that the accessors below treat as direct access, so reads
     * and writes go through the attached state manager; key fields are then copied from the object
     * id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        StorageAgentConfigurationJdo result = new StorageAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        StorageAgentConfigurationJdo result = new StorageAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Two local fields are added to the parent's count, matching the two names in jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() {
        return AgentConfigurationJdo.jdoGetManagedFieldCount() + 2;
    }

    /**
     * Translates an absolute field index into a local one. Example: with N inherited fields, index
     * N+1 reloads fdiskCommand_, indexes below N go to the parent, and anything above N+1 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if(i < 0) {
            super.jdoReplaceField(index);
        } else {
            switch(i){
                case 0:
                activeDisksOnly_ = (Boolean)jdoStateManager.replacingObjectField(this, index);
                return;

                case 1:
                fdiskCommand_ = jdoStateManager.replacingStringField(this, index);
                return;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields one at a time in the order given.
     */
    public void jdoReplaceFields(int indices[]) {
        for(int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    /**
     * Same index translation as jdoReplaceField, but hands the current value to the state manager
     * instead of taking a new one.
     */
    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if(i < 0) {
            super.jdoProvideField(index);
        } else {
            switch(i){
                case 0:
                jdoStateManager.providedObjectField(this, index, activeDisksOnly_);
                return;

                case 1:
                jdoStateManager.providedStringField(this, index, fdiskCommand_);
                return;
            }
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int indices[]) {
        for(int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    /**
     * Copies the raw field value from another instance, with the same index translation; no state
     * manager is consulted.
     */
    protected void jdoCopyField(StorageAgentConfigurationJdo other, int index) {
        int i = index - jdoInheritedFieldCount;
        if(i < 0) {
            super.jdoCopyField(other, index);
        } else {
            switch(i){
                case 0:
                activeDisksOnly_ = other.activeDisksOnly_;
                return;

                case 1:
                fdiskCommand_ = other.fdiskCommand_;
                return;
            }
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager; an other of a different class
     * fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object other, int indices[]) {
        if(((StorageAgentConfigurationJdo)other).jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if(jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for(int i = 0; i < indices.length; i++) {
            jdoCopyField((StorageAgentConfigurationJdo)other, indices[i]);
        }
    }

    /**
     * Reads the field directly when jdoFlags is 0 or below, when no state manager is attached, or
     * when the field is already loaded; otherwise the state manager supplies it, with the current
     * field value passed as the default.
     */
    public static final Boolean jdoGetactiveDisksOnly_(StorageAgentConfigurationJdo objPC) {
        if(objPC.jdoFlags <= 0) {
            return objPC.activeDisksOnly_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            return objPC.activeDisksOnly_;
        }
        if(sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) {
            return objPC.activeDisksOnly_;
        } else {
            return (Boolean)sm.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.activeDisksOnly_);
        }
    }

    /**
     * Writes directly only when jdoFlags is exactly 0 or no state manager is attached; otherwise
     * the state manager receives both old and new values and makes the change, so a negative flag
     * reads directly but writes through the manager.
     */
    public static final void jdoSetactiveDisksOnly_(StorageAgentConfigurationJdo objPC, Boolean val) {
        if(objPC.jdoFlags == 0) {
            objPC.activeDisksOnly_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            objPC.activeDisksOnly_ = val;
            return;
        }
        else
        {
            objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.activeDisksOnly_, val);
            return;
        }
    }

    /**
     * Same read rules as jdoGetactiveDisksOnly_, using the string variant of the state manager
     * call and local index 1.
     */
    public static final String jdoGetfdiskCommand_(StorageAgentConfigurationJdo objPC) {
        if(objPC.jdoFlags <= 0) {
            return objPC.fdiskCommand_;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            return objPC.fdiskCommand_;
        }
        if(sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) {
            return objPC.fdiskCommand_;
        } else {
            return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.fdiskCommand_);
        }
    }

    /**
     * Same write rules as jdoSetactiveDisksOnly_, with local index 1.
     */
    public static final void jdoSetfdiskCommand_(StorageAgentConfigurationJdo objPC, String val) {
        if(objPC.jdoFlags == 0) {
            objPC.fdiskCommand_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
        {
            objPC.fdiskCommand_ = val;
            return;
        }
        else
        {
            objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.fdiskCommand_, val);
            return;
        }
    }

    private void writeObject(java.io.ObjectOutputStream out)
    throws java.io.IOException {
        // jdoPreSerialize runs before the default field write, giving the JDO machinery its
        // pre-serialization step first.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException {
        // Reads the default serialized fields back with no extra JDO step.
        in.defaultReadObject();
    }
}
