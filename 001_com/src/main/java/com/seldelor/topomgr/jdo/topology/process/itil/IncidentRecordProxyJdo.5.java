package com.seldelor.topomgr.jdo.topology.process.itil;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
import com.seldelor.topomgr.jdo.topology.process.ManagementSoftwareSystemJdo;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable
  , IncidentRecordProxy
{
  private static com.seldelor.platform.logger.Logger log_;

  /**
   * JDOs already held in the update map are checked before getJdo, so an object queued earlier in
   * the same update is reused instead of being looked up a second time.
   */
  public static BaseJdo findSpecificJdo(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();

      // Keys are built once, before the loop, and reused for every candidate. The finally block
      // clears them on every exit path, including an exception.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof IncidentRecordProxyJdo) && (((IncidentRecordProxyJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }

      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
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

  /**
   * Delegates to findSpecificJdoTest and returns its result unchanged.
   */
  public static BaseJdo findJdoTest(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  public static BaseJdo findSpecificJdoTest(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof IncidentRecordProxy) && (((IncidentRecordProxyJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }

    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * Matches when either key set matches in full: parent plus ITSMIncidentID, or foreign plus
   * foreignIncidentID. A key absent from objKeys fails its whole set, so a proxy with no keys
   * never matches.
   */
  public boolean sameJdo(IncidentRecordProxy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // First key set: parent and ITSMIncidentID
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("parentIncidentRecordProxy") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentIncidentRecordProxy");
        // The stored value is read through findLatestValue with the update map, not from the field
        // alone.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
          jdoGetparentIncidentRecordProxy_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("ITSMIncidentID") != null) {
        String objVal = (String)objKeys.get("ITSMIncidentID");
        String jdoVal = (String)findLatestValue(this, "ITSMIncidentID", 
          jdoGetITSMIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Second key set: foreign and foreignIncidentID
    notSame = false;
    if (!notSame) {
      if (objKeys.get("foreign") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("foreign");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "foreign", 
          jdoGetforeign_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("foreignIncidentID") != null) {
        String objVal = (String)objKeys.get("foreignIncidentID");
        String jdoVal = (String)findLatestValue(this, "foreignIncidentID", 
          jdoGetforeignIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Unlike sameJdo, an attribute the object does not have is skipped rather than failing its set.
   * If obj has neither parent nor ITSMIncidentID, the first set counts as a match and this returns
   * true. Each mismatch is logged with a new Exception so the log carries a stack trace.
   */
  public boolean sameJdoTest(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // First key set: parent and ITSMIncidentID
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = ManagementSoftwareSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
            jdoGetparentIncidentRecordProxy_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
              new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "parent" }), 
          new Exception());
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && 
        (obj.hasITSMIncidentID())) {
        // Prepared with the same purifyString length of 192 as getJdoKeys, so both paths compare
        // strings in the same form.
        String objVal = purifyString(obj.getITSMIncidentID(), 192);
        String jdoVal = (String)findLatestValue(this, "ITSMIncidentID", 
          jdoGetITSMIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
            new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "ITSMIncidentID" }), 
        new Exception());
      notSame = true;
    }

    // The second key set is consulted only when the first did not match.
    if (!notSame) {
      return true;
    }
    // Second key set: foreign and foreignIncidentID
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasForeign()) {
          BaseJdo objVal = ManagementSoftwareSystemJdo.findJdo(obj.getForeign(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "foreign", 
            jdoGetforeign_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
              new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreign" }), 
          new Exception());
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && 
        (obj.hasForeignIncidentID())) {
        String objVal = purifyString(obj.getForeignIncidentID(), 192);
        String jdoVal = (String)findLatestValue(this, "foreignIncidentID", 
          jdoGetforeignIncidentID_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", jdoVal, objVal }), 
            new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreignIncidentID" }), 
        new Exception());
      notSame = true;
    }

    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Each key is read independently. A failed read is logged and the key is left out of the map,
   * which then makes sameJdo treat that key set as not matching. Keys hold resolved
   * ManagementSoftwareSystemJdo objects, so sameJdo can compare them with jdoCompare.
   */
  public static Map getJdoKeys(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent())
        keys.put("parentIncidentRecordProxy", 
          ManagementSoftwareSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "parent" }), 
        new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasITSMIncidentID())
        keys.put("ITSMIncidentID", 
          purifyString(obj.getITSMIncidentID(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "ITSMIncidentID" }), 
        new Exception());
    }
    try
    {
      if (obj.hasForeign())
        keys.put("foreign", 
          ManagementSoftwareSystemJdo.findJdo(obj.getForeign(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreign" }), 
        new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasForeignIncidentID())
        keys.put("foreignIncidentID", 
          purifyString(obj.getForeignIncidentID(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", "foreignIncidentID" }), 
        new Exception());
    }
    return keys;
  }

  /**
   * Compares two JDOs directly by their stored fields, without the update map. The first check
   * uses ITSMIncidentID alone; parent plays no part. Null fields on either side count as not
   * similar.
   */
  public boolean similarJdo(IncidentRecordProxyJdo obj)
  {
    if (obj == null) return false;
    // First check: ITSMIncidentID only
    boolean notSimilar = false;
    if (!notSimilar) {
      // Both sides must have an ITSMIncidentID. Two nulls are not treated as equal.
      if ((jdoGetITSMIncidentID_(this) != null) && (jdoGetITSMIncidentID_(obj) != null)) {
        if (!jdoGetITSMIncidentID_(this).equals(jdoGetITSMIncidentID_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      return true;
    }
    // Second check: foreign and foreignIncidentID
    notSimilar = false;
    if (!notSimilar) {
      if ((jdoGetforeign_(this) != null) && (jdoGetforeign_(obj) != null)) {
        // Delegates to the foreign system's own similarJdo, so similarity is decided recursively
        // rather than by identity.
        if (!jdoGetforeign_(this).similarJdo(
          jdoGetforeign_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      if ((jdoGetforeignIncidentID_(this) != null) && (jdoGetforeignIncidentID_(obj) != null)) {
        if (!jdoGetforeignIncidentID_(this).equals(jdoGetforeignIncidentID_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
}
