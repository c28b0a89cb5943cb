package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEApplication;
import com.seldelor.platform.model.topology.app.j2ee.J2EEModule;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

public class J2EEApplicationJdo extends J2EEDeployedObjectJdo implements J2EEApplication {
  private static Logger log_ = LogFactory.getLogger(J2EEApplicationJdo.class);
  

  //---- Declarations

  // used to compare objects to jdo objects
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.j2ee.J2EEApplication";

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  //---- Attributes
  
  public java.util.List components_;

  //---- Methods
  
  //---- Common Methods
  
  /**
   * Constructor
   */
  public J2EEApplicationJdo(Guid guid, TopologyActionContext ctx) {
    super();
    
    // Any failure below is only logged, so the caller can get a partly filled jdo with no
    // exception.
    try {
      // assign a guid to the guid
      if (guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
  
      // construct the pk
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
  
      // fill in internal data
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());  
      setDeleted(false);
  
      // lets track info on who is doing this but first determine if a user or the system
      if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser())
        setCreatedBy("system");
      else
        setCreatedBy(ctx.getSessionContext().getUserName());
      // On creation the last modifier is the creator.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);  // exception constructing jdo
    }
  }
  public J2EEApplicationJdo() {
  }

  /**
   * Representing the components relation
   * @return com.seldelor.platform.model.topology.app.j2ee.J2EEModule[]
   */
  public J2EEModule[] getComponents() throws AttributeNotSetException {
    // An unset list throws rather than returning an empty array; callers check hasComponents
    // first.
    if (components_ == null)
      throw new AttributeNotSetException();

    // Returns a new array, so changing it leaves the list untouched. A list element that is not a
    // J2EEModule makes the cast throw ClassCastException.
    J2EEModule[] val = new J2EEModule[components_.size()];
    Iterator iter = components_.iterator();
    int idx = 0;
    while (iter.hasNext()) {
      val[idx] = (J2EEModule)iter.next();
      idx++;
    }
    
    return val;
  }

  public void setComponents(J2EEModule[] val) {
    // Replaces the whole list; val must not be null, or val.length throws NullPointerException.
    components_ = new Vector();
    for (int i=0; i<val.length; i++) {
      components_.add(val[i]);
    }
  }

  public boolean hasComponents() {
    // True for an empty list too; only a null list counts as unset.
    if (components_ == null)
      return false;
    else
      return true;
  }

  public boolean addComponents(J2EEModule obj) {
    // Created lazily, so the first add turns an unset list into a set one.
    if (components_ == null)
      components_ = new Vector();

    // Duplicates, by equals, are refused and reported as false.
    if (!components_.contains(obj)) {
      components_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeComponents(J2EEModule obj) {
    // Calling this on an unset list leaves an empty list behind, so hasComponents returns true
    // afterwards even when false is returned.
    if (components_ == null)
      components_ = new Vector();

    if (components_.contains(obj)) {
      // Lets remove, and if the user wants a soft delete, they
      // can implement in either the model or view controller layer
      components_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Return all of the persistent objects of type J2EEApplicationJdo in the jdo database
   * @param ctx is the action context used to access the database
   * @return all of the persistent objects of this type
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(J2EEApplicationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  /**
   * Return all of the persistent objects of type J2EEApplicationJdo in the jdo database
   * @param ctx is the action context used to access the database
   * @return all of the persistent objects of this type
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(J2EEApplicationJdo.class,
	        ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  /**
   * Garbage collect old versions of the J2EEApplicationJdo in the jdo database
   * @param ctx is the action context used to access the database
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(J2EEApplicationJdo.class, ctx.getVersion(), ctx); 
  }

  /**
   * Constructs a hash map with each attribute
   * @return Map of [attribute displayName, value]
   */
  public Map getAllAttributes() {
    Map attrs = super.getAllAttributes();

    // lets add all the attributes in this class to the Map
    try {
      // The guard means an unset components list is left out of the map rather than stored as
      // null.
      if (hasComponents())
        attrs.put("components", getComponents());
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
    }
  
    return attrs;
  }

  /**
   * Generate the display name for this jdo
   */
  public String generateDisplayName() throws AttributeNotSetException {
    String dn = "";
    String str = "";

    // Concatenating with "" gives the text "null" if getName returns null.
    str = "" + getName();
    dn += str;
    // Uses the same 192 bound as the key strings in getJdoKeys and sameJdoTest.
    return purifyString(dn, 192);
  }
  

  // update the persistent store
  public static J2EEApplicationJdo persistJdo(J2EEApplication obj,
					      TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // The source-token map built here is thrown away; persistJdo2 returns it instead.
    return persistJdo(obj, new HashMap(), ctx);
  }
  
  public static J2EEApplicationJdo persistJdo(J2EEApplication obj,
					      Map stknGuidMap,
					      TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // Compute the guid results
    NamingUtility namingUtil = (NamingUtility) NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      // If naming fails, the error is only logged and guidMap stays null for the rest of the call.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        // Aliases are matched before anything is looked up, so findJdo sees correlated guids.
        correlateGuids(guidMap);
      }
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  // persist - exception computing guid results based on naming utility 
    }
  
    // create retVal
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Walks the whole object graph first and only records changes in updateMap; nothing reaches
    // the store until the next line.
    J2EEApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx);

    // update guids
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      // Guid updates run only after the store has been written, so they refer to rows that exist.
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }
  
//---- Persist Methods
  public static J2EEApplicationJdo persistJdo(J2EEApplication obj, List guidMap,
					      TopologyActionContext ctx, Set processedObjs,
					      JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    // get any parent relationships
    try {
      // The parent is persisted first so that it is already in updateMap when this object's own
      // references are resolved.
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
    }

    // Determine if there is an existing entry in the database.
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      // Create a new object if there was no existing object in the database;
      // Get master guid first
      Guid masterGuid = getTopGuid(guidMap, obj);
      // No top guid means the object cannot be keyed at all, so it is refused.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] { obj }));  // persistJdo - unable to get master guid
        throw new MissingKeyException();
      }

      // create jdo object
      J2EEApplicationJdo jdo = new J2EEApplicationJdo(masterGuid, ctx);
      
      try {
        // A source token maps to one Guid, and a later object with the same token replaces it.
        // Objects without a token are gathered in a Set under the blank key "".
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  // exception in jdo generation caused by missing key value
      }

      // update the object in the database
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID "+masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else {
      // Otherwise, update existingJdo
      // register the existing jdo with the update map
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    
      // set the existing guid into the token map
      try {
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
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
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  // exception in jdo generation caused by missing key value
      }
    
      // if this jdo is marked for delete or has a higher priority number, overwrite
      boolean overwrite = false;
      // Lower priority numbers win. Equal priority also overwrites, so a repeat from the same
      // source updates the values. A deleted row is always overwritten.
      if (existingJdo.getDeleted())
	overwrite = true;
      else if (ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
	overwrite = true;

      // existingJdo was marked as deleted, but it was persisted again
      // lets simply undelete it
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // if this object is superior to existing version, then demote the existing object to this priority
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // check if we need to update the jdo, or if it already been morphed to the right type (and deleted)
      if (J2EEApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
          ((J2EEApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
              processedObjs, updateMap, stknGuidMap, false, overwrite);
          
          // set the runId
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            updateMap.add(existingJdo,
              new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      // We need to morph the object
      else if (existingJdo.getClass().isAssignableFrom(J2EEApplicationJdo.class)) {
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
          
        // Create the new object
        J2EEApplicationJdo jdo;
        try {
          jdo = new J2EEApplicationJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // exception in jdo generation caused by missing key value
          throw new MissingKeyException();
        }
        
        // Copy existingJdo to jdo
        existingJdo.copyJdo(jdo, updateMap);
        
        // remove most copied fields and references
        morphJdo(existingJdo, jdo, updateMap);
        
        // Bring the new object up-to-date
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      // We have a different class
      else {
        // Unrelated class: the old row is marked deleted and a new jdo of this type takes the same
        // guid.
        log_.debug("Want class J2EEApplicationJdo, got "+existingJdo.getClass().getName());
        
        // Mark this object as deleted
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

        // lets create the new object
        try {
          J2EEApplicationJdo jdo = new J2EEApplicationJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  // exception in jdo generation caused by missing key value
        }
      }
    }

    // lets look for the object in the guidMap
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    J2EEApplicationJdo objToReturn = (foundJdo instanceof J2EEApplicationJdo) ? (J2EEApplicationJdo) foundJdo : null;
    // A failed lookup is only logged, and null is returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof J2EEApplicationJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
              new Object[] { "J2EEApplicationJdo" }));  // unable to return object of expected type
    }
    return objToReturn;
  }
  
  // persistJdo2 persists the object and returns a map from each source
  // token (or blank string) to the Guid, or set of Guids, of the
  // updated objects that use that source token.
  public static Map persistJdo2(J2EEApplication obj, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException {
    Map stknGuidMap = new HashMap();

    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

//---- Get Methods
  
  /**
    * Gets a query for the jdo based on the guid
    */
  public static BaseJdo getJdoByGuid(J2EEApplication obj, 
	        	             TopologyActionContext ctx) {
    try {
      // Without a guid there is nothing to query, so null is returned rather than an exception.
      if (!obj.hasGuid() || obj.getGuid() == null)
        return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  // exception in jdo generation caused by missing key value
    }
    return null;
  }
  
  /**
   * Gets the jdo based on the object
   */
  public static BaseJdo getJdo(J2EEApplication obj, TopologyActionContext ctx, 
      JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Compute the guid results
    List guidMap;
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  // persist - exception computing guid results based on naming utility
      return null;
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Top guid without master guid means a new object not yet stored: null. Neither guid means it
    // cannot be keyed: MissingKeyException.
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null)
        throw new MissingKeyException();
      else {
        return null;
      }
    }
    else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch(Throwable ex) {
        // Lookup failures become null, which callers treat the same as "not stored".
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  // persist - exception computing guid results based on naming utility
        return null;
      }
    }
  }

  
  public static BaseJdo findJdo(J2EEApplication obj, List guidMap, 
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Check to see if this object exist in any of the lookup tables
    // Get the guid
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] { obj }));  // findJdo - unable to get top guid
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);

    // check updated Jdos (within this persistJdo)
    Set updatedJdos = updateMap.getJdos();
    // Jdos created or changed earlier in this walk are matched first, since they are not in the
    // store yet.
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo candidate = (BaseJdo) iter.next();
      try {
        if (!candidate.getGuid().equals(guid))
          continue;
        log_.debug("Found jdo "+candidate+" for object "+obj+" with GUID "+guid);
        return candidate;
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  // exception in jdo generation caused by missing key value
      }
    }

    // check persistent store of Jdos
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Without a master guid the object has never been stored, so the database is not queried.
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  // Add the new persistence capability
  public static BaseJdo findJdo(J2EEApplication obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;

    // Key match for this type is tried first, then the parent class lookup. MissingKeyException is
    // raised only if both lack keys; one missing key alone gives null.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      
      if (jdo != null)
        return jdo;
    }
    catch(MissingKeyException mkex) {
      missingKey = true;
    }
    
    try {
      return
        J2EEDeployedObjectJdo.findJdo(obj, ctx, updateMap);
    }
    catch(MissingKeyException mkex) {
      if (missingKey)
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      return null;
    }

  }

    public static BaseJdo findSpecificJdo(J2EEApplication obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try {

      // check objects to be updated

      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo candidate = (BaseJdo) iter.next();

        // lets compare directly to each jdo in the updateMap
        if (candidate instanceof J2EEApplicationJdo) {
          if (((J2EEApplicationJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
            return candidate;
          }
        }
      }

      // lets look in database

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
        return jdo;

      return null;
      
    } finally {
      // The key map holds resolved domain jdos, so it is cleared when done, on both return and
      // throw.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

//---- These methods are for testing (very inefficient)
  public static BaseJdo findJdoTest(J2EEApplication obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    
    if (jdo != null)
      return jdo;

    return
      J2EEDeployedObjectJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(J2EEApplication obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // check objects to be updated
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo candidate = (BaseJdo) iter.next();

      // lets compare directly to each jdo in the updateMap
      if (candidate instanceof J2EEApplication) {
        if (((J2EEApplicationJdo)candidate).sameJdoTest(obj, ctx, updateMap)) {
          return candidate;
        }
      }
    }
    
    // lets look in database

    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null)
      return jdo;
    
    return null;
 }

///////////// Functions used in findJdo.

   public boolean sameJdo(J2EEApplication obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false; // sets to true if difference is found

    if (!notSame) {

    // All three keys, fileName, domain and name, must be present and equal. An absent key counts
    // as a difference, so an object missing any key never matches here.
    if (objKeys.get("fileName")!=null) {
        String objVal = (String)objKeys.get("fileName");
        // findLatestValue is used so that a value already queued in updateMap is compared instead
        // of the stored field.
        String jdoVal = (String)findLatestValue(this, "fileName", fileName_, updateMap);
    
        if (!stringCompare(objVal, jdoVal))
	  notSame = true;
    } else {
       notSame = true;
    }

    }

    if (!notSame) {

    if (objKeys.get("domain")!=null) {

        // The domain is compared as a resolved jdo, not by name.
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", domain_, updateMap);
    
       if (!jdoCompare(objVal, jdoVal))
          notSame = true;
    } else {
       notSame = true;
    }

    }
    
    if (!notSame) {
    
    if (objKeys.get("name")!=null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
    
        if (!stringCompare(objVal, jdoVal))
	  notSame = true;
    } else {
       notSame = true;
    }
    
    }

    if (!notSame)
      return true;
    return false;
  }



  public boolean sameJdoTest(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    boolean notSame = false; // sets to true if difference is found
    // Unlike sameJdo, an attribute the object does not have is skipped and counts as matching;
    // only unreadable attributes count as differences.
    if (!notSame) {
      try {
        if (obj.hasFileName()) {
          String objVal = purifyString(obj.getFileName(), 192);
          String jdoVal = (String)findLatestValue(this, "fileName", fileName_, updateMap);

          if (!stringCompare(objVal, jdoVal)) {
	        notSame = true;
            // A new Exception is passed only so that the log carries a stack trace of where the
            // mismatch was found.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
          }
        }
      }
      catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
              new Object[] { OBJECT_CLASS_NAME, "fileName" } ), new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame && obj.hasDomain()) {
        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", domain_, updateMap);

        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
        }
      }
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] { OBJECT_CLASS_NAME, "domain" } ), new Exception());
      notSame = true;
    }
    try {
      if (!notSame && obj.hasName()) {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

        if (!stringCompare(objVal, jdoVal)) {
	        notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
            new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception());
        }
      }
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception());
      notSame = true;
    }
    if (!notSame)
      return true;
    return false;
  }


 public static Map getJdoKeys(J2EEApplication obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
  // Keys that cannot be read are left out of the map, which makes sameJdo report "not same".
  Map keys = new HashMap(13);

    try {
        if (obj.hasFileName())
          keys.put("fileName", purifyString(obj.getFileName(), 192));
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" } ), new Exception());
    }

    try {
      if (obj.hasDomain())
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "domain" } ), new Exception());
    }
    catch (MissingKeyException mkex) {
      // The domain key is left out when the domain cannot be resolved yet, so lookup falls back to
      // the other keys and the parent class.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      // This exception will occur when a one-way
      // relationship leads to a key reference problem in the other
      // direction.  In theory, if the object does not exist in the jdo,
      // we will have a missing key exception thrown back to us, and our
      // object does not exist yet either
     }

    try {
      if (obj.hasName())
        keys.put("name", purifyString(obj.getName(), 192));
    }
    catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception());
    }

    return keys;
 }
  
//---- Update Methods  
  /**
   * Return true if this jdo is similar to the given one
   */
  public boolean similarJdo(J2EEApplicationJdo obj) {

    // return false no more than one is null
    if (obj == null)
      return false;

    // Sets the notSame flag to true if difference is found
    boolean notSame = false;
    
    // check all key attributes
    if (!notSame) {
      // Only name is compared. A null name on either side, including both, is never similar.
      if (name_ == null || obj.name_ == null)
        notSame = true;
      else {
        if (!name_.equals(obj.name_))
          notSame = true;
      }
    }
    

    if (!notSame)
      return true;
    return false;
  }
      
  /**
   * Updates self based on the given object
   */
  public void updateJdoByObj(J2EEApplication obj, List guidMap,
				    TopologyActionContext ctx,
				    Set processedObjs,
				    JdoUpdateMap updateMap,
				    Map stknGuidMap,
				    boolean updateNow,
				    boolean overwrite)
    throws MissingKeyException
  {
    // An object already handled in this walk is skipped, which stops endless recursion on cyclic
    // references.
    if (processedObjs.contains(obj))
      return;
    
    try {
        // get the bidi settings that we are going to use
        String bidiFormat = null;
        // The jdo's own bidi format comes first, then the request's, then "ILYNN".
        if (hasBidiFormat())
          bidiFormat = getBidiFormat();
        else
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        if (bidiFormat == null)
          bidiFormat = "ILYNN";
        ctx.getRequestContext().getBidiFlag();

        // set the properties on the object as well for updating the jdos internal state
        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);

      // have the parent class do the update first
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
        stknGuidMap, updateNow, overwrite);

      {
        J2EEModule[] array;
        
        try {
          if (obj.hasComponents()) {
            array = obj.getComponents();
          
            java.util.List newSet =
                new Vector();
            if (array != null) {
              for (int i = 0; i < array.length; i++) {
                // Null entries are skipped with a warning, not persisted.
                if (array[i] == null)
                  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEModule" }));
                else {
                  // Each module is persisted, or found, first, so the list holds jdos rather than
                  // model objects.
                  BaseJdo bj = persistOther(
                    array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                  newSet.add(
                    (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo)bj);
                }
              }
            }
            // An existing list is replaced only when overwrite is set, so a worse-priority source
            // cannot change it. An unset list is always filled.
            if (components_ == null || overwrite) {
              updateMap.add(this,
                new JdoArrayUpdate(this, "components",
                  newSet.toArray(new J2EEModule[0]),
                    false, Federates.class, false));
              // Without updateNow the field keeps its old value until updateMap is applied.
              if (updateNow) {
                log_.debug("Updating Now components");
                components_ = newSet;
              }
            }
          }
        }
        catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  // exception in jdo generation
        }
      } 
      return;
    }
    catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);  // exception updating persistent store
      // Every failure reaches the caller as MissingKeyException; other exception types are
      // wrapped.
      if (ex instanceof MissingKeyException)
        throw((MissingKeyException) ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * Copy all of the values in this JDO to the given JDO
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    // For a target of another type, only the superclass fields are copied.
    if (!(copyToJdo instanceof J2EEApplicationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));  // copyJdo - exception copying to jdo of incorrect type
      return;
    }
    J2EEApplicationJdo jdo = (J2EEApplicationJdo) copyToJdo;
    try {
      
      // Both jdos then hold the same list object, so a change made through one shows in the other.
      if (components_ != null) {
        // share the components list with the copy To jdo
        jdo.components_ = components_;
      }
    }
    catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);  // exception copying jdo
    }
  }
  
  /**
   * Removes all references that are held by this JDO
   * This is done because of the managed-two-way relationship setup
   * that the code generator does
   * If A has reference to B, and you call A.deleteJdo on A, B will still
   * have a reference to A unless this method is called over B first
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }
  
  /**
   * Removes all references that are held by this JDO to deleted JDOs
   * This is done because of the managed-two-way relationship setup
   * that the code generator does
   * If A has reference to B, and you call A.deleteJdo on A, B will still
   * have a reference to A unless this method is called over B first
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Deletes all references that are held by this JDO
   * This will remove the references to the JDO and delete
   * the references.
   * This is done because of the managed-two-way relationship setup
   * that the code generator does
   * If A has reference to B, and you call A.deleteJdo on A, B will still
   * have a reference to A unless this method is called over B first
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }
  
  /**
   * Deletes all references that are held by this JDO to deleted JDOs
   * This is done because of the managed-two-way relationship setup
   * that the code generator does
   * If A has reference to B, and you call A.deleteJdo on A, B will still
   * have a reference to A unless this method is called over B first
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, deletedSet);
  }
  
  /**
   * Undeletes a jdo
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  //---- Compare methods
  
  /**
   * Compares this jdo with the given one and returns the differences
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Compares this jdo with the given one and returns the differences
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
						TwoDimensionalMap refMap)
  {
    // A pair already recorded in refMap yields an empty result, so cyclic references do not
    // recurse forever.
    if (refMap.get(this, o) != null)
      return new ObjectCompareResults(this, o);
  
    ObjectCompareResults retVal = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      
    J2EEApplicationJdo obj;
    try {
      // A non-matching type returns only the superclass differences; a null o casts fine and fails
      // later at obj.components_.
      obj = (J2EEApplicationJdo) o;
    }
    catch(Exception ex) {
      // failed type cast indicated different classes
      return retVal;
    }

    ArrayCompareResults arrayCmp;
    Collection left;
    Collection right;
    arrayCmp = new ArrayCompareResults();
    left = components_;
    right = obj.components_;

    // Null and empty lists are treated alike: two such lists give no array difference.
    if ((left != null && left.size() != 0) || (right != null && right.size() != 0)) {
      if (left != null) {
        Iterator leftIter = (Iterator) left.iterator();
        while (leftIter.hasNext()) {
          J2EEModuleJdo jdoLeft = (J2EEModuleJdo)
	    leftIter.next();
        
	  boolean matchFound = false;
          if (right != null) {
	    Iterator rightIter = (Iterator) right.iterator();
	    while (rightIter.hasNext()) {
	      J2EEModuleJdo jdoRight = (J2EEModuleJdo)
                rightIter.next();

              // Each left module pairs with the first similar right module. Only these pairs get a
              // nested comparison, and a right module can be paired more than once.
              if (jdoLeft.similarJdo(jdoRight)) {
                ObjectCompareResults nested = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                if (!nested.isEmpty()) {
		  arrayCmp.addNestedResultsMatch(nested);
                }
		matchFound = true;
                break;
              }
            }
          }

          if (!matchFound) {
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo - Diff = components, left missing");  // Diff found between objects
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }

      // lets check staff in right that was not in left
      if (right != null) {
	Iterator rightIter = (Iterator) right.iterator();
	while (rightIter.hasNext()) {

          J2EEModuleJdo jdoRight = (J2EEModuleJdo)
	    rightIter.next();

	  boolean matchFound = false;

          if (left != null) {
            Iterator leftIter = (Iterator) left.iterator();
	    while (leftIter.hasNext()) {
	      J2EEModuleJdo jdoLeft = (J2EEModuleJdo)
                leftIter.next();
              if (jdoRight.similarJdo(jdoLeft)) {
                matchFound = true;
                break;
              }
            }
          }
        
          if (!matchFound) {	
	    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo - Diff = components, right missing");  // Diff found between objects
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }

    if (!arrayCmp.isEmpty())
      retVal.addNestedResults("components", arrayCmp);
    
    return retVal;
  }

  /**
   * Returns true if the logical object has a version != 0
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // setup the query to grab the parent and the guid
    String filter = "guid_ == guidParam && version_ != 0";
    // Version 0 rows are left out, so true means at least one versioned copy of this guid exists.
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);

    // return the query
    return runQuerySingle(filter, paramDecl, paramList, J2EEApplicationJdo.class, ctx.getPersistenceManager(), true) != null;
  }
}
