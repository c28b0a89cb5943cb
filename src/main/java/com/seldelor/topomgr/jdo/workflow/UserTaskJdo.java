package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.UserTask;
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
 * CI Jdo Object for UserTask.
 *
*/
public class UserTaskJdo extends TaskJdo implements UserTask, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(UserTaskJdo.class);
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.UserTask";


  /**
   * Captured once at class initialization. Field numbers for this class would start at this value,
   * and because no fields are added here, the total managed count equals it.
   */
  private static int jdoInheritedFieldCount = TaskJdo.jdoGetManagedFieldCount();
  private static Class jdoPersistenceCapableSuperclass = 
    TaskJdo.class;
  private static String[] jdoFieldNames = new String[] {
  };
  private static Class[] jdoFieldTypes = new Class[] {
  };
  private static byte[] jdoFieldFlags = new byte[] {
  };
  static {
    // The field arrays are declared above this block, so they are already set when the class is
    // registered. The prototype instance passed here lets the JDO runtime create instances through
    // jdoNewInstance. The arrays are empty because this class adds no persistent fields.
    JDOImplHelper.registerClass(UserTaskJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserTaskJdo());
  }

  public String getClassName() {
    // Returns the model interface name rather than this jdo class name.
    return UserTaskJdo.OBJECT_CLASS_NAME;
  }
  
  /**
  * Constructor.  Called when a new CI Jdo is created.  
  *
  * @param guid Input Guid.
  * @param ctx Topology Action Context.
  */
  public UserTaskJdo(Guid guid, TopologyActionContext ctx) {
    // No try block surrounds super(). Only the field setup below is guarded.
    super();
    try {
      // Set guid.
      if (guid == null) {
        // A null guid gets a newly generated unique guid.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      // Construct primary key.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      // Set version.
      setVersion(ctx.getVersion());
      // Set run id.
      setRunId(ctx.getRequestContext().getRunId());
      // Set priority.
      setPriority(ctx.getRequestContext().getPriority());
      // Deleted should always default to false.
      setDeleted(false);
      // Set audit information.
      if ((ctx.getSessionContext()!=null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // The last-modified user starts out equal to the creator.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception ex) {
      // An exception here is BAD!!!
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
  * Default Constructor. Does NOT initialize the PK or guid.
  */
  public UserTaskJdo() {
    super();
    // Used by the JDO runtime and jdoNewInstance. The guid and pk are set later from the object id
    // or by the caller.
    setAttrPrioCache();
  }
  
  /* Model Methods */
  
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
    return BaseJdo.getAll(UserTaskJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager();
    // Restricted to CIs of the current version carrying the request's run id.
    return BaseJdo.getAllWithRunId(UserTaskJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    BaseJdo.gcJdo(UserTaskJdo.class, ctx.getVersion(), ctx);
  }
  
  /* Conversion Between Model / Jdo Methods */
  
  /**
  * Returns a map with the keys being the attributes that are set and
  * values being the corresponding values.   
  *
  */  
  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    return m;
  }
  
  /**
  * Generate DisplayName for CIs and Relationships.
  * e.g., for an interface with name eth0 on a host by the name host1 in DNS domain example.com
  * return "eth0_host1_example.com"
  *
  * @throws AttributeNotSetException attribute defining DisplayName not set.
  * @return String value of DisplayName or null.
  */

  public String generateDisplayName() throws AttributeNotSetException {
	  
    log_.debug("generateDisplayName() start");
    String name = "";
    // DisplayName maps to a single attribute name.
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    // temporary hack. Intentionally disable this part.
    boolean disabled = false;
    disabled = false;

    // The name attribute takes precedence. Only when it is unset or empty does the defId rule
    // apply.
    if (hasName()) {
      // Extract attribute value.
      str = "" + getName();
    }
    else {
      attrNotSet = true;
    }
    if (!attrNotSet && str!=null && !str.equals("")) {
      // Now append attr value to name.
      name = name + str;
    }
    else {
      // Try to generate displayName with naming rule 0.
      log_.debug("attribute name not set");
      // An AttributeNotSetException is thrown when neither name nor defId gives a non-empty value.
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        // Means the minimum required attributes/fields are not set.
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Clean up the name and limit its length.
    return purifyString(name, 192);
  }

  // generate DisplayName using naming rule 0
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
    log_.debug("generateDisplayNameWithNamingRule0() start");
    // Never returns null. An unset defId gives "", which the caller treats as failure, and defId
    // 42 gives "42".
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;

    if (hasDefId()) {
      // Extract attribute value.
      str = "" + getDefId();
    }
    else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute defId is disabled and not set");
    }
    else if ((disabled && disabledExist) || attrNotSet || (str==null) || str.equals("")) {
      // Means the minimum required attributes/fields are not set.
      log_.debug("attribute defId not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      // Now append attr value to name.
      name = name + str;
    }
    return name;
  }
  
  /* Support for Class Specific Helpers */

  /**
  * Inserts or updates a CI in the database.
  *
  * @param obj UserTask to persist in the database.
  * @param ctx Topology Action Context.
  * @exception GuidExistsException is thrown for other system errors when the guid exists
  * @exception AccessException is thrown when the user does not have access to the data being modified.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */
  public static UserTaskJdo persistJdo(UserTask obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.UserTask, TopologyActionContext)");

    UserTaskJdo returnValue = null;
    // hashMap would be used by the new update
    Map stknGuidMap = new HashMap();

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.UserTask, TopologyActionContext)");

    return returnValue;
  }
    /**
  * Inserts or updates a CI in the database.
  *
  * @param obj UserTask to persist in the database.
  * @param ctx Topology Action Context.
  * @exception GuidExistsException is thrown for other system errors when the guid exists
  * @exception AccessException is thrown when the user does not have access to the data being modified.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */
  public static UserTaskJdo persistJdo(UserTask obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException{
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.workflow.UserTask, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13); // for naming
    List guidMap = null; 
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation enhancements and reconciliation merge are
      // enabled.
      if (props.getReconciliationEnhancementsEnabled()) {
        if (props.getReconciliationMergeEnabled()) {
    	  
          List masterGuids = getGuidMasters(obj, guidMap);
    	
          // No need to merge masters if there are one or less master guids
          if ((masterGuids == null) || (masterGuids.size() <= 1)) {
            // Do nothing
          }
          else {
            // There is a set of masters that can be merged, if they match the merge criteria
            ArrayList masterJdos = new ArrayList();

            for (int i=0; i<masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid) masterGuids.get(i);
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
	    
            // Uses a pre-determined overall logic to determine the durable master
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
	   
            // Remove the durable master from the list of jdos to merge
            masterJdos.remove(durableJdo);
	    
            // Gets the list of associated guids and put the durable master guid at the top
            // of the list
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = (Guid) durableJdo.getGuid();    
            // The durable guid is removed before it is inserted at index 0, so it appears exactly
            // once. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
            guids.remove(durableGuid);
            guids.add(0, durableGuid);
	    
            for (int i=0; i<masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
  		     
              // Lookups that found no jdo leave null entries in the list; these are skipped.
              if (transientJdo != null) {
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }  
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }  
    // Each top-level persist starts with an empty set of processed objects.
    UserTaskJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // All inserts and updates are collected in updateMap first and then written to the store in
    // one step.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the Kodo persistence manager. It is closed in finally even if
      // updateGuids throws, and a failure to close is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error",ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.workflow.UserTask, Map, TopologyActionContext)");
    return jdo;
  }
  
  /**
  * Inserts or updates a CI in the database.
  *
  * @param obj UserTask to persist in the database.
  * @param guidMap Map of guids giving relationship between CI types.
  * @param ctx Topology Action Context.
  * @param processedObjs - already processed objects.
  * @exception GuidExistsException is thrown for other system errors when the guid exists
  * @exception AccessException is thrown when the user does not have access to the data being modified.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */
  public static UserTaskJdo persistJdo(UserTask obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
  throws AccessException, MissingKeyException, GuidExistsException { 
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo;

    // find the jdo, it will be UserTask unless it's not already persisted
    // because of the inheritance structure.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      // The jdo doesn't exist, so create a new one using the
      // guid that corresponds to this class.
      Guid masterGuid = getTopGuid(guidMap, obj);
      
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      
      UserTaskJdo jdo = new UserTaskJdo(masterGuid, ctx);
      // for SKToken, save the sourcetoken to guid mapping (to be used by persist method)

      try {
        // An object with a source token maps that token to its guid. Guids of objects without a
        // token are collected into one Set under the "" key, which is created on first use.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else {
          if (stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ex) {
        //Unexpected. This is a required attribute, must be set.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // The new jdo is registered in updateMap before updateJdoByObj runs. That way any nested
      // lookup during the update (findJdo scans updateMap.getJdos()) finds this instance instead
      // of creating a second one with the same guid.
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
    else {
      // The existing jdo is registered as a no-op update so it is in updateMap. Later lookups in
      // the same batch then return this instance rather than reloading it.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // The stored attribute priorities are passed to updateJdoByObj for attribute prioritization.
      // They stay null for a new jdo.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null)
              log_.debug("Prioritization: attrPriosFromDb is: " +  attrPriosFromDb);
      }
      // for SKToken, save the sourcetoken to guid mapping (to be used by persist method)
      try {
        // The same source-token bookkeeping as for a new jdo, using the guid of the existing jdo.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          if (stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException ex) {
        //Unexpected. This is a required attribute, must be set.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Persisting an object whose CI is marked deleted clears the deleted flag.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false)));
      }
      // Priority is only ever lowered: the smaller number is kept. For example, if the stored
      // priority is 5, a request with priority 3 sets it to 3, and a request with 7 leaves it at
      // 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Jdo exists - this could be the same class, super class or sub class.  Need to determine which
      // with the following if statement
      if (UserTaskJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // This is the same class or a subclass.  In either case, do an update, no morphing.
        try {
          ((UserTaskJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // Update the run id if it changed
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(UserTaskJdo.class)) {
        // The existing object is of a superclass of UserTask.
        // Morph it into this class.  No need to update guid map here as GUID will be the same
        UserTaskJdo jdo;
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        try {
          jdo = new UserTaskJdo(existingJdo.getGuid(), ctx);
          // The morphed jdo keeps the existing primary key rather than the one its constructor
          // built from the guid and the current version.
          jdo.setPk(((BaseJdo)existingJdo).getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Unexpected - this CI's key should be set
          throw new MissingKeyException();
        }

        // Existing values are copied first and the incoming object is applied last, so the
        // incoming values take precedence over the copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {
        // Very bad - the class is not a super or sub class of the object, but the GUID exists.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "UserTaskJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Consistency check: look the jdo up again and make sure it is of this class.
    UserTaskJdo objToReturn = null;
    BaseJdo bjdo = null; 
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (UserTaskJdo) bjdo;
    }
    catch (ClassCastException ex) {
      // found wrong type of jdo object from update map or DB
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();          // just confirm that this is a valid BaseJdo
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } 
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }  // should not occur
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // A null result is logged and returned to the caller. findJdoTest is re-run only for its
    // logging.
    if (objToReturn == null || !(objToReturn instanceof UserTaskJdo)) {
      findJdoTest(obj, ctx, updateMap);   // re-run for debugging purpuses
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"UserTaskJdo"}));
    }
    return objToReturn;
  }

  /**
  * Inserts or updates a CI in the database.
  *
  * @param obj UserTask to persist in the database.
  * @param ctx Topology Action Context.
  * @exception GuidExistsException is thrown for other system errors when the guid exists
  * @exception AccessException is thrown when the user does not have access to the data being modified.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  * @param stknGuidMap <sourceToken,Set<GUID>>
  */
  public static UserTaskJdo persistJdo3(UserTask obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{

    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.UserTask, TopologyActionContext, Map");
    
    UserTaskJdo returnValue = null;

    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.UserTask, TopologyActionContext, Map");

    return returnValue;
  }
  
  /**
  * Gets existing CI by guid if it exists in database. 
  *
  * @param obj with guid.
  * @param ctx Topology Action Context.
  */
  public static BaseJdo getJdoByGuid(UserTask obj, TopologyActionContext ctx) {
    try {
      // Returns null, rather than throwing, when the object has no guid or reading it fails.
      if (!obj.hasGuid()) {
        return null;
      }
      else {
        Guid guid = obj.getGuid();
        if (guid == null) {
          return null;
        }
        else {
          return getJdoByGuid(guid, ctx);
        }
      }
    } 
    catch (AttributeNotSetException iex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      return null;
    }  
  }

  /**
  * Gets existing CI from database.  
  *
  * @param obj UserTask to search for in the database.
  * @param ctx Topology Action Context.
  * @param updateMap Jdo update information that is required.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */

  public static BaseJdo getJdo(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13); // for naming
    List guidMap = null;
    try {
      // If guid computation fails, the failure is logged and null is returned, just as when no CI
      // exists.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex2) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex2);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master guid but a top guid means there is no existing CI, so null is returned. If there
    // is no top guid either, the key attributes are missing and MissingKeyException is thrown.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null; //signal to not create or update
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex3) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex3);
    }
    return null;
  }

  /**
  * Find existing CI in database.  
  *
  * @param obj UserTask to search for in the database.
  * @param guidMap Map of guids giving relationship between CI types.
  * @param ctx Topology Action Context.
  * @param updateMap Jdo update information that is required.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */
  
  public static BaseJdo findJdo(UserTask obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {
        obj}));
      throw new MissingKeyException();
    }
    //Does guid exist in update map already?

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Jdos queued in this batch are searched first, so an object persisted earlier in the same
    // batch is reused before the database is queried.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();

      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } 
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
    }
    // The database lookup uses the master guid, while the queue is searched by the top guid. No
    // master guid means there is no stored CI to find.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
  * Find existing CI in database.  
  *
  * @param obj UserTask to search for in the database.
  * @param ctx Topology Action Context.
  * @param updateMap Jdo update information that is required.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */
  
  public static BaseJdo findJdo(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    //try to find specific Jdo first
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      // A missing key in the class-specific lookup is remembered, not thrown. MissingKeyException
      // escapes only if the superclass lookup is also missing a key. A missing key in the
      // superclass lookup alone yields null.
      missingKey = true;
    }
  
    // Fall back to the superclass lookup.
    try {
      return TaskJdo.findJdo(obj, ctx, updateMap);
    } 
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.workflow.UserTask");
      }
      return null;
    }
  }

  /**
  * Find existing CI in database.  
  *
  * @param obj UserTask to search for in the database.
  * @param ctx Topology Action Context.
  * @param updateMap Jdo update information that is required.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */
  
  public static BaseJdo findSpecificJdo(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Check same class.
  
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // The keys are computed once and compared against each queued UserTaskJdo.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof UserTaskJdo) {
          UserTaskJdo jdo = (UserTaskJdo)j;
          if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    finally {
      // Runs on both return and exception, so the key map never outlives the call.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

  /**
  * Find existing CI in database.  This is supposed to run the same code
  * as findJdo.  The reason for rerunning thse code was to route out potential
  * problems with calling the same code.  This is invoked when we get a guid
  * indicating that the object already exists (via getJdo, but the individual
  * match checks do not hit (in findSpecificJdo).
  *
  * @param obj UserTask to search for in the database.
  * @param ctx Topology Action Context.
  * @param updateMap Jdo update information that is required.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */  
  public static BaseJdo findJdoTest(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    //try to find specific Jdo first
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
  
    // Fall back to the superclass lookup.
    return TaskJdo.findJdoTest(obj, ctx, updateMap);
  }
    
  /**
  * Find existing CI in database.  This is supposed to run the same code
  * as findSpecificJdo.  The reason for rerunning thse code was to route out potential
  * problems with calling the same code.  This is invoked when we get a guid
  * indicating that the object already exists (via getJdo, but the individual
  * match checks do not hit (in findSpecificJdo).
  *
  * @param obj UserTask to search for in the database.
  * @param ctx Topology Action Context.
  * @param updateMap Jdo update information that is required.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */  
  public static BaseJdo findSpecificJdoTest(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Check same class.
  
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof UserTask) {
        UserTaskJdo jdo = (UserTaskJdo)j;
        if (jdo.sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
  * Determines whether a database object is equivalent to a given model object.
  *
  * @param obj UserTask object.
  * @param ctx Topology action context.
  * @param objKeys Keys of an object. (Note some keys of an object might be in objKeys, but others will be in obj if they are not JDO attributes.)
  * @param updateMap Jdo update information that is required.
  * @return boolean true/false
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @see com.seldelor.platform.model.dictionary.AttributeTypeManager
  */ 
  public boolean sameJdo(UserTask obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Check same class.
  
    // Assume same unless a key differs or is missing.
    boolean notSame = false;

    if (!notSame) { 
      
      // Identity rests on defId alone, compared with the value findLatestValue returns for this
      // jdo and updateMap. A missing defId in objKeys, or a null value on the jdo, means not the
      // same. For example, objKeys {defId=7} matches a jdo whose value is 7.
      if (objKeys.get("defId")!=null) {  
        Long objVal = (Long) objKeys.get("defId"); 
        Long jdoVal = (Long) findLatestValue(this, "defId", TaskJdo.jdoGetdefId_(this), updateMap);
        if (jdoVal==null || !jdoVal.equals(objVal)) {
          notSame=true;
        }
      }else {
        notSame=true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
  * Check whether the object passed in represented the same object as this Jdo.
  * @param obj UserTask object.
  * @param ctx Topology action context.
  * @param updateMap Jdo update information that is required.
  * @return boolean true/false
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @see com.seldelor.platform.model.dictionary.AttributeTypeManager
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  */ 
  public boolean sameJdoTest(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
  throws MissingKeyException {
    // Check same class.
  
    // Assume same unless a key differs.
    boolean notSame = false;

    if (!notSame) { 
      
      try {
        // Unlike sameJdo, an incoming object without defId counts as the same here. Only a
        // differing value or a failure to read it gives false, and a mismatch is logged with a
        // stack trace.
        if (obj.hasDefId()) {
          long objVal = obj.getDefId();
          Long jdoVal = (Long) findLatestValue(this, "defId", TaskJdo.jdoGetdefId_(this), updateMap); 
          if (jdoVal==null || !(jdoVal.longValue()==(objVal))) {
            notSame=true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] {
              "com.seldelor.platform.model.workflow.UserTask", jdoVal, new Long(objVal)}), new Exception());
          }
        }
      } 
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        // Unexpected, this JDO's attribute should be set
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.workflow.UserTask","defId"}),new Exception());
        notSame=true;
      }
    }
    
    if (!notSame) {
      return true;
    }
    return false;
  }  

  /**
  * Returns Map keys of attribute who have valuse set.
  *
  * @param obj UserTask object.
  * @param ctx Topology action context.
  * @param updateMap Jdo update information that is required.
  * @return Map keys of attribute who have valuse set.
  * @see com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap.
  * @see com.seldelor.platform.model.dictionary.AttributeTypeManager
  */ 
  public static Map getJdoKeys(UserTask obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
  
    Map keys = new HashMap(13);
    try {
      // Only defId is a key. If it is unset, the returned map is empty, and sameJdo then treats
      // every candidate as different.
      if (obj.hasDefId()) {
        keys.put("defId", new Long(obj.getDefId()));
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        // Unexpected, this JDO's attribute should be set
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.workflow.UserTask","defId"}),new Exception());
    }
    return keys;   
  }

  /**
  * Returns true if passed into JDO is similar to the current object.
  *
  * @param obj UserTaskJdo object.
  * @return true whether JDO is similar.
  */
  public boolean similarJdo(UserTaskJdo obj) {
    // Check same class.
  
    if (obj==null) {
      return false;
    }

    // Assume similar unless the keys differ or are missing.
    boolean notSimilar = false;

    if (!notSimilar) { 
      // Similar only when both defIds are non-null and equal. A null on either side counts as not
      // similar.
      if (TaskJdo.jdoGetdefId_(this)!=null && TaskJdo.jdoGetdefId_(obj)!=null) {      
        if (!TaskJdo.jdoGetdefId_(this).equals(TaskJdo.jdoGetdefId_(obj))) {
          notSimilar=true;
        }
      }else {
        notSimilar=true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }

 /**
  * Update the Jdo according to the passed in model object.
  *
  * @param obj UserTask.
  * @param guidMap Map of guids giving relationship between CI types.
  * @param ctx Topology Action Context.
  * @param processedObjs Processed Objects.
  * @param updateMap Update Map.
  * @param stknGuidMap Source token to guid mapping.
  * @param attrPriosFromDb Prioritization String from database.
  * @exception MissingKeyException is thrown if a CI unique key was missing.
  * @exception GuidExistsException is thrown when the guid exists.
  */   
  public void updateJdoByObj(UserTask obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    ArrayList attrNames;

    updateMap.getAttrsThatWereSet();
    attrNames = updateMap.getClassNames();
    attrNames.add("com.seldelor.platform.model.workflow.UserTask");

    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null. In that case attrsAndDataSourcesInDb also stays
    // empty.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already handled in this pass is not updated again. This stops repeated updates
    // when objects reference each other.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {
      boolean endLookup = false;

      boolean bidiTransform = true;
      String bidiFormat = null;
      // The bidi format is resolved in this order: the format already stored on this jdo, then the
      // object's bidi flag, then the request context. Flag 2 takes the object's own format, flag 1
      // tries automatic detection, flags 3 and 4 turn transformation off, and any other or absent
      // flag falls through to the context.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag() == true) {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null) {
            // the format may have been sent in with the model object
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }
        else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }

      // Otherwise fall back to the format of the request context.
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // Only a verified format is stored on the incoming object. Otherwise its format is set to
      // null, and the object is changed in place before super.updateJdoByObj reads it.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
        obj.setBidiFormat(bidiFormat);
      }
      else {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } 
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      else {
        throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }
  
  /**
  * Copys this UserTaskJdo to the supplied copyToJdo.
  *
  * @param copyToJdo UserTask to copy to.
  * @param updateMap Update Map.
  */  
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    
    // Superclass fields are copied first. A target that is not a UserTaskJdo is logged after that
    // copy has already happened.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof UserTaskJdo)){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    UserTaskJdo jdo = (UserTaskJdo)copyToJdo;
  }

  /**
  * Removes superclass pointing to this CI to scrub database.
  *
  */  
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  /**
  * Removes superclass pointing to this CI to scrub database.
  *
  * @param removedGuidSet A set of GUIDs that are set for removal.
  */ 
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
  	
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
  * Removes superclass pointing to this CI to scrub database.
  *
  */  
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  /**
  * Removes superclass pointing to this CI to scrub database.
  *
  * @param removedGuidSet A set of GUIDs that are set for removal.
  */ 
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
  	
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted state. No references are rebuilt here.
    undelete();
  }

  /**
  *  Compare two UserTask objects
  *
  *  @return ObjectCompareResults object is returned
  * @param o BaseJdo to compare to.
  * @param includeDynamic true compares cached values as well as stored values.
  * @param includeDeep true compares descendent objects.
  */  
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    // A fresh map per top-level comparison, so earlier comparisons do not suppress this one.
    TwoDimensionalMap refMap = new TwoDimensionalMap();
   
    return compareJdo( o, includeDynamic, includeDeep, refMap );
  }

  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

    // A pair that has already been compared returns empty results. This ends recursion when
    // objects refer back to each other.
    if ( refMap.get(this,o) != null ) {
      // No comparing if the objects have been compared in the past.
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdo( o, includeDynamic, includeDeep, refMap );

    try {
      UserTaskJdo obj = (UserTaskJdo) o;
    } catch (Exception ex) {
      // nothing
    } 

    // no deep compare at this time

    return results;
  }
  
  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    // A fresh map per top-level merge comparison.
    TwoDimensionalMap refMap = new TwoDimensionalMap();
   
    return compareJdoForMerge( o, includeDynamic, includeDeep, refMap );
  }

  public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {

    if ( refMap.get(this,o) != null ) {
      // No comparing if the objects have been compared in the past.
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdoForMerge ( o, includeDynamic, includeDeep, refMap );

    try {
      UserTaskJdo obj = (UserTaskJdo) o;
    } catch (Exception ex) {
      // nothing
    } 

    // no deep compare at this time

    return results;
  }
  
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // True if any row with this guid has a version other than 0. A CI stored only at version 0
    // gives false.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(TaskJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, UserTaskJdo.class, ctx.getPersistenceManager(), true)!=null;
  }

  /* JDO enhancement support */

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    UserTaskJdo jdo = new UserTaskJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    // The key fields are taken from the object id so the new instance is identified before it is
    // returned.
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    UserTaskJdo jdo = new UserTaskJdo();
    jdo.jdoStateManager = jdoStateManager;
    // The new instance is bound to the given state manager before the runtime uses it.
    jdo.jdoFlags = 1;
    return jdo;
  }

  // This class adds no managed fields of its own.
  protected static int jdoGetManagedFieldCount() {
    return 0 + TaskJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int i) {
    // Indices below jdoInheritedFieldCount belong to TaskJdo and its superclasses and are passed
    // up. This class manages no fields of its own, so any index at or above that count is invalid
    // and throws. For example, if TaskJdo manages 20 fields, indices 0 to 19 go to super and 20
    // throws IllegalArgumentException.
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(i);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int[] is) {
    for (int i = 0; i < is.length; i++) {
      jdoReplaceField(is[i]);
    }
  }

  public void jdoProvideField(int i) {
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(i);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] is) {
    for (int i = 0; i < is.length; i++) {
      jdoProvideField(is[i]);
    }
  }

  protected void jdoCopyField(UserTaskJdo jdo, int i) {
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, i);
      return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object o, int[] is) {
    UserTaskJdo jdo = (UserTaskJdo) o;
    // Fields can be copied only between instances managed by the same state manager. A null state
    // manager throws IllegalStateException.
    if (jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < is.length; i++) {
      jdoCopyField(jdo, is[i]);
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // jdoPreSerialize runs before default serialization so that managed field values are available
    // to be written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }

  /**
   * Fixed so that previously serialized instances can still be read. Changing it breaks
   * deserialization of existing streams.
   */
  private static final long serialVersionUID = -4874346852385349470L;
}
