/*
 * Maps the NFSService model object onto a JDO-persistent class and does its share of the update
 * operation: finding an existing stored instance, creating a new one or morphing a superclass
 * instance, and applying the incoming attributes. The public persistJdo entry computes guid
 * results through the naming utility and, when enabled, merges several master instances into one
 * durable instance. It then runs the recursive persistJdo, which only queues changes in a
 * JdoUpdateMap; the map is written to the store afterwards, followed by guid alias updates.
 * Lookups search the update map before the store, so instances created or changed earlier in the
 * same operation are found first. Matching uses three alternative key sets (primarySAP alone, name
 * with host, managedSystemName alone), and the display name falls back over the same attributes.
 * The rest is JDO enhancement plumbing: the class declares no persistent fields of its own, so
 * field access, copying and counting pass to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.NFSService;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
 * Persistent form of the NFSService model type; it stores nothing beyond what its superclass chain
 * declares and adds only NFSService-specific lookup, key matching, display naming and bidi
 * handling.
 */
public class NFSServiceJdo extends com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo
    implements NFSService, javax.jdo.spi.PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(NFSServiceJdo.class);

    // Model-defined constants
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.NFSService";

    /*****************************************
     * Constructors                          *
     *****************************************/

    /**
     * Constructor for the NFSServiceJdo class.
     * @param guid The Guid object to be set for this object
     * @param ctx The topology action context in which the operation is being performed.
     */
    public NFSServiceJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        // Every step runs inside one try block, so an exception is logged and swallowed and the
        // constructor still returns an object with only the fields set before the failure.
        try
        {
            // A null guid means a brand-new identity, so a freshly generated unique id is wrapped
            // as a Guid; otherwise the caller's guid, for example the master guid chosen in
            // persistJdo, is kept.
            if(guid==null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from both the guid and the context version; setGuid has to
            // run first because getGuid is read here.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context; persistJdo later compares both
            // against the values stored on an existing instance.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session that belongs to a regular user is recorded as creator; a missing
            // session or any other kind of user gets the fixed creator name system.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // On creation the last modifier equals the creator and the modification time is the
            // current wall-clock time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // The attribute priority cache is prepared here and also in the no-argument
            // constructor, so instances made by the JDO runtime get it too.
            setAttrPrioCache();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    // --JDO--Constructor must be public
    public NFSServiceJdo()
    {
        // This no-argument constructor is what jdoNewInstance and the static registration block
        // call, so it must work without any context.
        super();
        setAttrPrioCache();
    }

    /**
     * Finds all NFSServiceJdo's for the specified version.
     * @param ctx The topology action context in which the operation is being performed.
     * @return A collection of NFSServiceJdo's for the specified version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the generic class-based query for the context version, using the context's
        // persistence manager; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(NFSServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Finds all NFSServiceJdo's that have the same version and run id
     * @param ctx The topology action context in which the operation is being performed.
     * @return A collection of NFSServiceJdo's that have same version and run id
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll with the run id of the current request as an extra filter.
        return getAllWithRunId(NFSServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collects all NFSServiceJdo's for the specified version that do not
     * conform to the specified run id.
     * @param ctx The topology action context in which the operation is being performed.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class so the shared collector only deals with NFSServiceJdo rows of the
        // context version.
        gcJdo(NFSServiceJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Return a Map containing all attributes set for this Object.
     * @return a Map containing all attributes set for this Object.
     */
    public java.util.Map getAllAttributes()
    {
        // Adds nothing to the superclass map because this class has no attributes of its own.
        java.util.Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Builds the display name as host:primarySAP, falling back to the naming rules
     * when either attribute is not set.
     * @return the display name.
     * @throws AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException{
    	log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        
        disabled = false;
        // First choice is host:primarySAP, each part being the referenced object's own display
        // name; e.g. host h1 and primarySAP s1 give h1:s1.
        if (hasHost()) {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        // If host yields text it is kept and primarySAP is tried next; if not, the outer else
        // branch hands the whole choice to the naming rule chain.
        if (!attrNotSet && str!=null && (!str.equals(""))) {
            name = name + str;
            disabled = false;
            if (hasPrimarySAP()) {
                str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
            } else {
                attrNotSet = true;
            }
            if (!attrNotSet && str!=null && (!str.equals(""))) {
                name = name + ":" + str;
            }else {
                log_.debug("attribute primarySAP not set");
                // With primarySAP missing, the host text gathered so far is discarded and the
                // chain starts at rule 0, which checks primarySAP again and so falls through to
                // rule 1 (host:name) or rule 2 (managedSystemName).
                name = generateDisplayNameWithNamingRule0();
                
                // The chain returns an empty string only when even managedSystemName is unset or
                // empty, and that case becomes AttributeNotSetException here.
                if(name==null || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }else {
            log_.debug("attribute host not set");
            // Host missing: e.g. primarySAP s1 gives just s1; with neither host nor primarySAP, a
            // name alone is not enough because rule 1 needs host, so managedSystemName m gives m.
            name = generateDisplayNameWithNamingRule0();
            
            if(name==null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }      
        
        // Every successful result goes through purifyString with 192, the same call getJdoKeys and
        // sameJdoTest apply to the name and managedSystemName keys.
        return purifyString(name,192);
    }
    
    // naming rule: primarySAP, otherwise the next rule
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
    	log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        // Rule 0 uses only the primarySAP display name; a missing or empty value delegates to rule
        // 1 and returns its result directly.
        if (hasPrimarySAP()) {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getPrimarySAP()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute primarySAP is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str==null || str.equals("")){
            log_.debug("attribute primarySAP not set or null value");
            
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        } else {
            name = name + str;
        }
        
        return name;
    }
    
    // naming rule: host:name, otherwise the next rule
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        // Rule 1 needs both host and name, joined by a colon; if either is missing or empty the
        // text built so far is dropped and rule 2 decides, e.g. host h1 without a name yields
        // managedSystemName.
        if (hasHost()) {
            str = "" + ((com.ibm.cdb.topomgr.jdo.BaseJdo)getHost()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute host is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str==null || str.equals("")){
            log_.debug("attribute host not set or null value");
            
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }else {
            name = name + str;
        }    
        
        disabled = false;
        // Reached only when host supplied text; name is appended after a colon, giving e.g.
        // h1:nfs1 for host h1 and name nfs1.
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str==null || str.equals("")){
            log_.debug("attribute name not set or null value");
            
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }else {
            name = name + ":" + str;
        }      
        
        return name;
    }
    
    // naming rule: managedSystemName, the last fallback
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Last rule: managedSystemName as is; when it is unset or empty the rule only logs and
        // returns the empty string, and the caller throws.
        if (hasManagedSystemName()) {
            str = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }
        
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str==null || str.equals("")){
            log_.debug("attribute managedSystemName not set or null value");
            
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        
        return name;
    }    
    
    /**
     * Convenience entry that passes a fresh source-token map and then drops it; callers that need
     * the token-to-guid results must use the Map overload.
     */
    public static NFSServiceJdo persistJdo(NFSService obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSService, TopologyActionContext)");
        NFSServiceJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSService, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Top-level entry for one model object: guid computation and master merging, then the
     * recursive persist into updateMap, then the flush and the guid aliasing, in that order.
     */
    public static NFSServiceJdo persistJdo(NFSService obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.NFSService, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is passed only to computeGuidResults and is not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects every change of this call, merges included, and nothing reaches
        // the store until updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // guidMap is the GuidResult list computed for obj at the context version; every later
            // step of this call reads it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            //this is where priority Guid master Resolution should be done
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Each master guid is loaded below as a stored jdo; two or more masters are
                // collapsed into one durable instance, while zero or one leaves everything as is.
                List masterGuids = getGuidMasters(obj, guidMap);
                // more than one master: merge them into the durable one
                if(masterGuids != null && masterGuids.size()>1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i<masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // A lookup may give null; such entries stay in the list and are skipped in
                        // the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
        
                    // determine the durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Without a durable master there is no reordering and no merge; otherwise the
                    // durable jdo is removed from the list so only the other masters get merged
                    // into it.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    //update the guid list to make it consistent
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of obj's guid list: e.g. [g2, g1, g3]
                    // with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
        
                    // merge the object
                    for(int i=0; i<masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each remaining master is merged into the durable one, and the
                            // changes are queued in updateMap rather than written directly.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if(props.getTopomgrGuidAliasing()) {
                // With guid aliasing enabled the computed guids are correlated before persisting,
                // and updateGuids writes them after the flush further down.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (java.lang.Throwable ex) {
            // Any failure in guid computation, merging or correlation, errors included, is logged
            // and turned into a MissingKeyException, so callers see one failure type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
            
        }
        
        // processedObjs starts empty for this pass; updateJdoByObj returns at once for any object
        // already in it.
        NFSServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Writes everything collected in updateMap in one step; stknGuidMap, filled during the
        // recursive persist, is passed along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing())
        {
            // Guid updates use a JDBC connection taken from the persistence manager; it is closed
            // in finally, and a failing close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try {conn.close();} catch(Exception ex) {log_.error("Unexpected error", ex);}
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.NFSService, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive step: finds or creates the jdo for obj, records the source-token mapping, queues
     * changes in updateMap, and returns the instance looked up again at the end.
     */
    public static NFSServiceJdo persistJdo(NFSService obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new object; for an existing one it takes the stored attribute
        // priorities, which updateJdoByObj parses through apc_ when apc_ is set.
        String attrPriosFromDb = null;
        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // findJdo scans jdos already in updateMap by top guid before asking the store, so an
        // object reached twice in one operation resolves to the same jdo.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // The object wasn't found
            // Create it now
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is no identity to create the object under, so a
            // MissingKeyException is thrown.
            if(masterGuid==null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            NFSServiceJdo jdo = new NFSServiceJdo(masterGuid, ctx);
            try {
                // add into map
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                }else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Registered as new before updateJdoByObj runs, so recursive lookups for the same guid
            // find this instance in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            
            log_.debug("Adding object "+jdo+" to updateMap with GUID " + masterGuid);
            // now update this JDO with the object fields
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }
        }
        else
        {
            //update the updateMap with a NoOp.  If this object gets updated during the UO process, the NoOp will be replaced
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Stored priorities are read only when the existing jdo has them; otherwise
            // attrPriosFromDb stays null.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                // add into map
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new object, but with the existing instance's
                    // guid.
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                }else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
            // Seeing a deleted object again undeletes it by queuing deleted set to false.
            if(existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // A numerically lower request priority replaces the stored one: e.g. stored 5 with
            // request 2 queues 2, while request 7 leaves 5.
            if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            } 
            
            // Three cases by class: the stored jdo is this class or a subclass and is updated in
            // place, it is a superclass and is morphed, or it is unrelated and only logged.
            if(NFSServiceJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try {
                    ((NFSServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
                // The current run id is queued only when it differs from the stored one.
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if(existingJdo.getClass().isAssignableFrom(NFSServiceJdo.class))
            {
                //handle morphing
                //create new jdo
                //copy data
                //call update
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                NFSServiceJdo jdo = null;
                try {
                    // Morphing builds a new instance with the same guid and primary key, copies
                    // the stored state into it, and lets morphJdo record the swap in updateMap
                    // before the incoming data is applied.
                    jdo = new NFSServiceJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
            
                // now update this JDO with the object fields
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }
            }
            else
            {
                //We should have the right classes if we've followed the naming rules properly and made sure to include all super classes

                //Exception condition, shouldn't get here
                try {
                    // An unrelated stored class gets no update beyond the NoOp entry queued above;
                    // the mismatch is only logged.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "NFSServiceJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }

        NFSServiceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the object up again instead of reusing a local reference, so the result
            // reflects what updateMap holds after creation or morphing.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (NFSServiceJdo)bjdo;
        } catch(java.lang.ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            // we found a Jdo but its the wrong type
            try {
                // A jdo of another class found under this object's identity is reported as
                // GuidExistsException.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }
        // When nothing usable was found, findJdoTest reruns the key matching with per-attribute
        // error logging, and the method then returns null.
        if((objToReturn == null) || !(objToReturn instanceof NFSServiceJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"NFSServiceJdo"}));
        }
        return objToReturn;
    }    

    /**
     * Same as persistJdo(obj, map, ctx), only with the arguments in a different order.
     */
    public static NFSServiceJdo persistJdo3(NFSService obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.NFSService, TopologyActionContext, Map");
        NFSServiceJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.NFSService, TopologyActionContext, Map");
        return returnValue;
    }
    
    

    static public BaseJdo getJdoByGuid(NFSService obj, TopologyActionContext ctx)
    {
        try {
            // Returns null when obj has no guid or its guid cannot be read; the lookup goes
            // straight to the store by guid with no update map involved.
            if(obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
        return null;
    }


    /**
     * Utility method that should ONLY be used by other privileged UO methods.
     * Looks up the stored jdo for the master guid computed for obj.
     * @throws com.ibm.cdb.topomgr.MissingKeyException if no guid can be computed for obj
     */
    static public BaseJdo getJdo(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // initialize variables
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // get the GUID Map from the naming utilities
        try {
            // Guid results are recomputed for obj alone; any failure here is logged and gives null
            // rather than an exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master guid but a top guid means obj is not stored yet and null is returned; no top
        // guid at all counts as a missing key and throws.
        if (masterGuid == null)
        {
            if(getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            // Store errors are logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch(java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
        }
        return null;
    }

    /**
     *  Internal Server Code:
     *  NOT intended for use outside of the UO, must be public to update Jdos of the same type
     * used by the UO to find existing jdos
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */
    static public BaseJdo findJdo(NFSService obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Use the Guid Map to find the jdo
        Guid guid = getTopGuid(guidMap, obj);
        // A top guid is required; without one the object cannot be identified and a
        // MissingKeyException is thrown.
        if(guid==null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();

        // iterate through updated jdo list
        Iterator iter = updatedJdos.iterator();
        // Pending jdos are compared by guid first; a jdo whose guid cannot be read is logged and
        // skipped.
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
        }

        // Only the master guid is looked up in the store; the top guid serves only for the scan of
        // pending jdos.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if(masterGuid==null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * util method that checks for an existing jdo in the updateMap or returns the existing Jdo or a null value
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */
    static public BaseJdo findJdo(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException
    {
        // Tries the NFSService key match first, then the superclass lookup; a MissingKeyException
        // comes out only when both lookups throw it, and other misses give null.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if(jdo!=null)
            {
                return jdo;
            }
        }
        catch(MissingKeyException mkex)
        {
            missingKey = true;
        }

        try
        {
            // fall back to the super class lookup
            return FileSystemServiceJdo.findJdo(obj, ctx, updateMap);
        }
        catch(MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.sys.NFSService");
            }
            else
            {
                return null;
            }
        }
    }

    /**
     * util method that checks for an existing jdo in the updateMap or returns the existing Jdo or a null value
     * @throws com.ibm.cdb.topomgr.MissingKeyException
     */
    static public BaseJdo findSpecificJdo(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException
    {
        // The key map is built once, matched against every NFSServiceJdo pending in updateMap, and
        // cleared in finally whether a match is returned or an exception propagates.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            //get the key attributes from obj
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // iterate through updated jdo list
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof NFSServiceJdo)
                {
                    // if the objects are the same, return the jdo in the updateMap
                    if (((NFSServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }
            // Falls back to the guid-based store lookup; its MissingKeyException propagates to the
            // caller.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if(jdo!=null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            if(objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    static public BaseJdo findJdoTest(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException
    {
        // Diagnostic lookup used by persistJdo after a failed result: same order as findJdo, but
        // mismatches are logged per attribute and exceptions are not caught here.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo!=null)
        {
            return jdo;
        }
        
        return FileSystemServiceJdo.findJdoTest(obj, ctx, updateMap);
    }
    
    static public BaseJdo findSpecificJdoTest(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws  MissingKeyException
    {
        // Unlike findSpecificJdo no key map is built; each pending candidate resolves obj's
        // references itself inside sameJdoTest.
        Set updatedJdos = updateMap.getJdos();
        // iterate through updated jdo list
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.sys.NFSService)
            {
                // if the objects are the same, return the jdo in the updateMap
                if (((NFSServiceJdo)j).sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo!=null)
        {
            return jdo;
        }
        return null;
    }

    /**
     *  Internal Server Code:
     *  NOT intended for use outside of the UO
     * Used to determine if two objects are the same for the UO
     */
    public boolean sameJdo(NFSService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Identity is decided by three alternative key sets: primarySAP alone, name with host, or
        // managedSystemName alone; any set that matches in full returns true, and a key absent or
        // null in objKeys fails its set. E.g. keys {name n, host H} against a jdo holding n and H:
        // set 1 fails, set 2 matches, so the result is true.
        boolean notSame = false;
        Object objVal = null;
        Object jdoVal = null;
        // compare the key attributes from the object and the jdo implementing it
        if (!(notSame))
        {
            if(objKeys.get("primarySAP") != null)
            {
                objVal = (BaseJdo)objKeys.get("primarySAP");
                // The jdo side is the latest value pending in updateMap for this field, falling
                // back to the value read through the superclass accessor.
                jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", ServiceJdo.jdoGetprimarySAP_(this), updateMap);
                if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!(notSame))
        {
            return true;
        }
        // notSame is reset before each new key set, so a failure in one set does not count against
        // the next.
        notSame = false;
        if (!(notSame))
        {
            if(objKeys.get("name") != null)
            {
                objVal = (String)objKeys.get("name");
                jdoVal = (String)findLatestValue(this, "name", ServiceJdo.jdoGetname_(this), updateMap);
                if (!stringCompare((String)objVal, (String)jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        // host is checked only if name matched, which makes name and host one combined set.
        if (!(notSame))
        {
            if(objKeys.get("host") != null)
            {
                objVal = (BaseJdo)objKeys.get("host");
                jdoVal = (BaseJdo)findLatestValue(this, "host", ServiceJdo.jdoGethost_(this), updateMap);
                if (!jdoCompare((BaseJdo)objVal, (BaseJdo)jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!(notSame))
        {
            return true;
        }
        notSame = false;
        if (!(notSame))
        {
            if(objKeys.get("managedSystemName") != null)
            {
                objVal = (String)objKeys.get("managedSystemName");
                jdoVal = (String)findLatestValue(this, "managedSystemName", ServiceJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare((String)objVal, (String)jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if (!(notSame))
        {
            return true;
        }
        return false;
    }
    
    public boolean sameJdoTest(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Same three key sets as sameJdo, but obj's references are resolved and its strings
        // purified on the spot, and an attribute obj lacks is skipped instead of failing its set;
        // e.g. obj without primarySAP makes set 1 match at once. Each mismatch is logged with a
        // new Exception to carry a stack trace.
        boolean notSame = false;
        if (!(notSame))
        {
            try {
                if(obj.hasPrimarySAP())
                {
                    // A MissingKeyException from this reference lookup leaves the method.
                    BaseJdo objVal = ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", ServiceJdo.jdoGetprimarySAP_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", jdoVal, objVal}), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "primarySAP"}), new Exception());
                notSame = true;
            }
        }
        if (!(notSame))
        {
            return true;
        }
        notSame = false;
        try {
            if(obj.hasName())
            {
                String objVal = purifyString(obj.getName(), 192);
                if (!notSame)
                {
                    String jdoVal = (String)findLatestValue(this, "name", ServiceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", jdoVal, objVal}), new Exception());
                    }
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "name"}), new Exception());
            notSame = true;
        }
        try {
            // host is compared only when name produced no mismatch.
            if (!(notSame) && obj.hasHost())
            {
                BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "host", ServiceJdo.jdoGethost_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", jdoVal, objVal}), new Exception());
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "host"}), new Exception());
            notSame = true;
        }
        if (!(notSame))
        {
            return true;
        }
        notSame = false;
        try {
            if(obj.hasManagedSystemName())
            {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                if (!notSame)
                {
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", ServiceJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", jdoVal, objVal}), new Exception());;
                    }
                }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "managedSystemName"}), new Exception());
            notSame = true;
        }
        if (!(notSame))
        {
            return true;
        }
        return false;
        
    }
    
    /**
     *  Internal Server Code:
     *  NOT intended for use outside of the UO
     * Get the key attr values from obj
     * @return map
     */
    static public Map getJdoKeys(NFSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Reference keys are resolved to stored or pending jdos and string keys are purified, so
        // sameJdo compares like with like; a failed lookup is logged and the key left out, which
        // then fails its key set in sameJdo.
        Map keys = new HashMap(13);
        try {
            if(obj.hasPrimarySAP())
            {
                keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "primarySAP"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if(obj.hasName())
            {
               keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "name"}), new Exception());
        }
        try {
            if(obj.hasHost())
            {
                keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "host"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
        }
        try {
            if(obj.hasManagedSystemName())
            {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.NFSService", "managedSystemName"}), new Exception());
        }
        return keys;
    }
    
    /**
     * Internal Server Code:
     * This determines where 2 jdos are the same or not, but similar
     * @param obj
     * @return true/false
     */
    public boolean similarJdo(NFSServiceJdo obj)
    {
        // Compares two jdos over the same three key sets as sameJdo using their own field values;
        // a null on either side fails its set, references use their own similarJdo and strings use
        // equals.
        if(obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        if (!(notSimilar))
        {
            if((ServiceJdo.jdoGetprimarySAP_(this)!=null)&& (ServiceJdo.jdoGetprimarySAP_(obj)!=null))
            {
                if (!ServiceJdo.jdoGetprimarySAP_(this).similarJdo(ServiceJdo.jdoGetprimarySAP_(obj)))
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!(notSimilar))
        {
            return true;
        }
        notSimilar = false;
        if (!(notSimilar))
        {
            if((ServiceJdo.jdoGetname_(this)!=null)&& (ServiceJdo.jdoGetname_(obj)!=null))
            {
                if (!ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(obj)))
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!(notSimilar))
        {
            if((ServiceJdo.jdoGethost_(this)!=null)&& (ServiceJdo.jdoGethost_(obj)!=null))
            {
                if (!ServiceJdo.jdoGethost_(this).similarJdo(ServiceJdo.jdoGethost_(obj)))
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!(notSimilar))
        {
            return true;
        }
        notSimilar = false;
        if (!(notSimilar))
        {
            if((ServiceJdo.jdoGetmanagedSystemName_(this)!=null)&& (ServiceJdo.jdoGetmanagedSystemName_(obj)!=null))
            {
                if (!ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(obj)))
                {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!(notSimilar))
        {
            return true;
        }
        return false;
    }

    /**
     * Internal Server Code:
     * NOT intended for use outside of the UO
     * used by the UO to update existing jdos
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     */
    public void updateJdoByObj(NFSService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Adds this model class name to the update map's shared list on every call, before the
        // processed check.
        classNames.add("com.seldelor.platform.model.topology.sys.NFSService");
        
        Guid mssGuid = ctx.getMssGuid();
        // The default id and empty map stay when apc_ is null; otherwise apc_ maps the context's
        // mss guid to a data source id and parses the stored priorities.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }    
        // An object already in processedObjs returns at once with no change.
        if(processedObjs.contains(obj))
        {
            return;
        }
        try
        {
            // resolve the Bi-Di format for the incoming object
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Bidi format precedence: a format already stored on this jdo wins; obj's bidi flag
            // may then supply one, and only when no flag ended the lookup does the request
            // context's format apply.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format, flag 1 tries automatic detection, flags 3 and 4
                // end the lookup with no transform; any other flag value falls through to the
                // context lookup.
                if(bidiFlag==2)
                {
                    endLookup = true;
                    if(bidiFormat==null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if(bidiFlag==1)
                {
                    endLookup = true;
                    if(bidiFormat==null)
                    {
                        // try automatic detection.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if(bidiFlag==3 || bidiFlag==4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            
            if(!endLookup)
            {
                // When the context has no format, any format stored on this jdo still stands; only
                // the context fallback is skipped.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if(ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if(bidiFormat==null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            
            // Only a format accepted by verifyBiDiFormatValue is written back onto obj, otherwise
            // obj's format is cleared; e.g. no stored format with flag 3 leaves it null.
            if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update applies the inherited attributes and sees obj with the bidi
            // format resolved above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception becomes a MissingKeyException.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies the contents of this JDO object into an object of the same type.
     * @param copyToJdo The destination JDO object.
     */
    public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Prepare a reference for calling our super class copyJdo method.
        super.copyJdo(copyToJdo, updateMap);

        // Check the type of the object passed in for copy.
        if(!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.sys.NFSServiceJdo))
        {
            // A target of another class still gets the superclass copy; this class has no fields
            // to add in either case.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Cast the generic reference to our object specific reference.
        com.seldelor.topomgr.jdo.topology.sys.NFSServiceJdo jdo = (com.seldelor.topomgr.jdo.topology.sys.NFSServiceJdo)copyToJdo;

        /** Do not copy any instance data from the object **/
        return;
    }

    /**
     * This class holds no references of its own, so both removal variants only pass through to the
     * superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // call super
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        // call super
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Same pass-through for deletion; the Set variant forwards removedGuidSet unchanged.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // call super
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)  throws AttributeNotSetException
    {
        // call super
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring is just undelete, with nothing taken from the context.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh TwoDimensionalMap starts cycle tracking for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // Check for a cycle
        if(refMap.get(this, o) != null)
        {
            // A pair already recorded in refMap returns an empty result for this pair instead of
            // comparing it again.
            return new ObjectCompareResults(this, o);
        }

        // All compared attributes belong to the superclass chain, so its result is returned
        // unchanged.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            NFSServiceJdo obj = (NFSServiceJdo)o;

        }
        catch(Exception ex)
        {
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Merge comparison also starts with a fresh TwoDimensionalMap for cycle tracking.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep,
                com.seldelor.platform.util.TwoDimensionalMap refMap)
    {

        // Check for a cycle
        if(refMap.get(this, o) != null)
        {
            // Same cycle rule as compareJdo: a pair already recorded in refMap yields an empty
            // result.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            NFSServiceJdo obj = (NFSServiceJdo)o;

        }
        catch(Exception ex)
        {
        }

        return results;
    }

    /**
     * Does a versioned object for the specified object exists in the versioned object store.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter on this instance's guid with any non-zero version; one non-null result is
        // enough to return true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ServiceJdo.jdoGetguid_(this));
        // The class argument limits the query to NFSServiceJdo rows, read through the context's
        // persistence manager.
        Object c = runQuerySingle(filter, paramDecl, paramList, NFSServiceJdo.class, ctx.getPersistenceManager(), true);
        if(c == null)
        {
            return false;
        }
        return true;
    }

    // ----------------------------------------------
    // For Generated Code By JDO
    // ----------------------------------------------

    // JDO related variables
    private static Class getFileSystemServiceJdoClass()
    {
        // Lazily caches the superclass Class; the first call loads it, later calls reuse the
        // cached field.
        return fileSystemServiceJdoClass != null ? fileSystemServiceJdoClass : (fileSystemServiceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.FileSystemServiceJdo"));
    }

    private static Class getNFSServiceJdoClass()
    {
        return nfsServiceJdoClass != null ? nfsServiceJdoClass : (nfsServiceJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.NFSServiceJdo"));
    }

    /**
     * A missing class becomes NoClassDefFoundError, so class initialization fails with an error
     * instead of a checked exception.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    /**
     * These statics have no initializers of their own and are filled by the static block below, so
     * nothing resets them after it runs.
     */
    private static int jdoInheritedFieldCount;
    private static Class nfsServiceJdoClass;
    private static Class fileSystemServiceJdoClass;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static
    {
        // The inherited count marks where this class's own field indexes would begin; all three
        // field arrays are empty because the class declares no managed fields.
        jdoInheritedFieldCount = FileSystemServiceJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = getFileSystemServiceJdoClass();
        jdoFieldNames = new String[] {};
        jdoFieldTypes = new Class[] {};
        jdoFieldFlags = new byte[] {};
        // Registration needs an instance, built with the no-argument constructor while the class
        // is still being initialized.
        JDOImplHelper.registerClass(getNFSServiceJdoClass(),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new NFSServiceJdo());
    }

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid)
    {
        // Called by the JDO runtime: a bare instance is bound to the given state manager with
        // jdoFlags set to 1, then its key fields are filled from the object id oid.
        NFSServiceJdo jdo = new NFSServiceJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager stateManager)
    {
        // Same as the overload above for an instance that has no object id.
        NFSServiceJdo jdo = new NFSServiceJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    // this class declares no managed fields of its own
    protected static int jdoGetManagedFieldCount()
    {
        // Own count of 0 plus the superclass count, so the total equals the inherited total.
        return 0 + FileSystemServiceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldIndex)
    {
        // An index below the inherited count belongs to a superclass; e.g. with 20 inherited
        // fields, index 5 goes to super while index 20 throws, since this class owns no index.
        if(fieldIndex - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldIndices)
    {
        // Indices are handled in array order, and the first one outside the inherited range
        // throws.
        for(int i=0; i<fieldIndices.length; i++)
        {
            jdoReplaceField(fieldIndices[i]);
        }
    }

    public void jdoProvideField(int fieldIndex)
    {
        // Same split as jdoReplaceField: inherited indexes go to the superclass, any other throws.
        if(fieldIndex - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(fieldIndex);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldIndices)
    {
        for(int i=0; i<fieldIndices.length; i++)
        {
            jdoProvideField(fieldIndices[i]);
        }
    }

    protected void jdoCopyField(NFSServiceJdo other, int fieldIndex)
    {
        // Same split for copying a single field from another instance.
        if(fieldIndex - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(other, fieldIndex);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object source, int[] fieldIndices)
    {
        // source must be an NFSServiceJdo, or the cast throws, and it must share this instance's
        // state manager, which must not be null.
        NFSServiceJdo other = (NFSServiceJdo)source;
        if(other.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if(jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for(int i=0; i<fieldIndices.length; i++)
        {
            jdoCopyField(other, fieldIndices[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize lets the state manager load the persistent fields first, so default
        // serialization writes their values.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        // Reads back the fields written by writeObject with no extra steps.
        stream.defaultReadObject();
    }

    private static final long serialVersionUID = 1102841159331759312L;
}
