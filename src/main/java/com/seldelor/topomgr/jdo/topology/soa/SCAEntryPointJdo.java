/*
 * Persists a service-access-point model object as a JDO entity whose only identity key is its bind
 * address, and builds its display name from that bind address. The public persistJdo entry points
 * compute GUID results for the object and, when enabled, merge duplicate master records into one
 * durable record. The recursive persistJdo then finds an existing record or creates one, and
 * either updates it, morphs a superclass record into this type, or logs a type clash. Every change
 * is queued in a shared JdoUpdateMap and written by updatePersistentStore, followed by optional
 * GUID alias updates over a raw JDBC connection. The lookup methods check the pending update map
 * before the store, and the JDO plumbing at the end adds no managed fields, so every field index
 * goes to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.soa.SCAEntryPoint;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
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

public class SCAEntryPointJdo extends ServiceAccessPointJdo implements PersistenceCapable, SCAEntryPoint {
	/**
	 * One logger shared by all static and instance methods; lookups, merges and swallowed
	 * exceptions are reported here rather than rethrown.
	 */
	private static Logger log_ = LogFactory.getLogger(SCAEntryPointJdo.class);

	/**
	 * Name of the model class this JDO persists.
	 */
	static  final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.SCAEntryPoint";

	public String getClassName(){
		return "com.seldelor.platform.model.topology.soa.SCAEntryPoint";
	}      
	/**
	 * Default constructor
	 *@param guid - the guid for the SCAEntryPointJdo
	 *@param ctx - topology action context
	 */
    public SCAEntryPointJdo(Guid guid, TopologyActionContext ctx) {
    	super();
    	try {
    		// A null guid means the caller has no identity yet, so a fresh unique id is generated
    		// and wrapped into a Guid.
    		if ( guid == null ) {
    			setGuid(constructGuid(IdGenerator.generateUniqueId()));
    		} else {
    			setGuid(guid);
    		}
    		// The primary key is built from the guid and the context version, so it must come
    		// after setGuid; the morph path later overwrites it with the existing record's pk.
    		setPk(constructPk(getGuid(), ctx.getVersion() ));
    		setVersion(ctx.getVersion());
    		setRunId( ctx.getRequestContext().getRunId() );
    		setPriority( ctx.getRequestContext().getPriority() );
    		setDeleted( false );
    		// The creator is the session user only for a regular user; with no session context or
    		// a non-regular user, "system" is recorded.
    		if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
    			setCreatedBy( ctx.getSessionContext().getUserName() );
    		else 
    			setCreatedBy( "system" );
    	 	// Last-modified user and time start out equal to the creator and the current clock, so
    	 	// a new record shows no later edit.
    	 	setLastModifiedBy( getCreatedBy() ); 
			setLastModifiedTime( System.currentTimeMillis() );
    	 	setAttrPrioCache();    	 
		} catch (Exception ex ) {
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}
    }

    /**
     * Used by jdoNewInstance and by the static registration block to make bare instances; fields
     * are filled later by the state manager.
     */
    public SCAEntryPointJdo() {
    	setAttrPrioCache();
    }

	/**
     * Returns all objects of the SCAEntryPoint type 
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {  		
		// Delegates to the inherited class-and-version query using the context's persistence
		// manager; excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( SCAEntryPointJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }
    
    /**
     * Returns all objects of the SCAEntryPoint type with the specific runId
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {  		
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query as getAll, further narrowed to records carrying the current request's run id.
		return getAllWithRunId( SCAEntryPointJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }
    
    public static void gcJdo( TopologyActionContext ctx ) {
		gcJdo( SCAEntryPointJdo.class, ctx.getVersion(), ctx );    	
    }

	/**
     * Return a Map of the attributes of the SCAEntryPoint.
     */
	public Map getAllAttributes() {	
		// This type adds no attributes of its own, so the superclass map is returned as is.
		Map m = super.getAllAttributes();

		return m;
	}

    /**
     * generateDisplayName according to the following rules and pass arguments according to the following rules
     * start with argument0
     * append bindAddress, argument1
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug( "generateDisplayName() start" );
     	String name = ""; 

     // argument 0
		boolean disabled = false;
        
        
		// argument 1 setting
        String str = "";
        boolean attrNotSet = false;
        
		log_.debug( "temporary hack" );
        disabled = false;
        
		// append bindAddress
        if (this.hasBindAddress()) {
        	// The bind address must be a BaseJdo at run time for this cast, and its own display
        	// name becomes this object's whole name.
        	str += ((BaseJdo) this.getBindAddress()).generateDisplayName();
        } else {
        	attrNotSet = true;
        }
        
        // Without a usable bind address name the naming rule is tried instead; it reads the same
        // bind address, so here it yields an empty name and an AttributeNotSetException follows.
        // Example: no bind address gives attrNotSet true, rule 0 returns the empty string, and the
        // exception is thrown.
        if ((attrNotSet || str == null || str.equals ("")) ) {
			log_.debug( "attribute bindAddress not set" );
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals ("")) {
	        	log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
	        	throw new AttributeNotSetException( "DisplayName cannot be generated." );
	        }
        } else {
        	name += str;
        }
        
        // Whatever name is chosen goes through purifyString with a limit of 192.
        return purifyString( name, 192 );
    }
    
    /**
     * generateDisplayName according to the following rules and pass arguments according to the following rules
     * start with argument0
     * append bindAddress, argument1
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Reads the bind address name again but returns an empty name instead of throwing when it
        // is missing. Both disabled flags are false here, so only the second or third branch below
        // can run.
        log_.debug( "generateDisplayNameWithNamingRule0() start" );
        String name = "";

     // argument 0
		boolean disabled = false;
        boolean disabledExist = false;
        
        
		// argument 1 setting
        String str = "";
        boolean attrNotSet = false;
        
        
		// append bindAddress
        disabled = false;
        if (this.hasBindAddress()) {
        	str += ((BaseJdo) this.getBindAddress()).generateDisplayName();
        } else {
        	attrNotSet = true;
        }
        
        if ((disabled && !disabledExist) ) {
			log_.debug( "attribute bindAddress is disabled and not set" );
        } else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals ("")) ) {
			log_.debug( "attribute bindAddress not set or null value" );
			log_.info( "unexpected error: cannot generate displayName" );
        } else {
        	name += str;
        }
     
        return name;
    }



 
	/**
	 *@param obj
	 *@param ctx
	 *First checks if the object can be merged.  If it can be then it merges the object.  Or else inserts the object.     
	 */


	public static SCAEntryPointJdo persistJdo(SCAEntryPoint obj, TopologyActionContext ctx)
	    	throws AccessException,MissingKeyException,
	    			GuidExistsException
    {

	// Starts a new, empty source-token map, so the caller never sees which GUIDs were assigned;
	// persistJdo3 is the variant that takes the map from the caller.
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.SCAEntryPoint, TopologyActionContext)");

	SCAEntryPointJdo returnValue = null;

		returnValue = persistJdo( obj, new HashMap(), ctx );

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.SCAEntryPoint, TopologyActionContext)");

	return returnValue;

	}

	/**
     * Persist the given SCAEntryPoint,
     * recursively through the agregation tree.
     */
    public static SCAEntryPointJdo persistJdo( SCAEntryPoint obj, Map stknGuidMap, TopologyActionContext ctx )
    	throws AccessException, MissingKeyException, GuidExistsException 
    {   
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.SCAEntryPoint, Map, TopologyActionContext)");

    	// The dependency map is local and filled by computeGuidResults; only the returned GUID
    	// results list is used after this call.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);

    	List guidMap = null;
    	JdoUpdateMap updateMap = new JdoUpdateMap();

    	try {
    		// Produces the GUID results for obj and what it depends on; every later step, from the
    		// merge to findJdo and the alias update, reads this same list.
    		guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
    		// Resolve CI duplicates before persisting this object.
    		if ( props.getReconciliationEnhancementsEnabled() &&
    		     props.getReconciliationMergeEnabled()        ) {
    	    	List masterGuids = getGuidMasters( obj, guidMap );
    	    	if (masterGuids != null && masterGuids.size()>1){
    	    		ArrayList masterJdos = new ArrayList();
    	    		for (int i=0; i<masterGuids.size(); i++){
    	    			Guid aMasterGuid = (Guid)masterGuids.get(i);
    	    			// Each master GUID is loaded from the store, keeping the same order as the
    	    			// GUID list; an entry may be null if no record is found.
    	    			masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
    	    		}
    	    		// try to find the durable jdo
    	    		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    	    		// With no durable record chosen, nothing is merged and the GUID order stays as
    	    		// computed.
    	    		if (durableJdo != null){
    	    		masterJdos.remove(durableJdo);

    	    		// Make the durable jdo's guid the top guid of the guid results.
    	    		GuidResult gResult = getGuidResult(guidMap, obj);
    	    		List guids = gResult.getGuidList();
    	    		Guid durableGuid = durableJdo.getGuid();

    	    		// Removing and then inserting at index 0 makes the durable GUID the top GUID,
    	    		// so the following findJdo and getTopGuid calls resolve to the durable record.
    	    		// Example: list [B, A] with durable A becomes [A, B].
    	    		guids.remove(durableGuid);
    	    		guids.add(0,durableGuid);
    	    		for (int i=0; i<masterJdos.size(); i++){

        			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
        			if (transientJdo != null){
        	    				// Each other non-null master is merged into the durable one; the
        	    				// merge only queues updates in updateMap, which are written later
        	    				// together with this object's own changes.
        	    				MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
        			}
    	    		}
    	    		}
    		}

    	}

    	if( props.getTopomgrGuidAliasing() ) {   
    		correlateGuids(guidMap, ctx.getVersion());
    	}
    	
    	} catch ( Throwable ex ) {
    		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}
    	
	// The recursive overload gets a fresh processed set but the same updateMap, so merge updates
	// and persist updates go to the store in one pass.
	SCAEntryPointJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
	// Nothing is written before this call; every new, no-op and primitive update gathered above is
	// applied here.
	updatePersistentStore( updateMap, ctx, stknGuidMap );

	log_.debug( "Updating GUIDs" );
	
	if( props.getTopomgrGuidAliasing() ) {

	   	// GUID alias updates use the JDBC connection behind the Kodo persistence manager; it is
	   	// closed in finally, and a failure to close is only logged.
	   	Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
	   	try {
	            updateGuids(guidMap, conn);
	    	} finally {
				try { conn.close(); } catch( Exception ex ) {
					log_.error( "Unexpected error", ex);
				}
	    	}
	}
	
	
	log_.debug( "Updating GUIDs - done" );

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.SCAEntryPoint, Map, TopologyActionContext)");

	return jdo;

	}

    public static SCAEntryPointJdo persistJdo( SCAEntryPoint obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)   
    		throws AccessException,MissingKeyException, GuidExistsException
    {   
	// Stays null for newly created records; for existing ones it receives the stored
	// attribute-priority string, which is passed on to updateJdoByObj.
	String attrPriosFromDb = null;
	ctx.getAuditLog();
    	ctx.getPersistenceManager();
    	// Looks first at records already queued in updateMap by top GUID, then in the store by
    	// master GUID.
    	BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

    	if ( existingJdo == null ) {	/* need to create Jdo for object */
    		// A new record takes the top GUID as its identity; without one there is no key, so the
    		// object cannot be persisted.
    		Guid masterGuid = getTopGuid(guidMap, obj);
    		if( masterGuid == null ) {
    			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
    			throw new MissingKeyException();
    		}
    		SCAEntryPointJdo jdo = new SCAEntryPointJdo(masterGuid, ctx);
			try {
				// Objects with a source token map token to GUID; objects without one are gathered
				// into one Set under a single shared key. Example: two tokenless objects with G1
				// and G2 leave that key mapped to {G1, G2}.
				if( obj.hasSourceToken() ) {
	    		stknGuidMap.put( obj.getSourceToken(), masterGuid);
	    	} else {
	    		if( stknGuidMap.containsKey("")) {
	    			Set s = (Set)stknGuidMap.get( "" );
	    			s.add( masterGuid );
				stknGuidMap.remove("");
				stknGuidMap.put("", s);
	    		} else {
	    			Set s = new HashSet();
	    			s.add( masterGuid );
	    			stknGuidMap.put( "", s );
	    		} 
	    	}
			} catch( AttributeNotSetException ex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			}
    		// Queuing the new record before updateJdoByObj lets nested and later findJdo calls in
    		// this pass find it in updateMap instead of creating a duplicate.
    		updateMap.add( jdo, new JdoNewUpdate(jdo) );
    		log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
    		try {
    			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
    		} catch (GuidExistsException ex ) {
    			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    			throw ex;
    		}
    	} else {	/* jdo exists */
    		// A no-op update registers the existing record in updateMap so later lookups in this
    		// pass, including the one at the end of this method, see it.
    		updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );

	    // attribute prioritization
	    if(existingJdo != null && existingJdo.hasAttrPrios()) {
		    attrPriosFromDb = existingJdo.getAttrPrios();
	        if(attrPriosFromDb != null) {
			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		    }
	    }
	     
    		try {
    		if( obj.hasSourceToken() ) {
    			stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid());
    		} else {
    			if( stknGuidMap.containsKey("")) {
    				Set s = (Set)stknGuidMap.get( "" );
    				s.add( existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", s);
    			} else {
    				Set s = new HashSet();
    				s.add( existingJdo.getGuid());
    				stknGuidMap.put( "", s );
    			} 
    		}
    		} catch( AttributeNotSetException ex ) {
    			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
    		}

    		// Seeing a deleted record again brings it back by queuing deleted=false.
    		if ( existingJdo.getDeleted() ) {
    			updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );
    		}
    		int priority = ctx.getRequestContext().getPriority();
    		// Priority is only ever lowered to the request's value. Example: stored 5 with request
    		// 3 queues 3, while request 7 leaves 5.
    		if ( priority < existingJdo.getPriority() ) {
    			updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(priority) ) );
    		}

    		// Three cases follow: the record is this class or a subclass and is updated in place;
    		// it is a superclass and is morphed into this type; otherwise the clash is only logged
    		// and nothing is updated.
    		if( SCAEntryPointJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {	/* exists with same class, call update() */
    			try {
    				((SCAEntryPointJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
	    	    } catch (GuidExistsException ex ) {
	    	    	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    	    	throw ex;
	    	    }
			// Only the in-place update path stamps the current run id, and only when it differs
			// from the stored one.
			if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );
			       
			}
    		} else if( existingJdo.getClass().isAssignableFrom( SCAEntryPointJdo.class ) ) {	/* need to change type */
    			log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

    			SCAEntryPointJdo jdo;
				try {
					// The replacement takes over the existing GUID and primary key, so it stands
					// for the same stored identity.
					jdo = new SCAEntryPointJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch( AttributeNotSetException ex ) {
					log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
					throw new MissingKeyException();
				}

		    	       		// copyJdo copies the inherited state into the replacement, and
		    	       		// morphJdo then queues the swap of the old record for the new one; the
		    	       		// incoming values are applied afterwards and take precedence.
		    	       		existingJdo.copyJdo( jdo, updateMap );
    			
    			morphJdo( existingJdo, jdo, updateMap );
    		
    		try {
    				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
	    	    } catch (GuidExistsException ex ) {
	    	    	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    	    	throw ex;
	    	    }
    		} else {
    			try {
		    		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SCAEntryPointJdo",  existingJdo.getClass().getName() } ));
		    	} catch( AttributeNotSetException ex ) {
		    		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		    	}
    		}
    	}

		SCAEntryPointJdo objToReturn = null;
		BaseJdo bjdo = null;
		try{
			// A second lookup picks up what this pass queued, such as a new record or a morphed
			// replacement, so the returned object is the one that updatePersistentStore will
			// write.
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn = (SCAEntryPointJdo)bjdo;
		} catch( ClassCastException ex ) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
			try {
				bjdo.getGuid();
				throw new GuidExistsException( existingJdo.getGuid(),  existingJdo);
			} catch( AttributeNotSetException iex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
			} catch (GuidExistsException iex ) {
				log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
				throw iex;
			}
		}
						
		// When nothing suitable is found, findJdoTest runs only for its diagnostic logging, then
		// the failure is logged and null is returned.
		if( objToReturn == null || !(objToReturn  instanceof SCAEntryPointJdo) ) {
				findJdoTest( obj, ctx, updateMap );
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SCAEntryPointJdo" } ));
		}

		return objToReturn;
    }
    
 	/**
 	 * Same as persistJdo(obj, ctx) except that the caller's map receives the source-token-to-GUID
 	 * entries.
 	 */
 	public static SCAEntryPointJdo persistJdo3(SCAEntryPoint obj, TopologyActionContext ctx, Map stknGuidMap)
	    	throws AccessException,MissingKeyException,
	    			GuidExistsException
    {

	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.soa.SCAEntryPoint, TopologyActionContext, Map");

	SCAEntryPointJdo returnValue = null;

		returnValue = persistJdo( obj, stknGuidMap, ctx );

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.soa.SCAEntryPoint, TopologyActionContext, Map");

	return returnValue;

	}

    /**
     * Returns null rather than throwing when the object has no GUID or reading it fails.
     */
    public static BaseJdo getJdoByGuid ( SCAEntryPoint obj, TopologyActionContext ctx ) {
    	try {
    		if( !obj.hasGuid() || obj.getGuid() == null )
    			return null;
    		return getJdoByGuid( obj.getGuid(), ctx );
    	} catch( AttributeNotSetException ex ) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		    return null;
    	}
    }
    
    /**
     * Returns null when GUID computation or loading fails; throws MissingKeyException only when
     * neither a master GUID nor a top GUID exists. Example: a top GUID with no master GUID returns
     * null.
     */
    public static BaseJdo getJdo ( SCAEntryPoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;

    	try {
    		guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion());
    	} catch ( Throwable ex ) {
    		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
    		return null;
    	}
    	
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	if( masterGuid == null ) {
    		if( getTopGuid(guidMap, obj) == null )
    			throw new MissingKeyException();
    		else
    			return null;
    	}

    	try {
    		return getJdoByGuidInternal(masterGuid, ctx);
    	} catch ( Throwable ex ) {
    		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
    		return null;
    	}
    }
    
    /**
     * Finds the persistent object matching obj, first among the jdos already
     * in the update map by top GUID, then by master GUID.
     */
    public static BaseJdo findJdo ( SCAEntryPoint obj, 
					List guidMap, 
    					TopologyActionContext ctx, 
    					JdoUpdateMap updateMap ) throws MissingKeyException {
    	// Only the top GUID is matched against queued records; a queued record whose GUID cannot
    	// be read is logged and skipped.
    	Guid guid = getTopGuid(guidMap, obj);
    	if( guid == null ) {
    		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
    		throw new MissingKeyException();
    	}
    	log_.debug( "Looking for object " + obj + " with GUID " + guid );
    	

    	Set updatedJdos = updateMap.getJdos();
    	
     	for( Iterator iter = updatedJdos.iterator(); iter.hasNext() ; ) {
     		BaseJdo j = (BaseJdo) iter.next();
      		try {
    			if( ! j.getGuid().equals(guid) ) {
    				continue;
    			} 
		    	log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
    			return j;
    		} catch( AttributeNotSetException ex ) {
    			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
    		}
        }
 		
    	// The store lookup uses the master GUID, which can differ from the top GUID matched above.
    	Guid masterGuid = getMasterGuid(guidMap, obj);
    	if( masterGuid == null )
    		return null;
    	else
    		return getJdoByGuidInternal(masterGuid, ctx);


    }
    
    /**
     * Tries the bind-address match first, then the superclass lookup. MissingKeyException is
     * raised only when both lookups report a missing key; if just one does, the other's result,
     * possibly null, is returned.
     */
    public static BaseJdo findJdo ( SCAEntryPoint obj, TopologyActionContext ctx, 
    				JdoUpdateMap updateMap ) throws MissingKeyException {
    	boolean missingKey = false;
    	try {
	    	BaseJdo jdo = findSpecificJdo ( obj, ctx, updateMap );
	    	if( jdo != null )
	    		return jdo;
    	} catch( MissingKeyException mkex ) {
    		missingKey = true;
    	}
	    	
    	try {
	    	return ServiceAccessPointJdo.findJdo ( obj, ctx, updateMap );
    	} catch( MissingKeyException mkex ) {
    		if( missingKey )
    			throw new MissingKeyException( OBJECT_CLASS_NAME );
    	}
    	return null;
    }
    
    public static BaseJdo findSpecificJdo ( SCAEntryPoint obj, TopologyActionContext ctx, 
    				JdoUpdateMap updateMap ) throws MissingKeyException {
    	
	   	Map objKeys = null;

    	try {
     	Set updatedJdos = updateMap.getJdos();
   	// Keys are resolved once, before the loop, and reused for every queued record; only records of
   	// this class are compared.
   	objKeys = getJdoKeys( obj, ctx, updateMap );

     	for( Iterator iter = updatedJdos.iterator(); iter.hasNext() ; ) {
     		BaseJdo j = (BaseJdo) iter.next();
      		if( j instanceof SCAEntryPointJdo && ((SCAEntryPointJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
				return j;
    			} 
        }
 		// If no queued record matches the keys, the lookup falls back to the GUID-based store
 		// search.
 		BaseJdo jdo = getJdo( obj, ctx, updateMap );
    	if( jdo != null ) {
    		return jdo;
    	}
    	return null;
    	
   	} finally {
    		if( objKeys != null ) {
    			objKeys.clear();
    			objKeys = null;
    		}
    	}
    }
    
    /**
     * Given the object obj, where an object that generated a GUID hash found an
     * actual instance, determine if this instance is the same object in discussion
     * or if it is an alternate instance.
     */
    public static BaseJdo findJdoTest( SCAEntryPoint obj, TopologyActionContext ctx, 
    				JdoUpdateMap updateMap ) throws MissingKeyException {
    
    	BaseJdo jdo = findSpecificJdoTest ( obj, ctx, updateMap );
    	if( jdo != null )
    		return jdo;
    	return ServiceAccessPointJdo.findJdoTest ( obj, ctx, updateMap );
    }
    
    public static BaseJdo findSpecificJdoTest ( SCAEntryPoint obj, TopologyActionContext ctx, 
    				JdoUpdateMap updateMap ) throws MissingKeyException {

     	Set updatedJdos = updateMap.getJdos();

     	for( Iterator iter = updatedJdos.iterator(); iter.hasNext() ; ) {
     		BaseJdo j = (BaseJdo) iter.next();
      		// Unlike findSpecificJdo, the bind address is resolved again for each candidate, and a
      		// mismatch is logged with a stack trace for diagnosis.
      		if( j instanceof SCAEntryPoint && ((SCAEntryPointJdo)j).sameJdoTest( obj, ctx, updateMap ) ) {
				return j;
    			} 
        }
 		BaseJdo jdo = getJdo( obj, ctx, updateMap );
    	if( jdo != null )
    		return jdo;

    	return null;
    }

    /**
     * Same only when the keys hold a resolved bind address equal to this record's latest value;
     * findLatestValue also looks at pending changes in updateMap. A missing or unresolved bind
     * address always means not the same.
     */
    public boolean sameJdo ( SCAEntryPoint obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
    	boolean notSame = false;

		if (!notSame) {
		if( objKeys.get( "bindAddress" ) != null ) {
			BaseJdo objVal = (BaseJdo) objKeys.get( "bindAddress" );
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", jdoGetbindAddress_( this ), updateMap);
			if ( !jdoCompare( objVal, jdoVal )) {
			    	notSame = true;
			}
		} else {
			notSame = true;
		}
		}

    	if ( !notSame ) return true;
    	else return false;
    }
    
    /**
     * An object without a bind address counts as the same here, unlike sameJdo; a failure to read
     * it counts as different and is logged.
     */
    public boolean sameJdoTest ( SCAEntryPoint obj, TopologyActionContext ctx, 
    				JdoUpdateMap updateMap ) throws MissingKeyException {
    	boolean notSame = false;

		if (!notSame) {
		try {
			if ( obj.hasBindAddress() ) {
			BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap );
			BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", jdoGetbindAddress_( this ), updateMap);
			if (!jdoCompare( objVal, jdoVal )) {
			    	notSame = true;
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.soa.SCAEntryPoint", jdoVal, objVal}), new Exception() );
			}
			}
		} catch (AttributeNotSetException ex) {
	    		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.soa.SCAEntryPoint", "bindAddress"}), new Exception() );
		    	notSame = true;
		}
		}

    	if ( !notSame ) return true;
    	else return false;
    }

    /**
     * The key map holds at most one entry, bindAddress mapped to its resolved record; a failed
     * resolution is logged and the entry is left out, so sameJdo then returns false.
     */
    public static Map getJdoKeys ( SCAEntryPoint obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
    	
    	Map keys = new HashMap(13);
		try {
			if ( obj.hasBindAddress() ) {
			keys.put( "bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap ) );
			}
		} catch (AttributeNotSetException ex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.soa.SCAEntryPoint", "bindAddress"}), new Exception() );
		} catch (MissingKeyException mkex) {
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
		}

    	return keys;
	}

    /**
     * Similar only when both records have a bind address and those bind address records are
     * themselves similar.
     */
    public boolean similarJdo ( SCAEntryPointJdo obj ) {
    	if (obj == null ) return false;

    	boolean notSimilar = false;

		if (!notSimilar) {
		if( jdoGetbindAddress_( this ) != null &&
			jdoGetbindAddress_( obj ) != null ) {
			if (!jdoGetbindAddress_( this ).similarJdo( jdoGetbindAddress_( obj ) ))
		    	notSimilar = true;
		} else {
		    	notSimilar = true;
		}
		}

    	if ( !notSimilar ) return true;
    	else return false;
    }
    
	
    public void updateJdoByObj( SCAEntryPoint obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException  {
     	updateMap.getAttrsThatWereSet();
	 	ArrayList classNames = updateMap.getClassNames();
		// The class name is recorded in the update map's list before the processed check, so it is
		// added even when the method returns early below.
		classNames.add("com.seldelor.platform.model.topology.soa.SCAEntryPoint");
	 	Guid mssGuid = ctx.getMssGuid();
	 	int incomingDataSourceId= -99999;
	 	HashMap attrsAndDataSourcesInDb = new HashMap();
	
	 	 // Without an attribute-priority helper the data source id stays at its default and the
	 	 // stored priorities are not parsed.
	 	 if(apc_ != null) {
	     incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	     /* look up value for priority id with this source */
	     attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	 } 
    	// An object already handled in this pass is skipped, which stops endless recursion through
    	// cyclic references.
    	if (processedObjs.contains( obj ) == true) return;

    	try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (this.hasBidiFormat()) {
			    bidiFormat = this.getBidiFormat();
			}
			// Bidi format is chosen in order: the record's stored format; then, by the object's
			// flag, its own format (2) or auto-detection (1); flags 3 and 4 end the search with no
			// format. Otherwise the request context format is used. Example: no stored format,
			// flag 2 and object format X give X.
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
			    } else if (bidiFlag == 3 || bidiFlag == 4) {
			    endLookup = true;
			    bidiTransform = false;
			    }
			}
			if (!endLookup) {
			    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			    if (ctxBidiFormat == null) {
			    	bidiTransform = false;
			    } else {
		        	if (bidiFormat == null) {
				    bidiFormat = ctxBidiFormat;
				}
		            }
			}
			// A missing or invalid format is cleared on the incoming object, so the superclass
			// update never receives an unverified format.
			if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
			    obj.setBidiFormat(null);
			} else {
			    obj.setBidiFormat(bidiFormat);
			}

	  log_.debug( "Prioritization: updateJdoByObj calling super update." );
	  super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, attrPriosFromDb);
    	} catch ( Exception ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
		if ( ex instanceof MissingKeyException )
		    throw (MissingKeyException)ex;
		else if ( ex instanceof GuidExistsException )
		    throw (GuidExistsException)ex;
		else 
    			throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
    	}
   } 

    /**
     * copyJdo - Copies this JDO object to a new instance of
     * the same type in preparation for a persistent object change,
     * such as delete, morph, etc.
     *@param copyToJdo
     *@param updateMap
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    	// Only inherited state exists to copy, so the superclass does all the work; the type check
    	// just logs a copy target of the wrong class.
    	super.copyJdo( copyToJdo, updateMap );
    	if( ! ( copyToJdo instanceof SCAEntryPointJdo ) ) {
    		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11" )); 
    		return;
    	}
    	SCAEntryPointJdo jdo = (SCAEntryPointJdo) copyToJdo;

    }

    /**
     * removeJdoRefs - When a persistent instance is removed, this nullifies all references
     * pointing to the instance in preparation for "jdoRemoveGuts", which actually deletes the object.
     *@param ctx
     */
	public void removeJdoRefs(TopologyActionContext ctx) {

		// This type holds no references of its own, so removal only clears the references managed
		// by the superclass.
		super.removeJdoRefs(ctx);

	}

	/**
	 * removeJdoRefs - When a persistent instance is removed, this nullifies all references
	 * pointing to the instance in preparation for "jdoRemoveGuts", which actually deletes the object.
     *@param ctx
     *@param removedGuidSet
	 *@exception AttributeNotSetException
    */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);

	}


	/**
	 * deleteJdoRefs - When a persistent instance is removed, this sets deleted to true in the jdos referenced by the GUIDs contained 
	 * in this jdo in preparation for garbage collection.
     *@param ctx
     */
	public void deleteJdoRefs(TopologyActionContext ctx) {

		// Marking referenced records deleted is left entirely to the superclass, as this type adds
		// no references.
		super.deleteJdoRefs(ctx);

    }
    
    /**
	 * deleteJdoRefs - When a persistent instance is removed, this sets deleted to true in the jdos referenced by the GUIDs contained 
	 * in this jdo in preparation for garbage collection.
     *@param ctx
     *@param removedGuidSet
	 *@exception AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);

    }

    public void restoreJdo( TopologyActionContext ctx ) {
    	// Restoring only clears the deleted mark; the context is not used.
    	undelete();
	}

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    	return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	// The reference map stops cycles: a pair already being compared yields empty results
    	// instead of recursing.
    	if( refMap.get( this, o ) != null )
    		return new ObjectCompareResults( this, o );

    	// With no fields of its own, the result is exactly the superclass comparison.
    	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap );

    	try {
    		SCAEntryPointJdo obj = (SCAEntryPointJdo) o;
 		} catch( Exception ex ) {
    	}

    	return results;

    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    	return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    	if( refMap.get( this, o ) != null )
    		return new ObjectCompareResults( this, o );

    	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap );

    	try {
    		SCAEntryPointJdo obj = (SCAEntryPointJdo) o;
 		} catch( Exception ex ) {
    	}

    	return results;

    }

	/** 
	 * versionedJdoExists - Returns whether or not there is a versioned jdo for this particular
	 * jdo in the persistence manager.
	 * @return boolean indication result
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		
		// Matches any stored row with this GUID and a non-zero version, so the base version 0 does
		// not count.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam"; 
		List paramList = new Vector();
		paramList.add(this.jdoGetguid_(this));

		return (runQuerySingle(filter, paramDecl, paramList, SCAEntryPointJdo.class, ctx.getPersistenceManager(), true ) != null);
	}

	private static final long serialVersionUID = -1489736249072569609L;

	/**
	 * Field numbers at or above this offset would belong to this class; below it they belong to
	 * superclasses.
	 */
	private static int jdoInheritedFieldCount;
	static {
		jdoInheritedFieldCount = ServiceAccessPointJdo.jdoGetManagedFieldCount();
	}

	static Class serviceAccessPointJdoClass = null;
	/**
	 * The superclass is looked up by name once, at class load, and cached in the package-visible
	 * field.
	 */
	private static Class jdoPersistenceCapableSuperclass = serviceAccessPointJdoClass != null ? serviceAccessPointJdoClass : (serviceAccessPointJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo"));

	static Class scaEntryPointJdoClass = null;
	/**
	 * Empty metadata arrays: this class registers no persistent fields of its own with JDO.
	 */
	private static String[] jdoFieldNames = new String[] {};
	private static Class[] jdoFieldTypes = new Class[] {};
	
	private static byte[] jdoFieldFlags = new byte[] {};
	static {
    	
    	// Registers the class, its empty field metadata and a prototype instance with the JDO
    	// helper; this must run after the superclass field above has been set, which the textual
    	// order of static initialisers ensures.
    	JDOImplHelper.registerClass((scaEntryPointJdoClass != null ? scaEntryPointJdoClass : (scaEntryPointJdoClass = classForName("com.seldelor.topomgr.jdo.topology.soa.SCAEntryPointJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SCAEntryPointJdo());
    }

	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			// A missing class surfaces as an Error, so a failed static initialisation makes the
			// class unusable.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Gives the new instance the state manager and fills its key fields from the object id; the
	 * other overload leaves the key fields unset.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		SCAEntryPointJdo result = new SCAEntryPointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;

	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SCAEntryPointJdo result = new SCAEntryPointJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
	}

	/**
	 * Adds zero to the superclass count, since this class manages no fields.
	 */
	protected static int jdoGetManagedFieldCount() {
 		return 0
 		   + ServiceAccessPointJdo.jdoGetManagedFieldCount();
	}


	public void jdoReplaceField(int index) {
        // Any negative offset goes to the superclass; with no own fields, any other index is
        // rejected. Example: with 20 inherited fields, index 5 is delegated and index 20 throws.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
		switch (i) {
 			default:
				throw new IllegalArgumentException();
		}

	}

	public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) jdoReplaceField(fieldNumbers[i]);

	}

	public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
		switch (i) {
 			default:
				throw new IllegalArgumentException();
		}

	}

	public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) jdoProvideField(fieldNumbers[i]);

	}

	protected void jdoCopyField(SCAEntryPointJdo obj, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
		switch (i) {
 			default:
				throw new IllegalArgumentException();
		}

	}

	/**
	 * Copying is allowed only between instances sharing the same non-null state manager.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        if (((SCAEntryPointJdo)obj).jdoStateManager != jdoStateManager)
        	throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) jdoCopyField((SCAEntryPointJdo)obj, fieldNumbers[i]);

	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Calls jdoPreSerialize before default serialisation so the state manager can load any
        // unloaded persistent fields into the instance first.
        jdoPreSerialize();
        out.defaultWriteObject();

	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
		in.defaultReadObject();

	}
}
