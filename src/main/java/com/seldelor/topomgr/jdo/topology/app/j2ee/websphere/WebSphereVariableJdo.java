/*
 * Stores one configuration variable, a string value named by a symbolic name and tied to a cell,
 * node or server record, as a JDO persistence-capable record keyed by a pk built from its guid and
 * the context version. persistJdo computes guids for an incoming model object, looks for a
 * matching record among those already queued in a JdoUpdateMap and then in the store, queues a new
 * record or updates to the one found, and applies the queue with updatePersistentStore. Matching
 * uses three key pairs, each a reference plus the symbolic name. The state-manager methods below
 * share one field numbering, 0 to 25, fixed by jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.PersistenceCapable;

/**
 * A JDO object that corresponds to the {@link WebSphereVariable} model object.
 */
public class WebSphereVariableJdo extends BaseJdo implements WebSphereVariable, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(WebSphereVariableJdo.class);

    /**
     * The model interface name this record stands for, returned by getClassName; it names the
     * interface and not this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable";

    /**
     * Every field from here to sourceToken_ is persistent and listed in jdoFieldNames, and its
     * index there is the field number used by jdoReplaceField, jdoProvideField, jdoCopyField and
     * the static accessors. Adding, removing or renaming one means changing jdoFieldNames,
     * jdoFieldTypes, jdoFieldFlags, the count in jdoGetManagedFieldCount and every switch
     * together. version_ also scopes lookups: getJdoByGuidInternal matches only rows whose
     * version_ equals the context version.
     */
    public long version_;
    /**
     * Primary key and the only key field of the object id; the constructor builds it from the guid
     * and the context version, and the key-copy methods move it to and from the key object as
     * field number 18.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete only sets it and the row stays. persistJdo clears it through a
     * queued update when it matches a deleted record, and restoreJdo clears it in memory.
     */
    public boolean deleted_;
    /**
     * Run id of the request that created or last matched this record; persistJdo queues a new
     * value when a same-class record is matched under a different run id, and getAllWithRunId
     * selects by it.
     */
    public long runId_;
    /**
     * Lower numbers win: persistJdo compares the request priority with this one to decide whether
     * single-valued attributes may be overwritten, and lowers it when a request with a smaller
     * number matches the record.
     */
    public int priority_;
    /**
     * A guid kept in string form; getCmdbSource parses it back on every call and setCmdbSource
     * stores the toString of its argument.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so the column can hold null; getLastModifiedTime unboxes it, while getAllAttributes
     * and compareJdo work with the boxed value.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cached display name; getDisplayName builds it from the symbolic name the first time it is
     * read while still null.
     */
    public String displayName_;
    public String value_;
    /**
     * References to related records. Each of server_, cell_ and node_ forms one matching key pair
     * together with symbolicName_, and the setters cast their argument to the JDO class, so these
     * fields only ever hold JDO objects or null.
     */
    public WebSphereServerJdo server_;
    public String symbolicName_;
    public WebSphereCellJdo cell_;
    public WebSphereNodeJdo node_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Integer rather than int so that null can mean unset, which hasBidiFlag tests; adminState_ is
     * boxed for the same reason.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Guid in string form; getGuid parses it on every read, and the guid queries bind this string
     * as their parameter.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Reports the model interface name rather than the name of this JDO class.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // Constructor
    public WebSphereVariableJdo(Guid guid, TopologyActionContext ctx) {
        // Any exception in the steps below is logged and not rethrown, so construction still
        // returns an object whose later fields stay at their defaults. The guid has to be set
        // first because the pk is built from getGuid, which throws while guid_ is null.
        try {
            // A null guid gets a freshly generated unique id; every constructor call in this file
            // passes the master guid or the guid of an existing record.
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // constructPk combines the guid with the context version, so the key of a record
            // depends on both and not on the guid alone.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);
            // A regular user in the session context is recorded by name; a missing session context
            // or a user who is not regular is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // Has to follow setCreatedBy because it copies that value; a new record starts with
            // creator and last modifier equal and with the current time in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block, which need an instance with no
     * guid, pk or request data set.
     */
    public WebSphereVariableJdo(){
        // Do nothing - required by JDO
    }

    // Default getters and setters
    public long getVersion() {
        return version_;
    }
    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk(){
        return pk_;
    }
    public void setPk(String pk){
        pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }
    /**
     * Only flips the in-memory flag; nothing is queued in an update map and no set of removed
     * guids is touched.
     */
    public void delete() {
        deleted_ = true;
    }
    /**
     * The flag is set before the guid is read, so when the guid is unset the record is still
     * marked deleted while the AttributeNotSetException leaves removedGuidSet unchanged.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " +  getGuid().toString() + "to removedGuidSet.");
    }
    public void undelete() {
        deleted_ = false;
    }


    public long getRunId() {
        return runId_;
    }
    public void setRunId(long id) {
        runId_ = id;
    }

    public int getPriority() {
        return priority_;
    }
    public void setPriority(int priority) {
        priority_ = priority;
    }

    /**
     * Returns null when no source was ever set. A malformed stored string is logged and the
     * GuidFormatException is rethrown to the caller, unlike getGuid, which reports that case as
     * AttributeNotSetException.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }

        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object [] { cmdbSource_ }));
            // The original exception is rethrown after logging, so callers such as
            // getAllAttributes log the same failure a second time under their own message key.
            throw ex;
        }
    }
    /**
     * Needs a non-null guid since toString is called on it; no setter here puts the field back to
     * null.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }
    /**
     * Unboxes lastModifiedTime_, so that field has to be set; the constructor taking a context
     * sets it and the no-argument constructor does not.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_.longValue();
    }
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }
    /**
     * Stores a boxed Long; jdoGetlastModifiedTime_ returns that boxed value for callers that must
     * tolerate null.
     */
    public void setLastModifiedTime(long lastModifiedTime) {
        lastModifiedTime_ = new Long(lastModifiedTime);
    }
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    // Attribute getters and setters
    public String getDisplayName() throws AttributeNotSetException {
        // Reading an unset name has side effects: the name is generated from the symbolic name and
        // written straight into the field, and when a persistence manager is attached the
        // persistent-object name entry for this guid is updated as well. With no symbolic name
        // generateDisplayName throws and nothing is cached.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();

            // update persistentObjectJdo table if corresponding jdo exists
            if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
                // jdoGetPersistenceManager returns null while no state manager is attached, so a
                // record not yet managed only caches the generated name in memory.
                updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(),
                    this.getGuid(), displayName_);
            }
        }
        return displayName_;
    }
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    public boolean hasDisplayName() {
        return displayName_ != null;
    }
    public String getValue() throws AttributeNotSetException{
        // Every optional attribute getter below follows this rule: an unset value throws
        // AttributeNotSetException instead of returning null, so callers test the matching has
        // method first, as getAllAttributes does.
        if (value_ == null) {
            throw new AttributeNotSetException();
        }
        return value_;
    }
    public void setValue(String value) {
        value_ = value;
    }
    public boolean hasValue() {
        return value_ != null;
    }
    public WebSphereServer getServer() throws AttributeNotSetException{
        if (server_ == null) {
            throw new AttributeNotSetException();
        }
        return server_;
    }
    public void setServer(WebSphereServer server) {
        // The cast accepts a server JDO or null; any other implementation of the model interface
        // throws ClassCastException. setCell and setNode cast their arguments the same way.
        server_ = (WebSphereServerJdo)server;
    }
    public boolean hasServer() {
        return server_ != null;
    }
    public String getSymbolicName() throws AttributeNotSetException{
        if (symbolicName_ == null) {
            throw new AttributeNotSetException();
        }
        return symbolicName_;
    }
    public void setSymbolicName(String symbolicName) {
        symbolicName_ = symbolicName;
    }
    public boolean hasSymbolicName() {
        return symbolicName_ != null;
    }
    public WebSphereCell getCell() throws AttributeNotSetException{
        if (cell_ == null) {
            throw new AttributeNotSetException();
        }
        return cell_;
    }
    public void setCell(WebSphereCell cell) {
        cell_ = (WebSphereCellJdo)cell;
    }
    public boolean hasCell() {
        return cell_ != null;
    }
    public WebSphereNode getNode() throws AttributeNotSetException{
        if (node_ == null) {
            throw new AttributeNotSetException();
        }
        return node_;
    }
    public void setNode(WebSphereNode node) {
        node_ = (WebSphereNodeJdo)node;
    }

    public boolean hasNode() {
        return node_ != null;
    }
    public String getManagedSystemName() throws AttributeNotSetException{
        if (managedSystemName_ == null) {
            throw new AttributeNotSetException();
        }
        return managedSystemName_;
    }
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName() {
        return managedSystemName_ != null;
    }
    public String getContextIp() throws AttributeNotSetException{
        if (contextIp_ == null) {
            throw new AttributeNotSetException();
        }
        return contextIp_;
    }
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }
    public boolean hasContextIp() {
        return contextIp_ != null;
    }

    public String getObjectType() throws AttributeNotSetException{
        if (objectType_ == null) {
            throw new AttributeNotSetException();
        }
        return objectType_;
    }
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }
    public boolean hasObjectType() {
        return objectType_ != null;
    }
    public String getBidiFormat() throws AttributeNotSetException{
        if (bidiFormat_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return bidiFormat_ != null;
    }
    public String getCDMSource() throws AttributeNotSetException{
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }
    public void setCDMSource(String CDMSource) {
        CDMSource_ = CDMSource;
    }
    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException{
        if (label_ == null) {
            throw new AttributeNotSetException();
        }
        return label_;
    }
    public void setLabel(String label) {
        label_ = label;
    }
    public boolean hasLabel() {
        return label_ != null;
    }
    public int getBidiFlag() throws AttributeNotSetException{
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        // Unboxed on each read; hasBidiFlag tells whether a value exists before this is called.
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }
    public String getDescription() throws AttributeNotSetException{
        if (description_ == null) {
            throw new AttributeNotSetException();
        }
        return description_;
    }
    public void setDescription(String description) {
        description_ = description;
    }
    public boolean hasDescription() {
        return description_ != null;
    }

    /**
     * Each call parses guid_ into a new Guid object; an unset field and a malformed string both
     * surface as AttributeNotSetException, and the malformed case is logged as well.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
                    new Object [] { guid_ }));
            // Callers therefore see a malformed stored guid exactly as they would an unset one.
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid) {
        // Needs a non-null guid; its string form is what getJdoByGuidInternal and
        // versionedJdoExists compare against.
        guid_ = guid.toString();
    }
    public boolean hasGuid() {
        return guid_ != null;
    }
    public int getAdminState() throws AttributeNotSetException{
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState() {
        return adminState_ != null;
    }
    public String getSourceToken() throws AttributeNotSetException{
        if (sourceToken_ == null) {
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return sourceToken_ != null;
    }


    /**
      * Convenience Methods
      */

    // get all - generic
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Delegates to the shared BaseJdo query with this class and the context version, so only
        // records of the current version come back; excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereVariableJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    // get all with run id - generic
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // The same query narrowed to the run id of the current request, which persistJdo keeps
        // current on each same-class record it matches.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebSphereVariableJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
            excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Hands this class and the context version to the shared BaseJdo clean-up routine.
        gcJdo(WebSphereVariableJdo.class, ctx.getVersion(), ctx);
    }


    // getAllAttributes method
    public Map getAllAttributes() {
        // Builds a map keyed by attribute name without the trailing underscore. deleted, version,
        // cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are present even when their
        // value is null; every other attribute appears only when set, so a missing key means
        // unset. Each read sits in its own try block, so one failing attribute is logged and the
        // rest are still collected.
        HashMap attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        // Put even when the source is null; only a malformed stored guid leaves the key out, after
        // logging.
        try {
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"),
                ex);
        }
        try {
            if (hasValue()) {
                attributes.put("value", getValue());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if (hasServer()) {
                attributes.put("server", getServer());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if (hasSymbolicName()) {
                attributes.put("symbolicName", getSymbolicName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if (hasCell()) {
                attributes.put("cell", getCell());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if (hasNode()) {
                attributes.put("node", getNode());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
        }
        // createdBy_ is read without a test, so a record made by the no-argument constructor
        // yields a null value under this key.
        attributes.put("createdBy", getCreatedBy());

        try {
            if (hasObjectType())
               attributes.put("objectType", getObjectType());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
               attributes.put("bidiFormat", getBidiFormat());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
               attributes.put("CDMSource", getCDMSource());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
               attributes.put("label", getLabel());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
               attributes.put("bidiFlag", new Integer(getBidiFlag()));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription())
               attributes.put("description", getDescription());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid())
               attributes.put("guid", getGuid());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
               attributes.put("adminState", new Integer(getAdminState()));
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        // The static accessor returns the boxed Long, so a null time maps to null here instead of
        // failing on unboxing as getLastModifiedTime would.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
               attributes.put("sourceToken", getSourceToken());
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // displayName
        try {
            // The hasDisplayName test keeps getDisplayName from generating a name, and writing it
            // to the store, as a side effect of listing attributes.
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put even when null, like createdBy.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
    }//end getAllAttributes()

    // display name is built from the symbolic name
    public String generateDisplayName() throws AttributeNotSetException {
        // The name is the symbolic name alone, passed through purifyString with the 192 limit the
        // string attributes also use; getSymbolicName throws AttributeNotSetException when it is
        // unset, and that propagates to getDisplayName.
        String name = "";
        String part = "";


    part =  ""  + this.getSymbolicName();
    name += part;

    // The same purification applies at storage time in updateJdoByObj, so a display name built
    // here matches the form of the stored symbolic name before any BiDi transformation.
    return purifyString(name,192);
}


    // persist methods
    public static WebSphereVariableJdo persistJdo(WebSphereVariable obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        // Starts a fresh source-token map and drops it afterwards; callers that need the
        // token-to-guid results use persistJdo2.
        return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * Runs in a fixed order: compute guids, optionally correlate them, queue every change for this
     * object and the objects it references in one JdoUpdateMap, apply that map to the store, then
     * record guid aliases. The store is written by updatePersistentStore only once everything has
     * been queued.
     */
    public static WebSphereVariableJdo persistJdo(WebSphereVariable obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        // get access to naming utility
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // get guid map
        HashMap dependencyMap = new HashMap(13);
        // guidMap holds the guid results that getTopGuid and getMasterGuid read throughout the
        // nested calls.
        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Correlation runs only when guid aliasing is switched on in the properties; the
            // updateGuids call after the store update is guarded by the same switch, so both
            // happen or neither does.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // construct update map
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // create jdo objects from passed in object
        WebSphereVariableJdo jdo = (WebSphereVariableJdo)persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // iterate through the updateMap and do operations to the models
        updatePersistentStore(updateMap, ctx);

        // after updating database, update GUID table with new guid
        log_.debug("Updating GUIDs");
        // Runs only after updatePersistentStore returns, so aliases are recorded for objects that
        // were written; an exception from the store update skips it.
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        // return jdo registered with pm
        return jdo;
    }//end persistJdo()


    /**
     * Core merge for one model object. A new record is queued with JdoNewUpdate; an existing
     * record of this class or a subclass is updated in place; one of a superclass is morphed into
     * a new object of this class that keeps its pk; one of an unrelated class is marked deleted
     * and replaced by a new object with the same guid. Pending records in updateMap are found
     * before stored ones.
     */
    public static WebSphereVariableJdo persistJdo(WebSphereVariable obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
                                       JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Lookup object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // Determine if creating a new instance or updating existing instances
        if (existingJdo == null) {

            // Lookup master guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // The top guid becomes the guid of the new record, and without one there is nothing to
            // key it by.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object [] {obj}));
                throw new MissingKeyException();
            }

            // Create New JDO
            WebSphereVariableJdo jdo = new WebSphereVariableJdo(masterGuid, ctx);

            // update stknGuidMap
            try {
                // stknGuidMap maps each source token to the guid of the record it produced.
                // Objects without a token are gathered into a Set stored under the empty-string
                // key, so values are a Guid for a token and a Set for that one key, and readers
                // must check which they hold.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // group on a special key if the source token is not set
                    if (stknGuidMap.containsKey("")) {
                        // The Set is changed in place, so the remove and put that follow leave the
                        // same Set under the same key.
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add update
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new record is queued before its attributes are filled, so the findJdo call at
            // the end of this method finds it in the update map by its guid.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Persist other objects
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

        } else {

            // JDO Exists - add no-op to updatemap until values known
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // update stknGuidMap
            try {
                // The same token bookkeeping as in the new-record branch, recording the guid of
                // the record that was found.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // group on a special key if the source token is not set
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // determine whether to set single-valued attributes
            boolean overwrite =
                existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            // undelete if needed
            if (existingJdo.getDeleted()) {
                // overwrite is true for a deleted record or when the request priority is not
                // greater than the stored one: stored 2 and request 2 overwrites, stored 2 and
                // request 4 only fills attributes that are unset. A deleted record is revived by a
                // queued update, not by changing the field here.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // increase priority if needed
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // Only a strictly lower request priority is stored, so the record keeps the lowest
                // number that has written it; stored 5 and request 3 queues 3, while equal
                // priorities queue nothing.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // check if same class type
            if (WebSphereVariableJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // object exists and same class or exists with subclass
                ((WebSphereVariableJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

                // Queued only in the same-class branch and only when the value changes; the morph
                // and replace branches build new objects whose constructor already takes the
                // current run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(WebSphereVariableJdo.class)) {
                // object exists with super class with same guid - morph to same class
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                WebSphereVariableJdo jdo;
                try {
                    // The new object reuses the existing guid and then takes over its pk, so the
                    // morphed record keeps the key of the row it replaces rather than one built
                    // from the current version.
                    jdo = new WebSphereVariableJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a guid the morph cannot be keyed, so the failure is reported as a
                    // missing key instead of continuing.
                    throw new MissingKeyException();
                }
                // Copying from the superclass record into the new object happens before morphJdo,
                // so the new object already holds the old values when the morph is queued and
                // updateJdoByObj then only changes what the model object supplies.
                existingJdo.copyJdo(jdo, updateMap);

                // Morph objects
                morphJdo(existingJdo, jdo, updateMap);

                // call persist on new object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

            } else {
                // unrelated class with the same guid
                log_.debug("Want class WebSphereVariableJdo, got " + existingJdo.getClass().getName());

                // delete the older version
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // persist the data with the new object
                try {
                    // The old record is only flagged deleted; the new object gets the same guid
                    // and a pk built from that guid and the current version, and updateJdoByObj
                    // fills it using the overwrite flag computed above.
                    WebSphereVariableJdo jdo = new WebSphereVariableJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A missing guid on the old record is logged and no replacement is built; the
                    // method still goes on to its final lookup.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Lookup object
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The record is looked up again so the caller receives whichever object now carries the
        // guid in the update map or store; a result of another class yields null rather than an
        // exception.
        WebSphereVariableJdo objToReturn = (foundJdo instanceof WebSphereVariableJdo) ? (WebSphereVariableJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof WebSphereVariableJdo)) {
            // Called only for its logging: sameJdoTest logs each key that fails to match, and the
            // return value is dropped.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object [] {"WebSphereVariableJdo"}));
        }
        return objToReturn;
    }//end persistJdo()

    // update with stknGuidMap instead
    public static Map persistJdo2(WebSphereVariable obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        // Returns the source-token map filled by persistJdo: each token maps to a Guid, and
        // objects without a token are grouped as a Set under the empty-string key.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }//end persistJdo2()


    /**
     * Resolves the model object's own guid, if it carries one, through the alias table; an unset
     * guid gives null, after logging when the read throws.
     */
    public static BaseJdo getJdoByGuid(WebSphereVariable obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                ex);
            return null;
        }
    }

    /**
     * Unlike persistJdo this computes guids without correlation and writes nothing. A null master
     * guid with a top guid means the object has never been stored, so null is returned; no top
     * guid at all is a MissingKeyException; a failure in guid computation or in the query is
     * logged and also gives null.
     */
    public static BaseJdo getJdo(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

            // get access to naming utility
            NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

            // get guid map
            HashMap dependencyMap = new HashMap(13);
            List guidMap = null;
            try {
                guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }

            // find master guid
            Guid masterGuid = getMasterGuid(guidMap, obj);

            // lookup master guid
            if (masterGuid == null) {
                // Separates a new object from one that cannot be named: only the complete absence
                // of a top guid is treated as an error.
                Guid topGuid = getTopGuid(guidMap, obj);
                if (topGuid == null) {
                    throw new MissingKeyException();
                }
                return null;
            } else {
                try {
                    return getJdoByGuidInternal(masterGuid, ctx);
                } catch (Throwable ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                }
            }
            return null;
        }

    /**
     * Maps a possibly aliased guid to its master through GuidAliasing before querying, so an alias
     * and its master find the same record; no master, or any exception, gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        // code to make sure we look up using master guid
        try {
            Guid master = GuidAliasing.findMaster(guid);

            if (master == null) {
                log_
                    .debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo not found : "
                        + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),
                ex);
            return null;
        }
    }

    /**
     * Queries by exact guid within the current context version and returns the single result or
     * null; exceptions are logged and turned into null, so callers cannot tell a failed query from
     * an absent record.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // generate filterString and see if a jdo comes out
            String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();

            // generate parameter list
            List paramList = new Vector();
            // The guid is bound as param1 while the version, a long, is written into the filter
            // text; with version 4 the filter reads guid_ == param1 && version_ == 4.
            paramList.add(guid.toString());
            // generate paramDecl
            String paramDecl = "java.lang.String param1";

            // run the query
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSphereVariableJdo.class, ctx.getPersistenceManager());
            // A null result is logged only at debug level, and getJdo treats it as a record not
            // yet stored.
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable found : "
                        + guid);
                return result;
            } else {
                log_
                    .debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo not found - "
                        + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }


    /**
     * Searches pending records in the update map by top guid, then the store by master guid, so
     * the two lookups use different guids from the same guidMap. Having no top guid at all is a
     * MissingKeyException.
     */
    public static BaseJdo findJdo(WebSphereVariable obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                new Object [] {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check update map
        Set updatedJdos = updateMap.getJdos();
        // A linear scan over every queued record of any class, so a record of another class with
        // the same guid is returned here and persistJdo's class checks decide what happens to it.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();
            try {
                // A pending record whose own guid cannot be read is logged and skipped; the scan
                // goes on with the next one.
                if (!candidate.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
                return candidate;
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // search master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master guid means nothing has been stored for this object yet.
        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * A key-based lookup that needs no guid list; a null result passes through unchanged.
     */
    public static BaseJdo findJdo(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

        } catch (MissingKeyException mkex) {
            // The flag is set in the catch and the new exception is thrown afterwards, so callers
            // see this model's interface name as the message instead of the original one.
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable");
        }
        return null;
    }
    /**
     * Builds the object's key map once, tries each pending record of this class with sameJdo, and
     * asks the store through getJdo only when none of them matches.
     */
    public static BaseJdo findSpecificJdo(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // build keys for object
        Map objKeys = null;
        try {
            // Check update map
            Set updatedJdos = updateMap.getJdos();

            // build keys for object
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo candidate = (BaseJdo)iter.next();

                // check if jdo is of expected type
                if (!(candidate instanceof WebSphereVariableJdo)) {
                    // Pending records of other classes are skipped here, unlike the guid scan in
                    // findJdo.
                    continue;
                }

                // check for same jdo
                if (((WebSphereVariableJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
                    // The first matching pending record wins; the scan follows whatever order
                    // getJdos returns.
                    return candidate;
                }
            }

            // lookup in database
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // The store lookup goes by computed guid, not by the matching keys.
            if (jdo != null) {
                return jdo;
            }

            // not found
            return null;
        } finally {
            // The key map is emptied on every exit, including a MissingKeyException from getJdo,
            // which releases its references to the looked-up cell, node and server records.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * The same search as findJdo but through sameJdoTest, which logs every mismatch; a
     * MissingKeyException propagates directly instead of being rethrown with a new message.
     */
    public static BaseJdo findJdoTest(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }
    /**
     * Scans pending records with sameJdoTest before falling back to getJdo; no key map is built,
     * so there is nothing to clear afterwards.
     */
    public static BaseJdo findSpecificJdoTest(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // Check update map
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo)iter.next();

            // check if jdo is of expected type
            if (!(candidate instanceof WebSphereVariable)) {
                continue;
            }

            // check for same jdo
            if (((WebSphereVariableJdo)candidate).sameJdoTest(obj, ctx, updateMap)) {
                return candidate;
            }
        }

        // lookup in database
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // not found
        return null;
    }


    /**
     * Reports a match when any one of three pairs matches fully: cell with symbolic name, node
     * with symbolic name, or server with symbolic name, tried in that order. Values are compared
     * against findLatestValue, so a change already queued in updateMap counts before it is stored.
     * Example: objKeys holds node N and name X but no cell; the cell pair fails, and the node pair
     * succeeds when the latest node equals N and the latest name equals X.
     */
    public boolean sameJdo(WebSphereVariable obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {

            // A key that getJdoKeys could not resolve is stored as null or left out; either way
            // this get returns null and the pair fails.
            if (objKeys.get("cell") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("cell");
                // findLatestValue receives the field's current value along with the update map, so
                // it can fall back to that value when no update for the attribute is queued.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "cell", cell_, updateMap);
                if (!(jdoCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {

            if (objKeys.get("symbolicName") != null) {
                String objVal = (String)objKeys.get("symbolicName");
                String jdoVal = (String)findLatestValue(this, "symbolicName", symbolicName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        // A full match on the first pair returns at once and the node and server pairs are never
        // examined.
        if (!notSame) {
            // Same jdo
            return true;
        }

        // Reset between pairs so a failure in one pair does not carry into the next.
        notSame = false;




        if (!notSame) {

            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("node");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", node_, updateMap);
                if (!(jdoCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {

            if (objKeys.get("symbolicName") != null) {
                String objVal = (String)objKeys.get("symbolicName");
                String jdoVal = (String)findLatestValue(this, "symbolicName", symbolicName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if (!notSame) {
            // Same jdo
            return true;
        }

        notSame = false;




        if (!notSame) {

            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", server_, updateMap);
                if (!(jdoCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {

            if (objKeys.get("symbolicName") != null) {
                String objVal = (String)objKeys.get("symbolicName");
                String jdoVal = (String)findLatestValue(this, "symbolicName", symbolicName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }


        if (!notSame) {
            // Same jdo
            return true;
        }

        // Reached only when all three pairs have failed.
        return false;
    }


    // same check against the model object, logging each mismatch
    public boolean sameJdoTest(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Checks the same three pairs against the model object directly and logs each mismatch
        // with a stack trace. An attribute the object does not set is skipped rather than failing
        // its pair, so an object with no cell but the same symbolic name passes the first pair,
        // and one with neither set passes it as well.
        boolean notSame = false;

        if (!notSame) {

            try {
                if (obj.hasCell()) {
                    // Resolving the cell uses that class's key-based findJdo, which can throw
                    // MissingKeyException straight out of this method.
                    BaseJdo objVal = WebSphereCellJdo.findJdo(obj.getCell(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "cell", cell_, updateMap);
                    if (!(jdoCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", jdoVal, objVal}),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "cell"}),
                    new Exception());
                // An attribute that reports itself set but cannot be read fails the pair, after
                // two log entries.
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasSymbolicName()) {
                String objVal = obj.getSymbolicName();
                // Purified with the same limit used at storage time, so the comparison sees the
                // name in the form updateJdoByObj produces before any BiDi transformation.
                objVal = purifyString(objVal, 192);

                String jdoVal = (String)findLatestValue(this, "symbolicName", symbolicName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", jdoVal, objVal}),
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "symbolicName"}),
                new Exception());
            notSame = true;
        }


        // A pass here returns before the node pair is looked at, so the node and server lookups
        // below only run after the cell pair has failed.
        if (!notSame) {
            // Same jdo
            return true;
        }

        // Reset so the node pair is judged on its own.
        notSame = false;


        if (!notSame) {

            try {
                if (obj.hasNode()) {
                    BaseJdo objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", node_, updateMap);
                    if (!(jdoCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", jdoVal, objVal}),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "node"}),
                    new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasSymbolicName()) {
                String objVal = obj.getSymbolicName();
                objVal = purifyString(objVal, 192);

                String jdoVal = (String)findLatestValue(this, "symbolicName", symbolicName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", jdoVal, objVal}),
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "symbolicName"}),
                new Exception());
            notSame = true;
        }


        if (!notSame) {
            // Same jdo
            return true;
        }

        notSame = false;


        if (!notSame) {

            try {
                if (obj.hasServer()) {
                    // The server lookup goes through that class's key-based findJdo, just as the
                    // cell and node ones do.
                    BaseJdo objVal = WebSphereServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", server_, updateMap);
                    if (!(jdoCompare(objVal, jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", jdoVal, objVal}),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                    ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "server"}),
                    new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasSymbolicName()) {
                String objVal = obj.getSymbolicName();
                objVal = purifyString(objVal, 192);

                String jdoVal = (String)findLatestValue(this, "symbolicName", symbolicName_, updateMap);
                if (!(stringCompare(objVal, jdoVal))) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", jdoVal, objVal}),
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "symbolicName"}),
                new Exception());
            notSame = true;
        }


        if (!notSame) {
            // Same jdo
            return true;
        }

        // Reached only when every pair has failed.
        return false;
    }


    /**
     * Builds the key map for sameJdo: cell, node and server as their resolved JDOs and
     * symbolicName as the purified string. A reference that cannot be resolved leaves its key out
     * after logging, and a lookup that finds nothing stores null, which sameJdo treats the same
     * way.
     */
    public static Map getJdoKeys(WebSphereVariable obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
            Map keys = new HashMap(13);

        try {
            if (obj.hasCell()) {
                // The referenced class's findJdo may return null; HashMap accepts that value, and
                // sameJdo then fails the pair.
                keys.put("cell", WebSphereCellJdo.findJdo(obj.getCell(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "cell"}),
                new Exception());
        } catch (MissingKeyException mkex) {
            // A missing key on the referenced object is logged and only that entry is skipped, so
            // the remaining keys are still built.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                mkex);
        }

        try {
            if (obj.hasSymbolicName()) {
                String objVal = obj.getSymbolicName();
                objVal = purifyString(objVal, 192);

                keys.put("symbolicName", objVal);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "symbolicName"}),
                new Exception());
        }

        try {
            if (obj.hasNode()) {
                keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "node"}),
                new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                mkex);
        }

        try {
            if (obj.hasSymbolicName()) {
                String objVal = obj.getSymbolicName();
                objVal = purifyString(objVal, 192);

                // symbolicName is put once per pair with the same value, so the map holds at most
                // four entries.
                keys.put("symbolicName", objVal);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "symbolicName"}),
                new Exception());
        }

        try {
            if (obj.hasServer()) {
                keys.put("server", WebSphereServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "server"}),
                new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                mkex);
        }

        try {
            if (obj.hasSymbolicName()) {
                String objVal = obj.getSymbolicName();
                objVal = purifyString(objVal, 192);

                keys.put("symbolicName", objVal);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable", "symbolicName"}),
                new Exception());
        }


        // The caller owns the returned map; findSpecificJdo clears it when done.
        return keys;
    }



    /**
     * An in-memory comparison of two records of this class on the same three pairs, reading fields
     * directly rather than pending values. References are compared with their own similarJdo and
     * names with equals, a null on either side fails the pair, and a null argument is never
     * similar.
     */
    public boolean similarJdo(WebSphereVariableJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {

            if ((cell_ == null) || (obj.cell_ == null)) {
                notSimilar = true;
            } else {
                // Recurses into the cell record's own similarity rule, so similarity of this
                // record depends on the cell's keys as well.
                if (!(cell_.similarJdo(obj.cell_))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {

            if ((symbolicName_ == null) || (obj.symbolicName_ == null)) {
                notSimilar = true;
            } else {
                // A plain equals, with no purification or pending values, as opposed to sameJdo.
                if (!(symbolicName_.equals(obj.symbolicName_))) {
                    notSimilar = true;
                }
            }
        }


        if (!notSimilar) {
            // Similar jdo
            return true;
        }
        notSimilar = false;



        if (!notSimilar) {

            if ((node_ == null) || (obj.node_ == null)) {
                notSimilar = true;
            } else {
                if (!(node_.similarJdo(obj.node_))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {

            if ((symbolicName_ == null) || (obj.symbolicName_ == null)) {
                notSimilar = true;
            } else {
                if (!(symbolicName_.equals(obj.symbolicName_))) {
                    notSimilar = true;
                }
            }
        }


        if (!notSimilar) {
            // Similar jdo
            return true;
        }
        notSimilar = false;



        if (!notSimilar) {

            if ((server_ == null) || (obj.server_ == null)) {
                notSimilar = true;
            } else {
                if (!(server_.similarJdo(obj.server_))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {

            if ((symbolicName_ == null) || (obj.symbolicName_ == null)) {
                notSimilar = true;
            } else {
                if (!(symbolicName_.equals(obj.symbolicName_))) {
                    notSimilar = true;
                }
            }
        }


        if (!notSimilar) {
            // Similar jdo
            return true;
        }

        // Reached only when none of the three pairs holds on both records.
        return false;
    }


    /**
      * Queues updates of this JDO's attributes from the passed in object.
      */
    public void updateJdoByObj(WebSphereVariable obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // check if processed object already - to prevent
        // infinite loops
        if (processedObjs.contains(obj)) {
            // The object is added to processedObjs only after its cell, node and server have been
            // persisted. contains relies on the model object's equals and hashCode for the HashSet
            // that persistJdo passes in.
            return;
        }

        try {


            // BiDi format and flag
            String bidiFormat = null;
            // The format comes from the stored record first, then from the request, then a fixed
            // default, and is written into the incoming model object.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) bidiFormat = "ILYNN";
            // The request's flag, not the stored one, decides below whether strings are
            // transformed: every string block runs BiDiEngine only when this value is not 3 and
            // the object carries a format.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            obj.setBidiFormat(bidiFormat);
            // The model object's flag is set to 3 whatever the request says, and the bidiFlag
            // block further down reads the flag back from the object after this call.
            obj.setBidiFlag(3);

                try{
                    if (obj.hasCell()) {
                        // The referenced cell is persisted through persistOther whether or not the
                        // reference itself is then updated, so changes to the cell record are
                        // queued even when overwrite is false.
                        BaseJdo bj = (WebSphereCellJdo)persistOther(obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        // A reference is replaced only when unset or when overwrite is true, and
                        // the JdoObjectUpdate names the ConfiguredUsing relation class.
                        if ((cell_ == null) || overwrite) {
                            updateMap.add(this, new JdoObjectUpdate(this, "cell", bj, false, ConfiguredUsing.class, true));
                            // Every caller in this file passes updateNow as false, so fields
                            // change only when the update map is applied, and findLatestValue is
                            // how matching code sees the pending value.
                            if (updateNow) {
                                cell_ = (WebSphereCellJdo)bj;
                            }
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }

                try {

                    if (obj.hasSymbolicName()) {
                        String strVal = obj.getSymbolicName();
                        // Each string attribute is purified with the 192 limit first and
                        // transformed second, so the transformation sees the purified text.
                        strVal = purifyString(strVal, 192);

                        if (((symbolicName_ == null) || overwrite)) {
                            if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofsymbolicName");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                            }
                    // A change to the name alters the key pairs that sameJdo and similarJdo match
                    // on, so a later lookup in the same update map matches on the queued name.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "symbolicName", strVal));
                    if (updateNow) {
                        symbolicName_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }

                try{
                    if (obj.hasNode()) {
                        // The same flow as the cell: persist the node, then queue the reference
                        // only when unset or when overwriting.
                        BaseJdo bj = (WebSphereNodeJdo)persistOther(obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        if ((node_ == null) || overwrite) {
                            updateMap.add(this, new JdoObjectUpdate(this, "node", bj, false, ConfiguredUsing.class, true));
                            if (updateNow) {
                                node_ = (WebSphereNodeJdo)bj;
                            }
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }

                try{
                    if (obj.hasServer()) {
                        // The same flow for the server reference.
                        BaseJdo bj = (WebSphereServerJdo)persistOther(obj.getServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        if ((server_ == null) || overwrite) {
                            updateMap.add(this, new JdoObjectUpdate(this, "server", bj, false, ConfiguredUsing.class, true));
                            if (updateNow) {
                                server_ = (WebSphereServerJdo)bj;
                            }
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }



                // mark as processed
                processedObjs.add(obj);

                // update simple attributes
                try{
                    if (obj.hasValue()) {

                        // For single-valued attributes the model object's value wins only when the
                        // stored one is unset or overwrite is true; otherwise the stored value is
                        // kept and nothing is queued.
                        if (((value_ == null) || overwrite)) {
                            String strVal = obj.getValue();
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofvalue");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "value", strVal));
                    if (updateNow) {
                        value_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
                try{
                    // managedSystemName, contextIp, CDMSource, label and sourceToken below follow
                    // the same purify, transform and queue steps as value.
                    if (obj.hasManagedSystemName()) {

                        if (((managedSystemName_ == null) || overwrite)) {
                            String strVal = obj.getManagedSystemName();
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofmanagedSystemName");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
                try{
                    if (obj.hasContextIp()) {

                        if (((contextIp_ == null) || overwrite)) {
                            String strVal = obj.getContextIp();
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofcontextIp");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }

                // objectType has no unset or overwrite test and is queued whenever the object
                // carries one; a failed read is ignored without logging.
                try {
                    if (obj.hasObjectType()) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                        if (updateNow) {
                            objectType_ = obj.getObjectType();
                        }
                    }
                } catch (AttributeNotSetException ex) {
                       // do nothing
                }


                try{
                    if (obj.hasBidiFormat()) {

                        if (((bidiFormat_ == null) || overwrite)) {
                            String strVal = obj.getBidiFormat();
                            // The format is purified and then transformed with itself as the
                            // format argument when the request flag allows it.
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofbidiFormat");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
                try{
                    if (obj.hasCDMSource()) {

                        if (((CDMSource_ == null) || overwrite)) {
                            String strVal = obj.getCDMSource();
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofCDMSource");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }


                try{
                    if (obj.hasLabel()) {

                        if (((label_ == null) || overwrite)) {
                            String strVal = obj.getLabel();
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf oflabel");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
                try{
                    if (obj.hasBidiFlag()) {

                        if (((bidiFlag_ == null) || overwrite)) {
                    // Integer attributes are queued boxed, with no purification or transformation;
                    // adminState follows the same form.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
                try{
                    if (obj.hasDescription()) {

                        if (((description_ == null) || overwrite)) {
                            String strVal = obj.getDescription();
                            // The description uses purifyBlob instead of purifyString with the 192
                            // limit, so that limit does not apply to it.
                            strVal = purifyBlob(strVal);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofdescription");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        description_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
                try{
                    if (obj.hasAdminState()) {

                        if (((adminState_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }


                try{
                    // The source token is stored purified and possibly transformed, while
                    // stknGuidMap in persistJdo is keyed by the raw token read from the model
                    // object.
                    if (obj.hasSourceToken()) {

                        if (((sourceToken_ == null) || overwrite)) {
                            String strVal = obj.getSourceToken();
                            strVal = purifyString(strVal, 192);

                        if (obj.hasBidiFormat() && bidiFlag != 3) {
                                       log_.debug("BiDi Transf ofsourceToken");
                                       strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }}
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                }
        } catch (Exception ex) {
            // Any exception other than the per-attribute AttributeNotSetException ends the update
            // here: a MissingKeyException, for example from persistOther, is rethrown unchanged
            // and anything else becomes a MissingKeyException. Updates queued before the failure
            // stay in the update map.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies the set fields of this JDO object to the copyToJdo object.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // check class is correct
        if (!(copyToJdo instanceof WebSphereVariableJdo)) {
            // A target of another class is logged and left untouched.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        WebSphereVariableJdo jdo = (WebSphereVariableJdo)copyToJdo;
        try {
            // references point to their morph targets if any
            if (cell_ != null) {
                // Each reference goes through checkForMorphTarget, so when the referenced record
                // has itself been morphed in this update map the copy points at its replacement.
                jdo.cell_ = (WebSphereCellJdo)updateMap.checkForMorphTarget(cell_);
            }
            // Only non-null fields are copied, so the target keeps its own value wherever this
            // record has none. pk_, version_, runId_, priority_ and deleted_ are never copied; the
            // morph path in persistJdo sets the pk itself and the constructor supplies the others.
            if (symbolicName_ != null) {
                jdo.symbolicName_ = symbolicName_;
            }
            if (node_ != null) {
                jdo.node_ = (WebSphereNodeJdo)updateMap.checkForMorphTarget(node_);
            }
            if (server_ != null) {
                jdo.server_ = (WebSphereServerJdo)updateMap.checkForMorphTarget(server_);
            }
            if (value_ != null) {
                jdo.value_ = value_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (cmdbSource_ != null) {
                jdo.cmdbSource_ = cmdbSource_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
            if (createdBy_ != null) {
                jdo.createdBy_ = createdBy_;
            }
            if (objectType_ != null) {
                jdo.objectType_ = objectType_;
            }
            if (bidiFormat_ != null) {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if (CDMSource_ != null) {
                jdo.CDMSource_ = CDMSource_;
            }
            if (label_ != null) {
                jdo.label_ = label_;
            }
            if (bidiFlag_ != null) {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if (description_ != null) {
                jdo.description_ = description_;
            }
            // The guid is copied as well, so the target ends up with this record's guid even if it
            // was built with another one.
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
            // The old modification time replaces the one the target's constructor set.
            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        } catch (Exception ex) {
            // A failure part-way, such as a morph target of the wrong class, is logged and the
            // fields copied before it remain on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    // removeJdoRefs method
    public void removeJdoRefs(TopologyActionContext ctx) {

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    }

    // deleteJdoRefs method
    public void deleteJdoRefs(TopologyActionContext ctx) {

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    }

    // restoreJdo method
    public void restoreJdo(TopologyActionContext ctx) {
       // Clears the flag in memory only; no update is queued.
       undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        // Starts a fresh pair map for cycle detection.
        return compareJdo(other, includeDynamic, includeDeep,  new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already being compared returns an empty result, which ends cycles through the
        // cell, node and server references.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, other);
        // The pair is registered before any reference is compared, so a nested comparison that
        // leads back to this pair stops at the check above.
        refMap.put(this, other, results);

        WebSphereVariableJdo obj;
        try {
            // A record of another class makes the cast fail and yields the empty result already
            // registered for the pair.
            obj = (WebSphereVariableJdo)other;
        } catch (Exception ex) {
            return results;
        }

        // Each string or boxed attribute is compared the same way: unset on one side only, or set
        // on both and unequal, adds a PrimitiveCompareResults under the attribute name, and unset
        // on both adds nothing. cmdbSource, contextIp, objectType, CDMSource, displayName, pk,
        // version, run id, priority and deleted are not compared, and includeDynamic and
        // includeDeep only pass through to nested comparisons.
        if (value_ == null && obj.value_ != null) {
            results.addNestedResults("value", new PrimitiveCompareResults(null, obj.value_));
        } else if (value_ != null && obj.value_ == null) {
            results.addNestedResults("value", new PrimitiveCompareResults(value_, null));
        } else if (value_ == null && obj.value_ == null) {
            // do nothing
        } else {
            // A plain equals, so names that differ only in letter case are reported as different.
            if (!(value_.equals(obj.value_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = value");
                results.addNestedResults("value", new PrimitiveCompareResults(value_, obj.value_));
            }
        }


        // A reference set on one side only is reported as an ObjectCompareResults holding that one
        // record, without a deep comparison.
        if (server_ == null && obj.server_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = server");
            results.addNestedResults("server", new ObjectCompareResults(null, obj.server_));
        } else if (server_ != null && obj.server_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = server");
            results.addNestedResults("server", new ObjectCompareResults(server_, null));
        } else if (server_ == null && obj.server_ == null) {
            // do nothing
        } else {
            // both not null - compare deep
            ObjectCompareResults nested = server_.compareJdo(obj.server_, includeDynamic, includeDeep, refMap);
            // A nested comparison is attached only when it found differences, so equal references
            // add nothing.
            if (!nested.isEmpty()) {
                results.addNestedResults("server", nested);
            }
        }



        if (symbolicName_ == null && obj.symbolicName_ != null) {
            results.addNestedResults("symbolicName", new PrimitiveCompareResults(null, obj.symbolicName_));
        } else if (symbolicName_ != null && obj.symbolicName_ == null) {
            results.addNestedResults("symbolicName", new PrimitiveCompareResults(symbolicName_, null));
        } else if (symbolicName_ == null && obj.symbolicName_ == null) {
            // do nothing
        } else {
            if (!(symbolicName_.equals(obj.symbolicName_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = symbolicName");
                results.addNestedResults("symbolicName", new PrimitiveCompareResults(symbolicName_, obj.symbolicName_));
            }
        }


        if (cell_ == null && obj.cell_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = cell");
            results.addNestedResults("cell", new ObjectCompareResults(null, obj.cell_));
        } else if (cell_ != null && obj.cell_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = cell");
            results.addNestedResults("cell", new ObjectCompareResults(cell_, null));
        } else if (cell_ == null && obj.cell_ == null) {
            // do nothing
        } else {
            // both not null - compare deep
            ObjectCompareResults nested = cell_.compareJdo(obj.cell_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("cell", nested);
            }
        }



        if (node_ == null && obj.node_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = node");
            results.addNestedResults("node", new ObjectCompareResults(null, obj.node_));
        } else if (node_ != null && obj.node_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = node");
            results.addNestedResults("node", new ObjectCompareResults(node_, null));
        } else if (node_ == null && obj.node_ == null) {
            // do nothing
        } else {
            // both not null - compare deep
            ObjectCompareResults nested = node_.compareJdo(obj.node_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("node", nested);
            }
        }



        if (managedSystemName_ == null && obj.managedSystemName_ != null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        } else if (managedSystemName_ != null && obj.managedSystemName_ == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
        } else if (managedSystemName_ == null && obj.managedSystemName_ == null) {
            // do nothing
        } else {
            if (!(managedSystemName_.equals(obj.managedSystemName_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }


        if (createdBy_ == null && obj.createdBy_ != null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        } else if (createdBy_ != null && obj.createdBy_ == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
        } else if (createdBy_ == null && obj.createdBy_ == null) {
            // do nothing
        } else {
            if (!(createdBy_.equals(obj.createdBy_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }


        if (bidiFormat_ == null && obj.bidiFormat_ != null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        } else if (bidiFormat_ != null && obj.bidiFormat_ == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
        } else if (bidiFormat_ == null && obj.bidiFormat_ == null) {
            // do nothing
        } else {
            if (!(bidiFormat_.equals(obj.bidiFormat_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        if (label_ == null && obj.label_ != null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        } else if (label_ != null && obj.label_ == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
        } else if (label_ == null && obj.label_ == null) {
            // do nothing
        } else {
            if (!(label_.equals(obj.label_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }

        if (bidiFlag_ == null && obj.bidiFlag_ != null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        } else if (bidiFlag_ != null && obj.bidiFlag_ == null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
        } else if (bidiFlag_ == null && obj.bidiFlag_ == null) {
            // do nothing
        } else {
            if (!(bidiFlag_.equals(obj.bidiFlag_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        if (description_ == null && obj.description_ != null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        } else if (description_ != null && obj.description_ == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
        } else if (description_ == null && obj.description_ == null) {
            // do nothing
        } else {
            if (!(description_.equals(obj.description_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }

        if (guid_ == null && obj.guid_ != null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        } else if (guid_ != null && obj.guid_ == null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
        } else if (guid_ == null && obj.guid_ == null) {
            // do nothing
        } else {
            if (!(guid_.equals(obj.guid_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        if (adminState_ == null && obj.adminState_ != null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        } else if (adminState_ != null && obj.adminState_ == null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
        } else if (adminState_ == null && obj.adminState_ == null) {
            // do nothing
        } else {
            if (!(adminState_.equals(obj.adminState_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // The modification time is compared too, so two records with equal attributes written at
        // different times still differ.
        if (lastModifiedTime_ == null && obj.lastModifiedTime_ != null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        } else if (lastModifiedTime_ != null && obj.lastModifiedTime_ == null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
        } else if (lastModifiedTime_ == null && obj.lastModifiedTime_ == null) {
            // do nothing
        } else {
            if (!(lastModifiedTime_.equals(obj.lastModifiedTime_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        if (sourceToken_ == null && obj.sourceToken_ != null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        } else if (sourceToken_ != null && obj.sourceToken_ == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
        } else if (sourceToken_ == null && obj.sourceToken_ == null) {
            // do nothing
        } else {
            if (!(sourceToken_.equals(obj.sourceToken_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }

        if (lastModifiedBy_ == null && obj.lastModifiedBy_ != null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        } else if (lastModifiedBy_ != null && obj.lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
        } else if (lastModifiedBy_ == null && obj.lastModifiedBy_ == null) {
            // do nothing
        } else {
            if (!(lastModifiedBy_.equals(obj.lastModifiedBy_))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }

        // An empty result means every compared attribute and reference agrees.
        return results;
    }

    // versionedJdoExistence
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // generate filterString and see if a jdo comes out
        String filter = "guid_ == guidParam" + " && version_ != 0";

        // generate parameter list
        String paramDecl = "java.lang.String guidParam";
        // Looks for any row with this guid whose version_ is not 0, whatever the current context
        // version is.
        List paramList = new Vector();

        // guid_ is bound as it is, so a record whose guid is unset queries with a null parameter.
        paramList.add(guid_);

        // run the query
        BaseJdo result = runQuerySingle(filter, paramDecl, paramList, WebSphereVariableJdo.class, ctx.getPersistenceManager(), true);
        // Any single result counts; the record found need not be this instance.
        if (result != null) {
          return true;
        }


      return false;
    }

    /**
     * Turns a missing class into NoClassDefFoundError; it runs in the static initialisers below,
     * so such a failure stops this class from loading.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called by the JDO implementation to create managed instances: the new object receives the
     * state manager and a flags value, and its pk is taken from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereVariableJdo result = new WebSphereVariableJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * The same without copying a key, for when no object id is given.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereVariableJdo result = new WebSphereVariableJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in String sort order, with CDMSource_ first because uppercase letters sort
     * before lowercase; the position of each name is its field number and must match the switch
     * cases and the indices in the jdoGet and jdoSet accessors.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cell_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "node_", "objectType_", "pk_", "priority_", "runId_", "server_", "sourceToken_", "symbolicName_", "value_", "version_" };
    /**
     * One type per name in the same order; deleted_, priority_, runId_ and version_ use primitive
     * types, matching the boolean, int and long state-manager calls made for them.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flags byte per field in the same order as the names, so the table must keep 26 entries.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 26, 21, 21, 21, 21 };
    /**
     * Neither static is assigned in this class, so the superclass stays null and the inherited
     * count stays 0, which makes each field number equal to its index in jdoFieldNames.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata with JDOImplHelper together with a prototype made by the
        // no-argument constructor, from which the helper creates new instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereVariableJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereVariableJdo());
    }

    /**
     * Must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count turns an absolute field number into this class's index;
        // numbers below it or past 25 are rejected.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // The state manager supplies the new value for the field, and the cast has to match the
        // entry in jdoFieldTypes.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cell_ = (WebSphereCellJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: node_ = (WebSphereNodeJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: server_ = (WebSphereServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: symbolicName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: value_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // Hands the current value of the field to the state manager through the call that matches
        // its type.
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, cell_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, node_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, server_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, symbolicName_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, value_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class; jdoCopyFields checks first
     * that both share a state manager.
     */
    protected void jdoCopyField(WebSphereVariableJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cell_ = objPC.cell_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: node_ = objPC.node_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: server_ = objPC.server_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: symbolicName_ = objPC.symbolicName_;
        return;
        case 24: value_ = objPC.value_;
        return;
        case 25: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereVariableJdo other = (WebSphereVariableJdo) obj;
        // The other object must have the same state manager and that manager must exist; when both
        // are null the first test passes and the second throws IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Without a state manager the record is transient, and each query below answers null or false
     * instead of calling it.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    public void jdoPreSerialize() {
        // A transient record has nothing to load before serialization.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so serialization drops them and a deserialized copy starts with
     * no state manager.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // When a manager is already set it decides the replacement through replacingStateManager;
        // only the first assignment is subject to the JDOPermission check, and only when a
        // security manager is installed.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        // Field number 18 is pk_, the single key field moved into and out of the key object.
        WebSphereVariableJdoKey o = (WebSphereVariableJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereVariableJdoKey o = (WebSphereVariableJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereVariableJdoKey o = (WebSphereVariableJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereVariableJdoKey o = (WebSphereVariableJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds a key object from its string form.
        return new WebSphereVariableJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereVariableJdoKey();
    }

    public final static String jdoGetCDMSource_(WebSphereVariableJdo objPC) {
        // Read pattern for the fields that are not references: the field is read directly when
        // jdoFlags is not positive, when there is no state manager, or when the field is already
        // loaded; otherwise the state manager supplies the value, given the current one.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebSphereVariableJdo objPC, String val) {
        // Write pattern shared by every field: a zero flags value or no state manager writes the
        // field directly; otherwise the state manager receives both the old and the new value and
        // decides what is stored.
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereVariableJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereVariableJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static WebSphereCellJdo jdoGetcell_(WebSphereVariableJdo objPC) {
        // The reference fields cell_, node_ and server_ skip the jdoFlags test, so with a state
        // manager present an unloaded reference is always fetched through it.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cell_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cell_;
        return (WebSphereCellJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.cell_);
    }

    public final static void jdoSetcell_(WebSphereVariableJdo objPC, WebSphereCellJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.cell_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cell_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.cell_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereVariableJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * Used by getAllAttributes, which needs the boxed time so that a null can pass through.
     */
    public final static Long jdoGetlastModifiedTime_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereVariableJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static WebSphereNodeJdo jdoGetnode_(WebSphereVariableJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.node_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.node_;
        return (WebSphereNodeJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.node_);
    }

    public final static void jdoSetnode_(WebSphereVariableJdo objPC, WebSphereNodeJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.node_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.node_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.node_, val);
    }

    public final static String jdoGetobjectType_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    public final static String jdoGetpk_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereVariableJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereVariableJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static WebSphereServerJdo jdoGetserver_(WebSphereVariableJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.server_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.server_;
        return (WebSphereServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.server_);
    }

    public final static void jdoSetserver_(WebSphereVariableJdo objPC, WebSphereServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.server_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.server_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.server_, val);
    }

    public final static String jdoGetsourceToken_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static String jdoGetsymbolicName_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.symbolicName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.symbolicName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.symbolicName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.symbolicName_);
    }

    public final static void jdoSetsymbolicName_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.symbolicName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.symbolicName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.symbolicName_, val);
    }

    public final static String jdoGetvalue_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.value_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.value_);
    }

    public final static void jdoSetvalue_(WebSphereVariableJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.value_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.value_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.value_, val);
    }

    public final static long jdoGetversion_(WebSphereVariableJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereVariableJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // attrPrios_, jdoStateManager and jdoFlags are transient and are not written.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string key is turned into text first, so an Integer 42 becomes the key "42", and a
	 * null argument becomes the string that String.valueOf returns for null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already put this pair into refMap, so this put stores the same result
        // object again.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Held only in memory; it is not among jdoFieldNames, so no state-manager call reads or
        // replaces it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form callers holding a BaseJdo use: an object of another class is never similar.
     */
    public boolean similarJdo(BaseJdo obj) {
        // A null argument also gives false, since instanceof fails for null.
        return (obj instanceof WebSphereVariableJdo) && similarJdo((WebSphereVariableJdo) obj);
    }
}
