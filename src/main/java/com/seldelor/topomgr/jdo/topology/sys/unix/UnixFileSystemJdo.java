/*
 * Turns incoming UnixFileSystem model objects into stored JDO records and finds the record that
 * matches a given object. The three-argument persistJdo computes guid results through the naming
 * utility. It may then merge duplicate masters and correlate guids. It passes everything to the
 * seven-argument overload, which creates, updates, undeletes or morphs a JDO by queueing changes
 * in a JdoUpdateMap; that map is written out afterwards. Matching uses mount point plus parent,
 * with managed system name as the fallback, and display names follow the same order. No persistent
 * fields are declared here, so every JDO field hook hands field numbers to LocalFileSystemJdo.
 */
package com.seldelor.topomgr.jdo.topology.sys.unix;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.unix.UnixFileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo;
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
 * Implements both the model interface and PersistenceCapable, so one instance serves as the model
 * view and as the stored record; its static metadata registers an empty field list, so all stored
 * state lives in the superclasses.
 */
public class UnixFileSystemJdo extends LocalFileSystemJdo implements PersistenceCapable, UnixFileSystem {

    private static Logger log_ = LogFactory.getLogger(UnixFileSystemJdo.class);

    /**
     * Same fully qualified name as the model interface; updateJdoByObj appends the identical
     * literal to the update map's class names.
     */
    static final String OBJECT_CLASS_NAME =
              "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem";
    public String getClassName() {return OBJECT_CLASS_NAME;}




  /**
   * Builds a fresh JDO stamped with the context's version, run id, priority and creator. Any
   * exception while doing so is logged and not rethrown, so the caller always gets an instance
   * back, even when setup stopped partway.
   */
  public UnixFileSystemJdo(Guid guid, TopologyActionContext ctx)
  {
     try {

        if (guid == null) {
            // A null guid means the object has no identity yet, so a unique id is generated and
            // wrapped as a Guid.
            setGuid(constructGuid(IdGenerator.generateUniqueId()));
        } else {
            setGuid(guid);
        }

        // The primary key combines guid and context version, so the same guid stored under two
        // topology versions yields two distinct keys.
        setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());

        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setDeleted(false);

        // The session user name is recorded only for a regular user session; a missing session or
        // any other kind of session records "system".
        if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            setCreatedBy(ctx.getSessionContext().getUserName());
        else
            setCreatedBy("system");

        // A new record starts with last-modified equal to its creator and the current wall-clock
        // time in milliseconds.
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());

        // Init Attribute Priority Cache
        setAttrPrioCache();
     }
     catch(Exception ex)
     {
        ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
     }
  }

  /**
   * Used by jdoNewInstance and by the static registration below; only the attribute priority cache
   * is set, and all other state is left for the state manager to load.
   */
  public UnixFileSystemJdo() {
      // Init Attribute Priority Cache
      setAttrPrioCache();
  }

 // getAll Utilities

  /**
   * Find all of this object and any subclasses for the version of the given
   * TopologyActionContext.
   *
   * @param ctx    Context information about this topology action.
   * @param excludeSubclass if true, do not include subclass objects.
   * @return a Collection of matching UnixFileSystemJdo
   **/
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
     // Delegates to the generic superclass query, passing this class literal so the result is
     // restricted to this type, plus subclasses unless excludeSubclass is true.
     PersistenceManager pm = ctx.getPersistenceManager();
     return getAll(UnixFileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Find all JDO objects for the topology version and run id of the
   * given context.
   * @param ctx    Context information about this topology action.
   * @param excludeSubclass if true, do not include subclass objects.
   * @return a Collection of UnixFileSystem JDOs
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
      PersistenceManager pm = ctx.getPersistenceManager();
      // Same as getAll, but also filtered on the run id of the request context, which narrows the
      // result to objects touched in the current run.
      return getAllWithRunId(UnixFileSystemJdo.class, ctx.getVersion(),
                             ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Perform garbage collection on this object
   * @param ctx    Context information about this topology action.
   */
  public static void gcJdo(TopologyActionContext ctx) {
      // Garbage collection is done by the generic superclass routine for this class and the
      // context's version.
      gcJdo(UnixFileSystemJdo.class, ctx.getVersion(), ctx);
  }

  //========================= Object and Display Name stuff

  public java.util.Map getAllAttributes()
  {
     // No attributes are added at this level; the map comes entirely from the superclasses.
     java.util.Map attributes = super.getAllAttributes();
     return attributes;
  }

    /**
        method to generate displayName for this object
    **/

    public String generateDisplayName() throws AttributeNotSetException {
       // A set, non-empty mount point is the whole display name; otherwise naming rule 0 is tried.
       // For example, mountPoint "/var" gives "/var" with no parent prefix.
       log_.debug("generateDisplayName() start");
       String name = "";
       String str = "";
       boolean attrNotSet = false;
       log_.debug("temporary hack");

       // attribute 'mountPoint'
       if (hasMountPoint()) {
           str = str+getMountPoint();
       }else {
           attrNotSet = true;
       }

       if (attrNotSet ||
           str == null ||
           str.equals("")) {
            log_.debug("attribute mountPoint not set");

                   // Rule 0 returns empty only when it falls back to rule 1 and managedSystemName
                   // is missing too; that empty or null result is turned into
                   // AttributeNotSetException.
                   name = generateDisplayNameWithNamingRule0();
                   if(name == null || name.equals("")){
                       log_.debug("name is null or empty str.  throw AttributeNotSetException");
                       throw new AttributeNotSetException("DisplayName cannot be generated.");
                   }

       }else{
           name = name+str;
       }

       // Both branches pass through purifyString with bound 192, the same bound applied to key
       // values in getJdoKeys and sameJdoTest.
       return purifyString(name, 192);
    }



    /**
        generate displayName using displayName naming rule 0
        (parent:mountPoint), falling back to naming rule 1
    **/

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
       // Builds "parentDisplayName:mountPoint". Whenever either part is missing or empty, the
       // result comes entirely from rule 1 rather than a partial name. For example, parent "hostA"
       // and mount point "/home" give "hostA:/home"; a missing parent gives the managed system
       // name.
       log_.debug("generateDisplayNameWithNamingRule0() start");
       String name = "";
       String str = "";
       boolean attrNotSet = false;


       boolean disabled = false;
       boolean disabledExist = false;

       // choose disabled=true AND disabled_exists=false ==> ERROR
       // choose disabled=false ==> OR
       // choose disabled=true AND disabled_exists=true ==>  ILLEGAL


       // relationship 'parentFileSystem'

       disabled = false;
       if (hasParent()) {
           // The parent's own generateDisplayName is used, so the prefix follows whatever rule the
           // parent class applies. The parent must be a BaseJdo at runtime, and an
           // AttributeNotSetException from it propagates out of this method.
           str = ""+((BaseJdo)getParent()).generateDisplayName();
       }else {
           attrNotSet = true;
       }
       if (disabled && !disabledExist) {
           log_.debug("attribute parent is disabled and not set");
       }else{
       if ((disabled && disabledExist) ||
           attrNotSet ||
           str == null ||
           str.equals("")) {
            log_.debug("attribute parent not set or null value");
           // Returns immediately, so the mount point is never looked at when the parent part is
           // unusable.
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0="+ name);
           return name;
       }else{
           name = name+str;

        }
       }

       // attribute 'mountPoint'

       disabled = false;
       // attrNotSet can only still be false here, because a missing parent already returned above,
       // so only the mount point decides this step.
       if (hasMountPoint()) {
           str = ""+getMountPoint();
       }else {
           attrNotSet = true;
       }
       if (disabled && !disabledExist) {
           log_.debug("attribute mountPoint is disabled and not set");
       }else{
       if ((disabled && disabledExist) ||
           attrNotSet ||
           str == null ||
           str.equals("")) {
            log_.debug("attribute mountPoint not set or null value");
           name = generateDisplayNameWithNamingRule1();
           log_.debug("name0="+ name);
           return name;
       }else{
           // The colon is inserted only when both parent and mount point produced non-empty text.
           name = name+":"+str;

        }
       }

       return name;
    }


    /**
        generate displayName using displayName naming rule 1
        (managedSystemName)
    **/

    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
       // Yields the managed system name, or an empty string when it is missing or empty. Rule 0
       // returns this value unchanged, and generateDisplayName then throws on the empty case.
       log_.debug("generateDisplayNameWithNamingRule1() start");
       String name = "";
       String str = "";
       boolean attrNotSet = false;


       boolean disabled = false;
       boolean disabledExist = false;

       // attribute 'managedSystemName'

       disabled = false;
       if (hasManagedSystemName()) {
           str = ""+getManagedSystemName();
       }else {
           attrNotSet = true;
       }
       if (disabled && !disabledExist) {
           log_.debug("attribute managedSystemName is disabled and not set");
       }else
       if ((disabled && disabledExist) ||
           attrNotSet ||
           str == null ||
           str.equals("")) {
            log_.debug("attribute managedSystemName not set or null value");
           // Logs only; the empty name is still returned, and the caller decides whether to throw.
           log_.info("unexpected error: cannot generate displayName");
       }else{
           name = name+str;
       }

       return name;
    }





  //========================= Object Persistance stuff
  public static UnixFileSystemJdo persistJdo(
     UnixFileSystem obj,
     TopologyActionContext ctx
  ) throws AccessException, MissingKeyException,GuidExistsException {


     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixFileSystem, TopologyActionContext)");
     UnixFileSystemJdo returnValue = null;
     // A new source-token map is used for this call only, so token-to-guid mappings are not
     // visible to the caller afterwards; persistJdo3 is the variant that keeps them.
     returnValue = persistJdo(obj,new HashMap(), ctx);
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixFileSystem, TopologyActionContext)");
     // RETURN VALUE
     return returnValue;
 }

  /**
   * Runs a complete persistence pass for one object. It computes guid results, optionally merges
   * duplicate masters, and optionally correlates guid aliases. It then queues all changes through
   * the seven-argument overload, writes the update map, and finally rewrites guid aliases on a
   * JDBC connection.
   */
  public static UnixFileSystemJdo persistJdo(
     UnixFileSystem obj,
     Map stknGuidMap,
     TopologyActionContext ctx
  ) throws AccessException, MissingKeyException, GuidExistsException {
     log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixFileSystem, Map, TopologyActionContext)");

     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

     // computeGuidResults fills dependencyMap as a side effect; the map is not read again in this
     // method.
     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;
     JdoUpdateMap updateMap = new JdoUpdateMap();
     try {
         // Any failure in guid computation, merging or correlation is logged and reported as a
         // MissingKeyException, so nothing is persisted from a null or partial guidMap.
         guidMap = namingUtil.computeGuidResults(
                       obj, dependencyMap, ctx.getVersion());

         // If there are multiple masters, pick the durable one and
         // merge the others into it within this context.

         if (props.getReconciliationEnhancementsEnabled() &&
             props.getReconciliationMergeEnabled())
         {
             // More than one master guid means several stored records claim this object, so they
             // are loaded and folded into one record.
             List masterGuids = getGuidMasters(obj, guidMap);
             if (masterGuids != null && masterGuids.size() > 1)
             {
                 ArrayList masterJdos = new ArrayList();

                 for (int i=0;i<masterGuids.size();i++) {
                     Guid aMasterGuid = (Guid) masterGuids.get(i);
                     // Entries are added by index in the same order as masterGuids; a guid with no
                     // stored record contributes null, which the merge loop below skips.
                     masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
                 }
                 // If no durable master can be chosen, the guid list is left as computed and
                 // nothing is merged.
                 BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                 if (durableJdo != null) {

                 // remove the durable JDO from list of masterJdos to be merged.
                 masterJdos.remove(durableJdo);

                 // Update the GuidResult entry to put the durable master at top.
                 GuidResult gResult = getGuidResult(guidMap, obj);
                 List guids = gResult.getGuidList();
                 Guid durableGuid = durableJdo.getGuid();
                 // Removing and reinserting at index 0 moves the durable guid to the front of the
                 // object's guid list, ahead of the other masters.
                 guids.remove(durableGuid);
                 guids.add(0,durableGuid);

                 // Each remaining master is merged into the durable one through updateMap, so the
                 // merge is written together with the rest of this pass.
                 for (int i=0;i<masterJdos.size();i++) {
                 // merge the transient jdo into the durable one
                     BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                     if (transientJdo != null)
                         MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                 }
                 }
             }
         }
         // Guids are correlated before persisting, so the lookups in the seven-argument overload
         // see the correlated guid list.
         if (props.getTopomgrGuidAliasing())
            correlateGuids(guidMap, ctx.getVersion());
     }
     catch (java.lang.Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        // Any failure above, including runtime errors, ends the call here, so nothing is persisted
        // from a null or partial guidMap.
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
     }

     // A new processed-object set starts here, so this object and its parent chain are each
     // handled once per pass.
     UnixFileSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                        updateMap, stknGuidMap);
     // Nothing reaches the store until this call; everything before only queued changes into
     // updateMap.
     updatePersistentStore(updateMap, ctx, stknGuidMap);
     log_.debug("Updating GUIDs");
     // Update the GUIDs AFTER we persist
     if (props.getTopomgrGuidAliasing()) {
     // The connection is taken from the persistence manager and closed in the finally block even
     // when updateGuids throws; a failure while closing is only logged, so it cannot replace the
     // original exception.
     Connection conn = (Connection)
       ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
          catch (Exception ex)
          {
              log_.error("Unexpected error", ex);
          }
      }
     }
     log_.debug("Updating GUIDs - done");
     log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.unix.UnixFileSystem, Map, TopologyActionContext)");
     return jdo;
 }

 /**
  * Queues the changes for one object into updateMap without writing them. When no matching JDO
  * exists, it creates one. When a JDO of this class or a subclass exists, it updates that JDO.
  * When the existing JDO has a superclass type, it morphs it into this class. A JDO of an
  * unrelated class is left alone and only reported. The caller owns updateMap and must write it
  * afterwards.
  */
 public static UnixFileSystemJdo persistJdo(
     UnixFileSystem obj,
     List guidMap,
     TopologyActionContext ctx,
     Set processedObjs,
     JdoUpdateMap updateMap,
     Map stknGuidMap
 ) throws AccessException, MissingKeyException, GuidExistsException
 {
   String attrPriosFromDb = null;
   

   //
   // If the object has a parent, make sure it persisted first...
   //
   try {
       if (obj.hasParent()) {
           // The parent is persisted through the same maps and processed set, so its JDO is
           // already in updateMap when this object's relationships are set.
           persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
       }
   } catch (AttributeNotSetException ex) {
       // A parent that cannot be read is only logged, and persistence of this object goes on
       // without it; a GuidExistsException from the parent aborts the call.
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       // ignore
   } catch (GuidExistsException gex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
       throw gex;
   }


   // updateMap passes JDOs between the persistJdo calls of this context,
   // so that only entities not yet present in it get a new JDO.

   ctx.getAuditLog();

   ctx.getPersistenceManager();
   BaseJdo existingJdo =  null;

   // First check if there is a JDO that matches this object already
   existingJdo = findJdo(obj, guidMap, ctx, updateMap);



   if (existingJdo == null) {

       // A new record takes the first guid of the object's guid result; without one, the object
       // cannot be keyed and MissingKeyException is thrown.
       Guid masterGuid = getTopGuid(guidMap, obj);
       if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
           throw new MissingKeyException();
       }


      UnixFileSystemJdo jdo = new UnixFileSystemJdo(masterGuid, ctx);

      // Add objId to srcTkn tag'ed map for later relationship lookups
      try {
          // Objects with a source token map token to guid. Objects without one all share the ""
          // entry, whose value is a Set of guids, not a single Guid. For example, two token-less
          // objects persisted in one pass leave {"": {g1, g2}}.
          if (obj.hasSourceToken()) {
              stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else if(stknGuidMap.containsKey( "" )){
              Set dangergids = (Set)stknGuidMap.get("");
              dangergids.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", dangergids);
          } else {
              Set dangergids = new HashSet();
              dangergids.add(masterGuid);
              stknGuidMap.put("", dangergids);
          }
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // ignore
      }

      // The new JDO is queued before its attributes are filled, so lookups that scan updateMap
      // while the attributes are being updated already see it under its guid.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

     try {
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
     } catch (GuidExistsException ex1) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
         throw ex1;
     }
   } else {
       // Updating existing object
       updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

       // The stored attribute priority string is passed into updateJdoByObj, where apc_ parses it;
       // it stays null for new records.
       if (existingJdo!=null && existingJdo.hasAttrPrios()) {
         attrPriosFromDb = existingJdo.getAttrPrios();
         if (attrPriosFromDb!=null)
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
       }

       // adds srcTkn to guid mapping for use by other objects
       try {
           if (obj.hasSourceToken()) {
               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
           } else if(stknGuidMap.containsKey( "" )){
               Set dangergids = (Set)stknGuidMap.get("");
               dangergids.add(existingJdo.getGuid());
               stknGuidMap.remove("");
               stknGuidMap.put("", dangergids);
           } else {
              Set dangergids = new HashSet();
              dangergids.add(existingJdo.getGuid());
              stknGuidMap.put("", dangergids);
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       // ignore
       }

       // Is it an undelete?
       if (existingJdo.getDeleted() == true) {
            // A record flagged as deleted is revived by queueing deleted=false, not by creating a
            // new record.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
       }

       // Next, update if need to
       if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {

           updateMap.add(existingJdo,
               new JdoPrimitiveUpdate(existingJdo, "priority",
                      new Integer(ctx.getRequestContext().getPriority())));
       }
       // The stored JDO is this class or a subclass, so it can be updated in place; the run id is
       // refreshed only when it differs.
       if (UnixFileSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
           try {
              ((UnixFileSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                                              processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
           } catch (GuidExistsException gex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
               throw gex;
           }
           if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
               updateMap.add(existingJdo,
                   new JdoPrimitiveUpdate(existingJdo, "runId",
                                 new Long(ctx.getRequestContext().getRunId())));
           }
       } else if (existingJdo.getClass().isAssignableFrom(UnixFileSystemJdo.class)) {

           // We have a JDO, but not the right class.
           //
           // Create a new JDO of the correct class, with the correct PK.
           // Then copy the existing object over
           // then morph jdos

           UnixFileSystemJdo jdo = null;
           log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
           try {
                jdo = new UnixFileSystemJdo(existingJdo.getGuid(), ctx);
                // The constructor built a key from guid and current version; it is replaced so the
                // morphed record keeps the stored row's key.
                jdo.setPk(existingJdo.getPk()); // in this case we want the existing PK
           } catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
               throw new MissingKeyException();
           }

           // copy the existing
           existingJdo.copyJdo(jdo, updateMap);

           // add the morph record
           morphJdo(existingJdo, jdo, updateMap);


           // Now update the object
           try {
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                  stknGuidMap, attrPriosFromDb);
           } catch (GuidExistsException gex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
               throw gex;
           }
       } else {
            // The stored JDO's class is unrelated to this one; only an error is logged and no
            // change is queued for it.
            try {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                   new Object[] {existingJdo.getGuid().toString(), "UnixFileSystemJdo", existingJdo.getClass().getName()}));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
       }
   }
   UnixFileSystemJdo objToReturn = null;
   BaseJdo bjdo = null;
   try {
       // The object is looked up again after all updates are queued. A result of another class
       // raises ClassCastException, which is reported as GuidExistsException.
       bjdo = findJdo(obj, guidMap, ctx, updateMap);
       objToReturn = (UnixFileSystemJdo)bjdo;
   } catch (ClassCastException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       // the found JDO is not a UnixFileSystemJdo: report the GUID as existing
       try {
           bjdo.getGuid();
           throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
       } catch (AttributeNotSetException iex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           // ignore...
       }
       catch (GuidExistsException iex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           throw iex;
       }
   }

   // When no JDO of this class is found, findJdoTest is run only for its logging, and null is
   // returned to the caller.
   if (objToReturn == null || !(objToReturn instanceof UnixFileSystemJdo) ) {
       BaseJdo dummy = findJdoTest(obj, ctx, updateMap);
       // If this code is hit, you found a case where findJdo not same as findJdoTest
       // this will help you debug it
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"UnixFileSystemJdo"}));
   }
   return objToReturn;
 }

  // persistJdo for top object field, with an extra Map parameter.
  public static UnixFileSystemJdo persistJdo3(
     UnixFileSystem obj,
     TopologyActionContext ctx,
     Map stknGuidMap
  ) throws AccessException, MissingKeyException, GuidExistsException {


     log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.unix.UnixFileSystem, TopologyActionContext, Map");
     UnixFileSystemJdo returnValue = null;
     // Same as the three-argument persistJdo except that the caller supplies the source-token map
     // and can read the mappings afterwards; the argument order differs.
     returnValue = persistJdo(obj, stknGuidMap, ctx);
     log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.unix.UnixFileSystem, TopologyActionContext, Map");
     // RETURN VALUE
     return returnValue;
 }


//============== getJdo and findJdo stuff

  public static BaseJdo getJdoByGuid(UnixFileSystem obj,
                                     TopologyActionContext ctx)
  {
     try {
         // Only an object that already carries a non-null guid is looked up; everything else
         // yields null with no guid computation.
         if (obj.hasGuid() && obj.getGuid() != null) {
             return getJdoByGuid(obj.getGuid(), ctx);
         } else {
             return null;
         }
     } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         return null;
     }
  }

   public static BaseJdo getJdo(UnixFileSystem obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {
     // Recomputes guid results and loads the stored JDO for the master guid. There are three
     // outcomes: no master but a top guid gives null, meaning not stored yet; neither guid gives
     // MissingKeyException; and a lookup failure is logged and gives null.
     NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
     HashMap dependencyMap = new HashMap(13);
     List guidMap = null;
     try {
         guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
     } catch (java.lang.Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
     }
     Guid masterGuid = getMasterGuid(guidMap, obj);

     if (masterGuid == null) {
         Guid topGuid = getTopGuid(guidMap, obj);
         if (topGuid == null) {
             throw new MissingKeyException();
         } else {
             return null;
         }
     }
     BaseJdo retVal = null;
     try {
         retVal = getJdoByGuidInternal(masterGuid, ctx);
     } catch (java.lang.Throwable ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
     }
     return retVal;
  }

   public static BaseJdo findJdo(UnixFileSystem obj,
                                 List guidMap,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
     // The top guid is compared with queued JDOs first, so records created earlier in this pass
     // are found before their rows exist. The master guid is used only for the database fallback.
     Guid guid = getTopGuid(guidMap, obj);
     if (guid==null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
          throw new MissingKeyException();
     }
     log_.debug("Looking for object " + obj + " with GUID " + guid);
     // Did we already create one?
     Set updatedJdos = updateMap.getJdos();
     Iterator iter = updatedJdos.iterator();
     while (iter.hasNext()) {
         BaseJdo j = (BaseJdo)iter.next();
         try {
             if (j.getGuid().equals(guid)) {
                 log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                 return j;
             }
         } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         }
     }
     // Did we find an undeleted version in the db?
     Guid masterGuid = getMasterGuid(guidMap, obj);
     // An object whose guids include no master has no stored record, so only a queued JDO could
     // have matched.
     if (masterGuid==null) return null;
     BaseJdo returnobj = getJdoByGuidInternal(masterGuid, ctx);
     return returnobj;
  }


   public static BaseJdo findJdo(UnixFileSystem obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException {
        // Key matching at this level is tried first, then the superclass finder.
        // MissingKeyException is thrown only when both threw; when only the superclass throws,
        // null is returned.
        boolean keyException = false;
       try {
           BaseJdo retVal = findSpecificJdo(obj, ctx, updateMap);
           if (retVal != null) return retVal;
       } catch (MissingKeyException ex1) {
           keyException = true;
           // ignore this for now as parent will throw if so
       }
       try {
           BaseJdo retVal = LocalFileSystemJdo.findJdo(obj, ctx, updateMap);
           return retVal;
       } catch (MissingKeyException ex2) {
           if (keyException) {
               throw new MissingKeyException("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem");
           } else {
               return null;
           }
       }
  }



  public static BaseJdo findSpecificJdo(UnixFileSystem obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Keys are computed once and compared against every queued JDO of this class. When none
    // matches, the lookup goes to the database through getJdo. The keys map is cleared in finally,
    // including when getJdo throws.
    Map objKeys = null;
    try{
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof UnixFileSystemJdo) {
            if (((UnixFileSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
              return j;
            }
          }
        }
        BaseJdo retVal = getJdo(obj, ctx, updateMap);
        if (retVal != null) {
              return retVal;
        }
        return null;
    } finally {
           if (objKeys != null) {
               objKeys.clear();
               objKeys = null;
           }
    }
 }


  public static BaseJdo findJdoTest(UnixFileSystem obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Same order as findJdo, but uses the logging comparisons; persistJdo calls it only to
        // diagnose a failed lookup.
        BaseJdo retVal = findSpecificJdoTest(obj, ctx, updateMap);
        if (retVal != null)
            return retVal;
        // call the parent's test classes too
        return LocalFileSystemJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(UnixFileSystem obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Scans queued JDOs for one that sameJdoTest accepts, then falls back to getJdo.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof UnixFileSystem) {
                    if  (((UnixFileSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                        return j;
                    }
                }
        }
        BaseJdo retVal = getJdo(obj, ctx, updateMap);
        if (retVal != null) {
            return retVal;
        }
        return null;
  }


  /**
   * The primary match needs both mountPoint and parentFileSystem keys to be present and equal.
   * Otherwise managedSystemName alone decides. A key missing from objKeys counts as a mismatch.
   * For example, keys {mountPoint "/u01", parent P} match a JDO with "/u01" and P, and a JDO with
   * "/u02" still matches when both managed system names are "m1".
   */
  public boolean sameJdo(UnixFileSystem obj, Map objKeys,
                TopologyActionContext ctx, JdoUpdateMap updateMap) {
       boolean fail = false;

        if (!fail) {
             if (objKeys.get("mountPoint") != null ) {
                 String objVal = (String)objKeys.get("mountPoint");
                 // findLatestValue is given the stored field and updateMap, so the comparison
                 // accounts for changes queued in this pass, not only the stored field.
                 String jdoVal = (String)findLatestValue(this,"mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
                 if (!stringCompare(objVal, jdoVal)) {
                     fail = true;
                 }
             } else {
                  fail = true;
             }
        }

         if (!fail) {
             if (objKeys.get("parentFileSystem") != null) {
                 BaseJdo objVal = (BaseJdo)objKeys.get("parentFileSystem");
                 // The key is named "parentFileSystem", but the queued-update field name is
                 // "parent".
                 BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
                 if (!jdoCompare(objVal, jdoVal)) {
                     fail = true;
                 }
             } else {
                 fail = true;
             }
         }
        boolean success = true;

        if (fail) {
            fail = false;

            if (!fail) {
                 if (objKeys.get("managedSystemName") != null ) {
                     String objVal = (String)objKeys.get("managedSystemName");
                     String jdoVal = (String)findLatestValue(this,"managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                     if (!stringCompare(objVal, jdoVal)) {
                         fail = true;
                     }
                 } else {
                      fail = true;
                 }
            }
            if (!fail) {
                return success;
            }
            return false;
        } else {
            return success;
        }
  }


  public boolean sameJdoTest(UnixFileSystem obj,
                 TopologyActionContext ctx, JdoUpdateMap updateMap)
                             throws MissingKeyException {

       // Uses the same precedence as sameJdo, but reads values straight from obj and logs each
       // mismatch. Unlike sameJdo, an unset mountPoint or parent is skipped instead of failing, so
       // an object with neither set matches on the primary check.
       boolean fail = false;

        if (!fail) {
         try {
           if (obj.hasMountPoint()) {
             String objVal = obj.getMountPoint();
             objVal = purifyString(objVal,192);
             String jdoVal = (String)findLatestValue(this,"mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
             if (!stringCompare(objVal, jdoVal)) {
               fail = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.8", new Object[] {
                      "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                      jdoVal, objVal }),
                new Exception());

            }
         }

         } catch (AttributeNotSetException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
             log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {
                  "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                  "mountPoint"}),
              new Exception());

          // obj and jdo dont represent same object
          fail = true;
         }
        }

   try {
         if (!fail && obj.hasParent()) {
             // The object's parent is resolved to its JDO through ComputerSystemJdo.findJdo, so
             // both sides of jdoCompare are JDOs.
             BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
             BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
             if (!jdoCompare(objVal, jdoVal)) {
               fail = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.8", new Object[] {
                      "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                      jdoVal, objVal }),
                new Exception());

             }
         }
     } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         log_.error(TopomgrLocalizedMessages.getFormattedString(
        "Jdo.E.9", new Object[] {
          "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
          "parent"}),
       new Exception());

         // obj and jdo don't represent same object
         fail = true;
     }
        boolean success = true;

        if (fail) {
            fail = false;

            if (!fail) {
                 try {
                   if (obj.hasManagedSystemName()) {
                     String objVal = obj.getManagedSystemName();
                     objVal = purifyString(objVal,192);
                     String jdoVal = (String)findLatestValue(this,"managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                     if (!stringCompare(objVal, jdoVal)) {
                       fail = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {
                              "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                              jdoVal, objVal }),
                        new Exception());

                    }
                 }

                 } catch (AttributeNotSetException ex) {
                     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                     log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {
                          "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                          "managedSystemName"}),
                       new Exception());

                  // obj and jdo dont represent same object
                  fail = true;
                 }
            }
            if (!fail) {
                return success;
            }
            return false;
        } else {
            return success;
        }
  }

public static Map getJdoKeys(UnixFileSystem obj,
                      TopologyActionContext ctx,
                          JdoUpdateMap updateMap)
  {
        // Only attributes that are set get a key, which sameJdo then treats as a mismatch. Strings
        // are purified with bound 192 so they compare like stored values. Initial capacity 13
        // leaves room for the three possible keys.
        Map keys = new HashMap(13);


            try {
               if (obj.hasMountPoint()) {
                    keys.put("mountPoint",
                    purifyString(obj.getMountPoint(),192));
               }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.9", new Object[] {
                 "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                 "mountPoint"}),
              new Exception());

               // ignore
            }

         try {
                 if (obj.hasParent()) {
                      // The parent key holds the parent's JDO, or null when none is found; a
                      // lookup failure is logged and leaves the key out.
                      keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                 }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
               "Jdo.E.9", new Object[] {
                 "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
                 "parent"}),
              new Exception());

               // ignore
            } catch (MissingKeyException ex) {
               // ignore
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        try{
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName",
                purifyString(obj.getManagedSystemName(),192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
           "Jdo.E.9", new Object[] {
             "com.seldelor.platform.model.topology.sys.unix.UnixFileSystem",
             "managedSystemName"}),
          new Exception());

           // ignore
    }

        return keys;
  }

public boolean similarJdo(UnixFileSystemJdo obj) {

    // Compares stored fields only, with no queued updates involved. An equal non-null mountPoint
    // is enough; otherwise an equal non-null managedSystemName is required. A null on either side
    // fails that check.
    if (obj==null) return false;

    boolean fail= false;

        if (!fail) if (FileSystemJdo.jdoGetmountPoint_((FileSystemJdo)this) == null || FileSystemJdo.jdoGetmountPoint_((FileSystemJdo)obj) == null)  fail = true;  else if (!FileSystemJdo.jdoGetmountPoint_((FileSystemJdo)this).equals(FileSystemJdo.jdoGetmountPoint_((FileSystemJdo)obj))) fail = true;

        if (!fail) return true;
        fail = false;

        if (!fail) if (FileSystemJdo.jdoGetmanagedSystemName_((FileSystemJdo)this) == null || FileSystemJdo.jdoGetmanagedSystemName_((FileSystemJdo)obj) == null)  fail = true;  else if (!FileSystemJdo.jdoGetmanagedSystemName_((FileSystemJdo)this).equals(FileSystemJdo.jdoGetmanagedSystemName_((FileSystemJdo)obj))) fail = true;
        if (!fail) return true;
        return false;
 }

  public void updateJdoByObj(UnixFileSystem obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, including calls that return early because the
    // object was already processed.
    classNames.add("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem");
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;

    Map attrsAndDataSourcesInDb = new HashMap();

    // With apc_ set, the incoming data source id and the parsed stored priorities are computed;
    // without it, the defaults above stay.
    if (apc_ != null)
    {
        // Get our Data Source Id for this incoming data source (mssGuid)
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);

        // Parse the attribute prio string we pulled from the db for this CI
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // processedObjs is only read here; this method adds nothing to it.
    if (processedObjs.contains(obj)) {
        /**
         * we've already dealt with this one
         */
        return;
    }
    try
    {
        boolean runningCtx = false;
        String bidiFormat = null;
        boolean bidiTransform = true;

        // Resolves the bidi format in a fixed order. A format stored on this JDO wins. Otherwise
        // flag 2 takes the object's format, flag 1 tries automatic detection, and flags 3 and 4
        // turn transformation off. Without a usable flag, the request context's format applies,
        // and no context format turns transformation off.
        if (hasBidiFormat())
        {
            bidiFormat = getBidiFormat();
        }
        if (obj.hasBidiFlag())
        {
            int bidiFlag = obj.getBidiFlag();
            if (bidiFlag == 2)
            {
                runningCtx = true;
                if ((bidiFormat == null) && (obj.hasBidiFormat()))
                {
                    bidiFormat = obj.getBidiFormat();
                }
            } else if (bidiFlag == 1)
            {
                runningCtx = true;
                if (bidiFormat == null)
                {
                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
            } else if (bidiFlag == 3 ||
                       bidiFlag == 4)
            {
                runningCtx = true;
                bidiTransform = false;
            }

        }

        if (!runningCtx) {
            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
            if (ctxBidiFormat == null)
            {
              bidiTransform = false;
            } else if (bidiFormat == null)
            {
                bidiFormat = ctxBidiFormat;
            }
        }

        // Only a format that passes verification is written back to the incoming object; anything
        // else clears it to null.
        if (bidiFormat != null &&
            BiDiEngine.verifyBiDiFormatValue(bidiFormat))
        {
            obj.setBidiFormat(bidiFormat);
        } else
        {
            obj.setBidiFormat(null);
        }

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // All attribute and relationship updates are done by the superclass chain.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);

    } catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        // MissingKeyException and GuidExistsException keep their type; every other failure becomes
        // MissingKeyException.
        if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
        if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }



  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // The superclass copies every attribute. A target of another class only produces an error log
    // after that copy.
    super.copyJdo(copyToJdo, updateMap);

      if (!(copyToJdo instanceof UnixFileSystemJdo)){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
      }
      UnixFileSystemJdo jdo = (UnixFileSystemJdo)copyToJdo;

      // attributes and relationships are copied in parent CIs

  }



  /**
   * Nothing at this level holds references of its own, so this and the three methods below do
   * exactly what the superclass does.
   */
  public void removeJdoRefs(TopologyActionContext ctx)  {

    super.removeJdoRefs(ctx);



  }
 public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    super.removeJdoRefs(ctx, removedGuidSet);



  }

  public void deleteJdoRefs(TopologyActionContext ctx)  {

    super.deleteJdoRefs(ctx);



  }
 public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    super.deleteJdoRefs(ctx, removedGuidSet);



  }

  // Undelete an object
  public void restoreJdo(TopologyActionContext ctx)  {
        // Only the deleted state is reversed; references and attributes are left as they are.
        undelete();
                }


    // ========================================================================================
    // Methods for object compare
    // ========================================================================================

    // Compare this object to another in memory.

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){

        // A new map of compared pairs starts each top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                    TwoDimensionalMap refMap){

        // A pair already recorded in refMap gets a fresh result without being compared again.
        if (refMap.get(this,o) != null){
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try{
            // The cast decides nothing: both a cast success and a cast failure return the
            // superclass results unchanged.
            UnixFileSystemJdo obj = (UnixFileSystemJdo)o;

            // attributes and relationships are compared in the parent classes

            return results;
        } catch (Exception ex){
            return results;
        }


    }


    // Compare this object to another in memory.

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){

        // Same shape as compareJdo, but uses the superclass's merge comparison.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
                                    TwoDimensionalMap refMap){

        if (refMap.get(this,o) != null){
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try{
            UnixFileSystemJdo obj = (UnixFileSystemJdo)o;

            // attributes and relationships are compared in the parent classes

            return results;
        } catch (Exception ex){
            return results;
        }


    }



// ============VERSIONING===============================================

    // TRUE if a jdo with this guid and a non-zero version exists in db.

    public boolean versionedJdoExists(TopologyActionContext ctx){

         // The filter matches rows with this guid and any version other than 0; the parameter is
         // declared as String and bound to the raw guid field.
         String queryString = "guid_ == guidParam && version_ != 0";
         String declString = "java.lang.String guidParam";

         List params = new Vector();
         params.add(FileSystemJdo.jdoGetguid_((FileSystemJdo)this));

         Object obj  =
            runQuerySingle(
                queryString, declString, params,
                UnixFileSystemJdo.class, ctx.getPersistenceManager(),
                true);


         return (obj != null);

    }

 /**
  * Class objects are cached lazily through classForName the first time the static initializer
  * needs them.
  */
 static Class localFileSystemJdoClass;
 static Class unixFileSystemJdoClass;
 private static String[] jdoFieldNames;
 private static Class[] jdoFieldTypes;
 private static byte[] jdoFieldFlags;
 private static Class jdoPersistenceCapableSuperclass;
 private static int jdoInheritedFieldCount;

 /**
  * A ClassNotFoundException becomes NoClassDefFoundError, an unchecked error that the static
  * initializer can let escape.
  */
 static Class classForName(String name) {
  try {
   return Class.forName(name);
  } catch (ClassNotFoundException ex) {
   throw new NoClassDefFoundError(ex.getMessage());
  }
 }







 /**
  * Registers this class with JDOImplHelper using empty field arrays, LocalFileSystemJdo as
  * persistent superclass, and a prototype built by the no-argument constructor. The inherited
  * field count is read first so the field hooks can split field numbers.
  */
 static
 {
  jdoInheritedFieldCount = LocalFileSystemJdo.jdoGetManagedFieldCount();
  jdoPersistenceCapableSuperclass = localFileSystemJdoClass != null ? localFileSystemJdoClass : (localFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.LocalFileSystemJdo"));
  jdoFieldNames = new String[] {};
  jdoFieldTypes = new Class[] {};
  jdoFieldFlags = new byte[] {};
  JDOImplHelper.registerClass(unixFileSystemJdoClass != null ? unixFileSystemJdoClass : (unixFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixFileSystemJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new UnixFileSystemJdo());
 }

 /**
  * New instances are bound to the state manager and marked LOAD_REQUIRED, so their fields are
  * loaded on access; this overload also copies key fields from the object id.
  */
 public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
 {
  UnixFileSystemJdo o = new UnixFileSystemJdo();
  o.jdoStateManager = sm;
  o.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
  o.jdoCopyKeyFieldsFromObjectId(oid);
  return o;
 }

 public PersistenceCapable jdoNewInstance(StateManager sm)
 {
  UnixFileSystemJdo o = new UnixFileSystemJdo();
  o.jdoStateManager = sm;
  o.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
  return o;
 }

 protected static int jdoGetManagedFieldCount()
 {
  // No managed fields are added here, so the count equals the superclass's.
  return 0 + LocalFileSystemJdo.jdoGetManagedFieldCount();
 }



 static private final long serialVersionUID = -8024245028119875418L;

 /**
  * Every valid field number is inherited, so numbers below the inherited count go to the
  * superclass and any other number is rejected. With an inherited count of 40, field 39 is
  * delegated and field 40 throws.
  */
 public void jdoReplaceField(int fieldNumber)
 {
  if (fieldNumber - jdoInheritedFieldCount < 0) {
   super.jdoReplaceField(fieldNumber);
   return;
  }
  throw new IllegalArgumentException();
 }

 public void jdoReplaceFields(int[] fieldNumbers) {

  // Each number is handled on its own, so an invalid entry throws after the earlier entries were
  // already replaced.
  for (int i = 0; i < fieldNumbers.length; i++) {
   jdoReplaceField(fieldNumbers[i]);
  }

 }
 public void jdoProvideField(int fieldNumber)
 {
  if (fieldNumber - jdoInheritedFieldCount < 0) {
   super.jdoProvideField(fieldNumber);
   return;
  }
  throw new IllegalArgumentException();
 }

 public void jdoProvideFields(int[] fieldNumbers) {

  for (int i = 0; i < fieldNumbers.length; i++) {
   jdoProvideField(fieldNumbers[i]);
  }

 }

 protected void jdoCopyField(UnixFileSystemJdo o, int fieldNumber)
 {
  if (fieldNumber - jdoInheritedFieldCount < 0) {
   super.jdoCopyField(o, fieldNumber);
   return;
  }
  throw new IllegalArgumentException();
 }

 public void jdoCopyFields(Object o, int[] fieldNumbers) {
  UnixFileSystemJdo other = (UnixFileSystemJdo)o;
  // Copying is allowed only between instances managed by the same non-null state manager.
  if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
  if (jdoStateManager == null) throw new IllegalStateException();
  for (int i = 0; i < fieldNumbers.length; i++) {
   jdoCopyField(other, fieldNumbers[i]);
  }
 }

 private void writeObject(ObjectOutputStream out) throws IOException {
  // jdoPreSerialize lets the state manager load persistent fields before default serialization
  // writes them.
  jdoPreSerialize();
  out.defaultWriteObject();
 }

 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  // Plain default deserialization; nothing is re-attached to a state manager.
  in.defaultReadObject();
 }
}
