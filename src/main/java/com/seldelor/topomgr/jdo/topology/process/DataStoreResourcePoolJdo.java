/*
 * Stores and looks up DataStoreResourcePool model objects as JDO records in a versioned topology
 * store. The short persistJdo overloads compute the object's guid results, may merge several
 * stored masters into one, and call the six-argument persistJdo. That overload finds the existing
 * record (pending updates first, then the store) or creates one, records source-token-to-guid
 * mappings in stknGuidMap, and queues every change in a shared JdoUpdateMap. Nothing is written
 * until updatePersistentStore runs, after which guid aliasing may rewrite guids over JDBC. Records
 * match on the "active" and "name" keys, and the class adds no persistent fields, so every JDO
 * field callback defers to HomogeneousCollectionJdo by index.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.DataStoreResourcePool;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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

public class DataStoreResourcePoolJdo extends com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo
        implements DataStoreResourcePool, PersistenceCapable {
   /**
    * Model interface name that getClassName reports, so this record identifies itself by the model
    * type it stores rather than by its own class.
    */
   static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.DataStoreResourcePool";

   private static final long serialVersionUID = 1672038944149217565L;

   private static Logger log_ = LogFactory.getLogger(DataStoreResourcePoolJdo.class);

  /**
   * Number of managed fields inherited from the PersistenceCapable superclass.
   */
  private static int jdoInheritedFieldCount = 0;

  static {
    // Managed-field indices below this count belong to the superclass; jdoReplaceField,
    // jdoProvideField and jdoCopyField subtract it to find this class's own index.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.jdoGetManagedFieldCount();
  }

/**
 * The array of names of the managed fields of this class.  This array
 * is always as long as the number of managed fields of this class.
 */
  private static String[] jdoFieldNames = {  };

/**
 * The array of Class objects of the managed fields of this class.
 * This array is always as long as the number of managed fields of
 * this class.
 */
  private static Class[] jdoFieldTypes = {  };

/**
 * The array of flags including the class-specific flags of the
 * managed fields of this class.  This array is always as long as the
 * number of managed fields of this class.
 */
  private static byte[] jdoFieldFlags = {  };

/**
 * The Class object of the PersistenceCapable superclass.
 */
  private static Class jdoPersistenceCapableSuperclass = null;

  /**
   * Class handles filled by the second static block through classForName and then passed to
   * JDOImplHelper.registerClass.
   */
  static Class homogeneousCollectionJdoClass = null;
  static Class dataStoreResourcePoolJdoClass = null;

  /**
   * Returns the model interface name, not this class's name.
   */
  @Override
public String getClassName() {
      return OBJECT_CLASS_NAME;
  }

    /**
     * Constructor
     */
    public DataStoreResourcePoolJdo(Guid theGuid, TopologyActionContext ctx) {
        // Any exception in the steps below is printed and logged, not rethrown, so the caller
        // still gets an object whose later fields may never have been set.
        try {

            // A null guid means a brand-new record, so a fresh unique id is generated.
            if ( theGuid == null ) {
                setGuid( constructGuid(IdGenerator.generateUniqueId()) );
            } else {
                setGuid( theGuid );
            }
            // The primary key is built from the guid plus the context version, so the guid must be
            // set first.
            setPk( constructPk( getGuid(), ctx.getVersion()) );
            setVersion( ctx.getVersion() );

            // Run id and priority come from the request; persistJdo later compares them with an
            // existing record to decide whether to queue updates.
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );

            // set userName
            if ((ctx.getSessionContext() != null) &&
                    (ctx.getSessionContext().isRegularUser() == true)) {
                // A regular user is recorded by session name; with no session context, or a
                // non-regular user, the creator is "system".
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy("system");
            }
            // A new record starts with its last modifier equal to its creator.
            setLastModifiedBy( getCreatedBy() );

            // set lastModifiedTime (current time in milliseconds)
            setLastModifiedTime( System.currentTimeMillis() );

            // Called in both constructors, so instances made by jdoNewInstance get the same
            // preset.
            setAttrPrioCache();  // preset

        } catch ( Exception ex ) {
            ex.printStackTrace();
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
        }
    }

    /**
     * Used by jdoNewInstance and by the prototype passed to JDOImplHelper; it sets no guid, key or
     * version.
     */
    public DataStoreResourcePoolJdo() {
        setAttrPrioCache();  // preset
    }

    /**
     * Returns all stored records of this class at the context version; excludeSubclass is passed
     * through.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.process.DataStoreResourcePoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but limited to records whose run id matches the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.process.DataStoreResourcePoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited cleanup for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(com.seldelor.topomgr.jdo.topology.process.DataStoreResourcePoolJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns the superclass attribute map unchanged, because this class declares no attributes of
     * its own.
     */
    @Override
public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * The display name is the name attribute when it is set and non-empty, e.g. name "poolA" gives
     * "poolA". Otherwise the code falls back to naming rule 0, which only uses the name as well,
     * so with no usable name it returns "" and AttributeNotSetException is thrown.
     */
    @Override
public String generateDisplayName() throws AttributeNotSetException {

          log_.debug("generateDisplayName() start");

          String name = "";
          String nameValue = "";

          boolean attrNotSet = false;

          log_.debug("temporary hack"); boolean disabled = false; disabled = false;

              // Only the name attribute feeds the primary rule; an unset name sets attrNotSet.
              if ( hasName() )
               nameValue += (getName());
              else
               attrNotSet = true;

              if (!attrNotSet && nameValue != null && !nameValue.equals("")) {
                  name += nameValue;
              }
              else {
                  log_.debug("attribute name not set");
                  // Reached when the name is unset or empty; by the trace of
                  // generateDisplayNameWithNamingRule0 this yields "", which the next check turns
                  // into an exception.
                  name = generateDisplayNameWithNamingRule0();
              if (name == null || name.equals("")) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new AttributeNotSetException( "DisplayName cannot be generated." );
              }
              }

          // Passes 192 to purifyString, as getJdoKeys and sameJdoTest do for the name key, so
          // display names and match keys go through the same processing.
          return purifyString(name, 192);
    }

    /**
     * Walks name and then active. Active would be appended after ":", but disabled is forced true
     * for it, so it only ever produces log output. The result is the name alone, or "" when the
     * name is unset or empty.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
          log_.debug("generateDisplayNameWithNamingRule0() start");

          String name = "";
          String nameValue = "";

          boolean attrNotSet = false;

          boolean disabled = false;
          boolean disabledExist = false;


          // traverse attribute name
          disabled = false;
          // Here disabled is false, so the first branch below is never taken and only set-ness and
          // emptiness of the name matter.
          if ( hasName() )
              nameValue += (getName());
          else
              attrNotSet = true;
          if (disabled &&
              !disabledExist) {
              log_.debug("attribute name is disabled and not set");
          }
          else if ( (disabled && disabledExist) ||
                   (attrNotSet) ||
                   nameValue == null || nameValue.equals("") ) {
              log_.debug("attribute name not set or null value");
              log_.info("unexpected error: cannot generate displayName");
          }
          else {
              // The name is appended only when it is set and non-empty.
              name += nameValue;
          }


          // traverse attribute active
          disabled = true;
          // With disabled true, an unset active goes to the first branch (debug only) and a set
          // active goes to the second (info log). In neither case is ":" plus a value appended.
          if ( hasActive() )
              disabledExist = true;
          if (disabled &&
              !disabledExist) {
              log_.debug("attribute active is disabled and not set");
          }
          else if ( (disabled && disabledExist) ||
                   (attrNotSet) ||
                   nameValue == null || nameValue.equals("") ) {
              log_.debug("attribute active not set or null value");
              log_.info("unexpected error: cannot generate displayName");
          }
          else {
              name += ":" + nameValue;
          }


          // Returns "" when the name is unset or empty, which makes generateDisplayName throw.
          return name;
    }

    /**
     * This method checks to see if the object exists.  If not, it
     * creates a new DataStoreResourcePoolJdo.
     */
    public static DataStoreResourcePoolJdo persistJdo(DataStoreResourcePool obj,
      TopologyActionContext ctx)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.DataStoreResourcePool, TopologyActionContext)");

      DataStoreResourcePoolJdo returnValue = null;

      // Supplies a fresh source-token map, so the token-to-guid mappings collected during the call
      // are not visible to the caller.
      returnValue = com.seldelor.topomgr.jdo.topology.process.DataStoreResourcePoolJdo.persistJdo( obj, new HashMap(), ctx );

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.DataStoreResourcePool, TopologyActionContext)");

      return returnValue;
    }

    /**
     * This method checks to see if the object exists.  If not, it
     * creates a new DataStoreResourcePoolJdo.
     */
    public static DataStoreResourcePoolJdo persistJdo(DataStoreResourcePool obj, Map stknGuidMap,
      TopologyActionContext ctx)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.DataStoreResourcePool, Map, TopologyActionContext)");

      // computeGuidResults fills guidMap with the GuidResult entries for obj; dependencyMap is
      // scratch space for that call only.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;

      // Collects every pending change for this call; nothing reaches the store until
      // updatePersistentStore below.
      JdoUpdateMap updateMap = new JdoUpdateMap();

      try {
          guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );

          // The master merge runs only when both reconciliation properties are on.
          if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
              // More than one master guid means several stored records resolve to this same
              // object, and they are merged into one.
              List masterGuids = getGuidMasters(obj, guidMap);
              if (masterGuids != null && masterGuids.size() > 1) {
                  ArrayList masterJdos = new ArrayList();
                  for (int i = 0; i < masterGuids.size(); i++) {
                      Guid aMasterGuid = (Guid)masterGuids.get(i);
                      // Keeps masterJdos index-aligned with masterGuids; an entry may be null,
                      // which the merge loop skips.
                      masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                  }
                  // If no durable master is chosen, no merge happens and guidMap stays as
                  // computed.
                  BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                  if (durableJdo != null) {
                  // After removal, masterJdos holds only the transient masters that get merged
                  // into the durable one.
                  masterJdos.remove(durableJdo);

                  //Now swap durableGuid/transientGuid in guidMap
                  GuidResult gResult = getGuidResult(guidMap, obj);
                  List guids = gResult.getGuidList();
                  Guid durableGuid = durableJdo.getGuid();
                  // Remove-then-insert leaves the durable guid first with one occurrence, e.g.
                  // [g2, g1] with durable g1 becomes [g1, g2].
                  guids.remove(durableGuid);
                  guids.add(0, durableGuid);

                  for (int i = 0; i < masterJdos.size(); i++) {
                      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                      if (transientJdo != null) {
                          // The merge does not write directly; it queues its changes in the same
                          // updateMap that the persist below adds to.
                          MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                      }
                  }
                  }
              }
          }

          // With aliasing on, guids are correlated here and rewritten in the database after the
          // store update.
          if (props.getTopomgrGuidAliasing()) {
              correlateGuids(guidMap, ctx.getVersion());
          }

      } catch (Throwable ex) {
          // Any Throwable from guid computation, merging or correlation is logged and rethrown as
          // MissingKeyException, so callers only see the declared exception types.
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
          throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
      }

      // Starts with an empty processed-object set for this top-level call.
      DataStoreResourcePoolJdo jdo = persistJdo( obj, guidMap, ctx, (new HashSet()), updateMap, stknGuidMap);

      // Must follow the persist call above, because that call only queues updates in updateMap.
      updatePersistentStore(updateMap, ctx, stknGuidMap);

      log_.debug("Updating GUIDs");
      // The guid rewrite uses the persistence manager's JDBC connection and runs only after the
      // queued updates are applied.
      if (props.getTopomgrGuidAliasing()) {
          KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
          Connection conn = (Connection)kpm.getConnection();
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

      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.DataStoreResourcePool, Map, TopologyActionContext)");

      return jdo;
    }


    /**
     * This method checks to see if the object exists.  If not, it
     * creates a new DataStoreResourcePoolJdo.
     */
    public static DataStoreResourcePoolJdo persistJdo(DataStoreResourcePool obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
      // Stays null for a new record; for an existing one it receives the stored attribute
      // priorities, which are handed to updateJdoByObj.
      String attrPriosFromDb = null;
      ctx.getAuditLog();
      ctx.getPersistenceManager();
      // Looks in updateMap first by top guid, then in the store by master guid.
      BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
      if ( existingJdo == null ) {

          // A new record takes the top guid; without one no record can be created, so
          // MissingKeyException is thrown.
          Guid masterGuid = getTopGuid(guidMap, obj);
          if (masterGuid == null) {
              log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}) );
              throw new MissingKeyException();
          }

          DataStoreResourcePoolJdo jdo = new DataStoreResourcePoolJdo( masterGuid, ctx );
          try {
              // stknGuidMap holds two kinds of value: a source token maps to one Guid, while the
              // key "" maps to a Set of guids for objects with no token. For example, two
              // tokenless objects with guids g1 and g2 leave "" mapped to {g1, g2}.
              if ( obj.hasSourceToken() ) {
                  stknGuidMap.put(obj.getSourceToken(), masterGuid);
              } else {
                  if (stknGuidMap.containsKey("")) {
                      Set s = (Set)stknGuidMap.get("");
                      s.add(masterGuid);
                      // Remove and put store the same set again, so the "" entry keeps
                      // accumulating guids.
                      stknGuidMap.remove("");
                      stknGuidMap.put("", s);
                  } else {
                      Set s = new HashSet();
                      s.add(masterGuid);
                      stknGuidMap.put("", s);
                  }
              }
          } catch ( AttributeNotSetException ex) {log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );}

          // Queuing the new record before updateJdoByObj puts it into updateMap.getJdos, so the
          // final findJdo below finds it by guid even though it is not stored yet.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
          try {
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            throw ex;
          }
      } else {  // object exists

          // A no-op entry registers the existing record in updateMap, so later lookups in this
          // pass find it by scanning pending records.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          if ( existingJdo != null ){
              // Stored attribute priorities are read only when the record has them.
              if ( existingJdo.hasAttrPrios() ) {
                  attrPriosFromDb = existingJdo.getAttrPrios();
                  if ( attrPriosFromDb != null ) {
                      log_.debug("Prioritization: attrPriosFromDb is: "+ attrPriosFromDb);
                  }
              }
          }
          try {
              if ( obj.hasSourceToken() ) {
                  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
              } else {
                  if (stknGuidMap.containsKey("")) {
                      Set s = (Set)stknGuidMap.get("");
                      s.add(existingJdo.getGuid());
                      stknGuidMap.remove("");
                      stknGuidMap.put("", s);
                  } else {
                      Set s = new HashSet();
                      s.add(existingJdo.getGuid());
                      stknGuidMap.put("", s);
                  }
              }
          } catch ( AttributeNotSetException ex) {log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );}

          // A soft-deleted record that arrives again is revived by queuing deleted=false.
          if ( existingJdo.getDeleted() ) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
          }
          // Priority only moves to a lower number, e.g. request 2 against stored 5 queues 2, while
          // request 7 leaves 5.
          if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
          }
           // There are three cases. A record of this class or a subclass is updated in place. A
           // record of a superclass is morphed into this class. A record of an unrelated class is
           // only logged.
           if (DataStoreResourcePoolJdo.class.isAssignableFrom(existingJdo.getClass())) {
            // check if we need to update it
               try {

                (  (DataStoreResourcePoolJdo )existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
              }
                // The run id is refreshed only after updateJdoByObj succeeds.
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
          }  else if (existingJdo.getClass().isAssignableFrom(DataStoreResourcePoolJdo.class)) {
                // The stored record is of a superclass, so a replacement of this class is built
                // with the same guid.
                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                // Object exists with super class
                // need to morph
                DataStoreResourcePoolJdo jdo;
                try {
                    jdo = new DataStoreResourcePoolJdo (existingJdo.getGuid(), ctx);
                    // Replaces the key the constructor built from guid and current version with
                    // the existing record's key, so the morphed record keeps the stored identity.
                    jdo.setPk ( existingJdo.getPk() );

                } catch ( AttributeNotSetException ex ) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
                    throw new MissingKeyException();
                }
                // Inherited field values are copied first, then morphJdo queues the swap of the
                // old record for the new one in updateMap.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

              try {

                // The incoming model values are applied to the morphed record, not to the old
                // superclass record.
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch ( com.ibm.cdb.topomgr.GuidExistsException ex ) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
                throw ex;
              }

            } else {
                try {
                    // Nothing is updated for a record of an unrelated class; the lookup below then
                    // returns that record and the cast there fails.
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.19", new Object[]{ existingJdo.getGuid().toString(), "DataStoreResourcePoolJdo", existingJdo.getClass().getName() } ) );
                } catch ( AttributeNotSetException ex ) {log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );}
            }

      }
      // Find master again... did this before, could have
      // been morphed... (or method may not have been
      // able to find the object if the key had changed)
      DataStoreResourcePoolJdo objToReturn = null;
      BaseJdo bjdo = null;
      try {
        // A second lookup is needed because the record may have been created or morphed above, and
        // updateMap now holds those pending records.
        bjdo = findJdo( obj, guidMap, ctx, updateMap );
        objToReturn = (DataStoreResourcePoolJdo)bjdo;

      } catch (ClassCastException ex) {
        // The found record is not of this class; the failure is rethrown as GuidExistsException
        // carrying the existing record, unless reading the guid fails, in which case it is only
        // logged and null is returned.
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        try {
            bjdo.getGuid();
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
        } catch (AttributeNotSetException iex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
        } catch( GuidExistsException iex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            throw iex;
        }

      }
      if ((objToReturn == null) ||(objToReturn instanceof DataStoreResourcePoolJdo == false)) {
        // findJdoTest is called for the mismatch errors it logs; its result is not used, and null
        // is returned.
        findJdoTest( obj, ctx, updateMap );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{"DataStoreResourcePoolJdo"} ) );
      }

      return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered; the caller's token
     * map receives the mappings.
     */
    public static DataStoreResourcePoolJdo persistJdo3(DataStoreResourcePool obj, TopologyActionContext ctx,
      Map stknGuidMap)
            throws AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.DataStoreResourcePool, TopologyActionContext, Map");

      DataStoreResourcePoolJdo returnValue = null;

      returnValue = com.seldelor.topomgr.jdo.topology.process.DataStoreResourcePoolJdo.persistJdo( obj, stknGuidMap, ctx );

      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.DataStoreResourcePool, TopologyActionContext, Map");

      return returnValue;
    }

    /**
     * Returns null when the model has no guid, a null guid, or reading it fails; otherwise it
     * looks up by that guid.
     */
    public static BaseJdo getJdoByGuid(DataStoreResourcePool obj, TopologyActionContext ctx) {
      try {

        if ( !obj.hasGuid() || obj.getGuid() == null )
            return null;

        return getJdoByGuid(obj.getGuid(), ctx);
      } catch (AttributeNotSetException ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
          return null;
      }
    }


    /**
     * Recomputes the guid results for obj. With no master guid, the outcome depends on the top
     * guid: none at all means the key is missing and MissingKeyException is thrown, while a top
     * guid without a master means there is no stored record, so null is returned. Lookup errors
     * also give null.
     */
    public static BaseJdo getJdo(DataStoreResourcePool obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException {

      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap(13);
      List guidMap = null;
      try {
          guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
      } catch (Throwable ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
          return null;
      }

      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
              if (getTopGuid(guidMap, obj) == null) {
                  throw new MissingKeyException();
              } else {
                  return null;
              }
          }

      try {
          return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
          return null;
      }

    }

    /**
     * The top guid identifies the record among pending updates; the store lookup uses the master
     * guid instead, and returns null when there is none.
     */
    public static BaseJdo findJdo(DataStoreResourcePool obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws com.ibm.cdb.topomgr.MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ) );
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);
        // A linear scan of every pending record, comparing guids for equality; records whose guid
        // cannot be read are logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Key-based lookup that tries this class first, then the superclass. MissingKeyException is
     * thrown only if both searches raise it. If only one raises it, or neither finds a record, the
     * result is null.
     */
    public static BaseJdo findJdo(DataStoreResourcePool obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap )
          throws com.ibm.cdb.topomgr.MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.findJdo(obj, ctx, updateMap);
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.process.DataStoreResourcePool");
            }
        }
        return null;
    }


    /**
     * Matches pending records of this class by key values through sameJdo, then falls back to
     * getJdo on the store.
     */
    public static BaseJdo findSpecificJdo(DataStoreResourcePool obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap )
        throws com.ibm.cdb.topomgr.MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once and reused for every pending record compared below.
            objKeys = getJdoKeys( obj, ctx, updateMap );
            // See if object exists in update map (i.e. in a prev.
            // pass)
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof DataStoreResourcePoolJdo) &&
                    (  (DataStoreResourcePoolJdo)j ).sameJdo( obj, objKeys, ctx, updateMap )) {
                      return j;
                }
            }


        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null ) {
          return jdo;
        }


            return null;

        } finally {
            // The key map is local and never returned, so it is cleared on every exit path,
            // including an exception.
            if ( objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same search order as findJdo, but through the logging comparisons of sameJdoTest, and with
     * no combining of missing-key errors.
     */
    public static BaseJdo findJdoTest( DataStoreResourcePool obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo.findJdoTest(obj, ctx, updateMap);
    }


    public static BaseJdo findSpecificJdoTest( DataStoreResourcePool obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
            // See if object exists in update map (i.e. in a prev.
            // pass)
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof DataStoreResourcePool) &&
                    (  (DataStoreResourcePoolJdo)j ).sameJdoTest( obj, ctx, updateMap )) {
                      return j;
                }
            }


        // Falls back to the store lookup exactly as findSpecificJdo does.
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null ) {
          return jdo;
        }


            return null;
    }

    /**
     * A match needs both "active" and "name" present in objKeys and equal to the values
     * findLatestValue derives from this record and updateMap. A key missing from objKeys counts as
     * a mismatch, so an object with no name never matches. For example, keys {active=true,
     * name="p1"} match a record holding true and "p1".
     */
    public boolean sameJdo( DataStoreResourcePool obj, Map objKeys,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap   ) {
      boolean notSame = false;


    if ( !notSame ) {
            if ( objKeys.get("active") != null ) {
                  Boolean objVal = (Boolean)objKeys.get( "active" );
                  Boolean jdoVal = (Boolean)findLatestValue(this, "active", ((CollectionJdo)this).jdoGetactive_(this), updateMap );

                  if ((jdoVal == null) ||  !( jdoVal.equals(objVal))) {
                  notSame = true;
                }

              } else {
                notSame = true;
              }

      }


    if ( !notSame ) {
            if ( objKeys.get("name") != null ) {
                  String objVal = (String)objKeys.get( "name" );
                  String jdoVal = (String)findLatestValue(this, "name", ((CollectionJdo)this).jdoGetname_(this), updateMap );

                  // Names are compared with stringCompare, while active is compared with
                  // Boolean.equals.
                  if ( !stringCompare(objVal, jdoVal) ) {
                  notSame = true;
                }

              } else {
                notSame = true;
              }

      }

        if ( !notSame ) return true;

        return false;
    }

  /**
   * Unlike sameJdo, an attribute the object does not have is skipped rather than counted as a
   * mismatch. Each mismatch is logged with both values, and a failure reading an attribute counts
   * as a mismatch.
   */
  public boolean sameJdoTest( DataStoreResourcePool obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap ) throws com.ibm.cdb.topomgr.MissingKeyException {
      boolean notSame = false;


    if ( !notSame )
      try {
        if ( obj.hasActive() ) {
          boolean objVal = obj.getActive();
          Boolean jdoVal = (Boolean)findLatestValue(this, "active", ((CollectionJdo)this).jdoGetactive_(this), updateMap );

          if ((jdoVal == null) ||  !( jdoVal.booleanValue() == objVal) ) {
            notSame = true;
            // The new Exception only supplies a stack trace to the log entry; it is not thrown.
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.DataStoreResourcePool", jdoVal, new Boolean(objVal)} ), (new Exception()) );
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.DataStoreResourcePool", "active"} ), (new Exception()) );
        notSame = true;
      }

    try {
    if ( !notSame )
        if ( obj.hasName() ) {
          // The name goes through purifyString with 192, as in getJdoKeys, so both comparisons see
          // the same form.
          String objVal = this.purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", ((CollectionJdo)this).jdoGetname_(this), updateMap );

          if ( !stringCompare(objVal, jdoVal) ) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.DataStoreResourcePool", jdoVal, objVal} ), (new Exception()) );
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.DataStoreResourcePool", "name"} ), (new Exception()) );
        notSame = true;
      }

        if ( !notSame ) return true;

        return false;
    }

    /**
     * Builds the match keys from the model. Only attributes the object has are added, and read
     * failures are logged and skipped, so a missing key later makes sameJdo report no match.
     */
    public static Map getJdoKeys( DataStoreResourcePool obj, TopologyActionContext ctx,
    JdoUpdateMap updateMap  ) {
        Map keys = new HashMap(13);
      try {
        if ( obj.hasActive())
          keys.put( "active", new Boolean(obj.getActive()) );
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.DataStoreResourcePool", "active"} ), (new Exception()) );
       }
      try {
        if ( obj.hasName())
          keys.put( "name", purifyString(obj.getName(), 192) );
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.DataStoreResourcePool", "name"} ), (new Exception()) );
       }

        return keys;
    }


    /**
     * Compares the stored fields of two records directly, ignoring pending updates. Both active
     * and name must be non-null on both sides and equal, so two records that both lack a name are
     * not similar.
     */
    public boolean similarJdo( DataStoreResourcePoolJdo obj) {
      if ( obj == null ) return false;
      boolean notSimilar = false;


    if ( !notSimilar ) {
    if ( (((CollectionJdo) this).jdoGetactive_(this) != null) && (((CollectionJdo) obj).jdoGetactive_(obj)) != null) {
      if ( !(((CollectionJdo) this).jdoGetactive_(this)).equals(((CollectionJdo) obj).jdoGetactive_(obj)) ) {
        notSimilar = true;
      }
    } else {
       notSimilar = true;
    }
    }

    if ( !notSimilar ) {
    if ( (((CollectionJdo) this).jdoGetname_(this) != null) && (((CollectionJdo) obj).jdoGetname_(obj)) != null) {
      if ( !(((CollectionJdo) this).jdoGetname_(this)).equals(((CollectionJdo) obj).jdoGetname_(obj)) ) {
        notSimilar = true;
      }
    } else {
       notSimilar = true;
    }
    }



      if ( !notSimilar ) return true;

        return false;
    }

    public void updateJdoByObj( DataStoreResourcePool obj, List guidMap,
      TopologyActionContext ctx, Set processedObjs,
      JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb )
            throws com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {

      updateMap.getAttrsThatWereSet();
      ArrayList classNames = updateMap.getClassNames();
      // The class name is added before the processed-object check below, so it is recorded even
      // when the method returns early.
      classNames.add("com.seldelor.platform.model.topology.process.DataStoreResourcePool");

      Guid mssGuid = ctx.getMssGuid();
      // This default is kept when apc_ is null; otherwise it is replaced from the context's guid,
      // and the stored priorities are parsed.
      int incomingDataSourceId = -99999;
      HashMap attrsAndDataSourcesInDb = new HashMap();

      if (apc_ != null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
      }

      // An object already processed in this pass is not applied again.
      if (processedObjs.contains(obj)) return;
      try {
        // bidiFormat check  - from model to jdo
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;

		// The record's stored bidi format takes precedence over anything in the model or request.
		if (this.hasBidiFormat()) {
			bidiFormat = this.getBidiFormat();
		}

		// The flag selects the source. With 2, the model's own format is used when nothing is
		// stored. With 1, the format is auto-detected from the model. With 3 or 4, no lookup
		// happens. For any other flag, or none, the request context decides below.
		if (obj.hasBidiFlag()) {
			int bidiFlag = obj.getBidiFlag();
			if (bidiFlag == 2) {
				endLookup = true;
				if ((bidiFormat == null) && obj.hasBidiFormat()) {
					bidiFormat = obj.getBidiFormat();
				}
			} else if (bidiFlag == 1) {
				endLookup = true;
				if (bidiFormat == null) {
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
		    } else if ((bidiFlag == 3) || (bidiFlag == 4) ) { //do not transform
				endLookup = true;
				bidiTransform = false;
			}
		}

		// With no context format, the transform flag is turned off. Otherwise the context format
		// fills in only when nothing was found yet, e.g. nothing stored and context format F gives
		// F.
		if (!endLookup) {
			  String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			  if (ctxBidiFormat == null) {
				  bidiTransform = false;
			  } else if (bidiFormat == null){
				  bidiFormat = ctxBidiFormat;
			  }
		}

		// Only a format that verifyBiDiFormatValue accepts is written back to the incoming model;
		// anything else, including null, clears it before the superclass update reads it.
		if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
			obj.setBidiFormat(bidiFormat);
		} else {
			obj.setBidiFormat(null);
		}

        log_.debug("Prioritization: updateJdoByObj calling super update.");
        // The superclass applies the model's attribute values by queuing updates in updateMap.
        super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

      } catch (Exception ex) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
          if (ex instanceof MissingKeyException) {
              throw (MissingKeyException)ex;
          } else if (ex instanceof GuidExistsException) {
              throw (GuidExistsException)ex;
          } else {
              throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
      }

    }


  /**
   * The superclass copies all fields; this class has none of its own, so it only checks the target
   * type and logs Jdo.E.11 on a mismatch.
   */
  @Override
public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
      super.copyJdo(copyToJdo, updateMap);
      if ( !(copyToJdo instanceof DataStoreResourcePoolJdo) ) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
          return;
      }

      DataStoreResourcePoolJdo jdo = (DataStoreResourcePoolJdo) copyToJdo ;

  }


  /**
   * Delegates entirely, since this class holds no references of its own.
   */
  @Override
public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  @Override
public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  @Override
public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  @Override
public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx,removedGuidSet);
  }

    /**
     * Restoring only clears the deleted state.
     */
    @Override
public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

  /**
   * Starts a deep comparison with an empty pair map.
   */
  @Override
public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    return compareJdo(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }

  @Override
public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
    // A pair already recorded in refMap is not compared again, and a new result object for the
    // pair is returned.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this,o);
    }
   // All differences come from the superclass comparison, as this class adds no fields.
   ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
   try {
       DataStoreResourcePoolJdo obj = (DataStoreResourcePoolJdo) o;

    } catch ( Exception ex ) {

      //cast exception
    }


    return results;
  }

  @Override
public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    return compareJdoForMerge(o,includeDynamic,includeDeep, new TwoDimensionalMap());
  }

  /**
   * Same pair check and delegation as compareJdo, using the superclass merge comparison.
   */
  @Override
public ObjectCompareResults compareJdoForMerge( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this,o);
    }
   ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
   try {
       DataStoreResourcePoolJdo obj = (DataStoreResourcePoolJdo) o;


   } catch ( Exception ex ) {

      //cast exception
    }


    return results;
  }

  /**
   * A JDOQL query for a record of this class with the same guid and a version other than 0; any
   * hit makes the result true.
   */
  @Override
public boolean versionedJdoExists(TopologyActionContext ctx) {
      String filter = "guid_ == guidParam" + " && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(((CollectionJdo) this).jdoGetguid_(this));

      return runQuerySingle(filter, paramDecl, paramList,
                            DataStoreResourcePoolJdo.class, ctx.getPersistenceManager(), true) == null ? false : true;
  }


  /**
   * Turns the checked ClassNotFoundException into an error, so a missing class fails static
   * initialisation.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  static {
      // Registers this class with JDOImplHelper using the empty field metadata, the superclass,
      // and a prototype built by the no-argument constructor, from which the JDO runtime can
      // create instances through jdoNewInstance.
      dataStoreResourcePoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.DataStoreResourcePoolJdo");
      homogeneousCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo");
    jdoPersistenceCapableSuperclass = homogeneousCollectionJdoClass != null ? homogeneousCollectionJdoClass : (homogeneousCollectionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.HomogeneousCollectionJdo"));
    jdoFieldNames = new String[]{};
    jdoFieldTypes = new Class[]{};
    jdoFieldFlags = new byte[]{};
    JDOImplHelper.registerClass(dataStoreResourcePoolJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DataStoreResourcePoolJdo());
  }

  /**
   * The new instance is bound to the given state manager, and its key fields are copied from the
   * object id.
   */
  @Override
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    DataStoreResourcePoolJdo result = new DataStoreResourcePoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the other overload, but with no key fields copied.
   */
  @Override
public PersistenceCapable jdoNewInstance(StateManager sm) {
    DataStoreResourcePoolJdo result = new DataStoreResourcePoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Own fields (zero) plus inherited ones; a persistence-capable subclass would read this as its
   * inherited count.
   */
  protected static int jdoGetManagedFieldCount() {
    return jdoFieldNames.length + jdoInheritedFieldCount;
  }

  /**
   * Indices below the inherited count go to the superclass; any other index has no field here and
   * throws. For example, with 12 inherited fields, index 11 is delegated and index 12 throws.
   */
  @Override
public void jdoReplaceField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(index);
      return;
    }
    switch (index - jdoInheritedFieldCount) {
    default:
      throw new IllegalArgumentException();
    }
  }

  @Override
public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoReplaceField(indices[i]);
    }
  }

  /**
   * Same index routing as jdoReplaceField.
   */
  @Override
public void jdoProvideField(int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(index);
      return;
    }
    switch (index - jdoInheritedFieldCount) {
    default:
      throw new IllegalArgumentException();
    }
  }

  @Override
public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++) {
      jdoProvideField(indices[i]);
    }
  }

  /**
   * Same index routing, for copying a field from another instance of this class.
   */
  protected void jdoCopyField(DataStoreResourcePoolJdo obj, int index) {
    if (index - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(obj, index);
      return;
    }
    switch (index - jdoInheritedFieldCount) {
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same non-null state manager before any field is copied.
   */
  @Override
public void jdoCopyFields(Object other, int[] indices) {
    DataStoreResourcePoolJdo obj = (DataStoreResourcePoolJdo)other;
    if (obj.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(obj, indices[i]);
    }
  }

  /**
   * jdoPreSerialize runs before default serialization so that the managed fields are loaded when
   * written.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    jdoPreSerialize();
    oos.defaultWriteObject();
  }

  /**
   * Uses default deserialization with no extra steps.
   */
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
  }

    /*
     * End JDO methods.
     */
}
