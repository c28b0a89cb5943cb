/*
 * Persists NotesMail model objects as JDO records that extend DominoDatabaseJdo and add no
 * persistent fields of their own. The static persistJdo entry points first compute GUID results
 * through the naming utility, optionally merge several master records into one durable record, and
 * optionally alias GUIDs. They then call the recursive persistJdo, which persists the parent,
 * finds an existing record, and then creates it, updates it in place or morphs a superclass record
 * into this class. Every change is recorded in one shared JdoUpdateMap that updatePersistentStore
 * applies at the end. The lookup helpers match records either by fileName plus parent or by
 * managedSystemName. The JDO enhancement hooks hand all inherited field indices to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.NotesMail;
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

public class NotesMailJdo extends DominoDatabaseJdo implements PersistenceCapable, NotesMail {

  private static final long serialVersionUID = -7224760217340145307L;
  /**
   * One logger is shared by every instance and by the static persist and lookup helpers.
   */
  private static Logger log_ = LogFactory.getLogger(NotesMailJdo.class);
  /**
   * getClassName returns this model interface name, updateJdoByObj appends it to the update map's
   * class names, and it is the message of the MissingKeyException thrown by findJdo.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.NotesMail";

  /**
   * Number of fields managed by DominoDatabaseJdo. This class declares none, so an absolute field
   * index below this count belongs to the superclass and any index at or above it is rejected.
   */
  private static int jdoInheritedFieldCount = DominoDatabaseJdo.jdoGetManagedFieldCount();
  private static Class jdoPersistenceCapableSuperclass = DominoDatabaseJdo.class;
  /**
   * The field name, type and flag arrays are empty, so registration adds no persistent fields
   * beyond the inherited ones.
   */
  private static String[] jdoFieldNames = {  };
  private static Class[] jdoFieldTypes = {  };
  private static byte[] jdoFieldFlags = {  };

  static {
    // Runs when the class loads. Registering with JDOImplHelper gives the JDO runtime a no-arg
    // prototype whose jdoNewInstance methods create instances without reflection.
    JDOImplHelper.registerClass(NotesMailJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new NotesMailJdo());
  }

  /**
   * Returns the name of the class that this class instance represents.
   * This methods acts as a central location in this class to return this
   * information.  Descendants are responsible for overriding this method.
   *
   * @return the name of the class.
   */
  @Override
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new record stamped with the context's version, run id and priority. A null guid makes
   * it generate a fresh unique GUID. The primary key is derived from the GUID and the version.
   */
  public NotesMailJdo(Guid guid, TopologyActionContext ctx) {

    // Any exception is printed, logged and swallowed, so construction never throws; after a
    // failure the object can be left with only some fields set.
    try {
      if (guid==null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(guid);
      // The primary key is built from getGuid(), so the GUID must be set before this line.
      setPk(constructPk(getGuid(),ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted( false );
      // Only a session that reports a regular user is credited as creator. A missing session or a
      // non-regular user records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }

      // A new record starts with lastModifiedBy equal to createdBy and with the current wall-clock
      // time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime( System.currentTimeMillis() );

      // Both constructors call setAttrPrioCache. Instances made by the JDO runtime through the
      // no-arg constructor therefore get the same setup as those built here.
      setAttrPrioCache();

    } catch (Exception ex) {

      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  //cannot be private
  public NotesMailJdo() {
    // Used by class registration and by jdoNewInstance. It sets no GUID, key or version; the state
    // manager supplies these.
    setAttrPrioCache();
  }

  /**
   * Returns every NotesMailJdo at the context's version through the persistence manager.
   * excludeSubclass is passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(NotesMailJdo.class,ctx.getVersion(),excludeSubclass, pm);
  }


  /**
   * Same as getAll, but limited to records carrying the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(NotesMailJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass, pm);
  }


  /**
   * Delegates garbage collection of this class's records at the context's version to the inherited
   * gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(NotesMailJdo.class,ctx.getVersion(),ctx);
  }


  @Override
  public Map getAllAttributes() {
    // This class has no attributes of its own, so the map comes entirely from DominoDatabaseJdo.
    Map m = super.getAllAttributes();
    return m;
  }

  /**
   * Builds "<parent display name>:<fileName>". With parent name "srv1" and fileName "mail/a.nsf"
   * it yields "srv1:mail/a.nsf". If either part is missing or empty, it falls back to naming rule
   * 0, which ends in managedSystemName. If every rule gives an empty string, it throws
   * AttributeNotSetException.
   */
  @Override
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled;

      disabled = false;
      disabled = false;
      // Recurses into the parent's own display name generation. An AttributeNotSetException raised
      // there propagates out of this method.
      if (hasParent()) {
        //use the parent's generated display name as the first part of this name
        str = ((BaseJdo) getParent()).generateDisplayName() + "";
      } else {
        attrNotSet = true;
      }


      // The fileName is appended only after a non-empty parent name has been taken. A failure at
      // either step goes to the same fallback.
      if (!attrNotSet && str != null && !str.equals("")) {
  	      name = name + str;
        disabled = false;
        if (hasFileName()) {
          str = getFileName() + "";
        } else {
          attrNotSet = true;
        }
        if (!attrNotSet && str != null && !str.equals("")) {
          name = name + ":" + str;
        } else {
          log_.debug("attribute fileName not set");
          // Rule 0 repeats the parent and fileName checks. When fileName is missing it therefore
          // ends in rule 1, which uses managedSystemName alone.
          name = generateDisplayNameWithNamingRule0();
          if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      } else {
        log_.debug("attribute parent not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

    // The final name is passed through purifyString with a limit of 192. getJdoKeys and
    // sameJdoTest use the same limit for key strings.
    return purifyString(name,192);
  }


  /**
   * Builds the same parent:fileName combination as generateDisplayName. As soon as either part is
   * absent, null or empty, it returns the result of rule 1 instead of a partial name.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled;
    boolean disabledExist;
    disabled = false;
    disabledExist = false;

      disabled = false;
      if (hasParent()) {
        //use the parent's generated display name as the first part of this name
        str = ((BaseJdo) getParent()).generateDisplayName() + "";
  	  } else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute parent is disabled and not set");
  	  } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
  	  } else {
        name = name + str;
      }


    disabled = false;

    // The fileName step runs only after the parent step has succeeded, because the fallback branch
    // above returns early.
    if (hasFileName()) {
      str = getFileName() + "";
  	  } else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute fileName is disabled and not set");
	  } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute fileName not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
  	  } else {
        name = name + ":" + str;
      }


    return name;
  }

  /**
   * Uses managedSystemName alone. If that attribute is unset or empty, it logs at info level and
   * returns "". Callers treat "" as failure and throw AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled;
    boolean disabledExist;
    disabled = false;
    disabledExist = false;

      disabled = false;
      if (hasManagedSystemName()) {
        str = getManagedSystemName() + "";
  	  } else {
        attrNotSet = true;
      }

      if (disabled && !disabledExist) {
        log_.debug("attribute managedSystemName is disabled and not set");
  	  } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
  	  } else {
        name = name + str;
      }

    return name;
  }


  //////////////  Update/ Persist ////////////////////


  public static NotesMailJdo persistJdo(NotesMail obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry point that supplies a fresh, empty source-token map. That map is discarded
    // once persisting finishes.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.NotesMail, TopologyActionContext)");
    NotesMailJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(),ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.NotesMail, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Top-level persist. It computes GUID results, merges duplicate masters when enabled, correlates
   * GUID aliases when enabled, and runs the recursive persist. It then applies all collected
   * updates and, with aliasing on, writes the GUID changes over a raw JDBC connection.
   */
  public static NotesMailJdo persistJdo(NotesMail obj, Map stknGuidMap, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.NotesMail, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map handed to computeGuidResults; it is local to this call.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // One update map collects both the merge changes and every persist change, so
    // updatePersistentStore applies them in a single pass.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {

      // guidMap is a list of GuidResult entries. getGuidResult, getTopGuid, getMasterGuid and
      // getGuidMasters read obj's GUIDs from it.
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());


      // Merging runs only when both the reconciliation-enhancements and reconciliation-merge
      // properties are enabled.
      if (props.getReconciliationEnhancementsEnabled()==true && props.getReconciliationMergeEnabled()==true) {

        //test for Guid old master case
        java.util.List masterGuids = getGuidMasters(obj,guidMap);
        // One master needs no merge. Two or more mean several stored records describe this object,
        // so they are folded into one.
        if (masterGuids!=null&&masterGuids.size()>1) {
          //multiple masters exist for this object, so merge them into one durable master

          //get the jdos for each master guid
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // The looked-up records keep the same order as the master GUID list. An unknown GUID
            // may contribute a null, which the merge loop skips.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx) );
          }
          //determine the durable master jdo
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo!=null) {
          //now that we have the durable master jdo, take it out of the list since we don't want to merge the durable jdo with itself.
          masterJdos.remove(durableJdo);

          //move the durable guid to the front of the guid list
          GuidResult gResult = getGuidResult(guidMap,obj);
          java.util.List guids = gResult.getGuidList();

          com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
          // Removing and then inserting at index 0 puts the durable GUID first in obj's GUID list
          // without listing it twice.
          guids.remove(durableGuid);
          guids.add(0,durableGuid);


          //now call the merge of the old master and slave
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo!=null) {
              // Each other master is merged into the durable record. The resulting changes go into
              // updateMap and are applied later with everything else.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }

          }
        }
      }


      if (props.getTopomgrGuidAliasing()) {
        // Correlation runs on the computed GUIDs before persisting. The stored GUIDs are updated
        // only after updatePersistentStore.
        correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }


    // The set of processed objects starts empty here; the recursive persist passes it down through
    // related objects.
    NotesMailJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);
    // Applied once, after the whole object graph has been walked.
    updatePersistentStore(updateMap, ctx, stknGuidMap);


    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the Kodo persistence manager. It is closed in finally, and
      // an error on close is only logged, so it does not hide an exception from updateGuids.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap,conn);
      } finally {
        try {
          conn.close();
        } catch (final Exception ex) {
          log_.error("Unexpected error",ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.NotesMail, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Recursive persist for one object. It persists the parent, finds an existing record, and then
   * creates, updates or morphs. Finally it looks the record up again through updateMap and returns
   * it as a NotesMailJdo, or returns null after logging.
   */
  public static NotesMailJdo persistJdo(
  NotesMail obj,
  List guidMap,
  TopologyActionContext ctx,
  Set processedObjs,
  JdoUpdateMap updateMap,
  Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;


    try {
      // The parent is persisted before this object. An unset parent attribute is logged and
      // persisting continues, while GuidExistsException is rethrown.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Checks the pending records in updateMap by top GUID first, then the store by master GUID.
    BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);

    if (existingJdo==null) {
      // A new record needs a top GUID. Without one the object cannot be keyed, so
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap,obj);
      if (masterGuid==null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      NotesMailJdo jdo = new NotesMailJdo(masterGuid, ctx);

      //populate the stknGuidMap
      try {
        // stknGuidMap maps each source token to its record GUID. Objects without a source token
        // share a Set under the key "". Two tokenless objects with GUIDs g1 and g2 leave "" mapped
        // to {g1, g2}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),masterGuid);
        } else {
          // The remove and put reinsert the same Set instance, so the net effect is adding
          // masterGuid to the existing set.
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s =  new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("",s);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }

      // The new record is registered before it is filled in, so the final findJdo below finds it
      // in updateMap by GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        throw ex;
      }


    } else {
      // A no-op entry registers the existing record in updateMap, so later lookups in this run
      // find it there rather than in the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // The stored attribute priorities are passed to updateJdoByObj, which hands them to the
      // superclass update.
      if (existingJdo!=null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
      }


      //populate the stknGuidMap
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
        } else {

          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s =  new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("",s);
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }


      // These changes are recorded as updates, not set directly. A deleted record is revived with
      // deleted=false. Priority is lowered to the request's value only when that is smaller:
      // request 2 against stored 5 gives 2, while request 7 keeps 5.
      if (existingJdo.getDeleted())
  	    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
  		    existingJdo, "deleted", new Boolean(false)));

      //set the prio
      if (ctx.getRequestContext().getPriority()<existingJdo.getPriority())
  	    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
  		    existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));


      // There are three cases. An existing NotesMailJdo or subclass is updated in place. A
      // superclass record is morphed into this class. An unrelated class is only logged.
      if (NotesMailJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((NotesMailJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }

        //update the runId if it differs from the current run
        if (existingJdo.getRunId()!=ctx.getRequestContext().getRunId()) {
          // The record is stamped with the current run id only when it differs, which avoids a
          // redundant update entry.
          updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(
              existingJdo,"runId",
              new Long(ctx.getRequestContext().getRunId())));
        }

  	  }
      else if (existingJdo.getClass().isAssignableFrom(NotesMailJdo.class)) {
        //need to do a morph - create a new jdo,
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Morphing builds a NotesMailJdo with the existing GUID and primary key, copies the
        // existing fields into it, and lets morphJdo record the replacement. The incoming object
        // is then applied to the new record.
        NotesMailJdo jdo;
        try {
          jdo = new NotesMailJdo(existingJdo.getGuid(), ctx);
          // Reusing the existing primary key gives the morphed record the same identity. If the
          // GUID or key is unset, the error becomes MissingKeyException.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
          throw new MissingKeyException();
        }
        // Fields are copied before morphJdo, so the new record carries the old values when the
        // replacement is recorded.
        existingJdo.copyJdo(jdo,updateMap);
        morphJdo(existingJdo,jdo,updateMap);
        try {
          jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          throw ex;
        }
      } else {
        //a jdo with this guid exists, but is of an unrelated jdo class
        try {
          // Nothing is created or updated in this case. The final lookup below can then return the
          // unrelated record, and the cast to NotesMailJdo fails.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),"NotesMailJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        }
  	  }
    }

    NotesMailJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The record is looked up again through updateMap, so the returned instance is the one now
      // registered there, whether it was new, updated or morphed.
      bjdo = findJdo(obj,guidMap,ctx,updateMap);
      objToReturn = (NotesMailJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      try {
        // Reading the GUID first lets an unset GUID end in the logged AttributeNotSetException
        // branch. Otherwise a GuidExistsException naming the existing record is thrown to the
        // caller.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
        throw iex;
      }
    }

    // When no NotesMailJdo was found, findJdoTest runs only for its logging, since sameJdoTest
    // logs each key mismatch. The method then returns null.
    if (objToReturn == null || !(objToReturn instanceof NotesMailJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"NotesMailJdo"}));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the context and map arguments in a different
   * order.
   */
  public static NotesMailJdo persistJdo3(NotesMail obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.NotesMail, TopologyActionContext, Map");
    NotesMailJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap,ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.NotesMail, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Returns null when obj has no GUID, its GUID is null, or reading it fails. Otherwise it loads
   * the record by that GUID.
   */
  public static BaseJdo getJdoByGuid(NotesMail obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      return null;
    }
  }


  /**
   * Computes obj's GUID results and loads the stored record for its master GUID. Failures in
   * computation or lookup are logged and give null. Without a master GUID it returns null, or
   * throws MissingKeyException when there is no top GUID either.
   */
  public static BaseJdo getJdo(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    //generate the guids
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid!=null) {
      try {
        BaseJdo j = getJdoByGuidInternal(masterGuid,ctx);
        return j;
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
      }

      return null;
    } else {

      if (getTopGuid(guidMap,obj)==null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
  }


  /**
   * Looks first among the pending records in updateMap for one whose GUID equals obj's top GUID,
   * then in the store by master GUID. A missing top GUID throws MissingKeyException. Pending
   * records with an unset GUID are logged and skipped.
   */
  public static BaseJdo findJdo(NotesMail obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo existingJdo = null;

    //findJdo in jdo map
    Guid guid = getTopGuid(guidMap,obj);
    if (guid ==null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j +" for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
  	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
  	  }
    }

    //get the masterGuid
    Guid masterGuid = getMasterGuid(guidMap,obj);
    if (masterGuid==null) {
      return null;
    } else {
      existingJdo = getJdoByGuidInternal(masterGuid, ctx);
      return existingJdo;
    }
  }


  /**
   * Key-based lookup: it tries this class's key rules first, then DominoDatabaseJdo's. A
   * MissingKeyException propagates only when both searches raise one; a single one yields null.
   */
  public static BaseJdo findJdo(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    boolean missingKey = false;
    // search for specific class
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    // search for super class
    try {
      return DominoDatabaseJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      // if a missing key exception is thrown, it's safe to return null
      // unless the specific search also yielded one
      if (missingKey) {
        throw new MissingKeyException(com.seldelor.topomgr.jdo.topology.app.lotus.NotesMailJdo.OBJECT_CLASS_NAME);
      } else {
        return null;
      }
    }
  }

  /**
   * Builds the key map once and compares it with each pending NotesMailJdo through sameJdo. If
   * none matches, it falls back to GUID lookup through getJdo. The finally block clears the local
   * key map, which also drops its reference to the parent record.
   */
  public static BaseJdo findSpecificJdo(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // get all 'found' keys
      objKeys = getJdoKeys(obj,ctx,updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof NotesMailJdo) {
          if (((NotesMailJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return (NotesMailJdo)j;
          }
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } else {
        return null;
      }
    } finally {
      if (objKeys !=null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic counterpart of findJdo. It matches through sameJdoTest, which logs every key that
   * differs, and falls back to the superclass's test lookup.
   */
  public static BaseJdo findJdoTest(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // search for specific class
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    // search for super class
    return DominoDatabaseJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Scans the pending records with sameJdoTest, which reads obj's attributes directly instead of a
   * precomputed key map. If none matches, it falls back to GUID lookup.
   */
  public static BaseJdo findSpecificJdoTest(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof NotesMail) {
        if (((NotesMailJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return null;
    }
  }


  // check if current jdo has same primary key fields as found jdo
  public boolean sameJdo(NotesMail obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // There are two key rules, and either one is enough. Rule A needs both fileName and the parent
    // record to be present in objKeys and equal to this record's values as returned by
    // findLatestValue with updateMap. Rule B needs managedSystemName to be present and equal. A
    // key missing from objKeys counts as a mismatch.
    boolean notSame;

    //test for fileName_

    notSame = false;
    if (!notSame) {
      if (objKeys.get("fileName")!=null) {
        String objVal = (String)objKeys.get("fileName");
        String jdoVal = (String)findLatestValue(this,"fileName",DominoDatabaseJdo.jdoGetfileName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }

    //test for parent_
    if (!notSame) {
      // The parent key holds a resolved parent record, not a model object, so the two are compared
      // with jdoCompare.
      if (objKeys.get("parentDominoDatabase")!=null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentDominoDatabase");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",DominoDatabaseJdo.jdoGetparentDominoDatabase_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }

    // Rule A matched; rule B is not consulted.
    if (!notSame) return true;

    //test for managedSystemName_

    notSame = false;
    // notSame was reset above, so rule B is judged on its own whatever happened in rule A.
    if (!notSame) {
      if (objKeys.get("managedSystemName")!=null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this,"managedSystemName",DominoDatabaseJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      } else notSame = true;
    }

    if (!notSame) return true;
    return false;
  }

  // check if current jdo has same primary key fields as found jdo
  public boolean sameJdoTest(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Uses the same two rules as sameJdo, but an attribute that obj lacks is skipped rather than
    // counted as a mismatch, so an obj with neither fileName nor parent matches on rule A. Each
    // mismatch is logged with a new Exception to capture a stack trace. MissingKeyException from
    // resolving the parent propagates.
    boolean notSame;

    //test for fileName_

    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasFileName())  {
          // The incoming value is passed through purifyString with limit 192 before comparing,
          // matching how getJdoKeys prepares the same key.
          String objVal = purifyString(obj.getFileName(),192);
          String jdoVal = (String)findLatestValue(this,"fileName",DominoDatabaseJdo.jdoGetfileName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail",jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail","fileName"}), new Exception());
        notSame = true;
      }
    }

    //test for parent_
    try {
      if (!notSame && obj.hasParent())  {
        // The parent is resolved to its record through DominoServerJdo's lookup so that it can be
        // compared with this record's stored parent.
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",DominoDatabaseJdo.jdoGetparentDominoDatabase_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail",jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail","parent"}), new Exception());
      notSame = true;
    }

    if (!notSame) return true;

    //test for managedSystemName_

    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName())  {
          String objVal = purifyString(obj.getManagedSystemName(),192);
          String jdoVal = (String)findLatestValue(this,"managedSystemName",DominoDatabaseJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail",jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail","managedSystemName"}), new Exception());
        notSame = true;
      }
    }

    if (!notSame) return true;
    return false;
  }

  /**
   * Builds the key map read by sameJdo. It holds "fileName" and "managedSystemName" through
   * purifyString with limit 192, and "parentDominoDatabase" as the parent's resolved record. Only
   * attributes obj has are added. A read or lookup failure is logged and leaves that key out, and
   * a null parent lookup stores a null value, which sameJdo treats as absent.
   */
  public static Map getJdoKeys(NotesMail obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    Map keys = new HashMap(13);

    //getJdoKeys for fileName_

    try {
      if (obj.hasFileName()) keys.put("fileName", purifyString(obj.getFileName(),192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail","fileName"}), new Exception());
    }


    //getJdoKeys for parent_
    try {
      if (obj.hasParent())
        keys.put("parentDominoDatabase", com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.app.lotus.NotesMail","parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }


    //getJdoKeys for managedSystemName_

    try {
      if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.NotesMail","managedSystemName"}), new Exception());
    }

    return keys;
  }



  /**
   * Compares the stored fields of two records directly, without consulting any update map. It is
   * true when both fileNames are non-null and equal, or else when both managedSystemNames are
   * non-null and equal. The parent is not compared, and a null argument gives false.
   */
  public boolean similarJdo(NotesMailJdo obj) {
    if (obj==null) return false;
    boolean notSimilar;

    //test for fileName_

    notSimilar = false;
    if (!notSimilar) {
      if ((DominoDatabaseJdo.jdoGetfileName_(this)!=null)&&(DominoDatabaseJdo.jdoGetfileName_(obj)!=null)) {
  	    if (!DominoDatabaseJdo.jdoGetfileName_(this).equals(DominoDatabaseJdo.jdoGetfileName_(obj))) {
          notSimilar = true;
        }
      } else notSimilar = true;
    }

    if (!notSimilar) return true;

    //test for managedSystemName_

    notSimilar = false;
    if (!notSimilar) {
      if ((DominoDatabaseJdo.jdoGetmanagedSystemName_(this)!=null)&&(DominoDatabaseJdo.jdoGetmanagedSystemName_(obj)!=null)) {
  	    if (!DominoDatabaseJdo.jdoGetmanagedSystemName_(this).equals(DominoDatabaseJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else notSimilar = true;
    }

    if (!notSimilar) return true;
    return false;
  }



  /**
   * Records this class name in updateMap, reads data-source details when apc_ is set, and skips
   * objects already processed. It then resolves the BiDi format stored on obj and hands the rest
   * of the attribute update to DominoDatabaseJdo.
   */
  public void updateJdoByObj(NotesMail obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();

    // This runs before the processedObjs check, so the class name is appended on every call,
    // including repeat visits.
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();

    // -99999 is the value left in place when apc_ is null.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_!=null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // An obj already present in processedObjs is not updated again.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {

      // determine the BiDi format to store on the object, based on the
      //  object's BiDi flag or the request context
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this record takes precedence. Next comes obj's flag: 2 uses
      // obj's own format, 1 uses auto-detection, and 3 or 4 end the lookup with no format chosen
      // here. Without one of those flags, the request context's format is used when the record has
      // none.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();


        if (bidiFlag == 2) {
          // pass the format (if it exists) to the object
          endLookup = true;
          if ( (bidiFormat == null) && (obj.hasBidiFormat()) ) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          // pass the auto-detected format (if any) to the object
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          // no bidi manipulation
          endLookup = true;
          bidiTransform = false;
        }
      }

      if (! endLookup) {

        // we didn't find a BidiFlag in the data,
        //  thus we use our default behavior (only
        //  if we have an incoming bidiFormat)
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // A context without a format leaves bidiFormat as it was, which may still be the record's
        // stored format.
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }

      }

      // Only a format that passes verifyBiDiFormatValue is kept. Anything else, including null,
      // clears obj's format, so obj itself is changed here.
      if ( (bidiFormat != null) &&
        BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {

        obj.setBidiFormat(bidiFormat);

      } else {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap, attrPriosFromDb);
      return;

    } catch (Exception ex) {
      // MissingKeyException and GuidExistsException are rethrown unchanged. Any other exception
      // becomes a MissingKeyException with a localized message, and the original is only logged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
      if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
      else if (ex instanceof GuidExistsException)throw (GuidExistsException) ex;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * The superclass copies all persistent fields, since this class declares none. A target that is
   * not a NotesMailJdo is logged after the superclass copy has already run.
   */
  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo,updateMap);

    if (!(copyToJdo instanceof NotesMailJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    // downcast
    NotesMailJdo jdo = (NotesMailJdo)copyToJdo;
  }


  /**
   * Removing and deleting references, with or without a removed-GUID set, are left entirely to
   * DominoDatabaseJdo because this class holds no references of its own.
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
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Restoring calls undelete directly and does not consult the context.
   */
  @Override
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }


  /**
   * Starts a comparison with a fresh TwoDimensionalMap, which tracks record pairs already being
   * compared.
   */
  @Override
  public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o,includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  @Override
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    // A pair already present in refMap gets a new ObjectCompareResults without further comparison,
    // which stops recursion through cyclic references.
    if (refMap.get(this,o)!=null) return new ObjectCompareResults(this,o);

    // With no fields of its own, the results come entirely from the superclass comparison.
    ObjectCompareResults results = super.compareJdo(o,includeDynamic,includeDeep,refMap);
    try {
      NotesMailJdo obj = (NotesMailJdo)o;
      return results;
    } catch (Exception ex) {
      return results;
    }
  }

  /**
   * Merge comparison follows the same pattern as compareJdo, with a fresh pair map and the
   * superclass doing all the field work.
   */
  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o,includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  @Override
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
      TwoDimensionalMap refMap) {
    if (refMap.get(this,o)!=null) return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdoForMerge(o,includeDynamic,includeDeep,refMap);
    try {
      NotesMailJdo obj = (NotesMailJdo)o;
      return results;
    } catch (Exception ex) {
      return results;
    }
  }

  /**
   * Runs a JDOQL query for a NotesMailJdo with this record's GUID and a version other than 0. The
   * GUID is read through the enhanced field accessor, and any match gives true.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(DominoDatabaseJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, NotesMailJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Creates an instance through the no-arg constructor, attaches the given state manager, and
   * fills the key fields from the object id o.
   */
  @Override
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    NotesMailJdo jdo = new NotesMailJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    NotesMailJdo jdo = new NotesMailJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Adds zero to the inherited count because this class manages no fields of its own.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + DominoDatabaseJdo.jdoGetManagedFieldCount();
  }

  /**
   * If DominoDatabaseJdo manages N fields, indices 0 to N-1 go to the superclass and any index of
   * N or more throws IllegalArgumentException.
   */
  @Override
  public void jdoReplaceField(int i) {
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoReplaceField(i);
      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Fields are replaced in array order, and an invalid index stops the loop at that point.
   */
  @Override
  public void jdoReplaceFields(int[] is) {
    for (int i = 0; i < is.length; i++) {
      jdoReplaceField(is[i]);
    }
  }

  /**
   * Uses the same index split as jdoReplaceField.
   */
  @Override
  public void jdoProvideField(int i) {
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoProvideField(i);
      return;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public void jdoProvideFields(int[] is) {
    for (int i = 0; i < is.length; i++) {
      jdoProvideField(is[i]);
    }
  }

  /**
   * Uses the same index split as jdoReplaceField.
   */
  protected void jdoCopyField(NotesMailJdo jdo, int i) {
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, i);
      return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Both objects must share one non-null state manager. A mismatch throws
   * IllegalArgumentException, no state manager throws IllegalStateException, and an argument that
   * is not a NotesMailJdo fails the cast.
   */
  @Override
  public void jdoCopyFields(Object o, int[] is) {
    NotesMailJdo jdo = (NotesMailJdo) o;
    if (jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < is.length; i++) {
      jdoCopyField(jdo, is[i]);
    }
  }

  /**
   * jdoPreSerialize runs before default serialization so the state manager can load the persistent
   * fields before they are written.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  /**
   * Restores only the default serialized state and does nothing further.
   */
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }

}
