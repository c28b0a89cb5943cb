package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class MQStorageClassJdo extends BaseJdo implements PersistenceCapable,
                                                          MQStorageClass {

  private static Logger log_;

  public static BaseJdo getJdo(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID but a top GUID means the object is new and null tells the caller to create
    // it; with no top GUID at all the key is missing.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    } else {
      try {
        return getJdoByGuidInternal(masterGuid, ctx);
      } catch (Throwable ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
      }
    }
  }

  /** Fetches an instance based on the supplied guid. */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {

      conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

      // Map the supplied GUID to its master GUID
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

      if (master == null) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo not found : " + guid);
        return null;
      } else {
        return getJdoByGuidInternal(master, ctx);
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      try{conn.close();} catch (Exception ex) { log_.error("Unexpected error", ex); };
    }
  }

  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    // Looks up the object by running a query on the database
    try {
      StringBuffer queryString = new StringBuffer();

      // The version is written into the query text while the GUID goes in as a String parameter,
      // so only rows of the context's version match.
      queryString.append("guid_ == param1 && version_ == ");
      queryString.append(ctx.getVersion());

      List paramList = new Vector();
      paramList.add(guid.toString());
      StringBuffer paramDecl = new StringBuffer();
      paramDecl.append("java.lang.String param1");
      BaseJdo result = runQuerySingle(queryString.toString(), paramDecl.toString(), paramList, MQStorageClassJdo.class, ctx.getPersistenceManager());

      if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass found : " + guid);
        return result;
      } else {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQStorageClassJdo not found - " + queryString.toString());
        return null;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  	public static BaseJdo findJdo(MQStorageClass obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
  		// Without a top GUID the object cannot be identified, so this is an error rather than a
  		// request to create it.
  		Guid guid = getTopGuid(guidMap, obj);

  		if (guid == null) {
  			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
  			throw new MissingKeyException();
  		} else {
  			log_.debug("Looking for object " + obj + " with GUID " + guid);

  			////////////////////
  			// Check whether the object has been updated i.e. is in updateMap
  			Set updatedJdos = updateMap.getJdos();
  			// Pending updates are searched before the database so that changes not yet written are
  			// found by GUID; a JDO whose GUID is unset is logged and skipped rather than ending
  			// the search.
  			Iterator iter = updatedJdos.iterator();

  			while (iter.hasNext()) {
  				BaseJdo j = (BaseJdo)iter.next();
  				try {
  					if (j.getGuid().equals(guid)) {
  						log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
  						return j;
  					}
  				} catch (AttributeNotSetException ex) {
  					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
  				}
  			}

  			// The master GUID, not the top GUID, is the one looked up in the database.
  			Guid masterGuid = getMasterGuid(guidMap, obj);

  			if (masterGuid == null) {
  				return null;
  			} else {
  				return getJdoByGuidInternal(masterGuid, ctx);
  			}
  		}
  	}

    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findJdo(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean missingKey = false;
      try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
      } catch (MissingKeyException mkex) {
        // The exception is rethrown with the model type name so the caller can tell which object
        // lacked a key.
        missingKey = true;
      }
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass");
      }
      // Null means the object was not found and should be created.
      return null;
    }

    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findSpecificJdo(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      Map objKeys = null;
      try {
      ////////////////////
      // Check whether the object has been updated i.e. is in updateMap
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once and shared by every candidate comparison; resolving the queue
      // manager may itself query.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Pending JDOs of other types share the update map and are skipped.
        if (j instanceof MQStorageClassJdo) {
          if (((MQStorageClassJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }      
      
      return null;
    } finally {
      // The key map is cleared on every exit, including when an exception is thrown.
      if (objKeys != null) {objKeys.clear(); objKeys = null;}
    }
  }
  
    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findJdoTest(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }      
      return null;
    }    
    
    /** Looks for an instance of this object and returns it if one can be found.
        If the object needs to be created, null is passed back. */
    public static BaseJdo findSpecificJdoTest(MQStorageClass obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      ////////////////////
      // Check whether the object has been updated i.e. is in updateMap
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof MQStorageClass) {
          if (((MQStorageClassJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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

    public boolean sameJdo(MQStorageClass obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {

      boolean notSame = false;

    	if (!notSame) {

          // A key missing from objKeys counts as a mismatch here, unlike sameJdoTest, where an
          // unset attribute on obj does not count against a match.
          if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            // findLatestValue is used so that a value changed earlier in this update is compared
            // instead of the stored one.
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
            }
          } else {
            notSame = true;
          }
        }    
    	if (!notSame) {

          if (objKeys.get("queueManager") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

            if (!jdoCompare(objVal, jdoVal)) {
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

    /** Returns true if the object supplied has the same key values as the Jdo, or
        does not have a key value set (ie there is no counter to have the same value)
        false otherwise. */
    public boolean sameJdoTest(MQStorageClass obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                        throws MissingKeyException {

      boolean notSame = false;

    	if (!notSame) {
        try {
          if (obj.hasName()) {
          // The name is purified with the same limit as in getJdoKeys; change both together or
          // identical names may stop matching.
          String objVal = purifyString(obj.getName(), 192) ;
            String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);

            if (!stringCompare(objVal, jdoVal)) {
              notSame = true;
              // The new Exception is only there to put a stack trace into the log; it is never
              // thrown.
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", jdoVal, objVal}), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "name"}), new Exception());
          // An attribute reported as set that then cannot be read is treated as a mismatch, not as
          // absent.
          notSame = true;
        }
      }    
    	try {
        if (!notSame && obj.hasQueueManager()) {
          BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);

            if (!jdoCompare(objVal, jdoVal)) {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", jdoVal, objVal}), new Exception());
            }
          }
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "queueManager"}), new Exception());
          notSame = true;
      }

      if (!notSame) {
        return true;
      }
      
      return false;
    }    
    
  	public static Map getJdoKeys(MQStorageClass obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {

      // Each key is read in its own try so that failing to read one still lets the other be
      // collected.
      Map keys = new HashMap(13);

      try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192) );
      }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "name"}), new Exception());
      } try {
      if (obj.hasQueueManager()) {
        // If the queue manager cannot be resolved, the key is left out or stored as null, and
        // sameJdo then reports no match for every candidate.
        keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
      }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", "queueManager"}), new Exception());
      } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      return keys;
    }

  	/**
  	 * Both sides must have a name and a queue manager; a null on either side makes them dissimilar
  	 * rather than equal.
  	 */
  	public boolean similarJdo(MQStorageClassJdo obj) {
  		if (obj == null) {
  			return false;
  		}
  		
      boolean notSimilar = false;

    	if (!notSimilar) {
          if (jdoGetname_(this) == null || jdoGetname_(obj) == null) {
            notSimilar = true;
          } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
              notSimilar = true;
            }
          }

    	if (!notSimilar) {
        if (jdoGetqueueManager_(this) == null || jdoGetqueueManager_(obj) == null) {
          notSimilar = true;
        } else if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj))) {
            notSimilar = true;
        }
      }

      if (!notSimilar) {
        return true;
      }
      
      return false;
    }

}
