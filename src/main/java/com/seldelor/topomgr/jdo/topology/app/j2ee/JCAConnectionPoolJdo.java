/*
 * Stores and finds JCA connection pool records in a JDO-backed topology store by mapping an
 * incoming model object onto a stored JDO. The four-argument persistJdo computes the object's
 * GUIDs and can merge several master records into one durable record. It can also correlate alias
 * GUIDs. It then records creations and changes in a JdoUpdateMap, which is written out only after
 * the object and its parent are handled. Lookups made during a call check that map before the
 * store. Matching and display naming both use two rules, domain plus name and server plus name,
 * and field-level JDO plumbing is delegated entirely to J2EEResourceJdo because this class adds no
 * managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool;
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

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Adds no persistent fields of its own; its behaviour is identity matching, display naming and
 * reconciliation on top of J2EEResourceJdo, while the PersistenceCapable methods at the end route
 * every field index to the superclass.
 */
public class JCAConnectionPoolJdo
    extends J2EEResourceJdo
    implements JCAConnectionPool, PersistenceCapable
{
    /**
     * Shared by instances and static helpers; most failure paths below log here and either
     * continue or convert the error into MissingKeyException.
     */
    private static Logger log_ =
        LogFactory.getLogger(JCAConnectionPoolJdo.class);

    /**
     * Holds the same model interface name that getClassName returns and that updateJdoByObj
     * appends to the update map's class-name list.
     */
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool";

    /**
     * Reports the model interface name rather than this JDO class's name, so callers see the type
     * in model terms.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool";
    }


    /**
     * Creates a new JDO with the given GUID (or a generated one if
     * <cite>guid</cite> is null) for the given context.
     */
    public JCAConnectionPoolJdo(Guid guid,
                      TopologyActionContext ctx)
    {
        // Any exception in this block, including one from the context accessors, is logged and
        // swallowed, so the constructor still returns an object whose later fields may be unset.
        try
        {
            // A null guid gets a fresh one built from a generated unique id; a supplied guid is
            // kept, which is how the morph path in persistJdo gives the new JDO an existing
            // record's identity.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is built from the guid and the context version, so setGuid must
            // already have run; the version is also stored on its own.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context; persistJdo later compares both
            // against a new request, and gcJdo removes records whose run id is not the current
            // one.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            // New records start undeleted; persistJdo clears the deleted flag of existing records
            // that appear again in the same way.
            setDeleted(false);
            // Only a session marked as a regular user is recorded as creator; a missing session or
            // any other kind is recorded as the literal text system.
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Last modifier and modification time start equal to the creator and the creation
            // moment.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Runs after every field above is set; the no-argument constructor also calls it, so
            // both ways of creating an instance end with it.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // The stack trace is printed to standard error in addition to being logged.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),
                       ex);
        }
    }

    /**
     * This constructor is for JDOImpl subclass.
     * @see #jdoNewInstance
     */
    public JCAConnectionPoolJdo ()
    {
        // Only the attribute-priority setup happens here; jdoNewInstance sets the state manager
        // and key fields afterwards, and the static initializer uses this constructor for the
        // prototype it registers with JDOImplHelper.
        setAttrPrioCache();
    }

    /**
     * Returns a <cite>Collection</cite> of <cite>JCAConnectionPoolJdo</cite>s.
     *
     * @param excludeSubclass  if <cite>true</cite>, the returned
     * <cite>Collection</cite> will not contain any subclasses.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        // Passes this class, the context's version and its persistence manager to the shared
        // getAll, so the query is scoped to that version.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JCAConnectionPoolJdo.class,
                      ctx.getVersion(),
                      excludeSubclass,
                      pm);
    }

    /**
     * Returns a <cite>Collection</cite> of <cite>JCAConnectionPoolJdo</cite>s with
     * current runId.
     *
     * @param excludeSubclass  if <cite>true</cite>, the returned
     * <cite>Collection</cite> will not contain any subclasses.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query as getAll with the request's run id added, so only records touched in the
        // current run are returned.
        return getAllWithRunId(JCAConnectionPoolJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
    }

    /**
     * Deletes any <cite>JCAConnectionPoolJdo</cite>s whose runId is not the
     * current runId.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Removes records of this class and the context version whose run id differs from the
        // current one; persistJdo refreshes the run id on records it updates, which keeps them
        // from being collected.
        gcJdo(JCAConnectionPoolJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * No attributes are added, so the map is exactly what J2EEResourceJdo supplies.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        return m;
    }


    /**
     * Obtains user-friendly name for this <cite>JCAConnectionPoolJdo</cite>.
     *
     * @return <cite>String</cite> user-friendly name
     *
     * @exception com.seldelor.platform.model.AttributeNotSetException
     *            the object cannot be named
     */
    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
// Uses the name attribute alone when it is set and non-empty; otherwise it walks naming rules 0 to
// 3 and throws AttributeNotSetException if they end with an empty string. Example: name pool1
// gives pool1 whatever domain or server is set.
log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

log_.debug("temporary hack");
        // disabled is reset but never set to true, so only the not-set and empty tests decide
        // which branch runs.
        boolean disabled = false;

// attribute: name

        disabled = false;
        if (hasName())
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        // A missing or empty name hands the work to the rule chain, which may recurse into related
        // JDOs' display names.
        if (attrNotSet || str == null || str.equals("") || disabled)
        {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Thrown only when every rule has failed, because rule 3 returns an empty string
                // instead of throwing.
                throw new AttributeNotSetException("DisplayName cannot be " +
                                                   "generated.");
            }
        }
        else
        {
            name += str;
        }

        // The result goes through purifyString with the same 192 argument used for name keys in
        // getJdoKeys and sameJdoTest, so display names and match keys are cleaned alike.
        return purifyString(name, 192);
    }

    /**
     * Builds the domain's display name, a colon and the name; if either part is missing or empty
     * it returns rule 1's result instead of a partial string. Example: domain shown as d1 and name
     * pool1 give d1:pool1.
     */
    private String generateDisplayNameWithNamingRule0()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // disabledExist and disabled both stay false, so each step is decided only by whether the
        // attribute is set and non-empty.
        boolean disabledExist = false;

        boolean disabled = false;

// attribute: domain

        disabled = false;
        if (hasDomain())
        {
            // Uses the domain JDO's own display name, so this recurses into that JDO's naming
            // rules and can throw AttributeNotSetException from there.
            str = "" + ((BaseJdo)getDomain()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute domain is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute domain not set or null value");
            // Returning the next rule's result drops any text built so far in this rule.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            name += str;
        }

// attribute: name

        disabled = false;
        if (hasName())
        {
            str = "" + getName();
        }
        else
        {
            // attrNotSet is never reset within the method, so once a step fails the method
            // switches to rule 1.
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        }
        else
        {
            // The colon separator joins the two parts, matching the domain-plus-name pair that
            // sameJdo compares as its first rule.
            name += ":" + str;
        }

        return name;
    }

    /**
     * Same shape as rule 0 but uses the server's display name: server s1 and name pool1 give
     * s1:pool1, and any missing part hands over to rule 2.
     */
    private String generateDisplayNameWithNamingRule1()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        boolean disabled = false;

// attribute: server

        disabled = false;
        if (hasServer())
        {
            // Recurses into the server JDO's display-name rules, which may themselves throw
            // AttributeNotSetException.
            str = "" + ((BaseJdo)getServer()).generateDisplayName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute server is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name += str;
        }

// attribute: name

        disabled = false;
        if (hasName())
        {
            str = "" + getName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute name is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        }
        else
        {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Uses managedSystemName alone, with no separator; if it is absent or empty, rule 3 is tried.
     */
    private String generateDisplayNameWithNamingRule2()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        boolean disabled = false;

// attribute: managedSystemName

        disabled = false;
        if (hasManagedSystemName())
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        }
        else
        {
            name += str;
        }

        return name;
    }

    /**
     * Last rule: it tests managedSystemName again and, on failure, logs and returns an empty
     * string instead of recursing, which makes generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule3()
        throws com.seldelor.platform.model.AttributeNotSetException
    {
log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabledExist = false;

        boolean disabled = false;

// attribute: managedSystemName

        disabled = false;
        if (hasManagedSystemName())
        {
            str = "" + getManagedSystemName();
        }
        else
        {
            attrNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute managedSystemName is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute managedSystemName not set or null value");
            // Logged at info level only; the empty name returned here is what triggers the
            // exception in generateDisplayName.
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += str;
        }

        return name;
    }

    // ------------------------- PUBLISH OPERATIONS ----------------------- //

    //-------------------------- Main topology    --------------------------//
    //-------------------------- persist methods  --------------------------//


    /**
     * Persists a JCAConnectionPool into the cache.
     *
     * @param obj the model object that will be persisted
     * @param ctx request context.
     *
     * @return a JCAConnectionPoolJdo
     */
    public static JCAConnectionPoolJdo persistJdo(JCAConnectionPool obj,
                                         TopologyActionContext ctx)
        throws java.rmi.AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool, " +
                  "TopologyActionContext)");

        JCAConnectionPoolJdo returnValue = null;

        // Starts from a new empty source-token map, so token entries recorded during this call
        // stay inside it and are not returned to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool, " +
                   "TopologyActionContext)");
        return returnValue;

    }

    /**
     * Persists a JCAConnectionPool into the cache, with additional Map parameter.
     *
     * @param obj the model object that will be persisted
     * @param ctx request context
     * @param stknGuidMap a map containing mapping of source-token to GUID
     *
     * @return a JCAConnectionPoolJdo
     */
    public static JCAConnectionPoolJdo persistJdo(JCAConnectionPool obj,
                                         Map stknGuidMap,
                                         TopologyActionContext ctx)
        throws java.rmi.AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool, " +
                   "Map, " +
                   "TopologyActionContext)");

        // This will return the list of GUIDs.  The GUID
        // list is a list of GuidResult objects.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;


        // Collects every new, changed and merged JDO for this call; nothing reaches the store
        // until updatePersistentStore runs after persistence below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // guidMap is a list of GuidResult objects for obj at the context version; getTopGuid,
            // getMasterGuid and getGuidResult later pick entries from it.
            guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());


            // Merging runs only when both reconciliation flags are on; getGuidMasters returns the
            // master GUIDs found for obj, and a merge is attempted only when there is more than
            // one.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);

                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded by GUID and kept at the same index; entries may be
                        // null, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Pick the durable master out of the list.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Without a durable master nothing is merged and the GUID list keeps its
                    // order.
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // move the guid of the newly found durable CI to the head of the list
                    GuidResult    gResult = getGuidResult(guidMap, obj);
                    List          guids = gResult.getGuidList();
                    Guid          durableGuid = durableJdo.getGuid();

                    // Removing and reinserting at index 0 moves the durable GUID to the head
                    // wherever it was: [g2, g1, g3] with durable g1 becomes [g1, g2, g3], so later
                    // GUID lookups see it first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge each remaining master into durableJdo.
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        // Every remaining master is merged into the durable JDO, and the merge
                        // results are queued in updateMap rather than written immediately.
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // Alias correlation runs only when GUID aliasing is enabled, and it runs after the
                // merge so it sees the reordered GUID list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
                // Any failure in guid computation, merging or correlation is logged and
                // reported as a MissingKeyException, so nothing is persisted from a null
                // or partial guidMap.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The six-argument overload creates or updates the JDO and its parent in updateMap,
        // starting with an empty processed-object set.
        JCAConnectionPoolJdo jdo = persistJdo(obj,
                                   guidMap,
                                   ctx,
                                   new HashSet(),
                                   updateMap,
                                   stknGuidMap);

        // Writes all queued updates together with the source-token map; it must follow
        // persistence, because the map is only complete once the object and its parent have been
        // processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the list of GUID_ and ALIAS_GUIDS
        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection comes from the Kodo persistence manager and is closed in the
            // finally block even if updateGuids throws; a failure to close is logged and not
            // rethrown.
            Connection conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try { conn.close(); }
                catch ( Exception ex )
		{
		    log_.error( "Unexpected error", ex );
		}
            }
        }
        log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool, " +
                   "Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persists a JCAConnectionPool into the cache.
     *
     * @param obj the model object that will be persisted
     * @param guidMap list of GuidResult obtaiined from NamingUtility
     * @param ctx request context.
     * @param processedObjs this is a set that keeps holding the list of objects
     * which have been already processed in order to prevent infinte loop.
     * @param updateMap a map that keeps all the updates to be made to cache.
     * @param stknGuidMap a map containing mapping of source-token to GUID.
     *
     * @return a <cite>JCAConnectionPoolJdo</cite>
     */
    public static JCAConnectionPoolJdo
        persistJdo(JCAConnectionPool obj,
                   List guidMap,
                   TopologyActionContext ctx,
                   Set processedObjs,
                   JdoUpdateMap updateMap,
                   Map stknGuidMap)
            throws java.rmi.AccessException,
                   MissingKeyException,
                   GuidExistsException
    {
        // Stays null for new objects; for existing ones it receives the stored attribute
        // priorities, which updateJdoByObj passes to parseDataSourceInfo.
        String attrPriosFromDb = null;

        // First persist the object's parent, if it has one.
        try {
          // The parent is persisted first so it is already in updateMap when this object's update
          // refers to it; a parent with unset attributes is logged and skipped, while a GUID
          // conflict aborts the call.
          if (obj.hasParent())
            persistOther(obj.getParent(), guidMap, ctx,
                         processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // Perform existence check - if not, then create the object.
        ctx.getAuditLog();
        ctx.getPersistenceManager();

            // Checks pending updates by top GUID and then the store by master GUID; null means a
            // new record is needed.
            BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {

        // Get DB id of the GuidResult of type 0 (e.g. master).
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null)
        {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                              new Object[]{obj}));
            throw new MissingKeyException();
        }

        // The constructor gives the JDO the context's version, run id and priority.
        JCAConnectionPoolJdo jdo = new JCAConnectionPoolJdo(masterGuid, ctx);

        try
        {
                    // An object with a source token maps that token to the new GUID; a tokenless
                    // object adds the GUID to a shared Set under the empty-string key, which is
                    // created on first use. Example: two tokenless pools in one call leave the
                    // empty key mapped to a set of both GUIDs.
                    if (obj.hasSourceToken())
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    // else if check the normal case
                    else if (stknGuidMap.containsKey(""))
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
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

                // Queued as a creation before updateJdoByObj, so lookups made during the update,
                // including ones reached through relationships, find this JDO in updateMap.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

                try
                {
                    jdo.updateJdoByObj(obj,
                                       guidMap,
                                       ctx,
                                       processedObjs,
                                       updateMap,
                                       stknGuidMap,
                                       attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
        }
        }
        else  // (existingJdo != null)
        {
                // Throw this object's new JDO on the updateMap because
                // if it hasn't been updated yet, it needs to be refreshed.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

                // Need this value to determine whether or not any of the attributes
                // are allowed to be updated by the source.
                if (existingJdo != null && existingJdo.hasAttrPrios())
                {
                    // Only read when the record has priorities set; a stored null leaves
                    // attrPriosFromDb null, as for a new object.
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null)
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }

                // Update stkn map so that relationships to me can be correlated.
                try
                {
                    // Same token bookkeeping as for a new object, but with the stored GUID, so
                    // relationships that reference this token resolve to the existing record.
                    if (obj.hasSourceToken())
                        stknGuidMap.put(obj.getSourceToken(),
                                        existingJdo.getGuid());
                    // else if check the normal case
                    else if (stknGuidMap.containsKey(""))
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
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                // A soft-deleted record that appears again is revived through a queued update of
                // its deleted field.
                if (existingJdo.getDeleted())
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
                                                         "deleted",
                                                         new Boolean(false)));

                // Priority changes only when the request's number is smaller: stored 5 and request
                // 3 give 3, while request 7 leaves 5.
                if (ctx.getRequestContext().getPriority() <
                    existingJdo.getPriority())
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo,
                                                         "priority",
                                                         new Integer(ctx.getRequestContext().getPriority())));

                // If the existing CI is an instance of this then just continue
                // with the update.
                if (JCAConnectionPoolJdo.class.isAssignableFrom(existingJdo.getClass()))
                {
                    // Here is where an object is actually updated.
                    try
                    {
                        ((JCAConnectionPoolJdo)existingJdo).
                            updateJdoByObj(obj,
                                           guidMap,
                                           ctx,
                                           processedObjs,
                                           updateMap,
                                           stknGuidMap,
                                           attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                    // The run id is refreshed only when the stored record is this class or a
                    // subclass, which keeps gcJdo from removing it at the end of the run.
                    if (existingJdo.getRunId() !=
                        ctx.getRequestContext().getRunId())
                        updateMap.add(existingJdo,
                                      new JdoPrimitiveUpdate(existingJdo,
                                                             "runId",
                                                             new Long(ctx.getRequestContext().getRunId())));
                }
                else if (existingJdo.getClass().isAssignableFrom(JCAConnectionPoolJdo.class))
                {
                    // Reached when the stored record's class is a superclass of this one: a JDO of
                    // this class takes its GUID and key, receives its fields through copyJdo, is
                    // passed with it to morphJdo, and is then updated from obj.
                    JCAConnectionPoolJdo jdo;

                    // The existing Jdo is a parent-class of the the class we
                    // want to persist.  This will require morphing
                    // the existing CI into the subclass.
                    log_.debug("Need to morph - Object exists with super class " +
                               existingJdo.getClass());

                    // First create a duplicate of this type.
                    try
                    {
                        jdo = new JCAConnectionPoolJdo(existingJdo.getGuid(), ctx);
                        // Reusing the stored primary key keeps the row's identity instead of the
                        // key the constructor computed from GUID and version.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        // If the stored record has no readable GUID or key, the morph cannot go on
                        // and the failure becomes MissingKeyException.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // Then copy from existing CI to this duplicate.
                    existingJdo.copyJdo(jdo, updateMap);

                    // Then morph the existing CI into the duplicate.
                    morphJdo(existingJdo, jdo, updateMap);

                    // And lastly, replay updateJdoByObj().
                    try
                    {
                        jdo.updateJdoByObj(obj,
                                           guidMap,
                                           ctx,
                                           processedObjs,
                                           updateMap,
                                           stknGuidMap,
                                           attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else
                {
                    // Any other class means the GUID already belongs to an unrelated type; the
                    // conflict is only logged and obj is not applied.
                    try
                    {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                                                  new Object[] {existingJdo.getGuid().toString(),
                                                                                "JCAConnectionPoolJdo",
                                                                                existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
        }

        // get the object to return
        // recompute findJdo since the persistJdo may have morphed the
        // returned object and created a new object
        JCAConnectionPoolJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The lookup runs again after a create or morph; a match of another class makes the
            // cast fail, and that case becomes GuidExistsException naming the existing record.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JCAConnectionPoolJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // getGuid is called first so that a match without a GUID ends in the
                // AttributeNotSetException branch, which only logs.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch(AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch(GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }

        // A missing result is not thrown; findJdoTest repeats the lookup through the logging
        // comparisons to record why nothing matched, and null is returned.
        if (objToReturn == null || !(objToReturn instanceof JCAConnectionPoolJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                        new Object[]{"JCAConnectionPoolJdo"}));
        }

        return objToReturn;
    }

    /**
     * Persists a JCAConnectionPool into the cache, with additional Map parameter.
     *
     * @param obj the model object that will be persisted
     * @param ctx request context
     * @param stknGuidMap a map containing mapping of source-token to GUID
     *
     * @return a JCAConnectionPoolJdo
     */
    public static JCAConnectionPoolJdo persistJdo3(JCAConnectionPool obj,
                                          TopologyActionContext ctx,
                                          Map stknGuidMap)
        throws java.rmi.AccessException,
               MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool, " +
                  "TopologyActionContext, Map");

        JCAConnectionPoolJdo returnValue = null;

        // Identical to persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool, " +
                   "TopologyActionContext, Map");
        return returnValue;

    }



    //-------------------------- Main topology    --------------------------//
    //----------------------------- get methods   --------------------------//

    /** Get the Jdo based on the guid.
        @param obj the model object
        @param ctx context
        @return the Jdo if it exists, or null if the guid does not
        mapped to any Jdo in the TMCache */
    public static BaseJdo getJdoByGuid(JCAConnectionPool obj,
                                     TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID, or with a null one, gives null without a store lookup.
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            {
                return null;
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /** Lookup the PersistenceManager and obtain the database
     *  based on obj and not updateMap. return null if not found. */
    public static BaseJdo getJdo(JCAConnectionPool obj,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // This will return the list of GUIDs.  The GUID
                // list is a list of GuidResult objects.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // GUIDs are recomputed from obj alone and updateMap is not consulted; a failure computing
        // them returns null instead of throwing.
        HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;

        try
        {
        guidMap = namingUtil.computeGuidResults(obj,
                                                    dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable ex)
        {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Look the JDO up by its master GUID.

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master GUID but a top GUID means the object is not stored yet, so null is returned;
        // with neither, the object cannot be identified and MissingKeyException is thrown.
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
        // Errors while loading are logged and the method returns null.
        return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    /** Lookup the PersistenceManager and obtain the corresponding
     *  specified guid. return null if not found. */
    public static BaseJdo findJdo(JCAConnectionPool obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top GUID is required even to search pending updates, so an object without one fails
        // with MissingKeyException.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                        new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Pending JDOs are compared by exact GUID equality first, so JDOs created earlier in the
        // same call are found before the store; a pending JDO without a GUID is logged and
        // skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if(j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        }

        // The store lookup uses the master GUID, not the top GUID used for the pending search, and
        // gives null when there is no master.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /** Lookup the PersistenceManager and obtain the database
     *  based on obj and not updateMap. return null if not found. */
    public static BaseJdo findJdo(JCAConnectionPool obj,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Records a missing key from the specific search so it is reported only if the superclass
        // search also fails; if only one search lacks a key, the result is null or the other
        // search's match.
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

        // No cached objects found for this object. Check superclass for its cached
        // objects.
        try
        {
            // Falls back to J2EEResourceJdo's attribute-based lookup, which may return a record
            // stored as a superclass.
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            // This will throw an exception if missingKey == true.
            // If not, this operation will return null.
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool");
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(JCAConnectionPool obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Key values are resolved once and reused for every comparison with a pending JDO, then
        // cleared in the finally block whether a match was found or an exception escaped.
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                // Only pending JDOs of this class are compared, using sameJdo's two naming rules.
                if (j instanceof JCAConnectionPoolJdo &&
                    ((JCAConnectionPoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // With no pending match, the lookup falls back to the GUID-based store search in
            // getJdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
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

    /** Lookup the PersistenceManager and obtain the database
     *  based on obj and not updateMap. return null if not found. */
    public static BaseJdo findJdoTest(JCAConnectionPool obj,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Mirrors findJdo but uses the logging comparisons, and a MissingKeyException from either
        // search propagates.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(JCAConnectionPool obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            // Unlike findSpecificJdo, related JDOs are resolved again for each comparison inside
            // sameJdoTest rather than from a prebuilt key map.
            if (j instanceof JCAConnectionPool &&
                ((JCAConnectionPoolJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Tries two naming rules: domain with name, then server with name. A rule matches only if
     * every key it needs is present in objKeys and equal to the value read through
     * findLatestValue, which is given updateMap. Example: keys without a domain but with server S
     * and name p fail the first rule, then match a JDO whose server is S and name is p.
     */
    public boolean sameJdo(JCAConnectionPool obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // attribute: domain

        if (!notSame)
        {
            // A missing key counts as a mismatch, so a pool without a domain can only match
            // through the server rule.
            if (objKeys.get("domain") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                                                          "domain",
                                                          J2EEResourceJdo.jdoGetdomain_(this),
                                                          updateMap);
                // Related JDOs are compared with jdoCompare, and names with stringCompare.
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this,
                                                        "name",
                                                        SoftwareResourceJdo.jdoGetname_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;
        // The flag is reset so the server rule starts fresh after the domain rule has failed.
        notSame = false;

        // attribute: server

        if (!notSame)
        {
            if (objKeys.get("server") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                                                          "server",
                                                          J2EEResourceJdo.jdoGetserver_(this),
                                                          updateMap);
                if (!jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("name") != null)
            {
                String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this,
                                                        "name",
                                                        SoftwareResourceJdo.jdoGetname_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Same two rules as sameJdo, but values are read from obj here, and an attribute obj lacks is
     * skipped instead of failing the rule. Every mismatch or unreadable attribute is logged
     * together with a new Exception to capture a stack trace. So a pool with neither domain nor
     * name matches under the first rule.
     */
    public boolean sameJdoTest(JCAConnectionPool obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        // attribute: domain

        if (!notSame)
        {
            try
            {
                if (obj.hasDomain())
                {
                    // Resolves the related domain through J2EEDomainJdo.findJdo, so a
                    // MissingKeyException from that lookup propagates out of this method.
                    BaseJdo objVal = (BaseJdo)J2EEDomainJdo.findJdo(obj.getDomain(),
                                                      ctx,
                                                      updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                                                          "domain",
                                    J2EEResourceJdo.jdoGetdomain_(this),
                                                          updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                                  jdoVal,
                                                                                  objVal}),
                                    new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                            "domain"}),
                           new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasName())
            {
                String objVal = obj.getName();
                // The incoming name is purified with the same argument used when building keys, so
                // both sides are compared in the same form.
                objVal = purifyString(objVal, 192);
                String jdoVal = (String)findLatestValue(this,
                                                        "name",
                                                        SoftwareResourceJdo.jdoGetname_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                              jdoVal,
                                                                              objVal}),
                                new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                           new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                        "name"}),
                       new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        // The flag is reset so the server rule is judged on its own.
        notSame = false;

        // attribute: server

        if (!notSame)
        {
            try
            {
                if (obj.hasServer())
                {
                    BaseJdo objVal = (BaseJdo)J2EEServerJdo.findJdo(obj.getServer(),
                                                      ctx,
                                                      updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                                                          "server",
                                    J2EEResourceJdo.jdoGetserver_(this),
                                                          updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                    new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                                  jdoVal,
                                                                                  objVal}),
                                    new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                            "server"}),
                           new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasName())
            {
                String objVal = obj.getName();
                objVal = purifyString(objVal, 192);
                String jdoVal = (String)findLatestValue(this,
                                                        "name",
                                                        SoftwareResourceJdo.jdoGetname_(this),
                                                        updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                                                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                              jdoVal,
                                                                              objVal}),
                                new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                           new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                        "name"}),
                       new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Builds the key map that sameJdo reads: domain and server as the JDOs found for the related
     * objects, and name purified with the 192 argument. An attribute that is missing or whose
     * lookup fails is left out after logging, so sameJdo treats it as a mismatch. The name entry
     * is written twice with the same value, once for each rule.
     */
    public static Map getJdoKeys(JCAConnectionPool obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // attribute: domain

        try
        {
            if (obj.hasDomain())
            {
                // The related lookup may return null, which is stored as a null value and reads in
                // sameJdo the same way as an absent key.
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(),
                                                      ctx,
                                                      updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                            "domain"}),
                       new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                            "name"}),
                       new Exception());
        }

        // attribute: server

        try
        {
            if (obj.hasServer())
            {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(),
                                                      ctx,
                                                      updateMap));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                            "server"}),
                       new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasName())
            {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                                               new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",
                                                                            "name"}),
                       new Exception());
        }

        return keys;
    }

    /**
     * If the obj being passed in is similar to the jdo, then it is a good
     * candidate for a morph.
     */
    public boolean similarJdo(JCAConnectionPoolJdo obj)
    {
        // Only the name decides: both names must be non-null and equal, and a null on either side
        // means not similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;

// attribute: name

        if (!notSimilar)
        {
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null)
            {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar)
            return true;

        return false;
    }


    public void updateJdoByObj(JCAConnectionPool obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException,
               GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        // Appends this model type to the update map's shared class-name list on every call,
        // including calls that return early below.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool");

        // Get the mss guid for the current context.
        Guid mssGuid = ctx.getMssGuid();

        // Need this value to determine whether or not any of the attributes
        // are allowed to be updated by the source.
        // First compute the sourceId from the mssGuid.
        int incomingDataSourceId = -99999;
        // The defaults stay when apc_ is null; otherwise the incoming source id comes from the
        // context's mss guid and the stored priorities are parsed from attrPriosFromDb.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // This method only reads processedObjs, which it passes on to the superclass update; an
        // object already in it is skipped.
        if(processedObjs.contains(obj))
            return;

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

// start with this JDO's bidiFormat, if any
                if (hasBidiFormat())
                {
                    // A format already stored on this JDO takes precedence over anything obj or
                    // the request supplies.
                    bidiFormat = getBidiFormat();
                }

                if (obj.hasBidiFlag())
                {
                    // Flag 2 uses obj's own format, flag 1 tries automatic detection, and flags 3
                    // and 4 turn transformation off; each of these ends the lookup, while any
                    // other flag falls through to the request's format.
                    int bidiFlag = obj.getBidiFlag();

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
                            // no format known yet, try automatic detection
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);

                        }
                    }
                    else if (bidiFlag == 3 ||
                             bidiFlag == 4)
                    {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }

                // With no flag decision, the request's format fills the gap when none is known
                // yet, and a request without a format turns transformation off.
                if (!endLookup)
                {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                    if (ctxBidiFormat == null)
                    {
                        bidiTransform = false;
                    }
                    else
                    {
                       if (bidiFormat == null)
                           bidiFormat = ctxBidiFormat;
                    }
                }

                // Only a format that BiDiEngine verifies is kept on obj; anything else, including
                // null, clears it. Example: no stored format, flag 1 and a detected format that
                // fails verification leave obj with null.
                if (bidiFormat != null &&
                    BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                {
                    obj.setBidiFormat(bidiFormat);
                }
                else
                    obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // The superclass applies all attributes, since this class declares none of its own.
            super.updateJdoByObj(obj,
                                 guidMap,
                                 ctx,
                                 processedObjs,
                                 updateMap,
                                 stknGuidMap,
                                 attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException pass through unchanged, and any other
            // exception becomes MissingKeyException, so callers see only the two declared types.
            if(ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if(ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap)
    {
        // Superclass fields are copied before the type check, so a target of another class still
        // receives them, and the mismatch is only logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof JCAConnectionPoolJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JCAConnectionPoolJdo jdo = (JCAConnectionPoolJdo) copyToJdo;
    }

    //----------------------------- delete methods ------------------------//


    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // There are no references of its own, so all four reference methods leave removal and
        // deletion to the superclass.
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

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete, and the context is not used.
        undelete();
    }


    //---------------------------- compare methods ------------------------//


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Each top-level comparison starts with a new pair map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap gets a new result built from just the two objects,
        // which stops endless recursion between JDOs that refer to each other.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // The result comes entirely from the superclass comparison, and a failed cast to this
        // class is ignored.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            JCAConnectionPoolJdo obj = (JCAConnectionPoolJdo)o;


        }
        catch (Exception ex)
        {
            // Just ignore the exception.  This probably is a result
            // of a cast exception
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // Same cycle guard and superclass delegation as compareJdo, but used for merge
        // comparisons.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            JCAConnectionPoolJdo obj = (JCAConnectionPoolJdo)o;


        }
        catch (Exception ex)
        {
            // Just ignore the exception.  This probably is a result
            // of a cast exception
        }

        return results;
    }

    //------------------------ Helper Methods -------------------------//


    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The JDOQL filter selects records with this GUID and a nonzero version, and its single
        // parameter is the guid field read directly from this JDO.
        String filter =
            "guid_ == guidParam && version_ != 0";
        String paramDecl =
            "java.lang.String guidParam";
        java.util.List paramList = new java.util.Vector();
        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));

        // Any result at all means a versioned copy of this record exists.
        return runQuerySingle(filter, paramDecl, paramList, JCAConnectionPoolJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    // Added by JDO Enhancer:


    private static final long serialVersionUID = 4121143030294956880L;

    /**
     * Number of managed fields owned by the superclasses; every field-index method subtracts it to
     * find a field of this class.
     */
    private static int jdoInheritedFieldCount;
    static Class j2eeResourceJdoClass;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static {
        // Set first because the index methods and registration depend on the superclass count.
        jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();
        j2eeResourceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo");
        // The arrays are empty because this class declares no persistent fields.
        jdoFieldNames = new String[] {  };
        jdoFieldTypes = new Class[] {   };
        jdoFieldFlags = new byte[] {   };
        jdoPersistenceCapableSuperclass = j2eeResourceJdoClass;
        // Registration runs last, after all the static values it passes have been set.
        static_jdoSuperInit();
    }

    static Class jcaConnectionPoolJdoClass;
    private static void static_jdoSuperInit() {
        // The class object is loaded once, then registered with JDOImplHelper together with a
        // prototype built by the no-argument constructor.
        if (jcaConnectionPoolJdoClass == null) {
            jcaConnectionPoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JCAConnectionPoolJdo");
        }
        JDOImplHelper.registerClass(jcaConnectionPoolJdoClass,
                                    jdoFieldNames,
                                    jdoFieldTypes,
                                    jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass,
                                    new JCAConnectionPoolJdo ());
    }

    static Class classForName(String className) {
        try {
            // A missing class becomes NoClassDefFoundError, so the failure shows up while the
            // class is being initialized.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /* Lifecycle instantiation methods */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
        // The new instance gets the state manager and the key fields from oid; the other overload
        // does not copy keys.
        JCAConnectionPoolJdo jdo = new JCAConnectionPoolJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        JCAConnectionPoolJdo jdo = new JCAConnectionPoolJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // The total is the superclass count plus zero fields of its own.
        return 0
            + J2EEResourceJdo.jdoGetManagedFieldCount()
            ;
    }

    public void jdoReplaceField(int index) {
        // Indexes below the inherited count go to the superclass, and any other index fails
        // because there are no fields of this class. Example: with 12 inherited fields, index 5 is
        // delegated and index 12 gives i = 0 and IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        // Indexes are handled one at a time, so a bad index stops the loop after the earlier ones
        // have already been replaced.
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index) {
        // Same index rule as jdoReplaceField: only inherited indexes are valid.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(JCAConnectionPoolJdo pc, int index) {
        // Same index rule again; pc must be of this class, which jdoCopyFields ensures through its
        // cast.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(pc, index);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] indices) {
        JCAConnectionPoolJdo pc = (JCAConnectionPoolJdo) o;
        // Both objects must share one non-null state manager, and these checks run before any
        // field is copied.
        if (pc.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(pc, indices[i]);
        }
    }

    private void writeObject(java.io.ObjectOutputStream s) throws java.io.IOException {
        // jdoPreSerialize is called before default serialization writes the object's fields.
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream s)
            throws java.io.IOException, ClassNotFoundException {
        // Only default deserialization runs here, with no JDO call.
        s.defaultReadObject();
    }
}
