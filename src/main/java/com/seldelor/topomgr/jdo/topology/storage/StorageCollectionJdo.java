/*
 * Maps a storage collection from the topology model to and from its persistent JDO form, which
 * adds one managed field, the list of capability references, to what CollectionJdo keeps. The
 * persistJdo overloads compute guid results for the model object, merge duplicate master records
 * when the reconciliation flags are on, and find or create the matching jdo. Every change is
 * queued in a JdoUpdateMap, and only updatePersistentStore writes those changes to the store.
 * updateJdoByObj resolves the bidi format, calls the superclass update, then persists each
 * capability and queues an array update if prioritization allows it. Matching uses the "active"
 * and "name" keys (getJdoKeys, sameJdo, similarJdo), and compareJdo and compareJdoForMerge diff
 * the capability lists. The lower part registers the field with JDOImplHelper and sends every
 * field access through the state manager once one is attached.
 */
package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Capability;
import com.seldelor.platform.model.topology.storage.StorageCollection;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.process.CapabilityJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * JDO Generated Code
 *
 */
@SuppressWarnings("unchecked")
public class StorageCollectionJdo extends CollectionJdo implements PersistenceCapable, StorageCollection {
    
    private static final long serialVersionUID = -8212926630632867691L;
    
    private static Logger log_ = LogFactory.getLogger(StorageCollectionJdo.class);
    
    /**
     * Object class name;
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.StorageCollection";
    /**
     * Managed field with relative index 0, which is absolute field number jdoInheritedFieldCount +
     * 0. Read and write it only through jdoGetcapabilities_ and jdoSetcapabilities_ so that an
     * attached state manager sees each access. It stays null until set, and the setters in this
     * class always store a Vector.
     */
    public java.util.List    capabilities_;    
    
    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getClassName()
     */
    public String getClassName() {
        // Returns the name of the model interface this jdo stands for, not the name of this jdo
        // class.
        return OBJECT_CLASS_NAME;
    }
    
    /**
     * creates a new StorageCollection jdo object.
     *
     */
    public StorageCollectionJdo(Guid guid, TopologyActionContext ctx) {
        super();
        
        
        // Exceptions from any setup step are printed and logged, not rethrown, so this constructor
        // always returns an object to the caller. A null guid makes the constructor build a fresh
        // guid from IdGenerator.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            
            // The pk is built from the guid and the context version, so setGuid must run first.
            // getGuid here reads the guid that was just assigned.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            // The stored priority is compared with later requests in persistJdo. That code only
            // lowers it, when an incoming request carries a smaller number.
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // Distinguish between system and regular user 
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            
            // Both constructors end with this call, so whatever setAttrPrioCache prepares is in
            // place however the object was created.
            setAttrPrioCache();
            
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Constructor with no arguments, used by jdoNewInstance and by class registration. It leaves
     * guid, pk, version and the audit fields unset.
     */
    public StorageCollectionJdo() {
        setAttrPrioCache();
    }
    
    /**
     * Method  getCapabilities
     * 
     * Retrieves a list of capability instances.
     * 
     */    
    public com.seldelor.platform.model.topology.process.Capability[] getCapabilities() throws com.seldelor.platform.model.AttributeNotSetException
    {
        // A null list counts as unset and throws, while an empty list gives a zero-length array.
        // The array is newly built on every call, so writing into it does not change the stored
        // list.
        if (jdoGetcapabilities_(this) == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        
        com.seldelor.platform.model.topology.process.Capability[] r =
        new com.seldelor.platform.model.topology.process.Capability[jdoGetcapabilities_(this).size()];
        Iterator iter = jdoGetcapabilities_(this).iterator();
        int i=0;
        
        while(iter.hasNext()){
            r[i] = (com.seldelor.platform.model.topology.process.Capability) iter.next();
            i++;
        }
        return r;
    }
    
    
    /**
     * method setCapabilities
     * 
     * Assigns a list of capability instances.
     * 
     */    
    public void setCapabilities(com.seldelor.platform.model.topology.process.Capability[] a) 
    {
        // Replaces the list with a fresh Vector and then appends every element in array order,
        // duplicates and nulls included. Unlike addCapabilities, it does no contains check. A null
        // array throws NullPointerException at a.length, after the field has already been reset to
        // the empty Vector.
        jdoSetcapabilities_(this, new java.util.Vector());
        
        for(int i=0; i<a.length; i++) {
            jdoGetcapabilities_(this).add( a[i]);
        }
    }
    
    
    /**
     * method hasCapabilities
     * 
     * Returns true if the object has a list of capability instances.
     * 
     */    
    public boolean hasCapabilities() 
    {
        // Tells apart an unset list (null) from an empty one. After removeCapabilities has run
        // once, this returns true even if nothing was ever added.
        return jdoGetcapabilities_(this) != null;
    }
    
    
    /**
     * method addCapabilities
     * 
     * Adds an Capability instance.
     * 
     */    
    public boolean addCapabilities(com.seldelor.platform.model.topology.process.Capability obj) 
    {
        // Creates the list lazily. The duplicate test uses contains, which relies on the element's
        // equals, so an equal capability is not added twice and the method returns false.
        if (jdoGetcapabilities_(this) == null) {
            jdoSetcapabilities_(this, new java.util.Vector());
        }
        
        if (jdoGetcapabilities_(this).contains(obj) == false) {
            jdoGetcapabilities_(this).add( obj);
            return true;
        }
        return false;
    }
    
    
    /**
     * method removeCapabilities
     * 
     * Removes an Capability instance.
     * 
     */    
    public boolean removeCapabilities(com.seldelor.platform.model.topology.process.Capability obj) 
    {
        // A null list is also replaced by an empty Vector here. Because of that, calling remove on
        // an unset object changes hasCapabilities from false to true while still returning false.
        if (jdoGetcapabilities_(this) == null) {
            jdoSetcapabilities_(this, new java.util.Vector());
        }
        
        if (jdoGetcapabilities_(this).contains(obj) == true) {
            jdoGetcapabilities_(this).remove( obj);
            return true;
        }
        return false;
    }
    
    
    /**
     * get all JDO objects from persistence store
     * @param ctx the topology action context
     * @return A Collection containing StorageCollectionJdo objects
     */
    public static java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        
        // Delegates to the inherited generic query with this class and the context version.
        // excludeSubclass is passed on unchanged to decide whether subclass rows are included.
        PersistenceManager pm = ctx.getPersistenceManager();
        
        return getAll(StorageCollectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    
    /**
     * get all JDO objects from persistence store that match the current runId
     * @param ctx the topology action context
     * @return A Collection containing StorageCollectionJdo objects
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        
        PersistenceManager pm = ctx.getPersistenceManager();
        
        // Same query as getAll, but also restricted to the run id of the current request context.
        return getAllWithRunId(StorageCollectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
        excludeSubclass, pm);
    }
    
    
    /**
     * local garbage collection for Jdo objects that do not correspond
     * to any object in the model.
     * @param ctx the topology action context
     */
    public static void gcJdo(TopologyActionContext ctx) {
        
        // Hands this class and the context version to the inherited garbage collection routine.
        gcJdo(StorageCollectionJdo.class, ctx.getVersion(), ctx);
    }
    
    
    /**
     * get the Jdo attributes and put them in a Map
     * @return Map of Jdo attributes
     */
    public java.util.Map  getAllAttributes() {
        
        // Starts from the superclass attribute map and adds a "capabilities" entry only when the
        // list is set. The value is the array copy returned by getCapabilities, not the live list.
        java.util.Map m = super.getAllAttributes();
        try {
            if (hasCapabilities()) {
                m.put("capabilities", getCapabilities());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
    
    
    /**
     * generate displayName attribute
     * @return String
     */
    public String generateDisplayName() throws AttributeNotSetException {
        
        // Uses the name when it is set and not empty, and otherwise calls rule 0. Rule 0 returning
        // null or "" ends in AttributeNotSetException. For example, name "pool1" gives "pool1"
        // before purifyString runs.
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        
        // name + ':' + active for non merge
        disabled = false;
        if (hasName()) {
            // String concatenation turns a name that is set but null into the text "null", so such
            // a name passes the emptiness check below and becomes the display name.
            str = ""+getName();
        } else {
            attrNotSet = true;
        }
        
        if (!attrNotSet && (str != null && !str.equals(""))) {
            name += str;
        } else {
            log_.debug("attribute name not set");
            // Fallback reached when the name is absent or empty. Only an empty or null result from
            // rule 0 raises the exception below.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new com.seldelor.platform.model.AttributeNotSetException(
                "DisplayName cannot be generated.");
            }
            
        }
        
        // replace ctrl chars with spaces.
        return purifyString(name, 192);
    }
    
    /**
     * Builds the name from two attribute blocks. Each block appends its str only when it is not
     * the disabled-and-absent case and not the disabled-and-present, missing or empty case. Each
     * skipped block logs why.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasName()) {
            str = ""+getName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet ||
        str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        
        // The second block sets disabled to true and sets disabledExist only when active is
        // present. Those two flags pick which of the three branches below runs.
        disabled = true;
        if (hasActive()) {
            disabledExist = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute active is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet ||
        str == null || str.equals("")) {
            log_.debug("attribute active not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        
        return name;
    }
    
    /**
     * persist object and all paragated dependent/containment references
     * @param obj StorageCollection. this is the object to persist
     * @param ctx TopologyActionContext.  save context
     * @return StorageCollectionJdo created from copying obj.
     */
    public static StorageCollectionJdo persistJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        
        // Each call creates its own source-token map, so the mappings collected during the call
        // are dropped when it returns. A caller that needs them uses persistJdo3 or the overload
        // that takes a Map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StorageCollection,"
                + " TopologyActionContext)");
        
        StorageCollectionJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StorageCollection, "
                + "TopologyActionContext)");
        
        return returnValue;
        
        
    }
    
    
    /**
     * persist object and all paragated dependent/containment references
     * @param obj StorageCollection. this is the object to persist
     * @param stknGuidMap Map
     * @param ctx TopologyActionContext.  save context
     * @return StorageCollectionJdo created from copying obj.
     */
    public static StorageCollectionJdo persistJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.StorageCollection, Map,"
                + " TopologyActionContext)");
        
        // The naming utility returns a list of guid results for obj and the objects it depends on.
        // dependencyMap is working space for that computation and is not used again in this
        // method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // set the guidMap, which will determine the correct guid for an object
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        // Collects every pending change made while persisting this graph. Nothing reaches the
        // store until updatePersistentStore runs further down.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // Merging of master records runs only when both reconciliation flags in props are on,
            // and only when more than one master guid is found for obj.
            if (props.getReconciliationEnhancementsEnabled()
            && props.getReconciliationMergeEnabled()) {
                
                List masterGuids = getGuidMasters(obj, guidMap);
                
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    
                    ArrayList masterJdos = new ArrayList();
                    
                    for (int i=0;i<masterGuids.size();i++) {
                        
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        
                        // masterJdos stays in the same index order as masterGuids. A guid with no
                        // stored jdo leaves a null entry, which the merge loop below skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                        
                    }
                    
                    // When MergeUtility names no durable master, none of the merge steps run and
                    // the guid list is left as it is.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    
                    // Takes the durable record out of the list, so the loop below merges only the
                    // other masters into it.
                    masterJdos.remove(durableJdo);
                    
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    
                    Guid durableGuid = durableJdo.getGuid();
                    
                    // Moves the durable guid to the front of obj's guid list. For example, [g2,
                    // g1, g3] with durable g1 becomes [g1, g2, g3], and g1 is added at the front
                    // even if it was not in the list before.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    //now merge CIs
                    for (int i=0;i<masterJdos.size();i++) {
                        
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        
                    }
                    
                    }
                }
            }
            
            
            
            if (props.getTopomgrGuidAliasing()) {
                // Guid aliasing runs after any merge, so it works on the reordered guid results.
                correlateGuids(guidMap, ctx.getVersion());
            }
            
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // Shared by every nested persist call for this object graph. updateJdoByObj returns at
        // once for any object already in this set.
        Set processedObjs = new HashSet();  // Set of StorageCollection objects that were processed
        
        // Order matters: this call only queues updates in updateMap and stknGuidMap. The next line
        // writes them, so the jdo returned here reflects the store only after
        // updatePersistentStore has finished.
        StorageCollectionJdo jdo = persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);

        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        
        // With aliasing on, the guid updates go through a JDBC connection taken from the
        // persistence manager after the store update. The connection is closed in the finally
        // block, and a failure to close is only logged.
        if (props.getTopomgrGuidAliasing()) {

            // JDBC connection used to update the GUIDs
            KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager(); 
             
            Connection conn = (Connection)kpm.getConnection();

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
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.StorageCollection,"
                + " Map, TopologyActionContext)");
        
        return jdo; 
    }
    
    
    
    
    /**
     * persist object and all paragated dependent/containment references
     * @param obj StorageCollection. this is the object to persist
     * @param guidMap List. this is a list of maps to determine the guid
     * @param ctx TopologyActionContext.  save context
     * @param processedObjs Set  Set of StorageCollection objects that are already processed.
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     * @return StorageCollectionJdo created from copying obj.
     */
    public static StorageCollectionJdo persistJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        
        // Stays null for a newly created jdo. For an existing jdo it takes that jdo's stored
        // attrPrios, which updateJdoByObj passes on to prioritization.
        String attrPriosFromDb = null;
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // Looks first among the jdos already in updateMap by top guid, then in the store by master
        // guid. A null result means a new jdo is created under the top guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            
            Guid masterGuid = getTopGuid(guidMap, obj);
            
            if (masterGuid == null) {
                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object[] {obj}));
                throw new MissingKeyException();
            }
            
            // The new jdo takes the top guid as its identity, while its pk is built from that guid
            // and the context version.
            StorageCollectionJdo jdo = new StorageCollectionJdo(masterGuid, ctx);
            
            try {
                // Objects with a source token map that token to their guid. Objects without one
                // collect their guids in a Set under the empty-string key. For example, two
                // objects without tokens, A and B, give "" mapped to {gA, gB}, so values in this
                // map are either Guid or Set.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // The new jdo is queued before its attributes are copied, so the attribute updates
            // attach to a jdo that is already in the map. It also lets the search after the update
            // find the jdo by its top guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            
            // A no-op entry puts the existing jdo into updateMap, so later searches in the same
            // persist find it there instead of reading the store again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            //get attrPrios string from existing jdo
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            
            // A jdo that is marked deleted is revived, because the model object has been sent
            // again.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                new Boolean(false)));
            }

            // Priority only moves to a smaller number. A request with 3 against a stored 5 queues
            // 3, and a request with 7 against 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases follow. The same class or a subclass is updated in place. A superclass
            // instance is morphed into a new StorageCollectionJdo. Any other class is only logged,
            // and none of its attributes are updated.
            if (StorageCollectionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                
                try {
                    ((StorageCollectionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is queued after the attribute update, and only when it differs from
                // the current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                //update the latest runId
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                    new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(StorageCollectionJdo.class)) {
                log_.debug("Need to morph - Object exists with super class "
                + existingJdo.getClass());
                
                StorageCollectionJdo jdo = null;
                try {
                    jdo = new StorageCollectionJdo(existingJdo.getGuid(), ctx);
                    // The replacement keeps the existing pk instead of the one its constructor
                    // built from the guid and version. copyJdo then carries over the fields from
                    // the superclass part.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                
            } else {
                try {
                    // Unrelated class under the same guid: the log records the guid, the expected
                    // class and the actual class name.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    new Object[]{existingJdo.getGuid().toString(), "StorageCollectionJdo",
                    existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // Find the object based on the unique constraint
        
        StorageCollectionJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Searches again after all updates are queued. The cast fails when the jdo held under
            // that guid is of another class, and that branch logs the error, then builds a
            // GuidExistsException from existingJdo and rethrows it.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (StorageCollectionJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try {
                Guid stuckGuid = bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When nothing is found, findJdoTest runs only for its diagnostic logging of field
        // mismatches, its return value is ignored, and this method returns null.
        if (objToReturn == null || !(objToReturn instanceof StorageCollectionJdo)) {
            
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
            new Object[]{"StorageCollectionJdo"}));
            
        }
        return objToReturn;
    }
    
    
    /**
     * Used when persisting the top level object and we have a stknGuidMap.
     *
     * @param obj StorageCollection obj
     * @param ctx TopologyActionContext ctx
     * @param stknGuidMap StkgGuidMap sourceTokenA-> guidA
     */
    public static StorageCollectionJdo persistJdo3(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException {
        
        log_.debug("ENTRY: "
                + "persistJdo3(com.seldelor.platform.model.topology.storage.StorageCollection,"
                + " TopologyActionContext, Map");
        
        StorageCollectionJdo returnValue = null;
        // Same as the two-argument overload except that it uses the caller's source-token map, so
        // the caller can read the token-to-guid mappings after the call.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  "
                + "persistJdo3(com.seldelor.platform.model.topology.storage.StorageCollection,"
                + " TopologyActionContext, Map");
        
        return returnValue;
    }
    
    
    /**
     * get jdo object by guid
     * @param obj StorageCollection. retrieve StorageCollectionJdo object with this guid
     * @param ctx the topology action context
     * @return BaseJdo the first BaseJdo object with such guid or null if the object does not exist
     */
    public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx) {
        
        try {
            // Returns null when obj has no guid or a null guid. The catch only logs and also leads
            // to null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }
    
    
    /**
     * get the Jdo object that corresponds to the model object.
     * @param obj the model object to find the Jdo object
     * @param  ctx The topology action context
     * @return the Jdo object
     */
    public static BaseJdo getJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // set the guidMap, which will determine the correct guid for an object
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try {
            // The guid results are computed again here rather than taken from a caller. A failure
            // logs the error and gives null instead of an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // A missing master guid with a top guid present means the object has not been stored yet,
        // so the method returns null. When both are missing it throws MissingKeyException.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            }
            
            return null; // jdo doesn't exist
        }
        
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /**
     * find the Jdo object that corresponds to the model object.
     * @param obj the model object to find the Jdo object
     * @param ctx The topology action context.
     * @param updateMap JdoUpdateMap
     * @return BaseJdo.  the Jdo object
     */
    public static BaseJdo findJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The update map is searched by top guid, but the store fallback below uses the master
        // guid. A jdo in the map whose guid cannot be read is logged and skipped.
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
            throw new MissingKeyException();
        }
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        // Only a master guid leads to a store read. Without one, the object counts as not yet
        // persisted.
        if (masterGuid == null) {
            return null; // jdo doesn't exist
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }
    
    /**
     * find the Jdo object that corresponds to the model object.
     * @param obj the model object to find the Jdo object
     * @param ctx The topology action context.
     * @param updateMap JdoUpdateMap
     * @return BaseJdo.  the Jdo object
     */
    public static BaseJdo findJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        // try this class first, then the super class
        boolean missingKey = false;
        // The key-based search for this class runs first and the superclass search second. A
        // missing key in this class's search is remembered instead of thrown right away.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        try {
            return CollectionJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // MissingKeyException is thrown only when both searches reported a missing key. A
            // missing key in the superclass search alone ends with null.
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology."
                + "storage.StorageCollection");
            }
            return null;
        }
    }
    
    
    /**
     * Special version for use by the test suite only. This finds the JdoObject in the supplied
     * updateMap which matches the supplied object, or in the persistent store, if the object
     * is not yet in the updateMap.
     *
     * @param obj com.seldelor.platform.model.topology.storage.StorageCollection
     * @param ctx TopologyActionContext to process this
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throw MissingKeyException
     */
    public static BaseJdo findJdoTest(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        // try this class first, then the super class
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Same order as findJdo, but a MissingKeyException from either search propagates as it is.
        if (jdo != null) {
            return jdo;
        }
        
        return CollectionJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    
    /**
     * find the Jdo object that corresponds to the model object.
     * @param obj the model object to find the Jdo object
     * @param ctx The topology action context.
     * @param updateMap JdoUpdateMap
     * @return BaseJdo.  the Jdo object
     */
    public static BaseJdo findSpecificJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        Map objKeys = null;
        try {
            // Key matching runs over updateMap first, considering only StorageCollectionJdo
            // entries, and getJdo then looks in the store by guid. The first match from updateMap
            // is returned.
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof StorageCollectionJdo) {
                    if (((StorageCollectionJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            
            return null;
        } finally {
            // The key map is local to this call. The finally block empties it on every exit,
            // exceptions included.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Special version for use by the test suite only. This finds the JdoObject in the supplied
     * updateMap which matches the supplied object, or in the persistent store, if the object
     * is not yet in the updateMap.
     *
     * @param obj com.seldelor.platform.model.topology.storage.StorageCollection
     * @param ctx TopologyActionContext to process this
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throw MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        // Same search as findSpecificJdo, but each candidate is compared through sameJdoTest,
        // which reads obj directly and logs every mismatch.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof StorageCollection) {
                if (((StorageCollectionJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        
        return null;
    }
    
    
    /**
     * is this jdo object equal to this model object
     * @param obj StorageCollection.
     * @param objKeys Map the object map.
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return true if they are the same
     */
    public boolean sameJdo(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        

        // Both keys are required. If objKeys lacks "active" or "name", the result is false, so an
        // object whose keys are both unset never matches.
        boolean notSame = false;  // boolean to exit early.
        
        if (!notSame) {
            
            if (objKeys.get("active") != null) {
                
                Boolean objVal = (Boolean) objKeys.get("active");
                
                
                // The jdo side is read through findLatestValue, given the stored field value and
                // updateMap. A null jdo value counts as a mismatch.
                Boolean jdoVal = (Boolean) findLatestValue(this, "active", CollectionJdo.jdoGetactive_(this), updateMap); 
                
                if (jdoVal == null || !jdoVal.equals(objVal)) {  
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            
            if (objKeys.get("name") != null) {
                
                String objVal = (String) objKeys.get("name");
                
                // Names are compared with stringCompare. For example, objKeys {active=true,
                // name="pool1"} matches a jdo whose active is true and whose name is "pool1".
                String jdoVal = (String) findLatestValue(this, "name", CollectionJdo.jdoGetname_(this), updateMap); 
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        return false;
    }
    
    
    /**
     * Special version for use by the test suite only. This determines if the supplied object matches
     * the JdoObject supplied. The find methods in some classes will "prime" the
     * update map. This code bypasses that and gets straight to the point.
     *
     * @param obj StorageCollection
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return boolean
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        // Unlike sameJdo, an attribute missing from obj is skipped instead of counting as a
        // mismatch, so an object without active and name matches any jdo. Each mismatch is logged
        // with a new Exception so the log includes a stack trace.
        boolean notSame = false;  // boolean to exit early.
        
        if (!notSame) {
            try {
                if (obj.hasActive()) {
                    boolean objVal = obj.getActive();
                    Boolean jdoVal = (Boolean) findLatestValue(this, "active",
                    CollectionJdo.jdoGetactive_(this), updateMap); 
                    
                    if (jdoVal == null || ((boolean)jdoVal.booleanValue() != objVal)) {  // values don't match
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                        "com.seldelor.platform.model.topology.storage.StorageCollection",
                        jdoVal,objVal}),
                        new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                
                // this should never be the case, ex logged for debugging.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.storage.StorageCollection",
                "active"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    
                    String objVal =
                    purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name",
                    CollectionJdo.jdoGetname_(this), updateMap); 
                    
                    if (!stringCompare(objVal,jdoVal)) {  // values don't match
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                        "com.seldelor.platform.model.topology.storage.StorageCollection",
                        jdoVal,objVal}),
                        new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                
                // this should never be the case, ex logged for debugging.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.topology.storage.StorageCollection",
                "name"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true;
        }
        
        return false;
    }
    
    
    /**
     * get jdo object unique key from obj
     * @param obj StorageCollection
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return Map the object.
     */
    public static Map getJdoKeys(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        

        // Only attributes that are set are added. An object with neither attribute gives an empty
        // map, and sameJdo then never matches it. The name is purified before it is stored.
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasActive()) {
                keys.put("active", new Boolean(obj.getActive()));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
            "com.seldelor.platform.model.topology.storage.StorageCollection",
            "active"}), new Exception());
        }
        
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
            "com.seldelor.platform.model.topology.storage.StorageCollection",
            "name"}), new Exception());
        }
        return keys;
    }
    
    /**
     * Compares two jdos on their raw stored active and name fields using equals. A null field on
     * either side, or a null argument, makes them not similar. For example, active true and name
     * "a" on both sides gives true.
     */
    public boolean similarJdo(StorageCollectionJdo obj) {
        if (obj == null) return false;
        // compare applicable key fields
        boolean notSimilar = false;
        
        if (!notSimilar) {
            
            if (CollectionJdo.jdoGetactive_(this) != null && CollectionJdo.jdoGetactive_(obj) != null) {
                if (!CollectionJdo.jdoGetactive_(this).equals(CollectionJdo.jdoGetactive_(obj))) { // values don't match
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            
            if (CollectionJdo.jdoGetname_(this) != null && CollectionJdo.jdoGetname_(obj) != null) {
                if (!CollectionJdo.jdoGetname_(this).equals(CollectionJdo.jdoGetname_(obj))) { // values don't match
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        
        if (!notSimilar) {
            return true;
        } 
        
        return false;
    }
    
    
    
    /**
     * update jdo object with all the properties of obj. Not all
     * properties are guaranteed to be updated, and in those cases,
     * the jdo object keeps whatever it already has.
     * @param obj StorageCollection
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param processedObjs Set  Set of StorageCollection objects that are already processed.
     * @param updateMap JdoUpdateMap
     * @param stknGuidMap Map
     * @param attrPriosFromDb String
     * @throws MissingKeyException & GuidExistsException
     */
    public void updateJdoByObj(
            com.seldelor.platform.model.topology.storage.StorageCollection obj,
            List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        
        // Both collections come from updateMap and are shared across the whole persist.
        // checkPrioritization receives classNames, and attrsThatWereSet records the data source of
        // each attribute written.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.storage.StorageCollection");

        Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null the id stays -99999 and the database map stays empty. That id is still
        // the value stored in attrsThatWereSet.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returns early for an object that is already in processedObjs. No bidi handling,
        // superclass update or capability persisting runs for it.
        if (processedObjs.contains(obj) == true) { // Optimization - if we already processed this object
            // return right away
            return;
        }
        try {
            
            // BiDi Support: we don't put this in prioritization and just
            // give it first priority always
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Resolution order: the format stored on this jdo comes first. Next is obj's bidiFlag:
            // 2 takes obj's own format, 1 tries automatic detection, and 3 or 4 stop the lookup.
            // Any other flag, or no flag, falls through to the request context's format.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
            // The object of the transaction has attributes for BiDi
                
                int bidiFlag = obj.getBidiFlag();
                
                if (bidiFlag == 2) {
                    endLookup = true;
                    // With flag 2 the object's own format is used only when the jdo had no stored
                    // format. For example, no stored format and obj format "X" gives "X".
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            if (!endLookup) {
            // The object doesn't have bidi stuff. Look up in tx.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) { 
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            
            // The resolved format is written into obj before the superclass update runs. A null or
            // unverified value clears obj's format to null.
            if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat((String)null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }
            
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");            
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
            attrPriosFromDb);
            
            
            // Aggregations
            try {
                
                // An object without capabilities leaves the stored list untouched, so this
                // attribute is never cleared by omission.
                if (obj.hasCapabilities()) {
                    com.seldelor.platform.model.topology.process.Capability[] array =
                    obj.getCapabilities();
                    
                    List newSet = new Vector();
                    
                    if (array != null) {
                        for(int i=0; i<array.length; i++) {
                            // Null entries are warned about and skipped, so they never reach the
                            // queued array.
                            if (array[i] == null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                new Object[] {"com.seldelor.platform.model.topology.process.Capability"}));
                            } else {
                                try {
                                    // Each capability is persisted in the same pass with the
                                    // shared guidMap, processedObjs, updateMap and stknGuidMap, so
                                    // its own updates are queued in the same map as this object's.
                                    BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    
                                    newSet.add((CapabilityJdo) bj);
                                    
                                    
                                } catch (GuidExistsException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex;
                                }
                            }
                        }
                    }
                    
                    
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        
                        
                        
                        // The prioritization check decides whether the incoming data source may
                        // overwrite "capabilities", given the sources recorded in the database.
                        // Without apc_, the list is always written.
                        shouldWrite = apc_.checkPrioritization(
                        incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "capabilities");
                        
                        
                        
                    }
                    
                    if (shouldWrite == true) {
                        // Queues a replacement of the whole list with the persisted capabilities
                        // in input order. Input made only of nulls queues an empty array.
                        updateMap.add(this, new JdoArrayUpdate(this, "capabilities",
                        (Capability[]) newSet.toArray(new Capability[0]), false, null, false));
                        String tmp = "capabilities";
                        // The attribute name is lowercased before it is recorded, so keys in
                        // attrsThatWereSet stay lowercase.
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                        
                    }
                   
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown as they are. Any other
            // failure becomes a MissingKeyException, so callers only ever see the two declared
            // types.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    
    
    /**
     * copy properties from this object to copyToJdo object.
     * @param copyToJdo BaseJdo. The object that is being "copied to".
     * @param updateMap JdoUpdateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // Inherited fields are copied first, so even a target of another class receives them
        // before the type check returns.
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof StorageCollectionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        StorageCollectionJdo jdo = (StorageCollectionJdo) copyToJdo;
        
        try {
            if (jdoGetcapabilities_(this) != null) {
                // Passes the same List reference to the target, so both jdos share one list
                // object. A null source list leaves the target's list as it was.
                jdoSetcapabilities_(jdo, jdoGetcapabilities_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        return;
    }
    
    
    /**
     * remove all Jdo references to all objects.
     * <P>This method must be called before explicitly deleting an object.</P>
     * <P>NOTE: only removes dependent reference and aggregations. not containments.</P>
     * @param ctx TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        
        // No class-specific references are removed here, so capabilities_ is left as it is.
        super.removeJdoRefs(ctx);
        
        return;
    }
    
    
    /**
     * remove all Jdo references to all objects.
     * <P>This method must be call before explicity deleting a saved object.</P>
     * <P>NOTE: only removes dependent reference and aggregations. not containments.</P>
     * <P>Removes all Jdo references to objects contained in this removedGuidSet.</P>
     * @param ctx TopologyActionContext
     * @param removedGuidSet Set
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
        
        // Delegates entirely to the superclass, and capabilities_ is not filtered against
        // removedGuidSet.
        super.removeJdoRefs(ctx, removedGuidSet);
        
        return;
    }
    
    
    /**
     * Special for all object creation, delete and update methods so we can delete
     * the list of objects that are going to be deleted. Gives the version that is
     * to be deleted a version number of one less than it currently has.
     *
     * @param ctx TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        
        // Delegates entirely, with no handling specific to capabilities.
        super.deleteJdoRefs(ctx);
        
        return;
    }
    
    
    /**
     * Special for all object creation, delete and update methods so we can delete
     * the list of objects that are going to be deleted. Gives the version that is
     * to be deleted a version number of one less than it currently has.
     *
     * @param ctx TopologyActionContext
     * @param deletedGuidSet Set set of guids that are deleted
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
    throws AttributeNotSetException {
        
        // Delegates entirely, and capabilities_ is not checked against deletedGuidSet.
        super.deleteJdoRefs(ctx, deletedGuidSet);
        
        return;
    }
    
    /**
     * Undelete setting deleted to false
     * @TODO prioritization?
     *
     * @param ctx TopologyActionContext
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Only clears the deleted state through undelete. No priority or run id is updated.
        undelete();
    }
    
    /**
     * comparison code
     *
     *
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, boolean includeDynamic,
            boolean includeDeep) {

        // A new TwoDimensionalMap starts the tracking of already visited pairs for this
        // comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * comparison code overriding
     *
     *
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        // When refMap already has an entry for the pair (this, o), a results object for the pair
        // is returned without comparing anything further.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
         StorageCollectionJdo obj = null;
         
        try {
            
            // A failed cast ends the comparison with only the superclass results.
            obj = (StorageCollectionJdo) o;

        } catch (Exception ex) { return results; }
        
        
        ArrayCompareResults  arrayCmp = null;
   
        arrayCmp = new ArrayCompareResults();
        
        Collection left = jdoGetcapabilities_(this);
        
        Collection right = jdoGetcapabilities_(obj);


        // Capabilities are matched with similarJdo, not by position. Each left entry pairs with
        // the first similar right entry and gets a nested comparison. For example, left [A, B] and
        // right [A', C] with A similar to A' give a diff of A against A', B as left-only and C as
        // right-only.
        if ((left != null && left.size() != 0) 
            ||  (right != null && right.size() != 0) )
        {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    CapabilityJdo jdoLeft = (CapabilityJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            CapabilityJdo jdoRight = (CapabilityJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageCollectionJdo - Diff = capabilities, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            
            // The second pass only detects right entries with no similar left entry. Matched pairs
            // were already compared in the first pass.
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    CapabilityJdo jdoRight = (CapabilityJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            CapabilityJdo jdoLeft = (CapabilityJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                             }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageCollectionJdo - Diff = capabilities, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        
                    }
                }
            }
        }

        // The "capabilities" entry is added only when some difference was found.
        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("capabilities", arrayCmp);
        }

        
        return results;
    }
    
    
    /**
     * comparison code
     *
     *
     */
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o, boolean includeDynamic,
            boolean includeDeep) {

        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * comparison code overriding
     *
     *
     */
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // Same pairing as compareJdo, but nested pairs are compared through compareJdoForMerge and
        // the superclass merge comparison supplies the base results.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
         StorageCollectionJdo obj = null;
         
        try {
            
            obj = (StorageCollectionJdo) o;

        } catch (Exception ex) { return results; }
        
        
        ArrayCompareResults  arrayCmp = null;
   
        arrayCmp = new ArrayCompareResults();
        
        Collection left = jdoGetcapabilities_(this);
        
        Collection right = jdoGetcapabilities_(obj);


        if ((left != null && left.size() != 0) 
            ||  (right != null && right.size() != 0) )
        {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    CapabilityJdo jdoLeft = (CapabilityJdo) leftIter.next();
                    boolean matchFound = false;
                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            CapabilityJdo jdoRight = (CapabilityJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                if (r.isEmpty() == false) {
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageCollectionJdo - Diff = capabilities, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }
            
            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    CapabilityJdo jdoRight = (CapabilityJdo) rightIter.next();
                    boolean matchFound = false;
                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            CapabilityJdo jdoLeft = (CapabilityJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                             }
                        }
                    }
                    if (matchFound == false) {
                        log_.debug("com.seldelor.topomgr.jdo.topology.storage.StorageCollectionJdo - Diff = capabilities, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                        
                    }
                }
            }
        }

        if (arrayCmp.isEmpty() == false) {
            results.addNestedResults("capabilities", arrayCmp);
        }

        
        return results;
    }
//JDO Generated Methods (do not modify)

  
    /**
     * method versionedJdoExists
     * 
     * Determines if a versioned entry exists for this object
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL query for any StorageCollectionJdo row with this jdo's guid and a version other
        // than 0. The guid parameter is read from the inherited guid field.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(CollectionJdo.jdoGetguid_(this));

        return runQuerySingle(filter, 
        paramDecl, paramList, com.seldelor.topomgr.jdo.topology.storage.StorageCollectionJdo.class, 
        ctx.getPersistenceManager(),true) != null;
    }
    
    
    static {
        // Runs when the class is loaded, so registration with JDOImplHelper happens before any
        // instance is managed.
        jdoFieldNames(); 
    }

    // registers this class and its managed fields with the JDO implementation
    private static void jdoFieldNames() { 
        // The inherited count must be set before any field-number arithmetic, because all the
        // field methods below subtract it to find the relative index.
        jdoInheritedFieldCount = CollectionJdo.jdoGetManagedFieldCount();
        // Class objects are looked up once and cached in static fields. classForName turns a
        // missing class into NoClassDefFoundError.
        jdoPersistenceCapableSuperclass = (collectionJdoClass_ != null) ? 
        collectionJdoClass_ : (collectionJdoClass_ = classForName("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));
        // Position 0 of these parallel arrays describes capabilities_, which matches relative
        // index 0 in every switch below.
        jdoFieldNames = new String[] { "capabilities_" };
        jdoFieldTypes = new Class[] { 
        (listClass_ != null) ? listClass_ : (listClass_ = classForName("java.util.List"))
        };
        jdoFieldFlags = new byte[] { 
       10
        };
        // Registration passes a prototype built with the no-argument constructor, so
        // setAttrPrioCache also runs during class initialisation.
        JDOImplHelper.registerClass( 
        (storageCollectionJdoClass_ != null) ? storageCollectionJdoClass_ : (storageCollectionJdoClass_ = classForName("com.seldelor.topomgr.jdo.topology.storage.StorageCollectionJdo")),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StorageCollectionJdo()); 
    }

    /**
     * Declared after the static block that assigns it. These declarations have no initializer, so
     * their textual position does not reset the values set in jdoFieldNames.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static Class collectionJdoClass_;
    static Class listClass_;
    static Class storageCollectionJdoClass_;

    /**
     * Used only for the cached Class lookups in the static registration above.
     */
    static Class classForName(String className) { 
        try { 
            return Class.forName(className); 
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage()); 
        } 
    }

    /**
     * Attaches the given state manager to a new instance and copies the key fields from the object
     * id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        StorageCollectionJdo jdo = new StorageCollectionJdo(); 
        jdo.jdoFlags = 1; 
        jdo.jdoStateManager = jdoStateManager; 
        jdo.jdoCopyKeyFieldsFromObjectId(oid); 
        return jdo; 
    }

    /**
     * Same as the other overload, except that no key fields are copied from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        StorageCollectionJdo jdo = new StorageCollectionJdo(); 
        jdo.jdoFlags = 1; 
        jdo.jdoStateManager = jdoStateManager; 
        return jdo; 
    }

    /**
     * Adds this class's single field to the inherited count. Code that subclasses this class uses
     * the result as its own inherited count.
     */
    protected static int jdoGetManagedFieldCount() { 
        return 1 
        +  CollectionJdo.jdoGetManagedFieldCount(); 
    }

    public void jdoReplaceField(int fieldNumber) { 
        // Field numbers are absolute. For example, if CollectionJdo manages N fields, number N is
        // capabilities_, numbers below N go to the superclass, and N+1 or higher throw
        // IllegalArgumentException.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount; 
        if (relativeIndex < 0) {
            super.jdoReplaceField(fieldNumber); 
            return; 
        } 
        switch (relativeIndex) { 
        case 0: 
            // Takes the new value from the state manager, for example when a field is loaded or
            // refreshed.
            capabilities_ = (List) jdoStateManager.replacingObjectField(this, fieldNumber);
            break; 
        default: 
            throw new IllegalArgumentException(); 
        } 
    }

    public void jdoReplaceFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) { 
            jdoReplaceField(fields[i]); 
        } 
    }

    public void jdoProvideField(int fieldNumber) { 
        int relativeIndex = fieldNumber - jdoInheritedFieldCount; 
        if (relativeIndex < 0) {
            super.jdoProvideField(fieldNumber); 
            return; 
        } 
        switch (relativeIndex) { 
        case 0: 
            // Hands the current value to the state manager, for example when it stores or
            // snapshots the field.
            jdoStateManager.providedObjectField(this, fieldNumber, capabilities_); 
            break; 
        default: 
            throw new IllegalArgumentException(); 
        } 
    }

    public void jdoProvideFields(int[] fields) { 
        for (int i = 0; i < fields.length; i++) { 
            jdoProvideField(fields[i]); 
        } 
    }

    protected void jdoCopyField(StorageCollectionJdo jdo, int fieldNumber) { 
        int relativeIndex = fieldNumber - jdoInheritedFieldCount; 
        if (relativeIndex < 0) {
            super.jdoCopyField(jdo, fieldNumber); 
            return; 
        } 
        switch (relativeIndex) { 
        case 0: 
            // Copies the list reference from the other instance, so both instances then share the
            // same list.
            capabilities_ = jdo.capabilities_; 
            break; 
        default: 
            throw new IllegalArgumentException(); 
        } 
    }

    public void jdoCopyFields(Object obj, int[] fields) { 
        StorageCollectionJdo jdo = (StorageCollectionJdo) obj; 
        // Both instances must have the same state manager, and it must not be null. Otherwise
        // nothing is copied.
        if (jdo.jdoStateManager != jdoStateManager) { 
            throw new IllegalArgumentException(); 
        } 
        if (jdoStateManager == null) { 
            throw new IllegalStateException(); 
        } 
        for (int i = 0; i < fields.length; i++) { 
            jdoCopyField(jdo, fields[i]); 
        } 
    }

    public static final List jdoGetcapabilities_(StorageCollectionJdo jdo) { 
        // A transient instance with no state manager reads the field directly. A managed one reads
        // it directly only when it is loaded, and otherwise asks the state manager to fetch it.
        if (jdo.jdoStateManager == null) { 
            return jdo.capabilities_; 
        } 
        int i = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, i)) { 
            return jdo.capabilities_; 
        } 
        return (List) jdo.jdoStateManager.getObjectField
        (jdo, i, jdo.capabilities_); 
    }

    public static final void jdoSetcapabilities_(StorageCollectionJdo jdo, List capabilities_) { 
        // A transient instance writes the field directly. A managed one passes the old and new
        // values to the state manager instead of assigning the field here.
        if (jdo.jdoStateManager == null) { 
            jdo.capabilities_ = capabilities_; 
            return; 
        } 
        jdo.jdoStateManager.setObjectField
        (jdo, jdoInheritedFieldCount + 0, jdo.capabilities_, capabilities_); 
    }

    private void writeObject(java.io.ObjectOutputStream stream)
    throws java.io.IOException { 
        // jdoPreSerialize runs before defaultWriteObject, so under the JDO contract the state
        // manager can load any fields still unloaded before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject(); 
    }

    private void readObject(java.io.ObjectInputStream stream)
    throws java.io.IOException, java.lang.ClassNotFoundException { 
        // Only default deserialization happens here, so a read instance starts with no state
        // manager attached.
        stream.defaultReadObject(); 
    }
    /**
     * Set once in jdoFieldNames at class load and then read by every field accessor to turn
     * absolute field numbers into relative ones.
     */
    private static int jdoInheritedFieldCount;


}
