package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
 * A JDO that represents a Java model object.
 */
public class IpAddressJdo extends BaseJdo implements IpAddress, PersistenceCapable {
  private static Logger log_;

  /**
   * Looks up IpAddress by GUID in the database.
   * @param guid object guid
   * @param ctx context of action to get database connection
   * @return an instance of BaseJdo object, or null if not found
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    // conn stays null until getConnection returns, so the close in the finally block can itself
    // fail; that failure is caught and logged there, and null is returned.
    Connection conn = null;

    try {
      KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
      conn = (Connection)kpm.getConnection();
      // An aliased GUID is first resolved to its master, and only the master is queried. A GUID
      // with no master is reported as not found without touching the query.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo not found : " + guid);
        return null;
      } else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    } finally {
      try {
        conn.close();
      } catch (Exception ex) {
        log_.error("Unexpected error", ex);
      }
    }

    // Reached only after an exception, so a failed lookup and an absent object both give null to
    // the caller.
    return null;
  }

  /**
   * Internal method to look up by GUID without using aliasing.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The version is put straight into the filter text, while the GUID goes in as the String
      // parameter param1. Only a row that matches both the GUID and this context's version can be
      // returned.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, IpAddressJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.net.IpAddress found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo not found - "+filter);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    // Null here means either no matching row or a query failure that was logged above.
    return null;
  }

  /**
   * Finds a jdo for an IpAddress object in the map of GUIDs
   */
  public static BaseJdo findJdo(IpAddress obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    //find the top GUID for this object
    Guid guid = BaseJdo.getTopGuid(guidMap, obj);
    // With no top GUID there is nothing to match on, so this is a missing key rather than a
    // not-found result.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // JDOs already in the update map are checked before the database, so an instance changed in
    // this action wins over its stored copy.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) { 
       BaseJdo j = (BaseJdo)iter.next(); 
       try {
         if (!j.getGuid().equals(guid)) {
           continue;
         }
       } catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
         continue;
       }
       log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
       return j;
     }
    //if we didnt find the JDO in the update instance list, then look up the master guid
    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
    // With no master GUID there is no database fallback, and the object is treated as new.
    if(masterGuid == null) return null;
    //and look up the JDO for the master guid in the database
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Finds IpAddressJdo in the list, based on keys.
   */
  public static BaseJdo findJdo(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;

    // look up JDO cache for this object
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      // A MissingKeyException from the search is thrown again with the model class name as its
      // message; any other outcome is returned as found or null.
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.net.IpAddress");
    }

    return null;
  }
  
   /**
   * Searches the updated JDOs by keys, then falls back to getJdo.
   */
  public static BaseJdo findSpecificJdo(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
       Map objKeys = null;
         try {
            Set updatedJdos = updateMap.getJdos();
            // The keys are taken once and reused for every candidate, instead of being read again
            // from obj on each comparison.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) { 
               BaseJdo j = (BaseJdo)iter.next(); 
               // Only IpAddressJdo instances are compared; other JDO types in the update map are
               // passed over.
               if (!(j instanceof IpAddressJdo) || !((IpAddressJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                  continue;
               return j;
            }
            // Used only when no JDO in the update map matches on keys.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
               return jdo;
            
         return null;
       }
       finally {
           // Runs on return and on exception, so the key map never lives past the call.
           if (objKeys != null) {
               objKeys.clear();
               objKeys = null;
           }
       }
  }

 /**
   * Finds a jdo (testing mode)
   */
  public static BaseJdo findJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
       return jdo;
    }
    return null;
  }
  
   /**
   * Searches the updated JDOs, then falls back to getJdo (testing mode)
   */
  public static BaseJdo findSpecificJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
         Set updatedJdos = updateMap.getJdos();
         Iterator iter = updatedJdos.iterator();
         while (iter.hasNext()) { 
            BaseJdo j = (BaseJdo)iter.next(); 
            // Candidates are compared with sameJdoTest, which logs each mismatch, instead of using
            // a precomputed key map.
            if (!(j instanceof IpAddress) || !((IpAddressJdo)j).sameJdoTest(obj, ctx, updateMap))
               continue;
            return j;
         }
         BaseJdo jdo = getJdo(obj, ctx, updateMap);
         if (jdo != null)
            return jdo;
         
       return null;
  }

    /** Complex Comparison
   @param obj The object to be compared against.
   @param ctx The context in which comparison is made.
   @return true if both objects represent same persistent data.
  */
   public boolean sameJdo(IpAddress obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    
    //set to true on any mismatch or missing key
    boolean notSame = false;
    
    //compare key number 1
    if(!notSame)
        if(objKeys.get("addressSpace")!=null) {
            {
                    // A key missing from objKeys counts as a mismatch, so an object without
                    // addressSpace or dotNotation never matches here.
                    String objVal = (String)objKeys.get("addressSpace");
                    // The value compared is the one findLatestValue returns for this JDO and the
                    // update map, not just the stored field.
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
        }
        else
            notSame = true;
    
    //compare key number 2
    if(!notSame)
        if(objKeys.get("dotNotation")!=null) {
            {
                    String objVal = (String)objKeys.get("dotNotation");
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                    if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
        }
        else
            notSame = true;
    
    //if all keys match, return true
    if(!notSame)  
        return true;
    
    //compare the value attributes
    
    notSame = false;
    
    //value attribute comparison number 1
    if(!notSame)
      { 
        // This pass checks the same two attributes as the key pass, under the same null rule.
        String objVal = (String)objKeys.get("addressSpace");
        if(objVal!=null) {
            {
                String jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
        }
        else
            notSame = true;
       }
    
    //value attribute comparison number 2
    if(!notSame)
      { 
        String objVal = (String)objKeys.get("dotNotation");
        if(objVal!=null) {
            {
                String jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
        }
        else
            notSame = true;
       }
    
    if(!notSame)
       return true;
    
    
    return false;
   }   
    
  /** Complex Comparison
   @param obj The object to be compared against.
   @param ctx The context in which comparison is made.
   @return true if both objects represent same persistent data.
  */
   public boolean sameJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    boolean notSame = false;
    String objVal;
    String jdoVal;
    //compare key number 1 (testing mode)
    
    if(!notSame)
      { 
        try {
            {
                // Unlike sameJdo, an attribute that obj has not set is skipped, not counted as a
                // mismatch. An object with neither attribute set therefore matches any candidate.
                if(obj.hasAddressSpace())
                  {
                             // The same purifyString call with 192 is used as in getJdoKeys, so
                             // both comparison paths see values in the same form.
                             objVal = (String)purifyString(obj.getAddressSpace(), 192);
                             jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                             if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                              notSame = true;
                              // The new Exception is passed only so the log entry carries a stack
                              // trace; nothing is thrown.
                              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                             }
                  }
            }
        } catch(AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // An attribute reported as set but unreadable is treated as a mismatch.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
            notSame = true;
        }
       }    
        
      try {
        // Once a mismatch is found, the dotNotation check is skipped.
        if (notSame) ;
        else {
          if(obj.hasDotNotation())
            {
                       objVal = (String)purifyString(obj.getDotNotation(), 192);
                       jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                       if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                       }
            }
          }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
        notSame = true;
      }
          
    if(!notSame)
       return true;
    
    //compare the value attributes
    
    notSame = false;
    
    //value attribute comparison number 1
    if(!notSame)
      { 
        {
                try {
                    {
                        if(obj.hasAddressSpace())
                          {
                                     objVal = (String)purifyString(obj.getAddressSpace(), 192);
                                     jdoVal = (String)BaseJdo.findLatestValue(this, "addressSpace", jdoGetaddressSpace_(this), updateMap);
                                     if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                                      notSame = true;
                                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                                     }
                          }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
                    notSame = true;
                }
               }
       }
    
    //value attribute comparison number 2
      if (notSame) ;
      else {
      {
                try {
                  if(obj.hasDotNotation())
                    {
                               objVal = (String)purifyString(obj.getDotNotation(), 192);
                               jdoVal = (String)BaseJdo.findLatestValue(this, "dotNotation", jdoGetdotNotation_(this), updateMap);
                               if(!BaseJdo.stringCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", jdoVal, objVal }), new Exception());
                               }
                    }
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
                    notSame = true;
                }
               }
    }

    
    if(!notSame)
       return true;
    
    
    
    return false;
   }
 /**
   * Extracts keys from object and puts them in map.
   */
   public static Map getJdoKeys(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
   {
    // Only attributes that are set and readable are put in the map. A missing entry makes sameJdo
    // report no match.
    Map keys = new HashMap(13);

        try {
            if (obj.hasAddressSpace()) {
               {
                // Values are stored after purifyString so that sameJdo compares them in the form
                // used for its findLatestValue side.
                keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
        }
          
                  
        try {
            if (obj.hasDotNotation()) {
               {
                keys.put("dotNotation", purifyString(obj.getDotNotation(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
        }
          
                  
        // Reading the same attributes again only replaces each entry with the value put before.
        try {
            if (obj.hasAddressSpace()) {
               {
                keys.put("addressSpace", purifyString(obj.getAddressSpace(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "addressSpace" }), new Exception());
        }
          
                  
        try {
            if (obj.hasDotNotation()) {
               {
                keys.put("dotNotation", purifyString(obj.getDotNotation(), 192));
               }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.IpAddress", "dotNotation" }), new Exception());
        }
          
          
    return keys;
    }

  /** Compare all key and non-key attributes between two JDOs
   @param obj The object to be compared against.
   @return true if both objects represent same persistent data.
  */
    public boolean similarJdo(IpAddressJdo obj) {
     // Unlike sameJdo, this compares raw stored fields with equals, without purifyString or the
     // update map.
     if (obj == null)
      return false;
    
     //set to true on any mismatch or missing value
     boolean notSimilar = false;
     
            //compare key number 1
             if(!notSimilar)
               if(jdoGetaddressSpace_(this)!=null && jdoGetaddressSpace_(obj)!=null)  {
                {
                    if(! jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
                      notSimilar = true;
                    }
                  }
               }
                 else
                   notSimilar = true;
            
            //compare key number 2
             if(!notSimilar)
               if(jdoGetdotNotation_(this)!=null && jdoGetdotNotation_(obj)!=null)  {
                {
                    if(! jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj))) {
                      notSimilar = true;
                    }
                  }
               }
                 else
                   notSimilar = true;
            
            //if all keys match, return true
             if(!notSimilar)  
               return true;
            
            //compare the value attributes
            
            notSimilar = false;
            
            //value attribute comparison number 1
             if(!notSimilar)
               if(jdoGetaddressSpace_(this) != null && jdoGetaddressSpace_(obj) != null)
                {
                  {
                    if(! jdoGetaddressSpace_(this).equals(jdoGetaddressSpace_(obj))) {
                     notSimilar = true;
                    }
               }
             }
             else
              notSimilar = true;               
            
            //value attribute comparison number 2
             if(!notSimilar)
               if(jdoGetdotNotation_(this) != null && jdoGetdotNotation_(obj) != null)
                {
                  {
                    if(! jdoGetdotNotation_(this).equals(jdoGetdotNotation_(obj))) {
                     notSimilar = true;
                    }
               }
             }
             else
              notSimilar = true;               
            
            if(!notSimilar)
               return true;
            
            
         return false;
    }

}
