package com.seldelor.topomgr.jdo.topology.storage;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo;
import com.seldelor.topomgr.jdo.topology.process.ObjectiveJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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

public class DataServiceLevelObjectiveGroupJdo extends ObjectiveGroupJdo implements DataServiceLevelObjectiveGroup,
         PersistenceCapable {
   private static Logger     log_ = LogFactory.getLogger(DataServiceLevelObjectiveGroupJdo.class);

   /**
    * These fields are public, but reading them directly bypasses the state manager and may see an
    * unloaded value. Use the jdoGet/jdoSet accessors below.
    */
   public String configLastUpdate_;
   public String assetTag_;
   public Integer lifecycleState_;
   public Long lastAuditTime_;
   public String assetID_;
   public String CICategory_;
   public Long lastLifecycleStateTime_;
   public OrganizationalEntityJdo primaryOwner_;
   public Integer lastAuditState_;

   public String getClassName() {
      return "com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup";
   }

   /**
    * This name must match the model interface. getClassName returns the same text, and BiDi
    * normalization of attributes receives it.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup";

   /**
    * Creates a JDO with the given guid, or with a newly generated guid if none is given.
    */
   public DataServiceLevelObjectiveGroupJdo(Guid guid, TopologyActionContext ctx) {
      
      
      try {
         // If guid is null, generate it, otherwise use the given guid
         if (guid == null) {
            // Without a caller-supplied guid, a new unique id becomes the guid.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         } else {
            setGuid(guid);
         }

         // Set the key
         setPk(constructPk(getGuid(), ctx.getVersion()));
         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());
         setPriority(ctx.getRequestContext().getPriority());
         setDeleted(false);

         // Set the audit data from the session context username.
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            setCreatedBy(ctx.getSessionContext().getUserName());
         } else {
            setCreatedBy("system");
         }
         

         // At creation the modifier equals the creator and the modification time is the
         // construction time.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());
        
         
         // For prioritization: for new CI's, set the default prio.
         setAttrPrioCache();
         
         
      } catch (Exception ex) {
         ex.printStackTrace();
         // Failures are logged, not thrown. The instance is still returned, possibly without key,
         // version or audit fields set.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /**
    * Empty Constructor required by JDO
    */
   public DataServiceLevelObjectiveGroupJdo() {
    
      // For prioritization: set the default prio.
      setAttrPrioCache();
   }


   public String getConfigLastUpdate() throws AttributeNotSetException {
      // An unset attribute is stored as null. Reading it throws instead of returning null, so
      // check hasConfigLastUpdate first.
      if (jdoGetconfigLastUpdate_(this) == null) throw new AttributeNotSetException();
      return jdoGetconfigLastUpdate_(this);
   }

   public void setConfigLastUpdate(String configLastUpdate) {
      jdoSetconfigLastUpdate_(this, configLastUpdate);
   }

   public boolean hasConfigLastUpdate() {
      return jdoGetconfigLastUpdate_(this) != null;
   }

   public String getAssetTag() throws AttributeNotSetException {
      if (jdoGetassetTag_(this) == null) throw new AttributeNotSetException();
      return jdoGetassetTag_(this);
   }

   public void setAssetTag(String assetTag) {
      jdoSetassetTag_(this, assetTag);
   }

   public boolean hasAssetTag() {
      return jdoGetassetTag_(this) != null;
   }

   public int getLifecycleState() throws AttributeNotSetException {
      if (jdoGetlifecycleState_(this) == null) throw new AttributeNotSetException();
      return jdoGetlifecycleState_(this).intValue();
   }

   public void setLifecycleState(int lifecycleState) {
      // The primitive is boxed, so there is no way to clear this attribute through this setter.
      jdoSetlifecycleState_(this, new Integer(lifecycleState));
   }

   public boolean hasLifecycleState() {
      return jdoGetlifecycleState_(this) != null;
   }

   public long getLastAuditTime() throws AttributeNotSetException {
      if (jdoGetlastAuditTime_(this) == null) throw new AttributeNotSetException();
      return jdoGetlastAuditTime_(this).longValue();
   }

   public void setLastAuditTime(long lastAuditTime) {
      jdoSetlastAuditTime_(this, new Long(lastAuditTime));
   }

   public boolean hasLastAuditTime() {
      return jdoGetlastAuditTime_(this) != null;
   }

   public String getAssetID() throws AttributeNotSetException {
      if (jdoGetassetID_(this) == null) throw new AttributeNotSetException();
      return jdoGetassetID_(this);
   }

   public void setAssetID(String assetID) {
      jdoSetassetID_(this, assetID);
   }

   public boolean hasAssetID() {
      return jdoGetassetID_(this) != null;
   }

   public String getCICategory() throws AttributeNotSetException {
      if (jdoGetCICategory_(this) == null) throw new AttributeNotSetException();
      return jdoGetCICategory_(this);
   }

   public void setCICategory(String cICategory) {
      jdoSetCICategory_(this, cICategory);
   }

   public boolean hasCICategory() {
      return jdoGetCICategory_(this) != null;
   }

   public long getLastLifecycleStateTime() throws AttributeNotSetException {
      if (jdoGetlastLifecycleStateTime_(this) == null) throw new AttributeNotSetException();
      return jdoGetlastLifecycleStateTime_(this).longValue();
   }

   public void setLastLifecycleStateTime(long lastLifecycleStateTime) {
      jdoSetlastLifecycleStateTime_(this, new Long(lastLifecycleStateTime));
   }

   public boolean hasLastLifecycleStateTime() {
      return jdoGetlastLifecycleStateTime_(this) != null;
   }

   public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
      if (jdoGetprimaryOwner_(this) == null) throw new AttributeNotSetException();
      return jdoGetprimaryOwner_(this);
   }

   public void setPrimaryOwner(OrganizationalEntity primaryOwner) {
      // Any OrganizationalEntity that is not an OrganizationalEntityJdo fails with
      // ClassCastException. null passes the cast and clears the owner.
      jdoSetprimaryOwner_(this, (OrganizationalEntityJdo)primaryOwner);
   }

   public boolean hasPrimaryOwner() {
      return jdoGetprimaryOwner_(this) != null;
   }

   public int getLastAuditState() throws AttributeNotSetException {
      if (jdoGetlastAuditState_(this) == null) throw new AttributeNotSetException();
      return jdoGetlastAuditState_(this).intValue();
   }

   public void setLastAuditState(int lastAuditState) {
      jdoSetlastAuditState_(this, new Integer(lastAuditState));
   }

   public boolean hasLastAuditState() {
      return jdoGetlastAuditState_(this) != null;
   }

   /**
    * JDO Query for getting all DataServiceLevelObjectiveGroup.
    */

   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // excludeSubclass is passed through, so the caller chooses whether subclass instances are
      // returned.
      return getAll(DataServiceLevelObjectiveGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * JDO Query for getting all DataServiceLevelObjectiveGroup with runId.
    */

   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Only JDOs whose run id matches the current request's run id are returned.
      return getAllWithRunId(DataServiceLevelObjectiveGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                             excludeSubclass, pm);
   }

   /**
    * Runs gcJdo for the DataServiceLevelObjectiveGroup JDOs of the context version.
    */

   public static void gcJdo(TopologyActionContext ctx) {
      gcJdo(DataServiceLevelObjectiveGroupJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Get all non-null attributes for this object.
    * 
    * @return This operation returns a map containing all the attributes.
    */
   @SuppressWarnings("unchecked")
   public Map getAllAttributes() {

      // Get the super class data.
      Map attributes = super.getAllAttributes();

      // Fill in the values for all non-null attributes.
      try { if (hasConfigLastUpdate()) attributes.put("configLastUpdate", getConfigLastUpdate()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      // Each attribute has its own try block, so one failed read does not drop the rest. Unset
      // attributes are left out of the map, not stored as null.
      try { if (hasAssetTag()) attributes.put("assetTag", getAssetTag()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      // Numeric values are stored boxed, as Integer or Long.
      try { if (hasLifecycleState()) attributes.put("lifecycleState", new Integer(getLifecycleState())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasLastAuditTime()) attributes.put("lastAuditTime", new Long(getLastAuditTime())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasAssetID()) attributes.put("assetID", getAssetID()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasCICategory()) attributes.put("CICategory", getCICategory()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasLastLifecycleStateTime()) attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasPrimaryOwner()) attributes.put("primaryOwner", getPrimaryOwner()); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if (hasLastAuditState()) attributes.put("lastAuditState", new Integer(getLastAuditState())); } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

      return attributes;
   }
  
   public String generateDisplayName() throws AttributeNotSetException {
      log_.debug("generateDisplayName() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
  
      log_.debug("temporary hack");
      boolean disabled = false;

      /* objectiveName */
      disabled = false;
      
      if (hasObjectiveName()) {
         str = "" + getObjectiveName();
      } else {
         attrNotSet = true;
      }

      // The fallback rule reads the same objectiveName, so an unset or empty name always ends in
      // AttributeNotSetException.
      if (attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute objectiveName not set");

          name = generateDisplayNameWithNamingRule0();
         

         if(name == null || name.equals("")){
             log_.debug("name is null or empty str.  throw AttributeNotSetException");
             throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
         

      } else {
         name = name + str;
      }
    

      // The display name is capped through purifyString at 192 characters, the same limit used for
      // key attributes.
      return purifyString(name, 192);
   }

   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;
      /* objectiveName */
      disabled = false;
      
      if (hasObjectiveName()) {
        str = "" + getObjectiveName();
      } else {
        attrNotSet = true;
      }

      // With both flags false, this returns objectiveName when it is set and non-empty, and an
      // empty string otherwise.
      if (disabled && !disabledExist) {/* do nothing */
         log_.debug("attribute objectiveName is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
         log_.debug("attribute objectiveName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      } else {
         name = name + str;
      }
      return name;
   }


   /**
    * Update a JDO based on an object relative to the current state of the JDO. Only attributes that are different are
    * updated.
    * 
    * @param obj The object to update the JDO with.
    * @param ctx The topology action context.
    * @return This operation updates the JDO.
    */
   public static DataServiceLevelObjectiveGroupJdo persistJdo(
            DataServiceLevelObjectiveGroup obj, TopologyActionContext ctx) throws
            AccessException, MissingKeyException,
            GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup, TopologyActionContext)");
      
      // Create the blank return value.
      DataServiceLevelObjectiveGroupJdo returnValue = null;

      // Call the persist method.
      returnValue = persistJdo(obj, new HashMap(), ctx);
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup, TopologyActionContext)");
      // Return the persistent JDO.
      return returnValue;
   }

   /**
    * Update a JDO based on an object relative to the current state of the JDO. Only attributes that are different are
    * updated.
    * 
    * @param obj The object to update the JDO with.
    * @param stknGuidMap Map from source token to guid.
    * @param ctx The topology action context.
    * @return This operation updates the JDO.
    */
   public static DataServiceLevelObjectiveGroupJdo persistJdo(
            DataServiceLevelObjectiveGroup obj, Map stknGuidMap,
            TopologyActionContext ctx) throws
            AccessException, MissingKeyException,
            GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup, Map, TopologyActionContext)");
      // Compute the guidMap from the object.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      JdoUpdateMap updateMap = new JdoUpdateMap();
      try {

         // Compute the guid.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        
         // Merge multiple master CIs if reconciliation merge is enabled
         if(props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled()) {
             // Check to see if there are any "master guids"
             List masterGuids = getGuidMasters(obj, guidMap);
  
             // If we have multiple master guids then merge
             if (masterGuids != null && masterGuids.size() > 1) {
  
                 // Lookup the jdo using all master guids
                 ArrayList masterJdos = new ArrayList();
                 // A master guid with no JDO adds null at its position. The merge loop below skips
                 // such entries.
                 for (int i = 0; i < masterGuids.size(); i++) {
                     Guid aMasterGuid = (Guid)masterGuids.get(i);
                     BaseJdo aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                     masterJdos.add(i, aMasterJdo);
                 }
  
             // Determine the "main" master object for the merge
             BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
             if (durableJdo != null) {
  
             // Remove the chosen one
             masterJdos.remove(durableJdo);
            
             // We remove the durable GUID from the list of guids
             // Then we add the durable guid back at the position 0 in the list.
             GuidResult gResult = getGuidResult(guidMap, obj);
             List guids = gResult.getGuidList();
             Guid durableGuid = durableJdo.getGuid(); 
             // The durable guid is moved to the front of the guid list. It is removed first so it
             // is not listed twice, and later lookups that read the first guid resolve to it.
             guids.remove(durableGuid);
             guids.add(0,durableGuid);
           
             // Apply the merge to each of the non-durable master objects
             for (int i = 0; i < masterJdos.size(); i++) {	
                 BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                 if (transientJdo != null) {
                     // Merges are queued into the same updateMap that the persist call below
                     // fills, so they are applied together by updatePersistentStore.
                     MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                 }
             }
             }
            }
         }
         
         // if guid correlation / aliasing is enabled, we create new entries into the guid_alias table
         if (props.getTopomgrGuidAliasing()) {
            // Aliasing entries are created here, before the JDO is persisted. They are completed
            // by updateGuids after the store has been updated.
            correlateGuids(guidMap, ctx.getVersion());
         }
         
      } catch (Throwable ex) {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Persist the JDO.
      DataServiceLevelObjectiveGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // Now perform the updates. This will keep the jdo's from resolving circular references within jdo's.
      updatePersistentStore(updateMap, ctx, stknGuidMap);
     
      log_.debug("Updating GUIDs");
      // if guid correlation / aliasing is enabled, we update the new entries in the guid_alias table
      // with the results of anchor_guid and related_guid_master.
      if (props.getTopomgrGuidAliasing()) {
         // This connection is taken from the persistence manager and closed in the finally block
         // even if updateGuids fails. A failure to close is only logged.
         Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
         try {
            updateGuids(guidMap, conn);
         }
         finally {
            try {
               conn.close();
            }
            catch (Exception ex) {
               log_.error("Unexpected error", ex);
            }
         }
      }
      log_.debug("Updating GUIDs - done");
      
      // Return the jdo.
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup, Map, TopologyActionContext)");
      return jdo;
   }

   /**
    * Update a JDO based on an object relative to the current state of the JDO. Only attributes that are different are
    * updated.
    * 
    * @param obj The object to update the JDO with.
    * @param guidMap The results of the NamingUtility.computeGuidMap for the object.
    * @param ctx The topology action context.
    * @param processedObjs A set of objects that as been persisted.
    * @param updateMap JDO update map.
    * @param stknGuidMap Map from source token to guid.
    * @return This operation updates the JDO.
    */
   public static DataServiceLevelObjectiveGroupJdo persistJdo(
            DataServiceLevelObjectiveGroup obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws
            AccessException, MissingKeyException,
            GuidExistsException {

    
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();

      // Check to see if the JDO already exists.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      // A null result means no pending or stored JDO has this object's guids, so a new JDO is
      // created under the top guid.
      if (existingJdo == null) {
         // Get the top level guid from the map and make sure it exists.

         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }
         
         // We are going to have to persist the JDO. First create it.
         DataServiceLevelObjectiveGroupJdo jdo = new DataServiceLevelObjectiveGroupJdo(masterGuid, ctx);
     
         try {
 			   // stknGuidMap maps a source token to one Guid. Objects without a token share the ""
 			   // entry, whose value is a Set of guids. For example, two token-less objects A and B
 			   // leave "" mapped to {guidA, guidB}. A repeated token is overwritten by the later
 			   // guid.
 			   if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), masterGuid);
               
            }
            // if we don't have a sourceToken
            else {
               
               // if we already have a GUID without a token in the stkn map
               // we simply add the new GUID to the value of the empty token
               if (stknGuidMap.containsKey("")) {
                  // from stknGuidMap get the set for ""                  
                  Set guidSet = (Set)stknGuidMap.get("");
                                    
                  guidSet.add(masterGuid);
                  
                  // Add the set
                  stknGuidMap.remove("");
                  stknGuidMap.put("", guidSet);
               }
               // if we don't have a guid for ""
               // add it
               else {
                  Set guidSet = new HashSet();
                  guidSet.add(masterGuid);                  
                  stknGuidMap.put("", guidSet);
               }
        
            }
          }
          catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }

         // Make it persistent.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         
         
         
         // Update it.
         try {
            // A new JDO has no stored priorities, so attrPriosFromDb is null here.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
            // This shouldn't be possible. We have the guid but don't find
            // the object.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      } else {

         //for prioritization
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));  //we add by default!!
 
         if (existingJdo != null && existingJdo.hasAttrPrios()){
            // Stored attribute priorities decide, in updateJdoByObj, whether incoming values may
            // replace stored ones.
            attrPriosFromDb = existingJdo.getAttrPrios();
            if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }

          try {
        	  if (obj.hasSourceToken()) {
        	     stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        	     
              }
              // if we don't have a sourceToken
              else {
                 
                 // if we already have a GUID without a token in the stkn map
                 // we simply add the new GUID to the value of the empty token
                 if (stknGuidMap.containsKey("")) {
                    // from stknGuidMap get the set for ""                  
                    Set guidSet = (Set)stknGuidMap.get("");
                                      
                    guidSet.add(existingJdo.getGuid());
                    
                    // Add the set
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                 }
                 // if we don't have a guid for ""
                 // add it
                 else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());                  
                    stknGuidMap.put("", guidSet);
                 }
          
              }            	  
          }
          catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
         
         // If the object is deleted then we need to undelete it.
         if (existingJdo.getDeleted()) {

            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // Take over the request priority if it is lower than that of the jdo.

         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {

            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                     ctx.getRequestContext().getPriority())));
         }
        
         
         // Three cases follow. The stored JDO is this class or a subclass, so it is updated in
         // place. It is a superclass, so it is morphed into this class. Or it is unrelated, so the
         // mismatch is only logged.
         if (DataServiceLevelObjectiveGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {

            // Update the JDO.
            try {
               ((DataServiceLevelObjectiveGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }

            // Update the run id if it differs from the request's.
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         } else if (existingJdo.getClass().isAssignableFrom(DataServiceLevelObjectiveGroupJdo.class)) {
            
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

            // The jdo exists for this object but is of the super class.
            // We need to have the object morph itself to the child class.
            DataServiceLevelObjectiveGroupJdo jdo = null;
            try {
               // The replacement keeps the stored guid and primary key, so it takes the old row's
               // identity instead of a key built from the current version.
               jdo = new DataServiceLevelObjectiveGroupJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
            }
            
            // Copy the existing attributes to the new JDO.
            existingJdo.copyJdo(jdo, updateMap);
            

            // Morph it.
            morphJdo(existingJdo, jdo, updateMap);

            // Update it
            try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }
         } else{
            try {//we won't throw an exception here, only log the class mismatch.
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "DataServiceLevelObjectiveGroupJdo", existingJdo.getClass().getName()}));
            }
            catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);   
            }
            
            
         }
      }

      DataServiceLevelObjectiveGroupJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
         // The lookup is repeated after all updates are queued, so the returned JDO is the pending
         // instance for this object's guid.
         bjdo = findJdo(obj, guidMap, ctx, updateMap);
         objToReturn = (DataServiceLevelObjectiveGroupJdo)bjdo;
      } 
      catch (ClassCastException ex) {
         //if baseJdo is returned we will have a ClassCastException
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);   
         try {
            // Reaching here means a JDO of another class holds the guid. The conflict is reported
            // as GuidExistsException carrying existingJdo.
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
         }
         catch (AttributeNotSetException iex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);   
         }
         catch (GuidExistsException iex) {
            //This message means the we found an existing instance. Eg. Linux Node exists, now try to persist a generic node. 
            //We will get here and throw GuidExistsException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);   
            throw iex;
         }
      }

      
      // Couldn't find or create the JDO for the specific class.
      if(objToReturn == null || (!(objToReturn instanceof DataServiceLevelObjectiveGroupJdo))) {
         
         findJdoTest(obj, ctx, updateMap);

         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
             new Object[] {"DataServiceLevelObjectiveGroupJdo"}));

      }
      
      return objToReturn;
   }

   /**
    * Update a JDO based on an object relative to the current state of the JDO. Only attributes that are different are
    * updated.
    * 
    * @param obj The object to update the JDO with.
    * @param ctx The topology action context.
    * @param stknGuidMap The StknGuidMap
    * @return This operation updates the JDO.
    */
   public static DataServiceLevelObjectiveGroupJdo persistJdo3(
            DataServiceLevelObjectiveGroup obj, TopologyActionContext ctx,
            Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup, TopologyActionContext, Map");

      // Create the blank return value.
      DataServiceLevelObjectiveGroupJdo returnValue = null;

      // Call the persist method.
      returnValue = persistJdo(obj, stknGuidMap, ctx);

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup, TopologyActionContext, Map");

      // Return the persistent JDO.
      return returnValue;
   }

   /**
    * This operation provides a method for retrieving a JDO from an object based on the top level GUID.
    * 
    * @param obj Object to get the JDO from.
    * @param ctx Context to get the JDO from.
    * @return Returns the JDO or null if not found.
    */
   public static BaseJdo getJdoByGuid(DataServiceLevelObjectiveGroup obj,
            TopologyActionContext ctx) {

      try {
         // Objects without a guid are never looked up. null is returned instead.
         if (!obj.hasGuid() || obj.getGuid() == null) {
            return null;
         } else {
            return getJdoByGuid(obj.getGuid(), ctx);
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

   /**
    * This operation provides a method for retrieving a JDO from an object based on the master GUID.
    * 
    * @param obj Object to get the JDO from.
    * @param ctx Context to get the JDO from.
    * @param updateMap JDO update map.
    * @return Returns the JDO or null if not found.
    */
   public static BaseJdo getJdo(DataServiceLevelObjectiveGroup obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // Compute the guidMap from the object.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {

         // Compute the guid.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
         
      } catch (Throwable ex) {

         
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      // Get the master guid from the map and make sure it exists.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A missing master guid with a top guid present means the object is known by name but not
      // stored, so null is returned. Only a missing top guid is a MissingKeyException.
      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null) {
            throw new MissingKeyException();
         } else {
            return null;
         }
      }

      // Return the JDO provided by the context.
      try {
         return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {

         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
   }

   /**
    * This operation provides a method for determining if a JDO exists for a object.
    * 
    * @param obj Object to find the JDO for.
    * @param guidMap The map provided by the naming utility.
    * @param ctx The context to find the JDO in.
    * @param updateMap JDO update map.
    * @return Returns the JDO for the object, or null if not found.
    */
   public static BaseJdo findJdo(DataServiceLevelObjectiveGroup obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // Get the guid and make sure it exists.
      Guid guid = getTopGuid(guidMap, obj);
      // Without a top guid no lookup is possible, so MissingKeyException is thrown instead of
      // returning null.
      if (guid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Search the JDOs that have already been created and see if one has a
      // matching guid.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
         BaseJdo j = (BaseJdo)iter.next();
         try {
            // Pending JDOs are matched by the top guid. The repository below is searched by the
            // master guid. A pending JDO without a guid is logged and skipped.
            if (!j.getGuid().equals(guid)) continue;
            log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            return j;
         } catch (AttributeNotSetException ex) {
            // The new JDO's we create always should have a guid. If they don't, it is a major problem.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // We have to try to search the repository for this JDO.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) return null;

      return getJdoByGuidInternal(masterGuid, ctx);
   }

   public static BaseJdo findJdo(DataServiceLevelObjectiveGroup obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      // The class-specific search runs first and the superclass search second. MissingKeyException
      // escapes only when both searches lack keys. If only the superclass search lacks keys, the
      // result is null.
      boolean missingKey = false;
            try {
                  BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
                  if(jdo != null) return jdo;
            } catch (MissingKeyException mkex) {
                  missingKey = true;
            }

            try {
                  return ObjectiveGroupJdo.findJdo(obj, ctx, updateMap);
            } catch (MissingKeyException mkex) {
                  if(missingKey)
                        throw new MissingKeyException("com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup");  
                  else return null;
            }
   }

   
   
   public static BaseJdo findSpecificJdo(DataServiceLevelObjectiveGroup obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
   

      //Get a map of the all the keys to use in the same method
      Map objKeys = null;


      // objKeys is cleared in the finally block, so it is emptied even when getJdo throws
      // MissingKeyException.
      try{  //We use a finally clause to cleanup objKeys in case of an exception
 
         // First look for JDOs that have already been created
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);
         Iterator iter = updatedJdos.iterator();
         BaseJdo j;
         while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            // Only pending JDOs of this class are compared on key attributes. Superclass JDOs are
            // left to the superclass finder.
            if (j instanceof DataServiceLevelObjectiveGroupJdo) {
               if(((DataServiceLevelObjectiveGroupJdo)j).sameJdo(obj, objKeys, ctx,  updateMap))
                   return  j;
            }
         }

         //next we look in the DB

         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null) return jdo;

      }finally{
         if(objKeys != null) {
            objKeys.clear();
	          objKeys = null;
         }
      }

      return null;


   }

   public static BaseJdo findJdoTest(DataServiceLevelObjectiveGroup obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null) {
          return jdo;
      }

      return ObjectiveGroupJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(DataServiceLevelObjectiveGroup obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
   

      
         // First look for JDOs that have already been created
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         BaseJdo j;
         while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            if (j instanceof DataServiceLevelObjectiveGroup) {
               // This diagnostic path repeats the lookup through sameJdoTest, which logs each key
               // mismatch.
               if(((DataServiceLevelObjectiveGroupJdo)j).sameJdoTest(obj,  ctx,  updateMap))
                   return  j;
            }
         }

         //next we look in the DB

         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if(jdo != null) {
            return jdo;
         }

         return null;


   }
      
      
   /** Compares the System key attributes to determine if this is the same instance as
   * the input parameter.
   **/
   public boolean sameJdo(DataServiceLevelObjectiveGroup obj, 
                          Map objKeys, 
                          TopologyActionContext ctx, 
                          JdoUpdateMap updateMap) {


      boolean notSame = false;
      
      if (!notSame) {        

        // An object with no objectiveName key never matches a pending JDO here. sameJdoTest treats
        // the same case as a match.
        if(objKeys.get("objectiveName") != null){
          String objVal = (String)objKeys.get("objectiveName");
          // The JDO side uses the newest value queued in updateMap, so a rename pending in this
          // request is seen. The object side was already purified to 192 characters by getJdoKeys.
          String jdoVal = (String) findLatestValue(this, "objectiveName", ObjectiveJdo.jdoGetobjectiveName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) notSame = true;
        }
        else{
          notSame = true;
        }
      }
      

       return (notSame)?false:true;  //for this class
   }


   /** Compares the System key attributes to determine if this is the same instance as
   * the input parameter.
   **/
   public boolean  sameJdoTest(DataServiceLevelObjectiveGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


      boolean notSame = false;

      if (!notSame) {

         try{
               // An unset objectiveName on the object counts as a match. Only a differing value or
               // a failed read makes the JDOs different.
               if(obj.hasObjectiveName()){
            
                  String objVal = purifyString(obj.getObjectiveName(), 192);
            
                  String jdoVal = (String) findLatestValue(this, "objectiveName", ObjectiveJdo.jdoGetobjectiveName_(this), updateMap);

                  if (!stringCompare(objVal, jdoVal)) {
                     notSame = true;
                     // The new Exception only adds a stack trace to the log. Nothing is thrown.
                     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                         new Object[] {"com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup", jdoVal, objVal}),
                         new Exception());
                  }
               }

      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
             new Object[] {"com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup", "objectiveName"}),
             new Exception());
	
         notSame = true;
      }
      }
      
       return (notSame)?false:true;  //for this class
   }


   /** Creates a Map of key attributes for this class.
   * It is used by findSpecificJdo
   **/
   public static Map getJdoKeys(DataServiceLevelObjectiveGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
   
      Map keys = new HashMap(13);

      try{
         if(obj.hasObjectiveName()){
            // The key is purified to 192 characters so it compares equal to stored values that
            // were purified the same way. An unset objectiveName leaves the map empty.
            keys.put("objectiveName", purifyString(obj.getObjectiveName(), 192));
         }
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
             new Object[] {"com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup", "objectiveName"}),
             new Exception());
      }

      return keys;

   }


   /** Compares the similar key attributes and returns true if they are the same.  This does not
   * include the non key keys like guid and does not call super.
   **/
   public boolean similarJdo(DataServiceLevelObjectiveGroupJdo obj){

      if(obj == null) return false;
      boolean notSimilar = false;

      if (!notSimilar) {
          // Both sides need an objectiveName. Values are compared exactly with equals, without
          // purification or queued values, and a null argument is never similar.
          if (ObjectiveJdo.jdoGetobjectiveName_(this) == null || ObjectiveJdo.jdoGetobjectiveName_(obj) == null) {
            notSimilar = true;
         } else if (!(ObjectiveJdo.jdoGetobjectiveName_(this).equals(ObjectiveJdo.jdoGetobjectiveName_(obj)))) {
            notSimilar = true;
         }
      }      

      return (notSimilar)?false:true;  //for this class
   }

   /**
    * Update a JDO based on an object relative to the current state of the JDO. Only attributes that are different are
    * updated.
    * 
    * @param obj The object to update the JDO with.
    * @param guidMap The results of the NamingUtility.computeGuidMap for the object.
    * @param processedObjs A set of objects that as been persisted.
    * @return This operation updates the JDO.
    */
   public void updateJdoByObj(DataServiceLevelObjectiveGroup obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

      HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

      ArrayList classNames = updateMap.getClassNames();
      // Prioritization checks for attributes of this class use this class name. It is appended to
      // a list that is shared through the updateMap for the whole update.
      classNames.add("com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup");

      // Each written attribute below is tagged with the data source derived from this guid. The
      // source is only resolved when apc_ is present.
      Guid mssGuid = ctx.getMssGuid(); 

      // -99999 marks an unknown data source
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      // With no apc_, the source id keeps its marker value, the stored priorities are never
      // parsed, and every attribute below is written.
      if (apc_ != null) {
         incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
         attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // Check to see if this object has already been persisted.
      if (processedObjs.contains(obj)) return;

      try {

         String bidiFormat = null;
         boolean endLookup = false;
         boolean bidiTransform = true;

         // A format already stored on this JDO always wins. The flags below only supply a format
         // when the JDO has none.
         if(hasBidiFormat())
            bidiFormat = getBidiFormat();

         if(obj.hasBidiFlag()) {
            int bidiFlag = obj.getBidiFlag();

            // Flag 2 uses the format sent with the object. Flag 1 detects it from the object's
            // content. Flags 3 and 4 turn transformation off. Any other value, or no flag at all,
            // falls through to the request context.
            if (bidiFlag == 2) {

               // Use the format supplied with the object unless the JDO already has one.
               endLookup = true;
               if (bidiFormat == null) {
                  if (obj.hasBidiFormat())
                     bidiFormat = obj.getBidiFormat();
               }
            } else if (bidiFlag == 1) {

               // Detect the format automatically unless the JDO already has one.
               endLookup = true;
               if (bidiFormat == null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
            } else if ((bidiFlag == 3) || (bidiFlag == 4)) {

               // No transformation of the inbound data.
               endLookup = true;
               bidiTransform = false;
            }
         }

         // If no flag decided the format, fall back to the request context.
         if (!endLookup) {

            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            // With neither a decisive flag nor a context format, string attributes are stored
            // untransformed.
            if (ctxBidiFormat == null) {

               // Without a context format nothing is transformed.
               bidiTransform = false;
            } else {

               if (bidiFormat == null) bidiFormat = ctxBidiFormat;
            }
         }

         // Keep the format only if it is valid.
         if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

            // Set the BiDi Format.
            obj.setBidiFormat(bidiFormat);
         } else {

            obj.setBidiFormat(null);
         }

         // Update the super class.
         log_.debug("Prioritization: updateJdoByObj calling super update.");
         // Superclass attributes are queued before this class's own attributes, all into the same
         // updateMap.
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

         // For each attribute update the JDO if necessary. If the attribute is contained in the
         // object
         // but not the JDO then initialize it. If the attribute isn't contained in the object then
         // do nothing.

         

         // If configLastUpdate is not set in the obj do nothing.
         try {

            // Get the string and trim as necessary.         
            if (obj.hasConfigLastUpdate()) {   

               // Strings are purified to at most 192 characters before any BiDi normalization.
               // Numeric attributes below skip both steps.
               String strVal = purifyString(obj.getConfigLastUpdate(), 192);

              if(bidiTransform) {
                 log_.debug("BiDi Transf of configLastUpdate");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "configLastUpdate", getClassName(), bidiFormat);
              }

              // When prioritization refuses the write, the stored value stays and the attribute is
              // not recorded in attrsThatWereSet.
              boolean shouldWrite = true;

              if (apc_ != null) {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "configLastUpdate");
              }

              if (shouldWrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "configLastUpdate", strVal));
                  // Keys in attrsThatWereSet are lower-cased attribute names, for example
                  // "configLastUpdate" becomes "configlastupdate". The value is the incoming data
                  // source id.
                  String tmp = "configLastUpdate";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         

         // If assetTag is not set in the obj do nothing.
         try {

            // Get the string and trim as necessary.         
            if (obj.hasAssetTag()) {   

               String strVal = purifyString(obj.getAssetTag(), 192);

              if(bidiTransform) {
                 log_.debug("BiDi Transf of assetTag");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetTag", getClassName(), bidiFormat);
              }

              boolean shouldWrite = true;

              if (apc_ != null) {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetTag");
              }

              if (shouldWrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                  String tmp = "assetTag";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         
         // If lifecycleState is not set in the obj do nothing.
         try {                        
         	 if (obj.hasLifecycleState()) {

            	boolean shouldWrite = true;

            	if (apc_ != null) {
               	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lifecycleState");
            	}

            	if (shouldWrite) {
             	 // Attributes set on the object are queued as updates. Attributes the object lacks
             	 // leave the stored value alone; they never clear it.
             	 updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
             	 String tmp = "lifecycleState";
             	 tmp = tmp.toLowerCase();
             	 Integer tmpInt = new Integer(incomingDataSourceId);
             	 attrsThatWereSet.put(tmp, tmpInt);
            	}
         	}
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         
         // If lastAuditTime is not set in the obj do nothing.
         try {                        
         	 if (obj.hasLastAuditTime()) {

            	boolean shouldWrite = true;

            	if (apc_ != null) {
               	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditTime");
            	}

            	if (shouldWrite) {
             	 updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
             	 String tmp = "lastAuditTime";
             	 tmp = tmp.toLowerCase();
             	 Integer tmpInt = new Integer(incomingDataSourceId);
             	 attrsThatWereSet.put(tmp, tmpInt);
            	}
         	}
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         

         // If assetID is not set in the obj do nothing.
         try {

            // Get the string and trim as necessary.         
            if (obj.hasAssetID()) {   

               String strVal = purifyString(obj.getAssetID(), 192);

              if(bidiTransform) {
                 log_.debug("BiDi Transf of assetID");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "assetID", getClassName(), bidiFormat);
              }

              boolean shouldWrite = true;

              if (apc_ != null) {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "assetID");
              }

              if (shouldWrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                  String tmp = "assetID";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         

         // If CICategory is not set in the obj do nothing.
         try {

            // Get the string and trim as necessary.         
            if (obj.hasCICategory()) {   

               String strVal = purifyString(obj.getCICategory(), 192);

              if(bidiTransform) {
                 log_.debug("BiDi Transf of CICategory");
                 strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CICategory", getClassName(), bidiFormat);
              }

              boolean shouldWrite = true;

              if (apc_ != null) {
                 shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "CICategory");
              }

              if (shouldWrite) {
                  updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                  String tmp = "CICategory";
                  tmp = tmp.toLowerCase();
                  Integer tmpInt = new Integer(incomingDataSourceId);
                  attrsThatWereSet.put(tmp, tmpInt);
              }
            }
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }


         // If lastLifecycleStateTime is not set in the obj do nothing.
         try {                        
         	 if (obj.hasLastLifecycleStateTime()) {

            	boolean shouldWrite = true;

            	if (apc_ != null) {
               	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastLifecycleStateTime");
            	}

            	if (shouldWrite) {
             	 updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
             	 String tmp = "lastLifecycleStateTime";
             	 tmp = tmp.toLowerCase();
             	 Integer tmpInt = new Integer(incomingDataSourceId);
             	 attrsThatWereSet.put(tmp, tmpInt);
            	}
         	}
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         

      // If primaryOwner is not set on the new object then do nothing.
      try {
         if (obj.hasPrimaryOwner()) {

            // Find the JDO for the object.
            BaseJdo bj = null;
            try {
               // The owner is persisted, or looked up, before prioritization is checked. So it is
               // stored even when this JDO's reference to it is not updated. A GuidExistsException
               // from the owner aborts this whole update.
               bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(),
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            } catch (GuidExistsException ex) {

               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               throw ex;
            }

            boolean shouldWrite = true;

            if (apc_ != null) {
               shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "primaryOwner");
            }
            if (shouldWrite) {

               // Update the primaryOwner_ data member.
               updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, null, false));
            	String tmp = "primaryOwner";
            	tmp = tmp.toLowerCase();
            	Integer tmpInt = new Integer(incomingDataSourceId);
            	attrsThatWereSet.put(tmp, tmpInt);
            }
         }
      } catch (AttributeNotSetException ex) {

         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
        

         // If lastAuditState is not set in the obj do nothing.
         try {                        
         	 if (obj.hasLastAuditState()) {

            	boolean shouldWrite = true;

            	if (apc_ != null) {
               	shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lastAuditState");
            	}

            	if (shouldWrite) {
             	 updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
             	 String tmp = "lastAuditState";
             	 tmp = tmp.toLowerCase();
             	 Integer tmpInt = new Integer(incomingDataSourceId);
             	 attrsThatWereSet.put(tmp, tmpInt);
            	}
         	}
         } catch (AttributeNotSetException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         }
         

        

      } catch (Exception ex) {

         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // MissingKeyException and GuidExistsException propagate unchanged. Any other failure is
         // reported as MissingKeyException. Updates queued before the failure stay in updateMap.
         if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
         else if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

   /**
    * Copy the attributes of this JDO to another JDO.
    * 
    * @param copyToJdo The JDO to copy to.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

      // Copy by the super class.
      super.copyJdo(copyToJdo, updateMap);

      // If the JDO is of the correct class then attempt to copy this class' attributes.
      if (copyToJdo instanceof DataServiceLevelObjectiveGroupJdo) {
         DataServiceLevelObjectiveGroupJdo jdo = (DataServiceLevelObjectiveGroupJdo)copyToJdo;

         try {
            // Only non-null values are copied, so where this JDO has nothing the target keeps its
            // own value. The owner reference is shared, not duplicated. These writes go straight
            // to the fields or the state manager and are not queued in updateMap.
            if (jdoGetconfigLastUpdate_(this) != null) {

               jdoSetconfigLastUpdate_(jdo, jdoGetconfigLastUpdate_(this));
            }
            if (jdoGetassetTag_(this) != null) {

               jdoSetassetTag_(jdo, jdoGetassetTag_(this));
            }
            if (jdoGetlifecycleState_(this) != null) {

               jdoSetlifecycleState_(jdo, jdoGetlifecycleState_(this));
            }
            if (jdoGetlastAuditTime_(this) != null) {

               jdoSetlastAuditTime_(jdo, jdoGetlastAuditTime_(this));
            }
            if (jdoGetassetID_(this) != null) {

               jdoSetassetID_(jdo, jdoGetassetID_(this));
            }
            if (jdoGetCICategory_(this) != null) {

               jdoSetCICategory_(jdo, jdoGetCICategory_(this));
            }
            if (jdoGetlastLifecycleStateTime_(this) != null) {

               jdoSetlastLifecycleStateTime_(jdo, jdoGetlastLifecycleStateTime_(this));
            }
            if (jdoGetprimaryOwner_(this) != null) {

               jdoSetprimaryOwner_(jdo, jdoGetprimaryOwner_(this));
            }
            if (jdoGetlastAuditState_(this) != null) {

               jdoSetlastAuditState_(jdo, jdoGetlastAuditState_(this));
            }

         } catch (Exception ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
         }
      } else {
         // For a target of another class, only the superclass attributes were copied.
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      }
   }

   public void removeJdoRefs(TopologyActionContext ctx) {
      // Only the superclass references are handled. This class adds no reference clean-up of its
      // own, primaryOwner_ included.
      super.removeJdoRefs(ctx);
   }

   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
   }

   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   public void restoreJdo(TopologyActionContext ctx) {
      // Restoring only clears the deleted state. No attributes are reloaded.
      undelete();
   }

   /**
    * Compare a JDO and all its attributes to another JDO or CI.
    *
    * @param o JDO or CI to compare against
    * @param includeDynamic include dynamic attributes in compare.
    * @param includeDeep do a deep compare.
    * @return Returns list of differences between this JDO and o.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Compare a JDO and all its attributes to another JDO or CI.
    *
    * @param o JDO or CI to compare against
    * @param includeDynamic include dynamic attributes in compare.
    * @param includeDeep do a deep compare.
    * @param refMap TwoDimensionalMap used to detect cycles in graphs
    * @return Returns list of differences between this JDO and o.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      // A pair of objects already present in refMap is not compared again, which stops endless
      // recursion through cyclic references.
      if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      DataServiceLevelObjectiveGroupJdo obj;
      try {
         // An argument of another class fails the cast, and only the superclass differences are
         // returned.
         obj = (DataServiceLevelObjectiveGroupJdo)o;
      } catch(Exception ex) {
         // Not of this class, so only the super class results apply.
         return results;
      }

      // A value present on only one side is reported with null for the missing side. Values that
      // are both null are not reported.
      if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
         if (jdoGetconfigLastUpdate_(this) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
         } else if (jdoGetconfigLastUpdate_(obj) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
         } else if (!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = configLastUpdate");
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
         }
      }
      if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
         if (jdoGetassetTag_(this) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
         } else if (jdoGetassetTag_(obj) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
         } else if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
         }
      }
      if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
         if (jdoGetlifecycleState_(this) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
         } else if (jdoGetlifecycleState_(obj) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
         } else if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
         }
      }
      if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
         if (jdoGetlastAuditTime_(this) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
         } else if (jdoGetlastAuditTime_(obj) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
         } else if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
         }
      }
      if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
         if (jdoGetassetID_(this) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
         } else if (jdoGetassetID_(obj) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
         } else if (!(jdoGetassetID_(this).equals(jdoGetassetID_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
         }
      }
      if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
         if (jdoGetCICategory_(this) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
         } else if (jdoGetCICategory_(obj) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
         } else if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
         }
      }
      if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
         if (jdoGetlastLifecycleStateTime_(this) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
         } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
         } else if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
         }
      }
      if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
      } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
      } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
         // Both owners are present here and are compared deeply with the same refMap, so a cycle
         // through the owner stops. An empty nested result is not recorded.
         ObjectCompareResults _nestedResults = jdoGetprimaryOwner_(this).compareJdo(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
         if(!_nestedResults.isEmpty()) {
            results.addNestedResults("primaryOwner", _nestedResults);
         }
      }
      if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
         if (jdoGetlastAuditState_(this) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
         } else if (jdoGetlastAuditState_(obj) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
         } else if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
         }
      }

      return results;
   }

   /**
    * Compare a JDO and all its attributes to another JDO or CI.
    * For use by the merge logic.
    *
    * @param o JDO or CI to compare against
    * @param includeDynamic include dynamic attributes in compare.
    * @param includeDeep do a deep compare.
    * @return Returns list of differences between this JDO and o.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Compare a JDO and all its attributes to another JDO or CI.
    * For use by the merge logic.
    *
    * @param o JDO or CI to compare against
    * @param includeDynamic include dynamic attributes in compare.
    * @param includeDeep do a deep compare.
    * @param refMap TwoDimensionalMap used to detect cycles in graphs
    * @return Returns list of differences between this JDO and o.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
      if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

      DataServiceLevelObjectiveGroupJdo obj;
      try {
         obj = (DataServiceLevelObjectiveGroupJdo)o;
      } catch(Exception ex) {
         // Not of this class, so only the super class results apply.
         return results;
      }

      if (jdoGetconfigLastUpdate_(this) != null || jdoGetconfigLastUpdate_(obj) != null) {
         if (jdoGetconfigLastUpdate_(this) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(null, jdoGetconfigLastUpdate_(obj)));
         } else if (jdoGetconfigLastUpdate_(obj) == null) {
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), null));
         } else if (!(jdoGetconfigLastUpdate_(this).equals(jdoGetconfigLastUpdate_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = configLastUpdate");
            results.addNestedResults("configLastUpdate", new PrimitiveCompareResults(jdoGetconfigLastUpdate_(this), jdoGetconfigLastUpdate_(obj)));
         }
      }
      if (jdoGetassetTag_(this) != null || jdoGetassetTag_(obj) != null) {
         if (jdoGetassetTag_(this) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(null, jdoGetassetTag_(obj)));
         } else if (jdoGetassetTag_(obj) == null) {
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), null));
         } else if (!(jdoGetassetTag_(this).equals(jdoGetassetTag_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = assetTag");
            results.addNestedResults("assetTag", new PrimitiveCompareResults(jdoGetassetTag_(this), jdoGetassetTag_(obj)));
         }
      }
      if (jdoGetlifecycleState_(this) != null || jdoGetlifecycleState_(obj) != null) {
         if (jdoGetlifecycleState_(this) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, jdoGetlifecycleState_(obj)));
         } else if (jdoGetlifecycleState_(obj) == null) {
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), null));
         } else if (!(jdoGetlifecycleState_(this).equals(jdoGetlifecycleState_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lifecycleState");
            results.addNestedResults("lifecycleState", new PrimitiveCompareResults(jdoGetlifecycleState_(this), jdoGetlifecycleState_(obj)));
         }
      }
      if (jdoGetlastAuditTime_(this) != null || jdoGetlastAuditTime_(obj) != null) {
         if (jdoGetlastAuditTime_(this) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, jdoGetlastAuditTime_(obj)));
         } else if (jdoGetlastAuditTime_(obj) == null) {
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), null));
         } else if (!(jdoGetlastAuditTime_(this).equals(jdoGetlastAuditTime_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lastAuditTime");
            results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(jdoGetlastAuditTime_(this), jdoGetlastAuditTime_(obj)));
         }
      }
      if (jdoGetassetID_(this) != null || jdoGetassetID_(obj) != null) {
         if (jdoGetassetID_(this) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(null, jdoGetassetID_(obj)));
         } else if (jdoGetassetID_(obj) == null) {
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), null));
         } else if (!(jdoGetassetID_(this).equals(jdoGetassetID_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = assetID");
            results.addNestedResults("assetID", new PrimitiveCompareResults(jdoGetassetID_(this), jdoGetassetID_(obj)));
         }
      }
      if (jdoGetCICategory_(this) != null || jdoGetCICategory_(obj) != null) {
         if (jdoGetCICategory_(this) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(null, jdoGetCICategory_(obj)));
         } else if (jdoGetCICategory_(obj) == null) {
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), null));
         } else if (!(jdoGetCICategory_(this).equals(jdoGetCICategory_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = CICategory");
            results.addNestedResults("CICategory", new PrimitiveCompareResults(jdoGetCICategory_(this), jdoGetCICategory_(obj)));
         }
      }
      if (jdoGetlastLifecycleStateTime_(this) != null || jdoGetlastLifecycleStateTime_(obj) != null) {
         if (jdoGetlastLifecycleStateTime_(this) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, jdoGetlastLifecycleStateTime_(obj)));
         } else if (jdoGetlastLifecycleStateTime_(obj) == null) {
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), null));
         } else if (!(jdoGetlastLifecycleStateTime_(this).equals(jdoGetlastLifecycleStateTime_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lastLifecycleStateTime");
            results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(jdoGetlastLifecycleStateTime_(this), jdoGetlastLifecycleStateTime_(obj)));
         }
      }
      if (jdoGetprimaryOwner_(this) == null && jdoGetprimaryOwner_(obj) != null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(null, jdoGetprimaryOwner_(obj)));
      } else if (jdoGetprimaryOwner_(this) != null && jdoGetprimaryOwner_(obj) == null) {
         log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = primaryOwner");
         results.addNestedResults("primaryOwner", new ObjectCompareResults(jdoGetprimaryOwner_(this), null));
      } else if (jdoGetprimaryOwner_(this) != null || jdoGetprimaryOwner_(obj) != null) {
         // This is the merge variant of the deep comparison, so merge-specific rules also apply to
         // the owner.
         ObjectCompareResults _nestedResults = jdoGetprimaryOwner_(this).compareJdoForMerge(jdoGetprimaryOwner_(obj), includeDynamic, includeDeep, refMap);
         if(!_nestedResults.isEmpty()) {
            results.addNestedResults("primaryOwner", _nestedResults);
         }
      }
      if (jdoGetlastAuditState_(this) != null || jdoGetlastAuditState_(obj) != null) {
         if (jdoGetlastAuditState_(this) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, jdoGetlastAuditState_(obj)));
         } else if (jdoGetlastAuditState_(obj) == null) {
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), null));
         } else if (!(jdoGetlastAuditState_(this).equals(jdoGetlastAuditState_(obj)))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo - Diff = lastAuditState");
            results.addNestedResults("lastAuditState", new PrimitiveCompareResults(jdoGetlastAuditState_(this), jdoGetlastAuditState_(obj)));
         }
      }

      return results;
   }

   /**
    * Does a versioned JDO exist for this JDO.
    * Checks for all versioned JDOs with the same guid as this JDO.
    *
    * @param ctx Context whose Persistence Manager is used for the existence check.
    * @return Returns true if a versioned JDO exists, false otherwise.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx) {

      // Create the filter and execute the query.
      String filter = "guid_ == guidParam && version_ != 0";
      // Every stored JDO with this guid and a version other than 0 counts. The guid is passed as a
      // String to match the declared parameter.
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(ObjectiveJdo.jdoGetguid_(this));
      return (runQuerySingle(filter, paramDecl, paramList, DataServiceLevelObjectiveGroupJdo.class, ctx.getPersistenceManager(), true) != null);
   }

   static private byte[]     jdoFieldFlags;
   static private Class      jdoFieldTypes[];
   static private String     jdoFieldNames[];
   static private Class      jdoPersistenceCapableSuperclass;
   private static int        jdoInheritedFieldCount;
   /**
    * Changing this value makes previously serialized instances unreadable.
    */
   static final private long serialVersionUID = -5668900983429084934L;

   private static Class dataServiceLevelObjectiveGroupJdoClass;
   private static Class objectiveGroupJdoClass;
   private static Class stringClass;
   private static Class integerClass;
   private static Class longClass;
   private static Class organizationalEntityJdoClass;

   static {

      // This must run before registerClass below and before any accessor, because every
      // jdoGet/jdoSet offset adds this count. Reading it also forces ObjectiveGroupJdo to finish
      // its static setup first.
      jdoInheritedFieldCount = ObjectiveGroupJdo.jdoGetManagedFieldCount();

      // The Class objects are cached in static fields, so each name is loaded at most once during
      // initialization.
      jdoPersistenceCapableSuperclass = (objectiveGroupJdoClass != null)? objectiveGroupJdoClass :
                     (objectiveGroupJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.ObjectiveGroupJdo"));
      // Field numbers follow the position of each name in this array, which is in Java string
      // order (upper-case letters sort before lower-case, so CICategory_ comes first). The case
      // labels in jdoReplaceField, jdoProvideField and jdoCopyField, the offsets in the
      // jdoGet/jdoSet accessors and the jdoFieldTypes entries all use this same position. Adding
      // or renaming a field therefore means renumbering all of them together.
      jdoFieldNames = new String[] { "CICategory_", "assetID_", "assetTag_", "configLastUpdate_", "lastAuditState_",
                                     "lastAuditTime_", "lastLifecycleStateTime_", "lifecycleState_", "primaryOwner_" };
      jdoFieldTypes = new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
                                    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
                                    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
                                    (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")),
                                    (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")),
                                    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
                                    (longClass != null) ? longClass : (longClass = loadClass("java.lang.Long")),
                                    (integerClass != null) ? integerClass : (integerClass = loadClass("java.lang.Integer")),
                                    (organizationalEntityJdoClass != null) ? organizationalEntityJdoClass : (organizationalEntityJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo")) };
      // There is one entry per name in jdoFieldNames, in the same order. Only the primaryOwner_
      // entry differs from the others, and its accessors are also the only ones that skip the
      // jdoFlags check.
      jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 26 };
      // Registration builds a throwaway instance through the no-argument constructor. So
      // setAttrPrioCache runs while the class is still being initialized.
      JDOImplHelper.registerClass((dataServiceLevelObjectiveGroupJdoClass != null)? dataServiceLevelObjectiveGroupJdoClass : (dataServiceLevelObjectiveGroupJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.storage.DataServiceLevelObjectiveGroupJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DataServiceLevelObjectiveGroupJdo());
   }

   static Class loadClass(String name)
   {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         // The checked lookup failure becomes an error, so a missing class aborts the static
         // initializer instead of leaving null types registered.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
      DataServiceLevelObjectiveGroupJdo result = new DataServiceLevelObjectiveGroupJdo();
      result.jdoStateManager = sm;
      // A flag of 1 makes the String/Integer/Long getters consult the state manager instead of
      // reading the field directly.
      result.jdoFlags = 1;
      // The key fields come from the object id, so the instance is identified before any other
      // field is loaded.
      result.jdoCopyKeyFieldsFromObjectId(oid);
      return result;
   }

   public PersistenceCapable jdoNewInstance(StateManager sm) {
      DataServiceLevelObjectiveGroupJdo result = new DataServiceLevelObjectiveGroupJdo();
      result.jdoStateManager = sm;
      result.jdoFlags = 1;
      return result;
   }

   protected static int jdoGetManagedFieldCount() {
      // The 9 must equal the length of jdoFieldNames, or field numbers for any subclass would
      // overlap this class's fields.
      return 9 + ObjectiveGroupJdo.jdoGetManagedFieldCount();
   }

   public void jdoReplaceField(int index) {

      // Absolute field numbers count the superclass fields first. For example, if
      // ObjectiveGroupJdo manages 20 fields, index 20 becomes 0 here (CICategory_) and index 28
      // becomes 8 (primaryOwner_). A negative result belongs to a superclass and is passed up. A
      // result of 9 or more throws IllegalArgumentException.
      final int adjustedIndex = index - jdoInheritedFieldCount;
      if (adjustedIndex < 0) {
         super.jdoReplaceField(index);
         return;
      }

      switch (adjustedIndex) {

         case 0: {
            this.CICategory_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
         }

         case 1: {
            this.assetID_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
         }

         case 2: {
            this.assetTag_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
         }

         case 3: {
            this.configLastUpdate_ = (String)jdoStateManager.replacingStringField(this, index);
            return;
         }

         case 4: {
            this.lastAuditState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
            return;
         }

         case 5: {
            this.lastAuditTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
            return;
         }

         case 6: {
            this.lastLifecycleStateTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
            return;
         }

         case 7: {
            this.lifecycleState_ = (Integer)jdoStateManager.replacingObjectField(this, index);
            return;
         }

         case 8: {
            this.primaryOwner_ = (OrganizationalEntityJdo)jdoStateManager.replacingObjectField(this, index);
            return;
         }

         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoReplaceFields(int[] fieldNumbers) {

      for (int i = 0; i < fieldNumbers.length; i++) {
         jdoReplaceField(fieldNumbers[i]);
      }
   }

   public void jdoProvideField(int index) {

      final int adjustedIndex = index - jdoInheritedFieldCount;
      if (adjustedIndex < 0) {
         super.jdoProvideField(index);
         return;
      }

      switch (adjustedIndex) {

         case 0: {
            jdoStateManager.providedStringField(this, index, this.CICategory_);
            return;
         }

         case 1: {
            jdoStateManager.providedStringField(this, index, this.assetID_);
            return;
         }

         case 2: {
            jdoStateManager.providedStringField(this, index, this.assetTag_);
            return;
         }

         case 3: {
            jdoStateManager.providedStringField(this, index, this.configLastUpdate_);
            return;
         }

         case 4: {
            jdoStateManager.providedObjectField(this, index, this.lastAuditState_);
            return;
         }

         case 5: {
            jdoStateManager.providedObjectField(this, index, this.lastAuditTime_);
            return;
         }

         case 6: {
            jdoStateManager.providedObjectField(this, index, this.lastLifecycleStateTime_);
            return;
         }

         case 7: {
            jdoStateManager.providedObjectField(this, index, this.lifecycleState_);
            return;
         }

         case 8: {
            jdoStateManager.providedObjectField(this, index, this.primaryOwner_);
            return;
         }

         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoProvideFields(int[] fieldNumbers) {

      for (int i = 0; i < fieldNumbers.length; i++) {
         jdoProvideField(fieldNumbers[i]);
      }
   }

   protected void jdoCopyField(DataServiceLevelObjectiveGroupJdo from, int field) {

      final int adjustedField = field - jdoInheritedFieldCount;
      if (adjustedField < 0) {
         super.jdoCopyField(from, field);
         return;
      }

      switch (adjustedField) {

         case 0: {
            this.CICategory_ = from.CICategory_;
            return;
         }

         case 1: {
            this.assetID_ = from.assetID_;
            return;
         }

         case 2: {
            this.assetTag_ = from.assetTag_;
            return;
         }

         case 3: {
            this.configLastUpdate_ = from.configLastUpdate_;
            return;
         }

         case 4: {
            this.lastAuditState_ = from.lastAuditState_;
            return;
         }

         case 5: {
            this.lastAuditTime_ = from.lastAuditTime_;
            return;
         }

         case 6: {
            this.lastLifecycleStateTime_ = from.lastLifecycleStateTime_;
            return;
         }

         case 7: {
            this.lifecycleState_ = from.lifecycleState_;
            return;
         }

         case 8: {
            this.primaryOwner_ = from.primaryOwner_;
            return;
         }

         default:
            throw new IllegalArgumentException();
      }
   }

   public void jdoCopyFields(Object obj, int[] fieldNumbers) {

      DataServiceLevelObjectiveGroupJdo cmpr = (DataServiceLevelObjectiveGroupJdo)obj;
      // Both instances must share one state manager, or IllegalArgumentException is thrown. An
      // object that is not of this class fails the cast above with ClassCastException.
      if (cmpr.jdoStateManager != this.jdoStateManager) {
         throw new IllegalArgumentException();
      }
      // Copying is only allowed on managed instances. A detached instance with no state manager
      // throws IllegalStateException.
      if (this.jdoStateManager == null) {
         throw new IllegalStateException();
      }
      for (int i = 0; i < fieldNumbers.length; i++) {
         jdoCopyField(cmpr, fieldNumbers[i]);
      }
   }

   public static final String jdoGetCICategory_(DataServiceLevelObjectiveGroupJdo _this) {
      // The field is read directly when jdoFlags is zero or negative, or when there is no state
      // manager. Otherwise the state manager is asked to supply the value, unless it reports the
      // field as already loaded.
      if (_this.jdoFlags <= 0) {
         return _this.CICategory_;
      }
      if (_this.jdoStateManager == null) {
         return _this.CICategory_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 0;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.CICategory_;
      }
      return (String)_this.jdoStateManager.getStringField(_this, adjustedFieldNo, _this.CICategory_);
   }

   public static final void jdoSetCICategory_(DataServiceLevelObjectiveGroupJdo _this, String _newValue) {
      // Unlike the getter, this setter writes the field directly only when jdoFlags is exactly 0.
      // Any other flag value goes through the state manager when one is attached.
      if (_this.jdoFlags == 0) {
         _this.CICategory_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.CICategory_ = _newValue;
         return;
      }
      // The state manager gets both the old and the new value so it can record the change. The
      // field itself is assigned by the manager, not here.
      _this.jdoStateManager.setStringField(_this, jdoInheritedFieldCount + 0, _this.CICategory_, _newValue);
   }

   public static final String jdoGetassetID_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.assetID_;
      }
      if (_this.jdoStateManager == null) {
         return _this.assetID_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 1;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.assetID_;
      }
      return (String)_this.jdoStateManager.getStringField(_this, adjustedFieldNo, _this.assetID_);
   }

   public static final void jdoSetassetID_(DataServiceLevelObjectiveGroupJdo _this, String _newValue) {
      if (_this.jdoFlags == 0) {
         _this.assetID_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.assetID_ = _newValue;
         return;
      }
      _this.jdoStateManager.setStringField(_this, jdoInheritedFieldCount + 1, _this.assetID_, _newValue);
   }

   public static final String jdoGetassetTag_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.assetTag_;
      }
      if (_this.jdoStateManager == null) {
         return _this.assetTag_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 2;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.assetTag_;
      }
      return (String)_this.jdoStateManager.getStringField(_this, adjustedFieldNo, _this.assetTag_);
   }

   public static final void jdoSetassetTag_(DataServiceLevelObjectiveGroupJdo _this, String _newValue) {
      if (_this.jdoFlags == 0) {
         _this.assetTag_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.assetTag_ = _newValue;
         return;
      }
      _this.jdoStateManager.setStringField(_this, jdoInheritedFieldCount + 2, _this.assetTag_, _newValue);
   }

   public static final String jdoGetconfigLastUpdate_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.configLastUpdate_;
      }
      if (_this.jdoStateManager == null) {
         return _this.configLastUpdate_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 3;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.configLastUpdate_;
      }
      return (String)_this.jdoStateManager.getStringField(_this, adjustedFieldNo, _this.configLastUpdate_);
   }

   public static final void jdoSetconfigLastUpdate_(DataServiceLevelObjectiveGroupJdo _this, String _newValue) {
      if (_this.jdoFlags == 0) {
         _this.configLastUpdate_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.configLastUpdate_ = _newValue;
         return;
      }
      _this.jdoStateManager.setStringField(_this, jdoInheritedFieldCount + 3, _this.configLastUpdate_, _newValue);
   }

   public static final Integer jdoGetlastAuditState_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.lastAuditState_;
      }
      if (_this.jdoStateManager == null) {
         return _this.lastAuditState_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 4;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.lastAuditState_;
      }
      return (Integer)_this.jdoStateManager.getObjectField(_this, adjustedFieldNo, _this.lastAuditState_);
   }

   public static final void jdoSetlastAuditState_(DataServiceLevelObjectiveGroupJdo _this, Integer _newValue) {
      if (_this.jdoFlags == 0) {
         _this.lastAuditState_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.lastAuditState_ = _newValue;
         return;
      }
      _this.jdoStateManager.setObjectField(_this, jdoInheritedFieldCount + 4, _this.lastAuditState_, _newValue);
   }

   public static final Long jdoGetlastAuditTime_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.lastAuditTime_;
      }
      if (_this.jdoStateManager == null) {
         return _this.lastAuditTime_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 5;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.lastAuditTime_;
      }
      return (Long)_this.jdoStateManager.getObjectField(_this, adjustedFieldNo, _this.lastAuditTime_);
   }

   public static final void jdoSetlastAuditTime_(DataServiceLevelObjectiveGroupJdo _this, Long _newValue) {
      if (_this.jdoFlags == 0) {
         _this.lastAuditTime_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.lastAuditTime_ = _newValue;
         return;
      }
      _this.jdoStateManager.setObjectField(_this, jdoInheritedFieldCount + 5, _this.lastAuditTime_, _newValue);
   }

   public static final Long jdoGetlastLifecycleStateTime_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.lastLifecycleStateTime_;
      }
      if (_this.jdoStateManager == null) {
         return _this.lastLifecycleStateTime_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 6;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.lastLifecycleStateTime_;
      }
      return (Long)_this.jdoStateManager.getObjectField(_this, adjustedFieldNo, _this.lastLifecycleStateTime_);
   }

   public static final void jdoSetlastLifecycleStateTime_(DataServiceLevelObjectiveGroupJdo _this, Long _newValue) {
      if (_this.jdoFlags == 0) {
         _this.lastLifecycleStateTime_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.lastLifecycleStateTime_ = _newValue;
         return;
      }
      _this.jdoStateManager.setObjectField(_this, jdoInheritedFieldCount + 6, _this.lastLifecycleStateTime_, _newValue);
   }

   public static final Integer jdoGetlifecycleState_(DataServiceLevelObjectiveGroupJdo _this) {
      if (_this.jdoFlags <= 0) {
         return _this.lifecycleState_;
      }
      if (_this.jdoStateManager == null) {
         return _this.lifecycleState_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 7;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.lifecycleState_;
      }
      return (Integer)_this.jdoStateManager.getObjectField(_this, adjustedFieldNo, _this.lifecycleState_);
   }

   public static final void jdoSetlifecycleState_(DataServiceLevelObjectiveGroupJdo _this, Integer _newValue) {
      if (_this.jdoFlags == 0) {
         _this.lifecycleState_ = _newValue;
         return;
      }

      if (_this.jdoStateManager == null) {
         _this.lifecycleState_ = _newValue;
         return;
      }
      _this.jdoStateManager.setObjectField(_this, jdoInheritedFieldCount + 7, _this.lifecycleState_, _newValue);
   }

   public static final OrganizationalEntityJdo jdoGetprimaryOwner_(DataServiceLevelObjectiveGroupJdo _this) {
      // The primaryOwner_ accessors never look at jdoFlags. Whenever a state manager is attached,
      // every read checks isLoaded and every write goes through setObjectField.
      if (_this.jdoStateManager == null) {
         return _this.primaryOwner_;
      }
      int adjustedFieldNo = jdoInheritedFieldCount + 8;
      if (_this.jdoStateManager.isLoaded(_this, adjustedFieldNo)) {
         return _this.primaryOwner_;
      }
      return (OrganizationalEntityJdo)_this.jdoStateManager.getObjectField(_this, adjustedFieldNo, _this.primaryOwner_);
   }

   public static final void jdoSetprimaryOwner_(DataServiceLevelObjectiveGroupJdo _this, OrganizationalEntityJdo _newValue) {
      if (_this.jdoStateManager == null) {
         _this.primaryOwner_ = _newValue;
         return;
      }
      _this.jdoStateManager.setObjectField(_this, jdoInheritedFieldCount + 8, _this.primaryOwner_, _newValue);
   }

   private void writeObject(ObjectOutputStream stream)
   throws IOException {
      // jdoPreSerialize runs before the default write so the state manager can bring the fields
      // into memory. Otherwise unloaded fields would be written as null.
      jdoPreSerialize();
      stream.defaultWriteObject();
   }

   private void readObject(ObjectInputStream stream)
   throws IOException, ClassNotFoundException {
      stream.defaultReadObject();
   }
   // End of Persistence-Capable information
   //----------------------------------------------------------------------------------------
}
