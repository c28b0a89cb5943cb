/*
 * Maps the WindowsFileSystem topology model onto a persistent JDO entity and decides whether an
 * incoming object creates a new row, updates an existing one, or morphs a stored superclass row
 * into this type. The public persistJdo computes GUID results through the naming utility,
 * optionally merges several master records and aliases GUIDs, then calls the list-based
 * persistJdo, which persists the parent first, looks for an existing JDO, queues changes in a
 * JdoUpdateMap and records source tokens in stknGuidMap. updatePersistentStore then applies the
 * queued changes in one step. Matching against pending JDOs tries mountPoint plus parent and falls
 * back to managedSystemName, and display names are built from the same attributes in the same
 * order. The static block registers the class with JDOImplHelper, and the jdo* field methods
 * forward inherited field indices to LocalFileSystemJdo and reject all others, since this class
 * declares no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.sys.windows;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO class for entity WindowsFileSystem.
 *
 */

public class WindowsFileSystemJdo extends LocalFileSystemJdo implements javax.jdo.spi.PersistenceCapable, WindowsFileSystem
{

    /**
     * Shared class logger; its debug calls trace the entry and exit of the persist paths and of
     * each naming rule.
     */
    private static Logger log_ = LogFactory.getLogger(WindowsFileSystemJdo.class);

    /**
     * Fully qualified model interface name, appended to the update map's class names in
     * updateJdoByObj and used as the message of the MissingKeyException thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem";

    /**
     * Returns the model interface name, not the name of this JDO class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new, not yet persisted row for the request in ctx: a null guid is replaced by a
     * freshly generated unique id, and the version, run id and priority all come from the context.
     * Any exception while filling these fields is printed and logged but not rethrown, so the
     * caller still receives the instance.
     */
    public WindowsFileSystemJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // Runs after setGuid because constructPk reads the guid back through getGuid.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user name only for a regular user; a non-regular user or
            // a missing session context both give "system", and lastModifiedBy then copies
            // whichever value was chosen.
            if (ctx.getSessionContext() != null)
            {
                if (ctx.getSessionContext().isRegularUser())
                    setCreatedBy(ctx.getSessionContext().getUserName());
                else   // not regular user.
                    setCreatedBy("system");
            }
            else    // session context is not set.
            {
                setCreatedBy("system");
            }
            setLastModifiedBy(this.getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with setAttrPrioCache, so the no-argument instance used for
            // registration and jdoNewInstance has it as well.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by the static registration block and by both jdoNewInstance overloads; unlike the other
     * constructor it sets no guid, key, version or audit fields.
     */
    public WindowsFileSystemJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Returns every WindowsFileSystemJdo row at the context version through the inherited getAll;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
            WindowsFileSystemJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Like getAll but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
            WindowsFileSystemJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
    }

    /**
     * Delegates to the inherited gcJdo with this class and the context version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(
            WindowsFileSystemJdo.class,
            ctx.getVersion(),
            ctx);
    }

    /**
     * Adds no attributes of its own and returns the superclass map as it is.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generate displayName based on some naming rules.
     * Method provided in topology object because of need to generate displayName in
     * other methods, e.g. generating smartGuid.
     *
     * @return displayName
     * @exception AttributeNotSetException
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;   // track if an attribute of higher priority has no value.

        log_.debug("temporary hack");

        boolean disabled = false;

        disabled = false;

        // The mount point alone is the preferred display name; for example a mount point "C:"
        // gives the name "C:" before purifyString is applied.
        if (this.hasMountPoint())
            str = str + this.getMountPoint();
        else
            attrNotSet = true;

        // A missing or empty mount point moves to naming rule 0; since rule 0 needs the same mount
        // point, it hands over to rule 1, so a file system with no mount point and
        // managedSystemName "srv1" is named "srv1".
        if (!attrNotSet && str!= null && !str.equals(""))
            name = name + str;
        else
        {
            log_.debug("attribute mountPoint not set");

            name = generateDisplayNameWithNamingRule0();
            // Only an empty result from the whole fallback chain raises AttributeNotSetException.
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // Both the mount point name and the fallback name go through purifyString with 192, the
        // same treatment getJdoKeys and sameJdoTest give to mountPoint and managedSystemName.
        return purifyString(name, 192);
    }

    /**
     * Naming rule 0 joins the parent's display name and the mount point, asking the parent to
     * generate its own display name; the parent is cast to BaseJdo, so a parent of another type
     * raises ClassCastException.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;   // track if an attribute of higher priority has no value.

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (this.hasParent())
            str = str + ((BaseJdo)this.getParent()).generateDisplayName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute parent is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            // Falling back returns rule 1's name directly and drops the partial name built so far.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
            name = name + str;

        disabled = false;

        // str is replaced here rather than appended to, so the parent name is kept only in name.
        if (this.hasMountPoint())
            str = "" + this.getMountPoint();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute mountPoint is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute mountPoint not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        else
            name = name + ":" + str;

        // The two parts are joined with a colon, e.g. parent "host1" and mount point "D:" give
        // "host1:D:".
        return name;
    }

    /**
     * Naming rule 1, the last fallback, uses managedSystemName alone; when it is missing or empty
     * it logs at info level and returns the empty string, which generateDisplayName turns into
     * AttributeNotSetException.
     */
    private String generateDisplayNameWithNamingRule1()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;   // track if an attribute of higher priority has no value.

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        if (this.hasManagedSystemName())
            str = str + this.getManagedSystemName();
        else
            attrNotSet = true;

        if (disabled && !disabledExist)
            log_.debug("attribute managedSystemName is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");

            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + str;

        return name;
    }


/**
 * persistJDO WindowsFileSystem object.
 */
    public static WindowsFileSystemJdo persistJdo(WindowsFileSystem obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem, TopologyActionContext)");
        WindowsFileSystemJdo returnValue = null;
        // Starts with an empty source-token map, for callers that do not need the token-to-guid
        // results.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem, TopologyActionContext)");
        return returnValue;
    }

/**
 * persistJDO WindowsFileSystem object, and populate stknGuidMap.
 */
    public static WindowsFileSystemJdo persistJdo(WindowsFileSystem obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Computes the list of GUID results for obj at the context version; every later step,
            // from merging to persisting and updating GUIDs, reads its guids from this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation enhancements and reconciliation merge are
            // enabled in props, and only when the object resolves to more than one master guid.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0;i<masterGuids.size();i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // masterJdos keeps the same index order as masterGuids; an entry may be
                        // null, and the merge loop below skips null entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // A null durable master means no merge and no reordering of the guid list take
                    // place.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // merge the remaining masters into the durable master.
                    masterJdos.remove(durableJdo);
                    // move durable Master to the beginning of the guidList, i.e. should be persisted first.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // The durable guid moves to index 0 of the object's guid list, e.g. guids [g2,
                    // g1, g3] with durable g1 become [g1, g2, g3].
                    List guids = gResult.getGuidList();
                    // remove durableGuid from the guidlist
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // place durableMaster at the beginning so it can be updated first
                    guids.add(0, durableGuid);

                    for (int i=0;i<masterJdos.size();i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Merge changes go into the same updateMap that the persist step below
                            // fills, so updatePersistentStore applies both together.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }


            if (props.getTopomgrGuidAliasing())
            {
                // With GUID aliasing on, correlateGuids runs on the computed guids before
                // persisting, and updateGuids runs on them again after the store update.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is started for this pass; updateJdoByObj returns early for any
        // object already in it.
        WindowsFileSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Queued changes from merging and persisting are applied here, after the whole object
        // graph has been visited.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection comes from the Kodo persistence manager and is closed in
            // finally, so it is released even when updateGuids throws; a failure while closing is
            // only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem, Map, TopologyActionContext)");
        return jdo;
    }

/**
 * persistJDO WindowsFileSystem object for persistJDO other classes.
 */
    public static WindowsFileSystemJdo persistJdo(WindowsFileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new object and is read from the existing JDO otherwise, then passed to
        // updateJdoByObj, which parses it into the stored data-source information.
        String attrPriosFromDb = null;

        try
        {
            // The parent is persisted before this object; an AttributeNotSetException from it is
            // only logged, while GuidExistsException is logged and rethrown.
            if (obj.hasParent())
            {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo looks through JDOs already queued in updateMap by top guid before loading from
        // the store by master guid, so an object met earlier in this request is reused rather than
        // created twice.
        BaseJdo existingJdo = findJdo((WindowsFileSystem)obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // New Object
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            WindowsFileSystemJdo jdo = new WindowsFileSystemJdo(masterGuid, ctx);
            try
            {
                // An object with a source token maps that token to its guid; an object without one
                // adds its guid to the Set kept under the "" key, e.g. two tokenless objects leave
                // "" mapped to {g1, g2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new JDO is queued as a JdoNewUpdate before updateJdoByObj runs, so lookups
            // through updateMap during the attribute update, and the findJdo call at the end, can
            // find it.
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
            // An existing row is first queued with a no-op update, so it is listed in
            // updateMap.getJdos() for later lookups even when none of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Update existing Object

            // get previous attrPrios before updating the JDO.
            if (existingJdo!=null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
            }

            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Make sure object is not marked as deleted if it was in the past.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            // Set priority if the request's priority is lower
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // Three cases follow: the stored row is this class or a subclass and is updated in
            // place; it is a superclass and is morphed into a new WindowsFileSystemJdo; or it is
            // an unrelated class and only an error is logged, leaving the row unchanged.
            if (WindowsFileSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((WindowsFileSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // only add the runId to update map if it is inconsistent with the setting.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WindowsFileSystemJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); // Create an instance of ourself
                WindowsFileSystemJdo jdo;
                try
                {
                    jdo = new WindowsFileSystemJdo(existingJdo.getGuid(), ctx); // Set PK from the previous object in order to perform the update
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // copyJdo and morphJdo receive the old and new JDOs with updateMap before the
                // incoming attributes are applied to the new instance.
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
                    // The message carries the stored guid, the expected class name and the actual
                    // class of the stored row.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "WindowsFileSystemJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        WindowsFileSystemJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The result is found again through findJdo, which checks updateMap first, so a newly
            // created instance queued above is returned as well as an updated existing row.
            bjdo = findJdo((WindowsFileSystem)obj, guidMap, ctx, updateMap);
            objToReturn = (WindowsFileSystemJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                // A ClassCastException means the guid belongs to a JDO of another class; it is
                // reported as a GuidExistsException carrying the existing JDO, and the
                // bjdo.getGuid() call can instead end this path with a logged
                // AttributeNotSetException.
                throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo)existingJdo);
            }
            catch (AttributeNotSetException mkex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), mkex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // With no result, findJdoTest is run so sameJdoTest logs each attribute that failed to
        // match, then the error is logged and null is returned.
        if (objToReturn == null || !(objToReturn instanceof WindowsFileSystemJdo))
        {
            findJdoTest((WindowsFileSystem)obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WindowsFileSystemJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the context and map in the other order; the
     * caller's map receives the source-token results.
     */
    public static WindowsFileSystemJdo persistJdo3(WindowsFileSystem obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem, TopologyActionContext, Map");
        WindowsFileSystemJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem, TopologyActionContext, Map");
        return returnValue;
    }

/**
 * getJDO by the object guid.
 */
    public static BaseJdo getJdoByGuid(WindowsFileSystem obj, TopologyActionContext ctx)
    {
        try
        {
            // An object without a guid, or with a null one, yields null without any lookup.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

/**
 * getJDO by the object.
 */
    public static BaseJdo getJdo(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            // A failure while computing GUID results is logged and gives null instead of an
            // exception.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // No master guid but a top guid gives null, so the caller sees no stored row; with neither
        // guid the object has no usable key and MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
                throw new MissingKeyException();
            else
            {
                return null;
            }
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch( Throwable ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

/**
 * findJDO by the object, List, TopologyActionContext and JdoUpdateMap.
 */
    public static BaseJdo findJdo(WindowsFileSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Pending JDOs in updateMap are matched by the top guid and the store by the master guid;
        // a missing top guid throws MissingKeyException before either search.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            // A pending JDO whose guid is not set is logged and skipped so the search goes on.
            BaseJdo j = (BaseJdo)iter.next();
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // When no pending JDO matches, the store is queried only if a master guid exists;
        // otherwise null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

/**
 * findJDO by the object, TopologyActionContext and JdoUpdateMap.
 */
    public static BaseJdo findJdo(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // missingKey records that this class's own lookup lacked keys; MissingKeyException is
        // thrown only if the LocalFileSystemJdo lookup fails the same way, so keys missing here
        // but present for the superclass still let the superclass search run.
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
            return LocalFileSystemJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else
                return null;
        }
    }

/**
 * findSpecificJDO by the object, TopologyActionContext and JdoUpdateMap.
 */
    public static BaseJdo findSpecificJdo(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos;
        Map objKeys = null;

        try
        {
            updatedJdos = updateMap.getJdos();

            // compute the keys once and reuse them for every candidate JDO.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // Only pending WindowsFileSystemJdo instances are compared through sameJdo; if none
            // matches, getJdo falls back to a guid-based lookup.
            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof WindowsFileSystemJdo)
                {
                    if (((WindowsFileSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        finally
        {
            // The key map is cleared in finally, which also runs when getJdo throws
            // MissingKeyException.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

/**
 * findJDOTest by the object, TopologyActionContext and JdoUpdateMap.
 */
    public static BaseJdo findJdoTest(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Counterpart of findJdo used after a failed persist: it runs the logging comparisons of
        // sameJdoTest, then the LocalFileSystemJdo test lookup, without the missing-key
        // bookkeeping.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return LocalFileSystemJdo.findJdoTest(obj, ctx, updateMap);
    }

/**
 * findSpecificJdoTest by the object, TopologyActionContext and JdoUpdateMap.
 */
    public static BaseJdo findSpecificJdoTest(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike findSpecificJdo it builds no key map; sameJdoTest reads the attributes from obj
        // directly and logs each mismatch.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WindowsFileSystem)
            {
                if (((WindowsFileSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

/**
 * sameJDO by the object, Map, TopologyActionContext and JdoUpdateMap.
 */
    // same if mountPoint and parent both match, or else if managedSystemName matches.
    public boolean sameJdo(WindowsFileSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Uses the keys prepared once by getJdoKeys; a missing or null key counts as a mismatch,
        // so an object without a mount point can only match through managedSystemName.
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("mountPoint")!=null)
            {
                String objVal = (String)objKeys.get("mountPoint");
                String jdoVal = (String)findLatestValue(this, "mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if (objKeys.get("parentFileSystem")!=null)
            {
                // The parent key holds the ComputerSystemJdo that getJdoKeys found for the
                // object's parent, compared through jdoCompare with this JDO's parent reference.
                BaseJdo objVal = (BaseJdo)objKeys.get("parentFileSystem");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;

        // The second rule starts again from notSame = false, so mount points "C:" and "D:" still
        // match when both managedSystemName values are equal.
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("managedSystemName")!=null)
            {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

	/**
	 * Logging variant of sameJdo: keys are read from obj directly, and each mismatch or unreadable
	 * attribute is logged with a new Exception that supplies a stack trace. Unlike sameJdo, an
	 * attribute the object does not have is skipped instead of counted as a mismatch, so an object
	 * with neither mount point nor parent matches on the first rule.
	 */
	public boolean sameJdoTest(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException
	{
		boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasMountPoint())
                {
                    String objVal = purifyString(obj.getMountPoint(), 192);
                    String jdoVal = (String)findLatestValue(this, "mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", "mountPoint" }), new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame)
            {
                if (obj.hasParent())
                {
                    // The parent is resolved with ComputerSystemJdo.findJdo, the same lookup
                    // getJdoKeys uses for the parentFileSystem key.
                    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", jdoVal, objVal }), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", "parent" }), new Exception());
            notSame = true;
        }

		if (!notSame)
			return true;

		// The managedSystemName rule is reached only when the first rule found a mismatch or an
		// unreadable attribute.
		notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasManagedSystemName())
                {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", "managedSystemName" }), new Exception());
                notSame = true;
            }
        }

		if (!notSame)
			return true;
		else
			return false;
	}

    /**
     * Builds the match keys for sameJdo: mountPoint and managedSystemName pass through
     * purifyString with 192, and parentFileSystem holds the parent's ComputerSystemJdo. A key is
     * left out when the attribute is not set or cannot be read.
     */
    public static Map getJdoKeys(WindowsFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasMountPoint())
                keys.put("mountPoint", purifyString(obj.getMountPoint(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", "mountPoint" }), new Exception());
        }
        try
        {
            if (obj.hasParent())
            {
                keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", "parent" }), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            // A parent that cannot be keyed is only logged, which leaves parentFileSystem absent
            // so the mount point rule in sameJdo cannot match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasManagedSystemName())
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem", "managedSystemName" }), new Exception());
        }

        return keys;
    }

    /**
     * Compares two stored JDOs by their raw fields, without purifyString or updateMap; a null
     * value in either JDO fails that rule, and unlike sameJdo the parent is not compared.
     */
    public boolean similarJdo(WindowsFileSystemJdo obj)
    {
        // A null argument is never similar.
        if (obj == null)
        {
            return false;
        }

        // similar if mountPoint matches, or else if managedSystemName matches.
        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (FileSystemJdo.jdoGetmountPoint_(this) != null && FileSystemJdo.jdoGetmountPoint_(obj) != null)
            {
                if (!FileSystemJdo.jdoGetmountPoint_(this).equals(FileSystemJdo.jdoGetmountPoint_(obj)))
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        notSimilar = false;

        if (!notSimilar)
        {
            if (FileSystemJdo.jdoGetmanagedSystemName_(this) != null && FileSystemJdo.jdoGetmanagedSystemName_( obj ) != null)
            {
                if (!FileSystemJdo.jdoGetmanagedSystemName_(this).equals(FileSystemJdo.jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        return false;
    }

    /**
     * Settles the BiDi format on the incoming object, then passes the update to
     * LocalFileSystemJdo.updateJdoByObj together with attrPriosFromDb.
     */
    public void updateJdoByObj(WindowsFileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processedObjs check, so an object that was already
        // processed still adds it.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();   // for attrPrios
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, incomingDataSourceId stays -99999 and the data-source map stays empty.
        if (apc_!=null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped, which prevents repeated updates within
        // one persist pass.
        if (processedObjs.contains(obj))
            return;

        try
        {
            // determine the BiDi format from this JDO, the incoming object's bidiFlag, or the request context.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on this JDO wins; otherwise the object's bidiFlag decides,
            // and with no flag or a flag outside 1 to 4 the request context's format is used.
            if (hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Example: with no stored format, flag 2 takes obj's own format, flag 1 takes
                // automatic detection on obj, and flag 3 or 4 skips the context, leaving
                // bidiFormat null.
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
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup)
            {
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

            // A null or unverified format is written to obj as null, so the superclass update
            // receives either a verified format or none.
            if (bidiFormat==null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);   // pass attrPriosFromDb.
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            // Every other exception becomes a generic MissingKeyException, so callers only handle
            // the two declared types.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies inherited state through the superclass first; a target that is not a
     * WindowsFileSystemJdo is logged as an error, and this class declares no persistent fields of
     * its own to copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WindowsFileSystemJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WindowsFileSystemJdo jdo = (WindowsFileSystemJdo)copyToJdo;
    }

    /**
     * These reference removal and deletion overloads delegate unchanged to LocalFileSystemJdo,
     * since this class holds no references of its own.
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

    /**
     * Restoring only calls undelete; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    /**
     * Starts the comparison with a fresh TwoDimensionalMap.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // When refMap already holds an entry for this pair, a new ObjectCompareResults for the
        // pair is returned without calling the superclass comparison.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // The result is the superclass comparison alone, as this class has no fields to add to it.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            WindowsFileSystemJdo obj = (WindowsFileSystemJdo)o;
            return results;
        }
        catch (Exception ex)
        {
            return results;
        }
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same pair check and superclass delegation as compareJdo, using the merge variant of the
     * comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
            WindowsFileSystemJdo obj = (WindowsFileSystemJdo)o;
            return results;
        }
        catch (Exception ex)
        {
            return results;
        }
    }

    /**
     * Queries for a row with this JDO's guid at any version other than 0, reading the guid field
     * directly through FileSystemJdo.jdoGetguid_; a non-null result means such a row exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(FileSystemJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, WindowsFileSystemJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * Class references cached on first use by the static block through loadClass.
     */
    static Class localFileSystemJdoClass; // LAZY_INIT
    static Class windowsFileSystemJdoClass; // LAZY_INIT
    /**
     * Field metadata for JDOImplHelper.registerClass; the arrays are empty because this class adds
     * no managed fields, and jdoInheritedFieldCount is the offset every field index method
     * subtracts.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    private static final long serialVersionUID = -5944412859399001921L;

    /**
     * Turns a missing class into NoClassDefFoundError, an unchecked error the static initializer
     * can raise without a throws clause.
     */
    static Class loadClass(java.lang.String name)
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

    /**
     * Registers the class at load time with its empty field metadata, LocalFileSystemJdo as the
     * persistence-capable superclass and a no-argument instance; the inherited field count is read
     * first because the field index methods depend on it.
     */
    static
    {
        jdoInheritedFieldCount = LocalFileSystemJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = localFileSystemJdoClass != null ? localFileSystemJdoClass : (localFileSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo"));
        jdoFieldNames = new java.lang.String[]{};
        jdoFieldTypes = new Class[]{};
        jdoFieldFlags = new byte[]{};
        javax.jdo.spi.JDOImplHelper.registerClass((windowsFileSystemJdoClass != null ? windowsFileSystemJdoClass : (windowsFileSystemJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.windows.WindowsFileSystemJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WindowsFileSystemJdo());
    }

    /**
     * Creates an instance bound to the given state manager, sets jdoFlags to 1 and copies the key
     * fields from the object id; the other overload does the same without the key copy.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object oid)
    {
        WindowsFileSystemJdo result = new WindowsFileSystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        WindowsFileSystemJdo result = new WindowsFileSystemJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Equal to the superclass count, since this class adds no managed fields.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + LocalFileSystemJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices cover the whole hierarchy: an inherited index becomes negative after the subtraction
     * and goes back to the superclass with its original value, while any other index throws
     * IllegalArgumentException. With 10 inherited fields, index 3 is forwarded and index 10
     * throws.
     */
    public void jdoReplaceField(int index)
    {
        index -= jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }

        throw new java.lang.IllegalArgumentException();
    }

    /**
     * Replaces the fields in the given order; an invalid index throws part way through, after the
     * earlier fields were already replaced.
     */
    public void jdoReplaceFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }


    /**
     * Same index routing as jdoReplaceField, forwarding inherited indices and rejecting the rest.
     */
    public void jdoProvideField(int index)
    {
        index -= jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }

        throw new java.lang.IllegalArgumentException();
    }

    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }


    /**
     * Same index routing as jdoReplaceField, copying inherited fields from fromObj through the
     * superclass.
     */
    protected void jdoCopyField(WindowsFileSystemJdo fromObj, int index)
    {
        index -= jdoInheritedFieldCount;
        if (index < 0)
        {
            super.jdoCopyField(fromObj, index + jdoInheritedFieldCount);
            return;
        }

        throw new java.lang.IllegalArgumentException();
    }

    /**
     * Both objects must share one non-null state manager, otherwise IllegalArgumentException or
     * IllegalStateException is thrown before any field is copied; an argument of another class
     * fails the cast with ClassCastException.
     */
    public void jdoCopyFields(java.lang.Object other, int[] indices)
    {
        WindowsFileSystemJdo obj = (WindowsFileSystemJdo)other;
        if (obj.jdoStateManager != this.jdoStateManager)
            throw new java.lang.IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new java.lang.IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField(obj, indices[i]);
    }

    /**
     * jdoPreSerialize is called before defaultWriteObject, so any preparation of the persistent
     * fields happens before they are written; readObject needs no matching step.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
    {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException
    {
        in.defaultReadObject();
    }

}
