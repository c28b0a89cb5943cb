/*
 * Persists RoutesTo relationship data objects as JDO entities on top of RelationshipJdo, which
 * holds the type, source and target values used as matching keys. The main path runs
 * persistJdo(obj, ctx) into persistJdo(obj, map, ctx). That method computes guid results through
 * the naming utility, merges several master entities when enabled, and correlates guids. The
 * six-argument persistJdo then finds or creates the JDO and queues changes in a JdoUpdateMap,
 * which updatePersistentStore applies. Lookups check JDOs already queued in that update map before
 * querying the store. A shared source-token map records the guid each object resolved to. The
 * trailing enhancement code registers the class and routes all managed-field work to the
 * superclass, since this class adds no persistent fields.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.RoutesTo;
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
 * Holds no persistent fields of its own; identity and the type, source and target values come from
 * RelationshipJdo, and this class adds the RoutesTo-specific matching, persistence entry points
 * and display-name rule.
 */
public class RoutesToJdo
    extends RelationshipJdo implements RoutesTo, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger( RoutesToJdo.class );

    /**
     * Fully qualified name of the data-object interface; getClassName returns it and findJdo puts
     * it into the MissingKeyException it rethrows.
     */
    static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.relation.RoutesTo";

    /**
     * Returns the interface name, not the name of this JDO class.
     */
    public String getClassName(){
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a new JDO for the given guid in the given context.
     * A new guid is generated when none is given.
     */
    public RoutesToJdo (Guid guid, TopologyActionContext ctx){
        // Every Exception from guid construction or context access is caught and logged, so none
        // escapes the constructor, but fields may stay unset; for example a null ctx stops at the
        // primary-key step with the guid already assigned.
        try{
            Guid targetGuid = null;

            // generate a dynamic guid if a dedicated one is not specified
            if(guid == null){
                // A null guid is replaced by one built from a freshly generated unique id.
                targetGuid = constructGuid( IdGenerator.generateUniqueId() );
                setGuid(targetGuid);

            }else{
                setGuid(guid);

            }

            // getGuid() is read back so both branches feed the same value into the primary key,
            // which is built from the guid together with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()) );
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular-user session records its user name as creator; a missing session or
            // any other user records "system", and lastModifiedBy starts equal to createdBy.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
                setCreatedBy(ctx.getSessionContext().getUserName());
            }else{
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime( System.currentTimeMillis() );

            setAttrPrioCache();
        }catch( Exception ex ){
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Blank constructor.
     */
    public RoutesToJdo(){
        // Leaves guid, key and audit fields unset; this is the form used by the JDO registration
        // block and jdoNewInstance before a state manager supplies the fields.
        setAttrPrioCache();
    }
    /**
     * Get all RoutesToJdo from DB.
     * @param ctx
     * @return java.util.Collection
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
        // The class literal scopes the shared superclass query to this JDO type and the context's
        // version; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(RoutesToJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all RoutesToJdo from DB by runId.
     * @param ctx
     * @return java.util.Collection
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        // Same query as getAll, further narrowed to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(RoutesToJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection RoutesToJdo from DB.
     * @param ctx
     */
    public static void gcJdo(TopologyActionContext ctx){
        // Delegates to the generic superclass collection, scoped to this class and the context
        // version.
        gcJdo(RoutesToJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get a map of the attribute values of this.
     * Calls the superclass implementation.
     * @return A Map of Key/Values of this objects attributes.
     * The Keys are mapped to the names of the attributes, and the value is the
     * Object held in the JDO.
     */
    public Map getAllAttributes() {
        // Returns the superclass map unchanged because this class adds no attributes of its own.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generate display name.
     * @return generated display name
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // Prefixing with "" turns a null type into the text "null", so str is never null after
        // this; only an unset type sets attrNotSet.
        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        // A set, non-empty type becomes the whole name, e.g. type "net" gives "net"; otherwise
        // naming rule 0 is tried.
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute type not set");
            // fall back to naming rule 0
            name = generateDisplayNameWithNamingRule0();

            // Rule 0 reads the same type value, so when this fallback is reached it returns an
            // empty name and the exception is thrown.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        
         // purifyString with 192 is the same processing that getJdoKeys and sameJdoTest apply to
         // the type, so display names and type keys are shaped alike.
         return purifyString(name, 192);
  
    
    }

    /**
     * Helper method to generate display name
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled;
        boolean disabledExist;
        // naming rule 0
        disabled = false;
        disabledExist = false;
        // attrNotSet is only ever set to true after its initial false, so once the type is unset
        // every later step also sees attrNotSet as true.
        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        // With disabled false the type step appends when the type is set and non-empty; otherwise
        // it only logs.
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
            // do nothing
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        // disabled is now true while disabledExist stays false, so the source step and the target
        // step below both take the first branch and leave name unchanged.
        disabled = true;
        if (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
            // do nothing
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        disabled = true;
        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
            // do nothing

        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        // The result holds only the type portion, as traced through the steps above.
        return name;
    }


    /**
     * Persist jdo into DB, flush all updates.
     * @param The data transfer object.
     * @param TopologyActionContext ctx
     * @return RoutesToJdo
     */
    public static RoutesToJdo persistJdo(RoutesTo obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
        // Starts each call with a fresh, empty source-token map, so token-to-guid links recorded
        // during this call do not reach the caller.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.RoutesTo, TopologyActionContext)" );

        RoutesToJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.RoutesTo, TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Persist jdo into DB, flush all updates. This is used by persisting multiple objects
     * (e.g. data object).
     * @param The data transfer object.
     * @param Map stkGuidMap
     * @param TopologyActionContext ctx
     * @return RoutesToJdo
     */
    public static RoutesToJdo persistJdo(RoutesTo obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
        // Guid results are computed before any lookup; merge, correlation, find-or-create and the
        // guid update all work on this same guidMap, and changes collect in updateMap until
        // updatePersistentStore applies them.
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.RoutesTo, Map, TopologyActionContext)" );

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null; // same as resultList
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try{
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            //check for possible merges and perform merge
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {

                List masterGuids = getGuidMasters(obj, guidMap);

                // More than one master guid for the same object triggers a merge: one durable JDO
                // is kept and the others are merged into it; zero or one master skips this block.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();

                    //retrieve jdos for masterGuids
                    for (int i=0; i<masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index order follows masterGuids; a null lookup result keeps its slot and
                        // the merge loop below skips it.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //select durable instance
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable JDO is chosen the merge is skipped entirely and the guid
                    // list is left as computed.
                    if (durableJdo != null) {
                    // Removing the durable JDO leaves only those to be merged into it;
                    // ArrayList.remove drops its first occurrence by equals.
                    masterJdos.remove(durableJdo);

                    //update guid mapping (make durable jdo's guid master)
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable guid to the head of the object's guid list: [g2, g1, g3]
                    // with durable g1 becomes [g1, g2, g3]; if g1 was absent it is simply inserted
                    // at the front.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    //merge the remaining jdos into the durable jdo
                    for (int i=0; i<masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // mergeCIs receives the same updateMap that the find-or-create step
                            // and updatePersistentStore use below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx );
                        }
                    }
                    }
                }
            }

            // check and make sure that reconciliation masters matches produced by this object
            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs only with guid aliasing on, the same switch that controls the
                // guid update after the store is written.
                correlateGuids(guidMap, ctx.getVersion());
            }

        }catch(Throwable ex){
            // Throwable is caught, so errors as well as exceptions from this stage surface as
            // MissingKeyException, and the original cause appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        RoutesToJdo jdo = null;
        // A fresh processedObjs set is passed, so no object counts as already processed at the
        // start of this top-level call.
        jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies everything queued in updateMap, including new JDOs, attribute changes and merge
        // results, with the same token map.
        updatePersistentStore( updateMap, ctx, stknGuidMap );

        // record the mapping of mss query Guids to Topomgr Guids
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
            // The guid mapping goes through a raw JDBC connection taken from the Kodo persistence
            // manager; the finally block closes it even when updateGuids fails, and a failed close
            // is only logged.
            Connection conn =  (Connection) kpm.getConnection();
                try{
                    updateGuids(guidMap, conn);
                }
                finally{
                    try{
                        conn.close();
                    }
                    catch(Exception ex){
                        log_.error("Unexpected error", ex);
                    }
                }
        }
        log_.debug("Updating GUIDs - done");




        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.RoutesTo, Map, TopologyActionContext)" );
        return jdo;
    }

    /**
     * Persist jdo into DB, flush all updates. This is used by persisting multiple objects
     * (e.g. data object).
     * @param The data transfer object.
     * @param List  guidMap
     * @param TopologyActionContext ctx
     * @return RoutesToJdo
     */
    public static RoutesToJdo persistJdo(RoutesTo obj, List guidMap,
                                         TopologyActionContext ctx, Set processedObjs,
                                         JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{

        // attrPriosFromDb stays null for a new JDO and is read from the stored JDO otherwise; each
        // branch hands it to updateJdoByObj.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo looks first among JDOs already queued in updateMap by top guid, then in the
        // store by master guid, and throws MissingKeyException when the object has no top guid.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if(existingJdo == null){
            // create a new entry
            Guid masterGuid = getTopGuid(guidMap, obj);
            if( masterGuid == null ){
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }


            // The new JDO takes the top guid as its identity, with version, run id and priority
            // from the context.
            RoutesToJdo jdo = new RoutesToJdo( masterGuid, ctx );

            try {
                // stknGuidMap holds two value kinds: a Guid under each source token, and under the
                // empty-string key a Set of guids for objects without a token; e.g. two token-less
                // objects with guids g1 and g2 leave that key mapped to {g1, g2}. A repeated token
                // is overwritten by the later guid.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }else{
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }else{
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch( AttributeNotSetException ex ){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // Queuing the JDO before updateJdoByObj lets findJdo find it in updateMap during this
            // pass, including the lookup at the end of this method that supplies the return value.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            try{
                // A GuidExistsException is logged and rethrown, so the three-argument persistJdo
                // ends before updatePersistentStore runs.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch( GuidExistsException ex ){
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }


        }  else  {
            // A no-op update registers the stored JDO in updateMap without changing it, so later
            // findJdo calls in this pass return it by guid.
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try {
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }else{
                    if(stknGuidMap.containsKey("")){
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }else{
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch( AttributeNotSetException ex ){
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // A soft-deleted match is revived by queueing deleted=false instead of creating a
            // second entity.
            if( existingJdo.getDeleted() ){
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            }

            // Priority only moves to a smaller number: stored 5 with request 3 queues 3, while a
            // request of 7 leaves 5.
            if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ){
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ));
            }

            // check whether we are dealing with the same type of jdo.  if not, then morph.
            if( RoutesToJdo.class.isAssignableFrom( existingJdo.getClass() ) ){
                try{
                    ((RoutesToJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }catch(GuidExistsException ex){
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

                    throw ex;
                }
                // Only this in-place branch queues a runId change; a morphed JDO gets the
                // request's run id from its constructor.
                if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ){
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
                }

            }else{
                // The reverse test holds when the stored JDO's class is a superclass of
                // RoutesToJdo: a RoutesToJdo with the same guid and primary key is built, the
                // inherited attributes are copied into it, morphJdo exchanges the two, and the new
                // JDO is then updated from the data object.
                if( existingJdo.getClass().isAssignableFrom( RoutesToJdo.class ) ){
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    RoutesToJdo jdo;
                    try {
                        jdo = new RoutesToJdo( existingJdo.getGuid(), ctx );
                        // Carrying over the stored primary key keeps the morphed JDO under the
                        // same key as the one it replaces.
                        jdo.setPk(existingJdo.getPk());

                    } catch ( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                        throw new MissingKeyException();
                    }

                    // copy the relevant attributes from the superclass
                    existingJdo.copyJdo(jdo, updateMap);

                    // morph the object
                    morphJdo(existingJdo, jdo, updateMap);

                    try{
                        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }catch( GuidExistsException ex ){
                        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }else{
                    // A stored JDO of an unrelated class is neither updated nor morphed; only the
                    // mismatch is logged, and the lookup below decides what is returned.
                    try{

                        log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
                               new Object[] { existingJdo.getGuid().toString(), "RoutesToJdo", existingJdo.getClass().getName() } ) );

                    }catch ( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    }
                }
            }
        }

        // get the jdo just created.
        // should not be null
        RoutesToJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // Repeats the lookup so the returned JDO is whichever one updateMap now holds for this
            // object: new, morphed or existing.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );
            objToReturn = (RoutesToJdo)bjdo;
        }
        catch( ClassCastException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );

            try
            {
                // Reached when the lookup returned a JDO that is not a RoutesToJdo: a
                // GuidExistsException naming existingJdo is thrown, unless reading the found JDO's
                // guid fails, in which case that failure is logged and null is returned.
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            }
            catch( AttributeNotSetException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
            }
            catch( GuidExistsException iex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
                throw iex;
            }
        }
        // A null result runs the diagnostic findJdoTest, whose sameJdoTest logs each key mismatch,
        // before logging the error; null is then returned to the caller.
        if( objToReturn == null || ! ( objToReturn instanceof RoutesToJdo ) )
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6",
                    new Object[] { "RoutesToJdo" } ) );
        }

        return objToReturn;
    }

    /**
     * Persist jdo into DB, flush all updates. This is used by persisting multiple objects
     * (e.g. data object).
     * @param The data transfer object.
     * @param TopologyActionContext ctx
     * @return RoutesToJdo
     */
    public static RoutesToJdo persistJdo3(RoutesTo obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{
        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.RoutesTo, TopologyActionContext, Map" );

        RoutesToJdo returnValue = null;

        // Identical to the three-argument persistJdo; only the parameter order differs.
        returnValue = persistJdo( obj, stknGuidMap,  ctx );

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.RoutesTo, TopologyActionContext, Map" );
        return returnValue;
    }


    /**
     * Search for an existing JDO by matching Guids.
     * <p>
     * Used when the com.seldelor.platform.model.topology.relation.RoutesTo
     * has a guid attribute specified.
     *
     * @param RoutesTo, can NOT be null
     * @param TopologyActionContext
     *
     * @return the matching BaseJdo, or null if the object has no guid
     * or no entity is found by matching Guid.
     */
    public static BaseJdo getJdoByGuid( RoutesTo obj, TopologyActionContext ctx ){
        try{
            // Both checks are needed: an unset guid and a set-but-null guid each return null
            // without a store query.
            if ( obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid( obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }
        } catch( AttributeNotSetException ex ){
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3"), ex );
        }
        return null;
    }

    /**
     * Search for an existing JDO by matching the master Guid computed
     * for the data object.
     *
     * @param RoutesTo, can NOT be null
     * @param TopologyActionContext
     *
     * @return the matching BaseJdo, or null if not found by matching Guid.
     * @throws MissingKeyException if no Guid can be computed for the object
     */
    public static BaseJdo getJdo( RoutesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        // check guid_ against the example object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);

        List guidMap = null;
        try
        {
            // Guids are computed from the object alone and updateMap is not consulted, so this
            // finds only JDOs already in the store.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
        }
        catch ( Throwable ex )
        {
            // A failure in guid computation returns null, a plain not-found, rather than a
            // MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // No master guid but a top guid means the object has keys yet no stored master, so null is
        // returned; MissingKeyException is thrown only when even the top guid is missing.
        if ( masterGuid == null ) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        } else {
            try
            {
                // Store failures are logged and fall through to return null.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch(Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            }
        }

        return null;
    }

    /**
     * Finds the JDO for an object whose guid results are already computed: pending JDOs in
     * updateMap, matched by top guid, take precedence over the store, which is queried by master
     * guid; null means neither exists.
     */
    public static BaseJdo findJdo( RoutesTo obj, List guidMap, TopologyActionContext ctx,
                                   JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        Guid guid = getTopGuid( guidMap, obj );

        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // finish it if you see there is a reference to an updated jdo
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()){
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // A queued JDO whose guid is not set is logged and skipped, and the scan
                // continues.
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

                    return j;
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }


        Guid masterGuid = getMasterGuid( guidMap, obj );

        if ( masterGuid == null )
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal( masterGuid, ctx );
        }
    }

    /**
     * Search for an existing JDO.
     * <p>
     * Match the Objects default unique key attributes against those of the JDO,
     * falling back to the superclass lookup.
     *
     * @param obj the data object to search for
     * @param ctx the OSS context session
     *
     * @return the JDO representation of the specified data object
     */
    public static BaseJdo findJdo( RoutesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Tries the RoutesTo keys first and the RelationshipJdo lookup second. If the specific
        // stage throws and the superclass finds a JDO, that JDO is returned. If both throw, a
        // MissingKeyException with OBJECT_CLASS_NAME is raised. If only the superclass throws,
        // null is returned.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        try
        {
            return RelationshipJdo.findJdo( obj, ctx, updateMap );
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        return null;
    }

    // findSpecificJdo finds a matching Jdo in the updateSet of the Jdo list (if one exists),
    // otherwise a call is made to getJdo to get it from the persistence manager.
    public static BaseJdo findSpecificJdo( RoutesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // objKeys is computed once and reused for every queued JDO compared below.
            objKeys = getJdoKeys( obj, ctx, updateMap );

            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only RoutesToJdo entries are compared; sameJdo needs type, target and source all
                // present in objKeys, so an object lacking any of them never matches a queued JDO
                // here.
                if(j instanceof RoutesToJdo && ((RoutesToJdo)j).sameJdo( obj, objKeys, ctx, updateMap ))
                {
                    return j;
                }
            }

            // Falls back to the store through the computed master guid; a MissingKeyException from
            // getJdo passes through the finally block to the caller.
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if (jdo != null)
                return jdo;
        }
        finally
        {
            // Clearing the key map runs on every exit path, including when a MissingKeyException
            // is propagating.
            if (objKeys != null)
            {
                if ( ! objKeys.isEmpty() )
                        objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic counterpart of findJdo; it is used after a failed lookup so that sameJdoTest can
     * log each key mismatch it meets.
     */
    public static BaseJdo findJdoTest( RoutesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        // Unlike findJdo, a MissingKeyException from the specific lookup is not caught here, so it
        // bypasses the superclass fallback.
        return jdo != null ?  jdo : RelationshipJdo.findJdoTest( obj, ctx, updateMap );
    }


    public static BaseJdo findSpecificJdoTest( RoutesTo obj,
                                       TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()){
            BaseJdo j = (BaseJdo)iter.next();
            // Queued JDOs implementing RoutesTo are compared with sameJdoTest, which ignores keys
            // the incoming object lacks.
            if(j instanceof RoutesTo)
                if(((RoutesToJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
        }

        // Same store fallback as findSpecificJdo, by master guid.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Compare the key attributes of an incoming object against a JDO, and
     * return true if they match.
     *
     * @param obj incoming RoutesTo
     * @param objKeys the keys from the data object
     * @param ctx the OSS session context
     *
     * @return same
     */
    public boolean sameJdo( RoutesTo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ){
        // Each of type, target and source must be present in objKeys and equal to the JDO's latest
        // value; findLatestValue is given the stored value as its default together with updateMap.
        // Checks stop at the first mismatch: keys type "t", target g1, source g2 against a JDO
        // with type "t", target g1 and source g3 fail on source.
        boolean notSame = false;

        // type must match
          if (!notSame)  {
              // A key missing from objKeys, as when getJdoKeys could not read it, counts as a
              // mismatch.
              if (objKeys.get("type") != null) {
                  String objVal = (String)objKeys.get("type");
                  String defaultVal = RelationshipJdo.jdoGettype_(this);
                  String jdoVal = (String)findLatestValue( this, "type", defaultVal, updateMap);
                  if (!stringCompare(objVal, jdoVal)) {
                      notSame = true;
                  }
              } else {
                  notSame = true;
              }
          }

        // target must match
          if (!notSame)  {
              if (objKeys.get("target") != null) {
                  Guid objVal = (Guid)objKeys.get("target");
                  Guid defaultVal = null;
                  try {
                      // An unset target on this JDO leaves the default null, so the match then
                      // rests on what findLatestValue returns for the target.
                      defaultVal = getTarget().getGuid();
                  } catch (AttributeNotSetException ex) {}
                  Guid jdoVal = (Guid)findLatestValue( this, "target", defaultVal, updateMap);
                  if (!objVal.equals(jdoVal)) {
                      notSame = true;
                  }
              } else {
                  notSame = true;
              }
          }

        // source must match
          if (!notSame)  {
              if (objKeys.get("source") != null) {
                  Guid objVal = (Guid)objKeys.get("source");
                  Guid defaultVal = null;
                  try {
                      defaultVal = getSource().getGuid();
                  } catch (AttributeNotSetException ex) {}
                  Guid jdoVal = (Guid)findLatestValue( this, "source", defaultVal, updateMap);
                  if (!objVal.equals(jdoVal)) {
                      notSame = true;
                  }
              } else {
                  notSame = true;
              }
          }


        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }
    }


    public boolean sameJdoTest( RoutesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException
    {
        // Mirrors sameJdo but reads the incoming object directly: keys it does not have are
        // skipped rather than counted as mismatches, each mismatch or read failure is logged with
        // a new Exception to capture a stack trace, and later checks are skipped once notSame is
        // set.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if ( obj.hasType() )
                {
                    // The incoming type gets the same purifyString treatment as in getJdoKeys
                    // before comparison.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue( this, "type",  RelationshipJdo.jdoGettype_(this), updateMap);
                    if ( !stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                                new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", jdoVal, objVal } ), new Exception() );
                    }
                }
            } catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", "type" } ), new Exception() );

                notSame = true;
            }
        }
        try
        {
            // An AttributeNotSetException while reading the object's target is caught below and
            // counts as a mismatch.
            if ( !notSame && obj.hasTarget())
            {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try
                {
                    defaultVal = getTarget().getGuid();
                }
                catch ( AttributeNotSetException ex )
                {
                }

                Guid jdoVal = (Guid)findLatestValue( this, "target", defaultVal, updateMap);

                if ( ! objVal.equals( jdoVal ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                            new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", jdoVal, objVal } ), new Exception() );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", "target" } ), new Exception() );

            notSame = true;
        }

        try
        {
            if ( !notSame && obj.hasSource())
            {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try
                {
                    defaultVal = getSource().getGuid();
                }
                catch ( AttributeNotSetException ex )
                {
                }

                Guid jdoVal = (Guid)findLatestValue( this, "source", defaultVal, updateMap);

                if ( ! objVal.equals( jdoVal ) )
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8",
                            new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", jdoVal, objVal } ), new Exception() );
                }
            }
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", "source" } ), new Exception() );

            notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Generate a map of keyed attributes to this example object.
     *
     * @param obj matching example info.
     * @param ctx the OSS session context
     *
     * @return A Map of keys, where the Key is the name of the defining
     * attribute, and the value is a object (or copy of Guid) corresponding
     * to the value of the attribute.
     */
    public static Map getJdoKeys( RoutesTo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Only attributes set on the object become keys; a read failure is logged and its key left
        // out, which makes sameJdo reject every candidate. Target and source are stored as guids,
        // the type after purifyString.
        Map keys = new HashMap(13);


        try
        {
            if(obj.hasType())
                keys.put("type",purifyString(obj.getType(), 192));
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", "type" } ), new Exception() );
        }
        try
        {
            if(obj.hasTarget())
                keys.put("target",obj.getTarget().getGuid());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", "target" } ), new Exception() );
        }
        try
        {
            if(obj.hasSource())
                keys.put("source",obj.getSource().getGuid());
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.relation.RoutesTo", "source" } ), new Exception() );
        }

        return keys;
    }

    /**
     * Heuristically compare the key attributes of two JDOs.
     * <p>
     * Do not use this to determine equality.  This is only a heuristic
     * method, and is only useful for logging and debuging.
     */
    public boolean similarJdo( RoutesToJdo obj ) {

        // A null argument is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        try{
             if ( !notSimilar )
             {
                  // Both sides must have a type field; a null on either side counts as not
                  // similar, the same minimum rule applied to target and source below.
                  if ( RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null )
                  {
                      if ( ! RelationshipJdo.jdoGettype_(this).equals( RelationshipJdo.jdoGettype_(obj) ) )
                      {
                          notSimilar = true;
                      }
                  }
                  else
                      notSimilar = true;
             }



             if ( !notSimilar )
             {
                  if ( RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null )
                  {
                      // The null test reads the raw target field, but the comparison goes through
                      // getTarget().getGuid(); an AttributeNotSetException there lands in the
                      // catch below and counts as not similar.
                      if ( ! getTarget().getGuid().equals( obj.getTarget().getGuid() ) )
                      {
                          notSimilar = true;
                      }
                  }
                  else
                      notSimilar = true;
             }



             if ( !notSimilar )
             {
                  if ( RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null )
                  {
                      if ( ! getSource().getGuid().equals( obj.getSource().getGuid() ) )
                      {
                          notSimilar = true;
                      }
                  }
                  else
                      notSimilar = true;
             }
        }
        catch( AttributeNotSetException e){ // this is not really an error.  follow the min rule
            notSimilar = true;
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Update the jdo via reference to a data object.  Resolves the bidi
     * format of the data object and then delegates to the superclass update.
     *
     * @param obj the data object from the incoming query results
     * @param ctx user context
     */
    public void updateJdoByObj( RoutesTo obj, List guidMap,
                                    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                                    Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        // Settles the bidi format on the incoming object, then hands every attribute update to
        // RelationshipJdo.updateJdoByObj; no attribute of the JDO is written in this method
        // itself.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();

        // The interface name is appended on each call, before the processedObjs check, so it is
        // added even when the object is skipped.
        classNames.add( "com.seldelor.platform.model.topology.relation.RoutesTo" );


        // mss collection guid
        Guid mssGuid =  ctx.getMssGuid();

        // if apc_ is available, then we use it to get the dataSourceId for the mssGuid.
        // otherwise, the value stays low.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ the data-source id keeps its preset value and the parsed map stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // attrsAndDataSourcesInDb is storage of attribute and its datasource Ids as an hashmap
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns here, so it is neither reformatted nor passed
        // to the superclass update again.
        if ( processedObjs.contains( obj ) )
        {
            return;
        }

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The format is chosen in priority order: the JDO's stored format first, then what
            // bidiFlag selects, then the request context. Flag 2 takes the object's own format,
            // flag 1 autodetects from the object, flags 3 and 4 end the lookup without adding a
            // format, and any other flag or no flag falls through to the context.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    // use the format of the data object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }

                else if (bidiFlag == 1) {
                    // autodetect the format
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    // no transform
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Reached only when bidiFlag did not end the lookup; a context format fills in only
            // when no stored format was found.
            if (!endLookup) { //check if anything is set in the context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }


            // Example: no stored format, flag 2 and object format F puts F on the object if
            // BiDiEngine accepts it, else null; with flag 3 or 4 a valid stored format is still
            // set on the object.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                // an invalid or missing bidiFormat is reset to null
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass receives the object with its bidi format already settled.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            return;
        }
        catch(Exception ex){

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
            // MissingKeyException and GuidExistsException are rethrown as they are; any other
            // exception becomes a MissingKeyException, so callers see only the two declared types.
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }

    }


   /**
    * Copies the inherited attributes first; nothing more is copied as this class has no fields of
    * its own, and a target that is not a RoutesToJdo is only logged after the copy.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap){
        super.copyJdo(copyToJdo, updateMap);

        if(!(copyToJdo instanceof RoutesToJdo)){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }else{
            RoutesToJdo jdo = (RoutesToJdo)copyToJdo;
        }
    }



    /**
     * Remove references of other jdos from the current jdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx){
        // With no references of its own, removal and deletion of references all delegate to
        // RelationshipJdo.
        super.removeJdoRefs(ctx);


    }

    /**
     * Remove references of other jdos from the current jdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.removeJdoRefs(ctx, removedGuidSet);


    }

    /**
     * Delete the references of this object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx){
        super.deleteJdoRefs(ctx);


    }

    /**
     * Delete the references of this object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);


    }

    /**
     * Restores a soft-deleted JDO through undelete().
     */
    public void restoreJdo(TopologyActionContext ctx){
        undelete();

    }

    /**
     * Method that compares a JDO to another JDO looking for
     * attribute and topology differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep){
        // Starts a fresh pair map for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep,
                          new TwoDimensionalMap() );
    }

    /**
     * Recursive method that compares a JDO to another JDO looking for
     * attribute differences.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap){
        // refMap records JDO pairs already compared; a pair already present returns a new
        // ObjectCompareResults for it without comparing again.
        if(refMap.get(this, o) != null){
            return new ObjectCompareResults(this, o);
        }

        // All attribute and topology differences come from the superclass comparison, as this
        // class adds no attributes.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
                                                  includeDeep, refMap);

        try{
            RoutesToJdo obj =
                 (RoutesToJdo)o;

        }catch(Exception ex){

        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                            boolean includeDynamic,
                                            boolean includeDeep){
        // Starts a fresh pair map for a top-level merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                                  new TwoDimensionalMap() );
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap){
        // Same pair check as compareJdo, applied to the merge comparison.
        if(refMap.get(this, o) != null){
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
                                                                includeDeep,
                                                                refMap);

        try{
            RoutesToJdo obj = (RoutesToJdo)o;


        }catch(Exception ex){

        }
        return results;
    }


    //Special method that determines if this Jdo's custom guid
    //exists in the datastore with a different version.
    public boolean versionedJdoExists(TopologyActionContext ctx){

         // JDOQL filter: a RoutesToJdo whose guid equals this JDO's guid and whose version is not
         // 0; any such result makes the method return true.
         String filter = "guid_ == guidParam && version_ != 0";
         String paramDecl = "java.lang.String guidParam";
         List paramList = new Vector();
         paramList.add(RelationshipJdo.jdoGetguid_(this));

         Object result = runQuerySingle(filter, paramDecl,
                                                  paramList,
                             RoutesToJdo.class,
                                                  ctx.getPersistenceManager(),
                                                  true);
         if(result != null){
             return true;
         }else{
             return false;
         }
    }




/**
 * GENERATED JDO CODE
 */

    private static final long serialVersionUID = 3021122902475961536L;

    /**
     * Number of managed fields in RelationshipJdo; field numbers below it belong to the
     * superclass, and because this class declares none, every number at or above it is rejected.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo
            .jdoGetManagedFieldCount();







    /**
     * Empty metadata arrays: this class adds no managed fields to the JDO registration.
     */
    private static String[] jdoFieldNames = new String[] {};
    static Class relationshipJdoClass;
    static Class routesToJdoClass;
    private static Class[] jdoFieldTypes = new Class[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    /**
     * Static fields initialise in textual order, so relationshipJdoClass is still null here and
     * classForName loads the superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = (relationshipJdoClass != null)
            ? relationshipJdoClass
            : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    static {
        // Registers the class with JDOImplHelper when it loads, passing a blank instance on which
        // the helper calls jdoNewInstance to create further instances.
        JDOImplHelper
                .registerClass(
                        (routesToJdoClass != null)
                                ? routesToJdoClass
                                : (routesToJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.RoutesToJdo")),
                        jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                        jdoPersistenceCapableSuperclass,
                        new RoutesToJdo());
    }

    /**
     * Creates an instance bound to the state manager and fills its key fields from the given
     * object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
                                             Object objectId)
    {
        RoutesToJdo jdo = new RoutesToJdo();
        jdo.jdoStateManager = jdoStateManager;
        // 1 is the JDO LOAD_REQUIRED flag, so field access goes through the state manager until
        // fields are loaded.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as above without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        RoutesToJdo jdo = new RoutesToJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds zero own fields to the inherited count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Example: with 20 inherited fields, number 5 goes to RelationshipJdo and number 20 throws
        // IllegalArgumentException, since the switch has no cases.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Replaces fields in array order; an invalid number throws after the earlier fields were
     * already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber)
    {
        // Same routing as jdoReplaceField: numbers below the inherited count go to the superclass,
        // all others throw.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(RoutesToJdo jdo,
                                int fieldNumber)
    {
        // Same split for copying a single field from another instance.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
        } else {
            switch (fieldNumber - jdoInheritedFieldCount) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields(Object o,
                              int[] fieldNumbers)
    {
        // o must be a RoutesToJdo, or the cast throws, and must share this instance's state
        // manager, which must be non-null, before any field is copied.
        RoutesToJdo jdo = (RoutesToJdo) o;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException
    {
        // jdoPreSerialize lets the state manager load the fields before default serialization
        // writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can run
     * inside static initialisers.
     */
    static Class classForName(String s)
    {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
