package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Segment;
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

/**
 * Persisted Segment with two identity keys, name and managedSystemName. Every lookup below treats
 * a match on either key alone as the same segment.
 */
public class SegmentJdo extends BaseJdo implements Segment, PersistenceCapable
{

  /** A static logger for JDO objects. */
  private static Logger log_;

  /** Returns the appropriate BaseJdo object using the subject to intent
   * maps. The object is first looked up by its GUID among the updated JDOs;
   * otherwise it is looked up by its master GUID.
   *
   * @param obj the subject object
   * @param guidMap the subject to intent map
   * @param ctx the top actions context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if the object has no GUID in the map
   *
   * @return the jdo reference found, or null if no master GUID exists
   */

  public static BaseJdo findJdo(Segment obj, List guidMap,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // First find the top GUID associated with the object.
    Guid guid = getTopGuid(guidMap, obj);
    // An unmapped object is logged and raised rather than returning null, because callers read
    // null as "no JDO exists".
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[]
          { obj }));
      throw new MissingKeyException();
    }

    // Look for the object among the set of updated objects, ie.
    // the objects that were created or changed previously, or that were
    // retrieved from the database.
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo) iter.next();
      // A JDO whose GUID is not set cannot be matched. It is logged and skipped, and the search
      // goes on with the rest of the set.
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID "
              + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Object not among the updated objects. Look it up by its master GUID.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Without a master GUID there is nothing to look up, so the result is null rather than an
    // exception.
    if (masterGuid == null)
      return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Returns the appropriate JDO object from a backend store using the original
   * object.
   *
   * @param obj the object
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return the object mapped onto by the object; null if the object cannot be
   *         mapped onto by a JDO.
   */

  public static BaseJdo findJdo(Segment obj, TopologyActionContext ctx,
      JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex)
    {
      // The exception is swallowed so that the one raised below carries the Segment interface
      // name. Any other exception passes through unchanged.
      missingKey = true;
    }

    // No JDO found; report a missing key if one was detected
    if (missingKey)
    {
      throw new MissingKeyException("com.seldelor.platform.model.topology.net.Segment");
    }
    return null;

  }

  /** Get the <tt>Segment</tt> specific <tt>Jdo</tt>.
   * 
   * @param obj The <tt>com.seldelor.platform.model.topology.net.Segment</tt> to find the <tt>SegmentJdo</tt> for.
   * @param ctx The <tt>TopologyActionContext</tt> for the current <tt>TopologyAction</tt> that the <tt>com.seldelor.platform.model.topology.net.Segment</tt> is part of.
   * @param updateMap The update map of <tt>Jdo</tt>s that have been searched in the current transaction.
   * @exception MissingKeyException If <tt>Jdo</tt>(s) can't be found.
   * @return The specific <tt>Jdo</tt> for the current <tt>com.seldelor.platform.model.topology.net.Segment</tt>. This method can also return null.
   */

  public static BaseJdo findSpecificJdo(Segment obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    Map objKeys = null;

    try
    {
      // The keys of obj are built once, before the loop, and reused for every candidate.
      Set updatedJdos = updateMap.getJdos();

      // Iterate through updated jdo's.

      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
        BaseJdo j = (BaseJdo) iter.next();
        // Updated JDOs are checked before the database, so an object created or changed earlier in
        // this command is found even if it has not been stored yet.
        if (j instanceof SegmentJdo
            && ((SegmentJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
      }

      // now check the database
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

    }
    finally
    {
      // The key map is emptied in finally, so this happens on the return paths and when getJdo
      // throws.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;

  }

  /**
   * Returns the JDO object from a backend store using the original object
   * (invoked from a test).
   * 
   * @param obj the object
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return the object mapped onto by the object, or null if none is found.
   */

  public static BaseJdo findJdoTest(Segment obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // Unlike findJdo, a MissingKeyException from the specific lookup propagates unchanged.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  /**
   * Returns the specific JDO object from a backend store using the original
   * object (invoked from a test).
   * 
   * @param obj the object
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return the specific object, or null if none is found
   */

  public static BaseJdo findSpecificJdoTest(Segment obj,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // This lookup compares attributes through sameJdoTest, which reads obj again for every
    // candidate and logs each mismatch.
    Set updatedJdos = updateMap.getJdos();

    // Iterate through updated jdo's.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof Segment
          && ((SegmentJdo) j).sameJdoTest(obj, ctx, updateMap))
        return j;
    }

    // now check the database
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  /**
   * Returns true if the jdo has the same key as the object.
   * 
   * @param obj the object to compare
   * @param objKeys keys of the object
   * @param ctx the action context
   * @param updateMap JdoUpdateMap
   * @return true if the jdo has the same key as the object
   */

  public boolean sameJdo(Segment obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame;

    // name
    notSame = false;
    if (!notSame)
    {
      // A key absent from objKeys fails only this key. The next key is still tried rather than
      // rejecting the JDO outright.
      if (objKeys.get("name") != null)
      {
        String objVal = (String) objKeys.get("name");
        
        String jdoVal = (String) findLatestValue(this, "name",
            jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    // One matching key is enough. For example, an equal name with a different managedSystemName
    // still returns true, and managedSystemName is only tried when name did not match.
    if (!notSame)
      return true;

    // managedSystemName
    notSame = false;
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String) objKeys.get("managedSystemName");
        
        String jdoVal = (String) findLatestValue(this, "managedSystemName",
            jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else
        notSame = true;
    }
    if (!notSame)
      return true;

    // Reached only when neither key matched.
    return false;
  }

  /** Return true if the jdo has the same key as the object, works
   * only for testing and compares the names of attributes 
   * 
   * @param obj the object to compare
   * @param ctx the action context
   * @param updateMap the updated JDOs modified while processing a command
   * @exception MissingKeyException if one or more key attributes are missing
   *              from the object
   * @return true if the jdo has the same key as the object
   */

  public boolean sameJdoTest(Segment obj,  
      TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    boolean notSame;

    // name
    notSame = false;
    if (!notSame)
    {
      try
      {
      
        if (obj.hasName())
        {
          // This uses the same purifyString limit (192) as getJdoKeys, so the test path and the
          // normal path compare values in the same form.
          String objVal = SegmentJdo.purifyString(obj.getName(), 192);
          String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
           {
            notSame = true;
            // The new Exception() only puts the caller's stack into the log. It is never thrown.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[]
                {"com.seldelor.platform.model.topology.net.Segment", jdoVal, objVal}),  new Exception());
           }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[]
            {"com.seldelor.platform.model.topology.net.Segment", "name"}),  new Exception());

        // An attribute that cannot be read counts as a mismatch for this key only.
        // managedSystemName is still compared.
        notSame = true;
      }
    }
    if (!notSame)
      return true;

    // managedSystemName
    notSame = false;
    if (!notSame)
    {
      try
      {
       
        if (obj.hasManagedSystemName())
        {
          String objVal = SegmentJdo.purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
           {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[]
                { "com.seldelor.platform.model.topology.net.Segment", jdoVal, objVal}), new Exception());
           }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[]
            {"com.seldelor.platform.model.topology.net.Segment", "managedSystemName"}), new Exception());

        notSame = true;
      }
    }
    if (!notSame)
      return true;

    return false;
  }

  /**
   * Gets the keys for this object.
   * 
   * @param obj the object
   * @param ctx the action context
   * @param updateMap JdoUpdateMap
   * @return the keys
   */

  public static Map getJdoKeys(Segment obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // A key is put only when its attribute is set. An absent key makes sameJdo treat that key as
    // unmatched.
    Map keys = new HashMap(13);

    // key attributes
    try
    {
      if (obj.hasName())
        keys.put("name", SegmentJdo.purifyString(obj.getName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      // A failure reading one key is logged, and the other key is still read. The returned map can
      // therefore be empty, and then sameJdo matches nothing.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[]
          { "com.seldelor.platform.model.topology.net.Segment", "name"}), new Exception());
    }
    try
    {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName", SegmentJdo.purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[]
          { "com.seldelor.platform.model.topology.net.Segment", "managedSystemName"}), new Exception());
    }

    return keys;
  }

  /**
   * Returns true if the jdo has similar key as the object.
   * 
   * @param obj the JDO to compare to
   * @return true if the jdo has similar key as the JDO
   */

  public boolean similarJdo(SegmentJdo obj)
  {
    // A null argument is never similar.
    if (obj == null)
      return false;

    boolean notSimilar;

    // name
    notSimilar = false;
    if (!notSimilar)
    {
      // Compares the stored fields directly with equals, not through findLatestValue. A null on
      // either side counts as not similar for that key only.
      if (SegmentJdo.jdoGetname_(this) != null && SegmentJdo.jdoGetname_(obj) != null)
      {
        if (!SegmentJdo.jdoGetname_(this).equals(SegmentJdo.jdoGetname_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if (!notSimilar)
      return true;

    // managedSystemName
    notSimilar = false;
    if (!notSimilar)
    {
      if (SegmentJdo.jdoGetmanagedSystemName_(this) != null
          && SegmentJdo.jdoGetmanagedSystemName_(obj) != null)
      {
        if (!SegmentJdo.jdoGetmanagedSystemName_(this).equals(
            SegmentJdo.jdoGetmanagedSystemName_(obj)))
          notSimilar = true;
      }
      else
        notSimilar = true;
    }
    if (!notSimilar)
      return true;

    return false;
  }

}
