/*
 * Stores RealServer model objects through JDO and turns each incoming RealServer into queued
 * changes against a matching pending or stored object. persistJdo is the entry point. It computes
 * candidate GUIDs, persists the parent first, and finds a match through findJdo. It then creates a
 * new RealServerJdo, updates the match in place, morphs a superclass object, or replaces an
 * unrelated one, recording changes in a JdoUpdateMap that updatePersistentStore applies in one
 * pass. Lookups search pending objects in that map before querying the store by GUID and context
 * version. The jdo* members at the end implement the javax.jdo PersistenceCapable contract,
 * routing field access through a StateManager by fixed field number.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.RealServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent form of RealServer. Each instance is bound to one GUID in one version, and the pk
 * combines the two.
 */
public class RealServerJdo
extends BaseJdo
implements RealServer, PersistenceCapable {
    
    /**
     * One logger is shared by every instance and by all the static lookup and persist methods, so
     * log output from nested persists of the same class lands in one stream.
     */
    private static Logger log_ = LogFactory.getLogger(RealServerJdo.class);
    /**
     * Holds the same model interface name that getClassName returns, not the name of this
     * persistent class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.RealServer";
    

    /**
     * These fields are persisted directly. guid_ and version_ are named in the query filters
     * below, so renaming them breaks those queries.
     */
    public long version_;
    /**
     * The only object-id field. The jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId
     * methods move it to and from RealServerJdoKey as field number 20. The morph branch of
     * persistJdo copies it unchanged onto the replacement so the persistent identity carries over.
     */
    public String pk_;
    /**
     * Soft-delete flag, separate from JDO's own lifecycle state. delete sets it, while undelete
     * and restoreJdo clear it. persistJdo queues it back to false when a deleted stored object
     * matches an incoming one, and a deleted match is always overwritable.
     */
    public boolean deleted_;
    /**
     * Taken from the request in the main constructor. persistJdo queues a new value only when an
     * existing RealServerJdo is updated in place and the run differs. getAllWithRunId passes the
     * current request's run id to BaseJdo for filtering.
     */
    public long runId_;
    /**
     * A lower number takes precedence. A request whose priority is less than or equal to this
     * value may overwrite stored attributes, and only a strictly lower one replaces the stored
     * priority.
     */
    public int priority_;
    /**
     * Holds the string form of a Guid. getCmdbSource parses it back on each read rather than
     * caching a Guid object.
     */
    public String cmdbSource_;
    /**
     * Either the session's user name or "system", decided once in the main constructor. copyJdo
     * carries it onto a morph target, and compareJdo treats it as an ordinary string attribute.
     */
    public String createdBy_;
    /**
     * Boxed, so an instance built with the no-argument constructor has it null until
     * setLastModifiedTime runs. getLastModifiedTime unboxes it, so it must be set before that
     * getter is called.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled lazily by getDisplayName from generateDisplayName when it is still null. copyJdo
     * copies it, but compareJdo leaves it out.
     */
    public java.lang.String displayName_;
    /**
     * Each wrapper-typed attribute field below uses null to mean "not set". The matching has
     * method tests for null, and the get method throws AttributeNotSetException on null.
     */
    public java.lang.Integer loadBalancingWeight_;
    /**
     * Holds the persistent IpAddressJdo rather than the model interface. updateJdoByObj links it
     * with the Uses relation class after persisting the incoming address.
     */
    public com.seldelor.topomgr.jdo.topology.net.IpAddressJdo IMask_;
    /**
     * The owning VipFunction. Queued updates name this attribute "parent", while getJdoKeys and
     * sameJdo key it as "parentRealServer". It is one of the three natural keys used to match
     * incoming objects.
     */
    public com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo parentRealServer_;
    /**
     * One of the three natural keys, and the first part of the generated display name.
     * updateJdoByObj links it with the Virtualizes relation class.
     */
    public com.seldelor.topomgr.jdo.topology.net.IpAddressJdo mappedIpAddress_;
    /**
     * One of the three natural keys. In the generated display name it follows a colon after the
     * address name.
     */
    public java.lang.Integer realPort_;
    public java.lang.String managedSystemName_;
    /**
     * Set from the request context in the main constructor, so every new object records the
     * request's context IP before any incoming value is applied.
     */
    public java.lang.String contextIp_;
    public java.lang.String objectType_;
    public java.lang.String bidiFormat_;
    public java.lang.String CDMSource_;
    public java.lang.String label_;
    /**
     * updateJdoByObj forces the incoming object's flag to 3 before copying attributes. It reads
     * the request's flag separately to decide on BiDi transformation.
     */
    public java.lang.Integer bidiFlag_;
    public java.lang.String description_;
    /**
     * String form of the Guid. getJdoByGuidInternal and versionedJdoExists name this field as
     * guid_ in their query filters and bind it as a String parameter.
     */
    public java.lang.String guid_;
    public java.lang.Integer adminState_;
    /**
     * persistJdo uses the incoming object's source token as the key in stknGuidMap. This field
     * holds the purified, possibly transformed copy.
     */
    public java.lang.String sourceToken_;

    
    /**
     * Reports the model interface name rather than RealServerJdo, matching OBJECT_CLASS_NAME.
     */
    @Override
    public String getClassName() { return "com.seldelor.platform.model.topology.net.vip.RealServer"; }
    

    

    

    
    /**
     * A null GUID gets a fresh unique id. The pk is derived from the GUID and the context version,
     * so the two must be set in this order. Any failure is logged and leaves the object partly
     * filled.
     */
    public RealServerJdo(
        Guid guid,
        TopologyActionContext ctx
    ) {
        // Every step reads ctx, so a null ctx fails on the first ctx call, after setGuid, and
        // lands in the catch with only guid_ set.
        try {
            if (guid == null) {
                // BaseJdo.constructGuid turns the newly generated unique id into a Guid, so every
                // object made without a GUID still gets one before the pk is built.
                setGuid(BaseJdo.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // getGuid reads back the value stored just above. A malformed GUID would throw here,
            // before pk_, version_ and the rest are set.
            setPk(BaseJdo.constructPk(getGuid(), ctx.getVersion()));
            // The version stored here matches the one folded into pk_. getJdoByGuidInternal
            // filters on version_, while the object id comes from pk_.
            setVersion(ctx.getVersion());
            // runId, priority and contextIp all come from the request context of this action, so a
            // new object starts stamped with the current request.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            // Explicit, although a new boolean field already starts false, so the intent is
            // visible next to the other initial values.
            setDeleted(false);
            // Only regular users are recorded by name. Any other session, or no session, is
            // recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with its modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            // Milliseconds since the epoch, stored boxed through setLastModifiedTime.
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            // The exception is swallowed, so persistJdo still receives the object and queues it.
            // Fields after the failing step keep their defaults.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), (Throwable)ex);
        }
    }
    

    /**
     * This leaves every field at its default, with lastModifiedTime_ null.
     */
    public RealServerJdo() {}
    

    /**
     * Reports version_, the context version this object was stored under. The pk and the lookup
     * filters both depend on it.
     */
    @Override
    public long getVersion() { return version_; }
    public void setVersion(long version) { version_ = version; }
    

    /**
     * pk_ is the JDO object-id field, so this value names the stored identity.
     */
    @Override
    public String getPk() { return pk_; }
    public void setPk(String pk) { pk_ = pk; }
    

    /**
     * Reports the soft-delete flag only. JDO's own lifecycle state is answered by jdoIsDeleted.
     */
    @Override
    public boolean getDeleted() { return deleted_; }
    public void setDeleted(boolean deleted) { deleted_ = deleted; }
    

    /**
     * Only the soft-delete flag changes. Referenced objects are left alone, and the ref-removal
     * methods below are empty.
     */
    @Override
    public void delete() { deleted_ = true; }
    

    /**
     * The flag is set before getGuid runs. When getGuid throws AttributeNotSetException, the
     * object ends up flagged deleted but nothing is added to removedGuidSet.
     */
    @Override
    public void delete(java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException { deleted_ = true; removedGuidSet.add(getGuid()); log_.debug("added " + getGuid().toString() + "to removedGuidSet."); }
    

    /**
     * Clears only the soft-delete flag. restoreJdo below delegates here.
     */
    @Override
    public void undelete() { deleted_ = false; }
    

    /**
     * The run id stamped by the constructor or by the last in-place update in persistJdo.
     */
    @Override
    public long getRunId() { return runId_; }
    

    @Override
    public void setRunId(long id) { runId_ = id; }
    

    /**
     * persistJdo compares this with the request priority to set its overwrite rule and to decide
     * whether the stored priority is lowered.
     */
    @Override
    public int getPriority() { return priority_; }
    

    @Override
    public void setPriority(int priority) { priority_ = priority; }
    

    @Override
    public Guid getCmdbSource()
        throws com.seldelor.platform.model.GuidFormatException {
        // An unset source gives null rather than an exception. A malformed stored value is logged
        // and rethrown.
        if (cmdbSource_ == null) {
            return null;
        } else {
            try {
                return new Guid(cmdbSource_);
            }
            catch (com.seldelor.platform.model.GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
                throw ex;
            }
        }
    }
    

    /**
     * Stores the Guid's string form, which getCmdbSource parses back into a Guid on each read.
     */
    @Override
    public void setCmdbSource(Guid cmdbSource) { cmdbSource_ = cmdbSource.toString(); }
    

    /**
     * Unlike most getters here, this returns null instead of throwing when the value is unset.
     * getAllAttributes puts its result unconditionally.
     */
    public String getCreatedBy() { return createdBy_; }
    

    /**
     * Unboxes the stored Long, which the main constructor and setLastModifiedTime set.
     */
    @Override
    public long getLastModifiedTime() { return lastModifiedTime_.longValue(); }
    

    @Override
    public String getLastModifiedBy() { return lastModifiedBy_; }
    

    /**
     * Public so the constructor and copy code can set the creator directly. The interface declares
     * no setter for it.
     */
    public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }
    

    /**
     * Boxes the value, so compareJdo and copyJdo can treat the time like any other nullable
     * attribute.
     */
    @Override
    public void setLastModifiedTime(long lastModifiedTime) { lastModifiedTime_ = new Long(lastModifiedTime); }
    

    /**
     * The constructor copies createdBy into this field, so a new object's modifier equals its
     * creator.
     */
    @Override
    public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; }
    

    
    @Override
    public java.lang.String getDisplayName()
        throws com.seldelor.platform.model.AttributeNotSetException {
    	// The display name is generated on first read. When the object is attached to a
    	// persistence manager, the generated name is also written through to the stored object.
    	if (!hasDisplayName()) {
    		displayName_ = generateDisplayName();
    		if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
    			updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),displayName_);
    	}
    	
        return displayName_; }
    

    
    /**
     * Setting null makes the next getDisplayName call generate a name again, and write it through
     * when the object is managed.
     */
    @Override
    public void setDisplayName(java.lang.String displayName) {
        this.displayName_ = displayName;
    }
    

    
    /**
     * Tests the raw field, so it never triggers name generation, unlike getDisplayName.
     */
    @Override
    public boolean hasDisplayName() { return displayName_ != null; }
    

    
    /**
     * The same get, set and has trio repeats for each optional attribute below. get throws
     * AttributeNotSetException on null, set boxes primitives into wrapper objects, and has tests
     * the field for null.
     */
    public int getLoadBalancingWeight()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (loadBalancingWeight_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return loadBalancingWeight_.intValue();
    }
    

    
    public void setLoadBalancingWeight(int loadBalancingWeight) {
        this.loadBalancingWeight_ = new java.lang.Integer(loadBalancingWeight);
    }
    

    
    public boolean hasLoadBalancingWeight() { return loadBalancingWeight_ != null; }
    

    
    /**
     * Returns the stored IpAddressJdo typed as the model interface. No copy is made, so callers
     * share the persistent object.
     */
    public com.seldelor.platform.model.topology.net.IpAddress getIMask()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (IMask_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return (com.seldelor.platform.model.topology.net.IpAddress)IMask_;
    }
    

    
    /**
     * The argument must be an IpAddressJdo, because any other IpAddress implementation fails the
     * cast with ClassCastException.
     */
    public void setIMask(com.seldelor.platform.model.topology.net.IpAddress iMask) {
        this.IMask_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)iMask;
    }
    

    
    public boolean hasIMask() { return IMask_ != null; }
    

    
    /**
     * Returns the owning VipFunctionJdo, typed as the model interface.
     */
    public com.seldelor.platform.model.topology.net.vip.VipFunction getParent()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (parentRealServer_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return (com.seldelor.platform.model.topology.net.vip.VipFunction)parentRealServer_;
    }
    

    
    /**
     * As with setIMask, only a VipFunctionJdo is accepted, since the cast rejects other
     * VipFunction implementations.
     */
    public void setParent(com.seldelor.platform.model.topology.net.vip.VipFunction parent) {
        this.parentRealServer_ = (com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo)parent;
    }
    

    
    public boolean hasParent() { return parentRealServer_ != null; }
    

    
    /**
     * A missing address also makes generateDisplayName throw, because that method calls this
     * getter directly.
     */
    public com.seldelor.platform.model.topology.net.IpAddress getMappedIpAddress()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (mappedIpAddress_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return (com.seldelor.platform.model.topology.net.IpAddress)mappedIpAddress_;
    }
    

    
    /**
     * The cast limits the argument to IpAddressJdo instances, matching the type of the persistent
     * field.
     */
    public void setMappedIpAddress(com.seldelor.platform.model.topology.net.IpAddress mappedIpAddress) {
        this.mappedIpAddress_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo)mappedIpAddress;
    }
    

    
    public boolean hasMappedIpAddress() { return mappedIpAddress_ != null; }
    

    
    /**
     * A missing port also makes generateDisplayName throw, because the port is the second half of
     * the name.
     */
    public int getRealPort()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (realPort_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return realPort_.intValue();
    }
    

    
    public void setRealPort(int realPort) {
        this.realPort_ = new java.lang.Integer(realPort);
    }
    

    
    public boolean hasRealPort() { return realPort_ != null; }
    

    
    /**
     * managedSystemName and the other string attributes below are stored purified by
     * updateJdoByObj, so this returns the purified form.
     */
    public String getManagedSystemName()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return managedSystemName_;
    }
    

    
    public void setManagedSystemName(String managedSystemName) {
        this.managedSystemName_ = managedSystemName;
    }
    

    
    public boolean hasManagedSystemName() { return managedSystemName_ != null; }
    

    
    /**
     * The constructor fills this from the request, so it is normally set on objects made through
     * persistJdo.
     */
    public String getContextIp()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return contextIp_;
    }
    

    
    public void setContextIp(String contextIp) {
        this.contextIp_ = contextIp;
    }
    

    
    public boolean hasContextIp() { return contextIp_ != null; }
    

    
    /**
     * updateJdoByObj queues objectType on every call, even when overwrite is false.
     */
    @Override
    public String getObjectType()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (objectType_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return objectType_;
    }
    

    
    @Override
    public void setObjectType(String objectType) {
        this.objectType_ = objectType;
    }
    

    
    @Override
    public boolean hasObjectType() { return objectType_ != null; }
    

    
    /**
     * The stored format also decides which format updateJdoByObj applies first, ahead of the
     * request's format.
     */
    public String getBidiFormat()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return bidiFormat_;
    }
    

    
    public void setBidiFormat(String bidiFormat) {
        this.bidiFormat_ = bidiFormat;
    }
    

    
    public boolean hasBidiFormat() { return bidiFormat_ != null; }
    

    
    /**
     * Keeps the same name pattern and null handling as the other optional string attributes.
     */
    @Override
    public String getCDMSource()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return CDMSource_;
    }
    

    
    @Override
    public void setCDMSource(String cdmSource) {
        this.CDMSource_ = cdmSource;
    }
    

    
    public boolean hasCDMSource() { return CDMSource_ != null; }
    

    
    public String getLabel()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return label_;
    }
    

    
    public void setLabel(String label) {
        this.label_ = label;
    }
    

    
    public boolean hasLabel() { return label_ != null; }
    

    
    /**
     * Unboxes the stored flag, and throws when no flag has been stored.
     */
    public int getBidiFlag()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return bidiFlag_.intValue();
    }
    

    
    public void setBidiFlag(int bidiFlag) {
        this.bidiFlag_ = new java.lang.Integer(bidiFlag);
    }
    

    
    public boolean hasBidiFlag() { return bidiFlag_ != null; }
    

    
    public String getDescription()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return description_;
    }
    

    
    public void setDescription(String description) {
        this.description_ = description;
    }
    

    
    public boolean hasDescription() { return description_ != null; }
    

    
    /**
     * Parses guid_ on every call, so each call returns a fresh Guid object.
     */
    @Override
    public Guid getGuid()
        throws com.seldelor.platform.model.AttributeNotSetException {
        // A malformed stored GUID is logged and reported as AttributeNotSetException, the same as
        // a missing one.
        if (guid_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        try {
            return new Guid(guid_);
        } catch(com.seldelor.platform.model.GuidFormatException e) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
        }
        // Reached only after a parse failure, which the caller therefore cannot tell apart from an
        // unset GUID.
        throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    

    
    /**
     * Stores the string form. The constructor calls this before building the pk, because the pk is
     * derived through getGuid.
     */
    public void setGuid(Guid guid) {
        this.guid_ = guid.toString();
    }
    

    
    /**
     * True for any non-null string, even one getGuid would fail to parse. getAllAttributes relies
     * on that difference to log and skip a malformed GUID.
     */
    public boolean hasGuid() { return guid_ != null; }
    

    
    public int getAdminState()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return adminState_.intValue();
    }
    

    
    public void setAdminState(int adminState) {
        this.adminState_ = new java.lang.Integer(adminState);
    }
    

    
    public boolean hasAdminState() { return adminState_ != null; }
    

    
    public String getSourceToken()
        throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) throw new com.seldelor.platform.model.AttributeNotSetException();
        return sourceToken_;
    }
    

    
    public void setSourceToken(String sourceToken) {
        this.sourceToken_ = sourceToken;
    }
    

    
    public boolean hasSourceToken() { return sourceToken_ != null; }
    

    
    /**
     * Returns every RealServerJdo stored in the context version. excludeSubclass is passed
     * unchanged to BaseJdo.getAll.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(RealServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    

    /**
     * Limited to the context version and the current request's runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        // The persistence manager comes from ctx, so the query runs in the caller's current
        // persistence session.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(RealServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    

    /**
     * Garbage collection is scoped to the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to BaseJdo with this class and the context version. Which objects count as
        // garbage is decided there.
        BaseJdo.gcJdo(RealServerJdo.class, ctx.getVersion(), ctx);
    }
    

    
    /**
     * Only attributes that are set are included, except cmdbSource, which is always put and may be
     * null. displayName is added only if already present, so building this map never triggers name
     * generation.
     */
    @Override
    public java.util.Map getAllAttributes() {
        // Keys are attribute names ("parent", "IMask", "guid"), not field names with a trailing
        // underscore. deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy
        // are put unconditionally.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        // A malformed cmdbSource is logged and leaves the key out entirely, while an unset one is
        // put with a null value.
        try { m.put("cmdbSource", getCmdbSource());
        } catch(com.seldelor.platform.model.GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), (Throwable)ex);
        }
        
        // Each has check comes first, so the AttributeNotSetException branch is reached only if a
        // getter fails despite a non-null field. The same pattern repeats for every optional
        // attribute below.
        try { if (hasLoadBalancingWeight()) m.put("loadBalancingWeight", new Integer(getLoadBalancingWeight())); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        
        try { if (hasIMask()) m.put("IMask", getIMask()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        
        try { if (hasParent()) m.put("parent", getParent()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        
        try { if (hasMappedIpAddress()) m.put("mappedIpAddress", getMappedIpAddress()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        
        try { if (hasRealPort()) m.put("realPort", new Integer(getRealPort())); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        
        try { if (hasManagedSystemName()) m.put("managedSystemName", getManagedSystemName()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        
        try { if (hasContextIp()) m.put("contextIp", getContextIp()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        // Put without a has check, so an instance whose constructor failed early carries a null
        // createdBy value.
        m.put("createdBy", getCreatedBy());
        try { if (hasObjectType()) m.put("objectType", getObjectType()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasBidiFormat()) m.put("bidiFormat", getBidiFormat()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasCDMSource()) m.put("CDMSource", getCDMSource()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasLabel()) m.put("label", getLabel()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasBidiFlag()) m.put("bidiFlag", new Integer(getBidiFlag())); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasDescription()) m.put("description", getDescription()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        // A malformed guid_ passes hasGuid but fails getGuid, so it is logged and left out of the
        // map.
        try { if (hasGuid()) m.put("guid", getGuid()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasAdminState()) m.put("adminState", new Integer(getAdminState())); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        // Read through the static JDO accessor, so the value is the boxed Long, possibly fetched
        // by the StateManager, and may be null.
        m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try { if (hasSourceToken()) m.put("sourceToken", getSourceToken()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        try { if (hasDisplayName()) m.put("displayName", getDisplayName()); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        
        // Like createdBy, this is put even when null, so the key is always present.
        m.put("lastModifiedBy", getLastModifiedBy());
        return m;
    }
    

    
    /**
     * Builds "address-name:port" from the mapped address's own generated name and realPort, then
     * passes the result to purifyString with 192. For an address whose generated name is A and a
     * port of 80, the name before purifying is "A:80".
     */
    @Override
    public java.lang.String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        
        // Both variables start empty. str is reused for each part, and name accumulates the
        // result.
        String name="", str="";
        
        // getMappedIpAddress throws AttributeNotSetException when the address is unset, so the
        // null test never takes its false branch. Both the address and the port are required.
        if (getMappedIpAddress() != null) {
        	// Uses the address's generated name, not any stored display name, so a renamed address
        	// does not change this name.
        	str = "" + ((BaseJdo)getMappedIpAddress()).generateDisplayName();
        }
        name += str;

        str = "" + getRealPort();
        // The colon is added unconditionally, directly after the address part.
        name += ":" + str;
        
        
        
        return purifyString(name, 192);
    }
    
    
    /**
     * This is a convenience entry with a throwaway source-token map.
     */
    public static RealServerJdo persistJdo(
        RealServer obj,
        TopologyActionContext ctx
    ) throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException{
        // Callers that need the resulting token-to-GUID map use persistJdo2, which passes a map it
        // keeps.
        return persistJdo(obj, new HashMap(), ctx);
    }
    

    public static RealServerJdo persistJdo(
        RealServer obj,
        java.util.Map stknGuidMap,
        TopologyActionContext ctx
    ) throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // The naming utility applies the naming rules that yield the candidate GUIDs for obj and
        // everything it depends on.
        com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        
        // Stays null if computeGuidResults fails. The catch below then throws before anything uses
        // it.
        List guidMap = null;
        try {
        	// This computes candidate GUIDs from the naming rules. Any failure in guid
        	// computation, merging or correlation is logged and reported as a MissingKeyException,
        	// so nothing is persisted from a null or partial guidMap.
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        
            
        	// Aliases are correlated before persisting, so findJdo sees master GUIDs.
        	if (Props.getTopomgrGuidAliasing())
        		correlateGuids(guidMap);
        }
        catch(Throwable e) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
        
        // A fresh update map per top-level call, shared with every nested persist that this call
        // triggers.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The new HashSet becomes processedObjs for the whole recursion, so each incoming object
        // is applied at most once per call.
        RealServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),updateMap,stknGuidMap);
        // Nothing is written to the store until here. All new objects, field changes and deletions
        // queued during the recursive persist are applied in one pass.
        updatePersistentStore(updateMap, ctx);
        
        // These debug lines bracket the alias update, so its duration and failures can be located
        // in the log.
        log_.debug("Updating GUIDs");
        // GUID alias updates run only after the store update, so they refer to objects that now
        // exist.
        if (Props.getTopomgrGuidAliasing())
        	updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        
        // May be null when the final lookup inside the recursive persistJdo found no
        // RealServerJdo. That case has already been logged as an error.
        return jdo;
    }
    

    /**
     * Recursive form used for this object and, through persistOther, for objects it references.
     * guidMap, processedObjs, updateMap and stknGuidMap are shared across the whole recursion, so
     * each step sees what earlier steps queued. It returns the RealServerJdo that updateMap now
     * holds for this GUID, or null after logging an error.
     */
    public static RealServerJdo persistJdo(
        RealServer obj,
        List guidMap,
        TopologyActionContext ctx,
        java.util.Set processedObjs,
        JdoUpdateMap updateMap,
        java.util.Map stknGuidMap
    ) throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        
        
        // The parent is persisted before this object is looked up. updateJdoByObj then resolves
        // the parent with findJdo against updateMap and expects to find it there.
        try { if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,stknGuidMap); }
        catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
        }
        

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // The lookup checks pending objects in updateMap by top GUID first, then the store by
        // master GUID. A null result means no stored counterpart exists, so a new object is
        // created.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) { 
            
            
            // The top GUID is the one computed for obj itself, and it becomes the new object's
            // GUID.
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj); 
            // Without a top GUID the object cannot be keyed at all, so it is rejected.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            } 
            
            // The constructor already stamps version, pk, runId, priority, contextIp and createdBy
            // from ctx, so only incoming attributes are queued below.
            RealServerJdo jdo = new RealServerJdo(masterGuid, ctx);
            
            
            // stknGuidMap maps each source token to the GUID this object ended up with. Objects
            // without a source token are gathered into one Set of GUIDs under the empty-string
            // key, so that key's value is a Set and the others are Guids.
            try{
            	if(obj.hasSourceToken())
            		stknGuidMap.put(obj.getSourceToken(),masterGuid);
            	else
            	{	
            		// The set is taken out, added to, removed and put back under the same key. The
            		// result is the same Set object holding one more GUID.
            		if(stknGuidMap.containsKey(""))
            		{
            			Set s = (Set)stknGuidMap.get("");
            			s.add(masterGuid);
            			stknGuidMap.remove("");
            			stknGuidMap.put("", s);
            		}
            		else
            		{
            			Set s = new HashSet();
            			s.add(masterGuid);
            			stknGuidMap.put("", s);
            		}
            	}
			}catch(AttributeNotSetException e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
			}
            
            
            
            // This is registered before its attributes are applied. Lookups reached from
            // updateJdoByObj, and the findJdo at the end of this method, then find it in updateMap
            // under its GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // A brand-new object takes every incoming value (overwrite true). With updateNow
            // false, changes are only queued in updateMap and the fields themselves stay untouched
            // until updatePersistentStore.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap, false, true);
        } else {
            // A no-op entry still registers existingJdo in updateMap. Later findJdo calls in this
            // pass then find it by GUID before any store query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // This is the same source-token bookkeeping as for a new object, but it records the
            // GUID of the stored object.
            try{
            	if(obj.hasSourceToken())
            		stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
            	else
            	{	
            		// Repeats the empty-key bookkeeping from the new-object branch. For example,
            		// two token-less objects with GUIDs G1 and G2 leave the "" key mapped to the
            		// set {G1, G2}.
            		if(stknGuidMap.containsKey(""))
            		{
            			Set s = (Set)stknGuidMap.get("");
            			s.add(existingJdo.getGuid());
            			stknGuidMap.remove("");
            			stknGuidMap.put("", s);
            		}
            		else
            		{
            			Set s = new HashSet();
            			s.add(existingJdo.getGuid());
            			stknGuidMap.put("", s);
            		}
            	}
			}catch(AttributeNotSetException e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
			}
			
            
            // An existing object takes incoming values when it is deleted or when the request
            // priority number is less than or equal to the stored one. With stored 5 and request
            // 3, overwrite is true and priority is lowered to 3. With request 5, overwrite is
            // still true but priority stays. With request 7, overwrite is false and only
            // attributes still null on the stored object are filled.
            boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // Undeleting is queued rather than applied here, so the stored flag changes only when
            // updatePersistentStore runs.
            if (existingJdo.getDeleted())
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // Priority is only ever lowered, and only on a strict improvement. An equal priority
            // leaves the stored value alone.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            
            // There are three cases. The stored object is a RealServerJdo or a subclass, so it is
            // updated in place. It is a superclass of RealServerJdo, so it is replaced by a
            // RealServerJdo with the same GUID and pk. Or it is an unrelated class, so it is
            // marked deleted and a new RealServerJdo is built under the same GUID.
            if (RealServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((RealServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, false, overwrite);
                // runId is refreshed only in this branch. The morph and replace branches get it
                // from the constructor.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            } else if(existingJdo.getClass().isAssignableFrom(RealServerJdo.class)) {
                
                // Reached when the stored object is an instance of a superclass of RealServerJdo,
                // for example a plain BaseJdo subclass, matched by GUID.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());


                // Declared outside the try so it is in scope for the copy, morph and update calls
                // below.
                RealServerJdo jdo = null;
                try {
                    // The constructor stamps the current version, runId and priority. The stored
                    // object's own values for these are not carried over, because copyJdo skips
                    // them.
                    jdo = new RealServerJdo(existingJdo.getGuid(), ctx);
                    // The replacement keeps the stored pk instead of the one the constructor
                    // derives, so it occupies the same persistent identity.
                    jdo.setPk(existingJdo.getPk());
                } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable)ex);
                    // The stored object has no usable GUID here, so it cannot be morphed and the
                    // persist fails.
                    throw new MissingKeyException();
                }
                // The copy must run before morphJdo and before updateJdoByObj. Stored values land
                // first and the incoming values are then applied on top, subject to overwrite.
                existingJdo.copyJdo(jdo,updateMap);
                
                morphJdo(existingJdo, jdo,updateMap);
                
                // Uses the overwrite value computed from the stored object's priority and deleted
                // flag, not the replacement's fresh values.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, false, overwrite);
            } else {    
                // Reached when the stored class is neither a superclass nor a subclass of
                // RealServerJdo.
                log_.debug("Want class RealServerJdo, got " + existingJdo.getClass().getName());
            	
                // The old object is only flagged deleted through updateMap. The new one reuses its
                // GUID.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    // Unlike the new-object branch, this object is not added to updateMap before
                    // updateJdoByObj runs. It enters updateMap only through the entries that
                    // updateJdoByObj queues.
                    RealServerJdo jdo = new RealServerJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap,stknGuidMap, false, overwrite);
                } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                    // Only logged. The final findJdo below then decides what this method returns.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), (Throwable)ex);
                }
            }
        }
        // The method looks the object up again so that it returns whatever updateMap now holds for
        // this GUID. findJdoTest runs only for its logging, and its result is discarded.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A pending or stored object of another class yields null here, which triggers the
        // diagnostic lookup.
        RealServerJdo objToReturn = (foundJdo instanceof RealServerJdo) ? (RealServerJdo)foundJdo : null;
        if ((objToReturn == null) || (!(objToReturn instanceof RealServerJdo))) {
        	// Runs the logging matchers so that each rejected candidate leaves an error entry that
        	// explains the miss.
        	findJdoTest(obj, ctx, updateMap);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RealServerJdo" }));
        }
        // The same object the caller will find in updateMap, whether it is new, updated in place
        // or a morph target.
        return objToReturn;
    }
    

    /**
     * Returns the source-token map filled by this persist. Each token maps to a Guid, and the
     * empty-string key holds a Set of Guids for objects that had no token.
     */
    public static java.util.Map persistJdo2(
        RealServer obj,
        TopologyActionContext ctx
    ) throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException {
        // Starts empty and is filled by the recursive persist with every token-to-GUID entry,
        // including those of referenced objects that share the map.
        java.util.Map stknGuidMap = new HashMap();
        
        // The returned RealServerJdo is dropped, because callers of this method only want the
        // token map.
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }
    

    /**
     * Returns null for an object without a GUID, or with a GUID that cannot be read. Otherwise the
     * alias-aware lookup by Guid below runs.
     */
    public static BaseJdo getJdoByGuid(RealServer obj,TopologyActionContext ctx)
    {
    	try{
    		// hasGuid is checked first so that getGuid is only called on objects that claim a
    		// GUID.
    		if(obj.hasGuid() && obj.getGuid()!=null)
    			return getJdoByGuid(obj.getGuid(),ctx);
    		else
    			return null;
    	}
    	catch(AttributeNotSetException e){
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
    		return null;
    	}
    }
    
    /**
     * This resolves obj to its stored object by GUID only; pending objects in updateMap are not
     * searched here. GUID computation and query failures are logged and give null, and only a
     * missing top GUID throws.
     */
    public static BaseJdo getJdo(
            RealServer obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap
    ) throws com.ibm.cdb.topomgr.MissingKeyException{
    	
    	// Computes the same candidate GUIDs as persistJdo, but without alias correlation, so only
    	// GUIDs already known as masters reach the store query.
    	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        try {
        	// dependencyMap is filled as a side effect and discarded.
        	guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch(Throwable e) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
        	return null;
        }
        
        // A known master GUID means a stored object may exist. A top GUID alone means the object
        // is new. Having neither means the object has no key.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	Guid g = BaseJdo.getTopGuid(guidMap, obj);
        	if (g == null)
        		throw new MissingKeyException();
        	return null; // only a top GUID is known: the store is not searched
        }
        
        try {
        	// Master GUIDs are stored directly, so no alias resolution is needed before the query.
        	return getJdoByGuidInternal(masterGuid,ctx);
        }
        catch(Throwable e) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),e);
        	return null;
        }
    }
    

    /**
     * An alias GUID is first resolved to its master, because stored objects are keyed by master
     * GUID. Unknown aliases and any failure give null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        // Declared before the try so the master lookup and the query share one exception handler.
        Guid master;
        try {
            // Resolves an alias to its master GUID. A GUID that has no master entry gives null
            // here.
            master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo not found : " + guid);
                return null;
            }
            // The query filter also pins the context version, so a master stored only in another
            // version is not found.
            return getJdoByGuidInternal(master,ctx);
        } catch(Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),e);
        }
        return null;
        
    }
    

    /**
     * Finds the object with this exact GUID in the context's version. It gives null when none is
     * found or when the query fails; it never throws.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        // Any exception from building or running the query is caught below, so callers only ever
        // see null for a miss.
        try {
            
            
            // The GUID is bound as a query parameter, while the context version is concatenated
            // into the filter as a number. The guid_ and version_ field names here must match the
            // persistent fields.
            String filter = "guid_ == param1 && " +
                "version_ == " + ctx.getVersion();
            
                            
            // Vector is used as a plain List. The parameter order must match the single parameter
            // declared in paramDecl.
            List paramList = new Vector();
            paramList.add(guid.toString());
            // Declares param1 as a String, so the GUID is bound in its string form, matching how
            // guid_ is stored.
            String paramDecl = "java.lang.String param1";

            // Restricted to RealServerJdo in the persistence manager taken from ctx.
            BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, RealServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.net.vip.RealServer found : " + guid);
                return result;
            } else {
                // A miss is logged only at debug level, so routine lookups of new objects do not
                // flood the error log.
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo not found - " + filter);
            }
        } catch(Exception e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),e);
        }
        return null;
    }


    
    /**
     * Pending objects in updateMap are searched before the store, so objects queued earlier in the
     * same persist are found before they are written. Entries with no GUID are logged and skipped.
     */
    public static BaseJdo findJdo(
        RealServer obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException{
       	
       	
       	
       	// Only the top GUID identifies pending objects. Master GUIDs are used only for the store
       	// query below.
       	Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Every pending object is checked whatever its class, so a pending object of another class
        // with the same GUID is returned. persistJdo then decides whether to update, morph or
        // replace it.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (!j.getGuid().equals(guid))
                    continue;
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch(com.seldelor.platform.model.AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
            }
        }
        
        // Only a master GUID is looked up in the store. When only the top GUID is known, the
        // object is treated as not yet stored.
        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        // Such an object has no stored counterpart yet, so null tells persistJdo to create it.
        if (masterGuid == null)
        	return null;
        return getJdoByGuidInternal(masterGuid,ctx);
    }
    

    /**
     * Matches on natural keys through findSpecificJdo instead of using precomputed GUID results.
     * The guidMap form above is the one persistJdo uses.
     */
    public static BaseJdo findJdo(
        RealServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException {
        
        // Records the failure so that a MissingKeyException is thrown outside the try, carrying
        // the model class name.
        boolean missingKey = false;
    
        // A MissingKeyException from the lookup is turned into one carrying the model class name.
        // Any other result passes through.
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } catch(MissingKeyException mkex) {
            
            // The original exception's message is dropped and replaced by the model class name.
            missingKey = true;
        }
    
        if (missingKey)
           
            throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.RealServer");
    
        return null;
    }
    
    

    /**
     * This matches obj on its natural keys (realPort, parent, mappedIpAddress) against pending
     * RealServerJdos first, then falls back to the GUID lookup in getJdo.
     */
    public static BaseJdo findSpecificJdo(
        RealServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws MissingKeyException{

        // Reused for each pending entry examined in the loop.
        BaseJdo j;
        // Declared outside the try so the finally block can clear it.
        Map objKeys = null;
        try
        {
	        Set updatedJdos = updateMap.getJdos();
	        Iterator iter;
	        
	        // Resolves the parent and mapped address to persistent objects once, so the loop
	        // compares references instead of resolving them again for each candidate.
	        objKeys = getJdoKeys(obj, ctx, updateMap);
	
	
	        iter = updatedJdos.iterator();
	        while(iter.hasNext()) {
	            j = (BaseJdo)iter.next();
	            // Only RealServerJdo entries are candidates. The first match in the set's
	            // iteration order is returned.
	            if ((j instanceof RealServerJdo) && ((RealServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
	                return j;
	        }
	
	
	
	        
	        
		        
	        
	        
	        
	        // getJdo may throw MissingKeyException when obj has no top GUID. The finally block
	        // still clears the key map.
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
		    if (jdo != null)
		        return jdo;

        }
        finally
        {
        	// The key map is cleared on every exit path, including when an exception propagates.
        	if (objKeys != null)
            {
            	// Clearing the map drops the references to resolved parent and address objects as
            	// soon as the search ends.
            	objKeys.clear();
            	objKeys = null;
            }
        }
        return null;
    }
    

    /**
     * The same search as findJdo but through the logging matchers, so each rejected candidate
     * leaves error entries. persistJdo calls it only when its final lookup fails, and ignores the
     * result.
     */
    public static BaseJdo findJdoTest(
        RealServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws com.ibm.cdb.topomgr.MissingKeyException {
        
        {
            // Any MissingKeyException from the lookup propagates unchanged, unlike in findJdo.
            BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
    
        return null;
    }
    

    /**
     * Resolves keys inside each comparison instead of computing them once, so a parent or address
     * is looked up again for every candidate.
     */
    public static BaseJdo findSpecificJdoTest(
        RealServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws com.ibm.cdb.topomgr.MissingKeyException {
    
        // Scans the same pending objects as findSpecificJdo, in the same iteration order.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof RealServer)
            	if (((RealServerJdo)j).sameJdoTest(obj, ctx, updateMap))
            		return j;
        }

        
        
        
        
        
        // Falls back to the GUID lookup in getJdo, which may throw MissingKeyException when obj
        // has no top GUID.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;

        return null;
    }
    

    /**
     * All three keys must be present in objKeys and equal to this object's latest value. A missing
     * key on the incoming side counts as a mismatch, so partial keys never match.
     */
    public boolean sameJdo(
        RealServer obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) {
        
        // Set by the first failing key, after which the later checks are skipped.
        boolean notSame = false;
        
        
        // For example, with incoming keys realPort 80, parent P and address A, a candidate with
        // port 80, parent P and address A matches. A candidate whose queued realPort update says
        // 81 fails at this first check, even if its field still holds 80.
        if (!notSame) {
            // objKeys holds a boxed Integer, and equals compares by value, so two separately boxed
            // 80s match.
            if (objKeys.get("realPort") != null)
                {
                    Integer objVal = (Integer)objKeys.get("realPort");
                    // findLatestValue lets a change queued in updateMap take precedence over the
                    // field, so a pending update to realPort is compared, not the stored value.
                    Integer jdoVal = (Integer)findLatestValue(this, "realPort", realPort_, updateMap);
                    // A candidate without a port never matches, even if the incoming port is set.
                    if ((jdoVal == null) || (!jdoVal.equals(objVal))) {
                        notSame = true;
                    }
                }
            else
                notSame = true;
        }
	        
        if (!notSame) {
            // The key is read as "parentRealServer", which must match the name getJdoKeys uses.
            // The latest-value lookup uses the attribute name "parent", which must match the name
            // used in JdoParentUpdate.
            if (objKeys.get("parentRealServer") != null)
                {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentRealServer");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentRealServer_, updateMap);
                    // jdoCompare decides whether the two persistent references are the same
                    // object. A null incoming key never reaches it, because the outer null test
                    // marks it a mismatch first.
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
            else
                notSame = true;
        }
	        
        if (!notSame) {
            if (objKeys.get("mappedIpAddress") != null)
                {
                    // The key holds the IpAddressJdo resolved by getJdoKeys, so the addresses are
                    // compared as persistent objects, not as model values.
                    BaseJdo objVal = (BaseJdo)objKeys.get("mappedIpAddress");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "mappedIpAddress", mappedIpAddress_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                }
            else
                notSame = true;
        }
	    
        
        
        // True only when all three keys are present and equal.
        if (!notSame)
            return true;
        return false;
    }
    

    /**
     * This is the logging form of sameJdo. Attributes absent on obj are skipped instead of failing
     * the match, and each mismatch or unreadable attribute is logged with a stack trace.
     */
    public boolean sameJdoTest(
        RealServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) throws com.ibm.cdb.topomgr.MissingKeyException{
    
        // Set by the first failing check. Each later check runs only while it is still false, so
        // at most one attribute is reported per call.
        boolean notSame = false;
    
        
        if (!notSame) {
            try {
                if (obj.hasRealPort())
                    {
                        // Read from obj directly rather than from a precomputed key map, which is
                        // why failures can reach the catch below.
                        int objVal = obj.getRealPort();
                        Integer jdoVal = (Integer)findLatestValue(this, "realPort", realPort_, updateMap);
                        // Compares an unboxed int. A candidate with no port stored, or no queued
                        // port, counts as a mismatch.
                        if ((jdoVal == null) || (jdoVal.intValue() != objVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", jdoVal, new Integer(objVal) }), new Exception());
                        }
                    }
            } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", "realPort" }), new Exception());
                    // A port that claims to be set but cannot be read counts as a mismatch.
                    notSame = true;
            }
        }
        	    
        try {
            if (!notSame && obj.hasParent())
                {
                    // The parent is resolved on every call through the VipFunctionJdo key lookup,
                    // rather than taken from a map as in sameJdo.
                    BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentRealServer_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", jdoVal, objVal }), new Exception());
                    }
                }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", "parent" }), new Exception());
                notSame = true;
        }
        	    
        try {
            if (!notSame && obj.hasMappedIpAddress())
                {
                    // The address is resolved the same way through IpAddressJdo's key lookup. A
                    // MissingKeyException from it is not caught here and reaches the caller.
                    BaseJdo objVal = IpAddressJdo.findJdo(obj.getMappedIpAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "mappedIpAddress", mappedIpAddress_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", jdoVal, objVal }), new Exception());
                    }
                }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", "mappedIpAddress" }), new Exception());
                notSame = true;
        }
            
        
        
        // True when no checked attribute disagreed. An obj with none of the three set matches
        // every candidate.
        if (!notSame)
            return true;
        return false;
    }
    

    /**
     * Keys are added only for attributes obj has set. Read and lookup failures are logged and the
     * key is left out. A referenced object that is not found is stored as a null value, which
     * sameJdo treats the same as a missing key.
     */
    public static Map getJdoKeys(
        RealServer obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap
    ) {
        // Keys use the names sameJdo reads: "realPort", "parentRealServer" and "mappedIpAddress".
        Map keys = new HashMap(13);
    
        
        try {
            // The port is boxed so that sameJdo can compare it with the Integer held by a
            // candidate.
            if (obj.hasRealPort())
                keys.put("realPort", new Integer(obj.getRealPort()));
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", "realPort" }), new Exception());
        }
            
        

	        
        try {
        	if (obj.hasParent())
        	{
        		// The parent is resolved through the VipFunctionJdo lookup, so the key is the
        		// persistent parent object, compared by identity through jdoCompare.
        		BaseJdo bj = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
        	    // The key name must equal the one sameJdo reads. If the parent is found nowhere,
        	    // the key is put with a null value.
        	    keys.put("parentRealServer", bj);
        	}
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", "parent" }), new Exception());
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            
            // A parent without a key is logged and left out, which makes sameJdo reject every
            // candidate for this obj.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)mkex);
        }
            
        

	        
        try {
        	if (obj.hasMappedIpAddress())
        	{
        		BaseJdo bj = IpAddressJdo.findJdo(obj.getMappedIpAddress(), ctx, updateMap);
        	    // As with the parent, a lookup that finds nothing leaves a null value under the
        	    // key, and sameJdo treats it as a mismatch.
        	    keys.put("mappedIpAddress", bj);
        	}
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.RealServer", "mappedIpAddress" }), new Exception());
        } catch(com.ibm.cdb.topomgr.MissingKeyException mkex) {
            
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)mkex);
        }
            
        
        
    
        // A fresh map for each call. findSpecificJdo clears it when it is done.
        return keys;
    }
    

    /**
     * Both objects need a realPort and a mappedIpAddress. Null on either side gives false. Ports
     * must be equal, and the addresses are compared with IpAddressJdo.similarJdo.
     */
    public boolean similarJdo(RealServerJdo obj) {
        // For example, ports 80 and 80 with similar addresses give true, while ports 80 and 8080
        // give false without the addresses being compared.
        if (obj == null)
            return false;
        
        
        
        // Set by the first failing check, after which the remaining checks are skipped.
        boolean notSimilar = false;
        
        
        if (!notSimilar) {
            if ((realPort_ == null) || (obj.realPort_ == null))
                notSimilar = true;
            else {
                if (!realPort_.equals(obj.realPort_))
                    notSimilar = true;
            }
        }
        	    
        if (!notSimilar) {
            if ((mappedIpAddress_ == null) || (obj.mappedIpAddress_ == null))
                notSimilar = true;
            else {
                // Delegates address similarity to IpAddressJdo, whose rules are defined in that
                // class.
                if (!mappedIpAddress_.similarJdo(obj.mappedIpAddress_))
                    notSimilar = true;
            }
        }
            

        
        // Reports the result as a plain boolean once both checks have run or been skipped.
        if (!notSimilar) return true;
        return false;
    }
    

    
    /**
     * Copies obj's attributes onto this object as updates queued in updateMap. With overwrite
     * false, only fields still null here are filled. updateNow true also assigns the fields at
     * once, but every call in this class passes false. Referenced addresses are persisted
     * recursively through persistOther, and any exception is logged and rethrown as a
     * MissingKeyException.
     */
    public void updateJdoByObj(
        RealServer obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        boolean updateNow,
        boolean overwrite
    ) throws com.ibm.cdb.topomgr.MissingKeyException{

        // An object already handled in this persist pass is skipped, which stops repeated work and
        // endless recursion through referenced objects.
        if (processedObjs.contains(obj))
            return;

        // A single outer handler around all attribute blocks. The inner catches handle only
        // AttributeNotSetException for each attribute.
        try {
        
	        String bidiFormat = null;
	        // The format is taken from this object's stored value, then from the request, and then
	        // from a fixed default. The chosen format and the flag are written onto the incoming
	        // obj, so the caller's object is changed.
	        if (hasBidiFormat()) bidiFormat = getBidiFormat();
	        else bidiFormat = ctx.getRequestContext().getBidiFormat();
	        if (bidiFormat == null) bidiFormat = "ILYNN";
	        // The request's flag, not obj's, decides below whether string values go through the
	        // BiDi transformation. The transformation runs only when this flag is not 3.
	        int bidiFlag = ctx.getRequestContext().getBidiFlag();
	        obj.setBidiFormat(bidiFormat);
	        obj.setBidiFlag(3);
        
	        try { 
	            if (obj.hasParent())
	                {
	                    // The parent is only looked up here, not persisted, because persistJdo has
	                    // already persisted it.
	                    VipFunctionJdo parentJdo = (VipFunctionJdo)VipFunctionJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
	                    if (parentJdo != null)
	                        {
	                            // The parent link is queued on every call, regardless of
	                            // overwrite. Only the immediate field assignment is guarded.
	                            updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
	                            // Only relevant when updateNow is true. An existing parent is
	                            // replaced only under overwrite.
	                            if ((parentRealServer_ == null || overwrite) && updateNow) {
	                                log_.debug("Updating Now parentRealServer");
	                                parentRealServer_ = parentJdo;
	                            }
	                        }
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        
	        try {
	            if (obj.hasMappedIpAddress())
	                {
	                    // The mapped address is persisted recursively before being linked. The
	                    // link is recorded with the Virtualizes relation class.
	                    IpAddressJdo bj = (IpAddressJdo)persistOther(obj.getMappedIpAddress(), guidMap, ctx, processedObjs,updateMap,stknGuidMap);
	                    // The address is persisted even when overwrite blocks the link, so a
	                    // referenced address is still stored or updated on its own.
	                    if (mappedIpAddress_ == null || overwrite)
	                    {
	                    	updateMap.add(this, new JdoObjectUpdate(this, "mappedIpAddress", bj, false,
	                    			com.seldelor.platform.model.topology.relation.Virtualizes.class, false));
	                        if (updateNow) {
	                        	mappedIpAddress_ = (IpAddressJdo)bj;
	                        }
	                    }
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	        	    
	        
	        try {
	        	// With overwrite false, a stored realPort of 80 and an incoming 8080 queue
	        	// nothing, so 80 stays.
	        	if (obj.hasRealPort())
	            	if (realPort_ == null || overwrite)
	                {
	                    // Queues a boxed copy. The field itself changes only when
	                    // updatePersistentStore applies the update, or at once when updateNow is
	                    // true.
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "realPort", new Integer(obj.getRealPort())));
	                    if (updateNow)
	                        realPort_ = new Integer(obj.getRealPort());
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        
	        // From here on, a nested call with the same obj returns at once. Calls made above this
	        // line through persistOther could still enter it.
	        processedObjs.add(obj);        
	        
	        // The weight is a plain number, so it is neither purified nor transformed.
	        try {
	            if (obj.hasLoadBalancingWeight())
	                if (loadBalancingWeight_ == null || overwrite)
	                {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "loadBalancingWeight", new Integer(obj.getLoadBalancingWeight())));
	                    if (updateNow)
	                        loadBalancingWeight_ = new Integer(obj.getLoadBalancingWeight());
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        
	        try {
	            if (obj.hasIMask())
	                {
	                    // The IMask address is persisted the same way as the mapped address but
	                    // linked with the Uses relation class.
	                    IpAddressJdo bj = (IpAddressJdo)persistOther(obj.getIMask(), guidMap, ctx, processedObjs, updateMap,stknGuidMap);
	                    if (IMask_ == null || overwrite)
	                    {
	                    	updateMap.add(this, new JdoObjectUpdate(this, "IMask", bj, false, 
	                    			com.seldelor.platform.model.topology.relation.Uses.class,false));
	                    		
	                        if (updateNow)
	                        	IMask_ = (IpAddressJdo)bj;
	                    }
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	        	    
	        try {
	            // Purification comes before the BiDi transformation, and the transformed text is
	            // what gets queued and assigned.
	            if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
	                {
	                    String strVal = purifyString(obj.getManagedSystemName(), 192);
	                    // Tests the request's flag, captured before obj's flag was forced to 3,
	                    // together with obj's format.
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf ofmanagedSystemName");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
	                    if (updateNow)
	                        managedSystemName_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            // Follows the same purify-then-transform sequence as managedSystemName, under the
	            // same flag condition.
	            if (obj.hasContextIp() && (contextIp_ == null || overwrite))
	                {
	                    String strVal = purifyString(obj.getContextIp(), 192);
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf ofcontextIp");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
	                    if (updateNow)
	                        contextIp_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        
	        // objectType is always queued, whatever overwrite says, and a read failure is ignored
	        // without logging.
	        try {
	            if (obj.hasObjectType())
	            	{
	                updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
	                if (updateNow)
	                    objectType_ = obj.getObjectType();
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            
	        }
	            
	        try {
	            // The format string itself also goes through the transformation when the flag
	            // allows, with itself as the format argument.
	            if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
	                {
	                    String strVal = purifyString(obj.getBidiFormat(), 192);
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf ofbidiFormat");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
	                    if (updateNow)
	                        bidiFormat_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            // Uses the same purify, transform and queue steps with the 192 limit as the other
	            // short strings.
	            if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
	                {
	                    String strVal = purifyString(obj.getCDMSource(), 192);
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf ofCDMSource");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
	                    if (updateNow)
	                        CDMSource_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            // The label follows the same sequence. Like the other strings, an empty but
	            // non-null label still counts as set.
	            if (obj.hasLabel() && (label_ == null || overwrite))
	                {
	                    String strVal = purifyString(obj.getLabel(), 192);
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf oflabel");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
	                    if (updateNow)
	                        label_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            // The numeric flag is neither purified nor transformed, only boxed and queued.
	            if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
	                {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
	                    if (updateNow)
	                        bidiFlag_ = new Integer(obj.getBidiFlag());
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            if (obj.hasDescription() && (description_ == null || overwrite))
	                {
	                    // description goes through purifyBlob with no length argument, unlike the
	                    // short strings that use purifyString with 192.
	                    String strVal = purifyBlob(obj.getDescription());
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf ofdescription");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
	                    if (updateNow)
	                        description_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            // A numeric attribute with no string handling, queued as a boxed Integer.
	            if (obj.hasAdminState() && (adminState_ == null || overwrite))
	                {
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
	                    if (updateNow)
	                        adminState_ = new Integer(obj.getAdminState());
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        try {
	            // The stored token is purified and possibly transformed, while stknGuidMap in
	            // persistJdo is keyed by obj's raw token.
	            if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
	                {
	                    String strVal = purifyString(obj.getSourceToken(), 192);
	                    if (obj.hasBidiFormat() && bidiFlag != 3)
	                        {
	                            log_.debug("BiDi Transf ofsourceToken");
	                            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
	                        }
	                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
	                    if (updateNow)
	                        sourceToken_ = strVal;
	                }
	        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), (Throwable)ex);
	        }
	            
	        
	        
        } catch (Exception ex) {
            // A MissingKeyException from a nested persistOther or findJdo keeps its own message.
            // Any other exception, runtime failures included, is wrapped with the Jdo.E.3 message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), (Throwable)ex);
            if (ex instanceof com.ibm.cdb.topomgr.MissingKeyException) {
                throw (com.ibm.cdb.topomgr.MissingKeyException)ex;
            }
            else {
                throw new com.ibm.cdb.topomgr.MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }
    

    
    /**
     * Copies this object's non-null field values onto a RealServerJdo target. persistJdo calls it
     * in the morph branch, so stored values land on the replacement before incoming ones are
     * applied.
     */
    @Override
    public void copyJdo(
        BaseJdo copyToJdo,
        JdoUpdateMap updateMap
    ) {
        // A target of another class is logged and left untouched.
        if (!(copyToJdo instanceof RealServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
    
        // The instanceof test above makes this cast always succeed.
        RealServerJdo jdo = (RealServerJdo) copyToJdo;
        // Only non-null fields are copied, so the target keeps its own values where this object
        // has none. version, pk, deleted, runId and priority are never copied.
        try {
            // The parent and mapped address pass through updateMap.checkForMorphTarget, which may
            // return a different object. IMask is copied as it is.
            if (parentRealServer_ != null)
                jdo.parentRealServer_ = (VipFunctionJdo)(updateMap.checkForMorphTarget(parentRealServer_));
            if (mappedIpAddress_ != null)
                jdo.mappedIpAddress_ = (IpAddressJdo)(updateMap.checkForMorphTarget(mappedIpAddress_));
            if (realPort_ != null)
                jdo.realPort_ = realPort_;
            if (loadBalancingWeight_ != null)
                jdo.loadBalancingWeight_ = loadBalancingWeight_;
            if (IMask_ != null)
                jdo.IMask_ = IMask_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (contextIp_ != null)
                jdo.contextIp_ = contextIp_;
            if (createdBy_ != null)
                jdo.createdBy_ = createdBy_;
            if (objectType_ != null)
                jdo.objectType_ = objectType_;
            if (bidiFormat_ != null)
                jdo.bidiFormat_ = bidiFormat_;
            if (CDMSource_ != null)
                jdo.CDMSource_ = CDMSource_;
            if (label_ != null)
                jdo.label_ = label_;
            if (bidiFlag_ != null)
                jdo.bidiFlag_ = bidiFlag_;
            if (description_ != null)
                jdo.description_ = description_;
            // Copying guid_ leaves the target with this object's GUID string even if it was built
            // with a different one.
            if (guid_ != null)
                jdo.guid_ = guid_;
            if (adminState_ != null)
                jdo.adminState_ = adminState_;
            // The modification time is copied, so a morph target keeps the stored time instead of
            // the time from its constructor.
            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            if (displayName_ != null)
                jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;
        } catch(Exception ex) {
            // A failure partway leaves the fields copied so far in place on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    

    /**
     * This method and the three below have empty bodies, so this class clears and deletes no
     * references when an object is removed.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        
    }
    

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    	
    }
    

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        
    }
    

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
    	
    }
    

    /**
     * Restoring only clears deleted_. No field or reference is touched.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) { 
        undelete();
    }
    

    /**
     * A fresh refMap per top-level comparison, so pairs seen in an earlier comparison do not
     * short-circuit this one.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    

    public ObjectCompareResults compareJdo(
        BaseJdo o, 
        boolean includeDynamic, 
        boolean includeDeep,
        TwoDimensionalMap refMap
    ) {
        // A pair already being compared returns an empty result. This stops endless recursion
        // through mutual references in deep comparisons.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);
        ObjectCompareResults results = new ObjectCompareResults(this, o);
            
        // The pair is recorded before any field is compared, so a cycle that leads back to this
        // pair during a deep comparison stops at the check above.
        refMap.put(this, o, results);
        RealServerJdo obj;

        try {
            // If o is not a RealServerJdo, the result has no nested differences.
            obj = (RealServerJdo)o;
        }
        catch(Exception ex) {
            return results;
        }
    
        
        // For each attribute, null against a value is reported with null on that side, and two
        // nulls produce no entry. parent, contextIp, objectType, CDMSource and displayName take no
        // part in the comparison.
        if (loadBalancingWeight_ != null || (obj.loadBalancingWeight_ != null))
            {
                // Each attribute block has the same shape. Null on one side records the value with
                // null on the other, and unequal values record both after a debug line.
                if (loadBalancingWeight_ == null) {
                    results.addNestedResults("loadBalancingWeight",
                        new PrimitiveCompareResults(null, obj.loadBalancingWeight_));
                } else if (obj.loadBalancingWeight_ == null) {
                    results.addNestedResults("loadBalancingWeight",
                        new PrimitiveCompareResults(loadBalancingWeight_, null));
                } else if (!loadBalancingWeight_.equals(obj.loadBalancingWeight_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = loadBalancingWeight");
                    results.addNestedResults("loadBalancingWeight",
                        new PrimitiveCompareResults(loadBalancingWeight_, obj.loadBalancingWeight_));
                }
            }
        // Reference attributes are checked for nulls explicitly, and only differing pairs are
        // logged here.
        if (IMask_ == null && obj.IMask_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = IMask");
            results.addNestedResults("IMask", new ObjectCompareResults(null, obj.IMask_));
        } else if (IMask_ != null && obj.IMask_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = IMask");
            results.addNestedResults("IMask", new ObjectCompareResults(IMask_, null));
        } else if (!(IMask_ == null && obj.IMask_ == null)) {
            // Referenced addresses are compared deeply with the shared refMap. Only non-empty
            // nested results are recorded.
            ObjectCompareResults r = IMask_.compareJdo(obj.IMask_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("IMask", r);
        }
        
        
        if (mappedIpAddress_ == null && obj.mappedIpAddress_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = mappedIpAddress");
            results.addNestedResults("mappedIpAddress", new ObjectCompareResults(null, obj.mappedIpAddress_));
        } else if (mappedIpAddress_ != null && obj.mappedIpAddress_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = mappedIpAddress");
            results.addNestedResults("mappedIpAddress", new ObjectCompareResults(mappedIpAddress_, null));
        } else if (!(mappedIpAddress_ == null && obj.mappedIpAddress_ == null)) {
            ObjectCompareResults r = mappedIpAddress_.compareJdo(obj.mappedIpAddress_, includeDynamic, includeDeep, refMap);
            if (!r.isEmpty())
                results.addNestedResults("mappedIpAddress", r);
        }
        
        
        // Ports are compared as Integer values with equals, not by reference.
        if (realPort_ != null || (obj.realPort_ != null))
            {
                if (realPort_ == null) {
                    results.addNestedResults("realPort",
                        new PrimitiveCompareResults(null, obj.realPort_));
                } else if (obj.realPort_ == null) {
                    results.addNestedResults("realPort",
                        new PrimitiveCompareResults(realPort_, null));
                } else if (!realPort_.equals(obj.realPort_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = realPort");
                    results.addNestedResults("realPort",
                        new PrimitiveCompareResults(realPort_, obj.realPort_));
                }
            }
        if (managedSystemName_ != null || (obj.managedSystemName_ != null))
            {
                if (managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(null, obj.managedSystemName_));
                } else if (obj.managedSystemName_ == null) {
                    results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, null));
                } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = managedSystemName");
                    results.addNestedResults("managedSystemName",
                        new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                }
            }
        if (createdBy_ != null || (obj.createdBy_ != null))
            {
                if (createdBy_ == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(null, obj.createdBy_));
                } else if (obj.createdBy_ == null) {
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, null));
                } else if (!createdBy_.equals(obj.createdBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = createdBy");
                    results.addNestedResults("createdBy",
                        new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                }
            }
        if (bidiFormat_ != null || (obj.bidiFormat_ != null))
            {
                if (bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(null, obj.bidiFormat_));
                } else if (obj.bidiFormat_ == null) {
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, null));
                } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = bidiFormat");
                    results.addNestedResults("bidiFormat",
                        new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                }
            }
        if (label_ != null || (obj.label_ != null))
            {
                if (label_ == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(null, obj.label_));
                } else if (obj.label_ == null) {
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, null));
                } else if (!label_.equals(obj.label_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = label");
                    results.addNestedResults("label",
                        new PrimitiveCompareResults(label_, obj.label_));
                }
            }
        if (bidiFlag_ != null || (obj.bidiFlag_ != null))
            {
                if (bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(null, obj.bidiFlag_));
                } else if (obj.bidiFlag_ == null) {
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, null));
                } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = bidiFlag");
                    results.addNestedResults("bidiFlag",
                        new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                }
            }
        if (description_ != null || (obj.description_ != null))
            {
                if (description_ == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(null, obj.description_));
                } else if (obj.description_ == null) {
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, null));
                } else if (!description_.equals(obj.description_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = description");
                    results.addNestedResults("description",
                        new PrimitiveCompareResults(description_, obj.description_));
                }
            }
        // The GUID is compared as the stored string, not as a parsed Guid.
        if (guid_ != null || (obj.guid_ != null))
            {
                if (guid_ == null) {
                    results.addNestedResults("guid",
                        new PrimitiveCompareResults(null, obj.guid_));
                } else if (obj.guid_ == null) {
                    results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, null));
                } else if (!guid_.equals(obj.guid_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = guid");
                    results.addNestedResults("guid",
                        new PrimitiveCompareResults(guid_, obj.guid_));
                }
            }
        if (adminState_ != null || (obj.adminState_ != null))
            {
                if (adminState_ == null) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(null, obj.adminState_));
                } else if (obj.adminState_ == null) {
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, null));
                } else if (!adminState_.equals(obj.adminState_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = adminState");
                    results.addNestedResults("adminState",
                        new PrimitiveCompareResults(adminState_, obj.adminState_));
                }
            }
        // Compared with Long.equals, so two saves a millisecond apart count as a difference.
        if (lastModifiedTime_ != null || (obj.lastModifiedTime_ != null))
            {
                if (lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                } else if (obj.lastModifiedTime_ == null) {
                    results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, null));
                } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = lastModifiedTime");
                    results.addNestedResults("lastModifiedTime",
                        new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                }
            }
        if (sourceToken_ != null || (obj.sourceToken_ != null))
            {
                if (sourceToken_ == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(null, obj.sourceToken_));
                } else if (obj.sourceToken_ == null) {
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, null));
                } else if (!sourceToken_.equals(obj.sourceToken_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = sourceToken");
                    results.addNestedResults("sourceToken",
                        new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                }
            }
        // lastModifiedBy is the last attribute compared. No key attribute is skipped, so a diff by
        // GUID alone is still reported.
        if (lastModifiedBy_ != null || (obj.lastModifiedBy_ != null))
            {
                if (lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                } else if (obj.lastModifiedBy_ == null) {
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, null));
                } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo - Diff = lastModifiedBy");
                    results.addNestedResults("lastModifiedBy",
                        new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                }
            }
        
        // An empty result means no differences were found in the compared attributes.
        return results;
    }
    

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)  {
        // Matches any copy of this GUID in a version other than 0, so it reports whether a
        // versioned copy exists alongside the current one.
        String filter = "guid_ == guidParam && version_ != 0";
        // Declares the one String parameter that the filter binds as guidParam.
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // Binds this object's own guid_ string, so the result depends only on the GUID and not on
        // this object's version.
        paramList.add(guid_);
            

        return BaseJdo.runQuerySingle(filter, paramDecl, paramList, RealServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    /**
     * Loads a class by name while the static tables below are initialised. A missing class becomes
     * NoClassDefFoundError, so the class fails to initialise at once.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an empty instance owned by sm and copies the key from oid into pk_. Setting jdoFlags
     * to a non-zero value makes the static field accessors below route reads and writes through
     * the StateManager.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        RealServerJdo result = new RealServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Like the form above but without an object id, so pk_ stays null until the StateManager
     * supplies fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        RealServerJdo result = new RealServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order. A field's index here is its field number, the case label
     * in the switches below, and its offset from jdoInheritedFieldCount. Adding or renaming a
     * persistent field means changing these tables and every switch together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "IMask_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "loadBalancingWeight_", "managedSystemName_", "mappedIpAddress_", "objectType_", "parentRealServer_", "pk_", "priority_", "realPort_", "runId_", "sourceToken_", "version_" };
    /**
     * Parallel to jdoFieldNames. For example, index 1 is IpAddressJdo for IMask_, and index 8 is
     * the primitive boolean type for deleted_.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.Integer"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One entry per field, in the same order as the names. The values are passed to JDOImplHelper
     * as they are.
     */
    private static byte[] jdoFieldFlags = { 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so it is null when passed to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it is 0 and each field number equals the field's index in the tables
     * above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the three tables and a prototype instance built with the no-argument
        // constructor when the class is loaded.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.net.vip.RealServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RealServerJdo());
    }

    /**
     * Equals the length of each field table, 26.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    /**
     * Takes a new value for one field from the StateManager and stores it. Number 20, for example,
     * loads pk_. Numbers outside 0 to 25 after the offset throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // Rejects numbers below the inherited range before the switch is reached.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: IMask_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: loadBalancingWeight_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: mappedIpAddress_ = (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentRealServer_ = (com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 22: realPort_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies the single-field replacement to each number in order. An invalid number stops the
     * loop after earlier fields were already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The mirror of jdoReplaceField. It hands one field's current value to the StateManager with
     * the typed provided call that matches the field's type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, IMask_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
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
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, loadBalancingWeight_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, mappedIpAddress_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentRealServer_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 21: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 22: jdoStateManager.providedObjectField(this, fieldNumber, realPort_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Provides each listed field in order and stops at the first invalid number.
     */
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field straight from another instance by number, without involving a StateManager.
     */
    protected void jdoCopyField(RealServerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: IMask_ = objPC.IMask_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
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
        case 15: loadBalancingWeight_ = objPC.loadBalancingWeight_;
        return;
        case 16: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 17: mappedIpAddress_ = objPC.mappedIpAddress_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentRealServer_ = objPC.parentRealServer_;
        return;
        case 20: pk_ = objPC.pk_;
        return;
        case 21: priority_ = objPC.priority_;
        return;
        case 22: realPort_ = objPC.realPort_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same non-null StateManager, and the checks run before any field
     * is copied. When both are unmanaged, the first check passes and IllegalStateException
     * follows.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        RealServerJdo other = (RealServerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * An unmanaged instance has no persistence manager. getDisplayName relies on this null to skip
     * its write-through.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    /**
     * This and the state queries below answer null or false for an unmanaged instance instead of
     * asking a StateManager.
     */
    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    /**
     * This is the JDO lifecycle state, unrelated to the soft-delete flag reported by getDeleted.
     */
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

    /**
     * Lets the StateManager prepare the instance, for example by loading fields, before
     * writeObject serializes it.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field dirty by name. An unmanaged instance ignores the call.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager. This value decides whether the static accessors
     * read fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so default serialization never carries the manager, and a deserialized copy
     * starts unmanaged.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the static field accessors. Set calls write the field directly at 0, and get calls
     * read it directly at 0 or below.
     */
    protected transient byte jdoFlags;

    /**
     * Synchronized so that two managers cannot be installed at once. A managed instance lets its
     * current StateManager decide on the replacement. An unmanaged one checks
     * JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * Copies pk_, field number jdoInheritedFieldCount + 20, from the supplier into a
     * RealServerJdoKey. An oid of any other type fails the cast.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        RealServerJdoKey o = (RealServerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 20);
    }

    /**
     * Copies the in-memory pk_ into the key directly, without a field supplier.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        RealServerJdoKey o = (RealServerJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * The reverse direction: hands the key's pk_ to the consumer under field number 20.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        RealServerJdoKey o = (RealServerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 20, o.pk_);
    }

    /**
     * Used by jdoNewInstance to set pk_ from an object id before any other field is loaded.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        RealServerJdoKey o = (RealServerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an object id from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new RealServerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new RealServerJdoKey();
    }

    /**
     * Every static read accessor below follows this pattern. With jdoFlags at or below 0, or no
     * StateManager, or a loaded field, the field is read directly. Otherwise the StateManager
     * supplies the value, possibly loading it first.
     */
    public final static java.lang.String jdoGetCDMSource_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Every static write accessor below follows this pattern. With jdoFlags at 0 or no
     * StateManager, the field is written directly. Otherwise the StateManager receives the old and
     * new values so it can record the change.
     */
    public final static void jdoSetCDMSource_(RealServerJdo objPC, java.lang.String val) {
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

    /**
     * This accessor has no jdoFlags test, so a managed instance always consults isLoaded. The same
     * holds for mappedIpAddress_ and parentRealServer_.
     */
    public final static com.seldelor.topomgr.jdo.topology.net.IpAddressJdo jdoGetIMask_(RealServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.IMask_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.IMask_;
        return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.IMask_);
    }

    public final static void jdoSetIMask_(RealServerJdo objPC, com.seldelor.topomgr.jdo.topology.net.IpAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.IMask_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.IMask_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.IMask_, val);
    }

    public final static java.lang.Integer jdoGetadminState_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(RealServerJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static java.lang.Integer jdoGetbidiFlag_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(RealServerJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static java.lang.String jdoGetbidiFormat_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(RealServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(RealServerJdo objPC, String val) {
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

    public final static java.lang.String jdoGetcontextIp_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(RealServerJdo objPC, java.lang.String val) {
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

    public final static String jdoGetcreatedBy_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(RealServerJdo objPC, String val) {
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

    /**
     * The primitive deleted_ is read through getBooleanField, while the boxed fields use
     * getObjectField.
     */
    public final static boolean jdoGetdeleted_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(RealServerJdo objPC, boolean val) {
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

    public final static java.lang.String jdoGetdescription_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(RealServerJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetdisplayName_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(RealServerJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetguid_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(RealServerJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetlabel_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(RealServerJdo objPC, java.lang.String val) {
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

    public final static String jdoGetlastModifiedBy_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(RealServerJdo objPC, String val) {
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
     * getAllAttributes reads lastModifiedTime through this accessor, so that value may come from
     * the StateManager rather than the raw field.
     */
    public final static Long jdoGetlastModifiedTime_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(RealServerJdo objPC, Long val) {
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

    public final static java.lang.Integer jdoGetloadBalancingWeight_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.loadBalancingWeight_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.loadBalancingWeight_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.loadBalancingWeight_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.loadBalancingWeight_);
    }

    public final static void jdoSetloadBalancingWeight_(RealServerJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.loadBalancingWeight_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.loadBalancingWeight_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.loadBalancingWeight_, val);
    }

    public final static java.lang.String jdoGetmanagedSystemName_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(RealServerJdo objPC, java.lang.String val) {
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

    public final static com.seldelor.topomgr.jdo.topology.net.IpAddressJdo jdoGetmappedIpAddress_(RealServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.mappedIpAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.mappedIpAddress_;
        return (com.seldelor.topomgr.jdo.topology.net.IpAddressJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.mappedIpAddress_);
    }

    public final static void jdoSetmappedIpAddress_(RealServerJdo objPC, com.seldelor.topomgr.jdo.topology.net.IpAddressJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.mappedIpAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.mappedIpAddress_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.mappedIpAddress_, val);
    }

    public final static java.lang.String jdoGetobjectType_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(RealServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    public final static com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo jdoGetparentRealServer_(RealServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentRealServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentRealServer_;
        return (com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentRealServer_);
    }

    public final static void jdoSetparentRealServer_(RealServerJdo objPC, com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentRealServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentRealServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentRealServer_, val);
    }

    /**
     * Reads the key field pk_, field number 20, which also feeds RealServerJdoKey.
     */
    public final static String jdoGetpk_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_);
    }

    public final static void jdoSetpk_(RealServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_);
    }

    public final static void jdoSetpriority_(RealServerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 21, objPC.priority_, val);
    }

    public final static java.lang.Integer jdoGetrealPort_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.realPort_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.realPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.realPort_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 22, objPC.realPort_);
    }

    public final static void jdoSetrealPort_(RealServerJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.realPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.realPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.realPort_, val);
    }

    public final static long jdoGetrunId_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(RealServerJdo objPC, long val) {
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

    public final static java.lang.String jdoGetsourceToken_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(RealServerJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(RealServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(RealServerJdo objPC, long val) {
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
        // Writes every non-transient field, so jdoStateManager, jdoFlags and attrPrios_ are left
        // out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so no instance of this class is ever reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Non-string keys are converted with String.valueOf. An Integer 42, for example, becomes the
	 * key "42".
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        // Starts each top-level merge comparison with an empty pair map.
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already compared in this walk gives an empty result, which ends cycles through
        // mutual references.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo checks refMap for this pair itself, so it must run before the pair is put
        // here. Otherwise it would return an empty result at once.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored this same results object for the pair, so this put leaves
        // the map's content unchanged.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Sets only the in-memory value, which is lost when the object is reloaded from the store.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    /**
     * Null unless setAttrPrios was called on this instance.
     */
    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Tests only the transient field, so a freshly loaded object always reports false.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(RealServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws com.ibm.cdb.topomgr.MissingKeyException {
        // attrPriosFromDb is ignored and overwrite is always true, unlike persistJdo's
        // existing-object branch. With a stored realPort of 80 and an incoming 8080, a realPort
        // update to 8080 is queued.
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
