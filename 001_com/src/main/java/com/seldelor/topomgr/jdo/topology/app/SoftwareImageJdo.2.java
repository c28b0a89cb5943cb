package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.topomgr.jdo.util.JdoNewUpdate;
import com.seldelor.topomgr.jdo.util.JdoNoOpUpdate;
import com.seldelor.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SoftwareImageJdo
   extends com.seldelor.topomgr.jdo.BaseJdo
   implements javax.jdo.spi.PersistenceCapable,
              com.seldelor.platform.model.topology.app.SoftwareImage
{
   private static Logger log_;

   /**
    * An unset value is reported by exception, not by returning null. Call hasAssetID first to
    * avoid it.
    */
   public String getAssetID() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetassetID_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetassetID_(this);
   }

   public void setAssetID(String assetID) {
      jdoSetassetID_(this, assetID);
   }

   public boolean hasAssetID() {
      return(jdoGetassetID_(this) != null);
   }

   public String getAssetTag() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetassetTag_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetassetTag_(this);
   }

   public void setAssetTag(String assetTag) {
      jdoSetassetTag_(this, assetTag);
   }

   public boolean hasAssetTag() {
      return(jdoGetassetTag_(this) != null);
   }

   public String getCICategory() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetCICategory_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetCICategory_(this);
   }

   public void setCICategory(String ciCategory) {
      jdoSetCICategory_(this, ciCategory);
   }

   public boolean hasCICategory() {
      return(jdoGetCICategory_(this) != null);
   }

   /**
    * The value is held as an Integer so that unset stays distinguishable from 0.
    */
   public int getLastAuditState() throws com.seldelor.platform.model.AttributeNotSetException {
      if (jdoGetlastAuditState_(this) == null) {
         throw new com.seldelor.platform.model.AttributeNotSetException();
      }
      return jdoGetlastAuditState_(this).intValue();
   }

   public void setLastAuditState(int lastAuditState) {
      // Setting any int, including 0, makes hasLastAuditState return true.
      jdoSetlastAuditState_(this, new Integer(lastAuditState));
   }

   public boolean hasLastAuditState() {
      return(jdoGetlastAuditState_(this) != null);
   }

   /**
    * Return all objects of this type for the version of the given context.
    */
   public static java.util.Collection getAll(
      com.seldelor.topomgr.context.TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      // Delegates with this class as the extent, so excludeSubclass decides whether
      // SoftwareImageJdo subclasses are included.
      return getAll(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
                    ctx.getVersion(),
                    excludeSubclass,
                    pm);
   } // end method getAll()

   /**
    * Return all objects of this type for the version and run id of the
    * given context.
    */
   public static java.util.Collection getAllWithRunId(
      com.seldelor.topomgr.context.TopologyActionContext ctx,
      boolean excludeSubclass)
   {
      javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
                             ctx.getVersion(),
                             ctx.getRequestContext().getRunId(),
                             excludeSubclass,
                             pm); 
   } // end method getAllWithRunId()

   /**
    * Garbage-collect objects of this type for the version of the given context.
    */
   public static void gcJdo(com.seldelor.topomgr.context.TopologyActionContext ctx) {
      gcJdo(com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
            ctx.getVersion(),
            ctx);
   } // end method gcJdo()

   /**
    * Return a Map of all the attribute names and values that are set in a
    * given jdo object.
    */
   public java.util.Map getAllAttributes() {
      // Unset attributes are left out of the map rather than stored as null. deleted, version,
      // cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always put.
      java.util.Map m = new java.util.HashMap(13);
      // Primitive attributes
      m.put("deleted", new Boolean(getDeleted()));
      // Primitive getters are boxed so they can go into the map.
      m.put("version", new Long(getVersion()));
      // Non-primitive attributes.
      try { m.put("cmdbSource", getCmdbSource()); }
      catch (com.seldelor.platform.model.GuidFormatException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.16"),
            ex);
      }
      // Each has-check guards its getter, so the catch is reached only if the getter still reports
      // the attribute as unset.
      try { if (hasProductName()) m.put("productName", getProductName()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLibrary()) m.put("library", getLibrary()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasStatus()) m.put("status", new Integer(getStatus())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasProductVersion()) m.put("productVersion", getProductVersion()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasType()) m.put("type", getType()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasFile()) m.put("file", getFile()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasContextIp()) m.put("contextIp", getContextIp()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      m.put("createdBy", getCreatedBy());
      try { if (hasObjectType()) m.put("objectType", getObjectType()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasCDMSource()) m.put("CDMSource", getCDMSource()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLabel()) m.put("label", getLabel()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasDescription()) m.put("description", getDescription()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasGuid()) m.put("guid", getGuid()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasAdminState()) m.put("adminState", new Integer(getAdminState())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      m.put("lastModifiedTime", new Long(getLastModifiedTime()));
      try { if (hasSourceToken()) m.put("sourceToken", getSourceToken()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasDisplayName()) m.put("displayName", getDisplayName()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      m.put("lastModifiedBy", getLastModifiedBy());
      try { if (hasLastLifecycleStateTime()) m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLastAuditTime()) m.put("lastAuditTime", new Long(getLastAuditTime())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLifecycleState()) m.put("lifecycleState", new Integer(getLifecycleState())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasPrimaryOwner()) m.put("primaryOwner", getPrimaryOwner()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasAssetID()) m.put("assetID", getAssetID()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasAssetTag()) m.put("assetTag", getAssetTag()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasCICategory()) m.put("CICategory", getCICategory()); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      try { if (hasLastAuditState()) m.put("lastAuditState", new Integer(getLastAuditState())); }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(
            com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),
            ex);
      }
      return m;
   } // end method getAllAttributes()

   /**
    * Generate a display name for a given SoftwareImage object:
    *    <productName>:<productVersion>.
    */
   public String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
      // Joins product name and version with a colon, for example "httpd" and "2.4" give
      // "httpd:2.4". The result is passed to purifyString with 192 as the length argument.
      String name = "";
      String str = "";
      // Use the sources productName.
      str = "" + getProductName();
      name += str;
      // Use the sources productVersion.
      str = "" + getProductVersion();
      name += ":" + str;
      return purifyString(name, 192);
   } // end method generateDisplayName()

   /**
    * Persist the given com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo object tree in the database
    * using Guid naming.  The given context must be a TopologyActionContext.
    */
   public static SoftwareImageJdo persistJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx) 
      throws java.rmi.AccessException,
             com.seldelor.topomgr.MissingKeyException
   {
      // Source-token results are collected in a throwaway map. Use persistJdo2 to receive them.
      return persistJdo(obj, new java.util.HashMap(), ctx);
   } // end method persistJdo()

   /**
    * Persist the given com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo object tree in the database
    * using Guid naming.  The given context must be a TopologyActionContext.
    */
   public static SoftwareImageJdo persistJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         Map stknGuidMap,
         com.seldelor.topomgr.context.TopologyActionContext ctx) 
      throws java.rmi.AccessException,
             com.seldelor.topomgr.MissingKeyException
   {
      com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap(13);
      List guidMap = null;
      try {
         // Compute the list of generated guids.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

         // With guid aliasing on, the computed guids are correlated before any lookup. updateGuids
         // runs only after the store write below, so the two calls must stay on either side of
         // updatePersistentStore.
         if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap);       
         }
      }
      catch (Throwable ex) {
         // A naming failure is only logged. guidMap stays null and the recursive persist continues
         // with it.
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
                    ex);
      }

      // Add the top-level object and call the recursive updater.
      JdoUpdateMap updateMap = new JdoUpdateMap();
      com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo =
            persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap); 

      // Write the collected updates to the persistent store.
      updatePersistentStore(updateMap, ctx);
      log_.debug("Updating GUIDs");
      if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
         updateGuids(guidMap); 
      }
      log_.debug("Updating GUIDs - done");
      return(jdo);
   } // end method persistJdo()

   /**
    * Persist the given com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo object tree in the database
    * using Guid naming.  The given context must be a TopologyActionContext.
    */
   public static SoftwareImageJdo persistJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         List guidMap,
         com.seldelor.topomgr.context.TopologyActionContext ctx,
         Set processedObjs,
         JdoUpdateMap updateMap,
         Map stknGuidMap)
      throws java.rmi.AccessException,
             com.seldelor.topomgr.MissingKeyException
   {
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Get the guid that is expected for this object.
      // Check to see if it exists in the persistent store.
      com.seldelor.topomgr.jdo.BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
      if (existingJdo == null) {
         // With no match, the top guid from the computed list becomes the identity of the new
         // record. Without one the object cannot be named, so persisting stops.
         Guid masterGuid = getTopGuid(guidMap, obj);
         if (masterGuid == null) {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.5", new Object[] { obj }));
            throw new com.seldelor.topomgr.MissingKeyException();
         }
         // Create a new Jdo instance and fill it from the object.
         com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo =
            new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo(masterGuid, ctx);
         try {
            // stknGuidMap holds mixed values. A source token maps to a single Guid, while objects
            // without a token pile up in a Set of Guids under the "" key. Callers must check the
            // value type for that key.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
         // The new instance is registered in updateMap before updateJdoByObj runs. A recursive
         // findJdo for the same guid therefore finds it there instead of creating a second one.
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
         // A brand-new record is always filled with overwrite true, since there is nothing stored
         // to protect.
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
      }
      else {
         // Found a match.
         updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
         try {
             if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
             } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
             }
         }
         catch(com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }

         // An existing record is overwritten when it was marked deleted or when the request
         // priority is numerically equal to or below the stored one. For example, request 2
         // against stored 3 overwrites; request 4 against stored 3 only fills in, as
         // updateJdoByObj is called with overwrite false.
         boolean overwrite = existingJdo.getDeleted() ||
                     (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

         // existing Jdo must have deleted flag set to false and update priority
         if (existingJdo.getDeleted()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }         
         // The stored priority is only ever lowered, and only on a strict less-than. An equal
         // priority allows overwrite but queues no priority update.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
            
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                                    ctx.getRequestContext().getPriority())));
         }
         
         // Same class or a subclass: the stored record is updated in place. Only this branch
         // brings runId up to the current request's run.
         if (com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class.isAssignableFrom(
               existingJdo.getClass()))
         {
            ((SoftwareImageJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                  existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            }
         }
         else if (existingJdo.getClass().isAssignableFrom(
                   com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class))
         {
            // A morph is needed.
            log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
            com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo;
            try {
               jdo = new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo(existingJdo.getGuid(), ctx);
               jdo.setPk(existingJdo.getPk());
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
               log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new com.seldelor.topomgr.MissingKeyException();
            }
            // The existing attributes are copied before the morph is queued, and only then does
            // updateJdoByObj apply the incoming values on top of them.
            existingJdo.copyJdo(jdo, updateMap);
            morphJdo(existingJdo, jdo, updateMap);
            // Do an explicit update of the attributes and dependents.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
         }
         else {
             // Unrelated class: mark the existing one deleted and create a new one.
             log_.debug("Want class SoftwareImageJdo, got "+existingJdo.getClass().getName());
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                existingJdo, "deleted", new Boolean(true)));
             try {
                com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo jdo =
                   new com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo(existingJdo.getGuid(), ctx);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
             }
             catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                  log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             }  
         }
      }
      // The lookup is repeated after all updates were queued. updateMap is searched first, so this
      // returns the instance that will be written, whichever branch ran.
      SoftwareImageJdo objToReturn = (SoftwareImageJdo)findJdo(obj, guidMap, ctx, updateMap);
      if ((objToReturn == null) || (!(objToReturn instanceof SoftwareImageJdo))) {
         findJdoTest(obj, ctx, updateMap);
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                    new Object[] { "SoftwareImageJdo"}));
      }
      return(objToReturn);
   } // end method persistJdo()

   public static Map persistJdo2(com.seldelor.platform.model.topology.app.SoftwareImage obj, 
                                                com.seldelor.topomgr.context.TopologyActionContext ctx) 
      throws java.rmi.AccessException,
             com.seldelor.topomgr.MissingKeyException
   {   
      // Returns the token-to-guid map built during persistence, including the "" entry holding a
      // Set of guids for objects without a source token.
      Map stknGuidMap = new HashMap();
      persistJdo(obj, stknGuidMap, ctx);
      return(stknGuidMap);
   }
   
   public static com.seldelor.topomgr.jdo.BaseJdo getJdoByGuid(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      // If the object has no guid, return null.
      try {
         // An object without a guid cannot be looked up directly, so null is returned rather than
         // an exception.
         if (obj.hasGuid() == false || obj.getGuid() == null) {
            return(null);
         }
         return(getJdoByGuid(obj.getGuid(), ctx));
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      return(null);
   } // end method getJdoByGuid()

   public static com.seldelor.topomgr.jdo.BaseJdo getJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx,
         JdoUpdateMap updateMap)
      throws com.seldelor.topomgr.MissingKeyException
   {
      com.seldelor.platform.model.util.NamingUtility namingUtil =
            com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
      java.util.HashMap dependencyMap = new java.util.HashMap(13);
      List guidMap = null;
      try {
         // Compute the list of generated guids.
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      }
      catch (Throwable ex) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"),
         ex);
         return(null);
      }
      // No master guid but a top guid means the object is nameable yet not stored: null is
      // returned. With neither, the object has no usable key.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
         if (getTopGuid(guidMap, obj) == null) {
            throw new com.seldelor.topomgr.MissingKeyException();
         }
         else {
            return(null);
         }
      }
      try {
         return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
         return(null);
      }
   }
   
   /**
    * Given a guid, find and return the appropriate Jdo object.
    * Return null if none found.
    */
   public static com.seldelor.topomgr.jdo.BaseJdo getJdoByGuid(
         com.seldelor.platform.model.Guid guid,
         com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      try {
         // The given guid may be an alias, so it is resolved to its master first. An unknown alias
         // returns null without querying.
         Guid master = com.seldelor.topomgr.util.GuidAliasing.findMaster(guid);

         if (master == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo not found : " + guid); 
            return null;
         }
         else {
            return getJdoByGuidInternal(master, ctx);
         }
      }
      catch (Exception ex) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      }
      return null;
   } // end method getJdoByGuid()

   protected static com.seldelor.topomgr.jdo.BaseJdo getJdoByGuidInternal(
                                com.seldelor.platform.model.Guid guid,
                                com.seldelor.topomgr.context.TopologyActionContext ctx)
   {
      try {
         // Matches both guid and the context version. The same guid can exist under several
         // versions, and only the current one is wanted. The guid is bound as a String parameter.
         String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
         List paramList = new java.util.Vector();
         paramList.add(guid.toString());
         String paramDecl;
         paramDecl = "java.lang.String param1";
         com.seldelor.topomgr.jdo.BaseJdo result =
            runQuerySingle(filter, paramDecl, paramList,
                           com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo.class,
                           ctx.getPersistenceManager());
         if (result != null) {
            log_.debug("com.seldelor.platform.model.topology.app.SoftwareImage found : "+guid); 
            return result;
         }
         else {
             log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareImageJdo not found - "+filter);
         }
      }
      catch (Exception ex) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);                   
      }
      return null;
   }
   
   /**
    * Looks in the updateMap first, then in the persistent store.
    */
   public static com.seldelor.topomgr.jdo.BaseJdo findJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         List guidMap,
         com.seldelor.topomgr.context.TopologyActionContext ctx, 
         JdoUpdateMap updateMap)
      throws com.seldelor.topomgr.MissingKeyException
   {  
      // The top guid is used to search the pending updates, whereas the store lookup below uses
      // the master guid.
      Guid guid = getTopGuid(guidMap, obj);
      if (guid == null) {
         log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
            "Jdo.E.5", new Object[] { obj }));
         throw new com.seldelor.topomgr.MissingKeyException();
      }
      
      log_.debug("Looking for object "+obj+" with GUID "+guid);

      // Objects already queued in this persist run win over the stored copy. This keeps repeated
      // references within one tree pointing at one instance.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while( iter.hasNext() ) {
         com.seldelor.topomgr.jdo.BaseJdo j = (com.seldelor.topomgr.jdo.BaseJdo) iter.next();
         try{
            if(j.getGuid().equals(guid)){
               log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
               return j;
            }
         } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
             log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }  
      }
      Guid masterGuid = getMasterGuid(guidMap, obj);
      // A computed top guid with no master guid means nothing is stored yet. The caller then
      // creates a new record.
      if (masterGuid == null) {
         return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
   }

   public static com.seldelor.topomgr.jdo.BaseJdo findJdo(
         com.seldelor.platform.model.topology.app.SoftwareImage obj,
         com.seldelor.topomgr.context.TopologyActionContext ctx, 
         JdoUpdateMap updateMap)
      throws com.seldelor.topomgr.MissingKeyException
   {
   
        boolean missingKey = false;
        
        
        try{
           com.seldelor.topomgr.jdo.BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap); 
           if (jdo != null){
              return jdo;
           }
        }
        catch(com.seldelor.topomgr.MissingKeyException mkex) {
           // A missing key from findSpecificJdo is rethrown with the model type name as its
           // message. A plain miss returns null.
           missingKey = true;}
        
        if(missingKey) {
          throw new com.seldelor.topomgr.MissingKeyException(
                 "com.seldelor.platform.model.topology.app.SoftwareImage");
        }    
        return null;
    }    
}
