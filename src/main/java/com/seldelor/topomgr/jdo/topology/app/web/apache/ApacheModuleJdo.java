/*
 * Maps an ApacheModule model object onto its persistent JDO record. persistJdo computes guids
 * through the naming utility, may merge duplicate master records and alias guids, then queues
 * either a new record or updates to an existing one in a JdoUpdateMap, and updatePersistentStore
 * writes them. Lookups check updateMap first, matching by top guid or by key attributes (parent,
 * fileName and name, else managedSystemName), and then query the store by master guid. A stored
 * record of a superclass type is morphed into this class by copying it into a fresh instance. The
 * static block and the jdo* methods register the class with the JDO runtime; the class adds no
 * managed fields, so field indices below the inherited count are passed to WebModuleJdo and any
 * other index is rejected.
 */
package com.seldelor.topomgr.jdo.topology.app.web.apache;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.apache.ApacheModule;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo;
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
 * Persistent counterpart of ApacheModule layered on WebModuleJdo; it holds no fields of its own
 * and adds Apache-specific lookup keys, display naming and persist logic.
 */
public class ApacheModuleJdo
	extends WebModuleJdo
	implements PersistenceCapable, ApacheModule
{

	/**
	 * An explicit value stops Java serialization from deriving one from the class shape, so adding
	 * or removing members does not change the stream identity.
	 */
	private static final long serialVersionUID = -431870944585837009L;

	/**
	 * Shared by every static and instance method for debug tracing and for the localized error
	 * messages.
	 */
	private static Logger log_ =
	  (Logger)LogFactory.getLogger(ApacheModuleJdo.class);

	/**
	 * Returned by getClassName, appended to the update map's class-name list in updateJdoByObj,
	 * and used in mismatch messages and in the MissingKeyException thrown by findJdo.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.apache.ApacheModule";
  /**
   * JDO metadata filled once in the static block; it is the offset that jdoReplaceField and the
   * related methods subtract to tell inherited indices from this class's own.
   */
  static private int jdoInheritedFieldCount;
  /**
   * Left empty by the static block because this class declares no managed fields; the name, type
   * and flag arrays stay parallel at length zero.
   */
  static private String[] jdoFieldNames;
  static private Class[] jdoFieldTypes;
  static private byte[] jdoFieldFlags;
  /**
   * Resolved in the static block to WebModuleJdo and passed to JDOImplHelper.registerClass.
   */
  static private Class jdoPersistenceCapableSuperclass;

  /**
   * Reports the model interface name rather than this JDO class name, so callers see the
   * ApacheModule type.
   */
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a fresh record under the given guid, or under a newly generated one when guid is null,
   * stamped with the context's version, run id and priority. An exception is logged and swallowed,
   * so any setter after the failing one never runs.
   */
  public ApacheModuleJdo( Guid guid, TopologyActionContext ctx )
  {
    super();

		try
		{
			if( guid != null )
			{
				setGuid(guid);
			}
			else
			{
			  setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			}

      // The primary key is built from the guid, so setGuid must run first.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority( ctx.getRequestContext().getPriority() );
			setDeleted( false );

			// Only a regular session user is recorded as creator; a missing session or a
			// non-regular user falls back to "system".
			if( ctx.getSessionContext() != null &&
					ctx.getSessionContext().isRegularUser() )
			{
				 setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else
			{
				setCreatedBy( "system" ); // default to system
			}
			// The last modifier starts equal to the creator, so it must be set after createdBy.
			setLastModifiedBy( getCreatedBy() );
			setLastModifiedTime( System.currentTimeMillis() );
			
			// Both constructors call setAttrPrioCache, including the no-arg one that the JDO
			// runtime uses.
			setAttrPrioCache();
		}
		catch( Exception ex )
		{
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
  }

  /**
   * No-arg form used by jdoNewInstance and by the prototype instance that the static block
   * registers.
   */
  public ApacheModuleJdo(){
		setAttrPrioCache();
	}

	/**
	 * Queries all records of this class at the context's version; excludeSubclass is passed
	 * through to the inherited query.
	 */
	public static Collection getAll( TopologyActionContext ctx, 
                                   boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll( ApacheModuleJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}

	/**
	 * Same query as getAll, but narrowed to the run id in the request context.
	 */
	public static Collection getAllWithRunId( TopologyActionContext ctx,
                                            boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId( ApacheModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                            excludeSubclass, pm );
	}

	/**
	 * Runs the inherited garbage collection for this class at the context's version.
	 */
	public static void gcJdo( TopologyActionContext ctx )
	{
		gcJdo( ApacheModuleJdo.class, ctx.getVersion(), ctx );
	}

	/**
	 * Returns the superclass map unchanged; this class contributes no attributes.
	 */
	public Map getAllAttributes(){
		Map m = super.getAllAttributes();

		return m;
	}

  /**
   * A non-empty fileName alone becomes the display name, for example "mod_ssl.so". Otherwise rule
   * 0 is tried, and an empty result there throws AttributeNotSetException. The result is passed
   * through purifyString with 192.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;	
		// Concatenation turns a null fileName into the text "null", which passes the non-empty
		// test below.
		if(hasFileName())
		str = "" + getFileName();
		else attrNotSet = true;    
		if(!attrNotSet && str != null && !str.equals("")) {
		 		name = name + str;
		}
		else {
			log_.debug("attribute fileName not set");
			// Reached when fileName is unset or empty; rule 0 itself falls back to rule 1.
			name = generateDisplayNameWithNamingRule0();   
			if(name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
			
		}
				
    return purifyString(name,192);
  }
  /**
   * Joins the parent's display name, fileName and name with colons, for example parent "P",
   * fileName "a.so" and name "ssl" give "P:a.so:ssl". If any piece is unset or empty, the partial
   * result is discarded and rule 1's result is returned instead.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
  	log_.debug("generateDisplayNameWithNamingRule0() start");
  	String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
		
		// disabled and disabledExist are never set true, so each step below either appends its
		// value or returns rule 1's result.
		disabled = false;	
		if(hasParent())
		str = "" + ((BaseJdo)getParent()).generateDisplayName();
		else attrNotSet = true;    
		if(disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		}
		else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			log_.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
	 		name = name + str;
		}
				
		
		
		disabled = false;	
		if(hasFileName())
		str = "" + getFileName();
		else attrNotSet = true;    
		if(disabled && !disabledExist) {
			log_.debug("attribute fileName is disabled and not set");
		}
		else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			log_.debug("attribute fileName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
	 		// Later pieces get a colon prefix; only the first, the parent's name, is appended
	 		// bare.
	 		name = name + ":" + str;
		}
				
		
		
		disabled = false;	
		if(hasName())
		str = "" + getName();
		else attrNotSet = true;    
		if(disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		}
		else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
	 		name = name + ":" + str;
		}
				

    return name;
  }
  /**
   * The last fallback uses managedSystemName alone. When it is unset or empty, the method logs and
   * returns "", which makes generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
  	log_.debug("generateDisplayNameWithNamingRule1() start");
  	String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
		
		disabled = false;	
		if(hasManagedSystemName())
		str = "" + getManagedSystemName();
		else attrNotSet = true;    
		if(disabled && !disabledExist) {
			log_.debug("attribute managedSystemName is disabled and not set");
		}
		else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ) {
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
	 		name = name + str;
		}
				
		
		
    return name;
  }
  /**
   * Entry point that supplies an empty source-token map; the filled map is not returned to the
   * caller.
   */
  public static ApacheModuleJdo persistJdo(ApacheModule obj,
                                           TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheModule, TopologyActionContext)");
    ApacheModuleJdo returnValue = null;
    returnValue = ApacheModuleJdo.persistJdo( obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheModule, TopologyActionContext)");
    return returnValue;
  }
	
  /**
   * Computes the guid results, then may merge duplicates and alias guids. The store is written
   * through updateMap only after the whole object graph has been queued. Any failure in guid
   * computation, merging or correlation is logged and reported as a MissingKeyException, so
   * nothing is persisted from a null or partial guidMap.
   */
  public static ApacheModuleJdo persistJdo(ApacheModule obj, Map stknGuidMap,
                                           TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    // Steps run in order: compute guids, optionally merge, optionally correlate aliases, queue the
    // object graph, write the queue, then rewrite aliased guids.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheModule, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Scratch map handed to computeGuidResults; it is not used after that call.
		HashMap dependencyMap = new HashMap( 13 );
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try
		{
			 guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

			// Merging runs only when both reconciliation switches are on, and only when more than
			// one master guid resolves for this object.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {  
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1 ) {  
					// Merge in the transient guids; first, gather the jdos for the guids
					ArrayList masterJdos = new ArrayList();
					// Loads the stored record for each master guid in order; an entry may be null,
					// which the merge loop skips.
					for (int i=0 ; i < masterGuids.size(); i++) {  // add to jdo list
					 	Guid aMasterGuid = (Guid) masterGuids.get(i);
					 	masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// determine durable one, call it master
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// If no durable record can be chosen, no merge happens and the guid order is
					// left alone.
					if (durableJdo != null ) {
					// Removing the durable record keeps it from being merged into itself in the
					// loop below.
					masterJdos.remove(durableJdo); // then remove it from the list
					// put durable guid as master in guidResult.guids_
					GuidResult gResult = getGuidResult(guidMap, obj);
					// Moves the durable guid to the front of this object's guid list, for example
					// [g2, g1] with durable g1 becomes [g1, g2].
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					// next, get each non-durable jdo and merge it into the master
					// using MergeUtility.mergeCIs()
	        BaseJdo transientJdo = null;
				 	// mergeCIs only queues changes in updateMap; nothing reaches the store until
				 	// updatePersistentStore runs.
				 	for (int i=0; i < masterJdos.size(); i++) {
				  	transientJdo = (BaseJdo) masterJdos.get(i);
				  	if (transientJdo != null ) {
				  	  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				  	}
				 	}
					}
				}
			}
			
			
			// With aliasing on, guid results are correlated for the context's version before any
			// record is queued.
			if(props.getTopomgrGuidAliasing()) {
				 correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch( Throwable ex )
		{
			// Throwable is caught, so errors as well as exceptions end up as MissingKeyException,
			// and nothing is queued or written.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// Starts the recursive walk with an empty processed set; parents and children add their
		// updates to the same updateMap.
		ApacheModuleJdo jdo = ApacheModuleJdo.persistJdo( obj, guidMap, ctx, new HashSet(), 
                                                      updateMap, stknGuidMap );
		// Every queued update from the walk is written here in one pass, after the whole graph has
		// been visited.
		updatePersistentStore( updateMap, ctx, stknGuidMap);


		//This is to update the GUIDs in the persistent store if aliasing is on
		log_.debug("Updating GUIDs");
		// Guid rewriting uses a raw JDBC Connection from the persistence manager; the finally
		// block always closes it, and a failed close is only logged.
		if( props.getTopomgrGuidAliasing() )
		{
			Connection conn = (Connection) ( (KodoPersistenceManager) ctx.getPersistenceManager() ).getConnection();
			try
			{
				 updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					 conn.close();
				}
				catch( Exception ex )
				{
					log_.error( "Unexpected error", ex );
				}
			}                   
		}
		log_.debug("Updating GUIDs - done");


    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.apache.ApacheModule, Map, TopologyActionContext)");
    return jdo;
  }

	/**
	 * Persists the parent before this object, so that getJdoKeys and sameJdo, which resolve the
	 * parent through AppServerJdo.findJdo, can find the parent's record in updateMap. A missing
	 * parent attribute is logged and ignored; GuidExistsException is rethrown.
	 */
	public static ApacheModuleJdo persistJdo(ApacheModule obj,
                                           List guidMap,
                                           TopologyActionContext ctx,
                                           Set processedObjs, 
                                           JdoUpdateMap updateMap,
                                           Map stknGuidMap )  throws AccessException, MissingKeyException, GuidExistsException {
     // Stays null for a new record; it is filled only from an existing record's attrPrios below.
     String attrPriosFromDb = null;
     
		// persist the parent first
		try {
			if(  obj.hasParent() ) {
				 persistOther( obj.getParent(),  guidMap, ctx, processedObjs, updateMap,stknGuidMap );
			}
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}
    catch( GuidExistsException ex )
    {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      throw ex; // cannot recover
    }

		// First, look for the jdo to update
		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		ApacheModuleJdo jdo_ = null;
		BaseJdo existingJdo = null;

		// Search through the updateMap for our object
		// Depending on the state of the updateMap, may result in an
		// update to this object.
		existingJdo = findJdo( obj, guidMap, ctx, updateMap );
		
		// No record matched in updateMap or in the store, so a new one is created under the top
		// guid.
		if( existingJdo == null ) // does not exists, create the object
		{
			 Guid masterGuid = getTopGuid(guidMap, obj);

			 // A new record cannot be keyed without a top guid, so creation stops with
			 // MissingKeyException.
			 if( masterGuid == null )
			 {
		 		 log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
				 throw new MissingKeyException();
			 }
			 jdo_ = new ApacheModuleJdo( masterGuid, ctx );

			 try {
                  // Maps the source token to the guid. Objects without a token collect their guids
                  // in a Set stored under the "" key, for example two token-less modules give ""
                  // -> {g1, g2}.
                  if(obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                  else {
           if(stknGuidMap.containsKey("")) {
           	 Set s = (Set) stknGuidMap.get("");
           	 s.add(masterGuid);
           	 stknGuidMap.remove("");
           	 stknGuidMap.put("",s);
           }
           else {
           	 Set s = new HashSet();
           	 s.add(masterGuid);
           	 stknGuidMap.put("",s);
           }
                  }
      	 } catch(AttributeNotSetException ex)
           { 	
		         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );    
           } 

			 // Queued before updateJdoByObj so that findJdo scans made during the update, and the
			 // final lookup below, find this new record by guid.
			 updateMap.add(jdo_, new JdoNewUpdate(jdo_) );
			 log_.debug("Adding object " + jdo_ + " to updateMap with GUID " + masterGuid);

       try
       {
         jdo_.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
       }
       catch( GuidExistsException ex )
       {
         log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
         throw ex; // cannot recover
       }
		}
		else	// update the object
		{
			// Stack the update
	 		updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );			
			// PRIORITIZATION: if the class contains the attrPrios attribute, retrieve the contents for use
			// in updateJdoByObj. If the attribute does not contain a value, default the string to null.
			if ( existingJdo != null && existingJdo.hasAttrPrios() ) {
			 	// Stored attribute priorities are read here and passed to updateJdoByObj for the
			 	// priority handling done there.
			 	attrPriosFromDb = ( ( BaseJdo )existingJdo ).getAttrPrios();
			  if ( attrPriosFromDb != null )
			    log_.debug ( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
			}
			try {
        if(obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 
        else {
     if(stknGuidMap.containsKey("")) {
     	 Set s = (Set) stknGuidMap.get("");
     	 s.add(existingJdo.getGuid());
     	 stknGuidMap.remove("");
     	 stknGuidMap.put("",s);
     }
     else {
     	 Set s = new HashSet();
     	 s.add(existingJdo.getGuid());
     	 stknGuidMap.put("",s);
     }
        }
    	} catch(AttributeNotSetException ex)
      { 	
     	  log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );        
      } 

			// An existing record flagged deleted is revived through a queued update rather than by
			// setting the flag directly.
			if(existingJdo.getDeleted()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
			}

  		// priority: a lower value replaces the stored one
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
				// For example, stored priority 5 and request priority 3 queue 3; a request
				// priority of 7 leaves 5 in place.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
			}

			// The existing record is this class or a subclass of it, so it is updated in place;
			// the run id is refreshed afterwards only if it differs.
			if( ApacheModuleJdo.class.isAssignableFrom(existingJdo.getClass() ) ) {
			   
         try
         {
           ( ( ApacheModuleJdo )existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
         }
         catch( GuidExistsException ex )
         {
           log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
           throw ex; // cannot recover
         }

         if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                             new Long(ctx.getRequestContext().getRunId()) ));
         }

      }
			else if( existingJdo.getClass().isAssignableFrom(ApacheModuleJdo.class) ) {
				// The stored record is of a superclass type: a new instance of this class takes
				// its guid and pk, copyJdo transfers the inherited data, morphJdo queues the
				// replacement, and the incoming object is then applied to the new instance.
				log_.debug( "Need to morph - Object exists with super class " 
                    + existingJdo.getClass());
			  // morph the existing object into this subclass:
			  // create a new object of the subclass with minimum keys; 
			  // copy all other data same as existingJdo to new one, through copyJdo.
			  ApacheModuleJdo jdo;
			  try
			  {
					// The constructor swallows its own exceptions, so the pk copied on the next
					// line replaces the one derived from the guid and the context version.
					jdo = new ApacheModuleJdo( existingJdo.getGuid(), ctx );
          jdo.setPk(existingJdo.getPk());  // copy pk
			  }
			  catch( AttributeNotSetException ex )
			  {
			  	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
					throw new MissingKeyException();
			  }
			  existingJdo.copyJdo(jdo, updateMap);
			  morphJdo( existingJdo, jdo, updateMap );
        try
        {
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
        }
        catch( GuidExistsException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
          throw ex; // cannot recover
        }
			}
      else
      {
          // The stored record is of an unrelated type; it is only logged, and the lookup below
          // then fails its cast, which leads to GuidExistsException.
          try {
          		log_.error( TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.19" , new Object[] { existingJdo.getGuid().toString()
                                                , "ApacheModuleJdo",existingJdo.getClass().getName() }) ); 
          } catch( AttributeNotSetException atex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), atex ); 
          }
      }

		}
		
		// Looks the object up again after all queued work, so the instance returned is the one
		// findJdo now resolves for the top guid.
		ApacheModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo( obj, guidMap, ctx, updateMap );
			objToReturn = (ApacheModuleJdo) bjdo;
		} catch ( ClassCastException ex )
		{
		      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          try {
          	  bjdo.getGuid();
              throw new GuidExistsException(  existingJdo.getGuid(),existingJdo);
          } catch( AttributeNotSetException innerex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), innerex ); 
          }   	
      catch( GuidExistsException iex )
      {
      	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), iex );
        throw iex; // cannot recover
      }   	
		}
		

	  // On a failed lookup, findJdoTest runs so that sameJdoTest logs each mismatching key, and
	  // null is returned.
	  if( objToReturn == null || !(objToReturn instanceof ApacheModuleJdo ) ) {
	  	findJdoTest( obj, ctx, updateMap );
	 		log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "ApacheModuleJdo" } ) );
	  }

		return objToReturn;
  }
	
	
  /**
   * Same as the two-argument persistJdo, except that the caller supplies the source-token map and
   * can read it afterwards; note the different parameter order.
   */
  public static ApacheModuleJdo persistJdo3(ApacheModule obj,
                                           TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheModule, TopologyActionContext, Map");
    ApacheModuleJdo returnValue = null;
    returnValue = ApacheModuleJdo.persistJdo( obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.apache.ApacheModule, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Looks up only by the guid already set on the model object; an unset or null guid gives null
   * without a query.
   */
  public static BaseJdo getJdoByGuid(ApacheModule obj,
                                     TopologyActionContext ctx)
	{
		try
		{
			
			if( obj.hasGuid() && obj.getGuid() != null )
			{
				return (BaseJdo) getJdoByGuid(  obj.getGuid(), ctx );
			}
			else
			{
				return null;
			}

		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			return null;
		}
    
  }
  
  /**
   * Resolves the stored record by master guid. A failed guid computation returns null rather than
   * throwing. A missing master guid throws MissingKeyException only when the top guid is missing
   * too; otherwise it returns null.
   */
  public static BaseJdo getJdo(ApacheModule obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
	     guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
    }
    catch( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
    }
    
    

    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    if( masterGuid == null )
    {
			if( getTopGuid(guidMap, obj) == null )
			{
    		throw new MissingKeyException();
			}
      return null;
    }
    
    BaseJdo jdo = null;
    try
    {
      // Lookup failures are logged and give null, so callers cannot tell a failed query from an
      // absent record.
      jdo = (BaseJdo)getJdoByGuidInternal( masterGuid, ctx );
    }
    catch( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
    }
		
    return jdo;
  }


  /**
   * This method looks through the list of Jdos in the updateMap looking for the jdo
   * that corrisponds to the object passed.  If the jdo cannot be found in the updateMap
   * then the persistent store is queried.
   * @param obj corrisponding MDO
   * @param ctx the properties that are passed into the top manager
   * @param updateMap the updateMap to look through
   * @return the Jdo or null if the Jdo cannot be found
   */
  public static BaseJdo findJdo(
                                    ApacheModule obj,
                                    List guidMap, 
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap
                                   ) throws MissingKeyException
  {
    BaseJdo jdo = null;
   
    // Unlike the keyed lookup, this form requires a top guid and throws MissingKeyException
    // without one.
    Guid guid = getTopGuid(guidMap, obj);
    if( guid == null )
    {
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
			throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Pending records take precedence over the store; an entry whose guid is unset is logged and
    // skipped, and the scan goes on.
    for(Iterator iter = updateMap.getJdos().iterator(); iter.hasNext(); )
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
      catch( AttributeNotSetException ex )
      {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    }
    
    // Falls back to the store by master guid, which may differ from the top guid used for the
    // scan.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if( masterGuid == null )
    {
      return null;
    }
    jdo = getJdoByGuidInternal( masterGuid, ctx );
    return jdo;
  }

  // override this method due to code to search the subjdo(s)
  public static BaseJdo findJdo( 
                                    ApacheModule obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap
                                   ) throws MissingKeyException
  {
    // Tries this class's key-based lookup, then the WebModuleJdo one. MissingKeyException is
    // thrown only when both throw it; if only one throws and the other finds nothing, the result
    // is null.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if (jdo != null ) {
        return jdo;
      } 
    }
    catch (MissingKeyException mkex) 
    {
      missingKey = true;
    }    
    
    try {
    	return WebModuleJdo.findJdo( obj, ctx, updateMap );
    }
    catch (MissingKeyException mkex) 
    { 
      if ( missingKey == true ) {
        // The class name is the exception message, naming the type whose keys were missing.
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
    }
     
    return null;
  }
  
  /**
   * Builds the key map once and tests every ApacheModuleJdo in updateMap with sameJdo, then tries
   * the store through getJdo, which can throw MissingKeyException. The key map is cleared in the
   * finally block on every exit path.
   */
  public static BaseJdo findSpecificJdo( ApacheModule obj, TopologyActionContext ctx,
                                     JdoUpdateMap updateMap ) throws MissingKeyException
  {
    Map objKeys = null; 
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys( obj, ctx, updateMap );

			for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
			{
				BaseJdo j = (BaseJdo)iter.next();	
				if( j instanceof ApacheModuleJdo && ( ( ApacheModuleJdo )j ).sameJdo( obj, objKeys, ctx, updateMap ) ) {			
					return j;
				}
			}
			// find jdo in the DB
			BaseJdo jdo = getJdo( obj, ctx, updateMap );
			if ( jdo != null )
			{
				return jdo;
			}
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    
    return null;    
  }
  
  
    // override this method due to code to search the subjdo(s)
  public static BaseJdo findJdoTest( ApacheModule obj, TopologyActionContext ctx,
                                     JdoUpdateMap updateMap ) throws MissingKeyException
  {
	  // Same search order as findJdo, but matching through sameJdoTest, which logs every
	  // mismatching key; it is called after persistJdo fails to find its record.
	  BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
	  if (jdo != null )
	    return jdo;
    
    return WebModuleJdo.findJdoTest( obj, ctx, updateMap );
  }
  
  public static BaseJdo findSpecificJdoTest( ApacheModule obj, 
                                                  TopologyActionContext ctx,
                                                  JdoUpdateMap updateMap ) throws MissingKeyException
  {
    

		// Checks pending records first, then the store through getJdo, as findSpecificJdo does.
		Set updatedJdos = updateMap.getJdos();
			
		for( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
		{
			BaseJdo j = (BaseJdo)iter.next();
				
			if( j instanceof ApacheModule && ((ApacheModuleJdo)j).sameJdoTest( obj, ctx, updateMap ) )
			{			
				return j;
			}
		}
		// find local jdo
		BaseJdo jdo = getJdo( obj, ctx, updateMap );
		if ( jdo != null )
		{
			return jdo;
		}
    
    return null;    
  }
  

  /**
   * Matches when either key set fully agrees: parent, fileName and name all present and equal, or
   * else managedSystemName alone. A key absent from objKeys counts as a mismatch. For example,
   * keys with no name but managedSystemName "m1" equal to the stored "m1" give true.
   */
  public boolean sameJdo( ApacheModule obj, Map objKeys,
                                TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    
    boolean notSame = false;
    if(! notSame )
    {
			if( objKeys.get("parentSoftwareModule")  != null  ) 
			{
				BaseJdo objVal = (BaseJdo)objKeys.get( "parentSoftwareModule" );
        // The stored side is the latest value for the field, either pending in updateMap or held
        // in this record, so earlier queued changes are respected.
        BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent",
                                                   SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), 
                                                   updateMap );
				if(! jdoCompare( objVal, jdoVal ) ) 	
				{
					notSame = true;
				}
			} 
			else 
			{
				notSame = true;
			}
    }
    
    if(! notSame )
    {
			if( objKeys.get("fileName")  != null  ) 
			{
				String objVal = (String)objKeys.get( "fileName" );
        String jdoVal = (String)findLatestValue( this, "fileName", 
                                                 SoftwareModuleJdo.jdoGetfileName_(this), updateMap );
				if(! stringCompare( objVal, jdoVal ) ) 	
				{
					notSame = true;
				}
			} 
			else 
			{
				notSame = true;
			}
    }
    
    if(! notSame )
    {
			if( objKeys.get("name")  != null  ) 
			{
				String objVal = (String)objKeys.get( "name" );
        String jdoVal = (String)findLatestValue( this, "name", 
                                                 SoftwareModuleJdo.jdoGetname_(this), updateMap );
				if(! stringCompare( objVal, jdoVal ) ) 	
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
      return true;
    }
    
    // The first key set failed; the flag is reset so the managedSystemName set is judged on its
    // own.
    notSame = false;
    if(! notSame )
    {
			if( objKeys.get("managedSystemName")  != null  ) 
			{
				String objVal = (String)objKeys.get( "managedSystemName" );
        String jdoVal = (String)findLatestValue( this, "managedSystemName", 
                                                 SoftwareModuleJdo.jdoGetmanagedSystemName_(this), 
                                                 updateMap );
				if(! stringCompare( objVal, jdoVal ) ) 	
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
      return true;
    }
    
    return false;
  }

  /**
   * Unlike sameJdo, an attribute not set on obj is skipped rather than treated as a mismatch, so
   * an object with no parent, fileName or name matches through the first set. Each mismatch is
   * logged with a fresh Exception for its stack trace.
   */
  public boolean sameJdoTest( ApacheModule obj, 
                                    TopologyActionContext ctx, JdoUpdateMap updateMap )
  throws MissingKeyException
  {
    
    boolean notSame = false;
    if(! notSame )
    {
    	try
    	{
				if(obj.hasParent())
				{	
	        // The parent is resolved to its record so that the comparison is by record, as
	        // getJdoKeys does.
	        BaseJdo objVal = AppServerJdo.findJdo( obj.getParent(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent",
                                                     SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), 
                                                     updateMap );
	        if(! jdoCompare( objVal, jdoVal ) ) 	
	        {
	        	notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}) , new Exception() );
	        }
				}	
    	}
    	catch( AttributeNotSetException ex )
    	{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"parent"}), new Exception() );
				notSame = true;
    	}
    }
    
    try
    {
			if(! notSame )
			{
				if( obj.hasFileName() )
				{
	        // Purified the same way as in getJdoKeys, so both matchers compare identically
	        // processed strings.
	        String objVal = purifyString(obj.getFileName(),192);
          String jdoVal = (String)findLatestValue( this, "fileName", 
                                                   SoftwareModuleJdo.jdoGetfileName_(this), updateMap );
	        if(!stringCompare( objVal,jdoVal ) ) 	
	        {
	        	notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}) , new Exception() );
	        }
				}	
			}
    }
    catch( AttributeNotSetException ex )
    {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"fileName"}), new Exception() );
				notSame = true;
    }
    
    try
    {
			if(! notSame )
			{
				if( obj.hasName() )
				{
	        String objVal = purifyString(obj.getName(),192);
          String jdoVal = (String)findLatestValue( this, "name", 
                                                   SoftwareModuleJdo.jdoGetname_(this), updateMap );
	        if(!stringCompare( objVal,jdoVal ) ) 	
	        {
	        	notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}) , new Exception() );
	        }
				}	
			}
    }
    catch( AttributeNotSetException ex )
    {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"name"}), new Exception() );
				notSame = true;
    }
    
    if( !notSame ) 
    {
      return true;
    }
    
    // Parent, fileName or name differed, or could not be read; managedSystemName gets a separate
    // chance to match.
    notSame = false;
    try
    {
			if(! notSame )
			{
				if( obj.hasManagedSystemName() )
				{
	        String objVal = purifyString(obj.getManagedSystemName(),192);
          String jdoVal = (String)findLatestValue( this, "managedSystemName",
                                                   SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap );
	        if(!stringCompare( objVal,jdoVal ) ) 	
	        {
	        	notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                      new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}) , new Exception() );
	        }
				}	
			}
    }
    catch( AttributeNotSetException ex )
    {
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
				log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"managedSystemName"}), new Exception() );
				notSame = true;
    }
    
    if( !notSame ) 
    {
      return true;
    }
    return false;
  }

  /**
   * Collects only the attributes set on obj, with string values purified with 192 and the parent
   * resolved to its record. A failure reading or resolving one key is logged and that key is left
   * out, which makes sameJdo treat the set containing it as not matching.
   */
  public static Map getJdoKeys( ApacheModule obj,
                            TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    Map keys = new HashMap( 13 );
    try
    {
			if(obj.hasParent())
			{	
        // If findJdo returns null, the key is stored as null, which sameJdo handles the same way
        // as an absent key.
        keys.put("parentSoftwareModule", 
              AppServerJdo.findJdo( obj.getParent(), ctx, updateMap ) );
			}
    }
    catch( AttributeNotSetException ex )
    {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			      
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                     new Object[] {OBJECT_CLASS_NAME,"parent"}), new Exception() );
    }
    catch( MissingKeyException mkex)
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }
    
    try
    {
			if( obj.hasFileName() )
			{
        keys.put("fileName", purifyString(obj.getFileName(),192));
			}	
    }
    catch( AttributeNotSetException ex )
    {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"fileName"}), new Exception() );
    }
    
    try
    {
			if( obj.hasName() )
			{
      	keys.put("name", purifyString(obj.getName(),192));
      }	
    }
    catch( AttributeNotSetException ex )
    {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"name"}), new Exception() );
    }
    
    try
    {
			if( obj.hasManagedSystemName() )
			{
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
			}	
    }
    catch( AttributeNotSetException ex )
    {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );			
			log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                      new Object[] {OBJECT_CLASS_NAME,"managedSystemName"}), new Exception() );
    }
    
    return keys;
  }

	
	/**
	 * Compares only the stored name fields, read directly rather than through updateMap. Both
	 * names must be non-null and equal; a null argument gives false.
	 */
	public boolean similarJdo( ApacheModuleJdo obj )
	{
		if( obj == null )
		{
			return false;
		}
						
    boolean notSimilar = false;
    
    if(! notSimilar )
    {
			if( SoftwareModuleJdo.jdoGetname_(this) != null && 
					SoftwareModuleJdo.jdoGetname_(obj) != null )
			{
	      if(!SoftwareModuleJdo.jdoGetname_(this).equals( SoftwareModuleJdo.jdoGetname_(obj) ) ) 	
	      {
	    		notSimilar = true;
	    	}
			} 
			else 
			{
				 notSimilar = true;
			}
		}
		
    
    if( !notSimilar )
    {
      return true;
    }
    return false;
	}

// update code bases are put in updateJdoByObj
public void updateJdoByObj( ApacheModule obj, List guidMap,
     TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
     throws  MissingKeyException, GuidExistsException
  {
    // Shared state from updateMap is passed along to the superclass update.
    Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, even when the early return below follows.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    // Keeps this initial value when apc_ is null; otherwise it is replaced by the id mapped from
    // the context's mss guid.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Determine the id of the data source from which this object came in.
    if ( apc_ != null ) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

     // An object already in processedObjs is not updated again.
     if( processedObjs.contains( obj ) )
     {
       return;
     } 
     
     try
     {
			// BIDI: bidi flag may override ctx if they differ; is set as bidiTransform flag.
			String bidiFormat = null;
			// Resolves the bidi format in order: the format stored on this record; then, by flag,
			// the object's own format for 2, automatic detection for 1, or none for 3 and 4. With
			// no flag or any other value, the request context's format applies.
			boolean endLookup = false;
			boolean bidiTransform = true;  // true == override ctxBidiFormat if it is not null;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) { 
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if(bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;  
					if(bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3 || bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			} 
			// An inconclusive flag defers to the request context; if the context has no format,
			// bidiTransform becomes false, and any format stored on this record is still kept.
			if (endLookup == false ) { // flag value not conclusive, look for transform format
				String ctxBidiFormat = (ctx.getRequestContext()).getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;	
			  } else {  // bidiFormat context has a value
					if (bidiFormat == null){  // because ctxBidiFormat has a value
						bidiFormat = ctxBidiFormat;
					}
			  } 
			} 
			// Only a format that BiDiEngine recognises is written onto the incoming object;
			// anything else, or no format, clears it to null.
			if (bidiFormat != null ) {
				// test for is it a 'known' bidiFormat
				if (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
					(obj).setBidiFormat(bidiFormat);
				}
				else  {
					(obj).setBidiFormat(null);
				}
			} else {
				(obj).setBidiFormat(null);
			}
      log_.debug ( "Prioritization: updateJdoByObj calling super update." );      
			// The superclass performs the attribute updates, with the bidi format already settled
			// on obj.
			super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
     }
		 catch( Exception ex )
		 {
       // MissingKeyException and GuidExistsException pass through unchanged; any other exception
       // becomes a MissingKeyException.
       log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
       if ( ex instanceof MissingKeyException )
         throw (MissingKeyException) ex;
       if ( ex instanceof GuidExistsException )
         throw (GuidExistsException) ex;
       throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3" ));
		 }
  }
  
  /**
   * The superclass copies the inherited data. A target that is not an ApacheModuleJdo is logged as
   * an error, and nothing further is copied because this class has no fields of its own.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
		super.copyJdo(copyToJdo, updateMap);
		if( !(copyToJdo instanceof ApacheModuleJdo ) )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
			return;
		}
		ApacheModuleJdo jdo = (ApacheModuleJdo)copyToJdo;	
  }          

  /**
   * No references of its own; removal is left entirely to the superclass.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
		super.removeJdoRefs(ctx);

  }   

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	 throws AttributeNotSetException
  {
		super.removeJdoRefs(ctx, removedGuidSet);
  }   

  /**
   * Pure delegation; this class holds no references to delete.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }   

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }   

  /**
   * Only clears the deleted state; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
	  undelete();
	  	 
  }
  
  
  public ObjectCompareResults compareJdo( BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep )
  {
    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }

  /**
   * A pair already recorded in refMap returns an empty result, which stops cycles through
   * references. Otherwise the superclass comparison is returned as is, since this class adds no
   * compared fields.
   */
  public ObjectCompareResults compareJdo( BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap )
  {
  	// Circular reference checking by Object
		if( refMap.get(this,o) != null )
		{
			return new ObjectCompareResults( this, o );
		}

    ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

	 	try
		{
      ApacheModuleJdo obj = (ApacheModuleJdo)o;
    }
    catch( Exception ex )
    {
    }
    return results;
  }
  
  
  public ObjectCompareResults compareJdoForMerge( BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep )
  {
    return compareJdoForMerge( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }


  /**
   * Same cycle guard and delegation as compareJdo, but for merge comparison.
   */
  public ObjectCompareResults compareJdoForMerge( BaseJdo o,
                                          boolean includeDynamic,
                                          boolean includeDeep,
                                          TwoDimensionalMap refMap )
  {
  	// Circular reference checking by Object
		if( refMap.get(this,o) != null )
		{
			return new ObjectCompareResults( this, o );
		}

    ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic, includeDeep, refMap );

	 	try
		{
      ApacheModuleJdo obj = (ApacheModuleJdo)o;
    }
    catch( Exception ex )
    {
    }
    return results;
  }

  /**
   * Runs a JDOQL query for a record of this class with the same guid and a non-zero version; any
   * single result means a versioned copy exists.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx )
  {

    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // Passes the raw guid field, read directly, as the value of guidParam.
    paramList.add( SoftwareModuleJdo.jdoGetguid_( this ) );
    Object result
      = runQuerySingle( filter, paramDecl, paramList, ApacheModuleJdo.class, 
                        ctx.getPersistenceManager(), true );

    if( result != null )
    {
      return true;
    }

    return false;
  }


/**
 * Turns ClassNotFoundException into NoClassDefFoundError, an Error that static initialization
 * cannot ignore.
 */
static Class classForName(String className) 
{
	try { return Class.forName(className); }
	catch (ClassNotFoundException _ex) 
	{ throw new NoClassDefFoundError(_ex.getMessage()); }
}
/**
 * Class references filled on first use in the static block, so each name is resolved only once.
 */
static Class webModuleJdoClass = null;
static Class apacheModuleJdoClass = null;
  static {
    // The inherited field count must be known before any field index is mapped, so it is read
    // first.
    jdoInheritedFieldCount = WebModuleJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = webModuleJdoClass!=null?webModuleJdoClass:
    	                              (webModuleJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo"));
    jdoFieldNames = new String[] {};
    jdoFieldTypes = new Class[] {};
    jdoFieldFlags = new byte[] {};
    // Registers this class with empty field metadata and a prototype built by the no-arg
    // constructor, so the JDO runtime can create instances without reflection.
    JDOImplHelper.registerClass(apacheModuleJdoClass!=null?apacheModuleJdoClass:
    	(apacheModuleJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.web.apache.ApacheModuleJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ApacheModuleJdo());
  }

  /**
   * Creates a managed instance bound to the given state manager and fills its key fields from the
   * object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    ApacheModuleJdo result = new ApacheModuleJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    ApacheModuleJdo result = new ApacheModuleJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Adds zero to the WebModuleJdo count because this class declares no managed fields.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0
      + WebModuleJdo.jdoGetManagedFieldCount()
      ;
  }

  public void jdoReplaceField(int index) {
    // Shifts the absolute index into this class's range. For example, with 40 inherited fields,
    // index 12 goes to the superclass as 12, and index 40 becomes 0, which no case handles, so it
    // throws.
    index -= jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoReplaceField(index + jdoInheritedFieldCount);
      return;
    }
    switch (index) {
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField to each index in array order; an empty array does nothing.
   */
  public void jdoReplaceFields(int[] indices) {
    int i = 0;
    while (i < indices.length) {
      jdoReplaceField(indices[i++]);
    }
  }

  /**
   * Same index shift as jdoReplaceField: inherited indices are delegated and any other is
   * rejected.
   */
  public void jdoProvideField(int index) {
    index -= jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoProvideField(index + jdoInheritedFieldCount);
      return;
    }
    switch (index) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices) {
    int i = 0;
    while (i < indices.length) {
      jdoProvideField(indices[i++]);
    }
  }

  /**
   * Copies one field from another instance of this class, delegating inherited indices and
   * rejecting all others.
   */
  protected void jdoCopyField(ApacheModuleJdo from, int index) {
    index -= jdoInheritedFieldCount;
    if (index < 0) {
      super.jdoCopyField(from, index + jdoInheritedFieldCount);
      return;
    }
    switch (index) {
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share one non-null state manager; the checks run before any field is
   * copied.
   */
  public void jdoCopyFields(Object from, int[] indices) {
    ApacheModuleJdo other = (ApacheModuleJdo)from;
    if (other.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    int i = 0;
    while (i < indices.length) {
      jdoCopyField(other, indices[i++]);
    }
  }

	/**
	 * jdoPreSerialize runs before default serialization so the JDO runtime can prepare the managed
	 * fields.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		jdoPreSerialize();
    out.defaultWriteObject();
	}

	/**
	 * Plain default deserialization; nothing special is done on read.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
	}
}
