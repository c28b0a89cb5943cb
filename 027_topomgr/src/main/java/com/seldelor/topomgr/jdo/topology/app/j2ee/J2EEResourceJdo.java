package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEResource;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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

/**
 * Persistent class for J2EEResource
 */
public class J2EEResourceJdo
    extends SoftwareResourceJdo
    implements J2EEResource {

  // logger
  private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo.class);

  // Qualified class name for those who need it
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEResource";

  // Class Attrs
  public J2EEServerJdo server_;
  public J2EEDomainJdo domain_;
  
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  // Constructors
  public J2EEResourceJdo(com.seldelor.platform.model.Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // Failures in this constructor are logged and not rethrown, so the caller may receive a partly
    // initialised object.
    super();
    try {

      // A null guid gets a newly generated one. The pk combines the guid with the context version,
      // so the same guid in another version is a separate row.
      if (guid == null) {
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);

      // Only regular-user sessions are recorded as the creator. Every other case, including a
      // missing session, is recorded as "system".
      if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // On creation the last modifier equals the creator, and the modification time is the
      // construction time.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }
  }


  // Used by jdo engine when instantiating ; do not use directly
  public J2EEResourceJdo() {
  }

  // Methods
  /** getServer()
   * Getter method for server_
   *
   * @return server_
   */

  // 1-1 #
  public com.seldelor.platform.model.topology.app.j2ee.J2EEServer getServer() throws com.seldelor.platform.model.AttributeNotSetException {
    // Unset is signalled by an exception rather than null; call hasServer first to avoid it.
    if (server_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return server_;
  }
  
  /** setServer(com.seldelor.platform.model.topology.app.j2ee.J2EEServer o)
   * Setter method for server_
   *
   * @param o - server to be set
   */
  public void setServer(com.seldelor.platform.model.topology.app.j2ee.J2EEServer o) {
    // Only J2EEServerJdo instances are accepted. Any other J2EEServer implementation fails this
    // cast with a ClassCastException.
    server_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo) o;
  }
  
  /** hasServer() 
   *  tests if server_ has been set 
   *
   * @return true if server_ has been set, false otherwise
   */
  public boolean hasServer() {
    return(server_ != null);
  }
  
  /** getDomain()
   * Getter method for domain_
   *
   * @return domain_
   */

  // 1-1 #
  public com.seldelor.platform.model.topology.app.j2ee.J2EEDomain getDomain() throws com.seldelor.platform.model.AttributeNotSetException {
    // Unset is signalled by an exception rather than null; call hasDomain first to avoid it.
    if (domain_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return domain_;
  }
  
  /** setDomain(com.seldelor.platform.model.topology.app.j2ee.J2EEDomain o)
   * Setter method for domain_
   *
   * @param o - domain to be set
   */
  public void setDomain(com.seldelor.platform.model.topology.app.j2ee.J2EEDomain o) {
    // Only J2EEDomainJdo instances are accepted. Any other J2EEDomain implementation fails this
    // cast with a ClassCastException.
    domain_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo) o;
  }
  
  /** hasDomain() 
   *  tests if domain_ has been set 
   *
   * @return true if domain_ has been set, false otherwise
   */
  public boolean hasDomain() {
    return(domain_ != null);
  }
  
  // getAll
  /**
   * Return a collection of all instances of obj for the current version
   * @param ctx ctx
   * @param excludeSubclass if true exclude all subclass instances
   * @return  Collection of all persistent instances of obj that meet the specified constraints.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Only instances of the context version are returned.
    return getAll(J2EEResourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  // getAllWithRunId
  /**
   * Return a collection of all instances of obj that were most recently modified
   * e.g. in a discovery run
   * @param ctx ctx
   * @param excludeSubclass if true exclude all subclass instances
   * @return  Collection of all persistent instances of obj that meet the specified constraints.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Only instances of the context version that carry the current request run id are returned.
    return getAllWithRunId(J2EEResourceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection is limited to this class and the context version.
    gcJdo(J2EEResourceJdo.class, ctx.getVersion(), ctx);
  }
  
  // getAllAttributes()
  /**
   * compile the attributes set on this obj
   *
   */
  public Map getAllAttributes() {
    // Server and domain are added only when set, so the absence of a key means the attribute is
    // unset.
    Map m = super.getAllAttributes();
     
    try {
      if (hasServer()) {
        m.put("server", getServer());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
     
    try {
      if (hasDomain()) {
        m.put("domain", getDomain());
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
     
    return m;
  }
  
  // generate name
  /**
   * Generate the name for this object, if applicable
   */
  public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
    String name = "";
    String str = "";
   
    // The display name is just the name, limited through purifyString with the same 192 used for
    // name keys in getJdoKeys and sameJdoTest.
    str = "" + getName();
    name += str;
    
    return purifyString(name, 192); 
  }
  // Persist Jdo methods

  /**
   * Main JDO persistence entry method, creates the JDO map and commits changes to the data store
   *
   * @param obj The model object to be translated to JDO and persisted
   * @param ctx The transaction context
   * @return The persisted JDO object
   */
  public static J2EEResourceJdo persistJdo( J2EEResource obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException {
    // The source-token map created here is discarded. Use persistJdo2 to get it back.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Main JDO persistence entry method, creates the JDO map and commits changes to the data store
   *
   * @param obj The model object to be translated to JDO and persisted
   * @param stknGuidMap map used to track guid results after updates are applied to the database
   * @param ctx The transaction context
   * @return The persisted JDO object
   */
  public static J2EEResourceJdo persistJdo( J2EEResource obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    
    // Make sure we have all final primary keys
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

      // With guid aliasing enabled, guids are correlated before anything is looked up or created,
      // and updated again after the write. The two calls must stay paired.
      if(com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    // All changes are gathered in updateMap first. The store is written once afterwards, so
    // lookups during this pass must consult updateMap as well as the store.
    J2EEResourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    updatePersistentStore(updateMap, ctx);
    
    //Update guidResults (specifically FK attrs)
    log_.debug("Updating GUIDs");
    // This runs only after the store update, so that foreign-key attributes are rewritten against
    // the guids that were actually persisted.
    if(com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;
  }
  
  /**
   * Method to persist a polymorphic variant of sourceObjClass as the JDO target object
   *
   * @param obj - object instance to be persisted
   * @param guidMap - mapping of attributes (in form of a NamingUtility GuidResults object) to guids
   * @param ctx - the TopologyActionContext
   * @param processedObjs - a Set holding the objects that have been processed; this allows circular references to work
   * @param updateMap - a collection of eventual updates
   * @param stknGuidMap - map used to track guid results after updates are applied to the database
   *
   * @return persisted destination JDO
   *
   * @throw AccessException
   * @throw MissingKeyException if some needed keys are not present
   */
  public static J2EEResourceJdo persistJdo( J2EEResource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException {
    
    //need to recurse and persist super objects
    try {
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (com.seldelor.platform.model.AttributeNotSetException ex3) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex3);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // Did we store the object already ?
    BaseJdo existingJdo = null;
    J2EEResourceJdo replacementJdo = null;
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {

      // Need to instantiate a new one
      // Get the master guid
      Guid masterGuid = null;
      // A new object needs a guid. Without one nothing can be created, and MissingKeyException is
      // thrown.
      masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      
      J2EEResourceJdo jdo = null;
      jdo = new J2EEResourceJdo(masterGuid, ctx);
        
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
              
      //save in updateMap
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

    } else {

      //save in updateMap
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Need to add to guid map
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Set overwrite flag
      boolean overwrite = (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      // Updating a deleted object brings it back by queuing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      
      // Priority is lowered only on a strict improvement. With stored 5, incoming 3 records 3,
      // while incoming 5 overwrites attributes but leaves priority as it is.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      if (J2EEResourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((J2EEResourceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

        // The run id is refreshed only for objects handled as this class here, marking them as
        // seen in the current run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      } else if (existingJdo.getClass().isAssignableFrom(J2EEResourceJdo.class)) {

        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        J2EEResourceJdo jdo;
        try {
          jdo = new J2EEResourceJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

      } else {
        // The stored class is unrelated to this one. The old row is marked deleted and a fresh
        // J2EEResourceJdo with the same guid takes its place.
        log_.debug("Want class J2EEResourceJdo, got " + existingJdo.getClass().getName());
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

        try {
          J2EEResourceJdo jdo = new J2EEResourceJdo(existingJdo.getGuid(), ctx);
          replacementJdo = jdo;
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    // Return the persisted jdo
    J2EEResourceJdo objToReturn = (replacementJdo != null) ? replacementJdo : (J2EEResourceJdo)findJdo(obj, guidMap, ctx, updateMap);

    if (objToReturn == null || !(objToReturn instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "J2EEResourceJdo" }));
    }

    return objToReturn;
    
  }
  
  /** Produces a map of stknstring->guid
   * @param obj The object to be persisted
   * @param ctx The transaction context
   * @return map of stknstring->guid
   * @throws AccessException if there is no access to the object
   * @throws MissingKeyException if some of the object's required keys are missing
   */
  public static Map persistJdo2(J2EEResource obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
    // Returns every source token, plus the shared entry for objects without one, mapped to the
    // guids that were persisted.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;    
  }

  // Find JDO methods
  /** Return JDO with given guid or null if not found
   * @param obj The model object to find
   * @param ctx The transaction context
   * @return The persisted JDO object
   */
  public static BaseJdo getJdoByGuid(J2EEResource obj, TopologyActionContext ctx) {
    try {
      // Null is returned without a store lookup when obj carries no guid.
      if (! obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /** Return JDO with given guid or null if not found
   * @param obj The model object to find
   * @param ctx The transaction context
   * @return The persisted JDO object
   */
  public static BaseJdo getJdo(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    
    // Make sure we have all final primary keys
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // Not enough info for a guid
      if (getTopGuid(guidMap, obj) == null) {
        // If it isn't null, then the object really is excluded
        throw new MissingKeyException();
      }
      
      return null;
    }
    
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /** Return JDO for given obj or null if not found
   * @param obj The model object to find
   * @param ctx The transaction context
   * @return The persisted JDO object
   */
  public static BaseJdo findJdo(J2EEResource obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    // See if the object exists in the persistence store
    Guid guid = null;
    // A missing top guid means the object cannot be identified at all, which is an error. A
    // missing master guid, handled below, only means "not found".
    guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    //first, see if updates have constructed it already
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex1) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
      }
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;      
    }
    
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /** Return JDO for given obj or null if not found
   * @param obj The model object to find
   * @param ctx The transaction context
   * @return The persisted JDO object
   */
  public static BaseJdo findJdo(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // The specific lookup is tried first, then the superclass lookup, which can return a stored
    // superclass instance that persistJdo later morphs.
    boolean missingKey = false;

    // Check for a matching object
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }
    
    // Not found, check for super type
    try {
      return SoftwareResourceJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      // MissingKeyException is raised only when both the specific and the supertype lookups lacked
      // keys. If only one lacked them, the result is null.
      if (missingKey == true)
        throw new MissingKeyException(OBJECT_CLASS_NAME);

      return null;
    }

 }

  /**
   * Method to return the JDO for the desired object class if it is present in the persistent store
   *
   * @param obj - object instance to be checked
   * @param ctx - the TopologyActionContext
   * @param updateMap - cumulative set of jdos to be persisted
   * @return JDO for obj if already present in persistent store otherwise null
   */
  public static BaseJdo findSpecificJdo(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only pending J2EEResourceJdo entries are compared by key; a pending entry of any other
        // class is never returned here.
        if (j instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo &&
            (((J2EEResourceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

    }
    finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }             

    return null;
  }
    
  /**
   * Method to test if the desired object class is present in the persistent store
   *
   * @param obj - object instance to be checked
   * @param ctx - the TopologyActionContext
   * @return JDO for obj if already present in persistent store otherwise null
   */
  public static BaseJdo findJdoTest(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // This is the diagnostic counterpart of findJdo. It is called when the final lookup in
    // persistJdo fails, and its comparisons log each mismatching attribute.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    
    return SoftwareResourceJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Method to test if the desired object class is present in the persistent store
   *
   * @param obj - object instance to be checked
   * @param ctx - the TopologyActionContext
   * @return JDO for obj if already present in persistent store otherwise null
   */
  public static BaseJdo findSpecificJdoTest(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof J2EEResource &&
          (((J2EEResourceJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    
    return null;
  }
    
  /**
   * Method to compare a JDO for equality
   *
   * @param obj - the JDO to be compared
   * @param objKeys - the key map of the model object used to create the JDO to be compared
   * @param ctx - the TopologyActionContext
   * @param updateMap - the map of proposed JDO updates
   * @return boolean indicating if the JDO matches obj
   */
  public boolean sameJdo(J2EEResource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // object value representing a particular object instance
    // compare the value for each attribute in objKeys to the value of
    // the corresponding attribute in this
    
    boolean notSame = false;

    // check domain
    if (!notSame) {
      // A key that is missing from objKeys counts as a mismatch, not as a wildcard.
      if (objKeys.get("domain") != null) {
        
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");
        // The compared value is the latest one, taking pending updates in updateMap into account.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", domain_, updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    // check name
    if (!notSame) {
      if (objKeys.get("name") != null) {
        
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    // A match on either key set is enough: domain plus name, or server plus name. The flag is
    // reset so the server pass starts over, and a missing key on either side fails only that pass.
    if (!notSame) {
      return true;
    }
    notSame = false;

    // check server
    if (!notSame) {
      if (objKeys.get("server") != null) {
        
        BaseJdo objVal = (BaseJdo)objKeys.get("server");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", server_, updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    // check name
    if (!notSame) {
      if (objKeys.get("name") != null) {
        
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
       
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Method to compare a JDO to a model object and assert that they are equivalent
   *
   * @param obj - the model object to compare with the JDO
   * @param ctx - the TopologyActionContext
   * @param updateMap - the map of proposed JDO updates
   * @return boolean indicating if obj matches the JDO
   *
   * @throws MissingKeyException if some of the object keys are missing
   */
  public boolean sameJdoTest(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // object value representing a particular object instance
    // compare the value for each attribute in objKeys to the value of
    // the corresponding attribute in this
    
    boolean notSame = false;

    // check domain
    try {
      // An unset attribute on obj is not compared and does not fail the match.
      if (!notSame && obj.hasDomain()) {
        
        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(),ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", domain_, updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource" , jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","domain"}), new Exception());
      notSame = true;
    }

    // check name
    try {
      if (!notSame && obj.hasName()) {
        
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource" , jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","name"}), new Exception());
      notSame = true;
    }

    // This uses the same two alternative key sets as sameJdo. An attribute unset on obj is skipped
    // rather than failing the pass, but an AttributeNotSetException fails it.
    if (!notSame) {
      return true;
    }
    notSame = false;

    // check server
    try {
      if (!notSame && obj.hasServer()) {
        
        BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(),ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", server_, updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource" , jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","server"}), new Exception());
      notSame = true;
    }

    // check name
    try {
      if (!notSame && obj.hasName()) {
        
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource" , jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","name"}), new Exception());
      notSame = true;
    }

    if (notSame) {
      return false;
    }

    return true;
  }
  
  /**
   * Method to compute a key set for a model object
   *
   * @param obj - the model object for which the key set map will be computed
   * @param ctx - the TopologyActionContext
   * @param updateMap - the map of proposed JDO updates
   * @return the key set as a Map
   */
  public static Map getJdoKeys(J2EEResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Related objects are resolved to their JDOs here, so sameJdo compares JDOs rather than model
    // objects. A failed lookup only leaves the key out.
    Map keys = new HashMap(13);

    // get domain
    try {
      if (obj.hasDomain()) {
        keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(),ctx, updateMap));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","domain"}), new Exception());
    }      
    catch (MissingKeyException mkex) {
      //this MKE is thrown from findJdo
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    // get name
    try {
      if (obj.hasName()) {
        // The name is stored purified with limit 192 so that it compares equal to the stored
        // name_.
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","name"}), new Exception());
    }      

    // get server
    try {
      if (obj.hasServer()) {
        keys.put("server", J2EEServerJdo.findJdo(obj.getServer(),ctx, updateMap));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","server"}), new Exception());
    }      
    catch (MissingKeyException mkex) {
      //this MKE is thrown from findJdo
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    // get name
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEResource","name"}), new Exception());
    }      

    return keys;
  }

  // compares the name of two JDOs
  public boolean similarJdo(J2EEResourceJdo obj) {
    // A null on either side, including a null name_, counts as not similar. Only the name is
    // compared.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    // testing name field
    if (!notSimilar) {
      if (name_ == null || obj.name_ == null) {
        notSimilar = true;
      }
      else if (!name_.equals(obj.name_)) {
        notSimilar = true;
      }
    }
      
    // so far if no test failed then all fields were same
    if (!notSimilar) {
      return true;
    }
    return false;
  }

  /**
   * Updates a jdo object based on an corresponding model object
   *
   * @param obj - the model object
   * @param guidMap - the guid results map for the obj
   * @param ctx - the TopologyActionContext
   * @param processedObjs - a set of objects that have previously been processed
   * @param updateMap - the global JDO update map
   * @param stknGuidMap - map used to track guid results after updates are applied to the database
   * @param updateNow - if true updates will be written to the object as well as the update map
   * @param overwrite - if true prefer the attributes of obj over any previous values
   *
   * @throws MissingKeyException if a required key cannot be found
   */
  public void updateJdoByObj(J2EEResource obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {    
    //check to see if we're here already

    if (processedObjs.contains(obj)) {
      return;
    }
  
    try {

      // The bidi format is taken first from this JDO, then from the request context, then from the
      // fixed default. The model object is then stamped with that format and flag 3.
      String bidiFormat = null;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      ctx.getRequestContext().getBidiFlag();
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      BaseJdo bj;

      // process 1-1 maps
      try {
        if (obj.hasDomain()) {
          
          // recursive call, when it returns, the child jdo will be persisted
          bj = (J2EEDomainJdo)persistOther(obj.getDomain(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          
          // An existing domain is replaced only when it is unset or overwrite is true. The
          // relation is recorded with the MemberOf relation class.
          if (domain_ == null || overwrite) {
            updateMap.add(this, new JdoObjectUpdate(this, "domain", bj, false, com.seldelor.platform.model.topology.relation.MemberOf.class, false));
            // Without updateNow the change exists only in updateMap, and the field keeps its old
            // value until the store update is applied.
            if (updateNow) {
              domain_ = (J2EEDomainJdo)bj;
            }
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // process 1-1 maps
      try {
        if (obj.hasServer()) {
          
          // recursive call, when it returns, the child jdo will be persisted
          bj = (J2EEServerJdo)persistOther(obj.getServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          
          // An existing server is replaced only when it is unset or overwrite is true. Unlike
          // domain, no relation class is attached.
          if (server_ == null || overwrite) {
            updateMap.add(this, new JdoObjectUpdate(this, "server", bj, false, null, false));
            if (updateNow) {
              server_ = (J2EEServerJdo)bj;
            }
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      // The superclass attributes are applied after this class's 1-1 references.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

    } catch (Exception ex) {
      // generic exception handler
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;        
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));        
    }
    
  }

  // Helper Methods for the "copy" method
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    
    // For a target of another class, only the superclass state has been copied at this point.
    if (! (copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    J2EEResourceJdo jdo = (J2EEResourceJdo)copyToJdo;

    try {
      if (domain_ != null) {
        // References are redirected to the morph target when the referenced object has itself been
        // morphed. Without this the copy would point at the replaced instance.
        jdo.domain_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo)updateMap.checkForMorphTarget(domain_);
      }
       
      if (server_ != null) {
        jdo.server_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo)updateMap.checkForMorphTarget(server_);
      }
       
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }    
  }
  
  
  
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }
  
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted flag. References are not touched.
    undelete();
  }

  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {

    // The pair has already been visited on this comparison path, so an empty result is returned.
    // This stops endless recursion through mutual references.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    J2EEResourceJdo obj;
    try {
      // A JDO of another class yields only the superclass comparison.
      obj = (J2EEResourceJdo)o;
    } catch (Exception ex) {
      return results;
    }

    // 1-1
    if (server_ == null && obj.server_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = server");
      results.addNestedResults("server", new ObjectCompareResults(null, obj.server_));
    }
   
    else if (server_ != null && obj.server_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = server");
      results.addNestedResults("server", new ObjectCompareResults(server_, null));
    }

    else if (server_ == null && obj.server_ == null) {
      // Doesn't have a server at either location, move along
    }

    else {
      // Deep comparison of the referenced servers uses the same refMap, so cycles through the
      // server are also cut off.
      ObjectCompareResults r = server_.compareJdo(obj.server_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("server", r);
      }
    }
    

    // 1-1
    if (domain_ == null && obj.domain_ != null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = domain");
      results.addNestedResults("domain", new ObjectCompareResults(null, obj.domain_));
    }
   
    else if (domain_ != null && obj.domain_ == null) {
      log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo - Diff = domain");
      results.addNestedResults("domain", new ObjectCompareResults(domain_, null));
    }

    else if (domain_ == null && obj.domain_ == null) {
      // Doesn't have a domain at either location, move along
    }

    else {
      // Deep comparison of the referenced domains uses the same refMap, so cycles through the
      // domain are also cut off.
      ObjectCompareResults r = domain_.compareJdo(obj.domain_, includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("domain", r);
      }
    }
    

    return results;

  }

  public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
    // True when any row with this guid exists under a non-zero version, whatever the current
    // context version is.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);
    return runQuerySingle(filter, paramDecl, paramList, J2EEResourceJdo.class, ctx.getPersistenceManager(), true) != null;
  }

}
