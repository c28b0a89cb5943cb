package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo;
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
 * Persistence class for the SolarisKernelDriver model type. It declares no persistent fields of
 * its own: all field indices belong to KernelDriverJdo, and name is the only attribute used to
 * tell instances apart.
 */
public class SolarisKernelDriverJdo extends KernelDriverJdo implements PersistenceCapable, com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver {

  private static final long serialVersionUID = -6380256506880031247L;
  private static Logger log_ = LogFactory.getLogger(SolarisKernelDriverJdo.class);
  /**
   * Returns the model interface name, not this JDO class name.
   */
  public String getClassName() { return OBJECT_CLASS_NAME; }
  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver";
  
  
  // -----------------
  
  
  /**
   * All new SolarisKernelDriverJdo objects should use this constructor.
   * 
   * @param preferredGuid the prefered guid to use if the Guid does not exist in the system.
   *                      If the guid is null then just generate a new guid
   */ 
  public SolarisKernelDriverJdo(Guid preferredGuid, TopologyActionContext ctx) {
    // Any exception below is logged and swallowed, so the instance is still built with whatever
    // fields were set before the failure.
    super();
    // Set the standard attributes common to all objects:  GUID, Version
    
    try {
      
      // A null preferredGuid means a fresh unique id is generated instead.
      if (preferredGuid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(preferredGuid);
      }
      // The pk combines guid and context version, so the same guid gets a different pk in each
      // version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      
      setVersion(ctx.getVersion());

      // meta data
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The session user is recorded only for a regular user. Every other case, including a
      // missing session context, records "system". lastModifiedBy always starts equal to
      // createdBy.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    }
    catch (Exception e) {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }  
  }
  
  // -----------------

  
  /** 
   * Default Constructor.
   */
  public SolarisKernelDriverJdo() {
	// Used for JDO class registration and by jdoNewInstance. It sets no guid, pk or metadata, only
	// the attribute priority cache.
	super();
    setAttrPrioCache();
  }

  /**
   * Get all instances of this JDO type for the context's version.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(SolarisKernelDriverJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  
  /**
   * Get all instances of this JDO type for the context's runId and 
   * version.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(SolarisKernelDriverJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  
  public static void gcJdo(TopologyActionContext ctx) {

    gcJdo(SolarisKernelDriverJdo.class, ctx.getVersion(), ctx);

  }

  
  /**
   * Returns a map of all the instance variables by variable name.
   **/
  public Map getAllAttributes() {
    
    // This class adds no attributes of its own, so the map is exactly the superclass's.
    Map attrs = super.getAllAttributes();
    
    return attrs;
    
  }
  
  /**
   * Uses the name when it is set and non-empty. Otherwise it falls back to naming rule 0, which
   * reads the same name attribute. If the fallback gives null or an empty string,
   * AttributeNotSetException is thrown.
   */
  public String generateDisplayName() throws AttributeNotSetException {

      log_.debug("generateDisplayName() start");

      String name = "";

      String nameValue = "";

      boolean attrNotSet = false;

      // temporary hack
      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if (hasName()) {
        nameValue = "" + getName();
      }
      else {
        attrNotSet = true;
      }
      if (!attrNotSet && nameValue !=null && !nameValue.equals("")) {
        name += nameValue;
      } 
      else {
        log_.debug("attribute name not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

    // The 192 limit is the same one applied to the name in getJdoKeys and sameJdoTest.
    return purifyString(name, 192);

  }
  
  /**
   * Returns the name, or an empty string when it is unset or empty. It never returns null; the
   * caller turns the empty string into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");

      String name = "";

      String nameValue = "";

      boolean attrNotSet = false;

      boolean disabled = false;


      // temporary hack
      boolean disabledExist = false;
      disabled = false;

      if (hasName()) {
        nameValue = "" + getName();
      }
      else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) { 
        log_.debug("attribute name is disabled and not set");
      } else if (disabled && disabledExist || attrNotSet || nameValue ==null || nameValue.equals("")) {
        log_.debug("attribute name not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      } else {
        name += nameValue;
      }

      return name;

  }
  
  
  // --------------------------------------------------------
  //
  // ---- Begin: Static/General JDO Helpers for adding new objects or 
  //            updating existing objects.

  /**
   * Persists a SolarisKernelDriver object to the database using an
   * empty Map of source tokens to GUIDs.  The Reconciler should call the
   * persistJdo3 method below that takes the Map of source tokens to
   * GUIDs as an argument.
   **/
  static public SolarisKernelDriverJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx)
                                       throws AccessException, MissingKeyException,
                                              GuidExistsException {
                                           
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver, TopologyActionContext)");

    SolarisKernelDriverJdo returnValue = null;

    // Passes a throwaway map, so the source token to GUID entries recorded during this call are
    // not visible to the caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver, TopologyActionContext)");
    
    return returnValue;
    
  }
  /**
   * The steps run in a fixed order. First compute GUID results, then merge duplicate masters and
   * correlate aliases if those are enabled. Next apply the object to an update map and write that
   * map to the store. Only then rewrite aliased GUIDs. Failures in the first stage are
   * logged and end the persist with MissingKeyException.
   */
  static public SolarisKernelDriverJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, Map stknGuidMap, TopologyActionContext ctx)
                                       throws AccessException, MissingKeyException,
                                              GuidExistsException {
                                              
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver, Map, TopologyActionContext)");
  
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;      
    JdoUpdateMap updateMap = new JdoUpdateMap();
  
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
  
      // Look for duplicates, and merge masters if necessary.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled()) {
        // Check for Master guid that exists in multiple guid lists.
        List masterGuids = getGuidMasters(obj, guidMap);
        // More than one master GUID means the object matches several stored CIs, so all but one
        // are merged into a single durable one.
        if (masterGuids != null && masterGuids.size() > 1) {
          // 1.  Get JDOs for each master.
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // This uses the InternalHelper method to bypass adding to the 
            // updateMap.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
  
          // Determine which JDO to keep and merge the rest into that one.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable JDO leaves the list so it is never merged into itself.
          masterJdos.remove(durableJdo);
          
          // Reset the guidResult so that the durable guid is at the front
          // of the list.
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          // Moving the durable GUID to the front makes it the top GUID for later lookups. For
          // example, [g2, g1] with durable g1 becomes [g1, g2].
          guids.add(0, durableGuid);
  
          // Merge the JDOs into the durable JDO.
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // Masters that could not be loaded come back as null and are skipped.
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
        // The updating of the guids is done after the persistJdo
      }
    }
    catch (java.lang.Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    SolarisKernelDriverJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
  
    // Now update the database.
    updatePersistentStore(updateMap, ctx, stknGuidMap);            

    // update guid aliasing
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
        // The connection is closed in finally even when updateGuids fails. A failure to close is
        // only logged.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
          updateGuids(guidMap, conn);                 
        }
        finally {
          try {conn.close();} catch (Exception e) {log_.error("Unexpected error", e);}
        }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver, Map, TopologyActionContext)");
    
    return jdo;
    
  }
  
  /**
   * Applies obj to updateMap. It creates a new JDO when none matches, updates a matching one in
   * place, or morphs a less specific match into this type. It then looks the JDO up again so the
   * returned instance is the one now held in updateMap.
   */
  static public SolarisKernelDriverJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap)
                                  throws AccessException, MissingKeyException,
                                         GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
        
    // See if an existing instance exists
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    // If no object exists, then create a new master
    if (existingJdo == null) {
      // With no top GUID the object cannot be identified at all, so it fails with
      // MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      SolarisKernelDriverJdo jdo = new SolarisKernelDriverJdo(masterGuid, ctx);

      // Add source token to request context source token map.
      try {
        if (obj.hasSourceToken()) {
          // stknGuidMap holds mixed value types. A source token key maps to a single Guid, while
          // the "" key maps to a Set of Guids.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } 

        else {

          // The object has no source token, so its GUID goes into the
          // "default" bucket (keyed by the empty string) of the STKN to GUID map.
          // If the "default" bucket exists already, then add this GUID to that, 
          // otherwise create the "default" bucket
          if (stknGuidMap.containsKey("")) {
            Set guidSet = (Set)stknGuidMap.get("");
            guidSet.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guidSet);
          } else {
            Set guidSet = new HashSet();
            guidSet.add(masterGuid);
            stknGuidMap.put("", guidSet);
          }
        }
      } catch (AttributeNotSetException ane) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
      }
      
      // Add the new object to the update map
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // Copy the object's values into the new JDO
      try {
        // A GuidExistsException is logged and rethrown unchanged.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        throw e;
      }
    } else {
      // Updating an existing object

      // put this object on the map anyway
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// check to see if the attribute was previously prioritized
			if (existingJdo!=null && existingJdo.hasAttrPrios() ){
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb !=null ){
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			// look for source token attached to object and put it in the stkn to guid map
			try{

			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			} else {

				// The object has no source token, so its GUID goes into the
				// "default" bucket (keyed by the empty string) of the STKN to GUID map.
				// If the "default" bucket exists already, then add this GUID to that, 
				// otherwise create the "default" bucket
				if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);
				}
			}

			} catch (AttributeNotSetException ane) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
			}
			
			
      // If the object was previously deleted then update it to no longer be deleted
      if (existingJdo.getDeleted()) {
        // Seeing the object again revives a soft-deleted JDO.
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
    
      // If the priority is changing then make sure it is done
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Is the existing object the right type
      if (SolarisKernelDriverJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Yes, so just update it
        try {
          ((SolarisKernelDriverJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          throw e;
        }
        
        // The run id is refreshed only in this branch, where the stored JDO already has this type
        // or a subtype.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      } else if (existingJdo.getClass().isAssignableFrom(SolarisKernelDriverJdo.class)) {

        // The existing object is of a super class of the object being created,
        // i.e. it is less specific, so morph it into the new, more specific type.
        
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        SolarisKernelDriverJdo jdo;
        try {
          // The replacement reuses the existing GUID and pk, so references to the old instance
          // still resolve to the same identity.
          jdo = new SolarisKernelDriverJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          throw new MissingKeyException();
        }
        // Fields are copied before morphJdo swaps the instances, and incoming values are applied
        // last, so they override the copied ones.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
          throw e;
        }
      } else {
        try {
          // An unrelated existing type is only logged and nothing is updated. The lookup below
          // then finds that JDO and the cast fails.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "SolarisKernelDriverJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
      }
    }

    SolarisKernelDriverJdo objToReturn = null;
    BaseJdo bjdo = null;
    try{
    // Looked up again so the morphed replacement, not the superclass instance, is returned.
    bjdo = findJdo(obj, guidMap, ctx, updateMap);
    objToReturn = (SolarisKernelDriverJdo) bjdo;} catch (ClassCastException cce) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
        // Throw another error so that the action fails
        try {
          // A cast failure is turned into GuidExistsException so the action fails. If the found
          // JDO has no GUID, the error is only logged and null is returned.
          bjdo.getGuid();
          throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException nf) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), nf);
        } catch (GuidExistsException ge) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
          throw ge;
        }
      }
    
    
    // When nothing of this type was found, findJdoTest runs only to log which attributes failed to
    // match. Null is still returned.
    if (objToReturn == null || !(objToReturn instanceof SolarisKernelDriverJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"SolarisKernelDriverJdo"}));
    }

    return objToReturn;
    
  }
  
                                                     
  /**
   * The entry point that keeps the caller's source token map. Note the argument order differs from
   * persistJdo.
   */
  static public SolarisKernelDriverJdo persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, Map stknGuidMap)
                                       throws AccessException, MissingKeyException,
                                              GuidExistsException {
                                              
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver, TopologyActionContext, Map");

    SolarisKernelDriverJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver, TopologyActionContext, Map");
    
    return returnValue;
    
  }
  
  
  /**
   * Retrieve an instance of SolarisKernelDriverJdo using the Guid attribute of the 
   * provided com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver object.
   * 
   * This will not try to find the object by looking at properties other
   * than its Guid.  
   */
  static public BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx) {
    try {
      // An object without a GUID returns null without querying the store.
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      } 
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      return null;
    }
  }
    
    
  static public BaseJdo getJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                        throws MissingKeyException {
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (java.lang.Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      return null;
    }
    // A missing master GUID means either no identifying attributes, which throws
    // MissingKeyException, or no stored match yet, which returns null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (java.lang.Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      return null;
    }
    
    
  }
  
  
  /**
   * Retrieve an instance of SolarisKernelDriverJdo based on the GUIDs
   * computed for the com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver.
   * The JDOs already in the update map are searched first, then the
   * persistent store is queried by the master GUID.
   */
  static public BaseJdo findJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                        throws MissingKeyException {
                            
    // Update map entries are matched by top GUID, but the store is queried by master GUID.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
   
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    // Look among the JDOs already in the update map
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // An entry without a GUID is logged and skipped; the scan continues.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    } else {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
  }
                            
  
  /**
   * Tries the type-specific match first, then the KernelDriver match. MissingKeyException escapes
   * only when both lookups raise it. If only the parent raises it, null is returned.
   */
  static public BaseJdo findJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                         throws MissingKeyException {
                          
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo!=null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return KernelDriverJdo.findJdo(obj, ctx, updateMap); 
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver");
      } else {
        return null;
      }
    }
  }

  // Use this method and put logic in for the specific type in particular
  
  static public BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                          throws MissingKeyException {

    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      // Only pending JDOs of this class are compared by key before falling back to the store.
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
        BaseJdo j = (BaseJdo)iter.next();
       
        if (j instanceof SolarisKernelDriverJdo) {
          if ((((SolarisKernelDriverJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
            return j;
        }
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
  
    } finally {
    
      // The key map is cleared in every case, including when a lookup throws.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    
    return null;
    
  }

  // Like findJdo, but logs the attributes that do not match

  static public BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                          throws MissingKeyException {
    
    
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return KernelDriverJdo.findJdoTest(obj, ctx, updateMap);
    
  }
  
    static public BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
                          throws MissingKeyException {
    
    Set updatedJdos = updateMap.getJdos();
  
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo)iter.next();

      if (j instanceof SolarisKernelDriver) {
        if ((((SolarisKernelDriverJdo)j).sameJdoTest(obj, ctx, updateMap))) {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return null;
    
  }
  
  
  
  /**
   * Compares the required attributes of this JDO with the given keys and
   * returns true if they all match.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // This (the Jdo in the database) is assumed to not have errors in any of the hasXXX and getXX methods in this method
    
    boolean notSame = false;
    
    // ------------------ RequiredAttributes ------------------

    
    // name : java.lang.String
    if (!notSame) {
      // A missing name key never matches. The stored side uses the latest pending value from
      // updateMap, so unflushed changes count.
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", KernelDriverJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    
    
    if (!notSame) return true;
    else return false;
      
  }
  
  public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // This (the Jdo in the database) is assumed to not have errors in any of the hasXXX and getXX methods in this method
    
    boolean notSame = false;
    
    // ------------------ RequiredAttributes ------------------
    // name : java.lang.String
    if (!notSame) {
      try {
        // Unlike sameJdo, an object without a name counts as matching here. Mismatches are logged
        // with a stack trace for diagnosis.
        if (obj.hasName()) {
	        String objVal = purifyString(obj.getName(), 192);
	        String jdoVal = (String)findLatestValue(this, "name", KernelDriverJdo.jdoGetname_(this), updateMap);
	        if (!stringCompare(objVal, jdoVal)) {
	          notSame = true;
	          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver", jdoVal, objVal}), new Exception());
	        }
        }
      } catch (AttributeNotSetException anse) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver", "name"}), new Exception());
        notSame = true;
      }
    }
    
    if (!notSame) return true;
    else return false;

    
  }

  
  static public Map getJdoKeys(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

    try {
      // name : java.lang.String
      if (obj.hasName()) {
        // The name is stored purified to 192 characters, the same form used for display names and
        // sameJdoTest. An unset name simply leaves the key out.
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException anse) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver", "name"}), new Exception());
    }

    return keys;

      
  }
  
  
  /**
   * Similar only when both names are non-null and equal. A null argument returns false.
   */
  public boolean similarJdo(SolarisKernelDriverJdo obj) {
    if (obj==null) return false;
    boolean notSimilar = false;

    if (!notSimilar) {
      if (KernelDriverJdo.jdoGetname_(this) != null && KernelDriverJdo.jdoGetname_(obj) != null) {
     	  if (!KernelDriverJdo.jdoGetname_(this).equals(KernelDriverJdo.jdoGetname_(obj)))
         	notSimilar = true;
      }
      else
        notSimilar = true;
    }
    
    if (!notSimilar) return true;
    else return false;
      
  }
  
  
  /**
   * Update this SolarisKernelDriverJdo instance from the given object.
   * Determines the BiDi format of the object and then delegates to the
   * super class update.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb) 
                      throws MissingKeyException, GuidExistsException {
  
    // This "objects" current state                                   
    HashMap attrs = updateMap.getAttrsThatWereSet();
    
    // This "objects" current type state
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, before the processedObjs check, so it is added
    // even for an object that was already processed.
    classNames.add("com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver");
						// This is for prioritization
				
	Guid mssGuid = ctx.getMssGuid();
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_!= null) {
		incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is skipped. This method does not add obj to the set
    // itself.
    if (processedObjs.contains(obj)) return;
    
    try  {
      
	  // BiDi processing.  
	  String bidiFormat = null;
	  boolean endLookup = false;
	  boolean bidiTransform = true;
	  
	  // Check existing object for a BiDi format.
	  if (hasBidiFormat()) {
	    bidiFormat = getBidiFormat();
	  }

	  if (obj.hasBidiFlag()) {
	    // The object has a "bidi_flag", so grab it.
	    
	    int bidiFlag = obj.getBidiFlag();
	    // Flag 2 uses the object's own format, but only when this JDO has none.
	    if (bidiFlag == 2) {
	      // The object has a bidi format set, so
	      // let that format value take precedence.
		  
	      endLookup = true;
	      if (bidiFormat == null && obj.hasBidiFormat()) {
	        bidiFormat = obj.getBidiFormat();
		  }
	    }
	    else if (bidiFlag == 1) {
		  // Try to determine the format by examining the
		  // characters in the object.
		  
	      endLookup = true;
	      // Flag 1 detects the format from the object's characters, but only when no stored format
	      // exists.
	      if (bidiFormat == null) {
		    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		  }
	    }
		else if (bidiFlag == 3 ||
		  bidiFlag == 4) {
		  // BiDi processing is disabled for this object.
		  endLookup = true;
		  // Flags 3 and 4 end the lookup. Any stored format is still written back to obj below.
		  bidiTransform = false;
		}
	  }
	  
	  if (!endLookup) {
	    // No "bidi_flag" decided the format, so use the bidiFormat
		// found above and if not set, then use the one in the
		// requestContext.
		
	    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	    // When the request context has no default, the lookup ends with whatever format was
	    // already found.
	    if (ctxBidiFormat == null) {
	      // No default BiDi format in the request context, so skip
	      // BiDi processing altogether.
		  
	      bidiTransform = false;
	    }
	    else if (bidiFormat == null) {
	      // The object has no format of its own, so use the
	      // request context default.
		  
	      bidiFormat = ctxBidiFormat;
	    }
	  }
	  
	  // The resolved format is written onto the caller's obj. A null or invalid format clears
	  // obj's format instead of keeping the old one.
	  if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	    obj.setBidiFormat(bidiFormat);
	  }
	  else {
	    obj.setBidiFormat(null);
	  }
	  
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");

      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	  
    } 
    catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      // MissingKeyException and GuidExistsException propagate unchanged. Any other failure becomes
      // MissingKeyException.
      if (e instanceof MissingKeyException) throw (MissingKeyException)e; 
      if (e instanceof GuidExistsException) throw (GuidExistsException)e; 
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

  }

  
  /**
   * Copies the attributes from this SolarisKernelDriverJdo instance to another
   * SolarisKernelDriverJdo instance.
   *
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
  
    {
      // The superclass copy runs even when the target turns out to be the wrong type. This class
      // has no fields of its own to copy.
      super.copyJdo(copyToJdo, updateMap);

      // Check type
      if (!(copyToJdo instanceof SolarisKernelDriverJdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }
    
      SolarisKernelDriverJdo jdo = (SolarisKernelDriverJdo)copyToJdo;

    }
  }
  
  
  public void removeJdoRefs(TopologyActionContext ctx) {

    super.removeJdoRefs(ctx);
    
    return;
    
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
         throws AttributeNotSetException {

    super.removeJdoRefs(ctx, removedGuidSet);
    
    return;
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {

    super.deleteJdoRefs(ctx);

    return;
    
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
         throws AttributeNotSetException {

    super.deleteJdoRefs(ctx, removedGuidSet);
    
    return;
    
  }

  
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted flag; references are not rebuilt.
    undelete();
  }
  
  // -----------------------------------------------------

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

	// Pairs already recorded in the reference map are not compared again.
	if (refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);	
	}
	// With no fields of its own, the result is exactly the superclass comparison.
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
      SolarisKernelDriverJdo obj = (SolarisKernelDriverJdo)o;
      
  	  return results;
    }
    catch (Exception e) {
      return results;
    }      
  }
  
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // Pairs already recorded in the reference map are not compared again.
    if (refMap.get(this,o) != null) {
      return new ObjectCompareResults(this,o);	
    }
	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    try {
      SolarisKernelDriverJdo obj = (SolarisKernelDriverJdo)o;
		  
	  	return results;
	  
	  }
	  catch (Exception e) {
	    return results;
	  }      
  }

  
  /**
   * Defines whether or not a versioned instance of this object exists.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    
    // Version 0 is excluded, so this is true only when the GUID also exists in a version other
    // than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    
    List paramList = new Vector();
    paramList.add(KernelDriverJdo.jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, SolarisKernelDriverJdo.class, ctx.getPersistenceManager(), true) != null);
  
  }
  
  
  // --------------------------------------------------------
  //
  // ---- Begin: JDO Generated Code
    private static int jdoInheritedFieldCount = KernelDriverJdo.jdoGetManagedFieldCount();  
    private static Class kernelDriverJdoClass; /* to avoid forward reference in initializing jdoPersistenceCapableSuperclass */
    private static Class solarisKernelDriverJdoClass; /* to avoid forward reference in initializing jdo... */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static {
      // Resolving the class object once here avoids a forward reference in the static initializer.
      jdoPersistenceCapableSuperclass = kernelDriverJdoClass != null ? kernelDriverJdoClass : (kernelDriverJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.KernelDriverJdo"));
      jdoFieldNames = new String[] {
      };
      jdoFieldTypes = new Class[] {
      };
      jdoFieldFlags = new byte[] {
      };
      // The instance from the no-arg constructor is what JDOImplHelper later uses to create new
      // instances through jdoNewInstance.
      JDOImplHelper.registerClass(solarisKernelDriverJdoClass != null ? solarisKernelDriverJdoClass : (solarisKernelDriverJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisKernelDriverJdo")),
                               jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SolarisKernelDriverJdo());
    }



    static Class classForName(String className) {
      try {
        return Class.forName(className);
      }
      catch (ClassNotFoundException ex) {
        // Rethrown as an Error because the static initializer cannot throw a checked exception.
        throw new NoClassDefFoundError(ex.getMessage());
      }
    }



    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      SolarisKernelDriverJdo result = new SolarisKernelDriverJdo();
      result.jdoStateManager = sm;
      // Binds the new instance to the state manager that requested it.
      result.jdoFlags = 1;
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
    }
  
    public PersistenceCapable jdoNewInstance(StateManager sm) {
      SolarisKernelDriverJdo result = new SolarisKernelDriverJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
    }
  
  

    protected static int jdoGetManagedFieldCount() {
      // Adds zero fields to the superclass count.
      return 0 + KernelDriverJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index) {
      // Indices below the inherited count belong to KernelDriverJdo. Since this class adds no
      // fields, every higher index is rejected. For example, with 12 inherited fields, index 11
      // goes to the superclass and index 12 throws.
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoReplaceField(index);
        return;
      }
      switch (i) {
      default:
        throw new IllegalArgumentException();
      }
    }

    public void jdoReplaceFields(int[] indices) {
      for (int i = 0; i < indices.length; ++i) {
        jdoReplaceField(indices[i]);
      }
    }

    public void jdoProvideField(int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoProvideField(index);
        return;
      }
      switch (i) {
      default:
        throw new IllegalArgumentException();
      }
    }

    public void jdoProvideFields(int[] indices) {
      for (int i = 0; i < indices.length; ++i) {
        jdoProvideField(indices[i]);
      }
    }

    protected void jdoCopyField(SolarisKernelDriverJdo objPC, int index) {
      int i = index - jdoInheritedFieldCount;
      if (i < 0) {
        super.jdoCopyField(objPC, index);
        return;
      }
      switch (i) {
      default:
        throw new IllegalArgumentException();
      }
    }

    public void jdoCopyFields(Object obj, int[] indices) {
      // Copying requires both instances to share one non-null state manager. An argument of
      // another class fails the cast with ClassCastException.
      if (((SolarisKernelDriverJdo)obj).jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
      if (jdoStateManager == null) throw new IllegalStateException();
      for (int i = 0; i < indices.length; ++i) {
        jdoCopyField((SolarisKernelDriverJdo)obj, indices[i]);
      }
    }
  
    private void writeObject(ObjectOutputStream out) throws IOException {
      // Asks the state manager to load all managed fields before default serialization writes
      // them.
      jdoPreSerialize();
      out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
    }

  // ---- End: JDO GeneratedCode
  // --------------------------------------------------------

}
