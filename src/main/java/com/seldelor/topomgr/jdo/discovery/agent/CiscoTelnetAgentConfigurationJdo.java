package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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

public class CiscoTelnetAgentConfigurationJdo
extends AgentConfigurationJdo
implements PersistenceCapable, CiscoTelnetAgentConfiguration {

  // Logging framework
  private static Logger log_ = LogFactory.getLogger(CiscoTelnetAgentConfigurationJdo.class);
  
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration";

  public String getClassName() {
    return "com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration";
  }

  // Getters and Setters
  // ===================

  public String getCommands() throws AttributeNotSetException {
    if (jdoGetcommands_(this) == null) {
      throw new AttributeNotSetException();
    }
    
    return jdoGetcommands_(this);
  }
  public void setCommands(String commands) {
    jdoSetcommands_(this, commands);
  }
  public boolean hasCommands() {
    if (jdoGetcommands_(this) != null) {
      return true;
    } else {
      return false;
    }
  }

  public int getCheckTimeout() throws AttributeNotSetException {
    if (jdoGetcheckTimeout_(this) == null) {
      throw new AttributeNotSetException();
    }
    
    return jdoGetcheckTimeout_(this).intValue();
  }
  public void setCheckTimeout(int checkTimeout) {
    jdoSetcheckTimeout_(this, new Integer(checkTimeout));
  }
  public boolean hasCheckTimeout() {
    if (jdoGetcheckTimeout_(this) != null) {
      return true;
    } else {
      return false;
    }
  }

  public int getExpectTimeout() throws AttributeNotSetException {
    if (jdoGetexpectTimeout_(this) == null) {
      throw new AttributeNotSetException();
    }
    
    return jdoGetexpectTimeout_(this).intValue();
  }
  public void setExpectTimeout(int expectTimeout) {
    jdoSetexpectTimeout_(this, new Integer(expectTimeout));
  }
  public boolean hasExpectTimeout() {
    if (jdoGetexpectTimeout_(this) != null) {
      return true;
    } else {
      return false;
    }
  }

   
  // Miscellaneous methods
  // =====================

  /**
   * Collects the values of all set attributes of this object, starting with the
   * attributes gathered by AgentConfigurationJdo.getAllAttributes.
   *
   * @return A map containing values for all the set attributes of the object
   * @see BaseJdo
   */
  public Map getAllAttributes() {
    Map attrs = super.getAllAttributes();
    
    // Fill up the map with values of all attributes of this class that have been populated
    // Class specific attributes
    try { 
      if (this.hasCommands()) {
        attrs.put("commands", this.getCommands());
      }
    } catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }

    try { 
      if (this.hasCheckTimeout()) {
        attrs.put("checkTimeout", new Integer(this.getCheckTimeout()));
      }
    } catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }

    try { 
      if (this.hasExpectTimeout()) {
        attrs.put("expectTimeout", new Integer(this.getExpectTimeout()));
      }
    } catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
    }

    
    return attrs;
  }

  /**
   * This method generates the displayName for the corresponding VO. The
   * name attribute is used when set; otherwise the naming rule based on
   * familyName and name is applied. The result is purified before it is returned.
   *
   * @return	the displayName for this class object (VO)
   * @exception	AttributeNotSetException
   *              if required attr(s)  not set
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
 
    String displayName = "";
    String strAttrVal = "";
    boolean attrNotSet = false;
    log_.debug("temporary hack");

    // name
    if (hasName()) {
      strAttrVal = "" + getName();
    } else {
      attrNotSet = true;
    }
       
    if (!attrNotSet && strAttrVal != null && !strAttrVal.equals("")) {
      displayName = displayName + strAttrVal;
    } else {
      log_.debug("attribute name not set");
      // If the default naming strategy provides no result then next try the naming rule.
      displayName = generateDisplayNameWithNamingRule0();
      if (displayName == null || displayName.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    
    // clean up the generated name, limited to 192 characters
    displayName = purifyString(displayName, 192);
    
    return displayName;
  } // generateDisplayName

private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
  log_.debug("generateDisplayNameWithNamingRule0() start");
 
    String displayName = "";
    String strAttrVal = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
    
    disabled = false;
    
    // familyName
    if (hasFamilyName()) {
      strAttrVal = "" + getFamilyName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute familyName is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || strAttrVal == null || strAttrVal.equals("")) {
      log_.debug("attribute familyName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      displayName = displayName + strAttrVal;
    }

    disabled = false;
    attrNotSet = false;
    
    // name
    if (hasName()) {
      strAttrVal = "" + getName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || strAttrVal == null || strAttrVal.equals("")) {
      log_.debug("attribute name not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      displayName = displayName + ":" + strAttrVal;
    }
    
    return displayName;
  // generateDisplayNameWithNamingRule0
}

  /**
   * Takes a <code>com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration</code>
   * object recursively deep and persists it in the database making sure there is one
   * object with a unique guid for every object
   *
   * @param obj The complex object that has to be persisted in the database
   *
   * @param ctx context applies only to topomgr calls
   *
   * @return The successfully persisted <code>CiscoTelnetAgentConfigurationJdo</code> object
   */
  public static CiscoTelnetAgentConfigurationJdo persistJdo(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration, TopologyActionContext)");
    CiscoTelnetAgentConfigurationJdo jdo = null;
    
    // start with an empty source token => GUID map
    Map stknGuidMap = new HashMap();
    jdo = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration, TopologyActionContext)");
    return jdo;
  }

  /**
   * Takes a <code>com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration</code>
   * object recursively deep and persists it in the database making sure there is one
   * object with a unique guid for every object
   *
   * @param obj The complex object that has to be persisted in the database
   *
   * @param stknGuidMap The map that returns a sourcetoken => GUID
   *
   * @param ctx context applies only to topomgr calls
   *
   * @return The successfully persisted <code>CiscoTelnetAgentConfigurationJdo</code> object
   */
  public static CiscoTelnetAgentConfigurationJdo persistJdo(CiscoTelnetAgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencies = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    // compute the guid results for the object
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencies, ctx.getVersion());

      // if reconciliation merge is enabled
      if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
        // get the list of guids of known master CIs
        List aGuidList = getGuidMasters(obj,guidMap);
        // are there multiple master CIs known to this CI
        if ( aGuidList != null && aGuidList.size() > 1 ) {
          // need to merge since CI is known as two master CIs
          // make a list of corresponding master jdos
          ArrayList masterjdos = new ArrayList();
          for(int i = 0; i < aGuidList.size(); i++) {
            Guid guid = (Guid)aGuidList.get(i);
            masterjdos.add(i, getJdoByGuidInternal(guid,ctx));
          }
          // determine which of the jdos is "durable"
          BaseJdo mergedJdo = MergeUtility.determineDurableMasterJdo(masterjdos);
          if (mergedJdo != null) {
          
          // remove durable jdo from master jdos.
          masterjdos.remove(mergedJdo);
          // get result from guid map
          GuidResult gResult = getGuidResult(guidMap, obj);
          // and obtain list of guids
          List entries = gResult.getGuidList();
          // get guid of durable jdo
          Guid guid = mergedJdo.getGuid();
          // remove its guid from the list
          entries.remove(guid);
          // and add it back as the first element
          entries.add(0,guid);

          // merge the remaining jdos with the durable jdo
          for(int i = 0; i < masterjdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterjdos.get(i);
            if (transientJdo != null) {
              MergeUtility.mergeCIs(mergedJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // if guid aliasing is enabled
      if ( props.getTopomgrGuidAliasing() ) {
        // correlate the guids before processing against the database
        correlateGuids(guidMap,ctx.getVersion());
      }

    }
    catch (Throwable e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    CiscoTelnetAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap,ctx,stknGuidMap);

    log_.debug("Updating GUIDs");
    // updating GUID table after processing against Database
    if ( props.getTopomgrGuidAliasing() ) {
      Connection con = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap,con);
      } finally {
        try {
          con.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Takes a <code>com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration</code>
   * object along with a map of GUIDs and the top level object for the given sub-hierarchy and
   * persists it in the database making sure there is one
   * object with a unique guid for every object
   *
   * @param obj The complex/primitive object that has to be persisted in the database
   *
   * @param guidMap data structure containing information about the parent of this object's complex/primitive all the way upto the root of the hierarchy
   *
   * @param ctx context applies only to topomgr calls
   *
   * @param updateMap A map associating objects with pending creates, updates and deletes
   *
   * @return The successfully persisted <code>CiscoTelnetAgentConfigurationJdo</code> object
   */
  public static CiscoTelnetAgentConfigurationJdo persistJdo(CiscoTelnetAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // first extract jdo associated with the object
    BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

    // if no new object associated with the object exists
    if (jdo == null) {
      
      // extract the top guid on which object is dependent
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      
      // construct a jdo with the specified guid.
      CiscoTelnetAgentConfigurationJdo jdoToReturn = new CiscoTelnetAgentConfigurationJdo(topGuid, ctx);

      // check if object has source token and then propogate into the map
      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), topGuid);
        } else {
          // Try to aggregate as many guids as possible with the special source token of ""
          if(stknGuidMap.containsKey("")) {
            Set sourceTokenTempSet = (Set)stknGuidMap.get("");
            sourceTokenTempSet.add(topGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", sourceTokenTempSet);
          } else {
            Set sourceTokenTempSet = new HashSet();
            sourceTokenTempSet.add(topGuid);
            stknGuidMap.put("", sourceTokenTempSet);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // register the new jdo as a pending create
      updateMap.add(jdoToReturn, new JdoNewUpdate(jdoToReturn));

      log_.debug("Adding object " + jdoToReturn + " to updateMap with GUID " + topGuid);

      // and copy over needed attributes from passed in object
      try {
        jdoToReturn.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException gex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
        throw gex;
      }
    }
    // if object exists in database
    else {
      // it is possible that the jdo was created but has not been persisted
      updateMap.add(jdo, new JdoNoOpUpdate(jdo));

      // This should come from the existing jdo and not from the database query
      if (jdo != null) {
        if (jdo.hasAttrPrios()) {
          attrPriosFromDb = jdo.getAttrPrios();
          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }
      } // if jdo != null

      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
        } else {
          // Try to aggregate as many guids as possible with the special source token of ""
          if(stknGuidMap.containsKey("")) {
            Set sourceTokenTempSet = (Set)stknGuidMap.get("");
            sourceTokenTempSet.add(jdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", sourceTokenTempSet);
          } else {
            Set sourceTokenTempSet = new HashSet();
            sourceTokenTempSet.add(jdo.getGuid());
            stknGuidMap.put("", sourceTokenTempSet);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // check if object has been marked as deleted in which case revert it back to normal
      if (jdo.getDeleted()) {
          updateMap.add(jdo, new JdoPrimitiveUpdate(jdo,"deleted",new Boolean(false)));
      }
      
      // check if object being written has higher priority as the previous priority
      // note that the priority order is in descending order, i.e. 1 is highest
      if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
          updateMap.add(jdo,new JdoPrimitiveUpdate(jdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      
      if (CiscoTelnetAgentConfigurationJdo.class.isAssignableFrom(jdo.getClass())) {
        // and copy all needed attributes from passed in object
        try {
          ((CiscoTelnetAgentConfigurationJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException gex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
          throw gex;
        }
         if(jdo.getRunId() != ctx.getRequestContext().getRunId()) {
            updateMap.add(jdo,new JdoPrimitiveUpdate(jdo,"runId",new Long(ctx.getRequestContext().getRunId())));
          }
      }
      
      // if object needs to be morphed i.e. it exists with a super class of this class
      else if (jdo.getClass().isAssignableFrom(CiscoTelnetAgentConfigurationJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + jdo.getClass());

        Guid guid;
        CiscoTelnetAgentConfigurationJdo targetJdo;
        try {
          guid = jdo.getGuid();
          targetJdo = new CiscoTelnetAgentConfigurationJdo(guid, ctx);
          targetJdo.setPk(jdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        jdo.copyJdo(targetJdo, updateMap);
 
        // morph the jdo first
        morphJdo(jdo, targetJdo, updateMap);
        
        try {
          targetJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException gex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
          throw gex;
        }
      }
      
      // if the class of the jdo is not related to this class, then we have an unknown situation
      // in which case write an error message
      else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{jdo.getGuid().toString(), "CiscoTelnetAgentConfigurationJdo", jdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    // look up the jdo again to get the instance now associated with the object
    CiscoTelnetAgentConfigurationJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (CiscoTelnetAgentConfigurationJdo)bjdo;
    } catch (ClassCastException cce) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
      try {
          bjdo.getGuid();
          throw new GuidExistsException(jdo.getGuid(),jdo);
      }
      catch (AttributeNotSetException ase) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ase);
      }
      catch (GuidExistsException gex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
          throw gex;
      }
    }
    if (objToReturn == null || !(objToReturn instanceof CiscoTelnetAgentConfigurationJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"CiscoTelnetAgentConfigurationJdo"}));
    }
    // exit the method
    return objToReturn;
  }

  /**
   * Takes a <code>com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration</code>
   * object recursively deep and persists it in the database making sure there is one
   * object with a unique guid for every object
   *
   * @param obj The complex object that has to be persisted in the database
   *
   * @param ctx context applies only to topomgr calls
   *
   * @param stknGuidMap The map that returns a sourcetoken => GUID
   *
   * @return The successfully persisted <code>CiscoTelnetAgentConfigurationJdo</code> object
   */
  public static CiscoTelnetAgentConfigurationJdo persistJdo3(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration, TopologyActionContext, Map");
    CiscoTelnetAgentConfigurationJdo jdo = null;
    jdo = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration, TopologyActionContext, Map");
    return jdo;
  }

  /**
   * This method gets the Jdo object given the corresponding VO object from the 
   * persistent datastore. It uses the guid of the VO object
   * and calls getJdoByGuid. The version of the object to fetch is determined 
   * from the ctx
   *
   * @param ctx 	encapsulates the version information of the jdo
   *
   * @return the corresponding Jdo (if not found returns null)
   */
  public static BaseJdo getJdoByGuid(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx) {
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(),ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return null;
  }

  /**
   * Takes a <code>com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration</code>
   * object and finds the corresponding jdo object in the database
   * by its master guid
   *
   * @param obj The complex object that has to be persisted in the database
   *
   * @return The jdo matching the object passed
   */
  public static BaseJdo getJdo(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencies = new HashMap(13);
    List guidMap = null;
    
    // compute the guid results for the object
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencies, ctx.getVersion());
    } catch (Throwable e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      return null;
    }

    // extract the master guid and check its existing in the table
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null) {
      // without any top guid the object cannot be identified
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
    } else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      }
    }
    return null;
  }

  /**
   * find jdo checks in the updatemap first for the presence of the jdo associated with the object
   *
   * @param obj The complex object that has to be persisted in the database
   *
   * @return The jdo matching the object passed
   */
  public static BaseJdo findJdo(CiscoTelnetAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo;
    
    // extract the top guid on which object is dependent
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }

    // first check in existing cache to identify whether such an object already exists with the guid
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set jdos = updateMap.getJdos();
    Iterator itr = jdos.iterator();
    // check local updatemap cache for the guid.
    while (itr.hasNext()) {
      jdo = (BaseJdo)itr.next();

      try {
        if (jdo.getGuid().equals(guid)) {
          log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
          return jdo;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // extract the master guid and check its existing in the table
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid == null)
        return null;
    else
        return getJdoByGuidInternal(masterGuid,ctx);
  }

  /**
    Master version for finding by both guid and non-guid after considering the update map */
  public static BaseJdo findJdo(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = null;
    boolean missingKey = false;

    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException ex) {
      // allow to check for more
      missingKey = true;
    }

    try {
      return AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException ex) {
      // only a missing key at both levels is reported
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration");
      }
    }

    return null;
  }

  /**
    Specific version for finding by both guid and non-guid after considering the update map */
  public static BaseJdo findSpecificJdo(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first obtain the update map jdos
    Set jdos = updateMap.getJdos();
    Iterator itr = jdos.iterator();
    // extract values from the object only once
    Map objKeys = getJdoKeys(obj, ctx, updateMap);
    try {
        // check local updatemap cache for a jdo with the same keys.
        while (itr.hasNext()) {
            BaseJdo jdo = (BaseJdo)itr.next();
            if (jdo instanceof CiscoTelnetAgentConfigurationJdo && ((CiscoTelnetAgentConfigurationJdo)jdo).sameJdo(obj, objKeys, ctx, updateMap)) {
                return jdo;
            }
        }
        
      // if no corresponding object is found, find the object
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  /**
    Test version for finding by both guid and non-guid after considering the update map */
  public static BaseJdo findJdoTest(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
        return jdo;
    }

    return AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
    Specific test version for finding by both guid and non-guid after considering the update map */
  public static BaseJdo findSpecificJdoTest(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // first obtain the update map jdos
    Set jdos = updateMap.getJdos();
    Iterator itr = jdos.iterator();

    // check local updatemap cache for a matching jdo.
    while (itr.hasNext()) {
        BaseJdo jdo = (BaseJdo)itr.next();
        if (jdo instanceof CiscoTelnetAgentConfiguration && ((CiscoTelnetAgentConfigurationJdo)jdo).sameJdoTest(obj, ctx, updateMap)) {
            return jdo;
        }
    }
    
  // if no corresponding object is found, find the object
  BaseJdo jdo = getJdo(obj, ctx, updateMap);
  if (jdo != null) {
    return jdo;
  }

    return null;
  }

  public boolean sameJdo(CiscoTelnetAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean same = true;
    
    if (same) {
      // familyName
      if (objKeys.get("familyName") != null) {
        String familyName = (String)objKeys.get("familyName");
        String jdofamilyName = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
        if (!stringCompare(familyName, jdofamilyName)) {
          same = false;
        }
      } else {
        same = false;
      }
    }
    // name
    if (same) {
      if (objKeys.get("name") != null) {
        String name = (String)objKeys.get("name");
        String jdoname = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(name, jdoname)) {
          same = false;
        }
      } else {
        same = false;
      }
    }
    
    if (same) {
      return true;
    }
    else {
      return false;
    }
  }

  public boolean sameJdoTest(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean same = true;
    
    if (same) {
      // familyName
      try {
        if (obj.hasFamilyName()) {
          String objfamilyName = purifyString(obj.getFamilyName(), 192);
          String jdofamilyName = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
          if (!stringCompare(objfamilyName, jdofamilyName)) {
            same = false;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", jdofamilyName, objfamilyName}),new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", "familyName"}),new Exception());
          same = false;
      }
    }
    // name
    try {
      if (same) {
        if (obj.hasName()) {
          String objname = purifyString(obj.getName(), 192);
          String jdoname = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objname, jdoname)) {
            same = false;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", jdoname, objname}),new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", "name"}),new Exception());
      same = false;
    }
    
    if (same) {
        return true;
    }
    else {
        return false;
    }
  }

  public static Map getJdoKeys(CiscoTelnetAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map objKeys = new HashMap(13);
    
    // familyName
    try {
      if (obj.hasFamilyName()) {
        String objfamilyName = purifyString(obj.getFamilyName(), 192);
        objKeys.put("familyName", objfamilyName);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", "familyName"}),new Exception());
    }
    // name
    try {
      if (obj.hasName()) {
        String objname = purifyString(obj.getName(), 192);
        objKeys.put("name", objname);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration", "name"}),new Exception());
    }
    
    return objKeys;
  }

  /**
    Determines whether this jdo is similar to another jdo by comparing
    the familyName and name attributes of both jdos. */
  public boolean similarJdo(CiscoTelnetAgentConfigurationJdo obj) {
    if (obj == null) {
        return false;
    }
    
    boolean notSimilar = false;

    if (!notSimilar) {
      if (ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
          if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
              notSimilar = true;
          }
      }
      else {
          notSimilar = true;
      }
    }
    
    if (!notSimilar) {
      if (ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null) {
          if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
              notSimilar = true;
          }
      }
      else {
          notSimilar = true;
      }
    }
    
    if (!notSimilar) {
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Updates a <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * object with the values of the given <code>com.seldelor.platform.model.discovery.agent.CiscoTelnetAgentConfiguration</code>
   * object
   *
   * @param obj The object whose values are copied
   *
   * @param guidMap a map of the complex objects that already exist and are linked to this object
   *
   * @return no return value
   */
  public void updateJdoByObj(CiscoTelnetAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    ArrayList classes = updateMap.getClassNames();
    classes.add(OBJECT_CLASS_NAME);
    ctx.getMssGuid();

    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      // Bidi change
      String bidiFormat = null;
      boolean endLookup = false, doBidiTransformation = true; 

      //If this object has a bidi format, make sure it is set
        if(this.hasBidiFormat())
        {
          bidiFormat = getBidiFormat();
        }

      //If the object we are operating on has a bidi flag, use it
      if(obj.hasBidiFlag()) {
        int bidiflag = obj.getBidiFlag();
        
        if (bidiflag == 2) {
          endLookup = true;
          if (bidiFormat == null) {
            if(obj.hasBidiFormat())
            {
              //get the object's bidi format
              bidiFormat = obj.getBidiFormat();
            }

          }
        }
        else if (bidiflag == 1) {
          endLookup = true;
          // only then we would do an automatic detection.
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        }
        else if (bidiflag == 3 || bidiflag == 4) {
          endLookup = true;
          doBidiTransformation = false;
        }
      }
      if (!endLookup) {
        // fall back to the bidi format of the request
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          doBidiTransformation = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
        obj.setBidiFormat(bidiFormat);
      }else{
        obj.setBidiFormat(null);
        }
        // Bidi change
      
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      
      // commands
      try {
        if (obj.hasCommands()) {
          String commands = purifyString(obj.getCommands(), 192);

          // Check if purified string needs Bidi transformation
          if(doBidiTransformation){
            log_.debug("BiDi Transf of commands");
            commands = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(commands, "commands", getClassName(), bidiFormat);
          }
          
          updateMap.add(this, new JdoPrimitiveUpdate(this, "commands", commands));
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

      // checkTimeout
      try {
        if (obj.hasCheckTimeout()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "checkTimeout", new Integer(obj.getCheckTimeout())));
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

      // expectTimeout
      try {
        if (obj.hasExpectTimeout()) {
          updateMap.add(this, new JdoPrimitiveUpdate(this, "expectTimeout", new Integer(obj.getExpectTimeout())));
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if (e instanceof MissingKeyException) {
        throw (MissingKeyException)e;
      }
      else if (e instanceof GuidExistsException) {
        throw (GuidExistsException)e;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Copies the properties of the present <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * object to the given <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * object.
   *
   * @param copyToJdo The object to which properties have to be copied
   *
   * @return No return value
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    
    if (!(copyToJdo instanceof CiscoTelnetAgentConfigurationJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    
    CiscoTelnetAgentConfigurationJdo jdo = (CiscoTelnetAgentConfigurationJdo)copyToJdo;

    try {
      if (jdoGetcommands_(this) != null) {
        jdoSetcommands_(jdo, jdoGetcommands_(this));
      }
      if (jdoGetcheckTimeout_(this) != null) {
        jdoSetcheckTimeout_(jdo, jdoGetcheckTimeout_(this));
      }
      if (jdoGetexpectTimeout_(this) != null) {
        jdoSetexpectTimeout_(jdo, jdoGetexpectTimeout_(this));
      }
    }
    catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  /**
   * Removes references of any <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * objects that are held by that query. Normally called prior to delete
   *
   * @param ctx context applies only to topomgr calls
   *
   * @return no return value
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  /**
   * Removes references of any <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * objects that are held by that query. Normally called prior to delete
   *
   * @param ctx context applies only to topomgr calls
   *
   * @param removedGuidSet set of guids of objects that were removed, used for cascading deletes
   *
   * @return no return value
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Marks references of any <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * objects that are held by that query. Called prior to delete
   *
   * @param ctx context applies only to topomgr calls
   *
   * @return no return value
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Marks references of any <code>com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo</code>
   * objects that are held by that query. Called prior to delete
   *
   * @param ctx context applies only to topomgr calls
   *
   * @param deletedGuidSet set of guids of objects that were removed, used for cascading deletes
   *
   * @return no return value
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, deletedGuidSet);
  }

  /**
   * Resets the deleted flag of the involved jdo objects making it not deleted anymore.
   *
   * @param ctx context applies only to topomgr calls
   *
   * @return no return value
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  /**
   * Compares the properties of <code>this</code> and the specified JDO. This method should
   * only be used to compare the current jdo with another jdo of the same general class type.
   *
   * @param otherJdo	jdo to compare to this jdo
   *
   * @param includeDynJdos	if true, include dynamic data in comparison
   *
   * @param includeConstListss	if true, include constituents list data in comparison
   *
   * @return	<code>com.seldelor.comparison.ObjectCompareResults</code> object with the results of the comparison
   */
  public ObjectCompareResults compareJdo(BaseJdo otherJdo, boolean includeDynJdos, boolean includeConstListss) {
    return compareJdo(otherJdo, includeDynJdos, includeConstListss, new TwoDimensionalMap());
  }

  /**
   * Compares the properties of <code>this</code> and the specified JDO. This method
   * should only be used to compare the current jdo with another jdo of the same
   * general class type.
   *
   * @param otherJdo	jdo to compare to this jdo
   *
   * @param includeDynJdos	if true, include dynamic data in comparison
   *
   * @param includeConstListss	if true, include constituents list data in comparison
   *
   * @return	<code>com.seldelor.comparison.ObjectCompareResults</code> object with the results of the comparison
   */
  public ObjectCompareResults compareJdo(BaseJdo otherJdo, boolean includeDynJdos, boolean includeConstListss, TwoDimensionalMap compSeenObjs) {
  
    //First check if we've seen this pair before to avoid infinite recursion
    //in cyclic structures
    //If objects have been seen, it is ok to return an empty result
    if(!(compSeenObjs.get(this,otherJdo)==null)) return new ObjectCompareResults(this,otherJdo);

    // call parent class
    ObjectCompareResults results = super.compareJdo(otherJdo, includeDynJdos, includeConstListss, compSeenObjs);
    
    CiscoTelnetAgentConfigurationJdo jdo = null;
    
    try {
      jdo = (CiscoTelnetAgentConfigurationJdo)otherJdo;
    } catch (Exception ex) {
      return results;
    }

    // check with each attribute in this class
    // commands
    if (jdoGetcommands_(this) != null || jdoGetcommands_(jdo) != null) {
      if (jdoGetcommands_(this) == null) {
        results.addNestedResults("commands", new PrimitiveCompareResults(null, jdoGetcommands_(jdo)));
      }
      else if (jdoGetcommands_(jdo) == null) {
        results.addNestedResults("commands", new PrimitiveCompareResults(jdoGetcommands_(this), null));
      }
      else if (!jdoGetcommands_(this).equals(jdoGetcommands_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo - Diff = " + "commands");
        results.addNestedResults("commands", new PrimitiveCompareResults(jdoGetcommands_(this), jdoGetcommands_(jdo)));
      }
    }
    // checkTimeout
    if (jdoGetcheckTimeout_(this) != null || jdoGetcheckTimeout_(jdo) != null) {
      if (jdoGetcheckTimeout_(this) == null) {
        results.addNestedResults("checkTimeout", new PrimitiveCompareResults(null, jdoGetcheckTimeout_(jdo)));
      }
      else if (jdoGetcheckTimeout_(jdo) == null) {
        results.addNestedResults("checkTimeout", new PrimitiveCompareResults(jdoGetcheckTimeout_(this), null));
      }
      else if (!jdoGetcheckTimeout_(this).equals(jdoGetcheckTimeout_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo - Diff = " + "checkTimeout");
        results.addNestedResults("checkTimeout", new PrimitiveCompareResults(jdoGetcheckTimeout_(this), jdoGetcheckTimeout_(jdo)));
      }
    }
    // expectTimeout
    if (jdoGetexpectTimeout_(this) != null || jdoGetexpectTimeout_(jdo) != null) {
      if (jdoGetexpectTimeout_(this) == null) {
        results.addNestedResults("expectTimeout", new PrimitiveCompareResults(null, jdoGetexpectTimeout_(jdo)));
      }
      else if (jdoGetexpectTimeout_(jdo) == null) {
        results.addNestedResults("expectTimeout", new PrimitiveCompareResults(jdoGetexpectTimeout_(this), null));
      }
      else if (!jdoGetexpectTimeout_(this).equals(jdoGetexpectTimeout_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo - Diff = " + "expectTimeout");
        results.addNestedResults("expectTimeout", new PrimitiveCompareResults(jdoGetexpectTimeout_(this), jdoGetexpectTimeout_(jdo)));
      }
    }
    
    return results;
  }

  /**
   * Compares the properties of <code>this</code> and the specified JDO for a merge. This method should
   * only be used to compare the current jdo with another jdo of the same general class type.
   *
   * @param otherJdo	jdo to compare to this jdo
   *
   * @param includeDynJdos	if true, include dynamic data in comparison
   *
   * @param includeConstListss	if true, include constituents list data in comparison
   *
   * @return	<code>com.seldelor.comparison.ObjectCompareResults</code> object with the results of the comparison
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo otherJdo, boolean includeDynJdos, boolean includeConstListss) {
    return compareJdoForMerge(otherJdo, includeDynJdos, includeConstListss, new TwoDimensionalMap());
  }

  /**
   * Compares the properties of <code>this</code> and the specified JDO for a merge. This method should
   * only be used to compare the current jdo with another jdo of the same general class type.
   *
   * @param otherJdo	jdo to compare to this jdo
   *
   * @param includeDynJdos	if true, include dynamic data in comparison
   *
   * @param includeConstListss	if true, include constituents list data in comparison
   *
   * @return	<code>com.seldelor.comparison.ObjectCompareResults</code> object with the results of the comparison
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo otherJdo, boolean includeDynJdos, boolean includeConstListss, TwoDimensionalMap compSeenObjs) {

    //First check if we've seen this pair before to avoid infinite recursion
    //in cyclic structures
    //If objects have been seen, it is ok to return an empty result
    if(!(compSeenObjs.get(this,otherJdo)==null)) return new ObjectCompareResults(this,otherJdo);
    
    // call parent class
    ObjectCompareResults results = super.compareJdoForMerge(otherJdo, includeDynJdos, includeConstListss, compSeenObjs);
    
    CiscoTelnetAgentConfigurationJdo jdo = null;
    
    try {
      jdo = (CiscoTelnetAgentConfigurationJdo)otherJdo;
    } catch (Exception ex) {
      return results;
    }

    // check with each attribute in this class
    // commands
    if (jdoGetcommands_(this) != null || jdoGetcommands_(jdo) != null) {
      if (jdoGetcommands_(this) == null) {
        results.addNestedResults("commands", new PrimitiveCompareResults(null, jdoGetcommands_(jdo)));
      }
      else if (jdoGetcommands_(jdo) == null) {
        results.addNestedResults("commands", new PrimitiveCompareResults(jdoGetcommands_(this), null));
      }
      else if (!jdoGetcommands_(this).equals(jdoGetcommands_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo - Diff = " + "commands");
        results.addNestedResults("commands", new PrimitiveCompareResults(jdoGetcommands_(this), jdoGetcommands_(jdo)));
      }
    }
    // checkTimeout
    if (jdoGetcheckTimeout_(this) != null || jdoGetcheckTimeout_(jdo) != null) {
      if (jdoGetcheckTimeout_(this) == null) {
        results.addNestedResults("checkTimeout", new PrimitiveCompareResults(null, jdoGetcheckTimeout_(jdo)));
      }
      else if (jdoGetcheckTimeout_(jdo) == null) {
        results.addNestedResults("checkTimeout", new PrimitiveCompareResults(jdoGetcheckTimeout_(this), null));
      }
      else if (!jdoGetcheckTimeout_(this).equals(jdoGetcheckTimeout_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo - Diff = " + "checkTimeout");
        results.addNestedResults("checkTimeout", new PrimitiveCompareResults(jdoGetcheckTimeout_(this), jdoGetcheckTimeout_(jdo)));
      }
    }
    // expectTimeout
    if (jdoGetexpectTimeout_(this) != null || jdoGetexpectTimeout_(jdo) != null) {
      if (jdoGetexpectTimeout_(this) == null) {
        results.addNestedResults("expectTimeout", new PrimitiveCompareResults(null, jdoGetexpectTimeout_(jdo)));
      }
      else if (jdoGetexpectTimeout_(jdo) == null) {
        results.addNestedResults("expectTimeout", new PrimitiveCompareResults(jdoGetexpectTimeout_(this), null));
      }
      else if (!jdoGetexpectTimeout_(this).equals(jdoGetexpectTimeout_(jdo))) {
        log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo - Diff = " + "expectTimeout");
        results.addNestedResults("expectTimeout", new PrimitiveCompareResults(jdoGetexpectTimeout_(this), jdoGetexpectTimeout_(jdo)));
      }
    }
    
    return results;
  }

  /**
   * Checks if there is a jdo in the persistence mgr with the same guid and a non-zero version
   *
   * @param ctx 	the ctx contains the persistence manager and version
   *
   * @return	true if such a jdo exists, false if not
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String expr = "guid_ == guidParam && version_ != 0";
    String params = "java.lang.String guidParam";
    List values = new Vector();
    values.add(ConfigurationJdo.jdoGetguid_(this));

    Object jdo = runQuerySingle(expr, params, values, CiscoTelnetAgentConfigurationJdo.class, ctx.getPersistenceManager(), true);

    if (jdo != null) {
        return true;
    }

    return false;
  }

  // ++++++++++++++++++++++++++++++++++
  // Properties of the Jdo class
  // ++++++++++++++++++++++++++++++++++

  /**
   * Creates a jdo with the given guid (or a newly generated one when null) for the
   * version, run and priority of the given context
   */
  public CiscoTelnetAgentConfigurationJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
          this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
          this.setGuid(guid);
      }
      this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        this.setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        this.setCreatedBy("system");
      }
      this.setLastModifiedBy(this.getCreatedBy());
      this.setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception e) {
        e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Default constructor
   */
  public CiscoTelnetAgentConfigurationJdo() {
    setAttrPrioCache();
  } // end CiscoTelnetAgentConfigurationJdo

  // VARIABLES ======================================================================================

  public String commands_;

  public Integer checkTimeout_;

  public Integer expectTimeout_;

  // END VARIABLES ==================================================================================
  // END MEMBER VARIABLES ===========================================================================
  
public static Collection getAll(TopologyActionContext ctx, boolean owns) {
  PersistenceManager pm = ctx.getPersistenceManager();
  return getAll(CiscoTelnetAgentConfigurationJdo.class, ctx.getVersion(), owns, pm);
}

public static Collection getAllWithRunId(TopologyActionContext ctx, boolean owns) {
  PersistenceManager pm = ctx.getPersistenceManager();
  return getAllWithRunId(CiscoTelnetAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), owns, pm);
}

  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(CiscoTelnetAgentConfigurationJdo.class, ctx.getVersion(), ctx);
  }
  
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    CiscoTelnetAgentConfigurationJdo result = new CiscoTelnetAgentConfigurationJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
    CiscoTelnetAgentConfigurationJdo result = new CiscoTelnetAgentConfigurationJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }
  
  private static final long serialVersionUID = 1797445321266839117L;
  private static int jdoInheritedFieldCount;
  private static Class jdoPersistenceCapableSuperclass;
  static Class class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo;
  static Class class$Ljava$lang$Integer;
  static Class class$Ljava$lang$String;
  static Class class$Lcom$collation$topomgr$jdo$discovery$agent$CiscoTelnetAgentConfigurationJdo;
  private static String jdoFieldNames[] = {
    "checkTimeout_", "commands_", "expectTimeout_"
  };
  private static Class jdoFieldTypes[] = {
    class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer")), class$Ljava$lang$String != null ? class$Ljava$lang$String : (class$Ljava$lang$String = class$("java.lang.String")), class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer : (class$Ljava$lang$Integer = class$("java.lang.Integer"))
  };
  private static byte jdoFieldFlags[] = {
    21, 21, 21
  };

  protected static int jdoGetManagedFieldCount() {
      return 3 + AgentConfigurationJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(index);
      return;
    }
    switch (i) {
      case 0: // '\0'
        this.checkTimeout_ = (Integer)jdoStateManager.replacingObjectField(this, index);
        return;
      case 1: // '\001'
        this.commands_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 2: // '\002'
        this.expectTimeout_ = (Integer)jdoStateManager.replacingObjectField(this, index);
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoReplaceFields(int indeces[]) {
    for (int i = 0; i < indeces.length; i++) {
      jdoReplaceField(indeces[i]);
    }

  }

  public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(index);
      return;
    }
    switch (i) {
      case 0: // '\0'
        jdoStateManager.providedObjectField(this, index, ((Object) (this.checkTimeout_)));
        return;
      case 1: // '\001'
        jdoStateManager.providedStringField(this, index, this.commands_);
        return;
      case 2: // '\002'
        jdoStateManager.providedObjectField(this, index, ((Object) (this.expectTimeout_)));
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int indeces[]) {
    for (int i = 0; i < indeces.length; i++) {
      jdoProvideField(indeces[i]);
    }

  }

  protected void jdoCopyField(CiscoTelnetAgentConfigurationJdo obj, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(obj, index);
      return;
    }
    switch (i) {
      case 0: // '\0'
        this.checkTimeout_ = obj.checkTimeout_;
        return;
      case 1: // '\001'
        this.commands_ = obj.commands_;
        return;
      case 2: // '\002'
        this.expectTimeout_ = obj.expectTimeout_;
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoCopyFields(Object obj, int indeces[]) {
    CiscoTelnetAgentConfigurationJdo objCiscoTelnetAgentConfigurationJdo = (CiscoTelnetAgentConfigurationJdo)obj;
    if (objCiscoTelnetAgentConfigurationJdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
    if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < indeces.length; i++) {
      jdoCopyField(objCiscoTelnetAgentConfigurationJdo, indeces[i]);
    }

  }

  static {
    jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo != null ? class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo : (class$Lcom$collation$topomgr$jdo$discovery$agent$AgentConfigurationJdo = class$("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo"));
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$discovery$agent$CiscoTelnetAgentConfigurationJdo != null ? class$Lcom$collation$topomgr$jdo$discovery$agent$CiscoTelnetAgentConfigurationJdo : (class$Lcom$collation$topomgr$jdo$discovery$agent$CiscoTelnetAgentConfigurationJdo = class$("com.seldelor.topomgr.jdo.discovery.agent.CiscoTelnetAgentConfigurationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CiscoTelnetAgentConfigurationJdo());
  }

  public static final Integer jdoGetcheckTimeout_(CiscoTelnetAgentConfigurationJdo o) {
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoFlags <= 0) return o.checkTimeout_;
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager == null) return o.checkTimeout_;
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0)) return o.checkTimeout_;
    else return (Integer)((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 0, ((Object) (o.checkTimeout_)));
  }

  public static final void jdoSetcheckTimeout_(CiscoTelnetAgentConfigurationJdo o, Integer val) {
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoFlags == 0) o.checkTimeout_ = val;
    else if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager == null) o.checkTimeout_ = val;
    else ((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.checkTimeout_, val);
  }

  public static final String jdoGetcommands_(CiscoTelnetAgentConfigurationJdo o) {
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoFlags <= 0) return o.commands_;
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager == null) return o.commands_;
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 1)) return o.commands_;
    else return (String)((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.getStringField(o, jdoInheritedFieldCount + 1, o.commands_);
  }

  public static final void jdoSetcommands_(CiscoTelnetAgentConfigurationJdo o, String val) {
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoFlags == 0) o.commands_ = val;
    else if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager == null) o.commands_ = val;
    else ((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.setStringField(o, jdoInheritedFieldCount + 1, o.commands_, val);
  }

  public static final Integer jdoGetexpectTimeout_(CiscoTelnetAgentConfigurationJdo o) {
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoFlags <= 0) return o.expectTimeout_;
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager == null) return o.expectTimeout_;
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 2)) return o.expectTimeout_;
    else return (Integer)((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 2, ((Object) (o.expectTimeout_)));
  }

  public static final void jdoSetexpectTimeout_(CiscoTelnetAgentConfigurationJdo o, Integer val) {
    if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoFlags == 0) o.expectTimeout_ = val;
    else if (((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager == null) o.expectTimeout_ = val;
    else ((CiscoTelnetAgentConfigurationJdo) (o)).jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 2, o.expectTimeout_, val);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }

  static Class class$(String s) {
    try {
        return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }
  
} // end class CiscoTelnetAgentConfigurationJdo
