package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.platform.model.util.GuidResult;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent (JDO) representation of a WebSphere configured connection.
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo implements PersistenceCapable,
        WebSphereConfiguredConnection
{
    private static Logger log_;

    /**
     * Returns all instances of this class carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only objects stamped with the current request's run id for the context's version are
        // returned.
        return getAllWithRunId(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects instances of this class for the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(WebSphereConfiguredConnectionJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns the set of attributes and their values that are set for an object of this class.
     *
     * @return java.util.Map A Map of the attributes that have values set.
     * key:   Object (Should always be of type String)
     * value: Object (Should always be a primitive or a String)
     */
    @Override
    public Map getAllAttributes()
    {
        // deleted, version, lastModifiedBy, createdBy and lastModifiedTime are always present.
        // Every other key appears only when its attribute is set, and primitive values are stored
        // boxed.
        Map m = new HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try
        {
            if (hasIpAddress())
            {
                m.put("ipAddress", getIpAddress());
            }
        }
        catch (AttributeNotSetException ex)
        {
            // A failure reading one attribute is logged and that key is left out; the remaining
            // attributes are still collected.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasPortNumber())
            {
                m.put("portNumber", new Integer(getPortNumber()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasParent())
            {
                m.put("parent", getParent());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasRoles())
            {
                m.put("roles", getRoles());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasManagedSystemName())
            {
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasObjectType())
            {
                m.put("objectType", getObjectType());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasDisplayName())
            {
                m.put("displayName", getDisplayName());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasExtendedAttributes())
            {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFlag())
            {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedBy", getLastModifiedBy());
        try
        {
            if (hasDescription())
            {
                m.put("description", getDescription());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCmdbSource())
            {
                m.put("cmdbSource", getCmdbSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("createdBy", getCreatedBy());
        try
        {
            if (hasGuid())
            {
                m.put("guid", getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasCDMSource())
            {
                m.put("CDMSource", getCDMSource());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasAdminState())
            {
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasSourceToken())
            {
                m.put("sourceToken", getSourceToken());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasContextIp())
            {
                m.put("contextIp", getContextIp());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasLabel())
            {
                m.put("label", getLabel());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasBidiFormat())
            {
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return m;
    }

    /**
     * Creates a moniker, a human readable name, for this component.  For example, a Computer
     * system might have a moniker, "iggy".
     *
     * @return java.lang.String
     * @exception com.seldelor.platform.model.AttributeNotSetException If some attribute needed to derive the
     * display name is not set.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug( "temporary hack" );
        boolean disabled = false;

        disabled = false;
        if (hasParent())
        {
            // The parent's own display name is part of this one, so a parent that cannot be named
            // makes this call throw as well.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals(""))
        {
            name = name + str;
            disabled = false;
            if (hasIpAddress())
            {
                str = "" + ((BaseJdo) getIpAddress()).generateDisplayName();
            }
            else
            {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals(""))
            {
                name = name + ":" + str;
            }
            else
            {
                log_.debug("attribute ipAddress not set");
                // If any part is missing, the name built so far is discarded and replaced by the
                // fallback. An empty fallback ends the call with AttributeNotSetException.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            disabled = false;
            if (hasPortNumber())
            {
                // String concatenation of an int is never empty, so a set port always contributes
                // a part.
                str = "" + getPortNumber();
            }
            else
            {
                attrNotSet = true;
            }
            if (!attrNotSet && str != null && !str.equals(""))
            {
                name = name + ":" + str;
            }
            else
            {
                log_.debug("attribute portNumber not set");
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
        }
        else
        {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        // The name is built as parent:ipAddress:portNumber. For example, parent "srv", address
        // name "ipname" and port 9080 give "srv:ipname:9080". The result goes through purifyString
        // with a limit of 192.
        return purifyString(name, 192);
    }

    /**
     * Fallback display name built from whichever of parent, ipAddress and portNumber are set.
     * @return java.lang.String
     * @exception com.seldelor.platform.model.AttributeNotSetException If some attribute needed to derive the
     * display name is not set.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
         boolean disabledExist = false;

        disabled = false;
        if (hasParent())
        {
            // attrNotSet is never reset, so once one part is missing every later part is skipped.
            // Parent "srv" with no address gives "srv" even if a port is set, and a missing parent
            // gives "", which makes the caller throw.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist)
        {
            log_.debug("attribute parent is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }
        disabled = false;
        if (hasIpAddress())
        {
            str = "" + ((BaseJdo) getIpAddress()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist)
            {
                log_.debug("attribute ipAddress is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute ipAddress not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name = name + ":" + str;
                }
        disabled = false;
        if (hasPortNumber())
        {
            str = "" + getPortNumber();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && ! disabledExist)
            {
                log_.debug("attribute portNumber is disabled and not set");
            }
            else if (disabled && disabledExist || attrNotSet || str == null || str.equals(""))
                {
                    log_.debug("attribute portNumber not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                }
                else
                {
                    name = name + ":" + str;
                }
        return name;
    }


    /**
     * Persists the specified object, WebSphereConfiguredConnection, to the underlying database.
     * Delegates to persistJdo(WebSphereConfiguredConnection, Map, TopologyActionContext) with a new,
     * empty source-token map.
     * @param obj WebSphereConfiguredConnection The WebSphereConfiguredConnection object from which to create a JDO object to persist
     * @param ctx TopologyActionContext The context to use for persisting the object
     * @exception java.rmi.AccessException Permissions are not set up to allow   update
     * @exception com.ibm.cdb.topomgr.MissingKeyException An object relationship is missing for a key
     * attribute
     * @exception com.ibm.cdb.topomgr.GuidExistsException An object corresponding to the specified guid exists
     * and cannot be added.
     */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, TopologyActionContext ctx) throws
            AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext)");

        com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo returnValue = null;

        // A fresh source-token map is used, so the token-to-guid entries collected during this
        // persist are not visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, TopologyActionContext)");
        return returnValue;
    }

    /* Once overloaded */
    /* This method's signature matches immediately above except for an additional argument, stknGuidMap.
     LOGIC:
     - Compute GUIDs
     - Check for merge
     - persist object, update the persistent store and update guids */
    public static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, Map stknGuidMap, TopologyActionContext ctx) throws
            AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // CI merging runs only when both reconciliation enhancements and reconciliation merge
            // are enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging needs at least two masters; with zero or one the guid list is left as
                // computed.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // After the durable object is taken out, every remaining master is merged into
                    // it below.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moving the durable master's guid to the front makes it the guid taken first
                    // for obj. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3]. If
                    // the guid is not in the list, nothing is removed and it is still inserted at
                    // index 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // A master guid with no stored object leaves a null entry, which is
                        // skipped rather than merged.
                        if (transientJdo != null)
                        {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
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
        }
        // Failures in guid computation, merging or aliasing above are only logged, so this persist
        // still runs with whatever guidMap holds at that point.
        WebSphereConfiguredConnectionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // All updates queued in updateMap by the persist calls, including parents, are written
        // here in one pass, after the whole object graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Guid aliasing is split in two: guids are correlated before the persist and written to
        // the database only after the store update, over the persistence manager's own JDBC
        // connection.
        if (props.getTopomgrGuidAliasing())
        {
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // A failure to close the connection is logged and not rethrown, so it cannot hide
                // an exception from updateGuids or replace the return value.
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection, Map, TopologyActionContext)");
        return jdo;
    }

    /* Twice overloaded, the method that actually performs the work */
    /* LOGIC:
     - Persist the parent first
     - Find the JDO
     - Create the JDO if it does not exist
     - Otherwise update the existing JDO, morphing it if it is of a super class
     - checks for correctness exist
     - return the result */
    public static WebSphereConfiguredConnectionJdo persistJdo(WebSphereConfiguredConnection obj, List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws
            AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        //persist my parents

        try
        {
            // The parent is persisted before this object is looked up, so its updates are already
            // in updateMap. A GuidExistsException from it aborts the call; a missing attribute is
            // only logged.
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
            // not necessarily recoverable
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Lookup of the stored object for obj, also given updateMap so objects queued earlier in
        // this request are seen. Null means nothing matches, and a new object is created under the
        // top guid.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);	//find existing jdo corresponding to a top-level object
        if (existingJdo == null)
        {
            // With no stored match, a top guid is the minimum needed to create the object; without
            // one the call fails with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);	//get the master guid
            if (masterGuid == null)
            {
                //handle error
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            //object does not exist so create new jdo
            WebSphereConfiguredConnectionJdo jdo = new WebSphereConfiguredConnectionJdo(masterGuid, ctx);

            try
            {
                // With a source token, map the token to the master guid.
                if (obj.hasSourceToken())
                {
                    // stknGuidMap holds two kinds of values. A source token maps to a single Guid,
                    // while the empty-string key maps to a Set of the guids of objects that have
                    // no source token. Readers must check the key before casting.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Without a source token, collect the guid under the empty key.
                    if (stknGuidMap.containsKey(""))
                    {
                        // The existing set is extended in place and stored back under the same
                        // key, so guids from earlier objects in the request are kept.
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

            // The new object is registered in updateMap before updateJdoByObj runs. The second
            // findJdo below also receives updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                // not necessarily recoverable
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // A no-op entry still registers the existing object in updateMap for this request.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
            {
                // For prioritization checking

                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Include the source token in the guid map; if source token is not set, the
            // guid of the existing object is collected under an empty string.
            try
            {

                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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

            // Prioritization: undelete an object that is marked deleted

            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            //Prioritization:  we should update the priority as well
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // check whether the type of the existing object differs
            java.lang.Class xClass_WebSphereConfiguredConnectionJdo = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereConfiguredConnectionJdo.class;
            // The same class or a subclass is updated in place. Any other class is either morphed
            // into this type or rejected.
            if (xClass_WebSphereConfiguredConnectionJdo.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((WebSphereConfiguredConnectionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    // not necessarily recoverable
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is rewritten only when it differs, so an object touched twice in one run
                // queues no second update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    //update runid of object if we have not already done so.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
            {
                // If the existing Jdo's class is a super class of this one, morph the existing node
                // into this type.  Otherwise log an error.
                if (existingJdo.getClass().isAssignableFrom(WebSphereConfiguredConnectionJdo.class))
                {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    // first create a new jdo that corresponds to our type, then copy everything over
                    WebSphereConfiguredConnectionJdo jdo;

                    try
                    {
                        jdo = new WebSphereConfiguredConnectionJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        // An object has to have a guid to be given to the persistence engine
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);
                    try
                    {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        // not necessarily recoverable
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else
                {
                    //here, we cannot morph to just anything; we cannot merge in to just anything.  Log an error.
                    try
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebSphereConfiguredConnectionJdo", existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        WebSphereConfiguredConnectionJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {

            // This lookup returns whatever updateMap and the store now hold for obj, which may be
            // the morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereConfiguredConnectionJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            //catch and throw a new guid exists exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // bjdo is assigned before the cast fails, so here it is the object of the wrong class.
            // The GuidExistsException thrown next is caught by the handler below and rethrown.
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
                // not necessarily recoverable
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is only logged, so callers of this overload can receive null without an
        // exception.
        if (objToReturn == null || !(objToReturn instanceof WebSphereConfiguredConnectionJdo))
        {
            // no exception is thrown here, only an error is logged

            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereConfiguredConnectionJdo"}));
        }

        return objToReturn;
    }

}
