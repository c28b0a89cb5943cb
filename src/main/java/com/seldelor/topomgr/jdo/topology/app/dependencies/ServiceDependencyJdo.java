package com.seldelor.topomgr.jdo.topology.app.dependencies;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.core.DependencyJdo;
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
 * JDO class for the ServiceDependency model. All persistent state is inherited from DependencyJdo,
 * and this class adds lookup, merge, morph and bidi handling for that model.
 */
public class ServiceDependencyJdo extends DependencyJdo implements ServiceDependency, PersistenceCapable
{

    /**
      *  This class contains the Jdo class for the model class:
      *
      *  com.seldelor.platform.model.topology.app.dependencies.ServiceDependency
      **/
    // Log file
    private static Logger log_ = LogFactory.getLogger(ServiceDependencyJdo.class);

    // The OBJECT_CLASS_NAME variable contains the name of the Model class this
    // Jdo is created for.
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency";

    /**
      * The following fields are used for database persistence
      */
    private static int jdoInheritedFieldCount = DependencyJdo.jdoGetManagedFieldCount();
    /**
     * This class declares no persistent fields of its own, so all three arrays are empty and
     * jdoGetManagedFieldCount adds 0 to the inherited count.
     */
    private static String[] jdoFieldNames = new String[] {
    };
    private static Class[] jdoFieldTypes = new Class[] {
    };
    private static byte[] jdoFieldFlags = new byte[] {
    };
    /**
     * The cached class lookup goes through classForName, so a missing class fails class
     * initialization with NoClassDefFoundError.
     */
    private static Class jdoPersistenceCapableSuperclass =
        ServiceDependencyJdo.dependencyJdoClass != null
            ? ServiceDependencyJdo.dependencyJdoClass
            : (ServiceDependencyJdo.dependencyJdoClass =
                classForName("com.seldelor.topomgr.jdo.topology.core.DependencyJdo"));
    static
    {
        // Registration runs when the class is loaded. The no-argument instance passed here is the
        // one from which the JDO runtime creates new instances through jdoNewInstance.
        JDOImplHelper.registerClass(
            ServiceDependencyJdo.serviceDependencyJdoClass != null
                ? ServiceDependencyJdo.serviceDependencyJdoClass
                : (ServiceDependencyJdo.serviceDependencyJdoClass =
                    classForName(
                        "com.seldelor.topomgr.jdo.topology.app.dependencies.ServiceDependencyJdo")),
            ServiceDependencyJdo.jdoFieldNames,
            ServiceDependencyJdo.jdoFieldTypes,
            ServiceDependencyJdo.jdoFieldFlags,
            ServiceDependencyJdo.jdoPersistenceCapableSuperclass,
            new ServiceDependencyJdo());
    }

   
    // Class name.
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    // Constructors.
    // Construct with 2 params.
    //   guid       - the GUID to use; a new unique one is generated when null
    //   ctx        - supplies version, run id, priority and creating user
    //
    public ServiceDependencyJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        try
        {
            // The GUID must be set first, because the composite pk is built from getGuid() and the
            // context version.
            if (guid == null)
            {

                setGuid(constructGuid(IdGenerator.generateUniqueId()));

            }

            else
            {
                setGuid(guid);
            }

            // Composite key.
            setPk(
                constructPk(
                    getGuid(),
                    ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session user only for a regular user session. Without a session,
            // or for any other user, "system" is recorded.
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());

            }

            else
            {
                setCreatedBy("system");

            }

            // At creation the last modifier is the creator, and the modification time is the
            // construction time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Any exception is logged and not rethrown, so the caller still receives an object,
            // and the fields after the failing step stay unset.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    // No parameter constructor.
    public ServiceDependencyJdo()
    {
        super();

        // Both constructors set the attribute priority cache, including the instances the JDO
        // runtime creates.
        setAttrPrioCache();
    }

    public static Collection getAll(
            TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ServiceDependencyJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Restricts the result to objects carrying the run id of the current request.
     */
    public static Collection getAllWithRunId(
            TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ServiceDependencyJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(ServiceDependencyJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
      * Builds the display name from the "type" attribute; when it is not
      *      set, the naming rule is applied instead.  The "displayName"
      *      attribute itself is not set.
      **/
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        // temporary hack
        log_.debug("temporary hack");
        disabled = false;

        {
            if (hasType())
            {
                // If type is set but null, "" + getType() gives the text "null". That text passes
                // the empty check below and becomes the display name.
                value = "" + getType();

            }

            else
            {
                attrNotSet = true;
            }

            if (attrNotSet || value == null || value.equals(""))
            {
                log_.debug("attribute type not set");
                // The naming rule reads the same type value. When type is unset or empty it also
                // yields "", so this path ends in the AttributeNotSetException.
                name = generateDisplayNameWithNamingRule0();

                if (name == null || name.equals(""))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }

            else
            {
                name = name + value;
            }
        }

        // Type is cut with the same purifyString(…, 192) in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * disabled is set true before the source and target steps while disabledExist stays false, so
     * those steps only log. The result is the type text, or "" when type is unset or empty. Source
     * and target GUIDs are never appended.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // temporary hack
        disabled = false;

        {
            {
                if (hasType())
                {
                    value = "" + getType();

                }

                else
                {
                    attrNotSet = true;
                }

                if (disabled && !disabledExist)
                {
                    log_.debug("attribute type is disabled and not set");

                }

                else if (disabled && disabledExist || attrNotSet
                          || value == null || value.equals(""))
                {
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");

                }

                else
                {
                    name = name + value;
                }
            }

            disabled = true;

            {
                if (hasSource())
                {
                    value = "" + getSource().getGuid();

                }

                else
                {
                    attrNotSet = true;
                }

                if (disabled && !disabledExist)
                {
                    log_.debug("attribute source is disabled and not set");

                }

                else if (disabled && disabledExist || attrNotSet
                          || value == null || value.equals(""))
                {
                    log_.debug("attribute source not set or null value");
                    log_.info("unexpected error: cannot generate displayName");

                }

                else
                {
                    name = name + ":" + value;
                }
            }

            disabled = true;

            {
                if (hasTarget())
                {
                    value = "" + getTarget().getGuid();

                }

                else
                {
                    attrNotSet = true;
                }

                if (disabled && !disabledExist)
                {
                    log_.debug("attribute target is disabled and not set");

                }

                else if (disabled && disabledExist || attrNotSet
                          || value == null || value.equals(""))
                {
                    log_.debug("attribute target not set or null value");
                    log_.info("unexpected error: cannot generate displayName");

                }

                else
                {
                    name = name + ":" + value;
                }
            }
        }

        return name;
    }

    /**
     * A fresh source-token map is used, so the source-token entries recorded during this call are
     * not visible to the caller.
     */
    public static ServiceDependencyJdo persistJdo(ServiceDependency obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency, TopologyActionContext)");

        ServiceDependencyJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Order matters here: compute GUID results, optionally merge master CIs, optionally correlate
     * aliases, persist, flush the update map, and only then rewrite stored GUIDs. A failure while
     * computing or merging is logged and rethrown, so nothing is persisted or flushed.
     */
    public static ServiceDependencyJdo persistJdo(ServiceDependency obj,
        Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency, Map, TopologyActionContext)");

        ServiceDependencyJdo jdo = null;
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(
                obj, dependencyMap, ctx.getVersion());

            // If reconciliation is enabled, merge the CIs of all master
            // GUIDs before applying the update in persistJdo.
            if (props.getReconciliationEnhancementsEnabled()
                && props.getReconciliationMergeEnabled()
                )
            {
            	List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when more than one master GUID is found. Zero or one
                // master leaves the CIs as they are.
                if (masterGuids != null && masterGuids.size() > 1)
                {
            		// More than one master CI (not just one with no master)
            		// should call to merge these CIs. After merge is done,
            		// the resulting merged jdo should be used for all GUIDs.
            		ArrayList masterJdos = new ArrayList();
               		for (int i=0; i < masterGuids.size(); i++)
               		{
               			Guid aMasterGuid = (Guid)masterGuids.get(i);
               			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
               		}

               		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
               		if (durableJdo != null) {
               		// The durable jdo is taken out of the list so it is never merged into itself.
               		// Only the remaining jdos are merged into it.
               		masterJdos.remove(durableJdo);

               		// Replace master guid of all guids with master guid of durable jdo
               		GuidResult gResult = getGuidResult(guidMap, obj);
               		List guids = gResult.getGuidList();
               		Guid durableGuid = durableJdo.getGuid();
               		// The durable GUID is removed first and then inserted at index 0. It therefore
               		// appears once and always comes first in this object's GUID list.
               		guids.remove(durableGuid);	// remove if exists
               		guids.add(0, durableGuid);	// guarantee master guid is first one!

               		for (int i=0; i < masterJdos.size(); i++)
               		{
               			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
               			// getJdoByGuidInternal can yield null for a master GUID, and such entries
               			// are skipped.
               			if (transientJdo != null)
              				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
               		}
               		}
            	}
            }
            // Find aliases and correlate guids in the guidMap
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

        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All updates queued in updateMap, including those from a merge, are written together
        // here, after the whole object graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // If aliasing is enabled, update the stored guids with the correlated guids.
        if (props.getTopomgrGuidAliasing())
        {
            // The GUID rewrite uses the JDBC connection of the Kodo persistence manager. It runs
            // only after updatePersistentStore. The connection is closed in finally, and a failure
            // to close is only logged.
            Connection conn =
                (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).
                getConnection();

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

        log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Finds the stored or pending jdo for obj, creates or morphs one when needed, records obj's
     * GUID under its source token, and applies obj's content. All changes are queued in updateMap
     * and none are written here.
     */
    public static ServiceDependencyJdo persistJdo(ServiceDependency obj,
        List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        // stknGuidMap maps source tokens to GUIDs
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // findJdo has already thrown MissingKeyException when there is no top GUID, so this
            // repeats that rule for the creation path.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[]
                        {
                            obj
                        }));
                throw new MissingKeyException();
            }

            ServiceDependencyJdo jdo = new ServiceDependencyJdo(masterGuid, ctx);

            // Add water mark to stknGuidMap
            try
            {
                // stknGuidMap holds two kinds of values. A source token maps to a single Guid, and
                // the "" key maps to a Set of Guids from objects without a source token. A
                // repeated source token overwrites the earlier Guid.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                	// Without a source token the guid is collected under the "" key
                	if (stknGuidMap.containsKey(""))
                	{
                		Set set = (Set)stknGuidMap.get("");                                                      
                	    set.add(masterGuid);   
                	    stknGuidMap.remove("");
                	    stknGuidMap.put("", set);
                	}
                	else
                	{
               		    Set set = new HashSet();
                        set.add(masterGuid);                                     
                        stknGuidMap.put("", set);
                	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is queued before updateJdoByObj runs. A findJdo during the nested update
            // then finds it in the updateMap by GUID and does not create a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug(
                "Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);

            try
            {
                // Now give this newly created object the rest of the content
                // from the incoming object
                jdo.updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // An existing jdo is registered as a no-op so that later lookups in this transaction
            // find it in the updateMap and skip the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null)
            {
                if (existingJdo.hasAttrPrios())
                {
                    // Stored attribute priorities are passed to updateJdoByObj only for an
                    // existing jdo. A newly created jdo receives null.
                    attrPriosFromDb = existingJdo.getAttrPrios();

                    if (attrPriosFromDb != null)
                    {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                    }

                }

            }

            //Add water mark to stknGuidMap
            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                	// Without a source token the guid is collected under the "" key
                	if (stknGuidMap.containsKey(""))
                	{
                		Set set = (Set)stknGuidMap.get("");
                	    set.add(existingJdo.getGuid());
                	    stknGuidMap.remove("");
                	    stknGuidMap.put("", set);
                	}
                	else
                	{
               		    Set set = new HashSet();
                        set.add(existingJdo.getGuid());
                        stknGuidMap.put("", set);
                	}
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A deleted object that is reported again is undeleted through a queued update, not
            // directly.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // If request prio is lower than object prio, update object prio.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // An existing jdo of this class or a subclass is updated in place. One of a superclass
            // is morphed into a ServiceDependencyJdo. Any other type is only logged and gets no
            // update, and the lookup after this block then fails its cast.
            if (ServiceDependencyJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Now give this existing object the rest of the content
                // from the incoming object
                try
                {
                    ((ServiceDependencyJdo)existingJdo)
                    .updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                      stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Check runId against ctx.getRequestContext().getRunId() and
                // if they don't match, update JDO else do not update;
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(
                            existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom((ServiceDependencyJdo.class)))
            {
                // Morph the object type to the new sub type
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                ServiceDependencyJdo jdo;

                try
                {
                    // The morphed jdo keeps the existing GUID. The pk is then replaced with the
                    // existing one, so the same record takes the new type instead of a new record
                    // being keyed by GUID and this context's version.
                    jdo = new ServiceDependencyJdo(existingJdo.getGuid(), ctx);

                    // The existing pk is kept, so the same object just assumes a new type.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    // Should never go through this path since any legal model
                    // object MUST have a GUID
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy all attr from existingJdo to jdo so the new object
                // also has a copy of old attr values.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    // Now give this newly created object the rest of the content
                    // from the incoming object
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                } // end of morph branch
            else
            {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19", new Object[]
                            {
                                existingJdo.getGuid().toString(), "ServiceDependencyJdo",
                                existingJdo.getClass().getName()
                            }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ServiceDependencyJdo objToReturn = null;

        BaseJdo bjdo = null;

        try
        {
            // The result is looked up again instead of reusing a local jdo, so the new, updated
            // and morphed cases all come back through the same updateMap search. A match of
            // another class fails the cast and ends in a GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ServiceDependencyJdo)bjdo;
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

        // A null result is not thrown. findJdoTest is run only for its logged mismatch details,
        // and null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof ServiceDependencyJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[]
                    {
                        "ServiceDependencyJdo"
                    }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static ServiceDependencyJdo persistJdo3(ServiceDependency obj,
        TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency, TopologyActionContext, Map");

        ServiceDependencyJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.dependencies.ServiceDependency, TopologyActionContext, Map");

        return returnValue;
    }

    public static BaseJdo getJdoByGuid(ServiceDependency obj,
        TopologyActionContext ctx)
    {
        try
        {
            // An object without a GUID has nothing to look up, so it returns null instead of
            // throwing.
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;

            }

            else
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            return null;
        }
    }

    /**
     * Gets an object's jdo that is already persisted in the database,
     * and has the same key values as object obj.  The
     * {@link com.seldelor.platform.model.util.NamingUtility NamingUtility}
     * is used to get the master GUID of this object.  Then it is used
     * via a call to
     * {@link #getJdoByGuidInternal(Guid, TopologyActionContext) getJdoByGuidInternal}
     * to get the object.
     *
     * @param obj Object whose database obj we are trying to get
     * @param ctx The context in which this method is invoked
     * @param updateMap the map that will hold all the updates.
     *
     * @exception MissingKeyException No GUID at all can be found for obj.
     */
    public static BaseJdo getJdo(ServiceDependency obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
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

        // With no master GUID but a top GUID, the object is not stored yet and null is returned.
        // With no GUID at all, MissingKeyException is thrown. A failure while computing GUID
        // results also gives null, not an exception.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);

            // If we don't find any guid, throw a 'MissingKeyException'
            if (topGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }
    }
    
    /**
     * Given a guidMap, find the object jdo that matches the object obj
     * payload.
     *
     * @param obj Object whose guidMap was decomposed to find valid GUIDs
     * @param guidMap the guid map of the object obj
     * @param ctx The context in which this method is invoked
     * @param updateMap the map that will hold all the updates.
     */
    public static BaseJdo findJdo(ServiceDependency obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Pending jdos in updateMap are matched by the top GUID first, and the database is queried
        // by master GUID only when none matches. The search is a linear scan of the updateMap.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[]
                    {
                        obj
                    }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // see if we have already stored the object in this transaction
        // ie we may have already read this this transaction, or we
        // may already have stored it
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj +
                        " with GUID " + guid);

                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // not found inside the updateMap, so query the database
        // get a GuidResult for the guid that we have found
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }



    
    /**
     * The class-specific match comes first, then the DependencyJdo lookup. MissingKeyException
     * escapes only when both lookups throw it. If only one throws and the other finds nothing,
     * null is returned.
     */
    public static BaseJdo findJdo(ServiceDependency obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notFound = false;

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
            // Key missing here; still try the superclass
            notFound = true;
        }

        try
        {
            return (BaseJdo)DependencyJdo.findJdo(obj,ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (notFound)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }
        return null; //not found
    }

    /**
     * Jdos already in this transaction are matched by their keys (type, target GUID, source GUID)
     * before the database lookup by master GUID. objKeys is cleared in finally on every exit.
     */
    public static BaseJdo findSpecificJdo(ServiceDependency obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // Match the jdos of this transaction by their key values.
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                if (j instanceof ServiceDependencyJdo
                    && ((ServiceDependencyJdo)j).sameJdo(
                        obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // if we get here we didn't find the object with guid, so
            // just try to get the object with the master guid of the new guid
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
     * Finds the object jdo that matches the object obj payload,
     * logging every mismatch found on the way.
     *
     * @param obj Object whose jdo is looked for
     * @param ctx The context in which this method is invoked
     * @param updateMap the map that will hold all the updates.
     */
   
    public static BaseJdo findJdoTest(ServiceDependency obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Diagnostic counterpart of findJdo. Unlike findJdo, a MissingKeyException from either
		// lookup is not caught here.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return (BaseJdo)DependencyJdo.findJdoTest(obj,ctx, updateMap);
	}

    public static BaseJdo findSpecificJdoTest(ServiceDependency obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof ServiceDependency)
            {
                if (((ServiceDependencyJdo)j).sameJdoTest(obj, ctx, updateMap))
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
     * All three keys must be present in objKeys, and a missing key means not the same. Stored
     * values are read through findLatestValue, so updates pending in updateMap win over the loaded
     * field.
     */
    public boolean sameJdo(ServiceDependency obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // see if the object jdo representing this object record is the jdo we are
        // looking for by comparing the keys.  this should be called when the guid
        // values are changed in the database.  ie you have a new object with new
        // guids, with some snapshotId such that the object at somepoint refers to
        // an existing object, and you want to find that reference
        //
        // this is a "shallow" compare, that simply compares keys.

        boolean notSame = false;

        // keys are type:String, target:Guid and source:Guid
        if (!notSame)
        {
            if (objKeys.get("type") != null)
            {
                String objVal = (String)objKeys.get("type");
                String jdoVal =
                    (String)findLatestValue(this, "type",
                        RelationshipJdo.jdoGettype_(this), updateMap);

                if (!stringCompare((String)objVal, (String)jdoVal))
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
            if (objKeys.get("target") != null)
            {
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;

                try
                {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }

                Guid jdoVal =
                    (Guid)findLatestValue(this, "target", defaultVal, updateMap);

                // jdoVal may be null when this jdo has no target. objVal.equals(null) is false, so
                // that counts as a mismatch.
                if (!objVal.equals(jdoVal))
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
            if (objKeys.get("source") != null)
            {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;

                try
                {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }

                Guid jdoVal =
                    (Guid)findLatestValue(this, "source", defaultVal, updateMap);

                if (!objVal.equals(jdoVal))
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
            return true;
        else
            return false;
    }

    /**
     * Unlike sameJdo, a key that obj does not set is skipped and counts as matching. Each mismatch
     * is logged with a new Exception so the log shows the call stack.
     */
    public boolean sameJdoTest(ServiceDependency obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // see if the object jdo representing this object record is the jdo we are
        // looking for.  this should be called when the guid values are changed in
        // the database.  ie you have a new object with new guids, with some snapshotId
        // such that the object at somepoint refers to an existing object, and you
        // want to find that reference
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasType())
                {
                    String jdoVal =
                        (String)findLatestValue(this, "type",
                            RelationshipJdo.jdoGettype_(this), updateMap);
                    // The incoming type is purified the same way as the stored key before
                    // comparing, so a long type still matches its stored form.
                    String objVal = purifyString(obj.getType(), 192);

                    if (!stringCompare((String)objVal, (String)jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[]
                                {
                                    "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                                    ((Object)jdoVal), ((Object)objVal)
                                }),
                            new Exception());
                    }
                }
            }

            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[]
                        {
                            "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                            "type"
                        }),
                    new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasTarget())
            {
                Guid objVal = obj.getTarget().getGuid();
                
                Guid defaultVal = null;
                
                try
                {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                	// target not set - defaultVal will remain null
                }
                
                Guid jdoVal =
                    (Guid)findLatestValue(this, "target", defaultVal, updateMap);

                if (!objVal.equals(jdoVal))
                {
                	notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[]
                		        {
                		          "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                		          ((Object)jdoVal), ((Object)objVal)
                		        }),
                		      new Exception());
                }
            }
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                        "target"
                    }),
                new Exception());
            notSame = true;
        }

        try
        {
            if (!notSame && obj.hasSource())
            {
                Guid objVal = obj.getSource().getGuid();
                
                Guid defaultVal = null;
                
                try
                {
                	defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                	// source not set - defaultVal will remain null
                }



                Guid jdoVal =
                    (Guid)findLatestValue(this, "source", defaultVal, updateMap);

                if (!objVal.equals(jdoVal))
                {
                	notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[]
                		        {
                		          "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                		          ((Object)jdoVal), ((Object)objVal)
                		        }),
                		      new Exception());
                }
            }
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                        "source"
                    }),
                new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        else
            return false;
    }

    // Collects the key values (type, target guid, source guid) of obj.
    public static Map getJdoKeys(ServiceDependency obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
                keys.put("type", purifyString(obj.getType(), 192));
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                        "type"
                    }),
                new Exception());
        }

        try
        {
            if (obj.hasTarget())
                keys.put("target", obj.getTarget().getGuid());
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                        "target"
                    }),
                new Exception());
        }

        try
        {
            if (obj.hasSource())
                keys.put("source", obj.getSource().getGuid());
        }

        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]
                    {
                        "com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
                        "source"
                    }),
                new Exception());
        }

       return keys;
    }

    /**
     * Compares two jdos field by field on type, target GUID and source GUID, without looking at
     * pending updates. A null on either side, or an unset attribute, makes them not similar. The
     * jdos' own GUIDs are not compared.
     */
    public boolean similarJdo(ServiceDependencyJdo obj)
    {
        // this is not the same as sameJdo, since at some point we may want
        // to do the search with guid included
		if (obj == null) { // a null obj is never similar
			return false;
		}
		boolean notSimilar = false;
        if (!notSimilar)
        {
            if ((RelationshipJdo.jdoGettype_(this) == null)
                || (RelationshipJdo.jdoGettype_(obj) == null))
            {
                notSimilar = true;
            }
            else if (!(RelationshipJdo.jdoGettype_(this)).equals(
                            RelationshipJdo.jdoGettype_(obj)))
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                if ((RelationshipJdo.jdoGettarget_(this) == null)
                	|| (RelationshipJdo.jdoGettarget_(obj) == null))
                {
                    notSimilar = true;
                }
                else if (!this.getTarget().getGuid().equals(
                            obj.getTarget().getGuid()))
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException anex)
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                if ((RelationshipJdo.jdoGetsource_(this) == null)
                	|| (RelationshipJdo.jdoGetsource_(obj) == null))
                {
                    notSimilar = true;
                }
                else
                if (!this.getSource().getGuid().equals(
                            obj.getSource().getGuid()))
                {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException anex)
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Chooses the bidi format for obj, writes it into obj, and then hands the update to
     * DependencyJdo. Every failure comes out as MissingKeyException or GuidExistsException.
     */
    public void updateJdoByObj(ServiceDependency obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // update the values
        // note that this should not consider a Model object from a Collection
        // containing attr

        updateMap.getAttrsThatWereSet();

        // Record the classname of the jdo whose attributes are looked at.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        // Data source information is kept inside attrPriosFromDb.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;

        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =
                apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // If I am part of the processed Objects then don't come here
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // Try to compute bidiFormat at entity level...
            String myBidiFormat = null;
            boolean setBidiFormat = true;
            boolean bidiFlagHandled = false;

            if (hasBidiFormat())
            {
                myBidiFormat = getBidiFormat();
            }

            // Flag 2 keeps this jdo's format and otherwise takes obj's. Flag 1 keeps this jdo's
            // format and otherwise auto-detects one. Flags 3 and 4 settle the choice without
            // picking a new format. Any other flag falls through to the request context.
            if (obj.hasBidiFlag())
            {
                int objBidiFlag = obj.getBidiFlag();

                if (objBidiFlag == 2)
                {
                    bidiFlagHandled = true;

                    if (myBidiFormat == null && obj.hasBidiFormat())
                    {
                        myBidiFormat = obj.getBidiFormat();
                    }

                }
                else if (objBidiFlag == 1)
                {
                    bidiFlagHandled = true;

                    if (myBidiFormat == null)
                    {
                        myBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }

                }
                else if (objBidiFlag == 3
                          || objBidiFlag == 4)
                {
                    bidiFlagHandled = true;
                    setBidiFormat = false;
                }
            }

            // Fall back to the request context when the flag did not decide
            if (!bidiFlagHandled)
            {
                String requestBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (requestBidiFormat == null)
                {
                    setBidiFormat = false;
                }
                else if (myBidiFormat == null)
                {
                    myBidiFormat = requestBidiFormat;
                }
            }

            // The incoming obj is overwritten before the super update. It gets the chosen format
            // when verifyBiDiFormatValue accepts it, and null otherwise. With no format from any
            // source, obj's bidiFormat becomes null.
            if (myBidiFormat != null && BiDiEngine.verifyBiDiFormatValue(myBidiFormat))
            {
                obj.setBidiFormat(myBidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug(
                "Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // exception is turned into a MissingKeyException, so callers only need to handle those
            // two.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;

            }

            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;

            }

            else
            {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // called from morphJdo where this is the old Jdo, and copyToJdo
        // is a new instance of obj that the old Jdo might morph into.
        super.copyJdo(copyToJdo, updateMap);

        // make sure copyToJdo is a ServiceDependencyJdo else log an error and return
        if (!(copyToJdo instanceof ServiceDependencyJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

            return;

        }

        ServiceDependencyJdo jdo = (ServiceDependencyJdo)copyToJdo;
    }

    /******************************************************************
     *  Method name:
     *        removeJdoRefs(ctx)
     *
     *  Purpose:
     *        ctx    - Query Context
     *
     *  This removes all jdo references pointed by this jdo. It also
     *  then physically removes this jdo from Database.
     *
     ******************************************************************
    **/
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    /******************************************************************
     *  Method name:
     *        removeJdoRefs(ctx, removedGuidSet)
     *
     *  Purpose:
     *        ctx    - Query Context
     *        removedGuidSet - A set of guids to be removed
     *
     *  This removes all jdo references pointed by this jdo. It also
     *  then physically removes this jdo from Database.
     *
     ******************************************************************
    **/
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /******************************************************************
     *  Method name:
     *        deleteJdoRefs(ctx)
     *
     *  Purpose:
     *        ctx    - Query Context
     *
     *  This deletes all jdo references pointed by this jdo. It also
     *  makes this jdo as deleted.
     *
     ******************************************************************
    **/
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    /******************************************************************
     *  Method name:
     *        deleteJdoRefs(ctx, removedGuidSet)
     *
     *  Purpose:
     *        ctx    - Query Context
     *        removedGuidSet - A set of guids to be removed
     *
     *  This deletes all jdo references pointed by this jdo. It also
     *  makes this jdo as deleted.
     *
     ******************************************************************
    **/
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /******************************************************************
     *  Method name:
     *        restoreJdo(ctx)
     *
     *  Purpose:
     *        ctx    - Query Context
     *
     *  This restores this jdo (from DB).
     *
     ******************************************************************
    **/
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted mark on this jdo. References are left as they are.
        undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(
        BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(
        BaseJdo o, boolean includeDynamic, boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap returns a new result for the pair without comparing it
        // again. This stops recursion through references that lead back to the same pair.
        if (refMap.get(this, o) != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            ServiceDependencyJdo obj = (ServiceDependencyJdo)o;

        }
        catch (Exception ex)
        {
        }

        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
            new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Same guard as compareJdo, applied to the merge comparison.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(
        BaseJdo o, boolean includeDynamic, boolean includeDeep,
        com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
        if (refMap.get(this, o) != null)
        {
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            ServiceDependencyJdo obj = (ServiceDependencyJdo)o;

        }
        catch (Exception ex)
        {
        }

        return results;
    }

    /* versionedJdoExists(TopologyActionContext ctx)
     *  Purpose:
     *        Tests to see whether we have a database match for
     *        current Jdo, utilizing versions.  Returns true on match.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Only rows with this GUID and a version other than 0 count as a match. The GUID is
        // compared as a string parameter.
        String filter = "guid_ == guidParam && version_ != 0";

        String parameters_ = "java.lang.String guidParam";

        List paramList = new Vector();
        String guidStr = RelationshipJdo.jdoGetguid_(this);

        paramList.add(guidStr);

        // Execute query to see if we have a match.
        Object jdo = runQuerySingle(
            filter, parameters_, paramList, ServiceDependencyJdo.class, ctx.getPersistenceManager(), true);

        if (jdo != null)
            return true;

        return false;
    }

    
    private static final long serialVersionUID = -6183288001094020146L;
    static Class dependencyJdoClass;
    static Class serviceDependencyJdoClass;

    /**
     * Turns a missing class into NoClassDefFoundError, because the static initializers that call
     * this cannot throw checked exceptions.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The new instance is bound to the given state manager, and its key fields are filled from
     * oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
        Object oid)
    {
        ServiceDependencyJdo obj = new ServiceDependencyJdo();
        obj.jdoStateManager = jdoStateManager;
        obj.jdoFlags = 1;
        obj.jdoCopyKeyFieldsFromObjectId(oid);

        return obj;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        ServiceDependencyJdo obj = new ServiceDependencyJdo();
        obj.jdoStateManager = jdoStateManager;
        obj.jdoFlags = 1;

        return obj;
    }

    protected static int jdoGetManagedFieldCount()
    {
        return 0 + DependencyJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers below the inherited count belong to the superclass. Since this class adds no
     * fields, every higher number is rejected. For example, with 20 inherited fields, index 19
     * gives i = -1 and goes to super, while index 20 throws.
     */
    public void jdoReplaceField(int index)
    {
        int i = index - ServiceDependencyJdo.jdoInheritedFieldCount;

        if (i < 0)
        {
            super.jdoReplaceField(index); // default case

            return; // for modularity
        }

        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        int i = index - ServiceDependencyJdo.jdoInheritedFieldCount;

        if (i < 0)
        {
            super.jdoProvideField(index); // default case

            return; // for modularity
        }

        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(ServiceDependencyJdo obj, int index)
    {
        int i = index - ServiceDependencyJdo.jdoInheritedFieldCount;

        if (i < 0)
        {
            super.jdoCopyField(obj, index); // default case

            return; // for modularity
        }

        throw new IllegalArgumentException();
    }

    /**
     * Both jdos must share the same state manager, and it must not be null. When both are null,
     * the first check passes and IllegalStateException is thrown.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        ServiceDependencyJdo obj = (ServiceDependencyJdo)other;

        if (obj.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(obj, fieldNumbers[i]);
        }
    }

    private void writeObject(java.io.ObjectOutputStream out)
        throws java.io.IOException
    {
        // jdoPreSerialize runs before the default write, so fields managed by the state manager
        // are loaded into the instance before it is serialized.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
        throws java.io.IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }

}
