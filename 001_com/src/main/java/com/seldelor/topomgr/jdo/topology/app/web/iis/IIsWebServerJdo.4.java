package com.seldelor.topomgr.jdo.topology.app.web.iis;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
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

public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable
{
  private static Logger log_;

  /**
   * Converts any MissingKeyException from the search into one naming IIsWebServer, and returns
   * null when no key matched.
   */
  static public BaseJdo findJdo(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;

    // Search list of updated/created jdos for a match
    try
    {
      // Jdos already created or updated in this action are searched before stored ones, so unsaved
      // changes take precedence.
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) { return jdo; }
    }
    catch (MissingKeyException mkex) { missingKey = true; }

    if (missingKey)
    {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer");
    }
    else
    {
      return null;
    }
  }

  /**
   *
   * finds a jdo based on input attributes and those of jdos in the map
   */
  static public BaseJdo findSpecificJdo(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    try {

      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once and shared by every sameJdo call in the loop below.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
        BaseJdo j = (BaseJdo)iter.next();
        // The instanceof check ensures only jdos of this type are compared.
        if (j instanceof IIsWebServerJdo && ((IIsWebServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        {
          return j;
        }
      }

      // Search existing jdos for a match
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    }
    finally
    {
      // Runs on every exit, including a match or an exception, so the key map is cleared in all
      // cases.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }


    return null;
  }

  static public BaseJdo findJdoTest(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Search list of updated/created jdos for a match
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) { return jdo; }

    return null;
  }

  /**
   *
   * finds a jdo based on input attributes and those of jdos in the map
   */
  static public BaseJdo findSpecificJdoTest(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();

      if (j instanceof IIsWebServer && ((IIsWebServerJdo)j).sameJdoTest(obj, ctx, updateMap))
      {
        return j;
      }
    }

    // Search existing jdos for a match
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return null;
  }

  /*
  ** Determine if two JDOs are the same (based on keys)
  */
  public boolean sameJdo(IIsWebServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Compare each key attribute of the entity to this JDO
    //parentIIsWebServer     name     managedSystemName
    boolean notSame = false;
    if (objKeys.get("parentIIsWebServer") != null)
    {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentIIsWebServer");

      // Values come from findLatestValue, so a value pending in updateMap wins over the stored
      // field. The field here is "parent", while the map key is "parentIIsWebServer".
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentIIsWebServer_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) notSame = true;
    }
    else
    {
      notSame = true;
    }
    if (!notSame)
    {
      if (objKeys.get("name") != null)
      {
        String objVal = (String) objKeys.get("name");

        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) return true;

    // Resets the flag so the second key set is tested independently of the first.
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String) objKeys.get("managedSystemName");

        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) notSame = true;
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) return true;

    return false;
  }

  /*
  ** Determine if the entity and this JDO are the same (based on keys)
  */
  public boolean sameJdoTest(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Compare each key attribute of the entity to this JDO
    //parentIIsWebServer     name     managedSystemName

    // Only attributes that are set in the entity are compared
    boolean notSame = false;
    try
    {
      if (!notSame && obj.hasParent())
      {
        // The parent is resolved to its jdo here, since jdoCompare works on jdos, not model
        // objects. A MissingKeyException from this lookup propagates to the caller.
        BaseJdo objVal = IIsWebServiceJdo.findJdo(obj.getParent(), ctx, updateMap);

        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentIIsWebServer_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "parent"}), new Exception());
      notSame = true;
    }


    try
    {
      if (!notSame && obj.hasName())
      {
        // Purified with the same limit of 192 used in getJdoKeys, so both comparison paths see the
        // same form of the string.
        String objVal = purifyString(obj.getName(), 192);

        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "name"}), new Exception());
      notSame = true;
    }

    if (!notSame) return true;

    // Resets the flag so the managedSystemName check is independent of the parent/name result.
    notSame = false;
    try
    {
      if (!notSame && obj.hasManagedSystemName())
      {
        String objVal = purifyString(obj.getManagedSystemName(), 192);

        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "managedSystemName"}), new Exception());
      notSame = true;
    }

    if (!notSame) return true;


    return false;
  }

  /*
  ** Construct a map of keys: foreign jdo objects and purified strings
  */
  static public Map getJdoKeys(IIsWebServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Holds at most three entries.
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent())
      {
        keys.put("parentIIsWebServer", IIsWebServiceJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "parent"}), new Exception());
    }
    catch (MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }

    try
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "name"}), new Exception());
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.iis.IIsWebServer", "managedSystemName"}), new Exception());
    }

    return keys;
  }

  /**
   * Compares stored fields directly, without findLatestValue, so pending updates are ignored. A
   * match on name alone or on managedSystemName alone is enough. A null on either side fails that
   * field.
   */
  public boolean similarJdo(IIsWebServerJdo obj)
  {
    //name     managedSystemName
    if (obj == null) return false;

    boolean notSimilar = false;
    if (!notSimilar)
    {
      if (jdoGetname_(this) != null && jdoGetname_(obj) != null)
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) notSimilar = true;
      }
      else
      {
        notSimilar = true;
      }
    }
    if (!notSimilar) return true;

    notSimilar = false;
    if (!notSimilar)
    {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null)
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) notSimilar = true;
      }
      else
      {
        notSimilar = true;
      }
    }
    if (!notSimilar) return true;

    return false;
  }

}
