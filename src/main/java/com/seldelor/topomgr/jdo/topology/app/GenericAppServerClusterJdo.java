/*
 * Stores a generic application-server cluster model object as a JDO persistence-capable entity,
 * adding the string fields name and genericType to those it inherits from AppServerClusterJdo.
 * Persisting starts in persistJdo: GUID results are computed from the model object, masters may be
 * merged and GUIDs correlated, then findJdo looks for an existing entity (first among pending
 * entries of the JdoUpdateMap, then in the store by master GUID) or a new one is created.
 * updateJdoByObj then queues attribute writes into that shared update map, which is handed to
 * updatePersistentStore. Display names fall through a chain of naming rules: name, then ip:port,
 * then managedSystemName. The methods at the end carry out the JDO field contract: field numbers
 * past the inherited count map to genericType_ (relative 0) and name_ (relative 1), and the static
 * accessors route reads and writes through the state manager when one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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
 * Implements the model interface, so callers can read an instance as a GenericAppServerCluster,
 * and PersistenceCapable, so the JDO runtime can drive its two own fields through the jdo* methods
 * further down.
 */
public class GenericAppServerClusterJdo extends AppServerClusterJdo implements GenericAppServerCluster, PersistenceCapable  {
	private static final long serialVersionUID = 5749223810705202268L;

	private static Logger log_ = LogFactory.getLogger( com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo.class );

	/**
	 * Returned by getClassName, added to the update map's class-name list in updateJdoByObj,
	 * passed to BiDi normalization and written into the entry and exit log lines of the persist
	 * methods.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.GenericAppServerCluster";
	
    
    
    /**
     * Reads and writes in this class go through jdoGetname_ and jdoSetname_, so that an attached
     * state manager can load the value on demand and record each change.
     */
    public String name_;
    public String genericType_;



	/**
	 * Absolute JDO field numbers for this class start at this count, so genericType_ is
	 * jdoInheritedFieldCount + 0 and name_ is jdoInheritedFieldCount + 1; with 10 inherited fields
	 * they would be 10 and 11.
	 */
	private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.jdoGetManagedFieldCount();

	
	
	private static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.class;

	
	
	/**
	 * The position of each name is its relative field index, and it must stay in step with
	 * jdoFieldTypes, jdoFieldFlags and the case labels in jdoReplaceField, jdoProvideField,
	 * jdoCopyField and the static accessors.
	 */
	private static String[] jdoFieldNames = {
	                                   "genericType_",  
	                                   "name_"  
                                        };

	
	
	private static Class[] jdoFieldTypes = {
							java.lang.String.class,
							java.lang.String.class
					 };

	
	/**
	 * One flag byte per entry of jdoFieldNames, passed unchanged to JDOImplHelper.registerClass.
	 */
	private static byte[] jdoFieldFlags = {
							21,
							21
					};

	static {
		// Runs once when the class loads, registering field metadata with the JDO helper together
		// with a default-constructed instance that the runtime can use to create further
		// instances.
		JDOImplHelper.registerClass( GenericAppServerClusterJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new GenericAppServerClusterJdo() );
	}


	/**
	 * Gives the model interface name rather than this class's own name; updateJdoByObj passes it
	 * to BiDi normalization.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	
	/**
	 * <p>
	 * Constructor
	 * </p>
	 */
	public GenericAppServerClusterJdo( Guid guid, TopologyActionContext ctx ) {
		// All failures inside are caught and only logged, so construction never throws; a failure
		// part-way leaves the remaining fields unset.
		try {
			if( guid == null )  {
				// With no GUID supplied a new one is built from a freshly generated unique id;
				// otherwise the caller's GUID is kept, as persistJdo does with the master GUID.
				this.setGuid( GenericAppServerClusterJdo.constructGuid( IdGenerator.generateUniqueId() ) );
			}
			else {
				this.setGuid( guid );
			}
			// The primary key is built from the GUID and the context version, so it depends on
			// getGuid having been set on the line before.
			this.setPk( GenericAppServerClusterJdo.constructPk( this.getGuid(), ctx.getVersion() ) );

			
			this.setVersion( ctx.getVersion() );
			this.setRunId( ctx.getRequestContext().getRunId() );
			this.setPriority( ctx.getRequestContext().getPriority() );
			this.setDeleted( false );
			
			// Only a regular user's session name is recorded as creator; a missing session or a
			// non-regular session records "system", and lastModifiedBy copies the same value.
			if( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
				this.setCreatedBy( ctx.getSessionContext().getUserName() );
			}
			else {
				this.setCreatedBy( "system" );
			}
			this.setLastModifiedBy( this.getCreatedBy() );
			this.setLastModifiedTime( System.currentTimeMillis() );
			
			setAttrPrioCache();

		}
		catch( Exception ex )  {
			ex.printStackTrace();
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
		}

    	
	}

	/**
	 * <p>
	 * Default Constructor
	 * </p>
	 */
	public GenericAppServerClusterJdo(){
    	// Used for class registration and by jdoNewInstance; it sets no GUID, key, version or
    	// audit fields, unlike the context constructor.
    	super();
		
		setAttrPrioCache();

	}

     

    /**
     * Gets String attribute - name
     * @return String - name
     * @throws AttributeNotSetException
     *         Thrown if the name attribute is not set
     */
    public String getName() throws AttributeNotSetException {
		// Throws AttributeNotSetException on a null name, so callers test hasName first, as
		// getAllAttributes and generateDisplayName do.
		if( jdoGetname_( this ) == null ) {
			throw new AttributeNotSetException();
		}
		else {
			return jdoGetname_( this );
		}
    }

    /**
     * Sets String attribute - name
     * @param name - set value
     */
    public void setName(String name) {
		// Writes the field at once through the JDO setter; updateJdoByObj, by contrast, queues a
		// JdoPrimitiveUpdate in the update map instead of calling this.
		jdoSetname_( this, name );
    }

    /**
     * Provides existence status for String attribute - name
     */
    public boolean hasName() {
        return ( jdoGetname_( this ) != null );
    }
    



     

    /**
     * Gets String attribute - genericType
     * @return String - genericType
     * @throws AttributeNotSetException
     *         Thrown if the genericType attribute is not set
     */
    public String getGenericType() throws AttributeNotSetException {
		if( jdoGetgenericType_( this ) == null ) {
			throw new AttributeNotSetException();
		}
		else {
			return jdoGetgenericType_( this );
		}
    }

    /**
     * Sets String attribute - genericType
     * @param genericType - set value
     */
    public void setGenericType(String genericType) {
		jdoSetgenericType_( this, genericType );
    }

    /**
     * Provides existence status for String attribute - genericType
     */
    public boolean hasGenericType() {
        return ( jdoGetgenericType_( this ) != null );
    }
    








    /**
     * Gets collection of GenericAppServerClusterJdo
     * 
     *
     * @param ctx     An instance of com.seldelor.topomgr.context.TopologyActionContext
     * @param excludeSubclass  if true, exclude any subclass of this object in the result
     * @return      Collection of GenericAppServerClusterJdo
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        // Delegates to the inherited generic query with this class and the context version;
        // excludeSubclass decides whether subclass instances are left out.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( GenericAppServerClusterJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

	
	/**
     * Gets collection of GenericAppServerClusterJdo with the run id of the current request
     * 
     *
     * @param ctx     An instance of com.seldelor.topomgr.context.TopologyActionContext
     * @param excludeSubclass  if true, exclude any subclass of this object in the result
     * @return      Collection of GenericAppServerClusterJdo
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also filters on the run id of the current request.
        return getAllWithRunId( GenericAppServerClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }



    
    public static void gcJdo( TopologyActionContext ctx ) {
        // Delegates to the inherited gcJdo with this class and the context version.
        gcJdo( GenericAppServerClusterJdo.class, ctx.getVersion(), ctx );
    }





    /**
     * Gets collection of all non-null attributes for GenericAppServerClusterJdo
     */
    public Map getAllAttributes() {
        // Starts from the superclass map and adds only attributes that are set, under keys without
        // the trailing underscore; an unset attribute is left out rather than mapped to null.
        Map attrs = super.getAllAttributes();

        try  {
            if( hasName() ) {
                attrs.put( "name", getName() );
            }
        }
        catch( AttributeNotSetException ex )  {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        try  {
            if( hasGenericType() ) {
                attrs.put( "genericType", getGenericType() );
            }
        }
        catch( AttributeNotSetException ex )  {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        return attrs;
    }


	
    /**
     * Generate display name
     */
    public String generateDisplayName() throws AttributeNotSetException {

	log_.debug("generateDisplayName() start");

	// name starts empty so that appending the value leaves just the value.
	String name = "";  
	String value = ""; 
	boolean attrNotSet = false;


	
	log_.debug("temporary hack");
	boolean disabled = false;


	  disabled = false;
  

          if( hasName() ){ 
            // Concatenating with "" turns the value into a non-null string.
            value = ""+ getName();
          }
          else { 
            attrNotSet = true;
          }

	  // A name set to the empty string is treated the same as an unset one and also goes to the
	  // rule chain.
	  if( attrNotSet || (value == null || value.equals("")) ) {  
            log_.debug("attribute name not set");
            // The rule chain ends in rule 2, which returns an empty string when managedSystemName
            // is missing; that case is turned into the exception below.
            name = generateDisplayNameWithNamingRule0();
	    if( name == null || name.equals("") ) {  
	      log_.debug("name is null or empty str.  throw AttributeNotSetException");
	      throw new AttributeNotSetException( "DisplayName cannot be generated." );
	    }

          }
          else { 
            
	    name = name + value;
          }
	
	// The result is cleaned with purifyString at the 192 limit, the same limit applied to name
	// when it is written and matched.
	return purifyString(name, 192);

    }


    /**
     * Generate display name with naming rule 0
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

	// Returns the name when set and non-empty, otherwise returns whatever rule 1 produces; in
	// practice it repeats the check generateDisplayName has already done.
	log_.debug("generateDisplayNameWithNamingRule0() start");

	String name = "";  
	String value = ""; 
	boolean attrNotSet = false;



	boolean disabled = false;
	boolean disabledExist = false;


	  disabled = false;
  

          if( hasName() ){ 
            value = ""+ getName();
          }
          else { 
            attrNotSet = true;
          }

	  if( disabled && (!disabledExist) ) {  
            log_.debug("attribute name is disabled and not set");
            
          }
          else if( (disabled && disabledExist) || attrNotSet || (value == null || value.equals("")) ) {  
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();

            log_.debug("name0=" +name );
return name;
          }
          else { 
            
	    name = name + value;
          }
	

	return name;

    }


    /**
     * Generate display name with naming rule 1
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

	// Builds "<ip display name>:<port>"; if either part is missing or empty, the partial result is
	// dropped and rule 2's result is returned instead. Example: ip present, port missing gives
	// rule 2's managedSystemName, not the ip alone.
	log_.debug("generateDisplayNameWithNamingRule1() start");

	String name = "";  
	String value = ""; 
	boolean attrNotSet = false;



	boolean disabled = false;
	boolean disabledExist = false;


	  disabled = false;
  

          if( hasIp() ){ 
            // The ip part comes from the referenced object's own generateDisplayName, so an
            // AttributeNotSetException there propagates out of this method.
            value = ""+ ((BaseJdo)getIp()).generateDisplayName();
          }
          else { 
            attrNotSet = true;
          }

	  if( disabled && (!disabledExist) ) {  
            log_.debug("attribute ip is disabled and not set");
            
          }
          else if( (disabled && disabledExist) || attrNotSet || (value == null || value.equals("")) ) {  
            log_.debug("attribute ip not set or null value");
            name = generateDisplayNameWithNamingRule2();

            log_.debug("name1=" +name );
return name;
          }
          else { 
            
	    name = name + value;
          }
	


	
	  disabled = false;
  

          if( hasPort() ){ 
            // The port is converted to text by string concatenation.
            value = ""+ getPort();
          }
          else { 
            attrNotSet = true;
          }

	  if( disabled && (!disabledExist) ) {  
            log_.debug("attribute port is disabled and not set");
            
          }
          else if( (disabled && disabledExist) || attrNotSet || (value == null || value.equals("")) ) {  
            log_.debug("attribute port not set or null value");
            name = generateDisplayNameWithNamingRule2();

            log_.debug("name1=" +name );
return name;
          }
          else { 
            
	    // The colon is added only when both ip and port were present.
	    name = name + ":" + value;
          }
	

	return name;

    }


    /**
     * Generate display name with naming rule 2
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

	// Last rule: returns managedSystemName when set and non-empty, otherwise logs and returns "",
	// which makes generateDisplayName throw.
	log_.debug("generateDisplayNameWithNamingRule2() start");

	String name = "";  
	String value = ""; 
	boolean attrNotSet = false;



	boolean disabled = false;
	boolean disabledExist = false;


	  disabled = false;
  

          if( hasManagedSystemName() ){ 
            value = ""+ getManagedSystemName();
          }
          else { 
            attrNotSet = true;
          }

	  if( disabled && (!disabledExist) ) {  
            log_.debug("attribute managedSystemName is disabled and not set");
            
          }
          else if( (disabled && disabledExist) || attrNotSet || (value == null || value.equals("")) ) {  
            log_.debug("attribute managedSystemName not set or null value");
            
	    
	    log_.info( "unexpected error: cannot generate displayName" );
          }
          else { 
            
	    name = name + value;
          }
	

	return name;

    }




    /**
     * Persist an opaque java object model object to a JDO back end.
     * 
     *
     * @param obj    generic java object that should be converted to JDO
     * @param ctx    An instance of com.seldelor.topomgr.context.TopologyActionContext
     * @return       An instance of com.ibm.cdb.topomgr.jdo.topology.app.GenericAppServerClusterJdo
     */
    public static GenericAppServerClusterJdo persistJdo( GenericAppServerCluster obj, TopologyActionContext ctx )  throws AccessException, MissingKeyException,GuidExistsException {


        // Convenience entry that passes a fresh source-token map; the tokens collected in it are
        // not returned to the caller.
        log_.debug( "ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)" );

        GenericAppServerClusterJdo returnValue = null;

        returnValue = persistJdo( obj, new HashMap(), ctx );
                      

        log_.debug( "EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", TopologyActionContext)" );
        return returnValue;
    }

    /**
     * Persist an opaque java object model object to a JDO back end.
     * 
     *
     * @param obj    generic java object that should be converted to JDO
     * @param ctx    An instance of com.seldelor.topomgr.context.TopologyActionContext
     * @param stknGuidMap  Map of source tokens to GUIDs 
     * @return       An instance of com.ibm.cdb.topomgr.jdo.topology.app.GenericAppServerClusterJdo
     */
    public static GenericAppServerClusterJdo persistJdo( GenericAppServerCluster obj, Map stknGuidMap, TopologyActionContext ctx )  throws AccessException, MissingKeyException,GuidExistsException {

        // Main entry point: computes GUID results, optionally merges duplicate masters and
        // correlates GUIDs, persists the object tree into one update map, applies that map and
        // finally updates GUID records when aliasing is on.
        log_.debug( "ENTRY: persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)" );

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // dependencyMap is local, filled only by computeGuidResults, and discarded afterwards.
        HashMap dependencyMap = new HashMap(13);
	java.util.List guidMap = null;

	// This one map gathers merge updates, new objects and attribute writes so that
	// updatePersistentStore applies them all in one step below.
	JdoUpdateMap updateMap = new JdoUpdateMap();

        try  {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
                                  
            // Merging only happens when both reconciliation settings are on and the object
            // resolves to more than one master GUID.
            if (props.getReconciliationEnhancementsEnabled()) {
                if (props.getReconciliationMergeEnabled()) {
                    List masterGuids = getGuidMasters(obj, guidMap);
		    
		    
                    if (masterGuids != null && masterGuids.size() > 1) {
                        ArrayList masterJdos = new ArrayList();
                        for (int i = 0; i < masterGuids.size(); i++) {
                            Guid aMasterGuid = (Guid) masterGuids.get(i);
                            // masterJdos stays index-aligned with masterGuids; entries may be
                            // null, and the merge loop below skips them.
                            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                        }
                        // The durable object is the one that survives; every other master is
                        // merged into it.
                        BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                        if (durableJdo != null) {
                        // After removal, masterJdos holds only the objects to be merged into the
                        // durable one.
                        masterJdos.remove(durableJdo);
                        
                        GuidResult gResult = getGuidResult(guidMap, obj);
                        List guids = gResult.getGuidList();
                        
                        Guid durableGuid = durableJdo.getGuid();
                        
                        // Removing and then inserting at index 0 puts the durable GUID at the head
                        // of this object's GUID list exactly once.
                        guids.remove(durableGuid);
                        guids.add(0, durableGuid);
                        
                        for (int i = 0; i < masterJdos.size(); i++) {
                            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                            if (transientJdo != null) {
                                // Merge updates go into the same update map, so they are applied
                                // together with the attribute writes queued later in this request.
                                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0 , ctx);
                            }
                        }
                        }
                    }        
                }
            }
            
            
           // GUID correlation runs before any lookup, so findJdo works on the correlated GUID
           // results.
           if( props.getTopomgrGuidAliasing() ) {
		        correlateGuids( guidMap, ctx.getVersion() );
           }
        }
        catch( Throwable ex )  {
            // Any failure in GUID computation, merging or correlation reaches the caller as
            // MissingKeyException; the cause is only logged.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
	// A new, empty processed set starts the recursive pass over this object and everything it
	// reaches.
	GenericAppServerClusterJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );


  	// Queued updates are applied only after the whole object tree has been handled by the call
  	// above.
  	updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs");
        if( props.getTopomgrGuidAliasing() ) {
		// The connection is taken from the persistence manager and closed in the finally block; an
		// error while closing is logged and not thrown.
		Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
		try {
        		updateGuids( guidMap, conn );
		} finally {
			try {
             			conn.close();
			} catch( Exception ex ) {
          			log_.error( "Unexpected error", ex );
        		}
		}
        }
        
        log_.debug("Updating GUIDs - done");

	log_.debug( "EXIT:  persistJDO(" + OBJECT_CLASS_NAME + ", Map, TopologyActionContext)" );

         return jdo;

    }







    /**
     * Persist an opaque java object model object to a JDO back end.
     * 
     *
     * @param obj    generic java object that should be converted to JDO
     * @param ctx   An instance of com.seldelor.topomgr.context.TopologyActionContext
     * @param guidMap list of GuidResult objects containing nested GUID lists
     * @param processedObjs list of objects already being processed
     * @param updateMap Map object that is used to track updates that will eventually be committed
     * @param stknGuidMap  Map of source tokens to GUIDs
     * @return       An instance of com.ibm.cdb.topomgr.jdo.topology.app.GenericAppServerClusterJdo
     */
    public static GenericAppServerClusterJdo persistJdo( GenericAppServerCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )  throws AccessException, MissingKeyException, GuidExistsException {

	// Stays null for a new object, so prioritization sees no stored data sources for it.
	String attrPriosFromDb = null;

        ctx.getAuditLog();
        
        ctx.getPersistenceManager();
        
        // Checks the pending entries of the update map first and then the store by master GUID, so
        // an object already handled in this request is reused rather than created twice.
        BaseJdo existingJdo = GenericAppServerClusterJdo.findJdo( obj, guidMap, ctx, updateMap );
        if( existingJdo == null ) {
	    // A new object is keyed by the top GUID; having none means the object cannot be
	    // identified, so MissingKeyException is thrown.
	    Guid masterGuid = getTopGuid( guidMap, obj );
	    if( masterGuid == null ) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
		throw new MissingKeyException();
	    }

	    GenericAppServerClusterJdo jdo = new GenericAppServerClusterJdo( masterGuid, ctx );

	    try {
		    // stknGuidMap maps each source token to its GUID; objects without a token are gathered
		    // under the "" key in a Set of GUIDs, so that key holds a Set while the others hold a
		    // Guid.
		    if (obj.hasSourceToken()) {
			stknGuidMap.put(obj.getSourceToken(), masterGuid);
		    } else {
			if (stknGuidMap.containsKey("")) {
			    Set guidSet = (Set)stknGuidMap.get("");
			    guidSet.add(masterGuid);
			    stknGuidMap.remove("");
			    stknGuidMap.put("", guidSet);
			} else {
			    Set guidSet = new HashSet();
			    guidSet.add(masterGuid);
			    stknGuidMap.put("", guidSet);
			}
		    }
	    } catch (AttributeNotSetException ex) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    }
	    
            // The new object is registered before its attributes are applied, so a later findJdo
            // for the same GUID during this request finds it in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
		    				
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
	else {
		// A no-op entry puts the existing object into updateMap.getJdos(), which findJdo and the
		// final lookup below search.
		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	    
		// Stored per-attribute priorities are passed to updateJdoByObj so prioritization can
		// compare incoming and stored data sources.
		if (existingJdo != null && existingJdo.hasAttrPrios()) {
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null)
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
		try {
	 	   if (obj.hasSourceToken()) {
			stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		    } else {
			if (stknGuidMap.containsKey("")) {
			    Set guidSet = (Set)stknGuidMap.get("");
			    guidSet.add(existingJdo.getGuid());
			    stknGuidMap.remove("");
			    stknGuidMap.put("", guidSet);
			} else {
			    Set guidSet = new HashSet();
			    guidSet.add(existingJdo.getGuid());
			    stknGuidMap.put("", guidSet);
			}
		    }
		}
		catch (AttributeNotSetException ex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		}

        // A deleted object found again is undeleted through a queued update rather than a direct
        // write.
        if( existingJdo.getDeleted() ) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
	
      // Priority is only ever lowered to the request's value: stored 5 and request 3 gives 3;
      // request 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

		  
        // Three cases: the existing object is this class or a subclass and is updated in place; it
        // is a superclass and is morphed into this class; or it is an unrelated class and the
        // mismatch is only logged.
        if( GenericAppServerClusterJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
	    try
	      {
		(( GenericAppServerClusterJdo ) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
	      }
	    catch( GuidExistsException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		throw ex;
	      }
		    
	    // runId is queued for change only when it differs from the current request's run id.
	    if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
   			
	}
        else if( existingJdo.getClass().isAssignableFrom( GenericAppServerClusterJdo.class ) ) {	
            // The replacement reuses the existing GUID and primary key, takes a copy of the
            // existing fields, is handed to morphJdo with the update map, and only then receives
            // the incoming attributes.
            log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

            GenericAppServerClusterJdo jdo;  
	    try {
		jdo = new GenericAppServerClusterJdo( existingJdo.getGuid(), ctx );
		jdo.setPk( existingJdo.getPk() );
	    }
	    catch( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		throw new MissingKeyException();
	    }
	    
            existingJdo.copyJdo( jdo, updateMap );

            BaseJdo.morphJdo( existingJdo, jdo, updateMap );

	    try {
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );
	      }
	    catch( GuidExistsException ex )
	      {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		throw ex;
	      }
	    
        }
	else {
	    try {
		log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] {(existingJdo.getGuid().toString()), "GenericAppServerClusterJdo", existingJdo.getClass().getName()}) );
	     }
	    catch( AttributeNotSetException ex )
		{
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		}
	}

    }

    // The object is looked up again so the returned instance is the one the update map now holds
    // for this GUID.
    GenericAppServerClusterJdo objToReturn = null;

    BaseJdo bjdo = null;
    try {
	bjdo = GenericAppServerClusterJdo.findJdo( obj, guidMap, ctx, updateMap );
	objToReturn = ( GenericAppServerClusterJdo ) bjdo;	
    }
    catch( ClassCastException ex ) {
	log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	try  {
	  // A cast failure means an object of another class holds this GUID; it is reported as
	  // GuidExistsException.
	  bjdo.getGuid();  
	  throw new GuidExistsException( existingJdo.getGuid(), existingJdo ); 
	}
	catch( AttributeNotSetException iex )  {
	  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
	}
	catch( GuidExistsException iex )  {
	  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
	  throw iex;
	}
    } 
  
    // When nothing usable is found, the diagnostic lookup findJdoTest runs, logging key mismatches
    // through sameJdoTest, and null is returned.
    if( objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo) ) {
	findJdoTest( obj, ctx, updateMap );
	log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] { "GenericAppServerClusterJdo" }) );
    }


    return objToReturn;

    } 

    

    
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static GenericAppServerClusterJdo persistJdo3( GenericAppServerCluster obj, TopologyActionContext ctx, Map stknGuidMap )  throws AccessException, MissingKeyException,GuidExistsException {

	log_.debug( "ENTRY: persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map" );

	GenericAppServerClusterJdo returnValue = null;

	
	returnValue = persistJdo( obj, stknGuidMap, ctx );

	log_.debug( "EXIT:  persistJdo3(" + OBJECT_CLASS_NAME + ", TopologyActionContext, Map" );

	return returnValue;

    }






    
    /**
     * Returns null when the model object has no GUID, or when reading it throws
     * AttributeNotSetException.
     */
    public static BaseJdo getJdoByGuid( GenericAppServerCluster obj, TopologyActionContext ctx )  {
		
	try {
	    if( !obj.hasGuid() || obj.getGuid() == null )
		return null;
	    
	    return getJdoByGuid( obj.getGuid(), ctx );
	}
	catch( AttributeNotSetException ex ) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    return null;
	}
	
    }

    
    /**
     * Resolves the object's master GUID and loads the stored object for it, returning null on any
     * lookup failure.
     */
    public static BaseJdo getJdo( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )  throws MissingKeyException {
		
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
	java.util.List guidMap = null;

        // The loop body runs at most once; break serves as an early exit that ends at return null.
        for( boolean done = false; !done; done = true )  {

            
            try  {
                guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
            }
            catch( Throwable ex )  {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
                break;
            }

	    Guid masterGuid = getMasterGuid( guidMap, obj );
	    // No master GUID but a top GUID means the object is identifiable yet not stored, so null
	    // is returned; no top GUID at all throws MissingKeyException.
	    if( masterGuid == null ) {
		if( getTopGuid( guidMap, obj ) == null )
		    throw new MissingKeyException();
		
		return null;
	    }

	    try
		{
		    return getJdoByGuidInternal(masterGuid, ctx);
		}
	    catch( Throwable ex )
		{
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
		    break;
		}

        }

	return null;

    }



    
    /**
     * Looks for the object by top GUID among the update map's pending entries, then in the store
     * by master GUID; a missing top GUID throws MissingKeyException.
     */
    public static BaseJdo findJdo( GenericAppServerCluster obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
	
	
	Guid guid = getTopGuid( guidMap, obj );
	if( guid == null ) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
	    throw new MissingKeyException();
	}
    
	log_.debug("Looking for object " + obj + " with GUID " + guid);
		    	
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	      BaseJdo j = (BaseJdo) iter.next();
	      try {
		// GUIDs are compared with equals; a pending entry whose GUID is unset is logged and
		// skipped.
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	      } catch (AttributeNotSetException ex) {
		  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	      }
	}
	
	Guid masterGuid = getMasterGuid( guidMap, obj );
	if( masterGuid == null ) {
	  return null;
	}

	return(BaseJdo.getJdoByGuidInternal(masterGuid, ctx));
	
    }



    
    /**
     * Tries the class-specific key match first and then the superclass lookup. MissingKeyException
     * is thrown only when both raise it; if only the superclass raises it, null is returned.
     */
    public static BaseJdo findJdo( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )  throws MissingKeyException {
    	boolean missingKey = false;
        BaseJdo jdo = null;
	try {

	    jdo = GenericAppServerClusterJdo.findSpecificJdo( obj, ctx, updateMap );
	    if( jdo != null )
		return jdo;
	}
	catch( MissingKeyException mkex ) {
	    missingKey = true;
	}


	try {

	    jdo = AppServerClusterJdo.findJdo( obj, ctx, updateMap );
	    return jdo;
	}
	catch( MissingKeyException mkex ) {
	    if( missingKey )
		throw new MissingKeyException( "com.seldelor.platform.model.topology.app.GenericAppServerCluster" );
	}
	


	return null;
	
    }




    /**
     * Matches pending GenericAppServerClusterJdo entries by the name key, then falls back to
     * getJdo by GUID.
     */
    public static BaseJdo findSpecificJdo( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )  throws MissingKeyException {
	
	Map objKeys = null;

    	try {
        	Set updatedJdos = updateMap.getJdos();

        	objKeys = GenericAppServerClusterJdo.getJdoKeys( obj, ctx, updateMap );
	
        	Iterator iter = updatedJdos.iterator();
        	while (iter.hasNext()) {
              		BaseJdo j = (BaseJdo) iter.next();
              		if (j instanceof GenericAppServerClusterJdo) {
                  		if (( (GenericAppServerClusterJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                      			return(j);
              		}
        	}
	
        	BaseJdo jdo = GenericAppServerClusterJdo.getJdo( obj, ctx, updateMap );
        	if( jdo != null )
	    		return jdo;

        	return null;
    	}
    	finally {
        	// The keys map is cleared in finally, whether or not a match was found or an exception
        	// thrown.
        	if( objKeys != null ) {
            		objKeys.clear();
            		objKeys = null;
        	}
    	}
	
	
    }




    public static BaseJdo findJdoTest( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )  throws MissingKeyException {
	
	BaseJdo jdo = GenericAppServerClusterJdo.findSpecificJdoTest( obj, ctx, updateMap );
	if( jdo != null )
	    return jdo;


	return AppServerClusterJdo.findJdoTest( obj, ctx, updateMap );
	
	
    }




    public static BaseJdo findSpecificJdoTest( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )  throws MissingKeyException {
	
	Set updatedJdos = updateMap.getJdos();

	
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	      BaseJdo j = (BaseJdo) iter.next();
	      if (j instanceof GenericAppServerCluster)  {
		  if (((GenericAppServerClusterJdo) j).sameJdoTest(obj, ctx, updateMap))
		  return(j);
	      }
	    }
    	
	
	BaseJdo jdo = GenericAppServerClusterJdo.getJdo( obj, ctx, updateMap );
	if( jdo != null )
	    return jdo;
    	
    	
	return null;
	
	
    }




    /**
     * Matches only on the "name" key, comparing it with the value findLatestValue yields from the
     * update map and the stored name. Example: keys {"name":"c1"} against a stored "c1" gives
     * true; an empty key map gives false.
     */
    public boolean sameJdo( GenericAppServerCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
	boolean notSame = false;

	String objVal; String jdoVal;
	
	if( !notSame )  {


	    if( objKeys.get( "name" ) != null )  {
	    
		objVal = (String) objKeys.get( "name" );
		jdoVal = (String) AppServerClusterJdo.findLatestValue( this, "name", GenericAppServerClusterJdo.jdoGetname_( this ), updateMap );
		if( !stringCompare( objVal, jdoVal ) ) {
		    notSame = true;
		}
		
		
	    }
	    else {
		
		// No name key means no match, so an object without a name never matches a pending entry by
		// key.
		notSame = true;
	    }
	}
	

	if( !notSame )
	    return true;

	return false;
	
    }




    /**
     * Diagnostic variant: a model object without a name counts as the same, and a name mismatch or
     * unreadable name is logged with a stack trace and counts as different.
     */
    public boolean sameJdoTest( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap )  throws MissingKeyException {
	boolean notSame = false;

	String objVal; String jdoVal;
	
	if( !notSame )  {


 	    try  {

		if( obj.hasName() )  {
	    
		    objVal = obj.getName();
		    // The incoming name is cleaned the same way getJdoKeys and updateJdoByObj clean it, so
		    // the comparison is made on stored form.
		    objVal = purifyString( ((String)objVal), 192 );
		    jdoVal = (String) AppServerClusterJdo.findLatestValue( this, "name", GenericAppServerClusterJdo.jdoGetname_( this ), updateMap );
		    if( !stringCompare( objVal, jdoVal ) ) {

			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { GenericAppServerCluster.class.getName(), jdoVal, objVal }), new Exception());
		    }
		    
		    
		}
	    }
	    catch( AttributeNotSetException ex )  {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { GenericAppServerCluster.class.getName(), "name" }), new Exception()); 
		notSame = true;
	    }
	}
	

	if( !notSame )
	    return true;

	return false;
	
    }





    /**
     * Builds the lookup keys used by sameJdo: only "name", cleaned to 192; the map is empty when
     * the object has no name.
     */
    public static Map getJdoKeys( GenericAppServerCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

	Map keys = new HashMap(13);
	
	try  {


	if( obj.hasName() ) {
	    
	    keys.put( "name", purifyString( (String) obj.getName(), 192 ) );

	    
	}

	}
	catch( AttributeNotSetException ex )  {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	    
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { GenericAppServerCluster.class.getName(), "name" }), new Exception()); 
	}

    
    return keys;
	
    }




    /**
     * Two tiers: similar ip and equal port gives true; failing that, equal managedSystemName gives
     * true. A value missing on either side fails its tier. Example: similar ips, ports 9080 and
     * 9081, both managedSystemName "ms1" gives true. A null argument gives false.
     */
    public boolean similarJdo( GenericAppServerClusterJdo obj ) {

	if( obj == null )
	    return false;

	
	boolean notSimilar = false;
	

	if( !notSimilar ) {

	    if( ( AppServerClusterJdo.jdoGetip_( this ) != null ) && ( AppServerClusterJdo.jdoGetip_( obj ) != null ) ) {
		if( !AppServerClusterJdo.jdoGetip_( this ).similarJdo( AppServerClusterJdo.jdoGetip_( obj ) ) ) {
		    notSimilar = true;
		}
		
	    }
	    else
		notSimilar = true;
	}

	
	if( !notSimilar ) {

	    if( ( AppServerClusterJdo.jdoGetport_( this ) != null ) && ( AppServerClusterJdo.jdoGetport_( obj ) != null ) ) {
		if( !AppServerClusterJdo.jdoGetport_( this ).equals( AppServerClusterJdo.jdoGetport_( obj ) ) ) {
		    notSimilar = true;
		}
	    }
	    else
		notSimilar = true;
	}

	
	// This says -- two objects will refer to the same JDO, even if their (lower-priority) attributes are different



	if( !notSimilar )
	    return true;


	// The flag is reset so the second tier is judged on its own.
	notSimilar = false;
	

	if( !notSimilar ) {

	    if( ( AppServerClusterJdo.jdoGetmanagedSystemName_( this ) != null ) && ( AppServerClusterJdo.jdoGetmanagedSystemName_( obj ) != null ) ) {
		if( !AppServerClusterJdo.jdoGetmanagedSystemName_( this ).equals( AppServerClusterJdo.jdoGetmanagedSystemName_( obj ) ) ) {
		    notSimilar = true;
		}
	    }
	    else
		notSimilar = true;
	}


	if( !notSimilar )
	    return true;


	return false;
	
	
    }







    /**
     * Queues writes in this order: name, then the superclass attributes, then genericType. Returns
     * without changes if obj is already in processedObjs.
     */
    public void updateJdoByObj( GenericAppServerCluster obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )  throws  MissingKeyException,GuidExistsException {

    
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
	// The class-name list is shared through the update map and is passed to each prioritization
	// check below.
	classNames.add(OBJECT_CLASS_NAME);

	Guid mssGuid = ctx.getMssGuid();
	// When apc_ is null this value stays -99999 and every set attribute is written; the value is
	// still recorded in attrsThatWereSet.
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();

  if (apc_ != null) {
	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
  }

    	if (processedObjs.contains(obj)) 
		return;
  	
	try
	    {
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
		// A BiDi format already stored on this object takes precedence over any format from the
		// model object or the request.
		if (hasBidiFormat()) {
		    bidiFormat = getBidiFormat();
		}
		// bidi flag 2: format given by the object, 1: detect it, 3 or 4: no transform
		if (obj.hasBidiFlag()) {
		    // Example: flag 2 with no stored format takes the object's own format; flag 1 detects
		    // one; flag 3 or 4 turns the transform off; any other flag, or none, falls through to
		    // the request context.
		    int bidiFlag = obj.getBidiFlag();
		    if (bidiFlag == 2) {
			endLookup = true;
			if (bidiFormat == null && obj.hasBidiFormat()) {
			    bidiFormat = obj.getBidiFormat();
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
		if (!endLookup) {
		    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		    // With no flag decision and no request format, values are written without BiDi
		    // transformation.
		    if (ctxBidiFormat == null) {
			bidiTransform = false;
		    } else {
			if (bidiFormat == null) {
			    bidiFormat = ctxBidiFormat;
			}
		    }
		}
		
		// The chosen format is written back onto the model object only if it passes verification;
		// otherwise the object's format is cleared.
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		    obj.setBidiFormat(bidiFormat);
		} else {
		    obj.setBidiFormat(null);
		}

		        
        try  {
            
	      if( obj.hasName() ) {

                
		String strVal = (String) obj.getName();
			
		// The value is cleaned to 192 before transformation, so the stored form matches what
		// getJdoKeys and sameJdoTest compare.
		strVal = purifyString( ((String)strVal), 192 ); 

		if (bidiTransform) {
		    log_.debug("BiDi Transf of name");
		    strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name", getClassName(), bidiFormat);
		}

		boolean shouldWrite = true;
		if (apc_ != null) {
			// Prioritization decides per attribute whether the incoming data source may overwrite
			// the one recorded in the stored priorities.
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "name");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
		    String tmp     = "name";
		    // Keys in attrsThatWereSet are lowercase: "name" stays "name" and "genericType"
		    // becomes "generictype".
		    tmp         = tmp.toLowerCase();

		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}


	      }

	  }
	  catch( AttributeNotSetException ex )  {
	      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	  }
			
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Superclass attributes are queued between this class's two fields; a MissingKeyException
        // or GuidExistsException from it is rethrown unchanged by the outer catch.
        super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );


        try  {
            
	      if( obj.hasGenericType() ) {

                
		String strVal = (String) obj.getGenericType();
			
		strVal = purifyString( ((String)strVal), 192 ); 

		if (bidiTransform) {
		    log_.debug("BiDi Transf of genericType");
		    strVal = (String)BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "genericType", getClassName(), bidiFormat);
		}

		boolean shouldWrite = true;
		if (apc_ != null) {
			shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "genericType");
		}
		if (shouldWrite) {
		    updateMap.add(this, new JdoPrimitiveUpdate(this, "genericType", strVal));
		    String tmp     = "genericType";
		    tmp         = tmp.toLowerCase();

		    Integer tmpInt = new Integer(incomingDataSourceId);
		    attrsThatWereSet.put(tmp, tmpInt);
		}


	      }

	  }
	  catch( AttributeNotSetException ex )  {
	      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
	  }
			


	}
	catch( Exception ex )
	    {
		// Any other exception is logged and turned into MissingKeyException, so callers see only
		// the two declared exception types.
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
		if( ex instanceof MissingKeyException ) {
		    throw (MissingKeyException) ex;
		}
		else if( ex instanceof GuidExistsException ) {
		    throw (GuidExistsException) ex;
		}
		else
		    throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
		
	    }
        
    }



    /** Calls the copyJdo() method in the super-class and then sets the local fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        
        // Copies the superclass fields first, then this class's non-null fields straight onto the
        // target through the JDO setters, not through the update map; a null source value leaves
        // the target's value as it was.
        super.copyJdo(copyToJdo, updateMap);
	
	// For a target of another class only the superclass fields are copied and the error is logged.
	if( !( copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo ) ) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
	    return;
	}
	
	GenericAppServerClusterJdo jdo = (GenericAppServerClusterJdo) copyToJdo;
	
	try
	    {
		if( jdoGetname_( this ) != null ) {
		    jdoSetname_( jdo, jdoGetname_( this ) );
		    
		    
		}
		if( jdoGetgenericType_( this ) != null ) {
		    jdoSetgenericType_( jdo, jdoGetgenericType_( this ) );
		    
		    
		}
		

		
	    }
	catch( Exception ex )
	    {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
	    }
	
    }



	
    /**
     * No references of its own to clear; both overloads delegate to the superclass.
     */
    public void removeJdoRefs( TopologyActionContext ctx ) {
	super.removeJdoRefs( ctx );


	
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
	super.removeJdoRefs( ctx, removedGuidSet );

    }






    /**
     * As with removeJdoRefs, both overloads only delegate to the superclass.
     */
    public void deleteJdoRefs( TopologyActionContext ctx ) {
	super.deleteJdoRefs( ctx );


	
    }

    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException {
	super.deleteJdoRefs( ctx, removedGuidSet );

    }





    /** Restores this object by undeleting it.
     */
    public void restoreJdo(TopologyActionContext ctx) {
	
	// Only undeletes; other fields are left unchanged.
	this.undelete();
	
    }



    /**
    * Compares the values of this BaseJdo against values specified in the o parameter. The returned
    * ObjectCompareResults instance will contain nested PrimitiveCompareResults for each differing primitive value.<p>
    * <table cellpadding=10 border="1">
    * <tr><th><b>Parameter</b></th><th><b>Definition</b></th></tr>
    * <tr><td>o</td><td>Other jdo instance to compare.</td></tr>
    * <tr><td>includeDynamic</td><td>Decision value whether or not to recursively compare immediate nested jdo objects.</td></tr>
    * <tr><td>includeDeep</td><td>Decision value whether or not to compare immediate nested jdo objects.</td></tr>
    * </table>
    */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	// Starts a fresh pair map for the recursive comparison.
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	// A pair already recorded in refMap returns a result with no nested entries, which keeps
	// cyclic references from recursing without end.
	if (refMap.get(this, o) != null) { 
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	GenericAppServerClusterJdo obj;
	try {
	    // If o is not this class, only the superclass differences are returned.
	    obj = (GenericAppServerClusterJdo)o; 
	}
	catch (Exception ex) { 
	    return results; 
	}

	// Both null adds nothing; one null records the pair with null on that side; two different
	// strings are recorded as (this, other). Example: "a" and null gives ("a", null).
	if (jdoGetname_(this) != null || jdoGetname_(obj) != null) { 
			if (jdoGetname_(this) == null) {
			    results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			} else
			if (jdoGetname_(obj) == null) {
			    results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			} else
			if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo - Diff = name");
			    results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
		}
	}


	if (jdoGetgenericType_(this) != null || jdoGetgenericType_(obj) != null) { 
			if (jdoGetgenericType_(this) == null) {
			    results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
			} else
			if (jdoGetgenericType_(obj) == null) {
			    results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
			} else
			if (!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj))) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo - Diff = genericType");
			    results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
		}
	}

	return results;
    }    

    /**
    * Compares the values of this BaseJdo against values specified in the o parameter for the purposes of merging two managed objects. The returned
    * ObjectCompareResults instance will contain nested PrimitiveCompareResults for each differing primitive value.<p>
    * <table cellpadding=10 border="1">
    * <tr><th><b>Parameter</b></th><th><b>Definition</b></th></tr>
    * <tr><td>o</td><td>Other jdo instance to compare.</td></tr>
    * <tr><td>includeDynamic</td><td>Decision value whether or not to recursively compare immediate nested jdo objects.</td></tr>
    * <tr><td>includeDeep</td><td>Decision value whether or not to compare immediate nested jdo objects.</td></tr>
    * </table>
    */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Same field logic as compareJdo, built on the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
	if (refMap.get(this, o) != null) { 
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

	GenericAppServerClusterJdo obj;
	try {
	    obj = (GenericAppServerClusterJdo)o; 
	}
	catch (Exception ex) { 
	    return results; 
	}

	if (jdoGetname_(this) != null || jdoGetname_(obj) != null) { 
			if (jdoGetname_(this) == null) {
			    results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(obj)));
			} else
			if (jdoGetname_(obj) == null) {
			    results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			} else
			if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo - Diff = name");
			    results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(obj)));
		}
	}


	if (jdoGetgenericType_(this) != null || jdoGetgenericType_(obj) != null) { 
			if (jdoGetgenericType_(this) == null) {
			    results.addNestedResults("genericType", new PrimitiveCompareResults(null, jdoGetgenericType_(obj)));
			} else
			if (jdoGetgenericType_(obj) == null) {
			    results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), null));
			} else
			if (!jdoGetgenericType_(this).equals(jdoGetgenericType_(obj))) {
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.GenericAppServerClusterJdo - Diff = genericType");
			    results.addNestedResults("genericType", new PrimitiveCompareResults(jdoGetgenericType_(this), jdoGetgenericType_(obj)));
		}
	}

	return results;
    }


    public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter for any stored row with this GUID and a non-zero version; the GUID is read
    // through the JDO accessor.
    String filter = "guid_ == guidParam && version_ != 0";  
    String paramDecl = "java.lang.String guidParam";  
    Vector paramList = new Vector();
            paramList.add( GenericAppServerClusterJdo.jdoGetguid_( this ) );
    
    // True when runQuerySingle returns a row.
    return null != runQuerySingle( filter, paramDecl, paramList, GenericAppServerClusterJdo.class, ctx.getPersistenceManager(), true);

    }




    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager, Object objectId )
    {
        // The default constructor sets no key fields; they come from objectId in the next steps.
        GenericAppServerClusterJdo jdo = new GenericAppServerClusterJdo();
        jdo.jdoStateManager = jdoStateManager;
        // A positive jdoFlags with a state manager attached makes the static accessors consult the
        // state manager instead of reading the fields directly.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId( objectId );
        return jdo;
    }

    public PersistenceCapable jdoNewInstance( StateManager jdoStateManager )
    {
        GenericAppServerClusterJdo jdo = new GenericAppServerClusterJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Own fields (2) plus every inherited managed field; the inherited count is also where
        // this class's field numbers begin.
        return  2 +
                com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo.jdoGetManagedFieldCount()
        ;
    }

    public void jdoReplaceField( int fieldNumber )
    {
        // Converts an absolute field number to a relative index. Example: with 10 inherited
        // fields, 11 gives 1 (name_) and 9 is negative and goes to the superclass.
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;

        if( fieldIndex < 0 )
        {
            super.jdoReplaceField( fieldNumber );
            return;
        }

        switch( fieldIndex )
        {
        case 0:
            genericType_ = ( String )jdoStateManager.replacingStringField(
                this, fieldNumber );
            return;
        case 1:
            name_ = ( String )jdoStateManager.replacingStringField(
                this, fieldNumber );
            return;
        default:
            // An index at or past this class's 2 fields is rejected with IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields( int[] fieldNumbers )
    {
        for( int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoReplaceField( fieldNumbers[ i
                ] );
        }
    }

    public void jdoProvideField( int fieldNumber )
    {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if( fieldIndex < 0 )
        {
            super.jdoProvideField( fieldNumber );
            return;
        }

        switch( fieldIndex )
        {
        case 0:
            // Hands the current raw value to the state manager without going through the accessor.
            jdoStateManager.providedStringField( this, fieldNumber, genericType_ );
            return;
        case 1:
            jdoStateManager.providedStringField( this, fieldNumber, name_ );
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields( int[] fieldNumbers )
    {
        for( int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoProvideField( fieldNumbers[ i
                ] );
        }
    }

    protected void jdoCopyField( GenericAppServerClusterJdo jdo, int fieldNumber )
    {
        int fieldIndex = fieldNumber - jdoInheritedFieldCount;
        if( fieldIndex < 0 )
        {
            super.jdoCopyField( jdo, fieldNumber );
            return;
        }

        switch( fieldIndex )
        {
        case 0:
            // Copies the raw field from another instance, bypassing the state manager.
            genericType_ = jdo.genericType_;
            return;
        case 1:
            name_ = jdo.name_;
            return;
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields( Object other, int[] fieldNumbers )
    {
        // other must be this class (otherwise a ClassCastException), share this instance's state
        // manager and have one attached.
        GenericAppServerClusterJdo jdo = ( GenericAppServerClusterJdo )other;
        if( jdo.jdoStateManager != jdoStateManager )
        {
            throw new IllegalArgumentException();
        }
        if( jdoStateManager == null )
        {
            throw new IllegalStateException();
        }
        for( int i = 0; i < fieldNumbers.length; ++i)
        {
            jdoCopyField( jdo, fieldNumbers[ i
                ] );
        }
    }

    public static final String jdoGetgenericType_( GenericAppServerClusterJdo jdo )
    {
        // Returns the raw field when flags are zero or negative, when no state manager is
        // attached, or when the field is already loaded; otherwise the state manager supplies the
        // value, given the current one.
        if( jdo.jdoFlags <= 0 ) {
            return jdo.genericType_;
        }

        if( jdo.jdoStateManager == null )
        {
            return jdo.genericType_;
        }

        int i = jdoInheritedFieldCount + 0;
        if ( jdo.jdoStateManager.isLoaded( jdo, i ) )
        {
            return jdo.genericType_;
        }

        return ( String )jdo.jdoStateManager.getStringField(
            jdo, i , jdo.genericType_ );
    }

    public static final void jdoSetgenericType_( GenericAppServerClusterJdo jdo, String genericType_ )
    {
        // Only flags equal to 0 write directly; any other value, negative included, goes to the
        // state manager when one is attached.
        if( jdo.jdoFlags == 0 )
        {
            jdo.genericType_ = genericType_;
            return;
        }

        if( jdo.jdoStateManager == null )
        {
            jdo.genericType_ = genericType_;
            return;
        }

        // Passes both the old and new value so the state manager can record the change.
        jdo.jdoStateManager.setStringField(
            jdo, jdoInheritedFieldCount + 0, jdo.genericType_, genericType_
        );
    }

    public static final String jdoGetname_( GenericAppServerClusterJdo jdo )
    {
        if( jdo.jdoFlags <= 0 ) {
            return jdo.name_;
        }

        if( jdo.jdoStateManager == null )
        {
            return jdo.name_;
        }

        int i = jdoInheritedFieldCount + 1;
        if ( jdo.jdoStateManager.isLoaded( jdo, i ) )
        {
            return jdo.name_;
        }

        return ( String )jdo.jdoStateManager.getStringField(
            jdo, i , jdo.name_ );
    }

    public static final void jdoSetname_( GenericAppServerClusterJdo jdo, String name_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.name_ = name_;
            return;
        }

        if( jdo.jdoStateManager == null )
        {
            jdo.name_ = name_;
            return;
        }

        jdo.jdoStateManager.setStringField(
            jdo, jdoInheritedFieldCount + 1, jdo.name_, name_
        );
    }

    private void writeObject( ObjectOutputStream stream ) throws IOException
    {
        // Lets the state manager fill in persistent fields before the default serialization writes
        // them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( ObjectInputStream stream ) throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

}
