package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.FCVolume;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
  * This is the Jdo binding for FCVolume.
  */
public class FCVolumeJdo
    extends SCSIVolumeJdo implements PersistenceCapable, FCVolume
{
    //	 logger
	private static Logger log_ = LogFactory.getLogger( FCVolumeJdo.class );
       static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.FCVolume";
    /**
     * Read and write these fields through the jdoGet and jdoSet helpers so the state manager sees
     * each access. Direct access bypasses it.
     */
    public Integer FCPLun_;

    public String portWWN_;

    public String nodeWWN_;

    /**
     * Returns the model interface name, the same string as OBJECT_CLASS_NAME. updateJdoByObj
     * passes it to bidi normalization.
     */
    public String getClassName(){ return "com.seldelor.platform.model.topology.dev.FCVolume"; }
    
    /**
     * Builds a new persistent instance for the version and run in ctx. A null guid is replaced by
     * a freshly generated one. Failures are logged, not thrown, so the caller gets the object even
     * if later fields stayed unset.
     */
    public FCVolumeJdo( Guid guid, TopologyActionContext ctx)
    {
	try
	{
	    if( guid == null )
		setGuid( constructGuid
			 ( IdGenerator.generateUniqueId() ) );
	    else
		setGuid( guid );
	    
	    // The key combines the GUID with the context version, so the GUID has to be set first.
	    setPk( constructPk
		   ( getGuid(), ctx.getVersion() ) );
	    setVersion( ctx.getVersion() );
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority( ctx.getRequestContext().getPriority() );
	    setDeleted( false );
	    // The user name is recorded only for a regular user's session. Anything else, including
	    // having no session, is recorded as "system".
	    if( ctx.getSessionContext() != null &&
		ctx.getSessionContext().isRegularUser() )
		setCreatedBy( ctx.getSessionContext().getUserName() );
	    else
		setCreatedBy( "system" );
	    // Copies createdBy, so this must run after createdBy is set.
	    setLastModifiedBy( getCreatedBy() );
	    setLastModifiedTime( System.currentTimeMillis() );
	    setAttrPrioCache();
	}
	catch( Exception ex )
	{
	    ex.printStackTrace();
	    
	    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
	}
    }

    /**
     * Used by jdoNewInstance and by class registration. It sets no GUID, key or version.
     */
    public FCVolumeJdo()
    {
	setAttrPrioCache();
    }

	/**
	 * Throws AttributeNotSetException when the LUN is unset. Call hasFCPLun first to avoid it.
	 */
	public int getFCPLun()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		if( jdoGetFCPLun_( this ) == null )
			throw new com.seldelor.platform.model.AttributeNotSetException();
		return jdoGetFCPLun_( this ).intValue();
	}

	public void setFCPLun( int value )
	{
		jdoSetFCPLun_( this, new Integer( value ) );
	}

	public boolean hasFCPLun( )
	{
		return jdoGetFCPLun_( this ) != null;
	}
	
	public String getPortWWN()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		if( jdoGetportWWN_( this ) == null )
			throw new com.seldelor.platform.model.AttributeNotSetException();
		return jdoGetportWWN_( this );
	}

	public void setPortWWN( String value )
	{
		jdoSetportWWN_( this, value );
	}

	public boolean hasPortWWN( )
	{
		return jdoGetportWWN_( this ) != null;
	}
	
	public String getNodeWWN()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		if( jdoGetnodeWWN_( this ) == null )
			throw new com.seldelor.platform.model.AttributeNotSetException();
		return jdoGetnodeWWN_( this );
	}

	public void setNodeWWN( String value )
	{
		jdoSetnodeWWN_( this, value );
	}

	public boolean hasNodeWWN( )
	{
		return jdoGetnodeWWN_( this ) != null;
	}
	

    /**
      * Gets all JDO objects for this object.
      * @param ctx ActionContext for the request
      * @param excludeSubclass whether to exclude subclasses
      * @return a Collection of JDO objects
      */
    public static Collection getAll
	( TopologyActionContext ctx,
	  boolean excludeSubclass )
    {
	PersistenceManager pm = 
	    ctx.getPersistenceManager();
	return getAll( FCVolumeJdo.class,
				   ctx.getVersion(), excludeSubclass, pm );
    }
    
    /**
      * Gets all JDO objects for this object with the runid in the ActionContext
      * @param ctx ActionContext for the request
      * @param excludeSubclass whether to exclude subclasses
      * @return a Collection of JDO objects
      */
    public static Collection getAllWithRunId
	( TopologyActionContext ctx,
	  boolean excludeSubclass )
    {
	PersistenceManager pm = 
	    ctx.getPersistenceManager();
	return getAllWithRunId( FCVolumeJdo.class,
				   ctx.getVersion(), ctx.getRequestContext().getRunId(),
				   excludeSubclass, pm );
    }

    /**
      * Deletes all JDO objects that may be garbage-collected.
      * @param ctx ActionContext for the request
      */
    public static void gcJdo
	( TopologyActionContext ctx  ) 
    {
	gcJdo( FCVolumeJdo.class,
			   ctx.getVersion(), ctx );
    }

    /**
      * Gets a map of all known attribute values. 
      * @return map of attribute values
      */
    public Map getAllAttributes()
    {
	// Adds only the attributes that are set, under the keys "FCPLun", "portWWN" and "nodeWWN", on
	// top of the inherited map.
	Map m = super.getAllAttributes();
	// Add local attributes
	    // FCPLun
	    	try
	    	{
	    		if( this.hasFCPLun() )
	    		{
	    	    	m.put( "FCPLun",
	    		      new Integer( this.getFCPLun() ) );
	    		}
	    	}
	    	catch( com.seldelor.platform.model.AttributeNotSetException ex )
	    	{
	     		log_.error
	     			( TopomgrLocalizedMessages.getString
	     			  ("Jdo.E.1"), ex);	    	 	
	    	}
	    // portWWN
	    	try 
	    	{
	    		if( this.hasPortWWN() )
	    		{
	    	    	m.put( "portWWN",
	    		      this.getPortWWN() );
	    		}
	    	}
	    	catch( com.seldelor.platform.model.AttributeNotSetException ex )
	    	{
	     		log_.error
	     			( TopomgrLocalizedMessages.getString
	     			  ("Jdo.E.1"), ex);	    	 	
	    	}
	    // nodeWWN
	    	try 
	    	{
	    		if( this.hasNodeWWN() )
	    		{
	    	    	m.put( "nodeWWN",
	    		      this.getNodeWWN() );
	    		}
	    	}
	    	catch( com.seldelor.platform.model.AttributeNotSetException ex )
	    	{
	     		log_.error
	     			( TopomgrLocalizedMessages.getString
	     			  ("Jdo.E.1"), ex);	    	 	
	    	}
	return m;
    }
    
    /**
      * Generate displayName.
      * @throws AttributeNotSetException
      * @return displayName
      */
    public String generateDisplayName( )
	throws com.seldelor.platform.model.AttributeNotSetException
    {
		// Uses the name when it is set and non-empty, and otherwise the naming rules below. An
		// empty result from those rules throws AttributeNotSetException. The result is passed
		// through purifyString with a limit of 192.
		log_.debug("generateDisplayName() start");
		String name0 = "";
		String name1 = "";
		boolean noAttr1 = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;
		if ( hasName() ) {
			name1 = name1 + getName();
		} else {
			noAttr1 = true;
		}
		if ( !noAttr1 && name1 != null && !name1.equals("") ) {
			name0 = name0 + name1;
		} else {
			log_.debug("attribute name not set");
			name0 = generateDisplayNameWithNamingRule0();
			if (name0 == null || name0.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name0, 192);
    }


	/**
	 * Generate displayName based on parent() + ":" + name naming rule.
	 * @throws AttributeNotSetException
	 * @return displayName
	 */
	private String generateDisplayNameWithNamingRule0()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		// Forms the parent's display name, a colon, and this name. For example, "hostA" and "vol1"
		// give "hostA:vol1". If either part is unset or empty, the managedSystemName rule is used
		// instead. The parent's generateDisplayName may itself throw AttributeNotSetException.
		log_.debug("generateDisplayNameWithNamingRule0() start");
        String name0 = "";
        String name1 = "";
        boolean noAttr1 = false;
        String name2 = "";
        boolean noAttr2 = false;
        boolean disabled = false;
        boolean disabledExist = false;
		disabled = false;
		if ( hasParent() ) {
			name1 = name1 + ((BaseJdo) getParent()).generateDisplayName();
		} else {
			noAttr1 = true;
		}
		if ( (disabled && !disabledExist) || (disabled && disabledExist) ||
		  noAttr1 || name1 == null || name1.equals("") ) {
			log_.debug("attribute parent not set or null value");
			name0 = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name0);
			return name0;
		} else {
			name0 = name1;
		}
		disabled = false;
		if ( hasName() ) {
			name2 = name2 + getName();
		} else {
			noAttr2 = true;
		}
		if ( (disabled && !disabledExist) || (disabled && disabledExist) ||
		  noAttr2 || name2 == null || name2.equals("") ) {
			log_.debug("attribute name not set or null value");
			name0 = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name0);
			return name0;
		} else {
			name0 += (":" + name2);
		}

		return name0;
	}


	/**
	 * Generate displayName based on managedSystemName naming rule.
	 * @throws AttributeNotSetException
	 * @return displayName
	 */
	private String generateDisplayNameWithNamingRule1()
		throws com.seldelor.platform.model.AttributeNotSetException
	{
		// Returns the managedSystemName, or an empty string when it is unset or empty. The caller
		// treats an empty string as failure.
		log_.debug("generateDisplayNameWithNamingRule1() start");
        String name0 = "";
        String name1 = "";
        boolean noAttr1 = false;
        boolean disabled = false;
        boolean disabledExist = false;
		disabled = false;
		if ( hasManagedSystemName() ) {
			name1 = name1 + getManagedSystemName();
		} else {
			noAttr1 = true;
		}
		if ( (disabled && !disabledExist) || (disabled && disabledExist) ||
		  noAttr1 || name1 == null || name1.equals("") ) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			return name0;
		} else {
			name0 = name1;
		}
		return name0;
	}


    /**
      * Creates a new FCVolumeJdo given the FCVolume object.
      * This also persists the parent object, if any.
      * @param obj The FCVolume object represented by this new JDO
      * @param ctx ActionContext for the request
      * @return the newly created FCVolumeJdo object
      * @throws AccessException
      * @throws MissingKeyException
      */
    public static FCVolumeJdo persistJdo
	( FCVolume obj, TopologyActionContext ctx ) 
	throws AccessException, 
	       MissingKeyException,
			GuidExistsException
    {
        // Starts with an empty source-token map, so tokens recorded here are not shared with any
        // other call.
        log_.
            debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.FCVolume, TopologyActionContext)");
		FCVolumeJdo returnValue = null;

		returnValue = persistJdo( obj, new HashMap(), ctx );
        
        log_.
            debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.FCVolume, TopologyActionContext)");
		return returnValue;
    }


	public static FCVolumeJdo persistJdo
		( FCVolume obj, Map stknGuidMap, TopologyActionContext ctx  ) 
		throws AccessException, 
		   	   MissingKeyException,
			   GuidExistsException
	{
		// Computes candidate GUIDs for obj, optionally merges duplicate masters, stores obj and
		// its parents, writes the collected updates, and finally rewrites aliased GUIDs. Source
		// tokens found along the way are added to stknGuidMap.
		log_.
			debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.FCVolume, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();		
		HashMap dependencyMap = new HashMap(13);		
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

			// With reconciliation merge enabled, merge all master instances into the durable one
			if ( props.getReconciliationEnhancementsEnabled() && 
				props.getReconciliationMergeEnabled() )
			{
				List masterGuids = getGuidMasters( obj, guidMap );			
				// Merging is only needed when more than one stored master matches obj.
				if ( masterGuids != null && masterGuids.size() > 1 )
				{
					ArrayList masterJdos = new ArrayList();					
					for ( int i = 0; i < masterGuids.size(); i++ )
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Keeps masterJdos index-aligned with masterGuids, null entries included,
						// until the durable JDO is removed.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx) );					
					}
									
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
					if ( durableJdo != null ) {
					masterJdos.remove( durableJdo );
					GuidResult gResult = 
						BaseJdo.getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable GUID to the front without duplicating it. For example,
					// [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
					guids.remove( durableGuid );
					guids.add(0, durableGuid );
	
					for ( int i = 0; i < masterJdos.size(); i++ )
					{
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// Masters that could not be loaded are skipped.
						if ( transientJdo != null )
						{
							// Each non-durable master is merged into the durable one through the
							// same updateMap that is written after the persist step below.
							MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch ( Throwable ex ) {
			log_.error( TopomgrLocalizedMessages.getString
						("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        FCVolumeJdo jdo = 
              persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

		// Writes everything collected in updateMap, merge results included, before the GUIDs are
		// rewritten.
		updatePersistentStore( updateMap, ctx, stknGuidMap );

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{
			// Uses the persistence manager's own connection. The connection is closed even if
			// updateGuids fails, and a failed close is only logged.
			Connection conn = (Connection)
				((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();	
			try {
				updateGuids(guidMap, conn);	
			} finally {
				try {
					conn.close();
				} catch ( Exception ex ) {
					log_.error("Unexpected error", ex);
				}
			}
		}

		log_.debug("Updating GUIDs - done");

		log_.
			debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.FCVolume, Map, TopologyActionContext)");

		return jdo;

    }    					

	/**
	  * Creates a new FCVolumeJdo given the FCVolume object.
	  * This also persists the parent object, if any. 
	  * @param obj The FCVolume object represented by this new JDO
	  * @param ctx ActionContext for the request
	  * @param processedObjs set of objects that have already been processed
	  * @return the newly created FCVolumeJdo object
	  * @throws AccessException
	  * @throws MissingKeyException
		* @throws GuidExistsException
	  */
	public static FCVolumeJdo persistJdo
		( FCVolume obj, List guidMap, TopologyActionContext ctx, 
		  Set processedObjs, JdoUpdateMap updateMap,
		  Map nameGuidMap ) 
		throws AccessException,
		   MissingKeyException,
				GuidExistsException
	{
		// Stays null when a new JDO is created. For an existing JDO it carries the stored
		// attribute priorities into updateJdoByObj.
		String attrPriosFromDb = null; 
        	
		// Check to see if we also need to create our parents.
		try
		{
			// Parents are stored first so their JDOs are already in updateMap when this object is
			// matched and updated. A missing parent attribute is only logged. GuidExistsException
			// is rethrown.
			if ( obj.hasParent() )
			{
				persistOther( obj.getParent(), 
					  guidMap, ctx, processedObjs, updateMap, nameGuidMap ); 
			}
		}
		catch( com.seldelor.platform.model.AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString
				( "Jdo.E.1" ), ex );
		} catch ( GuidExistsException ex ) {
			log_.error( TopomgrLocalizedMessages.getString
				( "Jdo.E.1" ), ex );
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = 
			findJdo( obj, guidMap, ctx, updateMap );

		if( existingJdo == null )
		{
			Guid masterGuid = getTopGuid( guidMap, obj );
			// Without any GUID the object cannot be keyed, so nothing is created.
			if( masterGuid == null )
			{
				log_.error( TopomgrLocalizedMessages.getFormattedString
					( "Jdo.E.5",
					  new Object[] { obj } ) );
		    	throw new MissingKeyException();
			}

			FCVolumeJdo jdo = new FCVolumeJdo( masterGuid, ctx );

			// Maintain GuidMap
			try {
				// nameGuidMap maps each source token to one GUID. Objects without a token are
				// collected into a Set under the empty-string key, so the value under "" is a Set
				// and every other value is a Guid.
				if( obj.hasSourceToken() ) {
					nameGuidMap.put( obj.getSourceToken(), masterGuid );
				} else {
					if ( nameGuidMap.containsKey("") ) {
						Set s = (Set)nameGuidMap.get("");
						s.add( masterGuid );
						nameGuidMap.remove( "" );
						nameGuidMap.put( "", s );
					} else {
						Set s = new HashSet();
						s.add( masterGuid );
						nameGuidMap.put( "", s );
					}
				}
			} catch( com.seldelor.platform.model.AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString
						( "Jdo.E.3" ), ex );
			}

                        // Update JDO
			updateMap.add( jdo, new JdoNewUpdate( jdo ) );
			log_.debug( "Adding object " + jdo
					    + " to updateMap with GUID "
					    + masterGuid );
			
			// The new JDO is already in updateMap at this point. That lets lookups during the
			// update, and the final findJdo below, find it by GUID.
			try {
				jdo.updateJdoByObj
					( obj, guidMap, ctx, processedObjs, 
					  updateMap, nameGuidMap, attrPriosFromDb );
			} catch ( GuidExistsException ex ) {
				log_.error( TopomgrLocalizedMessages.getString
						( "Jdo.E.1" ), ex);	
				throw ex;
			}
		}
		else
		{
			// Registers the existing JDO in this transaction even when none of its attributes
			// change.
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

			/* Added for prioritization */
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			// Maintain GuidMap
			try {
				if( obj.hasSourceToken() ) {
					nameGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
				} else {
					if ( nameGuidMap.containsKey("") ) {
						Set s = (Set)nameGuidMap.get("");
						s.add( existingJdo.getGuid() );
						nameGuidMap.remove( "" );
						nameGuidMap.put( "", s );
					} else {
						Set s = new HashSet();
						s.add( existingJdo.getGuid() );
						nameGuidMap.put( "", s );
					}
				}
			} catch( com.seldelor.platform.model.AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString
						( "Jdo.E.3" ), ex );
			}


			// Seeing the object again reactivates it if it was marked deleted.
			if( existingJdo.getDeleted() == true )
				updateMap.add
					( existingJdo, new JdoPrimitiveUpdate
					  ( existingJdo, "deleted", new Boolean( false ) ) );

			  // Update priority
			  // Lower number = higher priority
			if( ctx.getRequestContext().getPriority() 
				< existingJdo.getPriority() )
			{
				// Priority is only ever raised: a request with priority 2 against a stored 5
				// stores 2, while a request with 7 leaves the 5 in place.
				updateMap.add
					( existingJdo, 
					  new JdoPrimitiveUpdate
					  ( existingJdo, 
						"priority", 
						new Integer( ctx.getRequestContext().getPriority() ) ) );

			}

			// Compare classes
			if ( FCVolumeJdo.class.isAssignableFrom( existingJdo.getClass() ) )
			{
               // We can just cast to FCVolumeJdo
				try 
				{
					((FCVolumeJdo)existingJdo).updateJdoByObj
						( obj, guidMap, ctx, processedObjs, 
						  updateMap, nameGuidMap, attrPriosFromDb );
				} catch ( GuidExistsException ex ) {
					log_.error( TopomgrLocalizedMessages.getString
							( "Jdo.E.1" ), ex );	
					throw ex;
				}

                // Set the runId to the current discovery run
				if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
				}

			} else if ( existingJdo.getClass().isAssignableFrom( FCVolumeJdo.class ) ) {
				// Need to morph
				log_.debug("Need to morph - Object exists with super class " 
					+ existingJdo.getClass() );

				// The stored JDO belongs to a superclass. A new FCVolumeJdo with the same GUID and
				// key takes its place, copyJdo gives it the stored values, and obj's values are
				// then queued by updateJdoByObj.
				FCVolumeJdo jdo = null;
				try 
				{
					jdo = new FCVolumeJdo( existingJdo.getGuid(), ctx );
                    jdo.setPk( existingJdo.getPk() );
				}
				catch( com.seldelor.platform.model.AttributeNotSetException ex )
				{
					log_.error(
						TopomgrLocalizedMessages.getString
						( "Jdo.E.3" ), ex );
					throw new MissingKeyException();
				}

				existingJdo.copyJdo( jdo, updateMap );
				morphJdo( existingJdo, jdo, updateMap );

				try {
					jdo.updateJdoByObj( obj, guidMap, ctx, 
						processedObjs, updateMap, nameGuidMap, attrPriosFromDb );
				} catch ( GuidExistsException ex ) {
					log_.error( TopomgrLocalizedMessages.getString
							( "Jdo.E.1" ), ex);	
					throw ex;
				}
			} else {
				try {
					// A JDO of an unrelated class already holds this GUID. The conflict is only
					// logged, and obj is not applied.
					log_.error( TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.19",
						new Object[] { existingJdo.getGuid().toString(), 
							"FCVolumeJdo", 
							existingJdo.getClass().getName() } ) );
					} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
						log_.error( TopomgrLocalizedMessages.getString
								( "Jdo.E.3" ), ex);	
					}
			}
		}

		FCVolumeJdo objToReturn=null;
		BaseJdo bjdo=null;
		try {
			// Looks the object up again by GUID so the caller receives the instance now in
			// updateMap. After a morph, that is the new instance.
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn = (FCVolumeJdo)bjdo;
		} catch ( ClassCastException ex ) {			
			// The matching JDO is of another class, so its GUID is already taken
			log_.error( TopomgrLocalizedMessages.getString
					( "Jdo.E.3" ), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
			} catch ( com.seldelor.platform.model.AttributeNotSetException iex ) {
				log_.error( TopomgrLocalizedMessages.getString
						( "Jdo.E.3" ), iex);
			} catch ( GuidExistsException iex ) {
				log_.error( TopomgrLocalizedMessages.getString
						( "Jdo.E.3" ), iex);
				throw iex;
			}
		}

		// The result of findJdoTest is not used. The call runs the per-key comparisons, which log
		// every key that differs, before the error is logged and null is returned.
		if ( objToReturn == null || ! (objToReturn instanceof FCVolumeJdo) ) {
			findJdoTest( obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6",
						new Object[] { "FCVolumeJdo" } ) );
		}
		return objToReturn;
	}
	

    
	/**
	  * Creates a new FCVolumeJdo given the FCVolume object.
	  * @param obj The FCVolume object represented by this new JDO
	  * @param ctx ActionContext for the request
	  * @param stknguidMap map of source tokens to GUIDs
	  * @return the newly created FCVolumeJdo object
	  * @throws AccessException
	  * @throws MissingKeyException
		* @throws GuidExistsException
	  */
	public static FCVolumeJdo persistJdo3
		( FCVolume obj, TopologyActionContext ctx, Map stknguidMap  ) 
		throws AccessException,
		   MissingKeyException,
				GuidExistsException
	{
        	// Behaves like persistJdo(obj, stknguidMap, ctx), with the arguments in a different
        	// order.
        	log_.
            		debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.FCVolume, TopologyActionContext, Map");
		FCVolumeJdo returnValue = null;

			returnValue = persistJdo( obj, stknguidMap, ctx );
        
		log_.
			debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.FCVolume, TopologyActionContext, Map");
		return returnValue;
	}

    /**
     * Returns a persistent object with given GUID.
     * To be used in matching algorithm.
     * @param obj The FCVolume object represented by this JDO
     * @param ctx ActionContext for the request
     * @return the matched FCVolumeJdo object if it exists; null if not
     */
    public static BaseJdo getJdoByGuid
        ( FCVolume obj, TopologyActionContext ctx )
    {
        BaseJdo existingJdo = null;

        try {
            // Returns null when obj carries no GUID.
            if (obj.hasGuid() && obj.getGuid() != null) {
                existingJdo = getJdoByGuid( obj.getGuid(), ctx);
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString
                        ("Jdo.E.3"), ex );
		}
        return existingJdo;
    }

    /**
     * Returns a persistent object that matches the passed-in FCVolume object.
     * To be used in matching algorithm.
     * @param obj The FCVolume object represented by this JDO
     * @param ctx ActionContext for the request
     * @param updateMap updateMap for the transaction
     * @return the matched FCVolumeJdo object
     */
    public static BaseJdo getJdo
        ( FCVolume obj, TopologyActionContext ctx,
		  JdoUpdateMap updateMap )
		throws MissingKeyException
	{
        Guid guid = null;

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
			guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
		} catch ( Throwable ex ) {
			log_.error( TopomgrLocalizedMessages.getString
					("Jdo.E.4"), ex);
            return null;
		}

        // A top GUID without a master GUID gives null, and no GUID at all gives
        // MissingKeyException. A failure to compute GUIDs also gives null.
        guid = getMasterGuid( guidMap, obj);
        if (guid == null) {
            guid = getTopGuid( guidMap, obj);
            if (guid == null) throw new MissingKeyException();
            else return null;
        }

        try {
            return getJdoByGuidInternal( guid, ctx );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString
                ("Jdo.E.4"), ex);
        }
        return null;
    }


	public static BaseJdo findJdo
		( FCVolume obj, List guidMap, TopologyActionContext ctx, 
		  JdoUpdateMap updateMap ) 
		throws MissingKeyException
	{
    	// Check Guid
    	Guid guid = getTopGuid( guidMap, obj );
    	if( guid == null )
		{
	    	log_.error( TopomgrLocalizedMessages.getFormattedString
			( "Jdo.E.5",
		  	new Object[] { obj } ) );
	    	throw new MissingKeyException();
		}

		log_.debug( "Looking for object " + obj + " with GUID " + guid );

		// First look among the objects of the current transaction, which are not yet committed
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while( iter.hasNext() ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if ( j.getGuid().equals( guid ) ) {
				log_.debug( "Found jdo " + j + " for object " + obj
							+ " with GUID " + guid );
				return j;
			}
			} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
	    		log_.error( TopomgrLocalizedMessages.getString
					("Jdo.E.3"), ex );
			}
		}
		// Uncommitted JDOs are matched on the top GUID. The store is searched only by the master
		// GUID, and if there is no master GUID the result is null.
		Guid masterGuid = getMasterGuid( guidMap, obj );
		if (masterGuid == null) return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

    /**
     * Returns the jdo that best matches the FCVolume described by obj
     * @param obj FCVolume
     * @param ctx context
     * @param updateMap update map
     * @return the BaseJdo that best matches obj.
     */
    public static BaseJdo findJdo(FCVolume obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
		// Tries the FCVolume-specific match first, then the SCSIVolumeJdo lookup.
		// MissingKeyException is thrown only when both levels lack keys. If only one level lacks
		// them, the other level's result is returned.
		boolean missingKey = false;	

		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if ( jdo != null ) {
				return jdo;
			}
		} catch ( MissingKeyException mkex ) {
			missingKey = true;
		}

		// whether we use the top-level looking up by GUID or a specific object matching, 
		// we must check the top here (the KeyException may have been thrown from the specific level)
		try {
			return SCSIVolumeJdo.findJdo( obj, ctx, updateMap );
		} catch ( MissingKeyException mkex ) {
			if (missingKey) throw new MissingKeyException( "com.seldelor.platform.model.topology.dev.FCVolume" );
		}
		return null;
    }


    /**
     * Returns the jdo that best matches the FCVolume described by obj
     * @param obj FCVolume
     * @param ctx context
     * @param updateMap update map
     * @return the BaseJdo that refers specifically to obj or null.
     */
    public static BaseJdo findSpecificJdo(FCVolume obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
		Map objKeys = null;
		try {
			// First matches uncommitted FCVolumeJdo instances in updateMap on their key
			// attributes, then falls back to lookup by GUID.
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while ( iter.hasNext() ) {
				BaseJdo j = (BaseJdo)iter.next();
				if ( j instanceof FCVolumeJdo ) {
					if( ((FCVolumeJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
						return j;
					}
				}
			}

			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( jdo != null ) {
				return jdo;
			} 
			return null;
		} finally {
			// objKeys may hold JDO references, so it is cleared on every path out of the method.
			if ( objKeys != null ) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

    public static BaseJdo findJdoTest( FCVolume obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if ( jdo != null ) {
			return jdo;
		} 
		return  SCSIVolumeJdo.findJdoTest( obj, ctx, updateMap );
	}


    /**
     * Returns the jdo that best matches the FCVolume described by obj
     * @param obj FCVolume
     * @param ctx context
     * @param updateMap update map
     * @return the BaseJdo that best matches obj.
     */
    public static BaseJdo findSpecificJdoTest( FCVolume obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap )
		throws MissingKeyException
	{
		// Diagnostic variant that uses sameJdoTest, which logs every key that does not match.
		BaseJdo jdo;
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() ) {
			BaseJdo j = (BaseJdo)iter.next();
			if ( j instanceof FCVolume ) {
				if ( ((FCVolumeJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
					return j;
				}
			}
		}

		jdo = getJdo( obj, ctx, updateMap );
		if ( jdo != null ) {
			return jdo;
		}
		return null;
	}


    /**
     * Returns a boolean indicating if this FCVolume is basically the
     * same as the passed in one.
     * @param obj FCVolume
     * @param objKeys key attributes of obj
     * @param ctx context
     * @return true if the keys of obj match this object.
     */
    public boolean sameJdo(FCVolume obj, Map objKeys, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// There are two alternative key sets: name plus parent, or managedSystemName alone.
		// Matching either set returns true. A key missing from objKeys makes its set fail. The key
		// names read here must match the ones getJdoKeys writes, including "parentStorageExtent"
		// for the parent JDO.
		boolean notSame = false;

					/* compare against name of this object */
					if ( ! notSame ) {
						if ( objKeys.get( "name" ) != null ) {
							String objVal = (String) objKeys.get( "name" );
							String jdoVal = (String) findLatestValue( this, "name", 
								StorageExtentJdo.jdoGetname_(this), updateMap );
							if ( ! stringCompare( objVal, jdoVal ) ) {
								notSame = true;
							}
						} else {
							notSame = true;
						}
					}

					/* check against parent CI */					
					if ( ! notSame ) {
						if ( objKeys.get( "parentStorageExtent" ) != null ) {
							BaseJdo objVal = (BaseJdo) objKeys.get( "parentStorageExtent" );
							BaseJdo jdoVal = 
								(BaseJdo) findLatestValue( this, "parent", 
								StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap );
							if ( ! jdoCompare( objVal, jdoVal ) ) {
								notSame = true;
							}
						} else {
							notSame = true;
						}
					}

					// Resets the flag so the second key set is judged on its own.
					if ( ! notSame ) { return true; } else { notSame = false; }

					/* Check managedSystemName */
					if ( ! notSame ) {
						if ( objKeys.get( "managedSystemName" ) != null ) {
							String objVal = (String) objKeys.get( "managedSystemName" );
							String jdoVal = (String) findLatestValue( this, "managedSystemName",
								StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap );
							if ( ! stringCompare( objVal, jdoVal ) ) {
								notSame = true;
							}
						} else {
							notSame = true;
						}
					}

					if ( ! notSame ) { return true; } else { notSame = false; }

		/* default is not same object */
		return false;
	}


    /**
     * Checks to see if this object for the FCVolume passed in.  We find this based on a key or if this is an instance of the same Jdo.
     * @param obj the FCVolume to be compared
     * @param ctx ActionContext for the request
     * @param updateMap JdoUpdateMap to check for jdos
	 */
	public boolean sameJdoTest(FCVolume obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Uses the same key sets as sameJdo, but reads values straight from obj. An attribute that
		// obj lacks is skipped instead of counted as a difference, so an obj with neither a name
		// nor a parent matches on the first set. Each mismatch is logged with a stack trace.
		boolean notSame = false;

		if ( ! notSame ) {
			try {
				if( obj.hasName() ) {
					String objVal;

					// Purified with the same 192 limit that getJdoKeys applies, so both
					// comparisons see the same form of the value.
					objVal = purifyString( obj.getName(), 192 );
					String jdoVal = (String) findLatestValue( this, "name", 
						StorageExtentJdo.jdoGetname_(this), updateMap );
					if ( ! stringCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error( TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.dev.FCVolume",
							jdoVal, objVal } ), new Exception() );
					}
				}
			} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.dev.FCVolume",
						"name"
						} ), new Exception() );
				notSame = true;
			}
		}

		if ( !notSame ) {
			try {
				if ( obj.hasParent() ) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent",
						StorageExtentJdo.jdoGetparentStorageExtent_(this), updateMap );
					if ( ! jdoCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error( TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.dev.FCVolume",
							jdoVal, objVal } ), new Exception() );
					}
				}
			} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.dev.FCVolume",
						"parent"
						} ), new Exception() );
				notSame = true;
			}
		}

		if ( ! notSame ) { return true; } else { notSame = false; }

		if ( ! notSame ) {
			try {
				if ( obj.hasManagedSystemName() ) {
					String objVal = purifyString( obj.getManagedSystemName(), 192 );
					String jdoVal = (String) findLatestValue( this, "managedSystemName",
						StorageExtentJdo.jdoGetmanagedSystemName_(this), updateMap );
					if ( ! stringCompare( objVal, jdoVal ) ) {
						notSame = true;
						log_.error( TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] { "com.seldelor.platform.model.topology.dev.FCVolume",
							jdoVal, objVal } ), new Exception() );
					}
				}
			} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.dev.FCVolume",
						"managedSystemName"
						} ), new Exception() );
				notSame = true;
			}
		}

		if ( ! notSame ) { return true; } else { notSame = false; }

		return false;
	}


    /**
     * Returns the attributes required to form a key.
     * @param obj FCVolume
     * @param ctx context
     * @param updateMap update map
     * @return a map of the key attributes and values.
     */
    public static Map getJdoKeys(FCVolume obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// A key is added only when obj has that attribute. "name" and "managedSystemName" are
		// purified to 192. "parentStorageExtent" holds the parent's JDO as found through
		// ComputerSystemJdo.findJdo. If the parent lookup fails, it is logged and the key is left
		// out, which makes the name-plus-parent set fail in sameJdo.
		Map keys = new HashMap(13);

		try {
			if( obj.hasName() )
				keys.put( "name", purifyString( obj.getName(), 192 ) );
		} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
	   	 	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.dev.FCVolume",
					"name"} ), new Exception() );
		}

		try {
			if( obj.hasParent() ) {
				keys.put("parentStorageExtent",
					ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.dev.FCVolume",
					"parent"} ), new Exception() );
		} catch (MissingKeyException mkex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
		}
		
		try {
			if( obj.hasManagedSystemName() )
				keys.put( "managedSystemName", purifyString( obj.getManagedSystemName(), 192 ) );
		} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.dev.FCVolume",
					"managedSystemName"} ), new Exception() );
		}

		return keys;
	}

    /**
     * Returns a boolean indicating if this FCVolume is the same as the
     * passed in one.
     * @param obj FCVolume to compare against
     * @return true if this is functionally the same as the one passed in.
     */
    public boolean similarJdo( FCVolumeJdo obj )
    {
    	if( obj == null )
    		return false;
	
    	// Returns true when both stored names are non-null and equal, or failing that, when both
    	// managedSystemNames are non-null and equal. Only the fields of the two instances are
    	// read. updateMap is not consulted.
    	boolean notSimilar = false;

		if ( ! notSimilar ) {
			if ( StorageExtentJdo.jdoGetname_(this)!= null &&
				StorageExtentJdo.jdoGetname_(obj)!= null ) {
				if (!StorageExtentJdo.jdoGetname_(this).equals
						(StorageExtentJdo.jdoGetname_(obj))) {	
				notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if ( ! notSimilar ) { return true; } else { notSimilar = false; }

		if ( !notSimilar ) { 
			if ( StorageExtentJdo.jdoGetmanagedSystemName_(this)!= null &&
				StorageExtentJdo.jdoGetmanagedSystemName_(obj)!= null ) {
				if (!StorageExtentJdo.jdoGetmanagedSystemName_(this).equals
						(StorageExtentJdo.jdoGetmanagedSystemName_(obj))) {	
				notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if ( ! notSimilar ) { return true; } else { notSimilar = false; }

	return false;
    }

    /**
      * Updates a FCVolumeJdo with values from a FCVolume.
      * @param obj The FCVolume object represented by this JDO
      * @param ctx ActionContext for the request
		* @throws MissingKeyException
		* @throws GuidExistsException
      */
    public void updateJdoByObj
	( FCVolume obj, List guidMap, TopologyActionContext ctx, 
	  Set processedObjs, JdoUpdateMap updateMap, 
	  Map nameGuidMap, String attrPriosFromDb )
	throws MissingKeyException, GuidExistsException
    {

	/* Needed for prioritization */
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
	// The class name is appended on every call and is passed to each prioritization check.
	ArrayList classNames = updateMap.getClassNames(); 
	classNames.add( "com.seldelor.platform.model.topology.dev.FCVolume");
	Guid mssGuid = ctx.getMssGuid();
	// Keeps this initial value when apc_ is null, and that value is what gets recorded in
	// attrsThatWereSet.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();

	// Added for rdf prioritization
	if (this.apc_ != null)  {
		incomingDataSourceId = this.apc_.
			mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb =
			this.apc_.parseDataSourceInfo(attrPriosFromDb);
	}

	// An object already processed in this transaction is not applied again.
	if (processedObjs.contains(obj)) return;

	try {
	    // The bidi format is chosen in this order: this JDO's stored format, then obj's bidiFlag,
	    // then the request context. A bidiFlag of 2 takes obj's own format, 1 detects a format,
	    // and 3 or 4 turn transformation off. Any other flag, or no flag, leaves the choice to the
	    // context, and a context without a format also turns transformation off.
	    boolean endLookup = false;
	    String bidiFormat = null;
	    boolean bidiTransform = true;

	    // 1st, we need to check if the object has a bidiFormat attribute.
	    // if the object has this attribute, we will use it as the bidiFormat.
	    if (hasBidiFormat()) {
			bidiFormat = getBidiFormat();
			endLookup = false;
	    }			

	    // 2nd, check to see if the bidiFlag is present.
	    if (obj.hasBidiFlag()) {
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag == 2) {
		    endLookup = true;
		    if (bidiFormat == null) {
				if (obj.hasBidiFormat()) { 
			    	bidiFormat = obj.getBidiFormat();
				}
		    }
		} else if (bidiFlag == 1) {
		    endLookup = true;
		    if (bidiFormat == null) {
				bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		    }
		} else if (bidiFlag == 3 ||
			   bidiFlag == 4) {
		    endLookup = true;
		    bidiTransform = false;
		} 
	    }
					
	    // 3rd, check to see what context level has to say
	    if (!endLookup) {
		String ctxBidiFormat = null;
		ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat == null) {
		    bidiTransform = false;
		} else {
		    if (bidiFormat == null) bidiFormat = ctxBidiFormat;
		}
	    }

	    // keep the bidiFormat on the object only if it is a valid one
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		// A format that is missing or fails verification is stored on obj as null.
		obj.setBidiFormat(bidiFormat);
	    } else {
		obj.setBidiFormat(null);
	    }	    

	    String strVal = null;
	    boolean shouldWrite = true;						

		log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // Inherited attributes are applied before the attributes declared in this class.
	    super.updateJdoByObj( obj, guidMap, ctx, 
			  processedObjs, updateMap, nameGuidMap, attrPriosFromDb );

	// FCPLun
	try {
	    	if( obj.hasFCPLun() )
	    	{
				shouldWrite = true;

				if (this.apc_ != null) {
					// When apc_ is null, every attribute obj has is written. Otherwise
					// checkPrioritization decides for each attribute.
					shouldWrite = this.apc_.
					checkPrioritization(incomingDataSourceId, 
					attrsAndDataSourcesInDb, classNames, 
					"FCPLun"); 
				}

				if (shouldWrite) {
				updateMap.add
		    			( this, new JdoPrimitiveUpdate
						( this, "FCPLun", 
			  			new Integer( obj.getFCPLun() ) ) );
					String tmp = "FCPLun";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					// Records the lowercased attribute name against the source that wrote it. For
					// example, "FCPLun" is recorded as "fcplun".
					attrsThatWereSet.put(tmp, tmpInt);
				}
	    	}
	} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
	    	log_.error( TopomgrLocalizedMessages.getString
			("Jdo.E.1"), ex );
		}

	// portWWN
	try {
	    	if( obj.hasPortWWN() )
	    	{
			// Purified with a limit of 192 before bidi normalization. nodeWWN follows the same
			// order. FCPLun is never normalized.
			strVal = purifyString( obj.getPortWWN(), 192 );
			if (bidiTransform) {
				log_.debug("BiDi Transf of portWWN");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "portWWN", this.getClassName(), bidiFormat);
			}
				shouldWrite = true;

				if (this.apc_ != null) {
					shouldWrite = this.apc_.
					checkPrioritization(incomingDataSourceId, 
					attrsAndDataSourcesInDb, classNames, 
					"portWWN"); 
				}

				if (shouldWrite) {
					updateMap.add
		    			( this, new JdoPrimitiveUpdate
						( this, "portWWN", 
			  			strVal ) );
					String tmp = "portWWN";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
	    	}
	} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
	    	log_.error( TopomgrLocalizedMessages.getString
			("Jdo.E.1"), ex );
		}

	// nodeWWN
	try {
	    	if( obj.hasNodeWWN() )
	    	{
			strVal = purifyString( obj.getNodeWWN(), 192 );
			if (bidiTransform) {
				log_.debug("BiDi Transf of nodeWWN");
				strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "nodeWWN", this.getClassName(), bidiFormat);
			}
				shouldWrite = true;

				if (this.apc_ != null) {
					shouldWrite = this.apc_.
					checkPrioritization(incomingDataSourceId, 
					attrsAndDataSourcesInDb, classNames, 
					"nodeWWN"); 
				}

				if (shouldWrite) {
				updateMap.add
		    			( this, new JdoPrimitiveUpdate
						( this, "nodeWWN", 
			  			strVal ) );
					String tmp = "nodeWWN";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
	    	}
	} catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
	    	log_.error( TopomgrLocalizedMessages.getString
			("Jdo.E.1"), ex );
		}

        } catch ( Exception ex ) {
		log_.error( TopomgrLocalizedMessages.getString
			( "Jdo.E.10" ), ex );
		// Any other failure is rethrown as MissingKeyException, so callers only ever see the two
		// declared exception types.
		if ( ex instanceof MissingKeyException )
			throw (MissingKeyException)ex;
		if ( ex instanceof GuidExistsException )
			throw (GuidExistsException)ex;
		// otherwise
		throw new MissingKeyException(
			TopomgrLocalizedMessages.getString("Jdo.E.3") );
	}
    }


    /**
      * Copies a JDO.
      * @param copyToJdo the object to copy into
	  * @param updateMap the updateMap for this transaction
      */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
		super.copyJdo( copyToJdo, updateMap );

		// With a target of any other class, only the inherited fields have been copied.
		if ( ! (copyToJdo instanceof FCVolumeJdo) ) {
			log_.error( TopomgrLocalizedMessages.getString
				("Jdo.E.11") );
			return;
		}	

		FCVolumeJdo jdo = (FCVolumeJdo) copyToJdo;
		// Null fields are skipped, so the target keeps its own values for them.
		try
		{
			// FCPLun
			if( jdoGetFCPLun_( this ) != null )
				jdoSetFCPLun_( jdo, jdoGetFCPLun_( this ) );
			// portWWN
			if( jdoGetportWWN_( this ) != null )
				jdoSetportWWN_( jdo, jdoGetportWWN_( this ) );
			// nodeWWN
			if( jdoGetnodeWWN_( this ) != null )
				jdoSetnodeWWN_( jdo, jdoGetnodeWWN_( this ) );
		}
		catch( Exception ex )
		{
			log_.error( TopomgrLocalizedMessages.getString
				("Jdo.E.12"), ex );
		}
    }

    /**
      * Removes references, if any, from JDO to other objects.
      * @param ctx ActionContext for the request
      */
    public void removeJdoRefs( TopologyActionContext ctx )
    {
	// This class declares no references of its own, so the superclass handles them all.
	super.removeJdoRefs( ctx);
    }

    /**
      * Removes references, if any, from JDO to other objects.
      * @param ctx ActionContext for the request
      * @param removedGuidSet a set of removed guids
      */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
	super.removeJdoRefs( ctx, removedGuidSet );
    }


    /**
      * Deletes references, if any, from JDO to other CIs.
      * Called when an object is deleted
      * @param ctx ActionContext for the request
      */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
	super.deleteJdoRefs( ctx );
    }

    /**
      * Deletes references, if any, from JDO to other CIs.
      * Called when an object is deleted.
      * @param ctx ActionContext for the request
      * @param removedGuidSet a set of removed guids
      */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet)
    	throws AttributeNotSetException
    {
	super.deleteJdoRefs( ctx, removedGuidSet );
    }


    /**
      * Restores a JDO to be active.
      * @param ctx ActionContext for the request
      */
    public void restoreJdo( TopologyActionContext ctx )
    {
		this.undelete();	
    }
    
    /**
      * Compares this FCVolumeJdo to another BaseJdo for differences. Both objects
      * are assumed to be fully loaded and the resulting report includes
      * ALL differences.
      * @param o object to compare
      * @param includeDynamic should compare dynamic attributes (connections)
      * @param includeDeep should compare dependencies (aggregations, etc.)
      * @return BaseCompareResults object indicating differences
      */
    public ObjectCompareResults compareJdo
	( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    	return compareJdo(o,includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    /**
      * Compares this FCVolumeJdo to another BaseJdo for differences. Both objects
      * are assumed to be fully loaded and the resulting report includes
      * ALL differences.
      * @param o object to compare
      * @param includeDynamic should compare dynamic attributes (connections)
      * @param includeDeep should compare dependencies (aggregations, etc.)
      * @param refMap the reference map that's used to keep track of objects compared
      * @return BaseCompareResults object indicating differences
      */
    public ObjectCompareResults compareJdo
	( BaseJdo o, boolean includeDynamic, 
	  boolean includeDeep, TwoDimensionalMap refMap )
    {
		// A pair that was already compared returns a fresh result with no nested differences,
		// which stops cycles through references.
		if ( refMap.get( this, o ) != null ) {
        	return new ObjectCompareResults( this, o );
        }

		ObjectCompareResults results = super.compareJdo
			( (BaseJdo)o, includeDynamic, includeDeep, refMap );
		FCVolumeJdo obj;

		// When o is null or not an FCVolumeJdo, only the inherited differences are reported.
		try {
    		obj = (FCVolumeJdo) o;
    	} catch ( Exception ex ) {
	    	// ClassCastException or NPE
	    	return results;
		}

		// A field set on only one side is reported with null for the other side. A field null on
		// both sides is not a difference.
		if( jdoGetFCPLun_( this ) != null || 
			jdoGetFCPLun_( obj ) != null ) {
			if ( jdoGetFCPLun_( this ) == null ) {
			results.addNestedResults( "FCPLun", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetFCPLun_(obj) ) );	    	 	
			} else if ( jdoGetFCPLun_( obj ) == null ) {
			results.addNestedResults( "FCPLun", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetFCPLun_(this), null ) );	    	 	
			} else if ( !jdoGetFCPLun_(this).equals(jdoGetFCPLun_(obj) ) ) {
			log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo - Diff = FCPLun");	    	 	
			results.addNestedResults( "FCPLun", new PrimitiveCompareResults( jdoGetFCPLun_(this), jdoGetFCPLun_(obj)) );
			} 
		 }
		if( jdoGetportWWN_( this ) != null || 
			jdoGetportWWN_( obj ) != null ) {
			if ( jdoGetportWWN_( this ) == null ) {
			results.addNestedResults( "portWWN", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetportWWN_(obj) ) );	    	 	
			} else if ( jdoGetportWWN_( obj ) == null ) {
			results.addNestedResults( "portWWN", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetportWWN_(this), null ) );	    	 	
			} else if ( !jdoGetportWWN_(this).equals(jdoGetportWWN_(obj) ) ) {
			log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo - Diff = portWWN");	    	 	
			results.addNestedResults( "portWWN", new PrimitiveCompareResults( jdoGetportWWN_(this), jdoGetportWWN_(obj)) );
			} 
		 }
		if( jdoGetnodeWWN_( this ) != null || 
			jdoGetnodeWWN_( obj ) != null ) {
			if ( jdoGetnodeWWN_( this ) == null ) {
			results.addNestedResults( "nodeWWN", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetnodeWWN_(obj) ) );	    	 	
			} else if ( jdoGetnodeWWN_( obj ) == null ) {
			results.addNestedResults( "nodeWWN", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetnodeWWN_(this), null ) );	    	 	
			} else if ( !jdoGetnodeWWN_(this).equals(jdoGetnodeWWN_(obj) ) ) {
			log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo - Diff = nodeWWN");	    	 	
			results.addNestedResults( "nodeWWN", new PrimitiveCompareResults( jdoGetnodeWWN_(this), jdoGetnodeWWN_(obj)) );
			} 
		 }
		return results;
    }

    /**
      * Compares this FCVolumeJdo to another BaseJdo for differences. Both objects
      * are assumed to be fully loaded and the resulting report includes
      * ALL differences.  This method should be used when comparing for merge.
      * @param o object to compare
      * @param includeDynamic should compare dynamic attributes (connections)
      * @param includeDeep should compare dependencies (aggregations, etc.)
      * @return BaseCompareResults object indicating differences
      */
    public ObjectCompareResults compareJdoForMerge
	( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    	return compareJdoForMerge(o,includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    /**
      * Compares this FCVolumeJdo to another BaseJdo for differences. Both objects
      * are assumed to be fully loaded and the resulting report includes
      * ALL differences.  This method should be used when comparing for merge.
      * @param o object to compare
      * @param includeDynamic should compare dynamic attributes (connections)
      * @param includeDeep should compare dependencies (aggregations, etc.)
      * @param refMap the reference map that's used to keep track of objects compared
      * @return BaseCompareResults object indicating differences
      */
    public ObjectCompareResults compareJdoForMerge
	( BaseJdo o, boolean includeDynamic, 
	  boolean includeDeep, TwoDimensionalMap refMap )
    {
		// Applies the same rules as compareJdo, here for merging.
		if ( refMap.get( this, o ) != null ) {
        	return new ObjectCompareResults( this, o );
        }

		ObjectCompareResults results = super.compareJdoForMerge
			( (BaseJdo)o, includeDynamic, includeDeep, refMap );
		FCVolumeJdo obj;

		try {
    		obj = (FCVolumeJdo) o;
    	} catch ( Exception ex ) {
	    	// ClassCastException or NPE
	    	return results;
		}

		if( jdoGetFCPLun_( this ) != null || 
			jdoGetFCPLun_( obj ) != null ) {
			if ( jdoGetFCPLun_( this ) == null ) {
			results.addNestedResults( "FCPLun", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetFCPLun_(obj) ) );	    	 	
			} else if ( jdoGetFCPLun_( obj ) == null ) {
			results.addNestedResults( "FCPLun", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetFCPLun_(this), null ) );	    	 	
			} else if ( !jdoGetFCPLun_(this).equals(jdoGetFCPLun_(obj) ) ) {
			log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo - Diff = FCPLun");	    	 	
			results.addNestedResults( "FCPLun", new PrimitiveCompareResults( jdoGetFCPLun_(this), jdoGetFCPLun_(obj)) );
			} 
		 }
		if( jdoGetportWWN_( this ) != null || 
			jdoGetportWWN_( obj ) != null ) {
			if ( jdoGetportWWN_( this ) == null ) {
			results.addNestedResults( "portWWN", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetportWWN_(obj) ) );	    	 	
			} else if ( jdoGetportWWN_( obj ) == null ) {
			results.addNestedResults( "portWWN", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetportWWN_(this), null ) );	    	 	
			} else if ( !jdoGetportWWN_(this).equals(jdoGetportWWN_(obj) ) ) {
			log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo - Diff = portWWN");	    	 	
			results.addNestedResults( "portWWN", new PrimitiveCompareResults( jdoGetportWWN_(this), jdoGetportWWN_(obj)) );
			} 
		 }
		if( jdoGetnodeWWN_( this ) != null || 
			jdoGetnodeWWN_( obj ) != null ) {
			if ( jdoGetnodeWWN_( this ) == null ) {
			results.addNestedResults( "nodeWWN", new com.seldelor.comparison.PrimitiveCompareResults( null, jdoGetnodeWWN_(obj) ) );	    	 	
			} else if ( jdoGetnodeWWN_( obj ) == null ) {
			results.addNestedResults( "nodeWWN", new com.seldelor.comparison.PrimitiveCompareResults( jdoGetnodeWWN_(this), null ) );	    	 	
			} else if ( !jdoGetnodeWWN_(this).equals(jdoGetnodeWWN_(obj) ) ) {
			log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo - Diff = nodeWWN");	    	 	
			results.addNestedResults( "nodeWWN", new PrimitiveCompareResults( jdoGetnodeWWN_(this), jdoGetnodeWWN_(obj)) );
			} 
		 }
		return results;
    }

	/**
	 * Checks to see if a versioned snapshot of this object exists in the database.
	 */
	public boolean versionedJdoExists( TopologyActionContext ctx ) {
		// Create a query
		String filter = "guid_ == guidParam && version_ != 0";
		// Matches any stored FCVolumeJdo with this GUID whose version_ is not 0.
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add( StorageExtentJdo.jdoGetguid_( this ) );

		Object obj = runQuerySingle
			( filter, paramDecl, paramList, 
			  FCVolumeJdo.class, ctx.getPersistenceManager(), true );

		return ( obj != null );
	}


// KODO generated methods

		private static int jdoInheritedFieldCount = SCSIVolumeJdo.jdoGetManagedFieldCount ();

		/**
		 * Changing this value makes previously serialized instances unreadable.
		 */
		private static final long serialVersionUID = -5201793191885471857L;
		static Class class$Lcom$collation$topomgr$jdo$topology$dev$SCSIVolumeJdo;
		static Class class$Lcom$collation$topomgr$jdo$topology$dev$FCVolumeJdo;
		/**
		 * Every index switch below uses this order: 0 is FCPLun_, 1 is nodeWWN_ and 2 is portWWN_.
		 * jdoFieldTypes and jdoFieldFlags must keep the same positions. The absolute field index
		 * is jdoInheritedFieldCount plus this position.
		 */
		private static String[] jdoFieldNames = {"FCPLun_", "nodeWWN_", "portWWN_"};
		private static Class[] jdoFieldTypes = {class$ ("java.lang.Integer"), class$ ("java.lang.String"), class$ ("java.lang.String")};
		private static byte[] jdoFieldFlags = {21, 21, 21};
		private static Class jdoPersistenceCapableSuperclass = ((FCVolumeJdo.class$Lcom$collation$topomgr$jdo$topology$dev$SCSIVolumeJdo != null) ? FCVolumeJdo.class$Lcom$collation$topomgr$jdo$topology$dev$SCSIVolumeJdo : (FCVolumeJdo.class$Lcom$collation$topomgr$jdo$topology$dev$SCSIVolumeJdo = FCVolumeJdo.class$ ("com.seldelor.topomgr.jdo.topology.dev.SCSIVolumeJdo")));
		static {
			// Registers the field metadata and a prototype instance for this class. It needs the
			// static fields above to be initialized first. Java initializes them in textual order,
			// so this block must stay below them.
			JDOImplHelper.registerClass (FCVolumeJdo.class$Lcom$collation$topomgr$jdo$topology$dev$FCVolumeJdo != null ? FCVolumeJdo.class$Lcom$collation$topomgr$jdo$topology$dev$FCVolumeJdo : (FCVolumeJdo.class$Lcom$collation$topomgr$jdo$topology$dev$FCVolumeJdo = FCVolumeJdo.class$ ("com.seldelor.topomgr.jdo.topology.dev.FCVolumeJdo")),
						FCVolumeJdo.jdoFieldNames, FCVolumeJdo.jdoFieldTypes, FCVolumeJdo.jdoFieldFlags,
						FCVolumeJdo.jdoPersistenceCapableSuperclass, new FCVolumeJdo ());
		}

		/**
		 * Turns the checked ClassNotFoundException into an unchecked error, so this can be called
		 * from static field initializers.
		 */
		static Class class$(String s) {
			try {
				return Class.forName (s);

			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError (e.getMessage ());
			}
		}

		public PersistenceCapable jdoNewInstance (StateManager sm, Object oid) {
			FCVolumeJdo result = new FCVolumeJdo ();
			result.jdoStateManager = sm;
			// A positive jdoFlags makes the first field access go through the state manager
			// instead of the raw field.
			result.jdoFlags = 1;
			result.jdoCopyKeyFieldsFromObjectId (oid);
			return result;
		}

		public PersistenceCapable jdoNewInstance (StateManager sm) {
			FCVolumeJdo result = new FCVolumeJdo ();
			result.jdoStateManager = sm;
			result.jdoFlags = 1;
			return result;
		}

		protected static int jdoGetManagedFieldCount(){
			// This must equal the length of jdoFieldNames plus the superclass count, because the
			// next class down uses the sum as its own inherited offset.
			return 3 + SCSIVolumeJdo.jdoGetManagedFieldCount ();
		}

		public void jdoReplaceField (int index) {
			// Absolute indices count fields across the whole class hierarchy. Suppose 40 fields
			// are inherited: index 42 becomes 2 here and selects portWWN_, while index 12 becomes
			// -28 and goes back to the superclass with its original value restored.
			index = index - FCVolumeJdo.jdoInheritedFieldCount;
			if (index < 0) {
				super.jdoReplaceField (index + FCVolumeJdo.jdoInheritedFieldCount);
				return;
			}
			switch (index) {
				case 0: {
					this.FCPLun_ = (java.lang.Integer) this.jdoStateManager.replacingObjectField (this, index + FCVolumeJdo.jdoInheritedFieldCount);
					return;
				}
				case 1: {
					this.nodeWWN_ = (java.lang.String) this.jdoStateManager.replacingStringField (this, index + FCVolumeJdo.jdoInheritedFieldCount);
					return;
				}
				case 2: {
					this.portWWN_ = (java.lang.String) this.jdoStateManager.replacingStringField (this, index + FCVolumeJdo.jdoInheritedFieldCount);
					return;
				}
				default: {
					throw new IllegalArgumentException ();
				}
			}
		}

		public void jdoReplaceFields (int[] fields) {
			for (int i = 0; i < fields.length; i++) {
				jdoReplaceField (fields[i]);
			}
		}

		public void jdoProvideField (int index) {
			index = index - FCVolumeJdo.jdoInheritedFieldCount;
			if (index < 0) {
				super.jdoProvideField (index + FCVolumeJdo.jdoInheritedFieldCount);
				return;
			}
			switch (index) {
				case 0: {
					this.jdoStateManager.providedObjectField (this, index + FCVolumeJdo.jdoInheritedFieldCount, (java.lang.Object) this.FCPLun_);
					return;
				}
				case 1: {
					this.jdoStateManager.providedStringField (this, index + FCVolumeJdo.jdoInheritedFieldCount, this.nodeWWN_);
					return;
				}
				case 2: {
					this.jdoStateManager.providedStringField (this, index + FCVolumeJdo.jdoInheritedFieldCount, this.portWWN_);
					return;
				}
				default: {
					throw new IllegalArgumentException ();
				}
			}
		}

		public void jdoProvideFields (int[] fields) {
			for (int i = 0; i < fields.length; i++) {
				jdoProvideField (fields[i]);
			}
		}

		protected void jdoCopyField (FCVolumeJdo other, int index) {
			index = index - FCVolumeJdo.jdoInheritedFieldCount;
			if (index < 0) {
				super.jdoCopyField (other, index + FCVolumeJdo.jdoInheritedFieldCount);
				return;
			}
			switch (index) {
				case 0: {
					this.FCPLun_ = other.FCPLun_;
					return;
				}
				case 1: {
					this.nodeWWN_ = other.nodeWWN_;
					return;
				}
				case 2: {
					this.portWWN_ = other.portWWN_;
					return;
				}
				default: {
					throw new IllegalArgumentException ();
				}
			}
		}

		public void jdoCopyFields (Object other, int[] fields) {
			FCVolumeJdo o = (FCVolumeJdo) other;
			// Fields may only be copied between instances that share the same non-null state
			// manager.
			if (o.jdoStateManager != this.jdoStateManager)
				throw new IllegalArgumentException ();
			if (this.jdoStateManager == null)
				throw new IllegalStateException ();
			for (int i = 0; i < fields.length; i++) {
				jdoCopyField (o, fields[i]);
			}
		}

		public static final java.lang.Integer jdoGetFCPLun_ (FCVolumeJdo objPC) {
			// When jdoFlags is 0 or below, the field is read directly. Otherwise the state manager
			// is asked whether the field is loaded, and it supplies the value if it is not. With
			// no state manager, the raw field is returned.
			if (objPC.jdoFlags <= 0) {
				return objPC.FCPLun_;
			}
			StateManager sm = objPC.jdoStateManager;
			if (sm != null) {
				if (sm.isLoaded (objPC, FCVolumeJdo.jdoInheritedFieldCount + 0))
					return objPC.FCPLun_;
				return (java.lang.Integer) sm.getObjectField (objPC, FCVolumeJdo.jdoInheritedFieldCount + 0, objPC.FCPLun_);
			}
			return objPC.FCPLun_;
		}

		public static final void jdoSetFCPLun_ (FCVolumeJdo objPC, java.lang.Integer val) {
			// Only a jdoFlags of exactly 0 writes the field directly. Any other value sends the
			// write through the state manager so the change is recorded. If there is no state
			// manager, the field is written directly.
			if (objPC.jdoFlags == 0) {
				objPC.FCPLun_ = val;
				return;
			}
			StateManager sm = objPC.jdoStateManager;
			if (sm != null) {
				sm.setObjectField (objPC, FCVolumeJdo.jdoInheritedFieldCount + 0, objPC.FCPLun_, val);
			} else {
				objPC.FCPLun_ = val;
			}
		}

		public static final java.lang.String jdoGetnodeWWN_ (FCVolumeJdo objPC) {
			if (objPC.jdoFlags <= 0) {
				return objPC.nodeWWN_;
			}
			StateManager sm = objPC.jdoStateManager;
			if (sm != null) {
				if (sm.isLoaded (objPC, FCVolumeJdo.jdoInheritedFieldCount + 1))
					return objPC.nodeWWN_;
				return (java.lang.String) sm.getStringField (objPC, FCVolumeJdo.jdoInheritedFieldCount + 1, objPC.nodeWWN_);
			}
			return objPC.nodeWWN_;
		}

		public static final void jdoSetnodeWWN_ (FCVolumeJdo objPC, java.lang.String val) {
			if (objPC.jdoFlags == 0) {
				objPC.nodeWWN_ = val;
				return;
			}
			StateManager sm = objPC.jdoStateManager;
			if (sm != null) {
				sm.setStringField (objPC, FCVolumeJdo.jdoInheritedFieldCount + 1, objPC.nodeWWN_, val);
			} else {
				objPC.nodeWWN_ = val;
			}
		}

		public static final java.lang.String jdoGetportWWN_ (FCVolumeJdo objPC) {
			if (objPC.jdoFlags <= 0) {
				return objPC.portWWN_;
			}
			StateManager sm = objPC.jdoStateManager;
			if (sm != null) {
				if (sm.isLoaded (objPC, FCVolumeJdo.jdoInheritedFieldCount + 2))
					return objPC.portWWN_;
				return (java.lang.String) sm.getStringField (objPC, FCVolumeJdo.jdoInheritedFieldCount + 2, objPC.portWWN_);
			}
			return objPC.portWWN_;
		}

		public static final void jdoSetportWWN_ (FCVolumeJdo objPC, java.lang.String val) {
			if (objPC.jdoFlags == 0) {
				objPC.portWWN_ = val;
				return;
			}
			StateManager sm = objPC.jdoStateManager;
			if (sm != null) {
				sm.setStringField (objPC, FCVolumeJdo.jdoInheritedFieldCount + 2, objPC.portWWN_, val);
			} else {
				objPC.portWWN_ = val;
			}
		}

		private void writeObject (ObjectOutputStream out) throws IOException {
			FCVolumeJdo o = this;
			// Gives the state manager a chance to prepare the instance before default
			// serialization writes the fields declared here.
			o.jdoPreSerialize ();
			out.defaultWriteObject ();
		}

		private void readObject (ObjectInputStream in) throws IOException, ClassNotFoundException {
			in.defaultReadObject ();
		}
}
