/*
 * Maps an incoming Exposes model object onto a stored relationship record. The two- and
 * three-argument persistJdo methods first compute guid results through the naming utility and,
 * depending on properties, merge duplicate master records or correlate guid aliases. The
 * six-argument persistJdo then creates a record, or updates, undeletes or morphs an existing one,
 * queuing every change in a JdoUpdateMap, and the three-argument persistJdo flushes that map
 * through updatePersistentStore. Lookups check records already queued in the update map before
 * querying the store, so a record created earlier in the same pass is matched without a query.
 * Records are matched on type, target guid and source guid. The JDO enhancement section adds no
 * managed fields and hands every valid field number to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Exposes;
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
 * Adds Exposes-specific lookup, key matching, display naming and bidi handling on top of
 * RelationshipJdo; type, source and target are superclass fields, read here through jdoGettype_,
 * jdoGetsource_ and jdoGettarget_.
 */
public class ExposesJdo
    extends RelationshipJdo
    implements Exposes, PersistenceCapable
{
    private static final long serialVersionUID = 2800755985594119538L;
    private static Logger log_ = LogFactory.getLogger(ExposesJdo.class);
	/**
	 * Fully qualified name of the model interface this class persists.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Exposes";

    // JDO enhancement metadata: this class adds no managed fields of its own
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    /**
     * RelationshipJdo is registered as the persistence-capable superclass, so the JDO
     * implementation resolves all inherited fields through it.
     */
    private static Class jdoPersistenceCapableSuperclass = RelationshipJdo.class;
    /**
     * Empty metadata arrays: with no fields of its own, every field number from 0 up to
     * jdoInheritedFieldCount minus one belongs to a superclass.
     */
    private static String[] jdoFieldNames = new String[0];
    private static Class[] jdoFieldTypes = new Class[0];
    private static byte[] jdoFieldFlags = new byte[0];

    /**
     * Runs at class load and registers the class with JDOImplHelper together with a prototype
     * built by the no-argument constructor; the JDO runtime calls jdoNewInstance on that prototype
     * to create managed instances.
     */
    static
    {
        JDOImplHelper.registerClass(ExposesJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass, new ExposesJdo());
    }

    /**
     * Reports the model interface name rather than the name of this JDO class.
     */
    public String getClassName()
    {
        return ("com.seldelor.platform.model.topology.relation.Exposes");
    }

    //==========================
    // Constructors
    //==========================

    public ExposesJdo(Guid guid, TopologyActionContext ctx)
    {
        // Builds a new record stamped with the context's version; a null guid is replaced by a
        // newly generated one, and the primary key is built from the guid and that version.
        try
        {
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // Must follow setGuid, because getGuid here reads the value just set.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // A regular user's session name is recorded as creator; a missing session or any other
            // user records "system". The last modifier starts out equal to the creator.
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser()))
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Failures are printed and logged but not rethrown, so the caller can receive a partly
            // initialised record, for example one without a key.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by class registration and by jdoNewInstance; it sets no guid, key, version or audit
     * fields.
     */
    public ExposesJdo()
    {
        setAttrPrioCache();
    }

    //--------------------------
    // getAll() methods
    //--------------------------
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Returns the records of this class at the context's version; excludeSubclass is passed
        // unchanged to the inherited query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ExposesJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same query, further restricted to the current request's run id.
        return getAllWithRunId(ExposesJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates to the inherited gcJdo with this class and the context's version.
        gcJdo(ExposesJdo.class, ctx.getVersion(), ctx);
    }

    //--------------------------
    // getXAttrs() methods
    //--------------------------

    public Map getAllAttributes()
    {
        // Adds no attributes of its own to the superclass map.
        Map attributes = super.getAllAttributes();
        return attributes;
    }

    /**
     * Generates the display name from the type, falling back to naming rule 0.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
    	log_.debug("generateDisplayName() start");
    	// Only the type contributes to the name. For example, a set type "http" gives "http"
    	// before purifyString. Rule 0 also appends nothing but the type, so reaching the fallback
    	// with no type set ends in AttributeNotSetException.
    	String name = "";
    	{
        	String str = "";
            boolean attrNotSet = false;
            log_.debug("temporary hack");
            boolean disabled = false; // this is the disabled flag in the DisplayName generation feature
            	// - type
            	disabled = false;
            		if (hasType())
            		{
            			str += "" + getType();
                    }
                    else
                    {
                        attrNotSet = true;
                    }
                // Rejects both an unset type and a type whose text is empty.
                if (!attrNotSet && (str != null && !str.equals("")))
                {
            		name += str;
                }
                else
                {
                	log_.debug("attribute type not set");
                	// Rule 1 is not applied
                    name = generateDisplayNameWithNamingRule0();
                    if (name == null || name.equals(""))
                    {
                        log_.debug("name is null or empty str.  throw AttributeNotSetException");
                        throw new AttributeNotSetException("DisplayName cannot be generated.");
                    }
                }
        }
        // Both the type path and the rule 0 path pass through purifyString with the same argument,
        // so callers always receive purified text.
        return purifyString(name, 192);
    }

    /**
     * Appends the type, then ":" plus the source guid, then ":" plus the target guid. Each block
     * appends only when its disabled flag is false. Here the type block has disabled set to false,
     * while the source and target blocks set it to true with disabledExist false, so those blocks
     * only log. The result is the bare type text, or an empty string when the type is unset.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name = "";
    	{
        	String str = "";
            boolean attrNotSet = false;
            boolean disabled = false;
            boolean disabledExist = false;
            	// - type type String
            	disabled = false;

            	if (hasType())
            	{
        			str += "" + getType();
                }
                else
                {
                	attrNotSet = true;
                }
            // For the type block disabled is false, so this branch is never taken; an unset or
            // empty type falls to the next branch and leaves name empty.
            if (disabled && disabledExist == false)
            {
            	log_.debug("attribute type is disabled and not set");
            }
            else if ((disabled && disabledExist == true) || attrNotSet == true
    				|| (str == null) || str.equals(""))
            {
            	log_.debug("attribute type not set or null value");
            	log_.info("unexpected error: cannot generate displayName");
            	// should not arrive here
            }
            else
            {
            	name += str;
            }
        }
    	{
        	String str = "";
            boolean attrNotSet = false;
            // Set to true, so the first condition below holds and the source guid read above is
            // never appended.
            boolean disabled = true;
            boolean disabledExist = false;
            	if (hasSource())
            	{
        			// The source guid is still read, and getGuid can throw
        			// AttributeNotSetException out of this method even though the value is
        			// discarded.
        			str += "" + getSource().getGuid();
                }
                else
                {
                	attrNotSet = true;
                }
            if (disabled && disabledExist == false)
            {
            	log_.debug("attribute source is disabled and not set");
            }
            else if ((disabled && disabledExist == true) || attrNotSet == true
    				|| (str == null) || str.equals(""))
            {
            	log_.debug("attribute source not set or null value");
            	log_.info("unexpected error: cannot generate displayName");
            	// should not arrive here
            }
            else
            {
            	name += ":" + str;
            }
        }
    	{
        	String str = "";
            boolean attrNotSet = false;
            // As for the source block: the target guid is read but never appended.
            boolean disabled = true;
            boolean disabledExist = false;
            	if (hasTarget())
            	{
        			str += "" + getTarget().getGuid();
                }
                else
                {
                	attrNotSet = true;
                }
            if (disabled && disabledExist == false)
            {
            	log_.debug("attribute target is disabled and not set");
            }
            else if ((disabled && disabledExist == true) || attrNotSet == true
    				|| (str == null) || str.equals(""))
            {
            	log_.debug("attribute target not set or null value");
            	log_.info("unexpected error: cannot generate displayName");
            	// should not arrive here
            }
            else
            {
            	name += ":" + str;
            }
        }
    	// An empty result when the type is unset; generateDisplayName treats that as a failure.
    	return name;
    }

    //--------------------------
    // Static persist methods
    //--------------------------
    public static ExposesJdo persistJdo(Exposes obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO("
            +"com.seldelor.platform.model.topology.relation.Exposes"
            +", TopologyActionContext)");

        ExposesJdo returnValue = null;

        // Starts with a fresh source-token map, so the token-to-guid entries collected during
        // persistence are not returned to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
            +"com.seldelor.platform.model.topology.relation.Exposes"
            +", TopologyActionContext)");
        return returnValue;
    }

    /**
     * Runs a complete persistence pass. Guid computation and the optional merge and aliasing come
     * first. The six-argument persistJdo then queues changes in updateMap, updatePersistentStore
     * applies them, and, when aliasing is on, updateGuids runs over a JDBC connection taken from
     * the persistence manager.
     */
    public static ExposesJdo persistJdo(
        Exposes obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO("
            +"com.seldelor.platform.model.topology.relation.Exposes"
            +", Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map is shared by the merge step, the persistence step and the flush, so
        // updates queued during merging are applied in the same flush.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(
                obj, dependencyMap, ctx.getVersion());

            // If the top parent guid differs among transient objects, the
            // duplicates are assumed to represent the same CI and are merged.
            // Only when reconciliation and reconciliation merge are on.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
            {
                // get each Master Guid into a list based on its matching by Guid Keys
                List masterGuids = getGuidMasters(obj, guidMap);

                // A merge needs at least two master guids; zero or one leaves the guid results as
                // computed.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // Position i holds the record looked up for master guid i; a lookup that
                    // yields null leaves a null there, which the merge loop skips.
                    ArrayList masterJdos = new ArrayList();
                    for (int i=0; i<masterGuids.size();i++)
                    {
                        com.seldelor.platform.model.Guid aMasterGuid =
                            (com.seldelor.platform.model.Guid) masterGuids.get(i);
                        // Get the Master Jdo associated with the guid
                        masterJdos.add (i, (BaseJdo) getJdoByGuidInternal(aMasterGuid,ctx));
                    }

                    // determine durable master jdo - which master is retained after merge
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master is chosen, the merge is skipped and persistence
                    // continues with the guid list unchanged.
                    if (durableJdo != null) {
                    // remove durable master
                    masterJdos.remove(durableJdo);

                    // The GuidResult for obj is edited in place, so the reordering below changes
                    // the list that later lookups read.
                    GuidResult gResult = getGuidResult (guidMap,obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing first and then inserting at index 0 keeps the durable guid in the
                    // list only once; for example [g2, g1, g3] with durable g1 becomes [g1, g2,
                    // g3].
                    guids.remove (durableGuid);
                    // guarantee that the first element is the durable guid -
                    // that's how the new object will be persisted
                    guids.add (0,durableGuid);

                    // Merge the rest master jdos into durable
                    for (int i=0;i<masterJdos.size();i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Each non-durable master is merged into the durable one, and mergeCIs
                        // receives the shared updateMap.
                        if (transientJdo != null)
                        {
                            // Merge into Durable
                            MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
                        }
                    }
                    }
                }
            }
            // With guid aliasing on, guid results are correlated before any lookup, and
            // updateGuids writes them after the flush further down.
            if (props.getTopomgrGuidAliasing() == true)
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // The message is logged with the original exception, because the MissingKeyException
            // thrown next carries only the localized text.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty for each top-level pass; updateJdoByObj returns early for any
        // object already in it.
        ExposesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Must run after persistJdo, which only queues changes; this call applies them before the
        // guid update.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing() == true)
        {
            // The connection is closed in finally even when updateGuids fails, and a failure while
            // closing is only logged, so it does not replace an exception from updateGuids.
            Connection conn =
                (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
               updateGuids(guidMap, conn);
            }
            finally {
               try
               {
                   conn.close();
               }
               catch (Exception ex)
               {
                   log_.error("Unexpected error",ex);
               }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
            +"com.seldelor.platform.model.topology.relation.Exposes"
            +", Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Creates or updates the record for obj within an ongoing pass and returns the ExposesJdo
     * found for it afterwards; changes are only queued in updateMap, not flushed.
     */
    public static ExposesJdo persistJdo(
        Exposes obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
		// Stays null for a new record; for an existing one it carries the stored attribute
		// priorities into updateJdoByObj.
		String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Retrieve existing object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If not found, create new object
        if (existingJdo == null)   // start if !jdo
        {

            // A new record takes the top guid of the results; without one the object lacks the
            // attributes needed to form a key, so persistence stops here.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {   // if-begin
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }   // if-end //

            ExposesJdo jdo;
            jdo = new ExposesJdo(masterGuid, ctx);

            // SourceToken --> (Guid) map
            // An AttributeNotSetException will only not set the key.
            try
			{
            	// An object with a source token maps that token to one guid, so a later object
            	// with the same token replaces the entry. Tokenless objects share a single key
            	// whose value is a Set of guids; for example, two tokenless objects give that key
            	// {g1, g2}.
            	if (obj.hasSourceToken() == true)
            	{
            		stknGuidMap.put(obj.getSourceToken(),masterGuid);
            	}
            	else
            	{
            		// Use "" as key if the object does not have source token.
            		if (stknGuidMap.containsKey(""))
            		{
            			java.util.Set s = (java.util.Set) stknGuidMap.get("");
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

            // Stores object into map for flushing / updating during persist pass
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                // Called after the new record is queued, so nested lookups during this update find
                // it through updateMap.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        // If found, update object
        else // start found existing jdo
        {
            // The no-op entry registers the existing record in updateMap, so later lookups in this
            // pass find it without querying the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // SourceToken --> (Guid) map
            // An AttributeNotSetException will only not set the key.
            try
            {
            	if (obj.hasSourceToken() == true)
            	{
            		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
            	}
            	else
            	{
            		// Use "" field if the object does not have a source token
            		if (stknGuidMap.containsKey(""))
            		{
            			java.util.Set s = (java.util.Set) stknGuidMap.get("");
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

            // A record marked deleted is revived through a queued update rather than a direct
            // field write.
            if (existingJdo.getDeleted() == true)
            {
                // undelete
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only moves to a smaller number. For example, with stored priority 5, a
            // request priority of 3 queues 3, while 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // Derive the classes - if same class, then update
            // otherwise create a jdo of this class with the existing GUID and morph into it
            if (ExposesJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
            	{
                	((ExposesJdo)existingJdo).updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        		}
		        catch (GuidExistsException ex)
		        {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		            throw ex;
		        }

                // Update run ID, if necessary
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // Queued only when the stored run id differs from the request's run id.
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(ExposesJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // need to create a new object, because morphJdo will delete the object in the DB
                ExposesJdo jdo;
                try {
                    // The constructor stamps the current version and builds a key; the existing
                    // record's key then overwrites it, so the replacement keeps the stored
                    // identity.
                    jdo = new ExposesJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Order matters: existing values are copied into the new record before morphJdo
                // runs, and the incoming values are applied last, after the copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
            	{
                	((ExposesJdo)jdo).updateJdoByObj(
                    obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap , attrPriosFromDb);
        		}
		        catch (GuidExistsException ex)
		        {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		            throw ex;
		        }
            }
            else
            {
                try {
                // Neither subclass nor superclass: nothing is queued for this record, and the
                // final lookup below decides what is returned.
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
					new Object[]{existingJdo.getGuid().toString(),
                    "ExposesJdo", existingJdo.getClass().getName()}));
            	}
            	catch (AttributeNotSetException ex)
            	{
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            	}
            }
		}

        // After the create or update, the record is looked up again by top guid, checking
        // updateMap first, so the returned value is whatever this pass now holds for that guid.
        ExposesJdo objToReturn = null;
            BaseJdo bjdo = null;
            try
            {
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (ExposesJdo) bjdo;
            }
            catch (ClassCastException ex)
            {
                // A record of another class under the same guid fails the cast and is reported as
                // a GuidExistsException carrying the existing record. If reading the found
                // record's guid throws AttributeNotSetException, that is only logged and null is
                // returned.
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

        if (objToReturn == null || !(objToReturn instanceof ExposesJdo))
        {   // if-begin
            // Repeats the search through the Test variants, which log each key attribute that
            // differs, before the failure itself is logged.
            BaseJdo test_jdo = findJdoTest( obj, ctx, updateMap );
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[]{"ExposesJdo"}));
        }   // if-end //

        return objToReturn;
    }

    public static ExposesJdo persistJdo3(
        Exposes obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3("
            +"com.seldelor.platform.model.topology.relation.Exposes"
            +", TopologyActionContext, Map");

        ExposesJdo returnValue = null;

        // Same as the two-argument-map persistJdo, with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3("
            +"com.seldelor.platform.model.topology.relation.Exposes"
            +", TopologyActionContext, Map");
        return returnValue;
    }

    //--------------------------
    // Static get methods
    //--------------------------
    public static BaseJdo getJdoByGuid(Exposes obj, TopologyActionContext ctx)
    {
        try
        {
            // Only a guid already carried by obj is looked up; no guid is computed, and an unset
            // or null guid yields null.
            if (obj.hasGuid() == false || obj.getGuid() == null)
                return null;
            return getJdoByGuid (obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(
        Exposes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Computes fresh guid results for obj and queries the store by master guid; the queued
        // records in updateMap are not searched here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
        {
            guidMap = namingUtil.computeGuidResults(
                obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        // A top guid without a master guid yields null rather than an error; only a missing top
        // guid means the key attributes are absent, and that throws.
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                // the object does not have the proper set of attributes
                // for generating an appropriate primary Key/Guid
                throw new MissingKeyException();
            }

            return null;
        }

        try
        {
            // Lookup failures are logged and turned into null, so the caller sees the same result
            // as when nothing is stored.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    //--------------------------
    // Static find methods
    //--------------------------
    public static BaseJdo findJdo(
        Exposes obj, List guidMap,TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Queued records are matched by top guid first, so an object created earlier in this pass
        // is found before it exists in the store; only after that is the store queried by master
        // guid.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                // A queued record whose guid is unset is logged and skipped, and the search
                // continues.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj
                        + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
            return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(
        Exposes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First tries an Exposes-specific match, then the RelationshipJdo match.
        // MissingKeyException escapes only when both lookups lack keys; a missing key in just one
        // of them counts as not found.
        boolean missingKey = false;

        // Look for object described by 'obj'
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

        // Look for parent object described by 'obj'
        try
        {
            return RelationshipJdo.findJdo( obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Exposes");
            else
                return null;
        }
    }

    /**
     * Compares queued ExposesJdo records with obj on type, target and source through sameJdo, then
     * falls back to getJdo. The key map is cleared in finally, whether a match returns or an
     * exception escapes.
     */
    public static BaseJdo findSpecificJdo(
        Exposes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof ExposesJdo
                    && ((ExposesJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }

            // getJdo can throw MissingKeyException when no top guid can be computed; the finally
            // block still clears the keys.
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

    /**
     * Follows the same two steps as findJdo but uses sameJdoTest, which logs each mismatch, and
     * lets MissingKeyException from either step propagate.
     */
    public static BaseJdo findJdoTest(
        Exposes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look for object described by 'obj'
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        // Look for parent object described by 'obj'
        return RelationshipJdo.findJdoTest( obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(
        Exposes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Exposes
                && ((ExposesJdo)j).sameJdoTest(obj, ctx, updateMap))
                return j;
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }

	/**
	 * Matches only when type, target and source are all present in objKeys and each equals this
	 * record's latest value, checked in that order. Any key missing from objKeys counts as a
	 * mismatch, so an object lacking one of them never matches a queued record.
	 */
	public boolean sameJdo(
		Exposes obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
    boolean notSame = false;
    if (notSame == false)
    {
        if (objKeys.get("type") != null)
        {
            String objVal = (String) objKeys.get("type");
            // The stored field value is passed as the default, and findLatestValue also receives
            // updateMap, so values queued earlier in this pass can take part in the comparison.
            String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
            if (stringCompare(objVal, jdoVal) == false)
                notSame = true;
        }
        else
            notSame = true;
    }

    if (notSame == false)
    {
        if (objKeys.get("target") != null)
        {
            Guid objVal = (Guid) objKeys.get("target");
            Guid defaultVal = null;
            // An unset target on this record leaves the default as null.
            try
            {
                defaultVal = getTarget().getGuid();
            }
            catch (AttributeNotSetException ex)
            {
            }
            Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
            // objVal is non-null here, so a null latest value just gives a mismatch rather than an
            // exception.
            if (objVal.equals(jdoVal) == false)
                notSame = true;
        }
        else
            notSame = true;
    }

    if (notSame == false)
    {
        if (objKeys.get("source") != null)
        {
            Guid objVal = (Guid) objKeys.get("source");
            Guid defaultVal = null;
            try
            {
                defaultVal = getSource().getGuid();
            }
            catch (AttributeNotSetException ex)
            {
            }
            Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
            if (objVal.equals(jdoVal) == false)
                notSame = true;
        }
        else
            notSame = true;
    }

	if (notSame == false)
	{
		return true;
	}
	return false;
	}

    /**
     * Unlike sameJdo, an attribute not set on obj is skipped instead of counted as a mismatch.
     * Each mismatch or failed read is logged with a new Exception, so the log shows the calling
     * stack.
     */
    public boolean sameJdoTest(
        Exposes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    boolean notSame = false;
    if (notSame == false)
    {
        try
        {
            if (obj.hasType() == true)
            {
                // The incoming type is purified the same way as in getJdoKeys, so both methods
                // compare the same form of the type.
                String objVal = purifyString(obj.getType(), 192);
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (stringCompare(objVal, jdoVal) == false)
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                        ("com.seldelor.platform.model.topology.relation.Exposes"),
						jdoVal, objVal}),new Exception());
	            }
	        }
	    }
	    catch (AttributeNotSetException ex)
	    {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
            ("com.seldelor.platform.model.topology.relation.Exposes"), "type"}),new Exception());
            notSame = true;
	    }
	}
	try
	{
        // Each later check runs only while no mismatch has been found; a failed read in the type
        // check also skips the remaining checks.
        if (notSame == false && obj.hasTarget() == true)
        {
            Guid objVal = obj.getTarget().getGuid();
            Guid defaultVal = null;
            try
            {
                defaultVal = getTarget().getGuid();
            }
            catch (AttributeNotSetException ex)
            {
            }
            Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
            if (objVal.equals(jdoVal) == false)
            {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                    ("com.seldelor.platform.model.topology.relation.Exposes"),
                    jdoVal, objVal}),new Exception());
            }
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
            ("com.seldelor.platform.model.topology.relation.Exposes"), "target"}),new Exception());
        notSame = true;
    }
    try
    {
        if (notSame == false && obj.hasSource() == true)
        {
            Guid objVal = obj.getSource().getGuid();
            Guid defaultVal = null;
            try
            {
                defaultVal = getSource().getGuid();
            }
            catch (AttributeNotSetException ex)
            {
            }
            Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
            if (objVal.equals(jdoVal) == false)
            {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{
                    ("com.seldelor.platform.model.topology.relation.Exposes"),
                    jdoVal, objVal}),new Exception());
            }
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
            ("com.seldelor.platform.model.topology.relation.Exposes"), "source"}),new Exception());
        notSame = true;
    }
	if (notSame == false)
	{
		return true;
	}
	return false;
	}

    public static Map getJdoKeys(Exposes obj, TopologyActionContext ctx,
	    JdoUpdateMap updateMap)
	{
    // Builds the key map that sameJdo expects: "type" as a purified string, and "target" and
    // "source" as guids. Attributes that are unset or fail to read are left out, which sameJdo
    // then treats as a mismatch.
    Map keys = new HashMap(13);
	try
	{
        if (obj.hasType() == true)
        {
			String value = obj.getType();
			value = purifyString(value, 192);
            keys.put("type", value);
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
            ("com.seldelor.platform.model.topology.relation.Exposes"), "type"}),new Exception());
    }

    try
    {
        if (obj.hasTarget() == true)
        {
            keys.put("target", obj.getTarget().getGuid());
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
            ("com.seldelor.platform.model.topology.relation.Exposes"), "target"}),new Exception());
    }

    try
    {
        if (obj.hasSource() == true)
        {
            keys.put("source", obj.getSource().getGuid());
        }
    }
    catch (AttributeNotSetException ex)
    {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{
            ("com.seldelor.platform.model.topology.relation.Exposes"), "source"}),new Exception());
    }

	return keys;
	}

    /**
     * Compares two records directly by their fields: type, then target guid, then source guid. A
     * null on either side or an unset guid counts as a difference, so two records that both lack a
     * target are not similar.
     */
    public boolean similarJdo(ExposesJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (notSimilar == false)
        {
			if (RelationshipJdo.jdoGettype_(this) != null)
			{   // if-begin
				if (RelationshipJdo.jdoGettype_(obj) != null)
				{
					if (RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)) == false)
	                notSimilar = true;
	            }
	            else
	            notSimilar = true;
	        }   // if-end //
	        else
	            notSimilar = true;
	    }

        if (notSimilar == false)
	    {
	        try
	        {
	            if (RelationshipJdo.jdoGettarget_(this) != null)
	            {   // if-begin
	                if (RelationshipJdo.jdoGettarget_(obj) != null)
	                {
			            // These getters can throw AttributeNotSetException, which also marks the
			            // records as not similar.
			            if (getTarget().getGuid().equals(obj.getTarget().getGuid()) == false)
			            notSimilar = true;
	                }
	    	        else
	    	        notSimilar = true;
    	        }   // if-end //
    	        else
    	        notSimilar = true;
    	    }
    	    catch (AttributeNotSetException ex)
    	    {
    	        notSimilar = true;
    	    }
    	}

        if (notSimilar == false)
    	{
    	    try
    	    {
    	        if (RelationshipJdo.jdoGetsource_(this) != null)
    	        {   // if-begin
    	            if (RelationshipJdo.jdoGetsource_(obj) != null)
    	            {
	    	            if (getSource().getGuid().equals(obj.getSource().getGuid()) == false)
						notSimilar = true;
			        }
			        else
			        notSimilar = true;
		        }   // if-end //
		        else
		        notSimilar = true;
		    }
		    catch (AttributeNotSetException ex)
		    {
		        notSimilar = true;
		    }
		}

        if (notSimilar == false)
		{
        	return true;
		}

		return false;
    }

    /**
     * Settles the bidi format for obj, writes it onto obj and passes the rest of the update to
     * RelationshipJdo. Any exception other than MissingKeyException or GuidExistsException is
     * logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj(
        Exposes obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

            // Added on every call, before the processedObjs check, so the list can hold this name
            // more than once in a single pass.
            classNames.add("com.seldelor.platform.model.topology.relation.Exposes");

            // Prioritization: data source of the incoming data and of the attributes stored in the db
            Guid mssGuid = ctx.getMssGuid();
            // Keeps -99999 and an empty map when apc_ is null; otherwise both are derived from the
            // context's MSS guid and the stored priorities string.
            int incomingDataSourceId = -99999;
            HashMap attrsAndDataSourcesInDb = new HashMap();
            if (apc_ != null)
            {
                incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            }

            // A repeat visit within the same pass returns before any bidi or superclass update.
            if (processedObjs.contains(obj))
            {
                return;
            }

            try
            {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true;  // This is set to false if it is determined that no transform should take place

                // First, see if we have any bidi information from historical objects
                if (this.hasBidiFormat())
                {
                    bidiFormat = this.getBidiFormat();
                }
                // If the incoming object is more authoritative then take its bidi values instead
                if (obj.hasBidiFlag() == true)
                {
                    // Precedence: a format stored on this record comes first. Flag 2 falls back to
                    // obj's own format and flag 1 to automatic detection, each only when no format
                    // is stored. Flags 3 and 4 set the transform off. Flags 1 to 4 all set
                    // endLookup, which keeps the request context from being consulted.
                    int bidiFlag = obj.getBidiFlag();

                    if (bidiFlag == 2)
                    {
                        endLookup = true;   // the object's own format is preferred over previous data/context info
                        if (bidiFormat==null && obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                    else if (bidiFlag == 1)
                    {
                        endLookup = true;   // Detection preferred over previous data/context info
                        if (bidiFormat==null)
                        {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    else if ( (bidiFlag == 3) || (bidiFlag == 4) )
                    {
                        // No transform for these flags; ends lookup of bidi format
                        endLookup = true;
                        bidiTransform = false;
                    }
                }
                // Without a flag that ends the lookup, the context format is used only when
                // neither the record nor obj supplied one; for example, no stored format, no flag
                // and context format F gives F.
                if (endLookup == false)
                {
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                    // No information yet, use context information to see if we need to
                    // convert
                    if (ctxBidiFormat == null)
                    {
                        // If we can't determine the info, set to null to prevent
                        // inappropriate transforms
                        bidiTransform = false;
                    }
                    else
                    {
                        // If incoming data did not have any bidi info,
                        // try to use the context values
                        if (bidiFormat == null)
                        {
                            bidiFormat  = ctxBidiFormat;
                        }
                    }
                }
                // The bidiFormat at this point should indicate what format
                // we are dealing with for the data
                if (bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                {
                    obj.setBidiFormat(bidiFormat);
                }
                else
                {
                    obj.setBidiFormat(null);
                }

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                return;
            }
            catch (Exception ex)
            {
                // The original exception is logged before conversion, because the replacement
                // MissingKeyException carries only a localized message.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException)
                    throw (MissingKeyException) ex;
                if (ex instanceof GuidExistsException)
                    throw (GuidExistsException) ex;
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
	}

    @Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Inherited fields are copied first; this class declares no managed fields, so nothing
		// more is copied after the type check.
		super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof ExposesJdo))
        {   // if-begin
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }   // if-end //
        ExposesJdo jdo = (ExposesJdo) copyToJdo;
	}

    @Override
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// This override and the three that follow only delegate, since this class adds no fields
		// of its own to clear.
		super.removeJdoRefs(ctx);
	}

    @Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

    @Override
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

    @Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

    @Override
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restores the record by calling undelete alone; references are not touched here.
		undelete();
	}

	// The following methods compare this object with another jdo
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh TwoDimensionalMap starts the tracking of compared pairs for a top-level
		// comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
	{
        // If refMap already holds this pair, a new result for just the two objects is returned
        // without comparing, which prevents repeated or cyclic comparisons.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            ExposesJdo obj = (ExposesJdo)o;
        }
        catch (Exception ex)
        {
        }

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh TwoDimensionalMap starts the tracking of compared pairs for a top-level merge
		// comparison.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
	{
        // Same pair check as compareJdo, applied to merge comparisons.
        if (refMap.get(this,o) != null)
            return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            ExposesJdo obj = (ExposesJdo)o;
        }
        catch (Exception ex)
        {
        }

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// JDOQL filter that looks for a record with this guid at any version other than 0; the
		// guid is bound as the single String parameter, and a non-null single result means one
		// exists.
		String filter =
            "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();

        paramList.add(RelationshipJdo.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList, ExposesJdo.class, ctx.getPersistenceManager(),true) != null;
	}

    //--------------------------
    // JDO PersistenceCapable support
    //--------------------------

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o)
    {
        // Called by the JDO runtime on the registered prototype. The state manager is attached and
        // jdoFlags is set to 1 before the key fields are copied from the object id.
        ExposesJdo jdo = new ExposesJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        ExposesJdo jdo = new ExposesJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds nothing to the inherited count, because this class declares no managed fields.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers are absolute. Numbers below jdoInheritedFieldCount are delegated to the
        // superclass, and any other number is rejected because this class has no fields; for
        // example, with 10 inherited fields, 9 is delegated and 10 throws.
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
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

    public void jdoProvideField(int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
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

    protected void jdoCopyField(ExposesJdo jdo, int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
        ExposesJdo jdo = (ExposesJdo) o;
        // Copying is allowed only between instances under the same state manager, and one must be
        // attached; if both have none, the first check passes and the second throws.
        if (jdo.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // Lets the JDO layer prepare managed fields before default serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
