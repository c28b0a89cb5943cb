package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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
 * JDO implementation of ApplicationPropagatorConfiguration
 *
 */
public class ApplicationPropagatorConfigurationJdo
  extends PropagatorConfigurationJdo
  implements ApplicationPropagatorConfiguration, PersistenceCapable
{

  static private Logger log_ = LogFactory.getLogger(ApplicationPropagatorConfigurationJdo.class);

  static final String OBJECT_CLASS_NAME =
	  "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration";

  /**
   * Returns the model interface name, not the JDO class name.
   */
  public String getClassName()
  {
	  return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor
   */
  public ApplicationPropagatorConfigurationJdo(Guid guid,
		  TopologyActionContext ctx)
  {
    super();
    try
    {
      // A null guid gets a newly generated unique id. The primary key is then built from that GUID
      // and the context's version.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // The user name is recorded only for a regular user in a session. Otherwise "system" is
      // recorded, and lastModifiedBy always starts equal to createdBy.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
          setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
          setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }  

  /**
   * Used for the JDO registration prototype and by jdoNewInstance. No GUID, key or tracking fields
   * are set.
   */
  public ApplicationPropagatorConfigurationJdo() {
      super();
      setAttrPrioCache();
  }

  /**
   * Results are limited to the context's version. excludeSubclass is passed through unchanged.
   */
  public static java.util.Collection getAll(TopologyActionContext ctx,
		                                    boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll(ApplicationPropagatorConfigurationJdo.class,
                  ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Further limited to the request's run id.
   */
  public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
		  											 boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAllWithRunId(ApplicationPropagatorConfigurationJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(ApplicationPropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns the attributes and their values for this item in a map
   *
   * @return  the attributes and their values for this item in a map
   */
  public Map getAllAttributes()
  {
    Map attributes = super.getAllAttributes();

    return attributes;
  }

  /**
   * The display name is name when it is set and non-empty. Otherwise the naming rule below is
   * used, and an empty result throws AttributeNotSetException. The result is purified with a bound
   * of 192.
   */
  public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if (hasName()) {
          str = ""+ getName();
      }
      else {
          attrNotSet = true;
      }
      if (!attrNotSet && (str!=null && !str.equals(""))){
          name += str;
      }
      else {
          log_.debug("attribute name not set");
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
      }
      return purifyString(name, 192);
  }

  /**
   * Builds familyName, then ":" and name. For example, familyName "Web" and name "App" give
   * "Web:App". attrNotSet is never reset, so once familyName is unset the name part is skipped as
   * well. Called from generateDisplayName only when name is unset or empty, so on that path the
   * result is the family name alone.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;  // i.e. there's at least one attribute to be generated from && disabled
      disabled = false;
      if (hasFamilyName()) {
          str = ""+ getFamilyName();
      }
      else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute familyName is disabled and not set");
      }  
      else if (((disabled && disabledExist) || attrNotSet) || (str==null || str.equals(""))) {
          log_.debug("attribute familyName not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      }
      else {
          name += str;
      }
      disabled = false;
      if (hasName()) {
          str = ""+ getName();
      }
      else {
          attrNotSet = true;
      }
      if (disabled && !disabledExist) {
          log_.debug("attribute name is disabled and not set");
      }
      else if (((disabled && disabledExist) || attrNotSet) || (str==null || str.equals(""))) {
          log_.debug("attribute name not set or null value");
          log_.info("unexpected error: cannot generate displayName");
      }
      else {
          name += ":"+ str;
      }
      return name;
  }//generateDisplayNameWithNamingRule0


  /**
   * persistJDO -- Traverse the object and create / update JDOs, and persist
   * them all.
   *
   * @param  obj
   *           The object that will be converted to a JDO.
   * @param  ctx
   *           TopologyActionContext that was used in the API call
   *
   * @return the JDO created
   * @throws AccessException
   * @throws MissingKeyException
   *           when key attributes of object are missing
   * @throws GuidExistsException
   *           when an object with an existing GUID is detected
   */
  public static ApplicationPropagatorConfigurationJdo persistJdo(ApplicationPropagatorConfiguration obj,
                                                              TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration, TopologyActionContext)");
    ApplicationPropagatorConfigurationJdo returnValue=null;
    
    // A fresh map is passed, so the source-token mapping built during this call is discarded.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration, TopologyActionContext)");
    return returnValue;
  }
 
  public static ApplicationPropagatorConfigurationJdo persistJdo(ApplicationPropagatorConfiguration obj, Map stknGuidMap, 
          TopologyActionContext ctx) 
  throws AccessException, MissingKeyException, GuidExistsException {
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration, Map, TopologyActionContext)");

  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

  // list of Guid and all-level-children Guid, along with self's components
  HashMap dependencyMap_ = new HashMap(13);
   
  List guidMap = null;
  JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap_, ctx.getVersion());
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        // Merging happens only when the object resolves to two or more master GUIDs. With zero or
        // one there is nothing to merge.
        if (masterGuids != null && masterGuids.size() > 1) {
          // More than one master: merge them into the durable one
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable JDO is removed from the list so it is never merged into itself. Every
          // remaining non-null JDO is merged into it.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          // Move the durable guid to the front of the list
          Guid durableGuid = durableJdo.getGuid();
          // Removing and re-inserting at index 0 leaves the durable GUID first in the object's
          // GUID list exactly once, even if it was already present.
          guids.remove(durableGuid);
          guids.add(0,durableGuid);
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap,
                  0,ctx);
            }
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The JDOs are built into updateMap first, and only then is updatePersistentStore called. GUID
    // updates follow last, after the store has been written.
    ApplicationPropagatorConfigurationJdo jdo=persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // update GUIDs
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the Kodo persistence manager of this context. It is closed in
      // finally, and a failing close is logged instead of thrown, so it cannot hide an exception
      // from updateGuids.
      Connection conn =
        (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * persistJDO
   * WARNING: This method does not persist, it just converts the
   * object to a JDO. The database may be updated after this method
   * executes. The object returned may be transient or persistent. For
   * this reason we maintain a list of items to update, rather than
   * perform the updates immediately.
   *
   * @param  obj : The object that will be converted to a JDO.
   * @param  guidMap : List of guids for this object
   * @param  ctx : TopologyActionContext that was used to in the API call
   * @param  processedObjs : These are objects that have already been
   *           processed, and if we come across any, we should just return.
   * @param  updateMap : the list of items to update.
   *
   * @return the JDO created or defined.
   * @throws MissingKeyException
   *           when key attributes of object are missing
   * @throws GuidExistsException
   *           when an object with an existing GUID is detected
   */
  public static ApplicationPropagatorConfigurationJdo persistJdo(ApplicationPropagatorConfiguration obj,
                                                              List guidMap, TopologyActionContext ctx,
                                                              Set processedObjs,
                                                              JdoUpdateMap updateMap,
                                                              Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo   existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
      		"Jdo.E.5", new Object[]{ obj }));
        throw new MissingKeyException();
      }

      ApplicationPropagatorConfigurationJdo jdo =
        new ApplicationPropagatorConfigurationJdo(masterGuid, ctx);
      
      try {
    	    // stknGuidMap maps a source token to one Guid. Objects without a token share the ""
    	    // key, whose value is a Set of Guids. The two kinds of value therefore differ in type,
    	    // and readers must check the key.
    	    if (obj.hasSourceToken()) {
    	        stknGuidMap.put(obj.getSourceToken(), masterGuid);
    	    } else if (stknGuidMap.containsKey("")) {
    	        Set s = (Set) stknGuidMap.get("");
    	        s.add(masterGuid);
    	        stknGuidMap.remove("");
    	        stknGuidMap.put("", s);
    	    } else {
    	        Set s = new HashSet();
    	        s.add(masterGuid);
    	        stknGuidMap.put("", s);
    	    }
    	} catch (AttributeNotSetException ex) {
    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    	}
      
      // The new JDO is registered in updateMap before updateJdoByObj runs, because findJdo
      // searches updateMap.getJdos() before the database. Any nested lookup for the same top GUID
      // during the update then finds this instance instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }

    }
    else
    {
	// A no-op entry still puts the existing JDO into updateMap, so later findJdo calls in this
	// pass return this same instance from the map.
	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
	if (existingJdo != null && existingJdo.hasAttrPrios()) {
	    attrPriosFromDb = existingJdo.getAttrPrios();
	    if (attrPriosFromDb != null) {
	        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
	    }
	}	
	try {
	    if (obj.hasSourceToken()) {
	        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    } else if (stknGuidMap.containsKey("")) {
	        Set s = (Set) stknGuidMap.get("");
	        s.add(existingJdo.getGuid());
	        stknGuidMap.remove("");
	        stknGuidMap.put("", s);
	    } else {
	        Set s = new HashSet();
	        s.add(existingJdo.getGuid());
	        stknGuidMap.put("", s);
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}

	// If the object is deleted undelete it. It is present so it must
	// necessarily not be deleted.
	if (existingJdo.getDeleted()) {
	    // Finding the object again in this request means it is present, so a deleted flag is
	    // cleared.
	    updateMap.add(existingJdo,
			  new JdoPrimitiveUpdate(existingJdo, "deleted",
						 new Boolean(false)));
	}

	// change priority to be the lowest universal priority
	if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
	    updateMap.add(existingJdo,
			  new JdoPrimitiveUpdate(existingJdo, "priority",
						 new Integer(ctx.getRequestContext().getPriority())));
	}

	// If the existingJDO is an instance of this class, i.e this class is more
	// specific than any other
	if (ApplicationPropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
	    // Update the existingJdo with all fields found in obj
	    try {
	        (( ApplicationPropagatorConfigurationJdo )existingJdo).
		    updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	    }
	    catch (GuidExistsException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	    }

	    // runId is refreshed only on the in-place update path, and only when it differs, so
	    // unchanged objects add no extra update.
	    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	        updateMap.add(existingJdo,
			      new JdoPrimitiveUpdate(existingJdo, "runId",
						     new Long(ctx.getRequestContext().getRunId())));
	     }
	}
	// If this class is an instance of the class (or a superclass of) existingJDO,
	//     do a more sophisticated deletion and morphing
	else if (existingJdo.getClass().isAssignableFrom(ApplicationPropagatorConfigurationJdo.class)) {
	        log_.debug("Need to morph - Object exists with super class " +
	    	               existingJdo.getClass());
    
	    ApplicationPropagatorConfigurationJdo jdo;

	    try {
	        // The morphed JDO takes the existing GUID and primary key, so it replaces the stored
	        // row's identity rather than adding a new object.
	        jdo = new ApplicationPropagatorConfigurationJdo(existingJdo.getGuid(), ctx);
		jdo.setPk(existingJdo.getPk());
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		throw new MissingKeyException();
	    }
	    
		// Copy first, then morph, then apply obj. The superclass fields are carried over before
		// obj's values overwrite them.
		existingJdo.copyJdo(jdo, updateMap);

	    // Mark all of the "morphed" classes deleted
	    morphJdo(existingJdo, jdo, updateMap);

	    try {
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
	    catch (GuidExistsException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		throw ex;
	    }
	}
	else
		
	// The existing JDO's class is unrelated to this class and cannot be morphed
	try {
	    log_.error(TopomgrLocalizedMessages.getFormattedString(
		    				   "Jdo.E.19", new Object[]{
							      existingJdo.getGuid().toString(),
							      "ApplicationPropagatorConfigurationJdo",
							      existingJdo.getClass().getName() }));
	}
	catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
    }
    // The JDO is looked up again after the updates so the caller gets whichever instance updateMap
    // now holds for this GUID, including a morphed one.
    ApplicationPropagatorConfigurationJdo objToReturn=null;
    BaseJdo bjdo = null;
    try {
        bjdo = findJdo(obj, guidMap, ctx, updateMap);
        objToReturn=( ApplicationPropagatorConfigurationJdo ) bjdo;
    } catch (ClassCastException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        try {
            // getGuid is called first so an unset GUID surfaces as AttributeNotSetException, which
            // is logged. Otherwise the mismatch is reported as GuidExistsException carrying the
            // found JDO.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        }
        catch (GuidExistsException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            throw iex;
        }
    }
    
    // On a null result, findJdoTest runs only for its logging of key mismatches. The method still
    // returns null.
    if ((null == objToReturn) || (!(objToReturn instanceof ApplicationPropagatorConfigurationJdo))) {
        findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                  "Jdo.E.6",
                  new Object[]{"ApplicationPropagatorConfigurationJdo"}
                  ));
    }

    return objToReturn;
  }
  

  public static ApplicationPropagatorConfigurationJdo persistJdo3(ApplicationPropagatorConfiguration obj, 
			TopologyActionContext ctx, Map stknGuidMap )
	  throws AccessException, MissingKeyException, GuidExistsException
  {
	  // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration, " +
			"TopologyActionContext, Map");
	  ApplicationPropagatorConfigurationJdo returnValue=null;
	  
	  returnValue = persistJdo(obj, stknGuidMap, ctx); 
	  log_.debug(	"EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration, " +
			"TopologyActionContext, Map");
	  return returnValue;
  }  

  /**
   * Retrieves JDO of obj from DB if available
   * @param obj the object to get the JDO for
   * @param ctx the context to get the jdo in
   * @return the JDO or null if no JDO exists
   */ 
  public static BaseJdo getJdoByGuid(ApplicationPropagatorConfiguration obj, TopologyActionContext ctx)
  {
    try {
      if (obj.hasGuid() && (obj.getGuid() != null)) {
	return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
    return null;
  }

  /**
   * Retrieves JDO of obj from DB if available
   * @param obj the object to get the JDO for
   * @param ctx the context to get the jdo in
   * @return the JDO or null if no JDO exists
   */  
  public static BaseJdo getJdo(ApplicationPropagatorConfiguration obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // List of Guid and all-level children Guid, along with self-components
    HashMap dependencyMap_ = new HashMap(13);

    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap_, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // No master GUID and no top GUID means the object lacks key attributes. A top GUID alone means
    // the object is not stored yet, so null is returned.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap,obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }

    try {
	return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }


    /**
   * Retrieves JDO of obj from DB if available
   * @param obj the object to get the JDO for
   * @param guidMap guid mapping with guids for all levels of children
   * @param ctx the context to get the jdo in
   * @return the JDO or null if no JDO exists
   */  
  public static BaseJdo findJdo(ApplicationPropagatorConfiguration obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Pending updates are matched by the top GUID, while the database is queried by the master
    // GUID. A missing top GUID is a missing key, but a missing master GUID only means nothing is
    // stored yet.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                   "Jdo.E.5", new Object[]{ obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj +
                     " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  public static BaseJdo findJdo(ApplicationPropagatorConfiguration obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap)
	throws MissingKeyException {
      // The lookup by key attributes is tried first, then the superclass lookup.
      // MissingKeyException is thrown only when both lookups report a missing key. A missing key
      // in the superclass lookup alone yields null.
      boolean missingKey = false;
      BaseJdo jdo;
      
      try {
          jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null) return jdo;          
      } catch (MissingKeyException mkex) {
    	  missingKey = true;
      }
      
	try {
          jdo = PropagatorConfigurationJdo.findJdo(obj, ctx, updateMap);
          return jdo;
	} catch (MissingKeyException mkex) {
	    if (missingKey) {
	        throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration");        
	    }
	    return null;
	}	
  }
  
  public static BaseJdo findSpecificJdo(ApplicationPropagatorConfiguration obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException
  {
	  Map objKeys = null;
  	try {
  	    Set updatedJdos = updateMap.getJdos();
  	    objKeys = getJdoKeys(obj, ctx, updateMap);
  	    
  	    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
  	    	BaseJdo j = (BaseJdo)iter.next();
  	    	
  	    	// A pending JDO matches only if it is of this class and both familyName and name
  	    	// agree. See sameJdo.
  	    	if(j instanceof ApplicationPropagatorConfigurationJdo && 
  	    			((ApplicationPropagatorConfigurationJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
  	    		return j;
  	    	}
  	    }
  	    
  	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
  	    if(jdo != null) return jdo;
  	}
  	finally {
  		// The key map is cleared in finally, so it is emptied on both the found and the not-found
  		// path.
  		if (objKeys != null) {
  	    	objKeys.clear();
  	    	objKeys = null;
  	    }
  	}
    return null;
  }

  public static BaseJdo findJdoTest(ApplicationPropagatorConfiguration obj, TopologyActionContext ctx,
          JdoUpdateMap updateMap)
  	throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
          if (jdo != null) return jdo;          
      
      jdo = PropagatorConfigurationJdo.findJdoTest(obj, ctx, updateMap);
      return jdo;
  }

  
  public static BaseJdo findSpecificJdoTest(ApplicationPropagatorConfiguration obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof ApplicationPropagatorConfiguration && 
    		  ((ApplicationPropagatorConfigurationJdo) j).sameJdoTest(obj, ctx, updateMap)) {
    	  return j;
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) return jdo;
    return null;
  }


  
  /**
   * Both familyName and name must be present in objKeys. A missing key counts as not the same.
   * Values go through findLatestValue, so a pending change in updateMap wins over the field's
   * stored value.
   */
  public boolean sameJdo(ApplicationPropagatorConfiguration obj, Map objKeys, TopologyActionContext ctx,
          JdoUpdateMap updateMap)
  {
      // Checks all of the primary key attributes against the values in the Map passed in
      	String objVal, jdoVal;
      	boolean notSame = false;
      	
      	if (!notSame) {
          if(objKeys.get("familyName") != null) {            
              objVal = (String) objKeys.get("familyName");
              jdoVal = (String)
                  findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
              if (!stringCompare(objVal, jdoVal))  {
              	notSame = true;
              }
          } else {
              notSame = true;
          }
          }
          
      	if (!notSame) {
      	  if(objKeys.get("name") != null) {
              objVal = (String) objKeys.get("name");
              jdoVal = (String)
                  findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
              if (!stringCompare(objVal, jdoVal)) 
              {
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
   * Unlike sameJdo, an attribute unset on obj is skipped instead of counting as a mismatch. Each
   * mismatch is logged with a new Exception to record the stack, and once one is found the
   * remaining check is skipped.
   */
  public boolean sameJdoTest(ApplicationPropagatorConfiguration obj, TopologyActionContext ctx,
          JdoUpdateMap updateMap)
  throws MissingKeyException
  {
      // Checks all of the primary key attributes against the values in obj, logging mismatches
      	String objVal, jdoVal;
      	boolean notSame = false;
      	
        try {
        if (!notSame && obj.hasFamilyName()) {            
            	// obj's value is purified with the same bound of 192 used by getJdoKeys, so both
            	// matching paths compare the same form of the value.
            	objVal = purifyString(obj.getFamilyName(), 192);
              jdoVal = (String)
                  findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
              if (!stringCompare(objVal, jdoVal))  {
              	notSame = true;
            	log_.error(TopomgrLocalizedMessages.getFormattedString(
                		"Jdo.E.8",
                      new Object[]{
                        "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
                        jdoVal,
                        objVal
                      }),
              	  new Exception());                              
              }
          }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
    		  "Jdo.E.9",
            new Object[]{
              "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
              "familyName"
            }),
    	  new Exception());                    
        notSame = true;
      }
          
      	try {
      	    if (!notSame && obj.hasName()) {
            	objVal = purifyString(obj.getName(), 192);
              jdoVal = (String)
                  findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
              if (!stringCompare(objVal, jdoVal)) 
              {
                notSame = true;
            	log_.error(TopomgrLocalizedMessages.getFormattedString(
                		"Jdo.E.8",
                      new Object[]{
                        "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
                        jdoVal,
                        objVal
                      }),
              	  new Exception());                    
              } 
          }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
    		  "Jdo.E.9",
            new Object[]{
              "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
              "name"
            }),
    	  new Exception());                    
                notSame = true;
            }
      	if (!notSame) {
        return true;
    } else {
   	return false;
    }
  }

  /**
   * Attributes unset on obj are left out of the map rather than mapped to null. An
   * AttributeNotSetException is logged, and the other key is still read.
   */
  public static Map getJdoKeys(ApplicationPropagatorConfiguration obj,
          							   TopologyActionContext ctx,
          							   JdoUpdateMap updateMap) {
	    Map keys = new HashMap(13);
	    
	    try {
	    	if(obj.hasFamilyName()) {
	    		keys.put("familyName", 
	    			purifyString(obj.getFamilyName(), 192)); 
	       }
	    }
	    catch(AttributeNotSetException ex)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    	log_.error(TopomgrLocalizedMessages.getFormattedString(
	    		"Jdo.E.9",
	    		new Object[]{
	            "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
	            "familyName"
	    	}),
	    new Exception());                   
	    }	    

	    try {
	        if(obj.hasName()) {
	            keys.put("name", 
	          purifyString(obj.getName(), 192));
	        }
	    }
	    catch( AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        log_.error(TopomgrLocalizedMessages.getFormattedString(
	                  "Jdo.E.9",
	        new Object[]{
	              "com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
	          "name"
	        }),
	      new Exception());                    
	    }
	    return keys;
  }

  
  /**
   * Compares with another JDO that is of the same type or superset of type.
   * @param  obj other JDO to compare with.
   * @return true if similar, false otherwise
   */
  public boolean similarJdo(ApplicationPropagatorConfigurationJdo obj)  
  {
    // A null on either side, even null on both, counts as not similar.
    if (obj == null) { 
      return false;
    }
    boolean notSimilar = false;

    if (!notSimilar) {
      if ((ConfigurationJdo.jdoGetfamilyName_(this) != null) && (ConfigurationJdo.jdoGetfamilyName_(obj) !=null)) {
        if(!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)))
          notSimilar = true;
      } else {
        notSimilar = true;
      }
    }


    if (!notSimilar) {
      if ((ConfigurationJdo.jdoGetname_(this) != null) && (ConfigurationJdo.jdoGetname_(obj) !=null)) {
        if(!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)))
          notSimilar = true;
      } else {
        notSimilar = true;
      }
    }


    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * updateJdoObj
   * For restore and merge operations we need a function that can populate
   * all attributes from the object to a JDO.
   *
   * This includes not just top-level JDO fields, but also any
   * need to fully populate those fields that are contained JDO objects.
   * For example: if there is an Guid in the Jdo, a new JDO must be allocated,
   * and populated. These associated objects that are created as a result
   * should be added to the updateMap, so they are properly managed.
   *
   * @param  obj : The object to use.
   * @param  guidMap : List of guids for this object
   * @param  ctx : The context to populate the tracking fields.
   * @param  processedObjs : These are objects that have already been
   *           processed, and if we come across any, we should just return.
   * @param  updateMap : the list of items to update.
   *
   * @throws MissingKeyException
   *           when key attributes of object are missing
   * @throws GuidExistsException
   *           when an object with an existing GUID is detected
   */
  public void updateJdoByObj(ApplicationPropagatorConfiguration obj,
                             List guidMap, TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,  Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration");
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if(apc_ != null){
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // The class name has already been appended to classNames before this early return for an
    // object processed in this pass.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {
      /*
       * Determine the bidiFormat. A format already set on this jdo is kept.
       * Otherwise, depending on obj's bidi flag: flag 2 takes obj's format,
       * flag 1 lets the BiDi engine detect it, flags 3 and 4 end the lookup.
       * Without one of these flags the request context's format is used.
       * A missing or invalid format is set to null on obj.
       */
      String bidiFormat=null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();
      
      if (obj.hasBidiFlag()){
    	  int bidiFlag = obj.getBidiFlag();
    	  if (bidiFlag==2){
    		  // Set bidiFormat from this obj, if not in the jdo
    		  endLookup = true;
              if (bidiFormat==null && obj.hasBidiFormat())
                bidiFormat = obj.getBidiFormat();
    	  }
    	  else if (bidiFlag==1){
    		  // figure out the format without
    		  // doing any transformation
    		  endLookup = true;
    	      if (bidiFormat==null)
    	        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
    	  }
    	  else if (bidiFlag==3 ||
      		   bidiFlag==4){
      		  endLookup = true;
      		  bidiTransform = false;
          }
      }
      
      if (! endLookup){
    	  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
    	  if (ctxBidiFormat==null)
    		  bidiTransform =false;
    	  else if (bidiFormat==null)
    		  bidiFormat = ctxBidiFormat;
      }
      
      // An invalid format is cleared on obj instead of being rejected, so the superclass update
      // always sees either a verified format or null.
      if (bidiFormat==null || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
    	  obj.setBidiFormat(null);
      else 
    	  obj.setBidiFormat(bidiFormat);
      
      // Call the superclass update method
      log_.debug("Prioritization: updateJdoByObj calling super update.");
	  super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);	
      
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Copies the attributes of this JDO into copyToJdo.
   *
   * @param  copyToJdo : the JDO to copy to.
   * @param  updateMap : the list of items to update.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
      // The superclass fields are copied even when the target is not of this class. The type check
      // only logs in that case.
      super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof ApplicationPropagatorConfigurationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    ApplicationPropagatorConfigurationJdo jdo = (ApplicationPropagatorConfigurationJdo) copyToJdo;

  }

  /**
   * Recursively removes references to JDOs which are marked deleted and sets primary key
   * references to null in JDOs marked as non-deleted.
   * NOTE: This does not take soft referencing into account. That pain must be manually handled
   * if it is a concern for the given object.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  /**
   * The specified guidsToRemove are intended to have been expired just before the operation that is being performed
   * on the current JDO.  Remove all references to JDOs with matching guids from this JDO.
   * This does not explicitly set primary key references to null on any JDOs as the normal ORM tools
   * handle this based on deletion flags.
   * NOTE: This does not take soft referencing into account. That pain must be manually handled
   * if it is a concern for the given object.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Recursively deletes references to JDOs which are marked deleted and sets primary key
   * references to null in JDOs marked as non-deleted.
   * NOTE: This does not take soft referencing into account. That pain must be manually handled
   * if it is a concern for the given object.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  /**
   * The specified guidsToRemove are intended to have been expired just before the operation that is being performed
   * on the current JDO.  Remove all references to JDOs with matching guids from this JDO.
   * NOTE: This does not take soft referencing into account. That pain must be manually handled
   * if it is a concern for the given object.
   *
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restore for JDO is a single JDO operation only. Sets state to undeleted.
   *
   * @param ctx The TopologyActionContext to use.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Affects this JDO only. Referenced JDOs are not restored.
    this.undelete();
  }

  /**
   * Walk this JDO looking for discrepancies between an object user intends to persist and one stored in the
   * database.  If any found, populate and return a ObjectCompareResults instance.
   *
   * @param o The JDO to compare against.
   * @param includeDynamic Set true if normal user modifiable attributes are to be compared.
   * @param includeDeep Set true if nested objects should also be compared.
   * @return Instance of ObjectCompareResults populated with any discrepancies discovered
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Walk this JDO looking for discrepancies between an object user intends to persist and one stored in the
   * database.  If any found, populate and return a ObjectCompareResults instance.
   *
   * @param o The JDO to compare against.
   * @param includeDynamic Set true if normal user modifiable attributes are to be compared.
   * @param includeDeep Set true if nested objects should also be compared.
   * @param refMap Used to keep overrideComparison results of fully walked JDOs.
   * @return Instance of ObjectCompareResults populated with any discrepancies discovered
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap)
  {
    // refMap records pairs already walked, so a cycle between JDOs returns a reference marker
    // instead of recursing without end.
    if (refMap.get(this, o) != null) {
      // Record a reference indicator so we can later go back and update it appropriately.
      // (accomplished via the ObjectCompareResults equals overrides)
      return (new ObjectCompareResults(this, o));
    }

    ObjectCompareResults results = null;

    // Compare our superclass
    results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    ApplicationPropagatorConfigurationJdo obj = null;
    // A failed cast is ignored. This class adds no fields of its own to compare, so the superclass
    // results are returned either way.
    try {
      obj = ( ApplicationPropagatorConfigurationJdo )o;
    }
    catch (Exception ex) {
      // Not of this type; the superclass results stand
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      // Record a reference indicator so we can later go back and update it appropriately.
      // (accomplished via the ObjectCompareResults equals overrides)
      return (new ObjectCompareResults(this, o));
    }

    ObjectCompareResults results = null;

    // Compare our superclass
    results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    ApplicationPropagatorConfigurationJdo obj = null;
    try {
      obj = ( ApplicationPropagatorConfigurationJdo )o;
    }
    catch (Exception ex) {
      // Not of this type; the superclass results stand
    }
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Matches any row with this GUID whose version is not 0, whatever the context's version.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    java.util.List paramList = new Vector();
    paramList.add(ConfigurationJdo.jdoGetguid_(this));
    return (runQuerySingle(filter, paramDecl, paramList, ApplicationPropagatorConfigurationJdo.class, ctx.getPersistenceManager(), true) != null);
  }    

    private static Class propagatorConfigurationJdoClass;
    private static Class applicationPropagatorConfigurationJdoClass;

    private static final long serialVersionUID = 7031646384984403723L;

    private static int jdoInheritedFieldCount;

    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    // SECTION MANAGED BY KODO -
    // code generated to support persistence capable interface
    // SECTION MANAGED BY KODO -
    static
    {
        // The inherited field count must be read from the superclass before registration. Every
        // index below it belongs to the superclass.
        jdoInheritedFieldCount =PropagatorConfigurationJdo.jdoGetManagedFieldCount();
    	jdoPersistenceCapableSuperclass = (propagatorConfigurationJdoClass!=null) ? propagatorConfigurationJdoClass
            : (propagatorConfigurationJdoClass =
               loadClass("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));


	// This class declares no managed fields of its own, so the name, type and flag arrays are
	// empty.
	jdoFieldNames = new String[] { };

	jdoFieldTypes = new Class[] { };

	jdoFieldFlags = new byte[] { };

	// The no-argument constructor supplies the prototype instance handed to JDOImplHelper, so it
	// must not need a context.
	JDOImplHelper.registerClass((applicationPropagatorConfigurationJdoClass!=null) ? applicationPropagatorConfigurationJdoClass
		: (applicationPropagatorConfigurationJdoClass = loadClass("com.seldelor.topomgr.jdo.casm.monitor.propagator.ApplicationPropagatorConfigurationJdo")),
				    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
                                    jdoPersistenceCapableSuperclass, 
                                    new ApplicationPropagatorConfigurationJdo());
    }
    /**
     * A missing class becomes NoClassDefFoundError. Thrown from the static initializer, it makes
     * this class fail to load.
     */
    static Class loadClass(String name) {
	try {
	    return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        ApplicationPropagatorConfigurationJdo result = new ApplicationPropagatorConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Only this overload copies key fields from the object id. The other leaves them unset.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        ApplicationPropagatorConfigurationJdo result = new ApplicationPropagatorConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount ()
    {
        return 0 +  PropagatorConfigurationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField( int index ) {

        // Indices below the inherited count go to the superclass. Because this class adds no
        // fields, every other index throws IllegalArgumentException.
        if ((index - jdoInheritedFieldCount)<0) {
            super.jdoReplaceField( index );
        } else {
            switch ((index-jdoInheritedFieldCount)) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoReplaceFields( int[] indices )
    {
    	for (int i=0;i<indices.length;i++) {
    	    this.jdoReplaceField( indices[ i ] );
    	}
    }

    public void jdoProvideField( int index ) {
        if ((index-jdoInheritedFieldCount)<0) {
            super.jdoProvideField( index );
        } else {
            switch ((index-jdoInheritedFieldCount)) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoProvideFields( int[] indices ) {
    	for (int i=0;i<indices.length;i++) {
    	    this.jdoProvideField( indices[ i ] );
    	}
    }

    protected void jdoCopyField( ApplicationPropagatorConfigurationJdo obj, int index ) {
        if ((index-jdoInheritedFieldCount)<0) {
            super.jdoCopyField( obj, index );
        } else {
            switch ((index-jdoInheritedFieldCount)) {
            default:
                throw new IllegalArgumentException();
            }
        }
    }

    public void jdoCopyFields( Object obj, int[] indices ) {
       	// Both instances must share one non-null state manager. An object of another class fails
       	// the cast with ClassCastException.
       	if (this.jdoStateManager != ((ApplicationPropagatorConfigurationJdo)obj).jdoStateManager)
    	    throw new IllegalArgumentException();
    	if (this.jdoStateManager == null)
    	    throw new IllegalStateException();
    	
    	for (int i=0;i<indices.length;i++) {
    	    this.jdoCopyField((ApplicationPropagatorConfigurationJdo )obj, indices[ i ] );
    	}
    }

    private void writeObject( java.io.ObjectOutputStream s ) throws java.io.IOException
    {
        // jdoPreSerialize runs before default serialization.
        this.jdoPreSerialize();
    	s.defaultWriteObject();
    }

    private void readObject( java.io.ObjectInputStream s ) throws java.io.IOException, ClassNotFoundException
    {
    	s.defaultReadObject();
    }

}
