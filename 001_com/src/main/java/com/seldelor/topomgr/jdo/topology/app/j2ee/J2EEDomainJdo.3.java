package com.seldelor.topomgr.jdo.topology.app.j2ee;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

 /**
  * Persistence-side counterpart of a J2EEDomain. Lookups try the JDOs already touched in the
  * current update before querying the store by master guid.
  */
 public class J2EEDomainJdo extends BaseJdo implements PersistenceCapable, J2EEDomain {

   private static Logger log_;

   /**
    * Returns the map that persistJdo fills, so callers get the results without building the map
    * themselves.
    */
   public static Map persistJdo2(J2EEDomain obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException {

    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Returns null when the object has no guid. Reading an unset guid is logged and also yields
   * null, so callers cannot tell the two cases apart.
   */
  public static BaseJdo getJdoByGuid(J2EEDomain obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  
  /**
   * The computed guids decide the outcome. A master guid leads to a store query. A top guid
   * without a master returns null, because there is nothing stored to query yet. No guid at all
   * throws MissingKeyException. Any failure while computing the guids is logged and returns null
   * rather than throwing.
   */
  public static BaseJdo getJdo(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      // dependencyMap is only a scratch argument here and is not read afterwards.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid != null) {
        return null; // cannot do our look conventional way
      } else {
        //unique key always required if no guid could be computed
        throw new MissingKeyException();
      }
    }// else can use the guid below to find jdo - don't do usual

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  
  /**
   * An aliased guid is first resolved to its master, so the query always runs against the master
   * guid. If no master is found, this returns null without querying.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    try {
      Guid master = GuidAliasing.findMaster(guid);
      if (master != null) {
        return getJdoByGuidInternal(master, ctx);
      } else {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo not found : " +
            guid);
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
    }
    return null;
  }

  /**
   * Fetches an Jdo via a guid query.
   * Jdo and guid are assumed to be non null.
   * @param guid Non-null master object guid.
   * @return result
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The version is written into the filter text, while the guid is bound as param1. Only the
      // row for the context's version can match.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
    
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, J2EEDomainJdo.class,
                                      ctx.getPersistenceManager()); 

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain found : " +
            guid);
      } else {
        log_.debug("Unexpected error - " +
            "com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo not found - " +
            filter);

      }
      return result;
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
    }
    return null;

  }

  /**
   * The top guid is checked against JDOs already in the update map before the master guid is used
   * to query the store. Without that first pass, a JDO made earlier in this update but not yet
   * stored would be missed.
   */
  public static BaseJdo findJdo(J2EEDomain obj, List guidMap, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
      throws MissingKeyException {

    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[]{obj}));

      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    // first we need to check if we jdo we want has just been made
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        // A JDO whose guid is unset is logged and skipped, and the scan goes on.
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException nex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), nex);
      }
    }

    // A top guid with no master means nothing matched in this update, and there is no stored row
    // to query.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }  

  /**
   * A MissingKeyException from the lookup is thrown again with the model type name, so the log
   * names which type lacked a key.
   */
  public static BaseJdo findJdo(J2EEDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    if (missingKey) {
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.J2EEDomain");
    }
    return null;
  }

  
  /**
   * The update map is scanned first, with the object's keys computed only once for the whole scan.
   * The store is queried only when no J2EEDomainJdo in the map matches.
   */
  public static BaseJdo findSpecificJdo(J2EEDomain obj, TopologyActionContext ctx,
                                        JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {

    Set updatedJdos = updateMap.getJdos();
    objKeys = getJdoKeys(obj, ctx, updateMap);
    Iterator iter = updatedJdos.iterator();
    // first we need to check if we jdo we want has just been made
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof J2EEDomainJdo) {
        J2EEDomainJdo jdo = (J2EEDomainJdo) j;
        if (!jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
          continue;
        }
        return j;
      }
    }

     BaseJdo jdo = getJdo(obj, ctx, updateMap);
     if (jdo != null) {
      return jdo;
    }
 
    } finally {
      // The key map is cleared in the finally block, so the resolved JDOs it holds are dropped
      // even when the lookup throws.
      if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
      }
    }
    
    return null;
  }

  public static BaseJdo findJdoTest(J2EEDomain obj, TopologyActionContext ctx,
                                    JdoUpdateMap updateMap)
      throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    
    return null;
  }

  /**
   * Same search as findSpecificJdo, except that each candidate recomputes the object's keys and
   * logs every mismatch.
   */
  public static BaseJdo findSpecificJdoTest(J2EEDomain obj, TopologyActionContext ctx,
                                            JdoUpdateMap updateMap)
      throws MissingKeyException {


    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    // first we need to check if we jdo we want has just been made
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof J2EEDomain) {
        J2EEDomainJdo jdo = (J2EEDomainJdo) j;
        if (!jdo.sameJdoTest(obj, ctx, updateMap)) {
          continue;
        }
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
   * Keys are matched in groups, and the first group that fully matches returns true. The groups
   * are: primarySAP alone, owner together with name, managedSystemName alone, and name alone. A
   * key missing from objKeys, or stored as null because its JDO could not be found, fails its
   * group. notSame is reset between groups, so one group's failure never carries into the next.
   */
  public boolean sameJdo(J2EEDomain obj, Map objKeys, TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {
    boolean notSame = false;
    if (!notSame) {  
          if (objKeys.get("primarySAP") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", this.jdoGetprimarySAP_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
            }            
          } else {
            notSame = true;
          }
        }
        
        if (!notSame) {
          return true;
        }
        // Unlike the other resets, this one has no return in front of it. That joins owner and
        // name into a single group.
        notSame = false;
      if (!notSame) {  
          if (objKeys.get("owner") != null) {
            BaseJdo objVal = (BaseJdo) objKeys.get("owner");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", this.jdoGetowner_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
            }            
          } else {
            notSame = true;
          }
        }
      if (!notSame) {  
          if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }
        
        if (!notSame) {
          return true;
        }
      notSame = false;
      if (!notSame) {  
          if (objKeys.get("managedSystemName") != null) {
            String objVal = (String) objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
            }            
          } else {
            notSame = true;
          }
        }
        
        if (!notSame) {
          return true;
        }
      notSame = false;
      if (!notSame) {  
          if (objKeys.get("name") != null) {
            String objVal = (String) objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
            }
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
   * Unlike sameJdo, an attribute the object does not have is not compared, so it counts as a match
   * for its group. Every mismatch is logged with a fresh Exception to record the call stack.
   */
  public boolean sameJdoTest(J2EEDomain obj, TopologyActionContext ctx,
                             JdoUpdateMap updateMap)
      throws MissingKeyException {
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasPrimarySAP()) {
            // The referenced address is resolved to its JDO, so the comparison is between JDOs and
            // not model objects.
            BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);          
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", this.jdoGetprimarySAP_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "primarySAP"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasOwner()) {
            BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);          
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "owner", this.jdoGetowner_((J2EEDomainJdo)this), updateMap);
            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "owner"}), new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame) {
        if (obj.hasName()) {
            // The name is cut down by purifyString with the same limit of 192 used in getJdoKeys,
            // so both paths compare values trimmed the same way.
            String objVal = purifyString(obj.getName(), 192);          
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"}), new Exception());
      notSame = true;
      }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
            String objVal = purifyString(obj.getManagedSystemName(), 192);          
            String jdoVal = (String)findLatestValue(this, "managedSystemName", this.jdoGetmanagedSystemName_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasName()) {
            String objVal = purifyString(obj.getName(), 192);          
            String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((J2EEDomainJdo)this), updateMap);
            if (!stringCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", jdoVal, objVal}), new Exception());
            }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[]{"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain", "name"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Builds the key map that sameJdo reads. An attribute that is unset, or whose lookup throws, is
   * logged and left out instead of failing the whole map. A referenced JDO that is not found may
   * be stored as null, and sameJdo treats that null like a missing key.
   */
  public static Map getJdoKeys(J2EEDomain obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasPrimarySAP()) {
          keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));      
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                       "primarySAP"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasOwner()) {
          keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));      
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                       "owner"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
          // String keys pass through purifyString with a limit of 192 before they are stored.
          keys.put("name", purifyString(obj.getName(), 192));      
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                     new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                       "name"}), new Exception());
    }
    try {
        if (obj.hasManagedSystemName()) {
            keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));      
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                         "managedSystemName"}), new Exception());
      }
    try {
        if (obj.hasName()) {
            // This stores the same purified name again under the same key, so the map still has
            // one name entry.
            keys.put("name", purifyString(obj.getName(), 192));      
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                       new Object[] {"com.seldelor.platform.model.topology.app.j2ee.J2EEDomain",
                                         "name"}), new Exception());
      }
    
    return keys;
  } 
  
  /**
   * Uses the same key groups as sameJdo, but compares two JDOs directly. A null value on either
   * side fails its group. Referenced JDOs are compared with their own similarJdo, and strings with
   * equals.
   */
  public boolean similarJdo(J2EEDomainJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetprimarySAP_(this) == null || this.jdoGetprimarySAP_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetprimarySAP_(this).similarJdo(this.jdoGetprimarySAP_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    // Again there is no return between the owner check and the name check, so the two must both
    // match to succeed.
    notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetowner_(this) == null || this.jdoGetowner_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetowner_(this).similarJdo(this.jdoGetowner_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
    if ((this.jdoGetname_(this) == null || this.jdoGetname_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetmanagedSystemName_(this) == null || this.jdoGetmanagedSystemName_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetmanagedSystemName_(this).equals(this.jdoGetmanagedSystemName_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
    if ((this.jdoGetname_(this) == null || this.jdoGetname_(obj) == null)) {
      notSimilar = true;
    } else if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj))) {
      notSimilar = true;
    }
  }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
}
