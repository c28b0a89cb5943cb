/*
 * Stores a network router in the topology database and merges incoming Router model objects into
 * the stored records. The top-level persistJdo computes candidate GUIDs with the naming utility
 * and persists the parent first. It then finds an existing record among the pending updates or in
 * the store. Next it creates a new record, updates the one it found, morphs a superclass record
 * into a router, or marks a record of an unrelated class deleted and builds a replacement. Field
 * changes are queued in a shared JdoUpdateMap as update objects rather than written directly, and
 * they are flushed once by updatePersistentStore before aliased GUIDs are refreshed. The lookup,
 * key-matching and deep-comparison methods identify a router by its parent function and its name.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpRoute;
import com.seldelor.platform.model.topology.net.Router;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Persistent router record built on the function record; the static helpers bind the generic
 * base-class query, persistence and garbage-collection routines to this concrete class.
 */
public class RouterJdo extends FunctionJdo implements com.seldelor.platform.model.topology.net.Router {
    private static Logger log_ = LogFactory.getLogger(RouterJdo.class);

    /**
     * Fully qualified name of the model interface this record represents, returned by
     * getClassName.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Router";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * List of route records, or null when the attribute was never set; null and empty are
     * distinct, because hasRoutingTable tests only for non-null. updateJdoByObj and copyJdo treat
     * the elements as IpRouteJdo.
     */
    public List routingTable_;

    /**
     * Null means the attribute is unset, and getDefaultRoute then throws instead of returning
     * null.
     */
    public IpRouteJdo defaultRoute_;

    /**
     * Boxed so that null can mean "not set", which a primitive boolean could not express;
     * hasForwarding relies on this.
     */
    public Boolean forwarding_;

    /**
     * List of interface records, or null when unset; unlike the routing table, these entries are
     * not re-parented by updateJdoByObj or copyJdo, and the removeJdoRefs and deleteJdoRefs
     * methods do not pass them on.
     */
    public List interfaces_;

    /**
     * Builds a fresh record for the context's version: a null guid is replaced by a newly
     * generated unique id, and run id, priority and context IP are copied from the request. Any
     * exception is logged and not rethrown, so the caller can receive a partly initialised object.
     */
    public RouterJdo(Guid guid,
                            TopologyActionContext ctx) {
        super();

        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);

            // The primary key is built from both the GUID and the context version, so the key
            // depends on the version and not only on the GUID.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // A missing session context, or a session that is not a regular user, records the
            // creator as "system"; last-modified fields then copy the creator and the current
            // time.
            if (ctx.getSessionContext() != null &&
                    ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves all four router fields null, so every has-method reports false until something sets
     * them.
     */
    public RouterJdo() {
        super();
    }

    /**
     * Copies the list into a new array in iteration order; replacing array slots does not change
     * the stored list, but the elements themselves are shared. An element that is not an IpRoute
     * would throw ClassCastException.
     */
    public IpRoute[] getRoutingTable() throws AttributeNotSetException {
        if (routingTable_ == null)
            throw new AttributeNotSetException();

        IpRoute[] r = new IpRoute[routingTable_.size()];

        Iterator iter = routingTable_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (IpRoute)(iter.next());
            i++;
        }

        return r;
    }
    /**
     * Replaces the whole list with a new Vector; a null array throws NullPointerException at
     * a.length, null elements are kept, and an empty array leaves the attribute set but empty.
     */
    public void setRoutingTable(IpRoute[] a) {
        routingTable_ = new Vector();
        for (int i=0; i < a.length; i++)
            routingTable_.add(a[i]);
    }
    public boolean hasRoutingTable() {
        return(routingTable_ != null);
    }
    /**
     * Creates the list on first use and rejects an element already present by equals, returning
     * false, so this method never adds duplicates.
     */
    public boolean addRoutingTable(IpRoute obj) {
        if (routingTable_ == null)
             routingTable_ = new Vector();

        if (!routingTable_.contains(obj)) {
            routingTable_.add(obj);
            return true;
        }
        else
            return false;
    }
    /**
     * Calling this on an unset table leaves an empty list behind, so hasRoutingTable returns true
     * afterwards even though false is returned.
     */
    public boolean removeRoutingTable(IpRoute obj) {
        if (routingTable_ == null)
             routingTable_ = new Vector();

        if (routingTable_.contains(obj)) {
            // Vector.remove(Object) drops only the first equal element; duplicates can exist only
            // if they came in through setRoutingTable.
            routingTable_.remove(obj);
            return true;
        }
        else
            return false;
    }

    public IpRoute getDefaultRoute() throws AttributeNotSetException {
        if (defaultRoute_ == null)
            throw new AttributeNotSetException();

        return defaultRoute_;
    }
    /**
     * The cast requires an IpRouteJdo; any other IpRoute implementation throws ClassCastException,
     * and null clears the attribute.
     */
    public void setDefaultRoute(IpRoute a) {
        defaultRoute_ = (IpRouteJdo)a;
    }
    public boolean hasDefaultRoute() {
        return(defaultRoute_ != null);
    }

    /**
     * An unset flag throws rather than defaulting to false, so callers must check hasForwarding
     * first.
     */
    public boolean getForwarding() throws AttributeNotSetException {
        if (forwarding_ == null)
            throw new AttributeNotSetException();

        return forwarding_.booleanValue();
    }
    public void setForwarding(boolean a) {
        forwarding_ = new Boolean(a);
    }
    public boolean hasForwarding() {
        return(forwarding_ != null);
    }

    /**
     * Same copying rules as getRoutingTable, with each element cast to IpInterface.
     */
    public IpInterface[] getInterfaces() throws AttributeNotSetException {
        if (interfaces_ == null)
            throw new AttributeNotSetException();

        IpInterface[] r = new IpInterface[interfaces_.size()];

        Iterator iter = interfaces_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            r[i] = (IpInterface)(iter.next());
            i++;
        }

        return r;
    }
    /**
     * Same replacement rules as setRoutingTable: a null array throws and null elements are kept.
     */
    public void setInterfaces(IpInterface[] a) {
        interfaces_ = new Vector();
        for (int i=0; i < a.length; i++)
            interfaces_.add(a[i]);
    }
    public boolean hasInterfaces() {
        return(interfaces_ != null);
    }
    /**
     * Lazily creates the list and refuses duplicates by equals.
     */
    public boolean addInterfaces(IpInterface obj) {
        if (interfaces_ == null)
             interfaces_ = new Vector();

        if (!interfaces_.contains(obj)) {
            interfaces_.add(obj);
            return true;
        }
        else
            return false;
    }
    /**
     * Like removeRoutingTable, this turns an unset list into an empty one, so hasInterfaces
     * becomes true.
     */
    public boolean removeInterfaces(IpInterface obj) {
        if (interfaces_ == null)
             interfaces_ = new Vector();

        if (interfaces_.contains(obj)) {
            interfaces_.remove(obj);
            return true;
        }
        else
            return false;
    }

    /**
     * Queries every router record at the context's version through the context's persistence
     * manager; excludeSubclass is passed to the base query to control whether subclass records are
     * included.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(RouterJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query narrowed to records carrying the request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(RouterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the base garbage collection for router records at the context's version.
     */
    public  static void gcJdo(TopologyActionContext ctx) {
        gcJdo(RouterJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds each router attribute that is set to the inherited attribute map under its model name.
     * The has-check before each getter means the catch blocks only fire if the field changes
     * between the two calls. List attributes go in as array copies and forwarding as a Boolean.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasRoutingTable())
                m.put("routingTable", getRoutingTable());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
       try {
            if (hasDefaultRoute())
                m.put("defaultRoute", getDefaultRoute());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasForwarding())
                m.put("forwarding", new Boolean(getForwarding()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInterfaces())
                m.put("interfaces", getInterfaces());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Joins the parent's display name and this name with a colon, for example parent "hostA" and
     * name "r1" give "hostA:r1", or ":r1" when there is no parent, then passes the result through
     * purifyString with a 192-character limit.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";

        if (getParent() != null) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        }
        name = name + str;
        str = "" + getName();
        name = name + ":" + str;

        return purifyString(name, 192);
    }

    /**
     * Convenience overload that supplies a fresh source-token map and discards it; use persistJdo2
     * to get that map back.
     */
    public static RouterJdo persistJdo(Router obj,
                                             TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level entry: computes GUID candidates with a fresh dependency map and runs the recursive
     * persist into a new update map and processed set. It then flushes all queued updates in one
     * call and only afterwards refreshes aliased GUIDs. A failure in GUID computation is logged
     * and leaves guidMap null for the recursive call.
     */
    public static RouterJdo persistJdo(Router obj,
                                             Map stknGuidMap,
                                             TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // GUID correlation happens before the recursive persist reads guidMap, and the
            // matching updateGuids call below happens only after the flush; both depend on the
            // same property.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        RouterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                updateMap, stknGuidMap);

        // Nothing reaches the store before this point; the recursive persist only queues updates
        // in updateMap.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive persist used for this router and for nested objects. It persists the parent, finds
     * any existing record, records the object's GUID in stknGuidMap, and then creates, updates,
     * morphs or replaces the record. Finally it re-finds the record from the update map to return
     * it.
     */
    public static RouterJdo persistJdo(Router obj,
      List guidMap,
      TopologyActionContext ctx,
      Set processedObjs,
      JdoUpdateMap updateMap,
      Map stknGuidMap) throws java.rmi.AccessException,
                                  MissingKeyException {
        try {
            // The parent goes first, so its record is already in updateMap when this router's GUID
            // lookup and parent link are resolved.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Looks in the pending updates by top GUID first, then in the store by master GUID; null
        // means no record exists yet.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        RouterJdo jdo = null;

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top GUID no identity can be assigned to a new record, so persistence stops
            // with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                                               new Object[] {obj}));
                throw new MissingKeyException();
            }

            jdo = new RouterJdo(masterGuid, ctx);

            // objects without a source token are collected under the empty key
            try {
                // With a source token, the token maps straight to this GUID; a later object with
                // the same token overwrites the entry.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    // The same Set instance is mutated, then removed and put back, so the shared
                    // entry keeps accumulating GUIDs across objects.
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registered as a new record before its attributes are processed, so lookups made
            // while its children are persisted find it in the update map by GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                   masterGuid);
            // A brand-new record has nothing to protect, so overwrite is true and every set
            // attribute is queued.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                               stknGuidMap, false, true);
        }
        else {
            // A no-op update still registers the existing record in the update map, which lets the
            // later findJdo call locate it by GUID.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A lower priority number wins: stored priority 5 with request priority 3 gives
            // overwrite true and lowers the priority to 3. Request 7 gives overwrite false, so
            // only unset fields are filled; equal priorities overwrite without a priority update.
            // A deleted record is always overwritten.
            boolean overwrite =
              (existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <=
               existingJdo.getPriority());

            // Undeletes a record that was soft-deleted, because the object was seen again.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));

            // The record is already a router or a subclass of it, so it is updated in place, and
            // the run id is refreshed when it differs from the request's.
            if (RouterJdo.class.isAssignableFrom(existingJdo.getClass())) {
                jdo = (RouterJdo)existingJdo;
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                   stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "runId",
                            new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(RouterJdo.class)) {
                // The stored record belongs to a superclass such as the function record, so it is
                // turned into a router that keeps the same identity.
                log_.debug("Need to morph - Object exists" +
                                              " with super class " +
                                              existingJdo.getClass());

                try {
                    // The constructor derives a new primary key from GUID and version; overwriting
                    // it with the stored key keeps the replacement on the same database row key.
                    jdo = new RouterJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The existing state is copied into the new router before morphJdo and before the
                // incoming attributes are applied, so incoming values win over copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, false, overwrite);
            }
            else {
                // The stored record's class is neither a router nor a superclass of one, so the
                // old record is marked deleted and a new router with the same GUID is built.
                log_.debug("Want class RouterJdo, got " +
                                       existingJdo.getClass().getName());

                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(true)));

                try {
                    jdo = new RouterJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The result is looked up again through the update map rather than taken from jdo; any
        // record found that is not a RouterJdo yields null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        RouterJdo objToReturn =
          (foundJdo instanceof RouterJdo) ? (RouterJdo)foundJdo : null;

        if ((objToReturn == null) || !(objToReturn instanceof RouterJdo)) {
            // findJdoTest is called for its error logging, which reports why matching failed; its
            // return value is discarded.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                                           new Object[] {"RouterJdo"}));
        }

        return objToReturn;
    }

    /**
     * Runs the top-level persist and returns the source-token map, with each token mapped to a
     * GUID and the no-token entry holding a Set of GUIDs.
     */
    public static Map persistJdo2(Router obj,
                                  TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Uses only the object's own GUID, without naming computation; an unset or null GUID, or a
     * failure reading it, returns null.
     */
    public static BaseJdo getJdoByGuid(Router obj,
                                               TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Recomputes GUID candidates for the object and loads the stored record by master GUID. A
     * missing master GUID throws MissingKeyException only when the top GUID is also missing, and
     * returns null otherwise. Any failure in computation or lookup is logged and returns null.
     */
    public static BaseJdo getJdo(Router obj,
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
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

    /**
     * Matches on the top GUID against every pending record first, so records created earlier in
     * the same persist run are found before the store is consulted. It falls back to a store
     * lookup by master GUID. Pending records whose GUID cannot be read are logged and skipped.
     */
    public static BaseJdo findJdo(Router obj,
      List guidMap, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                            new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();

            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " +
                          obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries router-specific key matching first, then the inherited function lookup.
     * MissingKeyException is thrown only when both lookups throw it; if only the inherited lookup
     * throws, the result is null.
     */
    public static BaseJdo findJdo(Router obj,
           TopologyActionContext ctx,
           JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;

        try {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null)
            return jdo;
        }
        catch (MissingKeyException mkex) {
          missingKey = true;
        }

        try {
          return FunctionJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
          if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.Router");
          else
            return null;
        }
    }

    /**
     * Builds the object's identifying keys, scans pending router records with sameJdo, and then
     * falls back to getJdo. The key map holds record references and is cleared in finally, so it
     * is released on both the return and the exception paths.
     */
    public static BaseJdo findSpecificJdo(Router obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;

        try {
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj, ctx, updateMap);

          for (Iterator iter = updatedJdos.iterator();
              iter.hasNext(); ) {
              BaseJdo j = (BaseJdo)iter.next();

              if (j instanceof RouterJdo) {
                  RouterJdo jdo = (RouterJdo)j;
                  if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                      return j;
                  }
              }
          }

          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null)
              return jdo;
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
     * Diagnostic counterpart of findJdo that uses the logging comparison and lets
     * MissingKeyException from either lookup propagate.
     */
    public static BaseJdo findJdoTest(Router obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
          return jdo;

        return FunctionJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Same scan as findSpecificJdo, but it compares with sameJdoTest instead of a prebuilt key
     * map.
     */
    public static BaseJdo findSpecificJdoTest(Router obj,
                                         TopologyActionContext ctx,
                                         JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator();
                iter.hasNext(); ) {
              BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof com.seldelor.platform.model.topology.net.Router) {
              RouterJdo jdo = (RouterJdo)j;

              if (jdo.sameJdoTest(obj, ctx, updateMap))
                  return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
          return jdo;

        return null;
    }

    /**
     * Two records match only when both the parent-function key and the name key are present in
     * objKeys and equal the record's latest values. Each latest value comes from findLatestValue,
     * given the update map and the current field. A missing key counts as a mismatch, so an object
     * without a parent or a name never matches a pending record here.
     */
    public boolean sameJdo(Router obj,
                                   Map objKeys,
                                   TopologyActionContext ctx,
                                   JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
          if (objKeys.get("parentFunction") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("parentFunction");

            BaseJdo jdoVal =
                (BaseJdo)findLatestValue(this, "parent",
                                   parentFunction_, updateMap);

            if (!jdoCompare(objVal, jdoVal)) {
                notSame = true;
            }
          }
          else
            notSame = true;
        }

        if (!notSame) {
          if (objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");

            String jdoVal =
              (String)findLatestValue(this, "name", name_,
                                 updateMap);

            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
          }
          else
            notSame = true;
        }

        if (!notSame)
          return true;
        else
          return false;
    }

    /**
     * Unlike sameJdo, an attribute the object lacks is skipped rather than counted as a mismatch,
     * and each mismatch or read failure logs an error with a fresh stack trace. The parent is
     * resolved through ComputerSystemJdo.findJdo and the name is purified to 192 characters, as in
     * getJdoKeys.
     */
    public boolean sameJdoTest(Router obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
          try {
              if (obj.hasParent()) {
                  BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentFunction_, updateMap);

                  if (!jdoCompare(objVal, jdoVal)) {
                      notSame = true;
                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                              new Object[] {"com.seldelor.platform.model.topology.net.Router", jdoVal, objVal}),
                                  new Exception());
                  }
              }
          }
          catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[] {"com.seldelor.platform.model.topology.net.Router", "parent"}),
                        new Exception());
              notSame = true;
          }
        }

        try {
          if (!notSame && obj.hasName()) {
              String objVal = purifyString(obj.getName(), 192);
              String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

              if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
                  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[] {"com.seldelor.platform.model.topology.net.Router", jdoVal, objVal}),
                              new Exception());
              }
          }
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.net.Router", "name"}),
                    new Exception());
          notSame = true;
        }

        if (!notSame)
          return true;
        else
          return false;
    }

    /**
     * Collects the identifying keys used by sameJdo: the parent as a computer-system record and
     * the name purified to 192 characters. A lookup or read failure is logged and leaves that key
     * out, which makes sameJdo report no match.
     */
    public static Map getJdoKeys(Router obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
          if (obj.hasParent())
              keys.put("parentFunction", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.net.Router", "parent"}),
                              new Exception());
        }
        catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
          if (obj.hasName())
              keys.put("name", purifyString(obj.getName(), 192));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                  new Object[] {"com.seldelor.platform.model.topology.net.Router", "name"}),
                              new Exception());
        }

        return keys;
    }

    /**
     * Compares only the raw name fields, ignoring pending updates; a null argument or a null name
     * on either side gives false, and otherwise the names must be equal.
     */
    public boolean similarJdo(RouterJdo obj) {
        if (obj == null)
          return false;

        boolean notSimilar = false;

        if (!notSimilar) {
          if (name_ != null && obj.name_ != null) {
              if (!name_.equals(obj.name_)) {
                  notSimilar = true;
              }
          }
          else
              notSimilar = true;
        }

        if (!notSimilar)
          return true;
        else
          return false;
    }

    /**
     * Merges the incoming object's attributes into this record. It returns at once for an object
     * already in processedObjs. Each attribute is queued only when the field is unset or overwrite
     * is true, and updateNow also assigns the field immediately. Any exception is logged and
     * rethrown as MissingKeyException.
     */
    public void updateJdoByObj(Router obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        if (processedObjs.contains(obj))
            return;

        try {
            String bidiFormat = null;

            // The bidi format comes from the record itself, else from the request, else from a
            // fixed default; it is stamped on the incoming object before the inherited update
            // runs.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();

            if (bidiFormat == null)
                bidiFormat = "ILYNN";

            ctx.getRequestContext().getBidiFlag();

            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Inherited attributes are merged before the router-specific ones below.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

            try {
                if (obj.hasRoutingTable()) {
                    IpRoute[] array = obj.getRoutingTable();
                    List<BaseJdo> newSet =
                      new Vector<BaseJdo>();

                    // Null entries are logged and skipped, so three routes with one null produce a
                    // two-element update.
                    if (array != null) {
                        for (int i=0; i < array.length; i++) {
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                        new Object[] {"com.seldelor.platform.model.topology.net.IpRoute"}));
                            else {
                                try {
                                    // A route with no parent gets this router as its parent before
                                    // it is persisted, so its record links back here; an existing
                                    // parent is kept.
                                    if (!array[i].hasParent() || array[i].getParent() == null)
                                        array[i].setParent(obj);
                                }
                                catch(AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj);
                                }

                                // Each route is persisted as its own object; a result that is not
                                // an IpRouteJdo throws ClassCastException, which the outer catch
                                // turns into MissingKeyException.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((IpRouteJdo)bj);
                            }
                        }
                    }

                    // Routes are persisted even when this check fails; only the link from the
                    // router to them is skipped when the field is already set and overwrite is
                    // false.
                    if (routingTable_ == null || overwrite) {
                        // The routing table is recorded under the Manages relation class with the
                        // boolean argument true, while the interfaces below use the Routes class
                        // with false.
                        updateMap.add(this, new JdoArrayUpdate(this, "routingTable",
                                (com.seldelor.platform.model.topology.net.IpRoute[])(newSet.toArray(new IpRoute[0])), true,
                                com.seldelor.platform.model.topology.relation.Manages.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now routingTable");
                            routingTable_ = newSet;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasDefaultRoute()) {
                    // The default route is persisted as its own object but, unlike routing-table
                    // entries, it is not given this router as its parent.
                    BaseJdo bj = (IpRouteJdo)persistOther(obj.getDefaultRoute(),
                       guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                    if ((defaultRoute_ == null) || overwrite) {
                        // The default route is linked through the Uses relation class.
                        updateMap.add(this, new JdoObjectUpdate(this, "defaultRoute", bj, false, com.seldelor.platform.model.topology.relation.Uses.class, false));

                        if (updateNow)
                            defaultRoute_ = (IpRouteJdo)bj;
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The forwarding flag is queued as a primitive update under the same
                // unset-or-overwrite rule.
                if (obj.hasForwarding())
                    if ((forwarding_ == null) || overwrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "forwarding", new Boolean(obj.getForwarding())));
                        if (updateNow)
                            forwarding_ = new Boolean(obj.getForwarding());
                    }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                if (obj.hasInterfaces()) {
                    IpInterface[] array = obj.getInterfaces();
                    List<BaseJdo> newSet =
                      new Vector<BaseJdo>();

                    if (array != null) {
                        for (int i=0; i < array.length; i++) {
                            if (array[i] == null)
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",
                                        new Object[] {"com.seldelor.platform.model.topology.net.IpInterface"}));
                            else {
                                // Interfaces are persisted as they arrive, without parent
                                // assignment.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((IpInterfaceJdo)bj);
                            }
                        }
                    }

                    if (interfaces_ == null || overwrite) {
                        updateMap.add(this, new JdoArrayUpdate(this, "interfaces", (com.seldelor.platform.model.topology.net.IpInterface[])(newSet.toArray(new IpInterface[0])), false, com.seldelor.platform.model.topology.relation.Routes.class, false));
                        if (updateNow) {
                            log_.debug("Updating Now interfaces");
                            interfaces_ = newSet;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex) {
           // Every failure, including runtime exceptions, surfaces to callers as
           // MissingKeyException; other exception types get a generic message, so the logged
           // exception is the only record of the cause.
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
           if (ex instanceof MissingKeyException)
               throw (MissingKeyException)ex;
           else
               throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies router fields into the target after the inherited copy; a target that is not a router
     * gets only the inherited copy. The lists are assigned by reference, so both records share the
     * same List objects. Null source fields leave the target's values untouched.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof RouterJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        RouterJdo jdo = (RouterJdo)copyToJdo;

        try {
            if (routingTable_ != null) {
                jdo.routingTable_ = routingTable_;

                if (jdo.routingTable_ != null)
                    for (Iterator iter = jdo.routingTable_.iterator();
                            iter.hasNext(); ) {
                        // Each route is re-parented to the target through a queued parent update,
                        // so the routes follow the record that replaces this one.
                        IpRouteJdo child = (IpRouteJdo)iter.next();

                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
            }

            if (defaultRoute_ != null)
                jdo.defaultRoute_ = defaultRoute_;

            if (forwarding_ != null)
                jdo.forwarding_ = forwarding_;

            if (interfaces_ != null)
                jdo.interfaces_ = interfaces_;

        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Only routing-table entries are removed along with the router; the default route and the
     * interfaces are not passed to removeOthers.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);

        removeOthers(routingTable_, ctx);
    }

    /**
     * Same as above, passing removedGuidSet on to both the inherited removal and the route
     * removal.
     */
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

        removeOthers(routingTable_, ctx, removedGuidSet);
    }

    /**
     * Only routing-table entries are deleted along with the router.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

        deleteOthers(routingTable_, ctx);
    }

    /**
     * Variant that passes removedGuidSet on to both the inherited deletion and the route deletion.
     */
    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);

        deleteOthers(routingTable_, ctx, removedGuidSet);
    }

    /**
     * Only clears this record's deleted state; the inherited restore is not called and the routes
     * are not restored here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
       undelete();
    }

    /**
     * Starts a comparison with an empty map of already-compared pairs.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already present in refMap returns an empty result at once, which stops the same pair
     * from being compared again during recursion. Routing table and interfaces are not compared in
     * this method.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        Object objVal = refMap.get(this, o);
        if (objVal != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        RouterJdo obj;
        try {
            // A record that is not a router returns only the inherited differences.
            obj = (RouterJdo)o;
        }
        catch (Exception ex) {
            return results;
        }

        // Presence on one side only is reported as an object difference with null on the missing
        // side; when both routes are set they are compared recursively and reported only if
        // differences exist, and when both are null nothing is added.
        if (defaultRoute_ == null && obj.defaultRoute_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = defaultRoute");
            results.addNestedResults("defaultRoute", new ObjectCompareResults(null, obj.defaultRoute_));
        }
        else if (defaultRoute_ != null && obj.defaultRoute_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = defaultRoute");
            results.addNestedResults("defaultRoute", new ObjectCompareResults(defaultRoute_, null));
        }
        else if (defaultRoute_ != null || obj.defaultRoute_ != null) {

            ObjectCompareResults r = defaultRoute_.compareJdo(obj.defaultRoute_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("defaultRoute", r);
        }

        // For example, this flag true and the other false adds the pair (true, false); when one
        // side is null, the pair has null on that side.
        if (forwarding_ != null || obj.forwarding_ != null) {
            if (forwarding_ == null) {
                results.addNestedResults("forwarding", new PrimitiveCompareResults(null, obj.forwarding_));
            }
            else if (obj.forwarding_ == null) {
                results.addNestedResults("forwarding", new PrimitiveCompareResults(forwarding_, null));
            }
            else if (!forwarding_.equals(obj.forwarding_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.RouterJdo - Diff = forwarding");
                results.addNestedResults("forwarding", new PrimitiveCompareResults(forwarding_, obj.forwarding_));
            }
        }

        return results;
    }

    // true if a non-zero version of this object is stored
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // The query matches this GUID in any stored version except version 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);
        // runQuerySingle returning any record means a versioned copy exists.
        return runQuerySingle(filter, paramDecl, paramList, RouterJdo.class, ctx.getPersistenceManager(), true) != null;
    }
}
