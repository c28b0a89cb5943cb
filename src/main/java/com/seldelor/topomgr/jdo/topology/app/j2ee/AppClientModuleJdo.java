/*
 * Turns incoming application-client-module model objects into stored JDO entities and finds them
 * again, declaring no persistent fields of its own and leaving attribute storage to J2EEModuleJdo.
 * The main persistJdo computes candidate GUIDs through the naming utility, may merge several
 * existing master records into one durable record, and then creates, updates, revives or converts
 * the matching entity. Every change is first queued in a shared JdoUpdateMap, which
 * updatePersistentStore applies afterwards. Lookups scan that pending map before querying the
 * store. The closing section registers the class with the JDO runtime and passes all field access
 * to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.AppClientModule;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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

public class AppClientModuleJdo
extends J2EEModuleJdo
 implements  PersistenceCapable, AppClientModule
 {

    /**
     * One static logger is shared by every instance and by the static helpers.
     */
    private static Logger log_ = LogFactory.getLogger(AppClientModuleJdo.class);

    /**
     * Returned by getClassName, appended to the update map's class-name list on each
     * updateJdoByObj call, and used as the message when both findJdo lookups fail for missing
     * keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.AppClientModule";

 

 /**
  * Reports the model interface name rather than this JDO class name, so callers see the same type
  * as the incoming AppClientModule.
  */
 public String getClassName() { return OBJECT_CLASS_NAME; }

 /**
  * Builds a new entity for the context's version. A null key gets a freshly generated unique GUID,
  * otherwise the given GUID is reused, as the conversion path in persistJdo does. Any exception is
  * printed and logged rather than thrown, so the caller receives the object even when a setter
  * failed.
  */
 public AppClientModuleJdo ( Guid key, TopologyActionContext ctx) {
  try {
   if (key == null) {
    setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
   } else {
    setGuid(key);
   }

   // The primary key is built from the GUID and the context version, so it can only be set after
   // setGuid.
   setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
   setVersion(ctx.getVersion());
   setRunId(ctx.getRequestContext().getRunId());
   setPriority(ctx.getRequestContext().getPriority());
   setDeleted(false);

   // Requests with no session context, or from a user who is not a regular user, are recorded as
   // created by "system"; otherwise the session's user name is used.
   if (ctx.getSessionContext() == null || ctx.getSessionContext().isRegularUser() == false) {
    setCreatedBy("system");
   } else {
    setCreatedBy(ctx.getSessionContext().getUserName());
   }

   // A new entity starts with its last modifier equal to its creator.
   setLastModifiedBy(getCreatedBy());

   setLastModifiedTime(System.currentTimeMillis());

   // Both constructors end with setAttrPrioCache, so it also runs for instances that the JDO
   // runtime creates through the no-argument constructor.
   setAttrPrioCache();

  } catch (Exception ex) {
   ex.printStackTrace();
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
  }
 }

 /**
  * Used by jdoNewInstance and by the static registration block; it sets no GUID, key or version,
  * so the runtime or caller must fill those in.
  */
 public  AppClientModuleJdo () {
  setAttrPrioCache();
 }

 /**
 * Returns the JDO objects of this class in the current version.
 *
 * @return : Collection of all JDO objects.  
 * Returns a Collection of zero length if no matches are found.
 * @param       excludeSubclass
 *                      if true, only objects of exactly this class type are returned;
 *                      if false, objects of this class and all subclasses are returned.
 */
 public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass)
 {
   // Delegates to the inherited generic query with this class and the context's version.
   PersistenceManager pm = ctx.getPersistenceManager();
   return getAll( AppClientModuleJdo.class, ctx.getVersion(), excludeSubclass, pm );
 }

 public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass)
 {
   PersistenceManager pm = ctx.getPersistenceManager();
   // Same as getAll, but also restricted to the run id of the current request.
   return getAllWithRunId( AppClientModuleJdo.class,  ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
 }

 /**
 *  Removes JDO objects garbage-collected  from local model.
 */
 public static void gcJdo( TopologyActionContext ctx )
 {
  // Garbage-collected entities are found by class and context version in the inherited helper.
  gcJdo( AppClientModuleJdo.class, ctx.getVersion(), ctx );
 }


       public Map getAllAttributes()
       {
        // No attributes are added at this level, so the superclass map is returned as is.
        Map m = super.getAllAttributes();
        return m;
       }

       /**
       * Generates the display name for this object.  The
       * display name is the user-friendly name that will be
       * shown on dashboards and in reports.
       *
       */
       public String generateDisplayName() throws AttributeNotSetException {

        // Uses the name when it is set and not empty; otherwise it tries the naming rules,
        // starting with domain:fileName:name and falling back to parent:fileName:name and then
        // managedSystemName. AttributeNotSetException is thrown only when all rules end in null or
        // an empty string. For example, name "Client" gives "Client"; no name, domain "cellA",
        // fileName "a.jar" and name missing gives the parent rule's result.
        log_.debug ("generateDisplayName() start");
        String name = "";

        String str = "";
        boolean attrNotSet = false;
  log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (this.hasName()) {
         // Concatenating with "" turns a set but null name into the text "null", so it counts as
         // non-empty here.
         str = "" + this.getName();
        } else {
         attrNotSet = true;
        }

        // use the name, or fall back to the naming rules
        if (str != null && !str.equals("") && !attrNotSet) {
         name += str;
        } else {
         log_.debug("attribute name not set");
         name = generateDisplayNameWithNamingRule0();
         // Rule 2 returns an empty string when nothing is usable, which ends up here.
         if(name == null || name.equals("")){
   log_.debug("name is null or empty str.  throw AttributeNotSetException");
   throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
       }
       // The result goes through the same purifyString limit of 192 that getJdoKeys and
       // sameJdoTest apply to key values.
       return purifyString(name, 192);
      } // end of generatedDisplayName()
       /*
       ** private function to recursively generate
       ** the displayName, for
       **
       **  namingRule = domain:fileName:name

       * attribute values in conjunction with the String ":" as separator.
       *
       * @throws AttributeNotSetException
       */


      private  String generateDisplayNameWithNamingRule0()
         throws AttributeNotSetException       {

        // Builds domain:fileName:name. The domain part is the domain entity's own display name, so
        // this can recurse into other entities. If any part is missing or empty, the partial name
        // is dropped and rule 1's whole result is returned instead. For example, domain "cellA",
        // fileName "a.jar" and name "Client" give "cellA:a.jar:Client".
        log_.debug ("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // namingRule is : domain:fileName:name

        disabled = false;

        if (this.hasDomain()) {
         // The cast requires the domain reference to be a BaseJdo. An AttributeNotSetException
         // thrown by the domain's generateDisplayName is not caught here and leaves the whole
         // display-name chain.
         str = "" + ((BaseJdo)this.getDomain()).generateDisplayName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute domain is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute domain not set or null value" );

         // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule1();

      log_.debug ("name0=" + name);

         // Then return
         return name;
        }
        else
         name += str;

        disabled = false;

        if (this.hasFileName()) {
         // Reached only after the domain part has been appended, so a missing fileName throws away
         // the domain text already built.
         str = "" + this.getFileName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute fileName is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute fileName not set or null value" );

         // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule1();

      log_.debug ("name0=" + name);

         // Then return
         return name;
        }
        else
         // add str separated by separator
         name += (":" + str);

        disabled = false;

        if (this.hasName()) {
         // The name is the last part. Even here a missing value discards "domain:fileName" and
         // switches to rule 1.
         str = "" + this.getName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute name is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute name not set or null value" );

         // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule1();

      log_.debug ("name0=" + name);

         // Then return
         return name;
        }
        else
         // add str separated by separator
         name += (":" + str);

        // Every part was present, so the full three-part name is returned without going through
        // rule 1.
        return name;

      } // end of generateDisplayNameWithNamingRule0()

       /*
       ** private function to recursively generate
       ** the displayName, for
       **
       **  namingRule = parent:fileName:name

       * attribute values in conjunction with the String ":" as separator.
       *
       * @throws AttributeNotSetException
       */


      private  String generateDisplayNameWithNamingRule1()
         throws AttributeNotSetException       {

        // Builds parent:fileName:name the same way, with the parent entity's display name as the
        // first part. Any missing or empty part switches wholly to rule 2. For example, parent
        // "nodeA", fileName "a.jar" and name "Client" give "nodeA:a.jar:Client".
        log_.debug ("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // namingRule is : parent:fileName:name

        disabled = false;

        if (this.hasParent()) {
         // As with the domain, the parent must be a BaseJdo, and its display-name exception
         // propagates to the caller.
         str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute parent is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute parent not set or null value" );

         // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule2();

      log_.debug ("name1=" + name);

         // Then return
         return name;
        }
        else
         name += str;

        disabled = false;

        if (this.hasFileName()) {
         str = "" + this.getFileName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute fileName is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute fileName not set or null value" );

         // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule2();

      log_.debug ("name1=" + name);

         // Then return
         return name;
        }
        else
         // add str separated by separator
         name += (":" + str);

        disabled = false;

        if (this.hasName()) {
         str = "" + this.getName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute name is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute name not set or null value" );

         // fall back to the next naming rule
      name = generateDisplayNameWithNamingRule2();

      log_.debug ("name1=" + name);

         // Then return
         return name;
        }
        else
         // add str separated by separator
         name += (":" + str);

        // Only reached when parent, fileName and name were all present.
        return name;

      } // end of generateDisplayNameWithNamingRule1()

       /*
       ** private function to recursively generate
       ** the displayName, for
       **
       **  namingRule = managedSystemName
       *
       * @throws AttributeNotSetException
       */


      private  String generateDisplayNameWithNamingRule2()
         throws AttributeNotSetException       {

        // The last rule uses managedSystemName alone. When it is missing or empty, it logs at info
        // level and returns "", which makes generateDisplayName throw AttributeNotSetException.
        log_.debug ("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // namingRule is : managedSystemName

        disabled = false;

        if (this.hasManagedSystemName()) {
         str = "" + this.getManagedSystemName();
        } else {
         attrNotSet = true;
        }

        if (disabled && !disabledExist)
         log_.debug ("attribute managedSystemName is disabled and not set");
        else if ( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")){

         log_.debug ("attribute managedSystemName not set or null value" );

         // no further rule: the name stays empty
  log_.info("unexpected error: cannot generate displayName");
        }
        else
         name += str;

        // Either the managed system name or an empty string; never null.
        return name;

      } // end of generateDisplayNameWithNamingRule2()

 /**
 *  Method to add an instance of the AppClientModule
 *  JDO object with the collected  attributes defined.
 */
   public static AppClientModuleJdo persistJdo( AppClientModule obj, TopologyActionContext ctx)
                                throws AccessException, MissingKeyException,GuidExistsException 
   {
    // A convenience entry point that supplies a new empty source-token map, so the caller never
    // sees the token-to-GUID entries recorded during the call.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.AppClientModule, TopologyActionContext)");
    AppClientModuleJdo returnValue = null;
    returnValue= persistJdo( obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.AppClientModule, TopologyActionContext)");
    return returnValue;
   }


   public static AppClientModuleJdo persistJdo( AppClientModule obj, Map stknGuidMap, TopologyActionContext ctx)
                                 throws AccessException, MissingKeyException,GuidExistsException 
   {
    // Runs the full persist sequence: compute GUIDs, optionally merge duplicate masters,
    // optionally correlate aliases, recursively queue every create or update in one update map,
    // apply that map to the store, and finally write aliased GUIDs over a database connection.
    // Nothing reaches the store before updatePersistentStore.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.AppClientModule, Map, TopologyActionContext)");




   NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

   // 13 is only the initial capacity of the map handed to computeGuidResults.
   HashMap dependencyMap = new HashMap( 13 );

   List guidMap = null;
   JdoUpdateMap updateMap = new JdoUpdateMap();

   try  {

    // compute guids
    guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

    // props is inherited configuration. Merging happens only when both the
    // reconciliation-enhancement and merge switches are on.
    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() )
    	// If there is a merge then...
    {
    	// Get a list of the EXISTING master objects with these guid's from the datastore
    	List masterGuids = getGuidMasters( obj, guidMap);
    	// If there are existing multiple master CI's then...
	    if (masterGuids != null && masterGuids.size() > 1)
	    {		
			// Because i always equals the list's current size, add(i, …) appends. An entry is null
			// when a GUID has no entity, and the merge loop below skips null entries.
			ArrayList masterJdos = new ArrayList();
			for(int i=0; i<masterGuids.size(); i++)
			{
				Guid aMasterGuid = (Guid) masterGuids.get(i);
				// Get the jdo for this Guid, form an array of the master jdo's
				masterJdos.add(i, getJdoByGuidInternal( aMasterGuid, ctx));
			}
			
			// Determine the durable master Jdo based on MERGE rules...			
			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			// A null durable choice skips the merge entirely, including the GUID reordering.
			if (durableJdo != null) {
			
			// List in master JDO's now are all non-durable master JDO's
			masterJdos.remove(durableJdo);
	
			// OK, let's set the guid of the durable objects first element in the guidResult list
			// This is important since later, when we call persistJdo, we will pass along this guid
			// --------------------------------------------------
			GuidResult gResult = getGuidResult(guidMap, obj);
			// The list is changed in place inside the GuidResult, so the reordering is visible to
			// the later persistJdo call that receives guidMap.
			List guids = gResult.getGuidList();
			// Get the guid for the master durable object
			Guid durableGuid = durableJdo.getGuid();
			// Ready to set the durable guid...
			guids.remove(durableGuid);
			// Removing first keeps the durable GUID from appearing twice. For example, [g2, g1,
			// g3] with durable g1 becomes [g1, g2, g3].
			guids.add(0,durableGuid);
			// --------------------------------------------------
			
			
			for(int i=0; i<masterJdos.size(); i++)
			{
				// Each remaining non-durable master is merged into the durable one, and the
				// resulting changes go into the same updateMap that the persist below extends.
				BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	
				if (transientJdo != null)
					MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			}   	
			}
		}
    }    	
				

    // With GUID aliasing on, correlateGuids works on the computed list for the context's version
    // before anything is persisted.
    if (props.getTopomgrGuidAliasing()) {
                                correlateGuids(guidMap, ctx.getVersion());
                }

   }  catch(Throwable ex)  {
    // Any Throwable from GUID computation, merging or correlation becomes a MissingKeyException.
    // Merge updates already queued are then never applied, because updatePersistentStore is not
    // reached.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
   }

   // The recursive persist starts with an empty processed-object set and shares updateMap and
   // stknGuidMap, so merge updates, parent updates and this object's updates are all applied
   // together.
   AppClientModuleJdo jdo = persistJdo( obj, guidMap , ctx, new HashSet(), updateMap, stknGuidMap);

   // All queued creates, updates and conversions are written here in one call, together with the
   // source-token map.
   updatePersistentStore(updateMap, ctx, stknGuidMap);

   // update GUID map info, if GUID aliasing is on
   log_.debug("Updating GUIDs");
   if (props.getTopomgrGuidAliasing()) {
                                // The JDBC connection comes from the persistence manager and is
                                // closed in the finally block. A failure while closing is only
                                // logged, so it cannot hide an exception from updateGuids.
                                KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
                                Connection conn = (Connection) kpm.getConnection();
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
   log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.AppClientModule, Map, TopologyActionContext)");

   // The result can be null when the recursive persist could not produce an AppClientModuleJdo.
   return jdo;
  }


   public static AppClientModuleJdo persistJdo( AppClientModule obj,
                                   List guidMap,
                                   TopologyActionContext ctx,
                                   Set processedObjs,
                                   JdoUpdateMap updateMap, Map stknGuidMap)
                                throws AccessException, MissingKeyException,GuidExistsException  
   {
    // Stays null for a new entity. Only an existing entity's stored attrPrios string is passed to
    // updateJdoByObj.
    String attrPriosFromDb = null;

    try {
   //Process "parent"
   if ( obj.hasParent() ) {
    // The parent is persisted first, through the type-dispatching persistOther, sharing
    // processedObjs, updateMap and stknGuidMap so it joins the same batch.
    persistOther( obj.getParent(), guidMap , ctx, processedObjs, updateMap, stknGuidMap);
   } // if ( obj.hasParent() ) {


   } catch(AttributeNotSetException ex) {

    // A missing parent attribute is only logged and processing of this object goes on; a GUID
    // conflict, however, is rethrown and stops the whole persist.
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

   } catch (GuidExistsException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

    throw ex;
   } 

   ctx.getAuditLog();
   ctx.getPersistenceManager();

   // try to find jdo in the update map 
   // and then in the database
   BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


   // No entity was found for the top GUID in the pending map, or for the master GUID in the store,
   // so a new one is created.
   if( existingJdo == null ) {  
   
    // Without a top GUID there is no identity to create the entity under, so the call fails with
    // MissingKeyException.
    Guid masterGuid = getTopGuid(guidMap, obj);

    if (masterGuid == null) { 
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
     throw new MissingKeyException();
    }

    // The object doesn't exist
    AppClientModuleJdo jdo = new AppClientModuleJdo(masterGuid, ctx);

                    try {
                       // With a source token, the token maps to the entity's GUID, and a repeated
                       // token overwrites the earlier GUID. Objects without a token all share one
                       // Set stored under the key "". For example, two token-less objects g1 and
                       // g2 give "" → {g1, g2}.
                       if (obj.hasSourceToken()) {
                              stknGuidMap.put(obj.getSourceToken(), masterGuid);
                       } else {
                              if (stknGuidMap.containsKey("")) {
                                     Set s = (Set)stknGuidMap.get(""); 
                                     s.add(masterGuid);
                                     // Removing and putting back the same Set leaves the same set
                                     // object under "".
                                     stknGuidMap.remove("");
                                     stknGuidMap.put("",s);
  } else {
                                     Set s = new HashSet();
                                     s.add(masterGuid);
                                     stknGuidMap.put("",s);
  }
                       } 
                    } catch (AttributeNotSetException ex) {
                       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }

                    // The new entity is queued before its attributes are copied, so any later
                    // findJdo scan of updateMap in this run finds it, including the re-lookup at
                    // the end of this method.
                    updateMap.add(jdo, new JdoNewUpdate(jdo));
                    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

    try {
                               // The incoming object's attributes are copied onto the new entity;
                               // attrPriosFromDb is still null on this path.
                               jdo.updateJdoByObj( obj, guidMap , ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
   }
   catch (GuidExistsException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

    throw ex;
   }

   } else { 
    // The object exists

    // add the object to update the map
    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		// The existing entity has already been queued with a no-op update just before this, so
		// later scans of updateMap in this run find it. Its stored attrPrios string is read here
		// for updateJdoByObj.
		if (existingJdo != null && existingJdo.hasAttrPrios()) {
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null)
			{
				log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
			}
		}

		try {
			if (obj.hasSourceToken()) {
                          // Same token bookkeeping as for a new entity, but using the existing
                          // entity's GUID.
                          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                        } else {
                              if (stknGuidMap.containsKey("")) {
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
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
    // An entity previously marked deleted is revived by queuing deleted = false.
    if (existingJdo.getDeleted()) {
     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean( false)));
    }

    // The lowest priority number seen is kept. For example, stored 5 and request 3 queue an update
    // to 3; a request of 7 leaves 5 in place.
    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
     updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ));
    }

    // True when the existing entity is this class or a subclass, so it can be updated in place
    // with the incoming attributes.
    if (AppClientModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
     try {
                                ((AppClientModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

     }
     catch (GuidExistsException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

      throw ex;
     }

     // update the run id if necessary
     if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
      // The run id is refreshed only on this in-place update path, and only when it differs from
      // the request's run id.
      updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ));
     }

    } else if (existingJdo.getClass().isAssignableFrom(AppClientModuleJdo.class)) {
     //the existing object is a superclass

     log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass());

     // try to convert the object to this subclass type

     AppClientModuleJdo jdo;
     // The existing entity is a superclass instance. A replacement of this class is built with the
     // same GUID so it can take over the identity.
     try {
      jdo = new AppClientModuleJdo(existingJdo.getGuid(), ctx);
      // The existing primary key is copied over the one the constructor built from the context
      // version, so the replacement keeps the stored key.
      jdo.setPk(existingJdo.getPk());
                                
     } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      throw new MissingKeyException();
     }

     // Order matters: the superclass fields are copied first, the replacement is queued through
     // morphJdo, and only then are incoming values applied, so they override the copied ones.
     existingJdo.copyJdo(jdo, updateMap);
               morphJdo(existingJdo, jdo, updateMap);

     try {
                               jdo.updateJdoByObj( obj, guidMap , ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
     }
     catch (GuidExistsException ex){
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

      throw ex;
     }

    } else {
                  // the existing object is of a different type
     try {
      // An unrelated entity type holds this GUID. It is only logged here; the cast in the
      // re-lookup below then fails and leads to a GuidExistsException.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                           new Object[] {existingJdo.getGuid().toString(), "AppClientModuleJdo", existingJdo.getClass().getName()}));
     } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     }

    }

   }

   BaseJdo bjdo = null;
   AppClientModuleJdo objToReturn = null;
   
   try{
                        // The entity is looked up again through the update map and store, so the
                        // returned object is whatever now holds the top GUID in this run.
                        bjdo = findJdo(obj, guidMap, ctx, updateMap);
                        objToReturn = (AppClientModuleJdo) bjdo;
   }
   catch(ClassCastException ex){
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    try{
                        bjdo.getGuid();
     // A failed cast means the GUID belongs to another type, and this exception carries that
     // existing entity to the caller.
     throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
    }catch(AttributeNotSetException iex){
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
    }catch (GuidExistsException iex){
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

     throw iex;
    }
   }

   if (objToReturn == null || !(objToReturn instanceof AppClientModuleJdo)) {
    // findJdoTest runs for its diagnostics: sameJdoTest logs each key value that differs between
    // the incoming object and pending entities.
    BaseJdo test = findJdoTest(obj, ctx, updateMap);

    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AppClientModuleJdo"}));

   }


   // Null when no entity of this class could be found after processing.
   return objToReturn;

  }

 /**
 *  Persists the given object, recording its GUID in the given source token map.
 */

     public static AppClientModuleJdo persistJdo3( AppClientModule obj, TopologyActionContext ctx, Map stknGuidMap)
                                 throws AccessException, MissingKeyException,GuidExistsException 
     {
                        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.AppClientModule, TopologyActionContext, Map");
                        AppClientModuleJdo returnValue = null;
                 // Same as the Map-taking persistJdo, with the arguments in a different order.
                 returnValue = persistJdo( obj, stknGuidMap, ctx );
                        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.AppClientModule, TopologyActionContext, Map");
                        return returnValue;
     }



     public static BaseJdo getJdoByGuid( AppClientModule obj, TopologyActionContext ctx ) {
      // Only objects that carry a non-null GUID are looked up; otherwise, or on
      // AttributeNotSetException, the result is null.
      try {
       if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      return null;
     }


     public static BaseJdo getJdo( AppClientModule obj,
                              TopologyActionContext ctx,
                              JdoUpdateMap updateMap)
                              throws MissingKeyException
     {

      // Use naming rules to generate guids
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      // Looks an entity up in the store by computed GUIDs, ignoring the pending update map. It
      // returns null when GUID computation or the store lookup throws, and throws
      // MissingKeyException only when neither a master nor a top GUID exists.
      HashMap dependencyMap = new HashMap( 13 );

      List guidMap = null;


      try  {

       // compute guids
       guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );


      }  catch(Throwable ex)  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
      }

   // A master GUID is required for the store lookup; when only a top GUID exists, the result is
   // null.
   Guid guid = getMasterGuid(guidMap, obj);

   if (guid == null) {
    Guid topGuid = getTopGuid(guidMap, obj);
    if (topGuid == null) {
     throw new MissingKeyException();
    } else {
     // If we got a top guid we may have an object that exists but 
                                //the ObjResult wasn't constructed
     return null;
    }
   }

      BaseJdo jdo = null;
      try  {
       // Any Throwable from the store lookup is logged and turned into a null result.
       jdo = getJdoByGuidInternal(guid,ctx);

      }  catch(Throwable ex)  {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
       return null;
      }

      return jdo;
     }


     /**
     * Returns the JDO object with the top GUID of the given object,
     * looking first in the update map and then in the database.
     *
     * @return : the JDO object, or null if it is not found.
     */

     public static BaseJdo findJdo(AppClientModule obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
     {

      // Looks for the entity of the object's top GUID in the pending update map first. If it is
      // not there, the store is searched by the master GUID. A missing top GUID throws
      // MissingKeyException before either search.
      Guid guid = getTopGuid(guidMap, obj);

      if (guid == null) {
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));

       throw new MissingKeyException();
      }

      log_.debug("Looking for object " + obj + " with GUID " + guid);

      // A linear scan of every pending entity, matched by GUID equality, so the cost grows with
      // the number of queued updates.
      Set updatedJdos = updateMap.getJdos();

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
       BaseJdo j = (BaseJdo)iter.next();

       try {
        // A pending entity whose GUID is not set is logged and skipped rather than ending the
        // scan.
        if (j.getGuid().equals(guid) ) {
         log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
         // the object is in the set of newly created or modified objects
         return j;
        }
       } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
      }

      // didn't find the object in the updatedJdos list
      // need to go to the database and find it

      Guid masterGuid = getMasterGuid(guidMap, obj);
      // No master GUID means no stored entity is expected, so null is returned without a query.
      if (masterGuid == null) {
       return null;
      }
      return getJdoByGuidInternal(masterGuid, ctx);
     }


     /**
     * Returns the JDO object matching the keys of the given object,
     * falling back to the superclass lookup.
     *
     * @return : the JDO object, or null if it is not found.
     */

     // The updateMap argument contains a list of newly created or modified objects
     // that haven't been commited to the database yet.
     public static BaseJdo findJdo(AppClientModule obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
     throws MissingKeyException
     {
      // Tries the key-based lookup for this class, then the superclass lookup. MissingKeyException
      // is thrown only when both lookups reported missing keys; if only the superclass lookup
      // does, the result is null. For example, specific lookup missing keys but superclass finding
      // x returns x.
      boolean missingKey = false;
      try {
       BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
       if (jdo != null) {
        return jdo;
       }
      } catch (MissingKeyException mkex) {
       missingKey = true;
      }

      try {
       return J2EEModuleJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
       if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
       }
       return null;
      }
     }

     /**
      * Builds the key map from the incoming object, compares it with every pending
      * AppClientModuleJdo through sameJdo, and then falls back to a GUID-based store lookup
      * through getJdo.
      */
     public static BaseJdo findSpecificJdo(AppClientModule obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)
     throws MissingKeyException
     {
      Map objKeys = null;

      try {

       Set updatedJdos = updateMap.getJdos();

       objKeys = getJdoKeys(obj, ctx, updateMap);
       //Look for object appropriate keys in the list
       // of Jdo objects set to be  updated
       for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only pending entities of this class are compared, which keeps the cast to
        // AppClientModuleJdo valid.
        if (j instanceof AppClientModuleJdo) {
         if (((AppClientModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          // the object is in the set of newly created or modified objects
          return j;
         }
        }
       }

       //Look for object appropriate keys in the database
       BaseJdo jdo = getJdo(obj, ctx, updateMap);
       if (jdo != null) {
        return jdo;
       }

      } finally {
       // The key map is cleared in the finally block, so this also happens when a lookup throws.
       if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
       }

      }
      return null;
     }



     ////////////////////////////////////////////////
     public static BaseJdo findJdoTest(AppClientModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
     {
      // Same two-step chain as findJdo, but it uses sameJdoTest, which logs mismatches.
      // MissingKeyException from either step is not caught.
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
       return jdo;
      }

      return J2EEModuleJdo.findJdoTest(obj, ctx, updateMap);
     }

     public static BaseJdo findSpecificJdoTest(AppClientModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
     throws MissingKeyException
     {
      // Pending entries are compared with sameJdoTest, which reads key values straight from obj
      // instead of a precomputed map.
      Set updatedJdos = updateMap.getJdos();

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
       BaseJdo j = (BaseJdo)iter.next();
       if (j instanceof AppClientModule) {
        if (((AppClientModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
         // the object is in the set of newly created or modified objects
         return j;
        }
       }
      }

      // When nothing pending matches, the GUID-based store lookup decides.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
       return jdo;
      }

      return null;
     }



     //////////////////////////////////
     public  boolean sameJdo( AppClientModule obj, Map objKeys,                                TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // Keys are checked in the order fileName, domain, name, and checking stops at the first
      // mismatch. All three must be present in objKeys and equal this entity's latest value, so a
      // key missing from objKeys means not the same. For example, objKeys with fileName and name
      // but no domain gives false even when both match.
      boolean notSame = false;

      //
      // Check attributes making up key fileName


      if (!notSame) {
       if (objKeys.get("fileName") != null) {
        String objVal = (String)objKeys.get("fileName");

        // The stored value, read through SoftwareModuleJdo's static field accessor, is passed to
        // findLatestValue together with the update map, and its result is compared.
        String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);


        if (!stringCompare(objVal, jdoVal)) {

         notSame = true;
        }
       } else {
        notSame = true;

       }
      }

      //
      // Check attributes making up key domain


      if (!notSame) {
       if (objKeys.get("domain") != null) {
        // The domain key holds the entity that getJdoKeys resolved with J2EEDomainJdo.findJdo, so
        // the two are compared as entities with jdoCompare.
        BaseJdo objVal = (BaseJdo)objKeys.get("domain");

        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);


        if (!jdoCompare(objVal,jdoVal)) {

         notSame = true;
        }
       } else {
        notSame = true;

       }
      }

      //
      // check attribute that make up key
      // name

      if (!notSame) {
       if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");

        String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) {

         notSame = true;

        }
       } else {
        notSame = true;

       }
      }

      // True only when no key check marked the entities as different.
      if (!notSame) {
       return true;
      } else {
       return false;
      }
     }


     public  boolean sameJdoTest( AppClientModule obj,
         TopologyActionContext ctx,
         JdoUpdateMap updateMap)
     throws MissingKeyException
     {

      // Unlike sameJdo, an attribute that obj does not set is skipped and counts as matching.
      // Values are taken from obj directly, and each mismatch or unreadable attribute is logged.
      // For example, obj with only name "Client", equal to this entity's name, gives true.
      boolean notSame = false;

      //
      // Check attributes making up key fileName


      try {
       if (!notSame && obj.hasFileName()) {

        // The same purifyString limit of 192 as getJdoKeys, so both lookups compare the same form
        // of the value.
        String objVal = purifyString(obj.getFileName(), 192);
        String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);


        if (!stringCompare(objVal, jdoVal)) {

         notSame = true;
         // The new Exception is attached only so the log records the stack at the mismatch.
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", jdoVal, objVal})

, new Exception());
        }
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", "fileName"})
, new Exception());
       // An attribute reported as set but unreadable counts as a mismatch.
       notSame = true;
      }

      //
      // Check attributes making up key domain


      try {
       if (!notSame && obj.hasDomain()) {

        // The domain is resolved through J2EEDomainJdo on every call; a MissingKeyException from
        // it leaves this method.
        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEDeployedObjectJdo.jdoGetdomain_(this), updateMap);


        if (!jdoCompare(objVal,jdoVal)) {

         notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", jdoVal, objVal})

, new Exception());
        }
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", "domain"})
, new Exception());
       notSame = true;
      }

      //
      // check attribute that make up key
      // name

      try {
       if (!notSame && obj.hasName()) {

        // Checked only if fileName and domain did not already differ.
        String objVal = purifyString(obj.getName(), 192);

        String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) {

         notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", jdoVal, objVal})

, new Exception());

        }
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", "name"})
, new Exception());
       notSame = true;
      }

      // True only when no attribute that obj sets differs from this entity.
      if (!notSame) {
       return true;
      } else {
       return false;
      }
     }

     public static Map getJdoKeys( AppClientModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
      // A key is added only when obj sets the attribute; a failure is logged and the key left out,
      // which later makes sameJdo return false. The domain value can be null when
      // J2EEDomainJdo.findJdo finds nothing, and a null value also counts as a missing key in
      // sameJdo.
      Map keys = new HashMap(13);
      try {
       if (obj.hasFileName()) {
        keys.put("fileName", purifyString(obj.getFileName(), 192));
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", "fileName"})
, new Exception());
      }

      try {
       if (obj.hasDomain()) {
        // A MissingKeyException while resolving the domain is logged and the domain key is simply
        // omitted.
        keys.put("domain", (J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap)));
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", "domain"})
, new Exception());
      } catch (MissingKeyException mkex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

      }

      try {
       if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
       }
      } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
        new Object[] {"com.seldelor.platform.model.topology.app.j2ee.AppClientModule", "name"})
, new Exception());
      }

      return keys;
     }
////////////////////////////////////////////////

           /**
           * Checks whether the given object has the same name as this one.
           *
           * @return : true if both names are set and equal, false otherwise
           * @param obj : the object to compare with; null yields false
           */
           public  boolean similarJdo(AppClientModuleJdo obj) {
      // Compares only the stored name fields. Both must be non-null and equal, so two null names
      // give false.
      if (obj == null) {
       return false;
      }

        boolean notSimilar = false;

        if (!notSimilar) {
         if (SoftwareModuleJdo.jdoGetname_(this) != null && SoftwareModuleJdo.jdoGetname_(obj) != null) {
          if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
         notSimilar = true;
          }
         } else {
          notSimilar = true;
         }
        }

        if (!notSimilar)
       return true;
        else
       return false;
           } // similarJdo

/*
 ** Copy fields from obj into this.
 */
 public void updateJdoByObj (AppClientModule obj,
                             List guidMap,
    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
                             throws MissingKeyException,GuidExistsException 
 {

  updateMap.getAttrsThatWereSet();
  // The model class name is appended on every call, even before the processed-object check below.
  ArrayList classNames = updateMap.getClassNames();
  classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // -99999 remains when apc_ is null. Otherwise the session's mss GUID is turned into a
        // data-source id and the stored attrPrios string is parsed.
        int incomingDataSourceId  = -99999;
  HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
               incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
               attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

  // An object already in processedObjs is skipped entirely, though its class name was still
  // appended above.
  if ( processedObjs.contains(obj)) {
return;
  }

  try {


                                        // Determine orign for bidi transformation
                                        String bidiFormat = null;
                                        boolean endLookup = false;
                                        boolean bidiTransform = true;
   // A bidi format already stored on this entity wins. Flag 2 falls back to the object's own
   // format, flag 1 to automatic detection, and flags 3 and 4 stop the lookup with no
   // transformation.
   if(hasBidiFormat())
                                                bidiFormat = getBidiFormat();
   
                                        if(obj.hasBidiFlag()){
   
        int bidiFlag = obj.getBidiFlag();
                                                if(bidiFlag == 2){
        endLookup = true;
                                    if(bidiFormat == null && obj.hasBidiFormat())
             bidiFormat = obj.getBidiFormat();                                                   
       }
       else if(bidiFlag == 1){
        endLookup = true;
                                    if(bidiFormat == null)
             bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);                                               
       }
       else if(bidiFlag == 3 || bidiFlag == 4){
        endLookup = true;
                                    bidiTransform = false;                                                                                  
       }
    }
                                           
    // With no flag, or any other flag value, the request's format fills in only when the entity
    // has none; a request without a format turns the transformation off.
    if(endLookup == false){
       
    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                                                 if(ctxBidiFormat == null) 
         bidiTransform = false;                                         
       else if(bidiFormat == null) 
        bidiFormat = ctxBidiFormat;
                                             }

   // The result is written onto the incoming model object, cleared when missing or rejected by
   // verifyBiDiFormatValue, before the superclass copies its attributes.
   if(bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)
                                                obj.setBidiFormat(null);
    else
          obj.setBidiFormat(bidiFormat);
   
 log_.debug("Prioritization: updateJdoByObj calling super update.");

                // The superclass copies the inherited attributes, since this class has none of its
                // own.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

	
  } catch( Exception ex ) {

   // MissingKeyException and GuidExistsException are rethrown unchanged; any other exception
   // becomes a MissingKeyException.
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
   if (ex instanceof MissingKeyException) {
    throw (MissingKeyException)ex;
   } else if (ex instanceof GuidExistsException){
    throw (GuidExistsException)ex;
   } else {
    throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
   }

  }

 } // updateJdoByObj

 /**
 * Copy the specific fields of this JDO object to another.
 */
 public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
  // Have superclass copy its fields 
  super.copyJdo(copyToJdo, updateMap);

  // No fields of its own to copy; the type check only logs when the target is not this class,
  // after the superclass has already copied its fields.
  if ( copyToJdo instanceof AppClientModuleJdo ) {

   AppClientModuleJdo jdo = (AppClientModuleJdo) copyToJdo;

  } else {
   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
  }
 }


  /**
  *  Remove references in other tables.
  */

  public void removeJdoRefs ( TopologyActionContext ctx ) {
   // No references are kept at this level, so every remove and delete variant just delegates to
   // the superclass.
   super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs ( TopologyActionContext ctx,
         Set removedGuidSet)
   throws AttributeNotSetException
  {
   super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs ( TopologyActionContext ctx ) {
   super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs ( TopologyActionContext ctx,
         Set removedGuidSet)
   throws AttributeNotSetException
  {
   super.deleteJdoRefs(ctx, removedGuidSet);
  }



 /**
 * Undelete myself.
 */
 public void restoreJdo ( TopologyActionContext ctx ) {
  // Undeletes through the inherited undelete; the context argument is not consulted.
  undelete();
 }


     public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
      // A new TwoDimensionalMap starts the pair tracking for a fresh comparison.
      return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) 
     {
   // A pair already present in refMap gets a bare result instead of another comparison, so a deep
   // comparison that reaches the same pair again does not compare it twice.
   if (refMap.get(this, o) != null) {
    return new ObjectCompareResults(this,o);
   }

      ObjectCompareResults results = super.compareJdo(
         o,
         includeDynamic,
         includeDeep,
         refMap);


      try
      {
          // The cast adds nothing to the superclass results, and a different type is tolerated
          // because the exception is swallowed.
          AppClientModuleJdo obj = ( AppClientModuleJdo ) o;

      }
      catch( Exception ex )
      {
          // a ClassCastException is ignored
      }

      return results;

     }

     public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
      // Merge comparison follows the same pattern as compareJdo, with a fresh pair map.
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
     }

     public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) 
     {
   // The same repeated-pair check as compareJdo, here for merge comparisons.
   if (refMap.get(this, o) != null) {
    return new ObjectCompareResults(this,o);
   }

      ObjectCompareResults results = super.compareJdoForMerge(
         o,
         includeDynamic,
         includeDeep,
         refMap);


      try
      {
          // As in compareJdo, the cast contributes nothing and a type mismatch is ignored.
          AppClientModuleJdo obj = ( AppClientModuleJdo ) o;

      }
      catch( Exception ex )
      {
          // a ClassCastException is ignored
      }

      return results;

     }


      public boolean versionedJdoExists(TopologyActionContext ctx) {
               
         // The JDOQL filter matches entities of this class with the same GUID in any version other
         // than 0. For example, an entity stored only in version 0 gives false.
         String filter = "guid_ == guidParam && version_ != 0";
         String paramDecl = "java.lang.String guidParam";
         List paramList = new Vector();   
         paramList.add(SoftwareModuleJdo.jdoGetguid_(this)); 

         Object ret = runQuerySingle( filter , paramDecl, paramList, AppClientModuleJdo.class, ctx.getPersistenceManager(), true );

         return ret != null;
      }

    // ==================================================================
    
	static Class j2eeModuleJdoClass;
	/**
	 * The superclass's managed-field count is the offset for this class's field numbers. This
	 * class adds none, so any number at or above it is invalid.
	 */
	private static int jdoInheritedFieldCount = J2EEModuleJdo.jdoGetManagedFieldCount();
	/**
	 * The superclass is resolved by name once and cached in the package-level static field.
	 */
	private static Class jdoPersistenceCapableSuperclass = (j2eeModuleJdoClass != null) ? j2eeModuleJdoClass : (j2eeModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEModuleJdo"));
	/**
	 * The three empty arrays tell the JDO runtime that this class declares no managed fields.
	 */
	private static String[] jdoFieldNames = {};
	private static Class[] jdoFieldTypes = {};
	private static byte[] jdoFieldFlags = {};
	
	static Class appClientModuleJdoClass;
	
	static {
		// Static fields initialize in textual order, so the arrays and superclass above are ready
		// before registration. Registration also builds a prototype instance through the
		// no-argument constructor.
		String clsName = "com.seldelor.topomgr.jdo.topology.app.j2ee.AppClientModuleJdo";
		if (appClientModuleJdoClass == null)
			appClientModuleJdoClass = classForName(clsName);
		JDOImplHelper.registerClass(appClientModuleJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AppClientModuleJdo());
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so it can be thrown
	 * from static initialization.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates a runtime-managed instance with its key fields copied from the object id. Flag value
	 * 1 is the JDO standard's LOAD_REQUIRED.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		AppClientModuleJdo result = new AppClientModuleJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Same as above, but without copying key fields from an object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		AppClientModuleJdo result = new AppClientModuleJdo();
		result.jdoStateManager = jdoStateManager;
		result.jdoFlags = 1;
		return result;
	}
	protected static int jdoGetManagedFieldCount() {
		// 0 own fields, so the count equals the superclass count.
		return 0 + J2EEModuleJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber) {
		// For example, with an inherited count of 40, field 39 goes to the superclass and field 40
		// throws IllegalArgumentException.
		if (fieldNumber - AppClientModuleJdo.jdoInheritedFieldCount >= 0) throw new IllegalArgumentException();
		super.jdoReplaceField(fieldNumber);
	}

	public void jdoReplaceFields(int fieldNumbers[]) {
		// The index advances inside the call argument, so each listed field is replaced in order.
		for (int i = 0; i < fieldNumbers.length; jdoReplaceField(fieldNumbers[i++]));
	}

	public void jdoProvideField(int fieldNumber) {
		if (fieldNumber - AppClientModuleJdo.jdoInheritedFieldCount >= 0) throw new IllegalArgumentException();
		super.jdoProvideField(fieldNumber);
	}

	public void jdoProvideFields(int fieldNumbers[]) {
		// Provides each listed field in order, through the same range check.
		for (int i = 0; i < fieldNumbers.length; jdoProvideField(fieldNumbers[i++]));
	}

	protected void jdoCopyField(AppClientModuleJdo other, int fieldNumber) {
		// Only inherited field numbers are accepted, and they are copied by the superclass.
		if (fieldNumber - AppClientModuleJdo.jdoInheritedFieldCount >= 0) throw new IllegalArgumentException();
		super.jdoCopyField(other, fieldNumber);
	}

	public void jdoCopyFields(Object other, int fieldNumbers[]) {
		AppClientModuleJdo tmp = (AppClientModuleJdo) other;
		// Both objects must share the same state manager, and it must be non-null; a mismatch is
		// checked before null.
		if (tmp.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
		if (jdoStateManager == null) throw new IllegalStateException();
		for (int i = 0; i < fieldNumbers.length; jdoCopyField(tmp, fieldNumbers[i++]));
	}

	private void writeObject(ObjectOutputStream outputStream) throws IOException {
		// jdoPreSerialize runs before the default write so the runtime can load managed fields
		// first, as the JDO standard requires.
		jdoPreSerialize();
		outputStream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream inputStream) throws IOException, ClassNotFoundException {
		// Only default deserialization; no state manager is restored, so the result is detached
		// from the runtime.
		inputStream.defaultReadObject();
	}

	// ===============================================
	    private static final long serialVersionUID = 6020315257253496034L;
}
