/*
 * Persists ControlsAccessFrom relationship model objects as JDO records and finds the records that
 * already exist for them. The public persistJdo entry point computes candidate guids, may merge
 * duplicate master records and correlate guid aliases, and then calls the inner persistJdo. The
 * inner persistJdo creates a new record or reuses, revives or morphs an existing one, queuing each
 * change in a shared JdoUpdateMap that updatePersistentStore writes afterwards. Lookups scan the
 * records already queued in that map before they query the store, and they match on the type,
 * target guid and source guid keys. The class declares no persistent fields of its own, so every
 * JDO field hook hands its index to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ControlsAccessFrom;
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
 * JDO class to support the model object ControlsAccessFrom.
 */
public class ControlsAccessFromJdo
	extends RelationshipJdo
	implements ControlsAccessFrom, PersistenceCapable
{
	/**
	 * Assigned in the last static block of the class, after JDOImplHelper registration has already
	 * built an instance with the no-argument constructor, which does no logging.
	 */
	private static Logger log_;

	/**
	 * Serves as this record's class name, as the entry added to the update map's class-name list,
	 * and as the message of the MissingKeyException thrown when both lookups lack keys.
	 */
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.relation.ControlsAccessFrom";
	
	public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Instantiates a new controls access from jdo with guid and topologyactioncontext .
     *
     * @param guid the Guid
     * @param ctx the TopologyActionContext
     */
	public ControlsAccessFromJdo(Guid guid, TopologyActionContext ctx)
	{
        
		// Every failure in this block is logged rather than thrown, so a caller can receive an
		// object whose later fields were never set when an earlier step failed.
		try
		{
			if(guid == null)
			{
				// A null guid means a brand-new record, so a fresh unique id is turned into its
				// guid; a non-null guid keeps the identity of an existing or merged record.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// The primary key combines the guid with the context version, so the same guid under
			// two versions yields two distinct keys; the guid must therefore be set first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted(false);
			// Work without a session context, or done by a user who is not a regular user, is
			// attributed to "system"; otherwise the session's user name is recorded.
			if ( ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy("system");
			}
			else
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			// A new record starts with its last modifier equal to its creator and with the current
			// wall-clock time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch(Exception ex)
		{
            ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

    /**
     * Instantiates a new controls access from jdo.
     *
     */
	public ControlsAccessFromJdo()
	{

		// Also used by jdoNewInstance and by the static JDO registration, so it must not depend on
		// a context or a guid.
		setAttrPrioCache();
	}

    /**
     * Gets the all.
     *
     * @param ctx the TopologyActionContext
     * @param excludeSubclass the boolean
     * @return the all
     */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Passes this class to the shared query so that the results come from
		// ControlsAccessFromJdo records at the context's version; excludeSubclass is handed
		// through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(ControlsAccessFromJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

    /**
     * Gets the all with run id.
     *
     * @param ctx the TopologyActionContext
     * @param excludeSubclass the boolean
     * @return the all with run id
     */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Adds the request's run id to the filter, so only records stamped with the current run
		// are returned.
		return getAllWithRunId(ControlsAccessFromJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

    /**
     * Gc jdo.
     *
     * @param ctx the TopologyActionContext
     */
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Delegates collection of this class's records at the context's version to the inherited
		// gcJdo.
		gcJdo(ControlsAccessFromJdo.class, ctx.getVersion(), ctx);
	}

    /**
     * gets a Map that holds all attributes of Model object .
     *
     * @return a Map that holds all attributes of Model object
     */
	public Map getAllAttributes()
	{
		// The relationship adds no attributes of its own, so the map is exactly what the
		// superclass builds.
		Map attributes = super.getAllAttributes();
		
		return attributes;
	}

    /**
     * Generate display name.
     *
     * @return the string
     * @throws AttributeNotSetException the attribute not set exception
     */
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");

		boolean disabled = false;
		disabled = false;
		// A set type becomes the whole display name; string concatenation with "" turns a null
		// type into the text "null", which is not empty.
		if ( hasType() )
		{
			str = "" + getType();
		}
		else
		{
			attrNotSet = true;
		}
		// Only a missing or empty type falls back to the naming rule, and an empty result from it
		// becomes AttributeNotSetException.
		if ( attrNotSet || str == null || str.equals("") )
		{
			log_.debug("attribute type not set");
			// That rule also reads type first, and because source and target are marked disabled
			// there with no disabled-exists flag, they add nothing; a missing type therefore
			// leaves the name empty and leads to the throw below.
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals("") )
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
		{
			name = name + str;
		}

		// The name is passed through purifyString with a limit of 192, the same limit applied to
		// the type key in getJdoKeys.
		return purifyString(name, 192);
	}

    /**
     * Generate display name with naming rule0.
     *
     * @return the string
     * @throws AttributeNotSetException the attribute not set exception
     */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{

		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// disabled and disabledExist pick one of three branches per attribute: disabled without
		// disabledExist only logs, a missing or empty value logs a failure, and anything else
		// appends the value.
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;
		if ( hasType() )
		{
			str = "" + getType();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug("attribute type is disabled and not set");
		}
		else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals("")))
		{
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			// For the type attribute disabled is false, so a set, non-empty type starts the name,
			// for example "ownerOf".
			name = name + str;
		}


		// Source is marked disabled while disabledExist stays false, so the first branch below is
		// always taken and the source guid is never appended.
		disabled = true;
		if ( hasSource() )
		{
			str = "" + getSource().getGuid();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug("attribute source is disabled and not set");
		}
		else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals("")))
		{
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name = name + ":" + str;
		}


		// Same as source: target is disabled, only the debug message is logged, and the name keeps
		// just the type part.
		disabled = true;
		if ( hasTarget() )
		{
			str = "" + getTarget().getGuid();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug("attribute target is disabled and not set");
		}
		else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals("")))
		{
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name = name + ":" + str;
		}


		// An empty string here means type was missing or empty; the caller turns that into
		// AttributeNotSetException.
		return name;
	}

    /**
     * Persist jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @return the controls access from jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
	public static ControlsAccessFromJdo persistJdo(ControlsAccessFrom obj,
						       TopologyActionContext ctx)
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessFrom, TopologyActionContext)");
		ControlsAccessFromJdo returnValue = null;
		// A fresh map collects the source-token-to-guid entries for this single call, and the
		// caller never sees it.
		returnValue = persistJdo( obj, new HashMap(), ctx );
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessFrom, TopologyActionContext)");
		return returnValue;
	}

    /**
     * Persist jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param stknGuidMap the Map
     * @param ctx the TopologyActionContext
     * @return the controls access from jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
	public static ControlsAccessFromJdo persistJdo(ControlsAccessFrom obj,
						       Map stknGuidMap,
						       TopologyActionContext ctx)
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessFrom, Map, TopologyActionContext)");
		// dependencyMap is scratch space for guid computation; guidMap receives the GuidResult
		// list from which the top and master guids are picked later.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{

			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );


			// Merging runs only when both reconciliation enhancements and reconciliation merge are
			// enabled, and only when more than one stored master matches the object.
			if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
			{


				List masterGuids = getGuidMasters( obj, guidMap );
				if ( masterGuids != null && masterGuids.size() > 1 )
				{


					// Each master guid is loaded into the same position of masterJdos; a guid with
					// no stored record can leave a null entry, which the merge loop below skips.
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}



					// When MergeUtility picks no durable record, nothing is merged and the guid
					// order stays as computed.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					if (durableJdo != null) {


					// The durable record is removed so that only the other masters are merged into
					// it.
					masterJdos.remove( durableJdo );


					GuidResult gResult = getGuidResult( guidMap, obj );
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable guid to the front of the object's guid list; for example
					// [g2, g1, g3] with durable g1 becomes [g2, g3] and then [g1, g2, g3], so
					// later lookups resolve to the durable record.
					guids.remove( durableGuid );
					guids.add( 0, durableGuid );


					for (int i = 0; i < masterJdos.size(); i++)
					{
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null)
						{
							// Each remaining master is merged into the durable one, and the
							// changes are queued in updateMap rather than written immediately.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}



			if ( props.getTopomgrGuidAliasing() )
			{

				// Aliasing correlation works on the full guid list at the context's version before
				// anything is persisted.
				correlateGuids( guidMap, ctx.getVersion() );
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// The inner overload does all the record selection and queues its changes in updateMap;
		// processedObjs starts empty for this call.
		ControlsAccessFromJdo jdo = persistJdo( obj,
							guidMap,
							ctx,
							new HashSet(),
							updateMap,
							stknGuidMap );


		// The queued updates are written only after the whole object graph has been processed, and
		// stknGuidMap is handed along with them.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");

		if ( props.getTopomgrGuidAliasing() )
		{
			// The guid update needs a raw JDBC connection, which is taken from the Kodo
			// persistence manager and so assumes that implementation.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

			try
			{

				// Runs after the store update so the aliased guids are recorded for records that
				// now exist.
				updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					// The connection is closed even if updateGuids fails, and a failure to close
					// is only logged so that it cannot hide an earlier exception.
					conn.close();
				}
				catch (Exception ex)
				{
					log_.error("Unexpected error",ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ControlsAccessFrom, Map, TopologyActionContext)");
		return jdo;
	}

    /**
     * Persist jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param guidMap the List
     * @param ctx the TopologyActionContext
     * @param processedObjs the Set
     * @param updateMap the JdoUpdateMap
     * @param stknGuidMap the Map
     * @return the controls access from jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
	public static ControlsAccessFromJdo persistJdo(ControlsAccessFrom obj,
						       List guidMap,
						       TopologyActionContext ctx,
						       Set processedObjs,
						       JdoUpdateMap updateMap,
						       Map stknGuidMap)
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();


		// Looks in records queued in updateMap before the store, so an object seen earlier in the
		// same batch resolves to the record already created for it.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if ( existingJdo == null )
		{

			// With no existing record, the top guid from guidMap becomes the new record's
			// identity; without one nothing can be created and MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if ( masterGuid == null )
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}


			ControlsAccessFromJdo jdo = new ControlsAccessFromJdo(masterGuid, ctx);



			try
			{
				// Records which guid this object's source token resolved to; objects without a
				// source token all share a Set stored under the key "".
				if (obj.hasSourceToken() )
				{
					stknGuidMap.put( obj.getSourceToken(), masterGuid );
				}
				else
				{

					if ( stknGuidMap.containsKey( "" ) )
					{
						Set s = (Set)stknGuidMap.get("");
						s.add( masterGuid );
						stknGuidMap.remove( "" );
						stknGuidMap.put( "", s );
					}
					else
					{
						Set s = new HashSet();
						s.add( masterGuid );
						stknGuidMap.put( "", s );
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new record is registered in updateMap before its attributes are filled, so
			// nested lookups during updateJdoByObj can already find it by guid.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID "
				   + masterGuid);



			try
			{
				// attrPriosFromDb is still null here because a new record has no stored attribute
				// priorities.
				jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			}
			catch (GuidExistsException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else
		{
			// A no-op entry registers the existing record in updateMap so later lookups in this
			// batch find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));




			// The stored attribute priorities are read before updating so updateJdoByObj can weigh
			// incoming values against them.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}



			try
			{
				if (obj.hasSourceToken() )
				{
					stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
				}
				else
				{

					if ( stknGuidMap.containsKey( "" ) )
					{
						Set s = (Set)stknGuidMap.get("");
						s.add( existingJdo.getGuid() );
						stknGuidMap.remove( "" );
						stknGuidMap.put( "", s );
					}
					else
					{
						Set s = new HashSet();
						s.add( existingJdo.getGuid() );
						stknGuidMap.put( "", s );
					}
				}
			}
			catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }



			// An existing record marked deleted is revived by queuing deleted=false instead of
			// creating a duplicate.
			if (existingJdo.getDeleted())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// The stored priority is replaced only by a smaller incoming one; for example stored 5
			// and incoming 3 queue 3, while incoming 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The existing record is this class or a subclass of it, so it can be updated in
			// place.
			if (ControlsAccessFromJdo.class.isAssignableFrom(existingJdo.getClass()))
			{

                                try
				{
					((ControlsAccessFromJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				}
				catch (GuidExistsException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}


				// The run id is refreshed only when it differs, so records touched in this run can
				// be picked out by getAllWithRunId.
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
				{
					updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(ControlsAccessFromJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				ControlsAccessFromJdo jdo = null;
				try
				{



					jdo = new ControlsAccessFromJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}



				// Inherited attributes are copied onto the replacement before morphJdo swaps the
				// two in updateMap, so nothing stored on the old record is lost.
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
				// A record of an unrelated class already owns the guid; only an error is logged
				// and no update is queued.
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ControlsAccessFromJdo", existingJdo.getClass().getName() }));
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}

		}

		ControlsAccessFromJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{

			// The lookup is repeated after all the updates so the returned record is the one now
			// registered in updateMap, including a morphed replacement.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);

			objToReturn = (ControlsAccessFromJdo)bjdo;
		}
		catch (ClassCastException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

			// If the found record is not a ControlsAccessFromJdo but has a readable guid,
			// GuidExistsException is raised and then rethrown by the catch below.
			try
			{
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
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

		if ( objToReturn == null || !(objToReturn instanceof ControlsAccessFromJdo) )
		{

			// findJdoTest runs the lookup again through sameJdoTest, which logs each key that
			// differs, before the general error is logged and null is returned.
			bjdo = findJdoTest(obj, ctx, updateMap);
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ControlsAccessFromJdo" }) );
		}



		return objToReturn;
	}

    /**
     * Persist jdo3.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param stknGuidMap the Map
     * @return the controls access from jdo
     * @throws AccessException the access exception
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
	public static ControlsAccessFromJdo persistJdo3(ControlsAccessFrom obj,
							TopologyActionContext ctx,
							Map stknGuidMap)
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccessFrom, TopologyActionContext, Map");
		ControlsAccessFromJdo returnValue = null;
		// Same as the public persistJdo with the map, only with a different argument order.
		returnValue = persistJdo( obj, stknGuidMap, ctx );
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ControlsAccessFrom, TopologyActionContext, Map");
		return returnValue;
	}

    /**
     * Gets the jdo by guid.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @return the jdo by guid
     */
	public static BaseJdo getJdoByGuid(ControlsAccessFrom obj, TopologyActionContext ctx)
	{
		try
		{
			// Without a guid on the object there is nothing to look up, so null is returned
			// instead of an error.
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
			return null;
		}
	}

    /**
     * Gets the jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the jdo
     * @throws MissingKeyException the missing key exception
     */
	public static BaseJdo getJdo(ControlsAccessFrom obj,
				     TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try
		{
			// Any failure in guid computation is logged and reported as null, meaning no record
			// was found.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );

		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// No master guid but a top guid means the object has keys yet no stored record, so null is
		// returned; with no top guid either, the object cannot be identified and
		// MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{

			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null)
			{

				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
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
     * Find jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param guidMap the List
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
	public static BaseJdo findJdo(ControlsAccessFrom obj,
				      List guidMap,
				      TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// The top guid is the key that identifies the object here; without it MissingKeyException
		// is thrown before any search.
		Guid guid = getTopGuid(guidMap, obj);
		if ( guid == null )
		{


			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }) );
			throw new MissingKeyException();
		}
		else
		{
			log_.debug("Looking for object " + obj + " with GUID " + guid);
		}


		// Records queued in this batch are checked first by guid equality, and a record whose guid
		// is unset is logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j
						   + " for object " + obj
						   + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}


		// Only a master guid leads to a store lookup; a top guid without a master guid means the
		// record does not exist yet.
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
     * Find jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
	public static BaseJdo findJdo(ControlsAccessFrom obj,
				      TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;
		BaseJdo jdo = null;
		try
		{
			// The key-based lookup runs first; a MissingKeyException from it is remembered instead
			// of stopping the search.
			jdo = findSpecificJdo( obj, ctx, updateMap );
			if ( jdo != null )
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

			// The generic relationship lookup runs when the specific one finds nothing;
			// MissingKeyException is thrown only when both lookups lacked keys, and a failure of
			// the second alone gives null.
			jdo = RelationshipJdo.findJdo( obj, ctx, updateMap );
			return jdo;
		}
		catch (MissingKeyException mkex)
		{
			if ( missingKey )
			{

				throw new MissingKeyException( OBJECT_CLASS_NAME );
			}
			else
			{
				return null;
			}
		}
	}

    /**
     * Find specific jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
	public static BaseJdo findSpecificJdo(ControlsAccessFrom obj,
					      TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();

			// Keys are built once and reused for every queued record compared below.
			objKeys = getJdoKeys(obj, ctx, updateMap);



			for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();
				// Only queued ControlsAccessFromJdo records are compared, by type, target guid and
				// source guid.
				if (j instanceof ControlsAccessFromJdo)
				{
					if (((ControlsAccessFromJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					{
						return j;
					}
				}
			}

			// When no queued record matches, the lookup falls back to the guid-based store query
			// in getJdo.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null )
			{
				return jdo;
			}
			else
			{
				return null;
			}
		}
		finally
		{
			// The key map is cleared in finally so it is emptied on both normal return and
			// exception.
			if ( objKeys != null )
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

    /**
     * Find jdo test.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
	public static BaseJdo findJdoTest(ControlsAccessFrom obj,
					  TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Mirrors findJdo, but the match runs through sameJdoTest, which logs each mismatching
		// key, and MissingKeyException from either step propagates directly.
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if ( jdo != null )
		{
			return jdo;
		}
		jdo = RelationshipJdo.findJdoTest( obj, ctx, updateMap );
		return jdo;
	}

    /**
     * Find specific jdo test.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the base jdo
     * @throws MissingKeyException the missing key exception
     */
	public static BaseJdo findSpecificJdoTest(ControlsAccessFrom obj,
						  TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();

		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
			// The check is against the model interface but the cast is to ControlsAccessFromJdo,
			// so a queued record that implements the interface from another class would fail the
			// cast.
			if (j instanceof ControlsAccessFrom)
			{
				if (((ControlsAccessFromJdo)j).sameJdoTest(obj, ctx, updateMap))
				{
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null )
		{
			return jdo;
		}
		else
		{
			return null;
		}
	}

    /**
     * Same jdo.
     *
     * @param obj the ControlsAccessFrom
     * @param objKeys the Map
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the boolean
     */
	public boolean sameJdo(ControlsAccessFrom obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// All three keys must be present in objKeys and equal the record's latest value for a
		// match; a key missing from objKeys alone makes the result false.
		boolean notSame = false;

		if ( !notSame )
		{
			if (objKeys.get("type") != null)
			{
				String objVal = (String)objKeys.get("type");
				// findLatestValue returns the value queued in updateMap for this record if one
				// exists, otherwise the stored value passed as default, so changes pending in this
				// batch count.
				String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
				if (!stringCompare( objVal, jdoVal ))
				{
					notSame = true;
				}
			}
			else
			{
				notSame = true;
			}
		}

		if ( !notSame )
		{
			if (objKeys.get("target") != null)
			{
				Guid objVal = (Guid)objKeys.get("target");
				Guid defaultVal = null;
				Guid jdoVal = null;
				try{
					// An unset target leaves the default null, so only a queued value can match; a
					// null latest value never equals the key guid.
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex) { }
				jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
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

		if ( !notSame )
		{
			// Same check for source; for example a type and target match with no "source" key
			// still yields false.
			if (objKeys.get("source") != null)
			{
				Guid objVal = (Guid)objKeys.get("source");
				Guid defaultVal = null;
				Guid jdoVal = null;
				try{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex) { }
				jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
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

		if ( !notSame )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

    /**
     * Same jdo test.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the boolean
     * @throws MissingKeyException the missing key exception
     */
	public boolean sameJdoTest(ControlsAccessFrom obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Unlike sameJdo, an attribute the object does not have is skipped rather than treated as
		// a mismatch, and each mismatch is logged with a stack trace.
		boolean notSame = false;

		if ( !notSame )
		{
			try
			{
				if ( obj.hasType() )
				{
					// The incoming type is purified with the same 192 limit as in getJdoKeys, so
					// both lookups compare the same form.
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
					if (!stringCompare( objVal, jdoVal ))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", jdoVal, objVal }), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", "type" }), new Exception());
				notSame = true;
			}
		}

		try
		{
			// Target is compared only if type has already matched and the object has a target.
			if ( !notSame && obj.hasTarget() )
			{
				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				Guid jdoVal = null;
				try{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex) { }
				jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", jdoVal, objVal }), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", "target" }), new Exception());
			notSame = true;
		}

		try
		{
			// Source is compared last, under the same conditions.
			if ( !notSame && obj.hasSource() )
			{
				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				Guid jdoVal = null;
				try{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex) { }
				jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", jdoVal, objVal }), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", "source" }), new Exception());
			notSame = true;
		}

		if ( !notSame )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

    /**
     * Gets the jdo keys.
     *
     * @param obj the ControlsAccessFrom
     * @param ctx the TopologyActionContext
     * @param updateMap the JdoUpdateMap
     * @return the jdo keys
     */
	public static Map getJdoKeys(ControlsAccessFrom obj,
				     TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Only attributes the object has become keys; an attribute that throws
		// AttributeNotSetException is logged and left out, which makes sameJdo treat that key as a
		// mismatch.
		Map keys = new HashMap(13);
		try
		{
			if ( obj.hasType() )
			{
				keys.put( "type", purifyString( obj.getType(), 192 ) );
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", "type" }), new Exception());
		}
		try
		{
			if ( obj.hasTarget() )
			{
				keys.put( "target", obj.getTarget().getGuid() );
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", "target" }), new Exception());
		}
		try
		{
			if ( obj.hasSource() )
			{
				keys.put( "source", obj.getSource().getGuid() );
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.ControlsAccessFrom", "source" }), new Exception());
		}

		return keys;
	}

    /**
     * Similar jdo.
     *
     * @param obj the ControlsAccessFromJdo
     * @return the boolean
     */
	public boolean similarJdo(ControlsAccessFromJdo obj)
	{
		// Compares the stored fields of two records directly, without looking at pending updates;
		// a null argument is never similar.
		if( obj == null )
		{
			return false;
		}

		boolean notSimilar = false;

                if ( !notSimilar )
                {
                        // Both types must be non-null and equal; a null on either side counts as
                        // not similar.
                        if ( jdoGettype_(this) != null && jdoGettype_(obj) != null)
                        {
                            if ( !jdoGettype_(this).equals(jdoGettype_(obj)) )
                            {
                                    notSimilar = true;
                            }
                        }
                        else
                        {
                                notSimilar=true;
                        }
                }

                if ( !notSimilar )
                {
                        try
                        {
                                // The null checks use the raw target fields, and the guids are
                                // then compared through getTarget on each side; an unset guid
                                // counts as not similar.
                                if ( jdoGettarget_(this) != null && jdoGettarget_(obj) != null)
                                {
                                        if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
                                        {
                                                notSimilar = true;
                                        }
                                }
                        else
                        {
                                notSimilar=true;
                        }
                        }
                        catch (AttributeNotSetException ex)
                        {
                                notSimilar = true;
                        }
                }

                if ( !notSimilar )
                {
                        try
                        {
                                // Source follows the same rule as target.
                                if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null)
                                {
                                        if (!getSource().getGuid().equals(obj.getSource().getGuid()))
                                        {
                                                notSimilar = true;
                                        }
                                }
                        else
                        {
                                notSimilar=true;
                        }
                        }
                        catch (AttributeNotSetException ex)
                        {
                                notSimilar = true;
                        }
                }

		if ( !notSimilar )
		{
			return true;
		}
		else
		{
			return false;
		}
	}

    /**
     * Update jdo by obj.
     *
     * @param obj the ControlsAccessFrom
     * @param guidMap the List
     * @param ctx the TopologyActionContext
     * @param processedObjs the Set
     * @param updateMap the JdoUpdateMap
     * @param stknGuidMap the Map
     * @param attrPriosFromDb the String
     * @throws MissingKeyException the missing key exception
     * @throws GuidExistsException the guid exists exception
     */
	public void updateJdoByObj(ControlsAccessFrom obj,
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

		// Adds this class name to the update map's list; this happens before the processedObjs
		// check, so an object seen again still adds its name.
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();

		// -99999 stays as the data source id and the parsed map stays empty when apc_ is null.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if ( apc_  != null )
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already processed in this pass is skipped, which stops repeated work when the
		// same object is reached more than once.
		if ( processedObjs.contains(obj) )
		{
			return;
		}

		try
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;


			// A format already stored on this record takes precedence in every case below.
			if (hasBidiFormat())
			{

				bidiFormat = getBidiFormat();

			}

			// the object's bidi flag decides where the bidi format comes from
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();


				// Flag 2 uses the object's own format when the record has none, flag 1 falls back
				// to automatic detection, and flags 3 and 4 end the lookup with no format chosen.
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

						bidiFormat =
							BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);

					}
				}
				else if (bidiFlag == 3 ||
					 bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}

			// With no or any other flag, the request context's format is used only if the record
			// has none; a null context format leaves any record format in place.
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
					{

						bidiFormat = ctxBidiFormat;
					}

				}
			}


			// The chosen format is written onto the incoming object only when BiDiEngine accepts
			// it; otherwise the object's format is cleared to null, so the caller's object is
			// changed either way.
			if (bidiFormat != null &&
			    BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{

				obj.setBidiFormat(bidiFormat);

			}
			else
			{

				obj.setBidiFormat(null);
			}


			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass applies the attribute values, using the data passed in for
			// prioritization.
			super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException pass through unchanged, and any other
			// failure is rethrown as MissingKeyException.
			if ( ex instanceof MissingKeyException )
			{
				throw (MissingKeyException)ex;
			}
			else if ( ex instanceof GuidExistsException )
			{
				throw (GuidExistsException)ex;
			}
			else
			{
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

    /**
     * Copy jdo.
     *
     * @param copyToJdo the BaseJdo
     * @param updateMap the JdoUpdateMap
     */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Inherited attributes are copied by the superclass; this class has no fields of its own
		// to add afterwards.
		super.copyJdo( copyToJdo, updateMap );

		if ( ! (copyToJdo instanceof ControlsAccessFromJdo) )
		{
			// A target of another class is logged as an error after the inherited copy has already
			// happened.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
			return;
		}

		ControlsAccessFromJdo jdo = (ControlsAccessFromJdo)copyToJdo;

	}

    /**
     * Removes the jdo refs.
     *
     * @param ctx the TopologyActionContext
     */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// No references of its own, so removal is left entirely to the relationship superclass.
		super.removeJdoRefs(ctx);
	}

    /**
     * Removes the jdo refs.
     *
     * @param ctx the TopologyActionContext
     * @param removedGuidSet the Set
     * @throws AttributeNotSetException the attribute not set exception
     */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		// Same delegation for the variant limited to removed guids.
		super.removeJdoRefs(ctx, removedGuidSet);
	}

    /**
     * Delete jdo refs.
     *
     * @param ctx the TopologyActionContext
     */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		// No references of its own to delete beyond the superclass's.
		super.deleteJdoRefs(ctx);
	}

    /**
     * Delete jdo refs.
     *
     * @param ctx the TopologyActionContext
     * @param removedGuidSet the Set
     * @throws AttributeNotSetException the attribute not set exception
     */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		// Same delegation for the variant limited to removed guids.
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

    /**
     * Restore jdo.
     *
     * @param ctx the TopologyActionContext
     */
	public void restoreJdo(TopologyActionContext ctx)
        {
                // Restoring only clears the deleted state through undelete and does nothing with
                // the context.
                this.undelete();
        }

    /**
     * Compare jdo.
     *
     * @param o the BaseJdo
     * @param includeDynamic the boolean
     * @param includeDeep the boolean
     * @return the object compare results
     */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a deep comparison with an empty map of pairs already compared.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

    /**
     * Compare jdo.
     *
     * @param o the BaseJdo
     * @param includeDynamic the boolean
     * @param includeDeep the boolean
     * @param refMap the TwoDimensionalMap
     * @return the object compare results
     */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap gets a fresh, empty result instead of being compared
		// again, which stops deep comparisons of records that refer to each other from recursing.
		if(refMap.get(this,o) != null )
		{
			return new ObjectCompareResults(this, o);
		}

		// All compared attributes are inherited, so the superclass result is returned whether or
		// not o is a ControlsAccessFromJdo.
		ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
		try
                {
			ControlsAccessFromJdo obj = (ControlsAccessFromJdo)o;
			return results;
                }
                catch(Exception ex)
                {
                        return results;
                }
	}

    /**
     * Compare jdo for merge.
     *
     * @param o the BaseJdo
     * @param includeDynamic the boolean
     * @param includeDeep the boolean
     * @return the object compare results
     */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a merge comparison with an empty map of pairs already compared.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}

    /**
     * Compare jdo for merge.
     *
     * @param o the BaseJdo
     * @param includeDynamic the boolean
     * @param includeDeep the boolean
     * @param refMap the TwoDimensionalMap
     * @return the object compare results
     */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Same guard against comparing a pair twice.
		if(refMap.get(this,o) != null )
		{
			return new ObjectCompareResults(this, o);
		}

		// The superclass result is returned unchanged in both branches below.
		ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
		try
                {
			ControlsAccessFromJdo obj = (ControlsAccessFromJdo)o;
			return results;
                }
                catch(Exception ex)
                {
                        return results;
                }
	}

    /**
     * Versioned jdo exists.
     *
     * @param ctx the TopologyActionContext
     * @return the boolean
     */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Looks for a record with this guid at any version other than 0, using the raw guid field
		// as the query parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add( jdoGetguid_(this) );
		// runQuerySingle returns one matching object or null, so any non-null result means such a
		// version exists.
		Object obj = runQuerySingle( filter, paramDecl, paramList, ControlsAccessFromJdo.class, ctx.getPersistenceManager(), true );

		return obj != null;
	}

        private static final long serialVersionUID = 4013073970991199884L;
        /**
         * The number of managed fields inherited from RelationshipJdo; field indexes below it
         * belong to the superclass.
         */
        private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        private static String[] jdoFieldNames;
        private static Class[] jdoFieldTypes;
        private static byte[] jdoFieldFlags;
        static Class relationshipJdoClass;
        /**
         * Field initializers run in order and relationshipJdoClass is still null at this point, so
         * RelationshipJdo is always loaded by name here.
         */
        private static Class jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

        static
        {
            // The arrays are empty because this class adds no managed fields; field counts and
            // indexes come entirely from RelationshipJdo.
            ControlsAccessFromJdo.jdoFieldNames = new String[] {
            };
            ControlsAccessFromJdo.jdoFieldTypes = new Class[] {
            };
            ControlsAccessFromJdo.jdoFieldFlags = new byte[] {
            };
        }

        static Class controlsAccessFromJdoClass;

        static
        {
            // Registers this class's field metadata, its persistence-capable superclass and a
            // prototype instance with JDOImplHelper, which then creates new instances through
            // jdoNewInstance.
            JDOImplHelper.registerClass(controlsAccessFromJdoClass != null ? controlsAccessFromJdoClass : (controlsAccessFromJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.ControlsAccessFromJdo")), ControlsAccessFromJdo.jdoFieldNames, ControlsAccessFromJdo.jdoFieldTypes, ControlsAccessFromJdo.jdoFieldFlags, jdoPersistenceCapableSuperclass, new ControlsAccessFromJdo());
        }

        static Class classForName(final String name) {
            try {
                // A missing class becomes NoClassDefFoundError, so a failed lookup during static
                // initialization fails class loading instead of leaving null metadata.
                return Class.forName(name);
            }
            catch (ClassNotFoundException cnfe) {
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }

        /**
         * Builds a managed instance bound to the given state manager and copies the key fields
         * from the object id o.
         */
        public PersistenceCapable jdoNewInstance(final StateManager sm, final Object o) {
            final ControlsAccessFromJdo pc = new ControlsAccessFromJdo();
            pc.jdoStateManager = sm;
            pc.jdoFlags = 1;
            pc.jdoCopyKeyFieldsFromObjectId(o);
            return pc;
        }

        /**
         * Same as above without an object id, so no key fields are copied.
         */
        public PersistenceCapable jdoNewInstance(final StateManager sm) {
            final ControlsAccessFromJdo pc = new ControlsAccessFromJdo();
            pc.jdoStateManager = sm;
            pc.jdoFlags = 1;
            return pc;
        }

        protected static int jdoGetManagedFieldCount() {
            // Adds 0 because this class declares no managed fields of its own.
            return 0 + RelationshipJdo.jdoGetManagedFieldCount();
        }

        public void jdoReplaceField(final int n) {
            // With no fields of its own, only inherited indexes are valid; for example, if the
            // parent manages 20 fields, index 5 goes to the superclass and index 20 throws
            // IllegalArgumentException.
            if (n - ControlsAccessFromJdo.jdoInheritedFieldCount < 0) {
                super.jdoReplaceField(n);
                return;
            }
            throw new IllegalArgumentException();
        }

        public void jdoReplaceFields(final int[] array) {
            // Each index is handled in order, and the first invalid one throws before later
            // indexes are handled.
            for (int i = 0; i < array.length; ++i) {
                this.jdoReplaceField(array[i]);
            }
        }

        public void jdoProvideField(final int n) {
            // Same index rule as jdoReplaceField: inherited indexes go to the superclass, and
            // others throw.
            if (n - ControlsAccessFromJdo.jdoInheritedFieldCount < 0) {
                super.jdoProvideField(n);
                return;
            }
            throw new IllegalArgumentException();
        }

        public void jdoProvideFields(final int[] array) {
            // Each index is handled in order, and the first invalid one throws before later
            // indexes are handled.
            for (int i = 0; i < array.length; ++i) {
                this.jdoProvideField(array[i]);
            }
        }

        protected void jdoCopyField(final ControlsAccessFromJdo controlsAccessFromJdo, final int n) {
            // Only inherited indexes are valid when copying fields from another instance.
            if (n - ControlsAccessFromJdo.jdoInheritedFieldCount < 0) {
                super.jdoCopyField(controlsAccessFromJdo, n);
                return;
            }
            throw new IllegalArgumentException();
        }

        public void jdoCopyFields(final Object o, final int[] array) {
            final ControlsAccessFromJdo controlsAccessFromJdo = (ControlsAccessFromJdo)o;
            // Both instances must share the same state manager, and that manager must be non-null,
            // before any field is copied.
            if (controlsAccessFromJdo.jdoStateManager != this.jdoStateManager) {
                throw new IllegalArgumentException();
            }
            if (this.jdoStateManager == null) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < array.length; ++i) {
                this.jdoCopyField(controlsAccessFromJdo, array[i]);
            }
        }

        private void writeObject(final ObjectOutputStream objectOutputStream) throws IOException {
            // jdoPreSerialize runs before default serialization so the state manager can load
            // fields into the instance first.
            this.jdoPreSerialize();
            objectOutputStream.defaultWriteObject();
        }

        private void readObject(final ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
            // Plain default deserialization, which leaves the instance without a state manager.
            objectInputStream.defaultReadObject();
        }

	static
	{
		// Runs after the registration block above, so log_ is not yet set while the prototype
		// instance is built.
		log_ = LogFactory.getLogger(ControlsAccessFromJdo.class);
	}

}
