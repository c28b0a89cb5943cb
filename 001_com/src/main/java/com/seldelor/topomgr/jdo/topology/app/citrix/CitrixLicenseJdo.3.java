package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO for a Citrix license: locating, creating and persisting license JDOs,
 * and matching existing JDOs against a license object.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense
{

  private static Logger log_;

  /**
   * Finds or creates the JDO for the given license, records its GUID by source token
   * and applies the object's attributes to it.
   */
  public static CitrixLicenseJdo persistJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
      com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
        throw new MissingKeyException();
      }
      CitrixLicenseJdo jdo = new CitrixLicenseJdo(masterGuid, ctx);
      Set s;
      try {
        if (obj.hasSourceToken()) {
          // Keys in stknGuidMap map a source token to one Guid, except the empty-string key, which
          // holds a Set of the GUIDs of every element seen without a source token.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        // now handle the case where the element does not have a source token
        else if (stknGuidMap.containsKey("")) {     // An element without source token has already been examined
          s = (Set)(stknGuidMap.get(""));
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          s = new HashSet();               // this is the first element without source token
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      }
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        // A new JDO has no stored attribute priorities, so attrPriosFromDb is still null here.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
        throw e;
      }
    }
    else {
      // The existing JDO is registered with a no-op update so that the closing findJdo, and later
      // lookups in this run, find it in the update map.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()) ) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        // now handle the case where the element does not have a source token
        else if (stknGuidMap.containsKey("")) {     // An element without source token has already been examined
          Set s = (Set)(stknGuidMap.get(""));
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          Set s = new HashSet();               // this is the first element without source token
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      }

      // A previously deleted record that is reported again is revived.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
      }
      // Priority only moves to a numerically lower request value and is never raised here.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
      }
      // The stored JDO is this class or a subclass, so it is updated in place and stamped with the
      // current run id.
      if (CitrixLicenseJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((CitrixLicenseJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
          throw e;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(CitrixLicenseJdo.class)) {
        // the stored object is of a super class: replace it by a CitrixLicenseJdo
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        CitrixLicenseJdo jdo;
        try {
          jdo = new CitrixLicenseJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),e);
          throw e;
        }
      }
      else {
        // The stored JDO's class is unrelated to this one, so nothing is updated and the mismatch
        // is only logged. The lookup below then fails the cast.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] { existingJdo.getGuid().toString(), "CitrixLicenseJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
        }
      }
    }

    CitrixLicenseJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The JDO is looked up again so the caller gets the instance now registered in the update
      // map, whether it is new, existing or morphed.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (CitrixLicenseJdo)bjdo;
    }
    catch (ClassCastException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
        throw ex;
      }
    }

    // Before null is returned, findJdoTest runs the key comparison again so that any serial number
    // mismatch gets logged.
    if ((objToReturn == null) || (!(objToReturn instanceof CitrixLicenseJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] { "CitrixLicenseJdo" } ));
    }

    return objToReturn;
  }


  /**
   * Persists the object by delegating to persistJdo.
   *
   * @param obj CitrixLicense
   * @param ctx TopologyActionContext
   * @param stknGuidMap Map
   * @return CitrixLicenseJdo
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static CitrixLicenseJdo persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, java.util.Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext, Map");
    CitrixLicenseJdo returnValue = null;

    // Delegates to persistJdo with the source-token map.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.citrix.CitrixLicense, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Get the JDO for the corresponding object stored in the DB based on guid.
   *
   * @param obj CitrixLicense
   * @param ctx TopologyActionContext
   * @return Persistence-capable instance
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx) {

    try {
      // Returns null when the object has no GUID or the lookup fails. Nothing is thrown.
      if (!obj.hasGuid() || obj.getGuid()==null)
        return null;
      return  getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException e) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
      return null;
    }
  }

  /**
   * Looks up the stored JDO by the master GUID computed for the object.
   */
  public static com.ibm.cdb.topomgr.jdo.BaseJdo getJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense object, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);

    List guidMap = null;
    try {
      // Any failure while computing GUIDs yields null rather than an exception.
      guidMap=namingUtil.computeGuidResults(object, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, object);
    // With no master GUID but a top GUID, the object is simply not stored yet, so null is
    // returned. With neither GUID the object has no usable key, so an exception is thrown.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, object) == null)
        throw new MissingKeyException();
      return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx){
    java.sql.Connection conn = null;
    try {
      // The JDBC connection from the Kodo persistence manager is needed to resolve GUID aliases to
      // the master GUID.
      conn = (java.sql.Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
      if (master==null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master,ctx);
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    }
    finally {
      // The connection is closed on every path. If obtaining it failed, the failing close is only
      // logged.
      try {conn.close();} catch(Exception e){log_.error("Unexpected error",e);}
    }
  }


  /**
   * Queries the DB for the JDO with the given GUID at the context's version.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // Only the row for the context's version matches. The GUID is bound as a String parameter,
      // and the version is inlined into the filter.
      String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo obj = runQuerySingle(filter, paramDecl, paramList, CitrixLicenseJdo.class,ctx.getPersistenceManager());
      if (obj!=null) {
        log_.debug("com.seldelor.platform.model.topology.app.citrix.CitrixLicense found : " + guid);
        return obj;
      }

      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.citrix.CitrixLicenseJdo not found - " + filter);
      return null;
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Finds the JDO by the object's top GUID in the update map, then by its master GUID in the DB.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // A missing top GUID means the object cannot be identified, so an exception is thrown instead
    // of returning null.
    com.seldelor.platform.model.Guid guid = getTopGuid(guidMap,obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Search in JdoUpdateMap
    Set updatedJdos = updateMap.getJdos();
    // The update map is searched first so JDOs created or changed earlier in this run are found
    // before the DB is queried. Entries without a GUID are skipped.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
        continue;
      }
    }

    // Search in DB
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // With no master GUID there is nothing to look up in the DB.
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Finds the JDO by its keys; a missing key is rethrown with the model class name.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    BaseJdo jdo;

    try {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    // A missing key is rethrown with the model class name attached.
    if (missingKey)
      throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixLicense");

    return null;
  }

  /**
   * Finds the JDO by comparing keys with the JDOs in the update map, then by GUID in the DB.
   */
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Search in JdoUpdateMap, iterating through all jdos.
    Map objKeys=null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof CitrixLicenseJdo) {
          if (((CitrixLicenseJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      // Search in DB based on guid.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

    }
    finally {
      // The key map is emptied on every exit path, including exceptions.
      if (objKeys!=null) {
        objKeys.clear();
        objKeys=null;
      }
    }
    return null;
  }

  /**
   * Like findJdo, but compares keys against the object directly and logs mismatches.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return null;
  }

  /**
   * Like findSpecificJdo, but uses sameJdoTest for the comparison.
   */
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Search in JdoUpdateMap, iterating through all jdos.
    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof com.seldelor.platform.model.topology.app.citrix.CitrixLicense) {
        if (((CitrixLicenseJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
      }
    }

    // Search in DB based on guid.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return null;
  }

  /**
   * Returns true when the serial number key matches this JDO's latest serial number.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame=false;

    // compare key attributes
    if (notSame==false) {
      // An object without a serialNumber key never matches by key.
      if (objKeys.get("serialNumber")!=null) {
        String objVal = (String)objKeys.get("serialNumber");
        // findLatestValue is used so a pending serial number change in the update map takes
        // precedence over the stored value.
        String jdoVal = (String)findLatestValue(this,"serialNumber",this.jdoGetserialNumber_(this),updateMap);
        if(!stringCompare(objVal,jdoVal))
          notSame=true;
      }
      else
        notSame=true;
    }

    if (notSame)
      return false;
    return true;
  }

  /**
   * Compares the object's serial number with this JDO's latest one, logging any mismatch.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame=false;

    // compare key attributes
    if (notSame==false) {
      try {
        // Unlike sameJdo, an object with no serial number is treated as the same JDO here.
        if (obj.hasSerialNumber()) {
          // The serial number is passed through purifyString with the same argument as in
          // getJdoKeys, so both sides are compared in the same form.
          String objVal = purifyString(obj.getSerialNumber(),192);
          String jdoVal = (String)findLatestValue(this,"serialNumber",this.jdoGetserialNumber_(this),updateMap);
          if(!stringCompare(objVal,jdoVal)) {
            notSame=true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicense", jdoVal, objVal } ),new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicense", "serialNumber" } ),new Exception());
        notSame=true;
      }
    }

    if (notSame)
      return false;
    return true;
  }

  /**
   * Collects the object's key attributes by name.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.citrix.CitrixLicense obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // serialNumber is the only key. It is left out when unset, so the returned map may be empty,
    // but it is never null.
    Map keys = new HashMap(13);

    try {
      if (obj.hasSerialNumber())
           keys.put("serialNumber",purifyString(obj.getSerialNumber(),192));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] { "com.seldelor.platform.model.topology.app.citrix.CitrixLicense", "serialNumber" } ), new Exception());
    }

    return keys;
  }

  /**
   * Returns true when both JDOs have the same non-null serial number.
   */
  public boolean similarJdo(CitrixLicenseJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar=false;


    if (!notSimilar)
      if (this.jdoGetserialNumber_(this)==null || this.jdoGetserialNumber_((CitrixLicenseJdo)obj)==null) {
        notSimilar=true;
      }
      else if (!this.jdoGetserialNumber_(this).equals(this.jdoGetserialNumber_((CitrixLicenseJdo)obj)))
        notSimilar=true;

    if (notSimilar)
      return false;

    return true;
  }

}
