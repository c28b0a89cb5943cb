package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.app.web.WebVirtualHostJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

public class WebLogicVirtualHostJdo extends WebVirtualHostJdo implements WebLogicVirtualHost, PersistenceCapable {

  //   A Logging object
  private static Logger log_;

  /**
   * Wrapper method that calls methods in this class to persist JDO object, GUID,
   * and STKN GUID.
   *
   * @param obj WebLogicVirtualHost with the attributes that will be persisted
   * @param ctx Discovery context
   * @param stknGuidMap Map containing {@link com.seldelor.platform.model.Guid} objects hashed
   *                    on STKN IDs
   */
  public static WebLogicVirtualHostJdo persistJdo3(WebLogicVirtualHost obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: " +
      "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext, Map");

    WebLogicVirtualHostJdo returnValue = null;

    // Create a JDO object and all of its children
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  " +
      "persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * a JDOQL query on the supplied object's GUID.
   *
   * @param obj WebLogicVirtualHost to retrieve by GUID
   * @param ctx Discovery context
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo getJdoByGuid(WebLogicVirtualHost obj, TopologyActionContext ctx) {

    // The result is null when the object has no GUID, has a null GUID, or its GUID cannot be read.
    BaseJdo retObj = null;

    try {
      if (obj.hasGuid()) {
        if (obj.getGuid() != null) {
          retObj = getJdoByGuid(obj.getGuid(), ctx);
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return retObj;
  }

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @param updateMap Map of JDOs to be persisted as queued for action
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo getJdo(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // The master GUID identifies an already stored object, while the top GUID only shows that the
    // keys are sufficient. With no master GUID but a top GUID, the object is identifiable but not
    // yet in the repository, so the result is null and no error is raised.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        // obj does not specify enough information to actually be persisted
        throw new MissingKeyException();
      } else {
        return null;
      }
    } else {
      try {
          
        return getJdoByGuidInternal(masterGuid, ctx);
          
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }
  
  /**
   * Lightning sort of approach that means any object with similar key attributes and a
   * similar known mapping can be considered the same object.
   *
   * This uses the list of GUID mappings from the GUID acquisition process.
   *
   * @param obj is the object that we are looking for in the JDO model
   * @param guidMap is the mapping from the computeGuidResult function
   * @param ctx is the topomgrcontext used for this run
   * @return the BaseJdo that is the one that we are looking for.
   */
  public static BaseJdo findJdo(WebLogicVirtualHost obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
    // A top GUID is required. Without one, the object cannot be identified at all, and
    // MissingKeyException is thrown after logging.
    Guid guid = getTopGuid(guidMap, obj);
    
    if (guid == null) {
	
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
      
      throw new MissingKeyException();
      
    } else {    
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        
        // Queued JDOs are matched by exact GUID equality before the repository is queried. A
        // queued JDO with no GUID is logged and skipped rather than aborting the scan.
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            
            try {
                    
                    if(j.getGuid().equals(guid)) {
                        
                        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                        return j;
                    }
                
            } catch (AttributeNotSetException ex) {
                
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                
            }
        }
              
        // The repository is searched only through the master GUID. With no master GUID, nothing
        // stored corresponds to this object.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        
          
        if (masterGuid == null) {
            
            return null;
            
        } else {
            
            return getJdoByGuidInternal(masterGuid,ctx);
        }
      }
  }


  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @param updateMap Map of JDOs to be persisted as queued for action
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findJdo(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  
    // The lookup throws MissingKeyException only when both the WebLogic-specific lookup and the
    // generic WebVirtualHostJdo lookup reject the object for missing keys. If only one of them
    // does, the result is null. A null result from the specific lookup without an exception also
    // falls through to the generic lookup.
    boolean missingKey = false;
try {
    BaseJdo jdo;
    jdo = findSpecificJdo(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }
}
catch(MissingKeyException mkex) {
    missingKey = true;
}
try {
    return WebVirtualHostJdo.findJdo(obj, ctx, updateMap);
}

catch (MissingKeyException mkex) {
    if(missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost");
    }
    else return null;
}

}

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.  For
   * performance, check all the unpersisted objects first.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @param updateMap Map of JDOs to be persisted as queued for action
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findSpecificJdo(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

    
    // objKeys is built once per lookup and shared across every queued candidate, rather than
    // resolving primarySAP and parent again for each one. The finally block clears it whether a
    // match is returned or an exception escapes.
    Map objKeys = null;
    try {
        
        // Queued, unpersisted JDOs are searched before the repository, so an object created
        // earlier in the same run is found before it is stored.
        Set updatedJdos = updateMap.getJdos();
        objKeys = getJdoKeys(obj, ctx, updateMap);
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;

        for (j = null;
             iter.hasNext();
             j = null) {
            j = (BaseJdo)iter.next();
            // Only queued JDOs of this exact class are compared. Other virtual host JDOs are left
            // for the generic lookup in findJdo.
            if(j instanceof WebLogicVirtualHostJdo) {
                if(((WebLogicVirtualHostJdo)j).sameJdo(obj,objKeys,ctx,updateMap))
                    return j;
            }
        }

        // not among the unpersisted objects, so look in the repository
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if(jdo != null) return jdo;
        else return null;
}
       finally {
           if(objKeys != null)
           {
               objKeys.clear();
               objKeys = null;
           }
       }
  }


  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object. 
   *
   * This findJdo method is for testing only.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findJdoTest(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    BaseJdo jdo;
    // Unlike findJdo, a MissingKeyException from the specific lookup propagates here, and the
    // generic lookup is not attempted.
    jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return WebVirtualHostJdo.findJdoTest(obj, ctx, updateMap);

  }

  /**
   * Retrieve the persistent JDO version of the specified object by performing
   * name lookups on the supplied object's composite attribute values. These
   * lookups may include walking up the containment hierarchy and retrieving the
   * GUID(s) of one or more of the ancestors of the supplied object.  For
   * performance, check all the unpersisted objects first.
   *
   * This findJdo method is for testing only.
   *
   * @param obj WebLogicVirtualHost to retrieve by name
   * @param ctx Discovery context
   * @return Corresponding persistent JDO or null if not found
   */
  public static BaseJdo findSpecificJdoTest(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

    BaseJdo retObj = null;
    boolean foundobj = false;

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {

      BaseJdo j = (BaseJdo)iter.next();
      
      // Candidates are filtered on the model interface and then cast to this JDO class.
      if (j instanceof WebLogicVirtualHost) {
        if (((WebLogicVirtualHostJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          retObj = j;
          foundobj = true;
          break;
        }
      }
    }

    if (!foundobj) {

    //look in the repository

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null) return jdo;
      else return null;
    }

    return retObj;
  }

  /**
   * Check that the values of the attributes of this jdo are the same as those in the model object.
   *
   * @param obj WebLogicVirtualHost model object.
   * @return true if all the values are the same.
   */
  public boolean sameJdo(WebLogicVirtualHost obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    
    // A match is accepted under either of two rules. The first needs serverName, primarySAP and
    // parent to all be present in objKeys and equal to this JDO's latest values. Failing that, a
    // matching managedSystemName alone is enough. A key that is absent or null in objKeys counts
    // as a mismatch, never as a wildcard.
    boolean notSame = false;
    
    // compare the serverName values
    if (!notSame) {
      if (objKeys.get("serverName") != null) {
          
        String objVal = (String)objKeys.get("serverName");
        // findLatestValue is used so that a value queued in updateMap but not yet stored wins over
        // the stored field.
        String jdoVal = (String)findLatestValue(this, "serverName", WebVirtualHostJdo.jdoGetserverName_(this), updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    // compare the primarySAP values
    if (!notSame) {
      if (objKeys.get("primarySAP") != null) {
          
        BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", WebVirtualHostJdo.jdoGetprimarySAP_(this), updateMap);
        
 
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    // compare the parent values
    if (!notSame) {
      if (objKeys.get("parentWebVirtualHost") != null) {
          
        BaseJdo objVal = (BaseJdo)objKeys.get("parentWebVirtualHost");
        // The JDO field is read under the name "parent", while the same value sits under
        // "parentWebVirtualHost" in objKeys.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebVirtualHostJdo.jdoGetparentWebVirtualHost_(this),updateMap);
        
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    // if all of the preceeding conditions were true, then return true
    if (!notSame) {
      // The flag is reset so that a failure of the first rule does not block the managedSystemName
      // rule.
      return true;
    } else
      notSame = false;

    // compare the managedSystemName values
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
          
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", WebVirtualHostJdo.jdoGetmanagedSystemName_(this), updateMap);
        
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else
        notSame = true;
    }

    if (!notSame) {
      return true;
    } else
      return false;
  }

  /**
   * Check that the values of the attributes of this jdo are the same as those in the model object.
   *
   * @param obj WebLogicVirtualHost model object.
   * @return true if all the values are the same.
   */
  public boolean sameJdoTest(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
    // Unlike sameJdo, an attribute the model object does not set is skipped rather than treated as
    // a mismatch. An object with none of serverName, primarySAP or parent set therefore matches on
    // the first rule. Each mismatch is logged with a fresh Exception so the call stack appears in
    // the log.
    boolean notSame = false;
    
    // compare the serverName values
    if (!notSame) {
      try {
        if (obj.hasServerName()) {
          // The limit of 192 matches the one applied in getJdoKeys, so both comparison paths see
          // the same string.
          String objVal = purifyString(obj.getServerName(),
                                       192);
          String jdoVal = (String)findLatestValue(this, "serverName", WebVirtualHostJdo.jdoGetserverName_(this), updateMap);
          
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "serverName" }), new Exception());
        notSame = true;
      }
    }

    // compare the primarySAP values
    try {
      if (!notSame) {
        if (obj.hasPrimarySAP()) {
          // This resolves the model's bind address to its JDO on every call. sameJdo instead
          // reuses the value precomputed in objKeys.
          BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", WebVirtualHostJdo.jdoGetprimarySAP_(this), updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "primarySAP" }), new Exception());
      notSame = true;
    }

    // compare the parent values
    try {
      if (!notSame) {
        if (obj.hasParent()) {

          BaseJdo objVal = WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebVirtualHostJdo.jdoGetparentWebVirtualHost_(this), updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "parent" }), new Exception());
      notSame = true;
    }

    // if all of the preceeding conditions were true, then return true
    if (!notSame) {
      return true;
    } else
      notSame = false;

    // compare the managedSystemName values
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(),
                                       192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", WebVirtualHostJdo.jdoGetmanagedSystemName_(this), updateMap);
          
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {
              "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost",
              jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    } else
      return false;
  }

  /**
   * Prepare a Map with the JDOs for the composite attribute values of this jdo.
   *
   * @param obj WebLogicVirtualHost model object.
   * @return Map with the JDOs for the composite values.
   */
  public static Map getJdoKeys(WebLogicVirtualHost obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Only attributes the model object actually sets get an entry. When a lookup fails, it is
    // logged and its key is omitted, which sameJdo then treats as a mismatch. A referenced JDO
    // that cannot be found is stored as a null value, which sameJdo also treats as a mismatch.
    Map keys = new HashMap(13);

    //look for the serverName values
    try {
        
      if (obj.hasServerName()) {
        keys.put("serverName", purifyString(obj.getServerName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "serverName" }), new Exception());
    }

    //look for the primarySAP values
    try {
      if (obj.hasPrimarySAP()) {
        keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "primarySAP" }), new Exception());
    }
    catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    //look for the parent values
    try {
      if (obj.hasParent()) {
        // The key name must stay "parentWebVirtualHost" because sameJdo reads it under that name.
        keys.put("parentWebVirtualHost", WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "parent" }), new Exception());
    }
    catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    //look for the managedSystemName values
    try {
        
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicVirtualHost", "managedSystemName" }), new Exception());
    }

    return keys;
  }

  /**
   * Compare keys of two JDOs to determine whether they are similar.
   *
   * @param obj WebLogicVirtualHostJdo.
   * @return boolean True if objects are similar; false otherwise.
   */
    public boolean similarJdo(WebLogicVirtualHostJdo obj) {
    // Similarity uses the same two rules as sameJdo, except that parent is not compared. The first
    // rule needs equal serverName and similar primarySAP, and the fallback needs equal
    // managedSystemName. A null value on either side counts as not similar.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
  
      if ((WebVirtualHostJdo.jdoGetserverName_(this) != null) &&
          (WebVirtualHostJdo.jdoGetserverName_(obj) != null)) {
        if (!WebVirtualHostJdo.jdoGetserverName_(this).equals(WebVirtualHostJdo.jdoGetserverName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      if ((WebVirtualHostJdo.jdoGetprimarySAP_(this) != null) &&
          (WebVirtualHostJdo.jdoGetprimarySAP_(obj) != null)) {
        if (!WebVirtualHostJdo.jdoGetprimarySAP_(this).similarJdo(WebVirtualHostJdo.jdoGetprimarySAP_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

      // The flag is reset so the managedSystemName rule is evaluated even when the first rule
      // failed.
      if(!notSimilar) {
        return true;
      }
      else notSimilar = false;

    if (!notSimilar) {
  
      if ((WebVirtualHostJdo.jdoGetmanagedSystemName_(this) != null) &&
          (WebVirtualHostJdo.jdoGetmanagedSystemName_(obj) != null)) {
        if (!WebVirtualHostJdo.jdoGetmanagedSystemName_(this).equals(WebVirtualHostJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

      if(!notSimilar) {
        return true;
      }
      else return false;
  }

}
