package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/*
 * JDO Object corresponding to
 *      com.seldelor.platform.model.domain.SyncSchedule
 */

public class SyncScheduleJdo extends BaseJdo
                     implements PersistenceCapable, SyncSchedule
{

    // Logger
    private static Logger log_;

    /**
     * Persist method
     */
    public static SyncScheduleJdo persistJdo(
        SyncSchedule obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws
            java.rmi.AccessException,
            MissingKeyException,
            GuidExistsException
    {

        // This stays null for a newly created object. It is filled only from a matched stored
        // record, and it is passed to updateJdoByObj in every update branch.
        String attrPriosFromDb = null;
        // Persist the parent first
        try {
            if ( obj.hasParent() ) {
                persistOther(
                    obj.getParent(),
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap
                    );

            }
        } catch (AttributeNotSetException ex) {
            // A parent attribute reported as unset is only logged, and this object is still
            // persisted. A GUID conflict on the parent aborts the whole call.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = null;

        // Now persist this object.
        // check if the object already exists
        existingJdo = findJdo( obj, guidMap, ctx, updateMap);

        // Test it
        if ( existingJdo == null )
        {
            // create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID nothing is created and nothing is recorded in stknGuidMap.
            if(masterGuid == null)
            {
                // this should not happen
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            SyncScheduleJdo jdo = new SyncScheduleJdo(masterGuid, ctx);

            try {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid, and
                // a later object with the same token overwrites it. Objects without a token all
                // share one key whose value is a Set that collects their GUIDs across calls, so
                // readers must cast by key.
                if(obj.hasSourceToken()){
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    //That source token is not present on the payload for the object.
                    //Since the source token is not available creating a generic key "" to save the GUID's
                    if(stknGuidMap.containsKey("")){
                        //Already stknGuidMap has the "" key, so retrieve the GUID's and update the GUID in the set.
                        Set setOfGuids = (Set)stknGuidMap.get("");
                        setOfGuids.add(masterGuid);
                        //Remove the existing key-value pair from the map.
                        stknGuidMap.remove("");
                        //Update the key-value pair in the map with the updated set.
                        stknGuidMap.put("", setOfGuids);
                    }
                    else{
                        //"" key is not present, so create a new key-set pair.
                        Set setOfGuids = new HashSet();
                        setOfGuids.add(masterGuid);
                        stknGuidMap.put("",setOfGuids);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // If the token cannot be read, the object is still persisted, but it is not
                // recorded in stknGuidMap.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // set the values
            updateMap.add( jdo, new JdoNewUpdate(jdo) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // The new JDO is already in updateMap before its attributes are filled. Lookups by
            // GUID during this update, and the lookup at the end of this method, therefore find it
            // rather than treating the object as new again.
            try {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap, attrPriosFromDb );
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // register the existing object without changes
            updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo));

            // The stored attribute priorities are handed to updateJdoByObj in each update branch
            // below.
            if ((existingJdo != null) && (existingJdo.hasAttrPrios() )){
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null){
                     log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            //Update the stknGuidMap with the GUID and corresponding source token
            try {
                if(obj.hasSourceToken()){
                    // The token is mapped to the stored object's GUID, not to a newly computed
                    // one.
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {
                    //That source token is not present on the payload for the object.
                    //Since the source token is not available creating a generic key "" to save the GUID's
                    if(stknGuidMap.containsKey("")){
                        //Already stknGuidMap has the "" key, so retrieve the GUID's and update the GUID in the set.
                        Set setOfGuids = (Set)stknGuidMap.get("");
                        setOfGuids.add(existingJdo.getGuid());
                        //Remove the existing key-value pair from the map.
                        stknGuidMap.remove("");
                        //Update the key-value pair in the map with the updated set.
                        stknGuidMap.put("", setOfGuids);
                    }
                    else{
                        Set setOfGuids = new HashSet();
                        setOfGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("",setOfGuids);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A matched record that is flagged deleted is revived by queuing deleted=false,
            // instead of creating a second object.
            if (existingJdo.getDeleted()) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(
                    existingJdo,
                    "deleted",
                    new Boolean(false)
                    ));
            }

             // Lower numbers win here: the stored priority is only ever lowered to the request's
             // value, never raised. For example, stored 5 with request 3 queues 3, while request 7
             // leaves 5.
             if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add( existingJdo, new JdoPrimitiveUpdate(
                    existingJdo,
                    "priority",
                    new Integer(ctx.getRequestContext().getPriority())
                    ));
            }
            // Is the existing object of this class or of a superclass?
            // Test by getting class
            if( SyncScheduleJdo.class.isAssignableFrom(existingJdo.getClass()) ){
                // If it is, just update it
                try {
                    ((SyncScheduleJdo)existingJdo).updateJdoByObj( obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Check and update the runid.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run ID is queued only when it differs, so the object ends up carrying
                    // the current request's run ID without redundant updates.
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate(
                        existingJdo,
                        "runId",
                        new Long(ctx.getRequestContext().getRunId())
                        ));
                }
            }
            else if ( existingJdo.getClass().isAssignableFrom(SyncScheduleJdo.class) ) {
                // The stored record is an instance of a superclass, so it is morphed. A new
                // SyncScheduleJdo keeps the same GUID and primary key. Stored fields are copied
                // first, then relationships are redirected, and only then are incoming values
                // applied, so the incoming values overwrite the copied ones.
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                // Need to morph!
                SyncScheduleJdo jdo;

                try {
                    jdo = new SyncScheduleJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A morph that cannot reuse the GUID and primary key cannot keep the object's
                    // identity, so it is reported as a missing key.
                    throw new MissingKeyException();
                }

                // Copy over from old one
                existingJdo.copyJdo( jdo, updateMap );

                // Fix all relationships that point to old object
                morphJdo(existingJdo, jdo, updateMap);

                // Update remaining from newly received object
                try {
                    jdo.updateJdoByObj( obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                try {
                    // An unrelated class holds this GUID. This is only logged and nothing is
                    // updated.
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] {
                            existingJdo.getGuid().toString(),
                            "SyncScheduleJdo",
                            existingJdo.getClass().getName()
                            }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Get the JdoObject to return
        SyncScheduleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The object is looked up again, so that one path picks the result for the new,
            // updated and morphed cases alike.
            bjdo = findJdo( obj, guidMap, ctx, updateMap);
            objToReturn = (SyncScheduleJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            } catch (AttributeNotSetException iex) {
                // An unset GUID is only logged, and the method then returns null.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // Message if incorrectness found
        if ( ( objToReturn == null ) ||
             !(objToReturn instanceof SyncScheduleJdo)
           ) {
            // This lookup only logs the key differences for diagnosis. Its result is discarded,
            // and null is still returned.
            findJdoTest( obj, ctx, updateMap);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[] { "SyncScheduleJdo" } ));
        }

        // All done!
        return objToReturn;
    }

    /**
     * Persistence method for interface
     */
    public static SyncScheduleJdo persistJdo3(
        com.seldelor.platform.model.domain.SyncSchedule obj,
        TopologyActionContext ctx,
        Map stknGuidMap
    )
        throws
            java.rmi.AccessException,
            MissingKeyException,
            GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext, Map");
        SyncScheduleJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.domain.SyncSchedule, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Find JDO by GUID
     */
    public static BaseJdo getJdoByGuid(SyncSchedule obj,
        TopologyActionContext ctx)
    {
        try {
            // An object without a GUID gives null without querying.
            if ( ( !obj.hasGuid() ) ||
                 ( obj.getGuid() == null )
               ) {
                return null;
            }

            return getJdoByGuid( obj.getGuid(), ctx );
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Get this object, whether it is itself or an alias
     */
    public static BaseJdo getJdo( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Compute Guids
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap( 13 );
        List guidMap = null;
        // Any Throwable from GUID computation, Errors included, is logged and turns into null.
        try {
            guidMap = namingUtil.computeGuidResults(obj,
            dependencyMap, ctx.getVersion() );
        } catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Locate it
        Guid masterGuid = getMasterGuid( guidMap, obj );
        // Two cases are kept apart. Having a top GUID but no master GUID means the object is not
        // stored yet, which gives null. Having no top GUID at all means the keys are missing,
        // which throws MissingKeyException.
        if ( masterGuid == null ) {
            if ( getTopGuid(guidMap, obj) == null ) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch(Throwable ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Find JDO by GUID
     */
    public static BaseJdo getJdoByGuid(
        Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;

        try {
            // The connection is taken from the Kodo persistence manager only for the alias lookup.
            // It is closed in the finally block on every path.
            conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            // An aliased GUID is resolved to its master before the query, so callers may pass any
            // alias. Null means no master exists for this version.
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.domain.SyncScheduleJdo not"+
                    " found : "+guid);
                return null;
            }
            return getJdoByGuidInternal( master, ctx );

        } catch (Exception ex) {
            // Any failure is logged and turns into null rather than an exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        } finally {
            try {
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }

        return null;
    }

    /**
     * Find JDO by master GUID
     */
     protected static BaseJdo getJdoByGuidInternal(Guid guid,
        TopologyActionContext ctx)
        {

        try {
            // Only rows of the context's version can match. The GUID is bound as a String
            // parameter, so guid_ is compared with its string form.
            String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            BaseJdo result = runQuerySingle(filter,
                paramDecl, paramList, SyncScheduleJdo.class,
                ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.domain.SyncSchedule"+
                    " found : "+guid);
                return result;
            }

            // No match is logged and gives null, as does any query failure below.
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.domain."+
                "SyncScheduleJdo not found - " + filter);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }

    /**
     * Find the Jdo that is a possible existing equivalent for the incoming object
     */
    public static BaseJdo findJdo( SyncSchedule obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // Matching has two stages. The top GUID matches objects already collected in updateMap,
        // which covers new objects that are not stored yet. The master GUID is used only for the
        // data store query.
        Guid guid = getTopGuid(guidMap, obj);
        if(guid == null)
        {
            // this should not happen
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid );
        // retrieve from the already collected updates
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // An updateMap entry whose GUID is unset is logged and skipped, and the scan goes
                // on.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if(masterGuid == null)
        {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Find the Jdo that is a possible existing equivalent for the incoming object
     */
    public static BaseJdo findJdo( SyncSchedule obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        BaseJdo jdo;
        boolean missingKey = false;

        // first try processed ones
        try {
            // Only a MissingKeyException is turned into the class-specific exception. Any other
            // exception propagates unchanged.
            jdo = findSpecificJdo( obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // set the flag
            missingKey = true;
        }

        // if same object not found, throw exception
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.domain.SyncSchedule");
        }

        return null;
    }

    /**
     * Find the Jdo that is is the already updated version of an identical object
     */
    public static BaseJdo findSpecificJdo( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {

        BaseJdo j;
        Map objKeys = null;

        try {
            // The search order is updateMap first, then the data store.
            Set updatedJdos = updateMap.getJdos();

            // get keys for the object
            objKeys = getJdoKeys( obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() )
            {
                j = (BaseJdo)iter.next();
                // Only SyncScheduleJdo entries in updateMap are compared by key.
                if ( ( j instanceof SyncScheduleJdo ) &&
                     ( ((SyncScheduleJdo)j).sameJdo( obj, objKeys, ctx, updateMap) )
                   ) {
                    return j;
                }
            }

            // not found in the updateMap. Must be in the persistent
            // layer now.

            // check in the data store
            j = getJdo( obj, ctx, updateMap);
            if (j != null) {
                return j;
            }
        } finally {
            // The key map is cleared even when the search throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Test Find the Jdo that is is the already updated version of an identical object
     */
    public static BaseJdo findJdoTest( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo j;

        j = findSpecificJdoTest( obj, ctx, updateMap);
        if (j != null) {
            return j;
        }

        return null;
    }

    /**
     * Test Find the Jdo that is is the already updated version of an identical object
     */
    public static BaseJdo findSpecificJdoTest( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo j;

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while ( iter.hasNext() )
        {
            j = (BaseJdo)iter.next();
            if ( ( j instanceof SyncSchedule ) &&
                 ( ((SyncScheduleJdo)j).sameJdoTest( obj, ctx, updateMap) )
               ) {
                return j;
            }
        }

        // not found in the updateMap. Must be in the persistent
        // layer now.

        // check in the data store
        j = getJdo( obj, ctx, updateMap);
        if (j != null) {
            return j;
        }

        return null;
    }

    /**
     * Test for JDO Equivalency
     */
    public boolean sameJdo( SyncSchedule obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // check key by key, fail at the first difference
        boolean notSame = false;

        if ( !notSame ) {
            // Both keys are required. A missing name or parent key means no match, so an object
            // without a parent never matches by key in updateMap. Matching is by key values, not
            // by GUID.
            if ( objKeys.get("name") != null ) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue( this, "name",
                        jdoGetname_( this ), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if ( !notSame ) {
            if ( objKeys.get("parentSyncSchedule") != null ) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSyncSchedule");
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent",
                        jdoGetparentSyncSchedule_( this ), updateMap);
                if (!jdoCompare( objVal, jdoVal )) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Test for JDO Equivalency, logging each difference found
     */
    public boolean sameJdoTest( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // check key by key, fail at the first difference
        boolean notSame = false;

        if (!notSame) {
            try {
                // Unlike sameJdo, an attribute absent on the incoming object is not counted as a
                // difference here. Each difference found is logged with a stack trace.
                if (obj.hasName()) {
                    String objVal = purifyString( obj.getName(), 192 );
                    String jdoVal = (String)findLatestValue( this, "name",
                        jdoGetname_( this ), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // dump error
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.domain.SyncSchedule",
                                jdoVal,objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // dump error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.domain.SyncSchedule",
                        "name"
                        }), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    BaseJdo objVal = (BaseJdo)CMDBDomainJdo.findJdo(obj.getParent(),
                        ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent",
                        jdoGetparentSyncSchedule_( this ), updateMap);
                    if (!jdoCompare( objVal, jdoVal )) {
                        notSame = true;
                        // dump error
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.domain.SyncSchedule",
                                jdoVal,objVal
                                }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // dump error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.domain.SyncSchedule",
                        "parent"
                        }), new Exception());
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Compute the Jdo keys
     *
     */
    public static Map getJdoKeys( SyncSchedule obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap( 13 );

        try {
            // The name key is purified the same way sameJdoTest purifies it, so both compare the
            // same form.
            if (obj.hasName()) {
                keys.put( "name", purifyString(obj.getName(),192) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // dump error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.domain.SyncSchedule",
                    "name"
                    }), new Exception());
        }

        try {
            if (obj.hasParent()) {
                // If findJdo finds no parent, the key is stored as null, and sameJdo then treats
                // it as no match. A missing parent key is only logged, and the key stays absent.
                keys.put( "parentSyncSchedule",
                    CMDBDomainJdo.findJdo(obj.getParent(), ctx, updateMap) );
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // dump error
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {
                    "com.seldelor.platform.model.domain.SyncSchedule",
                    "parent"
                    }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Test for similarity
     */
    public boolean similarJdo(SyncScheduleJdo obj)
    {
        if (obj == null)
            return false;

        // check key by key, fail at the first difference
        boolean notSimilar = false;

        if (!notSimilar) {
            // Only the name is compared. A null name on either side, even on both, counts as not
            // similar.
            if (( jdoGetname_(this) == null ) || ( jdoGetname_(obj) == null ))
            {
                notSimilar = true;
            } else if (!jdoGetname_(this).equals(
                jdoGetname_(obj))) {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        return false;
    }

}
