/*
 * Persists NFSSAP model objects as JDO records: it finds or creates the matching record, then
 * applies the incoming attributes through a shared JdoUpdateMap. The public persistJdo computes
 * guids from the object's naming rules, can merge several matching master records into the most
 * durable one, and can alias guids. It then calls the inner persistJdo, which looks the record up
 * with findJdo, then creates a new record, reuses the existing one or morphs it, and calls
 * updateJdoByObj. Changes are queued in the update map and written by updatePersistentStore only
 * after the walk ends; a source-token map records which guid each incoming object resolved to. The
 * class declares no managed fields of its own, so the JDO field callbacks hand every valid field
 * number to ServiceAccessPointJdo, and lookups, sameness and the display name all rest on the bind
 * address.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.NFSSAP;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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

/**
 * Persistence class for NFSSAP
 */
public class NFSSAPJdo extends ServiceAccessPointJdo
         implements javax.jdo.spi.PersistenceCapable, NFSSAP {
    
    /**
     * One logger shared by all instances and by the static persist and lookup methods.
     */
    private static Logger log_ = LogFactory.getLogger(NFSSAPJdo.class);
    
    /**
     * Model interface name. getClassName returns it, updateJdoByObj adds it to the update map's
     * class-name list, and error messages use it.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.NFSSAP";
    
    /**
     * Count of managed fields inherited from ServiceAccessPointJdo. This class adds none, so any
     * field number at or above this count is rejected by the field callbacks; with 12 inherited
     * fields, numbers 0 to 11 are delegated and 12 throws.
     */
    private static int jdoInheritedFieldCount = ServiceAccessPointJdo.jdoGetManagedFieldCount();

    /* Cached class references, loaded lazily */
    static Class serviceAccessPointJdoClass;
    /**
     * Class objects are cached here on first use; each ternary below calls loadClass only while
     * its cache is still null.
     */
    static Class nfsSapJdoClass;

    /**
     * Superclass handed to the JDO registration below; static initializers run in textual order,
     * so this is set before the static block reads it.
     */
    private static Class jdoPersistenceCapableSuperclass = 
        (serviceAccessPointJdoClass != null) ? serviceAccessPointJdoClass : 
        (serviceAccessPointJdoClass = 
             loadClass("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo"));
    
    /**
     * The three arrays are empty because the class has no persistent fields of its own; they are
     * passed as-is to JDOImplHelper.registerClass.
     */
    private static String[] jdoFieldNames = new String[] {
        
    };
    
    private static Class[] jdoFieldTypes = new Class[] { 
    };

    private static byte[] jdoFieldFlags = new byte[] { 
    };
    
    static {
        // Registers the field metadata and a prototype instance with the JDO helper when the class
        // initializes, so the persistence runtime can create instances through jdoNewInstance.
        JDOImplHelper.registerClass(
            (nfsSapJdoClass != null) ? nfsSapJdoClass : 
            (nfsSapJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.NFSSAPJdo")),
            jdoFieldNames, 
            jdoFieldTypes, 
            jdoFieldFlags, 
            jdoPersistenceCapableSuperclass, 
            new NFSSAPJdo());
    }
    
    /**
     * Reports the model interface name rather than this JDO class's name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    /** Creates a new instance of NFSSAPJdo */
    public NFSSAPJdo(Guid guid, TopologyActionContext ctx) {
        
        // Any exception during setup is printed and logged, and the constructor still returns,
        // leaving an instance with only the fields set before the failure.
        try {
            // A null guid means a new record, so a fresh unique id becomes its guid.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId() ));
            else
                setGuid(guid);
                        
            // The primary key is built from the guid and the context version, so it must be set
            // after setGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            
            setVersion(ctx.getVersion());
            
            setRunId(ctx.getRequestContext().getRunId());
            
            setPriority(ctx.getRequestContext().getPriority());
            
            setDeleted(false);
            
            // Only a session flagged as a regular user supplies the creator name; no session, or a
            // non-regular one, records "system".
            if ((ctx.getSessionContext() != null) && 
                                 ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            
            // A new record starts with its last-modified user equal to its creator.
            setLastModifiedBy(getCreatedBy());
            
            setLastModifiedTime(System.currentTimeMillis());
            
            setAttrPrioCache();
        }
        catch (Exception ex){
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }
    
    /** Creates a new instance of NFSSAPJdo */
    public NFSSAPJdo() {
        // The no-argument constructor only sets up the attribute-priority cache; the static
        // registration and jdoNewInstance use it.
        setAttrPrioCache();
    }
    
    public static Collection getAll(TopologyActionContext ctx,
                                boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Delegates to the generic query, limited to this class and the context's version;
        // excludeSubclass is passed through unchanged.
        return getAll(NFSSAPJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }  
    
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also limited to the run id of the current request.
        return getAllWithRunId(NFSSAPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),  
                                excludeSubclass, pm);
    }  
    
    public static void gcJdo(TopologyActionContext ctx) {
        
        // Delegates to the generic collector for this class under the context's version.
        gcJdo(NFSSAPJdo.class, ctx.getVersion(), ctx);
    }


     /** 
      Returns a Map relationship name/attribute name to values
     */
    public Map getAllAttributes(){
        // No attributes of its own, so the parent's map is returned unchanged.
        Map attributes = super.getAllAttributes();
        return attributes;
    }
    
    /**
     * @return
     * @throws AttributeNotSetException
     */
    public String generateDisplayName(
    ) throws AttributeNotSetException {
        // The display name is the bind address's own display name. If there is no bind address, or
        // its name is empty, the naming-rule helper is tried, and an empty result from it raises
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start"); //$NON-NLS-1$
        
        String name = "";
        String bindAddressName = "";
        boolean attrNotSet = false;
        
        /* Temporary hack, always allow displayName generation */
        log_.debug("temporary hack"); //$NON-NLS-1$
        boolean disabled = false;
        disabled = false;
        
        bindAddressName = ""; //$NON-NLS-1$
        if (hasBindAddress()) {
            // An AttributeNotSetException from the bind address's own display-name generation
            // propagates to the caller.
            bindAddressName += ((BaseJdo)getBindAddress()).generateDisplayName();
        }
        else
            attrNotSet = true;
                
        // For a bind address whose display name is "X", name becomes "X"; an absent bind address
        // or an empty name falls through to the else branch.
        if (!attrNotSet && (bindAddressName != null) && !bindAddressName.equals("")) {
            name += bindAddressName;
        }
        else {
            log_.debug("attribute bindAddress not set"); //$NON-NLS-1$
            
            name = generateDisplayNameWithNamingRule0();

            // Both null and "" from the helper count as no name.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
                throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
            }
        }
        
        // The chosen name is passed through purifyString with 192 before it is returned.
        return purifyString(name, 192);
    }
    
    /**
     * Builds the name from the bind address alone and returns "" when it cannot, logging why
     * instead of throwing.
     */
    private String generateDisplayNameWithNamingRule0() 
    throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$
        
        String name = "";
        String bindAddressName = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        
        boolean disabledExist = false;
        
        /* Temporary hack, disable all disabledMap checks */
        disabled = false;
        
        bindAddressName = ""; //$NON-NLS-1$
        if (hasBindAddress()) {
            bindAddressName += ((BaseJdo)getBindAddress()).generateDisplayName();
        }
        else
            attrNotSet = true;
        
        if (disabled && !disabledExist) {
            log_.debug("attribute bindAddress is disabled and not set"); //$NON-NLS-1$
        }
        else if ( (disabled && disabledExist) ||
                attrNotSet ||
                (bindAddressName == null) || bindAddressName.equals("") ) {
            log_.debug("attribute bindAddress not set or null value"); //$NON-NLS-1$
            log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
        }
        else {
            name = name + bindAddressName;
        }
        
        return name;
    }
    
    /**
     * JdoGenerator interface
     */
     
    public static NFSSAPJdo persistJdo(NFSSAP obj, TopologyActionContext ctx)
                                throws AccessException, MissingKeyException, 
                                GuidExistsException {
        // Convenience form that uses a new, empty source-token map; the caller never sees the
        // guids recorded in it.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSSAP, TopologyActionContext)"); //$NON-NLS-1$
        NFSSAPJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSSAP, TopologyActionContext)"); //$NON-NLS-1$
        
        return returnValue;
    }
    
    public static NFSSAPJdo persistJdo(NFSSAP obj, Map stknGuidMap, TopologyActionContext ctx)
                                throws AccessException, MissingKeyException, 
                                GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSSAP, Map, TopologyActionContext)"); //$NON-NLS-1$
        /* Compute the guids for the object being inserted */
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Scratch map required by computeGuidResults; it is not read again here.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // This one update map is shared by the inner persistJdo and updatePersistentStore, so
        // every queued change is written together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // key-based merge enhancement 
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // The merge step runs only when both reconciliation flags are on; more than one
                // master guid means several stored records match this object.
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i =0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos keeps the order of masterGuids, and an entry may be null when
                        // no record exists for that guid, which the loop below skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // The durable record is the one kept; every other master record is merged into
                    // it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);;
                    if (durableJdo != null) {
                    
                    // Removed so that the durable record is not merged into itself.
                    masterJdos.remove(durableJdo);
                    
                    // move the durable object's GUID to the front of the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable guid is moved to the head of the object's guid list; for example
                    // [g1, g2, g3] with durable g2 becomes [g2, g1, g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // merge all of the transientJdos into the durableJdo
                    for (int i =0; i<masterJdos.size(); i++) {
                        
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        
                        if (transientJdo != null) {
                            // The merge queues its changes in updateMap rather than writing them
                            // directly.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
                        }
                    }
                    }
                }
            }
            
            // Guid correlation runs only when guid aliasing is enabled, and only after any merge
            // has reordered the guid lists.
            if (props.getTopomgrGuidAliasing()) 
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        
        /* Persist this object and its relationships */
        NFSSAPJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        /* Persist any relationships required outside of this path */
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Guid updates use the persistence manager's raw connection, which is closed in the
            // finally block; a failure to close is logged, not thrown.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
            }    
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSSAP, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Recursive form called with precomputed guids. attrPriosFromDb stays null for a new record
     * and is loaded from the stored record otherwise.
     */
    public static NFSSAPJdo persistJdo(NFSSAP obj, List guidMap, 
                                       TopologyActionContext ctx, 
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap)
                                throws AccessException, MissingKeyException, 
                                GuidExistsException {
        
        String attrPriosFromDb = null;
        
        /* Setup environment variables */
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        /* Check whether an object of this type already exists in the database */
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            /* Create a new jdo */
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            // Without a top guid no new record can be keyed, so the object is rejected.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj})); //$NON-NLS-1$
                throw new MissingKeyException();
            }
            
            NFSSAPJdo jdo = new NFSSAPJdo(masterGuid, ctx);
            
            try {
                // stknGuidMap maps each source token to a guid; objects with no token have their
                // guid added to a Set stored under the key "".
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    // The set is changed in place and put back under the same key, so the map ends
                    // holding that same set.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new record is queued as an insert before its attributes are applied, so any
            // nested lookup for the same guid during this walk finds it in updateMap instead of
            // creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            
            /* Update the attributes from the incoming object */
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                    updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {                        
            // A no-op entry registers the existing record in updateMap so later lookups in this
            // run find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo) ); 

            if(existingJdo != null && existingJdo.hasAttrPrios()){
                
                // Stored attribute priorities are passed to updateJdoByObj so the incoming values
                // can be weighed against them.
                attrPriosFromDb = existingJdo.getAttrPrios();
             
                if(attrPriosFromDb != null ){
                     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }           
            }                

            /* Record the GUID under the source token, or in the set of GUIDs without one */
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        
            // A soft-deleted record that is seen again is revived.
            if (existingJdo.getDeleted()) 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)));
            // Priority is only lowered: stored 5 with request 3 queues an update to 3, while
            // request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer (ctx.getRequestContext().getPriority())));
                
            /* Update the existing object */
            if (NFSSAPJdo.class.isAssignableFrom(existingJdo.getClass())) {
                
                try {
                    ((NFSSAPJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
                // Stamps the record with the current run id when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long (ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(NFSSAPJdo.class)) {
                
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                NFSSAPJdo jdo;
                try {
                    jdo = new NFSSAPJdo(existingJdo.getGuid(), ctx);
                    // Keeping the old primary key makes the replacement take the stored record's
                    // key.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The copy runs before morphJdo, and morphJdo runs before the update, so the
                // incoming values are applied on top of the copied state.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); 
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                // An unrelated stored class is only logged; nothing is updated, and the lookup
                // below decides the result.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                        new Object[]{existingJdo.getGuid().toString(), "NFSSAPJdo", 
                        existingJdo.getClass().getName() }) );
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        NFSSAPJdo objToReturn = null; 
        BaseJdo bjdo = null;
        try {
            // This second lookup returns the record now registered in updateMap; the cast fails
            // when that guid belongs to a record of another type.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (NFSSAPJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // With no usable result, findJdoTest is run for its diagnostic logging, an error is logged
        // and null is returned.
        if ( objToReturn == null || !(objToReturn instanceof NFSSAPJdo) ) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"NFSSAPJdo"}));
        }
        return objToReturn;
    }
    
    public static NFSSAPJdo persistJdo3(NFSSAP obj, TopologyActionContext ctx, Map stknGuidMap)
                                throws AccessException, MissingKeyException, 
                                GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.NFSSAP, TopologyActionContext, Map"); //$NON-NLS-1$
        NFSSAPJdo returnValue = null;
        // Same as the two-argument form but keeps the caller's source-token map; note the
        // different argument order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.NFSSAP, TopologyActionContext, Map"); //$NON-NLS-1$
        
        return returnValue;
    }

  public static BaseJdo getJdoByGuid(NFSSAP obj, TopologyActionContext ctx){
    try {
        // Looks up only by the object's own guid; an object without one yields null.
        if (obj.hasGuid() && obj.getGuid() != null) {
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        else
            return null;
    }
    catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        return null;
    }
}

public static BaseJdo getJdo(
    NFSSAP obj, 
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
) throws MissingKeyException {
    /* Compute the guids for the object being inserted */
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
        // Guids are computed afresh here; updateMap is not consulted, and any failure returns
        // null.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }
    
    /* checking if masterGuid being used is the same master used at persistJdo  */

    Guid masterGuid = getMasterGuid(guidMap, obj);
        
    // A missing master guid with a top guid present means no stored record, so null is returned;
    // with neither guid the object cannot be keyed and MissingKeyException is thrown.
    if (masterGuid == null) {
            if(getTopGuid(guidMap, obj) == null )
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

public static BaseJdo findJdo(
    NFSSAP obj, 
    List guidMap,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap
) throws MissingKeyException {
    
    /* Find the top-level guid */
    Guid guid = getTopGuid(guidMap, obj);
    
    // The top guid is required; without one the object cannot be identified at all.
    if (guid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    /* First check to see if this guid is in the updateMap */
    Set updatedJdos = updateMap.getJdos();
    
    // A linear scan of pending records, matched by guid equality, so a record queued earlier in
    // the run wins over the store.
    for (Iterator iter = updatedJdos.iterator();iter.hasNext();) {
        BaseJdo j = (BaseJdo)iter.next();
        try {
            if (j.getGuid().equals(guid)) {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
        }
        catch (AttributeNotSetException ex) {
            // A pending record whose guid is not set is logged and skipped.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }
    
    // The store is searched by the master guid, which can differ from the top guid used for the
    // pending scan.
    Guid masterGuid = getMasterGuid(guidMap, obj);
        
    if (masterGuid == null) {
            return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
}


    public static BaseJdo findJdo( NFSSAP obj, TopologyActionContext ctx,
                                   JdoUpdateMap updateMap  ) throws   MissingKeyException
    {
        boolean missingKey = false;
        try {
            // The bind-address lookup is tried first; the superclass lookup is the fallback.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null){
                return jdo;
            }
        } catch (MissingKeyException mkex){
            missingKey = true;
        }
        
        // Fall back to the superclass lookup
        try {
            return ServiceAccessPointJdo.
                         findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex){
            // MissingKeyException is thrown only when both lookups threw; if only the superclass
            // throws, null is returned.
            if ( missingKey ) {
                throw new MissingKeyException(NFSSAPJdo.OBJECT_CLASS_NAME);
            } 
        }
        return null;
    }

    
    
      public static BaseJdo findSpecificJdo( NFSSAP obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap ) 
                                                throws MissingKeyException {
    // objKeys is cleared in the finally block whether the method returns or throws.
    Map objKeys = null;
    try {
        /*
          Look first in the list of updates we already have
        */
        
        Set updatedJdos = updateMap.getJdos();        
               
        /* Could preload the jdo cache with all the guid matching instances to 
            speed up the iteration here */
        objKeys = getJdoKeys( obj,  ctx, updateMap);
         
        // A pending NFSSAPJdo matches when its bind address equals the object's, by sameJdo.
        for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ){
            BaseJdo j = (BaseJdo)iter.next() ;
            
            if ( j instanceof NFSSAPJdo && 
                                 ((NFSSAPJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
                return j ;
            }
        }
        // When no pending record matches, getJdo computes guids and searches the store.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        
        if (jdo != null) 
            return jdo;
        
        return null;
    } finally {
        /* be sure to call clear on objKeys */
        if ( objKeys != null ) {
            objKeys.clear();
            objKeys = null;
        }
    }
}


      public static BaseJdo findJdoTest( NFSSAP obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap) 
                                throws MissingKeyException 
    {
        // First check for a match in a specific class
        BaseJdo jdo = findSpecificJdoTest(obj, ctx,updateMap);
        if ( jdo != null) return jdo;
        return ServiceAccessPointJdo.
                                findJdoTest(obj, ctx, updateMap);
    }


    
    
    public static BaseJdo findSpecificJdoTest( NFSSAP obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap ) 
                                                throws MissingKeyException {
           
        /*
          Look first in the list of updates we already have
        */
        Set updatedJdos = updateMap.getJdos();
        // Same pending-record scan as findSpecificJdo, but sameJdoTest resolves the bind address
        // itself and logs mismatches.
        for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ){
            BaseJdo j = (BaseJdo)iter.next() ;
            if ( j instanceof NFSSAP && 
                                 ((NFSSAPJdo)j).sameJdoTest(obj, ctx, updateMap)){
                return j ;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null)
            return jdo;
        
        return null;
    }
    

    public boolean sameJdo( NFSSAP obj, Map objKeys, 
                            TopologyActionContext ctx, JdoUpdateMap updateMap ) {
        // True only when objKeys holds a non-null bind address equal, by jdoCompare, to this
        // record's latest value; a missing key gives false.
        boolean notSame = false;
        if ( notSame == false) 
            if ( objKeys.get("bindAddress") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("bindAddress");
                // findLatestValue prefers a value pending in updateMap over the field read from
                // this record.
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "bindAddress", 
                                                ServiceAccessPointJdo.jdoGetbindAddress_(this), updateMap);
                if ( ! jdoCompare(objVal,jdoVal )) 
                    notSame = true;
            }
            else
                notSame = true;
        if ( notSame == false) 
            return true;

        return false;
    }

    /* The update map has the latest and greatest version that the super class 
    should have had to perform the sameJdo method call. The test here checks the 
    value of the object to be added with the values in the updateMap and logs an 
    error if the values do not match */  
    public boolean sameJdoTest( NFSSAP obj, 
                            TopologyActionContext ctx, JdoUpdateMap updateMap  
                             ) throws MissingKeyException {
        // Unlike sameJdo, an object with no bind address counts as the same; a mismatch or
        // unreadable attribute is logged with a stack trace.
        boolean notSame = false;
    
        if ( notSame == false) {
            try {
                 if ( obj.hasBindAddress() ) {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "bindAddress", 
                                                ServiceAccessPointJdo.jdoGetbindAddress_(this), updateMap);
                    if ( ! jdoCompare(objVal,jdoVal )){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                 }
            } catch (AttributeNotSetException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                        new Object[]{OBJECT_CLASS_NAME, "bindAddress"}), new Exception());
                notSame = true;
                
            }
        }
       
        
        if ( notSame == false) 
            return true;
        return false;
    }

    /* Return a mapping of attribute names to associated JDO Values */
    public static Map getJdoKeys(NFSSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
    
        // Holds at most one entry, "bindAddress", mapped to the looked-up bind-address record; a
        // failed lookup leaves it out, and a null lookup result is stored as null, which sameJdo
        // treats like a missing key.
        Map keys = new HashMap(13);
        try {
            if ( obj.hasBindAddress()) 
                keys.put("bindAddress", 
                         BindAddressJdo.findJdo( obj.getBindAddress(), ctx, updateMap) );
        } catch (AttributeNotSetException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                    new Object[]{OBJECT_CLASS_NAME, "bindAddress"}), new Exception());
        } catch (MissingKeyException mkex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        } 
        return keys;
    }


    /**
     * Checks similarity between obj and this object.
     */
     
    public boolean similarJdo(NFSSAPJdo obj) {
        
        /* Don't match null objects */
        if (obj == null)
            return false;
            
        boolean notSimilar = false;

        if ( notSimilar == false) 
            if ( ServiceAccessPointJdo.jdoGetbindAddress_(this) != null &&
                        ServiceAccessPointJdo.jdoGetbindAddress_(obj) != null ) {
                if (! ServiceAccessPointJdo.jdoGetbindAddress_(this)
                        .similarJdo(ServiceAccessPointJdo.jdoGetbindAddress_(obj)) ) 
                    notSimilar = true;
            }
            else
                notSimilar = true;
        if ( notSimilar == false) 
            return true;
        return false;
    }

public void updateJdoByObj( NFSSAP obj, List guidMap,  
                                    TopologyActionContext ctx, Set processedObjs,
                                    JdoUpdateMap updateMap,
                                    Map stknGuidMap, String attrPriosFromDb) 
            throws MissingKeyException, GuidExistsException {
 
         updateMap.getAttrsThatWereSet();
         
     // get a list of classes in the persistence hierarchy, starting at this class and moving up
         ArrayList classNames = updateMap.getClassNames();
         classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // These defaults stand when no priority component is available; with one, the incoming
        // data source id and the stored priority info are read from it.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap(); 
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }  
 
    // An object already in processedObjs is not updated again during this call.
    if (! processedObjs.contains(obj)){
    
    try {
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;

        // Format precedence: the record's stored format comes first. Bidi flag 2 falls back to the
        // object's format, flag 1 to automatic detection, and flags 3 and 4 stop the lookup. Any
        // other flag, or none, lets the request's format fill a missing value.
        if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        }

        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();

            if (bidiFlag == 2) {
                endLookup = true;

                if ((bidiFormat == null) && obj.hasBidiFormat()) {
                    bidiFormat = obj.getBidiFormat();
                }
            }
            else if (bidiFlag == 1) {
                endLookup = true;
                
                if (bidiFormat == null) {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            }
            else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                endLookup = true;
                bidiTransform = false;
            }
        }

        if (!endLookup) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

            // With no request format the transform is switched off, and the stored format, if any,
            // is kept.
            if (ctxBidiFormat == null) {
                bidiTransform = false;
            }
            else if (bidiFormat == null) {
                bidiFormat = ctxBidiFormat;
            }
        }

        // An invalid format is dropped to null; for example, a request format that fails
        // verifyBiDiFormatValue leaves the object with no format.
        if ((bidiFormat == null) || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
            bidiFormat = null;
        }

        // The chosen format is written onto the incoming object so that the superclass update sees
        // it.
        obj.setBidiFormat(bidiFormat);
            
        /* Call the superClass update method */
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // All attribute and relationship updates happen in the superclass, because this class adds
        // none of its own.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                             stknGuidMap, attrPriosFromDb);
        
        
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException are rethrown as they are; any other
            // exception is wrapped in a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); /*$NON-NLS-1$*/
            
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw(GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); /*$NON-NLS-1$*/
        }
    
   }
  
}




    /* Copy the attributes and relationships of this JDO to copyToJdo */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {   
        
        /* Call the superClass copy method */
        super.copyJdo(copyToJdo, updateMap);
        
        // The superclass copy has already run, so a target of another type receives the inherited
        // fields before this error is logged.
        if ( ! (copyToJdo instanceof NFSSAPJdo )) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        NFSSAPJdo jdo = (NFSSAPJdo)copyToJdo;
        
        
    }

    /** 
     * For JDO's which have the default delete policy 
     */
    public void removeJdoRefs(TopologyActionContext ctx){
        // Delete handling adds nothing here; both removeJdoRefs forms and both deleteJdoRefs forms
        // pass straight to the superclass.
        super.removeJdoRefs(ctx);
    }

    /* Default delete policy */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
                                            throws AttributeNotSetException {
        super.removeJdoRefs(ctx,removedGuidSet);
    }

    /** 
     * For JDO's which have the default delete policy 
     */ 
    public void deleteJdoRefs(TopologyActionContext ctx){
       
        
        super.deleteJdoRefs(ctx);
    }

    /* Default delete policy */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
                                            throws AttributeNotSetException {
        
        super.deleteJdoRefs(ctx,removedGuidSet);
    }

    /** 
     * For deleting 
     */
    public void restoreJdo(TopologyActionContext ctx){
        // Restoring only clears the deleted state; ctx is not used.
        undelete();
    }

    /* Functions to compare JDOs */
    
    public ObjectCompareResults compareJdo( BaseJdo o , boolean includeDynamic,
                                            boolean includeDeep ) {
        // Each top-level comparison starts with an empty map of visited pairs.
        return compareJdo( o, includeDynamic,
                                includeDeep, new TwoDimensionalMap() );
    }
    
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap ) {

        // A pair that was already visited returns a new result for the pair without comparing
        // again, which stops reference cycles in deep comparisons.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // All comparison is done by the superclass, because this class has no fields of its own.
        ObjectCompareResults results = 
                super.compareJdo(o, includeDynamic, includeDeep, refMap) ;
        
        try {                   
                NFSSAPJdo obj = (NFSSAPJdo)o;
                
                
        } catch (Exception ex){
             
            /* forward it on */
            return results;
        }
        return results;
    }
    
    public ObjectCompareResults compareJdoForMerge( BaseJdo o , boolean includeDynamic,
                                            boolean includeDeep ) {
        // Merge comparison also starts with an empty visited-pair map.
        return compareJdoForMerge( o, includeDynamic,
                                includeDeep, new TwoDimensionalMap() );
    }
    
    public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap ) {

        // Same cycle guard as compareJdo, applied to the merge comparison.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = 
                super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap) ;
        
        try {                   
                NFSSAPJdo obj = (NFSSAPJdo)o;
                
                
        } catch (Exception ex){
             
            /* forward it on */
            return results;
        }
        return results;
    }
     
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        // A JDOQL filter that matches this class's records with the same guid and a non-zero
        // version; true when the query returns one.
        String filter = "guid_ == guidParam" +         
          " && version_ != 0";
        String paramDecl = "java.lang.String guidParam";       
        List paramList = new Vector();

        paramList.add( ServiceAccessPointJdo.jdoGetguid_( this ));
        
    
        return (runQuerySingle( filter, paramDecl, paramList, 
                 NFSSAPJdo.class, ctx.getPersistenceManager(), true ) != null);
    }
    

    private static Class loadClass(String className) {
        try {
            // Used by static initializers, so a missing class becomes NoClassDefFoundError instead
            // of a checked exception.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Returns an instance of NFSSAPJdo
     * that uses JDO StateManager jdoStateManager and has key field values 
     * extracted from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        // Creates an instance bound to the given state manager, with its key fields filled from
        // objectId.
        NFSSAPJdo jdo = new NFSSAPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }
    
    /**
     * Returns an instance of NFSSAPJdo
     * that uses JDO StateManager jdoStateManager and has all key field
     * values set to default values.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        // Same as the form above, but the key fields keep their default values.
        NFSSAPJdo jdo = new NFSSAPJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    
    /**
     * Returns the number of managed fields belonging
     * to this class, but not including those inherited from superclasses.
     */
    protected static int jdoGetManagedFieldCount() {
        // Adds 0 own fields to the superclass count.
        return 0 + ServiceAccessPointJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * Set the field number i from this instance's fields inherited from
     * superclass to the value passed.
     */
    public void jdoReplaceField(int i) {
        // Field numbers below the inherited count go to the superclass; any other number is
        // rejected because this class owns no fields.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        
        throw new IllegalArgumentException();
    }
    
    /**
     * Set the fields from this instance's fields inherited from
     * superclass to the values in fieldNumbers.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces the fields in order; the first invalid number throws and stops the loop.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }
    
    /**
     * Provide the field number i from this instance's fields inherited from
     * superclass to the StateManager.
     */
    public void jdoProvideField(int i) {
        // Same bounds rule as jdoReplaceField, applied when handing values to the state manager.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        
        throw new IllegalArgumentException();
    }
    
    /**
     * Provide the fields from this instance's fields inherited from
     * superclass to the StateManager.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
        
    /**
     * Copy the field number i from this instance's fields inherited from
     * superclass to the other instance's fields, which must be of the exact
     * same type as this instance, but not including fields inherited from
     * superclasses.
     */
    protected void jdoCopyField(NFSSAPJdo jdo, int i) {
        
        // Same bounds rule; only inherited field numbers can be copied.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        
        throw new IllegalArgumentException();
    }
    
    /**
     * Copy the fields from this instance's fields inherited from
     * superclass to the other instance's fields, which must be of the exact
     * same type as this instance, but not including fields inherited from
     * superclasses.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        NFSSAPJdo jdo = null;
        
        // Any other type fails the cast; the two instances must share the same state manager, and
        // that state manager must not be null.
        jdo = (NFSSAPJdo) other;
        
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        
        
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);
    }

    private void writeObject(ObjectOutputStream s) throws IOException {
        // jdoPreSerialize lets the state manager prepare managed fields before default
        // serialization writes them.
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
    }
    
    /**
     * A fixed serial version keeps serialized forms of this class readable while it is unchanged.
     */
    private static final long serialVersionUID = -2037412382675972091L;
}
