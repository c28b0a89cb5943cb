package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ITSystem;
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

public class ITSystemJdo extends BaseJdo implements PersistenceCapable, ITSystem 
{
private static Logger log_;

// Lookup object for this object from a list of GUIDs
public static BaseJdo findJdo(ITSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    // With no top GUID the object cannot be located, so the error is logged and a
    // MissingKeyException is thrown.
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
          "Jdo.E.5",
          new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID "
      + guid);

    // Pending JDOs are matched by GUID before the master GUID is tried.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
       
      try
      {
        if (j.getGuid().equals(guid))
        {
          //Guids match, so return result. 
        
          log_.debug("Found jdo " + j + " for object " + obj
                  + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        // A pending JDO without a GUID is logged and skipped, and the scan continues.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
    }


    //Otherwise, get guid of master
     Guid masterGuid = getMasterGuid(guidMap, obj);

    //If master guid is not found, then this is a local
    //object, so return null
    if (masterGuid == null)
    {
      return null;
    }

    // Now try and find master object JDO in database
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  // Lookup JDO for object obj
  public static BaseJdo findJdo(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {    
    // Any MissingKeyException is rethrown as a new one naming the ITSystem model type. A lookup
    // with no match returns null rather than throwing.
    boolean missingKey = false;
    
    try
    {
      BaseJdo jdo = findSpecificJdo(obj,ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    
    catch (MissingKeyException mkex)
    {
       missingKey = true;   
    }
    
   
    if (missingKey)
    {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ITSystem");
    }  

    return null;
  }
  
  /**
   * Get the accurate JDO for this object type
   */
  public static BaseJdo findSpecificJdo(ITSystem obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
      throws MissingKeyException
  {
   
    Map objKeys = null;    
   
    try
    {
      /*
       * See if object is known about within updates we're processing
       * and return it if we are
       */
      Set updatedJdos = updateMap.getJdos();
      // Keys are built once and reused for every candidate, so containingSystem is resolved only
      // once per lookup.
      objKeys = getJdoKeys(obj,ctx, updateMap);
      
  
      // JDOs pending in the update map are checked before the database, so a match in the current
      // batch takes precedence.
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof ITSystemJdo) &&
            (((ITSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)))
        {
          
          return j;
        }

      }
      
      /*
       * Otherwise search database for object.
       */
      BaseJdo jdo = getJdo(obj,ctx,updateMap);
      if (jdo != null)
      {
        return jdo;
      }
      return null;
    }
    
    finally
    {
      // The finally block clears the key map even when a lookup throws, which drops the references
      // to the resolved containing-system JDO.
      if (objKeys != null)
      {
         objKeys.clear();
         objKeys = null;
      }    
    }
  }
 
  /**
   * Lookup JDO for object obj, logging attribute mismatches
   */
  public static BaseJdo findJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
  {
    BaseJdo jdo =  findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    } 
    
    
    return null;
  }
  
  /**
   * Get the accurate JDO for this object type
   */
  public static BaseJdo findSpecificJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
               throws MissingKeyException
  {
    
    // Attempt to locate Jdo for this object within updates being processed
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      // The candidate is checked against the ITSystem interface but then cast to ITSystemJdo.
      if ((j instanceof ITSystem) &&
          (((ITSystemJdo) j).sameJdoTest(obj, ctx, updateMap)))
      {
        return j;
      }
    }

    //Not found, so search database
    BaseJdo jdo = getJdo(obj,ctx,updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    return null;
  }
  
  /**
   * Are common attributes between object and persistent object considered the same?
   * Each set of unique key attributes is tried in turn.
   */
  public boolean sameJdo(ITSystem obj,
                         Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    
    boolean notSame = false;
    
    if (!notSame)
    {
      
    
      if ((objKeys.get("name") != null))
      {
        String objVal = (String)objKeys.get("name");
        // The stored field is compared through findLatestValue, which is given both the persisted
        // value and the update map.
        String jdoVal = (String)findLatestValue(this,
                    "name", jdoGetname_(this),updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
    /*
     *If couldn't match using this key, try the next unique key
     */  
    notSame = false;
    if (!notSame)
    {
      
    
      if ((objKeys.get("containingSystem") != null))
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("containingSystem");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                    "containingSystem", jdoGetcontainingSystem_(this),updateMap);
        if (!jdoCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      
    
      if ((objKeys.get("name") != null))
      {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this,
                    "name", jdoGetname_(this),updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
    /*
     *If couldn't match using this key, try the next unique key
     */  
    notSame = false;
    if (!notSame)
    {
      
    
      if ((objKeys.get("managedSystemName") != null))
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this,
                    "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);
        if (!stringCompare(objVal,jdoVal))
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame)
    {
      return true;
    }
    
    return false;
  }

  /**
   * Are common attributes between object and persistent object considered the same?
   * Each set of unique key attributes is tried in turn; mismatches are logged.
   */
  public boolean sameJdoTest(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    boolean notSame = false;
    
    /*
     * First check uniqueKey attributes
     */
    if (!notSame)
    {
      try
      {
        if (obj.hasName())
        {
          // The name is purified to the 192 limit before comparing, as in getJdoKeys, so a value
          // that is only normalised by purifyString still matches.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this,
              "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception());
        notSame = true;
      }
    }
    
     if (!notSame)
    {
      return true;
    }
    /*
     * If first attribute does not match, then check remaining unique key attributes
     */  
    notSame = false;
     
    if (!notSame)
    {
      try
      {
        if (obj.hasContainingSystem())
        {
          // Resolving the containing system can throw MissingKeyException, and that exception
          // propagates out of this method.
          BaseJdo objVal = findJdo(obj.getContainingSystem(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "containingSystem",
              jdoGetcontainingSystem_(this), updateMap);
          if (!jdoCompare(objVal,jdoVal))
          {
            notSame = true;
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","containingSystem"}),new Exception());
        notSame = true;
      }
    }

    // This try covers only the name half of the containingSystem-and-name set. It runs only if
    // containingSystem matched or was absent.
    try
    {
     if ((!notSame) && (obj.hasName()))
    {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this,
              "name", jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
    }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception());
      notSame = true;
    }
    
     if (!notSame)
    {
      return true;
    }
    /*
     * If these attributes do not match, then check remaining unique key attributes
     */  
    notSame = false;
    
    if (!notSame)
    {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this,
              "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem",jdoVal,objVal}),new Exception());
          }
        }
       }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","managedSystemName"}),new Exception());
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      return true;
    }
      
    return false;
  }
 
  /**
   * Attempt to get explicit unique keys from object and JDO so they can
   * be compared
   */
  public static Map getJdoKeys(ITSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
    Map keys = new HashMap(13);
    
    try
    {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(),192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception()); 
    }

    try
    {
      if (obj.hasContainingSystem())
      {
        // This stores the resolved JDO, not the model object, so jdoCompare can match it. If
        // findJdo returns null, the stored value is null, and sameJdo treats that the same as an
        // absent key.
        keys.put("containingSystem", findJdo(obj.getContainingSystem(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","containingSystem"}),new Exception()); 
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
    }

    try
    {
      // This repeats the name put above with the same value, so the map still holds one entry per
      // attribute.
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(),192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","name"}),new Exception()); 
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
     log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.sys.ITSystem","managedSystemName"}),new Exception()); 
    }

    return keys;
  }

  /**
   * Test to see if JDO attributes meet all similar attributes
   * of another JDO
   */
  public boolean similarJdo(ITSystemJdo obj)
  {
    if (obj == null)
    {
      return false;
    }  

    boolean notSimilar = false;

    if (!notSimilar)
    {
      if  ((jdoGetname_(this) != null) &&
          (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

  
   if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    if (!notSimilar)
    {
      if  ((jdoGetcontainingSystem_(this) != null) &&
          (jdoGetcontainingSystem_(obj) != null))
      {
        // The containing systems are compared recursively through their own similarJdo.
        if (!jdoGetcontainingSystem_(this).similarJdo(jdoGetcontainingSystem_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      if  ((jdoGetname_(this) != null) &&
          (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

  
   if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    if (!notSimilar)
    {
      if  ((jdoGetmanagedSystemName_(this) != null) &&
          (jdoGetmanagedSystemName_(obj) != null))
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

  
   if (!notSimilar)
    {
      return true;
    }

    return false;
  }
 
}
