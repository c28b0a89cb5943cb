/*
 * Maps a Relates relationship model object onto a persistent JDO record and keeps that record in
 * step with later loads of the same relationship. The two-argument and three-argument persistJdo
 * compute guid results with the naming utility, may merge several master records into one durable
 * record, and may alias guids. They then call the six-argument persistJdo, which finds or creates
 * the record, registers its guid in the source-token map and hands attribute copying to
 * updateJdoByObj. Every change is queued in a JdoUpdateMap, and lookups scan that map before
 * querying by master guid, so an object seen earlier in the same request resolves to the record
 * already queued. The PersistenceCapable methods declare no fields of their own and pass field
 * numbers below the inherited count to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Relates;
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

public class RelatesJdo
  extends RelationshipJdo
  implements Relates, PersistenceCapable
{
	/**
	 * Shared by all static and instance methods; several failure paths here log an error and carry
	 * on instead of throwing.
	 */
	private static Logger log_ = 
		LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.relation.RelatesJdo.class);
    
    /**
     * Holds the same text that getClassName returns, so the two literals must be changed together.
     */
    static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Relates";
    
    /**
     * Reports the model interface name, not the name of this persistent class.
     */
    @Override
	public String getClassName()
    { 
        return "com.seldelor.platform.model.topology.relation.Relates";
    }

  /**
   * Builds a record for the context's version, with a fresh IdGenerator guid when mssGuid is null
   * and the given guid otherwise. Any Exception during setup is printed and logged rather than
   * rethrown.
   */
  public RelatesJdo(
      Guid mssGuid, 
      TopologyActionContext actionContext)
    {
      try {
        
        if (mssGuid == null) {
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
        else {
          setGuid(mssGuid);
        }
        // constructPk reads the guid set just above, so setGuid has to run first.
        setPk(constructPk(getGuid(),
                          actionContext.getVersion()));
        setVersion(actionContext.getVersion());
        setRunId(actionContext.getRequestContext().getRunId());
        setPriority(actionContext.getRequestContext().getPriority());
        
        //init flag
        setDeleted(false);
        
        // A named regular user is recorded as creator; a missing session context or a non-regular
        // user records "system" instead.
        if (actionContext.getSessionContext() != null && actionContext.getSessionContext().isRegularUser()) {
          setCreatedBy(actionContext.getSessionContext().getUserName());
        }
        else {
    	  setCreatedBy("system");
		}
        
        // A new record starts with the creator as last modifier and the current wall-clock time in
        // milliseconds.
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
        
        //write to cache
        setAttrPrioCache();
      }
      catch (Exception ex) {
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
    }

  
    /**
     * Sets no guid, key or version and only calls setAttrPrioCache; jdoNewInstance and the static
     * registration create instances this way.
     */
    public RelatesJdo()
      {
        setAttrPrioCache();
      }    
    
    /**
     * Returns all Jdo objects
     * @param excludeSubclass - May be true or false
     * @return java.util.Collection
     */
    public static Collection getAll( 
        TopologyActionContext actionContext, 
        boolean excludeSubclass )
    {
      // Reads RelatesJdo records of the context's version through the context's persistence
      // manager; excludeSubclass is passed unchanged to the inherited getAll.
      PersistenceManager pm = actionContext.getPersistenceManager();
      return getAll(RelatesJdo.class, actionContext.getVersion(), excludeSubclass, pm);
    }

	/**
	 * Returns all Jdo objects with the runId of the input actionContext
	 * @param excludeSubclass - May be true or false
	 * @return java.util.Collection
	 */
	public static Collection getAllWithRunId( 
		TopologyActionContext actionContext, 
		boolean excludeSubclass )
	{
	  // Same as getAll, but also passes the run id of the current request as a filter.
	  PersistenceManager pm = actionContext.getPersistenceManager();
	  return getAllWithRunId(RelatesJdo.class, actionContext.getVersion(), actionContext.getRequestContext().getRunId(), excludeSubclass, pm);
	}
    
    /**
     * Garbage-collects the jdo objects of this class for the context's version
     * @param actionContext TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext actionContext){
      // Hands this class and the context's version to the inherited gcJdo.
      gcJdo(RelatesJdo.class, actionContext.getVersion(), actionContext);
    }
    
    /**
     * Adds nothing of its own: the map from RelationshipJdo is returned unchanged.
     */
    @Override
	public Map getAllAttributes()
    {
      Map m = super.getAllAttributes();
      return m;  
    }
   
  /**
   * generates an display name for this object
   */
  @Override
public java.lang.String generateDisplayName()
      throws AttributeNotSetException
  {
    // When the type is set and non-empty, the name is just that type text. Otherwise the rule-0
    // fallback is tried, and an empty result raises AttributeNotSetException.
    log_.debug("generateDisplayName() start");

    java.lang.String value          = "";
    String thisAttrStr     = "";
    boolean noAttr         = false;
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    // The empty-string concatenation turns a null type into the text "null", not an empty string,
    // so only an unset or empty type reaches the fallback.
    if ( hasType() ) {
      thisAttrStr = "" + getType();
    }else{
      noAttr=true;
    }
    if (noAttr|| thisAttrStr==null || thisAttrStr.equals("")){
      log_.debug("attribute type not set");

      String valueForRule0 =
          generateDisplayNameWithNamingRule0();
      if ( valueForRule0 != null &&
           !valueForRule0.equals("")) {
        value = valueForRule0;
      }else{
        log_.debug(
            "name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException(
            "DisplayName cannot be generated.");
      }

    }else{
      // value starts empty, so for a type of "hosts" this yields "hosts" before purifyString runs
      // with 192.
      value = value + thisAttrStr;
    }

    return purifyString(value, 192);
  }

  /**
   * gerenate the displayName with naming rule0 for this object
   */
  private java.lang.String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
  {
    // Returns the type text when it is set and non-empty, else an empty string. Source and target
    // never add anything: disabled is set true and disabledExist stays false, so those blocks take
    // their first branch and only log at debug level.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    java.lang.String value     = "";
    String thisAttrStr    = "";
    boolean noAttr        = false;
    boolean disabled      = false;
    boolean disabledExist = false;

 
    disabled = false;
    // Called from generateDisplayName only after hasType failed or the type was empty, so this
    // block then finds no usable type and value stays empty.
    if (hasType()) {
      thisAttrStr = "" + getType();
    }else{
      noAttr=true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute type is disabled and not set");
    }else
    if ((disabled && disabledExist) ||
         noAttr || 
         thisAttrStr==null ||
         thisAttrStr.equals( "")){
      log_.debug("attribute type not set or null value");

              log_.info("unexpected error: cannot generate displayName");

    }else{
      value = value + thisAttrStr;
    }

    
    // From here on, noAttr keeps whatever the type check left, because it is never reset for
    // source or target.
    disabled = true;
    if (hasSource()) {
      thisAttrStr = "" + getSource().getGuid();
    }else{
      noAttr=true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute source is disabled and not set");
    }else
    if ((disabled && disabledExist) ||
         noAttr || 
         thisAttrStr==null ||
         thisAttrStr.equals( "")){
      log_.debug("attribute source not set or null value");

              log_.info("unexpected error: cannot generate displayName");

    }else{
      value = value + ":" + thisAttrStr;
    }

    
    disabled = true;
    if (hasTarget()) {
      thisAttrStr = "" + getTarget().getGuid();
    }else{
      noAttr=true;
    }

    if (disabled && !disabledExist) {
      log_.debug("attribute target is disabled and not set");
    }else
    if ((disabled && disabledExist) ||
         noAttr || 
         thisAttrStr==null ||
         thisAttrStr.equals( "")){
      log_.debug("attribute target not set or null value");

              log_.info("unexpected error: cannot generate displayName");

    }else{
      value = value + ":" + thisAttrStr;
    }

    return value;
  }


  /**
   * Persists the top-down tree of an Obj where Obj is the
   * biology object and given a root object, pm is the pm
   * used to persist this object
   * Assumed: transaction is already begun
   */

  public static RelatesJdo persistJdo(Relates obj,
                                               TopologyActionContext actionContext)
      throws AccessException, MissingKeyException,
      GuidExistsException
  {
    // Starts with an empty source-token map, so the guids it gathers are discarded; callers that
    // need them use persistJdo3 or the three-argument form.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Relates, TopologyActionContext)"); 
    RelatesJdo returnValue= null;
    returnValue= persistJdo(obj, new java.util.HashMap(), actionContext);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Relates, TopologyActionContext)");                                                                 
    return returnValue;
  }

  /**
   * Persists the top-down tree of an Obj where Obj is the
   * biology object and given a root object, pm is the pm
   * used to persist this object
   * Assumed: transaction is already begun
   */

  public static RelatesJdo persistJdo(Relates obj,
                                               Map stknGuidMap,
                                               TopologyActionContext actionContext)
      throws AccessException, MissingKeyException,
      GuidExistsException
  {
    // Expects a transaction already begun on the context's persistence manager; guid results are
    // computed once here and reused by every later lookup in this call.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Relates, Map, TopologyActionContext)");  

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);
    List guidMap = null;
    
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    try {
      // dependencyMap is scratch space for the naming utility and is not read afterwards in this
      // method.
      guidMap = namingUtil.computeGuidResults(obj,
          dependencyMap, actionContext.getVersion());

      //If reconciliationEnhancements and r/e/merge are both enabled try to merge the CIs
      //with matching masters
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
    	  // A single master, or none, needs no merge, so the merge block below runs only for two
    	  // or more master guids.
    	  List masterGuids = getGuidMasters(obj, guidMap);

    	  if (masterGuids != null && masterGuids.size() > 1) {
    		  ArrayList masterJdos = new ArrayList();
    		  for (int i = 0; i < masterGuids.size(); i++) {
    			  Guid aMasterGuid = (Guid) masterGuids.get(i);
    			  // Each master guid is loaded as its stored record; a guid with no record leaves
    			  // a null entry, which the merge loop skips.
    			  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, actionContext));
    		  }
    		  
    		  // When no durable record can be chosen, nothing is merged and the computed guids
    		  // stay unchanged.
    		  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
    		  if (durableJdo != null) {
    		  // Removing the survivor leaves only the records that must be folded into it.
    		  masterJdos.remove(durableJdo);
    		  
    		  //change computed guids to use durableGuid
    		  GuidResult gResult = getGuidResult(guidMap, obj);
    		  // The durable guid is moved to the front of obj's guid list and any earlier copy is
    		  // removed. For example, [A, D, B] with durable D becomes [D, A, B].
    		  List guids = gResult.getGuidList();
    		  Guid durableGuid = durableJdo.getGuid();
    		  guids.remove(durableGuid);
    		  guids.add(0, durableGuid);
    		  
    		  //merge non-durable masters into durable
    		  for (int i = 0; i < masterJdos.size(); i++) {
    			  BaseJdo transientJdo = (BaseJdo) masterJdos.get(i); 
    			  if (transientJdo != null) {
    				  // Merge changes are queued in the same updateMap that the later persist call
    				  // extends, so both sets of changes are applied together by
    				  // updatePersistentStore.
    				  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, actionContext);
    			  }
    		  }
    		  }
    	  }
      }

      if (props.getTopomgrGuidAliasing()) {
    	  // Aliasing has to see the final guid list, so it runs after any durable-guid reordering
    	  // above.
    	  correlateGuids(guidMap, actionContext.getVersion());
      }
    }
    catch (java.lang.Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Starts a fresh processed-object set for this tree but reuses the update map, which may
    // already hold merge updates.
    RelatesJdo jdo = persistJdo(obj, guidMap, 
    		actionContext, new java.util.HashSet(), updateMap, stknGuidMap);

    // Runs only after the whole object tree has been queued, so all queued changes for this
    // request reach updatePersistentStore together.
    updatePersistentStore(updateMap, actionContext, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
	    // updateGuids needs the raw JDBC connection behind the Kodo manager; it is closed in
	    // finally even when updateGuids throws, and a failed close is only logged.
	    KodoPersistenceManager kpm = (KodoPersistenceManager)actionContext.getPersistenceManager();
	    Connection conn = (Connection)kpm.getConnection();
	    try {
	    	updateGuids(guidMap, conn);
	    }
	    finally {
	    	try {
	    		conn.close();
	    	}
	    	catch (Exception ex) {
	    		log_.error("Unexpected error", ex);
	    	}
	    }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Relates, Map, TopologyActionContext)"); 
    
    return jdo;
  }

  
  /**
   * Persists the top-down tree of an Obj where Obj is the
   * biology object and given a root object, pm is the pm
   * used to persist this object
   * Assumed: starting object was verified to own its lock
   * Assumed: transaction is already begun
   */
  public static RelatesJdo persistJdo(Relates obj,
                                               List guidMap,
                                               TopologyActionContext actionContext,
                                               Set processedObjs,
                                               JdoUpdateMap updateMap,
                                               Map stknGuidMap)
      throws AccessException, MissingKeyException,
      GuidExistsException
  {
    // Stays null for a newly created record; for an existing record it takes the stored attribute
    // priorities, which updateJdoByObj then receives.
    String attrPriosFromDb = null;
        
    actionContext.getAuditLog();
    actionContext.getPersistenceManager();
    
    // The first lookup checks records already queued in updateMap by top guid, then the store by
    // master guid; a null result means a new record is needed.
    BaseJdo existingJdo = findJdo(obj, guidMap, actionContext, updateMap);

    if (existingJdo == null) {
      //create a new JDO object and copy all the attributes
      Guid masterGuid = null;
      // The top guid becomes the guid of the new record; without one nothing can be created, so
      // MissingKeyException is thrown.
      masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                       new Object[] {obj}));
          throw new MissingKeyException();
      }
      RelatesJdo jdo = new RelatesJdo(masterGuid, actionContext);
      try {
        // stknGuidMap maps each source token to a single guid, while tokenless objects share one
        // Set under the empty-string key. For example, tokenless objects with guids G1 and G2
        // leave {"": {G1, G2}}, so readers must expect both Guid and Set values.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // The new record is queued before updateJdoByObj runs, so nested lookups and the final
      // findJdo below, which scan updateMap, can find it before anything is stored.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, actionContext,
                           processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
        }
    }
    else {
      // An existing record is still entered in the update map, with a no-op entry, so later scans
      // of updateMap find it.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
				if (existingJdo != null) {
					// The stored priority string is passed to updateJdoByObj when the record has
					// one; otherwise it stays null.
					if (existingJdo.hasAttrPrios()) {
						attrPriosFromDb = existingJdo.getAttrPrios();
					
						if (attrPriosFromDb != null) {
							log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
						}
					}
				}
      //just add this object to the previously persistent ones
      try {
        // Same source-token bookkeeping as for a new record, using the existing record's guid.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      }

      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      //Set the object to not deleted if it was deleted before
      if (existingJdo.getDeleted()) {
        // Undeleting is queued as a field update rather than set on the object, so it is applied
        // with the other queued changes.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );   
      }
      //Set the priority to the incoming one if it is a smaller number
      if (actionContext.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(actionContext.getRequestContext().getPriority()))); 
      }
    // Three cases follow. A record of this class or a subclass is updated in place; a record of a
    // superclass is morphed into a RelatesJdo; any other class is only logged.
    if (com.seldelor.topomgr.jdo.topology.relation.RelatesJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((RelatesJdo)existingJdo).updateJdoByObj(obj, guidMap, actionContext,
                                 processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
        }
        //the JDO was changed so set its runId
        if (existingJdo.getRunId() != actionContext.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(actionContext.getRequestContext().getRunId()))); 
      }
      else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.relation.RelatesJdo.class)) {
          // Morphing builds a RelatesJdo with the old guid and the old primary key, copies the
          // inherited fields into it, then queues the class change through morphJdo before
          // applying obj's attributes.
          log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass()); 
	
          RelatesJdo jdo;
		try {
			jdo = new RelatesJdo(existingJdo.getGuid(), actionContext);
	      // This replaces the key that the constructor built from the guid and version, so the
	      // morphed record keeps the stored record's key.
	      jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ex1) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
	        throw new MissingKeyException();
		}
          existingJdo.copyJdo(jdo, updateMap);
          morphJdo(existingJdo, jdo, updateMap);
          try {
                jdo.updateJdoByObj(obj, guidMap, actionContext,
                                 processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              }
            catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
        }
      }
      else {
    	  try {
          // Nothing is changed for an unrelated class. The lookup below then returns this same
          // record, the cast fails, and a GuidExistsException for its guid reaches the caller.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
        			new Object[] { existingJdo.getGuid().toString(), "RelatesJdo", existingJdo.getClass().getName() }));
    	  }
    	  catch (AttributeNotSetException ex) {
    	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    	  }
      }
    }

    RelatesJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looked up again because after a morph the record for obj may be the new RelatesJdo rather
      // than existingJdo.
      bjdo = findJdo(obj, guidMap, actionContext, updateMap);
      objToReturn = (RelatesJdo) bjdo;
    }
    catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // getGuid is read first so that an unreadable guid is logged as AttributeNotSetException
      // instead of raising GuidExistsException.
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(),
                                            existingJdo);
      }
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }       
    }
    // For a missing result, findJdoTest is run only for its logging of which key attribute failed
    // to match; null is still returned.
    if (objToReturn == null || !(objToReturn instanceof RelatesJdo))
    {
         findJdoTest(obj, actionContext, updateMap);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                          new Object[] {"RelatesJdo"}));
    }
    return objToReturn;
  }

  
  
  /**
   * Persists obj with the given source token map
   * @see persistJdo
   */
  public static RelatesJdo persistJdo3(Relates obj,
		  TopologyActionContext actionContext, Map stknGuidMap)
      throws AccessException, MissingKeyException,
      GuidExistsException
  {
    // Same as the three-argument persistJdo, with the caller's token map, so the caller can read
    // the token-to-guid results afterwards.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Relates, TopologyActionContext, Map"); 
    RelatesJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, actionContext);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Relates, TopologyActionContext, Map"); 
    return returnValue;

  }


  /**
   *gets the jdo object using guid
   */
  public static BaseJdo getJdoByGuid( Relates obj,
                                              TopologyActionContext
                                              actionContext)
  {
    // Looks up by obj's own guid only, with no naming rules; an unset or null guid gives null.
    try {
      if ( obj.hasGuid() && obj.getGuid() != null )
        return getJdoByGuid
              (obj.getGuid(), actionContext);
      else
        return null;
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

    /**
     * Gets the jdo based on guid and naming rules
     * @param obj
     * @param actionContext
     * @return BaseJdo
     */
    public static BaseJdo getJdo( Relates obj,
                                    TopologyActionContext actionContext,
                                    JdoUpdateMap updateMap )
          throws MissingKeyException
    {
      // Resolves obj through its computed guid results instead of its own guid attribute.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap(13);
      List guidMap = null;
      try {
        guidMap = namingUtil.computeGuidResults(obj,
            dependencyMap, actionContext.getVersion());
      }
      catch (java.lang.Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
      Guid masterGuid = null;
      //We look for the master guid first
      masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
    	  //Without a master guid there must at least be a top guid
    	  Guid topGuid = getTopGuid(guidMap, obj);
    	  if (topGuid == null) {
    		  throw new MissingKeyException();
    	  }
    	  else {
    		  return null;
    	  }

      }
      try {  
        // Any failure while loading the record is logged and reported as null, the same result as
        // "not found".
        return getJdoByGuidInternal(masterGuid, actionContext);
      }
      catch ( Throwable ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }

  /**
   * If the object exists, return the object
  * else return null.
  */
  public static BaseJdo findJdo( Relates obj,
                                         List guidMap,
                                         TopologyActionContext actionContext,
                                         JdoUpdateMap updateMap )
        throws MissingKeyException
  {
	// The scan of queued records matches on the top guid, while the store lookup below uses the
	// master guid.
	Guid guid = getTopGuid(guidMap, obj);

    if ( guid== null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
      		new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object "+obj+" with GUID "+guid);

    BaseJdo j;
    // Queued records win over stored ones, so an object handled earlier in this request reuses the
    // same instance; a record whose guid cannot be read is logged and skipped.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
      j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid))
        {
                log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
    }

    // No master guid means no stored record to look for, so obj is treated as new.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
    	return null;
    }
    return getJdoByGuidInternal(masterGuid, actionContext);
  }


    /**
     * If the object exists, return the object
     * else return null.
     */
    public static BaseJdo findJdo( Relates obj,
                                     TopologyActionContext actionContext,
                                     JdoUpdateMap updateMap )
        throws MissingKeyException
    {
      // Tries the Relates-specific match first, then the RelationshipJdo one. MissingKeyException
      // is rethrown only when both lookups raised it; if only the parent lookup raised it, null is
      // returned.
      boolean missingKey = false;

      try {
        BaseJdo jdo = findSpecificJdo(obj, actionContext, updateMap);
        if ( jdo != null )
        {
          return jdo;
        }
      }
      catch ( MissingKeyException mkex ) {
        missingKey = true;
      }

      try {
        return RelationshipJdo.findJdo(obj, actionContext, updateMap);
      }
      catch ( MissingKeyException mkex ) {
        if (missingKey)
          throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Relates");
      }

    return null;
    }
  
    /**
     * If the object exists, return the object
     * else return null.
     */
    public static BaseJdo findSpecificJdo( Relates obj,
                                     TopologyActionContext actionContext,
                                     JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        BaseJdo j;
        Map objKeys = null;

        try {
          // Key values are read from obj once and reused for every queued record compared below.
          Set updatedJdos = updateMap.getJdos();

          objKeys = getJdoKeys(obj, actionContext, updateMap);

          Iterator iter = updatedJdos.iterator();

          while (iter.hasNext()) {
            j = (BaseJdo)iter.next();

            if (j instanceof RelatesJdo) {
              // Only queued RelatesJdo entries are compared, and the first one whose type, target
              // and source all match is returned.
              if (((RelatesJdo) j).sameJdo(obj, objKeys, actionContext, updateMap))
                return j;
            }
          }

          //No cache hit - look up by naming rules
          BaseJdo jdo = getJdo(obj, actionContext, updateMap);
          if (jdo != null) {
            return jdo;
          }
        }
        finally {
          // The key map is cleared in finally, so it is released even when a lookup throws.
          if (objKeys != null) {
            objKeys.clear();
            objKeys = null;
          }
        }
      return null;
    }

    /**
     * If the object exists, return the object
    * else return null.
    */
     public static BaseJdo findJdoTest( Relates obj,
                                            TopologyActionContext actionContext,
                                            JdoUpdateMap updateMap )
        throws MissingKeyException
    {
      // Same order as findJdo, but the matching below logs each attribute that differs; persistJdo
      // uses it only to explain a failed lookup.
      BaseJdo jdo = findSpecificJdoTest(obj, actionContext, updateMap);
      if ( jdo != null )
      {
        return jdo;
      }
     return RelationshipJdo.findJdoTest(obj, actionContext, updateMap);
    }

    /**
     * If the object exists, return the object
    * else return null.
    */
     public static BaseJdo findSpecificJdoTest( Relates obj,
                                            TopologyActionContext actionContext,
                                            JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

         Iterator iter = updatedJdos.iterator();

         while (iter.hasNext())
         {
           BaseJdo j = (BaseJdo)iter.next();

           // Each queued Relates entry is checked with sameJdoTest, which logs every mismatch it
           // finds.
           if (j instanceof Relates)
           if (((RelatesJdo)j).sameJdoTest(obj, actionContext, updateMap))
             return j;

         }

      //No cache hit - look up by naming rules
      BaseJdo jdo = getJdo(obj, actionContext, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    }


  /**
   * returns true if the current object and the object passed
   * in match
   */
  public boolean sameJdo(Relates obj,
                         Map objKeys,
                         TopologyActionContext actionContext,
                         JdoUpdateMap updateMap)
    {
      // All three keys must be present in objKeys and equal to the record's values, taken through
      // findLatestValue with the update map and the stored value as default. A missing key counts
      // as a mismatch, and the checks stop at the first difference.
      boolean notSame = false;

      if (notSame == false) {
        // type
        if (objKeys.get("type") != null) {
          // Type text is compared with stringCompare on the purified value from getJdoKeys.
          String objVal = (String)objKeys.get("type");
          String jdoVal = (String)findLatestValue(this, "type",
                                                             jdoGettype_(this),
                                                             updateMap);
          if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
          }
        }
        else {
          notSame = true;
        }
      }

    if (notSame == false) {
      // target
      if (objKeys.get("target") != null) {
        Guid objVal =
          (Guid)objKeys.get("target");
        Guid defaultVal = null;
        try {
          // An unset target leaves a null default, so findLatestValue decides the value compared.
          defaultVal = this.getTarget().getGuid();
        }catch (AttributeNotSetException ex){}
        Guid jdoVal =
          (Guid)findLatestValue(this, "target",
                                                             defaultVal,
                                                             updateMap);
        // For example, keys {type "x", target T1, source S1} against a record with "x", T1 and S2
        // fail only at the source check.
        if (!objVal.equals(jdoVal)) {
            notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (notSame == false) {
      // source
      if (objKeys.get("source") != null) {
        Guid objVal =
          (Guid)objKeys.get("source");
        Guid defaultVal = null;
        try {
          defaultVal = this.getSource().getGuid();
        }catch (AttributeNotSetException ex){}
        Guid jdoVal =
          (Guid)findLatestValue(this, "source",
                                                             defaultVal,
                                                             updateMap);
        if (!objVal.equals(jdoVal)) {
            notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }

    if (notSame == false) {
        return true;
    }
    else {
        return false;
    }
  }

  /**
   * returns true if the current object and the object passed
   * in match
   */
  public boolean sameJdoTest(Relates obj,
                         TopologyActionContext actionContext,
                         JdoUpdateMap updateMap)
                        throws MissingKeyException
    {
      // Unlike sameJdo, an attribute that obj lacks is skipped rather than counted as a mismatch,
      // so an obj with no type, target or source matches any record. Each mismatch is logged with
      // a new Exception so the log shows a stack trace.
      boolean notSame = false;

      if (notSame == false) {
        // type
        try
        {
          if (obj.hasType()) {
            String objVal = purifyString(obj.getType(), 192);
            String jdoVal = (String)findLatestValue(this, "type",
                                                             jdoGettype_(this),
                                                             updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                 new Object[] {"com.seldelor.platform.model.topology.relation.Relates", jdoVal, objVal}), new Exception());
            }
          }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[] {"com.seldelor.platform.model.topology.relation.Relates", "type"}), new Exception());
          // Failing to read obj's type counts as a mismatch, and the later target and source
          // checks are then skipped.
          notSame = true;
        }
      }

    try {
      if (notSame == false && obj.hasTarget()) {
        Guid objVal =
          obj.getTarget().getGuid();
        Guid defaultVal = null;
        try {
          defaultVal = this.getTarget().getGuid();
        }catch (AttributeNotSetException ex){}
        Guid jdoVal =
          (Guid)findLatestValue(this, "target",
                                                             defaultVal,
                                                             updateMap);
        if (!objVal.equals(jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                             new Object[] {"com.seldelor.platform.model.topology.relation.Relates", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.relation.Relates", "target"}), new Exception());
      notSame = true;
    }

    try {
      if (notSame == false && obj.hasSource()) {
        Guid objVal =
          obj.getSource().getGuid();
        Guid defaultVal = null;
        try {
          defaultVal = this.getSource().getGuid();
        }catch (AttributeNotSetException ex){}
        Guid jdoVal =
          (Guid)findLatestValue(this, "source",
                                                             defaultVal,
                                                             updateMap);
        if (!objVal.equals(jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                             new Object[] {"com.seldelor.platform.model.topology.relation.Relates", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.relation.Relates", "source"}), new Exception());
      notSame = true;
    }

    if (notSame == false) {
        return true;
    }
    else {
        return false;
    }
  }

  
    /**
     * Gets a Map of objs key values
     * used by findSpecificJdo to
     * check for a cache hit and filter out
     * incorrectly cast hits
     */
    public static Map getJdoKeys( Relates obj,
                                            TopologyActionContext actionContext,
                                            JdoUpdateMap updateMap )
    {
      // Only attributes set on obj become keys. A read failure is logged and leaves its key out,
      // and any missing key makes sameJdo return false for every record.
      Map keys = new HashMap(13);

      try {
        // The type goes through purifyString with 192, the same treatment sameJdoTest gives it, so
        // both compare like with like.
        if (obj.hasType())
            keys.put("type", purifyString( obj.getType(), 192 ));
        }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                         new Object[] {"com.seldelor.platform.model.topology.relation.Relates", "type"}), new Exception());
      }

      try {
        if (obj.hasTarget())
            keys.put("target", obj.getTarget().getGuid());
        }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                         new Object[] {"com.seldelor.platform.model.topology.relation.Relates", "target"}), new Exception());
      }

      try {
        if (obj.hasSource())
            keys.put("source", obj.getSource().getGuid());
        }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                         new Object[] {"com.seldelor.platform.model.topology.relation.Relates", "source"}), new Exception());
      }

      return keys;
    }

  /**
   * returns true if the current jdo and the jdo passed
   * in have the same "identity" attributes-- the
   * ones that are unique to the object
   */
  public boolean similarJdo(RelatesJdo obj)
  {
    // Compares the raw fields of two records directly, without the update map. A null on either
    // side for type, target or source means not similar, and target and source are compared by
    // guid.
    if (obj == null)
      return false;
    boolean notSimilar = false;

    if (notSimilar == false) {
      // type
      if ( (jdoGettype_(this) != null && jdoGettype_(obj) != null) &&
           !(jdoGettype_(this).equals(jdoGettype_(obj))) ) {
        notSimilar = true;
      }
      else if ( jdoGettype_(this) == null ||
                jdoGettype_(obj) == null ) {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      // target
      try {
        if ( (jdoGettarget_(this) != null && jdoGettarget_(obj) != null) &&
             !(getTarget().getGuid().equals(obj.getTarget().getGuid())) ) {
          notSimilar = true;
        }
        else if ( jdoGettarget_(this) == null ||
                  jdoGettarget_(obj) == null ) {
          notSimilar = true;
        }
      }
      catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }

    if (notSimilar == false) {
      // source
      try {
        if ( (jdoGetsource_(this) != null && jdoGetsource_(obj) != null) &&
             !(getSource().getGuid().equals(obj.getSource().getGuid())) ) {
          notSimilar = true;
        }
        else if ( jdoGetsource_(this) == null ||
                  jdoGetsource_(obj) == null ) {
          notSimilar = true;
        }
      }
      catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }

    if (notSimilar == false)
      return true;
    else
      return false;
  }

    /**
     * Updates the jdo parameters based on the
     * attributes set in obj
     * @param attrPriosFromDb String from of all DataSourceInfo belonged to this JDO
     * @param obj
     * @param guidMap
     * @param processedObjs
     */

  public void updateJdoByObj( Relates obj,
                              List guidMap,
                              TopologyActionContext actionContext,
                              Set processedObjs,
                              JdoUpdateMap updateMap,
                              Map stknGuidMap, String attrPriosFromDb  )
          throws MissingKeyException,
          GuidExistsException{
		  // The Relates class name is added to updateMap's class list before the processed-object
		  // check, so it is added even for an object already handled.
		  updateMap.getAttrsThatWereSet();  
		  
		  java.util.ArrayList classNames = updateMap.getClassNames();
		  classNames.add("com.seldelor.platform.model.topology.relation.Relates");
		  
		  //get incoming CI priorities
		  Guid mssGuid = actionContext.getMssGuid();

		  int incomingDataSourceId=-99999;
		  java.util.HashMap attrsAndDataSourcesInDb=new java.util.HashMap();
		  
		  // apc_ is optional: without it, the data-source id keeps its initial value and the
		  // stored priorities stay an empty map.
		  if(apc_!=null){
			  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			  attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
		  }
		 
		 // An object already in processedObjs is not updated again, which stops repeated work when
		 // one object is reached twice in the tree.
		 if (processedObjs.contains(obj))
		      return;
			 
	    try {
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;
	   
          // A format already stored on the record takes precedence over every source checked
          // below.
          if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
          }
  
          // Flag 2 uses obj's own format and flag 1 detects one from obj, in both cases only when
          // the record has none. Flags 3 and 4 end the lookup and clear bidiTransform. Any other
          // flag, or no flag, falls back to the request's format.
          if (obj.hasBidiFlag()) {
            
            int bidiFlag = obj.getBidiFlag();
            
            if(bidiFlag == 2) {                      
              endLookup = true;
              if(bidiFormat ==null && obj.hasBidiFormat()){                 
                bidiFormat = obj.getBidiFormat();
              }
            }
            else if(bidiFlag == 1) {                      
              endLookup = true;
              if(bidiFormat ==null) {                 
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if(bidiFlag == 3 || 
                    bidiFlag == 4) {                              
              endLookup = true;
              bidiTransform = false;
            }
          }
          
          // fall back to the request's bidi format
          if (!endLookup) {            
           // With no request format, the record's stored format, if any, is still kept; the
           // request format is used only when nothing else was found.
           String ctxBidiFormat = actionContext.getRequestContext().getBidiFormat();
              if(ctxBidiFormat ==  null) {
                bidiTransform = false;
              }else{
                if(bidiFormat ==null){
                  bidiFormat =ctxBidiFormat;                                   
                }                            
              }                           
          }       
          
          // Only a format that passes verifyBiDiFormatValue is written to obj, and anything else
          // clears it. For example, no stored format, no flag and a valid request format F leaves
          // F on obj.
          if(bidiFormat!=null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
            obj.setBidiFormat(bidiFormat);
          }else{
            obj.setBidiFormat(null);
          }    
          
	  log_.debug("Prioritization: updateJdoByObj calling super update.");
	      // The inherited update does the attribute copying and queuing; this method only prepares
	      // obj's bidi format beforehand.
	      super.updateJdoByObj(obj, guidMap, actionContext, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    } catch(Exception ex) {
              
                // MissingKeyException and GuidExistsException pass through unchanged; any other
                // Exception, runtime ones included, is logged and rethrown as MissingKeyException.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                if (ex instanceof MissingKeyException)
                  throw (MissingKeyException)ex;
                if (ex instanceof GuidExistsException)
                  throw (GuidExistsException)ex;
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3") );
                
            }
	}

  
  
  
  /**
   * copyJdo
   * @param copyToJdo BaseJdo
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // RelatesJdo has no fields of its own, so copying is entirely the inherited copy; a target of
    // another class is only logged.
    super.copyJdo(copyToJdo, updateMap);
    if (copyToJdo instanceof RelatesJdo) {
      RelatesJdo jdo = (RelatesJdo)copyToJdo;

    }
    else {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    }
  }


    /**
     * removes all references to this jdo object
     * so that it can be deleted
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
      // No fields of this class hold references, so reference removal and deletion are left
      // entirely to RelationshipJdo.
      super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
        throws AttributeNotSetException
    {
      super.removeJdoRefs(ctx, removedGuidSet);
    }

  
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
        throws AttributeNotSetException
    {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores this jdo object by undeleting it
     * To be called in restore operation
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Undeletes directly on this object, unlike persistJdo, which queues the deleted flag
        // through the update map.
        undelete();
    }

    /**
     * compares a bunch of attributes to see if this jdo
     * is the same as o
     * @param o
     * @param includeDynamic
     * @param includeDeep
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {

        // Starts comparison with an empty pair map, which the four-argument form checks for pairs
        // already compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdo(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {

        // A pair already in refMap is not compared again: a fresh ObjectCompareResults for the two
        // objects is returned instead.
        if (refMap.get(this, o)!=null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results;
        // With no own fields, the result is the one from RelationshipJdo.
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            RelatesJdo obj=(RelatesJdo)o;


        }
        catch (Exception ex) {

        }

        //got everything we need - lets return
        return results;
    }

    /**
     * Compares jdo objects to determine how they should be merged
     * @param o jdo object to compare
     * @param includeDynamic Set to true to include dynamic attributes
     * @param includeDeep Set to true to check for composite containment
     * @return ObjectCompareResults
     */
    public ObjectCompareResults
            compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep) {
        // Starts merge comparison with an empty pair map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null) {//do not compare same object twice. flow can go in a recursive twists if we do so.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results;
        // With no own fields, the merge result is the one from RelationshipJdo.
        results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            RelatesJdo obj = (RelatesJdo) o;

        } catch (Exception ex) {
        }

        return results;
    }
/**
 * Returns true if a versioned Jdo (version != 0)
 * exists with the guid of this object.
 *
 * @param actionContext TopologyActionContext
 * @return boolean - true if such a versioned jdo exists - otherwise false
 */
public boolean versionedJdoExists(TopologyActionContext
                                  actionContext)
{
  // The JDOQL filter matches records with this guid in any version other than 0; the raw guid
  // field is bound as the String parameter.
  String filter = "guid_ == guidParam && version_ != 0";
  String paramDecl = "java.lang.String guidParam";
  java.util.List paramList = new Vector();
  paramList.add(jdoGetguid_(this));
  Object result = runQuerySingle(filter, paramDecl, paramList,
                           com.seldelor.topomgr.jdo.topology.relation.RelatesJdo.class,
                           actionContext.getPersistenceManager(), true);

  // Any single match means a versioned copy exists.
  if (result != null)
    return true;

  return false;
}
	 	

	@Override
	public void	jdoReplaceField(int fieldNumber) {
		// Field numbers below the inherited count belong to RelationshipJdo, and this class
		// manages none of its own. For example, with 12 inherited fields, number 11 goes to the
		// parent and 12 throws IllegalArgumentException.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}
		else 
			throw new IllegalArgumentException();
	}

	@Override
	public void	jdoReplaceFields(int fieldNumbers[]) {
		// Numbers are handled in order, so an invalid one throws after the earlier ones have
		// already been replaced.
		for (int i = 0; i < fieldNumbers.length; i++)
			this.jdoReplaceField(fieldNumbers[i]);
	}

	@Override
	public void	jdoProvideField(int fieldNumber) {
		// Same rule as jdoReplaceField: only inherited field numbers are valid.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		else
			throw new IllegalArgumentException();	
	}

	@Override
	public void	jdoProvideFields(int fieldNumbers[]) {
		// Handled in order; an invalid number stops the loop with an exception.
		for (int i = 0; i < fieldNumbers.length; i++)
			this.jdoProvideField(fieldNumbers[i]);
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager objectStateManager,
			Object oid) {
		// Creates a hollow instance bound to the given state manager. LOAD_REQUIRED makes field
		// access go through the state manager, and the key fields come from oid.
		RelatesJdo sm = new RelatesJdo();
		sm.jdoStateManager = objectStateManager;
		sm.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		sm.jdoCopyKeyFieldsFromObjectId(oid);
		return sm;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager objectStateManager) {
		// Same as the two-argument form, but without copying key fields.
		RelatesJdo sm = new RelatesJdo();
		sm.jdoStateManager = objectStateManager;
		sm.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
		return sm;
	}

	protected static int jdoGetManagedFieldCount() {
        // Adds zero own fields to the parent's count; the field-number checks in this class rely
        // on that zero.
        return 0 + RelationshipJdo
                .jdoGetManagedFieldCount();
    }

	protected void	jdoCopyField(RelatesJdo other, int fieldNumber) {
		// Copies an inherited field through the parent; any number outside that range is invalid
		// for this class.
		if (fieldNumber - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(other,fieldNumber);
			return;
		}
		else
			throw new IllegalArgumentException();
	}

	@Override
	public void	jdoCopyFields(Object other, int fieldNumbers[]) {
		// A non-RelatesJdo argument fails the cast, and both objects must share a non-null state
		// manager before any field is copied.
		RelatesJdo o = (RelatesJdo)other;
		if (o.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (this.jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; i++) {
			this.jdoCopyField(o, fieldNumbers[i]);
		}
	}


	/**
	 * jdoPreSerialize runs before default serialization so that persistent fields are present in
	 * the stream.
	 */
	private void	writeObject(ObjectOutputStream out) throws IOException {
		this.jdoPreSerialize(); // ensure fields are loaded
		out.defaultWriteObject();
	}

	/**
	 * Plain default deserialization, so the object read back is detached from any state manager.
	 */
	private void	readObject(ObjectInputStream in) throws IOException, java.lang.ClassNotFoundException {
		in.defaultReadObject();
	}



	
    private static final long serialVersionUID = 8399997671180056415L; // Uniquely identifies this class, never change
	/**
	 * The three metadata arrays are empty because this class adds no persistent fields; their
	 * lengths must agree with the zero in jdoGetManagedFieldCount.
	 */
	private static String[] jdoFieldNames = {
	};

	private static Class[] jdoFieldTypes = {
	};

	private static byte[] jdoFieldFlags = {
	};

	/**
	 * Names the parent persistent class for JDO registration.
	 */
	private static Class jdoPersistenceCapableSuperclass = RelationshipJdo.class;
	/**
	 * Read once at class initialisation; every field-number check above uses it as the boundary
	 * between parent and own fields.
	 */
	private static int jdoInheritedFieldCount = RelationshipJdo
			.jdoGetManagedFieldCount();
	static {
		// Registers the field metadata and a prototype instance with the JDO helper when the class
		// loads; building that prototype runs the no-argument constructor and thus
		// setAttrPrioCache.
		JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.relation.RelatesJdo.class,
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new RelatesJdo());
	}
    
}
