package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO form of a WebLogic JMS server. It maps model attributes to the datastore, builds display
 * names from naming rules, and persists instances, merging or morphing existing records that match
 * the same GUIDs.
 */
public class WebLogicJMSServerJdo extends J2EEResourceJdo implements PersistenceCapable, WebLogicJMSServer {

  private static Logger log_;

  /**
   * Returns all attributes currently set on the JDO in the
   * context where this method is called.
   * @return The map of attributes currently set
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
   */
  @Override
  public Map getAllAttributes() {
      // Only attributes that are set are added, with primitives boxed. Each attribute has its own
      // try, so a failure on one is logged and the rest are still added.
      Map m = super.getAllAttributes();

      try {
          if (hasBytesMaximum()) {
              m.put("bytesMaximum", new Long(getBytesMaximum()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasStores()) {
              m.put("stores", getStores());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasMessagesThresholdLow()) {
              m.put("messagesThresholdLow", new Long(getMessagesThresholdLow()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasPagingStore()) {
              m.put("pagingStore", getPagingStore());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasSessionPools()) {
              m.put("sessionPools", getSessionPools());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasBytesThresholdHigh()) {
              m.put("bytesThresholdHigh", new Long(getBytesThresholdHigh()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          
          if(hasMessagesThresholdHigh()){
        	  m.put("messagesThresholdHigh", new Long(getMessagesThresholdHigh()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);

      }
      try {
        	  if(hasMessagesPagingEnabled()) {
        		  m.put("messagesPagingEnabled", new Boolean(getMessagesPagingEnabled()));
        	  }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

      try {
          if (hasBytesThresholdLow()) {
              m.put("bytesThresholdLow", new Long(getBytesThresholdLow()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasConnectionFactories()) {
              m.put("connectionFactories", getConnectionFactories());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasBytesPagingEnabled()) {
              m.put("bytesPagingEnabled", new Boolean(getBytesPagingEnabled()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasStore()) {
              m.put("store", getStore());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasMessagesMaximum()) {
              m.put("messagesMaximum", new Long(getMessagesMaximum()));
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try {
          if (hasDestinations()) {
              m.put("destinations", getDestinations());
          }
      } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }

      return m;

  }

  /**
   * This is the overridden generateDisplayName for this class
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   * @see com.seldelor.platform.model.ModelObject#generateDisplayName()
   */
  @Override
  public String generateDisplayName() throws AttributeNotSetException {
          log_.debug("generateDisplayName() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;
          
          
          log_.debug("temporary hack");
          disabled = false;


          disabled = false;
          if(hasName())
            str = "" + getName();
          else
            attrNotSet = true;
          // The name alone is used when it is set and non-empty. Otherwise the chain of rules 0 to
          // 3 is tried, and an empty result from that chain becomes AttributeNotSetException.
          if(!attrNotSet && !disabled && str != null && !str.equals(""))
            name += str;
          else {
            log_.debug("attribute name not set");
            // Rule 0 gives "domainDisplayName:name". For example, domain "D1" and name "jms1" give
            // "D1:jms1". If either part is missing or empty, rule 1 is used instead.
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
          }
                                                                                                                                                             
                                                                                                                                                             
          // Limit the display name to 192 characters
          return purifyString(name, 192);

  }

  /**
   * This method generates displayname using naming rule 0
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

          log_.debug("generateDisplayNameWithNamingRule0() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          if(hasDomain())
            str = "" + ((BaseJdo)getDomain()).generateDisplayName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute domain not set or null value");
            // Rule 1 gives "serverDisplayName:name". For example, server "S1" and name "jms1" give
            // "S1:jms1". If either part is missing or empty, rule 2 is used.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
          } else {
          name+=str;
          }//end of else

          disabled = false;
          if(hasName())
            str = "" + getName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            // A missing name discards the domain part already built, and the whole result comes
            // from rule 1.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
          } else {
          name += ":"+str;
          }//end of else

          return name;

  }

  /**
   * This method generates displayname using naming rule 1
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

          log_.debug("generateDisplayNameWithNamingRule1() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          if(hasServer())
            str = "" + ((BaseJdo)getServer()).generateDisplayName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute server not set or null value");
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
          } else {
          name+=str;
          }//end of else

          disabled = false;
          if(hasName())
            str = "" + getName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute name not set or null value");
            // A missing name discards the server part already built, and the whole result comes
            // from rule 2.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
          } else {
          name += ":"+str;
          }//end of else

          return name;

  }

  /**
   * This method generates displayname using naming rule 2
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {

          log_.debug("generateDisplayNameWithNamingRule2() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          // Rule 2 uses managedSystemName alone and falls back to rule 3 when it is missing or
          // empty.
          if(hasManagedSystemName())
            str = "" + getManagedSystemName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
          } else {
          name+=str;
          }//end of else

          return name;

  }

  /**
   * This method generates displayname using naming rule 3
   * @return The generated display name
   * @throws AttributeNotSetException If a required attribute was not set
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {

          log_.debug("generateDisplayNameWithNamingRule3() start");

          String name = "";
          String str  = "";
          boolean attrNotSet = false;
          boolean disabled = false;

          disabled = false;
          boolean disabledExist = false;

          disabled = false;
          // Rule 3 checks the same attribute as rule 2. When it is missing or empty the method
          // returns "", which generateDisplayName turns into AttributeNotSetException.
          if(hasManagedSystemName())
            str = "" + getManagedSystemName();
          else
            attrNotSet = true;
          if(disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
          }else if(disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
          name+=str;
          }//end of else

          return name;

  }

  /**
   * Persists the given model object to the database.
   * Copies the values contained in the <code>WebLogicJMSServer</code>
   * into a <code>WebLogicJMSServerJdo</code> and then write the <code>WebLogicJMSServerJdo</code>
   * to the datastore
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo( WebLogicJMSServer obj, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext)");
      WebLogicJMSServerJdo returnValue = null;
      // Starts with an empty source-token map, so source-token-to-GUID results are not visible to
      // the caller.
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext)");
      return returnValue;
  }

  /**
   * Persists the given model object to the database.
   * Copies the values contained in the <code>WebLogicJMSServer</code>
   * into a <code>WebLogicJMSServerJdo</code> and then write the <code>WebLogicJMSServerJdo</code>
   * to the datastore
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param stknGuidMap Map from source tokens to the GUIDs of the persisted objects
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo( WebLogicJMSServer obj, Map stknGuidMap, TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, Map, TopologyActionContext)");

    // Computes the object's GUID results, optionally merges duplicate masters and aliases GUIDs,
    // then persists the object and writes all queued updates in one pass.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // Master merging needs both reconciliation flags. GUID aliasing below is controlled
        // separately by the aliasing property.
        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
            /* Retrieve the distinct master GUIDs of this object */
            List masterGuids = getGuidMasters(obj, guidMap);
            
            // Merging happens only when the object's GUIDs resolve to more than one distinct
            // master. With zero or one master there is nothing to merge.
            if ( (masterGuids != null) && (masterGuids.size() > 1) ) {
            	
	            ArrayList masterJdos = new ArrayList();
	
	            /* Retrieve the JDO for each master GUID */
	            for (int i=0; i<masterGuids.size(); i++) {
	              Guid aMasterGuid = (Guid) masterGuids.get(i);
	              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	            }
	
	            /* Apply logic for determining durable master */
	            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	            // The durable master is taken out of the list, so the loop below merges only the
	            // other masters into it and never merges it into itself.
	            masterJdos.remove(durableJdo);
	
	            /* Move the durable GUID to the front of the GUID list */
	            GuidResult gResult = getGuidResult(guidMap, obj);
	            // Removing the durable GUID before inserting it at index 0 leaves it in the list
	            // exactly once, as the first entry. For example, [g1, g2, g3] with durable g2
	            // becomes [g2, g1, g3].
	            List guids = gResult.getGuidList();
	            Guid durableGuid = durableJdo.getGuid();
	            guids.remove(durableGuid);
	            guids.add(0, durableGuid);
	
	            /* Merge the remaining masters into the durable one */
	            for (int i=0; i<masterJdos.size(); i++) {
	              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	              // Null entries in the master list are skipped, so they are never merged.
	              if (transientJdo != null)
	                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	            }
            }
        }

        if (props.getTopomgrGuidAliasing() == true) {
            correlateGuids(guidMap, ctx.getVersion());
        }
    } catch (Throwable t) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
    }

    // This call only queues creations and updates in updateMap. Nothing is written until
    // updatePersistentStore runs after it.
    WebLogicJMSServerJdo jdo = WebLogicJMSServerJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    /* Write all collected updates */
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing() == true) {
        // GUID aliases are written through the JDBC connection of the Kodo persistence manager,
        // after the collected updates have been stored. The connection is closed in the finally
        // block, and any error while closing is logged, not thrown.
        Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
            updateGuids(guidMap, conn);
        }
        finally {
            try {
                conn.close();
            } catch (Exception e) {
                log_.error("Unexpected error", e);
            }
        }
    }

    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Persists the given model object to the database.
   * Copies the values contained in the <code>WebLogicJMSServer</code>
   * into a <code>WebLogicJMSServerJdo</code> and then write the <code>WebLogicJMSServerJdo</code>
   * to the datastore
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param guidMap List with the GUID result
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @param processedObjs Set of the objects already processed
   * @param updateMap JDO map to update objects
   * @param stknGuidMap Map from source tokens to the GUIDs of the persisted objects
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo( WebLogicJMSServer obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
										                    Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {

      // The parent is persisted before this object. A parent attribute that is not set is only
      // logged, but GuidExistsException from the parent aborts this call.
      String attrPriosFromDb = null;
      try {
          if(obj.hasParent())
              persistOther(obj.getParent(), guidMap, ctx,processedObjs, updateMap, stknGuidMap);
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }

      ctx.getAuditLog();

      ctx.getPersistenceManager();

      //Check to see if the object has been already persisted.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if (existingJdo == null) {
          // Find the true master GUID from the list of GUIDs.
          Guid masterGuid = getTopGuid(guidMap, obj);
          // Without any GUID in guidMap a new object cannot be created, so MissingKeyException is
          // thrown before anything is queued.
          if (masterGuid == null) {
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));

              throw new MissingKeyException();
          }
          WebLogicJMSServerJdo jdo = new WebLogicJMSServerJdo(masterGuid, ctx);
          try {
              if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
                  // Objects without a source token share the "" key, whose value is a Set of GUIDs
                  // rather than a single GUID. Readers of stknGuidMap must handle both value
                  // types.
                  if (stknGuidMap.containsKey("")) {
                     Set s = (Set) stknGuidMap.get("");
                     s.add(masterGuid);
                     stknGuidMap.remove("");
                     stknGuidMap.put("",s);
                  } else {
                     Set s = new HashSet();
                     s.add(masterGuid);
                     stknGuidMap.put("",s);
                  }
              }
          } catch(AttributeNotSetException e) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
          }
          // The new JDO is registered for creation before updateJdoByObj queues its attribute
          // updates.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
          try {
             jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
          } catch (GuidExistsException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             throw ex;
          }
      } else {
          // An existing JDO is registered with a no-op entry; the updates below are added to the
          // same map entry set.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          // obtain the attribute priorities stored with the existing object

          if(existingJdo !=null && existingJdo.hasAttrPrios()) {
              // Attribute priorities come only from an existing JDO. On the new-object path
              // attrPriosFromDb stays null.
              attrPriosFromDb = existingJdo.getAttrPrios(); 
              if(attrPriosFromDb != null)
               log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
          }


          try {
              if (obj.hasSourceToken()) {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                  // Same shared "" Set of GUIDs as on the new-object path, here holding the
                  // existing JDO's GUID.
                  if (stknGuidMap.containsKey("")) {
                     Set s = (Set) stknGuidMap.get("");
                     s.add(existingJdo.getGuid());
                     stknGuidMap.remove("");
                     stknGuidMap.put("",s);
                  } else {
                      Set s = new HashSet();
                      s.add(existingJdo.getGuid());
                      stknGuidMap.put("",s);
                  }
              }
          } catch(AttributeNotSetException e) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
          }

          // Persisting an object again clears its deleted flag.
          if(existingJdo.getDeleted()) {
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",new Boolean(false)));
          }

          //Check the priority of the agent against the recorded priority
          int agentPriority = ctx.getRequestContext().getPriority();
          // The stored priority is only ever lowered. For example, stored 5 with agent 3 becomes
          // 3, while stored 5 with agent 7 stays 5.
          if (agentPriority < existingJdo.getPriority()) { 
              updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          }

          // Now lets update with the right update type
          if( WebLogicJMSServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
          //The existing object is of this class or a subclass of it.
          //Map all attributes into the existing object.
            try { 
                ((WebLogicJMSServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

           // runId is refreshed only when the existing JDO is of this class or a subclass. The
           // morph branch below does not touch it here.
           if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
           }
         } else if(existingJdo.getClass().isAssignableFrom(WebLogicJMSServerJdo.class)) {
          //The existing object is of a super class: morph it into a new
          //object of this class and then apply the attributes
          log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
          // The existing JDO is of a superclass. A new JDO of this class takes its GUID and
          // primary key, the old fields are copied into it and it is morphed, and only then are
          // obj's attributes applied, so the incoming values win over the copied ones. A GUID that
          // cannot be read becomes MissingKeyException.
          WebLogicJMSServerJdo jdo;
          try {
            jdo = new WebLogicJMSServerJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
         } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            throw new MissingKeyException();
         }

            //copy into the subclass first
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
           
            //now update the morphed object with the given attributes
            try { 
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

         } else {// The existing object is of an unrelated class
             // For an unrelated class nothing is updated; only an error is logged. The cast after
             // the second lookup below then fails for this object.
             try {
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
                       "WebLogicJMSServerJdo", existingJdo.getClass().getName() }));
             } catch(AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }
         } //end of else
      } //end of else
      WebLogicJMSServerJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
        // The JDO is looked up again after all updates have been queued, and that lookup result is
        // what gets returned, not the local jdo variable of either branch.
        bjdo = findJdo(obj, guidMap, ctx, updateMap); // findJdo will try to find an existing object. 
        objToReturn = (WebLogicJMSServerJdo) bjdo;

      } catch ( ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try { 
                // Reads the found JDO's GUID first. If it has none, the AttributeNotSetException
                // is logged and the method goes on to return null instead of throwing.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            } catch (GuidExistsException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                throw e;
            }
      }
      // A null result is not thrown. Jdo.E.6 is logged, findJdoTest is called, and null goes back
      // to the caller.
      if(objToReturn != null && objToReturn instanceof WebLogicJMSServerJdo)
        ;
      else {
        findJdoTest(obj, ctx, updateMap);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebLogicJMSServerJdo"}));
      }

      return objToReturn;

  }


  /**
   * Persists a <code>WebLogicJMSServerJdo</code> in the database.
   * @param obj The <code>WebLogicJMSServer</code> to be persisted in the datastore
   * @param ctx The <code>TopologyActionContext</code> for the request
   * @param stknGuidMap Map from source tokens to the GUIDs of the persisted objects
   * @return The JDO representation of <code>obj</code>
   * @throws com.ibm.cdb.topomgr.GuidExistsException If the GUID (or some other primary
   * key) of <code>obj</code> is already assigned to another object in
   * the datastore.
   * @throws MissingKeyException If no GUID can be determined for <code>obj</code>
   * @throws AccessException If the agent does not have permissions to
   * update this object in the datastore
   */
  public static WebLogicJMSServerJdo persistJdo3( WebLogicJMSServer obj, TopologyActionContext ctx, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext, Map");
    WebLogicJMSServerJdo returnValue = null;
    // Same as persistJdo(obj, stknGuidMap, ctx), with only the parameter order differing.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer, TopologyActionContext, Map");
    return returnValue;

  }
  
  /**
   * Retrieve a JDO from the database via the GUID attribute of
   * the input model object.
   *@param obj The model objects whose GUID will be used as the lookup key.
   *@param ctx TopologyActionContext
   *@return The Jdo from the database, or null if the object has no GUID.
   */
  public static BaseJdo getJdoByGuid(WebLogicJMSServer obj, TopologyActionContext ctx) {
      // Returns null when the object has no GUID or the GUID cannot be read.
      // AttributeNotSetException is logged here and never reaches the caller.
      try {
          if (!obj.hasGuid() || obj.getGuid() == null)
              return null;
          else
              return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          return null;
      }
  }
  
}
