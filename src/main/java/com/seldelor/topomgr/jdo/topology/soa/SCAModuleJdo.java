/*
 * Persists SCA module configuration items as JDO objects and matches incoming model objects
 * against ones already stored. The persistJdo entry points compute GUID results from the model
 * object through the naming utility and may merge several conflicting master records into one.
 * They then look for an existing JDO, first among the objects already queued in a JdoUpdateMap and
 * then in the database, and either queue a new object, update the match, or morph a superclass
 * record into this class. Each source token's GUID is recorded in the shared stknGuidMap. All
 * changes are queued and written by updatePersistentStore only after the recursive persist
 * returns, followed by the GUID table when aliasing is enabled. The static block and jdo* methods
 * register the class with the JDO runtime; the class declares no managed fields of its own, so
 * field indices below the inherited count go to SoftwareModuleJdo and any other index is rejected.
 */
package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.soa.SCAModule;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
 * Jdo object class for type SCAModule
 */
public class SCAModuleJdo extends SoftwareModuleJdo implements SCAModule, PersistenceCapable
{

    /**
     * Single class-wide logger shared by every instance and by the static persist, find and naming
     * helpers below.
     */
    private static Logger log_ = LogFactory.getLogger(SCAModuleJdo.class);

    /**
     * Fully qualified model interface name, not this JDO class name; it is returned by
     * getClassName, appended to the update map's class list in updateJdoByObj, and used as the
     * type argument in sameJdoTest and getJdoKeys log messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.SCAModule";

    /**
     * Reports the model interface this JDO stores, so callers see the model type name rather than
     * the persistence class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor
     * @param guid
     * @param ctx
     */
    public SCAModuleJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            // first things first
            if (guid == null)
            {
                // A null guid means the caller has no identity yet, so a fresh generated id is
                // wrapped into a Guid before anything else reads it.
                setGuid(BaseJdo.constructGuid(IdGenerator
                        .generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // The primary key is built from the guid and the context version, so it must follow
            // setGuid; the same guid stored under two versions therefore gets two distinct keys.
            setPk(BaseJdo.constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            //
            // initialize "standard" BaseJdo class members
            //
            setRunId(ctx.getRequestContext().getRunId());
            // Run id and priority come from the request context, so every object created in one
            // request shares them and can later be found by getAllWithRunId.
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular session user is recorded as creator; a missing session context or any
            // other kind of session falls back to the literal creator "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // The last-modified fields start equal to the creator and the current wall-clock
            // milliseconds, so a new object never has empty audit fields.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Initialize attribute priority cache
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Any failure during initialization is printed and logged but not rethrown, so the
            // caller still receives the object with whatever fields were set before the failure.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor
     */
    public SCAModuleJdo()
    {
        // Initialize attribute priority cache
        setAttrPrioCache();
    }

    /**
     * Returns every stored instance of this class for the context version; excludeSubclass is
     * passed straight to the inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SCAModuleJdo.class, ctx.getVersion(), excludeSubclass,
                pm);
    }

    /**
     * Same query as getAll but also restricted to the run id of the current request, i.e. objects
     * created or touched by this request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SCAModuleJdo.class, ctx.getVersion(), ctx
                .getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the inherited gcJdo with this class and the context version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SCAModuleJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all of the attributes and their values for the SCAModuleJdo
     * object applying Leaf Policy.
     * Special behavior or needed leaf policy logic should be coded here.
     * @return Map - key=attribute name (String),
     *               value=attribute value (String)
     */
    public Map getAllAttributes(){
        // No SCAModule-specific leaf policy exists, so the attribute map is exactly what
        // SoftwareModuleJdo produces.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generate a display string for the instance.
     * @return String - the display name of the instance.
     * @throws AttributeNotSetException if no display name can be generated.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        // A set, non-empty fileName alone is the display name; only when it is missing or empty
        // does the longer rule 0 name apply. Example: fileName "orders.jar" gives "orders.jar".
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        // disabled stays false here, so a set fileName is appended without a leading colon.
        boolean disabled = false;
        disabled = false;
        if (hasFileName()) {
        	// Concatenating with an empty string turns the value into text; a null return would
        	// become the text "null", not a null reference.
        	value = getFileName() + "";
        }
        else {
            attrNotSet = true;
        }
        // attrNotSet covers an absent attribute and the empty-string test covers one that is set
        // but blank; both lead to the fallback rules.
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute fileName not set");
            // Rule 0 itself falls through to rule 1, so this single call covers both fallback
            // naming rules.
            name = generateDisplayNameWithNamingRule0();
            // An empty result here means parent, fileName or name was missing and
            // managedSystemName was also missing, so no display name can be formed.
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            if (disabled) {
                name += ":" + value;
            }
            else {
                name += value;
            }
        }
        // The chosen name is passed through purifyString with the argument 192, the same argument
        // used when building lookup keys in getJdoKeys and sameJdoTest.
        return BaseJdo.purifyString(name, 192);
    }

    /**
     * Generate a display string for the instance from parent, fileName and name.
     * @return String - the display name of the instance, empty if no naming attributes were set.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // Builds parent display name, then ":" plus fileName, then ":" plus name. Example: parent
        // "srv1", fileName "orders.jar", name "Orders" give "srv1:orders.jar:Orders". As soon as
        // any part is missing or empty, the partial name is discarded and rule 1's result is
        // returned instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        // disabled and disabledExist are both false throughout, so the outer guards in each block
        // always pass and only the attrNotSet and empty-value test decides.
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasParent()) {
        	// Recurses into the parent's own generateDisplayName; an AttributeNotSetException
        	// thrown by the parent propagates out of this method and of generateDisplayName.
        	value = ((BaseJdo)getParent()).generateDisplayName() + "";
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        }
        else {
            if (!(disabled && disabledExist)) {
                if (attrNotSet || value == null || value.equals("")) {
                    log_.debug("attribute parent not set or null value");
                    // A missing parent abandons rule 0 entirely, so the result is rule 1's
                    // managedSystemName or empty, never a partial name.
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
                else {
                    if (disabled) {
                        name += ":" + value;
                    }
                    else {
                        name += value;
                    }
                }
            }
        }
        // attrNotSet is not reset between blocks, but every path that sets it returns immediately,
        // so it never leaks into the next attribute.
        disabled = false;
        if (hasFileName()) {
        	value = getFileName() + "";
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute fileName is disabled and not set");
        }
        else {
            if (!(disabled && disabledExist)) {
                if (attrNotSet || value == null || value.equals("")) {
                    log_.debug("attribute fileName not set or null value");
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
                else {
                    if (disabled) {
                        name += ":" + value;
                    }
                    else {
                        // Both branches prepend ":", so fileName and name are always separated
                        // from the text before them by a colon.
                        name += ":" + value;
                    }
                }
            }
        }
        disabled = false;
        if (hasName()) {
        	value = getName() + "";
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else {
            if (!(disabled && disabledExist)) {
                if (attrNotSet || value == null || value.equals("")) {
                    log_.debug("attribute name not set or null value");
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
                else {
                    if (disabled) {
                        name += ":" + value;
                    }
                    else {
                        name += ":" + value;
                    }
                }
            }
        }
        // Reached only when parent, fileName and name were all set and non-empty.
        return name;
    }
    /**
     * Generate a display string for the instance from managedSystemName.
     * @return String - the display name of the instance, empty if managedSystemName was not set.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        // Last fallback: the display name is just managedSystemName, or an empty string when that
        // is missing, which makes generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasManagedSystemName()) {
        	value = getManagedSystemName() + "";
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else {
            if (!(disabled && disabledExist)) {
                if (attrNotSet || value == null || value.equals("")) {
                    // Only an info message is logged; the empty name is returned and the caller
                    // decides whether to fail.
                    log_.debug("attribute managedSystemName not set or null value");
                    // Generate just a warning about unexpected error. Shouldn't happen, though.
                    log_.info("unexpected error: cannot generate displayName");
                }
                else {
                    if (disabled) {
                        // Both branches append the bare value, so managedSystemName is used
                        // without any separator.
                        name += value;
                    }
                    else {
                        name += value;
                    }
                }
            }
        }
        return name;
    }

    public static SCAModuleJdo persistJdo(SCAModule obj,
            TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException
    {
        // Convenience entry that starts with an empty source-token map; callers that need the
        // token-to-GUID results afterwards use the Map overload and keep the map.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.SCAModule, TopologyActionContext)");
        SCAModuleJdo returnValue = null;
        // Keys are source tokens; values are Guids, except the "" key, which holds a Set of GUIDs
        // for objects without a token (see the six-argument persistJdo).
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.SCAModule, TopologyActionContext)");
        return returnValue;
    }

    public static SCAModuleJdo persistJdo(SCAModule obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Top-level persist for one model object: compute GUIDs, optionally merge conflicting
        // masters, persist recursively into one update map, flush the map, then update the GUID
        // table.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.SCAModule, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map for the naming utility while it resolves dependent objects during GUID
        // computation; it is not used afterwards.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Despite its name, guidMap is a List of GuidResult entries; the same list is threaded
            // through every later step so all lookups agree on this object's GUIDs.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation enhancements and reconciliation merge are
            // enabled in the inherited props.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // Merge all CIs specified by the list of guids
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means the same item identity resolved to several
                // stored records, which must be folded into one before persisting.
                if (masterGuids != null && masterGuids.size() >1)
                {
                    // There is major conflict in the data.
                    // Need to merge CIs with same guids.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Entries keep the order of masterGuids; a GUID with no stored JDO yields
                        // a null entry, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable record is taken out of the list so it is never merged into
                    // itself; all remaining entries are merged into it.
                    masterJdos.remove(durableJdo); // remove the durable JDO
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing then inserting at index 0 moves the durable GUID to the front of
                    // this object's list without duplicating it. Example: [g2, g1, g3] with
                    // durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Perform the merge of master jdos into the durable master
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Merges are queued in updateMap like any other change, so they reach
                            // the store only when updatePersistentStore runs below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // With GUID aliasing on, the computed GUIDs are correlated for the context version
                // before any JDO lookup uses them.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any Throwable from GUID computation, merging or correlation becomes a
            // MissingKeyException; the original cause survives only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        // A fresh processedObjs set is created per top-level call, while updateMap and stknGuidMap
        // are shared by the whole recursion, including parents persisted through persistOther.
        SCAModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Flushing happens once, after the recursion, so this object, its parents and any merges
        // are written as one batch.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        // Now update the GUID raw table
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The GUID table is written directly through the persistence manager's underlying JDBC
            // connection rather than through JDO.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager())
            .getConnection();
            try
            {
                // If updateGuids throws, the exception still propagates, but only after the
                // finally block has closed the connection.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // The connection is always closed here; a failure while closing is only logged
                    // so it cannot replace an exception already in flight.
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
            
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.SCAModule, Map, TopologyActionContext)");
        return jdo;
    }

    public static SCAModuleJdo persistJdo(SCAModule obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new object; it is filled only from an existing JDO's stored attribute
        // priorities and then handed to updateJdoByObj.
        String attrPriosFromDb = null;
        //Persist Super Class (if applicable)
        try
        {
            // The parent is persisted first so that its JDO is already in updateMap when this
            // object's parent key is resolved through AppServerJdo.findJdo.
            if (obj.hasParent())
            {
                BaseJdo.persistOther(obj.getParent(), guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A parent whose attributes cannot be read is logged and skipped; a GUID conflict on
            // the parent aborts this persist.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        //Look for an existing matching Jdo object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // If no
        if (existingJdo == null)
        {
            // Create a new Jdo object with this guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID the object cannot be identified, so no new record is created and
            // MissingKeyException is thrown.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            // The new record takes the top GUID from guidMap, so later findJdo calls on the same
            // guidMap find it in updateMap.
            SCAModuleJdo jdo = new SCAModuleJdo(masterGuid, ctx);
            try
            {
                // Objects with a source token map token to GUID directly; objects without one are
                // collected as a Set under the "" key.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // The set is modified in place, so the remove and put that follow leave the
                    // same set under "".
                    if (stknGuidMap.containsKey("")) // need to append the empty entry 
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A token that reports set but cannot be read only loses its map entry; persisting
                // still continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The object is queued as new before updateJdoByObj runs, so recursive lookups during
            // the update find it in updateMap instead of creating a duplicate.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID "
                    + masterGuid);
            try
            {
                // Rethrowing GuidExistsException here and below lets the top-level caller see
                // identity conflicts rather than a silently skipped object.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
        	// Add the objects have that been processed before into updateMap to prevent future updates.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        	//Prioritization: Extract attrPriosFromDb from existinJdo for use in updateJdoByObj.
        	if (existingJdo != null && existingJdo.hasAttrPrios())
        	{
        		// The stored priority string is passed to updateJdoByObj, where apc_ parses it
        		// into per-attribute data sources.
        		attrPriosFromDb = existingJdo.getAttrPrios();
        		if (attrPriosFromDb != null)
        		{
        			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        		}
        	}
        	
            try
            {
                if (obj.hasSourceToken())
                {
                    // Same token bookkeeping as for a new object, but with the GUID of the record
                    // already stored.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey("")) // need to append the empty entry 
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // Failure to read the token or GUID only loses the map entry; the update of the
                // existing record goes ahead.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Found existing, recover the Jdo object or morph if need be
            // Mark Object as no Longer Deleted if need be
            if (existingJdo.getDeleted())
            {
                // A previously deleted record found again is revived by queuing deleted=false
                // rather than creating a new record.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Change priority if need be
            if (ctx.getRequestContext().getPriority() < existingJdo
                    .getPriority())
            {
                // Priority only ever moves to a lower number. Example: stored 5 with request 3
                // becomes 3; request 7 leaves 5 unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority())));
            }
            // If matching Jdo object is the right type then just update it
            if (SCAModuleJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Exact class or a subclass: update in place with this class's logic.
                try
                {
                    ((SCAModuleJdo)existingJdo).updateJdoByObj( obj, guidMap,
                            ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only after a successful update, and only when it
                // differs, so unchanged records don't get a redundant queued update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(SCAModuleJdo.class))
            {
                // Object already exists, but with a parent class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                //Stuff an object of this class and move everything over then delete the original
                SCAModuleJdo jdo = null;
                try
                {

                    // The replacement gets the existing GUID; its key is then overwritten with the
                    // stored key, because the constructor builds one from the current context
                    // version.
                    jdo = new SCAModuleJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // An unreadable GUID or key makes the morph impossible, so it surfaces as
                    // MissingKeyException.
                    throw new MissingKeyException();
                }
                // Inherited field values are copied into the new object before morphJdo receives
                // both objects and the update map.
                existingJdo.copyJdo(jdo, updateMap);
                // Do the actual "morph"
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
                    // Attributes from the incoming object are applied to the new object, not to
                    // the old superclass record.
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // The stored record is of an unrelated class: only an error is logged, and nothing
                // is updated or morphed.
                try
                {
                    log_
                            .error(TopomgrLocalizedMessages
                                    .getFormattedString(
                                            "Jdo.E.19",
                                            new Object[]
                                            { existingJdo.getGuid().toString(),
                                                    "SCAModuleJdo",
                                                    existingJdo.getClass()
                                                            .getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // Now return a pointer to the actual persistent jdo object
        SCAModuleJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The lookup is repeated because the morph branch may have replaced existingJdo; this
            // returns whatever the update map or database now holds for the top GUID.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SCAModuleJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            // A found record of another class fails the cast and is reported as
            // GuidExistsException carrying the existing JDO, so the caller can see the conflicting
            // record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            Guid guid;
            try
            {
                guid = bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),
                        existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // A null result is logged with Jdo.E.6 and returned as null; findJdoTest runs here only
        // for the log output it produces.
        if (objToReturn == null ||
                !(objToReturn instanceof SCAModuleJdo) )
        {
            //Leave the method call in here, because it makes debugging easier.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SCAModuleJdo"}));
        }
        return objToReturn;
    }

    public static SCAModuleJdo persistJdo3(SCAModule obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the Map overload of persistJdo, with the map argument moved to the end.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.soa.SCAModule, TopologyActionContext, Map");
        SCAModuleJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.soa.SCAModule, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(SCAModule obj,
            TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID, or one whose GUID cannot be read, yields null rather than
            // an exception.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }
            return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(SCAModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // GUIDs are computed afresh here, independently of any guidMap a caller may already hold.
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
        // No master GUID but a top GUID means the object is identifiable but not stored yet, so
        // null is returned; with neither, MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        try
        {
            // A database lookup failure is logged and reported as null, the same as "not found".
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    public static BaseJdo findJdo(SCAModule obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // See if this Jdo object is already in the cache
        Guid guid = getTopGuid(guidMap, obj);
        // The top GUID is mandatory; without it neither the update map nor the database can be
        // searched.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Look for the guid in the Jdo cache
        Set updatedJdos = updateMap.getJdos();
        // Objects already queued in this batch are searched first by exact GUID equality, so a new
        // record queued earlier is found before the database is asked.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A queued object whose GUID cannot be read is skipped, and the search continues
                // with the next one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // It isn't in the cache, so look it up by its master GUID
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID means nothing has been stored under this identity yet.
        if (masterGuid == null)
        {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    public static BaseJdo findJdo(SCAModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Two-stage search: key matching for this class first, then the superclass finder.
        // MissingKeyException is thrown only when both stages throw it; if only the second throws,
        // the result is null.
        boolean missingKey = false;
        // See if this class or subclass matches this 'obj'
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                // Found a match in a subclass or this class
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        // See if a subclass's parent matches this 'obj'
        try
        {
            // Reached when the specific search returned null or threw; a result found here is
            // returned even if the first stage threw.
            return SoftwareModuleJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey) // Didn't find a match
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.soa.SCAModule");
            }
            else
            {
                return null;
            }
        }
    }

    public static BaseJdo findSpecificJdo(SCAModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Keys are computed once and reused for every queued object compared below.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // See if we find a matching Jdo in the udpdateMap
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued objects of this class or its subclasses are compared, using the key
                // rules of sameJdo.
                if(j instanceof SCAModuleJdo &&
                        ((SCAModuleJdo) j).sameJdo(obj, objKeys, ctx,
                                updateMap))
                {
                    return j;
                }
            }
            // Didn't see in the updateMap, try the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if( jdo != null)
            {
                return jdo;
            }
            else
            {
                return null;
            }
        }
        finally
        {
            // The key map is cleared in finally so the parent JDO reference it holds is dropped
            // even when an exception escapes.
            if( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    //Leave this method in here.  Used to help debug when things weren't working
    public static BaseJdo findJdoTest(SCAModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // See if this class or subclass matches this 'obj'
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Debug twin of findJdo: it calls the Test variants, which log each key mismatch, and does
        // not catch MissingKeyException.
        if (jdo != null)
        {
            // Found a match in a subclass or this class
            return jdo;
        }
        else
        {
            // See if a subclass's parent matches this 'obj'
            jdo = SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
            return jdo;
        }
    }

    //Leave this method in here.  Used to help debug when things weren't working
    public static BaseJdo findSpecificJdoTest(SCAModule obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // See if we find a matching Jdo in the udpdateMap
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Matching uses sameJdoTest, which recomputes each key from obj instead of using a
            // precomputed key map.
            if(j instanceof SCAModule &&
                    ((SCAModuleJdo) j).sameJdoTest( obj, ctx, updateMap ))
            {
                return j;
            }
        }
        // Didn't see in the updateMap, try the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if( jdo != null)
        {
            return jdo;
        }
        else
        {
            return null;
        }
    }

    /**
     * Two identity rules: parent, fileName and name must all match, or else managedSystemName
     * alone must match. Example: same parent and fileName but a different name fails the first
     * rule and falls back to managedSystemName.
     */
    public boolean sameJdo(SCAModule obj, Map objKeys,  TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Use the getJdoKeys map to quickly determine difference
        // Parent itself is a reference to another Jdo object
        boolean notSame = false;
        // parent
        if( !notSame )
        {
            // A missing key counts as a mismatch, not as a wildcard, so the first rule needs all
            // three keys present.
            if( objKeys.get("parentSoftwareModule") != null )
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
                // The stored value is passed to findLatestValue together with the update map, so
                // the comparison uses the value known in this batch.
                BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "parent",jdoGetparentSoftwareModule_(this), updateMap);
                if( ! BaseJdo.jdoCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if( !notSame )
        {
            if( objKeys.get("fileName") != null )
            {
                String objVal = (String)objKeys.get("fileName");
                String jdoVal = (String)BaseJdo.findLatestValue(this, "fileName",jdoGetfileName_(this), updateMap);
                if( ! BaseJdo.stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if( ! notSame)
        {
            if( objKeys.get("name") != null )
            {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)BaseJdo.findLatestValue(this, "name",jdoGetname_(this), updateMap);
                if( ! BaseJdo.stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }
        if( !notSame )
        {
            return true;
        }

        // The flag is reset so the managedSystemName rule is judged independently of the failed
        // first rule.
        notSame = false;
        // Otherwise compare managedSystemName
        if( !notSame )
        {
            if( objKeys.get("managedSystemName") != null )
            {
                String objVal = (String)objKeys.get("managedSystemName");

                String jdoVal = (String)BaseJdo.findLatestValue(this, "managedSystemName",jdoGetmanagedSystemName_(this), updateMap);
                if( ! BaseJdo.stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                }
            }
            else
            {
                // Without managedSystemName the second rule cannot match, so the result is false.
                notSame = true;
            }
        }
        if( !notSame )
        {
            return true;
        }
        return false;
    }

    //Leave this method in here.  Used to help debug when things weren't working
    public boolean sameJdoTest(SCAModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Parent itself is a reference to another Jdo object
        boolean notSame = false;
        // parent
        try
        {
            // Unlike sameJdo, an attribute that is absent on obj is skipped and counts as
            // matching; each mismatch is logged with a new Exception to capture a stack trace.
            if (!notSame && obj.hasParent())
            {
                // The parent is resolved again through AppServerJdo.findJdo, so a
                // MissingKeyException from that lookup leaves this method.
                BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(),
                        ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "parent",jdoGetparentSoftwareModule_(this), updateMap);
                if( ! BaseJdo.jdoCompare(objVal, jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
            notSame = true;
        }

        try
        {
            if (!notSame && obj.hasFileName())
            {
                // purifyString with 192 matches how getJdoKeys prepares values, so both comparison
                // paths see the same strings.
                String objVal = BaseJdo.purifyString(obj.getFileName(), 192);
                String jdoVal = (String)BaseJdo.findLatestValue(this, "fileName",jdoGetfileName_(this), updateMap);
                if( ! BaseJdo.stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" }), new Exception());
            notSame = true;
        }
        
        try
        {
            if (!notSame && obj.hasName())
            {
                String objVal = BaseJdo.purifyString(obj.getName(), 192);
                String jdoVal = (String)BaseJdo.findLatestValue(this, "name",jdoGetname_(this), updateMap);
                if( ! BaseJdo.stringCompare(objVal, jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
            notSame = true;
        }

        if( !notSame )
        {
            return true;
        }

        // As in sameJdo, the second rule is evaluated from a clean flag after the first fails.
        notSame = false;
        // Otherwise compare managedSystemName
        if( !notSame )
        {
            try
            {
                if( obj.hasManagedSystemName() )
                {
                    String objVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "managedSystemName",jdoGetmanagedSystemName_(this), updateMap);
                    if( ! BaseJdo.stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
                notSame = true;
            }
        }
        if( !notSame )
        {
            return true;
        }
        return false;
    }

    /**
     * Use obj to determine the parameters that will uniquely identify a Jdo class
     * @param obj
     * @param ctx
     * @param updateMap
     * @return Map key values
     */
    public static Map getJdoKeys(SCAModule obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
    {
        // Only attributes set on obj get a key; an attribute that cannot be read is logged and
        // left out, which later makes sameJdo treat it as a mismatch.
        Map keys = new HashMap(13);
        try
        {
            if ( obj.hasParent() )
            {
                // The parent key holds the parent's JDO found through AppServerJdo.findJdo; a null
                // result is stored as null, which sameJdo also treats as missing.
                keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
            // A parent without a usable key is logged and the remaining keys are still collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if ( obj.hasFileName() )
            {
                // Values go through purifyString with 192 so that they compare equal to the stored
                // values checked in sameJdo.
                keys.put("fileName", BaseJdo.purifyString(obj.getFileName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" }), new Exception());
        }
        try
        {
            if ( obj.hasName() )
            {
                keys.put("name", BaseJdo.purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }
        try
        {
            if( obj.hasManagedSystemName() )
            {
                keys.put("managedSystemName", BaseJdo.purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex1)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
        }
        return keys;
    }

    /**
     * Determine if this Jdo object is similar enough to that of another Jdo object
     * @param obj
     * @return true if both have the same non-null name
     */
    public boolean similarJdo(SCAModuleJdo obj)
    {
        // Similarity only requires equal names, both non-null; stored fields are read directly, so
        // values still queued in an update map are not considered.
        if (obj == null)
        {
            return false;
        }
        boolean notSimilar = false;
        // name
        if( !notSimilar )
        {
            if( jdoGetname_(this) != null &&
                jdoGetname_(obj) != null )
            {
                if( ! (jdoGetname_(this).equals(jdoGetname_(obj))) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }
        if( !notSimilar )
        {
            return true;
        }
        return false;
    }

    public void updateJdoByObj(SCAModule obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap
            updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        // This class's model name is added to the update map's class list on every call.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // Kept at this default, with an empty data-source map, when apc_ is null.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	// The stored priority string is parsed into attribute-to-data-source information for
        	// the incoming data source.
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        // An object already handled in this recursion is skipped to prevent repeated updates and
        // endless cycles through references.
        if (processedObjs.contains(obj))
        {
            return;
        }
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Bidi format precedence: a format already stored on this JDO wins; otherwise the
            // incoming object's flag decides, and then the request context.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the incoming object's own format; flag 1 detects one automatically;
                // flags 3 and 4 disable transformation; any other flag falls through to the
                // context.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3
                        || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup)
            {
                // Without a decisive flag, a context with no format disables transformation, and a
                // context format fills in only when none was chosen yet. Example: no flag, no
                // stored format, context "X" gives "X".
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only formats that pass verification are kept on the incoming object; anything else
            // clears its format to null, overwriting what it carried.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
            	obj.setBidiFormat(bidiFormat); // always set format in case of transformation during merge later on
            }
            else
            {
                obj.setBidiFormat(null);
            }
            // Update attributes
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The actual attribute updates happen in SoftwareModuleJdo, using the bidi format now
            // set on obj.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( Exception ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown unchanged; every other
            // exception becomes a MissingKeyException.
            if( ex instanceof MissingKeyException )
            {
                throw (MissingKeyException)ex;
            }
            if( ex instanceof GuidExistsException )
            {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // All copied fields belong to the superclass; this class only checks that the target has
        // the matching type.
        super.copyJdo(copyToJdo, updateMap);
        if (!( copyToJdo instanceof SCAModuleJdo ))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        SCAModuleJdo jdo = (SCAModuleJdo) copyToJdo;
    }

    /**
     * Recursively remove all Jdo references to this Jdo object if the references were explicitly specified
     * because a parent refers to its child objects.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // No references of its own, so removal is entirely inherited.
        super.removeJdoRefs(ctx);
    }

    /**
     * Recursively remove all Jdo references to this Jdo object if the references were explicitly specified
     * because a parent refers to its child objects.
     * @param removedGuidSet - Guids that were removed, and if their associated BaseJdo is null that
     *                         means they were NOT deleted in the database, just marked as deleted.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        // Same delegation; removedGuidSet is passed through unchanged.
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Deletion of references is likewise fully inherited.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        // Delegates with the same removedGuidSet semantics as removeJdoRefs.
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring consists only of the inherited undelete call; ctx is not consulted.
        undelete();
    }
    /**
     * Compare this Jdo to another
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @return
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with a fresh pair-tracking map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this Jdo to another.
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap Used to track objects that were compared
     * @return
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap gets a fresh result object instead of being compared
        // again, which stops repeated and cyclic comparisons.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        // All differences come from the superclass comparison because this class adds no fields;
        // the result is the same whether or not the cast below succeeds.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            SCAModuleJdo obj = (SCAModuleJdo) o;
            return results;
        }
        catch (Exception ex)
        {
            // ignore
        }
        return results;
    }

    /**
     * Compare this Jdo to another for merge purposes
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @return
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level merge comparison starts with a fresh pair-tracking map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare this Jdo to another for merge purposes
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @param refMap Used to track objects that were compared
     * @return
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same repeat guard as compareJdo, applied to merge comparisons.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }
        // Merge-specific differences also come entirely from the superclass.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
            SCAModuleJdo obj = (SCAModuleJdo) o;
            return results;
        }
        catch (Exception ex)
        {
            // ignore
        }
        return results;
    }
    
    /**
     * Check to see if a versioned equivalent of this Jdo exists in the database.
     * @param ctx
     * @return true if a versioned equivalent exists
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter: same GUID stored under any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The raw stored GUID field is bound to guidParam, declared as a String.
        paramList.add(jdoGetguid_(this));
        
        // True when the single-result query finds any matching record of this class.
        return BaseJdo.runQuerySingle(filter, paramDecl, paramList, SCAModuleJdo.class, ctx.getPersistenceManager(), true)
            != null;
    }



    /** Serialization Version ID */
      static private final long serialVersionUID = -2053652715484210976L;

      /**
       * Number of managed fields owned by superclasses; this class's own field indices would start
       * right after it.
       */
      private static int jdoInheritedFieldCount;
      /**
       * The three metadata arrays are empty because this class declares no persistent fields of
       * its own.
       */
      private static String[] jdoFieldNames;
      private static Class[] jdoFieldTypes;
      private static byte[] jdoFieldFlags;
      private static Class jdoPersistenceCapableSuperclass;

      /**
       * Class references cached so the static block loads each class at most once.
       */
      static Class softwareModuleJdoClass; 
      static Class scaModuleJdoClass; 
	  static
	  {
	    // The offset equals the superclass managed field count and is fixed when the class is
	    // initialized.
	    jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
	    jdoPersistenceCapableSuperclass = (softwareModuleJdoClass != null) ? softwareModuleJdoClass : (softwareModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo"));

	    jdoFieldNames = new String[] {
	      
	    };

	    jdoFieldTypes = new Class[] {
	      
	    };

	    jdoFieldFlags = new byte[] {
	      
	    };

	    scaModuleJdoClass = (scaModuleJdoClass != null) ? scaModuleJdoClass : classForName("com.seldelor.topomgr.jdo.topology.soa.SCAModuleJdo");
	    // Registration gives the JDO runtime the field metadata, the persistent superclass and a
	    // prototype instance whose jdoNewInstance methods create further instances.
	    JDOImplHelper.registerClass(scaModuleJdoClass,                                         jdoFieldNames,                                         jdoFieldTypes,                                         jdoFieldFlags,                                         jdoPersistenceCapableSuperclass,                                         new SCAModuleJdo());
	  }

	    /**
	     * A missing class is turned into NoClassDefFoundError, so static initialization fails
	     * immediately instead of registering null.
	     */
	    static Class classForName(String s)
	    {
	        try
	        {
	            return Class.forName(s);
	        }
	        catch (ClassNotFoundException e)
	        {
	            throw new NoClassDefFoundError(e.getMessage());
	        }
	    }

	    /** Contructor called by JDO to create new instances.
	     * @param jdoStateManager non null StateManagerImpl instance
	     * @param objectId object id whose key fields are copied
	     **/
	    @Override
		public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,Object objectId){
	        // Used by the state manager to create a managed instance; the key fields are then
	        // filled from objectId.
	        final SCAModuleJdo jdo = new SCAModuleJdo();
	        jdo.jdoStateManager = jdoStateManager;
	        jdo.jdoFlags = 1;
	        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
	        return jdo;
	    }

	    /** Constructor used for non-enhanced and empty objects only.
	     * @param jdoStateManager non null StateManagerImpl instance.
	     */
	    @Override
		public PersistenceCapable jdoNewInstance(StateManager jdoStateManager){
	        // Same as the other factory but without copying key fields.
	        final SCAModuleJdo jdo = new SCAModuleJdo();
	        jdo.jdoStateManager = jdoStateManager;
	        jdo.jdoFlags = 1;
	        return jdo;
	    }

        protected static int jdoGetManagedFieldCount() {
            // Adds 0 because this class owns no managed fields.
            return  SoftwareModuleJdo.jdoGetManagedFieldCount() + 0;
        }

        // Replacing a DFG Field in the StateManager
        /**
         * @param i index
         */
        public void jdoReplaceField(int i) {
            // Index relative to this class. Example: with 20 inherited fields, i = 5 goes to the
            // superclass, and i = 20 gives index 0, which is rejected since there are no own
            // fields.
            int index = i - jdoInheritedFieldCount;
            if (index < 0)
            {
                super.jdoReplaceField(i);
                return;
            }
            switch (index) {
            default:
                throw new IllegalArgumentException();
            }
        }

        public void jdoReplaceFields(int[] fields) {
            // Handles each requested field in order through the single-field method.
            for (int i = 0; i < fields.length; i++) {
                jdoReplaceField(fields[i]);
            }
        }
        /**
         * Same index split as jdoReplaceField, used when the state manager reads field values.
         */
        public void jdoProvideField(int i) {
            int index = i - jdoInheritedFieldCount;
            if (index < 0)
            {
                super.jdoProvideField(i);
                return;
            }
            switch (index) {
            default:
                throw new IllegalArgumentException();
            }
        }
        public void jdoProvideFields(int[] fields) {
            // Handles each requested field in order through the single-field method.
            for (int i = 0; i < fields.length; i++) {
                jdoProvideField(fields[i]);
            }
        }

        /**
         * @param obj
         * @param i
         */
        protected void jdoCopyField(SCAModuleJdo obj, int i) {
            // Same split: inherited indices go to the superclass copy and any other index is
            // rejected.
            int index = i - jdoInheritedFieldCount;
            if (index < 0)
            {
                super.jdoCopyField(obj, i);
                return;
            }
            switch(index) {
            default:
                throw new IllegalArgumentException();
            }
        }

        @Override
        public void jdoCopyFields(Object obj, int[] fields) {
            final SCAModuleJdo objJdo = (SCAModuleJdo)obj;
            // Fields may only be copied between instances managed by the same non-null state
            // manager.
            if (objJdo.jdoStateManager != jdoStateManager) {
                throw new IllegalArgumentException();
            }
            if (jdoStateManager == null) {
                throw new IllegalStateException();
            }
            // Each listed field is copied with the index rules of jdoCopyField.
            for (int i = 0; i < fields.length; ++i) {
                jdoCopyField(objJdo, fields[i]);
            }
        }
// End DFG

        /**
         * @param output
         * @throws IOException
         */
        private void writeObject(ObjectOutputStream output) throws IOException {
            // jdoPreSerialize runs first so the managed fields are loaded before default
            // serialization writes them.
            jdoPreSerialize();
            output.defaultWriteObject();
        }
        /**
         * @param input
         * @throws IOException
         * @throws ClassNotFoundException
         */
        private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException  {
            // Deserialization restores only the plain serialized fields; no JDO state is
            // reattached here.
            input.defaultReadObject();
        }
}
