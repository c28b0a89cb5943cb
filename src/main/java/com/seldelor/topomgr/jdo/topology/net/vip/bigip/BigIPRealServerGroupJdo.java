/*
 * Stores a real server group from the topology model as a JDO record and finds it again later.
 * Persisting first resolves the object's GUIDs through the naming utility and, when reconciliation
 * merging is enabled, folds duplicate master records into one durable record. It then persists the
 * parent and finds or creates this record, checking the pending JdoUpdateMap before the store.
 * Changes are queued as update entries and written together by updatePersistentStore. Lookups by
 * identity use the name plus the parent's resolved record, and each JDO field hook hands inherited
 * field numbers to RealServerGroupJdo because the class declares no persistent fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.net.vip.bigip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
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
 * JDO record for one real server group; it adds no stored fields, so its behaviour differs from
 * RealServerGroupJdo only in identity keys, display naming, bidi handling and the morph path in
 * persistJdo.
 */
public class BigIPRealServerGroupJdo extends RealServerGroupJdo implements BigIPRealServerGroup, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(BigIPRealServerGroupJdo.class);
    
    /**
     * Holds the model interface name, not this class's name, so getClassName reports the same name
     * as the model object it stores.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup";

    /**
     * Returns the model interface name rather than the JDO class name.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }
    
    // --------- Begin JDO auto generated code --------------------
    private static int jdoInheritedFieldCount = RealServerGroupJdo.jdoGetManagedFieldCount();

    /**
     * Caches the superclass Class object; the conditional at the next line fills it on first use
     * so the lookup by name happens once.
     */
    static Class realServerGroupJdoClass = null;
    /**
     * classForName turns a missing class into NoClassDefFoundError, so a wrong name fails class
     * initialization at load time instead of leaving a null superclass.
     */
    private static Class jdoPersistenceCapableSuperclass =
                          (realServerGroupJdoClass != null ? realServerGroupJdoClass : (realServerGroupJdoClass  = classForName("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo"))); // for kodo

    /**
     * The three metadata arrays are empty because this class declares no managed fields; they must
     * be initialized before the static block below, which passes them to registerClass.
     */
    private static String[] jdoFieldNames = new String[0];
    private static Class[] jdoFieldTypes  = new Class[0];
    private static byte[] jdoFieldFlags   = new byte[0];

    static Class bigIPRealServerGroupJdoClass = null;
    static {
       // Registers the class and its empty field metadata with the JDO helper when the class
       // loads, together with an instance made by the no-argument constructor that the JDO runtime
       // can use to create more instances through jdoNewInstance.
       JDOImplHelper.registerClass(bigIPRealServerGroupJdoClass != null ? bigIPRealServerGroupJdoClass : 
                                                      (bigIPRealServerGroupJdoClass  = classForName("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPRealServerGroupJdo")), 
                                   jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
                                   jdoPersistenceCapableSuperclass, new BigIPRealServerGroupJdo());
    }

    private static final long serialVersionUID = 5373845022709170417L;
    
    /**
     * Builds a brand new record for the context's version, using a freshly generated unique GUID
     * when guid is null. Any exception is logged and not rethrown, so the constructor always
     * returns, and fields after the failing step keep their defaults.
     */
    public BigIPRealServerGroupJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            // A null GUID means a fresh identity from IdGenerator; otherwise the given GUID is
            // kept, which lets persistJdo reuse a master GUID or an existing record's GUID.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is built from both the GUID and the context version, so it has to
            // come after setGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's session name is recorded; a missing session or a non-regular
            // user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // At creation the last modifier is the creator, and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by class registration and jdoNewInstance; it sets no identity fields, which the state
     * manager supplies for instances it manages.
     */
    public BigIPRealServerGroupJdo()
    {
         setAttrPrioCache();
    }
    
    /**
     * Returns every record of this class for the context's version, using the context's
     * persistence manager; excludeSubclass is passed straight to the generic query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BigIPRealServerGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same query as getAll, further limited to the run id of the current request context.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) 
    {
        
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(BigIPRealServerGroupJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /**
     * Runs the inherited collection routine for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(BigIPRealServerGroupJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Adds no attributes of its own, so the superclass map is returned unchanged.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        return m;
    }
 
    /**
     * Uses the name when it is set and non-empty; otherwise falls back to
     * generateDisplayNameWithNamingRule0, and throws AttributeNotSetException if that also yields
     * nothing. With name "grp" the result is "grp"; with no name and a parent displaying as "vs1"
     * the fallback gives "vs1".
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");
        
        boolean disabled = false;
        
        disabled = false;
        if (hasName())
            str = "" + getName();
        else 
            attrNotSet = true;
        if(attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set");
            name = name + generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + str;        
        } 
        // The chosen name is passed through purifyString with a limit of 192, the same limit used
        // for the name key in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }
    
    /**
     * Builds "parent display name:name". With parent "vs1" and name "grp" the result is "vs1:grp".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Each part that is missing is logged and skipped rather than thrown, so the result can be
        // partial or empty, and the caller decides whether an empty result is an error.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        
        boolean disabled = false;
        
        boolean disabledExist = false;
       
        
        disabled = false;
        // The parent part comes from the parent record's own generateDisplayName, so the naming
        // recurses up the parent chain and can throw from any level.
        if (hasParent())
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        else 
            attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;        
        }
        

        
        // The flags are reset so the state from the parent step does not carry over to the name
        // step.
        disabled = false;
        attrNotSet = false;
        if (hasName())
            str = "" + getName();
        else 
            attrNotSet = true;
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The colon is added even when the parent part was empty, so a group with name "grp"
            // and no parent yields ":grp", and one with parent "vs1" yields "vs1:grp".
            name = name + ":" + str;        
        }


        return name;
    }
    
    /**
     * Convenience entry point that starts with an empty source-token-to-GUID map.
     */
    public static BigIPRealServerGroupJdo persistJdo(BigIPRealServerGroup obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup, TopologyActionContext)");    
        BigIPRealServerGroupJdo returnValue = null;
        
        returnValue = persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup, TopologyActionContext)");    
        return returnValue;
    
    }   
        
    /**
     * Top-level persist for one model object. Compute GUID results, optionally merge duplicate
     * masters and correlate GUIDs, persist the object graph into an update map, flush that map
     * once, then rewrite aliased GUIDs over a JDBC connection. Any Throwable in the GUID phase
     * becomes a MissingKeyException, while errors from the persist phase propagate as thrown.
     */
    public static BigIPRealServerGroupJdo persistJdo(BigIPRealServerGroup obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup, Map, TopologyActionContext)");    
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, (Map)dependencyMap, ctx.getVersion());
           
            // Merging happens only when both the reconciliation enhancements and reconciliation
            // merge properties are enabled, and only when the object resolves to more than one
            // master GUID.
            if (props.getReconciliationEnhancementsEnabled() 
                    && props.getReconciliationMergeEnabled()) { 
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Merge the masters
                    
                    // Get masters
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = 
                            (Guid) masterGuids.get(i);
                        // Records are added at the index of their GUID, keeping the two lists
                        // aligned; a GUID with no stored record gives a null entry, which the
                        // merge loop skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    
                    // Determine master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable master the merge is skipped entirely and the GUID order is
                    // left as computed.
                    if (durableJdo != null) {

                    // Remove the durable master from the transient JDOs
                    masterJdos.remove(durableJdo);
                  
                    // Put the durable master's guid first in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable GUID is removed then reinserted at the front so it appears once
                    // and becomes the top GUID later lookups use; for example [g2, g1, g3] with
                    // durable g1 becomes [g1, g2, g3].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge each transient master into the durable master
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master is merged into the durable one through the shared
                        // update map, so the merge is written by the same updatePersistentStore
                        // call as the rest of the persist.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,ctx);
                        }
                    }
                    }
                } 
            }
            // GUID correlation runs only when GUID aliasing is on, the same switch that guards
            // updateGuids below.
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original exception is only logged; the MissingKeyException thrown carries the
            // message but not the cause.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // A fresh processed set is passed in so that updateJdoByObj skips an object already
        // handled.
        BigIPRealServerGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
        // Queued creations, updates and merges are written here in one pass, after the whole
        // object graph has been visited.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
    
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            // The JDBC connection comes from the Kodo persistence manager and is closed in
            // finally; a failure while closing is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } 
                catch(Exception ex) {
                   log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup, Map, TopologyActionContext)");    
        return jdo;
    }   

    /**
     * Recursive persist of one object. The parent goes first, then the record is found or created
     * and updated through the update map, and finally the record the update map now holds for the
     * object is returned. An existing record of an unrelated class ends in GuidExistsException,
     * and a failed final lookup returns null after diagnostic logging.
     */
    public static BigIPRealServerGroupJdo persistJdo(BigIPRealServerGroup obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;
        String msgparam;
        try {
            // The parent is persisted before this object because this object's identity key
            // includes the parent's record; an unset parent attribute is logged and persisting
            // continues, while GuidExistsException propagates.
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
       
        // Looks in the pending update map by top GUID first, then in the store by master GUID.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap);
        if (existingJdo == null) // JDO does not yet exist
        {
            // A new record needs a top GUID; without one the object cannot be keyed, so
            // MissingKeyException is thrown after logging the object.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                msgparam = obj.toString();
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {msgparam}));
                throw new MissingKeyException();
            }
            BigIPRealServerGroupJdo jdo = new BigIPRealServerGroupJdo(masterGuid, ctx);
            
            // Map sourceToken to GUID
            try {
                // An object with a source token maps that token to its GUID, replacing any earlier
                // entry; objects without one have their GUIDs collected in a Set kept under the
                // empty-string key.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is queued before updateJdoByObj so that lookups made while updating,
            // and the final findJdo, find it in the update map rather than in the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
           
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx,
                                   processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }  catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
                throw ex;
            }
        } else {
            // An existing record gets a no-op entry so it is part of the update map's record set,
            // which the final findJdo searches.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if (existingJdo != null) {
                // Stored attribute priorities are read only from an existing record and passed to
                // updateJdoByObj; a new record passes null.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }
                }
            }

            try {
                // Map sourceToken to GUID
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A record marked deleted is revived by queuing deleted = false, not by setting the
            // field directly.
            if (existingJdo.getDeleted()) {
                // Undelete the JDO
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
            }
           
            // update the priority in the updateMap
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Priority is only ever lowered: a stored 5 with a request priority of 3 queues 3,
                // while a request priority of 7 leaves 5.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
            }
           
            // Three cases follow: an existing record of this class or a subclass is updated in
            // place; one of a superclass is morphed into a new instance of this class; one of an
            // unrelated class is only logged.
            if (BigIPRealServerGroupJdo.class.isAssignableFrom(existingJdo.getClass())) { 
                // JDO exists with appropriate subclass
                // update it
               
                try {
                    ((BigIPRealServerGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                                                          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }  catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
                    throw ex;
                }
              
                // The run id is rewritten only when it differs from the current request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
            } else if (existingJdo.getClass().isAssignableFrom(BigIPRealServerGroupJdo.class)) {
                // JDO exists with superclass class type
                // Morph the object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                BigIPRealServerGroupJdo jdo;
                try {
                    // The morphed instance keeps the existing GUID and also takes over the
                    // existing primary key instead of the version-based key the constructor built.
                    jdo = new BigIPRealServerGroupJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // Perform copy and morphs to fill in remaining class properties so that update will handle them
                existingJdo.copyJdo(jdo, updateMap);
                // Copying and morphing fill the new instance from the old one before
                // updateJdoByObj, so fields the model object does not set keep their stored
                // values.
                morphJdo(existingJdo, jdo, updateMap);
                
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                                       processedObjs, updateMap, 
                                       stknGuidMap, attrPriosFromDb);
                }  catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  
                    throw ex;
                }

            } else {
                // JDO exists with a class unrelated to this object
                try {
                    // No update is made here; the lookup below then meets the unrelated record and
                    // its cast fails, which turns into GuidExistsException.
                    msgparam = existingJdo.getGuid().toString();
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {msgparam,"BigIPRealServerGroupJdo",existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // find the jdo by obj
        BigIPRealServerGroupJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again so the returned instance is the one the update map now
            // holds, whether it was created, updated or morphed.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (BigIPRealServerGroupJdo) bjdo;
            
        } catch (ClassCastException ex) {
            // Reached when the record found is not of this class; the failure is reported to the
            // caller as GuidExistsException for the existing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException iex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // When nothing was found, the diagnostic lookups run to log which attributes failed to
        // match, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof BigIPRealServerGroupJdo)) {
            findJdoTest( obj, ctx, updateMap);
            msgparam = "BigIPRealServerGroupJdo";
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {msgparam}));
        }
        return objToReturn;
    }
    
    public static BigIPRealServerGroupJdo persistJdo3(BigIPRealServerGroup obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup, TopologyActionContext, Map");    
        BigIPRealServerGroupJdo returnValue = null;
        
        // Same as the two-map entry point, with the caller's source-token map and arguments in a
        // different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup, TopologyActionContext, Map");    
        return returnValue;
    }   
    
    public static BaseJdo getJdoByGuid(BigIPRealServerGroup obj, TopologyActionContext ctx)    
    {
        try {
           // A missing or null GUID on the model object returns null instead of failing; a GUID
           // lookup is tried only when one is present.
           if(!obj.hasGuid() || obj.getGuid() == null)
               return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(BigIPRealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)    
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();        
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        
        try
        {
            // GUIDs are computed fresh for this lookup; any failure here, or in the store lookup
            // below, is logged and returns null.
            guidMap = namingUtil.computeGuidResults(obj, (Map)dependencyMap, ctx.getVersion());
            
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
        if (masterGuid == null) {
            // With no master GUID, a missing top GUID means the object cannot be keyed at all and
            // raises MissingKeyException; otherwise null means no stored record.
            if(getTopGuid(guidMap, obj) == null)   // primary key unset for top level object
                throw new MissingKeyException();
            return null;
        }

        try
        {
            return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    public static BaseJdo findJdo( BigIPRealServerGroup obj,
                                   List guidMap,    
                                   TopologyActionContext ctx, 
                                   JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        // Lookup by GUID, used by persistJdo. A missing top GUID throws MissingKeyException. A
        // record queued in the update map is found by top GUID before anything is stored;
        // otherwise the store is queried by master GUID, and null is returned when there is none.
        Guid guid = getTopGuid(guidMap, obj);
        String msgparam;
        if (guid == null) {
            msgparam = obj.toString();
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {msgparam}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) { 
                // A queued record whose GUID is unset is logged and skipped, so the search goes on
                // with the remaining records.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        
        return getJdoByGuidInternal(masterGuid, ctx);    
    }
    
    public static BaseJdo findJdo(BigIPRealServerGroup obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    
        boolean missingKey = false;
        try {
            // Key-based lookup: the check specific to this class comes first, then the superclass
            // lookup. MissingKeyException escapes only when both lookups report missing keys; if
            // only the superclass reports it, the result is null.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo != null)
                return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;        
        }
        try {
            return RealServerGroupJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if(missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup");
        }
        return null;
    }
    
    public static BaseJdo findSpecificJdo(BigIPRealServerGroup obj, 
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) 
        throws MissingKeyException
    {   
        Map objKeys = null;
        try {
                Set updatedJdos = updateMap.getJdos();
                // The key map is built once per call and reused for every queued record; the
                // finally block clears it whether or not a match was found.
                objKeys = getJdoKeys(obj, ctx, updateMap);
                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
                {
                    BaseJdo j = (BaseJdo)iter.next();
                    // Only queued records of this class are compared by key; if none match, the
                    // lookup falls back to getJdo by GUID.
                    if (j instanceof BigIPRealServerGroupJdo && 
                        ((BigIPRealServerGroupJdo)j).sameJdo(obj, objKeys,ctx,updateMap))
                        return j;
                }
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) {
                    return jdo;
                }
        } finally {
            if(objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }
    
    //
    // Used for diagnostics when no JDO is found; logs the mismatching attributes.
    //
    public static BaseJdo findJdoTest(BigIPRealServerGroup obj,
                                      TopologyActionContext ctx, 
                                      JdoUpdateMap updateMap) 
        throws MissingKeyException
    {   
        
        // Runs the diagnostic check specific to this class first and falls back to the superclass
        // diagnostic lookup when it finds nothing.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo != null)
            return jdo;
         
        return RealServerGroupJdo.findJdoTest(obj, ctx, updateMap);        

    }
    
    public static BaseJdo findSpecificJdoTest(BigIPRealServerGroup obj, 
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
         
                // Mirrors findSpecificJdo but compares with sameJdoTest, which logs each
                // mismatching attribute, and builds no key map.
                Set updatedJdos = updateMap.getJdos();
                for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
                {
                    BaseJdo j = (BaseJdo)iter.next();
                    if (j instanceof BigIPRealServerGroup && 
                        ((BigIPRealServerGroupJdo)j).sameJdoTest(obj,ctx,updateMap))
                        return j;
                }
                BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if (jdo != null) {
                    return jdo;
                }
       
        return null;
    }
    
    /**
     * Identity test against precomputed keys: both the name and parent keys must be present and
     * must equal this record's values, so an object lacking either key never matches. Each record
     * value is read through findLatestValue with the update map and the field's current value.
     */
    public boolean sameJdo(BigIPRealServerGroup obj, 
                           Map objKeys, 
                           TopologyActionContext ctx, 
                           JdoUpdateMap updateMap) 
    {
        boolean notSame = false;
         
        // name, String
        if (!notSame)
        {
            // A missing name key alone makes the object differ; getJdoKeys leaves this key out
            // when the model object has no name.
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String) findLatestValue( 
                                     this,
                                     "name",
                                     jdoGetname_(this),
                                     updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
    
        // parent, VipFunction
        if (!notSame)
        {
            // The parent key is named "parentRealServerGroup", while the field looked up in the
            // update map is "parent"; the key holds the parent's resolved record, compared with
            // jdoCompare.
            if (objKeys.get("parentRealServerGroup") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentRealServerGroup");
                BaseJdo jdoVal = (BaseJdo) findLatestValue( 
                                      this,
                                      "parent",
                                      jdoGetparentRealServerGroup_(this),
                                      updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
    
        if (!notSame)
        {
            return true;
        }
        return false;
    }
    
    public boolean sameJdoTest(BigIPRealServerGroup obj, 
                               TopologyActionContext ctx, 
                               JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the model object does not set is not a mismatch here; only
        // an unequal value or an AttributeNotSetException makes the object differ, and each case
        // is logged with a new Exception to record a stack trace.
        boolean notSame = false;
    
        // name, String
        if (!notSame)
        {
            try {
                if (obj.hasName())
                {
                    // The name is purified with the same 192 limit as in getJdoKeys, so this check
                    // compares the same values the real lookup does.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue( 
                                         this,
                                         "name",
                                         jdoGetname_(this),
                                         updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                                    jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", 
                        new Object[] {
                            "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                            "name"}), new Exception());
                notSame = true; // maybe obj does not have a name
            }
        }
    
        // parent, VipFunction
        try {
            if (!notSame && obj.hasParent())
            {
                // The parent is resolved to its record through VipFunctionJdo.findJdo, the same
                // way getJdoKeys builds the parent key.
                BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo) findLatestValue( 
                                      this,
                                      "parent",
                                      jdoGetparentRealServerGroup_(this),
                                      updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                                jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[] {
                        "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                        "parent"}), new Exception());
            notSame = true; // maybe obj does not have a parent
        }
    
        if (!notSame)
        {
            return true;
        }
        return false;
    }
        
    public static Map getJdoKeys(BigIPRealServerGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Builds the identity keys: the purified name and the parent's resolved record. An
        // attribute the object does not set is left out, and if the parent lookup returns null the
        // key holds null; sameJdo treats both cases as a mismatch.
        Map keys = new HashMap(13);
    
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[] {
                        "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                        "name"}), new Exception());
        }

        try {
            if (obj.hasParent())
                keys.put("parentRealServerGroup", VipFunctionJdo.findJdo(obj.getParent(),ctx, updateMap));
        } catch (AttributeNotSetException ex) { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", 
                    new Object[] {
                        "com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup",
                        "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent that cannot be keyed is logged, and the parent key is left out instead of
            // failing the whole lookup.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }

        return keys;
    } 

    public boolean similarJdo(BigIPRealServerGroupJdo obj)
    {
        // Compares only the raw stored names of the two records: both must be non-null and equal,
        // so a null argument or any null name gives false.
        if (obj == null)
            return false;
        boolean notSimilar = false;
    
        // name: String
        if (!notSimilar)
        {
            if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
            {
                if (!jdoGetname_(this).equals(jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        
        // parentRealServerGroup is not compared here.

        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     * Resolves the bidi format for the model object, then hands the actual field updates to the
     * superclass. The model class name is appended to the update map's class list first, and the
     * data source priority is looked up only when apc_ is present. An object already in the
     * processed set is skipped. Any failure is logged and rethrown as MissingKeyException or
     * GuidExistsException.
     */
    public void updateJdoByObj(BigIPRealServerGroup obj, 
                               List guidMap, 
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb
                               ) 
        throws MissingKeyException, GuidExistsException 
    {
        
        updateMap.getAttrsThatWereSet();
        
        
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServerGroup");

        Guid mssGuid = ctx.getMssGuid();
        int dataSrcPriorityIncomingData = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            dataSrcPriorityIncomingData = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // Skipping an object that has already been processed keeps a shared object from being
        // updated twice in one persist.
        if (!processedObjs.contains(obj))  
        {  
            try 
            {
                //****** BEGIN BIDI code ******
                String bidiFormat = null;
                boolean endLookup = false;
                // To differentiate different BiDi Support levels within
                // the CIs in LI Topomgr, use the following 
                // attr values:
                // 0->Bidi in data - no change
                // 1->Topomgr assigned BiDi format: set initially from properties 
                // 2->Bidi format imported from Feed: override existing 
                // reg attrib: assignedBidiFormat   
                // 3->Disable BidiSupport when exporting to PrepoDB 
                // 4->Feed Disable BidiSupport when exporting to PrepoDB
                boolean bidiTransform = true;
                                
                // check to see if a bidiFormat has already been assigned in the 
                //jdo.
               
                if (hasBidiFormat()) {
                    // A format already stored on this record takes precedence over every source
                    // below, because those only fill in a format when none is set yet.
                    bidiFormat = getBidiFormat();              
                }
                
                // check to see if the object has a bidiFlag set
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();
                    // Flag 2 stops the lookup and falls back to the object's own format; flag 1
                    // falls back to automatic detection; flags 3 and 4 stop the lookup and turn
                    // off the transform, so only a format already on the record can remain.
                    if (bidiFlag == 2) {
                        endLookup = true;
                        // if LI Discovered is set, then check for a bidiformat in the object
                        if (bidiFormat == null) {
                            if (obj.hasBidiFormat()) {
                                bidiFormat = obj.getBidiFormat();
                            }
                        }
                    
                    } else if (bidiFlag == 1) {
                        endLookup = true;
                        // check to see if a bidi format has already been determined
                        if (bidiFormat == null) {
                            // bidiFlag is set to Automatic but a bidiFormat hasn't been
                            // determined. Attempt an automatic detection.
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                        
                    } else if ((bidiFlag == 3) ||
                               (bidiFlag == 4)) {
                        endLookup = true;
                        // Bidi support is disabled for this CI.
                        bidiTransform = false;
                    }
                }
                // With no flag, or with an unrecognised flag value, the request context's format
                // is used when no format is set yet; if the context has none, the transform is
                // turned off.
                if (!endLookup) {
                    // If there is still no bidiFormat value, then default to the
                    // format of the request context.
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        // No format in the request context: no bidi transformation.
                        bidiTransform = false;
                    } else {
                        if (bidiFormat == null) {
                            bidiFormat = ctxBidiFormat;
                            }
                    }
                }
                       
                // if we have a valid bidiFormat, set it for the obj so that it
                // gets updated in the jdo by the call to super.updateJdoByObj below;
                // otherwise clear it.
                if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                    // The model object is changed in place: a valid format is written to it and
                    // anything else clears it to null, so the superclass update stores the
                    // resolved value. For example, flag 1 with a stored format keeps that format,
                    // and no detection is run.
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                }
                //****** BiDi code insert end ******
                
                log_.debug ("Prioritization: updateJdoByObj calling super update.");
                super.updateJdoByObj(obj, guidMap, ctx,
                                     processedObjs, updateMap,
                                     stknGuidMap, attrPriosFromDb);
                
            } catch (Exception ex) {
                    // MissingKeyException and GuidExistsException are rethrown unchanged; any
                    // other failure is logged and becomes a MissingKeyException without its cause.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                    if (ex instanceof MissingKeyException)
                        throw (MissingKeyException)ex;
            	else if (ex instanceof GuidExistsException)
                    throw (GuidExistsException)ex;
                else
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // All copying is done by the superclass; a target of another class is logged and the
        // method returns.
        super.copyJdo(copyToJdo, updateMap);
    
        if(!(copyToJdo instanceof BigIPRealServerGroupJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        BigIPRealServerGroupJdo jdo = (BigIPRealServerGroupJdo)copyToJdo;


    }
    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // No references of its own, so the superclass removal is all that runs.
        super.removeJdoRefs(ctx); // remove refs for super class

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException 
    {
        // Only the superclass removal runs for the given set of removed GUIDs.
        super.removeJdoRefs(ctx, removedGuidSet); // remove refs for super class

    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // No references of its own, so the superclass deletion is all that runs.
        super.deleteJdoRefs(ctx); // delete refs for super class

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {        
        // Only the superclass deletion runs for the given set of removed GUIDs.
        super.deleteJdoRefs(ctx, removedGuidSet); // delete refs for super class
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restores only this record by undeleting it; related records are not restored here.
        undelete(); // restore current CI
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a top-level comparison with a new pair map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // The pair map is keyed by (this, o); a pair already present returns an empty result,
        // which stops endless recursion when records refer to each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);  // avoid duplicate compares
        } else {
            // The results come from the superclass comparison, since this class has no fields of
            // its own to add.
            ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

            try {
                BigIPRealServerGroupJdo obj = (BigIPRealServerGroupJdo)o;
                
            } catch (Exception ex) {} // not a BigIPRealServerGroupJdo; keep the super class results
            return results;
        }

    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts a top-level merge comparison with a new pair map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);  // avoid duplicate compares
        } else {
            // As in compareJdo, the merge comparison results are those of the superclass.
            ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

            try
            {
                BigIPRealServerGroupJdo obj = (BigIPRealServerGroupJdo)o;

            }
            catch (Exception ex)
            {
                // swallow exception
            }

            return results;
        }

    }
    
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter matching records of this class with the same GUID and a non-zero version;
        // the method is true when the query returns a row.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // Reads the raw GUID field through the JDO accessor and passes it as the single query
        // parameter.
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, BigIPRealServerGroupJdo.class, ctx.getPersistenceManager(), true) != null;
    }
    
    static Class classForName(String className) {
        try {
            // Wraps the checked ClassNotFoundException in NoClassDefFoundError so it can be thrown
            // from static field initializers.
            return Class.forName(className);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    //----------------------------------------------------------------
    /*  JDO-related methods */
    //----------------------------------------------------------------
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o)
    {
        // Creates an instance bound to the given state manager and fills its key fields from the
        // object id o.
        BigIPRealServerGroupJdo jdo = new BigIPRealServerGroupJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }


    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        // Creates an instance bound to the given state manager without copying any key fields.
        BigIPRealServerGroupJdo jdo = new BigIPRealServerGroupJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // The count adds zero own fields, so this class manages exactly as many fields as
        // RealServerGroupJdo.
        return 0 + RealServerGroupJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i_) 
    {
        // Field numbers are absolute; subtracting the inherited count gives a negative value for
        // every inherited field. If the superclass manages 12 fields, number 11 gives -1 and goes
        // to the superclass, while 12 gives 0 and throws IllegalArgumentException because no own
        // field exists.
        int i = i_ - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(i_);
        } else {
           throw new IllegalArgumentException();
        }
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
        // Each number is handled in order, so an out-of-range number throws partway, after earlier
        // fields have been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }


    public void jdoProvideField(int i_)
    {
        // Same offset rule as jdoReplaceField: inherited numbers go to the superclass, and any
        // other number throws.
        int i = i_ - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(i_);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides the fields one by one, stopping at the first out-of-range number.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(BigIPRealServerGroupJdo jdo, int i_)
    {
        // Same offset rule: inherited numbers are copied by the superclass, and any other number
        // is rejected.
        int i = i_ - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(jdo, i_);
        } else {

            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
        // The source must be of this class, or the cast throws ClassCastException. Both instances
        // must share one state manager and it must be non-null before any field is copied.
        BigIPRealServerGroupJdo jdo = (BigIPRealServerGroupJdo)o;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    
    /**
     * Java serialization calls this private hook; jdoPreSerialize runs before the default write so
     * the instance is prepared by its state manager first.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Make sure it is in the correct state for being Serialized
        jdoPreSerialize ();
        // Serialize data
        stream.defaultWriteObject();
    }
    
    /**
     * Java serialization calls this private hook; it does only the default read and nothing more.
     */
    private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Perform the default deserialization first
        stream.defaultReadObject();
    }
    
    // --------- End JDO auto generated code ---------------------    
}
