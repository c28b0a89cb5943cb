package com.seldelor.topomgr.jdo.topology.sys.linux;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.linux.LinuxRPM;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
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
 * A Linux-based package that must be installed to provide a feature.
 *
 */
@SuppressWarnings("unchecked")
public class LinuxRPMJdo extends com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo implements javax.jdo.spi.PersistenceCapable, LinuxRPM
{
	private static com.seldelor.platform.logger.Logger log_ = LogFactory.getLogger( LinuxRPMJdo.class );
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.linux.LinuxRPM";


    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

 	// ---------- start construction/destruction ----------
	
	public LinuxRPMJdo( Guid guid, TopologyActionContext ctx )
	{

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
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted( false );

			// Only a regular user session is recorded as the creator. Any other session, or none
			// at all, records "system". lastModifiedBy starts equal to createdBy.
			if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
			{
				setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else
			{
				setCreatedBy( "system" );
			}
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );

		setAttrPrioCache();
		}
		catch ( Exception ex )
		{
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}
	}

    /**
     * Used by the JDO runtime, through jdoNewInstance and the registration instance in the static
     * initialiser, where no GUID or context exists.
     */
    public LinuxRPMJdo()
    {
       setAttrPrioCache();
    }

	// ---------- end construction/destruction ----------


	// ---------- start static JDO class methods ----------

   /**
     *  Gets all of the LinuxRPM instances of type
     *
     *@param ctx - the context
     *@param excludeSubclass - should subclasses be included in the list returned
     *@return The collection of LinuxRPM(s)
     **/
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Both queries are limited to the version in ctx. getAllWithRunId also filters on the
        // request's run id.
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll( LinuxRPMJdo.class,
                       ctx.getVersion(),
                       excludeSubclass,
                       pm );
    }

   /**
     *  Gets all of the LinuxRPM instances of type with the specified run id
     *
     *@param ctx - the context
     *@param excludeSubclass - should subclasses be included in the list returned
     *@return The collection of LinuxRPM(s)
     **/
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId( LinuxRPMJdo.class,
                       ctx.getVersion(),
                       ctx.getRequestContext().getRunId(),
                       excludeSubclass,
                       pm );
    }

	/**
	 * Deletes all LinuxRPM objects that are marked for deletion.
	 **/
	public static void gcJdo( TopologyActionContext ctx )
	{
		// This is limited to the version in ctx.
		gcJdo( LinuxRPMJdo.class, ctx.getVersion(), ctx );
	}

	// ---------- end static JDO class methods ----------


	// ---------- start instance JDO class methods ----------

	/**
	 * Returns a java.util.Map of Strings containing all attributes set by the 
	 * object as a mapping to a generic Object that holds the value of each
	 * attribute.
	 *
	 * @return attrMap - a Map of attributes
	 */
	public Map getAllAttributes(){
		Map attributes = super.getAllAttributes();
		return attributes;
	}

    /**
	 * Generates a displayname for the LinuxRPM.
	 *
	 * @return the displayname
	 * @throws AttributeNotSetException if the displayname cannot be generated.
	 */
    public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug( "generateDisplayName() start" );
		String name = "";
        String str= "";
        boolean attrNotSet= false;

        log_.debug( "temporary hack" );
        boolean disabled;
        disabled= false;

        disabled= false;
        if( hasName() )
        {
            str= "" + getName();
        }
        else
        {
            attrNotSet= true;
        }
        if( !attrNotSet && str!= null && !str.equals( "" ) )
        {
			name+= str;
			disabled= false;
			if ( hasSoftwareVersion() )
			{
				str= "" + getSoftwareVersion();
			}
			else
			{
				attrNotSet= true;
			}
			if ( !attrNotSet && str!= null && !str.equals( "" ) )
			{	
				name+= ":" + str;
			}
			else
			{
				log_.debug( "attribute softwareVersion not set" );
				name = generateDisplayNameWithNamingRule0();
				if ( name == null || name.equals( "" ) )
				{
					log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
					throw new AttributeNotSetException( "DisplayName cannot be generated." );
				}	
			}
        }
        else
        {
            log_.debug( "attribute name not set" );
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals( "" ) )
			{
				log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
				throw new AttributeNotSetException( "DisplayName cannot be generated." );
			}
        }
		return purifyString( name, 192 );
	}
	
	// Return the generated name based on Attribute Naming Rule 0
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
	{
		log_.debug( "generateDisplayNameWithNamingRule0() start" );
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled;
		boolean disabledExist;

		disabled= false;
		disabledExist = false;
		disabledExist = false;
		if ( hasParent() )
		{
			str = "" + ( ( BaseJdo ) getParent() ).generateDisplayName();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug( "attribute parent is disabled and not set" );
		}
		else if ( ( disabled && disabledExist ) || attrNotSet || str== null || str.equals( "" ) )
		{
			log_.debug( "attribute parent not set or null value" );
			name = generateDisplayNameWithNamingRule1();
			log_.debug( "name0=" + name );
			return name;
		}
		else
		{
			name+= str;
		}

		disabled= false;
		if ( hasName() )
		{
			str = "" + getName();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug( "attribute name is disabled and not set" );
		}
		else if ( ( disabled && disabledExist ) || attrNotSet || str== null || str.equals( "" ) )
		{
			log_.debug( "attribute name not set or null value" );
			name = generateDisplayNameWithNamingRule1();
			log_.debug( "name0=" + name );
			return name;
		}
		else
		{
			name+= ":" + str;
		}

		disabled= false;
		if ( hasSoftwareVersion() )
		{
			str = "" + getSoftwareVersion();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug( "attribute softwareVersion is disabled and not set" );
		}
		else if ( ( disabled && disabledExist ) || attrNotSet || str== null || str.equals( "" ) )
		{
			log_.debug( "attribute softwareVersion not set or null value" );
			name = generateDisplayNameWithNamingRule1();
			log_.debug( "name0=" + name );
			return name;
		}
		else
		{
			name+= ":" + str;
		}

		return name;
	}
	
	// Return the generated name based on Attribute Naming Rule 1
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
	{
		log_.debug( "generateDisplayNameWithNamingRule1() start" );
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled;
		boolean disabledExist;

		disabled= false;
		disabledExist = false;
		disabledExist = false;
		disabled= false;
		if ( hasManagedSystemName() )
		{
			str = "" + getManagedSystemName();
		}
		else
		{
			attrNotSet = true;
		}
		if ( disabled && !disabledExist )
		{
			log_.debug( "attribute managedSystemName is disabled and not set" );
		}
		else if ( ( disabled && disabledExist ) || attrNotSet || str== null || str.equals( "" ) )
		{
			log_.debug( "attribute managedSystemName not set or null value" );
			log_.info("unexpected error: cannot generate displayName");
		}
		else
		{
			name+= str;
		}

		return name;
	}


	/**
	 * Given a Logical Entity, find a corresponding LinuxRPMJdo and update the values with those found
	 * on the Logical Entity.
	 *
	 * If any GUIDs that map to the Logical Entity are found resident on disjoint LinuxRPMJdos, those
	 * GUIDs will be updated on the snapshot database to point to the new master GUID.
	 *
	 * GUIDs from the Logical Entity will be added as aliases.
	 *
	 * @param obj The Logical Entity to persist.
	 * @param ctx TopologyActionContext (with entity manager)
	 *
	 * @throws AccessException if access to the topology manager is denied.
	 * @throws MissingKeyException if the passed object has no key.
	 * @throws GuidExistsException if the passed object identifies can be associated with two disjoint guid sets
	 *
	 * @return the Persistent Entity State
	 */
	public static LinuxRPMJdo persistJdo( LinuxRPM obj, TopologyActionContext ctx )
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		// Starts with an empty source-token map, so tokens recorded during this call are discarded
		// afterwards.
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxRPM, TopologyActionContext)" );
		LinuxRPMJdo returnValue = null;
		returnValue = persistJdo( obj, new HashMap(), ctx );
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxRPM, TopologyActionContext)" );
		return returnValue;
	}


	/**
	 * Given a Logical Entity, find a corresponding LinuxRPMJdo and update the values with those found
	 * on the Logical Entity.
	 *
	 * If any GUIDs that map to the Logical Entity are found resident on disjoint LinuxRPMJdos, those
	 * GUIDs will be updated on the snapshot database to point to the new master GUID.
	 *
	 * GUIDs from the Logical Entity will be added as aliases.
	 *
	 * @param obj The Logical Entity to persist.
	 * @param ctx TopologyActionContext (with entity manager)
	 *
	 * @throws AccessException if access to the topology manager is denied.
	 * @throws MissingKeyException if the passed object has no key.
	 * @throws GuidExistsException if the passed object identifies can be associated with two disjoint guid sets
	 *
	 * @return the Persistent Entity State
	 */
	public static LinuxRPMJdo persistJdo( LinuxRPM obj, Map stknGuidMap, TopologyActionContext ctx )
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxRPM, Map, TopologyActionContext)" );

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Every failure while computing GUIDs, merging or correlating is caught and logged.
		// Any failure in guid computation, merging or correlation is logged and reported as
		// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try
		{
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

            if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
			{
	            /* Check guid list for multiple master guids.  If multiple found, determine the
	             * durable JDO, move its GUID to the front of obj's GuidList and merge the other
	             * master JDOs into it.
	             */
	            List masterGuids = getGuidMasters( obj, guidMap );
	            
	            // When more than one master GUID matches, one durable JDO is chosen. Its GUID is
	            // placed at index 0 of the object's GUID list, removed first so it appears only
	            // once, and every other master JDO is merged into it.
	            if( masterGuids != null && masterGuids.size() > 1 )
	            {
	                ArrayList masterJdos = new ArrayList();
	
	                for( int i=0; i < masterGuids.size(); i++ )
	                {
	                    Guid aMasterGuid = ( Guid )masterGuids.get( i );
	                    masterJdos.add(i, getJdoByGuidInternal( aMasterGuid, ctx ) );
	                }
	                
	                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
	                if ( durableJdo != null ) {
	                
	                masterJdos.remove( durableJdo );
	                
	                GuidResult gResult = getGuidResult( guidMap, obj );
	                List guids = gResult.getGuidList();
	                
	                Guid durableGuid = durableJdo.getGuid();
	                
	                guids.remove( durableGuid );
	                guids.add( 0, durableGuid );
	
	                for(int i=0; i< masterJdos.size(); i++)
	                {
	                    BaseJdo transientJdo = ( BaseJdo )masterJdos.get(i);
	                    
	                    if ( transientJdo != null )
	                    {
	                        MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
	                    }
	                }
	                }
	            }
			}
			if( props.getTopomgrGuidAliasing() )
			{
				correlateGuids( guidMap, ctx.getVersion() );
			}
		}
		catch( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The update map collects all pending changes. They are written only by
		// updatePersistentStore, after the whole object graph has been processed.
		LinuxRPMJdo jdo = ( LinuxRPMJdo )persistJdo( obj, guidMap, ctx, new HashSet(),
		                                                                      updateMap, stknGuidMap );
		updatePersistentStore( updateMap, ctx, stknGuidMap );

		log_.debug("Updating GUIDs");
		// Update the GUID database with the Guids from guidMap
		if( props.getTopomgrGuidAliasing())
		{
            Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			
			try
			{
				updateGuids( guidMap, conn );
			}
			finally
			{
				try
				{
					conn.close();
				}
				catch ( Exception ex )
				{
					log_.error( "Unexpected error", ex );
				}
			}
		}
        log_.debug("Updating GUIDs - done");
		log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.linux.LinuxRPM, Map, TopologyActionContext)" );
		
		return jdo;
	}


	/**
	 * Given a Logical Entity, find a corresponding LinuxRPMJdo and update the values with those found
	 * on the Logical Entity.
	 *
	 * If any GUIDs that map to the Logical Entity are found resident on disjoint LinuxRPMJdos, those
	 * GUIDs will be updated on the snapshot database to point to the new master GUID.
	 *
	 * GUIDs from the Logical Entity will be added as aliases.
	 *
	 * @param obj The Logical Entity to persist.
	 * @param guidMap the List of GuidResults that belong to this object
	 * @param ctx TopologyActionContext (with entity manager)
	 * @param processedObjs the Set of Logical Entitys that have been processed.
	 * @param updateMap the JdoUpdateMap that stores all of  the JDOs that need to be persisted
	 *
	 * @throws AccessException if access to the topology manager is denied.
	 * @throws MissingKeyException if the passed object has no key.
	 * @throws GuidExistsException if the passed object identifies can be associated with two disjoint guid sets
	 *
	 * @return the Persistent Entity State
	 */
	public static LinuxRPMJdo persistJdo( LinuxRPM obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{

        String attrPriosFromDb = null;

		//
		// Persist the parent first.
		//
		try
		{
			if ( obj.hasParent() )
			{
				persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
		catch( GuidExistsException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			throw ex;
		}
		//
		// Make sure that the requested GUID has not been used for an object that is disjoint.
		//
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

		if ( existingJdo == null )
		{
            Guid masterGuid = getTopGuid( guidMap, obj );
            if ( masterGuid == null )
            {
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
				throw new MissingKeyException();
            }
			LinuxRPMJdo jdo = new LinuxRPMJdo( masterGuid, ctx );
            try
			{
				 // A new JDO records its GUID against the object's source token. Objects without a
				 // token are gathered into one shared Set of GUIDs under the "" key, so several
				 // tokenless objects in one batch all keep their GUIDs instead of overwriting each
				 // other.
				 if (obj.hasSourceToken())
				 {
					  stknGuidMap.put( obj.getSourceToken(), masterGuid );
				 }	
				 else
				 {
					 if ( stknGuidMap.containsKey( "" ) )
					 {
						Set s = ( Set )stknGuidMap.get( "" );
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
			catch ( AttributeNotSetException ex )
			{
				  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
			{
				jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
			}
			catch( GuidExistsException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				throw ex;
			}
		}
		else
		{
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

			if(existingJdo!=null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb=existingJdo.getAttrPrios();
				if(attrPriosFromDb!=null )
				{
					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);

				}
			}
            try
			{
				// This is the same source-token bookkeeping as for a new JDO, but it records the
				// GUID of the existing JDO that was found.
				if (obj.hasSourceToken())
				{
					stknGuidMap.put( obj.getSourceToken( ), existingJdo.getGuid() );
				}
				else
				{
					if ( stknGuidMap.containsKey( "" ) )
					{
						Set s = ( Set )stknGuidMap.get( "" );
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
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}

			// Rediscovering an object that was marked deleted clears the flag through the update
			// map, not directly on the JDO.
			if ( existingJdo.getDeleted() )
			{
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
			}

			// The stored priority only ever moves to a smaller number. An incoming request with
			// priority 2 lowers a stored 5 to 2, while a request with priority 7 leaves it at 5.
			if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
			{
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority()) ) );
			}

			

			if ( LinuxRPMJdo.class.isAssignableFrom( existingJdo.getClass() ) )
			{
				try
				{
					((LinuxRPMJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb );
				}
				catch ( GuidExistsException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw ex;
				}

				if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
				{
					updateMap.add( existingJdo,
                             new JdoPrimitiveUpdate( existingJdo,
                                                     "runId",
                                                     new Long( ctx.getRequestContext().getRunId() ) ) );
				}
			}
			else if ( existingJdo.getClass().isAssignableFrom( LinuxRPMJdo.class ) )
			{
				log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
				// Morph to an instance of this class
                LinuxRPMJdo jdo  =  null;
                try
				{
					jdo = new LinuxRPMJdo( existingJdo.getGuid(), ctx );
					jdo.setPk( existingJdo.getPk() );
				}
				catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
					throw new MissingKeyException();
				}


				existingJdo.copyJdo( jdo, updateMap );

				morphJdo( existingJdo, jdo, updateMap );

				try
				{
					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb );
				}
				catch ( GuidExistsException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
					throw ex;
				}
			}
			else
			{
				try
				{
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19",
                                                                    new Object[] { existingJdo.getGuid().toString(),
                                                                                   "LinuxRPMJdo",
                                                                                   existingJdo.getClass().getName() } ) );
				}
				catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
				}
			}

		}


		// Lookup jdo in the updateMap so it can be returned.
		LinuxRPMJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn = (LinuxRPMJdo) bjdo;
		}
		catch ( ClassCastException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			try
			{
  				bjdo.getGuid();
  				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
			}
			catch( AttributeNotSetException iex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
			}
			catch( GuidExistsException iex )
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw iex;
			}
		}

		// findJdoTest is called only for the errors it logs. sameJdoTest writes a stack trace for
		// every attribute that does not match. Its return value is ignored.
		if ( objToReturn == null || !(objToReturn instanceof LinuxRPMJdo) )
		{
		    findJdoTest( obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "LinuxRPMJdo" } ) );
		}

		return objToReturn;
	}


	/**
	 * Persists the object using the supplied source token map.
	 */
	public static LinuxRPMJdo persistJdo3( LinuxRPM obj, TopologyActionContext ctx, Map stknGuidMap )
		throws AccessException,
		       MissingKeyException,
		       GuidExistsException
	{
		log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.linux.LinuxRPM, TopologyActionContext, Map" );
		LinuxRPMJdo returnValue = null;
		// The caller's map receives every source token to GUID mapping recorded during this
		// persist.
		returnValue =  persistJdo( obj, stknGuidMap, ctx );
		log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.linux.LinuxRPM, TopologyActionContext, Map" );
		return returnValue;
	}


	/**
	 * Returns the JDO object identified by the GUID within the object.  Null if no guid is set
	 * on the object, or there is no matching object in the database.
	 *
	 * @param obj the Object with the key.
	 * @param ctx TopologyActionContext (with entity manager)
	 *
	 * @return the Persistent Entity State
	 */
	public static BaseJdo getJdoByGuid( LinuxRPM obj, TopologyActionContext ctx )
	{
        try
        {
	        if( obj.hasGuid() && obj.getGuid() != null )
	        {
	        	return getJdoByGuid( obj.getGuid(), ctx );
	        }
		}
		catch (AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		}
		
		return null;
	}


	public static BaseJdo getJdo( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;

		try
		{
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		}
		catch( Throwable ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    return null;
		}

		// Possible outcomes: no master and no top GUID throws MissingKeyException. A top GUID
		// without a master GUID returns null, meaning nothing is stored yet. A master GUID returns
		// the JDO looked up by it. Lookup errors are logged and give null.
		Guid masterGuid = getMasterGuid( guidMap, obj );

		if( masterGuid == null )
		{
			Guid guid = getTopGuid( guidMap, obj );
			
			if ( guid == null ) 
			{
				throw new MissingKeyException();
			}
				
			return null;
		}
		else
		{	// a master GUID is available, so there may be a JDO for this object
			try
			{
				return getJdoByGuidInternal( masterGuid, ctx );
			}
			catch( Throwable ex )
			{
				// Some type of exception from the getJdoByGuidInternal.
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
			}
		}
		return null;
	}
	
	
	/**
	 * Given a Logical Entity, find a corresponding LinuxRPMJdo.
	 *
	 * @param obj The Logical Entity to find.
	 * @param guidMap the List of GuidResults that belong to this object
	 * @param ctx TopologyActionContext (with entity manager)
	 * @param updateMap the JdoUpdateMap that stores all of  the JDOs that need to be persisted
	 *
	 * @throws MissingKeyException if the passed object has no key.
	 *
	 * @return the Persistent Entity State
	 */
	public static BaseJdo findJdo( LinuxRPM obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		Guid guid = getTopGuid( guidMap, obj );
			
		if( guid == null )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// JDOs already added to the update map in this batch are matched by top GUID before the
		// database is queried. This way an object persisted twice in one run resolves to the same
		// pending JDO.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while ( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
			    if( j.getGuid().equals( guid ) )
			    {
			        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
			        return j;
			    }
			}
			catch (AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
		}

		Guid masterGuid = getMasterGuid( guidMap, obj );
		
		if( masterGuid == null )
		{
			return null;
		}
		else
		{	// a master GUID is available, so there may be a JDO for this object
			return getJdoByGuidInternal( masterGuid, ctx );
		}
	}


	/**
	 * Given a Logical Entity, find a corresponding LinuxRPMJdo.
	 *
	 * @param obj The Logical Entity to find.
	 * @param ctx TopologyActionContext (with entity manager)
	 * @param updateMap the JdoUpdateMap that stores all of  the JDOs that need to be persisted
	 *
	 * @throws MissingKeyException if the passed object has no key.
	 *
	 * @return the Persistent Entity State
	 */
	public static BaseJdo findJdo( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = null;
		boolean missingKey = false;

		// If can't find this type, search superclass.
		try
		{
			jdo = findSpecificJdo( obj, ctx, updateMap );
			if ( jdo != null )
    		{
    			return jdo;
    		}
		}
		catch( MissingKeyException mkex )
		{
			missingKey = true;
		}

		// The superclass lookup runs when this type gives no match. MissingKeyException is thrown
		// only when both lookups lacked a key. If only one of them did, the result is null.
		try
		{
			return SoftwareComponentJdo.findJdo( obj, ctx, updateMap );
		}
		catch( MissingKeyException mkex )
		{
			// let explicit missing key fall through
			if ( missingKey )
			{
				throw new MissingKeyException( OBJECT_CLASS_NAME );
			}
			return null;
		}

	}
	


	public static BaseJdo findSpecificJdo( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = null;

		// See if there exists a match by attribute.
		Map objKeys = null;

		try
		{
		    Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys( obj, ctx, updateMap );
			// See if an obj in update map matches based on attribute keys.
			Iterator iter = updatedJdos.iterator();
			// A pending LinuxRPMJdo in the update map is matched on attribute keys before any
			// lookup by GUID. objKeys is cleared in finally on both the return and the exception
			// path.
			while ( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo)iter.next();
				if ( j instanceof LinuxRPMJdo && ( (LinuxRPMJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) )
				{
					return j;
				}
			}
			jdo = getJdo( obj, ctx, updateMap );
			if ( jdo !=  null  )
			{
				return jdo;
			}
		}
		finally
		{
			if ( objKeys != null )
			{
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}


	/**
	 * Given a Logical Entity, find a corresponding LinuxRPMJdo.
	 *
	 * @param obj The Logical Entity to find.
	 * @param ctx TopologyActionContext (with entity manager)
	 * @param updateMap the JdoUpdateMap that stores all of  the JDOs that need to be persisted
	 *
	 * @throws MissingKeyException if the passed object has no key.
	 *
	 * @return the Persistent Entity State
	 */
	public static BaseJdo findJdoTest( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = null;

		// If can't find this type, search superclass.
		jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
        {
        	return jdo;
        }

		return SoftwareComponentJdo.findJdoTest( obj, ctx, updateMap );

	}

	


	public static BaseJdo findSpecificJdoTest( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = null;

	    Set updatedJdos = updateMap.getJdos();
		// See if an obj in update map matches based on attribute keys.
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo)iter.next();
			// The type test is on the LinuxRPM interface, while the cast is to LinuxRPMJdo.
			if ( j instanceof LinuxRPM && ( (LinuxRPMJdo) j ).sameJdoTest( obj, ctx, updateMap ) )
			{
				return j;
			}
		}
		jdo = getJdo( obj, ctx, updateMap );
		if ( jdo !=  null  )
		{
			return jdo;
		}

		return null;
	}

	// ---------- end static JDO class methods ----------


	// ---------- start instance JDO class methods ----------

	/*
	 * Matches on either key set: softwareVersion, name and parent, or managedSystemName.
	 */
	public boolean sameJdo( LinuxRPM obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		boolean notSame = false;
		if ( !notSame )
		{
			if ( objKeys.get( "softwareVersion" ) != null )
			{
				String objVal = ( String ) objKeys.get( "softwareVersion" );
				String jdoVal = ( String ) findLatestValue( this, "softwareVersion",
                                                                                               SoftwareComponentJdo.jdoGetsoftwareVersion_(this ), updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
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
			if ( objKeys.get( "name" ) != null )
			{
				String objVal = ( String ) objKeys.get( "name" );
				String jdoVal = ( String ) findLatestValue( this, "name",
                                                                                               SoftwareComponentJdo.jdoGetname_(this ), updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
				 }
			}
			else
			{
				notSame = true;
			}
		}

    	if( !notSame )
    	{
            if ( objKeys.get( "parentSoftwareComponent" ) != null )
            {
                BaseJdo objVal = ( BaseJdo ) objKeys.get( "parentSoftwareComponent" );
	            BaseJdo jdoVal = ( BaseJdo ) findLatestValue( this, "parent",
                                                                                       SoftwareComponentJdo.jdoGetparentSoftwareComponent_(this ), updateMap );

    	        if( !jdoCompare( objVal, jdoVal ) )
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
			return true; // They are the same if we get here.
		}
		// The flag is reset so that the managedSystemName key set is judged on its own, whatever
		// happened with the first set.
		notSame = false;

if ( !notSame )
		{
			if ( objKeys.get( "managedSystemName" ) != null )
			{
				String objVal = ( String ) objKeys.get( "managedSystemName" );
				String jdoVal = ( String ) findLatestValue( this, "managedSystemName",
                                                               SoftwareComponentJdo.jdoGetmanagedSystemName_(this ), updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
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
			return true; // They are the same if we get here.
		}
		return false;
	}


	/*
	 * Matches on either key set: softwareVersion, name and parent, or managedSystemName.
	 */
	public boolean sameJdoTest( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		boolean notSame = false;
		if ( !notSame )
		{
			try
			{
				if ( obj.hasSoftwareVersion() )
				{
                    // Incoming strings are passed through purifyString with 192 so they compare
                    // against stored values prepared the same way.
                    String objVal = purifyString( obj.getSoftwareVersion(), 192 );
					String jdoVal = ( String ) findLatestValue( this, "softwareVersion",
                                                                                               SoftwareComponentJdo.jdoGetsoftwareVersion_(this ), updateMap );
					if ( !stringCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.linux.LinuxRPM", jdoVal, objVal}), new Exception());
                    }

				}
			}
			catch ( AttributeNotSetException ex )
			{
		   		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "softwareVersion"  } ), new Exception() );
				notSame = true;
			}
		}

		try
    	{
			if( !notSame && obj.hasName() )
    	    {
				String objVal = purifyString( obj.getName(), 192 );
                String jdoVal = ( String ) findLatestValue( this, "name",
                                                                                               SoftwareComponentJdo.jdoGetname_(this ), updateMap );
                if( !stringCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.linux.LinuxRPM", jdoVal, objVal}), new Exception());
                }
    	    }
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "name"  } ), new Exception() );
			notSame = true;
		}

		try
    	{
    	    if( !notSame && obj.hasParent() )
    	    {
				BaseJdo objVal = OperatingSystemJdo.findJdo( obj.getParent(), ctx, updateMap);
		        BaseJdo jdoVal = ( BaseJdo ) findLatestValue( this, "parent",
                                                                                               SoftwareComponentJdo.jdoGetparentSoftwareComponent_(this ), updateMap );

		        if ( !jdoCompare( objVal, jdoVal ) )
		        {
		        	notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.linux.LinuxRPM", jdoVal, objVal}), new Exception());
		        }
    	    }
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "parent"  } ), new Exception() );
			notSame = true;
		}
		if ( !notSame )
		{
			return true; // They are the same if we get here.
		}
		notSame = false;

				if ( !notSame )
		{
			try
			{
				if ( obj.hasManagedSystemName() )
				{
                    String objVal = purifyString( obj.getManagedSystemName(), 192 );
					String jdoVal = ( String ) findLatestValue( this, "managedSystemName",
                                                               SoftwareComponentJdo.jdoGetmanagedSystemName_(this ), updateMap );
					if ( !stringCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.linux.LinuxRPM", jdoVal, objVal}), new Exception());
                    }

				}
			}
			catch ( AttributeNotSetException ex )
			{
		   		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "managedSystemName"  } ), new Exception() );
				notSame = true;
			}
		}

				if ( !notSame )
		{
			return true; // They are the same if we get here.
		}
		return false;
	}


	/**
	 * Builds the attribute keys used by sameJdo, with strings passed through purifyString with
	 * 192. Keys whose attribute is not set are left out.
	 */
	public static Map getJdoKeys( LinuxRPM obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		Map keys = new HashMap( 13 );
		try
		{
			if( obj.hasSoftwareVersion() )
	    	{
				keys.put( "softwareVersion", purifyString( obj.getSoftwareVersion(), 192 ) );
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "softwareVersion"  } ), new Exception() );
		}

		try
		{
			if( obj.hasName() )
	    	{
				keys.put( "name", purifyString( obj.getName(), 192 ) );
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "name"  } ), new Exception() );
		}

		// If the parent cannot be resolved, parentSoftwareComponent stays out of the map. sameJdo
		// then fails the first key set and can only match on managedSystemName.
		try
		{	// If unable to find, set parent to null and let super class find.
			if( obj.hasParent() ) 
	    	{
	            keys.put( "parentSoftwareComponent",
	                       OperatingSystemJdo.findJdo( obj.getParent( ), ctx, updateMap ) );
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "parent"  } ), new Exception() );
		}
		catch ( MissingKeyException mkex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
			// do nothing, let superclass find
		}
		try
		{
			if( obj.hasManagedSystemName() )
	    	{
				keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.linux.LinuxRPM", "managedSystemName"  } ), new Exception() );
		}

		return keys;
	}


	/**
	 * @return true if either key set (softwareVersion and name, or managedSystemName) matches between the two objects.
	 */
	@SuppressWarnings( "unused" )
	public boolean similarJdo( LinuxRPMJdo obj )
	{
		// A null argument is always dissimilar.
		if ( obj == null )
		{   // if obj is null, return dissimilar
			return false;
		}
		boolean notSimilar = false;
		if ( !notSimilar )
		{
            if ( SoftwareComponentJdo.jdoGetsoftwareVersion_(this ) != null && SoftwareComponentJdo.jdoGetsoftwareVersion_(obj) != null )
	        {
	            if ( !SoftwareComponentJdo.jdoGetsoftwareVersion_(this ).equals(SoftwareComponentJdo.jdoGetsoftwareVersion_(obj) ))
                {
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
            if ( SoftwareComponentJdo.jdoGetname_(this ) != null && SoftwareComponentJdo.jdoGetname_(obj) != null )
	        {
	            if ( !SoftwareComponentJdo.jdoGetname_(this ).equals(SoftwareComponentJdo.jdoGetname_(obj) ))
                {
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
			return true; // They are similar if we get here.
		}
		notSimilar = false;

				if ( !notSimilar )
		{
            if ( SoftwareComponentJdo.jdoGetmanagedSystemName_(this ) != null && SoftwareComponentJdo.jdoGetmanagedSystemName_(obj) != null )
	        {
	            if ( !SoftwareComponentJdo.jdoGetmanagedSystemName_(this ).equals(SoftwareComponentJdo.jdoGetmanagedSystemName_(obj) ))
                {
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
			return true; // They are similar if we get here.
		}
		return false;
	}

		public void updateJdoByObj( LinuxRPM obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
		throws MissingKeyException,
		       GuidExistsException
	{
    	updateMap.getAttrsThatWereSet();
    	ArrayList classNames         = updateMap.getClassNames();

		// The class name is recorded before the processedObjs check, so it is added even when this
		// object returns early.
		classNames.add( OBJECT_CLASS_NAME );

    	Guid   mssGuid                    = ctx.getMssGuid();
    	// -99999 is kept as the data source id, and no data source entries are used, when apc_ is
    	// null.
    	int    incomingDataSourceId       = -99999;
	    HashMap   attrsAndDataSourcesInDb = new HashMap();

	    if (apc_ != null)
	    {
	       incomingDataSourceId   = apc_.mssGuidToDataSourceId(mssGuid);
	       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	    }

        if ( processedObjs.contains( obj ) )
        {
            return;
        }

		try
		{
			// Determine the bidi format from the jdo, the object's bidi flag or the request context.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if ( hasBidiFormat() )
			{
				bidiFormat = this.getBidiFormat();
			}
			if ( obj.hasBidiFlag() )
			{
				int bidiFlag = obj.getBidiFlag();
				if ( bidiFlag == 2 )
				{
					endLookup = true;
					if ( bidiFormat == null )
					{
						if ( obj.hasBidiFormat() )
						{
							bidiFormat = obj.getBidiFormat();
						}
					}
				}
				else if ( bidiFlag == 1 )
				{
					endLookup = true;
					if ( bidiFormat == null )
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
					}
				}
				else if ( bidiFlag == 3 || bidiFlag == 4 )
				{
					endLookup = true;
					bidiTransform = false;
				}
			}
			if ( !endLookup )
			{
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if ( ctxBidiFormat == null )
				{
					bidiTransform = false;
				}
				else
				{
					if ( bidiFormat == null )
					{
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// A format that fails verification is cleared to null on the incoming object, so an
			// invalid value is not passed on to the superclass update.
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue( bidiFormat  ) )
			{
				obj.setBidiFormat(bidiFormat);
			}
			else
			{
				obj.setBidiFormat(null);
			}
			log_.debug("Prioritization: updateJdoByObj calling super update.");		
			super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

		}
		catch( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );

			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// exception is turned into a MissingKeyException.
			if( ex instanceof MissingKeyException )
			{
				throw (MissingKeyException)ex;
			}
			else if( ex instanceof GuidExistsException )
			{
				throw (GuidExistsException)ex;
			}
			else
			{
				throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
			}
		}
	}


	/**
    * Copies all of the data of this Jdo into the copyToJdo.
    **/
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        super.copyJdo( copyToJdo, updateMap );
        
        // The superclass fields have already been copied when a non-LinuxRPMJdo target is
        // rejected. No fields specific to this class are copied afterwards.
        if ( !(copyToJdo instanceof LinuxRPMJdo) )
        {
        	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
        	return;
        }
        LinuxRPMJdo jdo = (LinuxRPMJdo)copyToJdo;

    }


    /**
	 * Remove all references to this object.
	 */
	public void removeJdoRefs( TopologyActionContext ctx )
	{
		super.removeJdoRefs( ctx );
	}


    /**
	 * Remove all references to this object which reference a removed ManagedObject.
	 */
	public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
		throws AttributeNotSetException
	{
			super.removeJdoRefs( ctx, removedGuidSet );
	}


    /**
	 * Delete all references to this object.
	 */
	public void deleteJdoRefs( TopologyActionContext ctx )
	{
		super.deleteJdoRefs( ctx );
	}


    /**
	 * Delete all references to this object which reference a removed ManagedObject.
	 */
	public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
		throws AttributeNotSetException
	{
			super.deleteJdoRefs( ctx, removedGuidSet );
	}


    /**
	 * Restore this object instance if deleted.
	 */
	public void restoreJdo( TopologyActionContext ctx )
	{
		// This only clears the deleted state. References removed earlier are not restored.
		undelete(); 
	}

		

    /**
	 * Compares this JDO to another JDO to see if they are substantially different.
	 *
	 * @param o BaseJdo to compare to.
	 * @param includeDynamic whether to compare includeDynamic attributes or not
	 * @param includeDeep whether to make a deep compare or not
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
	{
		return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
	
	
    /**
	 * Compares this JDO to another JDO to see if they are substantially different.
	 *
	 * @param o BaseJdo to compare to.
	 * @param includeDynamic whether to compare includeDynamic attributes or not
	 * @param includeDeep whether to make a deep compare or not
	 * @param refMap A TwoDimensionalMap to keep track of where we've been to avoid infinite loops
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// A pair already in refMap has been visited higher up a cyclic reference chain. Returning
		// an empty result stops the recursion.
		if ( refMap.get( this, o ) != null )
		{               
			return new ObjectCompareResults( this, o );
		}
		
		ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

		try
		{
			LinuxRPMJdo obj = (LinuxRPMJdo)o;
		}
		catch ( Exception ex )
		{
		}

		return results;
	}


    /**
	 * Compares this JDO to another JDO to see if they are substantially different.
	 *
	 * @param o BaseJdo to compare to.
	 * @param includeDynamic whether to compare includeDynamic attributes or not
	 * @param includeDeep whether to make a deep compare or not
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep )
	{
		return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
	}
	
	
    /**
	 * Compares this JDO to another JDO to see if they are substantially different.  This is solely for use
	 * by the CI Merge functionality as it ignores values that identify a CI and also ignores
	 * discovered objects on one side of the compare or the other
	 *
	 * @param o BaseJdo to compare to.
	 * @param includeDynamic whether to compare includeDynamic attributes or not
	 * @param includeDeep whether to make a deep compare or not
	 * @param refMap A TwoDimensionalMap to keep track of where we've been to avoid infinite loops
	 */
	public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		// The same cycle guard as compareJdo, using the merge variant of the superclass compare.
		if ( refMap.get( this, o ) != null )
		{
			return new ObjectCompareResults( this, o );
		}

		ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

		try
		{
			LinuxRPMJdo obj = (LinuxRPMJdo)o;
		}
		catch ( Exception ex )
		{
		}

		return results;
	}


	/**
	 * Checks for the existence of any number of versions of this object in the version tree.  This
	 * does not include the working version (i.e. version == 0).
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx )
	{
		// Version 0 is the working copy, so only archived versions with this GUID count.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();

		paramList.add( SoftwareComponentJdo.jdoGetguid_(this ) );

		return runQuerySingle( filter, paramDecl, paramList, LinuxRPMJdo.class, ctx.getPersistenceManager(), true ) != null;
	}


	// ---------- end instance JDO class methods ----------


	// ---------- start serializable methods ----------

	private static final long serialVersionUID =  4399065509816413332L;

	private static int jdoInheritedFieldCount;

	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

    static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch(ClassNotFoundException e)
		{
            throw new NoClassDefFoundError(
                e.getMessage());
		}
	}

    static Class softwareComponentJdoClass;
   	static Class linuxRPMJdoClass;

	/**
	 * This class declares no persistent fields of its own. Its field count equals the superclass
	 * count, and registration passes empty field arrays with SoftwareComponentJdo as the
	 * persistence-capable superclass.
	 */
	static
	{
			jdoInheritedFieldCount = SoftwareComponentJdo.jdoGetManagedFieldCount();

		jdoPersistenceCapableSuperclass = ( softwareComponentJdoClass!=null ? softwareComponentJdoClass : ( softwareComponentJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo" ) ) );

		jdoFieldNames= new String[0];
		jdoFieldTypes= new Class[0];
		jdoFieldFlags= new byte[0];

		JDOImplHelper.registerClass
			(
			 ( (linuxRPMJdoClass != null) ? linuxRPMJdoClass : (linuxRPMJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.sys.linux.LinuxRPMJdo" ) ) ),
			 jdoFieldNames,
			 jdoFieldTypes,
			 jdoFieldFlags,
			 jdoPersistenceCapableSuperclass,
			 new LinuxRPMJdo()
			 );
		}

		public
	PersistenceCapable jdoNewInstance
		(
		 StateManager jdoStateManager,
		 Object oid
		 )
	{
		LinuxRPMJdo jdo = new LinuxRPMJdo();

		jdo.jdoStateManager = ( jdoStateManager );
		// Flag value 1 is the state a new instance under a state manager needs.
		jdo.jdoFlags = ( (byte)1 );

		jdo.jdoCopyKeyFieldsFromObjectId
			(
			 oid
			);

		return jdo;
	}

	public
	PersistenceCapable jdoNewInstance
		(
		 StateManager jdoStateManager
		 )
	{
		LinuxRPMJdo jdo = new LinuxRPMJdo();

		jdo.jdoStateManager = ( jdoStateManager );
		jdo.jdoFlags = ( (byte)1 );

		return jdo;
	}

	protected static
	int jdoGetManagedFieldCount()
	{
		return 0
		  + SoftwareComponentJdo.jdoGetManagedFieldCount()
		  ;
	}

	public
	void jdoReplaceField( int fieldNumber )
	{
		// This class declares no managed fields of its own.
		if ( fieldNumber - jdoInheritedFieldCount < 0 )
		{
			super.jdoReplaceField( fieldNumber );
			return;
		}
		throw new IllegalArgumentException();
	}

	public
	void jdoReplaceFields( int[] fieldNumbers )
	{
		for ( int i = 0; i < fieldNumbers.length; i++ )
	    {
			jdoReplaceField( fieldNumbers[i] );
		}
	}

	public
	void jdoProvideField( int fieldNumber )
	{
		if ( fieldNumber - jdoInheritedFieldCount < 0 )
		{
			super.jdoProvideField( fieldNumber );
			return;
		}
		throw new IllegalArgumentException();
	}

	public
	void jdoProvideFields( int[] fieldNumbers )
	{
		for ( int i = 0; i < fieldNumbers.length; i++ )
		{
			jdoProvideField( fieldNumbers[i] );
		}
	}

	protected
	void jdoCopyField( LinuxRPMJdo jdo, int fieldNumber )
	{
		if ( fieldNumber - jdoInheritedFieldCount < 0 )
		{
			super.jdoCopyField( jdo, fieldNumber );
			return;
		}
		throw new IllegalArgumentException();
	}

	public
	void jdoCopyFields(Object o, int[] fieldNumbers)
	{

		LinuxRPMJdo jdo = (LinuxRPMJdo)o;

		// Fields can only be copied between instances that share the same state manager, and it
		// must not be null.
		if (jdo.jdoStateManager != this.jdoStateManager)
		{
			throw new IllegalArgumentException();
		}

		if (this.jdoStateManager == null)
		{
			throw new IllegalStateException();
		}

		for (int i = 0; i < fieldNumbers.length; i++)
		{
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

    private void writeObject( java.io.ObjectOutputStream stream )
        throws java.io.IOException
    {
	// jdoPreSerialize runs before the default write so that managed fields are loaded into the
	// instance first.
	jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( java.io.ObjectInputStream stream )
        throws java.io.IOException, ClassNotFoundException
    {
	stream.defaultReadObject();
    }

	// ---------- end serializable methods ----------
}
