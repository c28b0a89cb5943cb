package com.seldelor.topomgr.jdo.workflow;
import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;

/**
 * Persistence-capable JDO for workflow runtime records. Locates, matches and
 * persists workflow runtime records, resolving them by GUID or by key.
 */
public class WorkflowRuntimeJdo extends com.ibm.cdb.topomgr.jdo.BaseJdo implements com.seldelor.platform.model.workflow.WorkflowRuntime, javax.jdo.spi.PersistenceCapable {
  private static com.seldelor.platform.logger.Logger log_;

/**
 * Returns the jdo for obj: it is created, updated in place, or morphed from a superclass record,
 * and obj's source token is recorded against its GUID in stknGuidMap. Null is returned when the
 * stored record cannot be used as a WorkflowRuntimeJdo.
 */
public static WorkflowRuntimeJdo persistJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, java.util.List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
    String attrPriosFromDb = null; // Prioritization

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo throws MissingKeyException when no top GUID can be computed, so a missing key aborts
    // before anything is added to updateMap.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
        com.seldelor.platform.model.Guid masterGuid = getTopGuid(guidMap, obj);
        if (masterGuid == null) {
                String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                        obj
                });
                log_.error(msg);
                throw new com.ibm.cdb.topomgr.MissingKeyException();
        }

        // A new jdo takes the top GUID as its identity.
        WorkflowRuntimeJdo jdo = new WorkflowRuntimeJdo(masterGuid, ctx);

        ////////////////////////////////////////////////////////////////////
        //start  code that places the source token/GUID info into the stknGuidMap
        ////////////////////////////////////////////////////////////////////
        try {
            // Objects with a source token map that token to their GUID. All objects without one
            // share a single Set of GUIDs under the no-token key. A failure reading the token is
            // logged and does not stop the persist.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), masterGuid);
            } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } // end else
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        ////////////////////////////////////////////////////////////////////////
        //end code that places the source token/GUID info into the stknGuidMap
        ///////////////////////////////////////////////////////////////////////

        //first time we've seen this object, set up jdo
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // The new jdo is already in updateMap at this point, so a findJdo by this GUID during
            // the nested update returns it rather than creating a second one.
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); // Prioritization
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) { //possibility of obtaining a different object for the masterGuid
                // log it and rethrow
                String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                log_.error(msg, ex);
                throw ex;
            }
    } else {
        //we already have a jdo
        updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

        // Stored attribute priorities are passed on to updateJdoByObj; for a new object they stay
        // null.
        if ((existingJdo !=null) && (existingJdo.hasAttrPrios())) { // Prioritization: check if attr pri list in db and store it
            attrPriosFromDb = existingJdo.getAttrPrios();
            if(attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
        }

        ////////////////////////////////////////////////////////////////////
        //start  code that places the source token/GUID info into the stknGuidMap
        ////////////////////////////////////////////////////////////////////
        try {
            // Same bookkeeping as for a new object, using the GUID of the existing jdo.
            if (obj.hasSourceToken()) {
                stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            } else {
                if (stknGuidMap.containsKey("")) {
                    java.util.Set s = (java.util.Set) stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    java.util.Set s = new java.util.HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } // end else
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        ////////////////////////////////////////////////////////////////////////
        //end code that places the source token/GUID info into the stknGuidMap
        ///////////////////////////////////////////////////////////////////////

        if (existingJdo.getDeleted()) {
            // A record that is persisted again is undeleted.
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
        }
        // Priority only ever moves to a lower number. Example: stored 5 and request 2 gives 2;
        // request 7 leaves 5.
        if ((ctx.getRequestContext().getPriority()) < existingJdo.getPriority()) {
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
        }

        //now the update methods
        if (WorkflowRuntimeJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
            try {
                ((WorkflowRuntimeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);// Prioritization

            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) { //possibility of obtaining a different object for the masterGuid
                // log it and rethrow
                String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                log_.error(msg, ex);
                throw ex;
            }

        // runId is written only when it differs from the request's, and only in the in-place
        // branch.
        if (!(existingJdo.getRunId() == ctx.getRequestContext().getRunId())) {/*so this is a update - just check the run id*/
            updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

        } else if (existingJdo.getClass().isAssignableFrom(WorkflowRuntimeJdo.class)) {
            String msg = "Need to morph - Object exists with super class " + existingJdo.getClass();
            log_.debug(msg);

            WorkflowRuntimeJdo jdo;
            try {
                jdo = new WorkflowRuntimeJdo(existingJdo.getGuid(), ctx);
                jdo.setPk(existingJdo.getPk());
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // Without a readable GUID or primary key the morph cannot keep the record's
                // identity, so it is reported as a missing key.
                throw new com.ibm.cdb.topomgr.MissingKeyException();
            }

            existingJdo.copyJdo(jdo, updateMap);

            morphJdo(existingJdo, jdo, updateMap);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb); // Prioritization
            } catch (com.ibm.cdb.topomgr.GuidExistsException ex) { //possibility of obtaining a different object for the masterGuid
                // log it and rethrow
                String msg2 = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
                log_.error(msg2, ex);
                throw ex;
            }

        } else {
            //the class of the existing jdo is not related to the object that we are trying to transform.
            String msg;
            // The existing class is unrelated, so nothing is updated here. The repeated lookup
            // below finds the same jdo, its cast fails, and that becomes GuidExistsException.
            try {
                msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                        existingJdo.getGuid().toString(),
                        "WorkflowRuntimeJdo",
                        existingJdo.getClass().getName()
                });
                log_.error(msg);
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
    }
    WorkflowRuntimeJdo objToReturn = null;
    // if the cast below fails, then an exception gets thrown..
    BaseJdo bjdo = null;
    try {
      // Looks the object up again after all updates instead of returning existingJdo, so the
      // result is whichever jdo updateMap or the database now holds for the top GUID. The cast
      // then requires that jdo to be a WorkflowRuntimeJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WorkflowRuntimeJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      // A ClassCastException means the GUID is held by a jdo of another class. bjdo is non-null
      // here, since casting null does not throw. This reaches the caller as GuidExistsException;
      // if the GUID cannot be read, the failure is only logged and null is returned.
      try {
          bjdo.getGuid();
          throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo); 
      } catch (com.seldelor.platform.model.AttributeNotSetException iex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
        // log the exception thrown above and rethrow it
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
   }

    // The caller receives null here. findJdoTest is run first because it logs any runtimeId
    // mismatch or unreadable runtimeId with a stack trace.
    if (objToReturn == null || !(objToReturn instanceof WorkflowRuntimeJdo)) {
      findJdoTest(obj, ctx, updateMap);
      String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
          "WorkflowRuntimeJdo"
      });
      log_.error(msg);
    }

    return objToReturn;
}

public static WorkflowRuntimeJdo persistJdo3(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, java.util.Map stknGuidMap) throws java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException, com.ibm.cdb.topomgr.GuidExistsException {
  log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext, Map");

  WorkflowRuntimeJdo returnValue = null;
returnValue = persistJdo(obj, stknGuidMap, ctx);

  log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.workflow.WorkflowRuntime, TopologyActionContext, Map");
  return returnValue;
}

/**
 * get existing jdo instance for object. returns null if not found.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look up. Cannot be null.
 * @param ctx TopologyActionContext context to use for this operation.
 * @return existing jdo instance for this object
 */
public static BaseJdo getJdoByGuid(com.seldelor.platform.model.workflow.WorkflowRuntime obj, TopologyActionContext ctx) {
  try {

    // Without a GUID there is nothing to look up. An unreadable GUID also gives null.
    if (!obj.hasGuid()) {
      //this means we are never going to find this object in the db, so getting out of here
      return null;
    }
    if (obj.getGuid() == null) {
      return null;
    }

    return getJdoByGuid(obj.getGuid(), ctx);
  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    return null;
  }
}

/**
 * Search the db for an object with the specified master guid. The version will be intrinsic.
 * This will be necessary when the object lacks a value for some part of its key and we need to
 * search by the unique GUID instead.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look up. Cannot be null.
 * @param ctx TopologyActionContext context to use for this operation.
 * @param updateMap Map of jdo updates we have already applied.
 * @return found jdo. Null if a matching jdo could not be found.
 */
public static BaseJdo getJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    com.seldelor.platform.model.util.NamingUtility namingUtil = com.ibm.cdb.topomgr.util.NamingUtilityHelper.getNamingUtility();
    java.util.HashMap dependencyMap = new java.util.HashMap(13);

    java.util.List guidMap = null;
    try {
        // GUIDs are computed with a fresh dependency map at the context's version. Any failure
        // here yields null rather than an exception.
        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        return null;
    }

    // Get master Guid for this
        com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid != null) {

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
    } else {
            // A top GUID without a master GUID means the object is keyed but not stored, so null
            // is returned. With no top GUID either, the key is missing and MissingKeyException is
            // thrown.
            if(getTopGuid(guidMap, obj) == null) {
            throw new com.ibm.cdb.topomgr.MissingKeyException();
        }
        return null;
    }
    return null;
}

/**
 * Search for an object with the specified GUID. The version will be intrinsic.
 * This will be necessary when the object lacks a value for some part of its key and we need to
 * search by the unique GUID instead.
 *
 * @param guid GUID of jdo to look up. Cannot be null.
 * @param ctx TopologyActionContext context to use for this operation. Uses the DB version of the object.
 * @return found jdo. Null if a matching jdo could not be found.
 */
public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
    java.sql.Connection conn = null;
    try {
        // map the guid back to the master
        conn = (java.sql.Connection) ((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        // The given GUID may be an alias, so only its master is queried. The JDBC connection taken
        // from the Kodo persistence manager is closed in finally on every path, and any error
        // returns null.
        com.seldelor.platform.model.Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
        if(master == null) {
            log_.debug("com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo not found : " + guid);
            return null;
        } else {
            return getJdoByGuidInternal(master,ctx);
        }
    } catch (Exception ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
        return null;
    } finally {
        try {
            if (conn != null) {
                conn.close();
            }
        } catch (Exception ex) {
            log_.error("Unexpected error", ex);
        }
    }
}

    protected static BaseJdo getJdoByGuidInternal(final Guid guid, TopologyActionContext ctx) {

    try {

        // The version is concatenated into the filter while the GUID is bound as a String
        // parameter. Only records of the context's version can be found.
        String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
        java.util.List paramList = new java.util.Vector();
        paramList.add(guid.toString());

        String paramDecl = "java.lang.String param1";
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WorkflowRuntimeJdo.class, ctx.getPersistenceManager());

        if (result != null) {
            String msg = "com.seldelor.platform.model.workflow.WorkflowRuntime found : " + guid;
            log_.debug(msg);
            return result;
        }

        String msg = "Unexpected error - com.seldelor.topomgr.jdo.workflow.WorkflowRuntimeJdo not found - " + filter;
        log_.debug(msg);

        return null;
    } catch (Exception ex) {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        return null;
    }
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param guidMap map of object GUIDs
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, java.util.List guidMap, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
        String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {
                obj
        });
        log_.error(msg);
        throw new com.ibm.cdb.topomgr.MissingKeyException();
    }
    // check if we can find an equal object in the jdo list
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    java.util.Set updatedJdos = updateMap.getJdos();
    java.util.Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        try {
            // Any jdo in updateMap with this GUID is returned whatever its class. This is how
            // persistJdo can meet an existing jdo of a superclass or an unrelated class. Jdos
            // whose GUID is not set are logged and skipped.
            if (j.getGuid().equals(guid)) {
                // jdo object exists in local update map.
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
    }
    // jdo not found in the local update map, so match objects using a DB query.
    com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
    // Not found in updateMap, so the database is queried by master GUID. Null is returned when
    // there is no master GUID.
    if(masterGuid != null) {
        // query with master guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    return null;
}

/**
 * get existing jdo instance for object. Looks for matching keys and also uses matching GUIDs to determine if we're working on the same object or not.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 */
public static BaseJdo findJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    boolean missingKey = false;
    try {
        BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
    } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
        missingKey = true;
    }
    if (missingKey) {
        // Rethrown with the model type name so the caller can tell which type lacked a key.
        throw new com.ibm.cdb.topomgr.MissingKeyException("com.seldelor.platform.model.workflow.WorkflowRuntime");
    } else {
        return null;
    }
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findSpecificJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
  java.util.Map objKeys = null;
  try {
    java.util.Set updatedJdos = updateMap.getJdos();
    objKeys = getJdoKeys(obj, ctx, updateMap);
    java.util.Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
      j = (BaseJdo) iter.next();
      // Only WorkflowRuntimeJdo entries are compared by key; other classes in updateMap are
      // skipped.
      if (j instanceof WorkflowRuntimeJdo) {
        if (((WorkflowRuntimeJdo)j).sameJdo(obj, objKeys, ctx, updateMap)
        ) {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
  } finally {
    // objKeys is built fresh for each call. It is cleared on every exit path, including a
    // MissingKeyException from getJdo.
    if (objKeys != null) {
      objKeys.clear();
      objKeys = null;
    }
  }
  return null;
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findJdoTest(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
  BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
  if (jdo != null) {
    return jdo;
  } else {
    return null;
  }
}

/**
 * get existing jdo instance for object. Uses matches to determine if we're working on the same object or not.
 * As a result this can throw command exceptions when it finds target objects but cannot determine whether
 * we are working on the same object or not. Unfortunately that error occurs in the middle of updating
 * the object and we cannot roll back.
 *
 * @param obj com.seldelor.platform.model.workflow.WorkflowRuntime to look for
 * @param ctx TopologyActionContext context to use for this operation
 * @param updateMap map of jdo updates we have already applied
 * @return existing jdo instance for this object
 */
public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    java.util.Set updatedJdos = updateMap.getJdos();
    java.util.Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        if (j instanceof com.seldelor.platform.model.workflow.WorkflowRuntime) {
            if (((WorkflowRuntimeJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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

/**
 *  Determines if the current jdo is the same object as the object passed in. This is used to prevent
 *  moving an object to match some set of jdo's that are supposed to be different. The "same" is determined
 *  by comparing key fields for each object, and returning true only if all fields are set and all set fields
 *  match.
 */
public boolean sameJdo(com.seldelor.platform.model.workflow.WorkflowRuntime obj, java.util.Map objKeys, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
  boolean notSame = false;

    if (!notSame) {
    // Same only when obj has a runtimeId and the value findLatestValue reports for this jdo equals
    // it. Example: 42 and 42 gives true; 42 and 43, or a missing value on either side, gives
    // false.
    if ((objKeys.get("runtimeId") != null)) {
      Long objVal = (Long) objKeys.get("runtimeId");
      Long jdoVal = (Long) findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
      if (jdoVal == null) {
        notSame = true;
      } else {
        if (!(jdoVal.equals(objVal))) {
          notSame = true;
        }
      }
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

public boolean sameJdoTest(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws com.ibm.cdb.topomgr.MissingKeyException {
    boolean notSame = false;

    if (!notSame) {
        try {
        // Unlike sameJdo, an obj without runtimeId counts as the same, so it matches any
        // WorkflowRuntime jdo in updateMap. False comes only from a differing or unreadable
        // runtimeId, or from a jdo with none.
        if (obj.hasRuntimeId()) {
          long objVal = obj.getRuntimeId();
          Long jdoVal = (Long) findLatestValue(this, "runtimeId", jdoGetruntimeId_(this), updateMap);
          if (jdoVal == null) {
            notSame = true;
          } else {
            if (jdoVal.longValue() != objVal) {
              notSame = true;
              Exception e = new Exception(); // This is to dump a stack trace for problem analysis.
                                             // Writing the stack trace to the log files
                                             // makes it a lot easier to analyze customer problems.
              String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                  "com.seldelor.platform.model.workflow.WorkflowRuntime",
                  jdoVal,
                  Long.valueOf(objVal)
              });
              log_.error(msg, e);
            }
          }
        }
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
        log_.error(msg, ex);
        // We cannot check whether the object matches or not, so treat it as not the same.
        Exception e = new Exception(); // This is to dump a stack trace for problem analysis.
                                       // Writing the stack trace to the log files
                                       // makes it a lot easier to analyze customer problems.
        msg =
            com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                "com.seldelor.platform.model.workflow.WorkflowRuntime",
                "runtimeId"
            });
        log_.error(msg, e);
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
 * Get all jdo keys for an object. Gets all keys that are set... does not check for existence.
 *
 * @param obj object to examine
 * @param ctx context to use when looking up
 * @return Map containing all set keys for this object.
 */
public static java.util.Map getJdoKeys(com.seldelor.platform.model.workflow.WorkflowRuntime obj, com.ibm.cdb.topomgr.context.TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
  java.util.Map keys = new java.util.HashMap(13);
  try {
    // The map holds runtimeId only when it is set. An empty map therefore means no key, and
    // sameJdo then reports not same for every jdo.
    if (obj.hasRuntimeId()) {
      keys.put("runtimeId", new Long(obj.getRuntimeId()));
    }
  } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
    String msg = com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1");
    log_.error(msg, ex);
    Exception e = new Exception(); // This is to dump a stack trace for problem analysis.
                                   // Writing the stack trace to the log files
                                   // makes it a lot easier to analyze customer problems.
    msg =
        com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
            "com.seldelor.platform.model.workflow.WorkflowRuntime",
            "runtimeId"
        });
    log_.error(msg, e);
  }
  return keys;
}

/**
 * Determine if two jdo objects are similar. They are similar if both have a runtimeId
 * and the two runtimeId values are equal.
 *
 * @param obj WorkflowRuntimeJdo object to compare to
 * @return true if the runtimeId values are set and equal
 */
public boolean similarJdo(WorkflowRuntimeJdo obj) {
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar) {
     // Both runtimeIds must be non-null and equal; two unset values are not similar.
     if (jdoGetruntimeId_(this) == null || jdoGetruntimeId_(obj) == null) {
       notSimilar = true;
     } else {
       if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(obj))) {
         notSimilar = true;
       }
     }
    }

    if (!notSimilar) {
      
      return true;
    }
    return false;
  }
}
