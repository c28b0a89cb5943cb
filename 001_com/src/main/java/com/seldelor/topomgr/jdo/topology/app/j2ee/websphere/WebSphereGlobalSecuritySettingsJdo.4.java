package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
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
 * JDO persistence, lookup and matching logic for WebSphere global security
 * settings objects.
 */
public class WebSphereGlobalSecuritySettingsJdo extends BaseJdo
                                                implements PersistenceCapable,
		                                                                                             WebSphereGlobalSecuritySettings {

	// static logger for trace messages
  private static Logger log_;

  /**
   * Retrieve and update and/or create a corresponding object in
   * the database (JDO) based on the original object.
   * This is used for "create" rather than "load".
   * @param obj WebSphereGlobalSecuritySettings object to retrieve or create
   * @param guidMap the GUID map to use
   * @param ctx the TopologyAction context to use
   * @param processedObjs objects we have already processed (guard for cycles)
   * @param updateMap stored changes to the repository
   * @return the corresponding JDO object for the original model object
   * @exception AccessException a database interaction error happened
   */
public static WebSphereGlobalSecuritySettingsJdo persistJdo(WebSphereGlobalSecuritySettings obj,
			                                          List guidMap,
			                                          TopologyActionContext ctx,
			                                          Set processedObjs,
			                                          JdoUpdateMap updateMap,
			                                          Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
                        // attrPriosFromDb stays null if obj is new
                        String attrPriosFromDb = null;
    // process the parents first
    try {
      // The parent is persisted before this object is looked up or created, so lookups of the
      // parent later in this call can find it among the pending updates.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }    } catch (AttributeNotSetException ex) {
      // continue on, the required attribute was not set
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
	 // the GUID already exists
	 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	 // A missing parent attribute is only logged. A GUID clash aborts the whole persist before
	 // anything for this object is queued.
	 throw ex;
	 }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
	 // Throws MissingKeyException when obj has no top GUID. Otherwise it searches the pending
	 // updates first, then the database by master GUID.
	 BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// check if it's already in the repository
    if (existingJdo == null) {
      // no, need to create the object
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        // did not get a GUID
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
			                                                                          new Object[] {obj}));
        throw new MissingKeyException();
      }
      WebSphereGlobalSecuritySettingsJdo jdo = new WebSphereGlobalSecuritySettingsJdo(masterGuid, ctx); 
                                try { 
                                        // The value type depends on the key. A source token maps
                                        // to a single GUID, and a repeated token keeps only the
                                        // last GUID. The empty key maps to a Set that collects the
                                        // GUIDs of every object persisted without a token. Code
                                        // reading stknGuidMap has to expect both value types.
                                        if (obj.hasSourceToken()) { 
                                                // queue up the token for feedback generation 
			stknGuidMap.put(obj.getSourceToken(), masterGuid); 
			                                                } else { 
			                                                                // no source token, collect the GUID under the empty key 
			            if (stknGuidMap.containsKey("")) { 
			                  // this key has been seen already, add to the set 
			                Set s = (Set) stknGuidMap.get(""); 
			                s.add(masterGuid); 
			                          stknGuidMap.remove(""); 
			                                                    stknGuidMap.put("", s); 
			                              } else { 
			                                  // first occurrence of this key 
			                              Set s = new HashSet(); 
			                              s.add(masterGuid); 
			                              stknGuidMap.put("", s); 
			                            } 
			                                                } 
			                                        } catch (AttributeNotSetException ex) { 
			                                                // A failure reading the source token is only logged.
			                                                // The object is still registered and updated below.
			                                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
			                                        } 
      // The new object is registered in updateMap before updateJdoByObj runs. findJdo scans
      // updateMap by GUID, so the lookup at the end of this method, and any lookup made during the
      // update, finds this object.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                                try {
                 jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                        // the GUID already exists
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	       throw ex;
	      }
    } else {
			// no longer need to create the object
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			        if (existingJdo != null) { 
					                                                // Attribute priorities come only from a stored
					                                                // object. For a new object, attrPriosFromDb stays
					                                                // null when it is passed to updateJdoByObj.
					                                                if(existingJdo.hasAttrPrios()) 
					                                                                        attrPriosFromDb = existingJdo.getAttrPrios(); 
					                                                        if(attrPriosFromDb != null) 
					                                                                          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					                                                } 
			        try { 
			                // Same token bookkeeping as for a new object, but it uses the GUID of
			                // the stored object. That GUID is the master GUID when the object was
			                // loaded from the database.
			                if (obj.hasSourceToken()) { 
			                          // queue up the token for feedback generation 
				                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid()); 
				                        } else { 
				                                    // no source token, collect the GUID under the empty key 
				                if (stknGuidMap.containsKey("")) { 
				                            // this key has been seen already, add to the set 
				                          Set s = (Set) stknGuidMap.get(""); 
				                              s.add(existingJdo.getGuid()); 
				                                        stknGuidMap.remove(""); 
				                                            stknGuidMap.put("", s); 
				                                      } else { 
				                                                  // first occurrence of this key 
				                                      Set s = new HashSet(); 
				                                            s.add(existingJdo.getGuid()); 
				                                                stknGuidMap.put("", s); 
				                                          } 
				                        } 
			                      } catch (AttributeNotSetException ex) { 
			                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
			                            } 
      // Finding a deleted object revives it by queuing deleted=false before the attribute update.
      if (existingJdo.getDeleted()) {
        // the object exists, but was deleted
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }      // take over the request's priority if it is lower than the stored one
                        // A smaller number wins. The stored priority is replaced only when the
                        // request's value is lower: stored 5 with request 3 gives 3, while request
                        // 7 leaves 5.
                        if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", 
                                                                                                new Integer(ctx.getRequestContext().getPriority())));
      // There are three cases. An object of this class or a subclass is updated in place. An
      // object of a superclass is replaced by a new object of this class. An unrelated class is
      // only logged, and updateJdoByObj is not called for it.
      if ((WebSphereGlobalSecuritySettingsJdo.class.isAssignableFrom(existingJdo.getClass()))) {
        // yes, loaded correct JDO class
                                 try {
	          ((WebSphereGlobalSecuritySettingsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                                        } catch (GuidExistsException ex) {
                                                // the GUID already exists
	                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                throw ex;
	               }
                                                                  // The run id is queued only when it differs from the
                                                                  // request's run id. Persisting the same object twice
                                                                  // in one run therefore adds no second runId update.
                                                                  if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                                                                                                 updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", 
                                                                                                                                                                              new Long(ctx.getRequestContext().getRunId())));
                                                                  }
      } else if (existingJdo.getClass().isAssignableFrom(WebSphereGlobalSecuritySettingsJdo.class)){
        // no, loaded an object of a super class, need to morph!
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                                WebSphereGlobalSecuritySettingsJdo jdo;
                                try {
                                  // The replacement keeps the GUID and primary key of the stored
                                  // object, so it takes over the same repository identity. If
                                  // either is unset, a MissingKeyException is thrown and no
                                  // replacement is made.
                                  jdo = new WebSphereGlobalSecuritySettingsJdo(existingJdo.getGuid(), ctx);
                                  jdo.setPk(existingJdo.getPk());
                                } catch (AttributeNotSetException ex) {
                                  // this should not happen, because an existing object should have a GUID and a PK
                                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                  throw new MissingKeyException();
                                }
                                // first copy the base class stuff ...
                                existingJdo.copyJdo(jdo, updateMap);
	         // then update the rest ...
	          morphJdo(existingJdo, jdo, updateMap);
                                try {
	           jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	          } catch (GuidExistsException ex) {
	                  // the GUID already exists
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         throw ex;
	        }
      } else {
                            // the existing object has an unrelated class
      try {
                                log_.error(
	                                                                                                                  TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
			                                                                                                                                                                                                                          new Object[] {existingJdo.getGuid().toString(), 
			                                    "WebSphereGlobalSecuritySettingsJdo",
		                                                                                                                                                                                                                      existingJdo.getClass().getName()}));
      } catch (AttributeNotSetException ex) {
	                                // this should never happen
	                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                                }
      }    } 
    // ensure that we return the correct type
    WebSphereGlobalSecuritySettingsJdo objToReturn = null;
    BaseJdo bjdo = null;
    try { 
      // The result is looked up again instead of using the local variables. This returns whichever
      // object with the top GUID updateMap holds after the create or morph. If that object is of
      // another class, the cast below fails.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebSphereGlobalSecuritySettingsJdo) bjdo;
    } catch (ClassCastException ex) {
      // incorrect class type, and this should never happen
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // On a cast failure, a GuidExistsException carrying existingJdo's GUID is logged and
      // rethrown. If bjdo has no GUID, the failure is only logged and null is returned.
      try {
       bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), 
                                                                                                     existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);          // should never happen ....
       } catch (GuidExistsException iex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }    }
    // A null result only triggers findJdoTest, whose comparison logs any parent mismatch, followed
    // by an error message. Null is still returned to the caller.
    if (objToReturn == null || !(objToReturn instanceof WebSphereGlobalSecuritySettingsJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
										                                                           new Object[] { "WebSphereGlobalSecuritySettingsJdo" }));
    }    return objToReturn;
  }
  /**
   * Retrieve and update and/or create a corresponding object in
   * the database (JDO) based on the original object.
   * This is used for "create" rather than "load".
   * @param obj WebSphereGlobalSecuritySettings object to retrieve or create
   * @param ctx the TopologyAction context to use
   * @param stknGuidMap the map to store source tokens and their GUIDs
   * @return the corresponding JDO object for the original model object
   * @exception AccessException a database interaction error happened
   * @exception MissingKeyException the object does not contain
required data
   * @exception GuidExistsException the object contain a GUID that
clashes with the GUIDs of the graph
   */  public static WebSphereGlobalSecuritySettingsJdo persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
	                                                                            TopologyActionContext ctx, Map stknGuidMap)
	    throws AccessException,
		                  MissingKeyException, GuidExistsException
		  {
		          log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext, Map");
		        WebSphereGlobalSecuritySettingsJdo returnValue = null;
		                        returnValue = (WebSphereGlobalSecuritySettingsJdo) 
		                                        persistJdo(obj, stknGuidMap, ctx);
		              log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings, TopologyActionContext, Map");
		        return returnValue;
		      }
  
    /**
   * Retrieve the corresponding object from
   * the database (JDO) based on the input object.
   * @param obj WebSphereGlobalSecuritySettings object to retrieve
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object, or null
   */public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, TopologyActionContext ctx) {    try {
      // A missing or null GUID yields null without touching the database.
      if (obj.hasGuid() && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
		      }
    } catch (AttributeNotSetException ex) {
      // should never happen, we just check for that ...
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }    return null;
  }
	 
 
   /**
   * Retrieve an object from
   * the database (JDO) based on the input object.
   * @param obj WebSphereGlobalSecuritySettings object to retrieve
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception com.seldelor.topomgr.MissingKeyException
  the object does not have the required identifiers for finding it
   */  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
                TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException
	  {
	          // we need to use the primary business key
	        // the PK may be valid in this context, but not valid anywhere else ...
	          NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	                // compute the key
	          HashMap dependencyMap = new HashMap(13);
	          List guidMap = null;
                // Any failure while computing the GUIDs, including an Error, is logged and
                // reported as not found (null) rather than thrown.
                try {
			                                guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
			                                                                                                  ctx.getVersion());
			                        } catch (Throwable ex) {
					        // should never happen
				        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	              return null;
	                }	          // now is the time for an existence check ...
	          Guid masterGuid = getMasterGuid(guidMap, obj);
	          // MissingKeyException is thrown only when neither a master nor a top GUID can be
	          // derived. A top GUID without a master means the object is not stored, so null is
	          // returned.
	          if (masterGuid == null) {
	              Guid topGuid = getTopGuid(guidMap, obj);
	                        if (topGuid == null) {
	                                        // neither a master nor a top GUID was found
			                throw new MissingKeyException();
			                      }
	              // there is a top GUID, but nothing is stored for it
	            } else {
			                  // we found it, let's use that
			                try {
	                  return getJdoByGuidInternal(masterGuid, ctx);
	                } catch (Throwable ex) {
					                 // should never happen
						         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	                 return null;
	              }
	          }	          // no result found, return null
		          return null;
		        }

  /**
   * Get an object from the database, given its GUID or one of its aliases.
   * @param guid guid of the object to be retrieved
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object, or null
   */
public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    Connection conn = null;
    try {
      // The GUID may be an alias, so it is first resolved to its master GUID through a JDBC
      // connection taken from the Kodo persistence manager.
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null) {
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo not found : " + guid);
	      return null;
      } else {
	return getJdoByGuidInternal(master, ctx);
      }
      } catch (Exception ex) {
      // Every failure, including a failed alias lookup, is reported as null. Callers can tell an
      // error from "not found" only through the log.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
  } finally {
      // The connection is closed on every path, including the early return for an unknown GUID.
      try {
        conn.close();
      } catch (Exception ex) {
        // this should not happen ...
        log_.error("Unexpected error", ex);
      }    }
}  /**
   * Retrieve an object from the database, given its master GUID.
   * @param guid guid of the object to be retrieved
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object, or null
   */
protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // get the object from the database
      String filter = "guid_ == param1" +
                      " && version_ == " + ctx.getVersion() 
;      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
       BaseJdo result = runQuerySingle(filter, paramDecl, paramList,
                WebSphereGlobalSecuritySettingsJdo.class,
                ctx.getPersistenceManager());
       if (result != null) {
        log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings found : " + guid);
        return result;
      } else {
                // this should not happen
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettingsJdo not found - " + filter);
        return null;
      }
    } catch (Exception ex) {
      // Query failures are logged and reported as null, the same as no match.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }  /**
   * Find the object among the updated objects using its GUID from the NamingUtility.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param guidMap the computed GUID map
   * @param ctx the TopologyAction context to use
   * @param updateMap the list of JDO updates created earlier in the current operation
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains insufficient information to identify itself in the JDO map.
   */
 
   public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
                List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    throws MissingKeyException
	  {
	        Guid guid = getTopGuid(guidMap, obj);
	        if (guid == null) {
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
			                         new Object[] {obj}));
	              // did not get a GUID
				        throw new MissingKeyException();
	                      } else {
	                        // there is a GUID in the object
	          log_.debug("Looking for object " + obj + " with GUID " + guid);
	            // Pending updates are searched before the database. An object created or changed
	            // earlier in this operation is therefore returned instead of its stored state.
	            Set updatedJdos = updateMap.getJdos();
	                    Iterator iter = updatedJdos.iterator();
	                        while (iter.hasNext()) {
	                                BaseJdo j = (BaseJdo) iter.next();	        
                   // A pending object whose GUID is unset is logged and skipped, and the search
                   // continues.
                   try {
	            if (j.getGuid().equals(guid))  {
		      // yes, we have it
		     log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		              }
         } catch (AttributeNotSetException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		     }
        }	          Guid masterGuid = getMasterGuid(guidMap, obj);
		          // The database is consulted only with the master GUID. A top GUID that has no
		          // master means the object is not stored.
		          if (masterGuid == null) {
			                // can't find it, no master guid
		              return null;
	            } else {
			                  // we found it, let's load the object
	              return getJdoByGuidInternal(masterGuid, ctx);
	            }
	          }	  }

  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception com.seldelor.topomgr.MissingKeyException
  the given object contains insufficient information to identify itself in the JDO map.
   */  
 	  		  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
	                        TopologyActionContext ctx,
	                        JdoUpdateMap updateMap
	                        )
	    throws MissingKeyException
			  {
    // A MissingKeyException from findSpecificJdo is rethrown with the model class name as its
    // message. Any other miss returns null.
    boolean missingKey = false;
			          try {
				          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
					          if (jdo != null) {
			          return jdo;
				          }
			        } catch (MissingKeyException mkex) {
			                // remember this
				          missingKey = true;
			        }
			        if (missingKey) {
			                  throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");
			                    } else {
			                                  // that's all ...
					              return null;
					            }
			        }

  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains
insufficient information to identify itself in the JDO map.
   */  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
	                                               TopologyActionContext ctx,
                                                                                       JdoUpdateMap updateMap)
		    throws MissingKeyException
		  {
			          // this is a good implementation of "equals()" for this object
	          Set updatedJdos = updateMap.getJdos();
                        Map objKeys = null;
                        try {
		          // Keys are computed once and compared against each pending object of this class.
		          // Only then is the database consulted through getJdo.
		          objKeys = getJdoKeys(obj, ctx, updateMap);
			          Iterator iter = updatedJdos.iterator();
	                                while (iter.hasNext()) {
		                BaseJdo j = (BaseJdo) iter.next();
	                        if (j instanceof WebSphereGlobalSecuritySettingsJdo) {
	                if (((WebSphereGlobalSecuritySettingsJdo) j).sameJdo(obj, objKeys,
	                                                                                                 ctx, updateMap)) {
	        // found it ...
	      return j;
                                                        }
	          }
	      }
	      // It's not among the updated, but might be among the existing
			          // try to load it
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) {
		                  return jdo;
			        }
	              } finally {
                                        // The key map is cleared on every exit, including when
                                        // getJdo throws MissingKeyException.
                                        if (objKeys != null)
                                                objKeys.clear();
                                        objKeys = null;
                                }
		return null;
	      }

	      
  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains
insufficient information to identify itself in the JDO map.
   */  
public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
	                                  TopologyActionContext ctx,
                                                                                JdoUpdateMap updateMap)
		    throws MissingKeyException
		  {
	      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
				      if (jdo != null) {
					      return jdo;
		              }
	              // that's all ...
		    return null;
		  }

  /**
   * Find the object among the updated objects by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to look for
   * @param ctx the TopologyAction context to use
   * @return the corresponding JDO object for the original model
object
   * @exception MissingKeyException the given object contains
insufficient information to identify itself in the JDO map.
   */  
 public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj,
		                                           TopologyActionContext ctx,
                                                                                                   JdoUpdateMap updateMap)
			                throws MissingKeyException
			          {						          // this is a good implementation of "equals()" for this object
			                                  Set updatedJdos = updateMap.getJdos();
				                Iterator iter = updatedJdos.iterator();
				                        while (iter.hasNext()) {
				                                        BaseJdo j = (BaseJdo) iter.next();
				                        // This is the same search as findSpecificJdo. Matching
				                        // uses sameJdoTest instead, which resolves the parent for
				                        // each candidate and logs mismatches.
				                        if (j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings) {
			                if (((WebSphereGlobalSecuritySettingsJdo) j).sameJdoTest(obj, ctx, updateMap)) {
			                                                // found it ...
			          return j;
					                                }
					          }
			  }
				          // It's not among the updated, but might be among the existing
					          // try to load it
				  BaseJdo jdo = getJdo(obj, ctx, updateMap);
			      if (jdo != null) {
			              return jdo;
			            }
		            // it's not there
			      return null;
		      }

  /**
   * Check this JDO object if it equals the given model object by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to compare to
   * @param objKeys the set of keys for the object
   * @param ctx the TopologyAction context to use
   * @param updateMap the known object updates
   * @return true if the JDO object has the same identifiers as the model object
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, Map objKeys,
		                       TopologyActionContext ctx,
                                       JdoUpdateMap updateMap)
    {
	                                   boolean notSame = false;
		    if (!notSame) {
			            // The parent is the only identifying attribute. If the keys hold no
			            // parent, or the parent resolved to null, the object never matches by
			            // comparison.
			            if (objKeys.get("parentWebSphereGlobalSecuritySettings") != null) {
			                          BaseJdo objVal = 
			                                                            (BaseJdo) objKeys.get("parentWebSphereGlobalSecuritySettings");
			                      // The current parent is read through findLatestValue with
			                      // updateMap, not from the field alone.
			                      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
			                                                                                                        "parent",
			                                                                                                        jdoGetparentWebSphereGlobalSecuritySettings_(this),
			                                                                                                        updateMap);
			              notSame = !jdoCompare(objVal, jdoVal);
			                      } else {
			                                  notSame = true;
			                              }
			          }
		            if (!notSame) {
			          return true;
			        } else {
			                              return false;
			                          }
		    }
	    /**
   * Check this JDO object if it equals the given model object by doing a comparison.
   * @param obj the WebSphereGlobalSecuritySettings object to compare to
   * @param ctx the TopologyAction context to use
   * @param updateMap the known object updates
   * @return true if the JDO object has the same identifiers as the model object
   * @exception com.seldelor.topomgr.MissingKeyException
  the object does not have the required identifiers for finding it
   */  
public boolean sameJdoTest(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
	                                 TopologyActionContext ctx,
                                                                               JdoUpdateMap updateMap)
		                   throws MissingKeyException
		                 {
			                         boolean notSame = false;
				                           if (!notSame) {
					  try {
			                          // Unlike sameJdo, an obj without a parent is not compared at
			                          // all and counts as the same.
			                          if (obj.hasParent()) {
			                  BaseJdo objVal = (BaseJdo) WebSphereCellJdo.findJdo(obj.getParent(), 
	                                                                             ctx,
				                                                                    updateMap);
				                        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, 
				                                                                                                "parent",
				                                                                                                jdoGetparentWebSphereGlobalSecuritySettings_(this),
				                                                                                                updateMap);
				                          notSame = !jdoCompare(objVal, jdoVal);
				        // A mismatch is logged with a new Exception so the log carries a stack
				        // trace. Nothing is thrown.
				        if (notSame) {
				                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
						                                                                                                                  new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", 
						                                                                                                                                     jdoVal, objVal }), new Exception());
				                            }
				                        }
				                } catch (AttributeNotSetException ex) {
			                                // continue on, this is okay, the attribute might not have been set
				                          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			                                                                                                                                new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", 
			                                                                                                                                    "parent" }), new Exception());
							                      // An unset parent attribute counts as not the same.
							                      notSame = true;
									              }
								  }
					                    if (!notSame) {
							                    return true;
							                            } else {
							              return false;
								          }
		          }
	    /**
   * Creates a map comprising object keys of model objects for this JDO object
   * @param obj WebSphereGlobalSecuritySettings model object
   * @param ctx the TopologyAction context to use
   * @param updateMap the known object updates
   * @return a map comprising object keys of model objects for this JDO object
   */
 public static Map getJdoKeys(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings obj, 
                                                                                                        TopologyActionContext ctx,
                                                                                                        JdoUpdateMap updateMap
		        ) {
	                              // Only the parent is keyed. The entry is absent when obj has no
	                              // parent or the lookup fails. It holds null when
	                              // WebSphereCellJdo.findJdo finds nothing. sameJdo treats both
	                              // cases as no match.
	                              Map keys = new HashMap(13);
	      try {
		              if (obj.hasParent()) {
			                              keys.put("parentWebSphereGlobalSecuritySettings", 
			                                                                                                           (BaseJdo) WebSphereCellJdo.findJdo(obj.getParent(), 
					                                                                                                                                               ctx, 
					                                                                                                                                            updateMap));
					              }
		      } catch (AttributeNotSetException ex) {
		            // continue on, this is okay, the attribute might not have been set
	              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		          // Lookup failures are logged, and the possibly empty map is returned instead of
		          // throwing.
		          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			                                                           new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", 
			                                                                              "parent" }), new Exception());
		    } catch (MissingKeyException mkex) {
		          // continue on, the parent could not be identified
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}		    return keys;
}
   /*
   * Check this JDO object if it is similar to the given JDO object.
   * @param obj the JDO object to compare to
   * @return true if the JDO object has the same content as the JDO object
   */
 public boolean similarJdo(WebSphereGlobalSecuritySettingsJdo obj) {
	 // No content attributes are compared, so any non-null argument counts as similar.
	 if (obj == null) {
		             return false;
		         }
		       boolean notSimilar = false;
		       if (!notSimilar) {
		               return true;
		       } else {
		                           return false;
		       }
  }
}
