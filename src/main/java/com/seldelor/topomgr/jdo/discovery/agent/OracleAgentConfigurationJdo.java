package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration;
import com.seldelor.platform.model.discovery.agent.OracleMetadata;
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
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * OracleAgentConfigurationJdo is the Data Access Object (DAO)
 * implementation of the OracleAgentConfiguration
 * interface and the persisting class for the OracleAgentConfiguration
 * hierarchy.
 *
 * @see OracleAgentConfiguration
 */
public class OracleAgentConfigurationJdo
  extends AgentConfigurationJdo implements PersistenceCapable, OracleAgentConfiguration {
    private static Logger log_ = LogFactory.getLogger(OracleAgentConfigurationJdo.class);


  /** Holds the class name. */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration";


  /** Holds the information for the extendedSchemaDiscovery_ association. */
  public OracleMetadataJdo extendedSchemaDiscovery_;


  // Overrides AgentConfigurationJdo.getClassName().
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }


  /**
   * Initializing constructor.
   *
   * @param guid the guid to assign to the newly constructed object, or null
   *             if the new object should be assigned a new guid
   * @param ctx the context of the topology action
   */
  public OracleAgentConfigurationJdo(Guid guid, TopologyActionContext ctx) {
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

      if(ctx.getSessionContext() != null &&
         ctx.getSessionContext().isRegularUser())
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");

      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }


  /**
   * Default constructor.
   */
  public OracleAgentConfigurationJdo() {
    setAttrPrioCache();
  }


  // Class methods


  // Overrides OracleAgentConfiguration.getExtendedSchemaDiscovery().
  public OracleMetadata getExtendedSchemaDiscovery()
    throws AttributeNotSetException {
    if (jdoGetextendedSchemaDiscovery_(this) == null)
      throw new AttributeNotSetException();
    return jdoGetextendedSchemaDiscovery_(this);
  }


  // Overrides OracleAgentConfiguration.setExtendedSchemaDiscovery().
  public void setExtendedSchemaDiscovery(OracleMetadata extendedSchemaDiscovery) {
    jdoSetextendedSchemaDiscovery_(this, (OracleMetadataJdo)extendedSchemaDiscovery);
  }


  // Overrides OracleAgentConfiguration.hasExtendedSchemaDiscovery().
  public boolean hasExtendedSchemaDiscovery() {
    return (jdoGetextendedSchemaDiscovery_(this) != null);
  }


  // ***************************************************************************


  /**
   * Retrieve the entire collection of OracleAgentConfiguration Persistence Objects
   * managed by the CDBTopologyManager.
   *
   * @param ctx the context of the topology action
   * @param excludeSubclass <code>true</code> if subclasses should be excluded
   * @return the collection of persistence objects
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(OracleAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }


  /**
   * Retrieve the collection of OracleAgentConfiguration Persistence Objects
   * with the run id of the current request.
   *
   * @param ctx the context of the topology action
   * @param excludeSubclass <code>true</code> if subclasses should be excluded
   * @return the collection of persistence objects
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(OracleAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }


  /**
   * Garbage-collects OracleAgentConfiguration Persistence Objects
   * for the version of the given context.
   *
   * @param ctx the context of the topology action
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(OracleAgentConfigurationJdo.class, ctx.getVersion(), ctx);
  }


  /**
   * Get a map containing the attributes/relationships of this Persistence Object.
   *
   * @return the map of attributes/relationships
   */
  public Map getAllAttributes() {
    // The association is added only when it is set.
    Map m = super.getAllAttributes();
    try {
      if (this.hasExtendedSchemaDiscovery())
        m.put("extendedSchemaDiscovery", this.getExtendedSchemaDiscovery());
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }


  // Overrides AgentConfigurationJdo.generateDisplayName().
  public String generateDisplayName()
    throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;
    if (this.hasName())
      value = "" + this.getName();
    else
      attrNotSet = true;

    if ((attrNotSet == false) && (value != null && !value.equals("")) ) {
      name += value;
    } else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    name = purifyString(name, 192);
    return name;
  }


  /**
   * Generate displayName with the naming rule 0.
   *
   * @return generated displayName
   * @throws AttributeNotSetException	when an attribute needed to generate displayName not set.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    disabled = false;
      if (this.hasFamilyName())
        value = "" + this.getFamilyName();
      else
        attrNotSet = true;
      if (disabled == true && disabledExist == false)
        log_.debug("attribute familyName is disabled and not set");
      else if ((disabled == true && disabledExist == true) ||
               attrNotSet == true || value == null || value.equals(""))
      {
        log_.debug("attribute familyName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      } else
        name += value;

    disabled = false;
      if (this.hasName())
        value = "" + this.getName();
      else
        attrNotSet = true;
      if (disabled == true && disabledExist == false)
        log_.debug("attribute name is disabled and not set");
      else if ((disabled == true && disabledExist == true) ||
               attrNotSet == true || value == null || value.equals(""))
      {
        log_.debug("attribute name not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      } else
        name += ":" + value;

    return name;
  }


  // ***************************************************************************

  public static OracleAgentConfigurationJdo persistJdo(OracleAgentConfiguration obj,
                                                       TopologyActionContext ctx)
    throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
           com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration, TopologyActionContext)");
    OracleAgentConfigurationJdo returnValue = null;
    returnValue = (OracleAgentConfigurationJdo)persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration, TopologyActionContext)");
    return returnValue;
  }

  public static OracleAgentConfigurationJdo persistJdo(OracleAgentConfiguration obj,
                                                       Map stknGuidMap,
                                                       TopologyActionContext ctx)
    throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
           com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // Failures while computing or correlating guids are logged and reported as a
    // MissingKeyException, so nothing is persisted with an incomplete guidMap.
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // reconciliation enhancement - CI merge
      if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
      	List masterGuids = getGuidMasters(obj, guidMap);
        // Merging happens only when more than one master guid matches. The durable JDO is chosen,
        // removed from the list, and moved to the front of the guid list so that it becomes the
        // top guid, and every remaining non-null master is merged into it.
        if (masterGuids != null && masterGuids.size() > 1) {
          // Need to merge. Get the JDOs, determine the durable and do the merge
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          masterJdos.remove(durableJdo); // now masterJdos contain the transient ones which should be merged to durable
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i=0; i<masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if (transientJdo != null) {
                  MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
          }
          }
        }
      } // reconciliation enhancement - CI merge ends
      
      if (props.getTopomgrGuidAliasing())
        correlateGuids(guidMap, ctx.getVersion());
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // All changes are collected in updateMap first and written in a single updatePersistentStore
    // call after the object graph has been processed.
    OracleAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    // Guid aliases are written only when aliasing is enabled. The connection is closed in finally
    // even if the update fails, and a close failure is only logged.
    if (props.getTopomgrGuidAliasing()) {
      Connection conn =
        (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration, Map, TopologyActionContext)");

    return jdo;
  }


   /*
   * Create (persist) or update a Persistence Object based on
   * a transfer object from the client.
   *
   * Workflow summary:
   * Look up the persistent object in the updateMap or the database.
   * If it is not found, create it from the top guid, mark an addition in
   * the update map and update it from the transfer object.
   * If it is found, undelete it and adjust its priority if necessary,
   * morph it if it is of a super class, and update it from the transfer object.
   *
   * @param obj the transfer object to copy DB values from
   * @param guidMap the list of determined GUID objects
   * @param ctx the context of the topology action
   * @param processedObjs this is maintained to avoid loops;
   * any object passed into <code>updateJdoByObj()</code> is added
   * to the list.
   * @param updateMap the map containing the changes made to be
   * persisted at end of action
   * @param stknGuidMap keeps track of source tokens for inserted objects
   * @return the persisted OracleAgentConfigurationJdo object
   */
  public static OracleAgentConfigurationJdo persistJdo(OracleAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new com.ibm.cdb.topomgr.MissingKeyException();
      }
      OracleAgentConfigurationJdo jdo = new OracleAgentConfigurationJdo(masterGuid, ctx);

      try {
        // An object with a source token maps that token to its guid. Objects without a token are
        // collected into a Set of guids under the "" key, so values in this map are either a Guid
        // or a Set.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
            Set set = (Set)stknGuidMap.get("");
            set.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", set);
          } else {
            Set set = new HashSet();
            set.add(masterGuid);
            stknGuidMap.put("", set);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      updateMap.add(jdo, new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

      // End new JDO path
    } else {

      // The existing object is registered with a no-op update, so later lookups in this action
      // find it through the update map.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if (existingJdo != null && existingJdo.hasAttrPrios())  {
      	  attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null)
             log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set set = (Set)stknGuidMap.get("");
            set.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", set);
          } else {
            Set set = new HashSet();
            set.add(existingJdo.getGuid());
            stknGuidMap.put("", set);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // An object that is found again is undeleted as part of this action.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

      //Existing priority is less important than the current request's priority
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

      // Process an object of this class or a subclass
      if (OracleAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) { 

        // update the jdo with new information from this object
        try {
          ((OracleAgentConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

      } else {
        // Object exists but is not an exact class match (must be a super class of this object)  morph the object
        if (existingJdo.getClass().isAssignableFrom(OracleAgentConfigurationJdo.class)) {

          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

          OracleAgentConfigurationJdo jdo;
          try {
            jdo = new OracleAgentConfigurationJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new com.ibm.cdb.topomgr.MissingKeyException();
          }

          existingJdo.copyJdo(jdo, updateMap);
          morphJdo(existingJdo, jdo, updateMap);

          //Update the jdo with new information from this object
          try {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }

        } else {
          // Object exists with incompatible class type... log an error
          try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                       new Object[] {existingJdo.getGuid().toString(),
                       "OracleAgentConfigurationJdo", existingJdo.getClass().getName()}));
          } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
        }
      } 
    }

    OracleAgentConfigurationJdo objToReturn = null;

    BaseJdo bjdo = null;
    try {
      // The lookup is repeated through the update map instead of returning a local variable, so
      // the result is whatever the map now holds for the top guid. If the existing object is of an
      // unrelated class, it is still in the map from the no-op update, the cast fails, and a
      // GuidExistsException for its guid is thrown.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (OracleAgentConfigurationJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    if ((objToReturn == null) || !(objToReturn instanceof OracleAgentConfigurationJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"OracleAgentConfigurationJdo"}));
    }

    return objToReturn;
  }


  public static OracleAgentConfigurationJdo persistJdo3(OracleAgentConfiguration obj,
                                                        TopologyActionContext ctx,
                                                        java.util.Map stknGuidMap)
    throws AccessException, com.ibm.cdb.topomgr.MissingKeyException,
           com.ibm.cdb.topomgr.GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration, TopologyActionContext, Map");
    OracleAgentConfigurationJdo returnValue = null;
    returnValue = (OracleAgentConfigurationJdo)persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration, TopologyActionContext, Map");
    return returnValue;
  }

  // end persistJdo


  /**
   * Look up a OracleAgentConfigurationJdo object in the database by the guid of the transient object.
   *
   * @param obj the transient object to look up
   * @param ctx the context of the topology action
   * @return the fetched OracleAgentConfigurationJdo object (<code>null</code> if not found)
   */
  public static BaseJdo getJdoByGuid(OracleAgentConfiguration obj, TopologyActionContext ctx) {
    // A transfer object without a guid returns null and skips the lookup.
    try {
      if (!obj.hasGuid() || (obj.getGuid() == null))
        return null;

      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


  /**
   * Look up a OracleAgentConfigurationJdo object in the database by a
   * List of guids.
   *
   * @param obj the transient object to look up
   * @param ctx the context of the topology action
   * @return the fetched OracleAgentConfigurationJdo object (<code>null</code> if not found)
   */
  public static BaseJdo getJdo(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // A missing master guid with a top guid present means no stored object exists, so null is
    // returned. If both are missing, the object has no key and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null)
        throw new com.ibm.cdb.topomgr.MissingKeyException();
      return null;
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

  }


  /**
   * Pending objects in the update map are searched by top guid before the database is searched by
   * master guid. A null master guid means no stored object exists yet, so null is returned. A null
   * top guid throws MissingKeyException.
   */
  public static BaseJdo findJdo(OracleAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {

    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new com.ibm.cdb.topomgr.MissingKeyException();
    }
    BaseJdo j;
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
      return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * The key-based match for this class is tried first, then the superclass lookup.
   * MissingKeyException is thrown only when both lookups lacked keys.
   */
  public static BaseJdo findJdo(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
    boolean missingKey = false;
    BaseJdo jdo;

    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      jdo = AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
      return jdo;
    } catch (MissingKeyException mkex) {
      if (missingKey)
        throw new MissingKeyException("com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration");
    }
    return null;
  }

  public static BaseJdo findSpecificJdo(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
    BaseJdo j;
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        j = (BaseJdo)iter.next();
        if (j instanceof OracleAgentConfigurationJdo)
          if (((OracleAgentConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            return j;
      }
      // Did not find it yet, look in the DB
      j = getJdo(obj, ctx, updateMap);
      if (j != null) {
        return j;
      }
    }
    finally {
      // The temporary key map is cleared on every exit path, including when an exception is
      // thrown.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

  public static BaseJdo findJdoTest(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
    BaseJdo jdo;
    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    jdo = AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);
    return jdo;
  }

  public static BaseJdo findSpecificJdoTest(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
    BaseJdo j;

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      j = (BaseJdo)iter.next();
      if (j instanceof OracleAgentConfiguration)
        if (((OracleAgentConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
    }
    // Did not find it yet, look in the DB
    j = getJdo(obj, ctx, updateMap);
    if (j != null)
      return j;

    return null;
  }

// Returns TRUE if this jdo matches the passed object.
// Compares the key attributes in the passed map with the latest values of this jdo;
// a missing key attribute counts as a difference.
  public boolean sameJdo(OracleAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
    boolean notSame = false;

    if (!notSame) {
      if (objKeys.get("familyName") != null) {
        String objVal = (String)objKeys.get("familyName");
        String jdoVal = (String)findLatestValue(this, "familyName", jdoGetfamilyName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    if (notSame)
      return false;
    else
      return true; 
  }


  /**
   * Unlike sameJdo, an attribute that is not set on the transfer object is skipped rather than
   * treated as a mismatch. A mismatch is logged with a new Exception to capture the stack trace.
   */
  public boolean sameJdoTest(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws com.ibm.cdb.topomgr.MissingKeyException {
    boolean notSame = false;

    if (!notSame) {
      try {
        if (obj.hasFamilyName()) {
          String objVal = obj.getFamilyName();
          objVal = purifyString(objVal, 192);
          String jdoVal = (String)findLatestValue(this, "familyName", jdoGetfamilyName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", "familyName"}), new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame && obj.hasName()) {
        String objVal = obj.getName();
        objVal = purifyString(objVal, 192);
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", "name"}), new Exception());
      notSame = true;
    }
    
    if (notSame)
      return false;
    else
      return true; 
  }


  /**
   * Values are passed through purifyString with a length of 192, so they compare against stored
   * values that were purified the same way. A key whose attribute is not set is left out of the
   * map.
   */
  public static Map getJdoKeys(OracleAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
    Map keys = new HashMap(13);

    try {
      if (obj.hasFamilyName())
        keys.put("familyName", purifyString(obj.getFamilyName(), 192));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", "familyName"}), new Exception());
      }
    try {
      if (obj.hasName())
        keys.put("name", purifyString(obj.getName(), 192));
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration", "name"}), new Exception());
      }
    return keys;
  }

  /**
   * This compares only the stored field values and ignores pending updates. If either side has a
   * null familyName or name, the objects are not similar.
   */
  public boolean similarJdo(OracleAgentConfigurationJdo obj) {
    if (obj == null)
      return false;

    boolean notSimilar = false;

    if (!notSimilar) {
      if (jdoGetfamilyName_(this) != null && jdoGetfamilyName_(obj) != null) {
        if (!jdoGetfamilyName_(this).equals(jdoGetfamilyName_(obj)))
          notSimilar = true;
      } else notSimilar = true;
    }

    if (!notSimilar) {
      if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
          notSimilar = true;
      } else notSimilar = true;
    }

    if (notSimilar)
      return false;
    else
      return true;
  }


    /**
     * Updates this object to reflect the data contained in the
     * passed transfer object.  The super class updateJdoByObj is called
     * first, then the associations of this class are updated.
     *
     * @param obj the transfer object to copy DB values from
     * @param guidMap the list of determined GUID objects
     * @param ctx the context of the topology action
     * @param updateMap the map containing the changes made to be
     * persisted at end of action
     */
  public void updateJdoByObj(OracleAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration");

    ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap timestampNames = new HashMap();

    // The class name is recorded before the loop check. The check itself stops re-processing the
    // same transfer object in cyclic graphs.
    if (processedObjs.contains(obj))
      return;

    try {
      boolean endLookup = false;
      String bidiFormat = null;
      boolean bidiTransform = true;

      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }

      // Override the context style if the bidi flag is set on the individual object
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            // Set the transformation format specified on the object
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ((bidiFlag == 3) ||
                   (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }

      // An unverified or missing format is cleared on the transfer object. This happens before the
      // superclass update so that the superclass sees the resolved value.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try {
        // The associated metadata is persisted first, so the association update refers to a
        // persisted JDO.
        if (obj.hasExtendedSchemaDiscovery()) {
          BaseJdo bj = null;
          try {
            bj = (OracleMetadataJdo)persistOther(obj.getExtendedSchemaDiscovery(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
          } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
          }
          updateMap.add(this, new JdoObjectUpdate(this, "extendedSchemaDiscovery", bj, false, null, false));
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException propagate unchanged. Any other failure is
      // reported as a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
      if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }

    return;
  }


  /*
   * Copy the state of this object to another JDO that supports the same or a derived interface.
   *
   * @param copyToJdo The object to which to copy the state of this object.
   * @param updateMap The updateMap to stage the update in.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass state is copied first. If the target is not of this class only that state is
    // copied, and the association is copied as a reference.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof OracleAgentConfigurationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    OracleAgentConfigurationJdo jdo = (OracleAgentConfigurationJdo)copyToJdo;

    try {
      if (jdoGetextendedSchemaDiscovery_(this) != null)
        jdoSetextendedSchemaDiscovery_(jdo, jdoGetextendedSchemaDiscovery_(this));

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }


  /**
   * Remove references to this object.  Delegates to the super class.
   *
   * @param ctx the context of the topology action
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }


  /**
   * Remove references to this object.  Delegates to the super class.
   *
   * @param ctx the context of the topology action
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Delete references to this object.  Delegates to the super class.
   *
   * @param ctx the context of the topology action
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }


  /**
   * Delete references to this object.  Delegates to the super class.
   *
   * @param ctx the context of the topology action
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Restores this object by undeleting it.
   *
   * @param ctx the context of the topology action
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }


  /*
   * JDO compare method.
   *
   * @param o the other object.
   * @return an ObjectCompareResults object specifying the differences
   * identified between the two objects.
   */
  // Overrides BaseJdo.compareJdo(BaseJdo, boolean, boolean)
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /*
   * Internal JDO compare method.
   *
   * @param o the other object.
   * @param includeDynamic passed on to the nested comparisons
   * @param includeDeep passed on to the nested comparisons
   * @param refMap reference map for loop prevention.
   * @return an ObjectCompareResults object specifying the differences
   * identified between the two objects.
   */
  // Overrides BaseJdo.compareJdo(BaseJdo, boolean, boolean, TwoDimensionalMap)
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
    // Check for circular reference for loop prevention.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep,
                                                    refMap);

    OracleAgentConfigurationJdo obj;

    // If the other object is not of this class, only the superclass differences are reported.
    try {
      obj = (OracleAgentConfigurationJdo)o;
    } catch (Exception ex) {
      // Can't cast o to return type; can't go any further.
      return results;
    }
    //extendedSchemaDiscovery
    if ((jdoGetextendedSchemaDiscovery_(this) == null)
          && (jdoGetextendedSchemaDiscovery_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.OracleAgentConfigurationJdo - Diff = extendedSchemaDiscovery");
      results.addNestedResults("extendedSchemaDiscovery",
                               new ObjectCompareResults(null,
                                                        jdoGetextendedSchemaDiscovery_(obj)));
    } else if ((jdoGetextendedSchemaDiscovery_(this) != null)
                 && (jdoGetextendedSchemaDiscovery_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.OracleAgentConfigurationJdo - Diff = extendedSchemaDiscovery");
      results.addNestedResults("extendedSchemaDiscovery",
                               new ObjectCompareResults(jdoGetextendedSchemaDiscovery_(this),
                                                        null));
    } else if (!((jdoGetextendedSchemaDiscovery_(this)
                    == null)
                   && (jdoGetextendedSchemaDiscovery_(obj)
                         == null))) {
      // Both sides are present - compare them.
      ObjectCompareResults r = jdoGetextendedSchemaDiscovery_(this).compareJdo(jdoGetextendedSchemaDiscovery_(obj), includeDynamic,
                                          includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("extendedSchemaDiscovery", r);
      }
    }

    return results;
  }


  /*
   * Specialized compare method for Merge.
   *
   * @param o the other object.
   * @param includeDynamic passed on to the nested comparisons
   * @param includeDeep passed on to the nested comparisons
   * @return an ObjectCompareResults object specifying the differences
   * identified between the two objects.
   */
  // Overrides BaseJdo.compareJdoForMerge(BaseJdo, boolean, boolean).
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }


  /*
   * Specialized internal compare method for Merge.
   *
   * @param o the other object.
   * @param includeDynamic passed on to the nested comparisons
   * @param includeDeep passed on to the nested comparisons
   * @param refMap reference map for loop prevention.
   * @return an ObjectCompareResults object specifying the differences
   * identified between the two objects.
   */
  // Overrides BaseJdo.compareJdoForMerge(BaseJdo, boolean, boolean, TwoDimensionalMap).
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    OracleAgentConfigurationJdo obj;
    ObjectCompareResults results;
    ObjectCompareResults r;

    // Check for circular reference for loop prevention.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try {
      obj = (OracleAgentConfigurationJdo)o;
    } catch (Exception ex) {
      // Can't cast o to return type; can't go any further.
      return results;
    }

    //extendedSchemaDiscovery
    if ((jdoGetextendedSchemaDiscovery_(this) == null)
          && (jdoGetextendedSchemaDiscovery_(obj) != null)) {
      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.OracleAgentConfigurationJdo - Diff = extendedSchemaDiscovery");
      results.addNestedResults("extendedSchemaDiscovery",
                               new ObjectCompareResults(null,
                                                        jdoGetextendedSchemaDiscovery_(obj)));
    } else if ((jdoGetextendedSchemaDiscovery_(this) != null)
                 && (jdoGetextendedSchemaDiscovery_(obj) == null)) {
      log_.debug("com.seldelor.topomgr.jdo.discovery.agent.OracleAgentConfigurationJdo - Diff = extendedSchemaDiscovery");
      results.addNestedResults("extendedSchemaDiscovery",
                               new ObjectCompareResults(jdoGetextendedSchemaDiscovery_(this),
                                                        null));
    } else if (!((jdoGetextendedSchemaDiscovery_(this)
                    == null)
                   && (jdoGetextendedSchemaDiscovery_(obj)
                         == null))) {
      // Both sides are present - compare them.
      r = jdoGetextendedSchemaDiscovery_(this).compareJdoForMerge(jdoGetextendedSchemaDiscovery_(obj), includeDynamic, includeDeep, refMap);
      if (!r.isEmpty()) {
        results.addNestedResults("extendedSchemaDiscovery", r);
      }
    }

    return results;
  }


  public boolean versionedJdoExists(TopologyActionContext ctx) {

    // This checks for any stored row with this guid whose version is not 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(ConfigurationJdo.jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, OracleAgentConfigurationJdo.class, ctx.getPersistenceManager(), true) != null);
  }


  // **************************************************************************
  // *            Implementation of PersistenceCapable interface              *
  // **************************************************************************


  static Class agentConfigurationJdoClass;
  static Class oracleMetadataJdoClass;
  static Class oracleAgentConfigurationJdoClass;

  /**
   * A missing class is rethrown as NoClassDefFoundError. Results are cached in the static Class
   * fields by the callers.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;

  static {
    // This is read from the superclass before registration so that field indexes line up with the
    // superclass's numbering. Registration passes a default-constructed instance, so the
    // no-argument constructor runs during class initialisation.
    jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount();

    jdoPersistenceCapableSuperclass = (agentConfigurationJdoClass != null? agentConfigurationJdoClass: (agentConfigurationJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo")));

    jdoFieldNames = new String[] {
      "extendedSchemaDiscovery_"
    };
    jdoFieldTypes = new Class[] {
      (oracleMetadataJdoClass != null? oracleMetadataJdoClass: (oracleMetadataJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.agent.OracleMetadataJdo")))
    };
    jdoFieldFlags = new byte[] {
      26
    };
    JDOImplHelper.registerClass((oracleAgentConfigurationJdoClass != null? oracleAgentConfigurationJdoClass: (oracleAgentConfigurationJdoClass = loadClass("com.seldelor.topomgr.jdo.discovery.agent.OracleAgentConfigurationJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleAgentConfigurationJdo());
  }


  /**
   * The new instance is bound to the given state manager before it is returned, and its key fields
   * are taken from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    OracleAgentConfigurationJdo back = new OracleAgentConfigurationJdo();
    back.jdoStateManager = sm;
    back.jdoFlags = 1;
    back.jdoCopyKeyFieldsFromObjectId(oid);
    return back;
  }


  public PersistenceCapable jdoNewInstance(StateManager sm) {
    OracleAgentConfigurationJdo back = new OracleAgentConfigurationJdo();
    back.jdoStateManager = sm;
    back.jdoFlags = 1;
    return back;
  }


  /**
   * This must agree with jdoFieldNames. One field is declared here and added to the superclass
   * count, so adding a persistent field means changing this count, the field arrays and every
   * switch below together.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + 1 + AgentConfigurationJdo.jdoGetManagedFieldCount();
  }


  /**
   * The index is absolute across the whole class hierarchy. Inherited fields take indexes
   * 0..jdoInheritedFieldCount-1, and this class's single field comes right after them. For
   * example, if the superclass manages 12 fields, extendedSchemaDiscovery_ is index 12 and i is 0.
   * A negative i is delegated to the superclass, and any i above 0 is rejected.
   */
  public void jdoReplaceField(int index) {
    final int i = index - jdoInheritedFieldCount;
    if (i < 0)  {
      super.jdoReplaceField(index); return; 
    }
    switch (i) {
    case 0:
      extendedSchemaDiscovery_ = (OracleMetadataJdo)jdoStateManager.replacingObjectField(this, index);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }


  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoReplaceField(indices[i]);
    }
  }


  public void jdoProvideField(int index) {
    final int i = index - jdoInheritedFieldCount;
    if (i < 0)  {
      super.jdoProvideField(index); return; 
    }
    switch (i) {
    case 0:
      jdoStateManager.providedObjectField(this, index, extendedSchemaDiscovery_);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }


  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoProvideField(indices[i]);
    }
  }


  protected void jdoCopyField(OracleAgentConfigurationJdo src, int index) {
    final int i = index - jdoInheritedFieldCount;
    if (i < 0)  {
      super.jdoCopyField(src, index); return; 
    }
    switch (i) {
    case 0:
      extendedSchemaDiscovery_ = src.extendedSchemaDiscovery_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }


  /**
   * Copying is allowed only between instances bound to the same, non-null state manager. A source
   * with a different manager throws IllegalArgumentException, and an unmanaged target throws
   * IllegalStateException.
   */
  public void jdoCopyFields(Object sourceObject, int[] indices) {
    OracleAgentConfigurationJdo src = (OracleAgentConfigurationJdo)sourceObject;
    if (src.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(src, indices[i]);
    }
  }


  /**
   * A transient instance with no state manager reads the field directly. A managed instance goes
   * through the state manager unless the field is already loaded, which lets the field be fetched
   * on first access.
   */
  public static final OracleMetadataJdo jdoGetextendedSchemaDiscovery_(OracleAgentConfigurationJdo x) {
    if (x.jdoStateManager == null)
      return x.extendedSchemaDiscovery_;
    final int i = jdoInheritedFieldCount + 0;
    if (x.jdoStateManager.isLoaded(x, i))
      return x.extendedSchemaDiscovery_;
    return (OracleMetadataJdo)x.jdoStateManager.getObjectField(x, i, x.extendedSchemaDiscovery_);
  }


  /**
   * A managed instance routes the write through the state manager with both the old and the new
   * value, so the change is tracked. Only a transient instance assigns the field directly.
   */
  public static final void jdoSetextendedSchemaDiscovery_(OracleAgentConfigurationJdo x, OracleMetadataJdo y) {
    if (x.jdoStateManager == null) {
      x.extendedSchemaDiscovery_ = y; 
      return; 
    } else {
      x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 0, x.extendedSchemaDiscovery_, y);
    }
  }


  /**
   * Changing this value makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -3871067373061556580L;


  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    // The state manager gets a chance to prepare the instance before the default field write, so a
    // managed instance is not serialized with unfetched fields.
    jdoPreSerialize();
    out.defaultWriteObject();
  }


  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

}
