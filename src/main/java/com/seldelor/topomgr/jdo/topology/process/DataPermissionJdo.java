/*
 * Stores DataPermission model objects as persistent JDO records. The static persistJdo entry
 * points compute GUIDs for an incoming object and, when reconciliation merging is on, fold
 * duplicate master records into one. They then find or create the matching JDO, queue every change
 * in a JdoUpdateMap and flush that map to the store. Lookups search the JDOs already queued in the
 * update map before the store, matching either by GUID or by the candidate keys permissionName and
 * applicationName. updateJdoByObj settles the object's bidirectional text format and then passes
 * attribute copying to PermissionJdo. The stknGuidMap threaded through the persist calls collects
 * the GUID that each processed object ended up with, keyed by its source token.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.DataPermission;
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
 * Persistence-capable subtype of PermissionJdo that declares no persistent fields of its own, so
 * every stored attribute lives in the superclass.
 */
public class DataPermissionJdo extends PermissionJdo implements DataPermission, PersistenceCapable
{
   private static Logger log_ = LogFactory.getLogger(DataPermissionJdo.class);

   /**
    * Fully qualified name of the model interface; getClassName returns it, and the three-argument
    * findJdo puts it into the MissingKeyException it throws.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.DataPermission";

   public String getClassName()
   {
      return OBJECT_CLASS_NAME;
   }

   /**
    * Builds a fresh JDO for the given GUID, or for a newly generated one when guid is null, and
    * stamps it with the context's version, run id, priority and creator. Any exception during
    * setup is logged and swallowed, so the caller can receive a partly initialised instance.
    */
   public DataPermissionJdo(Guid guid, TopologyActionContext ctx)
   {
      try
      {
	 // setup Guid
         if (guid == null)
         {
            // A null guid means the caller has no identity yet, so a unique id is wrapped into a
            // PermissionJdo-style GUID.
            guid = PermissionJdo.constructGuid(IdGenerator.generateUniqueId());
	    this.setGuid(guid);
         }
         else
         {
	    this.setGuid(guid);
         }

         // setup primary key
	 String pk = PermissionJdo.constructPk(this.getGuid(), ctx.getVersion());
	 // The primary key is built from both the GUID and the context version, so the same GUID under
	 // two versions yields two separate keys.
	 this.setPk(pk);

         // setup version number 
	 this.setVersion(ctx.getVersion());

         // setup runId
	 this.setRunId(ctx.getRequestContext().getRunId());

         // New records take the requesting context's priority; the persist path can later lower an
         // existing record's priority value to match a request.
         this.setPriority(ctx.getRequestContext().getPriority());

         // setup delete status
	 this.setDeleted(false);

         // setup createdBy
	 if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
	 {
	    // Only a session that reports a regular user is recorded by name; a missing session or any
	    // other session type is recorded as "system".
	    this.setCreatedBy(ctx.getSessionContext().getUserName());
	 }
	 else
	 {
	    this.setCreatedBy("system");
	 }

         // setup modifiedBy
	 this.setLastModifiedBy(this.getCreatedBy());

         // setup lastModifiedTime
	 this.setLastModifiedTime(System.currentTimeMillis());

	 // setup attribute cache
	 this.setAttrPrioCache();
      }
      catch (Exception ex)
      {
         // Failures are printed and logged but not rethrown, so persistJdo continues with whatever
         // fields were set before the failure.
         ex.printStackTrace();
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
      }
   }

   /** Interface to framework for object instantiation, and as a place for
     * generic methods which belong at the class level (vs. objects)
     */
   public DataPermissionJdo()
   {
      // setup attribute cache
      this.setAttrPrioCache();
   }

   /**
    * Fetches every stored DataPermissionJdo for the context's version through the generic getAll;
    * excludeSubclass is passed through unchanged.
    */
   public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
   {

      PersistenceManager pm = ctx.getPersistenceManager();
      return getAll(DataPermissionJdo.class, ctx.getVersion(), 
			  excludeSubclass, pm);
   }

   /**
    * Like getAll but further limited to the run id of the current request.
    */
   public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
   {
      PersistenceManager pm = ctx.getPersistenceManager();
      return getAllWithRunId(DataPermissionJdo.class, ctx.getVersion(), 
			ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	
   }

   /**
    * Runs the generic garbage-collection pass for this class at the context's version.
    */
   public static void gcJdo(TopologyActionContext ctx)
   {
	gcJdo(DataPermissionJdo.class, ctx.getVersion(), ctx);
   }

   /**
    * Adds nothing to the superclass map, because this class keeps no attributes of its own.
    */
   public Map getAllAttributes()
   {
	Map m = super.getAllAttributes();
	
	return m;
   }

   /**
    * Method to generate a display name.  
    */
   public String generateDisplayName() throws AttributeNotSetException
   {
       // Joins applicationName and permissionName with ":" and passes the result through
       // purifyString with 192. For example, "app" and "read" give "app:read". When either part is
       // unset or empty, the method returns the naming-rule result instead, and throws when that
       // result is empty too.
       log_.debug("generateDisplayName() start");

       String name = "";
       String str = "";
       boolean attrNotSet = false;
       log_.debug("temporary hack");
       boolean disabled = false;

       // tolerant marker. disabled & optional
       disabled = false;


          // The value is concatenated onto "" so that a non-string attribute value still becomes a
          // string.
          if( hasApplicationName() )
          {
             str = "" + getApplicationName();
          }
          else
          {
             attrNotSet = true;
          }
	  
          // A missing or empty applicationName skips the normal format entirely and falls back to
          // the naming rule.
          if( attrNotSet || str == null || str.equals(""))	
          {
	      log_.debug("attribute applicationName not set");
	      // With applicationName unset and permissionName "read", the rule returns ":read", which
	      // is non-empty and so is returned purified.
	      name = generateDisplayNameWithNamingRule0();
	      
	      if (name == null || name.equals(""))
	      {
		  log_.debug("name is null or empty str.  throw AttributeNotSetException");
		  throw new AttributeNotSetException ("DisplayName cannot be generated.");
	      }
	      else
	      {
	          // Returning here means permissionName is never examined on the normal path.
	          return purifyString(name,192);
	      }	      
          }
          else
          {
	      name = name + str;
          }

          // tolerant marker. disabled & optional
          disabled = false;

          if( hasPermissionName() )
          {
             str = "" + getPermissionName();
          }
          else
          {
             attrNotSet = true;
          }
	  
          if( attrNotSet || str == null || str.equals("") )	
          {
	      log_.debug("attribute permissionName not set");
	      name = generateDisplayNameWithNamingRule0();
	      
	      if (name == null || name.equals(""))
	      {
		  log_.debug("name is null or empty str.  throw AttributeNotSetException");
		  throw new AttributeNotSetException ("DisplayName cannot be generated.");
	      }
	      else
	      {
	          return purifyString(name,192);
	      }	      
          }
          else
          {
	      // Only reached after applicationName put a non-empty prefix into name.
	      name = name + ":" + str;
          }

       	// Both parts were present, so the joined name is shortened or cleaned by the same
       	// purifyString call as the fallback branches.
       	return purifyString(name,192);

   }

    /**
    * Helper method that generate displayName with customized naming rule.  
    */
   private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
   {
       // Builds the display name from whichever parts are set instead of giving up. An unset or
       // empty applicationName contributes nothing, while a set permissionName always adds ":"
       // plus its value. So both parts unset give "", which makes generateDisplayName throw.
       log_.debug("generateDisplayNameWithNamingRule0() start");

       String name = "";
       String str = "";
       boolean attrNotSet = false;
       boolean disabled = false;
       boolean disabledExist = false;

       
       // tolerant marker. disabled & optional
       disabled = false;

       if( hasApplicationName() )
       {
          str = "" + getApplicationName();
       }
       else
       {
          attrNotSet = true;
       }
       if (disabled && !disabledExist)
       {
           log_.debug("attribute applicationName is disabled and not set");
       }
       else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
       {
           // This branch fires for an unset, null or empty applicationName and only logs, leaving
           // name empty.
           log_.debug("attribute applicationName not set or null value");
           log_.info("unexpected error: cannot generate displayName");
       }
       else
       {
           // name is still "" here, so the result starts with the application name itself.
           name = name + str;
       }
       // tolerant marker. disabled & optional
       disabled = false;
       // Cleared so that an unset applicationName does not make permissionName look unset as well.
       attrNotSet = false;

       if( hasPermissionName() )
       {
          str = "" + getPermissionName();
       }
       else
       {
          attrNotSet = true;
       }
       if (disabled && !disabledExist)
       {
           log_.debug("attribute permissionName is disabled and not set");
       }
       else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
       {
           log_.debug("attribute permissionName not set or null value");
           log_.info("unexpected error: cannot generate displayName");
       }
       else
       {
           // The ":" is added even when name is still empty, which gives a leading colon in names
           // without an application part.
           name = name + ":" + str;
       }

       // May return ""; callers treat that as failure.
       return name;
   }

   /**
    * Convenience entry that passes a throwaway source-token map, so the caller cannot see which
    * GUID each source token received.
    */
   public static DataPermissionJdo persistJdo(DataPermission obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.DataPermission, TopologyActionContext)");

      DataPermissionJdo returnValue = null;

	// The new HashMap becomes stknGuidMap for the whole run and is discarded afterwards.
	returnValue = persistJdo (obj, new HashMap(), ctx);

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.DataPermission, TopologyActionContext)");

        return returnValue;
   }
   /**
    * Full persist pipeline: compute GUIDs, optionally merge duplicate masters, optionally
    * correlate aliases, build all changes in updateMap, write them, and fill in aliased
    * destination GUIDs. The order matters because each step reads the GUID list that the earlier
    * steps changed.
    */
   public static DataPermissionJdo persistJdo(DataPermission obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.DataPermission, Map, TopologyActionContext)");

      // Pull a Naming utility from the NamingUtilityHelper
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      // Scratch map that computeGuidResults fills while resolving the object's naming rules; it is
      // not read afterwards.
      Map dependencyMap = new HashMap(13);

      // Guid has not been set yet
      List guidMap = null;

      // Map that tracks JDOs while building graph; used to lookup JDOs quickly
      // by pk or guid based on proxies
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try
      {
	 // guidMap holds one GuidResult per object in obj's graph, and all later lookups read GUIDs
	 // from it.
	 guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	 // If reconciliation merging is enabled, merge all master JDOs
	 // into the durable one
	 if ( props.getReconciliationEnhancementsEnabled() &&
	 	props.getReconciliationMergeEnabled() )
	 {
	    // Merging only happens when more than one stored master matches obj; zero or one match
	    // goes straight to aliasing.
	    List masterGuids = getGuidMasters(obj, guidMap);
	    if ( (masterGuids != null) && (masterGuids.size() > 1) )
	    {
		ArrayList masterJdos = new ArrayList();
		for (int i=0; i<masterGuids.size(); i++)
		{
		    Guid aMasterGuid = (Guid) masterGuids.get(i);
		    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		}

		// MergeUtility picks which stored master survives; if it picks none, no merge takes place
		// and the GUID list is left untouched.
		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		if ( durableJdo != null ) {

		// Now we treat the other Jdos as transient Jdos
		masterJdos.remove(durableJdo);

		// Keep only durable guid
		GuidResult gResult = getGuidResult(guidMap, obj);
		// The durable GUID is removed and re-inserted at index 0, so it appears once and heads
		// obj's GUID list whatever its earlier position.
		List guids = gResult.getGuidList();
		Guid durableGuid = durableJdo.getGuid();
		guids.remove(durableGuid);
		guids.add(0, durableGuid);

        	for (int i=0; i<masterJdos.size(); i++)
        	{
		    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if ( transientJdo != null )
                    {
                        // Each remaining master is merged into the durable JDO at depth 0, and the
                        // resulting updates are queued in the same updateMap that the later
                        // persist step fills.
                        MergeUtility.mergeCIs(
                                               durableJdo,
                                               transientJdo,
                                               updateMap,
                                               0, // depth
					       ctx);
                    }
		}
		}
            }
	}

	// If GuidAliasing is turned on, perform the
	// following
	if (props.getTopomgrGuidAliasing())
	{
	   // Correlate the Guids that have just been returned
	   correlateGuids(guidMap, ctx.getVersion());
	}
      }
      catch (Throwable ex)
      {
	 // Any failure while computing or merging GUIDs, including runtime errors, is reported to the
	 // caller as a MissingKeyException.
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	 throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Now, iterate over the object and set all the variables that it contains with this DataPermission object
      // updateMap is used to hold all new objects created until the
      // update has been completed
      DataPermissionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

      // Now, update the persistent store
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");

      // If enabled, we need to fill in the destination guids for
      // all the results that were aliased
      if (props.getTopomgrGuidAliasing())
      {
	 // The alias update writes through a raw JDBC connection taken from the Kodo persistence
	 // manager, which is why the manager is cast to KodoPersistenceManager.
	 Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

	 try
	 {
	    updateGuids(guidMap, conn);
	 }
	 finally
	 {

	    try
	    {
	       // The connection is closed even if updateGuids fails; a failure to close is only
	       // logged, so the updateGuids exception, if any, still propagates.
	       conn.close();
	    }
	    catch (Exception ex)
	    {
	       log_.error("Unexpected error", ex);
	    }
	 }
      }

      log_.debug("Updating GUIDs - done");

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.DataPermission, Map, TopologyActionContext)");
      return jdo;
   }


   /**
    * Recursive worker that ensures updateMap holds a DataPermissionJdo for obj and returns that
    * instance. It creates a new JDO, refreshes an existing one, or morphs a superclass record into
    * this type, and records obj's GUID in stknGuidMap. Nothing is written to the store here.
    */
   public static DataPermissionJdo persistJdo(DataPermission obj, 
	 					  List guidMap, 
	 					  TopologyActionContext ctx, 
                                          Set processedObjs,
	 					  JdoUpdateMap updateMap,
					          Map stknGuidMap) 
            throws AccessException, MissingKeyException, GuidExistsException
   {
      // Stays null for a brand-new JDO; only an existing record supplies stored attribute
      // priorities.
      String attrPriosFromDb = null;
      /////////////////////////////
      //// AUDIT INFO.
      //////////////////////
      ctx.getAuditLog();
      
      ctx.getPersistenceManager();

      // First look for the object in the updateMap
      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      // No match in updateMap or in the store, so a new record is created under the top GUID.
      if (existingJdo == null)
      {
         // Get the top level Guid.  If the top Guid is not set,
         // the object cannot be created
         Guid masterGuid = getTopGuid(guidMap, obj);

         // Without a top GUID the object's key attributes are missing and no record can be
         // created.
         if (masterGuid == null)
         {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
         }

         // Create a new DataPermissionJdo
         DataPermissionJdo jdo = new DataPermissionJdo(masterGuid, ctx);

	 try
	 {
	    // The source token maps to a single GUID, while all token-less objects share one key whose
	    // value is a Set of GUIDs. So the map's values can be a Guid or a Set.
	    if ( obj.hasSourceToken() )
	    {
		stknGuidMap.put(obj.getSourceToken(), masterGuid);
	    }
	    else
	    {
		// The existing Set is extended, so GUIDs from earlier token-less objects in the same run
		// are kept.
		if ( stknGuidMap.containsKey("") )
		{
		   Set s = (Set)stknGuidMap.get("");
		   s.add(masterGuid);
		   stknGuidMap.remove("");
		   stknGuidMap.put("", s);
		}
		else
		{
		   Set s = new HashSet();
		   s.add(masterGuid);
		   stknGuidMap.put("", s);
		}
	    }

	 }
	 catch (com.seldelor.platform.model.AttributeNotSetException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	 }

         // Now add this new JDO to the updateMap
         updateMap.add(jdo, new JdoNewUpdate(jdo));
         log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

         // Read all the values of interest in DataPermission
	 try
	 {
	    // Runs after the JdoNewUpdate is queued, so lookups made during the attribute update can
	    // already find this JDO in updateMap.
	    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	 }
	 catch (GuidExistsException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	 }
      }
      else
      {
         // Add a NoOp entry in the updateMap so that we always find the
         // right object quickly
	 updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

     // Stored attribute priorities are read so that updateJdoByObj can weigh incoming values
     // against what the store already holds.
     if ( (existingJdo != null) && 
          (existingJdo.hasAttrPrios()) )
         {
	    attrPriosFromDb = existingJdo.getAttrPrios();

              if (attrPriosFromDb != null)
   	      {
	            log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
   	      }
         }

     try
     {
	    // Recorded in the same way as for a new JDO, but with the GUID of the record that was
	    // found.
	    if ( obj.hasSourceToken() )
	    {
		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    }
	    else
	    {
		if ( stknGuidMap.containsKey("") )
		{
		   Set s = (Set)stknGuidMap.get("");
		   s.add(existingJdo.getGuid());
		   stknGuidMap.remove("");
		   stknGuidMap.put("", s);
		}
		else
		{
		   Set s = new HashSet();
		   s.add(existingJdo.getGuid());
		   stknGuidMap.put("", s);
		}
	    }

	 }
	 catch (com.seldelor.platform.model.AttributeNotSetException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	 }
         // Undelete the object and raise its priority if needed
         if (existingJdo.getDeleted())
         {
             // Seeing the object again revives a soft-deleted record through a queued update
             // rather than a direct field write.
             updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
         }

         // A smaller number replaces the stored one. For example, request priority 2 against a
         // stored 5 queues 2, while a request priority of 7 leaves 5.
         if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
         {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
         }
         
      // The found record is this class or a subclass of it, so it can be updated in place.
      if (DataPermissionJdo.class.isAssignableFrom(existingJdo.getClass()))
       {
      // existingJdo is a DataPermissionJdo or a subclass of it
	  try
	  {
	     ((DataPermissionJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	  }
	  catch (GuidExistsException ex)
	  {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	     throw ex;
	  }
	  // Only update runId if a previous thread didn't already update it
	  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
	  {
	      // Queued only when the run id differs, which avoids a redundant update when the record
	      // already carries this run's id.
	      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	  }
	  
      }
	else if (existingJdo.getClass().isAssignableFrom(DataPermissionJdo.class))
      {
      // existingJdo is of a superclass, so it needs to be morphed



  log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
         // Need to "morph" exisitngJdo into new type
	 // DataPermission.
	 DataPermissionJdo jdo;
	 try
	 {
	    // The replacement keeps the existing GUID and primary key, so the stored identity stays
	    // the same while the type changes.
	    jdo = new DataPermissionJdo(existingJdo.getGuid(), ctx);
	    // keep the primary key of the existing object
	    jdo.setPk(existingJdo.getPk());
	 }
	 catch (com.seldelor.platform.model.AttributeNotSetException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

	    throw new MissingKeyException();
	 }

	 // Make sure the top Jdo updates the
	 // superclass information
	 existingJdo.copyJdo(jdo, updateMap);

	 // Now morph
	 morphJdo(existingJdo, jdo, updateMap);

	 // Now read all values of interest in DataPermission
	 try
	 {
	     // Attributes are applied to the morphed instance, which findJdo must return below instead
	     // of the superclass record.
	     jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
	 }
	 catch (GuidExistsException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    throw ex;
	 }
	
      }
      else
	{
			try
			{
				// The found record is of a type unrelated to DataPermissionJdo; this is only
				// logged, and the code continues to the final lookup.
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] { existingJdo.getGuid().toString(), 
							"DataPermissionJdo", existingJdo.getClass().getName() }));
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
      }
      }

      // Find the right instance of this DataPermissionJdo so that we
      // can return the correct JDO
      DataPermissionJdo objToReturn = null;
      BaseJdo bjdo = null;

      try
      {
	 // Looks the JDO up again because the morph branch put a different instance into updateMap
	 // than the one found at the start.
	 bjdo = findJdo(obj, guidMap, ctx, updateMap);

	 objToReturn = (DataPermissionJdo)bjdo;
      }
      catch (ClassCastException ex)
      {
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

	 try
	 {
	    bjdo.getGuid();

	    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	 }
	 catch (com.seldelor.platform.model.AttributeNotSetException iex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	 }
	 catch (GuidExistsException iex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

	    throw iex;
	 }
      }

      // Lookup failed to produce a DataPermissionJdo. findJdoTest runs only for its logging of key
      // mismatches before the error is logged, and null may be returned.
      if (objToReturn == null || 
          !(objToReturn instanceof DataPermissionJdo))
      {
	 findJdoTest(obj, ctx, updateMap);

	 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
	    new Object[] {"DataPermissionJdo"}));
      }

      return (objToReturn);
   }

   /**
    * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
    */
   public static DataPermissionJdo persistJdo3(DataPermission obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
   {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.DataPermission, TopologyActionContext, Map");

      DataPermissionJdo returnValue = null;

	returnValue = persistJdo(obj, stknGuidMap, ctx);

	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.DataPermission, TopologyActionContext, Map");

        return returnValue;
   }

   /**
    * Returns null when obj carries no GUID instead of computing one; an attribute error is logged
    * and also gives null.
    */
   public static BaseJdo getJdoByGuid(DataPermission obj, TopologyActionContext ctx)
   {
      try
      {
	 if (obj.hasGuid() && obj.getGuid() != null)
	 {
	    return getJdoByGuid(obj.getGuid(), ctx);
	 }

	 return null;
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      return null;
   }

   /**
    * Looks up the stored JDO by the master GUID computed for obj.
    */
   public static BaseJdo getJdo(DataPermission obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException
   {
      // Pull a Naming utility from the UtilityHelper
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

      Map dependencyMap = new HashMap(13);

      // Guid has not been set yet
      List guidMap = null;

      try
      {
	 // GUID computation failures here mean "not found" rather than an error for the caller.
	 guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      }
      catch (Throwable ex)
      {
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

	 return null;
      }

      // Only the master GUID can locate a stored record; a top GUID alone proves the keys exist
      // but nothing is stored yet.
      Guid masterGuid = getMasterGuid(guidMap, obj);

      // If the master guid is not set, we can't find it
      if (masterGuid == null)
      {
	 Guid topGuid = getTopGuid(guidMap, obj);

	 // This indicates that no masterGuid or topGuid could be determined,
	 // so key fields must be missing
	 if (topGuid == null)
	 {
	    // Neither GUID can be derived, so the key attributes themselves are missing and the caller
	    // must know.
	    throw new MissingKeyException();
	 }

	 return null;
      }

      try
      {
	 // Lookup errors in the store are logged and turned into a null result.
	 return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (Throwable ex)
      {
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      }

      return null;
   }

   /**
    * Looks for the JDO of obj among the JDOs already in updateMap first,
    * then in the persistent store by the master GUID.
    */
   public static BaseJdo findJdo(DataPermission obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      // Get the top level Guid.  If the top Guid is not set, we cannot create
      // this DataPermission
      Guid guid = getTopGuid(guidMap, obj);

      // Thrown before any search, because neither the update map nor the store can be searched
      // without a GUID.
      if (guid == null)
      {
	 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
         throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // Search the JdoUpdate map for objects
      Set updatedJdos = updateMap.getJdos();
      // Linear scan over every queued JDO; the first one whose GUID equals the top GUID wins,
      // whatever its class.
      Iterator iter = updatedJdos.iterator();

      BaseJdo j;
      while (iter.hasNext())
      {
	 j = (BaseJdo)iter.next();

	 try
	 {
	    // A queued JDO without a GUID is logged and skipped instead of ending the search.
	    if (j.getGuid().equals(guid))
	    {
	       log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

	       return j;
	    }
	 }
	 catch (com.seldelor.platform.model.AttributeNotSetException ex)
	 {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	 }
      }

      // Falls back to the store, which is keyed by the master GUID rather than the top GUID used
      // for the queued-JDO search.
      Guid masterGuid = getMasterGuid(guidMap, obj);

      // If the master guid is not set, we can't find it
      if (masterGuid == null)
      {
	 return null;
      }

      return getJdoByGuidInternal(masterGuid, ctx);
   }

   /**
    * Looks for the JDO of obj by its candidate keys, falling back to the
    * superclass lookup.
    */
   public static BaseJdo findJdo(DataPermission obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      // Tracks whether this class's own lookup lacked keys, so that a missing-key result from both
      // levels can be told apart from one from the superclass only.
      boolean missingKey = false;

      // First, try to find a specific instance
      try
      {
	 // A match on this class's candidate keys takes precedence over the wider superclass search.
	 BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

	 if (jdo != null)
	 {
	    return jdo;
	 }
      }
      catch (MissingKeyException mkex)
      {
	 missingKey = true;
      }

      // If we can't find a specific instance, maybe we can find some
      // superclass or subclass instance
      try
      {
         return PermissionJdo.findJdo(obj, ctx, updateMap);
      }
      catch (MissingKeyException mkex)
      {
	 if (missingKey)
	 {
	    // Both lookups lacked keys, so the caller gets a MissingKeyException naming the model
	    // class.
	    throw new MissingKeyException(OBJECT_CLASS_NAME);
	 }

	 // Only the superclass lookup lacked keys; that is treated as "not found".
	 return null;
      }
   }

   /**
    * Matches queued DataPermissionJdo instances by candidate keys, then falls back to a GUID
    * lookup in the store through getJdo.
    */
   public static BaseJdo findSpecificJdo(DataPermission obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      Map objKeys = null;

      try
      {
	 // Search the JdoUpdate map for objects
	 Set updatedJdos = updateMap.getJdos();
	 BaseJdo j;

	 // Keys are computed once and reused for every queued JDO in the scan.
	 objKeys = getJdoKeys(obj, ctx, updateMap);

	 Iterator iter = updatedJdos.iterator();
         while (iter.hasNext())
         {
            j = (BaseJdo)iter.next();
               
            // The instanceof check keeps superclass records out of this candidate-key match.
            if (j instanceof DataPermissionJdo &&
	        ((DataPermissionJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            {
	       return j;
            }
         }

	 // getJdo can throw MissingKeyException, which reaches the caller once the finally block has
	 // run.
	 BaseJdo jdo = getJdo(obj, ctx, updateMap);

         if (jdo != null)
	 {
	    return jdo;
	 }

         return null;

      }
      finally
      {
         // The key map belongs to this call alone, so clearing it in finally cannot affect
         // callers.
         if (objKeys != null)
	 {
	    objKeys.clear();
	    objKeys = null;
	 }
      }
   }

   /**
    * Like findJdo(), but uses sameJdoTest(), which logs mismatching keys.
    */
   public static BaseJdo findJdoTest(DataPermission obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      // First, try to find a specific instance
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

      // Falls back to the superclass test lookup when no instance of this class matches.
      if (jdo != null)
      {
	 return jdo;
      }

      // If we can't find a specific instance, maybe we can find some
      // superclass or subclass instance
      return PermissionJdo.findJdoTest(obj, ctx, updateMap);
   }

   public static BaseJdo findSpecificJdoTest(DataPermission obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
   {
      // Search the JdoUpdate map for objects
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;

      while (iter.hasNext())
      {
	j = (BaseJdo)iter.next();
	
	// Each queued JDO that passes the type check is compared with sameJdoTest, which logs every
	// mismatching key.
	if (((j instanceof DataPermission) )
	        &&
	    ((DataPermissionJdo)j).sameJdoTest(obj, ctx, updateMap))
	{
	    return j;
	}
      }	    

      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
	 return jdo;
      }

      return null;
   }
   
   /**
    * Compares the candidate keys permissionName and applicationName of
    * objKeys with the latest values of this JDO.
    */
   public boolean sameJdo(DataPermission obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
      // Mark Flag
      boolean notSame = false;

          // Both candidate keys must be present in objKeys and equal the JDO's latest values; a
          // key missing from objKeys counts as a mismatch.
          if (!notSame)
          {
	     // The JDO value comes from findLatestValue with updateMap, rather than being read
	     // directly from the field.
	     if (objKeys.get("permissionName") != null)
	     {
		String objVal = (String)objKeys.get("permissionName");

		String jdoVal = (String)findLatestValue(this, 
			 "permissionName", 
	                 jdoGetpermissionName_(this), updateMap);  // String

		if (!stringCompare(objVal, jdoVal))
		{
		    notSame = true;
		}
	     }
	     else
	     {
		// For example, objKeys holding only permissionName makes the result false even if that
		// name matches, because applicationName is absent.
		notSame = true;   // unset keys must be different
	     }
          }
         
          if (!notSame)
          {
	     if (objKeys.get("applicationName") != null)
	     {
		String objVal = (String)objKeys.get("applicationName");

		String jdoVal = (String)findLatestValue(this, 
			 "applicationName", 
	                 jdoGetapplicationName_(this), updateMap);  // String

		if (!stringCompare(objVal, jdoVal))
		{
		    notSame = true;
		}
	     }
	     else
	     {
		notSame = true;   // unset keys must be different
	     }
          }
         

      // true only if neither candidate key failed to match.
      if (!notSame)
      {
	 return true;
      }
      return false;
   }

      /**
         * Like sameJdo(), but compares only the keys set on obj and logs
         * the mismatches.
         * Candidate keys: permissionName, applicationName
         */
      public boolean sameJdoTest(DataPermission obj , TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
      {
	  // Mark Flag
          boolean notSame = false;

          // Unlike sameJdo, only keys set on obj are compared, so an obj with neither key set
          // matches any JDO.
          if (!notSame)
          {
                  try
	   {
	      if ( obj.hasPermissionName() )
	      {
		    // The incoming value is purified with the same 192 argument that getJdoKeys uses, so
		    // both lookups compare values in the same form.
		    String objVal = purifyString(obj.getPermissionName(),192);  // String

		    String jdoVal = (String)findLatestValue(this, 
			     "permissionName", 
			     jdoGetpermissionName_(this), 
			     updateMap);  // String

		    if (!stringCompare(objVal, jdoVal))
		    {
		        notSame = true;
			    // A new Exception is passed only so that the log entry carries a stack trace of
			    // where the mismatch was found.
			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.DataPermission", jdoVal, objVal }),
               			new Exception());
		    }
	      }

	   }
	   catch (com.seldelor.platform.model.AttributeNotSetException ex)
	   {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	                new Object[] { "com.seldelor.platform.model.topology.process.DataPermission", "permissionName" }), new Exception());

	      notSame = true;
	   }
          }
         
          try {
 
          // Skipped once permissionName has already mismatched, so at most one mismatch is logged
          // per call.
          if (!notSame && obj.hasApplicationName())
          {
                    String objVal = purifyString(obj.getApplicationName(),192);  // String

                    String jdoVal = (String)findLatestValue(this, 
                             "applicationName", 
                             jdoGetapplicationName_(this), 
                             updateMap);  // String

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.DataPermission", jdoVal, objVal }),
                                new Exception());
                    }
          }

          } 
	  catch (com.seldelor.platform.model.AttributeNotSetException ex)
	  {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
	                new Object[] { "com.seldelor.platform.model.topology.process.DataPermission", "applicationName" }), new Exception());

	      notSame = true;
	  }
         

         // true when no set key mismatched and no key read failed.
         if (!notSame)
         {
             return true;
         }
         return false;
      }

      /**
       * Returns the candidate keys set on a DataPermission object, by
       * attribute name, to be used for comparisons.
       */
      public static Map getJdoKeys(DataPermission obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      {
         // Only keys that obj actually has are added, so an absent key is missing from the map
         // rather than mapped to null.
         Map keys = new HashMap(13);

         try
         {
            // Candidate Key -> permissionName
            if (obj.hasPermissionName() )
            {
               // Purified before storage, so sameJdo compares purified incoming values against the
               // JDO's values.
               keys.put("permissionName",purifyString(obj.getPermissionName(),192));
            }

         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.process.DataPermission", "permissionName" }), new Exception());
         }

         // Handled in a separate try so that a failure reading permissionName does not stop
         // applicationName from being collected.
         try
         {
	    // Candidate Key -> applicationName
            if (obj.hasApplicationName() )
            {
               keys.put("applicationName",purifyString(obj.getApplicationName(),192));
            }

         }
         catch (com.seldelor.platform.model.AttributeNotSetException ex)
         {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.process.DataPermission", "applicationName" }), new Exception());
         }
         return keys;
      }

      /**
       * Compares two JDOs by their raw candidate-key fields without any updateMap; a null key on
       * either side means not similar.
       */
      public boolean similarJdo(DataPermissionJdo obj)
      {
         if (obj == null)  return false;

         // Mark Flag
         boolean notSimilar = false;

         if (!notSimilar)
         {
             // A null key on either JDO means not similar, even when both are null.
             if ((jdoGetpermissionName_(this) == null) ||
                 (jdoGetpermissionName_(obj) == null))
             {
                 notSimilar = true;
                 // can't compare against nulls!

             } 
             else

             if (!(jdoGetpermissionName_(this).equals(jdoGetpermissionName_(obj))))
             {
                 notSimilar = true;
             }
         }
         
         if (!notSimilar)
         {
             if ((jdoGetapplicationName_(this) == null) ||
                 (jdoGetapplicationName_(obj) == null))
             {
                 notSimilar = true;
                 // can't compare against nulls!

             } 
             else

             if (!(jdoGetapplicationName_(this).equals(jdoGetapplicationName_(obj))))
             {
                 notSimilar = true;
             }
         }
         

         if (!notSimilar)
         {
             return true;
         }
         return false;
      }
      /**
       * Fixed serial id so that serialized instances stay readable while the class's shape is
       * unchanged.
       */
      private static final long serialVersionUID = -7796663570417424791L;

/**
 * Works out a valid bidi format for obj, writes it onto obj itself, and then lets PermissionJdo
 * copy the attributes. Every failure reaches the caller as MissingKeyException or
 * GuidExistsException, so persistJdo only has to handle those two.
 */
public void updateJdoByObj(DataPermission obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The model class name is added before the processed-object check, so it is recorded even
        // when obj was already handled.
        classNames.add("com.seldelor.platform.model.topology.process.DataPermission");

        com.seldelor.platform.model.Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // Without an attribute-priority component, the data-source id stays -99999 and the
        // stored-priority map stays empty.
        if (apc_ != null)
        {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); 
        } 
        
      // An object already in processedObjs is skipped, which stops repeated work and endless
      // recursion on cyclic graphs.
      if (processedObjs.contains(obj))
      {
 
         return;
      }
      try
      {
// Determine the BiDi format and bidi flag status
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this JDO takes precedence over every incoming source.
      if (hasBidiFormat())
      {
	 // Use pre-existing value
	  bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
	 // Most extensive test available - use this 
	 // first if it is available.
	 int bidiFlag = obj.getBidiFlag();

	 // Flag 2 takes the format from obj only when the JDO has none.
	 if (bidiFlag == 2)
	 {
	     endLookup = true;

	     if (bidiFormat == null && obj.hasBidiFormat())
	     {
		 bidiFormat = obj.getBidiFormat();
	     }
	 }
	 else if (bidiFlag == 1)
	 {
	     // Flag 1 asks BiDiEngine to detect a format from obj's content when the JDO has none.
	     endLookup = true;

	     if (bidiFormat == null)
	     {
		 bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	     }
	 }
	 else if (bidiFlag == 3 || bidiFlag == 4)
	 {
	     // Flags 3 and 4 stop the search without choosing a format, so obj keeps no format unless
	     // the JDO already had one.
	     endLookup = true;
	     bidiTransform = false;
	 }
      }

      // With no flag, or a flag other than 1 to 4, the request context's format is the last source
      // consulted.
      if (!endLookup)
      {
	 // If we get here, at least one of the bidi flags were not checked

	 // ^ Next attempted lookup, which is last
	 String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

	 // No context format either, so only a format already stored on the JDO can still apply.
	 if (ctxBidiFormat == null)
	 {
	    // At this point, if obj's BiDi format cannot be acquired, this
	    // object cannot be BiDi transformed
	    bidiTransform = false;
	 }
	 else
	 {
	    // At this point there is a bidi format available -- if obj's bidiFormat
	    // is not set, then inherit from ctx
	    if (bidiFormat == null)
	    {
		// Set to parent context value
		bidiFormat = ctxBidiFormat;
	    }
	 }
      }

      // An unverifiable format is cleared rather than kept, so obj carries either a verified
      // format or null.
      if (bidiFormat == null || !(BiDiEngine.verifyBiDiFormatValue(bidiFormat))) 
      {
	 obj.setBidiFormat(null);
      }
      else
      {
	 obj.setBidiFormat(bidiFormat);
      }
	
		  
//now we got bidiFormat, lets call super update
        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // Runs only after obj's bidi format is final, so the superclass copies the settled value.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

      }
      catch (Exception ex)
      {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
         // The two declared exceptions pass through unchanged; anything else becomes a
         // MissingKeyException.
         if ( ex instanceof MissingKeyException )
              throw (MissingKeyException)ex;
         else if ( ex instanceof GuidExistsException )
            throw (GuidExistsException)ex;
         else
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")) ;
      }
      
   }

   /**
    * All copying is done by the superclass; the type check here only logs a target that is not a
    * DataPermissionJdo.
    */
   public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
   {
      super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof DataPermissionJdo))
      {
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

	 return;
      }

      DataPermissionJdo jdo = (DataPermissionJdo)copyToJdo;
   }

   public void removeJdoRefs(TopologyActionContext ctx)
   {
      super.removeJdoRefs(ctx);
   }

   public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
           throws AttributeNotSetException
   {
      super.removeJdoRefs(ctx, removedGuidSet);
   }

   public void deleteJdoRefs(TopologyActionContext ctx)
   {
      super.deleteJdoRefs(ctx);
   }

   public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
           throws AttributeNotSetException
   {
      super.deleteJdoRefs(ctx, removedGuidSet);
   }

   /**
    * Restoring only clears the deleted state; references are not rebuilt here.
    */
   public void restoreJdo(TopologyActionContext ctx)
   {
      // Set deleted to false
      this.undelete();
   }


   /**
    * Starts a comparison with a fresh pair map, which the overload below uses to detect pairs
    * already being compared.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap gets a new result object without being compared again,
        // which ends recursion on cyclic references.
        if (refMap.get(this,o) != null)
    	{
	    return new ObjectCompareResults(this, o);
    	}

	// With no fields of its own, this class takes the superclass comparison as its whole result.
	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
	    DataPermissionJdo obj = (DataPermissionJdo)o;

	    return results;

        } catch (Exception ex) {}
 	return results;
     }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same pair-map handling as compareJdo, but uses the superclass's merge-specific comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this,o) != null)
	{
   	    return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
	    DataPermissionJdo obj = (DataPermissionJdo)o;

	    return results;

        } catch (Exception ex) {}
 	return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
	// JDOQL filter for a record with this JDO's GUID and a nonzero version; any single match makes
	// the method return true.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(jdoGetguid_(this));

	return (runQuerySingle(filter, paramDecl, paramList, DataPermissionJdo.class, ctx.getPersistenceManager(), true) != null);
    }


	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error that can be thrown from
	 * the static initialiser below.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Number of managed fields held by PermissionJdo; local field indexes start after these.
	 */
	static private int jdoInheritedFieldCount = PermissionJdo
			.jdoGetManagedFieldCount();
	/**
	 * The empty name, type and flag arrays register this class with zero managed fields of its
	 * own.
	 */
	static final private String[] jdoFieldNames = new String[] {};
	static final private Class[] jdoFieldTypes = new Class[] {};
	static final private byte[] jdoFieldFlags = new byte[] {};
	static private Class jdoPersistenceCapableSuperclass;
	static Class permissionJdoClass;
	static Class dataPermissionJdoClass;
	
    /**
     * Resolves the superclass and this class once, caches both in static fields, and registers
     * this class with the JDO implementation helper together with a prototype instance.
     */
    static
	{
		jdoPersistenceCapableSuperclass = permissionJdoClass != null
				? permissionJdoClass
				: (permissionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.PermissionJdo"));

		// The prototype made by the no-argument constructor lets the JDO runtime obtain instances
		// through jdoNewInstance.
		JDOImplHelper.registerClass(
            dataPermissionJdoClass != null ? dataPermissionJdoClass : (dataPermissionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.DataPermissionJdo")),
			jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			jdoPersistenceCapableSuperclass, new DataPermissionJdo());
	}
	/**
	 * Creates an instance bound to the given state manager and fills its key fields from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(
			StateManager sm, Object oid) {
		DataPermissionJdo result = new DataPermissionJdo ();
		
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		// Key fields are copied after the state manager and flags are set, so the new instance is
		// complete before it is returned.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	/**
	 * Same as above but without an object id, so key fields stay unset.
	 */
	public PersistenceCapable jdoNewInstance(
			StateManager sm) {
		DataPermissionJdo result = new DataPermissionJdo ();
		
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Adds zero for this class's fields to the superclass count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + PermissionJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int index) {
		// Indexes below the inherited count go to PermissionJdo. For example, with 10 inherited
		// fields, index 3 gives i = -7 and is handled by the superclass, while index 10 gives i =
		// 0 and is rejected.
		int i = index - jdoInheritedFieldCount;
		if (i < 0)
			super.jdoReplaceField(index);
		else
			switch (i) {

			// This class has no local fields, so any local index is invalid.
			default:
				throw new IllegalArgumentException();
			}
	}

	/** Replace all fields using StateManager callbacks.
	 */
	public void jdoReplaceFields(int[] offsets) {
		// Applies the single-field rules to each offset in order; one bad offset stops the loop
		// with an exception.
		for (int i = 0; i < offsets.length; i++) {
			jdoReplaceField(offsets[i]);
		}
	}

	/**
	 * Same index split as jdoReplaceField: inherited indexes are forwarded and any other index
	 * throws.
	 */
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

	public void jdoProvideFields(int[] offsets) {
		for (int i = 0; i < offsets.length; i++) {
			jdoProvideField(offsets[i]);
		}
	}

	/**
	 * Copies an inherited field from another instance; a local index is rejected because none
	 * exist.
	 */
	protected void jdoCopyField(DataPermissionJdo instance, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(instance, index);
			return;
		}
		switch (i) {

		default:
			throw new IllegalArgumentException();

		}
	}

	public void jdoCopyFields(Object object, int offsets[]) {
		DataPermissionJdo other = (DataPermissionJdo) object;
		// Copying is allowed only between instances managed by the same state manager, and never
		// for an unmanaged instance.
		if (other.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();

		// Both instances being unmanaged passes the check above, so this separate check is still
		// needed.
		if (jdoStateManager == null)
			throw new IllegalStateException();

		for (int i = 0; i < offsets.length; i++) {
			jdoCopyField(other, offsets[i]);
		}
	}

	private void writeObject(ObjectOutputStream out)
			throws IOException {
		// jdoPreSerialize is called before the default field writing, giving the persistence layer
		// a chance to act before the fields are written.
		jdoPreSerialize();
		out.defaultWriteObject();

	}

	/**
	 * Deserialization uses only the default mechanism; the instance comes back with no state
	 * manager attached.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		in.defaultReadObject();
	}
}
