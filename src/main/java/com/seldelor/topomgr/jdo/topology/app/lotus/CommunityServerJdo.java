/*
 * Maps the CommunityServer model interface onto a JDO record whose public underscore fields are
 * the stored columns, and turns incoming model objects into queued store changes. The persistJdo
 * overloads compute the object's GUIDs and persist the parent SametimeServer first. They then find
 * the matching JDO among the pending updates or in the store, and create, update in place, morph
 * or replace it. Every change is queued in a shared JdoUpdateMap and written once by
 * updatePersistentStore. processedObjs and the source-token map are shared across the whole pass.
 * The second half is the JDO PersistenceCapable contract, which routes field reads and writes
 * through a StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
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
import com.seldelor.platform.model.topology.app.lotus.CommunityServer;
import com.seldelor.platform.model.topology.app.lotus.SametimeServer;
import com.seldelor.platform.model.topology.relation.Contains;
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
 * Implements both the model interface and PersistenceCapable. Nullable fields use boxed or String
 * types so that null means unset, which the hasX methods test. version_, deleted_, runId_ and
 * priority_ are primitives and always hold a value. Optional getters throw
 * AttributeNotSetException instead of returning null.
 */
public class CommunityServerJdo extends BaseJdo implements CommunityServer, PersistenceCapable {
    /**
     * One logger is shared by every instance and every static method here. It records the
     * logged-and-continued failures that appear throughout persisting and lookup.
     */
    private static Logger log_ = LogFactory.getLogger(CommunityServerJdo.class);

    /**
     * Holds the same model interface name that getClassName returns, not the name of this JDO
     * class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.CommunityServer";

    /**
     * Combined with the GUID in the constructor to build pk_. Every lookup query matches version_
     * against the context's version, so the same GUID can have one row per version.
     */
    public long version_;
    /**
     * The only field copied into and out of CommunityServerJdoKey object ids, so it is the store
     * identity. Its field number is 21.
     */
    public String pk_;
    /**
     * A flag only, with no row removal. persistJdo queues it back to false when a request reuses a
     * deleted JDO, and it makes overwrite true.
     */
    public boolean deleted_;
    /**
     * Compared with the request's run id in persistJdo and refreshed through a queued update when
     * they differ. This is what getAllWithRunId filters on.
     */
    public long runId_;
    /**
     * A lower number takes precedence. Requests with an equal or lower priority may overwrite
     * stored values, and only a strictly lower one replaces this value.
     */
    public int priority_;
    /**
     * Kept as the GUID's string form and parsed back on each getCmdbSource call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so that null can mean never set. getLastModifiedTime unboxes it, while
     * jdoGetlastModifiedTime_ returns the Long as is.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String launcher_;
    public String CGIPath_;
    public String HTTPPath_;
    public String path_;
    public String productVersion_;
    /**
     * Update entries refer to this reference by the name "parent", while getJdoKeys and sameJdo
     * use the key "parentCommunityServer". setParent only accepts a SametimeServerJdo.
     */
    public SametimeServerJdo parentCommunityServer_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * Chosen in updateJdoByObj from this field, the request, or a fixed fallback. It is then
     * copied onto the incoming model object before any string is transformed.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Every update pass stores 3 here, the value updateJdoByObj writes onto the model object
     * before queuing this attribute.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Stored as the GUID's string form. findJdo compares parsed Guid objects, while compareJdo
     * compares these raw strings.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * persistJdo keys the caller's source-token map by this value, which maps the token to the
     * JDO's GUID.
     */
    public String sourceToken_;

    /**
     * Returns the model interface's name, which matches OBJECT_CLASS_NAME, not this class's
     * runtime name.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.lotus.CommunityServer";
    }

    /**
     * Builds a JDO for the context's version. A null guid gets a freshly generated id. The pk is
     * derived from the GUID and the version. Any exception is only logged, so the object may be
     * left partly set.
     */
    public CommunityServerJdo(Guid guid, TopologyActionContext ctx) {
        try {
            // A caller that passes null gets a GUID built from a newly generated unique id. Two
            // such calls therefore never share a GUID through this path.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // setGuid must run before this line because getGuid parses guid_ back and throws while
            // it is still null. The pk then combines that GUID with the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            // Run id, priority and context IP come from the request, so a new JDO starts tagged
            // with the run that created it and with that run's priority.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            // Set explicitly so that a JDO built here is live even when it reuses a GUID that was
            // deleted before.
            setDeleted(false);
            // Only a regular user's name is recorded; every other session, or no session at all,
            // gives "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system"); //$NON-NLS-1$
            }
            // A new object starts with last-modified-by equal to created-by, and the current time
            // in milliseconds.
            setLastModifiedBy(getCreatedBy());
            // Stored as milliseconds since the epoch. Because this runs last, any earlier failure
            // in the try block leaves lastModifiedTime_ null, and getLastModifiedTime would then
            // throw.
            setLastModifiedTime(System.currentTimeMillis());

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Leaves every field null or zero. getLastModifiedTime throws until setLastModifiedTime has
     * been called.
     */
    public CommunityServerJdo() {
    }

    public long getVersion() {
        return version_;
    }

    public void setVersion(long version) {
        version_ = version;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk(String pk) {
        pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted(boolean deleted) {
        deleted_ = deleted;
    }

    /**
     * Only sets the flag. Unlike the overload below, it records nothing about the GUID.
     */
    public void delete() {
        deleted_ = true;
    }

    /**
     * deleted_ is set before the GUID is read. If guid_ is unset, the flag stays true and the
     * exception still propagates.
     */
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        deleted_ = true;
        // getGuid parses guid_ here and again for the debug message. A malformed guid_ throws
        // after the flag is already set.
        removedGuidSet.add(this.getGuid());
        log_.debug("added " + this.getGuid().toString() + "to removedGuidSet."); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Clears only the flag. restoreJdo relies on this.
     */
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
     * Returns null when unset. A malformed stored value is logged and rethrown as
     * GuidFormatException.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        // An unset source gives null rather than an exception, unlike most getters in this class.
        if (cmdbSource_ == null) {
            return null;
        }
        try {
            // A new Guid is parsed on every call, so callers never share one instance through this
            // getter.
            return new Guid(cmdbSource_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] { cmdbSource_ })); //$NON-NLS-1$

            throw ex;
        }
    }

    /**
     * cmdbSource must not be null; the value is stored as its string form.
     */
    public void setCmdbSource(Guid cmdbSource) {
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Unboxes without a null check. It throws NullPointerException while lastModifiedTime_ is
     * null.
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

    public void setLastModifiedTime(long lastModifiedTime) {
        // Wraps the primitive in a new Long, so the field is never null after this call.
        lastModifiedTime_ = new Long(lastModifiedTime);
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /** Note: this also updates the persisted name when it has to be generated. */
    public String getDisplayName() throws AttributeNotSetException {
        // The name is generated only while displayName_ is null. Once set, later calls return the
        // cached value without touching the parent.
        if (!hasDisplayName()) {
            // If there is no parent, generateDisplayName throws before this assignment, so
            // displayName_ stays null and the exception reaches the caller.
            displayName_ = generateDisplayName();
            // jdoGetPersistenceManager returns null when no StateManager is attached. An object
            // that is not managed therefore only caches the name in its field.
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
                // The new name is passed along with this JDO's GUID, so getGuid must succeed here.
                // A bad guid_ throws AttributeNotSetException after displayName_ has already been
                // assigned.
                updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
                        getGuid(), displayName_);
            }
        }
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        displayName_ = displayName;
    }

    /** Use this instead of getDisplayName() if you don't want to trigger generate display name. */
    public boolean hasDisplayName() {
        return displayName_ != null;
    }

    /**
     * Every optional attribute follows this pattern: the getter throws AttributeNotSetException on
     * null, the setter stores the value as given (null included), and hasX tests for null. Call
     * hasX first to avoid the exception.
     */
    public String getLauncher() throws AttributeNotSetException {
        if (launcher_ == null) {
            throw new AttributeNotSetException();
        }
        return launcher_;
    }

    public void setLauncher(String launcher) {
        launcher_ = launcher;
    }

    public boolean hasLauncher() {
        return launcher_ != null;
    }

    public String getCGIPath() throws AttributeNotSetException {
        if (CGIPath_ == null) {
            throw new AttributeNotSetException();
        }
        return CGIPath_;
    }

    public void setCGIPath(String cGIPath) {
        CGIPath_ = cGIPath;
    }

    public boolean hasCGIPath() {
        return CGIPath_ != null;
    }

    public String getHTTPPath() throws AttributeNotSetException {
        if (HTTPPath_ == null) {
            throw new AttributeNotSetException();
        }
        return HTTPPath_;
    }

    public void setHTTPPath(String hTTPPath) {
        HTTPPath_ = hTTPPath;
    }

    public boolean hasHTTPPath() {
        return HTTPPath_ != null;
    }

    public String getPath() throws AttributeNotSetException {
        if (path_ == null) {
            throw new AttributeNotSetException();
        }
        return path_;
    }

    public void setPath(String path) {
        path_ = path;
    }

    public boolean hasPath() {
        return path_ != null;
    }

    public String getProductVersion() throws AttributeNotSetException {
        if (productVersion_ == null) {
            throw new AttributeNotSetException();
        }
        return productVersion_;
    }

    public void setProductVersion(String productVersion) {
        productVersion_ = productVersion;
    }

    public boolean hasProductVersion() {
        return productVersion_ != null;
    }

    /**
     * Returns the stored SametimeServerJdo as the model type. Callers such as generateDisplayName
     * cast it back to BaseJdo.
     */
    public SametimeServer getParent() throws AttributeNotSetException {
        if (parentCommunityServer_ == null) {
            throw new AttributeNotSetException();
        }
        return this.parentCommunityServer_;
    }

    /**
     * parent must be a SametimeServerJdo; any other implementation fails the cast.
     */
    public void setParent(SametimeServer parent) {
        // A null argument is accepted and clears the link, because casting null succeeds.
        // hasParent is then false.
        this.parentCommunityServer_ = (SametimeServerJdo) parent;
    }

    public boolean hasParent() {
        return parentCommunityServer_ != null;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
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

    public String getContextIp() throws AttributeNotSetException {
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

    public String getObjectType() throws AttributeNotSetException {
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

    public String getBidiFormat() throws AttributeNotSetException {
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

    public String getCDMSource() throws AttributeNotSetException {
        if (CDMSource_ == null) {
            throw new AttributeNotSetException();
        }
        return CDMSource_;
    }

    public void setCDMSource(String cDMSource) {
        CDMSource_ = cDMSource;
    }

    public boolean hasCDMSource() {
        return CDMSource_ != null;
    }

    public String getLabel() throws AttributeNotSetException {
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

    /**
     * Unboxes the stored Integer, so the unset case has to be signalled by the exception rather
     * than by a special int value.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if (bidiFlag_ == null) {
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }

    /**
     * Boxes into a new Integer. After this call hasBidiFlag is true for any argument, 0 included.
     */
    public void setBidiFlag(int bidiFlag) {
        bidiFlag_ = new Integer(bidiFlag);
    }

    public boolean hasBidiFlag() {
        return bidiFlag_ != null;
    }

    public String getDescription() throws AttributeNotSetException {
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
     * A malformed stored GUID is reported as AttributeNotSetException, not as GuidFormatException
     * as in getCmdbSource.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if (guid_ == null) {
            throw new AttributeNotSetException();
        }
        try {
            // Parsed fresh on each call. The catch below turns a parse failure into
            // AttributeNotSetException, so callers cannot tell a bad value from a missing one.
            return new Guid(guid_);
        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.2", new Object[] { guid_ })); //$NON-NLS-1$

            throw new AttributeNotSetException();
        }
    }

    /**
     * guid must not be null; the value is stored as its string form.
     */
    public void setGuid(Guid guid) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        return guid_ != null;
    }

    public int getAdminState() throws AttributeNotSetException {
        if (adminState_ == null) {
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }

    /**
     * Boxes the int. Any value, 0 included, counts as set.
     */
    public void setAdminState(int adminState) {
        adminState_ = new Integer(adminState);
    }

    public boolean hasAdminState() {
        return adminState_ != null;
    }

    public String getSourceToken() throws AttributeNotSetException {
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

    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // BaseJdo.getAll receives this class and the context version. excludeSubclass is passed
        // through unchanged to decide whether subclass rows are included.
        return BaseJdo.getAll(CommunityServerJdo.class, ctx.getVersion(),
                excludeSubclass, pm);
    }

    /**
     * Limited to the context's version and to the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        // The run id comes from the current request, so the result holds the JDOs this run has
        // touched at the context's version.
        return BaseJdo.getAllWithRunId(CommunityServerJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to BaseJdo.gcJdo with this class, the context's version and the context
        // itself.
        BaseJdo.gcJdo(CommunityServerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * createdBy, lastModifiedBy, lastModifiedTime and cmdbSource are always put, even as null.
     * The other attributes appear only when set.
     * displayName is read only when already present, so this never triggers name generation.
     */
    public Map getAllAttributes() {
        // 13 is only the initial capacity. Up to 24 keys can be added and the HashMap grows as
        // needed. pk, runId and priority never appear as keys.
        Map attributes = new HashMap(13);

        // deleted and version are primitives, so they are always present, boxed as Boolean and
        // Long.
        attributes
                .put("deleted", new Boolean(this.getDeleted())); //$NON-NLS-1$
        attributes
                .put("version", new Long(this.getVersion())); //$NON-NLS-1$

        try {
            // A null source is put as a null value. A malformed one throws GuidFormatException,
            // which is caught below, so in that case no cmdbSource key is added at all.
            attributes
                    .put("cmdbSource", this.getCmdbSource()); //$NON-NLS-1$

        } catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex); //$NON-NLS-1$
        }

        try {
            // hasLauncher is tested first, so getLauncher, which throws on null, is called only
            // for a set value. The same guard protects every optional attribute below.
            if (this.hasLauncher()) {
                attributes
                        .put("launcher", this.getLauncher()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasCGIPath()) {
                attributes
                        .put("CGIPath", this.getCGIPath()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasHTTPPath()) {
                attributes
                        .put("HTTPPath", this.getHTTPPath()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasPath()) {
                attributes
                        .put("path", this.getPath()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasProductVersion()) {
                attributes
                        .put("productVersion", this.getProductVersion()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasParent()) {
                // The value is the parent SametimeServerJdo object itself, not its GUID or name.
                attributes
                        .put("parent", this.getParent()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasManagedSystemName()) {
                attributes
                        .put("managedSystemName", this.getManagedSystemName()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasContextIp()) {
                attributes
                        .put("contextIp", this.getContextIp()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        attributes
                .put("createdBy", this.getCreatedBy()); //$NON-NLS-1$

        try {
            if (this.hasObjectType()) {
                attributes
                        .put("objectType", this.getObjectType()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasBidiFormat()) {
                attributes
                        .put("bidiFormat", this.getBidiFormat()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasCDMSource()) {
                attributes
                        .put("CDMSource", this.getCDMSource()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasLabel()) {
                attributes
                        .put("label", this.getLabel()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasBidiFlag()) {
                // The primitive from getBidiFlag is boxed again as a new Integer for the map.
                attributes
                        .put("bidiFlag", new Integer(this.getBidiFlag())); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasDescription()) {
                attributes
                        .put("description", this.getDescription()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasGuid()) {
                // The value is a parsed Guid. A malformed guid_ makes getGuid throw
                // AttributeNotSetException even though hasGuid was true, and the key is then left
                // out after logging.
                attributes
                        .put("guid", this.getGuid()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasAdminState()) {
                attributes
                        .put("adminState", new Integer(this.getAdminState())); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        attributes
                .put("lastModifiedTime", jdoGetlastModifiedTime_(this)); //$NON-NLS-1$

        try {
            if (this.hasSourceToken()) {
                attributes
                        .put("sourceToken", this.getSourceToken()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        try {
            if (this.hasDisplayName()) {
                attributes
                        .put("displayName", this.getDisplayName()); //$NON-NLS-1$

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }

        attributes
                .put("lastModifiedBy", this.getLastModifiedBy()); //$NON-NLS-1$

        return attributes;
    }

    /**
     * The name is the parent's generated display name, passed through purifyString with the same
     * 192 limit used for attributes. getParent throws AttributeNotSetException when there is no
     * parent.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = ""; //$NON-NLS-1$

        String parentName = ""; //$NON-NLS-1$

        // getParent throws when no parent is set, so this test passes whenever it is reached.
        if (this.getParent() != null) {
            // Calls the parent's own generateDisplayName, so the name is built recursively up the
            // parent chain. For example, a parent whose generated name is "srv1" gives "srv1" here
            // before purification.
            parentName = parentName + ((BaseJdo) this.getParent()).generateDisplayName();
        }
        // The result is just the parent's name. This object adds no part of its own.
        name = name + parentName;

        // The same 192 limit used for attributes caps the length and content through
        // BaseJdo.purifyString.
        return purifyString(name, 192);
    }

    public static CommunityServerJdo persistJdo(CommunityServer obj,
            TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        // A fresh source-token map is created and then dropped, so callers of this overload never
        // see the token-to-GUID links. persistJdo2 returns that map instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Computes GUIDs for obj, gathers all changes in one JdoUpdateMap, and writes them with a
     * single updatePersistentStore call. With aliasing on, GUIDs are correlated before the lookups
     * and updated only after the store has been written.
     */
    public static CommunityServerJdo persistJdo(CommunityServer obj,
            Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults as a side structure. Nothing in this method reads it
        // afterwards.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // guidMap holds the GUID results for obj and its related objects. getTopGuid and
            // getMasterGuid later pick the identities for lookup and creation from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            if (Props.getTopomgrGuidAliasing()) {
                // Runs before any lookup, so findJdo and the creation branch work with correlated
                // GUIDs.
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new processedObjs set is created per top-level call, so repeat protection covers one
        // pass only.
        CommunityServerJdo jdo = persistJdo(obj, guidMap, ctx,
                new HashSet(), updateMap, stknGuidMap);
        // Nothing reaches the store before this single call. A failure in the recursive persist
        // leaves updateMap unwritten.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            // Runs only after the store write, so GUID updates follow the persisted state. It is
            // skipped when aliasing is off, matching the correlate step.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Persists one CommunityServer into updateMap without touching the store. The parent is
     * persisted first, so the parent lookup in updateJdoByObj can find its JDO among this pass's
     * pending updates. A new JDO gets the top GUID and overwrite=true. An existing JDO is updated
     * in place, morphed, or replaced, depending on how its class relates to this one.
     */
    public static CommunityServerJdo persistJdo(CommunityServer obj,
                                                List guidMap, TopologyActionContext ctx, Set processedObjs,
                                                JdoUpdateMap updateMap, Map stknGuidMap)
            throws GuidExistsException, AccessException, MissingKeyException {
        try {
            // The parent must be in updateMap before updateJdoByObj looks it up by GUID. Otherwise
            // the parent link would not be queued.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that cannot be read is logged, and this object is still persisted, just
            // without the parent link.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Searches this pass's pending JDOs by top GUID, then the store by master GUID. A missing
        // top GUID throws MissingKeyException here.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The top GUID becomes the new JDO's identity. findJdo has already thrown if it was
            // absent, so the null branch below is a second guard.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$

                throw new MissingKeyException();
            }

            // The constructor derives pk_ from this GUID and the context version, and stamps the
            // request's run id and priority.
            CommunityServerJdo jdo = new CommunityServerJdo(masterGuid, ctx);

            // The source-token map links each token to the master GUID. Objects without a token
            // have their GUIDs gathered in one Set under the "" key. The same logic is repeated
            // for the existing-JDO branch below.
            try {
                if (obj.hasSourceToken()) {
                    // A later object with the same token replaces the earlier entry, so each token
                    // maps to the last GUID seen in the pass.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        // The Set was changed in place, so removing and re-putting it under ""
                        // leaves the same mapping.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }

            // The new JDO is registered before updateJdoByObj runs, so later findJdo calls in this
            // pass find it by GUID in updateMap.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // overwrite is true because a new JDO has no stored values to protect. updateNow is
            // false, so only queued updates carry the values.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false ,true);

        } else {
            // The no-op entry puts the existing JDO into updateMap.getJdos(), so later findJdo
            // calls in this pass find it without another query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
                    // Cast to BaseJdo to read the GUID. This can throw AttributeNotSetException,
                    // which the catch below logs before persisting continues.
                    stknGuidMap.put(obj.getSourceToken(), ((BaseJdo)existingJdo).getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(((BaseJdo)existingJdo).getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(((BaseJdo)existingJdo).getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
            // The request may overwrite stored values when the stored object is deleted or when
            // the request priority is equal to or lower than the stored one. For example, stored 5
            // with request 3 or 5 gives overwrite; request 7 only fills attributes that are still
            // null.
            boolean overwrite = (existingJdo.getDeleted() || ctx
                    .getRequestContext().getPriority() <= existingJdo
                    .getPriority());

            if (existingJdo.getDeleted()) {
                // Queued rather than set directly, so the undelete is written together with the
                // other changes of this pass.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); //$NON-NLS-1$
            }

            // The priority is lowered only on a strictly lower request priority. With stored 5,
            // request 3 records 3, and request 5 leaves it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); //$NON-NLS-1$
            }
            // If the stored JDO is this class or a subclass, it is updated in place. The run id is
            // refreshed, so run-id queries find it for this run.
            if (CommunityServerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((CommunityServerJdo) existingJdo).updateJdoByObj(obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Only a differing run id is queued, which avoids a redundant update when the JDO
                // was already touched in this run.
                if (existingJdo.getRunId() != ctx.getRequestContext()
                        .getRunId()) {
                    updateMap
                            .add(
                                    existingJdo,
                                    new JdoPrimitiveUpdate(existingJdo,
                                            "runId", //$NON-NLS-1$
                                            new Long(ctx.getRequestContext()
                                                    .getRunId())));

                }
            } else if (existingJdo.getClass().isAssignableFrom(CommunityServerJdo.class)) {
                // The stored JDO belongs to a superclass of this class. Its data is carried into a
                // new CommunityServerJdo with the same GUID instead of being discarded.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                CommunityServerJdo jdo;
                try {
                    // A new JDO is built with the existing GUID. Its constructor gives a fresh
                    // timestamp and creator, which copyJdo then overwrites with the stored ones
                    // when they are set.
                    jdo = new CommunityServerJdo(((BaseJdo) existingJdo).getGuid(), ctx);
                    // The stored pk replaces the one the constructor derived, so the new object
                    // keeps the existing record's key.
                    jdo.setPk(((BaseJdo) existingJdo).getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copyJdo is dispatched on the existing JDO's runtime class, so the superclass
                // decides which of its fields are copied into jdo.
                existingJdo.copyJdo(jdo, updateMap);
                // Called only after the copy, so jdo already holds the inherited values when
                // morphJdo receives it with updateMap.
                morphJdo(existingJdo, jdo, updateMap);
                // The request's values are applied last, under the same overwrite rule as the
                // in-place branch.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                        updateMap, stknGuidMap, false, overwrite);

            } else {
                // The stored JDO's class is unrelated to this one, so no fields are carried over.
                log_.debug("Want class CommunityServerJdo, got " + existingJdo.getClass().getName());
                // The old JDO is queued as deleted, not removed, and a fresh JDO with the same
                // GUID takes over its role.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true))); //$NON-NLS-1$

                try {
                    // The new JDO's pk is derived from the GUID and the context version rather
                    // than copied. It enters updateMap only through the updates that
                    // updateJdoByObj queues for it.
                    CommunityServerJdo jdo = new CommunityServerJdo(((BaseJdo) existingJdo).getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // If the GUID cannot be read, no replacement is built, but the old JDO is
                    // still queued as deleted.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // This looks up again instead of returning the local variable, so after a morph or
        // replacement the caller gets the JDO that updateMap now holds for the GUID.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        // A morph or replacement can leave a JDO of another class under the GUID, and the
        // instanceof test then gives null.
        CommunityServerJdo objToReturn = (foundJdo instanceof CommunityServerJdo) ? (CommunityServerJdo)foundJdo : null;
        // The second test is implied by the first, so this branch runs exactly when objToReturn is
        // null.
        if (objToReturn == null || ! (objToReturn instanceof CommunityServerJdo)) {
            // findJdoTest is called here only for its logging; its result is discarded.
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6", new Object[] { "CommunityServerJdo" })); //$NON-NLS-1$

        }

        // May be null. The failure is only logged and not thrown.
        return objToReturn;
    }

    // This persist method returns stknGuidMap.
    public static Map persistJdo2(CommunityServer obj,
            TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(CommunityServer obj,
            TopologyActionContext ctx) {
        try {
            // An object without a GUID gives null at once and no query is run.
            if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
                return null;
            }

            // Goes through the Guid overload, so the GUID is resolved to its alias master before
            // the store query.
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$

            return null;
        }
    }

    /**
     * A failure in GUID computation or in the store query gives null, not an exception.
     */
    public static BaseJdo getJdo(CommunityServer obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults and not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        try {
            // Unlike persistJdo, a failure here gives null instead of MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

            return null;
        }

        // No master GUID means no lookup. It becomes MissingKeyException only when there is no top
        // GUID either; otherwise the result is null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            // Looks only in the store, not in updateMap, so JDOs created in this pass but not yet
            // written are not found here.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * The GUID is resolved to its alias master before the query. A GUID with no master gives null,
     * and so does any exception.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // With aliasing, several GUIDs can share one master. Only the master's row is queried.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo"+" not found : " + guid); //$NON-NLS-1$ //$NON-NLS-2$
                return null;
            }

            return getJdoByGuidInternal(master, ctx);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    /**
     * Only rows of the context's version are matched. The version is concatenated into the filter,
     * while the GUID is passed as param1. Both a missing row and a query error give null.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is written into the filter text. For example, version 3 gives "guid_ ==
            // param1 && version_ == 3", and the GUID string is bound as param1.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion(); //$NON-NLS-1$

            List paramList = new Vector();
            // The GUID is bound as its string form, matching how guid_ is stored.
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1"; //$NON-NLS-1$

            // runQuerySingle from BaseJdo is given the filter, the parameter declaration, the
            // values and this class, and returns one matching JDO or null.
            BaseJdo result =
                    runQuerySingle(filter, paramDecl, paramList,
                                   CommunityServerJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.lotus.CommunityServer"+" found : " + guid); //$NON-NLS-1$ //$NON-NLS-2$
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo not found - " + filter); //$NON-NLS-1$

            return null;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex); //$NON-NLS-1$
        }
        return null;
    }

    /**
     * Looks first among the JDOs pending in updateMap, matching on the top GUID, so objects
     * created earlier in this pass but not yet stored are found. Only after that does it query the
     * store by master GUID. MissingKeyException is thrown when obj has no top GUID.
     */
    public static BaseJdo findJdo(CommunityServer obj,
            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$

            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Includes every JDO that has any queued update, new, no-op or changed, whatever its
        // class.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo jdo = (BaseJdo) iter.next();
            try {
                // Compared as parsed Guid objects, so the match does not depend on the stored
                // string being identical to the top GUID's string form.
                if (jdo.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
                    return jdo;
                }

            } catch (AttributeNotSetException ex) {
                // A JDO whose GUID cannot be read is skipped after logging, and the search goes
                // on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // If there is a top GUID but no master GUID, the object counts as not stored yet, and no
        // query is run.
        if (masterGuid == null) {
            return null;
        }
        // The store is queried by the master GUID, not the top GUID used for the pending-update
        // search.
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup. A MissingKeyException from the inner search is rethrown with the model
     * class name as its message.
     */
    public static BaseJdo findJdo(CommunityServer obj, TopologyActionContext ctx,
                      JdoUpdateMap updateMap) throws MissingKeyException {
        boolean missingKey = false;
        try {
            // Returns as soon as a key match or GUID lookup succeeds. A null result falls through
            // to return null.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            // The exception is replaced, not rethrown, so the original message is lost and only
            // the model class name is reported.
            missingKey = true;
        }
        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.CommunityServer");
        }
        return null;
    }

    /**
     * Compares obj's keys with each pending CommunityServerJdo first, then falls back to the
     * GUID-based getJdo. objKeys is cleared in every case, including when an exception is thrown.
     */
    public static BaseJdo findSpecificJdo(CommunityServer obj, TopologyActionContext ctx,
                              JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // Built once per search. The parent lookup inside getJdoKeys can itself query the
            // store.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // compare to each newly created jdos.
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                // Only pending JDOs of this class or a subclass are compared by key. Other classes
                // are skipped.
                if (j instanceof CommunityServerJdo) {
                    if (((CommunityServerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            // A MissingKeyException from getJdo propagates after the finally block clears objKeys.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    // This version of findJdo is used for testing if each jdo is the same
    // using jdo values from updateMap.
    public static BaseJdo findJdoTest(CommunityServer obj, TopologyActionContext ctx,
                      JdoUpdateMap updateMap) throws MissingKeyException {
        // Equivalent to returning the result directly: a null result gives null.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    public static BaseJdo findSpecificJdoTest(CommunityServer obj, TopologyActionContext ctx,
                              JdoUpdateMap updateMap) throws MissingKeyException {

        // Unlike findSpecificJdo, no key map is prepared. Each candidate's sameJdoTest resolves
        // the parent itself and logs any mismatch.
        Set updatedJdos = updateMap.getJdos();

        // compare to each newly created jdos.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof CommunityServer) {
                // sameJdoTest can throw MissingKeyException from the parent lookup, which ends the
                // whole search.
                if (((CommunityServerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;
    }

    // Check objKeys values contain jdo values of associations.
    public boolean sameJdo(CommunityServer obj, Map objKeys,
                TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            // The parent key is tested first. A matching parent alone is enough to return true.
            if (objKeys.get("parentCommunityServer") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentCommunityServer"); //$NON-NLS-1$
                // findLatestValue is given the update name "parent" (the name JdoParentUpdate
                // uses), the stored reference and updateMap, so the comparison can take into
                // account what this pass has queued.
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentCommunityServer_, updateMap); //$NON-NLS-1$
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // A missing or null parent key counts as a mismatch here, but the
                // managedSystemName check below still runs.
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }

        // Reset, so managedSystemName is judged independently of the parent result. Either key
        // matching is enough. For example, the same parent with different names returns true, and
        // a different parent with the same name also returns true.
        notSame = false;

        if (!notSame) {
            if (objKeys.get("managedSystemName") != null) {
                // objKeys already holds the purified value from getJdoKeys, so both sides are
                // compared in the same form.
                String objVal = (String) objKeys.get("managedSystemName"); //$NON-NLS-1$
                String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap); //$NON-NLS-1$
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
        // Returned only when neither key matches or both are absent.
        return false;
    }

    // compare with jdo values in updateMap.
    public boolean sameJdoTest(CommunityServer obj, TopologyActionContext ctx,
                JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // Resolves the parent through SametimeServerJdo's key-based findJdo. A
                    // MissingKeyException from it propagates out of this method.
                    BaseJdo objVal = SametimeServerJdo.findJdo(obj.getParent(), ctx, updateMap);

                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentCommunityServer_, updateMap); //$NON-NLS-1$
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        // A new Exception is passed only so that the log records a stack trace for
                        // the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                   new Object[] {"com.seldelor.platform.model.topology.app.lotus.CommunityServer", jdoVal, objVal}),
                                   new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.CommunityServer", "parent"}), new Exception());
                // An unreadable parent counts as a mismatch, so the managedSystemName check
                // decides the result.
                notSame = true;
            }
        }

        // When obj has no parent, nothing is compared and notSame stays false, so the method
        // returns true at once. sameJdo instead treats a missing key as a mismatch.
        if (!notSame) {
            return true;
        }

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasManagedSystemName()) {
                    // Purified with the same 192 limit as in getJdoKeys and updateJdoByObj, so the
                    // stored form and the request form are compared alike.
                    String objVal = purifyString(obj.getManagedSystemName(), 192);

                    String jdoVal = (String) findLatestValue(this, "managedSystemName", managedSystemName_, updateMap); //$NON-NLS-1$
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                   new Object[] {"com.seldelor.platform.model.topology.app.lotus.CommunityServer", jdoVal, objVal}),
                                   new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.CommunityServer", "managedSystemName"}), new Exception());
                notSame = true;
            }
        }

        if (!notSame) {
            // As with the parent, an obj without managedSystemName leaves notSame false and gives
            // true.
            return true;
        }
        return false;
    }

    /**
     * The map keys are "parentCommunityServer" and "managedSystemName", which is what sameJdo
     * reads. The parent key holds the parent's resolved JDO; it is left out when that lookup
     * fails, and the failure is only logged.
     */
    public static Map getJdoKeys(CommunityServer obj,
                TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // 13 is only the initial capacity. At most two keys are ever added.
        Map keys = new HashMap(13);

        try {
            if (obj.hasParent()) {
                // If the parent lookup returns null, the key maps to null, which sameJdo then
                // treats the same as a missing key.
                keys.put("parentCommunityServer", SametimeServerJdo.findJdo(obj.getParent(), ctx, updateMap)); //$NON-NLS-1$
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.CommunityServer", "parent"}), new Exception());
        }
        catch (MissingKeyException mkex) {
            // translation_ignore
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName()) {
                // Stored already purified, so sameJdo can compare it directly with the stored
                // field.
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192)); //$NON-NLS-1$
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.lotus.CommunityServer", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares two JDOs field to field without updateMap, using the same either-key rule as
     * sameJdo.
     */
    public boolean similarJdo(CommunityServerJdo obj) {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;
        // Both parents must be non-null and match under jdoCompare. A missing parent on either
        // side moves the decision to managedSystemName.
        if (parentCommunityServer_ == null || obj.parentCommunityServer_ == null || !jdoCompare(parentCommunityServer_, obj.parentCommunityServer_)) {
            notSimilar = true;
        }

        if (!notSimilar) {
            return true;
        }

        notSimilar = false;

        if (!notSimilar) {
            // Both names must be non-null and exactly equal. For example, "a" and "a" gives true
            // even when the parents differ, and two null names give false.
            if ((managedSystemName_ != null) && (obj.managedSystemName_ != null)) {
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
        // Reached only when neither the parent nor the name matches.
        return false;
    }

    /**
     * Turns each attribute obj has into an update in updateMap. A value is written only when this
     * JDO's field is null or overwrite is true, so without overwrite only empty fields are filled.
     * Fields are assigned directly only when updateNow is true; every call shown passes false. Any
     * failure is rethrown as MissingKeyException.
     */
    public void updateJdoByObj(CommunityServer obj, List guidMap,
                           TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
                           Map stknGuidMap, boolean updateNow, boolean overwrite)
            throws MissingKeyException {

        // processedObjs stops the same obj from being applied twice in one pass. Note that obj is
        // only added after the parent and managedSystemName have been handled.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // The format comes from this JDO's stored value first, then from the request. "ILYNN"
            // is used only when both are null.
            String bidiFormat = null;
            // This JDO's stored format takes precedence over the request's. A request cannot
            // change the format of an object that already has one, except through overwrite of
            // bidiFormat below.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }

            if (bidiFormat == null) {
                bidiFormat = "ILYNN"; //$NON-NLS-1$
            }

            // This reads the request's flag before obj is changed below. A value pass through
            // BiDiEngine only when this request flag differs from 3.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // This changes the caller's obj. After it, obj.hasBidiFormat() is always true, so each
            // "hasBidiFormat() && bidiFlag != 3" test below depends only on the request flag.
            // obj.hasBidiFlag() is also always true, so bidiFlag is stored as 3 whenever it is
            // null or overwrite holds.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            try {
                if (obj.hasParent()) {
                    // Uses the GUID-based findJdo, so the parent persisted earlier in this pass is
                    // found among the pending updates. A JDO of another class there would fail
                    // this cast and end in MissingKeyException.
                    SametimeServerJdo parentJdo = (SametimeServerJdo) SametimeServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

                    if (parentJdo != null) {
                        // The parent reference update is queued whenever the parent JDO is found,
                        // even when overwrite is false. Only the containment link on the parent
                        // and the direct assignment depend on overwrite.
                        updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
                        if (parentCommunityServer_ == null || overwrite) {
                            if (updateNow) {
                                log_.debug("Updating Now parentCommunityServer");
                                // Reached only with updateNow true. Every call shown passes false,
                                // so the field changes only when the queued update is applied.
                                parentCommunityServer_ = parentJdo;
                            }
                            // The containment link is queued on the parent under "communityServer"
                            // as a Contains relation, pointing at this JDO.
                            updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo,
                                    "communityServer", this, true, Contains.class,
                                    false));
                            // The child the parent held before is also registered, as a no-op, so
                            // it takes part in the same update.
                            BaseJdo xJdo = parentJdo.communityServer_;
                            // Registered only when the parent already holds a child. A null child
                            // needs no entry.
                            if (xJdo != null) {
                                updateMap.add(xJdo, new JdoNoOpUpdate(xJdo));
                            }
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {
                // The same guard is used for most attributes. For example, with a stored value
                // "a", a request value "b" and overwrite false, nothing is queued; with overwrite
                // true, "b" is queued.
                if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
                    // Purified before the BiDi step, so the transformation works on the capped
                    // value.
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    // The local bidiFlag is the request's flag read before obj was changed, so the
                    // transformation depends on the request and not on the 3 just written to obj.
                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "managedSystemName"); //$NON-NLS-1$ //$NON-NLS-2$

                        // The format passed is the one chosen at the top, now on obj. The third
                        // argument is null.
                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    // Queued with its attribute name. The value reaches the field only when
                    // updateMap is applied, unless updateNow is true.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "managedSystemName", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            processedObjs.add(obj);

            try {
                if (obj.hasLauncher() && (launcher_ == null || overwrite)) {
                    // Same guard, purification and BiDi handling as managedSystemName. The
                    // attributes below follow this sequence unless noted.
                    String strVal = purifyString(obj.getLauncher(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "launcher"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "launcher", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        launcher_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasCGIPath() && (CGIPath_ == null || overwrite)) {
                    String strVal = purifyString(obj.getCGIPath(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "CGIPath"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "CGIPath", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        CGIPath_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasHTTPPath() && (HTTPPath_ == null || overwrite)) {
                    String strVal = purifyString(obj.getHTTPPath(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "HTTPPath"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "HTTPPath", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        HTTPPath_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasPath() && (path_ == null || overwrite)) {
                    String strVal = purifyString(obj.getPath(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "path"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "path", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        path_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasProductVersion() && (productVersion_ == null || overwrite)) {
                    String strVal = purifyString(obj.getProductVersion(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "productVersion"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "productVersion", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        productVersion_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
                    // contextIp is also set by the constructor from the request, so for a new JDO
                    // this queued value is what replaces the request's address.
                    String strVal = purifyString(obj.getContextIp(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "contextIp"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "contextIp", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            // objectType is written on every call, whether or not the field is null or overwrite
            // is true. A failure here is dropped without logging.
            try {
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "objectType", obj.getObjectType())); //$NON-NLS-1$
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }

            try {
                // The value is the format chosen at the top: this JDO's own, the request's, or
                // "ILYNN". With overwrite true and bidiFlag not 3, the format string itself goes
                // through the BiDi transformation.
                if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "bidiFormat"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFormat", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "CDMSource"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "CDMSource", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasLabel() && (label_ == null || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "label"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "label", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
                    // obj's flag was set to 3 above, so any update queued here stores 3.
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFlag", new Integer(obj.getBidiFlag()))); //$NON-NLS-1$
                    if (updateNow) {
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasDescription() && (description_ == null || overwrite)) {
                    // The description goes through purifyBlob instead of purifyString with the 192
                    // limit that the other strings use.
                    String strVal = purifyBlob(obj.getDescription());

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "description"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "description", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                // Stored as a boxed Integer, with no purification or BiDi step because the value
                // is numeric.
                if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "adminState", new Integer(obj.getAdminState()))); //$NON-NLS-1$
                    if (updateNow) {
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

            try {
                if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
                    // The token is purified like the other strings. The source-token map in
                    // persistJdo uses the unpurified value from obj.
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    if (obj.hasBidiFormat() && (bidiFlag != 3)) {
                        log_.debug("BiDi Transf of" + "sourceToken"); //$NON-NLS-1$ //$NON-NLS-2$

                        strVal = BiDiEngine.BiDiStringTransformation(strVal,
                                obj.getBidiFormat(), null);
                    }
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "sourceToken", strVal)); //$NON-NLS-1$
                    if (updateNow) {
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            }

        } catch (Exception ex) {
            // Catches anything not handled by the inner blocks, such as a ClassCastException from
            // the parent lookup or a failure in the BiDi transformation.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$

            // A MissingKeyException keeps its own message. Every other exception is wrapped in a
            // new MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages
                    .getString("Jdo.E.3")); //$NON-NLS-1$
        }
    }

    /**
     * Copies only non-null fields, so the target keeps its own value wherever this one is null.
     * version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are never copied; the target
     * keeps what its constructor set. A target of another class is logged and left unchanged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // Only a target of this class or a subclass receives fields, and the check is on the
        // target, not on this object.
        if (!(copyToJdo instanceof CommunityServerJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }
        CommunityServerJdo jdo = (CommunityServerJdo) copyToJdo;
        try {
            if (parentCommunityServer_ != null) {
                // The parent is passed through checkForMorphTarget so the copy points at the
                // parent's replacement if that parent was morphed in this pass.
                jdo.parentCommunityServer_ = (SametimeServerJdo) updateMap.checkForMorphTarget(parentCommunityServer_);
            }
            // String fields are copied by reference. Strings are immutable, so the two JDOs cannot
            // affect each other's values.
            if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
            // cmdbSource_ is copied here when it is non-null, like the other nullable fields.
            if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;
            if (launcher_ != null) {
                jdo.launcher_ = launcher_;
            }
            if (CGIPath_ != null) {
                jdo.CGIPath_ = CGIPath_;
            }
            if (HTTPPath_ != null) {
                jdo.HTTPPath_ = HTTPPath_;
            }
            if (path_ != null) {
                jdo.path_ = path_;
            }
            if (productVersion_ != null) {
                jdo.productVersion_ = productVersion_;
            }
            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }
            // The creator, the last modifier and the time copied below overwrite what the target's
            // constructor stamped, so a morphed JDO keeps its original history.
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
            if (guid_ != null) {
                // In the morph path the target already has this GUID, so copying it changes
                // nothing there.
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
        } catch (Exception ex) {
            // A failure part-way through leaves the target with some fields copied and others not.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    /**
     * Does nothing in this class. The overloads below are also empty, so callers get no reference
     * changes from them.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }

    /**
     * Only clears the deleted flag; no other field is changed.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Each top-level comparison starts with an empty refMap, so no pair is treated as already
        // visited.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * refMap holds the pairs already being compared. A repeated pair returns an empty result,
     * which stops cycles. If o is not a CommunityServerJdo, the cast fails and the result stays
     * empty.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair that is already in progress gives an empty result, so a cycle of references ends
        // instead of recursing.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Registered before any field is compared, so a re-entrant call for the same pair stops at
        // the check above.
        refMap.put(this, o, results);
        CommunityServerJdo obj;
        try {
            obj = (CommunityServerJdo) o;
        } catch (Exception ex) {
            // skip it if the other jdo is not of this class
            return results;
        }

        // Each compared field follows this rule: both null means no entry, one side null records
        // the pair with a null side, and unequal values record both. For example, "a" against null
        // records ("a", null). The parent, contextIp, objectType, CDMSource, cmdbSource,
        // displayName, pk, version, deleted, runId and priority are not compared.
        if ((launcher_ != null) || (obj.launcher_ != null)) {
            if (launcher_ == null) {
                results.addNestedResults(
                        "launcher", new PrimitiveCompareResults(null, obj.launcher_)); //$NON-NLS-1$
            } else if (obj.launcher_ == null) {
                results.addNestedResults(
                        "launcher", new PrimitiveCompareResults(launcher_, null)); //$NON-NLS-1$
            } else if (!launcher_.equals(obj.launcher_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "launcher"); //$NON-NLS-1$
                results.addNestedResults(
                        "launcher", new PrimitiveCompareResults(launcher_, obj.launcher_)); //$NON-NLS-1$
            }

        }

        if ((CGIPath_ != null) || (obj.CGIPath_ != null)) {
            if (CGIPath_ == null) {
                results.addNestedResults("CGIPath", new PrimitiveCompareResults(null, obj.CGIPath_)); //$NON-NLS-1$
            } else if (obj.CGIPath_ == null) {
                results.addNestedResults(
                        "CGIPath", new PrimitiveCompareResults(CGIPath_, null)); //$NON-NLS-1$
            } else if (!CGIPath_.equals(obj.CGIPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "CGIPath"); //$NON-NLS-1$
                results.addNestedResults(
                        "CGIPath", new PrimitiveCompareResults(CGIPath_, obj.CGIPath_)); //$NON-NLS-1$
            }

        }

        if ((HTTPPath_ != null) || (obj.HTTPPath_ != null)) {
            if (HTTPPath_ == null) {
                results.addNestedResults("HTTPPath", new PrimitiveCompareResults(null, obj.HTTPPath_)); //$NON-NLS-1$
            } else if (obj.HTTPPath_ == null) {
                results.addNestedResults(
                        "HTTPPath", new PrimitiveCompareResults(HTTPPath_, null)); //$NON-NLS-1$
            } else if (!HTTPPath_.equals(obj.HTTPPath_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "HTTPPath"); //$NON-NLS-1$
                results.addNestedResults(
                        "HTTPPath", new PrimitiveCompareResults(HTTPPath_, obj.HTTPPath_)); //$NON-NLS-1$
            }

        }

        if ((path_ != null) || (obj.path_ != null)) {
            if (path_ == null) {
                results.addNestedResults("path", new PrimitiveCompareResults(null, obj.path_)); //$NON-NLS-1$
            } else if (obj.path_ == null) {
                results.addNestedResults(
                        "path", new PrimitiveCompareResults(path_, null)); //$NON-NLS-1$
            } else if (!path_.equals(obj.path_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "path"); //$NON-NLS-1$
                results.addNestedResults(
                        "path", new PrimitiveCompareResults(path_, obj.path_)); //$NON-NLS-1$
            }

        }

        if ((productVersion_ != null) || (obj.productVersion_ != null)) {
            if (productVersion_ == null) {
                results.addNestedResults(
                        "productVersion", new PrimitiveCompareResults(null, obj.productVersion_)); //$NON-NLS-1$
            } else if (obj.productVersion_ == null) {
                results.addNestedResults(
                        "productVersion", new PrimitiveCompareResults(productVersion_, null)); //$NON-NLS-1$
            } else if (!productVersion_.equals(obj.productVersion_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "productVersion"); //$NON-NLS-1$

                results.addNestedResults(
                        "productVersion", new PrimitiveCompareResults(productVersion_, obj.productVersion_)); //$NON-NLS-1$
            }

        }

        if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_)); //$NON-NLS-1$
            } else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null)); //$NON-NLS-1$
            } else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "managedSystemName"); //$NON-NLS-1$

                results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_)); //$NON-NLS-1$
            }

        }

        if ((createdBy_ != null) || (obj.createdBy_ != null)) {
            if (createdBy_ == null) {
                results.addNestedResults(
                        "createdBy", new PrimitiveCompareResults(null, obj.createdBy_)); //$NON-NLS-1$
            } else if (obj.createdBy_ == null) {
                results.addNestedResults(
                        "createdBy", new PrimitiveCompareResults(createdBy_, null)); //$NON-NLS-1$
            } else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "createdBy"); //$NON-NLS-1$
                results.addNestedResults(
                        "createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_)); //$NON-NLS-1$
            }

        }

        if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
            if (bidiFormat_ == null) {
                results.addNestedResults(
                        "bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_)); //$NON-NLS-1$
            } else if (obj.bidiFormat_ == null) {
                results.addNestedResults(
                        "bidiFormat", new PrimitiveCompareResults(bidiFormat_, null)); //$NON-NLS-1$
            } else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "bidiFormat"); //$NON-NLS-1$
                results.addNestedResults(
                        "bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_)); //$NON-NLS-1$
            }

        }

        if ((label_ != null) || (obj.label_ != null)) {
            if (label_ == null) {
                results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_)); //$NON-NLS-1$
            } else if (obj.label_ == null) {
                results.addNestedResults(
                        "label", new PrimitiveCompareResults(label_, null)); //$NON-NLS-1$
            } else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "label"); //$NON-NLS-1$
                results.addNestedResults(
                        "label", new PrimitiveCompareResults(label_, obj.label_)); //$NON-NLS-1$
            }

        }

        // Compared with Integer.equals, so boxed values with equal ints match even when they are
        // different objects.
        if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
            if (bidiFlag_ == null) {
                results.addNestedResults(
                        "bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_)); //$NON-NLS-1$
            } else if (obj.bidiFlag_ == null) {
                results.addNestedResults(
                        "bidiFlag", new PrimitiveCompareResults(bidiFlag_, null)); //$NON-NLS-1$
            } else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "bidiFlag"); //$NON-NLS-1$
                results.addNestedResults(
                        "bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_)); //$NON-NLS-1$
            }

        }

        if ((description_ != null) || (obj.description_ != null)) {
            if (description_ == null) {
                results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_)); //$NON-NLS-1$
            } else if (obj.description_ == null) {
                results.addNestedResults(
                        "description", new PrimitiveCompareResults(description_, null)); //$NON-NLS-1$
            } else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "description"); //$NON-NLS-1$
                results.addNestedResults(
                        "description", new PrimitiveCompareResults(description_, obj.description_)); //$NON-NLS-1$
            }

        }

        // Compared as raw strings, unlike findJdo, which compares parsed Guid objects.
        if ((guid_ != null) || (obj.guid_ != null)) {
            if (guid_ == null) {
                results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_)); //$NON-NLS-1$
            } else if (obj.guid_ == null) {
                results.addNestedResults(
                        "guid", new PrimitiveCompareResults(guid_, null)); //$NON-NLS-1$
            } else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "guid"); //$NON-NLS-1$
                results.addNestedResults(
                        "guid", new PrimitiveCompareResults(guid_, obj.guid_)); //$NON-NLS-1$
            }

        }

        if ((adminState_ != null) || (obj.adminState_ != null)) {
            if (adminState_ == null) {
                results.addNestedResults(
                        "adminState", new PrimitiveCompareResults(null, obj.adminState_)); //$NON-NLS-1$
            } else if (obj.adminState_ == null) {
                results.addNestedResults(
                        "adminState", new PrimitiveCompareResults(adminState_, null)); //$NON-NLS-1$
            } else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "adminState"); //$NON-NLS-1$
                results.addNestedResults(
                        "adminState", new PrimitiveCompareResults(adminState_, obj.adminState_)); //$NON-NLS-1$
            }

        }

        // The timestamps must match to the millisecond. Two copies stamped 1 ms apart record a
        // difference.
        if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_)); //$NON-NLS-1$
            } else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults(
                        "lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null)); //$NON-NLS-1$
            } else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "lastModifiedTime"); //$NON-NLS-1$

                results.addNestedResults(
                        "lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_)); //$NON-NLS-1$
            }

        }

        if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
            if (sourceToken_ == null) {
                results.addNestedResults(
                        "sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_)); //$NON-NLS-1$
            } else if (obj.sourceToken_ == null) {
                results.addNestedResults(
                        "sourceToken", new PrimitiveCompareResults(sourceToken_, null)); //$NON-NLS-1$
            } else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "sourceToken"); //$NON-NLS-1$
                results.addNestedResults(
                        "sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_)); //$NON-NLS-1$
            }

        }

        if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults(
                        "lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_)); //$NON-NLS-1$
            } else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults(
                        "lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null)); //$NON-NLS-1$
            } else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo" + " - Diff = " + "lastModifiedBy"); //$NON-NLS-1$
                results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_)); //$NON-NLS-1$
            }
        }
        // An empty result means every compared field matched or both sides were null.
        return results;
    }

    /**
     * True when any row with this GUID has a version other than 0, whatever the context's version.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0"; //$NON-NLS-1$

        String paramDecl = "java.lang.String guidParam"; //$NON-NLS-1$

        List paramList = new Vector();
        // guid_ is bound as is, so an unset guid_ is passed to the query as a null parameter.
        paramList.add(guid_);
        return runQuerySingle(filter, paramDecl, paramList,
                CommunityServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError during class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // Uses the empty constructor, so no GUID, pk, timestamp or request data is set until the
        // StateManager or the key copy supplies it.
        CommunityServerJdo result = new CommunityServerJdo();
        result.jdoStateManager = sm;
        // 1 is the JDO LOAD_REQUIRED flag, so the generated field getters consult the StateManager
        // until it replaces the flags.
        result.jdoFlags = 1;
        // Only pk_ is restored from the object id. Every other field waits for the StateManager.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CommunityServerJdo result = new CommunityServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Sorted by name. A name's index plus jdoInheritedFieldCount is the field number used by every
     * switch and accessor below. For example, pk_ is at index 21.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "CGIPath_", "HTTPPath_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "launcher_", "managedSystemName_", "objectType_", "parentCommunityServer_", "path_", "pk_", "priority_", "productVersion_", "runId_", "sourceToken_", "version_" };
    /**
     * Parallel to jdoFieldNames. The boxed types and String are looked up by name, while the
     * primitive fields use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.SametimeServerJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as jdoFieldNames, passed to JDOImplHelper along
     * with the names and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so it stays null when the class is registered.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0 and absolute field numbers equal the indexes in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field tables with JDOImplHelper when the class is loaded. The instance
        // built with the empty constructor serves as the prototype for jdoNewInstance.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.CommunityServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CommunityServerJdo());
    }

    /**
     * Must equal the length of jdoFieldNames, 27, because the switches below cover exactly indexes
     * 0 to 26.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    public void jdoReplaceField(int fieldNumber) {
        // Converts the absolute field number to this class's index. For example, with no inherited
        // fields, field number 21 selects pk_.
        int i = fieldNumber - jdoInheritedFieldCount;
        // A negative index would belong to a superclass field, which this class does not manage.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: CGIPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: HTTPPath_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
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
        case 16: launcher_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentCommunityServer_ = (SametimeServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: path_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: productVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        // Any number past index 26 is rejected rather than ignored.
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces fields in the order given. Each number is validated separately, so a bad number
        // fails after earlier ones were already replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands each field's current value to the StateManager, using
     * the typed provided method for the field's type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, CGIPath_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, HTTPPath_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, launcher_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentCommunityServer_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, path_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, productVersion_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies the raw field from objPC directly, bypassing both StateManagers.
     */
    protected void jdoCopyField(CommunityServerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: CGIPath_ = objPC.CGIPath_;
        return;
        case 2: HTTPPath_ = objPC.HTTPPath_;
        return;
        case 3: adminState_ = objPC.adminState_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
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
        case 16: launcher_ = objPC.launcher_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentCommunityServer_ = objPC.parentCommunityServer_;
        return;
        case 20: path_ = objPC.path_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: productVersion_ = objPC.productVersion_;
        return;
        case 24: runId_ = objPC.runId_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        CommunityServerJdo other = (CommunityServerJdo) obj;
        // Both objects must share one StateManager. The mismatch is checked first, so two
        // unmanaged objects fail with IllegalStateException on the next line.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Each state query below gives a neutral default (null, false or nothing) while no
        // StateManager is attached.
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
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        // The StateManager supplies the new flags, which decide whether the getters and setters
        // below go through it.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a serialized copy arrives without a StateManager and behaves as an unmanaged
     * object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An existing manager decides the replacement itself. The permission check applies only
        // when a manager is set for the first time.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // JDOPermission.SET_STATE_MANAGER is required only when a SecurityManager is
            // installed.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        CommunityServerJdoKey o = (CommunityServerJdoKey) oid;
        // The key's only field is pk_, fetched by its absolute field number.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        CommunityServerJdoKey o = (CommunityServerJdoKey) oid;
        // Copies the key straight from the field, without consulting the StateManager.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        CommunityServerJdoKey o = (CommunityServerJdoKey) oid;
        // Sends the key's pk_ to the consumer under the same field number that jdoReplaceField
        // maps to pk_.
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        CommunityServerJdoKey o = (CommunityServerJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds a key from its string form. The Object overload below converts non-string ids to
        // this form.
        return new CommunityServerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new CommunityServerJdoKey();
    }

    public final static String jdoGetCDMSource_(CommunityServerJdo objPC) {
        // Flags of 0 or below are the JDO READ_WRITE_OK and READ_OK values, so the field is read
        // directly. Otherwise the StateManager is asked unless the field is already loaded. Every
        // getter below follows this pattern.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(CommunityServerJdo objPC, String val) {
        // Only 0, the JDO READ_WRITE_OK value, allows a direct write. Other flags route the change
        // through the StateManager, which receives the old and new values. Every setter below
        // follows this pattern.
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

    public final static String jdoGetCGIPath_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CGIPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CGIPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.CGIPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.CGIPath_);
    }

    public final static void jdoSetCGIPath_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CGIPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CGIPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.CGIPath_, val);
    }

    public final static String jdoGetHTTPPath_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.HTTPPath_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.HTTPPath_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.HTTPPath_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.HTTPPath_);
    }

    public final static void jdoSetHTTPPath_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.HTTPPath_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.HTTPPath_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.HTTPPath_, val);
    }

    public final static Integer jdoGetadminState_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_);
    }

    public final static void jdoSetadminState_(CommunityServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(CommunityServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(CommunityServerJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(CommunityServerJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(CommunityServerJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(CommunityServerJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(CommunityServerJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(CommunityServerJdo objPC, String val) {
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

    public final static String jdoGetguid_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.guid_);
    }

    public final static void jdoSetguid_(CommunityServerJdo objPC, String val) {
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

    public final static String jdoGetlabel_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.label_);
    }

    public final static void jdoSetlabel_(CommunityServerJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(CommunityServerJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(CommunityServerJdo objPC) {
        // getAllAttributes reads the time through this method, so it gets the boxed value and null
        // stays null.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(CommunityServerJdo objPC, Long val) {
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

    public final static String jdoGetlauncher_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.launcher_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.launcher_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.launcher_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.launcher_);
    }

    public final static void jdoSetlauncher_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.launcher_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.launcher_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.launcher_, val);
    }

    public final static String jdoGetmanagedSystemName_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(CommunityServerJdo objPC, String val) {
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

    public final static SametimeServerJdo jdoGetparentCommunityServer_(CommunityServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentCommunityServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentCommunityServer_;
        return (SametimeServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentCommunityServer_);
    }

    public final static void jdoSetparentCommunityServer_(CommunityServerJdo objPC, SametimeServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentCommunityServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentCommunityServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentCommunityServer_, val);
    }

    public final static String jdoGetpath_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.path_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.path_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.path_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.path_);
    }

    public final static void jdoSetpath_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.path_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.path_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.path_, val);
    }

    public final static String jdoGetpk_(CommunityServerJdo objPC) {
        // Reads the key field, number 21, by the same rule as the other getters.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(CommunityServerJdo objPC, String val) {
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

    public final static int jdoGetpriority_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(CommunityServerJdo objPC, int val) {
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

    public final static String jdoGetproductVersion_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.productVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.productVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.productVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.productVersion_);
    }

    public final static void jdoSetproductVersion_(CommunityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.productVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.productVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.productVersion_, val);
    }

    public final static long jdoGetrunId_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_);
    }

    public final static void jdoSetrunId_(CommunityServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(CommunityServerJdo objPC, String val) {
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

    public final static long jdoGetversion_(CommunityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(CommunityServerJdo objPC, long val) {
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
        // Only non-transient fields are written. jdoStateManager, jdoFlags and attrPrios_ are left
        // out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false. No detached state is kept for this class.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is converted with String.valueOf. For example, Integer 5 becomes "5", and
	 * null becomes "null".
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
        // Checked before compareJdo is called. A pair already compared, through either method,
        // gives an empty result.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo receives the same refMap and registers the pair itself before comparing
        // fields, so cycles stop inside it as well.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // Stores the returned results under the pair again. compareJdo has already put that same
        // object there.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        // attrPrios_ is not listed in jdoFieldNames, so the StateManager never reads or writes it.
        // Only this setter changes it.
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        // Null until setAttrPrios is called with a non-null value. A freshly loaded or
        // deserialized JDO has none.
        return attrPrios_ != null;
    }
}
