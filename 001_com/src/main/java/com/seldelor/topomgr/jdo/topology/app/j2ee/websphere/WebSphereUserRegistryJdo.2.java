package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO persistence class for WebSphereUserRegistry. The static helpers pass this class and the
 * context version to BaseJdo, so every query and garbage collection is scoped to the version held
 * by the TopologyActionContext.
 */
public class WebSphereUserRegistryJdo
  extends BaseJdo
  implements WebSphereUserRegistry, javax.jdo.spi.PersistenceCapable
{

  private static Logger log_;

  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(WebSphereUserRegistryJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * This is the same as getAll, but only JDOs carrying the run id of the current request are
   * returned.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(WebSphereUserRegistryJdo.class, ctx.getVersion(),
                                   ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    BaseJdo.gcJdo(WebSphereUserRegistryJdo.class, ctx.getVersion(), ctx);
  }

  /*
   * Map Creator
   */

  /**
   * Returns a map of all of the attributes of the object,
   * where the Map key is the attribute name and the value is the Java Object
   * attribute value.
   */
  public Map getAllAttributes() {
    // Optional attributes are added only when their has-method is true, so a missing key means
    // "not set", not null. A missing attribute is logged and skipped, and the remaining attributes
    // are still collected. deleted, version, lastModifiedBy, createdBy and lastModifiedTime are
    // always present. Primitives are stored boxed.
    Map m = new HashMap(13);
    // getDeleted() does not throw an AttributeNotSetException
    // it simply returns its current value.  If not set, it is false
    m.put("deleted", new Boolean(getDeleted()));
    m.put("version", new Long(getVersion()));
    try {
      if (hasRegistryType()) m.put("registryType", getRegistryType());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRealm()) m.put("realm", getRealm());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasIgnoreCase()) m.put("ignoreCase", new Boolean(getIgnoreCase()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasServerId()) m.put("serverId", getServerId());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasParent()) m.put("parent", getParent());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLimit()) m.put("limit", new Integer(getLimit()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasRoles()) m.put("roles", getRoles());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasObjectType()) m.put("objectType", getObjectType());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasDisplayName()) m.put("displayName", getDisplayName());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasExtendedAttributes()) m.put("extendedAttributes", getExtendedAttributes());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    // This is put without a has-check, so the key is always present even when its value is null.
    m.put("lastModifiedBy", getLastModifiedBy());
    try {
      if (hasDescription()) m.put("description", getDescription());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCmdbSource()) m.put("cmdbSource", getCmdbSource());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("createdBy", getCreatedBy());
    try {
      if (hasGuid()) m.put("guid", getGuid());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasCDMSource()) m.put("CDMSource", getCDMSource());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasAdminState()) m.put("adminState", new Integer(getAdminState()));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSourceToken()) m.put("sourceToken", getSourceToken());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasContextIp()) m.put("contextIp", getContextIp());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasLabel()) m.put("label", getLabel());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    m.put("lastModifiedTime", new Long(getLastModifiedTime()));
    return m;
  }

  /* displayName Generator */

  /**
   * Generates the DisplayName for this object
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    // registryType alone is used as the name when it is set and non-empty, for example "LDAP".
    // Otherwise the parent-based rule is used, and an empty result from that rule makes this
    // method throw.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;
    
    if (this.hasRegistryType()) {
      str = "" + this.getRegistryType();
    } else {
      attrNotSet = true;
    }

    //there has to be at least one valid attribute
    if (attrNotSet || str == null || str.equals("")) {
     //some attributes are not set or null
      log_.debug("attribute registryType not set");

      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }

    } else {
      /**
       *  valid attribute and not empty string
       */
      name = name + str;
    }

    // Both rule outcomes pass through purifyString with 192 as the second argument.
    name = purifyString (name, 192);

    return name;
  }

  // Generate displayName from the parent's displayName and the registryType
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    // The name is built as the parent's display name plus ":" plus registryType, for example
    // "node1" and "LDAP" give "node1:LDAP". A missing part is logged and left out, so the result
    // may be partial or empty. The caller treats an empty result as a failure.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    
    boolean disabledExist = false;
    disabled = false;
    
    if (this.hasParent()) {
      // This recurses into the parent's own generateDisplayName, so an AttributeNotSetException
      // from the parent propagates out of this method. The parent must be a BaseJdo at runtime.
      str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    
    if (disabled && ! disabledExist) {
        log_.debug("attribute parent is disabled and not set");
    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute parent not set or null value");

      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }

    disabled = false;
    
    // attrNotSet is not reset after the parent check. A missing parent therefore also drops
    // registryType, and the result is "". A parent whose name is empty yields ":LDAP".
    if (this.hasRegistryType()) {
      str = "" + this.getRegistryType();
    } else {
      attrNotSet = true;
    }
    
    if (disabled && ! disabledExist) {
        log_.debug("attribute registryType is disabled and not set");
    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute registryType not set or null value");

      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + ":" + str;
    }

    return name;
  }

  /* Persist methods */

  /**
   * Persists a WebSphereUserRegistry, and all of the attributes and objects it depends on
   * @param WebSphereUserRegistry obj to persist
   * @return the persisted object and all of its attributes
   * @exception MissingKeyException is thrown if a needed key (usually on a peer) is not present
   * @exception GuidExistsException is thrown if a new peer GUID is generated, but one also exists
   */
  public static WebSphereUserRegistryJdo persistJdo(WebSphereUserRegistry obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException,  GuidExistsException {

    // Starts with a fresh, empty source-token map. Use persistJdo3 to collect the token-to-GUID
    // entries in a caller's map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext)");
    WebSphereUserRegistryJdo returnValue = null;

    // now call the persistJdo which takes a Map as a parameter
    returnValue = WebSphereUserRegistryJdo.persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Persists a WebSphereUserRegistry, and all of the attributes and objects it depends on
   * @param WebSphereUserRegistry obj to persist
   * @return the persisted object and all of its attributes
   * @exception MissingKeyException is thrown if a needed key (usually on a peer) is not present
   * @exception GuidExistsException is thrown if a new peer GUID is generated, but one also exists
   */
  public static WebSphereUserRegistryJdo persistJdo(WebSphereUserRegistry obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {

    // The steps run in this order: GUIDs are resolved, duplicate masters are merged, the work is
    // collected into updateMap, updateMap is written to the store, and finally GUID aliases are
    // written when aliasing is enabled.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, Map, TopologyActionContext)");
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    // Holds work for this unit - example: is this a new or existing object
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Holds resolved guids for the object
    List guidMap = null;
    try
    {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap,  ctx.getVersion());
        
        // Masters are merged only when both reconciliation enhancements and reconciliation merging
        // are enabled.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
        {
            // Collate all of the master guids together
            List masterGuids = BaseJdo.getGuidMasters(obj,guidMap);
            
            // If there is more than one master, call the merge utility
            if (masterGuids != null && masterGuids.size()>1)
            {
              // Retrieve JDOs for each of the masters
              ArrayList masterJdos = new ArrayList();
              Guid aMasterGuid;
              for(int i=0; i<masterGuids.size(); i++) {       
                  aMasterGuid = ((Guid)masterGuids.get(i));
                  // An entry is added for every master GUID even when no JDO is found, so index i
                  // stays aligned with masterGuids. Null entries are skipped during the merge
                  // below.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }
              
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
      
              // This creates a list of JDOs not containing the durable master
              masterJdos.remove(durableJdo);
              
              // reorder guidList on GuidResult for object being processed
              GuidResult gResult = BaseJdo.getGuidResult(guidMap,obj);
              List guids = gResult.getGuidList();
              
              // Remove durable master from guidList and then reinsert it in position 0
              Guid durableGuid = durableJdo.getGuid();
              // The durable master's GUID is moved to the front, because position 0 of the guid
              // list is the one used when a new JDO is created. For example, [g2, g1, g3] with
              // durable g1 becomes [g1, g2, g3].
              guids.remove(durableGuid);
              guids.add(0,durableGuid);
      
              // Merge each transient master into the Durable master
              BaseJdo transientJdo;
              // Each remaining master is merged into the durable one through the same updateMap.
              // Its changes are written together with this object's changes in
              // updatePersistentStore.
              for(int i=0; i<masterJdos.size(); i++)
              {
                transientJdo = (BaseJdo) masterJdos.get(i);
                
                // Skip masters for which no JDO was found
                if (transientJdo != null)
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
        }
        
        if (props.getTopomgrGuidAliasing())
        {
           // need to correlate guids for obj
           correlateGuids(guidMap, ctx.getVersion()); 
        }
    }
    catch(Throwable ex)
    {
        // Any failure in GUID computation, merging or correlation is only logged. Persistence
        // still proceeds, and guidMap may still be null at that point.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    // now call the persistJdo which takes a List of Guids as a parameter
    WebSphereUserRegistryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Now that work is mapped out, need to go through and persist this work
    updatePersistentStore( updateMap, ctx, stknGuidMap);
    
    // Now apply any redundant Guids
    log_.debug("Updating GUIDs");    
    // GUID aliases are written only after updatePersistentStore has applied the collected work.
    if (props.getTopomgrGuidAliasing())
    {
      // The connection is closed in finally even when updateGuids throws. A failure to close is
      // logged and not rethrown.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        catch(Exception ex)
        {
            log_.error("Unexpected error", ex);  
        }
      }
    }      
    log_.debug("Updating GUIDs - done"); 

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, Map, TopologyActionContext)");
    
    return jdo;
  }
  
  /**
   * Persists an WebSphereUserRegistry, and all of the attributes and objects it depends on
   *
   * The guidMap contains the GUIDs for this WebSphereUserRegistry in position 0, and
   * for each of its peers following it. The objOnStack is a set which contains
   * objects which are being processed further up the call path.
   *
   * @param obj CI being processed
   * @param guidMap List of GUIDs for the object being processed
   * @param objOnStack Objects anywhere up the call path
   * @param updateMap Map for work - examples: new guids created, attributes to match
   * @return the persisted object and all of its attributes
   * @exception GuidExistsException is thrown if a new peer GUID is generated, but one also exists
   */
  public static WebSphereUserRegistryJdo persistJdo(WebSphereUserRegistry obj, List guidMap, TopologyActionContext ctx, Set objOnStack, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {


    String attrPriosFromDb = null;

    // persist all attribute of peer type that are not yet persisted.
   
    try {
      // The parent is persisted first, into the same updateMap, before this object is looked up. A
      // missing parent attribute is logged and ignored, and GuidExistsException is rethrown.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, objOnStack, updateMap, stknGuidMap);
      }

    } catch (AttributeNotSetException ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }


      ctx.getAuditLog();
      ctx.getPersistenceManager();

      WebSphereUserRegistryJdo jdo;
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // 0.) Does not exist yet
      // Create it with the guid at position 0

      if (existingJdo == null) {
        // A new JDO takes the first GUID of this object's result. Having no GUID at all is fatal
        // and raises MissingKeyException.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
        }
        jdo = new WebSphereUserRegistryJdo(masterGuid, ctx);
        
        //save in stknGuidMap
        try {
           // stknGuidMap maps each source token to a Guid; a later object with the same token
           // replaces the earlier entry. Objects without a token are collected instead as a Set of
           // Guids under the key "", so the map's values are either Guid or Set.
           if(obj.hasSourceToken()){
             stknGuidMap.put(obj.getSourceToken(), masterGuid);              
           
           } else {

              if(stknGuidMap.containsKey("")){
                   Set s = (Set) stknGuidMap.get("");
                   s.add(masterGuid);
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
              }else{
                   Set s = new HashSet();
                   s.add(masterGuid);
                   stknGuidMap.put("", s);            
              }
           }
         } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
        
        // The new JDO is registered in updateMap before its attributes are copied, and the lookup
        // at the end of this method searches updateMap.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        //  actually copy in all of the attributes - even for new object
        try {
              // attrPriosFromDb is always null for a new object, since nothing has been stored
              // yet.
              jdo.updateJdoByObj(obj, guidMap, ctx, objOnStack, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
        }

      }
      else {
        // 1.) Exists already
        // 1b) Make sure that its Deleted flag is turned off
        // 1c) Make sure the run id is set to this run
        // 1d) Make sure the priority is set to this run

        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        //Get attr prios from persistence storage
        if (existingJdo != null && existingJdo.hasAttrPrios()) {
           // Priorities already stored for this object's attributes are passed to updateJdoByObj
           // when the incoming values are applied.
           attrPriosFromDb = existingJdo.getAttrPrios();
           if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);   
        }        

        //save in stknGuidMap
        try {
           if(obj.hasSourceToken()){
             stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 
           
           } else {

              if(stknGuidMap.containsKey("")){
                   Set s = (Set) stknGuidMap.get("");
                   s.add(existingJdo.getGuid());
                   stknGuidMap.remove("");
                   stknGuidMap.put("", s);
              }else{
                   Set s = new HashSet();
                   s.add(existingJdo.getGuid());
                   stknGuidMap.put("", s);              
              }
           }
         } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
      
        
        // A previously deleted object that is seen again is undeleted.
        if (existingJdo.getDeleted()) {
           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // A smaller number is treated as the higher priority, so the stored priority is replaced
        // only when the request's value is smaller.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        // If the stored JDO is this class or a subclass of it, it is updated in place and its run
        // id is moved to the current run.
        if(WebSphereUserRegistryJdo.class.isAssignableFrom(existingJdo.getClass())) {

          //  Actually update the values of all of the attributes if it is the correct type
          try {
            ((WebSphereUserRegistryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, objOnStack, updateMap, stknGuidMap, attrPriosFromDb);
          } catch(GuidExistsException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);  throw ex;
          }
          // Update the run id if object found and no wrong class
          if (existingJdo.getRunId() !=  ctx.getRequestContext().getRunId()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
          }

        } else if(existingJdo.getClass().isAssignableFrom(WebSphereUserRegistryJdo.class)) {

          // The existing object is of a super class of this one.
          // Create a new object with the same attribute values as "obj",
          // but with a pk identical to the object being morphed.
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
          // If the stored JDO is a superclass, it is replaced by a JDO of this class with the same
          // GUID and pk. The existing data is copied and the old object is morphed, and only then
          // are the incoming attributes applied.
          try {
            jdo = new WebSphereUserRegistryJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          } catch (AttributeNotSetException ex) {
            // can't happen - already found existingJdo
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
          }

          // Copy all information from the JDO on the master side to the Results JDO we created
          existingJdo.copyJdo(jdo, updateMap);
          
          // And Update the old object for all of the that has now moved to the new object
          morphJdo(existingJdo, jdo, updateMap);

          //  Actually update the values of all of the attributes if it is the correct type
          try {
                jdo.updateJdoByObj(obj, guidMap, ctx, objOnStack, updateMap, stknGuidMap, attrPriosFromDb);
          } catch(GuidExistsException ex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          }
        } else {
            //existingJdo is of an unrelated class; it is neither updated nor morphed
            try {
              // If the stored JDO is of an unrelated class, it is only logged, and the lookup
              // below then finds no JDO of this class.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(),"WebSphereUserRegistryJdo",existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);}
          }
      }

      // 2.) Confirm that there was no problem with rolling up priorities and returning changes.
      //
      //  I.e. this will be correct if priorities are evaluated up the stack, but let's
      //  double check in case a path is detected where this is not true.
      //

      WebSphereUserRegistryJdo objToReturn = null;
      BaseJdo bjdo = null;
      // The object is looked up again through updateMap, so the returned value is whichever JDO is
      // now registered for obj, for example the morphed replacement.
      try
      {
          // Lookup in updateMap via it's pk
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (WebSphereUserRegistryJdo) bjdo;
      }
      catch(ClassCastException ex)
      {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // the JDO found for obj is of a different class
          try
          {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
          catch(AttributeNotSetException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          }
          catch(GuidExistsException iex)
          {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
              throw iex;
          }
      }

      // When no JDO of this class is found, findJdoTest is run and an error is logged, and null is
      // returned.
      if (objToReturn == null || ! (objToReturn instanceof WebSphereUserRegistryJdo)) {
        findJdoTest(obj, ctx, updateMap);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"WebSphereUserRegistryJdo"}));
      }

    return objToReturn;
  }



  /**
   * This is the same as persistJdo(obj, Map, ctx) with the arguments in a different order.
   * Source-token entries are added to the caller's stknGuidMap.
   */
  public static WebSphereUserRegistryJdo persistJdo3(WebSphereUserRegistry obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException,  GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext, Map");
    WebSphereUserRegistryJdo returnValue = null;

    // now call the persistJdo which takes a Map as a parameter
    returnValue = WebSphereUserRegistryJdo.persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry, TopologyActionContext, Map");
    return returnValue;

  }

  /*
   * Find methods
   */

  /**
   * Returns the JDO associated with this object.  This is typically used by a CDM action
   * to quickly retrieve an already persisted object
   * @param obj the object whose GUID is looked up
   * @param ctx Transaction coontext for this action
   * @return the object's JDO version, or null if the object has no guid
   */
  public static BaseJdo getJdoByGuid(WebSphereUserRegistry obj, TopologyActionContext ctx) {
     // Returns null when the object has no GUID or its GUID is null. An AttributeNotSetException
     // is logged, and null is returned as well.
     try {
      if (obj.hasGuid() && obj.getGuid() != null) {
       return getJdoByGuid(obj.getGuid(), ctx);
      }
     } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

     return null;
  }

}
