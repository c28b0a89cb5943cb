package com.seldelor.topomgr.jdo.topology.app.db.oracle;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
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
 * Persistent form of an OracleDatabase model object. The static helpers look up a jdo first among
 * those already queued in a JdoUpdateMap and then in the database, so that each guid ends up with
 * at most one jdo collecting the updates of a run.
 */
public class OracleDatabaseJdo extends BaseJdo implements PersistenceCapable, OracleDatabase {

    private static Logger log_;



    /**
     * Lookup this jdo, and get an existing jdo if found.
     * Otherwise, create a new jdo in the db, and return it.
     * If an existing jdo is found, update it.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     * Will set NOOP override for all jdos found unless it is the
     * first added which is automatically NEW with no override.
     *
     * @param obj  The object to persist.
     * @return A jdo for the object.
     */
    public static OracleDatabaseJdo persistJdo(OracleDatabase obj,List guidMap,
                                             TopologyActionContext ctx,
                                             Set processedObjs,JdoUpdateMap updateMap,Map stknGuidMap)
                                                throws AccessException,
                                                MissingKeyException,
                                                GuidExistsException
    {
        String attrPriosFromDb = null;
        try {

            // Ensure that the parent are also persistent before
            // we persist this object
            if (obj.hasParent()) {
                // The parent is persisted first so that it is already in updateMap and stknGuidMap
                // when this object's parent reference is resolved in updateJdoByObj. An unset
                // parent attribute is only logged, but a guid clash stops the whole persist.
                persistOther(obj.getParent(),guidMap,ctx,processedObjs,updateMap,stknGuidMap);
            }

        } catch (AttributeNotSetException anslex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anslex);

        } catch (GuidExistsException geex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
            throw geex;

        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        OracleDatabaseJdo jdo = null;

        // Find jdo in updateMap first - it may have been
        // newly created in an earlier iteration of a loop
        // etc. If one doesn't already exist in updateMap, look in db:
        BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);


        // If not found, make a new jdo with the top guid
        // and add it to the updateMap
        if (existingJdo == null) {

            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            jdo = new OracleDatabaseJdo(masterGuid, ctx);

            // Add to stknGuidMap, so we can resolve parents and other relationships
            // in the updateJdoByObj() method:
            try {

                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(),masterGuid);

                } else {

                    // See if a set already exists:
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

            } catch (AttributeNotSetException anslex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            }



            // Add it to the updateMap as new and update it afterwards:
            updateMap.add(jdo,new JdoNewUpdate(jdo));
            // The jdo is registered before updateJdoByObj runs. findJdo checks updateMap before
            // the database, so if the update comes back to this object it finds this instance
            // instead of creating a second one.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);


            // Copy all properties from obj to jdo:
            try {
                // attrPriosFromDb is still null here, because a new jdo has no stored attribute
                // priorities to respect.
                jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
            } catch (GuidExistsException geex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                throw geex;
            }



        } else {


            // Add it to the updateMap with NOOP
            updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

            // retrieve attr_prios from db, so we can make decisions on what attributes to update and what not to.
            if (existingJdo!=null && existingJdo.hasAttrPrios()){
                // Only existing jdos provide stored priorities. They are passed to updateJdoByObj
                // to decide which attributes the incoming object may overwrite.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb!=null){
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }



            // Add to stknGuidMap, so we can resolve parents and other relationships
            // in the updateJdoByObj() method:
            try {

                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());

                } else {

                    // See if a set already exists:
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

            } catch (AttributeNotSetException anslex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            }




            // Undelete the jdo if it was marked deleted:
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
            }

            // A smaller number wins. The stored priority only ever moves down, e.g. a stored 5
            // with a request at 3 becomes 3, while a request at 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
            }


            // May need to morph to a subclass
            if (OracleDatabaseJdo.class.isAssignableFrom(existingJdo.getClass())) {

                // The stored jdo is already this class or a subclass, so it is updated in place
                // and keeps its runtime type.
                try {
                    ((OracleDatabaseJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException geex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;
                }

                // Update existingJdo runId:
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The runId update is queued only when the value differs, so jdos already
                    // touched in this run get no extra entry.
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }


            } else if (existingJdo.getClass().isAssignableFrom(OracleDatabaseJdo.class)) {

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                try {

                    jdo = new OracleDatabaseJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());


                } catch (AttributeNotSetException anslex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
                    // Without the guid the morphed jdo cannot be keyed, so this is reported as a
                    // missing key.
                    throw new MissingKeyException();

                }


                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException geex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), geex);
                    throw geex;
                }

            } else {

                try {

                    // The stored jdo's class is unrelated to OracleDatabaseJdo. Nothing from obj
                    // is applied to it; the clash is only logged, and the lookup below decides
                    // what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleDatabaseJdo", existingJdo.getClass().getName()}));

                } catch (AttributeNotSetException anslex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
                }

            }

        }

        OracleDatabaseJdo objToReturn = null;
        BaseJdo bjdo = null;

        // Now look in the updateMap again to be sure we return the most recent
        // updated jdo:
        try {

            // The lookup is repeated so the caller gets the instance now held in updateMap, e.g.
            // the morphed jdo and not the superclass one found above.
            bjdo = findJdo(obj,guidMap,ctx,updateMap);
            objToReturn = (OracleDatabaseJdo)bjdo;

        } catch (ClassCastException cce) {

            // The jdo found for this guid is of another class. This is reported to the caller as
            // GuidExistsException, carrying the guid of the jdo found earlier.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),cce);
            // Uh-oh - wrong jdo found

            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
            } catch (AttributeNotSetException anslex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            } catch (GuidExistsException geex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), geex);
                throw geex;
            }


        }

        if ((objToReturn == null) || !(objToReturn instanceof OracleDatabaseJdo)) {
            findJdoTest(obj,ctx,updateMap);
        }

        // The method returns null after logging, not an exception, when no OracleDatabaseJdo could
        // be obtained, so callers must check the result.
        if (objToReturn == null || !(objToReturn instanceof OracleDatabaseJdo)) {

            log_.error(
                    TopomgrLocalizedMessages.
                    getFormattedString("Jdo.E.6",
                            new Object[] {
                                "OracleDatabaseJdo"
                            }));
        }

        return objToReturn;

    }



    /**
     * Store the object 'obj' through persistJdo.
     *
     * @param obj  The object to store.
     * @return The jdo version of the object stored.
     */
    public static OracleDatabaseJdo persistJdo3(OracleDatabase obj,TopologyActionContext ctx,Map stknGuidMap)
                                                throws AccessException,
                                                MissingKeyException,
                                                GuidExistsException
    {
        // Delegates to the persistJdo overload taking the stknGuidMap and context, and brackets
        // the call with entry and exit debug lines.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext, Map");

        OracleDatabaseJdo returnValue = null;

        returnValue = persistJdo(obj,stknGuidMap,ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase, TopologyActionContext, Map");
        return returnValue;

    }




    /**
     * Return a BaseJdo from the db by obj's guid
     */
    public static BaseJdo getJdoByGuid(OracleDatabase obj, TopologyActionContext ctx)
    {
        // Returns null when obj has no guid, when its guid is null, when the guid attribute cannot
        // be read, or when no jdo is stored for that guid.
        Guid guid = null;
        BaseJdo jdo = null;

        try {

            // If obj has a guid we can get only one object:
            if (obj.hasGuid()) {
                guid = obj.getGuid();
                if (guid != null) {
                    jdo = getJdoByGuid(guid,ctx);
                    if (jdo != null) { return jdo; }
                }
            } else {
                return null;
            }


        } catch (AttributeNotSetException anslex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
        }

        return null;
    }




    /**
     * Return a BaseJdo from the db by it's guid (obtained by obj).
     */
    public static BaseJdo getJdo(OracleDatabase obj,
                                                         TopologyActionContext ctx,
                                                         JdoUpdateMap updateMap)
                                                         throws MissingKeyException
    {

        BaseJdo jdo = null;

        NamingUtility namingUtil =
                                        NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // Compute the guids; on failure log and return null.
        try {
            // Guid computation failures of any kind, including Errors, are logged and reported as
            // "not found" (null).
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable pex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),pex);
            return null;
        }


        Guid masterGuid =  getMasterGuid(guidMap, obj);
        // Without a top guid the object lacks its identifying keys, so this throws. A top guid
        // without a master guid is treated as not stored yet and returns null.
        if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {

            jdo = getJdoByGuidInternal(masterGuid,ctx);


        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        return jdo;
    }




    /**
     * Return a BaseJdo from the db by guid
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {
        Connection conn = null;

        try {

            // The guid may be an alias. It is resolved to its master through the persistence
            // manager's JDBC connection before querying, and the connection is closed on every
            // exit path.
            conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid,ctx.getVersion(),conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master,ctx);

        } catch (Exception sex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), sex);
            return null;

        } finally {

            try {

                conn.close();

            } catch (Exception e) {

                log_.error("Unexpected error", e);

            }

        }

    }



    /**
     * Return a BaseJdo from the db by guid.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {

        try {

            // The guid is bound as a String parameter, while the context version is written into
            // the filter text. The query is limited to the current version, so a guid stored only
            // under other versions is not found.
            String filter = "guid_ == param1"
                + " && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // Any query failure is logged and turned into null, so callers cannot tell "not
            // stored" from "query failed".
            BaseJdo result = runQuerySingle(filter,paramDecl,paramList,OracleDatabaseJdo.class,ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo not found - " + filter);

        } catch (Exception sex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), sex);
            return null;

        }


        return null;

    }




    /**
     * Lookup this jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     */
    public static BaseJdo findJdo(OracleDatabase obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
                                    throws MissingKeyException
    {

        // Matching in updateMap uses the top guid, but the database fallback below uses the master
        // guid, so a jdo queued in this run is found even before its guid has a master.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }


        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();

            try {

                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException anslex) {
                // A queued jdo whose guid is not set is skipped after logging, and the search goes
                // on with the next one.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anslex);
            }
        }


        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid,ctx);

    }

    /**
     * Lookup this jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     */
    public static BaseJdo findJdo(OracleDatabase obj,
                                                            TopologyActionContext ctx,
                                                            JdoUpdateMap updateMap)
                                                            throws MissingKeyException
    {

        boolean missingKey = false;

        // Find jdo in updateMap first - it may have been
        // newly created in an earlier iteration of a loop
        // etc. If one doesn't already exist in updateMap, look in db:

        try {

            BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
            if (jdo != null) return jdo;

        } catch (MissingKeyException mke) {

            // Attributes from the key were not set
            missingKey = true;
        }

        if (missingKey) {
            // The exception is rethrown with the model type name as its message, so the caller can
            // tell which type lacked its keys.
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase");
        }

        return null;
    }


    /**
     * Lookup this specific jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     */
    public static BaseJdo findSpecificJdo(OracleDatabase obj,
                                                                     TopologyActionContext ctx,
                                                                     JdoUpdateMap updateMap)
                                                                     throws MissingKeyException
    {

        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;
        try {

            // The keys are computed once and reused for every queued jdo. Only OracleDatabaseJdo
            // instances are compared, and the first one that sameJdo accepts is returned.
            objKeys = getJdoKeys(obj,ctx,updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {

                BaseJdo j =
                                                    (BaseJdo)iter.next();

                if (j instanceof OracleDatabaseJdo) {


                    if (!((OracleDatabaseJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {

                      continue;

                    }

                    // If we get to here, the keys match, so just return the found jdo:


                } else {

                    continue;

                }

                return j;

            }

            // No match in the updateMap, so look up the jdo by guid using getJdo():
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }

        } finally {

            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }

        }

        return null;
    }




    /**
     * Lookup this jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     *
     * TEST: exactly as above, but does not use objKeys or call the sameJdo() method:
     */
    public static BaseJdo findJdoTest(OracleDatabase obj,
                                                                 TopologyActionContext ctx,
                                                                 JdoUpdateMap updateMap)
                                                                 throws MissingKeyException
    {
        BaseJdo jdo = null;

        jdo = findSpecificJdoTest(obj,ctx,updateMap);
        if (jdo != null) return jdo;

        return null;
    }


    /**
     * Lookup this specific jdo.
     * Uses JdoUpdateMap to prevent duplicate updating of jdos.
     * Make sure that only one instance of a jdo is created at
     * at time and updates are accumulated into that object.
     *
     * TEST: exactly as above, but does not use objKeys or call the sameJdo() method:
     */
    public static BaseJdo findSpecificJdoTest(OracleDatabase obj,
                                                                     TopologyActionContext ctx,
                                                                     JdoUpdateMap updateMap)
                                                                     throws MissingKeyException
    {


        Set updatedJdos = updateMap.getJdos();


            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {

                BaseJdo j =
                                                    (BaseJdo)iter.next();



                if (j instanceof OracleDatabase) {

                    // Same search as findSpecificJdo, but each queued jdo is matched by
                    // sameJdoTest on obj directly, without a precomputed key map.
                    if (!((OracleDatabaseJdo)j).sameJdoTest(obj,ctx,updateMap)) {

                      continue;

                    }

                    // If we get to here, the jdos match, so just return the found jdo:


                } else {

                    continue;

                }

                return j;

            }

            // No match in the updateMap, so look up the jdo by guid using getJdo():
            BaseJdo jdo = getJdo(obj,ctx,updateMap);
            if (jdo != null) {
                return jdo;
            }


        return null;

    }



    /**
     * Check to see whether object and jdo have the same properties
     * for the attributes in this jdo which are uniquely
     * identifing this jdo (the keys)
     */
    public boolean sameJdo(OracleDatabase obj, Map objKeys,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {

        // Three alternative key sets are tried in order: parent and name, then domainName and
        // name, then managedSystemName alone. A full match of any one set makes the jdo the same,
        // so later sets are only reached when an earlier one fails.
        boolean notSame = false;

        if (!notSame) {
            // A key missing from objKeys counts as a mismatch for its set, never as a wildcard. An
            // object with no key values set therefore matches nothing.
            if (objKeys.get("parentOracleDatabase") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentOracleDatabase");
                // The stored field and updateMap are both passed in, so the comparison can take
                // account of updates queued earlier in this run and not just the stored state.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentOracleDatabase_(this),updateMap);
                if (!jdoCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) return true;
        // Reset so the next key set is judged on its own, without the failure of the previous set.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("domainName") != null) {
                String objVal = (String)objKeys.get("domainName");
                String jdoVal = (String)findLatestValue(this, "domainName", jdoGetdomainName_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) return true;
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this),updateMap);
                if (!stringCompare(objVal,jdoVal)) notSame = true;
            } else { notSame = true; }
        }
        if (!notSame) return true;
        return false;

    }


}
