package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.VlanInterface;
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
 * Persistence for VlanInterface. persistJdo finds or creates the stored object, collects changes
 * in a JdoUpdateMap and writes them in one pass.
 */
public class VlanInterfaceJdo extends BaseJdo implements PersistenceCapable, VlanInterface
{
   private static Logger log_;

   /**
    * Returns objects of this class stamped with the current request's run id, within the context's
    * version. persistJdo stamps that run id on every object it updates.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(VlanInterfaceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
   }


   /**
    * Runs gcJdo for this class within the context's version.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
      gcJdo(VlanInterfaceJdo.class, ctx.getVersion(), ctx);
   }

   /** Get all attribute values that are set */
   @Override
   public Map getAllAttributes()
   {
      // Only attributes that report themselves as set are included. deleted, version,
      // lastModifiedBy, createdBy and lastModifiedTime are always included. An
      // AttributeNotSetException is logged and that attribute is left out; the map is still
      // returned.
      Map attrs = new HashMap(13);
      attrs.put("deleted", new Boolean(this.getDeleted()));
      attrs.put("version", new Long(this.getVersion()));
      try { if(this.hasVlan()) { attrs.put("vlan", this.getVlan()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasTrunkInterface()) { attrs.put("trunkInterface", new Boolean(this.getTrunkInterface())); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasInterface()) { attrs.put("interface", this.getInterface()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasRoles()) { attrs.put("roles", this.getRoles()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasManagedSystemName()) { attrs.put("managedSystemName", this.getManagedSystemName()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasObjectType()) { attrs.put("objectType", this.getObjectType()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasDisplayName()) { attrs.put("displayName", this.getDisplayName()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasExtendedAttributes()) { attrs.put("extendedAttributes", this.getExtendedAttributes()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasBidiFlag()) { attrs.put("bidiFlag", new Integer(this.getBidiFlag())); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      attrs.put("lastModifiedBy", this.getLastModifiedBy());
      try { if(this.hasDescription()) { attrs.put("description", this.getDescription()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasCmdbSource()) { attrs.put("cmdbSource", this.getCmdbSource()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      attrs.put("createdBy", this.getCreatedBy());
      try { if(this.hasGuid()) { attrs.put("guid", this.getGuid()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasCDMSource()) { attrs.put("CDMSource", this.getCDMSource()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasAdminState()) { attrs.put("adminState", new Integer(this.getAdminState())); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasSourceToken()) { attrs.put("sourceToken", this.getSourceToken()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasContextIp()) { attrs.put("contextIp", this.getContextIp()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasLabel()) { attrs.put("label", this.getLabel()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      try { if(this.hasBidiFormat()) { attrs.put("bidiFormat", this.getBidiFormat()); } }
      catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
      attrs.put("lastModifiedTime", new Long(this.getLastModifiedTime()));
      return attrs;
   }

   @Override
   public String generateDisplayName() throws AttributeNotSetException
   {
      log_.debug("generateDisplayName() start");
      // The name is the vlan's display name, then ":", then the interface's display name, e.g.
      // "v10" and "eth0" give "v10:eth0". If either part is missing, naming rule 0 is tried, which
      // can fall through to rule 1.
      String name = "";
      String str = "";
      boolean attrNotSet = false;

      log_.debug("temporary hack");
      boolean disabled = false;
      disabled = false;
      if(hasVlan())
      {
        // The "" + concatenation turns a null child name into the text "null", so that case never
        // counts as empty here.
        str = "" + ((BaseJdo)getVlan()).generateDisplayName();
      }
      else attrNotSet = true;

      if(!attrNotSet && str != null && !str.equals(""))
      {
         name += str;

         disabled = false;
         if(hasInterface())
         {
           str = "" + ((BaseJdo)getInterface()).generateDisplayName();
         }
         else attrNotSet = true;

         if(!attrNotSet && str != null && !str.equals(""))
         {
            name += ":" + str;
         }
         else
         {
            log_.debug("attribute interface not set");
            // Rule 0 needs both parts again, so the result here is the managedSystemName alone.
            // The vlan part already built is discarded.
            name = generateDisplayNameWithNamingRule0();
            if(name == null || name.equals("")) 
            {
               log_.debug("name is null or empty str.  throw AttributeNotSetException");
               throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
         }
      }
      else
      {
         log_.debug("attribute vlan not set");
         name = generateDisplayNameWithNamingRule0();
         if(name == null || name.equals("")) 
         {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
         }
      }

     // Every branch that reaches here has a non-empty name. Empty results throw above.
     return purifyString(name, 192);
   }

   /**
    * Same vlan ":" interface rule as generateDisplayName. If either part is missing or empty, it
    * returns rule 1's result whole, never a partial name.
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule0() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;
      if(hasVlan())
      {
        str = "" + ((BaseJdo)getVlan()).generateDisplayName();
      }
      else attrNotSet = true;

      if(disabled && !disabledExist)
      {
         log_.debug("attribute vlan is disabled and not set");
      }
      else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute vlan not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else name += str;

      disabled = false;
      if(hasInterface())
      {
        str = "" + ((BaseJdo)getInterface()).generateDisplayName();
      }
      else attrNotSet = true;

      if(disabled && !disabledExist)
      {
         log_.debug("attribute interface is disabled and not set");
      }
      else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute interface not set or null value");
         name = generateDisplayNameWithNamingRule1();
         log_.debug("name0="+name);
         return name;
      }
      else name += ":" + str;

      return name;
   }

   /**
    * Last fallback: managedSystemName alone, or "" when it is not set. Callers throw on "".
    */
   private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
   {
      log_.debug("generateDisplayNameWithNamingRule1() start");
      String name = "";
      String str = "";
      boolean attrNotSet = false;
      boolean disabled = false;
      boolean disabledExist = false;

      disabled = false;
      if(hasManagedSystemName())
      {
        str += getManagedSystemName();
      }
      else attrNotSet = true;

      if(disabled && !disabledExist)
      {
         log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if((disabled && disabledExist) || attrNotSet || str == null || str.equals(""))
      {
         log_.debug("attribute managedSystemName not set or null value");
         log_.info("unexpected error: cannot generate displayName");
      }
      else name += str;

      return name;
   }

public static com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo persistJdo(com
.collation.platform.model.topology.net.VlanInterface obj, TopologyActionContext ctx) 
      throws AccessException, MissingKeyException, GuidExistsException
{
   // Source-token mappings collected here stay in a fresh map and are not returned to the caller.
   log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, TopologyActionContext)");
   com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo returnValue = null;
   returnValue = persistJdo(obj, new HashMap(), ctx);
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, TopologyActionContext)");
   return returnValue;
}


/**
 * Order matters: compute GUIDs, merge duplicate masters, correlate aliases, build updates, write
 * updateMap, then update GUID aliases. Aliases are updated only after the store has the data.
 */
public static com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo persistJdo(com
.collation.platform.model.topology.net.VlanInterface obj, Map stknGuidMap, 
      TopologyActionContext ctx)
      throws AccessException, MissingKeyException, GuidExistsException
{
   log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, Map, TopologyActionContext)");

   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
   HashMap dependencyMap = new HashMap(13);
   // guidMap is a list of GuidResult objects, each with its own list of Guids.
   // The first Guid in such a list is the master GUID.
   List guidMap = null;
   JdoUpdateMap updateMap = new JdoUpdateMap();

   // Correlate/reconcile all device top level classes
   try
   {
      // If this throws, guidMap stays null and persisting still goes ahead with it.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      
      // If enhanced reconciliation and reconciliation merging are enabled,
      // CIs are merged during reconciliation.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
          // More than one master Guid means there are duplicate CIs to merge.
          List masterGuids = getGuidMasters(obj, guidMap);
          // A merge happens only with two or more masters; with one or none, guidMap is used as
          // computed.
          if (masterGuids != null && masterGuids.size() > 1)
          {
              ArrayList masterJdos = new ArrayList();
              for (int i = 0; i < masterGuids.size(); i++)
              {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // Positions match masterGuids. A lookup may give null, and nulls are skipped
                  // when merging.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
              }

              // Determine the durable Jdo from all candidates.
              BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
              
              // remove durable Jdo from list of master jdos so we can merge the other into the
              // 'durable' jdo.
              masterJdos.remove(durableJdo);
              
              // Put the durable Guid in the first position of the guid list.
             GuidResult gResult = getGuidResult(guidMap, obj);
             List guids = gResult.getGuidList();
             Guid durableGuid = durableJdo.getGuid();
             // Removing first keeps the durable GUID from appearing twice. Putting it at index 0
             // makes it the master GUID used below.
             guids.remove(durableGuid);
             guids.add(0, durableGuid);

              // Merge the non-durable Cis into the durable master CI
              for (int i = 0; i < masterJdos.size(); i ++)
              {
                  BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                  if (transientJdo != null)
                  {
                      // Merge changes go into updateMap and are written at updatePersistentStore,
                      // not here.
                      MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,  ctx);
                  }
              }
          }
      }
      
      // Correlate GUID aliases
      if (props.getTopomgrGuidAliasing())
         correlateGuids(guidMap, ctx.getVersion());
   }
   catch(Throwable ex) // a correlation failure does not stop persisting the data
   {
      // Any Throwable, including partway through a merge, is only logged. guidMap is used in
      // whatever state it reached.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
   }

   // The object and all nested objects only add updates to updateMap. Nothing is written until the
   // next line.
   VlanInterfaceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
   updatePersistentStore(updateMap, ctx, stknGuidMap);

   // Update GUID aliases
   log_.debug("Updating GUIDs");

   if (props.getTopomgrGuidAliasing())
   {
      // The connection comes from the Kodo persistence manager and is closed in finally. A failed
      // close is only logged.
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
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.VlanInterface, Map, TopologyActionContext)");
   return jdo;
}



/**
 * Finds the stored object for obj: creates it, updates it, or morphs a superclass instance into
 * this class. Records the source token to GUID mapping in stknGuidMap.
 */
public static com.seldelor.topomgr.jdo.topology.net.VlanInterfaceJdo persistJdo(com
.collation.platform.model.topology.net.VlanInterface obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException
{
	// Stays null for new objects. For existing ones, it holds the stored attribute priorities
	// passed to updateJdoByObj.
	String attrPriosFromDb = null;
   ctx.getAuditLog();
   ctx.getPersistenceManager();

   BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
   if(existingJdo == null) // object does not exist..create new
   {
      // A new object needs a master GUID. Without one, MissingKeyException is thrown and nothing
      // is added to updateMap.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null)
      {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
         throw new MissingKeyException();
      }

      VlanInterfaceJdo jdo = new VlanInterfaceJdo(masterGuid, ctx);
      try
      {
         // A source token maps to a single Guid. Objects without a token are collected as a Set of
         // Guids under the key "", so values in this map are of mixed types.
         if (obj.hasSourceToken()) 
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
         else
         {
            if(stknGuidMap.containsKey(""))
            {
              Set guidSet = (Set)stknGuidMap.get("");
              guidSet.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else
            {
              Set guidSet = new HashSet();
              guidSet.add(masterGuid);
              stknGuidMap.put("", guidSet);
            }
         }
      }
      catch ( AttributeNotSetException ex )
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Registered as new before its attributes are copied from obj.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch(GuidExistsException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         // Logged and rethrown so the caller sees the GUID conflict.
         throw ex;
      }
   }
   else
   {
      // The existing object is registered in updateMap even if no attribute changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      if (existingJdo != null && existingJdo.hasAttrPrios())
      {
         attrPriosFromDb = existingJdo.getAttrPrios();

         if ( attrPriosFromDb != null )
         {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
         }

      }

      try
      {
         if (obj.hasSourceToken()) 
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
         else
         {
            if(stknGuidMap.containsKey(""))
            {
              Set guidSet = (Set)stknGuidMap.get("");
              guidSet.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", guidSet);
            }
            else
            {
              Set guidSet = new HashSet();
              guidSet.add(existingJdo.getGuid());
              stknGuidMap.put("", guidSet);
            }
         }
      }
      catch (AttributeNotSetException ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Seeing the object again clears its deleted flag.
      if(existingJdo.getDeleted())
      {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority only moves to a lower number, never a higher one.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext()
          .getPriority())));
      }

      if(VlanInterfaceJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
          // Object exists, just update
         try
         {
            ((VlanInterfaceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch(GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }

         // Stamping the current run id makes getAllWithRunId for this run include the object.
         if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
         }
      }
      else if(existingJdo.getClass().isAssignableFrom(VlanInterfaceJdo.class))
      {
          // Object exists as an instance of a super class. We want to morph it.
         log_.debug("Need to morph - Object exists with super class "
            + existingJdo.getClass());

         // The new object keeps the existing GUID and pk, so it replaces the stored row and is not
         // added as a second one.
         VlanInterfaceJdo jdo;

         // Create new Jdo, then morph, then call update Jdo
         try
         {
            jdo = new VlanInterfaceJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
         }

         // Existing values are copied first, so updateJdoByObj applies obj on top of them.
         existingJdo.copyJdo(jdo, updateMap);

         morphJdo(existingJdo, jdo, updateMap);

         try
         {
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         }
         catch(GuidExistsException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
         }
      }
      else
      {
          //Error!!!
         try
         {
            // An unrelated class under this GUID is only logged here. No update is made, and the
            // lookup below then fails the cast.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
               new Object[]{existingJdo.getGuid().toString(), "VlanInterfaceJdo",
               existingJdo.getClass().getName()}));
         }
         catch ( AttributeNotSetException ex )
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
      }
   }

   VlanInterfaceJdo objToReturn = null;
   
   BaseJdo bjdo = null;
   try
   {
      // The object is looked up again so the one now tracked for obj is returned, e.g. the morphed
      // one rather than existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (VlanInterfaceJdo)bjdo;
   }
   catch(ClassCastException ex)
   {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     try
     {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
     }
     catch ( AttributeNotSetException iex )
     {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
     }
     catch ( GuidExistsException iex )
     {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
         throw iex;
     }
   }

   // A null result is logged after findJdoTest and still returned to the caller.
   if (objToReturn == null || !(objToReturn instanceof VlanInterfaceJdo))
   {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
               new Object[]{"VlanInterfaceJdo"}));
   }
   return objToReturn;
}



}
