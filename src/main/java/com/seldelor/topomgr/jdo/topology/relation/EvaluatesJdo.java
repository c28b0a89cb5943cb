package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Evaluates;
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
 * JDO class for com.seldelor.platform.model.topology.relation.Evaluates. 
 */
public class EvaluatesJdo
    extends RelationshipJdo
    implements Evaluates, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(EvaluatesJdo.class);

  /**
   * Current corresponding TPlus class name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Evaluates";

  /**
   * Return the corresponding TPlus class name.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor.
   */
  public EvaluatesJdo (Guid GUID, TopologyActionContext ctx) {
    super();

    // Any failure below is logged and swallowed. The object can then be returned with only some
    // fields set.
    try {
      if (GUID == null) {
        // GUID not supplied.  Automatically generate one.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        // GUID supplied.
        setGuid(GUID);
      }
      // The primary key depends on both the guid and the context version, so the same guid gives a
      // distinct row for each version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's name is recorded. Any other session, or no session, is recorded as
      // system, and the last modifier starts out equal to the creator.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

// initialize prioritization cache
setAttrPrioCache();
    } catch (Exception e) {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * No-op Constructor.
   */
  public EvaluatesJdo () {
    // The no-argument constructor sets no guid or key. It is used by JDO for the registered
    // prototype and for jdoNewInstance.
    super();
// initialize prioritization cache
setAttrPrioCache();

  }

  /**
   * Retrieve all the objects of this class with the supplied version.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
    return getAll(EvaluatesJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Retrieves all the objects with the supplied version and run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(EvaluatesJdo.class, ctx.getVersion(), 
      ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Garbage collect all the objects of this class whose version = the
   * supplied version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(EvaluatesJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Get all of the corresponding TPlus object's attributes as a Map.
   */
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    return m;
  }

  /******************************************************************************************
   ********************* Generate Display Name Logic ********************************************
   *                                                                                        *
   ******************************************************************************************/

  public String generateDisplayName()
    throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String nameToAdd = "";
      boolean attrNotSet = false;
      /**
       * Start testing for attribute name type.
       */
      boolean disabled = false;
      log_.debug("temporary hack");
      disabled = false;  
      // Only the type is used. If the type is not set or is empty, naming rule 0 is tried. If that
      // also yields nothing, AttributeNotSetException is thrown.
      if (hasType()) {
        nameToAdd = "" + getType();
      } else {
        attrNotSet = true;
      }
      if (!attrNotSet && (nameToAdd!=null) && !nameToAdd.equals("")) { 
        name += nameToAdd; 
      } else {
        log_.debug("attribute type not set");
        // Use rule 0 instead. 
          name = generateDisplayNameWithNamingRule0(); 
          if ((name == null) || (name.equals(""))) { 
            log_.debug("name is null or empty str.  throw AttributeNotSetException"); 
            throw new AttributeNotSetException("DisplayName cannot be generated."); 
          } 
      }
      // The name is bounded by purifyString with 192, the same value used for the type key in
      // getJdoKeys.
      return purifyString(name, 192);

    }


  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String nameToAdd = "";
    boolean attrNotSet = false;
    /**
     * Start testing for attribute name type.
     */
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;  
        if (hasType()) {
          nameToAdd = "" + getType();
        } else {
          attrNotSet = true;
        }
      if (!disabled || disabledExist) {
        if (attrNotSet || (nameToAdd==null) || nameToAdd.equals("")) {
          log_.debug("attribute type not set or null value");
              log_.info("unexpected error: cannot generate displayName");
        } else {
          name += nameToAdd; 
        }
      } else {
        log_.debug("attribute type is disabled and not set");
      }               
    /**
     * Start testing for attribute name source.
     */
    disabled = true;
        if (hasSource()) {
          nameToAdd = "" + getSource().getGuid();
        } else {
          attrNotSet = true;
        }
      if (!disabled || disabledExist) {
        if (attrNotSet || (nameToAdd==null) || nameToAdd.equals("")) {
          log_.debug("attribute source not set or null value");
              log_.info("unexpected error: cannot generate displayName");
        } else {
          name += ":" + nameToAdd; 
        }
      } else {
        log_.debug("attribute source is disabled and not set");
      }               
    /**
     * Start testing for attribute name target.
     */
    disabled = true;
        if (hasTarget()) {
          nameToAdd = "" + getTarget().getGuid();
        } else {
          attrNotSet = true;
        }
      if (!disabled || disabledExist) {
        if (attrNotSet || (nameToAdd==null) || nameToAdd.equals("")) {
          log_.debug("attribute target not set or null value");
              log_.info("unexpected error: cannot generate displayName");
        } else {
          name += ":" + nameToAdd; 
        }
      } else {
        log_.debug("attribute target is disabled and not set");
      }                  
          return name;      
  }
  // END Generate Display Name Logic

  /**
   * Persist a com.seldelor.platform.model.topology.relation.Evaluates.
   */
  public static EvaluatesJdo persistJdo(
    Evaluates obj,
    TopologyActionContext ctx)
    throws AccessException,
           MissingKeyException,
           GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Evaluates, TopologyActionContext)");
    EvaluatesJdo returnValue = null;
    // Call the top method.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Evaluates, TopologyActionContext)");
    return returnValue;
  }
  
  /*
   * Persist a com.seldelor.platform.model.topology.relation.Evaluates.
   */
  public static EvaluatesJdo persistJdo(
    Evaluates obj,
    Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException,
           MissingKeyException,
           GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Evaluates, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);   
    List guidMap = null;  
    JdoUpdateMap updateMap = new JdoUpdateMap();
   
    // Generate guid/guidResult mapping.
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Additional processing if Reconciliation Enhancements is enabled
      if (props.getReconciliationEnhancementsEnabled()) { 
        if (props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          // A merge happens only when both reconciliation flags are on and the naming rules
          // matched more than one existing master.
          if ((masterGuids!= null) && (masterGuids.size()>1)) {
            ArrayList masterJdos = new ArrayList();
            // Get JDO for each master guid in list
            for (int i=0;i<masterGuids.size();i++) {
              Guid aMasterGuid = (Guid) masterGuids.get(i);
              // Entries can be null when a master guid has no stored jdo. The absorb loop below
              // skips nulls.
              masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
            }
            // Select the durable master Jdo
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo!=null) {
            // Remove durable from list of masters to be absorbed
            masterJdos.remove(durableJdo);
            
            // Put the durable master's guid at the head of the guid list
            GuidResult gResult = getGuidResult(guidMap, obj);
            // The durable master's guid is moved to the front of the guid list, so getTopGuid and
            // findJdo later resolve this object to the durable master. Removing it first keeps it
            // from appearing twice when it was already listed once.
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // Remove the durable guid if it is already in the list
            guids.remove(durableGuid);
            // Now add the durable guid at head of list
            guids.add(0,durableGuid);
                        
            // Absorb the other masters into the durable one
            for (int i=0;i<masterJdos.size();i++) {
              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
              if (transientJdo!=null) {
                //  Perform the Merge
                MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,0,ctx);
              }
            }   
            }
          }
        } 
      }
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable e) { 
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    EvaluatesJdo jdo = EvaluatesJdo.persistJdo(obj, 
                                                                guidMap,
                                                                ctx,
                                                                new HashSet(),
                                                                updateMap,
                                                                stknGuidMap);
    
    // updatePersistentStore must run after the recursive persistJdo has queued every update. GUID
    // aliases are written only after that, through a separate connection.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // This connection is closed in the finally block even if updateGuids fails. A failure to
      // close is logged, not thrown.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();  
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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Evaluates, Map, TopologyActionContext)");
    return jdo;
  }
   
  public static EvaluatesJdo persistJdo(
    Evaluates obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
	Map stknGuidMap)
    throws AccessException,
           MissingKeyException,
           GuidExistsException {
// attrPrios saved in the DB
String attrPriosFromDb = null;    
          
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    /**
     * First search for the jdo object in the updateMap,
     * then in the database.
     */
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);   
     if (existingJdo == null) {
	  
      /**
       * Create a new jdo object.
       * And then updates with object's attributes.
       */
      // Get the first GUID from the GUID list.  This may be an alias or the GUID
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();  
      }
      EvaluatesJdo jdo = new EvaluatesJdo(masterGuid, ctx ); 

      try {
        if (obj.hasSourceToken()) {
          // stknGuidMap maps each source token to the guid it resolved to. Objects without a
          // source token add their guid to a shared Set kept under the empty-string key instead.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);  
        } else {
          // Need to add the GUID to the aliases list. Cause it comes from elsewhere
          if (stknGuidMap.containsKey(""))   {
		    // The Set under the empty-string key accumulates across calls that share this map, so
		    // each call adds a guid rather than replacing the earlier ones.
		    Set stknGuids = (Set)	stknGuidMap.get("");
		    stknGuids.add(masterGuid);
			stknGuidMap.remove("");
			stknGuidMap.put("", stknGuids);   
		  } else {
		    Set stknGuids = new HashSet();
			stknGuids.add(masterGuid);	 
		    stknGuidMap.put("", stknGuids);   
		  }
        }
      } catch (AttributeNotSetException ex) {         
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                  
      }
      
      updateMap.add(jdo, new JdoNewUpdate (jdo)); 
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);  
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
        throw ex;  
      }
	}  
	else  {
      // Registering the existing jdo in updateMap, even with a no-op, lets the lookup at the end
      // of this method find it in the map without a second database read.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      /*
         Get the stored attrPrios information from the DB.
         It is passed to updateJdoByObj below.
      */
      if ((existingJdo!=null) && ( existingJdo.hasAttrPrios()))  {        
            attrPriosFromDb = existingJdo.getAttrPrios();

            if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
      }
      try {
        if (obj.hasSourceToken()) {                 
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());  
        } else {
          // Need to add the GUID to the aliases list. Cause it comes from elsewhere
          if (stknGuidMap.containsKey(""))   {
		    Set stknGuids = (Set)	stknGuidMap.get("");
		    stknGuids.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", stknGuids);   
		  } else {
		    Set stknGuids = new HashSet();
			stknGuids.add(existingJdo.getGuid());	 
		    stknGuidMap.put("", stknGuids);   
		  }
        }
      } catch (AttributeNotSetException ex) {         
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);                  
      }
      /**
       * Undelete the existing jdo object and raise its priority if needed.
       */
      if (existingJdo.getDeleted()) {           
        // An existing jdo that is marked deleted is undeleted through updateMap instead of being
        // recreated. It keeps its guid and row.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }    

      // Lower numbers win. The stored priority is only ever lowered to the request's value, never
      // raised.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }  

      // There are three cases. If the existing jdo is this class or a subclass, it is updated in
      // place. If it is a superclass, it is morphed into a new EvaluatesJdo. If it is in another
      // hierarchy, it is left unchanged and only an error is logged.
      if (EvaluatesJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Run the update by obj method.
        try {
          ((EvaluatesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;   
        }  

        // The run id is refreshed only on the in-place branch. It is refreshed after
        // updateJdoByObj so that the update sees the old run id first.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {  
          updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, 
                                               "runId", 
                                               new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(EvaluatesJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + 
        existingJdo.getClass()); 
         // Morph the Object.  The existing object is an superclass of the
        // incoming object.
		EvaluatesJdo jdo;
		try    {
          // The morphed jdo keeps the existing guid and primary key, so it takes the place of the
          // same stored row. The constructor's own key, built from guid and version, is
          // overwritten on the next line.
          jdo = new EvaluatesJdo(existingJdo.getGuid(), ctx  );
	      jdo.setPk(existingJdo.getPk());        
	    } catch (AttributeNotSetException ex) {
		  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
   		  throw new MissingKeyException();
      }
      // Inherited field values are copied before morphJdo and before the incoming attributes are
      // applied. This lets the incoming values win over the copied ones.
      existingJdo.copyJdo((BaseJdo) jdo, updateMap);
      morphJdo(existingJdo, (BaseJdo)jdo, updateMap);
        // Run the update by obj method.
      try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;  
       }
      } else {
        try {
          //Print Error.  Objects are not in the same class hierarchy.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                                                  new Object[] {
                                                                    existingJdo.getGuid().toString(),
                                                                    "EvaluatesJdo",
                                                                    existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {  
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);     
        }
      }
  } 
        
    EvaluatesJdo objToReturn    = null;
    BaseJdo      bjdo        = null;
    
    try {
        // Look up the jdo again
        bjdo = findJdo(obj,  guidMap, ctx, updateMap);
        if(bjdo != null) {
        	objToReturn = (EvaluatesJdo) bjdo;
        }
    } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        
        try {
        	
        	bjdo.getGuid();
    		
        	// Reached when findJdo returns a jdo that is not an EvaluatesJdo, which happens after
        	// the unrelated-hierarchy branch left the existing object in place. The caller sees
        	// this as a GuidExistsException, and the catch below rethrows it.
        	throw new GuidExistsException(existingJdo.getGuid(), existingJdo); 

        	
        } catch (AttributeNotSetException iex) {
        	
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            
        } catch (GuidExistsException iex) {
            
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        	throw iex;
        }

    }
    
    
    // objToReturn is null only when no jdo was found. findJdoTest runs only for the errors it
    // logs, its result is discarded, and this method then returns null.
    if ((objToReturn == null) || (!(objToReturn instanceof EvaluatesJdo))) {        
        /**
         * Find Jdo to test.
         */
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                    new Object[] {"EvaluatesJdo"}));
        
    }       

    return objToReturn;
  }   
  
  /**
   * Persists the EvaluatesJdo object.
   * @param obj the object
   * @param ctx the topology action context
   * @param stknGuidMap a map with the key being the source token and the value being a guid obj
   * @throws java.rmi.AccessException
   * @throws com.ibm.cdb.topomgr.GuidExistsException
   * @throws com.ibm.cdb.topomgr.MissingKeyException
   */

  public static EvaluatesJdo persistJdo3(
        Evaluates obj,
        TopologyActionContext ctx, 
        Map stknGuidMap)
        throws AccessException,
               MissingKeyException,
               GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Evaluates, TopologyActionContext, Map");
        EvaluatesJdo returnValue = null;
        // Call the top method.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Evaluates, TopologyActionContext, Map");
        return returnValue;
  }
  
  /**
   * Returns the corresponding JDO object to the supplied TPlus object by
   * looking for the supplied object's GUID.  This will return null if 
   * the corresponding jdo could not be found.
   */
  public static BaseJdo getJdoByGuid(Evaluates obj, TopologyActionContext ctx) {  
    try {
      if (obj.hasGuid() && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);   
    }
    return null;  
  } 

  /**
   * Returns the corresponding JDO object to the supplied TPlus object.  If the JDO
   * can't be returned because of a missing key, then an exception is thrown.
   * This will return null if it the object could not be found.
   */
  public static BaseJdo getJdo(Evaluates obj, 
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                               throws MissingKeyException  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // Get GUID map.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      return null;
    }
    // Get the GUID to lookup the object by.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // A missing master guid with a top guid present means the object is new, so null is returned.
    // A missing top guid means the object has no usable key, so MissingKeyException is thrown.
    if (masterGuid == null) { 
      if (getTopGuid(guidMap, obj) == null) {  
        throw new MissingKeyException();
      }
      return null;
    }     

    try {
      return (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);   
      return null;  
    }
  }  

  /**
   * Find a JDO in the jdo updateMap_.  If the jdo is not found, it is retrieved 
   * from the database.  If the updateMap contains a masterGuid, the corresponding
   * JDO is returned.  Otherwise a null value is returned.
   */
  public static BaseJdo findJdo(Evaluates obj, List guidMap, 
                                TopologyActionContext ctx, JdoUpdateMap updateMap)
                                throws MissingKeyException {
    BaseJdo jdo = null;
    // Get the first GUID from the GUID list
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
      
    // First search in the jdo updateMap_ to see if a jdo with the
    // guid exists.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();

      try {
        if (j.getGuid().equals(guid)) {
          // GUID matches.
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);   
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // A null here means no stored object has this key. persistJdo treats that as a signal to
      // create a new jdo.
      return null;
    }
    jdo = (BaseJdo)getJdoByGuidInternal(masterGuid, ctx);

    return jdo;
  } 

  /**
   * Find a JDO in the jdo updateMap_ by performing a query.  If no such
   * jdo can be found or constructed, null is returned.
   * This will look for a specific subclass JDO first
   */
  public static BaseJdo findJdo(Evaluates obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
                                throws MissingKeyException  {
    boolean missingKey = false;

    try {                                 
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
    }
    catch (MissingKeyException mkex) {
        missingKey = true;
    }

    // A MissingKeyException from the key-based search is remembered, not thrown at once. It is
    // rethrown, naming this class, only if the parent search also fails for a missing key.
    // Otherwise the result is null.
    try {
        return RelationshipJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Evaluates");
        }

        return null;
    }
  }  

  /**
   * Find a JDO in the jdo updateMap_ by performing a query.  If no such
   * jdo can be found or constructed, null is returned.  This will return a
   * jdo whose keys matches that of obj.
   */
  public static BaseJdo findSpecificJdo(Evaluates obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)  
                                throws MissingKeyException  {


    BaseJdo jdo = null;
    Map objKeys = null;

    try { 
        // First search in the jdo updateMap_ to see if a jdo with the
        // guid exists.
        Set updatedJdos = updateMap.getJdos();

        // Get keys and do a find
        objKeys = getJdoKeys(obj, ctx, updateMap);

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          // Need to compare the keys
          if (j instanceof EvaluatesJdo) {
             if (((EvaluatesJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
             return j;
             }
          } 
        }     

        // Not found so get jdo from DB
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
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
  
  /**
   * Find a JDO in the jdo updateMap_ by performing a query.  If no such
   * jdo can be found or constructed, null is returned.
   * This will look for a specific subclass JDO first
   */
  public static BaseJdo findJdoTest(Evaluates obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
                                throws MissingKeyException  {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    
    if (jdo != null) {
        return jdo;
    }
    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }  
  
  /**
   * Find a JDO in the jdo updateMap_ by performing a query.  If no such
   * jdo can be found or constructed, null is returned.
   */
  public static BaseJdo findSpecificJdoTest(Evaluates obj, 
                                                TopologyActionContext ctx, 
                                                JdoUpdateMap updateMap)  
                                                throws MissingKeyException  {
    // First search in the jdo updateMap_ to see if a jdo with the
    // guid exists.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      
      if ( (j instanceof Evaluates)  &&
           (((EvaluatesJdo)j).sameJdoTest(obj, ctx, updateMap)) ) {
          return j;
      }
    }  

    // Not found so get jdo from DB
    BaseJdo jdo = getJdo(obj, ctx, updateMap); 
    if (jdo != null) {
        return jdo;
    }

    return null;
  }  

  /**
   * All three keys, type, target and source, must be present in objKeys and equal to this jdo's
   * latest values, including updates still pending in updateMap. A missing key counts as a
   * mismatch, so the result is false.
   */
  public boolean sameJdo(Evaluates obj, Map objKeys, TopologyActionContext ctx, 
                                    JdoUpdateMap updateMap) {                         
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("type") != null ) {
        String  objVal  = (String)objKeys.get("type");
        String  jdoVal  = (String)findLatestValue(this, "type",
                                                          RelationshipJdo.jdoGettype_(this),
                                                          updateMap);

        if (!(stringCompare(objVal, jdoVal))) {
          notSame = true;
        } 

      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("target") != null ) {
        Guid  objVal  = (Guid)objKeys.get("target");
        Guid defaultVal = null;
        try {
			defaultVal = getTarget().getGuid();
		}
		catch (AttributeNotSetException ex) {
			// expected to be thrown if value is not set
		}
        Guid  jdoVal  = (Guid)findLatestValue(this, "target",
                                                          defaultVal,
                                                          updateMap);

        // objVal is non-null here because of the check above. A null jdoVal therefore gives a
        // mismatch instead of an exception.
        if (!objVal.equals(jdoVal)) {
          notSame = true;
        } 

      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("source") != null ) {
        Guid  objVal  = (Guid)objKeys.get("source");
        Guid defaultVal = null;
        try {
			defaultVal = getSource().getGuid();
		}
		catch (AttributeNotSetException ex) {
			// expected to be thrown if value is not set
		}
        Guid  jdoVal  = (Guid)findLatestValue(this, "source",
                                                          defaultVal,
                                                          updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true;
        } 

      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Test whether supplied object and the corresponding values in the jdo
   * match.  Used for testing
   */
  public boolean sameJdoTest(Evaluates obj, TopologyActionContext ctx, JdoUpdateMap updateMap)    
         throws MissingKeyException { 
  
    boolean notSame = false;
    if (!notSame) {
      try {
        // Unlike sameJdo, any of type, target or source that is not set on obj is skipped here
        // rather than counted as a mismatch.
        if (obj.hasType()) {
          String  objVal  = purifyString(obj.getType(), 192);
          String  jdoVal  = (String)findLatestValue(this, "type",
                                                          RelationshipJdo.jdoGettype_(this),
                                                          updateMap); 

          if (!(stringCompare(objVal, jdoVal))) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                        new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", jdoVal,
                                                        objVal}), new Exception());
          }    
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                    new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", "type"}), 
           new Exception()); 
        notSame = true;      
      }
    }
    try {      
      if ( ! notSame && obj.hasTarget()  ) {
        Guid  objVal  = obj.getTarget().getGuid();
                Guid defaultVal = null;
        try {
			defaultVal = getTarget().getGuid();
		}
		catch (AttributeNotSetException ex) {
			// expected to be thrown if value is not set
		}
        Guid  jdoVal  = (Guid)findLatestValue(this, "target",
                                                          defaultVal,
                                                          updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true; // since they differ, raise an error 
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                    new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", jdoVal,
                                                    objVal}), new Exception());
        }     
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", "target"}), 
                                new Exception()); 
        notSame = true;  
    }
    try {      
      if ( ! notSame && obj.hasSource()  ) {
        Guid  objVal  = obj.getSource().getGuid();
                Guid defaultVal = null;
        try {
			defaultVal = getSource().getGuid();
		}
		catch (AttributeNotSetException ex) {
			// expected to be thrown if value is not set
		}
        Guid  jdoVal  = (Guid)findLatestValue(this, "source",
                                                          defaultVal,
                                                          updateMap);

        if (!objVal.equals(jdoVal)) {
          notSame = true; // since they differ, raise an error 
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                    new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", jdoVal,
                                                    objVal}), new Exception());
        }     
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", "source"}), 
                                new Exception()); 
        notSame = true;  
    }

    if (!notSame) {
      return true;
    } else {
      return false;
    }


  }

  public static Map getJdoKeys(Evaluates obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {      
      // Only attributes that are set become keys. The type is passed through purifyString with 192
      // so that it compares equal to the stored form. An attribute that fails to read is logged
      // and left out, which makes sameJdo return false.
      if (obj.hasType() ) {
        keys.put("type", purifyString(obj.getType(), 192));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                  new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", "type"}), 
                                                  new Exception());          
    }

    try {      
      if (obj.hasTarget()  ) {
        keys.put("target", obj.getTarget().getGuid());
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                  new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", "target"}), 
                                                  new Exception());          
    }

    try {      
      if (obj.hasSource()  ) {
        keys.put("source", obj.getSource().getGuid());
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                                  new Object[] {"com.seldelor.platform.model.topology.relation.Evaluates", "source"}), 
                                                  new Exception());          
    }

    return keys;
  }

  /**
   * Test whether supplied object and the corresponding values in the jdo
   * are similar.  This is a looser notion than the exactly same.
   */
  public boolean similarJdo(EvaluatesJdo obj) {                         
    // Type, target and source must all be non-null on both jdos and equal. If any is missing or
    // unreadable, the jdos are not similar.
    if (obj == null) {
       return false;
    }

    boolean notSimilar = false;
    if (!notSimilar) { 
      if ( RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
        if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
          notSimilar = true;
        } 
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) { 
      try {
        if ( RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
          if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
            notSimilar = true;
          } 
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
         notSimilar = true;      
      }
    }

    if (!notSimilar) { 
      try {
        if ( RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
          if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
            notSimilar = true;
          } 
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
         notSimilar = true;      
      }
    }

    if (!notSimilar) {
      // similar jdo - return true  
      return true;
    } else {
      return false;
    }
  }

  /**
   * Update the jdo by setting fields using method found in the supplied
   * object.
   */
  public void updateJdoByObj(Evaluates obj, 
                                     List guidMap,
                                     TopologyActionContext ctx,
                                     Set processedObjs,
                                     JdoUpdateMap updateMap, 
                                     Map stknGuidMap, 
                                     String attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException {  

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is recorded in the shared updateMap list during every update.
    classNames.add( OBJECT_CLASS_NAME );

    // get global mssGuid from ctx
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    // DataSourceId map stored in attrPrios entry from DB
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // ONLY get dataSourceId if apc_ has been populated by caller
    if (apc_ != null) {
        // Convert mssGuid into dataSourceId
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        // parse string to get dataSourceIds stored against each attribute name from DB
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
        
    // Only update if not processed.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {
        // requestContext + attributed bidiFormat/bidiFlag handling.  attribute value takes priority
        String bidiFormat = null;
        boolean endLookup = false;
        boolean bidiTransform = true;
        
        // check for existing bidi_format
        if (hasBidiFormat()) {
            bidiFormat = getBidiFormat();
        }

        // check for obj bidi_flag
        if (obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();

            // Flag 2 falls back to the object's own format, and flag 1 falls back to automatic
            // detection. Flags 3 and 4 end the lookup and turn the transform off. Any other flag,
            // or no flag, falls through to the request context.
            if (bidiFlag == 2) {
                endLookup = true;
                // check obj bidi_format if exists and no bidiFormat is set
                if ((bidiFormat == null) && (obj.hasBidiFormat())) {
                    bidiFormat = obj.getBidiFormat();
                }                 
            } else if (bidiFlag == 1) {
                endLookup = true;
                // If existing bidi_format is not set
                if (bidiFormat == null) {
                    // attempt automatic detection
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj); 
                }
           } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                endLookup = true;
                bidiTransform = false;
            }                
        }

        // check for requestContext bidiFormat
        if (endLookup == false) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null) {
                bidiTransform = false;
            } else {
                if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }            
            }
        }
        
        // set bidi_format to use
        if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) ) {
            // set verified bidi_format value
            obj.setBidiFormat(bidiFormat);
        } else {
            // bidi_format not supplied, is invalid, or is unverified
            obj.setBidiFormat(null);
        }

      // Call parent update.
      log_.debug("Prioritization: updateJdoByObj calling super update."); 
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	  
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException propagate unchanged. Any other failure is
      // rethrown as a MissingKeyException, so callers see only the declared exceptions.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
    }
  } 

       /**@param copyToJdo The jdo to copy to*/
       public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {  
           super.copyJdo(copyToJdo, updateMap);
               if (!(copyToJdo instanceof EvaluatesJdo)) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
                   return;
               }
               
               EvaluatesJdo jdo = (EvaluatesJdo) copyToJdo;
       }
       
       /**
        * Remove all references to children jdos from this jdo.
        */
       public void removeJdoRefs(TopologyActionContext ctx) { 
                  
           super.removeJdoRefs(ctx);
   
       }
   
       /**
        * Remove references to children jdos from this jdo, taking the
        * supplied set of removed guids into account.
        * 
        * @param ctx The topology action context.
        * @param removedGuids A set of guids representing objects that will be removed.
        */
       public void removeJdoRefs(TopologyActionContext ctx, Set removedGuids)
           throws AttributeNotSetException {
           

           super.removeJdoRefs(ctx, removedGuids);
       }

    /**
     * Mark references to children jdos from this jdo for deletion.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {  
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuids)
            throws AttributeNotSetException {
         super.deleteJdoRefs(ctx,removedGuids);
    }
   
       public void restoreJdo(TopologyActionContext ctx) {
           undelete();
       }

    /**
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo,boolean,boolean)
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        TwoDimensionalMap refMap = new TwoDimensionalMap();
        return compareJdo (o, includeDynamic, includeDeep, refMap);
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

         // Need to check if this object is already being compared
         if (refMap.get(this, o) != null) {
             return new ObjectCompareResults(this, o);
         }

         // Call parent
         ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

         try {   
            EvaluatesJdo obj = (EvaluatesJdo) o;
             return results;
         } catch (Exception e) {
             return results;
         } 
    } 

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
           TwoDimensionalMap refMap = new TwoDimensionalMap();
           return compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
    }
   
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
   
         // Need to check if this object is already being compared
         if (refMap.get(this, o) != null) {
             return new ObjectCompareResults(this, o);          }
   
         // Call parent
         ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
   
         try {
             EvaluatesJdo obj = (EvaluatesJdo) o;
             return results;
         } catch (Exception e) {
             return results;
         }
    }
    
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // This is true if a row with this guid exists at any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        return (runQuerySingle(filter,
                               paramDecl,
                               paramList,
                               EvaluatesJdo.class,
                               pm,
                               true) != null);
    }

   /******************************************
   ************ JDO enhancement code *********
   ******************************************/
   
    /**
     * Serial version UID for this object.  It identifies the class during
     * serialization and deserialization.
     */
    private static final long serialVersionUID = -1547820113764007497L;

    /** JDO metadata fields for this class. */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class relationshipJdoClass;
    static Class evaluatesJdoClass;

   

    static {
    // This class declares no managed fields, so all field numbers belong to RelationshipJdo. The
    // class is registered with empty field arrays and a prototype instance.
    jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (relationshipJdoClass != null? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
    // This class declares no managed fields of its own.
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];
    JDOImplHelper.registerClass((evaluatesJdoClass != null? evaluatesJdoClass : (evaluatesJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.EvaluatesJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new EvaluatesJdo());
    }

  static Class classForName(String className) {
  try {
    return Class.forName(className);
  } 
  catch(ClassNotFoundException e) {
    // A missing class is reported as NoClassDefFoundError, because a static initializer cannot
    // throw checked exceptions.
    throw new NoClassDefFoundError(e.getMessage());
  } 
}


  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    EvaluatesJdo jdo = new EvaluatesJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    EvaluatesJdo jdo = new EvaluatesJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  protected static int jdoGetManagedFieldCount() {
    return 0
      + RelationshipJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int fieldNumber) {
    // Only inherited field numbers are valid. Any number at or above the inherited count has no
    // field in this class and is rejected.
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] fields) {
    for(int i=0; i < fields.length; i++)
      jdoReplaceField(fields[i]);
  }

  public void jdoProvideField(int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] fields) {
    for(int i=0; i < fields.length; i++)
      jdoProvideField(fields[i]);
  }

  protected void jdoCopyField(EvaluatesJdo jdo, int fieldNumber) {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object o, int[] fields) {
    EvaluatesJdo jdo = (EvaluatesJdo)o;
    // Fields may be copied only between instances managed by the same non-null state manager.
    if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if(jdoStateManager == null) throw new IllegalStateException();
    for(int i = 0; i < fields.length; i++)
      jdoCopyField(jdo, fields[i]);
  }

  private void writeObject(ObjectOutputStream stream)
            throws IOException {
        // jdoPreSerialize lets the state manager load persistent fields that have not been fetched
        // yet, before default serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }
}
