/*
 * Persists WebSphere shared library records through JDO, keeping each model attribute in a public
 * field behind has/get/set methods. persistJdo computes an incoming object's guids, looks for a
 * matching record among updates already queued in a JdoUpdateMap and then in the datastore, and
 * then creates, updates, morphs or replaces a record. Changes are queued in that map, with the
 * cell, node and server objects persisted before their links are queued, and updatePersistentStore
 * writes them together. Matching pairs name with cell, node or server. The static jdo* members
 * exchange field values with a JDO StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCell;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.Uses;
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
 * The public has/get/set methods read and write the fields directly. The static jdoGet/jdoSet
 * pairs near the end of the class route through the attached state manager instead, and
 * getAllAttributes reads lastModifiedTime that way. An instance is either built for a request by
 * the two-argument constructor or created empty by the persistence layer through jdoNewInstance.
 */
public class WebSphereSharedLibraryJdo extends BaseJdo implements WebSphereSharedLibrary, PersistenceCapable {
    /**
     * One logger serves every instance and the static lookup methods. Errors are logged with
     * localized message keys, and the trace of lookups and updates is logged at debug level.
     */
    private static Logger log_ = LogFactory.getLogger(WebSphereSharedLibraryJdo.class);

    // Object class name
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary";

    // Instance fields
    public long version_;
    /**
     * pk_ is the only key field. The jdoCopyKeyFields methods move just this value to and from
     * WebSphereSharedLibraryJdoKey. The request constructor derives it with constructPk from the
     * guid and the context version, and the morph branch of persistJdo overrides it with the
     * existing row's pk.
     */
    public String pk_;
    /**
     * This is the soft-delete flag. delete sets it and undelete or restoreJdo clear it in memory.
     * When persistJdo finds a deleted record, it queues an update that clears it and also forces
     * overwrite of the stored attributes.
     */
    public boolean deleted_;
    /**
     * persistJdo refreshes this to the request's run id in the exact-class branch. getAllWithRunId
     * passes the context run id down when selecting records of this class.
     */
    public long runId_;
    /**
     * persistJdo compares this with the request priority. Its queued priority update is made only
     * when the request value is strictly smaller, so that path can lower the stored priority but
     * never raise it.
     */
    public int priority_;
    /**
     * This holds the string form of a Guid. getCmdbSource parses it again on every read, so a
     * malformed value appears only when it is read, not when it is stored.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * The value is boxed so that a record can be without it. The no-argument constructor leaves it
     * null and the request constructor stamps the current time.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * This caches the generated name. getDisplayName fills it on first read from name, and copyJdo
     * carries it over to a morph target.
     */
    public String displayName_;
    public String classpath_;
    public String nativepath_;
    /**
     * The reference fields are typed as jdo classes rather than model interfaces. Their setters
     * cast, and updateJdoByObj casts whatever persistOther returns.
     */
    public WebSphereServerJdo server_;
    public String name_;
    public WebSphereCellJdo cell_;
    public WebSphereNodeJdo node_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * Once set, the stored format takes precedence over the request's format in updateJdoByObj.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * The value is boxed so that null can mean unset. hasBidiFlag and the compare and copy code
     * all test for null.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Field names are part of the query language. getJdoByGuidInternal and versionedJdoExists
     * filter on guid_ and version_ by name, so renaming these fields breaks those queries.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * The stored value is purified. The stknGuidMap that persistJdo builds is keyed by the raw
     * token read from the incoming object.
     */
    public String sourceToken_;
    
    // Get the class of the desired mof object to construct
    public String getClassName() {
        // This returns the model interface name, not this jdo class's name.
        return OBJECT_CLASS_NAME;
    }

    //Constructor
    public WebSphereSharedLibraryJdo(Guid guid, TopologyActionContext ctx) {
        // Any failure here is only logged. Fields after the failing step keep their Java defaults,
        // and the caller still receives the instance.
        try {
            // Set GUID
            if (guid == null){
                // A null guid gets a freshly generated one, so every instance built here has a
                // guid before the pk is derived from it.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else{
                // The guid passed in is kept as it is. persistJdo passes the top guid or the guid
                // of the record it matched, so the new instance shares identity with that record.
                setGuid(guid);
            }
            // Set pk
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Set version
            setVersion(ctx.getVersion());
            // Set run ID
            setRunId(ctx.getRequestContext().getRunId());
            // Set priority
            setPriority(ctx.getRequestContext().getPriority());
            // Set context IP
            setContextIp(ctx.getRequestContext().getContextIp());
            // Set deleted
            setDeleted(false);
            
            // Only a regular session user is recorded by name. Requests with no session context,
            // or from other users, are attributed to "system".
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else{
                setCreatedBy("system");
            }
            // A new object starts with its creator as last modifier.
            setLastModifiedBy(getCreatedBy());

            // This is wall-clock milliseconds at construction. When persistJdo morphs a record,
            // copyJdo replaces it with the old record's value if that value is set.
            setLastModifiedTime(System.currentTimeMillis());
            
        } catch (Exception ex) {
            // This should not occur.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor for JDO instantiation. It sets nothing, so guid, pk and
     * lastModifiedTime stay null until loaded.
     */
    public WebSphereSharedLibraryJdo() {
    }

    // Getters and setters for each field
    public long getVersion() {
        return this.version_;
    }

    public void setVersion(long version) {
        this.version_ = version;
    }

    public String getPk() {
        return this.pk_;
    }

    public void setPk(String pk) {
        this.pk_ = pk;
    }

    public boolean getDeleted() {
        return this.deleted_;
    }

    public void setDeleted(boolean deleted) {
        this.deleted_ = deleted;
    }

    /**
     * Unlike the overload, this only flips the flag in memory. It records no guid and queues no
     * update.
     */
    public void delete() {
        this.deleted_ = true;
    }

    /**
     * deleted_ is set before the guid is read, so an unset guid throws with the flag already
     * changed and nothing added to the set.
     */
    public void delete(Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException {
        this.deleted_ = true;
        // Add the guid to the set of obj guids that should be deleted
        removedGuidSet.add(getGuid()); 
        // getGuid parses the stored string again on each call, so this line builds a second Guid
        // only for the log text.
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * restoreJdo calls this. Like delete, it changes only the in-memory field.
     */
    public void undelete() {
        this.deleted_ = false;
    }

    public long getRunId() {
        return this.runId_;
    }

    public void setRunId(long id) {
        this.runId_ = id;
    }

    public int getPriority() {
        return this.priority_;
    }

    public void setPriority(int priority) {
        this.priority_ = priority;
    }

    /**
     * Unlike the other optional getters, an unset value returns null. A malformed value is logged
     * and rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (this.cmdbSource_ == null) {
            return null;
        }
        else {
            try {
                return new Guid(this.cmdbSource_);
            }
            catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {this.cmdbSource_}));
                throw ex;
            }
        }
    }

    /**
     * The argument must be non-null. The guid is stored as its string form and parsed again on
     * each read.
     */
    public void setCmdbSource(Guid cmdbSource) {
        this.cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return this.createdBy_;
    }

    /**
     * There is no has-check here. lastModifiedTime_ must have been set, by the constructor or by
     * loading, before this is called.
     */
    public long getLastModifiedTime() {
        return this.lastModifiedTime_.longValue();
    }

    public String getLastModifiedBy() {
        return this.lastModifiedBy_;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy_ = createdBy;
    }

    public void setLastModifiedTime(long time) {
        // The primitive is boxed here so that the field can also hold null, the value used for an
        // unset time.
        this.lastModifiedTime_ = new Long(time);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * The display name is generated lazily from name on first read. If the object is attached to a
     * persistence manager, the stored name is updated too. With no name this throws
     * AttributeNotSetException.
     */
    public String getDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (!hasDisplayName()) {
            // must generate displayName because it is not set.
            this.displayName_ = generateDisplayName();
            // Only an instance attached to a persistence manager has one. A transient instance
            // just keeps the generated name in its field.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // getGuid can throw AttributeNotSetException here, after displayName_ has already
                // been assigned, so the cached name stays set even when the store update is not
                // reached.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), this.displayName_);
            }
        }
        return this.displayName_;
    }

    public void setDisplayName(String displayName) {
        this.displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        return (this.displayName_ != null) ? true : false;
    }

    /**
     * Every optional getter below follows this rule: an unset value throws
     * AttributeNotSetException, so callers test the has-method first.
     */
    public String getClasspath() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.classpath_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.classpath_;
    }

    public void setClasspath(String classpath) {
        this.classpath_ = classpath;
    }

    public boolean hasClasspath() {
        return (this.classpath_ != null) ? true : false;
    }

    public String getNativepath() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.nativepath_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.nativepath_;
    }

    public void setNativepath(String nativepath) {
        this.nativepath_ = nativepath;
    }

    public boolean hasNativepath() {
        return (this.nativepath_ != null) ? true : false;
    }

    public WebSphereServer getServer() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.server_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // The stored jdo itself is returned, typed as the model interface, so changes made through
        // it reach the referenced record.
        return this.server_;
    }

    /**
     * The argument must be the jdo implementation, not just any WebSphereServer, or this cast
     * throws ClassCastException. setCell and setNode have the same rule.
     */
    public void setServer(WebSphereServer server) {
        this.server_ = (WebSphereServerJdo)server;
    }

    public boolean hasServer() {
        return (this.server_ != null) ? true : false;
    }

    public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.name_;
    }

    public void setName(String name) {
        this.name_ = name;
    }

    public boolean hasName() {
        return (this.name_ != null) ? true : false;
    }

    public WebSphereCell getCell() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.cell_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // As with getServer, callers receive the persistent cell object held in the field.
        return this.cell_;
    }

    public void setCell(WebSphereCell cell) {
        this.cell_ = (WebSphereCellJdo)cell;
    }

    public boolean hasCell() {
        return (this.cell_ != null) ? true : false;
    }

    public WebSphereNode getNode() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.node_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // As with getServer, callers receive the persistent node object held in the field.
        return this.node_;
    }

    public void setNode(WebSphereNode node) {
        this.node_ = (WebSphereNodeJdo)node;
    }

    public boolean hasNode() {
        return (this.node_ != null) ? true : false;
    }

    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.managedSystemName_;
    }

    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        return (this.managedSystemName_ != null) ? true : false;
    }

    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.contextIp_;
    }

    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        return (this.contextIp_ != null) ? true : false;
    }

    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.objectType_;
    }

    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }

    public boolean hasObjectType() {
        return (this.objectType_ != null) ? true : false;
    }

    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.bidiFormat_;
    }

    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        return (this.bidiFormat_ != null) ? true : false;
    }

    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.CDMSource_;
    }

    public void setCDMSource(String cdmSource) {
        this.CDMSource_ = cdmSource;
    }

    public boolean hasCDMSource() {
        return (this.CDMSource_ != null) ? true : false;
    }

    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.label_;
    }

    public void setLabel(String label) {
        this.label_ = label;
    }

    public boolean hasLabel() {
        return (this.label_ != null) ? true : false;
    }

    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // The Integer is unboxed. A caller that skips hasBidiFlag gets AttributeNotSetException
        // rather than a NullPointerException.
        return this.bidiFlag_.intValue();
    }

    public void setBidiFlag(int bidiFlag) {
        // The value is boxed so that a null field can still mean unset.
        this.bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return (this.bidiFlag_ != null) ? true : false;
    }

    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.description_;
    }

    public void setDescription(String description) {
        this.description_ = description;
    }

    public boolean hasDescription() {
        return (this.description_ != null) ? true : false;
    }

    /**
     * A malformed stored guid is reported as AttributeNotSetException, the same as a missing one.
     */
    public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        try {
            return new Guid(this.guid_);
        }
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {this.guid_}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }

    public void setGuid(Guid guid) {
        // The argument must be non-null because toString is called on it. The guid is stored as a
        // string, which is the form the guid_ queries compare against.
        this.guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return (this.guid_ != null) ? true : false;
    }

    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // adminState is held as a boxed Integer and unboxed here. Only the has-check distinguishes
        // an unset state from zero.
        return this.adminState_.intValue();
    }

    public void setAdminState(int adminState) {
        this.adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return (this.adminState_ != null) ? true : false;
    }

    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (this.sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return this.sourceToken_;
    }

    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        return (this.sourceToken_ != null) ? true : false;
    }

    // Method to get all instances of this class
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        // The context supplies both the persistence manager and the version, and both are handed
        // to the shared BaseJdo query together with this class.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebSphereSharedLibraryJdo.class,
                      ctx.getVersion(),
                      excludeSubclass,
                      pm);
    }


    
    // Method to get all instances of this class with given run id
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // This is the same as getAll, with the request's run id passed as an extra filter value.
        return getAllWithRunId(WebSphereSharedLibraryJdo.class,
                               ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass,
                               pm);
    }


    // Method to garbage-collect this class
    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection runs for this class at the context's version. The context is passed
        // down whole.
        gcJdo(WebSphereSharedLibraryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Unset optional attributes are left out rather than stored as null. cmdbSource is always
     * present and may map to null.
     */
    public Map getAllAttributes() {
        // The number is only the initial capacity. The map grows past it as entries are added.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        // cmdbSource is added even when unset, as null. A malformed stored value is logged and
        // leaves the key out.
        try {attributes.put("cmdbSource", getCmdbSource());}
        catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        
        // Because hasClasspath is tested first, the getter's AttributeNotSetException can only
        // arise if the field changes between the two reads. Each optional attribute below repeats
        // this pattern.
        try {
            if (hasClasspath())
                attributes.put("classpath", getClasspath());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasNativepath())
                attributes.put("nativepath", getNativepath());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            // The map receives the referenced jdo object itself, not its guid or name. The same
            // applies to cell and node.
            if (hasServer())
                attributes.put("server", getServer());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasName())
                attributes.put("name", getName());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasCell())
                attributes.put("cell", getCell());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasNode())
                attributes.put("node", getNode());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // createdBy is added even when null. The constructor normally sets it to a user name or to
        // "system".
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            // The value is added as a parsed Guid. A malformed stored string makes getGuid throw,
            // which is logged, and the key is left out.
            if (hasGuid())
                attributes.put("guid", getGuid());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // This goes through the state-manager accessor rather than the field, so a managed
        // instance can load the value. The entry may be null.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        
        // displayName is included only if already set, so building this map never triggers its
        // generation.
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        

        // lastModifiedBy is added even when null.
        attributes.put("lastModifiedBy", getLastModifiedBy());

        return attributes;
        
    }

    // Method to generate display name from the name
    public String generateDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException {
        // getName throws when name is unset, so the result never contains the text "null".
        String name = "";
        String str = "";
        // begin custom code for generate display name
        str = "" + getName();
        // Example: a name of "lib1" gives the value "lib1" here, which purifyString then processes
        // before it is returned.
        name += str;
        // end custom code for generate display name
        
        return purifyString(name,
                            192);
    }

    /**
     * Single-object entry point. It runs the whole batch, including the store write and guid
     * aliasing, through the three-argument form.
     */
    public static WebSphereSharedLibraryJdo persistJdo(WebSphereSharedLibrary obj,
                                                       TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException {
        // Uses a fresh source-token map that the caller never sees. persistJdo2 returns it
        // instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * This is the batch driver. The order is guid computation and correlation, queuing the object
     * graph, one store update, then alias updates. The source-token map is filled as a side effect
     * for the caller.
     */
    public static WebSphereSharedLibraryJdo persistJdo(WebSphereSharedLibrary obj,
                                                       Map stknGuidMap,
                                                       TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // computeGuidResults receives this scratch map. Only the guid list it returns is used in
        // the later steps.
        HashMap dependencyMap = new HashMap(13);

        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        List guidMap = null;;
        try {
            // guidMap holds the computed guid results for obj. getTopGuid and getMasterGuid both
            // read their guids from this list later.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // Aliasing correlation runs before anything is persisted. updateGuids runs only after
            // updatePersistentStore, so aliases are written for objects already stored.
            if(Props.getTopomgrGuidAliasing())
                BaseJdo.correlateGuids(guidMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original exception is logged with its stack trace. The thrown
            // MissingKeyException carries only the localized message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Each call starts a fresh update map, so every lookup during this batch sees only updates
        // queued within it.
        JdoUpdateMap updateMap = new JdoUpdateMap();           
        // A fresh processedObjs set is shared by every updateJdoByObj call in this batch, which
        // keeps each incoming object from being applied twice.
        WebSphereSharedLibraryJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store until the whole object graph has been queued in updateMap.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        // The aliasing property is read again here, not cached from the first check, so both reads
        // must agree for correlation and alias updates to run as a pair.
        if(Props.getTopomgrGuidAliasing())
            BaseJdo.updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        // The result may be null when the final lookup in the six-argument form does not find an
        // instance of this class.
        return jdo;
    }

    /**
     * Does the work for one object within a batch. All shared state arrives through the arguments,
     * so calls made with the same guidMap, processedObjs, updateMap and stknGuidMap act as one
     * batch.
     */
    public static WebSphereSharedLibraryJdo persistJdo(WebSphereSharedLibrary obj,
                                                       List guidMap,
                                                       TopologyActionContext ctx,
                                                       Set processedObjs,
                                                       JdoUpdateMap updateMap,
                                                       Map stknGuidMap)
        throws java.rmi.AccessException, MissingKeyException {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // This throws MissingKeyException when no top guid can be computed. Otherwise a null
        // result means nothing matched, either among pending jdos or in the datastore.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // Can't create null Guid so get top guid only
            Guid masterGuid = getTopGuid(guidMap, obj);
            // No jdo is created without a guid. The exception reaches the caller with nothing
            // queued for this object.
            if (masterGuid == null) {
                // create new Guid failed
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // The constructor stamps version, run id, priority, context IP and creator from the
            // request context.
            WebSphereSharedLibraryJdo jdo = new WebSphereSharedLibraryJdo(masterGuid, ctx);
            // Add to guid mapping
            try{
                // Objects with a source token map it to a single Guid. Objects without one share a
                // single entry under the empty-string key, whose value is a Set of guids, so
                // readers of this map must handle both value types. The same rule is repeated for
                // existing jdos below.
                if (obj.hasSourceToken()){
                    // A second object with the same token replaces the guid stored earlier under
                    // that key.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else{
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        // Removing and putting back the same Set leaves the map as it was. The add
                        // on the line above has already updated the shared Set.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Persist using the new Guid
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            // The new jdo is registered before updateJdoByObj runs. findJdo scans updateMap first,
            // so lookups made while its references are persisted resolve to this instance rather
            // than to none.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // updateNow is false and overwrite is true. A new record therefore takes every
            // attribute the incoming object has, and each value reaches the store only through the
            // updates queued in updateMap.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, false, true);
        }
        else {
            // Update existing jdo
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Add to guid mapping
            try{
                if (obj.hasSourceToken()){
                    // getGuid on the existing record can throw AttributeNotSetException. It is
                    // caught below, and the object is then left out of stknGuidMap.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else{
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // boolean to control whether RFR update replaces existing
            // DB values with  new values from RFR
            boolean overwrite = false;

            // If the JDO was deleted, or the new command is from a
            // higher priority feed, we should create new JdoUpdate
            // objects that represent the override.
        
            // Values should not be blindly replaced by Rfr (absent
            // from Jdo or less preferred) values.  
            overwrite = 
                existingJdo.getDeleted() ||
                (ctx.getRequestContext().getPriority() <=
                 existingJdo.getPriority());

            // -- Check deleted + priority and make sure that
            // priority & deleted attrs always reflect current
            // preferred rfr command

            // Undelete object if it was deleted
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, 
                              new JdoPrimitiveUpdate(existingJdo, "deleted", 
                                                     new Boolean(false)));
            // update priority if we received a higher
            // priority command
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority())
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate
                              (existingJdo, "priority", 
                               new Integer
                               (ctx.getRequestContext().getPriority())));

            // Priority decides overwrite, computed above: a smaller number wins, and ties also
            // overwrite. With a stored priority of 5, a request at 3 overwrites and records 3, a
            // request at 5 overwrites and leaves 5, and a request at 7 only fills empty
            // attributes. A deleted object is always overwritten.
            if (existingJdo instanceof WebSphereSharedLibraryJdo) {
                // exact instance found
                ((WebSphereSharedLibraryJdo)existingJdo).
                    updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, false, overwrite);
                    
                // runId is refreshed only in the exact-class branch. The morph and replace
                // branches get the request runId from the new instance's constructor.
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate
                                  (existingJdo, "runId",
                                   new Long(ctx.getRequestContext().
                                            getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(WebSphereSharedLibraryJdo.class)) {
                // Found a base class. Create new corresponding subclass.
                log_.debug("Need to morph - Object exists with super class " +
                         existingJdo.getClass());

                // Create a new Jdo instance of desired class.                            
                WebSphereSharedLibraryJdo jdo;
                // The replacement takes the existing row's pk instead of the one the constructor
                // derived from guid and version.
                try {
                    // The context version, run id and priority come from the constructor, but the
                    // morph target keeps the old record's guid.
                    jdo = new WebSphereSharedLibraryJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A base-class record without a readable guid cannot be morphed, so the whole
                    // call fails with MissingKeyException.
                    throw new MissingKeyException();
                }

                // Copy fields from old instance.
                existingJdo.copyJdo(jdo, updateMap);
                // Morph
                morphJdo(existingJdo, jdo, updateMap);

                // Update new instance
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, false, overwrite);               
            }
            else {
                // Unrelated class: mark the old one deleted
                log_.debug("Want class WebSphereSharedLibraryJdo, got " + existingJdo.getClass().getName());
                // The old object of an unrelated class is marked deleted, and a new instance with
                // the same guid takes its place. Both share that guid from here on.
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                // Create a new Jdo instance of desired class.                            
                try {
                    // The replacement is built with the old guid and the request's run id, version
                    // and priority.
                    WebSphereSharedLibraryJdo jdo =
                        new WebSphereSharedLibraryJdo(existingJdo.getGuid(), ctx);

                    // This jdo is placed in updateMap only through the updates that updateJdoByObj
                    // queues for it. The final lookup finds it by guid.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, false, overwrite);    
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                    // A failure here is only logged. The lookup that follows then decides what is
                    // returned.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
        // Return the updated or newly added object.  We need to fetch it
        // this way so we can return the final one in the updateMap so that in
        // the morph cases, in which a jdo is morphed more than once, we return
        // the one that will actually persist.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The last jdo queued for the top guid may belong to another class, for example the
        // deleted record in the unrelated-class branch. In that case null is returned.
        WebSphereSharedLibraryJdo objToReturn = (foundJdo instanceof WebSphereSharedLibraryJdo) ? (WebSphereSharedLibraryJdo)foundJdo : null;

        // unexpected 
        if ((objToReturn == null) || !(objToReturn instanceof WebSphereSharedLibraryJdo)) {
            // findJdoTest is run only for the key-mismatch errors it logs. Its result is
            // discarded, and null is still returned to the caller.
            findJdoTest(obj, ctx, updateMap);
            // The error names this jdo class so that the log shows which type failed to resolve.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereSharedLibraryJdo"}));
        }
        
        // Callers must handle null here even though no exception was thrown.
        return objToReturn;
    }

    /**
     * Returns only the source-token map. Token entries map to a Guid and the no-token entry to a
     * Set of guids.
     */
    public static Map persistJdo2(WebSphereSharedLibrary obj,
                                  TopologyActionContext ctx)
        throws java.rmi.AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        // The returned jdo is discarded. Only the token map is of interest to this caller.
        persistJdo(obj, stknGuidMap, ctx);
        // Each key is a source token mapped to a Guid. The single empty-string key maps to a Set
        // of guids.
        return stknGuidMap;
    }

    // Method to retrieve jdo from mof object by guid.
    public static BaseJdo getJdoByGuid(WebSphereSharedLibrary obj,
                                       TopologyActionContext ctx) {
        // An object without a guid is treated as not stored. An unreadable guid is logged and also
        // yields null.
        try {
            // If object has no guid, then it does not exist.
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            // The Guid form of getJdoByGuid resolves the guid to its alias master before the
            // datastore is queried.
            return getJdoByGuid(obj.getGuid(), ctx);
            
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    // Method to retrieve jdo from mof object by its computed master guid
    public static BaseJdo getJdo(WebSphereSharedLibrary obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap;
        try {
            // Unlike persistJdo, a failure here returns null instead of throwing
            // MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        
        // No master guid but a top guid means the keys are complete and the object is simply not
        // known yet, so null is returned. No top guid at all means required key attributes are
        // missing, which throws.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            // Get guid from top object
            // To see if all top priority attributes filled correctly
            Guid topGuid = getTopGuid(guidMap, obj);
            // Example: a library with name set but with no resolvable key reference gives no top
            // guid, so this throws. Complete keys that are simply unknown give a top guid, and
            // null is returned.
            if (topGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try {
            // The master guid is queried directly, without the GuidAliasing lookup that
            // getJdoByGuid(Guid, ...) performs.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    // Method to retrieve jdo from guid
    public static BaseJdo getJdoByGuid(Guid guid,
                                       TopologyActionContext ctx) {
        // The guid is first resolved to its alias master. An unknown guid, or any exception,
        // yields null rather than an error.
        try {
            // An unknown guid has no master, which is treated as not found.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo not found : " + guid);

                return null;
            }
            else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Matches only the context's version. Query errors are logged and reported as not found.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,
                                                  TopologyActionContext ctx) {
        try {

            String filter;
            List paramList;
            String paramDecl;

            // version is a long, so it is concatenated into the filter as plain digits. The guid
            // goes in as a declared String parameter.
            filter = "guid_ == param1 && version_ == " + ctx.getVersion();

            // The list holds the actual values of the parameters declared in paramDecl, in the
            // same order.
            paramList = new Vector();
            // The guid is passed as a string because guid_ is stored as a string.
            paramList.add(guid.toString());
            paramDecl = "java.lang.String param1";

            // runQuerySingle returns one record or null. A query exception is caught below and
            // also becomes null.
            BaseJdo result =
                runQuerySingle(filter,
                               paramDecl,
                               paramList,
                               WebSphereSharedLibraryJdo.class,
                               ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary found : " + guid);
                return result;
            } else {
                // A miss is logged only at debug level, so callers see just the null.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo not found - " + filter);
                return null;
            }            
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    // Method to find existing jdo in datastore or jdo objects that have been
    // updated in RamDb.
    public static BaseJdo findJdo(WebSphereSharedLibrary obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException{
        // Finding a top guid is required. Without one the object cannot be identified at all and
        // MissingKeyException is thrown. With one but no master guid, only pending jdos in
        // updateMap can match.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // First check in updateMap
        Set updatedJdos = updateMap.getJdos();
        // The pending jdos are scanned in the set's iteration order, and the first whose guid
        // equals the top guid wins.
        Iterator iter = updatedJdos.iterator();
        
        while(iter.hasNext()){
            BaseJdo candidate = (BaseJdo) iter.next();
            try{
                // Candidates can be of any jdo class, so a pending record of another class with
                // this guid is returned as well. persistJdo relies on this for its morph and
                // replace branches.
                if (candidate.getGuid().equals(guid)){
                    log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
                    return candidate;
                }
            }
            catch(com.seldelor.platform.model.AttributeNotSetException ex){
                // A pending jdo without a readable guid is logged and skipped. The scan then
                // continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Pending jdos are matched on the top guid, and the datastore on the master guid. The two
        // guids come from the same guidMap.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null){
            return null;
        }

        // Do a direct check in the datastore for object with this guid
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    // Method to find existing jdo in datastore or jdo objects that have been
    // updated in RamDb, matching on the object's keys.
    public static BaseJdo findJdo(WebSphereSharedLibrary obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException{

        // Any MissingKeyException is rethrown with the class name attached, so the caller can tell
        // which type lacked keys.
        boolean missingKey = false;
        // Only a MissingKeyException from the key-based search is caught. Any other exception
        // reaches the caller.
        try {
            // find most specific jdo
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            // The message passed is the model interface name, which the caller can use to tell
            // which type lacked keys.
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        }
        else {
            return null;
        }
    }    

    // Method to find existing jdo in datastore or jdo objects that have been
    // updated in RamDb, matching on the object's keys.
    public static BaseJdo findSpecificJdo(WebSphereSharedLibrary obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException{

        Map objKeys = null;
        
        try {
            Set updatedJdos = updateMap.getJdos();
            Iterator iter;

            // first, try to identify new object based on keys (from added jdo's)
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Only jdos of this class are tried below. Pending records of other classes never
            // match by keys.
            iter = updatedJdos.iterator();


            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // return the first jdo of this class with matching keys
                if (j instanceof WebSphereSharedLibraryJdo) {
                    // The first pending jdo of this class whose keys match is returned, before the
                    // datastore is consulted.
                    if (((WebSphereSharedLibraryJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                        return j;
                }
            }
            
            // check jdo db
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }

        finally {
            // The key map is cleared in finally, so the resolved jdos it holds are released even
            // when getJdo throws.
            if (objKeys != null) {
                // The map is emptied and the local reference dropped. Nothing outside this method
                // holds the map.
                objKeys.clear();
                objKeys = null;
            }
        }
        
        return null;
    }  

    // Same as findJdo, but logs the key mismatches it finds
    public static BaseJdo findJdoTest(WebSphereSharedLibrary obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException{

        // find most specific jdo
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;
    }    


    // Same as findSpecificJdo, but logs the key mismatches it finds
    public static BaseJdo findSpecificJdoTest(WebSphereSharedLibrary obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
        throws MissingKeyException{


        Set updatedJdos = updateMap.getJdos();
        Iterator iter;

        iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // The test is on the model interface, but the call that follows casts to this jdo
            // class.
            if (j instanceof WebSphereSharedLibrary) {
                // sameJdoTest resolves keys itself and logs each mismatch, unlike sameJdo, which
                // reads a prepared key map.
                if (((WebSphereSharedLibraryJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }
        // now try to identify existing object
        // check jdo db
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    /**
     * Matches on any one of three key sets: (cell, name), (node, name) or (server, name). Each set
     * is tested in turn and the first full match returns true. A key absent from objKeys fails
     * only its own set. For example, keys {node=N1, name=lib} fail the cell set but can still
     * match on the node set.
     */
    public boolean sameJdo(WebSphereSharedLibrary obj,
                           Map objKeys,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (!notSame) {
            // Reference keys hold resolved jdos from getJdoKeys. A key mapped to null counts as
            // absent here, so an unresolved cell fails this set.
            if (objKeys.get("cell") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("cell");
                // The stored side comes from findLatestValue with cell_ as the current value, so a
                // cell link queued earlier in this batch counts.
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "cell", cell_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                // The stored side is read through findLatestValue with updateMap, so a name change
                // queued earlier in the same batch takes part in the match.
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        // The flag is reset before the next key set is tried, so a failure in the cell set does
        // not carry into the node set.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("node") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("node");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "node", node_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        // The reset before the server set works the same way, giving the last key set a clean
        // start.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("server") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("server");
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", server_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        // Reached only when all three key sets fail.
        return false;
    }

    /**
     * Same three key sets as sameJdo, but it resolves and logs each mismatch. An attribute obj
     * does not have is skipped rather than failing its set, so this can match where sameJdo would
     * not. An unset attribute that throws fails the set and is logged.
     */
    public boolean sameJdoTest(WebSphereSharedLibrary obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException {

        BaseJdo objVal;
        BaseJdo jdoVal;
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasCell()) {
                    // The referenced cell is resolved again on each call. WebSphereCellJdo.findJdo
                    // can throw MissingKeyException, which propagates out of this method.
                    objVal = WebSphereCellJdo.findJdo(obj.getCell(), ctx, updateMap);
                    jdoVal = (BaseJdo)findLatestValue(this, "cell", cell_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is passed only so that the log entry carries a stack
                        // trace of where the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "cell"}), new Exception());
                notSame = true;
            }
        }

        try {
            // Example: obj has no cell, node or server but has a name equal to this record's. The
            // cell check is skipped, the name matches, and the first set returns true.
            if (!notSame && obj.hasName()) {
                // Purified with the same 192 argument as the stored name in updateJdoByObj.
                // Changing one without the other makes names that were stored stop matching.
                String objVal2 = purifyString(obj.getName(),
                                              192);
                String jdoVal2 = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal2, jdoVal2)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", jdoVal2, objVal2}), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "name"}), new Exception());
            notSame = true;
        }


        if (!notSame)
            return true;

        // The node set starts over here, so a name mismatch in the first set is tested again
        // against the node set.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasNode()) {
                    objVal = WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap);
                    jdoVal = (BaseJdo)findLatestValue(this, "node", node_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "node"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal2 = purifyString(obj.getName(),
                                              192);
                String jdoVal2 = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal2, jdoVal2)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", jdoVal2, objVal2}), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "name"}), new Exception());
            notSame = true;
        }


        if (!notSame)
            return true;

        // The server set is the last chance to match. If it fails, the method returns false.
        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasServer()) {
                    objVal = WebSphereServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                    jdoVal = (BaseJdo)findLatestValue(this, "server", server_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "server"}), new Exception());
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal2 = purifyString(obj.getName(),
                                              192);
                String jdoVal2 = (String)findLatestValue(this, "name", name_, updateMap);
                if (!stringCompare(objVal2, jdoVal2)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", jdoVal2, objVal2}), new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "name"}), new Exception());
            notSame = true;
        }


        if (!notSame)
            return true;

        return false;
    }

    /**
     * Builds the key map that sameJdo reads. Cell, node and server are replaced by their resolved
     * jdos, or by null when none is found yet. A MissingKeyException or unset attribute leaves
     * that key out and is only logged. Name is written three times with the same purified value,
     * so the map has at most four entries.
     */
    public static Map getJdoKeys(WebSphereSharedLibrary obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) {
        

        // Only the initial capacity is set here. The map holds at most four entries.
        Map keys = new HashMap(13);

        //cell
        try {
            // findJdo may return null for a cell that is not yet known. The key is then present
            // but mapped to null, which sameJdo treats as absent.
            if (obj.hasCell())
                keys.put("cell", WebSphereCellJdo.findJdo(obj.getCell(), ctx, updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "cell"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            // A cell that lacks its own keys is logged, and the cell key is left out. Matching can
            // then still succeed on the node or server set.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            
        }

        //name
        try {
            // The name is purified with the same arguments as the stored name, so equal raw names
            // compare equal in sameJdo.
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(),
                                              192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "name"}), new Exception());
        }

        //node
        try {
            if (obj.hasNode())
                keys.put("node", WebSphereNodeJdo.findJdo(obj.getNode(), ctx, updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "node"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            
        }

        //name
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(),
                                              192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "name"}), new Exception());
        }

        //server
        try {
            // As with cell and node, the server entry holds a resolved jdo or null, and a failure
            // is logged and leaves the key out.
            if (obj.hasServer())
                keys.put("server", WebSphereServerJdo.findJdo(obj.getServer(), ctx, updateMap));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "server"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
            
        }

        //name
        try {
            if (obj.hasName())
                keys.put("name", purifyString(obj.getName(),
                                              192));
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", "name"}), new Exception());
        }


        // The keys in the result are "cell", "node", "server" and "name". A key is present only if
        // obj had that attribute and it did not fail to resolve.
        return keys;
    }

    // -- similarJdo - This method is used to determine J-J equivalence
    public boolean similarJdo(WebSphereSharedLibraryJdo obj) {
        // The same three key sets as sameJdo, applied to stored fields on both sides. A null on
        // either side fails that set. Names are compared with equals, and references through their
        // own similarJdo.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            if (this.cell_ != null && obj.cell_ != null) {
                // Each reference is compared through its own similarJdo. Equivalence of this
                // record therefore depends on the equivalence rules of the referenced class.
                if (!this.cell_.similarJdo(obj.cell_))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if (this.name_ != null && obj.name_ != null) {
                // Names are compared exactly with equals, with no purification, since both sides
                // are stored values.
                if (!this.name_.equals(obj.name_))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        notSimilar = false;

        if (!notSimilar) {
            if (this.node_ != null && obj.node_ != null) {
                if (!this.node_.similarJdo(obj.node_))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if (this.name_ != null && obj.name_ != null) {
                if (!this.name_.equals(obj.name_))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        // The node set succeeded, so the server set is not evaluated.
        if (!notSimilar)
            return true;

        notSimilar = false;

        if (!notSimilar) {
            if (this.server_ != null && obj.server_ != null) {
                if (!this.server_.similarJdo(obj.server_))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if (this.name_ != null && obj.name_ != null) {
                if (!this.name_.equals(obj.name_))
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        return false;
    }


    // Method to update using a mof object.
    // updateNow flag will cause an immediate update to the jdo (used for new jdos).
    // stknGuidMap is a map of sourcetoken-guid pairs
    public void updateJdoByObj(WebSphereSharedLibrary obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite)
        throws MissingKeyException
    {     
        // These scratch variables are reused by each attribute block below. Each block assigns its
        // own value before use.
        String strVal;
        Integer inVal;
        BaseJdo bj;
        
        // Each incoming object is applied only once per batch. A second call with the same obj,
        // directly or through persistOther from another object, returns without queuing anything.
        if (processedObjs.contains(obj))
            return;
        
        try {
            /* Check if bidi is required */
            /* Use the bidi format already held by this jdo if set,
               otherwise the one from the request context
            */
            String bidiFormat = null;
            
            // A stored format wins over the request's, so once an object has a bidiFormat, later
            // requests keep transforming its strings with that format.
            if (hasBidiFormat()){
                // getBidiFormat cannot throw here because hasBidiFormat was tested first.
                bidiFormat = getBidiFormat();
            }
            else{
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            // Format precedence is the value already stored on this jdo, then the request context,
            // then this fixed default. obj.setBidiFormat always receives a non-null value.
            if (bidiFormat == null){
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before obj's flag is forced to 3 below. The per-attribute
            // BiDi transforms test this local copy, so a request flag of 3 skips every transform
            // in this method.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Setting the format on obj is what makes every obj.hasBidiFormat() test below true.
            obj.setBidiFormat(bidiFormat);
            // This changes the caller's object, not just this jdo. Because obj now always has a
            // bidiFlag, the bidiFlag update later in this method stores 3 whenever it runs,
            // whatever the caller had set.
            obj.setBidiFlag(3);
            
            try {
                if (obj.hasCell()) {
                    // persistOther receives the same batch state, so the referenced cell is found
                    // or queued in this batch before the link to it is queued. A returned jdo of
                    // another class fails this cast, and the outer catch turns that into
                    // MissingKeyException.
                    bj = (WebSphereCellJdo)persistOther(obj.getCell(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    // The referenced object is persisted even when this reference is kept, so its
                    // own attributes are still updated. The link itself is only replaced when
                    // empty or when overwrite is set.
                    if (cell_ == null || overwrite) {
                        // The cell link is queued with relation class DeployedTo and false for the
                        // final flag. The node and server links use Uses and true.
                        updateMap.add(this, 
                                      new JdoObjectUpdate(this, "cell",
                                                          bj,
                                                          false,
                                                          DeployedTo.class, 
                                                          false));
                        // updateNow also sets the field at once, so reads before
                        // updatePersistentStore see the new value. Otherwise only the queued
                        // update carries it.
                        if (updateNow) 
                            this.cell_ = (WebSphereCellJdo)bj;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Name is the one attribute in every key set of sameJdo and similarJdo. A value
            // written here changes which incoming objects will match this one later.
            try {
                // only set name if not already set
                if (obj.hasName() && (name_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getName(),
                                          192);
                    // Transforms apply only when obj carries a format, which it always does after
                    // the setBidiFormat above, and the request flag is not 3.
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        // The message concatenates with no space, so the log text reads "BiDi
                        // Transf ofname".
                        log_.debug("BiDi Transf of" + "name");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    // The queued value is the purified and possibly transformed string. sameJdo
                    // later compares this stored form.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "name",
                                                         strVal));
                    if (updateNow)
                        this.name_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasNode()) {
                    // The node is persisted on every call, but its link replaces a stored one only
                    // when the field is empty or overwrite is set.
                    bj = (WebSphereNodeJdo)persistOther(obj.getNode(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if (node_ == null || overwrite) {
                        updateMap.add(this, 
                                      new JdoObjectUpdate(this, "node",
                                                          bj,
                                                          false,
                                                          Uses.class, 
                                                          true));
                        if (updateNow) 
                            this.node_ = (WebSphereNodeJdo)bj;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                if (obj.hasServer()) {
                    // The server follows the same rule as node, with relation class Uses.
                    bj = (WebSphereServerJdo)persistOther(obj.getServer(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if (server_ == null || overwrite) {
                        updateMap.add(this, 
                                      new JdoObjectUpdate(this, "server",
                                                          bj,
                                                          false,
                                                          Uses.class, 
                                                          true));
                        if (updateNow) 
                            this.server_ = (WebSphereServerJdo)bj;
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
    
            // Marked only after cell, node and server have been persisted, before the plain
            // attributes are applied.
            processedObjs.add(obj);
            
            try {
                // only set classpath if not already set
                if (obj.hasClasspath() && (classpath_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getClasspath(),
                                          192);
                    // This transform test recurs for every string attribute. It depends only on
                    // the local bidiFlag, since obj's format was set above.
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "classpath");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "classpath",
                                                         strVal));
                    // With updateNow false, as in every call shown here, the field keeps its old
                    // value until the queued update is applied.
                    if (updateNow)
                        this.classpath_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set nativepath if not already set
                if (obj.hasNativepath() && (nativepath_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getNativepath(),
                                          192);
                    // As with classpath, the transform runs only when the request flag read above
                    // is not 3.
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "nativepath");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "nativepath",
                                                         strVal));
                    if (updateNow)
                        this.nativepath_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set managedSystemName if not already set
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getManagedSystemName(),
                                          192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "managedSystemName");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    // managedSystemName follows the same fill-or-overwrite rule as classpath.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "managedSystemName",
                                                         strVal));
                    if (updateNow)
                        this.managedSystemName_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set contextIp if not already set
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getContextIp(),
                                          192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "contextIp");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    // contextIp from the incoming object is queued here. A new record already
                    // received the request's context IP in its constructor, and this value
                    // replaces it when present.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "contextIp",
                                                         strVal));
                    if (updateNow)
                        this.contextIp_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // objectType ignores overwrite and priority. Any value on the incoming object replaces
            // the stored one, and an unset value is skipped without logging.
            try {
                // objectType is always taken from the incoming object
                if (obj.hasObjectType()) {
                    // CODIFICATION: No encoding for strings
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "objectType",
                                                         obj.getObjectType()));
                    // getObjectType is called again for the direct field write. It returns the
                    // same value as the queued update.
                    if (updateNow)
                        this.objectType_ = obj.getObjectType();
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                /* not sure if we want to put message in log if attribute is not set */
            }
            
            try {
                // only set bidiFormat if not already set
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getBidiFormat(),
                                          192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "bidiFormat");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "bidiFormat",
                                                         strVal));
                    if (updateNow)
                        this.bidiFormat_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set CDMSource if not already set
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getCDMSource(),
                                          192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "CDMSource");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    // CDMSource follows the same rule as classpath: filled when empty, replaced
                    // only on overwrite.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "CDMSource",
                                                         strVal));
                    if (updateNow)
                        this.CDMSource_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set label if not already set
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getLabel(),
                                          192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "label");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    // label follows the same rule and uses the same purification arguments.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "label",
                                                         strVal));
                    if (updateNow)
                        this.label_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set bidiFlag if not already set
                if (obj.hasBidiFlag() && (bidiFlag_==null||overwrite)) {
                    // Integer bidiFlag
                    inVal = new Integer(
                                        obj.getBidiFlag());
                    // The flag is queued untransformed, as an Integer.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "bidiFlag",
                                                         inVal));
                    if (updateNow)
                        this.bidiFlag_ = new Integer(obj.getBidiFlag());
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set description if not already set
                if (obj.hasDescription() && (description_ == null||overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyBlob(obj.getDescription());
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "description");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "description",
                                                         strVal));
                    if (updateNow)
                        this.description_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            // Don't set GUID because it is already set
            
            try {
                // only set adminState if not already set
                if (obj.hasAdminState() &&
                    (adminState_ == null || overwrite)) {
                    // Enumeration adminState
                    inVal = new Integer(
                                        obj.getAdminState());
                    // adminState is queued as an Integer without purification or transformation.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "adminState",
                                                         inVal));
                    if (updateNow)
                        this.adminState_ = new Integer(obj.getAdminState());
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
            try {
                // only set sourceToken if not already set
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    // CODIFICATION: No encoding for strings
                    strVal = purifyString(obj.getSourceToken(),
                                          192);
                    if(obj.hasBidiFormat() && bidiFlag != 3){
                        log_.debug("BiDi Transf of" + "sourceToken");
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                                                     obj.getBidiFormat(),
                                                                     null);
                    }
                    // The stored token is purified and may be transformed. The key written into
                    // stknGuidMap by persistJdo is the raw token.
                    updateMap.add(this, 
                                  new JdoPrimitiveUpdate(this, "sourceToken",
                                                         strVal));
                    if (updateNow)
                        this.sourceToken_ = strVal;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            
        }    
        catch (Exception ex) {
            // The log keeps the original exception. The rethrown MissingKeyException carries only
            // a message, except when the original already is one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            
            // Every other failure is logged and rethrown as MissingKeyException, so callers only
            // ever see that one type. Updates queued before the failure stay in updateMap.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    // Copy fields from this object and put them in the given argument.
    // updateMap inserted to resolve "morph" obj's with unsaved update
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // A wrong target type is logged and nothing is copied.
        if (!(copyToJdo instanceof WebSphereSharedLibraryJdo)) {
            // The error carries no detail about the actual class of the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        
        // After the instanceof test above, this cast always succeeds.
        WebSphereSharedLibraryJdo jdo = (WebSphereSharedLibraryJdo)copyToJdo;
        
        try {
            // Only non-null fields are copied, so the target keeps its own value where this one is
            // empty. References pass through checkForMorphTarget so they point at the replacement
            // of any referent already morphed in this batch. version, pk, deleted, runId, priority
            // and cmdbSource are not copied, and the target keeps the values its constructor set.
            if (this.cell_ != null)
                jdo.cell_ = (WebSphereCellJdo)updateMap.checkForMorphTarget(this.cell_);
            // Plain values are assigned as is. Only reference fields go through
            // checkForMorphTarget.
            if (this.name_ != null)
                jdo.name_ = this.name_;
            if (this.node_ != null)
                jdo.node_ = (WebSphereNodeJdo)updateMap.checkForMorphTarget(this.node_);
            if (this.server_ != null)
                jdo.server_ = (WebSphereServerJdo)updateMap.checkForMorphTarget(this.server_);
            if (this.classpath_ != null)
                jdo.classpath_ = this.classpath_;
            if (this.nativepath_ != null)
                jdo.nativepath_ = this.nativepath_;
            if (this.managedSystemName_ != null)
                jdo.managedSystemName_ = this.managedSystemName_;
            // cmdbSource_ is copied here whenever it is set on the source.
            if (this.cmdbSource_ != null)
                jdo.cmdbSource_ = this.cmdbSource_;
            if (this.contextIp_ != null)
                jdo.contextIp_ = this.contextIp_;
            // The old creator replaces the creator the constructor assigned, so a morphed record
            // keeps its original author.
            if (this.createdBy_ != null)
                jdo.createdBy_ = this.createdBy_;
            if (this.objectType_ != null)
                jdo.objectType_ = this.objectType_;
            if (this.bidiFormat_ != null)
                jdo.bidiFormat_ = this.bidiFormat_;
            if (this.CDMSource_ != null)
                jdo.CDMSource_ = this.CDMSource_;
            if (this.label_ != null)
                jdo.label_ = this.label_;
            if (this.bidiFlag_ != null)
                jdo.bidiFlag_ = this.bidiFlag_;
            if (this.description_ != null)
                jdo.description_ = this.description_;
            // The target normally already has this guid from its constructor. The copy simply
            // rewrites the same value.
            if (this.guid_ != null)
                jdo.guid_ = this.guid_;
            if (this.adminState_ != null)
                jdo.adminState_ = this.adminState_;
            // The old timestamp replaces the constructor's current time.
            if (this.lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = this.lastModifiedTime_;
            if (this.sourceToken_ != null)
                jdo.sourceToken_ = this.sourceToken_;
            if (this.displayName_ != null)
                jdo.displayName_ = this.displayName_;
            if (this.lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = this.lastModifiedBy_;
        }
        
        catch (Exception ex) {
            // A failure partway through is logged, and fields copied before it stay copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // class with no reference JDO
    }

    /**
     * removedGuidSet is neither read nor changed by this method.
     */
    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException {
        // no references, so nothing to do
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        // class with no reference JDO
    }

    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
        throws com.seldelor.platform.model.AttributeNotSetException {
        // no reference JDO to delete
    }

    // Restore previously deleted object
    public void restoreJdo(TopologyActionContext ctx) {
        // Only the in-memory flag changes. No update is queued in any JdoUpdateMap.
        undelete();
    }


    // Method that compares two jdos and returns whether there are differences
    // (Needed to type-cast specific jdo)
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level compare starts with an empty pair map.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // The pair is recorded before any nested compare runs. A cycle that comes back to the same
        // pair gets an empty result instead of recursing forever.
        if (refMap.get(this, o) != null)    // check for cycles
            return new ObjectCompareResults(this, o);

        // The same results object is both stored in refMap and returned, so a later check for this
        // pair sees a non-null entry.
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results); 

        WebSphereSharedLibraryJdo obj;
        
        try {
            // A jdo of another class yields the empty result, which reads as no differences.
            obj = (WebSphereSharedLibraryJdo)o;
        } catch (Exception ex) {
            // Incompatible class
            // This should not occur
            return results;
        }
        
        // Each attribute follows the same three cases: only the other set, only this set, or both
        // set. The third branch is reached only when both are non-null, so equals is never called
        // on null. displayName, contextIp, objectType, CDMSource, version, runId, priority and
        // deleted are not compared.
        if (this.classpath_ == null && obj.classpath_ != null) {
            results.addNestedResults("classpath", new PrimitiveCompareResults(null, obj.classpath_));
        }
        else if (this.classpath_ != null && obj.classpath_ == null) {
            results.addNestedResults("classpath", new PrimitiveCompareResults(this.classpath_, null));
        }
        else if (this.classpath_ != null || obj.classpath_ != null) {
            // Example: this classpath "a" and the other "b" give a nested entry of "a" versus "b".
            // Two equal non-null values add nothing.
            if (!this.classpath_.equals(obj.classpath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = classpath");
                results.addNestedResults("classpath", new PrimitiveCompareResults(this.classpath_, obj.classpath_));
            }
        }
        
        if (this.nativepath_ == null && obj.nativepath_ != null) {
            results.addNestedResults("nativepath", new PrimitiveCompareResults(null, obj.nativepath_));
        }
        else if (this.nativepath_ != null && obj.nativepath_ == null) {
            results.addNestedResults("nativepath", new PrimitiveCompareResults(this.nativepath_, null));
        }
        else if (this.nativepath_ != null || obj.nativepath_ != null) {
            if (!this.nativepath_.equals(obj.nativepath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = nativepath");
                results.addNestedResults("nativepath", new PrimitiveCompareResults(this.nativepath_, obj.nativepath_));
            }
        }
        
        if (this.server_ == null && obj.server_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = server");
            // When only one side has a server, the result wraps the two references without
            // comparing inside the one present.
            results.addNestedResults("server", new ObjectCompareResults(null, obj.server_));
        }
        else if (this.server_ != null && obj.server_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = server");
            results.addNestedResults("server", new ObjectCompareResults(this.server_, null));
        }
        else if (this.server_ != null || obj.server_ != null) {
            // The shared refMap is passed down so cycles through server, cell or node are cut as
            // well.
            ObjectCompareResults nested = this.server_.compareJdo(obj.server_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty())
                results.addNestedResults("server", nested);
        }
        
        if (this.name_ == null && obj.name_ != null) {
            results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
        }
        else if (this.name_ != null && obj.name_ == null) {
            results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
        }
        else if (this.name_ != null || obj.name_ != null) {
            if (!this.name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = name");
                results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));
            }
        }
        
        if (this.cell_ == null && obj.cell_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = cell");
            results.addNestedResults("cell", new ObjectCompareResults(null, obj.cell_));
        }
        else if (this.cell_ != null && obj.cell_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = cell");
            results.addNestedResults("cell", new ObjectCompareResults(this.cell_, null));
        }
        else if (this.cell_ != null || obj.cell_ != null) {
            ObjectCompareResults nested = this.cell_.compareJdo(obj.cell_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty())
                results.addNestedResults("cell", nested);
        }
        
        if (this.node_ == null && obj.node_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = node");
            results.addNestedResults("node", new ObjectCompareResults(null, obj.node_));
        }
        else if (this.node_ != null && obj.node_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = node");
            results.addNestedResults("node", new ObjectCompareResults(this.node_, null));
        }
        else if (this.node_ != null || obj.node_ != null) {
            ObjectCompareResults nested = this.node_.compareJdo(obj.node_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty())
                results.addNestedResults("node", nested);
        }
        
        if (this.managedSystemName_ == null && obj.managedSystemName_ != null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
        }
        else if (this.managedSystemName_ != null && obj.managedSystemName_ == null) {
            results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
        }
        else if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));
            }
        }
        
        if (this.createdBy_ == null && obj.createdBy_ != null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
        }
        else if (this.createdBy_ != null && obj.createdBy_ == null) {
            results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
        }
        else if (this.createdBy_ != null || obj.createdBy_ != null) {
            if (!this.createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));
            }
        }
        
        if (this.bidiFormat_ == null && obj.bidiFormat_ != null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
        }
        else if (this.bidiFormat_ != null && obj.bidiFormat_ == null) {
            results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
        }
        else if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));
            }
        }
    
        if (this.label_ == null && obj.label_ != null) {
            results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
        }
        else if (this.label_ != null && obj.label_ == null) {
            results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
        }
        else if (this.label_ != null || obj.label_ != null) {
            if (!this.label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));
            }
        }
    
        if (this.bidiFlag_ == null && obj.bidiFlag_ != null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
        }
        else if (this.bidiFlag_ != null && obj.bidiFlag_ == null) {
            results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
        }
        else if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));
            }
        }
    
        if (this.description_ == null && obj.description_ != null) {
            results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
        }
        else if (this.description_ != null && obj.description_ == null) {
            results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
        }
        else if (this.description_ != null || obj.description_ != null) {
            if (!this.description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));
            }
        }
    
        // Guids are compared as their stored strings.
        if (this.guid_ == null && obj.guid_ != null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
        }
        else if (this.guid_ != null && obj.guid_ == null) {
            results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
        }
        else if (this.guid_ != null || obj.guid_ != null) {
            if (!this.guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));
            }
        }
    
        if (this.adminState_ == null && obj.adminState_ != null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
        }
        else if (this.adminState_ != null && obj.adminState_ == null) {
            results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
        }
        else if (this.adminState_ != null || obj.adminState_ != null) {
            if (!this.adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));
            }
        }
    
        // Timestamps are compared too, so two records with equal data but different modification
        // times still show a difference.
        if (this.lastModifiedTime_ == null && obj.lastModifiedTime_ != null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
        }
        else if (this.lastModifiedTime_ != null && obj.lastModifiedTime_ == null) {
            results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
        }
        else if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
    
        if (this.sourceToken_ == null && obj.sourceToken_ != null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
        }
        else if (this.sourceToken_ != null && obj.sourceToken_ == null) {
            results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
        }
        else if (this.sourceToken_ != null || obj.sourceToken_ != null) {
            if (!this.sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));
            }
        }
    
        if (this.lastModifiedBy_ == null && obj.lastModifiedBy_ != null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
        }
        else if (this.lastModifiedBy_ != null && obj.lastModifiedBy_ == null) {
            results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
        }
        else if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
    
        // An empty result means no difference was found in any of the compared fields.
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter;
        String paramDecl;
        List paramList;

        // True if any row with this guid exists at a version other than 0, not only at the
        // caller's version.
        filter = "guid_ == guidParam && version_ != 0";
        paramDecl = "java.lang.String guidParam";
        paramList = new Vector();
        // The raw guid_ string is passed as the parameter, with no parsing.
        paramList.add(guid_);

        BaseJdo result = runQuerySingle(filter,
                                        paramDecl,
                                        paramList,
                                        WebSphereSharedLibraryJdo.class,
                                        ctx.getPersistenceManager(),
                                        true);

        // The method reports only whether such a row exists. The record found is not returned.
        return (result != null);
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the static array
     * initializers below can call this without a try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The empty constructor means none of the request defaults apply. The state manager is
     * assigned directly, without jdoReplaceStateManager's permission check, and the key fields are
     * then filled from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereSharedLibraryJdo result = new WebSphereSharedLibraryJdo();
        result.jdoStateManager = sm;
        // jdoFlags set to 1 makes the jdoGet accessors below consult the state manager, since they
        // return the raw field only when jdoFlags is 0 or less.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This is the same as the other jdoNewInstance, but with no object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereSharedLibraryJdo result = new WebSphereSharedLibraryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The position in this array is the field number used by every switch below, in alphabetical
     * order. Adding a field means changing names, types, flags, the count of 27 and all three
     * switches in the same order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cell_", "classpath_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "nativepath_", "node_", "objectType_", "pk_", "priority_", "runId_", "server_", "sourceToken_", "version_" };
    /**
     * This array is parallel to jdoFieldNames. The primitive fields deleted_, priority_, runId_
     * and version_ use TYPE constants, and all other fields use their wrapper or jdo classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCellJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereNodeJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"), class$("java.lang.String"), Long.TYPE };
    /**
     * There is one entry per field, in the same order as jdoFieldNames.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 26, 21, 21 };
    /**
     * No superclass is assigned anywhere in this class, so the reference passed to registerClass
     * is null.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Nothing in this class assigns this, so it stays 0, and field numbers equal indexes into
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // This runs when the class is loaded, after the arrays above are initialized. A prototype
        // built with the no-argument constructor is passed as the last argument.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereSharedLibraryJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereSharedLibraryJdo());
    }

    /**
     * This matches the 27 entries in jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    public void jdoReplaceField(int fieldNumber) {
        // A negative offset means the field number belongs to a superclass, which this class does
        // not handle. Numbers above 26 fall to the default case.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // Object fields are cast from the state manager's value. Handing back a value of the wrong
        // type throws ClassCastException here.
        case 4: cell_ = (WebSphereCellJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: classpath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: nativepath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: node_ = (WebSphereNodeJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: server_ = (WebSphereServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // The fields are replaced one at a time in the order given. The first invalid number
        // throws, and fields replaced before it stay replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // The same offset and range rules as jdoReplaceField apply. Field values are handed to the
        // state manager instead of being received from it.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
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
        case 5: jdoStateManager.providedStringField(this, fieldNumber, classpath_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, nativepath_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, node_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, server_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Fields are provided in array order, stopping at the first invalid number.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * This copies directly between the two instances, without involving any state manager.
     */
    protected void jdoCopyField(WebSphereSharedLibraryJdo objPC, int fieldNumber) {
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
        case 5: classpath_ = objPC.classpath_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: guid_ = objPC.guid_;
        return;
        case 13: label_ = objPC.label_;
        return;
        case 14: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 15: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: name_ = objPC.name_;
        return;
        case 18: nativepath_ = objPC.nativepath_;
        return;
        case 19: node_ = objPC.node_;
        return;
        case 20: objectType_ = objPC.objectType_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: server_ = objPC.server_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereSharedLibraryJdo other = (WebSphereSharedLibraryJdo) obj;
        // Both instances must share one state manager, and it must be non-null. An object of
        // another class fails the cast first.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // With no state manager the instance is transient, so it has no persistence manager. The
        // status methods below answer the same way.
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
        // A transient instance reports false for every lifecycle status.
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
        // Serializing a transient instance skips the state manager call.
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        // Without a state manager there is nothing to notify, and the call is ignored.
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The flags come from the state manager and decide whether the jdoGet accessors read
        // fields directly.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so a deserialized copy has no state manager and jdoFlags of 0.
     * Every accessor then reads and writes the plain fields.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An existing manager decides on its own replacement. Only the first assignment is checked
        // against the installed security manager.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereSharedLibraryJdoKey o = (WebSphereSharedLibraryJdoKey) oid;
        // Index 21 is pk_ in jdoFieldNames. The value is fetched through the supplier rather than
        // from this instance.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereSharedLibraryJdoKey o = (WebSphereSharedLibraryJdoKey) oid;
        // This copies from this instance's own field, without the state manager.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereSharedLibraryJdoKey o = (WebSphereSharedLibraryJdoKey) oid;
        // The key value is handed to the consumer under pk_'s field number, 21.
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereSharedLibraryJdoKey o = (WebSphereSharedLibraryJdoKey) oid;
        // jdoNewInstance(sm, oid) uses this to set pk_ on a fresh instance.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key object is built from its string form.
        return new WebSphereSharedLibraryJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereSharedLibraryJdoKey();
    }

    public final static String jdoGetCDMSource_(WebSphereSharedLibraryJdo objPC) {
        // The accessor returns the raw field when jdoFlags is 0 or less, when no manager is
        // attached, or when the field is already loaded. Otherwise the manager supplies the value.
        // The other jdoGet accessors follow the same order.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebSphereSharedLibraryJdo objPC, String val) {
        // Setters bypass the manager only when jdoFlags is exactly 0, not when it is negative. The
        // manager receives both the old and the new value.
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

    public final static Integer jdoGetadminState_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereSharedLibraryJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereSharedLibraryJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereSharedLibraryJdo objPC, String val) {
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

    public final static WebSphereCellJdo jdoGetcell_(WebSphereSharedLibraryJdo objPC) {
        // The reference accessors for cell, node and server skip the jdoFlags test and ask the
        // manager whenever one is attached and the field is not loaded.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cell_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cell_;
        return (WebSphereCellJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.cell_);
    }

    public final static void jdoSetcell_(WebSphereSharedLibraryJdo objPC, WebSphereCellJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.cell_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cell_ = val;
            return;
        }
        // A managed instance's reference change goes through setObjectField with the old and new
        // cell.
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.cell_, val);
    }

    public final static String jdoGetclasspath_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.classpath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.classpath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.classpath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.classpath_);
    }

    public final static void jdoSetclasspath_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.classpath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.classpath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.classpath_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    /**
     * For primitives, the manager's typed getter is used, and the current field value is passed as
     * the fallback.
     */
    public final static boolean jdoGetdeleted_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereSharedLibraryJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereSharedLibraryJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_);
    }

    public final static void jdoSetname_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.name_, val);
    }

    public final static String jdoGetnativepath_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nativepath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nativepath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.nativepath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.nativepath_);
    }

    public final static void jdoSetnativepath_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nativepath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nativepath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.nativepath_, val);
    }

    public final static WebSphereNodeJdo jdoGetnode_(WebSphereSharedLibraryJdo objPC) {
        // As with the cell accessor, there is no jdoFlags shortcut before the state manager is
        // consulted.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.node_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.node_;
        return (WebSphereNodeJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.node_);
    }

    public final static void jdoSetnode_(WebSphereSharedLibraryJdo objPC, WebSphereNodeJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.node_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.node_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.node_, val);
    }

    public final static String jdoGetobjectType_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, val);
    }

    /**
     * This reads the key field. The same loaded-field rules apply as for any other field.
     */
    public final static String jdoGetpk_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereSharedLibraryJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereSharedLibraryJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static WebSphereServerJdo jdoGetserver_(WebSphereSharedLibraryJdo objPC) {
        // The server accessor also has no jdoFlags shortcut.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.server_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.server_;
        return (WebSphereServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.server_);
    }

    public final static void jdoSetserver_(WebSphereSharedLibraryJdo objPC, WebSphereServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.server_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.server_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.server_, val);
    }

    public final static String jdoGetsourceToken_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereSharedLibraryJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, val);
    }

    /**
     * The version accessor follows the same rules as the other primitive fields.
     */
    public final static long jdoGetversion_(WebSphereSharedLibraryJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereSharedLibraryJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // The managed state manager and flags are transient fields, so they are not written. Every
        // persistent field is written with default serialization.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so this class never reports a detached instance.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys become their string form. A null argument becomes the text "null" through
	 * String.valueOf.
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
        // A pair already in refMap gives an empty result, without comparing again.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The same refMap is passed on, so pairs reached through references are tracked here too.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored this same results object for the pair, so this put changes
        // nothing in the map.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // Stored only in memory. copyJdo does not copy it, and getAllAttributes does not include
        // it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        // Unset means null, the same convention the other has-methods use.
        return attrPrios_ != null;
    }

    /**
     * The form callers holding a BaseJdo use: an object of another class is never similar.
     */
    public boolean similarJdo(BaseJdo obj) {
        // A null argument fails the instanceof test, so the answer is false without any field
        // being read.
        return (obj instanceof WebSphereSharedLibraryJdo) && similarJdo((WebSphereSharedLibraryJdo) obj);
    }
}
