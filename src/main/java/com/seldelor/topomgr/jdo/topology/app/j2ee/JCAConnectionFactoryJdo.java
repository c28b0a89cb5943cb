package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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

public class JCAConnectionFactoryJdo
extends J2EEResourceJdo
implements JCAConnectionFactory, PersistenceCapable {
    /** Class logger. */
    private static Logger log_ = LogFactory
            .getLogger( JCAConnectionFactoryJdo.class );

    final static String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory";

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new jdo for the context's version. The PK is derived from the GUID and that
     * version, and run id and priority come from the request. Any exception is logged and not
     * rethrown, so the caller still gets an instance when a later setter failed.
     */
    public JCAConnectionFactoryJdo(Guid guid, TopologyActionContext ctx)
    {
        try {
            // as a new instance is created, the PK is initialized with the
            // new PK: GUID:version
            if (guid == null)
            {
                // Without a GUID, a fresh unique id becomes the GUID.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a regular user's session names the creator; no session or a non-regular user
            // records "system".
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser() )
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // The modification fields start equal to the creation values.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    public JCAConnectionFactoryJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Returns all jdos of this class for the context's version; excludeSubclass limits the result
     * to this exact class.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JCAConnectionFactoryJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Same as getAll, further limited to the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(JCAConnectionFactoryJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the shared garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(JCAConnectionFactoryJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        return (m);
    }

    /**
     * Uses the name when it is set and non-empty. Otherwise naming rules 0 to 3 are tried in
     * order, each handing over to the next when one of its attributes is missing or empty. Throws
     * AttributeNotSetException when the last rule also yields an empty string.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        log_.debug("temporary hack");
        disabled = disabledExist = false;
        if (hasName())
            str = "" + getName();
        else
            attrNotSet = true;

        if (attrNotSet || (str == null) || (str.equals("")))
        {
            log_.debug("attribute name not set");
            // attribute not set or null value, call next naming rule
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                    "DisplayName cannot be generated.");
            }
        }
        else
        {
            name = name + str;
        }

        // The result is limited by purifyString to 192, the same limit applied to name keys when
        // matching.
        return (purifyString(name, 192));
    }

    /**
     * Rule 0 joins the domain's display name and the name with ":". A missing part hands over to
     * rule 1.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = disabledExist = false;
        if (hasDomain())
            str = "" + ((BaseJdo) getDomain()).generateDisplayName();
        else
            attrNotSet = true;

        if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute domain is disabled and not set");
            // attribute disabled and not set, proceed to the next attribute
        }
        else if ( (disabled && disabledExist)
                || attrNotSet || str == null || (str.equals("")) )
        {
            log_.debug("attribute domain not set or null value");
            // attribute not set or null value, call next naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return (name);
        }
        else
        {
            name = name + str;
        }

        disabled = disabledExist = false;
        if (hasName())
            str = "" + getName();
        else
            attrNotSet = true;

        if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
            // attribute disabled and not set, proceed to the next attribute
        }
        else if ( (disabled && disabledExist)
                || attrNotSet || str == null || (str.equals("")) )
        {
            log_.debug("attribute name not set or null value");
            // attribute not set or null value, call next naming rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return (name);
        }
        else
        {
            name = name + ":" + str;
        }

        return (name);
    }

    /**
     * Rule 1 joins the server's display name and the name with ":". A missing part hands over to
     * rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = disabledExist = false;
        if (hasServer())
            str = "" + ((BaseJdo) getServer()).generateDisplayName();
        else
            attrNotSet = true;

        if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute server is disabled and not set");
            // attribute disabled and not set, proceed to the next attribute
        }
        else if ( (disabled && disabledExist)
                || attrNotSet || str == null || (str.equals("")) )
        {
            log_.debug("attribute server not set or null value");
            // attribute not set or null value, call next naming rule
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return (name);
        }
        else
        {
            name = name + str;
        }

        disabled = disabledExist = false;
        if (hasName())
            str = "" + getName();
        else
            attrNotSet = true;

        if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute name is disabled and not set");
            // attribute disabled and not set, proceed to the next attribute
        }
        else if ( (disabled && disabledExist)
                || attrNotSet || str == null || (str.equals("")) )
        {
            log_.debug("attribute name not set or null value");
            // attribute not set or null value, call next naming rule
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return (name);
        }
        else
        {
            name = name + ":" + str;
        }

        return (name);
    }

    /**
     * Rule 2 uses the managed system name alone. If it is missing, rule 3 is tried.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = disabledExist = false;
        if (hasManagedSystemName())
            str = "" + getManagedSystemName();
        else
            attrNotSet = true;

        if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            // attribute disabled and not set, proceed to the next attribute
        }
        else if ( (disabled && disabledExist)
                || attrNotSet || str == null || (str.equals("")) )
        {
            log_.debug("attribute managedSystemName not set or null value");
            // attribute not set or null value, call next naming rule
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return (name);
        }
        else
        {
            name = name + str;
        }

        return (name);
    }

    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = disabledExist = false;
        if (hasManagedSystemName())
            str = "" + getManagedSystemName();
        else
            attrNotSet = true;

        if ( (disabled && !disabledExist) )
        {
            log_.debug("attribute managedSystemName is disabled and not set");
            // attribute disabled and not set, proceed to the next attribute
        }
        else if ( (disabled && disabledExist)
                || attrNotSet || str == null || (str.equals("")) )
        {
            // Last rule: an empty string is returned, and generateDisplayName turns it into
            // AttributeNotSetException.
            log_.debug("attribute managedSystemName not set or null value");
            // last naming rule, no further rule to try
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }

        return (name);
    }

    /**
     * Creates a new <code>JCAConnectionFactoryJdo</code> from
     * a <code>JCAConnectionFactory</code> Object model.
     * @param obj The <code>JCAConnectionFactory</code> object model to be used for
     *         creating the resulting <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @return The new <code>JCAConnectionFactoryJdo</code> instance.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static JCAConnectionFactoryJdo persistJdo(JCAConnectionFactory obj,
                                              TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory, TopologyActionContext)");
        JCAConnectionFactoryJdo returnValue = null;
        // Starts with an empty source-token map, so token-to-GUID mappings made during this call
        // are not returned to the caller.
        returnValue = (JCAConnectionFactoryJdo) persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Creates a new <code>JCAConnectionFactoryJdo</code> from a
     * <code>JCAConnectionFactory</code> object model. First find matching
     * jdos for the given obj, then update the jdo to cover obj's info.
     *
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * for creating the resulting <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @return The new <code>JCAConnectionFactoryJdo</code> instance.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static JCAConnectionFactoryJdo persistJdo(JCAConnectionFactory obj,
                                              Map stknGuidMap,
                                              TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Entry point for one object. It computes GUID results, merges masters when enabled,
        // persists, writes updateMap to the store and then rewrites GUIDs.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled())
            {
                // Merging runs only when both reconciliation flags are on and the object's GUIDs
                // belong to more than one master.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    //
                    // There are multiple master objects that contain
                    // GUIDs referred to by object o.  These objects
                    // must be merged into a single object.
                    //

                    // Get the jdos associated with the masters
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Choose the durable master
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // Remove the durable master jdo from transient cis list
                    masterJdos.remove(durableJdo);

                    // Make the durable CI the master GUID for the given
                    // list of GUIDs.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // The durable master's GUID is moved to the front of the object's GUID list.
                    // Example: guids [A, B, D] with durable D become [D, A, B].
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        // Masters whose jdo lookup returned null are skipped.
                        if (transientJdo != null)
                        {
                            // Transfer attributes from transient CI to durable CI
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                    updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JCAConnectionFactoryJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Pending updates are written first. GUIDs are rewritten only after every object of this
        // call is in the store.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // now that we have successfully stored all objects on the store, it is
        // time to update all the guids.

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager and is closed in finally. A
            // failure while closing is only logged, so it cannot replace an exception thrown by
            // updateGuids.
            Connection conn = (Connection)
                ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory, Map, TopologyActionContext)");
        return (jdo);
    }

    /**
     * Creates a new <code>JCAConnectionFactoryJdo</code> from a
     * <code>JCAConnectionFactory</code> object model.
     *
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * for creating the resulting <code>JCAConnectionFactoryJdo</code>.
     * @param guidMap List of GUID Results
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param processedObjs A <code>Set</code> used to prevent circular references
     * from infinite loops.
     * @param updateMap Stores all created or updated jdos
     * @param stknGuidMap Map of source tokens to GUID sets
     * @return The new <code>JCAConnectionFactoryJdo</code> instance.
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static JCAConnectionFactoryJdo persistJdo(JCAConnectionFactory obj, List guidMap,
                                              TopologyActionContext ctx, Set processedObjs,
                                              JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Order matters here. The parent is stored first. Next the object is matched by GUID
        // against pending updates and then the store. The match is updated in place or morphed, or
        // a new jdo is registered. Last, the jdo is looked up again so the caller receives the
        // instance held in updateMap.
        BaseJdo existingJdo = null;
        JCAConnectionFactoryJdo jdo = null;
        String attrPriosFromDb = null;

        // Persist the parent first.
        try
        {
            // A parent with unset attributes is logged and skipped, but a GUID clash while storing
            // it aborts this call.
            if (((JCAConnectionFactory) obj).hasParent())
            {
                persistOther(((JCAConnectionFactory) obj).getParent(),
                    guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (com.ibm.cdb.topomgr.GuidExistsException ge)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
            throw ge;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo != null)
        {
            // A no-op update puts the existing jdo into updateMap, so every later lookup in this
            // run, including the final findJdo below, finds it there without going to the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if ((existingJdo != null) && (existingJdo.hasAttrPrios()) )
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: "
                            + attrPriosFromDb);
                }
            }

            // We need to map the currently obj's guid to the existing one
            // even for the no priority case
            try
            {
                if (obj.hasSourceToken())
                {
                    // stknGuidMap holds two kinds of value. A real source token maps to a single
                    // Guid. The empty-string key maps to a Set of Guids collected from objects
                    // without a token. Readers must check the key before casting. A second object
                    // with the same token replaces the earlier Guid.
                    stknGuidMap.put(obj.getSourceToken(),
                            existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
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
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // update this jdo to cover the new obj's info.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Lower numbers take precedence, and the stored priority is replaced only by a smaller
            // incoming value. Example: stored 5 with incoming 3 becomes 3; incoming 7 leaves 5.
            if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                                            ctx.getRequestContext().getPriority())));
            }
            if (JCAConnectionFactoryJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Same object, update info.
                try
                {
                    ((JCAConnectionFactoryJdo) existingJdo).
                                    updateJdoByObj((JCAConnectionFactory) obj,
                                                   guidMap,
                                                   ctx,
                                                   processedObjs,
                                                   updateMap,
                                                   stknGuidMap,
                                                   attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ge)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                    throw ge;
                }
                // The run id is refreshed only on the in-place path, marking the jdo as seen in
                // the current run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                  updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId", new Long(
                                            ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(JCAConnectionFactoryJdo.class))
            {
                // different class
                log_.debug("Need to morph - Object exists with super class "
                                + existingJdo.getClass());

                // Create new jdo that is the appropriate class for the object.
                // We have to construct and morph the jdo here because we don't
                // know all of the jdo fields at this level.
                try
                {
                    // The existing jdo is an instance of a superclass. The replacement keeps its
                    // GUID and PK. copyJdo and morphJdo then run with the existing jdo as source,
                    // and only after both is the incoming data applied on top.
                    jdo = new JCAConnectionFactoryJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a PK from the GUID and current version; this
                    // overwrites it with the PK already stored.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // Update jdo with obj info
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                   stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ge)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                    throw ge;
                }
            }
            else
            {
                try
                {
                    // Neither class derives from the other. The mismatch is logged, nothing is
                    // updated and jdo stays null.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[] {(existingJdo.getGuid()).toString(),
                                          "JCAConnectionFactoryJdo",
                                          (existingJdo.getClass()).getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        else
        {
            // Nothing matched in updateMap or the store, so the new jdo takes the top GUID of the
            // computed results. Without one the object cannot be keyed.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] {obj}));
                throw new MissingKeyException();
            }
            jdo = new JCAConnectionFactoryJdo(masterGuid, ctx);

            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new jdo is registered before its attributes are filled, so it is already
            // findable by GUID in updateMap while updateJdoByObj runs.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // Now update the flat attributes of the new jdo.
            try
            {
                jdo.updateJdoByObj((JCAConnectionFactory) obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException ge)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                throw ge;
            }
        }

        // Look up the jdo for obj to return it.
        JCAConnectionFactoryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The lookup is repeated instead of returning jdo, because jdo is never assigned on
            // the in-place path. It returns the first pending jdo that carries the object's top
            // GUID.
            bjdo = findJdo(obj,
                           guidMap,
                           ctx,
                           updateMap);
            objToReturn = (JCAConnectionFactoryJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                Guid g = bjdo.getGuid();
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null ||
            !(objToReturn instanceof JCAConnectionFactoryJdo))
        {
            // Repeats the key comparisons with mismatch logging, so the log shows which key
            // failed; the result is discarded.
            findJdoTest(obj,
                            ctx,
                            updateMap); // This isn't used to find objects.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                                   new Object[] {"JCAConnectionFactoryJdo"}));
        }

        return (JCAConnectionFactoryJdo) objToReturn;
    }

    public static JCAConnectionFactoryJdo persistJdo3(JCAConnectionFactory obj,
                                              TopologyActionContext ctx,
                                              Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory, TopologyActionContext, Map");
        JCAConnectionFactoryJdo returnValue = null;
        returnValue = (JCAConnectionFactoryJdo) persistJdo(obj,
                                                           stknGuidMap,
                                                           ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionFactory, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Gets the <code>JCAConnectionFactoryJdo</code> specified by the GUID in the
     * <code>JCAConnectionFactory</code> object model passed in.
     *
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @return The <code>JCAConnectionFactoryJdo</code> object found by GUID.
     */
    public static BaseJdo getJdoByGuid(JCAConnectionFactory obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid() && (((JCAConnectionFactory) obj).getGuid()) != null)
            {
                return (getJdoByGuid(((JCAConnectionFactory) obj).getGuid(), ctx));
            }

            return (null);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            // Return null because of exception message above.
            return (null);
        }
    }

    /**
     * Returns the <code>JCAConnectionFactoryJdo</code> object using the GUID
     * from the object origin specified in the <code>JCAConnectionFactory</code>
     * object model. This method doesn't require the GUID to exist.
     *
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param updateMap Stores all created or updated jdos
     * @return The <code>JCAConnectionFactoryJdo</code> object found in the persistent
     * store. Returns <code>null</code> if the GUID is not in the persistent store.
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(JCAConnectionFactory obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Returns null in three cases: GUID computation fails, the store lookup fails, or the
        // object has a top GUID but no master GUID, meaning it is not stored yet. Throws
        // MissingKeyException only when neither GUID exists.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            Guid guid = getTopGuid(guidMap, obj);

            if (guid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return (null);
            }
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return (null);
        }
    }

    /**
     * Finds the <code>JCAConnectionFactoryJdo</code> that corresponds to the
     * given <code>JCAConnectionFactory</code> object model and the given
     * GUID lookup <code>List</code>. This method first checks the list of JDO
     * objects that will be updated, then tries it against the persistent
     * store. The returned <code>BaseJdo</code> may be of a superclass, so that
     * the caller may determine if a new <code>JCAConnectionFactoryJdo</code>
     * object needs to be created, or if the result object needs to be morphed.
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param guidMap The <code>List</code> of GUID Results for the given object.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param updateMap Stores all created or updated jdos
     * @return The <code>JCAConnectionFactoryJdo</code> object found in the persistent
     * store. Returns <code>null</code> if the GUID is not in the persistent store.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(JCAConnectionFactory obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Find the master GUID for this object
        Guid guid = getTopGuid(guidMap, obj);

        // A top GUID is required; without one the object cannot be looked up at all.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] {obj}));
            throw new MissingKeyException();
        }

        // Search updateMap for jdo with this guid
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending updates are searched first, by GUID, so an object created earlier in the same
        // call is reused instead of duplicated.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj +
                        " with GUID " + guid);

                    return (j);
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A pending jdo without a GUID is logged and skipped; the search goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only the store is left, and it is searched by master GUID, not top GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return (null);
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Finds the <code>JCAConnectionFactoryJdo</code> that corresponds to the
     * given <code>JCAConnectionFactory</code> object model. This method first
     * tries the object specific comparison, then the superclass comparison.
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param updateMap Stores all created or updated jdos
     * @return The <code>JCAConnectionFactoryJdo</code> object found in the persistent
     * store. Returns <code>null</code> if the object is not in the persistent store.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(JCAConnectionFactory obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Tries the key-based match for this class first, then the superclass match.
        // MissingKeyException is thrown only when both lacked keys; if only the superclass lacks
        // keys, the result is null.
        boolean missingKey = false;

        try
        {
            /* Try the JDO object specific comparison first. */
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
            /* Try the JDO superclasses comparision next. */
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
            return null;
        }
    }

    /**
     * Finds the <code>JCAConnectionFactoryJdo</code> that corresponds to the
     * given <code>JCAConnectionFactory</code> object model by its keys. This
     * method first checks the list of JDO objects that will be updated, then
     * tries it against the persistent store.
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param updateMap Stores all created or updated jdos
     * @return The <code>JCAConnectionFactoryJdo</code> object found in the persistent
     * store. Returns <code>null</code> if the object is not in the persistent store.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(JCAConnectionFactory obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
        // Keys are computed once and compared against each pending jdo of this class. Failing
        // that, the lookup falls back to the store by GUID.
        Set updatedJdos = updateMap.getJdos();
        // Search updateMap for a jdo with the same keys
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            /* Need to determine if we can persist the object. */
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof JCAConnectionFactoryJdo)
            {
                if (((JCAConnectionFactoryJdo) j)
                        .sameJdo(obj, objKeys, ctx, updateMap))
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
        finally
        {
            // Clearing the keys map also drops its references to the domain and server jdos it
            // holds.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Finds the <code>JCAConnectionFactoryJdo</code> that corresponds to the
     * given <code>JCAConnectionFactory</code> object model, logging any key
     * mismatches. This method first tries the object specific comparison,
     * then the superclass comparison.
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param updateMap Stores all created or updated jdos
     * @return The <code>JCAConnectionFactoryJdo</code> object found in the persistent
     * store. Returns <code>null</code> if the object is not in the persistent store.
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(JCAConnectionFactory obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
        {
            return jdo;
        }
        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Finds the <code>JCAConnectionFactoryJdo</code> that corresponds to the
     * given <code>JCAConnectionFactory</code> object model, logging any key
     * mismatches. This method first checks the list of JDO objects that will
     * be updated, then tries it against the persistent store.
     * @param obj The <code>JCAConnectionFactory</code> object model to be used
     * to find the <code>JCAConnectionFactoryJdo</code>.
     * @param ctx The current <code>TopologyActionContext</code> object.
     * @param updateMap Stores all created or updated jdos
     * @return The <code>JCAConnectionFactoryJdo</code> object found in the persistent
     * store. Returns <code>null</code> if the object is not in the persistent store.
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(JCAConnectionFactory obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        // Search updateMap for a jdo with the same keys
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            /* Need to determine if we can persist the object. */
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof JCAConnectionFactory)
            {
                if (((JCAConnectionFactoryJdo) j)
                        .sameJdoTest(obj, ctx, updateMap))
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

    /**
     * Check if the BaseJdo is in the list of JCAConnectionFactoryJdo
     *
     * @param obj The object model being compared against.
     * @param objKeys Map of keys for the JCAConnectionFactoryJdo
     * @param ctx the topomgr context
     * @param updateMap
     * @return Return true if same, false if not
     */
    public boolean sameJdo(JCAConnectionFactory obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // There are two alternative key sets, domain with name and server with name, and a match
        // on either is enough. Within a set, a key absent from objKeys counts as a mismatch.
        // Example: same server and name but a different domain still returns true.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;
        String str;
        String jdoStr;

        if (!notSame)
        {
            /* Parent in J2EEResourceJdo, check super  J2EEResourceJdo */
            if ( (objKeys.get("domain")) != null)
            {
                objVal = (BaseJdo) objKeys.get("domain");
                jdoVal = (BaseJdo) findLatestValue(this, "domain",
                    J2EEResourceJdo.jdoGetdomain_(this), (JdoUpdateMap) updateMap);

                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // no parent, therefore no objects to compare.
                notSame = true;
            }
        }

        if (!notSame)
        {
            if ( (objKeys.get("name")) != null)
            {
                str = (String) objKeys.get("name");
                jdoStr = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), (JdoUpdateMap)
                        updateMap);

                if (!stringCompare(str, jdoStr))
                {
                    notSame = true;
                }
            }
            else
            {
                // no name, therefore nothing to compare.
                notSame = true;
            }
        }

        if (!notSame)
        {
            /* Found a key match */
            return (true);
        }

        // Resets the result of the first key set before the second set is tried.
        notSame = false;
        if (!notSame)
        {
            /* Parent in J2EEResourceJdo, check super  J2EEResourceJdo */
            if ( (objKeys.get("server")) != null)
            {
                objVal = (BaseJdo) objKeys.get("server");
                jdoVal = (BaseJdo) findLatestValue(this, "server",
                    J2EEResourceJdo.jdoGetserver_(this), (JdoUpdateMap) updateMap);

                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                // no parent, therefore no objects to compare.
                notSame = true;
            }
        }

        if (!notSame)
        {
            if ( (objKeys.get("name")) != null)
            {
                str = (String) objKeys.get("name");
                jdoStr = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), (JdoUpdateMap)
                        updateMap);

                if (!stringCompare(str, jdoStr))
                {
                    notSame = true;
                }
            }
            else
            {
                // no name, therefore nothing to compare.
                notSame = true;
            }
        }

        if (!notSame)
        {
            /* Found a key match */
            return (true);
        }

        return (false);
    }

    /**
     * Check if the BaseJdo is in the list of JCAConnectionFactoryJdo
     *
     * @param obj The object model being compared against.
     * @param ctx the topomgr context
     * @param updateMap
     * @return Return true if same, false if not
     */
    public boolean sameJdoTest(JCAConnectionFactory obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Unlike sameJdo, when obj has no domain or no server that part is skipped, so the name
        // alone can decide. Each mismatch is logged with a new Exception to capture a stack trace.
        boolean notSame = false;
        BaseJdo objVal;
        BaseJdo jdoVal;
        String str;
        String jdoStr;

        if (!notSame)
        {
            try
            {
                if (obj.hasDomain())
                {
                    /* Parent in JCAConnectionFactory, check super  J2EEResourceJdo */
                    objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    jdoVal = (BaseJdo) findLatestValue(this, "domain",
                        J2EEResourceJdo.jdoGetdomain_(this), (JdoUpdateMap) updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {OBJECT_CLASS_NAME, "domain"}),
                    new Exception());

                // no parent, therefore no objects to compare.
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasName())
            {
                // The name is purified to 192 characters so it is compared in the same form
                // getJdoKeys produces.
                str = purifyString(obj.getName(), 192);
                jdoStr = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), (JdoUpdateMap)
                        updateMap);

                if (!stringCompare(str, jdoStr))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            OBJECT_CLASS_NAME, jdoStr, str }),
                        new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "name"}),
                new Exception());
            notSame = true;
        }


        if (!notSame)
        {
            /* Found a key match */
            return (true);
        }

        notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasServer())
                {
                    /* Parent in JCAConnectionFactory, check super  J2EEResourceJdo */
                    objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    jdoVal = (BaseJdo) findLatestValue(this, "server",
                        J2EEResourceJdo.jdoGetserver_(this), (JdoUpdateMap) updateMap);

                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                OBJECT_CLASS_NAME, jdoVal, objVal }),
                            new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] {OBJECT_CLASS_NAME, "server"}),
                    new Exception());

                // no parent, therefore no objects to compare.
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasName())
            {
                str = purifyString(obj.getName(), 192);
                jdoStr = (String) findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), (JdoUpdateMap)
                        updateMap);

                if (!stringCompare(str, jdoStr))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            OBJECT_CLASS_NAME, jdoStr, str }),
                        new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "name"}),
                new Exception());
            notSame = true;
        }


        if (!notSame)
        {
            /* Found a key match */
            return (true);
        }

        return (false);
    }

    /**
     * Find the keys for a JCAConnectionFactoryJdo. Keys are a unique set of
     * attributes and parent references that represent the logical equality
     * of that object.
     *
     * @param obj The object model being compared against.
     * @param ctx the topomgr context
     * @param updateMap
     * @return Map containing the keys of a JCAConnectionFactoryJdo
     */
    public static Map getJdoKeys(JCAConnectionFactory obj,
                                 TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // A key obj does not have is left out of the map, and sameJdo treats that as a mismatch. A
        // parent lookup that throws is logged and its key omitted. A parent lookup that returns
        // null stores null, which sameJdo also treats as absent.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasDomain())
            {
                keys.put("domain",
                        J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "domain"}),
                new Exception());

            // no parent, therefore no objects to compare.
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try
        {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "name"}),
                new Exception());
        }

        try
        {
            if (obj.hasServer())
            {
                keys.put("server",
                        J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "server"}),
                new Exception());

            // no parent, therefore no objects to compare.
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try
        {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] {OBJECT_CLASS_NAME, "name"}),
                new Exception());
        }

        return keys;
    }

    /**
     * Similar only when both names are non-null and equal; a null name on either side gives false.
     */
    public boolean similarJdo(JCAConnectionFactoryJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // Compare name.
            if ((SoftwareResourceJdo.jdoGetname_(this) != null)
                && (SoftwareResourceJdo.jdoGetname_(obj) != null))
            {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj)))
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
            return false;
        else
            return true;
    }

    /**
     * Applies the incoming object's data to this jdo after settling the bidi format, then
     * delegates all field updates to the superclass.
     */
    public void updateJdoByObj(JCAConnectionFactory obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
    {
        Map attrMap = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is recorded before the processed-object check, so it is added even when
        // the object was already handled.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();  // mss guid of incoming obj data
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, the incoming data source id stays at its default and the stored attribute
        // sources stay empty.
        if (apc_ != null)
        {
            incomingDataSourceId =
                    apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Guards against circular references: an object already processed returns without changes.
        if (processedObjs.contains(obj))
            return;

        try
        {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;

                // verify the bidiFormat exists in model or DB
                if (this.hasBidiFormat()) bidiFormat = this.getBidiFormat();


                // set bidiFormat when available
                if (obj.hasBidiFlag())
                {
                   // Flag 2 takes obj's own format and flag 1 tries automatic detection, in both
                   // cases only when no format is stored. Flags 3 and 4 stop the lookup without a
                   // transform. Any other value, or no flag, falls through to the request's
                   // format. A stored format always wins.
                   int bidiFlag = obj.getBidiFlag();


                       if (bidiFlag == 2)
                           {
                                endLookup = true;
                                if ( bidiFormat == null && obj.hasBidiFormat() ) {
                                    bidiFormat = obj.getBidiFormat();
                                }
                           }
                       else if (bidiFlag == 1)
                           {
                                endLookup = true;
                                if ( bidiFormat == null ) {
                                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                                }
                           }
                       else if (bidiFlag == 3 || bidiFlag == 4) {
                                  endLookup = true;
                                  bidiTransform = false;
                          }
                }

                 if (!endLookup)
                 {
                     // verify the ctx bidiFormat value
                     String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                     // A request format is used only when neither the store nor the flag supplied
                     // one.
                     if (ctxBidiFormat == null) {
                          // do not override previous DB state
                          // for consistency on all attrs
                          bidiTransform = false;
                     } else if (bidiFormat == null) {
                           bidiFormat = ctxBidiFormat;
                     }
                 }

                // An absent or invalid format leaves obj's bidiFormat null before the superclass
                // update.
                if ((bidiFormat != null)&& ((BiDiEngine.verifyBiDiFormatValue(bidiFormat))))
                   {
                        // set valid bidiFormat
                      obj.setBidiFormat(bidiFormat);
                   } else { // no useful bidiFormat
                       obj.setBidiFormat(null);
                   }

            // Update attribute fields.
            // Let our super update its own fields.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                    updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException propagate unchanged. Any other failure
            // becomes MissingKeyException, so callers handle only these two types.
            if (ex instanceof MissingKeyException)
            {
                throw ((MissingKeyException) ex);
            }
            else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException)
            {
                throw ((com.ibm.cdb.topomgr.GuidExistsException) ex);
            }
            else
            {
                throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the data for this <code>JCAConnectionFactoryJdo</code> into an
     * uninstantiated <code>JCAConnectionFactoryJdo</code>.
     * @param copyToJdo The object to copy data to.
     * @param updateMap Stores all created or updated jdos
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copies every field. This class has none of its own, so a target of the
        // wrong type is logged only after that copy has already happened.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof JCAConnectionFactoryJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;
        }

        JCAConnectionFactoryJdo jdo = (JCAConnectionFactoryJdo) copyToJdo;
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
            AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws
            AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, deletedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    /**
     * Each top-level comparison starts with a fresh pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return (compareJdo(o, includeDynamic, includeDeep,
            (TwoDimensionalMap) new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                TwoDimensionalMap refMap)
    {
        // First make sure these two objects haven't already been compared.

        if (refMap.get(this, o) != null)
        {
            // These two JDOs have already been compared, so on that basis alone,
            // they don't match
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            // The cast only checks the type. With no fields of its own, the superclass results are
            // returned either way.
            JCAConnectionFactoryJdo obj = (JCAConnectionFactoryJdo) o;

            // This class adds no fields of its own to compare.
        }
        catch (Exception ex)
        {
            // not a JCAConnectionFactoryJdo; keep the superclass results
        }

        return (results);
    }

    /**
     * Each top-level merge comparison starts with a fresh pair map.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return (compareJdoForMerge(o, includeDynamic, includeDeep,
            (TwoDimensionalMap) new TwoDimensionalMap()));
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                TwoDimensionalMap refMap)
    {
        // First make sure these two objects haven't already been compared.

        if (refMap.get(this, o) != null)
        {
            // These two JDOs have already been compared, so on that basis alone,
            // they don't match
            return (new ObjectCompareResults(this, o));
        }

        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            JCAConnectionFactoryJdo obj = (JCAConnectionFactoryJdo) o;

            // This class adds no fields of its own to compare.
        }
        catch (Exception ex)
        {
            // not a JCAConnectionFactoryJdo; keep the superclass results
        }

        return (results);
    }


    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches any row with this GUID whose version is not 0. The GUID is bound as a string
        // parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList,
            JCAConnectionFactoryJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    private final static long serialVersionUID = 6737922815895608107L;

    /**
     * Managed field indexes are numbered across the whole hierarchy, and the superclass owns
     * indexes 0 to this count minus one. This class adds no fields, so any index at or above the
     * count belongs to no field. Example: with 40 inherited fields, indexes 0 to 39 go to super
     * and 40 throws IllegalArgumentException.
     */
    private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();

    static Class j2eeResourceJdoClass;
    static Class jcaConnectionFactoryJdoClass;

    /**
     * Turns the checked ClassNotFoundException into an Error so static field initializers can call
     * this without a try block.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        // Runtime-created instances use the no-argument constructor, so they get only the
        // attribute-priority cache and no GUID, PK or audit fields. The state manager supplies the
        // field values afterwards.
        JCAConnectionFactoryJdo result = new JCAConnectionFactoryJdo();

        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Key fields come from the object id, so the instance is addressable before any other
        // field is loaded.
        result.jdoCopyKeyFieldsFromObjectId(oid);

        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        JCAConnectionFactoryJdo result = new JCAConnectionFactoryJdo();

        result.jdoStateManager = sm;
        result.jdoFlags = 1;

        return result;
    }

    /**
     * Static initializers run in textual order, so this field is set before the static block below
     * passes it to JDOImplHelper. Moving the block above this declaration would register a null
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = j2eeResourceJdoClass != null ? j2eeResourceJdoClass
        : (j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));

    private static String[] jdoFieldNames = {
    };

    private static Class[] jdoFieldTypes = {
    };

    private static byte[] jdoFieldFlags = {
    };

    /**
     * Registers this class with the JDO runtime. It has empty field name, type and flag arrays
     * because it manages no fields of its own, J2EEResourceJdo as its persistence-capable
     * superclass, and a prototype built with the no-argument constructor, on which the runtime
     * calls jdoNewInstance.
     */
    static
    {
        JDOImplHelper.registerClass((jcaConnectionFactoryJdoClass != null)
            ? jcaConnectionFactoryJdoClass
            : (jcaConnectionFactoryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JCAConnectionFactoryJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new JCAConnectionFactoryJdo());
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Adds nothing to the inherited count, because this class declares no managed fields.
        return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // this class declares no managed fields of its own
        if (index - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(index);

            return;
        }

        // Only indexes past the inherited range reach here, and this class has nothing to replace
        // at them.
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        if (index - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(index);

            return;
        }

        // Same rule as jdoReplaceField: this class provides no field beyond the inherited ones.
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(JCAConnectionFactoryJdo other, int index)
    {
        if (index - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(other, index);

            return;
        }

        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] indices)
    {
        JCAConnectionFactoryJdo o = (JCAConnectionFactoryJdo) other;

        // Fields may only be copied between instances under the same state manager, and only while
        // one is attached. A mismatched or detached pair is rejected before any field is touched.
        if (o.jdoStateManager != this.jdoStateManager)
        {
            throw new IllegalArgumentException();
        }

        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < indices.length; i++)
        {
            jdoCopyField(o, indices[i]);
        }
    }

    private void writeObject(ObjectOutputStream out)
    throws IOException
    {
        // jdoPreSerialize lets the state manager load fields not yet fetched, so
        // defaultWriteObject writes loaded values rather than unset defaults.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
