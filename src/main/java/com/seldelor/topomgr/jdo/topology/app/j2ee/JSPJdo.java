package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JSP;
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
 * Persistence class for the JSP model type. It declares no persistent fields of its own; all
 * stored state comes from J2EEComponentJdo. This class adds key matching, display-name rules and
 * the persist flow.
 */
public class JSPJdo extends J2EEComponentJdo implements 
    JSP, javax.jdo.spi.PersistenceCapable {
  private static Logger log_ = LogFactory.getLogger(JSPJdo.class);

  static final String OBJECT_CLASS_NAME = 
      "com.seldelor.platform.model.topology.app.j2ee.JSP";

  @Override
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * A null guid gets a fresh unique id. The primary key is built from the guid and the context
   * version. Any exception is logged and swallowed, which can leave the JDO partly initialized.
   */
  public JSPJdo(Guid guid, TopologyActionContext ctx) {
    super();
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's session is recorded as creator. With no session, or any other user,
      // the creator is "system".
      if (ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
    }
  }

  /**
   * Used by JDO class registration and jdoNewInstance. It sets no guid, key, version or audit
   * fields.
   */
  public JSPJdo() {
    super();
    setAttrPrioCache();
  }

  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(JSPJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(JSPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(JSPJdo.class, ctx.getVersion(), ctx );
  }

  public Map getAllAttributes() {
    Map m = super.getAllAttributes();
    return m;
  }

  /**
   * The name alone is used when it is set and non-empty. Otherwise rule 0 is tried, which falls
   * back to rule 1; an empty result from the rules throws AttributeNotSetException. The result
   * goes through purifyString with the limit of 192, the same limit applied to the name and
   * managedSystemName keys.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start"); //$NON-NLS-1$

    String name = "";  //$NON-NLS-1$
    String str = ""; //$NON-NLS-1$
    boolean attrNotSet = false;
    log_.debug("temporary hack"); //$NON-NLS-1$
    boolean disabled = false;
    disabled = false;

    if( hasName() ){
      str += getName();
    }
    else{
      attrNotSet = true;
    }
    // Fall back to the naming rules when name is not set
    if( attrNotSet || str == null || str.equals("") ){ //$NON-NLS-1$
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if( name == null || name.equals("") ) { //$NON-NLS-1$
        log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
        throw new AttributeNotSetException("DisplayName cannot be generated."); //$NON-NLS-1$
      }
    }
    else{   
      name += str;
    }
    return purifyString(name, 192);
  }

  /**
   * Builds "parentDisplayName:name": parent "shop.war" and name "cart.jsp" give
   * "shop.war:cart.jsp". Any missing or empty part switches to rule 1. Called from
   * generateDisplayName only when name is unset or empty, so there it always ends in rule 1,
   * unless the parent's generateDisplayName throws AttributeNotSetException first, which
   * propagates out.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start"); //$NON-NLS-1$

    String name = ""; //$NON-NLS-1$
    String str = ""; //$NON-NLS-1$
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if( hasParent() ){
      str += ((BaseJdo)getParent()).generateDisplayName();
    }
    else{
      attrNotSet = true;
    }
    if( disabled && !disabledExist){
      log_.debug("attribute parent is disabled and not set");  //$NON-NLS-1$
    }
    else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ){ //$NON-NLS-1$
      log_.debug("attribute parent not set or null value");  //$NON-NLS-1$
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);  //$NON-NLS-1$
      return name;
    }
    else{
      name += str;
    }

    disabled = false;
    if( hasName() ){
      str = "" + getName();
    }
    else{
      attrNotSet = true;
    }
    if( disabled && !disabledExist){
      log_.debug("attribute name is disabled and not set");  //$NON-NLS-1$
    }
    else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ){ //$NON-NLS-1$
      log_.debug("attribute name not set or null value");  //$NON-NLS-1$
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);  //$NON-NLS-1$
      return name;
    }
    else{
      name += ":" + str; //$NON-NLS-1$
    }
    return name;
  }

  /**
   * Returns managedSystemName, or an empty string when it is unset or empty. The caller treats an
   * empty result as failure.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start"); //$NON-NLS-1$

    String name = ""; //$NON-NLS-1$
    String str = ""; //$NON-NLS-1$
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
    if( hasManagedSystemName() ){
      str += getManagedSystemName();
    }
    else{
      attrNotSet = true;
    }
    if( disabled && !disabledExist){
      log_.debug("attribute managedSystemName is disabled and not set");  //$NON-NLS-1$
    }
    else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("") ){ //$NON-NLS-1$
      log_.debug("attribute managedSystemName not set or null value");  //$NON-NLS-1$
      log_.info( "unexpected error: cannot generate displayName" ); //$NON-NLS-1$
    }
    else{
      name += str;
    }
    return name;
  }

   // The methods persistJdo() and persistJdo3() are the "toplevel"
  // methods that get called the Manger classes. They do a little clean up
  // and then call the persistJdo explained below, that does the
  // real work.

  /**
   * Method persistJdo
   *
   * Persists the given object, obj, to the persistent storage.  This call is
   * expected to be made from the managers such as ApplicationManager,
   * OSManager etc for the highest level objects of the managed infra. like
   * Application, Computer etc. The mapping of the objects to the manager
   * is explained in the PML file.  The persistJdo() call puts the call object,
   * and any linked objects, in persistent storage.
   *
   * @param obj - Object to persist
   * @param ctx - TopologyActionContext containing Run Id, Version, etc, and
   *               TopologyMapAccessor for access to current topology map
   *
   * @return JSPJdo representing the object's JDO counterpart in
   *         persitent storage
   *
   * @throws AccessException - Thrown when user does not have access to
   *            the object
   * @throws MissingKeyException - Thrown when the object's JDO form is
   *            not found
   */
  public static JSPJdo persistJdo(JSP obj,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JSP, TopologyActionContext)"); //$NON-NLS-1$
    JSPJdo returnValue = null;
    // Starts with an empty stkn map, so source-token entries are local to this call.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JSP, TopologyActionContext)"); //$NON-NLS-1$
    return returnValue;
  }
   
  // The methods persistJdo() and persistJdo3() are the "toplevel"
  // methods that get called from the Manger classes. They do a little clean
  // up and then call the persistJdo explained below, that does the
  // real work.
   
  /**
   * Method persistJdo - with stkn map
   *
   * Persists the given object, obj, to the persistent storage.  This call is
   * expected to be made from the managers such as ApplicationManager,
   * OSManager etc for the highest level objects of the managed infra. like
   * Application, Computer etc. The mapping of the objects to the manager
   * is explained in the PML file.  The persistJdo() call puts the call object,
   * and any linked objects, in persistent storage.
   *
   * @param obj - Object to persist
   * @param stknGuidMap - Map of stkn to GUID for object being persisted
   * @param ctx - TopologyActionContext containing Run Id, Version, etc, and
   *               TopologyMapAccessor for access to current topology map
   *
   * @return JSPJdo representing the object's JDO counterpart in
   *         persitent storage
   *
   * @throws AccessException - Thrown when user does not have access to
   *            the object
   * @throws MissingKeyException - Thrown when the object's JDO form is
   *            not found
   */
  public static JSPJdo persistJdo(JSP obj, Map stknGuidMap,
            TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JSP, Map, TopologyActionContext)"); //$NON-NLS-1$
   
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      if((props.getReconciliationEnhancementsEnabled())
              && props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          
          // Merging happens only when the object maps to more than one master guid. With one
          // master or none there is nothing to reconcile.
          if(masterGuids!=null && masterGuids.size()>1)
          {
              ArrayList masterJdos = new ArrayList();
              for(int i=0;i<masterGuids.size();i++) {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }
              
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              if(durableJdo!=null) {
              // The durable JDO is taken out so that only the other masters are merged into it.
              // ArrayList.remove(Object) drops only its first occurrence.
              masterJdos.remove(durableJdo);
              //remove durable guid and add update durable guid entry, so masters  except  the chosen master Jdo get merged
              GuidResult gResult = getGuidResult(guidMap, obj);
              List guids = gResult.getGuidList();
              Guid durableGuid = durableJdo.getGuid();
              // Removing the durable guid and reinserting it at index 0 leaves one copy at the
              // front of the guid list, so the guid lookups that follow resolve to the surviving
              // master.
              guids.remove(durableGuid);
              guids.add(0, durableGuid);
                            
              for(int i = 0 ; i < masterJdos.size(); i++) {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if(transientJdo!=null) {
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                  }
              }
              }
          }
      }
      
      if(props.getTopomgrGuidAliasing()) {
        // correlate the guids
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      // Any failure in guid computation, merging or aliasing is logged and ends the call before
      // anything reaches the store.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  //$NON-NLS-1$
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4")); //$NON-NLS-1$
    }
    
    JSPJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), 
          updateMap, stknGuidMap);
    // updateMap collects every change from the merge and from the recursive persist. Nothing
    // reaches the store until this call, so it must follow persistJdo.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
      
    log_.debug("Updating GUIDs"); //$NON-NLS-1$
    // This runs after the store update, on a raw connection taken from the Kodo persistence
    // manager. The connection is closed in finally, and a failure to close is only logged.
    if (props.getTopomgrGuidAliasing()) {
      Connection conn = (Connection)((KodoPersistenceManager)
                                     ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap,conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex); //$NON-NLS-1$
        }
      }
    }
    log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JSP, Map, TopologyActionContext)"); //$NON-NLS-1$
    return jdo;
  }
   
  /**
   * Method persistJdo
   *
   * Persists the given object, obj, to the persistent storage.  This call is
   * expected to be made from the managers such as ApplicationManager,
   * OSManager etc for the highest level objects of the managed infra. like
   * Application, Computer etc. The mapping of the objects to the manager
   * is explained in the PML file.  The persistJdo() call puts the call object,
   * and any linked objects, in persistent storage.
   *
   * @param obj - Object to persist
   * @param guidMap - List of GUID results for objects referenced
   * @param ctx - TopologyActionContext containing Run Id, Version, etc, and
   *               TopologyMapAccessor for access to current topology map
   *
   * @return JSPJdo representing the object's JDO counterpart in
   *         persitent storage
   *
   * @throws AccessException - Thrown when user does not have access to
   *            the object
   * @throws MissingKeyException - Thrown when the object's JDO form is
   *            not found
   * @throws GuidExistsException - Thrown when another object with the same key
   *            as this one exists, but the two objects have different guids
   */
  public static JSPJdo persistJdo(JSP obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

   String attrPriosFromDb = null;
    
    // Persist Parents
    try {
      // The parent is persisted first so its JDO is already in updateMap when findJdo and
      // getJdoKeys look it up for this object's key. A parent with unset attributes is logged and
      // skipped; a guid conflict aborts the call.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, 
                    updateMap, stknGuidMap); 
        }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if ( existingJdo == null ) {
      
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        // can't be null since persistJdo for this class shouldn't be called
        // to start with if there are no Jdo-relevant attributes set and
        // no pre-existing Jdo exists 
        log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.5", new Object[] {obj}));  //$NON-NLS-1$
        throw new MissingKeyException();
      }
      JSPJdo jdo = new JSPJdo(masterGuid, ctx);
      
      // Put the object's stkn guid in map.  If stkn not set, need to get
      // unique value.
      try {
        // An object with a source token maps that token to its guid. Objects without one have
        // their guids collected in a Set stored under the empty-string key, so values in
        // stknGuidMap are either a Guid or a Set.
        if (obj.hasSourceToken()) {
          // put this object's Guid in the map with the source token as key
          stknGuidMap.put(obj.getSourceToken(),masterGuid);
        } else {
          // have we already obtained a unique source token?
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            // first one, need to add it
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  //$NON-NLS-1$
      }
      
      // Now update existing object
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);  //$NON-NLS-1$  //$NON-NLS-2$
      
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        throw ex;
      }
      
    } else {
      // Exists
      
      //we know that we don't want to delete this Jdo
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      //we're going to need to get this for prioritization, so we get it now
      if (existingJdo!= null && existingJdo.hasAttrPrios()) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb!=null) log_.debug( "Prioritization: attrPriosFromDb is: " + attrPriosFromDb ); //$NON-NLS-1$
      }

      // Put the object's stkn guid in map
      // ALWAYS overwrite in this case
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        } else {
          // have we already obtained a unique source token?
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            // first one, need to add it
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  //$NON-NLS-1$
      }
      
      if (existingJdo.getDeleted()) {
        // was deleted jdo, undelete
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
      }
      
      // Update priority accordingly
      if (ctx.getRequestContext().getPriority()<existingJdo.getPriority()) {
        // Current JDO priority is higher, change it
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
      }
      
      // Same class or a subclass of JSPJdo: the JDO is updated in place. Only this branch moves it
      // to the current run id.
      if (JSPJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // it's a compatible Jdo
        try {
            // all fine, update Jdo
            ((JSPJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
          throw ex; 
        }
 
        if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
          // Move to this run
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()))); //$NON-NLS-1$
        }
        
      } else {
        // morphing object since this class is a subclass of the existing one
        if (existingJdo.getClass().isAssignableFrom(JSPJdo.class)) {
          // Morph to our class
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$
          
            JSPJdo jdo = null;
          try {
            jdo = new JSPJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
            
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            throw new MissingKeyException();
            
          }
          
          // Copy relevant info into new record
          existingJdo.copyJdo(jdo, updateMap);
          // Morph objects
          morphJdo(existingJdo, jdo, updateMap);
          
          try {
            // Update it
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            throw ex; 
          }
          
          
            
        } else {
          // problem - object exists but has class not in this object's
          // inheritance
          try {
            // The existing class is outside JSPJdo's hierarchy, so nothing is updated here. The
            // lookup below then ends in GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
                                          "JSPJdo", 
                                          existingJdo.getClass().getName()}));  //$NON-NLS-1$
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
          }
        }
      }
      
    }
    
    // Done updating - get jdo object
    JSPJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looked up again after the updates so that a JDO created or morphed above is found in
      // updateMap by guid. When the existing JDO belongs to an unrelated class, this returns that
      // JDO unchanged and the cast below fails.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (JSPJdo)bjdo;
    } catch(ClassCastException ex) {
      // problem - object exists but has class not in this object's
      // inheritance
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
      // Reached when the JDO found for this object is not a JSPJdo. If that JDO has a guid, the
      // failure becomes a GuidExistsException carrying the pre-existing JDO. If its guid is unset,
      // the error is only logged and null is returned.
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo); 
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
        throw iex; 
      }
    }
    // A null result is logged. findJdoTest runs only for the mismatch diagnostics it logs, and the
    // method then returns null.
    if (objToReturn==null || !(objToReturn instanceof JSPJdo)) {
      findJdoTest(obj, ctx, updateMap); // For testing only
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.6", new Object[] {"JSPJdo"}));  //$NON-NLS-1$

    }
    
    return (JSPJdo)objToReturn;
  }
 
  // The methods persistJdo() and persistJdo3() are the "toplevel"
  // methods that get called from the Manger classes. They do a little clean
  // up and then call the persistJdo explained above, that does the
  // real work.
   
  /**
   * Method persistJdo3
   *
   * Persists the given object, obj, to the persistent storage.  This call is
   * expected to be made only from the other persistJdo3() methods in
   * JDO classes.  If it is being called from a manager, the persistJdo()
   * method (no trailing 3) should be used.  The mapping of the objects to the
   * manager is explained in the PML file.  The persistJdo() call puts the
   * call object, and any linked objects, in persistent storage.
   *
   * @param obj - Object to persist
   * @param ctx - TopologyActionContext containing Run Id, Version, etc, and
   *               TopologyMapAccessor for access to current topology map
   * @param stknGuidMap - Map of stkn to GUID for objects being persisted
   *
   * @return JSPJdo representing the object's JDO counterpart in
   *         persitent storage
   *
   * @throws AccessException - Thrown when user does not have access to
   *            the object
   * @throws MissingKeyException - Thrown when the object's JDO form is
   *            not found
   */
  public static JSPJdo persistJdo3(JSP obj,
            TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JSP, TopologyActionContext, Map"); //$NON-NLS-1$
    JSPJdo returnValue = null;
    // Runs the full top-level path, including guid computation and the store update, with the
    // caller's stkn map.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JSP, TopologyActionContext, Map"); //$NON-NLS-1$
    return returnValue;

  }

  /**
   * Returns null when the object carries no guid or reading the guid fails. Computed guid results
   * are not consulted.
   */
  public static BaseJdo getJdoByGuid(JSP obj,
                                     TopologyActionContext ctx) {

    try {
      if (obj.hasGuid() && obj.getGuid() != null) {

        return getJdoByGuid(obj.getGuid(), ctx);

      } else { 
        return null; 
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  //$NON-NLS-1$
      return null;
    }
  }
  
  /**
   * Computes guid results afresh and reads the JDO by master guid. A missing master guid with a
   * top guid present is a leftover guid and gives null; with no top guid at all it is a missing
   * key. Failures in guid computation or loading are logged and give null.
   */
  public static BaseJdo getJdo(JSP obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  //$NON-NLS-1$
      return null;
    }
    
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid==null) {
      Guid tGuid = getTopGuid(guidMap, obj);
      if (tGuid==null) {
        // it's not "leftover" guid, missing key
        throw new MissingKeyException();
      } else {
        // it's "leftover" guid, ignore
        return null;
      }
    }
    
    try {
        return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);  //$NON-NLS-1$
        return null;
    }
  }

  /**
   * JDOs pending in updateMap win over stored ones, so changes made earlier in the same run are
   * seen. The updateMap search uses the top guid, while the store read uses the master guid; a
   * null master guid gives null.
   */
  public static BaseJdo findJdo(JSP obj,
                                List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5", new Object[] {obj}));  //$NON-NLS-1$
      throw new MissingKeyException();
    }
    
    log_.debug("Looking for object "+obj+" with GUID "+guid);  //$NON-NLS-1$  //$NON-NLS-2$
    
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);  //$NON-NLS-1$  //$NON-NLS-2$
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
      }
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid==null) { return null; }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * Tries the JSP-specific keys first, then J2EEComponentJdo's lookup. MissingKeyException is
   * thrown only when both lookups report a missing key. If only the first does, a miss in the
   * second gives null.
   */
  public static BaseJdo findJdo(JSP obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException {
    
    boolean missingKey = false;
    try {
      //this try/catch is to handle errors with multiple versions in the map
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo!=null) { return jdo; }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return J2EEComponentJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
        if (missingKey) {
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        } else {
            return null;
        }
    }
  }
  
  /**
   * Only JSPJdo entries in updateMap are compared by key. Without a match it falls back to getJdo,
   * whose MissingKeyException passes through. The key map is cleared in finally, on exceptions as
   * well.
   */
  public static BaseJdo findSpecificJdo(JSP obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
    throws MissingKeyException  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if (!(j instanceof JSPJdo)) {
              continue;
          }
          JSPJdo jdo = (JSPJdo)j;
          if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
              return j;
          }
      }

     BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo!=null) { return jdo; }
      
      return null;
    } finally {
        if (objKeys!=null) {
            objKeys.clear();
            objKeys = null;
        }
    }
  }

  public static BaseJdo findJdoTest(JSP obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
      throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo!=null) { return jdo; }
      return J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(JSP obj,
                                            TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
    throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if (!(j instanceof JSP)) {
              continue;
          }
          JSPJdo jdo = (JSPJdo)j;
          if (jdo.sameJdoTest(obj, ctx, updateMap)) {
              return j;
          }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo!=null) { return jdo; }
      return null;
  }

  /**
   * There are two alternative keys: the parent JDO plus the name, or managedSystemName alone. A
   * match on either key set is enough, and a key absent from objKeys fails its set. The JDO's
   * values are read through findLatestValue against updateMap.
   */
  public boolean sameJdo(JSP obj,
                         Map objKeys,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("parentJ2EEComponent")!=null) { //$NON-NLS-1$
        BaseJdo objVal =
            (BaseJdo)objKeys.get("parentJ2EEComponent"); //$NON-NLS-1$
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap); //$NON-NLS-1$
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("name")!=null) { //$NON-NLS-1$
        String objVal =
            (String)objKeys.get("name"); //$NON-NLS-1$
        String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) { return true; }

    notSame = false;
    if (!notSame) {
      if (objKeys.get("managedSystemName")!=null) { //$NON-NLS-1$
        String objVal =
            (String)objKeys.get("managedSystemName"); //$NON-NLS-1$
        String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap); //$NON-NLS-1$
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) { return true; }

    return false;
  }

  /**
   * Diagnostic counterpart of sameJdo that logs each mismatch with a fresh Exception for a stack
   * trace. Unlike sameJdo, an attribute the object lacks is skipped rather than counted as a
   * mismatch. So an object with neither parent nor name matches on the first key set.
   */
  public boolean sameJdoTest(JSP obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal =
              J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", J2EEComponentJdo.jdoGetparentJ2EEComponent_(this), updateMap); //$NON-NLS-1$
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8", new Object[] {
                                          "com.seldelor.platform.model.topology.app.j2ee.JSP",
                                          jdoVal, objVal}),
                       new Exception()); //$NON-NLS-1$
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP", "parent"}),  //$NON-NLS-1$ //$NON-NLS-2$
                   new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame && obj.hasName()) {
        String objVal = purifyString(obj.getName(), 192);
        String jdoVal = (String)findLatestValue(this, "name", J2EEComponentJdo.jdoGetname_(this), updateMap); //$NON-NLS-1$
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString(
              "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP",
                                       jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP", "name"}),  //$NON-NLS-1$ //$NON-NLS-2$
                 new Exception());
      notSame = true;
    }
    if (!notSame) { return true; }

    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", J2EEComponentJdo.jdoGetmanagedSystemName_(this), updateMap); //$NON-NLS-1$
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP",
                                         jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        log_.error(TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP", "managedSystemName"}),  //$NON-NLS-1$ //$NON-NLS-2$
                   new Exception());
        notSame = true;
      }
    }
    if (!notSame) { return true; }

    return false;
  }
  
  /**
   * Strings are passed through purifyString with limit 192 before they are compared. The parent
   * key is the parent's JDO found through J2EEModuleJdo.findJdo. If that lookup fails, the error
   * is logged and the key left out, which fails the parent-plus-name set in sameJdo.
   */
  public static Map getJdoKeys(JSP obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasParent()) {
        keys.put("parentJ2EEComponent", J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap)); //$NON-NLS-1$
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP", "parent"}),  //$NON-NLS-1$ //$NON-NLS-2$
                 new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);  //$NON-NLS-1$
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192)); //$NON-NLS-1$
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP", "name"}),  //$NON-NLS-1$ //$NON-NLS-2$
                 new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); //$NON-NLS-1$
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.JSP", "managedSystemName"}),  //$NON-NLS-1$ //$NON-NLS-2$
                 new Exception());
    }
    return keys;
  }
  
  /**
   * Compares the stored fields of two JSPJdo objects: equal names, or else equal managedSystemName
   * values, make them similar. A null on either side fails that test, the parent is not compared,
   * and a null argument gives false.
   */
  public boolean similarJdo(JSPJdo obj) {
  
    if (obj==null) { return false; }
    //check to see if obj similar enough to this to be an old JSPJdo.
    boolean notSimilar = false;
    
    if (!notSimilar) {
      //so far so good
      if (jdoGetname_(this)!=null && jdoGetname_(obj)!=null) {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }//finished checking name
    
    if (!notSimilar) { return true; }
    
    notSimilar = false;
    
    if (!notSimilar) {
      //so far so good
      if (jdoGetmanagedSystemName_(this)!=null && jdoGetmanagedSystemName_(obj)!=null) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
        //not same if managedSystemName different
      } else {
        notSimilar = true;
      }
    }//finished checking managedSystemName
    
    if (!notSimilar) { return true; }
    
    return false;
  }
  
  /**
   * Resolves the bidi format, writes it onto the incoming obj, then delegates to the superclass.
   * An object already in processedObjs returns early, but only after the class name has been added
   * to updateMap's list.
   */
  public void updateJdoByObj(JSP obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.JSP"); //$NON-NLS-1$
  
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without apc_, the incoming data-source id stays at -99999 and the stored attribute
    // priorities are not parsed.
    if( null != apc_ ) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId( mssGuid );
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo( attrPriosFromDb );
    }
  
    // check to see if this obj is being processed already
  
    if (processedObjs.contains(obj)) {
      // already processed, return
      return;
    }
  
    // super update
    try {
  
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      // Precedence of the bidi format: the format stored on this JDO comes first. Flag 2 takes the
      // object's format and flag 1 runs automatic detection, each only when the JDO has none.
      // Flags 3 and 4 stop the lookup. Any other flag, or no flag, falls back to the request
      // context's format.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
  
      if (obj.hasBidiFlag()) {
  
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag==2) {
          endLookup = true;
            if (bidiFormat==null && obj.hasBidiFormat()) {
          bidiFormat = obj.getBidiFormat();
        }
        } else if (bidiFlag==1) {
          endLookup = true;
          if (bidiFormat==null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag==3 ||
                   bidiFlag==4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
  
      if (!endLookup) {
        // fall back to the request's bidi format
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat==null) {
          bidiTransform = false;
        } else if (bidiFormat==null) {
          // got new bidi format
          bidiFormat = ctxBidiFormat;
        }
      }
  
      // An unset format, or one that fails verification, is cleared on the object rather than
      // passed on to the superclass.
      if (bidiFormat==null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }
      
      log_.debug( "Prioritization: updateJdoByObj calling super update." ); 
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex) {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other exception
      // becomes a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
      }
    }
  }
  
  /**
   * The superclass copies the shared fields. JSPJdo adds none, so a JSPJdo target needs nothing
   * more, and any other target is only logged.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
      
    // check that type matches
    if (!(copyToJdo instanceof JSPJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
      return;
    }
    JSPJdo jdo = (JSPJdo)copyToJdo;
    
    // copy subclass info not in BaseJdo
    // none in this class
  }
  
  public void removeJdoRefs(TopologyActionContext ctx){
    super.removeJdoRefs(ctx);
  }
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  
  /**
   * Delegates entirely to undelete; no references are touched here.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                       boolean includeDeep) {
  
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
  
    // A pair already present in refMap returns a bare result without calling the superclass
    // comparison.
    if (refMap.get(this, o)!=null) {
      return new ObjectCompareResults(this, o);
    } else {
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
  
      try {
        JSPJdo obj = (JSPJdo)o;
  
        // no JSPJdo-specific comparisons
  
        return results;
      } catch (Exception ex) {
        return results;
      }
    }
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                                 boolean includeDeep) {
  
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                                 boolean includeDeep, 
                                                 TwoDimensionalMap refMap) {
  
    if (refMap.get(this, o)!=null) {
      return new ObjectCompareResults(this, o);
    } else {
      ObjectCompareResults results = 
        super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
  
      try {
        JSPJdo obj = (JSPJdo)o;
  
        // no JSPJdo-specific comparisons
  
        return results;
      } catch (Exception ex) {
        return results;
      }
    }
  }
  
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // if the object exists in the map and desn't live in current world (version=0) then there
    // must be an older version in the db already
    String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$
    String paramDecl =
        "java.lang.String guidParam"; //$NON-NLS-1$
    List paramList = new Vector();
    paramList.add(J2EEComponentJdo.jdoGetguid_(this));

    PersistenceManager pmQuery = ctx.getPersistenceManager();
    BaseJdo jdo = runQuerySingle(filter, paramDecl, paramList, JSPJdo.class, pmQuery, true);

    if (jdo!=null) { return true; }
    
    return false;
  }

  // PersistenceCapable interface

  private static final long serialVersionUID = -5167401962945406214L;

  /**
   * Field indexes below this count belong to J2EEComponentJdo. JSPJdo manages no fields of its
   * own, so every index at or above it is rejected.
   */
  private static int jdoInheritedFieldCount = 
    J2EEComponentJdo.jdoGetManagedFieldCount();

  private static Class jdoPersistenceCapableSuperclass = 
      J2EEComponentJdo.class;

  /**
   * The three field arrays are parallel and stay empty. A new persistent field needs an entry in
   * each, in the same order, and a case in the switch statements below.
   */
  private static String[] jdoFieldNames= new String[] {
  };

  private static Class[] jdoFieldTypes= new Class[] {
  };

  private static byte[] jdoFieldFlags= new byte[] {
  };

  static {
    // Registered at class load with a prototype built by the no-arg constructor, so that
    // constructor must work without a context.
    JDOImplHelper.registerClass(
                                JSPJdo.class, jdoFieldNames, jdoFieldTypes,
                                jdoFieldFlags, jdoPersistenceCapableSuperclass,
                                new JSPJdo());
  }
  
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    JSPJdo result = new JSPJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    JSPJdo result = new JSPJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  protected static int jdoGetManagedFieldCount() {
    return 0 
    + J2EEComponentJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int index) {
    // With 20 inherited fields, for example, index 19 goes to the superclass, while index 20 gives
    // i = 0 and an IllegalArgumentException.
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    { super.jdoReplaceField(index); return; }
    switch (i) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] indexes) {
    for (int i = 0; i < indexes.length; i++)
    { jdoReplaceField(indexes[i]); }
  }

  public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    { super.jdoProvideField(index); return; }
    switch (i) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indexes) {
    for (int i = 0; i < indexes.length; i++)
    { jdoProvideField(indexes[i]); }
  }

  protected void jdoCopyField(JSPJdo other, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0)
    { super.jdoCopyField(other, index); return; }
    switch (i) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object other, int[] indexes) {
    JSPJdo o = (JSPJdo)other;
    // Both instances must share one non-null state manager; otherwise copying is refused.
    if (o.jdoStateManager != jdoStateManager)
    { throw new IllegalArgumentException(); }
    if (jdoStateManager == null)
    { throw new IllegalStateException(); }
    for (int i = 0; i < indexes.length; i++)
    { jdoCopyField(o, indexes[i]); }
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException {
    // jdoPreSerialize runs before default serialization, giving the state manager its turn on the
    // managed fields before they are written.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
}
