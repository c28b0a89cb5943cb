/*
 * Maps a Memory topology object onto a persistent JDO record and merges incoming Memory objects
 * into stored ones. persistJdo resolves guids through the naming utility and looks for a matching
 * record, first among pending updates in a JdoUpdateMap and then in the store by master guid. It
 * then creates a new record, updates the existing one in place, morphs a superclass record into
 * this class, or replaces a record of an unrelated class. updateJdoByObj turns each attribute the
 * incoming object carries into queued update entries, gated by an overwrite flag derived from
 * priority and deleted state, and updatePersistentStore writes them afterwards. Optional
 * attributes are nullable fields where null means unset, and compareJdo and copyJdo work on them
 * field by field.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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
 * Each optional attribute lives in a nullable boxed or reference field where null means unset: the
 * has-methods test for null and the getters throw AttributeNotSetException instead of returning a
 * default. The bookkeeping fields version_, deleted_, runId_ and priority_ are primitives and
 * always hold a value. Fields are public because copyJdo and compareJdo read and write them
 * directly on another instance.
 */
public class MemoryJdo extends BaseJdo implements Memory {

    /**
     * Shared by all instances; it carries the localized error messages and the debug trace of
     * lookup, morph and update decisions.
     */
    private static Logger log_ = LogFactory.getLogger(MemoryJdo.class);
    /**
     * Returned by getClassName; it names the model interface Memory, not this JDO class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.Memory";

    public String getClassName() { return OBJECT_CLASS_NAME; }

    /**
     * Part of every guid query: getJdoByGuidInternal matches it against the context version, and
     * the constructor combines it with the guid through constructPk.
     */
    public long version_;
    /**
     * Built in the constructor from the guid and context version; when a superclass record is
     * morphed, persistJdo copies the old pk_ onto the new object so both share the key.
     */
    public String pk_;
    /**
     * Soft-delete flag. persistJdo treats a deleted record as always overwritable and queues an
     * update back to false when the same object is persisted again.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record; persistJdo queues a runId update
     * whenever a request with a different run id matches an existing record of this class.
     */
    public long runId_;
    /**
     * Lower values win: a request may overwrite attributes only when its priority is less than or
     * equal to this value, and a strictly lower request priority is queued to replace it.
     */
    public int priority_;
    /**
     * Guid kept in string form; getCmdbSource parses it on every call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed, so it stays null on an object built with the no-arg constructor; getLastModifiedTime
     * unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /**
     * The containing computer system. Update entries and findLatestValue refer to it as parent,
     * while the key map from getJdoKeys holds the matching record under parentMemory.
     */
    public ComputerSystemJdo parentMemory_;
    public Long memorySize_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the Guid; getGuid parses it and turns a format error into
     * AttributeNotSetException.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Owning organizational entity; linked through an Owns relation in updateJdoByObj and compared
     * by recursion in compareJdo.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;
    
    /**
     * Builds a new record for the given guid, or for a freshly generated id when guid is null, and
     * stamps version, run id, priority and context IP from the request. createdBy becomes the
     * session user only for a regular user, otherwise the literal system. Any exception is logged
     * and swallowed, so the object keeps whatever fields were set before the failure.
     */
    public MemoryJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // constructPk reads the guid set just above, so setGuid must come first; swapping the
            // two would make getGuid throw.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Copies the creator set just above, so a new record starts with creator and last
            // modifier equal.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Leaves every field at its Java default: guid_, lastModifiedTime_ and all optional attributes
     * are null, version_, runId_ and priority_ are zero and deleted_ is false.
     */
    public MemoryJdo() {
    }

    public long getVersion() { return version_; }
    public void setVersion(long version) { version_ = version; }

    public String getPk() { return pk_; }
    public void setPk(String pk) { pk_ = pk; }

    public boolean getDeleted() { return deleted_; }
    public void setDeleted(boolean deleted) { deleted_ = deleted; }
    public void delete() { deleted_ = true; }
    
    /**
     * The flag is set before getGuid runs, so when guid_ is unset the record stays marked deleted
     * while AttributeNotSetException reaches the caller and nothing is added to removedGuidSet.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }

    /**
     * Reverses delete; restoreJdo relies on it.
     */
    public void undelete() { deleted_ = false; }

    public long getRunId() { return runId_; }
    public void setRunId(long id) { runId_ = id; }

    public int getPriority() { return priority_; }
    public void setPriority(int priority) { priority_ = priority; }

    /**
     * Returns null when no source is stored, unlike the other getters which throw
     * AttributeNotSetException; a stored string that does not parse is logged and the
     * GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.2", new Object[] {cmdbSource_}));
            throw ex;
        }
    }    
    /**
     * Stores only the string form; a null argument fails on toString.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() { return createdBy_; }
    /**
     * Unboxes the stored time, so it throws NullPointerException on an object whose time was never
     * set, such as one from the no-arg constructor.
     */
    public long getLastModifiedTime() { return lastModifiedTime_.longValue(); }
    public String getLastModifiedBy() { return lastModifiedBy_; }

    public void setCreatedBy(String createdBy) { createdBy_ = createdBy; }
    public void setLastModifiedTime(long time) { lastModifiedTime_ = new Long(time); }
    public void setLastModifiedBy(String lastModifiedBy) { lastModifiedBy_ = lastModifiedBy; }

    /**
     * Generates the name on first read and caches it in displayName_, so later calls return the
     * cached value even if the parent changes. When the object is attached to a persistence
     * manager, the new name is also passed to updatePersistentObjectJdoName for this guid.
     * generateDisplayName needs a parent, so on a record without one this throws
     * AttributeNotSetException.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                    getGuid(), displayName_);
            }
        }
        return displayName_;
    }
    public void setDisplayName(String displayName) { displayName_ = displayName; }
    public boolean hasDisplayName() { return displayName_ != null; }

    /**
     * Pattern used by every optional attribute below: get throws AttributeNotSetException when the
     * field is null, has tests for null, set stores the value and boxes primitives. setParent
     * casts to ComputerSystemJdo, so any other ComputerSystem implementation throws
     * ClassCastException.
     */
    public ComputerSystem getParent() throws AttributeNotSetException { if (parentMemory_ == null) { throw new AttributeNotSetException(); } else { return parentMemory_; } }
    public void setParent(ComputerSystem parent) { parentMemory_ = (ComputerSystemJdo)parent; }
    public boolean hasParent() { return (parentMemory_ != null); }
    public long getMemorySize() throws AttributeNotSetException { if (memorySize_ == null) { throw new AttributeNotSetException(); } else { return memorySize_.longValue(); } }
    public void setMemorySize(long memorySize) { memorySize_ = new Long(memorySize); }
    public boolean hasMemorySize() { return (memorySize_ != null); }
    public String getManagedSystemName() throws AttributeNotSetException { if (managedSystemName_ == null) { throw new AttributeNotSetException(); } else { return managedSystemName_; } }
    public void setManagedSystemName(String managedSystemName) { managedSystemName_ = managedSystemName; }
    public boolean hasManagedSystemName() { return (managedSystemName_ != null); }
    public String getContextIp() throws AttributeNotSetException { if (contextIp_ == null) { throw new AttributeNotSetException(); } else { return contextIp_; } }
    public void setContextIp(String contextIp) { contextIp_ = contextIp; }
    public boolean hasContextIp() { return (contextIp_ != null); }
    public String getObjectType() throws AttributeNotSetException { if (objectType_ == null) { throw new AttributeNotSetException(); } else { return objectType_; } }
    public void setObjectType(String objectType) { objectType_ = objectType; }
    public boolean hasObjectType() { return (objectType_ != null); }
    public String getBidiFormat() throws AttributeNotSetException { if (bidiFormat_ == null) { throw new AttributeNotSetException(); } else { return bidiFormat_; } }
    public void setBidiFormat(String bidiFormat) { bidiFormat_ = bidiFormat; }
    public boolean hasBidiFormat() { return (bidiFormat_ != null); }
    public String getCDMSource() throws AttributeNotSetException { if (CDMSource_ == null) { throw new AttributeNotSetException(); } else { return CDMSource_; } }
    public void setCDMSource(String cdmSource) { CDMSource_ = cdmSource; }
    public boolean hasCDMSource() { return (CDMSource_ != null); }
    public String getLabel() throws AttributeNotSetException { if (label_ == null) { throw new AttributeNotSetException(); } else { return label_; } }
    public void setLabel(String label) { label_ = label; }
    public boolean hasLabel() { return (label_ != null); }
    public int getBidiFlag() throws AttributeNotSetException { if (bidiFlag_ == null) { throw new AttributeNotSetException(); } else { return bidiFlag_.intValue(); } }
    public void setBidiFlag(int bidiFlag) { bidiFlag_ = new Integer(bidiFlag); }
    public boolean hasBidiFlag() { return (bidiFlag_ != null); }
    public String getDescription() throws AttributeNotSetException { if (description_ == null) { throw new AttributeNotSetException(); } else { return description_; } }
    public void setDescription(String description) { description_ = description; }
    public boolean hasDescription() { return (description_ != null); }
    /**
     * Parses guid_ on each call; a malformed string is logged and reported as
     * AttributeNotSetException, so callers see it the same way as a missing guid.
     */
    public Guid getGuid() throws AttributeNotSetException { 
        if (guid_ == null) { 
            throw new AttributeNotSetException(); 
        } else { 
            try {
                return new Guid(guid_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] {guid_}));
                throw new AttributeNotSetException();
            }
        } 
    }
    /**
     * Only the string form is kept; a null Guid fails on toString.
     */
    public void setGuid(Guid guid) { guid_ = guid.toString(); }
    public boolean hasGuid() { return (guid_ != null); }
    public int getAdminState() throws AttributeNotSetException { if (adminState_ == null) { throw new AttributeNotSetException(); } else { return adminState_.intValue(); } }
    public void setAdminState(int adminState) { adminState_ = new Integer(adminState); }
    public boolean hasAdminState() { return (adminState_ != null); }
    public String getSourceToken() throws AttributeNotSetException { if (sourceToken_ == null) { throw new AttributeNotSetException(); } else { return sourceToken_; } }
    public void setSourceToken(String sourceToken) { sourceToken_ = sourceToken; }
    public boolean hasSourceToken() { return (sourceToken_ != null); }
    public int getLevel() throws AttributeNotSetException { if (level_ == null) { throw new AttributeNotSetException(); } else { return level_.intValue(); } }
    public void setLevel(int level) { level_ = new Integer(level); }
    public boolean hasLevel() { return (level_ != null); }
    public int getMajorVersion() throws AttributeNotSetException { if (majorVersion_ == null) { throw new AttributeNotSetException(); } else { return majorVersion_.intValue(); } }
    public void setMajorVersion(int majorVersion) { majorVersion_ = new Integer(majorVersion); }
    public boolean hasMajorVersion() { return (majorVersion_ != null); }
    public int getRelease() throws AttributeNotSetException { if (release_ == null) { throw new AttributeNotSetException(); } else { return release_.intValue(); } }
    public void setRelease(int release) { release_ = new Integer(release); }
    public boolean hasRelease() { return (release_ != null); }
    public int getModifier() throws AttributeNotSetException { if (modifier_ == null) { throw new AttributeNotSetException(); } else { return modifier_.intValue(); } }
    public void setModifier(int modifier) { modifier_ = new Integer(modifier); }
    public boolean hasModifier() { return (modifier_ != null); }
    public String getVersionString() throws AttributeNotSetException { if (versionString_ == null) { throw new AttributeNotSetException(); } else { return versionString_; } }
    public void setVersionString(String versionString) { versionString_ = versionString; }
    public boolean hasVersionString() { return (versionString_ != null); }
    public long getLastLifecycleStateTime() throws AttributeNotSetException { if (lastLifecycleStateTime_ == null) { throw new AttributeNotSetException(); } else { return lastLifecycleStateTime_.longValue(); } }
    public void setLastLifecycleStateTime(long time) { lastLifecycleStateTime_ = new Long(time); }
    public boolean hasLastLifecycleStateTime() { return (lastLifecycleStateTime_ != null); }
    public long getLastAuditTime() throws AttributeNotSetException { if (lastAuditTime_ == null) { throw new AttributeNotSetException(); } else { return lastAuditTime_.longValue(); } }
    public void setLastAuditTime(long time) { lastAuditTime_ = new Long(time); }
    public boolean hasLastAuditTime() { return (lastAuditTime_ != null); }
    public int getLifecycleState() throws AttributeNotSetException { if (lifecycleState_ == null) { throw new AttributeNotSetException(); } else { return lifecycleState_.intValue(); } }
    public void setLifecycleState(int state) { lifecycleState_ = new Integer(state); }
    public boolean hasLifecycleState() { return (lifecycleState_ != null); }
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException { if (primaryOwner_ == null) { throw new AttributeNotSetException(); } else { return primaryOwner_; } }
    /**
     * Like setParent, the cast accepts only OrganizationalEntityJdo instances and throws
     * ClassCastException for others.
     */
    public void setPrimaryOwner(OrganizationalEntity owner) { primaryOwner_ = (OrganizationalEntityJdo)owner; }
    public boolean hasPrimaryOwner() { return (primaryOwner_ != null); }
    public String getAssetID() throws AttributeNotSetException { if (assetID_ == null) { throw new AttributeNotSetException(); } else { return assetID_; } }
    public void setAssetID(String assetId) { assetID_ = assetId; }
    public boolean hasAssetID() { return (assetID_ != null); }
    public String getAssetTag() throws AttributeNotSetException { if (assetTag_ == null) { throw new AttributeNotSetException(); } else { return assetTag_; } }
    public void setAssetTag(String assetTag) { assetTag_ = assetTag; }
    public boolean hasAssetTag() { return (assetTag_ != null); }
    public String getCICategory() throws AttributeNotSetException { if (CICategory_ == null) { throw new AttributeNotSetException(); } else { return CICategory_; } }
    public void setCICategory(String category) { CICategory_ = category; }
    public boolean hasCICategory() { return (CICategory_ != null); }
    public int getLastAuditState() throws AttributeNotSetException { if (lastAuditState_ == null) { throw new AttributeNotSetException(); } else { return lastAuditState_.intValue(); } }
    public void setLastAuditState(int state) { lastAuditState_ = new Integer(state); }
    public boolean hasLastAuditState() { return (lastAuditState_ != null); }

    /**
     * Delegates to the inherited getAll with this class and the context version; excludeSubclass
     * is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, 
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
            MemoryJdo.class, 
            ctx.getVersion(), 
            excludeSubclass, pm);
    }
    /**
     * Same delegation as getAll, adding the run id of the current request as a further argument.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx, boolean excludeSubclass) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
            MemoryJdo.class, 
            ctx.getVersion(), 
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the inherited gcJdo for this class at the context version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(MemoryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a name-to-value map. deleted, version, createdBy, lastModifiedTime and lastModifiedBy
     * are put every time, createdBy and lastModifiedBy possibly as null, while each optional
     * attribute is put only when its has-method is true. Primitive values are boxed. The 13 is
     * only an initial capacity; the map grows as needed.
     */
    public Map getAllAttributes() {
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        // An unset cmdbSource is put as a null value; a malformed one is logged and the key left
        // out.
        try {
             attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try { if (hasParent()) { attributes.put("parent", getParent()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasMemorySize()) { attributes.put("memorySize", new Long(getMemorySize())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasManagedSystemName()) { attributes.put("managedSystemName", getManagedSystemName()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasContextIp()) { attributes.put("contextIp", getContextIp()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        attributes.put("createdBy", getCreatedBy());
        try { if (hasObjectType()) { attributes.put("objectType", getObjectType()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasBidiFormat()) { attributes.put("bidiFormat", getBidiFormat()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasCDMSource()) { attributes.put("CDMSource", getCDMSource()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLabel()) { attributes.put("label", getLabel()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasBidiFlag()) { attributes.put("bidiFlag", new Integer(getBidiFlag())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasDescription()) { attributes.put("description", getDescription()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // hasGuid only tests for null, so this catch still matters: getGuid also throws on a
        // malformed guid string.
        try { if (hasGuid()) { attributes.put("guid", getGuid()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasAdminState()) { attributes.put("adminState", new Integer(getAdminState())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // getLastModifiedTime unboxes, so this line needs lastModifiedTime_ to be set.
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try { if (hasSourceToken()) { attributes.put("sourceToken", getSourceToken()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        // Guarded by hasDisplayName, so collecting attributes never triggers generateDisplayName
        // or its write to the store.
        try { if (hasDisplayName()) { attributes.put("displayName", getDisplayName()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try { if (hasLevel()) { attributes.put("level", new Integer(getLevel())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasMajorVersion()) { attributes.put("majorVersion", new Integer(getMajorVersion())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasRelease()) { attributes.put("release", new Integer(getRelease())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasModifier()) { attributes.put("modifier", new Integer(getModifier())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasVersionString()) { attributes.put("versionString", getVersionString()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLastLifecycleStateTime()) { attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLastAuditTime()) { attributes.put("lastAuditTime", new Long(getLastAuditTime())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLifecycleState()) { attributes.put("lifecycleState", new Integer(getLifecycleState())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasPrimaryOwner()) { attributes.put("primaryOwner", getPrimaryOwner()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasAssetID()) { attributes.put("assetID", getAssetID()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasAssetTag()) { attributes.put("assetTag", getAssetTag()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasCICategory()) { attributes.put("CICategory", getCICategory()); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        try { if (hasLastAuditState()) { attributes.put("lastAuditState", new Integer(getLastAuditState())); } } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        return attributes;
    }
    /**
     * The name consists only of the parent's generated display name passed through purifyString
     * with the limit 192; this record adds nothing of its own. getParent throws
     * AttributeNotSetException when no parent is set, so a parentless record cannot produce a
     * name.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
         String parentName = "";
         if (getParent() != null) {
         parentName = "" + ((BaseJdo)getParent()).generateDisplayName();
         }
         name = name + parentName;
        return purifyString(name, 192);
    }

    /**
     * Starts with an empty source-token map and drops it after the call; persistJdo2 returns that
     * map instead.
     */
    public static MemoryJdo persistJdo(Memory obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

 /**
  * Computes the guid results for the object once, optionally correlates them with stored aliases,
  * builds all pending changes in a fresh JdoUpdateMap through the recursive overload, and only
  * then writes them with updatePersistentStore. updateGuids runs after that write, so the new
  * records exist before their aliases are updated. A failure while computing guids is logged and
  * guidMap stays null, which the recursive overload then receives.
  */
 public static MemoryJdo persistJdo(Memory obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // The aliasing property is read separately before and after the store write; both
            // steps run only when it is set.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        JdoUpdateMap updateMap = new JdoUpdateMap();
        MemoryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
   }
   
    /**
     * Persists the parent first, so the parent's record is already in updateMap when findJdo and
     * updateJdoByObj look it up. Then it finds a record by guid and takes one of four paths:
     * create, update in place, morph a superclass record, or replace a record of an unrelated
     * class. Nothing is written to the store here; every change is queued in updateMap, and
     * stknGuidMap collects the guid chosen for each source token.
     */
    public static MemoryJdo persistJdo(Memory obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        try {
            // A parent that cannot be read is logged and persisting continues without it.
            if (obj.hasParent()) persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Gives null when nothing in updateMap has the top guid and either no master guid exists
        // or the store holds no record for it; throws MissingKeyException when there is no top
        // guid at all.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new record takes the top guid of the guid results; without one the object has no
            // identity and the call aborts.
            Guid masterGuid = getTopGuid(guidMap, obj);          
            if (masterGuid == null) {                
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            // The constructor stamps pk, version, run id, priority and creator from ctx before any
            // attribute is applied.
            MemoryJdo jdo = new MemoryJdo(masterGuid, ctx);
            try {
                // stknGuidMap holds two kinds of values: a source token maps to a single Guid,
                // while each object without a token adds its guid to one shared Set kept under the
                // empty-string key. A later object with the same token replaces the earlier entry.
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if ( stknGuidMap.containsKey("") ) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registers the new record as a pending insert before its attributes are queued, so a
            // later findJdo in the same pass finds it by guid. overwrite is true because a new
            // record has no values to protect.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // A no-op entry puts the existing record into updateMap even when no attribute
            // changes, so later lookups in this pass find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if ( obj.hasSourceToken() ) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if ( stknGuidMap.containsKey("") ) {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Decides whether incoming values replace stored ones: an equal or lower request
            // priority wins, and a deleted record is always overwritten. Example: stored 5 and
            // request 3 give overwrite true and queue priority 3; request 5 gives true with no
            // priority change; request 7 gives false, so only attributes still unset are filled.
            boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
            // A matched deleted record is brought back by queuing deleted set to false.
            if ( existingJdo.getDeleted() ) {
                   updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)) );
            }
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
            }
            // The stored record is of this class or a subclass, so it is updated in place and the
            // request's run id is queued when it differs.
            if (MemoryJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((MemoryJdo)existingJdo ).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(MemoryJdo.class)) {
                // The stored record's class is a superclass of this one, so it is morphed: a new
                // MemoryJdo takes the same guid and pk, copyJdo copies the old record's set fields
                // into it, morphJdo registers the swap in updateMap, and the incoming values are
                // applied to the new object.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                MemoryJdo jdo = null;
                try {
                    jdo = new MemoryJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without the old guid no replacement can share its identity, so the whole
                    // persist is aborted.
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Unrelated class under the same guid: the old record is queued as deleted and a
                // new MemoryJdo with that guid receives the incoming values. Here a missing guid
                // is only logged, unlike the morph branch, and no new record is built.
                log_.debug("Want class " + "MemoryJdo" + ", got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    MemoryJdo jdo = new MemoryJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        // This looks the object up again through updateMap, so it returns whichever object was
        // registered above: the existing one or the morph target. After a replacement the old
        // object of the other class is found first under the shared guid. If nothing of this
        // class is found, findJdoTest only runs the match checks again for the diagnostic logs
        // before null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // instanceof is false for a null result as well, so both a missing record and one of
        // another class give null.
        MemoryJdo objToReturn = (foundJdo instanceof MemoryJdo) ? (MemoryJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof MemoryJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MemoryJdo"}));
        }
        return objToReturn;
    }
    
    /**
     * Runs the two-argument persistJdo and returns the source-token map it filled: each token maps
     * to its record's Guid, and the empty-string key, when present, holds a Set of guids for
     * objects without a token.
     */
    public static Map persistJdo2(Memory obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
     * Looks the object's own guid up through the alias table; an object without a guid yields null
     * instead of an exception.
     */
    public static BaseJdo getJdoByGuid(Memory obj, TopologyActionContext ctx) {
        try {
            if ( !obj.hasGuid() || obj.getGuid() == null ) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
           return null;
        }
    }

  /**
   * Resolves the object's guid results afresh and queries the store by master guid; updateMap is
   * not consulted. No top guid means the object cannot be identified, so MissingKeyException is
   * thrown; a top guid without a master guid returns null. Failures while computing guids or
   * querying are logged and give null.
   */
  public static BaseJdo getJdo(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null ) {
            if ( getTopGuid(guidMap, obj) == null ) {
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
     * Maps the given guid to its master through GuidAliasing before querying, so any alias known
     * there finds the record; an unknown guid returns null, and any exception is logged and also
     * gives null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            Guid master = GuidAliasing.findMaster(guid);
            if ( master == null )
            {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo not found : " + guid);
                return null;
            } else {
                return getJdoByGuidInternal(master, ctx);
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    } 
  
    /**
     * Queries the store for a record of this class with the given guid at the context version. The
     * guid is a declared String parameter while the version is inlined as a number: for version 7
     * the filter reads guid_ == param1 && version_ == 7. No match, or any exception, returns null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {        
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion() ;
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1" ;
            BaseJdo result = runQuerySingle(
                filter, paramDecl, paramList, MemoryJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.Memory found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.MemoryJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    } 
 
    /**
     * Two-stage lookup: first the top guid is compared with every record already in updateMap,
     * which finds records created earlier in this pass before they are stored; only then is the
     * store queried by master guid. The updateMap scan accepts a record of any class with that
     * guid, which is how persistJdo meets records of other classes. No top guid throws
     * MissingKeyException; no master guid returns null.
     */
    public static BaseJdo findJdo(Memory obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if ( guid == null ) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        } 
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            // A record in updateMap whose guid cannot be read is logged and skipped.
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ( masterGuid == null ) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }  
  
   /**
    * Key-based lookup through findSpecificJdo. A MissingKeyException from it is replaced by a new
    * one carrying the model class name, so callers see which type lacked a key; the original
    * exception is not passed on.
    */
   public static BaseJdo findJdo(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if ( jdo != null ) {
                return jdo;
            }
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }
        if ( missingKey ) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.Memory");
        } else {
            return null;
        }
    }
    
    /**
     * Matches by keys first: the parent's record is resolved once through getJdoKeys, then each
     * MemoryJdo already in updateMap is checked with sameJdo. If none matches, getJdo falls back
     * to a store lookup by master guid. The key map is cleared in finally, so the resolved parent
     * reference is dropped on every exit path, exceptions included.
     */
    public static BaseJdo findSpecificJdo(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext() ; ) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof MemoryJdo) && ((MemoryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if ( jdo != null ) {
                return jdo;
            }
            return null;
        } finally {
            if ( objKeys != null ) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * persistJdo calls this only after its final lookup failed; the logs written by sameJdoTest
     * then show which key differed.
     */
    public static BaseJdo findJdoTest(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if ( jdo != null ) {
            return jdo;
        }
        return null;
    }

    /**
     * Like findSpecificJdo, but each candidate resolves its keys itself through sameJdoTest, which
     * logs why it differs.
     */
    public static BaseJdo findSpecificJdoTest(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext() ; ) {
                BaseJdo j = (BaseJdo)iter.next();
                if ((j instanceof Memory) && ((MemoryJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
            }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if ( jdo != null ) {
            return jdo;
        }
        return null;
    }

    /**
     * Identity rests only on the parent: a record matches when objKeys holds a non-null
     * parentMemory record and jdoCompare finds it equal to the value findLatestValue reports for
     * this record's parent, given updateMap and parentMemory_. Without a parent key, as for an
     * object with no parent or one whose parent record was not found, nothing matches.
     */
    public boolean sameJdo(Memory obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
                if ( !notSame && objKeys.get("parentMemory") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentMemory");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentMemory_, updateMap);
                    if (!jdoCompare(objVal, jdoVal))
                        notSame = true;
                } else {
                    notSame = true;
                }
        if ( !notSame ) return true;
        else return false;
    }

    /**
     * Differs from sameJdo on a parentless object: when obj has no parent the check passes and
     * true is returned. A parent mismatch or an unreadable parent is logged together with a new
     * Exception so the log carries a stack trace, and false is returned.
     */
    public boolean sameJdoTest(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
                if ( !notSame ) {
                    try {
                        if ( obj.hasParent() ) {
                            BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
                            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentMemory_, updateMap);
                            if (!jdoCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.Memory", jdoVal, objVal }), new Exception());
                            }
                        } 
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Memory", "parent" }), new Exception());
                        notSame = true;
                    }
                }
        if ( !notSame ) return true;
        else return false;
    }

    /**
     * Builds the key map sameJdo expects: parentMemory maps to the parent's record as found by
     * ComputerSystemJdo.findJdo, which may be null. Errors are logged and the key left out, so the
     * map can come back empty, and then sameJdo rejects every candidate.
     */
    public static Map getJdoKeys(Memory obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
             if ( obj.hasParent() ) {
                 keys.put("parentMemory", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap) );
             } 
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.Memory", "parent" }), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        return keys;
    }
    
    public boolean similarJdo(MemoryJdo obj) {
        if (obj == null) return false;
        boolean notSimilar = false;
        if ( !notSimilar ) { 
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Queues an update in updateMap for each attribute the incoming object carries and, when
     * updateNow is true, also writes the field at once. An attribute is taken when the incoming
     * object has it and the field here is null or overwrite is true; objectType, the parent link
     * and the owner persist step are handled differently, as noted below. Any error that leaves
     * the method ends as MissingKeyException.
     */
    public void updateJdoByObj(Memory obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
        // Stops a second visit to the same incoming object within one pass, for instance when it
        // is reached again through another object, so its updates are not queued twice.
        if ( processedObjs.contains(obj) ) {
             return;
        }
        try {
            // The bidi format comes from the stored value first, then the request, then a fixed
            // literal.
            String bidiFormat = null;
            if (hasBidiFormat()) {
                 bidiFormat = getBidiFormat();
            } else {
                 bidiFormat = (String)(ctx.getRequestContext().getBidiFormat());
            }
            if(bidiFormat == null){
                 bidiFormat = (String)("ILYNN");
            }
            // The request's flag, not the object's: each string attribute below is transformed by
            // BiDiEngine only when the incoming object has a bidi format and this flag differs
            // from 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Mutates the caller's object: it leaves with a bidi format and a bidi flag of 3, so
            // hasBidiFormat is true for every check below and the bidiFlag attribute, when queued,
            // is always 3. Example: a new record whose request carries no format queues the
            // fallback literal, after purifyString, as bidiFormat and 3 as bidiFlag.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            try {
                if ( obj.hasParent() ) {
                     // The parent's record must already be in updateMap or the store, which
                     // persistJdo arranges by persisting the parent first. A MissingKeyException
                     // from this lookup is not caught by the inner handler and ends the whole
                     // update.
                     ComputerSystemJdo parentJdo = (ComputerSystemJdo)ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
                    if ( parentJdo != null ) {
                        // The parent link is queued whenever the parent's record is found, even
                        // with overwrite false; only the reverse link and the immediate field
                        // write depend on overwrite or an empty field.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if ( parentMemory_ == null || overwrite ) {
                            if ( updateNow ) {
                                log_.debug("Updating Now parentMemory");
                                parentMemory_ = parentJdo;
                            }
                            // Queues the parent's memory attribute pointing at this record, tagged
                            // with Contains.class. The record the parent currently holds in
                            // memory_ gets a no-op entry so it stays visible in updateMap during
                            // this pass.
                            updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo, "memory", this, true, Contains.class, false));
                            BaseJdo xJdo = parentJdo.memory_;
                            if ( xJdo != null ) {
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                            }
                        }
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            // From here on a repeated call with the same object returns at once.
            processedObjs.add(obj);
            try { 
                // Numeric attributes like this one are queued boxed and unchanged; no purify or
                // bidi step applies to them.
                if ( obj.hasMemorySize() && (memorySize_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "memorySize", new Long(obj.getMemorySize())));
                    if ( updateNow ) {
                        memorySize_ = new Long(obj.getMemorySize());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite ) ) {
                    // String attributes follow this shape: purifyString with the limit 192, then
                    // the optional bidi transform, then queue the result; updateNow stores the
                    // same transformed value in the field.
                    String strVal = (String)(purifyString(obj.getManagedSystemName(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofmanagedSystemName");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if ( updateNow ) {
                        managedSystemName_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasContextIp() && (contextIp_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getContextIp(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofcontextIp");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if ( updateNow ) {
                        contextIp_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                // objectType ignores both the overwrite flag and the current field value, so it is
                // queued whenever present, and its errors are dropped without logging.
                if ( obj.hasObjectType() ) {
                     updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if ( updateNow ) {
                        objectType_ = obj.getObjectType();
                    }
                } 
            } catch (AttributeNotSetException ex) { }
            try { 
                if ( obj.hasBidiFormat() && (bidiFormat_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getBidiFormat(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofbidiFormat");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if ( updateNow ) {
                        bidiFormat_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasCDMSource() && (CDMSource_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getCDMSource(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofCDMSource");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if ( updateNow ) {
                        CDMSource_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasLabel() && (label_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getLabel(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf oflabel");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if ( updateNow ) {
                        label_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                // After setBidiFlag(3) above, the incoming object always has a flag, so 3 is
                // queued whenever the field is empty or overwrite is true.
                if ( obj.hasBidiFlag() && (bidiFlag_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if ( updateNow ) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasDescription() && (description_ == null || overwrite ) ) {
                    // Unlike the other strings, description goes through purifyBlob, with no 192
                    // limit passed.
                    String strVal = (String)(purifyBlob(obj.getDescription()));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofdescription");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if ( updateNow ) {
                        description_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasAdminState() && (adminState_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if ( updateNow ) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasSourceToken() && (sourceToken_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getSourceToken(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofsourceToken");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if ( updateNow ) {
                        sourceToken_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasLevel() && (level_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                    if ( updateNow ) {
                        level_ = new Integer(obj.getLevel());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasMajorVersion() && (majorVersion_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                    if ( updateNow ) {
                        majorVersion_ = new Integer(obj.getMajorVersion());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasRelease() && (release_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                    if ( updateNow ) {
                        release_ = new Integer(obj.getRelease());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasModifier() && (modifier_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                    if ( updateNow ) {
                        modifier_ = new Integer(obj.getModifier());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasVersionString() && (versionString_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getVersionString(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofversionString");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if ( updateNow ) {
                        versionString_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasLastLifecycleStateTime() && (lastLifecycleStateTime_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj.getLastLifecycleStateTime())));
                    if ( updateNow ) {
                        lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasLastAuditTime() && (lastAuditTime_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if ( updateNow ) {
                        lastAuditTime_ = new Long(obj.getLastAuditTime());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasLifecycleState() && (lifecycleState_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if ( updateNow ) {
                        lifecycleState_ = new Integer(obj.getLifecycleState());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try {
                if ( obj.hasPrimaryOwner() ) {
                     // The owner is persisted through persistOther before the overwrite check, so
                     // its own record is created or updated even when this record keeps its
                     // current owner. The link is queued with an Owns relation.
                     BaseJdo bj = (OrganizationalEntityJdo)persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ( primaryOwner_ == null || overwrite ) {
                        updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));
                        if ( updateNow ) {
                            primaryOwner_ = (OrganizationalEntityJdo)bj;
                        }
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasAssetID() && (assetID_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getAssetID(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofassetID");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if ( updateNow ) {
                        assetID_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasAssetTag() && (assetTag_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getAssetTag(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofassetTag");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if ( updateNow ) {
                        assetTag_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasCICategory() && (CICategory_ == null || overwrite ) ) {
                    String strVal = (String)(purifyString(obj.getCICategory(), 192));
                    if ((obj.hasBidiFormat())&&(bidiFlag != 3)){
                          log_.debug("BiDi Transf ofCICategory");
                          strVal =  BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(),null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if ( updateNow ) {
                        CICategory_ = strVal;
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try { 
                if ( obj.hasLastAuditState() && (lastAuditState_ == null || overwrite ) ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if ( updateNow ) {
                        lastAuditState_ = new Integer(obj.getLastAuditState());
                    }
                } 
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch ( Exception ex ) {
            // Any error that escaped the inner handlers, runtime exceptions included, is logged
            // and rethrown as MissingKeyException; a MissingKeyException is rethrown as itself,
            // others are replaced by a new one with a fixed message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if ( ex instanceof MissingKeyException ) {
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

      /**
       * Copies each non-null field onto another MemoryJdo, leaving the target's own value where
       * this one is null; references are shared, not cloned. pk_, cmdbSource_, version_, deleted_,
       * runId_ and priority_ are not copied, and persistJdo sets pk separately when morphing. A
       * target of another class is logged and left untouched.
       */
      public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        if ( !(copyToJdo instanceof MemoryJdo ) ) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MemoryJdo jdo = (MemoryJdo)copyToJdo;
        try {
            if (parentMemory_ != null) {
                // The parent goes through checkForMorphTarget, so if the parent itself was morphed
                // in this pass the copy points at its replacement.
                jdo.parentMemory_ = (ComputerSystemJdo)updateMap.checkForMorphTarget(parentMemory_);
            }
            if (memorySize_ != null) {
                jdo.memorySize_ = memorySize_;
            }
            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
            // Overrides the creator the constructor stamped on the target, so a morphed record
            // keeps the original creator and, below, the original modification time and modifier.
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
            // The guid is copied as well, so the target ends with this record's guid whatever it
            // was built with.
            if (guid_ != null) {
                jdo.guid_ = guid_;
            }
            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }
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
            if (level_ != null) {
                jdo.level_ = level_;
            }
            if (majorVersion_ != null) {
                jdo.majorVersion_ = majorVersion_;
            }
            if (release_ != null) {
                jdo.release_ = release_;
            }
            if (modifier_ != null) {
                jdo.modifier_ = modifier_;
            }
            if (versionString_ != null) {
                jdo.versionString_ = versionString_;
            }
            if (lastLifecycleStateTime_ != null) {
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }
            if (lastAuditTime_ != null) {
                jdo.lastAuditTime_ = lastAuditTime_;
            }
            if (lifecycleState_ != null) {
                jdo.lifecycleState_ = lifecycleState_;
            }
            if (primaryOwner_ != null) {
                jdo.primaryOwner_ = primaryOwner_;
            }
            if (assetID_ != null) {
                jdo.assetID_ = assetID_;
            }
            if (assetTag_ != null) {
                jdo.assetTag_ = assetTag_;
            }
            if (CICategory_ != null) {
                jdo.CICategory_ = CICategory_;
            }
            if (lastAuditState_ != null) {
                jdo.lastAuditState_ = lastAuditState_;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }
    
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, 
        Set removedGuidSet)
        throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, 
        Set removedGuidSet) throws AttributeNotSetException {
    }

    /**
     * Restoring clears only the deleted flag; related records are left as they are.
     */
    public void restoreJdo(TopologyActionContext ctx) {
    	undelete();
    }

    /**
     * Starts a comparison with an empty map of pairs already visited.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
        
    /**
     * Reports field-level differences between this record and o: a field set on one side only
     * gives an entry with null on the other side, two unequal values give an entry with both, and
     * two nulls or equal values give nothing. parent, contextIp, objectType, CDMSource,
     * displayName, cmdbSource, pk and the primitive bookkeeping fields are not compared.
     * includeDynamic and includeDeep only reach the primaryOwner comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // refMap records each pair already being compared; meeting the same pair again, for
        // example through an owner that leads back here, returns an empty result instead of
        // recursing without end.
        if (refMap.get(this, o) != null ) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        MemoryJdo obj = null;
        try {
            // If o is of another class the cast fails and the result comes back with no nested
            // entries.
            obj = (MemoryJdo)o;
        } catch (Exception ex) {
            return results;
        }
        // Example: memorySize 1024 here and 2048 in o adds a memorySize entry holding 1024 and
        // 2048; null here and 2048 there adds an entry holding null and 2048; 1024 on both sides
        // adds nothing.
        if (memorySize_ != null || obj.memorySize_ != null) {
            if (memorySize_ == null) {
                results.addNestedResults("memorySize", new PrimitiveCompareResults(null, obj.memorySize_));
            } else if (obj.memorySize_ == null) {
                results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySize_, null));
            } else if ( !memorySize_.equals(obj.memorySize_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = memorySize");
                results.addNestedResults("memorySize", new PrimitiveCompareResults(memorySize_, obj.memorySize_));
            }
        }
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
            } else if ( !managedSystemName_.equals(obj.managedSystemName_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
            } else if ( !createdBy_.equals(obj.createdBy_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
            } else if ( !bidiFormat_.equals(obj.bidiFormat_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
            } else if ( !label_.equals(obj.label_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = label");
                results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
            }
        }
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
            } else if ( !bidiFlag_.equals(obj.bidiFlag_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
            } else if ( !description_.equals(obj.description_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = description");
                results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
            }
        }
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
            } else if ( !guid_.equals(obj.guid_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = guid");
                results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
            } else if ( !adminState_.equals(obj.adminState_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = adminState");
                results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
            } else if ( !lastModifiedTime_.equals(obj.lastModifiedTime_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
            } else if ( !sourceToken_.equals(obj.sourceToken_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
            } else if ( !lastModifiedBy_.equals(obj.lastModifiedBy_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        if (level_ != null || obj.level_ != null) {
            if (level_ == null) {
                results.addNestedResults("level", new PrimitiveCompareResults(null, obj.level_));
            } else if (obj.level_ == null) {
                results.addNestedResults("level", new PrimitiveCompareResults(level_, null));
            } else if ( !level_.equals(obj.level_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = level");
                results.addNestedResults("level", new PrimitiveCompareResults(level_, obj.level_));
            }
        }
        if (majorVersion_ != null || obj.majorVersion_ != null) {
            if (majorVersion_ == null) {
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, obj.majorVersion_));
            } else if (obj.majorVersion_ == null) {
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(majorVersion_, null));
            } else if ( !majorVersion_.equals(obj.majorVersion_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = majorVersion");
                results.addNestedResults("majorVersion", new PrimitiveCompareResults(majorVersion_, obj.majorVersion_));
            }
        }
        if (release_ != null || obj.release_ != null) {
            if (release_ == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(null, obj.release_));
            } else if (obj.release_ == null) {
                results.addNestedResults("release", new PrimitiveCompareResults(release_, null));
            } else if ( !release_.equals(obj.release_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = release");
                results.addNestedResults("release", new PrimitiveCompareResults(release_, obj.release_));
            }
        }
        if (modifier_ != null || obj.modifier_ != null) {
            if (modifier_ == null) {
                results.addNestedResults("modifier", new PrimitiveCompareResults(null, obj.modifier_));
            } else if (obj.modifier_ == null) {
                results.addNestedResults("modifier", new PrimitiveCompareResults(modifier_, null));
            } else if ( !modifier_.equals(obj.modifier_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = modifier");
                results.addNestedResults("modifier", new PrimitiveCompareResults(modifier_, obj.modifier_));
            }
        }
        if (versionString_ != null || obj.versionString_ != null) {
            if (versionString_ == null) {
                results.addNestedResults("versionString", new PrimitiveCompareResults(null, obj.versionString_));
            } else if (obj.versionString_ == null) {
                results.addNestedResults("versionString", new PrimitiveCompareResults(versionString_, null));
            } else if ( !versionString_.equals(obj.versionString_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = versionString");
                results.addNestedResults("versionString", new PrimitiveCompareResults(versionString_, obj.versionString_));
            }
        }
        if (lastLifecycleStateTime_ != null || obj.lastLifecycleStateTime_ != null) {
            if (lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, obj.lastLifecycleStateTime_));
            } else if (obj.lastLifecycleStateTime_ == null) {
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, null));
            } else if ( !lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastLifecycleStateTime");
                results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
            }
        }
        if (lastAuditTime_ != null || obj.lastAuditTime_ != null) {
            if (lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
            } else if (obj.lastAuditTime_ == null) {
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
            } else if ( !lastAuditTime_.equals(obj.lastAuditTime_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastAuditTime");
                results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, obj.lastAuditTime_));
            }
        }
        if (lifecycleState_ != null || obj.lifecycleState_ != null) {
            if (lifecycleState_ == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
            } else if (obj.lifecycleState_ == null) {
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
            } else if ( !lifecycleState_.equals(obj.lifecycleState_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lifecycleState");
                results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, obj.lifecycleState_));
            }
        }
        // A one-sided owner gives an entry with null on the missing side; two owners are compared
        // by recursion into the owner's own compareJdo with the shared refMap, and an entry is
        // added only when that nested result is not empty.
        if (primaryOwner_ == null && obj.primaryOwner_ != null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
        } else if (primaryOwner_ != null && obj.primaryOwner_ == null) {
            log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = primaryOwner");
            results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
        } else if (primaryOwner_ != null || obj.primaryOwner_ != null) {
            ObjectCompareResults nested = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
            if (!nested.isEmpty()) {
                results.addNestedResults("primaryOwner", nested);
            }
        }
        if (assetID_ != null || obj.assetID_ != null) {
            if (assetID_ == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
            } else if (obj.assetID_ == null) {
                results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
            } else if ( !assetID_.equals(obj.assetID_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = assetID");
                results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
            }
        }
        if (assetTag_ != null || obj.assetTag_ != null) {
            if (assetTag_ == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
            } else if (obj.assetTag_ == null) {
                results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
            } else if ( !assetTag_.equals(obj.assetTag_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = assetTag");
                results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
            }
        }
        if (CICategory_ != null || obj.CICategory_ != null) {
            if (CICategory_ == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
            } else if (obj.CICategory_ == null) {
                results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
            } else if ( !CICategory_.equals(obj.CICategory_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = CICategory");
                results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
            }
        }
        if (lastAuditState_ != null || obj.lastAuditState_ != null) {
            if (lastAuditState_ == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
            } else if (obj.lastAuditState_ == null) {
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
            } else if ( !lastAuditState_.equals(obj.lastAuditState_) ) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.MemoryJdo - Diff = lastAuditState");
                results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, obj.lastAuditState_));
            }
        }
        return results;
    }

    /**
     * Tells whether the store holds a record of this class with this guid at any version other
     * than 0; the context version plays no part in the filter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Unlike getJdoByGuidInternal, the stored guid string is used as is and not resolved
        // through aliases.
        String filter = "guid_ == guidParam && version_ != 0" ;
        String paramDecl = "java.lang.String guidParam" ;
        List paramList = new Vector();
        paramList.add(guid_);
        return runQuerySingle(
            filter, paramDecl, paramList, 
            MemoryJdo.class, 
            ctx.getPersistenceManager(), true) != null ;
    }

}
