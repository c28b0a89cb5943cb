/*
 * Stores MemberOf relationship objects as JDO records, keeping the type, source and target in
 * RelationshipJdo and adding no persistent fields of its own. The persistJdo entry point works out
 * GUID results for the incoming object through the naming utility, can merge several matching
 * master records into one, and then hands off to the six-argument persistJdo. That method finds an
 * existing record, first among the records already queued in a JdoUpdateMap and then in the store,
 * and creates, revives or morphs it while queuing changes. updatePersistentStore writes those
 * changes afterwards. The lookup helpers match records on three keys: type, target GUID and source
 * GUID. The jdo* methods at the end pass field access by index on to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.MemberOf;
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
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Each instance is both the MemberOf model view and a JDO persistence-capable record, so the same
 * object is handed to model callers and to the JDO runtime.
 */
public class MemberOfJdo extends RelationshipJdo implements MemberOf, PersistenceCapable {
    private static final long serialVersionUID = 2807946557806683146L;

    private final static Logger log_ = LogFactory.getLogger(MemberOfJdo.class);

    /**
     * Holds the model interface name, the same text getClassName returns. It fills the class slot
     * in the Jdo.E.8 and Jdo.E.9 error messages and is the message of the MissingKeyException
     * thrown by the three-argument findJdo.
     */
    final static String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.relation.MemberOf";

    /**
     * The absolute field index at which this class's own managed fields would begin. Indices below
     * it belong to RelationshipJdo and its ancestors, and because this class declares none, the
     * jdo field methods reject every index at or above it.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

    private static Class jdoPersistenceCapableSuperclass = RelationshipJdo.class;

    /**
     * These metadata arrays are empty because this class adds no persistent fields, so the
     * registration below describes zero fields of its own.
     */
    private static String[] jdoFieldNames = new String[0];

    private static Class[] jdoFieldTypes = new Class[0];

    private static byte[] jdoFieldFlags = new byte[0];

    // Registers this persistence-capable class with the JDO implementation helper.
    static {
        // The prototype passed here is built with the no-argument constructor. JDOImplHelper keeps
        // it and can call its jdoNewInstance methods when the runtime needs fresh instances.
        JDOImplHelper.registerClass(MemberOfJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass, new MemberOfJdo());
    }

    /**
     * Returns the model interface name rather than this JDO class's name, matching
     * OBJECT_CLASS_NAME.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.relation.MemberOf";
    }

    /**
     * Builds a new record for the context's version. A null guid is replaced by one built from a
     * freshly generated unique id, and the primary key is built from the GUID together with
     * ctx.getVersion(). Run id and priority come from the request context, and deleted starts
     * false. Any exception is printed and logged but not rethrown, so the caller can get a partly
     * initialised record back.
     */
    public MemberOfJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session whose user is a regular user is recorded as creator. With no session
            // context, or any other kind of session, the creator is "system", and lastModifiedBy
            // then copies whichever value was chosen.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString(
                         "Jdo.E.0"),
                       ex);
        }
    }

    /**
     * Used by the JDO runtime through jdoNewInstance and by the class registration above. No GUID,
     * key or version is set here, so those fields must be filled by the runtime or by the caller.
     */
    public MemberOfJdo() {
        setAttrPrioCache();
    }

    /**
     * Returns the stored records of this class for the context's version through the inherited
     * generic query. excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                     boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MemberOfJdo.class, ctx.getVersion(),
                      excludeSubclass, pm);
    }

    /**
     * Works like getAll but also passes the current request's run id to the inherited query.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                     boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MemberOfJdo.class, ctx.getVersion(),
                      ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Passes this class and the context's version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx){
        gcJdo(MemberOfJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds no attributes of its own, because this class has no persistent fields beyond those of
     * RelationshipJdo.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map attrs = super.getAllAttributes();
        return attrs;
    }

     /**
      * Uses the relationship type as the display name when it is set and not empty. Otherwise it
      * asks generateDisplayNameWithNamingRule0 and throws AttributeNotSetException if that also
      * gives null or empty text. Either result goes through purifyString with 192, the same limit
      * getJdoKeys uses for the type key. For example, a type of memberOf gives
      * purifyString("memberOf", 192).
      */
     public String generateDisplayName()  throws AttributeNotSetException {
         log_.debug("generateDisplayName() start");
         String displayName = "";
         String attrValStr = "";
         boolean attrNotSet = false;
         log_.debug("temporary hack");
         boolean disabled = false;
         
                     disabled = false;
             // The empty-string prefix turns the type into text. Because string concatenation
             // renders null as the four letters null, a null type would pass the emptiness test
             // below.
             if (this.hasType()) {
                 attrValStr = "" + this.getType();
             } else {
                 attrNotSet = true;
             }
             if ( (!attrNotSet)
                 && (attrValStr != null)
                 && (!attrValStr.equals("")) ) {
                displayName = displayName + attrValStr;
            }
             else {
                 log_.debug("attribute type not set");
                 // This is reached only when the type was missing or empty. The fallback builds
                 // its name starting from that same type check.
                 displayName = generateDisplayNameWithNamingRule0();
                 if (  displayName == null
                    || displayName.equals("") ) {
                     log_.debug("name is null or empty str.  throw AttributeNotSetException");
                     throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
                }
            }
        
        return purifyString(displayName, 192);
    }

/**
 * Builds a name in three steps, type then source GUID then target GUID. Each step either appends
 * its value, the later ones with a ':' separator, or only logs. attrNotSet is never reset between
 * steps, so once the type is missing the source and target steps still see it as true. The result
 * may be empty, and generateDisplayName treats empty as a failure.
 */
private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start" );
     String displayName = "";
        String attrValStr = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
                disabled = false;
        if (this.hasType()) {
            attrValStr = "" + this.getType();
        } else {
                                    attrNotSet = true;
                            }
                        // The disabled/disabledExist pair picks one of three paths. Disabled with
                        // no existing value only logs. Disabled with an existing value, a missing
                        // attribute, or null or empty text logs an info-level failure. Anything
                        // else is appended.
                        if ( disabled && !disabledExist ) {
                                    log_.debug("attribute type is disabled and not set");
                            }
                        else if ( ( disabled && disabledExist )
                            || ( attrNotSet )
                            || (attrValStr == null )
                            || (attrValStr.equals("") ) ) {
                                        log_.debug("attribute type not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                                    } else {
                                displayName = displayName + attrValStr;
                        }
                        // Setting disabled to true here, while disabledExist stays false, sends
                        // the source step into the log-only first branch whatever hasSource
                        // reports.
                        disabled = true;
                        if (this.hasSource()) {
                // The source is recorded by its GUID, not by its name, so the segment would be the
                // GUID's string form.
                attrValStr = "" + this.getSource().getGuid();
            } else {
                                        attrNotSet = true;
                                }
                            if ( disabled && !disabledExist ) {
                                        log_.debug("attribute source is disabled and not set");
                                }
                            else if ( ( disabled && disabledExist )
                            || ( attrNotSet )
                            || (attrValStr == null )
                            || (attrValStr.equals("") ) ) {
                                        log_.debug("attribute source not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                                    } else {
                                displayName = displayName + ":" + attrValStr;
                        }
                        // As with the source, disabled is true and disabledExist false when the
                        // target step is checked, so that step also takes the log-only branch.
                        disabled = true;
                        if (this.hasTarget()) {
                attrValStr = "" + this.getTarget().getGuid();
            } else {
                                        attrNotSet = true;
                                }
                            if ( disabled && !disabledExist ) {
                                        log_.debug("attribute target is disabled and not set");
                                }
                            else if ( ( disabled && disabledExist )
                            || ( attrNotSet )
                            || (attrValStr == null )
                            || (attrValStr.equals("") ) ) {
                                        log_.debug("attribute target not set or null value");
                                        log_.info("unexpected error: cannot generate displayName");
                                                    } else {
                                displayName = displayName + ":" + attrValStr;
                        }
                        
        // May return the type text alone, or an empty string when the type was not set.
        return displayName;
    }

    /**
     * A convenience entry that supplies a fresh HashMap as the source-token map. The GUID
     * assignments recorded during persistence therefore stay inside the call and are not visible
     * to the caller.
     */
    public static MemberOfJdo persistJdo(MemberOf obj,
                                          TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.
            debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.MemberOf, TopologyActionContext)");
        MemberOfJdo returnValue = null;
        returnValue =
                persistJdo(obj, new java.util.HashMap(), ctx);
        log_.
            debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.MemberOf, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Runs a full persistence pass for one object. It computes GUID results, optionally merges
     * duplicate masters, optionally correlates GUID aliases, resolves or creates the record,
     * flushes the queued updates, and finally rewrites aliased GUIDs over a raw connection.
     * stknGuidMap is filled during resolution with the GUID each object was given, keyed by source
     * token.
     */
    public static MemberOfJdo persistJdo(MemberOf obj,
                                          java.util.Map stknGuidMap,
                                          TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.
            debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.MemberOf, Map, TopologyActionContext)");
                    NamingUtility namingUtil =
                NamingUtilityHelper.
                getNamingUtility();
            // The naming utility fills this map while it computes GUID results. It is local and
            // dropped after this call.
            java.util.HashMap dependencyMap =
                new java.util.HashMap(13);
            List ans = null;
            // This single update map collects merge updates and resolution updates, so they are
            // all written together by updatePersistentStore.
            JdoUpdateMap updateMap =
                        new JdoUpdateMap();
         try {
        
            ans =
                    namingUtil.
                    computeGuidResults(obj,
                                       dependencyMap,
                                       ctx.getVersion());
                // Merging runs only when both reconciliation flags are on and naming resolved more
                // than one master GUID. Any failure in guid computation, merging or correlation is
                // logged and reported as a MissingKeyException, so nothing is persisted from a
                // null or partial guidMap.
                if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            // More than one master GUID means the incoming object matched several existing records
            // that can be folded together.
            List masterGuids = getGuidMasters(obj, ans);
            if (masterGuids != null && masterGuids.size() > 1) {
            // The records are kept in the same order as masterGuids. A GUID with no stored record
            // may leave a null entry, which the merge loop skips.
            ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i,
                            getJdoByGuidInternal(aMasterGuid, ctx));
                    }
            // When no durable record can be chosen, nothing is merged and this object's GUID list
            // is left in the order naming produced.
            BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
                    // The survivor is removed from the list so that only the other records are
                    // merged into it.
                    masterJdos.remove(durableJdo);
            // Moving the durable GUID to index 0 puts it first in this object's GUID list. For
            // example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
            GuidResult gResult = getGuidResult(ans, obj);
            java.util.List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            guids.add(0, durableGuid);
            
                    // Each remaining master is merged into the durable one with depth argument 0,
                    // and its updates are queued in the same updateMap that the later lookup
                    // scans.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo =
                            (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo,
                                transientJdo, updateMap, 0, ctx);
                        }
                    }
            }
            }
        }
                
        if (props.getTopomgrGuidAliasing()) {
            correlateGuids(ans, ctx.getVersion());
        }

                } catch (java.lang.Throwable t) {
                    log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.4"),
                        t);
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
                }
        // The two-arg persistJdo below then throws MissingKeyException when no top GUID can be
        // found. Any failure in guid computation, merging or correlation is logged and
        // reported as a MissingKeyException, so nothing is persisted from a null or partial
        // guidMap.
        MemberOfJdo jdo =
                persistJdo(obj, ans, ctx,
                           new java.util.HashSet(),
                           updateMap,
                           stknGuidMap
                );
            // Writes every update queued during merging and resolution in one call. It receives
            // the same source-token map that the resolution step filled.
            updatePersistentStore(updateMap, ctx, stknGuidMap);
            log_.debug("Updating GUIDs");
            // GUID rewriting runs only after the store update and only when aliasing is enabled.
            // It uses the JDBC connection taken from the context's persistence manager.
            if (props.getTopomgrGuidAliasing()) {
                Connection conn =
                    (Connection)((kodo.runtime.KodoPersistenceManager)ctx.
                                                                        getPersistenceManager()).
                    getConnection();
                try {
                    updateGuids(ans, conn);
                }
                finally {

                    // The connection is closed in finally, so it is released even when updateGuids
                    // throws. A failure to close is only logged and does not hide the original
                    // exception.
                    try {
                                    conn.close();
                    } catch (Exception ex) {
                        log_.error(
                            "Unexpected error",
                            ex);
                    }
                }
            }
            log_.debug("Updating GUIDs - done");
        
        log_.
            debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.MemberOf, Map, TopologyActionContext)");
        // This is the record returned by resolution, and it can be null when the lookup after
        // queuing did not give a MemberOfJdo.
        return jdo;
    }

    /**
     * Resolves obj to one record and queues its changes in updateMap without writing anything. If
     * no record is found, a new one is created under the top GUID. An existing MemberOfJdo or
     * subclass is revived if deleted, has its priority lowered if needed, is updated from obj and
     * is stamped with the run id. A record of a superclass is morphed into a new MemberOfJdo that
     * keeps its GUID and key. A record of any other class is only logged. The record is then
     * looked up again so the result reflects what updateMap holds.
     */
    public static MemberOfJdo persistJdo(MemberOf obj,
                                          List guidMap,
                                          TopologyActionContext ctx,
                                          Set processedObjs,
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for new records, so their update sees no stored attribute priorities.
        String attrPriosFromDb = null;
        BaseJdo existingJdo = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks the records already queued in updateMap before the store, so an object
        // seen earlier in the same pass reuses its pending record.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top GUID from the naming results. Without one there is no key
            // to create it under, so the method fails with MissingKeyException.
            Guid masterGuid =
                getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.
                    error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                      new Object[] {
                                                                      obj }));
                throw new MissingKeyException();
            }
            com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo jdo =
                    new MemberOfJdo(masterGuid, ctx);
            try {
                            // Records the GUID this object received, keyed by its source token.
                            // Objects without a token share one Set under the empty-string key.
                            // For example, two token-less objects given g1 and g2 leave that entry
                            // as {g1, g2}.
                            if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s =
                            (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        java.util.Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException e) {
                log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                          e);
            }

            // The new record is queued before updateJdoByObj runs, so it is already in
            // updateMap.getJdos() for that update and for the findJdo call at the end of this
            // method.
            updateMap.add(jdo,
                          new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                       masterGuid);

            try {
                            // GuidExistsException is logged and rethrown. Other failures inside
                            // updateJdoByObj arrive as MissingKeyException, because that method
                            // wraps them.
                            jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb);
            }
            catch (
                GuidExistsException ex) {
                        log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                          ex);
                throw ex;
            }

        } else {
            // A no-op entry puts the existing record into updateMap, so later scans of the pending
            // records find it even when nothing else changes.
            updateMap.add(existingJdo,
                          new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null &&
                existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are passed to updateJdoByObj so that incoming
                // values can be weighed against them.
                attrPriosFromDb =
                        existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.
                        debug("Prioritization: attrPriosFromDb is: " +
                              attrPriosFromDb);
                }
            }
            // The GUID is recorded in the same way as for a new record, but here it is the
            // existing record's GUID.
            try {
                            if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                                    existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set s =
                            (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        java.util.Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException e) {
                        log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                          e);

            }

            // A soft-deleted record that is matched again is revived by queuing deleted=false
            // instead of creating a new record.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "deleted",
                                                     new Boolean(false)));
            }                    
            // Priority is only ever lowered in number. With a stored value of 5, a request
            // priority of 3 queues 3, while 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "priority",
                                                     new Integer(ctx.getRequestContext().
                                                      getPriority())));
            }
            // The existing record is this class or a subclass, so it is updated in place.
            if (MemberOfJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                            ((MemberOfJdo)existingJdo).updateJdoByObj(obj,
                                               guidMap,
                                               ctx,
                                               processedObjs,
                                               updateMap,
                                               stknGuidMap,
                                               attrPriosFromDb);
                }
                catch (
                    GuidExistsException ex) {
                                            log_.
                        error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                              ex);
                    throw ex;
                }
                // The run id is stamped after the attribute update, and only when it differs. For
                // example, stored 41 and request 42 queues 42.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
                                                         "runId",
                                                         new Long(ctx.getRequestContext().
                                                          getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(MemberOfJdo.class)) {
                // Here the existing record's class is a superclass of this one. A new MemberOfJdo
                // reusing its GUID and primary key is built, the stored values are copied into it,
                // and morphJdo queues the replacement before the incoming attributes are applied.
                log_.
                    debug("Need to morph - Object exists with super class " +
                          existingJdo.getClass());
                com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo jdo =
                        null;
                try {
                    jdo = new MemberOfJdo(existingJdo.getGuid(),
                                                       ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException e) {
                    log_.
                        error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                              e);
                    throw new MissingKeyException();
                }
                // Copying comes first, so the new record already holds the stored values when
                // morphJdo and updateJdoByObj act on it.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo,
                                   updateMap);
                try {
                            jdo.updateJdoByObj(obj,
                                   guidMap,
                                   ctx,
                                   processedObjs,
                                   updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb);
                }
                catch (
                    GuidExistsException ex) {
                                            log_.
                        error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                              ex);
                    throw ex;
                }

            } else {
                                    // The same GUID belongs to a record of an unrelated class.
                                    // That is only logged, with the GUID, the expected class and
                                    // the actual class, and nothing beyond the earlier no-op is
                                    // queued.
                                    try {
                    log_.
                        error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                          new Object[] {
                                                                          existingJdo.getGuid().toString(),
                                                                          "MemberOfJdo",
                                                                          existingJdo.getClass().getName() }));
                }
                catch (
                    AttributeNotSetException ex) {
                        log_.
                        error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                              ex);
                }
            }
        }
        MemberOfJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The second lookup finds the record now sitting in updateMap by its top GUID. The
            // cast fails when that GUID belongs to a record of another class.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn =
                    (MemberOfJdo)bjdo;
        }
        catch (ClassCastException e) {
                        // A failed cast means the GUID is held by a record of another type, and
                        // that case is reported to the caller as GuidExistsException.
                        log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                      e);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),
                                              existingJdo);
            }
            catch (
                AttributeNotSetException ex) {
                log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                          ex);
            }
            catch (
                GuidExistsException ex) {
                log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                          ex);
                throw ex;
            }
        }
        // When no record of this class came back, findJdoTest repeats the lookup with key checks
        // that log each mismatch, which helps diagnosis. The method then returns null.
        if (objToReturn == null || !(objToReturn instanceof MemberOfJdo)) {
            findJdoTest(obj, ctx, updateMap);

            log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                  new Object[] {
                                                                  "MemberOfJdo" }));

        }
        return objToReturn;
    }

    /**
     * Does the same as the three-argument persistJdo with the arguments in a different order. The
     * caller's stknGuidMap is filled with the assigned GUIDs.
     */
    public static MemberOfJdo persistJdo3(MemberOf obj,
                                           TopologyActionContext ctx, java.util.Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        log_.
            debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.MemberOf, TopologyActionContext, Map");
        MemberOfJdo returnValue = null;
        returnValue =
                persistJdo(obj, stknGuidMap, ctx);
        log_.
            debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.MemberOf, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up a record only by the object's own GUID. It returns null when the object carries no
     * GUID or the GUID cannot be read.
     */
    public static BaseJdo getJdoByGuid(MemberOf obj,
                                       TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }

        } catch (AttributeNotSetException ex) {
                        log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                      ex);
            return null;
        }

    }

    /**
     * Recomputes the naming results and looks a record up in the store by the master GUID. If
     * there is no master GUID but a top GUID exists, the result is null, treated as no stored
     * record yet. If neither exists, it throws MissingKeyException. Failures in naming or in the
     * lookup are logged and give null.
     */
    public static BaseJdo getJdo(MemberOf obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {

        NamingUtility namingUtil =
            NamingUtilityHelper.
            getNamingUtility();
        java.util.HashMap dependencyMap =
            new java.util.HashMap(13);
        List ans = null;
        try {
            ans =
                    namingUtil.
                    computeGuidResults(obj, dependencyMap,
                                       ctx.getVersion());
        } catch (java.lang.Throwable t) {
                      log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                      t);
            return null;
        }

        Guid masterGuid =
            getMasterGuid(ans, obj);
        if (masterGuid == null) {
            Guid guid =
                getTopGuid(ans, obj);
            if (guid == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (java.lang.Throwable t) {
                      log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                      t);
            return null;
        }

    }

    /**
     * The lookup uses the top GUID from guidMap and goes through the queued records one by one,
     * comparing GUIDs. Only when none matches does it fall back to a store lookup by the master
     * GUID.
     */
    public static BaseJdo findJdo(MemberOf obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap)
        throws MissingKeyException {
        Guid guid =
            getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                                  new Object[] {
                                                                  obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // A queued record whose GUID cannot be read is logged and skipped, so one bad entry
            // does not stop the search.
            try {
                if (j.getGuid().equals(guid)) {
                    log_.
                        debug("Found jdo " + j + " for object " + obj +
                              " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                          ex);
            }
        }
        Guid masterGuid =
            getMasterGuid(guidMap, obj);
        // No master GUID means naming found no stored counterpart, so the object is new.
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }

    }

    /**
     * Tries a MemberOf-specific match on the three keys first, then RelationshipJdo's generic
     * lookup. A MissingKeyException from the generic lookup is rethrown only if the specific
     * lookup also lacked a key. Otherwise the method returns null.
     */
    public static BaseJdo findJdo(MemberOf obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
    }

    /**
     * Computes the key map once, compares it against each queued MemberOfJdo with sameJdo, and
     * then tries getJdo against the store. The finally block empties the key map whether a record
     * was found or an exception is thrown.
     */
    public static BaseJdo findSpecificJdo(MemberOf obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo j = null;
        Map objKeys = null;
        try {
            java.util.Set updatedJdos = updateMap.getJdos();
            objKeys =
                    getJdoKeys(obj, ctx, updateMap);
            java.util.Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                // The instanceof test keeps queued records of other classes away from the cast and
                // from sameJdo.
                if (j instanceof MemberOfJdo &&
                    ((MemberOfJdo)j).sameJdo(obj,
                                                                          objKeys,
                                                                          ctx,
                                                                          updateMap)) {
                    return j;
                }
            }

            j =
                    com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo.getJdo(obj,
                                                                                                                ctx,
                                                                                                                updateMap);
            if (j != null) {
                return j;
            }

        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * A diagnostic counterpart of the three-argument findJdo. It is used by persistJdo after a
     * failed resolution, and its key checks log every mismatch at error level.
     */
    public static BaseJdo findJdoTest(MemberOf obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo =
            findSpecificJdoTest(obj,
                                                                                             ctx,
                                                                                             updateMap);
        if (jdo != null) {
            return jdo;
        }

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Unlike findSpecificJdo, it compares each queued record directly against obj through
     * sameJdoTest instead of using a precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(MemberOf obj,
                                                TopologyActionContext ctx,
                                                JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo j = null;
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if (j instanceof MemberOf &&
                ((MemberOfJdo)j).sameJdoTest(obj,
                                                                                                     ctx,
                                                                                                     updateMap)) {
                return j;
            }
        }

        j =
                com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo.getJdo(obj,
                                                                                                            ctx,
                                                                                                            updateMap);
        if (j != null) {
            return j;
        }

        return null;
    }

    /**
     * Returns true only when all three keys match. Type is compared with stringCompare, and target
     * and source GUIDs with equals. Each key is checked against findLatestValue, which is given
     * updateMap and this record's stored value as the default. A key missing from objKeys counts
     * as a mismatch, so an object without a type never matches, and the checks stop at the first
     * mismatch.
     */
    public boolean sameJdo(MemberOf obj,
                            Map objKeys,
                            TopologyActionContext ctx,
                            JdoUpdateMap updateMap) {
        boolean replacement = false;
        if (!replacement) {
            if (objKeys.get("type") != null) {
                String objVal =
                    (String)objKeys.get("type");
                String jdoVal =
                    (String)findLatestValue(this, "type",
                                            RelationshipJdo.jdoGettype_(this),
                                            updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    replacement = true;
                }
            } else {
                replacement = true;
            }

        }
        if (!replacement) {
            if (objKeys.get("target") != null) {
                Guid objVal =
                    (Guid)objKeys.get("target");
                // If this record has no target, null is passed as the default, and a non-null
                // incoming GUID then cannot be equal to it.
                Guid origDefaultVal = null;
                try {
                    origDefaultVal =
                            getTarget().getGuid();
                }
                catch (
                    AttributeNotSetException ex) {
                }
                Guid jdoVal =
                    (Guid)findLatestValue(this, "target",
                                          origDefaultVal, updateMap);
                // objVal is known to be non-null here, so a null stored value simply counts as a
                // mismatch.
                if (!objVal.equals(jdoVal)) {
                    replacement = true;
                }
            } else {
                replacement = true;
            }

        }
        if (!replacement) {
            if (objKeys.get("source") != null) {
                Guid objVal =
                    (Guid)objKeys.get("source");
                Guid origDefaultVal = null;
                try {
                    origDefaultVal =
                            getSource().getGuid();
                }
                catch (
                    AttributeNotSetException ex) {
                }
                Guid jdoVal =
                    (Guid)findLatestValue(this, "source",
                                          origDefaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    replacement = true;
                }
            } else {
                replacement = true;
            }

        }
        if (!replacement) {
            return true;
        }

        return false;
    }

    /**
     * Unlike sameJdo, it reads the keys straight from obj. A key the object does not have is
     * skipped rather than counted as a mismatch, while an AttributeNotSetException does count as
     * one. Each mismatch is logged at error level with a new Exception so a stack trace shows the
     * call path. For example, an object with only a matching type returns true.
     */
    public boolean sameJdoTest(MemberOf obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean replacement = false;
        if (!replacement) {
            try {
                if (obj.hasType()) {
                    String objVal =
                        purifyString(obj.getType(), 192);
                    String jdoVal =
                        (String)findLatestValue(this, "type",
                                                RelationshipJdo.jdoGettype_(this),
                                                updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        replacement = true;
                        log_.
                            error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                              new Object[] {
                                                                              OBJECT_CLASS_NAME,
                                                                              jdoVal,
                                                                              objVal }),
                                  new Exception());
                    }
                }

            } catch (AttributeNotSetException e) {
                log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                          e);
                log_.
                    error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                      new Object[] {
                                                                      OBJECT_CLASS_NAME,
                                                                      "type" }),
                          new Exception());
                replacement = true;
            }
        }

        try {
            if (!replacement) {
                if (obj.hasTarget()) {
                    Guid objVal =
                        obj.getTarget().getGuid();
                    Guid origDefaultVal = null;
                    try {
                        origDefaultVal =
                                getTarget().getGuid();
                    }
                    catch (
                        AttributeNotSetException ex) {
                    }
                    Guid jdoVal =
                        (Guid)findLatestValue(this, "target",
                                              origDefaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        replacement = true;
                        log_.
                            error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                              new Object[] {
                                                                              OBJECT_CLASS_NAME,
                                                                              jdoVal,
                                                                              objVal }),
                                  new Exception());
                    }
                }

            }
        } catch (AttributeNotSetException e) {
            log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                      e);
            log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                  new Object[] {
                                                                  OBJECT_CLASS_NAME,
                                                                  "target" }),
                      new Exception());
            replacement = true;
        }
        try {
            if (!replacement) {
                if (obj.hasSource()) {
                    Guid objVal =
                        obj.getSource().getGuid();
                    Guid origDefaultVal = null;
                    try {
                        origDefaultVal =
                                getSource().getGuid();
                    }
                    catch (
                        AttributeNotSetException ex) {
                    }
                    Guid jdoVal =
                        (Guid)findLatestValue(this, "source",
                                              origDefaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        replacement = true;
                        log_.
                            error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                              new Object[] {
                                                                              OBJECT_CLASS_NAME,
                                                                              jdoVal,
                                                                              objVal }),
                                  new Exception());
                    }
                }

            }
        } catch (AttributeNotSetException e) {
            log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                      e);
            log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                  new Object[] {
                                                                  OBJECT_CLASS_NAME,
                                                                  "source" }),
                      new Exception());
            replacement = true;
        }


        if (!replacement) {
            return true;
        }

        return false;
    }

    /**
     * Builds up to three entries: type, purified with limit 192, plus target GUID and source GUID.
     * An attribute that is not set is simply absent. An attribute that throws is logged twice and
     * also left out, which makes sameJdo treat the object as a non-match.
     */
    public static Map getJdoKeys(MemberOf obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        Map keys = new java.util.HashMap(13);
        try {
            if (obj.hasType()) {
                keys.put("type",
                         purifyString(obj.getType(), 192));
            }

        } catch (AttributeNotSetException ex) {
                        log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                      ex);
                log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                  new Object[] {
                                                                  OBJECT_CLASS_NAME,
                                                                  "type" }),
                      new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target",
                         obj.getTarget().getGuid());
            }

        } catch (AttributeNotSetException ex) {
                        log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                      ex);
                log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                  new Object[] {
                                                                  OBJECT_CLASS_NAME,
                                                                  "target" }),
                      new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source",
                         obj.getSource().getGuid());
            }

        } catch (AttributeNotSetException ex) {
                        log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                      ex);
                log_.
                error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                                  new Object[] {
                                                                  OBJECT_CLASS_NAME,
                                                                  "source" }),
                      new Exception());
        }
        return keys;
    }

    /**
     * Compares two records rather than a model object. Type, target and source must all be present
     * on both sides and equal, and the target and source are compared by GUID. A null argument, a
     * missing field, or a GUID that cannot be read returns false.
     */
    public boolean similarJdo(MemberOfJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean copy = false;
        if (!copy) {
            if (RelationshipJdo.jdoGettype_(this) == null || RelationshipJdo.jdoGettype_(obj) == null) {
                copy = true;
            } else if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                copy = true;
            }

        }
        if (!copy) {
            try {
                if (RelationshipJdo.jdoGettarget_(this) == null || RelationshipJdo.jdoGettarget_(obj) == null) {
                    copy = true;
                } else if (!
                             getTarget().getGuid().
                             equals(obj.getTarget().getGuid())) {
                    copy = true;
                }
            } catch (AttributeNotSetException ex) {
                copy = true;
            }

        }
        if (!copy) {
            try {
                if (RelationshipJdo.jdoGetsource_(this) == null || RelationshipJdo.jdoGetsource_(obj) == null) {
                    copy = true;
                } else if (!
                             getSource().getGuid().
                             equals(obj.getSource().getGuid())) {
                    copy = true;
                }
            } catch (AttributeNotSetException ex) {
                copy = true;
            }

        }
        if (!copy) {
            return true;
        }

        return false;
    }

    /**
     * Adds this class name to updateMap's list, reads data-source information through apc_ when it
     * is present, and returns early for objects that were already processed. It then settles the
     * bidirectional text format on obj before the superclass applies the attributes.
     */
    public void updateJdoByObj(MemberOf obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                Set processedObjs,
                                JdoUpdateMap updateMap,
                                Map stknGuidMap,
                                String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();

        java.util.ArrayList classNames =
            updateMap.getClassNames();
        // The name is appended on every call, so repeated calls add it to the list more than once.
        classNames.add("com.seldelor.platform.model.topology.relation.MemberOf");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        java.util.HashMap attrsAndDataSourcesInDb =
            new java.util.HashMap();
        if (apc_ != null) {
            incomingDataSourceId =
                    apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =
                    apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object that was already processed returns at once, with no bidi handling and no
        // superclass update.
        if (processedObjs.contains(obj)) {
            return;
        } else {
            try {
                // The format already stored on this record wins over any format found below.
                // Without one, the object's flag decides, and a missing or unrecognised flag falls
                // back to the request context's format. For example, flag 2 with no stored format
                // and an object format F uses F.
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;
                if (this.hasBidiFormat()) {
                    bidiFormat = this.getBidiFormat();
                }
                if (obj.hasBidiFlag()) {
                    int bidiFlag = obj.getBidiFlag();

                    // flag 2: take the format supplied with the object
                    if (bidiFlag == 2) {
                        endLookup = true;
                                                if (bidiFormat == null &&
                            obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    // flag 1: detect the format automatically
                    } else if (bidiFlag == 1) {
                        endLookup = true;
                        if (bidiFormat == null) {
                            bidiFormat =
                                    BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    // flags 3 and 4: no transformation
                    else if ( (bidiFlag == 3) ||
                             (bidiFlag == 4) ) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                if (!endLookup) {
                    String ctxBidiFormat =
                        ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    } else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
                // Only a format that passes verification is kept on obj. Anything else, including
                // null, clears obj's format before the superclass update.
                if (bidiFormat != null &&
                    com.seldelor.platform.model.util.BiDiEngine.
                    verifyBiDiFormatValue(bidiFormat)) {
                    obj.setBidiFormat(bidiFormat);
                } else {
                    obj.setBidiFormat(null);
                }
                log_.
                    debug("Prioritization: updateJdoByObj calling super update.");
                super.updateJdoByObj(obj,
                                                  guidMap,
                                                  ctx,
                                                  processedObjs,
                                                  updateMap,
                                                  stknGuidMap,
                                                  attrPriosFromDb);

            } catch (Exception ex) {
                                // MissingKeyException and GuidExistsException are rethrown
                                // unchanged. Any other exception, including runtime ones, becomes
                                // a MissingKeyException carrying the Jdo.E.3 text, so the cause is
                                // visible only in the log.
                                log_.
                    error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                          ex);
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException)ex;
                } else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException)ex;
                } else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                "Jdo.E.3"));
                }
            }
        }
    }

    /**
     * The superclass copies the inherited fields, and there are no fields of this class to copy. A
     * target that is not a MemberOfJdo is logged as an error after the superclass copy has already
     * run.
     */
    public void copyJdo(BaseJdo copyToJdo,
                         JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo)) {
                        log_.
                error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo jdo =
                (com.seldelor.topomgr.jdo.topology.relation.MemberOfJdo)copyToJdo;

    }

    /**
     * This and the three hooks after it pass straight to the superclass, because this class adds
     * no reference fields of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx,
                               java.util.Set removedGuidSet) throws
        AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,
                               java.util.Set removedGuidSet) throws
        AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only undeletes this record, and ctx is not consulted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    /**
     * Each top-level comparison starts with an empty pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
                                            boolean compareIbmOnly,
                                            boolean compareAlMost) {
        return compareJdo(o, compareIbmOnly,
                          compareAlMost,
                          new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
                                            boolean compareIbmOnly,
                                            boolean compareAlMost,
                                            TwoDimensionalMap refMap) {
        // If this pair is already in refMap, a fresh result for the pair is returned without
        // comparing fields. This stops the same pair from being compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results =
            super.compareJdo(o, compareIbmOnly, compareAlMost, refMap);
        try {
            MemberOfJdo obj =
                (MemberOfJdo)o;
        } catch (Exception ex) {
        }
        return results;
    }

    /**
     * Works like compareJdo but uses the superclass's merge comparison, with an empty pair map for
     * each top-level call.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                    boolean compareIbmOnly,
                                                    boolean compareAlMost) {
        return compareJdoForMerge(o, compareIbmOnly, compareAlMost,
                                  new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                    boolean compareIbmOnly,
                                                    boolean compareAlMost,
                                                    TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
            super.compareJdoForMerge(o, compareIbmOnly, compareAlMost,
                                     refMap);
        try {
            MemberOfJdo obj =
                (MemberOfJdo)o;
        } catch (Exception ex) {
        }
        return results;
    }

    /**
     * A JDOQL query looks for any record of this class with the same guid_ and a version other
     * than 0. For example, a GUID stored only in version 0 gives false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        return
            (runQuerySingle(filter, paramDecl, paramList, MemberOfJdo.class,
                            ctx.getPersistenceManager(),
                            true) !=
             null);
    }

    /**
     * Attaches the runtime's state manager to a fresh instance built with the no-argument
     * constructor.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        MemberOfJdo pc = new MemberOfJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        return pc;
    }

    /**
     * Also copies the key fields from the given object id, so the instance carries its identity
     * before any field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        MemberOfJdo pc = new MemberOfJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return pc;
    }

    /**
     * This class contributes 0 managed fields, so the count equals RelationshipJdo's.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices below the inherited count go to the superclass, and all others are rejected. For
     * example, with an inherited count of 10, index 4 goes up while index 10 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            this.jdoReplaceField(indices[i]);
    }

    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            this.jdoProvideField(indices[i]);
        }
    }

    /**
     * The same index routing is used for copying a single field from another instance of this
     * class.
     */
    protected void jdoCopyField(MemberOfJdo c,
                                int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(c, index);
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager before any field is copied.
     * Passing an object that is not a MemberOfJdo fails at the cast with ClassCastException.
     */
    public void jdoCopyFields(Object other,
                              int[] indices) {
        MemberOfJdo o =
            (MemberOfJdo)other;
        if (o.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < indices.length; i++)
            this.jdoCopyField(o, indices[i]);
    }

    /**
     * jdoPreSerialize lets the state manager prepare the instance before default serialization
     * writes its fields.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws IOException {
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    /**
     * Restores fields with default deserialization only, and no state manager is attached here.
     */
    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
