package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.ParamTaskRuntime;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * This is the persistent JDO form of ParamTaskRuntime. It adds no persistent fields of its own and
 * uses runtimeId as its only identity key. All attribute storage, copying and comparison are done
 * by TaskRuntimeJdo.
 */
public class ParamTaskRuntimeJdo
	extends TaskRuntimeJdo
	implements ParamTaskRuntime, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger( ParamTaskRuntimeJdo.class );

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.ParamTaskRuntime" ;

	/**
	 * Returns the class name of an object.
	 * @return the fully qualified class name.
	 */
	@Override
	public String getClassName() { return OBJECT_CLASS_NAME ; }

	// PUBLIC CONSTRUCTORS...

	/**
	 * Constructs a JDO instance of ParamTaskRuntime from a context and guid.
	 */
	public ParamTaskRuntimeJdo( Guid guid, TopologyActionContext ctx )
	{
		try
		{
			if ( guid == null )
			{
				// When no guid is given, a new unique one is generated. The guid must be set
				// before constructPk, which reads it back.
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}
			else
			{
				setGuid( guid );
			}
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() ) ;
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() ) ;
			setDeleted( false );
			// The session context may be null. Only a regular user is recorded by name; every
			// other caller is recorded as "system".
			if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy( ctx.getSessionContext().getUserName() ) ;
			}
			else
			{
				setCreatedBy( "system" ) ;
			}
			// A new object starts with lastModifiedBy equal to createdBy.
			setLastModifiedBy( getCreatedBy() ) ;
			setLastModifiedTime( System.currentTimeMillis() );
			setAttrPrioCache() ;
		}
		catch ( Exception ex )
		{
			// Any exception is logged and not rethrown, so the caller receives an instance holding
			// only the fields that were set before the failure.
			ex.printStackTrace() ;
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}
	}

	public ParamTaskRuntimeJdo()
	{
		super() ;
		setAttrPrioCache() ;
	}

	/**
	 * Searches for all instances of this class or if excludeSubclass
	 * flag is false, subclasses of this class.
	 */
	public static Collection getAll( TopologyActionContext ctx,
										boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager() ;
		return getAll( ParamTaskRuntimeJdo.class, ctx.getVersion(), excludeSubclass, pm ) ;
	}

	/**
	 * Searches for all instances with RunId of this class or if excludeSubclass
	 * flag is false, subclasses of this class.
	 */
	public static Collection getAllWithRunId( TopologyActionContext ctx,
										boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager() ;
		// Only instances carrying the current request's runId are returned.
		return getAllWithRunId( ParamTaskRuntimeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm ) ;
	}

	/**
	 * Garbage collect invalid instances of this class and sub-classes
	 */
	public static void gcJdo( TopologyActionContext ctx )
	{
		gcJdo( ParamTaskRuntimeJdo.class, ctx.getVersion(), ctx ) ;
	}

    @Override
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes() ;

		return m ;
	}

    @Override
	public String generateDisplayName()
		throws AttributeNotSetException
	{
		log_.debug( "generateDisplayName() start" ) ;
		String name = "" ;
		String str = "" ;
		boolean attrNotSet = false ;
		log_.debug( "temporary hack" ) ;
		boolean disabled = false ;
		disabled = false ;
		
				// The display name comes from the name attribute. When name is unset or empty, it
				// falls back to runtimeId, and if that also gives nothing,
				// AttributeNotSetException is thrown.
				if ( hasName() )
				{
					// parse value from jdo
					str = ""	 + getName() ;
				}
				else
				{
					attrNotSet = true ;
				}

				// test: if value is one of the null values
				if ( attrNotSet ||
					 str == null ||
					 str.equals( "" ) ) 
				{
					// name not set or empty: fall back to the runtimeId rule
					log_.debug( "attribute name not set" ) ;
					name = generateDisplayNameWithNamingRule0() ;
					if ( name == null ||
						 name.equals( "" ) )
					{
						log_.debug( "name is null or empty str.  throw AttributeNotSetException" ) ;
						throw new AttributeNotSetException( "DisplayName cannot be generated." ) ;
					}
				}
				else
				{
					name = name + str ;
				}

		return purifyString( name, 192 ) ;
	}

	/* generate displayName from the runtimeId attribute */
	private String generateDisplayNameWithNamingRule0()
		throws AttributeNotSetException
	{
		// This returns "" when runtimeId is not set; generateDisplayName turns that empty result
		// into AttributeNotSetException.
		log_.debug( "generateDisplayNameWithNamingRule0() start" ) ;
		String name = "" ;
		String str = "" ;
		boolean attrNotSet = false ;
		
		boolean disabled = false ;
		boolean disabledExist = false ;
		
		disabled = false ;
		

		
 		if ( hasRuntimeId() )
		{
			str = ""	 + getRuntimeId() ;
		
		
		}
		else
		{
			attrNotSet = true ;
		}
		if ( disabled && !disabledExist ) 
		{
			// attribute is disabled
			log_.debug( "attribute runtimeId is disabled and not set" ) ;
		}
		else if ( disabled && disabledExist
				 || attrNotSet
				 || str == null ||
				 str.equals( "" ) ) 
		{
			log_.debug( "attribute runtimeId not set or null value" ) ;
			log_.info( "unexpected error: cannot generate displayName" ) ;
			
		}
		else
		{
			name = name + str ;
		}
		

		return name ;
	}


	
	
	/**
	 * Persist the ParamTaskRuntime object instance in a Topology Context
	 * @param obj ParamTaskRuntime object instance to persist
	 * @param ctx TopologyActionContext
	 * @return ParamTaskRuntimeJdo
	 */
	public static ParamTaskRuntimeJdo persistJdo( ParamTaskRuntime obj,
										  TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		// A fresh map is used for source tokens, so the token-to-guid links built during this call
		// are not returned to the caller.
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.workflow.ParamTaskRuntime, TopologyActionContext)" ) ;
		ParamTaskRuntimeJdo returnValue = null ;
		returnValue = persistJdo( obj, new HashMap(), ctx ) ;
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.workflow.ParamTaskRuntime, TopologyActionContext)" ) ;
		return returnValue ;
	}

	/**
	 * Persist the ParamTaskRuntime object instance in a Topology Context
	 * @param obj ParamTaskRuntime object instance to persist
	 * @param ctx TopologyActionContext
	 * @param stknGuidMap - (Map) Source Tokens to Guids  used for processing
	 *     a delta comparison document
	 * @return ParamTaskRuntimeJdo
	 */
	public static ParamTaskRuntimeJdo persistJdo( ParamTaskRuntime obj, Map stknGuidMap,
                                          TopologyActionContext ctx )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.workflow.ParamTaskRuntime, Map, TopologyActionContext)" ) ;
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility() ;
		HashMap dependencyMap = new HashMap( 13 ) ;
        List guidMap = null ;
		JdoUpdateMap updateMap = new JdoUpdateMap() ;
		try
		{
			// Compute Guid Results
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

			// Merging happens only when both reconciliation flags are on and the guid results give
			// more than one master guid. Every other master is merged into the one MergeUtility
			// picks as durable.
			if ( props.getReconciliationEnhancementsEnabled() &&
				 props.getReconciliationMergeEnabled() )
			{
				// More than one master guid means several stored objects must be merged
				List masterGuids = getGuidMasters( obj, guidMap ) ;
				if ( masterGuids != null && masterGuids.size() > 1 )
				{
					// Multiple masters:
					ArrayList masterJdos = new ArrayList() ;
					for ( int i = 0; i < masterGuids.size(); i++ )
					{
						Guid aMasterGuid = (Guid)masterGuids.get( i ) ;
						masterJdos.add( i, getJdoByGuidInternal( aMasterGuid , ctx ) ) ;
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos ) ;
					if ( durableJdo != null ) {
					// need to merge durableJdo with its targetJdos 
					// 1. remove durableJdo from targetJdos
					// 2. set up newGuidMap containing [durableGuid, otherGuids....]
					// 3. call merge with durableJdo and newGuidMap
					masterJdos.remove( durableJdo ) ;
				     GuidResult gResult = getGuidResult( guidMap, obj ); 
				     List guids = gResult.getGuidList() ;
				     Guid durableGuid = durableJdo.getGuid() ;
				     // Removing and then inserting at index 0 leaves the durable guid in the list
				     // exactly once, at the head.
				     guids.remove( durableGuid ) ;
				     guids.add( 0, durableGuid ) ;
					for ( int i = 0; i < masterJdos.size(); i++ )
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get( i ) ;
						// transientJdo could be null
						if ( transientJdo != null )
						{
							MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx ) ;
						}
					}
					}
				}
			}


			if ( props.getTopomgrGuidAliasing() )
			{
				correlateGuids( guidMap, ctx.getVersion() );
			}
		}
		catch ( Throwable ex )
		{
			// Any failure in guid computation, merging or correlation is logged and reported
			// as a MissingKeyException, so nothing is persisted from a null or partial
			// guidMap.
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ) ;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Persist object
		ParamTaskRuntimeJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap ) ;
		// Pending updates are flushed before guid aliases are written, so the aliases refer to
		// objects that are already stored.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		/* we are using topomgrGuidAliasing property for the flow below
		   Alias handling will be Kodo specific */
		log_.debug("Updating GUIDs");
		if ( props.getTopomgrGuidAliasing() )
		{
		// Map Guid aliases to guids for objects as necessary.
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
		try
		{
			updateGuids(guidMap,conn) ;
		}
		finally
		{
			// Return connection to be freed now.
			try
			{
				// An error on close is logged rather than thrown, so it cannot replace the result
				// of the persist.
				conn.close();
			}
			catch ( Exception ex ) { log_.error("Unexpected error",ex); }
		}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.workflow.ParamTaskRuntime, Map, TopologyActionContext)" ) ;
		return jdo ;
	}

	/**
	 * Persist the ParamTaskRuntime object instance in a Topology Context
	 * @param obj object instance to persist
	 * @param ctx TopologyActionContext
	 * @param processedObjs *Internal Use Only* a Set of JDO objects already
	 *  persisted.
	 * @return ParamTaskRuntimeJdo
	 */
	public static ParamTaskRuntimeJdo persistJdo( ParamTaskRuntime obj,
										  List guidMap,
										  TopologyActionContext ctx, Set processedObjs,
	                                      JdoUpdateMap updateMap, Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;
		ctx.getAuditLog() ;
		ctx.getPersistenceManager() ;

		// The existing JDO is taken from pending updates by top guid first, then from the store by
		// master guid.
		BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

		if ( existingJdo == null )
		{
			// A new object needs a top guid; without one, no identity can be assigned.
			Guid masterGuid = getTopGuid( guidMap, obj ) ;
			if ( masterGuid == null )
			{
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) ) ;
				throw new MissingKeyException() ;
			}

			ParamTaskRuntimeJdo jdo = new ParamTaskRuntimeJdo( masterGuid, ctx ) ;
			try
			{
				// Adds the key relationship between the originating externalSrc field and the new object
				if ( obj.hasSourceToken() )
				{
					stknGuidMap.put( obj.getSourceToken(), masterGuid ) ;
				}
				else if ( stknGuidMap.containsKey( "" ) )
				{
					// Add to stknGuidMap - used for Fact's with no src token associated
					Set s = (Set)stknGuidMap.get( "" ) ;
					s.add( masterGuid ) ;
					stknGuidMap.remove( "" ) ;
					stknGuidMap.put( "", s ) ;
				}
				else
				{
					Set s = new HashSet() ;
					s.add( masterGuid ) ;
					stknGuidMap.put( "", s ) ;
				}

			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
			}

			// The new JDO is registered in updateMap before updateJdoByObj runs, so lookups made
			// during that update can find it by guid instead of creating a second one.
			updateMap.add( jdo, new JdoNewUpdate( jdo ) ) ;
			log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid) ;

			try
			{
				jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			}
			catch ( GuidExistsException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ) ;
				throw ex ;
			}
		}
		else // if ( existingJdo == null )
		{
			// Set object as NoOp to handle cyclic dependency
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) ) ;

			if ( existingJdo != null && existingJdo.hasAttrPrios() )
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
				if ( attrPriosFromDb != null )
				{
					log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
				}
			}

			try
			{
				// Adds the key relationship between the originating externalSrc field and the new object
				if ( obj.hasSourceToken() )
				{
					stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() ) ;
				}
				else if ( stknGuidMap.containsKey( "" ) )
				{
					// Add to stknGuidMap - used for Fact's with no src token associated
					Set s = (Set)stknGuidMap.get( "" ) ;
					s.add( existingJdo.getGuid() ) ;
					stknGuidMap.remove( "" ) ;
					stknGuidMap.put( "", s ) ;
				}
				else
				{
					Set s = new HashSet() ;
					s.add( existingJdo.getGuid() ) ;
					stknGuidMap.put( "", s ) ;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
			}

			//undelete as necessary
			if ( existingJdo.getDeleted() )
			{
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) ) ;
			}

			// set priority
			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
			{
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) ) ;
			}

			// There are three cases. If the stored JDO is this class or a subclass, it is updated
			// in place. If it is an instance of a superclass, it is morphed into a new
			// ParamTaskRuntimeJdo. Any other type is only logged, and the cast after this block
			// turns that case into a GuidExistsException.
			if ( ParamTaskRuntimeJdo.class.isAssignableFrom( existingJdo.getClass() ) )
			{
				try
				{
				    ( (ParamTaskRuntimeJdo)existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				}
				catch ( GuidExistsException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ) ;
					throw ex ;
				}

				//only update runid as needed
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
				{
					updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) ) ;
				}
			}
			else if ( existingJdo.getClass().isAssignableFrom( ParamTaskRuntimeJdo.class ) )
			{
				log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() ) ;
				ParamTaskRuntimeJdo jdo ;
				try
				{
					jdo = new ParamTaskRuntimeJdo( existingJdo.getGuid(), ctx ) ;
					// The morphed JDO reuses the stored guid and pk, so it keeps the identity of
					// the object it replaces.
					jdo.setPk( existingJdo.getPk() ) ;
				}
				catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
					throw new MissingKeyException() ;
				}
				// The order matters here: first copy the stored fields into the new JDO, then
				// morph, then apply the incoming object's values on top.
				existingJdo.copyJdo( jdo, updateMap );

				morphJdo( existingJdo, jdo, updateMap );

				try
				{
					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
				}
				catch ( GuidExistsException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ) ;
					throw ex ;
				}
			}
			else
			{
				try
				{
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "ParamTaskRuntimeJdo", existingJdo.getClass().getName() } ) ) ;
				}
				catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
				}
			}
		}


		ParamTaskRuntimeJdo objToReturn = null ;
		BaseJdo bjdo = null ;
		try {
			// The object is looked up again, this time through updateMap, where every branch above
			// has registered it. If the guid belongs to a JDO of an unrelated type, the cast fails
			// and this becomes a GuidExistsException.
			bjdo = findJdo( obj, guidMap, ctx, updateMap ) ;
			objToReturn = (ParamTaskRuntimeJdo)bjdo ;
		}
		catch (ClassCastException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
			try {
				// the guid is already taken by an object of another type
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);			
			} catch (AttributeNotSetException aex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), aex ) ;
			} catch (GuidExistsException iex) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex ) ;
				throw iex;
			}
		}
		
		// findJdoTest is called only for the errors it logs while comparing keys; its result is
		// discarded, and null is returned to the caller.
		if ( objToReturn == null || ! ( objToReturn instanceof ParamTaskRuntimeJdo ) )
		{
			findJdoTest( obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ParamTaskRuntimeJdo" } ) );
		}
		return objToReturn ;
	}

	/**
	 * Persist the ParamTaskRuntime object instance in a Topology Context
	 * (Simpler Usage)
	 * @param obj ParamTaskRuntime object instance to persist
	 * @param ctx TopologyActionContext
	 * @param stknGuidMap Source Tokens to Guids
	 * @return ParamTaskRuntimeJdo
	 */
	public static ParamTaskRuntimeJdo persistJdo3( ParamTaskRuntime obj,
										  TopologyActionContext ctx,
                                          Map stknGuidMap )
		throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.workflow.ParamTaskRuntime, TopologyActionContext, Map" ) ;
		ParamTaskRuntimeJdo returnValue = null ;
		returnValue = persistJdo( obj, stknGuidMap, ctx ) ;
		log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.workflow.ParamTaskRuntime, TopologyActionContext, Map" ) ;
		return returnValue ;

	}

	public static BaseJdo getJdoByGuid( ParamTaskRuntime obj,
											TopologyActionContext ctx )
	{
		try
		{
			if ( obj.hasGuid() &&
				 obj.getGuid() != null )
			{
				return getJdoByGuid( obj.getGuid(), ctx ) ;
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
		}

		return null ;
	}

	/**
	 * Gets the JDO based on the complex key for this JDO from the data source.
	 * Throws MissingKeyException if some key information is missing.
	 */
	public static BaseJdo getJdo( ParamTaskRuntime obj,
									  TopologyActionContext ctx,
									  JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility() ;
		HashMap dependencyMap = new HashMap( 13 ) ;
        List guidMap = null ;
		try
		{
			// Compute Guid Results
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		}
		catch ( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ) ;
			return null ;
		}

		// Get "master" guid - guid indicative of object identity
		Guid masterGuid = getMasterGuid( guidMap, obj );
		// A null master guid means a missing key only when there is also no top guid. Otherwise
		// null is returned, meaning no stored object matches.
		if ( masterGuid == null )
		{
			if ( getTopGuid( guidMap, obj ) == null )
			{
				throw new MissingKeyException() ;
			}
			return null ;
		}

		try
		{
			return getJdoByGuidInternal( masterGuid, ctx ) ;
		}
		catch ( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex ) ;
			return null ;
		}
	}

	static public BaseJdo findJdo( ParamTaskRuntime obj, List guidMap,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// If guidMap has no top guid, MissingKeyException is thrown before anything is searched.
		Guid guid = getTopGuid( guidMap, obj );

		if ( guid == null )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) ) ;
			throw new MissingKeyException() ;
		}

		log_.debug( "Looking for object " + obj + " with GUID " + guid) ;

		Set updatedJdos = updateMap.getJdos() ;
		Iterator iter = updatedJdos.iterator() ;
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next() ;
			try
			{
				if ( j.getGuid().equals( guid ) )
				{
					log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid) ;
					return j ;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex ) ;
			}
		}

		// Nothing is in pending updates, so the store is searched by master guid, which may differ
		// from the top guid used above.
		Guid masterGuid = getMasterGuid( guidMap, obj ) ;
		if ( masterGuid == null )
		{
			return null ;
		}

		return getJdoByGuidInternal( masterGuid, ctx ) ;
	}

	static public BaseJdo findJdo( ParamTaskRuntime obj,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// The key-based lookup is tried first, then the superclass lookup. MissingKeyException
		// reaches the caller only when both fail for lack of a key.
		boolean missingKey = false ;

		try
		{
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap ) ;
			if ( jdo != null )
			{
				return jdo ;
			}
		}
		catch ( MissingKeyException mkex )
		{
			missingKey = true ;
		}

		try
		{
			return TaskRuntimeJdo.findJdo( obj, ctx, updateMap ) ;
		}
		catch ( MissingKeyException mkex )
		{
			if ( missingKey )
			{
				throw new MissingKeyException( "com.seldelor.platform.model.workflow.ParamTaskRuntime" ) ;
			}
		}

		return null ;
	}

		public static BaseJdo findSpecificJdo( ParamTaskRuntime obj,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// JDOs pending in updateMap are matched by key before the store is queried.
		Set updatedJdos = updateMap.getJdos() ;

		Map objKeys = null ;
		try
		{
			objKeys = getJdoKeys( obj, ctx, updateMap ) ;
			Iterator iter = updatedJdos.iterator() ;
			while( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo)iter.next() ;
				if ( j instanceof ParamTaskRuntimeJdo )
				{
					if ( ( (ParamTaskRuntimeJdo)j ).sameJdo( obj, objKeys, ctx, updateMap ) )
					{
						return j ;
					}
				}
			}

			BaseJdo jdo = getJdo( obj, ctx, updateMap ) ;
			if ( jdo != null )
			{
				return jdo ;
			}
		}
		finally
		{
			// The key map is cleared on every exit path, including exceptions.
			if ( objKeys != null )
			{
				objKeys.clear() ;
				objKeys = null ;
			}
		}

		return null ;
	} 

public static BaseJdo findJdoTest( ParamTaskRuntime obj,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap ) ;
		if ( jdo != null )
		{
			return jdo ;
		}
		return TaskRuntimeJdo.findJdoTest( obj, ctx, updateMap ) ;
	}


	public static BaseJdo findSpecificJdoTest( ParamTaskRuntime obj,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos() ;
		Iterator iter = updatedJdos.iterator() ;
		while( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next() ;
			if ( j instanceof ParamTaskRuntime )
			{
				if ( ( (ParamTaskRuntimeJdo)j ).sameJdoTest( obj, ctx, updateMap ) )
				{
					return j ;
				}
			}
		}

		BaseJdo jdo = getJdo( obj, ctx, updateMap ) ;
		if ( jdo != null )
		{
			return jdo ;
		}
		return null ;
	}

	public boolean sameJdo( ParamTaskRuntime obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		boolean notSame = false ;

			// runtimeId is the only key. If it is absent from objKeys, this JDO never counts as
			// the same object.
			if ( notSame == false ) { if ( objKeys.get("runtimeId") != null ) {

				Long objVal = (Long)objKeys.get( "runtimeId" ) ;
				// The stored runtimeId is read through findLatestValue with updateMap.
				Long jdoVal = (Long) findLatestValue( this, "runtimeId", jdoGetruntimeId_( this ), updateMap ) ;
				if ( jdoVal == null || ! jdoVal.equals( objVal ) )
				{
					notSame = true ;
					 }
			}
		else
			{
				// key element not set so this can't be same
				notSame = true ;
			} }


		if ( ! notSame ) { return true ; }
		return false ;
	}


	public boolean sameJdoTest( ParamTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		boolean notSame = false ;

		
		if ( notSame == false ) 
		{
			try
			{
				// Unlike sameJdo, an obj without runtimeId is treated as the same here. A mismatch
				// is logged together with a stack trace.
				if ( obj.hasRuntimeId() )
				{
				
				long objVal = obj.getRuntimeId() ;
				Long jdoVal = (Long) findLatestValue( this, "runtimeId", jdoGetruntimeId_( this ), updateMap ) ;
				if ( jdoVal == null || ( jdoVal.longValue() != objVal ) )
				{
					notSame = true ;
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.workflow.ParamTaskRuntime", jdoVal, Long.valueOf( objVal ) } ), new Exception() ) ;
				}
				}
			}

			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ) ;
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.workflow.ParamTaskRuntime", "runtimeId" } ), new Exception()  ) ;
				notSame = true ;
			}
		}


		if ( ! notSame ) { return true ; }
		return false ;
	}

	public static Map getJdoKeys( ParamTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		// The map holds at most runtimeId. It is empty when the attribute is not set, and sameJdo
		// then matches nothing.
		Map keys = new HashMap( 13 ) ;
		try
		{
			if ( obj.hasRuntimeId() )
			{
		
				keys.put( "runtimeId", new Long( obj.getRuntimeId() ) );
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ) ;
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.workflow.ParamTaskRuntime", "runtimeId" } ), new Exception()  ) ;
		}

		return keys ;
	}

	/**
	 * Checks to see if the jdo is similar to obj, comparing the
	 * fields that make up the complex key.
	 */

	public boolean similarJdo( ParamTaskRuntimeJdo obj )
	{
		if ( obj == null ) { return false ; }
		boolean notSimilar = false ;

		// runtimeId
		if ( notSimilar == false ) { if ( jdoGetruntimeId_( this ) != null && jdoGetruntimeId_( obj ) != null ) {

				if ( ! ( jdoGetruntimeId_( this ).equals( jdoGetruntimeId_( obj ) ) ) )
				{
					notSimilar = true ;
				}
			}
		else
			{
				// key element not set so this can't be same
				notSimilar = true ;
			} }


		if ( ! notSimilar ) { return true ; }
		return false ;
	}

	/**
	 * Updates the JDO based on the non key fields for this JDO
	 * from obj.  This method does NOT consider cyclic relationship dependencies.
	 */
	public void updateJdoByObj( ParamTaskRuntime obj, List guidMap,
								TopologyActionContext ctx, Set processedObjs,
								JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
		throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet() ;
		ArrayList classNames = updateMap.getClassNames() ;
		classNames.add( "com.seldelor.platform.model.workflow.ParamTaskRuntime" );
		Guid mssGuid = ctx.getMssGuid() ;
		int incomingDataSourceId = -99999;
		Map attrsAndDataSourcesInDb = new HashMap();
		// When apc_ is null, the data source id stays -99999 and no stored attribute priorities
		// are parsed.
		if ( apc_ != null )
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
		}


		// Skip objects that were already processed.
		if ( processedObjs.contains( obj ) )
		{
			return ;
		}

    try
    {


	        String bidiFormat = null ;
	        boolean endLookup = false ;
	        boolean bidiTransform = true ;
	        // A bidiFormat already stored on this JDO takes precedence over anything supplied by
	        // obj or the context.
	        if ( hasBidiFormat() )
	        {
	        	bidiFormat = getBidiFormat() ;
	        }
	        if ( obj.hasBidiFlag() )
	        {
	            int bidiFlag = obj.getBidiFlag() ;

	            // Flag 2 uses obj's own bidiFormat, flag 1 detects the format from obj, and flags
	            // 3 and 4 turn the transform off. With any other flag or no flag, the request
	            // context's format is used.
	            if ( bidiFlag == 2 )
	            {
	                endLookup = true ;
	                if ( bidiFormat == null )
	                {
	                    // perform a bidiFormat check
		                if ( obj.hasBidiFormat() )
		                {
		                    bidiFormat = obj.getBidiFormat() ;
		                }
	                }
	            }
	            else if ( bidiFlag == 1 )
	            {
	                endLookup = true ;
	                if ( bidiFormat == null )
	                {
	                    // auto detect form
	                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
	                }
	            }
		        else if ( bidiFlag == 3 ||
	                bidiFlag == 4 )
		        {
		            endLookup = true ;
		            bidiTransform = false ;
		        }
	        }
	        if ( ! endLookup )
	        {
	            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	            if ( ctxBidiFormat == null )
	            {
	            	bidiTransform = false ;
	            }
	            else
	            {
	                if ( bidiFormat == null )
	                {
	                    bidiFormat = ctxBidiFormat ;
	                }
	                // else use the default bidiFormat
	            }
	        }
	        // A format that fails verification is cleared on obj, not passed on to the superclass
	        // update.
	        if ( bidiFormat != null &&
					BiDiEngine.verifyBiDiFormatValue( bidiFormat ) )
			{
				obj.setBidiFormat( bidiFormat ) ;
			}
	        else
	        {
	        	obj.setBidiFormat( null ) ;
	        }
	        log_.debug( "Prioritization: updateJdoByObj calling super update." );
	    	super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb ) ;

	}
	catch ( Exception ex )
	{
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex ) ;
		// MissingKeyException and GuidExistsException are rethrown unchanged; every other
		// exception is wrapped as MissingKeyException.
		if ( ex instanceof MissingKeyException )
		{
			throw (MissingKeyException)ex ;
		}
		else if ( ex instanceof GuidExistsException )
		{
			throw (GuidExistsException)ex ;
		}
		throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") )  ;
	}
	}

	/**
	 * Copies all non-key fields for JDO into jdo parameter JDO.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
	{
	   super.copyJdo( copyToJdo, updateMap ) ;

		// The superclass has already copied its fields at this point. A target of another type is
		// only logged, since this class has no fields of its own to copy.
		if ( ! ( copyToJdo instanceof ParamTaskRuntimeJdo ) )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") ) ;
			return ;
		}

		ParamTaskRuntimeJdo jdo = (ParamTaskRuntimeJdo)copyToJdo ;


	}



	/**
	 * This class has no JdoRefs of its own; delegates to the superclass.
	 */
	public void removeJdoRefs( TopologyActionContext ctx )
	{
	   super.removeJdoRefs( ctx ) ;
	}
	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
		throws AttributeNotSetException
	{
	   super.removeJdoRefs( ctx, removedGuidSet ) ;
	}



	public void deleteJdoRefs( TopologyActionContext ctx )
	{
	   super.deleteJdoRefs( ctx ) ;

	}

	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
		throws AttributeNotSetException
	{
	    super.deleteJdoRefs( ctx, removedGuidSet ) ;

	}


	/**
	 * Restores this JDO but does not undelete any objects that are
	 * referenced by this JDO.
	 */
	public void restoreJdo( TopologyActionContext ctx )
	{
		// Only this JDO is undeleted; objects it refers to keep their deleted state.
		undelete() ;
	}


	/**
	 * Compares this JDO with the BaseJdo o.  This class adds no fields of
	 * its own, so the comparison is done by the superclass.
	 * @param o The BaseJdo instance to compare to.
	 * @param includeDynamic if false, ignore all Dynamic Attributes.
	 * @param includeDeep if true, compare sub-objects / relations.
	 * @return  CompareResults
	 * @see ObjectCompareResults
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic,
												boolean includeDeep )
	{
		return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) ;
	}

    @Override
	public ObjectCompareResults compareJdo( BaseJdo o,
												boolean includeDynamic,
												boolean includeDeep,
												TwoDimensionalMap refMap )
	{
        // A pair already in refMap returns an empty result. This stops endless recursion when
        // objects refer to each other.
        if ( refMap.get( this, o ) != null )
        {
            // Compared before
            return new ObjectCompareResults( this, o ) ;
        }

		ObjectCompareResults results = null ;
		results = super.compareJdo( o, includeDynamic, includeDeep, refMap ) ;

		try
		{
			ParamTaskRuntimeJdo obj = (ParamTaskRuntimeJdo)o ;

		}
		catch ( Exception ex )
		{
			return results ;
		}

		return results ;
	}

	/**
	 * Compares this JDO with the BaseJdo o for merge.  This class adds no
	 * fields of its own, so the comparison is done by the superclass.
	 *
     * @param o The BaseJdo instance to compare to.
	 * @param includeDynamic if false, ignore all Dynamic Attributes.
	 * @param includeDeep if true, compare sub-objects / relations.
	 * @return  CompareResults
	 * @see ObjectCompareResults
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o,
												boolean includeDynamic,
												boolean includeDeep )
	{
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) ;
	}

    @Override
	public ObjectCompareResults compareJdoForMerge( BaseJdo o,
												boolean includeDynamic,
												boolean includeDeep,
												TwoDimensionalMap refMap )
	{
        if ( refMap.get( this, o ) != null )
        {
            // Compared before
            return new ObjectCompareResults( this, o ) ;
        }

		ObjectCompareResults results = null ;
		results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap ) ;

		try
		{
			ParamTaskRuntimeJdo obj = (ParamTaskRuntimeJdo)o ;

		}
		catch ( Exception ex )
		{
			return results ;
		}

		return results ;
	}

	/**
	 * Checks to see if there is a persistent version of this JDO as
	 * its own separate instance in its persistent store.
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx )
	{
		// This matches stored rows that have the same guid and a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0" ;
		String paramDecl = "java.lang.String guidParam" ;
		List paramList = new Vector() ;
		paramList.add( jdoGetguid_( this ) ) ;

		return null != runQuerySingle( filter, paramDecl, paramList, ParamTaskRuntimeJdo.class, ctx.getPersistenceManager(), true ) ;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		ParamTaskRuntimeJdo result = new ParamTaskRuntimeJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		// Key fields are copied from the object id, so the new instance carries the requested
		// identity.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return (PersistenceCapable)result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		ParamTaskRuntimeJdo result = new ParamTaskRuntimeJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return (PersistenceCapable)result;
	}

	private static String[] jdoFieldNames = new String[]{};

	private static Class[] jdoFieldTypes = new Class[]{};

	/**
	 * Field numbers below this count belong to TaskRuntimeJdo. This class declares no fields of
	 * its own, so any number at or above it is rejected.
	 */
	private static int jdoInheritedFieldCount = TaskRuntimeJdo.jdoGetManagedFieldCount();

	private static byte[] jdoFieldFlags = new byte[0];

	private static Class jdoPersistenceCapableSuperclass;

	protected static int jdoGetManagedFieldCount()
	{
		// This class adds 0 managed fields to the inherited count.
		return 0 + TaskRuntimeJdo.jdoGetManagedFieldCount();
	}

    @Override
	public void jdoReplaceField(int jdoFieldNumber)
	{
		// Numbers below the inherited count are passed to the superclass; the switch has no cases,
		// so every other number throws IllegalArgumentException.
		if (jdoFieldNumber - (jdoInheritedFieldCount) < 0)
		{
			super.jdoReplaceField(jdoFieldNumber);
		}
		else
		{
			switch (jdoFieldNumber - (jdoInheritedFieldCount))
			{
				default:
					throw new IllegalArgumentException();
			}
		}
	}

    @Override
	public void jdoReplaceFields(int[] jdoFieldNumbers)
	{
		for (int i = 0; i < jdoFieldNumbers.length; i ++)
		{
			this.jdoReplaceField(jdoFieldNumbers[i]);
		}
	}

    @Override
	public void jdoProvideField(int jdoFieldNumber)
	{
		if (jdoFieldNumber - (jdoInheritedFieldCount) < 0)
		{
			super.jdoProvideField(jdoFieldNumber);
		}
		else
		{
			switch (jdoFieldNumber - (jdoInheritedFieldCount))
			{
				default:
					throw new IllegalArgumentException();
			}
		}
	}

    @Override
	public void jdoProvideFields(int[] jdoFieldNumbers)
	{
		for (int i = 0; i < jdoFieldNumbers.length; i ++)
		{
			this.jdoProvideField(jdoFieldNumbers[i]);
		}
	}

	protected void jdoCopyField(ParamTaskRuntimeJdo obj, int jdoFieldNumber)
	{
		if (jdoFieldNumber - (jdoInheritedFieldCount) < 0)
		{
			super.jdoCopyField(obj, jdoFieldNumber);
		}
		else
		{
			switch (jdoFieldNumber - (jdoInheritedFieldCount))
			{
				default:
					throw new IllegalArgumentException();
			}
		}
	}

    @Override
	public void jdoCopyFields(Object obj, int[] jdoFieldNumbers)
	{
		ParamTaskRuntimeJdo c = (ParamTaskRuntimeJdo)obj;
		// Fields are copied only between instances that share the same non-null state manager.
		if (c.jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null)
		{
			throw new IllegalStateException();
		}
		for (int i = 0; i < jdoFieldNumbers.length; i ++)
		{
			this.jdoCopyField(c, jdoFieldNumbers[i]);
		}
	}

	static Class class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo ;
	static Class class$Lcom$collation$topomgr$jdo$workflow$ParamTaskRuntimeJdo ;

	static Class class$ (String className)
	{
		try
		{
			return java.lang.Class.forName (className) ;
		}
		catch (ClassNotFoundException e)
		{
			throw new java.lang.NoClassDefFoundError (e.getMessage());
		}
	}

	static
	{
		// The superclass Class is resolved by name on first use and cached in the static field.
		// The class is then registered with JDOImplHelper, using empty field metadata and a
		// prototype instance that jdoNewInstance is called on.
		jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo != null) ? class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo : (class$Lcom$collation$topomgr$jdo$workflow$TaskRuntimeJdo = class$ ("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo"));
		JDOImplHelper.registerClass( ((class$Lcom$collation$topomgr$jdo$workflow$ParamTaskRuntimeJdo != null) ? class$Lcom$collation$topomgr$jdo$workflow$ParamTaskRuntimeJdo : (class$Lcom$collation$topomgr$jdo$workflow$ParamTaskRuntimeJdo = class$ ("com.seldelor.topomgr.jdo.workflow.ParamTaskRuntimeJdo"))),
												jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
												new ParamTaskRuntimeJdo());
	}

	private void writeObject(ObjectOutputStream out)
	throws IOException
	{
		// jdoPreSerialize runs before the default write, so the state manager can load fields
		// before they are written.
		this.jdoPreSerialize();

		// use serialization to write to stream
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in)
	throws IOException, ClassNotFoundException
	{
		// use serialization to read from stream
		in.defaultReadObject();
	}

	/**
	 * This value is fixed; changing it makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = -5248581332942425382L;
}
