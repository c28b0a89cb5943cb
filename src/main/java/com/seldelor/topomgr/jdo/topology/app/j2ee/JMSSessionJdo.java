/*
 * Persists JMSSession model objects as JDO records and finds existing records that match them.
 * persistJdo computes the object's GUID list with the naming utility, can merge duplicate master
 * records and alias GUIDs, and then creates a new JMSSessionJdo, updates a matching one, or
 * replaces a superclass record with one of this class. All changes are queued in a JdoUpdateMap
 * and written by updatePersistentStore once the whole object graph has been handled. Matching is
 * by GUID, or in findSpecificJdo by comparing the domain-and-name or server-and-name key pairs.
 * Display names fall back from the name, to domain:name, to server:name, to the managed system
 * name.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JMSSession;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements both the JMSSession model interface and PersistenceCapable, so one instance can be
 * read as a model object and also be managed by the JDO runtime.
 */
public class JMSSessionJdo extends J2EEResourceJdo implements JMSSession, PersistenceCapable {

    /**
     * Returned by getClassName and appended to the update map's class names on each updateJdoByObj
     * call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JMSSession";
    private static Logger log_ = LogFactory.getLogger(JMSSessionJdo.class);

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the version in ctx. Any exception is printed and logged rather than
     * thrown, so the caller still gets an object even when a setter failed.
     */
    public JMSSessionJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The GUID must be set first, because constructPk reads it back through getGuid(). The
            // key combines the GUID with ctx.getVersion(), so the same GUID in another version
            // gets a different key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user from the session context is recorded as the creator. A missing
            // session context or a user who is not a regular user both give "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new record starts with last-modified values equal to its creation values.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors call setAttrPrioCache(), so instances that the JDO runtime builds
            // through the no-argument constructor get the same call as new records.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * For JDO use only.
     */
    public JMSSessionJdo() {
        // Leaves the GUID, key and audit fields unset; jdoNewInstance attaches a state manager to
        // the new instance and copies its key fields from the object id.
        super();
        setAttrPrioCache();
    }

    /**
     * Get all of these objects from the database that match this type.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The query is limited to this class and the context's version; excludeSubclass is passed
        // on unchanged.
        return getAll(JMSSessionJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all objects with the specified RunId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The run id comes from the request context, which is the same value the constructor
        // stamps on new records.
        return getAllWithRunId(JMSSessionJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects stale objects of this type.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context's version to the inherited gcJdo, which decides what
        // to collect.
        gcJdo(JMSSessionJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes() {
        // Adds no attributes of its own; the map is the one J2EEResourceJdo builds.
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Generates a display name from the name, falling back to the naming
     * rules when the name is not set.
     */
    public String generateDisplayName() throws AttributeNotSetException {
    // Uses the name alone when it is set and not empty. Otherwise it runs the rule chain and
    // throws AttributeNotSetException only when that chain ends empty. Example: name unset, no
    // domain or server, managedSystemName "mss1" gives "mss1".
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
      disabled = false;

    if (hasName())
    {
      str += getName();
    }
    else
    {
      attrNotSet = true;
    }

    if (attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute name not set");
      // Rule 0 is the first of a chain; each rule hands off to the next when one of its parts is
      // missing.
      name = generateDisplayNameWithNamingRule0(); // try next priority
      if (name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else
    {
      name += str;
    }

    // The result goes through purifyString with the limit 192, the same limit that getJdoKeys and
    // sameJdoTest apply to names.
    return purifyString(name, 192);
}

/**
 * Builds the display name from the domain and the name.
 */
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Needs both a domain and a name. It prefixes the domain's own display name to the name with a
    // colon, so domain "d1" and name "s1" give "d1:s1". If either part is unset or empty, the
    // whole result comes from rule 1, so a partial "d1" is never returned.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
      disabled = false;

    if (hasDomain())
    {
      // The domain builds its own display name through its own rules, and an
      // AttributeNotSetException from that call is not caught here.
      str += ((BaseJdo)getDomain()).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }

    if (disabled && !disabledExist)
    {

      log_.debug("attribute domain is disabled and not set");

    }
    else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute domain not set or null value");
      name = generateDisplayNameWithNamingRule1(); // try next priority
      log_.debug("name0=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    disabled = false;
      disabled = false;

    if (hasName())
    {
      // str is replaced rather than appended, so only the name follows the colon.
      str = "" + getName();
    }
    else
    {
      attrNotSet = true;
    }

    if (disabled && !disabledExist)
    {

      log_.debug("attribute name is disabled and not set");

    }
    else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1(); // try next priority
      log_.debug("name0=" + name);
      return name;
    }
    else
    {
      name += ":" + str;
    }

    return name;
}

/**
 * Builds the display name from the server and the name.
 */
private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    // Works like rule 0 but uses the server: server "srv" and name "s1" give "srv:s1". A missing
    // or empty part hands off to rule 2.
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
      disabled = false;

    if (hasServer())
    {
      str += ((BaseJdo)getServer()).generateDisplayName();
    }
    else
    {
      attrNotSet = true;
    }

    if (disabled && !disabledExist)
    {

      log_.debug("attribute server is disabled and not set");

    }
    else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute server not set or null value");
      name = generateDisplayNameWithNamingRule2(); // try next priority
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      name += str;
    }

    disabled = false;
      disabled = false;

    if (hasName())
    {
      // str is replaced here too, so the server part is not repeated after the colon.
      str = "" + getName();
    }
    else
    {
      attrNotSet = true;
    }

    if (disabled && !disabledExist)
    {

      log_.debug("attribute name is disabled and not set");

    }
    else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule2(); // try next priority
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      name += ":" + str;
    }

    return name;
}

/**
 * Builds the display name from the managed system name.
 */
private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    // Uses the managed system name on its own, with no colon. An unset or empty value hands off to
    // rule 3.
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
      disabled = false;

    if (hasManagedSystemName())
    {
      str += getManagedSystemName();
    }
    else
    {
      attrNotSet = true;
    }

    if (disabled && !disabledExist)
    {

      log_.debug("attribute managedSystemName is disabled and not set");

    }
    else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute managedSystemName not set or null value");
      name = generateDisplayNameWithNamingRule3(); // try next priority
      log_.debug("name2=" + name);
      return name;
    }
    else
    {
      name += str;
    }
    return name;
}

/**
 * Last fallback: builds the display name from the managed system name.
 */
private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    // The end of the chain. When the managed system name is unset or empty, it logs at info level
    // and returns the empty string, which makes generateDisplayName throw
    // AttributeNotSetException.
    log_.debug("generateDisplayNameWithNamingRule3() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;
      disabled = false;

    if (hasManagedSystemName())
    {
      str += getManagedSystemName();
    }
    else
    {
      attrNotSet = true;
    }

    if (disabled && !disabledExist)
    {

      log_.debug("attribute managedSystemName is disabled and not set");

    }
    else if ((disabled && disabledExist) || attrNotSet || (str == null || str.equals("")))
    {

      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name += str;
    }
    return name;
}

     /*
      * The persistJDO() methods persist data from an instance of the
      * application data object to an instance of a JDO.
      */
    public static JMSSessionJdo persistJdo(JMSSession obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSSession, TopologyActionContext)");
        JMSSessionJdo returnValue = null;
        // A fresh HashMap is used for the source-token-to-GUID entries, so the caller never sees
        // what this call records; persistJdo3 is the variant that exposes them.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSSession, TopologyActionContext)");
        return returnValue;
    } // persistJDO()

    /**
     * Computes guidMap once and passes it, together with updateMap and stknGuidMap, through the
     * recursive six-argument overload. Nothing is written until updatePersistentStore runs after
     * the whole graph has been queued.
     */
    public static JMSSessionJdo persistJdo(JMSSession obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSSession, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging runs only when both reconciliation flags on props are enabled.
            if ((props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())) {
                //If merge enabled then determine the durable master Jdo and mark the rest as transient masters
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging is only needed when more than one master GUID exists for the object;
                // with a single master there is nothing to merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // The above list only contains master guids and there are more than 1.
                    //So need to merge objects in the DB having these GUIDs
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A lookup can return null. Null entries stay in the list and are skipped
                        // in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Determine durable masterJdo out of all of them
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Removing the durable record leaves only the others to be merged into it.
                    masterJdos.remove(durableJdo);
                    //Now need to swap durable master with the 0 element in the guidMap List
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Puts the durable GUID first in the object's GUID list, which the later GUID
                    // lookups in this persist read.
                    guids.add(0, durableGuid);

                    // Merge the remaining transient masters into the durable jdo
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // The same updateMap is passed, so the merge works with the same
                            // pending changes as the rest of this call.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                } //endif masterGuids list not empty
            } //endif merge enabled

            if (props.getTopomgrGuidAliasing()) {
                // Aliasing runs before persisting; updateGuids, guarded by the same flag,
                // completes it after the flush.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // processedObjs starts empty for each top-level persist; updateJdoByObj only reads it,
        // returning early for objects it already holds.
        JMSSessionJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Flushes updateMap once, after the merge steps and the whole recursive persist have
        // queued their changes.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The SQL connection comes from the Kodo persistence manager and is closed in finally
            // even when updateGuids throws. A failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.JMSSession, Map, TopologyActionContext)");
        return jdo;
    } // persistJDO()

    /**
     * Finds the record for obj by GUID, then creates it, updates it in place, or replaces a
     * superclass record with one of this class. Each path adds the record to updateMap before
     * filling it from obj, and the result is read again through findJdo at the end.
     */
    public static JMSSessionJdo persistJdo(JMSSession obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record; only an existing record's stored attrPrios is passed down
        // to updateJdoByObj.
        String attrPriosFromDb = null;
       
        try {
            if (obj.hasParent()) {
                // The parent is persisted first with the same guidMap, updateMap and stknGuidMap.
                // An unset parent is only logged, while a GuidExistsException from the parent
                // stops this call.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks updateMap for the top GUID first, then the store for the master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Use the top guid for the new object
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID a new record has no identity, so the call fails with
            // MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            JMSSessionJdo jdo = new JMSSessionJdo(masterGuid, ctx);
            try {
                // An object with a source token maps that token to its GUID. Objects without one
                // share a single Set of GUIDs under the empty-string key, which is created on
                // first use.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Always add the new jdo to the updateMap or it might not get committed
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // The update runs after the record is queued, so recursive findJdo calls during
                // the update already find it in updateMap by its GUID.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            //Always add existing Jdo to the updateMap
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // we are reading attrPrios for prioritization below
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Passed to updateJdoByObj, which parses it with apc_.parseDataSourceInfo when
                // apc_ is set.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            
            try {
                if (obj.hasSourceToken()) {
                    // Records the existing GUID under the same scheme as for new records, so
                    // stknGuidMap covers both found and created objects.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Need to check to see if we have changed the values of the deleted
            // flag of priority. If so, incorporate the changes now into the 
            // update map so that they are also updated.
            if (existingJdo.getDeleted()) {
                // A deleted record that arrives again is undeleted by queuing deleted=false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority can only move to a lower number. For example, stored 5 with request 3
            // queues 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases: a record of this class or a subclass is updated in place; a superclass
            // record is morphed into a new JMSSessionJdo; a record of any other class is only
            // logged.
            if (JMSSessionJdo.class.isAssignableFrom(existingJdo.getClass())) {
                //The existing JDO is instance of this class
                try {
                    ((JMSSessionJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // There is a chance that the above will modify the runId
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The request's run id is compared after the update, and a runId change is
                    // queued only when they differ.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(JMSSessionJdo.class)) {
                // Existing jdo is super class, so must be morphed
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                JMSSessionJdo jdo;
                try {
                    jdo = new JMSSessionJdo(existingJdo.getGuid(), ctx);
                    // The replacement keeps the existing GUID and primary key, overriding the key
                    // the constructor derived from the current version.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // The inherited fields are copied into the new instance before morphJdo runs, and
                // only then is the new instance filled from obj.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Existing object is not instance or subclass of this class
                try {
                    // The record is left unchanged apart from the no-op, deleted and priority
                    // entries queued above; the lookup below decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "JMSSessionJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

            }
        }

        JMSSessionJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // One lookup serves all three branches. A record of another class fails the cast and
            // is reported as GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (JMSSessionJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if ((objToReturn == null) || !(objToReturn instanceof JMSSessionJdo)) {
            // findJdoTest runs the logging comparison path before Jdo.E.6 is logged, and null is
            // still returned to the caller.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"JMSSessionJdo"}));
        }
        return objToReturn;
    } // persistJDO()

    /**
     * Persists the object using the given map of source tokens to GUIDs.
     */
    public static JMSSessionJdo persistJdo3(JMSSession obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JMSSession, TopologyActionContext, Map");
        JMSSessionJdo returnValue = null;
        // Same as the two-argument persistJdo, except the caller supplies stknGuidMap and so sees
        // the source-token entries this call records.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.JMSSession, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * The getJDOByGuid method returns the JDO for the GUID set on the given
     * object. If no GUID is set or no object with that GUID is found, this
     * routine will return null.
     */
    public static BaseJdo getJdoByGuid(JMSSession obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            // An AttributeNotSetException from the GUID getters is logged and the method returns
            // null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * The getJdo method computes the GUIDs of the object and looks up
     * the JDO by its master guid. Throws MissingKeyException if no top
     * guid can be computed; returns null if no master guid exists or
     * the lookup fails.
     */
    public static BaseJdo getJdo(JMSSession obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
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
        // Only the absence of both GUIDs throws; a top GUID with no master GUID returns null.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    } //getJdo()

    public static BaseJdo findJdo(JMSSession obj, List guidMap, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Try the top guid first
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // The top GUID is matched only against records already in updateMap. Records whose GUID
        // getter throws are logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Then the master guid
        guid = getMasterGuid(guidMap, obj);
        if (guid == null) {
            return null;
        }

        return getJdoByGuidInternal(guid, ctx);
    } // findJDO()

    /**
     * Tries the key match for this class first, then the J2EEResourceJdo lookup.
     * MissingKeyException is thrown only when both lookups throw it; if only the second one
     * throws, the result is null.
     */
    public static BaseJdo findJdo(JMSSession obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return J2EEResourceJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JMSSession");
            }
            return null;
        }
    }

    /**
     * Builds the key map once and compares it with every JMSSessionJdo in updateMap, then falls
     * back to the GUID lookup in getJdo. The finally block clears the key map whether a match is
     * returned or an exception propagates.
     */
    public static BaseJdo findSpecificJdo(JMSSession obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

      Set updatedJdos = updateMap.getJdos();
      Iterator iter;
      BaseJdo j;
      Map objKeys = null;

      try
      {
        //create key map
        objKeys = getJdoKeys(obj, ctx, updateMap);

        iter = updatedJdos.iterator();
        while (iter.hasNext()) {
          j = (BaseJdo)iter.next();
          if (j instanceof JMSSessionJdo &&
          
                (((JMSSessionJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)) {
            return j;
          }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
          return jdo;

        return null;
      }
      finally
      {
        //clear the key map
        if (objKeys!=null)
        {
          objKeys.clear();
          objKeys=null;
        }
      }

    } //findSpecificJDO()


    /**
     * Mirrors findJdo but goes through sameJdoTest, which logs each mismatch. Unlike findJdo, it
     * lets MissingKeyException from either step propagate.
     */
    public static BaseJdo findJdoTest(JMSSession obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	      BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
          return jdo;
        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
   }
    
  public static BaseJdo findSpecificJdoTest(JMSSession obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();
    Iterator iter;
    BaseJdo j;
    iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      j = (BaseJdo)iter.next();
      if (j instanceof JMSSession &&
        (((JMSSessionJdo)j).sameJdoTest(obj, ctx, updateMap) == true)) {
        return j;
      }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
      return null;
    } //findSpecificJdoTest()

   	/**
   	 * Matches when either key pair agrees: domain and name, or server and name. A key absent or
   	 * null in objKeys counts as a mismatch for its pair. Stored values are read through
   	 * findLatestValue with updateMap, not from the fields alone. Example: objKeys {server S, name
   	 * "q"} against a record with server S and name "q" fails the first pair and matches on the
   	 * second.
   	 */
   	public boolean sameJdo(JMSSession obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

			if (!notSame) 
		      if (objKeys.get("domain") != null) { 
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain",jdoGetdomain_(this),updateMap);
                if (!jdoCompare(objVal, jdoVal)) 
                  notSame = true;
              }	else notSame = true;
			    if (!notSame) 
		      if (objKeys.get("name") != null) { 
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this),updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                  notSame = true;
              }	else notSame = true;
		
        if (!notSame) return true;
        // Reset so that the server pair is judged on its own, whatever the domain pair found.
        notSame = false;

			if (!notSame) 
		      if (objKeys.get("server") != null) { 
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server",jdoGetserver_(this),updateMap);
                if (!jdoCompare(objVal, jdoVal)) 
                  notSame = true;
              }	else notSame = true;
			    if (!notSame) 
		      if (objKeys.get("name") != null) { 
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this),updateMap);
                if (!stringCompare(objVal, jdoVal)) 
                  notSame = true;
              }	else notSame = true;
		
        if (!notSame) return true;
        return false;

  }  //sameJdo()

	/**
	 * Checks the same two pairs as sameJdo, but takes the values straight from obj and logs each
	 * mismatch with a new Exception for its stack trace. An attribute that obj lacks is skipped
	 * rather than treated as a mismatch, so an obj with neither domain nor name matches on the
	 * first pair.
	 */
	public boolean sameJdoTest(JMSSession obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

  	   boolean notSame = false;

		// Check if I'm the same
		if (!notSame) {
			try {
				if (obj.hasDomain()) { 
					// The domain is resolved to its record, so records are compared rather than
					// model objects; a MissingKeyException from that lookup propagates.
					BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain",jdoGetdomain_(this),updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", jdoVal, objVal}) ,new Exception());
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "domain"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame) {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this),updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", jdoVal, objVal}), new Exception());
					}
				}
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "name"}), new Exception());
			notSame = true;
		}
		if (!notSame) return true;
		notSame = false;
		// Check if I'm the same
		if (!notSame) {
			try {
				if (obj.hasServer()) { 
					BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server",jdoGetserver_(this),updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", jdoVal, objVal}) ,new Exception());
					}
				}
			} catch ( AttributeNotSetException ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "server"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame) {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name",jdoGetname_(this),updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", jdoVal, objVal}), new Exception());
					}
				}
			}
		} catch ( AttributeNotSetException ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "name"}), new Exception());
			notSame = true;
		}
		if (!notSame) return true;
		return false;

	} //sameJdoTest()

        /**
         * "domain" and "server" hold the related records found with J2EEDomainJdo.findJdo and
         * J2EEServerJdo.findJdo, and "name" holds the purified name. A key is left out when its
         * attribute is unset or its lookup throws; a null lookup result is stored as null, which
         * sameJdo also treats as absent.
         */
        public static Map getJdoKeys(JMSSession obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        {

          Map keys = new HashMap(13);

			    try {
				        if (obj.hasDomain()) { 
				               keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			            }
			      } catch ( AttributeNotSetException ex ) {
			            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "domain"}), new Exception());
			  		} catch ( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
          }

			    try {
				        if (obj.hasName()) { 
				               keys.put("name", purifyString(obj.getName(), 192));
			            }
		        } catch ( AttributeNotSetException ex ) {
		              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "name"}), new Exception());
			   	}

			    try {
				        if (obj.hasServer()) { 
				               keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
			            }
			      } catch ( AttributeNotSetException ex ) {
			            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "server"}), new Exception());
			  		} catch ( MissingKeyException mkex ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
          }

			    try {
				        if (obj.hasName()) { 
				               keys.put("name", purifyString(obj.getName(), 192));
			            }
		        } catch ( AttributeNotSetException ex ) {
		              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.JMSSession", "name"}), new Exception());
			   	}

          return keys;

      }   //getJdoKeys()

	  /**
	   * This routine will return true if the existing JDO and the new object
	   * have the same non-null name.
	   */
     public boolean similarJdo(JMSSessionJdo obj) {
          // Check instance variables
 
          if ( obj == null ) return false;
 
          // A null name on either side makes the records dissimilar, even when both names are
          // null.
          boolean notSimilar = false;

		if ( !notSimilar ) {
                  if (jdoGetname_(this) != null && jdoGetname_(obj) != null) { 
                      if (!jdoGetname_(this).equals(jdoGetname_(obj))) 
				notSimilar = true;
                  } else
				notSimilar = true;
              }
          if ( !notSimilar ) return true;

          return false;
 
    } // similarJDO() 


    /**
     * Chooses a bidi format for obj, then hands obj to J2EEResourceJdo's update.
     * MissingKeyException and GuidExistsException are rethrown as they are, and any other
     * exception becomes MissingKeyException.
     */
    public void updateJdoByObj(JMSSession obj, List guidMap, TopologyActionContext 
                ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) 
                throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended on each call, before the processedObjs check.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is null, the data source id stays -99999 and the map of stored data sources
        // stays empty.
        if (apc_ != null)
        {
             incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
             attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // This method only reads processedObjs and never adds obj to it.
        if (processedObjs.contains(obj))
            return;
   
        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // default from JDO first, if any
            if (hasBidiFormat())
            {
               bidiFormat = getBidiFormat();
            }

            // check the CI
            if (obj.hasBidiFlag())
            {
               int bidiFlag = obj.getBidiFlag();

               // Example: a record with no format and obj with flag 2 and format F ends with F;
               // the request context is not consulted.
               if (bidiFlag == 2)
               {
                  endLookup = true;
                  if (bidiFormat == null && obj.hasBidiFormat())
                     bidiFormat = obj.getBidiFormat();
               }
               else if (bidiFlag == 1)
               {
                  endLookup = true;
                  if (bidiFormat == null)
                     bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
               }
               else if (bidiFlag == 3 || bidiFlag == 4)
               {
                  endLookup = true;
                  bidiTransform = false;
               }
            }

            // look for default in request context
            if (!endLookup)
            {
               String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
               if (ctxBidiFormat == null)
               {
                  bidiTransform = false;
               }
               else if (bidiFormat == null)
                  bidiFormat = ctxBidiFormat;
            }

            // Only a value that BiDiEngine verifies is kept on obj. Anything else, including null,
            // clears obj's format before the superclass update reads it.
            if (bidiFormat != null && 
                BiDiEngine.verifyBiDiFormatValue(bidiFormat))
               obj.setBidiFormat(bidiFormat);
            else  
               obj.setBidiFormat(null);

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); 
            }
        }

    } // updateJDOByObj()

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The inherited copy runs before the type check, so a target of another class still
        // receives it and the error is only logged.
        super.copyJdo(copyToJdo, updateMap);
	if (!(copyToJdo instanceof JMSSessionJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

        JMSSessionJdo jdo = (JMSSessionJdo)copyToJdo;

    } // copyJDO()

    public void removeJdoRefs(TopologyActionContext ctx) {
        // These reference methods delegate unchanged, because this class declares no managed
        // fields of its own.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Calls undelete() and does not use ctx.
        undelete();
    } // restoreJdo()
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap starts the comparison with no pairs recorded.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Try the simple stuff first
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Now try extended
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            JMSSessionJdo obj = (JMSSessionJdo)o;
        
        } catch (Exception ex) {
        }

        return results;
    } // compareJdo  

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // A fresh TwoDimensionalMap starts the merge comparison with no pairs recorded.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // Try the simple stuff first
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Now try extended
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            JMSSessionJdo obj = (JMSSessionJdo)o;
        
        } catch (Exception ex) {
        }

        return results;
    } // compareJdoForMerge  
    
    /**
     * versionedJdoExists
     *
     * @param ctx TopologyActionContext
     * @return boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // True when a record with this GUID exists in any version other than 0. The guid_ field
        // value is bound as the single String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, JMSSessionJdo.class, ctx.getPersistenceManager(), true)) != null;
    }

/**
 * Class objects cached by the static initializer, filled through classForName on first use.
 */
static Class j2eeResourceJdoClass;

static Class jmsSessionJdoClass;

private static final long serialVersionUID=716438199969465640L;

/**
 * Number of managed fields inherited from J2EEResourceJdo. Indices below it belong to the
 * superclass, and indices at or above it would belong to this class.
 */
private static int jdoInheritedFieldCount;

/**
 * Empty, like jdoFieldTypes and jdoFieldFlags, because this class declares no managed fields.
 */
private static String[] jdoFieldNames;

private static Class[] jdoFieldTypes;

private static byte[] jdoFieldFlags;

private static Class jdoPersistenceCapableSuperclass;

/**
 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so it can be thrown from the
 * static initializer.
 */
static Class classForName(String className)
{
  try {
    return Class.forName(className);
  }
  catch ( ClassNotFoundException e ) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

/**
 * Builds an instance bound to sm for the JDO runtime. jdoFlags 1 is the JDO LOAD_REQUIRED value,
 * and the key fields are taken from oid.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
{
  JMSSessionJdo result = new JMSSessionJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  result.jdoCopyKeyFieldsFromObjectId(oid);
  return result;
}

/**
 * Same as the other overload, but no key fields are copied.
 */
public PersistenceCapable jdoNewInstance(StateManager sm)
{
  JMSSessionJdo result = new JMSSessionJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  return result;
}

/**
 * Adds 0 to the superclass count, because this class declares no managed fields.
 */
protected static int jdoGetManagedFieldCount()
{
  return 0
+ J2EEResourceJdo.jdoGetManagedFieldCount();
}

/**
 * Registers the class with JDOImplHelper when it loads, passing empty field arrays,
 * J2EEResourceJdo as the persistence-capable superclass, and a prototype instance for
 * jdoNewInstance. J2EEResourceJdo's count is read first, so the offset is fixed before any field
 * call.
 */
static 
{
  jdoInheritedFieldCount=J2EEResourceJdo.jdoGetManagedFieldCount();
  jdoPersistenceCapableSuperclass=
((j2eeResourceJdoClass)!=null)?j2eeResourceJdoClass:
(j2eeResourceJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo"));
  jdoFieldNames=
new String[0];jdoFieldTypes=
new Class[0];jdoFieldFlags=
new byte[0];
    JDOImplHelper.registerClass(((jmsSessionJdoClass)!=null)?jmsSessionJdoClass:
      (jmsSessionJdoClass=classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.JMSSessionJdo")),jdoFieldNames,
jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,
      new JMSSessionJdo());
}

/**
 * Indices below jdoInheritedFieldCount go to the superclass, and any other index throws
 * IllegalArgumentException. For example, with an inherited count of 20, index 19 goes to super and
 * index 20 throws.
 */
public void jdoReplaceField(int index)
{
  if (index-jdoInheritedFieldCount<0)
  {
    super.jdoReplaceField(index);
    return;

  };
  switch (index-jdoInheritedFieldCount)
  {
    default:
      throw new IllegalArgumentException();
  }
}

/**
 * Replaces fields in array order; a bad index stops the loop, leaving the earlier indices already
 * replaced.
 */
public void jdoReplaceFields(int[] indices)
{
  for (int i=0;
        i<indices.length;
        ++i)
  {
    this.jdoReplaceField(indices[i]);
  }
}

/**
 * Same split as jdoReplaceField: inherited indices go to super, and every other index throws
 * IllegalArgumentException.
 */
public void jdoProvideField(int index)
{
  if (index-jdoInheritedFieldCount<0)
  {
    super.jdoProvideField(index);
    return;

  };
  switch (index-jdoInheritedFieldCount)
  {
    default:
      throw new IllegalArgumentException();
  }
}

/**
 * Provides fields in array order; a bad index stops the loop partway through.
 */
public void jdoProvideFields(int[] indices)
{
  for (int i=0;
        i<indices.length;
        ++i)
  {
    this.jdoProvideField(indices[i]);
  }
}

/**
 * Only inherited indices are copied; there is no local field to copy.
 */
protected void jdoCopyField(JMSSessionJdo sourceObject,int index)
{
  if (index-jdoInheritedFieldCount<0)
  {
    super.jdoCopyField(sourceObject,index);
    return;

  };
  switch (index-jdoInheritedFieldCount)
  {
    default:
      throw new IllegalArgumentException();
  }
}

/**
 * Both objects must share one non-null state manager. Different managers give
 * IllegalArgumentException, and a shared null gives IllegalStateException. A source of another
 * class fails the cast with ClassCastException.
 */
public void jdoCopyFields(Object sourceObject,int[] indices)
{
  JMSSessionJdo sourceObj=(JMSSessionJdo)sourceObject;
  if (sourceObj.jdoStateManager!=jdoStateManager)
    throw new IllegalArgumentException();
  if (jdoStateManager==null)
    throw new IllegalStateException();
  for (int i=0;
        i<indices.length;
        ++i)
  {
    this.jdoCopyField(sourceObj, indices[i]);
  }
}

/**
 * jdoPreSerialize runs before default serialization, so the state manager can load persistent
 * fields before they are written.
 */
private void writeObject(ObjectOutputStream out) throws IOException
{
  jdoPreSerialize();
  out.defaultWriteObject();

}

/**
 * Reads with default deserialization only.
 */
private void readObject(ObjectInputStream in) throws IOException,ClassNotFoundException
{
  in.defaultReadObject();

}

}
