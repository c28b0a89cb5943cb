package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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

public class
HomogeneousCollectionJdo
extends CollectionJdo implements HomogeneousCollection, PersistenceCapable
{

  private static final long serialVersionUID = -7152027434033959337L;

  private static Logger log_ = LogFactory.getLogger(HomogeneousCollectionJdo.class);


  //
    // Constants
    //
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.HomogeneousCollection";

    /**
     * Read and write this field only through jdoGetmemberType_ and jdoSetmemberType_. Touching it
     * directly bypasses the state manager's loading and change tracking.
     */
    public String memberType_;
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class coreCollectionJdoClass;
    static Class stringClass;
    static Class homogeneousCollectionJdoClass;

    //  Register this persistence-capable class with the JDO runtime
    static
    {
      // Inherited fields come before this class's own fields, so this count is the offset of
      // memberType_ in every jdo* switch below. It must be read from CollectionJdo before any
      // instance is used.
      jdoInheritedFieldCount = CollectionJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass = coreCollectionJdoClass != null
              ? coreCollectionJdoClass
              : (coreCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.CollectionJdo"));
      // The names, types and flags arrays are parallel. Their order must match the case numbers in
      // jdoReplaceField, jdoProvideField and jdoCopyField, or the runtime will read and write the
      // wrong field.
      jdoFieldNames = new String[]{"memberType_"};
      jdoFieldTypes = new Class[]{stringClass != null ? stringClass
              : (stringClass = classForName("java.lang.String"))};
      jdoFieldFlags = new byte[]{21};
      // Registers the class with its field metadata and a prototype instance built by the no-arg
      // constructor. This runs once, at class initialisation.
      JDOImplHelper.registerClass(homogeneousCollectionJdoClass != null
              ? homogeneousCollectionJdoClass
              : (homogeneousCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo")),
              jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
              new HomogeneousCollectionJdo());
    }

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Creates a HomogeneousCollectionJdo with the given GUID, or with a newly
     * generated one when the GUID is null, for the given TopologyActionContext.
     */
    public HomogeneousCollectionJdo(Guid guid, TopologyActionContext ctx)
    {
    		try{
	        if (guid==null) {
	            setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
	        } else {
	            setGuid( guid );
	        }
	        //    By default the pk_ and the guid_ are the same, so generate a pk
	        setPk( constructPk( getGuid(), ctx.getVersion() ) );
	        setVersion(ctx.getVersion());
	        setRunId(ctx.getRequestContext().getRunId());
	        setPriority(ctx.getRequestContext().getPriority());
	        setDeleted(false);
	
	        // The creator is the session's user name only for a regular user. Otherwise it is
	        // "system". The last modifier starts out the same as the creator.
	        if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()){
	        	setCreatedBy( ctx.getSessionContext().getUserName() );
	        }else{
	        	setCreatedBy("system");
	        }
	        setLastModifiedBy(getCreatedBy());
	        setLastModifiedTime(System.currentTimeMillis());
	        //  set the attribute priorities
	        setAttrPrioCache();
    		}catch(Exception ex){
    			ex.printStackTrace();
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0") ,ex);
    		}
    }

    /**
     * Default constructor.  This constructor should ONLY be used by the
     * JDO runtime.  Clients should be using the constructors that
     * require a caller passing in a GUID and TopologyActionContext.
     */
    public HomogeneousCollectionJdo()
    {
        // Used by the static registration and by jdoNewInstance, where the state manager fills the
        // fields afterwards.
        super();
        //    set the attribute priorities
        setAttrPrioCache();
    }

    /**
     * Gets the value of memberType_.
     *
     * @return returns the value of memberType_
     * @throws AttributeNotSetException when memberType_ is not set
     */
    public String getMemberType() throws AttributeNotSetException {
        // An unset member type raises an exception instead of returning null. Use hasMemberType to
        // test for it first.
        if ( jdoGetmemberType_( this ) == null )
            throw new AttributeNotSetException();
        return jdoGetmemberType_( this );
    }

    public void setMemberType(String memberType) {
        jdoSetmemberType_(this, memberType);
    }

    public boolean hasMemberType() {
        return jdoGetmemberType_( this ) != null;
    }

  /**
   *  Gets all instances of the HomogeneousCollectionJdo class.
   *
   * @param   ctx
   * @param   excludeSubclass  flag to exclude subclasses
   * @return  a Collection that contains instances of the
   * HomogeneousCollectionJdo class.
   *
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ((TopologyActionContext) ctx).getPersistenceManager();
    return getAll(HomogeneousCollectionJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   *  Gets all instances of the HomogeneousCollectionJdo class with a matching RUN ID.
   *
   * @param   ctx
   * @param   excludeSubclass  flag to exclude subclasses
   * @return  a Collection that contains instances of the
   * HomogeneousCollectionJdo class.
   *
   */
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
      PersistenceManager pm = ((TopologyActionContext) ctx).getPersistenceManager();
      return getAllWithRunId(HomogeneousCollectionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


  /**
   * Runs the garbage collection for HomogeneousCollectionJdos.
   *
   * @param ctx the TopologyActionContext
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(HomogeneousCollectionJdo.class, ctx.getVersion(), ctx);
  }

    /**
     * Return a map of attributes associated with this object.
     *
     * @return Map containing attributeName/value pairs.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            // memberType appears in the map only when it is set.
            if ( hasMemberType() ) {
                m.put( "memberType", getMemberType() );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

 public String generateDisplayName() throws AttributeNotSetException {
  log_.debug("generateDisplayName() start");
  String name = "";

  String str = "";
  boolean attrNotSet = false;

  log_.debug("temporary hack");

  boolean disabled = false;


  disabled = false;
  // The stored name is used when it is set and non-empty. Otherwise naming rule 0 is tried, and if
  // that also yields nothing, an exception is thrown.
  if(hasName()) {
    str = ""+getName();
  } else {
    attrNotSet = true;
  }
  if(attrNotSet || str == null || str.equals("")) {
    //  initialize object again to start on a clean state
    name = "";
    log_.debug("attribute name not set");
    name = generateDisplayNameWithNamingRule0();
    if(name == null || name.equals("")) {
      log_.debug("name is null or empty str.  throw AttributeNotSetException");
      throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
  } else {
    name += str;
  }



  return purifyString(name, 192);
 }


 /**
  * Generate the naming rule 0.
  */
 private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
 {
 	log_.debug("generateDisplayNameWithNamingRule0() start");
  String name = "";

  String str = "";
  boolean attrNotSet = false;


  boolean disabled = false;

  boolean disabledExist = false;

 
  disabled = false;
  if(hasName()) {
    str = ""+getName();
  } else {
    attrNotSet = true;
  }

  if(disabled && !disabledExist) {
 log_.debug("attribute name is disabled and not set");

  } else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
 log_.debug("attribute name not set or null value");

    log_.info("unexpected error: cannot generate displayName");


  } else {
    name += str;
  }

  
  disabled = true;
 if(hasActive()) {
    disabledExist = true;
 }

  if(disabled && !disabledExist) {
 log_.debug("attribute active is disabled and not set");

  } else if((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
 log_.debug("attribute active not set or null value");

    log_.info("unexpected error: cannot generate displayName");


  } else {
   name += ":" + str;
  }


  return name;
 }


    /**
     * Persist the incoming HomogeneousCollection using the TopologyActionContext passed in.
     * If a HomogeneousCollection already exists
     * this will store the non-null values of obj into the existing JDO HomogeneousCollection object
     * and return that object, marked dirty.
     * <p>
     * Currently it saves any specifed attributes and relationships between
     * the objects in the obj's sub-graph.  It is important to understand
     * the role of TopologyActionContext in the processing.
     *
     *
     * @param obj  The HomogeneousCollection to persist.
     * @param ctx  The TopologyActionContext
     * @return     A HomogeneousCollectionJdo object with all of the relationships and
     *             attributes persisted.
     *
     * @throws AccessException  if necessary
     * @throws MissingKeyException  if any Objects in the sub-graph of obj that are not explicitly
     *                              saved can otherwise not be uniquely identified by
     *                              an existing GUID or the minimal specified list of
     *                              key attributes.
     * @throws GuidExistsException  If a GUID specified for a sub-graph object or relationship already exists,
     *                              yet that object cannot be found by explicit identifying attributes.
     *
     */
 public static HomogeneousCollectionJdo persistJdo(HomogeneousCollection obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.HomogeneousCollection, TopologyActionContext)");
      HomogeneousCollectionJdo returnValue = null;

      // Each top-level call starts with an empty source-token map, so GUIDs are not shared between
      // calls.
      returnValue=persistJdo(obj, (Map) new HashMap(), ctx);
      
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.HomogeneousCollection, TopologyActionContext)");
      return returnValue;

  }

/**
   * Persist the incoming HomogeneousCollection using the TopologyActionContext and stknGuidMap passed in.
   * If a HomogeneousCollection already exists
   * this will store the non-null values of obj into the existing JDO HomogeneousCollection object
   * and return that object, marked dirty.
   * <p>
   * Currently it saves any specifed attributes and relationships between
   * the objects in the obj's sub-graph.  It is important to understand
   * the role of TopologyActionContext in the processing.
   *
   *  The stknGuidMap is keyed by sourceToken.  For an object without a source token,
   *  the key is "" and the value is a Set of Guids.
   *
   *
   * @param obj  The HomogeneousCollection to persist.
   * @param stknGuidMap   A map of SourceToken to Guids
   * @param ctx  The TopologyActionContext
   * @return     A HomogeneousCollectionJdo object with all of the relationships and
   *             attributes persisted.
   *
   * @throws AccessException  if necessary
   * @throws MissingKeyException  if any Objects in the sub-graph of obj that are not explicitly
   *                              saved can otherwise not be uniquely identified by
   *                              an existing GUID or the minimal specified list of
   *                              key attributes.
   * @throws GuidExistsException  If a GUID specified for a sub-graph object or relationship already exists,
   *                              yet that object cannot be found by explicit identifying attributes.
   *
   */
 public static HomogeneousCollectionJdo persistJdo(HomogeneousCollection obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
  {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.HomogeneousCollection, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      HashMap dependencyMap = new HashMap(13);

      List guidMap = null;
      JdoUpdateMap updateMap=new JdoUpdateMap();

      try {
          guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

          if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
          // Merging happens only when both reconciliation flags are on and the naming rules
          // resolve to more than one master GUID.
          List masterGuids = getGuidMasters(obj, guidMap);
          	if(masterGuids!=null && masterGuids.size()>1){
                  //merge entities with different master guids
                  //determine durable master
                  ArrayList masterJdos = new ArrayList();
                  for(int i=0;i<masterGuids.size();i++){
                  	Guid aMasterGuid = (Guid)masterGuids.get(i);
                      masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                  }
 
                  // The durable JDO is chosen among the loaded masters and removed from the list.
                  // The masters that remain are merged into it, and masters with no stored JDO,
                  // which appear as null, are skipped.
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  if(durableJdo != null){
                  masterJdos.remove(durableJdo);
                  
                   //re-arrange guid results, the durable guid goes first
                  GuidResult gResult = getGuidResult(guidMap, obj);
          		List guids = gResult.getGuidList();
          		Guid durableGuid = durableJdo.getGuid();
          		// Removing the GUID before inserting it at index 0 keeps it from being listed
          		// twice.
          		guids.remove(durableGuid);
          		guids.add(0, durableGuid);
          		
          		
          		for(int i=0;i<masterJdos.size();i++){
          			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
          			if(transientJdo != null){
          				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0, ctx);
          			}
          		}
          		
                  }
          	}
          }
          //  If aliasing is enabled, link the guids together lest the correlation
          //  info is lost by subsequent processing runs.
          if( props.getTopomgrGuidAliasing() ) {
              correlateGuids(guidMap, ctx.getVersion());
          }

      } catch ( Throwable ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Order matters here. The object graph is first staged into updateMap, then written by
      // updatePersistentStore, and only after that are the GUID aliases stored. Any failure in
      // guid computation, merging or correlation is logged and reported as a MissingKeyException,
      // so nothing is persisted from a null or partial guidMap.
      HomogeneousCollectionJdo jdo=
	persistJdo(obj, guidMap, ctx,  new HashSet(), updateMap, stknGuidMap);
	updatePersistentStore(updateMap, ctx, stknGuidMap);

          log_.debug("Updating GUIDs");
        //  If aliasing is enabled, link the guids together lest the correlation
        //  info is lost by subsequent processing runs.
        if( props.getTopomgrGuidAliasing() ) {
           //  store the generated guids as aliases of the original Guids
	Connection conn =
            (Connection)
            ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

           // The connection is closed in finally, even if updateGuids throws. Close failures are
           // logged, not rethrown.
           try{
            updateGuids(guidMap, conn);
          } finally {
            try{
              conn.close();
            }catch(Exception e){
              log_.error("Unexpected error",e);
            }
          }

        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.HomogeneousCollection, Map, TopologyActionContext)");
        return jdo;
  }

  /**
   * Persist the incoming HomogeneousCollection using a
   * previously computed guidMap.  This method is generally only called
   * when persisting subgraphs of the top level element.
   *
   * @param obj  The HomogeneousCollection to persist.
   * @param guidMap the GUID reolution map previously computed
   * @param ctx The TopologyActionContext
   * @return A HomogeneousCollectionJdo object with all of the relationships and
   * attributes persisted.
   * @throws AccessException  if nescessary
   * @throws MissingKeyException  if any Objects in the sub-graph of obj that are not explicitly
   * saved can otherwise not be uniquely identified by
   * an existing GUID or the minimal specified list of
   * key attributes.
   * @throws GuidExistsException  If a GUID specified for a sub-graph object or relationship already exists,
   * yet that object cannot be found by explicit identifying attributes.
   *
   */
 public static HomogeneousCollectionJdo persistJdo(HomogeneousCollection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    HomogeneousCollectionJdo jdo = null;

	ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap );

    if ( existingJdo == null ) {
        //  Add a new JDO to the updateMap
        Guid masterGuid = getTopGuid( guidMap, obj );

        if(masterGuid == null) {
          //  Should never occur since findJdo did a pre-check above
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" ,
                  new Object[]{obj}));
          throw new MissingKeyException();
        }

        jdo = new HomogeneousCollectionJdo(masterGuid, ctx);
        //  Add the new top-level object to the stknGuidMap
        try{
          // With a source token, the token maps to a single GUID, and a later object with the same
          // token replaces it. Without a token, GUIDs accumulate in a Set under the key "".
          if(obj.hasSourceToken()) {
            //  Add the Guid of the subgraph to hashtable, keyed to sourceToken
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else if(stknGuidMap.containsKey("")) {  // There isn't a specific source token, so get the set
            Set s = (Set)stknGuidMap.get("");

            //  Add the guid to the set
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        } catch ( AttributeNotSetException ex )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") , ex);
        }

        // The new JDO is put into updateMap before its attributes are applied. findJdo searches
        // updateMap first, so references back to this object from its subgraph resolve to this
        // same instance instead of creating a second one.
        updateMap.add(jdo, new JdoNewUpdate(jdo) );
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try{
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch ( GuidExistsException ex ){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
    } else {
        // Registering the existing JDO with a no-op update places it in updateMap, so later
        // lookups in this call chain find it there without going back to the database.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
            //  Checking for Prioritization
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null)
              log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
        try {
          //  Add the Guid of the subgraph to hashtable, keyed to sourceToken
          if(obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else if(stknGuidMap.containsKey("")) {  // There isn't a specific source token, so get the set
            Set s = (Set)stknGuidMap.get("");

            //  Add the guid to the set
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // Incoming data for a deleted object brings it back by clearing its deleted flag.
        if ( existingJdo.getDeleted() ) {
            updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(false) ) );   
        }

        // update priority of existing object to be the priority of the update
        // if the priority of the incoming data is higher.
        if( ctx.getRequestContext().getPriority() <
            existingJdo.getPriority()) {
            updateMap.add( existingJdo,
                          new JdoPrimitiveUpdate( existingJdo, "priority",
                                              new Integer(ctx.getRequestContext().getPriority())));
        }

        // The stored object is this class or a subclass, so it is updated in place, and its runId
        // is moved to the current run.
        if ( HomogeneousCollectionJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {
        try{
          ((HomogeneousCollectionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch ( GuidExistsException ex ){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if ( existingJdo.getRunId() !=ctx.getRequestContext().getRunId() ) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
        } else if ( existingJdo.getClass().isAssignableFrom( HomogeneousCollectionJdo.class ) ) {
        		log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
                //  Make another object of type 'HomogeneousCollectionJdo'
              try{
			      jdo = new HomogeneousCollectionJdo(
						(existingJdo.getGuid()),
			      		ctx);
			      jdo.setPk(existingJdo.getPk());
              } catch ( AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") , ex);
                  throw new MissingKeyException();
              }
        	    //  Update this object with the existingJdo attribute settings.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
		      try{
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              }catch ( GuidExistsException ex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
              }
        } else {
	        // The stored type is unrelated, so nothing is updated. The lookup below then finds
	        // that object, the cast fails, and the caller receives a GuidExistsException.
	        try {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19" ,
                new Object[]{existingJdo.getGuid().toString(), "HomogeneousCollectionJdo",
                 existingJdo.getClass().getName()}));
            } catch(AttributeNotSetException ex) {
            	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  ex);
            }
        }
    }


    HomogeneousCollectionJdo objToReturn = null;
    
    BaseJdo bjdo=null;
    try {
        //  Find the newly created or most updated object with
        //  this GUID just to verify it's found
        bjdo = findJdo( obj, guidMap, ctx, updateMap);
        objToReturn = (HomogeneousCollectionJdo) bjdo;
    } catch ( ClassCastException ex ) {
      
      
        //  Object exists with super class
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,ex);
        try {
            bjdo.getGuid();
            throw new GuidExistsException( existingJdo.getGuid(), existingJdo);
        } catch(AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  iex);
        } catch ( GuidExistsException iex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") ,  iex);
            throw iex;
        }
    }
    // When nothing usable was found, the test lookup runs only to log which key attributes differ.
    // Its result is ignored and null is returned.
    if (objToReturn == null || !(objToReturn instanceof HomogeneousCollectionJdo) ) {

      //  diagnostic lookup before reporting the failure
      findJdoTest(obj, ctx, updateMap);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6" ,
                new Object[]{"HomogeneousCollectionJdo"}));
    }

    return objToReturn;
  }


  /**
   * Persist the incoming HomogeneousCollection using the TopologyActionContext passed in.
   *
   * @param obj  The HomogeneousCollection to persist.
   * @param ctx  The TopologyActionContext
   * @param stknGuidMap     Mapping of source token to Guid
   * @return     A HomogeneousCollectionJdo object with all of the relationships and
   *             attributes persisted.
   *
   * @throws AccessException  if necessary
   * @throws MissingKeyException  if any Objects in the sub-graph of obj that are not explicitly
   *                              saved can otherwise not be uniquely identified by
   *                              an existing GUID or the minimal specified list of
   *                              key attributes.
   * @throws GuidExistsException  If a GUID specified for a sub-graph object or relationship already exists,
   *                              yet that object cannot be found by explicit identifying attributes.
   *
   */
 public static HomogeneousCollectionJdo persistJdo3(HomogeneousCollection obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.HomogeneousCollection, TopologyActionContext, Map");
      HomogeneousCollectionJdo returnValue = null;

      // Same as persistJdo with the source-token map, but the caller supplies the map and so can
      // read the GUIDs recorded in it.
      returnValue=persistJdo(obj,  stknGuidMap, ctx);
      
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.HomogeneousCollection, TopologyActionContext, Map");
      return returnValue;

  }


  /**
   * Returns a HomogeneousCollectionJdo for the given model object from the db
   * by using only the Guid.  If no such object exists, null is returned.
   * Note that any attributes that may be present on the model object are ignored.
   * @param obj model object for which we want the Jdo
   * @param ctx The TopologyActionContext
   * @return the jdo found in DB, else null.
   */
  public static BaseJdo getJdoByGuid(HomogeneousCollection obj, TopologyActionContext ctx)
  {
	  try{
		  // Only the GUID is used, and other attributes are ignored. An object without a GUID
		  // gives null.
		  if( obj.hasGuid() && !(obj.getGuid() == null) ) {
			  return getJdoByGuid( obj.getGuid(), ctx );
		  } else {
			  return null;
		  }
	  }catch(AttributeNotSetException ex){
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") , ex);
      return null;
	  }

  }

  /**
   * Returns a HomogeneousCollectionJdo for the given model object from the db
   * by using the Master Guid computed from the naming rules.
   * @param obj    model object for which we want the Jdo
   * @param ctx    The TopologyActionContext
   * @param updateMap    The map of JDO objects scheduled to be updated
   * @return       the jdo found in DB, else null.
   * @throws MissingKeyException if no GUID can be computed for the object
   */
  public static BaseJdo getJdo(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {

	  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		  HashMap dependencyMap = new HashMap(13);

	   List guidMap = null;
	   // A failure while computing GUIDs is logged and treated as not found, not as a missing key.
	   try {
		   guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
	   }catch ( Throwable ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
          return null;
	   }

	   Guid masterGuid =  getMasterGuid(guidMap, obj);
	   if(masterGuid == null) {
		   // With no master GUID but a top GUID present, the object is simply not stored yet, so
		   // null is returned. Only when both are missing is the key considered missing.
		   if( getTopGuid( guidMap, obj) == null) { 		   
			   throw new MissingKeyException();
		   } else {
			   return null;
		   }
	   }

	   try{
		   return getJdoByGuidInternal(masterGuid, ctx);
	   }catch ( Throwable ex ){
		   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		   return null;
	   }

  }

  /**
   * Returns a HomogeneousCollectionJdo for the given Object from the db
   * Looks first in the in-memory update map.  If the object does not exist in the update map, the DB is
   * checked.
   *
   * @param obj        model object for which we want the Jdo
   * @param guidMap    The Map resulting from computeGuidResults
   * @param ctx        The TopologyActionContext
   * @return the jdo found in memory or DB.  Null if none was found.
 * @throws MissingKeyException
   */
  public static BaseJdo findJdo(HomogeneousCollection obj, List guidMap, TopologyActionContext ctx,  JdoUpdateMap updateMap) throws MissingKeyException
  {  
	  // The top GUID is required. Pending JDOs are matched on it, while the database is searched
	  // by master GUID. A pending JDO whose GUID is unset is logged and skipped.
	  Guid guid = getTopGuid(guidMap, obj);
      if(guid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5" , new Object[]{obj}));
          throw new MissingKeyException();
      }    
      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // Check in the map of unsaved JDOs, there may be an object already created but not saved yet
      Set updatedJdos = updateMap.getJdos();
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
          BaseJdo j = (BaseJdo)iter.next();
          try{
	          if (j.getGuid().equals(guid)){
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                  return j;
	          }
          }catch ( AttributeNotSetException ex ) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3") , ex);
          }
      }
	  Guid masterGuid =  getMasterGuid(guidMap, obj);
	  if(masterGuid == null) {
          return null;
	  }
	  else{
	  	return getJdoByGuidInternal(masterGuid, ctx);
	  }
  }


  /**
   * Returns a HomogeneousCollectionJdo for the given Object.
   * Searches first among HomogeneousCollectionJdos, then falls back to the
   * CollectionJdo lookup.
   * 
   * @param obj        model object for which we want the Jdo
   * @param ctx        The TopologyActionContext
   * @param updateMap 
   * @return the jdo found in memory or DB.  Null if none was found.
 * @throws MissingKeyException if neither lookup has the keys it needs
   */
  public static BaseJdo findJdo(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
	  	// The subclass-specific lookup runs first, then the CollectionJdo lookup.
	  	// MissingKeyException is thrown only when both lookups lack their keys. If just one lacks
	  	// them and nothing is found, the result is null.
	  	boolean missingKey = false;
	  	
        try{
        	BaseJdo jdo  = findSpecificJdo(obj, ctx, updateMap);
        	if(jdo!=null){
        		return jdo;
        	}
        }catch(MissingKeyException mkex){
        	missingKey = true;
        }
        
        try{
        	return CollectionJdo.findJdo(obj, ctx, updateMap);
        }catch(MissingKeyException mkex){
        	if(missingKey){
        		//neither lookup had the keys it needed, so throw one exception
        		throw new MissingKeyException(com.seldelor.platform.model.topology.process.HomogeneousCollection.class.getName());
        	}else{
        		return null;
        	}
        }
  }


  /**
	  * Returns a HomogeneousCollectionJdo by only looking through the
	  * HomogeneousCollectionJdos for a potential match, not the whole SuperClass list.
	  * Looks first in the in-memory update map.  If the object does not exist in the update map, the DB is
	  * checked.
	  * @param obj        model object for which we want the Jdo
	  * @param ctx        The TopologyActionContext
	  * @param updateMap
	  * @return the jdo found in memory or DB.  Null if none was found.
	* @throws MissingKeyException
	  */
    public static BaseJdo findSpecificJdo(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        Map objKeys=null;

        try{
	        // Check in the map of unsaved JDOs, there may be an object already created but not saved yet
	        Set updatedJdos = updateMap.getJdos();

            objKeys =
                         getJdoKeys(obj, ctx, updateMap);

	        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
	            BaseJdo j = (BaseJdo)iter.next();
	            // Only pending JDOs of this class are compared by key, so a pending superclass JDO
	            // with equal keys is not matched here.
	            if(j instanceof HomogeneousCollectionJdo && ((HomogeneousCollectionJdo) j).sameJdo(obj, objKeys, ctx, updateMap)){
	                return (HomogeneousCollectionJdo) j;
	            }
	        }

	        //  Now check the DB
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
	            return jdo;
	        } else {
	            return null;
	        }
        }finally{
        	// The key map exists only for this lookup and is cleared on every exit path.
        	if(objKeys!=null){
        		objKeys.clear();
        		objKeys = null;
        	}
        }        
    }


  /**
	  * Returns a HomogeneousCollectionJdo for the given Object from the db
	  * Looks first in the in-memory update map.  If the object does not exist in the update map, the DB is
	  * checked.
	  *
	  * @param obj        model object for which we want the Jdo
	  * @param ctx        The TopologyActionContext
	  * @param updateMap
	  * @return the jdo found in memory or DB.  Null if none was found.
	* @throws MissingKeyException
	  */
    public static BaseJdo findJdoTest(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {

        BaseJdo jdo  = findSpecificJdoTest(obj, ctx, updateMap);
        if(jdo!=null){
              return jdo;
          }
        return CollectionJdo.findJdoTest(obj, ctx, updateMap);
    }


  /**
	  * Returns a HomogeneousCollectionJdo by only looking through the
	  * HomogeneousCollectionJdos for a potential match, logging the differences found.
	  * Looks first in the in-memory update map.  If the object does not exist in the update map, the DB is
	  * checked.
	  * @param obj        model object for which we want the Jdo
	  * @param ctx        The TopologyActionContext
	  * @param updateMap
	  * @return the jdo found in memory or DB.  Null if none was found.
	* @throws MissingKeyException
	  */
    public static BaseJdo findSpecificJdoTest(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
	        // Check in the map of unsaved JDOs, there may be an object already created but not saved yet
	        Set updatedJdos = updateMap.getJdos();

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
	            BaseJdo j = (BaseJdo)iter.next();
	            // Pending JDOs are matched first. The database is consulted only when none of them
	            // match.
	            if(j instanceof HomogeneousCollection && ((HomogeneousCollectionJdo) j).sameJdoTest(obj, ctx, updateMap)){
	                return j;
	            }
	        }

	        //  Now check the DB
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
	            return jdo;
	        } else {
	            return null;
	        }


    }


    /**
     *  Compare a CI to this CI by the active and name keys.
     *
     * @param obj            CI for which to find a CI
     * @param objKeys           Map of attribute keys for the incoming data
     * @param ctx             TopologyActionContext
     * @param updateMap   Map of Jdo objects that are scheduled to be updated in the persistent store
     * @return                boolean
     */
    public boolean sameJdo(HomogeneousCollection obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both active and name must be present in objKeys and must match. If either key is absent,
        // or the stored active value is null, the JDOs are not the same.
        boolean notSame = false;
        
		  if(!notSame){
	          if(objKeys.get("active")!=null){
	              Boolean objVal = (Boolean)objKeys.get("active");
	              Boolean jdoVal = (Boolean) findLatestValue(this,"active",CollectionJdo.jdoGetactive_(this), updateMap );
	              if(jdoVal == null || !jdoVal.equals(objVal)) {
	                 notSame = true;
	              }
	          }else{
	          	notSame = true;
	          }
		  }	        

		  if(!notSame){
	          if(objKeys.get("name")!=null){
	              String objVal = (String)objKeys.get("name");
	              String jdoVal = (String) findLatestValue(this,"name",CollectionJdo.jdoGetname_(this), updateMap );
	              if ( !stringCompare(objVal, jdoVal)) {
	                  notSame = true;
	             }
	          }else{
	          	notSame = true;
	          }
		  }	        
        
        if(!notSame) {
            return true;
        }

        return false;
     }

    /**
     *  Compare a CI to this CI by the active and name attributes, logging any difference.
     */
    public boolean sameJdoTest(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // This is a diagnostic variant. Unlike sameJdo, a key the incoming object does not set is
        // skipped rather than counted as a mismatch, and each mismatch is logged with a stack
        // trace.
        boolean notSame = false;

        if(!notSame) {
            try {
                if(obj.hasActive()) {
                    boolean objVal = obj.getActive();
                    Boolean jdoVal = (Boolean) findLatestValue(this,"active",CollectionJdo.jdoGetactive_(this),
                            updateMap );
                    if(jdoVal == null || jdoVal.booleanValue() != objVal) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.process.HomogeneousCollection",
                                jdoVal, Boolean.valueOf(objVal)}), new Exception());
                    }
                }
            } catch ( AttributeNotSetException ex ) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.process.HomogeneousCollection", "active"}),
                        new Exception());
                notSame = true;
            }
        }

        try {
            if(!notSame && obj.hasName()) {
                // The name is purified the same way as in getJdoKeys, so both lookups compare the
                // same form of the name.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this,"name",CollectionJdo.jdoGetname_(this), updateMap );
                if ( !stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{"com.seldelor.platform.model.topology.process.HomogeneousCollection", jdoVal,
                            objVal}), new Exception());
                }
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.process.HomogeneousCollection", "name"}),
                    new Exception());
            notSame = true;
        }

        if(!notSame) {
            return true;
        }

        return false;
    }

    /**
     *  Collect the key attributes (active, name) of the incoming data.
     */
    public static Map getJdoKeys(HomogeneousCollection obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes set on the incoming object are added, so the map can be empty. A key
        // that fails to read is logged and left out.
        Map keys = new HashMap(13);
        try {
            if(obj.hasActive()) {
                keys.put("active", new Boolean(obj.getActive()));
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.process.HomogeneousCollection", "active"}),
                    new Exception());
        }
        try {
            if(obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.process.HomogeneousCollection", "name"}),
                    new Exception());
        }
        return keys;
    }


    /**
     * Determine if this Jdo has the same active and name values as the obj argument.
     *
     * @param obj The JDO object to compare with
     * @return            boolean
     */
    public boolean similarJdo(HomogeneousCollectionJdo obj)
    {
        // Both active and name must be non-null on both JDOs and equal. A null on either side
        // means not similar.
        if (obj == null)
            return false;


        boolean notSimilar = false;

	if(!notSimilar){
          
                if(this.jdoGetactive_(this) != null && this.jdoGetactive_(obj) != null ){ 
	                if(!this.jdoGetactive_(this).equals(this.jdoGetactive_(obj))){
	                   notSimilar = true;
      	         }
	        }else{
	         notSimilar = true;
	        }
	    }
	        
	if(!notSimilar){
          
                if(this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null ){ 
	                if(!this.jdoGetname_(this).equals(this.jdoGetname_(obj))){
	                   notSimilar = true;
      	         }
	        }else{
	         notSimilar = true;
	        }
	    }
	        
        
        if(!notSimilar) {
            return true;
        }

        return false;
    }


    /**
     * Sets the attributes of this object from the values of
     * the obj passed in.
     *
     * @param obj The model object to populate the attributes from.
     * @param guidMap  guidMap which guides the mapping of references
     * @param ctx The TopologyActionContext
     * @param updateMap    The map of Jdos and the updates scheduled for them
     *                    in the context of this call chain.
     */
     public void updateJdoByObj(HomogeneousCollection obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
     {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add( OBJECT_CLASS_NAME );
        Guid mssGuid = ctx.getMssGuid();
        // This value stays as is unless prioritization is enabled, in which case the incoming MSS
        // GUID is mapped to a data source id.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

    	// An object already in processedObjs is skipped, so cycles in the model graph do not apply
    	// the same update twice.
    	if(processedObjs.contains(obj)) {
    		return;
    	}

        // Catch all the exceptions that aren't thrown back to the merge method
        try {

            String bidiFormat = null;
	        boolean endLookup = false;
            boolean bidiTransform = true;

            // A BiDi format already stored on this JDO takes precedence over any format the
            // incoming object or request supplies.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            // Flag 2 takes the object's own format, flag 1 detects one automatically, and flags 3
            // and 4 turn the transformation off. In all four cases the request context is not
            // consulted.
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
                } else if ((bidiFlag == 3)
                                || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // When the object gave no answer, the request context decides. If the context has no
            // format, nothing is transformed.
            if (!endLookup) {
                // Didn't get an answer from the instance, so check the request context.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else  if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Store the verified BiDi format on the incoming object.
            if (bidiFormat == null
                    || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }


            //  call the updateJdoByObj() of the superclass
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update must come after the BiDi format is set on obj, because it
            // receives obj in that state.
            super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	        

            //  Set all the Primitive attributes
            

            //  memberType
            try {
            if( obj.hasMemberType() ) {

                String strVal = null;
                //  Purify the string
                strVal = purifyString(obj.getMemberType(), 192);

                if (bidiTransform) {
                    log_.debug("BiDi Transf of memberType");
                    strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
                            strVal, "memberType", getClassName(), bidiFormat);
                }

                boolean shouldWrite = true;
                // check to see if we want to overwrite this attribute
                // if prioritization algorithm is enabled (apc_ is only valid if it is)
                if (apc_ != null) {
                    // With prioritization enabled, the value is written only if the incoming data
                    // source may override the one recorded in attrPriosFromDb.
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "memberType");
                }
                if( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "memberType", strVal));
                    String attrName = "memberType";
                    // Names in attrsThatWereSet are lowercase, so this entry is keyed
                    // "membertype".
                    attrName = attrName.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(attrName, tmpInt);
                }

            }
            } catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            }




        } catch( Exception ex ) {

            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // failure is rethrown as a MissingKeyException.
            if( ex instanceof MissingKeyException ) {
                throw (MissingKeyException)ex;
            } else if( ex instanceof GuidExistsException ) {
                throw (GuidExistsException)ex;
            } else {

                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }






    /**
     * Method copyJdo
     *
     * @param copyToJdo the copy to jdo object
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
      // Superclass attributes are copied first. A target that is not a HomogeneousCollectionJdo
      // receives only those.
      super.copyJdo(copyToJdo, updateMap);

      if(!(copyToJdo instanceof HomogeneousCollectionJdo)) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }

      HomogeneousCollectionJdo jdo = (HomogeneousCollectionJdo) copyToJdo;

      //  Set all the primitive values

      //  memberType_
      try {
      // A null memberType is never copied, so it does not clear a value the target already has.
      if( (jdoGetmemberType_(this) != null && jdoGetmemberType_( this ) != null ) )
          jdoSetmemberType_(jdo,  jdoGetmemberType_( this ) );
      } catch ( Exception ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }

    }



    /**
     * Method removeJdoRefs:  Clean up various relationships to this
     *                        object.
     *
     * @param ctx  The TopologyActionContext
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);

    }

    /**
     * Method removeJdoRefs:  Clean up various relationships to this
     *                        object for the relationships corresponding to the set argument.
     *
     * @param ctx               The TopologyActionContext
     * @param removedGuidSet    Set of Guids corresponding to objects that will be deleted at this time.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Method deleteJdoRefs:  Delete various relationships to this
     *                        object.
     *
     * @param ctx  The TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);

    }

    /**
     * Method deleteJdoRefs:  Delete various relationships to this
     *                        object for the relationships corresponding to the set argument.
     *
     * @param ctx  The TopologyActionContext
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restore this object by itself.
     *
     * @param ctx
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Restores only this object; its relationships are left as they are.
        undelete();
    }


    /**
     * Compare two HomogeneousCollectionJdo's.
     * Compares all attributes and relationships to determine equality.
     *
     * @param o  The BaseJdo to compare
     * @param includeDynamic if you want to include the dynamic values in the
     *                       comparison set to true.
     * @param includeDeep passed on to the superclass comparison
     * @return           ObjectCompareResults object
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdo( (BaseJdo)o, includeDynamic, includeDeep,
                            new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo(
            BaseJdo o,
            boolean includeDynamic, // Diff the dynamic & static attributes?
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already recorded in refMap is not compared again. Empty results are returned,
        // which stops recursion through cyclic references.
        if(refMap.get(this, o) != null ) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results  =
                super.compareJdo(o, includeDynamic, includeDeep, refMap);

        HomogeneousCollectionJdo obj = null;
        // If o is not a HomogeneousCollectionJdo, only the superclass results are returned.
        try {
            obj = (HomogeneousCollectionJdo) o;
        } catch ( Exception ex ) {
            return results;
        }

        // A difference is recorded when exactly one side is null or the two values differ. Two
        // nulls record nothing.
        if( jdoGetmemberType_(this) != null ||  jdoGetmemberType_(obj) != null ) {
            if( jdoGetmemberType_(this) == null  )
                results.addNestedResults("memberType", 
					new PrimitiveCompareResults( null, jdoGetmemberType_(obj)));
            else if( jdoGetmemberType_(obj) == null )
                results.addNestedResults("memberType", 
					new PrimitiveCompareResults( jdoGetmemberType_(this), null));
            else if( !jdoGetmemberType_(this).equals(jdoGetmemberType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo - Diff = memberType");
                results.addNestedResults("memberType", 
					new PrimitiveCompareResults( jdoGetmemberType_(this), jdoGetmemberType_(obj)));
            }
        }


        
         return results;        
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge( (BaseJdo)o, includeDynamic, includeDeep,
                            new TwoDimensionalMap() );
    }



    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o,
            boolean includeDynamic, // Diff the dynamic & static attributes?
            boolean includeDeep,
            TwoDimensionalMap refMap) {
        if(refMap.get(this, o) != null ) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results  =
                super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        HomogeneousCollectionJdo obj = null;
        try {
            obj = (HomogeneousCollectionJdo) o;
        } catch ( Exception ex ) {
            return results;
        }

        if( jdoGetmemberType_(this) != null ||  jdoGetmemberType_(obj) != null ) {
            if( jdoGetmemberType_(this) == null  )
                results.addNestedResults("memberType", 
					new PrimitiveCompareResults( null, jdoGetmemberType_(obj)));
            else if( jdoGetmemberType_(obj) == null )
                results.addNestedResults("memberType", 
					new PrimitiveCompareResults( jdoGetmemberType_(this), null));
            else if( !jdoGetmemberType_(this).equals(jdoGetmemberType_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo - Diff = memberType");
                results.addNestedResults("memberType", 
					new PrimitiveCompareResults( jdoGetmemberType_(this), jdoGetmemberType_(obj)));
            }
        }


         return results;
    }


    /**
     * Determine whether there exists a versioned JDO (version != 0) for this model object.
     * @param ctx the TopologyActionContext
     * @return  true or false
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Matches any version other than 0 for this GUID. Only existence is checked, not which
        // version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( CollectionJdo.jdoGetguid_(this) );
        return runQuerySingle( filter, paramDecl,  paramList, HomogeneousCollectionJdo.class,  ctx.getPersistenceManager(), true ) != null;
    }

    /**
     * A missing class is turned into an error, so a bad name in the static block makes class
     * initialisation fail.
     */
    static Class classForName(String s)
    {
      try
      {
	return Class.forName(s);
      }
      catch(ClassNotFoundException _ex)
      {
	throw new NoClassDefFoundError(_ex.getMessage());
      }
    }

    public PersistenceCapable jdoNewInstance(StateManager statemanager, Object obj)
    {
      HomogeneousCollectionJdo homogeneouscollectionjdo = new HomogeneousCollectionJdo();
      homogeneouscollectionjdo.jdoStateManager = statemanager;
      // Binds the new instance to the given state manager and then fills its key fields from the
      // object id.
      homogeneouscollectionjdo.jdoFlags = 1;
      homogeneouscollectionjdo.jdoCopyKeyFieldsFromObjectId(obj);
      return homogeneouscollectionjdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager statemanager)
    {
      HomogeneousCollectionJdo homogeneouscollectionjdo = new HomogeneousCollectionJdo();
      homogeneouscollectionjdo.jdoStateManager = statemanager;
      homogeneouscollectionjdo.jdoFlags = 1;
      return homogeneouscollectionjdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
      // Adds this class's single field to the inherited count. A subclass would use this total as
      // its own inherited offset.
      return 1 + CollectionJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i)
    {
      // Field numbers are absolute across the class chain. CollectionJdo's managed fields come
      // first, then memberType_. For example, if CollectionJdo reports 20 managed fields,
      // memberType_ is field 20 and j is 0. Any lower number is delegated to the superclass, and
      // any higher number is rejected.
      int j = i - jdoInheritedFieldCount;
      if(j < 0) {
        super.jdoReplaceField(i);
      } else {
        switch(j) {
        case 0:
          memberType_ = (String) jdoStateManager.replacingStringField(this, i);
          break;
        default:
          throw new IllegalArgumentException();
        }
      }
    }

    public void jdoReplaceFields(int ai[])
    {
      for(int i = 0; i < ai.length; i++)
        jdoReplaceField(ai[i]);
    }

    public void jdoProvideField(int i)
    {
      int j = i - jdoInheritedFieldCount;
      if(j < 0) {
        super.jdoProvideField(i);
      } else {
        switch(j) {
        case 0:
          jdoStateManager.providedStringField(this, i, memberType_);
          break;
        default:
          throw new IllegalArgumentException();
        }
      }
    }

    public void jdoProvideFields(int ai[])
    {
      for(int i = 0; i < ai.length; i++)
        jdoProvideField(ai[i]);
    }

    protected void jdoCopyField(HomogeneousCollectionJdo homogeneouscollectionjdo, int i)
    {
      int j = i - jdoInheritedFieldCount;
      if(j < 0) {
        super.jdoCopyField(homogeneouscollectionjdo, i);
      } else {
        switch(j) {
        case 0:
          memberType_ = homogeneouscollectionjdo.memberType_;
          break;
        default:
          throw new IllegalArgumentException();
        }
      }
    }

    public void jdoCopyFields(Object obj, int ai[])
    {
      HomogeneousCollectionJdo homogeneouscollectionjdo = (HomogeneousCollectionJdo) obj;
      // Copying is allowed only between instances bound to the same non-null state manager.
      if(homogeneouscollectionjdo.jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException();
      if(jdoStateManager == null)
        throw new IllegalStateException();
      for(int i = 0; i < ai.length; i++)
        jdoCopyField(homogeneouscollectionjdo, ai[i]);
    }

    public static final String jdoGetmemberType_(HomogeneousCollectionJdo homogeneouscollectionjdo)
    {
      // With no active flags or no state manager, the object is not managed and the raw field is
      // returned. Otherwise the field is read directly only when the state manager reports it
      // loaded; if not, the state manager supplies the value.
      if(homogeneouscollectionjdo.jdoFlags <= 0)
        return homogeneouscollectionjdo.memberType_;
      if(homogeneouscollectionjdo.jdoStateManager == null)
        return homogeneouscollectionjdo.memberType_;
      int i = jdoInheritedFieldCount + 0;
      if(homogeneouscollectionjdo.jdoStateManager.isLoaded(homogeneouscollectionjdo, i))
        return homogeneouscollectionjdo.memberType_;
      return (String) homogeneouscollectionjdo.jdoStateManager.getStringField(homogeneouscollectionjdo, i, homogeneouscollectionjdo.memberType_);
    }

    public static final void jdoSetmemberType_(HomogeneousCollectionJdo homogeneouscollectionjdo, String s)
    {
      // An unmanaged instance is written directly. A managed one passes both the old and new value
      // to the state manager, which records the change and updates the field.
      if(homogeneouscollectionjdo.jdoFlags == 0) {
        homogeneouscollectionjdo.memberType_ = s;
        return;
      }
      if(homogeneouscollectionjdo.jdoStateManager == null) {
        homogeneouscollectionjdo.memberType_ = s;
        return;
      } else {
        homogeneouscollectionjdo.jdoStateManager.setStringField(homogeneouscollectionjdo, jdoInheritedFieldCount + 0, homogeneouscollectionjdo.memberType_, s);
        return;
      }
    }

    private void writeObject(ObjectOutputStream objectoutputstream)
        throws IOException
    {
      // Lets the state manager prepare the managed fields before default serialization writes
      // them.
      jdoPreSerialize();
      objectoutputstream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectinputstream)
        throws IOException, ClassNotFoundException
    {
      objectinputstream.defaultReadObject();
    }
}
