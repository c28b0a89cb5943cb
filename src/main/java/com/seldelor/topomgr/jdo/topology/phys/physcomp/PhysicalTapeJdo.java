/*
 * Persists PhysicalTape model objects as JDO records and finds the stored record that matches an
 * incoming object. The map-taking persistJdo computes GUID results with the naming utility,
 * optionally merges duplicate master records and correlates GUID aliases, then calls the
 * six-argument persistJdo, which finds or creates the record and queues every change in a
 * JdoUpdateMap that is committed afterwards in one step. Lookups check the pending update map
 * first, by GUID or by key attributes (parent, name and relative position, or else managed system
 * name), and only then the persistent store. Display names are built from the parent's display
 * name, the name and, in fallback rules, relative position or managed system name. The class
 * declares no persistent fields of its own, so its JDO field methods hand inherited field numbers
 * to the superclass and reject the rest.
 */
package com.seldelor.topomgr.jdo.topology.phys.physcomp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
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

public class PhysicalTapeJdo
        extends PhysicalMediaJdo
        implements PhysicalTape, PersistenceCapable
{

    /*
     * general methods
     */

    /**
  Constructor that generates a JDO with a new GUID.
  @param guid The GUID that will be assigned to this instance.
  @param ctx  The TopologyActionContext that wll be used to complete construction.
     */
    public PhysicalTapeJdo(Guid guid, TopologyActionContext ctx)
    {
        // Exceptions anywhere in this setup are printed and logged rather than thrown, so the
        // caller always receives an instance, though fields after the failing step may be left
        // unset.
        try
        {
            // A null GUID means a brand new object: a fresh unique id is generated and turned into
            // a GUID; otherwise the caller's GUID, typically the computed top GUID, is kept as
            // given.
            if (guid == null)
            {
                long guidId = IdGenerator.generateUniqueId();
                this.setGuid(constructGuid(guidId));
            }
            else
            {
                this.setGuid(guid);
            }
            // The primary key is built from both the GUID and the context version, so the GUID
            // must be set first, as done just above.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // The creator is the session user name only when a session context exists and belongs
            // to a regular user; with no session context, or a non-regular user, the text "system"
            // is recorded.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // A new record starts with its last-modified user equal to its creator and its
            // modification time set to the current clock, so creation counts as the first
            // modification.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());

            // Called after every field above is set; the default constructor makes the same call,
            // so both construction paths end with it.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

            log_.error(
                    TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
  Default constructor.
     */
    public PhysicalTapeJdo()
    {
        super();
        // Sets no GUID, key, version or audit fields; this form serves the JDO runtime through
        // jdoNewInstance and the prototype registered in the static initializer, which fill the
        // instance themselves.
        setAttrPrioCache();

    }

    /** 
     * Get a Collection of PhysicalTapes of a specific version.
     * @param ctx The TopologyActionContext
     * @param excludeSubclass If true return objects of this class only and do not search subclasses
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {

        // Delegates to the inherited generic query, passing this class and the context version;
        // excludeSubclass is passed through unchanged to decide whether subclass records are
        // included.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(PhysicalTapeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }


    /**
  Retrieves all PhysicalTapeJdo objects with the context's runid from the persistent store and returns
  them in a Collection.
  @param ctx The TopologyActionContext
  @return A Collection of PhysicalTapeJdo objects having the specified runid.
  @param excludeSubclass If true return objects of this class only and do not search subclasses
     */
    public static Collection getAllWithRunId(
            TopologyActionContext ctx,
            boolean excludeSubclass)
    {

        PersistenceManager pm = ctx.getPersistenceManager();
        // Narrows the same kind of query to records carrying the current request's run id, which
        // persistJdo stamps on every record it creates or updates.
        return getAllWithRunId(PhysicalTapeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /** 
     * Remove GUIDs with the specified version from the PhysicalTapeJdo extent.
     * 
     * @param ctx The context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context version to the inherited collector, which removes the
        // GUID entries of that version for this extent.
        gcJdo(PhysicalTapeJdo.class, ctx.getVersion(), ctx);
    }


    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        // this class adds no attributes of its own; the map holds those of the parent classes
        return m;
    }

    /* naming methods */

    public String generateDisplayName() throws AttributeNotSetException
    {
        // Builds "<parent display name>:<name>", for example parent "lib1" and name "tapeA" give
        // "lib1:tapeA"; if either part is missing or empty it uses naming rule 0 instead, and
        // throws AttributeNotSetException when that also yields nothing.
        log_.debug("generateDisplayName() start");
        String  name = "";
        String  str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        // The disabled flag is a local fixed at false, so every block guarded by it below always
        // runs.
        boolean disabled = false;

        if (disabled == false)
        {
            if (this.hasParent())
            {
                // The parent produces its own display name through BaseJdo, so names nest
                // recursively down the containment chain and a parent failure propagates as an
                // exception.
                str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            // attrNotSet is never cleared once set, so a missing parent sends this call to the
            // fallback rule regardless of what follows.
            if (attrNotSet || str == null || str.equals(""))
            {
                log_.debug("attribute parent not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                // name is still empty at this point, so this simply copies the parent's display
                // name before the object's own name is appended.
                name += str;
                disabled = false;

                if (disabled == false)
                {
                    if (this.hasName())
                    {
                        str = "" + this.getName();
                    }
                    else
                    {
                        attrNotSet = true;
                    }
                    // The same fallback applies when the parent is present but the name is missing
                    // or empty; rule 0 then rebuilds the whole name rather than keeping the parent
                    // part.
                    if (attrNotSet || str == null || str.equals(""))
                    {
                        log_.debug("attribute name not set");
                        name = generateDisplayNameWithNamingRule0();
                        if (name == null || name.equals(""))
                        {
                            log_.debug("name is null or empty str.  throw AttributeNotSetException");
                            throw new AttributeNotSetException("DisplayName cannot be generated.");
                        }
                    }
                    else
                    {
                        // A colon separates each part, so the result never starts with a colon
                        // when the parent part is present.
                        name += ":" + str;
                    }
                }
            }

        }

        // Applied on every successful path, including names produced by the fallback rules, so no
        // display name longer than the limit is ever returned.
        name = purifyString(name, 192); // 192 = maximum display name length

        return name;
    }

    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
    {
        // Rule 0 builds "<parent>:<name>:<relativePosition>", e.g. "lib1:tapeA:3"; at the first
        // missing or empty part it abandons the partial text and returns rule 1's result instead.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String  name = "";
        String  str = "";
        boolean attrNotSet = false;
        // Both disabled and disabledExist are fixed at false, so the first branch of each check
        // below is never taken and each else-if reduces to "attribute not set or empty".
        boolean disabled = false;
        boolean disabledExist = false;

        if (disabled == false)
        {
            if (this.hasParent())
            {
                str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute parent is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
            {
                log_.debug("attribute parent not set or null value");
                // The partial name built so far is discarded; whatever rule 1 returns, possibly an
                // empty string, becomes the rule 0 result and is checked by generateDisplayName.
                name = generateDisplayNameWithNamingRule1();
                log_.debug("name0=" + name);
                return name;
            }
            else
            {
                name += str;
            }
            disabled = false;

            if (disabled == false)
            {
                if (this.hasName())
                {
                    str = "" + this.getName();
                }
                else
                {
                    attrNotSet = true;
                }
                if (disabled && !disabledExist)
                {
                    log_.debug("attribute name is disabled and not set");
                }
                else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
                {
                    log_.debug("attribute name not set or null value");
                    name = generateDisplayNameWithNamingRule1();
                    log_.debug("name0=" + name);
                    return name;
                }
                else
                {
                    name += ":" + str;
                }
                disabled = false;

                if (disabled == false)
                {
                    if (this.hasRelativePosition())
                    {
                        // The relative position is turned into text by string concatenation, so
                        // position 3 contributes ":3" to the name.
                        str = "" + this.getRelativePosition();
                    }
                    else
                    {
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist)
                    {
                        log_.debug("attribute relativePosition is disabled and not set");
                    }
                    else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
                    {
                        log_.debug("attribute relativePosition not set or null value");
                        name = generateDisplayNameWithNamingRule1();
                        log_.debug("name0=" + name);
                        return name;
                    }
                    else
                    {
                        name += ":" + str;
                    }
                }
            }
        }

        // Reached only when parent, name and relative position were all present and non-empty.
        return name;
    }

    private String generateDisplayNameWithNamingRule1()
            throws AttributeNotSetException
    {
        // Rule 1 is the last fallback: it uses the managed system name alone, and when that is
        // missing or empty it returns an empty string after logging, which makes
        // generateDisplayName throw.
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String  name = "";
        String  str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        if (disabled == false)
        {
            if (this.hasManagedSystemName())
            {
                str = "" + this.getManagedSystemName();
            }
            else
            {
                attrNotSet = true;
            }
            if (disabled && !disabledExist)
            {
                log_.debug("attribute managedSystemName is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
            {
                log_.debug("attribute managedSystemName not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += str;
            }
        }

        return name;
    }

    /**
  Persists the data of a PhysicalTape object as a PhysicalTapeJdo.
  @param obj          A PhysicalTape object.
  @param ctx          The TopologyActionContext context for this request.
  @return    A PhysicalTapeJdo object.
     */
    public static PhysicalTapeJdo persistJdo(
            PhysicalTape obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Convenience form that supplies a new empty source-token map, so the token-to-GUID pairs
        // gathered during persistence are not handed back to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape, TopologyActionContext)");

        PhysicalTapeJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape, TopologyActionContext)");
        return returnValue;
    }

    /**
  Persists the data of a PhysicalTape object as a PhysicalTapeJdo.
  @param obj          A PhysicalTape object.
  @param stknGuidMap  StknGuidMap
  @param ctx          The TopologyActionContext context for this request.
  @return    A PhysicalTapeJdo object.
     */
    public static PhysicalTapeJdo persistJdo(
            PhysicalTape obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape, Map, TopologyActionContext)");
        // Runs the whole persistence sequence: compute GUID results, optionally merge and
        // correlate, find or create the record into updateMap, commit updateMap, then write GUID
        // aliases.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap       dependencyMap = new HashMap(13);
        List          guidMap = null;
        // Collects every insert, field change and morph for this object and the parents persisted
        // with it; nothing reaches the store until updatePersistentStore commits it further down.
        JdoUpdateMap  updateMap = new JdoUpdateMap();

        try
        {
            // Produces one GUID result per object in the object's dependency graph for the context
            // version; the later lookups pick the top and master GUIDs out of this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // batch mode reconciliation
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);

                // A merge is needed only when the object's identity maps to more than one existing
                // master GUID; with zero or one master nothing is merged.
                if ((masterGuids != null) && (masterGuids.size() > 1))
                {
                    // Obtain JDO counterparts
                    ArrayList masterJdos = new ArrayList();

                    for (int loopCounter = 0; loopCounter < masterGuids.size(); loopCounter++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(loopCounter);
                        // Loads each master's stored record by GUID; a GUID with no stored record
                        // leaves a null entry, which the merge loop below skips.
                        masterJdos.add(loopCounter, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Selection of Durable
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When MergeUtility selects no durable record, no merge happens and the
                    // object's GUID list is left in its computed order.
                    if (durableJdo != null) {

                    // Merge those not selected as the durable master
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List       guids = gResult.getGuidList();
                    Guid       durableGuid = durableJdo.getGuid();
                    // Removing before inserting at the head keeps the durable GUID in the list
                    // exactly once and first; for example [g2, g1, g3] with durable g1 becomes
                    // [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int loopCounter = 0; loopCounter < masterJdos.size(); loopCounter++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(loopCounter);

                        // Each remaining master is merged into the durable record, and the
                        // resulting changes go into the same updateMap, so they are committed
                        // together with this object.
                        if (transientJdo != null)
                        {
                            // Merge
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // When GUID aliasing is enabled, the computed GUIDs are correlated for the context
            // version before any record is looked up or created.
            if (props.getTopomgrGuidAliasing())
            {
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

        // A fresh processed-object set starts each top-level persistence, so recursion guarding
        // covers only the objects reached from this call.
        PhysicalTapeJdo jdo = persistJdo(
                obj,
                guidMap,
                ctx,
                new HashSet(),
                updateMap,
                stknGuidMap);

        //commit the updateMap to the repository
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //update the guid map
        log_.debug("Updating GUIDs");
        // GUID aliases are written after the update map is committed, on the JDBC connection
        // obtained from the Kodo persistence manager; the finally block closes it even when
        // updateGuids fails, and a close failure is only logged.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape, Map, TopologyActionContext)");
        return jdo;
    }

    /**
  Finds or creates the PhysicalTapeJdo for a PhysicalTape object and records the needed
  changes in the update map.
  @param obj            A PhysicalTape object.
  @param guidMap        The GUID results computed for the object.
  @param ctx            The TopologyActionContext context for this request.
  @param processedObjs  The objects already processed.
  @param updateMap      The map of pending updates.
  @param stknGuidMap    Map from source tokens to GUIDs.
  @return    A PhysicalTapeJdo object.
     */
    public static PhysicalTapeJdo persistJdo(
            PhysicalTape obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record; it is filled only from an existing record's stored
        // attribute priorities and passed to updateJdoByObj.
        String attrPriosFromDb = null;

        try
        {
            // The parent is persisted first into the same update map and processed set, so its
            // record is already present when this object's own lookup and update refer to it.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A parent attribute that cannot be read is logged and ignored, while a GUID clash
            // while persisting the parent is logged and rethrown to stop this object too.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks up by top GUID among records already in the update map, then in the store by
        // master GUID; null means a new record must be created.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // A new record takes the top GUID; an object from which no top GUID can be computed
            // cannot be identified and is rejected with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            PhysicalTapeJdo jdo = new PhysicalTapeJdo(masterGuid, ctx);

            try
            {
                // Records the GUID for the object's source token; objects without a token have
                // their GUIDs gathered in one Set kept under a single shared key.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    // The Set was already changed in place, so removing and putting it back leaves
                    // the same Set under the same key.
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
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is registered as an insert before its attributes are applied, so the
            // attribute updates find it in the map and the later findJdo call returns it by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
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
            // A no-op entry registers the existing record in the update map, so later lookups
            // during this request find it there by GUID without another store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Stored attribute priorities are read so updateJdoByObj can weigh the incoming data
            // source against the ones already recorded per attribute.
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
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
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set) stknGuidMap.get("");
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
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A record seen again after being marked deleted is brought back by queuing
            // deleted=false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only ever moves to a smaller number: stored 5 with request 3 queues 3,
            // while a request of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority",
                                new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases: a record of this class or a subclass is updated in place; a record of a
            // superclass is morphed into this class; any other class is only reported as an error.
            if (PhysicalTapeJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((PhysicalTapeJdo) existingJdo)
                            .updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Stamping the current run id lets getAllWithRunId find every record touched by
                // this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(PhysicalTapeJdo.class))
            {
                // the stored object is of a super class; replace it with an instance of this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                PhysicalTapeJdo jdo;

                try
                {
                    // The replacement keeps the existing GUID and then takes over the existing
                    // primary key, so it stands for the same stored identity rather than a new
                    // one.
                    jdo = new PhysicalTapeJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Inherited attribute values are copied into the replacement before morphJdo
                // records the swap in the update map, and only then are the incoming values
                // applied on top.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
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
                try
                {
                    // The message carries the GUID, the expected class and the stored class;
                    // nothing beyond the earlier no-op and field updates is queued for such a
                    // record.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[]{existingJdo.getGuid().toString(), "PhysicalTapeJdo",
                                    existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        PhysicalTapeJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // Looks the object up again after all updates are queued, so the returned record is
            // the one now held in the update map.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails when the record found under this GUID is of an unrelated class; that
            // case is converted into a GuidExistsException that is logged and rethrown.
            objToReturn = (PhysicalTapeJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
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

        // When no record can be returned, findJdoTest repeats the key matching with logging of
        // each mismatching attribute, as a diagnostic before the error; null is then returned.
        if (objToReturn == null || !(objToReturn instanceof PhysicalTapeJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"PhysicalTapeJdo"}));
        }

        return objToReturn;
    }

    /**
  Persists the data of a PhysicalTape object as a PhysicalTapeJdo.
  @param obj          A PhysicalTape object.
  @param ctx          The TopologyActionContext context for this request.
  @return    A PhysicalTapeJdo object.
     */
    public static PhysicalTapeJdo persistJdo3(
            PhysicalTape obj,
            TopologyActionContext ctx,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Same as the map-taking persistJdo, with the context and source-token map in the opposite
        // order; the collected token mappings end up in the caller's map.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape, TopologyActionContext, Map");

        PhysicalTapeJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape, TopologyActionContext, Map");

        return returnValue;
    }

    /**
  Returns the jdo corresponding to a com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param obj A com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @return BaseJdo or null.
     */
    public static BaseJdo getJdoByGuid(PhysicalTape obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the object carries no GUID; otherwise the inherited lookup finds
            // the stored record by that GUID.
            if (obj.hasGuid() == false || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
  Returns the jdo corresponding to a com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param obj A com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param ctx TopologyActionContext.
  @param updateMap JdoUpdateMap.  The map of pending updates.
  @return BaseJdo or null.
     */
    public static BaseJdo getJdo(
            PhysicalTape obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {

        // Recomputes GUID results from scratch, so it relies only on the object and the store, not
        // on any pending update map despite taking one.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap       dependencyMap = new HashMap(13);
        List          guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            // Any failure while computing GUIDs is logged and reported as "not found" by returning
            // null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }

        // No master GUID with a top GUID means the object simply has no stored record yet, giving
        // null; with neither GUID the object cannot be keyed and MissingKeyException is thrown.
        Guid use_me_guid = getMasterGuid(guidMap, obj);

        if (use_me_guid == null)
        {
            Guid thatGuid = getTopGuid(guidMap, obj);

            if (thatGuid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        else
        {
            try
            {
                // Lookup failures in the store are logged and turned into null rather than
                // propagated.
                return getJdoByGuidInternal(use_me_guid, ctx);
            }
            catch (Throwable ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

                return null;
            }
        }
    }

    /**
  Returns the jdo corresponding to a com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param obj A com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param guidMap List.  This map is obtained via the invocation of com.seldelor.platform.model.util.NamingUtility
  @param ctx TopologyActionContext.
  @param updateMap JdoUpdateMap.  The map of pending updates.
  @return BaseJdo or null.
     */
    public static BaseJdo findJdo(
            PhysicalTape obj,
            List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
       
        Guid cpytId;
        // Two stages: pending records in the update map matched by top GUID, then the store by
        // master GUID; an object with no top GUID fails at once with MissingKeyException.
        Guid thatGuid = getTopGuid(guidMap, obj);  // find the top level id

        if (thatGuid == null)
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
          throw new MissingKeyException();
        }
        else
        {
          log_.debug("Looking for object "+obj+" with GUID "+thatGuid);
          // Checking pending records first finds records created or loaded earlier in the same
          // request, which are not yet in the store.
          Set updatedJdos = updateMap.getJdos();
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext())
          {
            BaseJdo j = (BaseJdo) iter.next();
            try 
            {
              Guid newJdoGuid = j.getGuid();
              if (newJdoGuid.equals(thatGuid))
              {
                log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+thatGuid);
                return j;
              }
            } catch (AttributeNotSetException ex)
            {
              // A pending record whose GUID cannot be read is logged and skipped, and the scan
              // continues with the next one.
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
          }
        }
        // The store lookup uses the master GUID, which can differ from the top GUID compared
        // above; when it is absent, or nothing is stored under it, null is returned.
        cpytId = getMasterGuid( guidMap, obj );
        if (cpytId != null)
        {
          BaseJdo jdo = getJdoByGuidInternal(cpytId, ctx);
          if (jdo != null)
          {
            return jdo;
          }
        }
        return null;
    }

    /**
  Returns the jdo corresponding to a com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param obj A com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape.
  @param ctx TopologyActionContext.
  @param updateMap JdoUpdateMap.  The map of pending updates.
  @return BaseJdo or null.
     */
    public static BaseJdo findJdo(
            PhysicalTape obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Tries the key-attribute lookup for this class, then the superclass lookup;
        // MissingKeyException escapes only when both stages failed on missing keys, and a
        // superclass failure alone yields null.
        boolean missingKey = false;

        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        try
        {
            return PhysicalMediaJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }
        return null;
    }

    public static BaseJdo findSpecificJdo(
            PhysicalTape obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Keys are computed once and reused for every pending record; the finally block clears the
        // map, dropping its references to parent records, whether a match is found or an exception
        // escapes.
        Map objKeys = null;

        try
        {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending records of this class or a subclass are compared by key attributes;
                // other pending records are passed over.
                if (j instanceof PhysicalTapeJdo)
                {
                    PhysicalTapeJdo bj = (PhysicalTapeJdo)j;
                    if (bj.sameJdo(obj, objKeys, ctx, updateMap))
                    {
                        return j;
                    }
                }
            }

            // When no pending record matches, the GUID-based store lookup through getJdo is the
            // last resort.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
               return jdo;
            }
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic twin of the key-based findJdo: same order of stages, but each attribute mismatch
     * against a pending record is logged with a stack trace.
     */
    public static BaseJdo findJdoTest(PhysicalTape obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }

        return PhysicalMediaJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(
            PhysicalTape obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {


        // Unlike findSpecificJdo it builds no key map; sameJdoTest reads each attribute from the
        // incoming object itself.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof PhysicalTape)
            {
                PhysicalTapeJdo bj = (PhysicalTapeJdo)j;
                if (bj.sameJdoTest(obj, ctx, updateMap))
                {
                    return j;
                }
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return null;
    }

    public boolean sameJdo(
            PhysicalTape obj,
            Map objKeys,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
    {
        // Two alternative identities: parent, name and relative position must all be present and
        // equal; failing that, managed system name alone must be present and equal. Example: same
        // parent, names "tapeA" and "tapeB", both with system name "ms1" gives true.
        boolean     notSame = false;

        if (!notSame)
        {
            // A key that getJdoKeys could not produce counts as a mismatch, so an object without a
            // parent can only match through the managed system name.
            if (objKeys.get("parentPhysicalComponent") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentPhysicalComponent");

                // The record's side is whatever findLatestValue returns for the field, given the
                // record, the field name, its stored value and the pending update map.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"parent",
                                                   PhysicalComponentJdo.jdoGetparentPhysicalComponent_(this),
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
            if (objKeys.get("name") != null)
            {

                String objVal = (String)objKeys.get("name");

                String jdoVal = (String) findLatestValue(this,
                                         "name",
                                         PhysicalComponentJdo.jdoGetname_(this),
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
        if (!notSame)
        {
            if (objKeys.get("relativePosition") != null)
            {

                Integer objVal = (Integer) objKeys.get("relativePosition");

                Integer jdoVal = (Integer) findLatestValue(this,
                                         "relativePosition",
                                         PhysicalComponentJdo.jdoGetrelativePosition_(this),
                                         updateMap);

                // A null record value never matches, and Integer.equals compares positions by
                // value, so 3 matches 3.
                if (jdoVal == null || !jdoVal.equals(objVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        // A failed first identity resets the flag so the second identity is judged on its own; a
        // passed one returns true at once.
        if (notSame)
        {
            notSame = false;
        }
        else
        {
            return true;
        }

        if (!notSame)
        {
            if (objKeys.get("managedSystemName") != null)
            {

                String objVal = (String)objKeys.get("managedSystemName");

                String jdoVal = (String) findLatestValue(this,
                                         "managedSystemName",
                                         PhysicalComponentJdo.jdoGetmanagedSystemName_(this),
                                         updateMap);

                if (!stringCompare(objVal, jdoVal))
                {

                    notSame = true;
                }
            }
            else
            {
                // Without a managed system name on the incoming object the second identity fails
                // too and the method returns false.
                notSame = true;
            }
        }

        if (notSame)
        {
            notSame = false;
        }
        else
        {
            return true;
        }



        return false;
    }


    public boolean sameJdoTest(
            PhysicalTape obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Same two identities as sameJdo, but values come straight from the incoming object,
        // strings are limited to 192 like getJdoKeys, and each mismatch is logged; an attribute
        // not set on the object is skipped rather than counted as a mismatch.
        boolean     notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasParent())
                {
                    // The parent's record is resolved through PhysicalPackageJdo's lookup and
                    // compared as a record reference with jdoCompare.
                    BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this,"parent",
                                                  PhysicalComponentJdo.jdoGetparentPhysicalComponent_(this),
                                                  updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(
                                TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }),
                                 new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                        TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}),
                         new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasName())
            {

                String objVal = purifyString(obj.getName(), 192);

                String jdoVal = (String) findLatestValue(this,
                                         "name",
                                         PhysicalComponentJdo.jdoGetname_(this),
                                         updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }),
                             new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}),
                             new Exception());
            // An attribute whose getter throws counts as a mismatch, so the first identity fails
            // and the managed system name is tried next.
            notSame = true;
        }
        try
        {
            if (!notSame && obj.hasRelativePosition())
            {

                int objVal = obj.getRelativePosition();

                Integer jdoVal = (Integer) findLatestValue(this,
                                         "relativePosition",
                                         PhysicalComponentJdo.jdoGetrelativePosition_(this),
                                         updateMap);

                // The stored value is compared with the primitive position via intValue, so null
                // on the record side always mismatches.
                if (jdoVal == null || jdoVal.intValue() != objVal)
                {
                    notSame = true;
                    log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, Integer.valueOf(objVal) }),
                             new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "relativePosition"}),
                             new Exception());
            notSame = true;
        }

        // Reset so the managed system name check below decides the result on its own.
        if (notSame)
        {
            notSame = false;
        }
        else
        {
            return true;
        }

        try
        {
            if (!notSame && obj.hasManagedSystemName())
            {

                String objVal = purifyString(obj.getManagedSystemName(), 192);

                String jdoVal = (String) findLatestValue(this,
                                         "managedSystemName",
                                         PhysicalComponentJdo.jdoGetmanagedSystemName_(this),
                                         updateMap);

                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }),
                             new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
                             new Exception());
            notSame = true;
        }

        if (notSame)
        {
            notSame = false;
        }
        else
        {
            return true;
        }



        return false;
    }

    public static Map getJdoKeys(PhysicalTape obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Each key is added only when the attribute is set and readable; an absent key is treated
        // by sameJdo as a mismatch for the identity that needs it.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasParent())
            {
                // The parent is stored as its resolved record, under the key name sameJdo reads,
                // so the comparison is between records rather than model objects.
                keys.put( "parentPhysicalComponent", PhysicalPackageJdo.findJdo(obj.getParent(), ctx, updateMap) );
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}),
                             new Exception());
        }
        catch (MissingKeyException mkex)
        {
            // Failure to key the parent is logged and leaves the parent out of the map instead of
            // failing the whole lookup.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try
        {
            if (obj.hasName())
            {
              // Strings are passed through purifyString with the same 192 limit used for display
              // names before being compared.
              keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}),
                             new Exception());
        }

        try
        {
            if (obj.hasRelativePosition())
            {
              keys.put("relativePosition", new Integer(obj.getRelativePosition()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "relativePosition"}),
                             new Exception());
        }

        try
        {
            if (obj.hasManagedSystemName())
            {
              keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                            TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}),
                             new Exception());
        }

        return keys;
    }

    public boolean similarJdo(PhysicalTapeJdo obj)
    {


        // Compares the stored fields of two records directly, with no update map: name and
        // relative position together, or else managed system name; a null on either side counts as
        // a mismatch, and the parent is not compared.
        if ( obj == null )
        {
            return false;
        }

        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ( PhysicalComponentJdo.jdoGetname_(this) != null && PhysicalComponentJdo.jdoGetname_(obj) != null )
            {
                if ( !PhysicalComponentJdo.jdoGetname_(this).equals( PhysicalComponentJdo.jdoGetname_(obj) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }

        }
        if (!notSimilar)
        {
            if ( PhysicalComponentJdo.jdoGetrelativePosition_(this) != null && PhysicalComponentJdo.jdoGetrelativePosition_(obj) != null )
            {
                if ( !PhysicalComponentJdo.jdoGetrelativePosition_(this).equals( PhysicalComponentJdo.jdoGetrelativePosition_(obj) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }

        }

        // Reset so the managed system name alone can still make the two records similar; a
        // first-identity match returns true at once.
        if (notSimilar)
        {
            notSimilar = false;
        }
        else
        {
            return true;
        }

        if (!notSimilar)
        {
            if ( PhysicalComponentJdo.jdoGetmanagedSystemName_(this) != null && PhysicalComponentJdo.jdoGetmanagedSystemName_(obj) != null )
            {
                if ( !PhysicalComponentJdo.jdoGetmanagedSystemName_(this).equals( PhysicalComponentJdo.jdoGetmanagedSystemName_(obj) ) )
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }

        }

        if (notSimilar)
        {
            notSimilar = false;
        }
        else
        {
            return true;
        }



        return false;
    }

    // ******************************************************************************
    // Utility methods

    /**
      Generically update this object from another object.
    
      @param obj        The object thisJdo should absorb.
      @param ctx        The TopologyActionContext context for this request.
     */
    public void updateJdoByObj(
            PhysicalTape obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
    {

        updateMap.getAttrsThatWereSet();
        
        ArrayList classNames = updateMap.getClassNames();
        // Appends this model class name to the class-name list held by the update map.
        classNames.add("com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape");

        // obtain the incoming managed system identifier.
        Guid mssGuid = ctx.getMssGuid();
        // Without apc_ the incoming data source id keeps its initial value and the map of stored
        // per-attribute data sources stays empty.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // Parses the stored attribute priorities handed in by persistJdo; for a new record
            // this argument is null.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // if this is a recursion blow out completely
        if(processedObjs.contains(obj))
        {
          // An object already in processedObjs is left untouched, which stops repeated processing
          // when references lead back to it.
          return; 
        }

        try
        {
            // Calculate the bidi format for this element before calling the superclass update.
            //
            // Precedence rules:
            // 1)  Explicitly set value in Jdo
            // 2)  bidiFlag set on the element
            // 3)  Bidi format set at the context level
            String bidiFormat = null;
            // endLookup becomes true once the element's bidi flag decides the outcome; the context
            // default is consulted only when it stays false.
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on the record wins over every other source, because each
            // later step assigns only while bidiFormat is still null.
            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the format sent with the element, flag 1 detects one from the
                // element, and flags 3 and 4 end the lookup without looking for a format.
                if (bidiFlag == 2)
                {
                    endLookup = true;

                    if (bidiFormat == null)  // if not already set with a value.
                    {
                        if (obj.hasBidiFormat())
                        {
                            // use the format sent with the element
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                else if (bidiFlag == 1)
                {
                    // try to detect the format
                    endLookup = true;

                    if (bidiFormat == null)  // if not already set with a value.
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat (obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Example: no stored format and no bidi flag, with a context format set, gives the
            // context format; with no context format the result stays null.
            if (!endLookup)
            {
                // Not set on the element, so look at the context for the default.
                String ctxBidiFormat =  ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    // No default set at the context level so turn bidi processing off.
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // A missing or unrecognised format clears the element's field, so the superclass
            // update sees either a verified format or none.
            if ((bidiFormat == null) || (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false))
            {
                // The format is not recognized, so clear the field.
                obj.setBidiFormat(null);
            }
            else
            {
                 // If we have a bidi format then set it so the data is available for the superclass
                 // methods to make use of.
                 obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // The superclass does all attribute updates, since this class adds no fields; the
            // element's bidi format must be settled before this call.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            // MissingKeyException and GuidExistsException pass through unchanged, while every
            // other failure is wrapped as MissingKeyException with the generic message.
            if (ex instanceof MissingKeyException )
              throw (MissingKeyException)ex;

            if (ex instanceof GuidExistsException )
              throw (GuidExistsException)ex;
            
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    // This class adds no attributes of its own, so only the superclass attributes are copied.
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Inherited attributes are copied first; the type check after it only logs when the target
        // is not of this class, because there are no fields of its own to copy.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof PhysicalTapeJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }

        PhysicalTapeJdo jdo = (PhysicalTapeJdo) copyToJdo;
    }

    /**
      The purpose of this method is to recursively delete all references to this
      object. This method assumes that existing object versions are not affected.
     */

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Nothing of its own refers to other records, so reference removal is left to the
        // superclass.
        super.removeJdoRefs(ctx);
    }

    /**
      The purpose of this method is to recursively delete all references to this
      object. This method assumes that existing object versions are not affected.
     */

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
      The purpose of this method is to remove all references to this object by
      another. This version is used when removing a series of objects.
     */

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Delegates entirely; the superclass clears the references held through inherited fields.
        super.deleteJdoRefs(ctx);
    }

    /**
      Recursively remove references to the object(s) in removedGuidSet.
      This version is used when removing a series of objects.
      @param removedGuidSet A set of object guids.
      @param ctx The TopologyActionContext context for this request.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
      restore just this object
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restores only this record by undeleting it; related records are not touched.
        undelete();
    } 

    /**
  Compares the BaseJdo instance with another object
  assuming both instances shared GUIDs and construction states.
  @param o The JDO object to be compared.
  @return The results of the comparison.
  @param includeDynamic  Whether or not to evaluate dynamic attributes
  @param includeDeep     Whether or not to evaluate recursive attributes
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Each top-level comparison starts with an empty pair map, so pairs recorded by earlier
        // comparisons do not suppress this one.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
  Compares the BaseJdo instance with another object
  assuming both instances shared GUIDs and construction states.
  @param o The JDO object to be compared.
  @param refMap The map that stores which objects have been compared.  Used to prevent recursion.
  @return The results of the comparison.
  @param includeDynamic  Whether or not to evaluate dynamic attributes
  @param includeDeep     Whether or not to evaluate recursive attributes
     */
    public ObjectCompareResults compareJdo (BaseJdo o,
                                            boolean includeDynamic, 
                                            boolean includeDeep,
                                            TwoDimensionalMap refMap)
    {
        // An already-compared pair returns fresh results without comparing again, which stops
        // endless recursion through cyclic references.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        // All attribute comparison comes from the superclass, since this class declares no
        // attributes.
        ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

        try
        {
            PhysicalTapeJdo obj = (PhysicalTapeJdo)o;
            
        }
        catch (Exception ex)
        {
        }

        return results;
    }

    /**
  Compares the BaseJdo instance with another object
  assuming both instances share GUIDs and construction states.
  @param o The JDO object to be compared.
  @return The results of the comparison.
  @param includeDynamic  Whether or not to evaluate dynamic attributes
  @param includeDeep     Whether or not to evaluate recursive attributes
     */
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo   o, boolean includeDynamic,
            boolean includeDeep)
    {
        // Merge comparison also starts with an empty pair map for each top-level call.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
  Compares the BaseJdo instance with another object
  assuming both instances shared GUIDs and construction states.
  @param o The JDO object to be compared.
  @param refMap The map that stores which objects have been compared.  Used to prevent recursion.
  @return The results of the comparison.
  @param includeDynamic  Whether or not to evaluate dynamic attributes
  @param includeDeep     Whether or not to evaluate recursive attributes
     */
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo   o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same recursion guard as compareJdo: a pair already in refMap is not compared again.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

        try
        {
            PhysicalTapeJdo obj = (PhysicalTapeJdo)o;
            
        }
        catch (Exception ex)
        {
        }

        return results;
    }

    /** 
     * Is there a PhysicalTapeJdo in another version for this?
     * @param ctx The context
     * @return true if another version exists otherwise false
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter selecting a record of this class that shares this GUID but has a version
        // other than 0, taking the GUID as a String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(PhysicalComponentJdo.jdoGetguid_(this));

        // Returns true when the single-result query finds any such record.
        return runQuerySingle(filter, paramDecl, paramList, PhysicalTapeJdo.class,
                ctx.getPersistenceManager(), true) != null;
    }


    /** The logger. */

    private static Logger log_ =
        LogFactory.getLogger(PhysicalTapeJdo.class);

    /** Serialization version. */
    private static final long serialVersionUID = 1015102650192301545L;

    /** JDO Metadata related fields on PhysicalTapeJdo */
    private static int jdoInheritedFieldCount;
    /** JDO Metadata related fields on PhysicalTapeJdo */
    private static String[] jdoFieldNames;
    /** JDO Metadata related fields on PhysicalTapeJdo */
    private static Class[] jdoFieldTypes;
    /** JDO Metadata related fields on PhysicalTapeJdo */
    private static byte[] jdoFieldFlags;
    /** JDO Metadata related fields on PhysicalTapeJdo */
    private static java.lang.Class jdoPersistenceCapableSuperclass;

    // Class name constant
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physcomp.PhysicalTape";

    /**
     * Returns the model interface name, which the error messages in this class also use, not the
     * name of this JDO class.
     */
    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Class objects cached on first use by the static initializer through classForName.
     */
    static java.lang.Class physicalMediaJdoClass;
    static java.lang.Class physicalTapeJdoClass;

    /** JDO Metadata related fields on PhysicalTapeJdo */
    static
    {
        // Because this class declares no persistent fields, its metadata arrays are empty and
        // every valid field number falls below the inherited count taken from PhysicalMediaJdo.
        jdoInheritedFieldCount = PhysicalMediaJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = physicalMediaJdoClass != null ? physicalMediaJdoClass
            : (physicalMediaJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo"));

        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registers this class with JDOImplHelper together with its superclass and a prototype
        // instance built by the default constructor, which the JDO runtime can use to create new
        // instances.
        JDOImplHelper.registerClass((physicalTapeJdoClass != null) ? physicalTapeJdoClass
            : (physicalTapeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalTapeJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new PhysicalTapeJdo());
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be called from
     * the static initializer without a checked-exception handler.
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

    /**
     * Own field count is zero, so the managed count equals the superclass count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 +
            PhysicalMediaJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers are absolute: with an inherited count of 20, field 5 goes to the superclass
     * and field 20 or higher throws IllegalArgumentException.
     */
    public void jdoReplaceField(int paramInt)
    {
        if((paramInt - jdoInheritedFieldCount)<0) 
            super.jdoReplaceField(paramInt);
        else
            throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] paramArrayOfInt)
    {
        // Each number is handled by jdoReplaceField, so one out-of-range number throws partway
        // through the array, after earlier fields were replaced.
        for (int i = 0; i < paramArrayOfInt.length; i++)
            jdoReplaceField(paramArrayOfInt[i]);
    }

    public void jdoProvideField(int paramInt)
    {
        if((paramInt - jdoInheritedFieldCount)<0) 
            super.jdoProvideField(paramInt);
        else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] paramArrayOfInt)
    {
        for (int i = 0; i < paramArrayOfInt.length; i++)
            jdoProvideField(paramArrayOfInt[i]);
    }

    /**
     * Same range rule as jdoReplaceField, applied to copying a field from another instance of this
     * class.
     */
    protected void jdoCopyField(PhysicalTapeJdo paramPhysicalTapeJdo, int paramInt)
    {
        if ((paramInt -jdoInheritedFieldCount) < 0) 
            super.jdoCopyField (paramPhysicalTapeJdo, paramInt);
        else
            throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object paramObject, int[] paramArrayOfInt)
    {
        PhysicalTapeJdo localPhysicalTapeObjectIdClass = (PhysicalTapeJdo) paramObject;
        // Copying fields is allowed only between instances managed by the same state manager, and
        // only when that state manager is not null.
        if (localPhysicalTapeObjectIdClass.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < paramArrayOfInt.length; i++)
            jdoCopyField(localPhysicalTapeObjectIdClass, paramArrayOfInt[i]);
    }

    public PersistenceCapable jdoNewInstance(StateManager paramStateManager, Object paramObject)
    {
        PhysicalTapeJdo localPhysicalTapeJdo = new PhysicalTapeJdo();
        localPhysicalTapeJdo.jdoStateManager = paramStateManager;
        localPhysicalTapeJdo.jdoFlags = (byte) 1;
        // Binds the new instance to the given state manager and fills its key fields from the
        // supplied object id.
        localPhysicalTapeJdo.jdoCopyKeyFieldsFromObjectId(paramObject);
        return localPhysicalTapeJdo;
    }

    /**
     * Same as the other jdoNewInstance, but the key fields are left for the state manager to fill
     * later.
     */
    public PersistenceCapable jdoNewInstance(StateManager paramStateManager)
    {
        PhysicalTapeJdo localPhysicalTapeJdo = new PhysicalTapeJdo();
        localPhysicalTapeJdo.jdoStateManager = paramStateManager;
        localPhysicalTapeJdo.jdoFlags = (byte) 1;
        return localPhysicalTapeJdo;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize lets the state manager load persistent fields before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) 
            throws IOException, ClassNotFoundException
    {
        // Deserialization uses default reading only; the result carries no state manager.
        stream.defaultReadObject();
    }
}
