/*
 * Persists a web-container model object as a WebContainerJdo record. On top of the inherited
 * software-container fields, the record holds a user, a server root, a list of virtual hosts and a
 * list of configuration directives. The static persistJdo entry computes guids through the naming
 * utility and handles the parent first. It then looks for an existing record by guid, first among
 * pending updates and then in the store. Depending on what it finds, it creates a record, updates
 * one in place, morphs a superclass record, or marks a record of another type deleted and replaces
 * it. All changes collect in one JdoUpdateMap and reach the store only after the whole object
 * graph has been walked. A source-token map, shared through every call, records which guid each
 * object resolved to. Matching by keys uses either parent plus name or managed system name, and
 * compareJdo builds a nested diff that includes the child lists.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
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
 * The WebContainer object is a direct subtype of SoftwareContainer and represents a web server
 * instance whose parent is an application server (AppServer) instance.
 */
public class WebContainerJdo extends SoftwareContainerJdo implements WebContainer {
    /**
     * One logger shared by every instance. Many failures in this class are logged here and then
     * swallowed rather than thrown, so the log is often the only trace of a skipped attribute.
     */
    private static Logger log_ = LogFactory.getLogger(WebContainerJdo.class);

    /** The generated object's fully qualified name */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebContainer";

    /**
     * Reports the model interface name rather than this class's name, so callers that key on class
     * names see the same name as for the model object.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    //
    // Members
    //

    /** The user for this WebContainer. */
    public String user_;

    /** The virtual hosts defined for this server. */
    public List virtualHosts_;

    /** ServerRoot directory */
    public String serverRoot_;

    /** The configuration directives persisted for this web server. */
    public List directives_;

    //
    // Constructors
    //
    public WebContainerJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // Any exception raised while reading the context is logged and swallowed, so construction
        // still returns an object, possibly with guid, key or audit fields left unset.
        try {
            if (guid == null) {
                // A null guid means a brand-new object, so a fresh unique id is generated;
                // otherwise the caller's guid is kept, which the morph and replace paths in
                // persistJdo rely on.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines the guid with the context version, so the same guid stored
            // under two versions gets two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The creator is recorded as the session's user name only for a regular user. With no
            // session, or any other kind of session, the literal "system" is stored instead.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Last-modified starts equal to the creator and to the construction time in
            // milliseconds, so a new record looks unmodified since creation.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Only the superclass constructor runs; guid, key, version and all attributes stay unset until
     * set explicitly.
     */
    public WebContainerJdo() {
        super();
    }

    //
    // Accessors/mutators
    //
    /** Get the user for this WebContainer. */
    public String getUser()
        throws AttributeNotSetException
    {
        // Getters throw rather than return null, so a caller must check hasUser first, as
        // getAllAttributes does.
        if (user_ == null) {
            throw new AttributeNotSetException();
        }
        return user_;
    }

    /** Set the user for this WebContainer. */
    public void setUser(String user) {
        this.user_ = user;
    }

    /** Check for attribute value. */
    public boolean hasUser() {
        return (user_ != null);
    }

    /** Get the virtual hosts defined for this server. */
    public WebVirtualHost[] getVirtualHosts()
        throws AttributeNotSetException
    {
        if (virtualHosts_ == null) {
            throw new AttributeNotSetException();
        }
        // Copies the list into a new array in iteration order. The elements are the same objects,
        // but resizing or reassigning the array does not touch the stored list.
        WebVirtualHost[] hosts = new WebVirtualHost[virtualHosts_.size()];
        Iterator iter = virtualHosts_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            hosts[i] = (WebVirtualHost)iter.next();
            i++;
        }
        return hosts ;
    }

    /** Set the virtual hosts defined for this server. */
    public void setVirtualHosts(WebVirtualHost[] virtualHosts) {
        // Replaces the stored list with a new Vector holding the array's elements in order. A null
        // array is not accepted, because reading its length throws NullPointerException.
        virtualHosts_ = new Vector();
                    for ( int i = 0; i < virtualHosts.length; i++) {
                virtualHosts_.add(virtualHosts[i]);
            }
    }

    /** Check for attribute value. */
    public boolean hasVirtualHosts() {
        return (virtualHosts_ != null);
    }

    /** Add a virtual hosts defined for this server. */
    public boolean addVirtualHosts(WebVirtualHost obj) {
        // Creates the list on first use. An element already present, judged by equals, is not
        // added again, and false is returned.
        if (virtualHosts_ == null) {
            virtualHosts_ = new Vector();
        }
        if (!virtualHosts_.contains(obj)) {
            virtualHosts_.add(obj);
            return true;
        }
        return false;
    }

    /** Remove a virtual hosts defined for this server. */
    public boolean removeVirtualHosts(WebVirtualHost obj) {
        // Even a remove creates an empty list when none exists. Afterwards hasVirtualHosts reports
        // true although nothing was stored or removed.
        if (virtualHosts_ == null) {
            virtualHosts_ = new Vector();
        }
        if (virtualHosts_.contains(obj)) {
            virtualHosts_.remove(obj);
            return true;
        }
        return false;
    }

    /** Get ServerRoot directory */
    public String getServerRoot()
        throws AttributeNotSetException
    {
        if (serverRoot_ == null) {
            throw new AttributeNotSetException();
        }
        return serverRoot_;
    }

    /** Set ServerRoot directory */
    public void setServerRoot(String serverRoot) {
        this.serverRoot_ = serverRoot;
    }

    /** Check for attribute value. */
    public boolean hasServerRoot() {
        return (serverRoot_ != null);
    }

    /** Get the configuration directives persisted for this web server. */
    public WebServerConfigDirective[] getDirectives()
        throws AttributeNotSetException
    {
        if (directives_ == null) {
            throw new AttributeNotSetException();
        }
        // Same array copy as getVirtualHosts: a new array, shared elements, iteration order kept.
        WebServerConfigDirective[] directives = new WebServerConfigDirective[directives_.size()];
        Iterator iter = directives_.iterator();
        int i = 0;
        while (iter.hasNext()) {
            directives[i] = (WebServerConfigDirective)iter.next();
            i++;
        }
        return directives ;
    }

    /** Set the configuration directives persisted for this web server. */
    public void setDirectives(WebServerConfigDirective[] directives) {
        // Replaces the whole list; a null array throws NullPointerException here as well.
        directives_ = new Vector();
                    for ( int i = 0; i < directives.length; i++) {
                directives_.add(directives[i]);
            }
    }

    /** Check for attribute value. */
    public boolean hasDirectives() {
        return (directives_ != null);
    }

    /** Add a configuration directive persisted for this web server. */
    public boolean addDirectives(WebServerConfigDirective obj) {
        // Duplicates by equals are refused with false; the list is created lazily.
        if (directives_ == null) {
            directives_ = new Vector();
        }
        if (!directives_.contains(obj)) {
            directives_.add(obj);
            return true;
        }
        return false;
    }

    /** Remove a configuration directive persisted for this web server. */
    public boolean removeDirectives(WebServerConfigDirective obj) {
        // As with virtual hosts, removing from an unset list leaves an empty list, so
        // hasDirectives becomes true.
        if (directives_ == null) {
            directives_ = new Vector();
        }
        if (directives_.contains(obj)) {
            directives_.remove(obj);
            return true;
        }
        return false;
    }

    //
    // DbObject methods
    //
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Queries every record of this class at the context's version through the context's
        // persistence manager; excludeSubclass is passed through to the base query.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebContainerJdo.class, ctx.getVersion(), excludeSubclass,pm);
    }

    /**
     * Same query narrowed to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebContainerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the base cleanup for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebContainerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass map and adds only the attributes that are set, under each field's
     * name without the trailing underscore. The two lists are added as arrays.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        // Attributes
        try {
            // The has-check comes before each getter, so AttributeNotSetException is not expected
            // here; if one does occur it is logged and the key is left out.
            if (hasUser()) {
                m.put("user", getUser());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasVirtualHosts()) {
                m.put("virtualHosts", getVirtualHosts());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasServerRoot()) {
                m.put("serverRoot", getServerRoot());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDirectives()) {
                m.put("directives", getDirectives());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * The display name is just the name turned into a string and passed through purifyString with
     * a limit of 192, the same limit used for stored strings in this class.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";
        str = "" + getName() ;
        name += str;
        return purifyString(name, 192);
    }

    /**
     * Convenience form with a fresh, empty token map, so the token-to-guid results are not
     * returned to the caller.
     */
    public static WebContainerJdo persistJdo(WebContainer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        return persistJdo(obj, new HashMap(), ctx);
    }

    public static WebContainerJdo persistJdo(WebContainer obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // The dependency map lives only for this call; the naming utility uses it while computing
        // the guid list for the object graph.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Compute list of new guids for this object.  Pass in a dependency map
            // so we can tell if a guid is used twice in this object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // When guid aliasing is enabled, computed guids are correlated before anything is
            // persisted, and updateGuids runs only after the store write below.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            // A failure here is logged and swallowed, so persistence continues with whatever
            // guidMap holds, possibly null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // One update map gathers every change for this object and everything reached from it, so
        // the store is written once, at the end.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty and travels through the whole recursion to keep objects from
        // being handled twice.
        WebContainerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Write to persistence store
        updatePersistentStore(updateMap, ctx);
        // Persist the new guids, now that the data they refer to has been written to
        // the persistent store.
        log_.debug("Updating GUIDs");
        // Guid updates are written strictly after updatePersistentStore, so they only refer to
        // data already in the store.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
     * Recursive worker, also called for nested objects. It never writes to the store itself: every
     * change is queued in updateMap, and the caller writes them later.
     */
    public static WebContainerJdo persistJdo(WebContainer obj, List guidMap, TopologyActionContext ctx,
                                             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        try {
            // The parent is handled before this object. If reading the parent fails, the error is
            // logged and the object is processed without it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // Get the latest audit log
        ctx.getAuditLog();

        // Get the Persistencemanager
        ctx.getPersistenceManager();

        // Finds the record by guid, first among pending updates and then in the store; null means
        // neither has it.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid a new record cannot be given an identity, so the object is
            // rejected before anything is queued for it.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The new record is stamped with version, run id, priority and creator from the
            // context.
            WebContainerJdo jdo = new WebContainerJdo(masterGuid, ctx);
            // Insert into stknGuidMap
            try {
                // With a source token, the token maps to a single guid, and a later object with
                // the same token overwrites it. Token-less objects collect their guids in a Set
                // stored under the key "", so readers of this map must expect both value types.
                // For example, two token-less containers with guids g1 and g2 leave "" mapped to
                // {g1, g2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered before it is filled, so any findJdo lookup made during
            // the fill finds it by guid in updateMap instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false, so values are queued rather than set on fields. overwrite is
            // true, because a new record has no earlier values to protect.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Registers the existing record with no change of its own, so later lookups in this
            // pass find it among the pending updates.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Insert into stknGuidMap
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else if (stknGuidMap.containsKey("")) {
                    Set s = (Set)stknGuidMap.get("");
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", s);
                } else {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("", s);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A lower priority number wins. A deleted record, or a request priority at or below
            // the stored one, lets incoming values replace existing ones. For example, request 2
            // against stored 5 overwrites and lowers the priority to 2; request 7 against stored 5
            // only fills attributes that are still unset.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Reviving the record is queued as a separate primitive update; the in-memory deleted
            // flag is left as it is.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Strictly lower only: at equal priority, overwrite is already true and the stored
            // priority stays.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // Same class or a subclass: update in place, then queue a run-id change if the record
            // came from a different run.
            if (WebContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Update the jdo to get any attributes set that weren't originally
                ((WebContainerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebContainerJdo.class)) {
                // The existing jdo is a super class of this jdo, morph it.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Create a new object to morph the jdo to
                WebContainerJdo jdo;
                try {
                    // Reusing the guid and primary key keeps the stored identity, so relations
                    // pointing at the old record still resolve.
                    jdo = new WebContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    // should never throw
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A missing guid here leaves no identity to morph to, so the lookup failure is
                    // reported as a missing key.
                    throw new MissingKeyException();
                }
                // Copy over the common data
                existingJdo.copyJdo(jdo, updateMap);

                // Persist the child data after copying over to existing jdo
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // The existing is not the same as this class
                log_.debug("Want class WebContainerJdo, got " + existingJdo.getClass().getName());

                // set the existing jdo to deleted
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Create a new object of the same type and guid
                try {
                    WebContainerJdo jdo = new WebContainerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // Should never throw
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Looks the record up again after all updates are queued, so the caller gets the record
        // registered in updateMap for this guid, including a morphed replacement.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebContainerJdo objToReturn = (foundJdo instanceof WebContainerJdo) ? (WebContainerJdo)foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof WebContainerJdo)) {
            // When the result is not a WebContainerJdo, the test lookups run only to log which key
            // attribute failed to match, and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebContainerJdo"}));
        }
        return objToReturn;
    }

    public static Map persistJdo2(WebContainer obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // Returns the token-to-guid map filled during persisting, rather than the record.
        Map stknGuidMap = new HashMap();
        persistJdo((WebContainer)obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(WebContainer obj, TopologyActionContext ctx)
    {
        try {
            // An object without a guid cannot be looked up directly, so null is returned and the
            // store is not queried.
            if (!obj.hasGuid() || (obj.getGuid() == null)) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            // Shouldn't happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Guids are computed afresh, because this path has no guid list from a caller.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Compute list of new guids for this object.  Pass in a dependency map
            // so we can tell if a guid is used twice in this object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            // Any failure while computing guids is treated as not found.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master guid but a top guid present, null is returned without querying the store.
        // Only when both are missing does the object count as lacking its key.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }
        try {
            // Store lookup by master guid; any error is logged and reported as null.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    public static BaseJdo findJdo(WebContainer obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // The top guid is required here; its absence is an error, not a miss.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            // This is a required attribute
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Look to see if the object is in the process of being updated
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Not pending: the store is searched by master guid, and a missing master guid means no
        // stored record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First look for the correct jdo to update
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch(MissingKeyException mkex) {
            // keep searching, perhaps we've got a guid
            missingKey = true;
        }
        try {
            // Now look for a super class object to morph
            return SoftwareContainerJdo.findJdo(obj, ctx, updateMap);
        } catch(MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.WebContainer");
            }
        }
        return null;
    }

    public static BaseJdo findSpecificJdo(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            // Look to see if the object is in the process of being updated
            Set updatedJdos = updateMap.getJdos();
            // Keys are built once and reused for every pending record checked below.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                // Pending records of this class are matched by key attributes through sameJdo, not
                // by guid.
                if ((j instanceof WebContainerJdo) && ((WebContainerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // Not updating this object, look to see if it exists in the persistence store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            return null;

        } finally {
            // The key map is cleared even when the lookup throws, releasing the parent record it
            // may hold.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    public static BaseJdo findJdoTest(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First look for the correct jdo to update
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // Now look for a super class object to morph
        return SoftwareContainerJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Look to see if the object is in the process of being updated
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while (iter.hasNext()) {
            j = (BaseJdo)iter.next();
            // sameJdoTest logs each mismatching key attribute with a stack trace, which is why
            // persistJdo calls this path after a failed lookup.
            if ((j instanceof WebContainer) && ((WebContainerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // Not updating this object, look to see if it exists in the persistence store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Two alternative keys, checked in order: parent and name together, or else managed system
     * name alone. A key missing from objKeys counts as a mismatch. Stored values come through
     * findLatestValue, so a change pending in updateMap takes the place of the field. For example,
     * if the names differ but both managed system names are "hostA", the result is still true.
     */
    public boolean sameJdo(WebContainer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        if (!notSame) {
            // A parent key whose lookup found no record is stored as null, and is treated the same
            // as a missing key.
            if (objKeys.get("parentSoftwareContainer") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareContainer");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSoftwareContainer_, updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        // The first key failed, so the flag is reset before trying the second one.
        notSame = false;
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String)objKeys.get("managedSystemName");
                String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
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

    /**
     * Same two keys as sameJdo, but an attribute the object lacks is skipped rather than counted
     * as a mismatch. An object with neither parent nor name therefore matches on the first key.
     * Values are computed live from the object instead of from a key map.
     */
    public boolean sameJdoTest(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent's record is looked up here, and that lookup may itself throw
                    // MissingKeyException to the caller.
                    BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSoftwareContainer_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", "parent"}), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasName()) {
                // Names are cut with purifyString at 192, so the object's value is compared in the
                // same form that getJdoKeys produces.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", "name"}), new Exception());
            notSame = true;
        }
        if (!notSame) {
            return true;
        }
        notSame = false;
        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Builds up to three key entries; an attribute that is unset or fails to resolve is simply
     * left out, after logging. The parent entry holds the parent's record rather than the parent
     * model object.
     */
    public static Map getJdoKeys(WebContainer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // If the parent has no record yet, null is stored under the key, which sameJdo
                // treats as a missing key.
                keys.put("parentSoftwareContainer", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", "name"}), new Exception());
        }
        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.web.WebContainer", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * Matches two records using raw field values, ignoring updateMap: equal non-null names, or
     * else equal non-null managed system names. It returns false for null, and a null field on
     * either side fails that key.
     */
    public boolean similarJdo(WebContainerJdo obj)
    {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (name_ != null && obj.name_ != null) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        notSimilar = false;
        if (!notSimilar) {
            if (managedSystemName_ != null && obj.managedSystemName_ != null) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    public void updateJdoByObj(WebContainer obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // An object already handled in this pass is skipped. processedObjs is passed on to the
        // superclass and to persistOther, so it is shared across the whole graph.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            // Bidi

            String bidiFormat = null;
            // Bidi format precedence: the record's own format, then the request's, then a fixed
            // default.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            // The request flag is read before the object's flag is overwritten below, so the
            // transforms in this method depend on the request, not on the object.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Changes the caller's model object: its format and flag are set before the superclass
            // update reads it.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Call the super type to handle
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

            // Attributes
            try {
                // Written when supplied and either still unset on the record or overwrite is true.
                // For example, with stored "a", incoming "b" and overwrite false, nothing is
                // queued.
                if (obj.hasUser() && ((user_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getUser(), 192);
                    // The transform runs only when the request's flag differs from 3, the value
                    // just placed on the object.
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "user");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    // The change is always queued; the field is set at once only with updateNow,
                    // so without it the record keeps its old value until the store is updated.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "user", strVal));
                    if (updateNow) {
                        user_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Each child is persisted even when the list itself is not replaced. A child
                // without a parent gets this object as its parent before it is persisted.
                if (obj.hasVirtualHosts()) {
                    WebVirtualHost[] array = obj.getVirtualHosts();
                    List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                // Null entries are skipped with a warning instead of failing the
                                // whole list.
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebVirtualHost"}));
                                    continue;
                                }
                                try {
                                    if (!array[i].hasParent() || (array[i].getParent() == null)) {
                                        array[i].setParent(obj);
                                    }
                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj);
                                }
                                // Recursive persist of the child; its record is collected into the
                                // replacement list.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((WebVirtualHostJdo)bj);
                            }
                        }
                        // The list is replaced as a whole through a Provides relation. An empty
                        // incoming array empties it when overwrite is true.
                        if ((virtualHosts_ == null) || overwrite) {
                            updateMap.add(this, new JdoArrayUpdate(this, "virtualHosts", newSet.toArray(new WebVirtualHost[0]), true, Provides.class, false));
                            if (updateNow) {
                                log_.debug("Updating Now" + " virtualHosts");
                                virtualHosts_ = newSet;
                            }
                        }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Same rule as user: set when supplied and either unset or overwrite, with
                // purifyString at 192 and the optional bidi transform.
                if (obj.hasServerRoot() && ((serverRoot_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getServerRoot(), 192);
                    if (obj.hasBidiFormat() && bidiFlag != 3) {
                        log_.debug("BiDi Transf of" + "serverRoot");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "serverRoot", strVal));
                    if (updateNow) {
                        serverRoot_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // Directives follow the virtual-host steps, but the list update uses a Contains
                // relation instead.
                if (obj.hasDirectives()) {
                    WebServerConfigDirective[] array = obj.getDirectives();
                    List newSet = new Vector();
                        if (array != null) {
                            for (int i = 0; i < array.length; i++) {
                                if (array[i] == null) {
                                    log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebServerConfigDirective"}));
                                    continue;
                                }
                                try {
                                    if (!array[i].hasParent() || (array[i].getParent() == null)) {
                                        array[i].setParent(obj);
                                    }
                                } catch (AttributeNotSetException ex) {
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    array[i].setParent(obj);
                                }
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((WebServerConfigDirectiveJdo)bj);
                            }
                        }
                        if ((directives_ == null) || overwrite) {
                            // Stores the children persisted above as a Contains relation,
                            // replacing the previous list.
                            updateMap.add(this, new JdoArrayUpdate(this, "directives", newSet.toArray(new WebServerConfigDirective[0]), true, Contains.class, false));
                            if (updateNow) {
                                log_.debug("Updating Now" + " directives");
                                directives_ = newSet;
                            }
                        }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (Exception ex) {
            // Every failure leaves this method as a MissingKeyException. One that already is one
            // is rethrown unchanged; anything else is wrapped with a generic message after
            // logging.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies its fields first, and then this class adds its own.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebContainerJdo)) {
            // This should never happen
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebContainerJdo jdo = (WebContainerJdo)copyToJdo;

        // Only set fields are copied, so an unset value never clears the target. The lists are
        // shared by reference, and each child gets a parent change pointing at the target record.
        try {
            if (user_ != null) {
                jdo.user_ = user_;
            }
            if (virtualHosts_ != null) {
                jdo.virtualHosts_ = virtualHosts_;
                if (jdo.virtualHosts_ != null) {
                    Iterator iter = jdo.virtualHosts_.iterator();
                    while (iter.hasNext()) {
                        WebVirtualHostJdo child = (WebVirtualHostJdo)iter.next();
                        // Queues a parent change so each child's stored parent link moves to the
                        // new record in the morph path.
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
            if (serverRoot_ != null) {
                jdo.serverRoot_ = serverRoot_;
            }
            if (directives_ != null) {
                jdo.directives_ = directives_;
                if (jdo.directives_ != null) {
                    Iterator iter = jdo.directives_.iterator();
                    while (iter.hasNext()) {
                        WebServerConfigDirectiveJdo child = (WebServerConfigDirectiveJdo)iter.next();
                        updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                    }
                }
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    // Cleanup methods
    public void removeJdoRefs(TopologyActionContext ctx) {
        // Children are handled after the superclass part, through the same list fields that
        // persistJdo fills.
        super.removeJdoRefs(ctx);
        removeOthers(virtualHosts_, ctx);
        removeOthers(directives_, ctx);
    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
        // Same as above, limited by the given set of removed guids.
        removeOthers(virtualHosts_, ctx, removedGuidSet);
        removeOthers(directives_, ctx, removedGuidSet);
    }
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
        // Deletion is passed on to both child lists.
        deleteOthers(virtualHosts_, ctx);
        deleteOthers(directives_, ctx);
    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
        deleteOthers(virtualHosts_, ctx, removedGuidSet);
        deleteOthers(directives_, ctx, removedGuidSet);
    }
    public void restoreJdo(TopologyActionContext ctx) {
        // Only this record is undeleted; the child lists are left as they are.
        this.undelete();
    }

    // Compare
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty map of compared pairs for a fresh top-level comparison.
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        ObjectCompareResults results;
        // A pair already recorded in refMap yields an empty result, which stops the comparison
        // from repeating or going round in cycles.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        WebContainerJdo obj;
        try {
            // If the other record is of a different type, only the superclass differences are
            // returned.
            obj = (WebContainerJdo)o;
        } catch (Exception ex) {
            // Shouldn't happen.
            return results;
        }

        // Attributes
        // user: String
        if (user_ != null || obj.user_ != null) {
            // Three outcomes: missing on the left, missing on the right, or both present with
            // unequal values; two nulls or equal strings add nothing.
            if (user_ == null) {
            results.addNestedResults("user", new PrimitiveCompareResults(null, obj.user_));
            } else if (obj.user_ == null) {
            results.addNestedResults("user", new PrimitiveCompareResults(user_, null));
            } else if (!(user_.equals(obj.user_))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = user");
            results.addNestedResults("user", new PrimitiveCompareResults(user_, obj.user_));
            }
        }

        // virtualHosts: WebVirtualHost
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = virtualHosts_;
        Collection right = obj.virtualHosts_;
        // Both lists null or empty: no array entry is produced.
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {

        if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
            WebVirtualHostJdo jdoLeft = (WebVirtualHostJdo)leftIter.next();
            boolean matchFound = false;
            find_virtualHosts_left: if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebVirtualHostJdo jdoRight = (WebVirtualHostJdo)rightIter.next();
                    // Virtual hosts pair up by similarJdo, and only the first similar right-hand
                    // element is used. Matched pairs are compared recursively whatever includeDeep
                    // is, and only non-empty differences are kept. For example, left {A,B} and
                    // right {B',C} with B similar to B' gives a match diff for B, A missing on the
                    // right and C missing on the left.
                    if (jdoLeft.similarJdo(jdoRight)) {
                        ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                        if (!match.isEmpty()) {
                            arrayCmp.addNestedResultsMatch(match);
                        }
                        matchFound = true;
                        break find_virtualHosts_left;
                    }
                }
            }
            if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = virtualHosts, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
        }
        }
        if (right != null) {
        Iterator rightIter = right.iterator();
        // The reverse pass only detects right-hand elements with no similar left-hand one; matched
        // pairs were already compared in the first pass.
        while (rightIter.hasNext()) {
            WebVirtualHostJdo jdoRight = (WebVirtualHostJdo)rightIter.next();
            boolean matchFound = false;
            find_virtualHosts_right: if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebVirtualHostJdo jdoLeft = (WebVirtualHostJdo)leftIter.next();
                    if (jdoRight.similarJdo(jdoLeft)) {
                        matchFound = true;
                        break find_virtualHosts_right;
                    }
                }
            }
            if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = virtualHosts, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
        }
        }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("virtualHosts", arrayCmp);
        }

        // serverRoot: String
        if (serverRoot_ != null || obj.serverRoot_ != null) {
            // Same three-way comparison as user.
            if (serverRoot_ == null) {
            results.addNestedResults("serverRoot", new PrimitiveCompareResults(null, obj.serverRoot_));
            } else if (obj.serverRoot_ == null) {
            results.addNestedResults("serverRoot", new PrimitiveCompareResults(serverRoot_, null));
            } else if (!(serverRoot_.equals(obj.serverRoot_))) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = serverRoot");
            results.addNestedResults("serverRoot", new PrimitiveCompareResults(serverRoot_, obj.serverRoot_));
            }
        }

        // Directives are compared only when includeDeep is true, unlike virtual hosts.
        if (includeDeep) {
        // directives: WebServerConfigDirective
        arrayCmp = new ArrayCompareResults();
        left = directives_;
        right = obj.directives_;
        if (((left != null) && (left.size() != 0)) || ((right != null) && (right.size() != 0))) {

        if (left != null) {
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
            // Same pairing by similarJdo as for virtual hosts; the cost grows with the product of
            // the two list sizes.
            WebServerConfigDirectiveJdo jdoLeft = (WebServerConfigDirectiveJdo)leftIter.next();
            boolean matchFound = false;
            find_directives_left: if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    WebServerConfigDirectiveJdo jdoRight = (WebServerConfigDirectiveJdo)rightIter.next();
                    if (jdoLeft.similarJdo(jdoRight)) {
                        if (includeDeep) {
                            ObjectCompareResults match = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                            if (!match.isEmpty()) {
                                arrayCmp.addNestedResultsMatch(match);
                            }
                        }
                        matchFound = true;
                        break find_directives_left;
                    }
                }
            }
            if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = directives, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
            }
        }
        }
        if (right != null) {
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
            WebServerConfigDirectiveJdo jdoRight = (WebServerConfigDirectiveJdo)rightIter.next();
            boolean matchFound = false;
            find_directives_right: if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    WebServerConfigDirectiveJdo jdoLeft = (WebServerConfigDirectiveJdo)leftIter.next();
                    if (jdoRight.similarJdo(jdoLeft)) {
                        matchFound = true;
                        break find_directives_right;
                    }
                }
            }
            if (!matchFound) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo - Diff = directives, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
            }
        }
        }
        }
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("directives", arrayCmp);
        }
        }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter: any record with this guid whose version is not 0. The guid is bound as a
        // String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        // True when the single-result query returns a record, meaning the guid also exists under a
        // non-zero version.
        return runQuerySingle(filter, paramDecl, paramList, WebContainerJdo.class, ctx.getPersistenceManager(), true) != null;
    }



}
