/*
 * Stores and reconciles a RealizesExtent model object as a JDO row, building on the relation
 * handling inherited from RealizesJdo and adding one optional long property, startingAddress. The
 * short persistJdo overloads compute candidate GUIDs with the naming utility and start a fresh
 * JdoUpdateMap. The six-argument persistJdo then looks for an existing row, first among rows
 * already pending in that map and then by GUID in the store. It creates, reuses, morphs or
 * replaces that row, queueing each change in the map, which is then passed to
 * updatePersistentStore. Matching by identity compares type, target GUID and source GUID, and a
 * map from source tokens to GUIDs is filled along the way for callers of persistJdo2.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.RealizesExtent;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.relation.RealizesJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;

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
 * Adds only startingAddress to the inherited relation state; identity for matching rests on type
 * plus target and source GUIDs, and startingAddress plays no part in it.
 */
public class RealizesExtentJdo extends com.seldelor.topomgr.jdo.topology.relation.RealizesJdo implements RealizesExtent {
  private static Logger log_ = LogFactory.getLogger(com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo.class);


/**
  * Java Data Object Model representation of RealizesExtent
*/
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.RealizesExtent";

  // Bean property pairs
  public java.lang.Long startingAddress_;                 // optional in RealizesExtent

  // Methods
  public String getClassName() { return OBJECT_CLASS_NAME; }

  /**
   * A null guid is replaced by a freshly generated one, and the primary key is built from the guid
   * together with the context version. Any exception, including one from a null context, is only
   * logged, so the object can come back partly initialised instead of the constructor failing.
   */
  public RealizesExtentJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
        setGuid(guid);
      }

      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // createdBy records the session user only for a regular user; a missing session or any other
      // user is recorded as system, and lastModifiedBy starts out equal to createdBy.
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Sets nothing, so every field keeps its default until assigned.
   */
  public RealizesExtentJdo() {
  }

  // Property methods

  public long getStartingAddress() throws AttributeNotSetException {
    // A null field means the optional attribute was never set, so callers must check
    // hasStartingAddress first or handle the exception.
    if (startingAddress_ == null) {
      throw new AttributeNotSetException();
    } else
    return startingAddress_.longValue();
  }

  public void setStartingAddress(long startingAddress) {
    // Always stores a non-null boxed value; this setter offers no way to return the attribute to
    // the unset state.
    startingAddress_ = new Long(startingAddress);
  }

  public boolean hasStartingAddress() {
    boolean retval=false;
    if (startingAddress_ != null) {
      retval=true;
    }
    else
      retval=false;
    return retval;
  }

  // Business methods

  // Get all of this class from DB
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Delegates to the inherited query, passing this class, the context version and the
    // excludeSubclass flag.
    return getAll(RealizesExtentJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  // Get all of this class from DB with runId of passed action context
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll, but also passes the request's run id, which persistJdo writes onto every
    // existing row it updates.
    return getAllWithRunId(RealizesExtentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  // Garbage collect this class from DB
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(RealizesExtentJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Extends the inherited attribute map; startingAddress is added only when set, so an absent key
   * means unset rather than zero.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();

    try {

      if (hasStartingAddress()) {
        attributes.put("startingAddress", new java.lang.Long(getStartingAddress()));
      }
    } catch (AttributeNotSetException anse) {
      // This is OK, we're just trying to get them if they're set
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
    }

    return attributes;
  }

  /**
   * The display name is just the type text, limited by purifyString to 192. getType may throw when
   * type is unset, and a null type turns into the text null through string concatenation.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    String name = "";
    String typeText = "";

    typeText = "" + getType();

    name += typeText;
    return purifyString(name, 192);

  }
  // End Business methods

  public static RealizesExtentJdo persistJdo(RealizesExtent obj, TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException {
      // Uses a throwaway source-token map, so the token-to-GUID results are discarded.
      return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Top-level persist: compute candidate GUIDs, queue every change in a fresh update map, write
   * them in one step, then update aliased GUIDs.
   */
  public static RealizesExtentJdo persistJdo(RealizesExtent obj, Map stknGuidMap, TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException {

	    com.seldelor.platform.model.util.NamingUtility namingUtil = null;
	    namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

	    // Handed to computeGuidResults and not read again in this method.
	    java.util.HashMap dependencyMap = new HashMap(13);

	    List guidMap = null;

	    // A failure while computing GUIDs is only logged; guidMap then stays null and is passed on
	    // unchanged to the lookup below.
	    try {
	      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

	      // Guid aliasing is switched by a property and acts at two points on the same guidMap:
	      // correlateGuids before the lookup and updateGuids after the write.
	      if (Props.getTopomgrGuidAliasing()) {
	        correlateGuids(guidMap);
	      }
	    } catch (Throwable e) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
	    }



    JdoUpdateMap updateMap = new JdoUpdateMap();

    // An empty processed set starts the walk; updateJdoByObj returns at once for any object
    // already in it.
    RealizesExtentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Until this call every change sits in updateMap, so nothing reaches the store before the
    // whole object has been walked.
    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * Chooses between creating, reusing, morphing or replacing a row and queues each change in
   * updateMap instead of writing directly. The row returned comes from a second findJdo after all
   * of that, not from a local variable.
   */
  public static RealizesExtentJdo persistJdo(RealizesExtent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws java.rmi.AccessException, MissingKeyException {
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    RealizesExtentJdo jdo = null;

    // findJdo checks rows already pending in updateMap before the store, so an object met twice in
    // one run resolves to the same row.
    BaseJdo existingJdo = (BaseJdo)findJdo(obj, guidMap, ctx, updateMap);

    // No match: a new row is created under the top GUID, and a missing top GUID is fatal because
    // the row would have no identity.
    if (existingJdo == null) {
      Guid masterGuid = null;
      masterGuid = getTopGuid(guidMap, obj);


      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      jdo = new RealizesExtentJdo(masterGuid, ctx);

      // Objects without a source token are grouped under the empty-string key, whose value is a
      // Set of GUIDs rather than a single Guid, so readers of stknGuidMap must handle both value
      // types. For example, two token-less objects persisted into the same map leave one empty-key
      // entry holding both GUIDs.
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put((String)obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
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
      } catch (AttributeNotSetException anse) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }

      // The new row is registered before updateJdoByObj runs, so later findJdo calls in this run
      // find it in updateMap by its GUID.
      updateMap.add((BaseJdo)jdo, new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // overwrite is true for a new row so every supplied attribute is taken; updateNow is false,
      // so field values travel only through the queued updates.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    } else {
      // A no-op entry registers the existing row in updateMap, so later lookups in this run see it
      // even when nothing changes.
      updateMap.add((BaseJdo)existingJdo, new JdoNoOpUpdate(existingJdo));

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put((String)obj.getSourceToken(), existingJdo.getGuid());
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
      } catch (AttributeNotSetException anse) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }

      // Incoming data overwrites when the row was deleted or the request priority number is lower
      // or equal. For example, request priority 2 against a stored 5 overwrites, while 7 against 5
      // does not, and startingAddress is then only filled if it was unset.
      boolean overwrite = false;

      if (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority()) {
        overwrite = true;
      }

      // A deleted row that is matched again is brought back by queueing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate((BaseJdo)existingJdo, "deleted", new Boolean(false)));
      }

      // The stored priority is replaced only by a strictly smaller number; an equal priority
      // leaves it as it is.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate((BaseJdo)existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The stored row is this class or a subclass, so it is updated in place.
      if (RealizesExtentJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((RealizesExtentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

        // runId is refreshed so getAllWithRunId returns this row for the current run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate((BaseJdo)existingJdo, "runId", new java.lang.Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(RealizesExtentJdo.class)) {
        // The stored row is of a superclass: a new RealizesExtentJdo takes its guid and primary
        // key, receives its values through copyJdo, and morphJdo is handed both rows and updateMap
        // before the incoming data is applied.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        try {
          jdo = new RealizesExtentJdo(existingJdo.getGuid(), ctx);
          // Keeps the stored primary key instead of the one the constructor built from the current
          // version.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException anse) {
          // Should never happen since we just constructed it with a Guid
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
          throw new MissingKeyException();
        }

        // Copying comes before updateJdoByObj, so the incoming attributes, applied last, win
        // wherever overwrite allows.
        existingJdo.copyJdo((BaseJdo)jdo, updateMap);
        morphJdo((BaseJdo)existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        // The stored row belongs to an unrelated class, so it is queued as deleted and a new row
        // is built under the same guid.
        log_.debug("Want class RealizesExtentJdo, got " + existingJdo.getClass().getName());
        // Deal with conflict!!

        // For now, just mark the old one deleted and create a new one
        updateMap.add((BaseJdo)existingJdo, new JdoPrimitiveUpdate((BaseJdo)existingJdo, "deleted", new Boolean(true)));

        try {
          jdo = new RealizesExtentJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException anse) {
          // Should never happen since we just constructed it with a Guid
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }
      }
    }

    // The result is whatever row the lookup now finds for this object, and null when that row is
    // not a RealizesExtentJdo.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    RealizesExtentJdo objToReturn = (foundJdo instanceof RealizesExtentJdo) ? (RealizesExtentJdo)foundJdo : null;

    // Check we got back something and it's the right class
    if (objToReturn == null || !(objToReturn instanceof RealizesExtentJdo)) {
      // On failure the test variant of the lookup runs first, and its comparisons log each
      // mismatching key before the error itself is logged.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RealizesExtentJdo"}));
    }

    return objToReturn;
  }

  /**
   * Returns only the source-token map; the persisted row is dropped.
   */
  public static Map persistJdo2(RealizesExtent obj, TopologyActionContext ctx)
    throws java.rmi.AccessException, MissingKeyException {
    // Returns a mapping of Source Tokens to GUIDs.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Looks up by the object's own guid alone, without the naming utility, and returns null when the
   * object has no guid.
   */
  public static BaseJdo getJdoByGuid(RealizesExtent obj, TopologyActionContext ctx) {
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
      } else {
        return null;
      }
    } catch (AttributeNotSetException anse) {
      // Should never happen since we checked with has* first but we're not in the
      // exception business
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
        return null;
    }
  }

  /**
   * Computes GUIDs afresh and loads the row for the master GUID from the store; updateMap is not
   * consulted here.
   */
  public static BaseJdo getJdo(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	    Guid guid = null;

	    NamingUtility namingUtil = null;
	    namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();

	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;

	    try {
	      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
	    } catch (Throwable e) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
	      // A failure in GUID computation gives null, not an exception.
	      return null;
	    }


    guid = getMasterGuid(guidMap, obj);

    // With no master GUID, an exception is thrown only when there is no top GUID either; otherwise
    // the result is null.
    if (guid == null) {
    	
        if (getTopGuid(guidMap, obj) == null) {
          throw new MissingKeyException();
        } else {
          return null;
        }
    }

    try {
      return getJdoByGuidInternal(guid, ctx);
    } catch(Throwable e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
      return null;
    }
  }

  /**
   * Two-stage lookup: a row pending in updateMap with the top GUID wins; otherwise the row for the
   * master GUID is loaded from the store. The top GUID is required, the master GUID is not.
   */
  public static BaseJdo findJdo(RealizesExtent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = null;

  guid = getTopGuid(guidMap, obj);
  
  if (guid == null) {
    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
    throw new MissingKeyException();
  }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo updatedJdo = (BaseJdo)iter.next();

      // A pending row whose guid is unset is logged and skipped instead of ending the search.
      try {
        if (updatedJdo.getGuid().equals(guid)) {
          // Easiest case - already in the updatemap - we're going to modify
          // this jdo so nothing to change
        log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
        return updatedJdo;
      }
      } catch (AttributeNotSetException anse) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anse);
      }
    }


  // guid now switches from the top GUID to the master GUID for the store lookup.
  guid = getMasterGuid(guidMap, obj);
  
  if (guid == null) {
    return null;
  } else {
    return getJdoByGuidInternal(guid, ctx);
  }

  }

  /**
   * Tries the RealizesExtent-specific match first, then the RealizesJdo lookup.
   * MissingKeyException escapes only when both levels lacked keys; a missing key at the parent
   * level alone yields null.
   */
  public static BaseJdo findJdo(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;

    try {
    BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
    if (jdo != null) {
    	return jdo;
    }
  }
  catch (MissingKeyException e) {
    missingKey = true;
  }

    try {
      return RealizesJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException e) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.dev.RealizesExtent");
      }
      return null;
    }
  }

  /**
   * Matches pending RealizesExtentJdo rows by their key attributes before asking the store;
   * objKeys is cleared in the finally block even when a lookup throws.
   */
  public static BaseJdo findSpecificJdo(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	    Map objKeys = null;
	    try {
          Set updatedJdos = updateMap.getJdos();
	      BaseJdo j;

	      // Keys are computed once and reused for every pending row compared below.
	      objKeys = getJdoKeys(obj, ctx, updateMap);

	      for (Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
	        j = (BaseJdo)iter.next();

	      if (j instanceof RealizesExtentJdo) {
	        if (((RealizesExtentJdo)j).sameJdo((RealizesExtent)obj, objKeys, ctx, updateMap)) {
	          return j;
	        }
	      }
	      }
	    // No pending row matched, so the store is searched by GUID.
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
	      return jdo;
	    }

	      return null;
	    } finally {
	      if (objKeys != null) { objKeys.clear(); objKeys = null; }
	    }
  }

// Tests of above.

  public static BaseJdo findJdoTest(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Same order as findJdo, but exceptions are not caught, so a missing key surfaces at once.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return RealizesJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Same search as findSpecificJdo, but each pending row is compared through sameJdoTest, which
   * logs every mismatching key.
   */
  public static BaseJdo findSpecificJdoTest(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    BaseJdo j;

    for (Iterator iter=updatedJdos.iterator(); iter.hasNext();) {
      j = (BaseJdo)iter.next();

      if (j instanceof RealizesExtent) {
    	          if (((RealizesExtentJdo)j).sameJdoTest((RealizesExtent)obj, ctx, updateMap)) {
	          return j;
	        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

        return null;
  }

  /**
   * A row matches only when type, target GUID and source GUID are all present in objKeys and equal
   * to this row's values. Those values are read through findLatestValue with updateMap, with the
   * stored field as the default. For example, keys holding type and target but no source fail at
   * the source step.
   */
  public boolean sameJdo(RealizesExtent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Guid jdoVal = null;
    Guid objVal = null;
    Guid defaultVal = null;
    String jdoSVal = null;
    String objSVal = null;
    boolean notSame = false;

        // Each check runs only while no mismatch has been found, so the first failing key ends the
        // comparison.
        if (!notSame) {
            if (objKeys.get("type") != null) {
              objSVal = (String)objKeys.get("type");
              jdoSVal = (String)findLatestValue(this, "type", type_, updateMap);
              if (!stringCompare(objSVal, jdoSVal)) {
                notSame = true;
              }
            } else {
              notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("target") != null) {
              objVal = (Guid)objKeys.get("target");
              defaultVal = null;
              // defaultVal stays null when this row has no target, so any target key then fails to
              // match.
              try { defaultVal = getTarget().getGuid(); } catch (AttributeNotSetException anse) { }
              jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
              // objVal is non-null here because the key was checked above.
              if (! objVal.equals(jdoVal)) {
                notSame = true;
              }
            } else {
              notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("source") != null) {
              objVal = (Guid)objKeys.get("source");
              defaultVal = null;
              try { defaultVal = getSource().getGuid(); } catch (AttributeNotSetException anse) { }
              jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
              if (! objVal.equals(jdoVal)) {
                notSame = true;
              }
            } else {
              notSame = true;
            }
        }

    if (!notSame) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Unlike sameJdo, an attribute the object lacks is skipped instead of counting as a mismatch.
   * Each mismatch is logged together with a stack trace taken from a new Exception.
   */
  public boolean sameJdoTest(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid jdoVal = null;
        Guid objVal = null;
        Guid defaultVal = null;
        String jdoSVal = null;
        String objSVal = null;
        boolean notSame = false;

        if (!notSame) {
	          try {
	            if (obj.hasType()) {
	              // Purified with the same limit of 192 that getJdoKeys uses, so both comparisons
	              // see the type in the same form.
	              objSVal = purifyString(obj.getType(), 192);
	              jdoSVal = (String)findLatestValue(this, "type", type_, updateMap);
	              if (!stringCompare(objSVal, jdoSVal)) {
	                notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoSVal,  objSVal }), new Exception());
 	              }

               }
            } catch (AttributeNotSetException anse) {
	            // Should never happen since we checked first but we're not in the exception business
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);


                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());

	            notSame = true;
	          }
       }


        try {
            if (!notSame && obj.hasTarget()) {
              objVal = ((RealizesExtent)obj).getTarget().getGuid();
              defaultVal = null;
              try { defaultVal = getTarget().getGuid(); } catch (AttributeNotSetException anse) { }
              jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
              if (!objVal.equals(jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal,  objVal }), new Exception());
              }
            }
          } catch (AttributeNotSetException anse) {
            // Should never happen since we checked first but we're not in the exception business
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);


            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());

            notSame = true;
          }
        try {
            if (!notSame && obj.hasSource()) {
              objVal = ((RealizesExtent)obj).getSource().getGuid();
              defaultVal = null;
              try { defaultVal = getSource().getGuid(); } catch (AttributeNotSetException anse) { }
              jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
              if (!objVal.equals(jdoVal)) {
                notSame = true;
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal,  objVal }), new Exception());
              }
            }
          } catch (AttributeNotSetException anse) {
            // Should never happen since we checked first but we're not in the exception business
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);


            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());

            notSame = true;
          }


    if (!notSame) {
      return true;
    } else {
      return false;
    }
  }



  /**
   * Builds the identity keys type, target and source from the model object and omits any the
   * object lacks; sameJdo then counts an omitted key as a mismatch.
   */
  public static Map getJdoKeys(RealizesExtent obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasType()) {
        keys.put("type", purifyString(obj.getType(), 192));
      }
    } catch (AttributeNotSetException anse) {
      // Should never happen since we checked first but we're not in the exception business
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }), new Exception());

    }

      try {
          if (obj.hasTarget()) {
            // The key value is the referenced object's guid, not the object itself, which is what
            // sameJdo compares against.
            keys.put("target", ((RealizesExtent)obj).getTarget().getGuid());
          }
        } catch (AttributeNotSetException anse) {
          // Should never happen since we checked first but we're not in the exception business
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }), new Exception());

        }
      try {
          if (obj.hasSource()) {
            keys.put("source", ((RealizesExtent)obj).getSource().getGuid());
          }
        } catch (AttributeNotSetException anse) {
          // Should never happen since we checked first but we're not in the exception business
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }), new Exception());

        }

    return keys;
  }

  /**
   * Compares two rows directly by type and target and source GUIDs, without updateMap. A null
   * argument, or any of these attributes unset on either side, means not similar.
   */
  public boolean similarJdo(RealizesExtentJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
      if (type_ != null && obj.type_ != null) {
        if (!type_.equals(obj.type_)) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      try {
        if (target_ != null && obj.target_ != null) {
          if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException anse) {
        notSimilar = true;
      }

    }
    if (!notSimilar) {
      try {
        if (source_ != null && obj.source_ != null) {
          if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException anse) {
        notSimilar = true;
      }

    }

    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  public void updateJdoByObj(RealizesExtent obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
    // Returns at once for an object already in processedObjs.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      // The bidi format comes from this row if it has one, then from the request, then from the
      // literal default. The chosen format and flag 3 are written onto the incoming model object
      // before the parent class processes it.
      String bidiFormat = null;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      ctx.getRequestContext().getBidiFlag();
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      // do the base class processing

      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

      // Written when the object has startingAddress and the row lacks it or overwrite is set; for
      // example, stored 100, incoming 200 and overwrite false keeps 100. The field itself changes
      // only when updateNow is true; otherwise only the queued update carries the value.
      try {
          if (obj.hasStartingAddress()){
            if (startingAddress_ == null || overwrite) {
              updateMap.add(this, new JdoPrimitiveUpdate(this, "startingAddress", new Long(((RealizesExtent)obj).getStartingAddress())));
              if (updateNow) {
                startingAddress_ = new Long(((RealizesExtent)obj).getStartingAddress());
              }
            }
          }
        } catch (AttributeNotSetException anse) {
          // Should never happen since we checked with has* first but we're not in the
          // exception business
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);

        }


    } catch(Exception e) {
      // Any failure is turned into a MissingKeyException, and one that already is of that type is
      // rethrown as it is.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if (e instanceof MissingKeyException) {
        throw (MissingKeyException)e;
      } else {
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

  }

  /**
   * Copies startingAddress onto another row after the parent fields; an unset value here leaves
   * the target's value untouched, and a target of another class receives only the parent fields.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof RealizesExtentJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    RealizesExtentJdo jdo = (RealizesExtentJdo)copyToJdo;

    try {
      if (startingAddress_ != null) {
        jdo.startingAddress_ = startingAddress_;
      }
    } catch (Exception e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
    }
  }

  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
	super.removeJdoRefs(ctx, removedGuidSet);

  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);

  }

  /**
   * Delegates to undelete; ctx is not used.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // A fresh TwoDimensionalMap is passed down to record the pairs of rows being compared.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already present in refMap gets a fresh result with no nested entries, so that pair is
    // not compared again.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    RealizesExtentJdo obj;

    // A row of another class keeps only the parent comparison, since the failed cast is caught.
    try {
      obj = (RealizesExtentJdo)o;
    } catch (Exception e) {
      return results;
    }

    // Only startingAddress is compared at this level, and a difference becomes a nested result;
    // for example, 100 against unset is recorded as (100, null).
    if (startingAddress_ != null || obj.startingAddress_ != null) {
      if (startingAddress_ == null) {
        results.addNestedResults("startingAddress", new PrimitiveCompareResults(null, obj.startingAddress_));
      } else if (obj.startingAddress_ == null) {
        results.addNestedResults("startingAddress", new PrimitiveCompareResults(startingAddress_, null));
      } else if (!startingAddress_.equals(obj.startingAddress_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.dev.RealizesExtentJdo - Diff = startingAddress");
        results.addNestedResults("startingAddress", new PrimitiveCompareResults(startingAddress_, obj.startingAddress_));
      }
    }

    return results;
  }

  /**
   * True when the store holds a row with this guid under any non-zero version; the filter binds
   * guid_ to the string parameter guidParam.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);

    Object obj = runQuerySingle(filter, paramDecl, paramList, RealizesExtentJdo.class, ctx.getPersistenceManager(), true);
    if (obj != null) {
      return true;
    } else {
      return false;
    }
  }
}
