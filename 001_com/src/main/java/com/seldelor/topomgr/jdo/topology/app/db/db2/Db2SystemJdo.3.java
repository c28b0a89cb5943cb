package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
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
 * JDO for Db2System: creates, looks up, compares and updates Db2System records.
 */
public class Db2SystemJdo extends BaseJdo
	implements PersistenceCapable, Db2System {

  /** Log4j Logger variable */
  private static Logger log_;

  /**
   * To persist this object in memory.
   *
   * @param obj The object being compared with the object in the database
   * @param guidMap Contains GUIDs and sourcetoken guids for all objects in
   * this file and guids for all objects already in the database for this
   * and other files.
   * @param ctx TopologyActionContext.
   * @param processedObjs contain UPDATED objects in this file.
   * @param updateMap The running update map
   * @param stknGuidMap map of source token guid to current guid in Jdo layer
   * @exception MissingKeyException if any required keys are not found
   * @exception GuidExistsException in case of guid duplication.
   */	
    public static Db2SystemJdo persistJdo(Db2System obj, 
      java.util.List guidMap, 
      com.ibm.cdb.topomgr.context.TopologyActionContext ctx, 
      java.util.Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        	throws AccessException, MissingKeyException, GuidExistsException {

      // This stays null for a newly created JDO. It is only filled from an existing JDO that has
      // attribute priorities, and it is then passed to updateJdoByObj.
      String attrPriosFromDb = null;

      ctx.getAuditLog();
      ctx.getPersistenceManager();

      BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

      if (existingJdo == null) {
        //object does not exist in update map, and is no already 
        //in db, so we need to find or create a new one
      	Guid masterGuid = getTopGuid(guidMap, obj);
      	// Without a top GUID no key can be derived from obj, so nothing can be found or created.
      	if (masterGuid == null) {
          log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages. 
                             getFormattedString( 
                               "Jdo.E.5", 
                               new Object[] { obj } ));
    	    throw new MissingKeyException();
	      } 
      	Db2SystemJdo jdo = new Db2SystemJdo(masterGuid, ctx);

        // Update the sourcetoken to guid hash
        try{
          //Set the source token to the source toke guid hash map
          if(obj.hasSourceToken()) {
            // Objects with a source token map that token to a single GUID. Objects without one are
            // collected in a Set under the key "", so values in this map are either a Guid or a
            // Set.
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else {
            // Add to set with key as empty string ""
            if(stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(masterGuid);
              stknGuidMap.remove("");
              stknGuidMap.put("", s);

            } else {
              Set s = new HashSet();
              s.add(masterGuid);
              stknGuidMap.put("", s);
            }
          }
        } catch (AttributeNotSetException ex) {
            // stknGuid/srcId is NOT set.
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // The new JDO is registered in updateMap before updateJdoByObj runs, so findJdo, which
        // scans updateMap by top GUID, finds this instance during nested lookups and in the
        // re-lookup at the end of this method instead of going on to the database.
        updateMap.add(jdo, new JdoNewUpdate(jdo));

        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); 

        try {

          jdo.updateJdoByObj
            (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        }
        catch (GuidExistsException ex) {
          log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                                  getString("Jdo.E.1"), ex);
          throw ex;
        }

      } else {
        //object already exists in update map
 
        //but we will still need to set the sourcetoken guid
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // Obtain attribute priorities from the database 
        if (existingJdo != null && existingJdo.hasAttrPrios()) {
          // The priorities stored on the existing record are passed to updateJdoByObj below.
          attrPriosFromDb = existingJdo.getAttrPrios();

          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          }
        }

        // Update the sourcetoken to guid hash
        try{
          //Set the source token to the source toke guid hash map
          if(obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
          } else {
            // Add to set with key as empty string ""
            if(stknGuidMap.containsKey("")) {
              Set s = (Set)stknGuidMap.get("");
              s.add(existingJdo.getGuid());
              stknGuidMap.remove("");
              stknGuidMap.put("", s);

            } else {
              Set s = new HashSet();
              s.add(existingJdo.getGuid());
              stknGuidMap.put("", s);
            }
          }

        } catch (AttributeNotSetException ex) {
            // stknGuid/srcId is NOT set.
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        // A record flagged as deleted is discovered again, so the flag is cleared.
        if (existingJdo.getDeleted()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
        }
        // If the priority of our (new) object is greater than the priority 
        // of existingJdo, update the priority of existingJdo.
        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
          updateMap.add(existingJdo, 
                        new JdoPrimitiveUpdate(existingJdo, "priority", 
                        new Integer( ctx.getRequestContext().getPriority())));
        }


        // Three cases: the existing JDO is a Db2SystemJdo or a subclass and is updated in place;
        // it is a superclass and is morphed into a Db2SystemJdo; or it is an unrelated class,
        // which is only logged, and the final cast then fails.
        if (Db2SystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
          try {

            ((Db2SystemJdo) existingJdo).updateJdoByObj
              (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          }
          catch (GuidExistsException ex) {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                                     getString("Jdo.E.1"), ex);
            throw ex;
          }

          // ************************************************ //
          // UpdateJdoByObj doesn't go through all attributes //
          // ************************************************ //
         
          if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
            // updateJdoByObj does not cover runId, so it is stamped here. Only the in-place branch
            // does this.
            updateMap.add(existingJdo, 
                          new JdoPrimitiveUpdate(existingJdo, "runId", 
                          new Long(ctx.getRequestContext().getRunId())));
          }

        }
        else if (existingJdo.getClass().isAssignableFrom(Db2SystemJdo.class)) {
  
          log_.debug("Need to morph - Object exists with super "
                    + "class " + existingJdo.getClass());
  
          Db2SystemJdo jdo = null;
          try {
            // The replacement keeps the GUID and the primary key of the superclass record, so the
            // morph keeps the same identity.
            jdo = new Db2SystemJdo(existingJdo.getGuid(), ctx);
            jdo.setPk(existingJdo.getPk());
          }
          catch (AttributeNotSetException ex) {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                                     getString("Jdo.E.3"), ex);
            throw new MissingKeyException();
          }
  
          // The attributes are copied into the new JDO before morphJdo runs, and updateJdoByObj
          // runs only after both, so the incoming values override the copied ones.
          existingJdo.copyJdo(jdo, updateMap);
    
          morphJdo(existingJdo, jdo, updateMap);

          try {

            jdo.updateJdoByObj
              (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          }
          catch (GuidExistsException ex) {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                                     getString("Jdo.E.1"), ex);
            throw ex;
          }

        }
        else {
          try {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
            getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "Db2SystemJdo", existingJdo.getClass().getName()} ));
          } catch(AttributeNotSetException ex) {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }          
        }
      }  /* else */

      Db2SystemJdo objToReturn = null;

      BaseJdo bjdo = null;
      try {
           // The JDO is looked up again rather than taken from the branches above, so a JDO
           // created in this call is returned from updateMap. A JDO of an unrelated class under
           // the same GUID fails the cast below.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (Db2SystemJdo)bjdo;
      }
      catch(ClassCastException ex) {
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                  // A failed cast is reported as a GuidExistsException naming the existing record.
                  // A GUID that cannot be read is only logged, and null is returned.
                  bjdo.getGuid();
                  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }catch(AttributeNotSetException iex) {
                  log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);


            }catch(GuidExistsException iex) {
                  log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                  throw iex;
            }
      }

      // findJdoTest is called only for its logging: sameJdoTest logs every key mismatch. The
      // caller still receives null.
      if(objToReturn == null || !(objToReturn instanceof Db2SystemJdo)) {
        findJdoTest(obj, ctx, updateMap);
        log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString
                   ("Jdo.E.6", new Object[] {"Db2SystemJdo"}));
      }

      return objToReturn;
    }

    /** To persist this object in memory. It is a wrapper method for the
     * persistJdo(obj, stknGuidMap, ctx) method.
     *
     * @param obj The object being compared with the object in the database
     * @param ctx TopologyActionContext.
     * @param stknGuidMap map of source token guid to current guid in Jdo layer
     * @exception MissingKeyException if any required keys are not found
     * @exception GuidExistsException in case of guid duplication.
     */
  public static Db2SystemJdo persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2System obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2System, " +
               "TopologyActionContext, Map");
    Db2SystemJdo returnValue = null;
    // This delegates to the three-argument persistJdo. The only additions are entry and exit
    // logging.
    returnValue =  persistJdo( obj,  stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2System, " +
               "TopologyActionContext, Map");
    return returnValue;
  }

      
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.db.db2.Db2System obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx) {
		try { 
    // Without a GUID nothing can be looked up, so null is returned without touching the database.
    if (!obj.hasGuid() || obj.getGuid() == null){
    		return null; //We cannot find such object if its guid is not there
		  } 
    return getJdoByGuid(obj.getGuid(), ctx);
	} catch (AttributeNotSetException ex) {
    log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		return null;
	}
    }


  public static BaseJdo getJdo(Db2System obj, 
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    // Any failure while computing GUIDs is logged and yields null instead of propagating.
    try {
      guidMap = namingUtil.computeGuidResults
                                (obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

      // If there is no top GUID, obj has no usable key. If there is a top GUID but no master GUID,
      // obj is treated as not stored yet, and null is returned.
      Guid masterGuid = getMasterGuid(guidMap, obj);
      if (masterGuid == null) {
        if (getTopGuid(guidMap, obj) == null) {
          throw new MissingKeyException();
        }
        else {
          return null;
        }
      }

      try {

        return getJdoByGuidInternal(masterGuid, ctx);

      }
      catch (Throwable ex) {
        log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }  



	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {
      conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      // The GUID may be an alias, so it is resolved to its master for this version before the
      // query runs.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo not found : " + guid);
				return null;
      }

      return getJdoByGuidInternal(master, ctx);

    } catch (Exception ex) {
      log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
		try {
		  conn.close();
		} catch (Exception ex) {
			log_.error("Unexpected error", ex);
		}
	}
  }


  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The version is written into the filter text, while the GUID is bound as a String
      // parameter. A version of 3 gives "guid_ == param1 && version_ == 3".
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";

      BaseJdo result = runQuerySingle(filter, paramDecl, paramList, Db2SystemJdo.class, ctx.getPersistenceManager());
      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.db.db2.Db2System found : " + guid);
				return result;
      }
      log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SystemJdo not found - " + filter);
      return null;
    } catch (Exception ex) {
      log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }  
    
  /**
   * The pending JDOs in updateMap are searched by top GUID first. Only if none matches is the
   * database searched, by master GUID.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.db.db2.Db2System obj, 
  								List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException {

  	Guid guid = getTopGuid(guidMap, obj);
  	if (guid == null) {
      log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.
                             	getFormattedString(
                                "Jdo.E.5",
                          	    new Object[] { obj }));
  		throw new MissingKeyException();
  	}
    log_.debug("Looking for object " + obj + " with GUID " + guid);
  	Set updatedJdos = updateMap.getJdos();
  	Iterator iter = updatedJdos.iterator();
  	while (iter.hasNext()) {
  		BaseJdo j = (BaseJdo)iter.next();
      try {
    	// A JDO whose GUID is not set is logged and skipped, and the scan continues.
    	if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
  			return j;
        }
      }
      catch (AttributeNotSetException ex) {
				log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
  	}
  	
  	Guid masterGuid = getMasterGuid(guidMap, obj);
  	if (masterGuid == null) {
  		return null;
  	} 
  	return getJdoByGuidInternal(masterGuid, ctx);
  }

    /**
     * This wraps findSpecificJdo. A missing key is rethrown with the model type name, and null
     * means no match.
     */
    public static BaseJdo findJdo(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      boolean missingKey = false;
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      }
      catch (MissingKeyException mkex) {
        missingKey = true;
      }

      if (missingKey) {
        throw new MissingKeyException(
          "com.seldelor.platform.model.topology.app.db.db2.Db2System");
      }

      return null;
    }



    public static BaseJdo findSpecificJdo(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Map objKeys = null;
      try {

        Set updatedJdos = updateMap.getJdos();

        // The keys of obj are resolved once for all candidates. The finally block clears them on
        // every exit, including exceptions.
        objKeys = getJdoKeys(obj, ctx, updateMap);

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          BaseJdo j = (BaseJdo)iter.next();
          // Only Db2SystemJdo instances are compared. One matching key attribute is enough to
          // return a candidate.
          if (j instanceof Db2SystemJdo) {
            if (((Db2SystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
              return j;
  	        }
          }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      }
      finally {

        if (objKeys != null) {
          objKeys.clear();
          objKeys = null;
        }

      }

      return null;
    }



    /**
    * @return 'null' if key not found, the corresponding JDO otherwise <br>
    */
    public static BaseJdo findJdoTest(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return null;

    }
  
    
    public static BaseJdo findSpecificJdoTest(Db2System obj, 
      TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Set updatedJdos = updateMap.getJdos();

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {

        BaseJdo j = (BaseJdo)iter.next();

        if (j instanceof Db2System) {

          if (((Db2SystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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

    /** Compares the key values in objKeys with the latest key values of this JDO.
     * 
     * @param ctx TopologyActionContext.
     *
     * @return true if one of the key attributes matches, false otherwise.
     */
    public boolean sameJdo(Db2System obj,
      Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap) {

  // A match on either key, host or managedSystemName, is enough for true. A key missing from
  // objKeys counts as a mismatch for that key.
  boolean notSame = false;


  if (! notSame) {

    if (objKeys.get("host") != null) {

    BaseJdo objVal = (BaseJdo)objKeys.get("host");
    // The host is compared as a JDO reference through jdoCompare. updateMap is passed to
    // findLatestValue along with the stored field value.
    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);

    if(!jdoCompare(objVal, jdoVal)) {

      notSame = true;

    }

    } else {

        notSame = true;

    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

  // The flag is reset so that managedSystemName is judged on its own, whatever the host result
  // was.
  notSame = false;

  if (! notSame) {

    if (objKeys.get("managedSystemName") != null) {

    String objVal = (String)objKeys.get("managedSystemName");
    String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

    if(!stringCompare(objVal, jdoVal)) {

      notSame = true;

    }

    } else {

        notSame = true;

    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

      return false;
    }

    /**
     * Compares the key attributes of obj with the latest key values of this
     * JDO, logging every mismatch.
     * @param ctx TopologyActionContext.
     *
     * @return true if one of the key attributes matches, false otherwise.
     */
    public boolean sameJdoTest(Db2System obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {


  // This follows the same any-key rule as sameJdo, but it derives the keys from obj directly and
  // logs each mismatch or unset key.
  boolean notSame = false;


  if (! notSame) {

    try {

      if (obj.hasHost()) {
      BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "host", jdoGethost_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) {
        notSame = true;
              log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                                                      {"com.seldelor.platform.model.topology.app.db.db2.Db2System", jdoVal, objVal}), new Exception());
      }
      }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "host"}), new Exception());
            notSame = true;
    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

  notSame = false;

  if (! notSame) {

    try {

      if (obj.hasManagedSystemName()) {
      // The name is cut by purifyString with the same 192 limit that getJdoKeys uses, so both
      // comparisons see the same value.
      String objVal = purifyString( obj.getManagedSystemName(), 192);
      String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) {
        notSame = true;
              log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                                                      {"com.seldelor.platform.model.topology.app.db.db2.Db2System", jdoVal, objVal}), new Exception());
      }
      }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "managedSystemName"}), new Exception());
            notSame = true;
    }

  }

  if (! notSame) {
    // key attribute found. we can return
    return true;
  }

      return false;

    }

    /**
     * Retrieves all keys from obj (BaseJdo access).
     *
     * @param obj the object to look for
     * @param ctx TopologyActionContext.
     *
     * @return non-<b>null</b> Map with the key values that are set on obj.<br>
     */
    public static Map getJdoKeys(Db2System obj,
    TopologyActionContext ctx, JdoUpdateMap updateMap) {

      // The map holds only keys that are set on obj. host can map to null when no
      // ComputerSystemJdo is found, and sameJdo treats that the same as an absent key.
      Map keys = new HashMap(13);

      try {

    if (obj.hasHost()) {
    keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
    }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "host"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

      try {

    if (obj.hasManagedSystemName()) {
    keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }

    } catch (AttributeNotSetException ex) {
            // key is NOT set.
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.seldelor.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                                                         {"com.seldelor.platform.model.topology.app.db.db2.Db2System", "managedSystemName"}), new Exception());
    }

      return keys;

    }


    /** execute similar to jdoCompare on all key attributes.
     * This is used in case of member JDO that point to the same object JDO.
     * @param obj the JDO to compare with
     * @return true if similar; false otherwise.
     */
	public boolean similarJdo(Db2SystemJdo obj) {
      // Both JDOs must have a key set for it to count. host is compared through its own
      // similarJdo, while managedSystemName needs exact equality.
      if (obj == null) {
        return false;
      }
	  boolean notSimilar;

      //key attribute host
    notSimilar = false;
  if (! notSimilar) {
    if (jdoGethost_(this) == null || jdoGethost_(obj) == null) {
      notSimilar = true;
    } else if (! jdoGethost_(this).similarJdo(jdoGethost_(obj)) ) {
      notSimilar = true;
    }
  }
  if (! notSimilar) {
    // key attribute found. we can return
    return true;
  }
      //key attribute managedSystemName
    notSimilar = false;
  if (! notSimilar) {
    if (jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null) {
      notSimilar = true;
    } else if (! jdoGetmanagedSystemName_(this).equals( jdoGetmanagedSystemName_(obj)) ) {
      notSimilar = true;
    }
  }
  if (! notSimilar) {
    // key attribute found. we can return
    return true;
  }


      // no key attribute matched
      return false;

    }
}
