package com.seldelor.topomgr.jdo.discovery.arts.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo;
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
 * JDO object for ArtsAgentConfigurationJdo
 */
public class ArtsAgentConfigurationJdo extends AgentConfigurationJdo implements ArtsAgentConfiguration,
        PersistenceCapable {

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration";

    // Logger
    private static Logger log_ = LogFactory.getLogger(ArtsAgentConfigurationJdo.class);



    public String  timeDelay_;


    /**
     *
     * @return timeDelay
     * @throws AttributeNotSetException - when attribute has no value (never set)
     */

    public String getTimeDelay() throws AttributeNotSetException {
        // A null field is the "never set" state, so this throws rather than returning null.
        // Callers that only want to test presence should use hasTimeDelay, which never throws.
        if (jdoGettimeDelay_( this ) == null) throw new AttributeNotSetException();
        return jdoGettimeDelay_( this );
    }

    /**
     * @param timeDelay
     */

    public void setTimeDelay(String timeDelay) { 
        jdoSettimeDelay_( this, timeDelay );

    }

    public boolean hasTimeDelay() {
        return
            this.jdoGettimeDelay_( this ) != null;
    }



    /**
     * getAll ArtsAgentConfigurationJdo Objects in Collection
     * @param ctx
     * @param excludeSubclass specified to remove subclasses of this class
     * @return a java.util.Collection containing ArtsAgentConfigurationJdo Objects. If none exists, returns an empty Collection
     */


    public static Collection getAll( TopologyActionContext ctx , boolean excludeSubclass) {
	// Only objects of the context version are returned. getAllWithRunId further restricts them to
	// the request's run id.
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(ArtsAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    } // end getAll


    /**
     * getAllWithRunId ArtsAgentConfigurationJdo Objects in Collection
     * @param ctx
     * @param excludeSubclass specified to remove subclasses of this class
     * @return a java.util.Collection containing ArtsAgentConfigurationJdo Objects with correct runId. If none exists, returns an empty Collection
     */


    public static Collection getAllWithRunId( TopologyActionContext ctx , boolean excludeSubclass) {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(ArtsAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    } // end getAllWithRunId


    public static void gcJdo( TopologyActionContext ctx ) {
	gcJdo( ArtsAgentConfigurationJdo.class, ctx.getVersion(), ctx );
    }


    /**
     * ArtsAgentConfigurationJdo Constructor - construct ArtsAgentConfigurationJdo with Primary Key
     *
     * @param objGuid guid of the new object, a new one is generated if null
     * @param ctx
     *
     */

    public ArtsAgentConfigurationJdo (
	    Guid objGuid ,
	    TopologyActionContext ctx
	    ) 
    {
	    super();

	try{

	    // A null guid gets a freshly generated one. The primary key is derived from the guid plus
	    // the context version, so the same guid in another version gets a different key.
	    if ( objGuid == null )
		setGuid( constructGuid(IdGenerator.generateUniqueId()) ) ;
	    else
		setGuid( objGuid );

	    setPk( constructPk( this.getGuid(), ctx.getVersion()) );

	    setVersion( ctx.getVersion() );

	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority( ctx.getRequestContext().getPriority() );

	    setDeleted( false );

	    // Only a regular user's name is recorded as creator; every other session, or none at all,
	    // is recorded as "system". lastModifiedBy then starts out equal to createdBy.
	    if ( ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser() ) {
		setCreatedBy( ctx.getSessionContext().getUserName() );
	    } else
		setCreatedBy( "system" );

	    setLastModifiedBy( getCreatedBy() );
	    setLastModifiedTime( System.currentTimeMillis() );

	    // set up attribute priorities cache.
	    this.setAttrPrioCache();
	} catch (Exception ex) { 
	  // Failures are logged, not rethrown. The caller then receives an instance that has only the
	  // fields set before the failure.
	  ex.printStackTrace();
	  log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	  }
    } // end Basic Constructor

    /**
     * This is used by the JDO runtime (jdoNewInstance and class registration). It sets no guid,
     * key, version or audit fields.
     */
    public ArtsAgentConfigurationJdo() { 
	super();
	this.setAttrPrioCache();
    }


    /**
     *  Return a Map of All set Attributes of This Jdo
     */

    public Map getAllAttributes() {

	Map attributes = super.getAllAttributes();  // get all the super attributes

	try {
	    // timeDelay appears in the map only when set, so absent keys mean unset attributes. The
	    // catch is reached only if hasTimeDelay and getTimeDelay disagree.
	    if ( this.hasTimeDelay() ) attributes.put("timeDelay",this.getTimeDelay() );
	} catch (AttributeNotSetException ex) { 
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	}

	return attributes;
    } // end getAllAttributes

    /**
     * Generate DisplayName for Instance of this jdo Object.
     *
     * @return a display name
     * @throws AttributeNotSetException when a required field missing
     */
    public String generateDisplayName() throws AttributeNotSetException {
	log_.debug( "generateDisplayName() start" );


	String dname = "";
	String dval = "";
	boolean attrNotSet = false;

	
	// Set value of name
	log_.debug("temporary hack");
	boolean nullValueDisabled = false;

	
	// A non-empty name is the display name by itself. Otherwise naming rule 0 builds one, and an
	// empty result from that rule makes this throw AttributeNotSetException.
	if ( hasName() ) {
		dval = "" + getName();
	} else {
		attrNotSet = true;
	
	}
		 
	

	if ( attrNotSet || dval == null || dval.equals("") ) {
		log_.debug( "attribute name not set" );
	    dname += generateDisplayNameWithNamingRule0();
		
		if ( dname == null || dname.equals("") ) {
	        log_.debug( "name is null or empty str.  throw AttributeNotSetException" );
			  throw new AttributeNotSetException( "DisplayName cannot be generated." );
		} // end else
		
	} else {
		dname += dval;
	} 

	
	// The same purifyString limit of 192 is applied wherever key strings and timeDelay are stored
	// or compared in this class.
	dname = purifyString( dname, 192 );
	return( dname );


} // end generateDisplayName



   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
   	 log_.debug( "generateDisplayNameWithNamingRule0() start" );
     String dname = "";
	 String dval = "";
	 boolean attrNotSet = false;
		
	// Set value of familyName
	boolean nullValueDisabled = false;
	boolean nullValueDisabledFlagExist = false;

	


	// Rule 0 joins familyName and name with a colon; for example, familyName "F" and name "N" give
	// "F:N". An empty result is passed back to generateDisplayName, which then throws.
	if (!nullValueDisabled && !nullValueDisabledFlagExist && hasFamilyName() ) {
			dval = "" + getFamilyName();
		} else {
			
			attrNotSet = true;
		}
	
	if (nullValueDisabled && !nullValueDisabledFlagExist) {
		log_.debug( "attribute familyName is disabled and not set");
		}
	else if ( (nullValueDisabled && nullValueDisabledFlagExist) || attrNotSet || dval == null || dval.equals("") ) {
		log_.debug( "attribute familyName not set or null value");
		log_.info( "unexpected error: cannot generate displayName" );
    } else  dname = dname + dval;
  
	// Set value of name
	
	nullValueDisabled = false;

	attrNotSet = false;
	if ( hasName() ) {
		dval = "" + getName();
	} else {
		attrNotSet = true;
	
	}
	
	
	if (nullValueDisabled && !nullValueDisabledFlagExist) {
		log_.debug( "attribute name is disabled and not set");
		}
	else if ( (nullValueDisabled && nullValueDisabledFlagExist) || attrNotSet || dval == null || dval.equals("") ) {
		log_.debug( "attribute name not set or null value");
		log_.info( "unexpected error: cannot generate displayName" );
    } else  dname = dname +":"+dval;

	return( dname );
    } // end generatedisplayNameWithNamingRule0


    /**
     *  a convenience method to persist a jdo from a model object
     */

     public static ArtsAgentConfigurationJdo persistJdo (ArtsAgentConfiguration obj, TopologyActionContext ctx) 
	throws AccessException , MissingKeyException , GuidExistsException {


        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration, TopologyActionContext)" );

        ArtsAgentConfigurationJdo returnValue = null;

	returnValue = persistJdo( obj, new HashMap(), ctx );

        log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration, TopologyActionContext)" );
        return returnValue;
   } //end persistJdo



  /**
   *  a convenience method to persist a jdo from a model object,
   *  registering source tokens in the given map
   */
     public static ArtsAgentConfigurationJdo persistJdo (ArtsAgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException , MissingKeyException , GuidExistsException {
	       
        log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration, Map, TopologyActionContext)" );

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap   = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

	// Any failure in guid computation, merging or correlation is logged and reported as a
	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
	try {
	    guidMap 	= namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
                // Merging happens only when both reconciliation flags are on and the object
                // resolves to more than one master guid.
                if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                        List masterGuids = getGuidMasters(obj, guidMap);
                        if (masterGuids != null && masterGuids.size() > 1) {
                              ArrayList masterJdos = new ArrayList();
                              for (int i = 0; i < masterGuids.size(); i++) {
                                    Guid aMasterGuid = (Guid)masterGuids.get(i);
                                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                              } // end for i
                              // The durable master absorbs the others. It is taken out of
                              // masterJdos so it is not merged with itself.
                              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                              if (durableJdo != null) {

                              // Remove durableJdo from masterJdos so we don't try to merge that
                              // one with itself
                              masterJdos.remove(durableJdo);

                              // Make sure durable guid is first in guid results list
                              GuidResult gResult = getGuidResult(guidMap, obj);
                              List guids = gResult.getGuidList();
                              Guid durableGuid = durableJdo.getGuid();
                              // Removing the guid before inserting it keeps a single copy at the
                              // front of the list. For example, [A, B, C] with durable C becomes
                              // [C, A, B], so later lookups by top guid resolve to the durable
                              // object.
                              guids.remove(durableGuid);
                              guids.add(0, durableGuid);

                              for (int i = 0; i < masterJdos.size(); i++) {
                                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                                    // Masters that could not be loaded come back as null and are
                                    // skipped.
                                    if (transientJdo != null) {
                                          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                                    }
                              } // end for i
                              }
                        } // end if
                } // end if
		// guid aliasing
                if (props.getTopomgrGuidAliasing()) {
                        // Aliasing is correlated before persisting and the guids are written after
                        // the update map is flushed. Both steps use the same guidMap.
                        correlateGuids(guidMap, ctx.getVersion());
                }
		} catch (Throwable ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		ArtsAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Nothing reaches the store until this call. The recursive persistJdo only queues updates
		// in updateMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
                log_.debug("Updating GUIDs");
                if (props.getTopomgrGuidAliasing()) {
                        // The raw connection is taken from the Kodo persistence manager and closed
                        // in the finally block. A failure to close is only logged.
                        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
                        try {
                        updateGuids(guidMap, conn);
                        } finally {
                                try {
                                        conn.close();
                                } catch (Exception e) {
                                        log_.error("Unexpected error", e);
                                }
                        }
                }

                log_.debug("Updating GUIDs - done");
                log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration, Map, TopologyActionContext)" );
        return jdo;
        } //end persistJdo

   /**
   *   Recursive Method to Persist object (within the context of another update).
   * @param obj
   * @param guidMap
   * @param ctx
   * @param processedObjs
   * @return initialized ArtsAgentConfigurationJdo
   * @throws AccessException
   * @throws MissingKeyException
   */


     public static ArtsAgentConfigurationJdo persistJdo (ArtsAgentConfiguration obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException , MissingKeyException , GuidExistsException {

	String attrPriosFromDb = null;  // used to save the attribute priority values from the database.


	ctx.getAuditLog();
        ctx.getPersistenceManager();
	// The lookup searches the pending updateMap first and then the store by master guid, so an
	// object queued earlier in the same call is reused instead of duplicated.
	BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

	if ( existingJdo == null )
	{
	    // generate MasterGuid from its list - this way we have the master from where to build the new guid
	    Guid masterGuid = getTopGuid(guidMap, obj );

	    // A new object cannot be created without a top guid to become its own guid.
	    if ( masterGuid == null ){
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
		throw new MissingKeyException();
	    }

	    // The new instance takes the master guid, and its key comes from that guid and the context
	    // version.
	    ArtsAgentConfigurationJdo jdo = new ArtsAgentConfigurationJdo( masterGuid, ctx );
            // Adding jdo to STKN Guid Map so we can find it later
            try {
                    // Source tokens map to the guid they produced. Objects without a token are
                    // collected in one Set under the key "", so several untokened objects can be
                    // tracked together.
                    if (obj.hasSourceToken()) {
                            stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else if (stknGuidMap.containsKey("")) {
                            Set s = (Set)stknGuidMap.get("");
                            s.add(masterGuid);
                            stknGuidMap.remove("");
                            stknGuidMap.put("", s);
                    } else {
                            Set s = new HashSet();
                            s.add(masterGuid);
                            stknGuidMap.put("", s);
                    }
            } catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }

	    // The new-object entry is added before attributes are applied. This way findJdo, which
	    // scans updateMap, finds this instance during recursion and in the final lookup below.
	    updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo+" to updateMap with GUID "+masterGuid);
	    try {
			jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    } catch (GuidExistsException gee) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
			throw gee;
	    }
	}
	else {
			// The no-op entry registers the existing object in updateMap so later lookups in this
			// call find it without going to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate( existingJdo ));
			// retrieve the priority rules that have been already set before.
			if( existingJdo != null && existingJdo.hasAttrPrios() ){
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb!=null)
					log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
			}

			// Adding jdo to STKN Guid Map so we can find it later
                        try {
                                if (obj.hasSourceToken()) {
                                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                                } else if (stknGuidMap.containsKey("")) {
                                        Set s = (Set)stknGuidMap.get("");
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.remove("");
                                        stknGuidMap.put("", s);
                                } else {
                                        Set s = new HashSet();
                                        s.add(existingJdo.getGuid());
                                        stknGuidMap.put("", s);
                                }
                        } catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }
			// Persisting a deleted object again clears its deleted flag.
			if (existingJdo.getDeleted()) updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

	    // Priority only moves toward smaller values. For example, a stored 5 with a request of 3
	    // becomes 3, while a request of 7 leaves 5.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		updateMap.add(
		    existingJdo, new JdoPrimitiveUpdate(
			existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())
		    )
		);

            // There are three cases. For the same class or a subclass, the object is updated in
            // place. For a superclass, it is morphed into this class. For an unrelated class, the
            // conflict is only logged and nothing is updated.
            if (ArtsAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((ArtsAgentConfigurationJdo) existingJdo).updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
					throw gee;
	        	}
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(
                        existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))
                    );

            } else if (existingJdo.getClass().isAssignableFrom(ArtsAgentConfigurationJdo.class)) {
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                ArtsAgentConfigurationJdo jdo;
		try {
		    jdo = new ArtsAgentConfigurationJdo(existingJdo.getGuid(), ctx);
		    // The morphed instance keeps the stored primary key rather than the one its
		    // constructor derived from the context version.
		    jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    throw new MissingKeyException();
		}

                // Inherited fields are copied into the replacement before morphJdo swaps it in,
                // and the incoming values are applied after that.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);
				
				try{
                	jdo.updateJdoByObj(obj,guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gee) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
					throw gee;
	        	}

            } else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),"ArtsAgentConfigurationJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e); }
	    	}
	}

	ArtsAgentConfigurationJdo objToReturn = null;
	BaseJdo bjdo = null;
	try{
			// The object is looked up again after all updates. A hit of another class means its
			// guid already belongs to a different type, which is reported as GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (ArtsAgentConfigurationJdo)bjdo;
	}
	catch(ClassCastException cce){
		//if the jdo found for the object is from a different class type
		//then it indicates that the guid has already been used for a different class
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
		try{
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
		}
		catch(com.seldelor.platform.model.AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		catch(GuidExistsException gee){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
			throw gee;
		}
	}

	// A null result is still returned to the caller. findJdoTest runs only for its mismatch
	// logging.
	if ( objToReturn == null || !( objToReturn instanceof ArtsAgentConfigurationJdo ))   {
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ArtsAgentConfigurationJdo"}));
	}

	return objToReturn;
    }  // end persistJdo


    /**
     *  a convenience method to persist a jdo from a model object,
     *  registering source tokens in the given map
     */

     public static ArtsAgentConfigurationJdo persistJdo3 (ArtsAgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException , MissingKeyException , GuidExistsException {


        log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration, TopologyActionContext, Map" );

        ArtsAgentConfigurationJdo returnValue = null;

	    returnValue = persistJdo( obj, stknGuidMap, ctx );

        log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration, TopologyActionContext, Map" );
        return returnValue;
   } //end persistJdo3

    /**
     *  a convenience method to get jdo from com.base object by its guid
     */

     public static BaseJdo getJdoByGuid (ArtsAgentConfiguration obj, TopologyActionContext ctx ) {

	    BaseJdo jdo = null;

	try {

	    if ( !obj.hasGuid() || obj.getGuid() == null ) return null;
	    jdo = getJdoByGuid( obj.getGuid(), ctx );

	} catch ( AttributeNotSetException ex ) { jdo = null; log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}

        return jdo;

   } //end getJdoByGuid (com.base object)

     /**
     *  a convenience method to get jdo from com.base object by its computed master guid
     */

     public static BaseJdo getJdo (ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	throws MissingKeyException {

	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap   = new HashMap(13);
	List guidMap = null;

	try {
	    guidMap 	= namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
	} catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

	// A missing master guid with a top guid present means there is no stored object, so null is
	// returned. With no top guid at all, this is a MissingKeyException.
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if(masterGuid == null) {
	    if(getTopGuid(guidMap, obj) == null) {
		throw new MissingKeyException();
	    }
	    return null;
	} else {
	    try {
		return getJdoByGuidInternal(masterGuid, ctx);
	    } catch(Throwable ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		return null;
	    }
	}  //end getJdo (com.base object)
    }

    public static BaseJdo findJdo(ArtsAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
	if ( guid == null ) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
	    throw new MissingKeyException();
	}
        log_.debug("Looking for object " + obj+" with GUID "+guid);
        Set updatedJdos = updateMap.getJdos();
        // Pending objects in updateMap win over the store, so objects created in this call but not
        // yet flushed are found. An entry without a guid is skipped.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
	    try{
		if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj+" with GUID "+guid);
		    return j;
		}
	    } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }

	Guid masterGuid = getMasterGuid(guidMap, obj);
	if(masterGuid == null) {
	    return null;
        }
	return getJdoByGuidInternal(masterGuid, ctx);
    }

   /**
     *   To find existing jdo instance in the session.
     * @param obj com.base object
     * @param ctx context
     * @param updateMap
     * @return the existing jdo, null if there is none.
     * @throws MissingKeyException
     */


      public static BaseJdo findJdo (ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {


	// The lookup tries this class's keys first, then the parent class's. MissingKeyException
	// propagates only when both lookups lacked keys; if just one did, the result is null.
	boolean missingKey = false;

	try {
	    BaseJdo j = findSpecificJdo(obj, ctx, updateMap);
	    if (j != null) return j;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo.findJdo(obj, ctx, updateMap );
        } catch(MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration");
            }
        }

        return null;
    } // end findJdo

    public static BaseJdo findSpecificJdo(ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	Map objKeys = null;
	try {
	    // use update map to check in memory objects to make sure we do not create a
	    // duplicate entry in the database.
	    Set updatedJdos = updateMap.getJdos();

	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		BaseJdo j = (BaseJdo) iter.next();
		if (j instanceof ArtsAgentConfigurationJdo) {
		    if (((ArtsAgentConfigurationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
			return j;
		    }
		}
	    }

	    BaseJdo j = getJdo(obj, ctx, updateMap);
	    if (j != null) {
		return j;
	    }

	} finally {
	    // The key map is released even when the lookup throws.
	    if(objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}

	return null;
    }

    /**
     * Find a jdo object that matches the obj parameter as specified by the unique Key.
     *
     * @param obj com.base object
     * @param ctx
     * @param updateMap
     * @return a jdo object if found.
     */


     public static BaseJdo findJdoTest (ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	BaseJdo j = findSpecificJdoTest(obj, ctx, updateMap);
	if( j != null ) return j;
	return AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);
     }

    public static BaseJdo findSpecificJdoTest(ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	// use update map to check in memory objects to make sure we do not create a
	// duplicate entry in the database.
	Set updatedJdos = updateMap.getJdos();

	   for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
	       BaseJdo j = (BaseJdo) iter.next();
	       if (j instanceof ArtsAgentConfiguration) {
		   if (( (ArtsAgentConfigurationJdo) j ).sameJdoTest(obj, ctx, updateMap)) return j;
	       }
	   }

	   BaseJdo j = getJdo(obj, ctx, updateMap);
	   if (j != null) return j;
	   return null;
    }

    /**
     *  Test to see if this jdo has the same key values as the parameter object.
     * @param obj com.base object
     * @param ctx
     * @param updateMap
     * @return true if it is the same jdo object, false otherwise
     */

    public boolean sameJdo(ArtsAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){

	boolean notSame = false;
	String objVal = null;
	String jdoVal = null;


	// Both familyName and name must be present in objKeys and equal to the jdo's latest value. A
	// missing key counts as a mismatch, so an object lacking either key never matches.
	if (!notSame) {
	    String objKey = (String) objKeys.get("familyName");
	    if(objKey != null) {
		objVal = objKey;
		jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
		if (!stringCompare(objVal, jdoVal))  { notSame = true;}
	    } else {
		notSame = true;
	    }
	}

	if (!notSame) {
	    String objKey = (String) objKeys.get("name");
	    if (objKey != null) {
		objVal = objKey;
		jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
		if (!stringCompare(objVal, jdoVal))  { notSame = true;}
	    } else {
		notSame = true;
	    }
	}

	if (!notSame) return true;
    	 return false;
    }
     public boolean sameJdoTest (ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
    {

	boolean notSame = false;
	String objVal = null;
	String jdoVal = null;


	//    comparing familyName    

	if (!notSame) {
		// Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
		// mismatch. An obj with neither attribute set therefore matches. Each real mismatch is
		// logged with a stack trace.
		try{
			if (obj.hasFamilyName() ) {
				objVal = purifyString(obj.getFamilyName(),192);
				jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))  { notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration" , jdoVal,objVal}), 
						new Exception());}
			}
		} catch(AttributeNotSetException e){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration" , "familyName"}),
					new Exception());
				notSame = true;
		}
	}



	//    comparing name    

	try{
		if (!notSame && obj.hasName() ) {
			objVal = purifyString(obj.getName(),192);
			jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
			if (!stringCompare(objVal, jdoVal))  { notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration" , jdoVal,objVal}), 
					new Exception());}
		}
	} catch(AttributeNotSetException e){
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration" , "name"}),
				new Exception());
			notSame = true;
	}


	if (!notSame) return true;
	return false;
}


    /**
     *   Collect the key attributes of a com.* object into a map
     * @param obj
     * @param ctx
     * @param updateMap
     * @return the map of retrieved attribute keys.
     */

    public static Map getJdoKeys(ArtsAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

	    try{
	    	if ( obj.hasFamilyName()) keys.put( "familyName", purifyString(obj.getFamilyName(),192));
	    } catch(AttributeNotSetException e){
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration" , "familyName"}),
					new Exception());
	    }

	    try{
	    	if ( obj.hasName()) keys.put( "name", purifyString(obj.getName(),192));
	    } catch(AttributeNotSetException e){
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration" , "name"}),
					new Exception());
	    }

        return keys;
    }

     public boolean similarJdo (ArtsAgentConfigurationJdo obj) { 

	if ( obj == null ) return false;

	boolean notSimilar = false;

	//    comparing familyName

    if (!notSimilar) {
  
	// A null value on either side counts as not similar, even when both are null.
	if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null ) {
	    if (!(ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)))) { notSimilar = true; }
	} else notSimilar = true;
    }

	//    comparing name

    if (!notSimilar) {
  
	if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null ) {
	    if (!(ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)))) { notSimilar = true; }
	} else notSimilar = true;
    }

	if (!notSimilar) return true;

	return false;

    } // end similarJdo


    /**
     * Update a jdo Object with a new object - checks for duplicates within a list of guids in
     * order of priority;
     * Initialize a BaseJdo with a com.base object that can be a Model or a Discovery object
     * Attribute replacement depends on priority
     *
     * @param obj
     * @param ctx
     */
	    public void updateJdoByObj (ArtsAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException , GuidExistsException
    {

	updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration");

	ctx.getMssGuid();
                           int incomingDataSourceId = -99999;



	Map emptySet = new HashMap();
        // Objects already in processedObjs are skipped, which stops endless recursion over object
        // graphs with cycles.
        if ( processedObjs.contains(obj) ){
			return;
        }
	else{

			try{

				// BiDi: resolve the format of the data to be persisted/updated.
				// The jdo's own BiDi format is used first, then the object's BiDi flag,
				// then the BiDi format of the request context.
				
				
				String finalBiDiFormatValue = null;
				boolean skipRequestedFlavorExpressionResolution = false;
				boolean finalBiDiIDADecision = true;

					
				// BiDi precedence is as follows. The jdo's stored format wins. Then the object's
				// flag decides: 2 takes the object's format, 1 detects one automatically, and 3 or
				// 4 turn transformation off. Without a deciding flag, the request context's format
				// is used.
				if (hasBidiFormat() ) {
						finalBiDiFormatValue = getBidiFormat();
				}
				if (obj.hasBidiFlag()) {
				
					int tmpBiDiFlagVal = obj.getBidiFlag();
					if ( tmpBiDiFlagVal == 2 ) {
						// use the format specified on the object, if any
						skipRequestedFlavorExpressionResolution = true;
						if (finalBiDiFormatValue == null && obj.hasBidiFormat()) {
							finalBiDiFormatValue = obj.getBidiFormat();
						} 
						
					
					} else if (  tmpBiDiFlagVal == 1 ) {
						// detect the format automatically
						skipRequestedFlavorExpressionResolution = true;
						if (finalBiDiFormatValue == null ) {
							finalBiDiFormatValue = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);  
						} 
						
					
					} else if ( tmpBiDiFlagVal == 3 ||
						tmpBiDiFlagVal == 4 ) {
						// no BiDi transformation
						skipRequestedFlavorExpressionResolution = true;
						finalBiDiIDADecision = false;
						
					
					}
				
				}
				
				// if the BiDi flag did not decide, use the request context's format
				if (!skipRequestedFlavorExpressionResolution ) {
					// A null requested format turns BiDi transformation off for this update.
					String tmpBiDiFormat = ctx.getRequestContext().getBidiFormat();
					if ( tmpBiDiFormat == null ) {
						// no BiDi format requested; ignore BiDi transformation
						finalBiDiIDADecision = false;
					} else {
						if ( finalBiDiFormatValue == null ) finalBiDiFormatValue = tmpBiDiFormat;
					}
				}

				// keep only a legal BiDi format on the object
				if ( finalBiDiFormatValue != null && BiDiEngine.verifyBiDiFormatValue(finalBiDiFormatValue)   ) {
					// Only a format that passes verifyBiDiFormatValue stays on obj; any other
					// value, or none, leaves obj with a null format.
					obj.setBidiFormat(finalBiDiFormatValue);
				} else {
					obj.setBidiFormat( null );
				}

				log_.debug( "Prioritization: updateJdoByObj calling super update.");
			// obj carries the resolved format before the superclass update, so inherited
			// attributes receive the same obj state.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try {
				// timeDelay is queued as an update only when the incoming object has it, so an
				// unset value never clears the stored one. Normalization is applied after
				// truncation.
				if ( obj.hasTimeDelay() ) {
					String strVal = purifyString(obj.getTimeDelay(), 192);
					if (finalBiDiIDADecision){
						log_.debug("BiDi Transf of timeDelay");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "timeDelay", this.getClassName(), finalBiDiFormatValue);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "timeDelay",  strVal ) );
				}
			} catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }

			}
			catch(Exception ex){
				 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
				  // Apart from MissingKeyException and GuidExistsException, every failure is
				  // rethrown as MissingKeyException.
				  if(ex instanceof MissingKeyException)
				 	throw (MissingKeyException)ex;
				  else if(ex instanceof GuidExistsException)
				 	throw (GuidExistsException)ex;
				  else
				 	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

			}
	}

    }  // end updateJdoByObj

   /**
    * Copy to another BaseJdo class
    * Copies all fields from this baseJdo to target baseJdo.
    * The targetJdo must be of the same class as this Jdo.
    *
    * @param copyToJdo target jdo
    */


    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {

	// Inherited fields are copied even when the target has another class. Only timeDelay is then
	// skipped.
	super.copyJdo(copyToJdo, updateMap);

	if ( !(copyToJdo instanceof ArtsAgentConfigurationJdo) ) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

	ArtsAgentConfigurationJdo jdo = (ArtsAgentConfigurationJdo) copyToJdo;

	try {
	    // An unset source leaves the target's timeDelay unchanged. The value goes through the
	    // setter, so a managed target tracks the change.
	    if (this.jdoGettimeDelay_( this ) != null)	 { jdo.jdoSettimeDelay_( jdo, (String) this.jdoGettimeDelay_( this )); }
	} catch (Exception ex) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
	}

    } // end copyJdo

    /**
     * Remove references of this Jdo object.
     *
     * @param ctx
     */

    public void removeJdoRefs(TopologyActionContext ctx) 
    {
	 super.removeJdoRefs(ctx);
    } // end removeJdoRefs

    /**
     * Remove references of this Jdo object.
     *
     * @param ctx
     * @throws AttributeNotSetException - when JDO object has no value set on a required attribute.
     */

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
	 super.removeJdoRefs(ctx, removedGuidSet);
    } // end removeJdoRefs


    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	 super.deleteJdoRefs(ctx);
    } // end deleteJdoRefs

    /**
     * Delete references of this Jdo object.
     *
     * @param ctx
     * @throws AttributeNotSetException - when JDO object has no value set on a required attribute.
     */

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
	 super.deleteJdoRefs(ctx, removedGuidSet);
    } // end deleteJdoRefs

    /**
     * Remove the deleted flag of this Jdo object.
     *
     * @param ctx
     */

    public void restoreJdo( TopologyActionContext ctx)
		 {
		 undelete();
		  }

    /** Method compareJdo
     *  Compare this jdo object to an input jdo object
     *
     *  @return ObjectCompareResults - see the ObjectCompareResults helper class
     *  PARAMETER: BaseJdo o - the input jdo object
     *  PARAMETER: boolean includeDynamic specifies if dynamic attributes should be included in comparison
     *  PARAMETER: boolean includeDeep specifies if references to other objects should be compared as well
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Helper function for the compareJdo method
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check to see if this object has already been compared
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

                // A pair that was already compared returns empty results, which ends recursion
                // over cyclic references. Otherwise inherited attributes are compared first.
                ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

                ArtsAgentConfigurationJdo obj;
                try {
                        obj = (ArtsAgentConfigurationJdo) o;
                } catch (Exception ex) {
                        return results;
                } // end try

                 // A difference is recorded when exactly one side is null or the values differ.
                 // Both null records nothing. A target of another class yields only the inherited
                 // results.
                 if (this.jdoGettimeDelay_( this ) != null || jdoGettimeDelay_( obj ) != null) {
                        if (this.jdoGettimeDelay_( this ) == null) results.addNestedResults("timeDelay", new PrimitiveCompareResults(null, jdoGettimeDelay_( obj )));
                        else if (jdoGettimeDelay_( obj ) == null) results.addNestedResults("timeDelay", new PrimitiveCompareResults(this.jdoGettimeDelay_( this ), null));
                        else if (!(this.jdoGettimeDelay_( this ).equals(jdoGettimeDelay_( obj ))))
                        {
                        	log_.debug("com.seldelor.topomgr.jdo.discovery.arts.agent.ArtsAgentConfigurationJdo - Diff = timeDelay");
                                results.addNestedResults("timeDelay", new PrimitiveCompareResults(this.jdoGettimeDelay_( this ), jdoGettimeDelay_( obj )));
                        }
                }


                return results;
    }

    /** Method compareJdoForMerge
     *  Compare this jdo object to an input jdo object for the purpose of merging
     *
     *  @return ObjectCompareResults - see the ObjectCompareResults helper class
     *  PARAMETER: BaseJdo o - the input jdo object
     *  PARAMETER: boolean includeDynamic specifies if dynamic attributes should be included in comparison
     *  PARAMETER: boolean includeDeep specifies if references to other objects should be compared as well
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    // Helper function for the compareJdoForMerge method
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check to see if this object has already been compared
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

                // This has the same cycle guard and timeDelay rules as compareJdo, but starts from
                // the superclass merge comparison.
                ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

                ArtsAgentConfigurationJdo obj;
                try {
                        obj = (ArtsAgentConfigurationJdo) o;
                } catch (Exception ex) {
                        return results;
                } // end try

                 if (this.jdoGettimeDelay_( this ) != null || jdoGettimeDelay_( obj ) != null) {
                        if (this.jdoGettimeDelay_( this ) == null) results.addNestedResults("timeDelay", new PrimitiveCompareResults(null, jdoGettimeDelay_( obj )));
                        else if (jdoGettimeDelay_( obj ) == null) results.addNestedResults("timeDelay", new PrimitiveCompareResults(this.jdoGettimeDelay_( this ), null));
                        else if (!(this.jdoGettimeDelay_( this ).equals(jdoGettimeDelay_( obj ))))
                        {
                        	log_.debug("com.seldelor.topomgr.jdo.discovery.arts.agent.ArtsAgentConfigurationJdo - Diff = timeDelay");
                                results.addNestedResults("timeDelay", new PrimitiveCompareResults(this.jdoGettimeDelay_( this ), jdoGettimeDelay_( obj )));
                        }
                }


                return results;
    }

    /**
     * Verifies if a versioned JDO exists with the same guid.
     * @param ctx
     * @return true or false if such a JDO exists
     */

  public boolean versionedJdoExists( TopologyActionContext ctx)
  {
    // Any stored row of this class with the same guid and a non-zero version counts. Rows with
    // version 0 are ignored.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( ConfigurationJdo.jdoGetguid_(this) );

    Object obj = runQuerySingle(filter, paramDecl, paramList, ArtsAgentConfigurationJdo.class, ctx.getPersistenceManager(), true);
    if( obj != null ) return true;
    return false;
  }

	static Class classForName(String className) {
		try {
			// A missing class becomes an unchecked error here, so the static initializer can call
			// this without declaring an exception.
			return Class.forName( className );
		}
		catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * The class name of the model interface of this <code>PersistenceCapable</code> class.
	 */
	@Override
	public String getClassName() {
		// This is the model interface name, not the JDO class name; it is also passed to BiDi
		// normalization of timeDelay.
		return OBJECT_CLASS_NAME;
	}

	private static final long serialVersionUID = 8477837166434086099L;
	private static int jdoInheritedFieldCount;
	// The string field names of this class.
	private static String[] jdoFieldNames;
	// The field types of this class.
	private static Class[] jdoFieldTypes;
	// The field flags of this class.
	private static byte[] jdoFieldFlags;
	// The persistence capable superclass of this class.
	private static Class jdoPersistenceCapableSuperclass;
	static Class classAgentConfigurationJdo = null;
	static Class classString = null;
	static Class classArtsAgentConfigurationJdo = null;

	static {
		// The inherited count must be read before registration, because the field accessors add it
		// to every local field number.
		jdoInheritedFieldCount = com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo
				.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (classAgentConfigurationJdo != null ? classAgentConfigurationJdo
				: (classAgentConfigurationJdo = classForName("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo")));
		jdoFieldNames = new String[] { "timeDelay_" };
		jdoFieldTypes = new Class[] { (classString != null ? classString : (classString = classForName("java.lang.String"))) };
		jdoFieldFlags = new byte[] { 21 };
		// The prototype instance passed here is built by the no-arg constructor, so that
		// constructor must not depend on a context or state manager.
		JDOImplHelper.registerClass((classArtsAgentConfigurationJdo != null ? classArtsAgentConfigurationJdo : (classArtsAgentConfigurationJdo = classForName("com.seldelor.topomgr.jdo.discovery.arts.agent.ArtsAgentConfigurationJdo"))), jdoFieldNames, jdoFieldTypes,
				jdoFieldFlags, jdoPersistenceCapableSuperclass, new ArtsAgentConfigurationJdo());
	}

	/**
	 * Create a new instance managed by the given state manager, with key fields from the object id.
	 */

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		// Instances made by the runtime come from the no-arg constructor. This variant also copies
		// key fields from the object id.
		ArtsAgentConfigurationJdo jdo = new ArtsAgentConfigurationJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);

		return jdo;
	}

	/**
	 * Create a new instance managed by the given state manager.
	 */

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		ArtsAgentConfigurationJdo jdo = new ArtsAgentConfigurationJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;

		return jdo;
	}

	/**
	 * Add the number of the managed fields of this class to the number of the
	 * managed fields of the superclass, and return the total.
	 */

	protected static int jdoGetManagedFieldCount() {
		// This must stay equal to the length of jdoFieldNames plus the superclass count. Otherwise
		// the field numbering in jdoReplaceField, jdoProvideField and jdoCopyField would be
		// shifted.
		return 1 + com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Replace a field value.
	 * 
	 * @param fieldNumber
	 *            the absolute field number
	 */

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers are absolute across the class hierarchy. The superclass fields come first,
		// and this class's fields start at jdoInheritedFieldCount. For example, with 40 inherited
		// fields, absolute number 40 maps to local 0 (timeDelay_), and 12 goes to the superclass.
		int iFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (iFieldNumber < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		switch (iFieldNumber) {
		case 0:
			timeDelay_ = (String) jdoStateManager.replacingStringField(this, fieldNumber);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Replace field values.
	 * 
	 * @param fieldNumbers
	 *            the absolute field numbers
	 */

	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/**
	 * Provide a target field value.
	 * 
	 * @param fieldNumber
	 *            the absolute field number
	 */

	public void jdoProvideField(int fieldNumber) {
		int iFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (iFieldNumber < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (iFieldNumber) {
		case 0:
			jdoStateManager.providedStringField(this, fieldNumber, timeDelay_);
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Provide target field values.
	 * 
	 * @param fieldNumbers
	 *            the absolute field numbers
	 */

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copy a source field value.
	 * 
	 * @param fieldNumber
	 *            the absolute field number
	 */

	protected void jdoCopyField(ArtsAgentConfigurationJdo jdo, int fieldNumber) {
		int iFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (iFieldNumber < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}
		switch (iFieldNumber) {
		case 0:
			this.timeDelay_ = jdo.timeDelay_;
			return;
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Copy source field values.
	 * 
	 * @param fieldNumbers
	 *            the absolute field numbers
	 */

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		final ArtsAgentConfigurationJdo jdo = (ArtsAgentConfigurationJdo) other;
		// Both instances must share the same non-null state manager. A source of another class
		// fails on the cast with ClassCastException.
		if (jdo.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (this.jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	/**
	 * Read access to the <code>ArtsAgentConfigurationJdo.timeDelay_</code> field
	 * through the state manager.
	 */

	public static final String jdoGettimeDelay_(ArtsAgentConfigurationJdo jdo) {
		// The field is read directly when the instance is unmanaged, has no state manager, or the
		// field is already loaded. Only otherwise is the state manager asked to fetch it.
		if (jdo.jdoFlags <= 0)
			return jdo.timeDelay_;
		if (jdo.jdoStateManager == null)
			return jdo.timeDelay_;
		int i = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, i))
			return jdo.timeDelay_;
		return (String) jdo.jdoStateManager.getStringField(jdo, i, jdo.timeDelay_);
	}

	/**
	 * Write access to the <code>ArtsAgentConfigurationJdo.timeDelay_</code> field
	 * through the state manager.
	 */

	public static final void jdoSettimeDelay_(ArtsAgentConfigurationJdo jdo, String timeDelay_) {
		// Writes go through the state manager whenever one is attached, so the change is tracked.
		// Direct assignment happens only for unmanaged instances.
		if (jdo.jdoFlags == 0) {
			jdo.timeDelay_ = timeDelay_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.timeDelay_ = timeDelay_;
			return;
		}
		jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.timeDelay_, timeDelay_);
	}


	private void writeObject(ObjectOutputStream out) throws IOException {
		// This lets the JDO runtime prepare managed fields before default serialization writes
		// them out.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}


}
