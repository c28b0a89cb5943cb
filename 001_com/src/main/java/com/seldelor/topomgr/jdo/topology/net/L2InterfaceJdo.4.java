package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class L2InterfaceJdo extends BaseJdo implements PersistenceCapable, L2Interface {
  private static Logger log_;

  /**
   * Resolves obj by GUID. Pending JDOs in updateMap are searched before the store, so an object
   * created earlier in the same update is found before it is persisted. A null top GUID is an
   * error and throws MissingKeyException.
   */
  public static BaseJdo findJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final List guidMap, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (! j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }  
    }
    
    // The store is only queried by the master GUID. If guidMap has no master GUID for obj, the
    // result is null, not an exception.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Returns null when nothing matches. A MissingKeyException from the lookup is thrown again with
   * the L2Interface type name, so the caller can tell which type lacked keys.
   */
  public static BaseJdo findJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = L2InterfaceJdo.findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.net.L2Interface");
    }
    return null;
  }

  /**
   * Keys are built once and reused for every pending JDO. Only L2InterfaceJdo entries are
   * compared, and the store lookup runs only when no pending JDO matches.
   */
  public static BaseJdo findSpecificJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = L2InterfaceJdo.getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof L2InterfaceJdo && ((L2InterfaceJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
      BaseJdo jdo = L2InterfaceJdo.getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
      BaseJdo jdo = L2InterfaceJdo.findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    return null;
  }
  /**
   * Unlike findSpecificJdo, this variant compares against obj directly through sameJdoTest,
   * without building a key map.
   */
  public static BaseJdo findSpecificJdoTest(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof com.seldelor.platform.model.topology.net.L2Interface && ((L2InterfaceJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
      BaseJdo jdo = L2InterfaceJdo.getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
  }

  // Each block checks one set of key attributes; the objects match as soon as one set matches in full.
  public boolean sameJdo(final com.seldelor.platform.model.topology.net.L2Interface obj, final Map objKeys, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
    // A key set fails when any of its keys is absent from objKeys, so a partly filled obj cannot
    // match on that set. The parent key holds the resolved ComputerSystemJdo, and jdoCompare
    // compares it with this JDO's parent.
    boolean notSame = false;
    if (! notSame) {
      if (objKeys.get("index") != null) {
        Integer objVal = (Integer) objKeys.get("index");
        Integer jdoVal = null;
        jdoVal = (Integer) findLatestValue(this, "index", jdoGetindex_(this), updateMap);
        if (jdoVal == null || ! jdoVal.equals(objVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("parentL2Interface") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentL2Interface");
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    // The flag is reset before each later key set, so a failure in one set does not carry into the
    // next.
    notSame = false;
    if (! notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("parentL2Interface") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentL2Interface");
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      if (objKeys.get("parentL2Interface") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.get("parentL2Interface");
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("cdpRef") != null) {
        String objVal = (String) objKeys.get("cdpRef");
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "cdpRef", jdoGetcdpRef_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    // The last set is managedSystemName alone, so two interfaces with equal managedSystemName
    // match whatever their index, name or parent.
    notSame = false;
    if (! notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    return false;
  }

  /**
   * An attribute obj does not have is skipped rather than failing its set. For example, an obj
   * with neither index nor parent set matches on the first set. Each mismatch is logged as an
   * error with a new Exception so the log shows the calling stack. A MissingKeyException from
   * resolving the parent is not caught here.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    if (! notSame) {
      try {
        if (obj.hasIndex()) {
          int objVal = obj.getIndex();
          Integer jdoVal = null;
          jdoVal = (Integer) findLatestValue(this, "index", jdoGetindex_(this), updateMap);
          if (jdoVal == null || jdoVal.intValue() != objVal) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, Integer.valueOf(objVal)}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "index"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasParent()) {
        // The parent is resolved to its ComputerSystemJdo so that it can be compared with the
        // stored parent reference.
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      try {
        if (obj.hasName()) {
          // The name is passed through purifyString with 192, the same call getJdoKeys uses, so
          // both paths compare the same form of the string.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = null;
          jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (! stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "name"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasParent()) {
        BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = null;
        jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
        if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = null;
          jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentL2Interface_(this), updateMap);
          if (! jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
        notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasCdpRef()) {
        String objVal = purifyString(obj.getCdpRef(), 192);
        String jdoVal = null;
        jdoVal = (String) findLatestValue(this, "cdpRef", jdoGetcdpRef_(this), updateMap);
        if (! stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "cdpRef"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    notSame = false;
    if (! notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = null;
          jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (! stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    return false;
  }

  /**
   * Builds the match keys for sameJdo. An attribute that is not set, or that throws
   * AttributeNotSetException, is left out. Left-out keys make every key set that needs them fail,
   * instead of matching on a missing value.
   */
  public static Map getJdoKeys(final com.seldelor.platform.model.topology.net.L2Interface obj, final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasIndex()) {
        // The index is stored as an Integer because sameJdo casts it back to Integer before
        // comparing.
        keys.put("index", new Integer(obj.getIndex()));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "index"}), new Exception());
    }
    try {
      if (obj.hasParent()) {
        // The parent is stored as its resolved ComputerSystemJdo under "parentL2Interface", the
        // name sameJdo reads. If it cannot be resolved, the error is logged and the key is left
        // out.
        keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasName()) {
        // Strings are stored after purifyString with 192, so they compare equal to the values
        // sameJdoTest computes for the same obj.
        keys.put("name", purifyString(obj.getName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "name"}), new Exception());
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasParent()) {
        keys.put("parentL2Interface", com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasCdpRef()) {
        keys.put("cdpRef", purifyString(obj.getCdpRef(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "cdpRef"}), new Exception());
    }

    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.L2Interface", "managedSystemName"}), new Exception());
    }

    return keys;
  }
  /**
   * Compares two JDOs using only their own stored fields, without going through an updateMap. Each
   * test uses a single attribute, in the order index, name, cdpRef, managedSystemName. The first
   * attribute that is set on both sides and equal makes them similar. The parent is not compared,
   * so two interfaces with the same index on different systems count as similar.
   */
  public boolean similarJdo(L2InterfaceJdo obj) {

    if(obj == null) { return false; }

    
    boolean notSimilar = false;
    if (! notSimilar) {
      // A null value on either side fails this test even when both are null. Two JDOs that lack
      // all four attributes are never similar.
      if (jdoGetindex_(this) != null && jdoGetindex_(obj)!= null) {
        if (! jdoGetindex_(this).equals(jdoGetindex_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    notSimilar = false;
    if (! notSimilar) {
      if (jdoGetname_(this) != null && jdoGetname_(obj)!= null) {
        if (! jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    notSimilar = false;
    if (! notSimilar) {
      if (jdoGetcdpRef_(this) != null && jdoGetcdpRef_(obj)!= null) {
        if (! jdoGetcdpRef_(this).equals(jdoGetcdpRef_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    notSimilar = false;
    if (! notSimilar) {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj)!= null) {
        if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    return false;
  }



}
