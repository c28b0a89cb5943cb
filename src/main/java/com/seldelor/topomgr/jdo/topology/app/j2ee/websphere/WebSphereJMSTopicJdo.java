/*
 * Maps a JMS topic model object onto a persistent JDO record that adds a single "topic" string to
 * the destination fields it inherits. The static persistJdo methods work in a fixed order. They
 * compute GUIDs for the incoming object and, when enabled, merge duplicate master records. They
 * then find an existing record, first among the pending entries of a JdoUpdateMap and then in the
 * datastore, or create one. Every change is queued in that map, and the map is flushed in one
 * step. updateJdoByObj resolves the BiDi format and per-source attribute priorities before queuing
 * the topic value, and sameJdo decides identity by trying three naming-key combinations in turn.
 * The remaining methods follow the javax.jdo PersistenceCapable protocol, so each managed read or
 * write of topic_ passes through jdoGettopic_ or jdoSettopic_ and the state manager can lazily
 * load it and track changes.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo;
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
 * Persistent topic record that extends the destination record by one managed field, topic_. It
 * registers itself with JDOImplHelper in the static block at the end of the class.
 */
public class WebSphereJMSTopicJdo extends WebSphereJMSDestinationJdo implements WebSphereJMSTopic, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(WebSphereJMSTopicJdo.class);

    /**
     * Returned by getClassName, used as the class key for BiDi normalization of the topic, and
     * used as the message of the MissingKeyException thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }
    
    
    /**
     * Raw storage for the topic. Once the object is managed, code should go through jdoGettopic_
     * and jdoSettopic_, because touching the field directly bypasses the state manager's loading
     * and change tracking. A null value means the attribute is unset.
     */
    public String topic_;
    
   
    /**
     * Creates a record for a new configuration item and fills its bookkeeping fields from the
     * action context. Any exception is logged rather than thrown, so the caller still receives an
     * object whose later fields may be unset.
     */
    public WebSphereJMSTopicJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                // A null guid means the caller has no identity to reuse, so a fresh unique id is
                // wrapped into a Guid.
                setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The primary key is built from the GUID and the context version, so the same GUID
            // stored under two versions gets two distinct keys. setGuid must therefore run first.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded as creator. A missing session, or a
            // non-regular session, is recorded as "system", and lastModifiedBy starts out equal to
            // the creator.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Called in both constructors. updateJdoByObj consults apc_ only when it is non-null.
            setAttrPrioCache();
        } catch (Exception ex) {
        		ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Bare constructor used by jdoNewInstance and by the class registration below. It sets no
     * GUID, key or audit fields, because the state manager fills managed fields itself.
     */
    public WebSphereJMSTopicJdo() {
        super();
        setAttrPrioCache();
    }
    
    
    /**
     * Returns the <code>topic</code> attribute.
     *
     * @return      the topic value
     * @throws AttributeNotSetException if the attribute has not been set
     */
    public String getTopic() throws AttributeNotSetException {
        // Null is the only "unset" marker, so a topic that was explicitly set to null is reported
        // as unset and this throws.
        if (jdoGettopic_(this) == null)
            throw new AttributeNotSetException();
         return jdoGettopic_(this);
    }
    
    /**
     * Set the <code>topic</code> attribute
     *
     * @param       topic    The new topic value
     */
    public void setTopic(String topic) {
        // Goes through jdoSettopic_ so the state manager records the change. Passing null makes
        // hasTopic return false afterwards.
        jdoSettopic_(this, topic);
    }
    
    /**
     * Returns true if the <code>topic</code> attribute has been set.
     *
     * @return true    If the <code>topic</code> attribute has been set.
     * @return false    If the <code>topic</code> attribute has not been set.
     */
    public boolean hasTopic() {
        // Reads through the mediated getter, so on a managed hollow instance this call can trigger
        // loading the field.
        return (jdoGettopic_(this) != null);
    }
    
    
   
    
    // ==========================================
    // Methods inherited from BaseJdo
    // ==========================================
    /**
     * Returns a Collection of all objects of this type.
     * 
     * @param ctx the action context
     * @param excludeSubclass whether subclasses are excluded
     * @return a Collection of all objects of this type.
     */
    static public Collection getAll(TopologyActionContext ctx,  boolean excludeSubclass) {
        // Scoped to the context's version, and subclasses are included unless excludeSubclass is
        // true.
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(WebSphereJMSTopicJdo.class, ctx.getVersion(),excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(WebSphereJMSTopicJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),excludeSubclass, pm);
    }    
    
    /**
     * Collects old objects of this type for the context's version.
     * @param ctx 
     */
    static public void gcJdo(TopologyActionContext ctx) {
        // Delegates collection to BaseJdo for this class at the context version.
        BaseJdo.gcJdo(WebSphereJMSTopicJdo.class, ctx.getVersion(), ctx);
    }

    
    public Map getAllAttributes() {
        // The inherited attribute map is extended in place. "topic" is added only when set, so an
        // unset topic leaves no key rather than a null entry.
        Map attributes = super.getAllAttributes();
        try {
            if (hasTopic()) {
                attributes.put("topic", getTopic());
            }
        }
        catch (AttributeNotSetException ex) {
            // Only reachable if getTopic throws despite hasTopic having returned true just above.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    /**
     * A set, non-empty JNDI name wins outright, for example "jms/Orders" gives "jms/Orders".
     * Otherwise the naming-rule chain runs, for example domain "cellA" plus name "OrdersTopic"
     * gives "cellA:OrdersTopic". The result is passed through purifyString with the same 192 limit
     * this class applies to topic and name values.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        log_.debug("temporary hack");
        disabled = false;

        // the JNDI name is used first
        if (this.hasJNDIName()) {
            value = "" + this.getJNDIName();
        }
        else {
            attrNotSet = true;
        }
        if (!attrNotSet && (value != null) && !value.equals("")) {
            name = name + value;
        }
        else {
            log_.debug("attribute JNDIName not set");
            // Rule 0 falls through to rules 1 to 4 by itself, so this single call covers the whole
            // fallback chain.
            name = generateDisplayNameWithNamingRule0();
            //fail if null or empty str
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                // Reached only when every rule, down to the managedSystemName ones, produced an
                // empty string.
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }
    
    
    /**
     * Rule 0 builds "<domain display name>:<name>". If either part is missing or empty, everything
     * built so far is dropped and rule 1 starts over from an empty name. For example, a domain
     * without a name yields rule 1's result, not the domain alone.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        //collect each attribute of naming rule 0
        if (this.hasDomain()) {
            // The related domain's own generateDisplayName runs here, so an
            // AttributeNotSetException from that object's naming chain propagates out of this
            // whole chain.
            value = "" + ((BaseJdo)this.getDomain()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute domain is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + value;
        }
        else {
            log_.debug("attribute domain not set or null value");
            // The rule-1 result is returned as-is, replacing anything rule 0 had collected.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        

        disabled = false;

        //collect each attribute of naming rule 0
        if (this.hasName()) {
            value = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            // The separator is added only between parts, so a complete rule gives exactly one
            // colon.
            name = name + ":" + value;
        }
        else {
            log_.debug("attribute name not set or null value");
            // Even after the domain part succeeded, a missing name discards it and hands off to
            // rule 1.
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0="+name);
            return name;
        }
        

        return name;
    }

    /**
     * Rule 1 builds "<server display name>:<name>" and falls back to rule 2 if either part is
     * missing or empty. For example, server "srv01" with name "OrdersTopic" gives
     * "srv01:OrdersTopic".
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        //collect each attribute of naming rule 1
        if (this.hasServer()) {
            // This recurses into the related server's display-name logic, with the same exception
            // propagation as the domain case in rule 0.
            value = "" + ((BaseJdo)this.getServer()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute server is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + value;
        }
        else {
            log_.debug("attribute server not set or null value");
            // Rule 2 replaces any server part already collected.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        

        disabled = false;

        //collect each attribute of naming rule 1
        if (this.hasName()) {
            value = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + ":" + value;
        }
        else {
            log_.debug("attribute name not set or null value");
            // A missing name discards the server part and continues with rule 2.
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1="+name);
            return name;
        }
        

        return name;
    }

    /**
     * Rule 2 builds "<node display name>:<name>" and falls back to rule 3 when either part is
     * missing or empty.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule2() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        //collect each attribute of naming rule 2
        if (this.hasNode()) {
            // Uses the related node's own display name, which may itself come from that node's
            // naming chain.
            value = "" + ((BaseJdo)this.getNode()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute node is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + value;
        }
        else {
            log_.debug("attribute node not set or null value");
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        

        disabled = false;

        //collect each attribute of naming rule 2
        if (this.hasName()) {
            value = "" + this.getName();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + ":" + value;
        }
        else {
            log_.debug("attribute name not set or null value");
            // A missing name discards the node part and continues with rule 3.
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2="+name);
            return name;
        }
        

        return name;
    }

    /**
     * Rule 3 uses managedSystemName alone, with no separator, and hands off to rule 4 when it is
     * unset or empty.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule3() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        //collect each attribute of naming rule 3
        if (this.hasManagedSystemName()) {
            value = "" + this.getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + value;
        }
        else {
            log_.debug("attribute managedSystemName not set or null value");
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3="+name);
            return name;
        }
        

        return name;
    }

    /**
     * Rule 4 checks managedSystemName once more. When it is still missing, the method only logs
     * and returns an empty string.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule4() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;

        //collect each attribute of naming rule 4
        if (this.hasManagedSystemName()) {
            value = "" + this.getManagedSystemName();
        }
        else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute managedSystemName is disabled and not set");
        }

        //if there is no attribute value or if attribute isSet=false, or if attribute is disabled
        else if (!((disabled && disabledExist) ||attrNotSet || (value == null) || value.equals(""))) {
            name = name + value;
        }
        else {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        

        // An empty return here makes generateDisplayName throw AttributeNotSetException.
        return name;
    }

    
    /**
     * Convenience overload that supplies a fresh source-token map. The token-to-GUID entries
     * collected during the call are discarded after it returns.
     */
    public static WebSphereJMSTopicJdo persistJdo(WebSphereJMSTopic obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic, TopologyActionContext)");
        WebSphereJMSTopicJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic, TopologyActionContext)");
        return returnValue;
    }


    /**
     * Top-level persist for one object graph. Steps run in this order: compute GUIDs, merge
     * duplicate masters if reconciliation merge is enabled, correlate GUID aliases if aliasing is
     * on, queue all changes recursively, flush the queued updates, and finally write GUID aliases
     * over a raw connection. Nothing is stored until updatePersistentStore runs.
     */
    public static WebSphereJMSTopicJdo persistJdo(WebSphereJMSTopic obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map for the GUID computation. Its contents are not used after computeGuidResults
        // returns.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // The result holds GuidResult entries for the object and the objects it depends on. It
            // is passed to every later lookup in this call, so its ordering matters.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Reconciliation: if merging is enabled, determine if more than one JDO exists in the database
            // with the GUIDs that describe the given root object
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Compute the list of GUIDs that represent the master GUIDs for this root object
                List masterGuids = getGuidMasters(obj, guidMap);
                // If there is more than one JDO then we will have to deal with the merge here
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Collects the stored records behind each master GUID. A GUID with no stored
                    // record adds a null entry, which the merge loop below skips.
                    ArrayList masterJdos = new ArrayList();
                    // Lookup the JDOs to make a collection for determining a durable master
                    for (int i = 0; i < masterGuids.size(); i++) {
                        // The list index of each entry matches its GUID's index in masterGuids.
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Look up by GUID directly; the updateMap is not populated at this point.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Determine the durable JDO and merge information for it.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be chosen, no merge happens and the GUID list
                    // keeps its original order.
                    if (durableJdo != null) {
                    // Takes the survivor out of the list so that only the other records are merged
                    // into it.
                    masterJdos.remove(durableJdo);
                    // flip the GUIDs to ensure the durable JDO GUID is what is used
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Moves the durable GUID to the head of obj's GUID list in place. For example,
                    // [g2, g5] with durable g5 becomes [g5, g2], so later lookups in this call see
                    // the survivor's identity first.
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    
                    // Merge every other JDO into the durable JDO
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge results are queued into the same updateMap that the persist
                            // below fills, so they are flushed together in one
                            // updatePersistentStore call.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);                        
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Runs after the merge so that correlation works on the reordered GUID list.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Any failure above, including runtime errors, is reported as a MissingKeyException,
            // so nothing is persisted from a null or partially built guidMap.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is created for each top-level call, so repeated-object
        // detection covers only this graph.
        WebSphereJMSTopicJdo jdo = persistJdo(obj, guidMap, ctx , new HashSet(), updateMap, stknGuidMap);
        // The single point where queued creates, no-ops, primitive updates and merges are written.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // A JDBC connection is taken from the Kodo persistence manager for the alias update.
            // It is closed in finally, and a failure while closing is logged rather than replacing
            // the result.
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
        
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic, Map, TopologyActionContext)");
        return jdo; 
    }
    
    
    /**
     * Recursive worker. It persists the parent first, then either creates a record for obj or
     * updates the one found, queuing everything in updateMap. It then looks the record up again to
     * return it. stknGuidMap receives the GUID used for obj, keyed by its source token.
     */
    public static WebSphereJMSTopicJdo persistJdo(WebSphereJMSTopic obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException , GuidExistsException {
      String attrPriosFromDb = null;
        try {
            if (obj.hasParent()) {
                // The parent goes into the same updateMap and processedObjs, so it is queued
                // before this object. A missing parent attribute is only logged, while a GUID
                // conflict aborts the whole call.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
        }


        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // The GUID-based lookup checks pending updates before the datastore, so an object created
        // earlier in this request is found and is not created twice.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Obj doesn't exist.  Create a new one with guid assigned to root
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity for the new record, so creation is refused.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            // A new record takes the computed master GUID and the context's version and run id.
            WebSphereJMSTopicJdo jdo = new WebSphereJMSTopicJdo(masterGuid, ctx);
            // Create the new token guid map
            try {
                if (obj.hasSourceToken()) {
                    // Objects with a source token map token to GUID. Objects without one are
                    // pooled under the key "" in a Set, so values in this map are either a single
                    // Guid or a Set of them. For example, two token-less topics give "" -> {gA,
                    // gB}.
                    stknGuidMap.put(obj.getSourceToken() , masterGuid);
                } else {
                	if(stknGuidMap.containsKey("")) {
                		Set s = (Set)stknGuidMap.get("");
                    	s.add(masterGuid);
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);		
                	} else {
                		Set s = new HashSet();
                		s.add(masterGuid);
                		stknGuidMap.put("",s);
                	}
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Now add the object
            updateMap.add(jdo, new JdoNewUpdate(jdo));
           
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
               // A new record has no stored priorities, so attrPriosFromDb is still null here.
               jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
            // Registers the existing record in updateMap without changing it. Later findJdo calls
            // in this request then find it in their first, in-memory pass.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // get attrPriosFromDb from persistence
            
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored per-attribute source priorities are handed to updateJdoByObj, which
                // decides which incoming values may overwrite the stored ones.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            } 
            // Obj already exists.  Do not add again, but the guid needs to be captured for lookups
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken() , existingJdo.getGuid());
                } else {
                	if(stknGuidMap.containsKey("")) {
                		Set s = (Set)stknGuidMap.get("");
                    	s.add(existingJdo.getGuid());
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);		
                	} else {
                		Set s = new HashSet();
                		s.add(existingJdo.getGuid());
                		stknGuidMap.put("",s);
                	}
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // if the existingJdo is marked deleted, clear the deleted flag

            if (existingJdo.getDeleted()) {
                // Seeing the object again revives a record that was marked deleted.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority is only ever lowered toward the request's value. For example, stored 5 with
            // request 3 is changed to 3, while a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            

            // The stored record is this class or a subclass, so it is updated in place.
            if (WebSphereJMSTopicJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Update existing
                try {
                    ((WebSphereJMSTopicJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // check and update runid on existing object
                if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                   // Keeps the record's run id equal to the current request's run id, which is the
                   // value getAllWithRunId filters on.
                   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            // The existing object is of a superclass: morph it into this class.
            else if (existingJdo.getClass().isAssignableFrom(WebSphereJMSTopicJdo.class)) {
                // The stored record belongs to a superclass, so a new instance of this class is
                // built with the same GUID and primary key. The old record's data is copied into
                // it, and morphJdo queues the replacement in updateMap before the new values are
                // applied.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebSphereJMSTopicJdo jdo;
                try {
                    jdo = new WebSphereJMSTopicJdo(existingJdo.getGuid(), ctx);
                    // Reusing the primary key keeps the morphed record at the same key, instead of
                    // creating one from the GUID and the current version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                   jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else {
                try {
                    // The GUID belongs to an unrelated type. This is only logged and nothing is
                    // queued, so the lookup below returns that other object and the cast fails.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(),"WebSphereJMSTopicJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
  

        // Look the object up again in either case
        WebSphereJMSTopicJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The second lookup finds the record that was just created or registered, through
            // updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereJMSTopicJdo)bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // The GUID is already assigned to an object of a different type, so there is a conflict.
            try {
                bjdo.getGuid();
                // A GUID owned by a record of another type is reported as a conflict to the
                // caller.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // When no topic record can be returned, findJdoTest is run to log which naming attribute
        // failed to match. The caller then receives null.
        if (objToReturn == null || !(objToReturn instanceof WebSphereJMSTopicJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebSphereJMSTopicJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Same as the two-argument persistJdo, except that the caller's token map is filled, so it can
     * collect the GUIDs assigned to each source token.
     */
    public static WebSphereJMSTopicJdo persistJdo3(WebSphereJMSTopic obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic, TopologyActionContext, Map");
        WebSphereJMSTopicJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);
        

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(WebSphereJMSTopic obj, TopologyActionContext ctx) {
        try {
            // Looks up only by the GUID already carried on the model object, and never computes
            // one. An unset or null GUID gives null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;

    }
    
    /**
     * Gets the corresponding persistence object
     */
    
    public static BaseJdo getJdo(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Computes GUIDs and fetches the stored record by master GUID. A root GUID without a
        // master means the object is not stored yet, so it returns null. With neither GUID the key
        // is missing and it throws. Failures in the computation or the lookup are logged and also
        // return null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            Guid rootGuid = getTopGuid(guidMap, obj);
            if (rootGuid == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Gets the corresponding persistence object
     */
    public static BaseJdo findJdo(WebSphereJMSTopic obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Two-stage lookup. Pending records in updateMap are matched by exact equality with the
        // top GUID, and only then is the datastore queried with the master GUID. This order finds
        // records that have been created but not yet flushed.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // First search the updateMap for an object that has the GUID being looked for.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                // A pending record without a GUID is skipped, and the scan goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // Before we search the datastore, let's reduce the scope of the GUID.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A missing master GUID means nothing can be in the datastore yet, so null is returned
        // instead of querying.
        if (masterGuid == null) {
            return null;
        }

        // Not found in the updateMap, so go against the datastore.
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Look for the JDO that matches this object.  If no object of this type
     * matches, search via the superclass.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return the matching JDO, or null
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Searches by this class's naming keys first, then through the superclass lookup. A
        // MissingKeyException is thrown only when both searches lack keys. If only one lacks them,
        // the result is a plain miss and null is returned.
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
            return WebSphereJMSDestinationJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } else {
                return null;
            }
        }
        
    }

    /**
     * Resolves the naming keys once, compares them with every pending topic record in updateMap
     * using sameJdo, and then falls back to the GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdo(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            // Make a Set of all entries in an updateMap
            Set updatedJdos = updateMap.getJdos();
        
            // Related domain, server and node objects are resolved to records once, instead of
            // being looked up again for every candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            // Search each entry in updateMap, looking for one that is the same as obj
            while(iter.hasNext()) {
                j = (BaseJdo) iter.next();
                if (j instanceof WebSphereJMSTopicJdo) {
                    // Check the updateMap
                    boolean isSame = ((WebSphereJMSTopicJdo)j).sameJdo(obj, objKeys, ctx, updateMap);
                    if (isSame) {
                        
                        return j;
                    }
                }
            }
            
            // Since we did not find a match in the updateMap, search the database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            // getJdo will search the database and if not there, it will
            // return null.
            return null;
        } finally {
            // Clearing the key map in finally releases the resolved record references even when a
            // lookup throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    

    /**
     * Diagnostic twin of findJdo built on sameJdoTest, which logs each attribute mismatch.
     * persistJdo uses it only after a failed lookup.
     */
    public static BaseJdo findJdoTest(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return WebSphereJMSDestinationJdo.findJdoTest(obj, ctx, updateMap);
        }
    }
    
    /**
     * Same scan as findSpecificJdo, but the keys are resolved again for each candidate inside
     * sameJdoTest.
     */
    public static BaseJdo findSpecificJdoTest(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        // Make a Set of all entries in an updateMap
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        // Search each entry in updateMap, looking for one that is the same as obj
        while(iter.hasNext()) {
            j = (BaseJdo) iter.next();
            if (j instanceof WebSphereJMSTopic) {
                // Check the updateMap
                boolean isSame = ((WebSphereJMSTopicJdo)j).sameJdoTest(obj, ctx, updateMap);
                if (isSame) {
                    return j;
                }
            }
        }
        
        // Since we did not find a match in the updateMap, search the database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        // getJdo will search the database and if not there, it will
        // return null.
        return null;
    }
    
    /**
     * Tries three naming rules in order: domain with name, server with name, and name with node.
     * The object matches as soon as every attribute of one rule matches. A missing key value fails
     * only that rule, so for example a name match under server+name still returns true after
     * domain+name failed.
     */
    public boolean sameJdo(WebSphereJMSTopic obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
            
        // naming rule: domain and name
        if (!notSame) {
            if (objKeys.get("domain") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("domain");
                // The record's side is read through findLatestValue with updateMap, not from the
                // stored field alone, and related records are compared with jdoCompare.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot match
                notSame = true;
            }
        }
            
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The key-map name is already purified to 192 characters, so it is compared in the
                // same form used when the topic attributes were stored.
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot match
                notSame = true;
            }
        }
            
        if (!notSame) 
           return true;
           
           // The flag is reset so that the next rule is judged on its own.
           notSame = false;
            
        // naming rule: server and name
        if (!notSame) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot match
                notSame = true;
            }
        }
            
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot match
                notSame = true;
            }
        }
            
        if (!notSame) 
           return true;
           
           notSame = false;
            
        // naming rule: name and node
        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot match
                notSame = true;
            }
        }
            
        if (!notSame) {
            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("node");
                // The node accessor is defined on the WebSphere resource class, while domain and
                // server come from J2EEResourceJdo.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot match
                notSame = true;
            }
        }
            
        if (!notSame) 
           return true;
           
        return false;        
    }

    
    
    
    // Variant of sameJdo that resolves the naming attributes from obj and logs mismatches.
    public boolean sameJdoTest(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that is absent on obj is skipped instead of failing the
        // rule, and each related object is resolved freshly through its own findJdo. Every
        // mismatch is logged together with a new Exception, so the log carries the stack trace of
        // the lookup.
        boolean notSame = false;
        
        if (!notSame) {
            try {
                if (obj.hasDomain()) {
                    BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The Exception is never thrown. It only attaches the current call stack
                        // to the log entry.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{WebSphereJMSTopic.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "domain"}), new Exception());
                notSame = true;

            }
        }
        
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // The incoming name is purified with the 192 limit before comparing, to match
                    // how names are stored.
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{WebSphereJMSTopic.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "name"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) 
           return true;
           
           // Reset before the server+name rule.
           notSame = false;
            
        if (!notSame) {
            try {
                if (obj.hasServer()) {
                    BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{WebSphereJMSTopic.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "server"}), new Exception());
                notSame = true;

            }
        }
        
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{WebSphereJMSTopic.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "name"}), new Exception());
                notSame = true;
            }
        }
        
        if (!notSame) 
           return true;
           
           // Reset before the name+node rule. In this rule the node is compared only if the name
           // still matched.
           notSame = false;
            
        if (!notSame) {
            try {
                if (obj.hasName()) {
                    String objVal = purifyString(obj.getName(), 192);
                    String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{WebSphereJMSTopic.class.getName(), jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "name"}), new Exception());
                notSame = true;
            }
        }
        
        try {
            if (!notSame && obj.hasNode()) {
                BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", WebSphereJ2EEResourceJdo.jdoGetnode_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{WebSphereJMSTopic.class.getName(), jdoVal, objVal}), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "node"}), new Exception());
            notSame = true;
        }
        
        if (!notSame) 
           return true;
           
        return false;        
    }
    
    
    
    /**
     * Builds the naming-key map that sameJdo reads. Domain, server and node are resolved to their
     * records, and the name is purified with the 192 limit. An attribute that is unset or fails to
     * resolve is logged and leaves its key absent, and sameJdo then treats every rule using that
     * key as failed.
     */
    public static Map getJdoKeys(WebSphereJMSTopic obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        
            try {
                if (obj.hasDomain()) {
                    // A related domain with no resolvable keys is logged, and "domain" stays
                    // absent from the map.
                    keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "domain"}), new Exception());
            }
            catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {
                if (obj.hasName()) {
                    keys.put("name", purifyString(obj.getName(),192));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "name"}), new Exception());
            }
            try {
                if (obj.hasServer()) {
                    keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "server"}), new Exception());
            }
            catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }
            try {
                if (obj.hasName()) {
                    keys.put("name", purifyString(obj.getName(),192));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "name"}), new Exception());
            }
            try {
                if (obj.hasName()) {
                    keys.put("name", purifyString(obj.getName(),192));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "name"}), new Exception());
            }
            try {
                if (obj.hasNode()) {
                    // A node that cannot be resolved leaves "node" out, so the name+node rule in
                    // sameJdo cannot match.
                    keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{WebSphereJMSTopic.class.getName(), "node"}), new Exception());
            }
            catch (MissingKeyException mkex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            }

        return keys;
    }
    
    
    /** 
     * Returns true if obj is considered similar to this JDO.  Only the name
     * is compared; this does not do a full compare.
     */
    public boolean similarJdo(WebSphereJMSTopicJdo obj) {
        
        // Both names must be non-null and equal. A null on either side, or a null argument, gives
        // false.
        if (obj == null)
           return false;
           
        boolean notSimilar = false;
            
        if (!notSimilar) {
            if (SoftwareResourceJdo.jdoGetname_(this) != null && SoftwareResourceJdo.jdoGetname_(obj) != null) {
                if (!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                // Got a null value, and since it is a naming attribute, cannot be similar
                notSimilar = true;
            }
        }
        if (!notSimilar) 
           return true;
        return false;    
    }
    
    
    
    /**
     * Applies the incoming object's values to this record by queuing updates. The steps are:
     * register the class name for prioritization, load incoming and stored source priorities,
     * resolve the BiDi format, let the superclasses queue their attributes, then queue the topic
     * if the priorities allow it.
     */
    public void updateJdoByObj(WebSphereJMSTopic obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException , GuidExistsException {
        // Shared with the superclass updates through updateMap, and records which data source set
        // each attribute during this request.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // register this CI class name for prioritization
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSTopic");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // Prioritization: resolve the incoming data source and the data sources already stored
        if (this.apc_ != null) {
                // Turns the request's managed-system GUID into the incoming data source id, and
                // parses the stored priority string into per-attribute source data.
                incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
                attrsAndDataSourcesInDb = this.apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        
        // An object already in processedObjs is not applied again. The class name above has
        // already been appended by this point.
        if (processedObjs.contains(obj)) return;
        try {
            // BiDi support: determine the BiDi format for this CI
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            
            // The record's own stored BiDi format takes precedence over any format from obj or
            // from the request.
            if (this.hasBidiFormat())
                bidiFormat = this.getBidiFormat();
            if(obj.hasBidiFlag()) {
                // Flag 2 takes obj's format when the record has none, 1 detects a format from obj,
                // and 3 or 4 turn normalization off. Each of these ends the lookup. Other values
                // fall through to the request context below.
                int bidiFlag = obj.getBidiFlag();
                // 2: format given by the CI
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                }
                // 1: detect the format automatically
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                // 3, 4: no transformation
                else if (bidiFlag == 3 || bidiFlag == 4){
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Without a flag decision, a request with no BiDi format turns normalization off.
            // Otherwise the request's format fills in where no format was found.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            
            // The resolved format is written back onto the incoming obj, or cleared to null when
            // it is missing or invalid, so the superclass update sees the same format.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update."); 
            
            // The superclasses receive the same maps and priorities, so inherited attributes obey
            // the same prioritization and populate the same attrsThatWereSet.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
            try {
                if (obj.hasTopic()){
                    // The topic is purified with the 192 limit before any BiDi normalization, and
                    // it is normalized only when a transform was chosen above.
                    String strVal = purifyString(obj.getTopic(),192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of topic");
                        strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "topic", getClassName(), bidiFormat);
                        }
                    boolean shouldWrite = true;
                    // Without a priority cache every incoming value is written. With one, a
                    // higher-priority stored source can block this write.
                    if (this.apc_ != null) {
                    // Decide if writing to db due to prioritization
                    shouldWrite = this.apc_.checkPrioritization(incomingDataSourceId,attrsAndDataSourcesInDb,classNames,"topic");
                    }
         
                if (shouldWrite) {
                    // The value is queued rather than set on the field, so nothing changes until
                    // the updateMap is flushed.
                    updateMap.add(this,
                    new JdoPrimitiveUpdate(this,"topic",strVal));
                    // record the data source that set this attribute
                    String tmp = "topic"; // it is attribute name
                    // Attribute keys in attrsThatWereSet are kept lower-case.
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    attrsThatWereSet.put(tmp,tmpInt);
                }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex) {
            // Checked failures keep their type. Any other exception, including runtime errors,
            // becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException){
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }    
    }
    
    
    /**
     * Copy this Jdo into another jdo.
     * 
     * @param copyToJdo the jdo to copyJdo data into.
     * 
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Inherited fields are copied first. A target of another type gets only those fields, and
        // an error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebSphereJMSTopicJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        WebSphereJMSTopicJdo jdo = (WebSphereJMSTopicJdo)copyToJdo;
        try {
            if(jdoGettopic_(this) != null) {
                // Only a non-null topic is copied, so an unset topic here never clears the
                // target's value. The target is written directly, not through updateMap.
                jdoSettopic_(jdo, jdoGettopic_(this));
            }
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        } 
    }

    /**
     * Passed through unchanged, because the topic is a plain string and adds no references of its
     * own to remove or delete.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }
    
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.removeJdoRefs(ctx, removedGuidSet);
    }    
        
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
        super.deleteJdoRefs(ctx, removedGuidSet);
    }    
    
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state, and the context is not used.
        undelete();
    }    
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
    {
        // Starts with an empty reference map for a top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        // A pair already recorded in refMap yields an empty result instead of being compared
        // again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebSphereJMSTopicJdo compareJdo;
        try {
            // When o is not a topic record, only the inherited comparison is returned.
            compareJdo = (WebSphereJMSTopicJdo)o;
        } catch (Exception ex) {
            return results;
        }

        // Both null gives no entry, and one null gives an entry with null on that side. Two
        // differing strings give an entry too, for example "A" and "B" are recorded as ("A", "B").
        if ((jdoGettopic_(this) != null) || (jdoGettopic_(compareJdo) != null)) {
            if (jdoGettopic_(this) == null) {
                results.addNestedResults("topic",new PrimitiveCompareResults(null, jdoGettopic_(compareJdo)));
            } else if (jdoGettopic_(compareJdo) == null) {
                results.addNestedResults("topic",new PrimitiveCompareResults(jdoGettopic_(this), null));
            } else if (!jdoGettopic_(this).equals(jdoGettopic_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSTopicJdo - Diff = topic");
                results.addNestedResults("topic",new PrimitiveCompareResults(jdoGettopic_(this), jdoGettopic_(compareJdo)));
            }
        }

        return results;
    }    
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) 
    {
        // Merge comparison with an empty reference map. The topic is handled the same way as in
        // compareJdo, and only the inherited merge comparison differs.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) 
    {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        WebSphereJMSTopicJdo compareJdo;
        try {
            compareJdo = (WebSphereJMSTopicJdo)o;
        } catch (Exception ex) {
            return results;
        }

        if ((jdoGettopic_(this) != null) || (jdoGettopic_(compareJdo) != null)) {
            if (jdoGettopic_(this) == null) {
                results.addNestedResults("topic",new PrimitiveCompareResults(null, jdoGettopic_(compareJdo)));
            } else if (jdoGettopic_(compareJdo) == null) {
                results.addNestedResults("topic",new PrimitiveCompareResults(jdoGettopic_(this), null));
            } else if (!jdoGettopic_(this).equals(jdoGettopic_(compareJdo))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSTopicJdo - Diff = topic");
                results.addNestedResults("topic",new PrimitiveCompareResults(jdoGettopic_(this), jdoGettopic_(compareJdo)));
            }
        }

        return results;
    }
    
    /**
     * Returns true if a versioned copy (version other than 0) of this object exists.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching any stored copy with this GUID whose version is not 0. A single
        // non-null result means one exists.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, WebSphereJMSTopicJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Turns a checked ClassNotFoundException into an Error, so the static field initializers and
     * the static block can call this directly.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the state manager and copies key fields from the object id. A
     * jdoFlags value of 1 is the JDO load-required state, so field reads go through the state
     * manager.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        WebSphereJMSTopicJdo jdo = new WebSphereJMSTopicJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Same as the above but without copying an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        WebSphereJMSTopicJdo jdo = new WebSphereJMSTopicJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Field numbering is cumulative: this class's one field comes after all inherited managed
     * fields.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + WebSphereJMSDestinationJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldIndex) {
        // Converts an absolute field number into this class's local index. For example, with 40
        // inherited fields, 40 maps to local 0 (topic_), and 39 is handed to the superclass.
        int localIndex = fieldIndex - jdoInheritedFieldCount;
        if (localIndex < 0) {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        switch (localIndex) {
            case 0:
                // The state manager supplies the value, and it is stored straight into the field.
                topic_ = (String) jdoStateManager.replacingStringField(this, fieldIndex);
                return;
            default:
                // Any local index other than 0 does not belong to this class.
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each index in the given order.
     */
    public void jdoReplaceFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoReplaceField(fieldIndices[i]);
        }
    }

    /**
     * Hands the current raw topic_ value to the state manager.
     */
    public void jdoProvideField(int fieldIndex) {
        int localIndex = fieldIndex - jdoInheritedFieldCount;
        if (localIndex < 0) {
            super.jdoProvideField(fieldIndex);
            return;
        }
        switch (localIndex) {
            case 0:
                jdoStateManager.providedStringField(this, fieldIndex, topic_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoProvideField to each index in the given order.
     */
    public void jdoProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoProvideField(fieldIndices[i]);
        }
    }

    /**
     * Copies a single field from another instance of this class, delegating inherited indices
     * upward.
     */
    protected void jdoCopyField(WebSphereJMSTopicJdo jdo, int fieldIndex) {
        int localIndex = fieldIndex - jdoInheritedFieldCount;
        if (localIndex < 0) {
            super.jdoCopyField(jdo, fieldIndex);
            return;
        }
        switch (localIndex) {
            case 0:
                topic_ = jdo.topic_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Copying is allowed only between instances managed by the same non-null state manager.
     */
    public void jdoCopyFields(Object o, int[] fieldIndices) {
        WebSphereJMSTopicJdo jdo = (WebSphereJMSTopicJdo) o;
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoCopyField(jdo, fieldIndices[i]);
        }
    }

    /**
     * Reads the field directly when jdoFlags is 0 or -1, when there is no state manager, or when
     * the field is already loaded. Otherwise it asks the state manager, which may load the value
     * first.
     */
    public static final String jdoGettopic_(WebSphereJMSTopicJdo jdo) {
        if (jdo.jdoFlags <= 0) {
            return jdo.topic_;
        }
        if (jdo.jdoStateManager == null) {
            return jdo.topic_;
        }
        int fieldIndex = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
            return jdo.topic_;
        }
        return (String) jdo.jdoStateManager.getStringField(jdo, fieldIndex, jdo.topic_);
    }

    /**
     * Writes directly only when jdoFlags is exactly 0 or there is no state manager. Otherwise the
     * state manager receives both the old and the new value so it can record the change.
     */
    public static final void jdoSettopic_(WebSphereJMSTopicJdo jdo, String topic_) {
        if (jdo.jdoFlags == 0) {
            jdo.topic_ = topic_;
            return;
        }
        if (jdo.jdoStateManager == null) {
            jdo.topic_ = topic_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 0, jdo.topic_, topic_);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Lets the state manager prepare managed fields before default serialization writes
        // topic_.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Only default deserialization is performed, and no state manager is reattached.
        stream.defaultReadObject();
    }

    // JDO enhancement metadata
    private static Class webSphereJMSDestinationJdoClass;
    /**
     * Class objects are cached lazily through loadClass, and the static initializers fill them in
     * textual order.
     */
    private static Class stringClass;
    private static Class webSphereJMSTopicJdoClass;
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -4035887444221594964L;
    /**
     * Set in the static block below. Every field-number conversion in this class depends on it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * The parallel metadata arrays are indexed by local field number, so position 0 must stay
     * topic_ to match case 0 in the switch methods.
     */
    private static String jdoFieldNames[] = {"topic_"};
    private static Class jdoFieldTypes[] = {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))};
    private static byte jdoFieldFlags[] = {21};
    /**
     * Names the persistent superclass passed to the JDO registration.
     */
    private static Class jdoPersistenceCapableSuperclass = webSphereJMSDestinationJdoClass != null ? webSphereJMSDestinationJdoClass : (webSphereJMSDestinationJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSDestinationJdo"));

    static 
    {
        // Must be computed from the superclass before registration and before any field access
        // maps indices.
        jdoInheritedFieldCount = WebSphereJMSDestinationJdo.jdoGetManagedFieldCount();
        // Registers this class's field metadata and a prototype instance with JDOImplHelper. The
        // prototype's jdoNewInstance methods produce managed instances.
        JDOImplHelper.registerClass((webSphereJMSTopicJdoClass != null ? webSphereJMSTopicJdoClass : (webSphereJMSTopicJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereJMSTopicJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereJMSTopicJdo());
    }
}
