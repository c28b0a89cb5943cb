/*
 * Maps a unitary computer system from the topology model onto its persisted record, and finds,
 * creates, reshapes or updates that record for a given request version. The entry point persistJdo
 * first asks the naming service for GUID results for the object. It then looks for an existing
 * record, first among changes already queued in a JdoUpdateMap and then in the store. Every change
 * in a pass is queued in that one JdoUpdateMap and written by updatePersistentStore at the end,
 * and only then are aliased GUIDs updated. Records are matched by ordered groups of key attributes
 * (signature; manufacturer/model/serialNumber; board UUID; MAC; VMID with host; managed system
 * name), and any one full group match counts as a match.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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

/**
 * Persisted form of the model interface it implements; the inherited persistence helpers are
 * parameterised with this class, so queries, garbage collection and lookups here cover this type.
 */
public class UnitaryComputerSystemJdo extends ComputerSystemJdo
   implements com.seldelor.platform.model.topology.sys.UnitaryComputerSystem
{

   /**
    * One logger shared by every instance and static helper of this class.
    */
   private static Logger log_ = LogFactory.getLogger(UnitaryComputerSystemJdo.class);

   /**
    * Model interface name that getClassName reports for every record of this class.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.UnitaryComputerSystem";

   public String getClassName(){ return OBJECT_CLASS_NAME; }

   /**
    * Builds a fresh record for the request in ctx. The primary key combines the GUID with the
    * request version, so it can only be built after the GUID is set. Run id, priority and context
    * IP come from the request context. Any exception is logged and not rethrown, so the caller
    * always receives the object.
    */
   public UnitaryComputerSystemJdo(Guid guid, TopologyActionContext ctx)
   {
      try {

         // A null GUID means no identity was supplied, so a new unique id is generated.
         if (guid == null){
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
         }else{
            setGuid(guid);
         }

         // getGuid is read back here so the key uses whichever GUID the branch above chose.
         setPk(constructPk(getGuid(), ctx.getVersion()));

         setVersion(ctx.getVersion());
         setRunId(ctx.getRequestContext().getRunId());

         setPriority(ctx.getRequestContext().getPriority());
         setContextIp(ctx.getRequestContext().getContextIp());
         setDeleted(false);

         // The session context can be null; then, as for users that are not regular, the creator
         // is recorded as "system".
         if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
            setCreatedBy(ctx.getSessionContext().getUserName());
         }else{
            setCreatedBy("system");
         }

         // At creation the last modifier is the creator, with the time taken from the system clock
         // in milliseconds.
         setLastModifiedBy(getCreatedBy());
         setLastModifiedTime(System.currentTimeMillis());

      } catch (Exception ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
      }
   }

   /**
    * No-arg constructor, as JDO persistence-capable classes need; it sets no fields.
    */
   public UnitaryComputerSystemJdo() {}

   /**
    * Returns every record of this class at the request's version; excludeSubclass is passed
    * through to the inherited query.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(UnitaryComputerSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
   }

   /**
    * Same as getAll, but also limited to the run id of the current request.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(UnitaryComputerSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }

   /**
    * Hands this class and the request version to the inherited collector, which removes records no
    * longer wanted.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(UnitaryComputerSystemJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Adds no attributes of its own; the parent's map is returned unchanged.
    */
   public Map getAllAttributes()
   {
      Map attributes = super.getAllAttributes();
      return attributes;
   }

   /**
    * The display name is only the FQDN. Because it is joined onto an empty string, an FQDN of null
    * turns into the text "null" rather than failing. The result passes through purifyString with
    * 192, the same bound used for every key attribute in this class.
    */
   public String generateDisplayName() throws AttributeNotSetException{
      String name = "";
      String fqdnPart = "";
      // The display name of a Unitary Computer System is built from its FQDN.
      
      fqdnPart = "" + getFqdn();
      name = name + fqdnPart;
      return purifyString(name, 192);
   }

   /**
    * Convenience overload that gives a fresh source-token map, so the caller never sees the
    * token-to-GUID results.
    */
   public static UnitaryComputerSystemJdo persistJdo(UnitaryComputerSystem obj, TopologyActionContext ctx)
         throws AccessException, MissingKeyException {
      return persistJdo(obj, new HashMap(), ctx);
   }

   /**
    * Runs one full persist pass. GUIDs come from the naming service, then the recursive persistJdo
    * queues every change in a new JdoUpdateMap, then the map is flushed to the store, and only
    * after that are aliased GUIDs updated. If the naming call fails, the error is logged and
    * guidMap stays null, and it is passed on like that.
    */
   public static UnitaryComputerSystemJdo persistJdo(UnitaryComputerSystem obj, Map stknGuidMap, TopologyActionContext ctx)
         throws AccessException, MissingKeyException {

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Passed to computeGuidResults and not read again in this method.
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      // correlate guids using the naming service, then do persist logic
      try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

        // GUID aliasing is switched by a property; the same property gates updateGuids after the
        // flush, so correlation and update run together.
        if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()){
           correlateGuids(guidMap);
        }
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }

      // Nothing reaches the store until updatePersistentStore runs; until then, lookups in this
      // pass find new and changed records through this map.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      UnitaryComputerSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
      if(com.seldelor.platform.util.Props.getTopomgrGuidAliasing()){
       updateGuids(guidMap);
      }
      log_.debug("Updating GUIDs - done");
      return jdo;
   }

   /**
    * Core of persisting. It finds an existing record, or creates one under the top GUID, records
    * the object's source token, and queues updates. It then copies the object's attributes through
    * updateJdoByObj. It finally looks the record up again so that the record returned is the one
    * now held in updateMap. It returns null, after logging diagnostics, when that record is not of
    * this class.
    */
   public static UnitaryComputerSystemJdo persistJdo(UnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // findJdo searches queued changes before the store, so objects met earlier in this pass are
      // reused and not created twice.
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if (existingJdo == null) {
         Guid masterGuid = getTopGuid(guidMap, obj);

         // Without a top GUID the object cannot be given an identity, so the pass stops with
         // MissingKeyException.
         if (masterGuid == null){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
            throw new MissingKeyException();
         }

         UnitaryComputerSystemJdo jdo = new UnitaryComputerSystemJdo(masterGuid, ctx);

         // Update Source Token
         try {
            // stknGuidMap maps each source token to the record's GUID. Objects without a token
            // share the key "" holding a Set of GUIDs. For example, two tokenless objects with
            // GUIDs gA and gB leave "" mapped to {gA, gB}. The same Set instance is put back after
            // adding.
            if(obj.hasSourceToken()){
               stknGuidMap.put(obj.getSourceToken(),masterGuid);
            } else {
               if(stknGuidMap.containsKey("")){
                  Set s = (Set)stknGuidMap.get("");
                  s.add(masterGuid);
                  stknGuidMap.remove("");
                  stknGuidMap.put("",s);
               } else {
                  Set s = new HashSet();
                  s.add(masterGuid);
                  stknGuidMap.put("",s);
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         }
         // The new record is queued before its attributes are copied, so lookups made while
         // copying (for example, through related objects) already find it in updateMap.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
         // updateNow is false, so changes are only queued; overwrite is true, since a brand-new
         // record has no values to protect.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      } else {
         // A no-op entry places the existing record in updateMap, so later lookups in this pass
         // find it there rather than in the store.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         //Update SourceToken
         try {
            if(obj.hasSourceToken()){
               stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
            } else {
               if(stknGuidMap.containsKey("")){
                  Set s = (Set)stknGuidMap.get("");
                  s.add(existingJdo.getGuid());
                  stknGuidMap.remove("");
                  stknGuidMap.put("",s);
               } else {
                  Set s = new HashSet();
                  s.add(existingJdo.getGuid());
                  stknGuidMap.put("",s);
               }
            }
         } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
         }

         // Deleted records are always overwritten. Otherwise the request wins when its priority
         // number is equal or lower. For example, with an existing priority of 5, a request at 3
         // overwrites and lowers the stored priority to 3, a request at 5 overwrites with no
         // priority change, and a request at 7 does not overwrite.
         boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

         // Matching a deleted record brings it back by queuing deleted=false.
         if (existingJdo.getDeleted())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

         // If the existing record is this class or a subclass, it is updated in place, and its run
         // id is moved to the current run when they differ.
         if (UnitaryComputerSystemJdo.class.isAssignableFrom(existingJdo.getClass())){
            ((UnitaryComputerSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         } else if (existingJdo.getClass().isAssignableFrom(UnitaryComputerSystemJdo.class)){
            log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
            UnitaryComputerSystemJdo jdo = null;
            try {
               jdo = new UnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
               // Reusing the old primary key keeps the reshaped record on the same stored identity
               // rather than on a key built from the request version.
               jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               // getGuid on the existing record can fail when it has no GUID; then the object
               // cannot be tied to it and MissingKeyException is thrown.
               throw new MissingKeyException();
            }
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);

            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         } else {
            log_.debug("Want class UnitaryComputerSystemJdo, got " + existingJdo.getClass().getName());
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

            try {
               UnitaryComputerSystemJdo jdo = new UnitaryComputerSystemJdo(existingJdo.getGuid(), ctx);
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
         }
      }

      // Find Jdo to return and return it
      BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
      UnitaryComputerSystemJdo objToReturn = (foundJdo instanceof UnitaryComputerSystemJdo) ? (UnitaryComputerSystemJdo)foundJdo : null;
      // findJdoTest repeats the key matching with a log entry for every mismatching attribute, to
      // record why no record of this class was found; the method still returns null.
      if (objToReturn == null || !(objToReturn instanceof UnitaryComputerSystemJdo)){
         findJdoTest(obj, ctx, updateMap);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"UnitaryComputerSystemJdo"}));
      }

      return objToReturn;
   }

   /**
    * Persists the object and returns the source-token map: one GUID for each token, plus a Set of
    * GUIDs under "" for tokenless objects.
    */
   public static Map persistJdo2(UnitaryComputerSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {

        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap,ctx);
        return stknGuidMap;
   }


   /**
    * Returns null when the object carries no GUID or a null one; an attribute-not-set failure is
    * logged and also gives null.
    */
   public static BaseJdo getJdoByGuid(UnitaryComputerSystem obj, TopologyActionContext ctx)
   {
      try {
         if (!obj.hasGuid() || obj.getGuid() == null) return null;
         return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
      }
   }

   /**
    * Resolves the object to its stored record through the naming service, without looking at
    * queued changes. A master GUID of null splits two cases: with no top GUID either, keys are
    * missing and MissingKeyException is thrown; otherwise the result is treated as a bad object
    * and null is returned. A failure while computing GUIDs or loading gives null.
    */
   public static BaseJdo getJdo(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      // compute guids using the naming service
      try {
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         // Return null on bad guid result map (could be a bad object)
         // Throw MissingKeyException if we're missing keys
         if (getTopGuid(guidMap, obj) == null)
            throw new MissingKeyException();
         return null;
      }

      // right name, now pull the object
      try {
         return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return null;
      }
   }

   // Find Jdo for object in list or from persistence
   public static BaseJdo findJdo(UnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)throws MissingKeyException{
      // The top GUID is needed even to search queued changes, so its absence is fatal here.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null){
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);
      // check updateMap for GUID match
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         try {
            if (j.getGuid().equals(guid)) {
               log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
               return j;
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }

      // find cannonical guid from original guid and get jdo
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null){
         return null;
      }

      // right name, now pull the object
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   // Find Jdo for object from persistence
   public static BaseJdo findJdo(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean missingKey = false;
      try {
         BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
         if (jdo != null) return jdo;
      } catch (MissingKeyException mkex) {
         missingKey = true;
      }

      try {
         return ComputerSystemJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
         if (missingKey)
            throw new MissingKeyException(com.seldelor.platform.model.topology.sys.UnitaryComputerSystem.class.getName());
      }

      return null;
   }

   /**
    * Builds the object's key map once. It scans queued records of this class with sameJdo, then
    * falls back to the naming-service lookup. A MissingKeyException from getJdo passes through to
    * the caller.
    */
   public static BaseJdo findSpecificJdo(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;

      try {
         // get object key attributes
         // Check against previous JDO's first for key match
         Set updatedJdos = updateMap.getJdos();
         objKeys = getJdoKeys(obj, ctx, updateMap);

         Iterator iter = updatedJdos.iterator();
         while(iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (!(j instanceof UnitaryComputerSystemJdo)) continue;

            if (((UnitaryComputerSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
               return j;
            }
         }

         // Look the JDO up through the naming service, return if found
         BaseJdo jdo = (BaseJdo)getJdo(obj, ctx, updateMap);
         if (jdo != null) return jdo;

      } finally {
         // Runs whether the lookup returned a record, found none or threw, so the key map, which
         // may hold a resolved host record, is emptied every time.
         if (objKeys != null) {
             objKeys.clear();
             objKeys = null;
         }
      }

      return null;
   }

   /**
    * Diagnostic twin of findJdo. A MissingKeyException from the specific lookup is not caught
    * here, so the parent lookup is then skipped.
    */
   public static BaseJdo findJdoTest(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) return jdo;

      return ComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
   }

   /**
    * Like findSpecificJdo, but it reads each attribute straight from the object through
    * sameJdoTest, which logs every mismatch, instead of using a prebuilt key map.
    */
   public static BaseJdo findSpecificJdoTest(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
         BaseJdo j = (BaseJdo) iter.next();
         // Queued records are filtered by the model interface here, where findSpecificJdo filters
         // by this class.
         if (!(j instanceof com.seldelor.platform.model.topology.sys.UnitaryComputerSystem))
            continue;

         if (((UnitaryComputerSystemJdo)j).sameJdoTest(obj, ctx, updateMap))
            return j;
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;

      return null;
   }

   /**
    * Tries the key groups in order and returns true on the first group whose every attribute is
    * present in objKeys and equal to this record's value. The record's value is read through
    * findLatestValue with updateMap. An attribute missing from objKeys fails its whole group. For
    * example, keys holding only primaryMACAddress "AA" fail the first three groups and match on
    * the fourth if the record's MAC is "AA".
    */
   public boolean sameJdo(UnitaryComputerSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
      boolean notSame = false;

      // Check for match in signature
      if(!notSame && objKeys.get("signature") != null){
         String objVal = (String)objKeys.get("signature");
         String jdoVal = (String)findLatestValue(this, "signature", signature_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      // Each group starts afresh; notSame only carries failures within one group.
      notSame = false;
      // Check for match in manufacturer
      if(!notSame && objKeys.get("manufacturer") != null){
         String objVal = (String)objKeys.get("manufacturer");
         String jdoVal = (String)findLatestValue(this, "manufacturer", manufacturer_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Check for match in model
      if(!notSame && objKeys.get("model") != null){
         String objVal = (String)objKeys.get("model");
         String jdoVal = (String)findLatestValue(this, "model", model_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Check for match in serialNumber
      if(!notSame && objKeys.get("serialNumber") != null){
         String objVal = (String)objKeys.get("serialNumber");
         String jdoVal = (String)findLatestValue(this, "serialNumber", serialNumber_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in systemBoardUUID
      if(!notSame && objKeys.get("systemBoardUUID") != null){
         String objVal = (String)objKeys.get("systemBoardUUID");
         String jdoVal = (String)findLatestValue(this, "systemBoardUUID", systemBoardUUID_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in primaryMACAddress
      if(!notSame && objKeys.get("primaryMACAddress") != null){
         String objVal = (String)objKeys.get("primaryMACAddress");
         String jdoVal = (String)findLatestValue(this, "primaryMACAddress", primaryMACAddress_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in VMID
      if(!notSame && objKeys.get("VMID") != null){
         String objVal = (String)objKeys.get("VMID");
         String jdoVal = (String)findLatestValue(this, "VMID", VMID_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Check for match in hostSystem
      if(!notSame && objKeys.get("hostSystem") != null){
         // The key map holds the host as a resolved record, so the host is compared as records by
         // jdoCompare, not as text.
         BaseJdo objVal = (BaseJdo)objKeys.get("hostSystem");
         BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", hostSystem_, updateMap);

         if (!jdoCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in managedSystemName
      if(!notSame && objKeys.get("managedSystemName") != null){
         String objVal = (String)objKeys.get("managedSystemName");
         String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

         if (!stringCompare(objVal, jdoVal)) notSame = true;
      }else{
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      return false;
   }

   /**
    * Same groups and order as sameJdo, but values are read from the object itself and purified to
    * 192, and each mismatch or unreadable attribute is logged with a stack trace. Unlike sameJdo,
    * an attribute the object does not have leaves its group passing. So an object with no
    * signature returns true at the first group.
    */
   public boolean sameJdoTest(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame = false;

      // Check for match in signature
      if(!notSame){
         try {
            if(obj.hasSignature()){
               String objVal = purifyString(obj.getSignature(), 192);
               String jdoVal = (String)findLatestValue(this, "signature", signature_, updateMap);

               if (!stringCompare(objVal, jdoVal)){
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
               }
            }
         }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "signature"}), new Exception());
            notSame = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in manufacturer
      if(!notSame){
         try {
            if(obj.hasManufacturer()){
               String objVal = purifyString(obj.getManufacturer(), 192);
               String jdoVal = (String)findLatestValue(this, "manufacturer", manufacturer_, updateMap);

               if (!stringCompare(objVal, jdoVal)){
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
               }
            }
         }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "manufacturer"}), new Exception());
            notSame = true;
         }
      }

      // Check for match in model
      try {
         if(!notSame && obj.hasModel()){
            String objVal = purifyString(obj.getModel(), 192);
            String jdoVal = (String)findLatestValue(this, "model", model_, updateMap);

            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
            }
         }
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "model"}), new Exception());
         notSame = true;
      }

      // Check for match in serialNumber
      try {
         if(!notSame && obj.hasSerialNumber()){
            String objVal = purifyString(obj.getSerialNumber(), 192);
            String jdoVal = (String)findLatestValue(this, "serialNumber", serialNumber_, updateMap);

            if (!stringCompare(objVal, jdoVal)){
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
            }
         }
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "serialNumber"}), new Exception());
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in systemBoardUUID
      if(!notSame){
         try {
            if(obj.hasSystemBoardUUID()){
               String objVal = purifyString(obj.getSystemBoardUUID(), 192);
               String jdoVal = (String)findLatestValue(this, "systemBoardUUID", systemBoardUUID_, updateMap);

               if (!stringCompare(objVal, jdoVal)){
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
               }
            }
         }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "systemBoardUUID"}), new Exception());
            notSame = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in primaryMACAddress
      if(!notSame){
         try {
            if(obj.hasPrimaryMACAddress()){
               String objVal = purifyString(obj.getPrimaryMACAddress(), 192);
               String jdoVal = (String)findLatestValue(this, "primaryMACAddress", primaryMACAddress_, updateMap);

               if (!stringCompare(objVal, jdoVal)){
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
               }
            }
         }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "primaryMACAddress"}), new Exception());
            notSame = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in VMID
      if(!notSame){
         try {
            if(obj.hasVMID()){
               String objVal = purifyString(obj.getVMID(), 192);
               String jdoVal = (String)findLatestValue(this, "VMID", VMID_, updateMap);

               if (!stringCompare(objVal, jdoVal)){
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
               }
            }
         }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "VMID"}), new Exception());
            notSame = true;
         }
      }

      // Check for match in hostSystem
      try {
         if(!notSame && obj.hasHostSystem()){
            // The host is resolved to a record for comparison; that lookup may throw
            // MissingKeyException, which this method declares.
            BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap);
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "hostSystem", hostSystem_, updateMap);

            if (!jdoCompare(objVal, jdoVal)){
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
            }
         }
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "hostSystem"}), new Exception());
         notSame = true;
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      notSame = false;
      // Check for match in managedSystemName
      if(!notSame){
         try {
            if(obj.hasManagedSystemName()){
               String objVal = purifyString(obj.getManagedSystemName(), 192);
               String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

               if (!stringCompare(objVal, jdoVal)){
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",jdoVal,objVal}), new Exception());
               }
            }
         }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "managedSystemName"}), new Exception());
            notSame = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSame) return true;

      return false;
   }

   /**
    * Collects the object's key attributes, with strings purified to 192, skipping absent ones. The
    * host system is stored as the record the parent class's findJdo resolves it to. That can be
    * null, and sameJdo then treats it like an absent key. An unreadable attribute or a host with
    * missing keys is logged and simply left out of the map.
    */
   public static Map getJdoKeys(UnitaryComputerSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);

      // Check for match in signature
      try {
         if (obj.hasSignature()) keys.put("signature", purifyString(obj.getSignature(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "signature"}), new Exception());
      }

      // Check for match in manufacturer
      try {
         if (obj.hasManufacturer()) keys.put("manufacturer", purifyString(obj.getManufacturer(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "manufacturer"}), new Exception());
      }

      // Check for match in model
      try {
         if (obj.hasModel()) keys.put("model", purifyString(obj.getModel(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "model"}), new Exception());
      }

      // Check for match in serialNumber
      try {
         if (obj.hasSerialNumber()) keys.put("serialNumber", purifyString(obj.getSerialNumber(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "serialNumber"}), new Exception());
      }

      // Check for match in systemBoardUUID
      try {
         if (obj.hasSystemBoardUUID()) keys.put("systemBoardUUID", purifyString(obj.getSystemBoardUUID(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "systemBoardUUID"}), new Exception());
      }

      // Check for match in primaryMACAddress
      try {
         if (obj.hasPrimaryMACAddress()) keys.put("primaryMACAddress", purifyString(obj.getPrimaryMACAddress(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "primaryMACAddress"}), new Exception());
      }

      // Check for match in VMID
      try {
         if (obj.hasVMID()) keys.put("VMID", purifyString(obj.getVMID(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "VMID"}), new Exception());
      }

      // Check for match in hostSystem
      try {
         if (obj.hasHostSystem()) keys.put("hostSystem", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getHostSystem(), ctx, updateMap));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "hostSystem"}), new Exception());
      }catch (com.ibm.cdb.topomgr.MissingKeyException mkex){
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      // Check for match in managedSystemName
      try {
         if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }catch(com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.UnitaryComputerSystem", "managedSystemName"}), new Exception());
      }

      return keys;
   }

   /**
    * Compares this record with another record, field against field, using the same ordered groups
    * as sameJdo. A null on either side fails the attribute, and the host systems are compared by
    * calling similarJdo on them in turn. A null argument gives false.
    */
   public boolean similarJdo(UnitaryComputerSystemJdo obj) {
      // check argument
      if (obj == null) return false;
      boolean notSimilar = false;

      // Check for match in signature
      if(!notSimilar){
         if(signature_ == null || obj.signature_ == null){
            notSimilar = true;
         }else{
            if(!signature_.equals(obj.signature_)) notSimilar = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSimilar) return true;

      // Reset so that a failed signature group does not carry over into the
      // manufacturer/model/serialNumber group.
      notSimilar = false;
      // Check for match in manufacturer
      if(!notSimilar){
         if(manufacturer_ == null || obj.manufacturer_ == null){
            notSimilar = true;
         }else{
            if(!manufacturer_.equals(obj.manufacturer_)) notSimilar = true;
         }
      }

      // Check for match in model
      if(!notSimilar){
         if(model_ == null || obj.model_ == null){
            notSimilar = true;
         }else{
            if(!model_.equals(obj.model_)) notSimilar = true;
         }
      }

      // Check for match in serialNumber
      if(!notSimilar){
         if(serialNumber_ == null || obj.serialNumber_ == null){
            notSimilar = true;
         }else{
            if(!serialNumber_.equals(obj.serialNumber_)) notSimilar = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSimilar) return true;

      notSimilar = false;
      // Check for match in systemBoardUUID
      if(!notSimilar){
         if(systemBoardUUID_ == null || obj.systemBoardUUID_ == null){
            notSimilar = true;
         }else{
            if(!systemBoardUUID_.equals(obj.systemBoardUUID_)) notSimilar = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSimilar) return true;

      notSimilar = false;
      // Check for match in primaryMACAddress
      if(!notSimilar){
         if(primaryMACAddress_ == null || obj.primaryMACAddress_ == null){
            notSimilar = true;
         }else{
            if(!primaryMACAddress_.equals(obj.primaryMACAddress_)) notSimilar = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSimilar) return true;

      notSimilar = false;
      // Check for match in VMID
      if(!notSimilar){
         if(VMID_ == null || obj.VMID_ == null){
            notSimilar = true;
         }else{
            if(!VMID_.equals(obj.VMID_)) notSimilar = true;
         }
      }

      // Check for match in hostSystem
      if(!notSimilar){
         if(hostSystem_ == null || obj.hostSystem_ == null){
            notSimilar = true;
         }else{
            if(!hostSystem_.similarJdo(obj.hostSystem_)) notSimilar = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSimilar) return true;

      notSimilar = false;
      // Check for match in managedSystemName
      if(!notSimilar){
         if(managedSystemName_ == null || obj.managedSystemName_ == null){
            notSimilar = true;
         }else{
            if(!managedSystemName_.equals(obj.managedSystemName_)) notSimilar = true;
         }
      }

      // Object signatures match, save check if JDO or delta is new version
      if (!notSimilar) return true;

      return false;
   }

   /**
    * Skips objects already in processedObjs for this pass. It stamps the object with a bidi format
    * and a fixed scan level before the parent copies its attributes into the record. The format is
    * this record's own when set, else the request's, else "ILYNN". Any failure is logged and
    * surfaces only as MissingKeyException: one already of that type is rethrown, and any other is
    * wrapped.
    */
   public void updateJdoByObj(UnitaryComputerSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
      if (processedObjs.contains(obj))
         return;

      try
      {
          // set the bidi format and validation level on the object before the update
          
         String bidiFormat = null;
         if (hasBidiFormat() ) 
            bidiFormat = getBidiFormat();
         else
            bidiFormat = ctx.getRequestContext().getBidiFormat();
             
         if (bidiFormat == null)
            bidiFormat = "ILYNN";
             
         ctx.getRequestContext().getBidiFlag();
             
         // Fixed value, set on the object regardless of the request's bidi flag read just above.
         int scanLevelIL = 0x0003;
         obj.setBidiFormat(bidiFormat);
         obj.setBidiFlag(scanLevelIL);
         

         // Now do the update
         super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
      }
      catch (Exception ex){
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;

         throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
   }

   /**
    * The parent copies the shared fields; this class adds none of its own. A target of another
    * class is logged as an error after the parent copy has already run.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof UnitaryComputerSystemJdo)){
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
         return;
      }

      UnitaryComputerSystemJdo jdo = (UnitaryComputerSystemJdo)copyToJdo;
   }

   /**
    * Adds nothing to the parent's removal of references.
    */
   public void removeJdoRefs(TopologyActionContext ctx) {
      super.removeJdoRefs(ctx);
   }

   /**
    * Adds nothing to the parent's removal of references for the given GUID set.
    */
   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Adds nothing to the parent's deletion of references.
    */
   public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
   }

   /**
    * Adds nothing to the parent's deletion of references for the given GUID set.
    */
   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }


   /**
    * Restoring only clears the deleted state; ctx is not used.
    */
   public void restoreJdo(TopologyActionContext ctx) {
      undelete();
   }

   /**
    * Starts a comparison with an empty map of pairs already compared.
    */
   public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep) {
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * If refMap already holds an entry for this pair, empty results are returned without comparing
    * again, which stops repeated work when records refer to each other. Otherwise the parent's
    * comparison is the whole result, since this class contributes no attributes of its own.
    */
   public ObjectCompareResults compareJdo(com.ibm.cdb.topomgr.jdo.BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

      try {
         UnitaryComputerSystemJdo obj = (UnitaryComputerSystemJdo)o;

      }
      catch (Exception ex) {
      }

      return results;
   }

   /**
    * Reports whether a record with this GUID exists at any version other than 0, by running a
    * single-result JDOQL query over this class that binds guidParam to this record's GUID.
    */
   public boolean versionedJdoExists(TopologyActionContext ctx)
   {
      // check if a non-zero version of this object exists
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(guid_);

      return runQuerySingle(filter, paramDecl, paramList, UnitaryComputerSystemJdo.class, ctx.getPersistenceManager(), true) != null;
   }

}
