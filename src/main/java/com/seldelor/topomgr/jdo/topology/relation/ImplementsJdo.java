/*
 * Stores an Implements relationship as a JDO on top of RelationshipJdo, and turns incoming model
 * objects into stored rows. The persistJdo chain does the work: it computes the object's guids
 * with the naming utility, may merge several stored aliases into one durable master, and may
 * correlate aliases. It then looks for a matching JDO, first among those already queued in the
 * JdoUpdateMap and then in the store, and either creates one or updates, resurrects or morphs the
 * match. All changes are collected in the update map and written by updatePersistentStore, and
 * guid rows are updated afterwards. Matching compares type, source guid and target guid, and the
 * class adds no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Implements;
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

import kodo.runtime.KodoPersistenceManager;

public class ImplementsJdo extends RelationshipJdo implements Implements
	, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Shared logger for the class: debug tracing of persist steps, plus errors reported with
	 * localized message keys.
	 */
	private static Logger log_ = LogFactory.getLogger( ImplementsJdo.class );
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Implements";
	/**
	 * Returns the name of the model interface this JDO stores, the same text as OBJECT_CLASS_NAME,
	 * rather than the JDO class name.
	 */
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.relation.Implements";
	}
	// ------- constructor -----------
	public ImplementsJdo( Guid guid, TopologyActionContext ctx )
	{
		// Builds a fresh JDO for the current request. A null guid gets a newly generated one, the
		// pk is derived from guid and context version, and run id and priority come from the
		// request context. The creator is the session user only for a regular user, otherwise
		// "system".
		try
		{
			if( guid == null )
			{
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}
			else
			{
				setGuid( guid );
			}
			// The pk is built from getGuid(), so the guid must be set before this line.
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted( false );
			if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else
			{
				setCreatedBy( "system" );
			}
			// A new object starts with the same creator and last modifier.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache();
		}
		catch( Exception e )
		{
			// Any failure is printed and logged but not rethrown, so the caller can get a partly
			// initialised object.
			e.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), e );
		}
	}

	/**
	 * Constructor used for JDO instance creation
	 */
	public ImplementsJdo()
	{
		// Used by jdoNewInstance and by the static JDO registration. No guid, pk or version is set
		// here; for managed instances the key fields come from the object id instead.
		setAttrPrioCache();
	}

	// ------- get extent----------
	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
	{
		// Returns every stored ImplementsJdo for the context's version; excludeSubclass is passed
		// straight to the base query.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( ImplementsJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
	{
		// Same as getAll, but also filtered by the request's run id.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId( ImplementsJdo.class, ctx.getVersion(),
			ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}

	public static void gcJdo( TopologyActionContext ctx  )
	{
		// Runs the base garbage collection for this class at the context's version.
		gcJdo( ImplementsJdo.class, ctx.getVersion(), ctx );
	}

	// ------- methods --------
	public Map getAllAttributes()
	{
		// No attributes beyond the Relationship ones, so the inherited map is returned unchanged.
		Map attrMap = super.getAllAttributes();
		return attrMap;
	}

// generateDisplayName()
	public String generateDisplayName() throws AttributeNotSetException
	{
		// Uses the type alone when it is set and non-empty. Otherwise it calls
		// generateDisplayNameWithNamingRule0, which can only yield the type too, so in that case
		// it returns an empty string and AttributeNotSetException is thrown.
		log_.debug( "generateDisplayName() start" );
		String name = "";
		String value = "";
		boolean attrNotSet = false ;
		log_.debug( "temporary hack" );
		boolean disabled = false;
		disabled = false;
		if (hasType())
		{	
			// String concatenation turns a null type into the text "null", which passes the empty
			// check below.
			value = "" + getType();
		}
		else
		{ 
			attrNotSet = true; 
		}
		// the type alone is the display name; otherwise fall back to the full naming rule
		if (!attrNotSet && value != null && !value.equals(""))
		{
			name = name + value;
		}
		else
		{
			log_.debug( "attribute type not set" );
			name = generateDisplayNameWithNamingRule0();
			// An empty fallback name means no display name can be built, so the exception is the
			// only outcome.
			if (name == null || name.equals(""))
			{
			   log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
			   throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// The chosen name is passed through purifyString with a limit of 192.
		return purifyString( name , 192 );
	}

    private String generateDisplayNameWithNamingRule0() 
								throws AttributeNotSetException
	{
		// Walks type, source guid and target guid in turn, and appends each one that passes its
		// branch, with ':' before source and target. As the flags are set below, only the type
		// branch can ever append.
		log_.debug( "generateDisplayNameWithNamingRule0() start" );
		String name = "";
		String value = "";
		boolean attrNotSet = false ;
        boolean disabled = false;
        boolean disabledExist = false;

		disabled = false;
		if (hasType())
		{	
			value = "" + getType();
		}
		else
		{
   			attrNotSet = true; 
		}
		// disabled is false here, so the type is handled by the second or third branch. An unset
		// or empty type only logs, and name stays empty.
		if (disabled && !disabledExist) {
			log_.debug( "attribute type is disabled and not set");
		} 
		else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("") )
		{
			log_.debug( "attribute type not set or null value");
			
			log_.info( "unexpected error: cannot generate displayName");
		} 
		else {
			name = name + value;
		}
		// Setting disabled to true while disabledExist stays false sends the source to the first
		// branch. That branch only logs, so the source guid is read but not appended.
		disabled = true;
		if (hasSource())
		{	
			value = "" + getSource().getGuid();
		}
		else
		{
   			attrNotSet = true; 
		}
		if( disabled && (!disabledExist) )
		{ 
			log_.debug( "attribute source is disabled and not set"); 
		}
		else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("") )
		{
			log_.debug( "attribute source not set or null value");

			log_.info( "unexpected error: cannot generate displayName");
		} 
		else {
			name = name + ":" + value;
		}
		// Same flag setting as for the source: the target guid is read and logged, but not
		// appended.
		disabled = true;
		if (hasTarget())
		{	
			value = "" + getTarget().getGuid();
		}
		else
		{
   			attrNotSet = true; 
		}
		if( disabled && (!disabledExist) )
		{ 
			log_.debug( "attribute target is disabled and not set"); 
		}
		else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("") )
		{
			log_.debug( "attribute target not set or null value");

			log_.info( "unexpected error: cannot generate displayName");
		} 
		else {
			name = name + ":" + value;
		}
        // At this point name is either the type value or empty.
        return name;
    }        
	// ------- persist ----------
	public static ImplementsJdo persistJdo( Implements obj, TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Convenience entry that passes a fresh, empty source-token map. The token-to-guid entries
		// recorded during persist are not returned to the caller.
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Implements, TopologyActionContext)" );
		ImplementsJdo returnValue = null;

		returnValue=	persistJdo( obj, new HashMap(), ctx );

		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Implements, TopologyActionContext)" );
		return returnValue;
	}

	public static ImplementsJdo persistJdo( Implements obj, Map stknGuidMap, TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Full persist for one model object. The order is: compute guids, optionally merge
		// colliding masters, optionally correlate aliases, match or create the JDO, write the
		// whole update map, then update guid rows. Merge changes go into the same updateMap, so
		// they are written together with the object's own changes.
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Implements, Map, TopologyActionContext)" );

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Filled by computeGuidResults while guids are resolved; 13 is only the initial capacity.
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;

		// Need to compute all guids at this level and check if there is aliasing
		// (multiple guids that refer to the same logical object).
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Haven't done any updateJdoByObj calls yet.

		try {
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
				ctx.getVersion());

			// Merging runs only when both the reconciliation-enhancements and the
			// reconciliation-merge properties are on.
			if (props.getReconciliationEnhancementsEnabled()&& props.getReconciliationMergeEnabled())
			{
				// DETECT & MERGE GUID COLLISIONS:
				// CI that has multiple aliases, more than one of which may exist currently in database.
				List masterGuids = getGuidMasters( obj,guidMap);
				// One master or none means no collision. Two or more stored masters for the same
				// object trigger a merge into one durable JDO.
				if ((masterGuids!= null) && (masterGuids.size() > 1))
				{
					// The CI at hand (represented by obj & CIJdo) has guid collisions:
					// more than one alias identifies version 0 of this CI.

					ArrayList masterJdos = new ArrayList();
					Guid aMasterGuid;
					for (int i=0;i < masterGuids.size();i++)
					{
						aMasterGuid = (Guid) masterGuids.get(i);
						// Lookups may return null. Entries stay at the same index as their guid,
						// and the merge loop below skips nulls.
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
					}
					// Select the durable master for this alias group.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// When no durable master can be chosen, nothing is merged and the guid list is
					// left as computed.
					if (durableJdo != null) {

					BaseJdo transientJdo;
					// Now remove durable master jdo from list & merge all other transient jdos to it
					masterJdos.remove(durableJdo);
					// Synchronize GUID lists: make durable guid the master.
					GuidResult gResult = getGuidResult(guidMap,obj);
					// The guid list is changed in place, so the reordering below is visible
					// through guidMap to every later step.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index 0 keeps the durable guid from appearing
					// twice. Example: [G2, G1] with durable G1 becomes [G1, G2].
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					// Merge transients into durable
					for (int i=0;i < masterJdos.size();i++)
					{
						transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null)
						{
							// Each remaining non-null master is merged into the durable one, and
							// the changes are recorded in updateMap rather than written at once.
							MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
						}
					}
					}
				}
			}
			// The same aliasing property also gates updateGuids after the store is written, so
			// correlation and guid updates happen together or not at all.
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids( guidMap, ctx.getVersion() );
			}
		} catch (Throwable t) {
			// Throwable also catches errors. The cause is only logged; the MissingKeyException
			// carries the localized message alone.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), t );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// processedObjs starts empty; updateJdoByObj checks it so that an object already handled
		// in this persist is not processed again.
		ImplementsJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Everything queued, including merge results, is written before guid rows are touched.
		updatePersistentStore( updateMap, ctx, stknGuidMap );

		// Now update any guids that have changed
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// The cast requires the context's persistence manager to be a Kodo one. The connection
			// is closed in finally, and close failures are only logged.
			Connection conn = (Connection )
				((KodoPersistenceManager) ctx.getPersistenceManager()).
				getConnection();
			try {
				updateGuids( guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Implements, Map, TopologyActionContext)" );
		return jdo;
	}

  	public static ImplementsJdo persistJdo( Implements obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
		Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Core step, given precomputed guids. It finds or creates the JDO, records the source
		// token mapping, applies the object's attributes, and then looks the JDO up again to
		// return it. attrPriosFromDb stays null for a new object and is filled from the stored JDO
		// otherwise.
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// try to find existing jdo
		BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap);
		// No match in the update map or the store, so a new JDO is created under the top guid.
		if (existingJdo == null ) 
		{
			// Find top entry
			Guid masterGuid = getTopGuid(guidMap,obj);
			if (masterGuid == null)
			{
				// This shouldn't happen
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj} ) );
				throw new MissingKeyException();
			}
			// create a new  object
			ImplementsJdo jdo = new ImplementsJdo( masterGuid, ctx );
			try { 
				 // A source token maps directly to one guid. Objects without a token collect their
				 // guids in a Set under the "" key, so values in stknGuidMap are either a Guid or
				 // a Set.
				 if (obj.hasSourceToken())
				 {
				 stknGuidMap.put(obj.getSourceToken(), masterGuid);
				 }
				 else // Null source token
				 {
					    if(stknGuidMap.containsKey(""))
						{
						  // The set is updated in place; removing and putting it back leaves the
						  // same single entry under that key.
						  Set guidSet =(Set)stknGuidMap.get( "" );
						  guidSet.add(masterGuid);
						  stknGuidMap.remove("");
						  stknGuidMap.put("", guidSet);
						}
						else
						{
							Set guidSet = new HashSet();
							guidSet.add( masterGuid );
							stknGuidMap.put("", guidSet);
						}
				 }

		  } catch (AttributeNotSetException e) {log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.3"), e );} 
			// add update object to updateMap
			updateMap.add( jdo, new JdoNewUpdate(jdo) );
			// The new JDO is queued before updateJdoByObj runs, so findJdo, which scans updateMap
			// first, finds it during the update and in the final lookup below.
			log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

			// then update it
			try {
				// GuidExistsException is logged and rethrown; MissingKeyException passes through
				// unchanged.
				jdo.updateJdoByObj( obj, guidMap, ctx,
					processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			} catch (GuidExistsException e) {
				log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.1"), e );
				throw e;
			}
		}
		else // Found an existing JDO
		{

			// add no op update object to updateMap
			updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );


			// Stored per-attribute priorities are passed into updateJdoByObj, which decides from
			// them which incoming attributes may overwrite stored ones.
			if ((existingJdo != null) && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null )
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try { 
				if ( obj.hasSourceToken() )
				{
				     stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            	}
			    else // Null source token 
			    {
				    if(stknGuidMap.containsKey(""))
					{
					  Set guidSet =(Set)stknGuidMap.get( "" );
					  guidSet.add(existingJdo.getGuid());
					  stknGuidMap.remove("");
					  stknGuidMap.put("", guidSet);
					}
				  else
				  {
						Set guidSet = new HashSet();
						guidSet.add( existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
				  }
			    }

		  } catch (AttributeNotSetException e) {log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.3"), e );} 

			// Object was matched. Update any attributes that are set.
			if ( existingJdo.getDeleted() )
			{
				// Resurrection of a deleted object
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"deleted", new Boolean(false)) );
			}
			// JDO may have been initially set by a lower priority call.
			if ( ctx.getRequestContext().getPriority() <
				existingJdo.getPriority() ) {
				// The stored priority only moves to a smaller number. Example: stored 5 and
				// request 3 gives 3; request 7 leaves 5.
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"priority", new Integer(ctx.getRequestContext().getPriority()))
				 );
			}

			// Three cases by class. If the existing JDO is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into a new ImplementsJdo. Any other
			// class only logs Jdo.E.19 and gets no attribute update.
			if ( ImplementsJdo.class.isAssignableFrom(
				existingJdo.getClass() ) ) {
				try {
					// Now update any other object properties that have been set
				 ((ImplementsJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx,
					processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				} catch (GuidExistsException e) {
					log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.1"), e );
					throw e;
				}
				// The run id is updated only after a successful attribute update, and only when it
				// differs.
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"runId", new Long(ctx.getRequestContext().getRunId()) ) );
				}

			} 
			else if (existingJdo.getClass().isAssignableFrom(ImplementsJdo.class)){

				// Need to create a new object of type ImplementsJdo, copy all properties
				// & collections & update with attributes it has set.

				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				// Morphing: the new JDO keeps the existing guid and pk, receives the existing
				// state through copyJdo, and is then updated with the incoming attributes.
				ImplementsJdo jdo;


				try {
					// The constructor handles its own errors. The catch covers the getGuid and
					// getPk calls on the existing JDO.
					jdo = new ImplementsJdo( existingJdo.getGuid(), ctx );
					// Keep the pk of the existing object
					jdo.setPk( existingJdo.getPk() );
				} catch( AttributeNotSetException ae ) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ae );
					throw new MissingKeyException();
				}

				// Copy the existing state into the new JDO and morph it
				existingJdo.copyJdo( jdo, updateMap );
				morphJdo( existingJdo, jdo, updateMap );

				try {
					// Now update any other object properties that have been set or
				    // sub objects
				    jdo.updateJdoByObj( obj, guidMap, ctx,
					processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

				} catch (GuidExistsException e) {
					log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.1"), e );
					throw e;
				}
			}
			else
			{
				try { 
				// The existing JDO is neither a super- nor a subclass type; only the error is
				// logged.
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
					new Object[] { existingJdo.getGuid().toString(),
					"ImplementsJdo",
					existingJdo.getClass().getName()} ) );
				} catch (AttributeNotSetException e) {log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.3"), e );} 

			}
		}

		
		// make sure we're returning an object of the correct type.
		ImplementsJdo objToReturn = null;
		// The result is found again through findJdo rather than taken from a local variable, so it
		// is whatever the top guid resolves to now, with queued JDOs checked first.
		BaseJdo bjdo = null;

		try { 
		bjdo = findJdo( obj, guidMap, ctx, updateMap );
		// If the JDO found is of another class, the cast fails and the error is reported as a
		// GuidExistsException for the existing JDO, which is logged and rethrown.
		objToReturn = (ImplementsJdo)bjdo;
		} catch (ClassCastException e) 
		 {
			log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			
				 try {
	             
			     bjdo.getGuid();
			     
				 throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
				  
				 } 
				 catch (AttributeNotSetException ae) { 
					 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ae );
				 }
				 catch( GuidExistsException ge )
				 {
				  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ge );
				  throw ge;
				 }
		 }

		 // With no usable result, findJdoTest is run; its sameJdoTest calls log each attribute
		 // mismatch. Jdo.E.6 is then logged and null is returned.
		 if ( objToReturn == null || !(objToReturn instanceof ImplementsJdo) )
		 {
			 
			 findJdoTest( obj, ctx, updateMap );
			 log_.error( TopomgrLocalizedMessages.getFormattedString(
			 "Jdo.E.6", new Object[] { "ImplementsJdo" } ) );
		 }
		
		return objToReturn;
	}

  public static ImplementsJdo persistJdo3( Implements obj, TopologyActionContext ctx, Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// Same as the Map overload of persistJdo with the arguments in another order. The caller's
		// stknGuidMap receives the token-to-guid entries.
		log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Implements, TopologyActionContext, Map" );
		ImplementsJdo returnValue = null;

		returnValue= persistJdo( obj, stknGuidMap, ctx );

		log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Implements, TopologyActionContext, Map" );
		return returnValue;
	}

	// ------- readon persist --------
	public static BaseJdo getJdoByGuid( Implements obj, TopologyActionContext ctx )
	{
		// Looks up by the object's own guid only when one is set. An unset guid or an attribute
		// error returns null.
		try
		{
			if ( obj.hasGuid() && obj.getGuid() != null )
			{
				return getJdoByGuid( obj.getGuid(), ctx );
			}
			else 
			{
				return null;
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			return null;
		}
	}

	public static BaseJdo getJdo( Implements obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap )
		 throws MissingKeyException
	{
		// Resolves the object's guids and loads the JDO stored under the master guid. No master
		// but a top guid means the object is new and null is returned; neither guid gives
		// MissingKeyException. Failures in computing guids or loading the JDO return null.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap,
				ctx.getVersion());
		} catch (Throwable t) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), t );
			return null;
		 }
		 // The master guid is the primary key to the Jdo
		 Guid masterGuid = getMasterGuid( guidMap, obj );
		 if (masterGuid == null)
		 {
		 	Guid topGuid = getTopGuid( guidMap, obj );
		 	if (topGuid == null )
		 	{
		 		throw new MissingKeyException();
		 	}
		 	else 
		 		return null; // Object will be new to the database
		 }
		 try {
		 	return getJdoByGuidInternal( masterGuid, ctx );
		 } catch (Throwable t) {
			 log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), t );
			 return null;
		 }
	}

  	public static BaseJdo findJdo( Implements obj, List guidMap,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// check whether same JDO is already in updateMap
		Guid guid = getTopGuid( guidMap, obj );
		// Without a top guid the object cannot be identified in the update map.
		if ( guid == null )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj} ) );
			throw new MissingKeyException();
		}
		log_.debug( "Looking for object " + obj + " with GUID " + guid );
		// JDOs already queued in this operation take precedence over stored ones, so a JDO created
		// earlier in the same persist is found before it is written.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
		try {
			if (j.getGuid().equals( guid ))
			{
				log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
				return j;
			}
		} catch (AttributeNotSetException e) {log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.3"), e );} 

		}

		// If we haven't found the object, we may need to check if 
		// this is because we need to morph.
		//
		// Get master guid
		Guid masterGuid = getMasterGuid( guidMap, obj );
		// No master guid means nothing under these guids is stored yet, so the caller creates a
		// new JDO.
		if ( masterGuid == null )
		{
			// There is no master on the guidMap, so this must be new to the map
			return null;
		}


		return getJdoByGuidInternal( masterGuid, ctx );
	}

	public static BaseJdo findJdo( Implements obj, TopologyActionContext ctx,
	  JdoUpdateMap updateMap )
	  throws MissingKeyException
	{
		// First tries the key-based match for this class, remembering a MissingKeyException, then
		// the base Relationship lookup. MissingKeyException is thrown only when both lookups fail
		// with a missing key; if only the base lookup fails, null is returned.
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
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
			return RelationshipJdo.findJdo( obj, ctx, updateMap );
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
{
	String msg = "com.seldelor.platform.model.topology.relation.Implements";
	throw new MissingKeyException(msg);
}
else 
			return null;
		}

	}
	
	public static BaseJdo findSpecificJdo( Implements obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		 // Builds the key map once and compares it against each queued ImplementsJdo. The map is
		 // cleared in finally, and the store lookup through getJdo is the fallback.
		 Set updatedJdos = updateMap.getJdos();
		 Iterator iter = updatedJdos.iterator();
		 BaseJdo j;
		 Map objKeys = null;
		 
		 try
		 {
			 objKeys = getJdoKeys( obj, ctx, updateMap );

			 while (iter.hasNext())
		     {
			    j = (BaseJdo) iter.next();
			       if (j instanceof ImplementsJdo)
			       {
				   if (((ImplementsJdo)j).sameJdo( obj, objKeys, ctx,
					 updateMap ))
				   {
					return j;
				    }
			    }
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
		// Check if this is in the JDO cache
		 BaseJdo jdo = getJdo( obj, ctx, updateMap );
		 if ( jdo != null ) {
		 	return jdo;
		 }
		 

		return null;
	}

	public static BaseJdo findJdoTest( Implements obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		 // Same lookup order as findJdo, but uses sameJdoTest, which logs each mismatch with a
		 // stack trace.
		 BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		 if ( jdo != null )
		 {
			return jdo;
		 }

		return RelationshipJdo.findJdoTest( obj, ctx, updateMap );
   }

	public static BaseJdo findSpecificJdoTest( Implements obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		 // Scans the queued JDOs with sameJdoTest, then falls back to getJdo for the stored copy.
		 Set updatedJdos = updateMap.getJdos();
		 Iterator iter = updatedJdos.iterator();
		 BaseJdo j;
		 while (iter.hasNext()) {
		   j = (BaseJdo)iter.next();
		   if ( j instanceof Implements
			&& ((ImplementsJdo)j).sameJdoTest( obj, ctx, updateMap )) {
			return j;
		   }
		}

		// Check if this is in the JDO cache
		 BaseJdo jdo = getJdo( obj, ctx, updateMap );
		 if ( jdo != null ) {
		 	return jdo;
		 }

		return null;
	}

	// the following function return true if two Implements are same.
	public boolean sameJdo( Implements obj, Map objKeys, TopologyActionContext ctx,
		JdoUpdateMap updateMap )
	{
		// Returns true only if type, target and source are all present in objKeys and equal to
		// this JDO's latest values. findLatestValue prefers pending changes in updateMap and
		// otherwise uses the given default. A missing key means not the same. Example: keys {type
		// x, target T, source S} against latest {x, T, S2} gives false at the source.
		boolean notSame = false;
		if (!notSame)
		{
		 if  (objKeys.get("type") != null) 
		 {
			  String objVal = (String)objKeys.get("type");
              String jdoVal = (String)findLatestValue( this, "type", RelationshipJdo.jdoGettype_( this ), updateMap );       
			 if (!stringCompare( objVal , jdoVal))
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

			 Guid objVal = (Guid) objKeys.get("target");
			 Guid defaultVal = null;
			 try {
		 	 defaultVal = getTarget().getGuid();
			 } catch (AttributeNotSetException e) { /* ignore. value is null.*/ }
			 Guid jdoVal = (com.seldelor.platform.model.Guid)findLatestValue( this, "target", defaultVal,
				 updateMap );
			 // objVal is not null here; a null jdoVal makes equals false, so the objects are not
			 // the same.
			 if (!objVal.equals( jdoVal ))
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
			 try {
		 	 defaultVal = getSource().getGuid();
			 } catch (AttributeNotSetException e) { /* ignore. value is null.*/ }
			 Guid jdoVal = (com.seldelor.platform.model.Guid)findLatestValue( this, "source", defaultVal,
				 updateMap );
			 if (!objVal.equals( jdoVal ))
			 {
				  notSame = true;
			 }
		 }
		 else
		 {
			 notSame = true;
		 }
	   }	

	   if (!notSame) // These objects are same;
	   {
			 return true;
	   }
	   else
	   {
			return false;
	   }
	}

	// the following function return true if two Implements are same.
	public boolean sameJdoTest( Implements obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// Unlike sameJdo, attributes not set on obj are skipped rather than counted as a mismatch.
		// Only a differing value or an attribute read error makes the result false. Example: obj
		// with only type x matches any JDO whose latest type is x.
		boolean notSame = false;
		
	    if(!notSame)
		{
		 try 
		 {
		  if  (obj.hasType()) 
		  {
			// The type is purified to 192 the same way getJdoKeys does, so both comparisons see
			// the same text.
			String objVal = purifyString(obj.getType(), 192 );
			String jdoVal = (java.lang.String)findLatestValue( this, "type", RelationshipJdo.jdoGettype_( this ), updateMap );
			 if (!stringCompare( objVal , jdoVal))
			 {
				 notSame = true;
				 log_.error( TopomgrLocalizedMessages.getFormattedString(
					 "Jdo.E.8", new Object[]{
					 "com.seldelor.platform.model.topology.relation.Implements",
					 jdoVal,
					 objVal
				 }
				 ), new Exception() );

			 }
		 }
		 } catch (AttributeNotSetException e) { 
			log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.1"), e );
			log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.relation.Implements",
				"type" } ), new Exception()
			);
			notSame = true;
		 }
	   }
		try {

	   	  if (!notSame && obj.hasTarget())
		  {
			  Guid objVal = (Guid) obj.getTarget().getGuid();
			  Guid defaultVal = null;
              try { 
		       defaultVal = getTarget().getGuid();
              } catch (AttributeNotSetException ex) { /* ignore. value is null.*/ }
			  Guid jdoVal = (Guid)findLatestValue( this, "target", defaultVal,
				  updateMap );
			  if (!objVal.equals( jdoVal ))
			   {
				   notSame = true;
				   log_.error( TopomgrLocalizedMessages.getFormattedString(
					 "Jdo.E.8", new Object[]{
					 "com.seldelor.platform.model.topology.relation.Implements",
					 jdoVal,
					 objVal
					 }
				   ), new Exception() );
			   }
		  }
	   	  } catch (AttributeNotSetException e) { 
			log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.1"), e );
			log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.relation.Implements",
                "target" } ), new Exception()
			);
			 notSame = true;
		  }
		try {
	   	  if (!notSame && obj.hasSource())
		  {
			  Guid objVal = (Guid) obj.getSource().getGuid();
			  Guid defaultVal = null;
			  try {
		       defaultVal = getSource().getGuid();
              } catch (AttributeNotSetException ex) { /* ignore. value is null.*/ }
			  Guid jdoVal = (Guid)findLatestValue( this, "source", defaultVal,
				  updateMap );
			  if (!objVal.equals( jdoVal ))
			   {
				   notSame = true;
				   log_.error( TopomgrLocalizedMessages.getFormattedString(
					 "Jdo.E.8", new Object[]{
					 "com.seldelor.platform.model.topology.relation.Implements",
					 jdoVal,
					 objVal
					 }
				   ), new Exception() );
			   }
		  }
	   	  } catch (AttributeNotSetException e) { 
			log_.error(  TopomgrLocalizedMessages.getString("Jdo.E.1"), e );
			log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.relation.Implements",
                "source" } ), new Exception()
			);
			 notSame = true;
		  }

	   if (!notSame) // These objects are same;
	   {
			 return true;
	   }
	   else
	   {
			return false;
	   }
	}


	public static Map getJdoKeys( Implements obj, TopologyActionContext ctx,
		    JdoUpdateMap updateMap)
	{
		// Puts in only the attributes set on obj: type as purified text, target and source as
		// guids. A read error is logged and that key is left out, which later makes sameJdo return
		// false.
		Map keys = new HashMap( 13 );
		
		// type
		 try { 
			if (obj.hasType())
			{
				keys.put("type", 
				purifyString(obj.getType(), 192 ));
			}
		} catch ( AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
			log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.relation.Implements", "type" } ), new Exception() );
		}

		//target: Implements
		try { 
			if (obj.hasTarget())
			{
				keys.put( "target", obj.getTarget().getGuid() );
			}
		} catch ( AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
			log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.relation.Implements", "target" } ), new Exception() );
		}
		//source: Implements
		try { 
			if (obj.hasSource())
			{
				keys.put( "source", obj.getSource().getGuid() );
			}
		} catch ( AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
			log_.error( TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.relation.Implements", "source" } ), new Exception() );
		}
	return keys;
	}

	public boolean similarJdo( ImplementsJdo obj )
	{
		// Compares two JDOs by their own stored fields, with no pending updates. A null type,
		// target or source on either side counts as not similar, and so does an attribute read
		// error.
		if ( obj == null ) return false;
		
		boolean notSimilar = false;

		if ( !notSimilar )
		{
			if ( RelationshipJdo.jdoGettype_( this ) != null
			&& RelationshipJdo.jdoGettype_( obj ) != null )
			{
				if (!RelationshipJdo.jdoGettype_( this ).equals(
					RelationshipJdo.jdoGettype_( obj ) )) {
					notSimilar = true;
				}
			}
			else
			{
				notSimilar = true;
			}
		}
		
		if ( !notSimilar )
		{
			try
			{
				// The raw field checks guard the getTarget().getGuid() calls that follow.
				if (RelationshipJdo.jdoGettarget_( this ) != null
				&& RelationshipJdo.jdoGettarget_( obj ) != null )
				{
					if (!getTarget().getGuid().equals(
					obj.getTarget().getGuid() )) {
					notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex) { notSimilar = true;} 
		}

		if ( !notSimilar )
		{
			try
			{
				if (RelationshipJdo.jdoGetsource_( this ) != null
				&& RelationshipJdo.jdoGetsource_( obj ) != null )
				{
					if (!getSource().getGuid().equals(
					obj.getSource().getGuid() )) {
					notSimilar = true;
					}
				}
				else
				{
					notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex) { notSimilar = true;} 
		}

		if ( notSimilar )
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	// ------- update persistence from Extern -------------
	public void updateJdoByObj( Implements obj, List guidMap, TopologyActionContext ctx,
		Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		// The class name is added on every call, before the processed check below.
		classNames.add( "com.seldelor.platform.model.topology.relation.Implements" );
		
		Guid mssGuid = ctx.getMssGuid();

		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		// Without apc_, the data source id keeps -99999 and the parsed priority map stays empty.
		if ((apc_ != null) )
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already handled in this persist is skipped, which stops repeat processing
		// through references.
		if ( processedObjs.contains(obj) ) return;
		try
		{

			// handle BiDi
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// Bidi format resolution: a format stored on this JDO wins. Flag 2 falls back to obj's
			// own format, flag 1 to automatic detection, and flags 3 and 4 turn the transform off.
			// With any other flag or none, the request-level format is used, and the transform is
			// off if the request has none.
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag())
			{
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2)
				{
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat())
					{ 
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if ( bidiFlag == 1)
				{
					endLookup = true;
					if ( bidiFormat == null )
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if ((bidiFlag == 3) 
						|| (bidiFlag == 4)
						)

				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			if ( !endLookup )
			{
// If no explicit bidi format info is set on obj, check if it has been set at request level
// If that's not set either, then we don't want to fail on bidi transform but leave str as is.
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null)
					bidiTransform = false;
				else if (bidiFormat == null)
					bidiFormat = ctxBidiFormat;
			}
			// Only a format that passes verification is kept on obj; otherwise obj's format is
			// cleared before the base update reads it.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The base class applies all Relationship attributes, using the bidi format just set
			// on obj.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

			// no additional attri. other than Relationship
		}
		catch (Exception e)
		{
			// MissingKeyException and GuidExistsException are rethrown as they are. Any other
			// exception becomes a MissingKeyException with message Jdo.E.3, and its cause appears
			// only in the log.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), e );
			if ( e instanceof MissingKeyException )
			{
				throw (MissingKeyException)e;
			}
			else if ( e instanceof GuidExistsException )
			{
				throw (GuidExistsException)e;
			}
			else
			{
				throw (new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3")));
			}
		}
	}

    // ------- copying JDO for morphing----------------------
	// need this function to copy this to another jdo (for morphing)
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
	{
		// The base class copies the Relationship state. A target of another class gets only the
		// Jdo.E.11 log, since there are no extra fields to copy.
		super.copyJdo( copyToJdo, updateMap );

		if ( copyToJdo instanceof ImplementsJdo )
		{
			// good morphing!
		}
		else
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
			return;
		}

		// no properties beyond Relationship to copy
		ImplementsJdo jdo = (ImplementsJdo)copyToJdo;

	}
	
    public void removeJdoRefs( TopologyActionContext ctx )
    {
    	// This and the three methods below delegate straight to RelationshipJdo; the class holds
    	// no references of its own.
    	super.removeJdoRefs( ctx );
    } 

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    	throws AttributeNotSetException
    {
    	super.removeJdoRefs( ctx, removedGuidSet );
    } 

    public void deleteJdoRefs( TopologyActionContext ctx )
    {
    	super.deleteJdoRefs( ctx );
    } 

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
    	throws AttributeNotSetException
    {
    	super.deleteJdoRefs( ctx, removedGuidSet );
    } 
	
	public void restoreJdo( TopologyActionContext ctx )
	{
		// Restoring only clears the deleted state through undelete.
		undelete();
	}
    
    
	// ------- comparing JDO for testing ---------------------
	public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, 
																	 boolean includeDynamic,
																	 boolean includeDeep )
	{
		// Starts with an empty TwoDimensionalMap, which records compared pairs to stop circular
		// references.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdo( BaseJdo o, 
																	 boolean includeDynamic,
																	 boolean includeDeep,
																	 com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// If this is a circular reference, don't process it again
		if (refMap.get(this, o) != null)
    		return new com.seldelor.comparison.ObjectCompareResults(this, o);

		// A pair already in refMap returns an empty result. Otherwise the base comparison covers
		// every field, since this class adds none.
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdo( 
					o, includeDynamic, includeDeep, refMap );
		try {
			ImplementsJdo obj = (ImplementsJdo)o;
		} catch (Exception e) {}
		return results;
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo o, 
																	 boolean includeDynamic,
																	 boolean includeDeep )
	{
		// Same as compareJdo, using the base merge comparison with a fresh pair map.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge( BaseJdo o, 
																	 boolean includeDynamic,
																	 boolean includeDeep,
																	 com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// If this is a circular reference, don't process it again
		if (refMap.get(this, o) != null)
    		return new com.seldelor.comparison.ObjectCompareResults(this, o);

		// Pairs already visited return an empty result; all other pairs get the base merge
		// comparison.
		com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge( 
					o, includeDynamic, includeDeep, refMap );
		try {
			ImplementsJdo obj = (ImplementsJdo)o;
		} catch (Exception e) {}
		return results;
	}
	
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The JDOQL query matches any row of this class with the same guid and a version other
		// than 0; a non-null single result means such a row exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add( jdoGetguid_( this ) );
		return runQuerySingle( filter, paramDecl, 
			paramList, ImplementsJdo.class, ctx.getPersistenceManager(), true ) != null;
	}
	
	
  
  
	/**
	 * Methods and members for JDO implementation
	 */
	// JDO members
	private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
	// JDO fields
	private static String[] jdoFieldNames = {};
	// JDO types
	private static Class[] jdoFieldTypes = {};
	/**
	 * All three arrays are empty because the class declares no managed fields; every field number
	 * belongs to RelationshipJdo.
	 */
	private static byte[] jdoFieldFlags = {};
	static Class relationshipJdoClass;
	static Class implementsJdoClass;
	/**
	 * Static fields are initialized in text order, so this runs before the static block below and
	 * the superclass is set when registerClass uses it.
	 */
	private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : ( relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

	static 
	{
		implementsJdoClass = implementsJdoClass != null ? implementsJdoClass : ( implementsJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.ImplementsJdo"));	
		// Registers the class with JDO when it is initialized, using a prototype built with the
		// no-arg constructor.
		JDOImplHelper.registerClass(ImplementsJdo.class,
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass,
			new ImplementsJdo());
	}
    
	private static final long serialVersionUID = -4161625962608269456L;

	/**
	 * A class that cannot be found becomes a NoClassDefFoundError carrying the original message.
	 */
	static Class loadClass(String className)
	{
		try {
			return (Class.forName(className));
		} catch (java.lang.ClassNotFoundException classNotFound) {
			throw new NoClassDefFoundError(classNotFound.getMessage());
		}
	}
	
    
	/**
	 * Creates a managed instance bound to the given state manager and fills its key fields from
	 * the object id.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager _jdoStateManager,
		java.lang.Object _jdoOid)
	{
		ImplementsJdo _jdoPersCap = new ImplementsJdo();
		_jdoPersCap.jdoStateManager = _jdoStateManager;
		_jdoPersCap.jdoFlags = 1;
		_jdoPersCap.jdoCopyKeyFieldsFromObjectId(_jdoOid);
		return _jdoPersCap;
	}

	/**
	 * Same as the overload above, without copying key fields from an object id.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager _jdoStateManager)
	{
		ImplementsJdo _jdoPersCap = new ImplementsJdo();
		_jdoPersCap.jdoStateManager = _jdoStateManager;
		_jdoPersCap.jdoFlags = 1;
		return _jdoPersCap;
	}

	/**
	 * Own count 0 plus the inherited count, so the total managed field count equals
	 * RelationshipJdo's.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 0
			+ RelationshipJdo.jdoGetManagedFieldCount()
			;
	}	

	/**
	 * Field numbers below the inherited count belong to RelationshipJdo. Because this class adds
	 * none, any number at or above it is rejected. Example: with 10 inherited fields, 3 goes to
	 * super and 10 throws.
	 */
	public void jdoReplaceField( int _jdoFieldNumber)
	{
		int i = _jdoFieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(_jdoFieldNumber);
			return;
		} else {
			throw (new IllegalArgumentException());
		}
	}

	/**
	 * Replaces the fields one by one in array order; the first invalid number throws and stops the
	 * loop.
	 */
	public void jdoReplaceFields(int[] _jdoFieldNumbers)
	{
		for (int i = 0; i < _jdoFieldNumbers.length; i++) {
			jdoReplaceField(_jdoFieldNumbers[i]);
		}
	}

	/**
	 * Same rule as jdoReplaceField: inherited numbers go to super, all others throw.
	 */
	public void jdoProvideField( int _jdoFieldNumber)
	{
		int i = _jdoFieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(_jdoFieldNumber);
			return;
		} else {
			throw (new IllegalArgumentException());
		}
	}

	public void jdoProvideFields(int[] _jdoFieldNumbers)
	{
		for (int i = 0; i < _jdoFieldNumbers.length; i++) {
			jdoProvideField(_jdoFieldNumbers[i]);
		}
	}

	/**
	 * Same range rule, applied to copying a field from obj.
	 */
	protected void jdoCopyField( ImplementsJdo obj, int _jdoFieldNumber)
	{
		int i = _jdoFieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(obj, _jdoFieldNumber);
			return;
		} else {
			throw (new IllegalArgumentException());
		}
	}

	/**
	 * Both instances must share the same state manager, and it must not be null. A mismatch throws
	 * IllegalArgumentException first; two null managers pass that check and then throw
	 * IllegalStateException.
	 */
	public void jdoCopyFields( Object _jdoObject, int[] _jdoFieldNumbers)
	{
		ImplementsJdo _jdoTargetObject = (ImplementsJdo) _jdoObject;
		if (_jdoTargetObject.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < _jdoFieldNumbers.length; i++) {
			jdoCopyField( _jdoTargetObject, _jdoFieldNumbers[i]);
		}
	}


	
	/**
	 * jdoPreSerialize is called before default serialization so that the managed fields are loaded
	 * before they are written.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws IOException 
	{
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException 
	{
		// Reads with default deserialization only.
		in.defaultReadObject();
	}

}
