package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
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
 * Persistence-capable record for an MQProcess. The static helpers find an existing record, first
 * among the records pending in the update map and then in the database by master guid, and create,
 * update or morph it. A record's identity key is its name together with its queue manager.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {

    // Static variables
    private static  Logger    log_;


    /**
     * This method will create or update the jdo for an object.  *** It is assumed that 
     * the associated Guid mapping data is already present in the Guid map. ***
     *
     * @param obj     - Java object used to create/update a jdo from
     * @param guidMap - Guid map 
     *
     * @return MQProcessJdo a PC object modified to match the java object
     *
     **/
    public static MQProcessJdo persistJdo(MQProcess obj, List guidMap,
                                          TopologyActionContext ctx, Set processedObjs,
                                          JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException 
    {
        // Stays null for a newly created record, which has no stored priorities to honour.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        MQProcessJdo jdo = null;
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Look up the Guid
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                // Throw an exception
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // create the instances
            jdo = new MQProcessJdo(masterGuid, ctx);
            // Include the stkn to guid map in the processing           
            try {
                if( obj.hasSourceToken()){
                    // add the token obj guid map entry
                    stknGuidMap.put(obj.getSourceToken(),masterGuid);
                } else {
                    // Objects without a source token all share the entry under the empty-string
                    // key, whose value is a Set of guids, while a token key maps to a single Guid.
                    // Readers of this map must expect both kinds of value.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Add this object to the update Map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // call updateJdo
            try{
               // The new record is already in the update map, so a findJdo made during the update
               // resolves this guid to this instance instead of querying the database.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                  stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
               // Logged and rethrown unchanged, so the caller still sees the guid conflict.
               throw ex;
            }
        } else {
            // Check for a common super object
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Prioritization:
            // Retrieve the existingJdo's attrPrios if it has them before calling 
            // updateJdoByObj().
            if (existingJdo != null) {
                // The stored priorities are read before updateJdoByObj queues new values, so the
                // update is prioritized against what is in the database.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                }
                if ( attrPriosFromDb != null  ) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // Include the stkn to guid map in the processing
            try {
                if( obj.hasSourceToken()){
                    // add the token obj guid map entry
                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A record marked deleted that matches again is revived by queuing deleted = false.
            if (existingJdo.getDeleted()) {
                // 'Undelete' the jdo
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority is only ever lowered. With a request priority of 2 and a stored 5, the
            // stored value becomes 2; a request priority of 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // There are three cases. A record of this class or a subclass is updated in place. A
            // record of a superclass is morphed into this class. A record of an unrelated class
            // with the same key is only logged and nothing is updated.
            if (MQProcessJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Call updateJdo
                try {
                   ((MQProcessJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                                              updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                }

                // Set the objects to have the new runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // Only the in-place branch stamps the current runId. The morph branch leaves
                    // it to the fields copied from the old record.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(MQProcessJdo.class)) {
                // Morph the existing object
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The morphed instance keeps the existing guid and primary key, so it takes over
                // the same stored identity. copyJdo carries the common fields and morphJdo
                // replaces the old instance in the update map before the update runs.
                try {
                    jdo = new MQProcessJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // This should never occur unless there is a bug in the topology
                    // framework.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copy the common jdo fields
                existingJdo.copyJdo(jdo, updateMap);
                // Morph the object in the map
                morphJdo(existingJdo, jdo, updateMap);
                // Call updateJdo
                try {
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                      stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                   throw ex;
                }
            } else {
                try {
                    // A non-related object exists with the same natural key
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", 
                                new Object[] {existingJdo.getGuid().toString(),
                                                  "MQProcessJdo",
                                                  existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    // This should never occur unless there is a bug in the topology
                    // framework.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // The record is looked up again rather than returning jdo or existingJdo. After a morph
        // the update map holds the new instance under the same guid, so findJdo returns whichever
        // instance is now current.
        MQProcessJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails when the guid belongs to a record of an unrelated class, the case
            // only logged above. That is reported as a GuidExistsException.
            objToReturn = (MQProcessJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // The jdo found for this object is not an MQProcessJdo
            try {
                bjdo.getGuid();
                // The case of two topology objects mapping to the same guid shouldn't
		// be able to happen.  Throw our exception.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        throw iex;
            }
        }
        // findJdoTest's result is discarded. It runs the field-by-field match, which logs each key
        // that differs, so the log shows why no MQProcessJdo was found. Null is still returned
        // here.
        if (objToReturn == null || !(objToReturn instanceof MQProcessJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"MQProcessJdo"}));
        }

        return objToReturn;
    }
    
    /**
     * This method will persist an object in the database.  *** It is assumed that 
     * the associated Guid mapping data is already present in the Guid map. ***
     *
     * @param obj     - Java object used to create/update a jdo from
     * @param ctx TopoMgr context
     * @param stknGuidMap map
     *
     * @return MQProcessJdo a PERSISTENT object modified to match the java object
     *
     **/
    public static MQProcessJdo persistJdo3(MQProcess obj, TopologyActionContext ctx, 
                                          Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext, Map");
        MQProcessJdo returnValue = null;
        returnValue = MQProcessJdo.persistJdo(obj,stknGuidMap,ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQProcess, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Finds a matching object in the database based on the guid of the object.
     *
     * @param obj    - object to find a jdo for
     * @param ctx    - the TopologyActionContext
     *
     * @return A matching MQProcessJdo 
     *         null if the object has no guid or no jdo can be found
     *
     **/
    public static BaseJdo getJdoByGuid(MQProcess obj, TopologyActionContext ctx) 
    {
         try {
             // An object without a guid returns null without any database query.
             if(!(obj.hasGuid()) || obj.getGuid() == null) {
                 // Just return here since this is just a check for an existing jdo (based on guid)
                 return null;
             }
             return getJdoByGuid(obj.getGuid(), ctx);
         } catch (AttributeNotSetException ex) {
             // This should never occur unless there is a bug in the topology
             // framework.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
             return null;
         }
    }

    /**
     * Finds a matching object in the database based on the master guid computed
     * from the "natural key" of the object.
     *
     * @param obj    - object to find a jdo for
     * @param ctx    - the TopologyActionContext
     * @param updateMap - the update map
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     * @throws MissingKeyException - if the object does not have the key attributes necessary
     *    to find it in the database
     **/
    public static BaseJdo getJdo(MQProcess obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
           // Any failure here, Errors included, is logged and turned into a null result rather
           // than thrown.
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           return null;
        }

        // Look for a matching guid
        // We either have a Guid match from one of the sub jdo queries, or we have a
        // guid match from the top-level jdo
        Guid masterGuid = getMasterGuid(guidMap, obj);


        // A top guid without a master guid means a new object and returns null. Having neither
        // means the object lacks its key attributes, so MissingKeyException is thrown.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                // The object has a reason to exist, but did not map to an existing master
                return null;
            } else {
                // The caller is not sending me valid params -- this is a programming error
                throw new MissingKeyException();
            }
        } else {
            try {
                // Find an object based on the master guid
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Finds a matching object in the database based on a guid, which is first
     * mapped to its master guid.
     *
     * @param id     - guid to find an object for
     * @param ctx    - the TopologyActionContext
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     **/
    public static BaseJdo getJdoByGuid(Guid id, TopologyActionContext ctx)
    {
        Connection conn = null;
        try {
            KodoPersistenceManager kpm = (KodoPersistenceManager) ctx.getPersistenceManager();
            conn = (Connection) kpm.getConnection();
            // The given guid may be an alias. It is mapped to its master for the context version
            // before the query, and an unmapped guid returns null.
            Guid mstrGuid = GuidAliasing.findMaster(id, ctx.getVersion(), conn);
            if (mstrGuid == null) {
                log_.debug(MQProcessJdo.class.getName() + " not found : " + id);
                return null;
            }
            return getJdoByGuidInternal(mstrGuid, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
               conn.close();
            } catch (Exception ex2) {
               log_.error("Unexpected error", ex2);
           }
        }
    }

    /**
     * This internal method will find an object based on the Guid for the
     * version of the context.
     *
     * @param masterGuid   - guid to find an object for
     * @param ctx    - the TopologyActionContext
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     **/
    protected static BaseJdo getJdoByGuidInternal(Guid masterGuid, 
                                                  TopologyActionContext ctx)
    {
        // Look for a jdo with the specific guid
        try {
            // Get the versioned object
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // The guid is bound as the declared String parameter param1, while the version number
            // is written into the filter text. For version 3 the filter is "guid_ == param1 &&
            // version_ == 3".
            List paramList = new Vector();
            paramList.add(masterGuid.toString());

            String paramDecl = "java.lang.String param1";

            // The query is limited to MQProcessJdo, and any exception it raises is logged and
            // returned as null.
            BaseJdo bjdo = BaseJdo.runQuerySingle(filter, paramDecl, paramList, MQProcessJdo.class, ctx.getPersistenceManager());

            if (bjdo != null) {
                log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess found : " + masterGuid);
                return bjdo;
            } else {
                log_.debug("Unexpected error - " + MQProcessJdo.class.getName() + " not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
     * Finds a matching object, first among the jdos in the update map by the top guid,
     * then in the database by the master guid.
     *
     * @param obj    - object to find a jdo for
     * @param guidMap- the guidMap
     * @param ctx    - the TopologyActionContext
     * @param updateMap - the update map
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     * @throws MissingKeyException - if the object does not have the key attributes necessary
     *    to find it in the database
     **/
    public static BaseJdo findJdo(MQProcess obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look for a matching guid first
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            // Throw an exception
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        // Check to see if a Jdo with the same guid has already gone through updateJdo
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending records are matched by top guid before the database is asked. This finds records
        // created or changed in this pass that are not yet written. The first match wins, and a
        // record whose guid is not set is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // It was not found.  Map to the correct Master Guid and call getJdoByGuidInternal
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means nothing is stored for this object yet. That is a normal "not
        // found", not an error.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds a matching object based on the "natural key".
     *
     * @param obj    - object to find a jdo for
     * @param ctx - TopologyActionContext
     * @param updateMap map
     *
     * @return A matching MQProcessJdo 
     *         null if an object cannot be found
     *
     * @throws MissingKeyException - if the object does not have the key attributes necessary
     *    to find it in the database
     **/
    public static BaseJdo findJdo(MQProcess obj, 
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Any MissingKeyException from the lookup is replaced by one carrying the model class
        // name. Null is returned only when the key was usable but nothing matched.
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
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");
        }
        return null;
    }

    /**
     * Find the most specific Jdo to be used for this object.
     **/
    public static BaseJdo findSpecificJdo(MQProcess obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Compare the key values of the object against the jdos in the update map,
        // then fall back to the database lookup
        Map objKeys = null;
        // The key map is emptied in the finally block, also when a lookup throws.
        try {
            Set updatedJdos = updateMap.getJdos();
            // Resolving the queue manager key can run further lookups. If it throws
            // MissingKeyException, that key is left out, and sameJdo then rejects every pending
            // record.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending records of this class are compared by key. Otherwise the search
                // falls back to the database through getJdo.
                if (j instanceof MQProcessJdo) {
                    if (((MQProcessJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
            // Clear these objects
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Find the most specific Jdo to be used for this object.
     **/
    public static BaseJdo findJdoTest(MQProcess obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public static BaseJdo findSpecificJdoTest(MQProcess obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof MQProcess) {
                if (((MQProcessJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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

    // Similar Jdo methods (for objects which have a key, and are NOT subclasses)
    /**
     * Determine if this is the same Jdo as the obj specified, by comparing the
     * given key values with the latest values of this jdo.
     * Otherwise return false (without checking the superclasses).
     **/
    public boolean sameJdo(MQProcess obj, Map objKeys, TopologyActionContext ctx, 
                           JdoUpdateMap updateMap)
    {

        boolean notSame = false;


        if (!notSame) {
            // Both name and queueManager must be present in the key map. A missing key makes this
            // false, so an object with an incomplete key never matches a pending record. Each key
            // is compared with the latest value, including one queued in the update map, not just
            // the stored field.
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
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
        } else {
            return false;
        }

    }

    /**
     * Determine if this is the same Jdo as the obj specified, by comparing the
     * fields and foreign keys of the object with the latest values of this jdo.
     * Otherwise return false (without checking the superclasses).
     *
     * @throws MissingKeyException is thrown if there is an error while attempting to search for a 
     *         referenced foreign object.
     **/
    public boolean sameJdoTest(MQProcess obj, TopologyActionContext ctx, 
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        boolean notSame = false;


        // Unlike sameJdo, an attribute the object does not set is skipped here rather than counted
        // as a mismatch. An object with neither attribute set therefore matches any record.
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // The name goes through the same purifyString call with 192 as in getJdoKeys,
                    // so both matching paths compare the same form of the name.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is passed only so the log entry carries a stack trace.
                        // Nothing is thrown.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                // This should never occur unless there is a bug in the topology
                // framework.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "name"}), new Exception());
                notSame = true;
            }
        }


        try {
            if (!notSame && obj.hasQueueManager()) {
                // A MissingKeyException from the queue manager lookup is not caught here and
                // propagates out of sameJdoTest.
                BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx,updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", jdoGetqueueManager_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            // This should never occur unless there is a bug in the topology
            // framework.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "queueManager"}), new Exception());
            notSame = true;
        }


        if (!notSame) {
            return true;
        } else {
            return false;
        }

    }

    // Obj keys methods (for objects which have a key)
    /**
     * Get the key values for this obj
     **/
    public static Map getJdoKeys(MQProcess obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            // Only attributes the object sets are put in the map. A missing entry is what makes
            // sameJdo return false.
            if(obj.hasName()){
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            // This should never occur unless there is a bug in the topology
            // framework.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "name"}), new Exception());
        }


        try {
            if (obj.hasQueueManager()) {
                keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(),ctx,updateMap));
            }
        } catch (AttributeNotSetException ex) {
            // This should never occur unless there is a bug in the topology
            // framework.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", "queueManager"}), new Exception());
        } catch (MissingKeyException mkex) {
            // The key is left out, so it cannot match
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }



        return keys;
    }

    /**
     * Compares the stored fields of two records directly, ignoring pending updates. Both name and
     * queue manager must be non-null on both records, and the queue managers are compared through
     * their own similarJdo.
     */
    public boolean similarJdo(MQProcessJdo obj) {

        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;


        if (!notSimilar) {
            if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
                if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            if ((jdoGetqueueManager_(this) != null) && (jdoGetqueueManager_(obj) != null)) {
                if (!jdoGetqueueManager_(this).similarJdo(jdoGetqueueManager_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }


        if (!notSimilar) {
            return true;
        } else {
            return false;
        }

    }

}
