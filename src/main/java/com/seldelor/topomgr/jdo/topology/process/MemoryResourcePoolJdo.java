/*
 * Stores memory resource pool model objects as JDO records, and finds, compares, morphs and merges
 * them. A persist call first computes guid results for the incoming object and may merge several
 * master records into one durable record. It then creates a new jdo, or updates, undeletes or
 * morphs the one it found, queuing each change in a JdoUpdateMap that updatePersistentStore
 * flushes afterwards. Lookups scan the jdos already queued in that map before the data store,
 * matching by guid or by the active and name key values. The class adds no persistent fields, so
 * its JDO field methods pass every inherited index to HomogeneousCollectionJdo.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.MemoryResourcePool;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Key matching uses the inherited active and name values, read through the CollectionJdo field
 * accessors, since this class stores nothing of its own.
 */
public class MemoryResourcePoolJdo extends HomogeneousCollectionJdo implements MemoryResourcePool, javax.jdo.spi.PersistenceCapable
{
    /**
     * One logger shared by the static finders and the instance methods.
     */
    private static Logger log_ = LogFactory.getLogger(MemoryResourcePoolJdo.class);
    static final String OBJECT_CLASS_NAME
        = "com.seldelor.platform.model.topology.process.MemoryResourcePool";

    /**
     * Returns the model interface name, the same text as OBJECT_CLASS_NAME, rather than the name
     * of this jdo class.
     */
    public String getClassName()
    {
    	return ("com.seldelor.platform.model.topology.process.MemoryResourcePool");
    }

  /**
  * data store constructor
  *
  * @param  guid Guid to assign the new object or null for no guid
  * @param  ctx for versioning and other information
  */
    public MemoryResourcePoolJdo (final Guid guid, final com.seldelor.topomgr.context.TopologyActionContext ctx)
    {

        // Each exception during set-up is caught and logged, so this constructor never throws. A
        // failure leaves only the fields set before the failing step, and setAttrPrioCache is then
        // skipped.
        try
        {
    	    // persistJdo passes either the top guid or the guid of an existing record, so the new
    	    // jdo keeps the identity computed for the model object. Only a null guid gets a
    	    // freshly generated id.
    	    if (guid == null)
    	    {
                // XML parse method called
                // for now, we generate a guid right away
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
    		}
    	    else
    	    {
        		    // the guid was set explicitly by the calling method
				this.setGuid(guid);
	        }
	        // The primary key is built from both guid and context version, so one guid can have
	        // one record per version. The morph path in persistJdo later replaces this pk with the
	        // existing record's pk.
	        this.setPk(constructPk(getGuid(), ctx.getVersion()));
	        this.setVersion(ctx.getVersion());

	        // in the following, we make some assumptions about where to get certain meta-data about the object
	        // decide if this works out
	        this.setRunId(ctx.getRequestContext().getRunId());
	        // This priority is the value persistJdo compares against when the same object arrives
	        // again from another request.
	        this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
	        // Only a session that exists and is flagged as a regular user is named as creator. A
	        // missing session or any other user is recorded as system.
	        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
	        {
		        this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
	        else
	        {
		        this.setCreatedBy("system");
			}
	        // At creation the last modifier is the same as the creator.
	        this.setLastModifiedBy(getCreatedBy());

	        // Wall-clock time in epoch milliseconds.
	        this.setLastModifiedTime(System.currentTimeMillis());

            // initialize the cache of attributes already set for this jdo
            setAttrPrioCache();
         } catch (Exception ex)
         {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
         }
         return;
    }

  /**
  * data store constructor
  *
  */
  public MemoryResourcePoolJdo ()
  {
     // initialize the cache of attributes already set for this jdo
     setAttrPrioCache();
  }


	// the static finder methods
    public static Collection getAll(final com.seldelor.topomgr.context.TopologyActionContext ctx, final boolean excludeSubclass)
    {
    	// Uses the persistence manager carried by the context, so the query sees that context's
    	// transaction.
    	final javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    	// Returns every record of this class for the context's version. excludeSubclass is passed
    	// to BaseJdo unchanged.
    	return BaseJdo.getAll(com.seldelor.topomgr.jdo.topology.process.MemoryResourcePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(final com.seldelor.topomgr.context.TopologyActionContext ctx, final boolean excludeSubclass)
    {
    	final javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();

    	// Same query as getAll, narrowed to the run id of the current request.
    	return BaseJdo.getAllWithRunId(com.seldelor.topomgr.jdo.topology.process.MemoryResourcePoolJdo.class,  ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Performs Jdo garbage collection for this type of jdo object
     *
     * @param ctx
     */
    public static void gcJdo(final com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
    	// Delegates garbage collection for this class, limited to the context's version.
    	gcJdo(MemoryResourcePoolJdo.class, ctx.getVersion(), ctx);
    	return;
    }

		
	public Map getAllAttributes()
	{
		// There are no attributes of this class to add, so the inherited map is returned as it is.
		Map attributes = super.getAllAttributes();
		
		return attributes;
	}


    /**
     * Generates tentant specific DisplayName from CI's attributes
     *
     * @exception CDB.model.AttributeNotSetException throw if DisplayName could not be generated
     */
    public String generateDisplayName()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String nameField;
        boolean attrNotSet = false;

        // hack: "disabled" always not set (to get displayName on the flight)
        log_.debug("temporary hack");
        boolean disabled = false;
        // end hack

        /* generate default name from model.xml"
        */
        disabled = false;
        // A set, non-empty name is used directly as the display name. Otherwise the rule 0
        // fallback is tried.
        if (hasName())
        {
            nameField = "" + getName();
        }
        else
        {
            nameField = null;
            attrNotSet = true;
        }

        // The fallback runs when the name is unset or empty. An empty name has no text to build
        // on.
        if ( (attrNotSet) || (nameField == null) || (nameField.equals("")))
        {
            // default naming
            log_.debug("attribute name not set");

            // The fallback reads the same name attribute, so it also returns an empty string here.
            // For example, a pool with no name reaches the throw below.
            name = generateDisplayNameWithNamingRule0();

            if ((name == null) || (name.equals("")))
            {
                // not generated
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Callers get AttributeNotSetException, not an empty name.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            // generated
            name += nameField;
        }

        // The name is passed through purifyString with limit 192. getJdoKeys and sameJdoTest apply
        // the same call, so a display name and a key comparison see the same processed text.
        return purifyString(name, 192);
    }


    /* Implementation of attribute naming algorithm rule 0 */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        boolean attrNotSet = false;
        String nameField;
        boolean disabled = false;
        boolean disabledExist = false;

        /* generate default name from model.xml"
        */
        disabled = false;
        // First block: with disabled false, a set, non-empty name is appended as the first part of
        // the result.
        if (hasName())
        {
            nameField = "" + getName();
        }
        else
        {
            nameField = null;
            attrNotSet = true;
        }
        // disabled is false at this point, so this branch is not taken. The else-if only logs when
        // the name is unset or empty.
        if ( (disabled) && (!disabledExist))
        {
            // not set
            log_.debug("attribute name is disabled and not set");

        }
        else if (
                (disabled && disabledExist) || (attrNotSet) || (nameField == null) || (nameField.equals("")))
        {
            // generate default name
            log_.debug("attribute name not set or null value");

            // Default naming
            log_.info("unexpected error: cannot generate displayName");

        }
        else
        {
            // generate displayName
            name += nameField;
        }

        /* generate default name from model.xml"
        */
        // the active attribute is treated as disabled, so it is never appended
        disabled = true;
        // disabledExist records only whether active is set. disabled is already true.
        if (hasActive())
        {
            disabledExist = true;
        }
        // Since disabled is true, one of the two logging branches always runs and the append in
        // the final else cannot. For a name poolA the method returns poolA with no suffix.
        if ( (disabled) && (!disabledExist))
        {
            // not set
            log_.debug("attribute active is disabled and not set");

        }
        else if (
                (disabled && disabledExist) || (attrNotSet) || (nameField == null) || (nameField.equals("")))
        {
            // generate default name
            log_.debug("attribute active not set or null value");

            // Default naming
            log_.info("unexpected error: cannot generate displayName");

        }
        else
        {
            // generate displayName
            name += ":" + nameField;
        }


        // Returns an empty string when the name is unset or empty. generateDisplayName treats that
        // as failure.
        return name;
    }


    public static MemoryResourcePoolJdo persistJdo(
    		final MemoryResourcePool obj, final com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        // Entry and exit are logged at debug level to trace nested persist calls.
        log_.debug("ENTRY: "
            + "persistJDO(com.seldelor.platform.model.topology.process.MemoryResourcePool, TopologyActionContext)");

        MemoryResourcePoolJdo returnValue = null;
        // A fresh source-token map is created for this call and dropped afterwards, so callers who
        // need the token-to-guid results use the overload that takes the map.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  "
            + "persistJDO(com.seldelor.platform.model.topology.process.MemoryResourcePool, TopologyActionContext)");
        return returnValue;
   	}

    public static MemoryResourcePoolJdo persistJdo(
    		final MemoryResourcePool obj, final Map stknGuidMap, com.seldelor.topomgr.context.TopologyActionContext ctx)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: "
            + "persistJDO(com.seldelor.platform.model.topology.process.MemoryResourcePool, Map, TopologyActionContext)");

        // The naming utility computes the candidate guids for the object and its contained
        // objects.
        final com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        // Scratch map filled by computeGuidResults. It is not used after that call.
        final Map dependencyMap = new HashMap(13);
        List guidMap = null;
        final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap =
            new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();

        // NOTE: generating a guidMap is required for all objects being
        // put into db.  For example, the guidResultFactory currently
        // may return guidResult's that have a list of more than one possible
        // resolving guid for an object.  This is due to overlapping
        // nameFields between contained objects such as ip addresses and
        // systems that have the same ip address.

        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(
                obj,
                dependencyMap,
                ctx.getVersion());

            // Master merging runs only when both reconciliation flags are on. With either flag
            // off, the guid list stays as computed.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // get the topmost tier of guids
                List masterGuids = getGuidMasters(obj, guidMap);

                // if we identified more than one master Guid
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // retrieve the master jdos for each of these masters
                    ArrayList masterJdos = new ArrayList();
                    // Loads the record for each master guid. Index i of masterJdos matches index i
                    // of masterGuids.
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // get the one durable master jdo
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master can be chosen, merging is skipped and the guid list is
                    // left unchanged.
                    if (durableJdo != null) {

                    // remove the durable jdo from the collection of masters
                    // and make its guid the topmost guid
                    masterJdos.remove(durableJdo);
                    // Looks up the GuidResult for the incoming object so its list of possible
                    // guids can be reordered.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Remove followed by add at index 0 moves the durable guid to the front
                    // without duplicating it. For example [g2, g1] with durable g1 becomes [g1,
                    // g2].
                    guids.add(0, durableGuid);

                    // iterate through remaining master jdos
                    // and merge each with the durableJdo
                    // This will merge the non-master contained objects as well
                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        // A master guid with no loaded record leaves a null entry, which this
                        // check skips.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each merge is queued in updateMap with depth 0. It only reaches the
                            // store when updatePersistentStore runs.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // If aliasing is enabled, correlate the guids
            if (props.getTopomgrGuidAliasing())
            {
	            // Correlation runs on the guid list before any jdo is created or looked up, so the
	            // lookups below use the correlated guids.
	            correlateGuids(guidMap, ctx.getVersion());
	        }
        }
        catch (Throwable ex)
        {
            // Any Throwable, including runtime errors, ends up here. The original stack trace is
            // kept only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Nothing has been queued for this object yet when this is thrown, so no partial
            // persist reaches the store.
            throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processedObjs set per top-level call lets updateJdoByObj skip objects it has
        // already handled within this call.
        final MemoryResourcePoolJdo jdo =
            persistJdo(
                obj,
                guidMap,
                ctx,
                new HashSet(),
                updateMap,
                stknGuidMap);

        // Must explicitly update the data store here due to the use of
        // JDO per transaction persistence, i.e., we cannot count on the
        // commit operation to flush the in-memory changes into the data store.
        // Note that this will automatically "fix up" any object relationships
        // needed for reconciliation due to the use of Guid tokens.
        // This is due to the current implementation of computeGuidResults
        // for now.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // run the GUID correlation process
        log_.debug("Updating GUIDs");
        // The guid update below runs only when aliasing is on, matching the correlation step
        // above.
        if (props.getTopomgrGuidAliasing())
        {
            // The connection comes from the Kodo persistence manager. A context whose manager is
            // not a KodoPersistenceManager fails this cast.
            java.sql.Connection conn = (java.sql.Connection)
        (
            (KodoPersistenceManager)
            ctx.getPersistenceManager()
        ).getConnection();
            try
            {
                // updateGuids runs only after updatePersistentStore has written the queued changes
                // through the same persistence manager.
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    // The connection is closed in finally whether or not updateGuids throws.
                    conn.close();
                }
                catch (Exception ex)
                {
                    // A failure to close is logged and not rethrown, so it cannot hide an
                    // exception from updateGuids or stop the normal return.
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  "
            + "persistJDO(com.seldelor.platform.model.topology.process.MemoryResourcePool, Map, TopologyActionContext)");
        return jdo;
   	}


    public static MemoryResourcePoolJdo persistJdo(
    		final MemoryResourcePool obj,
    		final List guidMap,
    		final com.seldelor.topomgr.context.TopologyActionContext ctx,
            final Set processedObjs,
            final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
            final Map stknGuidMap)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
    	// Stays null for a new object, so updateJdoByObj then works without stored attribute
    	// priorities.
    	String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Returns a jdo already queued in updateMap with the top guid, or else the stored record
        // for the master guid. It returns null when neither exists.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // A new record takes the top guid. Without one the object cannot be given an identity.
            final Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            final MemoryResourcePoolJdo jdo = new MemoryResourcePoolJdo(masterGuid, ctx);
            // We need to update the stknGuidMap to account for the newly created Guid
            try
            {
                // An object with a source token maps that token to its guid.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // Objects without a source token share one key, the empty string, whose value
                    // is a Set of guids rather than a single Guid. Two tokenless pools with guids
                    // g1 and g2 leave that key mapped to {g1, g2}.
                    if (stknGuidMap.containsKey(""))
                    {
                        final Set stknGuids = (Set)stknGuidMap.get("");
                        stknGuids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", stknGuids);
                    }
                    else
                    {
                        final Set stknGuids = new HashSet();
                        stknGuids.add(masterGuid);
                        stknGuidMap.put("", stknGuids);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                // A failing source-token read is logged and persistence goes on without a map
                // entry for this object.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new jdo is queued before updateJdoByObj runs. Nested persist calls for contained
            // objects that search updateMap by this guid then find this jdo instead of creating a
            // second one.
            updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                // Copies the model object's attributes onto the new jdo, recording each change in
                // updateMap.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (com.ibm.cdb.topomgr.GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // GuidExistsException is logged and passed on. Other failures reach the caller as
                // MissingKeyException from updateJdoByObj.
                throw ex;
            }

        }
        else
        {
            // add this object to the "no op" list so we don't have to search for it again
        	updateMap.add(existingJdo,
                new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));
            
            //save attr priorities in memory
            if (existingJdo != null && 
                existingJdo.hasAttrPrios())
            {
                // The stored attribute priorities are kept in memory so updateJdoByObj can weigh
                // incoming values against them.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // need to add the source token here
            // because it might be hidden in redundant referenced object
            try
            {
                if (obj.hasSourceToken())
                {
                    // Maps the token to the existing guid, so references elsewhere in the input
                    // that carry this token resolve to the stored record.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        final Set stknGuids = (Set)stknGuidMap.get("");
                        stknGuids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", stknGuids);
                    }
                    else
                    {
                        final Set stknGuids = new HashSet();
                        stknGuids.add(existingJdo.getGuid());
                        stknGuidMap.put("", stknGuids);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The object already exists, but may be marked deleted at this point
            if (existingJdo.getDeleted())
            {
                // It was, so make sure it's set to undeleted after it figures out if it's the same
                updateMap.add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate
                        (existingJdo,"deleted", new Boolean(false)));
            }
            // Update the priority of this existing CI
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
            	// A smaller priority number from the request replaces the stored one. With stored
            	// 5, an incoming 3 queues priority 3, while an incoming 7 queues nothing.
            	updateMap.add(existingJdo,
                    new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate
                        (existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // First, check to see if this object is the same "class" as the original, implying a "direct" update
            if (MemoryResourcePoolJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // make updates
                try
                {
                    ((MemoryResourcePoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is queued only when it differs, so a record already stamped by this run
                // gets no extra update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                        new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate
                            (existingJdo,"runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            // Now check to see if the existing object is of a superclass
            // Must morph the object
            else if (existingJdo.getClass().isAssignableFrom(MemoryResourcePoolJdo.class))
            {
                // The stored record's class is a superclass of this one, so it is replaced by a
                // MemoryResourcePoolJdo that keeps the same identity.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                final MemoryResourcePoolJdo jdo;
                try
                {
                    // The replacement reuses the existing guid and primary key. The pk built by
                    // the constructor is overwritten, so the new jdo takes the stored record's
                    // place rather than adding a row.
                    jdo = new MemoryResourcePoolJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable guid there is no identity to morph, so the call fails as
                    // a missing key.
                    throw new com.ibm.cdb.topomgr.MissingKeyException();
                }

                // Update all the attributes of the existing object to the new object so we avoid losing updates
                existingJdo.copyJdo(jdo, updateMap);

                // Morphing comes after copyJdo, so the replacement already holds the existing
                // values when the swap is queued.
                morphJdo(existingJdo, jdo, updateMap);

                // Now make the updates
               try
                {
                    // Incoming attributes are applied to the replacement jdo, not to the
                    // superclass record.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (com.ibm.cdb.topomgr.GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // Something's really wrong if we get here, the object should *always* be of the same type
                try
                {
                    // An existing record of an unrelated class is only logged. Apart from the
                    // entries already queued, nothing from the incoming object is applied.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object[] { existingJdo.getGuid().toString(),
                        "MemoryResourcePoolJdo",
                        existingJdo.getClass().getName() } ));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        MemoryResourcePoolJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {

            // The second lookup now finds the jdo queued above in updateMap, so the caller gets
            // the instance that updatePersistentStore will write.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

			// The cast fails when the jdo found for this guid is of another class.
			objToReturn = (MemoryResourcePoolJdo) bjdo;

        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // If reading the found jdo's guid fails, the exception is logged and the method
                // goes on with a null result instead of throwing GuidExistsException.
                bjdo.getGuid();
                // Reports the guid of the record found before the update as already taken by
                // another type.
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

        // A null result triggers the test lookup only for its diagnostic logging of which key did
        // not match, then logs a failure and returns null.
        if ((objToReturn == null) ||
            (!(objToReturn instanceof MemoryResourcePoolJdo)))
        {
        	// something to test
        	findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "MemoryResourcePoolJdo"}));
        }

        return objToReturn;
    }

    public static MemoryResourcePoolJdo persistJdo3(final MemoryResourcePool obj, final com.seldelor.topomgr.context.TopologyActionContext ctx, final Map stknGuidMap)
            throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        log_.debug("ENTRY: "
            + "persistJdo3(com.seldelor.platform.model.topology.process.MemoryResourcePool, TopologyActionContext, Map");

        MemoryResourcePoolJdo returnValue = null;
    	// Same as persistJdo with a caller-supplied source-token map. Only the order of the
    	// arguments differs.
    	returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  "
            + "persistJdo3(com.seldelor.platform.model.topology.process.MemoryResourcePool, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(final MemoryResourcePool obj, final com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        try
        {
            // Stores are searched only when the model object carries a non-null guid. Otherwise
            // the result is null.
            if ((obj.hasGuid()) && (obj.getGuid() != null))
            {
                return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
           // A failing guid read is logged and the method returns null rather than throwing.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }



    // this method is similar to persistJdo() but it does not handle updates or modifications
    public static BaseJdo getJdo(
        final MemoryResourcePool obj,
        final com.seldelor.topomgr.context.TopologyActionContext ctx,
        final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // Performs the same guid computation as persistJdo, but with no merging, correlation or
        // queued updates.
        final com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        final Map dependencyMap = new HashMap(13);
        List guidMap = null;

        // NOTE: generating a guidMap is required for all objects being
        // put into db.  For example, the guidResultFactory currently
        // may return guidResult's that have a list of more than one possible
        // resolving guid for an object.  This is due to overlapping
        // nameFields between contained objects such as ip addresses and
        // systems that have the same ip address.
        try
        {
            guidMap = namingUtil.computeGuidResults(
                obj,
                dependencyMap,
                ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Unlike persistJdo, a failure in guid computation yields null instead of an
            // exception.
            return null;
        }

        // Only the master guid is looked up in the store.
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            final Guid guid = getTopGuid(guidMap, obj);
            if (guid == null)
            {
                // MissingKeyException is thrown only when neither a master guid nor a top guid
                // exists.
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }
            else
            {
                // A top guid without a master guid means no stored record is searched, so the
                // result is null.
                return null;
            }
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            // Load failures are logged and turned into null, so callers cannot tell an error from
            // a missing record.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }



    public static BaseJdo findJdo(
        final MemoryResourcePool obj,
        final List guidMap,
        final com.seldelor.topomgr.context.TopologyActionContext ctx,
        final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {

        // The top guid is required even though the store lookup below uses the master guid.
        final Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Jdos already queued in this call take precedence over stored records. This is how a
        // persist finds a jdo it created earlier in the same call.
        final Set updatedJdos = updateMap.getJdos();
        final Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            final BaseJdo j = (BaseJdo)iter.next();
            try
            {
                // The first queued jdo with an equal guid wins. Queued jdos of any class are
                // checked.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                // A queued jdo whose guid is unset is logged and skipped.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        
        final Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            // With no master guid nothing is stored under this identity yet, so the caller creates
            // a new record.
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);

    }


    public static BaseJdo findJdo(
        final MemoryResourcePool obj,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
	    final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // this method really implements the following:
        //     findSpecificJdo(obj)
        //     if (found) return
        //     findJdo(superclass)
        //     if (guidFound) return

        boolean missingKey = false;

        try
        {
            // Matches by key attributes against this class first, then falls back to the
            // superclass lookup.
            final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
            // A missing key here is remembered rather than thrown, because the superclass lookup
            // may still succeed.
            missingKey = true;
        }

        try
        {
            return HomogeneousCollectionJdo.findJdo(obj, ctx, updateMap);
        }
        catch (com.ibm.cdb.topomgr.MissingKeyException mkex)
        {
            // The missing-key error is raised only when both lookups failed. If only the
            // superclass lookup fails, the result is null.
            if (missingKey)
            {
                throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.topology.process.MemoryResourcePool");
            }
            else
            {
                return null;
            }
        }
    }

    public static BaseJdo findSpecificJdo(
	    final MemoryResourcePool obj,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
	    final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
            
    	Map objKeys = null;
        try{
	    	final Set updatedJdos = updateMap.getJdos();
	        // Keys are built once from the incoming object and reused for every queued jdo
	        // compared below.
	        objKeys = getJdoKeys(obj, ctx, updateMap);
	
            final Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {

                final BaseJdo j = (BaseJdo)iter.next();
                // Only queued jdos of this class are compared by key. The first one whose active
                // and name both match is returned.
                if ((j instanceof MemoryResourcePoolJdo) &&
                    ((MemoryResourcePoolJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // Falls back to a store lookup by master guid. A MissingKeyException from getJdo
            // leaves this method after the finally block runs.
            final BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally{
        	// The key map is cleared on every exit, including exceptional ones.
        	if(objKeys != null){
        		objKeys.clear();
        		objKeys = null;
        	}
        }
        return null;
    }


   public static BaseJdo findJdoTest(
	    final MemoryResourcePool obj,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
	    final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
        // this method really implements the following:
        //     findSpecificJdoTest(obj)
        //     if (found) return
        //     findJdoTest(superclass)

		final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		// Mirrors findJdo but uses sameJdoTest, whose mismatch logging is what persistJdo wants
		// when its final lookup fails.
		if (jdo != null)
		{
			return jdo;
		}

		// The superclass test lookup runs only when this class found nothing.
		return HomogeneousCollectionJdo.findJdoTest(obj, ctx, updateMap);
    }


    public static BaseJdo findSpecificJdoTest(
	    final MemoryResourcePool obj,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
	    final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {
    	final Set updatedJdos = updateMap.getJdos();

        final Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            final BaseJdo j = (BaseJdo)iter.next();
            // The first queued jdo that passes sameJdoTest is returned.
            if ((j instanceof MemoryResourcePool) &&
                ((MemoryResourcePoolJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
            	 return j;
            }
        }

        // Falls back to the same store lookup as findSpecificJdo.
        final BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
        	 return jdo;
        }

        return null;
    }


    public boolean sameJdo(
	    final MemoryResourcePool obj,
	    final Map objKeys,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
	    final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {

    	boolean notSame = false;
    	
    	if(!notSame)
		{
        	// A key missing from objKeys counts as a mismatch. Both active and name must be
        	// present for a match.
        	if (objKeys.get("active") != null)
    	    {
    	    	final Boolean  objVal = (Boolean)objKeys.get("active");
    	    	// findLatestValue receives both the field's current value and updateMap to pick
    	    	// the value to compare.
    	    	final Boolean jdoVal = 
                    (Boolean)findLatestValue(
                        this,
                        "active",
                        CollectionJdo.jdoGetactive_(this),
                        updateMap);
    	        // A null latest value never matches, even when the incoming value is present.
    	        if (jdoVal == null || !(jdoVal.equals(objVal)))
    	        {
    	        	notSame = true;
    	        }
    	    }
    	    else
    	    {
    	    	notSame = true;
    	    }
	    }
    	if(!notSame)
    	{
            // The name is checked only when active matched, and stringCompare is used instead of
            // equals.
            if (objKeys.get("name") != null)
            {
            	final String objVal = (String)objKeys.get("name");
                final String jdoVal = 
                    (String)findLatestValue(
                        this,
                        "name",
                        CollectionJdo.jdoGetname_(this),
                        updateMap);
                if (!stringCompare( objVal, jdoVal))
                {
                	notSame = true;                
            	}
	        }
    	    else
    	    {
    	    	notSame = true;                    	
    	    }
    	}

    	// With keys {active=true, name=poolA} and latest values true and poolA the result is true.
    	// If the name key is absent, the result is false even though active matches.
    	if (!notSame){	          	
        	return true;
    	}
    	else{
    		return false;
    	}

    }


    public boolean sameJdoTest(
	    final MemoryResourcePool obj,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
	    final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
        throws com.ibm.cdb.topomgr.MissingKeyException
    {

    	boolean notSame = false;
    	try
	    {
	    	if(!notSame){	    		
	        	// Unlike sameJdo, an attribute unset on the incoming object is skipped, not
	        	// counted as a mismatch.
	        	if (obj.hasActive())
	        	{
	        	    final boolean  objVal = obj.getActive();
	        	    Boolean jdoVal = 
                        (Boolean)findLatestValue(
                            this,
                            "active",
                            CollectionJdo.jdoGetactive_(this),
                            updateMap);
                    // A null latest value counts as a mismatch, whatever the incoming value is.
                    if (jdoVal == null || 
                        !(jdoVal.booleanValue() == objVal))
	        	    {
	        	    	notSame = true;
	        	    	// The new Exception puts a stack trace in the log to show which lookup
	        	    	// reported the mismatch.
	        	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object []{"com.seldelor.platform.model.topology.process.MemoryResourcePool",
                            	jdoVal,objVal}),new Exception());
	        	    }
	        	}
	    	}
	    }
    	catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
               new Object []{"com.seldelor.platform.model.topology.process.MemoryResourcePool","active"}),new Exception());
           // An unreadable attribute counts as a mismatch.
           notSame = true;
    	}

    	try
	    {    		
	    	// The name is compared only when active did not already mismatch.
	    	if(!notSame && obj.hasName()){
    			// The name is processed exactly as getJdoKeys does, so both checks compare the
    			// same form.
    			final String objVal = purifyString(obj.getName(), 192);
                final String jdoVal = 
                    (String)findLatestValue(
                        this,
                        "name",
                        CollectionJdo.jdoGetname_(this),
                        updateMap);
                if (!(stringCompare(objVal, jdoVal)))
	        	{
	        	    notSame = true;
	        	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object []{"com.seldelor.platform.model.topology.process.MemoryResourcePool", jdoVal, objVal}),new Exception());
	        	    
	        	}
    		}
    	}
    	 catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object []{"com.seldelor.platform.model.topology.process.MemoryResourcePool","name"}),new Exception());
    	     notSame = true;    		 
    	 }
       
        if (!notSame){	          	
        	return true;
    	}
    	else{
    		return false;
    	}

    }


    public static Map getJdoKeys(
    		final MemoryResourcePool obj,
    		final com.seldelor.topomgr.context.TopologyActionContext ctx,
    		final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
    	// Only attributes that are set on the incoming object get a key. An empty map makes
    	// sameJdo return false for every jdo.
    	final Map keys = new HashMap(13);
    	try
    	{
    	    if (obj.hasActive())
    	    {    			
    	    	// Stored as a Boolean object so sameJdo can compare it with equals.
    	    	keys.put("active", new Boolean(obj.getActive()));
    	    }
    	}
    	catch (AttributeNotSetException ex) {
            // A failing read is logged and the key is left out, which makes sameJdo report no
            // match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object []{"com.seldelor.platform.model.topology.process.MemoryResourcePool","active"}),new Exception());
		}
    	try
    	{
    	    if (obj.hasName())
    	    {    			
    	    	// The name is processed with limit 192, matching generateDisplayName and
    	    	// sameJdoTest.
    	    	keys.put("name", purifyString(obj.getName(), 192));
    	    }
    	}
    	catch (AttributeNotSetException ex) {
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		       new Object []{"com.seldelor.platform.model.topology.process.MemoryResourcePool","name"}),new Exception());
		}       
       	// For example, a pool with a name but no active value yields {name=...}.
       	return keys;

    }


    /**
     * Compares the stored fields of two jdos directly, without findLatestValue or updateMap.
     */
    public boolean similarJdo(final MemoryResourcePoolJdo obj)
    {
        // A null argument is never similar.
        if (obj == null) return false;
        boolean notSimilar = false;

     	if(!notSimilar){
        	// Both sides must have active, and the values must be equal. A null on either side
        	// means not similar.
        	if ((CollectionJdo.jdoGetactive_(this) != null) && (CollectionJdo.jdoGetactive_(obj) != null))
    	    {
    	    	if(!CollectionJdo.jdoGetactive_(this).equals(CollectionJdo.jdoGetactive_(obj)))
    	        {
    	        	notSimilar = true;
    	        }
    	    }
    	    else
    	    {
    	    	notSimilar = true;
    	    }
     	}
    	if(!notSimilar){
            // Names are compared with exact equals, unlike the stringCompare used for incoming
            // objects.
            if ((CollectionJdo.jdoGetname_(this) != null) && (CollectionJdo.jdoGetname_(obj) != null))
            {
            	if(!CollectionJdo.jdoGetname_(this).equals(CollectionJdo.jdoGetname_(obj)))
                {
                	notSimilar = true;
                }
	        }
    	    else
    	    {
    	    	notSimilar = true;
    	    }
    	}

    	if(!notSimilar){
        	return true;
    	}
    	else{
    		return false;
    	}
    }

    public void updateJdoByObj(
        final MemoryResourcePool obj,
        final List guidMap,
	    final com.seldelor.topomgr.context.TopologyActionContext ctx,
        final Set processedObjs,
        final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap,
        final Map stknGuidMap,
        final String attrPriosFromDb)
        throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        final ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on every call, including calls that return early at the
        // processedObjs check below.
        classNames.add("com.seldelor.platform.model.topology.process.MemoryResourcePool");
        final Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_, the data source id and the parsed attribute sources keep their defaults.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb =
                apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already processed in this persist call is left alone. This stops repeated
        // visits to an object reachable more than once.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // overlay bidi attributes
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A bidi format already stored on the jdo takes precedence over any other source.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the incoming object's own format, and only when the jdo stores none.
                if (bidiFlag == 2) // value from mss
                {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) // value auto detect
                {
                    // Flag 1 detects a format from the incoming object when the jdo stores none.
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat =
                            com.seldelor.platform.model.util.BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    // Flags 3 and 4 end the lookup without choosing any format, so only a stored
                    // format can remain.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a handled flag, the request context supplies the format when the jdo has
            // none.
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
            // Only a format that passes verification is written into the incoming object, and any
            // other value is cleared to null. For example, with no stored format, no flag and a
            // valid request format F, the object gets F.
            if (bidiFormat != null && com.seldelor.platform.model.util.BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            // update superclass
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update runs after the format is resolved, so it sees the resolved
            // bidi format on the incoming object.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception is reported as MissingKeyException.
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) throw (com.ibm.cdb.topomgr.GuidExistsException)ex;
            else throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        return;
    }


	public void copyJdo(final BaseJdo copyToJdo, final com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
	{
		// Inherited fields are copied first, so they are copied even when the target is of another
		// type.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof MemoryResourcePoolJdo))
		{
			// A target of another type is logged and left with only the inherited fields copied.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		// This class has no fields of its own to copy.
		final MemoryResourcePoolJdo jdo = (MemoryResourcePoolJdo)copyToJdo;

	}

    /**
    * Removes all jdo references from this jdo to other jdos
    *
    * @param ctx the action context determines what PM to use and what type of objects can be created
    */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
        // This class holds no references of its own, so only inherited references are removed.
        super.removeJdoRefs(ctx);

    }

    /**
    * Removes all jdo references from this jdo to other jdos
    *
    * @param ctx the action context determines what PM to use and what type of objects can be created
    * @param removedGuidSet a set of guids processed so far (to insure no interference)
    */
    public void removeJdoRefs
        (com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // The removedGuidSet is passed on unchanged for the superclass to track.
        super.removeJdoRefs(ctx,removedGuidSet);

    }

    /**
    * Removes all jdo references from this to other jdos and then deletes itself from the DB
    *
    * @param ctx the action context determines what PM to use and what type of objects can be created
    */
	public void deleteJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
        // Deletion is done entirely by the superclass, since this class adds no references.
        super.deleteJdoRefs(ctx);

    }

    /**
    * Removes all jdo references from this to other jdos and then deletes itself from the DB
    *
    * @param ctx the action context determines what PM to use and what type of objects can be created
    * @param removedGuidSet a set of guids processed so far
    */
    public void deleteJdoRefs
        (com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // Same as above, carrying the set of guids already handled.
        super.deleteJdoRefs(ctx,removedGuidSet);

    }


    public void restoreJdo(com.seldelor.topomgr.context.TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state. No references are rebuilt.
        this.undelete();
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Each top-level comparison starts with an empty map of visited pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap gets a new result object without being compared again. This
        // ends recursion through cyclic references.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults((BaseJdo)this, o);
        }

        // All compared attributes are inherited, so the superclass produces the results.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            // The cast only tests the type. Both outcomes return the superclass results, since
            // there are no fields of this class to add.
            MemoryResourcePoolJdo obj = (MemoryResourcePoolJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        // Same as compareJdo, but uses the superclass merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // This visited-pair check bounds recursion for merge comparisons too.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults((BaseJdo)this, o);
        }

        // All compared attributes are inherited, so the superclass produces the merge results.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            // Both outcomes of this cast return the superclass results.
            MemoryResourcePoolJdo obj = (MemoryResourcePoolJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        return results;
    }

	/**
	 * Checks whether a versioned copy (a version other than 0) of this jdo
	 * exists in the data store.
	 *
	 * @param ctx the action context providing the persistence manager
	 * @return true if the version of the specified jdo exists else false
	 */
	public boolean versionedJdoExists(final com.seldelor.topomgr.context.TopologyActionContext ctx)
	{
		// Version 0 is excluded, so a record holding only version 0 gives false.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";

		final List paramList = new Vector();
		// The stored guid field of this jdo, read through the JDO accessor, is bound to guidParam.
		paramList.add(CollectionJdo.jdoGetguid_(this));

		// Any single matching record gives true.
		return (runQuerySingle(filter, paramDecl, paramList,
			MemoryResourcePoolJdo.class, ctx.getPersistenceManager(), true) != null);
	}

	// cached class references used for the JDO class registration
	static Class homogeneousCollectionJdoClass;
	/**
	 * Cached Class object, filled on first use in the static initializer so the lookup by name
	 * runs only once.
	 */
	static Class memoryResourcePoolJdoClass;


	/**
	 * Turns a missing class into NoClassDefFoundError, so the failure surfaces during class
	 * initialization.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The number of fields owned by the superclass chain. Field indices at or above it would
	 * belong to this class.
	 */
	private static int jdoInheritedFieldCount;
 
	private static String[] jdoFieldNames;
	private static Class[]  jdoFieldTypes;
	private static byte[]   jdoFieldFlags;
	private static Class    jdoPersistenceCapableSuperclass;
	static private final long serialVersionUID = 6271110378840897244L;

	static {
		// Uses the superclass's managed field count because this class declares none of its own.
		jdoInheritedFieldCount = HomogeneousCollectionJdo.jdoGetManagedFieldCount();
 
		jdoPersistenceCapableSuperclass = homogeneousCollectionJdoClass != null ? homogeneousCollectionJdoClass :
			(homogeneousCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo"));
 
		// The name, type and flag arrays are empty because the class adds no persistent fields.
		String[] fieldNames = {
 
		};
		Class[] fieldTypes = {
 
		};
		byte[] fieldFlags = {
 
		};
 
		jdoFieldNames = fieldNames;
		jdoFieldTypes = fieldTypes;
        jdoFieldFlags = fieldFlags;
 
		// Registration builds a prototype instance through the no-arg constructor, so
		// setAttrPrioCache runs during class initialization.
		JDOImplHelper.registerClass(memoryResourcePoolJdoClass != null ? memoryResourcePoolJdoClass :
			(memoryResourcePoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.MemoryResourcePoolJdo")),
			fieldNames, fieldTypes, fieldFlags, jdoPersistenceCapableSuperclass,
			new MemoryResourcePoolJdo());
	}
 
	/**
	 * Creates an instance for the state manager and copies the key fields from the object id into
	 * it.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		MemoryResourcePoolJdo result = new MemoryResourcePoolJdo();
		result.jdoStateManager = sm;
		// The value 1 is PersistenceCapable.LOAD_REQUIRED, so field access goes through the state
		// manager until the fields are loaded.
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
 
 
	/**
	 * Creates an instance bound to the state manager without copying any key fields.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		MemoryResourcePoolJdo result = new MemoryResourcePoolJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}
 
	protected static int jdoGetManagedFieldCount() {
		// Adds zero own fields to the inherited count.
		return 0 + HomogeneousCollectionJdo.jdoGetManagedFieldCount();
	}
 
	public void jdoReplaceField(int index){
		// Every valid index belongs to the superclass. With an inherited count of 20, index 19
		// goes to super and index 20 throws IllegalArgumentException.
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(index);
			return;
		}
 
		switch (index - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
		}
 
	}
 
 
	public void jdoReplaceFields(int[] indices) {
        // Replaces each listed field in array order. An invalid index stops the loop with an
        // exception.
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }
 
	public void jdoProvideField(int index) {
		// Indices below the inherited count are served by the superclass. Any other index has no
		// field here.
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (index - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
		}
	}
 
	public void jdoProvideFields(int[] indices) {
        // Provides each listed field in array order.
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }
 
	protected void jdoCopyField(MemoryResourcePoolJdo obj, int index) {
		// The same index rule as jdoReplaceField applies when copying from another instance.
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(obj, index);
			return;
		}
		switch (index - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
		}
	}
 
	public void jdoCopyFields(Object o, int[] indices){
		MemoryResourcePoolJdo other = (MemoryResourcePoolJdo)o;
		// Copying is allowed only between instances managed by the same state manager.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		// A transient instance has no state manager, so copying fields is refused.
		if (jdoStateManager == null)
			throw new IllegalStateException();
			for (int i = 0; i < indices.length; i++) {
				jdoCopyField(other, indices[i]);
		}
	}
 
	private void writeObject(java.io.ObjectOutputStream out) throws IOException {
	    // jdoPreSerialize runs before default serialization so the state manager can load fields
	    // that are not yet loaded.
	    jdoPreSerialize();
		out.defaultWriteObject();
	}
 
	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Default deserialization only. The restored instance is not attached to a state manager.
		in.defaultReadObject();
 
 
	}

 
}
