package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

public class OracleSchemaDetailJdo
    extends LogicalContentJdo
    implements PersistenceCapable, OracleSchemaDetail {
        
    private static Logger log_ = LogFactory.getLogger(OracleSchemaDetailJdo.class);
    
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail";
        
    public String getClassName () {
        return OBJECT_CLASS_NAME;
    }
    
    /* ----------------- persistent fields ----------------- */
    
    public String metaData_;
    
    public OracleDatabaseJdo parentOracleSchemaDetail_ = null;
    
    
    /* ----------------- constructors and joseki helpers ----------------- */
    
    public OracleSchemaDetailJdo (Guid guid, TopologyActionContext ctx) {
        // Any failure here is logged and swallowed, so the object can be returned only partly
        // initialized.
        try {
            
            // A null guid gets a newly generated unique id; the primary key combines the GUID with
            // the context version.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            
            // The creator is the session user only for a regular user session, and "system"
            // otherwise. The last modifier starts out the same as the creator.
            if (ctx.getSessionContext() != null && 
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * This constructor is used by jdoNewInstance and by the static registration; it sets no
     * identity.
     */
    public OracleSchemaDetailJdo () {
        setAttrPrioCache();
    }
    
    /* ----------------- joseki generated methods ----------------- */
    
    
    public String getMetaData()
        throws AttributeNotSetException {
        // An unset value is signalled by an exception rather than null, so callers check
        // hasMetaData first. setMetaData(null) makes the attribute unset again.
        if (jdoGetmetaData_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetmetaData_(this);
    }
    
    public void setMetaData(String metaData) {
        jdoSetmetaData_(this, metaData);
    }
    
    public boolean hasMetaData() {
        return jdoGetmetaData_(this) != null;
    }
    
    public OracleDatabase getParent()
        throws AttributeNotSetException {
        if (jdoGetparentOracleSchemaDetail_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetparentOracleSchemaDetail_(this);
    }
    
    public void setParent(OracleDatabase parent) {
        jdoSetparentOracleSchemaDetail_(this, (OracleDatabaseJdo) parent);
    }
    
    public boolean hasParent() {
        return jdoGetparentOracleSchemaDetail_(this) != null;
    }
    
    /**
     * Get all objects of this type from the datastore
     */
    public static Collection getAll (TopologyActionContext ctx,
                                     boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OracleSchemaDetailJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Get all objects of this type from the datastore with the given run id
     */
    public static Collection getAllWithRunId (TopologyActionContext ctx, 
                                              boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OracleSchemaDetailJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    
    /**
     * Garbage-collect JDO objects of this type.
     */
    public static void gcJdo (TopologyActionContext ctx) {
        gcJdo(OracleSchemaDetailJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Returns a map containing all attributes for this oracleSchemaDetail object
     */
    public Map getAllAttributes () {
        // Keys are added only for attributes that are set, so a missing key means unset rather
        // than null.
        Map m = super.getAllAttributes();
        try {
            if (hasMetaData()) {
                m.put("metaData", getMetaData());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                m.put("parent", getParent());
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }
    
    /**
     * Generate a context specific display name based on the object attributes.
     */
    public String generateDisplayName () throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String uri = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (!disabled) {
            
            if (hasURI()) {
                uri = uri + getURI();
            } else {
                attrNotSet = true;
            }
            if (attrNotSet || uri == null || uri.equals("")) {
                log_.debug("attribute URI not set");
                // use the naming rule0 to generate name
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else {
                name += uri;
            }
        }
        
        // now remove any untoward characters
        return purifyString(name, 192);
    }
    
    private String generateDisplayNameWithNamingRule0()
        throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String parentDisplayName = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (!disabled || disabledExist) {
            if (hasParent()) {
                // This calls the parent's generateDisplayName, so an AttributeNotSetException
                // raised there propagates out of this object's name generation.
                parentDisplayName = parentDisplayName + ((BaseJdo)getParent()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (attrNotSet || parentDisplayName == null || parentDisplayName.equals("")) {
                log_.debug("attribute parent not set or null value");
                // append name with naming rule1 generated name
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
            } else {
                name += parentDisplayName;
            }
        } else {
            log_.debug("attribute parent is disabled and not set");
            
        }
        return name;
    }
    
    private String generateDisplayNameWithNamingRule1()
        throws com.seldelor.platform.model.AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String uri = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (!disabled || disabledExist) {
            if (hasURI()) {
                uri = uri + getURI();
            } else {
                attrNotSet = true;
            }
            if (attrNotSet || uri == null || uri.equals("")) {
                log_.debug("attribute URI not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            } else {
                name += uri;
            }
        } else {
            log_.debug("attribute URI is disabled and not set");
            // do not throw exception
        }
        return name;
    }
    
    // Persist operations
    public static OracleSchemaDetailJdo persistJdo
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail, TopologyActionContext)");
        OracleSchemaDetailJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * stknGuidMap is filled in as a side effect, mapping source tokens to the GUIDs chosen for
     * them; see the inner persistJdo.
     */
    public static OracleSchemaDetailJdo persistJdo
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Create a dependency graph
        HashMap dependencyMap = new HashMap(13);
        
        // Compute GUID naming results for this CI and each of its dependents
        List guidMap = null;
        
        // Update map keeps track of updates as we make them.  Transient JDOs will
        // be morphed and deleted in some cases.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        // Any failure while computing GUIDs, merging or correlating is logged and reported as
        // a MissingKeyException, so the persist does not continue with an incomplete guidMap.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // now that we have the guidMap we need to figure out the master for
            //this CI if one exists.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // The merge runs only when naming finds more than one master GUID. Masters that
                // cannot be loaded appear as null entries and are skipped during the merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // do a merge
                    // first check to see what the jdos are so we can make
                    // a decision on which one to treat as the master
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility chooses the CI that survives. It is taken out of masterJdos so
                    // that it is never merged into itself.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // so we have the master jdo, now remove it from the master
                    // list
                    masterJdos.remove(durableJdo);
                    // now get the gResult so we can perform the appropriate actions
                    // with the transient jdos
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // to do this get the list of guids
                    List guids = gResult.getGuidList();
                    // now we get the guid of the durable jdo and make it first in the list
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable GUID is moved to the front of the object's GUID list. remove
                    // drops only its first occurrence, and add(0, ...) places it first even if it
                    // was not in the list.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    // for each of the masters, merge them into the durable
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            
            // Only needed when guid aliasing is turned on.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // The order is fixed. The object graph is first collected into updateMap, then
        // updatePersistentStore applies it, and only afterwards are GUIDs rewritten through JDBC.
        OracleSchemaDetailJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Execute all updates scheduled in the update map
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        
        // Only needed when guid aliasing is turned on.
        if (props.getTopomgrGuidAliasing()) {
            // Get JDBC connection from kodo persistence manager and update the
            // GUIDs of the incoming objects
            Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            
            // The connection borrowed from the Kodo persistence manager is always closed, even if
            // updateGuids fails. A failure while closing is only logged.
            try{
                updateGuids(guidMap,conn);
            } finally {
                try {
                    conn.close();
                }
                catch(Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * The parent is persisted first so it is already scheduled in updateMap before updateJdoByObj
     * looks it up to build the parent link. A GuidExistsException from the parent aborts this
     * object; a missing parent attribute is only logged.
     */
    public static OracleSchemaDetailJdo persistJdo
        (OracleSchemaDetail obj, List guidMap, TopologyActionContext ctx, 
         Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException 
    {
        String attrPriosFromDb = null;
        
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        // The lookup checks updateMap before the store, so an object already scheduled earlier in
        // this run is reused rather than created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        OracleSchemaDetailJdo jdo = null; // located/created jdo
        
        // With no existing CI, a new one is built under the top GUID. A null top GUID means the
        // naming rules produced no identity, and the object cannot be stored.
        if (existingJdo == null) {
            // Create a new CI for the SuperClass
            Guid masterGuid = getTopGuid(guidMap, obj);
            // The master Guid should never be null.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // with the guid determined create a jdo with this guid
            jdo = new OracleSchemaDetailJdo(masterGuid, ctx);
            
            // Update the source token map (Map of token to GUID).
            // For upper level object sourceToken is null
            try{
                // stknGuidMap holds two value shapes. A source token maps to a single Guid, while
                // objects without a source token all share the "" key, which maps to a Set of
                // Guids. Readers of the map must handle both.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    // for this top level object, we have to guids that go with the same
                    // token of "". We need to access it add to it and put it back
                    Set tokenGuids = (Set)stknGuidMap.get("");
                    tokenGuids.add(masterGuid);
                    // remove the old pairing and put it back in
                    stknGuidMap.remove("");
                    stknGuidMap.put("", tokenGuids);
                }
                else {
                    // we need to create a set to hold the guids that are mapped to ""
                    Set tokenGuids = new HashSet();
                    tokenGuids.add(masterGuid);
                    // put in the set that hold the guids mapped from ""
                    stknGuidMap.put("", tokenGuids);
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            
            try {
                // Call update method to set object attributes
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // A no-op entry is still added so the existing CI appears in updateMap.getJdos(),
            // where the final findJdo below and later lookups in this run can find it.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // read prio info from database
            if (existingJdo != null) {
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }
            
            // Update the source token map (Map of token to GUID).
            // For upper level object sourceToken is null
            try{
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    // for this top level object, we have to guids that go with the same
                    // token of "". We need to access it add to it and put it back
                    Set tokenGuids = (Set)stknGuidMap.get("");
                    tokenGuids.add(existingJdo.getGuid());
                    // remove the old pairing and put it back in
                    stknGuidMap.remove("");
                    stknGuidMap.put("", tokenGuids);
                }
                else {
                    // we need to create a set to hold the guids that are mapped to ""
                    Set tokenGuids = new HashSet();
                    tokenGuids.add(existingJdo.getGuid());
                    // put in the set that hold the guids mapped from ""
                    stknGuidMap.put("", tokenGuids);
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A CI that was marked deleted is revived when it is discovered again.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                              new Boolean(false)));
            }
            // Priority only moves toward the smaller number; a numerically larger incoming
            // priority leaves the stored one unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                              new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases. If the existing CI is this class or a subclass, it is updated
            // in place. If it is a superclass, it is morphed into this class. Any other hierarchy
            // is only logged and left untouched.
            if (OracleSchemaDetailJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
                
                // Update the attributes
                try {
                    ((OracleSchemaDetailJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only in the in-place update case.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // keep the run id of the existing CI up to date
                    updateMap.add(existingJdo, 
                                  new JdoPrimitiveUpdate(existingJdo, "runId",
                                                         new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OracleSchemaDetailJdo.class) ) {
                // The existing CI is of a super class of the incoming CI, so it has to be morphed.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
                // Create a new CI for the SuperClass
                try {
                    // The morph target keeps the existing GUID and primary key. Attributes are
                    // copied first and the morph is scheduled before the incoming values are
                    // applied, so the incoming values take precedence over the copied ones.
                    jdo = new OracleSchemaDetailJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // Copy from the old CI to the new one
                existingJdo.copyJdo(jdo, updateMap);
                
                // Add the morph update to the update map
                morphJdo(existingJdo, jdo, updateMap);
                
                // Finally update the jdo which needs to be returned
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // The incoming CI has a different class hierarchy than the existing CI;
                // only log the conflict
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "OracleSchemaDetailJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // The CI is looked up again so the returned object is the one registered in updateMap,
        // which after a morph is the new target. If that object is not of this class, the conflict
        // is raised as GuidExistsException.
        OracleSchemaDetailJdo objToReturn = null;
        BaseJdo bjdo = null;
        try{
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleSchemaDetailJdo) bjdo;
        }catch (ClassCastException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }catch(AttributeNotSetException iex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }catch(GuidExistsException iex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null return is possible here; the error is logged and findJdoTest is run only to
        // produce diagnostic logging.
        if(objToReturn == null || !(objToReturn instanceof OracleSchemaDetailJdo)){
            findJdoTest(obj, ctx, updateMap); // this is only for test and debugging purpose.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleSchemaDetailJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * This delegates to persistJdo with stknGuidMap and ctx in the other order.
     */
    public static OracleSchemaDetailJdo persistJdo3
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail, TopologyActionContext, Map");
        OracleSchemaDetailJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail, TopologyActionContext, Map");
        return returnValue;
    }
    
    
    // Get operations
    
    public static BaseJdo getJdoByGuid
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * A null result has three causes: GUID computation failed, there is no master GUID but a top
     * GUID exists, or the store lookup failed. MissingKeyException is thrown only when no top GUID
     * exists at all.
     */
    public static BaseJdo getJdo
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap) throws MissingKeyException {
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Create a dependency graph
        HashMap dependencyMap = new HashMap(13);
        
        // Compute GUID naming results for this CI and each of its dependents
        List guidMap = null;
        
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        
        return null;
    }
    
    /**
     * Scheduled CIs are matched by top GUID, while the store is searched by master GUID. A missing
     * top GUID is an error, but a missing master GUID only means the CI is not stored.
     */
    public static BaseJdo findJdo
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, List guidMap,
         TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // First look in the updateMap.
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
        
        // Not found ... look in persistent store
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * The class-specific match is tried first, then the LogicalContent match. MissingKeyException
     * is thrown only when both lookups lack keys; if only the specific one did, the general result
     * or null is returned.
     */
    public static BaseJdo findJdo(OracleSchemaDetail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        boolean missingKey = false;
        
        // Try to find the specific class first
        try {
            BaseJdo jdo =  findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        
        // Try to find the LogicalContent class as well
        try {
            return LogicalContentJdo.findJdo(obj, ctx, updateMap);
        }catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail");
            } else {
                return null;
            }
        }
    }
    
    /**
     * objKeys is cleared in finally so that resolved parent JDOs are not held after the lookup.
     */
    public static BaseJdo findSpecificJdo(OracleSchemaDetail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof OracleSchemaDetailJdo) {
                    if (((OracleSchemaDetailJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    /*
     * Equivalent to findJdo() but for testing purpose
     */
    public static BaseJdo findJdoTest(OracleSchemaDetail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo =  findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return LogicalContentJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(OracleSchemaDetail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Traverse collection of jdos in updateMap to look for matching attrs inside.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof OracleSchemaDetail) {
                if (((OracleSchemaDetailJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        
        // Not found ... look in persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }
    
    /**
     * A match requires a parent key. An incoming object without a resolved parent never matches a
     * scheduled CI. The key name "parentOracleSchemaDetail" must match the one written by
     * getJdoKeys.
     */
    public boolean sameJdo(OracleSchemaDetail obj, Map objKeys,
                                  TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        
        // attribute parentOracleSchemaDetail
        if (!notSame) {
            if (objKeys.get("parentOracleSchemaDetail") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOracleSchemaDetail");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentOracleSchemaDetail_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true; // not notSame means same :D
        } else {
            return false;
        }
    }
    
    public boolean sameJdoTest(OracleSchemaDetail obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;
        
        // attribute parentOracleSchemaDetail
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                                                               jdoGetparentOracleSchemaDetail_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail",
                                        jdoVal, objVal}),new Exception());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail", "parent"}),new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) {
            return true; // not notSame means same :D
        } else {
            return false;
        }
    }
    
    /**
     * The parent key is added only when the object has a parent. If the lookup fails, the key is
     * left out, which makes sameJdo report no match.
     */
    public static Map getJdoKeys
        (com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail obj, TopologyActionContext ctx,
         JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        // attribute parentOracleSchemaDetail
        try {
            if (obj.hasParent()) {
                keys.put("parentOracleSchemaDetail", OracleDatabaseJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail", "parent"}),new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        
        return keys;
    }
    
    /**
     * Similarity depends only on fixedPath; a null on either side, including both, counts as not
     * similar.
     */
    public boolean similarJdo(OracleSchemaDetailJdo obj) {
        if (obj == null) {
            return false;
        }
        
        boolean notSimilar = false;
        if (!notSimilar) {
            if (jdoGetfixedPath_(this) == null || jdoGetfixedPath_(obj) == null) {
                notSimilar = true;
            } else {
                if (!jdoGetfixedPath_(this).equals(jdoGetfixedPath_(obj))) {
                    notSimilar = true;
                }
            }
        }
        if (!notSimilar) {
            return true; // not notSimilar means Similar :D
        } else {
            return false;
        }
    }
    
    // Update operations
    
    /**
     * Updates this JDO object based on the values of the given object
     * @param obj the conceptual model object with the updated values
     * @param guidMap guid naming results for the given object
     * @param ctx topology action context
     * @param processedObjs a Set of topology objects that have already
     * been processed
     * @param attrPriosFromDb Source Prioritization property,
     *        string extracted from database; passed into updateJdoByObj
     *        so the next layer down is able to check if prio info was in db.
     */
    public void updateJdoByObj (OracleSchemaDetail obj, List guidMap,
                                TopologyActionContext ctx, Set processedObjs, 
                                JdoUpdateMap updateMap, Map stknGuidMap, 
                                String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException 
    {
        //   start Source Prioritization code
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        
        classNames.add("com.seldelor.platform.model.topology.app.db.oracle.OracleSchemaDetail");
        
        Guid mssGuid = ctx.getMssGuid();
        // -99999 is the data source id recorded when no prioritization component is configured.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // if there is an apc then get ready to do some prioritization work
        // first get the approp information
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        //   end Source Prioritization code
        
        // Skip objects that were already processed
        if (processedObjs.contains(obj)) {
            return;
        }
        
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // Format precedence runs in this order: the format already stored on this CI, then the
            // format chosen by the object's bidi flag, then the request context format. Flag 2
            // takes the object's own format, flag 1 auto-detects, and flags 3 and 4 disable the
            // transform. An unset or other flag falls back to the context, and no context format
            // disables the transform.
            if (this.hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // The incoming object is modified here: its bidi format becomes the chosen one, or
            // null if verification fails.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            // Update any parent/child updates modified by this update
            try {
                // The parent link is scheduled before the inherited attributes are updated. If the
                // parent cannot be found, no link update is added.
                if (obj.hasParent()) {
                    OracleDatabaseJdo parentJdo =
                        (OracleDatabaseJdo) OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        updateMap.add(this, new JdoParentUpdate(this, "parent", 
                                                                      parentJdo, null, false));
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Update the attributes that belong to this object
            
            // Update inherited attrs
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            
            try {
                if (obj.hasMetaData()) {
                    
                    // The value is passed through purifyBlob and, if enabled, bidi normalization
                    // before the prioritization check. A write is recorded in attrsThatWereSet
                    // under the lower-case key "metadata" with the incoming data source id.
                    String strVal = purifyBlob(obj.getMetaData());
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of metaData");
                        strVal = BiDiComplexExpressionRuntimeHandler.
                                 BiDiNormalization(strVal, "metaData", getClassName(), bidiFormat);
                    }
                                         
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                                                attrsAndDataSourcesInDb,
                                                                                classNames,
                                                                                "metaData");
                    }
                    
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "metaData",
                                                                   strVal));
                        // mark that this attr was changed
                        //   start Source Prioritization code
                        String tmp = "metaData";
                        tmp = tmp.toLowerCase();
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp,tmpInt);
                        //   end Source Prioritization code
                    }
                }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
                                          
                                          
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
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
     * Inherited attributes are copied first. If the target is not this class, only those are
     * copied. Null values are not copied, so the target keeps its own. The parent goes through
     * checkForMorphTarget so a reference to a morphed parent points at its replacement.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        
        if (!(copyToJdo instanceof OracleSchemaDetailJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OracleSchemaDetailJdo jdo = (OracleSchemaDetailJdo) copyToJdo;
        
        try {
            // Copy attributes (no backrefs) to copyToObject
            if (jdoGetparentOracleSchemaDetail_(this) != null) {
                jdoSetparentOracleSchemaDetail_(jdo, (OracleDatabaseJdo) updateMap.checkForMorphTarget (jdoGetparentOracleSchemaDetail_(this)));
            }
            
            if (jdoGetmetaData_(this) != null) {
                jdoSetmetaData_(jdo, jdoGetmetaData_(this));
            }
            
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
        
    }
    
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }
    
    /* ----------------- object comparison ----------------- */
    
    /**
     * Performs a deep compare of two CIs.
     *
     * @param o - CI object to compare to
     * @param shouldCompareDynamicAttrs - should compare purely dynamic attributes
     * when generating results
     * @param shouldCompareAllAttrs - should compare backptrs and stuff not
     * typically included in an instance compare
     * @return CompareResult object that...well, contains the results of the compare
     * op
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                                  boolean shouldCompareDynamicAttrs,
                                                  boolean shouldCompareAllAttrs) {
        return compareJdo(o, shouldCompareDynamicAttrs, shouldCompareAllAttrs, 
                          new TwoDimensionalMap());
    }
    
    /**
     * Performs a deep compare of two CIs.
     *
     * @param o - CI object to compare to
     * @param shouldCompareDynamicAttrs - should compare purely dynamic attributes
     * when generating results
     * @param shouldCompareAllAttrs - should compare backptrs and stuff not
     * typically included in an instance compare
     * @param refMap is a 2-dimensional map used to deal with circular references
     * in the CI graph.  See nested comments for more details
     * @return CompareResult object that...well,
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                                  boolean shouldCompareDynamicAttrs,
                                                  boolean shouldCompareAllAttrs,
                                                  TwoDimensionalMap refMap) {
        /* If the node exists in the refMap, its already been compared.
         * The return value doesn't matter in this case, the Result object
         * is already 'bought' and 'paid for' as a part of caller's
         * compareNodes() of its ancestor */
        
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results =
            super.compareJdo(o, shouldCompareDynamicAttrs, 
                             shouldCompareAllAttrs, refMap);
        OracleSchemaDetailJdo obj = null;
        // cast that thang
        try {
            // If o is another class, only the inherited comparison is returned.
            obj = (OracleSchemaDetailJdo) o;
        } catch (Exception ex) {
            // this is bad and means we have a fundamental problem with how
            // classes are structured in the meta-model
            return results;
        }
        // compare local attrs
        
        // Check for differences in attribute [metaData]
        if (jdoGetmetaData_(this) != null ||
            jdoGetmetaData_(obj) != null) {
            if (jdoGetmetaData_(this) == null) {
                results.addNestedResults("metaData",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmetaData_(obj)));
            } else if (jdoGetmetaData_(obj) == null) {
                results.addNestedResults("metaData", new PrimitiveCompareResults(jdoGetmetaData_(this), null));
            } else if (!jdoGetmetaData_(this).equals(jdoGetmetaData_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaDetailJdo - Diff = metaData");
                results.addNestedResults("metaData",
                                         new PrimitiveCompareResults(jdoGetmetaData_(this), jdoGetmetaData_(obj)));
            }
        }
        
        // backptrs are not compared in CI method
        
        return results;
    }
    
    /**
     * Performs a deep compare of two CIs for mergeing
     *
     * @param o - CI object to compare to
     * @param shouldCompareDynamicAttrs - should compare purely dynamic attributes
     * when generating results
     * @param shouldCompareAllAttrs - should compare backptrs and stuff not
     * typically included in an instance compare
     * @return CompareResult object that...well, contains the results of the compare
     * op
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                        boolean shouldCompareDynamicAttrs,
                                                        boolean shouldCompareAllAttrs)
    {
        return compareJdoForMerge(o, shouldCompareDynamicAttrs, shouldCompareAllAttrs,
                                  new TwoDimensionalMap());
    }
    
    /**
     * Performs a deep compare of two CIs for merging.
     *
     * @param o - CI object to compare to
     * @param shouldCompareDynamicAttrs - should compare purely dynamic attributes
     * when generating results
     * @param shouldCompareAllAttrs - should compare backptrs and stuff not
     * typically included in an instance compare
     * @param refMap is a 2-dimensional map used to deal with circular references
     * in the CI graph.  See nested comments for more details
     * @return CompareResult object that...well, contains the results of the compare
     * op
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean shouldCompareDynamicAttrs,
            boolean shouldCompareAllAttrs,
            TwoDimensionalMap refMap)
    {
        // If the node exists in the refMap, its already been compared.
        // The return value doesn't matter in this case, the Result object
        // is already 'bought' and 'paid for' as a part of caller's
        // compareNodes() of its ancestor
        
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results =
            super.compareJdoForMerge(o, shouldCompareDynamicAttrs, shouldCompareAllAttrs, 
                                     refMap);
        OracleSchemaDetailJdo obj = null;
        // cast that thang
        try {
            obj = (OracleSchemaDetailJdo) o;
        } catch (Exception ex) {
            // this is bad and means we have a fundamental problem with how
            // classes are structured in the meta-model
            return results;
        }
        // compare local attrs
        
        // Check for differences in attribute [metaData]
        if (jdoGetmetaData_(this) != null ||
            jdoGetmetaData_(obj) != null) {
            if (jdoGetmetaData_(this) == null) {
                results.addNestedResults("metaData",
                                         new PrimitiveCompareResults(null,
                                                                     jdoGetmetaData_(obj)));
            } else if (jdoGetmetaData_(obj) == null) {
                results.addNestedResults("metaData", new PrimitiveCompareResults(jdoGetmetaData_(this), null));
            } else if (!jdoGetmetaData_(this).equals(jdoGetmetaData_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaDetailJdo - Diff = metaData");
                results.addNestedResults("metaData",
                                         new PrimitiveCompareResults(jdoGetmetaData_(this), jdoGetmetaData_(obj)));
            }
        }
        
        // backptrs are not compared in CI method
        
        return results;
    }
    
    /* ----------------- versioned JDO functions ----------------- */
    
    /**
     * Check if a versioned jdo object is in the database.  Uses {@link #jdoGetguid_})
     * to find a jdo with the same guid and version != 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // A row with version 0 does not count; the lookup matches on GUID alone within the
        // non-zero versions.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, OracleSchemaDetailJdo.class,
                              ctx.getPersistenceManager(), true) !=  null;
    }
    
    /* ----------------- serialization ----------------- */
    
    private static final long serialVersionUID = -8666720664725272523L ;
    /**
     * jdoFlags is set to 1 so that jdoGetmetaData_ routes reads through the state manager's loaded
     * check instead of returning the raw field.
     */
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object key) {
        OracleSchemaDetailJdo result = new OracleSchemaDetailJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId (key);
        return result;
    }
    
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager ) {
        OracleSchemaDetailJdo result = new OracleSchemaDetailJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * This must equal the number of entries in jdoFieldNames; jdoGetManagedFieldCount adds it to
     * the inherited count for subclasses.
     */
    private static final int fieldCount = 2;
    protected static int jdoGetManagedFieldCount() {
        return fieldCount + LogicalContentJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * This is computed once at class initialization from the superclass count. Every local field
     * number below is offset by it. For example, if LogicalContentJdo managed 30 fields, metaData_
     * would be field 30 and the parent field 31.
     */
    private static int jdoInheritedFieldCount = LogicalContentJdo.jdoGetManagedFieldCount();
    
    static Class oracleSchemaDetailJdoClass;
    static Class stringClass;
    static Class oracleDatabaseJdoClass;
    static Class logicalContentJdoClass;
    
    /**
     * jdoFieldNames, jdoFieldTypes and jdoFieldFlags are parallel arrays, one entry per persistent
     * field. Their order must match the local indexes used in the switch statements and in the
     * jdoGet/jdoSet accessors (+0 for metaData_, +1 for the parent). A new field needs an entry in
     * all three arrays, a new case in each switch, and a larger fieldCount.
     */
    private static String[] jdoFieldNames = new String[]{
        "metaData_",
        "parentOracleSchemaDetail_"
    };
    
    /**
     * Each Class is resolved once and cached in its static field. classForName turns a missing
     * class into NoClassDefFoundError, which fails class initialization.
     */
    private static Class[] jdoFieldTypes = new Class[]{
        (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
        (oracleDatabaseJdoClass != null ? oracleDatabaseJdoClass : (oracleDatabaseJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo")))
    };
    
    private static byte[] jdoFieldFlags = new byte[]{
        21,
        26
    };
    
    private static Class jdoPersistenceCapableSuperclass = (logicalContentJdoClass != null ? logicalContentJdoClass : (logicalContentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo")));
    
    /**
     * Field numbers are global across the class chain. Subtracting jdoInheritedFieldCount gives
     * the local index, and a negative result belongs to LogicalContentJdo and is handed up. Local
     * index 0 is metaData_ and 1 is parentOracleSchemaDetail_, matching the order of
     * jdoFieldNames.
     */
    public void jdoReplaceField(int fieldNumber)
    { int index = fieldNumber - jdoInheritedFieldCount;
      if (index < 0) { super.jdoReplaceField(fieldNumber); return; }
        switch (index) {
            case 0:
                metaData_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
                break;
            case 1:
                parentOracleSchemaDetail_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int fieldNumbers[])
    { for (int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]); }
    
    public void jdoProvideField(int fieldNumber)
    { int index = fieldNumber - jdoInheritedFieldCount;
      if (index < 0) { super.jdoProvideField(fieldNumber); return; }
        switch (index) {
            case 0:
                jdoStateManager.providedStringField(this, fieldNumber, metaData_);
                break;
            case 1:
                jdoStateManager.providedObjectField(this, fieldNumber, parentOracleSchemaDetail_);
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    public void jdoProvideFields(int fieldNumbers[])
    { for (int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]); }
    
    protected void jdoCopyField(OracleSchemaDetailJdo other, int index)
    { int i = index - jdoInheritedFieldCount;
      if (i < 0) { super.jdoCopyField(other, index); return; }
        switch (i) {
            case 0:
                metaData_ = other.metaData_;
                break;
            case 1:
                parentOracleSchemaDetail_ = other.parentOracleSchemaDetail_;
                break;
            default:
                throw new IllegalArgumentException();
        }
    }
    
    /**
     * Both objects must share the same state manager. The mismatch is tested first, so two
     * unmanaged instances (both null) fail with IllegalStateException rather than
     * IllegalArgumentException.
     */
    public void jdoCopyFields (Object other, int fieldNumbers[]) {
        OracleSchemaDetailJdo jdo = (OracleSchemaDetailJdo) other;
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);
    }
    
    /**
     * When jdoFlags is zero or negative, or there is no state manager, the raw field is returned.
     * Otherwise the state manager is asked to load the field if it is not yet loaded.
     */
    public static final String jdoGetmetaData_(OracleSchemaDetailJdo jdo) {
        if (jdo.jdoFlags <= 0) return jdo.metaData_;
        if (jdo.jdoStateManager == null) return jdo.metaData_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 0)) {
            return jdo.metaData_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 0, jdo.metaData_);
    }
    
    /**
     * The state manager is bypassed only when jdoFlags is exactly 0 or no state manager is
     * attached; otherwise the change goes through setStringField with the old and new values.
     */
    public static final void jdoSetmetaData_(OracleSchemaDetailJdo jdo, String metaData_) {
        if (jdo.jdoFlags == 0) {
            jdo.metaData_ = metaData_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.metaData_ = metaData_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.metaData_, metaData_);
    }
    
    /**
     * Unlike the metaData_ getter, this accessor does not look at jdoFlags; only the presence of a
     * state manager and the loaded check decide the path.
     */
    public static final OracleDatabaseJdo jdoGetparentOracleSchemaDetail_(OracleSchemaDetailJdo jdo) {
        if (jdo.jdoStateManager == null) return jdo.parentOracleSchemaDetail_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 1)) {
            return jdo.parentOracleSchemaDetail_;
        }
        return (OracleDatabaseJdo) jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 1, jdo.parentOracleSchemaDetail_);
    }
    
    
    public static final void jdoSetparentOracleSchemaDetail_(OracleSchemaDetailJdo jdo, OracleDatabaseJdo parentOracleSchemaDetail_) {
        if (jdo.jdoStateManager == null) {
            jdo.parentOracleSchemaDetail_ = parentOracleSchemaDetail_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.parentOracleSchemaDetail_, parentOracleSchemaDetail_);
    }
    
    /**
     * jdoPreSerialize is called before the default field write; keep that order.
     */
    private void writeObject (ObjectOutputStream out)
     throws IOException {
        jdoPreSerialize ();
        out.defaultWriteObject ();
    }
    
    private void readObject (ObjectInputStream in)
     throws IOException, ClassNotFoundException {
        in.defaultReadObject ();
    }
    
    /**
     * This wraps the checked ClassNotFoundException so the lookup can be used inside static field
     * initializers.
     */
    private static Class classForName(String className) {
        try {
            return Class.forName (className);
        } catch (ClassNotFoundException e)
            { throw new NoClassDefFoundError (e.getMessage()); }
    }
    
    static {
        // This static block sits below the field tables on purpose. Java runs static initializers
        // in textual order, so jdoFieldNames, jdoFieldTypes, jdoFieldFlags and
        // jdoPersistenceCapableSuperclass are already filled in when the class registers. Moving
        // the block above them would register null tables. The prototype instance comes from the
        // no-argument constructor.
        JDOImplHelper.registerClass(oracleSchemaDetailJdoClass != null ? oracleSchemaDetailJdoClass : (oracleSchemaDetailJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleSchemaDetailJdo")),
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new OracleSchemaDetailJdo());
    }
    // end serialization
}
