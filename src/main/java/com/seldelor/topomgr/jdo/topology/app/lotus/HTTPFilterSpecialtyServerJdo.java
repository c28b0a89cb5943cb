/*
 * Persists a topology element that belongs to a DominoServer parent as a JDO row, and merges
 * incoming model objects into such rows. persistJdo computes guids for the incoming object and
 * persists the parent first. It then looks for a matching row among pending instances in a shared
 * JdoUpdateMap and in the store, and either creates a row, updates the match, replaces a
 * superclass row, or supersedes a row of an unrelated class. All changes are queued in that
 * JdoUpdateMap and written in one pass when the top-level call ends. The lower part implements
 * PersistenceCapable, so a JDO StateManager reads and writes the fields by number.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.spi.PersistenceCapable;

/**
 * Each instance is one stored row, and the public fields ending in an underscore are its
 * persistent state, listed by number in jdoFieldNames. The attribute accessors read and write
 * those fields directly. The static jdoGet and jdoSet methods near the end route through the
 * StateManager instead. New rows start with the guid-based constructor. Rows read from the store
 * are created by jdoNewInstance through the no-argument constructor.
 */
public class HTTPFilterSpecialtyServerJdo extends BaseJdo implements HTTPFilterSpecialtyServer, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(HTTPFilterSpecialtyServerJdo.class);

    /**
     * Returned by getClassName. The two-argument findJdo also uses it as the message of the
     * MissingKeyException it throws, so callers can tell which class lacked its keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer";

    /**
     * Set from the context version in the constructor. getJdoByGuidInternal and getAll match rows
     * on it, so an instance created under one version is not found by a lookup under another.
     */
    public long version_;
    /**
     * The only key field: jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move exactly
     * this value into and out of the object id. The constructor builds it from guid and version,
     * and the morph path in persistJdo overwrites it with the stored row's pk.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it, and undelete or restoreJdo clear it. persistJdo queues a
     * reset to false when an incoming object matches a deleted row, and it always treats a deleted
     * row as overwritable.
     */
    public boolean deleted_;
    /**
     * The constructor takes it from the request context. persistJdo refreshes it when a later run
     * updates the row, and getAllWithRunId filters on it.
     */
    public long runId_;
    /**
     * Feed priority, where a smaller number wins. persistJdo compares the request priority with
     * this value to decide overwrite, and lowers it when the request's number is smaller. copyJdo
     * never carries it to a replacement.
     */
    public int priority_;
    /**
     * Guid kept in string form, which getCmdbSource parses back on each read. updateJdoByObj never
     * writes it, so it changes only through setCmdbSource or copyJdo.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that an instance built by the no-argument constructor can hold no time. The
     * guid-based constructor fills it with the current time in milliseconds.
     */
    public Long lastModifiedTime_;
    /**
     * The constructor sets it equal to createdBy_, and updateJdoByObj never changes it or
     * lastModifiedTime_.
     */
    public String lastModifiedBy_;
    /**
     * Cached display name. It stays null until it is set, or until getDisplayName builds it from
     * the parent chain and the name.
     */
    public String displayName_;

    /**
     * Together with the parent, it forms the first key set. It is stored purified with the limit
     * 192 and, depending on the request flag, BiDi-transformed.
     */
    public String name_;
    public String type_;
    /**
     * Containing DominoServerJdo. updateJdoByObj queues a parent update for it and adds this
     * instance to that parent's httpFilters list, so the link is recorded from both sides.
     */
    public DominoServerJdo parentHTTPFilterSpecialtyServer_;
    /**
     * On its own it forms the second key set, used by sameJdo, sameJdoTest and similarJdo.
     */
    public String managedSystemName_;
    public String contextIp_;
    /**
     * Unlike the other attributes, updateJdoByObj replaces this on every update that carries it,
     * whatever the priority outcome.
     */
    public String objectType_;
    /**
     * Format used for BiDi transformation. When this holds a value, updateJdoByObj uses it in
     * preference to the request's format.
     */
    public String bidiFormat_;
    /**
     * Stored, filled and copied like the other strings, but compareJdo does not compare it.
     */
    public String CDMSource_;
    public String label_;
    /**
     * Null means unset. getBidiFlag and hasBidiFlag rely on that, and the int setter boxes its
     * argument.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Guid kept as its string form. getGuid parses it on each call. The queries in
     * getJdoByGuidInternal and versionedJdoExists bind this string as their parameter.
     */
    public String guid_;
    /**
     * Boxed int, where null means unset, just as for bidiFlag_.
     */
    public Integer adminState_;
    /**
     * Token from the incoming feed. persistJdo also records the token in stknGuidMap together with
     * the row's guid.
     */
    public String sourceToken_;

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new row for the given guid, or for a freshly generated one when guid is null, and
     * stamps it with the version, run id, priority and context address taken from ctx. Because
     * contextIp_ is filled here, a later updateJdoByObj with overwrite false keeps this address
     * instead of the incoming object's. A null ctx or a missing request context throws inside the
     * try and is only logged.
     */
    public HTTPFilterSpecialtyServerJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // setGuid must run before constructPk, because getGuid throws while guid_ is still
            // unset. Any failure is only logged, so the instance can come out partly initialised.
            if (guid == null) {
                // generate guid
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // constructPk from BaseJdo combines the guid with the context version. The morph path
            // in persistJdo replaces the result with the stored row's pk right after construction.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request, not from the incoming object. persistJdo
            // adjusts both later on existing rows.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // Only a regular user session records its user name. Any other or absent session
            // records "system". lastModifiedBy starts out equal to createdBy.
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()) ) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            // Wall-clock time in milliseconds. This is the only place where this class fills
            // lastModifiedTime_ by itself.
            setLastModifiedTime(System.currentTimeMillis());
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     * Leaves every field unset. lastModifiedTime_ stays null here, so getLastModifiedTime and
     * getAllAttributes throw NullPointerException until it is set.
     */
    public HTTPFilterSpecialtyServerJdo() {
        super();
    }
    @Override
    public long getVersion() {
        return version_;
    }
    /**
     * Like every setter here, it assigns the field directly and does not go through
     * jdoSetversion_, so no StateManager call happens in this method.
     */
    public void setVersion(long version) {
        version_ = version;
    }

    @Override
    public String getPk() {
        return pk_;
    }
    public void setPk(String pk) {
        pk_ = pk;
    }

    @Override
    public boolean getDeleted() {
        return deleted_;
    }
    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    @Override
    public void delete() {
        // Only the flag changes. No references are removed and no update is queued in any
        // JdoUpdateMap.
        deleted_ = true;
    }
    @Override
    public void delete(java.util.Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
        // deleted_ is set before getGuid is called, so an unset guid throws after the flag is
        // already set and before the guid is added.
        deleted_ = true;
        removedGuidSet.add(getGuid());
        log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
    }
    @Override
    public void undelete() {
        // Clears the soft-delete flag that either delete method sets.
        deleted_ = false;
    }

    @Override
    public long getRunId() {
        return runId_;
    }
    @Override
    public void setRunId(long id) {
        runId_ = id;
    }

    @Override
    public int getPriority() {
        return priority_;
    }
    @Override
    public void setPriority(int priority) {
        priority_ = priority;
    }

    @Override
    public Guid getCmdbSource() throws GuidFormatException {
        // A null source yields null. A malformed stored value is logged and the format exception
        // is rethrown.
        if (cmdbSource_ == null) {
            return null;
        } else {
            try {
                return new Guid(cmdbSource_);
            } catch (GuidFormatException ex) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
                throw ex;
            }
        }
    }
    @Override
    public void setCmdbSource(Guid cmdbSource) {
        // Stores the string form. A null argument throws NullPointerException from toString.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }
    @Override
    public long getLastModifiedTime() {
        // Unboxing a null lastModifiedTime_ throws NullPointerException.
        return lastModifiedTime_.longValue();
    }
    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }
    public void setCreatedBy(String createdBy) {
        createdBy_ = createdBy;
    }
    @Override
    public void setLastModifiedTime(long time) {
        // Boxes the time so that lastModifiedTime_ is no longer null, after which
        // getLastModifiedTime can unbox it.
        lastModifiedTime_ = new Long(time);
    }
    @Override
    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    @Override
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException {
        // A display name is generated on first read. generateDisplayName throws
        // AttributeNotSetException when the parent or name is missing.
        if (!hasDisplayName()) {
            displayName_ = generateDisplayName();
            // With no persistence manager the instance is transient, and the generated name stays
            // in this object only. Otherwise updatePersistentObjectJdoName writes it to the stored
            // row for this guid.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) // only update persistent store if instance is persistent
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
        }
        return displayName_;
    }
    @Override
    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }
    @Override
    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    /**
     * The attribute getters from here on follow one pattern: a null field throws
     * AttributeNotSetException. Callers therefore test the matching has method first, as
     * getAllAttributes and updateJdoByObj do.
     */
    public String getName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (name_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return name_;
    }
    public void setName(String name) {
        name_ = name;
    }
    public boolean hasName() {
        return (name_ != null);
    }

    public String getType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (type_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return type_;
    }
    public void setType(String type) {
        type_ = type;
    }
    public boolean hasType() {
        return (type_ != null);
    }

    /**
     * Returns the field itself, typed as the model interface DominoServer.
     */
    public com.seldelor.platform.model.topology.app.lotus.DominoServer getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        if (parentHTTPFilterSpecialtyServer_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return parentHTTPFilterSpecialtyServer_;
    }
    public void setParent(com.seldelor.platform.model.topology.app.lotus.DominoServer parent) {
        // The cast requires a DominoServerJdo; any other DominoServer implementation throws
        // ClassCastException.
        parentHTTPFilterSpecialtyServer_ = (DominoServerJdo) parent;
    }
    public boolean hasParent() {
        return (parentHTTPFilterSpecialtyServer_ != null);
    }

    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
        if (managedSystemName_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return managedSystemName_;
    }
    public void setManagedSystemName(String managedSystemName) {
        managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName() {
        return (managedSystemName_ != null);
    }

    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if (contextIp_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return contextIp_;
    }
    public void setContextIp(String contextIp) {
        contextIp_ = contextIp;
    }
    public boolean hasContextIp() {
        return (contextIp_ != null);
    }

    @Override
    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        if (objectType_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return objectType_;
    }
    @Override
    public void setObjectType(String objectType) {
        objectType_ = objectType;
    }
    @Override
    public boolean hasObjectType() {
        return (objectType_ != null);
    }

    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFormat_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat) {
        bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat() {
        return (bidiFormat_ != null);
    }

    @Override
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return CDMSource_;
    }
    @Override
    public void setCDMSource(String cdmSource) {
        CDMSource_ = cdmSource;
    }
    public boolean hasCDMSource() {
        return (CDMSource_ != null);
    }

    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if (label_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return label_;
    }
    public void setLabel(String label) {
        label_ = label;
    }
    public boolean hasLabel() {
        return (label_ != null);
    }

    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // Unboxing; the null check above stands in for an unset flag.
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag() {
        return (bidiFlag_ != null);
    }

    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException {
        if (description_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return description_;
    }
    public void setDescription(String description) {
        description_ = description;
    }
    public boolean hasDescription() {
        return (description_ != null);
    }

    @Override
    public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        // A malformed stored guid is logged and reported as AttributeNotSetException, the same as
        // an unset one.
        if (guid_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        try {
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
    }
    /**
     * Stores the string form. A null guid throws NullPointerException from toString, which the
     * constructor catches and logs.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }
    public boolean hasGuid() {
        return (guid_ != null);
    }

    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException {
        if (adminState_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        // Unboxes the stored Integer. The null check above keeps this line from throwing.
        return adminState_.intValue();
    }
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState() {
        return (adminState_ != null);
    }

    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException {
        if (sourceToken_ == null) {
            throw new com.seldelor.platform.model.AttributeNotSetException();
        }
        return sourceToken_;    }
    public void setSourceToken(String sourceToken) {
        sourceToken_ = sourceToken;
    }
    public boolean hasSourceToken() {
        return (sourceToken_ != null);
    }

    /**
     * Delegates to BaseJdo.getAll for this class and passes excludeSubclass through unchanged.
     */
    static public java.util.Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Only objects of the context's version are returned.
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(HTTPFilterSpecialtyServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    static public java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
        // Also restricted to the run id of the current request.
        return BaseJdo.getAllWithRunId(HTTPFilterSpecialtyServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to BaseJdo's gcJdo for this class and the context's version.
     */
    static public void gcJdo(TopologyActionContext ctx) {
        gcJdo(HTTPFilterSpecialtyServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Optional attributes are added only when set, so absent ones are missing from the map rather
     * than mapped to null. cmdbSource, createdBy and lastModifiedBy are always put, possibly as
     * null. Because of the hasDisplayName guard, reading the map never generates or stores a
     * display name.
     */
    @Override
    public Map getAllAttributes() {
        // Up to 21 keys can be put. The constructor argument only sets the map's starting size.
        java.util.Map attributes = new java.util.HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            // getCmdbSource gives null for an unset source, and that null is put as the value. A
            // malformed source is logged there and again here, and the key is then left out.
            attributes.put("cmdbSource", getCmdbSource());
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try {
            if (hasName()) attributes.put("name", getName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasType()) attributes.put("type", getType());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) attributes.put("parent", getParent());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) attributes.put("managedSystemName", getManagedSystemName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) attributes.put("contextIp", getContextIp());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read from the field directly, so an instance built by the no-argument constructor gives
        // a null entry here.
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasObjectType()) attributes.put("objectType", getObjectType());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) attributes.put("bidiFormat", getBidiFormat());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) attributes.put("CDMSource", getCDMSource());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) attributes.put("label", getLabel());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDescription()) attributes.put("description", getDescription());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasGuid()) attributes.put("guid", getGuid());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) attributes.put("adminState", new Integer(getAdminState()));
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Read through the static accessor, which may ask the StateManager to load the field. The
        // boxed Long is put as it is, so an unset time gives a null entry and nothing is unboxed.
        attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
        try {
            if (hasSourceToken()) attributes.put("sourceToken", getSourceToken());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) attributes.put("displayName", getDisplayName());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        return attributes;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String part = "";

        // Display name is the parent's display name, a colon and this name, with purifyString
        // applied at a 192 limit. Example: parent "dom1" and name "flt" give "dom1:flt". getParent
        // and getName throw when unset.
        if (getParent() != null) part = "" + ((BaseJdo) getParent()).generateDisplayName();
        name += part;

        // The name is appended after a colon. An unset name throws AttributeNotSetException before
        // anything is returned.
        part = "" + getName();
        name += (":" + part);
        // purifyString from BaseJdo receives the limit 192, the same limit getJdoKeys and
        // updateJdoByObj use for key strings.
        return purifyString(name, 192);
    }


    /**
     * Convenience entry whose source-token map is created here and never handed back. persistJdo2
     * returns that map.
     */
    static public HTTPFilterSpecialtyServerJdo persistJdo(HTTPFilterSpecialtyServer obj,
                                          TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist. It computes the guid list once, runs the recursive persist with a fresh
     * processed set and update map, writes all queued updates, and then applies guid aliasing. An
     * exception from the recursive step, such as MissingKeyException, leaves before anything is
     * written, because updatePersistentStore runs only after that step returns.
     */
    static public HTTPFilterSpecialtyServerJdo persistJdo(HTTPFilterSpecialtyServer obj,
                                          Map stknGuidMap,
                                          TopologyActionContext ctx) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // A property controls guid aliasing. When it is on, correlateGuids runs on the list
            // before any lookup, and updateGuids runs on the same list after the store is written.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // One update map serves the whole object graph. Every recursive persist of a related
        // object shares it, so each object is looked up and queued against the same pending set.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // processedObjs starts empty. updateJdoByObj adds each incoming object to it, so a cycle
        // through the parent cannot process the same object twice.
        HTTPFilterSpecialtyServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // All queued changes are written in one pass. Guids are aliased only after the store holds
        // the new objects.
        BaseJdo.updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            BaseJdo.updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
    * internal recursive persist jdo function
    **/
    static public HTTPFilterSpecialtyServerJdo persistJdo(HTTPFilterSpecialtyServer obj,
                                          List guidMap,
                                          TopologyActionContext ctx,
                                          Set processedObjs,
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap
                                    ) throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
        // look for related objects and sync
        // traverse all containment relationships ..

        // ASSOCIATION MANY TO ONE
        try {
            // The parent is persisted first. When updateJdoByObj later calls
            // DominoServerJdo.findJdo with this updateMap, the parent is then already pending
            // there. A parent that fails with AttributeNotSetException is only logged, and the
            // persist continues without it.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch(com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        /* find this object checking */
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // findJdo checks pending instances by top guid and then the store by master guid. Null
        // means neither holds this object, so a new row is created.
        if (existingJdo == null) {
            // create
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // The new instance takes the top guid, which is the same guid findJdo matches against
            // pending instances. Later lookups in this persist therefore find it.
            HTTPFilterSpecialtyServerJdo jdo = new HTTPFilterSpecialtyServerJdo(masterGuid, ctx);

            // Also store this new object in the sourceToken/guid map
            try {
                // stknGuidMap maps each source token to the guid it was persisted under. Objects
                // without a source token are collected as a Set of guids under the key "". Its
                // values are therefore either Guid or Set, depending on the key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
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

            // Register the new instance before filling it. findJdo and nested persist calls look
            // in updateMap first, so they resolve this guid to this instance instead of querying
            // the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            /* set values from new object */
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // The existing row is registered even though nothing changes. This puts it in
            // updateMap, so the final findJdo and any nested lookup resolve it from there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Also store this new object in the sourceToken/guid map
            try {
                if (obj.hasSourceToken()) {
                    // The map receives the guid held by the matched row, which is the master guid
                    // whenever the row came from the store.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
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

            // found existing object of the same class (the same key)
            // check if we need to overwrite the values due to priority
            boolean overwrite = (existingJdo.getDeleted() ||
                                 ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

            // see whether we need to undelete the object
            if (existingJdo.getDeleted()) {
                // A deleted match is revived. The queued update sets deleted back to false, and
                // because overwrite is true for such a row, all incoming attributes replace the
                // stored ones.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority rule: a lower number wins. overwrite is true when the stored object is
            // deleted or when the request priority is lower than or equal to the stored one.
            // Example: request 3 against stored 5 overwrites and lowers the stored priority to 3.
            // Request 5 against stored 5 overwrites but leaves the priority alone. Request 5
            // against stored 3 only fills attributes that are still empty.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // lower priority
                // update feed priority value
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }


            // The stored row is this class or a subclass, so it is updated in place using the
            // overwrite decision made above.
            if (HTTPFilterSpecialtyServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // perfect
                ((HTTPFilterSpecialtyServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is queued only when it differs, so repeated matches within one run queue
                // no run-id update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(HTTPFilterSpecialtyServerJdo.class)) {
                // found an instance of a super class:
                // create an instance of this class and morph the values
                // of the existing obj to the new one; the key set stays the same
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The stored object is a superclass of this one. The new instance reuses the
                // stored guid and pk, so the key set stays the same. copyJdo must run before
                // updateJdoByObj: values from obj then replace the copied ones where overwrite
                // allows, and copied values survive where they don't. runId does not need a
                // separate update here because the constructor already takes it from the request.
                HTTPFilterSpecialtyServerJdo jdo;
                try {
                    // The constructor also stamps the request's version, run id, priority and
                    // context address on the replacement, and sets createdBy and lastModifiedTime
                    // afresh. copyJdo then restores createdBy and lastModifiedTime from the stored
                    // row where the stored row has them set.
                    jdo = new HTTPFilterSpecialtyServerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Without a readable guid no replacement can be built. The persist stops with
                    // MissingKeyException before anything of the morph is queued.
                    throw new MissingKeyException();
                }

                // transfer attribute values from existingJdo to jdo
                existingJdo.copyJdo(jdo, updateMap);
                // morphJdo from BaseJdo receives the stored row, its replacement and the shared
                // updateMap after the values have been copied.
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // conflict of two classes with the same key
                log_.debug("Want class HTTPFilterSpecialtyServerJdo, got " + existingJdo.getClass().getName());
                // An object of an unrelated class holds the same guid. That object is marked
                // deleted, and a fresh instance is built with the same guid and a pk built by the
                // constructor from the current version. The fresh instance enters updateMap only
                // through the updates that updateJdoByObj queues for it.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    HTTPFilterSpecialtyServerJdo jdo = new HTTPFilterSpecialtyServerJdo(existingJdo.getGuid(), ctx);

                    // update jdo with all obj values
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // A guid read failure is only logged. The deleted mark queued above stays in
                    // updateMap, and the final lookup below decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // Returns the instance registered in updateMap, not the local variables above. On a miss,
        // the test lookup is run to log the cause and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // The final lookup goes through findJdo again. The result is therefore the pending
        // instance holding the top guid, or the stored row found by master guid.
        HTTPFilterSpecialtyServerJdo objToReturn = (foundJdo instanceof HTTPFilterSpecialtyServerJdo) ? (HTTPFilterSpecialtyServerJdo) foundJdo : null;
        if ((objToReturn == null) || !(objToReturn instanceof HTTPFilterSpecialtyServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"HTTPFilterSpecialtyServerJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo, but returns the source-token map filled during the persist.
     */
    static public Map persistJdo2(HTTPFilterSpecialtyServer obj,
                         TopologyActionContext ctx)
            throws GuidExistsException, java.rmi.AccessException, MissingKeyException {
        // The same map instance that persistJdo filled is returned after the store has been
        // written.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    /**
    * This method searches for the jdo Guid, returns null
    * if the object guid is not set, the jdo is not found, or any other exception happens.
    **/
    static public BaseJdo getJdoByGuid(HTTPFilterSpecialtyServer obj, TopologyActionContext ctx) {
        try {
            // Returns null when obj has no guid. Lookup errors are logged and also give null.
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            // Goes through the alias-resolving overload below, so a guid that is an alias still
            // finds the row stored under its master.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
    * get the jdo
    **/
    static public BaseJdo getJdo(HTTPFilterSpecialtyServer obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException {
        // Computes the guid list for obj again, separately from any list a caller already holds,
        // and then queries the store through getJdoByGuidInternal.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // A failure in guid computation is logged and gives null instead of an exception, so
            // the caller sees the same result as for an object that is not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // With no master guid, a top guid still means obj has its keys but nothing is stored yet,
        // so the result is null. With neither guid, the keys are missing.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            // missing key
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid != null) {
                return null;
            } else {
                throw new MissingKeyException();
            }
        }

        try {
            // A lookup failure after a master guid was found is logged and falls through to the
            // null below.
            BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;

    }

    /**
    * This method searches for the jdo by Guid, returns null
    * if the jdo is not found, or any other exception happens.
    **/
    static public BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // check for same
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo not found : " + guid);
                // nothing found by this guid
                return null;
            }
            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
    * internal
    **/
    static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The guid is bound as a query parameter. The version is appended as a long literal,
            // so only the row for the context's version is returned.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new java.util.Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";
            // runQuerySingle from BaseJdo runs the filter against this class, with the guid string
            // bound to param1.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, HTTPFilterSpecialtyServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer found : " + guid);
                return (BaseJdo) result;
            }
            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo not found - " + filter);
            return null;
        } catch(Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }
        return null;
    }


    /**
    * find the jdo
    **/
    static public BaseJdo findJdo(HTTPFilterSpecialtyServer obj,
                           List guidMap,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException {
        // Lookup order: first any pending instance in updateMap whose guid equals the top guid,
        // then the stored row under the master guid. For example, an object created earlier in the
        // same persist is found in the first step even though the store does not hold it yet.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // getJdos gives every instance registered through updateMap.add, including new rows that
        // so far exist only in memory.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo) iter.next();
            try {
                // A candidate whose guid cannot be read is logged and skipped, and the scan moves
                // on to the next one.
                if (candidate.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
                    return candidate;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        // No master guid means the object has never been stored. Null is returned, and persistJdo
        // then creates the row.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
    * public find jdo
    **/
    static public BaseJdo findJdo(HTTPFilterSpecialtyServer obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            // A missing key in the specific lookup is rethrown carrying this class name. A plain
            // miss returns null.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey)
            throw new MissingKeyException(OBJECT_CLASS_NAME);
        else
            return null;
    }

    /**
     * Matches by key values rather than by guid. Pending instances of this class are tested with
     * sameJdo against keys built once by getJdoKeys; when none matches, getJdo searches the store
     * by computed guid.
     */
    static public BaseJdo findSpecificJdo(HTTPFilterSpecialtyServer obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {
        Iterator iter = null;
        BaseJdo candidate = null;
        Map objKeys = null;
        try {
        Set updatedJdos = updateMap.getJdos();
        // Built before the loop, so the parent lookup inside getJdoKeys runs once per search
        // rather than once per candidate.
        objKeys = getJdoKeys(obj, ctx, updateMap);
        iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            candidate = (BaseJdo) iter.next();
            // Only pending JDOs of this class are matched by key. If none matches, the lookup
            // falls back to getJdo by guid.
            if (candidate instanceof HTTPFilterSpecialtyServerJdo) {
                // sameJdo reads each candidate's latest values through updateMap. A name change
                // queued earlier in the same persist therefore decides the match.
                if (((HTTPFilterSpecialtyServerJdo) candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return candidate;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else
            return null;
        } finally {
            // The key map holds references to parent JDOs and is emptied once the search ends.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    static public BaseJdo findJdoTest(HTTPFilterSpecialtyServer obj,
                           TopologyActionContext ctx,
                           JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // Diagnostic variant of findJdo. It is run when the final lookup in persistJdo fails, so
        // that mismatching keys get logged.
        if (jdo != null) {
           return jdo;
        } else
           return null;
    }

    /**
     * Same order as findSpecificJdo, but each candidate is checked with sameJdoTest, which logs
     * every mismatching key as it goes.
     */
    static public BaseJdo findSpecificJdoTest(HTTPFilterSpecialtyServer obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo candidate = (BaseJdo) iter.next();
            if (candidate instanceof HTTPFilterSpecialtyServer) {
                if (((HTTPFilterSpecialtyServerJdo) candidate).sameJdoTest(obj, ctx, updateMap)) {
                    return candidate;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else
            return null;
    }

    /**
     * Matches on either of two key sets. The first is parent plus name; the second is
     * managedSystemName alone. All values in one set must match, and a key missing from objKeys
     * fails its set. Stored values are read through findLatestValue, so a pending change in
     * updateMap counts over the field value. Example: same parent with a different name still
     * matches if managedSystemName is equal.
     */
    public boolean sameJdo(HTTPFilterSpecialtyServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        // parentHTTPFilterSpecialtyServer
        if (!notSame) {
            // The first key set fails at once when the parent key is null, whether it is absent or
            // was put as null because the parent JDO was not found.
            if (objKeys.get("parentHTTPFilterSpecialtyServer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentHTTPFilterSpecialtyServer");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentHTTPFilterSpecialtyServer_, updateMap);
                // jdoCompare from BaseJdo compares the incoming parent JDO with this row's latest
                // parent, so a parent change still pending in updateMap counts.
                if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // name
        if (!notSame) {
            // The name key is the purified incoming name. stringCompare from BaseJdo compares it
            // with this row's latest name.
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // Parent and name both matched, so the second key set is not examined.
        if (!notSame)
            return true;

        // Reset before the second key set is tested, so a failure in the first set does not carry
        // over.
        notSame = false;
        // managedSystemName
        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                String objVal = (String) objKeys.get("managedSystemName");
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // When the first set failed, managedSystemName alone is enough for a match.
        if (!notSame)
            return true;

        return false;
    }

    /**
     * Same two key sets as sameJdo, but the attributes are read from obj directly. An attribute
     * not set on obj is skipped rather than counted as a mismatch. A mismatch is logged with a
     * fresh Exception so the log entry carries a stack trace.
     */
    public boolean sameJdoTest(HTTPFilterSpecialtyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;
        // parentHTTPFilterSpecialtyServer
        if (!notSame) {
            try {
                // When obj has no parent, this check is skipped and the parent counts as matching.
                if (obj.hasParent()) {
                    // The incoming parent is resolved with the same findJdo that getJdoKeys uses.
                    // A MissingKeyException from it leaves this method, because only
                    // AttributeNotSetException is caught here.
                    BaseJdo objVal = (BaseJdo) DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentHTTPFilterSpecialtyServer_, updateMap);
                    if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", "parent"}),
                        new Exception());
                // A failure to read the parent counts as a mismatch of the first set, so only the
                // managedSystemName set can still match.
                notSame = true;
            }
        }

        // name
        try {
            if (!notSame && obj.hasName()) {
                // Purified to 192 before comparing, like the stored names, so the incoming value
                // is compared in the form it would be stored in. No BiDi transformation is applied
                // here.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name", name_, updateMap);
                if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", jdoVal, objVal}),
                            new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", "name"}),
                    new Exception());
            notSame = true;
        }

        // Unlike sameJdo, an obj with neither parent nor name set passes this first set, because
        // both of its checks are skipped.
        if (!notSame)
            return true;

        notSame = false;
        // managedSystemName
        if (!notSame) {
            try {
                // Either set matching is enough, as in sameJdo. An obj with no managedSystemName
                // skips this check and therefore passes the second set.
                if (obj.hasManagedSystemName()) {
                    String objVal = purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
                    if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", jdoVal, objVal}),
                                new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", "managedSystemName"}),
                        new Exception());
                notSame = true;
            }
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Builds the key values used by sameJdo, purified to 192 like the stored fields. The parent is
     * resolved to its JDO. If that lookup fails, the failure is logged and the key is left out,
     * which makes the parent-plus-name set fail in sameJdo.
     */
    public static Map getJdoKeys(HTTPFilterSpecialtyServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasParent()) {
                // This findJdo overload takes no guid list. A null result is still put under its
                // key, and sameJdo treats that null like an absent key.
                keys.put("parentHTTPFilterSpecialtyServer", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", "parent"}),
                    new Exception());
        } catch (com.ibm.cdb.topomgr.MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", "name"}),
                    new Exception());
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.HTTPFilterSpecialtyServer", "managedSystemName"}),
                    new Exception());
        }
        // The caller, findSpecificJdo, clears this map once its search is done.
        return keys;
    }

    /**
     * Compares raw stored fields on two JDOs, using name alone or managedSystemName alone. A null
     * on either side counts as not similar for that attribute.
     */
    public boolean similarJdo(HTTPFilterSpecialtyServerJdo obj) {
        // Example: two rows with names "a" and "b" and the same managedSystemName "m" are similar
        // through the second check. Two rows whose names and managedSystemName are all null are
        // not similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar) {
            // Values are compared with String.equals, without purifying them and without looking
            // at pending updates in any updateMap.
            if ((name_ != null) && (obj.name_ != null)) {
                if (!name_.equals(obj.name_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        notSimilar = false;
        if (!notSimilar) {
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
                if (!managedSystemName_.equals(obj.managedSystemName_)) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
            return true;

        return false;
    }

    /*
    * updates values from newly created MDM object
    */
    public void updateJdoByObj(HTTPFilterSpecialtyServer obj,
                        List guidMap,
                        TopologyActionContext ctx,
                        Set processedObjs,
                        JdoUpdateMap updateMap,
                        Map stknGuidMap,
                        boolean updateNow,
                        boolean overwrite
                   ) throws MissingKeyException {
        // Guards against cycles. Once obj is in processedObjs, any further visit returns at once.
        // The key attributes (parent, name, managedSystemName) are written before obj is marked
        // processed, so a re-entrant lookup still sees the keys. Each change is queued in
        // updateMap, and fields are assigned directly only when updateNow is set. With overwrite
        // false, only fields that are still null are filled.
        if (processedObjs.contains(obj))
            return;

        // Any exception from the steps below, including a failed BiDi transformation, ends the
        // whole update and surfaces as MissingKeyException. Updates already queued for earlier
        // attributes stay in updateMap.
        try {
            // find BiDi format for object
            String bidiFormat = null;
            // Format precedence: the value already stored on this JDO comes first, then the
            // request's format, then the fixed default below.
            if (hasBidiFormat()) {
                // When the row already has a format, that value is passed to obj and used for
                // every transformation below, even if the request names another format.
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            // The default applies only when neither the row nor the request supplies a format.
            if (bidiFormat == null) {
                // default format
                bidiFormat = "ILYNN";
            }

            // The request's bidi flag is read before obj's flag is replaced with 3. The
            // transformations below compare against this request value, not the value stored on
            // obj. This method modifies the caller's obj (its bidiFormat and bidiFlag).
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // obj is the caller's model object. From here on it reports the resolved format, and
            // each transformation below passes that format to the engine.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // ------------ parentHTTPFilterSpecialtyServer --------------- //
            DominoServerJdo parentJdo = null;
            // ASSOCIATION MANY TO ONE
            try {
                // An obj without a parent queues no parent change, so an existing row keeps its
                // stored parent.
                if (obj.hasParent()) {
                    // The parent lookup uses the guid list and updateMap. It finds the parent that
                    // persistOther queued earlier in the same persist, or else the stored parent.
                    parentJdo = (DominoServerJdo) DominoServerJdo.findJdo(
                            obj.getParent(), guidMap,  ctx, updateMap);
                    // A parent that is not found is skipped silently. No parent update is queued,
                    // and the parent field keeps its value.
                    if (parentJdo != null) {
                        // The parent link is queued whenever the parent JDO is found, even without
                        // overwrite. The parent's "httpFilters" back-reference and the direct
                        // field assignment happen only when no parent is set yet or overwrite
                        // holds.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if (parentHTTPFilterSpecialtyServer_ == null || overwrite) {
                            // Every call in this class passes updateNow as false. The parent field
                            // therefore changes only when the queued updates are applied.
                            if (updateNow) {
                                log_.debug("Updating Now parentHTTPFilterSpecialtyServer");
                                parentHTTPFilterSpecialtyServer_ = parentJdo;
                            }
                            // The queued array add puts this instance into the parent's
                            // httpFilters list and passes the Contains relation class along with
                            // it.
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "httpFilters", this, com.seldelor.platform.model.topology.relation.Contains.class, false));
                            // The parent's existing filters are registered as no-op updates so
                            // that they take part in the same store update as the new member of
                            // the list.
                            List httpFilters = parentJdo.httpFilters_;
                            // httpFilters_ is read straight from the parent's field. Null means
                            // the parent has no list yet, and nothing more is queued.
                            if (httpFilters != null) {
                                Iterator httpFilterIter = httpFilters.iterator();
                                while (httpFilterIter.hasNext()) {
                                    BaseJdo httpFilterJdo = (BaseJdo) httpFilterIter.next();
                                    updateMap.add(httpFilterJdo, new JdoNoOpUpdate(httpFilterJdo));
                                }
                            }

                        }
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ name --------------- //
            try {
                // Names are passed through purifyString with the same 192 limit that getJdoKeys
                // uses. Without that, a later key comparison would not match what is stored.
                if (obj.hasName() && (name_ == null || overwrite)) {
                    String strVal = purifyString(obj.getName(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        // Only the request flag decides here. A request flag of 3 leaves the value
                        // as purified; any other value runs BiDiStringTransformation with the
                        // format that was set on obj above.
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofname");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    // The update is queued whether or not the value differs from the stored one.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow) {
                        name_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ managedSystemName --------------- //
            try {
                // Same rule as for name: the value is set only when the row has none or overwrite
                // holds. Example: a stored "m1" with a request whose priority number is higher
                // than the row's, and which carries "m2", keeps "m1".
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofmanagedSystemName");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            //we have to add this class to processed one,
            //so that we know we have processed it before adding rest of the values

            processedObjs.add(obj);

            // now update remaining attributes
            // ------------ type --------------- //
            try {
                // Same fill-or-overwrite rule as above. type is not a key, so it plays no part in
                // sameJdo or getJdoKeys.
                if (obj.hasType() && (type_ == null || overwrite)) {
                    String strVal = purifyString(obj.getType(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf oftype");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
                    if (updateNow) {
                        type_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ contextIp --------------- //
            try {
                // For a new row the constructor has already set contextIp_, so obj's address is
                // queued here only because persistJdo passes overwrite true for new rows. In the
                // morph and conflict paths, the priority outcome decides.
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofcontextIp");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ objectType --------------- //
            try {
                // Needs to be overwritten always
                if (obj.hasObjectType()) {
                    // objectType is replaced on every update regardless of overwrite. A failure
                    // here is ignored without a log entry.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    // obj.getObjectType is read a second time for the direct assignment, which
                    // happens only with updateNow.
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                // Don't log an error
            }

            // ------------ bidiFormat --------------- //
            try {
                // obj's format was replaced with the resolved format at the start of this method.
                // This step therefore queues the resolved format, passed through purifyString and,
                // when the request flag is not 3, through the transformation as well.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofbidiFormat");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ CDMSource --------------- //
            try {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    // CDMSource, like contextIp and objectType, is not part of compareJdo, so a
                    // change written here shows up in no comparison result.
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofCDMSource");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ label --------------- //
            try {
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf oflabel");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ bidiFlag --------------- //
            try {
                // obj's flag was set to 3 at the start of this method. So when obj reports a flag,
                // the value queued is 3, not the request's flag.
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ description --------------- //
            try {
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                    // description goes through purifyBlob rather than the 192-limited purifyString
                    // used for the other strings.
                    String strVal = purifyBlob(obj.getDescription());

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofdescription");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow) {
                        description_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ adminState --------------- //
            try {
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    // Integer attributes are neither purified nor transformed. The value is boxed
                    // for the queued update.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            // ------------ sourceToken --------------- //
            try {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    // stknGuidMap in persistJdo is keyed by the token as read from obj, while the
                    // row receives the purified and possibly transformed form.
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    // transform attribute according to biDi flag
                    if (obj.hasBidiFormat()) {
                        if (bidiFlag != 3) {
                            log_.debug("BiDi Transf ofsourceToken");
                            strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
                        }
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Every failure leaves this method as a MissingKeyException. An incoming
            // MissingKeyException is rethrown unchanged; any other failure is wrapped.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /*
    * copies the set attribute values of this jdo to copyToJdo
    */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only non-null fields are copied, so the target keeps its own pk, version, runId,
        // priority and deleted flag. createdBy, lastModifiedTime and guid from this instance
        // replace the values the target's constructor set. The parent is mapped through
        // checkForMorphTarget, in case the parent itself was replaced by a morph in the same
        // update.
        if (!(copyToJdo instanceof HTTPFilterSpecialtyServerJdo)) {
            // A target of another class is logged and left untouched.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        HTTPFilterSpecialtyServerJdo jdo = (HTTPFilterSpecialtyServerJdo) copyToJdo;
        try {
            // DO NOT copy over feedPriority.
            if (parentHTTPFilterSpecialtyServer_ != null)
                jdo.parentHTTPFilterSpecialtyServer_ = (DominoServerJdo) updateMap.checkForMorphTarget(parentHTTPFilterSpecialtyServer_);
            // Copies assign the target's fields directly, not through updateMap, so nothing is
            // queued for them here. Wherever this row has a non-null field, the target's value is
            // replaced.
            if (name_ != null)
                jdo.name_ = name_;
            if (managedSystemName_ != null)
                jdo.managedSystemName_ = managedSystemName_;
            // cmdbSource_ is carried over even though updateJdoByObj never writes it, so a morph
            // keeps the stored source.
            if (cmdbSource_ != null)
                jdo.cmdbSource_ = cmdbSource_;
            if (type_ != null)
                jdo.type_ = type_;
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
            // The guid is copied again, although the morph target was already built with this
            // row's guid.
            if (guid_ != null)
                jdo.guid_ = guid_;
            if (adminState_ != null)
                jdo.adminState_ = adminState_;
            if (lastModifiedTime_ != null)
                jdo.lastModifiedTime_ = lastModifiedTime_;
            if (sourceToken_ != null)
                jdo.sourceToken_ = sourceToken_;
            // displayName_ is copied as it stands and not regenerated, so getDisplayName on the
            // target returns it without building a new one.
            if (displayName_ != null)
                jdo.displayName_ = displayName_;
            if (lastModifiedBy_ != null)
                jdo.lastModifiedBy_ = lastModifiedBy_;
        } catch(Exception ex) {
            // A failure partway through leaves the fields copied so far in place on the target.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * All four reference hooks leave every reference as it is and queue nothing.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
        // hook - not implemented for this one
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {
        // hook - not implemented for this one
    }
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // hook - not implemented for this one
    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {

    }

    /**
     * Only the in-memory flag is cleared. No update is queued, unlike the undelete step in
     * persistJdo.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // undelete this jdo
        this.undelete();
    }

    @Override
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map, which the four-argument form uses to stop when the same
        // pair comes up again.
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // check if we have compared these two objects before to avoid loop
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // The result is registered before any attribute is compared, so a re-entrant comparison of
        // the same pair gets an empty result instead of recursing.
        com.seldelor.comparison.ObjectCompareResults results = new com.seldelor.comparison.ObjectCompareResults(this, o);
        refMap.put(this, o, results);
        HTTPFilterSpecialtyServerJdo obj = null;
        try {
            // If o is not of this class, the cast fails and the result has no nested differences.
            obj = (HTTPFilterSpecialtyServerJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Compared attributes are name, type, managedSystemName, createdBy, bidiFormat, label,
        // bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken and
        // lastModifiedBy. A null on only one side is reported as a difference.
        if ((name_ != null) || (obj.name_ != null)) {
            // Example: name "a" here and null on the other side give a nested result of ("a",
            // null). Equal names add nothing.
            if (name_ == null) {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.name_));
            } else if (obj.name_ == null) {
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(name_, null));
            } else if (!name_.equals(obj.name_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = name");
                results.addNestedResults("name", new com.seldelor.comparison.PrimitiveCompareResults(name_, obj.name_));
            }
        }

        if ((type_ != null) || (obj.type_ != null)) {
            if (type_ == null) {
                results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.type_));
            } else if (obj.type_ == null) {
                results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(type_, null));
            } else if (!type_.equals(obj.type_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = type");
                results.addNestedResults("type", new com.seldelor.comparison.PrimitiveCompareResults(type_, obj.type_));
            }
        }

        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.managedSystemName_));
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_, null));
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = managedSystemName");
                results.addNestedResults("managedSystemName", new com.seldelor.comparison.PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }

        // createdBy is compared, but contextIp, objectType, CDMSource, cmdbSource, displayName and
        // the parent are not. Two rows that differ only in those fields give no nested results.
        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.createdBy_));
            } else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, null));
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = createdBy");
                results.addNestedResults("createdBy", new com.seldelor.comparison.PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }

        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFormat_));
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, null));
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = bidiFormat");
                results.addNestedResults("bidiFormat", new com.seldelor.comparison.PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }

        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.label_));
            } else if (obj.label_ == null) {
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, null));
            } else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = label");
                results.addNestedResults("label", new com.seldelor.comparison.PrimitiveCompareResults(label_, obj.label_));
            }
        }

        // Integer.equals compares the boxed values, so two separately boxed equal flags count as
        // the same.
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.bidiFlag_));
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, null));
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = bidiFlag");
                results.addNestedResults("bidiFlag", new com.seldelor.comparison.PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }

        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.description_));
            } else if (obj.description_ == null) {
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, null));
            } else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = description");
                results.addNestedResults("description", new com.seldelor.comparison.PrimitiveCompareResults(description_, obj.description_));
            }
        }

        // guid_ is compared as the stored string, without parsing it into a Guid.
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.guid_));
            } else if (obj.guid_ == null) {
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, null));
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = guid");
                results.addNestedResults("guid", new com.seldelor.comparison.PrimitiveCompareResults(guid_, obj.guid_));
            }
        }

        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.adminState_));
            } else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, null));
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = adminState");
                results.addNestedResults("adminState", new com.seldelor.comparison.PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }

        // Long.equals compares the boxed times by value.
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedTime_));
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, null));
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }

        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.sourceToken_));
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, null));
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = sourceToken");
                results.addNestedResults("sourceToken", new com.seldelor.comparison.PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }

        // Only attributes that differ get a nested result, so an empty result means every compared
        // attribute matched.
        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(null, obj.lastModifiedBy_));
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, null));
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo - Diff = lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new com.seldelor.comparison.PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        return results;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Looks for a stored row with this guid in any version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new java.util.Vector();
        // The raw guid_ string is bound. The filter does not test deleted_, so soft-deleted rows
        // count as well.
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList, HTTPFilterSpecialtyServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Resolves a class by name for the static type table below. A missing class becomes
     * NoClassDefFoundError, which fails the initialisation of this class.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a managed instance for the StateManager through the no-argument constructor, so none
     * of the guid constructor's stamping happens. Setting jdoFlags to 1 makes the static jdoGet
     * accessors ask the StateManager for fields that are not loaded. The key field is then filled
     * from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        HTTPFilterSpecialtyServerJdo result = new HTTPFilterSpecialtyServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the StateManager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        HTTPFilterSpecialtyServerJdo result = new HTTPFilterSpecialtyServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order. A field's position here is its number relative to
     * jdoInheritedFieldCount. It must agree with jdoFieldTypes, jdoFieldFlags, every switch below
     * and the index each static accessor uses. Example: pk_ is at position 18, the number
     * jdoCopyKeyFieldsToObjectId reads.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentHTTPFilterSpecialtyServer_", "pk_", "priority_", "runId_", "sourceToken_", "type_", "version_" };
    /**
     * Java type of each field, in the same order as the names. Primitives use the TYPE constants,
     * so deleted_ is boolean, priority_ is int, and runId_ and version_ are long.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, handed to JDOImplHelper as they stand.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registerClass receives null for it.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Stays 0, so the field numbers the StateManager passes equal the positions in the tables
     * above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class is initialised. It registers the field tables together with a
        // prototype instance built by the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.HTTPFilterSpecialtyServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new HTTPFilterSpecialtyServerJdo());
    }

    /**
     * Matches the 24 entries in each field table.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    /**
     * Asks the StateManager for the value of one field and stores it. A number below
     * jdoInheritedFieldCount, or past the last position, throws IllegalArgumentException. Example:
     * with the count at 0, number 15 refills name_.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentHTTPFilterSpecialtyServer_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Refills the listed fields in array order. An invalid number throws partway through, leaving
     * the earlier fields already refilled.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the StateManager, using the same numbering as
     * jdoReplaceField.
     */
    public void jdoProvideField(int fieldNumber) {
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
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentHTTPFilterSpecialtyServer_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class by field number, reading objPC's raw
     * field.
     */
    protected void jdoCopyField(HTTPFilterSpecialtyServerJdo objPC, int fieldNumber) {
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
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentHTTPFilterSpecialtyServer_ = objPC.parentHTTPFilterSpecialtyServer_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: type_ = objPC.type_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        // A non-matching obj throws ClassCastException before the StateManager checks run.
        HTTPFilterSpecialtyServerJdo other = (HTTPFilterSpecialtyServerJdo) obj;
        // Both instances must share the same StateManager, and it must not be null. Otherwise an
        // exception is thrown and nothing is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * With no StateManager the instance is transient, and the state queries return null or false.
     * getDisplayName relies on a null result here to skip the store update.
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

    /**
     * Reports the JDO lifecycle state from the StateManager. This is separate from the deleted_
     * soft-delete flag that getDeleted returns.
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
     * Does nothing for a transient instance. Otherwise the StateManager is asked to prepare the
     * instance before writeObject writes its fields.
     */
    public void jdoPreSerialize() {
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
     * Both are transient, so serialization writes neither of them. A deserialized copy starts with
     * no StateManager and with flags 0.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * synchronized, so two threads cannot swap the StateManager at the same time. A current
     * StateManager decides on its replacement itself. The first assignment checks
     * JDOPermission.SET_STATE_MANAGER when a security manager is installed.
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
     * Reads pk_ through the supplier at field number jdoInheritedFieldCount + 18 and writes it
     * into the key object. The cast fails for any other object id type.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        HTTPFilterSpecialtyServerJdoKey o = (HTTPFilterSpecialtyServerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        HTTPFilterSpecialtyServerJdoKey o = (HTTPFilterSpecialtyServerJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        HTTPFilterSpecialtyServerJdoKey o = (HTTPFilterSpecialtyServerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    /**
     * Copies the key straight into pk_, without any StateManager call.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        HTTPFilterSpecialtyServerJdoKey o = (HTTPFilterSpecialtyServerJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an object id from a key string. HTTPFilterSpecialtyServerJdoKey holds the key in its
     * pk_, as the copy methods above show.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new HTTPFilterSpecialtyServerJdoKey(key);
    }

    /**
     * A new object id with no key string. The copy methods above fill its pk_.
     */
    public Object jdoNewObjectIdInstance() {
        return new HTTPFilterSpecialtyServerJdoKey();
    }

    /**
     * The static accessors follow one pattern. The getter returns the raw field when jdoFlags is 0
     * or negative, when there is no StateManager, or when the field is loaded; otherwise the
     * StateManager supplies the value. Example: with flags 1 and CDMSource_ not loaded, the value
     * comes from the StateManager at number 0.
     */
    public final static String jdoGetCDMSource_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * The setter writes the field directly only when jdoFlags is exactly 0 or there is no
     * StateManager. A negative flag, unlike in the getter, routes the write through the
     * StateManager, which receives both the old and the new value.
     */
    public final static void jdoSetCDMSource_(HTTPFilterSpecialtyServerJdo objPC, String val) {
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
     * Integer fields use the object-typed StateManager calls with a cast, here for adminState_ at
     * number 1.
     */
    public final static Integer jdoGetadminState_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(HTTPFilterSpecialtyServerJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(HTTPFilterSpecialtyServerJdo objPC, Integer val) {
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

    /**
     * bidiFormat_ is at number 3. updateJdoByObj reads it through getBidiFormat, which uses the
     * field directly rather than this accessor.
     */
    public final static String jdoGetbidiFormat_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(HTTPFilterSpecialtyServerJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    /**
     * createdBy_ is at number 6. getCreatedBy reads whatever the field holds, while this accessor
     * would first have the StateManager load a field that is not yet loaded.
     */
    public final static String jdoGetcreatedBy_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * The boolean pair for deleted_ at number 7 uses the boolean-typed StateManager calls.
     */
    public final static boolean jdoGetdeleted_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(HTTPFilterSpecialtyServerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    /**
     * displayName_ is at number 9. getDisplayName tests the raw field, not this accessor, to
     * decide whether to generate a name.
     */
    public final static String jdoGetdisplayName_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime_ through this accessor, so on a managed instance
     * that map entry can come from the StateManager.
     */
    public final static Long jdoGetlastModifiedTime_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(HTTPFilterSpecialtyServerJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    /**
     * name_ is at number 15, a key attribute. sameJdo reads its latest value through updateMap
     * rather than through this accessor.
     */
    public final static String jdoGetname_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Unlike the other getters, this one skips the jdoFlags test and checks whether the field is
     * loaded whenever a StateManager is present.
     */
    public final static DominoServerJdo jdoGetparentHTTPFilterSpecialtyServer_(HTTPFilterSpecialtyServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentHTTPFilterSpecialtyServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentHTTPFilterSpecialtyServer_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentHTTPFilterSpecialtyServer_);
    }

    /**
     * The parent setter does test jdoFlags, unlike its getter above.
     */
    public final static void jdoSetparentHTTPFilterSpecialtyServer_(HTTPFilterSpecialtyServerJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentHTTPFilterSpecialtyServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentHTTPFilterSpecialtyServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentHTTPFilterSpecialtyServer_, val);
    }

    /**
     * pk_ is the key field, at the same number 18 that the object id copy methods use.
     */
    public final static String jdoGetpk_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(HTTPFilterSpecialtyServerJdo objPC, String val) {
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

    /**
     * priority_ is at number 19. persistJdo reads the priority through getPriority, which returns
     * the field directly.
     */
    public final static int jdoGetpriority_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(HTTPFilterSpecialtyServerJdo objPC, int val) {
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

    /**
     * runId_ is at number 20, a long. persistJdo compares it with the request's run id through
     * getRunId.
     */
    public final static long jdoGetrunId_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(HTTPFilterSpecialtyServerJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static String jdoGettype_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.type_);
    }

    public final static void jdoSettype_(HTTPFilterSpecialtyServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.type_, val);
    }

    /**
     * version_ is at number 23, the last position in the tables.
     */
    public final static long jdoGetversion_(HTTPFilterSpecialtyServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(HTTPFilterSpecialtyServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    /**
     * jdoPreSerialize runs before defaultWriteObject. The transient fields, that is the
     * StateManager, jdoFlags and attrPrios_, are not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so an instance is never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String argument is turned into text with String.valueOf before the key is built.
	 * Example: a null argument gives the key "null".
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
        // A pair seen before gives an empty result, as in compareJdo.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers this pair in refMap itself, so the put below stores the same result
        // object again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Plain in-memory setter. Nothing is queued in any update map, and since the field is not in
     * jdoFieldNames, a reloaded or deserialized instance does not carry the value.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Null means that no attribute priorities are held.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
