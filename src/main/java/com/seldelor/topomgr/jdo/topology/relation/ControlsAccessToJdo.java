/*
 * Persists and looks up ControlsAccessTo relationship objects as JDO entities. An incoming model
 * object goes through persistJdo, which runs these steps. The naming utility computes candidate
 * GUIDs. Optional reconciliation merges several stored masters into one durable master. The
 * six-argument overload then finds an existing entity, first among pending updates in the
 * JdoUpdateMap and then in the store, or creates a new one. Finally updateJdoByObj applies the
 * object's attributes. All changes are queued in one shared JdoUpdateMap and written afterwards by
 * updatePersistentStore, so lookups made during one call see pending values before stored ones.
 * Entities are matched on three keys: type, source GUID and target GUID.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ControlsAccessTo;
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
 * Extends the relationship entity and implements PersistenceCapable directly. It declares no
 * persistent fields of its own, so its JDO registration and field hooks defer to RelationshipJdo.
 */
public class ControlsAccessToJdo extends RelationshipJdo implements ControlsAccessTo, PersistenceCapable{

    /**
     * Logger for this class
     */
    private static Logger log_ =
	LogFactory.getLogger(ControlsAccessToJdo.class);

    /**
     * Fully qualified model interface name; getClassName returns it and updateJdoByObj appends it
     * to the update map's class-name list on every call.
     */
    static final String OBJECT_CLASS_NAME =
    	    "com.seldelor.platform.model.topology.relation.ControlsAccessTo";
    
    /**
     * Reports the model interface name rather than this entity class name.
     */
    @Override
	public String getClassName() 
    {
    	
    	return OBJECT_CLASS_NAME;
    }
    
    /**
     * Builds a new entity for the context's version. A null guid is replaced by a freshly
     * generated one, and the primary key combines the guid with that version. Run id and priority
     * come from the request. Any exception is logged and not rethrown, so construction does not
     * fail; setters after the failing step simply stay unapplied.
     */
    public ControlsAccessToJdo(Guid guid, TopologyActionContext ctx)
    {
    	super();
    	try
    	{
    	    //
    	    // Set guid
    	    //
    	    if (guid == null) {
    		setGuid(constructGuid(IdGenerator.generateUniqueId()));
    	    } else {
    		setGuid(guid);
    	    }

    	    //
    	    // Setup any other attributes
    	    //
    	    setPk(constructPk(getGuid(), ctx.getVersion()));
    	    setVersion(ctx.getVersion());
    	    setRunId(ctx.getRequestContext().getRunId());
    	    setPriority(ctx.getRequestContext().getPriority());
    	    setDeleted(false);

    	    // A regular user's name is recorded as creator; requests with no session context, or
    	    // from a user who is not regular, are attributed to "system".
    	    if (ctx.getSessionContext() != null && 
    		ctx.getSessionContext().isRegularUser()) {
    		setCreatedBy(ctx.getSessionContext().getUserName()); 
    	    } else {
    		setCreatedBy("system");
    	    }

    	    // A new entity starts with its last modifier equal to its creator.
    	    setLastModifiedBy(getCreatedBy());

    	    setLastModifiedTime(System.currentTimeMillis());

    	    setAttrPrioCache();
    	}
    	catch (Exception ex)
        {
        	ex.printStackTrace();
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the class registration below; it sets no
     * guid, version or key, which jdoNewInstance copies in from an object id when one is given.
     */
    public ControlsAccessToJdo() {
	super();
	setAttrPrioCache();
    }

    /**
     * Returns stored instances for the context's version; excludeSubclass is passed unchanged to
     * the inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx,
				    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(ControlsAccessToJdo.class,
		      ctx.getVersion(),
		      excludeSubclass,
		      pm);
    }

    /**
     * Like getAll, but also restricted to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
					     boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(ControlsAccessToJdo.class,
			       ctx.getVersion(),
			       ctx.getRequestContext().getRunId(),
			       excludeSubclass,
			       pm);
    }
    
    /**
     * Delegates garbage collection of this class for the context version to the inherited routine.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
    	gcJdo(ControlsAccessToJdo.class, ctx.getVersion(), ctx);
    }
    
    /**
     * Adds no attributes of its own; the map returned is the superclass's.
     */
    public Map getAllAttributes()
    {
	Map attributes = super.getAllAttributes();

	return attributes;
    }

    /**
     * Generate the displayName
     *
     * @return java.lang.String displayName
     */

    public String generateDisplayName() throws AttributeNotSetException {
		// Uses the type attribute as the display name when it is set and non-empty. Otherwise it
		// falls back to naming rule 0 and throws AttributeNotSetException if that also yields
		// nothing. Because value is built by string concatenation, a set but null type becomes the
		// text "null", never null.
		log_.debug("generateDisplayName() start");

		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;

        log_.debug("temporary hack");
        disabled = false;

        //start generating name
        disabled = false;
        if(hasType()) {
            value = ""+getType();
        } else {
            attrNotSet = true;
        }
        if(attrNotSet || value == null || value.equals("")) // attribute not set or value is null; attempting to generate name using other naming rules
        {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals(""))
            {
                //this is a bad sign
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name += value;
        }

    	// The name passes through purifyString with the same 192 limit that getJdoKeys and
    	// sameJdoTest apply to the type key.
    	return purifyString(name, 192);
    }

    /**
     * Builds a name from type, then source guid, then target guid, joined with ':'. A block
     * appends only when its attribute is set, non-empty and not disabled. Once attrNotSet becomes
     * true it stays true for the remaining blocks.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException 
    {
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;

        boolean disabledExist = false;
        //check each attribute
        {
            disabled = false;
            if(hasType()) {
                value = ""+getType();
            } else {
                attrNotSet = true;
            }
            if(disabled && !disabledExist)
            {
                    log_.debug("attribute type is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) // attribute not set or value is null
            {
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += value;
            }

            // disabled is true here and disabledExist never leaves false, so the first branch is
            // taken whether or not source is set. It only logs at debug level and appends nothing;
            // the target block below behaves the same way. The result is therefore the type value
            // alone, or an empty string when type is unset or empty.
            disabled = true;
            if(hasSource()) {
                value = ""+getSource().getGuid();
            } else {
                attrNotSet = true;
            }
            if(disabled && !disabledExist)
            {
                    log_.debug("attribute source is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) // attribute not set or value is null
            {
                    log_.debug("attribute source not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += ":"+value;
            }

            disabled = true;
            if(hasTarget()) {
                value = ""+getTarget().getGuid();
            } else {
                attrNotSet = true;
            }
            if(disabled && !disabledExist)
            {
                    log_.debug("attribute target is disabled and not set");
            }
            else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) // attribute not set or value is null
            {
                    log_.debug("attribute target not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += ":"+value;
            }
        }
    	return name;
    }

    /**
     * Persists the given object: attempts to find a matching JDO by key,
     * constructing a new one if none is found, and correlates GUIDs.
     */

    public static ControlsAccessToJdo persistJdo(ControlsAccessTo obj,
						 TopologyActionContext ctx)	throws AccessException,
								    MissingKeyException,
								    GuidExistsException {
	// Starts a fresh source-token map; a caller that needs the token-to-guid mapping afterwards
	// must pass its own map to the overload below.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessTo, TopologyActionContext)");
    ControlsAccessToJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessTo, TopologyActionContext)");
	return returnValue;
    }

    public static ControlsAccessToJdo persistJdo(ControlsAccessTo obj,
						 Map stknGuidMap,
						 TopologyActionContext ctx)	throws AccessException,
								    MissingKeyException,
								    GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessTo, Map, TopologyActionContext)");

    // Computes the GuidResult list for obj. That same list then drives the merge, the aliasing,
    // the lookup and the final guid update below.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    //
    // prepare dependency graphs for namingutil
    //
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;

	// add for reconciliation merge
	JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
	guidMap = namingUtil.computeGuidResults(obj,
						dependencyMap,
						ctx.getVersion());

	// reconciliation merge
	if (props.getReconciliationEnhancementsEnabled() &&
	    props.getReconciliationMergeEnabled())
	{
        // Merging happens only when obj resolves to more than one stored master guid; with zero or
        // one master there is nothing to combine.
        List masterGuids = getGuidMasters(obj, guidMap);
		if (masterGuids != null && masterGuids.size() > 1)
		{
			// find master guids corresponding to jdos
			ArrayList masterJdos = new ArrayList();
			for (int i = 0; i < masterGuids.size(); i++) {
				Guid aMasterGuid = (Guid)masterGuids.get(i);
				// A guid with no stored entity may yield null here; such entries stay in the list
				// and are skipped at merge time.
				masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
			}
			// determine the durable master
			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			if (durableJdo != null) {
			// Removing the durable entity leaves only the masters that are to be merged into it.
			masterJdos.remove(durableJdo);
			// put durable master to the front of the guid list
			GuidResult gResult = getGuidResult(guidMap, obj);
			List guids = gResult.getGuidList();
			Guid durableGuid = durableJdo.getGuid();
			// Example: guid list [A, B, C] with durable master B becomes [A, C] after remove and
			// [B, A, C] after the insert, so B comes first with no duplicate.
			guids.remove(durableGuid); //now guid list has no duplicates
			guids.add(0, durableGuid); // put the guid of durableJdo as 0th
			// merge the remaining masters into the durable master
			for (int i = 0; i < masterJdos.size(); i++) {
				BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
				if (transientJdo != null) {
					// Each merge is recorded in updateMap rather than applied to the store
					// directly.
					MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				}
			}
			}
		}
    }

	if (props.getTopomgrGuidAliasing()) {
		// Aliasing is applied to the same guidMap that updateGuids uses after the store has been
		// written.
		correlateGuids(guidMap, ctx.getVersion());
	}
    } catch (Throwable ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

	// Any failure in guid computation, merging or correlation is logged and reported as a
	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
	ControlsAccessToJdo jdo = persistJdo(obj, guidMap, ctx,
						 new HashSet(),
	 									updateMap,
						 stknGuidMap);

	//persist merge
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	// Add calls to update guids also
	log_.debug("Updating GUIDs");
	// Runs after updatePersistentStore has written the queued changes for this object.
	if (props.getTopomgrGuidAliasing()) {
	    // Takes the JDBC connection from the persistence manager. The finally block closes it
	    // whether or not updateGuids succeeds, and a failure while closing is only logged.
	    Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
	    try {
		updateGuids(guidMap, conn);
	    } finally {
		try {
		    conn.close();
		} catch (Exception ex) {
		    log_.error("Unexpected error", ex);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessTo, Map, TopologyActionContext)");
	return jdo;
    }

    public static ControlsAccessToJdo persistJdo(ControlsAccessTo obj,
						 List guidMap,
						 TopologyActionContext ctx,
						 Set processedObjs,
						 JdoUpdateMap updateMap,
						 Map stknGuidMap)	throws AccessException,
									   MissingKeyException,
									   GuidExistsException
    {
  // Stays null for a newly created entity, so updateJdoByObj gets no stored attribute priorities
  // for it; the existing-entity branch fills it from the stored entity.
  String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();

    // Looks first among pending entities in updateMap by top guid, then in the store by master
    // guid.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
	// A new entity takes the top guid; without one the object cannot be keyed, and
	// MissingKeyException is thrown.
	Guid masterGuid = getTopGuid(guidMap, obj);

	if (masterGuid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
	    throw new MissingKeyException();
	}

	ControlsAccessToJdo jdo = new ControlsAccessToJdo(masterGuid, ctx);

	try {
	    // Records which guid obj resolved to. It goes under obj's source token when there is one.
	    // Otherwise it is added to a shared set kept under the empty-string key, so several
	    // token-less objects accumulate in one set.
	    if (obj.hasSourceToken()) {
		stknGuidMap.put(obj.getSourceToken(), masterGuid);
	    } else if (stknGuidMap.containsKey("")) {
		Set s = (Set) stknGuidMap.get("");
		s.add(masterGuid);
		stknGuidMap.remove("");
		stknGuidMap.put("", s);
	    } else {		// empty set
		Set s = new HashSet();
		s.add(masterGuid);
		stknGuidMap.put("", s);
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}

	// Queued as new before updateJdoByObj runs, so lookups made during the update, and the findJdo
	// call at the end, find it in updateMap by guid.
	updateMap.add(jdo, new JdoNewUpdate(jdo));

	log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

	try {
	    jdo.updateJdoByObj(obj,
				   guidMap,
				   ctx,
				   processedObjs,
	           updateMap,
				   stknGuidMap,
				            attrPriosFromDb);
	} catch (GuidExistsException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	}
    } else {
	// Registers the existing entity in updateMap without changing it, so later lookups find it
	// among the pending entities.
	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

	if(existingJdo != null && existingJdo.hasAttrPrios())
  	{
  	    attrPriosFromDb = existingJdo.getAttrPrios();
  	    if(attrPriosFromDb != null)
  	    {
  	    	log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
  	    }
  	}

	try {
	    // Same token bookkeeping as for a new entity, using the existing entity's guid.
	    if (obj.hasSourceToken()) {
		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    } else if (stknGuidMap.containsKey("")) {
		Set s = (Set) stknGuidMap.get("");
		s.add(existingJdo.getGuid());
		stknGuidMap.remove("");
		stknGuidMap.put("", s);
	    } else {		// empty set
		Set s = new HashSet();
		s.add(existingJdo.getGuid());
		stknGuidMap.put("", s);
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}

	// A previously deleted match is revived by queuing deleted=false.
	if(existingJdo.getDeleted())
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

		// A lower number takes precedence. For example, request priority 2 against stored priority
		// 5 queues priority 2, while request 7 against stored 5 changes nothing.
		if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	    // give the lowest available number to priority
	    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	}

	// Three cases, decided by class. An entity of this type or a subclass is updated in place. A
	// superclass instance is morphed into this type. An unrelated class is only logged.
	if (ControlsAccessToJdo.class.isAssignableFrom(existingJdo.getClass())) {
	    try {
			((ControlsAccessToJdo) existingJdo).updateJdoByObj(obj,
				   guidMap,
				   ctx,
				   processedObjs,
				   updateMap,
				   stknGuidMap,
					   attrPriosFromDb);
	    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
	    }
	    // Stamps the entity with the current run only when its run id differs.
	    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	    }

	} else if (existingJdo.getClass().isAssignableFrom(ControlsAccessToJdo.class)) {
	    log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

	    ControlsAccessToJdo jdo;

	    try {
			// The replacement keeps the existing guid and primary key, so it takes over the same
			// identity.
			jdo = new ControlsAccessToJdo(existingJdo.getGuid(), ctx);
			jdo.setPk(existingJdo.getPk());
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			throw new MissingKeyException();
	    }

	    // Copies the existing entity's fields into the replacement before morphJdo. updateJdoByObj
	    // then applies obj's values on top of that copied state.
	    existingJdo.copyJdo(jdo, updateMap);

	    morphJdo(existingJdo, jdo, updateMap);

	    try {
			jdo.updateJdoByObj(obj,
				   guidMap,
				   ctx,
				   processedObjs,
				   updateMap,
				   stknGuidMap,
				   attrPriosFromDb);
	    } catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
	    }
	} else {
	    try {
			// An entity of an unrelated class holding this guid is left unchanged; the lookup
			// below then fails the cast.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid()
			                                                                                     .toString(),
									 "ControlsAccessToJdo",
									 existingJdo.getClass()
										     .getName() }));
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}
    }

    ControlsAccessToJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
		// Looks up again after all updates, so a newly created or morphed entity is found among
		// the pending entities in updateMap.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
	objToReturn = (ControlsAccessToJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

	// map new GUID to existing JDO
	try {
	    bjdo.getGuid();
	    // Reports the guid clash against the existing entity; the catch below logs this
	    // GuidExistsException and rethrows it to the caller.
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

    // When nothing matched, findJdoTest is run so that sameJdoTest logs any key mismatches. Its
    // result is not used, and null is returned.
    if (objToReturn == null || !(objToReturn instanceof ControlsAccessToJdo))
    {
	findJdoTest(obj, ctx, updateMap);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ControlsAccessToJdo" }));
    }

    return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the context and map arguments in the
     * opposite order.
     */
    public static ControlsAccessToJdo persistJdo3(ControlsAccessTo obj,
    		TopologyActionContext ctx,
    		Map stknGuidMap) throws 
    		AccessException,
    		MissingKeyException,
    		GuidExistsException {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccessTo, TopologyActionContext, Map");
    	ControlsAccessToJdo returnValue = null;
       	returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccessTo, TopologyActionContext, Map");
    	return returnValue;
    }
    
    /**
     * Looks up by the object's own guid only; an unset or null guid gives null rather than an
     * exception.
     */
    public static BaseJdo getJdoByGuid(ControlsAccessTo obj,
				       TopologyActionContext ctx)
    {
	try {
	    if (obj.hasGuid() && obj.getGuid() != null)
	    {
		return getJdoByGuid(obj.getGuid(), ctx);
	    }
	    else
	    {
		return null;
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    return null;
	}
    }

    /**
     * Resolves obj to its stored master entity. A failed guid computation or lookup returns null.
     * When there is no master guid, the method returns null if a top guid exists and throws
     * MissingKeyException if neither exists.
     */
    public static BaseJdo getJdo(ControlsAccessTo obj,
				 TopologyActionContext ctx,
				 JdoUpdateMap updateMap)	throws MissingKeyException
    {
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

	//
	// prepare dependency graphs for namingutil
	//
	HashMap dependencyMap = new HashMap(13);

	List guidMap = null;

	try {
	    guidMap = namingUtil.computeGuidResults(obj,
						    dependencyMap,
						    ctx.getVersion());
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

	Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
	    if (getTopGuid(guidMap, obj) == null) {
		throw new MissingKeyException();
	    }

	    return null;
	}

	try {
	    return getJdoByGuidInternal(masterGuid, ctx);
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
    }

    /**
     * Pending entities in updateMap take precedence over stored ones, so an entity created or
     * morphed earlier in the same request is found before it is written. Pending entities whose
     * guid is unset are logged and skipped.
     */
    public static BaseJdo findJdo(ControlsAccessTo obj,
				  List guidMap,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
				    throws MissingKeyException {
	Guid guid = getTopGuid(guidMap, obj);

	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
	    throw new MissingKeyException();
	}

	log_.debug("Looking for object "+obj+" with GUID "+guid);

	Set updatedJdos = updateMap.getJdos();

	Iterator iter = updatedJdos.iterator();

	while(iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();

	    try {
		if(j.getGuid().equals(guid)) {
		    // For debugging hierarchies
		    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);

		    return j;
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}

	Guid masterGuid = getMasterGuid(guidMap, obj);

	if (masterGuid == null) {
	    return null;
	}

	return getJdoByGuidInternal(masterGuid, ctx);
    }

    // updateMap enables lookup of guids after mapping in memory
    public static BaseJdo findJdo(ControlsAccessTo obj,
				  TopologyActionContext ctx,
				  JdoUpdateMap updateMap) throws MissingKeyException {

	// Tries the type-specific key match first, then the inherited RelationshipJdo lookup.
	// MissingKeyException escapes only when both lookups lack keys; when only the inherited one
	// does, the method returns null.
	boolean missingKey = false;

	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

	    if (jdo != null)
		return jdo;
	} catch (MissingKeyException mkex) {
	    missingKey = true;
	}

	try {
	    return RelationshipJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
	    if (missingKey) {
		throw new MissingKeyException("com.seldelor.platform.model.topology.relation.ControlsAccessTo");
	    } else {
		return null;
	    }
	}
    }

    // updateMap enables lookup of guids after mapping in memory
    public static BaseJdo findSpecificJdo(ControlsAccessTo obj,
					  TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
    			    throws MissingKeyException {
	// Builds obj's key map once and compares it against each pending ControlsAccessToJdo. If none
	// matches, it falls back to getJdo's store lookup. The finally block clears the key map even
	// when getJdo throws.
	Map objKeys = null;

	try {
	    Set updatedJdos = updateMap.getJdos();

	    objKeys = getJdoKeys(obj, ctx, updateMap);

	    Iterator iter = updatedJdos.iterator();

	    while(iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();

		if(!(j instanceof ControlsAccessToJdo)) {
		    continue;
		}

		if(((ControlsAccessToJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
		    return j;
		}
	    }

	    BaseJdo jdo = getJdo(obj, ctx, updateMap);

	    // This is added because getJdo defaults to obj's guid failing to take into consideration mapped GUID
	    if (jdo != null) {
		return jdo;
	    }
	} finally {
	    if(objKeys != null) {
		// a little more memory management
		objKeys.clear();
		objKeys = null;
	    }
	}

	return null;
    }

    /**
     * Loops over items in updateMap and see if there is a JDO such that an
     * obj that would generate such a JDO would be identical, comparing the
     * key attributes.
     */

    public static BaseJdo findJdoTest(ControlsAccessTo obj,
				      TopologyActionContext ctx,
				      JdoUpdateMap updateMap) throws MissingKeyException {
	// Same order as findJdo, but matching uses sameJdoTest, which logs each key mismatch it finds.
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

	if (jdo != null)
	    return jdo;

	return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(ControlsAccessTo obj,
					      TopologyActionContext ctx,
					      JdoUpdateMap updateMap)	throws MissingKeyException
    {
	Set updatedJdos = updateMap.getJdos();

	Iterator iter = updatedJdos.iterator();

	while(iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();

	    if(!(j instanceof ControlsAccessTo)) {
		continue;
	    }

	    if(((ControlsAccessToJdo)j).sameJdoTest(obj, ctx, updateMap)) {
		return j;
	    }
	}

	BaseJdo jdo = getJdo(obj, ctx, updateMap);

	// This is added because getJdo defaults to obj's guid failing to take into consideration mapped GUID
	if (jdo != null) {
	    return jdo;
	}

	return null;
    }

    /**
     * All three keys must be present in objKeys and equal to this entity's latest values; a
     * missing key counts as a mismatch. findLatestValue prefers a value pending in updateMap over
     * the entity's current field. Example: keys {type "x", target T1, source S1} against an entity
     * with type "x", target T1 and source S2 pass the first two checks and return false at source.
     */
    public boolean sameJdo(ControlsAccessTo obj,
			   Map objKeys,
			   TopologyActionContext ctx,
			   JdoUpdateMap updateMap) {

	boolean notSame = false;

	if(!notSame) {
	    if(objKeys.get("type") != null) {
		String objVal = (String)objKeys.get("type");
		String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
		if(stringCompare(objVal, jdoVal)) {
		    // match
		} else {
		    notSame = true;
		}
	    } else {
			notSame = true;
	    }
	}
	if(!notSame) {
	    if(objKeys.get("target") != null) {
		Guid objVal = (Guid)objKeys.get("target");
		// An unset target on this entity gives a null default, so the equals check fails unless
		// updateMap holds a pending target value.
		Guid defaultVal = null; try{defaultVal=getTarget().getGuid();}catch(AttributeNotSetException ex){}
    Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
		if(objVal.equals(jdoVal)) {
		    // match
		} else {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	}
	if(!notSame) {
	    if(objKeys.get("source") != null) {
		Guid objVal = (Guid)objKeys.get("source");
        Guid defaultVal = null; try{defaultVal=getSource().getGuid();}catch(AttributeNotSetException ex){}
    Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
		if(objVal.equals(jdoVal)) {
		    // match
		} else {
		    notSame = true;
		}
	    } else {
		notSame = true;
	    }
	}

	if(!notSame) {
	    return true;
	} else {
	    return false;
	}
    }

    //
    // Only tests key attributes
    //
    public boolean sameJdoTest(ControlsAccessTo obj,
			       TopologyActionContext ctx,
			       JdoUpdateMap updateMap)	throws MissingKeyException
    {
	// Unlike sameJdo, an attribute that is not set on obj is skipped rather than treated as a
	// mismatch, so an object with none of the three attributes set matches any entity. A mismatch
	// or an unreadable attribute is logged with a stack trace and makes the result false.
	boolean notSame = false;

	if(!notSame) {
	    try {
		if(obj.hasType()) {
		    String objVal = purifyString(obj.getType(), 192);
		    String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);

		    if(!stringCompare(objVal, jdoVal)) {
				    notSame = true;
				    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
											jdoVal,
											objVal }), new Exception());
		    }
		}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
											  "type" }), new Exception());
			notSame = true;
	    }
	}

	if(!notSame) {
	    try {
		if(obj.hasTarget()) {
		    Guid objVal = obj.getTarget().getGuid();
            Guid defaultVal = null; try{defaultVal=getTarget().getGuid();}catch(AttributeNotSetException ex){}
        Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);

		    if(!objVal.equals(jdoVal)) {
				    notSame = true;
				    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
											jdoVal,
											objVal }), new Exception());
		    }
		}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
											  "target" }), new Exception());
			notSame = true;
	    }
	}

	if(!notSame) {
	    try {
		if(obj.hasSource()) {
		    Guid objVal = obj.getSource().getGuid();
            Guid defaultVal = null; try{defaultVal=getSource().getGuid();}catch(AttributeNotSetException ex){}
        Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
		    if(!objVal.equals(jdoVal)) {
				    notSame = true;
				    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
											jdoVal,
											objVal }), new Exception());
		    }
		}
	    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
											  "source" }), new Exception());
			notSame = true;
	    }
	}

	if(!notSame) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Only attributes set on obj become keys. A failed read is logged and the key left out, which
     * makes sameJdo report no match. Type goes through purifyString with limit 192, the same
     * treatment that sameJdoTest applies.
     */
    public static Map getJdoKeys(ControlsAccessTo obj,
				     TopologyActionContext ctx,
				     JdoUpdateMap updateMap) {

	Map keys = new HashMap(13);

	try {
	    if(obj.hasType()) {
		keys.put("type", purifyString(obj.getType(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
									      "type" }), new Exception());
	}
	try {
	    if(obj.hasTarget()) {
		keys.put("target", obj.getTarget().getGuid());
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
									      "target" }), new Exception());
	}
	try {
	    if(obj.hasSource()) {
		keys.put("source", obj.getSource().getGuid());
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessTo",
									      "source" }), new Exception());
	}

	return keys;
    }

    /**
     * Compares this entity's own fields with another's, ignoring pending updates. Type, target and
     * source must each be non-null on both sides and equal. So two entities that both lack an
     * attribute are not similar, and a null argument gives false.
     */
    public boolean similarJdo(ControlsAccessToJdo obj)
    {
	if(obj == null)
	    return false;

	boolean notSimilar = false;

	if(!notSimilar) {
	    if(jdoGettype_(this) != null &&
	       jdoGettype_(obj) != null)
	    {
			if(!jdoGettype_(this).equals(jdoGettype_(obj)))
			    notSimilar = true;
	    } else
			notSimilar = true;
	}

	if(!notSimilar) {
	    try {
			if(jdoGettarget_(this) != null &&
			   jdoGettarget_(obj) != null)
			{
				if(!getTarget().getGuid().equals(obj.getTarget().getGuid()))
				    notSimilar = true;
			} else
				notSimilar = true;
	    }
	    catch (AttributeNotSetException ex)
	    {
		notSimilar = true;
	    }
	}

	if(!notSimilar) {
	    try {
			if(jdoGetsource_(this) != null &&
			   jdoGetsource_(obj) != null)
			{
				if(!getSource().getGuid().equals(obj.getSource().getGuid()))
				    notSimilar = true;
			} else
				notSimilar = true;
	    }
	    catch (AttributeNotSetException ex)
		{
		notSimilar = true;
	    }
	}

	if(!notSimilar) {
	    return true;
	} else {
	    return false;
	}
    }

    public void updateJdoByObj(ControlsAccessTo obj,
			       List guidMap,
			       TopologyActionContext ctx,
			       Set processedObjs, // guards against infinite recursion
	           JdoUpdateMap updateMap,
			       Map stknGuidMap,
			       String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
	updateMap.getAttrsThatWereSet();

	// Appends this class name on every call, including calls where obj was already processed.
	ArrayList classNames = updateMap.getClassNames();
	classNames.add(OBJECT_CLASS_NAME);

    	Guid mssGuid = ctx.getMssGuid();
    	// Sentinel data source id, kept when apc_ is null.
    	int incomingDataSourceId = -99999;

    	// attribute prioritization
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	// When apc_ is present, the incoming data source id is derived from the context's mss guid
    	// and the stored priority string is parsed.
    	if(apc_ != null)
    	{
    		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}

	// An object already handled in this request returns here, before any bidi handling or
	// superclass update.
	if(processedObjs.contains(obj)) {
	    return;
	}

	try {
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;

	    // The entity's stored bidi format takes precedence over any format from obj or from the
	    // request.
	    if(hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }

	    // Flag 2 takes obj's own format, flag 1 detects one from obj, and flags 3 and 4 turn
	    // transformation off. Each of these ends the lookup, so the request format is not
	    // consulted. Any other flag value, or no flag, falls through to the request context.
	    if(obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();

		if(bidiFlag == 2) {
		    endLookup = true;

		    if(bidiFormat == null) {
			if(obj.hasBidiFormat()) {
			    bidiFormat = obj.getBidiFormat();
			}
		    }
		} else if(bidiFlag == 1) {
		    endLookup = true;

		    if(bidiFormat == null) {
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    }
		} else if(bidiFlag == 3 ||
			  bidiFlag == 4) {
		    endLookup = true;
		    bidiTransform = false;
		}
	    }

	    if(!endLookup) {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

		if(ctxBidiFormat == null) {
		    // disable bidi transformation here
		    bidiTransform = false;
		} else {
		    if(bidiFormat == null) {
			bidiFormat = ctxBidiFormat;
		    }
		}
	    }

	    // Only a format that passes verification is stored on obj; otherwise obj's format is
	    // cleared. Example: no stored format, no flag and a request format F that verifies gives
	    // obj format F.
	    if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		obj.setBidiFormat(bidiFormat);
	    } else {
		obj.setBidiFormat(null);
	    }

		log_.debug("Prioritization: updateJdoByObj calling super update.");
	    
		// The superclass applies obj's attributes to this entity by way of updateMap.
		super.updateJdoByObj(obj,
						 guidMap,
						 ctx,
						 processedObjs,
						 updateMap,
						 stknGuidMap,
						 attrPriosFromDb);	
	} catch (Exception ex) {
	    // MissingKeyException and GuidExistsException keep their type; any other failure is logged
	    // and rethrown as MissingKeyException.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException) {
		throw (MissingKeyException)ex;
	    } else if (ex instanceof GuidExistsException) {
		throw (GuidExistsException)ex;
	    }
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	}
    }

    /**
     * The superclass copies inherited fields. Because this class declares none, nothing more is
     * copied after the type check. A target of another type is logged after the superclass copy
     * has already run.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	super.copyJdo(copyToJdo, updateMap);

	if(!(copyToJdo instanceof ControlsAccessToJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

	ControlsAccessToJdo jdo = (ControlsAccessToJdo)copyToJdo;
	
			
    }

    /**
     * Delegates to the superclass; this class declares no fields that could hold references of its
     * own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
	super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    	throws 
    	AttributeNotSetException {
	super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delegates to the superclass for the same reason as removeJdoRefs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
    	super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
		super.deleteJdoRefs(ctx, removedGuidSet);
    }

	/**
	 * Restores this object by undeleting it.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
	}

    /**
     * Starts a fresh pair map, used to detect object pairs that were already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
					   boolean includeDynamic,
					   boolean includeDeep) {
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o,
					   boolean includeDynamic,
					   boolean includeDeep,
					   TwoDimensionalMap refMap) {
		// if we've seen these two objects already, don't recurse
	if(refMap.get(this, o) != null) {
	    // A pair already present in refMap gets a results object without comparing again, which
	    // stops recursion through mutual references.
	    return new ObjectCompareResults(this, o);
	}

	// Superclass results are returned unchanged on both paths; this class contributes no fields to
	// compare.
	ObjectCompareResults results =
	    super.compareJdo(o, includeDynamic, includeDeep, refMap);

	try {
	    ControlsAccessToJdo obj = (ControlsAccessToJdo)o;

	    return results;
	} catch (Exception ex) {
	    return results;
	}
    }

    public ObjectCompareResults 
	compareJdoForMerge(BaseJdo o,
			   boolean includeDynamic,
			   boolean includeDeep) { 
	// Starts a fresh pair map for the merge comparison.
	return compareJdoForMerge(o, includeDynamic, includeDeep,
				  new TwoDimensionalMap());
    }

    public ObjectCompareResults 
	compareJdoForMerge(BaseJdo o,
			   boolean includeDynamic,
			   boolean includeDeep,
			   TwoDimensionalMap refMap) { 
		// if we've seen these two objects already, don't recurse
	if(refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	// As in compareJdo, the superclass's merge results are returned unchanged.
	ObjectCompareResults results =
	    super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

	try {
	    ControlsAccessToJdo obj = (ControlsAccessToJdo)o;

	    return results;
	} catch (Exception ex) {
	    return results;
	}
    }

    /**
     * True when any stored row with this guid has a nonzero version. For example, when only the
     * version-0 row exists the query finds nothing and the result is false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	String filter = "guid_ == guidParam" + " && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(jdoGetguid_(this));
	return (runQuerySingle(filter, paramDecl, paramList, ControlsAccessToJdo.class, ctx.getPersistenceManager(), true) != null);
    }

    /**
     * JDO persistence-capable support.
     */
    private static int jdoInheritedFieldCount = 0;  
    /**
     * Empty because this class declares no persistent fields; registration therefore adds none on
     * top of RelationshipJdo.
     */
    private static String jdoFieldNames[] = {};
    private static Class jdoFieldTypes[] = {};
    private static byte jdoFieldFlags[] = {};
    private static Class jdoPersistenceCapableSuperclass = null;

    static    {
      ControlsAccessToJdo.jdoFieldNames = new String[] {};
      ControlsAccessToJdo.jdoFieldTypes = new Class[] {};
      ControlsAccessToJdo.jdoFieldFlags = new byte[] {};
      ControlsAccessToJdo.jdoPersistenceCapableSuperclass = RelationshipJdo.class;

      // The inherited count equals RelationshipJdo's managed count, so every valid absolute field
      // index belongs to the superclass.
      jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
      // Registers the field metadata and a prototype instance with JDOImplHelper; jdoNewInstance
      // builds further instances from that prototype.
      JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.relation.ControlsAccessToJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ControlsAccessToJdo());
    }

    /**
     * Resolves a class by name and turns a missing class into NoClassDefFoundError during static
     * initialization.
     */
    static Class class$(String className) {
      try    {
        return Class.forName(className);
      }
      catch (ClassNotFoundException e)    {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }

    /**
     * Creates an instance bound to sm and copies its key fields from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)    {
      ControlsAccessToJdo result = new ControlsAccessToJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)    {
      ControlsAccessToJdo result = new ControlsAccessToJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
    }

    /**
     * Adds zero fields of its own to the inherited count.
     */
    protected static int jdoGetManagedFieldCount()    {
      return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Example: with 10 inherited fields, index 9 goes to RelationshipJdo and index 10 throws
     * IllegalArgumentException, since no index belongs to this class.
     */
    public void jdoReplaceField(int index)    {
      if (index - jdoInheritedFieldCount < 0)      {
        super.jdoReplaceField(index);
        return;
      }
      throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fields)    {
      for (int i = 0; i < fields.length; ++i)      {
        jdoReplaceField(fields[i]);
      }
    }

    public void jdoProvideField(int index)    {
      if (index - jdoInheritedFieldCount < 0)      {
        super.jdoProvideField(index);
        return;
      }
      throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fields)    {
      for (int i = 0; i < fields.length; ++i)      {
        jdoProvideField(fields[i]);
      }
    }

    protected void jdoCopyField(ControlsAccessToJdo obj, int index)    {
      if (index - jdoInheritedFieldCount < 0)      {
        super.jdoCopyField(obj, index);
        return;
      }
      throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int[] fields)    {
      // Both instances must share the same non-null state manager before any field is copied.
      if (((ControlsAccessToJdo) obj).jdoStateManager != this.jdoStateManager)      {
        throw new IllegalArgumentException();
      }

      if (this.jdoStateManager == null)      {
        throw new IllegalStateException();
      }

      for (int i = 0; i < fields.length; ++i)      {
        jdoCopyField((ControlsAccessToJdo) obj, fields[i]);
      }
    }


    // Prepares the JDO state before default serialization.
     private void writeObject( ObjectOutputStream out )
         throws IOException {

      jdoPreSerialize();

         out.defaultWriteObject();
     }


     /**
      * Reads fields with default deserialization and does nothing else.
      */
     private void readObject( ObjectInputStream in )
         throws IOException, ClassNotFoundException {
         in.defaultReadObject();
     }
  private static final long serialVersionUID = 7124187599997615323L;
  
}
