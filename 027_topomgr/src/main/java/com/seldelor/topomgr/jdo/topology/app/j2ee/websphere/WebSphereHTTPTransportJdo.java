/*
 * Maps an HTTP transport endpoint from the topology model to a stored JDO record. On top of the
 * named-endpoint base it adds two optional flags and optional links to SSL settings and a virtual
 * host. persistJdo computes GUID results for the incoming model object and resolves it to a
 * record, first among records already queued in a JdoUpdateMap and then in the store. It then
 * creates, updates, morphs or replaces that record through updateJdoByObj, which queues field
 * changes that updatePersistentStore applies in one pass. The identity keys are bind address and
 * name (see sameJdo, sameJdoTest, getJdoKeys and similarJdo). compareJdo reports field-level
 * differences and shares a refMap with nested comparisons so that reference cycles end.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Each of the four attributes added here is nullable, and null means "not set". The getters throw
 * AttributeNotSetException instead of returning a default, and the has-methods test for null. The
 * fields are public so that copyJdo and compareJdo can read them on another instance directly.
 */
public class WebSphereHTTPTransportJdo extends WebSphereNamedEndpointJdo implements WebSphereHTTPTransport {

    static private Logger log_ = LogFactory.getLogger(WebSphereHTTPTransportJdo.class);

    /**
     * Returned by getClassName and used as the argument for MissingKeyException and key-mismatch
     * log messages, so it names the model interface rather than this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport";


    public java.lang.String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Boxed so that null can stand for "not set". setExternalUsage always stores a non-null value,
     * so the setter cannot clear it again.
     */
    public Boolean    externalUsage_;

    public Boolean    sslEnabled_;

    /**
     * Held as the concrete JDO type. setSslSettings casts the model value, so any other
     * WebSphereSSLSettings implementation fails there with ClassCastException.
     */
    public WebSphereSSLSettingsJdo    sslSettings_;

    /**
     * Same pattern as sslSettings_: the setter casts to WebSphereVirtualHostJdo, and the getter
     * returns the stored JDO object typed as the model interface.
     */
    public WebSphereVirtualHostJdo    virtualHost_;

    /**
     * Builds a fresh record for the context's version and stamps it with the run id, priority and
     * context IP of the current request. Any exception is logged and not rethrown, so fields after
     * the failing step stay unset.
     */
    public WebSphereHTTPTransportJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                // A null guid gets a newly generated unique id. The morph and replace paths in
                // persistJdo pass the existing record's guid so that the identity is kept.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The primary key is derived from both guid and version, so the same guid stored under
            // two versions gives two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // Only a session of a regular user is credited as creator. Requests with no session
            // context or with a non-regular user are recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }

            // At creation the last-modified user is the creator and the time is the current clock
            // in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Leaves every field unset, unlike the other constructor, which assigns guid, key, version and
     * audit fields.
     */
    public WebSphereHTTPTransportJdo() {
        super();
    }


    /**
     * Callers are expected to check hasExternalUsage first, as getAllAttributes does. The boxed
     * value is unwrapped only after the null test.
     */
    public boolean getExternalUsage() throws AttributeNotSetException {
        if (externalUsage_ == null) {
            throw new AttributeNotSetException();
        }

        return externalUsage_.booleanValue();
    }
 
    public void setExternalUsage(boolean value) {
        externalUsage_ = new Boolean(value);
    }

    public boolean hasExternalUsage() { return externalUsage_ != null; }


    /**
     * Follows the same get/has rule as externalUsage: null in sslEnabled_ means unset and triggers
     * AttributeNotSetException.
     */
    public boolean getSslEnabled() throws AttributeNotSetException {
        if (sslEnabled_ == null) {
            throw new AttributeNotSetException();
        }

        return sslEnabled_.booleanValue();
    }
 
    public void setSslEnabled(boolean value) {
        sslEnabled_ = new Boolean(value);
    }

    public boolean hasSslEnabled() { return sslEnabled_ != null; }


    /**
     * Returns the stored JDO reference itself, typed as the model interface.
     */
    public WebSphereSSLSettings getSslSettings() throws AttributeNotSetException {
        if (sslSettings_ == null) {
            throw new AttributeNotSetException();
        }

        return sslSettings_;
    }

    public void setSslSettings(WebSphereSSLSettings value) { 
        sslSettings_ = (WebSphereSSLSettingsJdo) value; 
    }

    public boolean hasSslSettings() { return sslSettings_ != null; }


    public WebSphereVirtualHost getVirtualHost() throws AttributeNotSetException {
        if (virtualHost_ == null) {
            throw new AttributeNotSetException();
        }

        return virtualHost_;
    }

    public void setVirtualHost(WebSphereVirtualHost value) { 
        virtualHost_ = (WebSphereVirtualHostJdo) value; 
    }

    public boolean hasVirtualHost() { return virtualHost_ != null; }


    /**
     * Delegates to the base query for this class at the context's version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereHTTPTransportJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }



    /**
     * Same as getAll but further restricted to the run id of the current request, so it selects
     * records stamped by this run.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereHTTPTransportJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    
    /**
     * Delegates to the base gcJdo for this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(WebSphereHTTPTransportJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds this class's attributes to the base map only when they are set, so a missing key means
     * unset rather than a null value. The flags go in as Boolean and the links as the JDO objects
     * under "externalUsage", "sslEnabled", "sslSettings" and "virtualHost".
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
                if (hasExternalUsage()) {
                    m.put("externalUsage", new Boolean(getExternalUsage()));
                }
            }
            catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
                if (hasSslEnabled()) {
                    m.put("sslEnabled", new Boolean(getSslEnabled()));
                }
            }
            catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
                if (hasSslSettings()) {
                m.put("sslSettings", getSslSettings());
                }
            }
            catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
                if (hasVirtualHost()) {
                m.put("virtualHost", getVirtualHost());
                }
            }
            catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Joins the name with the bind address display name, separated by a colon. For example, name
     * "T1" and a bind address whose display name is "B" give "T1:B". With no bind address, str
     * still holds the name, so the result is "T1:T1".
     */
    public String generateDisplayName() throws AttributeNotSetException {
        java.lang.String name = "";
        java.lang.String str = "";

            str = "" + getName();
            name += str;

            if (getBindAddress() != null) { 
                str =  "" + ((BaseJdo) getBindAddress()).generateDisplayName();
            }
            name += ":" + str;
        // The combined string goes through purifyString with 192. getJdoKeys and sameJdoTest apply
        // the same call to names.
        return purifyString(name, 192);
    }

    /**
     * Convenience entry point. It uses a fresh source-token map that the caller never sees; use
     * persistJdo2 to get that map back.
     */
    public static WebSphereHTTPTransportJdo persistJdo(WebSphereHTTPTransport obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        return persistJdo( obj, new HashMap(), ctx );
    }

    /**
     * Top-level persist. It computes the GUID results once, walks the object graph into a new
     * JdoUpdateMap, writes all queued updates, and then records GUID aliases. If GUID computation
     * throws, the error is only logged and guidMap is passed on as null.
     */
    public static WebSphereHTTPTransportJdo persistJdo(WebSphereHTTPTransport obj, 
            Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID aliasing is controlled by one property. When it is on, correlateGuids runs
            // before the lookup and updateGuids runs after the store has been updated.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();

        // A new processed-object set is created here, so one top-level call shares a single set
        // and a single update map across every nested persistOther call.
        WebSphereHTTPTransportJdo jdo = persistJdo(obj, guidMap, ctx, 
                    new HashSet(), updateMap,
                    stknGuidMap);

        // Applies every change queued in updateMap during the graph walk. The updateJdoByObj calls
        // in this walk pass updateNow as false, so this class's fields change only when the queued
        // updates are applied here.
        updatePersistentStore(updateMap, ctx);

        // add new entries to guid mapping
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Resolves obj to a record and takes one of four paths. If none is found, a new record is
     * created under the top GUID. A record of this class or a subclass is updated in place. A
     * record of a superclass is morphed into this class and keeps its key. A record of any other
     * class is marked deleted and replaced by a new record with the same GUID.
     */
    public static WebSphereHTTPTransportJdo persistJdo(WebSphereHTTPTransport obj, 
            List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException {

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // new object

            Guid masterGuid = getTopGuid(guidMap, obj);
            
            // A new record cannot be created without a top GUID, so this is a hard
            // MissingKeyException rather than a null result.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                    throw new MissingKeyException();
            }


            WebSphereHTTPTransportJdo jdo = new WebSphereHTTPTransportJdo(masterGuid, ctx);

            try {
                // Records which GUID each incoming object received. An object with a source token
                // maps token to Guid, while token-less objects share the "" key, whose value is a
                // Set of GUIDs. For example, two token-less transports give {"": {g1, g2}}. The
                // map therefore mixes Guid and Set values.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                            masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is queued before its fields are filled. findJdo scans updateMap by
            // guid, so later lookups in this pass, including the final one below, find this
            // instance instead of searching the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                    stknGuidMap, false, true);
        }
        else {

            // The no-op entry registers the existing record in updateMap so that lookups later in
            // this pass find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // get source token for StknGuidMap
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(),
                        existingJdo.getGuid());
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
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
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A lower priority number wins. If the stored record has priority 5, a request with
            // priority 3 overwrites it and lowers its priority to 3. A request with priority 7
            // does not overwrite, so updateJdoByObj fills only fields that are still null. A
            // deleted record is always overwritten and is revived by setting deleted to false.
            boolean overwrite = existingJdo.getDeleted() || 
                    ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
            
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new
                        JdoPrimitiveUpdate(existingJdo, "deleted", 
                        new Boolean(false)));

            // Equal priority overwrites, because the test above uses <=, but leaves the stored
            // priority unchanged. Only a strictly lower number is written.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new
                        JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));

                
            // check existing object
            if (WebSphereHTTPTransportJdo.class.isAssignableFrom(existingJdo.getClass())) {

                ((WebSphereHTTPTransportJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
                processedObjs, updateMap, stknGuidMap, false,
                overwrite);
                // In the same-class branch the record is stamped with the current run id when it
                // differs. The morph and replace branches get the run id from the constructor
                // instead.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new
                            JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(WebSphereHTTPTransportJdo.class)) {
                // object is of a super class
                //  morph it to this class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Superclass case. A new instance of this class takes the existing guid, and the
                // fields the existing record's class knows are copied onto it. morphJdo then
                // receives both the old and the new record with updateMap before obj's data is
                // applied under the same overwrite rule.
                WebSphereHTTPTransportJdo jdo;
                try {
                    jdo = new WebSphereHTTPTransportJdo(existingJdo.getGuid(), ctx);
                    // Replaces the key the constructor derived from guid and the current version
                    // with the stored record's key, so the morphed record keeps its identity in
                    // the store.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo runs on the existing record, so it copies only the fields its class
                // defines. This class's own fields come afterwards from obj.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                // update the new jdo object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                            updateMap, stknGuidMap, false, overwrite);
            }
            else {
                // type mismatch
                log_.debug("Want class WebSphereHTTPTransportJdo, got " + existingJdo.getClass().getName());

                // Type mismatch. The old record is queued as deleted, and a new record with the
                // same GUID is built and filled from obj. An AttributeNotSetException while
                // reading the old guid is only logged here.
                updateMap.add(existingJdo, new
                        JdoPrimitiveUpdate(existingJdo, "deleted", new
                        Boolean(true)));
                try {
                    // create new instance of desired class
                    WebSphereHTTPTransportJdo jdo = new WebSphereHTTPTransportJdo(existingJdo.getGuid(), ctx);

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                            updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The record is looked up again after the update. findJdo checks updateMap first, so this
        // returns the instance now holding obj's data. If no record of this class is found,
        // findJdoTest runs for its mismatch logging, its result is dropped, and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        WebSphereHTTPTransportJdo objToReturn = foundJdo instanceof WebSphereHTTPTransportJdo ? (WebSphereHTTPTransportJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WebSphereHTTPTransportJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebSphereHTTPTransportJdo" }));
        }

        return objToReturn;

    }


    /**
     * Returns the source-token map filled during persistence instead of the record. Tokens map to
     * GUIDs, and "" maps to the set of GUIDs of token-less objects.
     */
    public static Map persistJdo2(WebSphereHTTPTransport obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException {

        Map stknGuidMap = new HashMap();
        persistJdo( obj, stknGuidMap, ctx );

        return stknGuidMap;
    }


    /**
     * Looks up by the GUID already carried on obj. It returns null when obj has no GUID, when that
     * GUID is null, or when reading it throws AttributeNotSetException.
     */
    public static BaseJdo getJdoByGuid(WebSphereHTTPTransport obj, TopologyActionContext ctx) {

        try {
            if (obj.hasGuid() && obj.getGuid() != null) { 
                return getJdoByGuid(obj.getGuid(), ctx);
            }

            return null;
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Store-only lookup by master GUID, without GUID aliasing. A missing master GUID together with
     * a missing top GUID is a MissingKeyException. A missing master GUID with a top GUID present
     * returns null, meaning nothing is stored yet. Errors in GUID computation or in the lookup are
     * logged and also return null.
     */
    public static BaseJdo getJdo(WebSphereHTTPTransport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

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
            if (getTopGuid(guidMap, obj) == null )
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
     * Uses two GUIDs. The top GUID matches records already in updateMap, while the master GUID is
     * used for the store lookup. A missing top GUID throws, and a missing master GUID returns null
     * once no queued record matched.
     */
    public static BaseJdo findJdo(WebSphereHTTPTransport obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {


        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            // A record whose guid cannot be read is logged and skipped, so one bad entry does not
            // stop the scan.
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                    " with GUID " + guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the key-based lookup for this class first and then the base class lookup. A
     * MissingKeyException from the base is rethrown only if the specific lookup also threw one; if
     * the specific lookup merely found nothing, the base failure turns into null.
     */
    public static BaseJdo findJdo(WebSphereHTTPTransport obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return WebSphereNamedEndpointJdo.findJdo( obj, ctx, updateMap );
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
            else {
                return null;
            }
        }
    }

    /**
     * The keys are computed once from obj, and each queued record of this class is compared with
     * sameJdo. If none matches, the lookup falls back to the stored record by GUID through getJdo.
     * The finally block clears the key map whether the method returns or throws.
     */
    public static BaseJdo findSpecificJdo(WebSphereHTTPTransport obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        Map objKeys = null;
        try {
            // check updateMap first
            Set updatedJdos = updateMap.getJdos();

            // get the keys from obj now, rather than checking each Jdo
            objKeys = getJdoKeys( obj, ctx, updateMap );

            Iterator iter = updatedJdos.iterator(); 
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next(); 
                if (j instanceof WebSphereHTTPTransportJdo &&
                    ((WebSphereHTTPTransportJdo) j).sameJdo( obj,objKeys,ctx, updateMap)) {

                    return j;
                }
            }

            // check persistent storage second
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            if (jdo != null) {
                return jdo;
            }

            return null;
        }
        finally {
            // attempt to save a little memory by getting rid of
            //   temporary collection
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same lookup order as findJdo without a guidMap, but it uses sameJdoTest, which logs every
     * key that differs. persistJdo calls it only to explain a failed final lookup. Exceptions from
     * the base findJdoTest propagate unchanged.
     */
    public static BaseJdo findJdoTest(WebSphereHTTPTransport obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if (jdo != null)
            return jdo;

        return WebSphereNamedEndpointJdo.findJdoTest( obj, ctx, updateMap );
    }

    public static BaseJdo findSpecificJdoTest(WebSphereHTTPTransport obj, 
            TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // check updateMap first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator(); 
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // Queued records are checked against obj field by field with sameJdoTest instead of
            // against a precomputed key map.
            if (j instanceof WebSphereHTTPTransport &&
                    ((WebSphereHTTPTransportJdo) j).sameJdoTest( obj, ctx, updateMap )){
                return j;
            }
        }

        // check persistent storage second
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if (jdo != null) {
            return jdo;
        }

        return null;
    }


    /**
     * Both bindAddress and name must be present in objKeys and equal to this record's latest value
     * as returned by findLatestValue. A missing or null key counts as a mismatch, so objKeys
     * holding only {name: "T1"} gives false at the first check.
     */
    public boolean sameJdo(WebSphereHTTPTransport obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("bindAddress") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("bindAddress");
                    // The bind address key holds the BindAddressJdo resolved by getJdoKeys, so
                    // jdoCompare compares record to record rather than model objects.
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap );
                if (!jdoCompare(objVal, jdoVal)) {

                notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap );
                if (!stringCompare(objVal, jdoVal)) {

                notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        return false;
    }


    /**
     * Unlike sameJdo, a key attribute that obj lacks is skipped rather than counted as a mismatch.
     * An obj with a matching bind address and no name gives true here but false in sameJdo. A
     * failure to read an attribute counts as a mismatch.
     */
    public boolean sameJdoTest(WebSphereHTTPTransport obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        boolean notSame = false;

        // test key attributes

        if (!notSame) { 
            try {
                if (obj.hasBindAddress()) {
                    BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap );
                    if (!jdoCompare(objVal, jdoVal)) { 
                        notSame = true;

                        // The new Exception is passed only to the logger, so the mismatch entry
                        // includes a stack trace of this call.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "bindAddress" }), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            try {
                if (obj.hasName()) { 
                    // The name goes through purifyString with the same arguments as in getJdoKeys,
                    // so both match paths compare names in the same form.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String) findLatestValue(this, "name", name_, updateMap );
                    if (!stringCompare(objVal, jdoVal)) { 
                        notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        }

        return false;
    }

    /**
     * Builds the key map used by sameJdo. The bindAddress value is the BindAddressJdo found for
     * obj's bind address and can be null, and sameJdo treats a null value like a missing key.
     * Lookup failures are logged and the key is left out, so this method never throws
     * MissingKeyException.
     */
    public static Map getJdoKeys(WebSphereHTTPTransport obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // get the keys from objects
        Map keys = new HashMap(13);

        try {
            if (obj.hasBindAddress()) {
                keys.put("bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "bindAddress" }), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }

        return keys;
    }

    /**
     * Compares only in-memory fields of two records, without consulting updateMap. Both bind
     * addresses must be non-null and similar by their own similarJdo, and both names must be
     * non-null and equal. Two records with null names are therefore not similar.
     */
    public boolean similarJdo(WebSphereHTTPTransportJdo obj) {

        if (obj == null) { return false; }

        boolean notSimilar = false;

        if (!notSimilar) { 
            if (bindAddress_ != null && obj.bindAddress_ != null) {
                if (!bindAddress_.similarJdo(obj.bindAddress_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) { 
            if (name_ != null && obj.name_ != null) { 
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    
    
    /**
     * Copies obj's attributes onto this record by queuing updates in updateMap, and also sets the
     * fields directly when updateNow is true. It returns at once if obj is already in
     * processedObjs, a set shared across the graph walk through persistOther.
     */
    public void updateJdoByObj(WebSphereHTTPTransport obj, 
                List guidMap, TopologyActionContext ctx,
                Set processedObjs, JdoUpdateMap updateMap,
                Map stknGuidMap, boolean updateNow,
                boolean overwrite)
                throws MissingKeyException {

        if (processedObjs.contains(obj)) { return; }

        try { 
            // The bidi format is taken from this record if it has one, then from the request, and
            // falls back to a fixed default string. It is written onto obj together with a fixed
            // flag before the base update reads obj.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            ctx.getRequestContext().getBidiFlag();
            
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
                   
            // The base class applies its inherited fields first. This class's fields follow, each
            // in its own try block, so one unset attribute does not stop the others.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                    updateMap, stknGuidMap, updateNow, overwrite);


            try {
                    // A flag is written only when obj has it and this field is unset or overwrite
                    // is true. For example, with sslEnabled_ false, obj true and overwrite false,
                    // nothing is queued; with overwrite true, true is queued.
                    if (obj.hasExternalUsage() && (externalUsage_ == null || overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "externalUsage",
                        new Boolean(obj.getExternalUsage())));

                        if (updateNow) {
                            externalUsage_ = new Boolean(obj.getExternalUsage());
                        }
                    }
                }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {
                    if (obj.hasSslEnabled() && (sslEnabled_ == null || overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "sslEnabled",
                        new Boolean(obj.getSslEnabled())));

                        if (updateNow) {
                            sslEnabled_ = new Boolean(obj.getSslEnabled());
                        }
                    }
                }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {
                    // The referenced SSL settings are persisted through persistOther even when the
                    // link is kept, so their own data is updated regardless of overwrite. Only the
                    // link itself follows the null-or-overwrite rule.
                    if (obj.hasSslSettings()) {

                    BaseJdo bj = (WebSphereSSLSettingsJdo) persistOther(obj.getSslSettings(), 
                            guidMap, ctx, 
                            processedObjs, updateMap, stknGuidMap);

                    if (sslSettings_ == null || overwrite) {

                        // The link is queued as an object update carrying the ConfiguredUsing
                        // relation class. The virtual host link below uses Federates and a
                        // different final flag.
                        updateMap.add(this, new JdoObjectUpdate(this, "sslSettings", 
                                        bj, false, ConfiguredUsing.class, false));

                        if (updateNow) {
                            sslSettings_ = (WebSphereSSLSettingsJdo) bj;
                        }
                    }
                    }
                }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
            try {
                    if (obj.hasVirtualHost()) {

                    // Same pattern as sslSettings: the virtual host is persisted first, and the
                    // returned record becomes the link target when the link is unset or overwrite
                    // is true.
                    BaseJdo bj = (WebSphereVirtualHostJdo) persistOther(obj.getVirtualHost(), 
                            guidMap, ctx, 
                            processedObjs, updateMap, stknGuidMap);

                    if (virtualHost_ == null || overwrite) {

                        updateMap.add(this, new JdoObjectUpdate(this, "virtualHost", 
                                        bj, false, Federates.class, true));

                        if (updateNow) {
                            virtualHost_ = (WebSphereVirtualHostJdo) bj;
                        }
                    }
                    }
                }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }
        } 
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Every failure leaves this method as MissingKeyException. Any other exception type is
            // replaced by one carrying a message, and its cause is only written to the log.
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException) ex);
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the base fields first, then this class's fields, but only those that are non-null, so
     * a null here leaves the target's value as it was. The links are assigned as the same object
     * references. For a target of another class only the base copy happens and an error is logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof WebSphereHTTPTransportJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereHTTPTransportJdo jdo = (WebSphereHTTPTransportJdo) copyToJdo;

        try {
            if (externalUsage_ != null) {
                jdo.externalUsage_ = externalUsage_;
            }
            if (sslEnabled_ != null) {
                jdo.sslEnabled_ = sslEnabled_;
            }
            if (sslSettings_ != null) {
                jdo.sslSettings_ = sslSettings_;
            }
            if (virtualHost_ != null) {
                jdo.virtualHost_ = virtualHost_;
            }
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * The ref-removal and ref-deletion overloads delegate to the base unchanged; this class's
     * sslSettings_ and virtualHost_ links are not touched by them.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only calls undelete; ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Entry point for comparison that starts a new refMap, shared by all nested comparisons of
     * this call.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // If refMap already holds the pair (this, o), this method adds nothing and returns a bare
        // result. This ends recursion through the sslSettings_ and virtualHost_ comparisons, which
        // pass the same refMap.
        if (refMap.get(this, o) != null) {
            // this already checked - base case.
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebSphereHTTPTransportJdo obj ;
        try {
            // If o is not of this class, the cast fails and only the base results are returned.
            obj = (WebSphereHTTPTransportJdo) o;
        }
        catch (Exception ex) {
            return results;
        }

            // A flag difference is recorded when exactly one side is null or when the values
            // differ; nothing is recorded when both are null. For example, true against null gives
            // a PrimitiveCompareResults of (true, null).
            if ( externalUsage_ != null || obj.externalUsage_ != null )
            {
                if (externalUsage_ == null)
                {
                    results.addNestedResults("externalUsage", new 
                            PrimitiveCompareResults(null, obj.externalUsage_));
                }
                else if (obj.externalUsage_ == null)
                {
                    results.addNestedResults("externalUsage", new 
                            PrimitiveCompareResults(externalUsage_, null));
                }
                else if (!externalUsage_.equals(obj.externalUsage_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = externalUsage");
                   results.addNestedResults("externalUsage", new 
                            PrimitiveCompareResults(externalUsage_, obj.externalUsage_));
                 }
            }
            if ( sslEnabled_ != null || obj.sslEnabled_ != null )
            {
                if (sslEnabled_ == null)
                {
                    results.addNestedResults("sslEnabled", new 
                            PrimitiveCompareResults(null, obj.sslEnabled_));
                }
                else if (obj.sslEnabled_ == null)
                {
                    results.addNestedResults("sslEnabled", new 
                            PrimitiveCompareResults(sslEnabled_, null));
                }
                else if (!sslEnabled_.equals(obj.sslEnabled_))
                {
                   log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = sslEnabled");
                   results.addNestedResults("sslEnabled", new 
                            PrimitiveCompareResults(sslEnabled_, obj.sslEnabled_));
                 }
            }
            // For each link, one side null records a shallow ObjectCompareResults holding null on
            // that side. When both links are set they are compared recursively, and the result is
            // added only if it is not empty.
            if (sslSettings_ == null && obj.sslSettings_ != null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = sslSettings");
                results.addNestedResults("sslSettings", new 
                        ObjectCompareResults(null, obj.sslSettings_));
            }
            else if (sslSettings_ != null && obj.sslSettings_ == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = sslSettings");
                results.addNestedResults("sslSettings", new 
                        ObjectCompareResults(sslSettings_, null));
            }
            else if (sslSettings_ != null || obj.sslSettings_ != null)
            {
                ObjectCompareResults r = sslSettings_.compareJdo(obj.sslSettings_, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                   results.addNestedResults("sslSettings", r);
                }
            }
            if (virtualHost_ == null && obj.virtualHost_ != null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = virtualHost");
                results.addNestedResults("virtualHost", new 
                        ObjectCompareResults(null, obj.virtualHost_));
            }
            else if (virtualHost_ != null && obj.virtualHost_ == null)
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereHTTPTransportJdo - Diff = virtualHost");
                results.addNestedResults("virtualHost", new 
                        ObjectCompareResults(virtualHost_, null));
            }
            else if (virtualHost_ != null || obj.virtualHost_ != null)
            {
                ObjectCompareResults r = virtualHost_.compareJdo(obj.virtualHost_, includeDynamic, includeDeep, refMap);
                if (!r.isEmpty())
                {
                   results.addNestedResults("virtualHost", r);
                }
            }

        return results;
    }

    /**
     * A JDO query over the guid_ and version_ fields of this class. It reports true when
     * runQuerySingle finds a row with this guid whose version is not 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";

        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(guid_);

        return runQuerySingle(filter, paramDecl, paramList, 
                WebSphereHTTPTransportJdo.class, ctx.getPersistenceManager(), true) != null;
    }
}
