package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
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
 * Persistence class for ComputerSystemCluster. Two stored objects are treated as the same cluster
 * when either loadBalancer or managedSystemName matches; one of the two keys is enough.
 */
public class ComputerSystemClusterJdo extends BaseJdo implements ComputerSystemCluster,  PersistenceCapable {

    private static Logger log_;

    /**
     * Finds the stored object (update map first, then the database by master guid), or creates one
     * if none exists. It records the guid in stknGuidMap and applies obj's attributes. The result
     * comes from a fresh findJdo, so it is whichever instance the update map holds for the guid at
     * the end. It is null if that instance is not of this class.
     */
    public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo persistJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        // Stays null for a new object. For an existing one it takes the stored attribute
        // priorities and passes them to updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

        if (jdo == null) {
            Guid objGuid = getTopGuid(guidMap, obj);
            if (objGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj} ));
                throw new MissingKeyException();
            }

            ComputerSystemClusterJdo newJdo = new ComputerSystemClusterJdo(objGuid, ctx);
            try {

                if (obj.hasSourceToken()) {

                    stknGuidMap.put(obj.getSourceToken(), objGuid);

                } else {

                    // Objects without a source token are collected under the "" key, whose value
                    // is a Set of guids. Token keys map to a single Guid instead, so readers of
                    // stknGuidMap must handle both value types. The set is changed in place and
                    // then stored again under the same key.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(objGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(objGuid);
                        stknGuidMap.put("", s);
                    }

                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // The new instance goes into the update map before updateJdoByObj runs. From this
            // point findJdo, including the lookup at the end of this method, returns it instead of
            // querying the database.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + objGuid);
            try {

              newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap , stknGuidMap, attrPriosFromDb );

           } catch ( GuidExistsException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

        } else {

            // The existing instance is put in the update map with no change, so later findJdo
            // scans of the map find it.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));

                if(jdo != null && jdo.hasAttrPrios() ){
                    attrPriosFromDb = jdo.getAttrPrios();
                    if( attrPriosFromDb != null ) {
                        log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
                    }
                }

            try {

                if (obj.hasSourceToken()) {

                        stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());

                     } else {

                if (stknGuidMap.containsKey("")) {
                    Set s = (Set) stknGuidMap.get("");
                        s.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(jdo.getGuid());
                    stknGuidMap.put("", s);
                }

            }
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // An object that was marked deleted and is seen again is restored.
            if (jdo.getDeleted()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)) );
            }
            // The priority is only ever lowered to the request's value. For example, stored 5 with
            // request 3 becomes 3; stored 5 with request 7 stays 5.
            if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. If the stored instance is this class or a subclass, it is
            // updated in place. If it is a superclass, it is morphed into this class. If it is
            // unrelated, only an error is logged and nothing is updated.
            if (ComputerSystemClusterJdo.class.isAssignableFrom(jdo.getClass())) {

                try {

                    ((ComputerSystemClusterJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap , attrPriosFromDb);

                } catch ( GuidExistsException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

                // runId is refreshed only when the stored instance was updated in place.
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (jdo.getClass().isAssignableFrom(ComputerSystemClusterJdo.class)) {

                log_.debug("Need to morph - Object exists with super class " + jdo.getClass());

                ComputerSystemClusterJdo newJdo = null;

                try {

                     // The replacement keeps the stored guid and pk. Both are set before copyJdo
                     // and morphJdo, so the new instance takes over the same row.
                     newJdo = new ComputerSystemClusterJdo(jdo.getGuid(), ctx);
                     newJdo.setPk(jdo.getPk());

                } catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); throw new MissingKeyException(); }

                jdo.copyJdo(newJdo, updateMap);
                morphJdo(jdo, newJdo, updateMap);

                try {

                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch ( GuidExistsException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); throw ex; }

            } else {
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { jdo.getGuid().toString(), "ComputerSystemClusterJdo", jdo.getClass().getName() }));
                } catch ( AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }

        ComputerSystemClusterJdo objToReturn = null;

        BaseJdo bjdo = null;

        try
        {

          // A second lookup, so that after a morph the instance returned is the one now registered
          // in the update map. A ClassCastException means the guid belongs to an object of another
          // class.
          bjdo = findJdo(obj, guidMap, ctx, updateMap);
          objToReturn = (ComputerSystemClusterJdo) bjdo;
        }
        catch ( ClassCastException ex) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {

                    bjdo.getGuid();

                    // The GuidExistsException reaches the caller. An AttributeNotSetException is
                    // only logged, and null is returned.
                    throw new GuidExistsException(jdo.getGuid(), jdo);

            }
            catch ( AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); }
                 catch ( GuidExistsException iex) {

                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;

            }

        }
        if ( (objToReturn == null) || !(objToReturn instanceof ComputerSystemClusterJdo) ) {

            // This repeats the key-based lookup so that sameJdoTest logs any key mismatch before
            // Jdo.E.6 is logged. Its result is not used.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "ComputerSystemClusterJdo" }));
        }
        return objToReturn;
    }

    public static com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext, Map");

        com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo returnValue = null;

        // Delegates to the persistJdo overload taking the map and context, with entry and exit
        // logged at debug level.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.ComputerSystemCluster, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for an object if
     * it has a guid defined.
     * @param obj the object to get the jdo for.
     * @return the jdo object
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx)
    {
        try
        {
            // hasGuid is checked first, so a missing guid returns null rather than reaching
            // getGuid.
            if (! obj.hasGuid() || obj.getGuid() == null)
            {
                // No guid specified, return null
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch( AttributeNotSetException ex ) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); return null; }
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for an object.
     * @param obj the object to get the jdo for.
     * @return the jdo object
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Compute the naming map for the different tables
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try
          {
                // Any failure while computing guids is logged and reported as null, the same as
                // "not found".
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
          }
        catch( Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }

        // Computed master guid, or null if no guid
        Guid guid = getMasterGuid(guidMap, obj);
        // No master guid and no top guid means obj has no identifying keys, so MissingKeyException
        // is thrown. A top guid without a master guid means nothing is stored yet.
        if (guid == null)
        {
             if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            // Handles do not map to an existing master GUID, return null
            return null;
        }
        try {
        // Computed master guid match, get jdo by guid
            return getJdoByGuidInternal(guid, ctx);
          }
        catch( Throwable ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); return null; }
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for a guid.
     * @param guid The guid to get the jdo for
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
    {

    // Find the canonical guid for the passed guid and then lookup the jdo by canonical guid.
        Connection conn = null;
        BaseJdo retJdo = null;
        try
        {
                // This connection serves only the alias lookup and is closed in the finally block.
                conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

                // Get the canonical guid id from the alias
                Guid objGuid = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
                // A guid with no master alias is reported as not found.
                if (objGuid == null)
                {
                        log_.debug("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo not found : " + guid);
                        retJdo = null;
                }
                else
                {
                        retJdo = getJdoByGuidInternal(objGuid, ctx);
                }
        }
        catch( Exception ex) { log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17"), ex); retJdo = null; }
        // Release the connection
        finally { try { conn.close(); } catch( Exception ex) { log_.error("Unexpected error", ex); } }
        return retJdo;
    }

    /**
     * Return the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo for a guid.
     * Do not do any canonical guid lookups.
     * @param guid the guid to get the jdo for
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
    {

    // Lookup the com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo using the guid as a key
        try
        {
                // The version is written into the filter. The guid is passed as the String
                // parameter param1, so only rows of the context's version match.
                String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
                List paramList = new Vector();
                paramList.add(guid.toString());

                String paramDecl = "java.lang.String param1";

                BaseJdo retJdo = runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo.class, ctx.getPersistenceManager());
                if (retJdo != null)
                {
                    log_.debug("com.seldelor.platform.model.topology.sys.ComputerSystemCluster found : " + guid);
                        return retJdo;
                }
                else
                {
                        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo not found - " + filter);
                        return retJdo;
                }
        }
        catch( Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex); }
        return null;
    }

    /**
     * Looks up by guid, not by key attributes. The update map is searched with the top guid and
     * the database with the master guid. The result can be a BaseJdo of any class with that guid.
     * Throws MissingKeyException when no top guid can be computed.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj} ));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try {
            if (j.getGuid().equals(guid))
            {
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            } catch( com.seldelor.platform.model.AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
                return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup. A MissingKeyException is thrown again with the model class name as its
     * message.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missKey = false;
        try {
            BaseJdo retJdo = findSpecificJdo(obj, ctx, updateMap);
            if (retJdo != null) {
                return retJdo;
            } else {
                return null;
            }
        } catch (MissingKeyException missEx) {
            missKey = true;
        }

        if (missKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
        }

        return null;
    }

    /**
     * Matches by key values, first against instances of this class in the update map, then in the
     * database via getJdo. The key map is cleared on every exit path.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // This find should search through the updateMap and through the database

        Map objKeys = null;
        try {

            // Look in the updateList
            Set updatedJdos = updateMap.getJdos();
            // Keys are computed once, before the scan, and shared by every sameJdo call.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                if (j instanceof com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo)
                {
                    if (((com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            BaseJdo dbJdo = getJdo(obj, ctx, updateMap);
            if (dbJdo != null) {return dbJdo; }
            else { return null; }

        } finally { if (objKeys != null) { objKeys.clear(); objKeys = null; } }
    }

    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
                try {
            BaseJdo retJdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (retJdo != null) {
                return retJdo;
            } else {
                return null;
            }
        } catch (MissingKeyException missEx) {
            throw missEx;
        }
    }

    /**
     * Like findSpecificJdo, but matching is done with sameJdoTest, which reads obj directly and
     * logs each mismatch.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // This find should search through the updateMap and through the database

        // Look in the updateList
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof com.seldelor.platform.model.topology.sys.ComputerSystemCluster)
            {
                if (((com.seldelor.topomgr.jdo.topology.sys.ComputerSystemClusterJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        // Did not find in update list, find in database
        BaseJdo j = getJdo(obj, ctx, updateMap);
        // Now check j
        if (j != null) {return j; }
        else { return null; }
    }

    /**
     * Returns true if loadBalancer matches, otherwise if managedSystemName matches. For example, a
     * different loadBalancer with an equal managedSystemName still matches. A key missing from
     * objKeys counts as a mismatch for that key. Stored values are read through findLatestValue,
     * so pending updates in updateMap take precedence.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        boolean bogus = false;

        // Grab loadBalancer
        if (!bogus) {
            if (objKeys.get("loadBalancer") != null) {

                String objVal1 = (String)objKeys.get("loadBalancer");
                String fndVal = (String)findLatestValue(this, "loadBalancer", jdoGetloadBalancer_(this), updateMap);
                bogus = !(stringCompare(objVal1, fndVal));

            } else { bogus = true; }
        }

        if (!bogus) { return true; }
        // Reset so that managedSystemName is tested independently of the loadBalancer result.
        bogus = false;

        // Grab managedSystemName
        if (!bogus) {
            if (objKeys.get("managedSystemName") != null) {

                String objVal2 = (String)objKeys.get("managedSystemName");
                String fndVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                bogus = !(stringCompare(objVal2, fndVal));

            } else { bogus = true; }
        }

        if (!bogus) { return true; }
        else {return false; }
    }

    /**
     * Unlike sameJdo, an attribute that obj does not have leaves the flag false and returns true.
     * An obj with no loadBalancer therefore matches immediately. Mismatches and unset attributes
     * are logged with a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean bogus = false;

        // Grab loadBalancer
        if (!bogus) {
            try {

                if (obj.hasLoadBalancer()) {

                    // Uses the same purifyString limit of 192 as getJdoKeys, so both lookups
                    // compare values in the same form.
                    String objVal1 = purifyString(obj.getLoadBalancer(), 192);
                    String fndVal = (String)findLatestValue(this, "loadBalancer", jdoGetloadBalancer_(this), updateMap);
                    bogus = !(stringCompare(objVal1, fndVal));
                    if (bogus) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ComputerSystemCluster", fndVal, objVal1 }),  new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "loadBalancer"}),  new Exception());
                bogus = true;
            }
        }

        if (!bogus) { return true; }
        bogus = false;

        // Grab managedSystemName
        if (!bogus) {
            try {

                if (obj.hasManagedSystemName()) {

                    String objVal2 = purifyString(obj.getManagedSystemName(), 192);
                    String fndVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    bogus = !(stringCompare(objVal2, fndVal));
                    if (bogus) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.ComputerSystemCluster", fndVal, objVal2 }),  new Exception());
                    }
                }
            }
            catch( AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "managedSystemName"}),  new Exception());
                bogus = true;
            }
        }

        if (!bogus) { return true; }
        else {return false; }
    }

    /**
     * Only attributes set on obj are added. The map can be empty, and then sameJdo never matches.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.ComputerSystemCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap){

        Map keyAggregator = new HashMap(13);

        // Grab loadBalancer
        try {

            if (obj.hasLoadBalancer()) {
                keyAggregator.put("loadBalancer", purifyString(obj.getLoadBalancer(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "loadBalancer"}),  new Exception());
        }

        // Grab managedSystemName
        try {

            if (obj.hasManagedSystemName()) {
                keyAggregator.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {"com.seldelor.platform.model.topology.sys.ComputerSystemCluster", "managedSystemName"}),  new Exception());
        }

        return keyAggregator;
    }

    /**
     * Compares the stored fields directly, ignoring pending updates. Either equal key makes the
     * two similar. A null on either side counts as not similar for that key. A null argument
     * returns false.
     */
    public boolean similarJdo(ComputerSystemClusterJdo jdo) {

        if (jdo == null) { return false; }

        boolean disimilar = false;

        // Grab loadBalancer
        if (!disimilar) {
            if (jdoGetloadBalancer_(this) != null && jdoGetloadBalancer_(jdo) != null) {
                disimilar = !(jdoGetloadBalancer_(this).equals(jdoGetloadBalancer_(jdo)));
            } else { disimilar = true; }
        }

        if (!disimilar) { return true; }
        disimilar = false;

        // Grab managedSystemName
        if (!disimilar) {
            if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(jdo) != null) {
                disimilar = !(jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo)));
            } else { disimilar = true; }
        }

        if (!disimilar) { return true; }
        else {return false; }
    }

}
