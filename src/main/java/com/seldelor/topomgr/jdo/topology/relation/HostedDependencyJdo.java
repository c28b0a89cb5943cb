/*
 * Maps a hosted-dependency relationship between two CIs (a type, a source and a target) onto a JDO
 * persistent object and keeps the database copy in step with incoming model objects. The
 * persistJdo overloads form one path: the naming utility computes guid results, several masters
 * may be merged into one, an existing row is looked up first in the pending JdoUpdateMap and then
 * in the database, and then a new object is queued, an existing one is updated in place, or a
 * superclass object is morphed into this type. Changes collect in a shared JdoUpdateMap that
 * updatePersistentStore writes once the whole object has been processed, while stknGuidMap records
 * the guid chosen for each source token. The lookup helpers match on the type, source guid and
 * target guid. The class declares no managed fields of its own, so its JDO field methods only pass
 * field numbers on to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.HostedDependency;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * <p> A specialized dependency between CIs that indicates that the target CI is being
 * hosted on the source.
 * Description: Generated JDO Class.
 *
 *
 */
public class HostedDependencyJdo extends RelationshipJdo implements HostedDependency,PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(HostedDependencyJdo.class);
    /**
     * Model interface name returned by getClassName; updateJdoByObj adds the same string to the
     * update map's class-name list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.HostedDependency";

    /**
     * Gets the class name for this object
     *
     * @return the class name
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     * @param uuid The UUID of the object.  If null, a new unique id is generated.
     * @param ctx  The TopologyActionContext
     */
    public HostedDependencyJdo(Guid uuid, TopologyActionContext ctx)
    {
        // Every failure during setup is caught and logged, so this constructor never throws. A
        // failure part way leaves later fields unset; for example, if ctx.getRequestContext()
        // returned null, guid, pk and version would already be set but runId, priority, deleted
        // and the audit fields would not.
        try
        {
            if (uuid == null)
            {

                // A null uuid gets a freshly generated unique id wrapped by constructGuid, so a
                // new instance gets a guid whether or not the caller supplies one.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));

            }
            else
            {
                this.setGuid(uuid);
            }

            // The pk is built from both the guid and the context version, so it has to be set
            // after the guid.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular user's session name is recorded; no session, or a session that is not
            // a regular user, is recorded as "system". lastModifiedBy then starts with the same
            // value as createdBy.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            else
                this.setCreatedBy("system");

            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor.
     */
    public HostedDependencyJdo()
    {
        // The JDO runtime builds instances through this constructor in jdoNewInstance and in the
        // registration block. It sets only the attribute-priority cache and leaves guid, pk and
        // audit fields for the state manager to load.
        setAttrPrioCache();
    }

    /**
     * Gets all of the Jdo's of this type stored in the database.
     * @param ctx  The TopologyActionContext
     * @param onlyGetSubtypes subclass filter flag passed to the query
     * @return The Jdo's from the DB
     */
    public static Collection getAll(TopologyActionContext ctx, boolean onlyGetSubtypes)
    {
        // onlyGetSubtypes is passed unchanged to the inherited query, scoped to this class and the
        // context version.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(HostedDependencyJdo.class, ctx.getVersion(), onlyGetSubtypes, pm);
    }

        /**
     * Gets all of the Jdo's of this type stored in the database for the current run id.
     * @param ctx  The TopologyActionContext
     * @param onlyGetSubtypes subclass filter flag passed to the query
     * @return The Jdo's from the DB
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean onlyGetSubtypes)
    {
        // Same query as getAll, also restricted to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(HostedDependencyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), onlyGetSubtypes, pm);
    }
    

    /**
     * Run the garbage collaction routine on the database.
     *
     * @param ctx   The TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Runs the inherited garbage-collection routine for this class at the context version.
        gcJdo(HostedDependencyJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Get AttributeValuePairs Map for Seach and Query.
     */
    public Map getAllAttributes()
    {
        // Adds no attributes of its own; the map comes entirely from RelationshipJdo.
        Map superMap = super.getAllAttributes();
        return superMap;
    }


    /**
     * Uses the type when it is set and non-empty. Otherwise it falls back to
     * generateDisplayNameWithNamingRule0 and throws AttributeNotSetException if that also returns
     * null or an empty string. The result goes through purifyString with 192, the same call
     * getJdoKeys applies to the type key.
     */
    public java.lang.String generateDisplayName()
        throws AttributeNotSetException
    {
        
        log_.debug("generateDisplayName() start");

        String name    = "";
        String value   = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        // naming rule priority: 0
        boolean disabled = false;

        disabled = false;

    
        if (hasType()){
            // String concatenation turns a null type into the text "null", so value is never null
            // here and a null type still produces a name.
            value = "" + this.getType();
        } else {
            attrNotSet = true;
        }

        if (!attrNotSet && (value != null && !value.equals("") )){
            name = name + value;
        } else { //if both not set, use naming rule.
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            // Only an empty fallback name is an error; a partial name from the naming rule is
            // accepted.
            if (name==null || name.equals("")){
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("" + "DisplayName cannot be generated.");
            }
        }

        return purifyString(name, 192);
    }


    //
    // naming rule priority 0
    //
    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
    {
        // Each section reads one attribute and appends it only when its disabled flag is false and
        // the value is set and non-empty. Values after the first are joined with a colon. Sections
        // that are skipped only log, so the method returns whatever it has built, possibly an
        // empty string.
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name    = "";
        String value   = "";
        boolean attrNotSet = false;

        // naming rule priority 0
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        
        if (hasType()){
            value = "" + this.getType();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist){ 
            log_.debug("attribute type is disabled and not set");
        } else if (disabled && disabledExist){ 
            ;
        } else if (!attrNotSet && (value != null && !value.equals("") ) ){
            name = name + value;
        } else {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }


        
        disabled = true;
        
        if (hasSource()){
            value = "" + this.getSource().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist){ 
            log_.debug("attribute source is disabled and not set");
        } else if (disabled && disabledExist){ 
            ;
        } else if (!attrNotSet && (value != null && !value.equals("") ) ){
            name = name + ":" + value;
        } else {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }


        
        disabled = true;
        
        if (hasTarget()){
            value = "" + this.getTarget().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist){ 
            log_.debug("attribute target is disabled and not set");
        } else if (disabled && disabledExist){ 
            ;
        } else if (!attrNotSet && (value != null && !value.equals("") ) ){
            name = name + ":" + value;
        } else {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }


        return name;
    }

    // ===============================================================
    // static update/insert
    // ===============================================================

public static HostedDependencyJdo persistJdo( HostedDependency obj
                                        , TopologyActionContext ctx)
        throws AccessException, MissingKeyException,GuidExistsException
{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.HostedDependency, TopologyActionContext)");

    HostedDependencyJdo returnValue = null;

    // create an empty Map
    Map stknGuidMap1 = new HashMap();

    // A throwaway token map is made for this call, so callers that do not need source-token
    // aliases can use this overload.
    returnValue = persistJdo(obj, stknGuidMap1, ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.HostedDependency, TopologyActionContext)");


    return returnValue;
   
 }

/**
 * Computes guid results, optionally merges duplicate masters, persists through the list overload,
 * writes the whole update map with updatePersistentStore, and finally, when guid aliasing is on,
 * writes guid changes through a JDBC connection.
 */
public static HostedDependencyJdo persistJdo( HostedDependency obj
                                        , Map stknGuidMap
                                        , TopologyActionContext ctx)
        throws AccessException, MissingKeyException,GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.HostedDependency, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Scratch map passed to computeGuidResults; this method does not read it afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // guidMap holds the GuidResult entries computed at the context version; getGuidResult
            // and getTopGuid later pick this object's entry from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    
            // Merging happens only when both the reconciliation-enhancement and merge properties
            // are enabled.
            if (props.getReconciliationEnhancementsEnabled()
                 && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge needs more than one master guid; with one master or none, the guid list
                // is left as computed.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // make ArrayList with all master JDOs associated with this Object
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Masters are loaded in the same order as their guids; an entry may be
                        // null and is then skipped in the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
    
                    // determine one master among all these masters which will be durable
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master can be chosen, nothing is reordered or merged.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
    
                    // reset the masterGuid of this obj to durableJdo guid
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable guid to the front of this object's guid list. If the list
                    // was [A, B, C] and B is durable, remove and add(0, …) turn it into [B, A, C].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
    
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each other master is merged into the durable one, with its changes
                            // queued in the same updateMap, so they are written together with this
                            // object's own updates by updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap /* attrs should
                                                                                                      * go to
                                                                                                      * durable
                                                                                                      * Jdo */
                                                 , 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // Correlation runs after any merge reordering, on the same guidMap that the list
                // overload will use.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // The new HashSet tracks which model objects updateJdoByObj has already handled during
        // this call.
        HostedDependencyJdo jdo = persistJdo( obj
                                         , guidMap
                                         , ctx
                                         , new HashSet()
                                         , updateMap 
                                         , stknGuidMap);

        // Nothing queued so far reaches the database until this call: new objects, no-op entries,
        // primitive updates and merge results are all written here, together with the token map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager and is closed in finally; a
            // failure to close is only logged, so it does not replace the result or an exception
            // from updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.HostedDependency, Map, TopologyActionContext)");

        return jdo;
    }


    /**
     * Core persist step. It finds an existing object for obj, then creates, updates or morphs it,
     * queuing every change in updateMap and recording token-to-guid aliases in stknGuidMap. It
     * then looks the object up again and returns it, or returns null after logging when the lookup
     * does not give a HostedDependencyJdo.
     */
    public static HostedDependencyJdo persistJdo( HostedDependency obj
                                        , List guidMap
                                        , TopologyActionContext ctx
                                        , Set processedObjs
                                        , JdoUpdateMap updateMap 
                                        , Map stknGuidMap
                                        )
    throws AccessException, MissingKeyException,GuidExistsException
    {
        // prioritization
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        //Check to see if an object exists with this GUID
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
        // The result of findJdo decides between creating a new object and updating an existing
        // one.
        if (existingJdo == null)
        {

                // The top guid of the computed results becomes the guid of the new object; with no
                // top guid, nothing can be keyed and MissingKeyException is thrown.
                Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            HostedDependencyJdo jdo = new HostedDependencyJdo(masterGuid, ctx);

            // setting guid alias

                try {
                        // A source token maps directly to its guid. Objects without a token are
                        // collected into one Set stored under a single shared key, so the map
                        // holds both Guid and Set values and readers must check which one they
                        // get. A failure reading the token is only logged.
                        if (obj.hasSourceToken()){
                           stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        } else {
                        
                          if (stknGuidMap.containsKey("")){
                              Set set = (Set)stknGuidMap.get("");
                              set.add(masterGuid);
                              stknGuidMap.remove("");
                              stknGuidMap.put("", set);
                          } else {
                              Set set = new HashSet();
                              set.add(masterGuid);
                              stknGuidMap.put("", set);
                          }
                        } 
                } catch (AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }


            // Registering the new object before updateJdoByObj runs lets the final findJdo call
            // find it in updateMap by guid, since it was created with that same top guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap 
                                   , stknGuidMap                     
                                   , attrPriosFromDb);

            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {

            // The no-op entry places existingJdo in updateMap, so later lookups by guid during
            // this batch return this instance instead of loading it again.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Stored attribute priorities are read before any update is queued and passed to
            // updateJdoByObj for prioritization.
            if( existingJdo != null && existingJdo.hasAttrPrios() ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if( attrPriosFromDb != null ) {
                    log_.debug("Prioritization: attrPriosFromDb is: "
                                        + attrPriosFromDb);
                }
            }

                // storing guid alias

                try {
                        if (obj.hasSourceToken()){
                           stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else {
                           if (stknGuidMap.containsKey("")){
                              Set set = (Set)stknGuidMap.get("");
                              set.add(existingJdo.getGuid());
                              stknGuidMap.remove("");
                              stknGuidMap.put("", set);
                          } else {
                              Set set = new HashSet();
                              set.add(existingJdo.getGuid());
                              stknGuidMap.put("", set);
                          }
                        }
                } catch (AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }


            // Persisting an object whose row is marked deleted revives it by queuing deleted =
            // false.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // Stored priority only moves down: a stored 5 with a request priority of 3 queues 3,
            // while a request priority of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() <existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // The existing object is this class or a subclass, so it is updated in place.
            if (HostedDependencyJdo.class.isAssignableFrom(existingJdo.getClass()))
            {

                try
                {
                    ((HostedDependencyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap
                                                                      , stknGuidMap                                   
                                                                      , attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only in this in-place branch.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else if (existingJdo.getClass().isAssignableFrom(HostedDependencyJdo.class))
            {

                // The existing object belongs to a superclass, so a new HostedDependencyJdo
                // replaces it.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                //create a new jdo and config with the specified typed inputElement
                HostedDependencyJdo jdo = null;
                try
                {
                    // The new instance takes over both the guid and the pk of the existing object,
                    // so it stands for the same row.
                    jdo = new HostedDependencyJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Inherited state is copied first, then morphJdo is given both objects and
                // updateMap, and only then are obj's values applied to the new instance.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);
                
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap 
                                   , stknGuidMap
                                   , attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            }
            else
            { //obj is not assignable to genjdo OR genjdo is not assignable to obj type
                //raise error, existing Jdo could not be morphed
                try{
                    // The classes are unrelated, so the error is logged and nothing is updated for
                    // obj; the lookup below then finds the old object, and the cast fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "HostedDependencyJdo", existingJdo.getClass().getName() }));
                }catch  (AttributeNotSetException ex){
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        HostedDependencyJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        { 

            // The second lookup searches updateMap first, so it returns an object queued during
            // this call. If it is of another class, the cast fails and a GuidExistsException
            // carrying existingJdo is thrown.
            bjdo = findJdo( obj, guidMap, ctx , updateMap);
            objToReturn = (HostedDependencyJdo)bjdo;    

        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try{
                bjdo.getGuid();
                GuidExistsException exLoc = new GuidExistsException(existingJdo.getGuid(), existingJdo);
                throw exLoc;
            }catch  (AttributeNotSetException iex){
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
             }catch  (GuidExistsException iex){
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                 throw iex;
             }
         }

        if (objToReturn == null || !(objToReturn instanceof HostedDependencyJdo)) {

            // findJdoTest runs only for its logging: sameJdoTest logs each key mismatch it finds
            // before Jdo.E.6 is reported.
            findJdoTest( obj, ctx, updateMap );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "HostedDependencyJdo" }));

        }

        return objToReturn;
    }


public static HostedDependencyJdo persistJdo3( HostedDependency obj
                                        , TopologyActionContext ctx
                                        , Map stknGuidMap)
        throws AccessException, MissingKeyException,GuidExistsException

{
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.HostedDependency, TopologyActionContext, Map");

    HostedDependencyJdo returnValue = null;

    // Same as the Map overload of persistJdo, with the context and token map passed in the other
    // order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.HostedDependency, TopologyActionContext, Map");

    return returnValue;
   
 }

  /**
     * Get the JDO that has the same GUID
     * @return the Jdo
     */
    public static BaseJdo getJdoByGuid(HostedDependency obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a guid yields null, and so does a failure reading the guid, which
            // is logged.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Method getJdo
     *
     *
     * @param obj
     * @param ctx
     *
     * @return
     *
     * @throws MissingKeyException
     *
     */
    public static BaseJdo getJdo(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Looks up only by the master guid of the computed results and does not compare key
        // attributes.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // No master guid but a top guid means nothing is stored yet, so null is returned; with
        // neither, the object has no usable key and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid m = getTopGuid(guidMap, obj);
            if (m == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try
        {
            // Failures loading the master are logged and reported as null rather than thrown.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }

    /**
     * Method findJdo
     *
     *
     * @param obj
     * @param guidMap
     * @param ctx
     *
     * @return
     *
     * @throws MissingKeyException
     *
     */
    public static BaseJdo findJdo(HostedDependency obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Since this object may be in the process of being stored to the database
        // we need to look for it in the updatemap... It is okay to return the master jdo in the future...
        Guid guid = getTopGuid(guidMap, obj);

        // The top guid is required; without it MissingKeyException is thrown before any search.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending objects match on guid alone, whatever their class, so a superclass object queued
        // in this batch is also returned; a guid that cannot be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
    
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo updatedJdo = (BaseJdo) iter.next();
            try
            {
                if (updatedJdo.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
                    return updatedJdo;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

    
        }


        // With no master guid there is no stored object to load, so null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }




	/**
     * Method findJdo
     *
     *
     * @param obj
     * @param ctx
     *
     * @return
     *
     * @throws MissingKeyException
     *
     */
    public static BaseJdo findJdo(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        	throws MissingKeyException
    {

		// Records whether the type-specific lookup failed for lack of keys, so that the fallback
		// can decide whether to throw.
		boolean missingKey = false;

		// first look for a Jdo of this specific type
		try 
		{
			// Matching on this type's own keys comes first.
			BaseJdo jdo = findSpecificJdo( (HostedDependency)obj, ctx, updateMap );
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

		// then fall back to the superclass lookup
		try
		{
			// Falls back to the superclass lookup. MissingKeyException is rethrown only when both
			// lookups lacked keys; if only the superclass lookup throws, the result is null.
			return RelationshipJdo.findJdo( obj, ctx, updateMap );
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey) 
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.HostedDependency");
			}
			return null;
		}
	}   

    public static BaseJdo findSpecificJdo(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Map objKeys = null;
        try
        {

            Set updatedJdos = updateMap.getJdos();       

            // Keys are extracted once and reused for every entry in the scan.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only HostedDependencyJdo entries are compared, and the first one that matches on
                // all three keys is returned.
                if (j instanceof HostedDependencyJdo && ((HostedDependencyJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }


            // With no pending match, falls back to the guid-based getJdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
            return null;
        }
        finally
        {
            // The key map is cleared in finally, whether the method returns or throws.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }  


	 /**
     * Method findJdoTest
     *
     *
     * @param obj
     * @param ctx
     *
     * @return
     *
     * @throws MissingKeyException
     *
     */
    public static BaseJdo findJdoTest(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        	throws MissingKeyException
	{
		// Diagnostic counterpart of findJdo: it uses sameJdoTest, which logs mismatches, and does
		// not catch MissingKeyException.
		BaseJdo jdo = findSpecificJdoTest( (HostedDependency)obj, ctx, updateMap );
		if (jdo != null)
		{
			return jdo;
		}
		return RelationshipJdo.findJdoTest( obj, ctx, updateMap );
	}

    public static BaseJdo findSpecificJdoTest(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        //First try the update map
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo updatedJdo = (BaseJdo) iter.next();
            if (updatedJdo instanceof HostedDependency && ((HostedDependencyJdo) updatedJdo).sameJdoTest(obj, ctx, updateMap))
            {
                return updatedJdo;
            }
        }

        //Object did not exist in the update map, try getting from the database...
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        // A null result means either no master is stored or the pending entries did not match.
        if (jdo != null)
        {
            return jdo;
        }
        // either the master object does not exist in the DB or it did not match the object.
        return null;
    }

    /**
     * Method sameJdo
     *
     *
     * @param obj
     * @param objKeys
     * @param ctx
     * @param updateMap
     *
     * @return
     *
     */
    public boolean sameJdo(HostedDependency obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Needs all three keys in objKeys; a missing key counts as a mismatch, and each check runs
        // only while everything still matches. Each stored value is first passed through
        // findLatestValue with updateMap before comparing. For example, objKeys with only type and
        // target gives false even if both match.
        boolean notSame = false;

        //================================
        // Attrs
        //================================
        // Is this == to obj


        if (!notSame)
        { // keep trying to prove equality if still possible
            // attribute private String type type:String key:true optional:false
            if (objKeys.get("type") != null)
            {
                String objVal = (String) objKeys.get("type");
                String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                    notSame = true;

            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        { // keep trying to prove equality if still possible
            // attribute private Guid target type:Guid key:true optional:false
            if (objKeys.get("target") != null)
            {
                Guid objVal = (Guid) objKeys.get("target");
                Guid jdoVal = null;
                try
                {
                    jdoVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                    ;
                }
                jdoVal = (Guid)findLatestValue(this, "target", jdoVal, updateMap);

                // objVal is non-null because of the check above; if the stored target guid cannot
                // be read, jdoVal is null and equals returns false.
                if (!objVal.equals(jdoVal)) notSame = true;

            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        { // keep trying to prove equality if still possible
            // attribute private Guid source type:Guid key:true optional:false
            if (objKeys.get("source") != null)
            {
                Guid objVal = (Guid) objKeys.get("source");
                Guid jdoVal = null;
                try
                {
                    jdoVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                    ;
                }
                jdoVal = (Guid)findLatestValue(this, "source", jdoVal, updateMap);

                if (!objVal.equals(jdoVal)) notSame = true;

            }
            else
            {
                notSame = true;
            }
        }


        if (!notSame)
            return true;
        return false;
    }

    /**
     * Method sameJdoTest
     *
     *
     * @param obj
     * @param ctx
     *
     * @return
     *
     * @throws MissingKeyException
     *
     */
   public boolean sameJdoTest(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    		throws MissingKeyException
    {
        // Unlike sameJdo, an attribute not set on obj is skipped instead of counted as a mismatch,
        // and each mismatch or read failure is logged with a stack trace. For example, obj with
        // only a matching type gives true here, where sameJdo would give false.
        boolean notSame = false;

        //================================
        // Attrs
        //================================
        // Is this == to obj

        if (!notSame)
        {
            try
            {

                if (obj.hasType())
                {
                    // Purified with the same 192 as getJdoKeys, so both comparisons see the type
                    // in the same form.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal,  jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", jdoVal, objVal }), new Exception());
                    }
                }

            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", "type" }), new Exception());
                notSame = true;
            }

        }

        try
        {

            // The target is checked only while nothing has differed yet and obj has a target; if
            // the stored target cannot be read, jdoVal stays null before findLatestValue.
            if (!notSame && obj.hasTarget())
            {
                Guid objVal = obj.getTarget().getGuid();
                Guid jdoVal = null;
                try
                {
                    jdoVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) {}

                jdoVal = (Guid)findLatestValue(this, "target", jdoVal, updateMap);
                if (!objVal.equals( jdoVal ))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", jdoVal, objVal }), new Exception());
                }
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", "target" }), new Exception());
            notSame = true;
        }
        try
        {

            if (!notSame  && obj.hasSource())
            {
                Guid objVal = obj.getSource().getGuid();
                Guid jdoVal = null;
                try
                {
                    jdoVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) {}

                jdoVal = (Guid)findLatestValue(this, "source", jdoVal, updateMap);
                if (!objVal.equals( jdoVal ))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", jdoVal, objVal }), new Exception());
                }
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", "source" }), new Exception());
            notSame = true;
        }

        if (!notSame)
         return true;
        return false;

    }    

    public static Map getJdoKeys(HostedDependency obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Builds at most three entries (type, target guid, source guid); an attribute that is not
        // set is left out, and read failures are logged without stopping the rest.
        Map keys = new HashMap(13);
        try
        {
            if (obj.hasType())
            {
                // undone: what about case sensitivity
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", "type" }), new Exception());
        }
        try
        {
            if (obj.hasTarget())
            {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", "target" }), new Exception());
        }
        try
        {
            if (obj.hasSource())
            {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.HostedDependency", "source" }), new Exception());
        }        

        return keys;
    }


    /**
     * Compares two stored objects on the same three attributes. A null argument, a null attribute
     * on either side (even both null) or a failure reading a guid makes them not similar.
     */
    public boolean similarJdo(HostedDependencyJdo obj)
    {
        if (obj == null) return false;

        boolean notSimilar = false;
        //================================
        // Attrs
        //================================
        // Is this < or > to obj


        if (!notSimilar)
        {
            if (jdoGettype_(this) != null && jdoGettype_(obj) != null)
            {
                if (!( jdoGettype_(this).equals(jdoGettype_(obj)) )) notSimilar = true;

            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                if ((jdoGettarget_(this)) != null && jdoGettarget_(obj) != null)
                {
                    if (!((this.getTarget().getGuid()).equals(obj.getTarget().getGuid()))) notSimilar = true;

                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                if ((jdoGetsource_(this)) != null && jdoGetsource_(obj) != null)
                {
                    if (!((this.getSource().getGuid()).equals(obj.getSource().getGuid()))) notSimilar = true;

                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;
        return false;
    }


     public void updateJdoByObj(   HostedDependency obj
                                    , List guidMap
                                    , TopologyActionContext ctx
                                    , Set processedObjs
                                    , JdoUpdateMap updateMap 
                                    , Map stknGuidMap
                                    , String attrPriosFromDb)
           throws  MissingKeyException
                , GuidExistsException
    {
        // for prioritization
        updateMap.getAttrsThatWereSet();

        // The class name is added before the processedObjs check, so a repeated call for the same
        // object still adds it to the list again.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.HostedDependency");

        // for prioritization
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, the data-source id keeps its -99999 default and the stored-priority map
        // stays empty.
        if (apc_!=null)
        {

            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


        // An object already handled in this persist call is skipped, which stops repeated work
        // when the same object is reached more than once.
        if (processedObjs.contains(obj))
            return;

        try
        {

            //***Bi Directional Fun Stuff***
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on this object wins over anything the incoming object or
            // request supplies.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes obj's own format, flag 1 asks BiDiEngine to detect one, and flags 3
                // and 4 turn transformation off; any of these ends the lookup. Options 2 and 1
                // fill the format only if none is stored yet.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3
                          || bidiFlag == 4)
                {

                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // When obj sets no flag or another value, the request context's format is used if no
            // stored format exists; a context with no format turns transformation off.
            if (endLookup == false)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                    bidiTransform = false;
                else if (bidiFormat == null)
                    bidiFormat = ctxBidiFormat;
            }

            // obj always leaves this step with a format that BiDiEngine verified, or null, before
            // super.updateJdoByObj reads it.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);
            //***Bi Directional Fun Stuff***

          log_.debug("Prioritization: updateJdoByObj calling super update.");
          // All attribute updates are done by RelationshipJdo; this class adds only the
          // bidirectional-format step.
          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap 
                                 , stknGuidMap
                                 , attrPriosFromDb);
            
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown as they are; any other
            // failure becomes a MissingKeyException.
            if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // All copied state comes from the superclass; a target of another class is logged after
        // that copy has run.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof HostedDependencyJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        HostedDependencyJdo jdo = (HostedDependencyJdo) copyToJdo;

    }

    /**
     * These four reference methods only delegate, since this class holds no references of its own.
     */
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
    
    public void restoreJdo(TopologyActionContext ctx){
        // Restoring only clears the deleted state through undelete.
        this.undelete();
    }



    /**
     * Method compareJdo
     *
     *
     * @param other
     * @param shallow
     * @param compareAudits
     *
     * @return
     *
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean shallow, boolean compareAudits)
    {
        return compareJdo( other, shallow, compareAudits, new TwoDimensionalMap() );
    } 

    public ObjectCompareResults compareJdo(BaseJdo other, boolean shallow, boolean compareAudits, TwoDimensionalMap done)
    {
        // done records pairs already compared, so a pair met again returns an empty result instead
        // of recursing.
        if (done.get(this, other) != null) return new ObjectCompareResults(this, other);

        // The superclass result is returned unchanged; this class has no fields of its own to
        // compare.
        ObjectCompareResults results = super.compareJdo(other, shallow, compareAudits, done);
        try
        {
            HostedDependencyJdo obj = (HostedDependencyJdo) other;

        }
        catch (Exception ex)
        {
        }

        return results;
    }    

public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean shallow, boolean compareAudits)
    {
        return compareJdoForMerge( other, shallow, compareAudits, new TwoDimensionalMap() );
    } 

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean shallow, boolean compareAudits, TwoDimensionalMap done)
    {
        // Same cycle guard as compareJdo, for the merge comparison.
        if (done.get(this, other) != null) return new ObjectCompareResults(this, other);

        ObjectCompareResults results = super.compareJdoForMerge(other, shallow, compareAudits, done);
        try
        {
            HostedDependencyJdo obj = (HostedDependencyJdo) other;

        }
        catch (Exception ex)
        {
        }

        return results;
    }

    /**
     * Returns true if there is some version of this objec already in the database.
     *
     * @param ctx
     * @return true if there is some version of this objec already in the database.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The JDOQL filter matches the same guid in any version other than 0, so a row stored only
        // at version 0 does not count.
        String query = "guid_ == guidParam && version_ != 0";
        String params = "java.lang.String guidParam";
        List values = new Vector();
        values.add(jdoGetguid_(this));

        return runQuerySingle(query, params, values, HostedDependencyJdo.class, ctx.getPersistenceManager(), true) != null;
    }

/**
 * Static reference to the Class for this JDO.
 */
static Class hostedDependencyJdoClass = null;

/**
 * Static reference to the superclass of this JDO.
 * Needed for field enumeration and inheritance.
 */
private static Class jdoPersistenceCapableSuperclass = null;
/**
 * Cached superclass Class object, loaded once by the static block below.
 */
static Class relationshipJdoClass = null;

static
{
    // Loads the superclass by name only if the cached reference is still null.
    jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ?
        relationshipJdoClass :
        (relationshipJdoClass =
        classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
}

/**
 * Field numbers below this offset belong to RelationshipJdo; the field methods below subtract it
 * to find a local field.
 */
private static int      jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
/**
 * Empty arrays: this class declares no persistent fields, so registration lists none.
 */
private static String[] jdoFieldNames    = new String[] {  };
private static Class[]  jdoFieldTypes    = new Class[] {  };
private static byte[]   jdoFieldFlags    = new byte[] {  };
private static final long serialVersionUID = 818818910272596237L;

/**
 * Registers this persistence-capable class with the JDO implementation.
 */
static
{
    // Registers the class, its empty field metadata and its superclass with JDOImplHelper,
    // together with a prototype built by the no-argument constructor that the runtime can use to
    // create new instances.
    JDOImplHelper.registerClass
    (hostedDependencyJdoClass = (hostedDependencyJdoClass != null ?
        hostedDependencyJdoClass :
        (hostedDependencyJdoClass =
        classForName("com.seldelor.topomgr.jdo.topology.relation.HostedDependencyJdo"))),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
        new HostedDependencyJdo()
    );
}

/**
 * A missing class surfaces as NoClassDefFoundError, so the static initializers can call this
 * without a checked exception.
 */
static Class classForName( String className )
{
    try
    {
        return Class.forName( className );
    }
    catch ( ClassNotFoundException e )
    {
        throw new NoClassDefFoundError( e.getMessage() );
    }
}

/**
 * Creates an instance bound to the given state manager and fills its key fields from objectId.
 */
public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object objectId )
{
    HostedDependencyJdo jdo = new HostedDependencyJdo();

    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId( objectId );

    return jdo;
}

public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
{
    HostedDependencyJdo jdo = new HostedDependencyJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
}

/**
 * This class adds 0 managed fields to RelationshipJdo's count.
 */
protected static int jdoGetManagedFieldCount()
{
    return 0
         + RelationshipJdo.jdoGetManagedFieldCount();
}

/**
 * Numbers at or above the inherited count have no local field and throw; lower numbers go to the
 * superclass. With an inherited count of 20, field 20 throws and field 19 is delegated.
 */
public void jdoReplaceField( int fieldNumber )
{
    if ( fieldNumber - jdoInheritedFieldCount >= 0 )
    {
        switch ( fieldNumber - jdoInheritedFieldCount )
        {
            default:
                throw new IllegalArgumentException();
        }
    }
    else
    {
        super.jdoReplaceField( fieldNumber );
    }
}

/**
 * Fields are replaced in array order; an invalid number throws after the earlier ones have already
 * been replaced.
 */
public void jdoReplaceFields( int[] fieldNumbers )
{
    for ( int i = 0; i < fieldNumbers.length; i++ )
    {
        jdoReplaceField( fieldNumbers[ i ] );
    }
}

/**
 * Same number routing as jdoReplaceField: local numbers throw, inherited ones are passed up.
 */
public void jdoProvideField( int fieldNumber )
{
    if ( fieldNumber - jdoInheritedFieldCount >= 0 )
    {
        switch ( fieldNumber - jdoInheritedFieldCount )
        {
            default:
                throw new IllegalArgumentException();
        }
    }
    else
    {
        super.jdoProvideField( fieldNumber );
    }
}

public void jdoProvideFields( int[] fieldNumbers )
{
    for ( int i = 0; i < fieldNumbers.length; i++ )
    {
        jdoProvideField( fieldNumbers[ i ] );
    }
}

/**
 * Only inherited field numbers can be copied; any number at or above the offset throws.
 */
protected void jdoCopyField( HostedDependencyJdo jdo, int fieldNumber )
{
    if ( fieldNumber - jdoInheritedFieldCount >= 0 )
    {
        switch ( fieldNumber - jdoInheritedFieldCount )
        {
            default:
                throw new IllegalArgumentException();
        }
    }
    else
    {
        super.jdoCopyField( jdo, fieldNumber );
    }
}

/**
 * The source must share this object's state manager, and that manager must not be null; a source
 * of another class fails the cast with ClassCastException.
 */
public void jdoCopyFields( Object other, int[] fieldNumbers )
{
    HostedDependencyJdo jdo = (HostedDependencyJdo)other;
    if ( jdo.jdoStateManager != jdoStateManager )
    {
        throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null)
    {
        throw new IllegalStateException();
    }
    for ( int i = 0; i < fieldNumbers.length; i++ )
    {
        jdoCopyField( jdo, fieldNumbers[ i ] );
    }
}

private void writeObject( ObjectOutputStream stream ) throws IOException
{
    // jdoPreSerialize runs before default serialization so the state manager can prepare the
    // instance first.
    jdoPreSerialize();
    stream.defaultWriteObject();
}

private void readObject( ObjectInputStream stream ) throws IOException, ClassNotFoundException
{
    // Reads the serialized fields with no extra steps.
    stream.defaultReadObject();
}

}
