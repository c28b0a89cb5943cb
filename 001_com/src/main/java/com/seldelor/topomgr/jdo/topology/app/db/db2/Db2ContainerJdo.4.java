package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Container;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a Db2Container, plus static lookups that find the stored or pending instance
 * for an API object.
 */
public class Db2ContainerJdo extends BaseJdo implements Db2Container, PersistenceCapable {

  private static Logger log_;

  /**
   * @param obj
   * @param ctx
   * @param updateMap
   * @return
   * @throws MissingKeyException
   */
  public static BaseJdo getJdo(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Resolves the object's possible guids with the naming utility and loads the master node for
    // the context's version.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Use the Naming Utility package from KeyValidation to generate
    // the map of possible guids for this object
    // create a map to pass to the computeGuidResults method and pass a
    // reference to this model
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
          ctx.getVersion());
    } catch (Throwable ex) {
      // Any failure in guid computation is logged and reported as not found rather than thrown.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Use the returned dependency map from the call to computeGuidResults
    // to retrieve the GUID that the naming utility says is the master node
    // for the logical identity of this Container
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      // MissingKeyException only when the object has no usable key at all. A top-level guid
      // without a master yields null.
      if (getTopGuid(guidMap, obj) == null) {
        // there is no identifiable key in this API object.
        throw new MissingKeyException();
      } else {
        // hmm.  We can't find the master node, but there is a top level guid.
        return null;
      }
    }

    // We have a master node guid reference, use it to retrieve the
    // node from the database
    try {
      return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * @param guid
   * @param ctx
   * @return
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

    Connection conn = null;
    try {
      KodoPersistenceManager kodoPersistenceManager = (KodoPersistenceManager) (ctx
          .getPersistenceManager());
      conn = (Connection) kodoPersistenceManager.getConnection();
      // An alias guid is mapped to its master through the persistence manager's own connection, so
      // the query below always runs on a master guid.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        // Master not found, do not search.
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo not found : "
            + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try {
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }
  }

  /**
   * Just gets a db2Container jdo by GUID.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid,
      TopologyActionContext ctx) {
    try {
      // The guid is bound as a parameter, while the version is written into the filter text. Only
      // rows of the context's version can match.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
          Db2ContainerJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.db2.Db2Container found : "
            + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ContainerJdo not found - "
            + filter);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * First, look in the update map for all objects with a matching
   * top level guid. Next, return the jdo via the internal version of
   * getJdoByGuid
   */
  public static BaseJdo findJdo(Db2Container obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] { obj }));
      throw new MissingKeyException();
    }

    // Ok. we have the top level guid for this object, now look for it in the
    // update map.
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        Guid guid0 = j.getGuid();
        if (guid0.equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID "
              + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        // A pending JDO with no guid is logged and skipped, so the scan continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Ok. didn't find anything in the update map.
    // get the jdo from the database now.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // couldn't find the master node.
    if (masterGuid == null) {
      return null;
    }

    // Ok, we have a master guid, get the old jdo from the database.
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * First, look in the update map for all objects with matching keys.
   * Next, return the jdo via getJdo.
   */
  public static BaseJdo findJdo(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;

    // Find specific jdo first.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) {
      String className = "com.seldelor.platform.model.topology.app.db.db2.Db2Container";

      if (className != null) {
        throw new MissingKeyException(className);
      }
    }

    return null;
  }

  /**
   * Keys are computed once and reused for every candidate. JDOs pending in the update map are
   * tried before the database.
   */
  public static BaseJdo findSpecificJdo(Db2Container obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof Db2ContainerJdo) {
          Db2ContainerJdo localJdo = (Db2ContainerJdo) j;
          if (localJdo.sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      // Clearing the map drops its JDO references once the search ends, on both return and
      // exception.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * First, look in the update map for all objects with matching keys.
   * Next, return the jdo via getJdo.
   */
  public static BaseJdo findJdoTest(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    // Find specific jdo first.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  public static BaseJdo findSpecificJdoTest(Db2Container obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof Db2Container) {
        Db2ContainerJdo localJdo = (Db2ContainerJdo) j;
        if (localJdo.sameJdoTest(obj, ctx, updateMap)) {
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
   * Two independent identity rules. The first needs both name and parent to match. The second
   * needs managedSystemName to match. Matching either one is enough. A key missing from objKeys
   * fails only its own rule.
   */
  public boolean sameJdo(Db2Container obj, Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null;
    BaseJdo objValBaseJdo = null;
    BaseJdo jdoValBaseJdo = null;

    if (!notSame) {
      // objKeys comes from getJdoKeys, which leaves out unset attributes instead of storing null.
      // So a missing entry fails this rule.
      if ((String) objKeys.get("name") != null) {
        objVal = (String) objKeys.get("name");
        // The stored value goes through findLatestValue with the update map, so the comparison
        // takes pending changes into account.
        jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this),
            updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // At this point, both are calculated keys, therefore one being null
        // equates to a false comparison.
        notSame = true;
      }
    }
    if (!notSame) {
      // The map key "parentDb2Container" must stay in step with getJdoKeys, even though the
      // attribute passed to findLatestValue is "parent".
      if ((BaseJdo) objKeys.get("parentDb2Container") != null) {
        objValBaseJdo = (BaseJdo) objKeys.get("parentDb2Container");
        jdoValBaseJdo = (BaseJdo) findLatestValue(this, "parent",
            jdoGetparentDb2Container_(this), updateMap);
        if (!jdoCompare(objValBaseJdo, jdoValBaseJdo)) {
          notSame = true;
        }
      } else {
        // At this point, both are calculated keys, therefore one being null
        // equates to a false comparison.
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }

    // Reset so the managedSystemName rule is judged on its own, whatever the name and parent rule
    // decided.
    notSame = false;
    if (!notSame) {
      if ((String) objKeys.get("managedSystemName") != null) {
        objVal = (String) objKeys.get("managedSystemName");
        jdoVal = (String) findLatestValue(this, "managedSystemName",
            jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        // At this point, both are calculated keys, therefore one being null
        // equates to a false comparison.
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Same two rules as sameJdo, but keys are computed here from obj. Unlike sameJdo, an attribute
   * that is not set is skipped, and its rule still passes. An obj with no name and no parent
   * therefore matches on the first rule.
   */
  public boolean sameJdoTest(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null;
    BaseJdo objValBaseJdo = null;
    BaseJdo jdoValBaseJdo = null;

    if (!notSame) {
      try {
        if (obj.hasName()) {
          objVal = purifyString(obj.getName(), 192);
          jdoVal = (String) findLatestValue(this, "name",
              jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            // The new Exception() only captures a stack trace for the log; nothing is thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                    jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
                "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                "name" }), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          objValBaseJdo = (BaseJdo) Db2TableSpaceJdo.findJdo(obj.getParent(),
              ctx, updateMap);
          jdoValBaseJdo = (BaseJdo) findLatestValue(this, "parent",
              jdoGetparentDb2Container_(this), updateMap);
          if (!jdoCompare(objValBaseJdo, jdoValBaseJdo)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                    jdoValBaseJdo, objValBaseJdo }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
                "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                "parent" }), new Exception());
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          objVal = purifyString(obj.getManagedSystemName(), 192);
          jdoVal = (String) findLatestValue(this, "managedSystemName",
              jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.8",
                new Object[] {
                    "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                    jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {
                "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
                "managedSystemName" }), new Exception());
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Keys are purified with the same length, 192, used in sameJdoTest. If the two differ, the same
   * input would stop matching. Unset attributes and failed lookups are logged and left out of the
   * map.
   */
  public static Map getJdoKeys(Db2Container obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);

    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
              "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
              "name" }), new Exception());
    }
    try {
      if (obj.hasParent()) {
        // The parent is stored as its resolved Db2TableSpaceJdo, so sameJdo compares JDOs rather
        // than API objects. If the parent has no key, the entry is omitted and the name and parent
        // rule cannot match.
        keys.put("parentDb2Container", (BaseJdo) Db2TableSpaceJdo.findJdo(
            obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
              "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
              "parent" }), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName",
            purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {
              "com.seldelor.platform.model.topology.app.db.db2.Db2Container",
              "managedSystemName" }), new Exception());
    }
    return keys;
  }

  /**
   * Compares the stored values of two JDOs directly, without the update map. The first rule checks
   * name only, the second managedSystemName. Null on either side fails that rule.
   */
  public boolean similarJdo(Db2ContainerJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
      if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
        if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) {
          notSimilar = true;
        }
      } // At this point, both are calculated keys, therefore one being null
      // equates to a false comparison.
      else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    notSimilar = false;

    if (!notSimilar) {
      if ((jdoGetmanagedSystemName_(this) != null)
          && (jdoGetmanagedSystemName_(obj) != null)) {
        if (!(jdoGetmanagedSystemName_(this)
            .equals(jdoGetmanagedSystemName_(obj)))) {
          notSimilar = true;
        }
      } // At this point, both are calculated keys, therefore one being null
      // equates to a false comparison.
      else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    }

    return false;
  }
}
