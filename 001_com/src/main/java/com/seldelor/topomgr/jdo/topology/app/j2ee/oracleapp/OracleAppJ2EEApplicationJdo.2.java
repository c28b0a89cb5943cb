package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEApplicationJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JDO for an Oracle application J2EE application.
 */
public class OracleAppJ2EEApplicationJdo extends J2EEApplicationJdo  implements
  OracleAppJ2EEApplication, javax.jdo.spi.PersistenceCapable {

   private static Logger log_;

/**
 * Starts from the superclass map and adds only attributes whose has-check is true. An
 * AttributeNotSetException on one attribute is logged and only that key is left out; the remaining
 * attributes are still collected.
 */
public Map getAllAttributes () {
   Map attrs = super.getAllAttributes();
   try { if (hasArchivePath()) attrs.put("archivePath", getArchivePath()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasProprietaryDeploymentDescriptor()) attrs.put("proprietaryDeploymentDescriptor", getProprietaryDeploymentDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasDataSourcesDescriptor()) attrs.put("dataSourcesDescriptor", getDataSourcesDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasParentApplication()) attrs.put("parentApplication", getParentApplication()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasNameAsParent()) attrs.put("nameAsParent", getNameAsParent()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   // The primitive flag is boxed because the map holds objects only.
   try { if (hasOhsRouting()) attrs.put("ohsRouting", new Boolean(getOhsRouting())); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasWebSite()) attrs.put("webSite", getWebSite()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasConnectorModules()) attrs.put("connectorModules", getConnectorModules()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasDeploymentDescriptor()) attrs.put("deploymentDescriptor", getDeploymentDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasChildApplicationNames()) attrs.put("childApplicationNames", getChildApplicationNames()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasApplicationRootDirectoryPath()) attrs.put("applicationRootDirectoryPath", getApplicationRootDirectoryPath()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasRoutingId()) attrs.put("routingId", getRoutingId()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasState()) attrs.put("state", getState()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasJdbcConnectionPools()) attrs.put("jdbcConnectionPools", getJdbcConnectionPools()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasJdbcDrivers()) attrs.put("jdbcDrivers", getJdbcDrivers()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
   try { if (hasMetricRulesDescriptor()) attrs.put("metricRulesDescriptor", getMetricRulesDescriptor()); } catch (AttributeNotSetException e) { log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), e); }
return attrs;
}



/**
   * generate a display name based on the attributes of the objects.
   *
   **/
public String generateDisplayName() throws AttributeNotSetException {
  // The display name is the name attribute when it is set and non-empty. Otherwise naming rules 0,
  // 1 and 2 are tried in turn. AttributeNotSetException is thrown when the rules produce null or
  // an empty string.
  log_.debug("generateDisplayName() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  log_.debug("temporary hack");
  boolean disabled = false;
  disabled=false;
  if(hasName()) {
    value = "" + this.getName();
  } else {
    attrNotSet = true;
  }
  // True when name is unset, null or empty, which sends the call to the rule chain.
  if (!(!attrNotSet && (value != null) && !value.equals(""))){
    log_.debug("attribute name not set");
    name = generateDisplayNameWithNamingRule0();
    if (name == null || name.equals("")) {
      log_.debug("name is null or empty str.  throw AttributeNotSetException");
      throw new AttributeNotSetException("DisplayName cannot be generated.");
    }
  } else {
    name = name + value;
  }
  return this.purifyString(name, 192);
}
 
/**
 * Rule 0 joins the domain's display name, fileName and name with ':'. For example, domain "dom",
 * file "app.ear" and name "hr" give "dom:app.ear:hr". The first missing or empty part discards the
 * partial result and returns rule 1 instead.
 */
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
  log_.debug("generateDisplayNameWithNamingRule0() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled=false;
  if(hasDomain()) {
    // The domain's name comes from its own generateDisplayName, so that call can throw
    // AttributeNotSetException out of this rule.
    value = "" + ((BaseJdo)this.getDomain()).generateDisplayName();
  } else {
    attrNotSet = true;
  }
  // disabled and disabledExist are fixed to false, so this branch is never taken. Only the not-set
  // or empty test decides between falling back and appending.
  if ((disabled && !disabledExist)) {
    log_.debug("attribute domain is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute domain not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    name = name + value;
  }
  // To get here, attrNotSet must still be false, because an unset domain already returned above.
  disabled=false;
  if(hasFileName()) {
    value = "" + this.getFileName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute fileName is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute fileName not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    name = name + ":" + value;
  }
  disabled=false;
  if(hasName()) {
    value = "" + this.getName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute name is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute name not set or null value");
    name = generateDisplayNameWithNamingRule1();
    log_.debug("name0="+name);
    return name;
  } else {
    name = name + ":" + value;
  }
  return name;
}
 
/**
 * Rule 1 works like rule 0 but starts from the parent's display name, giving
 * "parent:fileName:name". Any missing or empty part falls back to rule 2.
 */
private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
  log_.debug("generateDisplayNameWithNamingRule1() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled=false;
  if(hasParent()) {
    value = "" + ((BaseJdo)this.getParent()).generateDisplayName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute parent is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute parent not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
  } else {
    name = name + value;
  }
  disabled=false;
  if(hasFileName()) {
    value = "" + this.getFileName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute fileName is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute fileName not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
  } else {
    name = name + ":" + value;
  }
  disabled=false;
  if(hasName()) {
    value = "" + this.getName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute name is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute name not set or null value");
    name = generateDisplayNameWithNamingRule2();
    log_.debug("name1="+name);
    return name;
  } else {
    name = name + ":" + value;
  }
  return name;
}
 
/**
 * Rule 2 is the last fallback and uses managedSystemName alone. When that is missing or empty it
 * returns "" after logging, and generateDisplayName then throws.
 */
private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
  log_.debug("generateDisplayNameWithNamingRule2() start");
  String name = "";
  String value = "";
  boolean attrNotSet = false;
  boolean disabled = false;
  boolean disabledExist = false;
  disabled=false;
  if(hasManagedSystemName()) {
    value = "" + this.getManagedSystemName();
  } else {
    attrNotSet = true;
  }
  if ((disabled && !disabledExist)) {
    log_.debug("attribute managedSystemName is disabled and not set");
  } else if ((disabled && disabledExist) || attrNotSet || (value == null || value.equals(""))) {
    log_.debug("attribute managedSystemName not set or null value");
    log_.info("unexpected error: cannot generate displayName");
  } else {
    name = name + value;
  }
  return name;
}

/**
 * Starts with an empty source-token map, so only this call's objects are recorded in it.
 */
public static OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext)");
  OracleAppJ2EEApplicationJdo returnValue = null;
  returnValue = persistJdo(obj, new HashMap(), ctx);
  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, TopologyActionContext)");
  return returnValue;
}

 /**
  * Computes GUIDs and, when enabled, merges duplicate master CIs and aliases GUIDs. It then builds
  * JDO updates, writes them in one pass, and finally stores the updated GUIDs.
  */
 public static OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj, Map stknGuidMap, TopologyActionContext ctx)
   throws AccessException, MissingKeyException, GuidExistsException {
  log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, Map, TopologyActionContext)");
  NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
  HashMap dependencyMap = new HashMap(13);
  List guidMap = null;
  JdoUpdateMap updateMap = new JdoUpdateMap();
  try
  {

   guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
   //topomgr guid aliasing, merge preprocessing
   if (
                        props.getReconciliationEnhancementsEnabled()
                        && props.getReconciliationMergeEnabled() )
   { //reconciliation enhancements are enabled
    //get the list of guids associated with this CI that are master CIs.  The list may hold more than one;
    //if so, the other master CIs are merged into the durable one
    java.util.List masterGuids = getGuidMasters(obj, guidMap);
     // Merging happens only when this CI maps to two or more master GUIDs. With one or none there
     // is nothing to merge.
     if ( (masterGuids != null) && (masterGuids.size() > 1))
     {
      java.util.ArrayList masterJdos = new java.util.ArrayList();
      for (int i=0; i<masterGuids.size(); i++)
      {//iterate over a list of master guids
       Guid aMasterGuid = (Guid)masterGuids.get(i);
       //retrieve CIs associated with these master guids
       masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
      }//for
      // The durable JDO is taken out of the list so it is never merged into itself.
      BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
      //now delete that jdo from the list
      masterJdos.remove(durableJdo);


      // The durable GUID is moved to the head of this result's GUID list. It is removed first so
      // that it appears only once. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
      GuidResult gResult = getGuidResult(guidMap, obj);

      java.util.List guids = gResult.getGuidList();
      //Reorganize the list of guids contained in this result set.
      //The Durable GUID MUST be used in the processing below.
      Guid durableGuid = durableJdo.getGuid();
      guids.remove(durableGuid);
       guids.add(0, durableGuid);
      //iterate over the master CIs other than the durable one and shift their attributes/relationships to the durableCI
      for (int i=0; i<masterJdos.size(); i++)
      {//for each of the non durable Master CIs

       BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);//this is the non durable CI
       // Null entries in masterJdos are skipped, so a master GUID with no JDO is ignored.
       if (transientJdo != null)
       {
          // Attributes and relationships of each non-durable master move onto the durable JDO,
          // recorded as entries in updateMap.
          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
       }//if
      }//for
     }//if
   }//if

   //now correlate all the guids
    if (props.getTopomgrGuidAliasing())
    {
      correlateGuids(guidMap, ctx.getVersion());
    }

  }
  catch(Throwable ex)
  {
    // Any failure in GUID computation, merging or aliasing is logged and not rethrown. Persisting
    // below still runs with guidMap as it stands, which is null if computeGuidResults itself
    // failed.
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
  }

  // Call the persist method that takes the computed GUID list.
  OracleAppJ2EEApplicationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

  // Not much has happened in persistJDO besides creating Jdo objects and registering them in
  // the JdoUpdateMap. The line below will make them persistent!
  updatePersistentStore(updateMap, ctx, stknGuidMap);

  log_.debug("Updating GUIDs");
  //topomgr guid aliasing: update the stored GUIDs
  if (props.getTopomgrGuidAliasing())
  {
    // The JDBC connection comes from the Kodo persistence manager behind ctx. It is closed in the
    // finally block, and a failure to close is only logged.
    java.sql.Connection conn = (java.sql.Connection)((kodo.runtime.KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
    try
    {
      updateGuids(guidMap, conn);
    }
    finally
    {
      try{conn.close();}catch(Exception ex) {log_.error("Unexpected error",ex);}
    }
  }
  log_.debug("Updating GUIDs - done");
  log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication, Map, TopologyActionContext)");
  return jdo;
}

/**
 * Builds or updates the JDO for obj and registers every change in updateMap; nothing is written
 * here. The parent is handled first. GuidExistsException is always passed up to the caller, while
 * an unset parent is only logged.
 */
public static OracleAppJ2EEApplicationJdo persistJdo(OracleAppJ2EEApplication obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
{
try {
        if(obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        }
}catch (AttributeNotSetException ex) {
  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch(GuidExistsException ex) {
  log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    throw ex;
        }

  ctx.getAuditLog();
  ctx.getPersistenceManager();

  OracleAppJ2EEApplicationJdo jdo = null;
  BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
  String attrPriosFromDb = null;
  if (existingJdo == null) {
        // A new object needs a top GUID. Without one nothing is registered and MissingKeyException
        // is thrown.
        Guid masterGuid = getTopGuid(guidMap, obj);
        if(masterGuid==null) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
                throw new MissingKeyException();
        }
        jdo = new OracleAppJ2EEApplicationJdo(masterGuid, ctx);

                try {
                        // Objects with a source token map that token to a single GUID. Objects
                        // without one all share the "" entry, whose value is a Set of GUIDs.
                        // Readers of stknGuidMap must handle both value types.
                        if (obj.hasSourceToken()) {
                                stknGuidMap.put(obj.getSourceToken(), masterGuid);
                        } else {
                                if(stknGuidMap.containsKey("")) {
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
                } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

        // The new JDO is registered before its attributes are filled. attrPriosFromDb is still
        // null here because no stored object exists to compare against.
        updateMap.add(jdo, new JdoNewUpdate(jdo));

        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
        }
  } else {
        // The existing JDO gets a no-op entry so it is tracked in updateMap even if no attribute
        // changes.
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    //fetch attribute priorities from the DB, to compare with current source so that it can be used as update lock
    if(existingJdo!= null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }

                try {
                        if (obj.hasSourceToken()) {
                                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else {
                                if(stknGuidMap.containsKey("")) {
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
                } catch (AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

        // An object that is found again after deletion is marked as not deleted.
        if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // The stored priority only ever moves down to the request's value. Stored 5 with request 3
        // becomes 3; request 7 leaves 5.
        if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }
    // There are three cases. The stored object of this class or a subclass is updated in place. A
    // superclass object is morphed into this class. An unrelated class is only logged, and no
    // update is made.
    if (OracleAppJ2EEApplicationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Do Update
        try {
                        ((OracleAppJ2EEApplicationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
        }
        // runId is written only when it differs, so an unchanged run adds no update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
    } else if (existingJdo.getClass().isAssignableFrom(OracleAppJ2EEApplicationJdo.class)) { //currently dealing with an object with a superclass
      log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
      OracleAppJ2EEApplicationJdo oldJdo = null;
      try {
        // The morphed JDO keeps the stored object's GUID and primary key so it replaces that
        // object rather than adding a new one.
        oldJdo = new OracleAppJ2EEApplicationJdo(existingJdo.getGuid(), ctx);
        oldJdo.setPk(existingJdo.getPk());
      } catch(AttributeNotSetException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        // A stored object without a GUID or key cannot be morphed and is reported as
        // MissingKeyException.
        throw new MissingKeyException();
      }
      existingJdo.copyJdo(oldJdo, updateMap);

      // Morph jdos
      morphJdo(existingJdo, oldJdo, updateMap);

      jdo = oldJdo;
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
        } else {
          try {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "OracleAppJ2EEApplicationJdo", existingJdo.getClass().getName()}));
          } catch(AttributeNotSetException ex) {
       log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
        }
  }

  OracleAppJ2EEApplicationJdo objToReturn = null;
  BaseJdo foundJdo = null;
  try {
     // The result is looked up again instead of reusing jdo. A stored object of an unrelated class
     // therefore fails the cast and reaches the caller as GuidExistsException.
     foundJdo = findJdo(obj, guidMap, ctx, updateMap);
     objToReturn = (OracleAppJ2EEApplicationJdo)foundJdo;
        } catch(ClassCastException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                foundJdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch(GuidExistsException iex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
        }

  // When no JDO of this class results, the failure is logged and null is returned rather than
  // thrown.
  if (objToReturn == null || !(objToReturn instanceof OracleAppJ2EEApplicationJdo)) {
          findJdoTest(obj, ctx, updateMap);
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"OracleAppJ2EEApplicationJdo"}));
  }
  return objToReturn;
}
}
