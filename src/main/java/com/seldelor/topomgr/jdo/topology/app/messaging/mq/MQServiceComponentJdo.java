/*
 * Persists and compares the stored JDO entity for an MQ service component. The entity adds five
 * nullable attributes to the software component entity: an installable-service reference, a data
 * size and three flags. Incoming model objects enter through persistJdo, which computes their
 * GUIDs, can merge several master records into one durable record, and then finds or creates the
 * entity. Every change is queued in a JdoUpdateMap and written only when updatePersistentStore
 * runs. An incoming object matches a stored one through one of two key sets (softwareVersion, name
 * and parent, or managedSystemName alone), searched first among entities already in the update map
 * and then in the store. The lower half numbers the five fields after the inherited ones and
 * routes reads and writes through the JDO state manager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.JDOImplHelper;

import kodo.runtime.KodoPersistenceManager;

/**
 * Each own attribute is kept boxed, so null means not set. The public getters turn null into
 * AttributeNotSetException, and the has methods only test for null, so a stored 0 or false still
 * counts as set.
 */
public class MQServiceComponentJdo
        extends com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo
        implements com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, javax.jdo.spi.PersistenceCapable {
    
    /**
     * Class-wide logger; most catch blocks below log through it with a localized message key such
     * as Jdo.E.1 or Jdo.E.3 rather than rethrowing.
     */
    private static com.seldelor.platform.logger.Logger log_ = 
            com.seldelor.platform.logger.LogFactory.getLogger(MQServiceComponentJdo.class);
    
    // CONSTANT TO SAVE THE <OBJECT> CLASS NAME
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent";
    
    /**
     * Reports the model interface name rather than this class's own name; it is the same text as
     * OBJECT_CLASS_NAME.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent";
    }
    
    /**
     * Builds a fresh entity for the request's version. A null GUID is replaced by one built from a
     * newly generated unique id, and the primary key is derived from that GUID together with the
     * context version.
     */
    public MQServiceComponentJdo(
            com.seldelor.platform.model.Guid input_guid,
            com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // Any exception in this block is printed and logged, not thrown, so the caller still gets
        // an instance even when a context call fails partway through the field setup.
        try {
            if (input_guid == null)
                setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
            else
                setGuid(input_guid);
            
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context; persistJdo later compares both
            // against the request of each later run that matches this entity.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that reports a regular user puts its user name into createdBy. A null
            // session context or any other user records "system", and lastModifiedBy then copies
            // whichever value was chosen.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // Both constructors call this, so instances made through the no-argument form by
            // jdoNewInstance and the static registration block get it too.
            this.setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * No-argument form used by jdoNewInstance and the static block; it sets no GUID, key, version
     * or audit fields.
     */
    public MQServiceComponentJdo() {
        this.setAttrPrioCache();
    }
    
    /**
     * Reads through the static accessor so an attached state manager can load the reference on
     * demand; an unset reference surfaces as AttributeNotSetException rather than null.
     */
    public com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService getInstallableService() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.jdoGetinstallableService_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
        return this.jdoGetinstallableService_(this);
    }
    
    /**
     * The argument is cast to MQInstallableServiceJdo before storing, so only that implementation
     * of the model interface can be stored here.
     */
    public void setInstallableService(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService in) {
        this.jdoSetinstallableService_(this, (com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo)in);
    }
    
    public boolean hasInstallableService() {
        return (this.jdoGetinstallableService_(this) != null);
    }
    
    /**
     * Unboxes the stored Integer; callers should test hasComponentDataSize first because an unset
     * value throws instead of returning zero.
     */
    public int getComponentDataSize() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.jdoGetcomponentDataSize_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
        return this.jdoGetcomponentDataSize_(this).intValue();
    }
    
    public void setComponentDataSize(int in) {
        // Boxing means any set value, including 0, makes hasComponentDataSize return true
        // afterwards.
        this.jdoSetcomponentDataSize_(this, new Integer(in));
    }
    
    public boolean hasComponentDataSize() {
        return (this.jdoGetcomponentDataSize_(this) != null);
    }
    
    /**
     * Same null-means-unset rule as the other flags: a stored false is a real value and is
     * returned, while no value at all throws.
     */
    public boolean getDefault() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.jdoGetdefault_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
        return this.jdoGetdefault_(this).booleanValue();
    }
    
    public void setDefault(boolean in) {
        this.jdoSetdefault_(this, new Boolean(in));
    }
    
    public boolean hasDefault() {
        return (this.jdoGetdefault_(this) != null);
    }
    
    /**
     * Unboxes the stored Boolean; throws AttributeNotSetException when the field is null.
     */
    public boolean getSystem() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.jdoGetsystem_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
        return this.jdoGetsystem_(this).booleanValue();
    }
    
    public void setSystem(boolean in) {
        this.jdoSetsystem_(this, new Boolean(in));
    }
    
    public boolean hasSystem() {
        return (this.jdoGetsystem_(this) != null);
    }
    
    /**
     * Unboxes the stored Boolean; an unset flag throws instead of defaulting to false.
     */
    public boolean getIsValid() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.jdoGetisValid_(this) == null)
        throw new com.seldelor.platform.model.AttributeNotSetException();
        return this.jdoGetisValid_(this).booleanValue();
    }
    
    public void setIsValid(boolean in) {
        this.jdoSetisValid_(this, new Boolean(in));
    }
    
    public boolean hasIsValid() {
        return (this.jdoGetisValid_(this) != null);
    }
    
    
    
    
    
    /**
     * Delegates to the inherited query with this class and the context's version; excludeDeleted
     * is passed through unchanged.
     */
    public static java.util.Collection getAll(
                        com.seldelor.topomgr.context.TopologyActionContext ctx, 
                        boolean excludeDeleted) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MQServiceComponentJdo.class, 
                      ctx.getVersion(), 
                      excludeDeleted,
                      pm);
    }
    
    /**
     * Like getAll but also passes the request's run id, which this class stamps on new entities
     * and refreshes on matched ones in persistJdo.
     */
    public static java.util.Collection getAllWithRunId(
                        com.seldelor.topomgr.context.TopologyActionContext ctx, 
                        boolean excludeDeleted) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQServiceComponentJdo.class, 
                               ctx.getVersion(), 
                               ctx.getRequestContext().getRunId(),
                               excludeDeleted, 
                               pm);
    }
    
    /**
     * Delegates to the inherited collector with this class and the context's version; which
     * entities it removes is decided there.
     */
    public static void gcJdo(
                        com.seldelor.topomgr.context.TopologyActionContext ctx) {
        gcJdo(MQServiceComponentJdo.class, ctx.getVersion(), ctx);
    }
    
    
    
    
    
    
    
    /**
     * Extends the inherited attribute map with this class's five attributes. Each key is added
     * only when its value is set, so an unset attribute is absent rather than mapped to null, and
     * the primitive values are boxed again for the map.
     */
    public Map getAllAttributes(){
        Map m = super.getAllAttributes();
        
        try {
            if (this.hasInstallableService())
                m.put("installableService", getInstallableService());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasComponentDataSize())
                m.put("componentDataSize", new Integer(getComponentDataSize()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasDefault())
                m.put("default", new Boolean(getDefault()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasSystem())
                m.put("system", new Boolean(getSystem()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (this.hasIsValid())
                m.put("isValid", new Boolean(getIsValid()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        
        return m;
    }
    
    /**
     * Preferred display name is name:softwareVersion; for example, name "svc" and version "7.0"
     * give "svc:7.0". If either part is unset or empty, the whole name comes from
     * generateDisplayNameWithNamingRule0 instead, so a partial "svc" is never returned.
     */
    public String generateDisplayName() 
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        // Display name: name:softwareVersion
        disabled = false;
        if (this.hasName())
            str = "" + this.getName();
        else
            attrNotSet = true;
        
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            // Fall back to the next naming rule
            name = generateDisplayNameWithNamingRule0();
            // Only an empty fallback result is fatal here. Rule 1 returns "" when
            // managedSystemName is missing, which surfaces as AttributeNotSetException to the
            // caller.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
            
            // Determine if we should look at the value or not
            disabled = false;
            // Reached only when the name is set; the version is appended after a colon, and a
            // missing version discards the name already built in favour of rule 0.
            if (this.hasSoftwareVersion())
                str = "" + this.getSoftwareVersion();
            else
                attrNotSet = true;
            
            if (attrNotSet || str == null || str.equals("")) {
                log_.debug("attribute softwareVersion not set");
                // Fall back to the next naming rule
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                name = name + ":" + str;
            }
        }
        
        
        
        // The final name is passed to purifyString with a limit of 192, the same limit applied to
        // the key strings in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }
    
    /**
     * Second naming rule, parent:name:softwareVersion, where the parent part is the parent
     * entity's own generated display name, so the rule follows the parent chain upward. For a
     * parent named "hostA", name "svc" and version "7.0" it yields "hostA:svc:7.0".
     */
    private String generateDisplayNameWithNamingRule0()
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        // Determine if we should look at the value or not
        boolean disabled = false;
        boolean disabledExist = false;
        
        // Display name: parent:name:softwareVersion
        disabled = false;
        
        // The parent's part is produced by the parent entity itself through
        // BaseJdo.generateDisplayName, so its format depends on that entity's class.
        if (this.hasParent())
            str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        else
            attrNotSet = true;
        
        if (disabled && !disabledExist)
            log_.debug("attribute parent is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            // Any missing part abandons the whole rule and returns rule 1's result unchanged, so a
            // partial "hostA:svc" is never returned.
            log_.debug("attribute parent not set or null value");
            // Fall back to the next naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name = name + str;
        
        // Determine if we should look at the value or not
        disabled = false;
        
        if (this.hasName())
            str = "" + this.getName();
        else
            attrNotSet = true;
        
        if (disabled && !disabledExist)
            log_.debug("attribute name is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            // Fall back to the next naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name = name + ":" + str;
        
        // Determine if we should look at the value or not
        disabled = false;
        
        if (this.hasSoftwareVersion())
            str = "" + this.getSoftwareVersion();
        else
            attrNotSet = true;
        
        if (disabled && !disabledExist)
            log_.debug("attribute softwareVersion is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute softwareVersion not set or null value");
            // Fall back to the next naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
            name = name + ":" + str;
        
        
        
        return name;
    }
    
    /**
     * Last naming rule: the managed system name alone. When it is missing or empty, the method
     * logs at info level and returns "", which generateDisplayName treats as failure.
     */
    private String generateDisplayNameWithNamingRule1()
    throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        // Determine if we should look at the value or not
        boolean disabled = false;
        boolean disabledExist = false;
        
        // Display name: managedSystemName
        disabled = false;
        
        if (this.hasManagedSystemName())
            str = "" + this.getManagedSystemName();
        else
            attrNotSet = true;
        
        if (disabled && !disabledExist)
            log_.debug("attribute managedSystemName is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + str;
        
        
        
        return name;
    }
    
    /**
     * Convenience entry that starts a fresh source-token map, so the token-to-GUID entries
     * recorded during this call are not visible to the caller.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo persistJdo(
                                              com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj,
                                              com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, TopologyActionContext)");
        
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo returnValue = null;
        
        returnValue = persistJdo(origObj, new java.util.HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Runs one persist transaction in a fixed order: compute the GUID list, reconcile duplicate
     * masters when enabled, alias GUIDs, build the update map through the six-argument persistJdo,
     * apply it with updatePersistentStore, then record alias GUIDs over a JDBC connection. Nothing
     * reaches the store before updatePersistentStore, so later steps rely on the queued state of
     * earlier ones.
     */
    public static com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo persistJdo(
                                              com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                                              Map stknGuidMap,
                                              com.seldelor.topomgr.context.TopologyActionContext ctx)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, Map, TopologyActionContext)");
        
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        
        // Collects every queued create and change for this call. It is shared with merging,
        // finding and updating so that later lookups see entities queued earlier in the same call.
        com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
        
        try {
            // Create a GUID
            guidMap = namingUtil.computeGuidResults(origObj, dependencyMap, ctx.getVersion());


            
        // *******************************************************************************
        // ****************** reconciliation merge begin *********************************
        // *******************************************************************************
        if ( props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled() ) {
            // Is the transaction a reconciliation merge transaction?

            // Are there multiple master guids associated with the input object?
            List masterGuids = getGuidMasters( origObj, guidMap );

            // Merging runs only when the object resolves to two or more master GUIDs; with one
            // master or none, the GUID list stays as computed.
            if (masterGuids != null) {
                if (masterGuids.size() > 1) {
                    // Place all of the master jdo's in a collection
                    List masterJdos = new java.util.ArrayList();
                    for (int i=0; i < masterGuids.size(); i++) {
                        com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid)masterGuids.get(i);
                        
                        BaseJdo aMasterJdo = null;
                        // Each master GUID is loaded from the store. A GUID with no stored entity
                        // adds null at its index, which the merge loop later skips.
                        aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, aMasterJdo);
                    }

                    // Determine the durable master jdo and put its guid first in the guid list
                    BaseJdo durableJdo = com.ibm.cdb.topomgr.util.MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Example: masters g1, g2 and g3 with g2 chosen as durable. g2's entity leaves
                    // masterJdos, g2 moves to the front of origObj's GUID list, and g1 and g3 are
                    // merged into g2's entity. If no durable entity is chosen, nothing is merged.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    com.seldelor.platform.model.util.GuidResult gResult = getGuidResult(guidMap, origObj);
                    // The list belongs to origObj's GuidResult inside guidMap, so reordering it
                    // changes which GUID the later top-GUID lookups see first.
                    List guids = gResult.getGuidList();
                    com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID from appearing
                    // twice in the list.
                    guids.remove(durableGuid);                    
                    guids.add(0, durableGuid);                    

                    // Merge the master jdo objects
                    for (int i=0; i < masterJdos.size(); i++) {
                        // Each merge queues its changes in the same updateMap, so they are written
                        // together with this object's own updates.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // Make sure we don't pass a null transientJdo
                        if (transientJdo != null) {
                            // Merge 2 Jdo's
                            com.ibm.cdb.topomgr.util.MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
        }

        // *******************************************************************************
        // ****************** reconciliation merge end ***********************************
        // *******************************************************************************
            
            // Associate any known aliases to the object's GUID
            if (props.getTopomgrGuidAliasing()) 
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        
        // Create or find the jdo object
        MQServiceComponentJdo jdo = persistJdo(origObj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

        
        
        // Invoke an update
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // The GUID table update runs only after updatePersistentStore has applied the queued
        // changes for this call.
        log_.debug("Updating GUIDs");
        // Update GUID properties table with all GUIDs associated with the master GUID of a CI
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block even if updateGuids fails; a failure while closing is logged, not thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, Map, TopologyActionContext)");
        
        return jdo;
    }
    
    /**
     * Core find-or-create step. It queues all changes in updateMap, then looks the entity up again
     * and returns it, or logs Jdo.E.6 and returns null when the lookup yields nothing.
     * processedObjs is passed down to every nested update so each update sees which model objects
     * are already in progress.
     */
    public static MQServiceComponentJdo persistJdo(
                                com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                                List guidMap,
                                com.seldelor.topomgr.context.TopologyActionContext ctx,
                                Set processedObjs,
                                com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
                                Map stknGuidMap)
    throws
    java.rmi.AccessException, 
    com.ibm.cdb.topomgr.MissingKeyException,
    com.ibm.cdb.topomgr.GuidExistsException
    {
        String attrPriosFromDb = null;
        // Do the parent
        try {
            // The parent is persisted first so its entity is already in updateMap when this
            // object's keys and matches are resolved against it. An unset parent is only logged,
            // while GuidExistsException is rethrown.
            if (origObj.hasParent())
                persistOther(origObj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Get the Jdo
        BaseJdo existingJdo = findJdo(origObj, guidMap, ctx, updateMap);
        
        
        
        // If the jdo doesn't exist, create it
        if (existingJdo == null) {
            // A new entity takes the top GUID from the list; without one, nothing can be created,
            // and MissingKeyException is raised with Jdo.E.5 logged.
            com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, origObj);
            if (guid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { origObj }));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            
            MQServiceComponentJdo jdo = new MQServiceComponentJdo(guid, ctx);
            
            // update the sourcetkn guid mapping
            try {
                // stknGuidMap holds two kinds of values: a source token maps directly to one GUID,
                // while objects without a token have their GUIDs gathered in a Set under the
                // empty-string key. Example: two token-less objects with GUIDs g1 and g2 leave ""
                // mapped to {g1, g2}.
                if (origObj.hasSourceToken())
                    stknGuidMap.put(origObj.getSourceToken(), guid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(guid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new java.util.HashSet();
                        s.add(guid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The JdoNewUpdate is queued before updateJdoByObj, so the new entity is already in
            // updateMap; the second findJdo at the end of this method then finds it there by GUID
            // instead of in the store.
            updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);
            
            // Update the jdo
            try {
                jdo.updateJdoByObj(origObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        // Else the jdo exists
        else {
            // A no-op update registers the found entity in updateMap so later scans of the map see
            // it, even when nothing about it changes. After that, a deleted entity is queued for
            // undelete, and priority only moves down: a request priority of 2 against a stored 5
            // queues 2, while 5 against a stored 2 queues nothing.
            updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
            
            // Tracks the prio of the object already in the db
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored per-attribute priority string is handed to updateJdoByObj, which
                // parses it to decide which attributes the incoming data source may overwrite.
                attrPriosFromDb = (((com.ibm.cdb.topomgr.jdo.BaseJdo)existingJdo).getAttrPrios());
                
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            // Same source-token bookkeeping as for a new entity, but using the stored entity's
            // GUID.
            try {
                if (origObj.hasSourceToken())
                    stknGuidMap.put(origObj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // If the object has already been deleted - undelete it
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            
            // Set priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            
            
            // If the jdo is the proper sub-class
            if (MQServiceComponentJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Update the jdo
                try {
                    (((MQServiceComponentJdo)existingJdo)).updateJdoByObj(origObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Update the runId if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
            // Must morph
            else if (existingJdo.getClass().isAssignableFrom(MQServiceComponentJdo.class)) {
                // Reached when the stored entity's class is a superclass of this one, for example
                // a plain SoftwareComponentJdo with the same GUID. A new MQServiceComponentJdo is
                // built with the stored GUID and primary key, the stored fields are copied onto
                // it, morphJdo puts it in place of the stored entity, and the incoming attributes
                // are then applied to the new entity.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // Create the new Jdo
                MQServiceComponentJdo jdo = null;
                try {
                    jdo = new MQServiceComponentJdo(existingJdo.getGuid(), ctx);
                    // Reusing the stored primary key overrides the key the constructor derived, so
                    // the morphed entity keeps the stored identity.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }
                
                // Copy the Jdo
                existingJdo.copyJdo(jdo, updateMap);
                // Morph the existing jdo into the new one
                morphJdo(existingJdo, jdo, updateMap);
                
                // Update the jdo
                try {
                    jdo.updateJdoByObj(origObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            
            else {
                try {
                    // Stored class unrelated to this one: only Jdo.E.19 is logged and no update is
                    // queued for this type. The lookup below then returns that stored entity, and
                    // the cast to this class fails.
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "MQServiceComponentJdo", existingJdo.getClass().getName() }));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        
        
        MQServiceComponentJdo objToReturn = null;
        
        // Find the jdo (should exist now)
        
        BaseJdo bjdo = null;
        
        
        // The second findJdo returns the entity created, matched or morphed above. A
        // ClassCastException means the GUID belongs to an entity of another type, and it is
        // reported as GuidExistsException carrying the stored entity.
        try {
            bjdo = findJdo(origObj, guidMap, ctx, updateMap);
            objToReturn = (MQServiceComponentJdo)bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // getGuid is called first, so an entity whose GUID cannot be read ends in the
                // AttributeNotSetException handler, which logs and falls through with objToReturn
                // still null.
                bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        
        if (objToReturn == null || !(objToReturn instanceof MQServiceComponentJdo)) {
            // findJdoTest repeats the lookup through sameJdoTest, which logs each mismatching key,
            // so a failed lookup leaves a trace of the cause; its return value is not used.
            findJdoTest(origObj, ctx, updateMap);
            
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQServiceComponentJdo"}));
        }
        
        
        return objToReturn;
    }
    
    /**
     * Same as the three-argument persistJdo, with the context and map arguments in a different
     * order.
     */
    public static MQServiceComponentJdo persistJdo3(
                                              com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj,
                                              com.seldelor.topomgr.context.TopologyActionContext ctx,
                                              Map stknGuidMap)
    throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, TopologyActionContext, Map");
        
        com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo returnValue = null;
        
        returnValue = persistJdo(origObj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent, TopologyActionContext, Map");
        return returnValue;
    }
    
    
    /**
     * Looks up only by the GUID already set on the model object; a missing or null GUID returns
     * null without computing GUIDs from the object's keys.
     */
    public static BaseJdo getJdoByGuid(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj,
                            com.seldelor.topomgr.context.TopologyActionContext ctx) {
        try {
            if (!origObj.hasGuid() || origObj.getGuid() == null)
                return null;
            
            return (BaseJdo.getJdoByGuid(origObj.getGuid(), ctx));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        
        return null;
    }
    
    /**
     * Computes GUIDs from the object's attributes and loads the entity stored under its master
     * GUID. A failed GUID computation or load is logged and returns null; a null master GUID
     * returns null when a top GUID exists, and throws MissingKeyException when even the top GUID
     * is missing.
     */
    public static BaseJdo getJdo(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj,
                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        
        try {
            // Create a GUID
            guidMap = namingUtil.computeGuidResults(origObj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // Get the master guid
        com.seldelor.platform.model.Guid guid = getMasterGuid(guidMap, origObj);
        if (guid == null) {
            if (getTopGuid(guidMap, origObj) == null) {
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            return null;
        }
        
        // Find the object in Jdo
        try {
           
            return ((BaseJdo)getJdoByGuidInternal(guid, ctx));
        }
        catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * Finds by GUID identity. The top GUID is compared against every entity in updateMap, and only
     * then is the master GUID looked up in the store; no top GUID means the object has no usable
     * key, so MissingKeyException is thrown.
     */
    public static BaseJdo findJdo(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj,
                            List guidMap,
                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // Get the top guid
        com.seldelor.platform.model.Guid myGuid = getTopGuid(guidMap, origObj);
        if (myGuid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { origObj }));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        
        log_.debug("Looking for object " + origObj + " with GUID " + myGuid);
        
        // First look to see if the jdo was previously put in the updateMap
        java.util.Set updatedJdos = updateMap.getJdos();
        // Linear scan over the queued entities; one whose GUID cannot be read is logged and
        // skipped rather than ending the search.
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            
            try {
                if (j.getGuid().equals(myGuid)) {
                    log_.debug("Found jdo " + j + " for object " + origObj + " with GUID " + myGuid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        // Didn't find it in the updateMap, so look for it in the db
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, origObj);
        // A null master GUID ends the search with null, which persistJdo treats as not found and
        // answers by creating a new entity.
        if (masterGuid == null)
            return null;
        
        return ((BaseJdo)getJdoByGuidInternal(masterGuid, ctx));
    }
    
    /**
     * Finds by key attributes rather than by GUID: first among entities of this class through
     * findSpecificJdo, then through SoftwareComponentJdo.findJdo, which can return a superclass
     * entity that persistJdo would morph. MissingKeyException escapes only when both lookups
     * throw; if just one throws, the method returns the superclass lookup's result or null.
     */
    public static BaseJdo findJdo(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        
        boolean missingKey = false;
        
        // Try to find the jdo based on the signature of the current class only
        // - in case this jdo is being morphed to a different type
        try {
            BaseJdo jdo = findSpecificJdo(origObj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            // findSpecificJdo(...) threw the MissingKeyException;
            // continue with the lookup in case this jdo is being morphed
            missingKey = true;
        }
        
        // If that doesn't work - simply look for any object type, for parent objects
        try {
            return SoftwareComponentJdo.findJdo(origObj, ctx, updateMap);
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            if (missingKey)
                throw new com.ibm.cdb.topomgr.MissingKeyException(OBJECT_CLASS_NAME);
        }
        
        return null;
    }
    
    /**
     * Scans updateMap for entities of this class whose keys match through sameJdo, then falls back
     * to getJdo's GUID-based store lookup. getJdoKeys resolves the parent to its entity once, so
     * every candidate is compared against the same parent object.
     */
    public static BaseJdo findSpecificJdo(
                                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        
        // Save the keys in a map in case they become aliased while 
        // searching the map
        Map objKeys = null;
        try {
            // Search for an object that might match the current object being created
            java.util.Set updatedJdos = updateMap.getJdos();
            
            objKeys = getJdoKeys(origObj, ctx, updateMap);
            // Look for the object in the updateMap
            java.util.Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                
                
                // Find the matching Jdo
                if (j instanceof MQServiceComponentJdo)
                    if (((MQServiceComponentJdo)j).sameJdo(origObj, objKeys, ctx, updateMap))
                        // Return the matching jdo
                        return j;
            }
            
            // If the jdo is not in the updateMap already - then look in the DB
            // to see if any obejcts match
            BaseJdo jdo = getJdo(origObj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            
            return null;
        }
        finally {
            // Clearing the key map in finally drops its references, including the resolved parent
            // entity, whether the method returns or throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
     
        
    
    /**
     * Diagnostic twin of the three-argument findJdo, called by persistJdo after a failed lookup.
     * It searches in the same order, but matching goes through sameJdoTest, which logs every
     * mismatch, and a MissingKeyException from either step propagates.
     */
    public static BaseJdo findJdoTest(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        
        // Try to find the jdo based on the signature of the current class only
        // - in case this jdo is being morphed to a different type
        BaseJdo jdo = findSpecificJdoTest(origObj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        
        // If that doesn't work - simply look for any object type, for parent objects
        return SoftwareComponentJdo.findJdoTest(origObj, ctx, updateMap);
    }
    
    /**
     * Same search as findSpecificJdo, but each candidate's keys are read from origObj during its
     * comparison instead of from a precomputed map, and candidates are selected by the model
     * interface.
     */
    public static BaseJdo findSpecificJdoTest(
                                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        
        // Search for an object that might match the current object being created
        java.util.Set updatedJdos = updateMap.getJdos();
        
        // Look for the object in the updateMap
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            
            // Find the matching Jdo
            if (j instanceof MQServiceComponent)
                if (((MQServiceComponentJdo)j).sameJdoTest(
                                        origObj, 
                                        ctx, 
                                        updateMap))
                    // Return the matching jdo
                    return j;
        }
        
        // If the jdo is not in the updateMap already - then look in the DB
        // to see if any obejcts match
        BaseJdo jdo = getJdo(
                                origObj, 
                                ctx, 
                                updateMap);
        if (jdo != null)
            return jdo;
        
        return null;
    }
    
    
    
    /**
     * Two alternative key sets identify the same entity: softwareVersion, name and parent all
     * equal, or else managedSystemName alone. A key missing from objKeys counts as a mismatch, so
     * an object with only name and version set can match only through managedSystemName. Stored
     * values are read through findLatestValue together with updateMap rather than from the field
     * alone.
     */
    public boolean sameJdo(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                            Map objKeys,
                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        // [softwareVersion]
        if (!notSame) {
            // String keys arrive already passed through purifyString by getJdoKeys, and
            // stringCompare decides equality against the stored value.
            if (objKeys.get("softwareVersion") != null) {
                String objVal = (String)objKeys.get("softwareVersion");
                String jdoVal;
                
                jdoVal = (String) findLatestValue(this, "softwareVersion", SoftwareComponentJdo.jdoGetsoftwareVersion_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        
        
        
        // [name] - primary
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal;
                
                jdoVal = (String) findLatestValue(this, "name", SoftwareComponentJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        
        
        
        // [parent] - secondary
        if (!notSame) {
            // The parent key is an entity compared with jdoCompare. getJdoKeys stored it under
            // "parentSoftwareComponent", while findLatestValue is asked for "parent", so both
            // names must stay as they are.
            if (objKeys.get("parentSoftwareComponent") != null) {
                BaseJdo objVal = ((BaseJdo)objKeys.get("parentSoftwareComponent"));
                BaseJdo jdoVal;
                
                jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareComponentJdo.jdoGetparentSoftwareComponent_(this), updateMap);
                
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        
        
        if (!notSame)
            return true;
        
        // Resetting notSame starts the second key set fresh, so a failure in the first set does
        // not block a match. Example: name and version match but the parent differs, while
        // managedSystemName is equal; the method returns true.
        notSame = false;
        // [managedSystemName] - secondary
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal;
                
                jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }
        
        if (!notSame)
            return true;
        
        return false;
    }
    
    /**
     * Differs from sameJdo by treating an attribute that origObj lacks as no constraint: with none
     * of softwareVersion, name and parent set, the first set passes and the method returns true.
     * Each mismatch logs Jdo.E.8 with a new Exception, so the log carries the call stack.
     */
    public boolean sameJdoTest(
                            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                            com.seldelor.topomgr.context.TopologyActionContext ctx,
                            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
        // Each key must match
        boolean notSame = false;
        
        // [softwareVersion]
        if (!notSame) {
            try {
                if (origObj.hasSoftwareVersion()) {
                    // The incoming value gets the same purifyString treatment with 192 as in
                    // getJdoKeys before it is compared.
                    String objVal = purifyString(origObj.getSoftwareVersion(), 192);
                    String jdoVal;
                    
                    jdoVal = (String) findLatestValue(this, "softwareVersion", SoftwareComponentJdo.jdoGetsoftwareVersion_(this), updateMap);


                    
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME ,jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "softwareVersion" }), new Exception());
                notSame = true;
            }
        }
        
        
        
        
        // [name] - primary
        try {
            if (!notSame && origObj.hasName()) {
                String objVal = purifyString(origObj.getName(), 192);
                String jdoVal;
                
                jdoVal = (String) findLatestValue(this, "name", SoftwareComponentJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
            notSame = true;
        }
        
        
        
        
        // [parent] - secondary
        try {
            if (!notSame && origObj.hasParent()) {
                // The parent entity is resolved through OperatingSystemJdo.findJdo, the same call
                // getJdoKeys uses; a MissingKeyException from it leaves this method.
                BaseJdo objVal = OperatingSystemJdo.findJdo(origObj.getParent(), ctx, updateMap);
                BaseJdo jdoVal;
                
                jdoVal = (BaseJdo) findLatestValue(this, "parent", SoftwareComponentJdo.jdoGetparentSoftwareComponent_(this), updateMap);
                
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            notSame = true;
        }
        
        

        if (!notSame)
            return true;

        // Second key set, managedSystemName alone. If origObj has no managedSystemName, this set
        // passes, so the method returns true even after the first set failed.
        notSame = false;
        
        // [managedSystemName] - secondary
        try {
            if (!notSame && origObj.hasManagedSystemName()) {
                String objVal = purifyString(origObj.getManagedSystemName(), 192);
                String jdoVal;
                
                jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
            notSame = true;
        }
        
        if (!notSame)
            return true;

        return false;
    }
    
    /**
     * Builds the key map that sameJdo compares against. Strings are passed through purifyString
     * with 192, and the parent is replaced by its entity from OperatingSystemJdo.findJdo. An unset
     * attribute, or a parent whose lookup throws, is left out of the map, which sameJdo then
     * counts as a mismatch.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
                                 com.seldelor.topomgr.context.TopologyActionContext ctx,
                                 com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        Map keys = new java.util.HashMap(13);
        
        // [softwareVersion]
        try {
            if (origObj.hasSoftwareVersion()) 
                keys.put("softwareVersion", purifyString(origObj.getSoftwareVersion(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "softwareVersion" }), new Exception());
        }
        
        
        
        
        // [name]
        try {
            if (origObj.hasName()) 
                keys.put("name", purifyString(origObj.getName(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }
        
        
        
        
        // [parent]
        try {
            // A null result from the parent lookup is stored as a null value, which sameJdo treats
            // the same as a missing key.
            if (origObj.hasParent()) 
                keys.put("parentSoftwareComponent", OperatingSystemJdo.findJdo(origObj.getParent(), ctx, updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        // [managedSystemName]
        try {
            if (origObj.hasManagedSystemName()) 
                keys.put("managedSystemName", purifyString(origObj.getManagedSystemName(), 192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }
        
        return keys;
    }
    
    /**
     * Compares two stored entities by raw field values, without updateMap or parent:
     * softwareVersion and name together, or else managedSystemName. A null on either side counts
     * as different, so two entities that both lack a name and a managedSystemName are never
     * similar.
     */
    public boolean similarJdo(MQServiceComponentJdo jdo) {
        // Each key must match
        
        if (jdo == null)
            return false;
        
        boolean notSimilar = false;
        
        // [softwareVersion]
        if (!notSimilar) {
            // Both sides are read with the same static accessor; String equals makes the
            // comparison case-sensitive.
            if (this.jdoGetsoftwareVersion_(this) != null && this.jdoGetsoftwareVersion_(jdo) != null) {
                if (!this.jdoGetsoftwareVersion_(this).equals(this.jdoGetsoftwareVersion_(jdo)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        
        
        
        // [name] - primary
        if (!notSimilar) {
            if (this.jdoGetname_(this) != null && this.jdoGetname_(jdo) != null) {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(jdo)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        
        
        if (!notSimilar)
            return true;
        
        notSimilar = false;
        
        
        
        // [managedSystemName] - secondary
        if (!notSimilar) {
            // Second set, checked only after the first failed: both entities must hold the same
            // non-null managedSystemName.
            if (this.jdoGetmanagedSystemName_(this) != null && this.jdoGetmanagedSystemName_(jdo) != null) {
                if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(jdo)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }
        
        if (!notSimilar)
            return true;
        
        
        
        return false;
    }
    
    
    
    
    
    
    /**
     * Applies origObj's values to this entity as queued updates. It settles the bidi format on
     * origObj, lets the superclass queue the inherited attributes, then queues each of the five
     * own attributes that origObj sets. MissingKeyException and GuidExistsException pass through
     * unchanged, and any other exception becomes MissingKeyException.
     */
    public void updateJdoByObj(
            com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent origObj, 
            List guidMap, 
            com.seldelor.topomgr.context.TopologyActionContext ctx,
            Set processedObjs,
            com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
            throws com.ibm.cdb.topomgr.MissingKeyException,
            com.ibm.cdb.topomgr.GuidExistsException {
        

        
        // attrsThatWereSet records, for each lower-cased attribute name, the data source id that
        // wrote it. It lives in updateMap, so the whole transaction shares it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // This class's name is appended to the shared class-name list that checkPrioritization
        // receives along with each attribute name.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = (Guid)ctx.getMssGuid();
        // -99999 stays as the data source id whenever apc_ is null; then no prioritization check
        // runs and every attribute origObj sets is written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // With apc_ present, the incoming data source id comes from the context's getMssGuid
        // value, and the stored priorities string is parsed into per-attribute data sources for
        // the checks below. Right after, an origObj already in processedObjs returns without
        // queuing anything.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);            
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // Determine if the current jdo is already being updated
        if (processedObjs.contains(origObj))
            return;
        
        try {
            // Determine the bidi format to use, then call the superclass to perform updates first
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // The entity's stored bidi format wins over every other source: the branches below
            // fill bidiFormat only while it is still null.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            

            // Bidi flag handling by value: 2 keeps the stored format or else takes origObj's; 1
            // keeps the stored format or else detects one from origObj; 3 or 4 end the lookup with
            // bidiTransform false. Any other value, or no flag, falls through to the request
            // context.
            if (origObj.hasBidiFlag()) {
                int bidiFlag = origObj.getBidiFlag();
                
                if (bidiFlag == 2) {
                    endLookup = true;
                    
                    if (bidiFormat == null && origObj.hasBidiFormat())
                        bidiFormat = (String)origObj.getBidiFormat();
                }
                else if (bidiFlag == 1) {
                    endLookup = true;
                    
                    if (bidiFormat == null)
                        bidiFormat = com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(origObj);
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            // If bidi format is not specified in the object itself
            if (!endLookup) {
                // The request's format fills in only when the entity has none stored; a null
                // request format leaves bidiFormat as stored.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                
                
                // if the ctx also doesn't specify a value, then do not do bidi transformation
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                // if the ctx does specify a value, then do the bidi transformation
                // (only if the bidiFormat was not originally set)
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // Make sure that the verified bidi format value is used in the bidiformat field
            if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                origObj.setBidiFormat(bidiFormat);
            else
                origObj.setBidiFormat(null);
            
            // Update all of the attributes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs after the bidi step, so it receives origObj with the
            // verified bidi format, or null, already set.
            super.updateJdoByObj(origObj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            // shouldWrite is set back to true for each attribute; only a prioritization check can
            // turn a write off.
            boolean shouldWrite = true;
            String attrName;
            
            // [installableService]
            try {
                // An attribute origObj does not set queues nothing, so its stored value stays as
                // it was.
                if (origObj.hasInstallableService()) {
                    BaseJdo bj = null;
                    try {
                        // The installable service is persisted first through persistOther so an
                        // entity exists to reference; the result is cast to
                        // MQInstallableServiceJdo.
                        bj = (MQInstallableServiceJdo)persistOther(origObj.getInstallableService(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    }
                    catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    
                    
                    shouldWrite = true;
                    
                    if (apc_ != null) {
                        attrName = "installableService";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
                    }

                    if (shouldWrite) {
                        // The reference is queued as a JdoObjectUpdate tagged with the Federates
                        // relation class, unlike the primitive attributes below, which use
                        // JdoPrimitiveUpdate.
                        updateMap.add(this, new JdoObjectUpdate(this, "installableService", bj, false, Federates.class, true));

                        // Names are recorded in lower case, so "installableService" is stored as
                        // "installableservice"; the value is the incoming data source id, or
                        // -99999 when apc_ is null.
                        String tmp = "installableService";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            // [componentDataSize]
            try {
                // Only origObj's has check decides whether to write, so a size of 0 is written
                // like any other value.
                if (origObj.hasComponentDataSize())
                {
                    shouldWrite = true;
                    
                    if (apc_ != null) {
                        attrName = "componentDataSize";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
                    } 

                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "componentDataSize", new Integer(origObj.getComponentDataSize())));

                        // Recorded as "componentdatasize" against the incoming data source id.
                        String tmp = "componentDataSize";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            // [default]
            try {
                // A false default is a real value here: the has check decides whether to write,
                // not the value itself.
                if (origObj.hasDefault())
                {
                    shouldWrite = true;
                    if (apc_ != null) {
                        attrName = "default";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
                    } 
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "default", new Boolean(origObj.getDefault())));

                        String tmp = "default";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            // [system]
            try {
                // Same pattern as default: check priority, queue a JdoPrimitiveUpdate, then record
                // "system".
                if (origObj.hasSystem())
                {
                    shouldWrite = true;
                
                    if (apc_ != null) {
                        attrName = "system";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
                    } 
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "system", new Boolean(origObj.getSystem())));

                        String tmp = "system";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            
            
            
            // [isValid]
            try {
                // The name is recorded as "isvalid" after lower-casing, which is the form later
                // prioritization reads from attrsThatWereSet.
                if (origObj.hasIsValid())
                {
                    shouldWrite = true;
                    
                    if (apc_ != null) {
                        attrName = "isValid";
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, attrName);
                    } 
                    
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "isValid", new Boolean(origObj.getIsValid())));

                        String tmp = "isValid";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // The two declared exception types are rethrown as they are, so callers can still tell
            // a missing key from a GUID clash.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
                throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            
            // Any other exception, including a runtime one, is reported as MissingKeyException
            // with message Jdo.E.3; its original type remains only in the log.
            throw new com.ibm.cdb.topomgr.MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    
    /**
     * Copies inherited fields first, then this class's five fields onto the target. Only non-null
     * source values are copied, so a field already set on the target survives when this entity's
     * value is null. A target of another type gets only the inherited fields and an error log.
     */
    public void copyJdo(BaseJdo jdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
        // Do super fields
        super.copyJdo(jdo, updateMap);
        
        if (!(jdo instanceof MQServiceComponentJdo)) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        MQServiceComponentJdo copyToJdo = (MQServiceComponentJdo)jdo;
        
        // Do all of the fields
        try {
            // Own fields are written through the static setters on the target, not queued in
            // updateMap.
            if (this.jdoGetinstallableService_(this) != null)
                jdoSetinstallableService_(copyToJdo, this.jdoGetinstallableService_(this));
            if (this.jdoGetcomponentDataSize_(this) != null)
                jdoSetcomponentDataSize_(copyToJdo, this.jdoGetcomponentDataSize_(this));
            if (this.jdoGetdefault_(this) != null)
                jdoSetdefault_(copyToJdo, this.jdoGetdefault_(this));
            if (this.jdoGetsystem_(this) != null)
                jdoSetsystem_(copyToJdo, this.jdoGetsystem_(this));
            if (this.jdoGetisValid_(this) != null)
                jdoSetisValid_(copyToJdo, this.jdoGetisValid_(this));
        }
        catch (Exception ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    
    /**
     * This class adds no reference handling of its own; the four removal and deletion overloads
     * only delegate to the superclass.
     */
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set id) 
    throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, id);
    }
    
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set id) 
    throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, id);
    }
    
    /**
     * Restores by calling undelete; this method touches nothing else.
     */
    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        undelete();
    }
    
    /**
     * Starts a comparison with an empty TwoDimensionalMap of already compared pairs.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo jdo, boolean excludeAltKeys, boolean excludeDeps) {
        return compareJdo(jdo, excludeAltKeys, excludeDeps, new com.seldelor.platform.util.TwoDimensionalMap());
    }
    
    // Returns the comparison results, with nested results for
    // each attribute where diffs were found
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo jdo, 
                                          boolean excludeAltKeys, 
                                          boolean excludeDeps,
                                          com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // If the comparison is already recorded - no need to compare
        if (refMap.get(this, jdo) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, jdo);
        
        // The superclass comparison runs first and its results are extended. When jdo is not this
        // class, the cast fails and only the inherited differences are returned.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(jdo, excludeAltKeys, excludeDeps, refMap);
        MQServiceComponentJdo obj;
        
        try {
            obj = (MQServiceComponentJdo)jdo;
        }
        catch (Exception ex) {
            return results;
        }
        
        // [installableService]
        if (this.jdoGetinstallableService_(this) == null && this.jdoGetinstallableService_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = installableService");
            results.addNestedResults("installableService", new com.seldelor.comparison.ObjectCompareResults(null, this.jdoGetinstallableService_(obj)));
        }
        else if (this.jdoGetinstallableService_(this) != null && this.jdoGetinstallableService_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = installableService");
            results.addNestedResults("installableService", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetinstallableService_(this), null));
        }
        else if (this.jdoGetinstallableService_(this) != null || this.jdoGetinstallableService_(obj) != null) {
            com.seldelor.comparison.ObjectCompareResults r = null;
            
            // Both references are set on this branch, so the comparison recurses into the
            // installable service with the same refMap, and its results are attached only when
            // non-empty.
            r = (this.jdoGetinstallableService_(this)).compareJdo(this.jdoGetinstallableService_(obj), excludeAltKeys, excludeDeps, refMap);
            
            if (!r.isEmpty())
                results.addNestedResults("installableService", r);
        }
        
        
        
        
        // [componentDataSize]
        if (this.jdoGetcomponentDataSize_(this) != null || this.jdoGetcomponentDataSize_(obj) != null) {
            // Primitive difference rule: a null on one side is reported with null in that slot,
            // two set values are reported only when unequal, and two nulls report nothing.
            // Example: a size of 10 here against none there gives a result of (10, null).
            if (this.jdoGetcomponentDataSize_(this) == null)
                results.addNestedResults("componentDataSize", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcomponentDataSize_(obj)));
            else if (this.jdoGetcomponentDataSize_(obj) == null)
                results.addNestedResults("componentDataSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcomponentDataSize_(this), null));
            else if (!this.jdoGetcomponentDataSize_(this).equals(this.jdoGetcomponentDataSize_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = componentDataSize");
                results.addNestedResults("componentDataSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcomponentDataSize_(this), this.jdoGetcomponentDataSize_(obj)));
            }
        }
        
        
        
        // [default]
        if (this.jdoGetdefault_(this) != null || this.jdoGetdefault_(obj) != null) {
            // Same three-way rule as componentDataSize, applied to the default flag.
            if (this.jdoGetdefault_(this) == null)
                results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdefault_(obj)));
            else if (this.jdoGetdefault_(obj) == null)
                results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdefault_(this), null));
            else if (!this.jdoGetdefault_(this).equals(this.jdoGetdefault_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = default");
                results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdefault_(this), this.jdoGetdefault_(obj)));
            }
        }
        
        
        
        // [system]
        if (this.jdoGetsystem_(this) != null || this.jdoGetsystem_(obj) != null) {
            // Same three-way rule, applied to system.
            if (this.jdoGetsystem_(this) == null)
                results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsystem_(obj)));
            else if (this.jdoGetsystem_(obj) == null)
                results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsystem_(this), null));
            else if (!this.jdoGetsystem_(this).equals(this.jdoGetsystem_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = system");
                results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsystem_(this), this.jdoGetsystem_(obj)));
            }
        }
        
        
        
        // [isValid]
        if (this.jdoGetisValid_(this) != null || this.jdoGetisValid_(obj) != null) {
            // Same three-way rule, applied to isValid.
            if (this.jdoGetisValid_(this) == null)
                results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetisValid_(obj)));
            else if (this.jdoGetisValid_(obj) == null)
                results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetisValid_(this), null));
            else if (!this.jdoGetisValid_(this).equals(this.jdoGetisValid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = isValid");
                results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetisValid_(this), this.jdoGetisValid_(obj)));
            }
        }
        
        
        
        return results;
    }
    
    /**
     * Starts a merge comparison with an empty pair map.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean excludeAltKeys, boolean excludeDeps) {
        return compareJdoForMerge(jdo, excludeAltKeys, excludeDeps, new com.seldelor.platform.util.TwoDimensionalMap());
    }
    
    // Returns the comparison results, with nested results for
    // each attribute where diffs were found
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo jdo, 
                                          boolean excludeAltKeys, 
                                          boolean excludeDeps,
                                          com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // If the comparison is already recorded - no need to compare
        if (refMap.get(this, jdo) != null)
            return new com.seldelor.comparison.ObjectCompareResults(this, jdo);
        
        // Merge variant of compareJdo: the field rules are identical, but both the superclass and
        // the nested installable service are compared with compareJdoForMerge.
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(jdo, excludeAltKeys, excludeDeps, refMap);
        MQServiceComponentJdo obj;
        
        try {
            obj = (MQServiceComponentJdo)jdo;
        }
        catch (Exception ex) {
            return results;
        }
        
        // [installableService]
        if (this.jdoGetinstallableService_(this) == null && this.jdoGetinstallableService_(obj) != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = installableService");
            results.addNestedResults("installableService", new com.seldelor.comparison.ObjectCompareResults(null, this.jdoGetinstallableService_(obj)));
        }
        else if (this.jdoGetinstallableService_(this) != null && this.jdoGetinstallableService_(obj) == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = installableService");
            results.addNestedResults("installableService", new com.seldelor.comparison.ObjectCompareResults(this.jdoGetinstallableService_(this), null));
        }
        else if (this.jdoGetinstallableService_(this) != null || this.jdoGetinstallableService_(obj) != null) {
            com.seldelor.comparison.ObjectCompareResults r = null;
            
            // The recursion into the installable service stays in merge mode and shares the same
            // refMap.
            r = (this.jdoGetinstallableService_(this)).compareJdoForMerge(this.jdoGetinstallableService_(obj), excludeAltKeys, excludeDeps, refMap);
            
            if (!r.isEmpty())
                results.addNestedResults("installableService", r);
        }
        
        
        
        
        // [componentDataSize]
        if (this.jdoGetcomponentDataSize_(this) != null || this.jdoGetcomponentDataSize_(obj) != null) {
            // Same three-way null-and-equals rule as in compareJdo.
            if (this.jdoGetcomponentDataSize_(this) == null)
                results.addNestedResults("componentDataSize", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetcomponentDataSize_(obj)));
            else if (this.jdoGetcomponentDataSize_(obj) == null)
                results.addNestedResults("componentDataSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcomponentDataSize_(this), null));
            else if (!this.jdoGetcomponentDataSize_(this).equals(this.jdoGetcomponentDataSize_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = componentDataSize");
                results.addNestedResults("componentDataSize", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetcomponentDataSize_(this), this.jdoGetcomponentDataSize_(obj)));
            }
        }
        
        
        
        
        // [default]
        if (this.jdoGetdefault_(this) != null || this.jdoGetdefault_(obj) != null) {
            if (this.jdoGetdefault_(this) == null)
                results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetdefault_(obj)));
            else if (this.jdoGetdefault_(obj) == null)
                results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdefault_(this), null));
            else if (!this.jdoGetdefault_(this).equals(this.jdoGetdefault_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = default");
                results.addNestedResults("default", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetdefault_(this), this.jdoGetdefault_(obj)));
            }
        }
        
        
        
        
        // [system]
        if (this.jdoGetsystem_(this) != null || this.jdoGetsystem_(obj) != null) {
            if (this.jdoGetsystem_(this) == null)
                results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetsystem_(obj)));
            else if (this.jdoGetsystem_(obj) == null)
                results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsystem_(this), null));
            else if (!this.jdoGetsystem_(this).equals(this.jdoGetsystem_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = system");
                results.addNestedResults("system", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetsystem_(this), this.jdoGetsystem_(obj)));
            }
        }
        
        
        
        
        // [isValid]
        if (this.jdoGetisValid_(this) != null || this.jdoGetisValid_(obj) != null) {
            if (this.jdoGetisValid_(this) == null)
                results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(null, this.jdoGetisValid_(obj)));
            else if (this.jdoGetisValid_(obj) == null)
                results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetisValid_(this), null));
            else if (!this.jdoGetisValid_(this).equals(this.jdoGetisValid_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo - Diff = isValid");
                results.addNestedResults("isValid", new com.seldelor.comparison.PrimitiveCompareResults(this.jdoGetisValid_(this), this.jdoGetisValid_(obj)));
            }
        }
        
        
        
        
        return results;
    }
    
    /**
     * Queries for an entity of this class with the same GUID and a nonzero version_; returns true
     * when the query yields a result.
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        String filterParam = "guid_ == guidParam && version_ != 0";
        
        String variableParams = "java.lang.String guidParam";
        
        java.util.List paramList = new java.util.Vector();
        
        // The GUID is read directly through jdoGetguid_ and bound to guidParam.
        paramList.add(this.jdoGetguid_(this));
        
        return (this.runQuerySingle(
                                    filterParam, 
                                    variableParams, 
                                    paramList, 
                                    MQServiceComponentJdo.class, 
                                    ctx.getPersistenceManager(), 
                                    true)
                                    != null);
    }
    
    // KODO ENHANCEMENT ***************************** BEGIN *******************************
    
    static Class class$(String x0) {
        // Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so it
        // can be used in the static initializer; the class$ fields below cache its results.
        try {
            return java.lang.Class.forName(x0);
        } catch (java.lang.ClassNotFoundException x1) {
            throw new java.lang.NoClassDefFoundError(x1.getMessage());
        }
    }
    
    
    
    
    /**
     * Creates an instance bound to the given state manager. A jdoFlags of 1 is above zero, so the
     * getters for the four boxed fields consult the state manager instead of reading fields
     * directly.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
        MQServiceComponentJdo result = new MQServiceComponentJdo();
        
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }
    
    
    
    /**
     * As the single-argument form, then copies key fields from the supplied object id into the new
     * instance.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
        MQServiceComponentJdo result = new MQServiceComponentJdo();
        
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    
    
    /**
     * Counts five own fields plus the inherited ones. A subclass numbers its fields from this
     * total, so adding a field here means changing the 5, the three arrays in the static block and
     * every switch below.
     */
    protected static int jdoGetManagedFieldCount() {
        return 5 + com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo.jdoGetManagedFieldCount();
    }
    
    
    
    /**
     * Public managed fields; their position in jdoFieldNames, not their order of declaration,
     * fixes their field numbers.
     */
    public Integer componentDataSize_;
    
    public Boolean default_;
    
    public com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo installableService_;
    
    public Boolean isValid_;
    public Boolean system_;
    /**
     * Inherited fields come first, so own field i in jdoFieldNames has number
     * jdoInheritedFieldCount + i. If 20 fields were inherited, isValid_ would be field 23.
     */
    private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo.jdoGetManagedFieldCount();
    
    
    /**
     * Parallel metadata arrays, where index i describes own field i; they are handed to
     * JDOImplHelper in the static block.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Caches filled on first use by the class$ lookups in the static block.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$sys$SoftwareComponentJdo;
    static Class class$Ljava$lang$Integer;
    static Class class$Ljava$lang$Boolean;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQServiceComponentJdo;
    
    static {
        // Registers this class with JDOImplHelper: the names, types and flags of its five fields
        // in field-number order, the persistence-capable superclass, and a prototype built with
        // the no-argument constructor. Each class$ cache is filled on first use and reused
        // afterwards, as happens for Boolean across three entries.
        jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$sys$SoftwareComponentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$sys$SoftwareComponentJdo : (class$Lcom$collation$topomgr$jdo$topology$sys$SoftwareComponentJdo = class$("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo"));
        jdoFieldNames = new String[] {"componentDataSize_", "default_", "installableService_", "isValid_", "system_"};
        jdoFieldTypes = new Class[] {class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQInstallableServiceJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo")), class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean")), class$Ljava$lang$Boolean != null ? class$Ljava$lang$Boolean : (class$Ljava$lang$Boolean = class$("java.lang.Boolean"))};
        jdoFieldFlags = new byte[] {21, 21, 26, 21, 21};
        JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQServiceComponentJdo != null ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQServiceComponentJdo : (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQServiceComponentJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQServiceComponentJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new MQServiceComponentJdo());
    }
    
    /**
     * Numbers below jdoInheritedFieldCount belong to the superclass and are passed up; the rest
     * are offset to 0 through 4 and replaced with the value the state manager supplies. If 20
     * fields were inherited, number 22 becomes 2 and replaces installableService_; anything past 4
     * throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int internal_jdo_field_number = fieldNumber - jdoInheritedFieldCount;
        
        if (internal_jdo_field_number < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        
        switch (internal_jdo_field_number) {
            case 0:
                componentDataSize_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 1:
                default_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 2:
                installableService_ = (MQInstallableServiceJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 3:
                isValid_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            case 4:
                system_ = (Boolean) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    
    
    
    /**
     * Replaces the fields in array order, so an invalid number stops the loop with the earlier
     * fields already replaced.
     */
    public void jdoReplaceFields(int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoReplaceField(argFieldNumbers[i]);
        }
    }
    
    
    
    
    /**
     * Mirror of jdoReplaceField: hands the current value of the numbered field to the state
     * manager, using the same offset and the same case order.
     */
    public void jdoProvideField(int fieldNumber) {
        int internal_jdo_field_number = fieldNumber - jdoInheritedFieldCount;
        
        if (internal_jdo_field_number < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        
        switch (internal_jdo_field_number) {
            case 0:
                jdoStateManager.providedObjectField(this, fieldNumber, componentDataSize_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber, default_);
                break;
            case 2:
                jdoStateManager.providedObjectField(this, fieldNumber, installableService_);
                break;
            case 3:
                jdoStateManager.providedObjectField(this, fieldNumber, isValid_);
                break;
            case 4:
                jdoStateManager.providedObjectField(this, fieldNumber, system_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    
    
    
    /**
     * Provides the fields in array order; an invalid number stops the loop partway.
     */
    public void jdoProvideFields(int[] argFieldNumbers) {
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoProvideField(argFieldNumbers[i]);
        }
    }
    
    
    
    
    /**
     * Copies one field value directly from another instance of this class, using the same
     * numbering; inherited numbers go to the superclass.
     */
    protected void jdoCopyField(MQServiceComponentJdo other, int fieldNumber) {
        int internal_jdo_field_number = fieldNumber - jdoInheritedFieldCount;
        
        if (internal_jdo_field_number < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        
        switch (internal_jdo_field_number) {
            case 0:
                componentDataSize_ = other.componentDataSize_;
                break;
            case 1:
                default_ = other.default_;
                break;
            case 2:
                installableService_ = other.installableService_;
                break;
            case 3:
                isValid_ = other.isValid_;
                break;
            case 4:
                system_ = other.system_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    
    
    
    /**
     * Both instances must share one non-null state manager. A different manager raises
     * IllegalArgumentException, and two instances with no manager pass that check but then raise
     * IllegalStateException, both before any field is copied.
     */
    public void jdoCopyFields(Object other, int[] argFieldNumbers) {
        MQServiceComponentJdo objPC = (MQServiceComponentJdo) other;
        
        if ((objPC).jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        
        if (jdoStateManager == null)
            throw new IllegalStateException();
        
        for (int i = 0; i < argFieldNumbers.length; i++) {
            jdoCopyField(objPC, argFieldNumbers[i]);
        }
    }
    
    
    
    
    
    
    /**
     * Returns the field directly when jdoFlags is zero or below or no state manager is attached.
     * Otherwise a loaded field is read directly, and an unloaded one is fetched from the state
     * manager with the current value as the fallback.
     */
    public static final Integer jdoGetcomponentDataSize_(MQServiceComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.componentDataSize_;
        if (objPC.jdoStateManager == null) return objPC.componentDataSize_;
        
        int fieldNumber = 0 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber)) return objPC.componentDataSize_;
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, fieldNumber, objPC.componentDataSize_);
    }
    
    
    
    
    
    /**
     * Writes directly only when jdoFlags is exactly zero or no state manager is attached;
     * otherwise the state manager receives the old and new values. A negative flag therefore
     * allows a direct read in the getter but not a direct write here.
     */
    public static final void jdoSetcomponentDataSize_(MQServiceComponentJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.componentDataSize_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.componentDataSize_ = val;
            return;
        }
        
        objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.componentDataSize_, val);
    }
    
    
    
    
    
    /**
     * Same access rule as jdoGetcomponentDataSize_, for own field offset 1.
     */
    public static final Boolean jdoGetdefault_(MQServiceComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.default_;
        if (objPC.jdoStateManager == null) return objPC.default_;
        
        int fieldNumber = 1 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber)) return objPC.default_;
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, fieldNumber, objPC.default_);
    }
    
    
    
    
    
    /**
     * Same write rule as jdoSetcomponentDataSize_, for own field offset 1.
     */
    public static final void jdoSetdefault_(MQServiceComponentJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.default_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.default_ = val;
            return;
        }
        
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.default_, val);
    }
    
    
    
    
    
    /**
     * Unlike the accessors for the other four fields, this one ignores jdoFlags and consults the
     * state manager whenever one is attached.
     */
    public static final com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo jdoGetinstallableService_(MQServiceComponentJdo objPC) {
        if (objPC.jdoStateManager == null) return objPC.installableService_;
        
        int fieldNumber = 2 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber)) return objPC.installableService_;
        return (MQInstallableServiceJdo) objPC.jdoStateManager.getObjectField(objPC, fieldNumber, objPC.installableService_);
    }
    
    
    
    
    
    /**
     * Likewise ignores jdoFlags: any attached state manager receives the old and new reference.
     */
    public static final void jdoSetinstallableService_(MQServiceComponentJdo objPC,  com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo val) {
        if (objPC.jdoStateManager == null) {
            objPC.installableService_ = val;
            return;
        }
        
        objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.installableService_, val);
    }
    
    
    
    
    
    /**
     * Same access rule as the other boxed fields, for own field offset 3.
     */
    public static final Boolean jdoGetisValid_(MQServiceComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.isValid_;
        if (objPC.jdoStateManager == null) return objPC.isValid_;
        
        int fieldNumber = 3 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber)) return objPC.isValid_;
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, fieldNumber, objPC.isValid_);
    }
    
    
    
    
    
    public static final void jdoSetisValid_(MQServiceComponentJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.isValid_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.isValid_ = val;
            return;
        }
        
        objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.isValid_, val);
    }
    
    
    
    
    
    /**
     * Same access rule, for own field offset 4.
     */
    public static final Boolean jdoGetsystem_(MQServiceComponentJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.system_;
        if (objPC.jdoStateManager == null) return objPC.system_;
        
        int fieldNumber = 4 + jdoInheritedFieldCount;
        if (objPC.jdoStateManager.isLoaded(objPC, fieldNumber)) return objPC.system_;
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, fieldNumber, objPC.system_);
    }
    
    
    
    
    
    public static final void jdoSetsystem_(MQServiceComponentJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.system_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.system_ = val;
            return;
        }
        
        objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.system_, val);
    }
    
    
    
    
    /**
     * Fixed so that serialized instances stay compatible across rebuilds of this class.
     */
    private static final long serialVersionUID = -1167673101679977446L;
    
    
    /**
     * jdoPreSerialize runs before default serialization, so the state manager can bring the fields
     * up to date first.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    
    /**
     * Restores the fields with default deserialization only; nothing else is set up here.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
    
    
    // KODO ENHANCEMENT ****************************** END ********************************
}
