package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.PhysicallyContains;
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

public class PhysicallyContainsJdo extends RelationshipJdo
                                   implements PhysicallyContains, PersistenceCapable
{

/**
	 * Declares the class name of the Topology Class this JDOisation class
	 * represents.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.PhysicallyContains";
	private static Logger log_ = LogFactory.getLogger(PhysicallyContainsJdo.class);

	/*====================================================================
	 * Constructors
	 ====================================================================*/



	/**
	 * Description: Creates a housekeeping fields on a new or existing
	 *              PhysicallyContainsJdo
	 *
	 * @param guid
	 * @param ctx
	 */
	public PhysicallyContainsJdo(Guid guid,TopologyActionContext ctx)
	{
		// Exceptions are logged and swallowed, so a failing step leaves the remaining housekeeping
		// fields unset instead of aborting construction.
		try
		{
			if (guid == null)
			{
				setGuid(constructGuid(IdGenerator.generateUniqueId()));           /* Auto set value */
			}
			else
			{
				setGuid(guid);
			}
			// constructPk reads getGuid(), so the GUID must be set first; the pk combines the GUID
			// with the context version.
			setPk(constructPk(getGuid(),ctx.getVersion()));                        /* Auto set value */
			setVersion(ctx.getVersion());                                          /* Auto set value */
			setRunId(ctx.getRequestContext().getRunId());                        /* ctx set with runId */
			setPriority(ctx.getRequestContext().getPriority());                   /* ctx set with priority */
			setDeleted(false);                                                     /* Auto set value */
			// The session context may be absent; without it, or for a user who is not a regular
			// user, the creator is recorded as "system".
			if ( (ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
			{
				setCreatedBy(ctx.getSessionContext().getUserName()); /* ctx set with userName */
			}
			else
			{
				setCreatedBy("system");                                            /* Auto set value */
			};
			// Must follow the createdBy assignment; a new object starts with creator and last
			// modifier equal.
			setLastModifiedBy(getCreatedBy());                                     /* Auto set value */
			setLastModifiedTime(System.currentTimeMillis());                       /* Auto set value */
			setAttrPrioCache();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * Description: Creates a new PhysicallyContainsJdo
	 */
	public PhysicallyContainsJdo()
	{
		// Also used for the prototype registered in the static block, where no context exists, so
		// it sets only the attribute-priority cache.
		setAttrPrioCache();
	}

	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.relation.PhysicallyContains";
	}

	/*====================================================================
	 * Query methods
	 ====================================================================*/

	/**
	 * Description: Returns Collection containing all PhysicallyContainsJdo
	 *              classes in the version specified.
     *
	 * @param ctx
	 * @param excludeSubclasses
	 * @return Collection  containing Jdo's of the appropriate class in specified version
	 */
	public static Collection getAll(TopologyActionContext ctx,
									boolean excludeSubclasses)
	{
    	PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(PhysicallyContainsJdo.class,ctx.getVersion(),excludeSubclasses,pm);
	}

	/**
	 * Description: Returns Collection containing all PhysicallyContainsJdo
	 *              classes in the version of the the runId specified.
     *
	 * @param ctx
	 * @param excludeSubclasses
	 * @return Collection  containing Jdo's of the appropriate class in specified version
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
											 boolean excludeSubclasses)
	{
    	PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(PhysicallyContainsJdo.class,
							   ctx.getVersion(),
							   ctx.getRequestContext().getRunId(),
							   excludeSubclasses,pm);
	}

	/**
	 * Description: Collection garbage collection
     *
	 * @param ctx
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(PhysicallyContainsJdo.class,
			  ctx.getVersion(),
			  ctx);
	}

	/*====================================================================
	 * Methods implementing BaseJdo
	 ====================================================================*/

	/**
	 * Description: Returns all attributes including derived attributes
	 *              on this object in map format, where key is attribute
     *
	 * @return Map
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		return m;
	}

	/*====================================================================
	 * Methods implementing ModelObject
	 ====================================================================*/

	/**
	 * <code>generateDisplayName</code> is called to construct the
	 * display name of the entity when it is available.
	 *
	 * Throws AttributeNotSetException in the case of not being able to
	 * cannot populate required attributes which
	 * will generate the displayName.
	 *
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");
		String name     = "";
	 	String value    = "";
	 	boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled=false;
        disabled=false;


	    // --- attribute: type

	    if (hasType()) {
	      value = "" + getType();
	    } else {
	      attrNotSet = true;
	    }

		// With disabled false this reduces to: fall back to naming rule 0 when type is unset or
		// renders as empty, otherwise the display name is the type alone.
		if (!disabled && attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute type not set");
	      name = generateDisplayNameWithNamingRule0();

	      // Naming rule 0 also builds from type, so when type is missing both routes yield an
	      // empty name and AttributeNotSetException is thrown.
	      if (name == null || name.equals("")) {
	        log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
	      }
		} else {
	      name = name + value;
		}

	    // The result goes through purifyString with 192, the same value used for the type search
	    // key in getJdoKeys and sameJdoTest.
	    return purifyString(name,192);
	}

	/**
	 * displayName_ can use multiple attributes for uniqueness.
	 * generateDisplayNameWithNamingRule0 method generates the part
	 * which involves required attributes for this naming rule which
	 * will generate the displayName.
	 *
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name     = "";
	 	String value    = "";
	 	boolean attrNotSet = false;

        boolean disabled=false;
        boolean disabledExist=false;
        disabled=false;


	    // --- attribute: type

	    if (hasType()) {
	      value = "" + getType();
	    } else {
	      attrNotSet = true;
	    }

	    if (disabled && disabledExist) {
	    } else if (disabled && !disabledExist) {
	      log_.debug("attribute type is disabled and not set");
	    } else if (attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute type not set or null value");

	      log_.info("unexpected error: cannot generate displayName");
	    } else {
	      name = name + value;
		}


	    // --- attribute: source

        disabled=true;

	    // Source is marked disabled and disabledExist stays false, so this block only logs and the
	    // source GUID is never appended. The same holds for target below.
	    if (hasSource()) {
	      value = "" + getSource().getGuid();
	    } else {
	      attrNotSet = true;
	    }

	    if (disabled && disabledExist) {
	    } else if (disabled && !disabledExist) {
	      log_.debug("attribute source is disabled and not set");
	    } else if (attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute source not set or null value");

	      log_.info("unexpected error: cannot generate displayName");
	    } else {
	      name = name + ":" + value;
		}


	    // --- attribute: target

        disabled=true;

	    if (hasTarget()) {
	      value = "" + getTarget().getGuid();
	    } else {
	      attrNotSet = true;
	    }

	    if (disabled && disabledExist) {
	    } else if (disabled && !disabledExist) {
	      log_.debug("attribute target is disabled and not set");
	    } else if (attrNotSet || value == null || value.equals("") ) {
			log_.debug("attribute target not set or null value");

	      log_.info("unexpected error: cannot generate displayName");
	    } else {
	      name = name + ":" + value;
		}

	    // Effectively the type alone, or an empty string when type is unset, which the caller
	    // treats as failure.
	    return name;
	}

	/*====================================================================
	 * Persistence methods
	 ====================================================================*/

	/**
	 * Description: Persists the ModelObject into the persistence layer.
     *
	 * @param obj
	 * @param ctx
	 * @return PhysicallyContainsJdo
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static PhysicallyContainsJdo persistJdo(PhysicallyContains obj,
											       TopologyActionContext ctx)
										  throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.PhysicallyContains, TopologyActionContext)");

		PhysicallyContainsJdo returnValue = null;

		// A fresh source-token map is used, so token-to-GUID results of this call are not visible
		// to the caller.
		returnValue =  persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.PhysicallyContains, TopologyActionContext)");

		return returnValue;
	}

	/**
	 * Entry point for one object: computes guidMap, optionally merges duplicate masters, persists
	 * into a fresh updateMap, writes that map to the store and then, with GUID aliasing on,
	 * updates GUIDs over a direct connection. Any failure in guid computation, merging or
	 * correlation is logged and reported as a MissingKeyException, so nothing is persisted from a
	 * null or partial guidMap.
	 */
	public static PhysicallyContainsJdo persistJdo(PhysicallyContains obj,
													Map stknGuidMap,
											      	TopologyActionContext ctx)
								throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.PhysicallyContains, Map, TopologyActionContext)");
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    	HashMap dependencyMap = new HashMap(13);

	  	List guidMap = null;
	  	JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
	    	// Compute GUID Map
		  	guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
							 					    ctx.getVersion());

			/* MERGE CIs EXTENSION */
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){

				List masterGuids = getGuidMasters(obj, guidMap);

				if(masterGuids!=null){
					// Merging happens only when more than one master GUID is found; with zero or
					// one there is nothing to fold together.
					if(masterGuids.size() > 1){
						ArrayList masterJdos = new ArrayList();

						// Get all the master jdos
						for(int i=0;i<masterGuids.size();i++){
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							// Entries may be null; the merge loop below skips them.
							masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
						}

						// Determine Durable Master Jdo
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
						if(durableJdo!= null) {
						// The durable Jdo is taken out so it is not merged into itself; every
						// remaining master is merged into it.
						masterJdos.remove(durableJdo);

						// Get Guid result for GUID list
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						// Move durable guid to first position of list
						Guid durableGuid = durableJdo.getGuid();
						// Remove, then insert at position 0, so the durable GUID leads the list.
						// Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
						guids.remove(durableGuid);
						guids.add(0, durableGuid);

						// Merge CIs into Durable Master CI
						for(int i = 0; i < masterJdos.size(); i++)
						{
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							if(transientJdo!= null)
							{
								MergeUtility.mergeCIs(durableJdo, transientJdo,updateMap, 0, ctx);
							}
						}
						}
					}
				}
			}
			/* MERGE CIs EXTENSION */

	    	// Reconciliation correlation
	  		if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap,ctx.getVersion());
	    }
	    catch(Throwable ex)
	    {
	      	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	      	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

	 	PhysicallyContainsJdo jdo = persistJdo(obj, guidMap, ctx,
	 							     			new HashSet(),updateMap,stknGuidMap);

	    // updateGuids below runs only after updatePersistentStore has processed updateMap.
	    updatePersistentStore(updateMap,ctx,stknGuidMap);

	    // update Guids
	      log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
	    {
			// The connection comes straight from the Kodo persistence manager and is closed in
			// finally; a failure to close is logged, not thrown.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	        try
	        {
				updateGuids(guidMap,conn);
	        }
			finally
			{
				try
				{
					conn.close();
				}
				catch(Exception ex)
				{
					log_.error("Unexpected error",ex);
				}
			}
	    }

		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.PhysicallyContains, Map, TopologyActionContext)");

	    return jdo;
	}


	/**
	 * Description: Persists the ModelObject into the persistence layer.
     *
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 * @return PhysicallyContainsJdo
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static PhysicallyContainsJdo persistJdo(PhysicallyContains obj,
											       List guidMap,
											       TopologyActionContext ctx,
											       Set processedObjs,
											       JdoUpdateMap updateMap,
											       Map stknGuidMap)
								        throws AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for a new object; only an existing Jdo with attribute priorities supplies a
		// value.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

	    // Persist the object if we haven't seen it before,
	    // otherwise perform update
	    if (existingJdo == null)
	    {
			// A new object is keyed on the top GUID from guidMap; without one, MissingKeyException
			// is thrown before anything is added to updateMap.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			PhysicallyContainsJdo jdo = new PhysicallyContainsJdo(masterGuid,ctx);

			try {
				// Objects with a source token map that token to their GUID. Objects without one
				// are collected under the empty-string key, whose value is a Set of GUIDs rather
				// than a single Guid, so readers of stknGuidMap must handle both value types.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Registered as a new-object update before updateJdoByObj runs, so searches of
			// updateMap made while its attributes are applied can already see this Jdo.
			updateMap.add(jdo,new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID "+ masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {

			// An entry is added even when nothing changes, so existingJdo takes part in this
			// batch's updateMap.
			updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

			// Get the dataSource Info from db.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();

				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}

			try {
				// Same source-token bookkeeping as for a new object, but with the GUID of the
				// existing Jdo.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

	    	// Set deleted to false (in case it was once deleted)
			// **NOTE** We reuse deleted ModelObject when found.  If we persist
			//          when a deleted instance exists, the original
			//          ModelObject's state is restored.
		    if (existingJdo.getDeleted())
			{
		      	updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
			}
		    // Priority only ever moves down: a request with a lower priority number than the
		    // stored one replaces it, and a higher one leaves it as is.
		    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
		      	updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
			}

			// Only update the object if its class is this class or a subclass of it
			if (PhysicallyContainsJdo.class.isAssignableFrom(existingJdo.getClass()))
	    	{
			 	try {
			 		((PhysicallyContainsJdo)existingJdo).updateJdoByObj(
			 				obj, guidMap, ctx, processedObjs, updateMap,
			 				stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(
							TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// runId is refreshed only on this branch, after the update, and only when it
				// differs, so no update is queued when it already matches.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
	  		// Morph, if not same class and prior class is super class of new class
	    	else if (existingJdo.getClass().isAssignableFrom(PhysicallyContainsJdo.class))
	    	{
		  		// Morph path: the stored Jdo is a superclass instance. A new PhysicallyContainsJdo
		  		// takes over its GUID and primary key, receives its attributes through copyJdo, is
		  		// passed with it to morphJdo, and only then gets the incoming values, so these
		  		// steps must stay in this order.
		  		log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
				PhysicallyContainsJdo jdo;
				try {
					jdo = new PhysicallyContainsJdo(existingJdo.getGuid(),ctx);
					// The constructor built a pk from the GUID and the current version;
					// overwriting it with the existing pk keeps the morphed object on the same key
					// as the stored one.
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(
							TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo,updateMap);
				morphJdo(existingJdo,jdo,updateMap);
			 	try {
			 		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
			 				updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(
							TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
	    	}
	    	else
	    	{
				try {
					// The stored Jdo belongs to an unrelated class. It is only logged and left
					// unchanged here, and the lookup below then turns this case into a
					// GuidExistsException.
					log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19", new Object[] {
									existingJdo.getGuid().toString(),
									"PhysicallyContainsJdo",
									existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(
							TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
	    	}
		}

	    PhysicallyContainsJdo objToReturn = null;
	    BaseJdo bjdo = null;
	    try
	    {
	      // The lookup is repeated instead of returning existingJdo, so the result is whatever
	      // updateMap now holds for the top GUID, such as the instance built by the morph branch.
	      bjdo =  findJdo(obj,guidMap,ctx,updateMap);
		  if (bjdo != null) objToReturn = (PhysicallyContainsJdo)bjdo;
	    }
	    catch(java.lang.ClassCastException ex)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	    	try {
	    		bjdo.getGuid();
	    		// Reached when the repeated lookup finds a Jdo of an unrelated class under this
	    		// GUID, as left by the final else branch above. That case always ends in
	    		// GuidExistsException rather than a null return.
	    		throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}
	     catch (GuidExistsException iex) {
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

	    if (objToReturn == null || !(objToReturn instanceof PhysicallyContainsJdo))
	    {
	      // Run only for its logging: the test search reports each key attribute that differs. The
	      // method still returns null after this.
	      findJdoTest(obj,ctx,updateMap);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "PhysicallyContainsJdo" }));
	    }

		return objToReturn;
	}

	/**
	 * Description: Persists the ModelObject into the persistence layer.
     *
	 * @param obj
	 * @param ctx
	 * @param stknGuidMap
	 * @return PhysicallyContainsJdo
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static PhysicallyContainsJdo persistJdo3(PhysicallyContains obj,
											       TopologyActionContext ctx,
											       Map stknGuidMap)
										  throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.PhysicallyContains, TopologyActionContext, Map");

		PhysicallyContainsJdo returnValue = null;

		returnValue =  persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.PhysicallyContains, TopologyActionContext, Map");

		return returnValue;
	}


	/**
	 * Description: return BaseJdo value
     *
	 * @param obj
	 * @param ctx
	 * @return BaseJdo
	 */
	public static BaseJdo getJdoByGuid(PhysicallyContains obj, TopologyActionContext ctx)
	{
		try
		{
			// Null when obj has no GUID or reading it fails; no store lookup happens then.
			if (obj.hasGuid() && obj.getGuid() != null)
			{
				return getJdoByGuid(obj.getGuid(), ctx);
			}
			else
			{
				return null;
			}
		}
		catch(AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	      return null;
	    }
	}

	/**
	 * Description: Obtains one and only one Jdo with a given GUID or
     *              DisplayName
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo getJdo(PhysicallyContains obj,
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap)
						   throws MissingKeyException
	{
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	  	List guidMap = null;

		HashMap dependencyMap = new HashMap(13);

		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
													ctx.getVersion());
		}
	    catch(Throwable ex)
	    {
	      // A failure computing GUIDs returns null, so callers treat the object as not found.
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
	    	return null;
	    }

	    Guid masterGuid = (Guid)getMasterGuid(guidMap,obj);

	    // No master GUID but a top GUID means the object is not yet stored and null is returned;
	    // no GUID at all is a MissingKeyException.
	    if (masterGuid == null)
	    {
			if  (getTopGuid(guidMap,obj) == null)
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
				return getJdoByGuidInternal(masterGuid,ctx);
			}
		    catch(Throwable ex)
		    {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
		    	return null;
		    }
	    }
	}

	/**
	 * Description: Finds the Jdo with the object's GUID, first in the updateMap
	 *              and then by its master GUID
     *
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(PhysicallyContains obj,
								  List guidMap,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
						    throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap,obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		// Jdos already queued in this batch are checked first, by top GUID, so an object persisted
		// earlier in the same batch is reused instead of being loaded again. This is a linear scan
		// of updateMap.
		Set  updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while(iter.hasNext())
		{
			j = (BaseJdo)iter.next();
			try
			{
				// A Jdo whose GUID cannot be read is logged and skipped, not treated as a failure
				// of the search.
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		// Only then is the store consulted, by master GUID; no master GUID means null.
		Guid masterGuid = (Guid)getMasterGuid(guidMap,obj);
		return (masterGuid == null)?null:getJdoByGuidInternal(masterGuid,ctx);
	}

	/**
	 * Description: Finds a Jdo included in the updateMap which has either the given guid or displayName
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdo(PhysicallyContains obj,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
						    throws MissingKeyException
	{
		boolean missingKey = false;

		/*
		 * Search the class specific Jdos first, then the superclass.
		 */
		try
		{
			BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
			if (jdo != null)
			{
				return jdo;
			}
		}
		catch(MissingKeyException mkex)
		{
			missingKey = true;
		}

		/*
		 * A MissingKeyException is only passed on if the specific search
		 * also lacked keys.
		 */

		try
		{
			return RelationshipJdo.findJdo(obj,ctx,updateMap);
		}
		catch(MissingKeyException mkex)
		{
			if (missingKey)
			{
				// The rethrown exception names the model class and does not carry the earlier
				// exception.
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.PhysicallyContains");
			}
			else
			{
				return null;
			}
		}
	}

	/**
	 * Description: Finds a Jdo included in the updateMap of specific type which has either the given
     *              guid or displayName
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo findSpecificJdo(PhysicallyContains obj,
										  TopologyActionContext ctx,
										  JdoUpdateMap updateMap)
									throws MissingKeyException
	{
		Map objKeys =	null ;
		try {
			// Only PhysicallyContainsJdo entries in updateMap are matched by key; after that the
			// store is searched through getJdo, which may throw MissingKeyException.
			Set  updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj,ctx,updateMap);
			Iterator iter = updatedJdos.iterator();
			BaseJdo j;
			while(iter.hasNext())
			{
				j = (BaseJdo)iter.next();
				if (j instanceof PhysicallyContainsJdo)
		    	{
					if (((PhysicallyContainsJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
					{
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj,ctx,updateMap);
			if (jdo != null) return jdo;
		}
		finally{
			// objKeys is cleared in finally, so it is emptied even when getJdo throws.
			if (objKeys != null ){
				objKeys.clear();
				objKeys = null;
			}
		}

		// Nothing found: return null so the caller creates the object.
		return null;
	}

	/**
	 * Description: Search facility for JTests.
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo findJdoTest(PhysicallyContains obj,
									  TopologyActionContext ctx,
									  JdoUpdateMap updateMap)
							    throws MissingKeyException
	{
		/*
		 * Search the class specific Jdos first, then the superclass.
		 */
		BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
		if (jdo != null) return jdo;

		return RelationshipJdo.findJdoTest(obj,ctx,updateMap);
	}

	/**
	 * Description: Search facility for JTests.
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return BaseJdo
	 * @throws MissingKeyException
	 */
	public static BaseJdo findSpecificJdoTest(PhysicallyContains obj,
											  TopologyActionContext ctx,
											  JdoUpdateMap updateMap)
									    throws MissingKeyException
	{
		Set  updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while(iter.hasNext())
		{
			j = (BaseJdo)iter.next();
			if (j instanceof PhysicallyContains)
	    	{
				if (((PhysicallyContainsJdo)j).sameJdoTest(obj,ctx,updateMap))
				{
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj,ctx,updateMap);
		if (jdo != null) return jdo;

		// Nothing found: return null so the caller creates the object.
		return null;

	}


	/**
	 * Description: This method determines if the search ModelObject and the PhysicallyContainsJdo
	 *              are the same ModelObject.
     *
	 * @param obj
	 * @param objKeys
	 * @param ctx
	 * @param updateMap
	 * @return boolean
	 */
	public boolean sameJdo(PhysicallyContains obj,
							 Map objKeys,
							 TopologyActionContext ctx,
							 JdoUpdateMap updateMap)
	{
		 // All three keys must be present in objKeys and equal the latest value for this Jdo, a
		 // pending value in updateMap or else the current field. A missing key counts as
		 // different, so an object lacking type, target or source never matches here. Checks stop
		 // at the first difference.
		 boolean notSame = false;

		if (!notSame)
		{
			if (objKeys.get("type") != null)
			{
				String objVal = (String)objKeys.get("type");
				String jdoVal = (String)findLatestValue(this,"type",RelationshipJdo.jdoGettype_(this),updateMap);
				if	(!stringCompare(objVal,jdoVal))
				{
					notSame = true;
				}
			}
			else
				notSame = true;
		}

		if (!notSame)
		{
			if (objKeys.get("target") != null)
			{
				Guid objVal = (Guid)objKeys.get("target");
				// Stays null when this Jdo has no target; findLatestValue may still supply a
				// pending value.
				Guid defaultVal = null;
				try
				{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex)
				{
				}
				Guid jdoVal = (Guid)findLatestValue(this,"target",defaultVal,updateMap);
				if	(!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
				notSame = true;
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
				catch(AttributeNotSetException ex)
				{
				}
				Guid jdoVal = (Guid)findLatestValue(this,"source",defaultVal,updateMap);
				if	(!objVal.equals(jdoVal))
				{
					notSame = true;
				}
			}
			else
				notSame = true;
		}

		if (!notSame) return true;
		return false;
	}

	/**
	 * Description: This method determines if the search ModelObject and the PhysicallyContainsJdo
	 *              are the same ModelObject.
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return boolean
     * @throws MissingKeyException
	 */
	public boolean sameJdoTest(PhysicallyContains obj,
								 TopologyActionContext ctx,
								 JdoUpdateMap updateMap)
  							throws MissingKeyException
	{
		// Unlike sameJdo, an attribute absent on obj is skipped rather than treated as different.
		// Mismatches and unreadable attributes are logged with a new Exception so the log carries
		// a stack trace.
		boolean notSame = false;

		if (!notSame)
		{
			try
			{
				if (obj.hasType())
				{
    				// Purified with 192 as in getJdoKeys, so both searches compare the same form
    				// of type.
    				String objVal = purifyString((String)obj.getType(),192);
					String jdoVal = (String)findLatestValue(this,"type",RelationshipJdo.jdoGettype_(this),updateMap);
    				if	(!stringCompare(objVal,jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", jdoVal, objVal }),new Exception());
					}
				}
	        }
	        catch (AttributeNotSetException ex)
		    {
		      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", "type" }),new Exception());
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
				catch(AttributeNotSetException ex)
				{
				}
  				Guid jdoVal = (Guid)findLatestValue(this,"target",defaultVal,updateMap);
				if	(!objVal.equals(jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", jdoVal, objVal }),new Exception());
				}
			}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", "target" }),new Exception());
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
				catch(AttributeNotSetException ex)
				{
				}
  				Guid jdoVal = (Guid)findLatestValue(this,"source",defaultVal,updateMap);
				if	(!objVal.equals(jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", jdoVal, objVal }),new Exception());
				}
			}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", "source" }),new Exception());
		  notSame = true;
	    }

	    if (!notSame) return true;
		return false;
	}

	/**
	 * Description: If only a search keys are passed in a ModelObject, this method returns
	 *              these keys in a Map.  These keys can be then used to improve searches.
     *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return Map
	 */
	public static Map getJdoKeys(PhysicallyContains obj,
								  TopologyActionContext ctx,
								  JdoUpdateMap updateMap)
	{
		// Keys are type (purified with 192), target and source as GUIDs. An attribute that is
		// unset or unreadable is left out, and sameJdo then treats the object as different from
		// every queued Jdo.
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasType())
			{
				keys.put("type",purifyString((String)obj.getType(),192));
			}
		}
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", "type" }),new Exception());
	    }

		try
	    {
			if (obj.hasTarget())
			{
				keys.put("target",obj.getTarget().getGuid());
			}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", "target" }),new Exception());
	    }

		try
	    {
			if (obj.hasSource())
			{
				keys.put("source",obj.getSource().getGuid());
			}
	    }
	    catch (AttributeNotSetException ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.PhysicallyContains", "source" }),new Exception());
	    }

		return keys;
	}

	/**
	 * Description: Compare two PhysicallyContainsJdo Objects.
	 *              Returns false if Objects are different
     *
	 * @param obj
	 * @return boolean
	 */
	public boolean similarJdo(PhysicallyContainsJdo obj)
	{
		 if (obj == null) return false;

		 boolean notSimilar = false;

		 if (!notSimilar)
		 {
			// Type, target and source must all be set on both Jdos and be equal; a null on either
			// side, or an unreadable GUID, makes them not similar.
			if (RelationshipJdo.jdoGettype_(this) == null || RelationshipJdo.jdoGettype_(obj) == null)
			{
				notSimilar = true;
			}
			else if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
			{
				notSimilar = true;
			}
		 }

		 try
		 {
			if (!notSimilar)
			{
				if (RelationshipJdo.jdoGettarget_(this) == null || RelationshipJdo.jdoGettarget_(obj) == null)
				{
					notSimilar = true;
				}
				else if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
				{
					notSimilar = true;
				}
			}
		 }
		 catch(AttributeNotSetException ex)
		 {
			 notSimilar = true;
		 }

		 try
		 {
			if (!notSimilar)
			{
				if (RelationshipJdo.jdoGetsource_(this) == null || RelationshipJdo.jdoGetsource_(obj) == null)
				{
					notSimilar = true;
				}
				else if (!getSource().getGuid().equals(obj.getSource().getGuid()))
				{
					notSimilar = true;
				}
			}
		 }
		 catch(AttributeNotSetException ex)
		 {
			 notSimilar = true;
		 }

		if (!notSimilar) return true;
		return false;
	}

	/**
	 * Description: Uses PhysicallyContains to update the PhysicallyContainsJdo data
     *
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 * @param attrPriosFromDb
	 * @throws MissingKeyException,GuidExistsException
	 */
	public void updateJdoByObj(PhysicallyContains obj,
							   List guidMap,
							   TopologyActionContext ctx,
							   Set processedObjs,
							   JdoUpdateMap updateMap,
							   Map stknGuidMap,
							   String attrPriosFromDb)
						throws MissingKeyException,GuidExistsException
	{
    	updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.relation.PhysicallyContains");

		// setting the incoming mssGuid and the incoming datasourceId
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();

		if(apc_!= null){
			//Get the datasourceId for the current mssGuid.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			// map of the attributes and the dataSource for each attribute currently in the db
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs returns without any attribute being applied.
		if (processedObjs.contains(obj))
		{
			return;
		}

	    try
	    {
	    	// BiDi format: taken from this Jdo, then from the object's BiDi flag,
	    	// then from the request context; invalid formats are cleared.
	    	boolean endLookup    = false;
	    	boolean bidiTransform = true;
	    	String bidiFormat = null;
	    	if (hasBidiFormat()) bidiFormat = getBidiFormat();
	    	if (obj.hasBidiFlag())
	    	{
	    		int bidiFlag = obj.getBidiFlag();
	    		// Flag 2 keeps this Jdo's format if it has one, otherwise takes the object's own;
	    		// flag 1 keeps this Jdo's format or detects one from the object; flags 3 and 4
	    		// stop the lookup with transformation off. Any other flag, or none, falls through
	    		// to the request context.
	    		if (bidiFlag == 2)
	    		{
				 	endLookup = true;
	    			if (bidiFormat == null && obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
	    		}
		    	else if (bidiFlag == 1)
		    	{
				 	endLookup = true;
				 	if (bidiFormat == null) bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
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
				// Without a context format transformation is turned off, but a format already
				// taken from this Jdo is kept.
				if (ctxBidiFormat == null)
				 	bidiTransform = false;
				else if (bidiFormat == null)
			 		bidiFormat = ctxBidiFormat;
		 	}
		 	// Only a format that passes verification reaches obj; anything else, including null,
		 	// clears obj's format before super.updateJdoByObj runs.
		 	if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
		 	{
			 	obj.setBidiFormat(bidiFormat);
		 	}
		  	else  obj.setBidiFormat(null);

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
	    }
	    catch(Exception ex)
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
	      // Callers see only MissingKeyException or GuidExistsException; any other failure is
	      // wrapped as MissingKeyException.
	      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
	      if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
	      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	    }
	}

	/**
	 * Description: Copies the attributes of this Jdo into copyToJdo.
     *
	 * @param copyToJdo
	 * @param updateMap
	 */
	public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap)
	{
		// The superclass copies the attributes; this class declares no persistent fields of its
		// own, so a target of another class is only logged.
		super.copyJdo(copyToJdo,updateMap);
	    if (!(copyToJdo instanceof PhysicallyContainsJdo))
	    {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	      return;
	    }
	    PhysicallyContainsJdo jdo = (PhysicallyContainsJdo)copyToJdo;
	}


	/**
	 * Description: Delete containments to this object.  This object might
	 *              be deleted
     *
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	/**
	 * Description: Delete containments to this object.  This object might
	 *              be deleted
     *
	 * @param ctx
	 * @param removedGuidSet
	 */
	public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet)
					    throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Description: Delete containments to this object.  This object might
	 *              be deleted
     *
	 * @param ctx
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Description: Delete containments to this object.  This object might
	 *              be deleted
     *
	 * @param ctx
	 * @param removedGuidSet
	 */
	public void deleteJdoRefs(TopologyActionContext ctx,Set removedGuidSet)
					    throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx,removedGuidSet);
	}

	/**
	 * Description: Restores this object by undeleting it.
     *
	 * @param ctx
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only calls undelete; ctx is not used.
		undelete();
	}


	/*====================================================================
	 * Compare Methods
	 ====================================================================*/

	/**
	 * Description: Utility to compare a bDO to this BaseJdo.  Provide
	 *              a flag to indicate if the facility should compare
	 *              the deep elements of the class (if deep =
	 *              true), but will always include
	 *              the toplevel attributes.
     *
	 * @param cObj
	 * @param dynAttrs
	 * @param deep
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo cObj,
											boolean dynAttrs,
											boolean deep)
	{
		// A fresh refMap per top-level compare, so pairs seen in other comparisons do not cut this
		// one short.
		return compareJdo(cObj,dynAttrs,deep,new TwoDimensionalMap());
	}

	/**
	 * Description: Utility to compare a bDO to this BaseJdo.  Provide
	 *              a flag to indicate if the facility should compare
	 *              the deep elements of the class (if deep =
	 *              true), but will always include
	 *              the toplevel attributes.
     *
	 * @param cObj
	 * @param dynAttrs
	 * @param deep
	 * @param refMap
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo(BaseJdo cObj,
											boolean dynAttrs,
											boolean deep,
											TwoDimensionalMap refMap)
	{
		// in case of duplicate path (which is a partial containement terminology and returns before
		// getting to deep length) and circular path (which is actually a real containment)
		if (refMap.get(this,cObj) != null)  return new ObjectCompareResults(this,cObj);

		ObjectCompareResults results = super.compareJdo(cObj,dynAttrs,deep,refMap);
		try
		{
			PhysicallyContainsJdo obj = (PhysicallyContainsJdo)cObj;
		}
		catch(Exception ex)
		{
			return results;
		}

		return results;
	}


	/**
	 * Description: Utility to compare a bDO to this BaseJdo for
	 *              purposes of a merge evaluation.  Provide
	 *              a flag to indicate if the facility should compare
	 *              the deep elements of the class (if deep =
	 *              true), but will always include
	 *              the toplevel attributes.
     *
	 * @param cObj
	 * @param dynAttrs
	 * @param deep
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo cObj,
											boolean dynAttrs,
											boolean deep)
	{
		return compareJdoForMerge(cObj,dynAttrs,deep,new TwoDimensionalMap());
	}

	/**
	 * Description: Utility to compare a bDO to this BaseJdo.  Provide
	 *              a flag to indicate if the facility should compare
	 *              the deep elements of the class (if deep =
	 *              true), but will always include
	 *              the toplevel attributes.
     *
	 * @param cObj
	 * @param dynAttrs
	 * @param deep
	 * @param refMap
	 * @return ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo cObj,
											boolean dynAttrs,
											boolean deep,
											TwoDimensionalMap refMap)
	{
		// in case of duplicate path (which is a partial containement terminology and returns before
		// getting to deep length) and circular path (which is actually a real containment)
		if (refMap.get(this,cObj) != null)  return new ObjectCompareResults(this,cObj);

		ObjectCompareResults results = super.compareJdoForMerge(cObj,dynAttrs,deep,refMap);
		try
		{
			PhysicallyContainsJdo obj = (PhysicallyContainsJdo)cObj;
		}
		catch(Exception ex)
		{
			return results;
		}

		return results;
	}


	/*====================================================================
	 * Debug Methods
	 ====================================================================*/

	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// True if a row with this GUID exists in any version other than 0; the GUID is bound as a
		// String parameter.
		String filter = "guid_ == guidParam && version_ != 0" ;
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		return (runQuerySingle(filter,paramDecl,paramList,PhysicallyContainsJdo.class,ctx.getPersistenceManager(),true) != null);
	}

	/**
	 * Offset for field indices of this class; all lower indices belong to RelationshipJdo.
	 */
	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
	/**
	 * Empty: this class declares no persistent fields, so its managed field count equals the
	 * inherited count.
	 */
	private static java.lang.String[] jdoFieldNames = new java.lang.String[] {
	};
	private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] {
	};
	private static byte[] jdoFieldFlags = new byte[] {
	};
	private static java.lang.Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.class;
	private static final long serialVersionUID = -726948764255904055L;

	static {
		// Registers field metadata and a prototype with JDOImplHelper when the class is
		// initialised; the prototype comes from the no-arg constructor.
		JDOImplHelper.registerClass(PhysicallyContainsJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new PhysicallyContainsJdo());
	}

	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {

			// A missing class is reported as NoClassDefFoundError, an Error, so callers need no
			// checked handling.
			throw new NoClassDefFoundError(e.getMessage());
		}


	}


		public PersistenceCapable jdoNewInstance(StateManager sm, java.lang.Object oid) {
			PhysicallyContainsJdo result = new PhysicallyContainsJdo();
			result.jdoStateManager = sm;
				// LOAD_REQUIRED makes field access go through the state manager until it has
				// loaded the fields.
				result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
				result.jdoCopyKeyFieldsFromObjectId(oid);
			return result;
		}
		public PersistenceCapable jdoNewInstance(StateManager sm) {
			PhysicallyContainsJdo result = new PhysicallyContainsJdo();
			result.jdoStateManager = sm;
				result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
			return result;
		}
		protected static int jdoGetManagedFieldCount() {
			return 0 + com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
		}
		public void jdoReplaceField(int field) {
			// Indices below the inherited count go to RelationshipJdo; with no fields of its own,
			// every other index is rejected.
			if (field - jdoInheritedFieldCount < 0) {
				super.jdoReplaceField(field); return;
			}
			switch (field - jdoInheritedFieldCount) {
				default: throw new java.lang.IllegalArgumentException();
			}
		}
		public void jdoReplaceFields(int[] field) {
			for (int i = 0; i < field.length; i++) {
				jdoReplaceField(field[i]);
			}
		}
		public void jdoProvideField(int field) {
			if (field - jdoInheritedFieldCount < 0) {
				super.jdoProvideField(field); return;
			}
			switch (field - jdoInheritedFieldCount) {
				default: throw new java.lang.IllegalArgumentException();
			}
		}
		public void jdoProvideFields(int[] field) {
			for (int i = 0; i < field.length; i++) {
				jdoProvideField(field[i]);
			}
		}
		protected void jdoCopyField(PhysicallyContainsJdo objPC, int field) {
			if (field - jdoInheritedFieldCount < 0) {
				super.jdoCopyField(objPC, field); return;
			}
			switch (field - jdoInheritedFieldCount) {
				default: throw new java.lang.IllegalArgumentException();
			}
		}
		public void jdoCopyFields(java.lang.Object obj, int[] field) {
			final PhysicallyContainsJdo objPC = (PhysicallyContainsJdo) obj;
			// Both objects must share the same non-null state manager, otherwise the copy is
			// refused.
			if (objPC.jdoStateManager != jdoStateManager) {
				throw new java.lang.IllegalArgumentException();
		}
			if (jdoStateManager == null) {
				throw new java.lang.IllegalStateException();
			}
			for (int i = 0; i < field.length; i++) {
				jdoCopyField(objPC, field[i]);
			}
		}
	private void writeObject(ObjectOutputStream stream)
    throws IOException {
        // Lets the state manager prepare persistent fields before default serialization writes
        // them.
        jdoPreSerialize();
        stream.defaultWriteObject();
	}
	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
}
